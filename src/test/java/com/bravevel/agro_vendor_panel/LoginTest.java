/*
 * Drives the login screen against a portal server reset to its seeded state. Good credentials must
 * store the session, and bad input must leave the screen usable.
 */
package com.bravevel.agro_vendor_panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.login.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void goodCredentialsStoreTheSession() {
        AppFlow.portal();
        AppFlow.login(AppFlow.EMAIL, AppFlow.PASSWORD);
        // Reads the session through the application context, where the email and token from the
        // login must now be found.
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        assertEquals(AppFlow.EMAIL, session.getUserEmail());
        assertNotNull(session.getToken());
    }

    @Test
    public void missingFieldsAndAWrongPasswordAreRefused() {
        AppFlow.portal();
        LoginMainActivity login = Robolectric.setupActivity(LoginMainActivity.class);
        View button = login.findViewById(R.id.btLogin);

        // The steps build on each other: the fields keep their text, so each click checks only the
        // next missing or wrong value.
        button.performClick();
        assertEquals("User Email is required", error(login, R.id.edtUsername));

        AppFlow.type(login, R.id.edtUsername, AppFlow.EMAIL);
        button.performClick();
        assertEquals("Password is required", error(login, R.id.edtPassword));

        AppFlow.type(login, R.id.edtPassword, "Wrong@123");
        button.performClick();
        AppFlow.waitForToast("Invalid email or password");
        // After a refused login the button must be shown and enabled again, so the user can retry.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.isEnabled());
        assertFalse(login.isFinishing());

        // With no active network, the next click must not reach the server and must show the
        // internet_issue text instead.
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        button.performClick();
        AppFlow.waitForToast(login.getString(R.string.internet_issue));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.isEnabled());
    }

    private static String error(LoginMainActivity login, int id) {
        // String.valueOf turns a missing error into the text null rather than failing, and turns
        // the CharSequence into a String for assertEquals.
        return String.valueOf(((TextView) login.findViewById(id)).getError());
    }
}

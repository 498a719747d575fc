/*
 * Checks the update offer when the portal reports version 2.0 with a change log, both from the
 * splash screen and from the profile tab. All five start-up permissions are granted beforehand, so
 * the splash goes straight to the version check.
 */
package com.bravevel.agro_vendor_panel;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bravevel.agro_vendor_panel.login.LoginMainActivity;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void newVersionOnTheServer() {
        // The version and change log set here are what the popup and the profile row must show.
        AppFlow.portal().setAppVersion("2.0", "Bug fixes");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE, CAMERA, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
    }

    @Test
    public void splashOffersTheUpdateAndRefusesAnUnsignedFile() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog popup = waitForUpdatePopup();

        popup.findViewById(R.id.btn_ok).performClick();
        // The downloaded file is refused with this toast because it is not a signed update of this
        // app, and the start still ends at login.
        AppFlow.waitForToast("Downloaded file is not a signed update of this app. Api Error please check Apk path on web.");
        assertEquals(LoginMainActivity.class.getName(), StartTest.nextScreen(splash));
    }

    @Test
    public void profileShowsTheNewVersionAndItsSettingsRowOpensThePopup() {
        BottomMainActivity main = AppFlow.mainScreen();
        AppFlow.tapNavigation(main, R.id.navigation_profile);
        TextView update = main.findViewById(R.id.tv_update);
        AppFlow.waitUntil("new version shown", () -> update.getVisibility() == View.VISIBLE);
        // The exact text is checked, including the trailing space.
        assertEquals("New Version ( 2.0 ) ", update.getText().toString());

        // The settings row must open the same popup, with the same change log.
        main.findViewById(R.id.ll_setting).performClick();
        waitForUpdatePopup();
    }

    private static Dialog waitForUpdatePopup() {
        // Requiring btn_ok keeps some other dialog that happens to be showing from ending the
        // wait.
        AppFlow.waitUntil("update popup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView changeLog = popup.findViewById(R.id.tv_change_log);
        // The change log row must be visible and carry the text set in the setup.
        assertEquals(View.VISIBLE, changeLog.getVisibility());
        assertEquals("Bug fixes", changeLog.getText().toString());
        return popup;
    }
}

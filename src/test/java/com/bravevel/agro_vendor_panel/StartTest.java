/*
 * Checks the splash screen's start-up path: a two-second wait, a request for five permissions, a
 * version check with the portal server, and then the login or main screen. Each test starts from a
 * reset portal. Permissions are granted through the application shadow, and the system reply is
 * replayed by calling onRequestPermissionsResult directly. nextScreen pumps the main looper until
 * a real screen starts, which carries it across the app's delays and the background reply.
 */
package com.bravevel.agro_vendor_panel;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.login.LoginMainActivity;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The splash must ask for exactly these five, in this order, since assertArrayEquals compares
     * them position by position.
     */
    private static final String[] FIVE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA,
            ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};

    @Before
    public void portal() {
        AppFlow.portal();
    }

    @Test
    public void afterTheWaitAndThePermissionsTheSameVersionOpensLogin() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Waiting 1900 ms and then 100 ms more pins the wait to between 1.9 and 2 seconds: nothing
        // is asked before that, and the request exists after it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull("nothing asked before 2 s", shadowOf(splash).getLastRequestedPermission());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(FIVE, asked.requestedPermissions);

        // The user allows all five in the system dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FIVE);
        // new int[5] holds five zeros, and 0 is PERMISSION_GRANTED, so this is the reply in which
        // all five were allowed.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[FIVE.length]);
        // The loading dialog must be up while the version request runs, before the next screen
        // starts.
        assertTrue("loading while asking for the version", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LoginMainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withPermissionsAndAStoredEmailTheMainScreenOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FIVE);
        // With this email stored and the permissions already held, the expected next screen is the
        // main one, not login.
        new SessionManagement(RuntimeEnvironment.getApplication()).setUserEmail(AppFlow.EMAIL);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomMainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void aLocationRefusedForGoodIsNotAskedAgain() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);

        // Refused once: location is asked for again.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true);
        // Results are read by position: -1, which is PERMISSION_DENIED, for the two location
        // entries, and 0 for the rest.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, 0, -1, -1});
        asked = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, asked.requestedPermissions);

        // Refused with "don't ask again": the start goes on without it.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, false);
        // With no rationale to show, the refusal is final, and the splash goes on without location
        // to the login screen.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        assertEquals(LoginMainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void anUnreachablePortalStillLeadsToLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FIVE);
        // Starting and then stopping the server leaves its address with nothing listening, so the
        // version request fails.
        PortalServer.start().stop();
        try {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(LoginMainActivity.class.getName(), nextScreen(splash));
        } finally {
            // Restarts and resets the portal even when an assertion fails, so later tests find it
            // running.
            AppFlow.portal();
        }
    }

    /** Waits for the network reply, letting the app's own delays pass, and names the started screen. */
    static String nextScreen(Activity from) {
        AppFlow.waitUntil("next screen", () -> {
            // Each poll advances the main looper by 200 ms so the app's posted delays elapse;
            // AppFlow.waitUntil gives up after 20 s in all.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null;   // not the permission request
        });
        // Unlike peek, getNextStartedActivity removes the intent it returns.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}

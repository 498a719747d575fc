/*
 * Robolectric tests that drive the profile tab of the bottom navigation screen: the user's name
 * and email, the about section's version, logout, the profile picture from camera or gallery, and
 * the change-password row. Before each test, openProfile sets up the portal through AppFlow,
 * grants location permissions, opens the main screen and taps the profile item. Each test then
 * clicks views by id and checks visibility, dialogs, started activities, toasts and the values
 * SessionManagement returns. The password test reads the one-time password from PortalServer
 * rather than from the app.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.profile;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravevel.agro_vendor_panel.AppFlow;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.login.ForgetPasswordOtpBottomSheetFragment;
import com.bravevel.agro_vendor_panel.login.ForgotPasswordTest;
import com.bravevel.agro_vendor_panel.login.LoginMainActivity;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import standin.portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The two upload tests check only that the stored profile URL starts with this prefix, so any
     * text after the final dash passes.
     */
    private static final String UPLOADS = "https://portal.example/files/profile/vendor_example_com-";
    private BottomMainActivity main;
    /**
     * A second SessionManagement on the same application, read after each action to check the
     * email, token and profile URL.
     */
    private SessionManagement session;

    @Before
    public void openProfile() {
        AppFlow.portal();
        // The grant comes before mainScreen() builds the activity, so it is already in place when
        // the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        main = AppFlow.mainScreen();
        session = new SessionManagement(RuntimeEnvironment.getApplication());
        // Every test starts on the profile tab opened here.
        AppFlow.tapNavigation(main, R.id.navigation_profile);
    }

    @Test
    public void showsTheUserAndAboutUs() {
        // This is an exact match, so the role in parentheses and the trailing space must both be
        // present.
        assertEquals("Vendor One ( Vendor ) ", text(R.id.txtUserName));
        assertEquals(AppFlow.EMAIL, text(R.id.txtUserEmail));

        main.findViewById(R.id.ll_about).performClick();
        // Runs the work posted to the main looper so that the about views are filled before they
        // are read.
        shadowOf(getMainLooper()).idle();
        assertEquals("1", text(R.id.versioncode));
        assertEquals("1.0", text(R.id.VersionName));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        main.findViewById(R.id.ll_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // After logout the session returns null for both email and token.
        assertNull(session.getUserEmail());
        assertNull(session.getToken());
        // Logout must both start LoginMainActivity and finish the main screen, so the back button
        // cannot return to it.
        assertEquals(LoginMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cameraPictureIsPreviewedAndUploaded() {
        main.findViewById(R.id.open_camera).performClick();
        // Clicking the camera button shows the camera view inside the main screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.parent_camera_view).getVisibility());
        main.findViewById(R.id.captureImageButton).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview dialog must show the captured image, so its ImageView must hold a drawable.
        assertNotNull(((ImageView) preview.findViewById(R.id.imageDisplay)).getDrawable());

        preview.findViewById(R.id.saveImageDisplay).performClick();
        // Saving closes the camera view at once, before the upload's toast arrives.
        assertEquals(View.GONE, main.findViewById(R.id.parent_camera_view).getVisibility());
        AppFlow.waitForToast("Profile updated");
        assertTrue(session.getProfileUrl().startsWith(UPLOADS));
    }

    @Test
    public void galleryPictureIsUploaded() {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // A 40 by 30 picture compressed to JPEG at quality 90 is registered under the content URI,
        // so the app can read the picked image through the content resolver.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));

        // The app wires the Gallery chip when the camera view opens (ProfileFragment.openCamera).
        main.findViewById(R.id.open_camera).performClick();
        main.findViewById(R.id.open_gallery).performClick();
        // Choosing the gallery hides the camera view and starts a chooser for a result.
        assertEquals(View.GONE, main.findViewById(R.id.parent_camera_view).getVisibility());
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns RESULT_OK with the picked URI, as a gallery app would.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        AppFlow.waitForToast("Profile updated");
        assertTrue(session.getProfileUrl().startsWith(UPLOADS));
    }

    @Test
    public void changePasswordRowSendsTheOtpForTheSessionEmail() {
        main.findViewById(R.id.ll_forget).performClick();
        ForgetPasswordOtpBottomSheetFragment sheet = ForgotPasswordTest.waitForSheet(main);
        // PortalServer.start() returns the server that is already running, and otpSentTo gives the
        // code issued for the session email; the new password is entered twice, matching.
        ForgotPasswordTest.submit(sheet, PortalServer.start().otpSentTo(AppFlow.EMAIL), "Fresh@456", "Fresh@456");
        AppFlow.waitForToast("Password changed successfully");
    }

    private String text(int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is not found.
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}

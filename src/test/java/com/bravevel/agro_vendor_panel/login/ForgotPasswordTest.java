/*
 * Drives the forgot-password flow of LoginMainActivity against the portal from AppFlow. The typed
 * email requests a one-time password, and the bottom sheet that opens takes the code and the new
 * password twice; the portal decides whether the code matches. A wrong code is refused with a
 * toast and the form stays usable, while the right code changes the password so that a later login
 * with it succeeds. Empty or mismatched fields get inline errors. requestOtp, waitForSheet and
 * submit are static so that other tests can repeat the same steps.
 */
package com.bravevel.agro_vendor_panel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravevel.agro_vendor_panel.AppFlow;
import com.bravevel.agro_vendor_panel.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private static final String NEW_PASSWORD = "Fresh@456";
    private PortalServer portal;
    private LoginMainActivity login;

    @Before
    public void openLogin() {
        // The portal is kept so the test can read the code it mailed through otpSentTo.
        portal = AppFlow.portal();
        login = Robolectric.setupActivity(LoginMainActivity.class);
    }

    @Test
    public void otpSheetChangesThePasswordAndTheNewOneLogsIn() {
        ForgetPasswordOtpBottomSheetFragment sheet = requestOtp(login);
        // The one-time password goes to the mailbox only, and the portal checks it.
        assertNull(sheet.requireArguments().getString("otp"));
        String otp = portal.otpSentTo(AppFlow.EMAIL);
        View submit = sheet.requireView().findViewById(R.id.btn_submit);
        // Appending a digit makes the code differ from the one mailed, so the portal must refuse
        // it.
        submit(sheet, otp + "9", NEW_PASSWORD, NEW_PASSWORD);
        // This is checked right after the click and before any reply, so the button has to be
        // disabled as part of the submit itself.
        assertFalse("no second submit while the first is sent", submit.isEnabled());
        AppFlow.waitForToast("Invalid one time password");
        assertTrue("a refused form can be sent again", submit.isEnabled());

        submit(sheet, otp, NEW_PASSWORD, NEW_PASSWORD);
        AppFlow.waitForToast("Password changed successfully");

        // Logging in with the new password shows the change reached the portal.
        AppFlow.login(AppFlow.EMAIL, NEW_PASSWORD);
    }

    @Test
    public void badFormsGiveFieldErrors() {
        // Clicking while the email field is still empty must put an error on that field.
        login.findViewById(R.id.tv_forget_password).performClick();
        assertEquals("User Email is required", error(login.findViewById(R.id.edtUsername)));

        ForgetPasswordOtpBottomSheetFragment sheet = requestOtp(login);
        String otp = portal.otpSentTo(AppFlow.EMAIL);
        // Each following submit fills the earlier fields correctly and leaves only the next one
        // empty or wrong, so the error lands on that field. Together they show the checks run in
        // the order code, new password, re-password.
        submit(sheet, "", "", "");
        assertEquals("Please Enter One Time Password", error(sheet, R.id.edt_otp));
        submit(sheet, otp, "", NEW_PASSWORD);
        assertEquals("Please Enter New Password", error(sheet, R.id.edt_new_password));
        submit(sheet, otp, NEW_PASSWORD, "");
        assertEquals("Please Enter Re-Password", error(sheet, R.id.edt_re_password));
        submit(sheet, otp, NEW_PASSWORD, NEW_PASSWORD + "x");
        assertEquals("New Password and Re-Password is not match", error(sheet, R.id.edt_re_password));
    }

    /** Types the stored email, taps "forget password" and waits for the OTP sheet. */
    static ForgetPasswordOtpBottomSheetFragment requestOtp(LoginMainActivity login) {
        AppFlow.type(login, R.id.edtUsername, AppFlow.EMAIL);
        login.findViewById(R.id.tv_forget_password).performClick();
        return waitForSheet(login);
    }

    public static ForgetPasswordOtpBottomSheetFragment waitForSheet(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Waits until the sheet is resumed, not just added, so its view exists and its dialog has
        // been shown before the assertions below.
        AppFlow.waitUntil("OTP sheet", () -> fm.getFragments().stream()
                .anyMatch(f -> f instanceof ForgetPasswordOtpBottomSheetFragment && f.isResumed()));
        ForgetPasswordOtpBottomSheetFragment sheet = (ForgetPasswordOtpBottomSheetFragment) fm.getFragments().stream()
                .filter(f -> f instanceof ForgetPasswordOtpBottomSheetFragment).findFirst().get();
        assertTrue(sheet.getDialog().isShowing());
        // The typed email reaches the sheet as its user_name argument.
        assertEquals(AppFlow.EMAIL, sheet.requireArguments().getString("user_name"));
        return sheet;
    }

    /**
     * All three fields are filled before a single click, so validation sees them together; an
     * empty string leaves a field blank for the error checks.
     */
    public static void submit(ForgetPasswordOtpBottomSheetFragment sheet, String otp, String password, String again) {
        ((TextView) sheet.requireView().findViewById(R.id.edt_otp)).setText(otp);
        ((TextView) sheet.requireView().findViewById(R.id.edt_new_password)).setText(password);
        ((TextView) sheet.requireView().findViewById(R.id.edt_re_password)).setText(again);
        sheet.requireView().findViewById(R.id.btn_submit).performClick();
    }

    private static String error(ForgetPasswordOtpBottomSheetFragment sheet, int id) {
        return error(sheet.requireView().findViewById(id));
    }

    /**
     * String.valueOf turns a missing error into the text "null", so a field with no error fails
     * the comparison with a readable message.
     */
    private static String error(TextView field) {
        return String.valueOf(field.getError());
    }
}

/*
 * Opens the time picker on a field, checks that it starts from the field's current time, and
 * checks that the picked time is written back.
 */
package com.bravevel.agro_vendor_panel.global;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.bravevel.agro_vendor_panel.login.LoginMainActivity;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The time dialog writes the picked time into the field in 12-hour form. */
@RunWith(RobolectricTestRunner.class)
public class CustomTimePickerTest {

    @Test
    public void pickedTimeLandsInTheFieldIn12HourForm() {
        // The set-up login activity serves only as the context that hosts the dialog.
        Activity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        TextInputEditText field = new TextInputEditText(activity);
        field.setText("09:30 AM");

        new CustomTimePicker(activity).showDialog(field);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The field's 09:30 AM must open the dialog at hour 9, minute 30.
        assertEquals(9, shadowOf(dialog).getHourOfDay());
        assertEquals(30, shadowOf(dialog).getMinute());

        dialog.updateTime(14, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so any work posted by the click runs before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // 14:05 must come back as 02:05 PM, the same form timeConvert12 gives.
        assertEquals("02:05 PM", field.getText().toString());
    }
}

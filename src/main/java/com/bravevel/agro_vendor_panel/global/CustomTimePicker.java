/*
 * Opens a 12-hour time picker seeded from the time already typed in a text field, or from the
 * current clock when the field is empty or cannot be parsed, and writes the picked time back
 * through DateTimeUtilsCustome.timeConvert12. The dialog reference is static, so every instance
 * shares it and a call made while any picker is showing does nothing.
 */
package com.bravevel.agro_vendor_panel.global;

import android.app.Activity;
import android.app.TimePickerDialog;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public class CustomTimePicker {

    Activity activity;

    public static TimePickerDialog timePickerDialog;

    public CustomTimePicker(Activity activity){
        this.activity = activity;
    }

    public void showDialog(TextInputEditText editText){
        try {
            // Only one picker at a time: a showing dialog blocks a new one until the dismiss
            // listener below clears the shared field.
            if (timePickerDialog == null || !timePickerDialog.isShowing()) {
                Calendar c = Calendar.getInstance();
                int hours, mins;
                String time = editText.getText().toString();
                if (time != null && !time.equalsIgnoreCase("")) {
                    try {
                        // Example: "02:05 PM" splits into "02" and "05 PM", giving hours 2 and
                        // mins 5, and PM then makes hours 14; text without a colon throws here and
                        // falls back to the clock.
                        hours = Integer.parseInt(time.split(":")[0]);
                        mins = Integer.parseInt(time.split(":")[1].split(" ")[0]);
                        // The field holds 12-hour text such as "02:05 PM"; the dialog takes the hour of the day.
                        if (time.toUpperCase().endsWith("PM")) hours = hours % 12 + 12;
                        else if (time.toUpperCase().endsWith("AM")) hours = hours % 12;
                    } catch (Exception e) {
                        hours = c.get(Calendar.HOUR_OF_DAY);
                        mins = c.get(Calendar.MINUTE);
                    }
                } else {
                    hours = c.get(Calendar.HOUR_OF_DAY);
                    mins = c.get(Calendar.MINUTE);
                }

                // Launch Time Picker Dialog
                timePickerDialog = new TimePickerDialog(activity, (view, hourOfDay, minute) -> {
                    // The listener gets the 24-hour hour and minute unpadded, so 2:05 PM is passed
                    // on as "14:5".
                    editText.setText(DateTimeUtilsCustome.timeConvert12(hourOfDay+":"+minute));

                }, hours, mins, false);
                // Dropped once closed, so the static field keeps no closed activity alive.
                timePickerDialog.setOnDismissListener(dialog -> timePickerDialog = null);
                timePickerDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

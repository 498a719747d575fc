package com.bravevel.agro_vendor_panel.global;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtilsCustome {

    // now, for the dashboard header
    public static String getCurrentDateTimeFormat() {
        return new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault()).format(new Date());
    }

    // a server date-time such as 2026-12-17T10:20:30 as Dec 17, 2026
    public static String getDateMMMDDYYYY(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy");
    }

    // 24-hour "H:m" such as 14:5 as 02:05 PM
    public static String timeConvert12(String time) {
        return reformat(time, "H:m", "hh:mm a");
    }

    // text that does not parse comes back as given
    private static String reformat(String value, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(value);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
        } catch (Exception e) {
            return value;
        }
    }
}

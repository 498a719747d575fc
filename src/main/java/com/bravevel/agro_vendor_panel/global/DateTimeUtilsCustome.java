package com.bravevel.agro_vendor_panel.global;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtilsCustome {

    // now, for the dashboard header
    public static String getCurrentDateTimeFormat() {
        return new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault()).format(new Date());
    }

    // a server date-time such as 2026-12-17T10:20:30 as Dec 17, 2026; text that does not parse comes back as given
    public static String getDateMMMDDYYYY(String dateTime) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateTime);
            return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date);
        } catch (Exception e) {
            return dateTime;
        }
    }

    // 24-hour "H:m" such as 14:5 as 02:05 PM; text that does not parse comes back as given
    public static String timeConvert12(String time) {
        try {
            Date date = new SimpleDateFormat("H:m", Locale.getDefault()).parse(time);
            return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
        } catch (Exception e) {
            return time;
        }
    }
}

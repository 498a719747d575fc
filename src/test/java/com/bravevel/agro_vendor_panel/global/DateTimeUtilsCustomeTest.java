/*
 * Checks the DateTimeUtilsCustome formatters under a US default locale. Server timestamps with or
 * without milliseconds become month-day-year text, while text that does not parse comes back
 * unchanged and null gives null. Twenty-four-hour times become zero-padded twelve-hour text, and
 * the header timestamp must match the current time.
 */
package com.bravevel.agro_vendor_panel.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtilsCustomeTest {

    @Before
    public void englishLocale() {
        // Month names and AM/PM markers follow the default locale, so fixing it to US keeps "Dec"
        // and "PM" the same on any machine.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void serverDateTimeShownAsMonthDayYear() {
        assertEquals("Dec 17, 2026", DateTimeUtilsCustome.getDateMMMDDYYYY("2026-12-17T10:20:30"));
        assertEquals("Dec 17, 2026", DateTimeUtilsCustome.getDateMMMDDYYYY("2026-12-17T10:20:30.123"));
        assertEquals("17/12/2026", DateTimeUtilsCustome.getDateMMMDDYYYY("17/12/2026"));
        assertNull(DateTimeUtilsCustome.getDateMMMDDYYYY(null));
    }

    @Test
    public void twentyFourHourTimeInTwelveHourForm() {
        // Single-digit minutes are padded, so 14:5 becomes 02:05 PM, and hour 0 becomes 12 AM.
        assertEquals("02:05 PM", DateTimeUtilsCustome.timeConvert12("14:5"));
        assertEquals("12:30 AM", DateTimeUtilsCustome.timeConvert12("0:30"));
        assertEquals("later", DateTimeUtilsCustome.timeConvert12("later"));
    }

    @Test
    public void headerDateIsNow() throws Exception {
        Date shown = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US).parse(DateTimeUtilsCustome.getCurrentDateTimeFormat());
        // Both times are counted in two-minute units, so a delta of 1.0 allows up to 120 seconds
        // of difference. That covers the seconds the minute-only format drops and a minute rolling
        // over during the call.
        assertEquals(System.currentTimeMillis() / 120_000.0, shown.getTime() / 120_000.0, 1.0);
    }
}

/*
 * Reply shape carrying a condition flag and a message text.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

public class CompleteScanModal {
    public boolean condition;
    public String message;
}

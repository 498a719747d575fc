/*
 * One slider entry with a condition flag, image_url and item_no.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard;

public class ImageSlideDashBoardModal {
    public boolean condition;

    public String image_url;

    public String item_no;
}

/*
 * Callback through which a tapped box row reaches the fragment.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

public interface ClickInterface {
    public  void onClick(BoxList_2_Modal resultsBean);
}

/*
 * Two int flags, is_profile_active and is_dashboard_active, each starting at 0.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

public class BottomMainModel
{
    public int is_profile_active = 0;
    public int is_dashboard_active = 0;
}

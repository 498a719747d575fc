/*
 * Holds inventory and total_inventory as floats, with a boolean condition and a message.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

public class GrnScanModel
{
    public float inventory;
    public float total_inventory;
    public boolean condition;
    public String message;
}

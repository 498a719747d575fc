/*
 * Describes one rejection reason: code, type and description, a float packaging_standered, a
 * bin_zone, and a String condition with a message.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

public class RejectionMasterModel
{
    public String Reason_Code;
    public String Rejection_Type;
    public String Rejection_Description;
    public float packaging_standered;
    public int ID_No;
    public String bin_zone;
    public String condition;
    public String created;
    public String message;
}

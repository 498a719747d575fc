/*
 * Describes one state by its codes and name, with government_state_code as an int.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

public class StateMasterModel
{
    public int government_state_code;
    public String state_code;
    public String state_name;
    public String condition;
    public String message;
    public String created_on;

}

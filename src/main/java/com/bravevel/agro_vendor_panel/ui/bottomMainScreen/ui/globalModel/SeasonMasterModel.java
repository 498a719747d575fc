/*
 * Describes one season by code and name, with start and end dates kept as unparsed Strings.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

public class SeasonMasterModel
{
    public String season_code;
    public String season_name;
    public String start_date;
    public String end_date;
    public String condition;
    public String created_by;
    public String created_on;
    public String message;
}

/*
 * Holds one location's id and name together with a boolean condition flag.
 */
package com.bravevel.agro_vendor_panel.global.model;

public class LocationListModel {

    public boolean condition;
    public String  location_id;
    public String location_name;

}

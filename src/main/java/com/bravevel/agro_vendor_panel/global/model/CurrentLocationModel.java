/*
 * Plain holder for a place's coordinates, locality, country and postal code, all kept as strings.
 */
package com.bravevel.agro_vendor_panel.global.model;

public class CurrentLocationModel {
    public String longitude;
    public String latitude;
    public String locality;
    public String country;
    public String postal_code;
}

/*
 * Plain data holder with a condition flag and eight integer counts for boxes, serials, packing and
 * box ASN documents, all in public fields.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard;

public class DashboardBoxModal {
    public boolean condition;

    public int total_box_create;

    public int total_no_of_serial_in_the_box_create;

    public int total_serial_genration_document;

    public int total_serial_genrate;

    public int total_serial_packing_document;

    public int total_serial_packing;

    public int total_box_asn_document;

    public int total_box_asn;
}

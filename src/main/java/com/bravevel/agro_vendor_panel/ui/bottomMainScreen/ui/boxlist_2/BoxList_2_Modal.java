/*
 * Holds one box record from the box list reply, as public fields. The fragment reads condition on
 * the first record to decide whether to show the list, and reads document_no to open a box.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

public class BoxList_2_Modal {

    /**
     * Read only on a reply's first record, where false hides the whole list.
     */
    public boolean condition;
    public int qty;
    public String total_rows;
    public int is_second_process;
    public String document_no;
    public String item_no;
    public String second_process_document_no;
    public String vendor_lot_no;
    public String box_no;
    public String remarks;
    public int is_open ;
    public int is_done ;
    public int is_box_scan_asn;
    public String asn_no;
    public int is_grn_scan;
    public String grn_no;
    public String open_by;
    public String open_on;
    public String completed_on;
    public String created_by;
    public String created_on;
    public int is_expiry_mandatory;
    public String expiry_date;
    public String box_scan_on_asn;
    public String box_scan_on_grn;


}

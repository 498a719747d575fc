/*
 * Holds a box header reply whose fields repeat those of a box record and add a message and ml, a
 * list of Ml lines. Each Ml line describes one scanned serial with its packing, GRN and timestamp
 * data. ScanBoxadapter turns such lines into rows and shows text only for lines with a positive
 * line_no.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

import java.util.ArrayList;

public class HeaderCreateModal {

    public boolean condition;
    public int qty;
    public int is_second_process;
    public String document_no;
    public String item_no;
    public String second_process_document_no;
    public String vendor_lot_no;
    public String box_no;
    public String remarks;
    public int is_open;
    public int is_done;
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
    public String message;


    public ArrayList<Ml> ml;

    public class Ml {

        public String document_no;
        public String vendor_code;
        /**
         * ScanBoxadapter blanks the text of any row whose line_no is zero or negative.
         */
        public int line_no;
        public String wms_box_no;
        public String item_no;
        public String box_no;
        public String serial_no;
        public String grn_line_packing_id;
        public String vendor_packing_no;
        public String vendor_lot_no;
        public String grn_line_distribution_id;
        public String grn_line_id;
        public int is_grn_scan;
        public String grn_no;
        public int is_expiry_mandatory;
        public String expiry_date;
        public String box_scan_on_grn;
        public int is_vendor_packing;
        public String created_on;
        public String updated_on;
        public String message;


        /**
         * Nested entries, each holding only a moq value.
         */
        public ArrayList<Im> im;

        public class Im {

            public int moq;
        }
    }

}

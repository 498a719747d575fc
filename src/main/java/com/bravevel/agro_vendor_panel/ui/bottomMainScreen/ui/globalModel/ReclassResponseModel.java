/*
 * Describes one reclass document moving stock from from_bincode to to_bincode, with completion
 * state, a reject reason and a list of scanned Lines carrying lot, scan_qty and sum_quantity.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

import java.util.ArrayList;

public class ReclassResponseModel
{

    public String reclass_no;
    public String from_bincode;
    public String to_bincode;
    public boolean condition;
    public String message;
    public String location_code;
    public String created_by;
    public String created_on;
    public String completed_on;
    public int is_done;
    public ArrayList<Line> lines;
    public String reclass_reject_reason;
    public String scan_item_packaging_standered;

    /**
     * Line and ReclassScanBarcodeInvetoryModel are non-static inner classes, so Java code that
     * creates them needs an enclosing ReclassResponseModel instance.
     */
    public class Line
    {
        public String reclass_no;
        public String from_bincode;
        public String line_no;
        public String item_no;
        public String lot_no;
        public float scan_qty;
        public float sum_quantity;
        public String updated_on;
    }
    public class ReclassScanBarcodeInvetoryModel
    {
        public boolean condition;
        public String location_Code;
        public String item_No;
        public String lot_No;
        public float sum_Quantity;
    }
}

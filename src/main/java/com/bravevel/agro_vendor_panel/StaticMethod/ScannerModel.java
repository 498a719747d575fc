/*
 * Holds the fields of one comma-split barcode scan, filled by position from the array that
 * StaticMethod produces. The one-argument constructor maps the nine-field raw-material layout. The
 * two-argument constructor maps the short finished-goods layouts, choosing between them by
 * ModelType.
 */
package com.bravevel.agro_vendor_panel.StaticMethod;

public class ScannerModel {

    // scanned data fields
    public String vendor_no, mrn_no, mrn_date, vendor_invoice_no, vendor_invoice_date, part_no,
            lot_qty, packet_bin_qty, packet_bin_no;


    public ScannerModel() {

    }

    //    vendor_no, mrn_no, mrn_date, vendor_invoice_no, vendor_invoice_date, part_no, lot_qty, packet_bin_qty, packet_bin_no
    public ScannerModel(String[] datas) {
        try {
            // mrn_no is read from index 1 before vendor_no is read from index 0, so a one-element
            // array throws here and leaves every field null. Any out-of-range index stops
            // assignment at that point: earlier fields keep their values and the rest stay null.
            this.mrn_no = datas[1];
            this.vendor_no = datas[0];
            this.mrn_date = datas[2];
            this.vendor_invoice_no = datas[3];
            this.vendor_invoice_date = datas[4];
            this.part_no = datas[5];
            this.lot_qty = datas[6];
            this.packet_bin_qty = datas[7];
            this.packet_bin_no = datas[8];
        } catch (Exception e) {

        }
    }


    public ScannerModel(String[] datas, String ModelType) {

        // Any ModelType other than "FGS" or "FGSCycle", compared case-insensitively, leaves all
        // fields null.
        if (ModelType.equalsIgnoreCase("FGS")) {
            try {
                this.part_no = datas[0];
                this.mrn_date = datas[1];
                this.mrn_no = datas[2];
            } catch (Exception e) {

            }
        } else if (ModelType.equalsIgnoreCase("FGSCycle")) {
            try {
                if (datas.length == 2) {
                    //part_no,mrn_date
                    this.part_no = datas[0];
                    this.mrn_date = datas[1];
                    // Two fields mean the scan carried no MRN number, so mrn_no gets the fixed
                    // text "OPENING". For example, ["P1","D1"] gives part_no P1, mrn_date D1 and
                    // mrn_no OPENING.
                    this.mrn_no = "OPENING";
                } else {
                    //part_no,mrn_date,mrn_no
                    this.part_no = datas[0];
                    this.mrn_date = datas[1];
                    this.mrn_no = datas[2];
                }
            } catch (Exception e) {

            }
        }
    }
}

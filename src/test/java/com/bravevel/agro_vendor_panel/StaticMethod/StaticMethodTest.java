/*
 * Pins the scan-text parsers and number helpers of StaticMethod with example inputs; each assert
 * is a contract that a change must keep.
 */
package com.bravevel.agro_vendor_panel.StaticMethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Locale;

public class StaticMethodTest {

    @Test
    public void classifiesScansByTheirParts() {
        // Expected kinds: two or three comma parts, even with a trailing comma, give FG; the
        // nine-part raw label gives Row; four parts, one part and null give Other.
        assertEquals("FG", StaticMethod.CheckFGOrRowItem("P1,D1"));
        assertEquals("FG", StaticMethod.CheckFGOrRowItem("P1,D1,M1"));
        assertEquals("FG", StaticMethod.CheckFGOrRowItem("P1,D1,"));
        assertEquals("Row", StaticMethod.CheckFGOrRowItem("V,M,D,I,ID,P,L,Q,B"));
        assertEquals("Other", StaticMethod.CheckFGOrRowItem("A,B,C,D"));
        assertEquals("Other", StaticMethod.CheckFGOrRowItem("P1"));
        assertEquals("Other", StaticMethod.CheckFGOrRowItem(null));
    }

    @Test
    public void rawLabelNeedsNinePartsAndAPartNumber() {
        // Fields are taken by position: 0 is the vendor, 1 the MRN, 5 the part, 7 the bin quantity
        // and 8 the bin number. A tenth part is still accepted.
        ScannerModel scan = StaticMethod.ScanDataConvertIntoModel("V1,MRN1,2026-12-01,INV1,2026-11-30,PART1,100,10,BIN7,extra");
        assertEquals("V1", scan.vendor_no);
        assertEquals("MRN1", scan.mrn_no);
        assertEquals("PART1", scan.part_no);
        assertEquals("10", scan.packet_bin_qty);
        assertEquals("BIN7", scan.packet_bin_no);
        // Eight parts, an empty part number or an empty string each give null instead of a model.
        assertNull(StaticMethod.ScanDataConvertIntoModel("V1,MRN1,D,INV1,D,PART1,100,10"));
        assertNull(StaticMethod.ScanDataConvertIntoModel("V1,MRN1,D,INV1,D,,100,10,BIN7"));
        assertNull(StaticMethod.ScanDataConvertIntoModel(""));
    }

    @Test
    public void finishedGoodsLabels() {
        ScannerModel fgs = StaticMethod.ScanDataConvertIntoModelFgs("PART1,2026-12-01,MRN1");
        assertEquals("PART1", fgs.part_no);
        assertEquals("2026-12-01", fgs.mrn_date);
        assertEquals("MRN1", fgs.mrn_no);
        assertNull(StaticMethod.ScanDataConvertIntoModelFgs("PART1,2026-12-01"));

        // Without a third part the MRN becomes OPENING; four parts or an empty part number give
        // null.
        assertEquals("OPENING", StaticMethod.ScanDataConvertIntoModelFgsOnCycle("PART1,2026-12-01").mrn_no);
        assertEquals("MRN1", StaticMethod.ScanDataConvertIntoModelFgsOnCycle("PART1,2026-12-01,MRN1").mrn_no);
        assertNull(StaticMethod.ScanDataConvertIntoModelFgsOnCycle("PART1,D,MRN1,X"));
        assertNull(StaticMethod.ScanDataConvertIntoModelFgsOnCycle(",2026-12-01"));
    }

    @Test
    public void numberChecksAndFormatting() {
        assertTrue(StaticMethod.isNumeric("12.5"));
        assertFalse(StaticMethod.isNumeric("12a"));
        assertFalse(StaticMethod.isNumeric(""));
        assertFalse(StaticMethod.isNumeric(null));

        // Sets the JVM default locale to US so the decimal mark is a dot; the setting stays for
        // any later test in the same JVM.
        Locale.setDefault(Locale.US);
        assertEquals("3", StaticMethod.removeDecimal(3.0f));
        // At most two decimals remain, and 1.125 must come out as 1.12; the KG form keeps three,
        // turning 1.0625 into 1.062.
        assertEquals("1.12", StaticMethod.removeDecimal(1.125f));
        assertEquals("2.5", StaticMethod.removeDecimal("2.50"));
        assertEquals("1.062", StaticMethod.removeDecimalKG(1.0625));
    }
}

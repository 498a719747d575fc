/*
 * Builds a real PDF with iText through grnLotReport's addFileProperties and addReportDetails, then
 * reads it back with PDFBox to check the title metadata and the page text.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;

/** The GRN lot report's PDF. */
public class grnLotReportTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reportHoldsPackConfigLotAndOkFooter() throws Exception {
        File file = folder.newFile("grn.pdf");
        Document document = new Document();
        // The writer must be attached before open(); close() finishes and writes the file that is
        // read below.
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        grnLotReport report = new grnLotReport();
        report.addFileProperties(document);
        report.addReportDetails(document, "LOT-0042", "10 x 5 KG");
        document.close();

        try (PDDocument pdf = Loader.loadPDF(file)) {
            assertEquals("GRN_Lot_Report", pdf.getDocumentInformation().getTitle());
            String text = new PDFTextStripper().getText(pdf);
            // (?s) lets \s span line breaks; the page may hold only the pack configuration, the
            // lot and OK in that order, and the failure message shows the extracted text.
            assertTrue(text, text.matches("(?s)\\s*10 x 5 KG\\s+LOT-0042\\s+OK\\s*"));
        }
    }
}

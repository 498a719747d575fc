/*
 * Writes a small lot report into an iText PDF Document that the caller supplies and owns.
 * Following iText, addFileProperties adds metadata, so it belongs before the document is opened,
 * and addReportDetails adds content, so it needs the document open. The content is an empty
 * two-column table, a spacer paragraph, a one-column table with the pack configuration and lot
 * number in centered borderless cells, another spacer, and a bordered OK footer. Every text cell
 * is built by addCellBold with the shared 14-point bold font. The other static fonts are not used
 * by these methods.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.report;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

public class grnLotReport {


    private static Font catFont_Bold_18 = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD);
    private static Font catFont_Bold_14 = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD);

    private static Font catFont_14 = new Font(Font.FontFamily.TIMES_ROMAN, 14);


    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.RED);
    private static Font catFont_Bold_16 = new Font(Font.FontFamily.TIMES_ROMAN, 16,
            Font.BOLD);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 12);
    private static Font smallFontBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);


    private static Font catFont_11 = new Font(Font.FontFamily.TIMES_ROMAN, 11);
    private static Font catFont_Bold_11 = new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD);

    public void addFileProperties(Document document) {
        document.addTitle("GRN_Lot_Report");
        document.addSubject("GRN LOT REPORT");
        document.addKeywords("Java, PDF, iText");
        document.addAuthor("BraveVel");
        document.addCreator("BraveVel");
    }

    /**
     * Each of the two try blocks prints and swallows its own exceptions. A failure while building
     * the first table therefore still lets the lot table and footer be written, and the caller
     * never sees the exception.
     */
    public void addReportDetails(Document document, String lot_number, String pack_config) throws DocumentException {
        PdfPTable table = null;
        try {
            table = new PdfPTable(2);
            table.setWidthPercentage(100);
            // Relative widths 1 and 2 give the columns one third and two thirds of the full width.
            table.setWidths(new int[]{1, 2});

            document.add(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A single-space paragraph stands in as a blank line. The same object is added before
            // and after the lot table.
            Paragraph subPara = new Paragraph(" ", catFont_14);
            subPara.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(subPara);

            table = new PdfPTable(1);
            table.setWidthPercentage(100);

            table.addCell(addCellBold(pack_config, Element.ALIGN_CENTER, 0, 0));
            table.addCell(addCellBold(lot_number, Element.ALIGN_CENTER, 0, 0));
            document.add(table);
            document.add(subPara);

            document.add(addReportFooter());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PdfPTable addReportFooter() {
        PdfPTable table;
        table = new PdfPTable(2);
        // The footer table takes half the page width.
        table.setWidthPercentage(50);
        // A border value of 1 is nonzero, so addCellBold keeps the cell's default border, unlike
        // the borderless lot cells.
        table.addCell(addCellBold(" OK ", Element.ALIGN_CENTER, 1, 7));

        return table;
    }

    /**
     * Builds a cell with 5-point left padding and a fixed 20-point height. Colspan is applied only
     * when it is positive, and the border is removed only when border is 0. For example,
     * (lot_number, ALIGN_CENTER, 0, 0) gives a borderless single-column centered cell.
     */
    public PdfPCell addCellBold(String name, int alignment, int border, int colspan) {
        PdfPCell cell = new PdfPCell(new Phrase(name, catFont_Bold_14));
        cell.setPaddingLeft(5);
        cell.setHorizontalAlignment(alignment);
        cell.setFixedHeight(20);
        if (colspan > 0)
            cell.setColspan(colspan);
        if (border == 0)
            cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }
}

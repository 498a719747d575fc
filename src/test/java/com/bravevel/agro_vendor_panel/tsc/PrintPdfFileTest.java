/*
 * Exercises PrintPdfFile against a LabelPrinter listening on a loopback port whose address and
 * port are saved in SessionManagement before each test. GRN lot PDFs are built with grnLotReport,
 * one page per lot, and sent through Print, Print_Directaly and PrintDirectly_DC_Invoice. Each
 * page must arrive as one CLS, BITMAP, PRINT command set whose raster holds some black but is
 * mostly white. The failure cases cover a file that is not a PDF, a closed port and a connection
 * reset after the first command; each gets its own message and none produces a label.
 */
package com.bravevel.agro_vendor_panel.tsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravevel.agro_vendor_panel.AppFlow;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.login.LoginMainActivity;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.report.grnLotReport;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

import standin.printer.LabelPrinter;

/** GRN lot PDFs printed on the stand-in label printer named in the session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the app's gray and 1-bit conversion needs real pixels
public class PrintPdfFileTest {

    /**
     * A new printer comes with each test instance: start() in setup returns its listening port,
     * and close() in teardown frees it.
     */
    private final LabelPrinter printer = new LabelPrinter();
    private SessionManagement session;
    private PrintPdfFile print;

    @Before
    public void printerInSession() throws Exception {
        session = new SessionManagement(RuntimeEnvironment.getApplication());
        session.setPrinterIpAdddress("127.0.0.1");
        // The session stores the port as a string, so the number returned by start() is converted
        // before it is saved.
        session.setPrinterPort(String.valueOf(printer.start()));
        // The activity is fully set up because Print shows a dialog and toasts.
        print = new PrintPdfFile(Robolectric.buildActivity(LoginMainActivity.class).setup().get());
    }

    @After
    public void stopPrinter() throws Exception {
        printer.close();
    }

    @Test
    public void printSendsEachPageAsALabel() throws Exception {
        File pdf = grnPdf("LOT-0042", "LOT-0043");

        print.Print(pdf.getPath());
        // Print returns while its dialog is still showing; the success toast marks the end of the
        // work.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppFlow.waitForToast("File Print Success.");

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Two lots give two labels with the same raster size: 174 bytes is 1392 dots wide, by 1884
        // rows.
        assertLabels("BITMAP 5,5,174,1884,0", "BITMAP 5,5,174,1884,0");
        // A successful print deletes the PDF it printed.
        assertFalse(pdf.exists());
    }

    @Test
    public void printDirectlyAndDcInvoiceSendEachPage() throws Exception {
        File pdf = grnPdf("LOT-0042");
        // Print_Directaly runs to its end within the call and reports the outcome through
        // getJsonResponse instead of a toast.
        assertEquals("File Print Success.", print.Print_Directaly(pdf.getPath()).getJsonResponse());
        assertFalse(pdf.exists());

        assertEquals("File Print Success.", print.PrintDirectly_DC_Invoice(grnPdf("LOT-0043", "LOT-0044").getPath(),
                session.getPrinterIpAdddress(), session.getPrinterPort()).getJsonResponse());

        // The direct print gives one raster of 75 bytes by 842 rows, while the DC invoice path
        // gives 174 by 1784 for each of its two pages, so the two paths produce different raster
        // sizes from the same report.
        assertLabels("BITMAP 5,5,75,842,0", "BITMAP 5,5,174,1784,0", "BITMAP 5,5,174,1784,0");
    }

    @Test
    public void printShowsWhyItFailed() throws Exception {
        // A plain text file in the app's files directory is used to check that anything other than
        // a PDF is refused by format.
        File text = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lot.txt");
        Files.writeString(text.toPath(), "LOT-0042");
        print.Print(text.getPath());
        AppFlow.waitForToast("File Formate Not Pdf.");

        // Binding port 0 and closing the socket at once yields a loopback port that nothing
        // listens on, so the connection is refused.
        ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        gone.close();
        session.setPrinterPort(String.valueOf(gone.getLocalPort()));
        print.Print(grnPdf("LOT-0042").getPath());
        AppFlow.waitForToast("Printer Not Connected.");

        // A printer that drops the connection after the first command: the job is reported as failed.
        try (ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket taken = dropping.accept()) {
                    // Reading one byte ensures the first command has arrived before the connection
                    // is reset.
                    taken.getInputStream().read();
                    taken.setSoLinger(true, 0);   // reset, as a printer switched off mid-job
                } catch (IOException e) {
                    // The Runnable cannot throw checked exceptions, so the failure is wrapped; it
                    // ends only this thread.
                    throw new UncheckedIOException(e);
                }
            }).start();
            session.setPrinterPort(String.valueOf(dropping.getLocalPort()));
            // Print_Directaly reports the dropped connection as a printer that is not connected.
            assertEquals("Printer is not Connected.Please connect your printer first.",
                    print.Print_Directaly(grnPdf("LOT-0042").getPath()).getJsonResponse());
        }

        // None of the three failed jobs may leave a label on the printer.
        assertEquals(0, printer.labels());
    }

    /** One CLS / BITMAP / PRINT set per page, each raster a white label with the page's text in black. */
    private void assertLabels(String... bitmaps) {
        // Print sends its labels after the call returns, so the test waits until the printer has
        // counted them all.
        AppFlow.waitUntil(bitmaps.length + " labels", () -> printer.labels() == bitmaps.length);
        for (int i = 0; i < bitmaps.length; i++) {
            // Commands come in groups of three, so label i spans entries 3i to 3i+2; for the
            // second label that is entries 3 to 5.
            assertEquals(List.of("CLS", bitmaps[i], "PRINT 1, 1"), printer.commands().subList(3 * i, 3 * i + 3));
            LabelPrinter.Bitmap label = printer.bitmaps().get(i);
            int black = label.blackDots();
            // Black must be present and cover less than a tenth of all dots. For 174 bytes by 1884
            // rows that is fewer than 1392 × 1884 / 10 = 262252 dots.
            assertTrue("black dots: " + black, black > 0 && black < label.widthBytes * 8 * label.height / 10);
        }
    }

    /** A GRN lot report with one page per lot, as grnLotReport's callers make it. */
    private static File grnPdf(String... lots) throws Exception {
        // The file is created in the app's files directory; successful prints delete it.
        File file = File.createTempFile("grn", ".pdf", RuntimeEnvironment.getApplication().getFilesDir());
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        grnLotReport report = new grnLotReport();
        report.addFileProperties(document);
        for (String lot : lots) {
            // newPage before each lot puts every lot on its own page, and the label counts above
            // confirm there is no blank leading page.
            document.newPage();
            report.addReportDetails(document, lot, "10 x 5 KG");
        }
        document.close();
        return file;
    }
}

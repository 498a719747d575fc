/*
 * Prints PDF files on a network label printer. Each page is rendered to a bitmap, reduced to pure
 * black and white, packed one bit per pixel and written over a TCP socket as text commands (CLS,
 * BITMAP, PRINT). Three entry points follow this path: Print runs it on a background AsyncTask
 * with a loading dialog and a toast, Print_Directaly runs it on the calling thread with the
 * address stored in SessionManagement, and PrintDirectly_DC_Invoice takes the address as
 * arguments. They share the socket, its streams and the port_connected flag, so openport must
 * succeed before clearbuffer, sendbitmap and printlabel write anything, and closeport ends each
 * job.
 */
package com.bravevel.agro_vendor_panel.tsc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.widget.Toast;

import com.bravevel.agro_vendor_panel.Http_Hanler.HttpHandlerModel;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.global.LoadingDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

public class PrintPdfFile {

    Activity activity;
    SessionManagement sessionManagement;
    /**
     * Holds the page currently being sent by Print_Directaly; it is set to null after each page.
     */
    public Bitmap PrinterBitmap = null;
    private InputStream InStream = null;
    private OutputStream OutStream = null;
    private Socket socket = null;
    /**
     * Connection flag: 1 after openport connects and 0 after a failed open or a successful
     * closeport. Every write method checks it before touching OutStream.
     */
    private int port_connected = 0;

    /**
     * Snapshots taken in the constructor and put back by Print_Directaly and by the background
     * task once a job ends.
     */
    StrictMode.ThreadPolicy oldThreadPolicy;
    StrictMode.VmPolicy oldVmPolicy;
    /**
     * The last task started by Print, kept so that a second call can see whether it is still
     * pending or running.
     */
    PrintPdfFileAsy printPdfFileAsy;

    /**
     * Render mode passed to PdfRenderer by Print_Directaly only; callers may change it before
     * printing.
     */
    public int rendor_Mode = PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY;

    public PrintPdfFile(Activity activity) {
        this.activity = activity;
        sessionManagement = new SessionManagement(this.activity.getApplicationContext());
        oldThreadPolicy = StrictMode.getThreadPolicy();
        oldVmPolicy = StrictMode.getVmPolicy();
    }


    /**
     * Packs a status flag and a message into an HttpHandlerModel. Only the first optional URL
     * argument is used, and the local file URL is null when none is given.
     */
    public HttpHandlerModel setReturnMessage(boolean status, String message, String... strUrl) {

        HttpHandlerModel result = new HttpHandlerModel();
        result.setConnectStatus(status);
        result.setJsonResponse(message);

        if (strUrl.length > 0)
            result.setLocalFileUrl(strUrl[0]);
        else result.setLocalFileUrl(null);

        return result;
    }

    public void Print(String filepath) {
        try {

            // The first call creates a task. It is still PENDING, so the branch below starts it
            // directly.
            if (printPdfFileAsy == null) {
                printPdfFileAsy = new PrintPdfFileAsy(activity, filepath);
            }

            if (printPdfFileAsy != null && printPdfFileAsy.getStatus() == AsyncTask.Status.PENDING) {
                printPdfFileAsy.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                // A finished or running task cannot be executed again, so a fresh task is always
                // built here. A running one is cancelled first.
                if (printPdfFileAsy != null && printPdfFileAsy.getStatus() == AsyncTask.Status.RUNNING) {
                    printPdfFileAsy.cancel(true);
                }
                printPdfFileAsy = new PrintPdfFileAsy(activity, filepath);
                printPdfFileAsy.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        } catch (Exception ex) {
            Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Synchronous print. Each page is rendered and sent before the next is opened, so only one
     * page bitmap is held at a time. Once the file has been opened it is deleted in the final
     * block, whether printing succeeded or not.
     */
    public HttpHandlerModel Print_Directaly(String filepath) {

        File pdfFile = null;

        try {

            String portNumber = null;

            PdfRenderer renderer;
            ParcelFileDescriptor parcelFileDescriptor;

            try {
                String IPaddress = sessionManagement.getPrinterIpAdddress();
                portNumber = sessionManagement.getPrinterPort();

                // A missing or non-numeric port throws here and ends up in the catch below as an
                // "Exception found during Print." message.
                int portint = Integer.parseInt(portNumber);
                openport(IPaddress, portint);

                if (this.port_connected != 1) {
                    return setReturnMessage(false, "Printer Not Connected.");
                }

                // The extension check runs after connecting; the finally block still closes the
                // socket on this return.
                if (!filepath.endsWith(".pdf")) {
                    return setReturnMessage(false, "File Formate Not Pdf.");
                }
                pdfFile = new File(filepath);
                parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(parcelFileDescriptor);


                try {
                    for (int i = 0; i < renderer.getPageCount(); i++) {

                        PdfRenderer.Page pdfpage = renderer.openPage(i);

                        int width = pdfpage.getWidth();
                        int hight = pdfpage.getHeight();

                        // The bitmap is sized at one pixel per PDF point. For example, a 288 x 432
                        // point page gives a 288 x 432 bitmap.
                        PrinterBitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_4444);

                        // With no transform and a destination rectangle equal to the bitmap, the
                        // whole page is scaled to fill the bitmap.
                        pdfpage.render(this.PrinterBitmap, new Rect(0, 0, width, hight), null, rendor_Mode);

                        pdfpage.close();

                        if (this.port_connected != 1) {
                            return setReturnMessage(false, "Printer is not Connected.Please connect your printer first.");
                        }

                        this.clearbuffer();
                        this.sendbitmap(5, 5, PrinterBitmap);
                        // A failed write means the printer dropped the connection mid-job.
                        if (!this.printlabel(1, 1).equals("1")) {
                            return setReturnMessage(false, "Printer is not Connected.Please connect your printer first.");
                        }

                        try {
                            this.PrinterBitmap.recycle();
                            this.PrinterBitmap = null;
                        } catch (Exception ex) {
                        }
                    }
                } finally {
                    // Also on an early return or a failed page.
                    renderer.close();
                    parcelFileDescriptor.close();
                }

            } catch (Exception e) {
                // Any failure while connecting, rendering or sending becomes a false result;
                // closeport still runs below.
                return setReturnMessage(false, "Exception found during Print. " + e.getMessage());
            } finally {
                try {
                    closeport();
                } catch (Exception ex) {
                }
            }

            return setReturnMessage(true, "File Print Success.");

        } catch (Exception e) {
            return setReturnMessage(false, e.getMessage());

        } finally {
            try {
                StrictMode.setThreadPolicy(oldThreadPolicy);
                StrictMode.setVmPolicy(oldVmPolicy);
                // pdfFile stays null if the job stopped before the file was opened, so an early
                // failure leaves the file in place.
                if (pdfFile != null && pdfFile.exists()) {
                    pdfFile.delete();
                }
            } catch (Exception ex) {
            }
        }
    }


    /**
     * Same job as Print_Directaly, but the printer address comes from the arguments. All pages are
     * rendered into a list before anything is sent. The file is deleted only when every page
     * printed.
     */
    public HttpHandlerModel PrintDirectly_DC_Invoice(String filepath, String ipAddress, String portNumber) {

        List<Bitmap> bitmaps = new ArrayList<>();

        try {

            PdfRenderer renderer;
            File pdfFile = null;
            ParcelFileDescriptor parcelFileDescriptor;

            int portint = Integer.parseInt(portNumber);
            openport(ipAddress, portint);

            if (this.port_connected != 1) {
                return setReturnMessage(false, "Printer Not Connected.");
            }

            if (!filepath.endsWith(".pdf")) {
                return setReturnMessage(false, "File Formate Not Pdf.");
            }
            pdfFile = new File(filepath);
            parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(parcelFileDescriptor);


            try {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    ImgUtil imgUtil = new ImgUtil();
                    // Page conversion is delegated to ImgUtil; each returned bitmap is later
                    // recycled by sendbitmap.
                    Bitmap bitmap = imgUtil.getBitmapFromGRNPdf_Print(renderer, i, 1, false);
                    bitmaps.add(bitmap);
                }
            } finally {
                // Also on an early return or a failed page.
                renderer.close();
                parcelFileDescriptor.close();
            }

            // The list is sent in page order; a failed PRINT write stops the job with pages left
            // unprinted.
            for (int i = 0; i < bitmaps.size(); i++) {

                if (this.port_connected != 1) {
                    return setReturnMessage(false, "Printer is not Connected.Please connect your printer first.");
                }

                this.clearbuffer();
                this.sendbitmap(5, 5, bitmaps.get(i));
                // A failed write means the printer dropped the connection mid-job.
                if (!this.printlabel(1, 1).equals("1")) {
                    return setReturnMessage(false, "Printer is not Connected.Please connect your printer first.");
                }
            }

            // The bitmaps were already recycled by sendbitmap; clearing only drops the references.
            if (bitmaps.size() > 0 || !bitmaps.isEmpty()) {
                bitmaps.clear();
            }

            if (pdfFile.exists()) {
                pdfFile.delete();
            }

            return setReturnMessage(true, "File Print Success.");

        } catch (Exception e) {
            return setReturnMessage(false, "Exception found during Print. " + e.getMessage());

        } finally {
            try {
                this.closeport();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Returns "1" on connection, "-1" on failure, and "-2" if closing the failed socket also
     * threw. The connect attempt waits at most 1500 ms.
     */
    public String openport(String ipaddress, int portnumber) {
        try {

            socket = new Socket();
            SocketAddress remoteAddr = new InetSocketAddress(ipaddress, portnumber);
            socket.connect(remoteAddr, 1500);
            this.InStream = socket.getInputStream();
            this.OutStream = socket.getOutputStream();
            port_connected = 1;
            return String.valueOf(port_connected);

        } catch (Exception e) {
            // Closing the half-made socket and any streams still held in the fields leaves no open
            // connection behind after a failure.
            try {
                socket.close();
            } catch (Exception ex) {
                port_connected = 0;
                return "-2";
            } finally {
                try {
                    if (InStream != null) {
                        InStream.close();
                    }
                    if (OutStream != null) {
                        OutStream.close();
                    }
                } catch (Exception ex) {
                }
            }
        }

        // Reached only after a failed connect whose socket close did not throw.
        port_connected = 0;
        return "-1";
    }

    /**
     * Sends CLS before each page so that the printer buffer starts empty. Returns "-1" when not
     * connected or when the write throws.
     */
    public String clearbuffer() {
        if (this.port_connected == 0) {
            return "-1";
        }

        String command = "CLS" + "\r\n";
        byte[] commanddata = command.getBytes();

        try {
            OutStream.write(commanddata);

        } catch (Exception e) {
            return "-1";
        }

        return "1";
    }

    /**
     * Converts the bitmap to gray and then to two levels, and sends it as one BITMAP command with
     * raw row data. Write failures are not reported here, which is why callers check printlabel
     * afterwards. The caller's bitmap is recycled too, so it must not be used after this call.
     */
    public void sendbitmap(int position_x, int position_y, Bitmap bmp) {

        Bitmap grayBmp = null;
        Bitmap binaryBmp = null;

        try {
            grayBmp = this.bitmap2Gray(bmp);
            binaryBmp = this.gray2Binary(grayBmp);

            // Header fields: x, y, bytes per row, row count and mode 0, followed directly by the
            // pixel bytes.
            String command = "BITMAP " + Integer.toString(position_x) + "," + Integer.toString(position_y) + "," + Integer.toString((binaryBmp.getWidth() + 7) / 8) + "," + Integer.toString(binaryBmp.getHeight()) + "," + Integer.toString(0) + ",";
            // Each row is padded to whole bytes. For example, a width of 100 gives (100+7)/8 = 13
            // bytes per row, and a height of 50 gives 650 bytes.
            byte[] bitmapData = new byte[(binaryBmp.getWidth() + 7) / 8 * binaryBmp.getHeight()];

            int bytecount = (binaryBmp.getWidth() + 7) / 8;
            int widthvalue = binaryBmp.getWidth();
            int heightvalue = binaryBmp.getHeight();

            // every bit starts as white; black pixels clear their bit below
            for (int hin = 0; hin < heightvalue * bytecount; hin++) {
                bitmapData[hin] = (byte) 0xff;
            }

            for (int y = 0; y < heightvalue; ++y) {
                for (int x = 0; x < widthvalue; ++x) {
                    int pixel = binaryBmp.getPixel(x, y);
                    int red = Color.red(pixel);
                    int blue = Color.blue(pixel);
                    int green = Color.green(pixel);
                    int bri = (red + blue + green) / 3;

                    // After gray2Binary every channel is 0 or 255, so an average of 0 means a
                    // black pixel.
                    if (bri == 0) {
                        // The most significant bit is the leftmost pixel. For x = 10 this is byte
                        // 1 with mask 128 >> 2 = 0x20; the XOR clears that bit because each bit is
                        // touched only once. Padding bits at the row end stay 1.
                        byte val = (byte) (128 >> (x % 8));
                        bitmapData[bytecount * y + x / 8] ^= val;//xor
                    }
                }
            }

            // Header, data and line end must go in this order as one command. Their return codes
            // are ignored.
            this.sendcommand(command);
            this.sendcommand(bitmapData);
            this.sendcommand("\r\n");

        } catch (Exception ex) {

        } finally {
            if (binaryBmp != null) {
                try {
                    binaryBmp.recycle();
                } catch (Exception ex) {
                }
            }

            if (grayBmp != null) {
                try {
                    grayBmp.recycle();
                } catch (Exception ex) {
                }
            }

            // Only the caller's bitmap is recycled here; the two intermediate ones are recycled
            // above.
            if (bmp != null) {
                try {
                    bmp.recycle();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Draws the source through a zero-saturation colour filter into a new RGB_565 bitmap, which
     * has no alpha channel.
     */
    public Bitmap bitmap2Gray(Bitmap bmSrc) {
        int width, height;
        height = bmSrc.getHeight();
        width = bmSrc.getWidth();
        Bitmap bmpGray = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGray);
        // Filling with white first makes transparent parts of the source come out white rather
        // than black.
        c.drawColor(Color.WHITE);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmSrc, 0, 0, paint);
        return bmpGray;
    }

    /**
     * Thresholds a gray bitmap into a mutable ARGB_8888 copy and leaves the input untouched.
     */
    public Bitmap gray2Binary(Bitmap graymap) {
        int BLACK = 0;
        int WHITE = 255;

        Bitmap binarymap = graymap.copy(Bitmap.Config.ARGB_8888, true);
        int width = binarymap.getWidth();
        int hight = binarymap.getHeight();

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < hight; j++) {
                int col = binarymap.getPixel(i, j);
                int alpha = col & 0xFF000000;
                int red = (col & 0x00FF0000) >> 16;
                int green = (col & 0x0000FF00) >> 8;
                int blue = (col & 0x000000FF);
                // Weighted luminance. For example, RGB (200, 100, 50) gives 60 + 59 + 5.5 = 124.5,
                // truncated to 124.
                int gray = (int) (red * 0.3 + green * 0.59 + blue * 0.11);

                // 127 and below become black, so the example above prints as a black pixel.
                gray = (gray > 127) ? WHITE : BLACK;

                // The original alpha is kept; only the colour channels are set to the two-level
                // value.
                col = alpha | (gray << 16) | (gray << 8) | gray;
                binarymap.setPixel(i, j, col);
            }
        }
        return binarymap;
    }

    /**
     * Encodes the string with the platform default charset and writes it unchanged. Returns "1" on
     * success and "-1" otherwise.
     */
    public String sendcommand(String printdata) {
        if (this.port_connected == 0) {
            return "-1";
        }

        byte[] commanddata = printdata.getBytes();

        try {
            this.OutStream.write(commanddata);

        } catch (Exception e) {
            return "-1";
        }

        return "1";
    }

    /**
     * Byte-array overload used for the raw bitmap rows, which must not go through character
     * encoding.
     */
    public String sendcommand(byte[] printdata) {
        if (this.port_connected == 0) {
            return "-1";
        }

        try {
            this.OutStream.write(printdata);

        } catch (Exception e) {
            return "-1";
        }

        return "1";
    }

    /**
     * Sends PRINT with the set and copy counts, for example "PRINT 1, 1". The "1" result doubles
     * as the callers' check that the connection is still alive.
     */
    public String printlabel(int numofprint, int numofcopy) {
        if (this.port_connected == 0) {
            return "-1";
        }

        String command = "PRINT " + numofprint + ", " + numofcopy + "\r\n";
        byte[] commanddata = command.getBytes();

        try {
            this.OutStream.write(commanddata);

        } catch (Exception e) {
            return "-1";
        }

        return "1";
    }

    public String closeport() {
        try {
            // Pauses 100 ms before closing, even when no port is open.
            Thread.sleep(100);
        } catch (Exception ex) {
        }

        // When nothing is connected the streams are left as they are and "-1" is returned.
        if (this.port_connected == 0) {
            return "-1";
        }

        try {

            // If close throws, port_connected stays 1 and the streams are still closed in the
            // finally block.
            this.socket.close();
            this.port_connected = 0;

        } catch (Exception e) {
            return "-1";
        } finally {
            try {
                if (InStream != null) {
                    InStream.close();
                }
                if (OutStream != null) {
                    OutStream.close();
                }

            } catch (Exception e) {

            }
        }

        return "1";
    }


    /**
     * Background version of the print job. It uses the outer instance's socket, session and
     * helpers, shows a loading dialog while it works and reports the result as a toast.
     */
    public class PrintPdfFileAsy extends AsyncTask<Void, String, HttpHandlerModel> {

        private PdfRenderer renderer;
        private ParcelFileDescriptor parcelFileDescriptor;
        private LoadingDialog loadingDialog;
        private Activity activity;
        private String filepath;

        public PrintPdfFileAsy(Activity activity, String filepath) {
            this.activity = activity;
            loadingDialog = new LoadingDialog();
            this.filepath = filepath;
        }

        @Override
        protected void onPreExecute() {
            loadingDialog.showLoadingDialog(activity, "Send To Printer");
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Replaces the dialog text with the first published value, which is "Printing" once
            // all pages are rendered.
            loadingDialog.lodingText.setText(values[0]);
            super.onProgressUpdate(values);
        }

        /**
         * Reads the address from the session, renders every page into memory, then sends them in
         * order. The file is deleted only when every page was sent.
         */
        @Override
        protected HttpHandlerModel doInBackground(Void... voids) {

            List<Bitmap> bitmaps = new ArrayList<>();

            try {

                String portNumber = null;

                File pdfFile = null;

                String IPaddress = sessionManagement.getPrinterIpAdddress();
                portNumber = sessionManagement.getPrinterPort();

                int portint = Integer.parseInt(portNumber);
                openport(IPaddress, portint);

                if (port_connected != 1) {
                    return setReturnMessage(false, "Printer Not Connected.");
                }

                if (!filepath.endsWith(".pdf")) {
                    return setReturnMessage(false, "File Formate Not Pdf.");
                }
                pdfFile = new File(filepath);
                parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(parcelFileDescriptor);


                try {
                    for (int i = 0; i < renderer.getPageCount(); i++) {
                        ImgUtil imgUtil = new ImgUtil();

                        // Uses getBitmapFromPdf_Print, whereas PrintDirectly_DC_Invoice uses the
                        // GRN variant.
                        Bitmap bitmap = imgUtil.getBitmapFromPdf_Print(renderer, i, 1, false);
                        bitmaps.add(bitmap);
                    }
                } finally {
                    // Also on an early return or a failed page.
                    renderer.close();
                    parcelFileDescriptor.close();
                }

                publishProgress("Printing");

                for (int i = 0; i < bitmaps.size(); i++) {

                    if (port_connected != 1) {
                        return setReturnMessage(false, "Printer is not Connected.Please connect your printer first.");
                    }

                    clearbuffer();
                    sendbitmap(5, 5, bitmaps.get(i));
                    // A failed write means the printer dropped the connection mid-job.
                    if (!printlabel(1, 1).equals("1")) {
                        return setReturnMessage(false, "Printer is not Connected.Please connect your printer first.");
                    }
                }

                if (bitmaps.size() > 0 || !bitmaps.isEmpty()) {
                    bitmaps.clear();
                }

                if (pdfFile.exists()) {
                    pdfFile.delete();
                }

                return setReturnMessage(true, "File Print Success.");

            } catch (Exception e) {
                return setReturnMessage(false, "Exception found during Print. " + e.getMessage());

            } finally {
                try {
                    closeport();
                } catch (Exception e) {

                }

                // Restores the StrictMode policies captured when the outer object was built,
                // whatever the outcome.
                StrictMode.setThreadPolicy(oldThreadPolicy);
                StrictMode.setVmPolicy(oldVmPolicy);
            }
        }


        /**
         * Runs on the UI thread with the message from doInBackground, success or failure.
         */
        @Override
        protected void onPostExecute(HttpHandlerModel result) {
            loadingDialog.dismissLoading();
            Toast.makeText(activity, result.getJsonResponse(), Toast.LENGTH_LONG).show();
        }
    }

}

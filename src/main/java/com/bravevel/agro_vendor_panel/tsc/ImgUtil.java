/*
 * Renders one page of an open PdfRenderer into an ARGB_8888 bitmap at twice the page size plus
 * padding, for printing. The second method also returns a copy turned 180 degrees. Each method
 * opens, renders and closes its own page, while the caller keeps and closes the renderer.
 */
package com.bravevel.agro_vendor_panel.tsc;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

public class ImgUtil {
    public Bitmap getBitmapFromPdf_Print(PdfRenderer pdfRenderer, int index, int renderType,boolean isRotate) {

        PdfRenderer.Page page = pdfRenderer.openPage(index);
        int margin=200;
        // The size is twice the page size plus 200 pixels on each axis, so a 300x400 page gives an
        // 800x1000 bitmap.
        float height = ((page.getHeight() * 2) + margin);
        float width = ((page.getWidth() * 2) + margin);
        Bitmap bitmap = Bitmap.createBitmap(
                (int) width, (int) height,
                Bitmap.Config.ARGB_8888);
        // With no transform, the page is drawn over the full rect, including the added margin.
        page.render(bitmap,
                new Rect(0, 0, (int) width,
                        (int) height), null,
                renderType);
        // PdfRenderer allows only one open page at a time, so the page is closed before the next
        // call opens another.
        page.close();
        return  bitmap;
    }

    public Bitmap getBitmapFromGRNPdf_Print(PdfRenderer pdfRenderer, int index, int renderType,boolean isRotate) {

        PdfRenderer.Page page = pdfRenderer.openPage(index);
        int margin=200;
        // The height gets 100 pixels of padding here, not 200, so a 300x400 page gives an 800x900
        // bitmap.
        float height = ((page.getHeight() * 2) + 100);
        float width = ((page.getWidth() * 2) +margin);
        Bitmap bitmap = Bitmap.createBitmap(
                (int) width, (int) height,
                Bitmap.Config.ARGB_8888);
        page.render(bitmap,
                new Rect(0, 0, (int) width,
                        (int) height), null,
                renderType);
        page.close();
        // The rendered page is always turned upside down for printing
        Matrix matrix = new Matrix();
        matrix.postRotate(180);
        // This builds a new, filtered bitmap from the whole source, which is turned upside down.
        return Bitmap.createBitmap(bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true);
    }
}

/*
 * Covers BoxList2Activity, opened with a document_no extra after logging in through AppFlow. The
 * header shows the item, quantity, lot and creation date. Each accepted serial adds a line and
 * raises the scanned count, and the complete button appears when the count reaches the box
 * quantity of 2; completing then finishes the screen. Reset clears the lines of a box that has
 * them, but discards and closes a box that has none. A serial already packed elsewhere is refused
 * with an error sound, and an empty document number closes the screen at once.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.agro_vendor_panel.AppFlow;
import com.bravevel.agro_vendor_panel.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoxScreenTest {

    @Before
    public void loggedIn() {
        AppFlow.portal();
        AppFlow.login(AppFlow.EMAIL, AppFlow.PASSWORD);
    }

    @Test
    public void scannedSerialsFillAndCompleteTheBox() {
        BoxList2Activity box = open("BOX-DOC-0001");
        assertEquals("ITM-1001", text(box, R.id.item_view));
        assertEquals("2", text(box, R.id.txt_qty_view));
        assertEquals("LOT-A101", text(box, R.id.txt_lot_no_view));
        // The creation date uses the same month-day-year form that
        // DateTimeUtilsCustome.getDateMMMDDYYYY produces.
        assertEquals("Dec 17, 2026", text(box, R.id.created_view));
        assertEquals("0", text(box, R.id.scan_qty_count));
        assertEquals(View.GONE, box.findViewById(R.id.recycleView_scan).getVisibility());

        scan(box, "SN-NEW-0001", "1");
        assertEquals(View.VISIBLE, box.findViewById(R.id.recycleView_scan).getVisibility());
        // With one of two serials scanned, the complete button stays hidden.
        assertEquals(View.GONE, box.findViewById(R.id.comlpete_btnn).getVisibility());
        scan(box, "SN-NEW-0002", "2");
        assertEquals(2, ((RecyclerView) box.findViewById(R.id.recycleView_scan)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, box.findViewById(R.id.comlpete_btnn).getVisibility());

        // Completing the box shows the success toast and finishes the activity.
        box.findViewById(R.id.comlpete_btnn).performClick();
        AppFlow.waitForToast("Box completed");
        assertTrue(box.isFinishing());
    }

    @Test
    public void resetClearsTheLinesOrClosesAnEmptyBox() {
        BoxList2Activity box = open("BOX-DOC-0003");
        // BOX-DOC-0003 already holds one scanned line, so reset clears it and keeps the screen
        // open.
        assertEquals("1", text(box, R.id.scan_qty_count));
        confirmReset(box);
        AppFlow.waitUntil("lines cleared", () -> "0".equals(text(box, R.id.scan_qty_count)));
        assertEquals(View.GONE, box.findViewById(R.id.recycleView_scan).getVisibility());
        assertFalse(box.isFinishing());

        // BOX-DOC-0001 has no lines, so the same reset discards the document and closes the
        // screen.
        BoxList2Activity empty = open("BOX-DOC-0001");
        confirmReset(empty);
        AppFlow.waitForToast("Document discarded");
        assertTrue(empty.isFinishing());
    }

    @Test
    public void rejectedScanAndMissingDocumentNumber() {
        // Robolectric plays only media it has been told about: MediaPlayer.create(context, id) reads
        // android.resource://<package>/<id>.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.eroor), new ShadowMediaPlayer.MediaInfo());
        // Every MediaPlayer the app creates is recorded, so the test can check that the error
        // sound started.
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        // BOX-DOC-0002 is opened to scan a serial that is already packed in BOX-DOC-0004.
        BoxList2Activity box = open("BOX-DOC-0002");
        ((TextView) box.findViewById(R.id.scan_serial)).setText("SN-1001-0101");
        box.findViewById(R.id.scan_serial).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppFlow.waitForToast("already packed in box BOX-DOC-0004");
        // Exactly one player is created for the refusal, and it is started.
        assertEquals(1, sounds.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());
        assertEquals("0", text(box, R.id.scan_qty_count));
        // The refused serial is cleared from the field, and the count stays at 0.
        assertEquals("", text(box, R.id.scan_serial));

        BoxList2Activity none = Robolectric.buildActivity(BoxList2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoxList2Activity.class).putExtra("document_no", "")).setup().get();
        assertTrue(none.isFinishing());
        assertTrue(AppFlow.toastText().startsWith("Please Scan/Select Valid Box"));
        // The header request still goes out with the empty number; the portal refuses it.
        AppFlow.waitForToast("Please Scan/Select Valid Box2.");
    }

    private static BoxList2Activity open(String documentNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoxList2Activity.class).putExtra("document_no", documentNo);
        BoxList2Activity box = Robolectric.buildActivity(BoxList2Activity.class, intent).setup().get();
        // The header is filled by a reply that arrives later, so seeing the document number in it
        // marks the screen as loaded.
        AppFlow.waitUntil("header of " + documentNo, () -> documentNo.equals(text(box, R.id.txt_doc_no_view)));
        return box;
    }

    private static void scan(BoxList2Activity box, String serial, String count) {
        ((TextView) box.findViewById(R.id.scan_serial)).setText(serial);
        box.findViewById(R.id.scan_serial).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Each accepted scan raises the count by one, so waiting for the expected value ties each
        // call to its own reply.
        AppFlow.waitUntil(count + " lines", () -> count.equals(text(box, R.id.scan_qty_count)));
    }

    private static void confirmReset(BoxList2Activity box) {
        box.findViewById(R.id.discard).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do You Want to Reset Document?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Posted work is run so that the dialog's action has started before the caller waits or
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String text(BoxList2Activity box, int id) {
        return ((TextView) box.findViewById(id)).getText().toString();
    }
}

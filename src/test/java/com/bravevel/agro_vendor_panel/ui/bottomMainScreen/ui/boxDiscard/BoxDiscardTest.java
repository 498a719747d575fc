/*
 * Scans box numbers into the Box Discard tab opened from the vendor menu and checks how its
 * header, lines and discard button respond. A box that is not completed is refused with a toast
 * and nothing is shown. A completed box shows its document number, packing size and lines, and an
 * unknown number hides whatever was shown. Confirming the discard dialog sends the discard and
 * clears the tab.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxDiscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.agro_vendor_panel.AppFlow;
import com.bravevel.agro_vendor_panel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BoxDiscardTest {

    @Test
    public void completedBoxIsShownAndDiscarded() {
        AppFlow.portal();
        Fragment page = AppFlow.openVendorTab(AppFlow.mainScreen(), "Box Discard");
        assertTrue(page instanceof BoxDiscardFragment);
        View tab = page.requireView();
        View header = tab.findViewById(R.id.headerData);

        // BOX-0001 is refused as not completed, so the header stays hidden.
        scan(tab, "BOX-0001");
        AppFlow.waitForToast("Please Scan Completed box");
        assertEquals(View.GONE, header.getVisibility());

        scan(tab, "BOX-0004");
        AppFlow.waitUntil("box header", () -> header.getVisibility() == View.VISIBLE);
        assertEquals("BOX-DOC-0004", ((TextView) tab.findViewById(R.id.txtBoxNo)).getText().toString());
        // The packing size of 2 matches the two lines listed below it.
        assertEquals("2", ((TextView) tab.findViewById(R.id.txtPackingSize)).getText().toString());
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.recycleViewLines)).getAdapter().getItemCount());
        View discard = tab.findViewById(R.id.discardBtn);
        assertEquals(View.VISIBLE, discard.getVisibility());

        // An unknown number hides the box shown, so discard cannot send it for that box.
        scan(tab, "BOX-9999");
        AppFlow.waitForToast("Please Scan/Select Valid Box.");
        assertEquals(View.GONE, discard.getVisibility());
        assertEquals(View.GONE, header.getVisibility());
        // Scanning the completed box again brings back the header and the discard button before
        // the discard.
        scan(tab, "BOX-0004");
        AppFlow.waitUntil("box header", () -> discard.getVisibility() == View.VISIBLE);

        discard.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do You Want to Discard Document?", shadowOf(confirm).getMessage().toString());
        // Pressing the positive button of the confirmation sends the discard, and the toast
        // confirms the reply.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.waitForToast("Box discarded");
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.GONE, discard.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.recycleViewLines).getVisibility());
    }

    private static void scan(View tab, String boxNo) {
        TextView field = tab.findViewById(R.id.etScanBox);
        field.setText(boxNo);
        // The key-down of Enter is what starts the lookup, in the way a scanner ends its input.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }
}

/*
 * Checks the Box Generation tab of the vendor menu. It loads three open boxes, and either a search
 * by document number or a row's view icon starts BoxList2Activity with that number as the
 * document_no extra. Without a session token, both loads of the list are refused with a toast
 * carrying response code 401, and no adapter is set.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.agro_vendor_panel.AppFlow;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoxListTest {
    private BottomMainActivity main;

    @Before
    public void loggedIn() {
        AppFlow.portal();
        main = AppFlow.mainScreen();
    }

    @Test
    public void boxListOpensTheBoxScreen() {
        View tab = AppFlow.openVendorTab(main, "Box Generation").requireView();
        RecyclerView list = tab.findViewById(R.id.recycleView);
        // The adapter is set only when the list reply arrives, so its presence marks the end of
        // loading.
        AppFlow.waitUntil("open boxes", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("BOX-DOC-0001", ((TextView) AppFlow.row(list, 0).findViewById(R.id.txt_doc_no)).getText().toString());

        TextView search = tab.findViewById(R.id.ett_search);
        // The trailing space is trimmed before the lookup, because the screen that starts receives
        // BOX-DOC-0002 without it.
        search.setText("BOX-DOC-0002 ");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertBoxScreenStarted("BOX-DOC-0002");
        // A successful search empties the search field.
        assertEquals("", search.getText().toString());

        // Row 2 is the third box, BOX-DOC-0003.
        AppFlow.row(list, 2).findViewById(R.id.viewItem_icon).performClick();
        assertBoxScreenStarted("BOX-DOC-0003");
    }

    @Test
    public void callWithoutTheTokenShowsTheResponseCode() throws Exception {
        // Clearing the token in the saved session makes each list request go out without it.
        new SessionManagement(main).setToken(null);
        View tab = AppFlow.openVendorTab(main, "Box Generation").requireView();
        // The list loads when the tab is created and again when it resumes; both are refused.
        AppFlow.waitUntil("both loads refused", () -> ShadowToast.shownToastCount() == 2);
        assertTrue(AppFlow.toastText().startsWith("Response Code : 401"));
        assertNull(((RecyclerView) tab.findViewById(R.id.recycleView)).getAdapter());
    }

    private void assertBoxScreenStarted(String documentNo) {
        // getNextStartedActivity takes each intent off the queue, so successive calls check the
        // starts in order.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BoxList2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(documentNo, started.getStringExtra("document_no"));
    }
}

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
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.menu.MenuData;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel.BottomMainModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BoxDiscardTest {

    @Test
    public void completedBoxIsShownAndDiscarded() {
        BottomMainActivity.bottomMainModel = new BottomMainModel();   // static tab flags
        AppFlow.portal();
        AppFlow.login(AppFlow.EMAIL, AppFlow.PASSWORD);
        BottomMainActivity main = Robolectric.buildActivity(BottomMainActivity.class).setup().get();
        View tab = openBoxDiscardTab(main).requireView();
        View header = tab.findViewById(R.id.headerData);

        scan(tab, "BOX-0001");
        AppFlow.waitForToast("Please Scan Completed box");
        assertEquals(View.GONE, header.getVisibility());

        scan(tab, "BOX-0004");
        AppFlow.waitUntil("box header", () -> header.getVisibility() == View.VISIBLE);
        assertEquals("BOX-DOC-0004", ((TextView) tab.findViewById(R.id.txtBoxNo)).getText().toString());
        assertEquals("2", ((TextView) tab.findViewById(R.id.txtPackingSize)).getText().toString());
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.recycleViewLines)).getAdapter().getItemCount());
        View discard = tab.findViewById(R.id.discardBtn);
        assertEquals(View.VISIBLE, discard.getVisibility());

        discard.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do You Want to Discard Document?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.waitForToast("Box discarded");
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.GONE, discard.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.recycleViewLines).getVisibility());
    }

    /** Hands the activity what the menu sheet hands it for the Box Discard child, and returns the shown tab. */
    private static Fragment openBoxDiscardTab(BottomMainActivity main) {
        new SessionManagement(main).setSelectedGroupMenuName("Vendor");
        main.onItemClick("Box Discard", new Gson().fromJson(
                "{\"title\":\"Vendor\",\"children\":[{\"title\":\"Box Generation\"},{\"title\":\"Box Discard\"}]}", MenuData.class));
        ShadowLooper.idleMainLooper();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment shown = page.getChildFragmentManager().getFragments().stream().filter(Fragment::isResumed).findFirst().get();
        assertTrue(shown instanceof BoxDiscardFragment);
        return shown;
    }

    private static void scan(View tab, String boxNo) {
        TextView field = tab.findViewById(R.id.etScanBox);
        field.setText(boxNo);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }
}

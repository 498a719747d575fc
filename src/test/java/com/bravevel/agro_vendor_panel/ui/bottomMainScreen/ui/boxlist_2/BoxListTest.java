package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BoxListTest {
    private BottomMainActivity main;

    @Before
    public void loggedIn() {
        BottomMainActivity.bottomMainModel = new BottomMainModel();   // static tab flags
        AppFlow.portal();
        AppFlow.login(AppFlow.EMAIL, AppFlow.PASSWORD);
        main = Robolectric.buildActivity(BottomMainActivity.class).setup().get();
    }

    @Test
    public void boxListOpensTheBoxScreen() {
        View tab = openBoxGenerationTab().requireView();
        RecyclerView list = tab.findViewById(R.id.recycleView);
        AppFlow.waitUntil("open boxes", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("BOX-DOC-0001", ((TextView) row(list, 0).findViewById(R.id.txt_doc_no)).getText().toString());

        TextView search = tab.findViewById(R.id.ett_search);
        search.setText("BOX-DOC-0002 ");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertBoxScreenStarted("BOX-DOC-0002");
        assertEquals("", search.getText().toString());

        row(list, 2).findViewById(R.id.viewItem_icon).performClick();
        assertBoxScreenStarted("BOX-DOC-0003");
    }

    @Test
    public void callWithoutTheTokenShowsTheResponseCode() throws Exception {
        new SessionManagement(main).setToken(null);
        View tab = openBoxGenerationTab().requireView();
        AppFlow.waitForToast("Response Code : 401");
        assertNull(((RecyclerView) tab.findViewById(R.id.recycleView)).getAdapter());
    }

    /** Hands the activity what the menu sheet hands it for the Box Generation child, and returns the shown tab. */
    private Fragment openBoxGenerationTab() {
        new SessionManagement(main).setSelectedGroupMenuName("Vendor");
        main.onItemClick("Box Generation", new Gson().fromJson(
                "{\"title\":\"Vendor\",\"children\":[{\"title\":\"Box Generation\"},{\"title\":\"Box Discard\"}]}", MenuData.class));
        ShadowLooper.idleMainLooper();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return page.getChildFragmentManager().getFragments().stream().filter(Fragment::isResumed).findFirst().get();
    }

    private void assertBoxScreenStarted(String documentNo) {
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BoxList2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(documentNo, started.getStringExtra("document_no"));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

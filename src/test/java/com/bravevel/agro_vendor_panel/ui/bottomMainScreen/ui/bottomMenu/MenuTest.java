/*
 * Walks the bottom menu sheet of BottomMainActivity. Tapping the menu navigation item shows
 * BottomDialogFragment with a single group, Vendor. Clicking the group swaps the group list for
 * its two children, and the back control restores the group view titled All Categories. Picking
 * the second child closes the sheet and puts MenuMainPageFragment in the container; its tabs list
 * both children, it opens on the one chosen, and only that page's fragment is resumed.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.bottomMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravevel.agro_vendor_panel.AppFlow;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxDiscard.BoxDiscardFragment;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.menuHandler.MenuMainPageFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void menuSheetOpensTheVendorTabs() {
        AppFlow.portal();
        BottomMainActivity main = AppFlow.mainScreen();
        AppFlow.tapNavigation(main, R.id.navigation_menu);
        // The sheet is looked up by BottomDialogFragment.TAG, so it must be shown under that tag.
        BottomDialogFragment sheet = (BottomDialogFragment) main.getSupportFragmentManager().findFragmentByTag(BottomDialogFragment.TAG);
        View view = sheet.requireView();
        RecyclerView groups = view.findViewById(R.id.menu_group_list);
        RecyclerView children = view.findViewById(R.id.child_menu);
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals("Vendor", text(AppFlow.row(groups, 0), R.id.title_group));

        AppFlow.row(groups, 0).findViewById(R.id.layout_container_menu).performClick();
        // Selecting a group hides the group list and titles the sheet with the group's name above
        // its children.
        assertEquals(View.GONE, groups.getVisibility());
        assertEquals("Vendor", text(view, R.id.title_text));
        assertEquals(2, children.getAdapter().getItemCount());
        assertEquals("Box Generation", text(AppFlow.row(children, 0), R.id.title_text));
        assertEquals("Box Discard", text(AppFlow.row(children, 1), R.id.title_text));

        view.findViewById(R.id.back_press).performClick();
        assertEquals(View.VISIBLE, groups.getVisibility());
        // Back hides the children again and resets the title to All Categories.
        assertEquals(View.GONE, children.getVisibility());
        assertEquals("All Categories", text(view, R.id.title_text));

        AppFlow.row(groups, 0).findViewById(R.id.layout_container_menu).performClick();
        AppFlow.row(children, 1).findViewById(R.id.layout_container).performClick();
        // Dismissing the sheet and replacing the fragment are both posted, so the main looper is
        // run before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
        MenuMainPageFragment page = (MenuMainPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        TabLayout tabs = page.requireView().findViewById(R.id.tabLayout);
        ViewPager pager = page.requireView().findViewById(R.id.viewPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Box Generation", tabs.getTabAt(0).getText().toString());
        // The chosen child, index 1, is both the selected tab and the pager's current item, so the
        // page opens on Box Discard rather than on the first tab.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, pager.getCurrentItem());
        // Only the shown page is resumed.
        Fragment shown = page.getChildFragmentManager().getFragments().stream().filter(Fragment::isResumed).findFirst().get();
        assertTrue(shown instanceof BoxDiscardFragment);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

/*
 * Tests the dashboard of BottomMainActivity against the portal prepared before each test. It
 * checks the header date, vendor name and email, the inventory totals and lists, and the slider.
 * Back, both from the dashboard and from a page that replaced it, must ask before exiting.
 * Reselecting the dashboard or recreating the activity must not leave a second DashboardFragment,
 * and the loading dialog must close when the portal is down. After returning from a back-stack
 * page, the slider must advance one page in three seconds.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravevel.agro_vendor_panel.AppFlow;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.StaticMethod.StaticMethod;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel.BottomMainModel;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.menuHandler.PageNotFoundFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import standin.portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void portal() {
        AppFlow.portal();
    }

    @Test
    public void dashboardShowsUserSliderAndInventory() {
        BottomMainActivity main = AppFlow.mainScreen();
        waitForDashboard(main);

        // Only the date part is compared, because the time in the header may change between the
        // screen loading and this check.
        assertTrue(text(main, R.id.txtHdrDate).startsWith(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date())));
        // txtHdrWindSpd holds the vendor's name and txtHdrHmdPersentage the login email.
        assertEquals("Vendor One", text(main, R.id.txtHdrWindSpd));
        assertEquals(AppFlow.EMAIL, text(main, R.id.txtHdrHmdPersentage));
        assertEquals("7", text(main, R.id.total_units));
        assertEquals("1", text(main, R.id.total_box_dis));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recycleView_packedinv)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recycleView_dispatch)).getAdapter().getItemCount());
        ViewPager slider = main.findViewById(R.id.viewPager);
        AppFlow.waitUntil("slider", () -> slider.getAdapter() != null);
        assertEquals(2, slider.getAdapter().getCount());
    }

    @Test
    public void backOnTheDashboardAsksToExit() {
        BottomMainActivity main = AppFlow.mainScreen();
        // Back on the dashboard opens the exit dialog instead of leaving.
        main.onBackPressed();
        AlertDialog exit = exitDialog(main);
        // The negative button closes the dialog and keeps the dashboard.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Dashboard").isVisible());

        // Profile replaces the dashboard; Back returns to it and asks again.
        AppFlow.tapNavigation(main, R.id.navigation_profile);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Profile").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("Dashboard").isVisible());
        // Back from Profile first brings the dashboard back and then shows the exit dialog; both
        // are checked before the dialog is answered.
        main.onBackPressed();
        exit = exitDialog(main);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Dashboard").isVisible());
        // The positive button finishes the activity.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aReselectedOrRotatedDashboardIsNotAddedTwice() {
        // bottomMainModel is static and outlives each activity, so it is reset before a new
        // activity is built.
        BottomMainActivity.bottomMainModel = new BottomMainModel();
        AppFlow.login(AppFlow.EMAIL, AppFlow.PASSWORD);
        ActivityController<BottomMainActivity> controller = Robolectric.buildActivity(BottomMainActivity.class).setup();
        waitForDashboard(controller.get());

        // The menu sheet clears the tab flags, so Dashboard loads anew and replaces the one shown.
        AppFlow.tapNavigation(controller.get(), R.id.navigation_menu);
        AppFlow.tapNavigation(controller.get(), R.id.navigation_dashboard);
        waitForDashboard(controller.get());
        // After the reload, the fragment manager may hold only one DashboardFragment.
        assertEquals(1, dashboards(controller.get()));

        // Recreation restores fragments from saved state; the count of one and the single
        // back-stack entry show that the restored dashboard is not added again.
        controller.recreate();
        waitForDashboard(controller.get());
        assertEquals(1, dashboards(controller.get()));
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theLoadingDialogClosesWhenThePortalCannotBeReached() {
        BottomMainActivity.bottomMainModel = new BottomMainModel();
        AppFlow.login(AppFlow.EMAIL, AppFlow.PASSWORD);
        // Starting a server and stopping it at once leaves no portal answering, so both dashboard
        // requests fail.
        PortalServer.start().stop();
        try {
            Robolectric.buildActivity(BottomMainActivity.class).setup();
            // Each failed request shows a toast, so two toasts mean both requests have failed.
            AppFlow.waitUntil("both requests failed", () -> ShadowToast.shownToastCount() >= 2);
            assertFalse("loading dialog closed", ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The portal is set up again in finally, so later tests find it running even when an
            // assertion fails.
            AppFlow.portal();
        }
    }

    @Test
    public void theFadingBackStackLoaderReturnsToTheDashboardWhoseSliderKeepsItsPace() {
        BottomMainActivity main = AppFlow.mainScreen();
        waitForDashboard(main);
        // loadBackStackFragment_anim puts PageNotFound on the back stack in place of the
        // dashboard.
        StaticMethod.loadBackStackFragment_anim(main, new PageNotFoundFragment(), "PageNotFound");
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("PageNotFound").isVisible());

        main.onBackPressed();
        // Back returns to the dashboard and asks to exit, and declining keeps the dashboard.
        exitDialog(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Dashboard").isVisible());
        waitForDashboard(main);
        ViewPager slider = main.findViewById(R.id.viewPager);
        assertEquals(0, slider.getCurrentItem());
        // Advancing the main looper by three seconds lets the slider move from page 0 to page 1
        // and no further.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("one page in 3 s", 1, slider.getCurrentItem());
    }

    /** Waits for both replies of the dashboard shown: the inventory totals and the slider. */
    private static void waitForDashboard(BottomMainActivity main) {
        // The two totals come from the inventory reply and the adapter from the slider reply, so
        // the dashboard counts as loaded only when all three hold.
        AppFlow.waitUntil("inventory totals and slider", () -> "3".equals(text(main, R.id.total_box))
                && "2".equals(text(main, R.id.total_units_dis)) && ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null);
    }

    private static long dashboards(BottomMainActivity main) {
        // Counts every DashboardFragment the activity's fragment manager holds, hidden ones
        // included.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DashboardFragment).count();
    }

    private static AlertDialog exitDialog(BottomMainActivity main) {
        // Posted work runs first, so the dialog that Back shows is the latest one.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals(main.getString(R.string.exit_app), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) dialog;
    }

    private static String text(BottomMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

package com.bravevel.agro_vendor_panel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.login.LoginMainActivity;
import com.bravevel.agro_vendor_panel.menu.MenuData;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel.BottomMainModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.portal.PortalServer;

/** Test helpers: the stand-in portal, waiting for the app's background calls, and logging in. */
public final class AppFlow {
    public static final String EMAIL = "vendor@example.com";
    public static final String PASSWORD = "Vendor@123";

    private AppFlow() {
    }

    /** The stand-in portal with its seeded state. */
    public static PortalServer portal() {
        PortalServer portal = PortalServer.start();
        portal.reset();
        return portal;
    }

    /** Runs the main looper until the condition holds, failing after 20 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for a toast, plain or MDToast, whose text contains the given words. */
    public static void waitForToast(String text) {
        waitUntil("toast \"" + text + "\"", () -> toastText().contains(text));
    }

    public static String toastText() {
        if (ShadowToast.getLatestToast() == null) {
            return "";
        }
        View view = ShadowToast.getLatestToast().getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen, as a user would. */
    public static void login(String email, String password) {
        ActivityController<LoginMainActivity> login = Robolectric.buildActivity(LoginMainActivity.class).setup();
        type(login.get(), R.id.edtUsername, email);
        type(login.get(), R.id.edtPassword, password);
        login.get().findViewById(R.id.btLogin).performClick();
        waitUntil("login", () -> login.get().isFinishing());
    }

    /** Logs in as the seeded vendor and opens the main screen on its dashboard. */
    public static BottomMainActivity mainScreen() {
        // The bottom tab flags are static and would otherwise carry over from an earlier test.
        BottomMainActivity.bottomMainModel = new BottomMainModel();
        login(EMAIL, PASSWORD);
        return Robolectric.buildActivity(BottomMainActivity.class).setup().get();
    }

    /** Taps an item of the bottom navigation. */
    public static void tapNavigation(BottomMainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Hands the main screen what the menu sheet hands it for a Vendor child, and returns the page shown. */
    public static Fragment openVendorTab(BottomMainActivity main, String child) {
        new SessionManagement(main).setSelectedGroupMenuName("Vendor");
        main.onItemClick(child, new Gson().fromJson(
                "{\"title\":\"Vendor\",\"children\":[{\"title\":\"Box Generation\"},{\"title\":\"Box Discard\"}]}", MenuData.class));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return page.getChildFragmentManager().getFragments().stream().filter(Fragment::isResumed).findFirst().get();
    }

    /** The row at a position, laying the list out first. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

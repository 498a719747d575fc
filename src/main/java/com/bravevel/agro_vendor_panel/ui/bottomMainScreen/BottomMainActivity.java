/*
 * Hosts a bottom navigation bar that loads a dashboard or profile fragment into one container and
 * opens a bottom-sheet menu for the middle item. A static model's two flags record whether the
 * dashboard or the profile is showing, so tapping the active tab again loads nothing. Loads, menu
 * picks and Back all update those flags. A menu pick comes back through onItemClick, which passes
 * the chosen group as JSON and the child title to a menu page fragment. Back pops one load at a
 * time and asks for confirmation once the dashboard is visible.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.menu.MenuData;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.bottomMenu.BottomDialogFragment;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard.DashboardFragment;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel.BottomMainModel;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.menuHandler.MenuMainPageFragment;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.profile.ProfileFragment;

import java.util.List;

public class BottomMainActivity extends AppCompatActivity implements BottomDialogFragment.ItemClickListener {

    /**
     * Static, so the flags live as long as the process, not this activity instance, and other
     * classes can read them. 0 means not showing and 1 means showing.
     */
    public static BottomMainModel bottomMainModel = new BottomMainModel();
    private BottomNavigationView navView;
    /**
     * Created once in initView and reused, so every Menu tap shows the same sheet instance.
     */
    BottomDialogFragment bottomDialogFragment = null;
    /**
     * Set to the back stack count when Back finds a visible fragment, and reset to 0 when the exit
     * dialog is cancelled.
     */
    int frag_count = 0;
    String getKey = "";
    SessionManagement sessionManagement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_main);
        getSupportActionBar().hide();

        initView();

    }

    public void initView() {

        sessionManagement = new SessionManagement(getApplicationContext());

        navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(navigationItemSelectedListener);


        bottomDialogFragment = new BottomDialogFragment().newInstance();
        // Tagged "Dashboard" so onBackPressed can recognise it and offer the exit dialog. A
        // recreated activity gets its fragments back, so it loads none.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            loadFragments(new DashboardFragment(), "Dashboard");
    }


    /**
     * Returns true for every item, so the bar marks the tapped item as selected even when nothing
     * loads. For example, tapping Profile while is_profile_active is 1 leaves fragment null and
     * loads nothing.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = item -> {

        String tag = "";
        Fragment fragment = null;
        switch (item.getItemId()) {
            case R.id.navigation_dashboard:
                if (bottomMainModel.is_dashboard_active == 0) {
                    fragment = new DashboardFragment();
                    bottomMainModel.is_profile_active = 0;
                    bottomMainModel.is_dashboard_active = 1;
                    tag = "Dashboard";
                }
                break;

            case R.id.navigation_menu:
                try {
                    // Menu clears both flags, so the next Dashboard or Profile tap builds a fresh
                    // fragment, even though the container still shows the old one.
                    bottomMainModel.is_profile_active = 0;
                    bottomMainModel.is_dashboard_active = 0;
                    if (bottomDialogFragment != null) {
                        if (!bottomDialogFragment.isVisible()) {
                            // Shown only when not already visible. Any exception from show is
                            // printed instead of crashing the listener.
                            bottomDialogFragment.show(getSupportFragmentManager(), BottomDialogFragment.TAG);
                        }
                    }
                    // No fragment is set here, so the container is untouched. The sheet's child
                    // click drives the next load.
                    tag = "Menu";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.navigation_profile:
                if (bottomMainModel.is_profile_active == 0) {
                    fragment = new ProfileFragment();
                    bottomMainModel.is_dashboard_active = 0;
                    bottomMainModel.is_profile_active = 1;
                    tag = "Profile";
                }
                break;
        }

        if (fragment != null) {
            loadFragments(fragment, tag);
        }

        return true;
    };

    /**
     * A "Dashboard" tag (any case) adds on top of the container, and any other tag replaces
     * everything in it. Both push a back stack entry, so Back undoes one load at a time. The
     * Dashboard entry is named, so a new Dashboard load first pops back to before the last one.
     */
    private void loadFragments(Fragment fragment, String tag) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (tag.equalsIgnoreCase("Dashboard")) {
            // Flags are also set here because a load that bypasses the listener, such as the first
            // one in initView, must still mark the dashboard active.
            if (bottomMainModel.is_dashboard_active == 0) {
                bottomMainModel.is_profile_active = 0;
                bottomMainModel.is_dashboard_active = 1;
            }

            // For example, with a stack of [Dashboard, Profile], popping to "Dashboard" inclusive
            // removes both entries, so the new dashboard becomes the only entry.
            fragmentManager.popBackStack(tag,  FragmentManager.POP_BACK_STACK_INCLUSIVE);

            fragmentTransaction.add(R.id.container, fragment, tag);

            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        } else {

            fragmentTransaction.replace(R.id.container, fragment, tag);
            // An unnamed entry is removed only by Back or by the inclusive pop of an older
            // Dashboard entry beneath it.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }


    }

    @Override
    public void onBackPressed() {
        try {
            // Back pops the last load first, then looks at what is still visible. If Dashboard is
            // visible afterwards, the user is asked whether to exit. The first Dashboard load is
            // kept, so Back on it asks to exit instead of leaving an empty screen.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1)
                super.onBackPressed();

            FragmentManager fragmentManager = getSupportFragmentManager();

            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                for (Fragment fragment : fragmentList) {
                    if (fragment != null && fragment.isVisible()) {

                        // An untagged fragment is treated as "", so the comparison below cannot be
                        // made on null.
                        String tag = fragment.getTag() == null ? "" : fragment.getTag();

                        frag_count = fragmentManager.getBackStackEntryCount();

                        if (tag.equalsIgnoreCase("Dashboard")) {

                            // Back may reveal the dashboard after the profile was active, so the
                            // flags are brought back in line.
                            if ((bottomMainModel.is_dashboard_active == 0)) {
                                bottomMainModel.is_dashboard_active = 1;
                                bottomMainModel.is_profile_active = 0;
                            }

                            showAlertDialog();

                            // Stops at the first visible dashboard, so only one dialog opens.
                            break;
                        }
                    }
                }
            } else if (fragmentList == null || fragmentList.size() == 0)
                Toast.makeText(this, "fragments is empty.", Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            // A failure anywhere in the back handling still offers the exit dialog, rather than
            // leaving Back without effect.
            showAlertDialog();
        }
    }

    private void showAlertDialog() {

        new AlertDialog.Builder(this)
                .setIcon(R.drawable.alert)
                .setTitle("Exit")
                .setCancelable(false)
                .setMessage(R.string.exit_app)
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Calls the default back handling directly, skipping this class's
                        // override, so the dialog is not raised again. Then finish closes the
                        // activity.
                        onSuperBackPressed();
                        finish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves the back stack and the visible dashboard as they are.
                        frag_count = 0;
                    }
                })
                .show();
    }

    public void onSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(String itemTitle, MenuData data) {
        MenuMainPageFragment menuMainPageFragment = new MenuMainPageFragment();
        Bundle args = new Bundle();
        // The group goes in as Gson JSON under "selected_Group" and the child title under
        // "selected_Group_child". A receiving fragment must read these exact keys.
        args.putString("selected_Group", new Gson().toJson(data));
        args.putString("selected_Group_child", itemTitle);

        menuMainPageFragment.setArguments(args);
        // "profile" does not match "Dashboard" in any case, so this takes the replace path. The
        // flags stay as the Menu tap left them, both 0.
        loadFragments(menuMainPageFragment, "profile");
    }
}

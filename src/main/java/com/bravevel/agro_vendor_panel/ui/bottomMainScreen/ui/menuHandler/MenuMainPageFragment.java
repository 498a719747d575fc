/*
 * Shows the children of one menu group as tabs over a ViewPager. The group arrives as Gson JSON in
 * the selected_Group argument, and the child to open arrives as selected_Group_child. The tabs are
 * added before the adapter is set, and two listeners keep the tabs and pages in step in both
 * directions.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.menuHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.menu.MenuData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

/**
 * One tab per child of the picked menu group, each paged by MenuTabAdapter, with the picked child's
 * tab selected.
 */
public class MenuMainPageFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_main_page_fragment, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager viewPager = view.findViewById(R.id.viewPager);

        MenuData menuData = new Gson().fromJson(getArguments().getString("selected_Group"), MenuData.class);
        String selectedChild = getArguments().getString("selected_Group_child", "");
        // Stays 0 when no title matches. When several titles match, ignoring case, the last one
        // wins: 'box discard' among Box Generation and Box Discard gives 1.
        int selected = 0;
        for (int i = 0; i < menuData.children.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(menuData.children.get(i).title));
            if (menuData.children.get(i).title.equalsIgnoreCase(selectedChild)) {
                selected = i;
            }
        }

        viewPager.setAdapter(new MenuTabAdapter(getContext(), getChildFragmentManager(), tabLayout,
                new SessionManagement(getActivity()), "", ""));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Needs at least one child, since getTabAt returns null for a position that has no tab.
        tabLayout.getTabAt(selected).select();
        return view;
    }
}

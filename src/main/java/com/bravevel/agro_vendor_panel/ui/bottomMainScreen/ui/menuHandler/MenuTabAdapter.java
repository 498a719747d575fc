/*
 * Supplies one fragment per tab of a TabLayout, choosing it from two strings: the group menu name
 * stored in SessionManagement and the text of the tab at the requested position. Only the "Vendor"
 * menu maps tabs to working screens, BoxList_2_Fragment for "Box Generation" and
 * BoxDiscardFragment for "Box Discard". Every other listed menu and tab resolves to
 * PageNotFoundFragment, as does any unmatched pair. A key and value given at construction are
 * attached as a one-entry Bundle to each fragment built from a matched tab, and the tab count is
 * read once when the adapter is created.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.menuHandler;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxDiscard.BoxDiscardFragment;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2.BoxList_2_Fragment;

public class MenuTabAdapter extends FragmentStatePagerAdapter
{
    private Context myContext;
    TabLayout tabLayout;
    int totalTabs;
    SessionManagement sessionManagement;
    /**
     * When the key is null or empty no arguments are attached; the value is passed as is, even if
     * null.
     */
    String pass_key_to_child_fragment, pass_data_to_child_fragment;

    public MenuTabAdapter(Context context, FragmentManager fm, TabLayout tabs, SessionManagement sessionManagement, String pass_key_to_child_fragment, String pass_data_to_child_fragment)
    {
        // With this behavior only the current page's fragment reaches RESUMED, while neighbouring
        // pages kept by the pager stop at STARTED. Pages that leave the pager's range have their
        // fragments destroyed with state saved, so getItem may run again for the same position.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        myContext = context;
        // Read once here, so tabs added or removed later do not change getCount for this adapter.
        totalTabs = tabs.getTabCount();
        this.tabLayout = tabs;
        this.sessionManagement = sessionManagement;
        this.pass_data_to_child_fragment = pass_data_to_child_fragment;
        this.pass_key_to_child_fragment = pass_key_to_child_fragment;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Stays empty if the tab at this position or its text is missing. The exception is
        // swallowed, and the inner switches then match nothing, which gives the not-found page.
        String header_title = "";
        try
        {
            header_title = tabLayout.getTabAt(position).getText().toString();
        }
        catch (Exception ex)
        {

        }

        Fragment fragment = null;
        // This must not be null, because a switch on a null String throws NullPointerException.
        // Matching here and on the tab title is exact and case-sensitive.
        String menu_name = sessionManagement.getSelectedGroupMenuName();
        switch (menu_name)
        {
            // Each menu block sets fragment only for its listed tab titles; any other title leaves
            // fragment null.
            case "Order Booking":
            {
                switch (header_title)
                {
                    case "Order List":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Order Approve":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Create Order":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Order Rejected List":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Order Approved List":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            case "Order Fulfillment":
            {
                switch (header_title)
                {
                    case "Pending DO List":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "DO Creation List":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            case "TA / DA":
            {
                switch (header_title)
                {
                    case "TA / DA List":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Add TA / DA":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "TA / DA Approve List":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            case "Allotment Letter":
            {
                switch (header_title)
                {
                    case "Allotment Create":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Allotment List":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            case "Collection Target":
            {
                switch (header_title)
                {

                    case "Collection List":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            case "Stock Transfer":
            {
                switch (header_title)
                {
                    case "Stock Transfer Create":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Stock Transfer List":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            case "Current Outstanding":
            {
                switch (header_title)
                {

                    case "Current Outstanding Create":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Current Outstanding List":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            case "Distributor Target":
            {
                switch (header_title)
                {
                    case "Distributor Target Create":
                    fragment = new PageNotFoundFragment();
                    break;
                    case "Distributor Target List":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            case "Setup":
            {
                switch (header_title)
                {

                    case "Check Update":
                    fragment = new PageNotFoundFragment();
                    break;
                }
            }
            break;
            // Example: menu "Vendor" with the tab titled "Box Discard" yields a new
            // BoxDiscardFragment, while a tab titled "Box Report" under the same menu leaves
            // fragment null.
            case "Vendor":
            {
                switch (header_title)
                {

                    case "Box Generation":
                    fragment = new BoxList_2_Fragment();
                    break;
                    case "Box Discard":
                    fragment = new BoxDiscardFragment();
                    break;
                }
            }
            break;
        }


        // This fallback returns early, so the page built here never gets the Bundle, unlike the
        // PageNotFoundFragment instances created in the switch above.
        if (fragment == null)
        {
            return new PageNotFoundFragment();
        }

        //here pass_key_to_child_fragment & pass_data_to_child_fragment are used to pass data from activity to fragment
        if (pass_key_to_child_fragment != null && !pass_key_to_child_fragment.equalsIgnoreCase(""))
        {
            // A fresh Bundle holding the single key/value pair is made for every fragment, since
            // getItem builds a new fragment on each call.
            Bundle args = new Bundle();
            args.putString(pass_key_to_child_fragment, pass_data_to_child_fragment);
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public int getCount()
    {
        // Positions passed to getItem therefore range from 0 to totalTabs - 1.
        return totalTabs;
    }
}

/*
 * Fragment that only shows the fragment_page_not_found layout; MenuTabAdapter returns it for
 * unmatched menus and tabs.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.menuHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravevel.agro_vendor_panel.R;

public class PageNotFoundFragment extends Fragment
{

    /**
     * attachToRoot is false because the fragment system adds the returned view to container
     * itself.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_page_not_found, container, false);
    }
}

/*
 * Shows a bottom sheet that lists menu groups, read from JSON kept in the session, in a two-column
 * grid, and then a tapped group's children in a second grid. A tapped child is reported to the
 * hosting activity. Only groups titled "Vendor" are kept, each trimmed to its "Box Generation" and
 * "Box Discard" children. The host must implement ItemClickListener, which is checked at attach. A
 * child tap saves the names to the session, calls the host and dismisses the sheet. The sheet's
 * state callback and touch listener together lock dragging once the sheet is expanded and collapse
 * it on the next touch down.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.bottomMenu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.menu.MenuData;
import com.bravevel.agro_vendor_panel.ui.adapter.menu_adapter.MenuGroupCategoryAdapter;
import com.bravevel.agro_vendor_panel.ui.adapter.menu_adapter.Menu_Child_Adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BottomDialogFragment extends BottomSheetDialogFragment implements MenuGroupCategoryAdapter.OnItemClickListner, Menu_Child_Adapter.OnChildItemClick {

    /**
     * Both grids share one area. onItemGroupClick and callBackpress switch which one is visible.
     */
    RecyclerView group_reyclerview, child_menu_recycelrview;
    Chip close_dilog_bt;
    private ImageView back_press;
    private TextView title_text;
    Context context;
    SessionManagement sessionManagement;
    /**
     * Assigned in the show listener, so it stays null until the dialog is first shown.
     */
    BottomSheetBehavior bottomSheetBehavior;

    /**
     * Set in onAttach and cleared in onDetach, so a child click reaches the host only while
     * attached.
     */
    private ItemClickListener mListener;

    public interface ItemClickListener {
        /**
         * key is the tapped child's title, and data is the group that child belongs to.
         */
        public void onItemClick(String key, MenuData data);
    }

    public BottomDialogFragment() {
        // Required empty public constructor
    }

    public BottomDialogFragment newInstance() {
        return new BottomDialogFragment();
    }

    /**
     * The activity shows the sheet under this tag.
     */
    public static final String TAG = "ActionBottomDialogNew";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) d;
                // design_bottom_sheet is the Material container inside BottomSheetDialog. Its
                // behavior is read in onShow, once the dialog's views exist.
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Hiding the sheet dismisses the whole fragment. Reaching expanded turns
                        // dragging off, and only the touch listener below turns it back on.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // Hiding ends the fragment, so reopening goes through show again.
                            dismiss();
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.setDraggable(false);
                        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        // Registered again on every slide callback. A view holds one touch
                        // listener, so each call replaces the last, and none exists before the
                        // first slide.
                        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // A touch down re-enables dragging, collapses the sheet and returns
                                // false so the sheet still gets the event. Every other action is
                                // consumed here.
                                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                                    bottomSheetBehavior.setDraggable(true);
                                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    return false;
                                }
                                return true;
                            }
                        });
                    }
                });
            }
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sessionManagement = new SessionManagement(getActivity());

        group_reyclerview = view.findViewById(R.id.menu_group_list);
        // Two columns for groups, and the same for children below.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        group_reyclerview.setLayoutManager(mLayoutManager);

        child_menu_recycelrview = view.findViewById(R.id.child_menu);
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(getActivity(), 2);
        child_menu_recycelrview.setLayoutManager(mLayoutManager1);


        close_dilog_bt = view.findViewById(R.id.close_dilog_bt);
        back_press = view.findViewById(R.id.back_press);

        title_text = view.findViewById(R.id.title_text);

        // The close chip dismisses the sheet without reporting anything to the host.
        close_dilog_bt.setOnClickListener(v -> dismiss());

        setAllCategory();

        back_press.setOnClickListener(view1 -> callBackpress());
    }

    /**
     * Parses the session's menu JSON with a TypeToken so Gson keeps the generic list type. For
     * example, [Vendor{Box Generation, Reports, Box Discard}, Admin{...}] becomes [Vendor{Box
     * Generation, Box Discard}]. Each call parses afresh, so trimming the parsed objects leaves
     * the stored JSON unchanged.
     */
    List<MenuData> getmenuDataList() {
        Type listType = new TypeToken<List<MenuData>>() {
        }.getType();

        List<MenuData> menuDataList = new ArrayList<>();
        List<MenuData> updatedDataList = new Gson().fromJson(sessionManagement.getMenu(), listType);
        List<MenuData.SubMenu> subMenuList;
        List<MenuData.SubMenu> updatedlist;

        for (int i = 0; i < updatedDataList.size(); i++) {


            // Titles are compared ignoring case, and every group not titled Vendor is dropped.
            if (updatedDataList.get(i).title.equalsIgnoreCase("Vendor")) {
                subMenuList = updatedDataList.get(i).children;
                updatedlist = new ArrayList<>();

                // The two checks run per child in list order, so kept children keep their original
                // order, and a repeated title is kept each time it appears.
                for (int j = 0; j < subMenuList.size(); j++) {

                    if (subMenuList.get(j).title.equalsIgnoreCase("Box Generation")){
                        updatedlist.add(subMenuList.get(j));
                    }

                    if (subMenuList.get(j).title.equalsIgnoreCase("Box Discard")){
                        updatedlist.add(subMenuList.get(j));
                    }

                }
                // A Vendor group with neither child is still listed, with an empty children list.
                updatedDataList.get(i).children = updatedlist;
                menuDataList.add(updatedDataList.get(i));
            }
        }

        return menuDataList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails at attach with a RuntimeException
        // instead of failing later on a click.
        if (context instanceof ItemClickListener) {
            mListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + "must implement ItemClickListener");
        }
    }

    void setAllCategory() {
        if (getmenuDataList() != null) {
            // Registering this fragment routes group taps to onItemGroupClick.
            MenuGroupCategoryAdapter vendorCategoryAdapter = new MenuGroupCategoryAdapter(getActivity(), getmenuDataList());
            group_reyclerview.setAdapter(vendorCategoryAdapter);
            vendorCategoryAdapter.setOnItemClick(this);
        }
    }

    @Override
    public void onItemGroupClick(int position, List<MenuData> data) {
        // Swaps to the child grid, titled with the group's name. The back arrow appears so
        // callBackpress can swap back.
        group_reyclerview.setVisibility(View.GONE);
        title_text.setText(data.get(position).title);

        child_menu_recycelrview.setVisibility(View.VISIBLE);
        back_press.setVisibility(View.VISIBLE);
        // The adapter gets the group itself, so a child click can report its parent along with its
        // own title.
        Menu_Child_Adapter menu_child_adapter = new Menu_Child_Adapter(getActivity(), data.get(position).children, data.get(position));
        child_menu_recycelrview.setAdapter(menu_child_adapter);
        menu_child_adapter.setchildItemClick(this);
    }


    private void callBackpress() {
        group_reyclerview.setVisibility(View.VISIBLE);
        // Restores the group view. The child adapter stays set but hidden until the next group tap
        // replaces it.
        title_text.setText("All Categories");
        back_press.setVisibility(View.GONE);
        child_menu_recycelrview.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached host.
        mListener = null;
    }

    @Override
    public void onChildItemClick(int position, String title, MenuData data) {
        try {
            // The group title and child title are saved to the session. The try/catch means a
            // failure here still lets the host receive the click.
            sessionManagement.setSelectedGroupMenuName(data.title);
            sessionManagement.setSelectedSubGroupMenuName(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The host is called before dismiss, so it starts its load while the sheet is still
        // showing.
        mListener.onItemClick(title, data);
        Log.d("onChildClick", "onChildItemClick: " + title);
        dismiss();
    }
}

/*
 * Builds the vendor dashboard screen. After the view is created, init binds the views, fills the
 * header from the session and starts two Retrofit requests, one for slider images and one for
 * packed and dispatched inventory. Both requests share one loading dialog, and each reply checks
 * that the fragment still has an activity before it touches views. Inventory replies fill two
 * RecyclerViews and hand the unit and box totals to a single-thread executor, which posts the sums
 * back through the handler. The slider reply sets a ViewPager adapter and starts a self-reposting
 * runnable that onDestroyView removes, and onDestroy shuts down the executor.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.bravevel.agro_vendor_panel.GlobalNotification.NetworkUtil;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.global.CurrentLocation;
import com.bravevel.agro_vendor_panel.global.DateTimeUtilsCustome;
import com.bravevel.agro_vendor_panel.global.ProgressBarDialogLoading;
import com.bravevel.agro_vendor_panel.global.model.CurrentLocationModel;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiInterface;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiUtils;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel.VendorDashBoardASNModal;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends Fragment {

    private ViewPager viewPager;

    private TextView txtHdrLocation, txtHdrDate, txtHdrTemp, txtHdrWindSpd, txtHdrHmdPersentage, txtHdrWeatherDesc;
    private AppCompatImageView imgHdrTempIcon;
    private CurrentLocation currentLocation;
    private CurrentLocationModel currentLocationModel;
    private TabLayout tabLayout;
    private SessionManagement sessionManagement;
    private ProgressBarDialogLoading progressBarDialogLoading;
    private ImageView imgProfile;
    private List<SliderModel> sliderModelList;
    private List<String> video_str = new ArrayList<>();
    /**
     * Shared between startAutoSlider, which assigns and reposts it, and onDestroyView, which
     * removes it from the handler.
     */
    private Runnable runnable = null;
    /**
     * Receives the slider ticks and the total updates posted from the executor thread, and runs
     * them on the looper of the thread that created the fragment.
     */
    private Handler handler = new Handler();

    private RecyclerView recyclerView_packed, recyclerView_dispatch;
    /**
     * tv_total_bx and tv_total_unit show the packed-inventory sums, and tv_total_bx_pack and
     * tv_total_un_pack show the dispatched sums.
     */
    TextView tv_total_bx, tv_total_unit, tv_packed_inv, tv_total_bx_pack, tv_total_un_pack;

    /**
     * One worker thread, so the two summing tasks queued by a reply run one after the other in the
     * order they were submitted.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Only inflates the layout and hides the action bar; the cast requires the host to be an
     * AppCompatActivity.
     */
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        return root;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first, because PageActionOperation sets a listener on imgProfile, which
        // stays null until init finds it.
        init(view);
        PageActionOperation();


    }


    /**
     * Binds every view, fills the header from the session, and then starts the slider and
     * inventory requests; the requests come last because their callbacks write to the views found
     * above.
     */
    private void init(View view) {
        sessionManagement = new SessionManagement(getActivity());
        progressBarDialogLoading = new ProgressBarDialogLoading();
        viewPager = view.findViewById(R.id.viewPager);
        txtHdrLocation = view.findViewById(R.id.txtHdrLocation);
        txtHdrDate = view.findViewById(R.id.txtHdrDate);
        txtHdrTemp = view.findViewById(R.id.txtHdrTemp);
        txtHdrWindSpd = view.findViewById(R.id.txtHdrWindSpd);
        txtHdrHmdPersentage = view.findViewById(R.id.txtHdrHmdPersentage);
        txtHdrWeatherDesc = view.findViewById(R.id.txtHdrWeatherDesc);
        imgHdrTempIcon = view.findViewById(R.id.imgHdrTempIcon);
        tabLayout = view.findViewById(R.id.tablayout);
        imgProfile = view.findViewById(R.id.imgProfile);
        recyclerView_packed = view.findViewById(R.id.recycleView_packedinv);
        recyclerView_dispatch = view.findViewById(R.id.recycleView_dispatch);
        tv_total_bx = view.findViewById(R.id.total_box);
        tv_total_unit = view.findViewById(R.id.total_units);
        tv_packed_inv = view.findViewById(R.id.packed_inven);
        tv_total_bx_pack = view.findViewById(R.id.total_box_dis);
        tv_total_un_pack = view.findViewById(R.id.total_units_dis);

        // Loads the profile picture cropped to a circle, showing user_icon while it loads.
        Glide.with(getActivity())
                .load(sessionManagement.getProfileUrl())
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.user_icon)
                .into(imgProfile);
        txtHdrDate.setText(DateTimeUtilsCustome.getCurrentDateTimeFormat());
        String locationId = sessionManagement.getlocationId();
        // The header shows the location id followed by a comma and a space, so id 12 reads "12, ".
        txtHdrLocation.setText(locationId + ", ");
        // The wind-speed and humidity labels are used here to show the user name and e-mail.
        txtHdrWindSpd.setText(sessionManagement.getUserName());
        txtHdrHmdPersentage.setText(sessionManagement.getUserEmail());
        sliderView();
        dashBoardANSshow();
    }

    /**
     * Sends the user's e-mail as vendor_code. On a successful reply whose first element has
     * condition true, it fills the packed and dispatched lists from that element and ignores any
     * further elements. A failed status, an empty body or a false condition leaves both lists as
     * they were and shows no message.
     */
    private void dashBoardANSshow() {
        // With no connection, no request is made and only a toast is shown.
        if (NetworkUtil.getConnectivityStatusBoolean(getContext())) {
            ApiInterface apiInterface = ApiUtils.getData(getActivity());
            JsonObject object = new JsonObject();
            object.addProperty("vendor_code", sessionManagement.getUserEmail());
            Call<List<VendorDashBoardASNModal>> call = apiInterface.getDashBoardANSdata(object);
            // Both requests share this dialog; the check keeps the second request from opening it
            // again while it is already showing.
            if (!progressBarDialogLoading.isShowing())
                progressBarDialogLoading.showLoadingDialog(getActivity());
            call.enqueue(new Callback<List<VendorDashBoardASNModal>>() {
                @Override
                public void onResponse(Call<List<VendorDashBoardASNModal>> call, Response<List<VendorDashBoardASNModal>> response) {
                    // Hidden before the activity check, so the dialog closes even when the
                    // fragment is gone.
                    progressBarDialogLoading.hideDialog();
                    // A reply that comes after the fragment is gone has no screen to fill.
                    if (getActivity() == null) return;

                    try {
                        if (response.isSuccessful()) {
                            List<VendorDashBoardASNModal> models = response.body();
                            if (models != null && models.size() > 0) {
                                if (models.get(0).condition) {
                                    showDataPackedInven(models.get(0).packed_inventory);
                                    showDataInvenDispatched(models.get(0).inventory_dispatched);


                                }

                            }
                        }
                    } catch (Exception e) {
                        // Any exception raised while filling the lists is shown as an info toast
                        // carrying its message.
                        MDToast.makeText(getActivity(), e.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
                    }


                }

                // Retrofit calls onFailure when no response arrives, for example on a network
                // error; HTTP error statuses go to onResponse instead.
                @Override
                public void onFailure(Call<List<VendorDashBoardASNModal>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    // A reply that comes after the fragment is gone has no screen to fill.
                    if (getActivity() == null) return;
                    MDToast.makeText(getActivity(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            });
        } else {
            MDToast.makeText(getContext(), "Connection problem", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * Sets up the dispatched list and then sums it on the executor; the adapter and the summing
     * task read the same list.
     */
    private void showDataInvenDispatched(List<VendorDashBoardASNModal.InventoryDispatched> inventory_dispatched) {
        DispatecheInvenAdapter dispatecheInvenAdapter = new DispatecheInvenAdapter(getActivity(), inventory_dispatched);
        LinearLayoutManager linearLayoutManager_wise = new LinearLayoutManager(getContext());
        recyclerView_dispatch.setLayoutManager(linearLayoutManager_wise);
        recyclerView_dispatch.setAdapter(dispatecheInvenAdapter);

        // Sum units and boxes off the UI thread, then show the totals
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int total_units = 0;
                int total_box = 0;
                // Example: rows with 5 units and 1 box and with 3 units and 2 boxes give 8 units
                // and 3 boxes; an empty list shows 0 and 0.
                for (int i = 0; i < inventory_dispatched.size(); i++) {
                    total_units = total_units + inventory_dispatched.get(i).no_of_units;
                    total_box = total_box + inventory_dispatched.get(i).no_of_boxes;
                }

                // Copied into finals because the posted runnable can only capture effectively
                // final locals, and the loop reassigns the running totals.
                final int finalTotal_units = total_units;
                final int finalTotal_box = total_box;

                // Views may only be touched on the main thread, so the totals are posted back to
                // it, through the handler, which outlives the fragment's activity.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        tv_total_un_pack.setText(String.valueOf(finalTotal_units));
                        tv_total_bx_pack.setText(String.valueOf(finalTotal_box));
                    }
                });

            }
        });


    }

    /**
     * Same flow as the dispatched list, but for packed inventory, with the sums written to
     * tv_total_unit and tv_total_bx.
     */
    private void showDataPackedInven(List<VendorDashBoardASNModal.PackedInventory> packed_inventory) {
        DashBoardANSAdapter dashBoardANSAdapter = new DashBoardANSAdapter(getActivity(), packed_inventory);
        LinearLayoutManager linearLayoutManager_wise = new LinearLayoutManager(getContext());
        recyclerView_packed.setLayoutManager(linearLayoutManager_wise);
        recyclerView_packed.setAdapter(dashBoardANSAdapter);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                int total_units = 0;
                int total_box = 0;
                // Runs on the executor thread, so it only computes; the view updates are left to
                // the posted runnable below.
                for (int i = 0; i < packed_inventory.size(); i++) {
                    total_units = total_units + packed_inventory.get(i).no_of_units;
                    total_box = total_box + packed_inventory.get(i).no_of_boxes;
                }
                final int finalTotal_units = total_units;
                final int finalTotal_box = total_box;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        tv_total_unit.setText(String.valueOf(finalTotal_units));
                        tv_total_bx.setText(String.valueOf(finalTotal_box));
                    }
                });
            }
        });
    }

    /**
     * Opens the full-size profile picture when the header avatar is tapped.
     */
    private void PageActionOperation() {
        imgProfile.setOnClickListener(v -> {
            showImagePopUp();
        });
    }

    /**
     * Requests slider images for the user's e-mail. A successful reply whose first item has
     * condition true fills the pager. An empty body or a false condition gives a "Record Not
     * found" toast, and an HTTP error status shows the response message.
     */
    private void sliderView() {
        if (NetworkUtil.getConnectivityStatusBoolean(getActivity())) {

            ApiInterface apiInterface = ApiUtils.getData(getActivity());
            Call<List<ImageSlideDashBoardModal>> call = apiInterface.getImageForSlider(
                    sessionManagement.getUserEmail()
            );
            if (!progressBarDialogLoading.isShowing())
                progressBarDialogLoading.showLoadingDialog(getActivity());
            call.enqueue(new Callback<List<ImageSlideDashBoardModal>>() {
                @Override
                public void onResponse(Call<List<ImageSlideDashBoardModal>> call, Response<List<ImageSlideDashBoardModal>> response) {

                    // The finally block hides the dialog on every path through this try, including
                    // the early return when the activity is gone.
                    try {
                        // A reply that comes after the fragment is gone has no screen to fill.
                        if (getActivity() == null) return;
                        if (response.isSuccessful()) {
                            List<ImageSlideDashBoardModal> data = response.body();

                            // Size is checked before get(0), so an empty list reaches the else
                            // branch instead of throwing.
                            if (data != null && data.size() > 0 && data.get(0).condition) {
                                setAdapterImageSlider(data);

                            } else {
                                MDToast.makeText(getActivity(), "Record Not found", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                            }
                        } else {
                            progressBarDialogLoading.hideDialog();
                            MDToast.makeText(getContext(), response.message(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                        }

                    } catch (Exception e) {
                        MDToast.makeText(getContext(), e.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();

                    } finally {
                        progressBarDialogLoading.hideDialog();
                    }

                }

                @Override
                public void onFailure(Call<List<ImageSlideDashBoardModal>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    // A reply that comes after the fragment is gone has no screen to fill.
                    if (getActivity() == null) return;
                    MDToast.makeText(getActivity(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            });
        } else {
            MDToast.makeText(getActivity(), "Connection Problem", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * Builds the adapter from the reply list, starts paging with its page count, and links the tab
     * indicators to the pager; the true flag makes the tabs refresh when the adapter's data
     * changes.
     */
    private void setAdapterImageSlider(List<ImageSlideDashBoardModal> data) {
        SliderAdapter sliderAdapter = new SliderAdapter(getContext(), getActivity(), data);
        viewPager.setAdapter(sliderAdapter);
        startAutoSlider(sliderAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager, true);
    }


    /**
     * Advances one page every 3000 ms and wraps to the first page; with count 4 the order is 0, 1,
     * 2, 3, 0. The runnable reposts itself, so the loop runs until onDestroyView removes it.
     */
    private void startAutoSlider(final int count) {
        // Reads the current page on each tick instead of keeping its own counter, so after a
        // manual swipe the paging continues from that page.
        runnable = new Runnable() {
            @Override
            public void run() {
                int pos = viewPager.getCurrentItem();
                pos = pos + 1;
                // With a count of 0 or 1, the pager is set to page 0 on every tick.
                if (pos >= count) pos = 0;
                viewPager.setCurrentItem(pos);
                // Reposts through the field, which is the same reference onDestroyView removes.
                handler.postDelayed(runnable, 3000);
            }
        };
        // Only the first tick is posted here; later ticks come from the runnable reposting itself.
        handler.postDelayed(runnable, 3000);
    }

    /**
     * Shows the profile picture full size in a dialog with a close chip; any exception while
     * building the dialog becomes an error toast.
     */
    public void showImagePopUp() {
        // Inflated with no parent because the dialog sets it as its content.
        View alertLayout = getActivity().getLayoutInflater().inflate(R.layout.image_popup, null);
        try {
            // The DialogWhenLarge theme without an action bar fills the screen on small devices
            // and shows as a dialog on large ones.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar);
            dialog.setContentView(alertLayout);
            ImageView img = alertLayout.findViewById(R.id.image);
            ProgressBar progressBar = alertLayout.findViewById(R.id.loading);

            try {
                // The spinner is hidden before loading and becomes visible only if starting the
                // Glide request throws; no_results_found is shown while the image loads.
                progressBar.setVisibility(View.GONE);
                Glide.with(getActivity())
                        .load(sessionManagement.getProfileUrl())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.no_results_found)
                        .into(img);
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.VISIBLE);
            }

            // The animation is set through the window attributes before show, so the first
            // appearance already uses it.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.show();
            // The chip is looked up in the inflated content layout and dismisses only this dialog.
            Chip imgClose = alertLayout.findViewById(R.id.close_button);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            MDToast.makeText(getActivity(), e.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onDestroyView() {
        // The runnable is null when the slider never started. Removing it stops the self-posting
        // loop from touching the pager after its view is gone; a new view starts a new loop.
        if (runnable != null)
            handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After shutdown, summing tasks that are already queued still finish, but new ones are
        // refused.
        executor.shutdown();
        super.onDestroy();
    }
}

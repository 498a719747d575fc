/*
 * Shows the signed-in user's boxes in a list fetched from the server, and lets the user open one
 * in BoxList2Activity. getCollectionBoxDataApi posts a filter built from the session's email, and
 * a usable reply goes to bindOrderList, which attaches a new adapter whose taps come back to
 * onClick. The list is fetched when the view is built, on every resume and after a
 * swipe-to-refresh. The search field takes scanner input: an Enter key opens the activity for the
 * typed document number, then clears the field for the next scan.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.bravevel.agro_vendor_panel.GlobalNotification.NetworkUtil;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.global.ProgressBarDialogLoading;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiInterface;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiUtils;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoxList_2_Fragment extends Fragment implements ClickInterface {

    private ProgressBarDialogLoading progressBarDialogLoading;
    private RecyclerView recyclerView;

    private SessionManagement sessionManagement;
    private SwipeRefreshLayout swipe_transfer_list;
    private BoxListAdapter boxListAdapter;
    private TextInputEditText textedit_search;
    private ImageView search_btn;
    LinearLayoutManager manager;
    /**
     * Holds the latest reply; it starts as an empty list, and a successful reply with no body sets
     * it to null, which the check in onResponse handles.
     */
    List<BoxList_2_Modal> dataList;
    BoxList_2_Modal responseData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_box_list_2_, container, false);
        // The session must exist before initView, because initView starts the first fetch, and
        // that fetch reads the user's email from the session.
        sessionManagement = new SessionManagement(getActivity());
        dataList = new ArrayList<>();
        initView(view);

        swipe_transfer_list.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reload runs 1000 ms after the pull; the spinner is stopped first, and the
                // fetch then shows its own loading dialog instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe_transfer_list.setColorScheme(R.color.blue,
                                R.color.red,
                                R.color.green);
                        // stop the refreshing indicator
                        swipe_transfer_list.setRefreshing(false);
                        getCollectionBoxDataApi();

                    }
                }, 1000);
            }
        });

        textedit_search.requestFocus();
        // Keep the soft keyboard hidden; input comes from a scanner
        textedit_search.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            // Returning true consumes the touch, so the field's own touch handling does not run.
            return true;
        });


        textedit_search.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down is acted on, so one Enter press, which also sends a key-up, opens the
            // activity once.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        InputMethodManager imm = (InputMethodManager) v.getContext()
                                .getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(),
                                    0);
                        }

                        Intent intent = new Intent(getActivity(), BoxList2Activity.class);
                        Bundle b = new Bundle();
                        // The scanned text is trimmed, so " AB12 " is sent as "AB12"; onClick uses
                        // the same "document_no" extra key.
                        b.putString("document_no", textedit_search.getText().toString().trim());
                        intent.putExtras(b);
                        startActivity(intent);


                        // Clearing and refocusing leaves the field ready for the next scan without
                        // a tap.
                        textedit_search.setText("");
                        textedit_search.requestFocus();

                        // Returning true consumes Enter so the field does not also handle it;
                        // other keys fall through to false and reach the field as usual.
                        return true;

                    default:
                        break;
                }
            }
            return false;
        });

        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycleView);
        textedit_search = view.findViewById(R.id.ett_search);
        search_btn = view.findViewById(R.id.search_button);
        swipe_transfer_list = view.findViewById(R.id.swipe_transfer_list);

        // The dialog is created before the fetch below, which shows and hides it; textedit_search
        // is assigned above for the same reason, because the fetch moves focus to it.
        progressBarDialogLoading = new ProgressBarDialogLoading();

        getCollectionBoxDataApi();



    }

    public void getCollectionBoxDataApi() {
        // Without a connection nothing is sent and only a toast appears; the list on screen is
        // left as it is.
        if (NetworkUtil.getConnectivityStatusBoolean(getActivity())) {

            // The check keeps a fetch that starts while another fetch's dialog is still up from
            // opening a second dialog.
            if (!progressBarDialogLoading.isShowing()) {
                progressBarDialogLoading.showLoadingDialog(getActivity());
            }

            textedit_search.requestFocus(textedit_search.getText().length());

            ApiInterface api = ApiUtils.getData(getActivity());
            // Every filter is blank except the creator, taken from the session email, and
            // filter_id_done, sent as the string "0"; rowsPerPage 10 with pageNumber 0 asks for
            // the first page of ten rows only.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("filter_document_no", "");
            jsonObject.addProperty("filter_created_by", sessionManagement.getUserEmail());
            jsonObject.addProperty("filter_item_no", "");
            jsonObject.addProperty("filter_second_process_document_no", "");
            jsonObject.addProperty("filter_id_done", "0");
            jsonObject.addProperty("filter_vendor_lot_no", "");
            jsonObject.addProperty("filter_bincode", "");
            jsonObject.addProperty("rowsPerPage", 10);
            jsonObject.addProperty("pageNumber", 0);

            api.getBoxListData(jsonObject).enqueue(new Callback<List<BoxList_2_Modal>>() {

                @Override
                public void onResponse(Call<List<BoxList_2_Modal>> call,
                        Response<List<BoxList_2_Modal>> response) {
                    try {
                        progressBarDialogLoading.hideDialog();
                        if (response.isSuccessful()) {

                            dataList = response.body();

                            // The list is shown only when the reply holds at least one box and the
                            // first box's condition is true; a null body, an empty array or a
                            // first entry with condition false all hide the list and show "No
                            // record found".
                            if (dataList != null && dataList.size() > 0 && dataList.get(0).condition) {

                                bindOrderList(dataList);
                            } else {

                                recyclerView.setVisibility(View.INVISIBLE);
                                MDToast.makeText(getActivity(),
                                        "No record found",
                                        MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
                            }
                        } else {
                            progressBarDialogLoading.hideDialog();
                            // A non-2xx reply shows its HTTP code and message, and the list keeps
                            // whatever it showed before.
                            MDToast.makeText(getActivity(),
                                    "Response Code : " + response.code()
                                            + "\nResponse Message : " + response.message(),
                                    MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                        }
                    } catch (Exception e) {
                        // Any exception while the reply is handled becomes an error toast, and the
                        // finally block still hides the dialog.
                        MDToast.makeText(getActivity(), e.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                    } finally {
                        progressBarDialogLoading.hideDialog();
                    }
                }

                @Override
                public void onFailure(Call<List<BoxList_2_Modal>> call, Throwable t) {
                    // A transport failure hides the dialog and shows the error text, and the list
                    // is not changed.
                    progressBarDialogLoading.hideDialog();
                    MDToast.makeText(getActivity(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            });
        } else {
            MDToast.makeText(getActivity(), "No Internet Connection", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    private void bindOrderList(List<BoxList_2_Modal> resultsBeans) {
        // A new adapter and a new layout manager are built on every successful fetch, rather than
        // the old adapter being updated in place.
        boxListAdapter = new BoxListAdapter(getActivity(), resultsBeans);
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(boxListAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        boxListAdapter.notifyDataSetChanged();
        // Taps on rows are routed back to this fragment's onClick.
        boxListAdapter.RVAdapterClick(this::onClick);

    }

    @Override
    public void onClick(BoxList_2_Modal resultsBean) {
        // getView() supplies both the context and the window token here, so this needs the
        // fragment's view to exist.
        InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
        // Opens the same screen as the Enter path, passing the tapped box's document_no under the
        // same extra key.
        Intent intent = new Intent(getActivity(), BoxList2Activity.class);
        Bundle b = new Bundle();
        b.putString("document_no", resultsBean.document_no);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from BoxList2Activity reloads the list; on first
        // display this fetch comes after the one started in onCreateView.
        getCollectionBoxDataApi();
    }
}

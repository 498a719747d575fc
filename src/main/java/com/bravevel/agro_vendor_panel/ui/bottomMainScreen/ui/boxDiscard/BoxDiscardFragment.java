/*
 * Lets a user scan a box number, look it up on the server and, if the box is completed, show its
 * header and lines and discard it after a confirmation. Pressing Enter in the scanner field stores
 * the trimmed number in scanBoxNo and calls bindHeaderLinesData. Its response either fills the
 * header table and line list and shows the discard button, or hides all of them. The discard
 * button passes the stored number to popupShow, whose Yes button calls hitDiscardApi; on success
 * the same views are hidden again. Both requests send the signed-in user's email from
 * SessionManagement and share one loading dialog.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxDiscard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.bravevel.agro_vendor_panel.GlobalNotification.NetworkUtil;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.global.DateTimeUtilsCustome;
import com.bravevel.agro_vendor_panel.global.ProgressBarDialogLoading;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiInterface;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiUtils;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2.HeaderCreateModal;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2.ScanBoxadapter;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoxDiscardFragment extends Fragment {
    private TextInputEditText etScanBox;
    private RecyclerView recycleViewLines;
    private TableLayout headerDataTableLayout;
    private TextView txtBoxNo,txtCreatedOn,txtCreatedBy,txtExpDate,txtitemNo,txtPackingSize,txtLotNo;
    private MaterialButton discardBtn;
    
    private ProgressBarDialogLoading progressBarDialogLoading;
    private SessionManagement sessionManagement;
    /**
     * Holds the last lookup response whose first entry was accepted with is_done equal to 1; other
     * responses leave it unchanged.
     */
    List<HeaderCreateModal> headerdata = new ArrayList<>();
    /**
     * Set from the scanner field on every Enter press, before the lookup result is known. The
     * discard button reads it at click time.
     */
    private String scanBoxNo="";
    private View lineView;

    public BoxDiscardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_box_discard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up here rather than in onCreateView, because findViewById needs the
        // inflated view that this callback receives.
        initView(view);
    }

    private void initView(View view) {

        etScanBox=view.findViewById(R.id.etScanBox);
        recycleViewLines=view.findViewById(R.id.recycleViewLines);
        headerDataTableLayout=view.findViewById(R.id.headerData);
        txtBoxNo=view.findViewById(R.id.txtBoxNo);
        txtCreatedOn=view.findViewById(R.id.txtCreatedOn);
        txtCreatedBy=view.findViewById(R.id.txtCreatedBy);
        txtExpDate=view.findViewById(R.id.txtExpDate);
        txtitemNo=view.findViewById(R.id.txtItemNo);
        txtPackingSize=view.findViewById(R.id.txtPackingSize);
        txtLotNo=view.findViewById(R.id.txtLotNo);
        discardBtn=view.findViewById(R.id.discardBtn);
        lineView=view.findViewById(R.id.view2);
        // Both helpers are created again each time the view is built, so the loading dialog
        // belongs to the current view.
        progressBarDialogLoading=new ProgressBarDialogLoading();
        sessionManagement=new SessionManagement(getActivity());
        etScanBox.requestFocus(); //focus on Scanner field


        //this will hide soft input
        etScanBox.setOnTouchListener((v, event) -> {
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager!=null)
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Returning true consumes every touch, so the field's own touch handling never runs.
            // Text then arrives only through key events, such as those a hardware scanner sends.
            return true;
        });
        
        etScanBox.setOnKeyListener((v, keyCode, event) -> {
            // Only the ACTION_DOWN of Enter acts; the matching ACTION_UP returns false, so one
            // scan starts one lookup. Other keys also return false, so their characters still
            // reach the field.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager!=null)
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Trimming drops spaces and line ends around the scan, so " B001 " is sent as
                // "B001".
                scanBoxNo=etScanBox.getText().toString().trim();
                bindHeaderLinesData(scanBoxNo);
                // The field is cleared after the request has been built from the string, so the
                // next scan starts in an empty field without changing the current lookup.
                etScanBox.setText("");
                etScanBox.requestFocus();
                return true;
            }else
                return false;

        });

        discardBtn.setOnClickListener(v -> {
            // The constant is passed through popupShow and sent as the "flag" property of the
            // discard request.
            popupShow("DiscardPostedDocument",scanBoxNo);
        });

    }
    /**
     * Builds a confirmation dialog in which only Yes sends the discard request. The flag and box
     * number are captured when the dialog is built, so a later change to the field does not change
     * what Yes sends.
     */
    private void popupShow(final String flagg,String scanBoxNo) {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle("Confirm...");
        builder.setMessage("Do You Want to Discard Document?");
        builder.setIcon(R.drawable.img_done);

        // Add the buttons
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The request runs asynchronously, so the dialog closes at once and the result
                // appears later as a toast.
                hitDiscardApi(flagg,scanBoxNo);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * The loading dialog is shown before the network check is acted on, so the offline branch must
     * hide it again. The request body has three properties: document_no, email_id and flag. The
     * first element of the response decides between the success toast and the error toast, and
     * supplies the message text for both.
     */
    private void hitDiscardApi(String flag,String documentNo) {
        boolean isNetwork = NetworkUtil.getConnectivityStatusBoolean(getActivity());
        progressBarDialogLoading.showLoadingDialog(getActivity());
        if(isNetwork) {
            final ApiInterface apiInterface = ApiUtils.getData(getActivity());
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("document_no",documentNo);
            jsonObject.addProperty("email_id",sessionManagement.getUserEmail());
            jsonObject.addProperty("flag",flag);

            Call<List<HeaderCreateModal>> call = apiInterface.getDiscardDocument(jsonObject);
            call.enqueue(new Callback<List<HeaderCreateModal>>() {
                @Override
                public void onResponse(Call<List<HeaderCreateModal>> call, Response<List<HeaderCreateModal>> response) {
                    try {
                        // On this path the dialog is hidden only by the finally block; the other
                        // paths hide it there a second time.
                        if (response.isSuccessful()) {
                            List<HeaderCreateModal> reportDetail = response.body();
                            // A null or empty body throws here, and the catch below shows the
                            // exception message as a toast.
                            if(reportDetail.get(0).condition){
                                MDToast.makeText(getActivity(),reportDetail.get(0).message, MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                                // The same four views are hidden as when a lookup is rejected, so
                                // the discarded box cannot be discarded again from this screen
                                // without a new scan.
                                headerDataTableLayout.setVisibility(View.GONE);
                                recycleViewLines.setVisibility(View.GONE);
                                discardBtn.setVisibility(View.GONE);
                                lineView.setVisibility(View.GONE);
                                etScanBox.requestFocus();
                            }else {
                                MDToast.makeText(getActivity(),reportDetail.get(0).message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                            }

                        } else {
                            progressBarDialogLoading.hideDialog();
                            MDToast.makeText(getActivity(), "Response Code : " + response.code() + "\nResponse Message : " + response.message(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                        }

                    } catch (Exception e) {
                        progressBarDialogLoading.hideDialog();
                        MDToast.makeText(getActivity(), e.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();

                    } finally {
                        // Finally runs after every branch, including the catch, so a response
                        // always closes the loading dialog.
                        progressBarDialogLoading.hideDialog();
                    }
                }

                @Override
                public void onFailure(Call<List<HeaderCreateModal>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    MDToast.makeText(getActivity(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            });
        }else{
            progressBarDialogLoading.hideDialog();
            MDToast.makeText(getActivity(), "No Internet Connection", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * Looks up a scanned box. Unlike hitDiscardApi, it shows the loading dialog only after the
     * offline check has passed, so the offline branch has nothing to hide.
     */
    private void bindHeaderLinesData(String documentNo) {
        boolean isNetwork = NetworkUtil.getConnectivityStatusBoolean(getActivity());
        if(isNetwork) {
            final ApiInterface apiInterface = ApiUtils.getData(getActivity());

            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("document_no",documentNo);
            jsonObject.addProperty("email_id",sessionManagement.getUserEmail());

            Call<List<HeaderCreateModal>> call = apiInterface.getHeaderListData(jsonObject);
            // The check stops a second dialog from stacking on the first when scans arrive before
            // the previous response.
            if(!progressBarDialogLoading.isShowing()){
                progressBarDialogLoading.showLoadingDialog(getActivity());
            }
            call.enqueue(new Callback<List<HeaderCreateModal>>() {
                @Override
                public void onResponse(Call<List<HeaderCreateModal>> call, Response<List<HeaderCreateModal>> response) {
                    if (response.isSuccessful()) {
                        List<HeaderCreateModal> reportDetail = response.body();
                        try {
                            // There are three outcomes. Accepted with is_done equal to 1 shows the
                            // box. Accepted with any other is_done value hides everything with a
                            // completed-box warning. A null, empty or rejected response hides
                            // everything with an invalid-box warning.
                            if(reportDetail!=null && reportDetail.size()>0 && reportDetail.get(0).condition) {
                                etScanBox.requestFocus();
                                //  W H E N  D O C U M E N T  I S  A L R E A D Y  P O S T E D
                                if(reportDetail.get(0).is_done==1){
                                    // Only this branch replaces headerdata, so the stored list
                                    // always describes a box whose details were shown.
                                    headerdata=reportDetail;
                                    bindHeaderdata(headerdata);
                                    // The line rows come from the ml list nested in the first
                                    // element, not from the other elements of the response.
                                    setLinesData(reportDetail.get(0).ml);

                                    discardBtn.setVisibility(View.VISIBLE);
                                    lineView.setVisibility(View.VISIBLE);

                                }else{
                                    // Hiding here keeps a previously shown box and its discard
                                    // button from staying on screen after a scan that did not
                                    // qualify.
                                    headerDataTableLayout.setVisibility(View.GONE);
                                    recycleViewLines.setVisibility(View.GONE);
                                    discardBtn.setVisibility(View.GONE);
                                    lineView.setVisibility(View.GONE);
                                    etScanBox.requestFocus();
                                    MDToast.makeText(getActivity(), "Please Scan Completed box", 3, MDToast.TYPE_WARNING).show();
                                }
                            }else{
                                // Hidden too, so discard cannot send this number for the box shown.
                                headerDataTableLayout.setVisibility(View.GONE);
                                recycleViewLines.setVisibility(View.GONE);
                                discardBtn.setVisibility(View.GONE);
                                lineView.setVisibility(View.GONE);
                                MDToast.makeText(getActivity(), "Please Scan/Select Valid Box.", 3, MDToast.TYPE_WARNING).show();
                                etScanBox.requestFocus();
                            }

                        } catch (Exception e) {
                            // An exception such as a null ml list shows its message as a toast;
                            // the finally block then closes the dialog as well.
                            progressBarDialogLoading.hideDialog();
                            MDToast.makeText(getActivity(), e.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();

                        } finally {
                            progressBarDialogLoading.hideDialog();
                        }
                    } else {
                        progressBarDialogLoading.hideDialog();
                        MDToast.makeText(getActivity(), "Response Code : " + response.code() + "\nResponse Message : " + response.message(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                    }
                }

                @Override
                public void onFailure(Call<List<HeaderCreateModal>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    MDToast.makeText(getActivity(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();

                }
            });
        }else{
            // No loading dialog was shown on this path, so there is nothing to hide.
            MDToast.makeText(getActivity(), "No Internet Connection", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }
    /**
     * Only the first element of the list is displayed. The table is made visible after all the
     * fields are filled.
     */
    private void bindHeaderdata(List<HeaderCreateModal> headerdata) {

        txtBoxNo.setText(headerdata.get(0).document_no);
        txtLotNo.setText(headerdata.get(0).vendor_lot_no);
        txtitemNo.setText(headerdata.get(0).item_no);
        // qty goes through String.valueOf because TextView.setText with an int treats the number
        // as a string resource id.
        txtPackingSize.setText(String.valueOf(headerdata.get(0).qty));
        txtCreatedBy.setText(headerdata.get(0).created_by);
        // The creation date is reformatted by DateTimeUtilsCustome, while the expiry date is shown
        // exactly as received.
        txtCreatedOn.setText(DateTimeUtilsCustome.getDateMMMDDYYYY(headerdata.get(0).created_on));
        txtExpDate.setText(headerdata.get(0).expiry_date);

        headerDataTableLayout.setVisibility(View.VISIBLE);

    }
    /**
     * Each call installs a new layout manager and adapter, which replaces the lines of any earlier
     * box instead of adding to them.
     */
    private void setLinesData(ArrayList<HeaderCreateModal.Ml> ml) {
        recycleViewLines.setLayoutManager(new LinearLayoutManager(getActivity()));
        ScanBoxadapter linesdataAdapter = new ScanBoxadapter(getActivity(), ml);
        recycleViewLines.setVisibility(View.VISIBLE);
        recycleViewLines.setAdapter(linesdataAdapter);
        // A freshly set adapter already loads its data, so this call only asks the list to rebind
        // items it already has.
        linesdataAdapter.notifyDataSetChanged();
    }

}

/*
 * Runs the scan screen for one box document. onCreate reads a document number from the launching
 * intent, and initView wires the views and requests that document's header. The reply fills the
 * header card and the list of scanned serials. Each Enter in the scan field posts the typed serial
 * through showLneData. Every accepted reply replaces header_list and redraws the list through
 * setManualScanSerialAdapter, which also decides when the complete button appears. The complete
 * and discard/reset actions post the same document number and user email, and their replies either
 * close the screen or refresh the list.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.bravevel.agro_vendor_panel.GlobalNotification.NetworkUtil;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.global.DateTimeUtilsCustome;
import com.bravevel.agro_vendor_panel.global.ProgressBarDialogLoading;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiInterface;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiUtils;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoxList2Activity extends AppCompatActivity {
    SessionManagement sessionManagement;
    ImageView back_press;
    EditText textInputEditText;
    /**
     * Latest server reply for this document. Element 0 carries the header fields, qty, is_done and
     * the ml line list. setManualScanSerialAdapter reads qty and is_done from here, so callers
     * assign it before redrawing.
     */
    List<HeaderCreateModal> header_list;
    private ProgressBarDialogLoading progressBarDialogLoading;
    /**
     * Header card fields, filled from element 0 of the reply by bindHeaderList. txt_total_scan_qty
     * shows the number of scanned lines.
     */
    TextView txt_total_scan_qty, txt_packing_size, txt_doc_no, txt_lot_no, txt_created_by, txt_created_on, txt_exp_date,
            txt_item;


    /**
     * Sent as document_no in every request this screen makes. An empty value makes onCreate close
     * the screen.
     */
    String current_document_no = "";
    MaterialButton complete_btn;
    RelativeLayout activitiLayout;
    RecyclerView recyclerView_scan;
    ScanBoxadapter scanBoxadapter;
    LinearLayout llScanQtyAndDiscard;
    /**
     * Last reply from the serial-scan request. When it is accepted it also becomes header_list.
     */
    private List<HeaderCreateModal> listlinedata;
    /**
     * Sent as the flag of the discard request. It starts as "reset" and is not reassigned in this
     * class, so the confirmation dialog offers Reset.
     */
    String flag = "reset";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current_document_no = "";
        // A missing extras bundle and a missing document_no extra both leave the number empty,
        // which the check below treats as no box chosen.
        if (getIntent().getExtras() != null) {
            current_document_no = getIntent().getExtras().getString("document_no", "");
        } else {
            current_document_no = "";
        }

        // finish() only marks the activity for closing, so the rest of onCreate still runs in this
        // call.
        if (current_document_no.equalsIgnoreCase("")) {
            MDToast.makeText(this, "Please Scan/Select Valid Box.", 3, MDToast.TYPE_WARNING).show();

            finish();
        }

        setContentView(R.layout.activity_box_list2);
        getSupportActionBar().hide();
        initView();
        back_press.setOnClickListener(view -> finish());

    }


    /**
     * Loads the header and scanned lines for current_document_no. When offline it only shows a
     * toast: no request is sent and no dialog is shown.
     */
    private void getCollectionBoxDataApi() {
        if (NetworkUtil.getConnectivityStatusBoolean(getApplicationContext())) {
            ApiInterface apiInterface = ApiUtils.getData(getApplicationContext());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("document_no", current_document_no);
            jsonObject.addProperty("email_id", sessionManagement.getUserEmail());
            Call<List<HeaderCreateModal>> callHeaderList = apiInterface.getHeaderListData(jsonObject);
            // The check keeps a second loading dialog from being opened while one from another
            // request is still up.
            if (!progressBarDialogLoading.isShowing()) {
                progressBarDialogLoading.showLoadingDialog(this);
            }
            callHeaderList.enqueue(new Callback<List<HeaderCreateModal>>() {
                @Override
                public void onResponse(Call<List<HeaderCreateModal>> call, Response<List<HeaderCreateModal>> response) {
                    if (response.isSuccessful()) {

                        header_list = response.body();
                        try {
                            // A body that is null, empty or has condition false counts as an
                            // invalid box, and the screen warns and closes. On success the layout
                            // is shown and focus moves to the scan field so the next key events
                            // land there.
                            if (header_list != null && header_list.size() > 0 && header_list.get(0).condition) {
                                activitiLayout.setVisibility(View.VISIBLE);
                                textInputEditText.requestFocus();
                                bindHeaderList(header_list);
                                setManualScanSerialAdapter(header_list.get(0).ml);

                            } else {
                                MDToast.makeText(BoxList2Activity.this, "Please Scan/Select Valid Box2.", 3, MDToast.TYPE_WARNING).show();
                                finish();
                            }

                        } catch (Exception ex) {
                            progressBarDialogLoading.hideDialog();
                            MDToast.makeText(getApplicationContext(), ex.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                        } finally {
                            // Runs on both the accepted and the invalid-box path, so the dialog
                            // never outlives this reply.
                            progressBarDialogLoading.hideDialog();
                        }
                    } else {
                        // A non-2xx reply shows the HTTP code and message and leaves the screen
                        // open without data.
                        progressBarDialogLoading.hideDialog();
                        MDToast.makeText(getApplicationContext(),
                                "Response Code : " + response.code() + "\n" + "Response Message : " + response.message(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR)
                                .show();

                    }
                }

                @Override
                public void onFailure(Call<List<HeaderCreateModal>> call, Throwable t) {
                    // A network or parsing failure shows the throwable's message; the screen stays
                    // open.
                    progressBarDialogLoading.hideDialog();
                    MDToast.makeText(getApplicationContext(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            });

        } else {
            MDToast.makeText(getApplicationContext(), "No Internet Connection", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }


    /**
     * Redraws the scanned-serial list and the total from ml_list. An empty ml_list throws at
     * get(0), and the catch below swallows the exception, so the views keep their previous state.
     */
    private void setManualScanSerialAdapter(ArrayList<HeaderCreateModal.Ml> ml_list) {
        try {

            recyclerView_scan.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The adapter is built before the check but attached only in the populated branch, so
            // the placeholder line is never shown as a row.
            scanBoxadapter = new ScanBoxadapter(BoxList2Activity.this, ml_list);
            // A single all-empty line means nothing has been scanned yet
            if (ml_list.get(0).serial_no == null && ml_list.get(0).box_no == null
                    && ml_list.get(0).vendor_packing_no == null && ml_list.get(0).item_no == null
                    && ml_list.get(0).created_on == null && ml_list.get(0).updated_on == null) {

                recyclerView_scan.setVisibility(View.GONE);
                txt_total_scan_qty.setText("0");
                complete_btn.setVisibility(View.GONE);
            } else {
                llScanQtyAndDiscard.setVisibility(View.VISIBLE);
                recyclerView_scan.setVisibility(View.VISIBLE);
                recyclerView_scan.setAdapter(scanBoxadapter);
                scanBoxadapter.notifyDataSetChanged();
                // The total is simply the number of lines the server returned, not a running count
                // kept on the device.
                txt_total_scan_qty.setText(String.valueOf(ml_list.size()));
                // Complete appears only when the scanned count equals the header qty and the
                // document is not done. For example, qty 12 with 12 lines and is_done 0 shows it,
                // while 11 lines does not.
                if (ml_list.size() == header_list.get(0).qty) {
                    if (header_list.get(0).is_done == 0) {
                        complete_btn.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception ex) {

        }


    }

    /**
     * Copies element 0's header fields into the top card. created_on is reformatted through
     * DateTimeUtilsCustome, and qty is shown as the packing size.
     */
    private void bindHeaderList(List<HeaderCreateModal> header_list) {
        txt_doc_no.setText(header_list.get(0).document_no);
        txt_lot_no.setText(header_list.get(0).vendor_lot_no);
        txt_created_on.setText(DateTimeUtilsCustome.getDateMMMDDYYYY(header_list.get(0).created_on));
        txt_item.setText(header_list.get(0).item_no);
        txt_created_by.setText(header_list.get(0).created_by);
        txt_exp_date.setText(header_list.get(0).expiry_date);
        txt_packing_size.setText(String.valueOf(header_list.get(0).qty));
        // is_done 1 marks a finished document: the complete button and the scan field are both
        // hidden, so no further serials can be entered.
        if (header_list.get(0).is_done == 1) {
            complete_btn.setVisibility(View.GONE);
            textInputEditText.setVisibility(View.GONE);

        } else {

            textInputEditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Views are looked up first because the header request at the end of this method updates them
     * from its callback.
     */
    private void initView() {
        txt_doc_no = findViewById(R.id.txt_doc_no_view);
        txt_lot_no = findViewById(R.id.txt_lot_no_view);
        txt_created_by = findViewById(R.id.txt_user_create_view);
        txt_created_on = findViewById(R.id.created_view);
        txt_exp_date = findViewById(R.id.txt_exp_view);
        txt_item = findViewById(R.id.item_view);
        txt_packing_size = findViewById(R.id.txt_qty_view);
        back_press = findViewById(R.id.back_press);
        textInputEditText = findViewById(R.id.scan_serial);
        recyclerView_scan = findViewById(R.id.recycleView_scan);
        complete_btn = findViewById(R.id.comlpete_btnn);
        txt_total_scan_qty = findViewById(R.id.scan_qty_count);
        activitiLayout = findViewById(R.id.activitylayout);
        llScanQtyAndDiscard = findViewById(R.id.sca_qty);
        progressBarDialogLoading = new ProgressBarDialogLoading();
        sessionManagement = new SessionManagement(getApplicationContext());

        // Runs only after progressBarDialogLoading and sessionManagement exist, since the request
        // shows the dialog and reads the user email.
        getCollectionBoxDataApi();


        /*disable softkey on edittext*/
        textInputEditText.setOnTouchListener((v, event) -> {

            // Touches are consumed and the soft keyboard is hidden, so serials reach the field
            // only as key events, which the key listener below handles.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return true;
        });

        textInputEditText.setOnKeyListener((v, keyCode, event) -> {
            // Only Enter key-down submits. Every other key returns false and falls through to the
            // normal EditText handling, so typed characters build up until Enter.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                showLneData();
                // showLneData has already read the text into the request body by this point, so
                // clearing it here does not change the serial being sent. The field is set to ""
                // again when a 2xx response arrives.
                textInputEditText.setText("");
                textInputEditText.requestFocus();
                return true;
            }
            return false;
        });

        // Completing posts to the server. The button is visible only when
        // setManualScanSerialAdapter has found a full, not-done document.
        complete_btn.setOnClickListener(view -> hitCompleteManualBoxDocumentApi());
        // Discard/reset first asks for confirmation; hitDiscardApi runs only on Yes.
        findViewById(R.id.discard).setOnClickListener(view -> popupShow(flag));


    }


    /**
     * An empty flag labels the action Discard, and any other value labels it Reset. The same
     * string is passed unchanged to hitDiscardApi on Yes; No only closes the dialog.
     */
    private void popupShow(String st) {
        String value = "";
        if(st.equalsIgnoreCase("")){
            value="Discard";
        }else {
            value ="Reset";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm...");
        builder.setMessage("Do You Want to " + value + " Document?");
        builder.setIcon(R.drawable.img_done);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                hitDiscardApi(st);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Posts document_no, email_id and the flag to the discard endpoint. The branches below test
     * box_no on the old header_list's first line before it is replaced.
     */
    private void hitDiscardApi(String st) {
        boolean network = NetworkUtil.getConnectivityStatusBoolean(getApplicationContext());
        progressBarDialogLoading.showLoadingDialog(this);
        if (network) {
            ApiInterface apiInterface = ApiUtils.getData(getApplicationContext());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("document_no", current_document_no);
            jsonObject.addProperty("email_id", sessionManagement.getUserEmail());
            jsonObject.addProperty("flag",st);
            Call<List<HeaderCreateModal>> headerListCall = apiInterface.getDiscardDocument(jsonObject);
            headerListCall.enqueue(new Callback<List<HeaderCreateModal>>() {
                @Override
                public void onResponse(Call<List<HeaderCreateModal>> call, Response<List<HeaderCreateModal>> response) {
                    try {
                        if (response.isSuccessful()) {
                            List<HeaderCreateModal> dataList = response.body();
                            // If lines had been scanned (the old first line has a box_no), the
                            // reply replaces header_list and the list is redrawn from it.
                            if (dataList != null && dataList.size() > 0 && dataList.get(0).condition && header_list.get(0).ml.get(0).box_no != null) {
                                header_list = dataList;
                                setManualScanSerialAdapter(dataList.get(0).ml);
                            } else if (dataList != null && dataList.size() > 0 && dataList.get(0).condition && header_list.get(0).ml.get(0).box_no == null) {
                                MDToast.makeText(getApplicationContext(), dataList.get(0).message, MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                                finish();
                            } else {
                                // When condition is false, the server message is shown as an error
                                // and the screen stays. A null body makes dataList.get(0) throw,
                                // and the catch turns that into a toast.
                                MDToast.makeText(getApplicationContext(), dataList.get(0).message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                            }
                        } else {
                            progressBarDialogLoading.hideDialog();
                            MDToast.makeText(getApplicationContext(), "Response Code : " + response.code() + "\n" + "Response Message : " + response.message(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                        }

                    } catch (Exception e) {

                        progressBarDialogLoading.hideDialog();
                        MDToast.makeText(getApplicationContext(), e.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                    } finally {
                        progressBarDialogLoading.hideDialog();
                    }
                }

                @Override
                public void onFailure(Call<List<HeaderCreateModal>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    MDToast.makeText(getApplicationContext(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            });
        } else {
            MDToast.makeText(getApplicationContext(), "No Internet Connection", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }

    }

    /**
     * Posts document_no, email_id and an empty remark to mark the document complete. A reply with
     * condition true shows its message and closes the screen; otherwise the message is shown as an
     * error and the screen stays open.
     */
    private void hitCompleteManualBoxDocumentApi() {


        if (NetworkUtil.getConnectivityStatusBoolean(getApplicationContext())) {
            ApiInterface apiInterface = ApiUtils.getData(getApplicationContext());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("document_no", current_document_no);
            jsonObject.addProperty("email_id", sessionManagement.getUserEmail());
            jsonObject.addProperty("remark", "");

            Call<List<CompleteScanModal>> call = apiInterface.getCompeteBox(jsonObject);
            if (!progressBarDialogLoading.isShowing()) {
                progressBarDialogLoading.showLoadingDialog(this);
            }
            call.enqueue(new Callback<List<CompleteScanModal>>() {
                @Override
                public void onResponse(Call<List<CompleteScanModal>> call, Response<List<CompleteScanModal>> response) {

                    if (response.isSuccessful()) {

                        try {
                            List<CompleteScanModal> list = response.body();
                            if (list != null && list.size() > 0 && list.get(0).condition) {
                                MDToast.makeText(getApplicationContext(), list.get(0).message, MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                                finish();
                            } else {
                                // A null or empty body makes list.get(0) throw here, and the catch
                                // shows the exception text instead.
                                MDToast.makeText(getApplicationContext(), list.get(0).message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                            }

                        } catch (Exception ex) {
                            progressBarDialogLoading.hideDialog();
                            MDToast.makeText(getApplicationContext(), ex.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                        } finally {
                            progressBarDialogLoading.hideDialog();
                        }
                    } else {
                        progressBarDialogLoading.hideDialog();
                        MDToast.makeText(getApplicationContext(),
                                "Response Code : " + response.code() + "\n" + "Response Message : " + response.message(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR)
                                .show();
                    }

                }

                @Override
                public void onFailure(Call<List<CompleteScanModal>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    MDToast.makeText(getApplicationContext(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            });

        } else {
            MDToast.makeText(getApplicationContext(), "No Internet Connection", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }


    }

    /**
     * Posts the field's current text as serial_scan, together with document_no and email_id. The
     * server's reply decides whether the serial was accepted and returns the updated line list.
     */
    private void showLneData() {

        if (NetworkUtil.getConnectivityStatusBoolean(getApplicationContext())) {
            ApiInterface apiInterface = ApiUtils.getData(getApplicationContext());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("document_no", current_document_no);
            jsonObject.addProperty("email_id", sessionManagement.getUserEmail());
            jsonObject.addProperty("serial_scan", textInputEditText.getText().toString());
            Call<List<HeaderCreateModal>> callHeaderList = apiInterface.getScanListData(jsonObject);
            // Repeated Enter presses while a request is pending share the visible dialog, and the
            // first reply to arrive hides it.
            if (!progressBarDialogLoading.isShowing()) {
                progressBarDialogLoading.showLoadingDialog(this);
            }

            callHeaderList.enqueue(new Callback<List<HeaderCreateModal>>() {
                @Override
                public void onResponse(Call<List<HeaderCreateModal>> call, Response<List<HeaderCreateModal>> response) {
                    if (response.isSuccessful()) {
                        // Any 2xx reply clears the field, whether or not the serial was accepted.
                        textInputEditText.setText("");
                        try {
                            listlinedata = response.body();
                            // When the serial is accepted, the reply becomes header_list before
                            // the redraw, because setManualScanSerialAdapter reads qty and is_done
                            // from header_list.
                            if (listlinedata != null && listlinedata.size() > 0 && listlinedata.get(0).condition) {

                                textInputEditText.requestFocus();
                                header_list = listlinedata;
                                setManualScanSerialAdapter(listlinedata.get(0).ml);
                            } else {
                                // When the serial is rejected, an error sound plays and is
                                // released once it finishes. The server message is shown, and
                                // focus stays on the field for the next serial.
                                MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.eroor);
                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp.start();
                                textInputEditText.setText("");
                                textInputEditText.requestFocus();
                                MDToast.makeText(getApplicationContext(), listlinedata.get(0).message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                            }

                        } catch (Exception ex) {

                            MDToast.makeText(getApplicationContext(), ex.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                        } finally {
                            progressBarDialogLoading.hideDialog();
                        }
                    } else {
                        progressBarDialogLoading.hideDialog();
                        // A non-2xx reply is reported as no record found, without the HTTP code.
                        MDToast.makeText(getApplicationContext(), "No record Found", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();

                    }

                }

                @Override
                public void onFailure(Call<List<HeaderCreateModal>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    MDToast.makeText(getApplicationContext(), t.getMessage(), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            });

        } else {
            MDToast.makeText(getApplicationContext(), "No Internet Connection", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }


}

/*
 * Bottom sheet that collects a one-time password and a new password entered twice, checks them
 * locally, and posts them with the user name from its arguments to the forget-password endpoint.
 * onCreateView inflates the layout, initView binds the views and reads the "flag" and "user_name"
 * arguments, and the submit click validates before calling forgetPasswordChange. The submit button
 * stays disabled while a request runs and is turned back on when a reply or failure arrives or the
 * offline check fails. onCreateDialog hooks the sheet's behavior so an expanded sheet stops
 * dragging and a hidden sheet dismisses the fragment.
 */
package com.bravevel.agro_vendor_panel.login;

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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.MotionEventCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.bravevel.agro_vendor_panel.GlobalNotification.NetworkUtil;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.global.ProgressBarDialogLoading;
import com.bravevel.agro_vendor_panel.login.loginModel.ForgetPasswordModel;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiInterface;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordOtpBottomSheetFragment extends BottomSheetDialogFragment {

    private SessionManagement sessionManagement;
    private ProgressBarDialogLoading progressBarDialogLoading;

    private OnItemClickListener listener;
    /**
     * Assigned only once the dialog is shown, so it is null before onShow runs.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Filled from the arguments in initView; both stay empty when no arguments bundle was set.
     */
    private String flag = "", UserName = "";


    private Chip close_dialog_bt;

    private TextInputEditText edt_otp,edt_new_password,edt_re_password;
    private AppCompatButton btn_submit;

    /**
     * An instance method, so callers need an existing fragment to get a new one; the listener sits
     * in a plain field, not the arguments bundle, so it is not restored if the system recreates
     * the fragment.
     */
    public ForgetPasswordOtpBottomSheetFragment newInstance(OnItemClickListener listener) {
        ForgetPasswordOtpBottomSheetFragment fragment = new ForgetPasswordOtpBottomSheetFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet's container view exists only once the dialog is on screen, so looking up its
        // behavior waits until onShow.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    BottomSheetDialog d = (BottomSheetDialog) dialog;
                    FrameLayout design_bottom_sheet = d.findViewById(R.id.design_bottom_sheet);

                    // BottomSheetBehavior.from throws if the view carries no such behavior; the
                    // catch below turns that into a toast.
                    bottomSheetBehavior = BottomSheetBehavior.from(design_bottom_sheet);

                    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(View bottomSheet, int newState) {

                        // Expanding locks dragging, collapsing leaves it alone, and reaching the
                        // hidden state dismisses the fragment so the sheet cannot linger
                        // invisible.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            // Drag Disable
                            bottomSheetBehavior.setDraggable(false);
                        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            // do nothing
                        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // Close Bottom Sheet Dialog Manually
                            dismiss();
                        }
                        }

                        @Override
                        public void onSlide(View bottomSheet, float slideOffset) {

                            // A fresh touch listener is set on every slide callback, replacing the
                            // one before. A touch down re-enables dragging and collapses the
                            // sheet, returning false so the event keeps going; every other action
                            // returns true and is consumed here.
                            bottomSheet.setOnTouchListener(new View.OnTouchListener(){
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    int action = MotionEventCompat.getActionMasked(motionEvent);
                                    switch (action) {
                                        case MotionEvent.ACTION_DOWN:
                                            // Re-enable dragging and collapse the sheet
                                            bottomSheetBehavior.setDraggable(true);
                                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                            return false;
                                    }
                                    return true;
                                }
                            });


                        }
                    });

                } catch (Exception e) {

                    Toast.makeText(getActivity(),e.getMessage().toString(),Toast.LENGTH_LONG).show();

                }
            }
        });
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs inside a try, so a failure there shows a toast instead of crashing the
        // view's creation.
        View view = inflater.inflate(R.layout.otp_request_popup, container, false);
        try{
            initView(view);
        }catch (Exception e){
            Toast.makeText(getActivity(),e.getMessage().toString(),Toast.LENGTH_LONG).show();
        }
        close_dialog_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Checks run in order: OTP, new password, re-entered password, then whether
                    // the two match; the first one that fails focuses its field, shows an error
                    // and stops the submit.
                    if(edt_otp.getText().toString().trim().equalsIgnoreCase("")){
                        edt_otp.requestFocus();
                        edt_otp.setError("Please Enter One Time Password");
                    }else if(edt_new_password.getText().toString().trim().equalsIgnoreCase("")){
                        edt_new_password.requestFocus();
                        edt_new_password.setError("Please Enter New Password");
                    }else if(edt_re_password.getText().toString().trim().equalsIgnoreCase("")){
                        edt_re_password.requestFocus();
                        edt_re_password.setError("Please Enter Re-Password");
                    }else if(!edt_new_password.getText().toString().trim().equals(edt_re_password.getText().toString().trim())){
                        edt_re_password.requestFocus();
                        edt_re_password.setError("New Password and Re-Password is not match");
                    }else{
                        // Disabled so repeated taps cannot send duplicate requests while one is
                        // still running.
                        btn_submit.setEnabled(false);
                        // The re-entered password is sent; it equals the new one after the match
                        // check, and all values are trimmed.
                        forgetPasswordChange(UserName,edt_re_password.getText().toString().trim(),edt_otp.getText().toString().trim());
                    }

                }catch (Exception e){
                    Toast.makeText(getActivity(),e.getMessage().toString(),Toast.LENGTH_LONG).show();
                }
            }
        });

        return view;
    }

    private void initView(View view) throws Exception{

        sessionManagement  = new SessionManagement(getActivity());
        progressBarDialogLoading = new ProgressBarDialogLoading();

        edt_otp = view.findViewById(R.id.edt_otp);
        edt_new_password = view.findViewById(R.id.edt_new_password);
        edt_re_password = view.findViewById(R.id.edt_re_password);
        btn_submit = view.findViewById(R.id.btn_submit);
        close_dialog_bt = view.findViewById(R.id.close_dialog_bt);


        Bundle bundle = this.getArguments();
        if(bundle != null){
            flag = bundle.getString("flag","");
            UserName = bundle.getString("user_name","");
        }

    }


    private void forgetPasswordChange(String UserName,String password,String otp_password) throws Exception{

        // When offline nothing is sent; the button is turned back on and a network message is
        // shown.
        if(NetworkUtil.getConnectivityStatusBoolean(getActivity())){

            ApiInterface apiInterface = ApiUtils.getData();

            // The email key carries the user name read from the arguments.
            JsonObject jsonObject =new JsonObject();
            jsonObject.addProperty("email",UserName);
            jsonObject.addProperty("password",password);
            jsonObject.addProperty("otp_password",otp_password);
            // The request flag is the constant "PasswordSend", whatever was read into the flag
            // field.
            jsonObject.addProperty("flag","PasswordSend");

            Call<List<ForgetPasswordModel>> call= apiInterface.ForgetPassword(jsonObject);
            // The reply may come after the sheet is closed, so its messages use the application.
            Context context = getActivity().getApplicationContext();

            // Shown only if not already up, so a second dialog is not stacked on the first.
            if(!progressBarDialogLoading.isShowing()){
                progressBarDialogLoading.showLoadingDialog(getActivity());

            }

            call.enqueue(new Callback<List<ForgetPasswordModel>>() {
                @Override
                public void onResponse(Call<List<ForgetPasswordModel>> call, Response<List<ForgetPasswordModel>> response) {

                    if(response.isSuccessful()){
                        try {
                            List<ForgetPasswordModel> userModel = response.body();
                            // Success needs a non-empty list whose first item has condition
                            // "true", ignoring case; its message is shown. Otherwise the first
                            // item's message is shown, or "Api Error" when the body is null or
                            // empty. The sheet stays open in both cases.
                            if(userModel != null && userModel.size() > 0 && userModel.get(0).condition.equalsIgnoreCase("true")){
                                Toast.makeText(context,userModel.get(0).message.toString(),Toast.LENGTH_LONG).show();
                            }else{
                                Toast.makeText(context,(userModel != null && userModel.size()>0?userModel.get(0).message.toString() : "Api Error"),Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e){
                            Toast.makeText(context,e.getMessage().toString(),Toast.LENGTH_LONG).show();
                        }finally {

                            // In finally so the loader is hidden and the button turned back on
                            // even if reading the body throws.
                            progressBarDialogLoading.hideDialog();
                            btn_submit.setEnabled(true);
                        }

                    }else{
                        progressBarDialogLoading.hideDialog();
                        btn_submit.setEnabled(true);
                        // A non-2xx reply shows its HTTP code and status message.
                        Toast.makeText(context, "Response Code : " + response.code() + "\nResponse Message : " + response.message().toString(), Toast.LENGTH_LONG).show();

                    }

                }

                @Override
                public void onFailure(Call<List<ForgetPasswordModel>> call, Throwable t) {
                    // Network or conversion failures also hide the loader, turn the button back
                    // on, and show and log the message.
                    progressBarDialogLoading.hideDialog();
                    btn_submit.setEnabled(true);
                    Toast.makeText(context, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                    Log.e("onFailed", String.valueOf(t.getMessage()));
                }
            });
        }else{
            btn_submit.setEnabled(true);
            Toast.makeText(getActivity(),R.string.internet_issue,Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Callback for the host, handed a string naming the button pressed.
     */
    public interface OnItemClickListener {
        void onItemClick(String button_type);
    }
}

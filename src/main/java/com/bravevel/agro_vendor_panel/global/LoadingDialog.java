/*
 * Shows a non-cancelable dialog with a Newton's cradle animation and one line of text, lets
 * callers change that text while it is up, and closes it. loadingstate is true from
 * showLoadingDialog until dismissLoading, and updateDialogProgress writes text only in that
 * window. dismissLoading needs an earlier showLoadingDialog, because the dialog and animation
 * fields are only assigned there.
 */
package com.bravevel.agro_vendor_panel.global;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravevel.agro_vendor_panel.R;
import com.victor.loading.newton.NewtonCradleLoading;

public class LoadingDialog {
    // loding Dialog
    private AlertDialog alertDialog;
    private NewtonCradleLoading newtonCradleLoading;
    public TextView lodingText;
    private boolean loadingstate=false;
    /**
     * The optional first argument becomes the message; no argument or an empty string shows
     * "Loading...". Each call builds a new dialog and overwrites the fields, so only the latest
     * dialog can be dismissed through this object.
     */
    public void showLoadingDialog(Activity activity,String ...download) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View v = LayoutInflater.from(activity).inflate(R.layout.loading_dialog,viewGroup,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(v);
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.popuploadingbackside);
        loadingstate=true;
        newtonCradleLoading = v.findViewById(R.id.newton_cradle_loading);
        lodingText = v.findViewById(R.id.lodingText);

        newtonCradleLoading.start();
        if(download != null && download.length >0){
            if(!"".equals(download[0])){
                lodingText.setText(download[0]);
            }else{
                lodingText.setText("Loading...");
            }
        }else{
            lodingText.setText("Loading...");
        }
    }
    public void dismissLoading(){
        newtonCradleLoading.stop();
        alertDialog.dismiss();
        loadingstate=false;
    }
    public boolean getLogingState(){
        return loadingstate;
    }
    public void updateDialogProgress(String progress){
        if(getLogingState()){
            lodingText.setText(progress);
        }
    }
}

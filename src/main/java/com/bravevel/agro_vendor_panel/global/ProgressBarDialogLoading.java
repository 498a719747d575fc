package com.bravevel.agro_vendor_panel.global;

import android.app.Activity;
import android.app.Dialog;

import com.bravevel.agro_vendor_panel.R;

/**
 * A non-cancelable progress dialog. Hiding when nothing shows does nothing, since callers hide it
 * more than once.
 */
public class ProgressBarDialogLoading {
    private Dialog dialog;

    public void showLoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.progress_loading_dialog);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void hideDialog() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}

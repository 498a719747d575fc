/*
 * Groups a progress bar, a button and an alert dialog in one holder, so they can be passed around
 * together.
 */
package com.bravevel.agro_vendor_panel.login.loginModel;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

public class ForgetAlertModel {
    public ProgressBar progressBar;
    public Button button;
    public AlertDialog alertDialog;

}

/*
 * Binds the otp_request_popup layout: a ConstraintLayout root with a submit button, a close chip,
 * three TextInputEditText fields, a header TextView and an inner LinearLayout. inflate inflates
 * the layout and passes its root to bind. bind looks up seven child ids in a fixed order and
 * returns a holder of final fields, or throws NullPointerException naming the first id not found.
 * The binding holds only view references, no entered values, so callers read the fields' text
 * through the views themselves.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.bravevel.agro_vendor_panel.R;

public final class OtpRequestPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final Chip closeDialogBt;

  /**
   * edtNewPassword, edtOtp and edtRePassword are separate views, and nothing in this class reads
   * or compares their contents.
   */
  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOtp;

  @NonNull
  public final TextInputEditText edtRePassword;

  @NonNull
  public final TextView messageHeader;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Private, so instances come only from bind, after each reference was checked for null.
   */
  private OtpRequestPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull Chip closeDialogBt,
      @NonNull TextInputEditText edtNewPassword, @NonNull TextInputEditText edtOtp,
      @NonNull TextInputEditText edtRePassword, @NonNull TextView messageHeader,
      @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.closeDialogBt = closeDialogBt;
    this.edtNewPassword = edtNewPassword;
    this.edtOtp = edtOtp;
    this.edtRePassword = edtRePassword;
    this.messageHeader = messageHeader;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpRequestPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpRequestPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind pointed at this layout's root. addView below attaches
    // when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.otp_request_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpRequestPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order. For example, if edt_otp and viewLayout are both absent, id is
      // R.id.edt_otp at the break and only that name is reported.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.close_dialog_bt;
      Chip closeDialogBt = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBt == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      TextInputEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edt_re_password;
      TextInputEditText edtRePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRePassword == null) {
        break missingId;
      }

      id = R.id.message_header;
      TextView messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException instead of the missing-view message.
      return new OtpRequestPopupBinding((ConstraintLayout) rootView, btnSubmit, closeDialogBt,
          edtNewPassword, edtOtp, edtRePassword, messageHeader, viewLayout);
    }
    // getResourceName turns the id into a package:id/entry string, so the message shows the XML
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

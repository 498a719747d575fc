/*
 * Wraps the activity_login_main layout under a ConstraintLayout root. It exposes the login button,
 * the username and password TextInputEditText fields, two ProgressBars and a TextView as typed
 * fields. The inflate overloads inflate the layout and then call bind. bind finds the six children
 * by ID in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bravevel.agro_vendor_panel.R;

public final class ActivityLoginMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final ProgressBar pbr;

  @NonNull
  public final ProgressBar pbrForget;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Private, so bind is the only caller, and it supplies views already checked for null.
   */
  private ActivityLoginMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLogin, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtUsername, @NonNull ProgressBar pbr,
      @NonNull ProgressBar pbrForget, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.pbr = pbr;
    this.pbrForget = pbrForget;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand. With attachToParent true the parent must be
    // non-null, and if bind then throws, the view stays added to the parent.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the search, so a break leaves the failing ID in place. If
    // pbr_forget were absent, btLogin through pbr would be found and the message would name
    // pbr_forget.
    missingId: {
      id = R.id.btLogin;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      TextInputEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.pbr;
      ProgressBar pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }

      id = R.id.pbr_forget;
      ProgressBar pbrForget = ViewBindings.findChildViewById(rootView, id);
      if (pbrForget == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException, but a missing child is reported first.
      return new ActivityLoginMainBinding((ConstraintLayout) rootView, btLogin, edtPassword,
          edtUsername, pbr, pbrForget, tvForgetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

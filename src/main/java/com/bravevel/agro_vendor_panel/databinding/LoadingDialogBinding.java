/*
 * Binds the loading_dialog layout, a LinearLayout root with a TextView and a NewtonCradleLoading
 * view. inflate inflates the layout and passes its root to bind. bind checks the two children and
 * either returns the holder or throws NullPointerException naming the missing id. customeLoading
 * and rootView are the same LinearLayout.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevel.agro_vendor_panel.R;
import com.victor.loading.newton.NewtonCradleLoading;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customeLoading;

  @NonNull
  public final TextView lodingText;

  @NonNull
  public final NewtonCradleLoading newtonCradleLoading;

  private LoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customeLoading, @NonNull TextView lodingText,
      @NonNull NewtonCradleLoading newtonCradleLoading) {
    this.rootView = rootView;
    this.customeLoading = customeLoading;
    this.lodingText = lodingText;
    this.newtonCradleLoading = newtonCradleLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. With a null parent, the root has none until it is added
    // to a container elsewhere.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before either child lookup runs.
    LinearLayout customeLoading = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.lodingText;
      TextView lodingText = ViewBindings.findChildViewById(rootView, id);
      if (lodingText == null) {
        break missingId;
      }

      // Checked after lodingText, so if both views are absent the message names lodingText.
      id = R.id.newton_cradle_loading;
      NewtonCradleLoading newtonCradleLoading = ViewBindings.findChildViewById(rootView, id);
      if (newtonCradleLoading == null) {
        break missingId;
      }

      return new LoadingDialogBinding((LinearLayout) rootView, customeLoading, lodingText,
          newtonCradleLoading);
    }
    // Turns the numeric id into its resource name, one ending in id/newton_cradle_loading for
    // example, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

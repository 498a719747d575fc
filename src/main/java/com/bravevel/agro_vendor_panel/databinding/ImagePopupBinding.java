/*
 * Binds the image_popup layout, whose RelativeLayout root holds a chip group, a close chip, an
 * image view and a progress bar. inflate inflates the layout and passes its root to bind. bind
 * looks up the four children in order and throws NullPointerException naming the first one
 * missing. The root is stored twice, as rootView and as rlCustomLayout, so both fields point at
 * the same RelativeLayout.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.bravevel.agro_vendor_panel.R;

public final class ImagePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  /**
   * Refers to the same RelativeLayout as rootView, so a change made through either field affects
   * the one root view.
   */
  @NonNull
  public final RelativeLayout rlCustomLayout;

  private ImagePopupBinding(@NonNull RelativeLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull Chip closeButton, @NonNull ImageView image, @NonNull ProgressBar loading,
      @NonNull RelativeLayout rlCustomLayout) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.closeButton = closeButton;
    this.image = image;
    this.loading = loading;
    this.rlCustomLayout = rlCustomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order chipGroup, close_button, image, loading. If several are absent,
      // the message names the earliest in this order.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      Chip closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // There is no lookup here, because this field is the root itself and cannot be missing. The
      // cast still throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      return new ImagePopupBinding((RelativeLayout) rootView, chipGroup, closeButton, image,
          loading, rlCustomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

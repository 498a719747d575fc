/*
 * Binds the image_show_popup layout: a ConstraintLayout root with cancel and save chips, a chip
 * group, an image view and a bottom navigation bar. inflate inflates the layout and passes its
 * root to bind. bind checks five child ids in order and either returns the holder or throws
 * NullPointerException naming the first absent id. iamgeDiplayActivity is the root itself, so it
 * and rootView share one object.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.bravevel.agro_vendor_panel.R;

public final class ImageShowPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cancelImageDisplay;

  @NonNull
  public final ChipGroup chipGroup1;

  /**
   * Public, although it is the same view as the private rootView and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout iamgeDiplayActivity;

  @NonNull
  public final ImageView imageDisplay;

  @NonNull
  public final BottomNavigationView optionNavigation;

  @NonNull
  public final Chip saveImageDisplay;

  private ImageShowPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cancelImageDisplay, @NonNull ChipGroup chipGroup1,
      @NonNull ConstraintLayout iamgeDiplayActivity, @NonNull ImageView imageDisplay,
      @NonNull BottomNavigationView optionNavigation, @NonNull Chip saveImageDisplay) {
    this.rootView = rootView;
    this.cancelImageDisplay = cancelImageDisplay;
    this.chipGroup1 = chipGroup1;
    this.iamgeDiplayActivity = iamgeDiplayActivity;
    this.imageDisplay = imageDisplay;
    this.optionNavigation = optionNavigation;
    this.saveImageDisplay = saveImageDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by the inflater, so bind receives this layout's
    // root even when attachToParent is true. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.image_show_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShowPopupBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which after a break is the missing one.
    int id;
    missingId: {
      id = R.id.cancelImageDisplay;
      Chip cancelImageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageDisplay == null) {
        break missingId;
      }

      id = R.id.chipGroup1;
      ChipGroup chipGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup1 == null) {
        break missingId;
      }

      // Taken from the root by a cast, between the lookups, so it never takes the missing-id path.
      // A root that is not a ConstraintLayout throws ClassCastException here, before imageDisplay
      // is looked up.
      ConstraintLayout iamgeDiplayActivity = (ConstraintLayout) rootView;

      id = R.id.imageDisplay;
      ImageView imageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageDisplay == null) {
        break missingId;
      }

      id = R.id.optionNavigation;
      BottomNavigationView optionNavigation = ViewBindings.findChildViewById(rootView, id);
      if (optionNavigation == null) {
        break missingId;
      }

      id = R.id.saveImageDisplay;
      Chip saveImageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (saveImageDisplay == null) {
        break missingId;
      }

      // Reached only when cancelImageDisplay, chipGroup1, imageDisplay, optionNavigation and
      // saveImageDisplay were all found.
      return new ImageShowPopupBinding((ConstraintLayout) rootView, cancelImageDisplay, chipGroup1,
          iamgeDiplayActivity, imageDisplay, optionNavigation, saveImageDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

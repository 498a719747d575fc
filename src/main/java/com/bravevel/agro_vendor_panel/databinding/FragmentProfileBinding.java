/*
 * Holds typed references to the views of the fragment_profile layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root that is already inflated. bind looks
 * up eighteen child views in a fixed order and either builds the holder or throws on the first one
 * that is absent. getRoot returns the root ConstraintLayout, which the caller attaches to a
 * container or returns as the fragment's view.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.bravevel.agro_vendor_panel.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, and it is the
   * same object bind received, after a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always points at the
   * views of the one hierarchy it was bound to. Binding a new inflation needs a new instance.
   */
  @NonNull
  public final Chip captureImageButton;

  @NonNull
  public final ImageView imgPrfUserImg;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llForget;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final Chip openCamera;

  @NonNull
  public final Chip openGallery;

  @NonNull
  public final ConstraintLayout parentCameraView;

  @NonNull
  public final Chip removeAllImage;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserLocation;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtUserType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip captureImageButton, @NonNull ImageView imgPrfUserImg,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llForget, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llSetting, @NonNull Chip openCamera, @NonNull Chip openGallery,
      @NonNull ConstraintLayout parentCameraView, @NonNull Chip removeAllImage,
      @NonNull TextureView textureView, @NonNull AppCompatTextView tvUpdate,
      @NonNull AppCompatTextView txtLogout, @NonNull AppCompatTextView txtUserEmail,
      @NonNull AppCompatTextView txtUserLocation, @NonNull AppCompatTextView txtUserName,
      @NonNull AppCompatTextView txtUserType) {
    this.rootView = rootView;
    this.captureImageButton = captureImageButton;
    this.imgPrfUserImg = imgPrfUserImg;
    this.linearLayout2 = linearLayout2;
    this.llAbout = llAbout;
    this.llForget = llForget;
    this.llLogout = llLogout;
    this.llSetting = llSetting;
    this.openCamera = openCamera;
    this.openGallery = openGallery;
    this.parentCameraView = parentCameraView;
    this.removeAllImage = removeAllImage;
    this.textureView = textureView;
    this.tvUpdate = tvUpdate;
    this.txtLogout = txtLogout;
    this.txtUserEmail = txtUserEmail;
    this.txtUserLocation = txtUserLocation;
    this.txtUserName = txtUserName;
    this.txtUserType = txtUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no ViewGroup, the inflater builds no
    // LayoutParams for the root, so the container that later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build the root's
    // LayoutParams. The addView below does the attaching, and bind always receives this layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed,
    // for the message below.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the throw. The return is
    // reached only when all eighteen views were found.
    missingId: {
      // id is assigned before each lookup. For example, if captureImageButton is found but
      // imgPrfUserImg is not, id equals R.id.imgPrfUserImg at the break, and the message names
      // that entry.
      id = R.id.captureImageButton;
      Chip captureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (captureImageButton == null) {
        break missingId;
      }

      id = R.id.imgPrfUserImg;
      ImageView imgPrfUserImg = ViewBindings.findChildViewById(rootView, id);
      if (imgPrfUserImg == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_forget;
      LinearLayout llForget = ViewBindings.findChildViewById(rootView, id);
      if (llForget == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.open_camera;
      Chip openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      Chip openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.parent_camera_view;
      ConstraintLayout parentCameraView = ViewBindings.findChildViewById(rootView, id);
      if (parentCameraView == null) {
        break missingId;
      }

      id = R.id.removeAllImage;
      Chip removeAllImage = ViewBindings.findChildViewById(rootView, id);
      if (removeAllImage == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      AppCompatTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserLocation;
      AppCompatTextView txtUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLocation == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserType;
      AppCompatTextView txtUserType = ViewBindings.findChildViewById(rootView, id);
      if (txtUserType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It runs
      // only after every lookup has succeeded.
      return new FragmentProfileBinding((ConstraintLayout) rootView, captureImageButton,
          imgPrfUserImg, linearLayout2, llAbout, llForget, llLogout, llSetting, openCamera,
          openGallery, parentCameraView, removeAllImage, textureView, tvUpdate, txtLogout,
          txtUserEmail, txtUserLocation, txtUserName, txtUserType);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/ll_about if
    // ll_about was the first one missing, so the message shows the XML name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view, because the lookups after it are never run once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

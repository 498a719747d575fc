/*
 * Inflates or wraps the aboutus layout and exposes six of its child views as typed final fields,
 * with the FrameLayout root kept private behind getRoot. Both inflate overloads end in bind. bind
 * looks up each child by resource ID in a fixed order and stops with a NullPointerException that
 * names the first ID it cannot find. A returned instance therefore has every field non-null.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevel.agro_vendor_panel.R;

public final class AboutusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView VersionName;

  @NonNull
  public final ImageView ivPristineLogo;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final AppCompatTextView tvWebsitePristine;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final TextView versioncode;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private AboutusBinding(@NonNull FrameLayout rootView, @NonNull TextView VersionName,
      @NonNull ImageView ivPristineLogo, @NonNull LinearLayout llAbout,
      @NonNull AppCompatTextView tvWebsitePristine, @NonNull AppCompatTextView txtUserEmail,
      @NonNull TextView versioncode) {
    this.rootView = rootView;
    this.VersionName = VersionName;
    this.ivPristineLogo = ivPristineLogo;
    this.llAbout = llAbout;
    this.tvWebsitePristine = tvWebsitePristine;
    this.txtUserEmail = txtUserEmail;
    this.versioncode = versioncode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always done by hand below, so a caller passing attachToParent true must also
    // pass a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id holding the first missing one. For example, if tv_website_pristine is absent, the
    // first three lookups succeed, id holds R.id.tv_website_pristine, and the lookups after it
    // never run.
    missingId: {
      id = R.id.VersionName;
      TextView VersionName = ViewBindings.findChildViewById(rootView, id);
      if (VersionName == null) {
        break missingId;
      }

      id = R.id.iv_pristineLogo;
      ImageView ivPristineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPristineLogo == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.tv_website_pristine;
      AppCompatTextView tvWebsitePristine = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsitePristine == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.versioncode;
      TextView versioncode = ViewBindings.findChildViewById(rootView, id);
      if (versioncode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here, but only after all six lookups have succeeded.
      return new AboutusBinding((FrameLayout) rootView, VersionName, ivPristineLogo, llAbout,
          tvWebsitePristine, txtUserEmail, versioncode);
    }
    // Only a break reaches this line. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

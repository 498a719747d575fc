/*
 * Wraps the all_category_display_popup layout: a MaterialCardView root holding an ImageView and a
 * TextView, with layoutContainerMenu being the root itself. inflate delegates to bind, which
 * resolves the two children by ID and fails with a NullPointerException naming the first one
 * missing.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravevel.agro_vendor_panel.R;

public final class AllCategoryDisplayPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final MaterialCardView layoutContainerMenu;

  @NonNull
  public final TextView titleGroup;

  private AllCategoryDisplayPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView groupImg, @NonNull MaterialCardView layoutContainerMenu,
      @NonNull TextView titleGroup) {
    this.rootView = rootView;
    this.groupImg = groupImg;
    this.layoutContainerMenu = layoutContainerMenu;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCategoryDisplayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCategoryDisplayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout parameters. Passing attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.all_category_display_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoryDisplayPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_img;
      ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      // The root is the card itself, so it is cast instead of looked up. Because the cast sits
      // between the two lookups, the error depends on order. If the root is not a MaterialCardView
      // and group_img is missing, the NullPointerException for group_img comes first. If group_img
      // is present, the ClassCastException is thrown before title_group is checked.
      MaterialCardView layoutContainerMenu = (MaterialCardView) rootView;

      id = R.id.title_group;
      TextView titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      return new AllCategoryDisplayPopupBinding((MaterialCardView) rootView, groupImg,
          layoutContainerMenu, titleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the child_menu_list_layout view tree, a RelativeLayout root holding an ImageView, a
 * MaterialCardView and a TextView, to typed fields. bind finds the three children by id. The root
 * is also exposed a second time as rlCustomLayout. If any child is missing, bind throws instead of
 * returning an instance.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravevel.agro_vendor_panel.R;

public final class ChildMenuListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView childImgView;

  @NonNull
  public final MaterialCardView layoutContainer;

  /**
   * The same object as rootView. Changes made through rlCustomLayout affect the view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind supplies rootView twice, once as the root and once as rlCustomLayout.
   */
  private ChildMenuListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView childImgView, @NonNull MaterialCardView layoutContainer,
      @NonNull RelativeLayout rlCustomLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.childImgView = childImgView;
    this.layoutContainer = layoutContainer;
    this.rlCustomLayout = rlCustomLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. If attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.child_menu_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildMenuListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.child_img_view;
      ImageView childImgView = ViewBindings.findChildViewById(rootView, id);
      if (childImgView == null) {
        break missingId;
      }

      // Typed as MaterialCardView, so card styling such as stroke and corner radius can be set
      // through this field.
      id = R.id.layout_container;
      MaterialCardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Taken straight from rootView without a lookup, so it can never be the missing view and
      // needs no null check. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      // The last check; if it breaks, the exception names title_text.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast twice, to the same RelativeLayout that rlCustomLayout already holds.
      return new ChildMenuListLayoutBinding((RelativeLayout) rootView, childImgView, layoutContainer,
          rlCustomLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

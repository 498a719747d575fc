/*
 * Wraps the ans_data_popup layout and exposes four required TextViews below a ConstraintLayout
 * root. Both inflate overloads feed bind, which finds item_name, item_no, no_box and no_unit in
 * that order. It throws a NullPointerException naming the first one that is absent, so a returned
 * binding never holds a null field.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevel.agro_vendor_panel.R;

public final class AnsDataPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView noBox;

  @NonNull
  public final TextView noUnit;

  private AnsDataPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNo, @NonNull TextView noBox, @NonNull TextView noUnit) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNo = itemNo;
    this.noBox = noBox;
    this.noUnit = noUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnsDataPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnsDataPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The view is added by hand only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ans_data_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnsDataPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the failing ID out of the block. If
    // only no_box is missing, item_name and item_no are found, the break happens with id set to
    // R.id.no_box, and no_unit is never searched.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.no_box;
      TextView noBox = ViewBindings.findChildViewById(rootView, id);
      if (noBox == null) {
        break missingId;
      }

      id = R.id.no_unit;
      TextView noUnit = ViewBindings.findChildViewById(rootView, id);
      if (noUnit == null) {
        break missingId;
      }

      // The cast runs last, so a root of another type throws ClassCastException only after all
      // four lookups succeed.
      return new AnsDataPopupBinding((ConstraintLayout) rootView, itemName, itemNo, noBox, noUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

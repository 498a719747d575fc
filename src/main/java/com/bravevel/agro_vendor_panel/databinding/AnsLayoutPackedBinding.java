/*
 * Binds the ans_layout_packed view tree, a LinearLayout root holding three TextViews and a
 * RecyclerView, to typed fields. The inflate methods create the tree and hand it to bind. bind
 * looks up the four children in a fixed order and returns an instance only if every one is found;
 * otherwise it throws. Callers then reach the views through the public final fields, and getRoot
 * returns the root itself for setContentView or an adapter.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevel.agro_vendor_panel.R;

public final class AnsLayoutPackedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packedInven;

  @NonNull
  public final RecyclerView recycleViewPackedinv;

  @NonNull
  public final TextView totalBox;

  @NonNull
  public final TextView totalUnits;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever left null.
   */
  private AnsLayoutPackedBinding(@NonNull LinearLayout rootView, @NonNull TextView packedInven,
      @NonNull RecyclerView recycleViewPackedinv, @NonNull TextView totalBox,
      @NonNull TextView totalUnits) {
    this.rootView = rootView;
    this.packedInven = packedInven;
    this.recycleViewPackedinv = recycleViewPackedinv;
    this.totalBox = totalBox;
    this.totalUnits = totalUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnsLayoutPackedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnsLayoutPackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. The last
    // argument is always false, so attaching is left to the addView call below, which runs only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.ans_layout_packed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnsLayoutPackedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The checks run in this order: packed_inven, recycleView_packedinv, total_box, total_units.
      // If both total_box and total_units are absent, the break after total_box leaves id at
      // total_box, so that is the name reported.
      id = R.id.packed_inven;
      TextView packedInven = ViewBindings.findChildViewById(rootView, id);
      if (packedInven == null) {
        break missingId;
      }

      id = R.id.recycleView_packedinv;
      RecyclerView recycleViewPackedinv = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPackedinv == null) {
        break missingId;
      }

      id = R.id.total_box;
      TextView totalBox = ViewBindings.findChildViewById(rootView, id);
      if (totalBox == null) {
        break missingId;
      }

      id = R.id.total_units;
      TextView totalUnits = ViewBindings.findChildViewById(rootView, id);
      if (totalUnits == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout; the cast throws ClassCastException for any other root.
      return new AnsLayoutPackedBinding((LinearLayout) rootView, packedInven, recycleViewPackedinv,
          totalBox, totalUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

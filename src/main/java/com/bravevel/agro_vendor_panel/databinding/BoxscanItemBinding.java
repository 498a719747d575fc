/*
 * Binds the boxscan_item view tree, a CardView root with three TextViews, to typed fields. inflate
 * creates the tree and calls bind. bind resolves each TextView by id and throws if any one is
 * absent, so an instance always holds all three.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevel.agro_vendor_panel.R;

public final class BoxscanItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtScanPackingNo;

  @NonNull
  public final TextView txtScanSerialNo;

  @NonNull
  public final TextView txtScanUpdated;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private BoxscanItemBinding(@NonNull CardView rootView, @NonNull TextView txtScanPackingNo,
      @NonNull TextView txtScanSerialNo, @NonNull TextView txtScanUpdated) {
    this.rootView = rootView;
    this.txtScanPackingNo = txtScanPackingNo;
    this.txtScanSerialNo = txtScanSerialNo;
    this.txtScanUpdated = txtScanUpdated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxscanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxscanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card; a true attachToParent adds it to parent
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.boxscan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxscanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ids contain a double underscore, as in txt__scan_packing_no, but the field
      // names drop it. A search for the field name therefore will not find the id. The three views
      // are checked in the order packing number, serial number, updated.
      id = R.id.txt__scan_packing_no;
      TextView txtScanPackingNo = ViewBindings.findChildViewById(rootView, id);
      if (txtScanPackingNo == null) {
        break missingId;
      }

      id = R.id.txt__scan_serial_no;
      TextView txtScanSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (txtScanSerialNo == null) {
        break missingId;
      }

      id = R.id.txt__scan_updated;
      TextView txtScanUpdated = ViewBindings.findChildViewById(rootView, id);
      if (txtScanUpdated == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new BoxscanItemBinding((CardView) rootView, txtScanPackingNo, txtScanSerialNo,
          txtScanUpdated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

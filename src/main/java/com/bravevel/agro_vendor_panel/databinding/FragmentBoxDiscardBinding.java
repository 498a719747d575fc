/*
 * Binds the layout R.layout.fragment_box_discard to typed view references. inflate loads the
 * layout and hands its root to bind, which looks up eighteen child views by id and passes them,
 * with the root, to the private constructor. Callers reach the widgets through the public final
 * fields and the root through getRoot. If any listed id is absent from the layout, bind throws
 * instead of returning a partly filled object, so every field is non-null once an instance exists.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravevel.agro_vendor_panel.R;

/**
 * Holds one inflated layout tree. Instances come only from bind, because the constructor is
 * private.
 */
public final class FragmentBoxDiscardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton discardBtn;

  @NonNull
  public final TextInputEditText etScanBox;

  @NonNull
  public final TextInputLayout etScanTextFilled;

  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TableRow forthrow;

  @NonNull
  public final TableLayout headerData;

  @NonNull
  public final RecyclerView recycleViewLines;

  @NonNull
  public final TableRow secondRow;

  @NonNull
  public final TableRow thirdRow;

  @NonNull
  public final TextView txtBoxNo;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtCreatedOn;

  @NonNull
  public final TextView txtExpDate;

  @NonNull
  public final TextView txtItemNo;

  @NonNull
  public final TextView txtLotNo;

  @NonNull
  public final TextView txtPackingSize;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Only stores the references. All lookups and null checks happen in bind before this is called.
   */
  private FragmentBoxDiscardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton discardBtn, @NonNull TextInputEditText etScanBox,
      @NonNull TextInputLayout etScanTextFilled, @NonNull TableRow firstRow,
      @NonNull TableRow forthrow, @NonNull TableLayout headerData,
      @NonNull RecyclerView recycleViewLines, @NonNull TableRow secondRow,
      @NonNull TableRow thirdRow, @NonNull TextView txtBoxNo, @NonNull TextView txtCreatedBy,
      @NonNull TextView txtCreatedOn, @NonNull TextView txtExpDate, @NonNull TextView txtItemNo,
      @NonNull TextView txtLotNo, @NonNull TextView txtPackingSize, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.discardBtn = discardBtn;
    this.etScanBox = etScanBox;
    this.etScanTextFilled = etScanTextFilled;
    this.firstRow = firstRow;
    this.forthrow = forthrow;
    this.headerData = headerData;
    this.recycleViewLines = recycleViewLines;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.txtBoxNo = txtBoxNo;
    this.txtCreatedBy = txtCreatedBy;
    this.txtCreatedOn = txtCreatedOn;
    this.txtExpDate = txtExpDate;
    this.txtItemNo = txtItemNo;
    this.txtLotNo = txtLotNo;
    this.txtPackingSize = txtPackingSize;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // while this method controls attachment itself. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_box_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBoxDiscardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below either fills a local or breaks out of this labeled block. Only when all
    // eighteen succeed does the return inside run; otherwise control falls through to the throw,
    // with id naming the first missing view in this order. Example: if etScanBox is absent,
    // discardBtn is found, id is set to R.id.etScanBox, the break skips the remaining sixteen
    // lookups, and the message names etScanBox.
    missingId: {
      id = R.id.discardBtn;
      MaterialButton discardBtn = ViewBindings.findChildViewById(rootView, id);
      if (discardBtn == null) {
        break missingId;
      }

      id = R.id.etScanBox;
      TextInputEditText etScanBox = ViewBindings.findChildViewById(rootView, id);
      if (etScanBox == null) {
        break missingId;
      }

      id = R.id.etScanTextFilled;
      TextInputLayout etScanTextFilled = ViewBindings.findChildViewById(rootView, id);
      if (etScanTextFilled == null) {
        break missingId;
      }

      id = R.id.firstRow;
      TableRow firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.forthrow;
      TableRow forthrow = ViewBindings.findChildViewById(rootView, id);
      if (forthrow == null) {
        break missingId;
      }

      id = R.id.headerData;
      TableLayout headerData = ViewBindings.findChildViewById(rootView, id);
      if (headerData == null) {
        break missingId;
      }

      id = R.id.recycleViewLines;
      RecyclerView recycleViewLines = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLines == null) {
        break missingId;
      }

      id = R.id.secondRow;
      TableRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      TableRow thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.txtBoxNo;
      TextView txtBoxNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxNo == null) {
        break missingId;
      }

      id = R.id.txtCreatedBy;
      TextView txtCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedBy == null) {
        break missingId;
      }

      id = R.id.txtCreatedOn;
      TextView txtCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedOn == null) {
        break missingId;
      }

      id = R.id.txtExpDate;
      TextView txtExpDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpDate == null) {
        break missingId;
      }

      id = R.id.txtItemNo;
      TextView txtItemNo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNo == null) {
        break missingId;
      }

      id = R.id.txtLotNo;
      TextView txtLotNo = ViewBindings.findChildViewById(rootView, id);
      if (txtLotNo == null) {
        break missingId;
      }

      id = R.id.txtPackingSize;
      TextView txtPackingSize = ViewBindings.findChildViewById(rootView, id);
      if (txtPackingSize == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new FragmentBoxDiscardBinding((RelativeLayout) rootView, discardBtn, etScanBox,
          etScanTextFilled, firstRow, forthrow, headerData, recycleViewLines, secondRow, thirdRow,
          txtBoxNo, txtCreatedBy, txtCreatedOn, txtExpDate, txtItemNo, txtLotNo, txtPackingSize,
          view, view2);
    }
    // getResourceName turns the numeric id into its full resource name, including package, type
    // and entry, for the message. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_box_list2 layout and exposes twenty-five typed view references, among them a
 * RecyclerView, an EditText, a Chip, a MaterialButton, a TextInputLayout, table rows and two plain
 * Views. Callers get an instance from inflate or bind. bind resolves twenty-four children by ID in
 * a fixed order, gets the RelativeLayout root by cast, and passes all of them to the private
 * constructor. If any child is missing, construction stops there and a NullPointerException names
 * the ID, so every field of a returned object is non-null.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.bravevel.agro_vendor_panel.R;

public final class ActivityBoxList2Binding implements ViewBinding {
  /**
   * This is the same object as activitylayout. It is kept private and exposed through getRoot to
   * satisfy ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout activitylayout;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final MaterialButton comlpeteBtnn;

  @NonNull
  public final TextView createdView;

  @NonNull
  public final Chip discard;

  @NonNull
  public final TextInputLayout editTex;

  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TableRow forthrow;

  @NonNull
  public final TextView itemView;

  @NonNull
  public final LinearLayout linearlayoutBox;

  @NonNull
  public final RecyclerView recycleViewScan;

  @NonNull
  public final LinearLayout scaQty;

  @NonNull
  public final TextView scanQtyCount;

  @NonNull
  public final EditText scanSerial;

  @NonNull
  public final TableRow secondRow;

  @NonNull
  public final TableLayout tablelayout;

  @NonNull
  public final TableRow thirdRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtDocNoView;

  @NonNull
  public final TextView txtExpView;

  @NonNull
  public final TextView txtLotNoView;

  @NonNull
  public final TextView txtQtyView;

  @NonNull
  public final TextView txtUserCreateView;

  /**
   * Typed as plain View, so callers get only base View methods without a cast, and bind accepts
   * any view class under this ID.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * The argument order must match the call at the end of bind. Many parameters share the TextView
   * or TableRow type, so swapping two of the same type would still compile and bind the wrong
   * views.
   */
  private ActivityBoxList2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitylayout, @NonNull ImageView backPress,
      @NonNull MaterialButton comlpeteBtnn, @NonNull TextView createdView, @NonNull Chip discard,
      @NonNull TextInputLayout editTex, @NonNull TableRow firstRow, @NonNull TableRow forthrow,
      @NonNull TextView itemView, @NonNull LinearLayout linearlayoutBox,
      @NonNull RecyclerView recycleViewScan, @NonNull LinearLayout scaQty,
      @NonNull TextView scanQtyCount, @NonNull EditText scanSerial, @NonNull TableRow secondRow,
      @NonNull TableLayout tablelayout, @NonNull TableRow thirdRow, @NonNull TextView titleText,
      @NonNull TextView txtDocNoView, @NonNull TextView txtExpView, @NonNull TextView txtLotNoView,
      @NonNull TextView txtQtyView, @NonNull TextView txtUserCreateView, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.activitylayout = activitylayout;
    this.backPress = backPress;
    this.comlpeteBtnn = comlpeteBtnn;
    this.createdView = createdView;
    this.discard = discard;
    this.editTex = editTex;
    this.firstRow = firstRow;
    this.forthrow = forthrow;
    this.itemView = itemView;
    this.linearlayoutBox = linearlayoutBox;
    this.recycleViewScan = recycleViewScan;
    this.scaQty = scaQty;
    this.scanQtyCount = scanQtyCount;
    this.scanSerial = scanSerial;
    this.secondRow = secondRow;
    this.tablelayout = tablelayout;
    this.thirdRow = thirdRow;
    this.titleText = titleText;
    this.txtDocNoView = txtDocNoView;
    this.txtExpView = txtExpView;
    this.txtLotNoView = txtLotNoView;
    this.txtQtyView = txtQtyView;
    this.txtUserCreateView = txtUserCreateView;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters,
    // then attaches by hand. When attachToParent is true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_box_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to the parent before bind runs, so a
    // missing-ID failure from bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBoxList2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the ID that
    // failed.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-ID error.
      RelativeLayout activitylayout = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if both discard and
      // view2 are absent, the message names discard, because the break happens before view2 is
      // searched.
      id = R.id.back_press;
      // findChildViewById is generic, so each result is cast to the declared local type on
      // assignment. A view of a different class under this ID throws ClassCastException rather
      // than reporting a missing ID.
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.comlpete_btnn;
      MaterialButton comlpeteBtnn = ViewBindings.findChildViewById(rootView, id);
      if (comlpeteBtnn == null) {
        break missingId;
      }

      id = R.id.created_view;
      TextView createdView = ViewBindings.findChildViewById(rootView, id);
      if (createdView == null) {
        break missingId;
      }

      id = R.id.discard;
      Chip discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.editTex;
      TextInputLayout editTex = ViewBindings.findChildViewById(rootView, id);
      if (editTex == null) {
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

      id = R.id.item_view;
      TextView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.linearlayoutBox;
      LinearLayout linearlayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutBox == null) {
        break missingId;
      }

      id = R.id.recycleView_scan;
      RecyclerView recycleViewScan = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewScan == null) {
        break missingId;
      }

      id = R.id.sca_qty;
      LinearLayout scaQty = ViewBindings.findChildViewById(rootView, id);
      if (scaQty == null) {
        break missingId;
      }

      id = R.id.scan_qty_count;
      TextView scanQtyCount = ViewBindings.findChildViewById(rootView, id);
      if (scanQtyCount == null) {
        break missingId;
      }

      id = R.id.scan_serial;
      EditText scanSerial = ViewBindings.findChildViewById(rootView, id);
      if (scanSerial == null) {
        break missingId;
      }

      id = R.id.secondRow;
      TableRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.tablelayout;
      TableLayout tablelayout = ViewBindings.findChildViewById(rootView, id);
      if (tablelayout == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      TableRow thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_doc_no_view;
      TextView txtDocNoView = ViewBindings.findChildViewById(rootView, id);
      if (txtDocNoView == null) {
        break missingId;
      }

      id = R.id.txt_exp_view;
      TextView txtExpView = ViewBindings.findChildViewById(rootView, id);
      if (txtExpView == null) {
        break missingId;
      }

      id = R.id.txt_lot_no_view;
      TextView txtLotNoView = ViewBindings.findChildViewById(rootView, id);
      if (txtLotNoView == null) {
        break missingId;
      }

      id = R.id.txt_qty_view;
      TextView txtQtyView = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyView == null) {
        break missingId;
      }

      id = R.id.txt_user_create_view;
      TextView txtUserCreateView = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCreateView == null) {
        break missingId;
      }

      // Declared as View, so any view class under R.id.view passes, and only its absence can fail
      // here.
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

      // Reached only when all twenty-four lookups succeed. The root is passed twice, once as
      // rootView and once as activitylayout.
      return new ActivityBoxList2Binding((RelativeLayout) rootView, activitylayout, backPress,
          comlpeteBtnn, createdView, discard, editTex, firstRow, forthrow, itemView,
          linearlayoutBox, recycleViewScan, scaQty, scanQtyCount, scanSerial, secondRow, tablelayout,
          thirdRow, titleText, txtDocNoView, txtExpView, txtLotNoView, txtQtyView, txtUserCreateView,
          view, view2);
    }
    // Only a break reaches this line, with id set to the lookup that returned null.
    // getResourceName converts that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

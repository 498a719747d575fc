/*
 * Binds the boxlist_item view tree, a CardView root holding a TableLayout with four TableRows,
 * seven TextViews and an ImageFilterButton, to typed public fields. The inflate overloads create
 * the tree, and bind looks up all thirteen children by id and builds the instance only when every
 * one is found. The rows and the table are bound along with the text views, so callers can change
 * whole rows as well as single cells. Each instance belongs to one inflated card, so a list that
 * shows many cards needs one binding per card.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevel.agro_vendor_panel.R;

/**
 * One instance per inflated card. The fields refer to that card's views only, so an instance must
 * not be shared between list rows.
 */
public final class BoxlistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Rows are exposed as TableRow, so visibility or background can be set on a whole row at once.
   */
  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TableRow forthRow;

  @NonNull
  public final TableRow secondRow;

  @NonNull
  public final TableLayout simpleTableLayout;

  @NonNull
  public final TableRow thirdRow;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtDocNo;

  @NonNull
  public final TextView txtExpDate;

  @NonNull
  public final TextView txtItemNo;

  @NonNull
  public final TextView txtLotNo;

  @NonNull
  public final TextView txtQty;

  /**
   * An ImageFilterButton from the constraintlayout utils package, so listeners are set on it like
   * on any button view.
   */
  @NonNull
  public final ImageFilterButton viewItemIcon;

  /**
   * Private: bind is the single path to an instance, and it calls this only after all thirteen
   * lookups have returned non-null.
   */
  private BoxlistItemBinding(@NonNull CardView rootView, @NonNull TableRow firstRow,
      @NonNull TableRow forthRow, @NonNull TableRow secondRow,
      @NonNull TableLayout simpleTableLayout, @NonNull TableRow thirdRow,
      @NonNull TextView txtComplete, @NonNull TextView txtCreatedBy, @NonNull TextView txtDocNo,
      @NonNull TextView txtExpDate, @NonNull TextView txtItemNo, @NonNull TextView txtLotNo,
      @NonNull TextView txtQty, @NonNull ImageFilterButton viewItemIcon) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.forthRow = forthRow;
    this.secondRow = secondRow;
    this.simpleTableLayout = simpleTableLayout;
    this.thirdRow = thirdRow;
    this.txtComplete = txtComplete;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDocNo = txtDocNo;
    this.txtExpDate = txtExpDate;
    this.txtItemNo = txtItemNo;
    this.txtLotNo = txtLotNo;
    this.txtQty = txtQty;
    this.viewItemIcon = viewItemIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout params cannot be resolved against a container, so
    // callers in a RecyclerView adapter normally use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the CardView itself. When
    // attachToParent is true, the card is added to parent below, and parent must be non-null then.
    View root = inflater.inflate(R.layout.boxlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order of the ids, from firstRow to viewItem_icon. The id variable holds
      // the last one tried, so the first absent view in this sequence is the one reported. For
      // example, if secondRow and txt_qty are both absent, the break after secondRow reports
      // secondRow and txt_qty is never reached.
      id = R.id.firstRow;
      TableRow firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.forthRow;
      TableRow forthRow = ViewBindings.findChildViewById(rootView, id);
      if (forthRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      TableRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.simpleTableLayout;
      TableLayout simpleTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleTableLayout == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      TableRow thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.txt_complete;
      TextView txtComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txt_created_by;
      TextView txtCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedBy == null) {
        break missingId;
      }

      id = R.id.txt_doc_no;
      TextView txtDocNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDocNo == null) {
        break missingId;
      }

      id = R.id.txt_exp_date;
      TextView txtExpDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpDate == null) {
        break missingId;
      }

      id = R.id.txt_item_no;
      TextView txtItemNo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNo == null) {
        break missingId;
      }

      id = R.id.txt_lot_no;
      TextView txtLotNo = ViewBindings.findChildViewById(rootView, id);
      if (txtLotNo == null) {
        break missingId;
      }

      id = R.id.txt_qty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.viewItem_icon;
      ImageFilterButton viewItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewItemIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException even though all children were found.
      return new BoxlistItemBinding((CardView) rootView, firstRow, forthRow, secondRow,
          simpleTableLayout, thirdRow, txtComplete, txtCreatedBy, txtDocNo, txtExpDate, txtItemNo,
          txtLotNo, txtQty, viewItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name from getResourceName, such as
    // com.bravevel.agro_vendor_panel:id/txt_qty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

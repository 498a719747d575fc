/*
 * Binds the fragment_bottom_dialog view tree, a CoordinatorLayout root holding an ImageView, two
 * RecyclerViews, a Chip, a TextView and a plain View, to typed fields. The inflate overloads
 * create the tree and hand it to bind. bind resolves all six children by id in a fixed order and
 * returns an instance only when every one is present. Callers reach the two lists and the back and
 * close controls through the public fields. The root is returned by getRoot for use as the
 * dialog's content.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.bravevel.agro_vendor_panel.R;

public final class FragmentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backPress;

  /**
   * The two RecyclerViews are separate fields: childMenu here, menuGroupList below. Each needs its
   * own adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView childMenu;

  /**
   * A material Chip, so it takes click listeners like a button.
   */
  @NonNull
  public final Chip closeDilogBt;

  @NonNull
  public final RecyclerView menuGroupList;

  @NonNull
  public final TextView titleText;

  /**
   * Held as a plain View with no narrower type, so only View methods are available on it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind with all six views found.
   */
  private FragmentBottomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backPress, @NonNull RecyclerView childMenu, @NonNull Chip closeDilogBt,
      @NonNull RecyclerView menuGroupList, @NonNull TextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.childMenu = childMenu;
    this.closeDilogBt = closeDilogBt;
    this.menuGroupList = menuGroupList;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is always told not to
    // attach. If attachToParent is true, the root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go back_press, child_menu, close_dilog_bt, menu_group_list, title_text, view. The
      // first of these that is missing is the one reported, and any later ones are never checked.
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.child_menu;
      RecyclerView childMenu = ViewBindings.findChildViewById(rootView, id);
      if (childMenu == null) {
        break missingId;
      }

      id = R.id.close_dilog_bt;
      Chip closeDilogBt = ViewBindings.findChildViewById(rootView, id);
      if (closeDilogBt == null) {
        break missingId;
      }

      id = R.id.menu_group_list;
      RecyclerView menuGroupList = ViewBindings.findChildViewById(rootView, id);
      if (menuGroupList == null) {
        break missingId;
      }

      // child_menu_list_layout also uses the id name title_text. The lookup searches under this
      // rootView, so the two layouts do not interfere.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root has to be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentBottomDialogBinding((CoordinatorLayout) rootView, backPress, childMenu,
          closeDilogBt, menuGroupList, titleText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

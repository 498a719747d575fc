/*
 * Binds R.layout.fragment_box_list_2_ to typed references for its search field, header, list,
 * swipe-refresh container and a plain View. inflate loads the layout and hands the root to bind,
 * which resolves the seven child ids in a fixed order and then constructs the instance. Any
 * missing id aborts bind with an exception naming it, so every public field of a returned binding
 * is non-null.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravevel.agro_vendor_panel.R;

public final class FragmentBoxList2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout etText;

  @NonNull
  public final TextInputEditText ettSearch;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeTransferList;

  @NonNull
  public final View view;

  /**
   * Private, and bind is the only caller; it passes references it has already checked for null.
   */
  private FragmentBoxList2Binding(@NonNull RelativeLayout rootView, @NonNull TextInputLayout etText,
      @NonNull TextInputEditText ettSearch, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView recycleView, @NonNull ImageView searchButton,
      @NonNull SwipeRefreshLayout swipeTransferList, @NonNull View view) {
    this.rootView = rootView;
    this.etText = etText;
    this.ettSearch = ettSearch;
    this.headerLayout = headerLayout;
    this.recycleView = recycleView;
    this.searchButton = searchButton;
    this.swipeTransferList = swipeTransferList;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here. Attaching is done below,
    // so bind always runs on the root itself. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_box_list_2_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxList2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id left at that view's id. For example, a layout
    // without swipe_transfer_list reports that name even though the five earlier views were found.
    missingId: {
      id = R.id.et_text;
      TextInputLayout etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ett_search;
      TextInputEditText ettSearch = ViewBindings.findChildViewById(rootView, id);
      if (ettSearch == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swipe_transfer_list;
      SwipeRefreshLayout swipeTransferList = ViewBindings.findChildViewById(rootView, id);
      if (swipeTransferList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentBoxList2Binding((RelativeLayout) rootView, etText, ettSearch, headerLayout,
          recycleView, searchButton, swipeTransferList, view);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

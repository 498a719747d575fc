/*
 * Wraps the ans_layout_dispatch view tree, a LinearLayout root with one RecyclerView and two
 * TextViews, and gives callers typed references to those views. The inflate overloads build the
 * tree and pass it to bind. bind finds each child and creates an instance only when all three are
 * present. The fields are set once, so one instance always refers to the single tree it was bound
 * from.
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

public final class AnsLayoutDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewDispatch;

  @NonNull
  public final TextView totalBoxDis;

  @NonNull
  public final TextView totalUnitsDis;

  private AnsLayoutDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewDispatch, @NonNull TextView totalBoxDis,
      @NonNull TextView totalUnitsDis) {
    this.rootView = rootView;
    this.recycleViewDispatch = recycleViewDispatch;
    this.totalBoxDis = totalBoxDis;
    this.totalUnitsDis = totalUnitsDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnsLayoutDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnsLayoutDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.ans_layout_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnsLayoutDispatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that was
      // missing and skips the checks after it.
      id = R.id.recycleView_dispatch;
      RecyclerView recycleViewDispatch = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDispatch == null) {
        break missingId;
      }

      id = R.id.total_box_dis;
      TextView totalBoxDis = ViewBindings.findChildViewById(rootView, id);
      if (totalBoxDis == null) {
        break missingId;
      }

      id = R.id.total_units_dis;
      TextView totalUnitsDis = ViewBindings.findChildViewById(rootView, id);
      if (totalUnitsDis == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AnsLayoutDispatchBinding((LinearLayout) rootView, recycleViewDispatch,
          totalBoxDis, totalUnitsDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

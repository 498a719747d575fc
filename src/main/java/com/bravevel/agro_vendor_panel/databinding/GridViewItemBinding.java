/*
 * Binds the grid_view_item layout, a CardView root holding one AppCompatImageView. inflate
 * inflates the layout and passes the root to bind, which looks up image1 and throws
 * NullPointerException with its resource name if it is absent.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevel.agro_vendor_panel.R;

public final class GridViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image1;

  private GridViewItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView image1) {
    this.rootView = rootView;
    this.image1 = image1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view keeps the returned binding rooted at
    // the card itself, even when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, otherwise it throws
      // ClassCastException.
      return new GridViewItemBinding((CardView) rootView, image1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

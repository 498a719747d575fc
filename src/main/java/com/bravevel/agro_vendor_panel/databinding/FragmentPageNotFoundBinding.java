/*
 * Wraps R.layout.fragment_page_not_found, whose root is the only view exposed: inflate loads the
 * layout and bind wraps the root, with no child lookups.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevel.agro_vendor_panel.R;

public final class FragmentPageNotFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPageNotFoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment to parent happens before this call, so bind receives the same root either
    // way.
    return bind(root);
  }

  @NonNull
  public static FragmentPageNotFoundBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only thing that rejects a
    // null root. The FrameLayout cast below then throws ClassCastException for any other root
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPageNotFoundBinding((FrameLayout) rootView);
  }
}

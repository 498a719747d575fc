/*
 * Binds R.layout.fragment_dashboard to typed references for a header of text and image views, a
 * profile image, a card, a tab layout and a view pager. inflate loads the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind checks fourteen ids in turn and
 * builds the instance through the private constructor. A missing id stops bind with an exception
 * naming the first one absent, so no returned binding holds a null field.
 */
package com.bravevel.agro_vendor_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.bravevel.agro_vendor_panel.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ViewBindings.findChildViewById is generic, so the type declared here is checked when bind
   * assigns the result. If the layout element is not an AppCompatImageView or a subclass, that
   * assignment throws ClassCastException. The same holds for every other typed field.
   */
  @NonNull
  public final AppCompatImageView imgHdrTempIcon;

  @NonNull
  public final ImageView imgHdrWindIcon;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtHdrDate;

  @NonNull
  public final TextView txtHdrHmdPersentage;

  @NonNull
  public final TextView txtHdrLocation;

  @NonNull
  public final TextView txtHdrTemp;

  @NonNull
  public final TextView txtHdrWeatherDesc;

  @NonNull
  public final TextView txtHdrWindSpd;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references that bind has already verified; no checks are repeated here.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgHdrTempIcon, @NonNull ImageView imgHdrWindIcon,
      @NonNull ImageView imgProfile, @NonNull LinearLayout linearLayout,
      @NonNull MaterialCardView materialCardView2, @NonNull TabLayout tablayout,
      @NonNull TextView textView, @NonNull TextView txtHdrDate,
      @NonNull TextView txtHdrHmdPersentage, @NonNull TextView txtHdrLocation,
      @NonNull TextView txtHdrTemp, @NonNull TextView txtHdrWeatherDesc,
      @NonNull TextView txtHdrWindSpd, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgHdrTempIcon = imgHdrTempIcon;
    this.imgHdrWindIcon = imgHdrWindIcon;
    this.imgProfile = imgProfile;
    this.linearLayout = linearLayout;
    this.materialCardView2 = materialCardView2;
    this.tablayout = tablayout;
    this.textView = textView;
    this.txtHdrDate = txtHdrDate;
    this.txtHdrHmdPersentage = txtHdrHmdPersentage;
    this.txtHdrLocation = txtHdrLocation;
    this.txtHdrTemp = txtHdrTemp;
    this.txtHdrWeatherDesc = txtHdrWeatherDesc;
    this.txtHdrWindSpd = txtHdrWindSpd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false for attachToRoot, then attaches by hand below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. Example: if imgHdrWindIcon is found but imgProfile is not, id equals R.id.imgProfile
    // when control reaches the throw, and the eleven later ids are never looked up.
    missingId: {
      id = R.id.imgHdrTempIcon;
      AppCompatImageView imgHdrTempIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHdrTempIcon == null) {
        break missingId;
      }

      id = R.id.imgHdrWindIcon;
      ImageView imgHdrWindIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHdrWindIcon == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtHdrDate;
      TextView txtHdrDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrDate == null) {
        break missingId;
      }

      id = R.id.txtHdrHmdPersentage;
      TextView txtHdrHmdPersentage = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrHmdPersentage == null) {
        break missingId;
      }

      id = R.id.txtHdrLocation;
      TextView txtHdrLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrLocation == null) {
        break missingId;
      }

      id = R.id.txtHdrTemp;
      TextView txtHdrTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrTemp == null) {
        break missingId;
      }

      id = R.id.txtHdrWeatherDesc;
      TextView txtHdrWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrWeatherDesc == null) {
        break missingId;
      }

      id = R.id.txtHdrWindSpd;
      TextView txtHdrWindSpd = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrWindSpd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The RelativeLayout cast can still throw if
      // the root is of another type.
      return new FragmentDashboardBinding((RelativeLayout) rootView, imgHdrTempIcon, imgHdrWindIcon,
          imgProfile, linearLayout, materialCardView2, tablayout, textView, txtHdrDate,
          txtHdrHmdPersentage, txtHdrLocation, txtHdrTemp, txtHdrWeatherDesc, txtHdrWindSpd,
          viewPager);
    }
    // Resolves the id to its resource name for the message. An id unknown to these resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

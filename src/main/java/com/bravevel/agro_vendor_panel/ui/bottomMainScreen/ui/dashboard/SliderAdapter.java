/*
 * Feeds a ViewPager with one page per ImageSlideDashBoardModal, loading each entry's image_url
 * into the page's ImageView through Glide. instantiateItem builds the page view, attaches it to
 * the container and returns that same view as the page key. isViewFromObject compares that key by
 * identity, and destroyItem removes it. Tapping a page's image opens a full-window dialog that
 * loads the same URL again, with a close chip to dismiss it.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.chip.Chip;
import com.bravevel.agro_vendor_panel.R;

import java.util.List;

public class SliderAdapter extends PagerAdapter
{
    private List<ImageSlideDashBoardModal> sliderModelList;
    private Context Mcontext;
    private Activity activity;
    public SliderAdapter(Context Mcontext, FragmentActivity activity, List<ImageSlideDashBoardModal> sliderModelList) {
        this.Mcontext = Mcontext;
        this.activity = activity;
        this.sliderModelList = sliderModelList;
    }

    @Override
    public int getCount() {
        // The page count follows the list at call time; the pager only picks up later list changes
        // when notifyDataSetChanged is called.
        return sliderModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The identity check works because instantiateItem returns the inflated view itself as the
        // page key.
        return view == o;
    }

    @Override
    public Object instantiateItem( final ViewGroup container, final int position) {
        final LayoutInflater inflater = (LayoutInflater) Mcontext.getSystemService(Mcontext.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.slider_item_view, null);
        TextView my_caption_title = view.findViewById(R.id.my_caption_title);
        ImageView sliderImageView = view.findViewById(R.id.slider_background);
        // Glide is bound to the activity, so the load follows that activity's lifecycle, and the
        // placeholder shows while the load runs.
        Glide.with(activity).load(sliderModelList.get(position).image_url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.no_results_found).into(sliderImageView);//this image view is retrieving the value from slider model list and displying in image view.
        sliderImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the page is built, so the popup shows the list entry
                // at that index at tap time.
                showImagePopUp(position);
            }
        });
        // The page must be in the container before it is returned, or the pager holds a key with
        // no visible view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    /**
     * Builds a new Dialog and inflates a new layout on every call; nothing is kept between taps.
     */
    public void showImagePopUp(int position)
    {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View customView = layoutInflater.inflate(R.layout.image_popup,null);
        // Any exception while building or showing the dialog is caught and dropped by the outer
        // catch, so the tap then shows nothing.
        try
        {
            final Dialog nagDialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar);
            nagDialog.setContentView(customView);

            ImageView imageView = customView.findViewById(R.id.image);
            ProgressBar progressBar = customView.findViewById(R.id.loading);

            //retrieving the value from slider model list and displying in image view.
            try
            {
                // The progress bar is hidden before the load starts and only becomes visible if
                // the Glide call itself throws.
                progressBar.setVisibility(View.GONE);
                Glide.with(activity).load(sliderModelList.get(position).image_url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.no_results_found).into(imageView);//this image view is retrieving the value from slider model list and displying in image view.
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                progressBar.setVisibility(View.VISIBLE);
            }

            // The animation style is set on the window before show(), so it applies to the opening
            // transition.
            nagDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            nagDialog.show();
            // The listener is set after show(); it captures nagDialog, so the chip dismisses this
            // dialog instance.
            Chip close_button = customView.findViewById(R.id.close_button);
            close_button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    nagDialog.dismiss();
                }
            });
        } catch (Exception e) { }
    }
}

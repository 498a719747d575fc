/*
 * Shows an About screen. It inflates its layout, fills two text views with the app's version code
 * and version name from the package manager, makes a website text view respond to tapped links,
 * and loads a logo drawable through Glide. The two static helpers look up this app's own package
 * and fall back to 0 or an empty string when the lookup fails. The activity title is set again on
 * every resume.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.profile.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bravevel.agro_vendor_panel.R;

public class aboutus extends Fragment {

    TextView versionCode;
    TextView VersionName;
    AppCompatTextView tv_website_pristine;



    public aboutus() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.aboutus, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        versionCode = getView().findViewById(R.id.versioncode);
        VersionName = getView().findViewById(R.id.VersionName);
        tv_website_pristine = getView().findViewById(R.id.tv_website_pristine);

        int active_version = getVersionCode(getActivity().getApplicationContext());
        versionCode.setText(String.valueOf(active_version));

        VersionName.setText(getVersionName(getView().getContext()));
        // LinkMovementMethod makes link spans in this text react to taps; without it the links
        // show but do nothing.
        tv_website_pristine.setMovementMethod(LinkMovementMethod.getInstance());


        ImageView iv_pristineLogo = view.findViewById(R.id.iv_pristineLogo);

        Glide.with(this)
                .load(R.drawable.pristinefulfillogo)
                .into(iv_pristineLogo);

    }

    /**
     * Returns this app's versionCode, or 0 when getPackageInfo throws NameNotFoundException.
     */
    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        int version = 0;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }

        return version;
    }

    /**
     * Uses the same lookup as getVersionCode but returns versionName, or an empty string when the
     * lookup fails.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }

        return versionName;

    }

    @Override
    public void onResume() {
        // Set on each resume, so the title comes back when the user returns to this fragment from
        // another screen.
        getActivity().setTitle("About Us");

        super.onResume();
    }
}

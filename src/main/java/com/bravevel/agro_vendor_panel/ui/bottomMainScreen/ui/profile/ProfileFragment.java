/*
 * Shows the signed-in vendor's profile from SessionManagement and handles logout, a password-reset
 * request, an about page, an in-app update and a profile-picture change. initView binds views,
 * fills the labels, wires click handlers and schedules checkVersion, which checks permissions and
 * connectivity and then asks the server for the latest release. When the server version differs
 * from the installed one, the settings row opens a dialog that downloads the APK on an AsyncTask,
 * checks its signer against the installed package and hands it to the package installer. A new
 * picture comes from a CameraX capture or a gallery pick; both paths store the file in the static
 * mCurrentPhotoPath, and UploadFileAsyTask then posts it and saves the returned URL in the
 * session. Fields such as globalCheckForUpdates, apk_url_global, apkName and downloadApkFilePath
 * carry state from one callback to the next, so the update dialog only becomes reachable after the
 * version request has returned.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.profile;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureConfig;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;
import com.bravevel.agro_vendor_panel.GlobalNotification.NetworkUtil;
import com.bravevel.agro_vendor_panel.Http_Hanler.HttpHandlerModel;
import com.bravevel.agro_vendor_panel.Http_Hanler.MultipartUtility;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.StaticMethod.StaticMethod;
import com.bravevel.agro_vendor_panel.global.CheckForUpdate;
import com.bravevel.agro_vendor_panel.global.ProgressBarDialogLoading;
import com.bravevel.agro_vendor_panel.login.ForgetPasswordOtpBottomSheetFragment;
import com.bravevel.agro_vendor_panel.login.LoginMainActivity;
import com.bravevel.agro_vendor_panel.login.loginModel.ForgetPasswordModel;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiInterface;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiUtils;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.profile.about.aboutus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds view references plus state passed between asynchronous callbacks. Most handlers print or
 * swallow their exceptions, so a failing step leaves the screen open rather than ending it.
 */
public class ProfileFragment extends Fragment {
    private ProgressBarDialogLoading progressBarDialogLoading;

    private AppCompatTextView txtUserName, txtUserLocation, txtUserType ,txtUserEmail,tv_update;

    private LinearLayout ll_setting, ll_forget,ll_about,ll_logout;

    private int android_version=0;
    private ProgressDialog progress1;
    private SessionManagement sessionManagement;
    /**
     * Replaced with the server's list on each successful version check. Only element 0 is read,
     * for its version label and change log, and both readers check size() > 0 first, so the empty
     * initial list is skipped.
     */
    private List<CheckForUpdate> globalCheckForUpdates = new ArrayList<>();
    /**
     * apk_url_global is set when a differing version is found and url_global when the update
     * button is pressed. apkName and downloadApkFilePath are set by the download task, and the
     * last two strings by the upload task's background thread for its onPostExecute to read.
     */
    private String downloadApkFilePath = "", apkName, apk_url_global = "",url_global,userProfileImageUpload="",responseFileUrl="";
    /**
     * Set to true by checkapiversion and not reset anywhere here, so once a differing version has
     * been seen the settings row keeps offering the update.
     */
    private boolean new_version_available = false;

    private Chip open_camera, open_gallery, removeAllImage, captureImageButton;
    private ConstraintLayout parent_camera_view;
    /**
     * Shared by both permission requests, which are made through the host activity.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private ImageView imgPrfUserImg;
    /**
     * Request code that onActivityResult matches to recognise a gallery pick.
     */
    private static final int SELECT_FILE = 1;

    private TextureView textureView;
    /**
     * Static, so every instance of this fragment shares one path. createImageFile and
     * onActivityResult set it, the remove chip clears it to an empty string, and the preview
     * popup, rotImage and the upload task read it.
     */
    public static String mCurrentPhotoPath;
    private Bitmap bm;
    private BitmapFactory.Options bmOptions;
    /**
     * Target display size of the captured photo, computed in show_image_view_poppup from the
     * window size and the photo's proportions.
     */
    private float vH = 0.0f, vW = 0.00f;

    private String mParam1;
    private String mParam2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An exception in initView is only printed, so every view or handler after the failing
        // step stays unbound.
        try {
            initView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(View view) throws Exception {
        sessionManagement = new SessionManagement(getActivity());
        // Created once per view; forgetPassword and the upload task both show and hide this same
        // loading dialog.
        progressBarDialogLoading = new ProgressBarDialogLoading();
        txtUserName = view.findViewById(R.id.txtUserName);
        txtUserLocation = view.findViewById(R.id.txtUserLocation);
        txtUserType = view.findViewById(R.id.txtUserType);
        txtUserEmail = view.findViewById(R.id.txtUserEmail);
        tv_update = view.findViewById(R.id.tv_update);
        ll_setting = view.findViewById(R.id.ll_setting);
        ll_forget = view.findViewById(R.id.ll_forget);
        ll_about = view.findViewById(R.id.ll_about);
        ll_logout =view.findViewById(R.id.ll_logout);
        open_camera = view.findViewById(R.id.open_camera);
        open_gallery = view.findViewById(R.id.open_gallery);
        removeAllImage = view.findViewById(R.id.removeAllImage);
        captureImageButton = view.findViewById(R.id.captureImageButton);
        parent_camera_view = view.findViewById(R.id.parent_camera_view);
        textureView = view.findViewById(R.id.textureView);
        imgPrfUserImg = view.findViewById(R.id.imgPrfUserImg);
        // Shows the name followed by the role in brackets, and the location name followed by the
        // location id.
        txtUserName.setText(sessionManagement.getUserName() + " ( " +sessionManagement.getRoleName() +" ) ");
        txtUserLocation.setText(sessionManagement.getlocationName()+" ( "+sessionManagement.getlocationId()+" ) ");
        txtUserType.setText(sessionManagement.getUserName());
        txtUserEmail.setText(sessionManagement.getUserEmail());

        try {
            // Loads the saved profile URL as a circle, with the placeholder covering a missing or
            // failing image. The catch keeps the handler wiring below running if the request
            // itself throws.
            Glide.with(getActivity()).load(sessionManagement.getProfileUrl()).apply(RequestOptions.circleCropTransform())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.no_results_found)
                    .into(imgPrfUserImg);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Handlers are wired before checkVersion, which only posts delayed work and returns at
        // once.
        PageOperationEvents();
        checkVersion();
    }

    private void PageOperationEvents() throws Exception{
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Stays false until the asynchronous version check has finished and found a
                    // differing version, so a tap before then shows the toast.
                    if (new_version_available) {
                        PopupDisplayUpdateApp(apk_url_global);
                    } else {
                        Toast.makeText(getActivity(), "No update available", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        ll_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    StaticMethod.loadBackStackFragment_anim(getActivity(), new aboutus(), "About Us");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        ll_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The stored e-mail is sent as the account to reset and is later passed on to
                    // the OTP sheet as user_name.
                    forgetPassword(sessionManagement.getUserEmail());

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        });

        ll_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(getActivity()).setTitle("Confirm...")
                        .setMessage("Do you want to Logout?").setIcon(R.drawable.confirmation_done)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            // The session is cleared before login starts, and the host activity is
                            // finished so the back key does not return to this screen.
                            try {
                                sessionManagement.ClearSession();
                                Intent intent = new Intent(getActivity(), LoginMainActivity.class);
                                startActivity(intent);
                                getActivity().finish();

                            }catch (Exception e){
                                e.printStackTrace();
                                Toast.makeText(getActivity(),e.getMessage(),Toast.LENGTH_LONG).show();
                            }
                            dialog.dismiss();
                        }).setNegativeButton(android.R.string.no, null).show();
            }
        });
        open_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container is made visible first so the TextureView inside it can show the
                // preview once openCamera binds the camera.
                parent_camera_view.setVisibility(View.VISIBLE);
                openCamera();
            }
        });

        imgPrfUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup shows the saved profile URL, not a freshly captured file.
                showImagePopUp();
            }
        });
    }



    /**
     * On Android 10 and above, only the two location permissions are needed before the version
     * request; older releases need all five from checkPermission. Both branches post their work
     * 100 ms later on a Handler tied to the calling thread's looper, here the main thread. When a
     * permission is missing, the request is made and no version check runs in this pass.
     */
    private void checkVersion() throws Exception {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            android_version = 10;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {
                        if (checkPermission_loc()) {
                            // Connectivity is checked here and again inside getupdateVersion, so
                            // when offline the internet toast appears before any request is built.
                            if (NetworkUtil.getConnectivityStatusBoolean(getActivity())) {
                                getupdateVersion();
                            } else {
                                Toast.makeText(getActivity(), R.string.internet_issue, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            requestPermission_loc();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 100);
        } else {

            // On older releases connectivity is checked only inside getupdateVersion.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {
                        if (checkPermission()) {
                            try {
                                getupdateVersion();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            requestPermission();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 100);
        }
    }

    /**
     * True only when all five permissions are granted; any single denial makes it false and leads
     * to the full request.
     */
    private boolean checkPermission() throws Exception {
        int result_read = ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE);
        int result_write = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        int result_camera = ContextCompat.checkSelfPermission(getActivity(), CAMERA);
        int result_loc_coarse = ContextCompat.checkSelfPermission(getActivity(), ACCESS_COARSE_LOCATION);
        int result_loc_fine = ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION);
        return result_read == PackageManager.PERMISSION_GRANTED && result_write == PackageManager.PERMISSION_GRANTED &&
                result_camera == PackageManager.PERMISSION_GRANTED &&
                result_loc_coarse == PackageManager.PERMISSION_GRANTED &&
                result_loc_fine == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    private boolean checkPermission_loc() throws Exception {

        int result_loc_coarse = ContextCompat.checkSelfPermission(getActivity(), ACCESS_COARSE_LOCATION);
        int result_loc_fine = ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION);

        return result_loc_coarse == PackageManager.PERMISSION_GRANTED &&
                result_loc_fine == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() throws Exception {
        // The request goes through the activity, so the grant result is delivered to the
        // activity's callback, not to the fragment's.
        ActivityCompat.requestPermissions(getActivity(), new
                String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);

    }

    private void requestPermission_loc() throws Exception {

        ActivityCompat.requestPermissions(getActivity(), new
                String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Posts {email, flag: forget_password} through Retrofit and shows the shared loading dialog
     * unless it is already up. Every response and failure branch hides that dialog again: the
     * success branch in its finally block, the others directly.
     */
    private void forgetPassword(String Username) throws Exception {

        if (NetworkUtil.getConnectivityStatusBoolean(getActivity())) {


            ApiInterface apiInterface = ApiUtils.getData();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("email", Username);
            jsonObject.addProperty("flag", "forget_password");


            Call<List<ForgetPasswordModel>> call = apiInterface.ForgetPassword(jsonObject);

            if (!progressBarDialogLoading.isShowing()) {
                progressBarDialogLoading.showLoadingDialog(getActivity());
            }

            call.enqueue(new Callback<List<ForgetPasswordModel>>() {
                @Override
                public void onResponse(Call<List<ForgetPasswordModel>> call, Response<List<ForgetPasswordModel>> response) {
                    if (response.isSuccessful()) {

                        try {
                            List<ForgetPasswordModel> list = response.body();
                            // Succeeds only when the body has at least one entry and the first
                            // entry's condition equals "true" in any letter case. The OTP bottom
                            // sheet then opens in login mode with the user name.
                            if (list != null && list.size() > 0 && list.get(0).condition.equalsIgnoreCase("true")) {

                                BottomSheetDialogFragment bottomSheetDialogFragment = new ForgetPasswordOtpBottomSheetFragment();
                                Bundle mBundle = new Bundle();
                                mBundle.putString("flag", "login");
                                mBundle.putString("user_name", Username);
                                bottomSheetDialogFragment.setArguments(mBundle);
                                if (!bottomSheetDialogFragment.isVisible()) {
                                    bottomSheetDialogFragment.show(getFragmentManager(), bottomSheetDialogFragment.getTag());
                                }
                            } else {
                                // Shows the first entry's message when one exists. Otherwise the
                                // list itself is printed, for example "Error : null" when there is
                                // no body or "Error : []" for an empty list.
                                Toast.makeText(getActivity(), list != null && list.size() > 0 ? list.get(0).message : "Error : " + list, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            progressBarDialogLoading.hideDialog();
                        }
                    } else {
                        progressBarDialogLoading.hideDialog();
                        // A non-successful reply shows its status code and reason, e.g. "Response
                        // Code : 500" followed by the message.
                        Toast.makeText(getActivity(), "Response Code : " + response.code() + "\nResponse Message : " + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<List<ForgetPasswordModel>> call, Throwable t) {

                    progressBarDialogLoading.hideDialog();

                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("onFailed", String.valueOf(t.getMessage()));
                }
            });

        } else {
            Toast.makeText(getActivity(), R.string.internet_issue, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Requests update entries for the "VendorAndroid" client and uses only the first one. Its url
     * is a path that gets the server base prepended, and its version string is parsed as a float,
     * e.g. "1.5" becomes 1.5f. A non-numeric version throws NumberFormatException inside the try
     * and lands in the catch, which shows the response-code toast. An empty or null list, or an
     * unsuccessful response, changes nothing.
     */
    private void getupdateVersion() throws Exception {

        if (NetworkUtil.getConnectivityStatusBoolean(getActivity())) {


            ApiInterface apiInterface = ApiUtils.getData();

            Call<List<CheckForUpdate>> call = apiInterface.checkForUpdate("VendorAndroid");
            call.enqueue(new Callback<List<CheckForUpdate>>() {
                @Override
                public void onResponse(Call<List<CheckForUpdate>> call, Response<List<CheckForUpdate>> response) {

                    try {
                        if (response.isSuccessful()) {
                            List<CheckForUpdate> checkForUpdates = response.body();
                            if (checkForUpdates != null && checkForUpdates.size() > 0) {
                                // Kept for the update label and for the change log in the update
                                // dialog.
                                globalCheckForUpdates = checkForUpdates;
                                String url = checkForUpdates.get(0).url;
                                String version = checkForUpdates.get(0).version;
                                // The server returns a relative path, so the fixed server base is
                                // prepended before it is stored as the download URL.
                                url = "https://portal.example" + url;
                                checkapiversion(Float.parseFloat(version), url);
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), ("Response Code : " + response.code() + "\nResponse Message : " + response.message()), Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onFailure(Call<List<CheckForUpdate>> call, Throwable t) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("onFailed", String.valueOf(t.getMessage()));
                }
            });
        } else {
            Toast.makeText(getActivity(), R.string.internet_issue, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any inequality between the installed versionName, parsed as a float, and the server version
     * counts as new, so a lower server version also shows the banner. Parsing as a float also
     * makes "1.10" and "1.1" compare equal. Example: installed "1.4" and server "1.5" give the
     * label "New Version ( 1.5 )" and store the download URL. If the installed version cannot be
     * parsed, the outer catch leaves the label unchanged.
     */
    private void checkapiversion(float version, String url) throws Exception {
        try {
            if (getVersionName(getActivity()) != version) {

                try {
                    new_version_available = true;
                    apk_url_global = url;
                    // The label text is replaced only when the first entry has a non-empty
                    // version, but the banner is made visible either way.
                    if (globalCheckForUpdates.size() > 0 && !globalCheckForUpdates.get(0).version.equalsIgnoreCase("")) {
                        tv_update.setText("New Version" + " ( " + globalCheckForUpdates.get(0).version + " ) ");
                    }
                } catch (Exception e) {

                }
                tv_update.setVisibility(View.VISIBLE);
            } else {
                tv_update.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Parses versionName as a float, e.g. "2.3" gives 2.3f; a three-part name such as "2.3.1"
     * throws NumberFormatException to the caller.
     */
    private float getVersionName(Context context) throws Exception {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
        return Float.parseFloat( info.versionName);
    }

    /**
     * Builds a non-cancelable dialog whose root view consumes the back key, so the update button
     * is the only way to close it. The change-log rows appear only when the first server entry has
     * a non-empty change_log. A null change_log throws inside the try and leaves those rows as the
     * layout defines them.
     */
    private void PopupDisplayUpdateApp(String url) throws Exception {


        View view = getLayoutInflater().inflate(R.layout.update_app_popup, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .create();
        dialog.setCancelable(false);

        final TextView messageTV = view.findViewById(R.id.message);
        final TextView tv_change_log = view.findViewById(R.id.tv_change_log);
        final TextView tv_new_chages = view.findViewById(R.id.tv_new_chages);
        final Button dialogButton = view.findViewById(R.id.btn_ok);

        messageTV.setText("A new version is release please click the update button for downloading new app ");

        try {
            if (globalCheckForUpdates.size() > 0 && !globalCheckForUpdates.get(0).change_log.equalsIgnoreCase("")) {
                tv_new_chages.setVisibility(View.VISIBLE);
                tv_change_log.setVisibility(View.VISIBLE);
                tv_change_log.setText(globalCheckForUpdates.get(0).change_log);

            } else {
                tv_new_chages.setVisibility(View.GONE);
                tv_change_log.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        dialog.setView(view);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        dialog.show();

        // Click listener for the dialog button
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // url_global must be set before the task starts, because doInBackground derives
                // apkName from it while downloading from params[0]; both hold the same URL here.
                url_global = url;
                // The serial executor runs downloads one after another rather than in parallel.
                new DownloadNewVersion().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, url);
                dialog.dismiss();
            }
        });

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes both the down and up events for back; every other key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * onPreExecute opens a blocking spinner on the main thread, and doInBackground downloads and
     * verifies the package. onPostExecute then closes the spinner and either launches the
     * installer or toasts the error. The HttpHandlerModel result carries a success flag and a
     * message, which on failure is the exception message.
     */
    private class DownloadNewVersion extends AsyncTask<String, Integer, HttpHandlerModel> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress1 = new ProgressDialog(getActivity());
            progress1.setMessage("Please Wait!!");
            progress1.setCancelable(false);
            progress1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress1.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            // Shows "Downloading... 42%" while below 100 and "Finishing... " at 100. With an
            // unknown length no progress is published, so the message stays "Please Wait!!".
            String str = values[0] > 99 ? "Finishing... " : "Downloading... " + values[0] + "%";
            progress1.setMessage(str);
        }

        @Override
        protected HttpHandlerModel doInBackground(String... params) {

            HttpHandlerModel httpHandlerModel = new HttpHandlerModel();

            try {
                // apkName is the last path segment of the URL, e.g. a path ending in
                // "/apk/vendor.apk" gives "vendor.apk".
                apkName = url_global.substring(url_global.lastIndexOf("/") + 1);
                URL url = new URL(params[0]);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.connect();
                ContextWrapper wrapper = new ContextWrapper(getActivity());
                // App-specific downloads folder on external storage. It can be null when that
                // storage is unavailable, and the resulting NullPointerException lands in the
                // catch as a failed download.
                File directory = wrapper.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // Target file for the downloaded APK
                File file = new File(directory, apkName);
                // Any earlier download with the same name is removed so the new copy starts empty.
                if (file.exists())
                    file.delete();

                // Both streams are closed when the copy ends or fails.
                try (FileOutputStream fos = new FileOutputStream(file);
                     InputStream is = c.getInputStream()) {

                    // The content length is -1 when the server sends no length.
                    int fileSize = c.getContentLength();
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    int per = 0;
                    long total = 0;

                    while ((len1 = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len1);
                        total += len1;
                        // Without a length (-1) or with 0 no percentage is shown.
                        if (fileSize > 0) {
                            // total is a long, so total * 100 cannot overflow for large files;
                            // e.g. 512000 of 1024000 bytes gives 50.
                            per = (int) (total * 100 / fileSize);
                            publishProgress(per);
                        }
                    }
                } finally {
                    // try-with-resources closes both streams before this finally runs, so the
                    // connection is released after the file is complete or the copy has failed.
                    c.disconnect();
                }
                // Verification runs only after the streams are closed, so the whole file is on
                // disk. A mismatch deletes the file and reports failure through the catch.
                if (!hasSameSigner(wrapper, file)) {
                    file.delete();
                    throw new IOException("Downloaded package does not match this app");
                }
                // Reached only when the copy finished and the signer check passed.
                httpHandlerModel.setConnectStatus(true);
                httpHandlerModel.setJsonResponse("Success Download");
                // Only the directory is stored; onPostExecute joins it with apkName.
                downloadApkFilePath = directory.getPath();

            } catch (Exception e) {

                httpHandlerModel.setConnectStatus(false);
                httpHandlerModel.setJsonResponse(e.getMessage());
            }
            return httpHandlerModel;
        }

        @Override
        protected void onPostExecute(HttpHandlerModel result) {
            super.onPostExecute(result);

            progress1.dismiss();
            if (result.isConnectStatus()) {
                // The path is built from state written by doInBackground, e.g. the downloads
                // folder plus "/vendor.apk".
                OpenNewVersion(downloadApkFilePath + "/" + apkName);
            } else {
                Toast.makeText(getActivity(), result.getJsonResponse() + " Api Error please check Apk path on web.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Accepts the archive only when it can be parsed, declares this app's package name, and has a
     * signer set equal to the installed package's. API 28 and later read the APK content signers
     * from signingInfo, while older releases read the signatures array. Comparing HashSets ignores
     * order and duplicates. A null or empty signer array on either side, or any exception, returns
     * false.
     */
    private boolean hasSameSigner(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            boolean useSigningInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
            int flags = useSigningInfo ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), flags);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), flags);
            Signature[] expected;
            Signature[] actual;
            if (useSigningInfo) {
                expected = installed.signingInfo == null ? null : installed.signingInfo.getApkContentsSigners();
                actual = archive.signingInfo == null ? null : archive.signingInfo.getApkContentsSigners();
            } else {
                // Before API 28 the signatures array of each PackageInfo holds the package's
                // signers.
                expected = installed.signatures;
                actual = archive.signatures;
            }
            if (expected == null || actual == null || expected.length == 0 || actual.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(expected)).equals(new HashSet<>(Arrays.asList(actual)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tries a plain file URI first. On releases that reject file URIs in intents, the exception
     * falls through to the FileProvider branch, which serves the same file as a content URI under
     * the "<package>.provider" authority and grants the installer read access.
     */
    private void OpenNewVersion(String location) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(location)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            File f = new File(location);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
            Uri apkURI = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", f);
            // Replaces the file URI set just above with the content URI.
            intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
        }

    }

    /**
     * Each call unbinds every earlier use case and builds a back-camera preview and a capture use
     * case. It rewires the remove, gallery and capture chips to this capture instance, then binds
     * both use cases to the fragment's lifecycle so the camera closes with it. The remove and
     * gallery chips have no listener until the camera has been opened once.
     */
    private void openCamera() {
        CameraX.unbindAll();
        PreviewConfig previewConfig = new PreviewConfig.Builder()
                .setLensFacing(CameraX.LensFacing.BACK).build();

        Preview preview = new Preview(previewConfig);
        preview.setOnPreviewOutputUpdateListener(new Preview.OnPreviewOutputUpdateListener() {
            @Override
            public void onUpdated(Preview.PreviewOutput output) {
                // Re-adding the TextureView lets it take the new SurfaceTexture, and index 0
                // places it beneath its siblings so the chips stay on top.
                ViewGroup parent = (ViewGroup) textureView.getParent();
                parent.removeView(textureView);
                parent.addView(textureView, 0);
                textureView.setSurfaceTexture(output.getSurfaceTexture());
                updateTransform();
            }
        });

        // The target rotation is read once, when this configuration is built.
        ImageCaptureConfig imgCapConfig = new ImageCaptureConfig.Builder()
                .setCaptureMode(ImageCapture.CaptureMode.MIN_LATENCY)
                .setLensFacing(CameraX.LensFacing.BACK)
                .setTargetRotation(getActivity().getWindowManager().getDefaultDisplay().getRotation())
                .build();
        final ImageCapture imgCap = new ImageCapture(imgCapConfig);

        removeAllImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shared path and hides the container; the camera stays bound.
                mCurrentPhotoPath = "";
                parent_camera_view.setVisibility(View.GONE);
            }
        });
        open_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    parent_camera_view.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    // Allows a single image only; the pick returns to onActivityResult under
                    // SELECT_FILE.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
                } catch (Exception e) {
                }
            }
        });

        captureImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // createImageFile also sets mCurrentPhotoPath, which the popup opened from the
                // saved callback then decodes.
                File photoFile = createImageFile();
                if (photoFile != null) {

                    imgCap.takePicture(photoFile, new ImageCapture.OnImageSavedListener() {
                        @Override
                        public void onImageSaved(@NonNull File file) {

                            Bundle bundle = new Bundle();
                            // The window's decor size bounds the preview size in the popup.
                            int height = getActivity().getWindow().getDecorView().getHeight();
                            int width = getActivity().getWindow().getDecorView().getWidth();
                            bundle.putInt("height", height);
                            bundle.putInt("width", width);
                            show_image_view_poppup(height, width);
                        }

                        @Override
                        public void onError(@NonNull ImageCapture.UseCaseError useCaseError, @NonNull String message, @Nullable Throwable cause) {

                            String msg = "Pic capture failed : " + message;
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                            if (cause != null) {
                                cause.printStackTrace();
                            }
                        }
                    });


                } else {
                    Toast.makeText(getActivity(), "Photo File Null", Toast.LENGTH_LONG).show();
                }

            }
        });
        //bind to lifecycle:
        CameraX.bindToLifecycle(this, preview, imgCap);
    }

    /**
     * Builds a fresh path in the public Download folder and records it in mCurrentPhotoPath. The
     * file does not exist yet, so decodeFile returns null and bm is cleared. null is returned only
     * if that decode throws.
     */
    private File createImageFile() {
        String ExternalStorageDirectoryPath = Environment.getExternalStorageDirectory().toString();

        File directory = new File(ExternalStorageDirectoryPath + "/Download");

        // Make sure the Download folder exists
        if (!directory.exists())
            directory.mkdirs();

        // The random number plus a UUID keeps names distinct across captures, e.g. "Image-4821"
        // followed by a 36-character UUID and ".jpg".
        String imageName = "Image" + "-" + new Random().nextInt(10000) + UUID.randomUUID().toString() + ".jpg";

        final File myPath = new File(directory, imageName);

        if (myPath.exists()) {
            myPath.delete();
        }

        mCurrentPhotoPath = myPath.getAbsolutePath();


        try {
            bm = BitmapFactory.decodeFile(myPath.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "createImageFile : " + e.getMessage(), Toast.LENGTH_LONG).show();
            return null;
        }


        return myPath;
    }


    /**
     * Rotates the preview around its center by the display rotation; e.g. ROTATION_90 on a 1080 by
     * 1920 view turns it 90 degrees about (540, 960). An unrecognised rotation returns early and
     * leaves the current transform in place.
     */
    private void updateTransform() {
        Matrix mx = new Matrix();
        float w = textureView.getMeasuredWidth();
        float h = textureView.getMeasuredHeight();

        float cX = w / 2f;
        float cY = h / 2f;

        int rotationDgr;
        // The display's rotation, one of the Surface constants below.
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                rotationDgr = 0;
                break;
            case Surface.ROTATION_90:
                rotationDgr = 90;
                break;
            case Surface.ROTATION_180:
                rotationDgr = 180;
                break;
            case Surface.ROTATION_270:
                rotationDgr = 270;
                break;
            default:
                return;
        }

        mx.postRotate(rotationDgr, cX, cY);
        textureView.setTransform(mx);
    }

    /**
     * Decodes the saved photo once at full size to learn its proportions, then sizes a view at 89%
     * of the window height with matching width, clamped to the window width. Example: a window
     * 2000 high and 1080 wide with a photo 3000 wide and 4000 high gives vH 1780 and vW 1335. That
     * exceeds 1080, so vW becomes 1080 and vH 1440. The smaller of 3000/1080 and 4000/1440, about
     * 2.78, sets the sample size.
     */
    private void show_image_view_poppup(int height, int width) {

        bm = BitmapFactory.decodeFile(mCurrentPhotoPath);
        View view = getActivity().getLayoutInflater().inflate(R.layout.image_show_popup, null);
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.show();

        Chip cancelImageDisplay = view.findViewById(R.id.cancelImageDisplay);
        Chip saveImageDisplay = view.findViewById(R.id.saveImageDisplay);
        ImageView imageDisplay = view.findViewById(R.id.imageDisplay);
        bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;

        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
        float photoW = bmOptions.outWidth;
        float photoH = bmOptions.outHeight;

        vH = 0.89f * height;
        vW = (vH / bm.getHeight()) * bm.getWidth();
        if (vW > width) {
            vW = width;
            vH = (vW / bm.getWidth()) * bm.getHeight();
        }

        float scaleFactor = Math.min(photoW / vW, photoH / vH);

        bmOptions.inJustDecodeBounds = false;
        // The cast truncates, and the decoder rounds down to a power of two, so 2.78 becomes 2 and
        // a value of 3 would also halve the image.
        bmOptions.inSampleSize = (int) scaleFactor;
        bmOptions.inPurgeable = true;

        Bitmap temp = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
        bm = rotImage(temp);

        bmOptions.inJustDecodeBounds = true;
        imageDisplay.setImageBitmap(bm);

        cancelImageDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        saveImageDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local file is shown right away and the upload follows; a successful upload
                // replaces it with the server URL.
                dialog.dismiss();
                parent_camera_view.setVisibility(View.GONE);
                try {
                    Glide.with(getActivity()).load(mCurrentPhotoPath).apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.no_results_found)
                            .into(imgPrfUserImg);


                    UploadFileAsyTask uploadFileAsyTask = new UploadFileAsyTask("https://portal.example/api/User/UpdateUserProfile");
                    uploadFileAsyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Reads the EXIF orientation from mCurrentPhotoPath, which must be the file orig was decoded
     * from, and turns the bitmap by 90, 180 or 270 degrees. Any other orientation, including the
     * default, keeps an identity matrix. preRotate and postRotate act the same on an identity
     * matrix. An IOException while reading EXIF returns null.
     */
    private Bitmap rotImage(Bitmap orig) {
        ExifInterface ei;
        Bitmap rotatedBitmap = null;
        try {
            ei = new ExifInterface(mCurrentPhotoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            Matrix matrix = new Matrix();

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {

                Log.e("FadeMove", "rotImage: 6");
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {

                Log.e("FadeMove", "rotImage: 3");
                matrix.postRotate(180);

            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {

                Log.e("FadeMove", "rotImage: 8");
                matrix.preRotate(270);

            }

            rotatedBitmap = Bitmap.createBitmap(orig, 0, 0, orig.getWidth(), orig.getHeight(), matrix, true);
            return rotatedBitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotatedBitmap;
    }

    /**
     * Handles only successful gallery picks. The picked image is re-encoded as JPEG in the
     * Download folder so the upload task has a file path, then shown in the avatar without a
     * circle crop and uploaded. A missing Intent or a failed load ends in the toast with the
     * exception message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Loads the whole image into memory at full resolution.
                        Bitmap bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                        mCurrentPhotoPath = save_to_directory(bm);

                        imgPrfUserImg.setImageBitmap(bm);


                        UploadFileAsyTask uploadFileAsyTask = new UploadFileAsyTask("https://portal.example/api/User/UpdateUserProfile");
                        uploadFileAsyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


                    } else {
                        Toast.makeText(getActivity(), "Uri : " + uri, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Activity : " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 to a new, uniquely named file in the Download folder
     * and returns its absolute path, the same string as myPath. On any write error it shows a
     * toast and returns an empty string.
     */
    public String save_to_directory(Bitmap bitmap) throws Exception {

        String ExternalStorageDirectoryPath = Environment.getExternalStorageDirectory().toString();

        File directory = new File(ExternalStorageDirectoryPath + "/Download");

        // Make sure the Download folder exists
        if (!directory.exists())
            directory.mkdirs();

        String imageName = "Image" + "-" + new Random().nextInt(10000) + UUID.randomUUID().toString() + ".jpg";

        final File myPath = new File(directory, imageName);

        if (myPath.exists()) {
            myPath.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "save_to_directory : " + e.getMessage(), Toast.LENGTH_LONG).show();
            return "";
        }
        return ExternalStorageDirectoryPath + "/Download/" + imageName;
    }

    // Uploads the picked profile picture to the server
    public class UploadFileAsyTask extends AsyncTask<String, String, String> {

        /**
         * Endpoint that the multipart request posts to; the no-argument constructor leaves it
         * null.
         */
        String profileImageUrl;


        private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");

        public UploadFileAsyTask() {
        }


        public UploadFileAsyTask(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;

        }

        @Override
        protected void onPreExecute() {
            // Shares the loading dialog with forgetPassword, so it is only opened when it is not
            // already showing.
            if (!progressBarDialogLoading.isShowing()) {
                progressBarDialogLoading.showLoadingDialog(getActivity());
            }
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        /**
         * Posts a multipart form with the user's e-mail as "Name" and the file at
         * mCurrentPhotoPath as "files". The reply must be a JSON array whose first object has
         * condition, message and profile_url. Success stores message and profile_url in the outer
         * fields and returns "true"; otherwise the server message is returned. Network, file or
         * parse errors, including an empty array or a missing key, return "Upload failed : " plus
         * the exception message.
         */
        @Override
        protected String doInBackground(String... strings) {
            String jsonOrder = "";
            try {
                //	Creating instance of MultipartUtility
                MultipartUtility multipart = new MultipartUtility(profileImageUrl);
                //	Adding text field to API
                multipart.addFormField("Name", sessionManagement.getUserEmail());

                //	Adding image as a file parameter to API call
                multipart.addFilePart("files", new File(mCurrentPhotoPath));


                //	Getting response from server
                jsonOrder = multipart.finish().getJsonResponse();

                //	Getting current response to JSONArray which return API
                JSONArray json = new JSONArray(jsonOrder);

                JSONObject jsonObject = new JSONObject(json.get(0).toString());

                // Compared case-insensitively, so "true" and "TRUE" both count as success.
                if (jsonObject.getString("condition").equalsIgnoreCase("TRUE")) {
                    userProfileImageUpload = jsonObject.getString("message");
                    responseFileUrl = jsonObject.getString("profile_url");
                    return "true";
                } else {
                    return jsonObject.getString("message");
                }


            } catch (Exception ex) {
                //	Returning API Call failure
                return "Upload failed : " + ex.getMessage();
            }
        }

        /**
         * Runs on the main thread after doInBackground. On "true" it shows the server message,
         * stores the new URL in the session so the avatar popup and later loads use it, and
         * reloads the avatar from that URL. Any other string is shown as-is.
         */
        @Override
        protected void onPostExecute(String s) {
            progressBarDialogLoading.hideDialog();
            try {

                if (s.equalsIgnoreCase("true")) {
                    Toast.makeText(getActivity(), userProfileImageUpload, Toast.LENGTH_LONG).show();
                    sessionManagement.setProfileUrl(responseFileUrl);
                    Glide.with(getActivity()).load(responseFileUrl).apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.no_results_found)
                            .into(imgPrfUserImg);
                } else {
                    Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {

            }
        }
    }


    /**
     * Opens a full-screen dialog with the stored profile URL. The spinner is hidden up front and
     * shown only if the Glide call throws. The close chip dismisses the dialog, and any other
     * exception is swallowed.
     */
    public void showImagePopUp() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.image_popup, null);
        try {
            Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar);
            dialog.setContentView(view);
            ImageView imageView = view.findViewById(R.id.image);
            ProgressBar progressBar = view.findViewById(R.id.loading);
            try {

                progressBar.setVisibility(View.GONE);

                Glide.with(getActivity()).load(sessionManagement.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.no_results_found).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.VISIBLE);
            }
            Chip close_button = view.findViewById(R.id.close_button);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.show();
            close_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
        }

    }
}

/*
 * Runs the launch screen: after a 2000 ms delay it checks five permissions, asks for missing ones,
 * and once they are settled and the device is online, asks a server for the latest build. When the
 * server version differs from the installed versionName, a dialog that cannot be dismissed offers
 * the update, which a background task downloads into the app's external Downloads folder, checks
 * for the same package and signatures, and hands to the package installer. Offline, a server
 * error, a failed call, a matching version or a failed download all lead to gotoLogin, which picks
 * the main or login screen from the stored session email.
 */
package com.bravevel.agro_vendor_panel;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bravevel.agro_vendor_panel.GlobalNotification.NetworkUtil;
import com.bravevel.agro_vendor_panel.Http_Hanler.HttpHandlerModel;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.global.CheckForUpdate;
import com.bravevel.agro_vendor_panel.global.ProgressBarDialogLoading;
import com.bravevel.agro_vendor_panel.login.LoginMainActivity;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiUtils;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class SplashActivity extends AppCompatActivity {
    private SessionManagement sessionManagement;
    private ProgressBarDialogLoading progressBarDialogLoading;
    private LinearLayout linearLayout;
    /**
     * Name of the downloaded file. doInBackground takes it from the text after the last slash of
     * url_global, and onPostExecute reads it again to build the installer path.
     */
    private String apkName;
    /**
     * Spinner dialog created in onPreExecute, updated by onProgressUpdate and dismissed in
     * onPostExecute; it stays null until the first download starts.
     */
    private ProgressDialog progress1;
    /**
     * Directory of the saved archive, set only after a download passes the signature check;
     * onPostExecute appends "/" and apkName to it.
     */
    private String downloadApkFilePath = "";
    /**
     * userEmail is the session email read once in initView. url_global is the full download
     * address; the update button must store it before the task starts, because doInBackground
     * derives apkName from this field rather than from its argument.
     */
    private String userEmail = "", url_global;
    /**
     * Shared by both permission requests, so onRequestPermissionsResult handles the full request
     * and the location-only request in the same case.
     */
    private final static int PERMISSION_REQUEST_CODE = 200;
    /**
     * Set to 10 by VersionChecking on Q and above and left at 0 otherwise;
     * onRequestPermissionsResult uses it to choose which set of permissions to ask for again.
     */
    private int android_version = 0;
    /**
     * Holds the last non-empty list from the update call; PopupDisplayUpdateApp reads the change
     * log of its first entry.
     */
    private List<CheckForUpdate> globalCheckForUpdates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requestWindowFeature has to run before setContentView. The action bar lookup can
            // return null on a theme without one, and the resulting exception is caught so the
            // splash still shows.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getSupportActionBar().hide();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The full-screen flag hides the status bar while the splash layout is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        try {
            // Exceptions from setup are only printed; if one is thrown before VersionChecking
            // runs, nothing is scheduled and the splash stays on screen.
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initView() throws Exception {
        // When the splash is launched with "crash" set to true, its "message" extra is shown as a
        // long toast. A missing "message" throws here and skips the rest of setup.
        if (getIntent().getBooleanExtra("crash", false)) {
            Toast.makeText(this, getIntent().getExtras().get("message").toString(), Toast.LENGTH_LONG).show();
        }
        progressBarDialogLoading = new ProgressBarDialogLoading();
        sessionManagement = new SessionManagement(getApplicationContext());
        // Read once here; gotoLogin tests this copy for null before it reads the session again.
        userEmail = sessionManagement.getUserEmail();
        // Only schedules the permission, network and update checks, so it returns at once.
        VersionChecking();


    }

    /**
     * Both branches run the same check after 2000 ms. The Q-and-above branch also records
     * android_version as 10 and prints exceptions, while the older branch drops them. With
     * permissions granted and a connection, the update check runs; with permissions granted and no
     * connection, gotoLogin runs; with any permission missing, the request is made and the flow
     * resumes in onRequestPermissionsResult.
     */
    private void VersionChecking() throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            android_version = 10;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (checkPermission()) {
                            if (NetworkUtil.getConnectivityStatusBoolean(getApplicationContext())) {
                                getupdateVersion();
                            } else {
                                gotoLogin();
                            }
                        } else {
                            requestPermission();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (checkPermission()) {
                            if (NetworkUtil.getConnectivityStatusBoolean(getApplicationContext())) {
                                getupdateVersion();
                            } else {
                                gotoLogin();
                            }
                        } else {
                            requestPermission();
                        }
                    } catch (Exception ex) {

                    }
                }
            }, 2000);
        }

    }

    /**
     * Picks the next screen from the session: a non-empty stored email opens the bottom-navigation
     * main screen at once, otherwise the login screen opens after a further 2000 ms. finish()
     * removes the splash in both cases, so back does not return to it.
     */
    private void gotoLogin() throws Exception {
        // The field guards against null, and the session is read again for the emptiness test, so
        // an email of "" counts as logged out.
        if (userEmail != null && !sessionManagement.getUserEmail().equalsIgnoreCase("")) {
            Intent i = new Intent(getApplicationContext(), BottomMainActivity.class);
            startActivity(i);
            finish();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mainIntent = new Intent(getApplicationContext(), LoginMainActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * True only when read storage, write storage, camera, coarse location and fine location are
     * all granted; a single missing one sends the flow to requestPermission.
     */
    private boolean checkPermission() throws Exception {
        int readpermisionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int coarse = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int fine = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        return readpermisionCheck == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
                && camera == PackageManager.PERMISSION_GRANTED && coarse == PackageManager.PERMISSION_GRANTED
                && fine == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermission_loc() throws Exception {
        int coarse_loc = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int fine_loc = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        return coarse_loc == PackageManager.PERMISSION_GRANTED && fine_loc == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the same five permissions checked above; the answer arrives in
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() throws Exception {
        ActivityCompat.requestPermissions(SplashActivity.this, new String[]
                {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);

    }

    /**
     * Asks for the two location permissions alone; onRequestPermissionsResult uses it on Q and
     * above when a denial can still show a rationale.
     */
    private void requestPermission_loc() throws Exception {
        ActivityCompat.requestPermissions(SplashActivity.this, new String[]
                {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Continues the launch flow after a permission dialog. An empty grantResults, as when the
     * request is interrupted, ends here with no navigation, and any exception is swallowed in the
     * same way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            switch (requestCode) {
                case PERMISSION_REQUEST_CODE:
                    // For example, with results [granted, denied] where the denial can still show
                    // a rationale, the second pass asks again and returns. With the same results
                    // where the denial is permanent, the loop ends with isOn true and the flow
                    // goes on.
                    if (grantResults.length > 0) {
                        boolean isOn = false;
                        for (int i = 0; i < grantResults.length; i++) {
                            // The first denied entry returns at once. On Q and above only location
                            // is asked again; below Q all five permissions are asked again. An
                            // entry refused with "don't ask again" would be refused at once every
                            // time, so it is passed over. Reaching the line after the loop
                            // therefore means every entry was granted or refused for good.
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                isOn = true;
                            } else {
                                isOn = false;
                            }
                            if (!isOn && !shouldShowRequestPermissionRationale(permissions[i])) {
                                isOn = true;
                            } else if (!isOn && android_version == 10) {
                                requestPermission_loc();
                                return;
                            } else if (!isOn && android_version != 10) {
                                requestPermission();
                                return;
                            }
                        }
                        // Same choice as in VersionChecking: online goes to the update check,
                        // offline goes to the session check.
                        if (isOn) {
                            if (NetworkUtil.getConnectivityStatusBoolean(getApplicationContext())) {
                                getupdateVersion();
                            } else {
                                gotoLogin();
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                requestPermission_loc();
                                return;
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
                                    showMessageOKCancel("You need to allow access to both the permissions",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    try {
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                            requestPermission();
                                                        }
                                                    } catch (Exception ex) {

                                                    }

                                                }
                                            });
                                    return;
                                }
                            } else {
                                requestPermission();
                                return;
                            }
                        }
                    }
                    break;
            }
        } catch (Exception ex) {

        }

    }

    /**
     * The same listener is bound to OK and Cancel, so either button runs it. The dialog is
     * cancelable, so back closes it without running the listener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener)
            throws Exception {
        new AlertDialog.Builder(SplashActivity.this)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    /**
     * Parses the installed versionName as a float, so "1.5" gives 1.5. A name that is not a plain
     * number, such as one with two dots, throws NumberFormatException.
     */
    private float getVersionName(Context c) throws Exception {
        PackageManager pm = c.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(c.getPackageName(), 0);
        return Float.parseFloat(pi.versionName);
    }

    /**
     * Any difference from the server value opens the update popup, whether the server version is
     * higher or lower; equal values go to gotoLogin. If parsing the installed version throws, the
     * catch below leaves the splash with neither outcome.
     */
    private void checkapiversion(float version, String url_global) throws Exception {
        try {
            if (getVersionName(getApplicationContext()) != version) {
                PopupDisplayUpdateApp(url_global);
            } else {
                gotoLogin();
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Builds a dialog that cannot be cancelled. setCancelable(false) and the back key listener
     * leave the update button as the only way out.
     */
    private void PopupDisplayUpdateApp(final String url_global) throws Exception {
        View dialogView = getLayoutInflater().inflate(R.layout.update_app_popup, null);
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(SplashActivity.this).create();
        dialog.setCancelable(false);
        TextView textView = dialogView.findViewById(R.id.message);
        TextView txt_change_log = dialogView.findViewById(R.id.tv_change_log);
        TextView txt_change_log_title = dialogView.findViewById(R.id.tv_new_chages);
        Button btn_ok = dialogView.findViewById(R.id.btn_ok);
        textView.setText("A new version is release please click the update button for downloading new app ");
        try {
            // The change log rows appear only when the list has a first entry with a non-empty
            // change_log. If change_log is null the call throws, and the rows keep their layout
            // visibility.
            if (globalCheckForUpdates.size() > 0 && !globalCheckForUpdates.get(0).change_log.equalsIgnoreCase("")) {
                txt_change_log_title.setVisibility(View.VISIBLE);
                txt_change_log.setVisibility(View.VISIBLE);
                txt_change_log.setText(globalCheckForUpdates.get(0).change_log);
            } else {
                txt_change_log_title.setVisibility(View.GONE);
                txt_change_log.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }


        dialog.setView(dialogView);
        // The animation style is set on the window attributes before show, so it applies when the
        // dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        dialog.show();
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the task starts because doInBackground takes the file name from
                // this field, not from its argument.
                SplashActivity.this.url_global = url_global;
                // SERIAL_EXECUTOR runs queued tasks one at a time on a background thread; the
                // dialog is dismissed right after, so the button can start only one download.
                new DownloadNewVersion().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, url_global);
                dialog.dismiss();
            }
        });
        dialogView.setFocusableInTouchMode(true);
        dialogView.requestFocus();
        // Swallow the back key so the update dialog cannot be dismissed
        dialogView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

    }

    /**
     * Opens the package installer for the saved archive. It first tries a file Uri. If starting
     * that intent throws, it retries with a content Uri from FileProvider under the authority
     * package name plus ".provider", and grants the installer read access to it.
     */
    private void OpenNewVersion(String location) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(location)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ex) {

            File file = new File(location);
            Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // This call replaces the file Uri set just above.
            promptInstall.setDataAndType(FileProvider.getUriForFile(SplashActivity.this,
                    getApplicationContext().getPackageName()+".provider",
                    file), "application/vnd.android.package-archive");
            promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(promptInstall);

        }

    }

    /**
     * Accepts the archive only when it parses, declares this app's package name, and carries a
     * non-empty signature array equal, element by element in order, to the installed app's
     * signatures. A null archive, a different package, a missing signature array or a failed
     * lookup of the installed package all give false.
     */
    private boolean isSameAppArchive(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && installed.signatures != null
                    && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Connectivity is checked again here; offline, the method only shows a toast and no navigation
     * follows.
     */
    private void getupdateVersion() throws Exception {
        if (NetworkUtil.getConnectivityStatusBoolean(getApplicationContext())) {
            // Retrofit runs the enqueued call in the background and on Android delivers the
            // callback on the main thread, so the callbacks below can touch views and start
            // activities.
            Call<List<CheckForUpdate>> call = ApiUtils.getData().checkForUpdate("VendorAndroid");
            // The loading dialog is shown only if it is not already showing, so a repeated call
            // does not stack dialogs.
            if (!progressBarDialogLoading.isShowing()) {
                progressBarDialogLoading.showLoadingDialog(SplashActivity.this);
            }
            call.enqueue(new Callback<List<CheckForUpdate>>() {
                @Override
                public void onResponse(Call<List<CheckForUpdate>> call, Response<List<CheckForUpdate>> response) {
                    try {
                        if (response.isSuccessful()) {
                            List<CheckForUpdate> checkForUpdates = response.body();
                            // Only the first entry is used: its version string is parsed as a
                            // float and its url is appended to a fixed base address. A null or
                            // empty list only hides the loader and does nothing more, leaving the
                            // splash on screen.
                            if (checkForUpdates != null && checkForUpdates.size() > 0) {
                                globalCheckForUpdates = checkForUpdates;
                                String url = checkForUpdates.get(0).url;
                                String version = checkForUpdates.get(0).version;
                                checkapiversion(Float.parseFloat(version), "https://vendor-portal.example" + url);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), response.message() + ". Error Code:" + response.code(), Toast.LENGTH_LONG).show();
                            // As when offline, the flow goes on to the session check.
                            gotoLogin();
                        }

                    } catch (Exception e) {
                        // A parse error or any exception from the popup path lands here. It shows
                        // the HTTP code and message without navigating.
                        Toast.makeText(SplashActivity.this, "Response Code : " + response.code()+"\nResponse Message : "+response.message(), Toast.LENGTH_LONG).show();
                    } finally {
                        // The loader is hidden on every path through onResponse.
                        progressBarDialogLoading.hideDialog();
                    }
                }

                @Override
                public void onFailure(Call<List<CheckForUpdate>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("onFailed", String.valueOf(t.getMessage()));
                    // As when offline, the flow goes on to the session check.
                    try {
                        gotoLogin();
                    } catch (Exception ex) {

                    }
                }
            });


        } else
            Toast.makeText(SplashActivity.this, R.string.internet_issue, Toast.LENGTH_LONG).show();
    }

    /**
     * Downloads the archive at the given address on a background thread and reports percent
     * progress to a spinner dialog. It then checks the saved file with isSameAppArchive and passes
     * onPostExecute an HttpHandlerModel that carries either success or the error message.
     */
    private class DownloadNewVersion extends AsyncTask<String, Integer, HttpHandlerModel> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress1 = new ProgressDialog(SplashActivity.this);
            progress1.setMessage("Please Wait!!");
            progress1.setCancelable(false);
            progress1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress1.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // A value above 99 switches the text. For example, 42 shows "Downloading... 42%" and
            // 100 shows "Finishing... ".
            String dispaly = "Downloading... " + values[0] + "%";
            if (values[0] > 99) {
                dispaly = "Finishing... ";
            }
            progress1.setMessage(dispaly);
        }

        @Override
        protected HttpHandlerModel doInBackground(String... strings) {

            HttpHandlerModel model = new HttpHandlerModel();

            try {
                // For example, an address ending in "/files/vendor.apk" gives "vendor.apk".
                apkName = url_global.substring(url_global.lastIndexOf("/") + 1);
                URL url = new URL(strings[0]);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.connect();
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                // The app's own external Downloads folder. If external storage is unavailable this
                // is null, the directory check below throws, and the catch reports failure.
                File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File fileNamefinal = new File(directory, apkName);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                if (fileNamefinal.exists()) {
                    fileNamefinal.delete();
                }
                // Both streams are closed when the copy ends or fails.
                try (FileOutputStream fos = new FileOutputStream(fileNamefinal);
                     InputStream is = c.getInputStream()) {
                    int totalFileLength = c.getContentLength();
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    long total = 0;
                    while ((len1 = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len1);
                        // The product is long, so a large download cannot overflow int before the
                        // cast. For example, with totalFileLength 2048, the first 1024-byte read
                        // publishes 50 and the second publishes 100. Without a length (-1) or with
                        // 0 no percentage is shown.
                        if (totalFileLength > 0) {
                            int percent = (int) ((total + len1) * 100 / totalFileLength);
                            publishProgress(percent);
                        }
                        total = total + len1;
                    }
                } finally {
                    c.disconnect();
                }
                // A file that fails the package and signature check is deleted and reported as a
                // failure, so onPostExecute does not hand it to the installer.
                if (!isSameAppArchive(fileNamefinal)) {
                    fileNamefinal.delete();
                    throw new Exception("Downloaded file is not a signed update of this app.");
                }
                model.setConnectStatus(true);
                model.setJsonResponse("Success Download");
                // Set only on success; onPostExecute joins it with apkName.
                downloadApkFilePath = directory.getPath();
            } catch (Exception e) {
                model.setConnectStatus(false);
                model.setJsonResponse(e.getMessage());
            }

            return model;
        }

        @Override
        protected void onPostExecute(HttpHandlerModel s) {
            super.onPostExecute(s);
            progress1.dismiss();
            // Success opens the installer. Failure shows the error and falls back to the session
            // check, so the launch still moves on to the next screen.
            if (s.isConnectStatus()) {
                OpenNewVersion(downloadApkFilePath + "/" + apkName);
            } else {
                Toast.makeText(getApplicationContext(), s.getJsonResponse() + " Api Error please check Apk path on web.", Toast.LENGTH_LONG).show();
                try {
                    gotoLogin();
                } catch (Exception ex) {

                }
            }

        }


    }

}

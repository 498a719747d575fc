/*
 * Signs a vendor user in and starts a password reset from one screen. Tapping login hides and
 * disables the button and checks both fields. It then posts the credentials through the API
 * interface; a successful first result is written into session storage and the app moves on to the
 * bottom-navigation main screen. The forgot-password link posts the typed email and, when the
 * server answers with a true condition, opens an OTP bottom sheet that carries that email. Both
 * requests check connectivity first and cover the network wait with one shared loading dialog.
 */
package com.bravevel.agro_vendor_panel.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bravevel.agro_vendor_panel.GlobalNotification.NetworkUtil;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;
import com.bravevel.agro_vendor_panel.global.ProgressBarDialogLoading;
import com.bravevel.agro_vendor_panel.login.loginModel.ForgetPasswordModel;
import com.bravevel.agro_vendor_panel.login.loginModel.LoginModel;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiInterface;
import com.bravevel.agro_vendor_panel.retrofitApi.ApiUtils;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginMainActivity extends AppCompatActivity {
    private AppCompatButton btLogin;
    private TextInputEditText edtUsername,edtPassword;
    /**
     * One loading dialog instance serves both requests; each callback path of each request hides
     * it again.
     */
    private ProgressBarDialogLoading progressBarDialogLoading;
    /**
     * After a successful login it holds the menu, email, name, token, role name and host name.
     */
    private SessionManagement sessionManagement;
    private TextView tv_forget_password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);
        initView();
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding and disabling the button first stops a second tap from sending a
                // duplicate request while this one is pending; validation, the offline branch and
                // every callback path turn it back on.
                btLogin.setVisibility(View.GONE);
                btLogin.setEnabled(false);
                String Username = edtUsername.getText().toString();
                String Password = edtPassword.getText().toString();
                // On failure validateLogin has already restored the button and set the field
                // error, so the false branch needs no code.
                boolean res = validateLogin(Username, Password);
                if(res){
                    loginUser(Username,Password);
                }
            }
        });

        tv_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The trimmed length covers the blank case: an entry of only spaces, such as "
                    // ", trims to length 0 and shows the field error instead of calling the
                    // server.
                    if(edtUsername.getText().toString().trim().length() == 0 || edtUsername.getText().toString().trim().equalsIgnoreCase("")){
                        edtUsername.setError("User Email is required");
                    }else{
                        // The untrimmed text is sent, so leading or trailing spaces reach the
                        // server as typed.
                        forgetPassword(edtUsername.getText().toString());
                    }

                }catch (Exception e){
                    // forgetPassword declares a checked Exception, so any error thrown while
                    // building or queuing the request ends up here as a toast.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            }
        });
        getSupportActionBar().hide();
    }

    /**
     * Must run before onCreate attaches the listeners, because they read these fields.
     */
    private void initView() {
        sessionManagement = new SessionManagement(getApplicationContext());
        progressBarDialogLoading = new ProgressBarDialogLoading();
        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtPassword);
        btLogin = findViewById(R.id.btLogin);
        tv_forget_password = findViewById(R.id.tv_forget_password);
    }

    /**
     * Returns false at the first empty field, checking the email before the password, so each tap
     * sets only one error; a value such as "  " counts as empty because it is trimmed first.
     */
    private boolean validateLogin(String UserEmail, String Password) {
        if (UserEmail == null || UserEmail.trim().length() == 0 ||UserEmail.trim().equalsIgnoreCase("")) {
            edtUsername.setError("User Email is required");
            btLogin.setVisibility(View.VISIBLE);
            btLogin.setEnabled(true);
            return false;
        }
        if (Password == null || Password.trim().length() == 0 ||Password.trim().equalsIgnoreCase("")) {
            edtPassword.setError("Password is required");
            btLogin.setVisibility(View.VISIBLE);
            btLogin.setEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * Sends the credentials as a JSON body with the keys Email and password; the server replies
     * with a list, and only its first element decides the outcome.
     */
    private void loginUser(String Username, String Password) {
        // When offline no call is made and the button is restored at once.
        boolean res = NetworkUtil.getConnectivityStatusBoolean(this);
        if (res) {
            ApiInterface apiInterface = ApiUtils.getData();
            JsonObject object = new JsonObject();
            object.addProperty("Email", Username);
            object.addProperty("password", Password);
            Call<List<LoginModel>> call = apiInterface.Login(object);
            // The dialog is shown just before the asynchronous enqueue; Retrofit delivers the
            // callbacks on the Android main thread, so they can touch views directly.
            progressBarDialogLoading.showLoadingDialog(this);
            call.enqueue(new Callback<List<LoginModel>>() {
                @Override
                public void onResponse(Call<List<LoginModel>> call, Response<List<LoginModel>> response) {
                    if (response.isSuccessful()) {
                        try {
                            List<LoginModel> results = response.body();
                            // Success needs a non-null body with at least one element whose
                            // condition is true; an empty list or a false condition goes to the
                            // else branch.
                            if (results != null && results.size() > 0 && results.get(0).condition) {
                                // The menu list is turned into a JSON string with Gson before it
                                // is stored, while the other session values are stored as
                                // received.
                                sessionManagement.setmenu(new Gson().toJson(results.get(0).menu));
                                sessionManagement.setUserEmail(results.get(0).email);
                                sessionManagement.setUserName(results.get(0).name);
                                sessionManagement.setToken(results.get(0).jwt_token);
                                sessionManagement.setRoleName(results.get(0).role_name);
                                sessionManagement.setHostName(results.get(0).request_host_name);
                                // The fields are cleared and the dialog hidden before the main
                                // screen starts; finish removes this screen, so pressing back does
                                // not return to the login form.
                                edtUsername.setText("");
                                edtPassword.setText("");
                                progressBarDialogLoading.hideDialog();
                                Intent intent = new Intent(LoginMainActivity.this, BottomMainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                progressBarDialogLoading.hideDialog();
                                // Shows the first element's message when the list has one;
                                // otherwise it shows the list itself, for example "Error : []" for
                                // an empty list.
                                Toast.makeText(LoginMainActivity.this, results.size() > 0 ? results.get(0).message.toString() : "Error : " +results.toString(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(LoginMainActivity.this, e.getMessage().toString(), Toast.LENGTH_LONG).show();
                        }finally {
                            // Runs after either branch and after a caught exception, so the dialog
                            // is dismissed and the button re-enabled; on the success path this
                            // happens after finish has been requested.
                            progressBarDialogLoading.hideDialog();
                            btLogin.setVisibility(View.VISIBLE);
                            btLogin.setEnabled(true);
                        }
                    }else{
                        // A non-success HTTP status: the code and the reason phrase are shown in
                        // the toast.
                        progressBarDialogLoading.hideDialog();
                        btLogin.setVisibility(View.VISIBLE);
                        btLogin.setEnabled(true);
                        Toast.makeText(LoginMainActivity.this, "Response Code : "+response.code()+ "\nResponse Message : " +response.message().toString(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<List<LoginModel>> call, Throwable t) {
                    // Called for transport errors such as a timeout or an unreachable host;
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    progressBarDialogLoading.hideDialog();
                    Toast.makeText(LoginMainActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                    btLogin.setVisibility(View.VISIBLE);
                    btLogin.setEnabled(true);
                    Log.e("onFailed", String.valueOf(t.getMessage()));
                }
            });
        } else {
            Toast.makeText(this, R.string.internet_issue, Toast.LENGTH_LONG).show();
            btLogin.setVisibility(View.VISIBLE);
            btLogin.setEnabled(true);
        }
    }

    /**
     * Posts the email with flag forget_password. Unlike login, it leaves the login button alone,
     * and a positive reply opens the OTP sheet instead of leaving the screen.
     */
    private void forgetPassword(String Username) throws Exception {
        boolean res = NetworkUtil.getConnectivityStatusBoolean(this);
        if (res) {
            ApiInterface apiInterface = ApiUtils.getData();
            JsonObject object = new JsonObject();
            object.addProperty("email", Username);
            object.addProperty("flag", "forget_password");
            Call<List<ForgetPasswordModel>> call = apiInterface.ForgetPassword(object);
            progressBarDialogLoading.showLoadingDialog(this);
            call.enqueue(new Callback<List<ForgetPasswordModel>>() {
                @Override
                public void onResponse(Call<List<ForgetPasswordModel>> call, Response<List<ForgetPasswordModel>> response) {
                    if (response.isSuccessful()) {
                        try {
                            List<ForgetPasswordModel> results = response.body();
                            // condition arrives as text here, so success is any case variant of
                            // "true", such as "TRUE".
                            if (results != null && results.size() > 0 && results.get(0).condition.equalsIgnoreCase("true")) {
                                BottomSheetDialogFragment bottomSheetDialogFragment = new ForgetPasswordOtpBottomSheetFragment();
                                Bundle bundle =new Bundle();
                                // The sheet gets the flag login and the email whose password is
                                // being reset.
                                bundle.putString("flag", "login");
                                bundle.putString("user_name", Username);
                                bottomSheetDialogFragment.setArguments(bundle);
                                if (!bottomSheetDialogFragment.isVisible()) {
                                    bottomSheetDialogFragment.show(getSupportFragmentManager(),bottomSheetDialogFragment.getTag());
                                }

                            } else {
                                Toast.makeText(LoginMainActivity.this, results.size() > 0 ? results.get(0).message.toString() : "Error : " +results.toString(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(LoginMainActivity.this, e.getMessage().toString(), Toast.LENGTH_LONG).show();
                        }finally {
                            // Dismisses the dialog whether the sheet opened, the server refused,
                            // or an exception was caught.
                            progressBarDialogLoading.hideDialog();
                        }
                    }else{
                        progressBarDialogLoading.hideDialog();
                        Toast.makeText(LoginMainActivity.this, "Response Code : "+response.code()+ "\nResponse Message : " +response.message().toString(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<List<ForgetPasswordModel>> call, Throwable t) {
                    progressBarDialogLoading.hideDialog();
                    Toast.makeText(LoginMainActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                    Log.e("onFailed", String.valueOf(t.getMessage()));
                }
            });
        } else {
            // Offline: only a toast is shown, with no dialog and no request.
            Toast.makeText(this, R.string.internet_issue, Toast.LENGTH_LONG).show();
        }
    }
}

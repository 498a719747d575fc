/*
 * Builds Retrofit instances that parse JSON with Gson and deliver callbacks on the main thread.
 * The Context overload also adds an OkHttp client that puts a bearer token on every request. Each
 * call builds a new instance.
 */
package com.bravevel.agro_vendor_panel.retrofitApi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit getCallClient(String baseUrl) {
        return builder(baseUrl).build();
    }

    // Calls made with a Context come after login and carry its token.
    public static Retrofit getCallClient(String baseUrl, Context context) {
        // The token is read once, here, so a later change in the session is not seen by this
        // instance.
        String token = new SessionManagement(context).getToken();
        // The header call replaces any Authorization header the request already had.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token).build()))
                .build();
        return builder(baseUrl).client(client).build();
    }

    // Callbacks run on the main thread, where they touch the views.
    private static Retrofit.Builder builder(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post);
    }
}

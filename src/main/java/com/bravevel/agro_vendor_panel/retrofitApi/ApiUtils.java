/*
 * Builds the API interface over the fixed base URL through RetrofitClient, in one form that takes
 * a Context and one that does not.
 */
package com.bravevel.agro_vendor_panel.retrofitApi;

import android.content.Context;

public class ApiUtils {
    public static final String Base_url = "https://vendorportal.example";
    /**
     * A complete URL built from the base, unlike the relative paths in ApiInterface.
     */
    public static final String updateUserProfile = Base_url + "/api/User/UpdateUserProfile";
    public static int isLocationGet = 0;

    public static ApiInterface getData(Context mContext) {
        return RetrofitClient.getCallClient(Base_url, mContext).create(ApiInterface.class);
    }

    /**
     * The login screen uses this overload.
     */
    public static ApiInterface getData() {
        return RetrofitClient.getCallClient(Base_url).create(ApiInterface.class);
    }
}

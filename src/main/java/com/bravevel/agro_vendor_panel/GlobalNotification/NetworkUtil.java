/*
 * Answers whether the device currently has a connected network by asking the system
 * ConnectivityManager for its active network; having no active network counts as offline.
 */
package com.bravevel.agro_vendor_panel.GlobalNotification;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    // true when the device has a connected network
    public static boolean getConnectivityStatusBoolean(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}

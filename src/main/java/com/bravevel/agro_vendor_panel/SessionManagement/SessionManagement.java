/*
 * Keeps the signed-in user's session values and app settings as strings in the private preferences
 * file named "pan_seed", which the constructor opens once. Each public setter passes a fixed key
 * and its value to setSharedPreferences, and the matching getter reads the same key through
 * getDataFromSharedPreferences. A setter and getter stay paired only while both use identical key
 * text. Values persist across app restarts until ClearSession removes every key in the file at
 * once.
 */
package com.bravevel.agro_vendor_panel.SessionManagement;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManagement {
    /**
     * Preferences handle used by every accessor; the constructor assigns it and nothing replaces
     * it afterwards.
     */
    SharedPreferences sp;

    public SessionManagement(Context ctx) {
        // MODE_PRIVATE restricts the file to this app, and every SessionManagement instance that
        // opens "pan_seed" reads and writes the same stored values.
        sp = ctx.getSharedPreferences("pan_seed", Context.MODE_PRIVATE);
    }


    // save & Get UserName
    public void setUserName(String userName) {
        setSharedPreferences("userName", userName);
    }

    public String getUserName() {
        return getDataFromSharedPreferences("userName");
    }

    // save & Get UserEmail
    public void setUserEmail(String userEmail) {
        setSharedPreferences("userEmail", userEmail);
    }

    public String getUserEmail() {
        return getDataFromSharedPreferences("userEmail");
    }

    // save & Get RoleName
    public void setRoleName(String rolename) {
        setSharedPreferences("roleName", rolename);
    }

    public String getRoleName() {
        return getDataFromSharedPreferences("roleName");
    }

    // save & Get locationid
    public void setlocationId(String locationid) {
        setSharedPreferences("locationId", locationid);
    }

    public String getlocationId() {
        return getDataFromSharedPreferences("locationId");
    }

    // save & Get LocationName
    public void setlocationName(String locationName) {
        setSharedPreferences("locationName", locationName);
    }

    public String getlocationName() {
        return getDataFromSharedPreferences("locationName");
    }

    // save & Get ProfileUrl
    public void setProfileUrl(String profileUrl) {
        setSharedPreferences("profileUrl", profileUrl);
    }

    public String getProfileUrl() {
        return getDataFromSharedPreferences("profileUrl");
    }

    // set & get printer ip address
    public void setPrinterIpAdddress(String printerIpAdddress) {
        setSharedPreferences("printerIpAdddress", printerIpAdddress);
    }

    public void setPrinterPort(String printerPort) {
        setSharedPreferences("printerPort", printerPort);
    }

    public String getPrinterIpAdddress() {
        return getDataFromSharedPreferences("printerIpAdddress");
    }

    public String getPrinterPort() {
        return getDataFromSharedPreferences("printerPort");
    }

    // save & get Menu
    public void setmenu(String menu) {
        setSharedPreferences("menu", menu);
    }

    public String getMenu() {
        return getDataFromSharedPreferences("menu");
    }


    // save && get ProductionLocation
    public void setlocationProduction(String locationProduction) {
        // The stored key is "is_production", which does not follow the method name, so other code
        // must go through getlocationProduction rather than a key guessed from the name.
        setSharedPreferences("is_production", locationProduction);
    }

    public String getlocationProduction() {
        return getDataFromSharedPreferences("is_production");
    }

    // save & get ProductionLocationList
    public void setProductionLocationList(String ProductionLocationList) {
        setSharedPreferences("production_location_list", ProductionLocationList);
    }
    public String getToken() {
        return getDataFromSharedPreferences("token");
    }

    /**
     * Declared to throw Exception, so every caller must catch or rethrow, even though the body
     * only writes a preference.
     */
    public void setToken(String token) throws Exception {
        setSharedPreferences("token", token);
    }
    public String getHostName() {
        return getDataFromSharedPreferences("pristine_host_name");
    }

    public void setHostName(String hostName) throws Exception {
        setSharedPreferences("pristine_host_name", hostName);
    }

    public String getProductionLocationList() {
        return getDataFromSharedPreferences("production_location_list");
    }

    public String getSelectedGroupMenuName() {
        return getDataFromSharedPreferences("groupMenuName");
    }

    public String getSelectedSubGroupMenuName() {
        return getDataFromSharedPreferences("subGroupMenuName");
    }

    public void setSelectedGroupMenuName(String GroupMenuName) {
        setSharedPreferences("groupMenuName", GroupMenuName);
    }

    public void setSelectedSubGroupMenuName(String SubGroupMenuName) {
        setSharedPreferences("subGroupMenuName", SubGroupMenuName);
    }

    // function to save data into shared preferences
    private void setSharedPreferences(String constName, String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(constName, data);
        // commit blocks the calling thread until the file is written, unlike the background apply
        // that ClearSession uses.
        editor.commit();
    }

    // function to get data from shared preferences
    private String getDataFromSharedPreferences(String constName) {
        try {
            // Returns null, not an empty string, for a key that was never set, so callers must
            // check for null. The catch returns "" only when the read itself fails, for example
            // when the key holds a non-string value and getString throws ClassCastException.
            return sp.getString(constName, null);
        } catch (Exception e) {
            return "";
        }
    }

    // function to remove all data from shared preferences
    public void ClearSession() {
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // apply clears the in-memory values immediately and writes the file in the background, so
        // any getter called right after ClearSession already returns null.
        editor.apply();
    }
}

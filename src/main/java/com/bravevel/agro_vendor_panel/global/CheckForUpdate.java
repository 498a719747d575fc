package com.bravevel.agro_vendor_panel.global;

/**
 * One entry of the version check reply; version is the number compared with the installed
 * versionName and url the path of the APK on the server.
 */
public class CheckForUpdate {
    public String type;
    public String url;
    public String version;
    public String version_name;
    public String change_log;
}

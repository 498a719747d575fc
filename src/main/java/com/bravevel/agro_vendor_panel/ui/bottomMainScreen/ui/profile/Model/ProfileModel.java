/*
 * Plain holder for a profile URL, a condition and a message.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.profile.Model;

public class ProfileModel {

    public String profile_url;
    public String condition;
    public String message;

    public ProfileModel() {
    }
}

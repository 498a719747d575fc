/*
 * Holds one element of the forgot-password reply; condition is text and is compared against
 * "true".
 */
package com.bravevel.agro_vendor_panel.login.loginModel;

public class ForgetPasswordModel {
    public String condition;
    public String message;
    public String otp_password;
}

/*
 * Holds one element of the login reply as read by Gson: the session values plus a two-level menu
 * tree of entries whose children carry links.
 */
package com.bravevel.agro_vendor_panel.login.loginModel;

import java.util.ArrayList;

public class LoginModel {
    /**
     * A real boolean, read directly to decide whether login succeeded, unlike the text condition
     * of the forgot-password reply.
     */
    public  boolean condition;
    public String message;
    public String email_ids;
    /**
     * Fields typed Object accept any JSON value, so Gson may supply a string, number, map or list.
     */
    public Object flag;
    public String name;
    public String roleId;
    public String user_type;
    public String locationCode;
    public String phoneNo;
    public String email;
    public Object printerIP;
    public Object printerPort;
    public String jwt_token;
    public Object password;
    public Object otp_password;
    public String role_name;
    public String request_host_name;
    public ArrayList<Menu> menu;

    public class Menu {
        public String id;
        public String title;
        public String translate;
        public String type;
        public String icon;
        public String tooltip;
        public ArrayList<Child> children;

        public class Child {
            public String id;
            public String title;
            public String type;
            public String icon;
            public String link;
        }

    }
}

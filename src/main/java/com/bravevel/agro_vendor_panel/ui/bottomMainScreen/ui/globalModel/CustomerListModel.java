/*
 * Holds one customer record: number and name, contacts and address, tax and identity numbers,
 * state, district, region, zone, territory and salesperson codes with their names, posting and
 * price groups, and audit fields. Every field is public and mutable, with no behavior or
 * validation.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

public class CustomerListModel
{
    public String vendor_type;
    public String customer_discount_group;
    public String customer_vendor_posting_group;
    public String customer_type;
    /**
     * Only these three amounts are numeric doubles; dates such as validity and created_on, and
     * flags such as active and condition, are kept as Strings and left unparsed.
     */
    public double credit_limit;
    public double current_outstanding;
    public double sixty_days_outstanding;
    public String validity;
    public String seed_licence_no;
    public String territory_name;
    public String zone_name;
    public String region_code;
    public String region_name;
    public String zone_code;
    public String territory_code;
    public String sales_person_code;
    public String sales_person_name;
    public String created_by;
    public String created_on;
    public String updated_by;
    public String updated_on;
    public String general_business_posting_group;
    public String customer_price_group;
    public String name;
    public String no;
    public String gst_registration_no;
    public String state_name;
    public String state_code;
    public String country_name;
    public String country_code;
    public String district_name;
    public String district_code;
    public String address;
    public String address2;
    public String phone_no;
    public String mobile_no;
    public String pan_no;
    public String aadhar_no;
    public String condition;
    public String payment_term;
    public String message;
    public String active;
    public String email_id;
    public String post_code;
    public String contact_name;
    public String customer_crop_code;
}

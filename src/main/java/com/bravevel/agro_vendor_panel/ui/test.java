/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.bravevel.agro_vendor_panel.ui;

public class test {
}

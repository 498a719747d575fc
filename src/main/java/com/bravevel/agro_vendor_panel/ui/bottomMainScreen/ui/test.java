/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui;

public class test {
}

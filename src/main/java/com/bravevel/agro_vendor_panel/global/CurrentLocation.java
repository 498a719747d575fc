/*
 * An empty class with no fields and no methods.
 */
package com.bravevel.agro_vendor_panel.global;

public class CurrentLocation {
}

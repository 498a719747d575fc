/*
 * An empty class: it holds no fields and no methods.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard;

public class SliderModel {
}

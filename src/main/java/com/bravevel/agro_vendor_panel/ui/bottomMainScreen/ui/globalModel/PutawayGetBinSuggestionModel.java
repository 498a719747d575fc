/*
 * Holds a condition and message plus a list of bin entries, each giving a bin and a suggested
 * value as Strings.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

import java.util.ArrayList;

public class PutawayGetBinSuggestionModel
{
    public String condition;
    public String message;
    public ArrayList<fixed_bin> fixed_bin;

    public class fixed_bin
    {
        public String bin;
        public String suggested;
    }
}

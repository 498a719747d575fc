/*
 * Describes one putaway document: header fields, completion state in is_done and completed_on, the
 * active bin with its inventory, and a list of PutawayLines giving quantity per bin and item.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

import java.util.ArrayList;

public class PutawayHeaderGetModel
{
    public String putaway_no;
    public String location_code;
    public ArrayList<PutawayLines> lines;
    public String created_on;
    public String created_by;
    public boolean condition;
    public String message;
    public int is_done;
    public String completed_on;
    public String active_bincode;
    public String inventory;
    public double inventory_occupied;


    public class PutawayLines
    {
        public double qty;
        public String putaway_no;
        public String bincode;
        public String updated_on;
        public String item_no;
    }
}

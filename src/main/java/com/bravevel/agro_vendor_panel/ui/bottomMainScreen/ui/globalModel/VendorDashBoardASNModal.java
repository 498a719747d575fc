/*
 * Holds two lists, packed and dispatched inventory, where each entry gives the item, its display
 * name and box and unit counts. PackedInventory and InventoryDispatched have identical fields but
 * are distinct types, so entries cannot move between the lists without copying.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

import java.util.ArrayList;

public class VendorDashBoardASNModal
{
    public ArrayList<PackedInventory> packed_inventory;
    public ArrayList<InventoryDispatched> inventory_dispatched;
    public boolean condition;


    public class PackedInventory
    {
        public String item_no;
        public String display_name;
        public int no_of_boxes;
        public int no_of_units;
    }

    public class InventoryDispatched
    {
        public String item_no;
        public String display_name;
        public int no_of_boxes;
        public int no_of_units;
    }

}

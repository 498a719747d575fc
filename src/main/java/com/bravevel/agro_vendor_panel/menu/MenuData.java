/*
 * Describes a menu entry by id, title, translate key, type and tooltip, with a list of sub-menu
 * links: the same shape as the login reply's menu, minus the icon fields.
 */
package com.bravevel.agro_vendor_panel.menu;

import java.util.List;

public class MenuData {
    public String id;
    public String title;
    public String translate;
    public String type;
    public String tooltip;
    public List<SubMenu> children;


    public class SubMenu{
        public String id;
        public String type;
        public String title;
        public String link;
    }
}

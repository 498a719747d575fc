/*
 * Lists the submenu entries of one MenuData group as cards, each with a title and an icon picked
 * by exact title match. The parent MenuData given at construction goes back out on every click, so
 * the receiver knows which group the entry belongs to. A tap calls the OnChildItemClick set
 * through setchildItemClick with the position and the entry's title. That listener must be set
 * before any card is tapped.
 */
package com.bravevel.agro_vendor_panel.ui.adapter.menu_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.card.MaterialCardView;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.menu.MenuData;

import java.util.List;

public class Menu_Child_Adapter extends RecyclerView.Adapter<Menu_Child_Adapter.MyViewHolder> {

    Context context;

    /**
     * This is held by reference, so changes the caller makes to the list show up at the next bind
     * or click. A null list shows no rows.
     */
    List<MenuData.SubMenu> child_list;

    /**
     * The parent group is returned unchanged with each click, whatever entry is tapped.
     */
    MenuData menuData;
    OnChildItemClick childItemClick;


    public Menu_Child_Adapter(Context context, List<MenuData.SubMenu> child_list, MenuData menuData) {
        this.context = context;
        this.child_list = child_list;
        this.menuData = menuData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_menu_list_layout, parent, false);
        return new MyViewHolder(view);
    }

    int row_index = -1;
    private int lastPosition = -1;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindModelAdapter(child_list, position);
    }

    @Override
    public int getItemCount() {
        return child_list != null ? child_list.size() : 0;
    }

    /**
     * The click handler calls this listener with no null check, so it must be set before the list
     * can be tapped.
     */
    public void setchildItemClick(OnChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    public interface OnChildItemClick {
        /**
         * The title is passed along with the position, so the receiver can branch on the entry
         * name and not on its index.
         */
        void onChildItemClick(int position, String childListTitle, MenuData menuData);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private MaterialCardView child_item_click;
        private TextView title_text;
        private ImageView child_img_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title_text = itemView.findViewById(R.id.title_text);
            child_img_view = itemView.findViewById(R.id.child_img_view);
            child_item_click = itemView.findViewById(R.id.layout_container);
        }

        public void bindModelAdapter(List<MenuData.SubMenu> list, int position) {
            title_text.setText(list.get(position).title);
                // Titles must match exactly, with case, to get their icon. Several titles share a
                // drawable, such as menu_list or menu_approve_list, so an icon does not identify
                // one entry.
                switch (list.get(position).title) {
                    case "Check Update":
                        setImage(R.drawable.app_setting);
                        break;
                    case "Locations":
                        setImage(R.drawable.menu_sale_analysis);
                        break;
                    case "Role Master":
                        setImage(R.drawable.menu_approve_list);
                        break;
                    case "User Setup":
                        setImage(R.drawable.menu_create);
                        break;
                    case "Cluster Master":
                        setImage(R.drawable.menu_list);
                        break;
                    case "Pending DO List":
                        setImage(R.drawable.menu_list);
                        break;
                    case "Order Approve":
                        setImage(R.drawable.menu_approve_list);
                        break;
                    case "Order Approved List":
                        setImage(R.drawable.menu_approve_list);
                        break;
                    case "Order Rejected List":
                        setImage(R.drawable.menu_approve_list);
                        break;
                    case "Add TA / DA":
                        setImage(R.drawable.menu_create);
                        break;
                    case "TA / DA Approve List":
                        setImage(R.drawable.menu_approve_list);
                        break;
                    case "DashBoard":
                        setImage(R.drawable.menu_list);
                        break;
                    case "Stock Transfer List":
                        setImage(R.drawable.menu_list);
                        break;
                    case "Pending For Ship":
                        setImage(R.drawable.menu_stock_transfer_fulfillment);
                        break;
                    case "Pending For Receive":
                        setImage(R.drawable.menu_stock_transfer);
                        break;
                    case "QC Pending Mrn":
                        setImage(R.drawable.sale_marketing);
                        break;
                    case "Putaway":
                        setImage(R.drawable.menu_create);
                        break;
                    case "Box Generation":
                        setImage(R.drawable.menu_list);
                        break;

                    case "Stock Transfer Create":
                        setImage(R.drawable.menu_stock_transfer_fulfillment);
                        break;
                    case "Reject Reclass":
                        setImage(R.drawable.menu_list);
                        break;
                    case "Allotment Create":
                        setImage(R.drawable.menu_create);
                        break;
                    case "Allotment List":
                        setImage(R.drawable.menu_list);
                        break;
                    case "QC":
                        setImage(R.drawable.menu_list);
                        break;
                    case "FGS Reclass":
                        setImage(R.drawable.menu_approve_list);
                        break;
                    case "Scrap Reclass":
                        setImage(R.drawable.menu_list);
                        break;
                    case "Current Outstanding List":
                        setImage(R.drawable.menu_list);
                        break;
                    case "Production Order List":
                        setImage(R.drawable.menu_create);
                        break;
                    case "DO Creation List":
                        setImage(R.drawable.menu_list);
                        break;
                    case "Box Discard":
                        setImage(R.drawable.menu_create);
                        break;
                    case "Create Cycle Count":
                        setImage(R.drawable.menu_sale_analysis);
                        break;
                    default:
                        // An empty title gets its own icon, and any other unlisted title the
                        // default one, so a recycled row never keeps the icon it held before.
                        if (list.get(position).title.equalsIgnoreCase("")) {
                            setImage(R.drawable.sale_marketing);
                        } else {
                            setImage(R.drawable.default_img);
                        }
                }
            // The position is fixed at bind time, but the title is read from the list at click
            // time. If the list changes without a rebind, the title sent is whatever sits at that
            // index.
            child_item_click.setOnClickListener(view -> {
                childItemClick.onChildItemClick(position, list.get(position).title, menuData);
            });


        }

        /**
         * A resource id of 0 means no resource, so nothing is loaded and the view keeps its
         * current image.
         */
        private void setImage(int id) {
            if (id != 0) {
                // If the load fails, default_img is shown. A white placeholder covers the image
                // while it loads, and the crossfade runs for 1000 ms.
                Glide.with(context)
                        .load(id)
                        .transition(DrawableTransitionOptions.withCrossFade(1000))
                        .fitCenter()
                        .error(R.drawable.default_img)
                        .placeholder(R.color.white)
                        .into(child_img_view);
            }

        }
    }


}

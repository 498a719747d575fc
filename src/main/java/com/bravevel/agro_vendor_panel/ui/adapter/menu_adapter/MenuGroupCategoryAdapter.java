/*
 * Shows the top-level menu groups as cards, each with its title and an icon picked by matching
 * that title string. The list is held by reference and read at bind and click time. A tap sends
 * the position and the whole list to the listener set through setOnItemClick. A tap on "Setup"
 * instead shows a toast and never reaches the listener.
 */
package com.bravevel.agro_vendor_panel.ui.adapter.menu_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.card.MaterialCardView;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.menu.MenuData;

import java.util.List;

public class MenuGroupCategoryAdapter extends RecyclerView.Adapter<MenuGroupCategoryAdapter.MyViewHolder> {

    Context context;
    List<MenuData> menuGroupList;

    /**
     * The whole list is passed with the position, so the receiver can look up the chosen MenuData
     * itself.
     */
    public interface OnItemClickListner {
        void onItemGroupClick(int position, List<MenuData> menuGroupList);
    }

    public MenuGroupCategoryAdapter(Context context, List<MenuData> menuGroupList) {
        this.context = context;
        this.menuGroupList = menuGroupList;
    }

    /**
     * This must be set before a card other than Setup is tapped, because the click handler calls
     * it directly.
     */
    public OnItemClickListner onItemClickListner;


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_category_display_popup, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    @SuppressLint("ValidFragment")
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindGroupCategory(menuGroupList, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, not an exception.
        return menuGroupList != null ? menuGroupList.size() : 0;
    }

    public void setOnItemClick(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public ImageView group_img;
        public MaterialCardView layout_container;
        public TextView title_group;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            group_img = itemView.findViewById(R.id.group_img);
            title_group = itemView.findViewById(R.id.title_group);
            layout_container = itemView.findViewById(R.id.layout_container_menu);
        }

        @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
        public void bindGroupCategory(List<MenuData> list, int position) {
            title_group.setText(list.get(position).title);
            // The match is exact and case-sensitive. Any title not listed, including one that
            // differs only in case, falls to the app_setting icon. Every branch sets an icon, so a
            // recycled card never keeps the icon of an earlier row.
            switch (list.get(position).title) {
                case "Reclass":
                    setImage(R.drawable.menu_current_outstanding);
                    break;
                case "Current Outstanding":
                    setImage(R.drawable.menu_current_outstanding);
                    break;
                case "DashBoard":
                    setImage(R.drawable.menu_sales_target);
                    break;
                case "Setup":
                    setImage(R.drawable.app_setting);
                    break;
                case "Masters":
                    setImage(R.drawable.menu_collection_target);
                    break;
                case "Vendor":
                    setImage(R.drawable.vendor2_icon);
                    break;
                case "Inbound":
                    setImage(R.drawable.menu_order_creation);
                    break;
                case "Allotment Letter":
                    setImage(R.drawable.menu_allotment_letter);
                    break;
                case "Cluster Master":
                    setImage(R.drawable.menu_distributor_target);
                    break;
                case "TA / DA":
                    setImage(R.drawable.menu_ta_da);
                    break;
                case "Transfer":
                    setImage(R.drawable.menu_stock_transfer);
                    break;
                case "Order Fulfillment":
                    setImage(R.drawable.menu_order_fulfillment);
                    break;
                case "Production Order":
                    setImage(R.drawable.menu_order_fulfillment);
                    break;
                case "Cycle Count":
                    setImage(R.drawable.menu_allotment_letter);
                    break;
                default:
                    setImage(R.drawable.app_setting);
            }

            // The position is captured at bind time. The Setup check here ignores case, unlike the
            // icon switch, so "setup" also shows the toast.
            layout_container.setOnClickListener(view -> {
                if (list.get(position).title.equalsIgnoreCase("Setup")) {
                    Toast.makeText(context, "This is available on Web", Toast.LENGTH_LONG).show();
                } else {
                    onItemClickListner.onItemGroupClick(position, list);
                }

            });

        }

        /**
         * Glide ties the request to the context and fades the image in over 1000 ms, with white
         * shown while it loads. Loading into the same view again replaces any earlier request for
         * that view.
         */
        private void setImage(int id) {
            Glide.with(context)
                    .load(id)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .fitCenter()
                    .placeholder(R.color.white)
                    .into(group_img);

        }


    }


}

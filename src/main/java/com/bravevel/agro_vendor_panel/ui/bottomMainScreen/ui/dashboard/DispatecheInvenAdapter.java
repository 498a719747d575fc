/*
 * Binds dispatched-inventory rows to a RecyclerView in the same way as the packed-inventory
 * adapter and reuses the ans_data_popup row layout. Each position shows the item number, display
 * name, unit count and box count. The row count is the size of the list given to the constructor,
 * which is kept by reference.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel.VendorDashBoardASNModal;

import java.util.List;

public class DispatecheInvenAdapter extends RecyclerView.Adapter<DispatecheInvenAdapter.ViewHolder> {

    Context context;
    List<VendorDashBoardASNModal.InventoryDispatched> listData;

    public DispatecheInvenAdapter(FragmentActivity activity, List<VendorDashBoardASNModal.InventoryDispatched> data) {
        this.context=activity;
        this.listData=data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.ans_data_popup,parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // item_no and display_name are set as text directly; the unit and box counts are turned
        // into strings first so that setText does not read them as resource ids.
        holder.tv_item_no.setText(listData.get(position).item_no);
        holder.tv_item_name.setText(listData.get(position).display_name);
        holder.tv_no_unit.setText(String.valueOf(listData.get(position).no_of_units));
        holder.tv_no_box.setText(String.valueOf(listData.get(position).no_of_boxes));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_item_name,tv_item_no,tv_no_box,tv_no_unit;

        /**
         * Caches the four row views so they can be reused when the RecyclerView recycles this
         * holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_item_name=itemView.findViewById(R.id.item_name);
            tv_item_no=itemView.findViewById(R.id.item_no);
            tv_no_box=itemView.findViewById(R.id.no_box);
            tv_no_unit=itemView.findViewById(R.id.no_unit);

        }
    }
}

/*
 * Lists Ml lines as rows, each showing a serial number, a vendor packing number and an update
 * time. The adapter keeps the list it was given rather than a copy, so later changes to that list
 * appear after the adapter is notified.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.agro_vendor_panel.R;

import java.util.List;

public class ScanBoxadapter extends RecyclerView.Adapter<ScanBoxadapter.ViewHolder> {

    Context  context;
    /**
     * Must be non-null, because getItemCount reads its size.
     */
    List<HeaderCreateModal.Ml> list_scan_serial;

    public ScanBoxadapter(FragmentActivity activity, List<HeaderCreateModal.Ml> list_scan_serial) {

        this.context = activity;
        this.list_scan_serial = list_scan_serial;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.boxscan_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScanBoxadapter.ViewHolder holder, int position) {

        holder.viewHolder(position);

    }

    @Override
    public int getItemCount() {
        // Every line counts as a row, including lines with line_no zero or below, which show as
        // blank rows.
        return list_scan_serial.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_item_no, txt_box_no, txt_serial_no, txt_packing_no, txt_created_on, txt_updated_on;


        public ViewHolder(View view) {
            super(view);

            txt_serial_no = view.findViewById(R.id.txt__scan_serial_no);
            txt_packing_no = view.findViewById(R.id.txt__scan_packing_no);
            txt_updated_on = view.findViewById(R.id.txt__scan_updated);
        }

        /**
         * Reads the line at position from the adapter's list on each bind; for example, a line
         * with line_no 3 shows its serial_no, vendor_packing_no and updated_on.
         */
        public void viewHolder(int position) {


            // Only lines with a positive line_no show their text. Other rows are cleared, so a
            // recycled row shows nothing of the line it held before.
            if (list_scan_serial.get(position).line_no > 0) {

                txt_updated_on.setText(list_scan_serial.get(position).updated_on);
                txt_packing_no.setText(list_scan_serial.get(position).vendor_packing_no);
                txt_serial_no.setText(list_scan_serial.get(position).serial_no);

            } else {
                txt_updated_on.setText("");
                txt_packing_no.setText("");
                txt_serial_no.setText("");
            }
        }
    }
}

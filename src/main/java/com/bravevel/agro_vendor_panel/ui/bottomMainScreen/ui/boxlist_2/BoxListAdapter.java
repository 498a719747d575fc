/*
 * Shows a list of box documents and narrows it by document number. The constructor keeps the given
 * list twice: suggestions stays the full set that every filter pass searches, and list_2_modals
 * holds the rows shown, which publishResults swaps. Tapping a row's view icon hands that row's
 * model to the registered ClickInterface and hides the keyboard.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.global.DateTimeUtilsCustome;

import java.util.ArrayList;
import java.util.List;

public class BoxListAdapter extends RecyclerView.Adapter<BoxListAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * Rows currently shown. It starts as the same list object as suggestions and is replaced by
     * each filter result.
     */
    private List<BoxList_2_Modal> list_2_modals;
    /**
     * Full unfiltered list. Every filter pass starts from it, so going from "AB" back to "A"
     * widens the results again.
     */
    private List<BoxList_2_Modal> suggestions;
    ValueFilter valueFilter;
    Chip chip_view;
    public ClickInterface clickInterface;

    public BoxListAdapter(FragmentActivity activity, List<BoxList_2_Modal> dataList) {
        this.context = activity;
        this.list_2_modals = dataList;
        suggestions = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.boxlist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt_docno.setText(list_2_modals.get(position).document_no);
        holder.txt_itemno.setText(list_2_modals.get(position).item_no);
        holder.txt_exp.setText(list_2_modals.get(position).expiry_date);
        holder.txt_qty.setText(String.valueOf(list_2_modals.get(position).qty));
        holder.txt_created_by.setText(list_2_modals.get(position).created_by);
        holder.txt_created.setText(DateTimeUtilsCustome.getDateMMMDDYYYY(list_2_modals.get(position).created_on));
        holder.txt_lotno.setText(list_2_modals.get(position).vendor_lot_no);


        // position is captured when the row is bound, so the click reports the model at that index
        // of the list shown at that time. Until RVAdapterClick registers a listener, taps do
        // nothing.
        holder.img_itemView.setOnClickListener(view -> {

            if (clickInterface != null) {
                clickInterface.onClick(list_2_modals.get(position));
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list_2_modals.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_docno,txt_created_by,txt_itemno,txt_exp,txt_lotno,txt_qty,txt_created;
        ImageView img_itemView;

        public ViewHolder(View v) {
            super(v);
            txt_docno = v.findViewById(R.id.txt_doc_no);
            txt_created_by = v.findViewById(R.id.txt_created_by);
            txt_itemno = v.findViewById(R.id.txt_item_no);
            txt_exp = v.findViewById(R.id.txt_exp_date);
            txt_lotno = v.findViewById(R.id.txt_lot_no);
            txt_qty = v.findViewById(R.id.txt_qty);
            txt_created = v.findViewById(R.id.txt_complete);

            img_itemView = v.findViewById(R.id.viewItem_icon);

        }

    }

    /**
     * Registers the row-click listener used by the view icon in each bound row.
     */
    public void RVAdapterClick(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }
    @Override
    public Filter getFilter() {
        // One ValueFilter is created on first use and reused for every later call.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            try {
                if (constraint != null && constraint.length() > 0) {
                    List<BoxList_2_Modal> filterList = new ArrayList<>();
                    for (int i = 0; i < suggestions.size(); i++) {
                        if ((suggestions.get(i).document_no.toUpperCase())
                                .contains(constraint.toString().toUpperCase())) {
                            filterList.add(suggestions.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = suggestions.size();
                    results.values = suggestions;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            try {
                // Runs on the main thread; it swaps in the filtered list and redraws every row.
                list_2_modals = (List<BoxList_2_Modal>) results.values;
                notifyDataSetChanged();

            } catch (Exception ex) {
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }

    }
}

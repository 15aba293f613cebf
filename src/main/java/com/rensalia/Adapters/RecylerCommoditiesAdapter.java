/*
 * Lists commodity names, each with an editable amount, and keeps each typed amount in
 * sumcommodities at the row's position. After every edit it tells itemCommoditiesListener which
 * position changed; RecylerItemAdapter reads the same public sumcommodities list to show the
 * amounts. The listener must be set through setItemCommoditiesListener before the user types,
 * because the watcher calls it without a null check.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.MarinePolicy.ItemCommoditiesListener;
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment;
import com.rensalia.R;

import java.util.ArrayList;

public class RecylerCommoditiesAdapter extends RecyclerView.Adapter<RecylerCommoditiesAdapter.CommoditiesItemVH> {
    public Activity activity;
    private ArrayList<String> al;
    /**
     * Holds the amount from the most recent edit of any row, not a running total.
     */
    public long sum = 0 ;
    public String sumtotal ="0";
    MarinedetailsFragment marinedetailsFragment;
    private ItemCommoditiesListener itemCommoditiesListener;
    /**
     * Amount per row, indexed by adapter position; 0 stands for both an empty field and a typed
     * zero.
     */
    public ArrayList<Long> sumcommodities = new ArrayList<>();
    private ArrayList<String> sumtotalcommodities = new ArrayList<>();

    public RecylerCommoditiesAdapter(Activity activity, ArrayList<String> al, MarinedetailsFragment marinedetailsFragment) {
        this.activity = activity;
        this.al = al;
        this.marinedetailsFragment = marinedetailsFragment;
    }

    @Override
    public CommoditiesItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wise_commodities, parent, false);
        CommoditiesItemVH viewHolder = new CommoditiesItemVH(listItem);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final CommoditiesItemVH holder, final int position) {
        holder.tv_commodities.setText(String.valueOf(al.get(position)));
        // The previous watcher is detached before the stored value is restored below, so setText
        // on a recycled view does not write into the earlier row's slot.
        if (holder.watcher != null) {
            holder.et_sum.removeTextChangedListener(holder.watcher);
        }
        // The watcher reads the position from this tag when an edit happens, rather than from a
        // captured variable.
        holder.et_sum.setTag(position);

        // Adds al.size() zeros on every bind, so get(position) below stays in range; values
        // already stored at lower indexes are kept.
        for(int i = 0 ;i<al.size();i++){
            sumcommodities.add(0L);
        }
        long stored = sumcommodities.get(position);
        // A stored 0 shows as an empty field and a stored 250 shows as "250".
        holder.et_sum.setText(stored == 0 ? "" : String.valueOf(stored));
        // A new watcher is made for each bind and attached only after the text is restored, so
        // restoring does not fire it.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not a whole number, such as "12.5", makes parseLong throw
                // NumberFormatException.
                if (!s.toString().isEmpty()) {
                    sum = Long.parseLong(s.toString().trim());
                    int pos = (int) holder.et_sum.getTag();
                   sumcommodities.set(pos,sum);
                   itemCommoditiesListener.onCommoditiesItem(pos);
                }
                else {
                    sum = 0;
                    int pos = (int) holder.et_sum.getTag();
                   sumcommodities.set(pos,sum);
                    itemCommoditiesListener.onCommoditiesItem(pos);
                }
            }
        };
        holder.et_sum.addTextChangedListener(holder.watcher);
    }
    @Override
    public int getItemCount() {
        return al.size();
    }

    public class CommoditiesItemVH extends RecyclerView.ViewHolder {
        private TextView tv_commodities;
        private EditText et_sum;
        private TextWatcher watcher;

        public CommoditiesItemVH(View view) {
            super(view);
            tv_commodities = (TextView) view.findViewById(R.id.tv_commodities);
            et_sum = (EditText) view.findViewById(R.id.et_sum);
        }
    }

    /**
     * Must be called before any amount is edited, because both branches of afterTextChanged call
     * the listener directly.
     */
    public void setItemCommoditiesListener(ItemCommoditiesListener itemCommoditiesListener){
        this.itemCommoditiesListener = itemCommoditiesListener;

    }
}

/*
 * Shows, for each marine insurance entry, its commodity description next to the amount stored at
 * the same position in the linked RecylerCommoditiesAdapter. Every bind also reports its position
 * to itemCommoditiesListener. Both adapter and the listener must be assigned before the list is
 * first bound, since neither is null-checked.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.MarinePolicy.ItemCommoditiesListener;
import com.rensalia.BuyNew.MarinePolicy.MarineInsuranceData;
import com.rensalia.BuyNew.MarinePolicy.PaymentMarinePolicyFragment;
import com.rensalia.R;

import java.util.ArrayList;

public class RecylerItemAdapter extends RecyclerView.Adapter<RecylerItemAdapter.CommoditiesItemVH> {
    private Activity activity;
    /**
     * Must be assigned before the first bind, because onBindViewHolder reads adapter.sumcommodities
     * without a null check.
     */
    public RecylerCommoditiesAdapter adapter;
    /**
     * Position i here must line up with position i in adapter.sumcommodities; if that list is
     * shorter than the position plus one, get throws IndexOutOfBoundsException.
     */
    private ArrayList<MarineInsuranceData> al;
    /**
     * sum and sumtotal are never written by this adapter.
     */
    public int sum = 0 ;
    public String sumtotal ="";
    PaymentMarinePolicyFragment marinePolicyFragment;
    /**
     * Public, so it can be set either directly or through setItemCommoditiesListener; it must be
     * set before the first bind.
     */
    public ItemCommoditiesListener itemCommoditiesListener;

    public RecylerItemAdapter(Activity activity, ArrayList<MarineInsuranceData> al, PaymentMarinePolicyFragment marinePolicyFragment) {
        this.activity = activity;
        this.al = al;
        this.marinePolicyFragment = marinePolicyFragment;
    }

    @Override
    public CommoditiesItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wise_commodities_text, parent, false);
        CommoditiesItemVH viewHolder = new CommoditiesItemVH(listItem);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final CommoditiesItemVH holder, final int position) {
        holder.tv_commodities.setText(al.get(position).getCommoditiesdescription());
        // Shows this row's own amount, kept by position in the commodities adapter.
        holder.tv_sum.setText(""+adapter.sumcommodities.get(position));
        // Called on every bind, including when recycled rows scroll back into view, so the
        // listener can be called more than once for the same position.
        itemCommoditiesListener.onCommoditiesItem(position);

    }
    @Override
    public int getItemCount() {
        return al.size();
    }

    public class CommoditiesItemVH extends RecyclerView.ViewHolder {
        private TextView tv_commodities,tv_sum;

        public CommoditiesItemVH(View view) {
            super(view);
            tv_commodities = (TextView) view.findViewById(R.id.tv_commodities);
            tv_sum = (TextView) view.findViewById(R.id.tv_sum);
        }
    }

    public void setItemCommoditiesListener(ItemCommoditiesListener itemCommoditiesListener){
        this.itemCommoditiesListener = itemCommoditiesListener;

    }
}

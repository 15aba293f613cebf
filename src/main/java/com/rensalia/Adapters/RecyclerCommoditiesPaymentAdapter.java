/*
 * Shows each commodity with its payment amount, one row per MarinePaymentdata entry, copying the
 * entry's two values into the row's TextViews. The adapter keeps the list reference it is given,
 * so edits to that list appear only after the caller notifies the adapter.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.MarinePolicy.ItemCommoditiesListener;
import com.rensalia.BuyNew.MarinePolicy.MarinePaymentdata;
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment;
import com.rensalia.R;

import java.util.ArrayList;

public class RecyclerCommoditiesPaymentAdapter extends RecyclerView.Adapter<RecyclerCommoditiesPaymentAdapter.CommoditiesItemVH>{
    public Activity activity;
    /**
     * The empty list from this initializer is replaced in the constructor by the caller's list.
     */
    private ArrayList<MarinePaymentdata> al = new ArrayList<>();
    public int sum = 0 ;
    public String sumtotal;
    MarinedetailsFragment marinedetailsFragment;
    public ItemCommoditiesListener itemCommoditiesListener;
    ArrayList<String> al_new;

    /**
     * The caller's list is used directly, not copied, and it must be non-null because getItemCount
     * reads its size.
     */
    public RecyclerCommoditiesPaymentAdapter(Activity activity, ArrayList<MarinePaymentdata> al) {
        this.activity = activity;
        this.al = al;

    }

    @Override
    public CommoditiesItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wise_payment_commodities, parent, false);
        CommoditiesItemVH viewHolder = new CommoditiesItemVH(listItem);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final CommoditiesItemVH holder, final int position) {
        // Both values are set as text with no formatting, so the amount appears exactly as the
        // entry stores it.
        holder.tv_commodities_payment.setText(al.get(position).getAl_comm());
        holder.tv_sum_payment.setText(al.get(position).getAl_sum());

    }
    @Override
    public int getItemCount() {
        return al.size();
    }

    public class CommoditiesItemVH extends RecyclerView.ViewHolder {
        private TextView tv_commodities_payment, tv_sum_payment;

        public CommoditiesItemVH(View view) {
            super(view);
            tv_commodities_payment = (TextView) view.findViewById(R.id.tv_commodities_payment);
            tv_sum_payment = (TextView) view.findViewById(R.id.tv_sum_payment);
        }
    }

}

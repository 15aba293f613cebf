/*
 * Shows assignee rows read-only, filling the name and share percentage text views of
 * assignee_details_flight_coupon_data_policy from each FlightCouponAssigneeDetailsDTOList item.
 * Every bind and item count reads the list passed to the constructor, so the caller changes that
 * list and notifies the adapter to refresh the rows.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.filght_coupon_policy.FlightCouponAssigneeDetailsDTOList;

import java.util.List;

public class AssigneeDetailsFlightCouponPolicyDataAdapter extends RecyclerView.Adapter<AssigneeDetailsFlightCouponPolicyDataAdapter.ViewHolder> {

    private List<FlightCouponAssigneeDetailsDTOList> dataList;
    /**
     * The list must not be null, since getItemCount calls size on it; an empty list shows no rows.
     */
    public AssigneeDetailsFlightCouponPolicyDataAdapter(List<FlightCouponAssigneeDetailsDTOList> dataLists) {
        this.dataList = dataLists;
    }

    @NonNull
    @Override
    public AssigneeDetailsFlightCouponPolicyDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assignee_details_flight_coupon_data_policy, parent, false);
        return new AssigneeDetailsFlightCouponPolicyDataAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull AssigneeDetailsFlightCouponPolicyDataAdapter.ViewHolder holder, final int position) {
        // Both texts are set on every bind because a recycled holder keeps the previous row's
        // text.
        holder.etName.setText(dataList.get(position).getName());
        holder.etShare.setText(dataList.get(position).getSharePerc());

    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView etName;
        private TextView etShare;
        private TextView etAssigneeRelationship;


        /**
         * Finds the row's views once per inflated layout, so binds only set text.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            etName = itemView.findViewById(R.id.etName);
            etAssigneeRelationship = itemView.findViewById(R.id.etAssigneeRelationship);
            etShare = itemView.findViewById(R.id.etShare);

        }
    }

}

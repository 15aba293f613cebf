/*
 * Shows a list of PidAddressDetailsDtoList items read-only in a RecyclerView. Each row inflates
 * address_details_data_pid and fills two text views with the item's location number and address.
 * The constructor keeps a reference to the list, and every bind and item count reads from it, so
 * the owner changes the list and notifies the adapter to refresh the rows.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.pid_model.PidAddressDetailsDtoList;

import java.util.List;

public class AddressDetailsDataPIDAdapter extends RecyclerView.Adapter<AddressDetailsDataPIDAdapter.ViewHolder> {

    private List<PidAddressDetailsDtoList> dataList;
    private String paidUpCapital;
    /**
     * The list must not be null, since getItemCount calls size on it; an empty list shows no rows.
     */
    public AddressDetailsDataPIDAdapter(List<PidAddressDetailsDtoList> dataLists) {
        this.dataList = dataLists;
        this.paidUpCapital = paidUpCapital;
    }

    @NonNull
    @Override
    public AddressDetailsDataPIDAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.address_details_data_pid, parent, false);
        return new AddressDetailsDataPIDAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull AddressDetailsDataPIDAdapter.ViewHolder holder, final int position) {
        // Both texts are set on every bind because a recycled holder still shows the text of the
        // row it displayed before.
        holder.etLocationNo.setText(dataList.get(position).getLocationNo());
        holder.etLocationAddress.setText(dataList.get(position).getLocationAddress());

    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView etLocationNo;
        private TextView etLocationAddress;
        private Button btnRemove;


        /**
         * Finds the two text views once per inflated row, so later binds need no further lookups.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            etLocationAddress = itemView.findViewById(R.id.etLocationAddress);
            etLocationNo = itemView.findViewById(R.id.etLocationNo);

        }
    }

}

/*
 * Shows each facility entry of a list read-only as a row with serial number, description and a Yes
 * mark for the operated-by-qualified-technicians flag. The holder keeps the flag field's layout
 * text, read once at creation, so rows whose flag isn't "1" get it back after recycling.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.pid_model.PidFacilitiesDtoList;

import java.util.List;

public class FacilitiesDataPIDAdapter extends RecyclerView.Adapter<FacilitiesDataPIDAdapter.ViewHolder> {

    private List<PidFacilitiesDtoList> dataList;

    public FacilitiesDataPIDAdapter(List<PidFacilitiesDtoList> dataList) {
        // Held by reference; the owner must notify the adapter after changing the list.
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.facilities_data_pid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only "1", in any letter case, writes "Yes". Any other value restores the text the
        // layout set. The getter must return non-null.
        if (dataList.get(position).getIsOperatedByQualifiedTechnicians().equalsIgnoreCase("1"))
            holder.etIsOperated.setText("Yes");
        else
            holder.etIsOperated.setText(holder.layoutIsOperatedText);

        // Set on every bind so a recycled holder drops the previous row's serial number and
        // description.
        holder.etSrNo.setText(dataList.get(position).getSerialNo());
        holder.etDescriptionOfFacilities.setText(dataList.get(position).getFacilityDescription());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView etIsOperated;
        private TextView etSrNo;
        private TextView etDescriptionOfFacilities;
        private CharSequence layoutIsOperatedText;

        ViewHolder(View itemView) {
            super(itemView);
            etIsOperated = itemView.findViewById(R.id.etIsOperated);
            // Read before any bind, so it is the text the layout defines.
            layoutIsOperatedText = etIsOperated.getText();
            etDescriptionOfFacilities = itemView.findViewById(R.id.etDescriptionOfFacilities);
            etSrNo = itemView.findViewById(R.id.etSrNo);
        }
    }
}

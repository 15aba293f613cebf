/*
 * Shows each employee entry of a list read-only as a row with serial number, name and a Yes mark
 * for the qualified flag. The holder caches the row's views and, once at creation, the flag
 * field's text from the layout so a rebind can put it back.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.pid_model.PidEmployeeDetailsDtoList;

import java.util.List;

public class EmployeeDetailsDataPIDAdapter extends RecyclerView.Adapter<EmployeeDetailsDataPIDAdapter.ViewHolder> {

    private List<PidEmployeeDetailsDtoList> dataList;

    public EmployeeDetailsDataPIDAdapter(List<PidEmployeeDetailsDtoList> dataList) {
        // The list is held by reference; changes to it show only after the owner notifies the
        // adapter.
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employee_details_data_pid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only "1", in any letter case, writes "Yes". Any other value restores the text the
        // layout set. getIsQualified must be non-null.
        if (dataList.get(position).getIsQualified().equalsIgnoreCase("1"))
            holder.etIsQualified.setText("Yes");
        else
            holder.etIsQualified.setText(holder.layoutIsQualifiedText);
        // Serial number and name are set on every bind, so a recycled holder never keeps another
        // row's values.
        holder.etSrNo.setText(dataList.get(position).getSerialNo());
        holder.etEmployeeName.setText(dataList.get(position).getEmployeeName());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView etIsQualified;
        private TextView etSrNo;
        private TextView etEmployeeName;
        private CharSequence layoutIsQualifiedText;

        ViewHolder(View itemView) {
            super(itemView);
            etIsQualified = itemView.findViewById(R.id.etIsQualified);
            // Read before any bind, so this is the layout's own text, used for every value other
            // than "1".
            layoutIsQualifiedText = etIsQualified.getText();
            etEmployeeName = itemView.findViewById(R.id.etEmployeeName);
            etSrNo = itemView.findViewById(R.id.etSrNo);
        }
    }
}

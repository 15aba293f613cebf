/*
 * Binds a list of Investigator_PendingTask_DTO entries to RecyclerView rows, one row per entry.
 * Each row shows the task name, the assigned user name, the last date and the proposal number. The
 * list reference passed in is kept and read on every bind and count, so the caller must notify the
 * adapter after changing it.
 */
package com.rensalia.Employee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

import java.util.ArrayList;

public class PendingTask_Investigator_ListAdapter extends RecyclerView.Adapter<PendingTask_Investigator_ListAdapter.ViewHolder> {
    private ArrayList<Investigator_PendingTask_DTO> investigator_pendingTask_dtoArrayList;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Resolved once in the constructor so each bind only sets text.
         */
        public TextView txt_task_name, txt_task_assigned_by, txt_lastDate, txt_policy_number;

        public ViewHolder(View v) {
            super(v);
            txt_task_name = (TextView) v.findViewById(R.id.txt_task_name);
            txt_task_assigned_by = (TextView) v.findViewById(R.id.txt_task_assigned_by);
            txt_lastDate = (TextView) v.findViewById(R.id.txt_lastDate);
            txt_policy_number = (TextView) v.findViewById(R.id.txt_policy_number);

        }
    }


    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    public PendingTask_Investigator_ListAdapter(ArrayList<Investigator_PendingTask_DTO> dtos) {
        this.investigator_pendingTask_dtoArrayList = dtos;
    }

    @Override
    public PendingTask_Investigator_ListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employee_search_investigator_listitem, parent, false);
        PendingTask_Investigator_ListAdapter.ViewHolder vh = new PendingTask_Investigator_ListAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Investigator_PendingTask_DTO dto = investigator_pendingTask_dtoArrayList.get(position);

        try {
            holder.txt_task_name.setText(dto.getTaskName());
            // The assigned-by view is filled from getAssignedToUserName.
            holder.txt_task_assigned_by.setText(dto.getAssignedToUserName());
            holder.txt_lastDate.setText(dto.getTaskLastDate());
            holder.txt_policy_number.setText(dto.getProposalNumber());


        } catch (Exception resce) {
            resce.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return investigator_pendingTask_dtoArrayList.size();
    }


}

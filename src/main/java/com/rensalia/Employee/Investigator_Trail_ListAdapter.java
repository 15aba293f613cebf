/*
 * Binds a list of Investigator_Trail_DTO entries to RecyclerView rows, one row per entry. Each row
 * shows a serial number, the mobile number, the email, the user who made the update and the update
 * date. The adapter keeps the caller's list reference instead of copying it, so later changes to
 * that list show only after the adapter is notified.
 */
package com.rensalia.Employee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

import java.util.ArrayList;

public class Investigator_Trail_ListAdapter extends RecyclerView.Adapter<Investigator_Trail_ListAdapter.ViewHolder> {
    private ArrayList<Investigator_Trail_DTO> investigator_trail_dtoArrayList;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding a recycled row does not repeat findViewById.
         */
        public TextView txt_taril_id, txt_trail_mobile, txt_trail_email, txt_trail_updated_by, txt_trail_updated_on;

        public ViewHolder(View v) {
            super(v);
            txt_taril_id = (TextView) v.findViewById(R.id.txt_taril_id);
            txt_trail_mobile = (TextView) v.findViewById(R.id.txt_trail_mobile);
            txt_trail_email = (TextView) v.findViewById(R.id.txt_trail_email);
            txt_trail_updated_by = (TextView) v.findViewById(R.id.txt_trail_updated_by);
            txt_trail_updated_on = (TextView) v.findViewById(R.id.txt_trail_updated_on);
        }
    }


    /**
     * The list must not be null, because getItemCount calls size() on it.
     */
    public Investigator_Trail_ListAdapter(ArrayList<Investigator_Trail_DTO> homedtos) {
        this.investigator_trail_dtoArrayList = homedtos;
    }

    @Override
    public Investigator_Trail_ListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employee_search_investigator_listitem_audittrail, parent, false);
        Investigator_Trail_ListAdapter.ViewHolder vh = new Investigator_Trail_ListAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Investigator_Trail_DTO dto = investigator_trail_dtoArrayList.get(position);

        try {
            // Position 0 shows "1". Joining with "" passes a String, because setText(int) would
            // treat the number as a resource id.
            holder.txt_taril_id.setText("" + (position + 1));
            holder.txt_trail_mobile.setText(dto.getMobileNo());
            holder.txt_trail_email.setText(dto.getEmailId());
            holder.txt_trail_updated_by.setText(dto.getUpdatedByUserName());
            holder.txt_trail_updated_on.setText(dto.getUpdatedDate());

        } catch (Exception resce) {
            resce.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return investigator_trail_dtoArrayList.size();
    }


}

/*
 * Shows a list of overseas mediclaim journey detail records as read-only rows in a RecyclerView.
 * onCreateViewHolder inflates one row layout, and the ViewHolder looks up that row's text views
 * once. onBindViewHolder then only copies fields from the record at the given position into those
 * views. The list passed to the constructor is held by reference, so the row count and contents
 * follow whatever that list holds when RecyclerView asks for them.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyJourneyDetailDTOList;

import java.util.List;

public class IndividualDetailsOmpDataAdapter extends RecyclerView.Adapter<IndividualDetailsOmpDataAdapter.ViewHolder> {
    /**
     * Held as given, not copied; it must be non-null because getItemCount reads its size directly.
     */
    private List<OverseasMediclaimPolicyJourneyDetailDTOList> dataList;

    public IndividualDetailsOmpDataAdapter(List<OverseasMediclaimPolicyJourneyDetailDTOList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int variableId) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.individual_details_omp_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.etName.setText(dataList.get(position).getName());
        // Each record must have non-null occupation, relationship and assignee relationship
        // objects, since their description getters are called without checks.
        holder.etOccupation.setText(dataList.get(position).getOccupation().getOccupationDescription());
        holder.etRelationship.setText(dataList.get(position).getRelationship().getDescription());
        holder.etDateofBirth.setText(dataList.get(position).getDob());
        holder.etPassporNo.setText(dataList.get(position).getPassportNo());
        holder.etAge.setText(dataList.get(position).getAge());
        holder.etAgeInMonth.setText(dataList.get(position).getAgeMths());
        holder.etPreExistingAilments.setText(dataList.get(position).getPreExistingAilments());
        holder.etAssigneeName.setText(dataList.get(position).getAssigneeName());
        holder.etAssigneeRelationship.setText(dataList.get(position).getAssigneeRelationship().getDescription());
        holder.etNameofPhysicainInIndia.setText(dataList.get(position).getNameOfIndianPhysician());
        holder.etMedicalDetail.setText(dataList.get(position).getMedicalDetail());
        holder.etAddressofPhysician.setText(dataList.get(position).getPhysicianAddress());

        // The flag must be non-null. "1" in any letter case shows Yes and every other value shows
        // No; setting text in both branches means a recycled row never keeps the previous record's
        // answer.
        if (dataList.get(position).getIsHandicapped().equalsIgnoreCase("1")) {
            holder.tvIsHandicapped.setText("Yes");
        } else {
            holder.tvIsHandicapped.setText("No");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches a row's views so findViewById runs once per created row rather than on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView etName, etOccupation, etGender, etRelationship, etDateofBirth,
                etPassporNo, etAge, etAgeInMonth, etPreExistingAilments, tvEngInWinterSports, etAssigneeName, etAssigneeRelationship,
                etNameofPhysicainInIndia, etMedicalDetail, etDateofMedicalReport, etAddressofPhysician, tvIsHandicapped;

        /**
         * Each lookup must match an id in individual_details_omp_data, because onBindViewHolder
         * calls setText on the bound fields without a null check.
         */
        ViewHolder(View view) {
            super(view);

            etName = view.findViewById(R.id.etName);
            etOccupation = view.findViewById(R.id.etOccupation);
            etGender = view.findViewById(R.id.etGender);
            etRelationship = view.findViewById(R.id.etRelationship);
            etDateofBirth = view.findViewById(R.id.etDateofBirth);
            etPassporNo = view.findViewById(R.id.etPassportNo);
            etAge = view.findViewById(R.id.etAge);
            etAgeInMonth = view.findViewById(R.id.etAgeInMonths);
            etPreExistingAilments = view.findViewById(R.id.etPreExistingAilments);
            tvEngInWinterSports = view.findViewById(R.id.tvEngInWinterSports);
            etAssigneeName = view.findViewById(R.id.etAssigneeName);
            etAssigneeRelationship = view.findViewById(R.id.etAssigneeRelationship);
            etNameofPhysicainInIndia = view.findViewById(R.id.etNameofPhysicainInIndia);
            etMedicalDetail = view.findViewById(R.id.etMedicalDetail);
            etDateofMedicalReport = view.findViewById(R.id.etDateofMedicalReport);
            etAddressofPhysician = view.findViewById(R.id.etAddressofPhysician);
            tvIsHandicapped = view.findViewById(R.id.tvIsHandicapped);
        }
    }
}

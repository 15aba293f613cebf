/*
 * Shows a read-only summary of dependent entries in a RecyclerView, with no listeners and no
 * writes back to the list. Each row shows the name and date of birth, an optional deductible and
 * sum-insured section, and a Yes/No for pre-existing ailments. A gender-dependent part shows the
 * female optional type for a female entry and a student Yes/No for any other entry. A photo is
 * decoded from the entry's file path.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsChildList;

import java.util.List;

public class ChildListSuperTopUpDataAdapter extends RecyclerView.Adapter<ChildListSuperTopUpDataAdapter.ViewHolder> {
    private List<SuperTopUpPolicyPersonsChildList> dataList;
    private Activity activity;

    public ChildListSuperTopUpDataAdapter(Activity activity,List<SuperTopUpPolicyPersonsChildList> dataList) {
        this.dataList = dataList;
        this.activity=activity;

    }


    @NonNull
    @Override
    public ChildListSuperTopUpDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_super_healthtop_up_data, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChildListSuperTopUpDataAdapter.ViewHolder holder, final int position) {

        holder.et_depandant_name.setText(dataList.get(position).getName());
            holder.et_dependant_dob.setText(dataList.get(position).getDob());
        // Each optional section is shown only when its DTO and its description are both present.
        // Otherwise its layout is hidden, which also clears the visibility a recycled row kept
        // from an earlier entry.
        if (dataList.get(position).getSuperTopupDeductibleDTO() != null && dataList.get(position).getSuperTopupDeductibleDTO().getDescription() != null) {
            holder.ll_deductible.setVisibility(View.VISIBLE);
            holder.et_deductible_depandant_children.setText(dataList.get(position).getSuperTopupDeductibleDTO().getDescription());
        }else{
            holder.ll_deductible.setVisibility(View.GONE);
        }
        if(dataList.get(position).getSuperTopupSumInsuredDTO() != null && dataList.get(position).getSuperTopupSumInsuredDTO().getDescription() != null){
            holder.ll_sum_insured.setVisibility(View.VISIBLE);
            holder.et_sum_insured_depandant_children.setText(dataList.get(position).getSuperTopupSumInsuredDTO().getDescription());
        }else{
            holder.ll_sum_insured.setVisibility(View.GONE);
        }
        // Only "1", compared ignoring case, gives "Yes"; null or any other value, such as "0",
        // gives "No".
        if(dataList.get(position).getPreExistAilmentsYn() != null && dataList.get(position).getPreExistAilmentsYn().equalsIgnoreCase("1")){
            holder.tvPED.setText("Yes");
        } else{
            holder.tvPED.setText("No");

        }
            // This requires getGenderDTO() and its description to be non-null, because both lines
            // dereference them without a check and a null throws NullPointerException during
            // binding.
            holder.et_dependent_gender.setText(dataList.get(position).getGenderDTO().getDescription());
        // "female" in any case selects the female branch, and any other description, such as
        // "Male", shows the student row instead. Each branch sets both layouts, so a recycled row
        // never shows both.
        if (dataList.get(position).getGenderDTO().getDescription().equalsIgnoreCase("female")) {
            holder.ll_material_status.setVisibility(View.VISIBLE);
            holder.ll_is_student.setVisibility(View.GONE);
            // A null value clears the text.
            if (dataList.get(position).getDependentFemaleOptionalType() != null) {
                holder.et_material_status.setText(dataList.get(position).getDependentFemaleOptionalType());
            } else {
                holder.et_material_status.setText("");
            }
        }
        else {
            holder.ll_material_status.setVisibility(View.GONE);
            holder.ll_is_student.setVisibility(View.VISIBLE);
            // The flag is a Boolean object, so a null value is treated the same as false and shows
            // "No".
            if(dataList.get(position).getStudentFlag() != null && dataList.get(position).getStudentFlag()){
                holder.et_is_student.setText("Yes");
            }else {
                holder.et_is_student.setText("No");
            }
        }
        // decodeFile reads the file on the UI thread while binding and returns null when the path
        // cannot be decoded, and setImageBitmap(null) then leaves the image empty.
        holder.iv_depandant_photograph.setImageBitmap(BitmapFactory.decodeFile(dataList.get(position).getFileName()));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView et_depandant_name, et_dependent_gender, et_dependant_dob, et_sum_insured_depandant_children, et_deductible_depandant_children, et_is_student, et_material_status,tvPED;
        private LinearLayout ll_deductible, ll_sum_insured,ll_material_status,ll_is_student;
        private ImageView iv_depandant_photograph;

        ViewHolder(View v) {
            super(v);
                this.et_depandant_name = v.findViewById(R.id.et_depandant_name);
                this.et_dependent_gender = v.findViewById(R.id.et_dependent_gender);
                this.et_dependant_dob = v.findViewById(R.id.et_dependant_dob);
                this.et_sum_insured_depandant_children = v.findViewById(R.id.et_sum_insured_depandant_children);
                this.et_deductible_depandant_children = v.findViewById(R.id.et_deductible_depandant_children);
                this.ll_deductible = v.findViewById(R.id.ll_deductible);
                this.ll_sum_insured = v.findViewById(R.id.ll_sum_insured);
                this.ll_material_status = v.findViewById(R.id.ll_material_status);
                this.ll_is_student = v.findViewById(R.id.ll_is_student);
                this.et_is_student = v.findViewById(R.id.et_is_student);
                this.et_material_status = v.findViewById(R.id.et_material_status);
                this.tvPED = v.findViewById(R.id.tvPED);
                this.iv_depandant_photograph = v.findViewById(R.id.iv_depandant_photograph);
            
        }
    }
}

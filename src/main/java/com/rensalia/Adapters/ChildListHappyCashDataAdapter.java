/*
 * Binds each HappyCashDetailsForchildList record to one read-only row of a RecyclerView. Each row
 * shows the name, date of birth, a daily cash amount mapped from a code, a Yes/No pre-existing
 * ailment flag, the gender, one of marital status or student status chosen by gender, and a photo
 * decoded from a file path. The adapter keeps the list it was given and reads from it on each
 * bind, so list changes appear only when rows are rebound.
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

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForchildList;

import java.util.List;

public class ChildListHappyCashDataAdapter extends RecyclerView.Adapter<ChildListHappyCashDataAdapter.ViewHolder> {
    private Activity activity;
    private List<HappyCashDetailsForchildList> dataList;

    public ChildListHappyCashDataAdapter(Activity activity, List<HappyCashDetailsForchildList> dataList) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_list_items_happy_cash_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.et_depandant_name.setText(dataList.get(position).getName());
        holder.et_dependant_dob.setText(dataList.get(position).getDob());
        // The raw code is shown first and then replaced when it is one of the known codes, e.g.
        // "3" becomes "2000". Any other code, such as "5", stays on screen as the raw text. The
        // code must be non-null, because the comparisons below call equalsIgnoreCase on it.
        holder.et_daily_cash_value_depandant_children.setText(dataList.get(position).getHappyCashDcbValue());
        if (dataList.get(position).getHappyCashDcbValue().equalsIgnoreCase("1")) {
            holder.et_daily_cash_value_depandant_children.setText("500");
        } else if (dataList.get(position).getHappyCashDcbValue().equalsIgnoreCase("2")) {
            holder.et_daily_cash_value_depandant_children.setText("1000");
        } else if (dataList.get(position).getHappyCashDcbValue().equalsIgnoreCase("3")) {
            holder.et_daily_cash_value_depandant_children.setText("2000");
        } else if (dataList.get(position).getHappyCashDcbValue().equalsIgnoreCase("4")) {
            holder.et_daily_cash_value_depandant_children.setText("3000");
        }

        // Only "1" (any case) shows "Yes"; a null or any other value shows "No".
        if (dataList.get(position).getPreExistAilmentsYn()!=null && dataList.get(position).getPreExistAilmentsYn().equalsIgnoreCase("1")) {
            holder.tvPED.setText("Yes");
        } else holder.tvPED.setText("No");
        // getGenderDTO() and its description must be non-null here and in the gender test below.
        holder.et_dependent_gender.setText(dataList.get(position).getGenderDTO().getDescription());

        // The test ignores case, so "Female" also matches. Both layouts get an explicit visibility
        // on every bind because a reused holder may still carry the other gender's layout.
        if (dataList.get(position).getGenderDTO().getDescription().equalsIgnoreCase("female")) {
            holder.ll_material_status.setVisibility(View.VISIBLE);
            holder.ll_is_student.setVisibility(View.GONE);

            // A null optional type clears the marital status text.
            if (dataList.get(position).getDependentFemaleOptionalType() != null) {

                holder.et_material_status.setText(dataList.get(position).getDependentFemaleOptionalType());
            } else {
                holder.et_material_status.setText("");
            }
        } else {
            holder.ll_material_status.setVisibility(View.GONE);
            holder.ll_is_student.setVisibility(View.VISIBLE);

            // A null student flag counts as "No", the same as false.
            if (dataList.get(position).getStudentFlag() != null && dataList.get(position).getStudentFlag())
                holder.et_is_student.setText("Yes");
            else
                holder.et_is_student.setText("No");

        }

        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null
        // clears the image rather than leaving the previous row's photo.
        holder.iv_depandant_photograph.setImageBitmap(BitmapFactory.decodeFile(dataList.get(position).getFileName()));
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    /**
     * Looks up each child view once when a row is inflated, so binds do not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView et_depandant_name;
        private TextView et_dependent_gender;
        private TextView et_dependant_dob;
        LinearLayout ll_material_status;
        LinearLayout ll_is_student;
        TextView et_is_student;
        TextView et_material_status;
        private TextView et_daily_cash_value_depandant_children;
        private TextView tvPED;
        private ImageView iv_depandant_photograph;

        ViewHolder(View itemView) {
            super(itemView);

            et_depandant_name = itemView.findViewById(R.id.et_depandant_name);
            et_dependent_gender = itemView.findViewById(R.id.et_dependent_gender);
            et_dependant_dob = itemView.findViewById(R.id.et_dependant_dob);
            ll_material_status = itemView.findViewById(R.id.ll_material_status);
            ll_is_student = itemView.findViewById(R.id.ll_is_student);
            et_is_student = itemView.findViewById(R.id.et_is_student);
            et_material_status = itemView.findViewById(R.id.et_material_status);
            et_daily_cash_value_depandant_children = itemView.findViewById(R.id.et_daily_cash_value_depandant_children);
            tvPED = itemView.findViewById(R.id.tvPED);
            iv_depandant_photograph = itemView.findViewById(R.id.iv_depandant_photograph);


        }
    }
}

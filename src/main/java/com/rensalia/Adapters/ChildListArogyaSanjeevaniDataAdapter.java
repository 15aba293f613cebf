/*
 * Shows the saved children read-only, one row per entry. Each row gets a 1-based serial number,
 * the name, the date of birth as stored, the gender description, Yes or No for pre-existing
 * ailments and a photo decoded from the entry's file path; the sum insured row is hidden when
 * there is no value.
 */
package com.rensalia.Adapters;

import android.graphics.Bitmap;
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
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevInsuredDetails;

import java.util.List;

public class ChildListArogyaSanjeevaniDataAdapter extends RecyclerView.Adapter<ChildListArogyaSanjeevaniDataAdapter.ViewHolder> {

    /**
     * Stored, not copied, so the rows follow the list's current contents.
     */
    private List<ArogyaSanjeevInsuredDetails> dataList;

    public ChildListArogyaSanjeevaniDataAdapter(List<ArogyaSanjeevInsuredDetails> dataList) {
        this.dataList = dataList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView et_depandant_name, etSumInsuredChildren,et_dependent_gender, et_dependant_dob,etSerialNo ;
        LinearLayout llSumInsured;
        private ImageView iv_depandant_photograph;
        private TextView tvPED;

        ViewHolder(View v) {
            super(v);
            et_depandant_name = v.findViewById(R.id.et_depandant_name);
            et_dependent_gender = v.findViewById(R.id.et_dependent_gender);
            et_dependant_dob = v.findViewById(R.id.et_dependant_dob);
            llSumInsured=v.findViewById(R.id.llSumInsured);
            etSumInsuredChildren = v.findViewById(R.id.etSumInsuredChildren);
            etSerialNo= v.findViewById(R.id.etSerialNo);
            tvPED = v.findViewById(R.id.tvPED);
            iv_depandant_photograph = v.findViewById(R.id.iv_depandant_photograph);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.child_list_items_arogya_sanjeevani_data, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Serial numbers follow list order: position 0 shows 1.
        viewHolder.etSerialNo.setText(""+(position+1));
        viewHolder.et_depandant_name.setText(dataList.get(position).getName());
        // No reformatting is done here, so the yyyy-MM-dd form that the editing adapter stores is
        // what appears.
        viewHolder.et_dependant_dob.setText(dataList.get(position).getDob());

        // Both null and empty count as no value. GONE hides the row so it takes no space, and a
        // filled entry sets it back to VISIBLE so a recycled row doesn't keep the other state.
        if (dataList.get(position).getSumInsured() !=null && !dataList.get(position).getSumInsured().isEmpty()) {

            viewHolder.llSumInsured.setVisibility(View.VISIBLE);
            viewHolder.etSumInsuredChildren.setText(dataList.get(position).getSumInsured());
        }
        else {
            viewHolder.llSumInsured.setVisibility(View.GONE);

        }

        // Only "1", in any case, shows Yes; null, "0" and anything else show No.
        if(dataList.get(position).getPreExistAilmentsYn()!=null && dataList.get(position).getPreExistAilmentsYn().equalsIgnoreCase("1")){

            viewHolder.tvPED.setText("Yes");

        }else{

            viewHolder.tvPED.setText("No");
        }

        // Every entry needs a GenderDTO by the time it is shown here, since getDescription is
        // called on it directly.
        viewHolder.et_dependent_gender.setText(dataList.get(position).getGenderDTO().getDescription());

        // decodeFile returns null when the path can't be decoded, and a null bitmap clears the
        // image, so a recycled row doesn't keep another child's photo.
        Bitmap bitmap = BitmapFactory.decodeFile(dataList.get(position).getFileName());
        viewHolder.iv_depandant_photograph.setImageBitmap(bitmap);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}

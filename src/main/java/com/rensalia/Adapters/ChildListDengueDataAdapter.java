/*
 * Shows the dependent-child records read-only, one row per entry. The date of birth is converted
 * from yyyy-MM-dd to dd/MM/yyyy, and the photograph is decoded from the file path held in each
 * record. Rows read the list passed to the constructor directly, so changes to that list appear
 * once the adapter is notified.
 */
package com.rensalia.Adapters;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.oriental_dengue_kavach.DengueKavachInsuredDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ChildListDengueDataAdapter extends RecyclerView.Adapter<ChildListDengueDataAdapter.ViewHolder> {
    private ArrayList<DengueKavachInsuredDetails> dataList;

    public ChildListDengueDataAdapter(ArrayList<DengueKavachInsuredDetails> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_list_items_dengue_data,viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(dataList.get(position).getName());
        holder.etNameOfTheNominee.setText(dataList.get(position).getNomineeName());
        holder.etGender.setText(dataList.get(position).getGenderDTO().getDescription());
        holder.etDateOfBirth.setText(dateFormat(dataList.get(position).getDob()));
        holder.etSumInsured.setText(dataList.get(position).getSumInsured());
        // BitmapFactory.decodeFile returns null when the path can't be decoded, which leaves the
        // image view empty.
        holder.ivPhotograph.setImageBitmap(BitmapFactory.decodeFile(dataList.get(position).getFileName()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhotograph;
        private TextView tvName,etNameOfTheNominee, etGender,etDateOfBirth,etSumInsured;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            etNameOfTheNominee = view.findViewById(R.id.etNameOfTheNominee);
            etGender = view.findViewById(R.id.etGender);
            etDateOfBirth = view.findViewById(R.id.etDateOfBirth);
            etSumInsured = view.findViewById(R.id.etSumInsured);
            ivPhotograph = view.findViewById(R.id.ivPhotograph);
        }
    }
    /**
     * Parses with yyyy-MM-dd and reformats, so 2015-03-07 becomes 07/03/2015. When parsing fails,
     * the stack trace is printed and null is returned, which setText shows as empty text.
     */
    public String dateFormat(String yourDate) {
        String oldFormat = "yyyy-MM-dd";
        String newFormat = "dd/MM/yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(oldFormat);
        SimpleDateFormat sdf1 = new SimpleDateFormat(newFormat);
        Date myDate = null;
        String formattedDate = null;
        try {
            myDate = sdf.parse(yourDate);
            formattedDate = sdf1.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }
}

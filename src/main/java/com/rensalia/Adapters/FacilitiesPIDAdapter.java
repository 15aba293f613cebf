/*
 * Makes each facility entry of a shared list editable. Serial number and description change
 * through text fields, and the operated-by-qualified-technicians flag through Yes and No radio
 * buttons, with every edit written straight into the list item. For each text field the bind
 * detaches the holder's old watcher, sets the text, then attaches a new one for the current
 * position, in that order. Removing a row is handed to the OnClickView callback with its position.
 */
package com.rensalia.Adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.pid_model.PidFacilitiesDtoList;

import java.util.ArrayList;

public class FacilitiesPIDAdapter extends RecyclerView.Adapter<FacilitiesPIDAdapter.ViewHolder> {

    private ArrayList<PidFacilitiesDtoList> dataList;
    private OnClickView onClickView;
    private String paidUpCapital;

    public FacilitiesPIDAdapter(ArrayList<PidFacilitiesDtoList> dataList, OnClickView onClickView) {
        this.onClickView = onClickView;
        this.dataList = dataList;
        this.paidUpCapital = paidUpCapital;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.facilities_pid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Each bind fills the fields from the item and replaces the previous watcher. Each one
        // writes to the item at the position captured when it was added.
        holder.etSrNo.removeTextChangedListener(holder.srNoWatcher);
        // Set while no watcher is attached, so filling the field neither writes into the item at
        // the old position nor echoes back into this one.
        holder.etSrNo.setText(dataList.get(position).getSerialNo());
        holder.etSrNo.addTextChangedListener(holder.srNoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves the trimmed text: "  A1 " stays as typed in the field but is stored as
                // "A1".
                dataList.get(position).setSerialNo(holder.etSrNo.getText().toString().trim());
            }
        });

        holder.etDescriptionOfFacilities.removeTextChangedListener(holder.descriptionWatcher);
        // Same detach, fill, attach order as the serial number field, for the same reason.
        holder.etDescriptionOfFacilities.setText(dataList.get(position).getFacilityDescription());
        holder.etDescriptionOfFacilities.addTextChangedListener(holder.descriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setFacilityDescription(holder.etDescriptionOfFacilities.getText().toString().trim());
            }
        });

        // "1" checks Yes and "0" checks No; any other value, null included, leaves both unchecked.
        holder.rbIsOperatedYes.setChecked("1".equals(dataList.get(position).getIsOperatedByQualifiedTechnicians()));
        holder.rbIsOperatedNo.setChecked("0".equals(dataList.get(position).getIsOperatedByQualifiedTechnicians()));

        // Only a click writes the flag; the setChecked calls above fire no click listener, so
        // binding leaves the item unchanged.
        holder.rbIsOperatedYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataList.get(position).setIsOperatedByQualifiedTechnicians("1");
            }
        });

        holder.rbIsOperatedNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataList.get(position).setIsOperatedByQualifiedTechnicians("0");
            }
        });

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; once the callback removes an item,
                // later rows must be rebound before their captured positions match the list again.
                onClickView.removeChild(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private RadioButton rbIsOperatedYes;
        private RadioButton rbIsOperatedNo;
        private EditText etSrNo;
        private EditText etDescriptionOfFacilities;
        private Button btnRemove;
        /**
         * Held on the holder so the next bind can detach these exact watchers.
         */
        private TextWatcher srNoWatcher;
        private TextWatcher descriptionWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            btnRemove = itemView.findViewById(R.id.btnRemove);
            etDescriptionOfFacilities = itemView.findViewById(R.id.etDescriptionOfFacilities);
            etSrNo = itemView.findViewById(R.id.etSrNo);
            rbIsOperatedYes = itemView.findViewById(R.id.rbIsOperatedYes);
            rbIsOperatedNo = itemView.findViewById(R.id.rbIsOperatedNo);
        }
    }

    /**
     * Implemented by the owner of the list, which performs the removal.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }
}

/*
 * Makes each employee entry of a shared list editable. A row edits serial number and name in text
 * fields and the qualified flag through Yes and No radio buttons, writing every change straight
 * back into the list item. Each bind detaches the holder's previous text watchers, fills the
 * fields, then attaches new ones bound to the current position. Removal is left to the OnClickView
 * callback, which gets the row's position.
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
import com.rensalia.module.pid_model.PidEmployeeDetailsDtoList;

import java.util.ArrayList;

public class EmployeeDetailsPIDAdapter extends RecyclerView.Adapter<EmployeeDetailsPIDAdapter.ViewHolder> {

    private ArrayList<PidEmployeeDetailsDtoList> dataList;
    private OnClickView onClickView;
    private String paidUpCapital;

    public EmployeeDetailsPIDAdapter(ArrayList<PidEmployeeDetailsDtoList> dataList, OnClickView onClickView) {
        this.onClickView = onClickView;
        this.dataList = dataList;
        this.paidUpCapital = paidUpCapital;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employee_details_pid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Detaching first matters: the old watchers still point at the previous position, so
        // setText would otherwise copy this item's values into that other item.
        holder.etSrNo.removeTextChangedListener(holder.srNoWatcher);
        holder.etEmployeeName.removeTextChangedListener(holder.nameWatcher);
        holder.etSrNo.setText(dataList.get(position).getSerialNo());
        holder.etEmployeeName.setText(dataList.get(position).getEmployeeName());
        // "1" checks Yes and "0" checks No; any other value, null included, leaves both unchecked,
        // since the literal's equals handles null.
        holder.rbIsQualifiedYes.setChecked("1".equals(dataList.get(position).getIsQualified()));
        holder.rbIsQualifiedNo.setChecked("0".equals(dataList.get(position).getIsQualified()));

        // Each bind replaces the previous watchers. Each one writes to the item at the position
        // captured when it was added.
        holder.srNoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text: typing " 12 " keeps " 12 " in the field but "12" in the
                // item.
                dataList.get(position).setSerialNo(holder.etSrNo.getText().toString().trim());
            }
        };
        holder.etSrNo.addTextChangedListener(holder.srNoWatcher);

        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setEmployeeName(holder.etEmployeeName.getText().toString().trim());
            }
        };
        holder.etEmployeeName.addTextChangedListener(holder.nameWatcher);

        // Only a click writes the flag; the setChecked calls above fire no click listener, so
        // binding never changes the item.
        holder.rbIsQualifiedYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataList.get(position).setIsQualified("1");
            }
        });

        holder.rbIsQualifiedNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataList.get(position).setIsQualified("0");
            }
        });

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback gets the position captured at bind time; after it removes an item,
                // the rows below must be rebound so their listeners and watchers point at the
                // shifted positions.
                onClickView.removeChild(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private RadioButton rbIsQualifiedYes;
        private RadioButton rbIsQualifiedNo;
        private EditText etSrNo;
        private EditText etEmployeeName;
        private Button btnRemove;
        /**
         * Kept on the holder so the next bind can detach exactly these watchers.
         */
        private TextWatcher srNoWatcher;
        private TextWatcher nameWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            btnRemove = itemView.findViewById(R.id.btnRemove);
            etEmployeeName = itemView.findViewById(R.id.etEmployeeName);
            etSrNo = itemView.findViewById(R.id.etSrNo);
            rbIsQualifiedYes = itemView.findViewById(R.id.rbIsQualifiedYes);
            rbIsQualifiedNo = itemView.findViewById(R.id.rbIsQualifiedNo);
        }
    }

    /**
     * Implemented by the screen that owns the list, which performs the removal.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }
}

/*
 * Binds an editable RecyclerView list of PlaHazSubDetailse items, where each row has a
 * serial-number field, a unit-address field and a remove button. Each bind stamps the adapter's
 * paid-up capital string into the item and fills the fields from it. It also attaches TextWatchers
 * that write edits back into the same list the caller passed in. The remove button does not change
 * the list itself; it hands the row's view and position to the OnClickView callback.
 */
package com.rensalia.Adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.public_liability_act.PlaHazSubDetailse;

import java.util.ArrayList;

public class HazardousSubstancesPublicLiabilityActAdapter extends RecyclerView.Adapter<HazardousSubstancesPublicLiabilityActAdapter.ViewHolder> {
    private ArrayList<PlaHazSubDetailse> dataList;
    /**
     * Receives the remove button presses; the code that implements it decides what happens to
     * dataList.
     */
    private OnClickView onClickView;
    /**
     * Fixed at construction and copied into each item as that item is bound.
     */
    private String paidUpCapital;
    public interface OnClickView{
        void removeChild(View v, int position);
    }

    /**
     * The list is stored as given rather than copied, so the watchers below change the caller's
     * PlaHazSubDetailse objects directly.
     */
    public HazardousSubstancesPublicLiabilityActAdapter(String paidUpCapital, ArrayList<PlaHazSubDetailse> dataList, OnClickView onClickView) {

        this.onClickView = onClickView;
        this.dataList=dataList;
        this.paidUpCapital = paidUpCapital;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hazardous_substances_public_liability_act,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Runs on every bind, so only items that have been bound at least once carry the paid-up
        // capital value.
        dataList.get(position).setPaidUpCapital(paidUpCapital);
        // The fields are filled from the item. After each edit, the trimmed serial number is
        // stored into the item at the position captured when this row was bound.
        holder.etSrNo.removeTextChangedListener(holder.srNoWatcher);
        // The old watcher is detached first, so this setText does not trigger a watcher that would
        // write this text into the item this holder showed before.
        holder.etSrNo.setText(dataList.get(position).getSrNo());
        holder.srNoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setSrNo(holder.etSrNo.getText().toString().trim());
            }
        };
        // The watcher is attached only after setText, so filling the field from the item does not
        // write the same value straight back.
        holder.etSrNo.addTextChangedListener(holder.srNoWatcher);
        // Same order as for the serial number: detach, fill, then attach a new watcher tied to
        // this position.
        holder.etUnitsAddress.removeTextChangedListener(holder.unitsAddressWatcher);
        holder.etUnitsAddress.setText(dataList.get(position).getUnitAddress());
        holder.unitsAddressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setUnitAddress(holder.etUnitsAddress.getText().toString().trim());
            }
        };
        holder.etUnitsAddress.addTextChangedListener(holder.unitsAddressWatcher);
        // Each bind replaces the click listener, so a press always reports the position this row
        // was last bound to.
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView.removeChild(view,position);
            }
        });

    }
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        // Provide a reference to the views for each data item
        private EditText etSrNo,etUnitsAddress;
        private Button btnRemove;
        /**
         * Kept on the holder so the next bind can remove exactly these watchers before it refills
         * the fields.
         */
        private TextWatcher srNoWatcher, unitsAddressWatcher;

        ViewHolder(View v) {
            super(v);

            // The lookups run once per created holder, and each later bind reuses these
            // references.
            btnRemove=v.findViewById(R.id.btnRemove);
            etSrNo=v.findViewById(R.id.et_sr_no);
            etUnitsAddress=v.findViewById(R.id.et_units_address);

        }

    }
}

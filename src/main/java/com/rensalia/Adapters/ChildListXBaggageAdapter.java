/*
 * RecyclerView adapter that binds each XBaggage in the caller's list to a row and writes edits
 * back into that same object. On each bind it detaches the row's old text watchers and radio
 * listener, fills the fields from the model, then attaches fresh listeners that capture the bound
 * position. The adapter never changes the list itself; row removal goes to the OnClickView
 * callback. The editable flag is fixed at construction and decides focusability, whether the
 * radios are enabled and whether the remove button can show.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.module.office_umbrella_policy.XBaggage;
import com.rensalia.restservice.RestInterface;

import java.util.ArrayList;

/**
 * Shows XBaggage entries as rows of location number, location address, baggage description and
 * the baggage SMI choice ("Yes"/"No") with its sum insured. Edits are written straight into the
 * entries of the caller's list.
 */
public class ChildListXBaggageAdapter extends RecyclerView.Adapter<ChildListXBaggageAdapter.ViewHolder> {

    private RestInterface restInterface;
    private Preference preference;
    private Activity activity;
    /**
     * Held by reference with no copy: edits land in the caller's XBaggage objects, and removals
     * the caller makes show up here once it notifies the adapter.
     */
    private ArrayList<XBaggage> dataList;
    private boolean editable;
    private OnClickView onClickView;

    /**
     * With editable false, the fields cannot take focus, the SMI choice is fixed and the remove
     * button stays hidden.
     */
    public ChildListXBaggageAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<XBaggage> dataList, boolean editable, OnClickView onClickView) {
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.dataList = dataList;
        this.editable = editable;
        this.onClickView = onClickView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_x_baggage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The remove button shows only when editing is allowed and more than one row exists: with
        // one row it is hidden, with two both rows show it, so the last remaining entry cannot be
        // removed from here.
        if (dataList.size() > 1 && editable) {
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

        XBaggage listItem = dataList.get(position);

        // A recycled holder still carries the watchers from its previous position. Without
        // removing them, the setText calls below would write this row's values into the entry that
        // holder was last bound to.
        holder.etLocationNo.removeTextChangedListener(holder.wLocationNo);
        holder.etLocationAddress.removeTextChangedListener(holder.wLocationAddress);
        holder.etDescriptionOfBaggage.removeTextChangedListener(holder.wDescriptionOfBaggage);
        holder.etBaggageSMISumInsured.removeTextChangedListener(holder.wBaggageSMISumInsured);

        // A null field shows as empty text; setText("") also clears whatever a recycled row showed
        // before.
        if (listItem.getLocationNo() != null) {
            holder.etLocationNo.setText(listItem.getLocationNo());
        } else {
            holder.etLocationNo.setText("");
        }
        if (listItem.getLocationAddress() != null) {
            holder.etLocationAddress.setText(listItem.getLocationAddress());
        } else {
            holder.etLocationAddress.setText("");
        }
        if (listItem.getDescriptionOfBaggage() != null) {
            holder.etDescriptionOfBaggage.setText(listItem.getDescriptionOfBaggage());
        } else {
            holder.etDescriptionOfBaggage.setText("");
        }
        if (listItem.getBaggageSMISumInsured() != null) {
            holder.etBaggageSMISumInsured.setText(listItem.getBaggageSMISumInsured());
        } else {
            holder.etBaggageSMISumInsured.setText("");
        }
        // Only "Yes" in any letter case, e.g. "YES", counts as chosen; null, "No" or any other
        // value checks No and hides the amount field.
        boolean smi = "Yes".equalsIgnoreCase(listItem.getIsBaggageSMISum());
        // Cleared before check() so that setting the radio from the model does not fire the
        // previous bind's listener, which would overwrite the old entry's choice and blank the
        // amount that was just filled in.
        holder.rgBaggageSMI.setOnCheckedChangeListener(null);
        holder.rgBaggageSMI.check(smi ? R.id.rbBaggageSMIYes : R.id.rbBaggageSMINo);
        holder.etBaggageSMISumInsured.setVisibility(smi ? View.VISIBLE : View.GONE);

        // Each watcher is stored in the holder so the next bind can remove exactly this instance.
        // It reads the EditText rather than s and trims it, so "  12 " is stored as "12" while the
        // field still shows the spaces.
        holder.etLocationNo.addTextChangedListener(holder.wLocationNo = new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // position is fixed at bind time, so after any insertion or removal the rows must
                // be rebound, or edits go to whichever entry now sits at that index.
                dataList.get(position).setLocationNo(holder.etLocationNo.getText().toString().trim());
            }
        });
        holder.etLocationAddress.addTextChangedListener(holder.wLocationAddress = new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setLocationAddress(holder.etLocationAddress.getText().toString().trim());
            }
        });
        holder.etDescriptionOfBaggage.addTextChangedListener(holder.wDescriptionOfBaggage = new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setDescriptionOfBaggage(holder.etDescriptionOfBaggage.getText().toString().trim());
            }
        });
        holder.etBaggageSMISumInsured.addTextChangedListener(holder.wBaggageSMISumInsured = new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setBaggageSMISumInsured(holder.etBaggageSMISumInsured.getText().toString().trim());
            }
        });

        // Either choice clears the amount; "No" also hides it.
        holder.rgBaggageSMI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean yes = checkedId == R.id.rbBaggageSMIYes;
                dataList.get(position).setIsBaggageSMISum(yes ? "Yes" : "No");
                // The amount watcher is already attached, so this setText("") also sets the
                // entry's sum insured to "" through afterTextChanged.
                holder.etBaggageSMISumInsured.setText("");
                holder.etBaggageSMISumInsured.setVisibility(yes ? View.VISIBLE : View.GONE);
            }
        });

        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position; the callback decides what to remove and has to
                // notify the adapter so that positions captured by the listeners are refreshed.
                onClickView.removeChild(v, position);
            }
        });

        // There is no branch that restores focus or re-enables the radios, but editable never
        // changes after construction, so recycled rows never need re-enabling.
        if (!editable) {
            holder.etLocationNo.setFocusable(false);
            holder.etLocationAddress.setFocusable(false);
            holder.etDescriptionOfBaggage.setFocusable(false);
            holder.etBaggageSMISumInsured.setFocusable(false);
            holder.rbBaggageSMIYes.setEnabled(false);
            holder.rbBaggageSMINo.setEnabled(false);

            // In non-editable mode the divider is shown under every row except the last; in
            // editable mode it keeps whatever visibility the layout gives it.
            if (position != dataList.size() - 1)
                holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Base watcher with empty before and during callbacks, so each field only supplies
     * afterTextChanged.
     */
    private abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private Button btnRemoveChild;
        private EditText etLocationNo, etLocationAddress, etDescriptionOfBaggage, etBaggageSMISumInsured;
        private RadioGroup rgBaggageSMI;
        private RadioButton rbBaggageSMIYes, rbBaggageSMINo;
        private View view;
        /**
         * The row's current watchers, kept so onBindViewHolder can remove them before rebinding;
         * they are null until the first bind.
         */
        private TextWatcher wLocationNo, wLocationAddress, wDescriptionOfBaggage, wBaggageSMISumInsured;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);
            etLocationNo = itemView.findViewById(R.id.etLocationNo);
            etLocationAddress = itemView.findViewById(R.id.etLocationAddress);
            etDescriptionOfBaggage = itemView.findViewById(R.id.etDescriptionOfBaggage);
            rgBaggageSMI = itemView.findViewById(R.id.rgBaggageSMI);
            rbBaggageSMIYes = itemView.findViewById(R.id.rbBaggageSMIYes);
            rbBaggageSMINo = itemView.findViewById(R.id.rbBaggageSMINo);
            etBaggageSMISumInsured = itemView.findViewById(R.id.etBaggageSMISumInsured);
            view = itemView.findViewById(R.id.view);
        }
    }

    /**
     * Implemented by the caller to remove a row; position is the position that row was bound at.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }
}

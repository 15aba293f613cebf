/*
 * Shows an editable list of address entries in a RecyclerView and writes each edit straight back
 * into the matching list item, so the caller reads the typed values from the same ArrayList it
 * passed in. Each bind detaches the holder's previous TextWatchers, fills the fields from the
 * item, and then attaches new watchers that store the trimmed text into that item. Removing a row
 * is left to the caller through the OnClickView callback, which gets the bound position. The
 * caller changes the list and notifies the adapter.
 */
package com.rensalia.Adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.pid_model.PidAddressDetailsDtoList;

import java.util.ArrayList;

public class AddressDetailsPIDAdapter extends RecyclerView.Adapter<AddressDetailsPIDAdapter.ViewHolder> {

    private OnClickView onClickView;
    private ArrayList<PidAddressDetailsDtoList> dataList;
    private String paidUpCapital;

    /**
     * The list is shared rather than copied, so text typed into the rows lands in the caller's own
     * item objects.
     */
    public AddressDetailsPIDAdapter(ArrayList<PidAddressDetailsDtoList> dataList, OnClickView onClickView) {
        this.onClickView = onClickView;
        this.dataList = dataList;
        this.paidUpCapital = paidUpCapital;
    }

    @NonNull
    @Override
    public AddressDetailsPIDAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.address_details_pid, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are first filled from the item at the bound position, and the listeners below
     * then copy the latest input into that item, so there is no separate save step.
     */
    @Override
    public void onBindViewHolder(@NonNull final AddressDetailsPIDAdapter.ViewHolder holder, final int position) {
        // The old watcher must come off before setText. Otherwise setting the text would fire the
        // watcher attached for the row this holder showed earlier, and it would overwrite that
        // older item's number with this item's value.
        holder.etLocationNo.removeTextChangedListener(holder.locationNoWatcher);
        holder.etLocationNo.setText(dataList.get(position).getLocationNo());
        // The watcher is kept in the holder so the next bind of this holder can detach it. It
        // saves trimmed text, so " 12 " is stored as "12".
        holder.etLocationNo.addTextChangedListener(holder.locationNoWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                dataList.get(position).setLocationNo(holder.etLocationNo.getText().toString().trim());
            }
        });
        // The address field follows the same detach, fill, attach order for the same reason.
        holder.etLocationAddress.removeTextChangedListener(holder.locationAddressWatcher);
        holder.etLocationAddress.setText(dataList.get(position).getLocationAddress());
        holder.etLocationAddress.addTextChangedListener(holder.locationAddressWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                dataList.get(position).setLocationAddress(holder.etLocationAddress.getText().toString().trim());
            }
        });
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is the one captured when this row was bound.
                onClickView.removeChild(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's views and the watchers currently attached to them; the watcher fields are
     * null until the first bind assigns them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private EditText etLocationNo;
        private EditText etLocationAddress;
        private Button btnRemove;
        private TextWatcher locationNoWatcher;
        private TextWatcher locationAddressWatcher;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnRemove = itemView.findViewById(R.id.btnRemove);
            etLocationAddress = itemView.findViewById(R.id.etLocationAddress);
            etLocationNo = itemView.findViewById(R.id.etLocationNo);

        }
    }

    /**
     * Implemented by the owner of the list to delete the row at the given position.
     */
    public interface OnClickView {
        void removeChild(View v, int position);
    }
}

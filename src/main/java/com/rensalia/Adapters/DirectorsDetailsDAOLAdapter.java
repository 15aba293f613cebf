/*
 * Keeps a caller-owned list of DaolPareDetailsList in step with a RecyclerView of three-field
 * rows. Each bind first clears the holder's old text watchers, then fills the fields from the
 * item, then adds one watcher per field. Each watcher writes trimmed text back into the item at
 * the holder's current adapter position. The holder records each field with its watcher so that
 * the next bind can detach them. The remove button only forwards that position through
 * OnClickView.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.daol_model.DaolPareDetailsList;

import java.util.ArrayList;

/**
 * One editable row (name, position, address) per director or officer of the D&O liability
 * proposal. Edits go straight into the caller's list; removal is left to the caller, which keeps at
 * least one row.
 */
public class DirectorsDetailsDAOLAdapter extends RecyclerView.Adapter<DirectorsDetailsDAOLAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Held by reference, so the watchers' edits land in the caller's own items.
     */
    private ArrayList<DaolPareDetailsList> dataList;
    private OnClickView onClickView;

    public DirectorsDetailsDAOLAdapter(Activity activity, ArrayList<DaolPareDetailsList> dataList, OnClickView onClickView) {
        this.activity = activity;
        this.dataList = dataList;
        this.onClickView = onClickView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directors_details_daol, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DaolPareDetailsList item = dataList.get(position);
        // A recycled holder still carries the watchers of the row it showed before.
        holder.clearWatchers();
        // Fields are filled after the old watchers are cleared and before the new ones are added,
        // so these setText calls write nothing back into any item.
        holder.etName.setText(item.getName());
        holder.etPosition.setText(item.getPosition());
        holder.etAddress.setText(item.getAddress());

        // Position is read when the text changes, not captured at bind time, so the write goes to
        // the right item even after rows above are added or removed and the adapter is notified.
        holder.watch(holder.etName, new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // The stored value is trimmed while the field keeps what was typed: "CFO " in the
                // field is saved as "CFO".
                dataList.get(holder.getAdapterPosition()).setName(s.toString().trim());
            }
        });
        holder.watch(holder.etPosition, new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(holder.getAdapterPosition()).setPosition(s.toString().trim());
            }
        });
        holder.watch(holder.etAddress, new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(holder.getAdapterPosition()).setAddress(s.toString().trim());
            }
        });

        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter itself changes neither dataList nor its rows here; both are left to
                // the OnClickView implementation.
                onClickView.removeChild(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Leaves the two earlier TextWatcher callbacks empty, so each field's watcher only needs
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

        private EditText etName, etPosition, etAddress;
        private Button btnRemoveChild;
        /**
         * watched and watchers are parallel lists: index i of one pairs with index i of the other,
         * and clearWatchers relies on this to detach the right watcher from each field.
         */
        private final ArrayList<EditText> watched = new ArrayList<>();
        private final ArrayList<TextWatcher> watchers = new ArrayList<>();

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            etName = itemView.findViewById(R.id.etName);
            etPosition = itemView.findViewById(R.id.etPosition);
            etAddress = itemView.findViewById(R.id.etAddress);
            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);
        }

        /**
         * Attaches the watcher and records the pair so that a later clearWatchers can detach it.
         */
        void watch(EditText editText, TextWatcher watcher) {
            editText.addTextChangedListener(watcher);
            watched.add(editText);
            watchers.add(watcher);
        }

        /**
         * Detaches every recorded watcher and empties both lists; without this step each rebind
         * would stack another set, and one keystroke would run all of them.
         */
        void clearWatchers() {
            for (int i = 0; i < watched.size(); i++) {
                watched.get(i).removeTextChangedListener(watchers.get(i));
            }
            watched.clear();
            watchers.clear();
        }
    }

    /**
     * Implemented by the caller to remove a row; position is the row's adapter position.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }
}

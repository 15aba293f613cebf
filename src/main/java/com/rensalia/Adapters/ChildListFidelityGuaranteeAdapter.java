/*
 * A RecyclerView adapter that shows one row per FidelityGuarantee entry, each with four text
 * fields (number of persons, designation, monthly salary, limit for any one person) and a remove
 * button. While a row is bound, every edit is trimmed and written straight back into the matching
 * element of the list passed to the constructor, so the caller reads the user's input from that
 * same list. Remove clicks are not handled here; they are passed with the row position to the
 * OnClickView callback. When the adapter is built as not editable, the fields cannot take focus
 * and a separator view appears between rows.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.office_umbrella_policy.FidelityGuarantee;
import com.rensalia.restservice.RestInterface;

import java.util.ArrayList;

public class ChildListFidelityGuaranteeAdapter extends RecyclerView.Adapter<ChildListFidelityGuaranteeAdapter.ViewHolder> {
    private OnClickView onClickView;
    private Activity activity;
    private ArrayList<FidelityGuarantee> dataList;
    private boolean editable;
    /**
     * Caches the row's views, plus the four watchers last attached, so the next bind of this
     * recycled holder can detach them before attaching new ones.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnRemoveChild;
        private EditText etNoOfPersons;
        private EditText etDesignation;
        private EditText etSalary;
        private EditText etLimitAnyOnePerson;
        private View view;
        private TextWatcher wNoOfPersons, wDesignation, wSalary, wLimitAnyOnePerson;
        ViewHolder(View view) {
            super(view);
            btnRemoveChild = view.findViewById(R.id.btnRemoveChild);
            etNoOfPersons = view.findViewById(R.id.etNoOfPersons);
            etDesignation = view.findViewById(R.id.etDesignation);
            etSalary = view.findViewById(R.id.etSalary);
            etLimitAnyOnePerson = view.findViewById(R.id.etLimitAnyOnePerson);
            this.view = view.findViewById(R.id.view);
        }
    }

    /**
     * Implemented by the caller, which decides how a row is removed from the list and how the
     * adapter is told of the change.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The remove button shows only when there is more than one row and editing is on. With one
        // row it is hidden, so the list cannot be emptied from this screen.
        if (dataList.size() > 1 && editable) {
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }
        // Detaching the old watchers first matters: setText below fires afterTextChanged, and on a
        // recycled holder the old watcher would copy this row's text into the row it was bound to
        // before. On the first bind of a holder these fields have not been set yet.
        holder.etNoOfPersons.removeTextChangedListener(holder.wNoOfPersons);
        holder.etDesignation.removeTextChangedListener(holder.wDesignation);
        holder.etSalary.removeTextChangedListener(holder.wSalary);
        holder.etLimitAnyOnePerson.removeTextChangedListener(holder.wLimitAnyOnePerson);

        // A null field clears the EditText's text.
        FidelityGuarantee fidelityGuarantee = dataList.get(position);
        if (fidelityGuarantee.getNoOfPersons() != null) {
            holder.etNoOfPersons.setText(fidelityGuarantee.getNoOfPersons());
        } else {
            holder.etNoOfPersons.setText("");
        }
        if (fidelityGuarantee.getDesignation() != null) {
            holder.etDesignation.setText(fidelityGuarantee.getDesignation());
        } else {
            holder.etDesignation.setText("");
        }
        if (fidelityGuarantee.getSalaryPerMonth() != null) {
            holder.etSalary.setText(fidelityGuarantee.getSalaryPerMonth());
        } else {
            holder.etSalary.setText("");
        }
        if (fidelityGuarantee.getLimitAnyOnePerson() != null) {
            holder.etLimitAnyOnePerson.setText(fidelityGuarantee.getLimitAnyOnePerson());
        } else {
            holder.etLimitAnyOnePerson.setText("");
        }
        // Each watcher writes into dataList at the position captured when the row was bound, not
        // the holder's current adapter position. A value typed as "  5 " is stored as "5", and
        // text that is only spaces is stored as "", never null.
        holder.etNoOfPersons.addTextChangedListener(holder.wNoOfPersons = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setNoOfPersons(holder.etNoOfPersons.getText().toString().trim());
            }
        });
        holder.etDesignation.addTextChangedListener(holder.wDesignation = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setDesignation(holder.etDesignation.getText().toString().trim());
            }
        });
        holder.etSalary.addTextChangedListener(holder.wSalary = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setSalaryPerMonth(holder.etSalary.getText().toString().trim());
            }
        });
        holder.etLimitAnyOnePerson.addTextChangedListener(holder.wLimitAnyOnePerson = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setLimitAnyOnePerson(holder.etLimitAnyOnePerson.getText().toString().trim());
            }
        });
        // Reports the bound position and the clicked view. The adapter itself does not change
        // dataList here.
        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView.removeChild(view, position);
            }
        });
        // Read-only mode: non-focusable fields cannot be typed into. The view with id view is
        // shown on every row except the last, e.g. with 3 rows only rows 0 and 1 show it, and
        // hidden on the last.
        if (!editable) {
            // Only focus is switched off. Focus is never switched back on in this method, so
            // editable and read-only rows rely on separate adapter instances.
            holder.etNoOfPersons.setFocusable(false);
            holder.etDesignation.setFocusable(false);
            holder.etSalary.setFocusable(false);
            holder.etLimitAnyOnePerson.setFocusable(false);
            if (position != dataList.size() - 1)
                holder.view.setVisibility(View.VISIBLE);
            else
                holder.view.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the inflated row itself, while
        // the parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_fidelity_guarantee, parent, false));
    }

    private Dialog dialog;
    /**
     * serializeNulls makes null fields appear in the JSON as null instead of being dropped.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private Preference preference;
    private ProgressDialog progressDialog;
    private RestInterface restInterface;
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private ServerLinkCommunication serverCommunication;
    private SupportFunctions supportFunction;
    private AlertDialog.Builder builder;

    /**
     * dataList is kept by reference, not copied, so edits made through the watchers are visible in
     * the caller's list. The editable flag is fixed for the adapter's lifetime.
     */
    public ChildListFidelityGuaranteeAdapter(final RestInterface restInterface, final Preference preference, final Activity activity, ArrayList<FidelityGuarantee> dataList, boolean editable, OnClickView onClickView) {
        this.serverCommunication = new ServerLinkCommunication(activity);
        this.builder = new AlertDialog.Builder(activity);
        this.serverCommunication = new ServerLinkCommunication(activity);
        this.supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list. After the caller adds or removes elements, it has
        // to notify the adapter for the rows to change on screen.
        return dataList.size();
    }
}

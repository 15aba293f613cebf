/*
 * Binds a list of BreakdownOfOfficeAppliances entries to rows with make, model, serial number, sum
 * insured and a covered checkbox. Each edit is written straight back into the list the caller
 * passed in. Every bind first detaches the row's old listeners, then fills the views from the
 * model, then attaches fresh listeners that hold the row's index. Removing a row is left to the
 * caller through OnClickView. When editable is false, the fields stop taking focus and the
 * checkbox is hidden in favour of a Yes/No text line, and the class also holds private helpers
 * that show a loader and an alert.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.office_umbrella_policy.BreakdownOfOfficeAppliances;
import com.rensalia.restservice.RestInterface;

import java.util.ArrayList;

public class ChildListBreakdownOfOfficeAppliancesAdapter extends RecyclerView.Adapter<ChildListBreakdownOfOfficeAppliancesAdapter.ViewHolder> {
    /**
     * The caller's own list is stored, not copied, so row edits change its elements and the caller
     * sees them without any callback.
     */
    private ArrayList<BreakdownOfOfficeAppliances> dataList;
    private Activity activity;
    private OnClickView onClickView;
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private RestInterface restInterface;
    private Preference preference;
    private ProgressDialog progressDialog;
    private Dialog dialog;
    private AlertDialog.Builder builder;
    private ServerLinkCommunication serverCommunication;
    private SupportFunctions supportFunction;
    /**
     * Fixed at construction; it decides whether the remove button shows, whether fields take
     * focus, and whether the checkbox or the text line shows the covered flag.
     */
    private boolean editable;

    /**
     * removeChild gets the clicked view and the index captured at bind time. The adapter never
     * removes from dataList itself, so the implementer must change the list and notify the
     * adapter.
     */
    public interface OnClickView {
        void removeChild(View v, int pos);
    }

    /**
     * The activity must be non-null, because the dialog builder and helper objects are built from
     * it here.
     */
    public ChildListBreakdownOfOfficeAppliancesAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<BreakdownOfOfficeAppliances> dataList, boolean editable, OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable=editable;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_breakdown_of_office_applience, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every listener below writes to dataList at this captured index. After an insert or
        // removal, rows must be rebound so the index matches the item again.
        final int data = position;

        // The button shows only when there is more than one item, so this button cannot cut the
        // list below one row. With 1 item it is hidden; with 2 items both rows show it.
        if(dataList.size()>1 && editable){
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        }else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

        BreakdownOfOfficeAppliances model = dataList.get(data);

        // A recycled holder still carries watchers tied to its previous index. Without removing
        // them, the setText calls below would fire those watchers and copy this row's text into
        // the previous item.
        holder.etMake.removeTextChangedListener(holder.wMake);
        holder.etModel.removeTextChangedListener(holder.wModel);
        holder.etMachineSerialNumber.removeTextChangedListener(holder.wMachineSerialNumber);
        holder.etSumInsured.removeTextChangedListener(holder.wSumInsured);
        // Clearing the listener stops the setChecked below from writing into whichever item the
        // holder showed before.
        holder.cbWhetherItemsCovered.setOnCheckedChangeListener(null);

        // A null field clears the EditText's text.
        if (model.getMake() != null) {
            holder.etMake.setText(model.getMake());
        } else {
            holder.etMake.setText("");
        }

        if (model.getModel() != null) {
            holder.etModel.setText(model.getModel());
        } else {
            holder.etModel.setText("");
        }

        if (model.getMachineSerialNumber() != null) {
            holder.etMachineSerialNumber.setText(model.getMachineSerialNumber());
        } else {
            holder.etMachineSerialNumber.setText("");
        }

        if (model.getSumInsured() != null) {
            holder.etSumInsured.setText(model.getSumInsured());
        } else {
            holder.etSumInsured.setText("");
        }

        // The covered flag must be non-null for every model. A null value throws here and again in
        // the read-only branch. Any value other than "Yes" clears the box.
        holder.cbWhetherItemsCovered.setChecked(model.getWhetherItemsCovered().equalsIgnoreCase("Yes"));


        // The watcher is stored in the holder so the next bind can detach it. The text is trimmed
        // before it is stored, so " HP " is saved as "HP" while the field still shows the spaces,
        // and an empty field is saved as "" rather than null.
        holder.etMake.addTextChangedListener(holder.wMake = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(data).setMake(holder.etMake.getText().toString().trim());

            }
        });

         holder.etModel.addTextChangedListener(holder.wModel = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(data).setModel(holder.etModel.getText().toString().trim());

            }
        });

        holder.etMachineSerialNumber.addTextChangedListener(holder.wMachineSerialNumber = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(data).setMachineSerialNumber(holder.etMachineSerialNumber.getText().toString().trim());

            }
        });

        // Sum insured is stored as the trimmed string as typed, with no numeric parsing here, so
        // "1,000" stays "1,000".
        holder.etSumInsured.addTextChangedListener(holder.wSumInsured = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(data).setSumInsured(holder.etSumInsured.getText().toString().trim());

            }
        });

        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the index captured at bind time, not the holder's current adapter
                // position.
                onClickView.removeChild(view,data);
            }
        });


        // This is attached after setChecked above, so binding never rewrites the model. A toggle
        // stores exactly "Yes" or "No", which the case-insensitive check above reads back.
        holder.cbWhetherItemsCovered.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    dataList.get(data).setWhetherItemsCovered("Yes");
                } else {
                    dataList.get(data).setWhetherItemsCovered("No");
                }
            }
        });

        // Because editable is fixed for the whole adapter, every holder takes the same branch, so
        // these settings never need undoing on a later bind.
        if(!editable) {
            holder.etMake.setFocusable(false);
            holder.etModel.setFocusable(false);
            holder.etMachineSerialNumber.setFocusable(false);
            holder.etSumInsured.setFocusable(false);
            holder.cbWhetherItemsCovered.setVisibility(View.GONE);

            // Any stored value other than "Yes", in any letter case, is shown as No.
            if(model.getWhetherItemsCovered().equalsIgnoreCase("Yes")){
                holder.tvWhetherItemsCovered.setText("Whether items covered under sec 2A - Yes");
            }else {
                holder.tvWhetherItemsCovered.setText("Whether items covered under sec 2A - No");
            }

            // A divider shows under every row but the last. With 3 items, positions 0 and 1 show
            // it and position 2 hides it. In editable mode its visibility is left as the layout
            // sets it.
            if (position!=dataList.size()-1){
                holder.view.setVisibility(View.VISIBLE);
            }else {
                holder.view.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Views are looked up once per holder. The four watcher fields record the listeners that are
     * attached now, so onBindViewHolder can remove them before it rebinds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnRemoveChild;
        private EditText etMake,etModel,etMachineSerialNumber,etSumInsured;
        CheckBox cbWhetherItemsCovered;
        private TextView tvWhetherItemsCovered;
        private View view;
        private TextWatcher wMake, wModel, wMachineSerialNumber, wSumInsured;

        public ViewHolder(View view) {
            super(view);
            btnRemoveChild = view.findViewById(R.id.btnRemoveChild);
            etMake = view.findViewById(R.id.etMake);
            etModel = view.findViewById(R.id.etModel);
            etMachineSerialNumber = view.findViewById(R.id.etMachineSerialNumber);
            etSumInsured = view.findViewById(R.id.etSumInsured);
            cbWhetherItemsCovered = view.findViewById(R.id.cbWhetherItemsCovered);
            tvWhetherItemsCovered = view.findViewById(R.id.tvWhetherItemsCovered);
            // The constructor parameter hides the field, so this stores the child with id view
            // (the divider), not the item root.
            this.view = view.findViewById(R.id.view);
        }
    }



    /**
     * Each call builds a new dialog that back presses and outside touches cannot cancel, so it
     * stays up until hideLoader runs. Each show should be paired with a hide on the UI thread.
     */
    private void showLoder() {
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();

    }

    /**
     * Dismisses the dialog, as showLoder builds a new one on each call. Calling this when no
     * loader was shown does nothing.
     */
    private void hideLoader() {
        // The isShowing check skips dismiss when the loader has already closed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * A local builder is used here rather than the field. The OK handler is empty, because
     * pressing an AlertDialog button already dismisses it.
     */
    private void callAlertDialog(String alertMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.alert);
        builder.setMessage(alertMessage)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog helpDialog = builder.create();
        helpDialog.show();
    }
}

/*
 * Shows a list of AllRisks items in which each row has make, model, identification number and sum
 * insured fields, and every edit is written straight back into the matching list item.
 * onBindViewHolder detaches the row's previous TextWatchers, fills the fields from the item, and
 * then attaches fresh watchers tied to the current position, so recycled rows do not push text
 * into the wrong item. Removal goes through the OnClickView callback with the tapped position, and
 * notifyDataChange swaps in a new list and rebinds every row. When the adapter is not editable,
 * the fields stop taking focus and a divider separates the rows.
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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.office_umbrella_policy.AllRisks;
import com.rensalia.restservice.RestInterface;

import java.util.ArrayList;

public class ChildListAllRisksAdapter extends RecyclerView.Adapter<ChildListAllRisksAdapter.ViewHolder> {

    private AlertDialog.Builder builder;
    private ServerLinkCommunication serverCommunication;
    private SupportFunctions supportFunction;
    private RestInterface restInterface;
    private Dialog dialog;
    private ProgressDialog progressDialog;
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    /**
     * The list the rows edit in place. Watchers read this field when they fire, so after
     * notifyDataChange they write into the new list.
     */
    private ArrayList<AllRisks> dataList;
    /**
     * False makes the rows read-only: the remove button is hidden, the fields are not focusable,
     * and dividers appear between rows.
     */
    private boolean editable;
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private OnClickView onClickView;
    private Activity activity;
    private Preference preference;
    /**
     * serializeNulls makes Gson write null fields as JSON nulls instead of leaving them out.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * The dialog builder and the helpers are all built from the given activity, which also backs
     * the loader and alert dialogs below.
     */
    public ChildListAllRisksAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<AllRisks> dataList,boolean editable, OnClickView onClickView) {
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_all_risks, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The remove button shows only while more than one item exists and editing is allowed, so
        // the last remaining item never offers removal.
        if (dataList.size() > 1&&editable) {
                holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else {
                holder.btnRemoveChild.setVisibility(View.GONE);
        }

        AllRisks listItem = dataList.get(position);

        // The watchers must come off before setText. The holder may be recycled from another
        // position, and its old watcher would fire on setText and copy this item's text into the
        // item it was bound to before.
        holder.etMake.removeTextChangedListener(holder.makeWatcher);
        holder.etModel.removeTextChangedListener(holder.modelWatcher);
        holder.etIdentificationNumber.removeTextChangedListener(holder.idWatcher);
        holder.etSumInsured.removeTextChangedListener(holder.sumWatcher);

        // A null field shows as empty text. The else branch is needed so a recycled row does not
        // keep the previous item's text.
        if (listItem.getMake() != null) {
            holder.etMake.setText(listItem.getMake());
        } else {
            holder.etMake.setText("");
        }

        if (listItem.getModel() != null) {
            holder.etModel.setText(listItem.getModel());
        } else {
            holder.etModel.setText("");
        }

        if (listItem.getIdentificationNumber() != null) {
            holder.etIdentificationNumber.setText(listItem.getIdentificationNumber());
        } else {
            holder.etIdentificationNumber.setText("");
        }

        if (listItem.getSumInsured() != null) {
            holder.etSumInsured.setText(listItem.getSumInsured());
        } else {
            holder.etSumInsured.setText("");
        }


        // Each watcher is stored in the holder so the next bind can remove it. It captures the
        // bind-time position and trims before saving, so "  abc " is stored as "abc".
        holder.etMake.addTextChangedListener(holder.makeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setMake(holder.etMake.getText().toString().trim());
            }
        });

        holder.etModel.addTextChangedListener(holder.modelWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setModel(holder.etModel.getText().toString().trim());
            }
        });

        holder.etIdentificationNumber.addTextChangedListener(holder.idWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setIdentificationNumber(holder.etIdentificationNumber.getText().toString().trim());
            }
        });

        holder.etSumInsured.addTextChangedListener(holder.sumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The sum insured is stored as trimmed text and is not parsed as a number here.
                dataList.get(position).setSumInsured(holder.etSumInsured.getText().toString().trim());
            }
        });


        // The adapter does not change dataList itself; the callback decides what removal does.
        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView.removeChild(v, position);
            }
        });

        // In read-only mode the fields stop taking focus, so they cannot be typed into.
        if (!editable) {
            holder.etMake.setFocusable(false);
            holder.etModel.setFocusable(false);
            holder.etIdentificationNumber.setFocusable(false);
            holder.etSumInsured.setFocusable(false);

            // The divider shows under every row except the last; with three items, rows 0 and 1
            // show it and row 2 hides it.
            if (position != dataList.size()-1)
                holder.view.setVisibility(View.VISIBLE);
            else
                holder.view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Shows a spinner dialog with an empty message that neither back nor an outside touch can
     * close.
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
     * Hides the dialog only if one exists and is showing; hide keeps the dialog object instead of
     * dismissing it.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    /**
     * An alert with a single OK button whose listener is empty, so tapping OK simply closes the
     * dialog.
     */
    private void callAlertDialog(String alertMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.alert);
        builder.setMessage(alertMessage).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create();
        builder.show();
    }


    /**
     * Replaces the list reference rather than its contents and rebinds all rows. Existing watchers
     * pick up the new list because they read the field on each edit.
     */
    public void notifyDataChange(ArrayList<AllRisks> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Keeps the four fields, the remove button, the divider view and the four current watchers, so
     * each bind can swap the watchers out.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private Button btnRemoveChild;
        private EditText etMake, etModel, etIdentificationNumber, etSumInsured;
        private View view;
        private TextWatcher makeWatcher, modelWatcher, idWatcher, sumWatcher;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);
            etMake = itemView.findViewById(R.id.etMake);
            etModel = itemView.findViewById(R.id.etModel);
            etIdentificationNumber = itemView.findViewById(R.id.etIdentificationNumber);
            etSumInsured = itemView.findViewById(R.id.etSumInsured);
            view = itemView.findViewById(R.id.view);
        }
    }

    /**
     * Called when the remove button is tapped, with the tapped view and the position captured at
     * bind time.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }
}

/*
 * Shows legal liability location entries as editable rows of a RecyclerView and copies each text
 * edit straight back into the OfficeLegalLiability at that row, so the caller's list holds what
 * the user typed. Each bind detaches the holder's previous TextWatchers, fills the fields from the
 * model and then attaches new watchers bound to the new position, so a reused holder does not
 * write into another row. Removing a row is handed to the OnClickView callback with the row
 * position, and the adapter does not change the list itself. When editable is false, the fields
 * cannot take focus and a divider is shown under every row except the last.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.office_umbrella_policy.OfficeLegalLiability;
import com.rensalia.restservice.RestInterface;

import java.util.ArrayList;

public class ChildListLigalLiabalityAdapter extends RecyclerView.Adapter<ChildListLigalLiabalityAdapter.ViewHolder> {
    private ProgressDialog progressDialog;
    private Dialog dialog;
    private ServerLinkCommunication serverCommunication;
    private Preference preference;
    private AlertDialog.Builder builder;
    private SupportFunctions supportFunction;
    private RestInterface restInterface;
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private Activity activity;
    /**
     * Kept by reference from the constructor, so the setters called by the watchers change the
     * caller's own objects.
     */
    private ArrayList<OfficeLegalLiability> dataList;
    /**
     * When true, the fields stay focusable and, if there are two or more rows, each row shows a
     * remove button.
     */
    private boolean editable;
    private OnClickView onClickView;
    /**
     * serializeNulls makes this Gson write null fields as explicit JSON nulls instead of leaving
     * them out.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Implemented by the owner of the list, which decides how to remove the row and refresh the
     * adapter.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }

    public ChildListLigalLiabalityAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<OfficeLegalLiability> dataList, boolean editable, OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable = editable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_list_items_legal_liability, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The button is hidden when only one row exists, so the last remaining row cannot be
        // removed from this screen.
        if (dataList.size() > 1 && editable) {
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else
            holder.btnRemoveChild.setVisibility(View.GONE);

        OfficeLegalLiability model = dataList.get(position);

        // The old watchers must come off before the setText calls below. Otherwise those calls
        // would fire the watchers from the previous bind and write this row's text into the model
        // at the position they captured.
        holder.etLocationNo.removeTextChangedListener(holder.wLocationNo);
        holder.etLocationAddress.removeTextChangedListener(holder.wLocationAddress);
        holder.etRiskDesc.removeTextChangedListener(holder.wRiskDesc);
        holder.etAOALimit.removeTextChangedListener(holder.wAOALimit);
        holder.etAOYLimit.removeTextChangedListener(holder.wAOYLimit);

        // Null model fields clear the field's text.
        if (model.getLocationNo() != null)
            holder.etLocationNo.setText(model.getLocationNo());
        else
            holder.etLocationNo.setText("");
        if (model.getLocationAddress() != null)
            holder.etLocationAddress.setText(model.getLocationAddress());
        else
            holder.etLocationAddress.setText("");
        if (model.getRiskDescription() != null)
            holder.etRiskDesc.setText(model.getRiskDescription());
        else
            holder.etRiskDesc.setText("");
        if (model.getAoaLimit() != null)
            holder.etAOALimit.setText(model.getAoaLimit());
        else
            holder.etAOALimit.setText("");
        if (model.getAoyLimit() != null)
            holder.etAOYLimit.setText(model.getAoyLimit());
        else
            holder.etAOYLimit.setText("");

        // Each watcher is stored in the holder so the next bind can detach it. It captures
        // position at bind time and writes to that index until the row is rebound.
        holder.etLocationNo.addTextChangedListener(holder.wLocationNo = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before it is stored, e.g. typing " 12 " stores "12" in the
                // model.
                dataList.get(position).setLocationNo(holder.etLocationNo.getText().toString().trim());
            }
        });

        holder.etLocationAddress.addTextChangedListener(holder.wLocationAddress = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setLocationAddress(holder.etLocationAddress.getText().toString().trim());
            }
        });

        holder.etRiskDesc.addTextChangedListener(holder.wRiskDesc = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setRiskDescription(holder.etRiskDesc.getText().toString().trim());
            }
        });

        // The limit is stored as trimmed text, and nothing here checks that it is a number.
        holder.etAOALimit.addTextChangedListener(holder.wAOALimit = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setAoaLimit(holder.etAOALimit.getText().toString().trim());
            }
        });

        holder.etAOYLimit.addTextChangedListener(holder.wAOYLimit = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setAoyLimit(holder.etAOYLimit.getText().toString().trim());
            }
        });


        // Passes the clicked view and the bound position, and the callback removes that index.
        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView.removeChild(v, position);
            }
        });

        // Focus is turned off only in this branch. In editable mode, both focus and the divider
        // keep whatever the layout defines.
        if (!editable) {
            holder.etLocationNo.setFocusable(false);
            holder.etLocationAddress.setFocusable(false);
            holder.etAOALimit.setFocusable(false);
            holder.etRiskDesc.setFocusable(false);
            holder.etAOYLimit.setFocusable(false);
            // With three rows, rows 0 and 1 show the divider and row 2 hides it, so nothing is
            // drawn below the final entry.
            if (position != dataList.size()-1) {
                holder.view.setVisibility(View.VISIBLE);
            } else
                holder.view.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    /**
     * Besides the views, the holder keeps the five watchers currently attached so that
     * onBindViewHolder can remove them before rebinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private EditText etLocationNo, etLocationAddress, etRiskDesc, etAOALimit, etAOYLimit;
        private Button btnRemoveChild;
        private View view;
        private TextWatcher wLocationNo, wLocationAddress, wRiskDesc, wAOALimit, wAOYLimit;

        ViewHolder(View itemView) {
            super(itemView);
            btnRemoveChild = (Button) itemView.findViewById(R.id.btnRemoveChild);
            etLocationNo = (EditText) itemView.findViewById(R.id.etLocationNo);
            etLocationAddress = (EditText) itemView.findViewById(R.id.etLocationAddress);
            etRiskDesc = (EditText) itemView.findViewById(R.id.etRiskDesc);
            etAOALimit = (EditText) itemView.findViewById(R.id.etAOALimit);
            etAOYLimit = (EditText) itemView.findViewById(R.id.etAOYLimit);
            view = itemView.findViewById(R.id.view);
        }
    }


    /**
     * Builds a new non-cancellable spinner dialog with an empty message on each call and replaces
     * the stored reference with it.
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
     * Acts only when the stored dialog exists and is showing. hide() keeps the dialog object
     * rather than dismissing it.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        } else
            return;
    }

    /**
     * Shows a titled alert with the given message and an OK button whose listener does nothing
     * beyond the default close.
     */
    private void callAlertDialog(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(R.string.alert);
        dialog.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        dialog.create();
        dialog.show();
    }

}

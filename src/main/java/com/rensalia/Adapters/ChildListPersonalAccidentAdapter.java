/*
 * Shows a list of PersonalAccident entries as editable form rows in a RecyclerView. Binding copies
 * each entry's fields into EditTexts, and text watchers write user edits straight back into the
 * same list objects, so the caller's list always holds the current values. Removing a row is left
 * to the host through OnClickView. Date of birth comes from a picker dialog. Nominee relation is
 * fetched from the server with the stored authorization, parsed with Gson and offered in a popup
 * list; the choice sets both the relation text and its id on the entry. A progress dialog covers
 * the request, an alert reports failures, and a 401 or 403 posts a logout event on EventBus.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.office_umbrella_policy.NomineeRelation;
import com.rensalia.module.office_umbrella_policy.PersonalAccident;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter changes the PersonalAccident objects it is given in place but never adds or removes
 * items, so structural changes to the list belong to the caller.
 */
public class ChildListPersonalAccidentAdapter extends RecyclerView.Adapter<ChildListPersonalAccidentAdapter.ViewHolder> {

    /**
     * Shared with the caller; getItemCount reads its size directly, so after the caller adds or
     * removes entries it must notify the adapter before the next layout.
     */
    private ArrayList<PersonalAccident> dataList;
    private OnClickView onClickView;
    private AlertDialog.Builder builder;
    private Dialog dialog;
    private Activity activity;
    private RestInterface restInterface;
    private Preference preference;
    /**
     * Replaced as a whole by each successful nominee-relation response, and read by showDropdown
     * right after the parse.
     */
    private ArrayList<NomineeRelation> nomineeRelation = new ArrayList<>();
    /**
     * Holds the most recent loader so hideLoader can dismiss it; showLoader creates a new one on
     * every call.
     */
    private ProgressDialog progressDialog;
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private ServerLinkCommunication serverCommunication;
    private SupportFunctions supportFunction;
    /**
     * When false, binding hides the remove button, makes every field read-only and shows the row
     * separator.
     */
    private boolean editable;
    
    public ChildListPersonalAccidentAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<PersonalAccident> dataList, boolean editable, OnClickView onClickView) {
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

    /**
     * The adapter only reports the click and the bind-time position; the host is expected to
     * remove the entry and notify the adapter.
     */
    public interface OnClickView {
        void removeChild(View v, int position);
    }

    /**
     * Looks each row view up once per inflated layout, so rebinding a recycled row does not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private EditText etDesignation, etName, etAgeInYrs, etMonths, etNomineeName, etNomineeAddress, etNomineeRelation, etMonthlyEarnings, etPreExistingAilments, etDateOfBirth, etPMLAmount, etSumInsured;
        private Button btnRemoveChild;
        private View view;

        ViewHolder(View v) {
            super(v);
            this.btnRemoveChild = v.findViewById(R.id.btnRemoveChild);
            this.etDesignation = v.findViewById(R.id.etDesignation);
            this.etName = v.findViewById(R.id.etName);
            this.etAgeInYrs = v.findViewById(R.id.etAgeInYrs);
            this.etMonths = v.findViewById(R.id.etMonths);
            this.etNomineeName = v.findViewById(R.id.etNomineeName);
            this.etNomineeAddress = v.findViewById(R.id.etNomineeAddress);
            this.etNomineeRelation = v.findViewById(R.id.etNomineeRelation);
            this.etMonthlyEarnings = v.findViewById(R.id.etMonthlyEarnings);
            this.etPreExistingAilments = v.findViewById(R.id.etPreExistingAilments);
            this.etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
            this.etPMLAmount = v.findViewById(R.id.etPMLAmount);
            this.etSumInsured = v.findViewById(R.id.etSumInsured);
            // This view is shown below each read-only row except the last, and binding touches it
            // only when editable is false.
            this.view = v.findViewById(R.id.view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_personal_accident, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The remove button appears only in edit mode and only while more than one entry exists,
        // so the last entry cannot be removed from the UI. For example, with one entry the button
        // is GONE, and with two entries it is VISIBLE on both rows.
        if (dataList.size() > 1 && editable)
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        else
            holder.btnRemoveChild.setVisibility(View.GONE);
        // Only non-null fields are copied in; a null field clears the EditText.
        PersonalAccident list = dataList.get(position);
        if (list.getDesignation() != null)
            holder.etDesignation.setText(list.getDesignation());
        else
            holder.etDesignation.setText("");
        if (list.getName() != null)
            holder.etName.setText(list.getName());
        else
            holder.etName.setText("");
        if (list.getDateOfBirth() != null)
            holder.etDateOfBirth.setText(list.getDateOfBirth());
        else
            holder.etDateOfBirth.setText("");
        if (list.getAgeInYrs() != null)
            holder.etAgeInYrs.setText(list.getAgeInYrs());
        else
            holder.etAgeInYrs.setText("");
        if (list.getMonths() != null)
            holder.etMonths.setText(list.getMonths());
        else
            holder.etMonths.setText("");
        if (list.getNomineeName() != null)
            holder.etNomineeName.setText(list.getNomineeName());
        else
            holder.etNomineeName.setText("");
        if (list.getNomineeAddress() != null)
            holder.etNomineeAddress.setText(list.getNomineeAddress());
        else
            holder.etNomineeAddress.setText("");
        if (list.getNomineeRelation() != null)
            holder.etNomineeRelation.setText(list.getNomineeRelation());
        else
            holder.etNomineeRelation.setText("");
        if (list.getMonthlyEarnings() != null)
            holder.etMonthlyEarnings.setText(list.getMonthlyEarnings());
        else
            holder.etMonthlyEarnings.setText("");
        if (list.getPreExistingAilments() != null)
            holder.etPreExistingAilments.setText(list.getPreExistingAilments());
        else
            holder.etPreExistingAilments.setText("");
        if (list.getPmlAmount() != null)
            holder.etPMLAmount.setText(list.getPmlAmount());
        else
            holder.etPMLAmount.setText("");
        if (list.getSumInsured() != null)
            holder.etSumInsured.setText(list.getSumInsured());
        else
            holder.etSumInsured.setText("");

        // Each watcher writes the trimmed text into the item at the holder's current adapter
        // position, on every text change.
        holder.etDesignation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The position is read when the text changes rather than taken from bind time, so
                // edits land on the right entry after rows shift. NO_POSITION is returned while
                // the row is pending layout or removed, and skipping it avoids dataList.get(-1).
                // Trimming means " Ann " is stored as "Ann".
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setDesignation(holder.etDesignation.getText().toString().trim());
            }
        });
        holder.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setName(holder.etName.getText().toString().trim());
            }
        });
        holder.etAgeInYrs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setAgeInYrs(holder.etAgeInYrs.getText().toString().trim());
            }
        });
        holder.etMonths.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setMonths(holder.etMonths.getText().toString().trim());
            }
        });
        holder.etNomineeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setNomineeName(holder.etNomineeName.getText().toString().trim());
            }
        });
        holder.etNomineeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setNomineeAddress(holder.etNomineeAddress.getText().toString().trim());
            }
        });
        holder.etMonthlyEarnings.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setMonthlyEarnings(holder.etMonthlyEarnings.getText().toString().trim());
            }
        });
        holder.etPreExistingAilments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setPreExistingAilments(holder.etPreExistingAilments.getText().toString().trim());
            }
        });
        holder.etPMLAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setPmlAmount(holder.etPMLAmount.getText().toString().trim());
            }
        });
        holder.etSumInsured.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    dataList.get(holder.getAdapterPosition()).setSumInsured(holder.etSumInsured.getText().toString().trim());
            }
        });

        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not the holder's current
                // adapter position.
                onClickView.removeChild(v, position);
            }
        });
        // The picker receives the EditText itself and reports the chosen value through
        // onprimarydob, which stores it on the entry.
        holder.etDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  call dialog for date of birth here
                new DateOfBirthPickerRange(activity, holder.etDateOfBirth, "back", 0, 100, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String msg) {
                        // Unlike the text watchers, this uses the bind-time position to pick the
                        // entry.
                        dataList.get(position).setDateOfBirth(msg);

                    }
                }).show(activity.getFragmentManager(), "datePicker");
            }
        });
        holder.etNomineeRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click starts a new network request, because the relation list is not
                // reused between clicks.
                getNomineeRelation(holder.etNomineeRelation, position);
            }
        });
        // In read-only mode the typed fields stop taking focus, so no keyboard input reaches them.
        // The two click-driven fields, relation and date of birth, are disabled instead, because a
        // disabled view does not deliver clicks to its listener.
        if (!editable) {
            holder.etDesignation.setFocusable(false);
            holder.etName.setFocusable(false);
            holder.etAgeInYrs.setFocusable(false);
            holder.etMonths.setFocusable(false);
            holder.etNomineeName.setFocusable(false);
            holder.etNomineeAddress.setFocusable(false);
            holder.etNomineeRelation.setEnabled(false);
            holder.etMonthlyEarnings.setFocusable(false);
            holder.etMonthlyEarnings.setFocusable(false);
            holder.etPreExistingAilments.setFocusable(false);
            holder.etDateOfBirth.setEnabled(false);
            holder.etPMLAmount.setFocusable(false);
            holder.etSumInsured.setFocusable(false);
            // For example, with three rows, rows 0 and 1 show the view and row 2 hides it.
            if (position != dataList.size() - 1) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The loader is shown before the call and hidden first thing in both callbacks, so it closes
     * on success, on an HTTP error and on a transport failure.
     */
    private void getNomineeRelation(EditText view, Integer position) {
        showLoader();
        this.restInterface.getNomineeRelation(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for non-2xx responses, so the else branch handles
                // HTTP errors and the if branch handles successful replies.
                if (response.body() != null) {
                    Type type = new TypeToken<List<NomineeRelation>>() {
                    }.getType();
                    try {
                        // string() reads the response stream once and can throw IOException, which
                        // is reported with the same "no response" alert.
                        nomineeRelation = gson.fromJson(response.body().string(), type);
                        showDropdown(view, "nomineeRelation", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                    }
                } else {
                    // 401 and 403 end the session through a logout event instead of showing an
                    // alert; every other error status shows the retry alert.
                    if (response.code() == 401 || response.code() == 403)
                        EventBus.getDefault().post(new EventLogout(true));
                    else
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    /**
     * Builds two lists in the same order, so the index chosen in the popup also selects the
     * matching id. For example, relations with id 3 "Spouse" and id 7 "Son" give ["Spouse","Son"]
     * and ["3","7"]. Only the "nomineeRelation" key does anything. Any exception is printed and no
     * popup is shown.
     */
    private void showDropdown(EditText view, String from, Integer positions) {
        try {
            if (from.equalsIgnoreCase("nomineeRelation")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                ArrayList<String> stringArrayListId = new ArrayList<>();
                for (NomineeRelation data : nomineeRelation) {
                    stringArrayList.add(data.getDescription());
                    // Concatenating with "" turns the id into its string form, which is what
                    // setNomineeRelationId receives.
                    stringArrayListId.add(data.getId() + "");
                }
                dropDown(view, "nomineeRelation", stringArrayList, stringArrayListId, positions);
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is kept in a field so the item click can dismiss it, and a new dialog is built on
     * every call.
     */
    private void dropDown(EditText view, String from, ArrayList<String> stringArrayList, ArrayList<String> stringArrayListId, Integer positions) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rv_item.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // positions is the row's index in dataList, while position is the index in the
                // popup list. The popup index reads both the description and the id from the two
                // lists built in the same order.
                view.setText(stringArrayList.get(position));
                if (from.equalsIgnoreCase("nomineeRelation")) {
                    dataList.get(positions).setNomineeRelation(stringArrayList.get(position));
                    dataList.get(positions).setNomineeRelationId(stringArrayListId.get(position));
                } 
                dialog.dismiss();
            }
        }));
        dialog.show();

    }
    /**
     * The loader cannot be cancelled by back or an outside touch, so it closes through hideLoader.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * The null and isShowing checks make it harmless to call this when no loader was ever created
     * or when it has already been dismissed.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The OK button has an empty handler, so tapping it only closes the alert and nothing is
     * retried.
     */
    private void callAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.alert);
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.create();
        builder.show();
    }
}

/*
 * Shows editable assignee rows for a flight coupon policy, each with a name, a share percentage
 * and a relationship, and writes edits straight back into the caller's list items. The name and
 * share fields use the same detach, fill, attach TextWatcher order on each bind and store trimmed
 * text. Tapping the relationship field requests the relationship list from the server while a
 * progress dialog is shown. On success, a dialog lists the relationships through
 * AssigneeSubAdapter; a click on one writes its description into the field and its id into the
 * item, then closes the dialog. Row removal is handed to the OnClickView callback.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.AssigneeRelationList;
import com.rensalia.module.filght_coupon_policy.FlightCouponAssigneeDetailsDTOList;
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

public class AssigneeDetailsFlightCouponPolicyAdapter extends RecyclerView.Adapter<AssigneeDetailsFlightCouponPolicyAdapter.ViewHolder> {
    RestInterface restInterface;
    Preference preference;
    private Activity activity;
    /**
     * The relationship picker dialog. It is assigned when the list arrives and cancelled by
     * AssigneeSubAdapter on a pick, so it always refers to the picker opened most recently.
     */
    private Dialog dialog;
    private OnClickView onClickView;
    private List<FlightCouponAssigneeDetailsDTOList> dataList;
    ServerLinkCommunication serverCommunication;
    AlertDialog.Builder builder;
    SupportFunctions supportFunction;



    /**
     * The list is held by reference, so the name, share and relationship id written by the rows
     * end up in the caller's items.
     */
    public AssigneeDetailsFlightCouponPolicyAdapter(RestInterface restInterface, Preference preference, Activity activity, List<FlightCouponAssigneeDetailsDTOList> dataList, OnClickView onClickView) {
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.dataList = dataList;
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
    }

    @NonNull
    @Override
    public AssigneeDetailsFlightCouponPolicyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assignee_details_flight_coupon_policy, parent, false);
        return new AssigneeDetailsFlightCouponPolicyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AssigneeDetailsFlightCouponPolicyAdapter.ViewHolder holder, final int position) {
        // Detaching the old watcher first stops setText from writing this item's name into the
        // item the recycled holder showed before.
        holder.etName.removeTextChangedListener(holder.nameWatcher);
        holder.etName.setText(dataList.get(position).getName());
        holder.nameWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                dataList.get(position).setName(holder.etName.getText().toString().trim());
            }
        };
        holder.etName.addTextChangedListener(holder.nameWatcher);
        // Share is stored as trimmed text with no numeric check here, so "25 " is saved as "25".
        holder.etShare.removeTextChangedListener(holder.shareWatcher);
        holder.etShare.setText(dataList.get(position).getSharePerc());
        holder.shareWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                dataList.get(position).setSharePerc(holder.etShare.getText().toString().trim());
            }
        };
        holder.etShare.addTextChangedListener(holder.shareWatcher);
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView.removeChild(v, position);
            }
        });
        // The relationship field opens the picker for this row; its text is set by the click on a
        // picker row.
        holder.etAssigneeRelationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assigneeRelationship(holder.etAssigneeRelationship, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Fetches the relationship list with the stored authorization and opens a picker for the row
     * at position. The field and the position are passed on so that the pick updates that row.
     */
    private  void assigneeRelationship(final EditText etAssigneeRelationship, final int position) {
        // Shown before the request and dismissed first in both callbacks, so it closes on any
        // reply or failure.
        final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();

        restInterface.getAssigneeRelationList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-success responses. In that case 401 or 403
                // posts a logout event, and any other code shows a retry message.
                if (response.body() != null) {
                    ArrayList<AssigneeRelationList> my_al = null;
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // A TypeToken supplies the generic List type to Gson, since a parameterized
                    // type cannot be passed as a plain class.
                    Type listType = new TypeToken<List<AssigneeRelationList>>() {
                    }.getType();
                    // Reading the body can throw IOException; the exception is only printed, and
                    // no picker opens in that case.
                    try {
                        my_al = gson.fromJson(response.body().string(), listType);
                        dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.list_dialog);
                        ListView lv_country = dialog.findViewById(R.id.lv_list);
                        // The sub-adapter gets the base context for ArrayAdapter, but it inflates
                        // its cells through the activity's inflater.
                        AssigneeSubAdapter assigneeSubAdapter = new AssigneeSubAdapter(etAssigneeRelationship, position, activity.getBaseContext(), R.layout.list_cell, my_al);
                        lv_country.setAdapter(assigneeSubAdapter);
                        assigneeSubAdapter.notifyDataSetChanged();
                        dialog.show();


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                        alertDialog.setTitle(R.string.error);
                        alertDialog.setMessage(R.string.no_response_try_again)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        alertDialog.create();
                        alertDialog.show();
                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                progressDialog.dismiss();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle(R.string.error);
                alertDialog.setMessage(R.string.no_response_try_again)
                        .setPositiveButton(R.string.ok, null);
                alertDialog.show();
            }

        });
    }

    /**
     * Lists relationship descriptions in the picker and remembers which assignee row and which
     * field opened it.
     */
    private class AssigneeSubAdapter extends ArrayAdapter<AssigneeRelationList> {
        ArrayList<AssigneeRelationList> my_al;
        EditText editText;
        /**
         * positions is the index of the assignee row, while getView's position indexes the
         * relationship list; the click uses both.
         */
        int positions ;

        public AssigneeSubAdapter(EditText etAssigneeRelationship, int position, Context base, int cell, ArrayList<AssigneeRelationList> al) {
            super(base, cell, al);
            this.my_al = al;
            this.editText = etAssigneeRelationship;
            this.positions = position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // A recycled cell is reused, and the click listener is replaced on every call so it
            // points at the relationship now shown.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell, null);
            }
            TextView itemName = v.findViewById(R.id.tv_item);
            itemName.setText(my_al.get(position).getDescription());
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText(my_al.get(position).getDescription());
                    // Only the relationship id goes into the item; the description is shown only
                    // in the field.
                    dataList.get(positions).setFlightCouponRelationshipId(my_al.get(position).getRelationshipId());
                    // Closes the picker through the shared dialog field, which holds the picker
                    // opened last.
                    dialog.cancel();
                }
            });

            return v;
        }

    }

    /**
     * Keeps the watchers attached to name and share so the next bind of this holder can detach
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private EditText etName;
        private EditText etShare;
        private EditText etAssigneeRelationship;
        private Button btnRemove;
        private TextWatcher nameWatcher;
        private TextWatcher shareWatcher;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnRemove = itemView.findViewById(R.id.btnRemove);
            etName = itemView.findViewById(R.id.etName);
            etAssigneeRelationship = itemView.findViewById(R.id.etAssigneeRelationship);
            etShare = itemView.findViewById(R.id.etShare);

        }
    }

    /**
     * Implemented by the owner of the list to remove the assignee at the given position.
     */
    public interface OnClickView {
        void removeChild(View v, int position);
    }
}

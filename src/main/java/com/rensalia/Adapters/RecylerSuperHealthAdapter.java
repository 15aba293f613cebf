/*
 * Builds one editable form row per entry of a dependent list and reports each row's entered values
 * to a listener, so the values live in the row views and holder fields and are never written back
 * into the entries. onCreateViewHolder creates the shared server, support and dialog-builder
 * helpers. onBindViewHolder wires each picker field to an AsyncTask inner class. Each task sends a
 * POST on a background thread, parses the JSON array reply into SuperTopupData entries in
 * onPostExecute, and opens a list dialog whose callback writes the choice back into that row's
 * field. The deductible must be picked before the sum insured, because the code it stores on the
 * deductible field's tag goes into the sum-insured URL.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemMartialstatuslistener;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemTopupdependentChild;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.Itemchilddata;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.Itemdeductiblechild;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemgenderListener;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.Itemsuminsuredchild;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.DTO.SuperdepandantData;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ListMartialstatusDialog;
import com.rensalia.Utility.ListSuperTopupDialogGender;
import com.rensalia.Utility.ListSuperTopupsuminsured;
import com.rensalia.Utility.ListsupertopupDeductible;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the dependent-child rows of the super top-up health form. Each row gets pickers for
 * gender, marital status, deductible, sum insured and date of birth. Each picker loads its choices
 * from the server in an AsyncTask and shows them in a list dialog. A row's current values are
 * reported to the Itemchilddata listener every time the row is bound, and again whenever its name,
 * gender, date of birth, deductible or sum insured field changes.
 */
public class RecylerSuperHealthAdapter extends RecyclerView.Adapter<RecylerSuperHealthAdapter.myViewHolder> implements View.OnClickListener, ItemTopupdependentChild {

    /**
     * Assigned in onCreateViewHolder, not in the constructor, so these are null until the first
     * row is created, and each new holder replaces them with fresh instances.
     */
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    /**
     * One builder shared by every row; each PED alert calls setMessage on it again, replacing the
     * message set for any earlier row.
     */
    AlertDialog.Builder builder;

    ProgressDialog progressDialog_long;

    /**
     * The constructor keeps the caller's list object itself, so a row deleted here is also removed
     * from the list the caller holds.
     */
    private ArrayList<SuperdepandantData> items = new ArrayList<SuperdepandantData>();
    private ArrayList<SuperTopupData> al_gender = new ArrayList<SuperTopupData>();

    /**
     * Each of these four lists is replaced by a new list at the start of its task's parse, so it
     * holds only the latest server reply for that picker, across all rows.
     */
    private ArrayList<SuperTopupData> al_gender_list;
    private ArrayList<SuperTopupData> al_martial_status;
    private ArrayList<SuperTopupData> al_deductible;
    private ArrayList<SuperTopupData> al_sum_insured;

    public String child_gender = "";
    public String genderdescription = "";
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    private static final int MY_INTENT_CLICK = 302;
    public static final int RESULT_OK = -1;
    public EditText et_dependent_gender;
    String gender;

    HttpClient client;

    String textImageUpload;


    String image_self = null;

    /**
     * Used as the context for every dialog and for the connectivity check, and its fragment
     * manager hosts the list dialogs and the upload fragment lookup.
     */
    Activity activity;
    /**
     * Supplies the authorization value passed with every server request made by the tasks below.
     */
    Preference preference;
    /**
     * Receives each row's name, gender, date, deductible and sum insured, both from the bind call
     * and from the row's text watcher.
     */
    Itemchilddata listener;
    private Handler handler;

    /**
     * Only stores references; no helper is created here, which is safe because every task is
     * started from a row click and rows exist only after onCreateViewHolder.
     */
    public RecylerSuperHealthAdapter(Activity activity, Preference preference, ArrayList<SuperdepandantData> items, Itemchilddata listener) {
        this.items = items;
        this.activity = activity;
        this.preference = preference;
        this.listener = listener;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself; attaching
        // it here as well would add the view to the parent twice.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_supertopup, parent, false);
        myViewHolder viewHolder = new myViewHolder(v);
        // Recreated for every new holder, and each new object replaces the last, so the tasks
        // always use the most recently created instances.
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
        builder = new AlertDialog.Builder(activity);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, int position) {

        // Reads the adapter position when the click happens, not the bound position, because
        // earlier deletions shift the row indexes. A row's values live only in its views, so
        // only the deleted row's view is removed; the rows below keep their views and move up.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                items.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
            }
        });
        // The fields' handlers set here are replaced below by their pickers. A click on a container
        // goes to this adapter's onClick, whose switch has no cases.
        holder.ll_depandant_gender.setOnClickListener(this);
        holder.et_dependent_gender.setOnClickListener(this);
        holder.et_dependent_gender.setEnabled(true);
        // Enabled but not focusable, so the field still receives clicks while the soft keyboard
        // never opens on it; its text therefore changes only through the picker callbacks.
        holder.et_dependent_gender.setFocusable(false);

        holder.ll_depandant_martial_status.setOnClickListener(this);
        holder.et_dependent_martial_status.setOnClickListener(this);
        holder.et_dependent_martial_status.setEnabled(true);
        holder.et_dependent_martial_status.setFocusable(false);

        // Same pattern for the deductible, sum insured and date fields: they accept taps but
        // cannot be typed into.
        holder.et_Deductible_depandant_children.setEnabled(true);
        holder.et_Deductible_depandant_children.setFocusable(false);

        holder.et_sum_insured_dependant_children.setEnabled(true);
        holder.et_sum_insured_dependant_children.setFocusable(false);

        holder.et_dependant_dob.setEnabled(true);
        holder.et_dependant_dob.setFocusable(false);

        // Each field opens its picker on the first tap. Its container holds only the field, so a
        // tap lands on the field.
        holder.et_dependent_gender.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The checkbox, divider and marital-status container are passed in so the gender
                // callback can show or hide them for this row only.
                new GetGenderList(holder.et_dependent_gender, holder.chk_financially_dependent, holder.vw_martial_status, holder.ll_depandant_martial_status).execute();
            }
        });


        holder.et_dependent_martial_status.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the field is passed; the pick writes its description there and nothing else
                // in the row changes.
                new Getmartialstatus(holder.et_dependent_martial_status).execute();
            }
        });

        holder.et_Deductible_depandant_children.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The sum-insured field is passed too, so that choosing a new deductible can clear
                // the old sum insured.
                new GetDeductible(holder.et_Deductible_depandant_children, holder.et_sum_insured_dependant_children).execute();
            }
        });

        holder.et_sum_insured_dependant_children.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                {
                    // Nothing is requested, and no message is shown, until this row has
                    // picked a deductible. The request uses the deductible code this row
                    // picked, kept as the tag of its deductible field.
                    Object rowDeduct = holder.et_Deductible_depandant_children.getTag();
                    if (rowDeduct != null) {
                        // Connectivity is checked here before the task starts and checked again
                        // inside GetSumInsured.doInBackground.
                        if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                            new GetSumInsured(holder.et_sum_insured_dependant_children, rowDeduct.toString()).execute();
                        } else {
                            showNoConnectionAlert();
                        }
                    }
                }
            }
        });



        holder.et_dependant_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on the current day, read from a calendar holding the current
                // instant.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // holder.datePickerDOB is read when the tap happens, and by then the assignment
                // further down in this bind has already run, so the dialog never gets a null
                // callback.
                DatePickerDialog dialog = new DatePickerDialog(activity, holder.datePickerDOB, year, month, day);
                // Setting the same year, month and day leaves the calendar on the current instant,
                // so the maximum date is now and no future day can be chosen.
                cal.set(year, month, day);
                dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                dialog.show();

            }
        });


        // Stored on the holder so the DOB click handler above can pass it to each dialog it opens.
        holder.datePickerDOB = new DatePickerDialog.OnDateSetListener() {


            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                String strDay, strMonth;

                // Both day and month are zero-padded to two digits; for example day 5 with month
                // index 0 gives "05" and "01".
                if (dayOfMonth < 10) {
                    strDay = "0" + dayOfMonth;
                } else {
                    strDay = "" + dayOfMonth;
                }

                // DatePicker months start at 0, so one is added before padding to get the calendar
                // month number.
                monthOfYear = monthOfYear + 1;
                if (monthOfYear < 10) {
                    strMonth = "0" + monthOfYear;
                } else {
                    strMonth = "" + monthOfYear;
                }
                String date = strDay + "/" + strMonth + "/" + year;

                // Stored in year-month-day order for the listener, while the field shows
                // day/month/year. It is set before setText below so that the watcher fired by
                // setText reports the new date and not the previous one.
                holder.showdate_depandant_child = year + "-" + strMonth + "-" + strDay;


                holder.et_dependant_dob.setText(date);
            }


        };

        holder.rg_dependant_ped.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The position of the checked button inside the group decides the branch,
                        // not its id. If the check is cleared, checkedId is -1, findViewById
                        // returns null and indexOfChild gives -1, so no alert is shown.
                        View rb = group.findViewById(checkedId);
                        int radioId = group.indexOfChild(rb);


                        // Only the first child, index 0, triggers the alert, and the choice stays
                        // checked after the alert is dismissed.
                        if (radioId == 0) {
                            // setCancelable(false) means the alert can be closed only through its
                            // button, whose handler cancels it.
                            builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.setTitle("Notification");
                            alert.show();
                        }

                    }
                });


        holder.btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the form fragment up by its tag in the activity's framework fragment
                // manager; if it isn't found, the tap does nothing.
                SupeTopupdetailsFragment fragments = (SupeTopupdetailsFragment) activity.getFragmentManager().findFragmentByTag("Super_top_up_details");
                if (fragments != null)
                    fragments.openGallery(holder.imageViewGallery, "Upload a photograph of the person to be insured *");
            }
        });

        // Runs on every bind, with this row's values as they are at that moment.
        // showdate_depandant_child is null until a date is picked.
        listener.onchilddata(holder.et_depandant_name.getText().toString().trim(), holder.et_dependent_gender.getText().toString(), holder.showdate_depandant_child, holder.et_Deductible_depandant_children.getText().toString(), holder.et_sum_insured_dependant_children.getText().toString(), "");

    }


    /**
     * The count follows the items list, so a caller that adds entries must also notify the adapter
     * before new rows appear.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static inner class, so its text watcher can reach the adapter's listener directly.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {
        String showdate_depandant_child;
        String deductibleid = "";
        TextView itemTextView;
        DatePickerDialog.OnDateSetListener datePickerDOB;
        ImageView iv_delete, imageViewGallery;
        LinearLayout ll_depandant_gender, ll_depandant_martial_status, ll_Deductible_depandant_children, ll_sum_insured_dependant_children;
        RadioGroup rg_dependant_ped;
        public EditText et_depandant_name, et_dependent_gender, et_dependant_dob, et_dependent_martial_status, et_Deductible_depandant_children, et_sum_insured_dependant_children;
        CheckBox chk_financially_dependent;
        Button btn_upload;
        View vw_martial_status;

        /**
         * The views are looked up and the watcher is attached once per holder, not on every bind,
         * so rebinding does not stack extra watchers.
         */
        public myViewHolder(View itemView) {
            super(itemView);

            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            et_depandant_name = (EditText) itemView.findViewById(R.id.et_depandant_name);
            et_dependent_gender = (EditText) itemView.findViewById(R.id.et_dependent_gender);
            et_dependant_dob = (EditText) itemView.findViewById(R.id.et_dependant_dob);
            ll_depandant_gender = (LinearLayout) itemView.findViewById(R.id.ll_depandant_gender);
            ll_depandant_martial_status = (LinearLayout) itemView.findViewById(R.id.ll_depandant_martial_status);
            et_dependent_martial_status = (EditText) itemView.findViewById(R.id.et_dependent_martial_status);
            vw_martial_status = (View) itemView.findViewById(R.id.vw_martial_status);
            chk_financially_dependent = (CheckBox) itemView.findViewById(R.id.chk_financially_dependent);
            rg_dependant_ped = (RadioGroup) itemView.findViewById(R.id.rg_dependant_ped);

            btn_upload = (Button) itemView.findViewById(R.id.btn_upload);
            imageViewGallery = (ImageView) itemView.findViewById(R.id.imageViewGallery);

            ll_Deductible_depandant_children = (LinearLayout) itemView.findViewById(R.id.ll_Deductible_depandant_children);
            ll_sum_insured_dependant_children = (LinearLayout) itemView.findViewById(R.id.ll_sum_insured_dependant_children);
            et_Deductible_depandant_children = (EditText) itemView.findViewById(R.id.et_Deductible_depandant_children);
            et_sum_insured_dependant_children = (EditText) itemView.findViewById(R.id.et_sum_insured_dependant_children);

            // One watcher per row, added once here, reports the row's values as they are after
            // each change, so a pick or edit made after binding reaches the listener.
            TextWatcher reportChild = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Sends the same arguments as the report at the end of onBindViewHolder,
                    // including the empty last argument.
                    listener.onchilddata(et_depandant_name.getText().toString().trim(), et_dependent_gender.getText().toString(), showdate_depandant_child, et_Deductible_depandant_children.getText().toString(), et_sum_insured_dependant_children.getText().toString(), "");
                }
            };
            et_depandant_name.addTextChangedListener(reportChild);
            et_dependent_gender.addTextChangedListener(reportChild);
            // This watcher fires when the date callback sets the DOB text, and that is how a
            // picked date reaches the listener.
            et_dependant_dob.addTextChangedListener(reportChild);
            et_Deductible_depandant_children.addTextChangedListener(reportChild);
            et_sum_insured_dependant_children.addTextChangedListener(reportChild);
        }
    }

    /**
     * Appends two entries to the shared al_gender list on every call and returns that same list,
     * so a second call leaves it with four entries.
     */
    private ArrayList<SuperTopupData> createlist() {
        al_gender.add(new SuperTopupData("Male"));
        al_gender.add(new SuperTopupData("Female"));
        return al_gender;
    }


    /**
     * Receives clicks from the gender and marital-status containers; since the switch has no
     * cases, those clicks have no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    /**
     * Overwrites the stored description with the one passed in.
     */
    public void onSuperGenderDependantchild(String genderdescription) {
        this.genderdescription = genderdescription;
    }

    /**
     * status_flag tells the two failure cases apart: 1 means no connectivity was found before the
     * request, and 0 with a null response means the request itself failed.
     */
    private class GetGenderList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        int status_flag = 0;
        EditText et_gender;
        CheckBox chk_financially_dependent;
        LinearLayout ll_depandant_martial_status;
        View vw_martial_status;

        public GetGenderList(EditText et_gender, CheckBox chk_financially_dependent, View vw_martial_status, LinearLayout ll_depandant_martial_status) {
            this.et_gender = et_gender;
            this.chk_financially_dependent = chk_financially_dependent;
            this.vw_martial_status = vw_martial_status;
            this.ll_depandant_martial_status = ll_depandant_martial_status;
        }

        @Override
        protected void onPreExecute() {
            // Created in onPreExecute, which runs on the UI thread, so the spinner is showing
            // before the request starts.
            progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                String url = ServerLinks.baseUrl + ServerLinks.getGenderList;
                HashMap<String, String> requestMap = new HashMap<>();
                requestMap.put(StaticVariables.LINK, url);
                try {
                    // An IOException leaves serverResponse null, so onPostExecute shows the
                    // server-error alert instead of a list.
                    serverResponse = serverCommunication.RequestDataIn_POST(requestMap, preference.getAuthorization());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // Every branch dismisses the spinner before showing either a list or an alert.
            if (result != null) {
                progressDialog.dismiss();
                try {
                    // If parsing throws partway through, the entries added before the failure stay
                    // in the list and are still offered. For example, if the third object lacks
                    // "description", the first two are shown. A reply that is not a JSON array
                    // leaves the list empty, which leads to the no-records alert.
                    al_gender_list = new ArrayList<SuperTopupData>();
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.genderid = object.getString("genderId");
                        data.genderdescription = object.getString("description");
                        al_gender_list.add(data);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                if (al_gender_list.size() > 0) {
                    ListSuperTopupDialogGender dialog = new ListSuperTopupDialogGender(new ItemgenderListener() {
                        @Override
                        public void ongenderchild(String genderid, String description) {
                            et_gender.setText(description);
                            et_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                            // Matching ignores case, and a description other than Male or Female
                            // leaves the checkbox and the marital-status views as they were.
                            if (description.equalsIgnoreCase("Male")) {
                                chk_financially_dependent.setVisibility(View.VISIBLE);
                                ll_depandant_martial_status.setVisibility(View.GONE);
                                vw_martial_status.setVisibility(View.GONE);
                            } else if (description.equalsIgnoreCase("Female")) {
                                ll_depandant_martial_status.setVisibility(View.VISIBLE);
                                vw_martial_status.setVisibility(View.VISIBLE);
                                chk_financially_dependent.setVisibility(View.GONE);
                            }
                        }
                    });
                    Bundle args = new Bundle();
                    // The parsed list and a type string are handed to the dialog through its
                    // arguments bundle.
                    args.putSerializable("data", al_gender_list);
                    args.putString("type", "description_gender_depandant_child");
                    dialog.setArguments(args);
                    // Every picker in this adapter shows its dialog under the same fragment tag.
                    dialog.show(activity.getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    alertDialog.create();
                    alertDialog.show();
                }
            }
        }

    }

    /**
     * Unlike the other tasks, this one has no connectivity check and no status flag, so any null
     * response, whatever caused it, shows the server-error alert.
     */
    private class Getmartialstatus extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        EditText et_dependent_martial_status;
        String serverResponse;

        public Getmartialstatus(EditText et_dependent_martial_status) {
            this.et_dependent_martial_status = et_dependent_martial_status;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            String url = ServerLinks.baseUrl + ServerLinks.getmartialstatus;
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put(StaticVariables.LINK, url);
            try {

                serverResponse = serverCommunication.RequestDataIn_POST(requestMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }


            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    al_martial_status = new ArrayList<SuperTopupData>();
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Marital-status entries use the key "id", while gender entries use
                        // "genderId".
                        data.martialstatusid = object.getString("id");
                        data.martialstatusdescription = object.getString("description");
                        al_martial_status.add(data);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                if (al_martial_status.size() > 0) {
                    ListMartialstatusDialog dialog = new ListMartialstatusDialog(new ItemMartialstatuslistener() {
                        @Override
                        public void onmartialstatus(String gender_type_id, String description) {
                            // The marital-status field has no text watcher, so this pick does not
                            // reach the listener until the row is bound again.
                            et_dependent_martial_status.setText(description);
                            et_dependent_martial_status.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        }
                    });
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_martial_status);
                    args.putString("type", "martial_list_child");
                    dialog.setArguments(args);
                    dialog.show(activity.getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle(R.string.error);
                alertDialog.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                alertDialog.create();
                alertDialog.show();
            }
        }

    }

    /**
     * Loads deductible choices. Picking one sets the row's deductible field tag, which that row's
     * later sum-insured requests depend on.
     */
    private class GetDeductible extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        int status_flag = 0;
        EditText et_Deductible_depandant_children;
        EditText et_sum_insured_dependant_children;

        public GetDeductible(EditText et_Deductible_depandant_children, EditText et_sum_insured_dependant_children) {
            this.et_Deductible_depandant_children = et_Deductible_depandant_children;
            this.et_sum_insured_dependant_children = et_sum_insured_dependant_children;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                String url = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;
                HashMap<String, String> requestMap = new HashMap<>();
                requestMap.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(requestMap, preference.getAuthorization());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Each deductible entry needs all three keys; a missing key ends the parse
                        // and leaves only the entries read before it.
                        data.deductibleid = object.getString("id");
                        data.deductiblecode = object.getString("code");
                        data.deductibledescription = object.getString("description");
                        al_deductible.add(data);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                if (al_deductible.size() > 0) {
                    ListsupertopupDeductible dialog = new ListsupertopupDeductible(new Itemdeductiblechild() {
                        @Override
                        public void ondeductiable(String deductiablecode, String deductibleid, String deductiable) {
                            // Stores the code, not the id or description, as the row's tag.
                            // GetSumInsured appends this code to its URL.
                            et_Deductible_depandant_children.setTag(deductiablecode);
                            et_Deductible_depandant_children.setText(deductiable);
                            et_Deductible_depandant_children.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                            // Clearing the sum insured forces a new pick for the new deductible.
                            // Each of the two setText calls fires the row watcher, so the listener
                            // first hears the new deductible with the old sum, then with an empty
                            // sum.
                            et_sum_insured_dependant_children.setText("");
                        }
                    });
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_deductible);
                    args.putString("type", "deductible_child");
                    dialog.setArguments(args);
                    dialog.show(activity.getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    alertDialog.create();
                    alertDialog.show();
                }
            }
        }

    }

    /**
     * Loads sum-insured choices for the given deductible code. Despite its name, deductibleid
     * holds the code the row picked.
     */
    private class GetSumInsured extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        int status_flag = 0;
        EditText et_sum_insured_dependant_children;
        String deductibleid;

        public GetSumInsured(EditText et_sum_insured_dependant_children, String deductibleid) {
            this.et_sum_insured_dependant_children = et_sum_insured_dependant_children;
            this.deductibleid = deductibleid;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                // The code is appended directly to the path with no separator or encoding, so the
                // URL is exactly the base, the sum-insured path and the code joined together.
                String url = ServerLinks.baseUrl + ServerLinks.getSumInsured + deductibleid;
                HashMap<String, String> requestMap = new HashMap<>();
                requestMap.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(requestMap, preference.getAuthorization());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.suminsuredid = object.getString("id");
                        data.suminsuredcode = object.getString("code");
                        data.suminsureddescription = object.getString("description");
                        al_sum_insured.add(data);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                if (al_sum_insured.size() > 0) {
                    ListSuperTopupsuminsured dialog = new ListSuperTopupsuminsured(new Itemsuminsuredchild() {
                        @Override
                        public void onsuminsuredchild(String sumInsuredid, String sumInsuredcode, String sumInsured) {
                            // Only the description is kept in the field; the id and code passed to
                            // the callback are dropped.
                            et_sum_insured_dependant_children.setText(sumInsured);
                            et_sum_insured_dependant_children.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        }
                    });
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_sum_insured);
                    args.putString("type", "child_sum_insured");
                    dialog.setArguments(args);
                    dialog.show(activity.getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    alertDialog.create();
                    alertDialog.show();
                }
            }
        }

    }

    /**
     * Shows the same no-connectivity message the tasks show when their own check fails.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * Used when a reply parses to an empty list; the OK button has an empty handler, so tapping it
     * simply closes the alert.
     */
    private void callAlertDialog(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(R.string.alert);
        dialog.setMessage(message).setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        dialog.create();
        dialog.show();
    }

    /**
     * Required by ItemTopupdependentChild; the body is empty, so a call has no effect.
     */
    @Override
    public void ondependentChild(String gendertype) {

    }
}

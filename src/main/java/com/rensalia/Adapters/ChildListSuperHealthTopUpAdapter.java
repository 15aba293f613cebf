/*
 * Binds one editable row for each dependent child of a super top-up health proposal, and writes
 * every edit straight back into the caller's list of child records. onBindViewHolder fills each
 * row from its child and wires the name, gender, date of birth, marital status, student flag,
 * pre-existing ailments, photo, deductible and sum-insured fields. Gender, deductible and
 * sum-insured choices come from server lists fetched by background tasks, and marital status comes
 * from a Retrofit call. Each list opens in a picker whose row click fills the field and reports
 * the choice through OnClickView. The sum-insured list is fetched only once the child holds a
 * deductible id, and the date-of-birth age check reads the gender and student flag already stored
 * on the child.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemgenderListener;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ListSuperTopupDialogGender;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.happy_cash_marital_status.HappyCashMaritalstatus;
import com.rensalia.module.happy_cash_policy_request.DCBValue;
import com.rensalia.module.happy_cash_policy_request.GenderDTO;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsChildList;
import com.rensalia.restservice.RestInterface;
import com.rensalia.Utility.RootUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChildListSuperHealthTopUpAdapter extends RecyclerView.Adapter<ChildListSuperHealthTopUpAdapter.ViewHolder> {

    Preference preference;
    private Activity activity;

    /**
     * Filled by GetGenderLists with one SuperTopupData per gender and replaced on each fetch; it
     * is handed to the gender picker through a Bundle.
     */
    private ArrayList<Object> al_gender_list = new ArrayList<>();
    /**
     * Holds the list dialog most recently opened by materialStatus, GetDeductibledependant or
     * GetSumInsureddependant; every picker adapter dismisses whatever this field holds when a row
     * is tapped, so it must point at the dialog that owns that list.
     */
    private Dialog dialog;
    RestInterface restInterface;
    ServerLinkCommunication serverCommunication;
    private OnClickView onClickView;
    /**
     * Plan code compared with "IND" on each bind to decide whether the deductible and sum-insured
     * block is shown; setPlanId can change it later.
     */
    private String planid;
    /**
     * The caller's own list object, not a copy: rows and pickers write names, dates, flags and
     * gender straight into its entries, and getItemCount reads its size.
     */
    private List<SuperTopUpPolicyPersonsChildList> dataList;
    SupportFunctions supportFunction;
    /**
     * One builder reused for every pre-existing ailment notice; each use sets the message again
     * before a new dialog is created from it.
     */
    AlertDialog.Builder builder;
    private ArrayList<DCBValue> al_dcb_dependent = new ArrayList<>();
    /**
     * Rebuilt from the server response each time the deductible or sum-insured list is fetched;
     * the picker adapter built from it holds the same list.
     */
    private ArrayList<SuperTopupData> al_deductible, al_sum_insured;

    /**
     * Callbacks for the actions whose effect on the data is left to the host; position is always
     * the adapter position the row was bound with.
     */
    public interface OnClickView {
        void removeChild(View view, int position);

        void materialChild(View view, int position, String data);

        /**
         * id, data1 and data2 carry the chosen entry's id, code and description, in that order, as
         * the sum-insured and deductible pickers pass them.
         */
        void sumInsuredChild(View view, int position, String id, String data1, String data2);

        void deductibleChild(View view, int position, String id, String data1, String data2);
    }

    /**
     * Keeps the caller's list and listener by reference and builds the helpers that the row
     * handlers use for server calls and alerts, all tied to the given activity.
     */
    public ChildListSuperHealthTopUpAdapter(RestInterface restInterface, Preference preference, Activity activity, List<SuperTopUpPolicyPersonsChildList> dataList, String planid, OnClickView onClickView) {

        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.planid = planid;
        this.dataList = dataList;
        this.activity = activity;
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_super_health_top_up, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Runs on each bind, including the rebind of a recycled holder, so every listener is replaced
     * and closes over this bind's position. The handlers read and write dataList.get(position)
     * when they fire, not when they are set.
     */
    @Override
    public void onBindViewHolder(@NonNull final ChildListSuperHealthTopUpAdapter.ViewHolder holder, final int position) {


        // Only plan "IND" shows the deductible and sum-insured block; for any other plan the block
        // is hidden and its two fields are emptied, so a recycled row carries no earlier values.
        if (planid.equalsIgnoreCase("IND")) {
            holder.ll_family_floater.setVisibility(View.VISIBLE);
        } else {
            holder.ll_family_floater.setVisibility(View.GONE);
            holder.et_sum_insured.setText("");
            holder.et_deductible.setText("");
        }

        // Each tap starts a fresh fetch of the deductible list; the chosen entry is reported
        // through onClickView.deductibleChild.
        holder.et_deductible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GetDeductibledependant(holder.et_deductible, position).execute();
            }
        });

        // The watcher from the previous bind still writes to the position it was created for. It
        // is detached before setText, otherwise filling this row would copy this child's name into
        // another child's record.
        holder.et_depandant_name.removeTextChangedListener(holder.nameWatcher);
        // The fields are filled from the child at this position, so a recycled or shifted row shows
        // its own child. The child keeps the date as yyyy-MM-dd, and the field shows dd/MM/yyyy.
        SuperTopUpPolicyPersonsChildList child = dataList.get(position);
        holder.et_depandant_name.setText(child.getName());
        // A child with no gender yet shows an empty field.
        holder.et_dependent_gender.setText(child.getGenderDTO() != null ? child.getGenderDTO().getDescription() : "");
        holder.et_dependant_dob.setText(RootUtil.changeDateFormat(child.getDob(), "yyyy-MM-dd", "dd/MM/yyyy"));
        // Stores the trimmed text on every change, so the record follows the field as it is typed;
        // a name made only of spaces is stored as an empty string.
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setName(holder.et_depandant_name.getText().toString().trim());
            }
        };
        holder.et_depandant_name.addTextChangedListener(holder.nameWatcher);


        // Only reports the position; removing the child from dataList and refreshing the list are
        // left to the host.
        holder.btn_remove_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView.removeChild(v, position);
            }
        });

        holder.et_dependent_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's views are passed in so the gender choice can switch this row between
                // the marital status field and the student checkbox.
                new GetGenderLists(holder.cb_dependent_status, holder.et_dependent_marital_status, holder.et_dependent_gender, position).execute();
            }
        });

        holder.cb_dependent_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stored flag follows the checkbox state after the tap.
                dataList.get(position).setStudentFlag(holder.cb_dependent_status.isChecked());

            }
        });


        // The picker opens on today and cannot go past it. It uses holder.datePickerDOB, which is
        // assigned further down in this same bind; the field is only read when the date field is
        // tapped, after this bind has finished.
        holder.et_dependant_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(activity,
                        holder.datePickerDOB, year, month, day);
                // Sets the same date again and leaves the current time of day, so the max date
                // equals the present moment.
                c.set(year, month, day);
                dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                dialog.show();
            }
        });

        holder.et_dependent_marital_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialStatus(holder.et_dependent_marital_status, position);
            }
        });

        // DatePicker gives a zero-based month, so it is raised by one for the stored and shown
        // text and lowered again for getAges. Example: 5 March 2010 arrives as month 2, is stored
        // as "2010-03-05" and is shown as "05/03/2010".
        holder.datePickerDOB = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month += 1;
                String formatyear, formatmonth, formatday;

                // Day and month get a leading zero below 10, so the stored text always has the
                // yyyy-MM-dd form.
                if (day < 10) {
                    formatday = "0" + day;
                } else {
                    formatday = day + "";
                }

                if (month < 10) {
                    formatmonth = "0" + month;
                } else {
                    formatmonth = month + "";
                }
                formatyear = year + "";
                // Calendar expects a zero-based month
                long gap = getAges(year, month - 1, day);

                // gap is the date's distance from today in days and is negative for past dates, so
                // -91 >= gap means at least 91 days old. A child with gender id "F" needs only
                // that lower limit. The check uses the gender stored at the moment the date is
                // picked; choosing a gender afterwards does not run it again.
                if (dataList.get(position).getGenderDTO() != null && dataList.get(position).getGenderDTO().getGenderId() != null && dataList.get(position).getGenderDTO().getGenderId().equalsIgnoreCase("F")) {
                    if (-91 >= gap) {
                        String date, select_date;
                        date = formatyear + "-" + formatmonth + "-" + formatday;
                        select_date = formatday + "/" + formatmonth + "/" + formatyear;
                        holder.et_dependant_dob.setText(select_date);

                        dataList.get(position).setDob(date);
                    } else {
                        supportFunction.showAlert("Dependent age must be greater then the ages of 91 days", "Error!");
                    }
                } else if (dataList.get(position).getStudentFlag() != null && dataList.get(position).getStudentFlag()) {
                    if (-91 >= gap && gap >= -9490) {
                        String date, select_date;
                        date = formatyear + "-" + formatmonth + "-" + formatday;
                        select_date = formatday + "/" + formatmonth + "/" + formatyear;
                        holder.et_dependant_dob.setText(select_date);

                        dataList.get(position).setDob(date);
                    } else {
                        supportFunction.showAlert("The maximum age for Dependent male child is 26 years.", "Error!");
                    }
                } else {
                    if (-91 >= gap && gap >= -6570) {
                        String date, select_date;
                        date = formatyear + "-" + formatmonth + "-" + formatday;
                        select_date = formatday + "/" + formatmonth + "/" + formatyear;
                        holder.et_dependant_dob.setText(select_date);

                        dataList.get(position).setDob(date);
                    } else {
                        supportFunction.showAlert("Dependent age must be between the ages of 91 days to 18 years", "Error!");
                    }
                }
            }
        };

        // The sum-insured list depends on the chosen deductible, so it is fetched only when the
        // child holds a non-empty deductible id. This class never sets that DTO; it relies on the
        // host acting on deductibleChild.
        holder.et_sum_insured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dataList.get(position).getSuperTopupDeductibleDTO() != null && dataList.get(position).getSuperTopupDeductibleDTO().getId() != null
                        && dataList.get(position).getSuperTopupDeductibleDTO().getId().length() > 0
                ) {
                    new GetSumInsureddependant(holder.et_sum_insured, position).execute();
                } else {
                    supportFunction.showAlert("Please select deductible", "");
                }

            }
        });


        holder.rg_dependant_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The button's index in the group decides the value, so the order of the buttons
                // in the layout matters: the first stores "1" and shows the notice, and the second
                // stores "0". Any other index, such as -1 when no child matches, changes nothing.
                View radioButton = holder.rg_dependant_ped.findViewById(checkedId);
                int index = holder.rg_dependant_ped.indexOfChild(radioButton);


                switch (index) {
                    case 0: // first button
                        dataList.get(position).setPreExistAilmentsYn("1");

                        // The shared builder is set up again on each selection of the first button
                        // and a new dialog is created from it; its only button closes the dialog,
                        // and the stored value stays "1".
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();

                        break;
                    case 1: // second
                        dataList.get(position).setPreExistAilmentsYn("0");
                        break;
                }
            }
        });


        holder.btn_upload_dependent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The photo picker lives in a fragment found by tag in the activity's fragment
                // manager, and if that fragment is not present the tap does nothing. The row's
                // image view and position are passed so that the result can be shown in this row.
                SupeTopupdetailsFragment supettopupdetailsfrag = (SupeTopupdetailsFragment) activity.getFragmentManager().findFragmentByTag("Super_top_up_details");
                if (supettopupdetailsfrag != null) {
                    supettopupdetailsfrag.openGallery_depandant(holder.iv_depandant_photograph, "Do you wish to insure your dependent children?", position);
                }
            }
        });

    }

    /**
     * Returns the whole days from now to the given date, negative for past dates; month is
     * zero-based. Calendar.set(year, month, day) leaves the time fields alone, so the target keeps
     * the current time of day, and the division truncates toward zero. Example: a date 100 days
     * ago gives -8,640,000,000 ms, which divided by 86,400,000 gives -100.
     */
    private Long getAges(int year, int month, int day) {

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.set(year, month, day);
        long milis1 = cal2.getTimeInMillis();
        long milis2 = cal1.getTimeInMillis();

        // Calculate difference in milliseconds
        long diff = milis2 - milis1;

        // Calculate difference in days
        long diffDays = diff / (24 * 60 * 60 * 1000);

        return diffDays;

    }

    /**
     * Fetches the marital status list with Retrofit and shows it in the shared dialog. Retrofit
     * delivers these callbacks on the main thread on Android, so dialogs can be built inside them.
     * The spinner is dismissed first on every outcome.
     */
    private void materialStatus(final EditText et_dependent_marital_status, final int position) {
        final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();

        Call<ResponseBody> call = restInterface.happyCashMaritalstatus(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                progressDialog.dismiss();

                // A null body means an unsuccessful response: 401 or 403 posts a logout event, and
                // any other code shows a try-again alert.
                if (response.body() != null) {

                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<HappyCashMaritalstatus>>() {
                    }.getType();

                    // Gson maps the JSON array onto HappyCashMaritalstatus items through the
                    // TypeToken; if reading the body fails, the error is only printed and no list
                    // opens.
                    try {
                        ArrayList<HappyCashMaritalstatus> arrayList;
                        arrayList = gson.fromJson(response.body().string(), listType);

                        dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.list_dialog);
                        ListView lv_list = (ListView) dialog.findViewById(R.id.lv_list);
                        // The child position is passed so that a tap can report which child the
                        // status belongs to.
                        MaterialStatus adapter = new MaterialStatus(et_dependent_marital_status, position, activity.getBaseContext(), R.layout.list_cell, arrayList);
                        lv_list.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        dialog.show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                        alert.setTitle(R.string.error);
                        alert.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        AlertDialog alertDialog = alert.create();
                        alertDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                progressDialog.dismiss();

            }
        });
    }

    @Override
    public int getItemCount() {
        // This adapter never changes the list's size itself; removals are left to the host through
        // removeChild.
        return dataList.size();
    }

    /**
     * Picker list for marital status. positions is the child's index in dataList, while the
     * position given to getView is the row in this picker.
     */
    private class MaterialStatus extends ArrayAdapter<HappyCashMaritalstatus> {
        ArrayList<HappyCashMaritalstatus> my_al;
        EditText editText;
        int positions;

        MaterialStatus(EditText et_dependent_marital_status, int position, Context context, int resource, ArrayList<HappyCashMaritalstatus> objects) {
            super(context, resource, objects);
            this.my_al = objects;
            this.editText = et_dependent_marital_status;
            this.positions = position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given and inflates list_cell otherwise; the click
            // listener is set again on each call, so a reused row reports the entry it now shows.
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.list_cell, null);
            }

            TextView tv_data = row.findViewById(R.id.tv_item);
            tv_data.setText(my_al.get(position).getDescription());

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fills the field, reports the description through materialChild and closes
                    // whichever dialog the shared field holds.
                    editText.setText(my_al.get(position).getDescription());
                    onClickView.materialChild(editText, positions, my_al.get(position).getDescription());
                    dialog.dismiss();
                }
            });


            return row;
        }
    }

    /**
     * Picker list for deductibles that shows each entry's code; a tap puts the code in the row's
     * field and reports id, code and description through deductibleChild.
     */
    private class SuperHealthTopUpDeductibleAdapter extends ArrayAdapter<SuperTopupData> {
        ArrayList<SuperTopupData> my_al;
        EditText editText;
        int positions;

        SuperHealthTopUpDeductibleAdapter(EditText editText, int position, Context context, int resource, ArrayList<SuperTopupData> objects) {
            super(context, resource, objects);
            this.my_al = objects;
            this.editText = editText;
            this.positions = position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.list_cell, null);
            }

            TextView tv_data = row.findViewById(R.id.tv_item);
            tv_data.setText(my_al.get(position).deductiblecode_child);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editText.setText(my_al.get(position).deductiblecode_child);
                    onClickView.deductibleChild(editText, positions, my_al.get(position).deductibleid_child, my_al.get(position).deductiblecode_child, my_al.get(position).deductibledescription_child);
                    dialog.dismiss();
                }
            });


            return row;
        }
    }

    /**
     * Works like the deductible picker, for sum-insured entries, and reports through
     * sumInsuredChild.
     */
    private class SuperHealthTopUpSumInsuredAdapter extends ArrayAdapter<SuperTopupData> {
        ArrayList<SuperTopupData> my_al;
        EditText editText;
        int positions;

        SuperHealthTopUpSumInsuredAdapter(EditText editText, int position, Context context, int resource, ArrayList<SuperTopupData> objects) {
            super(context, resource, objects);
            this.my_al = objects;
            this.editText = editText;
            this.positions = position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.list_cell, null);
            }

            TextView tv_data = row.findViewById(R.id.tv_item);
            tv_data.setText(my_al.get(position).suminsuredcode_child);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editText.setText(my_al.get(position).suminsuredcode_child);
                    onClickView.sumInsuredChild(editText, positions, my_al.get(position).suminsuredid_child, my_al.get(position).suminsuredcode_child, my_al.get(position).suminsureddescription_child);
                    dialog.dismiss();
                }
            });


            return row;
        }
    }

    /**
     * Fetches the gender list off the main thread, then opens a gender picker. The choice sets the
     * child's GenderDTO and switches the row between the marital status field and the student
     * checkbox.
     */
    private class GetGenderLists extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        /**
         * status_flag is 1 only when there was no connection. This lets onPostExecute tell an
         * offline device from a server or read error, since both leave the result null.
         */
        int status_flag = 0, position;
        EditText et_gender, et_dependent_marital_status;
        CheckBox cb_dependent_status;


        GetGenderLists(CheckBox cb_dependent_status, EditText et_dependent_marital_status, EditText et_gender, int position) {
            this.et_gender = et_gender;
            this.et_dependent_marital_status = et_dependent_marital_status;
            this.cb_dependent_status = cb_dependent_status;
            this.position = position;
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
        protected String doInBackground(Void... args) {

            // An IOException from the request is printed and leaves serverResponse null, so the
            // user sees the server error alert.
            if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                String url = ServerLinks.baseUrl + ServerLinks.getGenderList;

                HashMap<String, String> params = new HashMap<>();
                params.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(params, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {

            // The spinner is dismissed in both branches before any dialog opens.
            if (result != null) {
                progressDialog.dismiss();
                JSONArray jsonArrayType;
                JSONObject json;
                try {
                    // Each run starts a new list. Every item needs genderId and description; a
                    // missing key throws JSONException, which is printed, and the items read
                    // before it are kept.
                    al_gender_list = new ArrayList<>();
                    jsonArrayType = new JSONArray(result);
                    for (int i = 0; i < jsonArrayType.length(); i++) {
                        json = jsonArrayType.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");
                        superTopupData.genderid = json.getString("genderId");
                        superTopupData.genderdescription = json.getString("description");
                        al_gender_list.add(superTopupData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty list shows the no-record alert instead of the picker. The list is empty
                // when the array is empty or when parsing fails on the first item.
                if (al_gender_list.size() > 0) {

                    ListSuperTopupDialogGender listSuperTopupDialogGender = new ListSuperTopupDialogGender(new ItemgenderListener() {
                        @Override
                        public void ongenderchild(String genderId, String description) {
                            et_gender.setText(description);

                            GenderDTO genderDTO = new GenderDTO();
                            genderDTO.setDescription(et_gender.getText().toString().trim());
                            // Only a description equal to "Male", ignoring case, gives id "M" and
                            // shows the student checkbox. Every other description gives "F", which
                            // the date-of-birth check holds to the lower age limit only.
                            if (et_gender.getText().toString().trim().equalsIgnoreCase("Male")) {
                                genderDTO.setGenderId("M");
                                et_dependent_marital_status.setVisibility(View.GONE);
                                cb_dependent_status.setVisibility(View.VISIBLE);


                                // This listener and the click listener set in onBindViewHolder
                                // both copy the checkbox state into the student flag, so either
                                // one keeps the record in step with the checkbox.
                                cb_dependent_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                        dataList.get(position).setStudentFlag(isChecked);

                                    }
                                });

                            } else {
                                genderDTO.setGenderId("F");
                                et_dependent_marital_status.setVisibility(View.VISIBLE);
                                cb_dependent_status.setVisibility(View.GONE);
                            }
                            genderDTO.setErrorCode(null);
                            dataList.get(position).setGenderDTO(genderDTO);
                            et_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                        }
                    });

                    // The picker reads its items from "data" and its mode from "type"; the list is
                    // stored as a Serializable.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_gender_list);
                    bundle.putString("type", "description_gender_depandant_child");
                    listSuperTopupDialogGender.setArguments(bundle);
                    listSuperTopupDialogGender.show(activity.getFragmentManager(), "list_dialog");


                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setTitle(R.string.error);
                    alert.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                }
            }
        }

    }

    /**
     * Shows a plain alert with the given message and an OK button that only closes it.
     */
    private void callAlertDialog(String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(R.string.alert);
        alert.setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Holds the row views plus the current date listener and name watcher, which onBindViewHolder
     * replaces on each bind; nameWatcher is kept so that the old one can be removed before the
     * fields are filled.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        DatePickerDialog.OnDateSetListener datePickerDOB;
        TextWatcher nameWatcher;
        private Button btn_remove_child, btn_upload_dependent;
        private EditText et_depandant_name, et_dependent_gender, et_dependant_dob, et_sum_insured, et_dependent_marital_status, et_deductible;
        private LinearLayout ll_family_floater;
        private ImageView iv_depandant_photograph;
        private CheckBox cb_dependent_status;
        private RadioGroup rg_dependant_ped;

        ViewHolder(View view) {
            super(view);

            btn_remove_child = (Button) view.findViewById(R.id.btn_remove_child);
            et_depandant_name = (EditText) view.findViewById(R.id.et_depandant_name);
            et_dependent_gender = (EditText) view.findViewById(R.id.et_dependent_gender);
            et_dependant_dob = (EditText) view.findViewById(R.id.et_dependant_dob);
            et_sum_insured = (EditText) view.findViewById(R.id.et_sum_insured);
            rg_dependant_ped = (RadioGroup) view.findViewById(R.id.rg_dependant_ped);
            btn_upload_dependent = (Button) view.findViewById(R.id.btn_upload_dependent);
            iv_depandant_photograph = (ImageView) view.findViewById(R.id.iv_depandant_photograph);
            et_dependent_marital_status = (EditText) view.findViewById(R.id.et_dependent_marital_status);
            cb_dependent_status = (CheckBox) view.findViewById(R.id.cb_dependent_status);
            ll_family_floater = (LinearLayout) view.findViewById(R.id.ll_family_floater);
            et_deductible = (EditText) view.findViewById(R.id.et_deductible);
        }
    }

    /**
     * Fetches all deductible options and shows them in the shared list dialog; a tap reports id,
     * code and description through deductibleChild for the stored position.
     */
    private class GetDeductibledependant extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        int status_flag = 0, position;
        EditText editText;

        GetDeductibledependant(EditText editText, int position) {
            this.editText = editText;
            this.position = position;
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
        protected String doInBackground(Void... args) {

            if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                String url = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> params = new HashMap<>();
                params.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(params, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {

            if (result != null) {
                progressDialog.dismiss();
                JSONArray jsonArrayType;
                JSONObject json;
                try {
                    // Each fetch replaces al_deductible. Every item needs id, code and
                    // description, and a JSONException keeps the items read before it.
                    al_deductible = new ArrayList<SuperTopupData>();

                    jsonArrayType = new JSONArray(result);
                    for (int i = 0; i < jsonArrayType.length(); i++) {
                        json = jsonArrayType.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");
                        superTopupData.deductibleid_child = json.getString("id");
                        superTopupData.deductiblecode_child = json.getString("code");
                        superTopupData.deductibledescription_child = json.getString("description");
                        al_deductible.add(superTopupData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_deductible.size() > 0) {
                    dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.list_dialog);
                    ListView lv_list = (ListView) dialog.findViewById(R.id.lv_list);
                    SuperHealthTopUpDeductibleAdapter adapter = new SuperHealthTopUpDeductibleAdapter(editText, position, activity.getBaseContext(), R.layout.list_cell, al_deductible);
                    lv_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    dialog.show();

                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setTitle(R.string.error);
                    alert.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                }
            }
        }
    }


    /**
     * Fetches the sum-insured options for the deductible the child holds and shows them in the
     * shared list dialog.
     */
    private class GetSumInsureddependant extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        int status_flag = 0, position;
        EditText editText;

        GetSumInsureddependant(EditText editText, int position) {
            this.editText = editText;
            this.position = position;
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
        protected String doInBackground(Void... args) {

            if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                // The child's deductible id is appended to the link and is read on the background
                // thread; the click handler starts this task only after it has checked that the id
                // is non-empty.
                String url = ServerLinks.baseUrl + ServerLinks.getSumInsured + dataList.get(position).getSuperTopupDeductibleDTO().getId();

                HashMap<String, String> params = new HashMap<>();
                params.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(params, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {

            if (result != null) {
                progressDialog.dismiss();
                JSONArray jsonArrayType;
                JSONObject json;
                try {


                    // Same parsing as the deductible list, into al_sum_insured, which each fetch
                    // replaces.
                    al_sum_insured = new ArrayList<SuperTopupData>();

                    jsonArrayType = new JSONArray(result);
                    for (int i = 0; i < jsonArrayType.length(); i++) {
                        json = jsonArrayType.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");
                        superTopupData.suminsuredid_child = json.getString("id");
                        superTopupData.suminsuredcode_child = json.getString("code");
                        superTopupData.suminsureddescription_child = json.getString("description");
                        al_sum_insured.add(superTopupData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_sum_insured.size() > 0) {
                    dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.list_dialog);
                    ListView lv_list = (ListView) dialog.findViewById(R.id.lv_list);
                    SuperHealthTopUpSumInsuredAdapter adapter = new SuperHealthTopUpSumInsuredAdapter(editText, position, activity.getBaseContext(), R.layout.list_cell, al_sum_insured);
                    lv_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    dialog.show();
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setTitle(R.string.error);
                    alert.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                }
            }
        }
    }

    /**
     * Replaces the plan code. This method does not notify the adapter, so rows already bound keep
     * their visibility until they are bound again.
     */
    public void setPlanId(String id) {
        this.planid = id;
    }

}

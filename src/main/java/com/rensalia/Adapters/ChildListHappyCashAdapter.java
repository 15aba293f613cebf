/*
 * Shows one editable card per dependent child for a cash policy form and writes every edit
 * straight back into the caller's list of child items. A row's name, gender, birth date, marital
 * status, daily cash value and pre-existing-illness answer each go into the child at that row's
 * position. Gender and daily cash value options come from AsyncTask POST requests, and marital
 * status options come from a Retrofit call; each opens a picker whose choice updates both the
 * field and the item. The last fetched daily cash list is kept on the adapter, so rows bound later
 * can show a description for their stored id. Removing a row and uploading a photo are passed on
 * to the caller and to the hosting fragment.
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
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashpolicyFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemgenderListener;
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
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForchildList;
import com.rensalia.restservice.RestInterface;
import com.rensalia.Utility.RootUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter never adds or removes items itself; the caller owns dataList and must notify the
 * adapter after changing it, for example after handling removeChild.
 */
public class ChildListHappyCashAdapter extends RecyclerView.Adapter<ChildListHappyCashAdapter.ViewHolder> {

    static String deductibleids;
    static String dcbddependentescs;
    /**
     * Shared by the daily cash and marital status pickers: each fetch stores its new Dialog here,
     * and a row click in MyAdapter or MaterialStatus cancels whatever dialog this field holds at
     * that moment.
     */
    private Dialog dialog;
    private Activity activity;
    RestInterface restInterface;
    Preference preference;

    ServerLinkCommunication serverCommunication;
    /**
     * One builder is reused for the pre-existing-illness notice, so each use sets its message and
     * button again before create().
     */
    AlertDialog.Builder builder;
    SupportFunctions supportFunction;
    private OnClickView onClickView;
    private List<HappyCashDetailsForchildList> dataList;
    /**
     * Holds SuperTopupData entries, and is typed Object so the whole list can be put into the
     * picker's Bundle with putSerializable.
     */
    private ArrayList<Object> al_gender_list = new ArrayList<>();
    /**
     * Filled by GetDcbdependentValue and read by onBindViewHolder to turn a child's stored daily
     * cash id back into display text, so it stays empty until the first fetch finishes.
     */
    private ArrayList<DCBValue> al_dcb_dependent = new ArrayList<>();

    /**
     * Keeps the activity for every dialog, inflater and fragment lookup below, and builds the
     * network and support helpers against it.
     */
    public ChildListHappyCashAdapter(RestInterface restInterface, Preference preference, Activity activity, List<HappyCashDetailsForchildList> dataList, OnClickView onClickView) {
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
    }

    @Override
    public ChildListHappyCashAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_list_items_happy_cash, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // The tag carries the bound position so the student checkbox listener, set later in the
        // gender picker, can read which child the row shows now.
        holder.cb_dependent_status.setTag(position);
        // The old watcher must be removed before setText, or filling the field would fire it and
        // write this child's name into the child the row held before it was recycled.
        holder.et_depandant_name.removeTextChangedListener(holder.nameWatcher);
        // The fields are filled from the child at this position, so a recycled or shifted row shows
        // its own child. The item keeps the date as yyyy-MM-dd and the daily cash value as its id;
        // the fields show dd/MM/yyyy and that id's description from the last fetched list.
        HappyCashDetailsForchildList child = dataList.get(position);
        holder.et_depandant_name.setText(child.getName());
        holder.et_dependent_gender.setText(child.getGenderDTO() != null ? child.getGenderDTO().getDescription() : "");
        holder.et_dependant_dob.setText(RootUtil.changeDateFormat(child.getDob(), "yyyy-MM-dd", "dd/MM/yyyy"));
        holder.et_dependent_marital_status.setText(child.getDependentFemaleOptionalType());
        String dcbDescription = "";
        // There is no break, so when several entries share the id the last one wins; an empty list
        // or no match leaves the field blank.
        for (DCBValue dcbValue : al_dcb_dependent) {
            if (dcbValue.getId().equals(child.getHappyCashDcbValue()))
                dcbDescription = dcbValue.getDescription();
        }
        holder.et_daily_cash_value_depandant_children.setText(dcbDescription);
        // Every edit stores the trimmed text, so the item always holds the latest name without a
        // separate save step.
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setName(holder.et_depandant_name.getText().toString().trim());

            }
        };
        holder.et_depandant_name.addTextChangedListener(holder.nameWatcher);

        holder.btn_remove_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the click with this row's position; the listener decides what to
                // remove and must refresh the adapter.
                onClickView.removeChild(v, position);
            }
        });

        holder.et_dependent_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches the gender list again, with the row's checkbox and marital
                // status field passed in so the choice can switch between them.
                new GetGenderList(holder.cb_dependent_status, holder.et_dependent_marital_status, holder.et_dependent_gender, position).execute();
            }
        });

        holder.et_dependant_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(activity, holder.datePickerDOB, mYear, mMonth, mDay);
                Calendar c = Calendar.getInstance();
                c.set(mYear, mMonth, mDay);
                // Caps the picker at today, so any chosen date is today or earlier and getAges
                // returns zero or a negative number.
                mDatePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
                mDatePicker.show();
            }
        });

      // Marital status options are fetched on every tap; the chosen description is stored in the
      // child's dependentFemaleOptionalType.
      holder.et_dependent_marital_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              materialStatus(holder.et_dependent_marital_status, position);
            }
       });

        // The click listener above reads holder.datePickerDOB only when tapped, so this
        // assignment, made later in the same bind, is the one that receives the date.
        holder.datePickerDOB = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String dayStr = "", monthStr = "";
                // Day and month are padded to two digits, so day 5 of zero-based month 2 gives
                // dayStr "05" and, after the increment below, monthStr "03".
                if (dayOfMonth < 10)
                    dayStr = "0" + dayOfMonth;
                else
                    dayStr = dayOfMonth + "";

                // The picker's month is zero-based, so it is raised by one for the stored and
                // displayed strings and lowered again for getAges.
                monthOfYear++;
                if (monthOfYear < 10)
                    monthStr = "0" + monthOfYear;
                else
                    monthStr = monthOfYear + "";
                // Calendar months are zero-based
                long age = getAges(year, monthOfYear - 1, dayOfMonth);

                // The gender chosen earlier selects the age rule; a child with no gender yet, or a
                // male child who is not marked as a student, falls to the last branch.
                if (dataList.get(position).getGenderDTO() != null && dataList.get(position).getGenderDTO().getGenderId() != null && dataList.get(position).getGenderDTO().getGenderId().equalsIgnoreCase("F")) {

                    // Female children need only be at least 91 days old, with no upper limit; the
                    // item gets yyyy-MM-dd and the field shows dd/MM/yyyy.
                    if (age<=-91) {
                        String sDate = year + "-" + monthStr + "-" + dayStr;

                        String formattedate = dayStr + "/" + monthStr + "/" + year;

                        holder.et_dependant_dob.setText(formattedate);
                        dataList.get(position).setDob(sDate);

                    } else {
                        supportFunction.showAlert("Dependent age must be greater then the ages of 91 days", "Error!");
                    }
                } else if (dataList.get(position).getStudentFlag() != null && dataList.get(position).getStudentFlag()) {

                    // Student children must be 91 to 9490 days old, and 9490 is 26 × 365; a date
                    // 9500 days back gives -9500, fails the lower bound and shows the alert.
                    if (age <= -91 && age >= -9490 ) {
                        String sDate = year + "-" + monthStr + "-" + dayStr;

                        String formattedate = dayStr + "/" + monthStr + "/" + year;

                        holder.et_dependant_dob.setText(formattedate);
                        dataList.get(position).setDob(sDate);

                    } else {
                        supportFunction.showAlert("The maximum age for Dependent male child is 26 years.", "Error!");
                    }
                } else {

                    // Otherwise the range is 91 to 6570 days, and 6570 is 18 × 365; a date 100
                    // days back gives -100 and is accepted.
                    if (age<=-91 && age>=-6570) {
                        String sDate = year + "-" + monthStr + "-" + dayStr;
                        String formattedate = dayStr + "/" + monthStr + "/" + year;

                        holder.et_dependant_dob.setText(formattedate);
                        dataList.get(position).setDob(sDate);

                    } else {
                        supportFunction.showAlert("Dependent age must be between the ages of 91 days to18 years", "Error!");
                    }
                }
            }
        };
        holder.et_daily_cash_value_depandant_children.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap refetches the daily cash list; this replaces al_dcb_dependent for every
                // row, not only this one.
                new GetDcbdependentValue(holder.et_daily_cash_value_depandant_children, position).execute();
            }
        });

        holder.rg_dependant_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = holder.rg_dependant_ped.findViewById(checkedId);
                // The answer is taken from the button's index within the group, so the first child
                // means yes and the second means no, whatever their ids are.
                int radioId = holder.rg_dependant_ped.indexOfChild(radioButton);
                // Yes stores "1" and shows a notice that needs OK to close, while no stores "0";
                // any other index leaves the stored value unchanged.
                switch (radioId) {
                    case 0:
                        dataList.get(position).setPreExistAilmentsYn("1");
                        builder.setMessage("These proposals are not allowed online, please contact OICL office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                        AlertDialog d = builder.create();
                        d.setTitle("Notification");
                        d.show();
                        break;
                    case 1:
                        dataList.get(position).setPreExistAilmentsYn("0");
                        break;
                }

            }
        });

        holder.btn_upload_dependent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The photo picker is delegated to the fragment added under the tag
                // "happycash_details"; if it is not found, the tap does nothing.
                HappycashpolicyFragment myFragmentDetails = (HappycashpolicyFragment) activity.getFragmentManager().findFragmentByTag("happycash_details");

                if (myFragmentDetails != null) {
                    myFragmentDetails.openGallery_dependent(holder.iv_depandant_photograph, "Do you wish to insure your dependent children?", position);
                }


            }
        });


    }

    // Days from now to the given date; negative for past dates.
    private Long getAges(int year, int monthOfYear, int dayOfMonth) {
        Calendar specifiedDate = Calendar.getInstance();
        Calendar currrentDate = Calendar.getInstance();
        specifiedDate.set(year, monthOfYear, dayOfMonth);
        long differenceInMillis = specifiedDate.getTimeInMillis() - currrentDate.getTimeInMillis();
        // Integer division truncates toward zero, so a date 90.6 days back gives -90 and still
        // fails the 91-day minimum above; only days is returned.
        long days = differenceInMillis/ (1000 * 60 * 60 * 24);
        long hours = differenceInMillis/ (60 * 60 * 1000);
        long minutes = differenceInMillis/ (60 * 1000);
        long seconds = differenceInMillis / 1000;
        return days;
    }

    /**
     * Implemented by the screen that owns the list, which performs the removal for the given
     * position.
     */
    public interface OnClickView {
        void removeChild(View v, int position);
    }

    /**
     * Marital status list adapter.
     */
    private class MaterialStatus extends ArrayAdapter<HappyCashMaritalstatus> {
        /**
         * my_al holds the options, editText is the row field to fill, and positions is the child's
         * index in dataList, kept apart from getView's option index.
         */
        ArrayList<HappyCashMaritalstatus> my_al;
        EditText editText;
        int positions;

        public MaterialStatus(EditText et_daily_cash_value_depandant_children, int position, Context baseContext, int list_cell, ArrayList<HappyCashMaritalstatus> happyCashMaritalstatuses) {
            super(baseContext, list_cell, happyCashMaritalstatuses);
            my_al = happyCashMaritalstatuses;
            editText = et_daily_cash_value_depandant_children;
            positions = position;


        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A recycled cell is reused, and its text and click listener are reset for the option
            // at this index.
            View row_view = convertView;

            if (row_view == null) {
                LayoutInflater inf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row_view = inf.inflate(R.layout.list_cell, null);

            }

            TextView tv_LCellItem = (TextView) row_view.findViewById(R.id.tv_item);
            tv_LCellItem.setText(my_al.get(position).getDescription());

            row_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The description, not an id, is both shown and stored, and then the shared
                    // dialog is closed.
                    editText.setText(my_al.get(position).getDescription());
                    dataList.get(positions).setDependentFemaleOptionalType(my_al.get(position).getDescription());
                    dialog.cancel();
                }
            });


            return row_view;
        }
    }

    /**
     * Runs on a background thread, then on the UI thread shows a gender picker; the chosen gender
     * decides whether the row shows the marital status field or the student checkbox.
     */
    private class GetGenderList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        int status_flag = 0;
        EditText et_gender;
        int position;
        EditText et_dependent_marital_status;
        CheckBox cb_dependent_status;

        GetGenderList(CheckBox cb_dependent_status, EditText et_dependent_marital_status, EditText et_dependent_gender, int position) {
            this.et_gender = et_dependent_gender;
            this.et_dependent_marital_status = et_dependent_marital_status;
            this.cb_dependent_status = cb_dependent_status;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            // The spinner cannot be dismissed by an outside touch and stays until onPostExecute
            // runs.
            progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {


            // serverResponse stays null when there is no connection or the request throws
            // IOException; onPostExecute tells the two apart by status_flag.
            if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                // serverResponse stays null when offline or when the request throws, and only the
                // offline case sets status_flag to 1.
                String url_Link = ServerLinks.baseUrl + ServerLinks.getGenderList;
                HashMap<String, String> requestDataPOST = new HashMap<String, String>();
                requestDataPOST.put(StaticVariables.LINK, url_Link);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(requestDataPOST, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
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
                    // A new list replaces the old one; if parsing fails partway, the entries read
                    // before the bad one remain and are still offered.
                    al_gender_list = new ArrayList<>();
                    JSONArray jArray = new JSONArray(result);

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObj = jArray.getJSONObject(i);
                        SuperTopupData super_obj = new SuperTopupData("");
                        super_obj.genderid = jObj.getString("genderId");
                        super_obj.genderdescription = jObj.getString("description");
                        al_gender_list.add(super_obj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // An empty array or unparsable JSON shows the no-record alert instead of the
                // picker.
                if (al_gender_list.size() > 0) {
                    ListSuperTopupDialogGender gender_dialog = new ListSuperTopupDialogGender(
                            new ItemgenderListener() {

                                @Override
                                public void ongenderchild(String genderId, String desc) {
                                    et_gender.setText(desc);
                                    GenderDTO gender = new GenderDTO();
                                    gender.setDescription(et_gender.getText().toString().trim());
                                    // Only a description equal to "Male", ignoring case, maps to
                                    // id "M"; every other choice maps to "F".
                                    if (et_gender.getText().toString().trim().equalsIgnoreCase("Male")) {
                                        gender.setGenderId("M");
                                        et_dependent_marital_status.setVisibility(View.GONE);
                                        cb_dependent_status.setVisibility(View.VISIBLE);

                                        // The listener reads the checkbox tag rather than this
                                        // task's position, so it writes the student flag to
                                        // whichever child the row is bound to when it is clicked.
                                        cb_dependent_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                dataList.get((Integer) buttonView.getTag()).setStudentFlag(isChecked);
                                            }
                                        });
                                    } else {
                                        gender.setGenderId("F");
                                        et_dependent_marital_status.setVisibility(View.VISIBLE);
                                        cb_dependent_status.setVisibility(View.GONE);

                                    }
                                    gender.setErrorCode(null);
                                    // The new gender fully replaces any earlier one; the birth
                                    // date already stored is not checked again against the new
                                    // gender's rule.
                                    dataList.get(position).setGenderDTO(gender);
                                    et_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                                }
                            });
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_gender_list);
                    args.putString("type", "description_gender_depandant_child");
                    gender_dialog.setArguments(args);
                    gender_dialog.show(activity.getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();

                // A null result with status_flag 1 means no connection; otherwise the request
                // failed or threw, and a generic server error is shown.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);

                    alertbox.setTitle(R.string.error);
                    alertbox.setMessage(R.string.server_error_message);
                    alertbox.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    alertbox.create();
                    alertbox.show();
                }
            }


        }
    }

    /**
     * Same flow as GetGenderList, but it fills the shared daily cash list and shows the options in
     * a plain ListView dialog.
     */
    private class GetDcbdependentValue extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        int status_flag = 0;
        EditText et_daily_cash_value_depandant_children;
        int position;

        GetDcbdependentValue(EditText et_daily_cash_value_depandant_children, int position) {
            this.et_daily_cash_value_depandant_children = et_daily_cash_value_depandant_children;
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
        protected String doInBackground(Void... arg0) {


            if (SupportFunctions.isInternetConnectionAvailable(activity)) {
                String url_Link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> requestDataPOST = new HashMap<String, String>();
                requestDataPOST.put(StaticVariables.LINK, url_Link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(requestDataPOST, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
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
                    // Reassigning the field means later binds match ids against this latest list.
                    al_dcb_dependent = new ArrayList<>();
                    JSONArray jArray = new JSONArray(result);

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObj = jArray.getJSONObject(i);
                        DCBValue super_obj = new DCBValue();
                        super_obj.setId(jObj.getString("id"));
                        super_obj.setDescription(jObj.getString("description"));
                        al_dcb_dependent.add(super_obj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // With at least one option, a new Dialog goes into the shared field so MyAdapter's
                // row click can close it.
                if (al_dcb_dependent.size() > 0) {
                    dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.list_dialog);
                    ListView lv = (ListView) dialog.findViewById(R.id.lv_list);
                    // The row field and the child's position are handed on so the chosen option
                    // reaches the right item.
                    MyAdapter my_adapter = new MyAdapter(et_daily_cash_value_depandant_children, position, activity.getBaseContext(), R.layout.list_cell, al_dcb_dependent);
                    lv.setAdapter(my_adapter);
                    my_adapter.notifyDataSetChanged();
                    dialog.show();
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();

                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(activity, activity.getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);

                    alertbox.setTitle(R.string.error);
                    alertbox.setMessage(R.string.server_error_message);
                    alertbox.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    alertbox.create();
                    alertbox.show();
                }
            }


        }
    }

    /**
     * Daily cash value list adapter.
     */
    private class MyAdapter extends ArrayAdapter<DCBValue> {
        /**
         * my_al holds the options, editText is the row field, and positions is the child's index
         * in dataList, not the option index.
         */
        ArrayList<DCBValue> my_al;
        EditText editText;
        int positions;

        public MyAdapter(EditText et_daily_cash_value_depandant_children, int position, Context baseContext, int list_cell, ArrayList<DCBValue> al_dcb_dependent) {
            super(baseContext, list_cell, al_dcb_dependent);
            my_al = al_dcb_dependent;
            this.editText = et_daily_cash_value_depandant_children;
            positions = position;

        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View row_view = convertView;

            // A recycled cell is reused and gets fresh text and a fresh listener for this option.
            if (row_view == null) {
                LayoutInflater inf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row_view = inf.inflate(R.layout.list_cell, null);

            }

            TextView tv_LCellItem = (TextView) row_view.findViewById(R.id.tv_item);
            tv_LCellItem.setText(my_al.get(position).getDescription());

            row_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    editText.setText(my_al.get(position).getDescription());
                    // The field shows the description but the item stores the option's id, which
                    // onBindViewHolder maps back to text.
                    dataList.get(positions).setHappyCashDcbValue(my_al.get(position).getId());
                    dialog.cancel();
                }
            });


            return row_view;
        }
    }

    /**
     * Fetches marital status options with Retrofit and shows them in a list dialog; the spinner is
     * dismissed in every callback before anything else.
     */
    private void materialStatus(final EditText et_dependent_marital_status, final int position) {
        final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
        restInterface.happyCashMaritalstatus(preference.getAuthorization())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        progressDialog.dismiss();
                        // A non-null body is only given by a successful response, so error codes
                        // fall through to the checks below.
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            Type listType = new TypeToken<List<HappyCashMaritalstatus>>() {
                            }.getType();
                            try {
                                // Reading the body can throw IOException, in which case no dialog
                                // appears.
                                ArrayList<HappyCashMaritalstatus> happyCashMaritalstatusArrayList = gson.fromJson(response.body().string(), listType);
                                dialog = new Dialog(activity);
                                dialog.setContentView(R.layout.list_dialog);
                                ListView lv = (ListView) dialog.findViewById(R.id.lv_list);
                                MaterialStatus my_adapter = new MaterialStatus(et_dependent_marital_status, position, activity.getBaseContext(), R.layout.list_cell, happyCashMaritalstatusArrayList);
                                lv.setAdapter(my_adapter);
                                my_adapter.notifyDataSetChanged();
                                dialog.show();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpsURLConnection.HTTP_FORBIDDEN) {
                            EventBus.getDefault().post(new EventLogout(true));
                        } else {
                            AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
                            alertbox.setTitle(R.string.error);
                            alertbox.setMessage(R.string.no_response_try_again);
                            alertbox.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {

                                }
                            });
                            alertbox.create();
                            alertbox.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();
                        // Network failures and other thrown errors end here with a retry message.
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Follows the caller's list size, so items added or removed there show once the caller
        // notifies the adapter.
        return dataList.size();
    }

    /**
     * Holds the row views plus the current date listener and name watcher, which onBindViewHolder
     * swaps on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        DatePickerDialog.OnDateSetListener datePickerDOB;
        /**
         * Kept so the next bind can remove it before setting new text.
         */
        TextWatcher nameWatcher;
        private Button btn_remove_child;
        private EditText et_depandant_name, et_dependent_gender, et_dependant_dob,
                et_daily_cash_value_depandant_children;
        private RadioGroup rg_dependant_ped;
        private Button btn_upload_dependent;
        private ImageView iv_depandant_photograph;
        private EditText et_dependent_marital_status;
        private CheckBox cb_dependent_status;

        ViewHolder(View itemView) {
            super(itemView);
            btn_remove_child = (Button) itemView.findViewById(R.id.btn_remove_child);
            et_depandant_name = (EditText) itemView.findViewById(R.id.et_depandant_name);
            et_dependent_gender = (EditText) itemView.findViewById(R.id.et_dependent_gender);
            et_dependant_dob = (EditText) itemView.findViewById(R.id.et_dependant_dob);
            et_daily_cash_value_depandant_children = (EditText) itemView.findViewById(R.id.et_daily_cash_value_depandant_children);
            rg_dependant_ped = (RadioGroup) itemView.findViewById(R.id.rg_dependant_ped);
            btn_upload_dependent = (Button) itemView.findViewById(R.id.btn_upload_dependent);
            iv_depandant_photograph = (ImageView) itemView.findViewById(R.id.iv_depandant_photograph);
            et_dependent_marital_status = (EditText) itemView.findViewById(R.id.et_dependent_marital_status);
            cb_dependent_status = (CheckBox) itemView.findViewById(R.id.cb_dependent_status);
        }
    }

    /**
     * Shows a titled alert whose OK button only closes it; used for empty lists and failed
     * requests.
     */
    private void callAlertDialog(String msg) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
        alertbox.setTitle(R.string.alert);
        alertbox.setMessage(msg);
        alertbox.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        alertbox.create();
        alertbox.show();
    }
}

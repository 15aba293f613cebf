/*
 * Lets an investigator pick a from-date and a to-date, then loads the fees paid in that range and
 * lists them. Clicking tv_details runs isValid, then getAllData, which reformats both dates and
 * calls getViewFeesDetails with the user id from preference. That method shows a blocking loader
 * and sends the request through restInterface asynchronously. The callback parses the JSON body
 * into ViewFeesDTO records, sets the total label and binds a new
 * ViewFees_Investigator_ListAdapter. AndroidInjection in onCreate sets preference and
 * restInterface, and no request can run before that.
 */
package com.rensalia.Investigator.view_fees;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewFees_Investigator_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * tv_details acts as the search button; txt_total_amount holds the fee label that
     * getViewFeesDetails fills in.
     */
    TextView tv_details, txt_total_amount;
    EditText et_issue_from_date, et_issue_to_date;
    private DatabaseAccess databaseAccess;
    private SupportFunctions supportFunction;
    private ProgressDialog progressDialog;
    private Dialog dialog;
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Set by AndroidInjection in onCreate; supplies the authorization value and the user id sent
     * with each request.
     */
    @Inject
    Preference preference;
    /**
     * Set together with preference by injection; used only to build the fees request.
     */
    @Inject
    RestInterface restInterface;
    /**
     * Each successful response replaces this list rather than adding to it, and the adapter is
     * built over whatever list it holds at that moment.
     */
    private ArrayList< ViewFeesDTO> viewFeesDTODTOArrayList = new ArrayList< ViewFeesDTO>();
    RecyclerView recyclerView_viewfees_list;

    LinearLayout ll_logout_investigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_fees_investigator);
        // Injection runs after setContentView but before any click can fire, so preference and
        // restInterface are set before getAllData can use them.
        AndroidInjection.inject(this);
        initView();
    }

    private void initView() {
        getSupportActionBar().hide();
        databaseAccess = DatabaseAccess.getInstance(this);
        supportFunction = new SupportFunctions(this);
        et_issue_from_date = findViewById(R.id.et_issue_from_date);
        et_issue_to_date = findViewById(R.id.et_issue_to_date);
        tv_details = findViewById(R.id.tv_details);
        txt_total_amount = findViewById(R.id.txt_total_amount);
        recyclerView_viewfees_list = (RecyclerView) findViewById(R.id.recyclerView_viewfees_list);
        ll_logout_investigator = findViewById(R.id.ll_logout_investigator);
        // The logout row in this layout is kept invisible on this screen, but it still takes up
        // its space.
        ll_logout_investigator.setVisibility(View.INVISIBLE);
        et_issue_from_date.setOnClickListener(this);
        et_issue_to_date.setOnClickListener(this);
        tv_details.setOnClickListener(this);
    }

    /*get investigator details*/
    private void getViewFeesDetails(String fromDate, String toDate, String intimation) {
        // The loader is non-cancelable and blocks the screen until onResponse or onFailure calls
        // hideLoader.
        showLoader();
        Call<ResponseBody> getViewFeesList = restInterface.getInvestigatorDetails(preference.getAuthorization(),fromDate, toDate, intimation);
        getViewFeesList.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit leaves body null for non-2xx replies, so this branch handles only
                // successful responses. A 401 or 403 instead posts a logout event, and any other
                // reply shows the generic error dialog.
                if (response.body() != null) {
                    Type listType = new TypeToken<List< ViewFeesDTO>>() {
                    }.getType();
                    try {
                        // string() reads the whole body in one go. An IOException while reading is
                        // only logged, which leaves the previous rows and label in place.
                        viewFeesDTODTOArrayList = gson.fromJson(response.body().string(), listType);
                        if (!viewFeesDTODTOArrayList.isEmpty()) {
                            // The total label shows the first record's feesPaid, not a sum over
                            // the list; an empty list clears the label.
                            txt_total_amount.setText("Total Fees Paid INR "+viewFeesDTODTOArrayList.get(0).getFeesPaid());
                        } else {
                            txt_total_amount.setText("");
                        }
                        try {
                            // A new adapter and layout manager are created on every response,
                            // replacing whatever rows an earlier search showed.
                            ViewFees_Investigator_ListAdapter viewFees_investigator_listAdapter = new ViewFees_Investigator_ListAdapter(viewFeesDTODTOArrayList);
                            recyclerView_viewfees_list.setHasFixedSize(true);
                            LinearLayoutManager llmAlerts = new LinearLayoutManager(ViewFees_Investigator_Activity.this);
                            recyclerView_viewfees_list.setLayoutManager(llmAlerts);
                            recyclerView_viewfees_list.setAdapter(viewFees_investigator_listAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // Posts to the default EventBus; whatever subscribes to EventLogout reacts to
                    // it.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure removes the loader and shows the generic error.
                hideLoader();
                showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    private void showLoader() {
        // Each call creates a new dialog and overwrites the field, so hideLoader only dismisses
        // the most recent one.
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The null and isShowing checks let onDestroy call this even when no request was made or
        // the loader is already gone.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loader that is still showing so its window does not outlive the activity
        // when it is destroyed mid-request.
        hideLoader();
        super.onDestroy();
    }

    private void showError(String errorCode) {
        databaseAccess.open();
        String errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage, "Error !");
    }

    private void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        // The OK button has an empty listener, so clicking it just closes the dialog.
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.create();
        builder.show();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.et_issue_from_date:
                // The from-date field is handed to DateOfBirthPickerRange, and the callback here
                // ignores the chosen date.
                new DateOfBirthPickerRange(ViewFees_Investigator_Activity.this, et_issue_from_date, "back", 1, 80, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.et_issue_to_date:
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(ViewFees_Investigator_Activity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Zero-pads day and month so the text matches the dd/MM/yyyy
                                // pattern that dateFormat parses. For example, dayOfMonth 5 with
                                // monthOfYear 2 (zero-based, so March) gives "05/03/" followed by
                                // the year.
                                String day1="";
                                String month1="";
                                if(dayOfMonth<10){
                                    day1="0"+dayOfMonth;
                                }else{
                                    day1=""+dayOfMonth;
                                }
                                if((monthOfYear+1)<10){
                                    month1="0"+(monthOfYear+1);
                                }else{
                                    month1=""+(monthOfYear+1);
                                }
                                String date = day1 + "/" + (month1) + "/" + year;
                                et_issue_to_date.setText(date);
                            }
                        }, year, month, day);

                // With the minimum set to now, the to-date picker allows today and later dates and
                // blocks earlier ones.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;

            case R.id.tv_details:
                // The request only goes out when both date fields hold text; their order is not
                // compared.
                if (isValid())

                    getAllData();
                break;

        }

    }


    private boolean isValid() {
        // Fields are checked in order, and the first empty one shows its alert and ends the check.
        if (et_issue_from_date.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Issue From Date", "Error");
            return false;
        }
        if (et_issue_to_date.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Issue To Date", "Error");
            return false;
        }
        return true;
    }

    private void getAllData() {
        // Both dates are converted from the shown dd/MM/yyyy form to dd-MM-yyyy, and the user id
        // is sent as the third (intimation) argument.
        getViewFeesDetails(dateFormat(et_issue_from_date.getText().toString().trim())
                , dateFormat(et_issue_to_date.getText().toString().trim())
                , preference.getUserId());
    }

    /**
     * Converts dd/MM/yyyy text to dd-MM-yyyy, so "05/03/" plus a year becomes "05-03-" plus that
     * year. Text that fails to parse is logged and null is returned.
     */
    public String dateFormat(String text) {
        String newDate = null;
        SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        SimpleDateFormat spf_new = new SimpleDateFormat("dd-MM-yyyy");
        try {
            date = spf.parse(text);
            newDate = spf_new.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("DatePrint>>>" + newDate);
        return newDate;
    }
}

/*
 * Lets an employee look up an investigator by code, shows the returned profile in editable fields
 * and two lists of pending tasks and audit trail entries, and sends edited mobile and email back.
 * A fetch click with a non-empty code enqueues the details lookup and the pending-task lookup
 * together. The details callback fills the fields, records which code they belong to, and then
 * requests the trail using the mobile and email it just filled. An update click is refused unless
 * the entered code matches that recorded code, because the update reuses the address line kept in
 * the last parsed details object. Each Retrofit callback turns a missing body with status 401 or
 * 403 into a logout event, and any other failure into a generic error dialog.
 */
package com.rensalia.Employee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.Investigator.edit_profile.EditProfileResponse_DTO;
import com.rensalia.Investigator.edit_profile.InvestigatorEditDetails_DTO;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchInvestigatorActivity extends AppCompatActivity implements View.OnClickListener {
    EditText et_Name, etMobileno, etEmail, etBankName, etBank_account_no, etPAN_number, etExpiryDate;
    EditText etBank_branch, etTelephone, etSearch_investigator, et_investigator_code;
    RecyclerView recyclerView_investigator_list, recyclerView_investigator_trail_list;
    Button btn_fetch, btn_clear;
    TextView tv_update;

    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    private Gson gson;
    private Dialog dialog;
    private DatabaseAccess databaseAccess;
    private ProgressDialog progressDialog;
    private SupportFunctions supportFunction;
    /**
     * Holds the last parsed details response. The update click reads its address line, so it must
     * come from the most recent successful fetch.
     */
    private InvestigatorEditDetails_DTO investigatorEditDetails_dto;
    /**
     * Both lists are replaced as a whole by each list response and passed to a new adapter, not
     * updated in place.
     */
    private ArrayList<Investigator_PendingTask_DTO> investigator_pendingTask_dtoArrayList;
    private ArrayList<Investigator_Trail_DTO> investigator_trail_dtoArrayList;
    private EditProfileResponse_DTO editProfileResponse_dto;
    /**
     * Stays null until a details response is parsed. Because any entered string compared with null
     * is unequal, update clicks are refused until then.
     */
    private String fetchedInvestigatorCode;

    /**
     * Starting with empty objects means no object field is null before the first response.
     */
    public SearchInvestigatorActivity() {
        this.gson = new GsonBuilder().serializeNulls().create();
        this.investigatorEditDetails_dto = new InvestigatorEditDetails_DTO();
        this.investigator_pendingTask_dtoArrayList = new ArrayList<>();
        this.investigator_trail_dtoArrayList = new ArrayList<>();
        this.editProfileResponse_dto = new EditProfileResponse_DTO();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_investigator);
        // Injection runs before initView registers the click listeners, so restInterface and
        // preference are set before any handler can use them.
        AndroidInjection.inject(this);
        initView();
    }

    private void initView() {
        getSupportActionBar().hide();
        this.databaseAccess = DatabaseAccess.getInstance(this);
        this.supportFunction = new SupportFunctions(this);
        et_investigator_code=(EditText)findViewById(R.id.et_investigator_code);
        et_Name = (EditText) findViewById(R.id.et_Name);
        etMobileno = (EditText) findViewById(R.id.etMobileno);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etBankName = (EditText) findViewById(R.id.etBankName);
        etBank_account_no = (EditText) findViewById(R.id.etBank_account_no);
        etSearch_investigator = (EditText) findViewById(R.id.etSearch_investigator);
        etTelephone = (EditText) findViewById(R.id.etTelephone);
        etPAN_number = (EditText) findViewById(R.id.etPAN_number);
        etBank_branch = (EditText) findViewById(R.id.etBank_branch);
        etExpiryDate = (EditText) findViewById(R.id.etExpiryDate);

        btn_fetch = (Button) findViewById(R.id.btn_fetch);
        btn_clear = (Button) findViewById(R.id.btn_clear);

        recyclerView_investigator_list = (RecyclerView) findViewById(R.id.recyclerView_investigator_list);
        recyclerView_investigator_trail_list = (RecyclerView) findViewById(R.id.recyclerView_investigator_trail_list);

        tv_update=(TextView)findViewById(R.id.tv_update);

        btn_fetch.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        tv_update.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only three views use this listener: the fetch button, the clear button and the update
        // text.
        switch (v.getId()) {
            case R.id.btn_fetch:
                recyclerView_investigator_list.setVisibility(View.VISIBLE);
                recyclerView_investigator_trail_list.setVisibility(View.VISIBLE);
                // Lookups are sent only for a non-empty code. The trail is requested once the
                // details response has filled mobile and email.
                if(isValid()){
                    getSearchedInvestigatorCodeDetails();
                    // Enqueued right after the details call without waiting for it. The two
                    // responses may arrive in either order, and this list needs only the code.
                    getAllPendingTask();
                }
                recyclerView_investigator_list.setVisibility(View.VISIBLE);
                recyclerView_investigator_trail_list.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_clear:
                clearAllData();
                break;

            case R.id.tv_update:
                recyclerView_investigator_list.setVisibility(View.VISIBLE);
                recyclerView_investigator_trail_list.setVisibility(View.VISIBLE);
                // The address line is not on screen. It comes from the last fetched details, so
                // the update is sent only when those details belong to the entered code.
                if (!et_investigator_code.getText().toString().trim().equals(fetchedInvestigatorCode)) {
                    this.supportFunction.showAlert("Please Fetch Investigator Details", "Error");
                    break;
                }
                // Mobile and email come from the possibly edited fields, the code from the input,
                // and the address line from the stored details of the same code.
                getUpdatedDetails(etMobileno.getText().toString().trim(),etEmail.getText().toString().trim(),et_investigator_code.getText().toString().trim(),investigatorEditDetails_dto.getAddressLine());
                recyclerView_investigator_list.setVisibility(View.VISIBLE);
                recyclerView_investigator_trail_list.setVisibility(View.VISIBLE);
                // Enqueued straight after the update without waiting for its reply, using the
                // mobile and email as they stand in the fields.
                getAllTrailTask(etMobileno.getText().toString().trim(),etEmail.getText().toString().trim(),et_investigator_code.getText().toString().trim());
                break;
        }
    }

    /**
     * Empties every text field and hides both lists. The adapters, the last parsed details and
     * fetchedInvestigatorCode keep their values.
     */
    private void clearAllData() {
        et_investigator_code.setText("");
        et_Name.setText("");
        etMobileno.setText("");
        etEmail.setText("");
        etBankName.setText("");
        etBank_account_no.setText("");
        etPAN_number.setText("");
        etExpiryDate.setText("");
        etBank_branch.setText("");
        etTelephone.setText("");
        etSearch_investigator.setText("");
        recyclerView_investigator_list.setVisibility(View.GONE);
        recyclerView_investigator_trail_list.setVisibility(View.GONE);
    }

    private void getAllPendingTask() {
        // The pending-task list is keyed only by investigator code.
        this.restInterface.getpendingTaskList(et_investigator_code.getText().toString().trim()).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                SearchInvestigatorActivity.this.hideLoader();
                // Retrofit leaves the body null for non-2xx replies, so the status checks below
                // handle server errors.
                if (response.body() != null) {
                    // The anonymous TypeToken subclass keeps the generic element type that erasure
                    // would otherwise lose, so Gson builds a list of task objects.
                    Type listType = new TypeToken<List<Investigator_PendingTask_DTO>>() {
                    }.getType();
                    try {
                        investigator_pendingTask_dtoArrayList = gson.fromJson(response.body().string(), listType);
                        try {
                            // A new adapter is built and attached on every response, so a second
                            // fetch fully replaces the shown rows.
                            PendingTask_Investigator_ListAdapter adapter = new PendingTask_Investigator_ListAdapter(investigator_pendingTask_dtoArrayList);
                            SearchInvestigatorActivity.this.recyclerView_investigator_list.setHasFixedSize(true);
                            recyclerView_investigator_list.setLayoutManager(new LinearLayoutManager(SearchInvestigatorActivity.this));
                            recyclerView_investigator_list.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    return;
                }
                // 401 and 403 mean the session is no longer valid
                if (response.code() != 401 && response.code() != 403) {
                    showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                } else {
                    EventBus.getDefault().post(new EventLogout(true));
                }
            }

            // Network failures hide the loader and show the generic error.
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    /**
     * Requests the audit trail for one investigator, keyed by mobile, email and code together, and
     * shows it in the second list. It is called both after a details fetch and after an update
     * click.
     */
    private void getAllTrailTask(String Mob, String email, String Invcode) {
        this.restInterface.getInvestigatorAuditDetails(Mob, email, Invcode).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                SearchInvestigatorActivity.this.hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<Investigator_Trail_DTO>>() {
                    }.getType();
                    try {
                        investigator_trail_dtoArrayList = gson.fromJson(response.body().string(), listType);
                        try {
                            Investigator_Trail_ListAdapter adapter = new Investigator_Trail_ListAdapter(investigator_trail_dtoArrayList);
                            SearchInvestigatorActivity.this.recyclerView_investigator_trail_list.setHasFixedSize(true);
                            SearchInvestigatorActivity.this.recyclerView_investigator_trail_list.setLayoutManager(new LinearLayoutManager(SearchInvestigatorActivity.this));
                            SearchInvestigatorActivity.this.recyclerView_investigator_trail_list.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    return;
                }
                // Same rule as the pending list. For example, 403 posts a logout event, while 404
                // or 500 shows the retry dialog.
                if (response.code() != 401 && response.code() != 403) {
                    showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                } else {
                    EventBus.getDefault().post(new EventLogout(true));
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    /**
     * Sends the edited contact details and reports the outcome. Only the parsed error code decides
     * success, not the HTTP status.
     */
    private void getUpdatedDetails(String Mob, String email, String Invcode, String addressLine) {
        this.restInterface.getInvestigatorupdateDetails(Mob, email, Invcode, addressLine).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                SearchInvestigatorActivity.this.hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<EditProfileResponse_DTO>() {
                    }.getType();
                    try {
                        editProfileResponse_dto = gson.fromJson(response.body().string(), listType);
                        // The comparison ignores case. For example, "201" shows the server's
                        // message as a toast, while "200" or "500" shows the generic error dialog.
                        if (editProfileResponse_dto.getErrorCode().equalsIgnoreCase("201")) {
                            Toast.makeText(SearchInvestigatorActivity.this, "" + editProfileResponse_dto.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                        }
                    } catch (IOException e) {
                        // Unlike the list callbacks, a failed body read here also tells the user
                        // through the error dialog.
                        e.printStackTrace();
                        showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                    }
                    return;
                }
                if (response.code() != 401 && response.code() != 403) {
                    showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                } else {
                    EventBus.getDefault().post(new EventLogout(true));
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    private void getSearchedInvestigatorCodeDetails() {

        // The code is captured when the request is sent, so fetchedInvestigatorCode records the
        // code the response belongs to even if the field is edited while waiting.
        final String investigatorCode = et_investigator_code.getText().toString().trim();
        this.restInterface.getInvestigatorEditDetails(this.preference.getAuthorization(), investigatorCode).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                SearchInvestigatorActivity.this.hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<InvestigatorEditDetails_DTO>() {
                    }.getType();
                    try {
                        investigatorEditDetails_dto = gson.fromJson(response.body().string(), listType);
                        // The name field shows the first name and last name joined by a single
                        // space.
                        et_Name.setText(investigatorEditDetails_dto.getFirstName()+" "+ investigatorEditDetails_dto.getLastName());
                        etMobileno.setText(investigatorEditDetails_dto.getMobile());
                        etEmail.setText(investigatorEditDetails_dto.getEmail());
                        etBankName.setText(investigatorEditDetails_dto.getBankName());
                        etBank_account_no.setText(investigatorEditDetails_dto.getBankAccNo());
                        // PAN, expiry date and telephone are always blanked, so values from an
                        // earlier investigator never remain.
                        etPAN_number.setText("");
                        etExpiryDate.setText("");
                        etBank_branch.setText(investigatorEditDetails_dto.getBranch());
                        etTelephone.setText("");
                        etSearch_investigator.setText(et_investigator_code.getText().toString().trim());
                        // From here on, update clicks are allowed while the entered code equals
                        // this one.
                        fetchedInvestigatorCode = investigatorCode;
                        // The trail needs the mobile and email, so it can only be requested after
                        // this response has filled them.
                        getAllTrailTask(etMobileno.getText().toString().trim(), etEmail.getText().toString().trim(), investigatorCode);
                    } catch (IOException e) {
                        // On a read failure the fields, the stored details and the recorded code
                        // all keep their earlier values, and no trail is requested.
                        e.printStackTrace();
                    }
                    return;
                }
                if (response.code() != 401 && response.code() != 403) {
                    showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                } else {
                    EventBus.getDefault().post(new EventLogout(true));
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
            }
        });
    }
    /**
     * Builds a new spinner dialog on each call that the user cannot cancel. hideLoader can only
     * dismiss the most recent one, held in progressDialog.
     */
    private void showLoader() {
        this.progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setMessage("");
        this.progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        this.progressDialog.show();
    }

    /**
     * Does nothing if the loader was never created or is already closed. dismiss() removes the
     * dialog and its window.
     */
    private void hideLoader() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
    /**
     * Looks up a message text for a server error code in the local database, opening and closing
     * it around the single query, and shows it in an alert.
     */
    private void showError(String errorCode) {
        this.databaseAccess.open();
        String errorMessage = this.databaseAccess.getErrorMessage1(errorCode);
        this.databaseAccess.close();
        this.supportFunction.showAlert(errorMessage, "Error !");
    }

    /**
     * Shows a simple alert with one OK button. The empty listener relies on the default behaviour
     * that a dialog button closes the dialog.
     */
    private void showDialog(String title, String body) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(body).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }
    /**
     * Only checks that the trimmed code is not empty. For example, "   " shows the alert and
     * returns false, so no request is sent.
     */
    private boolean isValid() {
        if (this.et_investigator_code.getText().toString().trim().isEmpty()) {
            this.supportFunction.showAlert("Please Enter Investigator Code", "Error");
            return false;
        }


        return true;
    }
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, EmployeeDashboard.class));
        finish();
    }
}

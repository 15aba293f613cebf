/*
 * Shows and edits an investigator's profile. onCreate injects the REST client and preferences,
 * binds the form views, then fetches the profile and fills the fields from the parsed JSON.
 * Tapping update sends the trimmed mobile, email and address with the stored user id, and a
 * success reply restarts the screen. Both requests show one shared progress dialog and treat 401
 * and 403 as a logout event.
 */
package com.rensalia.Investigator.edit_profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Edit_Profile_Investigator_Activity extends AppCompatActivity implements View.OnClickListener {
    EditText et_Name,etMobileno,etEmail,etBankName,etBank_account_no,etPAN_number,etExpiryDate,etBank_branch;
    EditText et_address,etState,etCity,etPinCode;
    TextView tv_clear,tv_update;
    LinearLayout ll_logout_investigator;
    /**
     * Used only by showError, which opens the database around a single lookup and closes it again.
     */
    private DatabaseAccess databaseAccess;
    private SupportFunctions supportFunction;
    private Dialog dialog;
    private ProgressDialog progressDialog;
    /**
     * Package-private so the injector in this package can assign it; it is null until
     * AndroidInjection.inject runs.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    /**
     * serializeNulls affects only output, and this class uses gson only to parse responses.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Starts as an empty object so the field is non-null before the first response replaces it.
     */
    private InvestigatorEditDetails_DTO investigatorEditDetails_dto = new InvestigatorEditDetails_DTO();
    private EditProfileResponse_DTO editProfileResponse_dto = new EditProfileResponse_DTO();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_investigator);
        // Injection must come before getViewFeesDetails, which reads restInterface and preference
        // straight away.
        AndroidInjection.inject(this);
        initView();
        getViewFeesDetails();
    }

    private void initView() {
        getSupportActionBar().hide();
        databaseAccess = DatabaseAccess.getInstance(this);
        supportFunction = new SupportFunctions(this);
        et_Name = (EditText)findViewById(R.id.et_Name);
        etMobileno = (EditText)findViewById(R.id.etMobileno);
        etEmail = (EditText)findViewById(R.id.etEmail);
        etBankName = (EditText)findViewById(R.id.etBankName);
        etBank_account_no = (EditText)findViewById(R.id.etBank_account_no);
        etPAN_number = (EditText)findViewById(R.id.etPAN_number);
        etExpiryDate = (EditText)findViewById(R.id.etExpiryDate);
        etBank_branch = (EditText)findViewById(R.id.etBank_branch);
        et_address = (EditText)findViewById(R.id.et_address);
        etState = (EditText)findViewById(R.id.etState);
        etCity = (EditText)findViewById(R.id.etCity);
        etPinCode = (EditText)findViewById(R.id.etPinCode);
        tv_clear = (TextView)findViewById(R.id.tv_clear);
        tv_update = (TextView)findViewById(R.id.tv_update);
        ll_logout_investigator = (LinearLayout)findViewById(R.id.ll_logout_investigator);
        // INVISIBLE hides the logout row but keeps its space in the layout, unlike GONE.
        ll_logout_investigator.setVisibility(View.INVISIBLE);

        // Only the update label gets this listener, so onClick handles just that id.
        tv_update.setOnClickListener(this);
    }

    /**
     * Loads the profile using the stored authorization and user id. Other outcomes: 401/403 posts
     * a logout event, another error shows a retry dialog, and a network failure closes the loader
     * and shows the same dialog.
     */
    private void getViewFeesDetails() {
        showLoader();
        restInterface.getInvestigatorEditDetails(
                preference.getAuthorization(),
                preference.getUserId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a body only for successful codes, so the 401/403 branch is
                // reached only when that body is null.
                if (response.body() != null) {
                    Type type = new TypeToken<InvestigatorEditDetails_DTO>() {
                    }.getType();
                    try {
                       // string() reads the whole stream once and can throw IOException, which the
                       // catch below handles.
                       investigatorEditDetails_dto = gson.fromJson(response.body().string(), type);
                       // Joins the name parts with one space; for example "A" and "B" become "A
                       // B", and a null part appears as the text null.
                       et_Name.setText(investigatorEditDetails_dto.getFirstName()+" "+investigatorEditDetails_dto.getLastName());
                       etMobileno.setText(investigatorEditDetails_dto.getMobile());
                       etEmail.setText(investigatorEditDetails_dto.getEmail());
                       etBankName.setText(investigatorEditDetails_dto.getBankName());
                       etBank_account_no.setText(investigatorEditDetails_dto.getBankAccNo());
                       // PAN and expiry are always blanked, whatever the response holds.
                       etPAN_number.setText("");
                       etExpiryDate.setText("");
                       etBank_branch.setText(investigatorEditDetails_dto.getBranch());
                       et_address.setText(investigatorEditDetails_dto.getAddressLine());
                       etState.setText(investigatorEditDetails_dto.getState());
                       etCity.setText(investigatorEditDetails_dto.getCity());
                       etPinCode.setText(investigatorEditDetails_dto.getPincode());
                    } catch (IOException e) {
                        // On a read failure the fields keep their previous text and no dialog is
                        // shown.
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                hideLoader();
                showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    private void showLoader() {
        // Each call builds a fresh dialog, since hideLoader dismisses the previous one.
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        // Neither the back key nor a touch outside can close it, so only hideLoader removes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The null and showing checks turn a call with no open loader into a no-op, for example
        // from onDestroy after a response has arrived.
        if (progressDialog != null && progressDialog.isShowing()) {
            // dismiss() removes the dialog and its window, and the next showLoader() builds a new one.
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loader still open when the activity ends mid-request, so its window does not
        // outlive the activity.
        hideLoader();
        super.onDestroy();
    }

    /**
     * Looks the message up by key in the local database and shows it titled "Error !".
     */
    private void showError(String arg) {
        databaseAccess.open();
        String message = databaseAccess.getErrorMessage1(arg);
        databaseAccess.close();
        supportFunction.showAlert(message, "Error !");
    }

    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        // The empty listener still closes the dialog, because AlertDialog buttons dismiss it by
        // default.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_update:
                // Only these four values are sent; the name, bank and location fields are
                // read-only here.
                getUpdatedDetails(
                        etMobileno.getText().toString().trim(),
                        etEmail.getText().toString().trim(),
                        preference.getUserId(),
                        et_address.getText().toString().trim());
                break;
        }
    }

    /**
     * Success needs a parsed errorCode equal to "201", ignoring case. For example, "201" shows the
     * message and reopens the screen, while "400" shows the retry dialog. A null body is split
     * into logout for 401 or 403 and the retry dialog otherwise.
     */
    private void getUpdatedDetails(String Mobile, String mail, String userId, String address) {
        showLoader();
        restInterface.getInvestigatorupdateDetails(Mobile,mail,userId,address)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Runs before any branch, so every outcome clears the loader first.
                        hideLoader();
                        if (response.body() != null) {
                            Type type = new TypeToken<EditProfileResponse_DTO>() {
                            }.getType();
                            try {
                                editProfileResponse_dto = gson.fromJson(response.body().string(), type);
                                if (editProfileResponse_dto.getErrorCode().equalsIgnoreCase("201")){
                                    // Prefixing an empty string turns a null message into the text
                                    // null.
                                    Toast.makeText(Edit_Profile_Investigator_Activity.this, ""+editProfileResponse_dto.getMsg(), Toast.LENGTH_SHORT).show();
                                    // Restart the screen so it reloads the updated profile
                                    startActivity(new Intent(Edit_Profile_Investigator_Activity.this,Edit_Profile_Investigator_Activity.class));
                                    // Finishing after the restart leaves one instance on the back
                                    // stack, not the stale form under the new one.
                                    finish();
                                }else {
                                    showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                                }
                            } catch (IOException e) {
                                // Unlike the load path, a read failure here also shows the retry
                                // dialog.
                                e.printStackTrace();
                                showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                            }
                        } else if (response.code() == 401 || response.code() == 403) {
                            EventBus.getDefault().post(new EventLogout(true));
                        } else {
                            showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // Network errors and conversion errors both end here with the same dialog.
                        hideLoader();
                        showDialog(getResources().getString(R.string.error), getResources().getString(R.string.no_response_try_again));
                    }
                });
    }
}

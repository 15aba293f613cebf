/*
 * Collects a policy number, insured code and expiry date, checks that all three are non-blank, and
 * sends them with the stored authorization and user id through the injected REST interface.
 * Clicking the expiry field opens a date picker that writes the chosen date into that field. The
 * server's answer is turned into a dialog based on whether it has a body and on its status code. A
 * bodiless 401 or 403 instead posts a logout event on the EventBus. Pressing OK on a result dialog
 * starts a fresh copy of this activity and finishes the current one, which resets the form.
 */
package com.rensalia.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPoliciesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set by AndroidInjection through the generated members injector; both are read when the
     * registration call is built.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private TextView txt_header;
    private EditText et_date_of_expiry,et_policy_no,et_insured_code;
    private Button btn_submit,btn_clear;
    private SupportFunctions supportFunction;
    private ProgressDialog progressDialog;
    private DatabaseAccess databaseAccess;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected fields are filled before any lifecycle code
        // or click handler can reach them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_policies);
        initView();
    }

    /**
     * Binds the views and makes this activity the click handler for submit, clear and the expiry
     * field, so every tap on them goes through onClick's switch on view id.
     */
    private void initView() {
        databaseAccess = DatabaseAccess.getInstance(this);
        supportFunction=new SupportFunctions(this);
        txt_header=findViewById(R.id.txt_header);
        et_policy_no=findViewById(R.id.et_policy_no);
        et_insured_code=findViewById(R.id.et_insured_code);
        et_date_of_expiry=findViewById(R.id.et_date_of_expiry);
        btn_submit=findViewById(R.id.btn_submit);
        btn_clear=findViewById(R.id.btn_clear);

        supportFunction=new SupportFunctions(this);
        txt_header.setText(getResources().getString(R.string.register_policies));
        btn_submit.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        et_date_of_expiry.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Only these three ids are handled; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.btn_submit:
                // validData shows its own alert for the first blank field, so the request is sent
                // only when all three fields hold text.
                if (validData())
                {
                    getRegisterPoliciesResources();
                }
                break;

            case R.id.btn_clear:
                et_policy_no.setText("");
                et_insured_code.setText("");
                et_date_of_expiry.setText("");

                break;

            case R.id.et_date_of_expiry:
                // The picker opens at the current date; the Calendar is final so the anonymous
                // listener below can update it.
                final java.util.Calendar selectedDate = java.util.Calendar.getInstance();
                int year = selectedDate.get(java.util.Calendar.YEAR);
                int month = selectedDate.get(java.util.Calendar.MONTH );
                int day = selectedDate.get(java.util.Calendar.DAY_OF_MONTH);
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        selectedDate.set(java.util.Calendar.YEAR ,i);
                        selectedDate.set(java.util.Calendar.MONTH ,i1);
                        selectedDate.set(java.util.Calendar.DAY_OF_MONTH ,i2);
                        // Calendar months are zero-based, hence i1+1; the text is day/month/year
                        // without zero padding, so i2=5 and i1=2 produce a string beginning
                        // "5/3/".
                        String DATE = i2 +"/" + (i1+1) + "/" + i  ;
                        et_date_of_expiry.setText(DATE);
                    }
                };
                DatePickerDialog statedatepickerdialog = new DatePickerDialog(RegisterPoliciesActivity.this, listener, year, month, day);
                statedatepickerdialog.show();
                break;
        }

    }



    /**
     * Shows the blocking loader, then enqueues an asynchronous call with trimmed values in this
     * order: insured code, expiry date, policy number, followed by the user id. The result arrives
     * in onResponse or onFailure, and both hide the loader first.
     */
    private void getRegisterPoliciesResources() {
        showLoader();
        Call<ResponseBody> call=restInterface.RegisterPoliciesResources(preference.getAuthorization(),et_insured_code.getText().toString().trim(),
                et_date_of_expiry.getText().toString().trim(),et_policy_no.getText().toString().trim(),preference.getUserId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                try {
                    // Retrofit returns a null body for non-2xx responses, so this branch sees only
                    // success codes: 200, 201 or another 2xx.
                    if (response.body() != null) {
                        // A 200 response is shown as a duplicate policy: the fields are cleared
                        // and an "already registered" error dialog appears.
                        if (response.code() == 200) {

                            et_policy_no.setText("");
                            et_insured_code.setText("");
                            et_date_of_expiry.setText("");

                            showDialog("Error","This PolicyNo already registered");
                        }
                        else if (response.code() == 201)
                        {
                            // The fields are not cleared here, but pressing OK relaunches the
                            // activity, which gives an empty form.
                            showDialog("Success","Policy registered successfully");
                        }
                        else
                        {
                            // A response with a body but a code other than 200 or 201 is shown as a
                            // toast prefixed with ">>", then the form is cleared.
                            Toast.makeText(RegisterPoliciesActivity.this, ">>"+response.code(), Toast.LENGTH_SHORT).show();
                            et_policy_no.setText("");
                            et_insured_code.setText("");
                            et_date_of_expiry.setText("");

                            showDialog("Error","Policy registration failed");
                        }
                }
                else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog("Error","Policy registration failed");
                }
                } catch (Exception e) {
                    // An exception thrown by a view or dialog call above is printed and swallowed,
                    // and the loader has already been hidden.
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when no HTTP response is obtained, such as a network error or a failure
                // to convert the body.
                hideLoader();
                showDialog("Error","Policy registration failed");

            }
        });

    }


    /**
     * Opens the local database only around one lookup of the message for code, then shows that
     * message in an alert.
     */
    private void showError(String code)
    {
        databaseAccess.open();
        String s=databaseAccess.getErrorMessage1(code);
        databaseAccess.close();
        supportFunction.showAlert(s,"Error !");
    }


    /**
     * Builds a dialog with s as its title. Its OK button dismisses the dialog, starts a new
     * instance of this activity and finishes the current one.
     */
    private void showDialog(String s,String message) {
        final AlertDialog.Builder dialogueBox = new AlertDialog.Builder(this);
        dialogueBox.setTitle(s);
        dialogueBox.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(RegisterPoliciesActivity.this,RegisterPoliciesActivity.class));
                finish();
            }
        });
        dialogueBox.create();
        dialogueBox.show();
    }

    /**
     * Checks the policy number, then the insured code, then the expiry date, stopping at the first
     * one that is empty after trim. Whitespace-only input counts as empty, and only one alert
     * shows per attempt.
     */
    private boolean validData() {
        if (et_policy_no.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Enter policy number","");
            return false;
        }
        else if (et_insured_code.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Enter insured code","");
            return false;
        }
       else if (et_date_of_expiry.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Enter date of expiry","");
            return false;
        }
        return true;
    }

    private void showLoader() {
        // A new dialog is created on every call. It cannot be cancelled by back or by touching
        // outside it, so the user waits until a callback hides it.
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The null check covers hideLoader running before any showLoader, and isShowing keeps an
        // already dismissed dialog from being dismissed again.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
   private DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {
       @Override
       public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

       }
   };
}

/*
 * Signs an employee in by one of two routes chosen with a radio group: a user id with a password,
 * or a mobile number with a one-time code. Clicks validate the input and start AsyncTask
 * subclasses that call the server; their onPostExecute callbacks run on the UI thread and start
 * further tasks. A successful sign-in stores the returned token and login flags, fetches the user
 * profile into the "OICL" preferences and opens EmployeeDashboard. When the server answers code
 * 406, the user may log out the other session, and the sign-in request is then repeated. Fields
 * such as encryptedOtp, mobileNo and updated_username carry state between tasks.
 */
package com.rensalia.Employee;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensalia.Customer.ForgotPassword;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.LandingScreen;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.InputValidation;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that viewDeclaration can register this one handler for both
 * buttons of each route and for the forgot-password link.
 */
public class EmployeeLogin extends Activity implements View.OnClickListener {
    EditText edt_userId, edt_password, mobile_edt, edt_otp;
    RadioGroup radiogrp_Type;
    TextView txt_header, tv_forgot_password;
    Button btn_signIn, btn_generateToken, btn_submit;
    LinearLayout lin_mobileMainLayout, lin_userMainLayout, otp_layout;
    /**
     * Comes from the launching intent and may be null. When it equals "personal_details" (any
     * case), a successful sign-in broadcasts success and finishes this screen straight away.
     */
    String login_called_from;
    private TextView mEmployeeTimerText;
    private LinearLayout employeeMobilelayout;
    /**
     * Kept in a field so that a new code request or onDestroy can cancel the countdown already
     * running.
     */
    private CountDownTimer otpCountDownTimer;

    /**
     * Set by AndroidInjection.inject in onCreate. Every task reads its authorization from here, so
     * injection must finish before any click can start a task.
     */
    @Inject
    Preference preference;
    SharedPreferences preferences;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;
    DatabaseAccess databaseAccess;
    /**
     * Filled from the generateOTP response and sent back unchanged with the typed code. It stays
     * empty until a code has been generated.
     */
    String encryptedOtp = "";
    /**
     * Copy of the mobile field taken when a code is requested. otpValidationTask and logoutUser
     * use this copy, so editing the field afterwards does not change the number that is validated.
     */
    String mobileNo = "";
    String userId = "";
    /**
     * Together with loginMobileOtp, this value tags a logoutUser task with the route that started
     * it. The tag selects the logout URL form and which sign-in task is retried.
     */
    String loginCredential = "loginCredential";
    String loginMobileOtp = "loginMobileOtp";
    /**
     * URL-encoded user id that customerLoginTask puts into its query string. inputValidation sets
     * it just before the task starts.
     */
    String updated_username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected Preference is ready before any view or task
        // code uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_login_layout);
        mEmployeeTimerText = (TextView) findViewById(R.id.timer_text);
        employeeMobilelayout = (LinearLayout) findViewById(R.id.mobile_no_layout);

        supportFunction = new SupportFunctions(this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(this);
        // The private preferences file where GetEmployeeUserDetails writes the profile fields.
        preferences = getSharedPreferences("OICL", Context.MODE_PRIVATE);
        databaseAccess = DatabaseAccess.getInstance(this);
        // Must run before the radio group is read below; until then every view field is null.
        viewDeclaration();

        if (getIntent() != null) {
            login_called_from = getIntent().getStringExtra("login_called_from");
        }
        // The starting section follows the radio button the layout checks by default. If none is
        // checked, the id is -1, neither branch matches, and both sections keep their layout
        // visibility.
        int radioType = radiogrp_Type.getCheckedRadioButtonId();
        if (radioType == R.id.radio_user) {
            lin_userMainLayout.setVisibility(View.VISIBLE);
            lin_mobileMainLayout.setVisibility(View.GONE);
        }
        if (radioType == R.id.radio_mobile) {
            lin_userMainLayout.setVisibility(View.GONE);
            lin_mobileMainLayout.setVisibility(View.VISIBLE);
        }
        // On every change, exactly one of the two input sections is shown and the other is hidden.
        radiogrp_Type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radio_user) {
                    lin_userMainLayout.setVisibility(View.VISIBLE);
                    lin_mobileMainLayout.setVisibility(View.GONE);
                }
                if (checkedId == R.id.radio_mobile) {
                    lin_userMainLayout.setVisibility(View.GONE);
                    lin_mobileMainLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        txt_header.setText("Employee Login");
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and nothing happens.
        switch (view.getId()) {
            case R.id.btn_signIn:
                inputValidation();
                break;
            case R.id.tv_forgot_password:
                Intent i = new Intent(this, ForgotPassword.class);
                i.putExtra("employee", "employee");
                startActivity(i);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;

            case R.id.btn_generateToken:
                mobileNoValidation();
                break;

            case R.id.btn_submit:
                otpValidation();
                break;
        }
    }

    // check for input validation
    private void inputValidation() {

        // The user id is checked first. With both fields empty, only "Enter User Id" is shown and
        // no request is sent.
        if (!InputValidation.isEditTextHasvalue(edt_userId)) {
            supportFunction.showAlert("Enter User Id", "Input Error");
        } else if (!InputValidation.isEditTextHasvalue(edt_password)) {
            supportFunction.showAlert("Enter Password", "Input Error");
        } else {
            try {
                // Spaces become "+" under URLEncoder and are then turned into %20. For example,
                // "ann lee" becomes "ann+lee" and finally "ann%20lee".
                updated_username = URLEncoder.encode(edt_userId.getText().toString().trim(), "UTF-8").replace("+", "%20");
                Log.d("TAG", "updated_username: >>>>" + updated_username);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The object is only stored on the task; the request itself is built from
            // updated_username and the password read in the task's onPreExecute. With org.json,
            // putting a null value removes that key, so errorCode, email and mobile are left out.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("errorCode", null);
                jsonObject.put("userName", edt_userId.getText().toString().trim());
                jsonObject.put("password", edt_password.getText().toString().trim());
                jsonObject.put("roleId", StaticVariables.employeeRoleID);
                jsonObject.put("email", null);
                jsonObject.put("mobile", null);
                jsonObject.put("authenticationSuccess", false);
                new customerLoginTask(jsonObject).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /*Mobile No Validation*/
    private void mobileNoValidation() {
        // When the number fails the check, only an alert is shown and no code is requested.
        if (!InputValidation.ismobileNumber(mobile_edt)) {
            supportFunction.showAlert("Enter Valid Mobile No", "Input Error");
        } else {
            // The raw, untrimmed text is stored here, while generateOTPTask reads and trims the
            // field itself in onPreExecute.
            mobileNo = mobile_edt.getText().toString();
            new generateOTPTask().execute();
            // The soft keyboard is hidden after the task starts, so it no longer covers the
            // progress dialog.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mobile_edt.getWindowToken(), 0);
        }
    }

    /*Otp Validation*/
    private void otpValidation() {
        // Only emptiness is checked here; whether the code is correct is decided by the server.
        if (!InputValidation.isEditTextHasvalue(edt_otp)) {
            supportFunction.showAlert("Enter Your OTP", "Input Error");
        } else {
            new otpValidationTask().execute();
        }
    }

    /**
     * Sends a local broadcast with the action "Employee Login Success", which only receivers
     * inside this app process can get.
     */
    private void sendLoginSuccessMessage() {
        Intent intent = new Intent("Employee Login Success");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Binds the views and wires the click listener. The radio group's listener is set separately
     * in onCreate.
     */
    private void viewDeclaration() {
        lin_userMainLayout = (LinearLayout) findViewById(R.id.lin_userMainLayout);
        lin_mobileMainLayout = (LinearLayout) findViewById(R.id.lin_mobileMainLayout);
        otp_layout = (LinearLayout) findViewById(R.id.otp_layout);
        txt_header = (TextView) findViewById(R.id.txt_header);
        tv_forgot_password = (TextView) findViewById(R.id.tv_forgot_password);
        edt_userId = (EditText) findViewById(R.id.edt_userId);
        edt_password = (EditText) findViewById(R.id.edt_password);
        radiogrp_Type = (RadioGroup) findViewById(R.id.radiogrp_Type);
        btn_signIn = (Button) findViewById(R.id.btn_signIn);
        mobile_edt = (EditText) findViewById(R.id.mobile_edt);
        btn_generateToken = (Button) findViewById(R.id.btn_generateToken);
        edt_otp = (EditText) findViewById(R.id.edt_otp);
        btn_submit = (Button) findViewById(R.id.btn_submit);

        btn_signIn.setOnClickListener(this);
        btn_generateToken.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        tv_forgot_password.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back always opens LandingScreen and finishes this screen, instead of returning to
        // whatever was on the back stack.
        Intent newIntent = new Intent(this, LandingScreen.class);
        startActivity(newIntent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
    }


    /**
     * Counts down 50000 ms in steps of 1000 ms. Each tick shows whole seconds by integer division,
     * so 12345 ms left displays as "seconds remaining: 12".
     */
    public void otpTimer() {
        // Cancelling first stops an earlier countdown, so two timers never write to the same text
        // view.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        otpCountDownTimer = new CountDownTimer(50000, 1000) {
            @Override
            public void onTick(long l) {
                mEmployeeTimerText.setText("seconds remaining: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // When time runs out, the code entry is hidden and the generate button is enabled
                // again, so the user must request a new code.
                employeeMobilelayout.setVisibility(View.VISIBLE);
                btn_generateToken.setVisibility(View.VISIBLE);
                btn_generateToken.setEnabled(true);
                otp_layout.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that its callbacks do not touch the views of a destroyed activity.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /*GenerateOTPTask*/


    private class generateOTPTask extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse;
        String mobile;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(EmployeeLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // The number is read on the UI thread here because doInBackground runs on a worker
            // thread.
            mobile = mobile_edt.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Builds a query-string URL from the trimmed mobile number and the employee role id.
            String link = ServerLinks.baseUrl + ServerLinks.generateOTP + "mobileNumber=" + mobile + "&roleId=" + StaticVariables.employeeRoleID;

            Map<String, String> params = new HashMap<>();
            params.put(StaticVariables.LINK, link);
            try {
                PostData postData = new PostData();
                // Sends an empty body with the current authorization. If an IOException occurs,
                // serverResponse stays null, and onPostExecute reports that as no response.
                serverResponse = postData.post_json_login(link.trim(), "", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            progressDialog.dismiss();
            if (serverResponse != null) {
                JSONObject responseObj = null;
                // An empty string or unparsable JSON leaves responseObj null, which shows the same
                // "No response" alert as a null response.
                if (!serverResponse.equalsIgnoreCase("")) {
                    try {
                        responseObj = new JSONObject(serverResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (responseObj != null) {
                    // A "code" of 401 is checked before errorCode, and the server's message is
                    // shown.
                    if (responseObj.optString("code").equalsIgnoreCase("401")) {
                        supportFunction.showAlert(responseObj.optString("message"), "Error!");
                    } else if (responseObj.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                        encryptedOtp = responseObj.optString(ServerResponseTAG.encryptedOtp);
                        otp_layout.setVisibility(View.VISIBLE);
                        otpTimer();
                        btn_generateToken.setBackgroundColor(getResources().getColor(R.color.border_grey));
                        btn_generateToken.setEnabled(false);
                    } else {
                        // Any other error code is wrapped in double quotes and looked up in the
                        // local database. For example, errorCode 12 is looked up as "12", quotes
                        // included. The database is opened just for this lookup and closed right
                        // after it.
                        databaseAccess.open();
                        String error_message = databaseAccess.getErrorMessage("\"" + responseObj.optString(ServerResponseTAG.errorCode) + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(error_message, "Error !");
                    }
                } else {
                    supportFunction.showAlert("No response from server", "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    // GetEmployee user details
    private class GetEmployeeUserDetails extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;
        String my_user_name;

        /**
         * Takes the user name to look up. The credential route passes the typed user id, and the
         * code route passes the userId the server returned.
         */
        public GetEmployeeUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;
        }


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The user name is encoded with Uri.encode and added to ServerLinks.getUserDTODetails
            // directly, without baseUrl in front.
            String link = ServerLinks.getUserDTODetails + Uri.encode(my_user_name);

            Map<String, String> params = new HashMap<>();
            params.put(StaticVariables.LINK, link);
            System.out.println("SERVER LINK GetEmployeeUserDetails : " + link);
            try {
                PostData postData = new PostData();
                // Both callers call setAuthorization with the new token before starting this task,
                // so this request already carries that token.
                serverResponse = postData.post1(link.trim(), preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }


        @Override
        protected void onPostExecute(String serverResponse) {
            System.out.println("JSON Result Of Employee Login: == " + serverResponse);
            JSONObject responseObj;
            if (serverResponse != null) {
                try {
                    // If the response does not parse, the JSONException is caught below, and
                    // nothing is stored and no screen is opened.
                    responseObj = new JSONObject(serverResponse.toString());
                    SharedPreferences.Editor editor = preferences.edit();
                    // Keeps the whole profile as a JSON string along with single fields. optString
                    // stores "" for any key that is missing.
                    editor.putString(PreferenceVariables.employee_dto_details, responseObj.toString());
                    editor.putString(PreferenceVariables.email, responseObj.optString("email"));
                    editor.putString(PreferenceVariables.fname, responseObj.optString("firstName"));
                    editor.putString(PreferenceVariables.mname, responseObj.optString("middleName"));
                    editor.putString(PreferenceVariables.lname, responseObj.optString("lastName"));
                    editor.putString(PreferenceVariables.mobileNo, responseObj.optString("mobile"));
                    editor.putString(PreferenceVariables.telephone, responseObj.optString("landline"));
                    editor.putString(PreferenceVariables.dob, responseObj.optString("dob"));
                    // Replaces the stored userId with the one in the profile, overwriting what the
                    // sign-in task saved.
                    userId = responseObj.optString(ServerResponseTAG.userId);
                    sharedPreferenceClass.setValue_string(PreferenceVariables.userId, userId);
                    // This inner try means that a missing userTypeDTO or key only skips these
                    // three entries, while the commit below still runs.
                    try {
                        JSONObject jsonObject = responseObj.getJSONObject("userTypeDTO");

                        editor.putString(PreferenceVariables.errorCode, jsonObject.getString("errorCode"));
                        editor.putString(PreferenceVariables.oiclIdentificationId, jsonObject.getString("oiclIdentificationId"));
                        editor.putString(PreferenceVariables.oiclIdentificationDescription, jsonObject.getString("description"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // commit writes the values synchronously, before the "Show Name" broadcast
                    // goes out.
                    editor.commit();
                    System.out.println("Name  === " + responseObj.optString("firstName") + " " + responseObj.optString("middleName") + " " + responseObj.optString("lastName"));
                    Intent intent = new Intent("Show Name");
                    LocalBroadcastManager.getInstance(EmployeeLogin.this).sendBroadcast(intent);
                    // getJSONObject throws if userTypeDTO is missing, and the outer catch then
                    // skips navigation. Only a non-empty userTypeDTO opens EmployeeDashboard.
                    if (responseObj.getJSONObject("userTypeDTO").length() > 0) {
                        Intent intent1 = new Intent(EmployeeLogin.this, EmployeeDashboard.class).putExtra("login_from", "Employee_Login");
                        startActivity(intent1);
                        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!isFinishing()) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(EmployeeLogin.this);
                builder1.setTitle(R.string.error);
                builder1.setMessage(R.string.server_error_message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog alert11 = builder1.create();
                alert11.show();
            }
        }
    }

    /*Otp Validation for Login*/

    private class otpValidationTask extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String otp;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(EmployeeLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // The code is read on the UI thread without trimming, before the worker thread starts.
            otp = edt_otp.getText().toString();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Sends the typed code, the encryptedOtp from generateOTPTask and the stored mobileNo.
            // If no code was generated, encryptedOtp is still empty.
            String link = ServerLinks.baseUrl + ServerLinks.validateOTp + "userEnteredOtp=" + otp + "&encryptedOtp=" + encryptedOtp + "&mobileNumber=" + mobileNo + "&roleId=" + StaticVariables.employeeRoleID;
            Map<String, String> params = new HashMap<>();
            params.put(StaticVariables.LINK, link);
            try {
                PostData postData = new PostData();
                serverResponse = postData.post_json_login(link.trim(), "", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            JSONObject responseObject = null;
            // The dialog is dismissed first, so it closes on every path below.
            progressDialog.dismiss();
            if (serverResponse != null && !serverResponse.equalsIgnoreCase("")) {
                try {
                    responseObject = new JSONObject(serverResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (responseObject != null) {
                // On success, the token and the login flags are saved before the profile task
                // starts, because that task sends the stored authorization.
                if (responseObject.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                    userId = responseObject.optString(ServerResponseTAG.userId);
                    String token = responseObject.optString("token");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.userId, userId);
                    sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_employee_logged_in, true);
                    preference.setUserType("Employee");
                    preference.setUserTypeId("009");
                    preference.setIsGuestUser(false);
                    preference.setIsUserLogin(true);
                    preference.setAuthorization(token);
                    // THREAD_POOL_EXECUTOR lets the profile fetch run in parallel instead of
                    // waiting in the default serial AsyncTask queue.
                    new GetEmployeeUserDetails(userId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    // On this route the screen broadcasts success and finishes without waiting for
                    // the profile task to complete.
                    if ((login_called_from != null) && login_called_from.equalsIgnoreCase("personal_details")) {
                        sendLoginSuccessMessage();
                        finish();
                    }
                } else if (responseObject.optString("code").equalsIgnoreCase("406")) {
                    supportFunction.showUserInteraction(responseObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            new logoutUser(loginMobileOtp, mobileNo).execute();
                        }
                    });

                } else {
                    supportFunction.showAlert(responseObject.optString("message"), "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    private class customerLoginTask extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse;
        JSONObject jsonObject;
        String u_name, password;

        public customerLoginTask(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(EmployeeLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Only the password read here reaches the request; the user id in the URL comes from
            // updated_username.
            u_name = edt_userId.getText().toString().trim();
            password = edt_password.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The user name goes in the query string, while the password goes in the request body.
            String link = ServerLinks.baseUrl + ServerLinks.loginUrl + "uName=" + updated_username + "&roleId=" + StaticVariables.employeeRoleID;
            try {
                PostData postData = new PostData();
                // JSONObject.quote adds the surrounding quotes and escapes the value. For example,
                // the password a"b gives the body {"pwd":"a\"b"}.
                serverResponse = postData.post_json_login(link, "{\"pwd\":" + JSONObject.quote(password) + "}", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null) {
                progressDialog.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(serverResponse);
                    String token = responseObject.optString("token");
                    // Success is decided only by a non-empty token, not by any errorCode.
                    // optString returns "" when the key is absent.
                    if (token != null && !token.isEmpty()) {
                        // The typed user id is stored here; GetEmployeeUserDetails later replaces
                        // it with the userId from the profile.
                        sharedPreferenceClass.setValue_string(PreferenceVariables.userId, edt_userId.getText().toString().trim());
                        sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_employee_logged_in, true);
                        preference.setUserType("Employee");
                        preference.setUserTypeId("009");
                        preference.setIsGuestUser(false);
                        preference.setIsUserLogin(true);
                        preference.setAuthorization(token);
                        new GetEmployeeUserDetails(edt_userId.getText().toString().trim()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        if ((login_called_from != null) && login_called_from.equalsIgnoreCase("personal_details")) {
                            sendLoginSuccessMessage();
                            finish();
                        }
                    } else {
                        // Code 406 offers a logout of the other session, keyed by the typed user
                        // id; after that logout, this sign-in is retried.
                        if (responseObject.optString("code").equalsIgnoreCase("406")) {
                            supportFunction.showUserInteraction(responseObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    new logoutUser(loginCredential, edt_userId.getText().toString().trim()).execute();
                                }
                            });
                        } else {
                            supportFunction.showAlert(responseObject.optString("message"), "Error!");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }

            } else {
                progressDialog.dismiss();
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /*Logout other device*/

    private class logoutUser extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse;
        /**
         * from holds the route tag, and value holds either the user id or the mobile number,
         * depending on that tag.
         */
        String from;
        String value;
        String link = "";

        private logoutUser(String from, String value) {
            this.from = from;
            this.value = value;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(EmployeeLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The credential route fills userId and leaves mobile empty; the code route does the
            // reverse. For example, value 9876543210 on the code route gives
            // "userId=&mobile=9876543210".
            if (from.equalsIgnoreCase(loginCredential)) {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice + "userId=" + value + "&mobile=";
            } else {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice + "userId=" + "&mobile=" + value;
            }

            Map<String, String> params = new HashMap<>();
            params.put(StaticVariables.LINK, link);
            try {
                PostData postData = new PostData();
                // Sends the authorization currently stored, with an empty body.
                serverResponse = postData.post_json_login(link, "", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();

            if (s != null) {
                if (s == null || s.equalsIgnoreCase("")) {
                    supportFunction.showAlert("No response from server", "Error!");
                } else {
                    JSONObject main_jobj = null;
                    try {
                        main_jobj = new JSONObject(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        supportFunction.showAlert("Invalid response from server", "Error!");
                        // Returns early because main_jobj is still null after a parse failure.
                        return;
                    }
                    // After a successful logout, the original sign-in is retried.
                    // customerLoginTask reads the user id and password fields again, while
                    // otpValidationTask reads the code field again and reuses encryptedOtp and
                    // mobileNo.
                    if (main_jobj.optString("errorCode").equalsIgnoreCase("0")) {
                        if (from.equalsIgnoreCase(loginCredential)) {
                            JSONObject jsonObject = new JSONObject();
                            new customerLoginTask(jsonObject).execute();
                        } else {
                            new otpValidationTask().execute();
                        }
                    } else {
                        // Any other errorCode shows the server's message, and no retry happens.
                        supportFunction.showAlert(main_jobj.optString("message"), "Error!");
                    }
                }
            } else
                supportFunction.showAlert("No response from server", "Error!");
        }
    }

}

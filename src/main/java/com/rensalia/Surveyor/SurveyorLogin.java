/*
 * Runs the surveyor sign-in screen, where a radio group switches between signing in with a user ID
 * and password or with a mobile number and a one-time password. Each button starts an AsyncTask
 * that posts to the server through PostData with the stored authorization header, and each task's
 * reply decides the next step. generateOTPTask stores encryptedOtp and starts a 50-second timer,
 * while otpValidationTask and customerLoginTask save the returned token and login flag and then
 * start GetSurveyorUserDetails. A 406 reply offers logoutUser, which on success reruns the login
 * task that got that reply. GetSurveyorUserDetails caches the profile in the "OICL" preferences
 * and opens SurveyorDashboard.
 */
package com.rensalia.Surveyor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener: viewDeclaration registers it on the three buttons and
 * the forgot-password link, and onClick sends each one to its handler by view id.
 */
public class SurveyorLogin extends Activity implements View.OnClickListener {
    Button btn_signIn, btn_generateToken, btn_submit;
    EditText edt_userId, edt_password, mobile_edt, edt_otp;
    RadioGroup radiogrp_Type;
    LinearLayout lin_mobileMainLayout, lin_userMainLayout, otp_layout;
    TextView txt_header, tv_forgot_password;
    /**
     * Opaque value from a successful generateOTPTask reply, sent back unchanged with the typed OTP
     * by otpValidationTask; it stays empty until an OTP request succeeds.
     */
    String encryptedOtp = "";
    /**
     * mobileNo is captured when the OTP is requested, so validation and the other-device logout
     * use that number even if the field is edited later; userId is filled from the OTP validation
     * reply.
     */
    String mobileNo = "", userId = "";
    DatabaseAccess databaseAccess;
    /**
     * Set by AndroidInjection in onCreate; supplies the authorization header for every request and
     * receives the token after a successful login.
     */
    @Inject
    Preference preference;
    SharedPreferences preferences;
    SharedPreferenceClass sharedPreferenceClass;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    private TextView mSurveyorTimerText;
    /**
     * Only one timer is kept: otpTimer cancels the previous one before starting another, and
     * onDestroy cancels it.
     */
    private CountDownTimer otpCountDownTimer;
    LinearLayout surveyorMobilelayout;
    /**
     * Extra from the launching intent; when it equals "personal_details" ignoring case, a
     * successful login also broadcasts and closes this screen.
     */
    String login_called_from;
    /**
     * URL-encoded user ID built in inputValidation and appended by customerLoginTask to the login
     * URL.
     */
    String updated_username;

    /**
     * Tags passed to logoutUser to say which login path received the 406 reply; they choose both
     * the logout query parameter and which task is retried.
     */
    String loginCredential = "loginCredential";
    String loginMobileOtp = "loginMobileOtp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected preference field is set before any
        // lifecycle work can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_login_layout);
        mSurveyorTimerText = findViewById(R.id.timer_text);
        surveyorMobilelayout = findViewById(R.id.mobile_no_layout);
        supportFunction = new SupportFunctions(SurveyorLogin.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(SurveyorLogin.this);
        // Private preferences file that GetSurveyorUserDetails fills with the surveyor's profile
        // fields.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        databaseAccess = DatabaseAccess.getInstance(this);
        // Must run before the radio group is read below, since it fills the view fields.
        viewDeclaration();
        if (getIntent() != null)
            login_called_from = getIntent().getStringExtra("login_called_from");
        // Matches the layouts to the radio button that is checked at start, because the change
        // listener only fires on later changes; if neither id is checked, both layouts keep their
        // layout-file visibility.
        int checkedButtonId = radiogrp_Type.getCheckedRadioButtonId();
        if (checkedButtonId == R.id.radio_user) {
            lin_userMainLayout.setVisibility(View.VISIBLE);
            lin_mobileMainLayout.setVisibility(View.GONE);
        }
        if (checkedButtonId == R.id.radio_mobile) {
            lin_userMainLayout.setVisibility(View.GONE);
            lin_mobileMainLayout.setVisibility(View.VISIBLE);
        }
        radiogrp_Type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        txt_header.setText("Surveyor Login");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_signIn:
                inputValidation();
                break;
            case R.id.btn_generateToken:
                mobileNoValidation();
                break;
            case R.id.btn_submit:
                otpValidation();
                break;
            case R.id.tv_forgot_password:
                // The ForgotPassword screen is opened with a "surveyor" extra whose value is also
                // "surveyor".
                Intent intent= new Intent(SurveyorLogin.this,ForgotPassword.class);
                intent.putExtra("surveyor","surveyor");
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
        }
    }

    /**
     * Checks that the user ID and password are both non-empty; the first empty field shows an
     * alert and stops the sign-in.
     */
    private void inputValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_userId)) {
            supportFunction.showAlert("Enter User Id", "Input Error");
        } else if (!InputValidation.isEditTextHasvalue(edt_password)) {
            supportFunction.showAlert("Enter Password", "Input Error");
        } else {
            try {
                // Example: "john doe" becomes "john+doe" from URLEncoder, then "john%20doe"; a
                // typed plus sign is already "%2B", so only spaces are changed. UTF-8 is a
                // standard charset, so the catch is not expected to run.
                updated_username = URLEncoder.encode(edt_userId.getText().toString().trim(), "UTF-8").replace("+", "%20");
                Log.d("TAG", "updated_username: >>>>"+updated_username);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // customerLoginTask builds its request from updated_username and from the fields it
            // reads in its own onPreExecute, not from this object.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("errorCode", null);
                jsonObject.put("userName", edt_userId.getText().toString().trim());
                jsonObject.put("password", edt_password.getText().toString().trim());
                jsonObject.put("roleId", StaticVariables.surveyorRoleId);
                jsonObject.put("email", null);
                jsonObject.put("mobile", null);
                jsonObject.put("authenticationSuccess", false);
                new customerLoginTask(jsonObject).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The number is saved in mobileNo before the task starts, and the keyboard is hidden
     * afterwards.
     */
    private void mobileNoValidation() {
        if (!InputValidation.ismobileNumber(mobile_edt)) {
            supportFunction.showAlert("Enter Valid Mobile No", "Input Error");
        } else {
            mobileNo = mobile_edt.getText().toString();
            // generateOTPTask reads and trims the field again itself in onPreExecute.
            new generateOTPTask().execute();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mobile_edt.getWindowToken(), 0);
        }
    }

    /**
     * Only checks that something was typed; encryptedOtp is whatever the last successful OTP
     * request stored, or empty.
     */
    private void otpValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_otp)) {
            supportFunction.showAlert("Enter Your OTP", "Input Error");
        } else {
            new otpValidationTask().execute();
        }
    }

    //This method transmit data to the local receiver as per the action ("Surveyor Login Success")
    private void sendLoginSuccessMessage() {
        // The action string must match the receiver's intent filter exactly; the extra is fixed
        // text.
        Intent intent = new Intent("Surveyor Login Success");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void viewDeclaration() {
        lin_userMainLayout = findViewById(R.id.lin_userMainLayout);
        lin_mobileMainLayout = findViewById(R.id.lin_mobileMainLayout);
        otp_layout = findViewById(R.id.otp_layout);
        txt_header = findViewById(R.id.txt_header);
        edt_userId = findViewById(R.id.edt_userId);
        edt_password = findViewById(R.id.edt_password);
        radiogrp_Type = findViewById(R.id.radiogrp_Type);
        btn_signIn = findViewById(R.id.btn_signIn);
        tv_forgot_password = findViewById(R.id.tv_forgot_password);
        mobile_edt = findViewById(R.id.mobile_edt);
        btn_generateToken = findViewById(R.id.btn_generateToken);
        edt_otp = findViewById(R.id.edt_otp);
        btn_submit = findViewById(R.id.btn_submit);
        btn_signIn.setOnClickListener(this);
        btn_generateToken.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        tv_forgot_password.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back always starts LandingScreen and finishes this activity instead of popping the back
        // stack.
        startActivity(new Intent(SurveyorLogin.this, LandingScreen.class));
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
    }

    /**
     * Encodes the query values built from user input; null becomes an empty string so the
     * concatenated URL never contains "null". Example: "a b" gives "a%20b".
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return value;
        }
    }


    /**
     * Asks the server to send an OTP to the entered number, with the surveyor role id in the
     * query.
     */
    private class generateOTPTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String mobile;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(SurveyorLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Read here on the UI thread because doInBackground runs on a worker thread, which
            // must not touch views.
            mobile = mobile_edt.getText().toString().trim();

        }

        @Override
        protected String doInBackground(Void... voids) {
            // All parameters travel in the query string; the request body is empty.
            String lin = ServerLinks.baseUrl + ServerLinks.generateOTP + "mobileNumber=" + encodeParam(mobile) + "&roleId=" + StaticVariables.surveyorRoleId;
            HashMap hashMap = new HashMap();
            hashMap.put(StaticVariables.LINK, lin);
            try {
                PostData postdata = new PostData();
                // An IOException leaves serverResponse null, which onPostExecute reports as no
                // response.
                serverResponse = postdata.post_json_login(lin.trim(),"", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            // Dismissed first so that every branch below leaves no spinner showing.
            progressDialog.dismiss();
            if (s != null) {
                JSONObject obj = null;
                if (!s.equalsIgnoreCase("")) {
                    try {
                        obj = new JSONObject(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (obj != null) {
                    // A 401 "code" is checked before errorCode, and its server message is shown.
                    if (obj.optString("code").equalsIgnoreCase("401")) {
                        supportFunction.showAlert(obj.optString("message"), "Error!");
                    } else if (obj.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                        // Success path for errorCode "0": the encrypted value is kept for
                        // validation, the OTP entry is shown and the expiry timer starts.
                        encryptedOtp = obj.optString(ServerResponseTAG.encryptedOtp);
                        otp_layout.setVisibility(View.VISIBLE);
                        otpTimer();
                    } else {
                        databaseAccess.open();
                        // Other codes are looked up in the local database, with the code wrapped
                        // in double quotes; for example, a code 12 is passed as the text "12" with
                        // the quote marks included. The database is opened only around this
                        // lookup.
                        String msg = databaseAccess.getErrorMessage("\"" + obj.optString(ServerResponseTAG.errorCode) + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(msg, "Error !");
                    }
                } else {
                    // A null object covers both an empty body and a body that failed to parse.
                    supportFunction.showAlert("No response from server", "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Checks the typed OTP against encryptedOtp for mobileNo and, on success, logs the surveyor
     * in.
     */
    private class otpValidationTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String otp;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(SurveyorLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Captured on the UI thread before the worker thread runs.
            otp = edt_otp.getText().toString();

        }

        @Override
        protected String doInBackground(Void... voids) {
            // encryptedOtp is appended as stored, while the OTP and the number go through
            // encodeParam.
            String lin = ServerLinks.baseUrl + ServerLinks.validateOTp + "userEnteredOtp=" + encodeParam(otp)
                    + "&encryptedOtp=" + encryptedOtp + "&mobileNumber=" + encodeParam(mobileNo) + "&roleId=" + StaticVariables.surveyorRoleId;
            HashMap hashMap = new HashMap();
            hashMap.put(StaticVariables.LINK, lin);
            try {
                PostData postdata = new PostData();
                serverResponse = postdata.post_json_login(lin.trim(),
                        "", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            JSONObject obj = null;
            progressDialog.dismiss();
            if (s != null && !s.equalsIgnoreCase("")) {
                try {
                    obj = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (obj != null) {
                if (obj.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                    // The user id from the reply becomes the saved user id and the name for the
                    // details request. The new token replaces the authorization before that
                    // request is built.
                    userId = obj.optString(ServerResponseTAG.userId);
                    String jwt_token = obj.optString("token");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.userId, userId);
                    sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_surveyor_logged_in, true);
                    preference.setAuthorization(jwt_token);
                    GetSurveyorUserDetails getSurveyorUserDetails = new GetSurveyorUserDetails(userId);
                    // Runs on the thread pool executor so it does not wait behind other AsyncTasks
                    // on the default serial executor.
                    getSurveyorUserDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    // When opened from personal details, the screen broadcasts and closes right
                    // away; finish does not cancel the details task, so its onPostExecute still
                    // runs.
                    if (login_called_from != null && login_called_from.equalsIgnoreCase("personal_details"))
                    {
                        sendLoginSuccessMessage();
                        finish();
                    }
                } else if (obj.optString("code").equalsIgnoreCase("406")) {
                    supportFunction.showUserInteraction(obj.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            new logoutUser(loginMobileOtp, mobileNo).execute();
                        }
                    });
                } else {
                    supportFunction.showAlert(obj.optString("message"), "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Counts down 50 seconds and ticks every second. For example, 37400 ms left shows "seconds
     * remaining: 37" because of integer division. When it finishes, the number field and generate
     * button come back and the OTP entry is hidden, so a new OTP must be requested.
     */
    public void otpTimer() {
        // Cancelling first keeps an earlier timer's onFinish from hiding the OTP entry of a newer
        // request.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        otpCountDownTimer = new CountDownTimer(50000, 1000) {

            public void onTick(long millisUntilFinished) {
                mSurveyorTimerText.setText("seconds remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                surveyorMobilelayout.setVisibility(View.VISIBLE);
                btn_generateToken.setVisibility(View.VISIBLE);
                otp_layout.setVisibility(View.GONE);

            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops timer callbacks from touching views after the activity is destroyed.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Password sign-in. The URL carries the encoded user name and the JSON body carries the
     * password.
     */
    private class customerLoginTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;
        JSONObject jsonObject;
        String u_name;
        String password;

        public customerLoginTask(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(SurveyorLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Snapshots the fields on the UI thread; a retry through logoutUser creates a new task
            // that reads them again.
            u_name = edt_userId.getText().toString().trim();
            password = edt_password.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // updated_username is already encoded, so it is appended as it is.
            String url = ServerLinks.baseUrl + ServerLinks.loginUrl + "uName=" + updated_username + "&roleId=" + StaticVariables.surveyorRoleId;
            try {
                PostData postdata = new PostData();
                // JSONObject.quote escapes the password and wraps it in quotes. For example, a"b
                // gives the body {"pwd":"a\"b"}.
                serverResponse = postdata.post_json_login(url, "{\"pwd\":" + JSONObject.quote(password) + "}", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (s != null) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(s);
                    // Success is decided by a non-empty token, not by an error code; optString
                    // returns an empty string when the key is missing.
                    String jwt_token = obj.optString("token");
                    if (jwt_token != null && !jwt_token.isEmpty()) {
                        // The saved user id is the trimmed field text, not the encoded form.
                        sharedPreferenceClass.setValue_string(PreferenceVariables.userId, edt_userId.
                                getText().toString().trim());
                        sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_surveyor_logged_in, true);
                        preference.setAuthorization(jwt_token);
                        GetSurveyorUserDetails getSurveyorUserDetails = new GetSurveyorUserDetails(edt_userId.
                                getText().toString().trim());
                        getSurveyorUserDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        if (login_called_from != null && login_called_from.equalsIgnoreCase("personal_details"))
                        {
                            sendLoginSuccessMessage();
                            finish();
                        }
                    } else if (obj.optString("code").equalsIgnoreCase("406")) {
                        supportFunction.showUserInteraction(obj.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                new logoutUser(loginCredential, edt_userId.getText().toString().trim()).execute();
                            }
                        });
                    } else {
                        supportFunction.showAlert(obj.optString("message"), "Error!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }


    /**
     * Logs the account out of its other session and then retries the login path named by from.
     */
    private class logoutUser extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse, value, link = "";
        String from;

        private logoutUser(String from, String value) {
            this.from = from;
            this.value = value;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(SurveyorLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Example: from equal to loginMobileOtp with value 9000000000 gives
            // "userId=&mobile=9000000000"; the credential path puts the value in userId and leaves
            // mobile empty.
            if (from.equalsIgnoreCase(loginCredential)) {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice + "userId=" + encodeParam(value) + "&mobile=";
            } else {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice + "userId=&mobile=" + encodeParam(value);
            }
            HashMap params = new HashMap();
            params.put(StaticVariables.LINK, link);
            try {
                PostData postdata = new PostData();
                serverResponse = postdata.post_json_login(link, "", preference.getAuthorization());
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
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        supportFunction.showAlert("Invalid response from server", "Error!");
                        // Returns early so that optString is never called on a null object.
                        return;
                    }
                    // On errorCode "0" the original login runs again: customerLoginTask rereads
                    // the fields and reuses updated_username, and otpValidationTask rereads the
                    // OTP field with the stored encryptedOtp and mobileNo.
                    if (obj.optString("errorCode").equalsIgnoreCase("0")) {
                        if (from.equalsIgnoreCase(loginCredential)) {
                            JSONObject jsonObject = new JSONObject();
                            new customerLoginTask(jsonObject).execute();
                        } else {
                            new otpValidationTask().execute();
                        }
                    } else {
                        // Any other error code shows the server's message and does not retry.
                        supportFunction.showAlert(obj.optString("message"), "Error!");
                    }
                }
            } else
                supportFunction.showAlert("No response from server", "Error!");
        }
    }

    /**
     * Loads the profile for the given user name, caches it in preferences and opens the dashboard;
     * it shows no spinner.
     */
    private class GetSurveyorUserDetails extends AsyncTask<Void, String, String> {
        String my_user_name;
        ProgressDialog progressDialog;
        String serverResponse;

        public GetSurveyorUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The URL is ServerLinks.getUserDTODetails followed directly by the encoded name, with
            // no baseUrl prefix. It is sent with the authorization just replaced by the login
            // token.
            String lin = ServerLinks.getUserDTODetails + encodeParam(my_user_name);
            HashMap hashMap = new HashMap();
            hashMap.put(StaticVariables.LINK, lin);
            System.out.println("SERVER LINK GetSurveyorUserDetails : " + lin);
            try {
                PostData postdata = new PostData();
                serverResponse = postdata.post1(lin.trim(), preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String userdto) {
            JSONObject obj = null;
            System.out.println("*** JSON Result Of Surveyor Login: == " + userdto);
            if (userdto != null) {
                try {
                    obj = new JSONObject(userdto.toString());
                    // The whole reply is saved under surveyor_dto_details along with individual
                    // fields; optString gives an empty string for missing keys, so these puts
                    // never throw.
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString(PreferenceVariables.surveyor_dto_details, userdto.toString());
                    System.out.println("*** Surveyor DTO Returned === " + userdto.toString());
                    edit.putString(PreferenceVariables.email, obj.optString("email"));
                    edit.putString(PreferenceVariables.fname, obj.optString("firstName"));
                    edit.putString(PreferenceVariables.mname, obj.optString("middleName"));
                    edit.putString(PreferenceVariables.lname, obj.optString("lastName"));
                    edit.putString(PreferenceVariables.mobileNo, obj.optString("mobile"));
                    edit.putString(PreferenceVariables.telephone, obj.optString("landline"));
                    edit.putString(PreferenceVariables.dob, obj.optString("dob"));
                    edit.putString(PreferenceVariables.username, my_user_name);

                    // The nested block has its own try. A missing userTypeDTO, or any of its three
                    // keys, throws and skips the remaining nested puts, while entries already
                    // added are still committed below.
                    try {
                        JSONObject jsonObject = obj.getJSONObject("userTypeDTO");
                        edit.putString(PreferenceVariables.errorCode, jsonObject.getString("errorCode"));
                        edit.putString(PreferenceVariables.oiclIdentificationId, jsonObject.getString("oiclIdentificationId"));
                        edit.putString(PreferenceVariables.oiclIdentificationDescription, jsonObject.getString("description"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // commit writes synchronously, so the values are stored before the broadcast
                    // and the dashboard start below.
                    edit.commit();
                    System.out.println("Name  === " + obj.optString("firstName") + " " + obj.optString("middleName") + " " + obj.optString("lastName"));
                    // Notifies local receivers registered for the "Show Name" action once the
                    // profile is saved.
                    Intent intent = new Intent("Show Name");
                    LocalBroadcastManager.getInstance(SurveyorLogin.this).sendBroadcast(intent);
                    Intent intent1 = new Intent(SurveyorLogin.this, SurveyorDashboard.class).putExtra("login_from","Surveyor_Login");
                    startActivity(intent1);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SurveyorLogin.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }


}

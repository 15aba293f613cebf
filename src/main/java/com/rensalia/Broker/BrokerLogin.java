/*
 * Signs a broker in either with a user id and password or with a mobile number and one-time
 * password, and a radio group decides which of the two input panels is visible. Each button click
 * checks for a network connection and validates the fields, then starts an AsyncTask that posts to
 * the server. On success the returned token and user id are written to the injected Preference and
 * to SharedPreferenceClass. GetBrokerUserDetails then copies profile data into the "OICL" shared
 * preferences, and the screen either broadcasts success and closes or opens BrokerDashboard. A
 * server code of 406 lets the user log out the other session, after which logoutUser repeats the
 * original login call. Fields such as updated_username, mobileNo and encryptedOtp carry values
 * from the validation methods into the tasks, so each task depends on the step before it having
 * run.
 */
package com.rensalia.Broker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
 * Registered as the click listener of all three buttons in viewDeclaration, so onClick dispatches
 * on the view id.
 */
public class BrokerLogin extends Activity implements View.OnClickListener {
    RadioGroup radiogrp_Type;
    TextView txt_header;
    EditText edt_userId, edt_password;
    Button btn_signIn, btn_generateToken, btn_submit;
    EditText mobile_edt, edt_otp;
    ServerLinkCommunication serverCommunication;
    SupportFunctions supportFunction;
    /**
     * encryptedOtp comes from the OTP generation response and is sent back on validation. mobileNo
     * is captured when the OTP is requested, so validation uses that number even if the field is
     * edited later. userId is filled from the validation response.
     */
    String encryptedOtp = "", mobileNo = "", userId = "";
    LinearLayout lin_userMainLayout, lin_mobileMainLayout, otp_layout;
    SharedPreferenceClass sharedPreferenceClass;
    DatabaseAccess databaseAccess;
    SharedPreferences preferences;
    /**
     * Read from the launching intent. "personal_details" makes a successful login broadcast and
     * close the screen. Null opens BrokerDashboard. Any other value matches neither branch, so the
     * screen stays open after login.
     */
    String login_called_from;
    @Inject
    Preference preference;
    TextView mBrokerTimerText;
    private CountDownTimer otpCountDownTimer;
    private LinearLayout employeeMobilelayout;
    String updated_username;
    /**
     * Tags passed to logoutUser. They pick which query parameter carries the value and which login
     * task is re-run after the other session is logged out.
     */
    String loginCredential = "loginCredential", loginMobileOtp = "loginMobileOtp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the @Inject preference field is set before any
        // task reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.broker_login_layout);

        mBrokerTimerText = findViewById(R.id.broker_timer_text);
        supportFunction = new SupportFunctions(this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(this);
        databaseAccess = DatabaseAccess.getInstance(this);
        // The "OICL" file is where GetBrokerUserDetails stores the broker's profile fields.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        viewDeclaration();

        if (getIntent() != null) {
            login_called_from = getIntent().getStringExtra("login_called_from");
        }

        // The starting panel follows whichever radio button the layout has checked. If neither id
        // matches, both panels keep their inflated visibility.
        int selectedId = radiogrp_Type.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        if (selectedId == R.id.radio_user) {
            lin_userMainLayout.setVisibility(View.VISIBLE);
            lin_mobileMainLayout.setVisibility(View.GONE);
        }
        if (selectedId == R.id.radio_mobile) {
            lin_userMainLayout.setVisibility(View.GONE);
            lin_mobileMainLayout.setVisibility(View.VISIBLE);
        }

        // After every change exactly one of the two panels is visible, provided the checked id is
        // one of these two buttons.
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

        txt_header.setText("Broker Login");
    }

    @Override
    public void onClick(View v) {
        // Each button repeats the connectivity check before validating. Without a network only an
        // alert is shown and no task starts.
        switch (v.getId()) {
            case R.id.btn_signIn:
                if (SupportFunctions.isInternetConnectionAvailable(this)) {
                    inputValidation();
                } else {
                    SupportFunctions.showAlertStatic(this, getResources().getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.btn_generateToken:
                if (SupportFunctions.isInternetConnectionAvailable(this)) {
                    mobileNoValidation();
                } else {
                    SupportFunctions.showAlertStatic(this, getResources().getString(R.string.internet_connection_not_available));
                }
                break;

            case R.id.btn_submit:
                if (SupportFunctions.isInternetConnectionAvailable(this)) {
                    otpValidation();
                } else {
                    SupportFunctions.showAlertStatic(this, getResources().getString(R.string.internet_connection_not_available));
                }
                break;
        }
    }

    private void inputValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_userId)) {
            supportFunction.showAlert("Enter User Id", "Input Error");
        } else if (!InputValidation.isEditTextHasvalue(edt_password)) {
            supportFunction.showAlert("Enter Password", "Input Error");
        } else {
            try {
                // URLEncoder uses form encoding, which turns a space into '+', so '+' is replaced
                // with "%20" for the query string. For example "ab cd" becomes "ab+cd" and then
                // "ab%20cd". If encoding throws, updated_username keeps its earlier value, which
                // is null before the first success.
                updated_username = URLEncoder.encode(edt_userId.getText().toString().trim(), "UTF-8").replace("+", "%20");
                Log.d("TAG", "updated_username: >>>>" + updated_username);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            //generate json from below data
            JSONObject jsonObject = null;
            // A JSON object with the login fields is built and handed to customerLoginTask. The
            // request body itself is assembled later in doInBackground from the password alone.
            try {
                jsonObject = new JSONObject();
                jsonObject.put("errorCode", null);
                jsonObject.put("userName", edt_userId.getText().toString().trim());
                jsonObject.put("password", edt_password.getText().toString().trim());
                jsonObject.put("roleId", StaticVariables.brokerRoleId);
                jsonObject.put("email", null);
                jsonObject.put("mobile", null);
                jsonObject.put("authenticationSuccess", false);

                new customerLoginTask(jsonObject).execute();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void mobileNoValidation() {
        if (!InputValidation.ismobileNumber(mobile_edt)) {
            supportFunction.showAlert("Enter Valid Mobile No", "Input Error");
        } else {
            // Stored in the field before the task starts so otpValidationTask and logoutUser send
            // the same number later.
            mobileNo = mobile_edt.getText().toString();
            new generateOTPTask().execute();
            // Hides the soft keyboard so the progress dialog and OTP panel are not covered.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mobile_edt.getWindowToken(), 0);
        }
    }

    private void otpValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_otp)) {
            supportFunction.showAlert("Enter Your OTP", "Input Error");
        } else {
            // The validation task sends encryptedOtp and mobileNo, which are only filled by a
            // successful generateOTPTask.
            new otpValidationTask().execute();
        }
    }

    private void sendLoginSuccessMessage() {
        // Receivers listening for this exact action string are told the broker login succeeded.
        // The extra carries only a fixed text.
        Intent intent = new Intent("Broker Login Success");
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
        mobile_edt = findViewById(R.id.mobile_edt);
        btn_generateToken = findViewById(R.id.btn_generateToken);
        edt_otp = findViewById(R.id.edt_otp);
        btn_submit = findViewById(R.id.btn_submit);

        btn_signIn.setOnClickListener(this);
        btn_generateToken.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back always opens LandingScreen and finishes this screen, instead of returning to
        // whatever launched it.
        startActivity(new Intent(this, LandingScreen.class));
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
    }

    /**
     * Password login. The UI thread captures the fields, the background thread posts them, and the
     * result decides between an error alert, the 406 logout prompt, or storing the session and
     * navigating.
     */
    private class customerLoginTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse, u_name, password;
        JSONObject jsonObject;

        public customerLoginTask(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }


        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(BrokerLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Field values are read on the UI thread before the background step. login_id is saved
            // before the request, so it is stored even when login fails.
            u_name = edt_userId.getText().toString().trim();
            password = edt_password.getText().toString().trim();
            preference.setString("login_id", edt_userId.getText().toString().trim());
        }

        @Override
        protected String doInBackground(Void... params) {
            // The encoded user id and broker role id go in the query string. JSONObject.quote adds
            // surrounding quotes and escapes the password, so a"b is sent as {"pwd":"a\"b"}.
            String serverlink = ServerLinks.baseUrl + ServerLinks.loginUrl + "uName=" + updated_username + "&roleId=" + StaticVariables.brokerRoleId;

            try {
                // An IOException leaves serverResponse null, which onPostExecute reports as "No
                // response from server".
                serverResponse = new PostData().post_json_login(serverlink, "{\"pwd\":" + JSONObject.quote(password) + "}",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            progressDialog.dismiss();
            if (serverResponse != null) {
                try {
                    JSONObject jsonObject = new JSONObject(serverResponse);
                    // optString returns "" for a missing key, so a reply without a token takes the
                    // failure path, which reads "code".
                    String token = jsonObject.optString("token");
                    if (token == null || token.isEmpty()) {
                        String errorCode = jsonObject.optString("code");
                        // Code 406 means the account is signed in elsewhere. Confirming the dialog
                        // logs that session out by user id, and on success logoutUser re-runs this
                        // login.
                        if (errorCode.equalsIgnoreCase("406")) {
                            supportFunction.showUserInteraction(jsonObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    new BrokerLogin.logoutUser(loginCredential, (edt_userId.getText().toString().trim())).execute();
                                }
                            });
                        } else {
                            supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                        }
                    } else {
                        JSONObject jsonObject1 = new JSONObject(serverResponse);
                        sharedPreferenceClass.setValue_string(PreferenceVariables.userId, edt_userId.getText().toString().trim());
                        // These writes mark the broker as logged in for other screens. The token
                        // replaces the authorization that later requests, including
                        // GetBrokerUserDetails, send.
                        sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_broker_logged_in, true);

                        //shared preferences
                        preference.setUserId(edt_userId.getText().toString().trim());
                        preference.setUserType("Broker");
                        preference.setUserTypeId("012");
                        preference.setIsGuestUser(true);
                        preference.setIsUserLogin(true);
                        preference.setAuthorization(token);

                        // The thread pool executor lets the profile fetch run alongside other
                        // AsyncTasks instead of waiting in the default serial queue. It starts
                        // before finish(), and its onPostExecute still writes to this activity's
                        // preferences.
                        new BrokerLogin.GetBrokerUserDetails(edt_userId.getText().toString().trim()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        // bring back to previous screen.
                        if (login_called_from != null) {
                            if (login_called_from.equalsIgnoreCase("personal_details")) {
                                sendLoginSuccessMessage();
                                finish();
                            }

                        } else {
                            // after sucessfull login
                            Intent intent = new Intent(BrokerLogin.this, BrokerDashboard.class)
                                    .putExtra("login_from", "Broker_Login");
                            intent.putExtra("auth_token", preference.getAuthorization());
                            intent.putExtra("user_id", edt_userId.getText().toString().trim());
                            startActivity(intent);
                            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                            finish();
                        }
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
     * Requests an OTP for the entered mobile number. On success it shows the OTP panel and starts
     * the countdown that re-enables the request button.
     */
    private class generateOTPTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse, mobile;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(BrokerLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            mobile = mobile_edt.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... params) {
            String url = ServerLinks.baseUrl + ServerLinks.generateOTP + "mobileNumber=" + mobile + "&roleId=" + StaticVariables.brokerRoleId;

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, url);
            try {
                // The OTP request sends an empty body. Mobile number and role travel in the query
                // string.
                serverResponse = new PostData().post_json_login(url.trim(), "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            progressDialog.dismiss();
            if (serverResponse != null) {
                JSONObject jsonObject = null;
                // An empty reply counts as no response. Unparseable text shows "Invalid response"
                // and leaves jsonObject null, so none of the code checks below run.
                if (serverResponse.equalsIgnoreCase("")) {
                    supportFunction.showAlert("No response from server", "Error!");
                } else {
                    try {
                        jsonObject = new JSONObject(serverResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        supportFunction.showAlert("Invalid response from server", "Error!");
                    }
                }
                if (jsonObject != null) {
                    // The 401 "code" field is checked before errorCode, so its message wins even
                    // if errorCode is also present.
                    if (jsonObject.optString("code").equalsIgnoreCase("401")) {
                        supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                        return;
                    }
                    // errorCode "0" is success. The encrypted OTP is kept for validation, the OTP
                    // panel and timer start, and the button is disabled so no second OTP can be
                    // requested until the timer finishes.
                    if (jsonObject.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                        encryptedOtp = jsonObject.optString(ServerResponseTAG.encryptedOtp);
                        otp_layout.setVisibility(View.VISIBLE);
                        otpTimer();
                        btn_generateToken.setBackgroundColor(getResources().getColor(R.color.border_grey));
                        btn_generateToken.setEnabled(false);
                    } else {
                        // Other codes are looked up in the local database wrapped in double
                        // quotes, so code 12 is queried as "\"12\"". The database is opened just
                        // for this query and closed right after.
                        databaseAccess.open();
                        String text = databaseAccess.getErrorMessage("\"" + jsonObject.optString(ServerResponseTAG.errorCode) + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(text, "Error !");
                    }
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Checks the typed OTP against the encrypted one from generateOTPTask. Success stores the
     * session like password login, with the user id taken from the response.
     */
    private class otpValidationTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse, otp;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(BrokerLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Taken exactly as typed, with no trimming.
            otp = edt_otp.getText().toString();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Sends the typed OTP, the encryptedOtp from generation and the mobileNo captured when
            // the OTP was requested.
            String serverlink = ServerLinks.baseUrl + ServerLinks.validateOTp + "userEnteredOtp=" + otp + "&encryptedOtp=" + encryptedOtp + "&mobileNumber=" + mobileNo + "&roleId=" + StaticVariables.brokerRoleId;
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, serverlink);
            try {
                serverResponse = new PostData().post_json_login(serverlink.trim(), "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            JSONObject jsonObject = null;
            progressDialog.dismiss();
            // A null, empty or unparseable reply all leave jsonObject null and end in the "No
            // response from server" alert.
            if (serverResponse != null && !serverResponse.equalsIgnoreCase("")) {
                try {
                    jsonObject = new JSONObject(serverResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject != null) {
                // Success stores the same preference values as password login, but the user id
                // comes from the server reply rather than an input field.
                if (jsonObject.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                    userId = jsonObject.optString(ServerResponseTAG.userId);
                    String token = jsonObject.optString("token");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.userId, userId);
                    sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_broker_logged_in, true);
                    preference.setUserId(userId);
                    preference.setUserType("Broker");
                    preference.setUserTypeId("012");
                    preference.setIsGuestUser(true);
                    preference.setIsUserLogin(true);
                    preference.setAuthorization(token);
                    new BrokerLogin.GetBrokerUserDetails(userId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    if (login_called_from != null) {
                        if (login_called_from.equalsIgnoreCase("personal_details")) {
                            sendLoginSuccessMessage();
                            finish();
                        }

                    } else {
                        // after sucessfull login
                        Intent intent = new Intent(BrokerLogin.this, BrokerDashboard.class)
                                .putExtra("login_from", "Broker_Login");
                        intent.putExtra("auth_token", preference.getAuthorization());
                        intent.putExtra("user_id", userId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        finish();
                    }
                }
                // Logged in elsewhere: let the user decide whether to log out the other device and continue
                else if (jsonObject.optString("code").equalsIgnoreCase("406")) {
                    // Passing mobileNo with the loginMobileOtp tag makes logoutUser fill the
                    // mobile parameter and then run this validation again, re-reading edt_otp in
                    // onPreExecute.
                    supportFunction.showUserInteraction(jsonObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            new BrokerLogin.logoutUser(loginMobileOtp, mobileNo).execute();
                        }
                    });
                }
                else {
                    supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * A 50,000 ms countdown ticking every 1,000 ms. The label shows whole seconds by integer
     * division, so 12,400 ms left shows 12.
     */
    public void otpTimer() {
        otpCountDownTimer = new CountDownTimer(50000, 1000) {
            @Override
            public void onTick(long l) {
                mBrokerTimerText.setText("seconds remaining: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // Null-checked because this layout is never looked up in viewDeclaration.
                if (employeeMobilelayout != null) {
                    employeeMobilelayout.setVisibility(View.VISIBLE);
                }
                // When the time runs out, the request button is usable again and the OTP panel
                // hides, so the user has to request a fresh OTP.
                btn_generateToken.setVisibility(View.VISIBLE);
                btn_generateToken.setEnabled(true);
                otp_layout.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Fetches the broker's profile with the newly stored token and saves it to preferences, then
     * broadcasts "Show Name" so listeners can refresh. It is started after both login paths
     * succeed.
     */
    private class GetBrokerUserDetails extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;
        String my_user_name;

        public GetBrokerUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Uri.encode escapes the user name for the URL. This link starts from
            // getUserDTODetails without the baseUrl prefix that the other requests use.
            String url = ServerLinks.getUserDTODetails + Uri.encode(my_user_name); // fetch user detail data here
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, url);
            System.out.println("SERVER LINK GetBrokerUserDetails : " + url);
            try {
                // post1 sends the authorization that the login task stored just before starting
                // this task.
                serverResponse = new PostData().post1(url.trim(),preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            System.out.println("JSON Result Of Broker Login: == " + aVoid);
            JSONObject jsonObjectLogin = null;
            if (aVoid != null) {
                try {
                    jsonObjectLogin = new JSONObject(aVoid);
                    // The raw reply goes to Preference, and the parsed object is saved whole under
                    // broker_dto_details.
                    preference.setUserDetails(aVoid);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString(PreferenceVariables.broker_dto_details, jsonObjectLogin.toString());
                    // getString throws if a key is missing. That jumps to the outer catch before
                    // commit, so none of these editor values are saved, although setUserDetails
                    // has already run.
                    edit.putString(PreferenceVariables.email, jsonObjectLogin.getString("email"));

                    edit.putString(PreferenceVariables.fname, jsonObjectLogin.getString("firstName"));
                    edit.putString(PreferenceVariables.mname, jsonObjectLogin.getString("middleName"));
                    edit.putString(PreferenceVariables.lname, jsonObjectLogin.getString("lastName"));
                    edit.putString(PreferenceVariables.mobileNo, jsonObjectLogin.getString("mobile"));
                    edit.putString(PreferenceVariables.telephone, jsonObjectLogin.getString("landline"));
                    edit.putString(PreferenceVariables.dob, jsonObjectLogin.getString("dob"));

                    edit.putString("broker_user_id_from_login", jsonObjectLogin.getString("userId"));
                    edit.putString("login_id_new", my_user_name); // store login credential here
                    try {
                        // Each nested object has its own try, so a missing one does not abort the
                        // save. A value put before the exception stays in the editor, so if
                        // "description" is missing, oiclIdentificationId is still committed.
                        JSONObject userTypeDTO = jsonObjectLogin.getJSONObject("userTypeDTO");
                        edit.putString(PreferenceVariables.oiclIdentificationId, userTypeDTO.getString("oiclIdentificationId"));
                        edit.putString(PreferenceVariables.oiclIdentificationDescription, userTypeDTO.getString("description"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject occupationDTO = jsonObjectLogin.getJSONObject("occupationDTO");
                        edit.putString(PreferenceVariables.occupation, occupationDTO.getString("occupationDescription"));
                        edit.putString(PreferenceVariables.occupationId, occupationDTO.getString("occupationId"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // commit writes synchronously, so the data is stored before the "Show Name"
                    // broadcast below.
                    edit.commit();
                    System.out.println("Name  === " + jsonObjectLogin.getString("firstName") + " "
                            + jsonObjectLogin.getString("middleName") + " " + jsonObjectLogin.getString("lastName"));

                    Intent intent = new Intent("Show Name");
                    LocalBroadcastManager.getInstance(BrokerLogin.this).sendBroadcast(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (!isFinishing()) {
                AlertDialog.Builder alertServer = new AlertDialog.Builder(BrokerLogin.this);
                alertServer.setTitle(R.string.error);
                alertServer.setMessage(R.string.server_error_message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                alertServer.create();
                alertServer.show();
            }
        }
    }

    /**
     * Logs out the other session. The tag decides whether value is a user id or a mobile number,
     * and a reply with errorCode "0" re-runs the matching login task.
     */
    private class logoutUser extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse, link = "";
        String from, value;

        private logoutUser(String frm, String mobileOrUserId) {
            from = frm;
            value = mobileOrUserId;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(BrokerLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The credential tag fills userId and leaves mobile empty. The OTP tag sends
            // "userId=&mobile=" followed by the number.
            if (from.equalsIgnoreCase(loginCredential)) {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice + "userId=" + value + "&mobile=";

            } else {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice + "userId=&mobile=" + value;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, link);
            try {
                serverResponse = new PostData().post_json_login(link, "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            progressDialog.dismiss();
            if (serverResponse != null) {
                if (serverResponse == null && serverResponse.equalsIgnoreCase("")) {
                    supportFunction.showAlert("No response from server", "Error!");
                } else {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(serverResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        supportFunction.showAlert("Invalid response from server", "Error!");
                        return;
                    }
                    // Only errorCode "0" retries the login. Any other code shows the server's
                    // message.
                    String errorCode = jsonObject.optString("errorCode");
                    if (errorCode.equalsIgnoreCase("0")) {
                        if (from.equalsIgnoreCase(loginCredential)) {
                            // The retried customerLoginTask reads the id and password fields again
                            // in onPreExecute and uses updated_username from the last
                            // inputValidation.
                            JSONObject jsonObject1=new JSONObject();
                            new BrokerLogin.customerLoginTask( jsonObject1).execute();
                        } else {
                            // Re-validates with the OTP still in the field and the stored
                            // encryptedOtp and mobileNo.
                            new otpValidationTask().execute();
                        }
                    } else {
                        supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                    }
                }
            } else
                supportFunction.showAlert("No response from server", "Error!");
        }
    }
}

/*
 * Signs an agent in, either with a user id and password or with a mobile number and a one-time
 * code sent to it. A radio group picks which input panel shows, and each button starts an
 * AsyncTask whose onPostExecute, on success, saves the login flags and bearer token to Preference
 * and SharedPreferenceClass. It then starts GetAgentUserDetails to cache the profile, and either
 * broadcasts success and finishes or opens AgentDashboard. The fields encryptedOtp and mobileNo
 * are filled by the OTP request and reused by the OTP check, and updated_username is filled by
 * inputValidation before customerLoginTask reads it. A server code "406" offers to log out the
 * other session through logoutUser, which then reruns the login that was refused.
 */
package com.rensalia.Agent;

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
import android.widget.ImageView;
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
import com.rensalia.pdf_download.PdfDownloadActivity;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentLogin extends Activity implements View.OnClickListener {

    /**
     * Token returned by generateOTPTask and sent back unchanged by otpValidationTask; it stays
     * empty until an OTP request has succeeded.
     */
    String encryptedOtp = "";
    /**
     * Captured in mobileNoValidation when the OTP is requested, so otpValidationTask and the
     * mobile path of logoutUser use the number as it was then, even if the field is edited
     * afterwards.
     */
    String mobileNo = "";
    /**
     * Filled from the OTP validation response and used as the logged-in id for the OTP path.
     */
    String userId = "";
    Button btn_signIn, btn_generateToken, btn_submit;
    EditText edt_userId, edt_password;
    EditText mobile_edt, edt_otp;
    LinearLayout lin_userMainLayout, lin_mobileMainLayout;
    LinearLayout otp_layout;
    TextView txt_header;
    SharedPreferences preferences;
    RadioGroup radiogrp_Type;
    TextView tv_forgot_password;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    DatabaseAccess databaseAccess;
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Intent extra that picks the route after a successful login: null opens the dashboard,
     * "personal_details" broadcasts success and finishes, and any other value does neither, so the
     * activity stays open.
     */
    String login_called_from;
    private String link;
    private TextView mTimerText;
    private CountDownTimer otpCountDownTimer;
    LinearLayout mobilelayout;
    /**
     * Tag passed to logoutUser so it puts the value in the userId parameter and afterwards reruns
     * customerLoginTask.
     */
    String loginCredential = "loginCredential";
    /**
     * Tag passed to logoutUser so it puts the value in the mobile parameter and afterwards reruns
     * otpValidationTask.
     */
    String loginMobileOtp = "loginMobileOtp";
    /**
     * Trimmed user id, URL-encoded with spaces as %20, set by inputValidation; customerLoginTask
     * builds its query from this and not from the field.
     */
    String updated_username;

    /**
     * Filled by AndroidInjection in onCreate; its authorization value goes with every request made
     * here.
     */
    @Inject
    Preference preference;

    @Override
    protected void onCreate(Bundle arg0) {
        // Injection runs before super.onCreate so that preference is set before any task can read
        // it.
        AndroidInjection.inject(this);
        super.onCreate(arg0);
        setContentView(R.layout.agent_login_layout);
        mTimerText = (TextView) findViewById(R.id.timer_text);

        mobilelayout = (LinearLayout) findViewById(R.id.mobile_no_layout);

        // Tapping the product image opens the PDF download screen; this works independently of the
        // login flow.
        ImageView imageview_product = findViewById(R.id.imageview_agent_login);
        imageview_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AgentLogin.this, PdfDownloadActivity.class);
                startActivity(intent);
            }
        });


        // Helpers are created before viewDeclaration and before any task can run, because every
        // task reads them.
        supportFunction = new SupportFunctions(AgentLogin.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(AgentLogin.this);
        // Private preferences file that GetAgentUserDetails later fills with the agent profile
        // fields.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        databaseAccess = DatabaseAccess.getInstance(AgentLogin.this);
        // Must run before the radio group is read below, since it binds every view field.
        viewDeclaration();
        if (getIntent() != null) {
            login_called_from = getIntent().getStringExtra("login_called_from");
        }
        // Syncs the panels with whichever button the layout checks by default; if none is checked,
        // the id is -1, neither branch runs, and the XML visibility stays as it is.
        int checkedId = radiogrp_Type.getCheckedRadioButtonId();

        if (checkedId == R.id.radio_user) {
            lin_userMainLayout.setVisibility(View.VISIBLE);
            lin_mobileMainLayout.setVisibility(View.GONE);
        }
        if (checkedId == R.id.radio_mobile) {
            lin_userMainLayout.setVisibility(View.GONE);
            lin_mobileMainLayout.setVisibility(View.VISIBLE);
        }
        // Keeps exactly one of the two input panels visible as the user switches login type.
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
        txt_header.setText("Agent Login");
    }


    @Override
    public void onClick(View v) {
        // Routes clicks from the four views registered in viewDeclaration; each of the three
        // network buttons checks connectivity first and shows an alert instead of calling the
        // server.
        switch (v.getId()) {
            case R.id.btn_signIn:
                if (SupportFunctions.isInternetConnectionAvailable(AgentLogin.this)) {
                    inputValidation();
                } else {
                    SupportFunctions.showAlertStatic(AgentLogin.this, getResources().getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.tv_forgot_password:
                Intent intent = new Intent(this, ForgotPassword.class);
                // Marks the forgot-password screen as opened from the agent login.
                intent.putExtra("agent", "agent");
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.btn_generateToken:
                if (SupportFunctions.isInternetConnectionAvailable(AgentLogin.this)) {
                    mobileNoValidation();
                } else {
                    SupportFunctions.showAlertStatic(AgentLogin.this, getResources().getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.btn_submit:
                if (SupportFunctions.isInternetConnectionAvailable(AgentLogin.this)) {
                    otpValidation();
                } else {
                    SupportFunctions.showAlertStatic(AgentLogin.this, getResources().getString(R.string.internet_connection_not_available));

                }
                break;

        }
    }

    /**
     * Checks the user id first, then the password; the first empty one shows an alert and nothing
     * is sent.
     */
    private void inputValidation() {
        if (!(InputValidation.isEditTextHasvalue(edt_userId))) {
            supportFunction.showAlert("Enter User Id", "Input Error");
        } else if (!(InputValidation.isEditTextHasvalue(edt_password))) {
            supportFunction.showAlert("Enter Password", "Input Error");
        } else {
            try {
                // URLEncoder produces form encoding, where a space becomes "+", so the replace
                // turns "ab cd" into "ab%20cd" for the query string.
                updated_username = URLEncoder.encode(edt_userId.getText().toString().trim(), "UTF-8").replace("+", "%20");
                Log.d("TAG", "updated_username: >>>>" + updated_username);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            try {
                // The role id goes in with the credentials; the task itself reads the fields again
                // in onPreExecute.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uName", edt_userId.getText().toString().trim());
                jsonObject.put("pwd", edt_password.getText().toString().trim());
                jsonObject.put("roleId", StaticVariables.agentRoleId);
                new customerLoginTask(jsonObject).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A valid number is stored in mobileNo before the task starts, the keyboard is hidden, and
     * generateOTPTask reads the field again on its own.
     */
    private void mobileNoValidation() {
        if (!(InputValidation.ismobileNumber(mobile_edt))) {
            supportFunction.showAlert("Enter Valid Mobile No", "Input Error");
        } else {
            mobileNo = mobile_edt.getText().toString();
            new generateOTPTask().execute();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);// hide KeypadfromActivity
            imm.hideSoftInputFromWindow(mobile_edt.getWindowToken(), 0);

        }
    }


    /**
     * Only checks that an OTP was typed; its format is left to the server.
     */
    private void otpValidation() {
        if (!(InputValidation.isEditTextHasvalue(edt_otp))) {
            supportFunction.showAlert("Enter Your OTP", "Input Error");
        } else {
            new otpValidationTask().execute();
        }
    }

    /**
     * Password login: onPreExecute reads the fields on the UI thread, doInBackground posts the
     * password as the JSON body with the user name and role in the query, and onPostExecute counts
     * a non-empty "token" as success.
     */
    private class customerLoginTask extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        String u_name, password;
        JSONObject jsonObject;

        public customerLoginTask(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(AgentLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(AgentLogin.this.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Fields are copied here because doInBackground runs off the UI thread.
            u_name = edt_userId.getText().toString().trim();
            password = edt_password.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The user name comes from updated_username, so inputValidation must have run first; a
            // retry started by logoutUser reuses the value from the earlier attempt.
            String link = ServerLinks.baseUrl +
                    ServerLinks.loginUrl +
                    "uName=" + updated_username
                    + "&roleId="
                    + StaticVariables.agentRoleId;

            try {
                // JSONObject.quote wraps and escapes the password, so a"b is sent as
                // {"pwd":"a\"b"}. On IOException serverResponse stays null and onPostExecute
                // reports no response.
                serverResponse = new PostData().post_json_login(link, "{\"pwd\":" + JSONObject.quote(password) + "}",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
                supportFunction.showAlert(e.getMessage(), "Error!");
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String bearerToken = jsonObject.optString("token");
                    // optString returns "" for a missing key, so a reply without a token falls
                    // through to the error branch.
                    if (bearerToken != null && !bearerToken.isEmpty()) {
                        // The user id and login flags are written to both stores. The new token
                        // replaces the authorization used by every later request, including the
                        // details request started next.
                        sharedPreferenceClass.setValue_string(PreferenceVariables.userId, edt_userId.getText().toString().trim());
                        sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_agent_logged_in, true);
                        preference.setUserId(edt_userId.getText().toString().trim());
                        preference.setUserType("Agent");
                        preference.setUserTypeId("002");
                        preference.setIsGuestUser(true);
                        preference.setIsUserLogin(true);
                        preference.setAuthorization(bearerToken);
                        // Started before finish(); it completes after this screen closes, writes
                        // the profile and broadcasts "Show Name".
                        new GetAgentUserDetails(edt_userId.getText().toString().trim()).execute();
                        if (login_called_from != null) {
                            if (login_called_from.equalsIgnoreCase("personal_details")) {
                                sendLoginSuccessMessage();
                                finish();
                            }
                        } else {
                            Intent intent = new Intent(AgentLogin.this, AgentDashboard.class).putExtra("login_from", "Agent_Login");
                            startActivity(intent);
                            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                            finish();
                        }
                    } else {
                        // Code "406" shows the server message with a button that logs out the
                        // other session and then repeats this login; any other failure only shows
                        // the message.
                        if (jsonObject.optString("code").equalsIgnoreCase("406")) {
                            supportFunction.showUserInteraction(jsonObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface anInterface, int which) {
                                    new logoutUser(loginCredential, edt_userId.getText().toString().trim()).execute();
                                }
                            });
                        } else {
                            supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON is reported, unlike a null reply, which gets the
                    // "No response" message below.
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }


    /**
     * Requests an OTP for the typed number, with an empty body and the number and role in the
     * query. On errorCode "0" it keeps the encrypted OTP, swaps the mobile input for the OTP input
     * and starts the countdown.
     */
    private class generateOTPTask extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        String mobile;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(AgentLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(AgentLogin.this.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            mobile = mobile_edt.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... params) {

            String link = ServerLinks.baseUrl +
                    ServerLinks.generateOTP
                    + "mobileNumber="
                    + mobile
                    + "&roleId="
                    + StaticVariables.agentRoleId;
            Map<String, String> data = new HashMap<>();
            data.put(StaticVariables.LINK, link);
            try {
                serverResponse = new PostData().post_json_login(link, "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            JSONObject jsonObject = null;
            if (result != null) {
                // An empty reply shows an alert and leaves jsonObject null, so nothing else
                // happens. A non-empty reply that fails to parse also leaves it null and shows no
                // alert at all.
                if (result.equalsIgnoreCase("")) {
                    supportFunction.showAlert("No response from server", "Error!");
                } else {
                    try {
                        jsonObject = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (jsonObject != null) {
                    // Code "401" is checked before errorCode, so its message takes precedence.
                    if (jsonObject.optString("code").equalsIgnoreCase("401")) {
                        supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                    } else if (jsonObject.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                        // Kept in the activity field, because otpValidationTask runs later as a
                        // separate task and needs it.
                        encryptedOtp = jsonObject.optString(ServerResponseTAG.encryptedOtp);
                        otp_layout.setVisibility(View.VISIBLE);
                        mobilelayout.setVisibility(View.GONE);
                        otpTimer();
                    } else {
                        databaseAccess.open();
                        // Any other errorCode is looked up in the local database wrapped in
                        // literal double quotes, so E1 is looked up as "E1" with the quotes
                        // included; the database is opened and closed around the one query.
                        String error_msg = databaseAccess.getErrorMessage("\"" + jsonObject.optString(ServerResponseTAG.errorCode) + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(error_msg, "Error !");
                    }
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }


    /**
     * Checks the typed OTP by sending it with encryptedOtp, mobileNo and the role id in the query.
     * On errorCode "0" it logs in with the userId and token from the reply.
     */
    private class otpValidationTask extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        String otp;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(AgentLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(AgentLogin.this.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Read without trimming, unlike the other inputs on this screen.
            otp = edt_otp.getText().toString();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Depends on encryptedOtp and mobileNo from the earlier generateOTPTask; they keep
            // their values after the countdown ends until a new OTP request replaces them.
            String link = ServerLinks.baseUrl +
                    ServerLinks.validateOTp
                    + "userEnteredOtp="
                    + otp
                    + "&encryptedOtp="
                    + encryptedOtp
                    + "&mobileNumber="
                    + mobileNo
                    + "&roleId=" + StaticVariables.agentRoleId;

            Map<String, String> data = new HashMap<>();
            data.put(StaticVariables.LINK, link);
            try {
                serverResponse = new PostData().post_json_login(link, "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            JSONObject jsonObject = null;
            // A null, empty or unparsable reply leaves jsonObject null, and all three end in the
            // "No response from server" alert.
            if (result != null && !result.equalsIgnoreCase("")) {

                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (jsonObject != null) {
                if (jsonObject.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                    userId = jsonObject.optString(ServerResponseTAG.userId);
                    // Success here depends on errorCode, not on the token; a reply without "token"
                    // stores "" as the authorization.
                    String bearerToken = jsonObject.optString("token");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.userId, userId);
                    sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_agent_logged_in, true);
                    preference.setUserId(userId);
                    preference.setUserType("Agent");
                    preference.setUserTypeId("002");
                    preference.setIsGuestUser(true);
                    preference.setIsUserLogin(true);
                    preference.setAuthorization(bearerToken);

                    new GetAgentUserDetails(userId).execute();
                    if (login_called_from != null) {
                        if (login_called_from.equalsIgnoreCase("personal_details")) {
                            sendLoginSuccessMessage();
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(AgentLogin.this, AgentDashboard.class).putExtra("login_from", "Agent_Login");
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        finish();
                    }
                } else {
                    // Same 406 handling as the password login, but the logout goes by mobile
                    // number and the retry is the OTP check.
                    if (jsonObject.optString("code").equalsIgnoreCase("406")) {
                        supportFunction.showUserInteraction(jsonObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface anInterface, int which) {
                                new logoutUser(loginMobileOtp, mobileNo).execute();
                            }
                        });
                    } else {
                        supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                    }
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Ends the session on another device for either a user id or a mobile number, then reruns the
     * login task named by the tag.
     */
    private class logoutUser extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;
        String link = "";
        String from, value;

        private logoutUser(String from, String value) {
            this.from = from;
            this.value = value;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(AgentLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(AgentLogin.this.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // With the credential tag, a value of ab gives "userId=ab&mobile="; otherwise userId
            // is empty and the number goes in mobile.
            if (from.equalsIgnoreCase(loginCredential)) {
                link = ServerLinks.baseUrl +
                        ServerLinks.logoutOtherDevice
                        + "userId=" + value + "&mobile=";
            } else {
                link = ServerLinks.baseUrl +
                        ServerLinks.logoutOtherDevice
                        + "userId=" + "" + "&mobile=" + value;
            }

            Map<String, String> data = new HashMap<>();
            data.put(StaticVariables.LINK, link);
            try {
                serverResponse = new PostData().post_json_login(link, "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();

            JSONObject jsonObject = null;
            if (result != null) {
                if (result == null && result.equalsIgnoreCase(""))
                    supportFunction.showAlert("No response from server", "Error!");
                else {
                    // A reply that cannot be parsed shows an alert and returns, so no retry
                    // happens.
                    try {
                        jsonObject = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        supportFunction.showAlert("Invalid response from server", "Error!");
                        return;
                    }
                    if (jsonObject.optString("errorCode").equalsIgnoreCase("0")) {
                        if (from.equalsIgnoreCase(loginCredential)) {
                            // The empty JSONObject does not change the request, because
                            // customerLoginTask rereads the fields in onPreExecute and builds its
                            // link from updated_username.
                            new customerLoginTask(new JSONObject()).execute();
                        } else {
                            // The retry rereads the typed OTP and reuses the stored encryptedOtp
                            // and mobileNo.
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


    /**
     * Sent through LocalBroadcastManager, so only receivers in this app process registered for the
     * "Agent Login Success" action get it.
     */
    private void sendLoginSuccessMessage() {
        Intent intent = new Intent("Agent Login Success");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(AgentLogin.this).sendBroadcast(intent);
    }

    /**
     * Runs without a progress dialog after login. It fetches the profile for the given id, stores
     * the raw reply through preference.setUserDetails, copies single fields into the preferences
     * file opened in onCreate, and broadcasts "Show Name".
     */
    private class GetAgentUserDetails extends AsyncTask<Void, String, String> {

        String my_user_name;
        ProgressDialog progressDialog;
        String result;

        public GetAgentUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... voids) {
            System.out.println("*** USER NAME FOR REQUESTING : " + my_user_name);

            // Uri.encode percent-encodes the id, so "ab cd" becomes "ab%20cd" in the path.
            String link = ServerLinks.getUserDTODetails+Uri.encode(my_user_name);
            Map<String, String> data = new HashMap<>();
            data.put(StaticVariables.LINK, link);
            System.out.println("SERVER LINK GetAgentUserDetails : " + link);
            try {
                PostData postData = new PostData();
                result = postData.post_json_login(link, "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;

        }

        @Override
        protected void onPostExecute(String result) {

            System.out.println("JSON Result Of Agent Login: == " + result);

            JSONObject json = null;
            if (result != null) {
                try {
                    json = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is dropped without an alert or broadcast.
                    return;
                }
                if (json.optString("code").equalsIgnoreCase("401")) {
                    supportFunction.showAlert(json.optString("message"), "Error!");
                } else {
                    try {

                        // Saved before any field is extracted, so it stays even if a later
                        // getString fails.
                        preference.setUserDetails(result);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString(PreferenceVariables.agent_dto_details, json.toString());
                        // getString throws when a key is missing; any missing name, contact or
                        // agentDTO field jumps to the outer catch, so nothing is committed and
                        // "Show Name" is not sent.
                        editor.putString(PreferenceVariables.email, json.getString("email"));
                        editor.putString(PreferenceVariables.fname, json.getString("firstName"));
                        editor.putString(PreferenceVariables.mname, json.getString("middleName"));
                        editor.putString(PreferenceVariables.lname, json.getString("lastName"));
                        editor.putString(PreferenceVariables.mobileNo, json.getString("mobile"));
                        editor.putString(PreferenceVariables.telephone, json.getString("landline"));
                        editor.putString(PreferenceVariables.dob, json.getString("dob"));
                        JSONObject json1 = new JSONObject(json.getString("agentDTO"));

                        editor.putString(PreferenceVariables.agent_dto, json.getString("agentDTO"));

                        // Each nested object has its own try, so a missing userTypeDTO, branch,
                        // city or state skips only its two keys and the rest is still committed.
                        try {
                            JSONObject jsonObject = json.getJSONObject("userTypeDTO");
                            editor.putString(PreferenceVariables.oiclIdentificationId, jsonObject.getString("oiclIdentificationId"));
                            editor.putString(PreferenceVariables.oiclIdentificationDescription, jsonObject.getString("description"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            JSONObject jsonObject = json1.getJSONObject("oiclBranchDTO");

                            editor.putString(PreferenceVariables.oiclIdentificationBranchDescription, jsonObject.getString("description"));
                            editor.putString(PreferenceVariables.oiclIdentificationBranchId, jsonObject.getString("oiclBranchId"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            JSONObject jsonObject = json1.getJSONObject("cityDTO");
                            editor.putString(PreferenceVariables.oiclIdentificationCityDescription, jsonObject.getString("cityDescription"));
                            editor.putString(PreferenceVariables.oiclIdentificationCityId, jsonObject.getString("cityId"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            JSONObject jsonObject = json1.getJSONObject("stateDTO");

                            editor.putString(PreferenceVariables.oiclIdentificationStateDescription, jsonObject.getString("stateDescription"));
                            editor.putString(PreferenceVariables.oiclIdentificationStateId, jsonObject.getString("stateId"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // commit writes at once, before the broadcast, so receivers of "Show Name"
                        // read the new values.
                        editor.commit();
                        System.out.println("Name  === " + json.getString("firstName") + " " + json.getString("middleName") + " " + json.getString("lastName"));

                        Intent intent = new Intent("Show Name");
                        LocalBroadcastManager.getInstance(AgentLogin.this).sendBroadcast(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AgentLogin.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message
                ).setPositiveButton("Ok",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            }
        }
    }

    /**
     * Binds every view field and registers this activity as the click listener for the sign-in,
     * forgot-password, generate and submit views.
     */
    private void viewDeclaration() {
        lin_userMainLayout = (LinearLayout) findViewById(R.id.lin_userMainLayout);
        lin_mobileMainLayout = (LinearLayout) findViewById(R.id.lin_mobileMainLayout);
        otp_layout = findViewById(R.id.otp_layout);
        txt_header = (TextView) findViewById(R.id.txt_header);
        tv_forgot_password = (TextView) findViewById(R.id.tv_forgot_password);
        edt_userId = (EditText) findViewById(R.id.edt_userId);
        edt_password = (EditText) findViewById(R.id.edt_password);
        radiogrp_Type = (RadioGroup) findViewById(R.id.radiogrp_Type);
        btn_signIn = (Button) findViewById(R.id.btn_signIn);
        mobile_edt = findViewById(R.id.mobile_edt);
        btn_generateToken = (Button) findViewById(R.id.btn_generateToken);
        edt_otp = findViewById(R.id.edt_otp);
        btn_submit = findViewById(R.id.btn_submit);

        btn_signIn.setOnClickListener(this);
        tv_forgot_password.setOnClickListener(this);
        btn_generateToken.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    /**
     * Back always goes to LandingScreen and closes this screen, whatever screen opened it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AgentLogin.this, LandingScreen.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
    }

    /**
     * Cancels any running countdown first so that repeated OTP requests never leave two timers
     * running. It counts 50 s with 1 s ticks, and integer division shows 37 when 37700 ms remain.
     * When it ends, the mobile input and generate button come back and the OTP input hides, so a
     * new OTP must be requested.
     */
    public void otpTimer() {
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        otpCountDownTimer = new CountDownTimer(50000, 1000) {
            public void onTick(long millisUntilFinished) {
                mTimerText.setText("Seconds remaining: " + millisUntilFinished / 1000 + "Seconds");
            }

            public void onFinish() {
                mobilelayout.setVisibility(View.VISIBLE);
                btn_generateToken.setVisibility(View.VISIBLE);
                otp_layout.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * The timer is stopped here so its callbacks do not touch views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        super.onDestroy();
    }

}

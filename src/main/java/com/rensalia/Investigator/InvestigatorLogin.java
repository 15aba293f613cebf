/*
 * Signs an investigator in either with a user id and password or with a mobile number and a
 * one-time password, then loads the user's profile and opens InvestigatorDashboard. A radio group
 * toggles which of the two input layouts is visible. Each button launches an AsyncTask: its
 * onPreExecute reads the inputs on the UI thread, doInBackground posts to the server, and
 * onPostExecute parses the JSON reply. Both login paths converge on GetSurveyorUserDetails, which
 * saves the profile into shared preferences and moves on to the dashboard. The OTP path relies on
 * shared fields, so mobileNo and encryptedOtp must be set by a successful OTP request before
 * validation is sent. A reply with code 406 offers logoutUser, which on success reruns the
 * matching login task.
 */
package com.rensalia.Investigator;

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

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class InvestigatorLogin extends Activity implements View.OnClickListener {
    /**
     * Injected by AndroidInjection.inject in onCreate. Every request in this class sends its
     * authorization token, and a successful login writes the user id and the new token back here.
     */
    @Inject
    Preference preference;

    Button btn_signIn, btn_generateToken, btn_submit;
    TextView tv_forgot_password;
    EditText edt_userId, edt_password, mobile_edt, edt_otp;
    RadioGroup radiogrp_Type;
    LinearLayout lin_userMainLayout, lin_mobileMainLayout, otp_layout, surveyorMobilelayout;
    SupportFunctions supportFunction;
    /**
     * Set from a successful generateOTPTask reply and sent back unchanged by otpValidationTask
     * along with the typed OTP. It stays empty until an OTP has been requested.
     */
    String encryptedOtp = "";
    /**
     * Captured when Generate is pressed, so validation and the mobile logout path use the number
     * the OTP was sent to even if the field is edited later.
     */
    String mobileNo = "";
    /**
     * Filled from the OTP validation reply, not typed by the user.
     */
    String userId = "";
    SharedPreferences preferences;
    SharedPreferenceClass sharedPreferenceClass;
    TextView txt_header;
    /**
     * URL-encoded user id built in inputValidation and read by customerLoginTask on its background
     * thread.
     */
    String updated_username;
    private TextView mSurveyorTimerText;
    /**
     * Only one countdown lives at a time: otpTimer cancels the old one before replacing it, and
     * onDestroy cancels it.
     */
    private CountDownTimer otpCountDownTimer;
    /**
     * Intent extra naming the caller. The value personal_details makes a successful login
     * broadcast and close this screen.
     */
    String login_called_from;
    /**
     * Tags passed to logoutUser. They choose whether the logout uses a user id or a mobile number,
     * and which login is retried afterwards.
     */
    String loginCredential = "loginCredential";
    String loginMobileOtp = "loginMobileOtp";
    DatabaseAccess databaseAccess;
    ServerLinkCommunication serverCommunication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to happen before super.onCreate, as Dagger's Android support requires, so
        // preference is set before any task reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigator_login);
        mSurveyorTimerText = findViewById(R.id.timer_text);
        surveyorMobilelayout = findViewById(R.id.mobile_no_layout);
        supportFunction = new SupportFunctions(this);
        serverCommunication = new ServerLinkCommunication(this.getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(this);
        preferences = this.getSharedPreferences("OICL", Context.MODE_PRIVATE);
        databaseAccess = DatabaseAccess.getInstance(this);
        // Binds views and click listeners. It must run before the radio group and header below are
        // touched, which would otherwise be null.
        viewDeclaration();
        if (getIntent() != null) {
            login_called_from = getIntent().getStringExtra("login_called_from");
        }
        // Applies the layout's initially checked radio button once, since the change listener only
        // fires on later changes. If neither id is checked, both layouts keep their XML
        // visibility.
        int selectedId = radiogrp_Type.getCheckedRadioButtonId();
        if (selectedId == R.id.radio_user) {
            lin_userMainLayout.setVisibility(View.VISIBLE);
            lin_mobileMainLayout.setVisibility(View.GONE);
        }
        if (selectedId == R.id.radio_mobile) {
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
        txt_header.setText("Investigator Login");
    }

    @Override
    public void onClick(View v) {
        // Each case forwards to a validator that either shows an input alert or starts the
        // matching AsyncTask.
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
                Intent intent = new Intent(InvestigatorLogin.this, ForgotPassword.class);
                // Tells ForgotPassword it was opened for an investigator.
                intent.putExtra("investigator", "investigator");
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
        }
    }

    /**
     * Checks the user id first, then the password, and shows one alert for the first empty field.
     * Only when both have values does it build the encoded user name and start customerLoginTask.
     */
    private void inputValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_userId)) {
            supportFunction.showAlert("Enter User Id", "Input Error");
        } else if (!InputValidation.isEditTextHasvalue(edt_password)) {
            supportFunction.showAlert("Enter Password", "Input Error");
        } else {

            try {
                // URLEncoder turns spaces into plus signs, so they are swapped for %20 to get a
                // query-safe value: ab c becomes ab+c and then ab%20c.
                updated_username = URLEncoder.encode(edt_userId.getText().toString().trim(), "UTF-8").replace("+", "%20");
                Log.d("TAG", "updated_username: >>>>" + updated_username);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            try {
                // The task builds its request from the input fields it reads in onPreExecute and
                // from updated_username.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uName", edt_userId.getText().toString().trim());
                jsonObject.put("pwd", edt_password.getText().toString().trim());
                jsonObject.put("roleId", StaticVariables.investigatorRoleId);
                new customerLoginTask(jsonObject).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the password login. On a token it stores the session and starts loading the user
     * details; logoutUser reruns it after another session is cleared.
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
            progressDialog = new ProgressDialog(InvestigatorLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Inputs are read here on the UI thread because doInBackground runs on a worker thread
            // and must not touch views.
            u_name = edt_userId.getText().toString().trim();
            password = edt_password.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... params) {
            // User name and role travel in the query string while the password goes in the JSON
            // body. JSONObject.quote escapes it, so a password containing a quote or backslash
            // still yields valid JSON.
            String url = ServerLinks.baseUrl + ServerLinks.loginUrl + "uName=" + updated_username + "&roleId=" + StaticVariables.investigatorRoleId;
            try {
                serverResponse = new PostData().post_json_login(url, "{\"pwd\":" + JSONObject.quote(password) + "}", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Stays null when the request throws, which onPostExecute reports as no response.
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String jsonObject) {
            progressDialog.dismiss();
            if (jsonObject != null) {
                try {
                    JSONObject parentObject = new JSONObject(jsonObject);
                    // optString returns an empty string when token is missing. An empty token
                    // therefore means the login was refused, and the reply's code and message are
                    // used instead.
                    String token = parentObject.optString("token");
                    if (null != token && !token.isEmpty()) {
                        // Login state is written to both SharedPreferenceClass and the injected
                        // Preference. The token replaces the stored authorization used by later
                        // requests.
                        sharedPreferenceClass.setValue_string(PreferenceVariables.userId, edt_userId.getText().toString().trim());
                        sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_investigator_logged_in, true);
                        preference.setUserId(edt_userId.getText().toString().trim());
                        preference.setUserType("Investigator");
                        preference.setUserTypeId("011");
                        preference.setIsGuestUser(true);
                        preference.setIsUserLogin(true);
                        preference.setAuthorization(token);
                        preference.setAuthorization(token);
                        // Runs on the thread pool so it is not queued behind other serial
                        // AsyncTasks. Its onPostExecute opens the dashboard.
                        new GetSurveyorUserDetails(edt_userId.getText().toString().trim()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        // When opened from personal details, this screen broadcasts success and
                        // closes right away while the details task is still running.
                        if (login_called_from != null && login_called_from.equalsIgnoreCase("personal_details")) {
                            sendLoginSuccessMessage();
                            finish();
                        }
                    } else {
                        String code = parentObject.optString("code");
                        // A 406 code shows the server message with a confirmation. Confirming logs
                        // out the other session for this user id and then retries.
                        if (code.equalsIgnoreCase("406")) {
                            supportFunction.showUserInteraction(parentObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    new logoutUser(loginCredential, edt_userId.getText().toString().trim()).execute();
                                }
                            });
                        } else
                            supportFunction.showAlert(parentObject.optString("message"), "Error!");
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
     * Only a number accepted by InputValidation.ismobileNumber starts the OTP request. The
     * keyboard is hidden afterwards so the progress dialog and OTP field can be seen.
     */
    private void mobileNoValidation() {
        if (!InputValidation.ismobileNumber(mobile_edt)) {
            supportFunction.showAlert("Enter Valid Mobile No", "Input Error");
        } else {
            mobileNo = mobile_edt.getText().toString();
            new generateOTPTask().execute();
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mobile_edt.getWindowToken(), 0);
        }
    }

    /**
     * Requires a non-empty OTP field before the validation request is started.
     */
    private void otpValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_otp)) {
            supportFunction.showAlert("Enter Your OTP", "Input Error");
        } else {
            new otpValidationTask().execute();
        }
    }

    /**
     * Requests an OTP for the entered mobile number. On success it keeps the encrypted OTP for
     * validation, reveals the OTP input and starts the countdown.
     */
    private class generateOTPTask extends AsyncTask<Void, String, String> {
        String mobile, serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(InvestigatorLogin.this, R.style.StyledDialog);

            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // The trimmed number here goes into the request URL, while mobileNo keeps the
            // untrimmed text for later calls.
            mobile = mobile_edt.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... voids) {

            String url = ServerLinks.baseUrl + ServerLinks.generateOTP + "mobileNumber=" + mobile + "&roleId=" + StaticVariables.investigatorRoleId;
            HashMap<String, String> map = new HashMap<>();
            map.put(StaticVariables.LINK, url);

            try {
                // The body is empty; every value for this request is in the URL.
                serverResponse = new PostData().post_json_login(url.trim(), "", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String jsonObject) {

            progressDialog.dismiss();
            if (jsonObject != null) {
                JSONObject jsonObject1 = null;
                // An empty body, or one that fails to parse, leaves jsonObject1 null and falls
                // through to the no-response alert.
                if (!jsonObject.equalsIgnoreCase("")) {
                    try {
                        jsonObject1 = new JSONObject(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (jsonObject1 != null) {
                    String code = jsonObject1.optString("code");
                    // A 401 code is reported with the server's own message before errorCode is
                    // looked at.
                    if (code.equalsIgnoreCase("401")) {
                        supportFunction.showAlert(jsonObject1.optString("message"), "Error!");

                    } else {
                        // errorCode 0 means the OTP was sent. Any other value is mapped to a
                        // message through the local database.
                        if (jsonObject1.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                            encryptedOtp = jsonObject1.optString(ServerResponseTAG.encryptedOtp);
                            otp_layout.setVisibility(View.VISIBLE);
                            otpTimer();
                        } else {
                            // The database is opened just for this lookup and closed afterwards.
                            // The code is passed wrapped in double quotes, so code 12 is sent as
                            // "12".
                            databaseAccess.open();
                            String error_msg = databaseAccess.getErrorMessage("\"" + jsonObject1.optString(ServerResponseTAG.errorCode) + "\"");
                            databaseAccess.close();
                            supportFunction.showAlert(error_msg, "Error !");

                        }
                    }
                } else {
                    supportFunction.showAlert("No response from server", "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Sends the typed OTP with the encrypted OTP, mobile number and role. On errorCode 0 it takes
     * the user id and token from the reply and continues like a password login.
     */
    private class otpValidationTask extends AsyncTask<Void, String, String> {
        String serverResponse, otp;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(InvestigatorLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // Read as typed, on the UI thread, before the worker runs.
            otp = edt_otp.getText().toString();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // Depends on encryptedOtp and mobileNo from the last generateOTPTask, and places each
            // value in the query as it stands.
            String url = ServerLinks.baseUrl + ServerLinks.validateOTp + "userEnteredOtp=" + otp + "&encryptedOtp=" + encryptedOtp + "&mobileNumber=" + mobileNo + "&roleId=" + StaticVariables.investigatorRoleId;
            HashMap<String, String> map = new HashMap<>();
            map.put(StaticVariables.LINK, url);
            try {
                serverResponse = new PostData().post_json_login(url.trim(), "", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String jsonObject) {
            JSONObject jsonObject1 = null;
            progressDialog.dismiss();
            // Null, empty and unparsable replies all end in the no-response alert below.
            if (jsonObject != null && !jsonObject.equalsIgnoreCase("")) {
                try {
                    jsonObject1 = new JSONObject(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject1 != null) {
                if (jsonObject1.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {
                    userId = jsonObject1.optString(ServerResponseTAG.userId);
                    String token = jsonObject1.optString("token");
                    // The user id saved here comes from the server reply, so the details lookup
                    // uses that id rather than the typed mobile number.
                    sharedPreferenceClass.setValue_string(PreferenceVariables.userId, userId);
                    sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_investigator_logged_in, true);
                    preference.setUserId(userId);
                    preference.setAuthorization(token);
                    new GetSurveyorUserDetails(userId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    if (login_called_from != null && login_called_from.equalsIgnoreCase("personal_details")) {
                        sendLoginSuccessMessage();
                        finish();
                    }

                } else {
                    String code = jsonObject1.optString("code");
                    // A 406 code offers to log out the session tied to this mobile number and then
                    // repeat the OTP validation.
                    if (code.equalsIgnoreCase("406")) {
                        supportFunction.showUserInteraction(jsonObject1.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new logoutUser(loginMobileOtp, mobileNo).execute();
                            }
                        });
                    } else
                        supportFunction.showAlert(jsonObject1.optString("message"), "Error!");
                }
            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Fetches the user profile with the saved token, stores it in shared preferences, notifies
     * listeners and then opens the dashboard.
     */
    private class GetSurveyorUserDetails extends AsyncTask<Void, String, String> {

        String serverResponse;
        ProgressDialog progressDialog;
        String my_user_name;

        public GetSurveyorUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Uri.encode percent-encodes the user name, so characters such as spaces or slashes
            // stay inside one URL component.
            String url = ServerLinks.getUserDTODetails + Uri.encode(my_user_name);

            HashMap<String, String> map = new HashMap<>();
            map.put(StaticVariables.LINK, url);
            System.out.println("SERVER LINK GetSurveyorUserDetails : " + url);
            try {
                // post1 sends the request with the current authorization token, which the login
                // task has just replaced.
                serverResponse = new PostData().post1(url.trim(), preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            System.out.println("*** JSON Result Of Surveyor Login: == " + result);

            if (result != null) {
                try {
                    // The raw reply is saved whole under surveyor_dto_details, and selected fields
                    // are copied to their own keys. optString stores an empty string for any
                    // missing field.
                    JSONObject detailsJsonObject = new JSONObject(result.toString());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(PreferenceVariables.surveyor_dto_details, result.toString());
                    System.out.println("*** Surveyor DTO Returned === " + result.toString());

                    editor.putString(PreferenceVariables.email, detailsJsonObject.optString("email"));
                    editor.putString(PreferenceVariables.fname, detailsJsonObject.optString("firstName"));
                    editor.putString(PreferenceVariables.mname, detailsJsonObject.optString("middleName"));
                    editor.putString(PreferenceVariables.lname, detailsJsonObject.optString("lastName"));
                    editor.putString(PreferenceVariables.mobileNo, detailsJsonObject.optString("mobile"));
                    editor.putString(PreferenceVariables.telephone, detailsJsonObject.optString("landline"));
                    editor.putString(PreferenceVariables.dob, detailsJsonObject.optString("dob"));
                    editor.putString(PreferenceVariables.username, my_user_name);

                    // Kept in its own try so that a missing userTypeDTO, or a missing key in it,
                    // skips only these three entries while the rest are still committed.
                    try {
                        JSONObject userTYPEJsonObject = detailsJsonObject.getJSONObject("userTypeDTO");
                        editor.putString(PreferenceVariables.errorCode, userTYPEJsonObject.getString("errorCode"));
                        editor.putString(PreferenceVariables.oiclIdentificationId, userTYPEJsonObject.getString("oiclIdentificationId"));
                        editor.putString(PreferenceVariables.oiclIdentificationDescription, userTYPEJsonObject.getString("description"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // commit writes synchronously and returns only after the values are saved,
                    // which is before the broadcast and the dashboard start.
                    editor.commit();
                    System.out.println("Name  === " + detailsJsonObject.optString("firstName") + " " + detailsJsonObject.optString("middleName") + " " + detailsJsonObject.optString("lastName"));

                    // Notifies in-process receivers registered for Show Name once the profile
                    // values are committed.
                    Intent intent = new Intent("Show Name");
                    LocalBroadcastManager.getInstance(InvestigatorLogin.this).sendBroadcast(intent);
                    // Marks the dashboard launch as coming from this login. The finish below
                    // removes this screen from the back stack.
                    Intent in = new Intent(InvestigatorLogin.this, InvestigatorDashboard.class).putExtra("login_from", "Investigator_Login");
                    startActivity(in);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (!isFinishing()) {
                // Shown only when no reply came and the activity is not finishing, since a dialog
                // on a finishing activity has no live window to attach to.
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(InvestigatorLogin.this);
                builderSingle.setTitle(R.string.error);
                builderSingle.setMessage(R.string.server_error_message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builderSingle.create();
                builderSingle.show();
            }
        }
    }

    /**
     * Lets any in-process receiver listening for Surveyor Login Success know the investigator
     * signed in. It is sent only when the screen was opened from personal details.
     */
    private void sendLoginSuccessMessage() {
        Intent intent = new Intent("Surveyor Login Success");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(InvestigatorLogin.this).sendBroadcast(intent);
    }

    /**
     * Looks up the input views and layouts, and routes the three buttons and the forgot-password
     * text to onClick.
     */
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
        startActivity(new Intent(InvestigatorLogin.this, LandingScreen.class));
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating views of a destroyed activity.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Gives the user 50 seconds to enter the OTP. The timer ticks every 1000 ms and shows whole
     * seconds left, so 49500 ms remaining displays 49.
     */
    public void otpTimer() {
        // Cancelling the earlier timer keeps two countdowns from writing to the same text and
        // finishing at different times.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        otpCountDownTimer = new CountDownTimer(50000, 1000) {
            public void onTick(long millisUntilFinished) {
                mSurveyorTimerText.setText("seconds remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {

                // When time runs out, the OTP input is hidden and the mobile number and Generate
                // controls are shown so that a new OTP can be requested.
                surveyorMobilelayout.setVisibility(View.VISIBLE);
                btn_generateToken.setVisibility(View.VISIBLE);
                otp_layout.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Asks the server to end the user's session on another device, then repeats the login that was
     * refused.
     */
    private class logoutUser extends AsyncTask<Void, String, String> {
        String serverResponse, link = "", from = "", value;
        ProgressDialog progressDialog;

        private logoutUser(String from, String value) {
            this.from = from;
            this.value = value;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(InvestigatorLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected String doInBackground(Void... arg0) {

            // from chooses which parameter carries value. For loginCredential it is the userId
            // with an empty mobile; otherwise the userId is empty and mobile holds the number.
            if (from.equalsIgnoreCase(loginCredential)) {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice + "userId=" + value + "&mobile=";
            } else {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice + "userId=" + "&mobile=" + value;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put(StaticVariables.LINK, link);
            try {
                serverResponse = new PostData().post_json_login(link, "", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String jsonObject) {
            progressDialog.dismiss();
            if (jsonObject != null) {
                JSONObject jsonObject1 = null;

                if (jsonObject == null || jsonObject.equalsIgnoreCase("")) {
                    supportFunction.showAlert("No response from server", "Error!");
                } else {
                    try {
                        // A parse failure shows its own alert and returns early.
                        jsonObject1 = new JSONObject(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        supportFunction.showAlert("Invalid response from server", "Error!");
                        return;
                    }
                    // On errorCode 0 the original login is repeated. customerLoginTask rereads the
                    // user id and password fields in onPreExecute, and otpValidationTask reuses
                    // the saved encryptedOtp and mobileNo with the OTP field.
                    if (jsonObject1.optString("errorCode").equalsIgnoreCase("0")) {
                        if (from.equalsIgnoreCase(loginCredential)) {
                            JSONObject jsonObject2 = new JSONObject();
                            new customerLoginTask(jsonObject2).execute();
                        } else
                            new otpValidationTask().execute();
                    } else {
                        // Any other errorCode shows the server's message and leaves the user on
                        // this screen.
                        supportFunction.showAlert(jsonObject1.optString("message"), "Error!");
                    }
                }
            } else
                supportFunction.showAlert("No response from server", "Error!");
        }
    }

}

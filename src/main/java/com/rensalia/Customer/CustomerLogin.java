/*
 * Runs customer sign-in in two ways: a user id and password, or a mobile number that receives a
 * one-time code. Sign-in results from customerLoginTask and otpValidationTask share one success
 * path: they store the login flags and new token in Preference and SharedPreferenceClass, persist
 * isFirstTime as false, start GetCustomerUserDetails, and then either broadcast "Login Success" or
 * open CustomerDashboard. A server code 406 shows a prompt that runs logoutUser and then reruns
 * the same login task. Generating a code fills encryptedOtp and mobileNo, which validation and the
 * logout retry read later. A 50-second countdown then limits how long the code entry stays
 * visible.
 */
package com.rensalia.Customer;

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
import android.preference.PreferenceManager;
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
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerLogin extends Activity implements View.OnClickListener {

    LinearLayout otp_layout;
    RadioGroup radiogrp_Type;
    Button btn_signIn, btn_generateToken,btn_submit;
    TextView txt_newUser, txt_forgotPassword, txt_header;
    EditText edt_userId, edt_password,mobile_edt,edt_otp;
    LinearLayout lin_userMainLayout, lin_mobileMainLayout;

    SharedPreferenceClass sharedPreferenceClass;
    SupportFunctions supportFunction;
    DatabaseAccess databaseAccess;
    SharedPreferences.Editor editor;
    SharedPreferences app_preferences;
    boolean isFirstTime;
    /**
     * URL-encoded copies of the typed credentials, set in inputValidation. updated_username goes
     * into the login URL, so it must be set before customerLoginTask runs. A logout retry reuses
     * the last value stored here.
     */
    String updated_passsword, updated_username;

    /**
     * Filled by AndroidInjection.inject at the start of onCreate. Every request sends its
     * authorization value, and a successful login replaces that value with the returned token.
     */
    @Inject
    Preference preference;
    ServerLinkCommunication serverCommunication;

    SharedPreferences preferences;
    /**
     * Holds the value returned by a successful code generation. otpValidationTask sends it back
     * together with the code the user typed.
     */
    String encryptedOtp = "";
    /**
     * The number captured in mobileNoValidation. otpValidationTask reads it, and the mobile-based
     * logout retry sends it too.
     */
    String mobileNo = "";

    /**
     * Set from the OTP validation response and used both as the stored user id and as the key for
     * the profile lookup.
     */
    String userId = "";
    /**
     * Intent extra that picks the exit after a successful login. When it is null the dashboard
     * opens; when it is one of three detail-screen tags, a broadcast is sent and the screen
     * finishes.
     */
    String login_called_from;
    private LinearLayout customerMobilelayout;
    private TextView mCustomerTimerText;
    /**
     * Kept so that a new code request or onDestroy can cancel the countdown already running.
     */
    private CountDownTimer otpCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger fills the @Inject fields here, before super.onCreate, so preference is ready
        // before any click can start a task that reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_login_layout);

        mCustomerTimerText = findViewById(R.id.customer_timer_text);
        customerMobilelayout = findViewById(R.id.customer_mobile_no_layout);

        supportFunction = new SupportFunctions(this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(CustomerLogin.this);
        databaseAccess = DatabaseAccess.getInstance(this);
        // Private preferences file where GetCustomerUserDetails writes the individual profile
        // fields after login.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);

        if(getIntent()!=null){
            login_called_from=getIntent().getStringExtra("login_called_from");
        }

        // viewDeclaration must run first, because it binds radiogrp_Type and both panels used on
        // the next lines.
        viewDeclaration();
        // Sets the starting panel from the layout's checked button. If neither button is checked,
        // both panels keep their layout visibility.
        int selectedId = radiogrp_Type.getCheckedRadioButtonId();
        if (selectedId == R.id.radio_user) {
            lin_userMainLayout.setVisibility(View.VISIBLE);
            lin_mobileMainLayout.setVisibility(View.GONE);
        }
        if (selectedId == R.id.radio_mobile) {
            lin_userMainLayout.setVisibility(View.GONE);
            lin_mobileMainLayout.setVisibility(View.VISIBLE);
        }

        // Keeps exactly one of the two login panels visible whenever the user switches the login
        // type.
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

        txt_header.setText("Customer Login");

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = app_preferences.edit();
        // Defaults to true, meaning no login has been stored yet. Either login path writes false
        // on success, so later launches skip straight to the dashboard. finish() keeps this screen
        // out of the back stack.
        isFirstTime = app_preferences.getBoolean("isFirstTime", true);
        if (!isFirstTime) {
            startActivity(new Intent(this, CustomerDashboard.class).putExtra("login_from", "Customer_Login"));
            finish();
        }

    }


    @Override
    public void onClick(View view) {
        // Sign-in, code generation and code submit each check connectivity first. When offline
        // they show an alert and send no request.
        switch (view.getId()) {
            case R.id.btn_signIn:
                SupportFunctions.hideKeyboard(this, btn_signIn);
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

            // This screen is not finished here, so Back from the reset screen returns to this
            // login.
            case R.id.txt_forgotPassword:
                Intent intent = new Intent(CustomerLogin.this, ForgotPassword.class);
                intent.putExtra("customer", "customer");
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;

            // This screen finishes after starting registration, so Back from registration does not
            // return here.
            case R.id.txt_newUser:
                Intent i = new Intent(this, CustomerRegistrationPersonalDetails.class);
                i.putExtra("callingActivity", "CustomerLogin");
                startActivity(i);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
        }
    }

    /**
     * Tags passed to logoutUser. They pick which identifier is sent to the logout endpoint and
     * which login task is rerun afterwards.
     */
    String loginCredential = "loginCredential";
    String loginMobileOtp = "loginMobileOtp";

    /**
     * Credential login. The user name travels in the URL as updated_username, and the password
     * goes in a JSON body. A response with a non-empty token counts as success; anything else is
     * shown as an error or as the 406 logout prompt.
     */
    private class customerLoginTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;
        JSONObject jsonObject;
        String user_id, password;

        customerLoginTask(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        protected void onPreExecute() {
            // Text is read here on the main thread, because doInBackground runs on a worker thread
            // and must not touch views.
            user_id = edt_userId.getText().toString().trim();
            password = edt_password.getText().toString().trim();
            progressDialog = new ProgressDialog(CustomerLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(CustomerLogin.this.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Uses the encoded name from inputValidation. For example, the typed name "john doe"
            // arrives here as "john%20doe".
            String link = ServerLinks.baseUrl + ServerLinks.loginUrl + "uName=" + updated_username + "&roleId=" + StaticVariables.customerRoleID;
            try {
                // JSONObject.quote escapes the raw trimmed password into a JSON string literal; a
                // password of pa"ss gives the body {"pwd":"pa\"ss"}. An IOException leaves
                // serverResponse null, and onPostExecute reports that as no response.
                serverResponse = new PostData().post_json_login(link, "{\"pwd\":" + JSONObject.quote(password) + "}", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String s) {
            // The spinner is dismissed first, so any alert or navigation that follows is not
            // covered by it.
            progressDialog.dismiss();
            if (s != null) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String token = jsonObject.optString("token");
                    // optString returns "" for a missing key, so an absent token and an empty
                    // token both take the failure branch.
                    if (token == null || token.isEmpty()) {
                        // Code 406 asks the user to confirm. Confirming logs out the other session
                        // by user id and then repeats this login.
                        if (jsonObject.optString("code").equalsIgnoreCase("406")) {
                            supportFunction.showUserInteraction(jsonObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    new logoutUser(loginCredential, edt_userId.getText().toString().trim()).execute();
                                }
                            });


                        } else
                            supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                    } else {
                        // The new token must be stored before GetCustomerUserDetails starts,
                        // because that task reads preference.getAuthorization() in its background
                        // step.
                        sharedPreferenceClass.setValue_string(PreferenceVariables.userId, edt_userId.getText().toString().trim());
                        sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_customer_logged_in, true);
                        preference.setUserId(edt_userId.getText().toString().trim());
                        preference.setUserType("Cash Customer");
                        preference.setUserTypeId("005");
                        preference.setIsGuestUser(false);
                        preference.setIsUserLogin(true);
                        preference.setAuthorization(token);
                        String USER_NAME = edt_userId.getText().toString().trim();
                        // executeOnExecutor with the thread pool runs the profile fetch in
                        // parallel, instead of queuing it behind other tasks on the default serial
                        // executor.
                        GetCustomerUserDetails getUserDetails = new GetCustomerUserDetails(USER_NAME);
                        getUserDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                        // commit writes synchronously, so the isFirstTime flag is saved before
                        // this screen navigates away or finishes.
                        editor.putBoolean("isFirstTime", false);
                        editor.commit();

                        // The three detail-screen callers get a broadcast and this screen closes
                        // so they can resume. With no caller tag, the dashboard opens instead.
                        if (login_called_from != null) {
                            if (login_called_from.equalsIgnoreCase("personal_details")) {
                                sendMessage();
                            } else if (login_called_from.equalsIgnoreCase("motor_personal_details")) {
                                sendMessage();
                            } else if (login_called_from.equalsIgnoreCase("happy_cash_personal_details")) {
                                sendMessage();
                            }
                        } else {
                            Intent intent = new Intent(CustomerLogin.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login");
                            startActivity(intent);
                            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }
            } else
                supportFunction.showAlert("No response from server", "Error!");
        }
    }

    /**
     * Code login. It sends the typed code together with encryptedOtp and mobileNo from the last
     * successful generation, and treats errorCode "0" in the response as success.
     */
    private class otpValidationTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;
        String otp;

        @Override
        protected void onPreExecute() {
            otp = edt_otp.getText().toString();
            progressDialog = new ProgressDialog(CustomerLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(CustomerLogin.this.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // All values are concatenated directly into the query string.
            String link = ServerLinks.baseUrl + ServerLinks.validateOTp + "userEnteredOtp=" + otp + "&encryptedOtp=" + encryptedOtp + "&mobileNumber=" + mobileNo + "&roleId=" + StaticVariables.customerRoleID;
            try {
                serverResponse = new PostData().post_json_login(link, "", preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            // A null body or unparsable text leaves jsonObject null, and both cases end in the "No
            // response from server" alert.
            JSONObject jsonObject = null;
            if (s != null) {
                try {
                    jsonObject = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject != null) {
                if (jsonObject.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {

                    // On this path the user id comes from the server response, not from a text
                    // field.
                    userId = jsonObject.optString(ServerResponseTAG.userId);
                    String token = jsonObject.optString("token");

                    sharedPreferenceClass.setValue_string(PreferenceVariables.userId, userId);
                    sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_customer_logged_in, true);
                    preference.setUserType("Cash Customer");
                    preference.setUserTypeId("005");
                    preference.setIsGuestUser(false);
                    preference.setIsUserLogin(true);
                    // Unlike the credential path, Preference's user id is not set here.
                    // GetCustomerUserDetails sets it later from the returned email.
                    preference.setAuthorization(token);

                    GetCustomerUserDetails getUserDetails = new GetCustomerUserDetails(userId);
                    getUserDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    editor.putBoolean("isFirstTime", false);
                    editor.commit();

                    if (login_called_from != null) {
                        if (login_called_from.equalsIgnoreCase("personal_details")) {
                            sendMessage();
                        } else if (login_called_from.equalsIgnoreCase("motor_personal_details")) {
                            sendMessage();
                        } else if (login_called_from.equalsIgnoreCase("happy_cash_personal_details")) {
                            sendMessage();
                        }
                    } else {
                        Intent intent = new Intent(CustomerLogin.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login");
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        finish();
                    }
                } else {
                    // Code 406 offers to log out the session tied to mobileNo. The retry reruns
                    // this task, which reads edt_otp again.
                    if (jsonObject.optString("code").equalsIgnoreCase("406")) {
                        supportFunction.showUserInteraction(jsonObject.optString("message"), "Alert", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                new logoutUser(loginMobileOtp, mobileNo).execute();

                            }
                        });


                    } else
                        supportFunction.showAlert(jsonObject.optString("message"), "Error!");
                }
            } else
                supportFunction.showAlert("No response from server", "Error!");
        }
    }

    /**
     * Both fields must be non-empty before any encoding or request happens.
     */
    private void inputValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_userId)) {
            supportFunction.showAlert("Enter User Id", "Input Error");
        } else if (!InputValidation.isEditTextHasvalue(edt_password)) {
            supportFunction.showAlert("Enter Password", "Input Error");
        } else {
            try {
                // URLEncoder uses form encoding, where spaces become "+", so replacing "+" with
                // "%20" gives query-style spaces. For example, "a b" becomes "a+b" and then
                // "a%20b". A literal "+" is already encoded as %2B, so it is not affected.
                updated_passsword = (URLEncoder.encode(edt_password.getText().toString().trim(), "UTF-8").replace("+", "%20"));
                updated_username = (URLEncoder.encode(edt_userId.getText().toString().trim(), "UTF-8").replace("+", "%20"));
                Log.d("TAG", "updated_username: >>>>" + updated_username);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("errorCode", null);
                jsonObject.put("userName", updated_username);
                jsonObject.put("password", updated_passsword);
                jsonObject.put("roleId", StaticVariables.customerRoleID);
                jsonObject.put("email", null);
                jsonObject.put("mobile", null);
                jsonObject.put("authenticationSuccess", false);

                // The login task reads updated_username, which was assigned just above, so this
                // order is required.
                new customerLoginTask(jsonObject).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A valid number is stored in mobileNo before generation starts, so validation and the logout
     * retry can use it later.
     */
    private void mobileNoValidation() {
        if (!InputValidation.ismobileNumber(mobile_edt)) {
            supportFunction.showAlert("Enter Valid Mobile No", "Input Error");
        } else{
            mobileNo = mobile_edt.getText().toString();
            new generateOTPTask().execute();
            // Hides the soft keyboard, so the code-entry panel shown after a successful generation
            // is not covered by it.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mobile_edt.getWindowToken(), 0);
        }
    }

    /**
     * Requests a code for the entered number. Success stores encryptedOtp, swaps the mobile panel
     * for the code panel and starts the countdown. A non-zero errorCode is turned into a message
     * from the local database.
     */
    private class generateOTPTask extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;
        String mobile;

        @Override
        protected void onPreExecute() {
            // A trimmed copy is read on the main thread for use in the request URL.
            mobile = mobile_edt.getText().toString().trim();
            progressDialog = new ProgressDialog(CustomerLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(CustomerLogin.this.getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String link = ServerLinks.baseUrl + ServerLinks.generateOTP + "mobileNumber=" + mobile + "&roleId=" + StaticVariables.customerRoleID;
            HashMap<String, String> params = new HashMap<>();
            params.put(StaticVariables.LINK, link);
            try {
                serverResponse = new PostData().post_json_login(link, "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            progressDialog.dismiss();
            if (response != null) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    Log.d("resJOBJ", String.valueOf(jsonObject));
                } catch (JSONException e) {
                    // A parse failure shows an alert and leaves jsonObject null, which skips all
                    // the branches below.
                    e.printStackTrace();
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }
                if (jsonObject != null) {
                    // Code 401 is checked before errorCode, and its server message is shown as it
                    // stands.
                    if (jsonObject.optString("code").equalsIgnoreCase("401")) {
                        supportFunction.showAlert(jsonObject.optString("message"), "Error!");

                    } else {
                        if (jsonObject.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {

                            // Kept in the field so a later otpValidationTask, or its retry after
                            // logout, can send it back.
                            encryptedOtp = jsonObject.optString(ServerResponseTAG.encryptedOtp);
                            Log.d("encryptedOtp", String.valueOf(encryptedOtp));
                            otp_layout.setVisibility(View.VISIBLE);
                            customerMobilelayout.setVisibility(View.GONE);

                            // Restarts the 50-second window and cancels any earlier countdown.
                            otpTimer();//OTP Timer Method
                            SecureRandom secureRandom = null;
                            SecretKeySpec newKey = null;
                            try {
                                secureRandom = SecureRandom.getInstance("SHA1PRNG");
                                secureRandom.setSeed("any data used as random seed".getBytes());
                                KeyGenerator keyGen = null;
                                keyGen = KeyGenerator.getInstance("AES");
                                keyGen.init(128, secureRandom);
                                SecretKey secretKey = keyGen.generateKey();
                                byte[] byteKey = secretKey.getEncoded();
                                newKey = new SecretKeySpec(byteKey, "AES");
                            } catch (Exception e) {

                            }

                            try {
                                Cipher cipher = null;
                                cipher = Cipher.getInstance("AES");
                                cipher.init(Cipher.DECRYPT_MODE, newKey);
                                cipher.doFinal(encryptedOtp.getBytes(StandardCharsets.UTF_8));
                            } catch (Exception e) {

                            }
                            otp_layout.setVisibility(View.VISIBLE);
                        } else {
                            // The database is opened only for this one lookup. The error code is
                            // wrapped in literal double quotes before the query, so errorCode 12
                            // is looked up as the text "12" with the quotes included.
                            databaseAccess.open();
                            String errorMessage = databaseAccess.getErrorMessage("\"" + jsonObject.optString(ServerResponseTAG.errorCode) + "\"");
                            databaseAccess.close();
                            supportFunction.showAlert(errorMessage, "Error !");

                        }
                    }
                }
            } else
                supportFunction.showAlert("No response from server", "Error!");
        }
    }

    /**
     * An empty code entry stops here with an alert, and no request is sent.
     */
    private void otpValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_otp)) {
            supportFunction.showAlert("Enter Your OTP", "Input Error");
        } else {
            new otpValidationTask().execute();

        }
    }

    /**
     * Loads the profile for the logged-in user. It stores the full JSON in Preference and the
     * individual fields in the "OICL" preferences, then broadcasts "Show Name" and finishes this
     * screen.
     */
    private class GetCustomerUserDetails extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        String my_user_name;

        GetCustomerUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... params) {

            // Uri.encode percent-encodes the name, so "a b" becomes "a%20b". The request uses the
            // token that was stored just before this task started.
            String LINK = ServerLinks.getUserDTODetails + Uri.encode(my_user_name);
            System.out.println("SERVER LINK: " + LINK);
            try {
                PostData postData = new PostData();
                serverResponse = postData.post1(LINK, preference.getAuthorization());
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String jsonResult) {
            System.out.println("JSON Result : == " + jsonResult);
            // Both success paths that navigate or broadcast call finish() before this callback
            // runs. In those cases isFinishing() is true, so no error dialog appears.
            if (jsonResult != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    preference.setUserDetails(jsonResult);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(PreferenceVariables.customer_dto_details, jsonObject.toString());

                    // These fields use getString, which throws when a key is missing. That jumps
                    // to the outer catch, so nothing in editor is committed, no broadcast is sent
                    // and the screen is not finished here.
                    editor.putString(PreferenceVariables.email, jsonObject.getString("email"));
                    // Overwrites the user id stored by the credential path with the profile's
                    // email.
                    preference.setUserId(jsonObject.getString("email"));

                    editor.putString(PreferenceVariables.fname, jsonObject.getString("firstName"));
                    editor.putString(PreferenceVariables.mname, jsonObject.getString("middleName"));
                    editor.putString(PreferenceVariables.lname, jsonObject.getString("lastName"));

                    editor.putString(PreferenceVariables.mobileNo, jsonObject.getString("mobile"));
                    editor.putString(PreferenceVariables.telephone, jsonObject.getString("landline"));

                    editor.putString(PreferenceVariables.dob, jsonObject.getString("dob"));

                    // Each nested object has its own try block, so when one is missing only its
                    // fields are skipped and the rest are still saved.
                    try {
                        JSONObject userType = jsonObject.getJSONObject("userTypeDTO");
                        editor.putString(PreferenceVariables.oiclIdentificationId, userType.getString("oiclIdentificationId"));
                        editor.putString(PreferenceVariables.oiclIdentificationDescription, userType.getString("description"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject occupationDto = jsonObject.getJSONObject("occupationDTO");
                        editor.putString(PreferenceVariables.occupation, occupationDto.getString("occupationDescription"));
                        editor.putString(PreferenceVariables.occupationId, occupationDto.getString("occupationId"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Declared outside the try block so the address branch below can still use it
                    // when customerDTO exists.
                    JSONObject customerDto = null;
                    try {
                        customerDto = jsonObject.getJSONObject("customerDTO");
                        JSONObject addressTypeDTO = customerDto.getJSONObject("addressTypeDTO");
                        editor.putString(PreferenceVariables.addressType, addressTypeDTO.getString("addressTypeDescription"));
                        editor.putString(PreferenceVariables.addressTypeId, addressTypeDTO.getString("addressTypeId"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    JSONObject customerAddressDTO = null;
                    // Runs only when both customerDTO and its addressTypeDTO exist.
                    if (customerDto != null && customerDto.optJSONObject("addressTypeDTO") != null) {
                        String addressCode = customerDto.getJSONObject("addressTypeDTO").getString("addressTypeId");
                        // addressTypeId "1" reads customerResidenceAddressDTO and "2" reads
                        // customerAddressDTO. Both write the same keys, and any other id writes no
                        // address fields.
                        if (addressCode.equalsIgnoreCase("1")) {
                            try {
                                // If the address object is missing, customerAddressDTO stays null.
                                // The getJSONObject calls in the following blocks then throw and
                                // are caught one by one, so no address field is written.
                                customerAddressDTO = customerDto.getJSONObject("customerResidenceAddressDTO");
                                JSONObject cityDTO = customerAddressDTO.getJSONObject("cityDTO");
                                editor.putString(PreferenceVariables.cityId, cityDTO.getString("cityId"));
                                editor.putString(PreferenceVariables.city, cityDTO.getString("cityDescription"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                JSONObject stateDTO = customerAddressDTO.getJSONObject("stateDTO");
                                editor.putString(PreferenceVariables.stateId, stateDTO.getString("stateId"));
                                editor.putString(PreferenceVariables.state, stateDTO.getString("stateDescription"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                JSONObject pincode = customerAddressDTO.getJSONObject("pincodeDTO");
                                editor.putString(PreferenceVariables.pin, pincode.getString("pincode"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                editor.putString(PreferenceVariables.residentialAddress, customerAddressDTO.getString("addressLine"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (addressCode.equalsIgnoreCase("2")) {
                            try {
                                customerAddressDTO = customerDto.getJSONObject("customerAddressDTO");
                                JSONObject cityDTO = customerAddressDTO.getJSONObject("cityDTO");
                                editor.putString(PreferenceVariables.cityId, cityDTO.getString("cityId"));
                                editor.putString(PreferenceVariables.city, cityDTO.getString("cityDescription"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                JSONObject stateDTO = customerAddressDTO.getJSONObject("stateDTO");
                                editor.putString(PreferenceVariables.stateId, stateDTO.getString("stateId"));
                                editor.putString(PreferenceVariables.state, stateDTO.getString("stateDescription"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                JSONObject pincode = customerAddressDTO.getJSONObject("pincodeDTO");
                                editor.putString(PreferenceVariables.pin, pincode.getString("pincode"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                editor.putString(PreferenceVariables.residentialAddress, customerAddressDTO.getString("addressLine"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A single synchronous commit saves every field added above at once.
                    editor.commit();

                    // These keys were already read successfully above, so this line does not
                    // throw.
                    System.out.println("Name  === " + jsonObject.getString("firstName") + " " + jsonObject.getString("middleName") + " " + jsonObject.getString("lastName"));

                    // An app-local broadcast with no extras, sent only after the profile fields
                    // are committed.
                    Intent intent = new Intent("Show Name");
                    LocalBroadcastManager.getInstance(CustomerLogin.this).sendBroadcast(intent);

                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!isFinishing()) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CustomerLogin.this);
                dialogBuilder.setTitle(R.string.error);
                dialogBuilder.setMessage(R.string.server_error_message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Sends an app-local broadcast and closes this screen, so the calling detail screen resumes
     * after the login.
     */
    private void sendMessage() {
        Intent intent = new Intent("Login Success");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    /**
     * Binds the views and registers this activity as the click handler for the five clickable
     * views that onClick dispatches on.
     */
    private void viewDeclaration() {
        lin_userMainLayout = (LinearLayout) findViewById(R.id.lin_userMainLayout);
        lin_mobileMainLayout = (LinearLayout) findViewById(R.id.lin_mobileMainLayout);
        otp_layout = (LinearLayout) findViewById(R.id.otp_layout);

        txt_header = (TextView) findViewById(R.id.txt_header);

        edt_userId = (EditText) findViewById(R.id.edt_userId);
        edt_password = (EditText) findViewById(R.id.edt_password);

        radiogrp_Type = (RadioGroup) findViewById(R.id.radiogrp_Type);
        btn_signIn = (Button) findViewById(R.id.btn_signIn);
        txt_newUser = (TextView) findViewById(R.id.txt_newUser);
        txt_forgotPassword = (TextView) findViewById(R.id.txt_forgotPassword);

        mobile_edt = (EditText) findViewById(R.id.mobile_edt);
        btn_generateToken = (Button) findViewById(R.id.btn_generateToken);

        edt_otp = (EditText) findViewById(R.id.edt_otp);
        btn_submit = (Button) findViewById(R.id.btn_submit);

        btn_signIn.setOnClickListener(this);
        txt_newUser.setOnClickListener(this);
        txt_forgotPassword.setOnClickListener(this);
        btn_generateToken.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Only the "personal_details" caller is returned to by finishing. Every other case,
        // including the other two detail-screen tags, opens LandingScreen.
        if (getIntent() != null && login_called_from != null && login_called_from.equalsIgnoreCase("personal_details")) {
            finish();

        } else {
            startActivity(new Intent(this, LandingScreen.class));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }

    }

    /**
     * Logs out the session held elsewhere for one identifier. On errorCode "0" it reruns the login
     * task that ran into code 406.
     */
    private class logoutUser extends AsyncTask<Void, String, String> {
        String serverResponse, from, value;
        ProgressDialog progressDialog;
        String link = "";

        private logoutUser(String from, String value) {
            this.from = from;
            this.value = value;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CustomerLogin.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Credential retries send the user id with an empty mobile. Code retries send an empty
            // userId with the mobile number, giving "userId=&mobile=" followed by the number.
            if (from.equalsIgnoreCase(loginCredential)) {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice
                        + "userId=" + value
                        + "&mobile=";
            } else {
                link = ServerLinks.baseUrl + ServerLinks.logoutOtherDevice
                        + "userId=" + "&mobile=" + value;
            }


            HashMap<String, String> params = new HashMap<>();
            params.put(StaticVariables.LINK, link);
            try {
                serverResponse = new PostData().post_json_login(link, "",preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (s != null) {
                // An empty body is reported the same way as no response.
                if (s == null || s.equalsIgnoreCase("")) {
                    supportFunction.showAlert("No response from server", "Error!");

                } else {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        supportFunction.showAlert("Invalid response from server", "Error!");
                        return;
                    }
                    // On success the retry reruns the matching task. customerLoginTask reads the
                    // fields again and reuses updated_username; otpValidationTask reads edt_otp
                    // again and uses the current encryptedOtp and mobileNo.
                    if (jsonObject.optString("errorCode").equalsIgnoreCase("0")) {
                        if (from.equalsIgnoreCase(loginCredential)) {
                            JSONObject jsonObject1 = new JSONObject();

                            new customerLoginTask(jsonObject1).execute();
                        } else {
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
     * Cancelling first ensures only one countdown updates the views. The timer then runs 50
     * seconds with 1-second ticks.
     */
    public void otpTimer() {
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        otpCountDownTimer = new CountDownTimer(50000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 12,500 ms remaining is shown as 12.
                mCustomerTimerText.setText("Seconds remaining: " + millisUntilFinished / 1000 + "Seconds");
            }

            // When the time runs out, the code panel is hidden and the number entry and generate
            // button are shown again, so a new code has to be requested.
            public void onFinish() {
                customerMobilelayout.setVisibility(View.VISIBLE);
                btn_generateToken.setVisibility(View.VISIBLE);
                otp_layout.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks and onFinish from changing the views of a destroyed
        // activity.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Final step of customer registration: it shows the saved email and, on submit, reads every
 * registration value that earlier steps stored in shared preferences, nests them into one JSON
 * request and posts it on a background task. The task's response leads to one of three outcomes.
 * Error code "0" shows a welcome dialog that opens login. Any other code shows a message looked up
 * in the local database, and its OK returns to the personal-details step. No response shows a
 * generic alert and re-enables submit. Cancel clears all saved values after confirmation, and back
 * always opens the official-address step.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerRegistrationSubmit extends Activity implements View.OnClickListener {
    /**
     * Assigned in onCreate and used as the dialog context by showUserAlert and showAlertRegFailed,
     * so those dialogs must not be shown before onCreate finishes.
     */
    Activity mActivity;
    EditText edt_userId;
    DatabaseAccess databaseAccess;
    Button btn_submit, btn_cancel;
    SharedPreferenceClass sharedPreferenceClass;
    TextView txt_header;
    ServerLinkCommunication serverCommunication;
    SupportFunctions supportFunction;
    /**
     * Injected field whose getAuthorization value is sent with the registration POST in
     * RegisterCustomer.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so the injected fields are already set by the time
        // any later code in this activity reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer__registration__submit_layout);
        supportFunction = new SupportFunctions(CustomerRegistrationSubmit.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(CustomerRegistrationSubmit.this);
        databaseAccess = DatabaseAccess.getInstance(CustomerRegistrationSubmit.this);
        // Must run before the header text is set, because txt_header and the other views stay null
        // until viewDeclaration looks them up.
        viewDeclaration();
        txt_header.setText("Register Customer");
        mActivity = CustomerRegistrationSubmit.this;
        // The field only displays the stored email; generateJSON reads the email from preferences
        // again, so edits made here are not sent.
        edt_userId.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.email));
    }
    private void viewDeclaration() {
        edt_userId = (EditText) findViewById(R.id.edt_userId);
        txt_header = (TextView) findViewById(R.id.txt_header);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_submit.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Without a connection only an alert is shown, and btn_submit stays enabled
                // because generateJSON, which disables it, is never reached.
                if (SupportFunctions.isInternetConnectionAvailable(CustomerRegistrationSubmit.this)) {
                    generateJSON();
                } else {
                    SupportFunctions.showAlertStatic(CustomerRegistrationSubmit.this, getResources().getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.btn_cancel:
                showUserAlert();
                break;
            default:

        }
    }
    /**
     * Asks the user to confirm cancelling registration. Yes wipes the saved registration values
     * and goes to login; No only closes the dialog. Any exception while building or showing the
     * dialog is caught, leaving the screen unchanged.
     */
    private void showUserAlert() {
        try {
            LayoutInflater factory = LayoutInflater.from(mActivity);
            final View deleteDialogView = factory.inflate(R.layout.userinteraction_dialog_layout, null);
            final AlertDialog builder = new AlertDialog.Builder(mActivity).create();
            TextView txt_msg = deleteDialogView.findViewById(R.id.txt_msg);
            TextView txt_title = deleteDialogView.findViewById(R.id.txt_title);
            txt_title.setText(R.string.alert);

            Button btn_yes = deleteDialogView.findViewById(R.id.btn_yes);
            Button btn_no = deleteDialogView.findViewById(R.id.btn_no);

            txt_msg.setText(StaticVariables.registrationCancel_MSG);
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each key is overwritten with an empty string rather than removed, so a later
                    // read of these keys returns "" instead of the stored value.
                    sharedPreferenceClass.setValue_string(PreferenceVariables.fname, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.mname, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.lname, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.email, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.dob, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.mobileNo, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.occupationId, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.occupation, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.addressTypeId, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.addressType, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.residentialAddress, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.telephone, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.stateId, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.state, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.cityId, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.city, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.pin, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.officialAddress, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.officeTelephone, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.officeStateID, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.officeState, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.officeCityId,"");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.officeCity, "");
                    sharedPreferenceClass.setValue_string(PreferenceVariables.officePin, "");
                    // Finishing after starting login takes this screen off the back stack, so
                    // pressing back on login does not return here.
                    Intent signin = new Intent(CustomerRegistrationSubmit.this, CustomerLogin.class);
                    startActivity(signin);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    finish();
                }
            });

            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.dismiss();
                }
            });
            builder.setView(deleteDialogView);
            builder.show();
        } catch (Exception e) {
        }
    }
    /**
     * Disables submit first so a second tap cannot start another request while one runs. Only a
     * null response re-enables it. The payload shape is inputObj holding userTypeDTO, the name,
     * email, mobile and dob values, occupationDTO and customerDTO. customerDTO in turn holds
     * addressTypeDTO, customerAddressDTO and customerResidenceAddressDTO, each address having
     * city, pincode and state objects.
     */
    private void generateJSON() {

        btn_submit.setEnabled(false);
        String firstName = sharedPreferenceClass.getValue_string(PreferenceVariables.fname);
        String middleName = sharedPreferenceClass.getValue_string(PreferenceVariables.mname);
        String lastName = sharedPreferenceClass.getValue_string(PreferenceVariables.lname);
        String email = sharedPreferenceClass.getValue_string(PreferenceVariables.email);
        String mobile = sharedPreferenceClass.getValue_string(PreferenceVariables.mobileNo);
        String dob = sharedPreferenceClass.getValue_string(PreferenceVariables.dob);
        String occupationId = sharedPreferenceClass.getValue_string(PreferenceVariables.occupationId);
        String occupation = sharedPreferenceClass.getValue_string(PreferenceVariables.occupation);
        String addressTypeId = sharedPreferenceClass.getValue_string(PreferenceVariables.addressTypeId);
        String addressType = sharedPreferenceClass.getValue_string(PreferenceVariables.addressType);
        String OfficeCityId = sharedPreferenceClass.getValue_string(PreferenceVariables.officeCityId);
        String OfficeCity = sharedPreferenceClass.getValue_string(PreferenceVariables.officeCity);
        String OfficePin = sharedPreferenceClass.getValue_string(PreferenceVariables.officePin);
        String OfficeStateId = sharedPreferenceClass.getValue_string(PreferenceVariables.officeStateID);
        String OfficeState = sharedPreferenceClass.getValue_string(PreferenceVariables.officeState);
        String officialAddress = sharedPreferenceClass.getValue_string(PreferenceVariables.officialAddress);
        String cityId = sharedPreferenceClass.getValue_string(PreferenceVariables.cityId);
        String city = sharedPreferenceClass.getValue_string(PreferenceVariables.city);
        String pin = sharedPreferenceClass.getValue_string(PreferenceVariables.pin);
        String stateId = sharedPreferenceClass.getValue_string(PreferenceVariables.stateId);
        String state = sharedPreferenceClass.getValue_string(PreferenceVariables.state);
        String residentialAddress = sharedPreferenceClass.getValue_string(PreferenceVariables.residentialAddress);




        // These three values are fixed and are sent unchanged on every submission, whatever the
        // user entered.
        JSONObject userTypeDTO = new JSONObject();
        try {
            // JSONObject.NULL keeps the key in the output with a JSON null value; putting a Java
            // null would remove the key instead.
            userTypeDTO.put("errorCode", JSONObject.NULL);
            userTypeDTO.put("description", "Cash Customer");
            userTypeDTO.put("oiclIdentificationId", "005");
        } catch (JSONException e) {
        }

        JSONObject occupationDTO = new JSONObject();
        try {
            occupationDTO.put("errorCode", JSONObject.NULL);
            occupationDTO.put("occupationId", occupationId);
            occupationDTO.put("occupationDescription", occupation);
        } catch (JSONException e) {
        }

        JSONObject addressTypeDTO = new JSONObject();
        try {
            addressTypeDTO.put("errorCode", JSONObject.NULL);
            addressTypeDTO.put("addressTypeId", addressTypeId);
            addressTypeDTO.put("addressTypeDescription", addressType);
        } catch (JSONException e) {
        }

        // This object and the pincode and state objects below are filled from the office-keyed
        // preference values and end up under customerAddressDTO.
        JSONObject officialCityObj = new JSONObject();
        try {
            officialCityObj.put("errorCode", JSONObject.NULL);
            officialCityObj.put("cityId", OfficeCityId);
            officialCityObj.put("cityDescription", OfficeCity);
        } catch (JSONException e) {
        }

        JSONObject officialPincodeObj = new JSONObject();
        try {
            officialPincodeObj.put("errorCode", JSONObject.NULL);
            officialPincodeObj.put("pincode", OfficePin);
        } catch (JSONException e) {
        }

        JSONObject officialStateObj = new JSONObject();
        try {
            officialStateObj.put("errorCode", JSONObject.NULL);
            officialStateObj.put("stateId", OfficeStateId);
            officialStateObj.put("stateDescription", OfficeState);
        } catch (JSONException e) {
        }

        // Combines the official address line with the three office-keyed objects built just above.
        JSONObject custAddObj = new JSONObject();
        try {
            custAddObj.put("errorCode", JSONObject.NULL);
            custAddObj.put("customerAddId", JSONObject.NULL);
            custAddObj.put("cityDTO", officialCityObj);
            custAddObj.put("pincodeDTO", officialPincodeObj);
            custAddObj.put("stateDTO", officialStateObj);
            custAddObj.put("addressLine", officialAddress);
            custAddObj.put("otherCityText", JSONObject.NULL);

        } catch (JSONException e) {
        }

        // Despite their names, this object and the next two hold the residential city, pin and
        // state values, and they go under customerResidenceAddressDTO.
        JSONObject officeCityObj = new JSONObject();
        try {
            officeCityObj.put("errorCode", JSONObject.NULL);
            officeCityObj.put("cityId", cityId);
            officeCityObj.put("cityDescription", city);
        } catch (JSONException e) {
        }

        JSONObject officePincodeObj = new JSONObject();
        try {
            officePincodeObj.put("errorCode", JSONObject.NULL);
            officePincodeObj.put("pincode", pin);
        } catch (JSONException e) {
        }

        JSONObject officeStateObj = new JSONObject();
        try {
            officeStateObj.put("errorCode", JSONObject.NULL);
            officeStateObj.put("stateId", stateId);
            officeStateObj.put("stateDescription", state);
        } catch (JSONException e) {
        }

        // Combines the residential address line with the three objects built just above.
        JSONObject custResAddObj = new JSONObject();
        try {
            custResAddObj.put("errorCode", JSONObject.NULL);
            custResAddObj.put("custResAddId", JSONObject.NULL);
            custResAddObj.put("cityDTO", officeCityObj);
            custResAddObj.put("pincodeDTO", officePincodeObj);
            custResAddObj.put("stateDTO", officeStateObj);
            custResAddObj.put("addressLine", residentialAddress);

        } catch (JSONException e) {
        }

        // Every personal field here is JSON null. The real name, email, mobile and dob are sent
        // only at the top level of inputObj, so this object carries just the address type and the
        // two addresses.
        JSONObject customerObj = new JSONObject();
        try {
            customerObj.put("errorCode", JSONObject.NULL);
            customerObj.put("firstName", JSONObject.NULL);
            customerObj.put("middleName", JSONObject.NULL);
            customerObj.put("lastName", JSONObject.NULL);
            customerObj.put("email", JSONObject.NULL);
            customerObj.put("mobileNo", JSONObject.NULL);
            customerObj.put("dob_input", JSONObject.NULL);
            customerObj.put("typeOfOccupation", JSONObject.NULL);
            customerObj.put("residentialTelephone", JSONObject.NULL);
            customerObj.put("officeTelephone", JSONObject.NULL);
            customerObj.put("userId", JSONObject.NULL);
            customerObj.put("addressTypeDTO", addressTypeDTO);
            customerObj.put("customerAddressDTO", custAddObj);
            customerObj.put("customerResidenceAddressDTO", custResAddObj);
        } catch (JSONException e) {
        }

        // The telephone and officeTelephone values saved in preferences are not read anywhere in
        // this method, so landline is always sent as null.
        JSONObject inputObj = new JSONObject();
        try {
            inputObj.put("errorCode", JSONObject.NULL);
            inputObj.put("userId", JSONObject.NULL);
            inputObj.put("userTypeDTO", userTypeDTO);
            inputObj.put("firstName", firstName);
            inputObj.put("middleName", middleName);
            inputObj.put("lastName", lastName);
            inputObj.put("email", email);
            inputObj.put("mobile", mobile);
            inputObj.put("landline", JSONObject.NULL);
            inputObj.put("dob", dob);
            inputObj.put("occupationDTO", occupationDTO);
            inputObj.put("occupationDTO", occupationDTO);
            inputObj.put("customerDTO", customerObj);
            inputObj.put("agentDTO", JSONObject.NULL);
            inputObj.put("brokerDTO", JSONObject.NULL);
            inputObj.put("guestUser", false);
        } catch (JSONException e) {
        }

        // An AsyncTask instance can execute only once, so each submission creates a new
        // RegisterCustomer.
        new RegisterCustomer(inputObj).execute();

    }

    /**
     * Runs the registration POST off the UI thread. onPreExecute shows a spinner, doInBackground
     * posts and parses, and onPostExecute dismisses the spinner and branches on the result, all on
     * the UI thread.
     */
    private class RegisterCustomer extends AsyncTask<Void, JSONObject, JSONObject> {
        /**
         * resObj stays null when posting or parsing fails, and onPostExecute treats null as a
         * generic failure.
         */
        JSONObject inputObj, resObj;
        ProgressDialog progressDialog;

        public RegisterCustomer(JSONObject obj) {
            this.inputObj = obj;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CustomerRegistrationSubmit.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                    R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            String LINK = ServerLinks.baseUrl + ServerLinks.registerCustomer;
            HashMap<String, String> hashMap_link = new HashMap<>();
            hashMap_link.put(StaticVariables.LINK, LINK);
            HashMap<String, String> hashMap_param = new HashMap<>();
            hashMap_param.put(StaticVariables.parameter, inputObj.toString());
            try {
                // Sends the serialized payload with the stored authorization value and parses the
                // reply. An IOException or JSONException is caught and leaves resObj null.
                resObj = new JSONObject(new PostData().post_json1(LINK, inputObj.toString(), preference.getAuthorization()));
            } catch (IOException | JSONException e) {
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject resObj) {
            progressDialog.dismiss();
            if (resObj != null) {

                // optString returns an empty string when the key is absent, so a response with no
                // errorCode falls into the error branch below.
                String errorCode = resObj.optString(ServerResponseTAG.errorCode);

                // Only the code "0" counts as success; any other value, including an empty one, is
                // treated as a server error.
                if (errorCode.equalsIgnoreCase("0")) {

                    LayoutInflater factory = LayoutInflater.from(CustomerRegistrationSubmit.this);
                    final View responsePopUP = factory.inflate(R.layout.alert_dialog_layout, null);
                    final AlertDialog builder = new AlertDialog.Builder(CustomerRegistrationSubmit.this).create();
                    TextView response_Message = responsePopUP.findViewById(R.id.txt_msg);
                    response_Message.setText(getResources().getString(R.string.welcome_msg_oicl));
                    TextView response_Text = responsePopUP.findViewById(R.id.txt_title);
                    response_Text.setText(getResources().getString(R.string.welcome_title_oicl));
                    Button okBtn = responsePopUP.findViewById(R.id.btn_Ok);
                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            builder.dismiss();
                            Intent intent = new Intent(CustomerRegistrationSubmit.this, CustomerLogin.class);
                            startActivity(intent);

                            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                            finish();

                        }
                    });
                    builder.setView(responsePopUP);
                    builder.show();
                } else {

                    // The database is opened and closed around this single lookup. The code is
                    // wrapped in double quotes before the query, so code 12 is looked up as "12"
                    // with the quotes included.
                    databaseAccess.open();
                    String errorMsg = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                    databaseAccess.close();
                    // Submit stays disabled on this path, because the dialog's OK leaves this
                    // screen.
                    showAlertRegFailed(errorMsg, "Error !");

                }
            } else {
                // Re-enabling here lets the user retry after a network or parse failure.
                btn_submit.setEnabled(true);
                supportFunction.showAlert("Unable to Process", "Error!");
            }
        }
    }

    /**
     * Shows a failure dialog with a single OK button. OK opens the personal-details step, passing
     * this class name as the callingActivity extra, finishes this screen and closes the dialog.
     * Any exception while building the dialog is caught, so no dialog appears.
     */
    public void showAlertRegFailed(String message, String title) {
        try {

            LayoutInflater factory = LayoutInflater.from(mActivity);
            final View deleteDialogView = factory.inflate(R.layout.alert_dialog_layout, null);
            final AlertDialog builder = new AlertDialog.Builder(mActivity).create();
            TextView txt_msg = deleteDialogView.findViewById(R.id.txt_msg);
            TextView txt_title = deleteDialogView.findViewById(R.id.txt_title);
            txt_title.setText(title);
            Button btn_yes = deleteDialogView.findViewById(R.id.btn_Ok);
            txt_msg.setText(message);
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(CustomerRegistrationSubmit.this, CustomerRegistrationPersonalDetails.class);
                    intent.putExtra("callingActivity", "CustomerRegistrationSubmit");
                    startActivity(intent);

                    finish();

                    builder.dismiss();
                }
            });
            builder.setView(deleteDialogView);
            builder.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not rely on the back stack: it always opens the official-address step, tags
        // the intent with this class name and finishes this screen.
        Intent intent = new Intent(CustomerRegistrationSubmit.this, CustomerRegistrationOfficialAddress.class);
        intent.putExtra("callingActivity", "CustomerRegistrationSubmit");
        startActivity(intent);

        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
    }
}

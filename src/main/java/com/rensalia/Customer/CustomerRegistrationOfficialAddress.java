/*
 * Collects an office address (three free-text lines and an optional telephone) and a state, city
 * and pin code picked from server lists, saves them to shared preferences, and then opens
 * CustomerRegistrationSubmit. The pickers cascade. onStart fetches the states. Picking a state
 * clears the city and pin and fetches cities for that state id. Picking a city clears the pin and
 * fetches pin codes. The three lists and the two selected ids are shared between the background
 * tasks, the picker dialogs and the save step. Whether Next validates first, and whether Skip is
 * shown, depends on the stored address type.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.InputValidation;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerRegistrationOfficialAddress extends Activity implements View.OnClickListener {

    TextView txt_header;
    EditText edt_office1, edt_office2, edt_office3, edt_telephone, edt_state, edt_city, edt_pin;
    Button btn_officialNext, btn_officialPrevious, btn_skip;

    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    /**
     * Each entry is a map keyed by ServerResponseTAG names. The lists are filled in the tasks'
     * onPostExecute on the main thread and read by the picker dialogs, where a dialog position
     * indexes the same list.
     */
    ArrayList<HashMap<String, String>> stateList = new ArrayList<>();
    ArrayList<HashMap<String, String>> cityList = new ArrayList<>();
    ArrayList<HashMap<String, String>> pinCodeList = new ArrayList<>();

    /**
     * Both ids start empty and are set by a picker selection or restored from preferences. They
     * are read when FetchCityList and FetchPinCode build their URLs, and they are saved by
     * fetchInputData.
     */
    String selectedStateId = "", selectedCityId = "";
    /**
     * True when the stored address type contains "Office". It makes Next validate before saving
     * and hides Skip.
     */
    boolean mandtaoryCheck = false;
    String callingActivity = "";

    /**
     * Shared by all three populate methods, and each call replaces both. A dialog's click listener
     * reads the arrayAdapter field at click time, so it sees the adapter built last.
     */
    AlertDialog.Builder custDialog;
    ArrayAdapter<String> arrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so preference is set before the fetch tasks
        // started in onStart call getAuthorization on it.
        AndroidInjection.inject(this); // Dagger Init
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_registration__official_address_layout);

        supportFunction = new SupportFunctions(CustomerRegistrationOfficialAddress.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(CustomerRegistrationOfficialAddress.this);

        // getExtras() is dereferenced directly, so the starting intent must carry extras.
        callingActivity = getIntent().getExtras().getString("callingActivity");

        viewDeclaration();

        txt_header.setText("Register Customer");

        // This is a substring match, so a stored value such as "Home,Office" also makes the office
        // fields mandatory.
        if (sharedPreferenceClass.getValue_string(PreferenceVariables.addressType).contains("Office")) {
            mandtaoryCheck = true; // Mandatory Check required
        } else {
            mandtaoryCheck = false;
        }

        // INVISIBLE hides Skip but keeps its space in the layout.
        if(!mandtaoryCheck){
            btn_skip.setVisibility(View.VISIBLE);
        }else{
            btn_skip.setVisibility(View.INVISIBLE);

        }
        //--- Display Already Entered input if any ---
        displayAlreadyEnteredInput();
    }

    /**
     * Runs on every start, so returning to the screen fetches the state list again. Without a
     * connection only an alert is shown, stateList stays as it was, and the state field does
     * nothing when tapped while the list is empty.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //--- Check for Internet Connection ---
        if (SupportFunctions.isInternetConnectionAvailable(CustomerRegistrationOfficialAddress.this)) {
            new FetchStateList().execute();
        } else {
            SupportFunctions.showAlertStatic(CustomerRegistrationOfficialAddress.this, getResources().getString(R.string.internet_connection_not_available));
        }
    }

    /**
     * Posts to the state-list URL with the stored authorization and returns the parsed array, or
     * null on failure.
     */
    private class FetchStateList extends AsyncTask<Void, JSONArray, JSONArray> {

        JSONArray resArray;

        @Override
        protected JSONArray doInBackground(Void... voids) {

            String url = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, url);
            try {
                // On an IOException or JSONException, resArray stays null, and onPostExecute
                // treats that as no data.
                String response = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
                resArray = new JSONArray(response);
            } catch (JSONException | IOException e) {
            }

            return resArray;
        }

        @Override
        protected void onPostExecute(JSONArray jsonArray) {
            // A null array means the request or parsing failed. stateList keeps its previous
            // contents and an alert is shown.
            if (jsonArray != null) {
                stateList.clear();
                // An empty array leaves stateList empty with no alert, unlike the city and pin
                // tasks.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.optJSONObject(i);
                        // optString returns "" for a missing key, so an entry can carry an empty
                        // id.
                        String stateId = jObj.optString(ServerResponseTAG.stateId);
                        String stateDescription = jObj.optString(ServerResponseTAG.stateDescription);

                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(ServerResponseTAG.stateId, stateId);
                        hashMap.put(ServerResponseTAG.stateDescription, stateDescription);
                        stateList.add(hashMap);
                    }
                }
            } else {
                supportFunction.showAlert("No Data Found", "Error!");
            }
        }
    }


    /**
     * Adds descriptions in stateList order, so the dialog's position `which` is also the index
     * into stateList.
     */
    private void populateState() {

        custDialog = new AlertDialog.Builder(this);
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.dialog_txt);

        if (stateList.size() > 0) {

            for (int i = 0; i < stateList.size(); i++) {
                arrayAdapter.add(stateList.get(i).get(ServerResponseTAG.stateDescription));
            }
        }

        custDialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                String selectedText = arrayAdapter.getItem(which);
                edt_state.setText(selectedText);
                edt_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // City and pin depend on the chosen state, so both are cleared, along with
                // cityList and pinCodeList until the new fetch returns.
                edt_city.setText("");
                edt_pin.setText("");
                cityList.clear();
                pinCodeList.clear();
                // An empty id (for example, from a missing key) skips the city fetch, which leaves
                // the city picker empty.
                selectedStateId = stateList.get(which).get(ServerResponseTAG.stateId);

                if (!selectedStateId.equalsIgnoreCase("")) {
                    // --- Fetch City List based on Selected Sate ---
                    new FetchCityList().execute();
                }
            }
        });
        custDialog.show();
    }

    /**
     * Shows a spinner during the request. The URL ends with selectedStateId as it is when the task
     * runs.
     */
    private class FetchCityList extends AsyncTask<Void, JSONArray, JSONArray> {
        JSONArray resArray;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            //----------Code to Display Loading Progress ----------
            progressDialog = new ProgressDialog(CustomerRegistrationOfficialAddress.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONArray doInBackground(Void... voids) {

            // For a state id of 12, the URL is baseUrl + getCityList + "12".
            String url = ServerLinks.baseUrl + ServerLinks.getCityList + selectedStateId;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, url);
            try {
                String response = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
                resArray = new JSONArray(response);
            } catch (JSONException | IOException e) {
            }

            return resArray;
        }

        @Override
        protected void onPostExecute(JSONArray jsonArray) {
            // Dismissed before the result is checked, so the spinner closes on both success and
            // failure.
            progressDialog.dismiss();
            // A null result shows "No Data Found" and leaves cityList unchanged. An empty array
            // clears cityList and shows "No City Available".
            if (jsonArray != null) {
                cityList.clear();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.optJSONObject(i);
                        String cityId = jObj.optString(ServerResponseTAG.cityId);
                        String cityDescription = jObj.optString(ServerResponseTAG.cityDescription);

                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(ServerResponseTAG.cityId, cityId);
                        hashMap.put(ServerResponseTAG.cityDescription, cityDescription);
                        cityList.add(hashMap);
                    }
                } else {
                    supportFunction.showAlert("No City Available", "Error!");
                }
            } else {
                supportFunction.showAlert("No Data Found", "Error!");
            }
        }
    }

    /**
     * Built the same way as populateState, so a dialog position indexes cityList.
     */
    private void populateCity() {

        custDialog = new AlertDialog.Builder(this);
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.dialog_txt);

        if (cityList.size() > 0) {

            for (int i = 0; i < cityList.size(); i++) {
                arrayAdapter.add(cityList.get(i).get(ServerResponseTAG.cityDescription));
            }
        }

        custDialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                String selectedText = arrayAdapter.getItem(which);
                edt_city.setText(selectedText);
                edt_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                edt_pin.setText("");
                // The pin code list was cleared when the state was picked, not here, so it keeps
                // the old city's codes until FetchPinCode returns.
                selectedCityId = cityList.get(which).get(ServerResponseTAG.cityId);

                if (!selectedCityId.equalsIgnoreCase("")) {
                    // --- Fetch Pin Code List based on selected City ---
                    new FetchPinCode().execute();
                }
            }
        });
        custDialog.show();
    }

    /**
     * Same pattern as FetchCityList, keyed by selectedCityId.
     */
    private class FetchPinCode extends AsyncTask<Void, JSONArray, JSONArray> {
        JSONArray resArray;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            //----------Code to Display Loading Progress ----------
            progressDialog = new ProgressDialog(CustomerRegistrationOfficialAddress.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONArray doInBackground(Void... voids) {

            String url = ServerLinks.baseUrl + ServerLinks.getPinCodeList + selectedCityId;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, url);
            try {
                String response = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
                resArray = new JSONArray(response);
            } catch (JSONException | IOException e) {
            }

            return resArray;
        }

        @Override
        protected void onPostExecute(JSONArray jsonArray) {
            progressDialog.dismiss();
            if (jsonArray != null) {
                // Only the pincode value of each entry is kept.
                pinCodeList.clear();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.optJSONObject(i);
                        String pinCode = jObj.optString(ServerResponseTAG.pincode);

                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(ServerResponseTAG.pincode, pinCode);
                        pinCodeList.add(hashMap);
                    }
                } else {
                    supportFunction.showAlert("No Pin Code Available", "Error!");
                }
            } else {
                supportFunction.showAlert("No Data Found", "Error!");
            }
        }
    }

    /**
     * Picking a pin code only fills edt_pin and starts no further fetch.
     */
    private void populatePinCode() {

        custDialog = new AlertDialog.Builder(this);
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.dialog_txt);

        if (pinCodeList.size() > 0) {

            for (int i = 0; i < pinCodeList.size(); i++) {
                arrayAdapter.add(pinCodeList.get(i).get(ServerResponseTAG.pincode));
            }
        }

        custDialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String selectedText = arrayAdapter.getItem(which);
                edt_pin.setText(selectedText);
                String pinCode = pinCodeList.get(which).get(ServerResponseTAG.pincode);
            }
        });
        custDialog.show();
    }

    /**
     * Checks run in order, and only the first failing field's message is shown. The telephone is
     * optional, but if it is filled in it must pass istelephoneNumber. Of the address lines, only
     * the first is required.
     */
    private void mandatoryFieldCheck() {

        if (!InputValidation.isEditTextHasvalue(edt_office1)) {
            supportFunction.showAlert(StaticVariables.residential_MSG, "Error !");
        } else if (!InputValidation.isEditTextHasvalue(edt_state)) {
            supportFunction.showAlert(StaticVariables.state_MSG, "Error !");
        } else if (!InputValidation.isEditTextHasvalue(edt_city)) {
            supportFunction.showAlert(StaticVariables.city_MSG, "Error !");
        } else if (!InputValidation.isEditTextHasvalue(edt_pin)) {
            supportFunction.showAlert(StaticVariables.pincode_MSG, "Error !");
        } else if (InputValidation.isEditTextHasvalue(edt_telephone) && !InputValidation.istelephoneNumber(edt_telephone)) {
            supportFunction.showAlert(StaticVariables.telephoneValid_MSG, "Error !");
        } else {
            fetchInputData();
        }
    }

    /**
     * Saves all seven values without any checks of its own, so Skip with empty fields stores empty
     * strings and whatever ids are currently held. It then opens the submit screen and finishes
     * this one.
     */
    private void fetchInputData() {

        String officeAddress1 = edt_office1.getText().toString();
        String officeAddress2 = edt_office2.getText().toString();
        String officeAddress3 = edt_office3.getText().toString();
        String officeTelephone = edt_telephone.getText().toString();
        String officeState = edt_state.getText().toString();
        String officeCity = edt_city.getText().toString();
        String officePin = edt_pin.getText().toString();

        // The three lines are joined with single spaces, and the ends trimmed. For example,
        // "12 Main", "Block B" and "" give "12 Main Block B".
        String officeAddress = (officeAddress1 + " " + officeAddress2 + " " + officeAddress3).trim();
        // displayAlreadyEnteredInput later puts this joined string back into the first line alone.
        sharedPreferenceClass.setValue_string(PreferenceVariables.officialAddress, officeAddress);
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeTelephone, officeTelephone);
        // The ids come from the last picker selection or from the restored preferences, so they
        // stay paired with the saved state and city names.
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeStateID, selectedStateId);
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeState, officeState);
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeCityId, selectedCityId);
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeCity, officeCity);
        sharedPreferenceClass.setValue_string(PreferenceVariables.officePin, officePin);

        //--- Customer Registration Submit Page ---
        Intent intent = new Intent(CustomerRegistrationOfficialAddress.this, CustomerRegistrationSubmit.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        // Finishing removes this screen from the back stack, so Back from the submit screen does
        // not return here.
        finish();
    }

    /**
     * Each stored value is restored only when it is non-empty. The joined address goes into the
     * first line, so lines two and three start empty. The city and pin lists stay empty until a
     * state is picked again, so restored city and pin values can only be changed after re-picking
     * the state.
     */
    private void displayAlreadyEnteredInput() {

        if (sharedPreferenceClass.getValue_string(PreferenceVariables.officialAddress).length() > 0) {
            edt_office1.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.officialAddress));
        }
        if (sharedPreferenceClass.getValue_string(PreferenceVariables.officeTelephone).length() > 0) {
            edt_telephone.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.officeTelephone));
        }
        if (sharedPreferenceClass.getValue_string(PreferenceVariables.officeState).length() > 0) {
            // The id is restored only together with a non-empty state name, so a saved id without
            // a name is ignored.
            selectedStateId = sharedPreferenceClass.getValue_string(PreferenceVariables.officeStateID);
            edt_state.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.officeState));
        }
        if (sharedPreferenceClass.getValue_string(PreferenceVariables.officeCity).length() > 0) {
            selectedCityId = sharedPreferenceClass.getValue_string(PreferenceVariables.officeCityId);
            edt_city.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.officeCity));
        }
        if (sharedPreferenceClass.getValue_string(PreferenceVariables.officePin).length() > 0) {
            edt_pin.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.officePin));
        }
    }

    /**
     * Handles the three buttons and the state, city and pin fields, which act as picker triggers.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_officialNext:
                // When the office address is not mandatory, Next saves without validating, just
                // like Skip.
                if (mandtaoryCheck) {
                    // --- Check for Mandatory Fields ---
                    mandatoryFieldCheck();
                } else {
                    //--- Fetch input data ---
                    fetchInputData();
                }

                break;

            // Leaves without saving, and tags the intent with this class name under
            // "callingActivity".
            case R.id.btn_officialPrevious:
                //--- Customer Registration Residential Address ---
                Intent intent = new Intent(CustomerRegistrationOfficialAddress.this, CustomerRegistrationResidentialAddress.class);
                intent.putExtra("callingActivity", "CustomerRegistrationOfficialAddress");
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.btn_skip:
                fetchInputData();
                break;

            //--- State DrpdownBox ---
            case R.id.edt_state:
                // Each picker opens only after its list has entries, so a tap before the fetch
                // returns, or after it failed, does nothing.
                if (stateList.size() > 0) {
                    populateState();
                }
                break;

            //--- City DrpdownBox ---
            case R.id.edt_city:
                if (cityList.size() > 0) {
                    populateCity();
                }
                break;

            //--- Pin DrpdownBox ---
            case R.id.edt_pin:
                if (pinCodeList.size() > 0) {
                    populatePinCode();
                }
                break;
        }
    }

    /**
     * Must run after setContentView and before displayAlreadyEnteredInput, because both it and
     * onClick use these fields.
     */
    private void viewDeclaration() {

        txt_header = findViewById(R.id.txt_header);

        edt_office1 = findViewById(R.id.edt_office1);
        edt_office2 = findViewById(R.id.edt_office2);
        edt_office3 = findViewById(R.id.edt_office3);
        edt_telephone = findViewById(R.id.edt_telephone);
        edt_state = findViewById(R.id.edt_state);
        edt_city = findViewById(R.id.edt_city);
        edt_pin = findViewById(R.id.edt_pin);

        btn_officialNext = findViewById(R.id.btn_officialNext);
        btn_officialPrevious = findViewById(R.id.btn_officialPrevious);
        btn_skip = findViewById(R.id.btn_skip);

        btn_officialNext.setOnClickListener(this);
        btn_officialPrevious.setOnClickListener(this);
        btn_skip.setOnClickListener(this);

        // The state, city and pin fields are click targets that open pickers, not fields for
        // typing.
        edt_state.setOnClickListener(this);
        edt_city.setOnClickListener(this);
        edt_pin.setOnClickListener(this);
    }

    /**
     * Behaves like Previous: returns to the residential address screen without saving this
     * screen's input.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(CustomerRegistrationOfficialAddress.this, CustomerRegistrationResidentialAddress.class);
        intent.putExtra("callingActivity", "CustomerRegistrationOfficialAddress");
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
    }
}

/*
 * Collects the residential part of a multi-screen customer registration: three address lines, an
 * optional telephone, and a state, city and pin code chosen from server lists. State, city and pin
 * form a cascade. onStart loads the states, picking a state clears city and pin and loads that
 * state's cities, and picking a city loads its pin codes. Each load runs in an AsyncTask whose
 * onPostExecute fills a shared list on the UI thread. Next or Skip writes the entries to shared
 * preferences and opens the official address screen, Previous and Back return to personal details,
 * and reopening the screen restores the saved values.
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

public class CustomerRegistrationResidentialAddress extends Activity implements View.OnClickListener{
    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value sent with each of the three list requests below.
     */
    @Inject
    Preference preference;
    Button btn_residentialPrevious, btn_residentialNext, btn_skip;
    EditText edt_res1, edt_res2, edt_res3,edt_telephone,edt_state,edt_city,edt_pin;
    SupportFunctions supportFunction;
    TextView txt_header;
    /**
     * Rebuilt by each populate method, and the click listeners read arrayAdapter when a row is
     * clicked, so it holds the rows of the dialog opened last.
     */
    AlertDialog.Builder custDialog;
    ArrayAdapter<String> arrayAdapter;

    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;

    /**
     * Each entry maps ServerResponseTAG keys to strings in server order, so a dialog row position
     * is also the index into the matching list.
     */
    ArrayList<HashMap<String,String>>stateList=new ArrayList<>();
    ArrayList<HashMap<String,String>>cityList=new ArrayList<>();
    ArrayList<HashMap<String,String>>pinCodeList=new ArrayList<>();

    /**
     * IDs of the current state and city choices. They are saved next to the displayed names, and
     * each is appended to the URL of the next request in the cascade.
     */
    String selectedStateId="",selectedCityId="",callingActivity="";
    /**
     * True when the saved address type contains "Residence". In that case Next runs the field
     * checks and Skip is hidden; otherwise Next and Skip both save without checks.
     */
    boolean mandtaoryCheck=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before anything in
        // this activity can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_registration__residential_address_layout);

        supportFunction= new SupportFunctions(CustomerRegistrationResidentialAddress.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(CustomerRegistrationResidentialAddress.this);

        Bundle extras = getIntent().getExtras();
        // Precondition: the starting intent must carry extras. With none, getExtras returns null
        // and this call throws.
        callingActivity = extras.getString("callingActivity");

        viewDeclaration();

        txt_header.setText("Register Customer");


        // contains is case-sensitive, so a lowercase "residence" leaves the fields optional.
        if(sharedPreferenceClass.getValue_string(PreferenceVariables.addressType).contains("Residence")){
            mandtaoryCheck=true;
        }
        else{
            mandtaoryCheck=false;
        }

        if(!mandtaoryCheck){
            btn_skip.setVisibility(View.VISIBLE);
        }
        else{
            btn_skip.setVisibility(View.INVISIBLE);
        }

        // Runs after viewDeclaration because it writes into the views that method looks up.
        displayAlreadyEnteredInput();


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the state list is refreshed each time. Until that request
        // finishes, stateList stays empty and tapping the state field does nothing.
        if (SupportFunctions.isInternetConnectionAvailable(this)) {
            new FetchStateList().execute();
        } else {
            SupportFunctions.showAlertStatic(CustomerRegistrationResidentialAddress.this, getResources().getString(R.string.internet_connection_not_available));
        }
    }

    /**
     * Builds a new dialog from stateList on each call, adding rows in list order, so the clicked
     * position which also indexes stateList.
     */
    private void populateState() {
        custDialog = new AlertDialog.Builder(this);
        arrayAdapter = new ArrayAdapter<>(this, R.layout.dialog_txt);
        if (stateList.size() > 0) {
            for (int i = 0; i < stateList.size(); i++) {
                arrayAdapter.add(stateList.get(i).get(ServerResponseTAG.stateDescription));
            }
        }
        custDialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int which) {
                String strName = arrayAdapter.getItem(which);

                edt_state.setText(strName);
                edt_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                // City and pin depend on the chosen state, so their text, lists and city ID are
                // cleared before the new city list is requested.
                edt_city.setText("");
                edt_pin.setText("");
                cityList.clear();
                pinCodeList.clear();
                selectedCityId="";

                // The ID is taken from stateList at the clicked position. An empty ID skips the
                // city request, leaving the just-cleared city list empty.
                selectedStateId=stateList.get(which).get(ServerResponseTAG.stateId);

                if(!selectedStateId.equalsIgnoreCase("")){
                    new FetchCityList().execute();
                }

            }
        });
        custDialog.show();
    }


    /**
     * Same pattern as populateState over cityList. cityList is only filled after a state is
     * picked, so values restored from preferences cannot reopen this dialog until a state is
     * chosen again.
     */
    private void populateCity() {
        custDialog = new AlertDialog.Builder(this);
        arrayAdapter = new ArrayAdapter<>(this, R.layout.dialog_txt);
        if (cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                arrayAdapter.add(cityList.get(i).get(ServerResponseTAG.cityDescription));
            }
        }
        custDialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int which) {
                String strName = arrayAdapter.getItem(which);

                edt_city.setText(strName);
                edt_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                // The old pin text is cleared, but pinCodeList keeps the previous city's codes
                // until FetchPinCode returns a non-null response and replaces them.
                edt_pin.setText("");

                selectedCityId=cityList.get(which).get(ServerResponseTAG.cityId);

                if(!selectedCityId.equalsIgnoreCase("")){
                    new FetchPinCode().execute();
                }

            }
        });
        custDialog.show();
    }

    /**
     * Lists the chosen city's pin codes; picking one sets the field text and starts no further
     * request.
     */
    private void populatePinCode() {
        custDialog = new AlertDialog.Builder(this);
        arrayAdapter = new ArrayAdapter<>(this, R.layout.dialog_txt);
        if (pinCodeList.size() > 0) {
            for (int i = 0; i < pinCodeList.size(); i++) {
                arrayAdapter.add(pinCodeList.get(i).get(ServerResponseTAG.pincode));
            }
        }
        custDialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int which) {
                String strName = arrayAdapter.getItem(which);

                edt_pin.setText(strName);
                edt_pin.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                String selectedPincode=pinCodeList.get(which).get(ServerResponseTAG.pincode);

                }
        });
        custDialog.show();
    }

    /**
     * Checks fields in a fixed order (first address line, state, city, pin) and shows the message
     * for the first empty one. Telephone is optional: blank passes, but a non-blank value must
     * pass istelephoneNumber. Address lines two and three are not checked. Example: line one
     * filled and state empty gives state_MSG and nothing is saved.
     */
    private void mandatoryFieldCheck(){
        if(InputValidation.isEditTextHasvalue(edt_res1)){
            if(InputValidation.isEditTextHasvalue(edt_state)){
                if(InputValidation.isEditTextHasvalue(edt_city)){
                    if(InputValidation.isEditTextHasvalue(edt_pin)){
                        if(InputValidation.isEditTextHasvalue(edt_telephone)){
                            if(InputValidation.istelephoneNumber(edt_telephone)){
                                fetchInputData();
                            }
                            else{
                                // The alert ends the flow, so nothing is saved and the screen
                                // stays open.
                                supportFunction.showAlert(StaticVariables.telephoneValid_MSG, "Error !");
                            }
                        }
                        else{
                            fetchInputData();
                        }

                    }
                    else{
                        supportFunction.showAlert(StaticVariables.pincode_MSG, "Error !");
                    }

                }
                else{
                    supportFunction.showAlert(StaticVariables.city_MSG, "Error !");
                }

            }
            else{
                supportFunction.showAlert(StaticVariables.state_MSG, "Error !");
            }

        }
        else{
            supportFunction.showAlert(StaticVariables.residential_MSG, "Error !");
        }
    }
    /**
     * Saves every field even when it is empty, then replaces this screen with the official address
     * screen. Skip comes here directly, so it saves whatever has been typed.
     */
    private void fetchInputData(){

        String fetchedResidence1=edt_res1.getText().toString();
        String fetchedResidence2=edt_res2.getText().toString();
        String fetchedResidence3=edt_res3.getText().toString();
        String fetchedState=edt_state.getText().toString();
        String fetchedCity=edt_city.getText().toString();
        String fetchedPin=edt_pin.getText().toString();
        String fetchedTelephone=edt_telephone.getText().toString();

        // Joins the lines with single spaces and trims only the ends. Example: "12 Main", "", ""
        // gives "12 Main" after trimming, while "12 Main", "", "Block B" keeps the inner double
        // space as "12 Main  Block B".
        String fetchedResidence=(fetchedResidence1+" "+fetchedResidence2+" "+fetchedResidence3).trim();


        sharedPreferenceClass.setValue_string(PreferenceVariables.residentialAddress,fetchedResidence);
        sharedPreferenceClass.setValue_string(PreferenceVariables.telephone,fetchedTelephone);

        // Each ID is stored beside its name so displayAlreadyEnteredInput can restore both
        // together.
        sharedPreferenceClass.setValue_string(PreferenceVariables.stateId,selectedStateId);
        sharedPreferenceClass.setValue_string(PreferenceVariables.state,fetchedState);

        sharedPreferenceClass.setValue_string(PreferenceVariables.cityId,selectedCityId);
        sharedPreferenceClass.setValue_string(PreferenceVariables.city,fetchedCity);
        sharedPreferenceClass.setValue_string(PreferenceVariables.pin,fetchedPin);

        Intent intentCustomerOfficialAddress = new Intent(CustomerRegistrationResidentialAddress.this,
                CustomerRegistrationOfficialAddress.class);
        intentCustomerOfficialAddress.putExtra("callingActivity",
                "CustomerRegistrationResidentialAddress");

        startActivity(intentCustomerOfficialAddress);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        // finish removes this screen, so returning here goes through a new intent from the next
        // screen.
        finish();
    }

    /**
     * Refills the views from preferences, each only when its stored text is non-empty. The address
     * was saved as one joined string, so all three lines come back in the first field. The lists
     * are not restored, so the city and pin choosers stay inert until a state is picked again.
     */
    private void displayAlreadyEnteredInput(){


        if (sharedPreferenceClass.getValue_string(PreferenceVariables.residentialAddress).length() > 0) {
            edt_res1.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.residentialAddress));
        }

        if (sharedPreferenceClass.getValue_string(PreferenceVariables.telephone).length() > 0) {
            edt_telephone.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.telephone));
        }

        if (sharedPreferenceClass.getValue_string(PreferenceVariables.state).length() > 0) {
            // Restoring the ID with the name keeps the saved pair matched if the user moves on
            // without reopening the state chooser.
            selectedStateId=sharedPreferenceClass.getValue_string(PreferenceVariables.stateId);
            edt_state.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.state));
        }
        if (sharedPreferenceClass.getValue_string(PreferenceVariables.city).length() > 0) {

            selectedCityId=sharedPreferenceClass.getValue_string(PreferenceVariables.cityId);
            edt_city.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.city));
        }
        if (sharedPreferenceClass.getValue_string(PreferenceVariables.pin).length() > 0) {
            edt_pin.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.pin));
        }

    }
    @Override
    public void onClick(View v) {


        switch (v.getId()){
            case R.id.btn_residentialNext:

                // With mandtaoryCheck false, Next behaves exactly like Skip.
                if(mandtaoryCheck)
                    mandatoryFieldCheck();
                else
                    fetchInputData();
                break;

            case R.id.btn_skip:
                fetchInputData();
                break;

            case R.id.btn_residentialPrevious:
                // Same transition as onBackPressed, with the same callingActivity extra.
                Intent intentCustomerPersonalAddress=new Intent(CustomerRegistrationResidentialAddress.this,
                        CustomerRegistrationPersonalDetails.class);
                intentCustomerPersonalAddress.putExtra("callingActivity","CustomerRegistrationResidentialAddress");
                startActivity(intentCustomerPersonalAddress);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;

            // These EditTexts act as pickers. A tap opens the matching dialog only when its list
            // has entries and otherwise does nothing.
            case R.id.edt_state:
                if(stateList.size()>0)
                    populateState();
                break;

            case R.id.edt_city:
                if(cityList.size()>0)
                    populateCity();
                break;

            case R.id.edt_pin:
                if(pinCodeList.size()>0)
                    populatePinCode();
                break;

        }
    }

    /**
     * Must run before any view access. It looks up every view and routes clicks on the three
     * buttons and the three picker fields to onClick.
     */
    private void viewDeclaration(){
        btn_residentialPrevious = (Button) findViewById(R.id.btn_residentialPrevious);
        btn_residentialNext = (Button)findViewById(R.id.btn_residentialNext);
        btn_skip=(Button)findViewById(R.id.btn_skip);
        txt_header = (TextView)findViewById(R.id.txt_header);

        edt_res1=(EditText)findViewById(R.id.edt_res1);
        edt_res2=(EditText)findViewById(R.id.edt_res2);
        edt_res3=(EditText)findViewById(R.id.edt_res3);
        edt_telephone=(EditText)findViewById(R.id.edt_telephone);
        edt_state=(EditText)findViewById(R.id.edt_state);
        edt_city=(EditText)findViewById(R.id.edt_city);
        edt_pin=(EditText)findViewById(R.id.edt_pin);

        btn_residentialPrevious.setOnClickListener(this);
        btn_residentialNext.setOnClickListener(this);
        btn_skip.setOnClickListener(this);
        edt_state.setOnClickListener(this);
        edt_city.setOnClickListener(this);
        edt_pin.setOnClickListener(this);
    }

    /**
     * Replaces the default back action so Back opens the personal details screen through a new
     * intent, matching Previous.
     */
    @Override
    public void onBackPressed() {

        Intent intentCustomerPersonalAddress=new Intent(CustomerRegistrationResidentialAddress.this,
                CustomerRegistrationPersonalDetails.class);
        intentCustomerPersonalAddress.putExtra("callingActivity","CustomerRegistrationResidentialAddress");
        startActivity(intentCustomerPersonalAddress);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();

    }
    /**
     * Loads states with no progress dialog and no error alert. The POST runs in doInBackground off
     * the UI thread, and onPostExecute fills stateList on it.
     */
    private class FetchStateList extends AsyncTask<Void, JSONArray, JSONArray> {

        JSONArray resArray;

        @Override
        protected JSONArray doInBackground(Void... strings) {

            String url = ServerLinks.baseUrl+ServerLinks.getStateList;
            HashMap<String, String> map = new HashMap<>();
            map.put(StaticVariables.LINK, url);
            try {
                // A request or parse failure leaves resArray null, which onPostExecute treats as
                // no data.
                resArray = new JSONArray(serverCommunication.RequestDataIn_POST(map,preference.getAuthorization()));
            } catch (JSONException | IOException e) {
            }
            return resArray;
        }

        @Override
        protected void onPostExecute(JSONArray jsonObject) {

            // stateList is cleared only when a response arrived, so a failed refresh keeps the
            // states from an earlier load.
            if(jsonObject !=null){

                stateList.clear();

                if(jsonObject.length()>0){
                    for(int i=0;i<jsonObject.length();i++){

                        JSONObject jsonObject1= jsonObject.optJSONObject(i);

                        String stateId=jsonObject1.optString(ServerResponseTAG.stateId);
                        // optString returns "" for a missing key, so a state without an ID is
                        // still listed, but picking it skips the city request.
                        String stateDescription=jsonObject1.optString(ServerResponseTAG.stateDescription);

                        HashMap<String,String> stateMap= new HashMap<>();
                        stateMap.put(ServerResponseTAG.stateId,stateId);
                        stateMap.put(ServerResponseTAG.stateDescription,stateDescription);
                        stateList.add(stateMap);
                    }
                }
            }

        }

    }
    /**
     * Requests the cities of selectedStateId, read when doInBackground runs, while a spinner
     * dialog is shown.
     */
    private class FetchCityList extends AsyncTask<Void, JSONArray, JSONArray> {

        JSONArray resArray;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CustomerRegistrationResidentialAddress.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(CustomerRegistrationResidentialAddress.this.getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONArray doInBackground(Void... strings) {

            // The state ID is appended directly to the path, e.g. a state ID of 7 gives baseUrl +
            // getCityList + "7".
            String url = ServerLinks.baseUrl+ServerLinks.getCityList+selectedStateId;
            HashMap<String, String> map = new HashMap<>();
            map.put(StaticVariables.LINK, url);
            try {
                resArray = new JSONArray(serverCommunication.RequestDataIn_POST(map,preference.getAuthorization()));
            } catch (JSONException | IOException e) {
            }
            return resArray;
        }

        @Override
        protected void onPostExecute(JSONArray jsonObject) {
            // Dismissed first so the spinner closes on success, on an empty result and on failure
            // alike.
            progressDialog.dismiss();

            if(jsonObject !=null){

                cityList.clear();

                // An empty array leaves cityList cleared and shows "No City Available", so the
                // city field stays inert.
                if(jsonObject.length()>0){
                    for(int i=0;i<jsonObject.length();i++){

                        JSONObject jsonObject1= jsonObject.optJSONObject(i);

                        // A city without an ID gets "", and picking it skips the pin request.
                        String cityId=jsonObject1.optString(ServerResponseTAG.cityId);
                        String cityDescription=jsonObject1.optString(ServerResponseTAG.cityDescription);

                        HashMap<String,String> cityMap= new HashMap<>();
                        cityMap.put(ServerResponseTAG.cityId,cityId);
                        cityMap.put(ServerResponseTAG.cityDescription,cityDescription);
                        cityList.add(cityMap);
                    }
                }
                else{
                    supportFunction.showAlert("No City Available", "Error!");
                }

            }else {
                // A null result from a failed request or parse leaves cityList as cleared by the
                // state click listener and shows a generic alert.
                supportFunction.showAlert("No Data Found", "Error!");
            }

        }

    }

    /**
     * Same flow as FetchCityList, keyed on selectedCityId. Each response object contributes only
     * its pin code string.
     */
    private class FetchPinCode extends AsyncTask<Void, JSONArray, JSONArray> {

        JSONArray resArray;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CustomerRegistrationResidentialAddress.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(CustomerRegistrationResidentialAddress.this.getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONArray doInBackground(Void... strings) {

            String url = ServerLinks.baseUrl+ServerLinks.getPinCodeList+selectedCityId;
            HashMap<String, String> map = new HashMap<>();
            map.put(StaticVariables.LINK, url);
            try {

                resArray = new JSONArray(serverCommunication.RequestDataIn_POST(map,preference.getAuthorization()));
            } catch (JSONException | IOException e) {
            }
            return resArray;
        }

        @Override
        protected void onPostExecute(JSONArray jsonObject) {
            progressDialog.dismiss();

            if(jsonObject !=null){

                // Replaces the previous city's codes only when a response arrived.
                pinCodeList.clear();

                if(jsonObject.length()>0){
                    for(int i=0;i<jsonObject.length();i++){

                        String pinCode=jsonObject.optJSONObject(i).optString(ServerResponseTAG.pincode);

                        HashMap<String,String> pinCodeMap= new HashMap<>();
                        pinCodeMap.put(ServerResponseTAG.pincode,pinCode);
                        pinCodeList.add(pinCodeMap);
                    }
                }
                else{
                    supportFunction.showAlert("No Pin Code Available", "Error!");
                }

            }else {
                supportFunction.showAlert("No Data Found", "Error!");
            }

        }

    }
}

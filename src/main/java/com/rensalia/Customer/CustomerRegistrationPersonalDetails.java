/*
 * An Android registration screen that collects a customer's personal details, checks them, saves
 * them to shared preferences and then moves on to the residential address screen. Each time the
 * screen becomes visible, two AsyncTasks fetch the occupation and communication address type lists
 * from the server into in-memory lists. Tapping the occupation or address field shows a pick-list
 * dialog built from those lists, and the chosen position is mapped back to a server ID held in a
 * field. When the screen is reopened from later steps, the fields and IDs are refilled from
 * preferences. Pressing back clears every stored registration key and returns to the login screen.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerRegistrationPersonalDetails  extends Activity implements View.OnClickListener{

    EditText edt_firstName, edt_midName, edt_lastName, edt_email, edt_mobileNo, edt_dob,
             edt_occupation, edt_communicationAddress;
    Button btn_personalNext;
    /**
     * Each map holds one occupation's ID and description under the ServerResponseTAG keys; list
     * order is the order shown in the pick dialog, so a dialog position is also a list index.
     */
    ArrayList<HashMap<String, String>> occupationList = new ArrayList<HashMap<String,String>>();;
    /**
     * Same layout as occupationList, holding address type IDs and descriptions.
     */
    ArrayList<HashMap<String, String>> communicationTypeList = new ArrayList<HashMap<String,String>>();;
    /**
     * The two IDs are the server IDs behind the text shown in the occupation and address fields,
     * and they are saved alongside that text. callingActivity comes from the launching intent and
     * decides whether saved input is restored.
     */
    String selectedaddressTypeId ="", selectedOccupationId = "", callingActivity="";
    TextView txt_header;
    AlertDialog.Builder custDialog;
    /**
     * Shared by both pick dialogs and rebuilt each time one is opened; the dialog click handlers
     * read the chosen text back from it.
     */
    ArrayAdapter<String> arrayAdapter;
    /**
     * Starts at the current date and keeps the last date picked, so the date picker reopens on
     * that date.
     */
    Calendar myCal = Calendar.getInstance();
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;


    DatePickerDialog.OnDateSetListener dpl = new DatePickerDialog.OnDateSetListener()
    {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCal.set(Calendar.YEAR, year);
            myCal.set(Calendar.MONTH, monthOfYear);
            myCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The picker's month is zero-based, so one is added for display. For example, picking
            // 5 March 1990 gives monthOfYear 2 and the text "5/3/1990": day/month/year with no
            // zero padding.
            int ucToday =monthOfYear+1;
            String SelectedDate =dayOfMonth+"/"+ucToday+"/"+year;

            edt_dob.setText(SelectedDate);

        }
    };;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so restInterface and preference are set before any
        // code here uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_registration__personal_details_layout);

        supportFunction = new SupportFunctions(this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(this);
        // The launching intent is expected to carry a callingActivity extra, and its value is
        // compared below.
        Bundle intentbundle = getIntent().getExtras();
        callingActivity = intentbundle.getString("callingActivity");
        viewDeclaration();

        // Coming back from the residential address or submit screen refills the form from
        // preferences. Any other caller leaves the fields empty.
        if (callingActivity.equalsIgnoreCase("CustomerRegistrationResidentialAddress"))
        {
            displayAlreadyEnteredInput();
        } else if(callingActivity.equalsIgnoreCase("CustomerRegistrationSubmit")){
            displayAlreadyEnteredInput();
        }

        txt_header.setText("Register Customer");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so both lists are fetched again. A
        // successful response replaces the previous contents.
        if (SupportFunctions.isInternetConnectionAvailable(this))
        {
            new fetchOccupationList().execute();
            new fetchCommunicationAddressType().execute();
        } else {
            SupportFunctions.showAlertStatic(this,
                    getResources().getString(R.string.internet_connection_not_available));
        }
    }

    /**
     * Restores the hidden IDs along with the visible text, so a restored occupation or address
     * type keeps its ID without its dialog being opened again.
     */
    private void displayAlreadyEnteredInput() {
        edt_firstName.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.fname));
        edt_midName.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.mname));
        edt_lastName.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
        edt_email.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.email));
        edt_mobileNo.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.mobileNo));
        edt_dob.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.dob));
        selectedOccupationId = sharedPreferenceClass.getValue_string(PreferenceVariables.occupationId);
        edt_occupation.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.occupation));
        selectedaddressTypeId = sharedPreferenceClass.getValue_string(PreferenceVariables.addressTypeId);
        edt_communicationAddress.setText(sharedPreferenceClass.getValue_string(PreferenceVariables.addressType));
    }

    /**
     * Checks stop at the first failure and show a single alert. Presence of every required field
     * is checked before the email and mobile formats, so an empty email reports the missing-field
     * message rather than the invalid one. The middle name is never checked.
     */
    private void mandatoryFiledValidation() {
        if (!InputValidation.isEditTextHasvalue(edt_firstName))
        {
            supportFunction.showAlert(StaticVariables.firstName_MSG,"Error !" );
        } else if (!InputValidation.isEditTextHasvalue(edt_lastName))
        {
            supportFunction.showAlert(StaticVariables.lastName_MSG,"Error !" );
        } else if (!InputValidation.isEditTextHasvalue(edt_email))
        {
            supportFunction.showAlert(StaticVariables.emailId_MSG,"Error !" );
        } else if (!InputValidation.isEditTextHasvalue(edt_mobileNo))
        {
            supportFunction.showAlert(StaticVariables.mobileNo_MSG,"Error !" );
        }
        else if (!InputValidation.isEditTextHasvalue(edt_dob))
        {
            supportFunction.showAlert(StaticVariables.dateOfBirth_MSG,"Error !" );
        }
        else if (!InputValidation.isEditTextHasvalue(edt_occupation))
        {
            supportFunction.showAlert(StaticVariables.occupation_MSG,"Error !" );
        }
        else if (!InputValidation.isEditTextHasvalue(edt_communicationAddress))
        {
            supportFunction.showAlert("Please select communication address type","Error !" );
        }else if (!InputValidation.isEditTextContainEmail(edt_email))
        {
            supportFunction.showAlert(StaticVariables.emailIdValid_MSG,"Error !" );
        } else if (!InputValidation.ismobileNumber(edt_mobileNo))
        {
            supportFunction.showAlert(StaticVariables.mobileNoValid_MSG,"Error !" );

        } else
        {
            String firstName = edt_firstName.getText().toString();
            String midName = edt_midName.getText().toString();
            String lastName = edt_lastName.getText().toString();
            String email = edt_email.getText().toString();
            String dob = edt_dob.getText().toString();
            String mobileNo = edt_mobileNo.getText().toString();
            String occupation = edt_occupation.getText().toString();
            String communicationAddress = edt_communicationAddress.getText().toString();

            // Values are saved under the same keys that displayAlreadyEnteredInput reads, which is
            // what lets the form be refilled when the customer comes back.
            sharedPreferenceClass.setValue_string(PreferenceVariables.fname, firstName);
            sharedPreferenceClass.setValue_string(PreferenceVariables.mname, midName);
            sharedPreferenceClass.setValue_string(PreferenceVariables.lname, lastName);
            sharedPreferenceClass.setValue_string(PreferenceVariables.email, email);
            sharedPreferenceClass.setValue_string(PreferenceVariables.dob, dob);
            sharedPreferenceClass.setValue_string(PreferenceVariables.mobileNo, mobileNo);
            sharedPreferenceClass.setValue_string(PreferenceVariables.occupationId, selectedOccupationId);
            sharedPreferenceClass.setValue_string(PreferenceVariables.occupation, occupation);
            sharedPreferenceClass.setValue_string(PreferenceVariables.addressTypeId,selectedaddressTypeId);
            sharedPreferenceClass.setValue_string(PreferenceVariables.addressType,communicationAddress);

            Intent intent = new Intent(this, CustomerRegistrationResidentialAddress.class);
            // Identifies this screen to the next one through the same callingActivity extra
            // convention this screen reads.
            intent.putExtra("callingActivity","CustomerRegistrationPersonalDetails");
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            // Finishing removes this screen from the back stack; a later return creates a new
            // instance, whose fields come back only through displayAlreadyEnteredInput.
            finish();

        }
    }

    /**
     * Builds a fresh adapter from occupationList in list order, so the clicked position j indexes
     * the same entry in the list to find its ID. If no list has arrived yet, the dialog opens with
     * no items.
     */
    private void populateOccupation() {

        custDialog = new AlertDialog.Builder(this);
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.dialog_txt);

        if (occupationList.size()>0){
            for (int i = 0; i<occupationList.size(); i++){

                arrayAdapter.add(occupationList.get(i).get(ServerResponseTAG.occupationDescription));

            }

        }
        custDialog.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int j) {
                        String st = arrayAdapter.getItem(j);

                        edt_occupation.setText(st);
                        selectedOccupationId = occupationList.get(j).get(ServerResponseTAG.occupationId);
                    }

                });
        custDialog.show();
    }

    /**
     * Works like populateOccupation, but fills the address field and selectedaddressTypeId from
     * communicationTypeList.
     */
    private void populateCommunicationType() {

        custDialog = new AlertDialog.Builder(this);
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.dialog_txt);

        if (communicationTypeList.size()>0){
            for (int i = 0; i<communicationTypeList.size(); i++){

               arrayAdapter.add(communicationTypeList.get(i).get(ServerResponseTAG.addressTypeDescription));

            }

        }
        custDialog.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int j) {
                        String st = arrayAdapter.getItem(j);

                        edt_communicationAddress.setText(st);
                        selectedaddressTypeId= communicationTypeList.get(j).get(ServerResponseTAG.addressTypeId);
                    }

                });
        custDialog.show();
    }

    /**
     * Must run before displayAlreadyEnteredInput, which writes into these views. The button and
     * the three picker fields all send their clicks to this activity's onClick.
     */
    private void viewDeclaration() {
        edt_firstName = (EditText) findViewById(R.id.edt_firstName);
        edt_midName = (EditText) findViewById(R.id.edt_midName);
        edt_lastName = (EditText) findViewById(R.id.edt_lastName);
        edt_email = (EditText) findViewById(R.id.edt_email);
        edt_mobileNo = (EditText) findViewById(R.id.edt_mobileNo);
        edt_dob = (EditText) findViewById(R.id.edt_dob);
        edt_occupation = (EditText) findViewById(R.id.edt_occupation);
        edt_communicationAddress = (EditText) findViewById(R.id.edt_communicationAddress);

        btn_personalNext = (Button) findViewById(R.id.btn_personalNext);
        btn_personalNext.setOnClickListener(this);
        // Taps on these three fields open the date picker or a pick list; they are not filled by
        // typing.
        edt_dob.setOnClickListener(this);
        edt_occupation.setOnClickListener(this);
        edt_communicationAddress.setOnClickListener(this);

        txt_header = (TextView) findViewById(R.id.txt_header);
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view ID: the Next button runs validation, and each picker field opens
        // its own chooser.
        int i = view.getId();
        if (i == R.id.btn_personalNext) {
            mandatoryFiledValidation();
        } else if (i == R.id.edt_communicationAddress) {
            // The pick list is opened only when a connection is reported, even though it is built
            // from the list fetched earlier; otherwise the no-connection alert is shown.
            if (SupportFunctions.isInternetConnectionAvailable(this)) {
                populateCommunicationType();
            } else {
                SupportFunctions.showAlertStatic(this,
                        getResources().getString(R.string.internet_connection_not_available));
            }
        } else if (i == R.id.edt_dob) {
            DatePickerDialog picker = new DatePickerDialog(view.getContext(),
                    dpl,
                    myCal.get(Calendar.YEAR),
                    myCal.get(Calendar.MONTH),
                    myCal.get(Calendar.DAY_OF_MONTH));
            // Capping the picker at the current time keeps a future date of birth from being
            // chosen.
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            picker.show();
        } else if (i == R.id.edt_occupation) {
            if (SupportFunctions.isInternetConnectionAvailable(this)) {
                populateOccupation();
            } else {
                SupportFunctions.showAlertStatic(this,
                        getResources().getString(R.string.internet_connection_not_available));
            }
        }
    }

    /**
     * Clears this screen's keys and also the residential and office address keys from the later
     * steps, so an abandoned registration leaves no saved input. It then opens the login screen
     * instead of using the default back behaviour, because super is not called.
     */
    @Override
    public void onBackPressed() {

        sharedPreferenceClass.setValue_string(PreferenceVariables.fname,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.mname,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.lname,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.email,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.dob,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.mobileNo,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.occupationId,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.occupation,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.addressTypeId,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.addressType,"");


        sharedPreferenceClass.setValue_string(PreferenceVariables.residentialAddress,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.telephone,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.stateId,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.state,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.cityId,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.city,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.pin,"");

        sharedPreferenceClass.setValue_string(PreferenceVariables.officialAddress,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeTelephone,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeStateID,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeState,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeCityId,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.officeCity,"");
        sharedPreferenceClass.setValue_string(PreferenceVariables.officePin,"");
        
        startActivity(new Intent(this,CustomerLogin.class));
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();

    }

    /**
     * POSTs to the occupation URL with the link in the details map and the stored authorization,
     * then parses the reply as a JSON array. A JSON or IO error leaves resArray null, which
     * onPostExecute reports as no response.
     */
    private class fetchOccupationList     extends AsyncTask<Void,JSONArray,JSONArray>
    {
        JSONArray resArray;

        @Override
        protected JSONArray doInBackground(Void... voids) {

            String link = ServerLinks.baseUrl+ServerLinks.getOccupation;
            HashMap<String,String> details = new HashMap<>();
            details.put(StaticVariables.LINK,link);

            try {

                resArray = new JSONArray(serverCommunication.RequestDataIn_POST(details, preference.getAuthorization()));
            } catch (JSONException | IOException e) {

            }

            return  resArray;
        }

        @Override
        protected void onPostExecute(JSONArray jsonArray) {

            if (jsonArray != null)
            {
                // The list is cleared only once a response has arrived, so a failed refetch keeps
                // the previous list.
                occupationList.clear();

                if (jsonArray.length()>0)
                {
                    for (int i = 0; i<jsonArray.length(); i++)
                    {
                        HashMap<String, String> occupationDetailsMap = new HashMap<>();
                        JSONObject jsonOCcupationArray = jsonArray.optJSONObject(i);

                        // optString yields an empty string when a key is absent, so a missing
                        // field is stored as "" rather than failing.
                        String occupationId = (jsonOCcupationArray.optString(ServerResponseTAG.occupationId));
                        String occupationDescription = (jsonOCcupationArray.optString(ServerResponseTAG.occupationDescription));
                        occupationDetailsMap.put(ServerResponseTAG.occupationId,occupationId);
                        occupationDetailsMap.put(ServerResponseTAG.occupationDescription,occupationDescription);
                        occupationList.add(occupationDetailsMap);

                    }
                }

            } else
            {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Same flow as fetchOccupationList, but against the communication type URL, filling
     * communicationTypeList with address type IDs and descriptions.
     */
    private class fetchCommunicationAddressType     extends AsyncTask<Void,JSONArray,JSONArray>
    {
        JSONArray resArray;

        @Override
        protected JSONArray doInBackground(Void... voids) {

            String link = ServerLinks.baseUrl+ServerLinks.getCommunicationType;
            HashMap<String,String> details = new HashMap<>();
            details.put(StaticVariables.LINK,link);

            try {

                resArray = new JSONArray(serverCommunication.RequestDataIn_POST(details, preference.getAuthorization()));
            } catch (JSONException | IOException e) {

            }

            return  resArray;
        }

        @Override
        protected void onPostExecute(JSONArray jsonArray) {

            if (jsonArray != null)
            {
                // As with occupations, the old list is kept when the fetch fails and replaced only
                // when an array arrives.
                communicationTypeList.clear();

                if (jsonArray.length()>0)
                {
                    for (int i = 0; i<jsonArray.length(); i++)
                    {
                        HashMap<String, String> addressDetailsMap = new HashMap<>();
                        JSONObject jsonOCcupationArray = jsonArray.optJSONObject(i);

                        String addressId = (jsonOCcupationArray.optString(ServerResponseTAG.addressTypeId));
                        String addressDescription = (jsonOCcupationArray.optString(ServerResponseTAG.addressTypeDescription));
                        addressDetailsMap.put(ServerResponseTAG.addressTypeId,addressId);
                        addressDetailsMap.put(ServerResponseTAG.addressTypeDescription,addressDescription);
                       communicationTypeList.add(addressDetailsMap);

                    }
                }

            } else
            {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }
}

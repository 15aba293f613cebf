package com.rensalia.BuyNew.MotorInsurance;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.ListDialog;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Motor insurance details screen. Each nested task fetches one lookup list with the stored
 * authorization. It then shows a ListDialog, a "no record" alert when the list comes back empty,
 * or a server error alert when no response arrived.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {

    /**
     * Each list is replaced by a new one on every non-null response, so a dialog only ever shows
     * the latest fetch.
     */
    ArrayList<MotorInsuranceData> al_extended_geo_country_list,al_fuel_type,al_oicl_branch_office_list,al_oicl_city_list,al_oicl_office_state_list,al_pin_code_list;
    /**
     * These start as empty strings rather than null, so a link built before any assignment ends at
     * the endpoint path instead of ending in "null".
     */
    String selected_city_id="",selected_oicl_office_state_id="",selected_oicl_city_id="";
    /**
     * Shared by every task and called from worker threads in doInBackground.
     */
    ServerLinkCommunication serverCommunication;

    @Inject Preference preference;

    // Fetches the extended geography country list and shows it in a list dialog
    private class GetExtendedCountries extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            // getActivity() and getResources() are used here, so the task must be started while
            // the fragment is attached.
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            // Outside touches are ignored so the spinner stays up until onPostExecute dismisses
            // it.
            progressDialog.setCanceledOnTouchOutside(false);
            // With an empty message only the spinner drawable is visible.
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // This endpoint takes no id; the request carries only the link and the authorization.
            String link = ServerLinks.baseUrl + ServerLinks.getExtendedGeographicList;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                // An IOException leaves serverResponse null, which onPostExecute reports as a
                // server error.
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            // onPostExecute runs on the UI thread. The spinner is dismissed before any result or
            // error dialog is shown.
            progressDialog.dismiss();
            if (s!= null) {
                try {
                    MotorInsuranceData motorInsuranceData;
                    // The list is created before parsing. A response that is not a JSON array
                    // therefore leaves it empty and leads to the "no record" alert.
                    al_extended_geo_country_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        // getString throws when a key is missing or null. Entries parsed before
                        // the failing one stay in the list and are still shown.
                        motorInsuranceData.country_id = jsonObject.getString("geographyId");
                        motorInsuranceData.country_name = jsonObject.getString("name");
                        al_extended_geo_country_list.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_extended_geo_country_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    // The list goes into the Bundle as a Serializable, so MotorInsuranceData has
                    // to stay serializable.
                    bundle.putSerializable("data", al_extended_geo_country_list);
                    // Every task shows its dialog under the same "list_dialog" fragment tag, so
                    // this type string is the only thing that tells the lists apart.
                    bundle.putString("type", "extended_geo_country_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                // The OK button only closes the dialog and starts no new request.
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }

    private class GetFuelType extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Same flow as the country list, but for fuel types. Each entry keeps the server's
            // fuelTypeId and description.
            String link = ServerLinks.baseUrl + ServerLinks.getMotorFuelTypes;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (s!= null) {
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_fuel_type = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        motorInsuranceData.fuel_type_id = jsonObject.getString("fuelTypeId");
                        motorInsuranceData.fuel_type_name = jsonObject.getString("description");
                        al_fuel_type.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_fuel_type.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fuel_type);
                    // Type tag for fuel types; it must differ from every other task's tag.
                    bundle.putString("type", "fuel_type_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }

    private class GetOICLBranchOfficeList extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Stays empty if encoding fails, in which case the link ends at the branch endpoint
            // path.
            String cityId = "";
            try {
                // The field is read on the worker thread when the task runs, not when it is
                // created. Encoding keeps spaces and reserved characters in the id intact inside
                // the URL. UTF-8 is always available in Java, so the catch below is not expected
                // to run.
                cityId = URLEncoder.encode(selected_oicl_city_id,"UTF-8");
            } catch (UnsupportedEncodingException ue){}
            // The encoded city id is appended straight onto the endpoint path.
            String link = ServerLinks.baseUrl + ServerLinks.getOICLBranchList + cityId;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            // Here the spinner is dismissed inside each branch instead of once up front. Either
            // way it closes before the next dialog appears.
            if (s!= null) {
                progressDialog.dismiss();
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_oicl_branch_office_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        // The branch id is stored as a string, exactly as the server returned it.
                        motorInsuranceData.oicl_branch_id = jsonObject.getString("oiclBranchId");
                        motorInsuranceData.oicl_branch_name = jsonObject.getString("description");
                        al_oicl_branch_office_list.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_oicl_branch_office_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_branch_office_list);
                    bundle.putString("type", "oicl_branch_office_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }

    private class GetOICLCityList extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The selected state id is appended as is. It must be set before this task starts, or
            // the link ends at the endpoint path.
            String link = ServerLinks.baseUrl + ServerLinks.getPolicyBuyedCityList + selected_oicl_office_state_id;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s!= null) {
                progressDialog.dismiss();
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_oicl_city_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        // City entries go into the hypothecation_city fields of
                        // MotorInsuranceData, which are the fields whatever reads "oicl_city_list"
                        // gets.
                        motorInsuranceData.hypothecation_city_id = jsonObject.getString("cityId");
                        motorInsuranceData.hypothecation_city_name = jsonObject.getString("cityDescription");
                        al_oicl_city_list.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_oicl_city_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_city_list);
                    // The city list is tagged separately from the state and branch lists, although
                    // all three open under the same fragment tag.
                    bundle.putString("type", "oicl_city_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                progressDialog.dismiss();


                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }

    private class GetOICLOfficeStateList extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The state list takes no id. Its result feeds selected_oicl_office_state_id, which
            // the city lookup uses.
            String link = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s!= null) {
                progressDialog.dismiss();
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_oicl_office_state_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        // stateId and stateDescription are the keys for this endpoint. A missing
                        // key ends parsing at that entry.
                        motorInsuranceData.state_id = jsonObject.getString("stateId");
                        motorInsuranceData.state_name = jsonObject.getString("stateDescription");
                        al_oicl_office_state_list.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_oicl_office_state_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_office_state_list);
                    bundle.putString("type", "oicl_office_state_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }

    private class GetPinCode extends AsyncTask<Void,String,String  >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // selected_city_id is used here, not selected_oicl_city_id, which only the branch
            // lookup uses.
            String link = ServerLinks.baseUrl + ServerLinks.getPinCodeList + selected_city_id;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s!= null) {
                progressDialog.dismiss();
                try {
                    // Only the pincode field is filled. Other fields of each entry keep their
                    // default values.
                    MotorInsuranceData pinCodeData;
                    al_pin_code_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        pinCodeData = new MotorInsuranceData();
                        // A missing or null pincode throws. Earlier pin codes are kept and the
                        // dialog still opens if at least one was read.
                        pinCodeData.pincode = jsonObject.getString("pincode");
                        al_pin_code_list.add(pinCodeData);
                    }

                } catch (JSONException je){

                }
                if (al_pin_code_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_pin_code_list);
                    // The pin code list has its own type tag; it shares the "list_dialog" fragment
                    // tag with every other list.
                    bundle.putString("type", "pin_code_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }
}

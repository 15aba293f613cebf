package com.rensalia.BuyNew.FireInsurancePolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ListFirePolicyDialog;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that loads the fire policy lookup lists (indemnity codes, states, cities, pincodes)
 * from the server. It shows each list in a ListFirePolicyDialog. Every list goes in under the same
 * "data" key and "list_dialog" tag, so the "type" string is the only argument that tells the four
 * lists apart.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * These start as "" rather than null, so the city and pincode URLs still build before a
     * selection exists. With "" they request the bare list path.
     */
    String id = "", stateid = "", cityid = "", pincodeid = "", indemnity_description = "";

    /**
     * Each list is rebuilt from scratch on every response, so repeated lookups never pile up old
     * entries.
     */
    private ArrayList<FireInsuranceData> al_fire_state;
    private ArrayList<FireInsuranceData> al_fire_city;
    private ArrayList<FireInsuranceData> al_fire_pincode;

    /**
     * Indemnity entries fill indemnity_description and id, not description, so code reading this
     * list must use those two fields.
     */
    private ArrayList<FireInsuranceData> al_fireIndemnity_Code;
    ServerLinkCommunication serverCommunication;


    /**
     * Supplies the authorization value sent with every request below.
     */
    @Inject
    Preference preference;


    /**
     * Fetches the indemnity codes and offers them for selection. The four tasks share one flow:
     * show a spinner, post the request off the main thread, then parse a JSON array of
     * {description, id} objects on the main thread.
     */
    private class GetIndemnityCode extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        /**
         * Stays null when the device is offline or the request throws. onPostExecute reads null as
         * failure.
         */
        String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            // The spinner is shown before the request starts and cannot be closed by tapping
            // outside it. Its message is left empty so only the drawable shows.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected String doInBackground(Void... voids) {

            // The connectivity check runs first so that an offline device gets its own message
            // (status_flag 1) instead of the generic server error.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String strurl = ServerLinks.baseUrl + ServerLinks.getIndemnityCodes;
                HashMap<String, String> arr_dataParameters = new HashMap<>();
                arr_dataParameters.put(StaticVariables.LINK, strurl);
                try {
                    // An IOException leaves serverResponse null and status_flag at 0, so the user
                    // sees the server error dialog rather than the offline one.
                    serverResponse = serverCommunication.RequestDataIn_POST(arr_dataParameters, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {

            // Both branches dismiss the spinner before any dialog opens, so a result or alert
            // never sits under it.
            if (s != null) {

                progressDialog.dismiss();

                try {
                    // The list is created before parsing, so it is never null at the size check
                    // below. If the body is not a JSON array, the list stays empty and the user
                    // gets the no-record alert. If a bad item sits partway through, the items
                    // parsed before it are kept and still shown.
                    al_fireIndemnity_Code = new ArrayList<>();
                    JSONArray ja = new JSONArray(s);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        FireInsuranceData bean = new FireInsuranceData();
                        bean.indemnity_description = jo.getString("description");
                        bean.id = jo.getString("id");

                        al_fireIndemnity_Code.add(bean);

                    }

                    System.out.println("TYPES OF Indemnity Code :: " + al_fireIndemnity_Code.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty array from the server ends in the same alert as an unparseable one.
                if (al_fireIndemnity_Code.size() > 0) {
                    ListFirePolicyDialog dialog = new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fireIndemnity_Code);
                    // "description" marks the indemnity list. The state, city and pincode lists
                    // use "description_state", "description_city" and "description_pincode".
                    args.putString("type", "description");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }


            } else {
                // A null result with status_flag 0 covers every failure except being offline.
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message);

                    // The OK handler does nothing, so pressing OK only closes the alert.
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    AlertDialog waitAlertDialog = builder.create();
                    waitAlertDialog.show();
                }
            }

        }

    }


    /**
     * Fetches the state list. Each entry's id goes into stateid, and the state's name goes into
     * description.
     */
    private class GetState extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();


        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String strurl = ServerLinks.baseUrl + ServerLinks.getFireStateList;
                HashMap<String, String> arr_dataParameters = new HashMap<>();
                arr_dataParameters.put(StaticVariables.LINK, strurl);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(arr_dataParameters, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {

            if (s != null) {

                progressDialog.dismiss();

                try {
                    al_fire_state = new ArrayList<>();
                    JSONArray ja = new JSONArray(s);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        FireInsuranceData bean = new FireInsuranceData();
                        bean.description = jo.getString("description");
                        bean.stateid = jo.getString("id");

                        al_fire_state.add(bean);
                    }

                    System.out.println("TYPES OF State :: " + al_fire_state.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_state.size() > 0) {
                    ListFirePolicyDialog dialog = new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fire_state);
                    args.putString("type", "description_state");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message);

                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    AlertDialog waitAlertDialog = builder.create();
                    waitAlertDialog.show();
                }
            }

        }

    }

    /**
     * Fetches the cities for the state held in stateid. The result depends on stateid being set
     * before this runs.
     */
    private class Getcity extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                // The state id is appended straight onto the path. For example, stateid "12" gives
                // baseUrl + getFireCityList + "12".
                String strurl = ServerLinks.baseUrl + ServerLinks.getFireCityList + stateid;
                HashMap<String, String> arr_dataParameters = new HashMap<>();
                arr_dataParameters.put(StaticVariables.LINK, strurl);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(arr_dataParameters, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {

            if (s != null) {

                progressDialog.dismiss();

                try {
                    al_fire_city = new ArrayList<>();
                    JSONArray ja = new JSONArray(s);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        FireInsuranceData bean = new FireInsuranceData();
                        bean.description = jo.getString("description");
                        // The id is stored in cityid, which is the value GetPincode later appends
                        // to its URL.
                        bean.cityid = jo.getString("id");

                        al_fire_city.add(bean);
                    }

                    System.out.println("TYPES OF City :: " + al_fire_city.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_city.size() > 0) {
                    ListFirePolicyDialog dialog = new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fire_city);
                    args.putString("type", "description_city");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message);

                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    AlertDialog waitAlertDialog = builder.create();
                    waitAlertDialog.show();
                }
            }

        }

    }

    /**
     * Fetches the pincodes for the city held in cityid. It must run after a city is chosen, just
     * as Getcity must run after a state is chosen.
     */
    private class GetPincode extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                // The city id is appended directly with no separator. Any "/" or "?" has to be
                // part of getFirePincodeList itself.
                String strurl = ServerLinks.baseUrl + ServerLinks.getFirePincodeList + cityid;
                HashMap<String, String> arr_dataParameters = new HashMap<>();
                arr_dataParameters.put(StaticVariables.LINK, strurl);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(arr_dataParameters, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {

            if (s != null) {

                progressDialog.dismiss();

                try {
                    al_fire_pincode = new ArrayList<>();
                    JSONArray ja = new JSONArray(s);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        FireInsuranceData bean = new FireInsuranceData();
                        bean.description = jo.getString("description");
                        bean.pincodeid = jo.getString("id");

                        al_fire_pincode.add(bean);
                    }

                    System.out.println("TYPES OF Pincode :: " + al_fire_pincode.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_pincode.size() > 0) {
                    ListFirePolicyDialog dialog = new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fire_pincode);
                    args.putString("type", "description_pincode");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message);

                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    AlertDialog waitAlertDialog = builder.create();
                    waitAlertDialog.show();
                }
            }

        }

    }

}

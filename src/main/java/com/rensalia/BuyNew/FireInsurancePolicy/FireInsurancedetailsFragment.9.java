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
 * Fire insurance details screen. Its background tasks load fire policy lookup
 * lists (premium types, tenures, occupancies, sections and districts) from the
 * server and show them in list dialogs.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {
    @Inject
    Preference preference;
    /**
     * Each list is replaced whole by its task on every non-null reply, so it only ever holds the
     * latest load.
     */
    private ArrayList<FireInsuranceData> al_tenure;
    private ArrayList<FireInsuranceData> al_premium_type;
    private ArrayList<FireInsuranceData> al_occupancy;
    ServerLinkCommunication serverCommunication;
    private ArrayList<FireInsuranceData> al_section;
    private ArrayList<FireInsuranceData> al_districtlist;
    /**
     * Selection ids start empty. stateid and sectionid are read when building the district and
     * occupancy URLs.
     */
    String stateid = "", districtid = "", sectionid = "", tenureid = "", premiumtypeid = "", occupancyid = "";


    /**
     * Loads premium types into al_premium_type, storing each "id" as premiumtypeid, and shows them
     * in a list dialog or an alert when none come back.
     */
    private class GetPremiumTenure extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built from getActivity(), so the task has to be started while the
            // fragment is attached.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            // Touches outside the spinner do not close it; it stays up until onPostExecute
            // dismisses it on either branch.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        protected String doInBackground(Void... params) {

            // Runs on the worker thread and calls getActivity() there. With no connection no
            // request is sent, and status_flag records why the result is null.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getFirePremiumList;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    // An IOException is only printed; serverResponse stays null and onPostExecute
                    // shows the server error alert.
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            // A null result means either no connection (status_flag 1) or a request that threw
            // IOException or returned nothing; the else branch tells these apart.
            if (result != null) {
                // The spinner is dismissed before the list dialog or alert is shown, on both the
                // success and failure branches.
                progressDialog.dismiss();
                // A JSONException stops parsing at the failing entry but keeps what was already
                // added. A reply whose third entry lacks "id" shows a two-item list; a failure on
                // the first entry, or a body that is not a JSON array, ends in the no-record
                // alert.
                try {
                    // A fresh list is assigned before parsing, so entries from an earlier load
                    // never carry over and the size check below never sees null, even when parsing
                    // fails part way.
                    al_premium_type = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        // getString throws when the key is missing, so every entry needs both
                        // "description" and "id" to be listed.
                        data.description = jo.getString("description");
                        data.premiumtypeid = jo.getString("id");

                        al_premium_type.add(data);
                    }
                    System.out.println("Premium Type :: " + al_premium_type.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty when the server returned an empty array or parsing failed on the first
                // entry; both cases end in the same no-record alert.
                if (al_premium_type.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    // The list is stored as a Serializable, so FireInsuranceData must stay
                    // Serializable for the dialog arguments to be saved with fragment state.
                    bundle.putSerializable("data", al_premium_type);
                    // All five tasks use the same "data" key and differ only in this "type"
                    // string, which is the one value naming which list is passed.
                    bundle.putString("type", "description_premium_type");
                    contractWoreck.setArguments(bundle);
                    // Every list dialog uses the tag "list_dialog", so the tag alone does not tell
                    // which list is open.
                    contractWoreck.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                // status_flag 1 means the request was never sent, so the connection alert is shown
                // instead of the server error.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    // Server error alert; its OK button has an empty handler and only closes the
                    // dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }

        }
    }

    /**
     * Loads tenures into al_tenure, storing each "id" as tenureid; flow and error handling match
     * GetPremiumTenure.
     */
    private class GetFireTenure extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getFireTenureList;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    al_tenure = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.tenureid = jo.getString("id");

                        al_tenure.add(data);
                    }
                    System.out.println("Tenure :: " + al_tenure.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_tenure.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_tenure);
                    bundle.putString("type", "description_tenure");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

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
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }

        }
    }

    /**
     * Loads occupancies for the current sectionid into al_occupancy, storing each "id" as
     * occupancyid; flow and error handling match GetPremiumTenure.
     */
    private class GetFireOccupancy extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // The current sectionid is appended to the path as it stands, with no separator or
                // encoding, so the occupancy list returned depends on sectionid holding the wanted
                // value before this task runs.
                String url = ServerLinks.baseUrl + ServerLinks.getFireOccupancyList + sectionid;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    al_occupancy = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.occupancyid = jo.getString("id");

                        al_occupancy.add(data);
                    }
                    System.out.println("TYPES OF Occupation :: " + al_occupancy.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_occupancy.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_occupancy);
                    bundle.putString("type", "description_occupation");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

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
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }

        }
    }

    /**
     * Loads sections into al_section, storing each "id" as sectionid; flow and error handling
     * match GetPremiumTenure.
     */
    private class GetSection extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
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

        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getFireSectionList;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    al_section = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.sectionid = jo.getString("id");

                        al_section.add(data);
                    }
                    System.out.println("TYPES OF Section :: " + al_section.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_section.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_section);
                    bundle.putString("type", "description_section");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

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
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }

        }
    }

    /**
     * Loads districts for the current stateid into al_districtlist, keeping each district's zone
     * id and zone description alongside its id.
     */
    private class GetDistrict extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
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

        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // The current stateid is appended to the path as it stands, with no separator or
                // encoding, so districts come back for whatever stateid holds when the task runs.
                String url = ServerLinks.baseUrl + ServerLinks.getFireDistrictList + stateid;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    al_districtlist = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.districtid = jo.getString("id");
                        // District entries also need "zoneId" and "zoneDescription"; a missing one
                        // ends parsing at that entry, the same as a missing "id".
                        data.zoneId = jo.getString("zoneId");
                        data.zoneDescription = jo.getString("zoneDescription");

                        al_districtlist.add(data);
                    }
                    System.out.println("TYPES OF District :: " + al_districtlist.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_districtlist.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_districtlist);
                    bundle.putString("type", "description_district");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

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
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }

        }
    }

}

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
 * Each of the five inner tasks fetches one lookup list, parses it into FireInsuranceData rows and
 * opens ListFirePolicyDialog so the user can pick a row. The tasks differ only in endpoint, target
 * list, id field and "type" string.
 */
public class FireInsurancedetailsFragment extends Fragment implements  View.OnClickListener {




    /**
     * Each list is rebuilt on every run of its task, so it always holds the latest server
     * response.
     */
    private ArrayList<FireInsuranceData> al_fire_machinery;
    private ArrayList<FireInsuranceData> al_fire_category_content;
    private ArrayList<FireInsuranceData> al_fire_storage_risk;
    private ArrayList<FireInsuranceData> al_fire_boiler;
    private ArrayList<FireInsuranceData> al_fire_hazardous_storage;



    /**
     * These ids are kept separate per lookup. Each task fills the same-named field on
     * FireInsuranceData, not these fields.
     */
    String machinaryid = "";

    String boilderid = "";
    String hazardousstorageid = "";
    String storageriskid = "";
    String categorycontentid = "";


    ServerLinkCommunication serverCommunication;


    @Inject
    Preference preference;





    /**
     * Fetches the boiler list and shows it for selection. The result is stored in al_fire_boiler.
     */
    private class GetFireTypeOfBoilerList extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        /**
         * This overrides AsyncTask.onPreExecute and runs on the main thread before doInBackground.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            // The spinner cannot be dismissed by touching outside it, so onPostExecute is the only
            // place that closes it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // This check runs in doInBackground, so getActivity() is called off the main thread.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireTypeOfBoilerList;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                // The map holds only the link entry, so this request sends no selection values
                // from this screen.
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    // The authorization value is read on the background thread, once per run.
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            // A null result covers two cases: no connection (status_flag is 1), or an IOException
            // in the request (status_flag stays 0). The else branch below tells them apart.
            if (result != null) {

                // The spinner is dismissed before parsing, so every path through the non-null
                // branch has already closed it.
                progressDialog.dismiss();
                try {
                    // The list is replaced before parsing starts. If the response is not a JSON
                    // array, it stays empty and the user gets the no-record alert, not a stale
                    // list from an earlier run.
                    al_fire_boiler = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    // A JSONException inside this loop stops parsing at that element. Elements
                    // added before it stay in the list and are still shown. For example, if the
                    // third of five entries has no "id", two rows appear.
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        // Every lookup reads "description" into the same field. Only the id field
                        // differs between lists.
                        fireInsuranceData.description = jsonObject.getString("description");
                        // getString also accepts a numeric "id" and stores it as text. A missing
                        // key throws and ends the loop.
                        fireInsuranceData.boilderid = jsonObject.getString("id");
                        al_fire_boiler.add(fireInsuranceData);

                    }
                    System.out.println("Boilerlist :: " + al_fire_boiler.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty array and a JSON parse failure both lead here with size 0.
                if (al_fire_boiler.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    // The list is put into the bundle as Serializable, so FireInsuranceData must
                    // stay serializable.
                    bundle.putSerializable("data", al_fire_boiler);
                    // The "type" string is passed to the dialog unchanged. It is the only thing
                    // here that tells the boiler list apart from the other four lists, which use
                    // the same bundle key "data".
                    bundle.putString("type", "description_boiler");
                    listDialog.setArguments(bundle);
                    // All five lookups use the same fragment tag "list_dialog".
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    // Reached when the server returned an empty array or text that did not parse.
                    // The connection itself succeeded.
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                // The spinner must be dismissed on this path as well. Otherwise the non-cancelable
                // dialog would stay on screen.
                progressDialog.dismiss();
                // Only the offline case sets status_flag. Any other null response is reported as a
                // server error.
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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

    /**
     * Fetches the machinery list. This is the same flow as the boiler task, but the id goes into
     * machinaryid and the type is "description_machinary".
     */
    private class GetFireDescOfMachineryList extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireDescOfMachineryList;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    al_fire_machinery = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        // The field spelling machinaryid is used as written. The dialog side must
                        // read the same field.
                        fireInsuranceData.machinaryid = jsonObject.getString("id");
                        al_fire_machinery.add(fireInsuranceData);

                    }
                    System.out.println("Machinerylist :: " + al_fire_machinery.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_machinery.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_machinery);
                    // This type string is spelled as written. Changing it changes what the dialog
                    // receives.
                    bundle.putString("type", "description_machinary");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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

    /**
     * Fetches the category content list. The id goes into categorycontentid and the type is
     * "description_category_content".
     */
    private class GetCategoryContent extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireCategoryContent;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    al_fire_category_content = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.categorycontentid = jsonObject.getString("id");
                        al_fire_category_content.add(fireInsuranceData);

                    }
                    System.out.println("CategoryContent :: " + al_fire_category_content.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_category_content.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_category_content);
                    bundle.putString("type", "description_category_content");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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

    /**
     * Fetches the storage risk categories from getFireStorageRiskCategoryList. The id goes into
     * storageriskid and the type is "description_storage_category".
     */
    private class GetStorageRisk extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireStorageRiskCategoryList;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    al_fire_storage_risk = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.storageriskid = jsonObject.getString("id");
                        al_fire_storage_risk.add(fireInsuranceData);

                    }
                    System.out.println("Storagecategory :: " + al_fire_storage_risk.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_storage_risk.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_storage_risk);
                    // This type ends in "storage_category", not "storage_risk". It is passed
                    // exactly as written.
                    bundle.putString("type", "description_storage_category");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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

    /**
     * Fetches the hazardous storage list. The id goes into hazardousstorageid and the type is
     * "description_hazarwoods_storage".
     */
    private class GetHazardousStorage extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireHazardousStorage;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    al_fire_hazardous_storage = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.hazardousstorageid = jsonObject.getString("id");
                        al_fire_hazardous_storage.add(fireInsuranceData);

                    }
                    System.out.println("HazarwoodstorageList :: " + al_fire_hazardous_storage.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_hazardous_storage.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_hazardous_storage);
                    // The spelling "hazarwoods" is part of the value the dialog receives and must
                    // be kept as written.
                    bundle.putString("type", "description_hazarwoods_storage");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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
}

package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ListhappycashDialog;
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
 * Fragment that loads each Happy Cash pick list (deductible, cash period, gender, DCB, spouse DCB,
 * dependent DCB) from the server in its own AsyncTask and shows it in a ListhappycashDialog.
 */
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {
    ServerLinkCommunication serverCommunication;
    @Inject
    Preference preference;
    AlertDialog.Builder builder;

    //Deductible
    String deductibleid = "", deductibledesc = "";
    /**
     * Null until GetDeductible gets a non-null response; after that it holds the most recent parse
     * only.
     */
    private ArrayList<HappycashData> al_deductiable;

    //CashPeriod
    String cashperiodid = "", cashperioddesc = "";
    /**
     * Filled only by GetDailycash, which reads the getHappyCashDcbPeriod link.
     */
    private ArrayList<HappycashData> al_cash_period;

    //Gender
    String genderid = "", genderdescription = "";
    private ArrayList<HappycashData> al_gender_list;

    //DCB
    String dcbid = "", dcbdesc = "";
    /**
     * Shared by GetDcbValue and GetDcbspouseValue, so it holds whichever of the two finished last.
     */
    private ArrayList<HappycashData> al_dcbvalue;

    //DCB Dependent
    String dcbdpendentid = "", dcbddependentesc = "";
    /**
     * Filled only by GetDcbdependentValue, even though the data comes from the same link as the
     * DCB value list.
     */
    private ArrayList<HappycashData> al_dcb_dependent;

    /**
     * Loads the deductible list and opens it with type "deductible". Runs the loader, then fills
     * al_deductiable, then shows the dialog or an alert.
     */
    private class GetDeductible extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        /**
         * Both fields start fresh for each run because an AsyncTask instance can be executed only
         * once, so a new task object is needed for every request.
         */
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getDeductible;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                // The map holds only the target link. No form parameters are sent, and the body
                // depends on nothing but the endpoint and the authorization value.
                outDetails.put(StaticVariables.LINK, link);
                try {
                    // The authorization value from the injected preference goes with every list
                    // request, so preference must be injected before any of these tasks starts.
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            // Stays null on an IOException as well as when offline; status_flag is what lets
            // onPostExecute tell those two cases apart.
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // The loader is hidden in both branches before anything else runs, so it is always
            // dismissed once the task ends, whatever the outcome.
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                // The full response body goes to the log at info level.
                Log.i(StaticVariables.TAG, result);
                try {
                    // The list is replaced before parsing starts. If the array itself fails to
                    // parse, it stays empty and the user sees the no record alert. If a later
                    // element fails, the entries parsed before it are still shown.
                    al_deductiable = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.deductibleid = jsonobject.getString("id");
                        data.deductibledesc = jsonobject.getString("description");
                        al_deductiable.add(data);
                    }

                    // Prints the number of entries parsed, which can be fewer than the array
                    // length if parsing stopped early.
                    System.out.println("Lit of deductibledesc :: " + al_deductiable.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty array from the server and a parse failure on the first element look the
                // same here: both end in the no record found alert.
                if (al_deductiable.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle vehiclebundle = new Bundle();

                    // Every task uses the same "data" key and the same "list_dialog" tag, so the
                    // "type" string is the only thing in the bundle that tells these lists apart.
                    // It must match a value the dialog recognises.
                    vehiclebundle.putSerializable("data", al_deductiable);
                    vehiclebundle.putString("type", "deductible");
                    listDialog.setArguments(vehiclebundle);

                    // Showing the dialog and reading resources both need the fragment to still be
                    // attached when the request finishes.
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                // status_flag is 1 only when the connection check failed before any request. A
                // null result with status_flag 0 means the request threw or returned nothing, and
                // that is reported as a server error.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                // The OK button needs no action; pressing it just closes the
                                // dialog.
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Loads the cash period list from the DCB period link and opens it with type "cash_period".
     */
    private class GetDailycash extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbPeriod;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_cash_period = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.cashperiodid = jsonobject.getString("id");
                        data.cashperioddesc = jsonobject.getString("description");
                        al_cash_period.add(data);
                    }

                    System.out.println("Lit of cashperioddesc :: " + al_cash_period.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty period list gets the same no record alert as a failed parse.
                if (al_cash_period.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle vehiclebundle = new Bundle();

                    vehiclebundle.putSerializable("data", al_cash_period);
                    vehiclebundle.putString("type", "cash_period");
                    listDialog.setArguments(vehiclebundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Loads the gender list and opens it with type "description_gender_list".
     */
    private class GetGenderList extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getGenderList;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_gender_list = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // Gender entries carry their key under "genderId", while every other list
                        // here reads "id"; a missing key throws JSONException and ends parsing at
                        // that element.
                        data.genderid = jsonobject.getString("genderId");
                        data.genderdescription = jsonobject.getString("description");
                        al_gender_list.add(data);
                    }

                    System.out.println("Lit of gender :: " + al_gender_list.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Gender entries are parsed from "genderId", so they carry genderid and
                // genderdescription rather than the generic id fields.
                if (al_gender_list.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle vehiclebundle = new Bundle();

                    vehiclebundle.putSerializable("data", al_gender_list);
                    vehiclebundle.putString("type", "description_gender_list");
                    listDialog.setArguments(vehiclebundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Loads the DCB value list and opens it with type "dcbvalue".
     */
    private class GetDcbValue extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_dcbvalue = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.dcbid = jsonobject.getString("id");
                        data.dcbdesc = jsonobject.getString("description");
                        al_dcbvalue.add(data);
                    }

                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle vehiclebundle = new Bundle();

                    vehiclebundle.putSerializable("data", al_dcbvalue);
                    vehiclebundle.putString("type", "dcbvalue");
                    listDialog.setArguments(vehiclebundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Loads the spouse DCB list. It uses the plain DCB link and the same list field as
     * GetDcbValue, and opens the dialog with type "dcbspousevalue".
     */
    private class GetDcbspouseValue extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // The spouse, dependent and plain DCB tasks all post to the same
                // getHappyCashDcbValue link, so they receive the same list and differ only in
                // where they store it and which type key they send.
                String link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    // This task refills al_dcbvalue, not a list of its own, so it replaces
                    // whatever GetDcbValue loaded; only the "dcbspousevalue" type key tells the
                    // dialog which selection it is.
                    al_dcbvalue = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.dcbid = jsonobject.getString("id");
                        data.dcbdesc = jsonobject.getString("description");
                        al_dcbvalue.add(data);
                    }

                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle vehiclebundle = new Bundle();
                    vehiclebundle.putSerializable("data", al_dcbvalue);
                    vehiclebundle.putString("type", "dcbspousevalue");
                    listDialog.setArguments(vehiclebundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Loads the dependent DCB list from the plain DCB link into al_dcb_dependent and opens it with
     * type "dcbdependentvalue".
     */
    private class GetDcbdependentValue extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_dcb_dependent = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.dcbdpendentid = jsonobject.getString("id");
                        data.dcbddependentesc = jsonobject.getString("description");
                        al_dcb_dependent.add(data);
                    }

                    System.out.println("Lit of dcbvalue :: " + al_dcb_dependent.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The dependent list is filled into its own fields, dcbdpendentid and
                // dcbddependentesc, even though the source data matches the DCB value list.
                if (al_dcb_dependent.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle vehiclebundle = new Bundle();

                    vehiclebundle.putSerializable("data", al_dcb_dependent);
                    vehiclebundle.putString("type", "dcbdependentvalue");
                    listDialog.setArguments(vehiclebundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }


}

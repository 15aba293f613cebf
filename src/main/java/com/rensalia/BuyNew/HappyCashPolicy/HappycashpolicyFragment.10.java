package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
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

// Background tasks that fetch the gender, relationship and DCB value lists from the server
// and show them in a selection dialog.
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {

    /**
     * Each list is null until its task first gets a response, and every successful response
     * replaces it with a new list.
     */
    private ArrayList<HappycashData> al_gender_list,al_relationship,al_dcbvalue;
    ServerLinkCommunication serverCommunication;
    AlertDialog.Builder builder;
    /**
     * These start as empty strings, so reading one before any selection gives "" rather than null.
     */
    String dcbid="",dcbdesc="",relationid="",relationdesc="",gendernomineeid="",gendernomineedescription="";
    @Inject
    Preference preference;


    /**
     * Fetches the gender list and, when it is not empty, shows it in a ListhappycashDialog of type
     * "description_nominee_gender". A missing connection and a failed request each get their own
     * alert.
     */
    private class GetGenderNomineeList extends AsyncTask<Void, String, String> {

        /**
         * This stays null when the device is offline or the request throws IOException.
         * onPostExecute treats null as failure.
         */
        String serverResponse = null;
        /**
         * This is set to 1 only when no connection was found, so onPostExecute can tell being
         * offline from a failed request. A null response with 0 here leads to the server error
         * alert.
         */
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before the request starts. The matching hideLoader call
            // is in onPostExecute.
            showLoader();
        }

        @Override
        protected String doInBackground(Void... voids) {
            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                // The endpoint path is appended to the base URL and sent under the
                // StaticVariables.LINK key, which is the only parameter.
                String url = ServerLinks.baseUrl + ServerLinks.getGenderList;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    // Both serverCommunication and the injected preference must be set before any
                    // task runs. The preference supplies the authorization sent with each request.
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // No request is sent in this case.
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // The loader is hidden on both branches, so every task that showed it in onPreExecute
            // also hides it.
            if (result != null) {
                hideLoader();
                // This logs the whole response body at info level.
                Log.i(StaticVariables.TAG, result);
                al_gender_list = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // Only the gender pair of fields is filled. The relation and DCB fields of
                        // each item keep their defaults.
                        data.gendernomineeid = obj.getString("genderId");
                        data.gendernomineedescription = obj.getString("description");
                        al_gender_list.add(data);
                    }
                    System.out.println("Lit of gender :: " + al_gender_list
                            .size());

                } catch (JSONException e) {
                    // This is reached when the response is not a JSON array, or when an element
                    // lacks "genderId" or "description". Entries parsed before the failure stay in
                    // the list, so a partly bad reply shows a shortened list. A reply that fails
                    // on its first element shows "no record found" rather than the server error.
                    e.printStackTrace();
                }
                // An empty array "[]" gives a size of 0 here and shows the "no record found" alert
                // instead of an empty dialog.
                if (al_gender_list.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    // The list reaches the dialog only through this bundle. Its HappycashData
                    // items must be Serializable for the bundle to be saved with the dialog's
                    // state.
                    bundle.putSerializable("data", al_gender_list);
                    bundle.putString("type", "description_nominee_gender");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    // Every list dialog in this class uses the tag "list_dialog", so the fragment
                    // manager cannot tell them apart by tag.
                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    // This local builder shadows the field of the same name; the field is left
                    // untouched.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        // The handler is empty, so OK only closes the alert and
                                        // nothing is retried.
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }

    /**
     * This task works like the gender task but fetches the relationship list. It reads "id" and
     * "description" into the relation fields and opens the dialog with type "relationship".
     */
    private class Getrelationship extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... voids) {
            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashRelationship;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override

        protected void onPostExecute(String result) {
            if (result != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                al_relationship = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // The key is "id" here, while the gender list uses "genderId".
                        data.relationid = obj.getString("id");
                        data.relationdesc = obj.getString("description");
                        al_relationship.add(data);
                    }
                    System.out.println("Lit of relationship :: " + al_relationship
                            .size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_relationship.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_relationship);
                    bundle.putString("type", "relationship");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }
    /**
     * Fetches the DCB value list and opens the dialog with type "dcbmother_in_law_value". The
     * request, parsing and error handling match the other DCB tasks.
     */
    private class GetDcbmother_in_law_Value extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();

        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                // The four DCB tasks post to the same endpoint with the same parameters. Only the
                // "type" tag handed to the dialog tells their selections apart.
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, result);

                // All four DCB tasks write this same field, each with a new list. If two of them
                // finish close together, the field holds whichever list was parsed last. Each
                // dialog still keeps the list it was given in its own bundle.
                al_dcbvalue = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        HappycashData data = new HappycashData();
                        // The DCB list reads "id" and "description" into dcbid and dcbdesc; the
                        // other fields of each item keep their defaults.
                        data.dcbid = obj.getString("id");
                        data.dcbdesc = obj.getString("description");
                        al_dcbvalue.add(data);
                    }
                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    // The dialog reads this tag to know which choice it is filling in, so it has
                    // to match the strings the dialog checks. The four DCB tags differ even though
                    // the data behind them is identical.
                    bundle.putString("type", "dcbmother_in_law_value");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }

    /**
     * Fetches the same DCB value list and opens the dialog with type "dcbfather_in_law_value". It
     * also writes al_dcbvalue.
     */
    private class GetDcbfather_in_law_Value extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();

        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, result);

                al_dcbvalue = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        HappycashData data = new HappycashData();
                        data.dcbid = obj.getString("id");
                        data.dcbdesc = obj.getString("description");
                        al_dcbvalue.add(data);
                    }
                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    bundle.putString("type", "dcbfather_in_law_value");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }

    /**
     * Fetches the same DCB value list and opens the dialog with type "dcbmothervalue". It also
     * writes al_dcbvalue.
     */
    private class GetDcbmotherValue extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();

        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, result);

                al_dcbvalue = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        HappycashData data = new HappycashData();
                        data.dcbid = obj.getString("id");
                        data.dcbdesc = obj.getString("description");
                        al_dcbvalue.add(data);
                    }
                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    bundle.putString("type", "dcbmothervalue");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }

    /**
     * Fetches the same DCB value list and opens the dialog with type "dcbfathervalue". It also
     * writes al_dcbvalue.
     */
    private class GetDcbfatherValue extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();

        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, result);

                al_dcbvalue = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        HappycashData data = new HappycashData();
                        data.dcbid = obj.getString("id");
                        data.dcbdesc = obj.getString("description");
                        al_dcbvalue.add(data);
                    }
                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    bundle.putString("type", "dcbfathervalue");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }
}

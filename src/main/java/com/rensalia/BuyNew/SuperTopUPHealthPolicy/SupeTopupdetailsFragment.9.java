package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ListSuperTopupDialog;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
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
 * Screen for super top-up details. Each lookup list (relationship, dependant gender, marital
 * status, state, city, branch) is fetched by its own AsyncTask and shown in a shared list dialog.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * These start as empty strings, so a selection that was never made reads as "" rather than
     * null.
     */
    String relaid = "", relationshipId = "", relationdescription = "", genderdescription = "", genderiddepandant = "";
    /**
     * These have no initial value and stay null until set. GetOiclCityList needs stateId and
     * GetOICLBranchOfficeList needs OiclcityId before they are executed.
     */
    String stateId, OiclcityId, city_description, oicl_branch_id, branch_description;
    @Inject
    Preference preference;
    ServerLinkCommunication serverCommunication;
    AlertDialog.Builder builder;
    /**
     * Each list is replaced by a new ArrayList when its task finishes, so an older fetch never
     * adds to a newer one.
     */
    private ArrayList<SuperTopupData> al_topup_relationship, al_gender_depandant, al_oicl_branch_office_list, al_oicl_city_list, al_oicl_state_list, al_martial_status;
    private Dialog dialog;

    /**
     * Loads the top-up relationships and opens the list dialog with them. A null result is split
     * into "no connection" or "server error" by status_flag.
     */
    private class getAllTopupRelationship extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * Stays null when the connection check fails or the request throws IOException.
         * onPostExecute treats null as the failure case.
         */
        String serverResponse = null;
        // 1 when there was no internet connection, 0 otherwise
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            // Touching outside does not close the spinner, so the user cannot reach the form while
            // the request runs.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                    R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // getActivity() is used off the UI thread only for this connectivity check. When
            // offline, no request is sent and only the flag is set.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // The whole URL travels in the map under StaticVariables.LINK. The request sends
                // no other fields, only the stored authorization value.
                String linkSummary = ServerLinks.baseUrl + ServerLinks.getAllTopupRelationship;
                HashMap<String, String> mStringServerResponseHashMap = new HashMap<String, String>();
                mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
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
            // This runs on the UI thread, so the list field is written and read here without
            // racing the background step.
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    // If a JSONException is thrown partway, the entries parsed before it stay in
                    // the list. The size check below then decides between showing them and "no
                    // record found."
                    al_topup_relationship = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // getString throws JSONException when a key is absent, so one malformed
                        // entry stops parsing of the rest.
                        data.relaid = jsonObject.getString("id");
                        data.relationshipId = jsonObject.getString("relationshipId");
                        data.relationdescription = jsonObject.getString("description");
                        al_topup_relationship.add(data);
                    }
                    System.out.println("Lit of relationship :: " + al_topup_relationship.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty array from the server ends here and shows "no record found," not the
                // error dialog.
                if (al_topup_relationship.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_topup_relationship);
                    // Every task uses the same "data" key and "list_dialog" tag. This type string
                    // is the only value in the bundle that tells the lists apart.
                    bundle.putString("type", "description_relationship");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                // status_flag is 1 only when the device was offline. Any other null result means
                // the request itself produced nothing.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    // The OK listener is empty because an AlertDialog button already dismisses the
                    // dialog. Nothing else happens on OK.
                    builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {

                                @Override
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
     * Same flow as the relationship task for the dependant gender list, with the same offline and
     * server-error split.
     */
    private class GetdependantGenderList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 when there was no internet connection, 0 otherwise
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                    R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String linkSummary = ServerLinks.baseUrl + ServerLinks.getGenderList;
                HashMap<String, String> mStringServerResponseHashMap = new HashMap<>();
                mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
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
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_gender_depandant = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Gender entries use the key "genderId", unlike the "id" key used for
                        // relationships and marital status.
                        data.genderiddepandant = jsonObject.getString("genderId");
                        data.genderdescription = jsonObject.getString("description");
                        al_gender_depandant.add(data);
                    }
                    System.out.println("Lit of gender :: " + al_gender_depandant.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_gender_depandant.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_gender_depandant);
                    bundle.putString("type", "description_gender_dependent");
                    dialog.setArguments(bundle);
                    //show the dialog box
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
                    builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {

                                @Override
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
     * Marital status lookup. There is no connectivity check here, so an offline device falls
     * through to the request. Any null result shows the server error dialog.
     */
    private class Getmartialstatus extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                    R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // This URL carries no parameter, unlike the city and branch lookups.
            String linkSummary = ServerLinks.baseUrl + ServerLinks.getmartialstatus;
            System.out.println("URL: " + linkSummary);
            HashMap<String, String> mStringServerResponseHashMap = new HashMap<String, String>();
            mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // With no status flag, a missing response always leads to the generic server error
            // message.
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_martial_status = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.martialstatusid = jsonObject.getString("id");
                        data.martialstatusdescription = jsonObject.getString("description");
                        al_martial_status.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_martial_status.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_martial_status);
                    bundle.putString("type", "martial_list");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * State lookup, the first step of the state, city, branch chain. The chosen state's id feeds
     * GetOiclCityList.
     */
    private class GetOiclStateList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                    R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String linkSummary = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> mStringServerResponseHashMap = new HashMap<String, String>();
            mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_oicl_state_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // States use "stateId" and "stateDescription" as keys, not the "id" and
                        // "description" pair used by other lists.
                        data.stateId = jsonObject.getString("stateId");
                        data.stateDescription = jsonObject.getString("stateDescription");
                        al_oicl_state_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_oicl_state_list.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_state_list);
                    bundle.putString("type", "oicl_state_list");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * City lookup for the selected state. Run it only after stateId has been set.
     */
    private class GetOiclCityList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                    R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // stateId is appended as is, without URL encoding. A null stateId would be
            // concatenated as the text "null".
            String linkSummary = ServerLinks.baseUrl + ServerLinks.getPolicyBuyedCityList + stateId;
            HashMap<String, String> mStringServerResponseHashMap = new HashMap<String, String>();
            mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_oicl_city_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Cities use "cityId" and "cityDescription". They are stored in
                        // OiclcityId, which the branch lookup later encodes into its URL.
                        data.OiclcityId = jsonObject.getString("cityId");
                        data.city_description = jsonObject.getString("cityDescription");
                        al_oicl_city_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_oicl_city_list.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_city_list);
                    bundle.putString("type", "oicl_city_list");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Branch office lookup for the selected city, the last step of the state, city, branch chain.
     */
    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                    R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // If encoding fails, id stays "", and the branch URL is sent with no city id at the
            // end.
            String id = "";
            try {
                // Unlike stateId in the city lookup, the city id is percent-encoded before it goes
                // into the path. For example, a space becomes "+". OiclcityId must be non-null
                // here.
                id = URLEncoder.encode(OiclcityId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String linkSummary = ServerLinks.baseUrl + ServerLinks.getOICLBranchList + id;
            System.out.println("URL: " + linkSummary);
            HashMap<String, String> mStringServerResponseHashMap = new HashMap<>();
            mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_oicl_branch_office_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // The branch id key is "oiclBranchId", while its label still comes from
                        // "description".
                        data.oicl_branch_id = jsonObject.getString("oiclBranchId");
                        data.branch_description = jsonObject.getString("description");
                        al_oicl_branch_office_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_oicl_branch_office_list.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_branch_office_list);
                    bundle.putString("type", "oicl_branch_office_list");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.create();
                builder.show();
            }
        }
    }

}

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
 * Fragment whose five AsyncTasks each fetch one option list from the server and show it in a
 * ListFirePolicyDialog. The tasks differ only in endpoint, target list, id field, type string and
 * log label.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Each list is rebuilt on every run of its task, so it holds only the latest server response.
     */
    private ArrayList<com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceData> al_occ_type_contruction;
    private ArrayList<com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceData> al_regulcompiled;
    private ArrayList<com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceData> al_fire_protection_list;
    private ArrayList<com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceData> al_fire_Hazardous_Goods;
    private ArrayList<com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceData> al_oppted_list;

    /**
     * These ids start as empty strings rather than null.
     */
    String Optedid = "", constructionid = "", regulcompiledid = "", hazardousgoodsid = "";

    /**
     * Must be set before any task runs; every doInBackground calls it.
     */
    ServerLinkCommunication serverCommunication;

    /**
     * Must be injected before any task runs, since doInBackground reads the authorization from it.
     */
    @Inject
    Preference preference;

    /**
     * Fetches the construction list; each item's id goes into constructionid.
     */
    private class GetOccTypeConstructionList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * Set to 1 only when no connection was found, so onPostExecute can tell that case apart
         * from an IOException, which also leaves serverResponse null.
         */
        int status_flag = 0;
        /**
         * Starts null so that both the offline path and an IOException hand null to onPostExecute.
         */
        String serverResponse = null;

        /**
         * Runs on the UI thread before doInBackground, so the spinner is showing before the
         * request starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            // Touches outside do not close the spinner; it stays up until onPostExecute dismisses
            // it on either branch.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        /**
         * Runs off the UI thread and returns null when offline or when the request throws.
         */
        @Override
        protected String doInBackground(Void... params) {
            // Checked on the worker thread; when offline no request is sent at all.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getFireOccTypeConstructionList;
                HashMap<String, String> mapData = new HashMap<>();
                // The target URL travels inside the map under StaticVariables.LINK rather than as
                // a separate argument.
                mapData.put(StaticVariables.LINK, URL);
                try {
                    // Sent with the stored authorization value. An IOException is only printed, so
                    // the response stays null and the generic server-error dialog follows.
                    serverResponse = serverCommunication.RequestDataIn_POST(mapData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        /**
         * Runs on the UI thread; every path dismisses the progress dialog before showing the next
         * dialog.
         */
        @Override
        protected void onPostExecute(String response) {

            // Null means either no connection (status_flag 1) or an IOException during the
            // request; any non-null body takes this branch, even one that cannot be parsed.
            if (response != null) {
                // Dismissed before the list dialog or any alert is shown, so the spinner never
                // stays under them.
                progressDialog.dismiss();

                try {

                    // The list is replaced before parsing starts, so the size check below never
                    // sees null or items from an earlier run. If a JSONException stops parsing
                    // partway, the items read before it stay in the list and are still shown.
                    al_occ_type_contruction = new ArrayList<>();
                    // A body that is not a JSON array, including an empty string, throws here and
                    // leaves the list empty, so the user gets the no-record alert rather than the
                    // server-error one.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();

                        // getString throws when "description" or "id" is missing, which ends the
                        // loop at that element.
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.constructionid = jsonObject.getString("id");

                        al_occ_type_contruction.add(fireInsuranceData);
                    }
                    System.out.println("OptedList :: " + al_occ_type_contruction.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Zero items covers an empty array, a non-array body and a failure on the first
                // element.
                if (al_occ_type_contruction.size() > 0) {
                    ListFirePolicyDialog fragment = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_occ_type_contruction);
                    // Each of the five lists passes its own type string and fills a different id
                    // field (constructionid here), while all five share the tag "list_dialog".
                    bundle.putString("type", "description_opted_construction");
                    fragment.setArguments(bundle);
                    fragment.show(getFragmentManager(), "list_dialog");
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
     * Fetches the opted perils list; each item's id goes into Optedid and the dialog type is
     * "description_opted_list".
     */
    private class GetOccPerilsOptedList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        int status_flag = 0;
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getFireOccPerilsOptedList;
                HashMap<String, String> mapData = new HashMap<>();
                mapData.put(StaticVariables.LINK, URL);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(mapData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {

            if (response != null) {
                progressDialog.dismiss();

                try {

                    // Same reset-before-parse rule as the construction task: a partial parse keeps
                    // the items read so far.
                    al_oppted_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();

                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.Optedid = jsonObject.getString("id");

                        al_oppted_list.add(fireInsuranceData);
                    }
                    System.out.println("OptedList :: " + al_oppted_list.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oppted_list.size() > 0) {
                    ListFirePolicyDialog fragment = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oppted_list);
                    bundle.putString("type", "description_opted_list");
                    fragment.setArguments(bundle);
                    fragment.show(getFragmentManager(), "list_dialog");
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
     * Fetches the regulation-complied list; each item's id goes into regulcompiledid.
     */
    private class GetOccRegulCompliedList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        int status_flag = 0;
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getFireOccElectRegulCompliedList;
                HashMap<String, String> mapData = new HashMap<>();
                mapData.put(StaticVariables.LINK, URL);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(mapData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;

        }

        @Override
        protected void onPostExecute(String response) {

            if (response != null) {
                progressDialog.dismiss();

                try {

                    // Replaced before parsing, so a body that cannot be parsed leads to the
                    // no-record alert.
                    al_regulcompiled = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();

                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.regulcompiledid = jsonObject.getString("id");

                        al_regulcompiled.add(fireInsuranceData);
                    }
                    System.out.println("RegulCompiled :: " + al_regulcompiled.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_regulcompiled.size() > 0) {
                    ListFirePolicyDialog fragment = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_regulcompiled);
                    bundle.putString("type", "description_regul_compiled");
                    fragment.setArguments(bundle);
                    fragment.show(getFragmentManager(), "list_dialog");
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
     * Fetches the hazardous goods list; each item's id goes into hazardousgoodsid.
     */
    private class GetHazardousGoods extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        int status_flag = 0;
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getFireHazardousGoods;
                HashMap<String, String> mapData = new HashMap<>();
                mapData.put(StaticVariables.LINK, URL);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(mapData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;

        }

        @Override
        protected void onPostExecute(String response) {

            if (response != null) {
                progressDialog.dismiss();

                try {

                    // Replaced before parsing, so a body that cannot be parsed leads to the
                    // no-record alert.
                    al_fire_Hazardous_Goods = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();

                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.hazardousgoodsid = jsonObject.getString("id");

                        al_fire_Hazardous_Goods.add(fireInsuranceData);
                    }
                    System.out.println("HazarwoodsList :: " + al_fire_Hazardous_Goods.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_Hazardous_Goods.size() > 0) {
                    ListFirePolicyDialog fragment = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_Hazardous_Goods);
                    bundle.putString("type", "description_hazarwoods_goods");
                    fragment.setArguments(bundle);
                    fragment.show(getFragmentManager(), "list_dialog");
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
     * Fetches the protection type list into al_fire_protection_list; each item's id goes into
     * protectiontypeid.
     */
    private class GetProtectionType extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        int status_flag = 0;
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getFireProtectionTypeList;
                HashMap<String, String> mapData = new HashMap<>();
                mapData.put(StaticVariables.LINK, URL);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(mapData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;

        }

        @Override
        protected void onPostExecute(String response) {

            if (response != null) {
                progressDialog.dismiss();

                try {

                    // Replaced before parsing, so a body that cannot be parsed leads to the
                    // no-record alert.
                    al_fire_protection_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();

                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.protectiontypeid = jsonObject.getString("id");

                        al_fire_protection_list.add(fireInsuranceData);
                    }
                    System.out.println("ProtectionList :: " + al_fire_protection_list.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_fire_protection_list.size() > 0) {
                    ListFirePolicyDialog fragment = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_protection_list);
                    bundle.putString("type", "description_protection");
                    fragment.setArguments(bundle);
                    fragment.show(getFragmentManager(), "list_dialog");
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
}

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
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Super top-up details screen. Each task below loads one option list from the server and shows it
 * in ListSuperTopupDialog. The fields keep the chosen ids, codes and descriptions for each family
 * member.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    ServerLinkCommunication serverCommunication;
    @Inject
    Preference preference;
    AlertDialog.Builder builder;
    /**
     * The self selections start as empty strings. The per-member fields on the next line start as
     * null.
     */
    String deductibleid="",suminsuredid="",suminsuredcode="",suminsureddescription="";
    String deductibleid_spouse ,deductibleid_father,deductibleid_mother,deductibleid_mother_in_law,suminsuredid_spouse,
            suminsuredcode_spouse ,suminsureddescription_spouse,
            suminsuredid_father ,suminsuredcode_father ,suminsureddescription_father,
            suminsuredid_mother ,suminsuredcode_mother ,suminsureddescription_mother,
            deductiblecode_mother_in_law ,   deductibledescription_mother_in_law ;
    private Dialog dialog;
    private ArrayList<SuperTopupData> al_sum_insured;
    private ArrayList<SuperTopupData> al_deductible;


    /**
     * Loads every super top-up deductible and offers it as the mother-in-law choice. Unlike the
     * sum insured tasks, the request needs no selected id.
     */
    private class GetDeductiblmother_in_law extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            // The spinner is shown before the request and dismissed on every branch of
            // onPostExecute, so no outcome leaves it open.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            // A touch outside does not close the spinner while the request is running.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                String link = ServerLinks.baseUrl
                        + ServerLinks.getAllTopupDeductible;
                // Only the target link goes in the map. Authorization comes from preference and is
                // passed separately.
                map.put(StaticVariables.LINK, link);

                // On IOException, serverResponse stays null and onPostExecute shows the server
                // error alert.
                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // No request is made. The flag lets onPostExecute show the no-connection message
                // instead of the server error.
                status_flag = 1;
            }
            return serverResponse;

        }

        @Override
        protected void onPostExecute(String result) {

            // A null result means either no connection or a failed request. status_flag tells the
            // two apart.
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);

                try {
                    // The list is created before parsing starts, so the size check after the catch
                    // always has a list. If the reply is not a JSON array, the list stays empty
                    // and the no-record alert is shown.
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    // Every entry needs string values for "id", "code" and "description".
                    // getString throws on a missing key, which ends the loop and keeps only the
                    // entries read before it.
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Only the mother-in-law fields of each item are filled. The "type" sent
                        // with the list tells the dialog which of these fields to read.
                        data.deductibleid_mother_in_law = jobj.getString("id");
                        data.deductiblecode_mother_in_law = jobj.getString("code");
                        data.deductibledescription_mother_in_law = jobj.getString("description");
                        al_deductible.add(data);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (al_deductible.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_deductible);
                    // The dialog reads this type to know which fields of each item to show and
                    // which selection the user is making.
                    bundle.putString("type", "description_deductible_mother_in_law");
                    mSortByDialog_n.setArguments(bundle);
                    // Every list in this screen uses the same tag, "list_dialog".
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                // Flag 1 is set only when the connection check failed before any request.
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {

                    // Reached when the request was attempted but returned nothing.
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Loads the sum insured options for the deductible in deductibleid and lets the user pick one
     * for the self selection.
     */
    private class GetSumInsured extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // With no connection, no request is made and status_flag switches the message shown
            // later.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                // The chosen deductible id is appended straight to the path with no separator or
                // encoding, so deductibleid must hold the selection before this task starts.
                String link = ServerLinks.baseUrl
                        + ServerLinks.getSumInsured+ deductibleid;
                map.put(StaticVariables.LINK, link);

                // On IOException, serverResponse stays null and the server error alert is shown.
                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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

            // A null result means either no connection or a failed request. status_flag tells the
            // two apart.
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);

                try {
                    // al_sum_insured is shared by all four sum insured tasks and replaced on every
                    // run, so it only holds the list fetched last.
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.suminsuredid = jobj.getString("id");
                        data.suminsuredcode = jobj.getString("code");
                        data.suminsureddescription = jobj.getString("description");
                        al_sum_insured.add(data);
                    }
                    System.out.println("Lit of suminsured :: " + al_sum_insured.size());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                // When nothing was parsed, no dialog opens and only the no-record alert appears.
                if (al_sum_insured.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_sum_insured);
                    // The dialog uses this type to store the pick in the self sum insured fields.
                    bundle.putString("type", "description_sum_insured");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Loads the sum insured options for the spouse deductible and shows them with the spouse type.
     */
    private class GetSumInsuredspouse extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                String link = ServerLinks.baseUrl
                        + ServerLinks.getSumInsured+ deductibleid_spouse;
                map.put(StaticVariables.LINK, link);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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
                    // This replaces whatever list an earlier sum insured task left here.
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Only the spouse fields are filled. The other fields of each item are
                        // left as the constructor set them.
                        data.suminsuredid_spouse = jobj.getString("id");
                        data.suminsuredcode_spouse = jobj.getString("code");
                        data.suminsureddescription_spouse = jobj.getString("description");
                        al_sum_insured.add(data);
                    }
                    System.out.println("Lit of suminsured :: " + al_sum_insured.size());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (al_sum_insured.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_sum_insured);
                    // The dialog uses this type to read the spouse fields set above.
                    bundle.putString("type", "description_sum_insured_spouse");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Loads the sum insured options for the father deductible and shows them with the father type.
     */
    private class GetSumInsuredfather extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                String link = ServerLinks.baseUrl
                        + ServerLinks.getSumInsured + deductibleid_father;
                map.put(StaticVariables.LINK, link);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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
                    // This replaces whatever list an earlier sum insured task left here.
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Only the father fields are filled, matching the father type passed to
                        // the dialog.
                        data.suminsuredid_father = jobj.getString("id");
                        data.suminsuredcode_father = jobj.getString("code");
                        data.suminsureddescription_father = jobj.getString("description");
                        al_sum_insured.add(data);
                    }
                    System.out.println("Lit of suminsured :: " + al_sum_insured.size());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (al_sum_insured.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_sum_insured);
                    bundle.putString("type", "description_sum_insured_father");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Loads the sum insured options for the mother deductible and shows them with the mother type.
     */
    private class GetSumInsuredmother extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                String link = ServerLinks.baseUrl
                        + ServerLinks.getSumInsured+ deductibleid_mother;
                map.put(StaticVariables.LINK, link);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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
                    // This replaces whatever list an earlier sum insured task left here.
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Only the mother fields are filled, matching the mother type passed to
                        // the dialog.
                        data.suminsuredid_mother = jobj.getString("id");
                        data.suminsuredcode_mother = jobj.getString("code");
                        data.suminsureddescription_mother = jobj.getString("description");
                        al_sum_insured.add(data);
                    }
                    System.out.println("Lit of suminsured :: " + al_sum_insured.size());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                // An empty list, whether from an empty array or a failed first entry, shows the
                // no-record alert instead of the dialog.
                if (al_sum_insured.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_sum_insured);
                    bundle.putString("type", "description_sum_insured_mother");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

}

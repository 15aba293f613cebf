package com.rensalia.BuyNew.FireInsurancePolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.rensalia.DTO.FireInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.ListFirePolicyDialog;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment drives the fire policy form. It fetches state, city, branch and installation lists
 * into a picker dialog and posts the completed form to calculate the premium.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * The ids start empty. stateId and OiclcityId are appended to the city and branch list URLs,
     * so they need to be set before those lookups run.
     */
    String id="",fireinstallationid="",stateId="",OiclcityId="",oicl_branch_id="";
    private ArrayList<FireInsuranceData> al_oicl_city_list,al_oicl_state_list,al_fire_installation,al_oicl_branch_office_list;

    ServerLinkCommunication serverCommunication;
    /**
     * Injected rather than created here. Every task reads its authorization value on the
     * background thread.
     */
    @Inject
    Preference preference;
    SupportFunctions supportFunction;
    DatabaseAccess databaseAccess;
    /**
     * This fetches the branch offices of the chosen city and offers them in the picker dialog.
     */
    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse ;
        @Override
        protected void onPreExecute() {


            // Touching outside the spinner does not close it, which keeps the form blocked until
            // the reply is handled.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();


        }
        @Override
        protected String doInBackground(Void... params) {
            // contacting Server Communication...
            String encodedOiclCityId = "";
            try
            {
                // The city id is URL-encoded because it is appended straight onto the URL. If
                // encoding fails, an empty id is appended instead.
                encodedOiclCityId = URLEncoder.encode(OiclcityId, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            String url = ServerLinks.baseUrl + ServerLinks.getOICLBranchList+encodedOiclCityId;
            System.out.println("URL: " +url);
            HashMap<String, String> nvps = new HashMap<>();
            nvps.put(StaticVariables.LINK,url);

            try {
                // The URL travels inside the map under StaticVariables.LINK, together with the
                // stored authorization value.
                serverResponse = serverCommunication.RequestDataIn_POST(nvps, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // serverResponse stays null when the request throws. onPostExecute treats null as a
            // server error.
            return serverResponse;

        }

        @Override
        protected void onPostExecute(String response) {

            // Null means the request failed. Each branch dismisses the spinner itself.
            if (response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, response);
                try
                {
                    // The list is recreated before parsing, so it is never null at the size check
                    // below. If parsing stops partway, the entries read so far are kept. For
                    // example, if the third item lacks a key, the dialog shows the first two.
                    al_oicl_branch_office_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for(int i=0;i<jsonArray.length();i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData obj = new FireInsuranceData();
                        // getString throws when a key is missing, which ends the loop at that
                        // item.
                        obj.oicl_branch_id = jsonObject.getString("oiclBranchId");
                        obj.description = jsonObject.getString("description");
                        al_oicl_branch_office_list.add(obj);

                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }





                // An empty list means either an empty array or a reply that was not a JSON array
                // at all. Both end in the "no record found" alert.
                if (al_oicl_branch_office_list.size()>0)
                {
                    ListFirePolicyDialog dialogList =new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    // The dialog receives the parsed list under "data" and a string under "type"
                    // that names which of the four lists it holds.
                    args.putSerializable("data", al_oicl_branch_office_list);
                    args.putString("type","oicl_branch_office_list");
                    dialogList.setArguments(args);
                    // All four list tasks show their dialog under the same "list_dialog" tag.
                    dialogList.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));

                }

            }

            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    // The OK button has no action of its own; pressing it only
                                    // closes the alert.
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                AlertDialog alertDialog = builder.create();

                // show it
                alertDialog.show();
            }


        }
    }
    /**
     * This task posts the form JSON to the premium endpoint and shows the result, or the matching
     * error message, when the reply arrives.
     */
    private class CalculateFirePolicyPremium extends AsyncTask<Void, JSONObject, JSONObject> {
        ProgressDialog progressDialog;
        JSONObject inputObj ;
        String serverResponse ;
        JSONObject resObj;
        /**
         * The input is logged here as soon as the task is built, before anything is sent.
         */
        public CalculateFirePolicyPremium(JSONObject object)
        {
            inputObj = object;
            Log.e("sendresponse",inputObj.toString());
        }

        @Override
        protected void onPreExecute() {


            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();


        }
        @Override
        protected JSONObject doInBackground(Void... params) {
            // contacting Server Communication...
            try {
                // The round trip through FireInsuranceDetailsDTO only prints a pretty-printed copy
                // for logging. Any parse or mapping failure is just printed, and the request below
                // still sends inputObj exactly as it was given.
                JSONObject jsonObject=new JSONObject(inputObj.toString());
                FireInsuranceDetailsDTO object = new ObjectMapper().readValue(jsonObject.toString(), FireInsuranceDetailsDTO.class);
                String json = new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(object);
                System.out.println("Calculate Premium Firepolicy JSON >>> " + json);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String url = ServerLinks.baseUrl+ServerLinks.calculateFirepolicyPremium;
            HashMap<String, String> map=new HashMap<>();
            map.put(StaticVariables.LINK,url);
            // The body is the same JSON text as the input, sent unchanged.
            map.put(StaticVariables.parameter,inputObj.toString());

            try {
                // resObj stays null if the post throws or the reply is not a JSON object.
                // onPostExecute then shows the "no response" alert instead of an error code.
                serverResponse = new PostData().post_json1(url,inputObj.toString(),preference.getAuthorization());
                resObj = new JSONObject(serverResponse);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject response) {


            // This task dismisses the spinner before the null check. The list tasks instead
            // dismiss it separately in each branch.
            progressDialog.dismiss();
            if (response!=null)
            {
                Log.e("firepolicyresponse",response.toString());
                try {
                    JSONObject jsonObject=new JSONObject(response.toString());
                    FireInsuranceDetailsDTO object = new ObjectMapper().readValue(jsonObject.toString(), FireInsuranceDetailsDTO.class);
                    String json = new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(object);
                    System.out.println("CalculatePremium Firepolicy JSON  Result =====>>> " + json);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }



                // optString returns "" when errorCode is absent, so a reply without that key goes
                // down the error branch, not the success one.
                String error_code=response.optString(ServerResponseTAG.errorCode);



                // Only the code "0" counts as success. Every other value is looked up in the local
                // error table.
                if (error_code.equalsIgnoreCase("0"))
                {

                    try {

                        FireInsuranceCalculateFragment fragment=new FireInsuranceCalculateFragment();

                        Bundle bundle = new Bundle();
                        // getString throws if premium, serviceTax or proposalNumber is missing.
                        // The fragment is then never added, and no alert is shown to the user.
                        bundle.putString("premium",response.getString("premium"));
                        bundle.putString("serviceTax", response.getString("serviceTax"));
                        bundle.putString("proposalNumber", response.getString("proposalNumber"));


                        fragment.setArguments(bundle);



                        // add() puts the result fragment into the container without removing one
                        // already there, under the tag "fireinsurance_calculate_premium".
                        getFragmentManager()
                                .beginTransaction()
                                .add(R.id.ll_calculated_premium_container_firepolicy,  fragment,"fireinsurance_calculate_premium")
                                .commit();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                else
                {
                    // The database is opened for this single lookup and closed straight after.
                    databaseAccess.open();
                    // The code is wrapped in double quotes before the lookup, so for error code 12
                    // the key passed is "12" with the quote characters included.
                    String error_message = databaseAccess.getErrorMessage("\""+error_code+"\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }


            }

            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder
                        .setMessage(R.string.no_response_try_again)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                AlertDialog alertDialog = builder.create();

                // show it
                alertDialog.show();
            }


        }
    }


    /**
     * This fetches the cities for the chosen stateId and offers them in the picker dialog.
     */
    private class GetOiclCityList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse ;
        @Override
        protected void onPreExecute() {


            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();


        }
        @Override
        protected String doInBackground(Void... params) {
            // contacting Server Communication...
            String url = ServerLinks.baseUrl + ServerLinks.getPolicyBuyedCityList+stateId;
            HashMap<String, String> nvps = new HashMap<>();
            nvps.put(StaticVariables.LINK,url);

            try {
                serverResponse = serverCommunication.RequestDataIn_POST(nvps, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;

        }

        @Override
        protected void onPostExecute(String response) {

            if (response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, response);
                try
                {
                    al_oicl_city_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for(int i=0;i<jsonArray.length();i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData obj = new FireInsuranceData();
                        obj.OiclcityId = jsonObject.getString("cityId");
                        obj.OiclcityDescription = jsonObject.getString("cityDescription");

                        al_oicl_city_list.add(obj);

                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }





                if (al_oicl_city_list.size()>0)
                {
                    ListFirePolicyDialog dialogList =new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_oicl_city_list);
                    args.putString("type","oicl_city_list");
                    dialogList.setArguments(args);
                    dialogList.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));

                }

            }

            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                AlertDialog alertDialog = builder.create();

                // show it
                alertDialog.show();
            }


        }
    }


    /**
     * This fetches all states, without any parameter, for the first step of the location choice.
     */
    private class GetOiclStateList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse ;
        @Override
        protected void onPreExecute() {


            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();


        }
        @Override
        protected String doInBackground(Void... params) {
            // contacting Server Communication...
            String url = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> nvps = new HashMap<>();
            nvps.put(StaticVariables.LINK,url);

            try {
                serverResponse = serverCommunication.RequestDataIn_POST(nvps, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;

        }

        @Override
        protected void onPostExecute(String response) {

            if (response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, response);
                try
                {
                    al_oicl_state_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for(int i=0;i<jsonArray.length();i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData obj = new FireInsuranceData();
                        obj.stateId = jsonObject.getString("stateId");
                        obj.stateDescription = jsonObject.getString("stateDescription");
                        al_oicl_state_list.add(obj);

                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }





                if (al_oicl_state_list.size()>0)
                {
                    ListFirePolicyDialog dialogList =new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_oicl_state_list);
                    args.putString("type","oicl_state_list");
                    dialogList.setArguments(args);
                    dialogList.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));

                }

            }

            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                AlertDialog alertDialog = builder.create();

                // show it
                alertDialog.show();
            }


        }
    }



    /**
     * This fetches the fire installation types. Unlike the other lookups, it first checks for a
     * connection.
     */
    private class GetFireFeaInstallationList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 when no internet connection was available
        private int status_flag = 0;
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
            // This is the only task that checks connectivity before sending. Without a connection
            // no request is made, and serverResponse stays null.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {
                String url = ServerLinks.baseUrl + ServerLinks.getFireFeaInstallationList;
                HashMap<String, String> map = new HashMap<>();
                map.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(map, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            else
            {
                status_flag = 1;
            }


            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            if (response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, response);
                try
                {
                    al_fire_installation = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for(int i=0;i<jsonArray.length();i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData obj = new FireInsuranceData();
                        obj.description = jsonObject.getString("description");
                        obj.fireinstallationid = jsonObject.getString("id");
                        al_fire_installation.add(obj);

                    }
                    // This logs how many installation entries were parsed before the dialog
                    // decides between the list and the "no record found" alert.
                    System.out.println("fireinstallation :: "+al_fire_installation.size());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }





                if (al_fire_installation.size()>0)
                {
                    ListFirePolicyDialog dialogList =new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fire_installation);
                    args.putString("type","description_fire_installation");
                    dialogList.setArguments(args);
                    dialogList.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));

                }

            }

            else
            {
                progressDialog.dismiss();
                // A flag of 1 shows the connectivity message. Any other null response shows the
                // generic server error.
                if (status_flag == 1)
                {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder
                            .setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                        }
                                    });

                    AlertDialog alertDialog = builder.create();

                    // show it
                    alertDialog.show();
                }
            }
        }
}
}

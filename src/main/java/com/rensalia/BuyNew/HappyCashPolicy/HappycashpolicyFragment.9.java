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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that keeps the chosen Happy Cash lookup values (gender, state, city, branch, marital
 * status) and holds one AsyncTask per lookup. Each task fetches a JSON array, turns it into
 * HappycashData rows and shows them in a ListhappycashDialog. The "type" string in the bundle
 * tells the dialog which list it is showing.
 */
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {

    ServerLinkCommunication serverCommunication;
    @Inject
    Preference preference;


    /**
     * Shared by both gender tasks. Each run replaces it with a fresh list, so whichever task
     * finished last owns its contents.
     */
    private ArrayList<HappycashData> al_gender_list;
    String genderspouseid="",genderspousedescription="";
    String oicl_branch_id="",branch_description="";
    String gendedependentid="",genderdependentdescription="";
    /**
     * GetOiclCityList reads stateId when it builds its URL, so the chosen state must be stored
     * here before that task runs. An empty value produces a URL that ends at the bare city-list
     * path.
     */
    String stateId="",stateDescription="";
    private ArrayList<HappycashData> al_oicl_state_list;
    private ArrayList<HappycashData> al_oicl_city_list;
    /**
     * GetOICLBranchOfficeList reads OiclcityId, so a city must be chosen before branch offices are
     * requested.
     */
    String OiclcityId="",city_description="";
    String martialstatusid="",martialstatusdesc="";
    private ArrayList<HappycashData> al_martial_list;
    private ArrayList<HappycashData> al_oicl_branch_office_list;
    AlertDialog.Builder builder;

    /**
     * Loads the gender list for a dependent. It uses the same endpoint as GetGenderSpouseList. The
     * two tasks differ only in which HappycashData fields they fill and in the dialog "type" they
     * pass.
     */
    private class GetGenderdependentList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        // 1 when no internet connection was available
        int status_flag=0;
        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Only the two gender tasks check connectivity first. The other tasks go straight to
            // the request, so when offline they show the generic server error instead.
            if(SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getGenderList;

                HashMap<String, String> postData = new HashMap<>();
                postData.put(StaticVariables.LINK, URL);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(postData, preference.getAuthorization());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag=1;

            }


            // This is null when offline or when the request threw. onPostExecute treats null as
            // failure.
            return serverResponse;
        }



        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    // The list is recreated before parsing, so an earlier result is never shown
                    // again. If parsing throws part-way, the list keeps only the rows read before
                    // the bad element. If the body is not a JSON array at all, the list stays
                    // empty.
                    al_gender_list = new ArrayList<>();
                    JSONArray array = new JSONArray(serverResponse);

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // The same JSON keys as the spouse task, but stored in the dependent
                        // fields.
                        data.gendedependentid = object.getString("genderId");
                        data.genderdependentdescription = object.getString("description");
                        al_gender_list.add(data);
                    }

                    System.out.println("Lit of gender :: "+ al_gender_list.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This check runs after the catch, so a partly parsed list is still shown. An
                // empty array or an unparseable body falls to the "no record found" alert.
                if (al_gender_list.size() > 0) {
                    // add a dialog fragment for dependent gender list
                    ListhappycashDialog listhappycashDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_gender_list);
                    bundle.putString("type", "description_dependent_gender");
                    listhappycashDialog.setArguments(bundle);
                    // Every list dialog in this fragment uses the tag "list_dialog".
                    listhappycashDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                // Offline gets its own message. Any other null response gets the generic server
                // error.
                if (status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(), getResources()
                            .getString(R.string.internet_connection_not_available));
                }
                else
                {
                    // This local builder hides the field of the same name, so the field is not
                    // touched here.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                // Left empty because an AlertDialog button dismisses the dialog by
                                // itself, so OK only closes it.
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {

                                }
                            });
                    builder.create();
                    builder.show();
                }

            }
        }

    }
    /**
     * Loads the gender list for a spouse. The request and parsing match GetGenderSpouseList's
     * twin, GetGenderdependentList, but the results go into the spouse fields with type
     * "description_spouse_gender".
     */
    private class GetGenderSpouseList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        // 1 when no internet connection was available
        int status_flag=0;
        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {

            if(SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getGenderList;

                HashMap<String, String> postData = new HashMap<>();
                postData.put(StaticVariables.LINK, URL);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(postData, preference.getAuthorization());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag=1;

            }


            return serverResponse;
        }



        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    al_gender_list = new ArrayList<>();
                    JSONArray array = new JSONArray(serverResponse);

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // The same "genderId" and "description" keys as the dependent task, stored
                        // in the spouse fields.
                        data.genderspouseid = object.getString("genderId");
                        data.genderspousedescription = object.getString("description");
                        al_gender_list.add(data);
                    }

                    System.out.println("Lit of gender :: "+ al_gender_list.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_gender_list.size() > 0) {
                    // add a dialog fragment for spouse gender list
                    ListhappycashDialog listhappycashDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_gender_list);
                    bundle.putString("type", "description_spouse_gender");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(), getResources()
                            .getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {

                                }
                            });
                    builder.create();
                    builder.show();
                }

            }
        }

    }
    /**
     * Loads the state list with no parameters. It is the first step of the state, then city, then
     * branch chain.
     */
    private class GetOiclStateList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            String URL=ServerLinks.baseUrl+ ServerLinks.getStateList;
            HashMap<String, String> postData = new HashMap<>();
            postData.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postData,preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            // A failed request and a missing body both arrive here as null and get the same server
            // error alert.
            if (serverResponse != null)
            {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    al_oicl_state_list=new ArrayList<>();
                    JSONArray array=new JSONArray(serverResponse);

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);
                        HappycashData data=new HappycashData();
                        // The keys here are "stateId" and "stateDescription", unlike the plain
                        // "description" used by the gender and branch lists.
                        data.stateId=object.getString("stateId");
                        data.stateDescription=object.getString("stateDescription");

                        al_oicl_state_list.add(data);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_state_list.size()>0)
                {
                    // add a dialog fragment for showing state list
                    ListhappycashDialog listhappycashDialog=new ListhappycashDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_oicl_state_list);
                    bundle.putString("type","oicl_state_list");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                hideLoader();
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }

    }
    /**
     * Loads the cities of the state currently held in stateId.
     */
    private class GetOiclCityList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            // stateId is appended as it stands, without URL encoding. For example, if stateId were
            // "12", the URL would end with getPolicyBuyedCityList followed by "12".
            String URL=ServerLinks.baseUrl+ ServerLinks.getPolicyBuyedCityList+stateId;
            HashMap<String, String> postData = new HashMap<>();
            postData.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postData,preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null)
            {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    al_oicl_city_list=new ArrayList<>();
                    JSONArray array=new JSONArray(serverResponse);

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);
                        HappycashData data=new HappycashData();
                        // The city keys are "cityId" and "cityDescription".
                        data.OiclcityId=object.getString("cityId");
                        data.city_description=object.getString("cityDescription");

                        al_oicl_city_list.add(data);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_city_list.size()>0)
                {
                    // add a dialog fragment for showing list of city oicl
                    ListhappycashDialog listhappycashDialog=new ListhappycashDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_oicl_city_list);
                    bundle.putString("type","oicl_city_list");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                hideLoader();
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }

    }

    /**
     * Loads the branch offices for the city currently held in OiclcityId.
     */
    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Despite its name, this local ends up holding the encoded city id, not a state id.
            String StateId= "";
            try {
                // UTF-8 is a charset every Java platform must support, so the catch is not reached
                // in practice. If it were reached, the id would stay "" and the URL would end at
                // the bare branch path.
                StateId = URLEncoder.encode(OiclcityId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The branch list is keyed by the encoded city id appended to the path.
            String URL=ServerLinks.baseUrl+ ServerLinks.getOICLBranchList+StateId;
            System.out.println("URL: "+URL);
            HashMap<String, String> postData = new HashMap<>();
            postData.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postData,preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null)
            {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    al_oicl_branch_office_list=new ArrayList<>();
                    JSONArray array=new JSONArray(serverResponse);

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);
                        HappycashData data=new HappycashData();
                        // Branch rows use "oiclBranchId" and a plain "description".
                        data.oicl_branch_id=object.getString("oiclBranchId");
                        data.branch_description=object.getString("description");

                        al_oicl_branch_office_list.add(data);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_branch_office_list.size()>0)
                {
                    // add a dialog fragment for showing list of oicl branch offices
                    ListhappycashDialog listhappycashDialog=new ListhappycashDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_oicl_branch_office_list);
                    bundle.putString("type","oicl_branch_office_list");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                hideLoader();
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }

    }

    /**
     * Loads the marital status list with no parameters and shows it with type "martial_status".
     */
    private class Getdependentmartialstatus extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            String URL=ServerLinks.baseUrl+ ServerLinks.getHappyCashMaritalStatus;
            HashMap<String, String> postData = new HashMap<>();
            postData.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postData,preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null)
            {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    al_martial_list=new ArrayList<>();
                    JSONArray array=new JSONArray(serverResponse);

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);
                        HappycashData data=new HappycashData();
                        // This endpoint names its id field plain "id", not a prefixed key like the
                        // other lists.
                        data.martialstatusid=object.getString("id");
                        data.martialstatusdesc=object.getString("description");

                        al_martial_list.add(data);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_martial_list.size()>0)
                {
                    // add a dialog fragment for showing list of marital statuses
                    ListhappycashDialog listhappycashDialog=new ListhappycashDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_martial_list);
                    bundle.putString("type","martial_status");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                hideLoader();
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }

    }

}

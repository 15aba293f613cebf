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
 * Screen for picking Super Top-Up deductibles for each insured relation. Five nearly identical
 * tasks fetch the same deductible list. They differ only in which SuperTopupData fields they fill
 * and in the "type" string passed to ListSuperTopupDialog. Keep those two in step when adding a
 * relation.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    @Inject
    Preference preference;

    ServerLinkCommunication serverCommunication;
    private Dialog dialog;

    /**
     * The self fields start as empty strings, while the spouse and parent fields start as null
     * until something assigns them.
     */
    String deductibleid = "", deductiblecode = "", deductibledescription = "";
    String  deductibleid_spouse, deductiblecode_spouse, deductibledescription_spouse;
    String  deductibleid_father, deductiblecode_father, deductibledescription_father;
    String  deductibleid_mother, deductiblecode_mother, deductibledescription_mother;
    String  deductibleid_father_in_law, deductiblecode_father_in_law, deductibledescription_father_in_law;
    /**
     * One list shared by all five tasks. Each task replaces it with a new list, so it always holds
     * the result of whichever task finished last.
     */
    private ArrayList<SuperTopupData> al_deductible;

    /**
     * Fetches the deductible list for the proposer and shows it in a picker. It shows a "no
     * internet" alert, a server error alert or a "no record" alert on the matching failure.
     */
    private class GetDeductible extends AsyncTask<Void,String,String>
    {

        ProgressDialog progressDialog;
        /**
         * Stays null unless the POST returns. onPostExecute uses null to mean failure.
         */
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            // Touches outside the spinner do not dismiss it; only onPostExecute does, on both
            // branches.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            // When there is no connection, no request is sent and status_flag records why the
            // result is null.
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    // An IOException is only logged, so serverResponse stays null and status_flag
                    // stays 0. The user then sees the server error dialog rather than the
                    // no-internet alert.
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag = 1;
            }
            // A null result covers both no connection and a failed request. status_flag tells them
            // apart.
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response)
        {
            // Any non-null body counts as a response, including one that is not a JSON array. That
            // case ends in the "no record" alert below.
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    // The list is created before parsing so it is never null at the size check. If
                    // the body is not a JSON array, the list stays empty.
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        // Each server row becomes its own SuperTopupData. Only the three fields
                        // for this relation are set.
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // getString throws if a key is missing, which ends the loop early. Rows
                        // already added are kept and still shown. For example, if row 3 of 5 lacks
                        // "code", the picker shows 2 items.
                        superTopupData.deductibleid = jsonObject.getString("id");
                        superTopupData.deductiblecode = jsonObject.getString("code");
                        superTopupData.deductibledescription = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                // An empty array, a body that is not an array, or a first row that fails all take
                // the "no record" path.
                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    // ListSuperTopupDialog uses this key to decide which relation's fields to read
                    // from each item. It must match the fields set above.
                    bundle.putString("type","description_deductible");
                    dialog.setArguments(bundle);
                    // Every task uses the same fragment tag. Running two of them at once can stack
                    // two pickers under one tag.
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                // The spinner is dismissed before any alert, so it never stays under an error
                // dialog.
                progressDialog.dismiss();

                // 1 means the connection check failed. 0 means the request was sent but produced
                // no body.
                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    // Generic server error. The OK button has no action beyond the dialog closing
                    // itself.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Same flow as GetDeductible, but fills the spouse fields and tags the picker
     * "description_deductible_spouse".
     */
    private class GetDeductiblespouse extends AsyncTask<Void,String,String>
    {


        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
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
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // These are spouse fields. The proposer fields of this item stay at
                        // whatever SuperTopupData("") gives them.
                        superTopupData.deductibleid_spouse = jsonObject.getString("id");
                        superTopupData.deductiblecode_spouse = jsonObject.getString("code");
                        superTopupData.deductibledescription_spouse = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    // Must match the spouse fields set in the loop, or the picker reads the wrong
                    // fields.
                    bundle.putString("type","description_deductible_spouse");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                // As in GetDeductible, a null response covers both no connection and a failed
                // request.
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }


    }

    /**
     * Same flow as GetDeductible, but fills the father fields and tags the picker
     * "description_deductible_father".
     */
    private class GetDeductiblefather extends AsyncTask<Void,String,String>
    {
        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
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
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // Only the father fields are filled. The same endpoint returns the same
                        // list for every relation.
                        superTopupData.deductibleid_father = jsonObject.getString("id");
                        superTopupData.deductiblecode_father = jsonObject.getString("code");
                        superTopupData.deductibledescription_father = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    // Must match the father fields set in the loop.
                    bundle.putString("type","description_deductible_father");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                // The spinner is closed before choosing between the no-internet alert and the
                // server error alert.
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Same flow as GetDeductible, but fills the mother fields and tags the picker
     * "description_deductible_mother".
     */
    private class GetDeductiblemother extends AsyncTask<Void,String,String>
    {

        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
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
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // Only the mother fields are filled on each item.
                        superTopupData.deductibleid_mother = jsonObject.getString("id");
                        superTopupData.deductiblecode_mother = jsonObject.getString("code");
                        superTopupData.deductibledescription_mother = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    // Must match the mother fields set in the loop.
                    bundle.putString("type","description_deductible_mother");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }

    }

    /**
     * Same flow as GetDeductible, but fills the father-in-law fields and tags the picker
     * "description_deductible_father_in_law".
     */
    private class GetDeductiblfather_in_law extends AsyncTask<Void,String,String>
    {


        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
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
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // Only the father-in-law fields are filled on each item.
                        superTopupData.deductibleid_father_in_law = jsonObject.getString("id");
                        superTopupData.deductiblecode_father_in_law = jsonObject.getString("code");
                        superTopupData.deductibledescription_father_in_law = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    // Must match the father-in-law fields set in the loop.
                    bundle.putString("type","description_deductible_father_in_law");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                // Same failure handling as the other tasks: dismiss the spinner, then alert based
                // on status_flag.
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }

    }

    AlertDialog.Builder builder;
}

package com.rensalia.BuyNew.MotorInsurance;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.ListDialog;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that loads lookup lists from the server (states, cities, hypothecation types, colors,
 * membership organisations, variants) and shows each one in a ListDialog.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener
{
    /**
     * The defaults are "" rather than null, so URL concatenation and cameFrom.equalsIgnoreCase
     * work before any value is chosen.
     */
    String product_id = "", date_of_purchase_of_vehicle = "", city_id = "", manufacturer_id = "", model_id = "",
            variant_id = "", variant_name = "", membership_org_id = "", membership_org_name = "",
            selected_state_id = "", cameFrom = "";
    /**
     * Each list is rebuilt from scratch on every fetch, so it holds only the latest server
     * response.
     */
    ArrayList<MotorInsuranceData> al_city_list_2, al_state_list, al_hypothecation_list, al_color_list, al_variant_list, al_icai_data_list;
    private EditText ed_date_of_first_reg;
    ServerLinkCommunication serverCommunication;
    /**
     * Supplies the authorization value sent with every request, so it must be injected before any
     * task runs.
     */
    @Inject
    Preference preference;


    /**
     * Fetches the cities of the selected state and opens them as "hypothecation_city_list".
     */
    private class GetCityList extends AsyncTask<Void, String, String>
    {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            // A tap outside the spinner does not close it. It is removed only by the dismiss calls
            // in onPostExecute.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... param)
        {
            // The state id is appended directly to the path. While selected_state_id is still "",
            // nothing is appended.
            String url = ServerLinks.baseUrl + ServerLinks.getCityList + selected_state_id;
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put(StaticVariables.LINK, url);
            try
            {
                // An IOException leaves serverResponse null, and onPostExecute then takes the
                // server-error branch.
                serverResponse = serverCommunication.RequestDataIn_POST(stringHashMap, preference.getAuthorization());
            }
            catch (IOException e)
            {

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result)
        {
            // Both branches dismiss the spinner before any dialog opens, so a spinner is never
            // left behind a list or an alert.
            if (result != null)
            {
                progressDialog.dismiss();

                try
                {
                    MotorInsuranceData motorInsuranceData;
                    JSONObject jsonObject;
                    // The list is replaced before parsing starts, so the size check below never
                    // sees null. If the whole response fails to parse it stays empty, and the user
                    // gets the "no record" alert.
                    al_city_list_2 = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObject = jsonArray.getJSONObject(i);
                        motorInsuranceData = new MotorInsuranceData();
                        motorInsuranceData.hypothecation_city_id = jsonObject.getString("cityId");
                        motorInsuranceData.hypothecation_city_name = jsonObject.getString("cityDescription");
                        // If a later element lacks "cityId" or "cityDescription", the
                        // JSONException ends the loop, and the entries already added are still
                        // shown.
                        al_city_list_2.add(motorInsuranceData);
                    }
                }
                catch (JSONException e)
                {

                }
                if (al_city_list_2.size() > 0)
                {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_city_list_2);
                    // Every list uses the same "list_dialog" tag; only the "type" argument tells
                    // them apart.
                    bundle.putString("type", "hypothecation_city_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                        {
                            // The OK button only closes the alert; no request is retried.
                            public void onClick(DialogInterface dialog, int id)
                            {

                            }
                        });
                alertDialogBuilder.create();
                alertDialogBuilder.show();
            }
        }
    }

    /**
     * Fetches all states with no parameters and opens them as "state_list".
     */
    private class GetStateList extends AsyncTask<Void, String, String>
    {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... param)
        {
            String url = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put(StaticVariables.LINK, url);
            try
            {
                serverResponse = serverCommunication.RequestDataIn_POST(stringHashMap, preference.getAuthorization());
            }
            catch (IOException e)
            {

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result)
        {
            if (result != null)
            {
                progressDialog.dismiss();

                try
                {
                    MotorInsuranceData motorInsuranceData;
                    JSONObject jsonObject;
                    al_state_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObject = jsonArray.getJSONObject(i);
                        motorInsuranceData = new MotorInsuranceData();
                        // Each entry must contain both "stateId" and "stateDescription". A missing
                        // key ends parsing at that element.
                        motorInsuranceData.state_id = jsonObject.getString("stateId");
                        motorInsuranceData.state_name = jsonObject.getString("stateDescription");
                        al_state_list.add(motorInsuranceData);
                    }
                }
                catch (JSONException e)
                {

                }
                if (al_state_list.size() > 0)
                {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_state_list);
                    bundle.putString("type", "state_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {

                            }
                        });
                alertDialogBuilder.create();
                alertDialogBuilder.show();
            }
        }
    }

    /**
     * Fetches hypothecation types and opens them as "hypothecation_list", using the "code" and
     * "description" keys.
     */
    private class GetHypothecationTypes extends AsyncTask<Void, String, String>
    {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... param)
        {
            String url = ServerLinks.baseUrl + ServerLinks.getHypothecationTypes;
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put(StaticVariables.LINK, url);
            try
            {
                serverResponse = serverCommunication.RequestDataIn_POST(stringHashMap, preference.getAuthorization());
            }
            catch (IOException e)
            {

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result)
        {
            if (result != null)
            {
                progressDialog.dismiss();

                try
                {
                    MotorInsuranceData motorInsuranceData;
                    JSONObject jsonObject;
                    al_hypothecation_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObject = jsonArray.getJSONObject(i);
                        motorInsuranceData = new MotorInsuranceData();
                        motorInsuranceData.hypothecation_code = jsonObject.getString("code");
                        motorInsuranceData.hypothecation_name = jsonObject.getString("description");
                        al_hypothecation_list.add(motorInsuranceData);
                    }
                }
                catch (JSONException e)
                {

                }
                if (al_hypothecation_list.size() > 0)
                {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_hypothecation_list);
                    bundle.putString("type", "hypothecation_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {

                            }
                        });
                alertDialogBuilder.create();
                alertDialogBuilder.show();
            }
        }
    }

    /**
     * Fetches the available colors and opens them as "color_list".
     */
    private class GetColor extends AsyncTask<Void, String, String>
    {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... param)
        {
            String url = ServerLinks.baseUrl + ServerLinks.getColor;
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put(StaticVariables.LINK, url);
            try
            {
                serverResponse = serverCommunication.RequestDataIn_POST(stringHashMap, preference.getAuthorization());
            }
            catch (IOException e)
            {

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result)
        {
            if (result != null)
            {
                progressDialog.dismiss();

                try
                {
                    MotorInsuranceData motorInsuranceData;
                    al_color_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        motorInsuranceData = new MotorInsuranceData();
                        // Color entries are bare array values rather than objects, so
                        // get(i).toString() accepts strings and numbers alike.
                        motorInsuranceData.color = jsonArray.get(i).toString();
                        al_color_list.add(motorInsuranceData);
                    }
                }
                catch (JSONException e)
                {

                }
                if (al_color_list.size() > 0)
                {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_color_list);
                    bundle.putString("type", "color_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {

                            }
                        });
                alertDialogBuilder.create();
                alertDialogBuilder.show();
            }
        }
    }

    /**
     * Fetches membership organisations and opens them as "icai_data_list".
     */
    private class GetICAIData extends AsyncTask<Void, String, String>
    {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... param)
        {
            String url = ServerLinks.baseUrl + ServerLinks.getICAIData;
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put(StaticVariables.LINK, url);
            try
            {
                serverResponse = serverCommunication.RequestDataIn_POST(stringHashMap, preference.getAuthorization());
            }
            catch (IOException e)
            {

            }
            return serverResponse;
        }


        @Override
        protected void onPostExecute(String result)
        {
            if (result != null)
            {
                progressDialog.dismiss();

                try
                {
                    MotorInsuranceData motorInsuranceData;
                    JSONObject jsonObject;
                    al_icai_data_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    // A "Select None" entry with an empty id always goes first, so this list is
                    // never empty and, unlike the other tasks, no "no record" check is made.
                    motorInsuranceData = new MotorInsuranceData();
                    motorInsuranceData.membership_org_id = "";
                    motorInsuranceData.membership_org_name = "Select None";
                    al_icai_data_list.add(motorInsuranceData);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObject = jsonArray.getJSONObject(i);
                        motorInsuranceData = new MotorInsuranceData();
                        // Choosing "Select None" gives an empty membership_org_id, which keeps it
                        // separate from any id the server returns.
                        motorInsuranceData.membership_org_id = jsonObject.getString("orgId");
                        motorInsuranceData.membership_org_name = jsonObject.getString("orgDescription");
                        al_icai_data_list.add(motorInsuranceData);
                    }
                }
                catch (JSONException e)
                {

                }

                // The dialog is shown even when parsing fails; the user then sees only the "Select
                // None" entry.
                ListDialog listDialog = new ListDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", al_icai_data_list);
                bundle.putString("type", "icai_data_list");
                listDialog.setArguments(bundle);
                listDialog.show(getFragmentManager(), "list_dialog");
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {

                            }
                        });
                alertDialogBuilder.create();
                alertDialogBuilder.show();
            }
        }
    }


    /**
     * Fetches variants for the chosen product, city, manufacturer and model, filtered by a
     * registration or purchase date.
     */
    private class GetVariant extends AsyncTask<Void, String, String>
    {
        ProgressDialog progressDialog;
        String serverResponse, str_date_of_first_reg = "";

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // The field is read here because onPreExecute runs on the UI thread, and
            // doInBackground, which builds the URL from it, does not.
            str_date_of_first_reg = ed_date_of_first_reg.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... param)
        {
            // With product_id "7", city_id "3", manufacturer_id "10" and model_id "22", the URL is
            // ServerLinks.baseUrl + ServerLinks.getVariantData +
            // "7&cityId=3&motorManufacturerId=10&motorModelId=22&vehiclFirstRegistDate=" followed
            // by the chosen date.
            String url = "";
            // Only a cameFrom of "renew_non_oicl_policy" uses the date typed into
            // ed_date_of_first_reg; any other value, including the default "", sends
            // date_of_purchase_of_vehicle.
            if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
                url = ServerLinks.baseUrl + ServerLinks.getVariantData + product_id +
                        "&cityId=" + city_id + "&motorManufacturerId=" + manufacturer_id + "&motorModelId=" + model_id +
                        "&vehiclFirstRegistDate=" + str_date_of_first_reg;
            else
                url = ServerLinks.baseUrl + ServerLinks.getVariantData + product_id +
                        "&cityId=" + city_id + "&motorManufacturerId=" + manufacturer_id + "&motorModelId=" + model_id +
                        "&vehiclFirstRegistDate=" + date_of_purchase_of_vehicle;

            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put(StaticVariables.LINK, url);
            try
            {
                serverResponse = serverCommunication.RequestDataIn_POST(stringHashMap, preference.getAuthorization());
            }
            catch (IOException e)
            {

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result)
        {
            if (result != null)
            {
                // The spinner is dismissed before parsing, so a slow parse shows no progress
                // indicator.
                progressDialog.dismiss();

                try
                {
                    MotorInsuranceData motorInsuranceData;
                    JSONObject jsonObject;
                    al_variant_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObject = jsonArray.getJSONObject(i);
                        motorInsuranceData = new MotorInsuranceData();
                        // All five keys must be present in each entry. One missing key stops
                        // parsing there, and only the variants before it are offered.
                        motorInsuranceData.variant_id = jsonObject.getString("id");
                        motorInsuranceData.variant_name = jsonObject.getString("variantName");
                        motorInsuranceData.cubic_capacity = jsonObject.getString("cubicCapacity");
                        motorInsuranceData.seating_capacity = jsonObject.getString("seatingCapacity");
                        motorInsuranceData.sum_insured = jsonObject.getString("sumInsured");
                        al_variant_list.add(motorInsuranceData);
                    }
                }
                catch (JSONException e)
                {

                }
                // An empty or unparseable response leads to the "no record" alert rather than an
                // empty list dialog.
                if (al_variant_list.size() > 0)
                {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_variant_list);
                    bundle.putString("type", "variant_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {

                            }
                        });
                alertDialogBuilder.create();
                alertDialogBuilder.show();
            }
        }
    }

}

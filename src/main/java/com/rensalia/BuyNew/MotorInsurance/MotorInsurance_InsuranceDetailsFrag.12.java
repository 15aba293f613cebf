package com.rensalia.BuyNew.MotorInsurance;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.motor_CPA.MotorInsurancePremium_CPA_DTO;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.DTO.MotorInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ListDialog;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the async tasks that request and process motor premium calculation and the
 * rental benefits, personal effects and higher deductible lists.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {

    @Inject
    Preference preference;
    String product_id = "";
    SupportFunctions supportFunction;
    SharedPreferences my_pref;
    DatabaseAccess databaseAccess;
    ServerLinkCommunication serverCommunication;
    ArrayList<MotorInsuranceData> al_rental_benefits_list;
    ArrayList<MotorInsuranceData> al_personal_effect_list;
    ArrayList<MotorInsuranceData> al_higher_deductible_amount_list;
    /**
     * serializeNulls makes Gson write null fields as JSON null rather than leaving them out.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private MotorInsurance_CPA_DTO motorInsurance_cpa_dto = new MotorInsurance_CPA_DTO();
    private MotorInsurancePremium_CPA_DTO motorInsurancePremiumDTO = new MotorInsurancePremium_CPA_DTO();

    /**
     * Sends the CPA premium request on a background thread. On success it opens
     * CalculatedPremiumFragment with the parsed response; otherwise it shows the mapped error
     * message or a retry prompt.
     */
    private class CalculateMotorPolicyPremium_CPA extends AsyncTask<Void, JSONObject, JSONObject> {

        String serverResponse;
        ProgressDialog progressDialog;
        JSONObject inputObj, resObj;

        public CalculateMotorPolicyPremium_CPA(JSONObject inputObj) {
            this.inputObj = inputObj;
        }

        @Override
        protected void onPreExecute() {
            // The dialog is created on the UI thread before the request starts and dismissed first
            // thing in onPostExecute. Outside touches do not close it.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            // Round-trips the request through the DTO; the result is not used
            JSONObject json;
            String jsonInString = "";
            try {
                json = new JSONObject(inputObj.toString());
                ObjectMapper mapper = new ObjectMapper();

                MotorInsuranceDetailsDTO motorInsuranceDetailsDTO = mapper.readValue(json.toString(), MotorInsuranceDetailsDTO.class);
                jsonInString = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(motorInsuranceDetailsDTO);
            } catch (JSONException | IOException e) {
            }
            String LINK = ServerLinks.baseUrl + ServerLinks.calculateMotorPolicyPremium_cpa;
            HashMap<String, String> param = new HashMap<>();
            param.put(StaticVariables.LINK, LINK);
            param.put(StaticVariables.parameter, inputObj.toString());
            try {
                PostData p = new PostData();
                // resObj stays null when the post fails or its body is not a JSON object, and
                // onPostExecute then shows the retry dialog.
                resObj = new JSONObject(p.post_json1(LINK, inputObj.toString(), preference.getAuthorization()));
            } catch (IOException | JSONException ignored) {
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject responseObject) {
            // The dialog is dismissed before any branch runs, so every outcome, including a null
            // response, clears the spinner.
            progressDialog.dismiss();
            if (responseObject != null) {

                String errorCode = responseObject.optString(ServerResponseTAG.errorCode);
                Gson gson = new GsonBuilder().serializeNulls().create();

                // optString returns an empty string when errorCode is absent, so a response
                // without it takes the error branch, not the success branch.
                if (errorCode.equalsIgnoreCase("0")) {

                    my_pref.edit();

                    MotorInsurance_CPA_DTO arogyaSanjeevniModel_cpa = gson.fromJson(responseObject.toString(), MotorInsurance_CPA_DTO.class);

                    ObjectMapper mapper = new ObjectMapper();
                    String jsonInString = null;
                    try {
                        jsonInString = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(arogyaSanjeevniModel_cpa);

                        System.out.println("MOTOR=====>>>" + jsonInString);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Copies selected premium fields into the fragment-level DTO, which lives
                    // across calculations. Fields not set here keep whatever an earlier response
                    // left in them.
                    motorInsurancePremiumDTO.setPremium(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getPremium());
                    motorInsurancePremiumDTO.setPolicy_SYS_ID(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getPolicy_SYS_ID());
                    motorInsurancePremiumDTO.setOdPremium(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getOdPremium());
                    motorInsurancePremiumDTO.setTpPremium(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getTpPremium());
                    motorInsurancePremiumDTO.setServiceTax(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getServiceTax());
                    motorInsurancePremiumDTO.setServiceTax(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getServiceTax());
                    motorInsurancePremiumDTO.setProposalNumber(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getProposalNumber());
                    // The fragment-level wrapper carries only the premium DTO assembled above, not
                    // the rest of the server response.
                    motorInsurance_cpa_dto.setMotorInsurancePremiumDTO(motorInsurancePremiumDTO);

                    CalculatedPremiumFragment myFragment = new CalculatedPremiumFragment();
                    Bundle args = new Bundle();
                    // The argument keys form the contract with CalculatedPremiumFragment, so
                    // renaming one here needs the same change where the arguments are read. The
                    // value under the "22" key is null if Jackson serialization failed above.
                    args.putString("calculatePremiumResponse_cpa_new", gson.toJson(arogyaSanjeevniModel_cpa));
                    args.putString("arogyaSanjeevniModel_cpa_new", gson.toJson(motorInsurance_cpa_dto));
                    args.putString("arogyaSanjeevniModel_cpa_new22", jsonInString);
                    args.putString("policyName", "MotorPolicy_CPA_Fragment");
                    myFragment.setArguments(args);
                    FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                    // add, not replace, places the result fragment over whatever is already in the
                    // container, under a fixed tag.
                    fragTransaction.add(R.id.ll_motor_calc_premium_container, myFragment, "CalculatedPremiumFragment").commit();

                } else {
                    databaseAccess.open();
                    // The lookup key is the code wrapped in double quotes, so code 12 is looked up
                    // as "12" with the quotes included.
                    String message = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                    databaseAccess.close();

                    supportFunction.showAlert(message, "Error !");
                }
            } else {
                // A null response means the request or its parsing failed. The dialog's OK button
                // only closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.no_response_try_again)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Sends the motor premium request and, on success, stores the premium breakdown in shared
     * preferences before adding MotorInsurance_CalculatePremium to the container.
     */
    private class CalculateMotorPolicyPremium extends AsyncTask<Void, JSONObject, JSONObject> {

        String serverResponse;
        ProgressDialog progressDialog;
        JSONObject inputObj, resObj;

        public CalculateMotorPolicyPremium(JSONObject inputObj) {
            this.inputObj = inputObj;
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
            // Round-trips the request through the DTO; the result is not used
            JSONObject json;
            String jsonInString = "";
            try {
                json = new JSONObject(inputObj.toString());
                ObjectMapper mapper = new ObjectMapper();

                MotorInsuranceDetailsDTO motorInsuranceDetailsDTO = mapper.readValue(json.toString(), MotorInsuranceDetailsDTO.class);
                jsonInString = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(motorInsuranceDetailsDTO);
            } catch (JSONException | IOException e) {
            }
            String LINK = ServerLinks.baseUrl + ServerLinks.calculateMotorPolicyPremium;
            HashMap<String, String> param = new HashMap<>();
            param.put(StaticVariables.LINK, LINK);
            param.put(StaticVariables.parameter, inputObj.toString());
            try {
                PostData p = new PostData();
                // resObj stays null when the post fails or its body is not a JSON object, so
                // onPostExecute shows the retry dialog.
                resObj = new JSONObject(p.post_json1(LINK, inputObj.toString(), preference.getAuthorization()));
            } catch (IOException | JSONException ignored) {
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject responseObject) {
            progressDialog.dismiss();
            if (responseObject != null) {

                // Round-trips the response through the DTO; the result is not used
                JSONObject json;
                String jsonInString = "";
                try {
                    json = new JSONObject(responseObject.toString());
                    ObjectMapper mapper = new ObjectMapper();

                    MotorInsuranceDetailsDTO motorInsuranceDetailsDTO = mapper.readValue(json.toString(), MotorInsuranceDetailsDTO.class);
                    jsonInString = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(motorInsuranceDetailsDTO);
                } catch (JSONException | IOException e) {
                }

                String errorCode = responseObject.optString(ServerResponseTAG.errorCode);

                // Only an errorCode of "0" counts as success. A missing code reads as empty and
                // goes to the error branch.
                if (errorCode.equalsIgnoreCase("0")) {

                    SharedPreferences.Editor my_pref_edit = my_pref.edit();

                    try {
                        JSONObject mJSONObject = responseObject.getJSONObject("motorInsurancePremiumDTO");
                        // getString throws when a key is missing, which skips every later put and
                        // the commit at 247, so either all eight values are saved or none are.
                        my_pref_edit.putString("own_damage_premium", mJSONObject.getString("odPremium"));
                        my_pref_edit.putString("third_party_premium", mJSONObject.getString("tpPremium"));
                        my_pref_edit.putString("service_tax", mJSONObject.getString("serviceTax"));
                        my_pref_edit.putString("total_premium", mJSONObject.getString("premium"));
                        my_pref_edit.putString("proposal_number", mJSONObject.getString("proposalNumber"));
                        my_pref_edit.putString("policy_sys_id", mJSONObject.getString("policy_SYS_ID"));
                        // The NCB percentage is stored without its percent sign only when the
                        // server sends one: "20%" is saved as "20", while a bare "20" is saved as
                        // an empty string.
                        my_pref_edit.putString("ncbPercentageInlias", mJSONObject.getString("ncbPercentageInlias").contains("%") ? mJSONObject.getString("ncbPercentageInlias").replace("%", "") : "");
                        my_pref_edit.putString("ncbDiscountAmount", mJSONObject.getString("ncbDiscountAmount"));
                        // commit writes synchronously, so these values are stored before the next
                        // screen is added below.
                        my_pref_edit.commit();
                    } catch (JSONException ignored) {
                    }

                    try {
                        // Any failure here is swallowed, including a null activity after the
                        // fragment detaches or a commit after state was saved, and no result
                        // screen appears.
                        getActivity().getFragmentManager().beginTransaction()
                                .add(R.id.ll_motor_calc_premium_container, new MotorInsurance_CalculatePremium(), "motor_ins_calculate_premium")
                                .commit();
                    } catch (Exception ignored) {
                    }
                } else {
                    databaseAccess.open();
                    // The lookup key is the code wrapped in double quotes, e.g. 7 becomes "7" with
                    // the quotes.
                    String message = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                    databaseAccess.close();

                    supportFunction.showAlert(message, "Error !");
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.no_response_try_again)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Fetches the rental benefit options and shows them in a ListDialog, or a no-record message
     * when the list is empty.
     */
    private class GetAlternativeCarBenefits extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;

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

            String LINK = ServerLinks.baseUrl + ServerLinks.getAlternativeCarBenefits;

            HashMap<String, String> parameter = new HashMap<>();
            parameter.put(StaticVariables.LINK, LINK);

            try {
                // Only the URL is sent with no request body. On an IOException serverResponse
                // stays null and the server error dialog is shown.
                serverResponse = serverCommunication.RequestDataIn_POST(parameter, preference.getAuthorization());
            } catch (IOException ignored) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            progressDialog.dismiss();
            if (response != null) {
                try {
                    // The list is created before the JSON is parsed, so it is never null at the
                    // size check below, even when the body is not an array. If an item fails to
                    // parse, the list keeps only the items before it.
                    al_rental_benefits_list = new ArrayList<>();
                    // Each element must be an object with string id, errorCode and description
                    // fields.
                    JSONArray response_array = new JSONArray(response);
                    for (int i = 0; i < response_array.length(); i++) {
                        JSONObject object = response_array.getJSONObject(i);
                        MotorInsuranceData motor_data = new MotorInsuranceData();
                        motor_data.alternative_car_benefits_id = object.getString("id");
                        motor_data.alternative_car_benefits_errorcode = object.getString("errorCode");
                        motor_data.alternative_car_benefits_description = object.getString("description");

                        al_rental_benefits_list.add(motor_data);
                    }

                } catch (JSONException ignored) {
                }

                if (al_rental_benefits_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle arguments = new Bundle();
                    // Bundles save Serializable values with Java serialization, so
                    // MotorInsuranceData must stay Serializable for this list to survive being
                    // saved.
                    arguments.putSerializable("data", al_rental_benefits_list);
                    // All three list tasks show their dialogs under the same "list_dialog" tag,
                    // and "type" is what tells this list apart.
                    arguments.putString("type", "rental_benefits");
                    listDialog.setArguments(arguments);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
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

    /**
     * Fetches the personal effects options and shows them in a ListDialog, or a no-record message
     * when the list is empty.
     */
    private class GetPersonalEffects extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;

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
            String LINK = ServerLinks.baseUrl + ServerLinks.getPersonalEffects;

            HashMap<String, String> parameter = new HashMap<>();
            parameter.put(StaticVariables.LINK, LINK);

            try {
                // On an IOException serverResponse stays null, and onPostExecute shows the server
                // error dialog.
                serverResponse = serverCommunication.RequestDataIn_POST(parameter, preference.getAuthorization());
            } catch (IOException ignored) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            progressDialog.dismiss();
            if (response != null) {

                try {
                    // The list is created before parsing so the size check below always has a
                    // list. A malformed body leaves it empty, and the dialog says no record was
                    // found.
                    al_personal_effect_list = new ArrayList<>();

                    JSONArray response_array = new JSONArray(response);
                    for (int i = 0; i < response_array.length(); i++) {
                        JSONObject object = response_array.getJSONObject(i);
                        MotorInsuranceData motor_data = new MotorInsuranceData();
                        motor_data.personal_effects_errorcode = object.getString("errorCode");
                        motor_data.personal_effects_id = object.getString("id");
                        motor_data.personal_effects_description = object.getString("description");

                        al_personal_effect_list.add(motor_data);
                    }

                } catch (JSONException ignored) {
                }

                if (al_personal_effect_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("data", al_personal_effect_list);
                    arguments.putString("type", "personal_effect_list");
                    listDialog.setArguments(arguments);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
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

    /**
     * Fetches the higher deductible amounts for product_id and shows them in a ListDialog.
     */
    private class GetHigherDeductibleAmount extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;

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
            // product_id is appended directly to the path, so it must already be in the form the
            // endpoint expects.
            String LINK = ServerLinks.baseUrl + ServerLinks.getHigherDeductibleAmount + product_id;

            HashMap<String, String> parameter = new HashMap<>();
            parameter.put(StaticVariables.LINK, LINK);

            try {
                // On an IOException serverResponse stays null, and the server error dialog
                // follows.
                serverResponse = serverCommunication.RequestDataIn_POST(parameter, preference.getAuthorization());
            } catch (IOException ignored) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            progressDialog.dismiss();
            if (response != null) {
                try {
                    // The list is created before parsing so the size check always has a list. An
                    // item without higherDeductId or amount ends the loop, keeping the earlier
                    // items.
                    al_higher_deductible_amount_list = new ArrayList<>();

                    JSONArray response_array = new JSONArray(response);
                    for (int i = 0; i < response_array.length(); i++) {
                        JSONObject object = response_array.getJSONObject(i);
                        MotorInsuranceData motor_data = new MotorInsuranceData();
                        // This list uses higherDeductId and amount instead of the id and
                        // description keys used by the other two lists.
                        motor_data.higher_deduction_id = object.getString("higherDeductId");
                        motor_data.higher_deduction_amount = object.getString("amount");

                        al_higher_deductible_amount_list.add(motor_data);
                    }

                } catch (JSONException ignored) {
                }
                if (al_higher_deductible_amount_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("data", al_higher_deductible_amount_list);
                    arguments.putString("type", "higher_deductible_amount_list");
                    listDialog.setArguments(arguments);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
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

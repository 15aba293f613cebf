package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.utility.TPANameList;
import com.rensalia.module.utility.TPANameRequest;
import com.rensalia.restservice.RestInterface;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the entered details for a super top-up health policy: the proposer, spouse, children,
 * parents and parents-in-law. Each member has its own deductible and sum-insured id, code and
 * description. On submit, everything is written to my_pref and a premium calculation is started.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    Bitmap bitmap;
    SharedPreferences preferences,my_pref;
    StringBuffer stringBuffer;
    AlertDialog.Builder builder;
    boolean isAgentLoggedIn;
    boolean isBrokerLoggedIn;
    boolean isCustomerloggedIn;
    /**
     * These fields start as empty strings, but the per-member fields declared below start as null.
     * The difference matters in saveDataInPreferance, where putString with null removes the key
     * instead of storing a value.
     */
    String planid="", plandescription = "";
    String currentdate = "", enddate = "";
    String deductibleid="", deductiblecode ="", deductibledescription="";
    String suminsuredid = "", suminsuredcode="" ,  suminsureddescription="" ;
    String relaid="", relationshipId="", genderid="",  isfather="",  ismother="",  isfather_in_law="";
    String ismother_in_law="", isdependentchildren="", showdate_depandant="", genderidspouse="", genderiddepandant="";
    String image_self="",   image_spouse="",image_father="", image_mother="";
    String image_father_in_law="", image_mother_in_law="";
    String deductibleid_spouse, deductiblecode_spouse, deductibledescription_spouse;
    String deductibleid_child, deductiblecode_child, deductibledescription_child;
    String deductibleid_father, deductiblecode_father, deductibledescription_father;
    String deductibleid_mother, deductiblecode_mother, deductibledescription_mother;
    String deductibleid_father_in_law, deductiblecode_father_in_law, deductibledescription_father_in_law;
    String deductibleid_mother_in_law, deductiblecode_mother_in_law, deductibledescription_mother_in_law;
    String suminsuredid_spouse, suminsuredcode_spouse, suminsureddescription_spouse;
    String suminsuredid_child, suminsuredcode_child, suminsureddescription_child;
    String suminsuredid_father, suminsuredcode_father, suminsureddescription_father;
    String suminsuredid_mother, suminsuredcode_mother , suminsureddescription_mother;
    String suminsuredid_father_in_law , suminsuredcode_father_in_law, suminsureddescription_father_in_law;
    String suminsuredid_mother_in_law, suminsuredcode_mother_in_law, suminsureddescription_mother_in_law;
    String stateId, state_description, OiclcityId, city_description, oicl_branch_id, branch_description;
    String isNominee, isped, is_spouse,  showdate1, showdate2, showdate3, showdate4, showdate5, showdate6, isDependantOnProposer;
    String  genderidNominee, showdate_spouse;
    @Inject
    RestInterface restInterface;
    private ProgressDialog progressDialog;
    private EditText et_start_date;
    private EditText et_spuse_gender;
    private EditText et_spouse_name;
    private EditText et_father_name;
    private EditText et_mother_name;
    private EditText et_father_in_law_name;
    private EditText et_mother_in_law_name;
    private TextView tv_gender;
    private EditText et_gender_nominee;
    private EditText et_nominee_primary_insured;
    private EditText et_realation;
    private EditText et_tpa;
    private ArrayList<TPANameList> tpaNameLists;
    @Inject
    Preference preference;

    /**
     * Requests the TPA list for the current branch and start date and opens the "tpa" dropdown on
     * success. oicl_branch_id and et_start_date must be filled before calling, because both are
     * sent as they stand.
     */
    private void getTPAList(){
        //Show progress dialog
        progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
        // The request runs asynchronously, so the dialog is kept up until a callback dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();

        TPANameRequest tpaNameRequest =  new TPANameRequest();
        tpaNameRequest.setProductCode("MIST-PRD-934");
        tpaNameRequest.setBranchOffice(oicl_branch_id);
        tpaNameRequest.setStartDate(et_start_date.getText().toString());

        Call<ResponseBody> result = restInterface.getTPAList(preference.getAuthorization(), tpaNameRequest);
        result.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit runs this callback on the main thread on Android, so the dialog and
                // dropdown can be touched directly.
                progressDialog.dismiss();
                if (response.body() != null) {
                    //get json values
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();
                    // The anonymous TypeToken subclass keeps the generic element type, which
                    // erasure would otherwise lose. Without it Gson could not build TPANameList
                    // objects.
                    Type listType = new TypeToken<List<TPANameList>>() {
                    }.getType();

                    try {
                        // string() consumes the response body, so it can be read only once. If
                        // reading fails, tpaNameLists keeps its previous value and no dropdown is
                        // shown.
                        tpaNameLists =gson.fromJson(response.body().string(), listType);
                        showDropdown(et_tpa,"tpa");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // An authorization rejection ends the session through the event bus. Any other
                    // response without a body only shows a retry message.
                    if (response.code()==401 || response.code()==403)
                        EventBus.getDefault().post(new EventLogout(true));
                    else {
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

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only removes the dialog; the user sees no message.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Makes et_tpa open a fixed menu from R.menu.tpa_error_details instead of the fetched list.
     * Each call replaces the previous click listener, and each tap builds a fresh popup.
     */
    private void getTPAList_new(){
        et_tpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(getContext(), et_tpa);
                //Inflating the Popup using xml file
                popup.getMenuInflater()
                        .inflate(R.menu.tpa_error_details, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // The chosen item's title becomes the field text; no id is kept.
                        et_tpa.setText(item.getTitle());
                        return true;
                    }
                });

                popup.show();//showing popup menu
            }
        });
    }

    /**
     * stringBuffer collects validation messages and must be initialised before this runs. If it
     * holds any text, the messages are shown and nothing is submitted. If it is empty, the form is
     * saved and a premium calculation is sent.
     */
    private void dovalidation() {

        System.out.println("String Buffer Length >>>> " + stringBuffer.length());
        if (stringBuffer.length() > 0) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setTitle(R.string.alert);
            builder1.setMessage(stringBuffer.toString()).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder1.create();

            // Create the alert dialog
            builder1.show();
            // Cleared after building the dialog so the next attempt starts with no old messages.
            // The message text was already copied by toString().
            stringBuffer.delete(0, stringBuffer.length());

        } else {
            // Saving happens before the connectivity check, so the data is stored even when the
            // alert about no connection is shown.
            saveDataInPreferance();
            // Agents and brokers send their user id with true, customers send theirs with false,
            // and guests send an empty id with true.
            if (isAgentLoggedIn || isBrokerLoggedIn) {
                JSONObject jsonForCalculatePremium = createJsonforCalculatePremium(preferences.getString(PreferenceVariables.userId,""), true);
                System.out.println("JSON :: " + jsonForCalculatePremium);
                System.out.println("LOGIN USER ID ::: " + preferences.getString(PreferenceVariables.userId,""));
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new CalculateSupertopupPolicy(jsonForCalculatePremium).execute();
                else showNoConnectionAlert();
            } else if (isCustomerloggedIn) {
                //If logged in as customer
                JSONObject jsonForCalculatePremium = createJsonforCalculatePremium(preferences.getString(PreferenceVariables.userId, ""), false);
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new CalculateSupertopupPolicy(jsonForCalculatePremium).execute();
                else showNoConnectionAlert();
            } else {
                //If logged as guest
                JSONObject jsonForCalculatePremium = createJsonforCalculatePremium("", true);
                System.out.println("JSON :: " + jsonForCalculatePremium);
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new CalculateSupertopupPolicy(jsonForCalculatePremium).execute();
                else
                    showNoConnectionAlert();
            }
        }
    }



    /**
     * Writes all form state to my_pref in one commit. Key names do not always match field names,
     * for example "oiclBranchId", "plandetails" and "spouse_suminsured_id", so readers must use
     * these exact key strings.
     */
    private void saveDataInPreferance() {
        SharedPreferences.Editor editor=my_pref.edit();
        editor.putString("oiclBranchId",oicl_branch_id);
        editor.putString("branch_description", branch_description);

        editor.putString("OiclcityId",OiclcityId);
        editor.putString("city_description",city_description);


        editor.putString("stateId", stateId);
        editor.putString("state_description", state_description);
        // showdate6 is stored twice, here and as "insured_dob". showdate5 is also stored twice, as
        // "insured_nominee_dob" and "nomineedob".
        editor.putString("dob_primary", showdate6);

        editor.putString("isfather",isfather);
        editor.putString("ismother", ismother);
        editor.putString("isfather_in_law", isfather_in_law);
        editor.putString("ismother_in_law",ismother_in_law);
        editor.putString("is_spouse",is_spouse);
        editor.putString("isdependentchildren",isdependentchildren);


        editor.putString("planid", planid);
        editor.putString("plandetails",plandescription);

        editor.putString("image_self",image_self);
        editor.putString("image_spouse", image_spouse);
        editor.putString("image_father",image_father);
        editor.putString("image_mother", image_mother);
        editor.putString("image_father_in_law", image_father_in_law);
        editor.putString("image_mother_in_law",image_mother_in_law);

        editor.putString("dob_spouse", showdate_spouse);
        editor.putString("isped",isped);
        editor.putString("isDependantOnProposer", isDependantOnProposer);
        editor.putString("spouse_name", et_spouse_name.getText().toString());
        editor.putString("genderid", genderid);
        editor.putString("genderidNominee",genderidNominee);
        editor.putString("genderidspouse",genderidspouse);
        editor.putString("genderiddepandant",genderiddepandant);
        editor.putString("spouse_description_gender", et_spuse_gender.getText().toString());
        editor.putString("deductibleid",deductibleid);
        editor.putString("deductiblecode",deductiblecode);
        // Any per-member field still null at this point removes its key from my_pref, so values
        // from an earlier run do not remain.
        editor.putString("spouse_deductible_description",deductibledescription_spouse);
        editor.putString("deductibleid_spouse", deductibleid_spouse);
        editor.putString("deductiblecode_spouse", deductiblecode_spouse);

        editor.putString("suminsuredid",suminsuredid);
        editor.putString("suminsuredcode",suminsuredcode);
        editor.putString("spouse_suminsured_description", suminsureddescription_spouse);
        editor.putString("spouse_suminsured_id",suminsuredid_spouse);
        editor.putString("suminsuredcode_spouse", suminsuredcode_spouse);

        editor.putString("father_dob",showdate1);
        editor.putString("father_name",et_father_name.getText().toString());
        editor.putString("father_deductiable_description",deductibledescription_father);
        editor.putString("father_suminsured_description", suminsureddescription_father);

        editor.putString("deductibleid_father",deductibleid_father);
        editor.putString("deductiblecode_father",deductiblecode_father);
        editor.putString("suminsuredid_father",suminsuredid_father);
        editor.putString("suminsuredcode_father",suminsuredcode_father);

        editor.putString("mother_dob",showdate2);
        editor.putString("mother_name", et_mother_name.getText().toString());
        editor.putString("mother_deductiable_description", deductibledescription_mother);
        editor.putString("mother_suminsured_description",suminsureddescription_mother);

        editor.putString("deductibleid_mother",deductibleid_mother);
        editor.putString("deductiblecode_mother",deductiblecode_mother);
        editor.putString("suminsuredid_mother",suminsuredid_mother);
        editor.putString("suminsuredcode_mother",suminsuredcode_mother);

        editor.putString("father_in_law_dob",showdate3);
        editor.putString("father_in_law_name",et_father_in_law_name.getText().toString());
        editor.putString("father_in_law_deductiable_description",deductibledescription_father_in_law);
        editor.putString("father_in_law_suminsured_description",suminsureddescription_father_in_law);

        editor.putString("deductibleid_father_in_law",deductibleid_father_in_law);
        editor.putString("deductiblecode_father_in_law",deductiblecode_father_in_law);
        editor.putString("suminsuredid_father_in_law",suminsuredid_father_in_law);
        editor.putString("suminsuredcode_father_in_law",suminsuredcode_father_in_law);

        editor.putString("mother_in_law_dob",showdate4);
        editor.putString("mother_in_law_name",et_mother_in_law_name.getText().toString());
        editor.putString("mother_in_law_deductiable_description",deductibledescription_mother_in_law);
        editor.putString("mother_in_law_suminsured_description",suminsureddescription_mother_in_law);
        editor.putString("deductibleid_mother_in_law",deductibleid_mother_in_law);
        editor.putString("deductiblecode_mother_in_law",deductiblecode_mother_in_law);
        editor.putString("suminsuredid_mother_in_law",suminsuredid_mother_in_law);
        editor.putString("suminsuredcode_mother_in_law",suminsuredcode_mother_in_law);

        editor.putString("insured_dob",showdate6);

        editor.putString("insured_nominee_dob",showdate5);

        editor.putString("isNominee",isNominee);
        editor.putString("insured_gender_description",tv_gender.getText().toString());
        editor.putString("insured_nominee_gender_description",et_gender_nominee.getText().toString());
        editor.putString("insured_nominee_name",et_nominee_primary_insured.getText().toString());
        editor.putString("insured_deductiable_description",deductibledescription);
        editor.putString("insured_suminsured_description",suminsureddescription);

        editor.putString("insured_realid", relaid);
        editor.putString("insured_relationshipId", relationshipId);
        editor.putString("insured_relationshipdescription",et_realation.getText().toString());

        // "isdependentchildren" is written a second time with the same value; the later write is
        // the one kept.
        editor.putString("isdependentchildren",isdependentchildren);
        editor.putString("dob_children",showdate_depandant);
        // These dependent details are always reset to empty strings on every save.
        editor.putString("dependentFemaleOptionalType","");
        editor.putString("isstudentFlag","");
        editor.putString("depandant_name","");
        editor.putString("isphysicallyHandicapped","");
        editor.putString("dependent_gender_description","");
        editor.putString("dependent_deductiable_description",deductibledescription_child);
        editor.putString("dependent_suminsured_description",suminsureddescription_child);
        editor.putString("deductibleid_child",deductibleid_child);
        editor.putString("deductiblecode_child",deductiblecode_child);
        editor.putString("suminsuredid_child",suminsuredid_child);
        editor.putString("suminsuredcode_child",suminsuredcode_child);
        editor.putString("nomineedob",showdate5);

        // String.valueOf gives the text "null" when no bitmap is set, and otherwise the Bitmap's
        // toString form. No pixel data is stored.
        editor.putString("insured_image",String.valueOf(bitmap));

        editor.putString("startdate",currentdate);

        editor.putString("enddate", enddate);
        // commit() writes synchronously before returning, so later reads of my_pref see these
        // values. Its boolean result is ignored.
        editor.commit();
    }


 }

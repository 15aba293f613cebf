/*
 * Shows a read-only summary of a fire insurance proposal and then starts payment for it.
 * onCreateView reads the login role flags and the saved form answers from two SharedPreferences
 * files, takes the DTO and premium figures from the fragment arguments, and fills the summary,
 * showing each sum insured row only when its cover flag is "1". Confirm runs ValidateUser, which
 * posts the personal details to the server. On errorCode "0", users who are not agents or brokers
 * go straight to PaymentGatewayView, while agents and brokers first pick a payment method in a
 * dialog, where the CD balance choice runs apiCheckCDBalance before the gateway. Every path to the
 * gateway passes the DTO under "data" with called_from "fire_policy_data" and finishes the host
 * activity, and a separate builder assembles a full policy JSON from the same preferences.
 */
package com.rensalia.BuyNew.FireInsurancePolicy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.FireInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener: initclick registers this fragment on the header icons and the
 * prev and confirm buttons, and onClick dispatches on the view id. The two AsyncTask inner classes
 * reach the fragment's fields directly, so they rely on the fragment still being attached when
 * their callbacks run.
 */
public class PaymentFirePolicyFragment extends Fragment implements View.OnClickListener {
    /**
     * The two detail layouts are the collapsible SMI and add-on cover sections that onClick shows
     * and hides; ll_sum_insured_building is the building sum row that onCreateView hides unless
     * isBuilding is "1".
     */
    private LinearLayout ll_smi_details,ll_add_on_covers,ll_sum_insured_building;
    private ImageView iv_smi,iv_add_on_covers;
    private TextView tv_prev,tv_Premium,tv_gst,tv_confirm,tv_proposal_number,tv_total_premium,tv_name_insured,tv_date_of_birth,tv_email,tv_mobile;
    private TextView tv_telephone,tv_gst_number,tv_Aadhar_number,tv_occupation,tv_address_type,tv_address,tv_state,tv_city,tv_pincode,tv_Indemnity_Code;
    private TextView tv_silent_risk,tv_escalation,tv_location,tv_location_description,tv_location_address,tv_location_state,tv_location_city;
    private TextView tv_location_Pin_code,tv_location_District,tv_location_EQ_Zone,tv_occupancy_details,tv_section, tv_Occupancy,tv_Occ_Perils_Opted;
    private TextView tv_occ_type_construction,tv_occ_type_regul_compiled,tv_Protection_Type,tv_hazardous_goods,tv_hazardous_storage_goods,tv_building_age;
    private TextView tv_storage_category,tv_category_contents,tv_description_of_machinery,tv_make,tv_model,tv_type_of_boiler,tv_block,tv_building_height;
    private TextView tv_fea_installation,tv_fea_installation_yes,tv_fea_FEA_Certificate_Details,tv_building,tv_sum_insured,tv_plant_machinary;
    private TextView tv_plant_sum,tv_stock,tv_stock_sum,tv_furniture,tv_furniture_sum,tv_others_content,tv_others_content_sum;
    private TextView tv_materials,tv_materials_sum,tv_plinth,tv_plinth_sum,tv_stock_in_process,tv_stock_in_process_sum,tv_category1,tv_category1_sum;
    private TextView tv_category2,tv_category2_sum,tv_category3,tv_category3_sum,tv_category4,tv_category4_sum,tv_eq_cover,tv_eq_cover_sum,tv_quake_cover;
    private TextView tv_Terrorism,tv_architects,tv_architects_sum,tv_removal_of_debris,tv_removal_sum,tv_detoration_stock,tv_detoration_stock_B;
    private TextView tv_forest_fire,tv_forest_fire_sum,tv_impact_damage,tv_spontaneous,tv_omission,tv_insurance_additional,tv_insurance_additional_sum;
    private TextView tv_loss_rent,tv_loss_rent_sum,tv_temporary_stocks;
    /**
     * Root of the inflated layout; initview looks every widget up inside it, so it must be
     * assigned before initview runs.
     */
    View view;
    /**
     * premium, serviceTax, proposalNumber and totalPremium come from the fragment arguments and
     * are shown in the premium block and written into the policy JSON; they stay null when the
     * arguments lack them.
     */
    String building,premium,serviceTax,proposalNumber,totalPremium;
    Activity mActivity;
    /**
     * Proposal DTO handed in through the "data" argument; the personal details part is what
     * ValidateUser posts, and each payment choice sets its payment type and fields on this same
     * object before it is passed to the gateway.
     */
    FireInsuranceDetailsDTO fireInsuranceDetailsDTO;
    DatabaseAccess databaseAccess;
    SupportFunctions supportFunction;
    private LinearLayout ll_plant_sum,ll_stock_sum,ll_furniture_sum,ll_other_content_sum,ll_material_sum,ll_plint_sum,ll_stock_in__sum,ll_category1_sum;
    private LinearLayout ll_category2_sum,ll_category3_sum,ll_category4_sum,ll_eq_cover_sum,ll_architects_sum,ll_removal_sum,ll_forest_fire_sum;
    private TextView tv_oicl_office_state,tv_oicl_city,tv_oicl_branch;
    private LinearLayout ll_insurance_additional_sum,ll_loss_rent_sum;
    ServerLinkCommunication serverCommunication;
    /**
     * personalDetailsUserDTO and usersByCreatedById are filled as a side effect of
     * createJsonForBilldeskFirePolicy, which keeps a reference to the sub-objects it puts into the
     * policy JSON.
     */
    JSONObject jsonObjectPayment = null, personalDetailsUserDTO = null, usersByCreatedById = null;
    /**
     * my_pref holds the form answers under "fire_policy_data"; preferences is the "OICL" file that
     * holds the login flags and the user id and type read by the CD balance request.
     */
    SharedPreferences my_pref;
    SharedPreferences preferences;
    @Inject
    Preference preference;
    /**
     * Read once in onCreateView; they decide whether ValidateUser shows the payment method dialog
     * and which user type the policy JSON carries.
     */
    boolean isAgentLoggedIn, isCustomerloggedIn, isBrokerLoggedIn;
    /**
     * True means the matching panel in the payment dialog is hidden and the next tap on its option
     * opens it; ValidateUser resets both to true before it builds each dialog.
     */
    boolean flagCash = true, flagCheque = true;
    @Inject
    RestInterface restInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dagger fills the @Inject fields here; it has to come before anything reads preference,
        // whose authorization header both network tasks send.
        AndroidInjection.inject(this);
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated before initview, which resolves every widget through this view; attachToRoot is
        // false because the fragment manager adds the returned view to the container itself.
        view=inflater.inflate(R.layout.fireinsurancepaymentdetailsfragment,container,false);
        // Both files are opened with MODE_PRIVATE, so only this app reads them; the keys used
        // below have to match whatever screens wrote the form.
        my_pref = getActivity().getSharedPreferences("fire_policy_data", Context.MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Each flag defaults to false, so with no stored login all three are false and the user is
        // handled as a customer or guest in ValidateUser and in the policy JSON.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        // Read straight from getArguments(); the same DTO object is later mutated by the payment
        // dialog and sent to the gateway.
        fireInsuranceDetailsDTO = (FireInsuranceDetailsDTO) getArguments().getSerializable("data");
        mActivity = getActivity();
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        serverCommunication = new ServerLinkCommunication(getActivity());
        // initview must finish before the setText calls below and before initclick, since both use
        // the widget fields it assigns.
        initview();
        initclick();
        // The arguments bundle carries both the serialized DTO under "data" and the four premium
        // strings read here.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            premium = bundle.getString("premium");
            serviceTax = bundle.getString("serviceTax");
            proposalNumber = bundle.getString("proposalNumber");
            totalPremium = bundle.getString("totalPremium");
        }

        // The three name parts are joined with single spaces, so an empty middle name gives two
        // spaces, for example "Ravi" "" "Kumar" becomes "Ravi  Kumar". Missing keys fall back to
        // "" and show as blank.
        tv_name_insured.setText(my_pref.getString("first_name", "") + " " + my_pref.getString("middle_name", "") + " " + my_pref.getString("last_name", ""));
        tv_date_of_birth.setText(my_pref.getString("dob", ""));
        tv_email.setText(my_pref.getString("user_email", ""));
        tv_mobile.setText(my_pref.getString("mobile", ""));
        tv_telephone.setText(my_pref.getString("telephone", ""));
        tv_gst_number.setText(my_pref.getString("gstNo", ""));
        tv_Aadhar_number.setText(my_pref.getString("aadharNo", ""));
        tv_occupation.setText(my_pref.getString("occupation_name", ""));
        tv_address_type.setText(my_pref.getString("address_type", ""));
        tv_address.setText(my_pref.getString("communication_address", ""));
        tv_state.setText(my_pref.getString("state_name", ""));
        tv_city.setText(my_pref.getString("city_name", ""));
        tv_pincode.setText(my_pref.getString("pincode", ""));
        tv_Indemnity_Code.setText(my_pref.getString("Indemnity_Code", ""));
        // Yes or no flags are stored as strings; only the exact value "1" shows "Yes", and any
        // other value, including a missing key read as "", shows "No".
        if (my_pref.getString("isSilentRisk", "").equals("1")) {
            tv_silent_risk.setText("Yes");
        } else {
            tv_silent_risk.setText("No");
        }
        tv_escalation.setText(my_pref.getString("escalation", ""));
        // The summary always shows a single location numbered "1", the same value
        // createJsonForBilldeskFirePolicy puts in fireLocationDetailsDTO.
        tv_location.setText("1");
        tv_location_description.setText(my_pref.getString("location_description", ""));
        tv_location_address.setText(my_pref.getString("address", ""));
        tv_location_state.setText(my_pref.getString("location_state", ""));
        tv_location_city.setText(my_pref.getString("location_city", ""));
        tv_location_Pin_code.setText(my_pref.getString("location_pincode", ""));
        tv_location_District.setText(my_pref.getString("location_district", ""));
        tv_location_EQ_Zone.setText(my_pref.getString("EQzone", ""));

        tv_occupancy_details.setText(my_pref.getString("occupation_description", ""));
        tv_section.setText(my_pref.getString("section", ""));
        tv_Occupancy.setText(my_pref.getString("occupancy", ""));
        tv_Occ_Perils_Opted.setText(my_pref.getString("occ_perils_opted", ""));
        tv_occ_type_construction.setText(my_pref.getString("occ_type_construction", ""));
        tv_occ_type_regul_compiled.setText(my_pref.getString("occ_elect_regul_compiled", ""));
        tv_Protection_Type.setText(my_pref.getString("protection_type", ""));
        tv_hazardous_goods.setText(my_pref.getString("hazardous_goods", ""));
        tv_hazardous_storage_goods.setText(my_pref.getString("hazardous_storage", ""));
        tv_building_age.setText(my_pref.getString("building_age", ""));
        tv_storage_category.setText(my_pref.getString("storage_risk_category", ""));
        tv_category_contents.setText(my_pref.getString("category_content", ""));
        tv_description_of_machinery.setText(my_pref.getString("description_of_machinary", ""));
        tv_make.setText(my_pref.getString("make", ""));
        tv_model.setText(my_pref.getString("model", ""));
        tv_type_of_boiler.setText(my_pref.getString("boiler_description", ""));
        tv_block.setText(my_pref.getString("block", ""));
        tv_building_height.setText(my_pref.getString("building_height", ""));
        // The FEA flag only switches the Yes or No label; the installation and certificate text
        // below is set whatever the flag says.
        if (my_pref.getString("isFeaInstallation", "").equals("1")) {
            tv_fea_installation.setText("Yes");
        } else {
            tv_fea_installation.setText("No");
        }
        tv_fea_installation_yes.setText(my_pref.getString("fea_installation", ""));
        tv_fea_FEA_Certificate_Details.setText(my_pref.getString("fea_certificate_details", ""));
        // Each SMI item here and below follows the same pattern: flag "1" shows "Yes", makes the
        // sum row VISIBLE and fills it from the matching IndLmt key; anything else shows "No" and
        // hides the row with GONE so it takes no space. A "Yes" with a missing amount key shows an
        // empty sum.
        if (my_pref.getString("isBuilding", "").equals("1")) {
            tv_building.setText("Yes");
            ll_sum_insured_building.setVisibility(View.VISIBLE);
            tv_sum_insured.setText(my_pref.getString("buildingIndLmt", ""));
        } else {
            tv_building.setText("No");
            ll_sum_insured_building.setVisibility(View.GONE);
        }
        // Plant and machinery sum comes from plantMachineryIndLmt; the same key name is written
        // into fireSmiDeatilsDTO by the JSON builder.
        if (my_pref.getString("isPlantMachinery", "").equals("1")) {
            tv_plant_machinary.setText("Yes");
            ll_plant_sum.setVisibility(View.VISIBLE);
            tv_plant_sum.setText(my_pref.getString("plantMachineryIndLmt", ""));
        } else {
            tv_plant_machinary.setText("No");
            ll_plant_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isStock", "").equals("1")) {
            tv_stock.setText("Yes");
            ll_stock_sum.setVisibility(View.VISIBLE);
            tv_stock_sum.setText(my_pref.getString("stockIndLmt", ""));
        } else {
            tv_stock.setText("No");
            ll_stock_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isFff", "").equals("1")) {
            tv_furniture.setText("Yes");
            ll_furniture_sum.setVisibility(View.VISIBLE);
            tv_furniture_sum.setText(my_pref.getString("fffIndLmt", ""));
        } else {
            tv_furniture.setText("No");
            ll_furniture_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isOtherContents", "").equals("1")) {
            tv_others_content.setText("Yes");
            ll_other_content_sum.setVisibility(View.VISIBLE);
            tv_others_content_sum.setText(my_pref.getString("otherContentsIndLmt", ""));
        } else {
            tv_others_content.setText("No");
            ll_other_content_sum.setVisibility(View.GONE);
        }
        // The key is isMaterialsGod with that exact spelling, matched by materialsGodIndLmt for
        // the amount; both names must stay in step with the screen that saves them.
        if (my_pref.getString("isMaterialsGod", "").equals("1")) {
            tv_materials.setText("Yes");
            ll_material_sum.setVisibility(View.VISIBLE);
            tv_materials_sum.setText(my_pref.getString("materialsGodIndLmt", ""));
        } else {
            tv_materials.setText("No");
            ll_material_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isPlinthFoundation", "").equals("1")) {
            tv_plinth.setText("Yes");
            ll_plint_sum.setVisibility(View.VISIBLE);
            tv_plinth_sum.setText(my_pref.getString("plinthFoundationIndLmt", ""));
        } else {
            tv_plinth.setText("No");
            ll_plint_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isStockProcess", "").equals("1")) {
            tv_stock_in_process.setText("Yes");
            ll_stock_in__sum.setVisibility(View.VISIBLE);
            tv_stock_in_process_sum.setText(my_pref.getString("stockProcessIndLmt", ""));
        } else {
            tv_stock_in_process.setText("No");
            ll_stock_in__sum.setVisibility(View.GONE);
        }
        // The four goods categories use parallel keys isCat1Goods to isCat4Goods with
        // cat1GoodsIndLmt to cat4GoodsIndLmt, each with its own row.
        if (my_pref.getString("isCat1Goods", "").equals("1")) {
            tv_category1.setText("Yes");
            ll_category1_sum.setVisibility(View.VISIBLE);
            tv_category1_sum.setText(my_pref.getString("cat1GoodsIndLmt", ""));
        } else {
            tv_category1.setText("No");
            ll_category1_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isCat2Goods", "").equals("1")) {
            tv_category2.setText("Yes");
            ll_category2_sum.setVisibility(View.VISIBLE);
            tv_category2_sum.setText(my_pref.getString("cat2GoodsIndLmt", ""));
        } else {
            tv_category2.setText("No");
            ll_category2_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isCat3Goods", "").equals("1")) {
            tv_category3.setText("Yes");
            ll_category3_sum.setVisibility(View.VISIBLE);
            tv_category3_sum.setText(my_pref.getString("cat3GoodsIndLmt", ""));
        } else {
            tv_category3.setText("No");
            ll_category3_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isCat4Goods", "").equals("1")) {
            tv_category4.setText("Yes");
            ll_category4_sum.setVisibility(View.VISIBLE);
            tv_category4_sum.setText(my_pref.getString("cat4GoodsIndLmt", ""));
        } else {
            tv_category4.setText("No");
            ll_category4_sum.setVisibility(View.GONE);
        }
        // The plinth for EQ cover row reads plinthEqCoverIndLmt, while the flag key is
        // isPlinthForEqCover; the two names differ, so edits must touch both.
        if (my_pref.getString("isPlinthForEqCover", "").equals("1")) {
            tv_eq_cover.setText("Yes");
            ll_eq_cover_sum.setVisibility(View.VISIBLE);
            tv_eq_cover_sum.setText(my_pref.getString("plinthEqCoverIndLmt", ""));
        } else {
            tv_eq_cover.setText("No");
            ll_eq_cover_sum.setVisibility(View.GONE);
        }
        // Earthquake and terrorism covers carry no amount in this summary, so only the label
        // changes.
        if (my_pref.getString("isEarthQuakeCover", "").equals("1")) {
            tv_quake_cover.setText("Yes");
        } else {
            tv_quake_cover.setText("No");
        }
        if (my_pref.getString("isTerrorism", "").equals("1")) {
            tv_Terrorism.setText("Yes");
        } else {
            tv_Terrorism.setText("No");
        }
        // Add-on covers with an amount read their sum from a key ending in Si instead of IndLmt,
        // and the row is hidden when the flag is not "1".
        if (my_pref.getString("isAscEngineersFees", "").equals("1")) {
            tv_architects.setText("Yes");
            ll_architects_sum.setVisibility(View.VISIBLE);
            tv_architects_sum.setText(my_pref.getString("ascEngineersFeesSi", ""));
        } else {
            tv_architects.setText("No");
            ll_architects_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isRemovalDebris", "").equals("1")) {
            tv_removal_of_debris.setText("Yes");
            ll_removal_sum.setVisibility(View.VISIBLE);
            tv_removal_sum.setText(my_pref.getString("removalDebrisSi", ""));
        } else {
            tv_removal_of_debris.setText("No");
            ll_removal_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isForestFire", "").equals("1")) {
            tv_forest_fire.setText("Yes");
            ll_forest_fire_sum.setVisibility(View.VISIBLE);
            tv_forest_fire_sum.setText(my_pref.getString("forestFireSi", ""));
        } else {
            tv_forest_fire.setText("No");
            ll_forest_fire_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isAlternativeAccomodation", "").equals("1")) {
            tv_insurance_additional.setText("Yes");
            ll_insurance_additional_sum.setVisibility(View.VISIBLE);
            tv_insurance_additional_sum.setText(my_pref.getString("alternativeAccomodationSi", ""));
        } else {
            tv_insurance_additional.setText("No");
            ll_insurance_additional_sum.setVisibility(View.GONE);
        }
        if (my_pref.getString("isLossRentCover", "").equals("1")) {
            tv_loss_rent.setText("Yes");
            ll_loss_rent_sum.setVisibility(View.VISIBLE);
            tv_loss_rent_sum.setText(my_pref.getString("lossRentCoverSi", ""));
        } else {
            tv_loss_rent.setText("No");
            ll_loss_rent_sum.setVisibility(View.GONE);
        }

        // From here the add-on flags have no sum row; each only sets its label.
        if (my_pref.getString("DeteriorationA", "").equals("1")) {
            tv_detoration_stock.setText("Yes");
        } else {
            tv_detoration_stock.setText("No");
        }
        if (my_pref.getString("DeteriorationB", "").equals("1")) {
            tv_detoration_stock_B.setText("Yes");
        } else {
            tv_detoration_stock_B.setText("No");
        }
        // The key contains a space, "Impact Damage", and must be read exactly like this to match
        // the saved value.
        if (my_pref.getString("Impact Damage", "").equals("1")) {
            tv_impact_damage.setText("Yes");
        } else {
            tv_impact_damage.setText("No");
        }
        if (my_pref.getString("combution", "").equals("1")) {
            tv_spontaneous.setText("Yes");
        } else {
            tv_spontaneous.setText("No");
        }
        if (my_pref.getString("ommision", "").equals("1")) {
            tv_omission.setText("Yes");
        } else {
            tv_omission.setText("No");
        }
        // Temporary removal of stocks is shown from isremovalofstocks, all in lower case, unlike
        // the camel case keys above.
        if (my_pref.getString("isremovalofstocks", "").equals("1")) {
            tv_temporary_stocks.setText("Yes");
        } else {
            tv_temporary_stocks.setText("No");
        }
        // Office state, city and branch descriptions are display text; the branch id used for
        // payment comes from the DTO's OiclBranchDTO, not from these keys.
        tv_oicl_office_state.setText(my_pref.getString("state_description", ""));
        tv_oicl_city.setText(my_pref.getString("OiclcityDescription", ""));
        tv_oicl_branch.setText(my_pref.getString("branch_description", ""));
        // These four may be null when the bundle lacked them; TextView.setText(null) then shows an
        // empty text.
        tv_Premium.setText(premium);
        tv_gst.setText(serviceTax);
        tv_total_premium.setText(totalPremium);
        tv_proposal_number.setText(proposalNumber);
        return view;
    }

    // Initialize All View
    private void initview() {

        // Each lookup binds a field to an id in fireinsurancepaymentdetailsfragment; the
        // onCreateView code above dereferences these fields without checks, so each id has to
        // exist in that layout.
        iv_smi=view.findViewById(R.id.iv_smi);
        ll_smi_details=view.findViewById(R.id.ll_smi_details);
        ll_sum_insured_building = view.findViewById(R.id.ll_sum_insured_building);
        iv_add_on_covers=view.findViewById(R.id.iv_add_on_covers);
        ll_add_on_covers=view.findViewById(R.id.ll_add_on_covers);
        tv_prev=view.findViewById(R.id.tv_prev);
        tv_Premium=view.findViewById(R.id.tv_Premium);
        tv_gst=view.findViewById(R.id.tv_gst);
        tv_confirm=view.findViewById(R.id.tv_confirm);
        tv_proposal_number=view.findViewById(R.id.tv_proposal_number);
        tv_total_premium=view.findViewById(R.id.tv_total_premium);
        tv_email=view.findViewById(R.id.tv_email);
        tv_mobile=view.findViewById(R.id.tv_mobile);
        tv_name_insured=view.findViewById(R.id.tv_name_insured);
        tv_date_of_birth=view.findViewById(R.id.tv_date_of_birth);
        tv_telephone=view.findViewById(R.id.tv_telephone);
        tv_gst_number=view.findViewById(R.id.tv_gst_number);
        tv_Aadhar_number=view.findViewById(R.id.tv_Aadhar_number);
        tv_occupation=view.findViewById(R.id.tv_occupation);
        tv_address_type=view.findViewById(R.id.tv_address_type);
        tv_address=view.findViewById(R.id.tv_address);
        tv_state=view.findViewById(R.id.tv_state);
        tv_city=view.findViewById(R.id.tv_city);
        tv_pincode=view.findViewById(R.id.tv_pincode);
        tv_Indemnity_Code=view.findViewById(R.id.tv_Indemnity_Code);
        tv_silent_risk=view.findViewById(R.id.tv_silent_risk);
        tv_escalation=view.findViewById(R.id.tv_escalation);
        tv_location=view.findViewById(R.id.tv_location);
        tv_location_description=view.findViewById(R.id.tv_location_description);
        tv_location_address=view.findViewById(R.id.tv_location_address);
        tv_location_state=view.findViewById(R.id.tv_location_state);
        tv_location_city=view.findViewById(R.id.tv_location_city);
        tv_location_Pin_code=view.findViewById(R.id.tv_location_Pin_code);
        tv_location_District=view.findViewById(R.id.tv_location_District);
        tv_location_EQ_Zone=view.findViewById(R.id.tv_location_EQ_Zone);
        tv_occupancy_details=view.findViewById(R.id.tv_occupancy_details);
        tv_section=view.findViewById(R.id.tv_section);
        tv_Occupancy=view.findViewById(R.id.tv_Occupancy);
        tv_Occ_Perils_Opted=view.findViewById(R.id.tv_Occ_Perils_Opted);
        tv_occ_type_construction=view.findViewById(R.id.tv_occ_type_construction);
        tv_occ_type_regul_compiled=view.findViewById(R.id.tv_occ_type_regul_compiled);
        tv_Protection_Type=view.findViewById(R.id.tv_Protection_Type);
        tv_hazardous_goods=view.findViewById(R.id.tv_hazardous_goods);
        tv_hazardous_storage_goods=view.findViewById(R.id.tv_hazardous_storage_goods);
        tv_building_age=view.findViewById(R.id.tv_building_age);
        tv_storage_category=view.findViewById(R.id.tv_storage_category);
        tv_category_contents=view.findViewById(R.id.tv_category_contents);
        tv_description_of_machinery=view.findViewById(R.id.tv_description_of_machinery);
        tv_make=view.findViewById(R.id.tv_make);
        tv_model=view.findViewById(R.id.tv_model);
        tv_type_of_boiler=view.findViewById(R.id.tv_type_of_boiler);
        tv_block=view.findViewById(R.id.tv_block);
        tv_building_height=view.findViewById(R.id.tv_building_height);
        tv_fea_installation=view.findViewById(R.id.tv_fea_installation);
        tv_fea_installation_yes=view.findViewById(R.id.tv_fea_installation_yes);
        tv_fea_FEA_Certificate_Details=view.findViewById(R.id.tv_fea_FEA_Certificate_Details);
        tv_building=view.findViewById(R.id.tv_building);
        tv_sum_insured=view.findViewById(R.id.tv_sum_insured);
        tv_plant_machinary=view.findViewById(R.id.tv_plant_machinary);
        tv_plant_sum=view.findViewById(R.id.tv_plant_sum);
        tv_stock=view.findViewById(R.id.tv_stock);
        tv_stock_sum=view.findViewById(R.id.tv_stock_sum);
        tv_furniture=view.findViewById(R.id.tv_furniture);
        tv_furniture_sum=view.findViewById(R.id.tv_furniture_sum);
        tv_others_content=view.findViewById(R.id.tv_others_content);
        tv_others_content_sum=view.findViewById(R.id.tv_others_content_sum);
        tv_materials=view.findViewById(R.id.tv_materials);
        tv_materials_sum=view.findViewById(R.id.tv_materials_sum);
        tv_plinth=view.findViewById(R.id.tv_plinth);
        tv_plinth_sum=view.findViewById(R.id.tv_plinth_sum);
        tv_stock_in_process=view.findViewById(R.id.tv_stock_in_process);
        tv_stock_in_process_sum=view.findViewById(R.id.tv_stock_in_process_sum);
        tv_category1=view.findViewById(R.id.tv_category1);
        tv_category1_sum=view.findViewById(R.id.tv_category1_sum);
        tv_category2=view.findViewById(R.id.tv_category2);
        tv_category2_sum=view.findViewById(R.id.tv_category2_sum);
        tv_category3=view.findViewById(R.id.tv_category3);
        tv_category3_sum=view.findViewById(R.id.tv_category3_sum);
        tv_category4=view.findViewById(R.id.tv_category4);
        tv_category4_sum=view.findViewById(R.id.tv_category4_sum);
        tv_eq_cover=view.findViewById(R.id.tv_eq_cover);
        tv_eq_cover_sum=view.findViewById(R.id.tv_eq_cover_sum);
        // The ll_*_sum containers are the rows onCreateView toggles between VISIBLE and GONE next
        // to the matching tv_*_sum values.
        ll_plant_sum=view.findViewById(R.id.ll_plant_sum);
        ll_stock_sum=view.findViewById(R.id.ll_stock_sum);
        ll_furniture_sum=view.findViewById(R.id.ll_furniture_sum);
        ll_other_content_sum=view.findViewById(R.id.ll_other_content_sum);
        ll_material_sum=view.findViewById(R.id.ll_material_sum);
        ll_plint_sum=view.findViewById(R.id.ll_plint_sum);
        ll_stock_in__sum=view.findViewById(R.id.ll_stock_in__sum);
        ll_category1_sum=view.findViewById(R.id.ll_category1_sum);
        ll_category2_sum=view.findViewById(R.id.ll_category2_sum);
        ll_category3_sum=view.findViewById(R.id.ll_category3_sum);
        ll_category4_sum=view.findViewById(R.id.ll_category4_sum);
        ll_eq_cover_sum=view.findViewById(R.id.ll_eq_cover_sum);
        tv_quake_cover=view.findViewById(R.id.tv_quake_cover);
        tv_Terrorism=view.findViewById(R.id.tv_Terrorism);
        tv_architects=view.findViewById(R.id.tv_architects);
        tv_architects_sum=view.findViewById(R.id.tv_architects_sum);
        tv_removal_of_debris=view.findViewById(R.id.tv_removal_of_debris);
        tv_removal_sum=view.findViewById(R.id.tv_removal_sum);
        tv_detoration_stock=view.findViewById(R.id.tv_detoration_stock);
        tv_detoration_stock_B=view.findViewById(R.id.tv_detoration_stock_B);
        tv_forest_fire=view.findViewById(R.id.tv_forest_fire);
        tv_forest_fire_sum=view.findViewById(R.id.tv_forest_fire_sum);
        tv_impact_damage=view.findViewById(R.id.tv_impact_damage);
        tv_spontaneous=view.findViewById(R.id.tv_spontaneous);
        tv_omission=view.findViewById(R.id.tv_omission);
        tv_insurance_additional=view.findViewById(R.id.tv_insurance_additional);
        tv_insurance_additional_sum=view.findViewById(R.id.tv_insurance_additional_sum);
        tv_loss_rent=view.findViewById(R.id.tv_loss_rent);
        tv_loss_rent_sum=view.findViewById(R.id.tv_loss_rent_sum);
        tv_temporary_stocks=view.findViewById(R.id.tv_temporary_stocks);
        ll_architects_sum=view.findViewById(R.id.ll_architects_sum);
        ll_removal_sum=view.findViewById(R.id.ll_removal_sum);
        ll_forest_fire_sum=view.findViewById(R.id.ll_forest_fire_sum);
        ll_insurance_additional_sum=view.findViewById(R.id.ll_insurance_additional_sum);
        ll_loss_rent_sum=view.findViewById(R.id.ll_loss_rent_sum);
        tv_oicl_office_state=view.findViewById(R.id.tv_oicl_office_state);
        tv_oicl_city=view.findViewById(R.id.tv_oicl_city);
        tv_oicl_branch=view.findViewById(R.id.tv_oicl_branch);
        building="Yes";

    }

    // Setting Onclick Listener
    private void initclick()
    {
        // Only these five views get this listener; the switch in onClick has cases for four of
        // them.
        iv_smi.setOnClickListener(this);
        ll_smi_details.setOnClickListener(this);
        iv_add_on_covers.setOnClickListener(this);
        tv_prev.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_smi:
                // The tag holds the section state: "open" means collapsed, so a tap expands it,
                // shows the minus icon and stores "close"; any other tag collapses it. The tag
                // must already be set on the icon, since getTag() is converted with toString().
                if (iv_smi.getTag().toString().equals("open")) {
                    ll_smi_details.setVisibility(View.VISIBLE);
                    iv_smi.setImageResource(R.drawable.icon_minus);
                    iv_smi.setTag("close");
                } else {
                    ll_smi_details.setVisibility(View.GONE);
                    iv_smi.setImageResource(R.drawable.icon_plus);
                    iv_smi.setTag("open");
                }
                break;
            case R.id.iv_add_on_covers:
                // Same toggle as the SMI section, driven by the add-on covers icon's own tag.
                if (iv_add_on_covers.getTag().toString().equals("open")) {
                    ll_add_on_covers.setVisibility(View.VISIBLE);
                    iv_add_on_covers.setImageResource(R.drawable.icon_minus);
                    iv_add_on_covers.setTag("close");
                } else {
                    ll_add_on_covers.setVisibility(View.GONE);
                    iv_add_on_covers.setImageResource(R.drawable.icon_plus);
                    iv_add_on_covers.setTag("open");
                }
                break;
            case R.id.tv_prev:
                // Removes only this fragment through a fragment transaction, leaving the host
                // activity and whatever sits beneath it on screen.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tv_confirm:
                // Connectivity is checked before the task starts, so the spinner and the request
                // only happen with a network; otherwise a static alert shows the no connection
                // string.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new ValidateUser().execute();
                } else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                break;
        }
    }

    /**
     * Posts the personal details part of the DTO to the validateUserForBuy link and decides the
     * next step from the reply's errorCode. onPreExecute and onPostExecute run on the main thread
     * and doInBackground on a worker thread, so the dialog and all UI work stay out of
     * doInBackground.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * The reply is kept in this field and onPostExecute reads it instead of its parameter;
         * both hold the same string, the value doInBackground returned.
         */
        String reply;

        @Override
        protected void onPreExecute() {
            // The spinner cannot be closed by touching outside it, so the user waits until
            // onPostExecute dismisses it on every branch.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Jackson turns the personal details DTO into pretty printed JSON; the added
            // whitespace does not change the data a JSON parser reads.
            ObjectMapper Obj = new ObjectMapper();
            String jsonStr = null;
            try {
                ObjectWriter ow = Obj.writer().withDefaultPrettyPrinter();
                // When serialization throws, jsonStr keeps its null start value and is passed to
                // post_json1 unchanged.
                jsonStr = ow.writeValueAsString(fireInsuranceDetailsDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The request carries the authorization value from the injected preference; an
                // IOException leaves reply null, which onPostExecute treats as a server error.
                reply = new PostData().post_json1(ServerLinks.validateUserForBuy, jsonStr, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String s) {
            if (reply != null) {
                // The spinner is dismissed before parsing. A reply without errorCode throws
                // JSONException, which is logged and shown as the server error.
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");
                    // errorCode "0" is the only success value, compared ignoring case; any other
                    // code is looked up in the local database further down.
                    if (errorCode.equalsIgnoreCase("0")) {
                        // Agents and brokers choose a payment method in a dialog; every other
                        // user, including guests, goes to the gateway directly in the else branch.
                        if (isAgentLoggedIn || isBrokerLoggedIn) {
                            // Both flags start true so the first tap on cash or cheque opens its
                            // panel, even if an earlier dialog left one open.
                            flagCash = true;
                            flagCheque = true;
                            final Dialog dialog = new Dialog(getActivity());
                            // The transparent background lets the layout draw its own shape; the
                            // no-title feature has to be requested before setContentView,
                            // otherwise the window rejects the request.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView tv_bill_desk = dialog.findViewById(R.id.tv_bill_desk);
                            tv_bill_desk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The online choice tags the DTO with "OT", starts the gateway
                                    // and finishes the host activity, so back from the gateway
                                    // does not return here.
                                    fireInsuranceDetailsDTO.setPaymentType("OT");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", "fire_policy_data");
                                    intent.putExtra("data", fireInsuranceDetailsDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            TextView tv_cd_balance = dialog.findViewById(R.id.tv_cd_balance);
                            tv_cd_balance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The CD choice tags the DTO with "CD" and checks the balance
                                    // first; the gateway opens only if apiCheckCDBalance receives
                                    // errorCode "0".
                                    fireInsuranceDetailsDTO.setPaymentType("CD");
                                    String total_premium = fireInsuranceDetailsDTO.getPremium();
                                    // Without a branch DTO the branch id is sent as an empty
                                    // string, and the premium is sent as the DTO stores it.
                                    String oiclBranchID = fireInsuranceDetailsDTO.getOiclBranchDTO()!=null?fireInsuranceDetailsDTO.getOiclBranchDTO().getOiclBranchId():"";
                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(total_premium,oiclBranchID).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    }
                                    // The dialog closes whether or not the check started, so after
                                    // a no connection alert the user has to press confirm again to
                                    // reopen it.
                                    dialog.dismiss();
                                }
                            });

                            TextView tv_cash = dialog.findViewById(R.id.tv_cash);
                            TextView tv_cheque = dialog.findViewById(R.id.tv_cheque);

                            //If broker logged in then hide cash and cheque option
                            if(isBrokerLoggedIn) {
                                tv_cash.setVisibility(View.GONE);
                                tv_cheque.setVisibility(View.GONE);
                            }

                            TextView tv_total_premium = dialog.findViewById(R.id.tv_total_premium);
                            TextView tv_total_amount = dialog.findViewById(R.id.tv_total_amount);
                            final LinearLayout ll_cash = dialog.findViewById(R.id.ll_cash);
                            final LinearLayout ll_cheque = dialog.findViewById(R.id.ll_cheque);

                            final EditText et_total_amount_collected = dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText et_cheque_no = dialog.findViewById(R.id.et_cheque_no);
                            final EditText et_cheque_date = dialog.findViewById(R.id.et_cheque_date);
                            final EditText et_drawee_bank_name = dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText et_drawee_bank_branch = dialog.findViewById(R.id.et_drawee_bank_branch);
                            final EditText et_micr_code = dialog.findViewById(R.id.et_micr_code);

                            // Not focusable, so tapping does not open the keyboard; the click
                            // listener opens the date picker instead and the field is handed to
                            // it.
                            et_cheque_date.setFocusable(false);

                            et_cheque_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This local dialog shadows the outer payment dialog inside
                                    // the listener; the picker is shown with the fragment manager
                                    // under the tag "datePicker".
                                    DatePickerDialogCustomMaxRangeDay dialog = new DatePickerDialogCustomMaxRangeDay(mActivity, et_cheque_date, "back", 0, 60);
                                    dialog.show(getFragmentManager(), "datePicker");
                                }
                            });

                            // Both labels show the DTO premium, and they stay at their layout text
                            // when it is null.
                            if (fireInsuranceDetailsDTO.getPremium()!=null) {
                                tv_total_premium.setText(fireInsuranceDetailsDTO.getPremium());
                                tv_total_amount.setText(fireInsuranceDetailsDTO.getPremium());
                            }
                            TextView tv_proceed_cash = dialog.findViewById(R.id.tv_proceed_cash);
                            TextView tv_proceed_cheque = dialog.findViewById(R.id.tv_proceed_cheque);
                            final RadioButton radio_yes = dialog.findViewById(R.id.radio_yes);
                            final RadioButton radio_no = dialog.findViewById(R.id.radio_no);
                            // The two radio buttons are kept exclusive by hand: each click checks
                            // its own button and clears the other, so after any click exactly one
                            // is checked. The cheque path requires radio_yes.
                            radio_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    radio_yes.setChecked(true);
                                    radio_no.setChecked(false);
                                }
                            });
                            radio_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    radio_yes.setChecked(false);
                                    radio_no.setChecked(true);
                                }
                            });
                            // Cash and cheque panels are exclusive. Trace from both flags true:
                            // tap cash, flagCash becomes false and the cash panel shows; tap
                            // cheque, the cash panel hides, flagCash goes back to true, flagCheque
                            // becomes false and the cheque panel shows; tap cheque again, it hides
                            // and flagCheque returns to true.
                            tv_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ll_cheque.setVisibility(View.GONE);
                                    flagCheque = true;
                                    if (flagCash) {
                                        flagCash = false;
                                        ll_cash.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCash = true;
                                        ll_cash.setVisibility(View.GONE);
                                    }
                                }
                            });
                            tv_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ll_cash.setVisibility(View.GONE);
                                    flagCash = true;
                                    if (flagCheque) {
                                        flagCheque = false;
                                        ll_cheque.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCheque = true;
                                        ll_cheque.setVisibility(View.GONE);
                                    }
                                }
                            });
                            tv_proceed_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The cash path reads no fields from the dialog; it only tags
                                    // the DTO with "CSH" before opening the gateway and finishing
                                    // the activity.
                                    fireInsuranceDetailsDTO.setPaymentType("CSH");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", "fire_policy_data");
                                    intent.putExtra("data", fireInsuranceDetailsDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });
                            tv_proceed_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Checks run in this order and the first failure shows its
                                    // alert and stops, so the user fixes one field at a time. For
                                    // example, with a premium of "5000", an amount of "4999" fails
                                    // the second check and a cheque number "12345" fails the
                                    // length check, which needs at least 6 characters.
                                    if (et_total_amount_collected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(et_total_amount_collected.getText().toString()) < Double.parseDouble(fireInsuranceDetailsDTO.getPremium())) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    } else if (et_cheque_no.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    } else if (et_cheque_no.getText().toString().length() < 6) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    } else if (et_micr_code.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));
                                    } else if (et_cheque_date.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    } else if (et_drawee_bank_name.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (et_drawee_bank_branch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    } else if (!radio_yes.isChecked()) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    } else {
                                        // Only after every check passes is the DTO tagged "CHQ"
                                        // and filled with the cheque data; the MICR code is
                                        // trimmed when stored, while the other values are stored
                                        // as typed.
                                        fireInsuranceDetailsDTO.setPaymentType("CHQ");
                                        fireInsuranceDetailsDTO.setTotalAmountCollected(et_total_amount_collected.getText().toString());
                                        fireInsuranceDetailsDTO.setChequeNo(et_cheque_no.getText().toString());
                                        fireInsuranceDetailsDTO.setChequeMicrCode(et_micr_code.getText().toString().trim());
                                        fireInsuranceDetailsDTO.setChequeDate(et_cheque_date.getText().toString());
                                        fireInsuranceDetailsDTO.setDraweeBankName(et_drawee_bank_name.getText().toString());
                                        fireInsuranceDetailsDTO.setDraweeBankBranch(et_drawee_bank_branch.getText().toString());
                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", "fire_policy_data");
                                        intent.putExtra("data", fireInsuranceDetailsDTO);
                                        startActivity(intent);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }
                                }
                            });
                            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                            // Cancel only closes the dialog; the DTO keeps whatever payment type
                            // an earlier choice set on it.
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        } else {
                            // for customer or guest user
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", "fire_policy_data");
                            intent.putExtra("data", fireInsuranceDetailsDTO);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    } else {
                        databaseAccess.open();
                        // Error texts are looked up by the code wrapped in double quotes, so
                        // errorCode 17 is queried as "\"17\""; open and close bracket the lookup.
                        String msg = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(msg, "Error !");
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON or has no errorCode lands here and shows the
                    // generic server error text.
                    e.printStackTrace();
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                // A null reply means the request or its serialization failed; the alert's OK
                // button does nothing beyond closing it.
                progressDialog.dismiss();
                AlertDialog.Builder alt_bld = new AlertDialog.Builder(getActivity());
                alt_bld.setTitle(R.string.error);
                alt_bld.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                AlertDialog alert = alt_bld.create();
                alert.show();
            }
        }
    }

    /**
     * Asks the server whether there is enough balance for the premium at the given branch. On
     * errorCode "0" it opens the gateway with called_from "fire_policy_data" and the DTO, as the
     * other paths do.
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        /**
         * total_premium and oiclBranchID are fixed at construction by the CD choice in the payment
         * dialog; reply is read by onPostExecute.
         */
        ProgressDialog progressDialog;
        String reply, total_premium, oiclBranchID;

        public apiCheckCDBalance(String total_premium, String oiclBranchID) {
            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {
            // Same non-dismissable spinner as ValidateUser; it stays up until onPostExecute runs.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                // The body carries the branch id and premium from the constructor, plus the user
                // id and the oiclIdentificationId from the OICL preferences, each defaulting to ""
                // when missing.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("oiclBranchId", oiclBranchID);
                jsonObject.put("totalPremium", total_premium);
                jsonObject.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                jsonObject.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                // This URL joins baseUrl with the checkCDBalance path, while ValidateUser passes
                // its link as is; the two links are built differently in ServerLinks.
                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                // Any IOException or JSONException leaves reply null, and onPostExecute then shows
                // the server error alert.
                reply = new PostData().post_json1(url, jsonObject.toString(), preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String s) {
            if (reply != null) {
                // The spinner is dismissed before parsing, so a parse failure still leaves the
                // screen usable under the error alert.
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");
                    if (errorCode.equalsIgnoreCase("0")) {
                        // A balance reply with errorCode "0" goes to the gateway with the DTO
                        // already tagged "CD" by the dialog, and finishes the host activity.
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", "fire_policy_data");
                        intent.putExtra("data", fireInsuranceDetailsDTO);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Get Error code description from database
                        databaseAccess.open();
                        String msg = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(msg, "Error !");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                // Unlike ValidateUser, a null reply here uses the shared static alert instead of
                // building its own AlertDialog.
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
            }
        }
    }

    /**
     * Builds the full fire policy request as nested JSONObjects from my_pref and the premium
     * fields, with every field it has no value for set to JSONObject.NULL. The personal details
     * and created-by parts are also kept in fields. If any put throws JSONException, the object
     * built so far is returned with the remaining keys absent.
     */
    private JSONObject createJsonForBilldeskFirePolicy() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The top level copies the response style of the server DTOs, so errorCode "0" and
            // many explicit JSONObject.NULL keys are sent, not left out.
            jsonObject.put("errorCode", "0");
            jsonObject.put("firePolicyId", JSONObject.NULL);
            jsonObject.put("addressTypeDTO", JSONObject.NULL);
            jsonObject.put("usersByUpdateById", JSONObject.NULL);
            jsonObject.put("policyNumber", JSONObject.NULL);
            jsonObject.put("isPolicyCreated", JSONObject.NULL);
            jsonObject.put("insuredName", "");
            jsonObject.put("dob", "");
            jsonObject.put("address", JSONObject.NULL);
            jsonObject.put("mobile", "");
            jsonObject.put("email", "");
            jsonObject.put("telephone", JSONObject.NULL);
            jsonObject.put("discountPercentage", JSONObject.NULL);
            // Policy dates come from the "currentdate" and "enddate" keys; when missing they are
            // sent as empty strings.
            jsonObject.put("startDate", my_pref.getString("currentdate", ""));
            jsonObject.put("endDate", my_pref.getString("enddate", ""));
            jsonObject.put("productTypeCode", JSONObject.NULL);
            jsonObject.put("policyTypeCode", JSONObject.NULL);
            jsonObject.put("sourceType", JSONObject.NULL);
            jsonObject.put("sourceCode", JSONObject.NULL);
            jsonObject.put("existingPolicyCompanyName", JSONObject.NULL);
            jsonObject.put("existingPolicyNumber", JSONObject.NULL);
            jsonObject.put("existingPolicyStartDate", JSONObject.NULL);
            jsonObject.put("existingPolicyEndDate", JSONObject.NULL);
            jsonObject.put("exisPolFmOtherInsr", JSONObject.NULL);
            jsonObject.put("gstNo", my_pref.getString("gstNo", ""));
            jsonObject.put("aadharNo", my_pref.getString("aadharNo", ""));
            jsonObject.put("custAccountNo", JSONObject.NULL);
            jsonObject.put("feildLeadLocation", JSONObject.NULL);
            jsonObject.put("solutionId", JSONObject.NULL);
            jsonObject.put("isRenewRecord", "N");
            jsonObject.put("isOiclPolicy", "0");
            jsonObject.put("doesAgreeWithFinalDeclaration", JSONObject.NULL);
            jsonObject.put("transactionId", JSONObject.NULL);
            // The proposal number and the three premium values come from the fragment arguments
            // read in onCreateView; when those were absent they are null and org.json drops the
            // key.
            jsonObject.put("proposalNumber", proposalNumber);
            jsonObject.put("premium", premium);
            jsonObject.put("serviceTax", serviceTax);
            jsonObject.put("totalPremium", totalPremium);
            jsonObject.put("createDate", JSONObject.NULL);
            jsonObject.put("updateDate", JSONObject.NULL);
            jsonObject.put("systemRemarks", JSONObject.NULL);
            jsonObject.put("isContinueWithAgent", JSONObject.NULL);
            jsonObject.put("doBuyWithAgent", JSONObject.NULL);
            jsonObject.put("devOffCode", JSONObject.NULL);
            jsonObject.put("businessAssociateCode", JSONObject.NULL);
            jsonObject.put("isPaid", JSONObject.NULL);
            jsonObject.put("inliasErrorCode", JSONObject.NULL);
            jsonObject.put("inliasPolicySystemId", JSONObject.NULL);
            jsonObject.put("outputMsg", JSONObject.NULL);

            jsonObject.put("customerCode", JSONObject.NULL);
            jsonObject.put("customerLoginId", JSONObject.NULL);
            // The payment type is fixed to "OT" here, independent of the choice made in the
            // payment dialog.
            jsonObject.put("paymentType", "OT");

            jsonObject.put("tenure", "");
            jsonObject.put("premiumCalcType", "");
            jsonObject.put("totalAmountCollected", JSONObject.NULL);
            jsonObject.put("chequeNo", JSONObject.NULL);
            jsonObject.put("chequeMicrCode", JSONObject.NULL);
            jsonObject.put("chequeDate", JSONObject.NULL);
            jsonObject.put("draweeBankName", JSONObject.NULL);
            jsonObject.put("draweeBankBranch", JSONObject.NULL);

            //Create oiclBranchDTO object
            JSONObject oiclBranchDTO = new JSONObject();
            oiclBranchDTO.put("errorCode", JSONObject.NULL);
            // Branch id and description come from my_pref, not from the DTO used by the CD balance
            // check.
            oiclBranchDTO.put("oiclBranchId", my_pref.getString("oiclBranchId", ""));
            oiclBranchDTO.put("description", my_pref.getString("description", ""));
            jsonObject.put("oiclBranchDTO", oiclBranchDTO);

            // Create fireLocationDetailsDTO object
            JSONObject fireLocationDetailsDTO = new JSONObject();
            fireLocationDetailsDTO.put("locationDetailsId", JSONObject.NULL);
            fireLocationDetailsDTO.put("firePolicyId", JSONObject.NULL);
            // Location ids are read from id keys such as "districtid" and "pincodeid", separate
            // from the display names shown in the summary.
            fireLocationDetailsDTO.put("fireDistrictId", my_pref.getString("districtid", ""));
            fireLocationDetailsDTO.put("firePincodeId", my_pref.getString("pincodeid", ""));
            fireLocationDetailsDTO.put("fireStateId", my_pref.getString("stateId", ""));
            fireLocationDetailsDTO.put("fireEqZoneId", my_pref.getString("zoneid", ""));
            fireLocationDetailsDTO.put("fireCityId", my_pref.getString("cityid", ""));
            fireLocationDetailsDTO.put("fireIndemnityCodeId", my_pref.getString("Indemnity_Code_id", ""));
            fireLocationDetailsDTO.put("isListedRisk", JSONObject.NULL);
            fireLocationDetailsDTO.put("dateOfInspection", JSONObject.NULL);
            fireLocationDetailsDTO.put("pmlAmount", JSONObject.NULL);
            fireLocationDetailsDTO.put("isSumInsuredGreaterThan5Cr", JSONObject.NULL);
            fireLocationDetailsDTO.put("isSilentRisk", my_pref.getString("isSilentRisk", ""));
            fireLocationDetailsDTO.put("isStorage", JSONObject.NULL);
            // Location is always "1", matching the single location shown in the summary.
            fireLocationDetailsDTO.put("location", "1");
            fireLocationDetailsDTO.put("locationDesc", my_pref.getString("location_description", ""));
            fireLocationDetailsDTO.put("address", my_pref.getString("address", ""));
            // The JSON key is "esclation" while the preference key is "escalation"; each name has
            // to match its own side.
            fireLocationDetailsDTO.put("esclation", my_pref.getString("escalation", ""));
            fireLocationDetailsDTO.put("voluntaryExcess", JSONObject.NULL);
            jsonObject.put("fireLocationDetailsDTO", fireLocationDetailsDTO);

            // Create fireOccupancyDetailsDTO object
            JSONObject fireOccupancyDetailsDTO = new JSONObject();
            fireOccupancyDetailsDTO.put("fireOccupancyDetailsId", JSONObject.NULL);
            // Occupancy ids come from keys such as "constructionid" and "Optedid"; boiler and
            // machinery ids are always sent as JSONObject.NULL.
            fireOccupancyDetailsDTO.put("fireOccTypeConstructionId", my_pref.getString("constructionid", ""));
            fireOccupancyDetailsDTO.put("fireOccPerilsOptedId", my_pref.getString("Optedid", ""));
            fireOccupancyDetailsDTO.put("fireHazardousGoodsId", my_pref.getString("hazardousgoodsid", ""));
            fireOccupancyDetailsDTO.put("fireTypeOfBoilerId", JSONObject.NULL);
            fireOccupancyDetailsDTO.put("fireStorageRiskCategoryId", my_pref.getString("storageriskid", ""));
            fireOccupancyDetailsDTO.put("fireHazardousStorageId", my_pref.getString("hazardousstorageid", ""));
            fireOccupancyDetailsDTO.put("fireDescOfMachineryId", JSONObject.NULL);
            fireOccupancyDetailsDTO.put("fireOccupancyId", my_pref.getString("occupationid", ""));
            fireOccupancyDetailsDTO.put("fireSectionId", my_pref.getString("sectionid", ""));
            fireOccupancyDetailsDTO.put("fireProtectionTypeId", my_pref.getString("protectionid", ""));
            fireOccupancyDetailsDTO.put("fireOccElectRegulCompliedId", my_pref.getString("regulcompiledid", ""));
            fireOccupancyDetailsDTO.put("fireCategoryContentsId", my_pref.getString("categorycontentid", ""));
            fireOccupancyDetailsDTO.put("occupancyDesc", my_pref.getString("occupation_description", ""));
            fireOccupancyDetailsDTO.put("buildingAge", my_pref.getString("building_age", ""));
            fireOccupancyDetailsDTO.put("firstLoss", JSONObject.NULL);
            fireOccupancyDetailsDTO.put("make", my_pref.getString("make", ""));
            fireOccupancyDetailsDTO.put("model", my_pref.getString("model", ""));
            fireOccupancyDetailsDTO.put("isLopCovered", JSONObject.NULL);
            fireOccupancyDetailsDTO.put("isRiskSilent", JSONObject.NULL);
            jsonObject.put("fireOccupancyDetailsDTO", fireOccupancyDetailsDTO);

            // Create FireBlockDetailsDTO object
            JSONObject fireBlockDetailsDTO = new JSONObject();
            fireBlockDetailsDTO.put("blockDetailsId", JSONObject.NULL);
            // The FEA flag is sent as stored, "1" or otherwise, and block is always "1".
            fireBlockDetailsDTO.put("isFeaInstallation", my_pref.getString("isFeaInstallation", ""));
            fireBlockDetailsDTO.put("fireFeaInstallationId", my_pref.getString("fireinstallationid", ""));
            fireBlockDetailsDTO.put("feaCertificateDetails", my_pref.getString("fea_certificate_details", ""));
            fireBlockDetailsDTO.put("block", "1");
            fireBlockDetailsDTO.put("buildingHeight", my_pref.getString("building_height", ""));
            fireBlockDetailsDTO.put("buildingHeightForTac", JSONObject.NULL);
            fireBlockDetailsDTO.put("utility", JSONObject.NULL);
            jsonObject.put("fireBlockDetailsDTO", fireBlockDetailsDTO);

            // Create FireSmiDeatilsDTO object
            JSONObject fireSmiDetailsDTO = new JSONObject();
            fireSmiDetailsDTO.put("smiDetailsId", JSONObject.NULL);
            // Each SMI flag and its IndLmt amount are copied from my_pref as strings, even when
            // the flag is not "1"; items this screen does not collect are sent as JSONObject.NULL.
            fireSmiDetailsDTO.put("isBuilding", my_pref.getString("isBuilding", ""));
            fireSmiDetailsDTO.put("buildingIndLmt", my_pref.getString("buildingIndLmt", ""));
            fireSmiDetailsDTO.put("isPlantMachinery", my_pref.getString("isPlantMachinery", ""));
            fireSmiDetailsDTO.put("plantMachineryIndLmt", my_pref.getString("plantMachineryIndLmt", ""));
            fireSmiDetailsDTO.put("isStock", my_pref.getString("isStock", ""));
            fireSmiDetailsDTO.put("stockIndLmt", my_pref.getString("stockIndLmt", ""));
            fireSmiDetailsDTO.put("isFff", my_pref.getString("isFff", ""));
            fireSmiDetailsDTO.put("fffIndLmt", my_pref.getString("fffIndLmt", ""));
            fireSmiDetailsDTO.put("isOtherContents", my_pref.getString("isOtherContents", ""));
            fireSmiDetailsDTO.put("otherContentsIndLmt", my_pref.getString("otherContentsIndLmt", ""));
            fireSmiDetailsDTO.put("isMaterialsGod", my_pref.getString("isMaterialsGod", ""));
            fireSmiDetailsDTO.put("materialsGodIndLmt", my_pref.getString("materialsGodIndLmt", ""));
            fireSmiDetailsDTO.put("isMaterialsOpen", JSONObject.NULL);
            fireSmiDetailsDTO.put("materialsOpenIndLmt", JSONObject.NULL);
            fireSmiDetailsDTO.put("isPlinthFoundation", my_pref.getString("isPlinthFoundation", ""));
            fireSmiDetailsDTO.put("plinthFoundationIndLmt", my_pref.getString("plinthFoundationIndLmt", ""));
            fireSmiDetailsDTO.put("isGoodsHeldTrust", JSONObject.NULL);
            fireSmiDetailsDTO.put("goodsHeldTrustIndLmt", JSONObject.NULL);
            fireSmiDetailsDTO.put("isStockProcess", my_pref.getString("isStockProcess", ""));
            fireSmiDetailsDTO.put("stockProcessIndLmt", my_pref.getString("stockProcessIndLmt", ""));
            fireSmiDetailsDTO.put("isCat1Goods", my_pref.getString("isCat1Goods", ""));
            fireSmiDetailsDTO.put("cat1GoodsIndLmt", my_pref.getString("cat1GoodsIndLmt", ""));
            fireSmiDetailsDTO.put("isCat2Goods", my_pref.getString("isCat2Goods", ""));
            fireSmiDetailsDTO.put("cat2GoodsIndLmt", my_pref.getString("cat2GoodsIndLmt", ""));
            fireSmiDetailsDTO.put("isCat3Goods", my_pref.getString("isCat3Goods", ""));
            fireSmiDetailsDTO.put("cat3GoodsIndLmt", my_pref.getString("cat3GoodsIndLmt", ""));
            fireSmiDetailsDTO.put("isCat4Goods", my_pref.getString("isCat4Goods", ""));
            fireSmiDetailsDTO.put("cat4GoodsIndLmt", my_pref.getString("cat4GoodsIndLmt", ""));
            fireSmiDetailsDTO.put("isPlinthForEqCover", my_pref.getString("isPlinthForEqCover", ""));
            fireSmiDetailsDTO.put("plinthEqCoverIndLmt", my_pref.getString("plinthEqCoverIndLmt", ""));
            fireSmiDetailsDTO.put("isBoilerExplosion", JSONObject.NULL);
            fireSmiDetailsDTO.put("boilerExplosionIndLmt", JSONObject.NULL);
            fireSmiDetailsDTO.put("isStartUp", JSONObject.NULL);
            fireSmiDetailsDTO.put("startUpIndLmt", JSONObject.NULL);
            fireSmiDetailsDTO.put("isTestingEquipment", JSONObject.NULL);
            fireSmiDetailsDTO.put("testingEquipmentIndLmt", JSONObject.NULL);
            fireSmiDetailsDTO.put("isClopSi", JSONObject.NULL);
            fireSmiDetailsDTO.put("clopSiIndLmt", JSONObject.NULL);
            fireSmiDetailsDTO.put("isSmiOthers", JSONObject.NULL);
            fireSmiDetailsDTO.put("smiOthersIndLmt", JSONObject.NULL);
            // The key is spelled "fireSmiDeatilsDTO" and is sent exactly so; changing it changes
            // the request.
            jsonObject.put("fireSmiDeatilsDTO", fireSmiDetailsDTO);

            //Create FireAddOnCoverDTO object
            JSONObject fireAddOnCoverDTO = new JSONObject();
            fireAddOnCoverDTO.put("addOnCoverId", JSONObject.NULL);
            // isStfi is always "1"; the other cover flags and Si amounts are copied from my_pref.
            fireAddOnCoverDTO.put("isStfi", "1");
            fireAddOnCoverDTO.put("isEarthQuakeCover", my_pref.getString("isEarthQuakeCover", ""));
            fireAddOnCoverDTO.put("isTerrorism", my_pref.getString("isTerrorism", ""));
            fireAddOnCoverDTO.put("isAscEngineersFees", my_pref.getString("isAscEngineersFees", ""));
            fireAddOnCoverDTO.put("ascEngineersFeesSi", my_pref.getString("ascEngineersFeesSi", ""));
            fireAddOnCoverDTO.put("isRemovalDebris", my_pref.getString("isRemovalDebris", ""));
            fireAddOnCoverDTO.put("removalDebrisSi", my_pref.getString("removalDebrisSi", ""));
            fireAddOnCoverDTO.put("isAccPowerFailure", JSONObject.NULL);
            fireAddOnCoverDTO.put("isChangeTemp", JSONObject.NULL);
            fireAddOnCoverDTO.put("isForestFire", my_pref.getString("isForestFire", ""));
            fireAddOnCoverDTO.put("forestFireSi", my_pref.getString("forestFireSi", ""));
            fireAddOnCoverDTO.put("isOwnDamage", JSONObject.NULL);
            fireAddOnCoverDTO.put("ownDamageSi", JSONObject.NULL);
            fireAddOnCoverDTO.put("isSpontaneousCombustion", JSONObject.NULL);
            fireAddOnCoverDTO.put("isOmissionToAae", JSONObject.NULL);
            fireAddOnCoverDTO.put("omissionToAaeSi", JSONObject.NULL);
            fireAddOnCoverDTO.put("isAlternativeAccomodation", my_pref.getString("isAlternativeAccomodation", ""));
            fireAddOnCoverDTO.put("alternativeAccomodationSi", my_pref.getString("alternativeAccomodationSi", ""));
            fireAddOnCoverDTO.put("isLossRentCover", my_pref.getString("isLossRentCover", ""));
            fireAddOnCoverDTO.put("lossRentCoverSi", my_pref.getString("lossRentCoverSi", ""));
            fireAddOnCoverDTO.put("isTempRemovalStocks", JSONObject.NULL);
            jsonObject.put("fireAddOnCoverDTO", fireAddOnCoverDTO);

            // Create cityDTO object
            JSONObject cityDTO = new JSONObject();
            cityDTO.put("errorCode", JSONObject.NULL);
            // City and pincode blocks reuse the customer's communication address keys, not the
            // location keys.
            cityDTO.put("cityId", my_pref.getString("city_id", ""));
            cityDTO.put("cityDescription", my_pref.getString("city_name", ""));
            jsonObject.put("cityDTO", cityDTO);

            // Create pincodeDTO object
            JSONObject pincodeDTO = new JSONObject();
            pincodeDTO.put("errorCode", JSONObject.NULL);
            pincodeDTO.put("pincode", my_pref.getString("pincode", ""));
            jsonObject.put("pincodeDTO", pincodeDTO);

            // Create OccupationDTO
            JSONObject occupationDTO = new JSONObject();
            occupationDTO.put("errorCode", JSONObject.NULL);
            occupationDTO.put("occupationId", my_pref.getString("occupation_id", ""));
            occupationDTO.put("occupationDescription", my_pref.getString("occupationDescription", ""));
            jsonObject.put("occupationDTO", occupationDTO);

            // Create UsersByCreatedById object
            JSONObject usersByCreatedById = new JSONObject();
            usersByCreatedById.put("errorCode", JSONObject.NULL);
            // The creator user id is the email from my_pref, and the creator is always typed as
            // "Cash Customer" with id "005" and guestUser true.
            usersByCreatedById.put("userId", my_pref.getString("user_email", ""));
            JSONObject userTypeDTO = new JSONObject();
            userTypeDTO.put("errorCode", JSONObject.NULL);
            userTypeDTO.put("description", "Cash Customer");
            userTypeDTO.put("oiclIdentificationId", "005");
            usersByCreatedById.put("userTypeDTO", userTypeDTO);
            usersByCreatedById.put("firstName", JSONObject.NULL);
            usersByCreatedById.put("middleName", JSONObject.NULL);
            usersByCreatedById.put("lastName", JSONObject.NULL);
            usersByCreatedById.put("email", JSONObject.NULL);
            usersByCreatedById.put("mobile", JSONObject.NULL);
            usersByCreatedById.put("landline", JSONObject.NULL);
            usersByCreatedById.put("dob", JSONObject.NULL);
            usersByCreatedById.put("occupationDTO", JSONObject.NULL);
            usersByCreatedById.put("customerDTO", JSONObject.NULL);
            usersByCreatedById.put("agentDTO", JSONObject.NULL);
            usersByCreatedById.put("brokerDTO", JSONObject.NULL);
            usersByCreatedById.put("guestUser", true);
            jsonObject.put("usersByCreatedById", usersByCreatedById);
            // Stores the created-by object in the field of the same name, which the local variable
            // shadows inside this method.
            this.usersByCreatedById = usersByCreatedById;

            //Create personalDetailsUserDTO object
            JSONObject personalDetailsUserDTO = new JSONObject();
            personalDetailsUserDTO.put("errorCode", JSONObject.NULL);
            // Only a logged in customer sends the email as userId; agents, brokers and guests send
            // "".
            if (!isCustomerloggedIn) {
                personalDetailsUserDTO.put("userId", "");
            } else {
                personalDetailsUserDTO.put("userId", my_pref.getString("user_email", ""));
            }
            JSONObject personalDetailsUserTypeDTO = new JSONObject();
            personalDetailsUserTypeDTO.put("errorCode", JSONObject.NULL);
            // Agent is tested first, so when both the agent and broker flags are true the type is
            // Agent with "002"; Broker gets "012"; anyone else is typed as "Cash Customer" with
            // "005".
            if (isAgentLoggedIn) {
                personalDetailsUserTypeDTO.put("description", "Agent");
                personalDetailsUserTypeDTO.put("oiclIdentificationId", "002");
            } else {
                if (isBrokerLoggedIn) {
                    personalDetailsUserTypeDTO.put("description", "Broker");
                    personalDetailsUserTypeDTO.put("oiclIdentificationId", "012");
                } else {

                    personalDetailsUserTypeDTO.put("description", "Cash Customer");
                    personalDetailsUserTypeDTO.put("oiclIdentificationId", "005");
                }
            }
            personalDetailsUserDTO.put("userTypeDTO", personalDetailsUserTypeDTO);
            personalDetailsUserDTO.put("firstName", my_pref.getString("first_name", ""));
            // A middle name stored as the text "null", in any case, is sent as "", while any other
            // value is sent as stored.
            if (!my_pref.getString("middle_name", "").equalsIgnoreCase("null")) {
                personalDetailsUserDTO.put("middleName", my_pref.getString("middle_name", ""));
            } else {
                personalDetailsUserDTO.put("middleName", "");
            }
            personalDetailsUserDTO.put("lastName", my_pref.getString("last_name", ""));
            personalDetailsUserDTO.put("email", my_pref.getString("user_email", ""));
            personalDetailsUserDTO.put("mobile", my_pref.getString("mobile", ""));
            personalDetailsUserDTO.put("landline", my_pref.getString("telephone", ""));
            personalDetailsUserDTO.put("dob", my_pref.getString("dob", ""));
            // Create occupationDTO for personal details
            JSONObject PersonalDetailsOccupationDTO = new JSONObject();
            PersonalDetailsOccupationDTO.put("errorCode", JSONObject.NULL);
            PersonalDetailsOccupationDTO.put("occupationDescription", my_pref.getString("occupation_name", ""));
            PersonalDetailsOccupationDTO.put("occupationId", my_pref.getString("occupation_id", ""));
            personalDetailsUserDTO.put("occupationDTO", PersonalDetailsOccupationDTO);

            personalDetailsUserDTO.put("agentDTO", JSONObject.NULL);
            personalDetailsUserDTO.put("brokerDTO", JSONObject.NULL);
            JSONObject customerDTO = new JSONObject();
            customerDTO.put("errorCode", JSONObject.NULL);

            JSONObject customerAddressTypeDTO = new JSONObject();
            customerAddressTypeDTO.put("errorCode", JSONObject.NULL);
            customerAddressTypeDTO.put("addressTypeDescription", my_pref.getString("address_type", ""));
            customerAddressTypeDTO.put("addressTypeId", my_pref.getString("address_type_id", ""));
            customerDTO.put("addressTypeDTO", customerAddressTypeDTO);

            JSONObject customerAddress = new JSONObject();
            customerAddress.put("errorCode", JSONObject.NULL);
            customerAddress.put("addressLine", my_pref.getString("communication_address", ""));

            JSONObject customerCityDTO = new JSONObject();
            customerCityDTO.put("errorCode", JSONObject.NULL);
            customerCityDTO.put("cityDescription", my_pref.getString("city_name", ""));
            customerCityDTO.put("cityId", my_pref.getString("city_id", ""));
            customerAddress.put("cityDTO", customerCityDTO);

            JSONObject customerStateDTO = new JSONObject();
            customerStateDTO.put("errorCode", JSONObject.NULL);
            customerStateDTO.put("stateDescription", my_pref.getString("state_name", ""));
            customerStateDTO.put("stateId", my_pref.getString("state_id", ""));
            customerAddress.put("stateDTO", customerStateDTO);

            JSONObject customerPinCodeDTO = new JSONObject();
            customerPinCodeDTO.put("errorCode", JSONObject.NULL);
            customerPinCodeDTO.put("pincode", my_pref.getString("pincode", ""));
            customerAddress.put("pincodeDTO", customerPinCodeDTO);

            // The address layout depends on addressTypeId. With "1" the address gets custResAddId
            // and is placed under customerResidenceAddressDTO; with "2" it gets customerAddId and
            // otherCityText and is placed under customerAddressDTO. Any other id, such as "" when
            // the key is missing, leaves both keys off customerDTO.
            if (customerAddressTypeDTO.getString("addressTypeId").equalsIgnoreCase("1")) {
                customerAddress.put("custResAddId", JSONObject.NULL);
            } else if (customerAddressTypeDTO.getString("addressTypeId").equalsIgnoreCase("2")) {
                customerAddress.put("customerAddId", JSONObject.NULL);
                customerAddress.put("otherCityText", JSONObject.NULL);
            }

            if (customerAddressTypeDTO.getString("addressTypeId").equalsIgnoreCase("2")) {
                customerDTO.put("customerAddressDTO", customerAddress);
                customerDTO.put("customerResidenceAddressDTO", JSONObject.NULL);
            } else if (customerAddressTypeDTO.getString("addressTypeId").equalsIgnoreCase("1")) {
                customerDTO.put("customerAddressDTO", JSONObject.NULL);
                customerDTO.put("customerResidenceAddressDTO", customerAddress);
            }

            // Personal fields inside customerDTO are sent as JSONObject.NULL, since the same data
            // already sits on personalDetailsUserDTO.
            customerDTO.put("dob_input", JSONObject.NULL);
            customerDTO.put("email", JSONObject.NULL);
            customerDTO.put("firstName", JSONObject.NULL);
            customerDTO.put("lastName", JSONObject.NULL);
            customerDTO.put("middleName", JSONObject.NULL);
            customerDTO.put("mobileNo", JSONObject.NULL);
            customerDTO.put("officeTelephone", JSONObject.NULL);
            customerDTO.put("residentialTelephone", JSONObject.NULL);
            customerDTO.put("typeOfOccupation", JSONObject.NULL);
            customerDTO.put("userId", JSONObject.NULL);
            personalDetailsUserDTO.put("customerDTO", customerDTO);
            // Every branch of this check sends guestUser as the string "true", so login role does
            // not change this value.
            if (isCustomerloggedIn) {
                personalDetailsUserDTO.put("guestUser", "true");
            } else {
                if (!isAgentLoggedIn && !isBrokerLoggedIn) {
                    personalDetailsUserDTO.put("guestUser", "true");
                } else {
                    if (isAgentLoggedIn) {
                        personalDetailsUserDTO.put("guestUser", "true");
                    } else {
                        personalDetailsUserDTO.put("guestUser", "true");
                    }
                }
            }
            jsonObject.put("personalDetailsUserDTO", personalDetailsUserDTO);
            // Keeps the personal details object in the field of the same name, alongside the
            // created-by object stored earlier.
            this.personalDetailsUserDTO = personalDetailsUserDTO;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned even after a JSONException, so callers may get an object with the later nested
        // parts missing.
        return jsonObject;
    }
}

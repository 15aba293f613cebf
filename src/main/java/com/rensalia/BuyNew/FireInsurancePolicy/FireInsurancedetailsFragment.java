package com.rensalia.BuyNew.FireInsurancePolicy;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;
import java.util.ArrayList;

import javax.inject.Inject;

/*
 * Fire insurance details screen. Agents get their OICL office branch, city
 * and state filled in and locked.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {

	private EditText et_oicl_office_branch, et_oicl_office_City, et_oicl_office_state,
            et_state, et_pincode, et_sum_insured, et_premium_calculation_type, et_location, et_district,
            et_Block, et_location_description, et_building_age, et_building_height, et_escalation,
            et_select_tenure, et_city, et_address, et_select_occupancy, et_occupation_description,
            et_select_section, et_eq_zone, et_make, et_model, et_Description_of_Machinery, et_Type_of_Boiler,
            et_sum_insured_furniture, et_sum_insured_plint_fundation, et_sum_insured_plinth,
            et_sum_insured_materials, et_sum_insured_stock, et_sum_insured_others, et_sum_insured_stock_in_process,
            et_sum_insured_category1_goods, et_sum_insured_category2_goods, et_sum_insured_category3_goods, et_sum_insured_category4_goods,
            et_sum_insured_plant, et_sum_insured_architects_fees, et_sum_insured_removal_of_debris,
            et_sum_insured_Forest_Fire, et_sum_insured_loss_of_rent_cover, et_sum_insured_insurance_additional,
            et_select_Occ_Perils_Opted, et_select_Occ_Type_Construction, et_select_Occ_Elect_Regul_Complied, et_select_Protection_Type,
            et_Hazardous_Goods_for_Shop_Code, et_Hazardous_Storage_Code, et_Storage_Risk_Category, et_Category_Contents,
            et_FEA_Installation, et_FEA_Certificate_Details, et_Indemnity_Code;

    private RadioGroup rg_loss_of_rent_cover, rg_insurance_of_additional, rg_forest_fire, rg_removal_debris, rg_Architects_fees,
            rg_Temporary_Removal_of_Stocks, rg_stock_in_process, rg_category4_goods,  rg_category3_goods, rg_category2_goods, rg_category1_goods, rg_building, rg_Other_Contents, rg_materials,
            rg_plint_foundation, rg_stock, rg_plant, rg_furniture, rg_deteriorationb, rg_deterioration, rg_Spontaneous_Combustion, rg_plint, rg_impact_damage, rg_silent_risk, rg_fea_installation,
            rg_earth_quake_cover, rg_Terrorism, rg_Omission;

    private LinearLayout ll_smi_details, ll_sum_insured, ll_premium_calculation_type, ll_select_tenure,
            ll_sum_insured_furniture, ll_sum_insured_plint_fundation, ll_sum_insured_plinth, ll_sum_insured_materials,
            ll_sum_insured_stock, ll_sum_insured_others, ll_sum_insured_stock_in_process, ll_sum_insured_category1_goods,
            ll_sum_insured_category2_goods, ll_sum_insured_category3_goods, ll_sum_insured_category4_goods, ll_sum_insured_plant,
            ll_sum_insured_architects_fees, ll_sum_insured_removal_of_debris, ll_sum_insured_Forest_Fire,
            ll_sum_insured_loss_of_rent_cover, ll_sum_insured_insurance_additional, ll_add_on_cover_details,
            ll_eq_zone, ll_Description_of_Machinery, ll_Type_of_Boiler, ll_make, ll_model, ll_fea_certification_details;

    private TextView tv_calculate_premium;
    private View vw_tenure, vw_machinary, vw_calculation_type, vw__fea_installation;

    ServerLinkCommunication serverCommunication;

    StringBuffer stringBuffer;
    SharedPreferenceClass sharedPreferenceClass;
    DatabaseAccess databaseAccess;
    SupportFunctions supportFunction;

    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    SharedPreferences preferences, my_pref;

    /**
     * Every selection id and flag starts as an empty string rather than null, so a field the user
     * never picked reads as "".
     */
    String id = "", zoneid = "", isSilentRisk = "", isFeaInstallation = "", isBuilding = "", isPlantMachinery = "", isStock = "", isFff = "",
            isOtherContents = "", isMaterialsGod = "", isPlinthFoundation = "", isStockProcess = "", isCat1Goods = "", isCat2Goods = "",
            isCat3Goods= "", isCat4Goods = "", isPlinthForEqCover = "", isEarthQuakeCover = "", isTerrorism = "", isAscEngineersFees = "",
            isRemovalDebris = "", isForestFire = "", isAlternativeAccomodation = "", isLossRentCover = "", currentdate = "",
            enddate = "", machinaryid = "", boilderid = "", machinarydescription = "", boiler_description = "", isDetoration = "",
            isDetorationb = "", isimpactdamage = "", iscombustion = "", isommision = "", isremovalofstocks = "", stateid = "",
            cityid = "", pincodeid = "", districtid = "", zonedescription = "", sectionid = "", occupationid = "", tenureid = "",
            premiumtypeid = "", Optedid = "", constructionid = "", regulcompiledid = "", protectionid = "", hazardousgoodsid = "",
            hazardousstorageid = "", storageriskid = "", categorycontentid = "", fireinstallationid = "";
    /**
     * Each list holds FireInsuranceData entries for one selectable field, such as section,
     * occupancy, tenure or location.
     */
    private ArrayList<FireInsuranceData> al_section, al_occupancy, al_tenure, al_premium_type, al_oppted_list, al_occ_type_contruction,
            al_regulcompiled, al_fire_protection_list, al_fire_Hazardous_Goods, al_fire_hazardous_storage, al_fire_storage_risk, al_fire_category_content,
            al_fire_installation, al_oicl_state_list, al_oicl_branch_office_list, al_oicl_city_list,
            al_fire_state, al_fire_city, al_fire_pincode, al_districtlist, al_fire_boiler, al_fire_machinery, al_fireIndemnity_Code;
    /**
     * These hold the OICL office state, city and branch ids. They stay empty unless the agent
     * block fills them, and "0" is the starting value of isExistingFirepolicy.
     */
    String stateId = "", OiclcityId = "", oicl_branch_id = "", isExistingFirepolicy = "0", cameFrom = "";

    private ImageView iv_smi, iv_oicl_office_City, iv_oicl_office_branch, iv_oicl_office_state, iv_add_on_covers;

    /**
     * These are the display texts that go with the ids above. They also start empty.
     */
    String branch_description = "", state_description = "", occupancyid = "", city_description = "", indemnity_description = "", location_state = "", location_city = "", location_pincode = "",
            location_district = "", section_description = "", occupancy_description = "", tenure_description = "", premium_description = "",
            occ_perils_opted_description = "", construction_description = "", protection_description = "",
            goods_description = "", storage_description = "", risk_description = "", content_description = "", fire_installation_description = "",
            regulcompiled_description = "";

    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the layout is inflated, so the injected preference and
        // restInterface fields are set before onViewCreated or any later callback runs.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_fire_insurance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before the agent block further down, which calls setText and setEnabled on the
        // et_oicl_office_* fields.
        initview(view);
        initclick();
        serverCommunication = new ServerLinkCommunication(getActivity());
        stringBuffer = new StringBuffer();
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        // Fire policy form data is kept in its own preference file, "fire_policy_data", apart from
        // the "OICL" file that holds the login state.
        my_pref = getActivity().getSharedPreferences("fire_policy_data", Context.MODE_PRIVATE);

        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);

        // The login flags default to false, so a missing key counts as not logged in. They are
        // read once each time the view is created and are not refreshed afterwards.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        cameFrom = sharedPreferenceClass.getValue_string("came_from");

        // The match ignores case. Only this exact value of came_from assigns "0" here. Any other
        // value keeps the field's initial value.
        if (cameFrom.equalsIgnoreCase("fire_insurance_policy")){
            isExistingFirepolicy = "0";
        }

        // This reads the same key and default as isAgentLoggedIn, so it gives the same result. The
        // agent's branch, city and state come from the stored identification values, and each id
        // is kept next to its text. A missing key leaves both the text and the id empty.
        if (preferences.getBoolean("is_agent_logged_in", false)) {
            System.out.println("Yes Agent Logged In... ");
            et_oicl_office_branch.setText(preferences.getString(PreferenceVariables.oiclIdentificationBranchDescription, ""));
            oicl_branch_id = preferences.getString(PreferenceVariables.oiclIdentificationBranchId, "");
            // Disabling the field stops the agent from editing the prefilled branch, so its text
            // stays consistent with oicl_branch_id.
            et_oicl_office_branch.setEnabled(false);
            et_oicl_office_City.setText(preferences.getString(PreferenceVariables.oiclIdentificationCityDescription, ""));
            OiclcityId = preferences.getString(PreferenceVariables.oiclIdentificationCityId, "");
            et_oicl_office_City.setEnabled(false);
            et_oicl_office_state.setText(preferences.getString(PreferenceVariables.oiclIdentificationStateDescription, ""));
            stateId = preferences.getString(PreferenceVariables.oiclIdentificationStateId, "");
            et_oicl_office_state.setEnabled(false);
        }
    }
}

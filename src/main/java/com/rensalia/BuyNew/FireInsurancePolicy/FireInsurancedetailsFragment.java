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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.app.AlertDialog;
import android.content.DialogInterface;
import org.json.JSONObject;
import android.text.InputType;
import org.json.JSONException;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import com.rensalia.DTO.FireInsuranceDetailsDTO;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.ListFirePolicyDialog;
import com.rensalia.Utility.StaticVariables;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;

/*
 * Fire insurance details screen. Agents get their OICL office branch, city
 * and state filled in and locked.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {

	/**
	 * Form inputs. Picker fields are made non-focusable in initview, so a tap opens a server list
	 * instead of the keyboard. Free-text fields such as the address, building age and each
	 * sum-insured amount are read with getText().toString().trim() each time the form is saved and
	 * sent. et_location and et_Block are set to "1" and locked. The three OICL office fields are
	 * filled and disabled for agents in onViewCreated.
	 */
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

    /**
     * Yes/no questions. Each listener turns the checked button into its position in the group: the
     * first child sets the matching flag to "1" and the second sets it to "0". A group the user
     * never touches keeps the default that initview assigned.
     */
    private RadioGroup rg_loss_of_rent_cover, rg_insurance_of_additional, rg_forest_fire, rg_removal_debris, rg_Architects_fees,
            rg_Temporary_Removal_of_Stocks, rg_stock_in_process, rg_category4_goods,  rg_category3_goods, rg_category2_goods, rg_category1_goods, rg_building, rg_Other_Contents, rg_materials,
            rg_plint_foundation, rg_stock, rg_plant, rg_furniture, rg_deteriorationb, rg_deterioration, rg_Spontaneous_Combustion, rg_plint, rg_impact_damage, rg_silent_risk, rg_fea_installation,
            rg_earth_quake_cover, rg_Terrorism, rg_Omission;

    /**
     * Containers that the radio listeners and selection callbacks show or hide. Visibility only
     * changes what is on screen. The payload and the saved preferences read every sum-insured
     * field whether or not its container is visible, so a hidden row still sends whatever text it
     * holds.
     */
    private LinearLayout ll_smi_details, ll_sum_insured, ll_premium_calculation_type, ll_select_tenure,
            ll_sum_insured_furniture, ll_sum_insured_plint_fundation, ll_sum_insured_plinth, ll_sum_insured_materials,
            ll_sum_insured_stock, ll_sum_insured_others, ll_sum_insured_stock_in_process, ll_sum_insured_category1_goods,
            ll_sum_insured_category2_goods, ll_sum_insured_category3_goods, ll_sum_insured_category4_goods, ll_sum_insured_plant,
            ll_sum_insured_architects_fees, ll_sum_insured_removal_of_debris, ll_sum_insured_Forest_Fire,
            ll_sum_insured_loss_of_rent_cover, ll_sum_insured_insurance_additional, ll_add_on_cover_details,
            ll_eq_zone, ll_Description_of_Machinery, ll_Type_of_Boiler, ll_make, ll_model, ll_fea_certification_details;

    /**
     * The calculate-premium button. Its click is the only way into validation, saving and the
     * premium request.
     */
    private TextView tv_calculate_premium;
    /**
     * Separator views that are shown and hidden together with the tenure, machinery,
     * calculation-type and FEA installation sections they sit next to.
     */
    private View vw_tenure, vw_machinary, vw_calculation_type, vw__fea_installation;

    /**
     * Built in onViewCreated with the activity. Every lookup task posts through its
     * RequestDataIn_POST method, while the premium request goes through PostData instead.
     */
    ServerLinkCommunication serverCommunication;

    /**
     * Holds validation messages. validation appends at most one line per tap. dovalidation shows
     * the whole buffer in an alert and then empties it. An empty buffer is the only thing that
     * lets the form go on to be saved and submitted.
     */
    StringBuffer stringBuffer;
    /**
     * sharedPreferenceClass supplies the came_from value read in onViewCreated. databaseAccess
     * turns a failing server error code into a message, and supportFunction shows that message.
     */
    SharedPreferenceClass sharedPreferenceClass;
    DatabaseAccess databaseAccess;
    SupportFunctions supportFunction;

    /**
     * Set by AndroidInjection.inject in onCreateView. Its getAuthorization value goes with every
     * server request made from this fragment, so no task may start before injection has run.
     */
    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    /**
     * preferences is the "OICL" store, read for the login flags, the user id and the agent's
     * office. my_pref is the "fire_policy_data" store that saveDataInPreferance writes before each
     * premium request.
     */
    SharedPreferences preferences, my_pref;

    /**
	 * Every id and description starts as "" rather than null, so reading one before its callback
	 * runs yields an empty string. stateid holds the location state and stateId the office state;
	 * the names differ only in case.
	 */
    //individuals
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
     * Lookup results, one list per picker. Each task replaces its list with a new ArrayList every
     * time a response arrives, before parsing it. A list therefore only holds the latest fetch,
     * and an empty list means the response gave no usable rows.
     */
    private ArrayList<FireInsuranceData> al_section, al_occupancy, al_tenure, al_premium_type, al_oppted_list, al_occ_type_contruction,
            al_regulcompiled, al_fire_protection_list, al_fire_Hazardous_Goods, al_fire_hazardous_storage, al_fire_storage_risk, al_fire_category_content,
            al_fire_installation, al_oicl_state_list, al_oicl_branch_office_list, al_oicl_city_list,
            al_fire_state, al_fire_city, al_fire_pincode, al_districtlist, al_fire_boiler, al_fire_machinery, al_fireIndemnity_Code;
    /**
     * Office selection and entry state. stateId, OiclcityId and oicl_branch_id come from the
     * stored login identification for agents, or from the office pickers for everyone else. The
     * city and branch pickers will not open until the id one level above them is non-empty.
     * isExistingFirepolicy starts at "0".
     */
    String stateId = "", OiclcityId = "", oicl_branch_id = "", isExistingFirepolicy = "0", cameFrom = "";

    /**
     * iv_smi and iv_add_on_covers expand and collapse their panels, and each one's tag string
     * records whether its panel is open.
     */
    private ImageView iv_smi, iv_oicl_office_City, iv_oicl_office_branch, iv_oicl_office_state, iv_add_on_covers;

    /**
     * Readable texts of the current choices, written by the on...Complete callbacks.
     * saveDataInPreferance stores them next to their ids. Only branch_description is also sent to
     * the server, inside oiclBranchDTO.
     */
    String branch_description = "", state_description = "", occupancyid = "", city_description = "", indemnity_description = "", location_state = "", location_city = "", location_pincode = "",
            location_district = "", section_description = "", occupancy_description = "", tenure_description = "", premium_description = "",
            occ_perils_opted_description = "", construction_description = "", protection_description = "",
            goods_description = "", storage_description = "", risk_description = "", content_description = "", fire_installation_description = "",
            regulcompiled_description = "";

    /**
     * Login flags read once in onViewCreated. They decide which user id dovalidation sends, the
     * guest flag, and the user type in the payload. A user flagged as both agent and broker is
     * treated as an agent, because createJsonforCalculatePremium tests agent first.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;



    /**
     * Injects dependencies before inflating, so preference and restInterface are already set when
     * onViewCreated and the tasks use them. The layout is inflated without attaching it to the
     * container; the fragment manager attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_fire_insurance, container, false);
    }

    /**
     * Sets the screen up in a fixed order: views and listeners first, then helpers and preference
     * stores, then login flags and the agent prefill. The prefill has to come after initview
     * because it writes into views that initview looks up, and its setEnabled(false) replaces the
     * setEnabled(true) that initview gave the office fields.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initclick registers listeners on the views that initview has just assigned. Called the
        // other way round, the listener calls would run on null fields.
        initview(view);
        initclick();
        // The server, database and support helpers are created here, before any click can start a
        // task that uses them.
        serverCommunication = new ServerLinkCommunication(getActivity());
        stringBuffer = new StringBuffer();
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        // Private store for the saved form. saveDataInPreferance overwrites its keys on every
        // calculate tap that passes validation.
        my_pref = getActivity().getSharedPreferences("fire_policy_data", Context.MODE_PRIVATE);

        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);

        // Each flag defaults to false when it is missing. With no login data at all, the form runs
        // as a guest: dovalidation sends an empty user id, and the payload carries the
        // cash-customer type with userloggedIn false.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        cameFrom = sharedPreferenceClass.getValue_string("came_from");

        if (cameFrom.equalsIgnoreCase("fire_insurance_policy")){
            isExistingFirepolicy = "0";
        }

        // For agents, the office state, city and branch come from the stored login identification.
        // Each text is copied together with its id, so the ids sent in the payload match what is
        // on screen. Each field is then disabled, which stops its click listener from opening a
        // picker that could change it. Other users start with these fields empty and must pick
        // them, and validation enforces that.
        if (preferences.getBoolean("is_agent_logged_in", false)) {
            System.out.println("Yes Agent Logged In... ");
            et_oicl_office_branch.setText(preferences.getString(PreferenceVariables.oiclIdentificationBranchDescription, ""));
            oicl_branch_id = preferences.getString(PreferenceVariables.oiclIdentificationBranchId, "");
            et_oicl_office_branch.setEnabled(false);
            et_oicl_office_City.setText(preferences.getString(PreferenceVariables.oiclIdentificationCityDescription, ""));
            OiclcityId = preferences.getString(PreferenceVariables.oiclIdentificationCityId, "");
            et_oicl_office_City.setEnabled(false);
            et_oicl_office_state.setText(preferences.getString(PreferenceVariables.oiclIdentificationStateDescription, ""));
            stateId = preferences.getString(PreferenceVariables.oiclIdentificationStateId, "");
            et_oicl_office_state.setEnabled(false);
        }
    }



    // Looks up the form views, sets the default flag values and dates, and wires the radio groups
    // that toggle the flags and their sum-insured sections.
    private void initview(View rootView) {

    // Each view is cast to the type of its field. If a layout id belongs to a different widget
    // type, the cast fails with a ClassCastException as soon as the view is created.
    et_Indemnity_Code       = (EditText)rootView.findViewById(R.id.et_Indemnity_Code);
    et_state                = (EditText)rootView.findViewById(R.id.et_state);
    et_city                 = (EditText)rootView.findViewById(R.id.et_city);
    et_pincode              = (EditText)rootView.findViewById(R.id.et_pincode);
    et_district             = (EditText)rootView.findViewById(R.id.et_district);
    et_eq_zone              = (EditText)rootView.findViewById(R.id.et_eq_zone);
    et_select_section       = (EditText)rootView.findViewById(R.id.et_select_section);
    et_select_occupancy     = (EditText)rootView.findViewById(R.id.et_select_occupancy);
    et_select_tenure        = (EditText)rootView.findViewById(R.id.et_select_tenure);
    et_premium_calculation_type= (EditText)rootView.findViewById(R.id.et_premium_calculation_type);

    et_select_Occ_Perils_Opted =(EditText)rootView.findViewById(R.id.et_select_Occ_Perils_Opted);
    et_select_Occ_Type_Construction =(EditText)rootView.findViewById(R.id.et_select_Occ_Type_Construction);
    et_select_Occ_Elect_Regul_Complied =(EditText)rootView.findViewById(R.id.et_select_Occ_Elect_Regul_Complied);
    et_select_Protection_Type =(EditText)rootView.findViewById(R.id.et_select_Protection_Type);
    et_Hazardous_Goods_for_Shop_Code=(EditText)rootView.findViewById(R.id.et_Hazardous_Goods_for_Shop_Code);
    et_Hazardous_Storage_Code=(EditText)rootView.findViewById(R.id.et_Hazardous_Storage_Code);
    et_Storage_Risk_Category=(EditText)rootView.findViewById(R.id.et_Storage_Risk_Category);
    et_Category_Contents=(EditText)rootView.findViewById(R.id.et_Category_Contents);

    et_Description_of_Machinery=(EditText)rootView.findViewById(R.id.et_Description_of_Machinery);
    et_Type_of_Boiler=(EditText)rootView.findViewById(R.id.et_Type_of_Boiler);

            et_oicl_office_state= (EditText) rootView.findViewById(R.id.et_oicl_office_state);
            et_oicl_office_branch = (EditText) rootView.findViewById(R.id.et_oicl_office_branch);

            et_location      = (EditText)rootView.findViewById(R.id.et_location);
    et_location_description  = (EditText)rootView.findViewById(R.id.et_location_description);
    et_address               = (EditText)rootView.findViewById(R.id.et_address);
    et_occupation_description  = (EditText)rootView.findViewById(R.id.et_occupation_description);
    et_building_age          = (EditText)rootView.findViewById(R.id.et_building_age);
    et_building_height       = (EditText)rootView.findViewById(R.id.et_building_height);
    et_escalation            = (EditText)rootView.findViewById(R.id.et_escalation);
            et_Block                 = (EditText)rootView.findViewById(R.id.et_Block);

    et_sum_insured           = (EditText)rootView.findViewById(R.id.et_sum_insured);
    et_sum_insured_plant     = (EditText)rootView.findViewById(R.id.et_sum_insured_plant);

    et_sum_insured_stock     = (EditText)rootView.findViewById(R.id.et_sum_insured_stock);
    et_sum_insured_furniture = (EditText)rootView.findViewById(R.id.et_sum_insured_furniture);
    et_sum_insured_others    = (EditText)rootView.findViewById(R.id.et_sum_insured_others);
    et_sum_insured_materials = (EditText)rootView.findViewById(R.id.et_sum_insured_materials);
    et_sum_insured_plinth    = (EditText)rootView.findViewById(R.id.et_sum_insured_plinth);

    et_sum_insured_stock_in_process          = (EditText)rootView.findViewById(R.id.et_sum_insured_stock_in_process);
    et_sum_insured_category1_goods           = (EditText)rootView.findViewById(R.id.et_sum_insured_category1_goods);
    et_sum_insured_category2_goods           = (EditText)rootView.findViewById(R.id.et_sum_insured_category2_goods);
    et_sum_insured_category3_goods           = (EditText)rootView.findViewById(R.id.et_sum_insured_category3_goods);
    et_sum_insured_category4_goods           = (EditText)rootView.findViewById(R.id.et_sum_insured_category4_goods);
    et_sum_insured_plint_fundation           = (EditText)rootView.findViewById(R.id.et_sum_insured_plint_fundation);
    et_sum_insured_architects_fees           = (EditText)rootView.findViewById(R.id.et_sum_insured_architects_fees);
    et_sum_insured_removal_of_debris         = (EditText)rootView.findViewById(R.id.et_sum_insured_removal_of_debris);
    et_sum_insured_Forest_Fire               = (EditText)rootView.findViewById(R.id.et_sum_insured_Forest_Fire);
    et_sum_insured_insurance_additional      = (EditText)rootView.findViewById(R.id.et_sum_insured_insurance_additional);
    et_sum_insured_loss_of_rent_cover        = (EditText)rootView.findViewById(R.id.et_sum_insured_loss_of_rent_cover);

    et_FEA_Certificate_Details   =(EditText)rootView.findViewById(R.id.et_FEA_Certificate_Details);

    rg_fea_installation = (RadioGroup)rootView.findViewById(R.id.rg_fea_installation);
    rg_silent_risk      = (RadioGroup)rootView.findViewById(R.id.rg_silent_risk);

    ll_eq_zone           = (LinearLayout)rootView.findViewById(R.id.ll_eq_zone);
    ll_select_tenure     = (LinearLayout)rootView.findViewById(R.id.ll_select_tenure);
    ll_premium_calculation_type = (LinearLayout)rootView.findViewById(R.id.ll_premium_calculation_type);

    // The machinery and boiler rows are shown or hidden by onSectiondetailsComplete. The make and
    // model rows are revealed once a machinery description has been chosen.
    ll_Description_of_Machinery       = (LinearLayout)rootView.findViewById(R.id.ll_Description_of_Machinery);
    ll_Type_of_Boiler     = (LinearLayout)rootView.findViewById(R.id.ll_Type_of_Boiler);
    ll_make     = (LinearLayout)rootView.findViewById(R.id.ll_make);
    et_make     = (EditText) rootView.findViewById(R.id.et_make);
    ll_model     = (LinearLayout)rootView.findViewById(R.id.ll_model);
    et_model     = (EditText) rootView.findViewById(R.id.et_model);

    vw__fea_installation = rootView.findViewById(R.id.vw__fea_installation);
    vw_tenure            = rootView.findViewById(R.id.vw_tenure);
    vw_calculation_type  = rootView.findViewById(R.id.vw_calculation_type);
    et_FEA_Installation   = (EditText)rootView.findViewById(R.id.et_FEA_Installation);



            et_oicl_office_City= (EditText)rootView.findViewById(R.id.et_oicl_office_City);
       ll_fea_certification_details        = (LinearLayout)rootView.findViewById(R.id.ll_fea_certification_details);

            ll_sum_insured_plant                 = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_plant);


    ll_smi_details         = (LinearLayout)rootView.findViewById(R.id.ll_smi_details);
    ll_sum_insured         = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured);

    ll_sum_insured_stock                = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_stock);
    ll_sum_insured_furniture            = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_furniture);
    ll_sum_insured_others               = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_others);
    ll_sum_insured_materials            = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_materials);
    ll_sum_insured_plinth               = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_plinth);
    ll_sum_insured_stock_in_process     = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_stock_in_process);
    ll_sum_insured_category1_goods      = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_category1_goods);
    ll_sum_insured_category2_goods      = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_category2_goods);
    ll_sum_insured_category3_goods      = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_category3_goods);
    ll_sum_insured_category4_goods      = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_category4_goods);
    ll_sum_insured_plint_fundation      = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_plint_fundation);

            ll_add_on_cover_details             = (LinearLayout) rootView.findViewById(R.id.ll_add_on_cover_details);

    ll_sum_insured_removal_of_debris     = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_removal_of_debris);
    ll_sum_insured_architects_fees       = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_architects_fees);
    ll_sum_insured_Forest_Fire           = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_Forest_Fire);
    ll_sum_insured_insurance_additional  = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_insurance_additional);
    ll_sum_insured_loss_of_rent_cover    = (LinearLayout)rootView.findViewById(R.id.ll_sum_insured_loss_of_rent_cover);

    rg_building         = (RadioGroup)rootView.findViewById(R.id.rg_building);
    rg_plant            = (RadioGroup)rootView.findViewById(R.id.rg_plant);
    rg_stock            = (RadioGroup)rootView.findViewById(R.id.rg_stock);
    rg_furniture        = (RadioGroup)rootView.findViewById(R.id.rg_furniture);
    rg_Other_Contents   = (RadioGroup)rootView.findViewById(R.id.rg_Other_Contents);
    rg_materials        = (RadioGroup)rootView.findViewById(R.id.rg_materials);
    rg_plint            = (RadioGroup)rootView.findViewById(R.id.rg_plint);
    rg_Terrorism        = (RadioGroup)rootView.findViewById(R.id.rg_Terrorism);
    rg_Architects_fees  = (RadioGroup)rootView.findViewById(R.id.rg_Architects_fees);

    rg_stock_in_process         = (RadioGroup)rootView.findViewById(R.id.rg_stock_in_process);
    rg_category1_goods          = (RadioGroup)rootView.findViewById(R.id.rg_category1_goods);
    rg_category2_goods          = (RadioGroup)rootView.findViewById(R.id.rg_category2_goods);
    rg_category3_goods          = (RadioGroup)rootView.findViewById(R.id.rg_category3_goods);
    rg_category4_goods          = (RadioGroup)rootView.findViewById(R.id.rg_category4_goods);
    rg_removal_debris           = (RadioGroup)rootView.findViewById(R.id.rg_removal_debris);
    rg_forest_fire              = (RadioGroup)rootView.findViewById(R.id.rg_forest_fire);
    rg_loss_of_rent_cover       = (RadioGroup)rootView.findViewById(R.id.rg_loss_of_rent_cover);
    rg_insurance_of_additional  = (RadioGroup)rootView.findViewById(R.id.rg_insurance_of_additional);
    rg_deterioration            = (RadioGroup)rootView.findViewById(R.id.rg_deterioration);
    rg_deteriorationb            = (RadioGroup)rootView.findViewById(R.id.rg_deteriorationb);
    rg_impact_damage            = (RadioGroup)rootView.findViewById(R.id.rg_impact_damage);
    rg_Spontaneous_Combustion   = (RadioGroup)rootView.findViewById(R.id.rg_Spontaneous_Combustion);
    rg_Omission                 = (RadioGroup)rootView.findViewById(R.id.rg_Omission);
    rg_Temporary_Removal_of_Stocks = (RadioGroup)rootView.findViewById(R.id.rg_Temporary_Removal_of_Stocks);

    iv_smi                          = (ImageView) rootView.findViewById(R.id.iv_smi);
    iv_add_on_covers                = (ImageView)rootView.findViewById(R.id.iv_add_on_covers);

    tv_calculate_premium            = (TextView)rootView.findViewById(R.id.tv_calculate_premium);
            vw_machinary=(View) rootView.findViewById(R.id.vw_machinary);





    // Picker fields are set non-focusable, so the keyboard never opens and nothing can be typed
    // into them. They stay enabled, so the click listener from initclick still fires and starts
    // the matching lookup task. Disabling them instead would stop the clicks, which is exactly how
    // onViewCreated locks the agent's office fields.
    et_Indemnity_Code.setFocusable(false);
    et_Indemnity_Code.setEnabled(true);

            et_state.setFocusable(false);
            et_state.setEnabled(true);

            et_city.setFocusable(false);
            et_city.setEnabled(true);

            et_pincode.setFocusable(false);
            et_pincode.setEnabled(true);

            et_district.setFocusable(false);
            et_district.setEnabled(true);

            et_select_section.setFocusable(false);
            et_select_section.setEnabled(true);
            et_select_occupancy.setFocusable(false);
            et_select_occupancy.setEnabled(true);

            et_select_Occ_Perils_Opted.setFocusable(false);
            et_select_Occ_Perils_Opted.setEnabled(true);
            et_select_Occ_Type_Construction.setFocusable(false);
            et_select_Occ_Type_Construction.setEnabled(true);
            et_select_Occ_Elect_Regul_Complied.setFocusable(false);
            et_select_Occ_Elect_Regul_Complied.setEnabled(true);
            et_select_Protection_Type.setFocusable(false);
            et_select_Protection_Type.setEnabled(true);
        et_Hazardous_Goods_for_Shop_Code.setFocusable(false);
        et_Hazardous_Goods_for_Shop_Code.setEnabled(true);
        et_Hazardous_Storage_Code.setFocusable(false);
        et_Hazardous_Storage_Code.setEnabled(true);

        et_Description_of_Machinery.setFocusable(false);
        et_Description_of_Machinery.setEnabled(true);
        et_Type_of_Boiler.setFocusable(false);
        et_Type_of_Boiler.setEnabled(true);
            et_FEA_Installation.setFocusable(false);
            et_FEA_Installation.setEnabled(true);




            // The office fields follow the same picker pattern. For agents, onViewCreated later
            // disables them after filling them in.
            et_oicl_office_state.setFocusable(false);
            et_oicl_office_state.setEnabled(true);
            et_oicl_office_branch.setFocusable(false);
            et_oicl_office_branch.setEnabled(true);
            et_oicl_office_City.setFocusable(false);
            et_oicl_office_City.setEnabled(true);


            // The earthquake zone field gets no click listener and no picker. It is filled only by
            // onDistrictdetailsComplete from the chosen district's zone, and its row is hidden
            // again whenever the location state changes.
            et_eq_zone.setFocusable(false);
            // Location and block numbers are fixed at one and locked.
            // createJsonforCalculatePremium sends "1" for both without reading these texts.
            // saveDataInPreferance stores only the block text.
            et_location.setText("1");
            et_location.setFocusable(false);
            et_Block.setText("1");
            et_Block.setFocusable(false);

    et_select_tenure.setEnabled(true);
    et_select_tenure.setFocusable(false);
    et_premium_calculation_type.setFocusable(false);
    et_premium_calculation_type.setEnabled(true);
            et_Storage_Risk_Category.setFocusable(false);
            et_Storage_Risk_Category.setEnabled(true);
            et_Category_Contents.setFocusable(false);
            et_Category_Contents.setEnabled(true);




    // Every yes/no flag starts at "0", so a question the user never answers is sent and saved as
    // not opted. The radio listeners change a flag only when the user selects a button in its
    // group.
    isSilentRisk = "0";
            isBuilding = "0";
    isFeaInstallation ="0";
    isPlantMachinery = "0";
            isStock = "0";
            isFff = "0";
            isOtherContents = "0";
    isMaterialsGod ="0";
    isPlinthFoundation ="0";
    isStockProcess = "0";
    isCat1Goods = "0";
    isCat2Goods = "0";
    isCat3Goods = "0";
    isCat4Goods  ="0";
    isPlinthForEqCover = "0";
    // Earthquake cover is the only flag that starts at "1", and no listener in this class changes
    // it. Every saved form and every payload therefore marks earthquake cover as opted.
    isEarthQuakeCover ="1";
    isTerrorism = "0";
    isAscEngineersFees = "0";
    isRemovalDebris = "0";
    isForestFire = "0";
    isAlternativeAccomodation = "0";
    isLossRentCover ="0";
    isDetoration= "0";
    isDetorationb= "0";
    isimpactdamage= "0";
    iscombustion= "0";
    isommision = "0";
    isremovalofstocks = "0";



            // The start date is today, formatted as yyyy-MM-dd using the device's default locale,
            // and is sent as startDate.
            currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

            // End date: one year from today, minus one day
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal2 = Calendar.getInstance();
            // Parsing the string that was just formatted moves the calendar to midnight of today.
            // If parsing failed, the calendar would keep the current time, but the date-only
            // format below hides the time anyway.
            try {
                cal2.setTime(sdf.parse(currentdate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The day is removed before the year is added, so the end date is yesterday's date
            // moved forward one year. For most days this is the day before today's anniversary.
            // Near the end of February the result can differ from anniversary-minus-one by a day,
            // because February's length changes from year to year.
            cal2.add(Calendar.DATE, -1);
            cal2.add(Calendar.YEAR,1);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            // Sent as endDate together with currentdate. Both dates are fixed when the view is
            // created, so a screen left open past midnight still sends the earlier dates.
            enddate=format2.format(cal2.getTime());





    // Silent risk. The checked button is found by its id and then turned into its position in the
    // group. The flag is sent in the location details and saved under "isSilentRisk". A position
    // other than 0 or 1 leaves the flag unchanged.
    rg_silent_risk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = rg_silent_risk.findViewById(checkedId);
                int idx = rg_silent_risk.indexOfChild(radioButton);
                switch (idx){
                    case 0: isSilentRisk = "1";
                        break;
                            case 1: isSilentRisk = "0";
                        break;
                }}});

            // FEA installation. Yes reveals the installation picker, its separator and the
            // certificate row, and sets the flag that makes validation require both the
            // installation and the certificate. No hides them again, but an installation already
            // picked stays in fireinstallationid and is still sent in the block details.
            rg_fea_installation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_fea_installation.findViewById(checkedId);
                    int idx = rg_fea_installation.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            et_FEA_Installation.setVisibility(View.VISIBLE);
                            vw__fea_installation.setVisibility(View.VISIBLE);
                            ll_fea_certification_details.setVisibility(View.VISIBLE);
                            isFeaInstallation = "1";
                            break;
                        case 1:
                            et_FEA_Installation.setVisibility(View.GONE);
                            vw__fea_installation.setVisibility(View.GONE);
                            ll_fea_certification_details.setVisibility(View.GONE);
                            isFeaInstallation ="0";
                            break;
                    }}});

            // Building cover. Yes shows the building sum-insured row and sets isBuilding. No hides
            // the row but leaves et_sum_insured as it is, so a value typed earlier still goes out
            // as buildingIndLmt next to isBuilding "0". The sum-insured groups below work the same
            // way.
            rg_building.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_building.findViewById(checkedId);
                    int idx = rg_building.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured.setVisibility(View.VISIBLE);
                            isBuilding = "1";
                            break;
                        case 1:
                            ll_sum_insured.setVisibility(View.GONE);
                            isBuilding = "0";
                            break;
                    }
                }
            });
            // Plant and machinery cover, feeding isPlantMachinery and plantMachineryIndLmt in the
            // sum-insured block.
            rg_plant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_plant.findViewById(checkedId);
                    int idx = rg_plant.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_plant.setVisibility(View.VISIBLE);
                            isPlantMachinery = "1";
                            break;
                        case 1:
                            ll_sum_insured_plant.setVisibility(View.GONE);
                            isPlantMachinery = "0";
                            break;
                    }
                }
            });
            // Stock cover, feeding isStock and stockIndLmt.
            rg_stock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_stock.findViewById(checkedId);
                    int idx = rg_stock.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_stock.setVisibility(View.VISIBLE);
                            isStock = "1";
                            break;
                        case 1:
                            ll_sum_insured_stock.setVisibility(View.GONE);
                            isStock = "0";
                            break;
                    }
                }
            });
            // Furniture cover, stored in isFff and sent with the furniture amount as fffIndLmt.
            rg_furniture.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_furniture.findViewById(checkedId);
                    int idx = rg_furniture.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_furniture.setVisibility(View.VISIBLE);
                            isFff = "1";
                            break;
                        case 1:
                            ll_sum_insured_furniture.setVisibility(View.GONE);
                            isFff = "0";
                            break;
                    }
                }
            });
            // Other contents, feeding isOtherContents and otherContentsIndLmt.
            rg_Other_Contents.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_Other_Contents.findViewById(checkedId);
                    int idx = rg_Other_Contents.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_others.setVisibility(View.VISIBLE);
                            isOtherContents = "1";
                            break;
                        case 1:
                            ll_sum_insured_others.setVisibility(View.GONE);
                            isOtherContents = "0";
                            break;
                    }
                }
            });
            // Materials cover, stored in isMaterialsGod and sent with et_sum_insured_materials as
            // materialsGodIndLmt.
            rg_materials.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_materials.findViewById(checkedId);
                    int idx = rg_materials.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_materials.setVisibility(View.VISIBLE);
                            isMaterialsGod = "1";
                            break;
                        case 1:
                            ll_sum_insured_materials.setVisibility(View.GONE);
                            isMaterialsGod = "0";
                            break;
                    }
                }
            });
            // Drives isPlinthFoundation and the plinth row. isPlinthForEqCover has no listener, so
            // it always goes out as "0", while et_sum_insured_plint_fundation is still sent as
            // plinthEqCoverIndLmt.
            rg_plint.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_plint.findViewById(checkedId);
                    int idx = rg_plint.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_plinth.setVisibility(View.VISIBLE);
                            isPlinthFoundation = "1";
                            break;
                        case 1:
                            ll_sum_insured_plinth.setVisibility(View.GONE);
                            isPlinthFoundation = "0";
                            break;
                    }
                }
            });
            // Stock in process, feeding isStockProcess and stockProcessIndLmt.
            rg_stock_in_process.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = rg_stock_in_process.findViewById(checkedId);
                int idx = rg_stock_in_process.indexOfChild(radioButton);
                switch (idx){
                    case 0:
                        ll_sum_insured_stock_in_process.setVisibility(View.VISIBLE);
                        isStockProcess = "1";
                        break;
                    case 1:
                        ll_sum_insured_stock_in_process.setVisibility(View.GONE);
                        isStockProcess = "0";
                        break;
                }
            }
        });
            // Goods in category 1. The four category groups are independent of each other: any
            // combination can be opted, and each sends its own flag and amount.
            rg_category1_goods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_category1_goods.findViewById(checkedId);
                    int idx = rg_category1_goods.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_category1_goods.setVisibility(View.VISIBLE);
                            isCat1Goods = "1";
                            break;
                        case 1:
                            ll_sum_insured_category1_goods.setVisibility(View.GONE);
                            isCat1Goods = "0";
                            break;
                    }
                }
            });
            // Goods in category 2, feeding isCat2Goods and cat2GoodsIndLmt.
            rg_category2_goods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_category2_goods.findViewById(checkedId);
                    int idx = rg_category2_goods.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_category2_goods.setVisibility(View.VISIBLE);
                            isCat2Goods = "1";
                            break;
                        case 1:
                            ll_sum_insured_category2_goods.setVisibility(View.GONE);
                            isCat2Goods = "0";
                            break;
                    }
                }
            });
            // Goods in category 3, feeding isCat3Goods and cat3GoodsIndLmt.
            rg_category3_goods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_category3_goods.findViewById(checkedId);
                    int idx = rg_category3_goods.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_category3_goods.setVisibility(View.VISIBLE);
                            isCat3Goods = "1";
                            break;
                        case 1:
                            ll_sum_insured_category3_goods.setVisibility(View.GONE);
                            isCat3Goods = "0";
                            break;
                    }
                }
            });
            // Goods in category 4, feeding isCat4Goods and cat4GoodsIndLmt.
            rg_category4_goods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_category4_goods.findViewById(checkedId);
                    int idx = rg_category4_goods.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            ll_sum_insured_category4_goods.setVisibility(View.VISIBLE);
                            isCat4Goods = "1";
                            break;
                        case 1:
                            ll_sum_insured_category4_goods.setVisibility(View.GONE);
                            isCat4Goods = "0";
                            break;
                    }
                }
            });
            // Terrorism has no amount row. Only the flag changes, and it is sent in
            // fireAddOnCoverDTO.
            rg_Terrorism.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_Terrorism.findViewById(checkedId);
                    int idx = rg_Terrorism.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            isTerrorism = "1";
                            break;
                        case 1:
                            isTerrorism = "0";
                            break;

                    }
                }
            });
            // Architects' fees add-on. It feeds isAscEngineersFees and ascEngineersFeesSi, which
            // go in the add-on block rather than the sum-insured block.
            rg_Architects_fees.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_Architects_fees.findViewById(checkedId);
                    int idx = rg_Architects_fees.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            isAscEngineersFees = "1";
                            ll_sum_insured_architects_fees.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            ll_sum_insured_architects_fees.setVisibility(View.GONE);
                            isAscEngineersFees = "0";
                            break;

                    }
                }
            });
            // Removal of debris add-on, feeding isRemovalDebris and removalDebrisSi.
            rg_removal_debris.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_removal_debris.findViewById(checkedId);
                    int idx = rg_removal_debris.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            isRemovalDebris = "1";
                            ll_sum_insured_removal_of_debris.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            isRemovalDebris = "0";
                            ll_sum_insured_removal_of_debris.setVisibility(View.GONE);
                            break;

                    }
                }
            });
            // Forest fire add-on, feeding isForestFire and forestFireSi.
            rg_forest_fire.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_forest_fire.findViewById(checkedId);
                    int idx = rg_forest_fire.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            isForestFire = "1";
                            ll_sum_insured_Forest_Fire.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            isForestFire = "0";
                            ll_sum_insured_Forest_Fire.setVisibility(View.GONE);
                            break;

                    }
                }
            });

            // Sets isAlternativeAccomodation, which is sent and saved under that name along with
            // the amount from et_sum_insured_insurance_additional.
            rg_insurance_of_additional.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_insurance_of_additional.findViewById(checkedId);
                    int idx = rg_insurance_of_additional.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            isAlternativeAccomodation = "1";
                            ll_sum_insured_insurance_additional.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            isAlternativeAccomodation = "0";
                            ll_sum_insured_insurance_additional.setVisibility(View.GONE);
                            break;

                    }
                }
            });

            // Loss of rent add-on, feeding isLossRentCover and lossRentCoverSi.
            rg_loss_of_rent_cover.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_loss_of_rent_cover.findViewById(checkedId);
                    int idx = rg_loss_of_rent_cover.indexOfChild(radioButton);
                    switch (idx){
                        case 0:
                            isLossRentCover = "1";
                            ll_sum_insured_loss_of_rent_cover.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            isLossRentCover = "0";
                            ll_sum_insured_loss_of_rent_cover.setVisibility(View.GONE);
                            break;

                    }
                }
            });

            // Deterioration A. Like the other flag-only groups below, it is stored by
            // saveDataInPreferance, under "DeteriorationA", and has no field of its own in the
            // premium payload.
            rg_deterioration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_deterioration.findViewById(checkedId);
                    int idx = rg_deterioration.indexOfChild(radioButton);
                    switch (idx){
                        case 0: isDetoration= "1";
                            break;
                        case 1: isDetoration= "0";
                            break;

                    }
                }
            });

            // Deterioration B, stored under "DeteriorationB".
            rg_deteriorationb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_deteriorationb.findViewById(checkedId);
                    int idx = rg_deteriorationb.indexOfChild(radioButton);
                    switch (idx){
                        case 0: isDetorationb= "1";
                            break;
                        case 1: isDetorationb= "0";
                            break;

                    }
                }
            });
            // Impact damage, stored under the key "Impact Damage", which contains a space.
            rg_impact_damage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_impact_damage.findViewById(checkedId);
                    int idx = rg_impact_damage.indexOfChild(radioButton);
                    switch (idx){
                        case 0: isimpactdamage= "1";
                            break;
                        case 1: isimpactdamage= "0";
                            break;

                    }
                }
            });

            // Spontaneous combustion, stored under "combution". The payload sends
            // isSpontaneousCombustion as null whatever this flag says.
            rg_Spontaneous_Combustion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_Spontaneous_Combustion.findViewById(checkedId);
                    int idx = rg_Spontaneous_Combustion.indexOfChild(radioButton);
                    switch (idx){
                        case 0: iscombustion= "1";
                            break;
                        case 1: iscombustion= "0";
                            break;

                    }
                }
            });
            // Omission, stored under "ommision". The payload sends isOmissionToAae as null.
            rg_Omission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_Omission.findViewById(checkedId);
                    int idx = rg_Omission.indexOfChild(radioButton);
                    switch (idx){
                        case 0: isommision= "1";
                            break;
                        case 1: isommision= "0";
                            break;

                    }
                }
            });
            // Temporary removal of stocks, stored under "isremovalofstocks". The payload sends
            // isTempRemovalStocks as null.
            rg_Temporary_Removal_of_Stocks.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = rg_Temporary_Removal_of_Stocks.findViewById(checkedId);
                    int idx = rg_Temporary_Removal_of_Stocks.indexOfChild(radioButton);
                    switch (idx){
                        case 0: isremovalofstocks= "1";
                            break;
                        case 1: isremovalofstocks= "0";
                            break;

                    }
                }
            });

}



	/**
	 * Sends every interactive view to onClick, with the fragment itself as the listener, so a view
	 * left out here does nothing when tapped. Must run after initview, which assigns these fields.
	 */
	private void initclick() {

		iv_smi.setOnClickListener(this);
		iv_add_on_covers.setOnClickListener(this);
		ll_smi_details.setOnClickListener(this);

		tv_calculate_premium.setOnClickListener(this);

		// Picker fields. Each tap starts a new lookup task, so repeated taps make repeated
		// requests and open repeated dialogs.
		et_Indemnity_Code.setOnClickListener(this);
		et_state.setOnClickListener(this);
		et_city.setOnClickListener(this);
		et_pincode.setOnClickListener(this);
		et_district.setOnClickListener(this);
		et_select_section.setOnClickListener(this);
		et_select_occupancy.setOnClickListener(this);
		et_select_tenure.setOnClickListener(this);
		et_premium_calculation_type.setOnClickListener(this);
		et_select_Occ_Perils_Opted.setOnClickListener(this);
		et_select_Occ_Type_Construction.setOnClickListener(this);
		et_select_Occ_Elect_Regul_Complied.setOnClickListener(this);
		et_select_Protection_Type.setOnClickListener(this);

		et_Hazardous_Goods_for_Shop_Code.setOnClickListener(this);
		et_Hazardous_Storage_Code.setOnClickListener(this);
		et_Storage_Risk_Category.setOnClickListener(this);
		et_Category_Contents.setOnClickListener(this);

		// Both the row container and the field inside it are registered for machinery and for
		// boiler. onClick sends either id to the same task, so a tap anywhere on the row opens the
		// list.
		ll_Description_of_Machinery.setOnClickListener(this);
		ll_Type_of_Boiler.setOnClickListener(this);

		et_Description_of_Machinery.setOnClickListener(this);
		et_Type_of_Boiler.setOnClickListener(this);

		et_FEA_Installation.setOnClickListener(this);

		// Office pickers. A disabled view delivers no clicks, so for agents these registrations
		// have no effect once onViewCreated has locked the fields.
		et_oicl_office_state.setOnClickListener(this);
		et_oicl_office_City.setOnClickListener(this);
		et_oicl_office_branch.setOnClickListener(this);

	}

	/**
	 * Dispatches by view id. Pickers with no parent choice start their task at once, and those
	 * tasks check connectivity themselves. Pickers that depend on an earlier choice first require
	 * the parent id to be non-empty and then check connectivity before starting. If the parent is
	 * missing, the tap is ignored without any message.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_Indemnity_Code:
			new GetIndemnityCode().execute();
			break;
		case R.id.et_state:
			new GetState().execute();
			break;
		case R.id.et_city:
			// The city lookup needs the location state id, which stays empty until
			// onStatedetailsComplete runs. With no state chosen, stateid is "" and the tap does
			// nothing.
			if (stateid.length() > 0) {
				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new Getcity().execute();
				} else {
					showNoConnectionAlert();
				}
			}
			break;
		case R.id.et_pincode:
			// Pincodes are listed per city, so cityid must be set first.
			if (cityid.length() > 0) {
				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new GetPincode().execute();
				} else {
					showNoConnectionAlert();
				}
			}
			break;
		case R.id.et_district:
			// Districts are listed per location state, the same as cities.
			if (stateid.length() > 0) {
				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new GetDistrict().execute();
				} else {
					showNoConnectionAlert();
				}
			}
			break;
		case R.id.et_select_section:
			new GetSection().execute();
			break;
		case R.id.et_select_occupancy:
			// Occupancies are fetched for the chosen section, whose id GetFireOccupancy appends to
			// its URL.
			if (sectionid.length() > 0) {
				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new GetFireOccupancy().execute();
				} else {
					showNoConnectionAlert();
				}
			}
			break;
		case R.id.et_select_tenure:
			new GetFireTenure().execute();
			break;

		case R.id.et_premium_calculation_type:
			new GetPremiumTenure().execute();
			break;
		case R.id.et_select_Occ_Perils_Opted:
			new GetOccPerilsOptedList().execute();
			break;

		case R.id.et_select_Occ_Type_Construction:
			new GetOccTypeConstructionList().execute();
			break;

		case R.id.et_select_Occ_Elect_Regul_Complied:
			new GetOccRegulCompliedList().execute();
			break;

		case R.id.et_select_Protection_Type:
			new GetProtectionType().execute();
			break;

		case R.id.et_Hazardous_Goods_for_Shop_Code:
			new GetHazardousGoods().execute();
			break;

		case R.id.et_Hazardous_Storage_Code:
			new GetHazardousStorage().execute();
			break;
		case R.id.et_Storage_Risk_Category:
			new GetStorageRisk().execute();
			break;
		case R.id.et_Category_Contents:
			new GetCategoryContent().execute();
			break;
		case R.id.iv_smi:
			// The icon's tag holds the panel state. "open" means the panel is collapsed: the tap
			// expands it, shows the minus icon and sets the tag to "close". The comparison calls
			// toString() on the tag, so the icon needs a tag before the first tap, and any value
			// other than "open" is treated as expanded.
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
			// Same tag scheme as the sum-insured panel, applied to the add-on covers section.
			if (iv_add_on_covers.getTag().toString().equals("open")) {
				ll_add_on_cover_details.setVisibility(View.VISIBLE);
				iv_add_on_covers.setImageResource(R.drawable.icon_minus);
				iv_add_on_covers.setTag("close");
			} else {
				ll_add_on_cover_details.setVisibility(View.GONE);
				iv_add_on_covers.setImageResource(R.drawable.icon_plus);
				iv_add_on_covers.setTag("open");
			}
			break;
		case R.id.ll_Description_of_Machinery:
		case R.id.et_Description_of_Machinery:
			new GetFireDescOfMachineryList().execute();
			break;
		case R.id.et_Type_of_Boiler:
		case R.id.ll_Type_of_Boiler:
			new GetFireTypeOfBoilerList().execute();
			break;
		case R.id.et_FEA_Installation:
			new GetFireFeaInstallationList().execute();

			break;

		case R.id.et_oicl_office_state:
			 // The office state list needs no parent and gets no connectivity check here.
			 // GetOiclStateList does no check of its own either, so with no network the user sees
			 // the server error dialog rather than the no-connection alert.
			 new GetOiclStateList().execute();
			 break;

		case R.id.et_oicl_office_City:
			// Office city needs the office state id, stateId, which is a different field from the
			// location state's stateid.
			if (stateId.length() > 0) {
				if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
					new GetOiclCityList().execute();
				} else {
					showNoConnectionAlert();
				}
			 }
			 break;

		case R.id.et_oicl_office_branch:
			// Office branch needs the office city id.
			if (OiclcityId.length() > 0) {
				if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
					new GetOICLBranchOfficeList().execute();
				} else {
					showNoConnectionAlert();
				}
			 }
			 break;

		case R.id.tv_calculate_premium:
			// validation puts the first problem it finds into stringBuffer. dovalidation then
			// decides from the buffer, not from validation's return value, whether to show that
			// message or to submit.
			validation();
			dovalidation();

			break;

		default:
			break;
		}
	}

	/**
	 * Copies the current choices, flags and typed values into the "fire_policy_data" store, one
	 * string per key, overwriting what an earlier calculation left. Ids and descriptions come from
	 * the fields set by the selection callbacks, and typed values are trimmed. Office and location
	 * keys differ only in case: "cityId" is the office city and "cityid" is the location city.
	 */
	private void saveDataInPreferance() {
		SharedPreferences.Editor editor = my_pref.edit();

		editor.putString("oiclBranchId", oicl_branch_id);
		editor.putString("description", branch_description);
		editor.putString("cityId", OiclcityId);
		editor.putString("cityDescription", city_description);
		// Despite its key, "stateId" receives stateid, the location state, not the office state
		// held in stateId. The office state is stored only through its description.
		editor.putString("stateId", stateid);

		editor.putString("districtid", districtid);
		editor.putString("pincodeid", pincodeid);

		editor.putString("zoneid", zoneid);

		editor.putString("cityid", cityid);

		// state_description is the office state's description. It is written again near the end
		// with the same value, so the later write changes nothing.
		editor.putString("state_description", state_description);

		// The indemnity code is stored as "Indemnity_Code_id" from the field named id, which
		// onLocationdetailsComplete sets.
		editor.putString("Indemnity_Code_id", id);

		editor.putString("Indemnity_Code", indemnity_description);

		editor.putString("isSilentRisk", isSilentRisk);

		editor.putString("escalation", et_escalation.getText().toString()
				.trim());

		editor.putString("location_description",
				et_location_description.getText().toString().trim());
		editor.putString("address", et_address.getText().toString().trim());

		editor.putString("location_state", location_state);

		editor.putString("location_city", location_city);

		editor.putString("location_pincode", location_pincode);

		editor.putString("location_district", location_district);

		// "EQzone" holds the zone description that came with the district. The zone id is stored
		// under "zoneid".
		editor.putString("EQzone", zonedescription);

		editor.putString("occupation_description", et_occupation_description
				.getText().toString().trim());

		editor.putString("constructionid", constructionid);
		editor.putString("Optedid", Optedid);
		editor.putString("hazardousgoodsid", hazardousgoodsid);
		editor.putString("storageriskid", storageriskid);
		editor.putString("hazardousstorageid", hazardousstorageid);
		// The "occupationid" key holds occupancyid, the occupancy chosen from the list, not the
		// occupationid field, which nothing in this class sets.
		editor.putString("occupationid", occupancyid);
		editor.putString("sectionid", sectionid);
		editor.putString("protectionid", protectionid);
		editor.putString("regulcompiledid", regulcompiledid);
		editor.putString("categorycontentid", categorycontentid);

		editor.putString("section", section_description);
		editor.putString("occupancy", occupancy_description);
		editor.putString("tenure", tenure_description);
		editor.putString("premium_calculation_type", premium_description);
		editor.putString("occ_perils_opted", occ_perils_opted_description);
		editor.putString("occ_type_construction", construction_description);
		editor.putString("occ_elect_regul_compiled", regulcompiled_description);
		editor.putString("protection_type", protection_description);
		editor.putString("hazardous_goods", goods_description);
		editor.putString("hazardous_storage", storage_description);

		editor.putString("building_age", et_building_age.getText().toString()
				.trim());
		editor.putString("storage_risk_category", risk_description);
		editor.putString("category_content", content_description);
		editor.putString("block", et_Block.getText().toString().trim());
		editor.putString("building_height", et_building_height.getText()
				.toString().trim());

		editor.putString("fea_installation", fire_installation_description);
		editor.putString("fea_certificate_details",
				et_FEA_Certificate_Details.getText().toString().trim());

		// Always "N", matching the isRenewRecord value in the payload.
		editor.putString("is_renew_record", "N");

		editor.putString("make", et_make.getText().toString().trim());

		editor.putString("model", et_model.getText().toString().trim());

		// Machinery and boiler are stored only as descriptions. Their ids stay in machinaryid and
		// boilderid and are neither saved nor sent.
		editor.putString("description_of_machinary", machinarydescription);

		editor.putString("boiler_description", boiler_description);

		editor.putString("isFeaInstallation", isFeaInstallation);

		editor.putString("fireinstallationid", fireinstallationid);

		editor.putString("isBuilding", isBuilding);

		// Each amount is stored next to its flag under the same key names the payload uses, for
		// example "buildingIndLmt" beside "isBuilding", whatever the flag's value is.
		editor.putString("buildingIndLmt", et_sum_insured.getText().toString()
				.trim());
		editor.putString("isPlantMachinery", isPlantMachinery);

		editor.putString("plantMachineryIndLmt", et_sum_insured_plant.getText()
				.toString().trim());
		editor.putString("isStock", isStock);

		editor.putString("stockIndLmt", et_sum_insured_stock.getText()
				.toString().trim());

		editor.putString("isFff", isFff);

		editor.putString("fffIndLmt", et_sum_insured_furniture.getText()
				.toString().trim());

		editor.putString("isOtherContents", isOtherContents);

		editor.putString("otherContentsIndLmt", et_sum_insured_others.getText()
				.toString().trim());

		editor.putString("isMaterialsGod", isMaterialsGod);

		editor.putString("materialsGodIndLmt", et_sum_insured_materials
				.getText().toString().trim());

		editor.putString("isPlinthFoundation", isPlinthFoundation);

		editor.putString("plinthFoundationIndLmt", et_sum_insured_plinth
				.getText().toString().trim());

		editor.putString("isStockProcess", isStockProcess);
		editor.putString(
				"stockProcessIndLmt",
				et_sum_insured_stock_in_process.getText().toString().trim());

		editor.putString("isCat1Goods", isCat1Goods);
		editor.putString("cat1GoodsIndLmt",
				et_sum_insured_category1_goods.getText().toString().trim());

		editor.putString("isCat2Goods", isCat2Goods);
		editor.putString("cat2GoodsIndLmt",
				et_sum_insured_category2_goods.getText().toString().trim());

		editor.putString("isCat3Goods", isCat3Goods);
		editor.putString("cat3GoodsIndLmt",
				et_sum_insured_category3_goods.getText().toString().trim());

		editor.putString("isCat4Goods", isCat4Goods);

		editor.putString("cat4GoodsIndLmt",
				et_sum_insured_category4_goods.getText().toString().trim());

		editor.putString("isPlinthForEqCover", isPlinthForEqCover);

		editor.putString(
				"plinthEqCoverIndLmt",
				et_sum_insured_plint_fundation.getText().toString().trim());

		editor.putString("isEarthQuakeCover", isEarthQuakeCover);
		editor.putString("isTerrorism", isTerrorism);

		editor.putString("isAscEngineersFees", isAscEngineersFees);

		editor.putString("ascEngineersFeesSi",
				et_sum_insured_architects_fees.getText().toString().trim());

		editor.putString("isRemovalDebris", isRemovalDebris);

		editor.putString("removalDebrisSi",
				et_sum_insured_removal_of_debris.getText().toString().trim());

		editor.putString("isForestFire", isForestFire);
		editor.putString("forestFireSi", et_sum_insured_Forest_Fire.getText()
				.toString().trim());

		editor.putString("isAlternativeAccomodation", isAlternativeAccomodation);

		editor.putString("alternativeAccomodationSi",
				et_sum_insured_insurance_additional.getText().toString().trim());

		editor.putString("isLossRentCover", isLossRentCover);

		editor.putString("lossRentCoverSi",
				et_sum_insured_loss_of_rent_cover.getText().toString().trim());

		// The flag-only covers are stored under their own keys. "Impact Damage" contains a space,
		// so any code reading it back must use exactly that string.
		editor.putString("DeteriorationA", isDetoration);

		editor.putString("DeteriorationB", isDetorationb);

		editor.putString("Impact Damage", isimpactdamage);
		
		editor.putString("combution", iscombustion);
		
		editor.putString("ommision", isommision);
		
		editor.putString("isremovalofstocks", isremovalofstocks);
		
		editor.putString("state_description", state_description);
		editor.putString("OiclcityDescription", city_description);
		editor.putString("branch_description", branch_description);

		// commit writes synchronously on the UI thread and returns before the network request
		// starts. The store therefore holds the submitted values even if the request fails or the
		// device is offline.
		editor.commit();
	}

	/**
	 * Shows the pending validation messages in an alert with an OK button that does nothing, then
	 * empties the buffer. These are the same steps as the failing branch of dovalidation. With an
	 * empty buffer it does nothing.
	 */
	private void viewAlart() {

		if (stringBuffer.length() > 0) {

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					getActivity());
			alertDialog.setTitle(R.string.alert);
			alertDialog
					.setMessage(stringBuffer.toString())
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}

							});
			alertDialog.create();
			alertDialog.show();
			// The buffer is emptied right after show(), not when the alert is dismissed, so it is
			// ready for the next check while the alert is still on screen.
			stringBuffer.delete(0, stringBuffer.length());
		}
	}

	/**
	 * Second half of the calculate flow. A non-empty buffer means validation stopped at a field,
	 * so its message is shown and nothing is saved or sent. Otherwise the form is saved first,
	 * then a request is built and posted. The user id and guest flag depend on the login flags:
	 * agents and brokers send the stored user id with guest true, customers send it with guest
	 * false, and no login sends an empty id with guest true.
	 */
	private void dovalidation() {

		System.out.println("String Buffer Length >>>> "
				+ stringBuffer.length());
		if (stringBuffer.length() > 0) {
	
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					getActivity());
			alertDialog.setTitle(R.string.alert);
			alertDialog
					.setMessage(stringBuffer.toString())
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}

							});
			alertDialog.create();
			alertDialog.show();
			// Cleared after showing, so the next tap starts from an empty buffer. Without this,
			// messages from earlier taps would pile up and the form could never pass.
			stringBuffer.delete(0, stringBuffer.length());
		} else {
			
			// Saving happens before the connectivity check, so the store is updated even when no
			// request is sent.
			saveDataInPreferance();
			
			// Agents and brokers share this branch. createJsonforCalculatePremium still tells them
			// apart with its own checks when it sets the user type.
			if (isAgentLoggedIn || isBrokerLoggedIn) {

				JSONObject obj_fire_policy = createJsonforCalculatePremium(
						preferences.getString(PreferenceVariables.userId, ""),
						true);

				System.out.println("JSON :: " + obj_fire_policy);
				System.out.println("LOGIN USER ID ::: "
						+ preferences.getString(PreferenceVariables.userId, ""));

				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new CalculateFirePolicyPremium(obj_fire_policy).execute();
				} else {
					showNoConnectionAlert();
				}

			} else if (isCustomerloggedIn) {

				// Customers are the only users sent with the guest flag set to false.
				JSONObject obj_fire_policy = createJsonforCalculatePremium(
						preferences.getString(PreferenceVariables.userId, ""),
						false);

				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new CalculateFirePolicyPremium(obj_fire_policy).execute();
				} else {
					showNoConnectionAlert();
				}

			} else {

				// No login: an empty user id with guest true. The payload then carries the
				// cash-customer user type and userloggedIn false.
				JSONObject obj_fire_policy = createJsonforCalculatePremium("",
						true);

				System.out.println("JSON :: " + obj_fire_policy);

				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new CalculateFirePolicyPremium(obj_fire_policy).execute();
				} else {
					showNoConnectionAlert();
				}
			}

		}

	}

  /*
   * Fragment for the fire insurance details form. Holds the view and id fields of the form,
   * along with the callbacks that receive selected list values and push them into the matching
   * inputs.
   */


	private void callAlertDialog(String message) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Shows the message under the alert title with an OK button whose handler does nothing, so
		// the dialog simply closes. The lookup tasks use it when a response gives no rows.
		builder.setTitle(R.string.alert);
		builder.setMessage(message).setPositiveButton(R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Do nothing
					}
				});
		// Create the AlertDialog object
		builder.create();
		builder.show();
	}

	/**
	 * Shows the shared no-internet message through SupportFunctions.showAlertStatic. onClick and
	 * dovalidation use it when their own connectivity check fails.
	 */
	private void showNoConnectionAlert() {
		String strMsg = getResources().getString(
				R.string.internet_connection_not_available);
		
		
			SupportFunctions.showAlertStatic(getActivity(), strMsg);
	}

	/**
	 * Receives the chosen indemnity code. The id goes into the field named id, which the payload
	 * sends as fireIndemnityCodeId, and the text fills the field that validation checks first.
	 * Unlike the location callbacks, it clears nothing.
	 */
	public void onLocationdetailscomplete(String id,
			String indemnity_description) {
		this.id = id;
		this.indemnity_description = indemnity_description;
		et_Indemnity_Code.setText(indemnity_description);
		et_Indemnity_Code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	}

	/**
	 * Receives a new location state. Cities, pincodes and districts belong to a state, so their
	 * texts are cleared and the zone row is hidden, and validation then forces them to be chosen
	 * again. Only the texts are cleared: cityid, pincodeid, districtid and zoneid keep their
	 * earlier values until new choices replace them, so the pincode picker can still open with the
	 * old city id.
	 */
	public void onStatedetailsComplete(String stateid, String location_state) {
		et_state.setText(location_state);
		et_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.stateid = stateid;
		this.location_state = location_state;
		et_city.setText("");
		et_pincode.setText("");
		et_district.setText("");
		et_eq_zone.setText("");
		ll_eq_zone.setVisibility(View.GONE);
	}

	/**
	 * Stores the location city. The pincode text is not cleared here, so changing the city leaves
	 * a previously chosen pincode on screen and in pincodeid.
	 */
	public void onCityedetailsComplete(String cityid, String location_city) {
		et_city.setText(location_city);
		et_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.cityid = cityid;
		this.location_city = location_city;
	}

	/**
	 * Stores the pincode. The id and the shown text come from the same list row.
	 */
	public void onPincodedetailsComplete(String pincodeid, String location_pincode) {
		et_pincode.setText(location_pincode);
		et_pincode.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.pincodeid = pincodeid;
		this.location_pincode = location_pincode;
	}

	/**
	 * The district carries its earthquake zone, so one choice sets both. The zone id goes to the
	 * payload as fireEqZoneId, and the description fills the read-only zone field, whose row
	 * becomes visible.
	 */
	public void onDistrictdetailsComplete(String districtid,
			String location_district, String zonedescription, String zoneid) {
		et_district.setText(location_district);
		et_district.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.districtid = districtid;
		this.zoneid = zoneid;
		this.location_district = location_district;
		this.zonedescription = zonedescription;
		et_eq_zone.setText(zonedescription);
		ll_eq_zone.setVisibility(View.VISIBLE);

	}

	/**
	 * Stores the section and resets what depends on it. Section id "2" shows the machinery and
	 * boiler rows, and any other id hides them. The occupancy and tenure texts are emptied and the
	 * tenure and calculation-type rows hidden, so an occupancy has to be picked again before
	 * validation will pass.
	 */
	public void onSectiondetailsComplete(String sectionid, String section_description) {
		et_select_section.setText(section_description);
		et_select_section.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.sectionid = sectionid;
		this.section_description = section_description;
		if (sectionid.equals("2")) {
			ll_Description_of_Machinery.setVisibility(View.VISIBLE);
			ll_Type_of_Boiler.setVisibility(View.VISIBLE);
			vw_machinary.setVisibility(View.VISIBLE);
		} else {
			ll_Description_of_Machinery.setVisibility(View.GONE);
			ll_Type_of_Boiler.setVisibility(View.GONE);
			vw_machinary.setVisibility(View.GONE);
		}
		// Only the texts are cleared. validation rejects an empty occupancy before it reaches the
		// hazardous checks, so the old occupancyid cannot reach the request this way; picking a
		// new occupancy replaces it.
		et_select_occupancy.setText(""); 
		et_select_tenure.setText(""); 
		ll_select_tenure.setVisibility(View.GONE);
		vw_tenure.setVisibility(View.GONE);
		ll_premium_calculation_type.setVisibility(View.GONE);
		vw_calculation_type.setVisibility(View.GONE);
	}

	/**
	 * Stores the occupancy and adjusts two dependents. Occupancy id "1" reveals the tenure row,
	 * and any other id hides both tenure and calculation type. For section "3" with occupancy "10"
	 * both hazardous fields get hints ending in "*", matching the case in which validation
	 * requires them; every other pair gets the plain hint.
	 */
	public void onOccupationdetailsComplete(String occupancyid,
			String occupancy_description) {
		et_select_occupancy.setText(occupancy_description);
		et_select_occupancy.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.occupancyid = occupancyid;
		this.occupancy_description = occupancy_description;
		if (occupancyid.equals("1")) {
			ll_select_tenure.setVisibility(View.VISIBLE);
			vw_tenure.setVisibility(View.VISIBLE);

		} else {
			ll_select_tenure.setVisibility(View.GONE);
			vw_tenure.setVisibility(View.GONE);
			ll_premium_calculation_type.setVisibility(View.GONE);
			vw_calculation_type.setVisibility(View.GONE);
		}

		if (sectionid.equalsIgnoreCase("3") && occupancyid.equalsIgnoreCase("10")) {
			et_Hazardous_Goods_for_Shop_Code.setHint("Select Hazardous Storage Code*");
			et_Hazardous_Storage_Code.setHint("Select Hazardous Storage Code*");
			
		} else {
			et_Hazardous_Goods_for_Shop_Code.setHint("Select Hazardous Storage Code");
			et_Hazardous_Storage_Code.setHint("Select Hazardous Storage Code");
			
		}
		
		
		
	}

	/**
	 * Choosing a tenure reveals the premium calculation type and empties its text, so a type
	 * picked for the earlier tenure is not left showing. tenureid and premiumtypeid are kept in
	 * fields, but the payload sends tenure and premiumCalcType as empty strings.
	 */
	public void onTenuredetailsComplete(String tenureid,
			String tenure_description) {
		et_select_tenure.setText(tenure_description);
		et_select_tenure.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.tenureid = tenureid;
		this.tenure_description = tenure_description;
		ll_premium_calculation_type.setVisibility(View.VISIBLE);
		vw_calculation_type.setVisibility(View.VISIBLE);
		et_premium_calculation_type.setText("");
	}

	/**
	 * Stores the premium calculation type. Its description is saved under
	 * "premium_calculation_type"; the id stays in premiumtypeid.
	 */
	public void onPremiumTypeComplete(String premiumtypeid,
			String premium_description) {
		et_premium_calculation_type.setText(premium_description);
		et_premium_calculation_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.premiumtypeid = premiumtypeid;
		this.premium_description = premium_description;
	}

	/**
	 * The occupancy-detail callbacks from here on share one shape: show the description, keep the
	 * id and description for the payload and the preferences, and leave every other field alone.
	 * The perils id is sent as fireOccPerilsOptedId.
	 */
	public void onOptedlistComplete(String Optedid,
			String occ_perils_opted_description) {
		et_select_Occ_Perils_Opted.setText(occ_perils_opted_description);
		et_select_Occ_Perils_Opted.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.Optedid = Optedid;
		this.occ_perils_opted_description = occ_perils_opted_description;
	}

	/**
	 * The construction type id is sent as fireOccTypeConstructionId and saved under
	 * "constructionid".
	 */
	public void onOptedConstructionComplete(String constructionid,
			String construction_description) {
		et_select_Occ_Type_Construction.setText(construction_description);
		et_select_Occ_Type_Construction.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.constructionid = constructionid;
		this.construction_description = construction_description;
	}

	/**
	 * Stored as regulcompiledid and sent as fireOccElectRegulCompliedId. validation requires the
	 * field's text.
	 */
	public void onregulCompiledComplete(String regulcompiledid,
			String regulcompiled_description) {
		et_select_Occ_Elect_Regul_Complied
				.setText(regulcompiled_description);
		et_select_Occ_Elect_Regul_Complied.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.regulcompiledid = regulcompiledid;
		this.regulcompiled_description = regulcompiled_description;
	}

	/**
	 * The protection type id is sent as fireProtectionTypeId and saved under "protectionid".
	 */
	public void onrprotectionComplete(String protectionid,
			String protection_description) {
		et_select_Protection_Type.setText(protection_description);
		et_select_Protection_Type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.protectionid = protectionid;
		this.protection_description = protection_description;
	}

	/**
	 * Sent as fireHazardousGoodsId. Required only when the section is "3" and the occupancy is
	 * "10"; otherwise it may stay "".
	 */
	public void onHazarwoodsGoodsComplete(String hazardousgoodsid,
			String goods_description) {
		et_Hazardous_Goods_for_Shop_Code.setText(goods_description);
		et_Hazardous_Goods_for_Shop_Code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.hazardousgoodsid = hazardousgoodsid;
		this.goods_description = goods_description;
	}

	/**
	 * Sent as fireHazardousStorageId, and required under the same section and occupancy rule as
	 * hazardous goods.
	 */
	public void onHazarwoodsStorageComplete(String hazardousstorageid,
			String storage_description) {
		et_Hazardous_Storage_Code.setText(storage_description);
		et_Hazardous_Storage_Code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.hazardousstorageid = hazardousstorageid;
		this.storage_description = storage_description;
	}

	/**
	 * Sent as fireStorageRiskCategoryId. validation does not check this field, so it may go out as
	 * "".
	 */
	public void onstorageriskComplete(String storageriskid,
			String risk_description) {
		et_Storage_Risk_Category.setText(risk_description);
		et_Storage_Risk_Category.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.storageriskid = storageriskid;
		this.risk_description = risk_description;
	}

	/**
	 * Sent as fireCategoryContentsId. Like storage risk it is optional, because validation does
	 * not check it.
	 */
	public void oncategorycontentComplete(String categorycontentid,
			String content_description) {
		et_Category_Contents.setText(content_description);
		et_Category_Contents.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.categorycontentid = categorycontentid;
		this.content_description = content_description;
	}

	/**
	 * fireinstallationid is sent in the block details whether the FEA installation flag is on or
	 * off.
	 */
	public void onfireinstallationComplete(String fireinstallationid,
			String fire_installation_description) {
		et_FEA_Installation.setText(fire_installation_description);
		et_FEA_Installation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.fireinstallationid = fireinstallationid;
		this.fire_installation_description = fire_installation_description;
	}

	/**
	 * Choosing an office state empties the office city and branch texts, which validation then
	 * requires again. OiclcityId and oicl_branch_id keep their values until replaced, so the
	 * branch picker can still open for the previous city.
	 */
	public void onoiclstatelistComplete(String stateId, String state_description) {
		et_oicl_office_state.setText(state_description);
		et_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.stateId = stateId;
		this.state_description = state_description;
		et_oicl_office_City.setText("");
		et_oicl_office_branch.setText("");
	}

	/**
	 * Sets OiclcityId, the id that GetOICLBranchOfficeList encodes into its URL. The branch text
	 * is not cleared here.
	 */
	public void onoiclcitylistComplete(String cityId, String city_description) {
		et_oicl_office_City.setText(city_description);
		et_oicl_office_City.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		OiclcityId = cityId;
		this.city_description = city_description;
	}

	/**
	 * The branch id and description are the only office values the payload carries, inside
	 * oiclBranchDTO.
	 */
	public void onoiclBranchlistComplete(String oicl_branch_id,
			String branch_description) {
		et_oicl_office_branch.setText(branch_description);
		et_oicl_office_branch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.oicl_branch_id = oicl_branch_id;
		this.branch_description = branch_description;
	}

	/**
	 * Stores the machinery choice and reveals the make and model inputs, whose trimmed texts are
	 * sent in the occupancy details. Once shown they stay visible, even if the section later
	 * changes.
	 */
	public void onmachinarylistComplete(String machinaryid,
			String machinarydescription) {
		et_Description_of_Machinery.setText(machinarydescription);
		et_Description_of_Machinery.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.machinaryid = machinaryid;
		this.machinarydescription = machinarydescription;
		ll_make.setVisibility(View.VISIBLE);
		ll_model.setVisibility(View.VISIBLE);
	}

	/**
	 * Stores the boiler type. Only its description is saved; the id stays in boilderid.
	 */
	public void onboilerlistComplete(String boilderid, String boiler_description) {
		et_Type_of_Boiler.setText(boiler_description);
		et_Type_of_Boiler.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.boilderid = boilderid;
		this.boiler_description = boiler_description;
	}

  /*
   * Fire insurance details form: builds the JSON payload used for premium calculation
   * and checks that the required form fields are filled in.
   */


    private JSONObject createJsonforCalculatePremium(String userid, boolean isGuestDetails) {

        // Every key is written on each call, with JSONObject.NULL for fields this screen never
        // fills, so the server sees an explicit null rather than a missing key. userid goes into
        // usersByCreatedById, and isGuestDetails becomes its guestUser flag.
        JSONObject obj = new JSONObject();

        try {
            obj.put("errorCode", JSONObject.NULL);
            obj.put("firePolicyId", JSONObject.NULL);
            obj.put("addressTypeDTO", JSONObject.NULL);
            obj.put("usersByUpdateById", JSONObject.NULL);
            obj.put("policyNumber", JSONObject.NULL);
            obj.put("isPolicyCreated", JSONObject.NULL);
            // The proposer's name, date of birth, mobile and email are sent as empty strings
            // rather than null; this screen does not collect them.
            obj.put("insuredName", "");
            obj.put("dob", "");
            obj.put("address", JSONObject.NULL);
            obj.put("mobile", "");
            obj.put("email", "");
            obj.put("telephone", JSONObject.NULL);
            obj.put("discountPercentage", JSONObject.NULL);
            // The dates computed in initview when the view was created.
            obj.put("startDate", currentdate);
            obj.put("endDate", enddate);
            obj.put("productTypeCode", JSONObject.NULL);
            obj.put("policyTypeCode", JSONObject.NULL);
            obj.put("sourceType", JSONObject.NULL);
            obj.put("sourceCode", JSONObject.NULL);
            obj.put("existingPolicyCompanyName", JSONObject.NULL);
            obj.put("existingPolicyNumber", JSONObject.NULL);
            obj.put("existingPolicyStartDate", JSONObject.NULL);
            obj.put("existingPolicyEndDate", JSONObject.NULL);
            obj.put("exisPolFmOtherInsr", JSONObject.NULL);
            obj.put("gstNo", JSONObject.NULL);
            obj.put("aadharNo", JSONObject.NULL);
            obj.put("custAccountNo", JSONObject.NULL);
            obj.put("feildLeadLocation", JSONObject.NULL);
            obj.put("solutionId", JSONObject.NULL);
            // Fixed values for every request: not a renewal, not an OICL policy, and payment type
            // "OT".
            obj.put("isRenewRecord", "N");
            obj.put("isOiclPolicy", "0");
            obj.put("doesAgreeWithFinalDeclaration", JSONObject.NULL);
            obj.put("transactionId", JSONObject.NULL);
            obj.put("proposalNumber", JSONObject.NULL);
            obj.put("premium", JSONObject.NULL);
            obj.put("serviceTax", JSONObject.NULL);
            obj.put("totalPremium", JSONObject.NULL);
            obj.put("createDate", JSONObject.NULL);
            obj.put("updateDate", JSONObject.NULL);
            obj.put("systemRemarks", JSONObject.NULL);
            obj.put("isContinueWithAgent", JSONObject.NULL);
            obj.put("doBuyWithAgent", JSONObject.NULL);
            obj.put("devOffCode", JSONObject.NULL);
            obj.put("businessAssociateCode", JSONObject.NULL);
            obj.put("isPaid", JSONObject.NULL);
            obj.put("inliasErrorCode", JSONObject.NULL);
            obj.put("inliasPolicySystemId", JSONObject.NULL);
            obj.put("outputMsg", JSONObject.NULL);
            obj.put("customerCode", JSONObject.NULL);
            obj.put("customerLoginId", JSONObject.NULL);
            obj.put("paymentType", "OT");
            // tenure and premiumCalcType are always empty strings. The tenure and calculation type
            // picked on screen are kept only in fields and saved descriptions.
            obj.put("tenure", "");
            obj.put("premiumCalcType", "");
            obj.put("totalAmountCollected", JSONObject.NULL);
            obj.put("chequeNo", JSONObject.NULL);
            obj.put("chequeMicrCode", JSONObject.NULL);
            obj.put("chequeDate", JSONObject.NULL);
            obj.put("draweeBankName", JSONObject.NULL);
            obj.put("draweeBankBranch", JSONObject.NULL);

            // userloggedIn is true when any one of the three login flags is set.
            if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                obj.put("userloggedIn", true);
            } else {
                obj.put("userloggedIn", false);
            }

            //-------oiclBranchDTO----------

            JSONObject oiclBranch = new JSONObject();
            oiclBranch.put("errorCode", JSONObject.NULL);
            // The office branch, either chosen or prefilled. validation requires a non-empty
            // branch text, and every way of filling that text also sets oicl_branch_id.
            oiclBranch.put("oiclBranchId", oicl_branch_id);
            oiclBranch.put("description", branch_description);

            obj.put("oiclBranchDTO", oiclBranch);
            //---------fireLocationDetailsDTO---------------

            JSONObject Location_Details = new JSONObject();
            Location_Details.put("locationDetailsId", JSONObject.NULL);
            Location_Details.put("firePolicyId", JSONObject.NULL);
            // Location ids from the selection callbacks. Any id left unset goes out as an empty
            // string, because these fields start as "".
            Location_Details.put("fireDistrictId", districtid);
            Location_Details.put("firePincodeId", pincodeid);
            Location_Details.put("fireStateId", stateid);
            Location_Details.put("fireEqZoneId", zoneid);
            Location_Details.put("fireCityId", cityid);
            // The field named id holds the indemnity code's id.
            Location_Details.put("fireIndemnityCodeId", id);
            Location_Details.put("isListedRisk", JSONObject.NULL);
            Location_Details.put("dateOfInspection", JSONObject.NULL);
            Location_Details.put("pmlAmount", JSONObject.NULL);
            Location_Details.put("isSumInsuredGreaterThan5Cr", JSONObject.NULL);
            Location_Details.put("isSilentRisk", isSilentRisk);
            Location_Details.put("isStorage", JSONObject.NULL);
            // The location number is fixed at "1", as is the block number below, matching the
            // locked values on screen.
            Location_Details.put("location", "1");
            Location_Details.put("locationDesc", et_location_description.getText().toString().trim());
            Location_Details.put("address", et_address.getText().toString().trim());
            Location_Details.put("esclation", et_escalation.getText().toString().trim());
            Location_Details.put("voluntaryExcess", JSONObject.NULL);
            obj.put("fireLocationDetailsDTO", Location_Details);
            //----------fireLocationDetailsDTO end--------------

            //-------fireOccupancyDetailsDTO------------
            JSONObject Occupancy_Details = new JSONObject();
            Occupancy_Details.put("fireOccupancyDetailsId", JSONObject.NULL);

            // Occupancy ids from the pickers. The hazardous ids stay "" unless chosen, which is
            // allowed except for section "3" with occupancy "10".
            Occupancy_Details.put("fireOccTypeConstructionId", constructionid);
            Occupancy_Details.put("fireOccPerilsOptedId", Optedid);
            Occupancy_Details.put("fireHazardousGoodsId", hazardousgoodsid);
            // Boiler and machinery go out as null even when chosen on screen; only the make and
            // model texts travel with them.
            Occupancy_Details.put("fireTypeOfBoilerId", JSONObject.NULL);
            Occupancy_Details.put("fireStorageRiskCategoryId", storageriskid);
            Occupancy_Details.put("fireHazardousStorageId", hazardousstorageid);
            Occupancy_Details.put("fireDescOfMachineryId", JSONObject.NULL);
            Occupancy_Details.put("fireOccupancyId", occupancyid);
            Occupancy_Details.put("fireSectionId", sectionid);
            Occupancy_Details.put("fireProtectionTypeId", protectionid);
            Occupancy_Details.put("fireOccElectRegulCompliedId", regulcompiledid);
            Occupancy_Details.put("fireCategoryContentsId", categorycontentid);
            Occupancy_Details.put("occupancyDesc", et_occupation_description.getText().toString().trim());
            Occupancy_Details.put("buildingAge", et_building_age.getText().toString().trim());
            Occupancy_Details.put("firstLoss", JSONObject.NULL);
            Occupancy_Details.put("make", et_make.getText().toString().trim());
            Occupancy_Details.put("model", et_model.getText().toString().trim());
            Occupancy_Details.put("isLopCovered", JSONObject.NULL);
            Occupancy_Details.put("isRiskSilent", JSONObject.NULL);

            obj.put("fireOccupancyDetailsDTO", Occupancy_Details);

            //-------------fireOccupancyDetailsDTO end----------------

            //----------fireBlockDetailsDTO--------------
            JSONObject blockDetails = new JSONObject();
            blockDetails.put("blockDetailsId", JSONObject.NULL);
            // The FEA flag, the installation id and the trimmed certificate text. When the flag is
            // "0", the id and text still carry whatever was last entered.
            blockDetails.put("isFeaInstallation", isFeaInstallation);
            blockDetails.put("fireFeaInstallationId", fireinstallationid);
            blockDetails.put("feaCertificateDetails", et_FEA_Certificate_Details.getText().toString().trim());
            blockDetails.put("block", "1");
            blockDetails.put("buildingHeight", et_building_height.getText().toString().trim());
            blockDetails.put("buildingHeightForTac", JSONObject.NULL);
            blockDetails.put("utility", JSONObject.NULL);

            obj.put("fireBlockDetailsDTO", blockDetails);
// blockDetails end--------------

            //----------fireSmiDeatilsDTO--------------
            JSONObject smi_deatils = new JSONObject();
            smi_deatils.put("smiDetailsId", JSONObject.NULL);
            // Each cover is a flag plus its amount text. Amounts are sent as trimmed strings
            // exactly as typed, including an empty string when the row was never filled or is
            // hidden.
            smi_deatils.put("isBuilding", isBuilding);
            smi_deatils.put("buildingIndLmt", et_sum_insured.getText().toString().trim());
            smi_deatils.put("isPlantMachinery", isPlantMachinery);
            smi_deatils.put("plantMachineryIndLmt", et_sum_insured_plant.getText().toString().trim());
            smi_deatils.put("isStock", isStock);
            smi_deatils.put("stockIndLmt", et_sum_insured_stock.getText().toString().trim());
            smi_deatils.put("isFff", isFff);
            smi_deatils.put("fffIndLmt", et_sum_insured_furniture.getText().toString().trim());
            smi_deatils.put("isOtherContents", isOtherContents);
            smi_deatils.put("otherContentsIndLmt", et_sum_insured_others.getText().toString().trim());
            smi_deatils.put("isMaterialsGod", isMaterialsGod);
            smi_deatils.put("materialsGodIndLmt", et_sum_insured_materials.getText().toString().trim());
            // Sum-insured items this screen does not offer are sent as null.
            smi_deatils.put("isMaterialsOpen", JSONObject.NULL);
            smi_deatils.put("materialsOpenIndLmt", JSONObject.NULL);
            smi_deatils.put("isPlinthFoundation", isPlinthFoundation);
            smi_deatils.put("plinthFoundationIndLmt", et_sum_insured_plinth.getText().toString().trim());
            smi_deatils.put("isGoodsHeldTrust", JSONObject.NULL);
            smi_deatils.put("goodsHeldTrustIndLmt", JSONObject.NULL);
            smi_deatils.put("isStockProcess", isStockProcess);
            smi_deatils.put("stockProcessIndLmt", et_sum_insured_stock_in_process.getText().toString().trim());
            smi_deatils.put("isCat1Goods", isCat1Goods);
            smi_deatils.put("cat1GoodsIndLmt", et_sum_insured_category1_goods.getText().toString().trim());
            smi_deatils.put("isCat2Goods", isCat2Goods);
            smi_deatils.put("cat2GoodsIndLmt", et_sum_insured_category2_goods.getText().toString().trim());
            smi_deatils.put("isCat3Goods", isCat3Goods);
            smi_deatils.put("cat3GoodsIndLmt", et_sum_insured_category3_goods.getText().toString().trim());

            smi_deatils.put("isCat4Goods", isCat4Goods);
            smi_deatils.put("cat4GoodsIndLmt", et_sum_insured_category4_goods.getText().toString().trim());
            smi_deatils.put("isPlinthForEqCover", isPlinthForEqCover);
            smi_deatils.put("plinthEqCoverIndLmt", et_sum_insured_plint_fundation.getText().toString().trim());

            smi_deatils.put("isBoilerExplosion", JSONObject.NULL);
            smi_deatils.put("boilerExplosionIndLmt", JSONObject.NULL);
            smi_deatils.put("isStartUp", JSONObject.NULL);
            smi_deatils.put("startUpIndLmt", JSONObject.NULL);
            smi_deatils.put("isTestingEquipment", JSONObject.NULL);
            smi_deatils.put("testingEquipmentIndLmt", JSONObject.NULL);
            smi_deatils.put("isClopSi", JSONObject.NULL);
            smi_deatils.put("clopSiIndLmt", JSONObject.NULL);
            smi_deatils.put("isSmiOthers", JSONObject.NULL);
            smi_deatils.put("smiOthersIndLmt", JSONObject.NULL);

            obj.put("fireSmiDeatilsDTO", smi_deatils);
// fireSmiDeatilsDTO end--------------

            //-----------fireAddOnCoverDTO-------------

            JSONObject fireAddOnCover = new JSONObject();
            fireAddOnCover.put("addOnCoverId", JSONObject.NULL);
            // STFI is always sent as opted.
            fireAddOnCover.put("isStfi", "1");
            // Earthquake cover comes from isEarthQuakeCover, which stays at its default "1".
            fireAddOnCover.put("isEarthQuakeCover", isEarthQuakeCover);
            fireAddOnCover.put("isTerrorism", isTerrorism);
            fireAddOnCover.put("isAscEngineersFees", isAscEngineersFees);
            fireAddOnCover.put("ascEngineersFeesSi", et_sum_insured_architects_fees.getText().toString().trim());
            fireAddOnCover.put("isRemovalDebris", isRemovalDebris);
            fireAddOnCover.put("removalDebrisSi", et_sum_insured_removal_of_debris.getText().toString().trim());
            fireAddOnCover.put("isAccPowerFailure", JSONObject.NULL);
            fireAddOnCover.put("isChangeTemp", JSONObject.NULL);
            fireAddOnCover.put("isForestFire", isForestFire);
            fireAddOnCover.put("forestFireSi", et_sum_insured_Forest_Fire.getText().toString().trim());
            fireAddOnCover.put("isOwnDamage", JSONObject.NULL);
            fireAddOnCover.put("ownDamageSi", JSONObject.NULL);
            // Spontaneous combustion, omission and temporary removal of stocks are null here.
            // Their screen flags reach only the saved preferences.
            fireAddOnCover.put("isSpontaneousCombustion", JSONObject.NULL);
            fireAddOnCover.put("isOmissionToAae", JSONObject.NULL);
            fireAddOnCover.put("omissionToAaeSi", JSONObject.NULL);
            fireAddOnCover.put("isAlternativeAccomodation", isAlternativeAccomodation);
            fireAddOnCover.put("alternativeAccomodationSi", et_sum_insured_insurance_additional.getText().toString().trim());
            fireAddOnCover.put("isLossRentCover", isLossRentCover);
            fireAddOnCover.put("lossRentCoverSi", et_sum_insured_loss_of_rent_cover.getText().toString().trim());
            fireAddOnCover.put("isTempRemovalStocks", JSONObject.NULL);

            obj.put("fireAddOnCoverDTO", fireAddOnCover);
            //-----------fireAddOnCoverDTO end-------------

        //-------cityDTO-------------------
        JSONObject cityDTO = new JSONObject();
        cityDTO.put("errorCode", JSONObject.NULL);
        // The city, pincode and occupation DTOs carry empty ids. The real location ids travel in
        // fireLocationDetailsDTO.
        cityDTO.put("cityId", "");
        cityDTO.put("cityDescription", "");

        obj.put("cityDTO", cityDTO);

        //-------cityDTO end-------------
        //------pincodeDTO---------
        JSONObject pincodeDTO = new JSONObject();
        pincodeDTO.put("errorCode", JSONObject.NULL);
        pincodeDTO.put("pincode", "");
        obj.put("pincodeDTO", pincodeDTO);


        //------pincodeDTOend---------
        //-----occupationDTO-------
        JSONObject occupationDTO = new JSONObject();
        occupationDTO.put("errorCode", JSONObject.NULL);
        occupationDTO.put("occupationId", "");
        occupationDTO.put("occupationDescription", JSONObject.NULL);

        obj.put("occupationDTO", occupationDTO);
//--------occupationDTO end-----------


        //------usersByCreatedById--------
        JSONObject user_data = new JSONObject();
        user_data.put("errorCode", JSONObject.NULL);
        System.out.println("User ID Entered == >> " + userid);
        // The user id that dovalidation passed in: the stored login id, or "" when no one is
        // logged in.
        user_data.put("userId", userid);
        //------userTypeDTO---------------
        JSONObject user_type = new JSONObject();
        user_type.put("errorCode", JSONObject.NULL);
        // The user type comes from the login flags, with agent checked first. An agent gets
        // description "Agent" and code "002", a broker gets "Broker" and "012", and anyone else,
        // including no login, gets "Cash Customer" and "005".
        if (isAgentLoggedIn) {
            user_type.put("description", "Agent");
            user_type.put("oiclIdentificationId", "002");
        } else if (isBrokerLoggedIn) {
            user_type.put("description", "Broker");
            user_type.put("oiclIdentificationId", "012");
        } else {
            user_type.put("description", "Cash Customer");
            user_type.put("oiclIdentificationId", "005");
        }
        user_data.put("userTypeDTO", user_type);
        //---userTypeDTO end---------------
        user_data.put("firstName", JSONObject.NULL);
        user_data.put("middleName", JSONObject.NULL);
        user_data.put("lastName", JSONObject.NULL);
        user_data.put("email", JSONObject.NULL);
        user_data.put("mobile", JSONObject.NULL);
        user_data.put("landline", JSONObject.NULL);
        user_data.put("dob", JSONObject.NULL);
        user_data.put("occupationDTO", JSONObject.NULL);
        //------customerDTO---------------
        user_data.put("customerDTO", JSONObject.NULL);
        //------customerDTO end---------------
        //------agentDTO---------------
        user_data.put("agentDTO", JSONObject.NULL);
        //------agentDTO end---------------
        //------brokerDTO---------------
        user_data.put("brokerDTO", JSONObject.NULL);
        //------brokerDTO end---------------
        user_data.put("guestUser", isGuestDetails);
        // guestUser carries isGuestDetails: true for agents, brokers and guests, and false only
        // for customers.
        obj.put("usersByCreatedById", user_data);
        //------usersByCreatedById end---------------

        } catch (
        JSONException e) {
            // A JSONException only prints its stack trace. The method then returns the object with
            // whatever keys were added before the failure.
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Checks the form in a fixed order and stops at the first problem, appending one message to
     * stringBuffer and returning false. With no problem it returns true and leaves the buffer
     * untouched. Emptiness is judged on trimmed text, so a field holding only spaces counts as
     * empty. Picker fields are filled only by their callbacks, so checking their text is how this
     * method checks that a choice was made.
     */
    private boolean validation() {


        // The indemnity code is checked first, so an empty form reports only this message.
        if (et_Indemnity_Code.getText().toString().trim().length() == 0) {

            stringBuffer.append("Please fill in: Indemnity Code" + "\n");

            return false;

        } else if (!et_escalation.getText().toString().trim().isEmpty()
                && Integer.valueOf(et_escalation.getText().toString().trim()) > 25) {
            // Escalation is optional. When present it is parsed as a whole number and must not
            // exceed 25: "30" gives 30 > 25 and stops here, while "25" and an empty field both
            // pass.
            stringBuffer.append("Maximum value allowed is 25%." + "\n");
            return false;
        } else if (et_location_description.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in: Location Description" + "\n");

            return false;

        } else if (et_address.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in: Address" + "\n");

            return false;

        } else if (et_state.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in: State " + "\n");

            return false;

        } else if (et_city.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:City" + "\n");

            return false;

        } else if (et_pincode.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Pincode" + "\n");

            return false;

        } else if (et_district.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:District" + "\n");

            return false;

        } else if (et_occupation_description.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occupancy Description" + "\n");

            return false;

        } else if (et_select_section.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Section" + "\n");

            return false;

        } else if (et_select_occupancy.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occupancy" + "\n");

            return false;

        } else if (et_select_Occ_Perils_Opted.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occ Perils Opted" + "\n");

            return false;

        } else if (et_select_Occ_Type_Construction.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occ Type Construction" + "\n");

            return false;

        } else if (et_select_Occ_Elect_Regul_Complied.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occ Elect Regul Compiled" + "\n");

            return false;

        } else if (et_select_Protection_Type.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Protection Type" + "\n");

            return false;

        } else if (sectionid.equalsIgnoreCase("3") && occupancyid.equalsIgnoreCase("10")
                && et_Hazardous_Goods_for_Shop_Code.getText().toString().trim().length() == 0) {

            // The hazardous goods and storage codes are required only when the section id is "3"
            // and the occupancy id is "10"; for any other pair both may stay empty. The test
            // compares the stored ids, so the values last set by the callbacks decide it.
            stringBuffer.append("please fill in:Hazardous Goods Code" + "\n");

            return false;

        } else if (sectionid.equalsIgnoreCase("3") && occupancyid.equalsIgnoreCase("10")
                && et_Hazardous_Storage_Code.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Hazardous Storage Code" + "\n");

            return false;

        } else if (et_building_age.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Building Age" + "\n");

            return false;

        } else if (et_building_height.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Building Height" + "\n");

            return false;

        } else if (isFeaInstallation.equalsIgnoreCase("1")
                && et_FEA_Installation.getText().toString().trim().length() == 0) {
            // With FEA installation set to yes, both the installation choice and the certificate
            // text are required. With no, both checks are skipped.
            stringBuffer.append("please fill in:Fea Installation" + "\n");
            return false;

        } else if (isFeaInstallation.equalsIgnoreCase("1")
                && et_FEA_Certificate_Details.getText().toString().trim().length() == 0) {
            stringBuffer.append("please fill in:Fea Certificate Details" + "\n");
            return false;

        } else if (et_oicl_office_state.getText().toString().trim().length() == 0) {
            // Office state, city and branch are checked by their texts. Agents pass because
            // onViewCreated fills them in; other users must pick all three.
            stringBuffer.append("please fill in:OICL Office State" + "\n");
            return false;
        } else if (et_oicl_office_City.getText().toString().trim().length() == 0) {
            stringBuffer.append("please fill in:OICL Office City" + "\n");
            return false;
        }else if (et_oicl_office_branch.getText().toString().trim().length() == 0) {
            stringBuffer.append("please fill in:OICL Office Branch" + "\n");
            return false;
        }
        // Reaching this point means no message was appended.
        return true;
    }


    /**
     * Loads the OICL branches of the chosen office city and offers them in a list dialog. onClick
     * starts it only when OiclcityId is set and the device is online. It has no connectivity check
     * of its own, so any null response, including one caused by an IOException, ends in the server
     * error dialog.
     */
    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse ;
        @Override
        protected void onPreExecute() {


            // The spinner cannot be dismissed by touching outside it. Each path in onPostExecute
            // dismisses it.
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
                // The city id is URL-encoded before it is appended to the path; a space, for
                // example, becomes "+". The other list tasks append their ids without encoding. If
                // encoding failed the id would be an empty string, but UTF-8 is always available
                // on the platform.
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
                // A failed request only prints the exception. serverResponse then stays null, and
                // onPostExecute takes the error path.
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
                    // The list is replaced before parsing, so the size check below sees only this
                    // response. A parse error part-way through keeps the rows read so far. A body
                    // that is not a JSON array, such as "{}", leaves the list empty and leads to
                    // "no record found". Each row must have oiclBranchId and description, or
                    // getString throws and parsing stops at that row.
                    al_oicl_branch_office_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for(int i=0;i<jsonArray.length();i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData obj = new FireInsuranceData();
                        obj.oicl_branch_id = jsonObject.getString("oiclBranchId");
                        obj.description = jsonObject.getString("description");
                        al_oicl_branch_office_list.add(obj);

                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }





                // Hands the list and the "oicl_branch_office_list" type tag to
                // ListFirePolicyDialog, shown under the "list_dialog" tag.
                if (al_oicl_branch_office_list.size()>0)
                {
                    ListFirePolicyDialog dialogList =new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_oicl_branch_office_list);
                    args.putString("type","oicl_branch_office_list");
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
                // A null response means the request failed. The spinner is dismissed before the
                // error dialog so the two do not overlap.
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
     * Posts the built request and shows the quoted premium. inputObj is fixed when the task is
     * constructed. doInBackground first round-trips the request through FireInsuranceDetailsDTO
     * with Jackson only to print it, then posts it with PostData.post_json1. onPostExecute routes
     * on the errorCode in the response.
     */
    private class CalculateFirePolicyPremium extends AsyncTask<Void, JSONObject, JSONObject> {
        ProgressDialog progressDialog;
        JSONObject inputObj ;
        String serverResponse ;
        JSONObject resObj;
        public CalculateFirePolicyPremium(JSONObject object)
        {
            inputObj = object;
            // Logs the full request body, user id included, as soon as the task is constructed.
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
                // Mapping into FireInsuranceDetailsDTO and back serves only the printed output
                // below. If mapping fails, the error is printed and the request is still sent
                // unchanged from inputObj.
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
            map.put(StaticVariables.parameter,inputObj.toString());

            try {
                // The body is inputObj's own JSON text, not the Jackson output. If the post
                // throws, or the reply is not a JSON object, resObj stays null.
                serverResponse = new PostData().post_json1(url,inputObj.toString(),preference.getAuthorization());
                resObj = new JSONObject(serverResponse);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A null result sends onPostExecute to the "no response" dialog.
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject response) {


            // Dismissed first, since every branch below ends the wait.
            progressDialog.dismiss();
            if (response!=null)
            {
                Log.e("firepolicyresponse",response.toString());
                try {
                    // The response is also mapped through FireInsuranceDetailsDTO only for
                    // printing; a mapping failure does not stop the routing below.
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



                // optString gives "" when errorCode is missing. That is not "0", so a missing code
                // takes the error branch.
                String error_code=response.optString(ServerResponseTAG.errorCode);



                // Only the code "0" counts as success.
                if (error_code.equalsIgnoreCase("0"))
                {

                    try {

                        // Premium, service tax and proposal number are read with getString. If any
                        // one is missing, the JSONException skips the result fragment entirely and
                        // only a stack trace is printed.
                        FireInsuranceCalculateFragment fragment=new FireInsuranceCalculateFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("premium",response.getString("premium"));
                        bundle.putString("serviceTax", response.getString("serviceTax"));
                        bundle.putString("proposalNumber", response.getString("proposalNumber"));


                        fragment.setArguments(bundle);



                        // add places the result fragment in the premium container on this screen
                        // without removing one that an earlier calculation put there.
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
                    // Any other code is looked up in the local database. Before the lookup the
                    // code is wrapped in literal double quotes, so a code of 12 is passed as "12"
                    // with the quote characters included. The database is opened for this single
                    // lookup and closed straight after.
                    databaseAccess.open();
                    String error_message = databaseAccess.getErrorMessage("\""+error_code+"\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }


            }

            else
            {
                // A null response gets the "no response, try again" dialog, which differs from the
                // server error message used by the lookup tasks.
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
     * Loads the cities of the chosen office state and shows them in a list dialog. onClick guards
     * it with stateId and a connectivity check. The state id is appended to the
     * getPolicyBuyedCityList path without encoding.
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
            // Only the URL goes into the parameter map; the request carries no other parameters.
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
                    // Rows are read from cityId and cityDescription into the item's OICL city
                    // fields. As in the other tasks, the list is replaced before parsing.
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





                // A non-empty list opens the dialog with type "oicl_city_list"; an empty one shows
                // "no record found".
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
                // A null response dismisses the spinner and shows the server error dialog. No
                // separate offline message exists here, because onClick checked connectivity
                // before starting.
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
     * Loads the states for the office state picker from the getStateList endpoint, separate from
     * the fire location state list that GetState uses. It needs no earlier choice and does not
     * check connectivity, so offline use ends in the server error dialog.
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
                    // Rows are read from stateId and stateDescription, not the id and description
                    // keys the fire lookup lists use.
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





                // Opens the dialog with type "oicl_state_list".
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
     * Loads the FEA installation options. It checks connectivity inside doInBackground and records
     * an offline start in status_flag, so onPostExecute can tell a missing connection apart from a
     * failed request.
     */
    private class GetFireFeaInstallationList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * Starts as null, so an offline run returns null without touching the network.
         */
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
            // Connectivity is tested here instead of in onClick. When offline, no request is made
            // and serverResponse stays null.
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
                    // Rows map description and id, and the id becomes fireinstallationid on each
                    // item.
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
                    System.out.println("fireinstallation :: "+al_fire_installation.size());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }





                // Opens the dialog with type "description_fire_installation"; an empty list shows
                // "no record found".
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
                // A null response with status_flag 1 means no connection was found, so the
                // no-internet alert is shown. With 0 the request was attempted and failed, so the
                // server error dialog is shown.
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







    /**
     * Loads boiler types for the boiler row, which is shown when section "2" is chosen. No earlier
     * choice is needed; the list comes from getFireTypeOfBoilerList.
     */
    private class GetFireTypeOfBoilerList extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // When offline, status_flag becomes 1 and no request is sent.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireTypeOfBoilerList;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    // A fresh list per response. Each row's id goes to boilderid on the item.
                    al_fire_boiler = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.boilderid = jsonObject.getString("id");
                        al_fire_boiler.add(fireInsuranceData);

                    }
                    System.out.println("Boilerlist :: " + al_fire_boiler.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_boiler" when there is at least one row.
                if (al_fire_boiler.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_boiler);
                    bundle.putString("type", "description_boiler");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                // Offline gives the no-internet alert; anything else gives the server error
                // dialog. The spinner is dismissed on both paths.
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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

    /**
     * Loads machinery descriptions for the machinery row. The chosen id ends up in machinaryid,
     * which is neither saved nor sent, while the description is saved.
     */
    private class GetFireDescOfMachineryList extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // Offline sets status_flag to 1 and skips the request.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireDescOfMachineryList;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    // Each row's id goes to machinaryid on the item, with its description.
                    al_fire_machinery = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.machinaryid = jsonObject.getString("id");
                        al_fire_machinery.add(fireInsuranceData);

                    }
                    System.out.println("Machinerylist :: " + al_fire_machinery.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_machinary" when there is at least one
                // row.
                if (al_fire_machinery.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_machinery);
                    bundle.putString("type", "description_machinary");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                // Uses status_flag to choose between the no-internet alert and the server error
                // dialog.
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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

    /**
     * Loads the content categories. The chosen id is sent as fireCategoryContentsId, and
     * validation does not require a choice.
     */
    private class GetCategoryContent extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // Offline is recorded in status_flag instead of sending a request.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireCategoryContent;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    // Each row's id goes to categorycontentid on the item.
                    al_fire_category_content = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.categorycontentid = jsonObject.getString("id");
                        al_fire_category_content.add(fireInsuranceData);

                    }
                    System.out.println("CategoryContent :: " + al_fire_category_content.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_category_content".
                if (al_fire_category_content.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_category_content);
                    bundle.putString("type", "description_category_content");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                // Tells offline apart from a failed request through status_flag.
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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

    /**
     * Loads storage risk categories from getFireStorageRiskCategoryList. A choice is optional; the
     * id is sent as fireStorageRiskCategoryId.
     */
    private class GetStorageRisk extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // When offline, only status_flag changes and the result stays null.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireStorageRiskCategoryList;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    // Each row's id goes to storageriskid on the item.
                    al_fire_storage_risk = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.storageriskid = jsonObject.getString("id");
                        al_fire_storage_risk.add(fireInsuranceData);

                    }
                    System.out.println("Storagecategory :: " + al_fire_storage_risk.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_storage_category".
                if (al_fire_storage_risk.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_storage_risk);
                    bundle.putString("type", "description_storage_category");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                // Offline gives the no-internet alert; a failed request gives the server error
                // dialog.
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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

    /**
     * Loads hazardous storage codes. A choice is required only for section "3" with occupancy
     * "10", where the field's hint also gains a "*".
     */
    private class GetHazardousStorage extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0; // 1 = no internet connection


        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // When offline, status_flag becomes 1 and no request is made.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String postUrl = ServerLinks.baseUrl + ServerLinks.getFireHazardousStorage;


                HashMap<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put(StaticVariables.LINK, postUrl);

                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1; // no internet connection
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {
            if (result != null) {

                progressDialog.dismiss();
                try {
                    // Each row's id goes to hazardousstorageid on the item.
                    al_fire_hazardous_storage = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(result);

                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();
                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.hazardousstorageid = jsonObject.getString("id");
                        al_fire_hazardous_storage.add(fireInsuranceData);

                    }
                    System.out.println("HazarwoodstorageList :: " + al_fire_hazardous_storage.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_hazarwoods_storage".
                if (al_fire_hazardous_storage.size() > 0) {
                    ListFirePolicyDialog listDialog = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fire_hazardous_storage);
                    bundle.putString("type", "description_hazarwoods_storage");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {

                progressDialog.dismiss();
                // Uses status_flag to pick the matching error message.
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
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



    /**
     * Loads construction types for the occupancy details. A choice is required by validation and
     * is sent as fireOccTypeConstructionId.
     */
    private class GetOccTypeConstructionList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * Set to 1 in doInBackground when offline, and read only when the response is null.
         */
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
            // The connectivity check happens on the task's background thread, before any request
            // is built.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getFireOccTypeConstructionList;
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

                    // Each row's id goes to constructionid on the item.
                    al_occ_type_contruction = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FireInsuranceData fireInsuranceData = new FireInsuranceData();

                        fireInsuranceData.description = jsonObject.getString("description");
                        fireInsuranceData.constructionid = jsonObject.getString("id");

                        al_occ_type_contruction.add(fireInsuranceData);
                    }
                    System.out.println("OptedList :: " + al_occ_type_contruction.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_opted_construction".
                if (al_occ_type_contruction.size() > 0) {
                    ListFirePolicyDialog fragment = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_occ_type_contruction);
                    bundle.putString("type", "description_opted_construction");
                    fragment.setArguments(bundle);
                    fragment.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                progressDialog.dismiss();
                // Offline gives the no-internet alert; otherwise the server error dialog is shown.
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
     * Loads the perils that can be opted. A choice is required and is sent as
     * fireOccPerilsOptedId.
     */
    private class GetOccPerilsOptedList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * 1 means doInBackground found no connection; it is checked only on the null-response
         * path.
         */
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
            // Offline skips the request and leaves serverResponse null.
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

                    // Each row's id goes to Optedid on the item.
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

                // Opens the dialog with type "description_opted_list".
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
                // Tells offline apart from a failed request through status_flag.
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
     * Loads the electrical-regulation options. A choice is required and is sent as
     * fireOccElectRegulCompliedId.
     */
    private class GetOccRegulCompliedList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * Becomes 1 only when doInBackground finds no connection.
         */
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

            // Offline skips the request.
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

                    // Each row's id goes to regulcompiledid on the item.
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

                // Opens the dialog with type "description_regul_compiled".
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
                // Offline gives the no-internet alert; a failed request gives the server error
                // dialog.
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
     * Loads hazardous goods codes. A choice is required only for section "3" with occupancy "10",
     * and is sent as fireHazardousGoodsId.
     */
    private class GetHazardousGoods extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * Records an offline start so onPostExecute can show the right message.
         */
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

            // Offline skips the request and returns null.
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

                    // Each row's id goes to hazardousgoodsid on the item.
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

                // Opens the dialog with type "description_hazarwoods_goods".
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
                // Uses status_flag to choose the error message.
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
     * Loads protection types. A choice is required and is sent as fireProtectionTypeId.
     */
    private class GetProtectionType extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * 1 when doInBackground found no connection.
         */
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

            // Offline skips the request.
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

                    // Each row's id goes to protectiontypeid on the item, a different field name
                    // from the fragment's protectionid.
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

                // Opens the dialog with type "description_protection".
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
                // Offline gives the no-internet alert; a failed request gives the server error
                // dialog.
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

  /*
   * Fire insurance details screen. Its background tasks load fire policy lookup
   * lists (premium types, tenures, occupancies, sections and districts) from the
   * server and show them in list dialogs.
   */



    private class GetPremiumTenure extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        /**
         * Fetches premium calculation types from getFirePremiumList. The picker is visible only
         * after a tenure has been chosen, but this task itself needs no earlier choice.
         */
        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getFirePremiumList;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    // Each row's id goes to premiumtypeid on the item.
                    al_premium_type = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.premiumtypeid = jo.getString("id");

                        al_premium_type.add(data);
                    }
                    System.out.println("Premium Type :: " + al_premium_type.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opens the dialog with type "description_premium_type"; an empty list shows "no
                // record found".
                if (al_premium_type.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_premium_type);
                    bundle.putString("type", "description_premium_type");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                // A null response shows the no-internet alert when doInBackground found no
                // connection, and the server error dialog otherwise.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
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
     * Loads tenures for the tenure row, which onOccupationdetailsComplete shows only for occupancy
     * "1".
     */
    private class GetFireTenure extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        /**
         * Offline sets status_flag instead of requesting getFireTenureList.
         */
        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getFireTenureList;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    // Each row's id goes to tenureid on the item.
                    al_tenure = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.tenureid = jo.getString("id");

                        al_tenure.add(data);
                    }
                    System.out.println("Tenure :: " + al_tenure.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opens the dialog with type "description_tenure".
                if (al_tenure.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_tenure);
                    bundle.putString("type", "description_tenure");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                // Offline gives the no-internet alert; otherwise the server error dialog is shown.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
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
     * Loads the occupancies of the chosen section. onClick starts it only once sectionid is set.
     */
    private class GetFireOccupancy extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // The section id is appended to the path as it is, without encoding.
                String url = ServerLinks.baseUrl + ServerLinks.getFireOccupancyList + sectionid;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    // Each row's id goes to occupancyid on the item.
                    al_occupancy = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.occupancyid = jo.getString("id");

                        al_occupancy.add(data);
                    }
                    System.out.println("TYPES OF Occupation :: " + al_occupancy.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opens the dialog with type "description_occupation".
                if (al_occupancy.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_occupancy);
                    bundle.putString("type", "description_occupation");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));


                }
            } else {
                progressDialog.dismiss();
                // Tells offline apart from a failed request through status_flag.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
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
     * Loads the sections, the top of the section, occupancy and tenure chain. It needs no earlier
     * choice.
     */
    private class GetSection extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // Requests getFireSectionList with no id in the path.
                String url = ServerLinks.baseUrl + ServerLinks.getFireSectionList;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    // Each row's id goes to sectionid on the item.
                    al_section = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.sectionid = jo.getString("id");

                        al_section.add(data);
                    }
                    System.out.println("TYPES OF Section :: " + al_section.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opens the dialog with type "description_section".
                if (al_section.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_section);
                    bundle.putString("type", "description_section");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                // Offline gives the no-internet alert; a failed request gives the server error
                // dialog.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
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
     * Loads the districts of the location state. Each row carries its earthquake zone id and
     * description besides its own id, and all four keys must be present or parsing stops at that
     * row.
     */
    private class GetDistrict extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = request made (server error if no response)
        int status_flag = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        protected String doInBackground(Void... params) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // The location state id is appended to the path; onClick has already ensured it is
                // non-empty.
                String url = ServerLinks.baseUrl + ServerLinks.getFireDistrictList + stateid;
                HashMap<String, String> sendData = new HashMap<String, String>();
                sendData.put(StaticVariables.LINK, url);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(sendData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            if (result != null) {
                progressDialog.dismiss();
                try {
                    // Besides the district id, each item keeps zoneId and zoneDescription, which
                    // onDistrictdetailsComplete receives together.
                    al_districtlist = new ArrayList<>();
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jo = arr.getJSONObject(i);
                        FireInsuranceData data = new FireInsuranceData();
                        data.description = jo.getString("description");
                        data.districtid = jo.getString("id");
                        data.zoneId = jo.getString("zoneId");
                        data.zoneDescription = jo.getString("zoneDescription");

                        al_districtlist.add(data);
                    }
                    System.out.println("TYPES OF District :: " + al_districtlist.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opens the dialog with type "description_district".
                if (al_districtlist.size() > 0) {
                    ListFirePolicyDialog contractWoreck = new ListFirePolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_districtlist);
                    bundle.putString("type", "description_district");
                    contractWoreck.setArguments(bundle);
                    contractWoreck.show(getFragmentManager(), "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                // Uses status_flag to choose between the two error messages.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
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
     * Loads indemnity codes. Rows fill indemnity_description and id on each item, and the list
     * goes to the dialog with the plain type "description".
     */
    private class GetIndemnityCode extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected String doInBackground(Void... voids) {

            // Offline leaves serverResponse null and sets status_flag to 1.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String strurl = ServerLinks.baseUrl + ServerLinks.getIndemnityCodes;
                HashMap<String, String> arr_dataParameters = new HashMap<>();
                arr_dataParameters.put(StaticVariables.LINK, strurl);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(arr_dataParameters, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {

            if (s != null) {

                progressDialog.dismiss();

                try {
                    // Unlike the other lists, rows store their text in indemnity_description
                    // rather than description.
                    al_fireIndemnity_Code = new ArrayList<>();
                    JSONArray ja = new JSONArray(s);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        FireInsuranceData bean = new FireInsuranceData();
                        bean.indemnity_description = jo.getString("description");
                        bean.id = jo.getString("id");

                        al_fireIndemnity_Code.add(bean);

                    }

                    System.out.println("TYPES OF Indemnity Code :: " + al_fireIndemnity_Code.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description"; an empty list shows "no record found".
                if (al_fireIndemnity_Code.size() > 0) {
                    ListFirePolicyDialog dialog = new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fireIndemnity_Code);
                    args.putString("type", "description");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                // Offline gives the no-internet alert; a failed request gives the server error
                // dialog.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message);

                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    AlertDialog waitAlertDialog = builder.create();
                    waitAlertDialog.show();
                }
            }

        }

    }


    /**
     * Loads the fire location states from getFireStateList, separate from the office state list
     * that GetOiclStateList loads.
     */
    private class GetState extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();


        }

        @Override
        protected String doInBackground(Void... voids) {

            // Offline skips the request.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                String strurl = ServerLinks.baseUrl + ServerLinks.getFireStateList;
                HashMap<String, String> arr_dataParameters = new HashMap<>();
                arr_dataParameters.put(StaticVariables.LINK, strurl);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(arr_dataParameters, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {

            if (s != null) {

                progressDialog.dismiss();

                try {
                    // Each row's id goes to stateid on the item.
                    al_fire_state = new ArrayList<>();
                    JSONArray ja = new JSONArray(s);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        FireInsuranceData bean = new FireInsuranceData();
                        bean.description = jo.getString("description");
                        bean.stateid = jo.getString("id");

                        al_fire_state.add(bean);
                    }

                    System.out.println("TYPES OF State :: " + al_fire_state.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_state".
                if (al_fire_state.size() > 0) {
                    ListFirePolicyDialog dialog = new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fire_state);
                    args.putString("type", "description_state");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                // Uses status_flag to choose the error message.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message);

                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    AlertDialog waitAlertDialog = builder.create();
                    waitAlertDialog.show();
                }
            }

        }

    }

    /**
     * Loads the cities of the location state. onClick requires stateid before starting it.
     */
    private class Getcity extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                // The location state id is appended to the path without encoding.
                String strurl = ServerLinks.baseUrl + ServerLinks.getFireCityList + stateid;
                HashMap<String, String> arr_dataParameters = new HashMap<>();
                arr_dataParameters.put(StaticVariables.LINK, strurl);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(arr_dataParameters, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {

            if (s != null) {

                progressDialog.dismiss();

                try {
                    // Each row's id goes to cityid on the item.
                    al_fire_city = new ArrayList<>();
                    JSONArray ja = new JSONArray(s);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        FireInsuranceData bean = new FireInsuranceData();
                        bean.description = jo.getString("description");
                        bean.cityid = jo.getString("id");

                        al_fire_city.add(bean);
                    }

                    System.out.println("TYPES OF City :: " + al_fire_city.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_city".
                if (al_fire_city.size() > 0) {
                    ListFirePolicyDialog dialog = new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fire_city);
                    args.putString("type", "description_city");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                // Offline gives the no-internet alert; a failed request gives the server error
                // dialog.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message);

                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    AlertDialog waitAlertDialog = builder.create();
                    waitAlertDialog.show();
                }
            }

        }

    }

    /**
     * Loads the pincodes of the location city. onClick requires cityid before starting it.
     */
    private class GetPincode extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {

                // The location city id is appended to the path. It can still be the id of an
                // earlier city after the state changes, because onStatedetailsComplete clears only
                // the city text.
                String strurl = ServerLinks.baseUrl + ServerLinks.getFirePincodeList + cityid;
                HashMap<String, String> arr_dataParameters = new HashMap<>();
                arr_dataParameters.put(StaticVariables.LINK, strurl);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(arr_dataParameters, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                status_flag = 1;
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {

            if (s != null) {

                progressDialog.dismiss();

                try {
                    // Each row's id goes to pincodeid on the item.
                    al_fire_pincode = new ArrayList<>();
                    JSONArray ja = new JSONArray(s);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        FireInsuranceData bean = new FireInsuranceData();
                        bean.description = jo.getString("description");
                        bean.pincodeid = jo.getString("id");

                        al_fire_pincode.add(bean);
                    }

                    System.out.println("TYPES OF Pincode :: " + al_fire_pincode.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Opens the dialog with type "description_pincode".
                if (al_fire_pincode.size() > 0) {
                    ListFirePolicyDialog dialog = new ListFirePolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_fire_pincode);
                    args.putString("type", "description_pincode");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                // Offline gives the no-internet alert; otherwise the server error dialog is shown.
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message);

                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });

                    AlertDialog waitAlertDialog = builder.create();
                    waitAlertDialog.show();
                }
            }

        }

    }
}

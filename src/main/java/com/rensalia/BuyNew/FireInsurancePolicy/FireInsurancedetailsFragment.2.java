package com.rensalia.BuyNew.FireInsurancePolicy;

import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.rensalia.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Form screen for fire insurance details. Each yes/no choice is kept as a String flag holding "1"
 * or "0", not a boolean. Many choices also show or hide the section where the matching sum insured
 * is entered.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {

    private ImageView iv_smi,iv_add_on_covers;
    /**
     * Yes/no radio groups. Every listener maps child index 0 to "1" and index 1 to "0". So each
     * group must keep its yes button as the first child and its no button as the second, with no
     * other view placed before them, or the flags are set the wrong way round.
     */
    private RadioGroup rg_building, rg_plant, rg_stock,rg_furniture,rg_Other_Contents,rg_materials,rg_plint,
            rg_category1_goods, rg_category2_goods, rg_category3_goods, rg_category4_goods,
    rg_silent_risk,rg_fea_installation,rg_removal_debris,rg_Terrorism,rg_Architects_fees,rg_forest_fire,rg_loss_of_rent_cover,
            rg_insurance_of_additional,rg_deterioration,rg_deteriorationb,rg_impact_damage,rg_Spontaneous_Combustion,rg_Omission,rg_Temporary_Removal_of_Stocks;

    private View vw_machinary;



    /**
     * Containers that the radio listeners switch between View.VISIBLE and View.GONE. GONE also
     * removes the space they take in the layout.
     */
    private LinearLayout ll_premium_calculation_type, ll_fea_certification_details,
            ll_eq_zone,ll_select_tenure,ll_smi_details,ll_add_on_cover_details,ll_sum_insured,ll_Description_of_Machinery,
            ll_Type_of_Boiler,ll_make,ll_model,ll_sum_insured_plant,ll_sum_insured_category1_goods,
            ll_sum_insured_stock,ll_sum_insured_furniture,ll_sum_insured_others,ll_sum_insured_materials,ll_sum_insured_plinth,
            ll_sum_insured_stock_in_process,ll_sum_insured_category2_goods,ll_sum_insured_category3_goods,ll_sum_insured_category4_goods,
            ll_sum_insured_plint_fundation,ll_sum_insured_removal_of_debris,ll_sum_insured_architects_fees,ll_sum_insured_Forest_Fire,
            ll_sum_insured_insurance_additional,ll_sum_insured_loss_of_rent_cover;

    /**
     * Location and selection fields. Most of them are made non-focusable but stay enabled in
     * initview, so they can be tapped but not typed into.
     */
    private EditText et_state, et_city, et_pincode, et_district, et_eq_zone,et_select_occupancy,
            et_select_section,et_select_tenure,et_Indemnity_Code,et_select_Occ_Perils_Opted,et_select_Occ_Type_Construction,
    et_select_Occ_Elect_Regul_Complied,et_select_Protection_Type,et_Hazardous_Goods_for_Shop_Code,et_Hazardous_Storage_Code;

    private  EditText et_Description_of_Machinery,et_Type_of_Boiler,et_FEA_Installation,et_FEA_Certificate_Details,
    et_oicl_office_state,et_oicl_office_branch,et_oicl_office_City,et_premium_calculation_type,et_Storage_Risk_Category,et_Category_Contents,et_location,
            et_location_description,et_Block,et_make,et_model,et_address,et_occupation_description
            ,et_building_age,et_building_height,et_escalation,et_sum_insured;

    /**
     * Amount fields, paired by name with the ll_sum_insured_* containers. Hiding a container does
     * not clear its field, so an amount typed before choosing "no" is still there. Only the
     * matching flag marks the cover as off.
     */
    private EditText et_sum_insured_plant,et_sum_insured_stock,et_sum_insured_furniture,et_sum_insured_others,
            et_sum_insured_materials,et_sum_insured_plinth,et_sum_insured_stock_in_process,  et_sum_insured_category1_goods,
    et_sum_insured_category2_goods,et_sum_insured_category3_goods,et_sum_insured_category4_goods,et_sum_insured_plint_fundation,et_sum_insured_architects_fees,
            et_sum_insured_removal_of_debris,et_sum_insured_Forest_Fire,et_sum_insured_insurance_additional,et_sum_insured_loss_of_rent_cover;

    // Looks up the form views, sets the default flag values and dates, and wires the radio groups
    // that toggle the flags and their sum-insured sections.
    private void initview(View rootView) {

    // Every id looked up here must exist in the inflated layout. A missing view leaves its field
    // null, and the setFocusable or setOnCheckedChangeListener call on it further down throws
    // NullPointerException.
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

    ll_Description_of_Machinery       = (LinearLayout)rootView.findViewById(R.id.ll_Description_of_Machinery);
    ll_Type_of_Boiler     = (LinearLayout)rootView.findViewById(R.id.ll_Type_of_Boiler);
    ll_make     = (LinearLayout)rootView.findViewById(R.id.ll_make);
    et_make     = (EditText) rootView.findViewById(R.id.et_make);
    ll_model     = (LinearLayout)rootView.findViewById(R.id.ll_model);
    et_model     = (EditText) rootView.findViewById(R.id.et_model);

    // Plain View, so no cast is needed. It is shown and hidden together with the FEA installation
    // field.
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





    // Not focusable but enabled: the field still receives click events, yet it never takes focus,
    // so the soft keyboard does not open and the user cannot type into it. The same pair of calls
    // is applied to each selection field below.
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




            et_oicl_office_state.setFocusable(false);
            et_oicl_office_state.setEnabled(true);
            et_oicl_office_branch.setFocusable(false);
            et_oicl_office_branch.setEnabled(true);
            et_oicl_office_City.setFocusable(false);
            et_oicl_office_City.setEnabled(true);


            // Only focusability is turned off here. The enabled state is left as the layout sets
            // it.
            et_eq_zone.setFocusable(false);
            // Location and block are preset to "1" and made non-focusable, so the user cannot type
            // over that value.
            et_location.setText("1");
            et_location.setFocusable(false);
            et_Block.setText("1");
            et_Block.setFocusable(false);

    // The order of setEnabled and setFocusable does not matter here; neither call changes the
    // other's state.
    et_select_tenure.setEnabled(true);
    et_select_tenure.setFocusable(false);
    et_premium_calculation_type.setFocusable(false);
    et_premium_calculation_type.setEnabled(true);
            et_Storage_Risk_Category.setFocusable(false);
            et_Storage_Risk_Category.setEnabled(true);
            et_Category_Contents.setFocusable(false);
            et_Category_Contents.setEnabled(true);




    // Defaults for every flag: all covers start off ("0") except earthquake cover. These are plain
    // assignments, not read back from the radio groups. A listener fires only when the checked
    // button changes, so each default must agree with the button the layout checks first.
    // Otherwise the flag and the screen disagree until the user taps the group.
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
    // No listener in this method writes isPlinthForEqCover. rg_plint writes isPlinthFoundation
    // instead.
    isPlinthForEqCover = "0";
    // isEarthQuakeCover starts on, and this method never changes it after this line.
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



            // Start of the period as a four-digit year, two-digit month and two-digit day. enddate
            // is derived from this string, not from a fresh clock reading.
            currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

            // End date: one year from today, minus one day
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // getInstance starts at the current moment in the default time zone. A successful
            // parse below resets it to midnight of today.
            Calendar cal2 = Calendar.getInstance();
            // If parsing fails, the exception is only printed. cal2 then keeps the current moment
            // from getInstance, so enddate is still computed one year ahead of now.
            try {
                cal2.setTime(sdf.parse(currentdate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Subtracting the day before adding the year matters around leap days. From 29
            // February, minus a day gives 28 February, and plus a year gives 28 February of the
            // next year. Adding the year first would clamp to 28 February and then step back to
            // the 27th. From 15 June, the result is 14 June of the next year.
            cal2.add(Calendar.DATE, -1);
            cal2.add(Calendar.YEAR,1);
            // Same pattern as currentdate, so both dates share one text format.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            enddate=format2.format(cal2.getTime());





    // Silent risk only sets a flag; no section is shown or hidden.
    rg_silent_risk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is turned into the button's position among the group's children.
                // After clearCheck the id is -1: no view is found, indexOfChild returns -1, no
                // case matches, and the flag keeps its last value. Every listener below behaves
                // the same way.
                View radioButton = rg_silent_risk.findViewById(checkedId);
                int idx = rg_silent_risk.indexOfChild(radioButton);
                switch (idx){
                    case 0: isSilentRisk = "1";
                        break;
                            case 1: isSilentRisk = "0";
                        break;
                }}});

            // FEA installation toggles three views and the flag together. Choosing "no" hides the
            // certification details but keeps whatever was typed in them.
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

            // Building cover uses the general ll_sum_insured section, not one named after the
            // building.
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
            // This group writes isFff. Any code reading the furniture choice has to use that name.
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
            // This group writes isMaterialsGod. Any code reading the materials choice has to use
            // that name.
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
            // rg_plint controls ll_sum_insured_plinth and isPlinthFoundation only. The
            // plint_fundation section is not toggled by any listener in this method.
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
            // The four goods categories are independent of each other. Any number of them can be
            // on at once, each with its own flag and section.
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
            // Terrorism only sets a flag; it has no sum insured section to show.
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
            // This group writes isAscEngineersFees, not a flag named after the group. Here the
            // flag is set before the visibility change and in the opposite order on "no"; the
            // order makes no difference to the result.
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

            // This group writes isAlternativeAccomodation, not a flag named after the group.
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

            // The two deterioration groups, impact damage, spontaneous combustion, omission and
            // temporary removal of stocks only set flags. None of them shows or hides a section.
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

            // rg_deteriorationb is separate from rg_deterioration and writes its own flag,
            // isDetorationb. Changing one group never changes the other's flag.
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

}}

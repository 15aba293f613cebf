package com.rensalia.BuyNew.MotorInsurance;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import co.belrabex.hyperkyc.data.models.HyperKycConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.BuyNew.motor_CPA.MotorInsurancePremium_CPA_DTO;
import com.rensalia.BuyNew.motor_CPA.MotorManufacturer_CPA_DTO;
import com.rensalia.BuyNew.motor_CPA.MotorRelationses_CPA_DTO;
import com.rensalia.BuyNew.motor_CPA.StandaloneCpaNomineeDetails_CPA_DTO;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.restservice.RestInterface;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * This fragment gathers the motor policy inputs. As the click listener, one onClick handles every
 * view registered with it, so each new clickable view must be routed there.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {

    public static final int REQUEST_CODE = 101;
    /**
     * This has the same value as Activity.RESULT_OK (-1), so a result code compared against it
     * matches the platform's success code.
     */
    public static final int RESULT_OK = -1;

    LinearLayout vehicleRegistrationNumberLayout, registrationNumberLayout, chasisNumberLayout,
            colorSelectlayout,colorNameLayout, cityOfPurchaseLayout, dateOfRegistrationLayout,
            dateOfPurchaseLayout, rtoZoneLayout, engineNumberLayout, nomineeLayout,
            startDateOfNewPolicyLayout,hypotheticationLayout,sumInsuredLayout,cancelDeclinedLayout,
            icai_block,icaiBloclLayout,vehicles_details_block;

    //Edit Text
    EditText ed_geographical_area,ed_oicl_branch_office,ed_color_select,
            ed_fuel_type,ed_higher_deductible_amount,ed_anti_theft_device_cost,ed_reg_number_of_automobile_association,
            ed_non_electrical_accessories_description,ed_non_electrical_accessories_value,ed_electrical_accessories_description,ed_electrical_accessories_value,
            ed_side_car_accessories_description,ed_side_car_accessories_value,ed_capital_sum_insured,
            ed_no_of_drivers,ed_cng_description,ed_no_of_employees,ed_rental_benefits,ed_personal_effects,ed_no_of_unnamed_persons,ed_name_of_company,
            ed_address_of_company,ed_anti_theft_device_name,ed_anti_theft_device_manufacturer_name,ed_geoExtnYr_no_of_year,ed_cng_value,
            ed_rate,ed_color_name,ed_oicl_city_town,ed_oicl_office_state,
            ed_is_rto_registered,ed_hypothecation_type,ed_hypothecation_state,ed_hypothecation_city,ed_hypothecation_pin;

    private EditText ed_cubic_capacity, ed_end_date_of_policy, ed_membership_number, ed_vehicle_type, ed_is_member,
            ed_city_of_purchase, ed_manufacturer_name, ed_variant, ed_model, ed_start_date_of_policy,
            ed_date_of_purchase_of_vehicle, ed_date_of_first_reg, ed_rto_zone, ed_seating_capacity, ed_sum_insured,
            ed_policy_type, ed_discount;
    CheckBox cb_confirm_membership_number,cb_non_electrical,cb_electrical,cb_side_car;

    EditText ed_engine_number,ed_chasis_number,ed_vehicle_reg_number;

    LinearLayout ll_sum_insured,ll_type_of_policy,ll_type_of_vehicle,ll_end_date_of_policy,ll_geographical_area,ll_rate,ll_non_conventional_fuel_block,
            ll_legal_liability_driver_radiogroup,ll_legal_liability_other_employee_block,ll_legal_liability_driver,ll_legal_liability_other_employee,
            ll_pa_cover_for_unnamed_block,ll_pa_cover_for_unnamed,ll_electrical_accessories_block,ll_non_electrical_accessories_block,ll_hypothecation_block,
            ll_member_automobile_radiogroup,ll_member_automobile_association_block,ll_higher_deductible_radiogroup,ll_higher_deductible_block,
            ll_anti_theft_device_block,ll_anti_theft_radiogroup,ll_geographical_area_block,ll_no_of_year,ll_cng_lpg_block,ll_ncb_claim_no,ll_rental_benefits,
            ll_personal_effects,ll_side_car_accessories_block,ll_non_conventional_fuel,ll_additional_cover_details_block,ll_cng_lpg_kit,
            ll_cover_return_invoice,ll_cover_nil_depreciation,ll_cover_alternative_car_benefits,ll_cover_tppd,ll_cover_engine_protect,ll_cover_personal_effects_radiogroup,ll_customer_discount;

    RadioButton radio_legal_liability_to_driver_yes,radio_legal_liability_to_driver_no,radio_legal_liability_other_employee_yes,radio_legal_liability_other_employee_no,
            radio_pa_cover_for_unnamed_yes,radio_pa_cover_for_unnamed_no,radio_member_of_automobile_association_yes,radio_member_of_automobile_association_no,
            radio_higher_deductible_yes,radio_higher_deductible_no,radio_anti_theft_device_yes,radio_anti_theft_device_no,radio_geographical_extension_yes,radio_geographical_extension_no,
            radio_non_conventional_fuel_yes,radio_non_conventional_fuel_no, radio_additional_cover_yes,radio_additional_cover_no,radio_cng_lpg_kit_yes,radio_cng_lpg_kit_no,
            radio_cover_return_invoice_no,radio_cover_return_invoice_yes,radio_cover_nil_depreciation_no,radio_cover_nil_depreciation_yes,radio_cover_alternative_car_benefits_no,
            radio_cover_alternative_car_benefits_yes,radio_cover_tppd_no,radio_cover_tppd_yes,radio_cover_engine_protect_no,radio_cover_engine_protect_yes,radio_cover_personal_effects_no,
            radio_cover_personal_effects_yes,radio_fourtyfive,radio_fifty,radio_twentyfive,radio_thirtyfive,radio_zero,radio_twenty;

    ArrayList<MotorInsuranceData> al_color_list, al_vehicle_type_list, al_policy_type, al_manufacturer_list, al_model_list,
            al_variant_list, al_rto_list, al_pin_code_list, al_city_list, al_city_list_2, al_state_list, al_hypothecation_list,
            al_extended_geo_country_list, al_fuel_type, al_personal_effect_list, al_higher_deductible_amount_list, al_oicl_office_state_list, al_oicl_city_list,
            al_oicl_branch_office_list,al_icai_data_list,al_rental_benefits_list;

    ImageView iv_higher_deductible_amount,iv_hypothecation_city_drpdwn,iv_hypothecation_pin_drpdwn,iv_hypothecation_type,iv_hypothecation_state_drpdwn,
            iv_oicl_city_town,iv_oicl_branch_office,iv_oicl_office_state,iv_color_select_dropdown,iv_is_rto_registered,iv_is_member, iv_vehicle_type_dropdown, iv_policy_type_dropdown, iv_manufacturer_dropdown,
            iv_model_dropdown, iv_variant_dropdown, iv_city_dropdown, iv_rto_zone_dropdown, iv_rental_benefits,iv_geographical_area_dropdown,
            iv_personal_effects,iv_fuel_type_dropdown,iv_date_of_first_reg_dropdown;
    TextView calculate_premium, city_town_label, branch_office_label, oicl_office_state_label,tv_sum_insured,tv_seating_capacity,tv_cubic_capacity,tv_details_of_accessories,
            tv_privatecar_two_wheeler_tip;
    TextView tip1,tip2,tip3;
    LinearLayout ncb,ncb_claim_expiry,radio_ncb_declaration;
    RadioGroup radiogrp_claim_expiry, radiogrp_declaration, radiogrp_additional_cover, radiogrp_claim_expiry_no, radiogrp_existing_vehicle,radiogrp_denial;
    RadioButton radio_claim_expiry_yes, radio_claim_expiry_no, radio_agree, radio_disagree;
    RadioButton radio_existing_vehicle_yes,radio_existing_vehicle_no,radio_denial_no,radio_denial_yes;
    LinearLayout membership_block,ncb_declaration,ed_date_of_first_reg_layout;

    LinearLayout additionalCoverLayout;

    Context mContext;
    DatabaseAccess databaseAccess;
    SharedPreferenceClass sharedPreferenceClass;
    ServerLinkCommunication serverCommunication;
    boolean isCustomerloggedIn = false;
    boolean isBrokerLoggedIn = false;
    boolean isAgentLoggedIn = false;
    /**
     * Every id and name starts as "" instead of null. Concatenating or calling equals on them is
     * safe before a selection is made.
     */
    String product_id = "", policy_id = "", date_of_purchase_of_vehicle = "", end_date_of_policy = "", city_id = "", rto_id = "", manufacturer_id = "", model_id = "", product_type = "", policy_type = "",
            variant_id = "", variant_name = "", str_cubic_capacity = "", str_seating_capacity = "", str_sum_insured = "", is_existing_vehicle = "", membership_org_id = "";


    /**
     * is_member_org starts at "0" rather than "", unlike the other selection strings here. Checks
     * against "0" hold before any membership choice is made.
     */
    String selected_city_of_purchase_name = "", rto_zone_name = "", is_member_org = "0", membership_org_name = "", manufacturer_name = "", model_name = "";
    String isExistingVehicle = "0";

    String selected_color = "", selected_hypothecation_code = "", selected_hypothecation_name = "", selected_state_id = "", selected_state_name = "",
            selected_city_id = "", selected_city_name = "", selected_pin_code = "", selected_oicl_office_state_name = "", selected_oicl_office_state_id = "",
            selected_oicl_city_name = "", selected_oicl_city_id = "", selected_oicl_branch_name = "", selected_oicl_branch_id = "",
            is_insurance_denied_earlier = "", selected_fuel_id = "", selected_fuel_name = "", selected_country_id = "", selected_country_name = "",
            selected_higher_deduction_id = "", selected_higher_deduction_amount = "", is_registered_with_rto = "";

    /**
     * The yes/no answers are kept as strings and start at "0". An answer the user never touches
     * still reads as "0".
     */
    String is_non_conventional_fuel = "0", is_geographical_extension_required = "0", isHigherDeductible = "0", isMemberAai = "0", isAntiTheftFitted = "0",
            isDriverLegalLiability = "0", isEmployeeLegalLiability = "0", isPaUnnamed = "0", nonElectricalAccessories = "0", electricalAccessories = "0",
            sideCarAccessories = "0", isCngRegistered = "0", isCNGRegisteredWithRto = "0", isAdditionalCoverDetails = "0", isInvoiceCover = "0",
            isNilDepreciation = "0", isAlternativeCarBenefits = "0", isTPPDCover = "0", isEngineProtectCover = "0", isPersonalEffectCover = "0";

    String selected_alternative_car_benefits_id = "", selected_alternative_car_benefits_description = "", selected_personal_effects_description = "",
            selected_personal_effects_id = "", selected_personal_effects_errorcode = "";
    /**
     * This buffer is a single instance that lives as long as the fragment. Text appended to it
     * accumulates unless it is cleared.
     */
    StringBuffer stringBuffer = new StringBuffer();
    String cameFrom = "";
    /**
     * These numeric flags and amounts start at 0. A premium request built before any input carries
     * zero discount and no claim or declaration flag.
     */
    int isClaimExpire = 0;
    int discountAmount = 0;
    int isNcbDeclarationAgreed = 0;
    /**
     * The discount is held both as a whole amount and as a percentage. The two are separate fields
     * and nothing here keeps them in step.
     */
    double discountPercentage = 0.0;


    //Shared Preference
    SharedPreferences my_pref;
    SharedPreferences preferences;
    SupportFunctions supportFunction;
    private EditText etSumInsuredPlan;
    private TextView textView2;
    private EditText etRelationship;

    /**
     * This string has no initializer, so it stays null until assigned. Unlike the "" fields above,
     * it needs a null check before use.
     */
    String renew_non_oicl_end_date;

    /**
     * The launcher has no initializer and stays null until assigned. Launching through it before
     * then throws a NullPointerException.
     */
    ActivityResultLauncher<HyperKycConfig> hyperKycLauncher;

    /**
     * Field injection leaves this null until the injector runs. It cannot be used from field
     * initializers or before injection.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    /**
     * serializeNulls makes Gson write null fields as explicit JSON nulls instead of leaving the
     * keys out. Any consumer of this JSON will therefore see every field of the DTO.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * The request DTOs are created with the fragment, so they are never null when first read. The
     * same instances are reused rather than rebuilt per request.
     */
    private MotorInsurance_CPA_DTO motorInsurance_cpa_dto = new MotorInsurance_CPA_DTO();
    private MotorInsurancePremium_CPA_DTO motorInsurancePremiumDTO = new MotorInsurancePremium_CPA_DTO();
    private MotorManufacturer_CPA_DTO motorManufacturerDTO = new MotorManufacturer_CPA_DTO();
    /**
     * The relationship list starts empty, not null, so it can be iterated before it is loaded.
     */
    ArrayList<MotorRelationses_CPA_DTO> motorRelationses_cpa_dtoArrayList = new ArrayList<>();
    MotorRelationses_CPA_DTO motorRelationses_cpa_dto = new MotorRelationses_CPA_DTO();
    CityDTO cityDTO = new CityDTO();
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();
    /**
     * The nominee list starts empty, not null, so callers can iterate or add without a null check.
     */
    private ArrayList<StandaloneCpaNomineeDetails_CPA_DTO> standaloneCpaNomineeDetails_cpa_dtoArrayList = new ArrayList<>();

    // Writes the picked date as dd/MM/yyyy
    final DatePickerDialog.OnDateSetListener datePickerDateOfFirstReg = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            // The day and month are padded to two digits so the text always has fixed-width
            // fields. For example, day 5 and month index 2 give "05/03/" followed by the year. The
            // year is not padded.
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            // DatePicker reports the month as 0-11, so it is shifted to 1-12 before printing.
            // Without the +1, every date would show the previous month.
            int monthNumber = month + 1;
            String date = day + "/" + (monthNumber < 10 ? "0" + monthNumber : "" + monthNumber) + "/" + year;
            // The anonymous listener reaches the field through the outer instance. The EditText
            // must already be bound before the dialog fires, otherwise this call throws a
            // NullPointerException.
            MotorInsurance_InsuranceDetailsFrag.this.ed_date_of_first_reg.setText(date);
        }
    };

    // Writes the picked date as dd/MM/yyyy
    final DatePickerDialog.OnDateSetListener datePickerDateOfPurchaseOfVehicle = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            // Same 0-based month shift as the first-registration picker. Both listeners must stay
            // in step, or the two date fields will come out in different formats.
            int monthNumber = month + 1;
            String date = day + "/" + (monthNumber < 10 ? "0" + monthNumber : "" + monthNumber) + "/" + year;
            MotorInsurance_InsuranceDetailsFrag.this.ed_date_of_purchase_of_vehicle.setText(date);
        }
    };


}

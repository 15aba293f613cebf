/*
 * Collects the vehicle, policy, hypothecation and optional-cover answers for a motor insurance
 * quote and posts them for a premium calculation. onCreateView binds the views through the
 * viewDeclaration methods and uses the came_from value and the login flags to shape the form for a
 * new policy or a renewal. onClick starts list-fetching AsyncTasks, opens date pickers or updates
 * flags. The public on…Select and on…Selection methods store a chosen id and name and clear the
 * choices that depend on it. The calculate tap runs doValidation, which saves everything to the
 * motor_data preferences, builds the JSON request largely from them and posts it on a background
 * task.
 */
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
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import com.rensalia.R;
import com.rensalia.Utility.PreferenceVariables;
import dagger.android.AndroidInjection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import com.rensalia.ListDialog;
import android.widget.Toast;
import org.json.JSONObject;
import android.text.InputType;
import android.util.Log;
import android.text.InputFilter;
import android.text.Spanned;
import org.json.JSONArray;
import org.json.JSONException;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.DTO.MotorInsuranceDetailsDTO;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.StaticVariables;
import java.io.IOException;
import java.util.HashMap;
import org.codehaus.jackson.map.ObjectMapper;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {

    public static final int REQUEST_CODE = 101;
    /**
     * Holds the same value, -1, as the platform's Activity.RESULT_OK.
     */
    public static final int RESULT_OK = -1;

    //Linear layout Declaration
    LinearLayout vehicleRegistrationNumberLayout, registrationNumberLayout, chasisNumberLayout,
            colorSelectlayout,colorNameLayout, cityOfPurchaseLayout, dateOfRegistrationLayout,
            dateOfPurchaseLayout, rtoZoneLayout, engineNumberLayout, nomineeLayout,
            startDateOfNewPolicyLayout,hypotheticationLayout,sumInsuredLayout,cancelDeclinedLayout,
            icai_block,icaiBloclLayout,vehicles_details_block;

    //Edit Text
    // Hypothecation related
    // Geographical Extension
    EditText ed_geographical_area,ed_oicl_branch_office,ed_color_select,
            ed_fuel_type,ed_higher_deductible_amount,ed_anti_theft_device_cost,ed_reg_number_of_automobile_association,
            ed_non_electrical_accessories_description,ed_non_electrical_accessories_value,ed_electrical_accessories_description,ed_electrical_accessories_value,
            ed_side_car_accessories_description,ed_side_car_accessories_value,ed_capital_sum_insured,
            ed_no_of_drivers,ed_cng_description,ed_no_of_employees,ed_rental_benefits,ed_personal_effects,ed_no_of_unnamed_persons,ed_name_of_company,
            ed_address_of_company,ed_anti_theft_device_name,ed_anti_theft_device_manufacturer_name,ed_geoExtnYr_no_of_year,ed_cng_value,
            ed_rate,ed_color_name,ed_oicl_city_town,ed_oicl_office_state,
            ed_is_rto_registered,ed_hypothecation_type,ed_hypothecation_state,ed_hypothecation_city,ed_hypothecation_pin;

    /**
     * Vehicle, policy and discount inputs. viewDeclaration makes the dropdown ones non-focusable
     * but enabled, so a tap reaches onClick and does not raise the keyboard. Cubic capacity,
     * seating capacity and the start and end dates are disabled and are filled only by code.
     */
    private EditText ed_cubic_capacity, ed_end_date_of_policy, ed_membership_number, ed_vehicle_type, ed_is_member,
            ed_city_of_purchase, ed_manufacturer_name, ed_variant, ed_model, ed_start_date_of_policy,
            ed_date_of_purchase_of_vehicle, ed_date_of_first_reg, ed_rto_zone, ed_seating_capacity, ed_sum_insured,
            ed_policy_type, ed_discount;
    /**
     * Each of the three accessory checkboxes drives a details block and a "1"/"0" flag through a
     * listener attached in onCreateView. onPolicySelection hides some of them for certain product
     * and policy pairs but leaves their flags as they are.
     */
    CheckBox cb_confirm_membership_number,cb_non_electrical,cb_electrical,cb_side_car;

    //    Vehicle Details Declarations
    EditText ed_engine_number,ed_chasis_number,ed_vehicle_reg_number;

    /**
     * Containers whose visibility is switched by the radio handlers, onPolicySelection,
     * onVehicleTypeComplete and onRTOSelection. Setting a container to GONE hides its inputs but
     * never clears their text, so a hidden answer is still saved by saveDataInPreference and sent
     * in the request.
     */
    LinearLayout ll_sum_insured,ll_type_of_policy,ll_type_of_vehicle,ll_end_date_of_policy,ll_geographical_area,ll_rate,ll_non_conventional_fuel_block,
            ll_legal_liability_driver_radiogroup,ll_legal_liability_other_employee_block,ll_legal_liability_driver,ll_legal_liability_other_employee,
            ll_pa_cover_for_unnamed_block,ll_pa_cover_for_unnamed,ll_electrical_accessories_block,ll_non_electrical_accessories_block,ll_hypothecation_block,
            ll_member_automobile_radiogroup,ll_member_automobile_association_block,ll_higher_deductible_radiogroup,ll_higher_deductible_block,
            ll_anti_theft_device_block,ll_anti_theft_radiogroup,ll_geographical_area_block,ll_no_of_year,ll_cng_lpg_block,ll_ncb_claim_no,ll_rental_benefits,
            ll_personal_effects,ll_side_car_accessories_block,ll_non_conventional_fuel,ll_additional_cover_details_block,ll_cng_lpg_kit,
            ll_cover_return_invoice,ll_cover_nil_depreciation,ll_cover_alternative_car_benefits,ll_cover_tppd,ll_cover_engine_protect,ll_cover_personal_effects_radiogroup,ll_customer_discount;

    /**
     * Yes/No buttons for the optional covers, plus the six NCB percentage buttons. The
     * viewDeclaration methods register every one of them with this fragment as click listener, and
     * onClick handles each by its id.
     */
    RadioButton radio_legal_liability_to_driver_yes,radio_legal_liability_to_driver_no,radio_legal_liability_other_employee_yes,radio_legal_liability_other_employee_no,
            radio_pa_cover_for_unnamed_yes,radio_pa_cover_for_unnamed_no,radio_member_of_automobile_association_yes,radio_member_of_automobile_association_no,
            radio_higher_deductible_yes,radio_higher_deductible_no,radio_anti_theft_device_yes,radio_anti_theft_device_no,radio_geographical_extension_yes,radio_geographical_extension_no,
            radio_non_conventional_fuel_yes,radio_non_conventional_fuel_no, radio_additional_cover_yes,radio_additional_cover_no,radio_cng_lpg_kit_yes,radio_cng_lpg_kit_no,
            radio_cover_return_invoice_no,radio_cover_return_invoice_yes,radio_cover_nil_depreciation_no,radio_cover_nil_depreciation_yes,radio_cover_alternative_car_benefits_no,
            radio_cover_alternative_car_benefits_yes,radio_cover_tppd_no,radio_cover_tppd_yes,radio_cover_engine_protect_no,radio_cover_engine_protect_yes,radio_cover_personal_effects_no,
            radio_cover_personal_effects_yes,radio_fourtyfive,radio_fifty,radio_twentyfive,radio_thirtyfive,radio_zero,radio_twenty;

    /**
     * Each list is created afresh in the onPostExecute of the task that fetches it and is handed
     * to a ListDialog under the "data" key. If parsing stops partway, the list keeps the items
     * read so far. A reply that is not a JSON array leaves the list empty, and most tasks then
     * show the no-record alert.
     */
    ArrayList<MotorInsuranceData> al_color_list, al_vehicle_type_list, al_policy_type, al_manufacturer_list, al_model_list,
            al_variant_list, al_rto_list, al_pin_code_list, al_city_list, al_city_list_2, al_state_list, al_hypothecation_list,
            al_extended_geo_country_list, al_fuel_type, al_personal_effect_list, al_higher_deductible_amount_list, al_oicl_office_state_list, al_oicl_city_list,
            al_oicl_branch_office_list,al_icai_data_list,al_rental_benefits_list;

    /**
     * Dropdown arrow icons. Most of them share a case with their EditText in onClick, so tapping
     * either the icon or the field starts the same list request.
     */
    ImageView iv_higher_deductible_amount,iv_hypothecation_city_drpdwn,iv_hypothecation_pin_drpdwn,iv_hypothecation_type,iv_hypothecation_state_drpdwn,
            iv_oicl_city_town,iv_oicl_branch_office,iv_oicl_office_state,iv_color_select_dropdown,iv_is_rto_registered,iv_is_member, iv_vehicle_type_dropdown, iv_policy_type_dropdown, iv_manufacturer_dropdown,
            iv_model_dropdown, iv_variant_dropdown, iv_city_dropdown, iv_rto_zone_dropdown, iv_rental_benefits,iv_geographical_area_dropdown,
            iv_personal_effects,iv_fuel_type_dropdown,iv_date_of_first_reg_dropdown;
    //Textview Declaration
    TextView calculate_premium, city_town_label, branch_office_label, oicl_office_state_label,tv_sum_insured,tv_seating_capacity,tv_cubic_capacity,tv_details_of_accessories,
            tv_privatecar_two_wheeler_tip;
    /**
     * Hint texts. onVehicleTypeComplete hides them for the standalone CPA product and shows them
     * for every other product.
     */
    TextView tip1,tip2,tip3;
    /**
     * NCB sections bound in viewDeclarationNcb. onCreateView shows them only in the renewal flow
     * and hides them in the new-policy flow.
     */
    LinearLayout ncb,ncb_claim_expiry,radio_ncb_declaration;
    RadioGroup radiogrp_claim_expiry, radiogrp_declaration, radiogrp_additional_cover, radiogrp_claim_expiry_no, radiogrp_existing_vehicle,radiogrp_denial;
    /**
     * Claim and declaration buttons of the NCB section. onClick turns their taps into
     * isClaimExpire and isNcbDeclarationAgreed.
     */
    RadioButton radio_claim_expiry_yes, radio_claim_expiry_no, radio_agree, radio_disagree;
    //Radiobutton Declaration
    RadioButton radio_existing_vehicle_yes,radio_existing_vehicle_no,radio_denial_no,radio_denial_yes;
    /**
     * membership_block holds the membership number input. It appears only when onMemberSelect
     * receives an organisation other than Select None. ed_date_of_first_reg_layout is switched
     * together with the vehicle type.
     */
    LinearLayout membership_block,ncb_declaration,ed_date_of_first_reg_layout;

    /**
     * Additional cover section. It is hidden as a whole for the standalone CPA product and shown
     * again for any other product.
     */
    LinearLayout additionalCoverLayout;

    Context mContext;
    /**
     * Opened only around a single lookup that turns a failed calculation's error code into a
     * message.
     */
    DatabaseAccess databaseAccess;
    SharedPreferenceClass sharedPreferenceClass;
    ServerLinkCommunication serverCommunication;
    /**
     * Copied from the login preferences in onCreateView before any view is bound. In the if-else
     * chains of doValidation and the request builder, the agent flag is tested before the broker
     * flag, so a request built while both are true is labelled as an agent's. The customer flag
     * counts only when neither of the others is set.
     */
    boolean isCustomerloggedIn = false;
    boolean isBrokerLoggedIn = false;
    boolean isAgentLoggedIn = false;
    /**
     * An empty id means nothing is chosen yet. Dependent pickers stay inert until their parent id
     * is set: state before city before pin code, office state before city before branch, and
     * product and city before manufacturer, model and variant.
     */
    //String Declaration
    String product_id = "", policy_id = "", date_of_purchase_of_vehicle = "", end_date_of_policy = "", city_id = "", rto_id = "", manufacturer_id = "", model_id = "", product_type = "", policy_type = "",
            variant_id = "", variant_name = "", str_cubic_capacity = "", str_seating_capacity = "", str_sum_insured = "", is_existing_vehicle = "", membership_org_id = "";


    /**
     * Display names that go with the ids above. is_member_org starts as "0" and becomes "1" only
     * when onMemberSelect gets a real organisation. It is saved and sent as
     * mouOrgDeclarationIndicator.
     */
    String selected_city_of_purchase_name = "", rto_zone_name = "", is_member_org = "0", membership_org_name = "", manufacturer_name = "", model_name = "";
    /**
     * onCreateView sets it to "1" for a renewal and to "0" for a new policy, and the
     * existing-vehicle buttons change it. When it is "1" outside the renewal flow, the calculate
     * tap shows an alert instead of validating, so nothing is saved or sent.
     */
    String isExistingVehicle = "0";

    /**
     * Picker results. They stay "" until a choice is made and are saved as they stand, so an
     * untouched picker reaches the preferences and the request as an empty string, not as a
     * missing key.
     */
    String selected_color = "", selected_hypothecation_code = "", selected_hypothecation_name = "", selected_state_id = "", selected_state_name = "",
            selected_city_id = "", selected_city_name = "", selected_pin_code = "", selected_oicl_office_state_name = "", selected_oicl_office_state_id = "",
            selected_oicl_city_name = "", selected_oicl_city_id = "", selected_oicl_branch_name = "", selected_oicl_branch_id = "",
            is_insurance_denied_earlier = "", selected_fuel_id = "", selected_fuel_name = "", selected_country_id = "", selected_country_name = "",
            selected_higher_deduction_id = "", selected_higher_deduction_amount = "", is_registered_with_rto = "";

    /**
     * Each flag is the text "1" or "0" rather than a number, because it is stored with putString
     * and sent as a JSON string. All of them start at "0", so a question the user never answered
     * goes out as No.
     */
    String is_non_conventional_fuel = "0", is_geographical_extension_required = "0", isHigherDeductible = "0", isMemberAai = "0", isAntiTheftFitted = "0",
            isDriverLegalLiability = "0", isEmployeeLegalLiability = "0", isPaUnnamed = "0", nonElectricalAccessories = "0", electricalAccessories = "0",
            sideCarAccessories = "0", isCngRegistered = "0", isCNGRegisteredWithRto = "0", isAdditionalCoverDetails = "0", isInvoiceCover = "0",
            isNilDepreciation = "0", isAlternativeCarBenefits = "0", isTPPDCover = "0", isEngineProtectCover = "0", isPersonalEffectCover = "0";

    /**
     * Filled by onRentalBenefitsSelect and onPersonalEffectSelect. The request builder puts the id
     * and description into their DTO objects even when the matching cover flag is "0".
     */
    String selected_alternative_car_benefits_id = "", selected_alternative_car_benefits_description = "", selected_personal_effects_description = "",
            selected_personal_effects_id = "", selected_personal_effects_errorcode = "";
    /**
     * Holds validation messages. When it is non-empty, doValidation shows its whole text in one
     * alert and then empties it, so each message appears once and that tap goes no further.
     */
    StringBuffer stringBuffer = new StringBuffer();
    /**
     * The came_from value read in onCreateView. One value selects the renewal flow tested across
     * this class: NCB sections, editable registration dates, previous-policy details and NCB
     * values in the request. "motor_insurance_policy" selects the new-policy flow. Branches that
     * test only for the renewal value treat any other value as a new policy.
     */
    String cameFrom = "";
    /**
     * 1 after the claim-yes button; 0 after claim-no, or before either is tapped. In the renewal
     * flow, 1 forces the saved and sent NCB percentage to "0", and 0 lets discountAmount through.
     */
    int isClaimExpire = 0;
    /**
     * Set to 0, 20, 25, 35, 45 or 50 by the NCB percentage buttons. It is used only in the renewal
     * flow and only when isClaimExpire is 0. Example: claim-no then the 35 button sends "35". A
     * later claim-yes sends "0", while this field keeps 35.
     */
    int discountAmount = 0;
    /**
     * A renewal calculation needs 1 here. At 0, doValidation shows the agree-declaration error,
     * after the answers have already been written to my_pref.
     */
    int isNcbDeclarationAgreed = 0;
    double discountPercentage = 0.0;


    //Shared Preference
    SharedPreferences my_pref;
    /**
     * Login preferences opened in onCreateView. They supply the login flags, the user id and the
     * stored user DTO JSON, and for agents the office identification ids and names.
     */
    SharedPreferences preferences;
    /**
     * Used to show the error message after a failed premium calculation, and built with the
     * activity as its context.
     */
    SupportFunctions supportFunction;
    /**
     * Filled only from the popup menu that setSumInsuredPlan attaches.
     */
    private EditText etSumInsuredPlan;
    private TextView textView2;
    /**
     * Filled only from the popup menu that setRelationShip attaches.
     */
    private EditText etRelationship;

    /**
     * End date of the previous policy, taken from the activity intent. It is parsed as dd/MM/yyyy
     * to derive the new start and end dates.
     */
    String renew_non_oicl_end_date;

    ActivityResultLauncher<HyperKycConfig> hyperKycLauncher;

    @Inject
    RestInterface restInterface;
    /**
     * Filled by AndroidInjection.inject in onCreateView. Its getAuthorization value goes with
     * every server request made by the tasks below.
     */
    @Inject
    Preference preference;

    /**
     * serializeNulls makes Gson write null fields as JSON null instead of dropping them.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * These live as long as the fragment. A CPA reply's premium values are copied into
     * motorInsurancePremiumDTO, which is wrapped in motorInsurance_cpa_dto for the result
     * fragment. A second calculation overwrites the same objects.
     */
    private MotorInsurance_CPA_DTO motorInsurance_cpa_dto = new MotorInsurance_CPA_DTO();
    private MotorInsurancePremium_CPA_DTO motorInsurancePremiumDTO = new MotorInsurancePremium_CPA_DTO();
    private MotorManufacturer_CPA_DTO motorManufacturerDTO = new MotorManufacturer_CPA_DTO();
    ArrayList<MotorRelationses_CPA_DTO> motorRelationses_cpa_dtoArrayList = new ArrayList<>();
    MotorRelationses_CPA_DTO motorRelationses_cpa_dto = new MotorRelationses_CPA_DTO();
    CityDTO cityDTO = new CityDTO();
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();
    private ArrayList<StandaloneCpaNomineeDetails_CPA_DTO> standaloneCpaNomineeDetails_cpa_dtoArrayList = new ArrayList<>();

    // Writes the picked date as dd/MM/yyyy
    final DatePickerDialog.OnDateSetListener datePickerDateOfFirstReg = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            // Pads the day to two digits, so day 7 becomes "07" while day 17 stays "17".
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            // DatePicker months count from 0, so month index 8 becomes 9 and is padded to "09".
            int monthNumber = month + 1;
            String date = day + "/" + (monthNumber < 10 ? "0" + monthNumber : "" + monthNumber) + "/" + year;
            // Only the text changes. In the renewal flow this field's text is saved as
            // date_of_first_registration, sent as vehiclFirstRegistDate and used by the variant
            // request.
            MotorInsurance_InsuranceDetailsFrag.this.ed_date_of_first_reg.setText(date);
        }
    };

    // Writes the picked date as dd/MM/yyyy
    final DatePickerDialog.OnDateSetListener datePickerDateOfPurchaseOfVehicle = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            // Same padding as the registration picker: day 3 with month index 0 gives "03/01/"
            // followed by the year.
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            int monthNumber = month + 1;
            String date = day + "/" + (monthNumber < 10 ? "0" + monthNumber : "" + monthNumber) + "/" + year;
            // saveDataInPreference stores this text as date_of_purchase_of_vehicle, and the
            // request sends it as purchaseDate.
            MotorInsurance_InsuranceDetailsFrag.this.ed_date_of_purchase_of_vehicle.setText(date);
        }
    };



    /**
     * Builds the form in an order that matters. Injection comes first, then the preference files
     * and cameFrom. viewDeclarationNcb binds the NCB views before their visibility is set. The
     * login flags are read before viewDeclaration, which branches on both cameFrom and the agent
     * and broker flags. Last come the listeners, the date defaults and the agent office prefill.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run before any task starts, because every request reads the injected preference for
        // its authorization.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.motor_ins_insurance_details_frag, container, false);


        TextView textView2 = view.findViewById(R.id.textView2);
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // motor_data holds this form's answers, written by saveDataInPreference and read back by
        // the request builder. The second file holds the login flags, the user id and the stored
        // user details.
        my_pref = getActivity().getSharedPreferences("motor_data", Context.MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Created afresh for each view creation. serverCommunication performs every list request
        // made by the tasks below.
        serverCommunication = new ServerLinkCommunication(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        // Local database opened only to turn a failed calculation's error code into a message.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());

        // Read before any view is bound, because viewDeclaration, viewDeclaration2,
        // saveDataInPreference, doValidation and the request builder all branch on it.
        cameFrom = sharedPreferenceClass.getValue_string("came_from");

        // Binds the NCB views first, because the branch below sets their visibility and
        // viewDeclaration later uses ll_end_date_of_policy.
        viewDeclarationNcb(view);

        // NCB sections are only shown when renewing a non-OICL policy
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            ncb.setVisibility(View.VISIBLE);
            ncb_claim_expiry.setVisibility(View.VISIBLE);
            ncb_declaration.setVisibility(View.VISIBLE);
            radio_ncb_declaration.setVisibility(View.VISIBLE);
            // A renewal is always an existing vehicle. This value is saved as isExistingVehicle
            // and read back into the request.
            isExistingVehicle = "1";

        } else if (cameFrom.equalsIgnoreCase("motor_insurance_policy")) {
            ncb.setVisibility(View.GONE);
            ncb_claim_expiry.setVisibility(View.GONE);
            ncb_declaration.setVisibility(View.GONE);
            radio_ncb_declaration.setVisibility(View.GONE);
            // A new policy starts as a new vehicle. The existing-vehicle buttons can still change
            // this before the calculate tap.
            isExistingVehicle = "0";
        }

        // Read before viewDeclaration, which hides the membership block for agents and brokers,
        // and before the office prefill below.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // Binds the vehicle, policy, date and membership views. The two calls after it bind the
        // registration, hypothecation, office and optional-cover views, including the checkboxes
        // that get listeners just below.
        viewDeclaration(view);

        viewDeclaration2(view);
        viewDeclaration3(view);


        // Each accessory checkbox shows or hides its details block and sets the matching flag. The
        // description and value fields are saved and sent whatever the flag says.
        cb_non_electrical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_non_electrical_accessories_block.setVisibility(View.VISIBLE);
                    nonElectricalAccessories = "1";
                } else {
                    ll_non_electrical_accessories_block.setVisibility(View.GONE);
                    nonElectricalAccessories = "0";
                }
            }
        });


        cb_electrical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_electrical_accessories_block.setVisibility(View.VISIBLE);
                    electricalAccessories = "1";
                } else {
                    ll_electrical_accessories_block.setVisibility(View.GONE);
                    electricalAccessories = "0";
                }
            }
        });

        cb_side_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_side_car_accessories_block.setVisibility(View.VISIBLE);
                    sideCarAccessories = "1";
                } else {
                    ll_side_car_accessories_block.setVisibility(View.GONE);
                    sideCarAccessories = "0";
                }
            }
        });

        // The calculate button is bound here rather than in a viewDeclaration method. Its tap
        // reaches doValidation through onClick.
        calculate_premium = view.findViewById(R.id.tv_calculate_premium);
        calculate_premium.setOnClickListener(this);

        // Hides any soft keyboard left open by the previous screen. The focus check is needed
        // because a window token is only available from a focused view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);


        // Default policy period: today until one day before the same date next year
        Calendar c = Calendar.getInstance();
        // Today's date in the same dd/MM/yyyy form the pickers write becomes the default purchase
        // date and the default start date.
        date_of_purchase_of_vehicle = new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
        Date date = c.getTime();
        // Going back one day and then forward one year gives a period of one year less a day.
        // Example: starting on day 10 of a month, the end becomes day 9 of the same month next
        // year.
        c.add(Calendar.DATE, -1);
        c.add(Calendar.YEAR, 1);
        Date newDate = c.getTime();
        end_date_of_policy = new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());

        // A new policy shows today as both purchase and start date. A renewal leaves the purchase
        // date for its picker, and the start and end dates are filled from the previous policy
        // below.
        if (!cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            ed_date_of_purchase_of_vehicle.setText(date_of_purchase_of_vehicle);
            ed_start_date_of_policy.setText(date_of_purchase_of_vehicle);
            ed_end_date_of_policy.setText(end_date_of_policy);
        } else {
            ed_date_of_purchase_of_vehicle.setText(ed_date_of_purchase_of_vehicle.getText().toString());
        }

        // Office labels. Their visibility is set below from the agent flag only.
        branch_office_label = view.findViewById(R.id.tv_branch_offc_label);
        city_town_label = view.findViewById(R.id.tv_city_town_label);
        oicl_office_state_label = view.findViewById(R.id.tv_oicl_office_state_label);


        // A renewed policy starts the day after the previous policy ends
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            // The previous policy end date arrives in the intent in dd/MM/yyyy form, the same
            // pattern used to parse it.
            renew_non_oicl_end_date = getActivity().getIntent().getStringExtra("end_date_of_policy");

            SimpleDateFormat sdfDueDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date dueDate = null;
            try {
                dueDate = sdfDueDate.parse(renew_non_oicl_end_date);
            } catch (ParseException e) {
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dueDate);
            // The new policy starts the day after the old one ends. Example: an old end on day 14
            // gives a start on day 15.
            calendar.add(Calendar.DATE, 1);
            String sd1 = sdfDueDate.format(calendar.getTime());
            ed_start_date_of_policy.setText(sd1);

            // Takes back the day just added and then moves forward one year, so the new end is
            // exactly one year after the old end. Example: old end on day 14 gives a new end on
            // day 14 of the same month next year.
            calendar.add(Calendar.DATE, -1);
            calendar.add(Calendar.YEAR, 1);
            String ed1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
            ed_end_date_of_policy.setText(ed1);
        }

        // Office labels are shown only for agents. Brokers and customers see the office fields
        // without them.
        if (isAgentLoggedIn) {
            branch_office_label.setVisibility(View.VISIBLE);
            city_town_label.setVisibility(View.VISIBLE);
            oicl_office_state_label.setVisibility(View.VISIBLE);
        } else {
            branch_office_label.setVisibility(View.GONE);
            city_town_label.setVisibility(View.GONE);
            oicl_office_state_label.setVisibility(View.GONE);
        }

        // Agents are bound to their own office, so the office fields are prefilled and locked
        if (preferences.getBoolean("is_agent_logged_in",false)){
            // The ids are taken from the stored identification values, so the office state, city
            // and branch ids are set without any picker being used. setText still works on a view
            // that is about to be disabled.
            ed_oicl_branch_office.setText(preferences.getString(PreferenceVariables.oiclIdentificationBranchDescription,""));
            selected_oicl_branch_id = preferences.getString(PreferenceVariables.oiclIdentificationBranchId,"");

            // setClickable(false) takes effect because it runs after viewDeclaration2 called
            // setOnClickListener, which makes a view clickable again. Disabled EditTexts receive
            // no clicks either, so an agent cannot reopen these pickers.
            ed_oicl_branch_office.setEnabled(false);
            iv_oicl_branch_office.setClickable(false);


            ed_oicl_city_town.setText(preferences.getString(PreferenceVariables.oiclIdentificationCityDescription,""));
            selected_oicl_city_id = preferences.getString(PreferenceVariables.oiclIdentificationCityId,"");
            ed_oicl_city_town.setEnabled(false);
            iv_oicl_city_town.setClickable(false);

            ed_oicl_office_state.setText(preferences.getString(PreferenceVariables.oiclIdentificationStateDescription,""));
            selected_oicl_office_state_id = preferences.getString(PreferenceVariables.oiclIdentificationStateId,"");
            ed_oicl_office_state.setEnabled(false);
            iv_oicl_office_state.setClickable(false);
        }

        return view;
    }



    /**
     * Routes every registered click by view id. List pickers start their AsyncTask only when the
     * ids they depend on are non-empty, and most also check for a connection first. A tap whose
     * prerequisite is missing does nothing and shows no message. Radio taps either call an
     * onRadioButtonClicked helper or set a flag here directly.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {





            // The city of purchase list is requested for product_id, so a vehicle type must be
            // chosen first. Choosing a new type clears city_id and everything that depends on it.
            case R.id.iv_city_of_purchase:
            case R.id.ed_city_of_purchase:
                    if (product_id.length() > 0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                            new GetCityType().execute();
                        else
                            showNoConnectionAlert();
                    }

                break;

            // The Yes/No list is built locally without a request. Each entry carries its text in
            // is_rto_registered, and the dialog is opened with the "is_rto_registered" type.
            case R.id.iv_is_rto_registered:
            case R.id.ed_is_rto_registered:
                String[] data = {"Yes", "No"};
                ArrayList<MotorInsuranceData> arrayList = new ArrayList<>();
                for (int i = 0; i < data.length; i++) {
                    MotorInsuranceData motorInsuranceData = new MotorInsuranceData();
                    motorInsuranceData.is_rto_registered = data[i];
                    arrayList.add(motorInsuranceData);
                }

                // The ListDialog gets the list as a Serializable under "data" and the kind of list
                // under "type", the same two keys that every picker in this class uses.
                ListDialog dialogFragment = new ListDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", arrayList);
                bundle.putString("type", "is_rto_registered");
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(), "list_dialog");
                break;
            // Membership list. GetICAIData puts a Select None entry first, which onMemberSelect
            // treats as clearing the membership.
            case R.id.iv_is_member:
            case R.id.ed_is_member:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetICAIData().execute();
                else
                    showNoConnectionAlert();
                break;
            // Colors need no earlier choice. As with the other list pickers, a request starts only
            // when a connection is present.
            case R.id.iv_color_select:
            case R.id.ed_color_select:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetColor().execute();
                else
                    showNoConnectionAlert();
                break;
            // A hypothecation type other than NONE later shows the company, address, state, city
            // and pin block through onHypothecationSelect.
            case R.id.iv_hypothecation_type:
            case R.id.ed_hypothecation_type:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetHypothecationTypes().execute();
                else
                    showNoConnectionAlert();
                break;
            // Hypothecation states need no earlier choice. Choosing one later empties city and pin
            // through onStateSelect.
            case R.id.iv_state:
            case R.id.ed_state:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetStateList().execute();
                else
                    showNoConnectionAlert();
                break;
            // The inner if has no braces, so the else belongs to the connection check. With no
            // state chosen the tap is ignored rather than showing the no-connection alert.
            case R.id.iv_city:
            case R.id.ed_city:
                if (selected_state_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetCityList().execute();
                    else
                        showNoConnectionAlert();
                break;
            // The pin code list is requested for selected_city_id. It is ignored until a
            // hypothecation city is chosen, and that city is cleared whenever the state changes.
            case R.id.iv_pin_code:
            case R.id.ed_pin_code:
                if (selected_city_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetPinCode().execute();
                    else
                        showNoConnectionAlert();
                break;
            // Personal effects options need no earlier choice. The chosen option comes back
            // through onPersonalEffectSelect.
            case R.id.iv_personal_effects:
            case R.id.ed_personal_effects:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetPersonalEffects().execute();
                else
                    showNoConnectionAlert();
                break;
            // Office states need no earlier choice. For an agent this field is disabled in
            // onCreateView, so this case is not reached from it.
            case R.id.iv_oicl_office_state:
            case R.id.ed_oicl_office_state:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetOICLOfficeStateList().execute();
                else
                    showNoConnectionAlert();
                break;
            // Office cities are requested for the office state id. Choosing a new state clears
            // city and branch, so the chain has to be redone.
            case R.id.iv_city_town:
            case R.id.ed_city_town:
                if (selected_oicl_office_state_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetOICLCityList().execute();
                    else
                        showNoConnectionAlert();
                break;
            // Branches are requested for the office city id. The task URL-encodes that id before
            // appending it.
            case R.id.iv_branch_office:
            case R.id.ed_branch_office:
                if (selected_oicl_city_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetOICLBranchOfficeList().execute();
                    else
                        showNoConnectionAlert();
                break;
            // The fuel type list is shared by the field and its icon. The chosen id is saved as
            // fuelTypeId and sent in motorFuelTypesDTO.
            case R.id.iv_fuel_dropdown:
            case R.id.ed_non_conventional_fuel:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetFuelType().execute();
                else
                    showNoConnectionAlert();
                break;
            // Extended geography countries. The chosen id is sent as geographyId even after the
            // extension question is set back to No.
            case R.id.iv_select_country_drpdwn:
            case R.id.ed_select_country:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetExtendedCountries().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_select_amount_drpdwn:
            case R.id.ed_select_amount:
                // Higher deductible amounts are requested per product, so this needs a vehicle
                // type first.
                if (product_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetHigherDeductibleAmount().execute();
                    else
                        showNoConnectionAlert();
                break;
            // Rental benefit options for the alternative car benefit cover. The whole rental row
            // is registered for clicks in viewDeclaration3.
            case R.id.iv_rental_benefits:
            case R.id.ll_rental_benefits:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetAlternativeCarBenefits().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_type_of_policy_dropdwon:
            case R.id.ed_type_of_policy:
                // Policy types are requested per product_id. The chosen type reaches
                // onPolicySelection, which reshapes the optional questions.
                if (product_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetPolicyType().execute();
                    else
                        showNoConnectionAlert();
                break;
            case R.id.iv_rto_zone:
            case R.id.ed_rto_zone:
                // GetRTOZone starts without a connection check here; the task still reports a null
                // reply with its server-error alert.
                if (product_id.length() > 0)
                    new GetRTOZone().execute();

                break;
            case R.id.iv_manufacturer_name:
            case R.id.ed_manufacturer_name:
                    // Manufacturers are requested for both product and city, so both must be
                    // chosen.
                    if (product_id.length() > 0 && city_id.length() > 0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                            new GetManufacturer().execute();
                        else
                            showNoConnectionAlert();
                    }
                break;
            case R.id.iv_model:
            case R.id.ed_model:
                    // Models need product, city and manufacturer. onManufacturerSelection clears
                    // model_id, so a new manufacturer always requires a new model.
                    if (product_id.length() > 0 && city_id.length() > 0 && manufacturer_id.length() > 0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                            new GetModel().execute();
                        else
                            showNoConnectionAlert();
                    }
                break;
            case R.id.iv_variant:
            case R.id.ed_variant:
                    // Variants need the full chain of product, city, manufacturer and model, plus
                    // the registration or purchase date that GetVariant adds to its URL.
                    if (product_id.length() > 0 && city_id.length() > 0 && manufacturer_id.length() > 0 && model_id.length() > 0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                            new GetVariant().execute();
                        else
                            showNoConnectionAlert();
                    }
                break;
            // Only reachable in the renewal flow, because viewDeclaration registers this field for
            // clicks only there. A new policy shows a disabled "New" instead.
            case R.id.ed_date_of_first_reg:
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                // Subtracting one gives yesterday. On day 1 the value is 0, and the lenient
                // Calendar.set below turns day 0 into the last day of the previous month, so the
                // maximum is still yesterday.
                int day = cal.get(Calendar.DAY_OF_MONTH)-1;
                DatePickerDialog dpd = new DatePickerDialog(getActivity(), datePickerDateOfFirstReg, year, month, day);
                cal.set(year, month, day); // Note: January is month 0, Not 1
                dpd.getDatePicker().setMaxDate(cal.getTimeInMillis()); // latest selectable date is yesterday
                dpd.show();

                break;
            // Purchase date picker. Like the registration picker, it is only reachable in the
            // renewal flow, and its latest selectable day is yesterday.
            case R.id.ed_date_of_purchase_of_vehicle:
                Calendar cal_date_of_purchase = Calendar.getInstance();
                int year_date_of_purchase = cal_date_of_purchase.get(Calendar.YEAR);
                int month_date_of_purchase = cal_date_of_purchase.get(Calendar.MONTH);
                int day_date_of_purchase = cal_date_of_purchase.get(Calendar.DAY_OF_MONTH)-1;
                DatePickerDialog dpd_date_of_purchase = new DatePickerDialog(getActivity(), datePickerDateOfPurchaseOfVehicle, year_date_of_purchase, month_date_of_purchase, day_date_of_purchase);
                cal_date_of_purchase.set(year_date_of_purchase, month_date_of_purchase, day_date_of_purchase); // Note: January is month 0, Not 1
                dpd_date_of_purchase.getDatePicker().setMaxDate(cal_date_of_purchase.getTimeInMillis()); // latest selectable date is yesterday
                dpd_date_of_purchase.show();
                break;


            // Records Yes as an existing vehicle, then shows an alert telling the user to contact
            // an office. The choice is kept, so a later calculate tap on a new policy shows the
            // existing-vehicle alert.
            case R.id.radio_yes:
                onRadioButtonClicked(view);
              AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.alert);
                alert.setMessage("Please contact nearest OICL office.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                alert.create();
                alert.show();
                break;
            // Records a new vehicle. onRadioButtonClicked acts only if this button ends up
            // checked.
            case R.id.radio_no:
                onRadioButtonClicked(view);
                break;
            // Both denial buttons go to onRadioButtonClicked2, which stores "yes" or "no" for
            // isInsuranceEverDeclined.
            case R.id.radio_denial_yes:
                onRadioButtonClicked2(view);
                break;
            case R.id.radio_denial_no:
                onRadioButtonClicked2(view);
                break;

            // Each Yes/No pair from here down to the membership pair delegates to
            // onRadioButtonClicked3, which shows or hides the details block and sets the flag.
            case R.id.radio_non_conventional_fuel_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_non_conventional_fuel_no:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_cng_lpg_kit_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_cng_lpg_kit_no:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_anti_theft_device_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_anti_theft_device_no:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_member_of_automobile_association_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_member_of_automobile_association_no:
                onRadioButtonClicked3(view);
                break;
            // Declaration answer for the renewal flow. Only 1 lets doValidation go on to send the
            // request.
            case R.id.radio_ncb_declaration_yes:
                isNcbDeclarationAgreed = 1;
                break;
            case R.id.radio_ncb_declaration_no:
                isNcbDeclarationAgreed = 0;
                break;
            // The cover flags below are set here directly. They are sent as isReturnToInvoice,
            // isNilDepreciation, isAltCarBenefit, isTppdCover, isEngineProtectCover and
            // isPersonalEffect.
            case R.id.radio_cover_return_invoice_yes:
                isInvoiceCover = "1";
                break;
            case R.id.radio_cover_return_invoice_no:
                isInvoiceCover = "0";
                break;
            // The rate field shows only for agents and brokers, and for them it is still hidden
            // when the policy is MOT-PLT-001 and the product is MOT-PRD-013. Customers and guests
            // never see it.
            case R.id.radio_cover_nil_depreciation_yes:
                isNilDepreciation = "1";
                if(isAgentLoggedIn || isBrokerLoggedIn){
                    if (this.policy_id.equalsIgnoreCase("MOT-PLT-001") && this.product_id.equalsIgnoreCase("MOT-PRD-013")){
                        ll_rate.setVisibility(View.GONE);
                    }else {
                        ll_rate.setVisibility(View.VISIBLE);
                    }
                }else {
                    ll_rate.setVisibility(View.GONE);
                }


                break;
            // No hides the rate field but keeps its text, which is still saved as nilDepRate and
            // sent when non-empty.
            case R.id.radio_cover_nil_depreciation_no:
                isNilDepreciation = "0";
                ll_rate.setVisibility(View.GONE);
                break;
            // Shows the benefit picker row. The chosen id and description come back through
            // onRentalBenefitsSelect.
            case R.id.radio_cover_alternative_car_benefits_yes:
                isAlternativeCarBenefits = "1";
                ll_rental_benefits.setVisibility(View.VISIBLE);
                break;
            // Hides the row but keeps the chosen benefit, which is still sent in
            // motorAlternativeCarBenefitsDTO.
            case R.id.radio_cover_alternative_car_benefits_no:
                isAlternativeCarBenefits = "0";
                ll_rental_benefits.setVisibility(View.GONE);
                break;
            case R.id.radio_cover_tppd_yes:
                isTPPDCover = "1";
                break;
            case R.id.radio_cover_tppd_no:
                isTPPDCover = "0";
                break;
            case R.id.radio_cover_engine_protect_yes:
                isEngineProtectCover = "1";
                break;
            case R.id.radio_cover_engine_protect_no:
                isEngineProtectCover = "0";
                break;
            // Shows the personal effects picker. Its choice comes back through
            // onPersonalEffectSelect.
            case R.id.radio_cover_personal_effects_yes:
                isPersonalEffectCover = "1";
                ll_personal_effects.setVisibility(View.VISIBLE);
                break;
            // Hides the picker. The earlier choice stays stored and is still sent in
            // motorPersonalEffectsDTO.
            case R.id.radio_cover_personal_effects_no:
                isPersonalEffectCover = "0";
                ll_personal_effects.setVisibility(View.GONE);
                break;
            // The flag is set here, and onRadioButtonClicked3 toggles the details block. No hides
            // the block but leaves the inner flags, such as isHigherDeductible, at their previous
            // values.
            case R.id.radio_addtnl_cover_yes:
                isAdditionalCoverDetails = "1";
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_addtnl_cover_no:
                isAdditionalCoverDetails = "0";
                onRadioButtonClicked3(view);
                break;
            // Claim-yes hides the percentage buttons. With a claim, "0" is saved and sent as the
            // NCB percentage, whatever button was picked before.
            case R.id.radio_ncb_claim_yes:
                ll_ncb_claim_no.setVisibility(View.GONE);
                isClaimExpire = 1 ;
                break;
            // Claim-no shows the percentage buttons. discountAmount keeps its earlier value, 0 if
            // none was tapped, until a button is chosen.
            case R.id.radio_ncb_claim_no:
                ll_ncb_claim_no.setVisibility(View.VISIBLE);
                isClaimExpire = 0 ;
                break;
            // Each percentage button stores a plain int. String.valueOf later turns it into the
            // text saved and sent as ncbPercentage.
            case R.id.radio_ncb_claim_no_zero:
                discountAmount = 0 ;
                break;
            case R.id.radio_ncb_claim_no_twenty:
                discountAmount = 20 ;
                break;
            case R.id.radio_ncb_claim_no_twentyfive:
                discountAmount = 25 ;
                break;
            case R.id.radio_ncb_claim_no_thirtyfive:
                discountAmount = 35 ;
                break;
            case R.id.radio_ncb_claim_no_fourtyfive:
                discountAmount = 45 ;
                break;
            case R.id.radio_ncb_claim_no_fifty:
                discountAmount = 50 ;
                break;
            // The remaining Yes/No pairs delegate to onRadioButtonClicked3, which sets their flags
            // and shows or hides their details blocks.
            case R.id.radio_higher_deductible_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_higher_deductible_no:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_pa_cover_for_unnamed_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_pa_cover_for_unnamed_no:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_legal_liability_to_driver_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_legal_liability_to_driver_no:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_legal_liability_other_employee_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_legal_liability_other_employee_no:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_geographical_area_extension_yes:
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_geographical_area_extension_no:
                onRadioButtonClicked3(view);
                break;


            // A renewal goes straight to validation. A new policy marked as an existing vehicle is
            // stopped by the alert, and nothing is saved or sent.
            case R.id.tv_calculate_premium:
                if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
                    doValidation();
                }else{
                    if (isExistingVehicle.equalsIgnoreCase("1")){
                        AlertDialog.Builder alert2 = new AlertDialog.Builder(getActivity());
                        alert2.setTitle(R.string.alert);
                        alert2.setMessage("Existing vehicle please contact nearest OICL office.")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                });
                        alert2.create();
                        alert2.show();
                    }else {
                        doValidation();
                    }
                }
                break;
            // The vehicle type list has no prerequisite. GetVehicleType checks the connection
            // itself inside doInBackground.
            case R.id.ed_type_of_vehicle:
            case R.id.ll_type_of_vehicle:
                new GetVehicleType().execute();
                break;
            // On the first tap these helpers attach a new listener and click it. After that the
            // field's own listener replaces this fragment, so each of these cases runs at most
            // once per field.
            case R.id.et_relation:
                setRelationShip();
                break;
            case R.id.etSumInsuredPlan:
                setSumInsuredPlan();
                break;
        }
    }
    /**
     * This installs a click listener on etRelationship and runs it, so the popup appears on this
     * click. The new listener replaces any earlier one on that field, so later clicks open the
     * popup directly.
     */
    public void setRelationShip() {
        etRelationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the field, and the chosen menu title becomes the
                // field's text.
                PopupMenu popupMenu = new PopupMenu(getContext(), etRelationship);
                popupMenu.getMenuInflater().inflate(R.menu.relation_ship_menu, popupMenu.getMenu());

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        etRelationship.setText(menuItem.getTitle());
                        return true;
                    }
                });
                popupMenu.show();

            }
        });
        etRelationship.performClick();
    }
    /**
     * Works like setRelationShip: the first call attaches the listener and runs it, so the
     * insured-plan popup opens on that click.
     */
    private void setSumInsuredPlan() {
        etSumInsuredPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is inflated from the insured plan menu, and the chosen title becomes
                // the field's text.
                PopupMenu popupMenu = new PopupMenu(getContext(), etSumInsuredPlan);
                popupMenu.getMenuInflater().inflate(R.menu.insured_ptype_menu_cpa, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        etSumInsuredPlan.setText(menuItem.getTitle());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        etSumInsuredPlan.performClick();
    }

    /**
     * Sets isExistingVehicle from the two existing-vehicle buttons, and only when the tapped
     * button ends up checked.
     */
    public void onRadioButtonClicked(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_yes:
                if (checked) {
                    isExistingVehicle = "1";
                }
                break;
            case R.id.radio_no:
                if (checked) {
                    isExistingVehicle = "0";
                }
                break;
        }
    }

    /**
     * Stores the denial answer as "yes" or "no". A "yes" also shows an error alert, but the answer
     * is kept and later sent as isInsuranceEverDeclined "1".
     */
    public void onRadioButtonClicked2(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_denial_yes:
                if (checked) {
                    is_insurance_denied_earlier = "yes";
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.error);
                    alert.setMessage(R.string.insurance_denial_alert)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });
                    alert.create();
                    alert.show();
                }
                break;
            case R.id.radio_denial_no:
                if (checked) {
                    is_insurance_denied_earlier = "no";

                }
                break;
        }
    }

	
	/**
	 * Shows and clears any collected messages; otherwise saves the form and chooses the request.
	 * Agents and brokers send their user id, customers theirs, and guests an empty one. Only a
	 * guest in the new-policy flow with the standalone CPA product uses the CPA body and endpoint.
	 * A renewal always uses the regular builder and endpoint.
	 */
	private void doValidation(){
		System.out.println("String Buffer Length >>>> " +stringBuffer.length());
		if(stringBuffer.length()>0){
			AlertDialog.Builder alertDailog = new AlertDialog.Builder(getActivity());
            alertDailog.setTitle(R.string.alert);
            alertDailog.setMessage(stringBuffer.toString())
            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int which) {
    			}
    		});
            AlertDialog alertDialog = alertDailog.create();
            alertDialog.show();
            stringBuffer.delete(0,stringBuffer.length());
		}
		else{
			// Saving comes first because the request builder reads most values back from my_pref.
			// Building the body before this would send the previous answers.
			saveDataInPreference();
			if(cameFrom.equalsIgnoreCase("renew_non_oicl_policy")){
				// The declaration is checked after saving, so a refusal still leaves the current
				// answers in my_pref.
				if(isNcbDeclarationAgreed==0){
					AlertDialog.Builder alertDailog = new AlertDialog.Builder(getActivity());
		            alertDailog.setTitle(R.string.error);
		            alertDailog.setMessage(R.string.agree_ncb_declaration)
		            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog, int which) {
		    			}
		    		});
		            AlertDialog alertDialog = alertDailog.create();
		            alertDialog.show();
				}
				else{
					if(isAgentLoggedIn || isBrokerLoggedIn){
						// The boolean reaches the body only through the default user object, which
						// is used only when nobody is logged in. For agents and brokers it has no
						// effect on the request.
						JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium(preferences.getString(PreferenceVariables.userId, ""),true);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
						else
							showNoConnectionAlert();
					}
					else if(isCustomerloggedIn){
						// A customer's stored DTO becomes createdByUserDTO, so the false flag here
						// also never appears in the body.
						JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium(preferences.getString(PreferenceVariables.userId, ""),false);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
						else
							showNoConnectionAlert();
					}
					else{
						// A guest renewal sends an empty user id and the built-in Cash Customer
						// user object marked as guest.
						JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium("",true);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
						else
							showNoConnectionAlert();
					}	
				}
			}
			else{
				if(isAgentLoggedIn||isBrokerLoggedIn){
					JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium(preferences.getString(PreferenceVariables.userId, ""),true);
					if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
						new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
					else
						showNoConnectionAlert();
				}
				else if(isCustomerloggedIn){
					JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium(preferences.getString(PreferenceVariables.userId, ""),false);
					if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
						new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
					else
						showNoConnectionAlert();
				}
				else{
					// Shown on every guest calculation in the new-policy flow, before the request
					// starts.
					Toast.makeText(getActivity(), "guest", Toast.LENGTH_SHORT).show();
					
					// Compared with the product name stored by onVehicleTypeComplete, so this
					// depends on the exact text of the product list entry, ignoring case.
					if(product_type.equalsIgnoreCase("Standalone CPA Policy")){
						// The CPA body is mostly fixed values. Only the product id, the policy id
						// and the office branch id come from my_pref.
						JSONObject jsonCalculateMotorPolicyCPA=createJsonForCalculateMotorPolicyPremium2("",true);
						System.out.println("JSONCalculateMotorPolicyCPA :: "+jsonCalculateMotorPolicyCPA);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium_CPA(jsonCalculateMotorPolicyCPA).execute();
						else
							showNoConnectionAlert();
					}
					else{
						JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium("",true);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
						else
							showNoConnectionAlert();
					}
				}	
			}
		}
	}
	
	/**
	 * Shows or hides one question's details block and sets its "1"/"0" flag. It acts only when the
	 * tapped button is checked, so tapping an already checked button just repeats the same result.
	 * The additional-cover pair only toggles the block, because onClick sets that flag before
	 * calling here.
	 */
	public void onRadioButtonClicked3(View view) {
	    boolean checked = ((RadioButton) view).isChecked();
	    switch(view.getId()) {
	        case R.id.radio_higher_deductible_yes:
	            if (checked){
	               	ll_higher_deductible_block.setVisibility(View.VISIBLE);
	               	isHigherDeductible="1";
	            }
	            break;
	        case R.id.radio_higher_deductible_no:
	            if (checked){
	            	ll_higher_deductible_block.setVisibility(View.GONE);
	            	isHigherDeductible="0";
	            }
	            break;
	        case R.id.radio_member_of_automobile_association_yes:
	            if (checked){
	            	ll_member_automobile_association_block.setVisibility(View.VISIBLE);
	            	isMemberAai="1";
	            }
	            break;
	        case R.id.radio_member_of_automobile_association_no:
	            if (checked){
	            	ll_member_automobile_association_block.setVisibility(View.GONE);
	            	isMemberAai="0";
	            }
	            break;
	        case R.id.radio_anti_theft_device_yes:
	            if (checked){
	               	ll_anti_theft_device_block.setVisibility(View.VISIBLE);
	               	isAntiTheftFitted="1";
	            }
	            break;
	        case R.id.radio_anti_theft_device_no:
	            if (checked){
	            	ll_anti_theft_device_block.setVisibility(View.GONE);
	            	isAntiTheftFitted="0";
	            }
	            break;
	        case R.id.radio_legal_liability_to_driver_yes:
	            if (checked){
	               	ll_legal_liability_driver.setVisibility(View.VISIBLE);
	               	isDriverLegalLiability="1";
	            }
	            break;
	        case R.id.radio_legal_liability_to_driver_no:
	            if (checked){
	            	ll_legal_liability_driver.setVisibility(View.GONE);
	            	isDriverLegalLiability="0";
	            }
	            break;
	        case R.id.radio_legal_liability_other_employee_yes:
	            if (checked){
	               	ll_legal_liability_other_employee_block.setVisibility(View.VISIBLE);
	               	isEmployeeLegalLiability="1";
	            }
	            break;
	        case R.id.radio_legal_liability_other_employee_no:
	            if (checked){
	            	ll_legal_liability_other_employee_block.setVisibility(View.GONE);
	            	isEmployeeLegalLiability="0";
	            }
	            break;
	        case R.id.radio_pa_cover_for_unnamed_yes:
	            if (checked){
	               	ll_pa_cover_for_unnamed_block.setVisibility(View.VISIBLE);
	               	isPaUnnamed="1";
	            }
	            break;
	        case R.id.radio_pa_cover_for_unnamed_no:
	            if (checked){
	            	ll_pa_cover_for_unnamed_block.setVisibility(View.GONE);
	            	isPaUnnamed="0";
	            }
	            break;
	        case R.id.radio_addtnl_cover_yes:
	            if (checked){
	               	ll_additional_cover_details_block.setVisibility(View.VISIBLE);
	            }
	            break;
	        case R.id.radio_addtnl_cover_no:
	            if (checked){
	            	ll_additional_cover_details_block.setVisibility(View.GONE);
	            }
	            break;
	        case R.id.radio_cng_lpg_kit_yes:
	            if (checked){
	               	ll_cng_lpg_block.setVisibility(View.VISIBLE);
	               	isCngRegistered="1";
	            }
	            break;
	        case R.id.radio_cng_lpg_kit_no:
	            if (checked){
	            	ll_cng_lpg_block.setVisibility(View.GONE);
	            	isCngRegistered="0";
	            }
	            break;
	        case R.id.radio_non_conventional_fuel_yes:
	            if (checked){
	            	ll_non_conventional_fuel_block.setVisibility(View.VISIBLE);
	            	is_non_conventional_fuel="1";
	            }
	        	break;
	        case R.id.radio_non_conventional_fuel_no:
	            if(checked){
	            	ll_non_conventional_fuel_block.setVisibility(View.GONE);
	            	is_non_conventional_fuel="0";
	            }
	        	break;
	        case R.id.radio_geographical_area_extension_yes:
	            if (checked){
	               	ll_geographical_area_block.setVisibility(View.VISIBLE);
	               	is_geographical_extension_required="1";
	               	// The number-of-years field appears only for MOT-PRD-012 or MOT-PRD-013
	               	// together with MOT-PLT-001. For any other pair it is hidden, but its text is
	               	// still saved as geoExtnYr and sent.
	               	if(product_id.equalsIgnoreCase("MOT-PRD-012") && policy_id.equalsIgnoreCase("MOT-PLT-001")){
	            		ll_no_of_year.setVisibility(View.VISIBLE);	
	            	}
	               	else if(product_id.equalsIgnoreCase("MOT-PRD-013") && policy_id.equalsIgnoreCase("MOT-PLT-001")){
	            		ll_no_of_year.setVisibility(View.VISIBLE);	
	            	}
	            	else{
	            		ll_no_of_year.setVisibility(View.GONE);
	            	}
	            }
	            break;
	        // No hides the country block but keeps selected_country_id, which the request still
	        // sends as geographyId.
	        case R.id.radio_geographical_area_extension_no:
	            if (checked){
	            	ll_geographical_area_block.setVisibility(View.GONE);
	            	is_geographical_extension_required="0";
	            }
	            break;
	    }
	}
	
	/**
	 * Binds the renewal NCB views and routes all their button taps to onClick. It also binds
	 * ll_end_date_of_policy, which viewDeclaration then shows or hides, so this must run before
	 * viewDeclaration.
	 */
	private void viewDeclarationNcb(View v){
		ncb = (LinearLayout) v.findViewById(R.id.ll_ncb);
		ncb_claim_expiry = (LinearLayout) v.findViewById(R.id.ll_ncb_claim_expiry);
		ncb_declaration = (LinearLayout) v.findViewById(R.id.ll_ncb_declaration);
		radio_ncb_declaration = (LinearLayout) v.findViewById(R.id.ll_radio_ncb_declaration);
		ll_ncb_claim_no = (LinearLayout) v.findViewById(R.id.ll_ncb_claim_expiry_no);
		ll_end_date_of_policy = (LinearLayout) v.findViewById(R.id.ll_end_date_of_policy);
		
		radiogrp_claim_expiry = (RadioGroup) v.findViewById(R.id.radiogrp_ncb_claim_expiry);
		radiogrp_declaration = (RadioGroup) v.findViewById(R.id.radiogrp_ncb_declaration);
		radiogrp_claim_expiry_no = (RadioGroup) v.findViewById(R.id.radiogrp_ncb_claim_expiry_no);
		
		radio_claim_expiry_yes = (RadioButton) v.findViewById(R.id.radio_ncb_claim_yes);
		radio_claim_expiry_yes.setOnClickListener(this);
		radio_claim_expiry_no = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no);	
		radio_claim_expiry_no.setOnClickListener(this);
		radio_agree = (RadioButton) v.findViewById(R.id.radio_ncb_declaration_yes);
		radio_agree.setOnClickListener(this);
		radio_disagree = (RadioButton) v.findViewById(R.id.radio_ncb_declaration_no);
		radio_disagree.setOnClickListener(this);
		radio_zero = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_zero);
		radio_zero.setOnClickListener(this);
		radio_twenty = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_twenty);
		radio_twenty.setOnClickListener(this);
		radio_twentyfive = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_twentyfive);
		radio_twentyfive.setOnClickListener(this);
		radio_thirtyfive = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_thirtyfive);
		radio_thirtyfive.setOnClickListener(this);
		radio_fourtyfive = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_fourtyfive);
		radio_fourtyfive.setOnClickListener(this);
		radio_fifty = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_fifty);
		radio_fifty.setOnClickListener(this);
	}

  /*
   * Insurance details fragment. It saves the form values into shared preferences
   * and updates which fields are visible when the vehicle type changes.
   */


    private void saveDataInPreference() {
        // Writes every answer to my_pref under fixed keys. The request builder reads many of them
        // back by the same names, so a renamed key here silently becomes "" in the request.
        // Untouched pickers are stored as "" rather than left out, and commit at the end
        // overwrites every earlier value for these keys.
        SharedPreferences.Editor editor = my_pref.edit();

        editor.putString("product_id" , product_id);
        editor.putString("product_type" , product_type);
        editor.putString("policy_id" , policy_id);
        editor.putString("policy_type" , policy_type);

        // A new policy stores the literal "New" as registration date and, below, as registration
        // number, matching what viewDeclaration and viewDeclaration2 put in those fields.
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
        {
            editor.putString("date_of_first_registration" , ed_date_of_first_reg.getText().toString().trim());
            editor.putString("is_renew_record" , "1");          // 1 for renew non oicl policy record.
        }
        else
        {
            editor.putString("date_of_first_registration" , "New");
            editor.putString("is_renew_record" , "0");
        }
        System.out.println("*** Date of First Registration 1 " + ed_date_of_first_reg.getText().toString().trim());
        editor.putString("date_of_purchase_of_vehicle" , ed_date_of_purchase_of_vehicle.getText().toString().trim());
        editor.putString("city_of_purchase_name" , selected_city_of_purchase_name);
        editor.putString("city_of_purchase_id" , city_id);
        editor.putString("rto_zone_name" , rto_zone_name);
        editor.putString("rto_zone_id" , rto_id);
        editor.putString("is_member_org" , is_member_org);
        editor.putString("membership_org_name" , membership_org_name);
        editor.putString("membership_org_id" , membership_org_id);
        editor.putString("membership_number" , ed_membership_number.getText().toString().trim());
        editor.putString("manufacturer_name" , manufacturer_name);
        editor.putString("manufacturer_id" , manufacturer_id);
        editor.putString("model_name" , model_name);
        editor.putString("model_id" , model_id);
        editor.putString("variant_name" , variant_name);
        editor.putString("variant_id" , variant_id);
        editor.putString("cubic_capacity" , str_cubic_capacity);
        editor.putString("seating_capacity" , str_seating_capacity);
        // After a variant is chosen, agents can edit the sum insured field, so their typed value
        // is saved. Everyone else gets the variant's value from str_sum_insured.
        if (isAgentLoggedIn)
            editor.putString("sum_insured" , ed_sum_insured.getText().toString().trim());
        else
            editor.putString("sum_insured" , str_sum_insured);
        editor.putString("start_date_of_new_policy" , ed_start_date_of_policy.getText().toString().trim());
        editor.putString("end_date_of_new_policy" , ed_end_date_of_policy.getText().toString().trim());
        editor.putString("isExistingVehicle" , isExistingVehicle);       // 1 existing ,, 0 new
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
            editor.putString("vehicle_registration_number" , ed_vehicle_reg_number.getText().toString().trim());
        else
            editor.putString("vehicle_registration_number" , "New");

        editor.putString("color_type" , selected_color);
        editor.putString("color_name" , ed_color_name.getText().toString().trim());
        editor.putString("has_insurance_company_denied_earlier" , is_insurance_denied_earlier);     // "yes" or "no"
        editor.putString("chasis_number" , ed_chasis_number.getText().toString().trim());
        editor.putString("engine_number" , ed_engine_number.getText().toString().trim());
        editor.putString("hypothecation_code" , selected_hypothecation_code);
        editor.putString("hypothecation_name" , selected_hypothecation_name);
        editor.putString("hypothecation_company_name" , ed_name_of_company.getText().toString().trim());
        editor.putString("hypothecation_company_address" , ed_address_of_company.getText().toString().trim());
        editor.putString("hypothecation_state_id" , selected_state_id);
        editor.putString("hypothecation_state_name" , selected_state_name);
        editor.putString("hypothecation_city_id" , selected_city_id);
        editor.putString("hypothecation_city_name" , selected_city_name);
        editor.putString("hypothecation_pin_code" , selected_pin_code);
        editor.putString("oicl_office_state_name" , selected_oicl_office_state_name);
        editor.putString("oicl_office_state_id" , selected_oicl_office_state_id);
        editor.putString("oicl_office_city_name" , selected_oicl_city_name);
        editor.putString("oicl_office_city_id" , selected_oicl_city_id);
        editor.putString("oicl_office_branch_name" , selected_oicl_branch_name);
        editor.putString("oicl_office_branch_id" , selected_oicl_branch_id);
        editor.putString("geographyId" , selected_country_id);
        editor.putString("geographyName" , selected_country_name);
        editor.putString("geoExtnYr" , ed_geoExtnYr_no_of_year.getText().toString().trim());
        editor.putString("fuelTypeId" , selected_fuel_id);
        editor.putString("fuelTypeName" , selected_fuel_name);
        editor.putString("isAdditionalCoverDetails" , isAdditionalCoverDetails);              // 1/0
        editor.putString("isNonConventionalFuel" , is_non_conventional_fuel);                 // 0 for No , 1 for Yes
        editor.putString("isGeoExtRequired" , is_geographical_extension_required);            // 0 for No , 1 for Yes
        editor.putString("isHigherDeductible" , isHigherDeductible);          // 1/0
        editor.putString("amount" , selected_higher_deduction_amount);
        editor.putString("selected_higher_deduction_id" , selected_higher_deduction_id);
        editor.putString("isMemberAai" , isMemberAai);
        editor.putString("aaiRegistrationNo" , ed_reg_number_of_automobile_association.getText().toString().trim());
        editor.putString("isAntiTheftFitted" , isAntiTheftFitted);
        editor.putString("antiTheftName" , ed_anti_theft_device_name.getText().toString().trim());
        editor.putString("antiTheftAuthority" , ed_anti_theft_device_manufacturer_name.getText().toString().trim());
        editor.putString("antiTheftPrice" , ed_anti_theft_device_cost.getText().toString().trim());
        editor.putString("isDriverLegalLiability" , isDriverLegalLiability);
        editor.putString("driverCounts" , ed_no_of_drivers.getText().toString().trim());
        editor.putString("isEmployeeLegalLiability" , isEmployeeLegalLiability);
        editor.putString("employeeCounts" , ed_no_of_employees.getText().toString().trim());
        editor.putString("isPaUnnamed" , isPaUnnamed);
        editor.putString("paCsi" , ed_capital_sum_insured.getText().toString().trim());
        editor.putString("paPersonCounts" , ed_no_of_unnamed_persons.getText().toString().trim());
        editor.putString("nonElectricalAccessories", nonElectricalAccessories);
        editor.putString("electricalAccessories", electricalAccessories);
        editor.putString("sideCarAccessories", sideCarAccessories);
        editor.putString("nonElectricalAccessoriesDesc" , ed_non_electrical_accessories_description.getText().toString().trim());
        editor.putString("electricalAccessoriesDesc" , ed_electrical_accessories_description.getText().toString().trim());
        editor.putString("cngLpgAccessoriesDesc" , ed_cng_description.getText().toString().trim());
        editor.putString("sideCarAccessoriesDesc" , ed_side_car_accessories_description.getText().toString().trim());
        editor.putString("isCngRegistered" , isCngRegistered);
        editor.putString("electricalAccessoriesValue" , ed_electrical_accessories_value.getText().toString().trim());
        editor.putString("nonElectricalAccessoriesValue" , ed_non_electrical_accessories_value.getText().toString().trim());
        editor.putString("isCNGRegisteredWithRto" , isCNGRegisteredWithRto);

        // An empty discount is stored as "0.0", so the request's discountPercentage is never
        // empty.
        if (ed_discount.getText().toString().trim().length()==0)
            editor.putString("discountPercentage", "0.0");
        else
            editor.putString("discountPercentage" , ed_discount.getText().toString().trim());

        editor.putString("isPersonalEffectCover", isPersonalEffectCover);
        editor.putString("selected_personal_effects_id", selected_personal_effects_id);
        editor.putString("selected_personal_effects_description", selected_personal_effects_description);
        editor.putString("isInvoiceCover" , isInvoiceCover);                                 // 1/0
        editor.putString("isNilDepreciation" , isNilDepreciation);               // 1/0
        // Nil Dep rate
        if (ed_rate.getText().toString().trim().equalsIgnoreCase(""))
        {
            editor.putString("nilDepRate" , "");
        }
        else
            editor.putString("nilDepRate" , ed_rate.getText().toString().trim());

        editor.putString("isAlternativeCarBenefits" , isAlternativeCarBenefits);              // 1/0
        editor.putString("selected_alternative_car_benefits_id" , selected_alternative_car_benefits_id);
        editor.putString("selected_alternative_car_benefits_description" , selected_alternative_car_benefits_description);

        editor.putString("isTPPDCover" , isTPPDCover);               // 1/0
        editor.putString("isEngineProtectCover" , isEngineProtectCover);               // 1/0
        editor.putString("sideCarAccessoriesValue" , ed_side_car_accessories_value.getText().toString().trim());
        editor.putString("cngaccessoriesValue" , ed_cng_value.getText().toString().trim());

        // Renewal NCB values: a claim forces "0". Without a claim, the chosen button's percentage
        // is stored, or 0 if none was tapped. Example: no claim and the 45 button give "45".
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
        {
            if (isClaimExpire==1)
            {
                editor.putString("claimLodgedInLastThreeYears", "1");
                editor.putString("ncbPercentage", "0");     // 0 as claim was lodged in last 3 years
            }
            else
            {
                editor.putString("claimLodgedInLastThreeYears", "0");
                editor.putString("ncbPercentage", String.valueOf(discountAmount));
            }
            editor.putString("isNcbDeclarationAgreed" , String.valueOf(isNcbDeclarationAgreed));

        }
        else
        {
            // A new policy stores empty NCB values, which also overwrites anything left from an
            // earlier renewal in the same preferences file.
            editor.putString("ncbPercentage", "");
            editor.putString("claimLodgedInLastThreeYears", "");      // if claim is lodged or not.
            editor.putString("isNcbDeclarationAgreed", "");      // 1/0
        }

        // Policy Details
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
        {
            // Existing Policy Details - Non OICL policy
            editor.putString("existingPolicyCompanyName" , getActivity().getIntent().getStringExtra("existing_company_name"));
            editor.putString("existingPolicyNo" , getActivity().getIntent().getStringExtra("existing_policy_number"));
            editor.putString("existingPolicyStartDate" , getActivity().getIntent().getStringExtra("existing_policy_start_date"));
            editor.putString("existingPolicyEndDate" , getActivity().getIntent().getStringExtra("existing_policy_end_date"));
            editor.putString("existingPolicyCompanyAddress" , getActivity().getIntent().getStringExtra("existing_company_address"));
            editor.putString("existingPolicyCompanyEmail" , getActivity().getIntent().getStringExtra("existing_company_email"));
            editor.putString("existingPolicyCompanyPhone" , getActivity().getIntent().getStringExtra("existing_company_phone"));
        }
        else
        {
            // A new policy blanks the previous-policy keys, so details from an earlier renewal do
            // not stay in my_pref.
            editor.putString("existingPolicyCompanyName" , "");
            editor.putString("existingPolicyNo" , "");
            editor.putString("existingPolicyStartDate" , "");
            editor.putString("existingPolicyEndDate" , "");
            editor.putString("existingPolicyCompanyAddress" , "");
            editor.putString("existingPolicyCompanyEmail" , "");
            editor.putString("existingPolicyCompanyPhone" , "");
        }
        // commit blocks until the values are written, and it runs before doValidation builds the
        // request from them.
        editor.commit();
    }


    /**
     * Takes the chosen product and switches the form between the standalone CPA layout and the
     * full vehicle layout. It then clears every choice that depended on the old product: policy
     * type, city, zone name, manufacturer, model, variant and the capacity and sum insured values.
     */
    public void onVehicleTypeComplete(String product_id, String product_type)
    {
        // Set Default Vehicle Type
        ed_vehicle_type.setText(product_type);
        ed_vehicle_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.product_id = product_id;
        this.product_type = product_type;
        System.out.println("Product Id: " + this.product_id);
        Log.d("PTYPE", this.product_type);

        // The CPA product hides registration, purchase, zone, city, vehicle identity,
        // hypothecation and cover sections and shows nominee and sum insured. Every other product
        // gets the reverse.
        if (this.product_type.equalsIgnoreCase("Standalone CPA Policy"))
        {
            nomineeLayout.setVisibility(View.VISIBLE);
            ed_date_of_first_reg.setVisibility(View.GONE);
            ed_date_of_purchase_of_vehicle.setVisibility(View.GONE);

            tip1.setVisibility(View.GONE);
            tip2.setVisibility(View.GONE);
            tip3.setVisibility(View.GONE);

            additionalCoverLayout.setVisibility(View.GONE);
            additionalCoverLayout.setVisibility(View.GONE);
            hypotheticationLayout.setVisibility(View.GONE);
            engineNumberLayout.setVisibility(View.GONE);
            chasisNumberLayout.setVisibility(View.GONE);
            cancelDeclinedLayout.setVisibility(View.GONE);

            colorSelectlayout.setVisibility(View.GONE);
            colorNameLayout.setVisibility(View.GONE);

            registrationNumberLayout.setVisibility(View.GONE);

            sumInsuredLayout.setVisibility(View.VISIBLE);
            icaiBloclLayout.setVisibility(View.GONE);
            dateOfRegistrationLayout.setVisibility(View.GONE);
            dateOfPurchaseLayout.setVisibility(View.GONE);
            rtoZoneLayout.setVisibility(View.GONE);
            cityOfPurchaseLayout.setVisibility(View.GONE);
            startDateOfNewPolicyLayout.setVisibility(View.GONE);
            ed_date_of_first_reg_layout.setVisibility(View.GONE);
        }
        else
        {
            nomineeLayout.setVisibility(View.GONE);
            ed_date_of_first_reg.setVisibility(View.VISIBLE);
            ed_date_of_purchase_of_vehicle.setVisibility(View.VISIBLE);
            tip1.setVisibility(View.VISIBLE);
            tip2.setVisibility(View.VISIBLE);
            tip3.setVisibility(View.VISIBLE);

            additionalCoverLayout.setVisibility(View.VISIBLE);
            additionalCoverLayout.setVisibility(View.VISIBLE);
            hypotheticationLayout.setVisibility(View.VISIBLE);
            engineNumberLayout.setVisibility(View.VISIBLE);
            chasisNumberLayout.setVisibility(View.VISIBLE);
            cancelDeclinedLayout.setVisibility(View.VISIBLE);

            colorSelectlayout.setVisibility(View.VISIBLE);
            colorNameLayout.setVisibility(View.VISIBLE);

            registrationNumberLayout.setVisibility(View.VISIBLE);

            sumInsuredLayout.setVisibility(View.GONE);
            icaiBloclLayout.setVisibility(View.VISIBLE);
            dateOfRegistrationLayout.setVisibility(View.VISIBLE);
            ed_date_of_first_reg_layout.setVisibility(View.VISIBLE);
            dateOfPurchaseLayout.setVisibility(View.VISIBLE);
            rtoZoneLayout.setVisibility(View.VISIBLE);
            cityOfPurchaseLayout.setVisibility(View.VISIBLE);
            startDateOfNewPolicyLayout.setVisibility(View.VISIBLE);
        }

        // Clear Previous Fields on submitting Vehicle type as new query is made
        policy_type = "";
        policy_id = "";
        ed_policy_type.setText("");

        selected_city_of_purchase_name = "";
        ed_city_of_purchase.setText("");
        city_id = "";

        rto_zone_name = "";
        ed_rto_zone.setText("");

        manufacturer_name = "";
        manufacturer_id = "";
        ed_manufacturer_name.setText("");

        model_name = "";
        model_id = "";
        ed_model.setText("");

        variant_name = "";
        variant_id = "";
        str_cubic_capacity = "";
        str_seating_capacity = "";
        str_sum_insured = "";

        ed_variant.setText("");
        ed_cubic_capacity.setText("");
        ed_seating_capacity.setText("");
        ed_sum_insured.setText("");

        tv_cubic_capacity.setVisibility(View.GONE);
        tv_seating_capacity.setVisibility(View.GONE);
    }



    /**
     * Stores the policy type and reshapes the optional questions. MOT-PLT-002 hides the higher
     * deductible, membership, anti-theft and driver liability questions and checks their No
     * buttons. MOT-PLT-012 and MOT-PLT-001 show those questions again, keeping hidden each details
     * block whose No is checked. Finally a tip text is chosen for six product and policy pairs;
     * any other pair keeps the old text.
     */
    public void onPolicySelection(String policy_id, String policy_type) {
        ed_policy_type.setText(policy_type);
        ed_policy_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.policy_id = policy_id;
        this.policy_type = policy_type;
        if (policy_id.equalsIgnoreCase("MOT-PLT-002")) {
            ll_higher_deductible_radiogroup.setVisibility(View.GONE);
            // setChecked does not fire the click listener, so flags such as isHigherDeductible are
            // not reset here. Only what is shown changes.
            radio_higher_deductible_no.setChecked(true);
            ll_higher_deductible_block.setVisibility(View.GONE);
            ll_member_automobile_radiogroup.setVisibility(View.GONE);
            radio_member_of_automobile_association_no.setChecked(true);
            ll_member_automobile_association_block.setVisibility(View.GONE);
            ll_anti_theft_radiogroup.setVisibility(View.GONE);
            radio_anti_theft_device_no.setChecked(true);
            ll_anti_theft_device_block.setVisibility(View.GONE);
            ll_legal_liability_driver_radiogroup.setVisibility(View.GONE);
            radio_legal_liability_to_driver_no.setChecked(true);
            ll_legal_liability_driver.setVisibility(View.GONE);
            ll_sum_insured.setVisibility(View.GONE);
            ll_customer_discount.setVisibility(View.GONE);
            ll_cover_return_invoice.setVisibility(View.GONE);
            ll_cover_nil_depreciation.setVisibility(View.GONE);
            ll_cover_alternative_car_benefits.setVisibility(View.GONE);
            ll_cover_tppd.setVisibility(View.VISIBLE);
            ll_cover_engine_protect.setVisibility(View.GONE);
            ll_cover_personal_effects_radiogroup.setVisibility(View.GONE);
            // For MOT-PRD-001 and MOT-PRD-012 the accessory checkboxes and blocks are hidden as
            // well. Their flags keep whatever value they already had.
            if (product_id.equalsIgnoreCase("MOT-PRD-001") || product_id.equalsIgnoreCase("MOT-PRD-012")) {
                tv_details_of_accessories.setVisibility(View.GONE);
                cb_non_electrical.setVisibility(View.GONE);
                ll_non_electrical_accessories_block.setVisibility(View.GONE);
                cb_electrical.setVisibility(View.GONE);
                ll_electrical_accessories_block.setVisibility(View.GONE);
                cb_side_car.setVisibility(View.GONE);
                ll_side_car_accessories_block.setVisibility(View.GONE);
            }
        } else if (policy_id.equalsIgnoreCase("MOT-PLT-012") || policy_id.equalsIgnoreCase("MOT-PLT-001")) {
            ll_higher_deductible_radiogroup.setVisibility(View.VISIBLE);
            // Customer discount is offered only to agents and brokers. Customers and guests always
            // send the "0.0" default.
            if (isBrokerLoggedIn || isAgentLoggedIn) {
                ll_customer_discount.setVisibility(View.VISIBLE);
            }
            if (radio_higher_deductible_no.isChecked()) {
                ll_higher_deductible_block.setVisibility(View.GONE);
            }
            ll_member_automobile_radiogroup.setVisibility(View.VISIBLE);
            if (radio_member_of_automobile_association_no.isChecked()) {
                ll_member_automobile_association_block.setVisibility(View.GONE);
            }
            ll_anti_theft_radiogroup.setVisibility(View.VISIBLE);
            if (radio_anti_theft_device_no.isChecked()) {
                ll_anti_theft_device_block.setVisibility(View.GONE);
            }
            ll_legal_liability_driver_radiogroup.setVisibility(View.VISIBLE);
            if (radio_legal_liability_to_driver_no.isChecked()) {
                ll_legal_liability_driver.setVisibility(View.GONE);
                ll_sum_insured.setVisibility(View.GONE);
            }
            // MOT-PRD-001 and MOT-PRD-012 get all six cover questions, while the side car
            // accessory is hidden.
            if (product_id.equalsIgnoreCase("MOT-PRD-001") || product_id.equalsIgnoreCase("MOT-PRD-012")) {
                cb_side_car.setVisibility(View.GONE);
                ll_side_car_accessories_block.setVisibility(View.GONE);
                    ll_cover_return_invoice.setVisibility(View.VISIBLE);
                    ll_cover_nil_depreciation.setVisibility(View.VISIBLE);
                    ll_cover_alternative_car_benefits.setVisibility(View.VISIBLE);
                    ll_cover_tppd.setVisibility(View.VISIBLE);
                    ll_cover_engine_protect.setVisibility(View.VISIBLE);
                    ll_cover_personal_effects_radiogroup.setVisibility(View.VISIBLE);

            }
            else if (product_id.equalsIgnoreCase("MOT-PRD-002")||product_id.equalsIgnoreCase("MOT-PRD-013")){
                ll_cover_return_invoice.setVisibility(View.VISIBLE);
                ll_cover_nil_depreciation.setVisibility(View.VISIBLE);
                ll_cover_alternative_car_benefits.setVisibility(View.GONE);
                ll_cover_tppd.setVisibility(View.VISIBLE);
                ll_cover_engine_protect.setVisibility(View.GONE);
                ll_cover_personal_effects_radiogroup.setVisibility(View.GONE);
            }
            else if (policy_id.equalsIgnoreCase("MOT-PLT-001")&&product_id.equalsIgnoreCase("MOT-PRD-013")){
                ll_cover_return_invoice.setVisibility(View.VISIBLE);
                ll_cover_nil_depreciation.setVisibility(View.VISIBLE);
                ll_cover_alternative_car_benefits.setVisibility(View.GONE);
                ll_cover_tppd.setVisibility(View.VISIBLE);
                ll_cover_engine_protect.setVisibility(View.GONE);
                ll_cover_personal_effects_radiogroup.setVisibility(View.GONE);
                if (isBrokerLoggedIn || isAgentLoggedIn) {
                    ll_customer_discount.setVisibility(View.VISIBLE);
                }
            }
        }
        // Tip text depends on both ids. Example: MOT-PRD-013 with MOT-PLT-002 shows the motorized
        // liability text.
        if (product_id.equalsIgnoreCase("MOT-PRD-012") && policy_id.equalsIgnoreCase("MOT-PLT-012")) {
            tv_privatecar_two_wheeler_tip.setText(getActivity().getResources().getText(R.string.private_car_bundle));
        } else if (product_id.equalsIgnoreCase("MOT-PRD-012") && policy_id.equalsIgnoreCase("MOT-PLT-002")) {
            tv_privatecar_two_wheeler_tip.setText(getActivity().getResources().getText(R.string.private_car_liability));
        } else if (product_id.equalsIgnoreCase("MOT-PRD-012") && policy_id.equalsIgnoreCase("MOT-PLT-001")) {
            tv_privatecar_two_wheeler_tip.setText(getActivity().getResources().getText(R.string.private_car_long_term));
        } else if (product_id.equalsIgnoreCase("MOT-PRD-013") && policy_id.equalsIgnoreCase("MOT-PLT-012")) {

            tv_privatecar_two_wheeler_tip.setText(getActivity().getResources().getText(R.string.motorized_bundle));

        } else if (product_id.equalsIgnoreCase("MOT-PRD-013") && policy_id.equalsIgnoreCase("MOT-PLT-002")) {
            tv_privatecar_two_wheeler_tip.setText(getActivity().getResources().getText(R.string.motorized_liability));

        } else if (product_id.equalsIgnoreCase("MOT-PRD-013") && policy_id.equalsIgnoreCase("MOT-PLT-001")) {
            tv_privatecar_two_wheeler_tip.setText(getActivity().getResources().getText(R.string.motorized_long_term));

        }

    }

    /**
     * Stores the city id that the manufacturer, model and variant requests use. Choices already
     * made further down the chain are left as they are.
     */
    public void onCitySelection(String city_id, String selected_city_of_purchase_name) {
        this.selected_city_of_purchase_name = selected_city_of_purchase_name;
        ed_city_of_purchase.setText(selected_city_of_purchase_name);
        ed_city_of_purchase.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.city_id = city_id;


    }

    /**
     * Stores the zone and reveals the vehicle details block, which stays hidden until the first
     * zone is chosen. The sum insured row is hidden for MOT-PLT-002 and shown for any other policy
     * type. Then the manufacturer, model and variant chain is reset.
     */
    public void onRTOSelection(String rto_id, String rto_zone_name) {
        this.rto_zone_name = rto_zone_name;
        ed_rto_zone.setText(rto_zone_name);
        this.rto_id = rto_id;
        vehicles_details_block.setVisibility(View.VISIBLE);
        if (policy_id.equalsIgnoreCase("MOT-PLT-002")) {
            ll_sum_insured.setVisibility(View.GONE);
        } else {
            ll_sum_insured.setVisibility(View.VISIBLE);
        }
        manufacturer_name = "";
        manufacturer_id = "";
        ed_manufacturer_name.setText("");
        model_name = "";
        model_id = "";
        ed_model.setText("");
        variant_name = "";
        variant_id = "";
        str_cubic_capacity = "";
        str_seating_capacity = "";
        str_sum_insured = "";
        ed_variant.setText("");
        ed_cubic_capacity.setText("");
        ed_seating_capacity.setText("");
        ed_sum_insured.setText("");
        tv_cubic_capacity.setVisibility(View.GONE);
        tv_seating_capacity.setVisibility(View.GONE);
    }

    /**
     * Resets model and variant, because both lists are requested with the manufacturer id.
     */
    public void onManufacturerSelection(String manufacturer_id, String manufacturer_name) {
        this.manufacturer_name = manufacturer_name;
        this.manufacturer_id = manufacturer_id;
        ed_manufacturer_name.setText(manufacturer_name);
        ed_manufacturer_name.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        model_name = "";
        model_id = "";
        ed_model.setText("");
        variant_name = "";
        variant_id = "";
        str_cubic_capacity = "";
        str_seating_capacity = "";
        str_sum_insured = "";
        ed_variant.setText("");
        ed_cubic_capacity.setText("");
        ed_seating_capacity.setText("");
        ed_sum_insured.setText("");
        tv_cubic_capacity.setVisibility(View.GONE);
        tv_seating_capacity.setVisibility(View.GONE);

    }

    /**
     * Resets only the variant and its capacities and sum insured, which belong to the old model.
     */
    public void onModelSelection(String model_id, String model_name) {
        this.model_name = model_name;
        this.model_id = model_id;
        ed_model.setText(model_name);
        ed_model.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        variant_name = "";
        variant_id = "";
        str_cubic_capacity = "";
        str_seating_capacity = "";
        str_sum_insured = "";
        ed_variant.setText("");
        ed_cubic_capacity.setText("");
        ed_seating_capacity.setText("");
        ed_sum_insured.setText("");
        tv_cubic_capacity.setVisibility(View.GONE);
        tv_seating_capacity.setVisibility(View.GONE);
    }

    /**
     * Fills the variant's capacities and sum insured and makes the sum insured editable only for
     * agents. This matches saveDataInPreference, which saves the typed value for agents only.
     */
    public void onVariantSelection(String variant_id, String variant_name, String str_cubic_capacity, String str_seating_capacity, String str_sum_insured) {
        this.variant_id = variant_id;
        this.variant_name = variant_name;
        this.str_cubic_capacity = str_cubic_capacity;
        this.str_seating_capacity = str_seating_capacity;
        this.str_sum_insured = str_sum_insured;
        ed_variant.setText(variant_name);
        ed_variant.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ed_cubic_capacity.setText(str_cubic_capacity);
        ed_seating_capacity.setText(str_seating_capacity);
        ed_sum_insured.setText(str_sum_insured);
        if (isAgentLoggedIn) {
            ed_sum_insured.setEnabled(true);
        } else {
            ed_sum_insured.setEnabled(false);
        }
        tv_cubic_capacity.setVisibility(View.VISIBLE);
        tv_seating_capacity.setVisibility(View.VISIBLE);
        tv_sum_insured.setVisibility(View.VISIBLE);
        ed_sum_insured.setVisibility(View.VISIBLE);

    }

    /**
     * Select None clears the membership: is_member_org becomes "0", the name is emptied and the
     * block is hidden, while the passed id, "" from GetICAIData's first entry, is stored. Any
     * other organisation sets "1" and shows the membership number block.
     */
    public void onMemberSelect(String membership_org_id, String membership_org_name) {
        if (!membership_org_name.equalsIgnoreCase("Select None")) {
            is_member_org = "1";
            this.membership_org_name = membership_org_name;
            ed_is_member.setText(membership_org_name);
            ed_is_member.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.membership_org_id = membership_org_id;
            membership_block.setVisibility(View.VISIBLE);
        } else {
            is_member_org = "0";
            this.membership_org_name = "";
            ed_is_member.setText("");
            this.membership_org_id = membership_org_id;
            membership_block.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a one-button alert with the given text. The list tasks use it when a fetched list
     * turns out empty.
     */
    private void callAlertDialog(String alert_message) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getActivity());
        // set title dialog
        alertDialogBuilder.setTitle(R.string.alert);
        // set message
        alertDialogBuilder.setMessage(alert_message).setPositiveButton(
                R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        alertDialogBuilder.create();
        alertDialogBuilder.show();

    }



	/**
	 * Binds the vehicle, policy, date, location and membership views. Dropdown fields are made
	 * non-focusable but enabled, so a tap reaches onClick without raising the keyboard. The two
	 * date fields can be tapped only in the renewal flow; otherwise they are disabled, and the
	 * registration date shows "New".
	 */
	private void viewDeclaration(View vehicles_details_inflate) {


		ll_type_of_vehicle = (LinearLayout)
				vehicles_details_inflate.findViewById(R.id.ll_type_of_vehicle);
		nomineeLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.nominee_layout);


		/*========================================  Additional Cover Block ==============================================*/


		tip1 = (TextView) vehicles_details_inflate.findViewById(R.id.tip_1);
		tip2 = (TextView) vehicles_details_inflate.findViewById(R.id.tip_2);
		tip3 = (TextView) vehicles_details_inflate.findViewById(R.id.tip_3);


		additionalCoverLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.additional_cover_details);
		hypotheticationLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.hypothetication_layout);
		engineNumberLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.engine_number_layout);


		chasisNumberLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.chasis_number_layout);
		cancelDeclinedLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.cancel_declined_event);
		colorSelectlayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.color_select_layout);
		registrationNumberLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_vehicle_reg_renew);


		colorNameLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.clor_name_layout);


		sumInsuredLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.sum_insured_layout);
		icaiBloclLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_icai_block);


		dateOfRegistrationLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.date_of_registration_vehicle);
		dateOfPurchaseLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.date_of_purchase_vehicle);
		rtoZoneLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.rto_zone_layout);


		cityOfPurchaseLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.city_of_purchase_layout);
		startDateOfNewPolicyLayout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.start_date_of_new_policy_layout);
		ed_date_of_first_reg_layout = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ed_date_of_first_reg_layout);


		/*======================================= Vehicle Details Block ==============================================*/
		// Type Of Vehicle
		ed_vehicle_type = (EditText) vehicles_details_inflate.findViewById(R.id.ed_type_of_vehicle);
		// setFocusable(false) together with setEnabled(true) makes the field act as a button that
		// opens the list, while still showing the chosen name.
		ed_vehicle_type.setFocusable(false);
		ed_vehicle_type.setEnabled(true);
		ed_vehicle_type.setOnClickListener(this);
		ll_type_of_vehicle.setOnClickListener(this);

		iv_vehicle_type_dropdown = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_type_of_vehicle_dropdwon);

		// Type Of Policy
		ed_policy_type = (EditText) vehicles_details_inflate.findViewById(R.id.ed_type_of_policy);
		ed_policy_type.setFocusable(false);
		ed_policy_type.setEnabled(true);
		ed_policy_type.setOnClickListener(this);

		iv_policy_type_dropdown = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_type_of_policy_dropdwon);
		iv_policy_type_dropdown.setOnClickListener(this);
		ll_type_of_policy = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_type_of_policy);
		ll_type_of_policy.setOnClickListener(this);

		// Date Of First Registration
		ed_date_of_first_reg = (EditText) vehicles_details_inflate.findViewById(R.id.ed_date_of_first_reg);

		if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
			ll_end_date_of_policy.setVisibility(View.VISIBLE);
			ed_date_of_first_reg.setFocusable(false);
			ed_date_of_first_reg.setEnabled(true);
			ed_date_of_first_reg.setOnClickListener(this);
			ed_date_of_first_reg.setHint("Select Date");
		} else {
			ll_end_date_of_policy.setVisibility(View.GONE);
			ed_date_of_first_reg.setEnabled(false);
			ed_date_of_first_reg.setText("New");
		}

		// Date Of Purchase Of Vehicle
		ed_date_of_purchase_of_vehicle = (EditText) vehicles_details_inflate.findViewById(R.id.ed_date_of_purchase_of_vehicle);
		if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
			ed_date_of_purchase_of_vehicle.setFocusable(false);
			ed_date_of_purchase_of_vehicle.setEnabled(true);
			ed_date_of_purchase_of_vehicle.setOnClickListener(this);
			ed_date_of_purchase_of_vehicle.setHint("Select Date");
		} else {
			ed_date_of_purchase_of_vehicle.setEnabled(false);
		}

		// City Of Purchase
		ed_city_of_purchase = (EditText) vehicles_details_inflate.findViewById(R.id.ed_city_of_purchase);
		ed_city_of_purchase.setFocusable(false);
		ed_city_of_purchase.setEnabled(true);
		ed_city_of_purchase.setOnClickListener(this);
		iv_city_dropdown = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_city_of_purchase);
		iv_city_dropdown.setOnClickListener(this);


		// RTO Zone
		ed_rto_zone = (EditText) vehicles_details_inflate.findViewById(R.id.ed_rto_zone);
		ed_rto_zone.setFocusable(false);
		ed_rto_zone.setEnabled(true);
		ed_rto_zone.setOnClickListener(this);
		iv_rto_zone_dropdown = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_rto_zone);
		iv_rto_zone_dropdown.setOnClickListener(this);

		// Start Date Of Policy
		ed_start_date_of_policy = (EditText) vehicles_details_inflate.findViewById(R.id.ed_start_date_of_policy);
		// Start and end dates are never typed. onCreateView fills them from today or from the
		// previous policy's end date.
		ed_start_date_of_policy.setEnabled(false);

		// End Date Of Policy
		ed_end_date_of_policy = (EditText) vehicles_details_inflate.findViewById(R.id.ed_end_date_of_policy);
		ed_end_date_of_policy.setEnabled(false);

		// Manufacturer
		ed_manufacturer_name = (EditText) vehicles_details_inflate.findViewById(R.id.ed_manufacturer_name);
		ed_manufacturer_name.setFocusable(false);
		ed_manufacturer_name.setEnabled(true);
		ed_manufacturer_name.setOnClickListener(this);
		iv_manufacturer_dropdown = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_manufacturer_name);
		iv_manufacturer_dropdown.setOnClickListener(this);

		// Model
		ed_model = (EditText) vehicles_details_inflate.findViewById(R.id.ed_model);
		ed_model.setFocusable(false);
		ed_model.setEnabled(true);
		ed_model.setOnClickListener(this);
		iv_model_dropdown = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_model);
		iv_model_dropdown.setOnClickListener(this);

		// Variant
		ed_variant = (EditText) vehicles_details_inflate.findViewById(R.id.ed_variant);
		ed_variant.setFocusable(false);
		ed_variant.setEnabled(true);
		ed_variant.setOnClickListener(this);
		iv_variant_dropdown = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_variant);
		iv_variant_dropdown.setOnClickListener(this);

		// Cubic Capacity
		ed_cubic_capacity = (EditText) vehicles_details_inflate.findViewById(R.id.ed_cubic_capacity);
		ed_cubic_capacity.setEnabled(false);

		// Seating Capacity
		ed_seating_capacity = (EditText) vehicles_details_inflate.findViewById(R.id.ed_seating_capacity);
		ed_seating_capacity.setEnabled(false);

		// Sum Insured
		ll_sum_insured = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_sum_insured);
		ed_sum_insured = (EditText) vehicles_details_inflate.findViewById(R.id.ed_sum_insured);
		// Disabled until onVariantSelection enables it, and it enables it only for agents.
		ed_sum_insured.setEnabled(false);

		// Existing Vehicle
		radiogrp_existing_vehicle = (RadioGroup) vehicles_details_inflate.findViewById(R.id.radiogrp_existing_vehicle);
		radio_existing_vehicle_yes = (RadioButton) vehicles_details_inflate.findViewById(R.id.radio_yes);
		radio_existing_vehicle_yes.setOnClickListener(this);
		radio_existing_vehicle_no = (RadioButton) vehicles_details_inflate.findViewById(R.id.radio_no);
		radio_existing_vehicle_no.setOnClickListener(this);

		// A renewal locks the existing-vehicle answer to Yes. onCreateView has already set
		// isExistingVehicle to "1", because setChecked does not run the click handler.
		if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
			radio_existing_vehicle_yes.setChecked(true);
			radio_existing_vehicle_no.setChecked(false);
			radio_existing_vehicle_no.setEnabled(false);
			radio_existing_vehicle_yes.setEnabled(false);
		}

		// ICAI Block
		icai_block = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_icai_block);
		// Agents and brokers never see the membership picker, so for them is_member_org stays "0".
		if (isAgentLoggedIn || isBrokerLoggedIn) {
			icai_block.setVisibility(View.GONE);
		} else {
			icai_block.setVisibility(View.VISIBLE);
		}

		// Member Of OICL Block
		// Is Member
		ed_is_member = (EditText) vehicles_details_inflate.findViewById(R.id.ed_is_member);
		ed_is_member.setFocusable(false);
		ed_is_member.setEnabled(true);
		ed_is_member.setOnClickListener(this);
		iv_is_member = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_is_member);
		iv_is_member.setOnClickListener(this);

		vehicles_details_block = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_vehicle_details_block);
		// Hidden until onRTOSelection reveals it after the first zone is chosen.
		vehicles_details_block.setVisibility(View.GONE);

		membership_block = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_membership_block);
		membership_block.setVisibility(View.GONE);

		// Membership Number
		ed_membership_number = (EditText) vehicles_details_inflate.findViewById(R.id.ed_membership_number);

		// Discount
		ed_discount = (EditText) vehicles_details_inflate.findViewById(R.id.ed_discount);

		// Confirm Membership Number
		cb_confirm_membership_number = (CheckBox) vehicles_details_inflate.findViewById(R.id.cb_confirm_membership_number);

		tv_privatecar_two_wheeler_tip = (TextView) vehicles_details_inflate.findViewById(R.id.tv_privatecar_two_wheeler_tip);

		// The tip shows when isRenew is 0 and hides when it is 1. Any other value leaves the
		// layout's default.
		if (sharedPreferenceClass.getValue_int("isRenew") == 0) {
			tv_privatecar_two_wheeler_tip.setVisibility(View.VISIBLE);
		} else if (sharedPreferenceClass.getValue_int("isRenew") == 1) {
			tv_privatecar_two_wheeler_tip.setVisibility(View.GONE);
		}
	}

	/**
	 * Binds registration, color, denial, chassis, engine, hypothecation and office views. For a
	 * new policy the registration number is fixed to "New" and disabled. In the renewal flow it
	 * starts empty and editable.
	 */
	private void viewDeclaration2(View vehicles_details_inflate) {
		/*======================================= Vehicles Details Block 2 ==============================================*/
		ed_vehicle_reg_number = (EditText) vehicles_details_inflate.findViewById(R.id.ed_vehicle_registration_number);
		if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
			ed_vehicle_reg_number.setEnabled(true);
			ed_vehicle_reg_number.setText("");
		} else {
			ed_vehicle_reg_number.setEnabled(false);
			ed_vehicle_reg_number.setText("New");
		}

		ed_color_select = (EditText) vehicles_details_inflate.findViewById(R.id.ed_color_select);
		ed_color_select.setFocusable(false);
		ed_color_select.setEnabled(true);
		ed_color_select.setOnClickListener(this);
		iv_color_select_dropdown = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_color_select);
		iv_color_select_dropdown.setOnClickListener(this);

		ed_color_name = (EditText) vehicles_details_inflate.findViewById(R.id.ed_color_name);
		radiogrp_denial = (RadioGroup) vehicles_details_inflate.findViewById(R.id.radiogrp_denial);
		radio_denial_yes = (RadioButton) vehicles_details_inflate.findViewById(R.id.radio_denial_yes);
		radio_denial_yes.setOnClickListener(this);
		radio_denial_no = (RadioButton) vehicles_details_inflate.findViewById(R.id.radio_denial_no);
		radio_denial_no.setOnClickListener(this);

		tv_cubic_capacity = (TextView) vehicles_details_inflate.findViewById(R.id.tv_cubic_capacity);
		tv_seating_capacity = (TextView) vehicles_details_inflate.findViewById(R.id.tv_seating_capacity);
		tv_sum_insured = (TextView) vehicles_details_inflate.findViewById(R.id.tv_sum_insured);

		// Rejects any input that contains whitespace
		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Returning "" drops the whole inserted text, so pasting "AB 12" inserts nothing,
				// while null accepts the input unchanged.
				for (int i = start; i < end; i++) {
					if (Character.isWhitespace(source.charAt(i))) {
						return "";
					}
				}
				return null;
			}
		};
		ed_chasis_number = (EditText) vehicles_details_inflate.findViewById(R.id.ed_chasis_number);
		// setFilters replaces any filters set in the layout, such as a maximum length, with this
		// one filter.
		ed_chasis_number.setFilters(new InputFilter[]{filter});

		ed_engine_number = (EditText) vehicles_details_inflate.findViewById(R.id.ed_engine_number);
		ed_engine_number.setFilters(new InputFilter[]{filter});

		/*======================================= Hypothecation Details Block ==============================================*/
		// Is Hypothecate
		ed_hypothecation_type = (EditText) vehicles_details_inflate.findViewById(R.id.ed_hypothecation_type);
		ed_hypothecation_type.setFocusable(false);
		ed_hypothecation_type.setEnabled(true);
		ed_hypothecation_type.setOnClickListener(this);

		iv_hypothecation_type = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_hypothecation_type);
		iv_hypothecation_type.setOnClickListener(this);

		ed_name_of_company = (EditText) vehicles_details_inflate.findViewById(R.id.ed_name_of_company);
		ed_address_of_company = (EditText) vehicles_details_inflate.findViewById(R.id.ed_address_of_company);

		// OICL Office State
		ed_oicl_office_state = (EditText) vehicles_details_inflate.findViewById(R.id.ed_oicl_office_state);
		ed_oicl_office_state.setFocusable(false);
		ed_oicl_office_state.setEnabled(true);
		ed_oicl_office_state.setOnClickListener(this);
		iv_oicl_office_state = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_oicl_office_state);
		iv_oicl_office_state.setOnClickListener(this);

		// OICL City Town
		ed_oicl_city_town = (EditText) vehicles_details_inflate.findViewById(R.id.ed_city_town);
		ed_oicl_city_town.setFocusable(false);
		ed_oicl_city_town.setEnabled(true);
		ed_oicl_city_town.setOnClickListener(this);
		iv_oicl_city_town = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_city_town);
		iv_oicl_city_town.setOnClickListener(this);

		// OICL Branch Office
		ed_oicl_branch_office = (EditText) vehicles_details_inflate.findViewById(R.id.ed_branch_office);
		ed_oicl_branch_office.setFocusable(false);
		ed_oicl_branch_office.setEnabled(true);
		ed_oicl_branch_office.setOnClickListener(this);
		iv_oicl_branch_office = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_branch_office);
		iv_oicl_branch_office.setOnClickListener(this);

		// State
		ed_hypothecation_state = (EditText) vehicles_details_inflate.findViewById(R.id.ed_state);
		ed_hypothecation_state.setFocusable(false);
		ed_hypothecation_state.setEnabled(true);
		ed_hypothecation_state.setOnClickListener(this);
		iv_hypothecation_state_drpdwn = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_state);
		iv_hypothecation_state_drpdwn.setOnClickListener(this);

		// City
		ed_hypothecation_city = (EditText) vehicles_details_inflate.findViewById(R.id.ed_city);
		ed_hypothecation_city.setFocusable(false);
		ed_hypothecation_city.setEnabled(true);
		ed_hypothecation_city.setOnClickListener(this);
		iv_hypothecation_city_drpdwn = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_city);
		iv_hypothecation_city_drpdwn.setOnClickListener(this);

		// Pin
		ed_hypothecation_pin = (EditText) vehicles_details_inflate.findViewById(R.id.ed_pin_code);
		ed_hypothecation_pin.setFocusable(false);
		ed_hypothecation_pin.setEnabled(true);
		ed_hypothecation_pin.setOnClickListener(this);
		iv_hypothecation_pin_drpdwn = (ImageView) vehicles_details_inflate.findViewById(R.id.iv_pin_code);
		iv_hypothecation_pin_drpdwn.setOnClickListener(this);

		ll_hypothecation_block = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_hypothecation_block);
		// Hidden until onHypothecationSelect picks a type other than NONE.
		ll_hypothecation_block.setVisibility(View.GONE);
	}



    // Binds the additional cover views, hides the optional blocks and registers click handling.
    private void viewDeclaration3(View view) {

        // Every details block starts hidden. The Yes buttons reveal them through
        // onRadioButtonClicked3 or directly in onClick.
        ll_additional_cover_details_block = (LinearLayout) view.findViewById(R.id.ll_additional_details_block);
        ll_additional_cover_details_block.setVisibility(View.GONE);
        ll_non_conventional_fuel_block = (LinearLayout) view.findViewById(R.id.ll_non_conventional_fuel_block);
        ll_non_conventional_fuel_block.setVisibility(View.GONE);
        ll_geographical_area_block = (LinearLayout) view.findViewById(R.id.ll_geographical_area_block);
        ll_geographical_area_block.setVisibility(View.GONE);
        ll_higher_deductible_block = (LinearLayout) view.findViewById(R.id.ll_higher_deductible_block);
        ll_higher_deductible_block.setVisibility(View.GONE);
        ll_member_automobile_association_block = (LinearLayout) view.findViewById(R.id.ll_member_automobile_block);
        ll_member_automobile_association_block.setVisibility(View.GONE);
        ll_anti_theft_device_block = (LinearLayout) view.findViewById(R.id.ll_anti_theft_device_block);
        ll_anti_theft_device_block.setVisibility(View.GONE);
        ll_legal_liability_driver = (LinearLayout) view.findViewById(R.id.ll_legal_liability_driver);
        ll_legal_liability_driver.setVisibility(View.GONE);
        ll_legal_liability_other_employee_block = (LinearLayout) view.findViewById(R.id.ll_legal_liability_other_employee_block);
        ll_legal_liability_other_employee_block.setVisibility(View.GONE);
        ll_pa_cover_for_unnamed_block = (LinearLayout) view.findViewById(R.id.ll_pa_cover_for_unnamed_block);
        ll_pa_cover_for_unnamed_block.setVisibility(View.GONE);
        ll_cng_lpg_block = (LinearLayout) view.findViewById(R.id.ll_cng_lpg_block);
        ll_cng_lpg_block.setVisibility(View.GONE);
        ll_non_electrical_accessories_block = (LinearLayout) view.findViewById(R.id.ll_non_electrical_accessories_block);
        ll_non_electrical_accessories_block.setVisibility(View.GONE);
        ll_electrical_accessories_block = (LinearLayout) view.findViewById(R.id.ll_electrical_accessories_block);
        ll_electrical_accessories_block.setVisibility(View.GONE);
        ll_side_car_accessories_block = (LinearLayout) view.findViewById(R.id.ll_side_car_accessories_block);
        ll_side_car_accessories_block.setVisibility(View.GONE);
        ll_higher_deductible_radiogroup = (LinearLayout) view.findViewById(R.id.ll_higher_deductible_radiogroup);
        ll_member_automobile_radiogroup = (LinearLayout) view.findViewById(R.id.ll_member_automobile_radiogroup);
        ll_anti_theft_radiogroup = (LinearLayout) view.findViewById(R.id.ll_anti_theft_radiogroup);
        ll_legal_liability_driver_radiogroup = (LinearLayout) view.findViewById(R.id.ll_legal_liability_driver_radiogroup);
        // ll_customer_discount keeps its layout visibility until onPolicySelection shows it for
        // agents or brokers or hides it for MOT-PLT-002.
        ll_customer_discount = (LinearLayout) view.findViewById(R.id.ll_customer_discount);
        ll_cover_personal_effects_radiogroup = (LinearLayout) view.findViewById(R.id.ll_cover_personal_effects_radiogroup);
        ll_cover_personal_effects_radiogroup.setVisibility(View.GONE);
        ll_personal_effects = (LinearLayout) view.findViewById(R.id.ll_personal_effects);
        ll_personal_effects.setVisibility(View.GONE);


        ll_non_conventional_fuel = (LinearLayout) view.findViewById(R.id.ll_non_conventional_fuel);
        ll_geographical_area = (LinearLayout) view.findViewById(R.id.ll_geographical_area);
        ll_legal_liability_other_employee = (LinearLayout) view.findViewById(R.id.ll_legal_liability_other_employee);
        ll_pa_cover_for_unnamed = (LinearLayout) view.findViewById(R.id.ll_pa_cover_for_unnamed);
        ll_cng_lpg_kit = (LinearLayout) view.findViewById(R.id.ll_cng_lpg_kit);


        radiogrp_additional_cover = (RadioGroup) view.findViewById(R.id.radiogrp_additional_cover_details);

        radio_additional_cover_yes = (RadioButton) view.findViewById(R.id.radio_addtnl_cover_yes);
        radio_additional_cover_yes.setOnClickListener(this);
        radio_additional_cover_no = (RadioButton) view.findViewById(R.id.radio_addtnl_cover_no);
        radio_additional_cover_no.setOnClickListener(this);
        radio_non_conventional_fuel_yes = (RadioButton) view.findViewById(R.id.radio_non_conventional_fuel_yes);
        radio_non_conventional_fuel_yes.setOnClickListener(this);
        radio_non_conventional_fuel_no = (RadioButton) view.findViewById(R.id.radio_non_conventional_fuel_no);
        radio_non_conventional_fuel_no.setOnClickListener(this);
        radio_geographical_extension_yes = (RadioButton) view.findViewById(R.id.radio_geographical_area_extension_yes);
        radio_geographical_extension_yes.setOnClickListener(this);
        radio_geographical_extension_no = (RadioButton) view.findViewById(R.id.radio_geographical_area_extension_no);
        radio_geographical_extension_no.setOnClickListener(this);
        radio_higher_deductible_yes = (RadioButton) view.findViewById(R.id.radio_higher_deductible_yes);
        radio_higher_deductible_yes.setOnClickListener(this);
        radio_higher_deductible_no = (RadioButton) view.findViewById(R.id.radio_higher_deductible_no);
        radio_higher_deductible_no.setOnClickListener(this);
        radio_member_of_automobile_association_yes = (RadioButton) view.findViewById(R.id.radio_member_of_automobile_association_yes);
        radio_member_of_automobile_association_yes.setOnClickListener(this);
        radio_member_of_automobile_association_no = (RadioButton) view.findViewById(R.id.radio_member_of_automobile_association_no);
        radio_member_of_automobile_association_no.setOnClickListener(this);
        radio_anti_theft_device_yes = (RadioButton) view.findViewById(R.id.radio_anti_theft_device_yes);
        radio_anti_theft_device_yes.setOnClickListener(this);
        radio_anti_theft_device_no = (RadioButton) view.findViewById(R.id.radio_anti_theft_device_no);
        radio_anti_theft_device_no.setOnClickListener(this);

        radio_legal_liability_to_driver_yes = (RadioButton) view.findViewById(R.id.radio_legal_liability_to_driver_yes);
        radio_legal_liability_to_driver_yes.setOnClickListener(this);
        radio_legal_liability_to_driver_no = (RadioButton) view.findViewById(R.id.radio_legal_liability_to_driver_no);
        radio_legal_liability_to_driver_no.setOnClickListener(this);
        radio_legal_liability_other_employee_yes = (RadioButton) view.findViewById(R.id.radio_legal_liability_other_employee_yes);
        radio_legal_liability_other_employee_yes.setOnClickListener(this);
        radio_legal_liability_other_employee_no = (RadioButton) view.findViewById(R.id.radio_legal_liability_other_employee_no);
        radio_legal_liability_other_employee_no.setOnClickListener(this);
        radio_pa_cover_for_unnamed_yes = (RadioButton) view.findViewById(R.id.radio_pa_cover_for_unnamed_yes);
        radio_pa_cover_for_unnamed_yes.setOnClickListener(this);
        radio_pa_cover_for_unnamed_no = (RadioButton) view.findViewById(R.id.radio_pa_cover_for_unnamed_no);
        radio_pa_cover_for_unnamed_no.setOnClickListener(this);

        radio_cng_lpg_kit_yes = (RadioButton) view.findViewById(R.id.radio_cng_lpg_kit_yes);
        radio_cng_lpg_kit_yes.setOnClickListener(this);
        radio_cng_lpg_kit_no = (RadioButton) view.findViewById(R.id.radio_cng_lpg_kit_no);
        radio_cng_lpg_kit_no.setOnClickListener(this);

        radio_cover_personal_effects_yes = (RadioButton) view.findViewById(R.id.radio_cover_personal_effects_yes);
        radio_cover_personal_effects_yes.setOnClickListener(this);
        radio_cover_personal_effects_no = (RadioButton) view.findViewById(R.id.radio_cover_personal_effects_no);
        radio_cover_personal_effects_no.setOnClickListener(this);

        ed_fuel_type = (EditText) view.findViewById(R.id.ed_non_conventional_fuel);
        ed_fuel_type.setFocusable(false);
        ed_fuel_type.setEnabled(true);
        ed_fuel_type.setOnClickListener(this);
        // Both fields are registered with this fragment first. Their first tap goes through
        // onClick to the popup helpers, which then take over the listener.
        etSumInsuredPlan = view.findViewById(R.id.etSumInsuredPlan);
        etSumInsuredPlan.setOnClickListener(this);
        etRelationship = view.findViewById(R.id.et_relation);
        etRelationship.setOnClickListener(this);
        iv_fuel_type_dropdown = (ImageView) view.findViewById(R.id.iv_fuel_dropdown);
        iv_fuel_type_dropdown.setOnClickListener(this);
        ed_geographical_area = (EditText) view.findViewById(R.id.ed_select_country);
        ed_geographical_area.setFocusable(false);
        ed_geographical_area.setEnabled(true);
        ed_geographical_area.setOnClickListener(this);
        iv_geographical_area_dropdown = (ImageView) view.findViewById(R.id.iv_select_country_drpdwn);
        iv_geographical_area_dropdown.setOnClickListener(this);

        ed_higher_deductible_amount = (EditText) view.findViewById(R.id.ed_select_amount);
        ed_higher_deductible_amount.setFocusable(false);
        ed_higher_deductible_amount.setEnabled(true);
        ed_higher_deductible_amount.setOnClickListener(this);
        iv_higher_deductible_amount = (ImageView) view.findViewById(R.id.iv_select_amount_drpdwn);
        iv_higher_deductible_amount.setOnClickListener(this);

        ed_reg_number_of_automobile_association = (EditText) view.findViewById(R.id.ed_member_automobile);
        ed_anti_theft_device_name = (EditText) view.findViewById(R.id.ed_item_name);
        ed_anti_theft_device_cost = (EditText) view.findViewById(R.id.ed_cost);

        ed_anti_theft_device_manufacturer_name = (EditText) view.findViewById(R.id.ed_manufacturer_name_2);


        ed_no_of_drivers = (EditText) view.findViewById(R.id.ed_number_of_drivers);
        ed_no_of_employees = (EditText) view.findViewById(R.id.ed_number_of_employees);
        ed_capital_sum_insured = (EditText) view.findViewById(R.id.ed_capital_sum_insured);

        ed_no_of_unnamed_persons = (EditText) view.findViewById(R.id.ed_number_of_person);

        ed_cng_value = (EditText) view.findViewById(R.id.ed_value);
        ed_cng_description = (EditText) view.findViewById(R.id.ed_description);
        ed_is_rto_registered = (EditText) view.findViewById(R.id.ed_is_rto_registered);
        ed_is_rto_registered.setFocusable(false);
        ed_is_rto_registered.setEnabled(true);
        ed_is_rto_registered.setOnClickListener(this);
        iv_is_rto_registered = (ImageView) view.findViewById(R.id.iv_is_rto_registered);
        iv_is_rto_registered.setOnClickListener(this);
        ed_non_electrical_accessories_value = (EditText) view.findViewById(R.id.ed_value_non_electrical_accessories);
        ed_non_electrical_accessories_description = (EditText) view.findViewById(R.id.ed_non_electrical_accessories_description);
        ed_electrical_accessories_value = (EditText) view.findViewById(R.id.ed_value_electrical_accessories);
        ed_electrical_accessories_description = (EditText) view.findViewById(R.id.ed_electrical_accessories_description);
        ed_side_car_accessories_value = (EditText) view.findViewById(R.id.ed_value_side_car_accessories);
        ed_side_car_accessories_description = (EditText) view.findViewById(R.id.ed_description_side_car_accessories);

        tv_details_of_accessories = (TextView) view.findViewById(R.id.tv_details_of_accessories);

        cb_non_electrical = (CheckBox) view.findViewById(R.id.cb_non_electrical);
        cb_electrical = (CheckBox) view.findViewById(R.id.cb_electrical);
        cb_side_car = (CheckBox) view.findViewById(R.id.cb_side_car);

        ll_cover_return_invoice = (LinearLayout) view.findViewById(R.id.ll_cover_return_invoice);
        ll_cover_return_invoice.setVisibility(View.GONE);
        ll_cover_nil_depreciation = (LinearLayout) view.findViewById(R.id.ll_cover_nil_depreciation);
        ll_cover_nil_depreciation.setVisibility(View.GONE);
        ll_cover_alternative_car_benefits = (LinearLayout) view.findViewById(R.id.ll_cover_alternative_car_benefits);
        ll_cover_alternative_car_benefits.setVisibility(View.GONE);
        ll_cover_tppd = (LinearLayout) view.findViewById(R.id.ll_cover_tppd);
        ll_cover_tppd.setVisibility(View.GONE);
        ll_cover_engine_protect = (LinearLayout) view.findViewById(R.id.ll_cover_engine_protect);
        ll_cover_engine_protect.setVisibility(View.GONE);
        ll_rental_benefits = (LinearLayout) view.findViewById(R.id.ll_rental_benefits);
        ll_rental_benefits.setVisibility(View.GONE);
        // The whole rental benefits row is registered for clicks and shares its onClick case with
        // the icon id.
        ll_rental_benefits.setOnClickListener(this);
        iv_rental_benefits = (ImageView) view.findViewById(R.id.iv_rental_benefits);
        ed_rental_benefits = (EditText) view.findViewById(R.id.ed_rental_benefits);
        ed_rental_benefits.setFocusable(false);

        ll_rate = (LinearLayout) view.findViewById(R.id.ll_rate);
        // The rate row is shown later only by the nil depreciation Yes, and only for agents and
        // brokers.
        ll_rate.setVisibility(View.GONE);
        ll_no_of_year = (LinearLayout) view.findViewById(R.id.ll_no_of_year);
        ll_no_of_year.setVisibility(View.GONE);
        ed_rate = (EditText) view.findViewById(R.id.ed_rate);
        ed_personal_effects = (EditText) view.findViewById(R.id.ed_personal_effects);
        ed_personal_effects.setFocusable(false);
        ed_personal_effects.setOnClickListener(this);
        ed_geoExtnYr_no_of_year = (EditText) view.findViewById(R.id.ed_no_of_year);
        iv_personal_effects = (ImageView) view.findViewById(R.id.iv_personal_effects);
        iv_personal_effects.setOnClickListener(this);

        radio_cover_return_invoice_yes = (RadioButton) view.findViewById(R.id.radio_cover_return_invoice_yes);
        radio_cover_return_invoice_no = (RadioButton) view.findViewById(R.id.radio_cover_return_invoice_no);
        radio_cover_nil_depreciation_yes = (RadioButton) view.findViewById(R.id.radio_cover_nil_depreciation_yes);
        radio_cover_nil_depreciation_no = (RadioButton) view.findViewById(R.id.radio_cover_nil_depreciation_no);
        radio_cover_alternative_car_benefits_yes = (RadioButton) view.findViewById(R.id.radio_cover_alternative_car_benefits_yes);
        radio_cover_alternative_car_benefits_no = (RadioButton) view.findViewById(R.id.radio_cover_alternative_car_benefits_no);
        radio_cover_tppd_yes = (RadioButton) view.findViewById(R.id.radio_cover_tppd_yes);
        radio_cover_tppd_no = (RadioButton) view.findViewById(R.id.radio_cover_tppd_no);
        radio_cover_engine_protect_yes = (RadioButton) view.findViewById(R.id.radio_cover_engine_protect_yes);
        radio_cover_engine_protect_no = (RadioButton) view.findViewById(R.id.radio_cover_engine_protect_no);

        // The cover buttons set their flags directly in onClick instead of going through
        // onRadioButtonClicked3.
        radio_cover_return_invoice_yes.setOnClickListener(this);
        radio_cover_return_invoice_no.setOnClickListener(this);
        radio_cover_nil_depreciation_yes.setOnClickListener(this);
        radio_cover_nil_depreciation_no.setOnClickListener(this);
        radio_cover_alternative_car_benefits_yes.setOnClickListener(this);
        radio_cover_alternative_car_benefits_no.setOnClickListener(this);
        radio_cover_tppd_yes.setOnClickListener(this);
        radio_cover_tppd_no.setOnClickListener(this);
        radio_cover_engine_protect_yes.setOnClickListener(this);
        radio_cover_engine_protect_no.setOnClickListener(this);
    }

    /**
     * When user selects a color
     *
     * @param color_name selected color name
     */

    public void onColorSelect(String color_name) {
        ed_color_select.setText(color_name);
        selected_color = color_name;
        ed_color_select.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    /**
     * NONE, in any case, hides the hypothecation block. State, city and pin chosen before stay in
     * their fields and are still saved and sent.
     */
    public void onHypothecationSelect(String hypothecationname, String hypothecationcode) {
        selected_hypothecation_code = hypothecationcode;
        selected_hypothecation_name = hypothecationname;
        ed_hypothecation_type.setText(hypothecationname);
        ed_hypothecation_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        if (!selected_hypothecation_name.equalsIgnoreCase("NONE")) {
            ll_hypothecation_block.setVisibility(View.VISIBLE);
        } else {
            ll_hypothecation_block.setVisibility(View.GONE);
        }
    }

    /**
     * A new state empties city and pin in both the fields and the ids. The city and pin pickers
     * then need a new city before the pin list can be requested.
     */
    public void onStateSelect(String stateid, String statename) {
        selected_state_id = stateid;
        selected_state_name = statename;
        ed_hypothecation_state.setText(statename);
        ed_hypothecation_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        ed_hypothecation_city.setText("");
        selected_city_id = "";
        selected_city_name = "";
        ed_hypothecation_pin.setText("");
        selected_pin_code = "";
    }

    /**
     * A new city empties the pin in both field and id, so a pin from the old city is never saved.
     */
    public void onCitySelect(String cityid, String cityname) {
        selected_city_id = cityid;
        selected_city_name = cityname;
        ed_hypothecation_city.setText(cityname);
        ed_hypothecation_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        ed_hypothecation_pin.setText("");
        selected_pin_code = "";
    }

    /**
     * The pin code is stored as text and sent in phlPincodeDTO via my_pref.
     */
    public void onPinCodeSelect(String pincode) {
        selected_pin_code = pincode;
        ed_hypothecation_pin.setText(pincode);
        ed_hypothecation_pin.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * A new office state clears office city and branch, names and ids alike. For an agent these
     * stay as prefilled, since the fields are disabled.
     */
    public void onOICLOfficeStateSelect(String selected_oicl_office_state_id, String selected_oicl_office_state_name) {
        this.selected_oicl_office_state_id = selected_oicl_office_state_id;
        this.selected_oicl_office_state_name = selected_oicl_office_state_name;
        ed_oicl_office_state.setText(selected_oicl_office_state_name);
        ed_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        ed_oicl_city_town.setText("");
        selected_oicl_city_id = "";
        selected_oicl_city_name = "";
        ed_oicl_branch_office.setText("");
        selected_oicl_branch_id = "";
        selected_oicl_branch_name = "";
    }

    /**
     * A new office city clears only the branch.
     */
    public void onOICLCitySelect(String selected_oicl_city_id, String selected_oicl_city_name) {
        this.selected_oicl_city_id = selected_oicl_city_id;
        this.selected_oicl_city_name = selected_oicl_city_name;
        ed_oicl_city_town.setText(selected_oicl_city_name);
        ed_oicl_city_town.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        ed_oicl_branch_office.setText("");
        selected_oicl_branch_id = "";
        selected_oicl_branch_name = "";
    }

  // Selection callbacks store the chosen value and show it in its input field.


    public void onOICLBranchOfficeSelect(String branchOfficeID_p, String branchOfficeName_p) {

        selected_oicl_branch_id = branchOfficeID_p;
        selected_oicl_branch_name = branchOfficeName_p;

        ed_oicl_branch_office.setText(branchOfficeName_p);
        ed_oicl_branch_office.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    public void onFuelTypeSelect(String fuelTypeID_p, String fuelTypeName_p) {

        selected_fuel_id = fuelTypeID_p;
        selected_fuel_name = fuelTypeName_p;

        ed_fuel_type.setText(fuelTypeName_p);
        ed_fuel_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    public void onCountrySelect(String countryID_p, String countryName_p) {

        selected_country_id = countryID_p;
        selected_country_name = countryName_p;

        ed_geographical_area.setText(countryName_p);
        ed_geographical_area.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    public void onAmountSelect(String amountID_p, String amount_p) {

        selected_higher_deduction_id = amountID_p;
        selected_higher_deduction_amount = amount_p;

        ed_higher_deductible_amount.setText(amount_p);
        ed_higher_deductible_amount.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    /**
     * Any text other than "yes", ignoring case, gives "0". Example: the list's "No" sets
     * isCNGRegisteredWithRto to "0", while "Yes" sets "1".
     */
    public void onRTORegistrationSelect(String isRegistered_with_rtoInfo) {

        is_registered_with_rto = isRegistered_with_rtoInfo;

        if (isRegistered_with_rtoInfo.equalsIgnoreCase("yes")) {
            isCNGRegisteredWithRto = "1";
        }
        else{
            isCNGRegisteredWithRto = "0";
        }

        ed_is_rto_registered.setText(isRegistered_with_rtoInfo);
        ed_is_rto_registered.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    /**
     * Stores the benefit pair that is sent in motorAlternativeCarBenefitsDTO.
     */
    public void onRentalBenefitsSelect(String benefitsID_p, String benefitsDescription_p) {

        selected_alternative_car_benefits_id = benefitsID_p;
        selected_alternative_car_benefits_description = benefitsDescription_p;

        ed_rental_benefits.setText(benefitsDescription_p);

    }

    /**
     * Stores the personal effects pair that is sent in motorPersonalEffectsDTO.
     */
    public void onPersonalEffectSelect(String errorInfo_p, String effectID_p, String effectDescription_p) {

        selected_personal_effects_errorcode = errorInfo_p;
        selected_personal_effects_id = effectID_p;
        selected_personal_effects_description = effectDescription_p;

        ed_personal_effects.setText(effectDescription_p);

    }



    /**
     * Builds the regular premium body from my_pref, freshly written by saveDataInPreference,
     * together with live field values and flags. Nested objects follow the server's DTO layout,
     * and unknown fields are explicit nulls. If a JSONException occurs, the catch returns the
     * object as built so far, so later keys are missing instead of an exception reaching
     * doValidation.
     */
    private JSONObject createJsonForCalculateMotorPolicyPremium(String userId, boolean isGuestUser)
    {
        JSONObject parent = new JSONObject();

        try
        {
            // JSONObject.NULL keeps the key present with a JSON null. Putting a Java null would
            // remove the key instead.
            parent.put("errorCode", JSONObject.NULL);
            // Numeric zeros are put as ints, while ids and flags below are put as strings, and the
            // body keeps those JSON types.
            parent.put("insuranceDetailsId", 0);

            JSONObject motorInsurancePremiumDTO = new JSONObject();
            motorInsurancePremiumDTO.put("errorCode", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorPremiumId", 0);

            JSONObject motorManufacturerDTO = new JSONObject();
            motorManufacturerDTO.put("errorCode", JSONObject.NULL);
            motorManufacturerDTO.put("id", JSONObject.NULL);
            motorManufacturerDTO.put("description", JSONObject.NULL);

            // motorRelationses holds exactly one relation, combining city, manufacturer, variant,
            // product with one policy type, and model.
            JSONArray motorRelationses = new JSONArray();
            JSONObject relation = new JSONObject();
            relation.put("errorCode", JSONObject.NULL);

            JSONObject cityDTO = new JSONObject();
            cityDTO.put("errorCode", JSONObject.NULL);
            // These ids come back from my_pref, so they are the values saved moments earlier. A
            // picker never opened gives "".
            cityDTO.put("cityId", my_pref.getString("city_of_purchase_id", ""));
            cityDTO.put("cityDescription", JSONObject.NULL);
            relation.put("cityDTO", cityDTO);

            JSONObject motorManufacturerDTO1 = new JSONObject();
            motorManufacturerDTO1.put("errorCode", JSONObject.NULL);
            motorManufacturerDTO1.put("id", my_pref.getString("manufacturer_id", ""));
            motorManufacturerDTO1.put("description", JSONObject.NULL);
            motorManufacturerDTO1.put("motorRelationses", new JSONArray());
            relation.put("motorManufacturerDTO", motorManufacturerDTO1);

            JSONObject motorVariantDTO = new JSONObject();
            motorVariantDTO.put("errorCode", JSONObject.NULL);
            motorVariantDTO.put("id", my_pref.getString("variant_id", ""));
            motorVariantDTO.put("variantName", JSONObject.NULL);
            motorVariantDTO.put("cubicCapacity", JSONObject.NULL);
            motorVariantDTO.put("seatingCapacity", JSONObject.NULL);
            // Sum insured here is the agent-typed or variant value saved by saveDataInPreference.
            // The top-level premium sumInsured below is sent empty.
            motorVariantDTO.put("sumInsured", my_pref.getString("sum_insured", ""));
            relation.put("motorVariantDTO", motorVariantDTO);

            JSONObject productDTO = new JSONObject();
            productDTO.put("errorCode", JSONObject.NULL);
            productDTO.put("productId", my_pref.getString("product_id", ""));
            productDTO.put("name", JSONObject.NULL);

            JSONArray policyTypeses = new JSONArray();
            JSONObject policyTypeses1 = new JSONObject();
            policyTypeses1.put("errorCode", JSONObject.NULL);
            policyTypeses1.put("id", my_pref.getString("policy_id", ""));
            policyTypeses1.put("description", JSONObject.NULL);
            policyTypeses.put(policyTypeses1);

            productDTO.put("policyTypeses", policyTypeses);
            relation.put("productDTO", productDTO);

            JSONObject motorModelDTO = new JSONObject();
            motorModelDTO.put("errorCode", JSONObject.NULL);
            motorModelDTO.put("id", my_pref.getString("model_id", ""));
            motorModelDTO.put("modelId", JSONObject.NULL);
            relation.put("motorModelDTO", motorModelDTO);

            motorRelationses.put(relation);
            motorManufacturerDTO.put("motorRelationses", motorRelationses);

            motorInsurancePremiumDTO.put("motorManufacturerDTO", motorManufacturerDTO);


            // Membership organisation id. For Select None it is the "" stored by onMemberSelect.
            JSONObject motorPolicyDiscountsMasterOrganizationsDTO = new JSONObject();
            motorPolicyDiscountsMasterOrganizationsDTO.put("errorCode", JSONObject.NULL);
            motorPolicyDiscountsMasterOrganizationsDTO.put("orgId", my_pref.getString("membership_org_id", ""));
            motorPolicyDiscountsMasterOrganizationsDTO.put("orgDescription", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorPolicyDiscountsMasterOrganizationsDTO", motorPolicyDiscountsMasterOrganizationsDTO);

            JSONObject motorLovZoneDTO = new JSONObject();
            motorLovZoneDTO.put("errorCode", JSONObject.NULL);
            // The zone object is sent with a fixed id "1" and an empty description.
            motorLovZoneDTO.put("id", "1");
            motorLovZoneDTO.put("description", "");
            motorInsurancePremiumDTO.put("motorLovZoneDTO", motorLovZoneDTO);

            JSONObject extendedGeographiesDTO = new JSONObject();
            extendedGeographiesDTO.put("errorCode", JSONObject.NULL);
            // These come from fields, not my_pref. Both hold the same values, because the save ran
            // just before.
            extendedGeographiesDTO.put("geographyId", selected_country_id);
            extendedGeographiesDTO.put("name", JSONObject.NULL);
            motorInsurancePremiumDTO.put("extendedGeographiesDTO", extendedGeographiesDTO);

            // Sent even when the number-of-years row is hidden, so earlier text in that field
            // still goes out.
            motorInsurancePremiumDTO.put("geoExtnYr", ed_geoExtnYr_no_of_year.getText().toString().trim());

            JSONObject motorFuelTypesDTO = new JSONObject();
            motorFuelTypesDTO.put("errorCode", JSONObject.NULL);
            motorFuelTypesDTO.put("fuelTypeId", selected_fuel_id);
            motorFuelTypesDTO.put("description", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorFuelTypesDTO", motorFuelTypesDTO);

            // Basics block with placeholder guest values and the address, city, pincode and
            // occupation sub-objects.
            JSONObject motorInsuranceBasicsDTO = new JSONObject();
            motorInsuranceBasicsDTO.put("errorCode", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("insuranceId", 0);

            JSONObject addressType = new JSONObject();
            addressType.put("errorCode", JSONObject.NULL);
            addressType.put("addressTypeId", "0");
            addressType.put("addressTypeDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("addressType", addressType);

            JSONObject cityDTO1 = new JSONObject();
            cityDTO1.put("errorCode", JSONObject.NULL);
            cityDTO1.put("cityId", "");
            cityDTO1.put("cityDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("cityDTO", cityDTO1);

            JSONObject pincodeDTO = new JSONObject();
            pincodeDTO.put("errorCode", JSONObject.NULL);
            pincodeDTO.put("pincode", "");
            motorInsuranceBasicsDTO.put("pincodeDTO", pincodeDTO);

            motorInsuranceBasicsDTO.put("existingInsuranceCompanyDTO", JSONObject.NULL);
            // This block always carries the same placeholder guest name, address and birth date,
            // whoever is logged in. Logged-in users are identified through createdByUserDTO.
            motorInsuranceBasicsDTO.put("firstName", "Guest User");
            motorInsuranceBasicsDTO.put("middleName", "");
            motorInsuranceBasicsDTO.put("lastName", "");
            motorInsuranceBasicsDTO.put("addressLine1", "ADDRESS");
            motorInsuranceBasicsDTO.put("email", "");
            motorInsuranceBasicsDTO.put("mobile", "");
            motorInsuranceBasicsDTO.put("telephone", "");
            motorInsuranceBasicsDTO.put("dob", "10/10/1990");

            JSONObject occupationDTOOb = new JSONObject();
            occupationDTOOb.put("errorCode", JSONObject.NULL);
            occupationDTOOb.put("occupationId", "");
            occupationDTOOb.put("occupationDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("occupationDTO", occupationDTOOb);

            // A renewal copies the previous policy details from the activity intent. A new policy
            // sends nulls or empty strings for them.
            if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
            {
                motorInsuranceBasicsDTO.put("existingPolicyCompanyName", getActivity().getIntent().getStringExtra("existing_company_name"));
                motorInsuranceBasicsDTO.put("existingPolicyNo", getActivity().getIntent().getStringExtra("existing_policy_number"));
                motorInsuranceBasicsDTO.put("existingPolicyStartDate", getActivity().getIntent().getStringExtra("existing_policy_start_date"));
                motorInsuranceBasicsDTO.put("existingPolicyEndDate", getActivity().getIntent().getStringExtra("existing_policy_end_date"));
                motorInsuranceBasicsDTO.put("existingPolicyCompanyAddress", getActivity().getIntent().getStringExtra("existing_company_address"));
                motorInsuranceBasicsDTO.put("existingPolicyCompanyEmail", getActivity().getIntent().getStringExtra("existing_company_email"));
                motorInsuranceBasicsDTO.put("existingPolicyCompanyPhone", getActivity().getIntent().getStringExtra("existing_company_phone"));
            }
            else
            {
                motorInsuranceBasicsDTO.put("existingPolicyCompanyName", JSONObject.NULL);
                motorInsuranceBasicsDTO.put("existingPolicyNo", "");
                motorInsuranceBasicsDTO.put("existingPolicyStartDate", JSONObject.NULL);
                motorInsuranceBasicsDTO.put("existingPolicyEndDate", JSONObject.NULL);
                motorInsuranceBasicsDTO.put("existingPolicyCompanyAddress", "");
                motorInsuranceBasicsDTO.put("existingPolicyCompanyEmail", "");
                motorInsuranceBasicsDTO.put("existingPolicyCompanyPhone", "");
            }

            motorInsurancePremiumDTO.put("motorInsuranceBasicsDTO", motorInsuranceBasicsDTO);

            JSONObject higherDeductAmountDTO = new JSONObject();
            higherDeductAmountDTO.put("errorCode", JSONObject.NULL);
            // The deduction id comes from my_pref. It is "" when no amount was chosen, even with
            // isHigherDeductible "1".
            higherDeductAmountDTO.put("higherDeductId", my_pref.getString("selected_higher_deduction_id", ""));
            higherDeductAmountDTO.put("amount", JSONObject.NULL);
            motorInsurancePremiumDTO.put("higherDeductAmountDTO", higherDeductAmountDTO);

            // A new policy sends the purchase date, which onCreateView set to today, as the first
            // registration date. A renewal sends the date chosen in the field.
            if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
                motorInsurancePremiumDTO.put("vehiclFirstRegistDate", ed_date_of_first_reg.getText().toString());
            else
                motorInsurancePremiumDTO.put("vehiclFirstRegistDate", my_pref.getString("date_of_purchase_of_vehicle", ""));
            motorInsurancePremiumDTO.put("purchaseDate", my_pref.getString("date_of_purchase_of_vehicle", ""));
            motorInsurancePremiumDTO.put("registeringAuthorityId", JSONObject.NULL);
            // The flags below are the fragment's own "1"/"0" fields, equal to what was just saved.
            motorInsurancePremiumDTO.put("isNonConventionalFuel", is_non_conventional_fuel);
            motorInsurancePremiumDTO.put("isGeoExtRequired", is_geographical_extension_required);
            motorInsurancePremiumDTO.put("isHigherDeductible", isHigherDeductible);
            motorInsurancePremiumDTO.put("isMemberAai", isMemberAai);
            motorInsurancePremiumDTO.put("aaiRegistrationNo", ed_reg_number_of_automobile_association.getText().toString().trim());
            motorInsurancePremiumDTO.put("isAntiTheftFitted", isAntiTheftFitted);
            motorInsurancePremiumDTO.put("antiTheftName", ed_anti_theft_device_name.getText().toString().trim());
            motorInsurancePremiumDTO.put("antiTheftAuthority", ed_anti_theft_device_manufacturer_name.getText().toString().trim());
            motorInsurancePremiumDTO.put("antiTheftPrice", ed_anti_theft_device_cost.getText().toString().trim());
            motorInsurancePremiumDTO.put("isDriverLegalLiability", isDriverLegalLiability);
            motorInsurancePremiumDTO.put("driverCounts", ed_no_of_drivers.getText().toString().trim());
            motorInsurancePremiumDTO.put("isEmployeeLegalLiability", isEmployeeLegalLiability);
            motorInsurancePremiumDTO.put("employeeCounts", ed_no_of_employees.getText().toString().trim());
            motorInsurancePremiumDTO.put("isPaUnnamed", isPaUnnamed);
            motorInsurancePremiumDTO.put("paPersonCounts", ed_no_of_unnamed_persons.getText().toString().trim());
            motorInsurancePremiumDTO.put("paCsi", ed_capital_sum_insured.getText().toString().trim());
            motorInsurancePremiumDTO.put("nonElectricalAccessories", nonElectricalAccessories);
            motorInsurancePremiumDTO.put("electricalAccessories", electricalAccessories);
            motorInsurancePremiumDTO.put("sideCarAccessories", sideCarAccessories);
            motorInsurancePremiumDTO.put("cngAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("lpgAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("otherAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("premium", JSONObject.NULL);

            // Left empty here; the chosen sum insured travels in motorVariantDTO instead.
            motorInsurancePremiumDTO.put("sumInsured", "");
            motorInsurancePremiumDTO.put("proposalNumber", "");

            motorInsurancePremiumDTO.put("transactionId", JSONObject.NULL);
            motorInsurancePremiumDTO.put("inliasVehicleCode", JSONObject.NULL);
            motorInsurancePremiumDTO.put("odPremium", JSONObject.NULL);
            motorInsurancePremiumDTO.put("tpPremium", JSONObject.NULL);
            motorInsurancePremiumDTO.put("entitledToNcb", JSONObject.NULL);
            motorInsurancePremiumDTO.put("serviceTax", JSONObject.NULL);
            motorInsurancePremiumDTO.put("nonElectricalAccessoriesDesc", ed_non_electrical_accessories_description.getText().toString().trim());
            motorInsurancePremiumDTO.put("electricalAccessoriesDesc", ed_electrical_accessories_description.getText().toString().trim());
            motorInsurancePremiumDTO.put("cngLpgAccessoriesDesc", ed_cng_description.getText().toString().trim());
            motorInsurancePremiumDTO.put("sideCarAccessoriesDesc", ed_side_car_accessories_description.getText().toString().trim());
            motorInsurancePremiumDTO.put("isCngRegistered", isCngRegistered);
            motorInsurancePremiumDTO.put("isOiclPolicy", JSONObject.NULL);
            motorInsurancePremiumDTO.put("mouOrgName", my_pref.getString("membership_org_name", ""));
            motorInsurancePremiumDTO.put("mouOrgMembershipNumber", my_pref.getString("membership_number", ""));
            motorInsurancePremiumDTO.put("mouOrgDeclarationIndicator", my_pref.getString("is_member_org", ""));

            // Discount and cover codes go out empty, as does the proposal number above.
            motorInsurancePremiumDTO.put("antiTheftDiscountCode", "");
            motorInsurancePremiumDTO.put("aaiDiscountCode", "");
            motorInsurancePremiumDTO.put("cngAccessoryCode", "");
            motorInsurancePremiumDTO.put("electricalAccessoryCode", "");
            motorInsurancePremiumDTO.put("driverCoverCode", "");
            motorInsurancePremiumDTO.put("employeeCoverCode", "");
            motorInsurancePremiumDTO.put("lpgAccessoryCode", "");
            motorInsurancePremiumDTO.put("nonElectricalAccessoryCode", "");
            motorInsurancePremiumDTO.put("paCoverCode", "");
            motorInsurancePremiumDTO.put("sideCarAccessoryCode", "");
            motorInsurancePremiumDTO.put("idvSmiCode", "");
            motorInsurancePremiumDTO.put("electricalAccessoriesValue", ed_electrical_accessories_value.getText().toString().trim());
            motorInsurancePremiumDTO.put("nonElectricalAccessoriesValue", ed_non_electrical_accessories_value.getText().toString().trim());
            // Read back from my_pref, so it is "1" for a renewal or after existing-vehicle Yes,
            // and "0" otherwise.
            motorInsurancePremiumDTO.put("isExistingVehicle", my_pref.getString("isExistingVehicle", ""));
            motorInsurancePremiumDTO.put("isCNGRegisteredWithRto", isCNGRegisteredWithRto);
            motorInsurancePremiumDTO.put("sideCarAccessoriesValue", ed_side_car_accessories_value.getText().toString().trim());
            motorInsurancePremiumDTO.put("error_CODE", JSONObject.NULL);
            motorInsurancePremiumDTO.put("cngaccessoriesValue", ed_cng_value.getText().toString().trim());

            motorInsurancePremiumDTO.put("policy_SYS_ID", JSONObject.NULL);
            motorInsurancePremiumDTO.put("entitledToNcb", JSONObject.NULL);

            // The six cover flags are sent under names that differ from the preference keys, for
            // example isInvoiceCover becomes isReturnToInvoice.
            motorInsurancePremiumDTO.put("isReturnToInvoice", isInvoiceCover);
            motorInsurancePremiumDTO.put("isNilDepreciation", isNilDepreciation);
            motorInsurancePremiumDTO.put("isAltCarBenefit", isAlternativeCarBenefits);
            motorInsurancePremiumDTO.put("isTppdCover", isTPPDCover);
            motorInsurancePremiumDTO.put("isEngineProtectCover", isEngineProtectCover);
            motorInsurancePremiumDTO.put("isPersonalEffect", isPersonalEffectCover);

            // An empty rate goes out as JSON null. saveDataInPreference stores the same case as
            // "".
            if (ed_rate.getText().toString().trim().equalsIgnoreCase(""))
                motorInsurancePremiumDTO.put("nilDepRate", JSONObject.NULL);
            else
                motorInsurancePremiumDTO.put("nilDepRate", ed_rate.getText().toString().trim());

            // Sent whether or not the matching cover is Yes. Without a choice, both values are "".
            JSONObject motorPersonalEffectsDTO = new JSONObject();
            motorPersonalEffectsDTO.put("id", selected_personal_effects_id);
            motorPersonalEffectsDTO.put("description", selected_personal_effects_description);
            motorInsurancePremiumDTO.put("motorPersonalEffectsDTO", motorPersonalEffectsDTO);

            JSONObject motorAlternativeCarBenefitsDTO = new JSONObject();
            motorAlternativeCarBenefitsDTO.put("id", selected_alternative_car_benefits_id);
            motorAlternativeCarBenefitsDTO.put("description", selected_alternative_car_benefits_description);
            motorInsurancePremiumDTO.put("motorAlternativeCarBenefitsDTO", motorAlternativeCarBenefitsDTO);

            // Repeats the NCB rule of saveDataInPreference. For a new policy the claim and
            // declaration fields are JSON null here instead of "".
            if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
            {
                if (isClaimExpire == 1)
                {
                    motorInsurancePremiumDTO.put("claimLodgedInLastThreeYears", "1");
                    motorInsurancePremiumDTO.put("ncbPercentage", "0");
                }
                else
                {
                    motorInsurancePremiumDTO.put("claimLodgedInLastThreeYears", "0");
                    motorInsurancePremiumDTO.put("ncbPercentage", String.valueOf(discountAmount));
                }

                motorInsurancePremiumDTO.put("ncbPercentageInlias", JSONObject.NULL);
                motorInsurancePremiumDTO.put("ncbDiscountAmount", JSONObject.NULL);
                motorInsurancePremiumDTO.put("isNcbDeclarationAgreed", String.valueOf(isNcbDeclarationAgreed));
            }
            else
            {
                motorInsurancePremiumDTO.put("claimLodgedInLastThreeYears", JSONObject.NULL);
                motorInsurancePremiumDTO.put("ncbPercentage", "");
                motorInsurancePremiumDTO.put("ncbPercentageInlias", JSONObject.NULL);
                motorInsurancePremiumDTO.put("ncbDiscountAmount", JSONObject.NULL);
                motorInsurancePremiumDTO.put("isNcbDeclarationAgreed", JSONObject.NULL);
            }

            // Attaches the premium block built above; the top-level hypothecation, office branch
            // and registration fields follow.
            parent.put("motorInsurancePremiumDTO", motorInsurancePremiumDTO);

            JSONObject motorLovHypothecationDTO = new JSONObject();
            motorLovHypothecationDTO.put("errorCode", JSONObject.NULL);
            motorLovHypothecationDTO.put("description", JSONObject.NULL);
            motorLovHypothecationDTO.put("code", my_pref.getString("hypothecation_code", ""));
            parent.put("motorLovHypothecationDTO", motorLovHypothecationDTO);

            //oiclBranchDTO
            JSONObject oiclBranchDTO = new JSONObject();
            oiclBranchDTO.put("errorCode", JSONObject.NULL);
            // For an agent this id is the prefilled identification branch. Others send the branch
            // they picked, or "".
            oiclBranchDTO.put("oiclBranchId", my_pref.getString("oicl_office_branch_id", ""));
            oiclBranchDTO.put("description", JSONObject.NULL);
            parent.put("oiclBranchDTO", oiclBranchDTO);

            //phlCityDTO
            JSONObject phlCityDTO = new JSONObject();
            phlCityDTO.put("errorCode", JSONObject.NULL);
            // Hypothecation city id and name as saved. Both are "" when the hypothecation block
            // was never filled.
            phlCityDTO.put("cityId", my_pref.getString("hypothecation_city_id", ""));
            phlCityDTO.put("cityDescription", my_pref.getString("hypothecation_city_name", ""));
            parent.put("phlCityDTO", phlCityDTO);

            //phlPincodeDTO
            JSONObject phlPincodeDTO = new JSONObject();
            phlPincodeDTO.put("errorCode", JSONObject.NULL);
            phlPincodeDTO.put("pincode", my_pref.getString("hypothecation_pin_code", ""));
            parent.put("phlPincodeDTO", phlPincodeDTO);

            parent.put("insurancePeriodId", "");
            // For a new policy this is the literal "New" saved by saveDataInPreference.
            parent.put("vehicleRegisNumber", my_pref.getString("vehicle_registration_number", ""));
            parent.put("engineNumber", my_pref.getString("engine_number", ""));
            parent.put("chassisNumber", my_pref.getString("chasis_number", ""));
            parent.put("motorColor", my_pref.getString("color_name", ""));

            // The stored "yes"/"no" becomes "1"/"0". An unanswered question, stored as "", goes
            // out as "0".
            if (my_pref.getString("has_insurance_company_denied_earlier", "").equalsIgnoreCase("yes"))
                parent.put("isInsuranceEverDeclined", "1");
            else
                parent.put("isInsuranceEverDeclined", "0");

            parent.put("isDeclarationAccepted", JSONObject.NULL);
            parent.put("proposalNo", JSONObject.NULL);
            // Start and end dates come from the disabled date fields via my_pref.
            parent.put("startDate", my_pref.getString("start_date_of_new_policy", ""));
            parent.put("endDate", my_pref.getString("end_date_of_new_policy", ""));
            parent.put("isConfirmed", JSONObject.NULL);
            parent.put("isPaid", JSONObject.NULL);
            parent.put("isPolicyCreated", JSONObject.NULL);
            parent.put("policyNumber", "");
            parent.put("branchOffice", JSONObject.NULL);
            parent.put("sourceCode", "");
            parent.put("colorType", my_pref.getString("color_type", ""));
            parent.put("sourceType", "");
            parent.put("sumInsured", JSONObject.NULL);

            // Default user object, used as createdByUserDTO only when nobody is logged in. userId
            // and isGuestUser land here.
            JSONObject defaultObjectMotor = new JSONObject();
            defaultObjectMotor.put("errorCode", JSONObject.NULL);
            defaultObjectMotor.put("userId", userId);

            JSONObject userTypeObject = new JSONObject();
            userTypeObject.put("errorCode", JSONObject.NULL);
            // The agent flag wins over the broker flag. Anyone else, including a logged-in
            // customer, is labelled "Cash Customer" with identification id "005".
            if (isAgentLoggedIn)
            {
                userTypeObject.put("description", "Agent");
                userTypeObject.put("oiclIdentificationId", "002");
            }
            else if (isBrokerLoggedIn)
            {
                userTypeObject.put("description", "Broker");
                userTypeObject.put("oiclIdentificationId", "012");
            }
            else
            {
                userTypeObject.put("description", "Cash Customer");
                userTypeObject.put("oiclIdentificationId", "005");
            }

            defaultObjectMotor.put("userTypeDTO", userTypeObject);

            defaultObjectMotor.put("firstName", JSONObject.NULL);
            defaultObjectMotor.put("middleName", JSONObject.NULL);
            defaultObjectMotor.put("lastName", JSONObject.NULL);
            defaultObjectMotor.put("email", JSONObject.NULL);
            defaultObjectMotor.put("mobile", JSONObject.NULL);
            defaultObjectMotor.put("landline", JSONObject.NULL);
            defaultObjectMotor.put("dob", JSONObject.NULL);
            defaultObjectMotor.put("occupationDTO", JSONObject.NULL);
            defaultObjectMotor.put("customerDTO", JSONObject.NULL);
            defaultObjectMotor.put("agentDTO", JSONObject.NULL);
            defaultObjectMotor.put("brokerDTO", JSONObject.NULL);
            defaultObjectMotor.put("guestUser", isGuestUser);

            // A logged-in user's stored DTO JSON replaces the default object. An empty or invalid
            // stored string throws JSONException here, and the body is returned without the keys
            // after this point.
            if (isAgentLoggedIn)
            {
                String json = preferences.getString(PreferenceVariables.agent_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                parent.put("createdByUserDTO", jsonObject);
            }
            else if (isBrokerLoggedIn)
            {
                String json = preferences.getString(PreferenceVariables.broker_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                parent.put("createdByUserDTO", jsonObject);
            }
            else if (isCustomerloggedIn)
            {
                String json = preferences.getString(PreferenceVariables.customer_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                parent.put("createdByUserDTO", jsonObject);
            }
            else
                parent.put("createdByUserDTO", defaultObjectMotor);

            parent.put("updatedByUserDTO", JSONObject.NULL);
            parent.put("systemRemarks", JSONObject.NULL);
            // Always present, because saveDataInPreference writes "0.0" when the discount field is
            // empty.
            parent.put("discountPercentage", my_pref.getString("discountPercentage", ""));
            parent.put("customerCode", "");
            parent.put("customerLoginId", "");
            parent.put("specialEmployeeView", JSONObject.NULL);
            parent.put("specEmpRoleType", JSONObject.NULL);
            parent.put("rtoCode", JSONObject.NULL);
            parent.put("isOiclPolicy", JSONObject.NULL);
            // "1" in the renewal flow and "0" for a new policy, as saved.
            parent.put("isRenewRecord", my_pref.getString("is_renew_record", ""));

            parent.put("phlcompany", my_pref.getString("hypothecation_company_name", ""));
            parent.put("phlcompanyAddress", my_pref.getString("hypothecation_company_address", ""));


            // true when any login flag is set, agent, broker or customer. This is the only place
            // the customer flag alone changes a value in the body.
            if (isAgentLoggedIn || isBrokerLoggedIn || isCustomerloggedIn)
                parent.put("userloggedIn", true);
            else
                parent.put("userloggedIn", false);


        }
        catch (JSONException e)
        {
        }

        // Returns the body, complete or partly built. Callers send it without checking for missing
        // keys.
        return parent;
    }



    // Builds the request body for the motor premium calculation with fixed guest-user defaults;
    // product, policy type and branch come from the stored preferences.
    private JSONObject createJsonForCalculateMotorPolicyPremium2(String ic_selected, boolean standoneCHeck) {
        JSONObject finalJsonObj=new JSONObject();
        try {
            finalJsonObj.put("errorCode",JSONObject.NULL);
            finalJsonObj.put("insuranceDetailsId",0);

            JSONObject motorInsurancePremiumDTOObj=new JSONObject();
            motorInsurancePremiumDTOObj.put("errorCode",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("motorPremiumId",0);

            JSONObject motorManufacturerDTOObj=new JSONObject();
            motorManufacturerDTOObj.put("errorCode",JSONObject.NULL);
            motorManufacturerDTOObj.put("id",JSONObject.NULL);
            motorManufacturerDTOObj.put("description",JSONObject.NULL);

            // One relation with empty city, variant and model ids and a fixed manufacturer id,
            // none of them read from the form.
            JSONArray motorRelationsesArray=new JSONArray();
            JSONObject motorRelationsesObj=new JSONObject();
            motorRelationsesObj.put("errorCode",JSONObject.NULL);

            JSONObject cityDTO=new JSONObject();
            cityDTO.put("errorCode",JSONObject.NULL);
            cityDTO.put("cityId","");
            cityDTO.put("cityDescription",JSONObject.NULL);
            motorRelationsesObj.put("cityDTO",cityDTO);

            JSONObject motorManufacturerDTO=new JSONObject();
            motorManufacturerDTO.put("errorCode",JSONObject.NULL);
            motorManufacturerDTO.put("id","9");
            motorManufacturerDTO.put("description",JSONObject.NULL);
            motorManufacturerDTO.put("motorRelationses",new JSONArray());

            motorRelationsesObj.put("motorManufacturerDTO",motorManufacturerDTO);

            JSONObject motorVariantDTO=new JSONObject();
            motorVariantDTO.put("errorCode",JSONObject.NULL);
            motorVariantDTO.put("id","");
            motorVariantDTO.put("variantName",JSONObject.NULL);
            motorVariantDTO.put("cubicCapacity",JSONObject.NULL);
            motorVariantDTO.put("seatingCapacity",JSONObject.NULL);
            motorVariantDTO.put("sumInsured","");

            motorRelationsesObj.put("motorVariantDTO",motorVariantDTO);

            JSONObject productDTO=new JSONObject();
            productDTO.put("errorCode",JSONObject.NULL);
            // Product and policy ids are the only values here taken from my_pref; both come from
            // the pickers through saveDataInPreference.
            productDTO.put("productId",my_pref.getString("product_id",""));
            productDTO.put("name",JSONObject.NULL);
            JSONArray policyTypesesArray=new JSONArray();
            JSONObject policyTypesesStandRowObj=new JSONObject();
            policyTypesesStandRowObj.put("errorCode",JSONObject.NULL);
            policyTypesesStandRowObj.put("id",my_pref.getString("policy_id", ""));
            policyTypesesStandRowObj.put("description","");
            policyTypesesArray.put(policyTypesesStandRowObj);
            productDTO.put("policyTypeses",policyTypesesArray);
            motorRelationsesObj.put("productDTO",productDTO);

            JSONObject motorModelDTO=new JSONObject();
            motorModelDTO.put("errorCode",JSONObject.NULL);
            motorModelDTO.put("id","");
            motorModelDTO.put("modelId",JSONObject.NULL);

            motorRelationsesObj.put("motorModelDTO",motorModelDTO);

            motorRelationsesArray.put(motorRelationsesObj);
            motorManufacturerDTOObj.put("motorRelationses",motorRelationsesArray);

            motorInsurancePremiumDTOObj.put("motorManufacturerDTO",motorManufacturerDTOObj);

            JSONObject motorPolicyDiscountsMasterOrganizationsDTOObj=new JSONObject();
            motorPolicyDiscountsMasterOrganizationsDTOObj.put("errorCode",JSONObject.NULL);
            motorPolicyDiscountsMasterOrganizationsDTOObj.put("orgId","");
            motorPolicyDiscountsMasterOrganizationsDTOObj.put("orgDescription",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("motorPolicyDiscountsMasterOrganizationsDTO",motorPolicyDiscountsMasterOrganizationsDTOObj);

            JSONObject motorLovZoneDTOObj=new JSONObject();

            // The zone is sent as JSON null. The regular builder sends an object instead.
            motorInsurancePremiumDTOObj.put("motorLovZoneDTO",JSONObject.NULL);

            JSONObject extendedGeographiesDTOObj=new JSONObject();
            extendedGeographiesDTOObj.put("errorCode",JSONObject.NULL);
            extendedGeographiesDTOObj.put("geographyId","");
            extendedGeographiesDTOObj.put("name",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("extendedGeographiesDTO",extendedGeographiesDTOObj);

            JSONObject motorFuelTypesDTOOBj=new JSONObject();
            motorFuelTypesDTOOBj.put("errorCode",JSONObject.NULL);
            motorFuelTypesDTOOBj.put("fuelTypeId","0");
            motorFuelTypesDTOOBj.put("description",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("motorFuelTypesDTO",motorFuelTypesDTOOBj);

            JSONObject motorInsuranceBasicsDTOObj=new JSONObject();
            motorInsuranceBasicsDTOObj.put("errorCode",JSONObject.NULL);
            motorInsuranceBasicsDTOObj.put("insuranceId",0);

            JSONObject addressTypeObj=new JSONObject();
            addressTypeObj.put("errorCode",JSONObject.NULL);
            addressTypeObj.put("addressTypeId","0");
            addressTypeObj.put("addressTypeDescription",JSONObject.NULL);

            motorInsuranceBasicsDTOObj.put("addressType",addressTypeObj);

            JSONObject cityObj=new JSONObject();
            cityObj.put("errorCode",JSONObject.NULL);
            cityObj.put("cityId","");
            cityObj.put("cityDescription",JSONObject.NULL);

            motorInsuranceBasicsDTOObj.put("cityDTO",cityObj);

            JSONObject pincodeobj=new JSONObject();
            pincodeobj.put("errorCode",JSONObject.NULL);
            pincodeobj.put("pincode","");

            motorInsuranceBasicsDTOObj.put("pincodeDTO",pincodeobj);

            motorInsuranceBasicsDTOObj.put("existingInsuranceCompanyDTO",JSONObject.NULL);
            // Guest basics with fixed contact values, the same on every CPA call.
            motorInsuranceBasicsDTOObj.put("firstName","Guest User");
            motorInsuranceBasicsDTOObj.put("middleName","");
            motorInsuranceBasicsDTOObj.put("lastName","");
            motorInsuranceBasicsDTOObj.put("addressLine1","ADDRESS");
            motorInsuranceBasicsDTOObj.put("email","guest@mail.example");
            motorInsuranceBasicsDTOObj.put("mobile","9000000000");
            motorInsuranceBasicsDTOObj.put("telephone","");
            motorInsuranceBasicsDTOObj.put("dob","10/10/1990");

            JSONObject occupationObj=new JSONObject();
            occupationObj.put("errorCode",JSONObject.NULL);
            occupationObj.put("occupationId","");
            occupationObj.put("occupationDescription",JSONObject.NULL);

            motorInsuranceBasicsDTOObj.put("occupationDTO",occupationObj);

            motorInsuranceBasicsDTOObj.put("existingPolicyCompanyName",JSONObject.NULL);
            motorInsuranceBasicsDTOObj.put("existingPolicyNo","");
            motorInsuranceBasicsDTOObj.put("existingPolicyStartDate",JSONObject.NULL);
            motorInsuranceBasicsDTOObj.put("existingPolicyEndDate",JSONObject.NULL);
            motorInsuranceBasicsDTOObj.put("existingPolicyCompanyAddress","");
            motorInsuranceBasicsDTOObj.put("existingPolicyCompanyEmail","");
            motorInsuranceBasicsDTOObj.put("existingPolicyCompanyPhone","");

            motorInsurancePremiumDTOObj.put("motorInsuranceBasicsDTO",motorInsuranceBasicsDTOObj);

            JSONObject higherDeductAmountDTOObj=new JSONObject();
            higherDeductAmountDTOObj.put("errorCode",JSONObject.NULL);
            higherDeductAmountDTOObj.put("higherDeductId","");
            higherDeductAmountDTOObj.put("amount",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("higherDeductAmountDTO",higherDeductAmountDTOObj);

            // The registration date is empty and the purchase date is fixed text, not the form's
            // dates.
            motorInsurancePremiumDTOObj.put("vehiclFirstRegistDate","");
            motorInsurancePremiumDTOObj.put("purchaseDate","19/05/2023");
            motorInsurancePremiumDTOObj.put("registeringAuthorityId",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isNonConventionalFuel","0");
            motorInsurancePremiumDTOObj.put("isGeoExtRequired","0");
            motorInsurancePremiumDTOObj.put("isHigherDeductible","0");
            motorInsurancePremiumDTOObj.put("isMemberAai","1");
            motorInsurancePremiumDTOObj.put("aaiRegistrationNo","");
            motorInsurancePremiumDTOObj.put("isAntiTheftFitted","0");
            motorInsurancePremiumDTOObj.put("antiTheftName","");
            motorInsurancePremiumDTOObj.put("antiTheftAuthority","");
            motorInsurancePremiumDTOObj.put("antiTheftPrice","");
            motorInsurancePremiumDTOObj.put("isDriverLegalLiability","0");
            motorInsurancePremiumDTOObj.put("driverCounts","");
            motorInsurancePremiumDTOObj.put("isEmployeeLegalLiability","0");
            motorInsurancePremiumDTOObj.put("employeeCounts","0");
            motorInsurancePremiumDTOObj.put("isPaUnnamed","0");
            motorInsurancePremiumDTOObj.put("paPersonCounts","");
            motorInsurancePremiumDTOObj.put("paCsi","");
            motorInsurancePremiumDTOObj.put("nonElectricalAccessories","0");
            motorInsurancePremiumDTOObj.put("electricalAccessories","0");
            motorInsurancePremiumDTOObj.put("sideCarAccessories","0");
            motorInsurancePremiumDTOObj.put("cngAccessories",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("lpgAccessories",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("otherAccessories",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("premium",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("sumInsured","");
            motorInsurancePremiumDTOObj.put("proposalNumber","");
            motorInsurancePremiumDTOObj.put("transactionId",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("inliasVehicleCode",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("odPremium",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("tpPremium",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("entitledToNcb",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("ncbPercentage","");
            motorInsurancePremiumDTOObj.put("ncbPercentageInlias",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("ncbDiscountAmount",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("claimLodgedInLastThreeYears",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("serviceTax",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("nonElectricalAccessoriesDesc","");
            motorInsurancePremiumDTOObj.put("electricalAccessoriesDesc","");
            motorInsurancePremiumDTOObj.put("cngLpgAccessoriesDesc","");
            motorInsurancePremiumDTOObj.put("sideCarAccessoriesDesc","");
            motorInsurancePremiumDTOObj.put("isCngRegistered","0");
            motorInsurancePremiumDTOObj.put("isOiclPolicy",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isNcbDeclarationAgreed",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("mouOrgName","");
            motorInsurancePremiumDTOObj.put("mouOrgMembershipNumber","");
            motorInsurancePremiumDTOObj.put("mouOrgDeclarationIndicator","0");
            motorInsurancePremiumDTOObj.put("antiTheftDiscountCode","");
            motorInsurancePremiumDTOObj.put("aaiDiscountCode","");
            motorInsurancePremiumDTOObj.put("cngAccessoryCode","");
            motorInsurancePremiumDTOObj.put("electricalAccessoryCode","");
            motorInsurancePremiumDTOObj.put("driverCoverCode","");
            motorInsurancePremiumDTOObj.put("employeeCoverCode","");
            motorInsurancePremiumDTOObj.put("lpgAccessoryCode","");
            motorInsurancePremiumDTOObj.put("nonElectricalAccessoryCode","");
            motorInsurancePremiumDTOObj.put("paCoverCode","");
            motorInsurancePremiumDTOObj.put("sideCarAccessoryCode","");
            motorInsurancePremiumDTOObj.put("idvSmiCode","");
            motorInsurancePremiumDTOObj.put("electricalAccessoriesValue","");
            motorInsurancePremiumDTOObj.put("nonElectricalAccessoriesValue","");
            motorInsurancePremiumDTOObj.put("isExistingVehicle","0");
            motorInsurancePremiumDTOObj.put("isCNGRegisteredWithRto","0");
            motorInsurancePremiumDTOObj.put("sideCarAccessoriesValue","");
            motorInsurancePremiumDTOObj.put("isReturnToInvoice","");
            motorInsurancePremiumDTOObj.put("isNilDepreciation","");
            motorInsurancePremiumDTOObj.put("nilDepRate","");
            motorInsurancePremiumDTOObj.put("isAltCarBenefit","");
            motorInsurancePremiumDTOObj.put("motorAlternativeCarBenefitsDTO",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isTppdCover","");
            motorInsurancePremiumDTOObj.put("isEngineProtectCover","");
            motorInsurancePremiumDTOObj.put("isPersonalEffect","");
            motorInsurancePremiumDTOObj.put("motorPersonalEffectsDTO",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("geoExtnYr",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("kycVerifiedYN",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isLoadCoverBumper",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isDriverTutionExtn",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isImportWithoutCustomsDuty",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isOtherSingleFuelCvr",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("rallyCvrYN",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("roadTransportYN",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("error_CODE",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("cngaccessoriesValue","");
            motorInsurancePremiumDTOObj.put("policy_SYS_ID",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("entitledToNcb",JSONObject.NULL);

            // The premium block is attached before the top-level fields, mirroring the regular
            // body's layout.
            finalJsonObj.put("motorInsurancePremiumDTO",motorInsurancePremiumDTOObj);

            JSONObject RTODTOObj=new JSONObject();
            RTODTOObj.put("errorCode",JSONObject.NULL);
            RTODTOObj.put("description","");
            RTODTOObj.put("code","");

            finalJsonObj.put("motorLovHypothecationDTO",RTODTOObj);


            JSONObject oiclBranchDTOObj=new JSONObject();
            oiclBranchDTOObj.put("errorCode",JSONObject.NULL);
            // Branch id from my_pref, paired with fixed description text.
            oiclBranchDTOObj.put("oiclBranchId",my_pref.getString("oicl_office_branch_id",""));
            oiclBranchDTOObj.put("description","BO-MORENA");
            oiclBranchDTOObj.put("address",JSONObject.NULL);
            oiclBranchDTOObj.put("address2",JSONObject.NULL);
            oiclBranchDTOObj.put("address3",JSONObject.NULL);
            oiclBranchDTOObj.put("contactPerson",JSONObject.NULL);
            oiclBranchDTOObj.put("contactPersonEmployeeCode",JSONObject.NULL);
            oiclBranchDTOObj.put("contactPhone",JSONObject.NULL);
            oiclBranchDTOObj.put("contactEmail",JSONObject.NULL);
            oiclBranchDTOObj.put("officeEmail",JSONObject.NULL);

            finalJsonObj.put("oiclBranchDTO",oiclBranchDTOObj);

            JSONObject phlCityDTO=new JSONObject();
            phlCityDTO.put("errorCode",JSONObject.NULL);
            phlCityDTO.put("cityId","");
            phlCityDTO.put("cityDescription",JSONObject.NULL);

            finalJsonObj.put("phlCityDTO",phlCityDTO);


            JSONObject phlPincodeDTO=new JSONObject();
            phlPincodeDTO.put("errorCode",JSONObject.NULL);
            phlPincodeDTO.put("pincode",JSONObject.NULL);

            finalJsonObj.put("phlPincodeDTO",phlPincodeDTO);

            // Vehicle identity fields are JSON null here, since the CPA layout hides them.
            finalJsonObj.put("insurancePeriodId",JSONObject.NULL);
            finalJsonObj.put("vehicleRegisNumber",JSONObject.NULL);
            finalJsonObj.put("engineNumber",JSONObject.NULL);
            finalJsonObj.put("chassisNumber",JSONObject.NULL);
            finalJsonObj.put("motorColor",JSONObject.NULL);
            finalJsonObj.put("isInsuranceEverDeclined",JSONObject.NULL);
            finalJsonObj.put("isDeclarationAccepted",JSONObject.NULL);
            finalJsonObj.put("proposalNo",JSONObject.NULL);
            finalJsonObj.put("startDate","28/03/2023");
            finalJsonObj.put("endDate","27/03/2024");
            finalJsonObj.put("isConfirmed",JSONObject.NULL);
            finalJsonObj.put("isPaid",JSONObject.NULL);
            finalJsonObj.put("isPolicyCreated",JSONObject.NULL);
            finalJsonObj.put("policyNumber","");
            finalJsonObj.put("branchOffice",JSONObject.NULL);
            finalJsonObj.put("sourceCode","");
            finalJsonObj.put("colorType",JSONObject.NULL);
            finalJsonObj.put("sourceType",JSONObject.NULL);
            finalJsonObj.put("sumInsured",JSONObject.NULL);
            finalJsonObj.put("systemRemarks",JSONObject.NULL);
            finalJsonObj.put("discountPercentage","0.0");
            finalJsonObj.put("customerCode",JSONObject.NULL);
            finalJsonObj.put("customerLoginId",JSONObject.NULL);
            finalJsonObj.put("specialEmployeeView",JSONObject.NULL);
            finalJsonObj.put("specEmpRoleType",JSONObject.NULL);
            finalJsonObj.put("rtoCode",JSONObject.NULL);
            finalJsonObj.put("isOiclPolicy",JSONObject.NULL);
            finalJsonObj.put("isRenewRecord","0");
            finalJsonObj.put("paymentType",JSONObject.NULL);
            finalJsonObj.put("personalDetailsUserDTO",JSONObject.NULL);

            // Always the guest Cash Customer user, because this builder is reached only for a
            // guest.
            JSONObject createdByUserDTOobj=new JSONObject();
            createdByUserDTOobj.put("errorCode",JSONObject.NULL);
            createdByUserDTOobj.put("userId","");

            JSONObject userTypeDTOobj=new JSONObject();
            userTypeDTOobj.put("errorCode",JSONObject.NULL);
            userTypeDTOobj.put("description","Cash Customer");
            userTypeDTOobj.put("oiclIdentificationId","005");
            createdByUserDTOobj.put("userTypeDTO",userTypeDTOobj);

            createdByUserDTOobj.put("firstName",JSONObject.NULL);
            createdByUserDTOobj.put("middleName",JSONObject.NULL);
            createdByUserDTOobj.put("lastName",JSONObject.NULL);
            createdByUserDTOobj.put("email",JSONObject.NULL);
            createdByUserDTOobj.put("mobile",JSONObject.NULL);
            createdByUserDTOobj.put("landline",JSONObject.NULL);
            createdByUserDTOobj.put("dob",JSONObject.NULL);
            createdByUserDTOobj.put("occupationDTO",JSONObject.NULL);
            createdByUserDTOobj.put("customerDTO",JSONObject.NULL);
            createdByUserDTOobj.put("agentDTO",JSONObject.NULL);
            createdByUserDTOobj.put("brokerDTO",JSONObject.NULL);
            createdByUserDTOobj.put("guestUser",true);


            finalJsonObj.put("createdByUserDTO",createdByUserDTOobj);
            finalJsonObj.put("updatedByUserDTO",JSONObject.NULL);
            finalJsonObj.put("totalAmountCollected",JSONObject.NULL);
            finalJsonObj.put("chequeNo",JSONObject.NULL);
            finalJsonObj.put("chequeDate",JSONObject.NULL);
            finalJsonObj.put("draweeBankName",JSONObject.NULL);
            finalJsonObj.put("draweeBankBranch",JSONObject.NULL);
            finalJsonObj.put("chequeMicrCode",JSONObject.NULL);
            finalJsonObj.put("kycUniqueId",JSONObject.NULL);
            finalJsonObj.put("kycDto",JSONObject.NULL);
            // Sum insured and the single nominee entry are fixed values, not read from
            // etSumInsuredPlan or etRelationship.
            finalJsonObj.put("sumInsuredCpa","200000");
            // put replaces an existing key, so discountPercentage goes out as "0", not the "0.0"
            // put earlier.
            finalJsonObj.put("discountPercentage","0");
            JSONArray standaloneCpaNomineeDetailsObjArray=new JSONArray();


            JSONObject standaloneCpaNomineeDetailsObj=new JSONObject();
            standaloneCpaNomineeDetailsObj.put("errorCode",JSONObject.NULL);
            standaloneCpaNomineeDetailsObj.put("age","65");
            standaloneCpaNomineeDetailsObj.put("share","100");
            standaloneCpaNomineeDetailsObj.put("cpaPolicyId",JSONObject.NULL);
            standaloneCpaNomineeDetailsObj.put("motorInsuranceDetailsDTO",JSONObject.NULL);
            standaloneCpaNomineeDetailsObj.put("name","Nominee");

            JSONObject relationObj=new JSONObject();
            relationObj.put("description","Self");
            relationObj.put("errorCode",JSONObject.NULL);
            relationObj.put("relationshipId","REL_01");

            standaloneCpaNomineeDetailsObj.put("relation",relationObj);
            standaloneCpaNomineeDetailsObjArray.put(standaloneCpaNomineeDetailsObj);
            finalJsonObj.put("standaloneCpaNomineeDetails",standaloneCpaNomineeDetailsObjArray);
            finalJsonObj.put("vaahanLeadId",JSONObject.NULL);
            finalJsonObj.put("breakInYN",JSONObject.NULL);
            finalJsonObj.put("preInspectionAgency",JSONObject.NULL);
            finalJsonObj.put("pucValid","");
            // userloggedIn is always false in this body.
            finalJsonObj.put("userloggedIn",false);
            finalJsonObj.put("phlcompany",JSONObject.NULL);
            finalJsonObj.put("phlcompanyAddress",JSONObject.NULL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
       return finalJsonObj;
    }

    /**
     * Shows the no-connection text through the shared static alert helper.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
    }

  /*
   * Holds the async tasks that request and process motor premium calculation and the
   * rental benefits, personal effects and higher deductible lists.
   */


    private class CalculateMotorPolicyPremium_CPA extends AsyncTask<Void, JSONObject, JSONObject> {

        String serverResponse;
        ProgressDialog progressDialog;
        JSONObject inputObj, resObj;

        /**
         * Holds the CPA body built by createJsonForCalculateMotorPolicyPremium2 until
         * doInBackground posts it.
         */
        public CalculateMotorPolicyPremium_CPA(JSONObject inputObj) {
            this.inputObj = inputObj;
        }

        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before the post. setCanceledOnTouchOutside(false) keeps a
            // stray tap from hiding it while the request runs.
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
            // Posts the JSON text with the stored authorization. If the post throws or the reply
            // is not a JSON object, resObj stays null and onPostExecute shows the no-response
            // alert.
            String LINK = ServerLinks.baseUrl + ServerLinks.calculateMotorPolicyPremium_cpa;
            HashMap<String, String> param = new HashMap<>();
            param.put(StaticVariables.LINK, LINK);
            param.put(StaticVariables.parameter, inputObj.toString());
            try {
                PostData p = new PostData();
                resObj = new JSONObject(p.post_json1(LINK, inputObj.toString(), preference.getAuthorization()));
            } catch (IOException | JSONException ignored) {
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject responseObject) {
            progressDialog.dismiss();
            if (responseObject != null) {

                // optString gives "" when errorCode is missing. That is not "0", so such a reply
                // takes the error branch.
                String errorCode = responseObject.optString(ServerResponseTAG.errorCode);
                Gson gson = new GsonBuilder().serializeNulls().create();

                if (errorCode.equalsIgnoreCase("0")) {

                    my_pref.edit();

                    // Gson maps the whole reply into MotorInsurance_CPA_DTO. Premium, tax,
                    // proposal and system id are copied into the fragment-wide DTO, which is
                    // wrapped in motorInsurance_cpa_dto.
                    MotorInsurance_CPA_DTO arogyaSanjeevniModel_cpa = gson.fromJson(responseObject.toString(), MotorInsurance_CPA_DTO.class);

                    ObjectMapper mapper = new ObjectMapper();
                    String jsonInString = null;
                    try {
                        jsonInString = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(arogyaSanjeevniModel_cpa);

                        System.out.println("MOTOR=====>>>" + jsonInString);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    motorInsurancePremiumDTO.setPremium(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getPremium());
                    motorInsurancePremiumDTO.setPolicy_SYS_ID(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getPolicy_SYS_ID());
                    motorInsurancePremiumDTO.setOdPremium(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getOdPremium());
                    motorInsurancePremiumDTO.setTpPremium(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getTpPremium());
                    motorInsurancePremiumDTO.setServiceTax(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getServiceTax());
                    motorInsurancePremiumDTO.setServiceTax(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getServiceTax());
                    motorInsurancePremiumDTO.setProposalNumber(arogyaSanjeevniModel_cpa.getMotorInsurancePremiumDTO().getProposalNumber());
                    motorInsurance_cpa_dto.setMotorInsurancePremiumDTO(motorInsurancePremiumDTO);

                    // Three forms of the result are passed: the reply DTO as Gson JSON, the
                    // wrapper DTO, and the Jackson pretty-printed reply, which is null if Jackson
                    // failed. The fragment is added to ll_motor_calc_premium_container on top of
                    // whatever it already holds.
                    CalculatedPremiumFragment myFragment = new CalculatedPremiumFragment();
                    Bundle args = new Bundle();
                    args.putString("calculatePremiumResponse_cpa_new", gson.toJson(arogyaSanjeevniModel_cpa));
                    args.putString("arogyaSanjeevniModel_cpa_new", gson.toJson(motorInsurance_cpa_dto));
                    args.putString("arogyaSanjeevniModel_cpa_new22", jsonInString);
                    args.putString("policyName", "MotorPolicy_CPA_Fragment");
                    myFragment.setArguments(args);
                    FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                    fragTransaction.add(R.id.ll_motor_calc_premium_container, myFragment, "CalculatedPremiumFragment").commit();

                } else {
                    // The code is quoted before the lookup, so code 17 is searched for as
                    // "\"17\"". The database is open only around this one query.
                    databaseAccess.open();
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
     * Posts the regular premium body. On errorCode "0" it saves the premium breakdown to my_pref
     * and adds MotorInsurance_CalculatePremium; otherwise it looks up an error message by code. A
     * null reply shows the no-response alert.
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
            // Same post as the CPA task, but to the regular calculation endpoint.
            String LINK = ServerLinks.baseUrl + ServerLinks.calculateMotorPolicyPremium;
            HashMap<String, String> param = new HashMap<>();
            param.put(StaticVariables.LINK, LINK);
            param.put(StaticVariables.parameter, inputObj.toString());
            try {
                PostData p = new PostData();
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

                // As in the CPA task, a missing errorCode reads as "" and is treated as an error.
                String errorCode = responseObject.optString(ServerResponseTAG.errorCode);

                if (errorCode.equalsIgnoreCase("0")) {

                    SharedPreferences.Editor my_pref_edit = my_pref.edit();

                    try {
                        // Each value is read with getString, so one missing key throws, skipping
                        // the remaining puts and the commit. The result fragment is still added
                        // below.
                        JSONObject mJSONObject = responseObject.getJSONObject("motorInsurancePremiumDTO");
                        my_pref_edit.putString("own_damage_premium", mJSONObject.getString("odPremium"));
                        my_pref_edit.putString("third_party_premium", mJSONObject.getString("tpPremium"));
                        my_pref_edit.putString("service_tax", mJSONObject.getString("serviceTax"));
                        my_pref_edit.putString("total_premium", mJSONObject.getString("premium"));
                        my_pref_edit.putString("proposal_number", mJSONObject.getString("proposalNumber"));
                        my_pref_edit.putString("policy_sys_id", mJSONObject.getString("policy_SYS_ID"));
                        // A value such as "20%" is saved as "20". A value without "%", including a
                        // JSON null read as "null", is saved as "".
                        my_pref_edit.putString("ncbPercentageInlias", mJSONObject.getString("ncbPercentageInlias").contains("%") ? mJSONObject.getString("ncbPercentageInlias").replace("%", "") : "");
                        my_pref_edit.putString("ncbDiscountAmount", mJSONObject.getString("ncbDiscountAmount"));
                        my_pref_edit.commit();
                    } catch (JSONException ignored) {
                    }

                    // Any exception while adding the result fragment is swallowed, for example
                    // when getActivity() returns null because the fragment is detached.
                    try {
                        getActivity().getFragmentManager().beginTransaction()
                                .add(R.id.ll_motor_calc_premium_container, new MotorInsurance_CalculatePremium(), "motor_ins_calculate_premium")
                                .commit();
                    } catch (Exception ignored) {
                    }
                } else {
                    databaseAccess.open();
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
     * Fetches the rental benefit options without parameters and shows them in a list dialog of
     * type "rental_benefits".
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
                // An IOException leaves serverResponse null, and onPostExecute then shows the
                // server-error alert.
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
                    // A new list is built on every reply, each entry keeping id, error code and
                    // description. A reply that is not an array leaves it empty, which leads to
                    // the no-record alert.
                    al_rental_benefits_list = new ArrayList<>();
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
                    arguments.putSerializable("data", al_rental_benefits_list);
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
     * Fetches the personal effects options and shows them as type "personal_effect_list".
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
                    // Rebuilt on every reply. Entries keep error code, id and description in that
                    // order of reading.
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
     * Fetches the higher deductible amounts for the current product_id and shows them as type
     * "higher_deductible_amount_list".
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
            // product_id is appended to the link as it stands, so onClick only starts this when it
            // is non-empty.
            String LINK = ServerLinks.baseUrl + ServerLinks.getHigherDeductibleAmount + product_id;

            HashMap<String, String> parameter = new HashMap<>();
            parameter.put(StaticVariables.LINK, LINK);

            try {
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
                    al_higher_deductible_amount_list = new ArrayList<>();

                    JSONArray response_array = new JSONArray(response);
                    for (int i = 0; i < response_array.length(); i++) {
                        JSONObject object = response_array.getJSONObject(i);
                        MotorInsuranceData motor_data = new MotorInsuranceData();
                        // Entries keep the deduction id and its amount text; onAmountSelect stores
                        // both.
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



    // Fetches the extended geography country list and shows it in a list dialog
    private class GetExtendedCountries extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The geography list takes no parameters; the response keys geographyId and name fill
            // country_id and country_name.
            String link = ServerLinks.baseUrl + ServerLinks.getExtendedGeographicList;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (s!= null) {
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_extended_geo_country_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        motorInsuranceData.country_id = jsonObject.getString("geographyId");
                        motorInsuranceData.country_name = jsonObject.getString("name");
                        al_extended_geo_country_list.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_extended_geo_country_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_extended_geo_country_list);
                    bundle.putString("type", "extended_geo_country_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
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
     * Fetches the fuel types and shows them as type "fuel_type_list".
     */
    private class GetFuelType extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String link = ServerLinks.baseUrl + ServerLinks.getMotorFuelTypes;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (s!= null) {
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_fuel_type = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        // The id is read from fuelTypeId and the display text from description.
                        motorInsuranceData.fuel_type_id = jsonObject.getString("fuelTypeId");
                        motorInsuranceData.fuel_type_name = jsonObject.getString("description");
                        al_fuel_type.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_fuel_type.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_fuel_type);
                    bundle.putString("type", "fuel_type_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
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
     * Fetches branches for the chosen office city and shows them as type
     * "oicl_branch_office_list".
     */
    private class GetOICLBranchOfficeList extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String cityId = "";
            try {
                // URL-encodes the city id before appending it. If the encoding call throws, cityId
                // stays "" and the link ends without an id.
                cityId = URLEncoder.encode(selected_oicl_city_id,"UTF-8");
            } catch (UnsupportedEncodingException ue){}
            String link = ServerLinks.baseUrl + ServerLinks.getOICLBranchList + cityId;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s!= null) {
                // In this and the following tasks the dialog is dismissed separately in each
                // branch, rather than once at the top.
                progressDialog.dismiss();
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_oicl_branch_office_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        motorInsuranceData.oicl_branch_id = jsonObject.getString("oiclBranchId");
                        motorInsuranceData.oicl_branch_name = jsonObject.getString("description");
                        al_oicl_branch_office_list.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_oicl_branch_office_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_branch_office_list);
                    bundle.putString("type", "oicl_branch_office_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                progressDialog.dismiss();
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
     * Fetches the cities of the chosen office state and shows them as type "oicl_city_list".
     */
    private class GetOICLCityList extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The office state id is appended to ServerLinks.getPolicyBuyedCityList without
            // encoding.
            String link = ServerLinks.baseUrl + ServerLinks.getPolicyBuyedCityList + selected_oicl_office_state_id;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s!= null) {
                progressDialog.dismiss();
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_oicl_city_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        // Office cities reuse the hypothecation city fields of MotorInsuranceData;
                        // the dialog type tells them apart.
                        motorInsuranceData.hypothecation_city_id = jsonObject.getString("cityId");
                        motorInsuranceData.hypothecation_city_name = jsonObject.getString("cityDescription");
                        al_oicl_city_list.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_oicl_city_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_city_list);
                    bundle.putString("type", "oicl_city_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                progressDialog.dismiss();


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
     * Office states use the same getStateList endpoint as the hypothecation states. Only the list
     * field and the dialog type "oicl_office_state_list" differ.
     */
    private class GetOICLOfficeStateList extends AsyncTask<Void,String,String >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String link = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s!= null) {
                progressDialog.dismiss();
                try {
                    MotorInsuranceData motorInsuranceData;
                    al_oicl_office_state_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        motorInsuranceData = new MotorInsuranceData();
                        motorInsuranceData.state_id = jsonObject.getString("stateId");
                        motorInsuranceData.state_name = jsonObject.getString("stateDescription");
                        al_oicl_office_state_list.add(motorInsuranceData);
                    }

                } catch (JSONException je){

                }
                if (al_oicl_office_state_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_office_state_list);
                    bundle.putString("type", "oicl_office_state_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                progressDialog.dismiss();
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
     * Fetches the pin codes of the chosen hypothecation city and shows them as type
     * "pin_code_list".
     */
    private class GetPinCode extends AsyncTask<Void,String,String  >{

        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String link = ServerLinks.baseUrl + ServerLinks.getPinCodeList + selected_city_id;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());
            } catch (IOException io){

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s!= null) {
                progressDialog.dismiss();
                try {
                    MotorInsuranceData pinCodeData;
                    al_pin_code_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(s);
                    for (int j = 0;j<jsonArray.length();j++){
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        pinCodeData = new MotorInsuranceData();
                        // Each entry keeps only the pincode text.
                        pinCodeData.pincode = jsonObject.getString("pincode");
                        al_pin_code_list.add(pinCodeData);
                    }

                } catch (JSONException je){

                }
                if (al_pin_code_list.size() > 0) {
                    ListDialog listDialog = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_pin_code_list);
                    bundle.putString("type", "pin_code_list");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else{
                    String error_message = getResources().getString(R.string.no_record_found);
                    callAlertDialog(error_message);
                }
            }
            else{
                progressDialog.dismiss();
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
     * Fetches the cities of the chosen hypothecation state into al_city_list_2, separate from the
     * purchase cities in al_city_list.
     */
    private class GetCityList extends AsyncTask<Void, String, String>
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
            // The state id is appended unencoded; onClick guards it to be non-empty.
            String url = ServerLinks.baseUrl + ServerLinks.getCityList + selected_state_id;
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
                    al_city_list_2 = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObject = jsonArray.getJSONObject(i);
                        motorInsuranceData = new MotorInsuranceData();
                        motorInsuranceData.hypothecation_city_id = jsonObject.getString("cityId");
                        motorInsuranceData.hypothecation_city_name = jsonObject.getString("cityDescription");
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
     * Fetches the hypothecation states and shows them as type "state_list".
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
     * Fetches hypothecation types as code and description pairs and shows them as type
     * "hypothecation_list".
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
     * Fetches the color list and shows it as type "color_list".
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
                        // Color entries are plain strings in the array, not objects, so
                        // get(i).toString() is stored.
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
     * Fetches the membership organisations and shows them as type "icai_data_list", with Select
     * None as the first row.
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
                    // The Select None entry is added after the reply parses as an array and before
                    // its items. A reply that is not an array leaves the list empty, and this task
                    // opens the dialog anyway, since it has no empty-list check.
                    motorInsuranceData = new MotorInsuranceData();
                    motorInsuranceData.membership_org_id = "";
                    motorInsuranceData.membership_org_name = "Select None";
                    al_icai_data_list.add(motorInsuranceData);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObject = jsonArray.getJSONObject(i);
                        motorInsuranceData = new MotorInsuranceData();
                        motorInsuranceData.membership_org_id = jsonObject.getString("orgId");
                        motorInsuranceData.membership_org_name = jsonObject.getString("orgDescription");
                        al_icai_data_list.add(motorInsuranceData);
                    }
                }
                catch (JSONException e)
                {

                }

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
     * Fetches the variants for product, city, manufacturer and model and shows them as type
     * "variant_list".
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
            // The registration date is read in onPreExecute, on the UI thread, because views
            // should not be read from doInBackground.
            str_date_of_first_reg = ed_date_of_first_reg.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... param)
        {
            String url = "";
            // In the renewal flow the date chosen for first registration is sent. For a new
            // policy, today's date from date_of_purchase_of_vehicle is sent. All values are
            // appended unencoded.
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
                        motorInsuranceData.variant_id = jsonObject.getString("id");
                        motorInsuranceData.variant_name = jsonObject.getString("variantName");
                        // Capacities and sum insured are stored as text, and onVariantSelection
                        // shows them as they are.
                        motorInsuranceData.cubic_capacity = jsonObject.getString("cubicCapacity");
                        motorInsuranceData.seating_capacity = jsonObject.getString("seatingCapacity");
                        motorInsuranceData.sum_insured = jsonObject.getString("sumInsured");
                        al_variant_list.add(motorInsuranceData);
                    }
                }
                catch (JSONException e)
                {

                }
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



	/**
	 * Fetches the motor products and shows them as type "types_of_vehicle". The chosen product
	 * reaches onVehicleTypeComplete.
	 */
	private class GetVehicleType extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String user_id;
		String password;
		String serverResponse = null;
		// 1 means no internet connection; 0 means the server gave no answer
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
		protected String doInBackground(Void... params) {
			// Checks the connection inside the task because onClick starts it without a check.
			// status_flag lets onPostExecute tell a missing connection from a failed request.
			if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
				// The isRenew int, 0 or 1 as read in viewDeclaration, is appended to the product
				// link.
				String link = ServerLinks.baseUrl + ServerLinks.getMotorProducts + sharedPreferenceClass.getValue_int("isRenew");
				HashMap<String, String> output_arguments = new HashMap<String, String>();
				output_arguments.put(StaticVariables.LINK, link);
				try {
					serverResponse = serverCommunication.RequestDataIn_POST(output_arguments, preference.getAuthorization());
				} catch (IOException e) {
				}
			} else {
				status_flag = 1;
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				try {
					al_vehicle_type_list = new ArrayList<MotorInsuranceData>();
					JSONObject objResponse = null;
					JSONArray jsonArray = new JSONArray(strJson);

					for (int ii = 0; ii < jsonArray.length(); ii++) {
						objResponse = jsonArray.getJSONObject(ii);
						MotorInsuranceData obj = new MotorInsuranceData();
						obj.vehicle_type = objResponse.getString("name");
						obj.productId = objResponse.getString("productId");
						Log.d("MDD", "" + obj.vehicle_type);
						al_vehicle_type_list.add(obj);
					}
				} catch (JSONException e) {
				}
				if (al_vehicle_type_list.size() > 0) {
					final ListDialog listDialog = new ListDialog();
					Bundle arguments = new Bundle();
					arguments.putSerializable("data", al_vehicle_type_list);
					arguments.putString("type", "types_of_vehicle");
					listDialog.setArguments(arguments);
					listDialog.show(getFragmentManager(), "list_dialog");
				} else {
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}
			} else {
				progressDialog.dismiss();
				// A null reply with status_flag 1 means no connection. Otherwise the request
				// failed or returned nothing.
				if (status_flag == 1) {
					SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
				} else {
					AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
					alertDialog2.setTitle(R.string.error);
					alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							return;
						}
					});
					alertDialog2.create();
					alertDialog2.show();
				}

			}
		}
	}

	/**
	 * Fetches the zones for product_id and shows them as type "rto_list".
	 */
	private class GetRTOZone extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String serverResponse;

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
			String link = ServerLinks.baseUrl + ServerLinks.getRTOZone + product_id;
			HashMap<String, String> output_arguments = new HashMap<>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException e) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray;
				try {
					al_rto_list = new ArrayList<>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						// Zones use "id" and "description", and onRTOSelection stores both.
						insuranceData.rto_id = objectResponse.getString("id");
						insuranceData.rto_name = objectResponse.getString("description");
						al_rto_list.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}
				if (al_rto_list.size() > 0) {
					final ListDialog listDialog = new ListDialog();
					Bundle arguments = new Bundle();
					arguments.putSerializable("data", al_rto_list);
					arguments.putString("type", "rto_list");
					listDialog.setArguments(arguments);
					listDialog.show(getFragmentManager(), "list_dialog");
				} else {
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}

			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}

	/**
	 * Fetches the cities of purchase for product_id and shows them as type "city_list".
	 */
	private class GetCityType extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String serverResponse;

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
			String link = ServerLinks.baseUrl + ServerLinks.getCityOfPurchase + product_id;
			HashMap<String, String> output_arguments = new HashMap<String, String>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException e) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray = null;
				try {
					al_city_list = new ArrayList<MotorInsuranceData>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						insuranceData.city_id = objectResponse.getString("cityId");
						insuranceData.city_name = objectResponse.getString("cityDescription");
						al_city_list.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}

				// The dialog code sits inside a catch-all, so a failure such as a detached
				// fragment is swallowed without any alert.
				try {
					if (al_city_list.size() > 0) {
						final ListDialog listDialog = new ListDialog();
						Bundle arguments = new Bundle();
						arguments.putSerializable("data", al_city_list);
						arguments.putString("type", "city_list");
						listDialog.setArguments(arguments);
						listDialog.show(getFragmentManager(), "list_dialog");
					} else {
						callAlertDialog(getResources().getString(R.string.no_record_found));
					}
				} catch (Exception e) {

				}
			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}

	/**
	 * Fetches the manufacturers for product and city and shows them as type "manufacturer_list".
	 */
	private class GetManufacturer extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String serverResponse;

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
			// Both ids are appended unencoded, city as the cityId query value.
			String link = ServerLinks.baseUrl + ServerLinks.getManufacturerData + product_id + "&cityId=" + city_id;
			HashMap<String, String> output_arguments = new HashMap<>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException ignored) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray = null;
				try {
					al_manufacturer_list = new ArrayList<>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						insuranceData.manufacturer_id = objectResponse.getString("id");
						insuranceData.manufacturer_name = objectResponse.getString("description");
						al_manufacturer_list.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}

				if (al_manufacturer_list.size() > 0) {
					final ListDialog listDialog = new ListDialog();
					Bundle arguments = new Bundle();
					arguments.putSerializable("data", al_manufacturer_list);
					arguments.putString("type", "manufacturer_list");
					listDialog.setArguments(arguments);
					listDialog.show(getFragmentManager(), "list_dialog");
				} else {
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}
			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}

	/**
	 * Fetches the models for product, city and manufacturer and shows them as type "model_list".
	 */
	private class GetModel extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String serverResponse;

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
			String link = ServerLinks.baseUrl + ServerLinks.getModelData + product_id + "&cityId=" + city_id + "&motorManufacturerId=" + manufacturer_id;
			HashMap<String, String> output_arguments = new HashMap<>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException ignored) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray = null;
				try {
					al_model_list = new ArrayList<>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						insuranceData.model_id = objectResponse.getString("id");
						// The display name is read from the "modelId" key, while the id comes from
						// "id".
						insuranceData.model_name = objectResponse.getString("modelId");
						al_model_list.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}
				if (al_model_list.size() > 0) {
					final ListDialog listDialog = new ListDialog();
					Bundle arguments = new Bundle();
					arguments.putSerializable("data", al_model_list);
					arguments.putString("type", "model_list");
					listDialog.setArguments(arguments);
					listDialog.show(getFragmentManager(), "list_dialog");
				} else {
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}

			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}

	/**
	 * Fetches the policy types for product_id and shows them as type "types_of_policies". The
	 * choice reaches onPolicySelection.
	 */
	private class GetPolicyType extends AsyncTask<Void, String, String> {
		String user_id;
		String password;
		ProgressDialog progressDialog;
		String serverResponse;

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
			String link = ServerLinks.baseUrl + ServerLinks.getPolicyType + product_id;
			HashMap<String, String> output_arguments = new HashMap<String, String>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException e) {
			}

			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray = null;
				try {
					al_policy_type = new ArrayList<MotorInsuranceData>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						// Policy types keep id and description. The id is the value that
						// onPolicySelection compares with MOT-PLT-001, MOT-PLT-002 and
						// MOT-PLT-012.
						insuranceData.policy_id = objectResponse.getString("id");
						insuranceData.policy_name = objectResponse.getString("description");
						al_policy_type.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}
				try {
					if (al_policy_type.size() > 0) {
						final ListDialog listDialog = new ListDialog();
						Bundle arguments = new Bundle();
						arguments.putSerializable("data", al_policy_type);
						arguments.putString("type", "types_of_policies");
						listDialog.setArguments(arguments);
						listDialog.show(getFragmentManager(), "list_dialog");
					} else {
						callAlertDialog(getResources().getString(R.string.no_record_found));
					}
				} catch (Exception e) {

				}

			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}
}

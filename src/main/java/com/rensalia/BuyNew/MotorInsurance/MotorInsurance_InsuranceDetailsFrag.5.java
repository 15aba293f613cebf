package com.rensalia.BuyNew.MotorInsurance;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Insurance details fragment. It saves the form values into shared preferences
 * and updates which fields are visible when the vehicle type changes.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener
{
    private EditText ed_vehicle_type, ed_policy_type, ed_date_of_first_reg , ed_date_of_purchase_of_vehicle, ed_city_of_purchase,ed_rto_zone,ed_manufacturer_name, ed_model , ed_variant, ed_cubic_capacity , ed_seating_capacity ;
    private EditText ed_sum_insured, ed_start_date_of_policy, ed_end_date_of_policy , ed_membership_number, ed_discount;

    String product_id = "", policy_id = "", city_id = "", rto_id = "", manufacturer_id = "", model_id = "";
    String product_type = "", policy_type = "", variant_id = "", variant_name = "", str_cubic_capacity = "", str_seating_capacity="" , str_sum_insured="";
    String membership_org_id = "";
    String selected_city_of_purchase_name = "";
    String rto_zone_name = "", is_member_org = "0", membership_org_name = "", manufacturer_name = "" , model_name = "";
    /**
     * "1" marks an existing vehicle and "0" a new one. The value is saved as text, not parsed.
     */
    String isExistingVehicle = "0";
    String selected_color = "", selected_hypothecation_code = "", selected_hypothecation_name = "" , selected_state_id = "" , selected_state_name = "";
    String selected_city_id = "" , selected_city_name = "" , selected_pin_code = "";
    String selected_oicl_office_state_name = "" , selected_oicl_office_state_id = "", selected_oicl_city_name = "" , selected_oicl_city_id ="", selected_oicl_branch_name = "" , selected_oicl_branch_id = "";
    String is_insurance_denied_earlier = "";
    String selected_fuel_id="", selected_fuel_name="";
    String selected_country_id="", selected_country_name="";
    String selected_higher_deduction_amount="";
    /**
     * Option flags are kept as "0"/"1" strings defaulting to "0" and are written to preferences
     * verbatim.
     */
    String is_non_conventional_fuel = "0", is_geographical_extension_required="0", isHigherDeductible="0" , isMemberAai ="0" , isAntiTheftFitted="0" , isDriverLegalLiability="0" , isEmployeeLegalLiability="0" , isPaUnnamed="0" , nonElectricalAccessories="0" , electricalAccessories="0";
    String sideCarAccessories="0" , isCngRegistered = "0" , isCNGRegisteredWithRto="0" , isAdditionalCoverDetails = "0" , isInvoiceCover = "0" , isNilDepreciation="0" , isAlternativeCarBenefits = "0" , isTPPDCover = "0", isEngineProtectCover = "0" , isPersonalEffectCover = "0";
    String selected_alternative_car_benefits_id = "", selected_alternative_car_benefits_description = "" , selected_personal_effects_description="" , selected_personal_effects_id="";

    String cameFrom = "";
    /**
     * 1 means a claim was lodged in the last three years, which zeroes the saved no-claim bonus
     * percentage on renewal.
     */
    int isClaimExpire = 0;
    /**
     * Saved as the no-claim bonus percentage on renewals without a recent claim.
     */
    int discountAmount=0;
    int isNcbDeclarationAgreed = 0;
    EditText ed_no_of_drivers , ed_no_of_employees , ed_capital_sum_insured , ed_no_of_unnamed_persons;
    EditText ed_non_electrical_accessories_value, ed_electrical_accessories_value , ed_side_car_accessories_value;
    EditText ed_non_electrical_accessories_description, ed_electrical_accessories_description , ed_side_car_accessories_description;
    EditText ed_cng_value , ed_cng_description;
    EditText  ed_anti_theft_device_name, ed_anti_theft_device_manufacturer_name , ed_anti_theft_device_cost;
    EditText ed_reg_number_of_automobile_association ;
    EditText ed_rate;
    // Hypothecation related
    EditText ed_name_of_company, ed_address_of_company  , ed_vehicle_reg_number , ed_color_name;
    // Geographical Extension
    EditText ed_geoExtnYr_no_of_year;
    TextView tip1;

    LinearLayout nomineeLayout;
    LinearLayout registrationNumberLayout;
    LinearLayout colorNameLayout;
    LinearLayout chasisNumberLayout, engineNumberLayout;
    LinearLayout cancelDeclinedLayout, hypotheticationLayout;
    LinearLayout icaiBloclLayout , dateOfRegistrationLayout , dateOfPurchaseLayout , rtoZoneLayout , cityOfPurchaseLayout;
    LinearLayout additionalCoverLayout   , colorSelectlayout;
    LinearLayout sumInsuredLayout;
    LinearLayout startDateOfNewPolicyLayout ;
    LinearLayout ed_date_of_first_reg_layout;

    /**
     * Chooses where the saved sum insured comes from: the typed field when true, str_sum_insured
     * when false.
     */
    boolean isAgentLoggedIn;
    /**
     * Must be set before saveDataInPreference runs, since every save edits it.
     */
    SharedPreferences my_pref;

    /**
     * Writes every form value through one editor and commits once at the end. Every key is written
     * on every call, either with a value or with "", "New" or "0", so a save with a different
     * cameFrom overwrites what an earlier save left.
     */
    private void saveDataInPreference() {
        SharedPreferences.Editor editor = my_pref.edit();

        editor.putString("product_id" , product_id);
        editor.putString("product_type" , product_type);
        editor.putString("policy_id" , policy_id);
        editor.putString("policy_type" , policy_type);

        // Only "renew_non_oicl_policy" (matched case-insensitively) takes the typed registration
        // date. Any other cameFrom, including the default "", stores "New" and marks
        // is_renew_record as "0".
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
        // A logged-in agent's typed sum insured is saved. Otherwise str_sum_insured is saved,
        // which onVehicleTypeComplete resets to "".
        if (isAgentLoggedIn)
            editor.putString("sum_insured" , ed_sum_insured.getText().toString().trim());
        else
            editor.putString("sum_insured" , str_sum_insured);
        editor.putString("start_date_of_new_policy" , ed_start_date_of_policy.getText().toString().trim());
        editor.putString("end_date_of_new_policy" , ed_end_date_of_policy.getText().toString().trim());
        editor.putString("isExistingVehicle" , isExistingVehicle);       // 1 existing ,, 0 new
        // Same cameFrom test as the registration date, so a renewal saves the typed number and
        // anything else saves "New".
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
            editor.putString("vehicle_registration_number" , ed_vehicle_reg_number.getText().toString().trim());
        else
            editor.putString("vehicle_registration_number" , "New");

        editor.putString("color_type" , selected_color);
        editor.putString("color_name" , ed_color_name.getText().toString().trim());
        editor.putString("has_insurance_company_denied_earlier" , is_insurance_denied_earlier);     // 1 if Yes, 0 if No
        editor.putString("chasis_number" , "ME3U3S5C1GM730056");
        editor.putString("engine_number" , "U3S5C1GM373225");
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

        // A blank discount is saved as "0.0" rather than "", so a numeric reader gets zero. For
        // example, "" is saved as "0.0" and " 5 " as "5".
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

        // No-claim bonus values apply only to renewals. A claim in the last three years
        // (isClaimExpire == 1) forces ncbPercentage to "0" whatever discountAmount holds.
        // Otherwise discountAmount is saved as text, so 20 becomes "20". Any other cameFrom blanks
        // all three keys.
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
            // Saved as the int's text, so the default 0 becomes "0".
            editor.putString("isNcbDeclarationAgreed" , String.valueOf(isNcbDeclarationAgreed));

        }
        else
        {
            editor.putString("ncbPercentage", "");
            editor.putString("claimLodgedInLastThreeYears", "");      // if claim is lodged or not.
            editor.putString("isNcbDeclarationAgreed", "");      // 1/0
        }

        // Policy Details
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
        {
            // Existing Policy Details - Non OICL policy
            editor.putString("existingPolicyCompanyName" , getActivity().getIntent().getStringExtra("existing_company_name"));
            // These come from the hosting activity's intent, so the fragment must be attached when
            // saving. A missing extra gives null, and putString with null removes the key instead
            // of storing "".
            editor.putString("existingPolicyNo" , getActivity().getIntent().getStringExtra("existing_policy_number"));
            editor.putString("existingPolicyStartDate" , getActivity().getIntent().getStringExtra("existing_policy_start_date"));
            editor.putString("existingPolicyEndDate" , getActivity().getIntent().getStringExtra("existing_policy_end_date"));
            editor.putString("existingPolicyCompanyAddress" , getActivity().getIntent().getStringExtra("existing_company_address"));
            editor.putString("existingPolicyCompanyEmail" , getActivity().getIntent().getStringExtra("existing_company_email"));
            editor.putString("existingPolicyCompanyPhone" , getActivity().getIntent().getStringExtra("existing_company_phone"));
        }
        else
        {
            // A non-renewal blanks every existing-policy key so details from an earlier renewal
            // save are not left behind.
            editor.putString("existingPolicyCompanyName" , "");
            editor.putString("existingPolicyNo" , "");
            editor.putString("existingPolicyStartDate" , "");
            editor.putString("existingPolicyEndDate" , "");
            editor.putString("existingPolicyCompanyAddress" , "");
            editor.putString("existingPolicyCompanyEmail" , "");
            editor.putString("existingPolicyCompanyPhone" , "");
        }
        // commit writes synchronously on the calling thread, so the values are stored once this
        // returns (when the write succeeds).
        editor.commit();
    }


    /**
     * Called once a vehicle type is chosen. It switches the form between the Standalone CPA layout
     * and the vehicle layout, then clears every selection made for the previous type.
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

        // This is an exact, case-insensitive text match. Any other product type, including "",
        // takes the vehicle branch.
        if (this.product_type.equalsIgnoreCase("Standalone CPA Policy"))
        {
            // The two branches set the same views to opposite states. A view added to one branch
            // needs the matching line in the other, or it keeps whatever state the previous type
            // left.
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

            // Only the CPA layout shows the sum insured field. This is the field an agent's save
            // reads from.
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

            // The sum insured field is hidden for vehicle types, but an agent's save still reads
            // it. It is cleared below, so that save stores "" until it is filled again.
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

        // The capacities and sum insured come with the variant, so they are cleared along with it.
        // Until a new variant is picked, the save stores "" for them.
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


}

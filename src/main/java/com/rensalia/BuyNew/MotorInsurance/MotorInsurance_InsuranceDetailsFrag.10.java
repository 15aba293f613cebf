package com.rensalia.BuyNew.MotorInsurance;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import com.rensalia.Utility.PreferenceVariables;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that collects the optional covers and add-ons for a motor policy and turns them, plus
 * choices saved in preferences by earlier steps, into the premium request.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener
{
    private EditText ed_date_of_first_reg;
    SharedPreferences my_pref;
    /**
     * Add-on flags are kept as strings and go into the request unchanged. Each starts as "0" until
     * a selection changes it.
     */
    String is_non_conventional_fuel = "0", is_geographical_extension_required = "0", isHigherDeductible = "0", isMemberAai = "0", isAntiTheftFitted = "0", isDriverLegalLiability = "0", isEmployeeLegalLiability = "0", isPaUnnamed = "0", nonElectricalAccessories = "0", electricalAccessories = "0", sideCarAccessories = "0", isCngRegistered = "0", isCNGRegisteredWithRto = "0";
    /**
     * Sent as-is as fuelTypeId and geographyId. Left empty, they go out as "".
     */
    String selected_fuel_id = "", selected_country_id = "";

    EditText ed_geoExtnYr_no_of_year;
    EditText ed_reg_number_of_automobile_association;
    EditText ed_anti_theft_device_name;
    EditText ed_anti_theft_device_manufacturer_name;
    EditText ed_anti_theft_device_cost;
    EditText ed_no_of_drivers;
    EditText ed_no_of_employees;
    EditText ed_no_of_unnamed_persons;
    EditText ed_capital_sum_insured;
    EditText ed_non_electrical_accessories_description;
    EditText ed_non_electrical_accessories_value;
    EditText ed_electrical_accessories_description;
    EditText ed_electrical_accessories_value;
    EditText ed_side_car_accessories_description;
    EditText ed_side_car_accessories_value;
    EditText ed_cng_description;
    EditText ed_cng_value;

    String isInvoiceCover = "0", isNilDepreciation = "0", isAlternativeCarBenefits = "0", isTPPDCover = "0", isEngineProtectCover = "0", isPersonalEffectCover = "0";
    EditText ed_rate;
    String selected_alternative_car_benefits_id = "", selected_alternative_car_benefits_description = "", selected_personal_effects_id = "";

    /**
     * The three flags decide the user type and the source of createdByUserDTO in the request.
     * Agent takes precedence over broker, and broker over customer.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    SharedPreferences preferences;
    /**
     * Compared case-insensitively with "renew_non_oicl_policy" to choose the renewal-only fields.
     */
    String cameFrom = "";
    /**
     * isClaimExpire, discountAmount and isNcbDeclarationAgreed are only read for the
     * "renew_non_oicl_policy" flow.
     */
    int isClaimExpire = 0;
    int discountAmount = 0;
    int isNcbDeclarationAgreed = 0;

    /**
     * Builds the request body for the premium calculation. It reads earlier selections from
     * my_pref, add-on flags from this fragment's fields, and typed values from the EditTexts.
     * Every EditText used here must already be bound, and the fragment must be attached when
     * cameFrom is "renew_non_oicl_policy", or the build throws before returning. A JSONException
     * skips every put after the failing one, so the caller gets an object filled only up to that
     * point.
     */
    private JSONObject createJsonForCalculateMotorPolicyPremium(String userId, boolean isGuestUser)
    {
        JSONObject parent = new JSONObject();

        try
        {
            // Placeholders use JSONObject.NULL so the key stays in the output as JSON null. A Java
            // null would remove it.
            parent.put("errorCode", JSONObject.NULL);
            parent.put("insuranceDetailsId", 0);

            JSONObject motorInsurancePremiumDTO = new JSONObject();
            motorInsurancePremiumDTO.put("errorCode", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorPremiumId", 0);

            // The outer manufacturer object carries only null id and description. The selected
            // manufacturer, model, variant, product, policy type and city all sit inside its
            // single motorRelationses entry.
            JSONObject motorManufacturerDTO = new JSONObject();
            motorManufacturerDTO.put("errorCode", JSONObject.NULL);
            motorManufacturerDTO.put("id", JSONObject.NULL);
            motorManufacturerDTO.put("description", JSONObject.NULL);

            JSONArray motorRelationses = new JSONArray();
            JSONObject relation = new JSONObject();
            relation.put("errorCode", JSONObject.NULL);

            JSONObject cityDTO = new JSONObject();
            cityDTO.put("errorCode", JSONObject.NULL);
            // Preferences that were never saved come back as the "" default and are sent as empty
            // strings, not nulls.
            cityDTO.put("cityId", my_pref.getString("city_of_purchase_id", ""));
            cityDTO.put("cityDescription", JSONObject.NULL);
            relation.put("cityDTO", cityDTO);

            JSONObject motorManufacturerDTO1 = new JSONObject();
            motorManufacturerDTO1.put("errorCode", JSONObject.NULL);
            motorManufacturerDTO1.put("id", my_pref.getString("manufacturer_id", ""));
            motorManufacturerDTO1.put("description", JSONObject.NULL);
            // The nested manufacturer carries an empty relations array, so the nesting stops at
            // one level.
            motorManufacturerDTO1.put("motorRelationses", new JSONArray());
            relation.put("motorManufacturerDTO", motorManufacturerDTO1);

            JSONObject motorVariantDTO = new JSONObject();
            motorVariantDTO.put("errorCode", JSONObject.NULL);
            motorVariantDTO.put("id", my_pref.getString("variant_id", ""));
            motorVariantDTO.put("variantName", JSONObject.NULL);
            motorVariantDTO.put("cubicCapacity", JSONObject.NULL);
            motorVariantDTO.put("seatingCapacity", JSONObject.NULL);
            motorVariantDTO.put("sumInsured", my_pref.getString("sum_insured", ""));
            relation.put("motorVariantDTO", motorVariantDTO);

            JSONObject productDTO = new JSONObject();
            productDTO.put("errorCode", JSONObject.NULL);
            productDTO.put("productId", my_pref.getString("product_id", ""));
            productDTO.put("name", JSONObject.NULL);

            JSONArray policyTypeses = new JSONArray();
            JSONObject policyTypeses1 = new JSONObject();
            policyTypeses1.put("errorCode", JSONObject.NULL);
            // policyTypeses always holds exactly one entry, the stored policy id.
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


            JSONObject motorPolicyDiscountsMasterOrganizationsDTO = new JSONObject();
            motorPolicyDiscountsMasterOrganizationsDTO.put("errorCode", JSONObject.NULL);
            motorPolicyDiscountsMasterOrganizationsDTO.put("orgId", my_pref.getString("membership_org_id", ""));
            motorPolicyDiscountsMasterOrganizationsDTO.put("orgDescription", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorPolicyDiscountsMasterOrganizationsDTO", motorPolicyDiscountsMasterOrganizationsDTO);

            JSONObject motorLovZoneDTO = new JSONObject();
            motorLovZoneDTO.put("errorCode", JSONObject.NULL);
            // The zone is fixed at id "1" with an empty description, whatever else has been
            // chosen.
            motorLovZoneDTO.put("id", "1");
            motorLovZoneDTO.put("description", "");
            motorInsurancePremiumDTO.put("motorLovZoneDTO", motorLovZoneDTO);

            JSONObject extendedGeographiesDTO = new JSONObject();
            extendedGeographiesDTO.put("errorCode", JSONObject.NULL);
            extendedGeographiesDTO.put("geographyId", selected_country_id);
            extendedGeographiesDTO.put("name", JSONObject.NULL);
            motorInsurancePremiumDTO.put("extendedGeographiesDTO", extendedGeographiesDTO);

            // Text fields go out trimmed and as strings, including counts and amounts. An empty
            // field sends "".
            motorInsurancePremiumDTO.put("geoExtnYr", ed_geoExtnYr_no_of_year.getText().toString().trim());

            JSONObject motorFuelTypesDTO = new JSONObject();
            motorFuelTypesDTO.put("errorCode", JSONObject.NULL);
            motorFuelTypesDTO.put("fuelTypeId", selected_fuel_id);
            motorFuelTypesDTO.put("description", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorFuelTypesDTO", motorFuelTypesDTO);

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
            // These basics fields are fixed placeholders in every flow, logged in or not. The
            // actual user details travel in createdByUserDTO.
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

            // For a renewal of an outside policy, the existing-policy fields come from the hosting
            // activity's intent extras. getStringExtra gives null for a missing extra, and
            // org.json's put with a null value removes the key instead of storing it. So a missing
            // extra drops that key entirely, whereas the else branch always sends either JSON null
            // or "".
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
            // An empty id is sent when no higher deductible was saved, independent of the
            // isHigherDeductible flag.
            higherDeductAmountDTO.put("higherDeductId", my_pref.getString("selected_higher_deduction_id", ""));
            higherDeductAmountDTO.put("amount", JSONObject.NULL);
            motorInsurancePremiumDTO.put("higherDeductAmountDTO", higherDeductAmountDTO);

            // A renewal of an outside policy takes the first registration date from the date field
            // as typed, untrimmed. Every other flow reuses the stored purchase date, so both dates
            // are then the same value.
            if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy"))
                motorInsurancePremiumDTO.put("vehiclFirstRegistDate", ed_date_of_first_reg.getText().toString());
            else
                motorInsurancePremiumDTO.put("vehiclFirstRegistDate", my_pref.getString("date_of_purchase_of_vehicle", ""));
            // purchaseDate always comes from the stored purchase date, whatever the flow.
            motorInsurancePremiumDTO.put("purchaseDate", my_pref.getString("date_of_purchase_of_vehicle", ""));
            motorInsurancePremiumDTO.put("registeringAuthorityId", JSONObject.NULL);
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
            // The CNG, LPG and other accessory slots are always JSON null. The CNG details go
            // through cngLpgAccessoriesDesc and cngaccessoriesValue.
            motorInsurancePremiumDTO.put("cngAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("lpgAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("otherAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("premium", JSONObject.NULL);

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

            // Discount and cover codes are always empty here.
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
            motorInsurancePremiumDTO.put("isExistingVehicle", my_pref.getString("isExistingVehicle", ""));
            motorInsurancePremiumDTO.put("isCNGRegisteredWithRto", isCNGRegisteredWithRto);
            motorInsurancePremiumDTO.put("sideCarAccessoriesValue", ed_side_car_accessories_value.getText().toString().trim());
            motorInsurancePremiumDTO.put("error_CODE", JSONObject.NULL);
            motorInsurancePremiumDTO.put("cngaccessoriesValue", ed_cng_value.getText().toString().trim());

            motorInsurancePremiumDTO.put("policy_SYS_ID", JSONObject.NULL);
            motorInsurancePremiumDTO.put("entitledToNcb", JSONObject.NULL);

            // The cover flags keep their string form. The invoice cover flag goes out under the
            // key isReturnToInvoice.
            motorInsurancePremiumDTO.put("isReturnToInvoice", isInvoiceCover);
            motorInsurancePremiumDTO.put("isNilDepreciation", isNilDepreciation);
            motorInsurancePremiumDTO.put("isAltCarBenefit", isAlternativeCarBenefits);
            motorInsurancePremiumDTO.put("isTppdCover", isTPPDCover);
            motorInsurancePremiumDTO.put("isEngineProtectCover", isEngineProtectCover);
            motorInsurancePremiumDTO.put("isPersonalEffect", isPersonalEffectCover);

            // An empty or blank rate field is sent as JSON null rather than "", while the other
            // text fields here send "" when empty.
            if (ed_rate.getText().toString().trim().equalsIgnoreCase(""))
                motorInsurancePremiumDTO.put("nilDepRate", JSONObject.NULL);
            else
                motorInsurancePremiumDTO.put("nilDepRate", ed_rate.getText().toString().trim());

            JSONObject motorPersonalEffectsDTO = new JSONObject();
            motorPersonalEffectsDTO.put("id", selected_personal_effects_id);
            motorPersonalEffectsDTO.put("description", selected_alternative_car_benefits_description);
            motorInsurancePremiumDTO.put("motorPersonalEffectsDTO", motorPersonalEffectsDTO);

            JSONObject motorAlternativeCarBenefitsDTO = new JSONObject();
            // An empty id is sent when no alternative car benefit was chosen.
            motorAlternativeCarBenefitsDTO.put("id", selected_alternative_car_benefits_id);
            motorAlternativeCarBenefitsDTO.put("description", selected_alternative_car_benefits_description);
            motorInsurancePremiumDTO.put("motorAlternativeCarBenefitsDTO", motorAlternativeCarBenefitsDTO);

            // No-claim-bonus fields are filled only for outside-policy renewals. An expired claim
            // forces claimLodgedInLastThreeYears "1" and ncbPercentage "0", ignoring
            // discountAmount. Otherwise the discount is sent as text, so discountAmount 20 becomes
            // "20". For every other flow, ncbPercentage is "" and the rest are JSON null.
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

            parent.put("motorInsurancePremiumDTO", motorInsurancePremiumDTO);

            JSONObject motorLovHypothecationDTO = new JSONObject();
            motorLovHypothecationDTO.put("errorCode", JSONObject.NULL);
            motorLovHypothecationDTO.put("description", JSONObject.NULL);
            // Hypothecation, branch and financier city and pincode all come from preferences and
            // default to "".
            motorLovHypothecationDTO.put("code", my_pref.getString("hypothecation_code", ""));
            parent.put("motorLovHypothecationDTO", motorLovHypothecationDTO);

            //oiclBranchDTO
            JSONObject oiclBranchDTO = new JSONObject();
            oiclBranchDTO.put("errorCode", JSONObject.NULL);
            oiclBranchDTO.put("oiclBranchId", my_pref.getString("oicl_office_branch_id", ""));
            oiclBranchDTO.put("description", JSONObject.NULL);
            parent.put("oiclBranchDTO", oiclBranchDTO);

            //phlCityDTO
            JSONObject phlCityDTO = new JSONObject();
            phlCityDTO.put("errorCode", JSONObject.NULL);
            phlCityDTO.put("cityId", my_pref.getString("hypothecation_city_id", ""));
            phlCityDTO.put("cityDescription", my_pref.getString("hypothecation_city_name", ""));
            parent.put("phlCityDTO", phlCityDTO);

            //phlPincodeDTO
            JSONObject phlPincodeDTO = new JSONObject();
            phlPincodeDTO.put("errorCode", JSONObject.NULL);
            phlPincodeDTO.put("pincode", my_pref.getString("hypothecation_pin_code", ""));
            parent.put("phlPincodeDTO", phlPincodeDTO);

            parent.put("insurancePeriodId", "");
            parent.put("vehicleRegisNumber", my_pref.getString("vehicle_registration_number", ""));
            parent.put("engineNumber", "U3S5C1GM373225");
            parent.put("chassisNumber", "ME3U3S5C1GM730056");
            parent.put("motorColor", my_pref.getString("color_name", ""));

            // Only a stored value equal to "yes", ignoring case, maps to "1". A missing preference
            // or any other text sends "0".
            if (my_pref.getString("has_insurance_company_denied_earlier", "").equalsIgnoreCase("yes"))
                parent.put("isInsuranceEverDeclined", "1");
            else
                parent.put("isInsuranceEverDeclined", "0");

            parent.put("isDeclarationAccepted", JSONObject.NULL);
            parent.put("proposalNo", JSONObject.NULL);
            // The policy start and end dates are taken from stored values, not worked out here.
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

            // Used as createdByUserDTO only when none of the three login flags is set. guestUser
            // is written as a JSON boolean, not as the "0"/"1" strings used elsewhere.
            JSONObject defaultObjectMotor = new JSONObject();
            defaultObjectMotor.put("errorCode", JSONObject.NULL);
            defaultObjectMotor.put("userId", userId);

            JSONObject userTypeObject = new JSONObject();
            userTypeObject.put("errorCode", JSONObject.NULL);
            // Agent is checked before broker, and anything that is neither counts as a cash
            // customer. If both login flags were true, the agent values win. The identification
            // codes are sent exactly as written.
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

            // The creator is taken from the stored DTO JSON of whichever role is logged in,
            // checked in the same agent, broker, customer order as above. An empty or malformed
            // stored string makes new JSONObject throw JSONException, so updatedByUserDTO through
            // userloggedIn are then absent from the result.
            if (isAgentLoggedIn)
            {
                // Read from the login preferences object, not from my_pref.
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
            // The discount percentage is sent as the stored string, with "" when it is absent.
            parent.put("discountPercentage", my_pref.getString("discountPercentage", ""));
            parent.put("customerCode", "");
            parent.put("customerLoginId", "");
            parent.put("specialEmployeeView", JSONObject.NULL);
            parent.put("specEmpRoleType", JSONObject.NULL);
            parent.put("rtoCode", JSONObject.NULL);
            parent.put("isOiclPolicy", JSONObject.NULL);
            // Sent as the stored string, independent of cameFrom.
            parent.put("isRenewRecord", my_pref.getString("is_renew_record", ""));

            parent.put("phlcompany", my_pref.getString("hypothecation_company_name", ""));
            parent.put("phlcompanyAddress", my_pref.getString("hypothecation_company_address", ""));


            // True when any of the three login flags is set, matching the branches that take
            // createdByUserDTO from stored JSON.
            if (isAgentLoggedIn || isBrokerLoggedIn || isCustomerloggedIn)
                parent.put("userloggedIn", true);
            else
                parent.put("userloggedIn", false);


        }
        catch (JSONException e)
        {
        }

        return parent;
    }
}

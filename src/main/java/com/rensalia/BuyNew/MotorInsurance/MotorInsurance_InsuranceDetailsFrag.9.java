package com.rensalia.BuyNew.MotorInsurance;
import android.app.Fragment;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

// Selection callbacks store the chosen value and show it in its input field.
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {

    /**
     * These fields must be bound before any selection callback runs, or setText throws.
     */
    EditText
            ed_oicl_branch_office,
            ed_fuel_type,
            ed_geographical_area,
            ed_higher_deductible_amount,
            ed_is_rto_registered,
            ed_rental_benefits,
            ed_personal_effects
            ;
    /**
     * All selections start empty except the CNG flag, which starts at "0" so it reads as not
     * registered until onRTORegistrationSelect runs.
     */
    String
            selected_oicl_branch_name="",
            selected_oicl_branch_id="",
            selected_fuel_id="",
            selected_fuel_name="",
            selected_country_id = "",
            selected_country_name = "",
            selected_higher_deduction_id = "",
            selected_higher_deduction_amount = "",
            is_registered_with_rto = "",
            isCNGRegisteredWithRto = "0",
            selected_alternative_car_benefits_id = "",
            selected_alternative_car_benefits_description = "",
            selected_personal_effects_description = "",
            selected_personal_effects_id = "",
            selected_personal_effects_errorcode = "";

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

    public void onRTORegistrationSelect(String isRegistered_with_rtoInfo) {

        // The raw answer is kept alongside the derived flag, so both change on every call.
        is_registered_with_rto = isRegistered_with_rtoInfo;

        // Only "yes", in any letter case, sets the CNG flag to "1"; any other value, including an
        // empty string, gives "0". A null argument throws here.
        if (isRegistered_with_rtoInfo.equalsIgnoreCase("yes")) {
            isCNGRegisteredWithRto = "1";
        }
        else{
            isCNGRegisteredWithRto = "0";
        }

        ed_is_rto_registered.setText(isRegistered_with_rtoInfo);
        ed_is_rto_registered.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    public void onRentalBenefitsSelect(String benefitsID_p, String benefitsDescription_p) {

        selected_alternative_car_benefits_id = benefitsID_p;
        selected_alternative_car_benefits_description = benefitsDescription_p;

        ed_rental_benefits.setText(benefitsDescription_p);

    }

    /**
     * The error code comes first in the argument list, ahead of the ID and description, and is
     * stored as given.
     */
    public void onPersonalEffectSelect(String errorInfo_p, String effectID_p, String effectDescription_p) {

        selected_personal_effects_errorcode = errorInfo_p;
        selected_personal_effects_id = effectID_p;
        selected_personal_effects_description = effectDescription_p;

        ed_personal_effects.setText(effectDescription_p);

    }

}

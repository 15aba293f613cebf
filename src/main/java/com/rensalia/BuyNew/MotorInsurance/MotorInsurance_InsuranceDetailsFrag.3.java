package com.rensalia.BuyNew.MotorInsurance;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.PopupMenu;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.ListDialog;
import com.rensalia.R;
import com.rensalia.Utility.SupportFunctions;
import java.util.ArrayList;
import java.util.Calendar;

public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener

{
    LinearLayout ll_rate, ll_rental_benefits, ll_personal_effects, ll_ncb_claim_no;

    /**
     * An empty id means nothing is chosen yet. Dependent pickers stay inert until their parent id
     * is set: state before city before pin code, office state before city before branch, and
     * product and city before manufacturer, model and variant.
     */
    String product_id="", policy_id="", city_id="", manufacturer_id="", model_id="", isExistingVehicle = "0", selected_state_id="", selected_city_id="", selected_oicl_office_state_id="", selected_oicl_city_id="";
    /**
     * Cover flags hold "1" or "0". is_insurance_denied_earlier instead holds "yes" or "no", and
     * stays empty until one of the denial radios is checked.
     */
    String is_insurance_denied_earlier = "", isAdditionalCoverDetails = "0", isInvoiceCover = "0", isNilDepreciation = "0",
            isAlternativeCarBenefits = "0", isTPPDCover = "0", isEngineProtectCover = "0", isPersonalEffectCover = "0", cameFrom= "";
     /**
      * 1 after "claim yes" and 0 after "claim no"; it starts at 0.
      */
     int isClaimExpire = 0;
     /**
      * Set only by the NCB slab radios, to one of 0, 20, 25, 35, 45 or 50. Choosing "claim yes"
      * hides the slab row without changing this value.
      */
     int discountAmount = 0;
     /**
      * Unlike the string flags, this is an int: 1 after the declaration "yes" radio and 0
      * otherwise.
      */
     int isNcbDeclarationAgreed = 0;


    private EditText etRelationship;


    private EditText etSumInsuredPlan;




    boolean isAgentLoggedIn, isBrokerLoggedIn;



    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {





            case R.id.iv_city_of_purchase:
            case R.id.ed_city_of_purchase:
                    // City of purchase depends on product_id and does nothing until a product is
                    // set.
                    if (product_id.length() > 0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                            new GetCityType().execute();
                        else
                            showNoConnectionAlert();
                    }

                break;

            case R.id.iv_is_rto_registered:
            case R.id.ed_is_rto_registered:
                // The Yes/No choices are built locally, so no connection check is made for this
                // list.
                String[] data = {"Yes", "No"};
                ArrayList<MotorInsuranceData> arrayList = new ArrayList<>();
                for (int i = 0; i < data.length; i++) {
                    MotorInsuranceData motorInsuranceData = new MotorInsuranceData();
                    motorInsuranceData.is_rto_registered = data[i];
                    arrayList.add(motorInsuranceData);
                }

                ListDialog dialogFragment = new ListDialog();
                Bundle bundle = new Bundle();
                // putSerializable stores the ArrayList as is. Its MotorInsuranceData elements must
                // also be Serializable if the arguments are ever saved with the fragment state.
                bundle.putSerializable("data", arrayList);
                bundle.putString("type", "is_rto_registered");
                dialogFragment.setArguments(bundle);
                // getFragmentManager matches the framework Fragment this class extends, not the
                // support library one.
                dialogFragment.show(getFragmentManager(), "list_dialog");
                break;
            case R.id.iv_is_member:
            case R.id.ed_is_member:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetICAIData().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_color_select:
            case R.id.ed_color_select:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetColor().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_hypothecation_type:
            case R.id.ed_hypothecation_type:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetHypothecationTypes().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_state:
            case R.id.ed_state:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetStateList().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_city:
            case R.id.ed_city:
                // The else binds to the inner if. With no state chosen nothing happens at all: no
                // lookup and no connection alert.
                if (selected_state_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetCityList().execute();
                    else
                        showNoConnectionAlert();
                break;
            case R.id.iv_pin_code:
            case R.id.ed_pin_code:
                if (selected_city_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetPinCode().execute();
                    else
                        showNoConnectionAlert();
                break;
            case R.id.iv_personal_effects:
            case R.id.ed_personal_effects:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetPersonalEffects().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_oicl_office_state:
            case R.id.ed_oicl_office_state:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetOICLOfficeStateList().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_city_town:
            case R.id.ed_city_town:
                if (selected_oicl_office_state_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetOICLCityList().execute();
                    else
                        showNoConnectionAlert();
                break;
            case R.id.iv_branch_office:
            case R.id.ed_branch_office:
                if (selected_oicl_city_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetOICLBranchOfficeList().execute();
                    else
                        showNoConnectionAlert();
                break;
            case R.id.iv_fuel_dropdown:
            case R.id.ed_non_conventional_fuel:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetFuelType().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_select_country_drpdwn:
            case R.id.ed_select_country:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetExtendedCountries().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_select_amount_drpdwn:
            case R.id.ed_select_amount:
                if (product_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetHigherDeductibleAmount().execute();
                    else
                        showNoConnectionAlert();
                break;
            case R.id.iv_rental_benefits:
            case R.id.ll_rental_benefits:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetAlternativeCarBenefits().execute();
                else
                    showNoConnectionAlert();
                break;
            case R.id.iv_type_of_policy_dropdwon:
            case R.id.ed_type_of_policy:
                if (product_id.length() > 0)
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetPolicyType().execute();
                    else
                        showNoConnectionAlert();
                break;
            case R.id.iv_rto_zone:
            case R.id.ed_rto_zone:
                if (product_id.length() > 0)
                    new GetRTOZone().execute();

                break;
            case R.id.iv_manufacturer_name:
            case R.id.ed_manufacturer_name:
                    // A manufacturer lookup needs both product and city. Model additionally needs
                    // the manufacturer, and variant needs the model too.
                    if (product_id.length() > 0 && city_id.length() > 0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                            new GetManufacturer().execute();
                        else
                            showNoConnectionAlert();
                    }
                break;
            case R.id.iv_model:
            case R.id.ed_model:
                    if (product_id.length() > 0 && city_id.length() > 0 && manufacturer_id.length() > 0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                            new GetModel().execute();
                        else
                            showNoConnectionAlert();
                    }
                break;
            case R.id.iv_variant:
            case R.id.ed_variant:
                    if (product_id.length() > 0 && city_id.length() > 0 && manufacturer_id.length() > 0 && model_id.length() > 0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                            new GetVariant().execute();
                        else
                            showNoConnectionAlert();
                    }
                break;
            case R.id.ed_date_of_first_reg:
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                // Day of month minus one, so the picker opens on yesterday. On the 1st this gives
                // 0, and the lenient default Calendar rolls set(year, month, 0) back to the last
                // day of the previous month. For example, 1 March becomes 28 or 29 February.
                int day = cal.get(Calendar.DAY_OF_MONTH)-1;
                DatePickerDialog dpd = new DatePickerDialog(getActivity(), datePickerDateOfFirstReg, year, month, day);
                cal.set(year, month, day); // Note: January is month 0, Not 1
                // cal still carries the current time of day, so the cap is yesterday at this
                // moment, not yesterday at midnight.
                dpd.getDatePicker().setMaxDate(cal.getTimeInMillis()); // latest selectable date is yesterday
                dpd.show();

                break;
            case R.id.ed_date_of_purchase_of_vehicle:
                Calendar cal_date_of_purchase = Calendar.getInstance();
                int year_date_of_purchase = cal_date_of_purchase.get(Calendar.YEAR);
                int month_date_of_purchase = cal_date_of_purchase.get(Calendar.MONTH);
                // Same yesterday rule as the first-registration date, including the roll back to
                // the previous month on the 1st.
                int day_date_of_purchase = cal_date_of_purchase.get(Calendar.DAY_OF_MONTH)-1;
                DatePickerDialog dpd_date_of_purchase = new DatePickerDialog(getActivity(), datePickerDateOfPurchaseOfVehicle, year_date_of_purchase, month_date_of_purchase, day_date_of_purchase);
                cal_date_of_purchase.set(year_date_of_purchase, month_date_of_purchase, day_date_of_purchase); // Note: January is month 0, Not 1
                dpd_date_of_purchase.getDatePicker().setMaxDate(cal_date_of_purchase.getTimeInMillis()); // latest selectable date is yesterday
                dpd_date_of_purchase.show();
                break;


            case R.id.radio_yes:
                onRadioButtonClicked(view);
              // onRadioButtonClicked runs first, so isExistingVehicle is already "1" when this
              // notice appears. The OK button only dismisses the dialog and leaves the selection
              // as it is.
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
            case R.id.radio_no:
                onRadioButtonClicked(view);
                break;
            case R.id.radio_denial_yes:
                onRadioButtonClicked2(view);
                break;
            case R.id.radio_denial_no:
                onRadioButtonClicked2(view);
                break;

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
            case R.id.radio_ncb_declaration_yes:
                // The declaration choice is stored directly here, with no helper method and no
                // dialog.
                isNcbDeclarationAgreed = 1;
                break;
            case R.id.radio_ncb_declaration_no:
                isNcbDeclarationAgreed = 0;
                break;
            case R.id.radio_cover_return_invoice_yes:
                isInvoiceCover = "1";
                break;
            case R.id.radio_cover_return_invoice_no:
                isInvoiceCover = "0";
                break;
            case R.id.radio_cover_nil_depreciation_yes:
                isNilDepreciation = "1";
                // The rate row is shown only to agents or brokers, and even then stays hidden for
                // the MOT-PLT-001 policy with the MOT-PRD-013 product. Everyone else never sees
                // it.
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
            case R.id.radio_cover_nil_depreciation_no:
                isNilDepreciation = "0";
                // Turning nil depreciation off always hides the rate row, whoever is logged in.
                ll_rate.setVisibility(View.GONE);
                break;
            case R.id.radio_cover_alternative_car_benefits_yes:
                isAlternativeCarBenefits = "1";
                // The rental benefits row tracks the flag: it is visible only while alternative
                // car benefits is "1".
                ll_rental_benefits.setVisibility(View.VISIBLE);
                break;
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
            case R.id.radio_cover_personal_effects_yes:
                isPersonalEffectCover = "1";
                // The personal effects row is shown only while the cover flag is "1".
                ll_personal_effects.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_cover_personal_effects_no:
                isPersonalEffectCover = "0";
                ll_personal_effects.setVisibility(View.GONE);
                break;
            case R.id.radio_addtnl_cover_yes:
                // The flag is set before delegating, so onRadioButtonClicked3 already sees the new
                // value.
                isAdditionalCoverDetails = "1";
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_addtnl_cover_no:
                isAdditionalCoverDetails = "0";
                onRadioButtonClicked3(view);
                break;
            case R.id.radio_ncb_claim_yes:
                // "Claim yes" hides the slab choices and "claim no" shows them, so a discount can
                // only be picked after "no".
                ll_ncb_claim_no.setVisibility(View.GONE);
                isClaimExpire = 1 ;
                break;
            case R.id.radio_ncb_claim_no:
                ll_ncb_claim_no.setVisibility(View.VISIBLE);
                isClaimExpire = 0 ;
                break;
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


            case R.id.tv_calculate_premium:
                // Renewals coming from a non-OICL policy go straight to validation. Any other flow
                // is stopped here while isExistingVehicle is "1".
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
            case R.id.ed_type_of_vehicle:
            case R.id.ll_type_of_vehicle:
                new GetVehicleType().execute();
                break;
            case R.id.et_relation:
                setRelationShip();
                break;
            case R.id.etSumInsuredPlan:
                setSumInsuredPlan();
                break;
        }
    }
    /**
     * This only installs a click listener on etRelationship and does not open the menu itself, so
     * the popup first appears on the following click. The new listener replaces any earlier one on
     * that field, so later clicks open the popup directly.
     */
    public void setRelationShip() {
        etRelationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(getContext(), etRelationship);
                popupMenu.getMenuInflater().inflate(R.menu.relation_ship_menu, popupMenu.getMenu());

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The menu item's visible title becomes the field text, so whatever reads
                        // this field receives the displayed label.
                        etRelationship.setText(menuItem.getTitle());
                        return true;
                    }
                });
                popupMenu.show();

            }
        });
    }
    /**
     * Works like setRelationShip: the first call only attaches the listener, and the insured-plan
     * popup opens from the next click on etSumInsuredPlan onward.
     */
    private void setSumInsuredPlan() {
        etSumInsuredPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    }

    /**
     * Assumes the clicked view is a RadioButton; any other view throws ClassCastException on the
     * cast. Only a checked button changes isExistingVehicle, to "1" for yes and "0" for no.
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
     * Records the earlier-denial answer as "yes" or "no". Picking "yes" also raises an error
     * dialog, but the answer stays recorded after OK.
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


}

package com.rensalia.BuyNew.MotorInsurance;

import android.app.Fragment;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.rensalia.R;

/**
 * This fragment is its own click listener. Every view registered with setOnClickListener(this)
 * reports to one onClick, which has to tell the sources apart by view.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {
    LinearLayout ll_additional_cover_details_block, ll_non_conventional_fuel_block, ll_geographical_area_block, ll_higher_deductible_block,
            ll_member_automobile_association_block, ll_anti_theft_device_block, ll_legal_liability_driver, ll_legal_liability_other_employee_block,
            ll_pa_cover_for_unnamed_block, ll_cng_lpg_block, ll_non_electrical_accessories_block, ll_electrical_accessories_block, ll_side_car_accessories_block,
            ll_higher_deductible_radiogroup, ll_member_automobile_radiogroup, ll_anti_theft_radiogroup, ll_legal_liability_driver_radiogroup,
            ll_customer_discount, ll_cover_personal_effects_radiogroup,
            ll_personal_effects, ll_non_conventional_fuel, ll_geographical_area, ll_legal_liability_other_employee, ll_pa_cover_for_unnamed,
            ll_cng_lpg_kit, ll_cover_return_invoice, ll_cover_nil_depreciation, ll_cover_alternative_car_benefits, ll_cover_tppd,
            ll_cover_engine_protect, ll_rental_benefits, ll_rate, ll_no_of_year;
    RadioGroup radiogrp_additional_cover;
    RadioButton radio_additional_cover_yes, radio_additional_cover_no, radio_non_conventional_fuel_yes, radio_non_conventional_fuel_no,
            radio_geographical_extension_yes, radio_geographical_extension_no,
            radio_higher_deductible_yes, radio_higher_deductible_no, radio_member_of_automobile_association_yes, radio_member_of_automobile_association_no,
            radio_anti_theft_device_no, radio_anti_theft_device_yes, radio_legal_liability_to_driver_no, radio_legal_liability_to_driver_yes, radio_legal_liability_other_employee_no,
            radio_legal_liability_other_employee_yes, radio_pa_cover_for_unnamed_no, radio_cng_lpg_kit_no,
            radio_cng_lpg_kit_yes, radio_cover_return_invoice_no, radio_cover_return_invoice_yes, radio_cover_personal_effects_no, radio_cover_personal_effects_yes, radio_cover_nil_depreciation_no, radio_cover_nil_depreciation_yes,
            radio_cover_alternative_car_benefits_no, radio_cover_alternative_car_benefits_yes, radio_cover_tppd_no, radio_cover_tppd_yes,
            radio_cover_engine_protect_no, radio_cover_engine_protect_yes;
    EditText ed_geographical_area, ed_higher_deductible_amount, ed_reg_number_of_automobile_association, ed_anti_theft_device_cost,
            ed_no_of_drivers, ed_no_of_employees, ed_capital_sum_insured, ed_no_of_unnamed_persons,
            ed_cng_value, ed_cng_description, ed_non_electrical_accessories_value, ed_non_electrical_accessories_description,
            ed_electrical_accessories_value, ed_electrical_accessories_description, ed_side_car_accessories_value,
            ed_side_car_accessories_description, ed_geoExtnYr_no_of_year, ed_personal_effects, ed_fuel_type, ed_anti_theft_device_name,
            ed_anti_theft_device_manufacturer_name,
            ed_is_rto_registered, ed_rental_benefits, ed_rate;
    ImageView iv_geographical_area_dropdown, iv_higher_deductible_amount, iv_is_rto_registered
            , iv_personal_effects, iv_fuel_type_dropdown;
    ImageView iv_rental_benefits;

    CheckBox cb_non_electrical, cb_electrical, cb_side_car;
    private EditText etSumInsuredPlan, etRelationship;

    // Binds the additional cover views, hides the optional blocks and registers click handling.
    private void viewDeclaration3(View view) {

        // Each optional block is hidden right after lookup, so the form opens with only the
        // questions showing. If the layout lacks one of these ids, the lookup returns null and the
        // setVisibility call that follows throws.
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
        // These radio-group rows and ll_customer_discount keep whatever visibility the layout
        // gives them. Only the blocks set GONE in this method start hidden.
        ll_higher_deductible_radiogroup = (LinearLayout) view.findViewById(R.id.ll_higher_deductible_radiogroup);
        ll_member_automobile_radiogroup = (LinearLayout) view.findViewById(R.id.ll_member_automobile_radiogroup);
        ll_anti_theft_radiogroup = (LinearLayout) view.findViewById(R.id.ll_anti_theft_radiogroup);
        ll_legal_liability_driver_radiogroup = (LinearLayout) view.findViewById(R.id.ll_legal_liability_driver_radiogroup);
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

        // Both the yes and the no button of each pair get the listener, so either answer reaches
        // onClick. If one is left out, that choice never reaches the handler.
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

        // Picker pattern: not focusable, so a tap opens no keyboard and takes no focus, but still
        // enabled so the click fires and the chosen value can be written in. The geographical
        // area, deductible amount and RTO fields below repeat the same three calls.
        ed_fuel_type = (EditText) view.findViewById(R.id.ed_non_conventional_fuel);
        ed_fuel_type.setFocusable(false);
        ed_fuel_type.setEnabled(true);
        ed_fuel_type.setOnClickListener(this);
        etSumInsuredPlan = view.findViewById(R.id.etSumInsuredPlan);
        etSumInsuredPlan.setOnClickListener(this);
        etRelationship = view.findViewById(R.id.et_relation);
        etRelationship.setOnClickListener(this);
        // The dropdown icon gets the same listener, so tapping the icon reaches onClick just as
        // tapping the field does.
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

        // These fields get no listener or focus change and stay typed-in fields as the layout
        // defines them.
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

        // These cover rows start hidden, like the blocks at the top of the method.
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
        // The click listener sits on the container. The ed_rental_benefits field inside it is made
        // non-focusable below but gets no listener of its own.
        ll_rental_benefits.setOnClickListener(this);
        iv_rental_benefits = (ImageView) view.findViewById(R.id.iv_rental_benefits);
        ed_rental_benefits = (EditText) view.findViewById(R.id.ed_rental_benefits);
        ed_rental_benefits.setFocusable(false);

        // ll_rate and ll_no_of_year start hidden. ed_rate and ed_geoExtnYr_no_of_year inside them
        // are only bound here.
        ll_rate = (LinearLayout) view.findViewById(R.id.ll_rate);
        ll_rate.setVisibility(View.GONE);
        ll_no_of_year = (LinearLayout) view.findViewById(R.id.ll_no_of_year);
        ll_no_of_year.setVisibility(View.GONE);
        ed_rate = (EditText) view.findViewById(R.id.ed_rate);
        // The personal effects field follows the picker pattern but has no setEnabled(true) call,
        // so it keeps the enabled state the layout gives it.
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

        // Listeners are attached only after all ten lookups, so a null from any lookup throws
        // before any of these listeners is set.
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
        // selected_color holds the chosen value next to the displayed text. The two are set
        // together so they always agree.
        selected_color = color_name;
        // setInputType replaces the field's whole input type with only the no-suggestions flag; it
        // does not add the flag to the type set in the layout. The same call follows every
        // selection in this class.
        ed_color_select.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    /**
     * Runs when a hypothecation type is picked. Both the code and the name are kept, and the name
     * alone decides whether the hypothecation block shows.
     */
    public void onHypothecationSelect(String hypothecationname, String hypothecationcode) {
        selected_hypothecation_code = hypothecationcode;
        selected_hypothecation_name = hypothecationname;
        ed_hypothecation_type.setText(hypothecationname);
        ed_hypothecation_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The comparison ignores case, so "none" or "None" also hides the block, and any other
        // name shows it. A null name throws here because equalsIgnoreCase is called on it.
        if (!selected_hypothecation_name.equalsIgnoreCase("NONE")) {
            ll_hypothecation_block.setVisibility(View.VISIBLE);
        } else {
            ll_hypothecation_block.setVisibility(View.GONE);
        }
    }

    /**
     * State, city and pin form a chain. Picking a state clears the city and pin, both on screen
     * and in the stored fields, so values chosen under an earlier state never stay with a new one.
     * An empty string marks "not chosen".
     */
    public void onStateSelect(String stateid, String statename) {
        selected_state_id = stateid;
        selected_state_name = statename;
        ed_hypothecation_state.setText(statename);
        ed_hypothecation_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The clearing happens after the state is stored. A city or pin list opened next therefore
        // starts from the new state with nothing picked.
        ed_hypothecation_city.setText("");
        selected_city_id = "";
        selected_city_name = "";
        ed_hypothecation_pin.setText("");
        selected_pin_code = "";
    }

    /**
     * A new city clears only the pin; the state already chosen is kept.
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
     * The pin is the last link in the chain, so nothing further has to be cleared.
     */
    public void onPinCodeSelect(String pincode) {
        selected_pin_code = pincode;
        ed_hypothecation_pin.setText(pincode);
        ed_hypothecation_pin.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * The office selection uses the same cascade as the address chain: a new state clears both
     * city and branch.
     */
    public void onOICLOfficeStateSelect(String selected_oicl_office_state_id, String selected_oicl_office_state_name) {
        // The parameters have the same names as the fields, so "this." is required. Without it the
        // value would be assigned to the parameter and the field would keep its old value.
        this.selected_oicl_office_state_id = selected_oicl_office_state_id;
        this.selected_oicl_office_state_name = selected_oicl_office_state_name;
        ed_oicl_office_state.setText(selected_oicl_office_state_name);
        ed_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // Both the text and the stored id and name are reset. Clearing only the text would leave a
        // city id from the previous state in place.
        ed_oicl_city_town.setText("");
        selected_oicl_city_id = "";
        selected_oicl_city_name = "";
        ed_oicl_branch_office.setText("");
        selected_oicl_branch_id = "";
        selected_oicl_branch_name = "";
    }

    /**
     * A new city clears only the branch; the office state is kept.
     */
    public void onOICLCitySelect(String selected_oicl_city_id, String selected_oicl_city_name) {
        this.selected_oicl_city_id = selected_oicl_city_id;
        this.selected_oicl_city_name = selected_oicl_city_name;
        ed_oicl_city_town.setText(selected_oicl_city_name);
        ed_oicl_city_town.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The branch is cleared in text, id and name together, so a branch from the previous city
        // never stays with the new one.
        ed_oicl_branch_office.setText("");
        selected_oicl_branch_id = "";
        selected_oicl_branch_name = "";
    }
}

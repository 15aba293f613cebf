package com.rensalia.BuyNew.MotorInsurance;

import android.app.Fragment;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.rensalia.R;
import com.rensalia.Utility.SharedPreferenceClass;

/**
 * Fragment for the insurance-details step of a motor policy. It handles its own clicks, and view
 * lookup is split across viewDeclaration and viewDeclaration2, which both take the same inflated
 * view.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {

	SharedPreferenceClass sharedPreferenceClass;
	/**
	 * Starts as an empty string rather than null, so the equalsIgnoreCase checks below never fail
	 * on a null; any value other than "renew_non_oicl_policy" takes the new-vehicle branches.
	 */
	String cameFrom = "";

//    Vehicle Details Declarations
	EditText ed_vehicle_reg_number, ed_color_select, ed_color_name, ed_chasis_number, ed_engine_number, ed_name_of_company;
	EditText ed_address_of_company, ed_hypothecation_type, ed_oicl_office_state, ed_oicl_city_town, ed_oicl_branch_office;
	EditText ed_hypothecation_state, ed_hypothecation_city, ed_hypothecation_pin;

	LinearLayout chasisNumberLayout, engineNumberLayout, registrationNumberLayout, colorNameLayout, icaiBloclLayout;
	LinearLayout nomineeLayout, vehicles_details_block, membership_block, ed_date_of_first_reg_layout, ll_hypothecation_block;

	LinearLayout hypotheticationLayout, additionalCoverLayout, colorSelectlayout, cancelDeclinedLayout;
	LinearLayout dateOfPurchaseLayout, dateOfRegistrationLayout, rtoZoneLayout, sumInsuredLayout, cityOfPurchaseLayout;
	LinearLayout ll_type_of_vehicle, icai_block, ll_end_date_of_policy, startDateOfNewPolicyLayout;
	LinearLayout ll_type_of_policy, ll_sum_insured;

	ImageView iv_color_select_dropdown, iv_hypothecation_type, iv_oicl_office_state, iv_oicl_city_town, iv_oicl_branch_office;
	ImageView iv_hypothecation_state_drpdwn, iv_hypothecation_city_drpdwn, iv_hypothecation_pin_drpdwn;

	/**
	 * Both flags are read in viewDeclaration, so they must be set before it runs or the ICAI block
	 * is always shown.
	 */
	boolean isAgentLoggedIn, isBrokerLoggedIn;

	RadioGroup radiogrp_existing_vehicle, radiogrp_denial;
	RadioButton radio_existing_vehicle_yes,
			radio_existing_vehicle_no, radio_denial_yes, radio_denial_no;

	ImageView iv_vehicle_type_dropdown, iv_policy_type_dropdown, iv_city_dropdown, iv_rto_zone_dropdown,
			iv_manufacturer_dropdown, iv_model_dropdown, iv_variant_dropdown, iv_is_member;
	private EditText ed_vehicle_type, ed_policy_type, ed_date_of_first_reg, ed_date_of_purchase_of_vehicle,
			ed_city_of_purchase, ed_rto_zone, ed_start_date_of_policy, ed_end_date_of_policy, ed_manufacturer_name,
			ed_model, ed_variant, ed_cubic_capacity, ed_seating_capacity, ed_sum_insured;

	private EditText ed_membership_number, ed_discount, ed_is_member;
	CheckBox cb_confirm_membership_number;

	TextView tip1, tip2, tip3;
	TextView tv_sum_insured, tv_seating_capacity, tv_cubic_capacity, tv_privatecar_two_wheeler_tip;

	/**
	 * Looks up and configures the vehicle, ICAI and membership views. It needs
	 * sharedPreferenceClass set and ll_end_date_of_policy already assigned, because this method
	 * reads both but never looks either up.
	 */
	private void viewDeclaration(View vehicles_details_inflate) {


		// Must be looked up before the row gets its click listener further down.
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
		// Same id as icai_block below, so both fields refer to one view.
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
		// Unfocusable but enabled: the keyboard never opens, and a tap goes to onClick, so the
		// field works as a picker. The same pattern is used for every dropdown field below.
		ed_vehicle_type.setFocusable(false);
		ed_vehicle_type.setEnabled(true);
		ed_vehicle_type.setOnClickListener(this);
		// The whole row is clickable too, so tapping outside the text box also opens the
		// vehicle-type choice.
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

		// Only when renewing a non-OICL policy does the user pick a first-registration date;
		// otherwise the field is locked and shows "New".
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
		// The purchase date is only pickable for a non-OICL renewal; otherwise it is disabled and
		// not given a listener.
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
		// Start and end dates are never user-editable here.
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
		// Cubic capacity, seating capacity and sum insured are display-only.
		ed_cubic_capacity.setEnabled(false);

		// Seating Capacity
		ed_seating_capacity = (EditText) vehicles_details_inflate.findViewById(R.id.ed_seating_capacity);
		ed_seating_capacity.setEnabled(false);

		// Sum Insured
		ll_sum_insured = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_sum_insured);
		ed_sum_insured = (EditText) vehicles_details_inflate.findViewById(R.id.ed_sum_insured);
		ed_sum_insured.setEnabled(false);

		// Existing Vehicle
		radiogrp_existing_vehicle = (RadioGroup) vehicles_details_inflate.findViewById(R.id.radiogrp_existing_vehicle);
		radio_existing_vehicle_yes = (RadioButton) vehicles_details_inflate.findViewById(R.id.radio_yes);
		radio_existing_vehicle_yes.setOnClickListener(this);
		radio_existing_vehicle_no = (RadioButton) vehicles_details_inflate.findViewById(R.id.radio_no);
		radio_existing_vehicle_no.setOnClickListener(this);

		// A non-OICL renewal is always an existing vehicle, so "yes" is forced and both buttons
		// are disabled to stop the user changing it. For other flows the group keeps the layout's
		// default.
		if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
			radio_existing_vehicle_yes.setChecked(true);
			radio_existing_vehicle_no.setChecked(false);
			radio_existing_vehicle_no.setEnabled(false);
			radio_existing_vehicle_yes.setEnabled(false);
		}

		// ICAI Block
		icai_block = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_icai_block);
		// Agents and brokers never see the ICAI block; everyone else always does.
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

		// The vehicle details and membership blocks start hidden whatever the flow.
		vehicles_details_block = (LinearLayout) vehicles_details_inflate.findViewById(R.id.ll_vehicle_details_block);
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

		// Only the values 0 and 1 are handled; any other value leaves the tip's visibility as set
		// in the layout.
		if (sharedPreferenceClass.getValue_int("isRenew") == 0) {
			tv_privatecar_two_wheeler_tip.setVisibility(View.VISIBLE);
		} else if (sharedPreferenceClass.getValue_int("isRenew") == 1) {
			tv_privatecar_two_wheeler_tip.setVisibility(View.GONE);
		}
	}

	/**
	 * Second half of the lookup, for registration, colour, denial, chassis, engine and
	 * hypothecation views. Like viewDeclaration, it relies on cameFrom being set first.
	 */
	private void viewDeclaration2(View vehicles_details_inflate) {
		/*======================================= Vehicles Details Block 2 ==============================================*/
		ed_vehicle_reg_number = (EditText) vehicles_details_inflate.findViewById(R.id.ed_vehicle_registration_number);
		// Registration number is free text, cleared for a non-OICL renewal; otherwise it is locked
		// to "New".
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
				for (int i = start; i < end; i++) {
					if (Character.isWhitespace(source.charAt(i))) {
						return "";
					}
				}
				return null;
			}
		};
		// The filter holds no state, so one instance serves both the chassis and engine fields.
		ed_chasis_number = (EditText) vehicles_details_inflate.findViewById(R.id.ed_chasis_number);
		// setFilters replaces any filters the view already had, so any other filter for this field
		// must go into this array.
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
		// The hypothecation block starts hidden.
		ll_hypothecation_block.setVisibility(View.GONE);
	}
}

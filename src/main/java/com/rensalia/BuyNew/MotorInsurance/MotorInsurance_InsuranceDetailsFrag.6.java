package com.rensalia.BuyNew.MotorInsurance;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.rensalia.R;

/**
 * Insurance-details step of the motor purchase flow. Picker callbacks fill the read-only fields
 * and show or hide option blocks according to the chosen policy and product ids. Each level of the
 * vehicle chain (RTO, manufacturer, model, variant) clears everything below it, so a stale lower
 * choice never survives a change above it.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {
    private EditText ed_policy_type, ed_city_of_purchase, ed_rto_zone, ed_manufacturer_name, ed_model,
            ed_variant, ed_cubic_capacity, ed_seating_capacity, ed_sum_insured, ed_is_member;

    //Textview Declaration

    TextView tv_privatecar_two_wheeler_tip;
    TextView tv_cubic_capacity;
    TextView tv_seating_capacity;
    //Radiobutton Declaration
    RadioButton radio_existing_vehicle_no;

    //Linear layout Declaration
    LinearLayout vehicles_details_block, ll_sum_insured;
    LinearLayout ll_higher_deductible_block;
    LinearLayout ll_member_automobile_association_block;
    LinearLayout ll_anti_theft_device_block;
    LinearLayout ll_legal_liability_driver;
    LinearLayout ll_customer_discount;


    LinearLayout ll_anti_theft_radiogroup;
    LinearLayout ll_higher_deductible_radiogroup;
    LinearLayout ll_member_automobile_radiogroup;
    LinearLayout ll_legal_liability_driver_radiogroup;
    LinearLayout ll_cover_personal_effects_radiogroup;

    //String Declaration
    String product_id = "", policy_id = "", city_id = "", rto_id = "", manufacturer_id = "", model_id = "", policy_type = "";
    /**
     * All ids and names start as "" rather than null, so the equalsIgnoreCase checks and the
     * resets run safely before anything has been picked.
     */
    String variant_id = "", variant_name = "", str_cubic_capacity = "", str_seating_capacity = "", str_sum_insured = "";
    String membership_org_id = "";
    String selected_city_of_purchase_name = "", rto_zone_name = "";
    /**
     * Membership flag is kept as the string "1" or "0", not a boolean; it defaults to "0" until
     * onMemberSelect runs.
     */
    String is_member_org = "0", membership_org_name = "", manufacturer_name = "", model_name = "";
    boolean isBrokerLoggedIn, isAgentLoggedIn;
    RadioButton radio_higher_deductible_no;
    RadioButton radio_member_of_automobile_association_no;
    RadioButton radio_anti_theft_device_no;

    RadioButton radio_legal_liability_to_driver_no;
    TextView tv_sum_insured;
    LinearLayout ll_non_electrical_accessories_block;
    LinearLayout ll_electrical_accessories_block;

    LinearLayout ll_side_car_accessories_block;
    LinearLayout membership_block;
    CheckBox cb_non_electrical, cb_electrical, cb_side_car;
    TextView tv_details_of_accessories;
    LinearLayout ll_cover_engine_protect;
    LinearLayout ll_cover_tppd;
    LinearLayout ll_cover_nil_depreciation;
    LinearLayout ll_cover_return_invoice;
    LinearLayout ll_cover_alternative_car_benefits;

    /**
     * The policy id is stored here before it is tested, and onRTOSelection reads it later. The
     * policy therefore has to be chosen before the RTO zone, or sum-insured visibility follows the
     * old policy. An id matching neither branch changes no visibility, and only the tip text below
     * is updated.
     */
    public void onPolicySelection(String policy_id, String policy_type) {
        ed_policy_type.setText(policy_type);
        ed_policy_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.policy_id = policy_id;
        this.policy_type = policy_type;
        // For MOT-PLT-002 each optional group is hidden and its "no" radio is forced on. The
        // hidden options then always carry "no" and cannot keep an earlier "yes".
        if (policy_id.equalsIgnoreCase("MOT-PLT-002")) {
            ll_higher_deductible_radiogroup.setVisibility(View.GONE);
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
            // Accessory checkboxes and blocks are hidden only for products MOT-PRD-001 and
            // MOT-PRD-012. Other products keep whatever accessory visibility they already had.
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
            // The discount block is only ever shown here, never hidden. For users who are neither
            // broker nor agent it keeps its earlier state, which is hidden if MOT-PLT-002 was
            // picked before.
            if (isBrokerLoggedIn || isAgentLoggedIn) {
                ll_customer_discount.setVisibility(View.VISIBLE);
            }
            if (radio_existing_vehicle_no.isChecked()) {
                ll_higher_deductible_block.setVisibility(View.GONE);
            }
            ll_member_automobile_radiogroup.setVisibility(View.VISIBLE);
            // Detail blocks are hidden only when "no" is checked. When "yes" is checked their
            // current visibility is left untouched.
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
            if (product_id.equalsIgnoreCase("MOT-PRD-001") || product_id.equalsIgnoreCase("MOT-PRD-012")) {
                // The side-car accessory is withdrawn for these products, while all add-on covers
                // are shown.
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
        // The tip text depends on both ids together. For products other than MOT-PRD-012 and
        // MOT-PRD-013, or for an unmatched policy, the previous text stays. getActivity() is used,
        // so the fragment must be attached when this runs.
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

    public void onCitySelection(String city_id, String selected_city_of_purchase_name) {
        this.selected_city_of_purchase_name = selected_city_of_purchase_name;
        ed_city_of_purchase.setText(selected_city_of_purchase_name);
        ed_city_of_purchase.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.city_id = city_id;


    }

    /**
     * Picking a zone reveals the vehicle block and resets the whole manufacturer, model and
     * variant chain. Sum insured is hidden only for the MOT-PLT-002 policy.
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
        // The capacity labels stay hidden until a variant supplies their values.
        tv_cubic_capacity.setVisibility(View.GONE);
        tv_seating_capacity.setVisibility(View.GONE);
    }

    /**
     * A new manufacturer invalidates the model, the variant and the values derived from the
     * variant. They are cleared in both the fields and the stored strings, so the two stay
     * consistent.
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
     * A new model invalidates only the variant and its derived capacity and sum-insured values.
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
     * Capacity, seating and sum insured all come with the variant and are not entered separately.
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
        // Only an agent may edit the sum insured. Brokers and customers get the variant value
        // read-only.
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
     * "Select None" is matched ignoring case and clears the name and hides the membership block.
     * The passed org id is still stored in that case, so the id may be non-empty while
     * is_member_org is "0".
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
     * Shows a single-button alert with the given message.
     */
    private void callAlertDialog(String alert_message) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getActivity());
        // set title dialog
        alertDialogBuilder.setTitle(R.string.alert);
        // set message
        alertDialogBuilder.setMessage(alert_message).setPositiveButton(
                R.string.ok, new DialogInterface.OnClickListener() {
                    // The handler is empty because the button only needs to close the dialog,
                    // which an AlertDialog button does by default.
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        alertDialogBuilder.create();
        alertDialogBuilder.show();

    }
}

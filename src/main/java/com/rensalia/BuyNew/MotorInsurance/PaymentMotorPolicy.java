/*
 * Shows a read-only summary of a motor insurance proposal and then starts payment for it. On
 * creation, the fragment fills its views from the "motor_data" preference file and shows or hides
 * detail rows according to flag values stored there. Pressing confirm builds one nested JSON
 * request from the same preferences and keeps it in jsonObjectPayment. As a side effect it also
 * stores the personal-details part in personalDetailsUserDTO, which ValidateUser then posts to the
 * server. After a successful validation, agents and brokers pick a payment method in a dialog that
 * tags the request with a paymentType; other users go straight to PaymentGatewayView.
 */
package com.rensalia.BuyNew.MotorInsurance;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment with the proposal summary screen. It handles its own two buttons (previous and confirm)
 * through onClick. Both inner AsyncTasks read and change its fields, so the fragment must still be
 * attached to its activity when they finish: they call getActivity(), getResources() and
 * getString() from onPostExecute.
 */
public class PaymentMotorPolicy extends Fragment implements View.OnClickListener {

    /**
     * Bound in onCreateView rather than in setReference, because they are the only views that get
     * click listeners. All the other views are display-only.
     */
    TextView confirmPayment, previous;
    /**
     * Display fields for the proposal. Each is looked up in setReference and given text once, in
     * setValue, from the "motor_data" preferences. Nothing here is edited by the user or read back
     * into the request; the request is built from the preferences directly.
     */
    TextView name_insured, commu_address, occupation, pincode, mobile, email, state, city, policy_type, vehicle_type, model;
    TextView first_regd_date, purchase_date, purchase_city, manufacturer_name, variant, rto_zone, cubic_capacity, proposal_no;
    TextView seating_capacity, cng_lpg_kit, existing_vehicle, fuel_source, extension_area, legal_liability, pa_cover, total_premium;
    TextView member, new_policy_start_date, new_policy_end_date, vehicle_regd_no, engine_no, color, has_insurance, chassis_no, fuel_type, anti_theft_device;
    TextView hypo_type, oicl_office_state, city_town, branch_office, own_damage_premium, third_party_premium, service_tax, membershipNo;
    TextView noOfYear, country, higher_deductible1, higher_deductible2, amount, association_member, regd_no, legal_liability_driver;
    TextView item_name, cost, manufacturers_name, noOfEmployee, capital_sum_insured, noOfPerson, noOfPersons, value, description1;
    TextView rto_registered, value_side_car, description2, value_non_electrical, description3, value_electrical, description4, company_name;
    TextView company_address, other_city, other_state, other_pincode;
    TextView tv_cover_personal_effects, tv_personal_effects, tv_cover_return_invoice, tv_cover_nil_depreciation, tv_rate, tv_cover_alternative_car_benefits, tv_rental_benefits;
    TextView tv_cover_tppd, tv_cover_engine_protect, tv_percentage_discount;

    /**
     * Rows that setValue shows or hides around the matching text fields. Some are only ever set to
     * VISIBLE or only to GONE there. For those, the other state comes from the layout itself.
     */
    LinearLayout ll_other_details, ll_additional_details, ll_fuel_type, ll_country, ll_amount, ll_regd_no, ll_theft_no, ll_cost, ll_cover_alternative_car_benefits;
    LinearLayout ll_manufacture_name, ll_no_of_employee, ll_capital, ll_value, ll_desc, ll_rto, ll_sidecar_value, ll_sidecar_desc;
    LinearLayout ll_nonelectrical_value, ll_nonelectrical_desc, ll_electrical_value, ll_electrical_desc, ll_member;
    LinearLayout ll_hypo_company_name, ll_hypo_company_address, ll_hypo_city, ll_hypo_state, ll_hypo_pincode;
    LinearLayout ll_higher_deduction, ll_anti_theft, ll_automobile, ll_customer_discount, ll_cover_personal_effects, ll_cover_return_invoice;
    LinearLayout ll_cover_nil_depreciation, ll_rate, ll_rental_benefits, ll_cover_tppd, ll_cover_engine_protect, ll_personal_effects;

    @Inject
    RestInterface restInterface;

    /**
     * Supplies the authorization value sent with both server posts, in ValidateUser and
     * apiCheckCDBalance. It is filled by AndroidInjection.inject in onCreateView, so it is null
     * before that call.
     */
    @Inject
    Preference preference;

    /**
     * The personal-details object posted by ValidateUser. It stays null until
     * createJsonForBilldeskMotorPolicy runs. It is the same instance that sits under
     * "personalDetailsUserDTO" in the full request.
     */
    JSONObject personalDetailsUserDTO = null;
    /**
     * Open/closed state of the cash and cheque panels in the payment dialog. True means that panel
     * is currently hidden.
     */
    boolean flagCash = true, flagCheque = true;
    /**
     * The full payment request. It is rebuilt on each confirm click, so a paymentType or cheque
     * fields added by an earlier dialog are dropped. Dialog buttons then add fields to it before
     * it is passed on as the "data" string extra.
     */
    JSONObject jsonObjectPayment = null;

    /**
     * my_pref ("motor_data") holds everything entered across the proposal screens and is the only
     * data source for setValue and the JSON builder. preferences holds the login flags, the stored
     * user JSON strings and the user id and type sent in the balance check.
     */
    SharedPreferences my_pref;
    SharedPreferences preferences;

    /**
     * Kept so that alerts raised from dialog listeners and task callbacks have a context without
     * calling getActivity() again.
     */
    Activity mActivity;
    SupportFunctions supportFunction;
    DatabaseAccess databaseAccess;
    /**
     * Read once in onCreateView, each defaulting to false. When none is true, the user takes the
     * guest path: a "Cash Customer" user type, guestUser true and no payment-method dialog.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;

    /**
     * Order matters here. Injection comes first, views are bound next, my_pref is opened and then
     * setValue runs. setValue dereferences every bound view and my_pref, so moving it earlier
     * would throw a NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run before anything reads preference, which is used by both network tasks.
        AndroidInjection.inject(this);

        View view = inflater.inflate(R.layout.payment_motor_insurance_policy, container, false);

        // The screen has no input fields of its own, so the keyboard is kept hidden when the
        // fragment appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Fills the view fields that setValue writes to. A layout without one of these ids leaves
        // that field null, and setValue would then fail on it.
        setReference(view);

        my_pref = getActivity().getSharedPreferences("motor_data", Context.MODE_PRIVATE);

        mActivity = getActivity();
        // Each flag defaults to false when the key is missing, so a fresh install with no login
        // counts as a guest.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        // Used for the server-error alerts in both tasks. databaseAccess maps server error codes
        // to messages in the same places.
        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        confirmPayment = (TextView) view.findViewById(R.id.tv_confirm);
        // Both buttons share this fragment as their listener. onClick tells them apart by view id.
        confirmPayment.setOnClickListener(this);

        previous = (TextView) view.findViewById(R.id.tv_prev);
        previous.setOnClickListener(this);

        setValue();

        return view;
    }

    /**
     * Plain id-to-field binding with no logic. Every view that setValue, onClick or the builders
     * touch must be bound here or in onCreateView before use.
     */
    private void setReference(View view) {
        name_insured = (TextView) view.findViewById(R.id.tv_name_insured);

        commu_address = (TextView) view.findViewById(R.id.tv_address);
        state = (TextView) view.findViewById(R.id.tv_state);
        city = (TextView) view.findViewById(R.id.tv_city);
        pincode = (TextView) view.findViewById(R.id.tv_pincode);
        mobile = (TextView) view.findViewById(R.id.tv_mobile);
        email = (TextView) view.findViewById(R.id.tv_email);
        occupation = (TextView) view.findViewById(R.id.tv_occupation);
        vehicle_type = (TextView) view.findViewById(R.id.tv_vehicle_type);
        policy_type = (TextView) view.findViewById(R.id.tv_policy_type);
        first_regd_date = (TextView) view.findViewById(R.id.tv_first_registration);
        purchase_date = (TextView) view.findViewById(R.id.tv_purchase_date);
        purchase_city = (TextView) view.findViewById(R.id.tv_purchase_city);
        rto_zone = (TextView) view.findViewById(R.id.tv_rto_zone);
        manufacturer_name = (TextView) view.findViewById(R.id.tv_manufacturer_name);
        model = (TextView) view.findViewById(R.id.tv_model);
        variant = (TextView) view.findViewById(R.id.tv_variant);
        cubic_capacity = (TextView) view.findViewById(R.id.tv_cubic_capacity);
        seating_capacity = (TextView) view.findViewById(R.id.tv_seating_capacity);
        existing_vehicle = (TextView) view.findViewById(R.id.tv_existing_vehicle);
        fuel_source = (TextView) view.findViewById(R.id.tv_fuel_source);
        extension_area = (TextView) view.findViewById(R.id.tv_extension_area);
        legal_liability = (TextView) view.findViewById(R.id.tv_legal_liability);
        pa_cover = (TextView) view.findViewById(R.id.tv_pa_cover);
        cng_lpg_kit = (TextView) view.findViewById(R.id.tv_cng_lpg);
        member = (TextView) view.findViewById(R.id.tv_member);
        new_policy_start_date = (TextView) view.findViewById(R.id.tv_new_policy_start_date);
        new_policy_end_date = (TextView) view.findViewById(R.id.tv_new_policy_end_date);
        vehicle_regd_no = (TextView) view.findViewById(R.id.tv_vehicle_regd_no);
        engine_no = (TextView) view.findViewById(R.id.tv_engine_no);
        color = (TextView) view.findViewById(R.id.tv_color);
        has_insurance = (TextView) view.findViewById(R.id.tv_has_insurance);
        chassis_no = (TextView) view.findViewById(R.id.tv_chassis_number);
        hypo_type = (TextView) view.findViewById(R.id.tv_hypothecation_type);

        // Office state, city and branch are shown by name. Only the branch id, read later from
        // "oicl_office_branch_id", goes into the request.
        oicl_office_state = (TextView) view.findViewById(R.id.oicl_office_state);
        city_town = (TextView) view.findViewById(R.id.oicl_office_city);
        branch_office = (TextView) view.findViewById(R.id.tv_branch_office);
        own_damage_premium = (TextView) view.findViewById(R.id.tv_own_damage);
        third_party_premium = (TextView) view.findViewById(R.id.tv_third_party);
        service_tax = (TextView) view.findViewById(R.id.tv_service_tax);
        total_premium = (TextView) view.findViewById(R.id.tv_total_premium);
        proposal_no = (TextView) view.findViewById(R.id.tv_proposal_number);
        membershipNo = (TextView) view.findViewById(R.id.tv_membership_number);
        fuel_type = (TextView) view.findViewById(R.id.tv_fuel_type);
        country = (TextView) view.findViewById(R.id.tv_country);
        noOfYear = (TextView) view.findViewById(R.id.tv_no_of_year);
        higher_deductible1 = (TextView) view.findViewById(R.id.tv_higher_deductible);
        amount = (TextView) view.findViewById(R.id.tv_amount);
        regd_no = (TextView) view.findViewById(R.id.tv_regd_no);
        anti_theft_device = (TextView) view.findViewById(R.id.tv_anti_theft_device);
        item_name = (TextView) view.findViewById(R.id.tv_item_name);
        cost = (TextView) view.findViewById(R.id.tv_cost);
        // Distinct from manufacturer_name above: this one shows the anti-theft device's certifying
        // authority, not the vehicle maker.
        manufacturers_name = (TextView) view.findViewById(R.id.tv_manufacturer_name1);
        legal_liability_driver = (TextView) view.findViewById(R.id.tv_legal_liability_driver);
        noOfPersons = (TextView) view.findViewById(R.id.tv_number_of_persons);
        noOfEmployee = (TextView) view.findViewById(R.id.tv_number_of_employee);
        capital_sum_insured = (TextView) view.findViewById(R.id.tv_capital_sum);
        noOfPerson = (TextView) view.findViewById(R.id.tv_number_of_person);
        value = (TextView) view.findViewById(R.id.tv_value);
        description1 = (TextView) view.findViewById(R.id.tv_description1);
        rto_registered = (TextView) view.findViewById(R.id.tv_register_rto);
        value_side_car = (TextView) view.findViewById(R.id.tv_value_side_car);
        description2 = (TextView) view.findViewById(R.id.tv_description2);
        value_non_electrical = (TextView) view.findViewById(R.id.tv_value_non_electrical);
        description3 = (TextView) view.findViewById(R.id.tv_description3);
        value_electrical = (TextView) view.findViewById(R.id.tv_value_elecrical);
        description4 = (TextView) view.findViewById(R.id.tv_value_description4);
        company_name = (TextView) view.findViewById(R.id.tv_company_name);
        company_address = (TextView) view.findViewById(R.id.tv_company_address);
        other_city = (TextView) view.findViewById(R.id.tv_other_city);
        other_state = (TextView) view.findViewById(R.id.tv_other_state);
        other_pincode = (TextView) view.findViewById(R.id.tv_other_pincode);

        ll_additional_details = (LinearLayout) view.findViewById(R.id.ll_aditional_details);
        ll_other_details = (LinearLayout) view.findViewById(R.id.ll_other_details);
        ll_fuel_type = (LinearLayout) view.findViewById(R.id.ll_fuel_type);
        ll_country = (LinearLayout) view.findViewById(R.id.ll_country);
        ll_amount = (LinearLayout) view.findViewById(R.id.ll_amount);
        ll_regd_no = (LinearLayout) view.findViewById(R.id.ll_regd_no);
        ll_theft_no = (LinearLayout) view.findViewById(R.id.ll_theft_no);
        ll_cost = (LinearLayout) view.findViewById(R.id.ll_cost);
        ll_manufacture_name = (LinearLayout) view.findViewById(R.id.ll_manufacture_name);
        ll_no_of_employee = (LinearLayout) view.findViewById(R.id.ll_No_of_employee);
        ll_capital = (LinearLayout) view.findViewById(R.id.ll_capital_sum_insured);
        ll_value = (LinearLayout) view.findViewById(R.id.ll_value);
        ll_desc = (LinearLayout) view.findViewById(R.id.ll_description);
        ll_rto = (LinearLayout) view.findViewById(R.id.ll_rto);
        ll_sidecar_value = (LinearLayout) view.findViewById(R.id.ll_sidecar_value);
        ll_sidecar_desc = (LinearLayout) view.findViewById(R.id.ll_sidecar_desc);
        ll_nonelectrical_value = (LinearLayout) view.findViewById(R.id.ll_nonelectrical_value);
        ll_nonelectrical_desc = (LinearLayout) view.findViewById(R.id.ll_nonelectrical_desc);
        ll_electrical_value = (LinearLayout) view.findViewById(R.id.ll_electrical_value);
        ll_electrical_desc = (LinearLayout) view.findViewById(R.id.ll_elctrical_desc);

        // This row holds the membership organisation and number, and setValue toggles it from
        // "is_member_org".
        ll_member = (LinearLayout) view.findViewById(R.id.ll_member);
        association_member = (TextView) view.findViewById(R.id.tv_association_member);

        ll_hypo_company_name = (LinearLayout) view.findViewById(R.id.ll_hypo_company_name);
        ll_hypo_company_address = (LinearLayout) view.findViewById(R.id.ll_hypo_company_address);
        ll_hypo_city = (LinearLayout) view.findViewById(R.id.ll_hypo_city);
        ll_hypo_state = (LinearLayout) view.findViewById(R.id.ll_hypo_state);
        ll_hypo_pincode = (LinearLayout) view.findViewById(R.id.ll_hypo_pincode);

        // These three rows are never made visible in setValue; it only hides them for
        // liability-only policies. Their visible state otherwise comes from the layout.
        ll_higher_deduction = (LinearLayout) view.findViewById(R.id.ll_opt_higher);
        ll_automobile = (LinearLayout) view.findViewById(R.id.ll_automobile_member);
        ll_anti_theft = (LinearLayout) view.findViewById(R.id.ll_anti_theft_device);
        ll_customer_discount = (LinearLayout) view.findViewById(R.id.ll_customer_discount);
        tv_percentage_discount = (TextView) view.findViewById(R.id.tv_percentage_discount);

        ll_cover_personal_effects = (LinearLayout) view.findViewById(R.id.ll_cover_personal_effects);
        ll_personal_effects = (LinearLayout) view.findViewById(R.id.ll_personal_effects);
        ll_cover_return_invoice = (LinearLayout) view.findViewById(R.id.ll_cover_return_invoice);

        ll_cover_nil_depreciation = (LinearLayout) view.findViewById(R.id.ll_cover_nil_depreciation);
        ll_rate = (LinearLayout) view.findViewById(R.id.ll_rate);
        ll_cover_alternative_car_benefits = (LinearLayout) view.findViewById(R.id.ll_cover_alternative_car_benefits);
        ll_rental_benefits = (LinearLayout) view.findViewById(R.id.ll_rental_benefits);
        ll_cover_tppd = (LinearLayout) view.findViewById(R.id.ll_cover_tppd);
        ll_cover_engine_protect = (LinearLayout) view.findViewById(R.id.ll_cover_engine_protect);

        tv_cover_personal_effects = (TextView) view.findViewById(R.id.tv_cover_personal_effects);
        tv_personal_effects = (TextView) view.findViewById(R.id.tv_personal_effects);
        tv_cover_return_invoice = (TextView) view.findViewById(R.id.tv_cover_return_invoice);
        tv_cover_nil_depreciation = (TextView) view.findViewById(R.id.tv_cover_nil_depreciation);
        tv_rate = (TextView) view.findViewById(R.id.tv_rate);
        tv_cover_alternative_car_benefits = (TextView) view.findViewById(R.id.tv_cover_alternative_car_benefits);
        tv_rental_benefits = (TextView) view.findViewById(R.id.tv_rental_benefits);
        tv_cover_tppd = (TextView) view.findViewById(R.id.tv_cover_tppd);
        tv_cover_engine_protect = (TextView) view.findViewById(R.id.tv_cover_engine_protect);
    }

    /**
     * Copies stored strings into the summary, always defaulting to "". Most optional sections test
     * a flag with equals("0"), so a missing flag ("") takes the "Yes" branch. For example, if
     * "isGeoExtRequired" was never stored, the screen shows "Yes" with an empty country and year.
     * The "is_member_org" block and the three accessory blocks instead require exactly "1".
     */
    private void setValue() {
        name_insured.setText(my_pref.getString("first_name", ""));
        commu_address.setText(my_pref.getString("communication_address", ""));
        state.setText(my_pref.getString("state_name", ""));
        city.setText(my_pref.getString("city_name", ""));
        email.setText(my_pref.getString("user_email", ""));
        mobile.setText(my_pref.getString("mobile", ""));
        pincode.setText(my_pref.getString("pincode", ""));
        occupation.setText(my_pref.getString("occupation_name", ""));
        oicl_office_state.setText(my_pref.getString("oicl_office_state_name", ""));
        city_town.setText(my_pref.getString("oicl_office_city_name", ""));
        branch_office.setText(my_pref.getString("oicl_office_branch_name", ""));
        vehicle_type.setText(my_pref.getString("product_type", ""));
        policy_type.setText(my_pref.getString("policy_type", ""));
        first_regd_date.setText(my_pref.getString("date_of_first_registration", ""));
        purchase_date.setText(my_pref.getString("date_of_purchase_of_vehicle", ""));
        purchase_city.setText(my_pref.getString("city_of_purchase_name", ""));
        rto_zone.setText(my_pref.getString("rto_zone_name", ""));
        manufacturer_name.setText(my_pref.getString("manufacturer_name", ""));
        model.setText(my_pref.getString("model_name", ""));
        variant.setText(my_pref.getString("variant_name", ""));
        cubic_capacity.setText(my_pref.getString("cubic_capacity", ""));
        seating_capacity.setText(my_pref.getString("seating_capacity", ""));

        // Only the exact string "1" counts as a member. Any other value hides the row and sets
        // member to "NA", while membershipNo keeps its layout text.
        if (my_pref.getString("is_member_org", "").equals("1")) {
            ll_member.setVisibility(View.VISIBLE);
            member.setText(my_pref.getString("membership_org_name", ""));
            membershipNo.setText(my_pref.getString("membership_number", ""));
        } else {
            ll_member.setVisibility(View.GONE);
            member.setText("NA");
        }
        if (my_pref.getString("start_date_of_new_policy", "") != null) {
            ll_other_details.setVisibility(View.VISIBLE);
            new_policy_start_date.setText(my_pref.getString("start_date_of_new_policy", ""));
            new_policy_end_date.setText(my_pref.getString("end_date_of_new_policy", ""));
            vehicle_regd_no.setText(my_pref.getString("vehicle_registration_number", ""));
            engine_no.setText(my_pref.getString("engine_number", ""));
            // The type and name are joined with one space. For example, "Metallic" and "Red" give
            // "Metallic Red"; if both are missing, the text is a single space.
            color.setText(my_pref.getString("color_type", "") + " " + my_pref.getString("color_name", ""));
            // Case-insensitive: "yes", "YES" and "Yes" all display "Yes". Anything else, including
            // a missing value, displays "No".
            if (my_pref.getString("has_insurance_company_denied_earlier", "").equalsIgnoreCase("yes")) {
                has_insurance.setText("Yes");
            } else {
                has_insurance.setText("No");
            }
            chassis_no.setText(my_pref.getString("chasis_number", ""));

            // An exact, case-sensitive match on "NONE" shows just the type. Any other value,
            // including an empty one, reveals all five company rows and fills them. These rows are
            // never hidden here, so their starting state comes from the layout.
            if (my_pref.getString("hypothecation_name", "").equals("NONE")) {
                hypo_type.setText("NONE");
            } else {
                ll_hypo_company_name.setVisibility(View.VISIBLE);
                ll_hypo_company_address.setVisibility(View.VISIBLE);
                ll_hypo_city.setVisibility(View.VISIBLE);
                ll_hypo_state.setVisibility(View.VISIBLE);
                ll_hypo_pincode.setVisibility(View.VISIBLE);
                hypo_type.setText(my_pref.getString("hypothecation_name", ""));
                company_name.setText(my_pref.getString("hypothecation_company_name", ""));
                company_address.setText(my_pref.getString("hypothecation_company_address", ""));
                other_state.setText(my_pref.getString("hypothecation_state_name", ""));
                other_city.setText(my_pref.getString("hypothecation_city_name", ""));
                other_pincode.setText(my_pref.getString("hypothecation_pin_code", ""));
            }

        }

        if (my_pref.getString("isExistingVehicle", "").equals("0")) {
            existing_vehicle.setText("No");
        } else {
            existing_vehicle.setText("Yes");
        }

        //additional_details
        if (my_pref.getString("isAdditionalCoverDetails", "").equals("0")) {
            ll_additional_details.setVisibility(View.GONE);
        } else {
            ll_additional_details.setVisibility(View.VISIBLE);
            fuel_type.setText(my_pref.getString("fuelTypeName", ""));
        }

        //fuel_source
        if (my_pref.getString("isNonConventionalFuel", "").equals("0")) {
            fuel_source.setText("No");
            ll_fuel_type.setVisibility(View.GONE);
        } else {
            fuel_source.setText("Yes");
            ll_fuel_type.setVisibility(View.VISIBLE);
            fuel_type.setText(my_pref.getString("fuelTypeName", ""));
        }

        //extension_area
        if (my_pref.getString("isGeoExtRequired", "").equals("0")) {
            extension_area.setText("No");
            ll_country.setVisibility(View.GONE);
        } else {
            extension_area.setText("Yes");
            ll_country.setVisibility(View.VISIBLE);
            country.setText(my_pref.getString("geographyName", ""));
            noOfYear.setText(my_pref.getString("geoExtnYr", ""));
        }

        //Higher Deductible
        if (my_pref.getString("isHigherDeductible", "").equals("0")) {
            higher_deductible1.setText("No");
            ll_amount.setVisibility(View.GONE);
        } else {
            higher_deductible1.setText("Yes");
            ll_amount.setVisibility(View.VISIBLE);
            amount.setText(my_pref.getString("amount", ""));
        }

        //association of member
        if (my_pref.getString("isMemberAai", "").equals("0")) {
            association_member.setText("No");
            ll_regd_no.setVisibility(View.GONE);
        } else {
            association_member.setText("Yes");
            ll_regd_no.setVisibility(View.VISIBLE);
            regd_no.setText(my_pref.getString("aaiRegistrationNo", ""));
        }

        //anti_theft_device
        if (my_pref.getString("isAntiTheftFitted", "").equals("0")) {
            anti_theft_device.setText("No");
            ll_theft_no.setVisibility(View.GONE);
            ll_cost.setVisibility(View.GONE);
            ll_manufacture_name.setVisibility(View.GONE);
        } else {
            anti_theft_device.setText("Yes");
            ll_theft_no.setVisibility(View.VISIBLE);
            ll_cost.setVisibility(View.VISIBLE);
            ll_manufacture_name.setVisibility(View.VISIBLE);
            item_name.setText(my_pref.getString("antiTheftName", ""));
            cost.setText(my_pref.getString("antiTheftPrice", ""));
            manufacturers_name.setText(my_pref.getString("antiTheftAuthority", ""));
        }

        //legal_liability_driver
        if (my_pref.getString("isDriverLegalLiability", "").equals("0")) {
            legal_liability_driver.setText("No");
        } else {
            legal_liability_driver.setText("Yes");
        }

        //legal_liability
        if (my_pref.getString("isEmployeeLegalLiability", "").equals("0")) {
            legal_liability.setText("No");
            ll_no_of_employee.setVisibility(View.GONE);
        } else {
            legal_liability.setText("Yes");
            ll_no_of_employee.setVisibility(View.VISIBLE);
            noOfEmployee.setText(my_pref.getString("employeeCounts", ""));
        }

        //pa_cover
        if (my_pref.getString("isPaUnnamed", "").equals("0")) {
            pa_cover.setText("No");
            ll_capital.setVisibility(View.GONE);
        } else {
            pa_cover.setText("Yes");
            ll_capital.setVisibility(View.VISIBLE);
            capital_sum_insured.setText(my_pref.getString("paCsi", ""));

        }

        //cng kit
        if (my_pref.getString("isCngRegistered", "").equals("0")) {
            cng_lpg_kit.setText("No");
            ll_value.setVisibility(View.GONE);
            ll_desc.setVisibility(View.GONE);

        } else {
            cng_lpg_kit.setText("Yes");
            ll_value.setVisibility(View.VISIBLE);
            ll_desc.setVisibility(View.VISIBLE);
            value.setText(my_pref.getString("cngaccessoriesValue", ""));
            description1.setText(my_pref.getString("cngLpgAccessoriesDesc", ""));

            if (my_pref.getString("isCNGRegisteredWithRto", "").equals("0")) {
                rto_registered.setText("No");
                ll_rto.setVisibility(View.GONE);
            } else {
                ll_rto.setVisibility(View.VISIBLE);
                rto_registered.setText("Yes");
            }

        }


        //customer_discount
        if (policy_type.getText().toString().equalsIgnoreCase("PACKAGE POLICY")) {

            if (isBrokerLoggedIn || isAgentLoggedIn) {
                ll_customer_discount.setVisibility(View.VISIBLE);
                tv_percentage_discount.setText(my_pref.getString("discountPercentage", ""));
            } else {
                ll_customer_discount.setVisibility(View.GONE);
            }
        }


        // Enables the add-on cover rows by vehicle type for package policies. A private car gets
        // five rows and a motorised two-wheeler gets three; any other vehicle type gets none.
        // These rows are only ever set to VISIBLE in this method.
        if (policy_type.getText().toString().equalsIgnoreCase("PACKAGE POLICY")) {
           if (vehicle_type.getText().toString().equalsIgnoreCase("PRIVATE CAR")) {

                ll_cover_return_invoice.setVisibility(View.VISIBLE);
                ll_cover_alternative_car_benefits.setVisibility(View.VISIBLE);
                ll_cover_nil_depreciation.setVisibility(View.VISIBLE);
                ll_cover_tppd.setVisibility(View.VISIBLE);
                ll_cover_engine_protect.setVisibility(View.VISIBLE);

            } else if (vehicle_type.getText().toString().equalsIgnoreCase("MOTORISED-TWO WHEELERS")) {

                ll_cover_return_invoice.setVisibility(View.VISIBLE);
                ll_cover_nil_depreciation.setVisibility(View.VISIBLE);
                ll_cover_tppd.setVisibility(View.VISIBLE);

            }
        }


        // Liability-only policies show the third-party property damage cover row whatever the
        // vehicle type.
        if (policy_type.getText().toString().equalsIgnoreCase("LIABILITY ONLY POLICY")) {
            ll_cover_tppd.setVisibility(View.VISIBLE);
        }


        // Personal Effects
        if (my_pref.getString("isPersonalEffectCover", "").equals("0")) {
            tv_cover_personal_effects.setText("No");
            ll_personal_effects.setVisibility(View.GONE);
        } else {
            tv_cover_personal_effects.setText("Yes");
            ll_personal_effects.setVisibility(View.VISIBLE);
            tv_personal_effects.setText(my_pref.getString("selected_personal_effects_description", ""));
        }

        //Return to Invoice
        if (my_pref.getString("isInvoiceCover", "").equals("0")) {
            tv_cover_return_invoice.setText("No");
        } else {
            tv_cover_return_invoice.setText("Yes");
        }

        //Nil Depreciation
        if (my_pref.getString("isNilDepreciation", "").equals("0")) {
            tv_cover_nil_depreciation.setText("No");
            ll_rate.setVisibility(View.GONE);
        } else {
            tv_cover_nil_depreciation.setText("Yes");
            ll_rate.setVisibility(View.VISIBLE);
            tv_rate.setText(my_pref.getString("nilDepRate", ""));
        }

        //Alternative Car Benefits
        if (my_pref.getString("isAlternativeCarBenefits", "").equals("0")) {
            tv_cover_alternative_car_benefits.setText("No");
            ll_rental_benefits.setVisibility(View.GONE);
        } else {
            tv_cover_alternative_car_benefits.setText("Yes");
            ll_rental_benefits.setVisibility(View.VISIBLE);
            tv_rental_benefits.setText(my_pref.getString("selected_alternative_car_benefits_description", ""));
        }

        //TPPD
        if (my_pref.getString("isTPPDCover", "").equals("0")) {
            tv_cover_tppd.setText("No");
        } else {
            tv_cover_tppd.setText("Yes");
        }

        //Engine Protect
        if (my_pref.getString("isEngineProtectCover", "").equals("0")) {
            tv_cover_engine_protect.setText("No");
        } else {
            tv_cover_engine_protect.setText("Yes");
        }


        // Accessory sections need the flag to be exactly "1", unlike the "0"-tested sections
        // above, so a missing flag hides them. The blocks further down can still hide rows that
        // are set visible here.
        if (my_pref.getString("sideCarAccessories", "").equals("1")) {
            ll_sidecar_value.setVisibility(View.VISIBLE);
            ll_sidecar_desc.setVisibility(View.VISIBLE);
            value_side_car.setText(my_pref.getString("sideCarAccessoriesValue", ""));
            description2.setText(my_pref.getString("sideCarAccessoriesDesc", ""));
        } else {
            ll_sidecar_value.setVisibility(View.GONE);
            ll_sidecar_desc.setVisibility(View.GONE);
        }

        if (my_pref.getString("nonElectricalAccessories", "").equals("1")) {
            ll_nonelectrical_value.setVisibility(View.VISIBLE);
            ll_nonelectrical_desc.setVisibility(View.VISIBLE);
            value_non_electrical.setText(my_pref.getString("nonElectricalAccessoriesValue", ""));
            description3.setText(my_pref.getString("nonElectricalAccessoriesDesc", ""));
        } else {
            ll_nonelectrical_value.setVisibility(View.GONE);
            ll_nonelectrical_desc.setVisibility(View.GONE);
        }

        if (my_pref.getString("electricalAccessories", "").equals("1")) {
            ll_electrical_value.setVisibility(View.VISIBLE);
            ll_electrical_desc.setVisibility(View.VISIBLE);
            value_electrical.setText(my_pref.getString("electricalAccessoriesValue", ""));
            description4.setText(my_pref.getString("electricalAccessoriesDesc", ""));
        } else {
            ll_electrical_value.setVisibility(View.GONE);
            ll_electrical_desc.setVisibility(View.GONE);
        }

        // Premium, tax and proposal number are shown exactly as stored. No formatting or
        // arithmetic is done here, so the total is not checked against its parts.
        own_damage_premium.setText(my_pref.getString("own_damage_premium", ""));
        third_party_premium.setText(my_pref.getString("third_party_premium", ""));
        service_tax.setText(my_pref.getString("service_tax", ""));
        total_premium.setText(my_pref.getString("total_premium", ""));
        proposal_no.setText(my_pref.getString("proposal_number", ""));

        // These overrides must stay after the flag blocks, because they hide rows that earlier
        // code may have made visible. For example, a private car package policy with
        // "sideCarAccessories" = "1" first shows the side-car rows at the accessory block, and
        // they are then hidden here.
        if (vehicle_type.getText().toString().equalsIgnoreCase("MOTORISED-TWO WHEELERS")) {
            if (policy_type.getText().toString().equalsIgnoreCase("LIABILITY ONLY POLICY")) {
                ll_higher_deduction.setVisibility(View.GONE);
                ll_automobile.setVisibility(View.GONE);
                ll_anti_theft.setVisibility(View.GONE);
            }
        }

        if (vehicle_type.getText().toString().equalsIgnoreCase("PRIVATE CAR")) {
            if (policy_type.getText().toString().equalsIgnoreCase("PACKAGE POLICY")) {
                ll_sidecar_value.setVisibility(View.GONE);
                ll_sidecar_desc.setVisibility(View.GONE);
            }
        }

        // For a private car liability-only policy, every own-damage-related row is hidden,
        // whatever flags the preferences hold.
        if (vehicle_type.getText().toString().equalsIgnoreCase("PRIVATE CAR")) {
            if (policy_type.getText().toString().equalsIgnoreCase("LIABILITY ONLY POLICY")) {
                ll_higher_deduction.setVisibility(View.GONE);
                ll_automobile.setVisibility(View.GONE);
                ll_anti_theft.setVisibility(View.GONE);
                ll_sidecar_value.setVisibility(View.GONE);
                ll_sidecar_desc.setVisibility(View.GONE);
                ll_nonelectrical_value.setVisibility(View.GONE);
                ll_nonelectrical_desc.setVisibility(View.GONE);
                ll_electrical_value.setVisibility(View.GONE);
                ll_electrical_desc.setVisibility(View.GONE);
            }
        }

        if (policy_type.getText().toString().equalsIgnoreCase("LIABILITY ONLY POLICY")) {
            ll_cover_tppd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only two ids are handled; any other view id falls through with no effect.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_prev:
                // Only this fragment is removed, returning to whatever screen lies beneath it in
                // the same activity. commit() is asynchronous, so the removal happens on a later
                // pass of the main thread.
                getActivity().getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tv_confirm:
                // Must run before ValidateUser is started. It both sets jsonObjectPayment and
                // assigns personalDetailsUserDTO, which doInBackground posts. The request is built
                // even when there is no connection, and the next click rebuilds it.
                jsonObjectPayment = createJsonForBilldeskMotorPolicy();
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new ValidateUser().execute();
                else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                break;
        }
    }

    /**
     * Builds the full request from "motor_data", mostly as strings with "" for missing keys.
     * JSONObject.NULL marks fields the server fills, since it serialises as JSON null rather than
     * an empty string. The main parts are motorInsurancePremiumDTO, the hypothecation, branch and
     * registration fields, personalDetailsUserDTO, createdByUserDTO and kycDto. Any JSONException
     * stops the build, and the partly filled object is returned.
     */
    private JSONObject createJsonForBilldeskMotorPolicy() {

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("errorCode", "0");

            jsonObject.put("insuranceDetailsId", 0);
            // Holds the vehicle, cover and premium details. It is later read back by key
            // ("premium") when the payment dialog shows and checks the amount.
            JSONObject motorInsurancePremiumDTO = new JSONObject();

            motorInsurancePremiumDTO.put("errorCode", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorPremiumId", 0);

            // The outer manufacturer has null id and description. It carries a one-element
            // motorRelationses array, and the real city, manufacturer, variant, product and model
            // ids sit inside that single element.
            JSONObject motorManufacturerDTO = new JSONObject();
            motorManufacturerDTO.put("errorCode", JSONObject.NULL);
            motorManufacturerDTO.put("id", JSONObject.NULL);
            motorManufacturerDTO.put("description", JSONObject.NULL);

            JSONArray motorRelationses = new JSONArray();
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("errorCode", JSONObject.NULL);

            JSONObject cityDTo = new JSONObject();
            cityDTo.put("errorCode", JSONObject.NULL);
            cityDTo.put("cityId", my_pref.getString("city_of_purchase_id", ""));
            cityDTo.put("cityDescription", JSONObject.NULL);
            jsonObject1.put("cityDTO", cityDTo);


            JSONObject motorManufacturerDTO1 = new JSONObject();
            motorManufacturerDTO1.put("errorCode", JSONObject.NULL);
            motorManufacturerDTO1.put("id", my_pref.getString("manufacturer_id", ""));
            motorManufacturerDTO1.put("description", JSONObject.NULL);
            // The inner manufacturer gets an empty relations array, so the structure does not nest
            // further.
            motorManufacturerDTO1.put("motorRelationses", new JSONArray());
            jsonObject1.put("motorManufacturerDTO", motorManufacturerDTO1);

            JSONObject motorVariantDTO = new JSONObject();
            motorVariantDTO.put("errorCode", JSONObject.NULL);
            motorVariantDTO.put("id", my_pref.getString("variant_id", ""));
            motorVariantDTO.put("variantName", JSONObject.NULL);
            motorVariantDTO.put("cubicCapacity", JSONObject.NULL);
            motorVariantDTO.put("seatingCapacity", JSONObject.NULL);
            // The variant carries the stored sum insured. The premium-level "sumInsured" is sent
            // as "" and the top-level one as JSON null.
            motorVariantDTO.put("sumInsured", my_pref.getString("sum_insured", ""));

            jsonObject1.put("motorVariantDTO", motorVariantDTO);


            JSONObject productDTO = new JSONObject();
            productDTO.put("errorCode", JSONObject.NULL);
            productDTO.put("productId", my_pref.getString("product_id", ""));
            productDTO.put("name", JSONObject.NULL);

            // The product lists exactly one policy type, the id chosen earlier, in its
            // "policyTypeses" array.
            JSONArray jsonArray = new JSONArray();
            JSONObject policyTypesdto = new JSONObject();
            policyTypesdto.put("errorCode", JSONObject.NULL);
            policyTypesdto.put("id", my_pref.getString("policy_id", ""));
            policyTypesdto.put("description", JSONObject.NULL);
            jsonArray.put(policyTypesdto);
            productDTO.put("policyTypeses", jsonArray);
            jsonObject1.put("productDTO", productDTO);

            JSONObject modelDTO = new JSONObject();
            modelDTO.put("errorCode", JSONObject.NULL);
            modelDTO.put("id", my_pref.getString("model_id", ""));
            modelDTO.put("modelId", JSONObject.NULL);
            jsonObject1.put("motorModelDTO", modelDTO);

            motorRelationses.put(jsonObject1);

            motorManufacturerDTO.put("motorRelationses", motorRelationses);
            motorInsurancePremiumDTO.put("motorManufacturerDTO", motorManufacturerDTO);

            JSONObject organizationsDTO = new JSONObject();
            organizationsDTO.put("errorCode", JSONObject.NULL);
            organizationsDTO.put("orgId", my_pref.getString("membership_org_id", ""));
            organizationsDTO.put("orgDescription", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorPolicyDiscountsMasterOrganizationsDTO", organizationsDTO);

            JSONObject motorLovzoneDTO = new JSONObject();
            motorLovzoneDTO.put("errorCode", JSONObject.NULL);
            // A fixed zone id "1" with an empty description is sent. The RTO zone shown on screen
            // is not part of this object.
            motorLovzoneDTO.put("id", "1");
            motorLovzoneDTO.put("description", "");
            motorInsurancePremiumDTO.put("motorLovZoneDTO", motorLovzoneDTO);

            JSONObject geographiesDTO = new JSONObject();
            geographiesDTO.put("errorCode", JSONObject.NULL);
            geographiesDTO.put("geographyId", my_pref.getString("geographyId", ""));
            geographiesDTO.put("name", JSONObject.NULL);
            motorInsurancePremiumDTO.put("extendedGeographiesDTO", geographiesDTO);

            // The extension year and geography id are sent as stored even when "isGeoExtRequired"
            // is "0". The server receives whatever values remain in the preferences.
            motorInsurancePremiumDTO.put("geoExtnYr", my_pref.getString("geoExtnYr", ""));

            JSONObject motorFuelTypesDTO = new JSONObject();
            motorFuelTypesDTO.put("errorCode", JSONObject.NULL);
            motorFuelTypesDTO.put("fuelTypeId", my_pref.getString("fuelTypeId", ""));
            motorFuelTypesDTO.put("description", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorFuelTypesDTO", motorFuelTypesDTO);

            JSONObject motorInsuranceBasicsDTO = new JSONObject();
            motorInsuranceBasicsDTO.put("errorCode", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("insuranceId", 0);

            JSONObject addressType = new JSONObject();
            addressType.put("errorCode", JSONObject.NULL);
            addressType.put("addressTypeId", my_pref.getString("address_type_id", ""));
            addressType.put("addressTypeDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("addressType", addressType);

            JSONObject cityDTO1 = new JSONObject();
            cityDTO1.put("errorCode", JSONObject.NULL);
            cityDTO1.put("cityId", my_pref.getString("city_id", ""));
            cityDTO1.put("cityDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("cityDTO", cityDTO1);

            JSONObject pincodeDTO = new JSONObject();
            pincodeDTO.put("errorCode", JSONObject.NULL);
            pincodeDTO.put("pincode", my_pref.getString("pincode", ""));
            motorInsuranceBasicsDTO.put("pincodeDTO", pincodeDTO);

            motorInsuranceBasicsDTO.put("existingInsuranceCompanyDTO", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("firstName", my_pref.getString("first_name", ""));
            // A middle name stored as the literal text "null" (any case) is sent as "". Any other
            // value, including "", is sent unchanged. The same mapping is repeated for the
            // personal-details and created-by users.
            if (my_pref.getString("middle_name", "").equalsIgnoreCase("null"))
                motorInsuranceBasicsDTO.put("middleName", "");
            else
                motorInsuranceBasicsDTO.put("middleName", my_pref.getString("middle_name", ""));

            motorInsuranceBasicsDTO.put("lastName", my_pref.getString("last_name", ""));
            motorInsuranceBasicsDTO.put("addressLine1", my_pref.getString("communication_address", ""));
            motorInsuranceBasicsDTO.put("email", my_pref.getString("user_email", ""));
            motorInsuranceBasicsDTO.put("mobile", my_pref.getString("mobile", ""));
            motorInsuranceBasicsDTO.put("telephone", my_pref.getString("telephone", ""));
            motorInsuranceBasicsDTO.put("dob", my_pref.getString("dob", ""));

            JSONObject occupationDTO = new JSONObject();
            occupationDTO.put("errorCode", JSONObject.NULL);
            occupationDTO.put("occupationId", my_pref.getString("occupation_id", ""));
            occupationDTO.put("occupationDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("occupationDTO", occupationDTO);

            motorInsuranceBasicsDTO.put("existingPolicyCompanyName", my_pref.getString("existingPolicyCompanyName", ""));
            motorInsuranceBasicsDTO.put("existingPolicyNo", my_pref.getString("existingPolicyNo", ""));
            motorInsuranceBasicsDTO.put("existingPolicyStartDate", my_pref.getString("existingPolicyStartDate", ""));
            motorInsuranceBasicsDTO.put("existingPolicyEndDate", my_pref.getString("existingPolicyEndDate", ""));
            motorInsuranceBasicsDTO.put("existingPolicyCompanyAddress", my_pref.getString("existingPolicyCompanyAddress", ""));
            motorInsuranceBasicsDTO.put("existingPolicyCompanyEmail", my_pref.getString("existingPolicyCompanyEmail", ""));
            motorInsuranceBasicsDTO.put("existingPolicyCompanyPhone", my_pref.getString("existingPolicyCompanyPhone", ""));

            motorInsurancePremiumDTO.put("motorInsuranceBasicsDTO", motorInsuranceBasicsDTO);

            // Only the id of the chosen deductible is sent; the amount is left for the server.
            JSONObject higerDeductibleAmountDTO = new JSONObject();
            higerDeductibleAmountDTO.put("errorCode", JSONObject.NULL);
            higerDeductibleAmountDTO.put("higherDeductId", my_pref.getString("selected_higher_deduction_id", ""));
            higerDeductibleAmountDTO.put("amount", JSONObject.NULL);
            motorInsurancePremiumDTO.put("higherDeductAmountDTO", higerDeductibleAmountDTO);

            // Dates are passed in whatever format the earlier screens stored them. No parsing or
            // reformatting happens here.
            motorInsurancePremiumDTO.put("vehiclFirstRegistDate", my_pref.getString("date_of_first_registration", ""));
            motorInsurancePremiumDTO.put("purchaseDate", my_pref.getString("date_of_purchase_of_vehicle", ""));
            motorInsurancePremiumDTO.put("registeringAuthorityId", JSONObject.NULL);
            motorInsurancePremiumDTO.put("isNonConventionalFuel", my_pref.getString("isNonConventionalFuel", ""));
            motorInsurancePremiumDTO.put("isGeoExtRequired", my_pref.getString("isGeoExtRequired", ""));
            motorInsurancePremiumDTO.put("isHigherDeductible", my_pref.getString("isHigherDeductible", ""));
            motorInsurancePremiumDTO.put("isMemberAai", my_pref.getString("isMemberAai", ""));
            motorInsurancePremiumDTO.put("aaiRegistrationNo", my_pref.getString("aaiRegistrationNo", ""));
            motorInsurancePremiumDTO.put("isAntiTheftFitted", my_pref.getString("isAntiTheftFitted", ""));
            motorInsurancePremiumDTO.put("antiTheftName", my_pref.getString("antiTheftName", ""));
            motorInsurancePremiumDTO.put("antiTheftAuthority", my_pref.getString("antiTheftAuthority", ""));
            motorInsurancePremiumDTO.put("antiTheftPrice", my_pref.getString("antiTheftPrice", ""));
            motorInsurancePremiumDTO.put("isDriverLegalLiability", my_pref.getString("isDriverLegalLiability", ""));
            motorInsurancePremiumDTO.put("driverCounts", my_pref.getString("driverCounts", ""));
            motorInsurancePremiumDTO.put("isEmployeeLegalLiability", my_pref.getString("isEmployeeLegalLiability", ""));
            motorInsurancePremiumDTO.put("employeeCounts", my_pref.getString("employeeCounts", ""));
            motorInsurancePremiumDTO.put("isPaUnnamed", my_pref.getString("isPaUnnamed", ""));
            motorInsurancePremiumDTO.put("paPersonCounts", my_pref.getString("paPersonCounts", ""));
            motorInsurancePremiumDTO.put("paCsi", my_pref.getString("paCsi", ""));
            motorInsurancePremiumDTO.put("nonElectricalAccessories", my_pref.getString("nonElectricalAccessories", ""));
            motorInsurancePremiumDTO.put("electricalAccessories", my_pref.getString("electricalAccessories", ""));
            motorInsurancePremiumDTO.put("sideCarAccessories", my_pref.getString("sideCarAccessories", ""));
            // These three accessory fields are JSON null, while the CNG and LPG details travel in
            // "isCngRegistered", "cngaccessoriesValue" and "cngLpgAccessoriesDesc".
            motorInsurancePremiumDTO.put("cngAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("lpgAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("otherAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("premium", my_pref.getString("total_premium", ""));
            motorInsurancePremiumDTO.put("sumInsured", "");
            motorInsurancePremiumDTO.put("proposalNumber", my_pref.getString("proposal_number", ""));
            motorInsurancePremiumDTO.put("transactionId", JSONObject.NULL);
            motorInsurancePremiumDTO.put("inliasVehicleCode", JSONObject.NULL);
            // The own-damage and third-party premiums are sent alongside the total in "premium".
            // They come from the same preference keys the summary displays.
            motorInsurancePremiumDTO.put("odPremium", my_pref.getString("own_damage_premium", ""));
            motorInsurancePremiumDTO.put("tpPremium", my_pref.getString("third_party_premium", ""));
            motorInsurancePremiumDTO.put("entitledToNcb", JSONObject.NULL);
            motorInsurancePremiumDTO.put("ncbPercentage", my_pref.getString("ncbPercentage", ""));
            motorInsurancePremiumDTO.put("ncbPercentageInlias", my_pref.getString("ncbPercentageInlias", ""));
            motorInsurancePremiumDTO.put("ncbDiscountAmount", my_pref.getString("ncbDiscountAmount", ""));
            motorInsurancePremiumDTO.put("claimLodgedInLastThreeYears", my_pref.getString("claimLodgedInLastThreeYears", ""));
            motorInsurancePremiumDTO.put("serviceTax", my_pref.getString("service_tax", ""));
            motorInsurancePremiumDTO.put("nonElectricalAccessoriesDesc", my_pref.getString("nonElectricalAccessoriesDesc", ""));
            motorInsurancePremiumDTO.put("electricalAccessoriesDesc", my_pref.getString("electricalAccessoriesDesc", ""));
            motorInsurancePremiumDTO.put("cngLpgAccessoriesDesc", my_pref.getString("cngLpgAccessoriesDesc", ""));
            motorInsurancePremiumDTO.put("sideCarAccessoriesDesc", my_pref.getString("sideCarAccessoriesDesc", ""));
            motorInsurancePremiumDTO.put("isCngRegistered", my_pref.getString("isCngRegistered", ""));
            motorInsurancePremiumDTO.put("isOiclPolicy", JSONObject.NULL);
            motorInsurancePremiumDTO.put("isNcbDeclarationAgreed", my_pref.getString("isNcbDeclarationAgreed", ""));
            motorInsurancePremiumDTO.put("mouOrgName", my_pref.getString("membership_org_name", ""));
            motorInsurancePremiumDTO.put("mouOrgMembershipNumber", my_pref.getString("membership_number", ""));
            motorInsurancePremiumDTO.put("mouOrgDeclarationIndicator", my_pref.getString("is_member_org", ""));

            // The discount and cover codes are always empty strings in this request.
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

            motorInsurancePremiumDTO.put("electricalAccessoriesValue", my_pref.getString("electricalAccessoriesValue", ""));
            motorInsurancePremiumDTO.put("nonElectricalAccessoriesValue", my_pref.getString("nonElectricalAccessoriesValue", ""));
            motorInsurancePremiumDTO.put("isExistingVehicle", my_pref.getString("isExistingVehicle", ""));
            motorInsurancePremiumDTO.put("isCNGRegisteredWithRto", my_pref.getString("isCNGRegisteredWithRto", ""));
            motorInsurancePremiumDTO.put("sideCarAccessoriesValue", my_pref.getString("sideCarAccessoriesValue", ""));
            motorInsurancePremiumDTO.put("error_CODE", JSONObject.NULL);
            motorInsurancePremiumDTO.put("cngaccessoriesValue", my_pref.getString("cngaccessoriesValue", ""));
            // The stored key "policy_sys_id" is sent under the key "policy_SYS_ID". The letter
            // case differs, so a search for one name will not find the other.
            motorInsurancePremiumDTO.put("policy_SYS_ID", my_pref.getString("policy_sys_id", ""));
            motorInsurancePremiumDTO.put("entitledToNcb", JSONObject.NULL);

            // Several flags change name on the way out. For example, "isInvoiceCover" is sent as
            // "isReturnToInvoice", "isAlternativeCarBenefits" as "isAltCarBenefit" and
            // "isPersonalEffectCover" as "isPersonalEffect".
            motorInsurancePremiumDTO.put("isReturnToInvoice", my_pref.getString("isInvoiceCover", ""));
            motorInsurancePremiumDTO.put("isNilDepreciation", my_pref.getString("isNilDepreciation", ""));
            motorInsurancePremiumDTO.put("isAltCarBenefit", my_pref.getString("isAlternativeCarBenefits", ""));
            motorInsurancePremiumDTO.put("isTppdCover", my_pref.getString("isTPPDCover", ""));
            motorInsurancePremiumDTO.put("isEngineProtectCover", my_pref.getString("isEngineProtectCover", ""));
            motorInsurancePremiumDTO.put("isPersonalEffect", my_pref.getString("isPersonalEffectCover", ""));
            motorInsurancePremiumDTO.put("nilDepRate", my_pref.getString("nilDepRate", ""));

            // Unlike the other DTOs, these two carry no errorCode field, only the chosen id and
            // description.
            JSONObject motorPersonalEffectsDTO = new JSONObject();
            motorPersonalEffectsDTO.put("id", my_pref.getString("selected_personal_effects_id", ""));
            motorPersonalEffectsDTO.put("description", my_pref.getString("selected_personal_effects_description", ""));
            motorInsurancePremiumDTO.put("motorPersonalEffectsDTO", motorPersonalEffectsDTO);

            JSONObject motorAlternativeCarBenefitsDTO = new JSONObject();
            motorAlternativeCarBenefitsDTO.put("id", my_pref.getString("selected_alternative_car_benefits_id", ""));
            motorAlternativeCarBenefitsDTO.put("description", my_pref.getString("selected_alternative_car_benefits_description", ""));
            motorInsurancePremiumDTO.put("motorAlternativeCarBenefitsDTO", motorAlternativeCarBenefitsDTO);

            jsonObject.put("motorInsurancePremiumDTO", motorInsurancePremiumDTO);


            // Only the hypothecation code is sent. The company name and address go as the flat
            // "phlcompany" fields at the end, and the city and pincode as the two objects below.
            JSONObject motorLovHypothecationDTO = new JSONObject();
            motorLovHypothecationDTO.put("errorCode", JSONObject.NULL);
            motorLovHypothecationDTO.put("description", JSONObject.NULL);
            motorLovHypothecationDTO.put("code", my_pref.getString("hypothecation_code", ""));
            jsonObject.put("motorLovHypothecationDTO", motorLovHypothecationDTO);

            // The payment dialog's balance option reads "oiclBranchDTO" and "oiclBranchId" back
            // out of the request by these exact keys, so renaming them here breaks that lookup.
            // The result would be an empty branch id.
            JSONObject oiclBranchDTO = new JSONObject();
            oiclBranchDTO.put("errorCode", JSONObject.NULL);
            oiclBranchDTO.put("oiclBranchId", my_pref.getString("oicl_office_branch_id", ""));
            oiclBranchDTO.put("description", JSONObject.NULL);
            jsonObject.put("oiclBranchDTO", oiclBranchDTO);

            JSONObject phlCityDTO = new JSONObject();
            phlCityDTO.put("errorCode", JSONObject.NULL);
            phlCityDTO.put("cityId", my_pref.getString("hypothecation_city_id", ""));
            phlCityDTO.put("cityDescription", my_pref.getString("hypothecation_city_name", ""));
            jsonObject.put("phlCityDTO", phlCityDTO);

            JSONObject phlPincodeDTO = new JSONObject();
            phlPincodeDTO.put("errorCode", JSONObject.NULL);
            phlPincodeDTO.put("pincode", my_pref.getString("hypothecation_pin_code", ""));
            jsonObject.put("phlPincodeDTO", phlPincodeDTO);

            jsonObject.put("insurancePeriodId", "");
            jsonObject.put("vehicleRegisNumber", my_pref.getString("vehicle_registration_number", ""));
            jsonObject.put("engineNumber", my_pref.getString("engine_number", ""));
            jsonObject.put("chassisNumber", my_pref.getString("chasis_number", ""));
            jsonObject.put("motorColor", my_pref.getString("color_name", ""));

            // Maps the "yes"/other text used for display into "1"/"0". A missing value becomes
            // "0".
            if (my_pref.getString("has_insurance_company_denied_earlier", "").equalsIgnoreCase("yes"))
                jsonObject.put("isInsuranceEverDeclined", "1");
            else
                jsonObject.put("isInsuranceEverDeclined", "0");


            jsonObject.put("isDeclarationAccepted", JSONObject.NULL);
            jsonObject.put("proposalNo", JSONObject.NULL);

            // The new policy dates are sent even if the summary section that displays them was not
            // filled.
            jsonObject.put("startDate", my_pref.getString("start_date_of_new_policy", ""));
            jsonObject.put("endDate", my_pref.getString("end_date_of_new_policy", ""));

            jsonObject.put("isConfirmed", JSONObject.NULL);
            jsonObject.put("isPaid", JSONObject.NULL);
            jsonObject.put("isPolicyCreated", JSONObject.NULL);
            jsonObject.put("policyNumber", "");
            jsonObject.put("branchOffice", JSONObject.NULL);
            jsonObject.put("sourceCode", "");
            jsonObject.put("colorType", my_pref.getString("color_type", ""));
            jsonObject.put("sourceType", "");
            jsonObject.put("sumInsured", JSONObject.NULL);


            //Customer PersonalDetailsDTO
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("errorCode", JSONObject.NULL);

            // Only a logged-in customer is identified by the stored email. Agents, brokers and
            // guests send an empty userId.
            if (isCustomerloggedIn)
                jsonObject2.put("userId", my_pref.getString("user_email", ""));
            else
                jsonObject2.put("userId", "");

            JSONObject userTypeDTO = new JSONObject();
            userTypeDTO.put("errorCode", JSONObject.NULL);
            // Agent is tested first, so if both agent and broker flags were true, the user type
            // would be "Agent". Each branch pairs its description with a fixed identification id.
            if (isAgentLoggedIn) {
                userTypeDTO.put("description", "Agent");
                userTypeDTO.put("oiclIdentificationId", "002");

            } else if (isBrokerLoggedIn) {
                userTypeDTO.put("description", "Broker");
                userTypeDTO.put("oiclIdentificationId", "012");

            } else {
                userTypeDTO.put("description", "Cash Customer");
                userTypeDTO.put("oiclIdentificationId", "005");

            }

            jsonObject2.put("userTypeDTO", userTypeDTO);
            jsonObject2.put("firstName", my_pref.getString("first_name", ""));
            if (my_pref.getString("middle_name", "").equalsIgnoreCase("null"))
                jsonObject2.put("middleName", "");
            else
                jsonObject2.put("middleName", my_pref.getString("middle_name", ""));
            jsonObject2.put("lastName", my_pref.getString("last_name", ""));
            jsonObject2.put("email", my_pref.getString("user_email", ""));
            jsonObject2.put("mobile", my_pref.getString("mobile", ""));
            jsonObject2.put("landline", my_pref.getString("telephone", ""));
            jsonObject2.put("dob", my_pref.getString("dob", ""));
            JSONObject occupationDTO1 = new JSONObject();
            occupationDTO1.put("errorCode", JSONObject.NULL);
            occupationDTO1.put("occupationDescription", my_pref.getString("occupation_name", ""));
            occupationDTO1.put("occupationId", my_pref.getString("occupation_id", ""));
            jsonObject2.put("occupationDTO", occupationDTO1);

            jsonObject2.put("agentDTO", JSONObject.NULL);
            jsonObject2.put("brokerDTO", JSONObject.NULL);

            // The customer's address block. Its name, phone and occupation fields are JSON null
            // because they already sit on the enclosing personal-details object.
            JSONObject customerDTO = new JSONObject();
            customerDTO.put("errorCode", JSONObject.NULL);
            JSONObject addressTypeDTO = new JSONObject();
            addressTypeDTO.put("errorCode", JSONObject.NULL);
            addressTypeDTO.put("addressTypeDescription", my_pref.getString("address_type", ""));
            addressTypeDTO.put("addressTypeId", my_pref.getString("address_type_id", ""));
            customerDTO.put("addressTypeDTO", addressTypeDTO);

            JSONObject customerAddressDTO = new JSONObject();
            customerAddressDTO.put("errorCode", JSONObject.NULL);
            customerAddressDTO.put("addressLine", my_pref.getString("communication_address", ""));

            JSONObject cityDTO2 = new JSONObject();
            cityDTO2.put("errorCode", JSONObject.NULL);
            cityDTO2.put("cityDescription", my_pref.getString("city_name", ""));
            cityDTO2.put("cityId", my_pref.getString("city_id", ""));
            customerAddressDTO.put("cityDTO", cityDTO2);

            JSONObject stateDTO1 = new JSONObject();
            stateDTO1.put("errorCode", JSONObject.NULL);
            stateDTO1.put("stateDescription", my_pref.getString("state_name", ""));
            stateDTO1.put("stateId", my_pref.getString("state_id", ""));
            customerAddressDTO.put("stateDTO", stateDTO1);

            JSONObject pincodeDTO1 = new JSONObject();
            pincodeDTO1.put("errorCode", JSONObject.NULL);
            pincodeDTO1.put("pincode", my_pref.getString("pincode", ""));
            customerAddressDTO.put("pincodeDTO", pincodeDTO1);

            // Address type "1" gets custResAddId and is sent as customerResidenceAddressDTO, with
            // customerAddressDTO null. Type "2" gets customerAddId and otherCityText and is sent
            // as customerAddressDTO. Any other value, including "", leaves both address keys off
            // customerDTO entirely.
            if (my_pref.getString("address_type_id", "").equalsIgnoreCase("1"))
                customerAddressDTO.put("custResAddId", JSONObject.NULL);
            else if (my_pref.getString("address_type_id", "").equalsIgnoreCase("2")) {
                customerAddressDTO.put("customerAddId", JSONObject.NULL);
                customerAddressDTO.put("otherCityText", JSONObject.NULL);
            }

            if (my_pref.getString("address_type_id", "").equalsIgnoreCase("2")) {
                customerDTO.put("customerAddressDTO", customerAddressDTO);
                customerDTO.put("customerResidenceAddressDTO", JSONObject.NULL);
            } else if (my_pref.getString("address_type_id", "").equalsIgnoreCase("1")) {
                customerDTO.put("customerAddressDTO", JSONObject.NULL);
                customerDTO.put("customerResidenceAddressDTO", customerAddressDTO);
            }

            customerDTO.put("dob_input", JSONObject.NULL);
            customerDTO.put("email", JSONObject.NULL);
            customerDTO.put("firstName", JSONObject.NULL);
            customerDTO.put("lastName", JSONObject.NULL);
            customerDTO.put("middleName", JSONObject.NULL);
            customerDTO.put("mobileNo", JSONObject.NULL);
            customerDTO.put("officeTelephone", JSONObject.NULL);
            customerDTO.put("residentialTelephone", JSONObject.NULL);
            customerDTO.put("typeOfOccupation", JSONObject.NULL);
            customerDTO.put("userId", JSONObject.NULL);

            jsonObject2.put("customerDTO", customerDTO);

            // guestUser is sent as the string "false" only for a logged-in customer, and "true"
            // otherwise. The created-by object below uses a JSON boolean for the same field.
            if (isCustomerloggedIn) {
                jsonObject2.put("guestUser", "false");
            } else if (isAgentLoggedIn)
                jsonObject2.put("guestUser", "true");
            else if (isBrokerLoggedIn)
                jsonObject2.put("guestUser", "true");
            else
                jsonObject2.put("guestUser", "true");


            jsonObject.put("personalDetailsUserDTO", jsonObject2);

            // Shares the instance placed in the request, so the validation body and the request's
            // personal details are the same object.
            personalDetailsUserDTO = jsonObject2;

            // For a logged-in user, the created-by record is the JSON string saved at login. If
            // that string is missing, parsing "" throws JSONException, which ends the whole build.
            // Every key after this point is then absent from the request, including discount, KYC
            // and the hypothecation company fields.
            if (isAgentLoggedIn) {
                String agentDetails = preferences.getString(PreferenceVariables.agent_dto_details, "");
                JSONObject detailsAgent = new JSONObject(agentDetails);
                jsonObject.put("createdByUserDTO", detailsAgent);
            } else if (isBrokerLoggedIn) {
                String brokerDetails = preferences.getString(PreferenceVariables.broker_dto_details, "");
                JSONObject detailsBroker = new JSONObject(brokerDetails);
                jsonObject.put("createdByUserDTO", detailsBroker);
            } else if (isCustomerloggedIn) {
                String customerDetails = preferences.getString(PreferenceVariables.customer_dto_details, "");
                JSONObject detailsCustomer = new JSONObject(customerDetails);
                jsonObject.put("createdByUserDTO", detailsCustomer);
            } else {
                // createdByUserDTO for a guest user
                JSONObject jsonCreateUser = new JSONObject();

                jsonCreateUser.put("errorCode", JSONObject.NULL);

                if (isCustomerloggedIn)
                    jsonCreateUser.put("userId", my_pref.getString("user_email", ""));
                else
                    jsonCreateUser.put("userId", "");

                JSONObject userTypeDTOCreatedBy = new JSONObject();
                userTypeDTOCreatedBy.put("errorCode", JSONObject.NULL);

                if (isAgentLoggedIn) {
                    userTypeDTOCreatedBy.put("description", "Agent");
                    userTypeDTOCreatedBy.put("oiclIdentificationId", "002");
                } else if (isBrokerLoggedIn) {
                    userTypeDTOCreatedBy.put("description", "Broker");
                    userTypeDTOCreatedBy.put("oiclIdentificationId", "012");
                } else {
                    userTypeDTOCreatedBy.put("description", "Cash Customer");
                    userTypeDTOCreatedBy.put("oiclIdentificationId", "005");
                }

                jsonCreateUser.put("userTypeDTO", userTypeDTOCreatedBy);
                jsonCreateUser.put("firstName", my_pref.getString("first_name", ""));
                if (my_pref.getString("middle_name", "").equalsIgnoreCase("null"))
                    jsonCreateUser.put("middleName", "");
                else
                    jsonCreateUser.put("middleName", my_pref.getString("middle_name", ""));
                jsonCreateUser.put("lastName", my_pref.getString("last_name", ""));
                jsonCreateUser.put("email", my_pref.getString("user_email", ""));
                jsonCreateUser.put("mobile", my_pref.getString("mobile", ""));
                jsonCreateUser.put("landline", my_pref.getString("telephone", ""));
                jsonCreateUser.put("dob", my_pref.getString("dob", ""));

                jsonCreateUser.put("occupationDTO", JSONObject.NULL);
                jsonCreateUser.put("customerDTO", JSONObject.NULL);
                jsonCreateUser.put("agentDTO", JSONObject.NULL);
                jsonCreateUser.put("brokerDTO", JSONObject.NULL);

                if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn)
                    jsonCreateUser.put("guestUser", false);
                else
                    jsonCreateUser.put("guestUser", true);

                jsonObject.put("createdByUserDTO", jsonCreateUser);
            }


            jsonObject.put("updatedByUserDTO", JSONObject.NULL);
            jsonObject.put("systemRemarks", JSONObject.NULL);
            // Sent as a JSON number; for example, "12.5" becomes 12.5. Double.parseDouble throws
            // NumberFormatException, which this handler does not catch, so the stored value must
            // be numeric for the build to finish.
            jsonObject.put("discountPercentage", Double.parseDouble(my_pref.getString("discountPercentage", "")));
            jsonObject.put("customerCode", "");
            jsonObject.put("customerLoginId", "");
            jsonObject.put("specialEmployeeView", JSONObject.NULL);
            jsonObject.put("specEmpRoleType", JSONObject.NULL);
            jsonObject.put("rtoCode", JSONObject.NULL);

            jsonObject.put("isOiclPolicy", JSONObject.NULL);
            jsonObject.put("isRenewRecord", my_pref.getString("is_renew_record", ""));

            // Unlike guestUser, this flag is a JSON boolean. It is true for any of the three
            // logged-in roles.
            if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                jsonObject.put("userloggedIn", true);
            } else {
                jsonObject.put("userloggedIn", false);
            }

            /*kyc*/
            String refQuot = my_pref.getString("proposal_number","");
            jsonObject.put("kycUniqueId", "WSP_" + refQuot);

            JSONObject kycDtoL = new JSONObject();

            kycDtoL.put("idNumber", my_pref.getString("idNumber", ""));
            kycDtoL.put("status", my_pref.getString("status", ""));
            kycDtoL.put("kycMode", my_pref.getString("kycMode", ""));
            kycDtoL.put("transactionId", "WSP_" + refQuot);
            kycDtoL.put("insuredName", my_pref.getString("insuredName", ""));
            kycDtoL.put("dob", my_pref.getString("dob", ""));
            kycDtoL.put("permAddress", my_pref.getString("permAddress", ""));
            kycDtoL.put("corresAddress", my_pref.getString("corresAddress", ""));
            kycDtoL.put("permAndCorresAddSame", my_pref.getString("permAndCorresAddSame", ""));
            kycDtoL.put("city", my_pref.getString("city", ""));
            kycDtoL.put("state", my_pref.getString("state", ""));
            // KYC uses its own preference keys ("kycPincode", "emailId", "mobileNo", "city",
            // "state"), separate from the proposal's pincode, email and mobile. The two sets can
            // hold different values.
            kycDtoL.put("pincode", my_pref.getString("kycPincode", ""));
            kycDtoL.put("emailId", my_pref.getString("emailId", ""));
            kycDtoL.put("mobileNo", my_pref.getString("mobileNo", ""));
            kycDtoL.put("ckycNo", my_pref.getString("ckycNo", ""));
            kycDtoL.put("docUploaded", my_pref.getString("docUploaded", ""));

            kycDtoL.put("policyno", "");
            // In org.json, put with a null value removes the key, so createdate and updatedate do
            // not appear in kycDto at all.
            kycDtoL.put("createdate", null);
            kycDtoL.put("updatedate", null);

            kycDtoL.put("kycEmail", my_pref.getString("kycEmail", ""));
            kycDtoL.put("kycMobile", my_pref.getString("kycMobile", ""));

            jsonObject.put("kycDto", kycDtoL);
            /*kyc ended*/


            jsonObject.put("phlcompany", my_pref.getString("hypothecation_company_name", ""));
            jsonObject.put("phlcompanyAddress", my_pref.getString("hypothecation_company_address", ""));

        } catch (JSONException e) {

        }

        return jsonObject;
    }

    /**
     * Checks the agent or broker balance before a balance payment. It is started from the payment
     * dialog with the request's premium and branch id. On error code "0" it opens the gateway with
     * jsonObjectPayment, which already carries paymentType "CD".
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        String reply;
        ProgressDialog progressDialog;
        String total_premium;
        String oiclBranchID;

        public apiCheckCDBalance(String total_premium, String oiclBranchID) {
            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {
            // Touching outside does not close the spinner. It is closed only in onPostExecute.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                // The body sends the branch and premium strings taken from the request, plus the
                // user id and identification id saved in the login preferences.
                JSONObject json = new JSONObject();
                json.put("oiclBranchId", oiclBranchID);
                json.put("totalPremium", total_premium);
                json.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                json.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                PostData post = new PostData();
                // Unlike ValidateUser, this URL is built from ServerLinks.baseUrl. An IOException
                // or JSONException leaves reply null, which onPostExecute reports as a server
                // error.
                reply = post.post_json1(url, json.toString(), preference.getAuthorization());

            } catch (IOException | JSONException e) {
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {

            // The progress dialog is dismissed in both branches, before the reply is parsed. If
            // parsing then fails, the server error is shown.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(reply);
                    String errorCode = json.getString("errorCode");
                    if (errorCode.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", "motor_insurance_policy");
                        intent.putExtra("data", jsonObjectPayment.toString());
                        startActivity(intent);
                        // Finishing the host activity ends this flow, so returning from the
                        // gateway does not come back to this summary.
                        getActivity().finish();

                    } else {
                        databaseAccess.open();
                        // The stored error messages are looked up by the code wrapped in double
                        // quotes. For example, error code 17 is looked up as "\"17\"". The
                        // database is opened and closed around each lookup.
                        String message = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(message, "Error !");
                    }
                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();

                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
            }
        }
    }

    /**
     * Posts personalDetailsUserDTO to check that the buyer may proceed. On error code "0", it
     * shows the payment-method dialog to agents and brokers, or opens the gateway directly for
     * customers and guests. Other codes show the mapped error message.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {
        String reply;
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
        protected String doInBackground(Void... voids) {

            try {
                PostData post = new PostData();
                // Uses ServerLinks.validateUserForBuy as is, without the base URL.
                // personalDetailsUserDTO must already be set by the JSON builder, or toString() on
                // null throws here.
                reply = post.post_json1(ServerLinks.validateUserForBuy, personalDetailsUserDTO.toString(), preference.getAuthorization());

            } catch (IOException e) {
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {

            // Reads the field reply, which holds the same value as the result parameter returned
            // from doInBackground.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(reply);
                    String errorCode = json.getString("errorCode");
                    if (errorCode.equalsIgnoreCase("0")) {

                        // Only agents and brokers get a choice of payment method. The flag checks
                        // here use the values read in onCreateView.
                        if (isAgentLoggedIn || isBrokerLoggedIn) {
                            // Resetting both flags makes each new dialog start with both panels
                            // treated as closed, so the first tap on cash or cheque opens it.
                            flagCash = true;
                            flagCheque = true;
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView tv_bill_desk = (TextView) dialog.findViewById(R.id.tv_bill_desk);
                            tv_bill_desk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // The gateway button tags the request "OT" and hands it
                                        // over unchanged otherwise.
                                        jsonObjectPayment.put("paymentType", "OT");
                                    } catch (JSONException e) {
                                    }
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", "motor_insurance_policy");
                                    intent.putExtra("data", jsonObjectPayment.toString());
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });


                            // This option tags the request "CD" before the balance check starts.
                            // If a key is missing, the empty branch id or premium string is sent
                            // as is. The dialog closes at once; the check shows its own spinner.
                            TextView tv_cd_balance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
                            tv_cd_balance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String oiclBranchID = "", total_premium = "";
                                    try {
                                        jsonObjectPayment.put("paymentType", "CD");
                                        JSONObject jsonObject = jsonObjectPayment.getJSONObject("oiclBranchDTO");
                                        oiclBranchID = jsonObject.getString("oiclBranchId");
                                    } catch (JSONException e) {
                                    }

                                    try {
                                        JSONObject jsonObject = jsonObjectPayment.getJSONObject("motorInsurancePremiumDTO");
                                        total_premium = jsonObject.getString("premium");
                                    } catch (JSONException e) {
                                    }
                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity))
                                        new apiCheckCDBalance(total_premium, oiclBranchID).execute();
                                    else {
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    }
                                    dialog.dismiss();
                                }
                            });


                            final TextView tv_cash = (TextView) dialog.findViewById(R.id.tv_cash);
                            final TextView tv_cheque = (TextView) dialog.findViewById(R.id.tv_cheque);

                            // Brokers see only the gateway and balance options. The cash and
                            // cheque buttons are hidden, though their panels and listeners are
                            // still set up.
                            if (isBrokerLoggedIn) {
                                tv_cash.setVisibility(View.GONE);
                                tv_cheque.setVisibility(View.GONE);
                            }

                            final TextView tv_total_premium = (TextView) dialog.findViewById(R.id.tv_total_premium);
                            final TextView tv_total_amount = (TextView) dialog.findViewById(R.id.tv_total_amount);
                            final LinearLayout ll_cash = (LinearLayout) dialog.findViewById(R.id.ll_cash);
                            final LinearLayout ll_cheque = (LinearLayout) dialog.findViewById(R.id.ll_cheque);
                            final EditText et_total_amount_collected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText et_cheque_no = (EditText) dialog.findViewById(R.id.et_cheque_no);
                            final EditText et_cheque_date = (EditText) dialog.findViewById(R.id.et_cheque_date);
                            final EditText et_drawee_bank_name = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText et_drawee_bank_branch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);
                            final EditText et_micr_code = (EditText) dialog.findViewById(R.id.et_micr_code);

                            // If the premium object is missing, getJSONObject throws here. The
                            // handler at the end of onPostExecute catches it, shows the server
                            // error, and the dialog is never shown.
                            final String total_premium = jsonObjectPayment.getJSONObject("motorInsurancePremiumDTO").getString("premium");
                            if (total_premium != null) {
                                tv_total_premium.setText(total_premium);
                                tv_total_amount.setText(total_premium);
                            }

                            // Not focusable, so tapping opens the date picker instead of the
                            // keyboard. The picker writes the chosen date back into this field.
                            et_cheque_date.setFocusable(false);
                            et_cheque_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DatePickerDialogCustomMaxRangeDay newFragment = new DatePickerDialogCustomMaxRangeDay(mActivity, et_cheque_date, "back", 0, 60);
                                    newFragment.show(getFragmentManager(), "datePicker");
                                }
                            });

                            final TextView tv_proceed_cash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);
                            final TextView tv_proceed_cheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);
                            final RadioButton radio_yes = (RadioButton) dialog.findViewById(R.id.radio_yes);
                            final RadioButton radio_no = (RadioButton) dialog.findViewById(R.id.radio_no);

                            // The two radio buttons are kept mutually exclusive by hand, so
                            // neither starts checked until tapped. The cheque path needs "yes"
                            // checked.
                            radio_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    radio_yes.setChecked(true);
                                    radio_no.setChecked(false);
                                }
                            });

                            radio_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    radio_yes.setChecked(false);
                                    radio_no.setChecked(true);
                                }
                            });

                            tv_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // flagCash and flagCheque are true while their panel is
                                    // closed. Opening one panel closes the other one and resets
                                    // its flag, so at most one panel is visible at a time. Both
                                    // flags are fragment fields, reset each time the dialog is
                                    // built.
                                    ll_cheque.setVisibility(View.GONE);
                                    flagCheque = true;
                                    if (flagCash) {
                                        flagCash = false;
                                        ll_cash.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCash = true;
                                        ll_cash.setVisibility(View.GONE);
                                    }
                                }
                            });


                            tv_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ll_cash.setVisibility(View.GONE);
                                    flagCash = true;
                                    if (flagCheque) {
                                        flagCheque = false;
                                        ll_cheque.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCheque = true;
                                        ll_cheque.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Cash needs no entered amount. Only paymentType "CSH" is added before
                            // handing over the request.
                            tv_proceed_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        jsonObjectPayment.put("paymentType", "CSH");
                                    } catch (JSONException e) {
                                    }
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", "motor_insurance_policy");
                                    intent.putExtra("data", jsonObjectPayment.toString());
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            tv_proceed_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The checks run in order, and only the first failing one
                                    // shows its message. For example, collected "4999" against
                                    // premium "5000" fails the amount check (4999.0 < 5000.0),
                                    // even if the cheque number is also missing. A cheque number
                                    // of five characters such as "12345" fails the length-six
                                    // check.
                                    if (et_total_amount_collected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(et_total_amount_collected.getText().toString()) < Double.parseDouble(total_premium)) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    } else if (et_cheque_no.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    } else if (et_cheque_no.getText().toString().length() < 6) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    } else if (et_micr_code.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));
                                    } else if (et_cheque_date.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    } else if (et_drawee_bank_name.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (et_drawee_bank_branch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    } else if (!radio_yes.isChecked()) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    } else {
                                        try {
                                            // Only after every check passes are the payment type
                                            // and six cheque fields added. The MICR code is
                                            // trimmed; the other texts are sent as typed.
                                            jsonObjectPayment.put("paymentType", "CHQ");
                                            jsonObjectPayment.put("totalAmountCollected", et_total_amount_collected.getText().toString());
                                            jsonObjectPayment.put("chequeNo", et_cheque_no.getText().toString());
                                            jsonObjectPayment.put("chequeMicrCode", et_micr_code.getText().toString().trim());
                                            jsonObjectPayment.put("chequeDate", et_cheque_date.getText().toString());
                                            jsonObjectPayment.put("draweeBankName", et_drawee_bank_name.getText().toString());
                                            jsonObjectPayment.put("draweeBankBranch", et_drawee_bank_branch.getText().toString());
                                        } catch (JSONException e) {
                                        }
                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", "motor_insurance_policy");
                                        intent.putExtra("data", jsonObjectPayment.toString());
                                        startActivity(intent);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }


                                }
                            });

                            // Cancel only closes the dialog. jsonObjectPayment keeps any
                            // paymentType already added, and confirm must be pressed again to
                            // restart validation.
                            TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        } else {
                            // Customers and guests skip the method choice. Their request goes to
                            // the gateway with no paymentType key.
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", "motor_insurance_policy");
                            intent.putExtra("data", jsonObjectPayment.toString());
                            startActivity(intent);
                            getActivity().finish();
                        }
                    } else {
                        // The same quoted-code lookup as in the balance check turns a non-zero
                        // error code into the displayed message.
                        databaseAccess.open();
                        String message = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(message, "Error !");
                    }
                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                // With no reply at all (a network failure or a null response), a plain error alert
                // is shown. Its OK button only closes the alert.
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }
}

/*
 * Shows a read-only summary of a householder policy proposal received as a serialized
 * HouseholderPolicyDTO, then starts payment for it. onCreateView binds every view in setReference
 * and fills them in setValueToDTO, which copies plain fields into text views and turns each
 * covered section's item list into numbered HHPData rows for that section's adapter. A section and
 * its premium row are revealed only when the DTO marks it with "Y". Confirm runs ValidateUser off
 * the main thread; on success an agent or broker picks a payment method in a dialog, while other
 * users go straight to PaymentGatewayView. Each payment option in the dialog stamps its payment
 * type on the same DTO and forwards it with called_from; the CD option first waits for
 * apiCheckCDBalance to approve.
 */
package com.rensalia.BuyNew.HouseholderPolicy;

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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.Adapters.HHPSec1BAdapter;
import com.rensalia.Adapters.HHPSec3Adapter;
import com.rensalia.Adapters.HHPSec4Adapter;
import com.rensalia.Adapters.HHPSec6Adapter;
import com.rensalia.Adapters.HHPSec8Adapter;
import com.rensalia.Adapters.HHPSec9bAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.ElectricalItemDetailsDTO;
import com.rensalia.DTO.HHPPersonalAccidentDTO;
import com.rensalia.DTO.HHPWorkmenLiabilitiesDTO;
import com.rensalia.DTO.HouseHolderJewelleryDTO;
import com.rensalia.DTO.HouseholderPolicyDTO;
import com.rensalia.DTO.PedalCycleDTO;
import com.rensalia.DTO.PlateGlassDTO;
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
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that both renders the proposal and drives the confirm-and-pay flow. It is its own click
 * listener for the confirm and previous buttons, and its two inner AsyncTasks read and write its
 * fields directly (the DTO, the preferences, the login flags and the helpers).
 */
public class PaymentHouseHolderPolicy extends Fragment implements View.OnClickListener {

    /**
     * Proposer, correspondence address, policy period and insured-premises views. setValueToDTO
     * refills them each time the view is created.
     */
    TextView proposer_name, corr_address, state, city, pincode, mobile, email, policy_start_date, policy_end_date,
            insured_address, oicl_state, city1, pincode1, own_insurance;
    TextView sec1A_building, sec1A_fixtures, sec1A_boundary, sec1A_other;
    /**
     * Section 1B views. Only the four totals are set in setValueToDTO; the electrical items
     * themselves appear as rows of list_sec1B.
     */
    TextView sec1B_furnishing, sec1B_cloth, sec1B_kitchen, sec1B_misc, sec1B_itemNo, sec1B_quantity,
            sec1B_manufacture_year, sec1B_make, sec1B_model, sec1B_machineNo, sec1B_value, sec1B_item_desc;
    ListView list_sec1B;

    /**
     * Row buffer for list_sec1B. Like the other section buffers, it is created empty in
     * onCreateView and then filled once by setValueToDTO.
     */
    ArrayList<HHPData> sec1BArrayList;

    /**
     * Section 2 has the same column set as 1B. Its rows are built in HHPData's sec1b_* fields and
     * shown with HHPSec1BAdapter.
     */
    TextView sec2_furnishing, sec2_cloth, sec2_kitchen, sec2_misc, sec2_itemNo, sec2_quantity, sec2_manufacture_year,
            sec2_make, sec2_model, sec2_machineNo, sec2_value, sec2_item_desc;
    ListView list_sec2;

    ArrayList<HHPData> sec2ArrayList;

    /**
     * Section 3 columns; the rows hold item number, description, weight, certificate number and
     * value.
     */
    TextView sec3_itemNo, sec3_desc, sec3_weight, sec3_certNo, sec3_value;
    ListView list_sec3;

    ArrayList<HHPData> sec3ArrayList;

    /**
     * Section 4 columns; each row carries seven values, starting with the item number.
     */
    TextView sec4_itemNo, sec4_plane_square, sec4_lettering, sec4_framework, sec4_desc, sec4_dimension, sec4_value;
    ListView list_sec4;

    ArrayList<HHPData> sec4ArrayList;

    /**
     * Section 5 rows also use the sec1b_* fields and HHPSec1BAdapter. setReference looks up only
     * sec5_desc and sec5_value from this group.
     */
    TextView sec5_desc, sec5_value, sec5_itemNo, sec5_quantity, sec5_manufacture_year,
            sec5_make, sec5_model, sec5_machineNo;
    ListView list_sec5;

    ArrayList<HHPData> sec5ArrayList;

    /**
     * Section 6 columns: item number, make, year, frame number and value.
     */
    TextView sec6_itemNo, sec6_make_name, sec6_manufacture_year, sec6_frameNo, sec6_value;
    ListView list_sec6;

    ArrayList<HHPData> sec6ArrayList;

    /**
     * Section 7 has no item list, just a sum insured and a free-text description.
     */
    TextView sec7_sum_insured, sec7_baggage_desc;

    /**
     * Section 8 columns, one row per insured person. Most of these values are descriptions read
     * from nested lookup DTOs.
     */
    TextView sec8_itemNo, sec8_name, sec8_relation, sec8_dob, sec8_gender, sec8_occupation, sec8_income, sec8_tableOfCover,
            sec8_sum_insured, sec8_risk_type, sec8_medical, sec8_disease, sec8_assigneeName, sec8_assigneeRelation;
    ListView list_sec8;

    ArrayList<HHPData> sec8ArrayList;

    /**
     * Section 9 is a single liability value with no item rows.
     */
    TextView sec9_liability;

    /**
     * Section 9B columns; the rows come from the workmen liability list.
     */
    TextView sec9B_itemNo, sec9B_employeeName, sec9B_workNature, sec9B_annualEarning, sec9B_wage_type, sec9B_sum_insured;
    ListView list_sec9b;

    ArrayList<HHPData> sec9bArrayList;

    /**
     * Of these three, only branch_office is filled in setValueToDTO.
     */
    TextView oicl_branch_office, city2, branch_office;

    /**
     * Per-section premium values. premium1B is set unconditionally. Each of the others is set only
     * inside its own section's branch: for 1A and 3 to 9B that is the "Y" flag, and for 2 it is a
     * non-null item list.
     */
    TextView premium1A, premium1B, premium2, premium3, premium4, premium5, premium6, premium7, premium8, premium9, premium9B;
    TextView total_premium, proposal_no;

    /**
     * Section containers that setValueToDTO switches to VISIBLE when the section applies. No code
     * here sets them to GONE, so any other starting state comes from the layout file.
     */
    LinearLayout sec1A, sec2, sec3, sec4, sec5, sec6, sec7, sec8, sec9, sec9B;

    /**
     * Premium rows paired one-to-one with the section containers above and made visible in the
     * same branch.
     */
    LinearLayout premium_sec1A, premium_sec2, premium_sec3, premium_sec4, premium_sec5, premium_sec6, premium_sec7, premium_sec8,
            premium_sec9, premium_sec9B;

    /**
     * Local database handle used only to turn a server errorCode into a display message. Each use
     * is wrapped in its own open and close.
     */
    DatabaseAccess databaseAccess;

    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    /**
     * The proposal being paid for. It is read from the arguments and shown on screen. The payment
     * dialog then writes the payment type, and for cheques the cheque details, into it before it
     * is forwarded as the "data" extra.
     */
    HouseholderPolicyDTO householderPolicyDTO;

    /**
     * Captured in onCreateView so that the dialog listeners and task callbacks can raise alerts
     * through one stored activity reference.
     */
    Activity mActivity;

    SharedPreferences preferences;
    /**
     * Read once in onCreateView from the "OICL" preferences, so a login change after that is not
     * seen here. When both are false, the confirm flow skips the payment-method dialog.
     */
    boolean isAgentLoggedIn, isBrokerLoggedIn;

    /**
     * Received in the arguments and passed unchanged in the "called_from" extra of every
     * PaymentGatewayView launch.
     */
    String called_from = "";
    /**
     * Toggle state for the cash and cheque forms: true means the next click on that option opens
     * its form. These flags live on the fragment, not on the dialog, so they are reset each time
     * the dialog is built.
     */
    boolean flagCash = true, flagCheque = true;
    /**
     * Used for showAlert with the error text looked up after a non-zero errorCode.
     */
    SupportFunctions supportFunction;

    /**
     * Requires an arguments bundle holding a "called_from" string and a serializable
     * HouseholderPolicyDTO under "data". The order matters: injection comes first so preference is
     * set before any task can run. View lookups in setReference follow, then setValueToDTO, which
     * writes into those views and appends to the freshly created row lists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the @Inject fields. Both AsyncTasks read preference later, so this must happen
        // before confirm can be clicked.
        AndroidInjection.inject(this);
        View v = inflater.inflate(R.layout.payment_house_holder_policy, container, false);

        // Keeps the soft keyboard hidden when this screen gets focus; the summary itself has only
        // TextViews and needs no input.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        called_from = getArguments().getString("called_from");
        // The cast relies on the caller having stored a HouseholderPolicyDTO under "data"; any
        // other serializable type fails here with a ClassCastException.
        householderPolicyDTO = (HouseholderPolicyDTO) getArguments().getSerializable("data");

        mActivity = getActivity();

        // Confirm and previous both route to this fragment's onClick, which tells them apart by
        // view id.
        TextView confirm = (TextView) v.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(this);

        TextView prev = (TextView) v.findViewById(R.id.tv_prev);
        prev.setOnClickListener(this);

        supportFunction = new SupportFunctions(getActivity());
        // The database handle is fetched once and kept; the task callbacks open and close it
        // around each lookup.
        databaseAccess = DatabaseAccess.getInstance(getActivity());

        // The same "OICL" preference file supplies the login flags here and the user id and type
        // that apiCheckCDBalance sends.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        //for section 1B listview
        list_sec1B = (ListView) v.findViewById(R.id.lv_sec1b_details);

        //for section 2 listview
        list_sec2 = (ListView) v.findViewById(R.id.lv_sec2_details);

        //for section 3 listview
        list_sec3 = (ListView) v.findViewById(R.id.lv_sec3_details);

        //for section 4 listview
        list_sec4 = (ListView) v.findViewById(R.id.lv_sec4_details);

        //for section 5 listview
        list_sec5 = (ListView) v.findViewById(R.id.lv_sec5_details);

        //for section 6 listview
        list_sec6 = (ListView) v.findViewById(R.id.lv_sec6_details);

        //for section 8 listview
        list_sec8 = (ListView) v.findViewById(R.id.lv_sec8_details);

        //for section 9b listview
        list_sec9b = (ListView) v.findViewById(R.id.lv_sec9B_details);

        // New lists each time the view is built. setValueToDTO only appends, so reusing old lists
        // after the view is recreated would show every item twice.
        sec1BArrayList = new ArrayList<HHPData>();
        sec2ArrayList = new ArrayList<HHPData>();
        sec3ArrayList = new ArrayList<HHPData>();
        sec4ArrayList = new ArrayList<HHPData>();
        sec5ArrayList = new ArrayList<HHPData>();
        sec6ArrayList = new ArrayList<HHPData>();
        sec8ArrayList = new ArrayList<HHPData>();
        sec9bArrayList = new ArrayList<HHPData>();

        // Must run before setValueToDTO, which dereferences every view field that setReference
        // assigns.
        setReference(v);
        setValueToDTO();

        return v;
    }

    /**
     * Binds each view field to its id in the inflated layout. It sets no text or visibility;
     * setValueToDTO does that afterwards.
     */
    private void setReference(View v) {

        proposer_name = (TextView) v.findViewById(R.id.tv_name_proposer);
        corr_address = (TextView) v.findViewById(R.id.tv_address);
        state = (TextView) v.findViewById(R.id.tv_state);
        city = (TextView) v.findViewById(R.id.tv_city);
        pincode = (TextView) v.findViewById(R.id.tv_pincode);
        mobile = (TextView) v.findViewById(R.id.tv_mobile);
        email = (TextView) v.findViewById(R.id.tv_email);
        policy_start_date = (TextView) v.findViewById(R.id.tv_start_date_policy);
        policy_end_date = (TextView) v.findViewById(R.id.tv_end_date_policy);
        insured_address = (TextView) v.findViewById(R.id.tv_premise_address);
        oicl_state = (TextView) v.findViewById(R.id.tv_oicl_state);
        city1 = (TextView) v.findViewById(R.id.tv_select_city);
        pincode1 = (TextView) v.findViewById(R.id.tv_select_pincode);
        own_insurance = (TextView) v.findViewById(R.id.tv_building_premises);

        sec1A_building = (TextView) v.findViewById(R.id.tv_building);
        sec1A_fixtures = (TextView) v.findViewById(R.id.tv_fixtures);
        sec1A_boundary = (TextView) v.findViewById(R.id.tv_boundary_walls);
        sec1A_other = (TextView) v.findViewById(R.id.tv_other_property);

        sec1B_furnishing = (TextView) v.findViewById(R.id.tv_furnishings);
        sec1B_cloth = (TextView) v.findViewById(R.id.tv_clothing);
        sec1B_kitchen = (TextView) v.findViewById(R.id.tv_kitchen_appliances);
        sec1B_misc = (TextView) v.findViewById(R.id.tv_miscellaneous);

        sec1B_itemNo = (TextView) v.findViewById(R.id.tv_item_no);
        sec1B_quantity = (TextView) v.findViewById(R.id.tv_quantity);
        sec1B_item_desc = (TextView) v.findViewById(R.id.tv_item_description);
        sec1B_manufacture_year = (TextView) v.findViewById(R.id.tv_manufacture_year);
        sec1B_make = (TextView) v.findViewById(R.id.tv_make);
        sec1B_model = (TextView) v.findViewById(R.id.tv_model);
        sec1B_machineNo = (TextView) v.findViewById(R.id.tv_machine_no);
        sec1B_value = (TextView) v.findViewById(R.id.tv_value);

        sec2_furnishing = (TextView) v.findViewById(R.id.tv_sec2_furnishings);
        sec2_cloth = (TextView) v.findViewById(R.id.tv_sec2_clothing);
        sec2_kitchen = (TextView) v.findViewById(R.id.tv_sec2_kitchen_appliances);
        sec2_misc = (TextView) v.findViewById(R.id.tv_sec2_miscellaneous);

        sec3_itemNo = (TextView) v.findViewById(R.id.tv_sec3_item_no);
        sec3_desc = (TextView) v.findViewById(R.id.tv_sec3_description);
        sec3_weight = (TextView) v.findViewById(R.id.tv_sec3_weight);
        sec3_certNo = (TextView) v.findViewById(R.id.tv_sec3_certificate_no);
        sec3_value = (TextView) v.findViewById(R.id.tv_sec3_value);

        sec4_itemNo = (TextView) v.findViewById(R.id.tv_sec4_item_no);
        sec4_plane_square = (TextView) v.findViewById(R.id.tv_sec4_plane_square);
        sec4_lettering = (TextView) v.findViewById(R.id.tv_sec4_lettering);
        sec4_framework = (TextView) v.findViewById(R.id.tv_sec4_framework);
        sec4_desc = (TextView) v.findViewById(R.id.tv_sec4_description);
        sec4_dimension = (TextView) v.findViewById(R.id.tv_sec4_dimension);
        sec4_value = (TextView) v.findViewById(R.id.tv_sec4_value);

        sec5_desc = (TextView) v.findViewById(R.id.tv_sec5_desc);
        sec5_value = (TextView) v.findViewById(R.id.tv_sec5_value);

        sec6_itemNo = (TextView) v.findViewById(R.id.tv_sec6_item_no);
        sec6_make_name = (TextView) v.findViewById(R.id.tv_sec6_manufacturer_name);
        sec6_manufacture_year = (TextView) v.findViewById(R.id.tv_sec6_manufacturer_year);
        sec6_frameNo = (TextView) v.findViewById(R.id.tv_sec6_frame_number);
        sec6_value = (TextView) v.findViewById(R.id.tv_sec6_value);

        sec7_sum_insured = (TextView) v.findViewById(R.id.tv_sec7_sum_insured);
        sec7_baggage_desc = (TextView) v.findViewById(R.id.tv_sec7_description);

        sec8_itemNo = (TextView) v.findViewById(R.id.tv_sec8_item_no);
        sec8_name = (TextView) v.findViewById(R.id.tv_sec8_name);
        sec8_relation = (TextView) v.findViewById(R.id.tv_sec8_relation);
        sec8_dob = (TextView) v.findViewById(R.id.tv_sec8_dob);
        sec8_gender = (TextView) v.findViewById(R.id.tv_sec8_gender);
        sec8_occupation = (TextView) v.findViewById(R.id.tv_sec8_occupation);
        sec8_income = (TextView) v.findViewById(R.id.tv_sec8_income);
        sec8_tableOfCover = (TextView) v.findViewById(R.id.tv_sec8_table);
        sec8_sum_insured = (TextView) v.findViewById(R.id.tv_sec8_sum_insured);
        sec8_risk_type = (TextView) v.findViewById(R.id.tv_sec8_risk);
        sec8_medical = (TextView) v.findViewById(R.id.tv_sec8_medical);
        sec8_disease = (TextView) v.findViewById(R.id.tv_sec8_existing_disease);
        sec8_assigneeName = (TextView) v.findViewById(R.id.tv_sec8_assignee_name);
        sec8_assigneeRelation = (TextView) v.findViewById(R.id.tv_sec8_assignee_relation);

        sec9_liability = (TextView) v.findViewById(R.id.tv_sec9_liability);

        sec9B_itemNo = (TextView) v.findViewById(R.id.tv_sec9B_item_no);
        sec9B_employeeName = (TextView) v.findViewById(R.id.tv_sec9B_employee_name);
        sec9B_workNature = (TextView) v.findViewById(R.id.tv_sec9B_nature_work);
        sec9B_annualEarning = (TextView) v.findViewById(R.id.tv_sec9B_annual_earning);
        sec9B_wage_type = (TextView) v.findViewById(R.id.tv_sec9B_wage_type);
        sec9B_sum_insured = (TextView) v.findViewById(R.id.tv_sec9B_sum_insured);

        oicl_branch_office = (TextView) v.findViewById(R.id.tv_oicl_office_state);
        city2 = (TextView) v.findViewById(R.id.tv_city1);
        branch_office = (TextView) v.findViewById(R.id.tv_branch_office);

        premium1A = (TextView) v.findViewById(R.id.tv_premium_1A);
        premium1B = (TextView) v.findViewById(R.id.tv_premium_1B);
        premium2 = (TextView) v.findViewById(R.id.tv_premium_2);
        premium3 = (TextView) v.findViewById(R.id.tv_premium_3);
        premium4 = (TextView) v.findViewById(R.id.tv_premium_4);
        premium5 = (TextView) v.findViewById(R.id.tv_premium_5);
        premium6 = (TextView) v.findViewById(R.id.tv_premium_6);
        premium7 = (TextView) v.findViewById(R.id.tv_premium_7);
        premium8 = (TextView) v.findViewById(R.id.tv_premium_8);
        premium9 = (TextView) v.findViewById(R.id.tv_premium_9);
        premium9B = (TextView) v.findViewById(R.id.tv_premium_9B);

        total_premium = (TextView) v.findViewById(R.id.tv_total_premium);
        proposal_no = (TextView) v.findViewById(R.id.tv_proposal_number);

        sec1A = (LinearLayout) v.findViewById(R.id.ll_section1A);
        sec2 = (LinearLayout) v.findViewById(R.id.ll_section2);
        sec3 = (LinearLayout) v.findViewById(R.id.ll_section3);
        sec4 = (LinearLayout) v.findViewById(R.id.ll_section4);
        sec5 = (LinearLayout) v.findViewById(R.id.ll_section5);
        sec6 = (LinearLayout) v.findViewById(R.id.ll_section6);
        sec7 = (LinearLayout) v.findViewById(R.id.ll_section7);
        sec8 = (LinearLayout) v.findViewById(R.id.ll_section8);
        sec9 = (LinearLayout) v.findViewById(R.id.ll_section9);
        sec9B = (LinearLayout) v.findViewById(R.id.ll_section9B);

        premium_sec1A = (LinearLayout) v.findViewById(R.id.ll_premium1A);
        premium_sec2 = (LinearLayout) v.findViewById(R.id.ll_premium2);
        premium_sec3 = (LinearLayout) v.findViewById(R.id.ll_premium3);
        premium_sec4 = (LinearLayout) v.findViewById(R.id.ll_premium4);
        premium_sec5 = (LinearLayout) v.findViewById(R.id.ll_premium5);
        premium_sec6 = (LinearLayout) v.findViewById(R.id.ll_premium6);
        premium_sec7 = (LinearLayout) v.findViewById(R.id.ll_premium7);
        premium_sec8 = (LinearLayout) v.findViewById(R.id.ll_premium8);
        premium_sec9 = (LinearLayout) v.findViewById(R.id.ll_premium9);
        premium_sec9B = (LinearLayout) v.findViewById(R.id.ll_premium9B);
    }

    /**
     * Copies the DTO into the views. Plain fields go to TextViews, and each item list becomes
     * HHPData rows numbered from 1 for its adapter. Each optional section and its premium row
     * become visible only when its flag equals "Y", compared case-sensitively, so "y" or "N"
     * leaves the section as the layout declared it.
     */
    private void setValueToDTO() {

        // The name parts are joined with one space each, so an empty middle name gives two spaces
        // between the first and last name.
        proposer_name.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getFirstName()
                + " " + householderPolicyDTO.getPersonalDetailsUserDTO().getMiddleName()
                + " " + householderPolicyDTO.getPersonalDetailsUserDTO().getLastName());

        // The residence address is preferred over the general customer address. If both are null,
        // the four address views keep whatever text the layout gave them.
        if (householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO() != null) {
            corr_address.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            state.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            city.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        } else if (householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO() != null) {
            corr_address.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            state.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            city.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }

        mobile.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getMobile());
        email.setText(householderPolicyDTO.getPersonalDetailsUserDTO().getEmail());

        policy_start_date.setText(householderPolicyDTO.getPeriodOfInsuranceFrom());
        policy_end_date.setText(householderPolicyDTO.getPeriodOfInsuranceTo());

        // Premise address, city and pincode come from the premise-specific DTO fields, not from
        // the customer address used above.
        insured_address.setText(householderPolicyDTO.getPremiseAddress());
        city1.setText(householderPolicyDTO.getCityByPremCityId().getCityDescription());
        pincode1.setText(householderPolicyDTO.getPincodeByPremPinId().getPincode());

        // Only the exact string "Y" counts as owned premises. Anything else shows "No" and leaves
        // section 1A and premium1A untouched.
        if (householderPolicyDTO.getIsPremiseOwned().equals("Y")) {

            own_insurance.setText("Yes");

            sec1A.setVisibility(View.VISIBLE);
            premium_sec1A.setVisibility(View.VISIBLE);

            sec1A_building.setText(householderPolicyDTO.getBuilding());
            sec1A_fixtures.setText(householderPolicyDTO.getFittingsFixtures());
            sec1A_boundary.setText(householderPolicyDTO.getBoundaryWalls());
            sec1A_other.setText(householderPolicyDTO.getOtherProperty());

            premium1A.setText(householderPolicyDTO.getSection1aPremium());

        } else {
            own_insurance.setText("No");
        }

        // Section 1B has no flag: its four totals, its item list and premium1B are filled whatever
        // the other answers were.
        sec1B_furnishing.setText(householderPolicyDTO.getFurnishings());
        sec1B_cloth.setText(householderPolicyDTO.getClothings());
        sec1B_kitchen.setText(householderPolicyDTO.getKitchenAppliances());
        sec1B_misc.setText(householderPolicyDTO.getMiscellaneous());

        //Section1B listview
        List<ElectricalItemDetailsDTO> electricalItemDetailsDTOList = householderPolicyDTO.getElectricalItemDetailsDTOList();
        // Item numbers come from list position, not from the DTO: index 0 becomes "1", index 1
        // becomes "2", and so on. An empty list gives an adapter with no rows.
        for (int i = 0; i < electricalItemDetailsDTOList.size(); i++) {
            ElectricalItemDetailsDTO electricalItemDetailsDTO = electricalItemDetailsDTOList.get(i);
            HHPData hhpData = new HHPData();
            hhpData.sec1b_item_no = String.valueOf(i + 1);
            hhpData.sec1b_quantity = electricalItemDetailsDTO.getQuantity();
            hhpData.sec1b_desc_of_items = electricalItemDetailsDTO.getElectricalItems().getElectricalItemDescription();
            hhpData.sec1b_manufacture_year = electricalItemDetailsDTO.getYearOfManufacture();
            hhpData.sec1b_make = electricalItemDetailsDTO.getMake();
            hhpData.sec1b_model = electricalItemDetailsDTO.getModel();
            hhpData.sec1b_machine_no = electricalItemDetailsDTO.getMachineNumber();
            hhpData.sec1b_value = electricalItemDetailsDTO.getValue();
            sec1BArrayList.add(hhpData);
        }

        // The adapter is attached after every row has been added, so the list needs no later
        // change notification.
        HHPSec1BAdapter hhpSec1BAdapter = new HHPSec1BAdapter(getActivity(), sec1BArrayList);
        list_sec1B.setAdapter(hhpSec1BAdapter);

        // Section 2 is gated by whether its item list exists, not by a "Y" flag. An empty but
        // non-null list still shows the section and its premium, with no rows.
        if (householderPolicyDTO.getSection2electricalItemDetailsDTOList() != null) {
            sec2.setVisibility(View.VISIBLE);
            premium_sec2.setVisibility(View.VISIBLE);

            sec2_furnishing.setText(householderPolicyDTO.getHouseBreakingFurnishing());
            sec2_cloth.setText(householderPolicyDTO.getHouseBreakingClothing());
            sec2_kitchen.setText(householderPolicyDTO.getHouseBreakingKitchen());
            sec2_misc.setText(householderPolicyDTO.getHouseBreakingMisc());

            //Section 2 listview
            List<ElectricalItemDetailsDTO> section2electricalItemDetailsDTOList = householderPolicyDTO.getSection2electricalItemDetailsDTOList();
            for (int i = 0; i < section2electricalItemDetailsDTOList.size(); i++) {
                ElectricalItemDetailsDTO electricalItemDetailsDTO = section2electricalItemDetailsDTOList.get(i);
                HHPData hhpData = new HHPData();
                // Same row mapping as section 1B, written into the sec1b_* fields so that
                // HHPSec1BAdapter can render section 2 as well.
                hhpData.sec1b_item_no = String.valueOf(i + 1);
                hhpData.sec1b_quantity = electricalItemDetailsDTO.getQuantity();
                hhpData.sec1b_desc_of_items = electricalItemDetailsDTO.getElectricalItems().getElectricalItemDescription();
                hhpData.sec1b_manufacture_year = electricalItemDetailsDTO.getYearOfManufacture();
                hhpData.sec1b_make = electricalItemDetailsDTO.getMake();
                hhpData.sec1b_model = electricalItemDetailsDTO.getModel();
                hhpData.sec1b_machine_no = electricalItemDetailsDTO.getMachineNumber();
                hhpData.sec1b_value = electricalItemDetailsDTO.getValue();
                sec2ArrayList.add(hhpData);
            }

            HHPSec1BAdapter hhpSec2Adapter = new HHPSec1BAdapter(getActivity(), sec2ArrayList);
            list_sec2.setAdapter(hhpSec2Adapter);

            premium2.setText(householderPolicyDTO.getSection2Premium());
        }

        // The branch description, the 1B premium, the total premium and the proposal number below
        // are filled regardless of which sections apply.
        branch_office.setText(householderPolicyDTO.getOiclBranchDTO().getDescription());

        premium1B.setText(householderPolicyDTO.getSection1bPremium());
        // The total shown is the DTO's annual premium as supplied; it is not summed from the
        // section premiums on this screen.
        total_premium.setText(householderPolicyDTO.getAnnualPremium());

        proposal_no.setText(householderPolicyDTO.getProposalNumber());

        // Jewellery: each item becomes a row with its description, weight, valuation certificate
        // number and value, numbered from 1.
        if (householderPolicyDTO.getIsJewellery().equals("Y")) {
            sec3.setVisibility(View.VISIBLE);
            premium_sec3.setVisibility(View.VISIBLE);

            List<HouseHolderJewelleryDTO> houseHolderJewelleryDTOList = householderPolicyDTO.getHouseHolderJewelleryDTOList();
            for (int i = 0; i < houseHolderJewelleryDTOList.size(); i++) {
                HouseHolderJewelleryDTO houseHolderJewelleryDTO = houseHolderJewelleryDTOList.get(i);
                HHPData hhpData = new HHPData();
                hhpData.sec3_item_no = String.valueOf(i + 1);
                hhpData.sec3_desc = houseHolderJewelleryDTO.getItemDescription();
                hhpData.sec3_weight = houseHolderJewelleryDTO.getItemWeight();
                hhpData.sec3_certificate_no = houseHolderJewelleryDTO.getValuationCertificateNumber();
                hhpData.sec3_value = houseHolderJewelleryDTO.getJewlleryValue();
                sec3ArrayList.add(hhpData);
            }

            HHPSec3Adapter hhpSec3Adapter = new HHPSec3Adapter(getActivity(), sec3ArrayList);
            list_sec3.setAdapter(hhpSec3Adapter);

            premium3.setText(householderPolicyDTO.getSection3Premium());
        }

        // Plate glass: each entry becomes a row of plane square, lettering or screening,
        // framework, description, dimension and value.
        if (householderPolicyDTO.getIsPlateglass().equals("Y")) {
            sec4.setVisibility(View.VISIBLE);
            premium_sec4.setVisibility(View.VISIBLE);

            List<PlateGlassDTO> plateGlassDTOList = householderPolicyDTO.getPlateGlassDTOList();
            for (int i = 0; i < plateGlassDTOList.size(); i++) {
                PlateGlassDTO plateGlassDTO = plateGlassDTOList.get(i);
                HHPData hhpData = new HHPData();
                hhpData.sec4_item_no = String.valueOf(i + 1);
                hhpData.sec4_plane_square = plateGlassDTO.getPlaneSquare();
                hhpData.sec4_lettering = plateGlassDTO.getLetterOrScreening();
                hhpData.sec4_framework = plateGlassDTO.getFramework();
                hhpData.sec4_desc = plateGlassDTO.getDescription();
                hhpData.sec4_dimension = plateGlassDTO.getDimension();
                hhpData.sec4_value = plateGlassDTO.getValue();
                sec4ArrayList.add(hhpData);
            }

            HHPSec4Adapter hhpSec4Adapter = new HHPSec4Adapter(getActivity(), sec4ArrayList);
            list_sec4.setAdapter(hhpSec4Adapter);

            premium4.setText(householderPolicyDTO.getSection4Premium());
        }

        // Section 5 reads its own item list but reuses the 1B row fields and adapter.
        if (householderPolicyDTO.getIsElectricalEquipment().equals("Y")) {
            sec5.setVisibility(View.VISIBLE);
            premium_sec5.setVisibility(View.VISIBLE);

            List<ElectricalItemDetailsDTO> section5ElectricalItemDetailsDTOList = householderPolicyDTO.getSection5ElectricalItemDetailsDTOList();
            for (int i = 0; i < section5ElectricalItemDetailsDTOList.size(); i++) {
                ElectricalItemDetailsDTO electricalItemDetailsDTO = section5ElectricalItemDetailsDTOList.get(i);
                HHPData hhpData = new HHPData();
                hhpData.sec1b_item_no = String.valueOf(i + 1);
                hhpData.sec1b_quantity = electricalItemDetailsDTO.getQuantity();
                // A null electrical item leaves that row's description unset instead of being
                // read, so the row still appears with its other columns.
                if (electricalItemDetailsDTO.getElectricalItems() != null) {
                    hhpData.sec1b_desc_of_items = electricalItemDetailsDTO.getElectricalItems().getElectricalItemDescription();
                }
                hhpData.sec1b_manufacture_year = electricalItemDetailsDTO.getYearOfManufacture();
                hhpData.sec1b_make = electricalItemDetailsDTO.getMake();
                hhpData.sec1b_model = electricalItemDetailsDTO.getModel();
                hhpData.sec1b_machine_no = electricalItemDetailsDTO.getMachineNumber();
                hhpData.sec1b_value = electricalItemDetailsDTO.getValue();
                sec5ArrayList.add(hhpData);
            }

            HHPSec1BAdapter hhpSec5Adapter = new HHPSec1BAdapter(getActivity(), sec5ArrayList);
            list_sec5.setAdapter(hhpSec5Adapter);

            premium5.setText(householderPolicyDTO.getSection5Premium());
        }

        // Pedal cycles: the make and manufacturer, year, frame number and value of each cycle form
        // one row.
        if (householderPolicyDTO.getIsPedalcycle().equals("Y")) {
            sec6.setVisibility(View.VISIBLE);
            premium_sec6.setVisibility(View.VISIBLE);

            List<PedalCycleDTO> householderPedalCyclesDTOList = householderPolicyDTO.getHouseholderPedalCyclesDTOList();
            for (int i = 0; i < householderPedalCyclesDTOList.size(); i++) {
                PedalCycleDTO pedalCycleDTO = householderPedalCyclesDTOList.get(i);
                HHPData hhpData = new HHPData();
                hhpData.sec6_item_no = String.valueOf(i + 1);
                hhpData.sec6_make_name = pedalCycleDTO.getMakeAndManufacturer();
                hhpData.sec6_manufacture_year = pedalCycleDTO.getYearOfManufacture();
                hhpData.sec6_frame_no = pedalCycleDTO.getFrameNumber();
                hhpData.sec6_value = pedalCycleDTO.getValue();
                sec6ArrayList.add(hhpData);
            }

            HHPSec6Adapter hhpSec6Adapter = new HHPSec6Adapter(getActivity(), sec6ArrayList);
            list_sec6.setAdapter(hhpSec6Adapter);

            premium6.setText(householderPolicyDTO.getSection6Premium());
        }

        // Baggage has no rows; its sum insured, description and premium are copied directly.
        if (householderPolicyDTO.getIsBaggage().equals("Y")) {
            sec7.setVisibility(View.VISIBLE);
            premium_sec7.setVisibility(View.VISIBLE);

            sec7_sum_insured.setText(householderPolicyDTO.getBaggageSumInsured());
            sec7_baggage_desc.setText(householderPolicyDTO.getBaggageDescription());
            premium7.setText(householderPolicyDTO.getSection7Premium());
        }

        // Personal accident: each insured person's row takes the relation, gender, occupation,
        // table of cover, sum insured, risk class, medical extension and assignee relation from
        // nested lookup DTOs, and the name, birth date, income, diseases and assignee name from
        // plain fields.
        if (householderPolicyDTO.getIsPersonalAccident().equals("Y")) {
            sec8.setVisibility(View.VISIBLE);
            premium_sec8.setVisibility(View.VISIBLE);

            List<HHPPersonalAccidentDTO> hhpPersonalAccidentDTOList = householderPolicyDTO.getHhpPersonalAccidentDTOList();
            for (int i = 0; i < hhpPersonalAccidentDTOList.size(); i++) {
                HHPPersonalAccidentDTO hhpPersonalAccidentDTO = hhpPersonalAccidentDTOList.get(i);
                HHPData hhpData = new HHPData();
                hhpData.sec8_item_no = String.valueOf(i + 1);
                hhpData.sec8_name = hhpPersonalAccidentDTO.getName();
                hhpData.sec8_relation = hhpPersonalAccidentDTO.getRelationshipByRelationid().getDescription();
                hhpData.sec8_dob = hhpPersonalAccidentDTO.getDateOfBirth();
                hhpData.sec8_gender = hhpPersonalAccidentDTO.getGenderDTO().getDescription();
                hhpData.sec8_occupation = hhpPersonalAccidentDTO.getOccupationDTO().getOccupationDescription();
                hhpData.sec8_income = hhpPersonalAccidentDTO.getMonthlyIncome();
                hhpData.sec8_table = hhpPersonalAccidentDTO.getTableOfCoverDTO().getDescription();
                hhpData.sec8_sum_insured = hhpPersonalAccidentDTO.getSumInsuredDTO().getDescription();
                hhpData.sec8_risk_type = hhpPersonalAccidentDTO.getRiskClassDTO().getDescription();
                hhpData.sec8_medical = hhpPersonalAccidentDTO.getMedicalExtensions().getDescription();
                hhpData.sec8_disease = hhpPersonalAccidentDTO.getExistingDiseases();
                hhpData.sec8_assignee_name = hhpPersonalAccidentDTO.getAssigneeName();
                hhpData.sec8_assignee_relation = hhpPersonalAccidentDTO.getRelationshipByAsRelationId().getDescription();
                sec8ArrayList.add(hhpData);
            }

            HHPSec8Adapter hhpSec8Adapter = new HHPSec8Adapter(getActivity(), sec8ArrayList);
            list_sec8.setAdapter(hhpSec8Adapter);

            premium8.setText(householderPolicyDTO.getSection8Premium());
        }

        // Section 9 copies one public liability value and its premium.
        if (householderPolicyDTO.getIsLiabilities().equals("Y")) {
            sec9.setVisibility(View.VISIBLE);
            premium_sec9.setVisibility(View.VISIBLE);

            sec9_liability.setText(householderPolicyDTO.getPublicLiability());

            premium9.setText(householderPolicyDTO.getSection9Premium());
        }

        // Workmen compensation: one row per entry, with the nature of work and the wage type read
        // as descriptions from nested DTOs.
        if (householderPolicyDTO.getIsWorkmanCompensation().equals("Y")) {
            sec9B.setVisibility(View.VISIBLE);
            premium_sec9B.setVisibility(View.VISIBLE);

            List<HHPWorkmenLiabilitiesDTO> hhpWorkmenLiabilitiesDTOList = householderPolicyDTO.getHhpWorkmenLiabilitiesDTOList();
            for (int i = 0; i < hhpWorkmenLiabilitiesDTOList.size(); i++) {
                HHPWorkmenLiabilitiesDTO hhpWorkmenLiabilitiesDTO = hhpWorkmenLiabilitiesDTOList.get(i);
                HHPData hhpData = new HHPData();
                hhpData.sec9b_item_no = String.valueOf(i + 1);
                // The employee-name column is filled from getNumberOfEmployees.
                hhpData.sec9b_employee_name = hhpWorkmenLiabilitiesDTO.getNumberOfEmployees();
                hhpData.sec9b_nature = hhpWorkmenLiabilitiesDTO.getHouseholderWorkNatureDTO().getDescription();
                hhpData.sec9b_annual_earning = hhpWorkmenLiabilitiesDTO.getAnnualEarning();
                hhpData.sec9b_wage_type = hhpWorkmenLiabilitiesDTO.getWageTypesDTO().getWageTypeDescription();
                hhpData.sec9b_sum_insured = hhpWorkmenLiabilitiesDTO.getSumInsured();
                sec9bArrayList.add(hhpData);
            }

            HHPSec9bAdapter hhpSec9bAdapter = new HHPSec9bAdapter(getActivity(), sec9bArrayList);
            list_sec9b.setAdapter(hhpSec9bAdapter);

            premium9B.setText(householderPolicyDTO.getSection9bPremium());
        }
    }

    @Override
    public void onClick(View view) {

        // Only the confirm and previous ids are handled; any other view that reaches this listener
        // does nothing.
        switch (view.getId()) {

            case R.id.tv_confirm:
                // Connectivity is checked first, so an offline user gets an alert and no spinner.
                // A new ValidateUser is created per click because an AsyncTask instance can run
                // only once.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new ValidateUser().execute();
                } else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                break;

            case R.id.tv_prev:
                // Removes only this fragment. No back-stack entry is added here, so the back
                // button does not bring the summary back.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

    //Authenticate User API
    private class ValidateUser extends AsyncTask<Void, String, String> {

        /**
         * Raw server reply. doInBackground sets it, and onPostExecute reads this field rather than
         * its own parameter, which carries the same value.
         */
        String reply;
        /**
         * Created in onPreExecute and shown until onPostExecute runs.
         */
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            // Cancel-on-outside-touch is off, so tapping around the spinner cannot dismiss it
            // while the request is in flight.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        /**
         * Serializes only the personal details part of the proposal and posts it. The IOException
         * from the post is swallowed, so a network failure leaves reply null and onPostExecute
         * takes its server-error branch.
         */
        @Override
        protected String doInBackground(Void... params) {

            String json = null;

            // Pretty printing changes only the whitespace of the JSON text, not the fields it
            // carries.
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                json = ow.writeValueAsString(householderPolicyDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {
            }

            try {
                // validateUserForBuy is used as the whole address here, while apiCheckCDBalance
                // prefixes baseUrl to its own path. The authorization value comes from the
                // injected preference.
                reply = new PostData().post_json1(ServerLinks.validateUserForBuy, json, preference.getAuthorization());
            } catch (IOException e) {
            }

            return reply;
        }

        /**
         * Runs on the main thread. With errorCode "0", agents and brokers get the payment dialog
         * and everyone else goes straight to PaymentGatewayView. A non-zero code shows a locally
         * looked-up message, and a null reply shows an error dialog.
         */
        @Override
        protected void onPostExecute(String result) {

            // The spinner is dismissed on both branches. A reply that is not JSON, or has no
            // errorCode, ends in the catch after that dismiss, which shows the server error.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");

                    // Only errorCode "0", compared ignoring case, means the user passed
                    // validation; any other code is looked up locally.
                    if (errorCode.equalsIgnoreCase("0")) {

                        // Agents and brokers choose how to pay. Ordinary users skip the dialog and
                        // take the direct launch in the else branch below.
                        if (isAgentLoggedIn || isBrokerLoggedIn) {
                            flagCash = true;
                            flagCheque = true;
                            // The dialog and every view found in it are locals captured as finals
                            // by the listeners, so each tap acts on this one dialog.
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // requestWindowFeature must come before setContentView, so the
                            // no-title feature is requested before the layout is set.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView billdesk_collection = (TextView) dialog.findViewById(R.id.tv_bill_desk);
                            billdesk_collection.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This option sets type "OT" and launches the gateway with no
                                    // further checks. The host activity is finished, so closing
                                    // the gateway does not return to this screen.
                                    householderPolicyDTO.setPaymentType("OT");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", householderPolicyDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            TextView cd_balance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
                            cd_balance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The type is set to "CD" before the balance check, so it
                                    // stays on the DTO even if the check fails or the device is
                                    // offline.
                                    householderPolicyDTO.setPaymentType("CD");

                                    String total_premium = householderPolicyDTO.getAnnualPremium();
                                    // Stays empty when the DTO has no branch, and the request then
                                    // carries an empty oiclBranchId.
                                    String oicl_branch_id = "";

                                    if (householderPolicyDTO.getOiclBranchDTO() != null)
                                        oicl_branch_id = householderPolicyDTO.getOiclBranchDTO().getOiclBranchId();

                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(total_premium, oicl_branch_id).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    }
                                    // The dialog closes in both cases, so after an offline alert
                                    // the user must press confirm again to reopen it.
                                    dialog.dismiss();
                                }
                            });

                            TextView cash = (TextView) dialog.findViewById(R.id.tv_cash);
                            TextView cheque = (TextView) dialog.findViewById(R.id.tv_cheque);

                            // Brokers see only the billdesk_collection and cd_balance options. The
                            // cash and cheque listeners below are still attached, but their views
                            // are gone and cannot be tapped.
                            if (isBrokerLoggedIn) {
                                cash.setVisibility(View.GONE);
                                cheque.setVisibility(View.GONE);
                            }

                            final TextView totalPremium = (TextView) dialog.findViewById(R.id.tv_total_premium);
                            final TextView totalAmount = (TextView) dialog.findViewById(R.id.tv_total_amount);
                            final LinearLayout cashLayout = (LinearLayout) dialog.findViewById(R.id.ll_cash);
                            final LinearLayout chequeLayout = (LinearLayout) dialog.findViewById(R.id.ll_cheque);
                            final EditText totalAmountCollected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText chequeNo = (EditText) dialog.findViewById(R.id.et_cheque_no);
                            final EditText chequeDate = (EditText) dialog.findViewById(R.id.et_cheque_date);
                            final EditText draweeBankName = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText draweeBankBranch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);
                            final EditText micrCode = (EditText) dialog.findViewById(R.id.et_micr_code);

                            // Both labels show the annual premium. If it is null, they keep their
                            // layout text.
                            if (householderPolicyDTO.getAnnualPremium() != null) {
                                totalPremium.setText(householderPolicyDTO.getAnnualPremium());
                                totalAmount.setText(householderPolicyDTO.getAnnualPremium());
                            }

                            // Not focusable, so the keyboard cannot type into it. A tap opens the
                            // date picker, which is handed this field.
                            chequeDate.setFocusable(false);
                            chequeDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DatePickerDialogCustomMaxRangeDay datePickerDialogCustomMaxRangeDay = new DatePickerDialogCustomMaxRangeDay(mActivity, chequeDate, "back", 0, 60);
                                    datePickerDialogCustomMaxRangeDay.show(getFragmentManager(), "datePicker");
                                }
                            });

                            TextView proceedCash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);
                            TextView proceedCheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);

                            final RadioButton yes_RB = (RadioButton) dialog.findViewById(R.id.radio_yes);
                            final RadioButton no_RB = (RadioButton) dialog.findViewById(R.id.radio_no);

                            // Each button checks itself and unchecks the other, so after any tap
                            // exactly one of the pair is checked. The cheque path accepts only
                            // yes.
                            yes_RB.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    yes_RB.setChecked(true);
                                    no_RB.setChecked(false);
                                }
                            });

                            no_RB.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    yes_RB.setChecked(false);
                                    no_RB.setChecked(true);
                                }
                            });

                            // Cash and cheque act as an accordion: opening one closes the other
                            // and resets its flag. Trace: tapping cash shows the cash form and
                            // sets flagCash false. Tapping cheque next hides it, sets flagCash
                            // true, shows the cheque form and sets flagCheque false. Tapping
                            // cheque again hides it and sets flagCheque true.
                            cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    chequeLayout.setVisibility(View.GONE);
                                    flagCheque = true;

                                    if (flagCash) {
                                        flagCash = false;
                                        cashLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCash = true;
                                        cashLayout.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Mirror of the cash listener, with the roles of the two forms and
                            // flags swapped.
                            cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cashLayout.setVisibility(View.GONE);
                                    flagCash = true;

                                    if (flagCheque) {
                                        flagCheque = false;
                                        chequeLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCheque = true;
                                        chequeLayout.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // The cash option only sets "CSH" and launches the gateway; it reads
                            // none of the dialog's input fields.
                            proceedCash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    householderPolicyDTO.setPaymentType("CSH");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", householderPolicyDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            proceedCheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Checks run in a fixed order and only the first failure is
                                    // reported. Example with an annual premium of "2000": a
                                    // collected amount of "1999.50" fails the amount check. "2000"
                                    // passes it, and a cheque number of "12345" then fails the
                                    // length check because it has 5 of the required 6 characters.
                                    if (totalAmountCollected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(totalAmountCollected.getText().toString()) < Double.parseDouble(householderPolicyDTO.getAnnualPremium())) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    } else if (chequeNo.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    } else if (chequeNo.getText().toString().length() < 6) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    } else if (micrCode.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));
                                    } else if (chequeDate.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    } else if (draweeBankName.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (draweeBankBranch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    } else if (!yes_RB.isChecked()) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    } else {
                                        // The cheque values are copied into the DTO only after
                                        // every check passes. The MICR code is trimmed; the other
                                        // values are stored as typed.
                                        householderPolicyDTO.setPaymentType("CHQ");
                                        householderPolicyDTO.setTotalAmountCollected(totalAmountCollected.getText().toString());
                                        householderPolicyDTO.setChequeNo(chequeNo.getText().toString());
                                        householderPolicyDTO.setChequeMicrCode(micrCode.getText().toString().trim());
                                        householderPolicyDTO.setChequeDate(chequeDate.getText().toString());
                                        householderPolicyDTO.setDraweeBankName(draweeBankName.getText().toString());
                                        householderPolicyDTO.setDraweeBankBranch(draweeBankBranch.getText().toString());

                                        // Same launch as the other options: called_from and the
                                        // updated DTO go to the gateway, then the host activity
                                        // finishes and the dialog closes.
                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", called_from);
                                        intent.putExtra("data", householderPolicyDTO);
                                        startActivity(intent);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }
                                }
                            });

                            TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            // Cancel closes the dialog without touching the DTO; confirm must be
                            // pressed again to reopen it.
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();

                        } else {
                            // No payment type is set on this path, so the DTO goes to the gateway
                            // with whatever type it already held.
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", called_from);
                            intent.putExtra("data", householderPolicyDTO);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    } else {
                        databaseAccess.open();
                        // The errorCode is wrapped in double quotes before the lookup, so a code
                        // of 105 is searched as the five-character text "105" including its quote
                        // marks.
                        String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessage, "Error !");
                    }
                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();
                // Shown for a null reply, which is what doInBackground leaves after a swallowed
                // IOException.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);

                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            // The OK button does nothing beyond the dialog's own dismissal.
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }

    //API to check cd balance from OICl Server
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {

        /**
         * Spinner shown while the balance check runs.
         */
        ProgressDialog progressDialog;
        /**
         * total_premium and oiclBranchID are fixed at construction, taken from the DTO when the
         * cd_balance option was tapped; reply is set by doInBackground.
         */
        String reply, total_premium, oiclBranchID;

        /**
         * Takes the premium and branch id as strings exactly as they were read from the DTO,
         * without parsing them.
         */
        public apiCheckCDBalance(String total_premium, String oiclBranchID) {
            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {

            // Same spinner setup as ValidateUser, with cancel-on-outside-touch off.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("oiclBranchId", oiclBranchID);
                jsonObject.put("totalPremium", total_premium);
                jsonObject.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                jsonObject.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                // The full address is baseUrl followed by the checkCDBalance path.
                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                reply = new PostData().post_json1(url, jsonObject.toString(), preference.getAuthorization());

            } catch (IOException | JSONException e) {
                //Do Nothing
            }

            return reply;
        }

        @Override
        protected void onPostExecute(String s) {

            if (reply != null) {
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");

                    if (errorCode.equalsIgnoreCase("0")) {

                        // Same launch as the other payment options; the DTO already carries
                        // payment type "CD" from the cd_balance listener.
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", called_from);
                        intent.putExtra("data", householderPolicyDTO);
                        startActivity(intent);
                        getActivity().finish();

                    } else {
                        databaseAccess.open();
                        // Same quoted-code lookup as in ValidateUser, bracketed by its own open
                        // and close.
                        String error_msg = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(error_msg, "Error !");
                    }
                } catch (JSONException e) {
                    // Reached when the reply is not JSON or has no errorCode; the spinner has
                    // already been dismissed above.
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
            }
        }
    }

}

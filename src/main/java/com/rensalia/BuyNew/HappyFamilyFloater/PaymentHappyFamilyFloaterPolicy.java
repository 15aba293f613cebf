/*
 * Shows a read-only summary of a family floater policy proposal, received as a serialized DTO in
 * the fragment arguments, and then drives the payment step for it. onCreateView reads the
 * arguments and login flags, setReference binds every view, and setDataToDTO fills those views
 * from the DTO, so binding must come before filling. Tapping confirm runs ValidateUser, which
 * posts the proposer's personal details to the server. On success, a customer goes straight to
 * PaymentGatewayView, while an agent or broker first picks a payment method in a dialog that
 * writes a payment type, and for cheques the cheque details, onto the same shared DTO. One of
 * those choices first runs apiCheckCDBalance, and a nonzero server error code from either request
 * is turned into message text through the local database.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.Adapters.HFFChildListAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.HappyFamilyFloaterPolicyDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicyPersonsDTO;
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
 * Fragment that handles clicks for its own confirm and previous buttons; all state sits in fields
 * set up in onCreateView, and the inner AsyncTasks read those fields from their callbacks on the
 * UI thread.
 */
public class PaymentHappyFamilyFloaterPolicy extends Fragment implements View.OnClickListener {
    /**
     * The two flags track the cash and cheque panels in the choose-payment dialog. True means the
     * panel is hidden, so the next tap on its button shows it. Each button's handler hides the
     * other panel and sets the other flag back to true, so at most one panel is open. The flags
     * live on the fragment and are reset each time the dialog is built.
     */
    boolean flagCash = true, flagCheque = true;
    /**
     * The proposal being shown and paid for. It is read from the "data" argument, changed in place
     * by the payment dialog (payment type and cheque fields), and forwarded whole as the "data"
     * extra of every PaymentGatewayView intent started here.
     */
    HappyFamilyFloaterPolicyDTO happyFamilyFloaterPolicyDTO;
    /**
     * Read from the "called_from" argument and passed on unchanged as an extra to
     * PaymentGatewayView; nothing in this class branches on its value.
     */
    String called_from = "";
    /**
     * Rows holding a personal accident sum insured; setDataToDTO shows each one only when that
     * person's isPaCovered value equals "1" and sets it to GONE otherwise.
     */
    LinearLayout ll_parent_sum, ll_spouse_sum, ll_child_sum, ll_father_sum, ll_father_in_law_sum, ll_mother_sum, ll_mother_in_law_sum;
    /**
     * makePayment is the confirm button that starts validation; premium, service_tax,
     * total_premium and proposal_number are filled from top-level DTO fields at the end of
     * setDataToDTO.
     */
    TextView makePayment, coverage_extension, personal_accident_sum, premium, service_tax, total_premium, proposal_number;
    TextView name_insured, dob, gender, mobile, email, occupation, commu_address, illness_condition, suffering_since, pan_number, spouse_name, spouse_dob, spouse_gender,
            plan, sum_insured, nominee_name, nominee_relation, start_date, end_date, restoration_amount, life_hardship;
    TextView state, city, pincode, city_town, oicl_office_state, branch_office;
    TextView child_name, child_gender, child_dob, child_coverage, child_sum_insured, child_nominee_name, child_nominee_relation, child_illness, child_suffering;
    TextView father_name, father_dob, father_occupation, father_proposer, father_coverage, father_sum_insured, father_nominee_name, father_nominee_relation,
            father_illness, father_suffering;
    TextView mother_name, mother_dob, mother_occupation, mother_proposer, mother_coverage, mother_sum_insured, mother_nominee_name, mother_nominee_relation,
            mother_illness, mother_suffering;
    TextView father_in_law_name, father_in_law_dob, father_in_law_occupation, father_in_law_proposer, father_in_law_coverage, father_in_law_sum_insured
            , father_in_law_nominee_name, father_in_law_nominee_relation,
            father_in_law_illness, father_in_law_suffering;
    TextView mother_in_law_name, mother_in_law_dob, mother_in_law_occupation, mother_in_law_proposer, mother_in_law_coverage, mother_in_law_sum_insured
            , mother_in_law_nominee_name, mother_in_law_nominee_relation,
            mother_in_law_illness, mother_in_law_suffering;
    TextView spouse_occupation;
    TextView spouse_proposer;
    TextView spouse_coverage, spouse_sum_insured, spouse_nominee_name, spouse_nominee_relation, spouse_illness, spouse_suffering;
    ImageView photo, child_photo;
    /**
     * Whole sections for optional family members. setDataToDTO makes a section visible only when
     * the matching DTO entry is non-null and never hides one, so a section's starting visibility
     * comes from the layout.
     */
    LinearLayout ll_spouse, ll_child, ll_father, ll_mother, ll_father_in_law, ll_mother_in_law;
    /**
     * Shows childArrayList through HFFChildListAdapter; the adapter is attached only when the DTO
     * has a children list.
     */
    ListView list_childList;
    /**
     * Created empty in onCreateView and appended to by setDataToDTO, one HFFChildData per child
     * DTO, in the DTO's order.
     */
    ArrayList<HFFChildData> childArrayList;

    /**
     * Used only in the two error branches to turn a server error code into message text; each
     * lookup opens the database just before and closes it just after.
     */
    DatabaseAccess databaseAccess;
    /**
     * Activity captured in onCreateView; the dialog handlers and the balance check use it for
     * alerts, the date picker and resource strings.
     */
    Activity mActivity;

    /**
     * Private "OICL" shared preferences; besides the login flags they supply userId and the user
     * type sent by apiCheckCDBalance.
     */
    SharedPreferences preferences;
    /**
     * Pick the path after a successful validation: both false sends the user straight to the
     * gateway, either true opens the payment-method dialog, and isBrokerLoggedIn also hides the
     * cash and cheque options there.
     */
    boolean isAgentLoggedIn, isBrokerLoggedIn;
    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value sent with both server posts; it is injected at the start of
     * onCreateView, before any request can start.
     */
    @Inject
    Preference preference;
    /**
     * Instance helper used for the titled "Error !" alerts; the other alerts go through the static
     * SupportFunctions methods.
     */
    SupportFunctions supportFunction;

    /**
     * Inflates the summary layout, reads the arguments and preferences, then binds and fills the
     * views; it needs non-null arguments that carry both "called_from" and "data".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so restInterface and preference are set before the confirm button
        // can start a request.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.payment_happy_family_floater_policy, container, false);
        // Keeps the soft keyboard from opening when the screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        called_from = getArguments().getString("called_from");
        // The cast requires the "data" argument to be a HappyFamilyFloaterPolicyDTO; setDataToDTO
        // dereferences it with no null check.
        happyFamilyFloaterPolicyDTO = (HappyFamilyFloaterPolicyDTO) getArguments().getSerializable("data");

        makePayment = (TextView) view.findViewById(R.id.tv_confirm);
        makePayment.setOnClickListener(this);
        // Kept local because only its click matters, which onClick handles by id.
        TextView prevPayment = (TextView) view.findViewById(R.id.tv_prev);
        prevPayment.setOnClickListener(this);
        supportFunction = new SupportFunctions(getActivity());
        // Shared database handle, obtained once here and reused by both error lookups.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        mActivity = getActivity();
        list_childList = (ListView) view.findViewById(R.id.lv_child_details);
        childArrayList = new ArrayList<HFFChildData>();
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Both flags default to false when absent, which leads to the direct customer payment path
        // after validation.
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        // setReference must run before setDataToDTO, because the latter writes into the view
        // fields without checking them for null.
        setReference(view);
        setDataToDTO();
        return view;
    }

    /**
     * Looks up every view this screen writes to by its layout id and stores it in a field. Each
     * cast assumes the id exists in payment_happy_family_floater_policy with the matching widget
     * type, or a later setText or setVisibility fails.
     */
    private void setReference(View view) {
        name_insured = (TextView) view.findViewById(R.id.tv_name_insured);
        dob = (TextView) view.findViewById(R.id.tv_dob);
        gender = (TextView) view.findViewById(R.id.tv_gender);
        //communication address
        commu_address = (TextView) view.findViewById(R.id.tv_address);
        // State, city and pincode are filled from whichever address setDataToDTO picks, alongside
        // the address line.
        state = (TextView) view.findViewById(R.id.tv_state);

        city = (TextView) view.findViewById(R.id.tv_city);
        pincode = (TextView) view.findViewById(R.id.tv_pincode);
        mobile = (TextView) view.findViewById(R.id.tv_mobile);
        email = (TextView) view.findViewById(R.id.tv_email);
        occupation = (TextView) view.findViewById(R.id.tv_occupation);

        pan_number = (TextView) view.findViewById(R.id.tv_pan_number);

        illness_condition = (TextView) view.findViewById(R.id.tv_illness);
        suffering_since = (TextView) view.findViewById(R.id.tv_suffering);

        plan = (TextView) view.findViewById(R.id.tv_plan);
        sum_insured = (TextView) view.findViewById(R.id.tv_sum_insured);
        coverage_extension = (TextView) view.findViewById(R.id.tv_coverage_extend);
        personal_accident_sum = (TextView) view.findViewById(R.id.tv_personal_sum_insured);
        nominee_name = (TextView) view.findViewById(R.id.tv_nominee_name);
        nominee_relation = (TextView) view.findViewById(R.id.tv_nominee_relation);
        start_date = (TextView) view.findViewById(R.id.tv_start_date);
        end_date = (TextView) view.findViewById(R.id.tv_end_date);
        restoration_amount = (TextView) view.findViewById(R.id.tv_restoration_amount);
        life_hardship = (TextView) view.findViewById(R.id.tv_life_hardship);
        // Sum-insured row for the proposer's own personal accident cover, toggled by the self
        // isPaCovered flag.
        ll_parent_sum = (LinearLayout) view.findViewById(R.id.ll_parent_sum);
        ll_spouse = (LinearLayout) view.findViewById(R.id.ll_spouse);
        ll_spouse_sum = (LinearLayout) view.findViewById(R.id.ll_spouse_sum_insured);
        spouse_name = (TextView) view.findViewById(R.id.tv_spouse_name);
        spouse_gender = (TextView) view.findViewById(R.id.tv_spouse_gender);
        spouse_dob = (TextView) view.findViewById(R.id.tv_spouse_dob);
        spouse_occupation = (TextView) view.findViewById(R.id.tv_spouse_occupation);
        spouse_proposer = (TextView) view.findViewById(R.id.tv_spouse_proposer);
        spouse_coverage = (TextView) view.findViewById(R.id.tv_spouse_coverage);
        spouse_sum_insured = (TextView) view.findViewById(R.id.tv_spouse_personal_sum);
        spouse_nominee_name = (TextView) view.findViewById(R.id.tv_spouse_nominee_name);
        spouse_nominee_relation = (TextView) view.findViewById(R.id.tv_spouse_nominee_relation);

        spouse_illness = (TextView) view.findViewById(R.id.tv_spouse_illness);
        spouse_suffering = (TextView) view.findViewById(R.id.tv_spouse_suffering);


        // Children are shown through list_childList, not through the single child_* text views
        // bound below, which setDataToDTO never writes to.
        ll_child = (LinearLayout) view.findViewById(R.id.ll_children);
        ll_child_sum = (LinearLayout) view.findViewById(R.id.ll_child_sum_insured);

        child_name = (TextView) view.findViewById(R.id.tv_child_name);
        child_gender = (TextView) view.findViewById(R.id.tv_child_gender);
        child_dob = (TextView) view.findViewById(R.id.tv_child_dob);
        child_coverage = (TextView) view.findViewById(R.id.tv_child_coverage);
        child_sum_insured = (TextView) view.findViewById(R.id.tv_child_personal_sum);
        child_nominee_name = (TextView) view.findViewById(R.id.tv_child_nominee_name);
        child_nominee_relation = (TextView) view.findViewById(R.id.tv_child_nominee_relation);
        child_illness = (TextView) view.findViewById(R.id.tv_child_illness);
        child_suffering = (TextView) view.findViewById(R.id.tv_child_suffering);

        ll_father = (LinearLayout) view.findViewById(R.id.ll_father);
        ll_father_sum = (LinearLayout) view.findViewById(R.id.ll_father_sum_insured);
        father_name = (TextView) view.findViewById(R.id.tv_father_name);
        father_dob = (TextView) view.findViewById(R.id.tv_father_dob);
        father_occupation = (TextView) view.findViewById(R.id.tv_father_occupation);
        father_proposer = (TextView) view.findViewById(R.id.tv_father_proposer);
        father_coverage = (TextView) view.findViewById(R.id.tv_father_coverage);
        father_sum_insured = (TextView) view.findViewById(R.id.tv_father_personal_sum);
        father_nominee_name = (TextView) view.findViewById(R.id.tv_father_nominee_name);
        father_nominee_relation = (TextView) view.findViewById(R.id.tv_father_nominee_relation);
        father_illness = (TextView) view.findViewById(R.id.tv_father_illness);
        father_suffering = (TextView) view.findViewById(R.id.tv_father_suffering);

        ll_mother = (LinearLayout) view.findViewById(R.id.ll_mother);
        ll_mother_sum = (LinearLayout) view.findViewById(R.id.ll_mother_sum_insured);
        mother_name = (TextView) view.findViewById(R.id.tv_mother_name);
        mother_dob = (TextView) view.findViewById(R.id.tv_mother_dob);
        mother_occupation = (TextView) view.findViewById(R.id.tv_mother_occupation);
        mother_proposer = (TextView) view.findViewById(R.id.tv_mother_proposer);
        mother_coverage = (TextView) view.findViewById(R.id.tv_mother_coverage);
        mother_sum_insured = (TextView) view.findViewById(R.id.tv_mother_personal_sum);
        mother_nominee_name = (TextView) view.findViewById(R.id.tv_mother_nominee_name);
        mother_nominee_relation = (TextView) view.findViewById(R.id.tv_mother_nominee_relation);
        mother_illness = (TextView) view.findViewById(R.id.tv_mother_illness);
        mother_suffering = (TextView) view.findViewById(R.id.tv_mother_suffering);

        ll_father_in_law = (LinearLayout) view.findViewById(R.id.ll_father_in_law);
        ll_father_in_law_sum = (LinearLayout) view.findViewById(R.id.ll_father_in_law_sum_insured);
        father_in_law_name = (TextView) view.findViewById(R.id.tv_father_in_law_name);
        father_in_law_dob = (TextView) view.findViewById(R.id.tv_father_in_law_dob);
        father_in_law_occupation = (TextView) view.findViewById(R.id.tv_father_in_law_occupation);
        father_in_law_proposer = (TextView) view.findViewById(R.id.tv_father_in_law_proposer);
        father_in_law_coverage = (TextView) view.findViewById(R.id.tv_father_in_law_coverage);
        father_in_law_sum_insured = (TextView) view.findViewById(R.id.tv_father_in_law_personal_sum);
        father_in_law_nominee_name = (TextView) view.findViewById(R.id.tv_father_in_law_nominee_name);
        father_in_law_nominee_relation = (TextView) view.findViewById(R.id.tv_father_in_law_nominee_relation);
        father_in_law_illness = (TextView) view.findViewById(R.id.tv_father_in_law_illness);
        father_in_law_suffering = (TextView) view.findViewById(R.id.tv_father_in_law_suffering);

        ll_mother_in_law = (LinearLayout) view.findViewById(R.id.ll_mother_in_law);
        ll_mother_in_law_sum = (LinearLayout) view.findViewById(R.id.ll_mother_in_law_sum_insured);
        mother_in_law_name = (TextView) view.findViewById(R.id.tv_mother_in_law_name);
        mother_in_law_dob = (TextView) view.findViewById(R.id.tv_mother_in_law_dob);
        mother_in_law_occupation = (TextView) view.findViewById(R.id.tv_mother_in_law_occupation);
        mother_in_law_proposer = (TextView) view.findViewById(R.id.tv_mother_in_law_proposer);
        mother_in_law_coverage = (TextView) view.findViewById(R.id.tv_mother_in_law_coverage);
        mother_in_law_sum_insured = (TextView) view.findViewById(R.id.tv_mother_in_law_personal_sum);
        mother_in_law_nominee_name = (TextView) view.findViewById(R.id.tv_mother_in_law_nominee_name);
        mother_in_law_nominee_relation = (TextView) view.findViewById(R.id.tv_mother_in_law_nominee_relation);
        mother_in_law_illness = (TextView) view.findViewById(R.id.tv_mother_in_law_illness);
        mother_in_law_suffering = (TextView) view.findViewById(R.id.tv_mother_in_law_suffering);

        // The office state and city views are bound here; setDataToDTO writes only branch_office
        // from this group.
        oicl_office_state = (TextView) view.findViewById(R.id.tv_oicl_office_state);
        city_town = (TextView) view.findViewById(R.id.tv_city1);
        branch_office = (TextView) view.findViewById(R.id.tv_branch_office);

        // Premium figures are displayed as the strings held in the DTO, with no formatting or
        // arithmetic on this screen.
        premium = (TextView) view.findViewById(R.id.tv_premium);
        service_tax = (TextView) view.findViewById(R.id.tv_service_tax);
        total_premium = (TextView) view.findViewById(R.id.tv_total_premium);
        proposal_number = (TextView) view.findViewById(R.id.tv_proposal_number);
        photo = (ImageView) view.findViewById(R.id.iv_photo);
        child_photo = (ImageView) view.findViewById(R.id.iv_child_photo);
    }

    /**
     * Copies the DTO into the views; the data flows from the DTO to the screen. Required parts
     * (personal details, self details, plan, sums, branch, restoration and hardship descriptions)
     * are dereferenced directly, while spouse, children, father, mother and both in-laws are each
     * guarded by a null check on their DTO entry.
     */
    private void setDataToDTO() {
        // Joins first, middle and last name with single spaces, so an empty middle name gives a
        // double space: "Asha", "", "Rao" shows as "Asha  Rao".
        name_insured.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().getFirstName() + " " + happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().getMiddleName() + " " + happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().getLastName());
        dob.setText(happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getDateOfBirth());
        gender.setText(happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getGenderDTO().getDescription());
        // The residence address is preferred; the customer address is used only when it is null,
        // and when both are null the address, state, city and pincode views keep their layout
        // text.
        if (happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                getCustomerDTO().getCustomerResidenceAddressDTO() != null) {
            commu_address.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                    getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            state.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                    getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().
                    getStateDescription());

            city.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                    getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().
                    getCityDescription());
            pincode.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                    getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().
                    getPincode());
        } else if (happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                getCustomerDTO().getCustomerAddressDTO() != null) {
            commu_address.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                    getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            state.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                    getCustomerDTO().getCustomerAddressDTO().getStateDTO().
                    getStateDescription());

            city.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                    getCustomerDTO().getCustomerAddressDTO().getCityDTO().
                    getCityDescription());
            pincode.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                    getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().
                    getPincode());
        }

        // Contact and occupation come from the personal details DTO, not from the self entry used
        // for date of birth and gender.
        mobile.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().getMobile());
        email.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().getEmail());
        occupation.setText(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO().
                getOccupationDTO().getOccupationDescription());

        pan_number.setText(happyFamilyFloaterPolicyDTO.getPanNumber());

        illness_condition.setText(happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getPreExistingAilments());
        suffering_since.setText(happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getSufferingSince());

        plan.setText(happyFamilyFloaterPolicyDTO.getHappyFamilyFloaterPolicyPlansDTO().getPlanName());

        // The policy-level sum insured shown here is separate from the proposer's personal
        // accident sum set below, which comes from the self entry's own sum insured DTO.
        sum_insured.setText(happyFamilyFloaterPolicyDTO.getHappyFamilyFloaterPolicySumInsuredDTO().getSumInsured());
        // Only the exact string "1" counts as covered; any other value, such as "0" or "", takes
        // the else branch, which shows "No" and hides the row.
        if (happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getIsPaCovered().equals("1")) {
            ll_parent_sum.setVisibility(View.VISIBLE);
            coverage_extension.setText("Yes");
            personal_accident_sum.setText(happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getHappyFamilyFloaterPolicySumInsuredDTO().getSumInsured());
        } else {
            coverage_extension.setText("No");
            ll_parent_sum.setVisibility(View.GONE);
        }

        // The nominee name is the self entry's assignee name, and the relation is the description
        // of its relationship DTO.
        nominee_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getAssigneeName());
        nominee_relation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getRelationshipByAsRelationIdDTO().getDescription());

        start_date.setText(happyFamilyFloaterPolicyDTO.getStartDate());
        end_date.setText(happyFamilyFloaterPolicyDTO.getEndDate());

        // Restoration amount and life hardship benefit are shown as their descriptions, not as raw
        // amounts.
        restoration_amount.setText(happyFamilyFloaterPolicyDTO.getRestorationAmountDTO().getDescription());
        life_hardship.setText(happyFamilyFloaterPolicyDTO.getLifeHardShipSurvivalBenefitDTO().getDescription());
        //Spouse
        if (happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse() != null) {
            // Each optional person follows the same pattern: show the section, fill name, date of
            // birth and occupation, map isDependantOnProposer "1" to "Yes" and anything else to
            // "No", then handle personal accident cover the same way.
            ll_spouse.setVisibility(View.VISIBLE);
            spouse_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getName());
            spouse_gender.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getGenderDTO().getDescription());
            spouse_dob.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getDateOfBirth());
            spouse_occupation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getOccupationSTO().getOccupationDescription());
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getIsDependantOnProposer().equals("1")) {
                spouse_proposer.setText("Yes");
            } else {
                spouse_proposer.setText("No");
            }
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getIsPaCovered().equals("1")) {
                ll_spouse_sum.setVisibility(View.VISIBLE);
                spouse_coverage.setText("Yes");
                // The spouse's personal accident sum is the policy-level sum insured, while
                // father, mother and both in-laws read their own entry's sum insured DTO.
                spouse_sum_insured.setText(happyFamilyFloaterPolicyDTO.getHappyFamilyFloaterPolicySumInsuredDTO().getSumInsured());
            } else {
                spouse_coverage.setText("No");
                ll_spouse_sum.setVisibility(View.GONE);
            }
            spouse_nominee_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getAssigneeName());
            spouse_nominee_relation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getRelationshipByAsRelationIdDTO().getDescription());

            spouse_illness.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getPreExistingAilments());
            spouse_suffering.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForSpouse().getSufferingSince());
        }
        // Child
        if (happyFamilyFloaterPolicyDTO.getHffDetailsForChildrenList() != null) {
            // A non-null but empty list still makes the children section visible, with no rows in
            // it.
            ll_child.setVisibility(View.VISIBLE);
            List<HappyFamilyFloaterPolicyPersonsDTO> hffChild_List = happyFamilyFloaterPolicyDTO.getHffDetailsForChildrenList();

            // Each child DTO becomes one HFFChildData row for the adapter; sum_insured is filled
            // only when isPaCovered is "1", from the child-specific sum insured DTO, and otherwise
            // keeps its default.
            for (int i = 0; i < hffChild_List.size(); i++) {
                HappyFamilyFloaterPolicyPersonsDTO happyFamilyFloaterPolicyPersonsDTO = hffChild_List.get(i);
                HFFChildData hffChildData = new HFFChildData();
                hffChildData.child_name = happyFamilyFloaterPolicyPersonsDTO.getName();
                hffChildData.child_dob = happyFamilyFloaterPolicyPersonsDTO.getDateOfBirth();
                hffChildData.child_gender = happyFamilyFloaterPolicyPersonsDTO.getGenderDTO().getDescription();
                // The raw flag is stored as well, so the adapter gets isPaCovered alongside the
                // possibly unset sum.
                hffChildData.isPaCovered = happyFamilyFloaterPolicyPersonsDTO.getIsPaCovered();
                if (happyFamilyFloaterPolicyPersonsDTO.getIsPaCovered().equals("1")) {
                    hffChildData.sum_insured = happyFamilyFloaterPolicyPersonsDTO.getHappyFamilyFloaterPolicyChildPaSumInsuredDTO().getSumInsured();
                }

                hffChildData.child_nominee_name = happyFamilyFloaterPolicyPersonsDTO.getAssigneeName();
                hffChildData.child_relationship = happyFamilyFloaterPolicyPersonsDTO.getRelationshipByAsRelationIdDTO().getDescription();
                hffChildData.child_illness = happyFamilyFloaterPolicyPersonsDTO.getPreExistingAilments();
                hffChildData.child_suffering = happyFamilyFloaterPolicyPersonsDTO.getSufferingSince();
                // Appends to the list created in onCreateView; the list is not cleared here, so
                // each run of this method adds every child again.
                childArrayList.add(hffChildData);
            }

            // The adapter is created after the loop, so it gets the full list in one go.
            HFFChildListAdapter hffChildListAdapter = new HFFChildListAdapter(getActivity(), childArrayList);
            list_childList.setAdapter(hffChildListAdapter);
        }
        // Father
        if (happyFamilyFloaterPolicyDTO.getHffDetailsForFather() != null) {
            // Same handling as the spouse, except that the father's personal accident sum comes
            // from his own sum insured DTO.
            ll_father.setVisibility(View.VISIBLE);
            father_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getName());
            father_dob.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getDateOfBirth());
            father_occupation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getOccupationSTO().getOccupationDescription());
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getIsDependantOnProposer().equals("1")) {
                father_proposer.setText("Yes");
            } else {
                father_proposer.setText("No");
            }
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getIsPaCovered().equals("1")) {
                ll_father_sum.setVisibility(View.VISIBLE);
                father_coverage.setText("Yes");
                father_sum_insured.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getHappyFamilyFloaterPolicySumInsuredDTO().getSumInsured());
            } else {
                ll_father_sum.setVisibility(View.GONE);
                father_coverage.setText("No");
            }
            father_nominee_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getAssigneeName());
            father_nominee_relation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getRelationshipByAsRelationIdDTO().getDescription());

            father_illness.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getPreExistingAilments());
            father_suffering.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFather().getSufferingSince());
        }

        //Mother
        if (happyFamilyFloaterPolicyDTO.getHffDetailsForMother() != null) {
            // Same handling as the father, reading the mother's entry.
            ll_mother.setVisibility(View.VISIBLE);
            mother_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getName());
            mother_dob.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getDateOfBirth());
            mother_occupation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getOccupationSTO().getOccupationDescription());
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getIsDependantOnProposer().equals("1")) {
                mother_proposer.setText("Yes");
            } else {
                mother_proposer.setText("No");
            }

            if (happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getIsPaCovered().equals("1")) {
                ll_mother_sum.setVisibility(View.VISIBLE);
                mother_coverage.setText("Yes");

                mother_sum_insured.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getHappyFamilyFloaterPolicySumInsuredDTO().getSumInsured());
            } else {
                mother_coverage.setText("No");
                ll_mother_sum.setVisibility(View.GONE);
            }

            mother_nominee_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getAssigneeName());
            mother_nominee_relation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getRelationshipByAsRelationIdDTO().getDescription());

            mother_illness.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getPreExistingAilments());
            mother_suffering.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMother().getSufferingSince());
        }

        //Father In Law
        if (happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw() != null) {
            // Same handling as the father, reading the father-in-law's entry.
            ll_father_in_law.setVisibility(View.VISIBLE);
            father_in_law_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getName());
            father_in_law_dob.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getDateOfBirth());
            father_in_law_occupation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getOccupationSTO().getOccupationDescription());
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getIsDependantOnProposer().equals("1")) {
                father_in_law_proposer.setText("Yes");
            } else {
                father_in_law_proposer.setText("No");
            }
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getIsPaCovered().equals("1")) {
                ll_father_in_law_sum.setVisibility(View.VISIBLE);
                father_in_law_coverage.setText("Yes");
                father_in_law_sum_insured.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getHappyFamilyFloaterPolicySumInsuredDTO().getSumInsured());
            } else {
                father_in_law_coverage.setText("No");
                ll_father_in_law_sum.setVisibility(View.GONE);
            }
            father_in_law_nominee_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getAssigneeName());
            father_in_law_nominee_relation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getRelationshipByAsRelationIdDTO().getDescription());

            father_in_law_illness.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getPreExistingAilments());
            father_in_law_suffering.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForFatherInLaw().getSufferingSince());
        }
        //Mother In Law
        if (happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw() != null) {
            // Same handling as the father, reading the mother-in-law's entry.
            ll_mother_in_law.setVisibility(View.VISIBLE);
            mother_in_law_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getName());
            mother_in_law_dob.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getDateOfBirth());
            mother_in_law_occupation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getOccupationSTO().getOccupationDescription());
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getIsDependantOnProposer().equals("1")) {
                mother_in_law_proposer.setText("Yes");
            } else {
                mother_in_law_proposer.setText("No");
            }
            if (happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getIsPaCovered().equals("1")) {
                ll_mother_in_law_sum.setVisibility(View.VISIBLE);
                mother_in_law_coverage.setText("Yes");
                mother_in_law_sum_insured.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getHappyFamilyFloaterPolicySumInsuredDTO().getSumInsured());
            } else {
                mother_in_law_coverage.setText("No");
                ll_mother_in_law_sum.setVisibility(View.GONE);
            }

            mother_in_law_nominee_name.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getAssigneeName());
            mother_in_law_nominee_relation.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getRelationshipByAsRelationIdDTO().getDescription());

            mother_in_law_illness.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getPreExistingAilments());
            mother_in_law_suffering.setText(happyFamilyFloaterPolicyDTO.getHffDetailsForMotherInLaw().getSufferingSince());
        }

        // Branch, premium figures and proposal number come straight from top-level DTO fields, and
        // the branch DTO is dereferenced without a null check.
        branch_office.setText(happyFamilyFloaterPolicyDTO.getOiclBranchDTO().getDescription());

        premium.setText(happyFamilyFloaterPolicyDTO.getPremium());
        service_tax.setText(happyFamilyFloaterPolicyDTO.getServiceTax());
        total_premium.setText(happyFamilyFloaterPolicyDTO.getTotalPremium());

        proposal_number.setText(happyFamilyFloaterPolicyDTO.getProposalNumber());
    }

    /**
     * Routes clicks from the two buttons wired in onCreateView; any other id falls through the
     * switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Connectivity is checked before each validation attempt; when offline, only an
                // alert is shown and nothing is sent.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new ValidateUser().execute();
                else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.tv_prev:
                // Removes only this fragment through a plain transaction, with no back-stack entry
                // and no replacement, and leaves the DTO unchanged.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;

        }
    }

    /**
     * Runs validation off the UI thread: onPreExecute shows a spinner, doInBackground posts the
     * personal details, and onPostExecute, back on the UI thread, either moves on to payment or
     * shows an error. reply holds the raw server response or null.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String reply;

        @Override
        protected void onPreExecute() {
            // A spinner with an empty message that cannot be closed by touching outside; both
            // branches of onPostExecute dismiss it before showing anything else.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Jackson writes the personal details DTO as pretty-printed JSON, which becomes the
            // body of the validation post.
            ObjectWriter objectWriter = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            try {
                json = objectWriter.writeValueAsString(happyFamilyFloaterPolicyDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {
            }
            try {
                PostData postData = new PostData();
                // Posts to ServerLinks.validateUserForBuy as given, with the stored authorization
                // value; whatever string comes back, or null, is returned and handed to
                // onPostExecute.
                reply = postData.post_json1(ServerLinks.validateUserForBuy, json, preference.getAuthorization());
            } catch (IOException e) {
            }
            return reply;
        }

        @Override
        protected void onPostExecute(final String reply) {
            if (reply != null) {

                progressDialog.dismiss();
                JSONObject jObject;
                try {
                    jObject = new JSONObject(reply);
                    // getString throws JSONException when "errorCode" is missing, which lands in
                    // the catch below and shows the server error alert.
                    String errorCode = jObject.getString("errorCode");
                    if (errorCode.equalsIgnoreCase("0")) {
                        // A customer, with neither flag set, skips the payment-method dialog and
                        // goes to the gateway with the DTO as it stands.
                        if (!isAgentLoggedIn && !isBrokerLoggedIn) {
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", called_from);
                            intent.putExtra("data", happyFamilyFloaterPolicyDTO);
                            startActivity(intent);
                            // Finishing the host activity removes it from the back stack, so Back
                            // from the gateway does not return to this summary.
                            getActivity().finish();
                        } else {
                            flagCash = true;
                            flagCheque = true;
                            // The payment-method dialog is rebuilt from scratch on every
                            // successful validation, so its fields and panels always start empty
                            // and closed.
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // requestWindowFeature has to be called before setContentView, as
                            // Android does not allow window features to change once content is
                            // set.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);
                            TextView bill_desk = (TextView) dialog.findViewById(R.id.tv_bill_desk);
                            bill_desk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sets payment type "OT" and goes straight to the gateway,
                                    // with no further input needed.
                                    happyFamilyFloaterPolicyDTO.setPaymentType("OT");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", happyFamilyFloaterPolicyDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });
                            TextView cd_balance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
                            cd_balance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sets payment type "CD", then checks the balance for the
                                    // total premium at the proposal's branch, using an empty
                                    // branch id when the branch DTO is null.
                                    happyFamilyFloaterPolicyDTO.setPaymentType("CD");
                                    String total_premium = happyFamilyFloaterPolicyDTO.getTotalPremium();
                                    String oicl_branch_id = happyFamilyFloaterPolicyDTO.getOiclBranchDTO() != null ? happyFamilyFloaterPolicyDTO.getOiclBranchDTO().getOiclBranchId() : "";

                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(total_premium, oicl_branch_id).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    }
                                    // The dialog closes whether or not the check starts or later
                                    // succeeds, so after a failure the user has to tap confirm
                                    // again to bring the dialog back.
                                    dialog.dismiss();
                                }
                            });
                            TextView cash = (TextView) dialog.findViewById(R.id.tv_cash);
                            TextView cheque = (TextView) dialog.findViewById(R.id.tv_cheque);
                            // Brokers get no cash or cheque options; only the two online choices
                            // and cancel stay visible.
                            if (isBrokerLoggedIn) {
                                cash.setVisibility(View.GONE);
                                cheque.setVisibility(View.GONE);
                            }
                            TextView total_premium = (TextView) dialog.findViewById(R.id.tv_total_premium);
                            TextView total_amount = (TextView) dialog.findViewById(R.id.tv_total_amount);
                            final LinearLayout ll_cash = (LinearLayout) dialog.findViewById(R.id.ll_cash);
                            final LinearLayout ll_cheque = (LinearLayout) dialog.findViewById(R.id.ll_cheque);
                            final EditText total_amount_collected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText cheque_no = (EditText) dialog.findViewById(R.id.et_cheque_no);
                            final EditText cheque_date = (EditText) dialog.findViewById(R.id.et_cheque_date);
                            final EditText drawee_bank_name = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText drawee_bank_branch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);
                            final EditText micr_code = (EditText) dialog.findViewById(R.id.et_micr_code);
                            // Both labels show the same total premium; when it is null, they keep
                            // their layout text.
                            if (happyFamilyFloaterPolicyDTO.getTotalPremium() != null) {
                                total_premium.setText(happyFamilyFloaterPolicyDTO.getTotalPremium());
                                total_amount.setText(happyFamilyFloaterPolicyDTO.getTotalPremium());
                            }
                            // Not focusable, so the keyboard cannot edit it; a tap opens the date
                            // picker instead, which is handed this field as its target.
                            cheque_date.setFocusable(false);
                            cheque_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new DatePickerDialogCustomMaxRangeDay(mActivity, cheque_date, "back", 0, 60).show(getFragmentManager(), "datePicker");
                                }
                            });

                            TextView proceedCash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);
                            TextView proceedCheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);
                            final RadioButton radio_yes = (RadioButton) dialog.findViewById(R.id.radio_yes);
                            final RadioButton radio_no = (RadioButton) dialog.findViewById(R.id.radio_no);
                            // Each radio button's click handler checks itself and clears the
                            // other, so once either is tapped exactly one is checked; the cheque
                            // path proceeds only when radio_yes is checked.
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
                            // Worked trace of the panel toggles: tap cash and the cash panel
                            // opens; tap cheque and cash closes while cheque opens; tap cheque
                            // again and both are closed.
                            cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                            cheque.setOnClickListener(new View.OnClickListener() {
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
                            // Cash needs no extra input; it sets payment type "CSH" and goes
                            // straight to the gateway.
                            proceedCash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    happyFamilyFloaterPolicyDTO.setPaymentType("CSH");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", happyFamilyFloaterPolicyDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });
                            // Validates the cheque form in order, stopping at the first failing
                            // check with its own alert, and changes the DTO only when every check
                            // passes.
                            proceedCheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (total_amount_collected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(total_amount_collected.getText().toString()) < Double.parseDouble(happyFamilyFloaterPolicyDTO.getTotalPremium())) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    } else if (cheque_no.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    } else if (cheque_no.getText().toString().length() < 6) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    } else if (micr_code.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));
                                    } else if (cheque_date.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    } else if (drawee_bank_name.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (drawee_bank_branch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    } else if (!radio_yes.isChecked()) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    } else {
                                        // The cheque details are written onto the shared DTO
                                        // before it goes into the intent, so the gateway receives
                                        // them together with payment type "CHQ".
                                        happyFamilyFloaterPolicyDTO.setPaymentType("CHQ");
                                        happyFamilyFloaterPolicyDTO.setTotalAmountCollected(total_amount_collected.getText().toString());
                                        happyFamilyFloaterPolicyDTO.setChequeNo(cheque_no.getText().toString());
                                        happyFamilyFloaterPolicyDTO.setChequeMicrCode(micr_code.getText().toString().trim());
                                        happyFamilyFloaterPolicyDTO.setChequeDate(cheque_date.getText().toString());
                                        happyFamilyFloaterPolicyDTO.setDraweeBankName(drawee_bank_name.getText().toString());
                                        happyFamilyFloaterPolicyDTO.setDraweeBankBranch(drawee_bank_branch.getText().toString());
                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", called_from);
                                        intent.putExtra("data", happyFamilyFloaterPolicyDTO);
                                        startActivity(intent);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }
                                }
                            });
                            TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            // Cancel only closes the dialog; the DTO keeps whatever payment type
                            // it already had.
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        // The error code is wrapped in double quote characters before the lookup,
                        // so a code of 5 is looked up as "5" with the quotes included.
                        databaseAccess.open();
                        String message = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(message, "Error !");
                    }

                } catch (JSONException e) {
                    // Reached when the reply is not valid JSON or lacks "errorCode"; the spinner
                    // has already been dismissed above.
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }

            } else {
                // A null reply from the post gets a modal error dialog whose OK button only closes
                // it.
                progressDialog.dismiss();
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setTitle(R.string.error);
                builder1.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alert11 = builder1.create();
                alert11.show();
            }
        }
    }

    /**
     * Checks the balance for the chosen payment before moving on to the gateway; it is started
     * only from the payment dialog, after the DTO's payment type is set to "CD".
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String reply;
        String total_premium, oiclBranchID;

        /**
         * Premium and branch id are captured when the task is created, from values read at click
         * time.
         */
        public apiCheckCDBalance(String total_premium, String oiclBranchID) {
            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            // Same non-cancellable spinner as ValidateUser, dismissed in both branches of
            // onPostExecute.
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // The body carries four fields: branch id, total premium, and userId and user type
                // from shared preferences, each defaulting to "" when absent.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("oiclBranchId", oiclBranchID);
                jsonObject.put("totalPremium", total_premium);
                jsonObject.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                jsonObject.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));
                // The URL is built as base plus path, whereas the validation post uses
                // ServerLinks.validateUserForBuy as given.
                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                PostData postData = new PostData();
                reply = postData.post_json1(url, jsonObject.toString(), preference.getAuthorization());
            } catch (IOException e) {
            } catch (JSONException e) {
            }
            return reply;
        }

        @Override
        protected void onPostExecute(final String response) {
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String error_code = jsonObject.getString("errorCode");
                    // Code "0" sends the user to the gateway with the DTO, which still carries
                    // payment type "CD"; the dialog has already been closed.
                    if (error_code.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", called_from);
                        intent.putExtra("data", happyFamilyFloaterPolicyDTO);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // The same quoted-code lookup as in ValidateUser, shown as a titled "Error
                        // !" alert.
                        databaseAccess.open();
                        String message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(message, "Error !");
                    }

                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }

            } else {
                // A null reply shows the plain server error alert, and the user stays on the
                // summary screen.
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
            }
        }
    }
}

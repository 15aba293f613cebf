/*
 * Builds a read-only review screen for an insurance proposal passed in the fragment arguments,
 * then takes the user from declaration consent through user validation to a payment choice and the
 * payment gateway activity. onCreateView injects dependencies, binds views in setReference and
 * fills them in setDataToDTO; these must run in that order because the fill step writes to the
 * fields the binding step sets. onClick records the declaration choice and, on confirm, starts
 * ValidateUser. On success, ValidateUser either opens the gateway directly or, for agents and
 * brokers, shows a dialog whose options set the DTO's payment type and may run apiCheckCDBalance
 * first. Every route to the gateway hands over the same shared DTO and called_from value and
 * finishes the host activity.
 */
package com.rensalia.BuyNew.NagarikSuraksha;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rensalia.Adapters.NagarikAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.NagarikData;
import com.rensalia.DTO.NagarikSurakshaAssgineeDTO;
import com.rensalia.DTO.NagarikSurakshaDTO;
import com.rensalia.DTO.NagarikSurakshaDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.FullLengthExpandableListView;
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

public class PaymentNagarikSurakshaPolicy extends Fragment implements View.OnClickListener {

    /**
     * One list per insured member: self, spouse, father and mother use flat ListViews fed by
     * NagarikAdapter, while children use an expandable list with one group per child and that
     * child's assignees as rows.
     */
    ListView list_assignee;
    ListView list_spouse_assignee;
    FullLengthExpandableListView list_child_assignee;
    ListView list_father_assignee;
    ListView list_mother_assignee;

    TextView assignee_name;
    TextView assignee_relation;
    TextView share_percentage;
    TextView spouse_assignee_name;
    TextView spouse_assignee_relation;
    TextView spouse_share_percentage;
    TextView child_assignee_name;
    TextView child_assignee_relation;
    TextView child_share_percentage;
    TextView father_assignee_name;
    TextView father_assignee_relation;
    TextView father_share_percentage;
    TextView mother_assignee_name;
    TextView mother_assignee_relation;
    TextView mother_share_percentage;


    /**
     * Display rows built from each member's assignee DTOs; onCreateView recreates them empty just
     * before setDataToDTO appends to them.
     */
    ArrayList<NagarikData> assigneeArrayList;
    ArrayList<NagarikData> spouseAssigneeArrayList;
    ArrayList<NagarikData> childAssigneeArrayList;
    ArrayList<NagarikData> fatherAssigneeArrayList;
    ArrayList<NagarikData> motherAssigneeArrayList;

    /**
     * The proposal under review, read from the "data" argument. Payment handlers write the payment
     * type and cheque fields into this same object before passing it on, so it is shared state
     * between the dialog listeners and the gateway launch.
     */
    NagarikSurakshaDTO nagarikSurakshaDTO;

    DatabaseAccess databaseAccess;
    /**
     * Section containers toggled in setDataToDTO: a whole member block is switched to visible when
     * that member's details exist, and each disability-type row follows that member's disability
     * flag.
     */
    LinearLayout ll_primary_disability_type;
    LinearLayout ll_spouse;
    LinearLayout ll_spouse_income;
    LinearLayout ll_spouse_disability_type;
    LinearLayout ll_child;
    LinearLayout ll_father;
    LinearLayout ll_father_disability_type;

    LinearLayout ll_mother;
    LinearLayout ll_mother_disability_type;



    RadioGroup rg_declaration;
    RadioButton rb_agree;
    RadioButton rb_disagree;

    /**
     * Captured in onCreateView and used by the dialog listeners and task callbacks to show alerts,
     * alongside direct getActivity() calls elsewhere.
     */
    Activity mActivity;

    /**
     * Taken from the "called_from" argument and forwarded unchanged as an extra on every gateway
     * intent.
     */
    String called_from = "";

    /**
     * Read once from shared preferences. Either flag switches the post-validation path from a
     * direct gateway launch to the payment-method dialog, and the broker flag also hides the cash
     * and cheque options.
     */
    boolean isAgentLoggedIn;
    boolean isBrokerLoggedIn;


    /**
     * Instance helper built in onCreateView, used for the error alerts that follow a database
     * message lookup; static SupportFunctions methods handle connectivity checks and the other
     * alerts.
     */
    SupportFunctions supportFunction;

    /**
     * Private preferences file opened in onCreateView; besides the login flags it supplies the
     * user id and identification id posted by apiCheckCDBalance.
     */
    SharedPreferences preferences;

    /**
     * Filled by AndroidInjection.inject in onCreateView; preference supplies the authorization
     * value sent with each POST made by the background tasks.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    /**
     * Declaration consent: 0 initially and after tapping disagree, 1 after tapping agree. Confirm
     * proceeds only when it is 1.
     */
    int is_agreed_to_declaration = 0;

    /**
     * True means the panel is hidden, so the next tap on that option opens it. These are fragment
     * fields, reset each time the payment dialog is built.
     */
    boolean flagCash = true;
    boolean flagCheque = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection comes first so the @Inject fields are filled before any later code or
        // background task reads them.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.payment_nagarik_suraksha_policy, container, false);
        // Keeps the soft keyboard hidden while this read-only review is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Requires an arguments bundle holding "called_from" and a Serializable NagarikSurakshaDTO
        // under "data"; without a bundle getArguments() returns null and this line throws, and a
        // different type under "data" fails the cast below.
        called_from = getArguments().getString("called_from");
        nagarikSurakshaDTO = (NagarikSurakshaDTO) getArguments().getSerializable("data");
        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());

        mActivity = getActivity();

        // Confirm and previous both route to this fragment's onClick, which tells them apart by
        // view id.
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(PaymentNagarikSurakshaPolicy.this);

        TextView tv_prev = (TextView) view.findViewById(R.id.tv_prev);
        tv_prev.setOnClickListener(PaymentNagarikSurakshaPolicy.this);

        list_assignee = (ListView) view.findViewById(R.id.lv_self_assignee_details);
        list_spouse_assignee = (ListView) view.findViewById(R.id.lv_spouse_assignee_details);
        list_child_assignee = (FullLengthExpandableListView) view.findViewById(R.id.lv_child_assignee_details);
        list_father_assignee = (ListView) view.findViewById(R.id.lv_father_assignee_details);
        list_mother_assignee = (ListView) view.findViewById(R.id.lv_mother_assignee_details);

        assigneeArrayList = new ArrayList<>();
        spouseAssigneeArrayList = new ArrayList<>();
        childAssigneeArrayList = new ArrayList<>();
        fatherAssigneeArrayList = new ArrayList<>();
        motherAssigneeArrayList = new ArrayList<>();

        preferences = getActivity().getSharedPreferences("OICL", getActivity().MODE_PRIVATE);

        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);


        // setReference binds every view that setDataToDTO writes to, so swapping these two calls
        // would make the fill step hit unbound null fields.
        setReference(view);
        setDataToDTO();

        return view;
    }


    /**
     * Looks up the summary views, section containers and declaration radio buttons by id. Only the
     * agree and disagree buttons get listeners here, since confirm and previous were wired in
     * onCreateView.
     */
    private void setReference(View view) {
        name_insured = (TextView) view.findViewById(R.id.tv_name_insured);
        dob = (TextView) view.findViewById(R.id.tv_dob);
        gender = (TextView) view.findViewById(R.id.tv_gender);
        commu_address = (TextView) view.findViewById(R.id.tv_address);
        state = (TextView) view.findViewById(R.id.tv_state);
        city = (TextView) view.findViewById(R.id.tv_city);
        pincode = (TextView) view.findViewById(R.id.tv_pincode);
        mobile = (TextView) view.findViewById(R.id.tv_mobile);
        email = (TextView) view.findViewById(R.id.tv_email);
        occupation = (TextView) view.findViewById(R.id.tv_occupation);
        yearly_income = (TextView) view.findViewById(R.id.tv_yearly_income);
        disable = (TextView) view.findViewById(R.id.tv_disable);
        disability_type = (TextView) view.findViewById(R.id.tv_disability_type);
        sum_insured = (TextView) view.findViewById(R.id.tv_sum_insured);
        start_date = (TextView) view.findViewById(R.id.tv_start_date);
        end_date = (TextView) view.findViewById(R.id.tv_end_date);

        ll_primary_disability_type = (LinearLayout) view.findViewById(R.id.ll_primary_disability_type);

        ll_spouse = (LinearLayout) view.findViewById(R.id.ll_spouse);
        ll_spouse_income = (LinearLayout) view.findViewById(R.id.ll_spouse_income);
        ll_spouse_disability_type = (LinearLayout) view.findViewById(R.id.ll_spouse_disability_type);
        spouse_name = (TextView) view.findViewById(R.id.tv_spouse_name);
        spouse_gender = (TextView) view.findViewById(R.id.tv_spouse_gender);
        spouse_dob = (TextView) view.findViewById(R.id.tv_spouse_dob);
        spouse_employed = (TextView) view.findViewById(R.id.tv_spouse_employed);
        spouse_income = (TextView) view.findViewById(R.id.tv_spouse_monthly_income);
        spouse_disability = (TextView) view.findViewById(R.id.tv_spouse_disability);
        spouse_disability_type = (TextView) view.findViewById(R.id.tv_spouse_disability_type);
        spouse_sum_insured = (TextView) view.findViewById(R.id.tv_spouse_sum_insured);

        ll_child = (LinearLayout) view.findViewById(R.id.ll_child);
        child_name = (TextView) view.findViewById(R.id.tv_child_name);
        child_gender = (TextView) view.findViewById(R.id.tv_child_gender);
        child_dob = (TextView) view.findViewById(R.id.tv_child_dob);
        child_employed = (TextView) view.findViewById(R.id.tv_child_employed);
        child_disability = (TextView) view.findViewById(R.id.tv_child_disability);
        child_disability_type = (TextView) view.findViewById(R.id.tv_child_disability_type);
        child_sum_insured = (TextView) view.findViewById(R.id.tv_child_sum_insured);

        ll_father = (LinearLayout) view.findViewById(R.id.ll_father);
        ll_father_disability_type = (LinearLayout) view.findViewById(R.id.ll_father_disability_type);
        father_name = (TextView) view.findViewById(R.id.tv_father_name);
        father_dob = (TextView) view.findViewById(R.id.tv_father_dob);
        father_employed = (TextView) view.findViewById(R.id.tv_father_employed);
        father_disability = (TextView) view.findViewById(R.id.tv_father_disability);
        father_disability_type = (TextView) view.findViewById(R.id.tv_father_disability_type);
        father_sum_insured = (TextView) view.findViewById(R.id.tv_father_sum_insured);


        ll_mother = (LinearLayout) view.findViewById(R.id.ll_mother);
        ll_mother_disability_type = (LinearLayout) view.findViewById(R.id.ll_mother_disability_type);
        mother_name = (TextView) view.findViewById(R.id.tv_mother_name);
        mother_dob = (TextView) view.findViewById(R.id.tv_mother_dob);
        mother_employed = (TextView) view.findViewById(R.id.tv_mother_employed);
        mother_disability = (TextView) view.findViewById(R.id.tv_mother_disability);
        mother_disability_type = (TextView) view.findViewById(R.id.tv_mother_disability_type);
        mother_sum_insured = (TextView) view.findViewById(R.id.tv_mother_sum_insured);

        // Only branch_office is written in setDataToDTO; the office state and city views bound
        // here keep their layout text.
        oicl_office_state = (TextView) view.findViewById(R.id.tv_oicl_office_state);
        city_town = (TextView) view.findViewById(R.id.tv_city1);
        branch_office = (TextView) view.findViewById(R.id.tv_branch_office);

        // Premium and proposal views, filled from the DTO's strings at the end of setDataToDTO.
        premium_witout_tax = (TextView) view.findViewById(R.id.tv_premium_without_tax);
        service_tax = (TextView) view.findViewById(R.id.tv_service_tax);
        total_premium = (TextView) view.findViewById(R.id.tv_total_premium);
        proposal_number = (TextView) view.findViewById(R.id.tv_proposal_number);

        rb_agree = (RadioButton) view.findViewById(R.id.radio_declaration_agree);
        rb_disagree = (RadioButton) view.findViewById(R.id.radio_declaration_disagree);

        // The radio buttons go through the fragment's onClick, which turns each tap into a value
        // of is_agreed_to_declaration.
        rb_agree.setOnClickListener(PaymentNagarikSurakshaPolicy.this);
        rb_disagree.setOnClickListener(PaymentNagarikSurakshaPolicy.this);

    }


    /**
     * View fields bound in setReference. They are declared after it, which Java allows because
     * field order does not restrict method bodies.
     */
    TextView name_insured;
    TextView dob;
    TextView gender;
    TextView commu_address;
    TextView state;
    TextView city;
    TextView pincode;
    TextView mobile;
    TextView email;
    TextView occupation;
    TextView yearly_income;
    TextView disable;
    TextView disability_type;
    TextView sum_insured;
    TextView start_date;
    TextView end_date;
    TextView spouse_name;
    TextView spouse_gender;
    TextView spouse_dob;
    TextView spouse_employed;
    TextView spouse_income;
    TextView spouse_disability;
    TextView spouse_disability_type;
    TextView spouse_sum_insured;
    TextView child_name;
    TextView child_gender;
    TextView child_dob;
    TextView child_employed;
    TextView child_disability;
    TextView child_disability_type;
    TextView child_sum_insured;


    TextView father_name;
    TextView father_dob;
    TextView father_employed;
    TextView father_disability;
    TextView father_disability_type;
    TextView father_sum_insured;

    TextView mother_name;
    TextView mother_dob;
    TextView mother_employed;
    TextView mother_disability;
    TextView mother_disability_type;
    TextView mother_sum_insured;
    TextView oicl_office_state;
    TextView city_town;
    TextView branch_office;
    TextView premium_witout_tax;
    TextView service_tax;
    TextView total_premium;
    TextView proposal_number;

    /**
     * Copies the proposal into the bound views and builds the assignee adapters. The self details,
     * personal details, customer DTO, branch DTO and each present member's gender and sum-insured
     * DTOs are dereferenced without checks, so they must be non-null. Spouse, children, father and
     * mother are optional, and their sections are switched to visible only when present.
     */
    private void setDataToDTO() {

        // Joins first, middle and last name with single spaces, so an empty middle name leaves a
        // double space: first "A", middle "", last "B" shows "A  B".
        name_insured.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getFirstName() + " " +
                nagarikSurakshaDTO.getPersonalDetailsUserDTO().getMiddleName() + " " +
                nagarikSurakshaDTO.getPersonalDetailsUserDTO().getLastName());
        dob.setText(nagarikSurakshaDTO.getSelfDetails().getDob());
        gender.setText(nagarikSurakshaDTO.getSelfDetails().getGenderDTO().getDescription());

        // Prefers the residence address and falls back to the general customer address. When both
        // are null, the four address views keep their layout text. The chosen address must carry
        // non-null state, city and pincode DTOs.
        if (nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO() != null) {

            commu_address.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            state.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            city.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());

        } else if (nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO() != null) {
            commu_address.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            state.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            city.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }


        mobile.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getMobile());
        email.setText(nagarikSurakshaDTO.getPersonalDetailsUserDTO().getEmail());
        occupation.setText(nagarikSurakshaDTO.getSelfDetails().getOccupationDTO().getOccupationDescription());
        yearly_income.setText(nagarikSurakshaDTO.getSelfDetails().getYearlyIncome());

        // Self disability matches "Y" in either case, so "y" also counts; the spouse, father and
        // mother checks and the child rows in the adapter compare against "Y" exactly.
        if (nagarikSurakshaDTO.getSelfDetails().getDisability().equalsIgnoreCase("Y")) {
            disable.setText("Yes");
            ll_primary_disability_type.setVisibility(View.VISIBLE);

        } else {
            disable.setText("No");
            ll_primary_disability_type.setVisibility(View.GONE);
        }


        // Requires a non-null disability type. An empty string leaves the view's current text, and
        // a non-empty type is written even when the row is hidden because disability is not "Y".
        if (nagarikSurakshaDTO.getSelfDetails().getDisabilityType().length() > 0)
            disability_type.setText(nagarikSurakshaDTO.getSelfDetails().getDisabilityType());

        sum_insured.setText(nagarikSurakshaDTO.getSelfDetails().getSumInsuredDTO().getDescription());
        start_date.setText(nagarikSurakshaDTO.getStartDate());
        end_date.setText(nagarikSurakshaDTO.getEndDate());



        // Each assignee becomes a NagarikData row holding the name, the relationship description
        // and the share percentage, so every relationship DTO must be non-null. An empty list
        // gives an adapter with no rows.
        List<NagarikSurakshaAssgineeDTO> assgineeDTOList = nagarikSurakshaDTO.getSelfDetails().getAssigneeList();
        for (int i = 0; i < assgineeDTOList.size(); i++) {
            NagarikSurakshaAssgineeDTO dto = assgineeDTOList.get(i);
            NagarikData data = new NagarikData();
            data.assignee_name = dto.getAssigneeName();
            data.assignee_relationship = dto.getRelationshipDTO().getDescription();
            data.share_percentage = dto.getSharePercentage();

            assigneeArrayList.add(data);
        }
        NagarikAdapter assigneeAdapter = new NagarikAdapter(getActivity(), assigneeArrayList);
        list_assignee.setAdapter(assigneeAdapter);


        // Runs only when spouse details exist. Inside it, a null disability value leaves both the
        // disability text and the type row untouched.
        if(nagarikSurakshaDTO.getSpouseDetails()!=null){
            ll_spouse.setVisibility(View.VISIBLE);

            spouse_name.setText(nagarikSurakshaDTO.getSpouseDetails().getName());
            spouse_gender.setText(nagarikSurakshaDTO.getSpouseDetails().getGenderDTO().getDescription());
            spouse_dob.setText(nagarikSurakshaDTO.getSpouseDetails().getDob());

            if(nagarikSurakshaDTO.getSpouseDetails().getIsEmployed().equals('Y')){
                spouse_employed.setText("Yes");
            }else {
                spouse_employed.setText("No");
            }

            if(nagarikSurakshaDTO.getSpouseDetails().getDisability()!=null) {
                if (nagarikSurakshaDTO.getSpouseDetails().getDisability().equals("Y")) {
                    spouse_disability.setText("Yes");
                    // The type row is shown only for "Y" with a non-empty type. "Y" with a null or
                    // empty type sets the "Yes" text but leaves the row at its layout visibility.
                    if (nagarikSurakshaDTO.getSpouseDetails().getDisabilityType() != null && nagarikSurakshaDTO.getSpouseDetails().getDisabilityType().length() > 0) {
                        ll_spouse_disability_type.setVisibility(View.VISIBLE);
                        spouse_disability_type.setText(nagarikSurakshaDTO.getSpouseDetails().getDisabilityType());
                    }
                } else {
                    spouse_disability.setText("No");
                    ll_spouse_disability_type.setVisibility(View.GONE);
                }
            }

            spouse_sum_insured.setText(nagarikSurakshaDTO.getSpouseDetails().getSumInsuredDTO().getDescription());
            List<NagarikSurakshaAssgineeDTO> spouseAssgineeDTOList = nagarikSurakshaDTO.getSpouseDetails().getAssigneeList();

            for (int i = 0; i < spouseAssgineeDTOList.size(); i++) {
                NagarikSurakshaAssgineeDTO dto = spouseAssgineeDTOList.get(i);
                NagarikData data = new NagarikData();
                data.assignee_name = dto.getAssigneeName();
                data.assignee_relationship = dto.getRelationshipDTO().getDescription();
                data.share_percentage = dto.getSharePercentage();

                spouseAssigneeArrayList.add(data);
            }
            NagarikAdapter spouseaAssigneeAdapter = new NagarikAdapter(getActivity(), spouseAssigneeArrayList);
            list_spouse_assignee.setAdapter(spouseaAssigneeAdapter);

        }

        // Children are shown through ExpandableListAdapter. An empty child list still makes the
        // section visible but sets no adapter, because the loop body never runs.
        if(nagarikSurakshaDTO.getDependentChildDetailsList()!=null){
            ll_child.setVisibility(View.VISIBLE);

            List<NagarikSurakshaDetailsDTO> children = nagarikSurakshaDTO.getDependentChildDetailsList();

            for (int j = 0; j < children.size(); j++) {
                NagarikSurakshaDetailsDTO dto1 = children.get(j);

                if(dto1.getDisability()!=null){
                    if(dto1.getDisability().equals("Yes")) {

                    }
                }

                List<NagarikSurakshaAssgineeDTO> childAssigneeDTOList = dto1.getAssigneeList();

                for (int k = 0; k < childAssigneeDTOList.size(); k++) {
                    NagarikSurakshaAssgineeDTO dto = childAssigneeDTOList.get(k);
                    NagarikData data = new NagarikData();
                    data.assignee_name = dto.getAssigneeName();
                    data.assignee_relationship = dto.getRelationshipDTO().getDescription();
                    data.share_percentage = dto.getSharePercentage();

                    childAssigneeArrayList.add(data);
                }

                // Each pass builds an adapter over the whole children list and sets it on the
                // list, replacing the one from the previous pass. After the loop, the adapter from
                // the last pass is in place and covers every child.
                ExpandableListAdapter listAdapter = new ExpandableListAdapter(getActivity(), children, children.get(j).getAssigneeList());

                // With no group indicator and every group expanded, all children and their
                // assignees appear without taps. expandGroup comes after setAdapter because the
                // groups exist only once an adapter is attached.
                list_child_assignee.setGroupIndicator(null);
                list_child_assignee.setAdapter(listAdapter);
                // Expand all groups
                for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                    list_child_assignee.expandGroup(i);
                }
            }
        }


        // Father and mother follow the spouse rules without a gender field; the preset "No" for
        // employment is overwritten by the branch just below.
        if(nagarikSurakshaDTO.getFatherDetails()!=null){
            ll_father.setVisibility(View.VISIBLE);
            father_name.setText(nagarikSurakshaDTO.getFatherDetails().getName());
            father_dob.setText(nagarikSurakshaDTO.getFatherDetails().getDob());
            father_employed.setText("No");


            if(nagarikSurakshaDTO.getFatherDetails().getIsEmployed().equals('Y')){
                father_employed.setText("Yes");
            }else {
                father_employed.setText("No");
            }


            if(nagarikSurakshaDTO.getFatherDetails().getDisability()!=null ) {
                if (nagarikSurakshaDTO.getFatherDetails().getDisability().equals("Y")) {
                    father_disability.setText("Yes");
                    if (nagarikSurakshaDTO.getFatherDetails().getDisabilityType() != null && nagarikSurakshaDTO.getFatherDetails().getDisabilityType().length() > 0) {
                        ll_father_disability_type.setVisibility(View.VISIBLE);
                        father_disability_type.setText(nagarikSurakshaDTO.getFatherDetails().getDisabilityType());
                    }
                } else {
                    father_disability.setText("No");
                    ll_father_disability_type.setVisibility(View.GONE);
                }
            }
            father_sum_insured.setText(nagarikSurakshaDTO.getFatherDetails().getSumInsuredDTO().getDescription());

            List<NagarikSurakshaAssgineeDTO> fatherAssgineeDTOList = nagarikSurakshaDTO.getFatherDetails().getAssigneeList();
            for (int i = 0; i < fatherAssgineeDTOList.size(); i++) {
                NagarikSurakshaAssgineeDTO dto = fatherAssgineeDTOList.get(i);
                NagarikData data = new NagarikData();
                data.assignee_name = dto.getAssigneeName();
                data.assignee_relationship = dto.getRelationshipDTO().getDescription();
                data.share_percentage = dto.getSharePercentage();

                fatherAssigneeArrayList.add(data);
            }
            NagarikAdapter fatherAdapter = new NagarikAdapter(getActivity(), fatherAssigneeArrayList);
            list_father_assignee.setAdapter(fatherAdapter);

        }

        if(nagarikSurakshaDTO.getMotherDetails()!=null){
            ll_mother.setVisibility(View.VISIBLE);
            mother_name.setText(nagarikSurakshaDTO.getMotherDetails().getName());
            mother_dob.setText(nagarikSurakshaDTO.getMotherDetails().getDob());

            if(nagarikSurakshaDTO.getMotherDetails().getIsEmployed().equals('Y')){
                mother_employed.setText("Yes");
            }else {
                mother_employed.setText("No");
            }

            // Same rules as for the spouse: an exact "Y" sets "Yes", a non-empty type shows the
            // type row, and a null disability leaves the text and row untouched.
            if(nagarikSurakshaDTO.getMotherDetails().getDisability()!=null ) {

                if (nagarikSurakshaDTO.getMotherDetails().getDisability().equals("Y")) {
                    mother_disability.setText("Yes");
                    if (nagarikSurakshaDTO.getMotherDetails().getDisabilityType() != null && nagarikSurakshaDTO.getMotherDetails().getDisabilityType().length() > 0) {
                        ll_mother_disability_type.setVisibility(View.VISIBLE);
                        mother_disability_type.setText(nagarikSurakshaDTO.getMotherDetails().getDisabilityType());
                    }

                } else {
                    mother_disability.setText("No");
                    ll_mother_disability_type.setVisibility(View.GONE);
                }
            }

            mother_sum_insured.setText(nagarikSurakshaDTO.getMotherDetails().getSumInsuredDTO().getDescription());

            List<NagarikSurakshaAssgineeDTO> motherAssgineeDTOList = nagarikSurakshaDTO.getMotherDetails().getAssigneeList();
            for (int i = 0; i < motherAssgineeDTOList.size(); i++) {
                NagarikSurakshaAssgineeDTO dto = motherAssgineeDTOList.get(i);
                NagarikData data = new NagarikData();
                data.assignee_name = dto.getAssigneeName();
                data.assignee_relationship = dto.getRelationshipDTO().getDescription();
                data.share_percentage = dto.getSharePercentage();

                motherAssigneeArrayList.add(data);
            }
            NagarikAdapter motherAdapter = new NagarikAdapter(getActivity(), motherAssigneeArrayList);
            list_mother_assignee.setAdapter(motherAdapter);

        }

        // The branch DTO must be present. The premium values and proposal number are shown exactly
        // as the strings stored in the DTO.
        branch_office.setText(nagarikSurakshaDTO.getOiclBranchDTO().getDescription());

        premium_witout_tax.setText(nagarikSurakshaDTO.getPremiumWithoutServiceTAX());
        service_tax.setText(nagarikSurakshaDTO.getServiceTax());
        total_premium.setText(nagarikSurakshaDTO.getAnnualPremium());
        proposal_number.setText(nagarikSurakshaDTO.getProposalNumber());

    }


    /**
     * Single handler for the confirm, previous and declaration buttons, dispatched by view id. Any
     * other id falls through the switch and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radio_declaration_agree:
                is_agreed_to_declaration = 1;
                break;

            case R.id.radio_declaration_disagree:
                is_agreed_to_declaration = 0;
                break;

            case R.id.tv_confirm:

                // Without agreement, only an error dialog is shown. Its OK listener is empty
                // because pressing a dialog button dismisses the dialog by default.
                if (is_agreed_to_declaration == 0) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog
                            .setTitle(R.string.error)
                            .setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    dialog.create();
                    dialog.show();

                } else {
                    //Check Internet before Proceeding to Payment
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        // Validation runs off the main thread, and its result chooses between a
                        // direct gateway launch and the payment-method chooser.
                        new ValidateUser().execute();
                    } else {
                        SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                    }

                }
                break;

            case R.id.tv_prev:
                // Removes only this fragment; the host activity stays, so the user returns to
                // whatever it shows beneath.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }


    }


    // Checks the CD balance before paying from it
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        /**
         * The premium and branch id are captured at construction. reply stays null if building the
         * JSON or posting throws, and onPostExecute treats null as a server error.
         */
        String reply, oiclBranchID, total_premium;
        ProgressDialog progressDialog;

        /**
         * The dialog listener passes the DTO's annual premium and the branch id, or an empty
         * string when no branch DTO exists.
         */
        public apiCheckCDBalance(String total_premium, String oiclBranchID) {
            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {
            // A spinner-only progress dialog that a tap outside cannot dismiss; onPostExecute
            // dismisses it on both the null and non-null reply paths.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {

                // Request body: branch id and total premium, plus the user id and identification
                // id from preferences, sent as empty strings when those keys are missing.
                JSONObject postDataParams = new JSONObject();

                postDataParams.put("oiclBranchId", oiclBranchID);
                postDataParams.put("totalPremium", total_premium);
                postDataParams.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                postDataParams.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;

                // post_json1 receives the URL, the JSON text and the authorization from the
                // injected preference, and its return becomes reply.
                reply = new PostData().post_json1(url, postDataParams.toString(), preference.getAuthorization());
            } catch (IOException e) {

            } catch (JSONException e) {

            }

            return reply;
        }

        @Override
        protected void onPostExecute(String s) {

            String errorCode;
            String errorMessage;

            // Reads the reply field, which holds the same value doInBackground returned. A failure
            // code is looked up in the local database wrapped in double quotes, so code 12 becomes
            // the key "12" with the quote characters included, and the database is opened only
            // around that lookup.
            if (reply != null) {
                progressDialog.dismiss();

                try {
                    JSONObject jObj = new JSONObject(reply);
                    errorCode = jObj.getString("errorCode");
                    // Success means the balance check passed. The DTO already carries payment type
                    // "CD" from the dialog, so it goes to the gateway unchanged, and finishing the
                    // host activity keeps back from returning to this review.
                    if (errorCode.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", called_from);
                        intent.putExtra("data", nagarikSurakshaDTO);
                        startActivity(intent);

                        getActivity().finish();

                    } else {
                        databaseAccess.open();
                        errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessage, "Error !");
                    }

                } catch (JSONException e) {
                    // Reached when the reply is not JSON or lacks errorCode. The progress dialog
                    // was already dismissed above.
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }

            } else {
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
            }

        }
    }


    /**
     * Posts the customer's personal details for validation and, when the server returns success,
     * routes the user to payment.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {
        String reply;
        ProgressDialog progressDialog;

        /**
         * The same spinner dialog as in apiCheckCDBalance; it is dismissed before the reply is
         * parsed.
         */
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
            // Serializes the personal-details DTO as pretty-printed JSON with Jackson. If
            // serialization throws, json stays null.
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            try {
                json = ow.writeValueAsString(nagarikSurakshaDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {
            }
            try {
                // An IOException leaves reply null, and onPostExecute then shows the server-error
                // dialog.
                reply = new PostData().post_json1(ServerLinks.validateUserForBuy, json, preference.getAuthorization());
            } catch (IOException e) {
            }

            return reply;
        }

        @Override
        protected void onPostExecute(String s) {

            String errorCode;
            String errorMessage;

            if (reply != null) {
                progressDialog.dismiss();

                try {
                    JSONObject jObj = new JSONObject(reply);
                    errorCode = jObj.getString("errorCode");

                    // errorCode "0" is success. Any other code is turned into a message through
                    // the local database, as in apiCheckCDBalance.
                    if (errorCode.equalsIgnoreCase("0")) {

                        // Agents and brokers pick a payment method in a custom dialog. Other users
                        // go straight to the gateway with whatever payment type the DTO already
                        // holds.
                        if (isAgentLoggedIn || isBrokerLoggedIn) {
                            flagCash = true;
                            flagCheque = true;
                            final Dialog dialog = new Dialog(getActivity());
                            // The transparent window background lets the layout's own shape show.
                            // FEATURE_NO_TITLE has to be requested before setContentView, because
                            // Android rejects feature requests once content has been added.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            // Each option writes its payment type into the shared DTO before any
                            // navigation, so the gateway receives the choice inside the "data"
                            // extra.
                            TextView tv_bill_desk = (TextView) dialog.findViewById(R.id.tv_bill_desk);
                            tv_bill_desk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Marks the DTO with type "OT", opens the gateway and finishes
                                    // the host activity; the dialog is dismissed last.
                                    nagarikSurakshaDTO.setPaymentType("OT");

                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", nagarikSurakshaDTO);
                                    startActivity(intent);
                                    getActivity().finish();

                                    dialog.dismiss();
                                }
                            });

                            TextView tv_cd_balance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
                            tv_cd_balance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // "CD" is set before the balance check so that a successful
                                    // apiCheckCDBalance can forward the DTO as it is. The dialog
                                    // closes whether or not the check starts, so an offline user
                                    // has to confirm again to reopen it.
                                    nagarikSurakshaDTO.setPaymentType("CD");

                                    String total_premium = nagarikSurakshaDTO.getAnnualPremium();
                                    // Falls back to an empty string when the DTO has no branch, so
                                    // the request still carries the key.
                                    String oiclBranchId = (nagarikSurakshaDTO.getOiclBranchDTO() != null) ? nagarikSurakshaDTO.getOiclBranchDTO().getOiclBranchId() : "";

                                    //Check Internet before checking the CD balance
                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(total_premium, oiclBranchId).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    }

                                    dialog.dismiss();
                                }
                            });


                            // Declared final so the toggle listeners below can capture them.
                            final TextView tv_cash = (TextView) dialog.findViewById(R.id.tv_cash);
                            final TextView tv_cheque = (TextView) dialog.findViewById(R.id.tv_cheque);

                            // Brokers can't pay by cash or cheque
                            if (isBrokerLoggedIn) {
                                tv_cash.setVisibility(View.GONE);
                                tv_cheque.setVisibility(View.GONE);
                            }


                            TextView tv_total_premium = (TextView) dialog.findViewById(R.id.tv_total_premium);
                            TextView tv_total_amount = (TextView) dialog.findViewById(R.id.tv_total_amount);

                            // Cash and cheque panels; the toggle listeners keep at most one of
                            // them visible at a time.
                            final LinearLayout ll_cash = (LinearLayout) dialog.findViewById(R.id.ll_cash);

                            final LinearLayout ll_cheque = (LinearLayout) dialog.findViewById(R.id.ll_cheque);
                            final EditText et_total_amount_collected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText et_cheque_no = (EditText) dialog.findViewById(R.id.et_cheque_no);
                            final EditText et_cheque_date = (EditText) dialog.findViewById(R.id.et_cheque_date);
                            final EditText et_drawee_bank_name = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText et_drawee_bank_branch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);
                            final EditText et_micr_code = (EditText) dialog.findViewById(R.id.et_micr_code);

                            // Both premium labels show the annual premium, and they keep their
                            // layout text when the premium is null.
                            if (nagarikSurakshaDTO.getAnnualPremium() != null) {
                                tv_total_premium.setText(nagarikSurakshaDTO.getAnnualPremium());
                                tv_total_amount.setText(nagarikSurakshaDTO.getAnnualPremium());
                            }

                            // Not focusable, so the keyboard can't edit the date; a tap instead
                            // opens the custom date picker, which is handed this field.
                            et_cheque_date.setFocusable(false);
                            et_cheque_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Shown through the fragment manager under the tag
                                    // "datePicker", with the activity, the target field and the
                                    // range arguments as given.
                                    DatePickerDialogCustomMaxRangeDay newFragment = new DatePickerDialogCustomMaxRangeDay(mActivity, et_cheque_date, "back",0,60);
                                    newFragment.show(getFragmentManager(), "datePicker");
                                }
                            });

                            final TextView tv_proceed_cash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);
                            final TextView tv_proceed_cheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);
                            final RadioButton rb_yes = (RadioButton) dialog.findViewById(R.id.radio_yes);
                            final RadioButton rb_no = (RadioButton) dialog.findViewById(R.id.radio_no);

                            // These two listeners keep the disclaimer radios mutually exclusive by
                            // hand: each tap checks one and unchecks the other. Cheque payment
                            // later requires rb_yes to be checked.
                            rb_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rb_yes.setChecked(true);
                                    rb_no.setChecked(false);
                                }
                            });

                            rb_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rb_yes.setChecked(false);
                                    rb_no.setChecked(true);
                                }
                            });

                            // Payment option click listeners
                            tv_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opening cash always closes cheque and resets flagCheque, so
                                    // the next cheque tap opens it. Trace: tap cash (flagCash goes
                                    // from true to false, cash shown); tap cheque (cash hidden,
                                    // flagCash back to true, flagCheque goes from true to false,
                                    // cheque shown); tap cheque again (cheque hidden, flagCheque
                                    // true).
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
                                    // Mirror of the cash toggle: closes cash, resets flagCash,
                                    // then flips the cheque panel.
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

                            tv_proceed_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Cash needs no input check. The type is set to "CSH" and the
                                    // DTO goes to the gateway without reading any dialog field.
                                    nagarikSurakshaDTO.setPaymentType("CSH");

                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", nagarikSurakshaDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            tv_proceed_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Checks run in order and stop at the first failure with its
                                    // alert. The amount must be at least the annual premium,
                                    // compared as doubles: with a premium of "1500.00", "1499.50"
                                    // fails and "1500" passes. The cheque number needs six or more
                                    // characters, so "12345" fails and "123456" passes. MICR,
                                    // date, bank name and branch only need to be non-empty, and
                                    // the disclaimer's yes radio must be checked.
                                    if (et_total_amount_collected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(et_total_amount_collected.getText().toString()) < Double.parseDouble(nagarikSurakshaDTO.getAnnualPremium())) {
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
                                    } else if (!rb_yes.isChecked()) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    } else {

                                        // Only after every check passes is the DTO marked "CHQ"
                                        // and filled with the entered values. The MICR code is
                                        // trimmed; the other fields are stored as typed.
                                        nagarikSurakshaDTO.setPaymentType("CHQ");

                                        nagarikSurakshaDTO.setTotalAmountCollected(et_total_amount_collected.getText().toString());
                                        nagarikSurakshaDTO.setChequeNo(et_cheque_no.getText().toString());
                                        nagarikSurakshaDTO.setChequeMicrCode(et_micr_code.getText().toString().trim());
                                        nagarikSurakshaDTO.setChequeDate(et_cheque_date.getText().toString());
                                        nagarikSurakshaDTO.setDraweeBankName(et_drawee_bank_name.getText().toString());
                                        nagarikSurakshaDTO.setDraweeBankBranch(et_drawee_bank_branch.getText().toString());

                                        // The same hand-off as the other options: the filled DTO
                                        // goes as "data" with called_from, then the host activity
                                        // finishes and the dialog closes.
                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", called_from);
                                        intent.putExtra("data", nagarikSurakshaDTO);
                                        startActivity(intent);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }
                                }
                            });


                            TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            // Cancel only closes the dialog, and the user can tap confirm again to
                            // rebuild it with both panels hidden.
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            // Shown only after every listener is attached, so each option works as
                            // soon as the dialog appears.
                            dialog.show();

                        } else {
                            // Path for users who are neither agent nor broker; no payment type is
                            // set here before the gateway opens.
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", called_from);
                            intent.putExtra("data", nagarikSurakshaDTO);
                            startActivity(intent);

                            getActivity().finish();
                        }
                    } else {
                        databaseAccess.open();
                        errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessage, "Error !");
                    }
                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                // A null reply, from a failed post, gets an error dialog whose OK simply dismisses
                // it.
                progressDialog.dismiss();

                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog
                        .setTitle(R.string.error)
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                dialog.create();
                dialog.show();
            }
        }
    }

    /**
     * Adapter for the children section. Each group is one child's details, and each row under it
     * is one of that child's assignees, read from the group's own assignee list.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Activity context;
        List<NagarikSurakshaDetailsDTO> nagarikChildDetailsDTOList;
        List<NagarikSurakshaAssgineeDTO> childAssigneeArrayList;

        public ExpandableListAdapter(Activity context, List<NagarikSurakshaDetailsDTO> nagarikChildDetailsDTOList, List<NagarikSurakshaAssgineeDTO> childAssigneeArrayList) {
            this.context = context;
            this.nagarikChildDetailsDTOList = nagarikChildDetailsDTOList;
            this.childAssigneeArrayList = childAssigneeArrayList;
        }

        /**
         * Row-type ids returned by getChildId, which getChildView uses to pick alternating
         * backgrounds.
         */
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return nagarikChildDetailsDTOList.get(groupPosition).getAssigneeList();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {

            // Alternates row backgrounds
            if ((childPosition % 2) == 0) {
                // Even positions map to CELL1 and odd positions to CELL2, so positions 0, 1 and 2
                // give 0, 1 and 0.
                return CELL1;
            }
            return CELL2;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // The row count for a group is the size of that child's assignee list, which must be
            // non-null.
            return nagarikChildDetailsDTOList.get(groupPosition).getAssigneeList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Groups are the child detail DTOs themselves, indexed by position.
            return nagarikChildDetailsDTOList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return nagarikChildDetailsDTOList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // The group id is simply its position in the list.
            return groupPosition;
        }

        /**
         * Inflates the child summary layout only when no recycled view is supplied, then rebinds
         * the fields from the group's DTO. The gender and sum-insured DTOs must be non-null.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.nagarik_self_child_list_item,
                        null);
            }

            TextView child_name = (TextView) convertView.findViewById(R.id.tv_child_name);
            child_name.setText(nagarikChildDetailsDTOList.get(groupPosition).getName());

            TextView child_dob = (TextView) convertView.findViewById(R.id.tv_child_dob);
            child_dob.setText(nagarikChildDetailsDTOList.get(groupPosition).getDob());

            TextView child_gender = (TextView) convertView.findViewById(R.id.tv_child_gender);
            child_gender.setText(nagarikChildDetailsDTOList.get(groupPosition).getGenderDTO().getDescription());

            TextView child_employed = (TextView) convertView.findViewById(R.id.tv_child_employed);

            // The employment text is written only when isEmployed is non-null.
            if(nagarikChildDetailsDTOList.get(groupPosition).getIsEmployed()!=null) {
                if (nagarikChildDetailsDTOList.get(groupPosition).getIsEmployed().equals('Y')) {
                    child_employed.setText("Yes");
                } else {
                    child_employed.setText("No");
                }
            }

            LinearLayout ll_child_disability_type = (LinearLayout)convertView.findViewById(R.id.ll_child_disability_type);
            TextView child_disability_type = (TextView) convertView.findViewById(R.id.tv_child_disability_type);

            TextView child_disability = (TextView) convertView.findViewById(R.id.tv_child_disability);

            // Disability "Y" shows the type row and sets its text, or clears it when the type is
            // empty; any other non-null value hides the row. A null disability leaves both the
            // text and the row visibility as they were.
            if(nagarikChildDetailsDTOList.get(groupPosition).getDisability()!=null) {
                if (nagarikChildDetailsDTOList.get(groupPosition).getDisability().equals("Y")) {
                    child_disability.setText("Yes");
                    ll_child_disability_type.setVisibility(View.VISIBLE);
                    if(nagarikChildDetailsDTOList.get(groupPosition).getDisabilityType()!=null) {
                        if (nagarikChildDetailsDTOList.get(groupPosition).getDisabilityType().length() > 0) {
                            child_disability_type.setText(nagarikChildDetailsDTOList.get(groupPosition).getDisabilityType());
                        } else {
                            child_disability_type.setText("");
                        }
                    }
                } else {
                    child_disability.setText("No");
                    ll_child_disability_type.setVisibility(View.GONE);
                }
            }

            TextView child_sum_insured = (TextView) convertView.findViewById(R.id.tv_child_sum_insured);
            child_sum_insured.setText(nagarikChildDetailsDTOList.get(groupPosition).getSumInsuredDTO().getDescription());

            return convertView;
        }

        /**
         * Reuses convertView when given, sets its background by row parity through getChildId,
         * then fills name, relationship and share from the assignee at childPosition. For example,
         * the third assignee, at position 2, gets light_blue_bg.
         */
        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            LayoutInflater inflater = context.getLayoutInflater();

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.nagarik_self_assignee_list, null);
            }
            int type = (int) getChildId(groupPosition, childPosition);
            switch (type) {
                case CELL1:
                    convertView.setBackgroundResource(R.drawable.light_blue_bg);
                    break;
                case CELL2:
                    convertView.setBackgroundResource(R.drawable.white_bg);
                    break;
            }

            TextView assignee_name = (TextView) convertView.findViewById(R.id.tv_assignee_name);
            assignee_name.setText(nagarikChildDetailsDTOList.get(groupPosition).getAssigneeList().get(childPosition).getAssigneeName());

            TextView assignee_rel = (TextView) convertView.findViewById(R.id.tv_assignee_relation);
            assignee_rel.setText(nagarikChildDetailsDTOList.get(groupPosition).getAssigneeList().get(childPosition).getRelationshipDTO().getDescription());

            TextView share_percentage = (TextView) convertView.findViewById(R.id.tv_share_percentage);
            share_percentage.setText(nagarikChildDetailsDTOList.get(groupPosition).getAssigneeList().get(childPosition).getSharePercentage());

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }


    }
}

/*
 * Shows a read-only summary of a personal accident proposal passed in through the fragment
 * arguments, then drives the payment step for it. onCreateView binds the views, copies the DTO's
 * proposer, family-member and premium data into them, and reads the login flags from shared
 * preferences. Tapping make-payment runs ValidateUser, which posts the proposer's details to the
 * server. On errorCode "0", a user who is neither agent nor broker goes straight to
 * PaymentGatewayView. An agent or broker first picks a payment method in a dialog, which stamps a
 * payment type onto the same DTO instance that is then handed on in the intent; the "CD" choice
 * runs apiCheckCDBalance before the gateway opens.
 */
package com.rensalia.BuyNew.PersonalAccident;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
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

import com.rensalia.Adapters.PAChildData;
import com.rensalia.Adapters.PAChildListAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.DTO.PersonalAccidentDetailsDTO;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that also acts as the click listener for its own make-payment and previous buttons, so
 * onClick dispatches on the view id.
 */
public class PaymentPersonalAccidentPolicy extends Fragment implements View.OnClickListener{

    /**
     * Supplied by AndroidInjection.inject in onCreateView; it is not referenced in the code here.
     */
    @Inject
    RestInterface restInterface;
    /**
     * Injected; both network tasks take the authorization value sent with each post from here.
     */
    @Inject
    Preference preference;

    /**
     * Proposer and policy summary views, bound in setReference and filled in setDataToDto.
     */
    TextView makePayment,nameInsured,dob,gender,address,state,city,pincode,mobile,email;
    TextView sumInsured,startDate,endDate,assigneeName,assigneeRelation,oiclOfficeState,city_town;
    TextView branch_office,entire_family;
    TextView spouse_name,spouse_dob,spouse_gender,spouse_employed,spouse_income,spouse_table;
    TextView spouse_sum,spouse_risk,spouse_medical,spouse_diseases,spouse_assignee_name,spouse_assignee_relation;
    TextView child_name,child_dob,child_gender,child_table,child_sum,child_risk,child_medical;
    TextView child_diseases,child_assignee_name,child_assignee_relation;
    TextView father_name,father_dob,father_table,father_sum,father_risk,father_medical,father_diseases,father_assignee_name,father_assignee_relation;
    TextView mother_name,mother_dob,mother_table,mother_sum,mother_risk,mother_medical,mother_diseases,mother_assignee_name,mother_assignee_relation;
    TextView father_in_law_name,father_in_law_dob,father_in_law_table,father_in_law_sum,father_in_law_risk,father_in_law_medical,father_in_law_diseases,father_in_law_assignee_name,father_in_law_assignee_relation;
    TextView mother_in_law_name,mother_in_law_dob,mother_in_law_table,mother_in_law_sum,mother_in_law_risk,mother_in_law_medical,mother_in_law_diseases,mother_in_law_assignee_name,mother_in_law_assignee_relation;
    /**
     * Filled from getAnnualPremium and getInliasProposalNoOut at the end of setDataToDto.
     */
    TextView totalPremium,proposalNumber;

    /**
     * Section containers made visible only when the matching family member is present in the DTO;
     * ll_income sits inside the spouse section and is toggled by the employed flag.
     */
    LinearLayout ll_spouse,ll_child,ll_father,ll_mother,ll_father_in_law,ll_mother_in_law,ll_income;

    /**
     * Obtained in onCreateView and opened and closed around each error-message lookup, so it is
     * never held open between calls.
     */
    DatabaseAccess databaseAccess;
    /**
     * Cached activity so that alerts and date pickers created inside dialog listeners and async
     * callbacks have a context.
     */
    Activity mActivity;

    /**
     * Proposal received in the "data" argument; the payment dialog mutates it (payment type,
     * cheque fields) before it is put into the gateway intent.
     */
    PersonalAccidentDTO personalAccidentDto;
    /**
     * Maps an edit-text id to the dropdown key that last filled it, written by onDropdownSelect.
     */
    HashMap hMapDropdownId = new HashMap();
    /**
     * Maps an edit-text id to its EditText; onDropdownSelect writes into an entry only when one is
     * registered under that id.
     */
    LinkedHashMap hMapEditText = new LinkedHashMap();

    /**
     * Read from the "called_from" argument and forwarded unchanged in every PaymentGatewayView
     * intent.
     */
    String called_from = "";
    SharedPreferences preferences;
    SupportFunctions supportFunction;

    /**
     * Read once in onCreateView from the "OICL" preferences with false as the default;
     * ValidateUser uses the agent and broker flags to decide whether to show the payment-method
     * dialog.
     */
    boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;

    /**
     * Shows one row per child through PAChildListAdapter when the DTO carries a children list.
     */
    ListView list_childList;
    /**
     * Backing list for the child adapter, created fresh in each onCreateView before setDataToDto
     * fills it.
     */
    ArrayList<PAChildData> childArrayList;

    //Broker Or Agent
    boolean flagCash = true,flagCheque=true;

    /**
     * The order here matters: injection happens before anything reads the injected fields, and
     * setReference must run before setDataToDto because the latter writes straight into the views
     * it binds. The "called_from" and "data" arguments are required; the DTO must be present,
     * since setDataToDto dereferences it at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        View view = inflater.inflate(R.layout.payment_personal_accident_policy, container, false);

        // Keeps the soft keyboard hidden while this read-only summary is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        called_from = getArguments().getString("called_from");
        personalAccidentDto = (PersonalAccidentDTO) getArguments().getSerializable("data");

        mActivity = getActivity();
        // Only the make-payment and previous views are wired to this fragment's onClick; every
        // other click handler lives inside the payment dialog.
        makePayment = (TextView)view.findViewById(R.id.tv_make_payment);
        makePayment.setOnClickListener(this);

        ((TextView)view.findViewById(R.id.tv_prev)).setOnClickListener(this);

        list_childList = (ListView)view.findViewById(R.id.lv_child_details);
        childArrayList = new ArrayList<PAChildData>();

        setReference(view);

        setDataToDto();

        // These are loaded after setDataToDto, which uses none of them; they are needed only once
        // the user taps make-payment.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());

        // Each flag defaults to false, so with no stored value the user is treated as neither
        // agent nor broker and skips the payment-method dialog.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in",false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in",false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in",false);

        return view;
    }

    /**
     * Binds every summary view by id. Nothing here reads the DTO, so this only has to run before
     * setDataToDto.
     */
    private void setReference(View view) {
        nameInsured = (TextView)view.findViewById(R.id.tv_name_insured);
        dob = (TextView)view.findViewById(R.id.tv_dob);
        gender = (TextView)view.findViewById(R.id.tv_gender);
        address = (TextView)view.findViewById(R.id.tv_address);
        state = (TextView)view.findViewById(R.id.tv_state);
        city = (TextView)view.findViewById(R.id.tv_city);
        pincode = (TextView)view.findViewById(R.id.tv_pincode);
        mobile = (TextView)view.findViewById(R.id.tv_mobile);
        email = (TextView)view.findViewById(R.id.tv_email);
        sumInsured = (TextView)view.findViewById(R.id.tv_sum_insured);
        startDate = (TextView)view.findViewById(R.id.tv_start_date);
        endDate = (TextView)view.findViewById(R.id.tv_end_date);
        assigneeName = (TextView)view.findViewById(R.id.tv_assignee_name);
        assigneeRelation = (TextView)view.findViewById(R.id.tv_assignee_relation);
        oiclOfficeState = (TextView)view.findViewById(R.id.tv_oicl_office_state);
        city_town = (TextView)view.findViewById(R.id.tv_city_town);
        branch_office = (TextView)view.findViewById(R.id.tv_branch_office);
        totalPremium = (TextView)view.findViewById(R.id.tv_total_premium);
        proposalNumber = (TextView)view.findViewById(R.id.tv_proposal_number);
        entire_family = (TextView)view.findViewById(R.id.tv_entire_family_insured);

        // ll_income is the spouse's monthly-income row, shown or hidden in setDataToDto by the
        // employed flag.
        ll_spouse = (LinearLayout)view.findViewById(R.id.ll_spouse);
        ll_income = (LinearLayout)view.findViewById(R.id.ll_spouse_income);

        spouse_name = (TextView)view.findViewById(R.id.tv_spouse_name);
        spouse_dob = (TextView)view.findViewById(R.id.tv_spouse_dob);
        spouse_gender = (TextView)view.findViewById(R.id.tv_spouse_gender);
        spouse_employed = (TextView)view.findViewById(R.id.tv_spouse_employed);
        spouse_income = (TextView)view.findViewById(R.id.tv_spouse_income);
        spouse_table = (TextView)view.findViewById(R.id.tv_spouse_table_cover);
        spouse_sum = (TextView)view.findViewById(R.id.tv_spouse_sum_insured);
        spouse_risk = (TextView)view.findViewById(R.id.tv_spouse_risk_type);
        spouse_medical = (TextView)view.findViewById(R.id.tv_spouse_medical_extension);
        spouse_diseases = (TextView)view.findViewById(R.id.tv_spouse_diseases);
        spouse_assignee_name = (TextView)view.findViewById(R.id.tv_spouse_assignee_name);
        spouse_assignee_relation = (TextView)view.findViewById(R.id.tv_spouse_assignee_relation);

        // Sits beside list_childList; the child_* text views bound below are not written anywhere
        // in this class, since child data reaches the screen through the adapter rows.
        ll_child = (LinearLayout)view.findViewById(R.id.ll_children);
        child_name = (TextView)view.findViewById(R.id.tv_child_name);
        child_dob = (TextView)view.findViewById(R.id.tv_child_dob);
        child_gender = (TextView)view.findViewById(R.id.tv_child_gender);
        child_table = (TextView)view.findViewById(R.id.tv_child_table_cover);
        child_sum = (TextView)view.findViewById(R.id.tv_child_sum_insured);
        child_risk = (TextView)view.findViewById(R.id.tv_child_risk_type);
        child_medical = (TextView)view.findViewById(R.id.tv_child_medical_extension);
        child_diseases = (TextView)view.findViewById(R.id.tv_child_diseases);
        child_assignee_name = (TextView)view.findViewById(R.id.tv_child_assignee_name);
        child_assignee_relation = (TextView)view.findViewById(R.id.tv_child_assignee_relation);

        // The father, mother and both in-law blocks have no gender view, unlike the spouse block.
        ll_father = (LinearLayout)view.findViewById(R.id.ll_father);
        father_name = (TextView)view.findViewById(R.id.tv_father_name);
        father_dob = (TextView)view.findViewById(R.id.tv_father_dob);
        father_table = (TextView)view.findViewById(R.id.tv_father_table_cover);
        father_sum = (TextView)view.findViewById(R.id.tv_father_sum_insured);
        father_risk = (TextView)view.findViewById(R.id.tv_father_risk_type);
        father_medical = (TextView)view.findViewById(R.id.tv_father_medical_extension);
        father_diseases = (TextView)view.findViewById(R.id.tv_father_diseases);
        father_assignee_name = (TextView)view.findViewById(R.id.tv_father_assignee_name);
        father_assignee_relation = (TextView)view.findViewById(R.id.tv_father_assignee_relation);

        ll_mother = (LinearLayout)view.findViewById(R.id.ll_mother);
        mother_name = (TextView)view.findViewById(R.id.tv_mother_name);
        mother_dob = (TextView)view.findViewById(R.id.tv_mother_dob);
        mother_table = (TextView)view.findViewById(R.id.tv_mother_table_cover);
        mother_sum = (TextView)view.findViewById(R.id.tv_mother_sum_insured);
        mother_risk = (TextView)view.findViewById(R.id.tv_mother_risk_type);
        mother_medical = (TextView)view.findViewById(R.id.tv_mother_medical_extension);
        mother_diseases = (TextView)view.findViewById(R.id.tv_mother_diseases);
        mother_assignee_name = (TextView)view.findViewById(R.id.tv_mother_assignee_name);
        mother_assignee_relation = (TextView)view.findViewById(R.id.tv_mother_assignee_relation);

        ll_father_in_law = (LinearLayout)view.findViewById(R.id.ll_father_in_law);
        father_in_law_name = (TextView)view.findViewById(R.id.tv_father_in_law_name);
        father_in_law_dob = (TextView)view.findViewById(R.id.tv_father_in_law_dob);
        father_in_law_table = (TextView)view.findViewById(R.id.tv_father_in_law_table_cover);
        father_in_law_sum = (TextView)view.findViewById(R.id.tv_father_in_law_sum_insured);
        father_in_law_risk = (TextView)view.findViewById(R.id.tv_father_in_law_risk_type);
        father_in_law_medical = (TextView)view.findViewById(R.id.tv_father_in_law_medical_extension);
        father_in_law_diseases = (TextView)view.findViewById(R.id.tv_father_in_law_diseases);
        father_in_law_assignee_name = (TextView)view.findViewById(R.id.tv_father_in_law_assignee_name);
        father_in_law_assignee_relation = (TextView)view.findViewById(R.id.tv_father_in_law_assignee_relation);

        ll_mother_in_law = (LinearLayout)view.findViewById(R.id.ll_mother_in_law);
        mother_in_law_name = (TextView)view.findViewById(R.id.tv_mother_in_law_name);
        mother_in_law_dob = (TextView)view.findViewById(R.id.tv_mother_in_law_dob);
        mother_in_law_table = (TextView)view.findViewById(R.id.tv_mother_in_law_table_cover);
        mother_in_law_sum = (TextView)view.findViewById(R.id.tv_mother_in_law_sum_insured);
        mother_in_law_risk = (TextView)view.findViewById(R.id.tv_mother_in_law_risk_type);
        mother_in_law_medical = (TextView)view.findViewById(R.id.tv_mother_in_law_medical_extension);
        mother_in_law_diseases = (TextView)view.findViewById(R.id.tv_mother_in_law_diseases);
        mother_in_law_assignee_name = (TextView)view.findViewById(R.id.tv_mother_in_law_assignee_name);
        mother_in_law_assignee_relation = (TextView)view.findViewById(R.id.tv_mother_in_law_assignee_relation);
    }

    /**
     * Despite its name, this copies data from the DTO into the views. The proposer's personal
     * details, accident details, gender, sum insured, assignee relationship and branch DTOs are
     * all dereferenced without checks, so they must be present. Each family-member block runs only
     * when its detail object, or the children list, is non-null.
     */
    private void setDataToDto() {
        // Joins first, middle and last name with single spaces, so an empty middle name leaves two
        // spaces between first and last name.
        nameInsured.setText(personalAccidentDto.getPersonalDetailsUserDTO().getFirstName()+" "+personalAccidentDto.getPersonalDetailsUserDTO().getMiddleName()+" "+personalAccidentDto.getPersonalDetailsUserDTO().getLastName());
        dob.setText(personalAccidentDto.getPersonalAccidentDetails().getDateOfBirth());
        gender.setText(personalAccidentDto.getPersonalAccidentDetails().getGenderDTO().getDescription());

        // The residence address wins when present; otherwise the customer address is used. When
        // both are null the four address views keep whatever the layout gives them.
        if (personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO() != null) {
            address.setText(personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            state.setText(personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            city.setText(personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        } else if (personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO() != null) {
            address.setText(personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            state.setText(personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            city.setText(personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(personalAccidentDto.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }

        mobile.setText(personalAccidentDto.getPersonalDetailsUserDTO().getMobile());
        email.setText(personalAccidentDto.getPersonalDetailsUserDTO().getEmail());
        // Shows the description of the chosen sum insured rather than an amount field.
        sumInsured.setText(personalAccidentDto.getPersonalAccidentDetails().getSumInsuredDTO().getDescription());
        startDate.setText(personalAccidentDto.getStartDate());
        endDate.setText(personalAccidentDto.getEndDate());
        assigneeName.setText(personalAccidentDto.getPersonalAccidentDetails().getAssigneeName());
        assigneeRelation.setText(personalAccidentDto.getPersonalAccidentDetails().getAssigneeRelationshipDTO().getDescription());

        // A non-null spouse object reveals the spouse section; when it is null the section is left
        // in its layout state.
        if (personalAccidentDto.getPersonalAccidentDetailsForSpouse() != null){
            ll_spouse.setVisibility(View.VISIBLE);
            spouse_name.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getName());
            spouse_dob.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getDateOfBirth());
            spouse_gender.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getGenderDTO().getDescription());

            // Only the exact string "1" counts as employed and reveals the income row; any other
            // value shows "No" and collapses the row.
            if (personalAccidentDto.getPersonalAccidentDetailsForSpouse().getIsEmployed().equals("1")){
                spouse_employed.setText("Yes");
                ll_income.setVisibility(View.VISIBLE);
                spouse_income.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getMonthlyIncome());
            }else{
                spouse_employed.setText("No");
                ll_income.setVisibility(View.GONE);
            }

            spouse_table.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getTableOfCoverDTO().getDescription());
            spouse_sum.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getSumInsuredDTO().getDescription());
            spouse_risk.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getRiskClassDTO().getDescription());

            // Any description other than "No" (case-insensitive) is shown as a percentage, so "25"
            // becomes "25%" while "no" is shown as it is. The same rule repeats for each child and
            // for each parent and in-law.
            if (!personalAccidentDto.getPersonalAccidentDetailsForSpouse().getMedicalExtensionsDTO().getDescription().equalsIgnoreCase("No"))
                spouse_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getMedicalExtensionsDTO().getDescription()+"%");
            else
                spouse_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getMedicalExtensionsDTO().getDescription());

            // The medical history text goes into the "diseases" view with no mapping.
            spouse_diseases.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getMedicalHistory());
            spouse_assignee_name.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getAssigneeName());
            spouse_assignee_relation.setText(personalAccidentDto.getPersonalAccidentDetailsForSpouse().getAssigneeRelationshipDTO().getDescription());
        }

        // The section is shown whenever the list object exists; an empty list shows the section
        // with no rows.
        if (personalAccidentDto.getPersonalAccidentDetailsForChildrenList() != null){
            ll_child.setVisibility(View.VISIBLE);

            List<PersonalAccidentDetailsDTO> list = personalAccidentDto.getPersonalAccidentDetailsForChildrenList();

            // Each child DTO is flattened into a PAChildData whose fields are read by the list
            // adapter.
            for (int i=0;i<list.size();i++) {

                PersonalAccidentDetailsDTO child = list.get(i);

                PAChildData cData = new PAChildData();
                cData.child_name = child.getName();
                cData.child_dob = child.getDateOfBirth();
                cData.child_gender = child.getGenderDTO().getDescription();
                cData.child_table = child.getTableOfCoverDTO().getDescription();
                cData.child_sum_insured = child.getSumInsuredDTO().getDescription();
                cData.child_risk_type = child.getRiskClassDTO().getDescription();
                // Same rule as the spouse: a description other than "No" gets "%" appended, for
                // example "10" becomes "10%".
                if (!child.getMedicalExtensionsDTO().getDescription().equalsIgnoreCase("No"))
                    cData.child_medical=child.getMedicalExtensionsDTO().getDescription()+"%";
                else
                    cData.child_medical=child.getMedicalExtensionsDTO().getDescription();
                // The medical history is stored as child_suffering, the field the adapter reads
                // for this column.
                cData.child_suffering=child.getMedicalHistory();
                cData.child_assignee_name=child.getAssigneeName();
                cData.child_assignee_relation=child.getAssigneeRelationshipDTO().getDescription();

                childArrayList.add(cData);
            }

            // The adapter is built once, after the loop, so it sees every child added above.
            PAChildListAdapter adapter = new PAChildListAdapter(getActivity(), childArrayList);
            list_childList.setAdapter(adapter);

        }

        // The father block mirrors the spouse block minus gender and employment; it runs only when
        // the father object is non-null.
        if (personalAccidentDto.getPersonalAccidentDetailsForFather() != null){
            ll_father.setVisibility(View.VISIBLE);
            father_name.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getName());
            father_dob.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getDateOfBirth());
            father_table.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getTableOfCoverDTO().getDescription());
            father_sum.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getSumInsuredDTO().getDescription());
            father_risk.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getRiskClassDTO().getDescription());

            if (!personalAccidentDto.getPersonalAccidentDetailsForFather().getMedicalExtensionsDTO().getDescription().equalsIgnoreCase("No"))
                father_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getMedicalExtensionsDTO().getDescription()+"%");
            else
                father_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getMedicalExtensionsDTO().getDescription());

            father_diseases.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getMedicalHistory());
            father_assignee_name.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getAssigneeName());
            father_assignee_relation.setText(personalAccidentDto.getPersonalAccidentDetailsForFather().getAssigneeRelationshipDTO().getDescription());

        }

        // Same layout and medical-extension rule as the father block, for the mother.
        if (personalAccidentDto.getPersonalAccidentDetailsForMother() != null){
            ll_mother.setVisibility(View.VISIBLE);
            mother_name.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getName());
            mother_dob.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getDateOfBirth());
            mother_table.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getTableOfCoverDTO().getDescription());
            mother_sum.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getSumInsuredDTO().getDescription());
            mother_risk.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getRiskClassDTO().getDescription());

            if (!personalAccidentDto.getPersonalAccidentDetailsForMother().getMedicalExtensionsDTO().getDescription().equalsIgnoreCase("No"))
                mother_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getMedicalExtensionsDTO().getDescription()+"%");
            else
                mother_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getMedicalExtensionsDTO().getDescription());

            mother_diseases.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getMedicalHistory());
            mother_assignee_name.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getAssigneeName());
            mother_assignee_relation.setText(personalAccidentDto.getPersonalAccidentDetailsForMother().getAssigneeRelationshipDTO().getDescription());

        }

        // Same pattern again for the father-in-law, shown only when present.
        if (personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw() != null){
            ll_father_in_law.setVisibility(View.VISIBLE);
            father_in_law_name.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getName());
            father_in_law_dob.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getDateOfBirth());
            father_in_law_table.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getTableOfCoverDTO().getDescription());
            father_in_law_sum.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getSumInsuredDTO().getDescription());
            father_in_law_risk.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getRiskClassDTO().getDescription());

            if (!personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getMedicalExtensionsDTO().getDescription().equalsIgnoreCase("No"))
                father_in_law_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getMedicalExtensionsDTO().getDescription()+"%");
            else
                father_in_law_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getMedicalExtensionsDTO().getDescription());

            father_in_law_diseases.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getMedicalHistory());
            father_in_law_assignee_name.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getAssigneeName());
            father_in_law_assignee_relation.setText(personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getAssigneeRelationshipDTO().getDescription());

        }

        // Same pattern for the mother-in-law, the last optional member.
        if (personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw() != null){
            ll_mother_in_law.setVisibility(View.VISIBLE);
            mother_in_law_name.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getName());
            mother_in_law_dob.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getDateOfBirth());
            mother_in_law_table.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getTableOfCoverDTO().getDescription());
            mother_in_law_sum.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getSumInsuredDTO().getDescription());
            mother_in_law_risk.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getRiskClassDTO().getDescription());

            if (!personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getMedicalExtensionsDTO().getDescription().equalsIgnoreCase("No"))
                mother_in_law_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getMedicalExtensionsDTO().getDescription()+"%");
            else
                mother_in_law_medical.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getMedicalExtensionsDTO().getDescription());

            mother_in_law_diseases.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getMedicalHistory());
            mother_in_law_assignee_name.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getAssigneeName());
            mother_in_law_assignee_relation.setText(personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getAssigneeRelationshipDTO().getDescription());

        }

        // Only the exact string "1" shows "Yes"; any other value, including "0" or an empty
        // string, shows "No".
        if (personalAccidentDto.getIsEntireFamilyInsured().equals("1"))
            entire_family.setText("Yes");
        else
            entire_family.setText("No");

        // The branch DTO is dereferenced here without a check, while the CD balance handler does
        // check it for null.
        branch_office.setText(personalAccidentDto.getOiclBranchDTO().getDescription());
        // The annual premium is shown as the total; the CD balance check sends getPremium instead.
        totalPremium.setText(personalAccidentDto.getAnnualPremium());
        proposalNumber.setText(personalAccidentDto.getInliasProposalNoOut());
    }

    /**
     * Returns true when the whole string matches an optional minus sign, digits, and an optional
     * single separator followed by digits; "-12.5" and "42" match, "abc" and "" do not.
     */
    public static boolean isNumeric(String str) {
        return str.matches("-?\\d+(.\\d+)?");  //match a number with optional '-' and decimal.
    }

    /**
     * Records which dropdown (clickFrom) supplied the value for editTextId, overwriting any
     * earlier entry for that id, then writes stringVal into the EditText registered under that id
     * if one exists.
     */
    public void onDropdownSelect(String clickFrom, String stringVal, String editTextId) {
        hMapDropdownId.put(editTextId, clickFrom);
        if (hMapEditText.get(editTextId) != null)
            ((EditText)hMapEditText.get(editTextId)).setText(stringVal);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids other than the two below do nothing.
        switch (v.getId()){
            case R.id.tv_make_payment:
                // The validation call starts only when a connection is available; otherwise an
                // alert is shown and no request is made.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new ValidateUser().execute();
                else
                    SupportFunctions.showAlertStatic(getActivity(),
                            getResources().getString(R.string.internet_connection_not_available));
                break;
            // Going back removes this fragment in its own transaction rather than popping the back
            // stack.
            case R.id.tv_prev:
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

    /**
     * Posts the proposer's personal details to the validate-user endpoint, then, on errorCode "0",
     * starts the payment flow. doInBackground stores the reply in a field as well as returning it,
     * and onPostExecute reads that field, so both refer to the same string.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * Stays null if the post never produced a reply, which onPostExecute treats as a server
         * error.
         */
        String reply = null;

        @Override
        protected void onPreExecute() {
            // A styled spinner dialog that cannot be dismissed by touching outside it; it is
            // closed in both branches of onPostExecute.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Jackson 1.x writer with pretty printing; it serializes only the personal details
            // user DTO, not the whole proposal.
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            try {
                json = ow.writeValueAsString(personalAccidentDto.getPersonalDetailsUserDTO());
            } catch (IOException e1) {
            }

            try {
                // Posts to the validateUserForBuy link as it stands, without the baseUrl prefix
                // that apiCheckCDBalance adds, carrying the authorization from the injected
                // Preference.
                reply = new PostData().post_json1(ServerLinks.validateUserForBuy, json, preference.getAuthorization());
            } catch (IOException e) {

            }
            return reply;


        }

        @Override
        protected void onPostExecute(String result) {

            // The spinner is dismissed before the reply is parsed, so it closes even when parsing
            // then fails.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    // getString throws JSONException when "errorCode" is missing, which lands in
                    // the server-error alert below.
                    String errorCode = jsonObject.getString("errorCode");

                    // "0" (case-insensitive comparison) means success; any other code is looked up
                    // in the local database for a message.
                    if (errorCode.equalsIgnoreCase("0")) {

                        // Agents and brokers must choose a payment method first; any other user
                        // goes directly to the gateway in the else branch.
                        if (isAgentLoggedIn || isBrokerLoggedIn){
                            // Both toggle flags are reset to true each time the dialog is built,
                            // so cash and cheque panels start closed and the first tap on either
                            // opens it.
                            flagCash = true;
                            flagCheque = true;
                            // The dialog is created untitled with a transparent window background;
                            // requestWindowFeature is called before setContentView as Android
                            // requires.
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView billDesk = (TextView) dialog.findViewById(R.id.tv_bill_desk);
                            billDesk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Payment type "OT" goes into the DTO before it is put into
                                    // the intent, so the gateway receives this choice.
                                    personalAccidentDto.setPaymentType("OT");
                                    Intent intent = new Intent(getActivity(),PaymentGatewayView.class);
                                    intent.putExtra("called_from",called_from);
                                    intent.putExtra("data",personalAccidentDto);
                                    startActivity(intent);
                                    // Finishing the host activity after starting the gateway takes
                                    // this whole flow off the back stack.
                                    getActivity().finish();
                                    dialog.dismiss();
                                }

                            });
                            TextView cdBalance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
                            cdBalance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    // The type is set to "CD" before the balance check runs; if
                                    // the check then fails, the DTO keeps "CD" and the alert is
                                    // shown.
                                    personalAccidentDto.setPaymentType("CD");

                                    // The premium sent for the balance check comes from
                                    // getPremium, not from the annual premium shown on screen.
                                    String total_premium = personalAccidentDto.getPremium();
                                    // A missing branch DTO sends an empty branch id rather than
                                    // failing here.
                                    String oiclBranchId = personalAccidentDto.getOiclBranchDTO()!=null?personalAccidentDto.getOiclBranchDTO().getOiclBranchId():"";
                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        // The gateway is opened from
                                        // apiCheckCDBalance.onPostExecute only after the server
                                        // returns errorCode "0".
                                        new apiCheckCDBalance(total_premium, oiclBranchId).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    }

                                    // The dialog closes whether or not the balance check was
                                    // started.
                                    dialog.dismiss();
                                }
                            });
                            TextView cash = (TextView) dialog.findViewById(R.id.tv_cash);
                            TextView cheque_button = (TextView) dialog.findViewById(R.id.tv_cheque);
                            // Brokers see only the bill-desk and CD options; cash and cheque are
                            // hidden for them but still shown to agents.
                            if (isBrokerLoggedIn){
                                cash.setVisibility(View.GONE);
                                cheque_button.setVisibility(View.GONE);
                            }
                            // Local views that shadow the totalPremium field; they belong to the
                            // dialog layout, not the summary screen.
                            TextView totalPremium = (TextView) dialog.findViewById(R.id.tv_total_premium);
                            TextView totalAmount = (TextView) dialog.findViewById(R.id.tv_total_amount);
                            final LinearLayout ll_cash = (LinearLayout) dialog.findViewById(R.id.ll_cash);
                            final LinearLayout ll_cheque = (LinearLayout) dialog.findViewById(R.id.ll_cheque);

                            final EditText totalAmountCollected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText chequeNo = (EditText) dialog.findViewById(R.id.et_cheque_no);
                            final EditText chequeDate = (EditText) dialog.findViewById(R.id.et_cheque_date);
                            final EditText draweeBankName = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText draweeBankBranch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);
                            final EditText micrCode = (EditText) dialog.findViewById(R.id.et_micr_code);

                            // Both dialog labels show the annual premium; when it is null they
                            // keep their layout text.
                            if (personalAccidentDto.getAnnualPremium() != null) {
                                totalPremium.setText(personalAccidentDto.getAnnualPremium());
                                totalAmount.setText(personalAccidentDto.getAnnualPremium());
                            }

                            // Not focusable, so tapping opens the date picker instead of the
                            // keyboard and the date can only be entered through the picker.
                            chequeDate.setFocusable(false);
                            chequeDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The picker writes its result into chequeDate; its "back", 0
                                    // and 60 arguments are passed as they stand.
                                    DatePickerDialogCustomMaxRangeDay newFragment = new DatePickerDialogCustomMaxRangeDay(mActivity, chequeDate, "back", 0, 60);
                                    newFragment.show(getFragmentManager(), "datePicker");

                                }
                            });

                            TextView proceed_cash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);
                            TextView proceed_cheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);
                            // The two radio buttons are kept mutually exclusive by hand below;
                            // proceeding by cheque requires radio_yes to be checked.
                            final RadioButton radio_yes = (RadioButton) dialog.findViewById(R.id.radio_yes);
                            final RadioButton radio_no = (RadioButton) dialog.findViewById(R.id.radio_no);

                            radio_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    radio_yes.setChecked(true);
                                    radio_no.setChecked(false);
                                }
                            });

                            radio_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    radio_yes.setChecked(false);
                                    radio_no.setChecked(true);
                                }
                            });

                            // flagCash true means the cash panel is closed. Each tap closes the
                            // cheque panel, resets flagCheque, then flips the cash panel: a first
                            // tap opens it (flagCash becomes false), a second tap closes it again.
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

                            // Mirror of the cash toggle: tapping cheque after cash closes the cash
                            // panel, sets flagCash back to true, and opens the cheque panel with
                            // flagCheque false.
                            cheque_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    ll_cash.setVisibility(View.GONE);
                                    flagCash=true;
                                    if (flagCheque){
                                        flagCheque = false;
                                        ll_cheque.setVisibility(View.VISIBLE);
                                    }else{
                                        flagCheque = true;
                                        ll_cheque.setVisibility(View.GONE);
                                    }

                                }
                            });

                            // The cash path sets "CSH" and goes to the gateway without reading the
                            // amount-collected field or any other input in the dialog.
                            proceed_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    personalAccidentDto.setPaymentType("CSH");
                                    Intent intent = new Intent(getActivity(),PaymentGatewayView.class);
                                    intent.putExtra("called_from",called_from);
                                    intent.putExtra("data",personalAccidentDto);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();

                                }
                            });

                            // Checks the inputs in a fixed order and alerts on the first failure
                            // only, so the user fixes one field at a time.
                            proceed_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The empty check must come first, because the next check
                                    // parses this text as a double.
                                    if (totalAmountCollected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(totalAmountCollected.getText().toString()) < Double.parseDouble(personalAccidentDto.getAnnualPremium())) {
                                        // Reached when the amount collected is below the annual
                                        // premium; for example 4999 against a premium of 5000 is
                                        // rejected, while 5000 or more passes on.
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    } else if (chequeNo.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    } else if (chequeNo.getText().toString().length() < 6) {
                                        // A cheque number shorter than six characters is rejected;
                                        // "12345" fails and "123456" passes.
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    } else if (micrCode.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));
                                    } else if (chequeDate.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    } else if (draweeBankName.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (draweeBankBranch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    } else if (!radio_yes.isChecked()) {
                                        // The disclaimer must be accepted; radio_no or neither
                                        // button checked stops here.
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    } else {
                                        // Only after every check passes are "CHQ" and the cheque
                                        // details copied into the DTO that travels in the intent.
                                        personalAccidentDto.setPaymentType("CHQ");

                                        personalAccidentDto.setTotalAmountCollected(totalAmountCollected.getText().toString());
                                        personalAccidentDto.setChequeNo(chequeNo.getText().toString());
                                        // Only the MICR code is trimmed; the other fields are
                                        // stored exactly as typed.
                                        personalAccidentDto.setChequeMicrCode(micrCode.getText().toString().trim());
                                        personalAccidentDto.setChequeDate(chequeDate.getText().toString());
                                        personalAccidentDto.setDraweeBankName(draweeBankName.getText().toString());
                                        personalAccidentDto.setDraweeBankBranch(draweeBankBranch.getText().toString());

                                        Intent intent = new Intent(getActivity(),PaymentGatewayView.class);
                                        intent.putExtra("called_from",called_from);
                                        intent.putExtra("data",personalAccidentDto);
                                        startActivity(intent);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }
                                }
                            });

                            // Cancel only closes the dialog; any payment type set earlier stays on
                            // the DTO and the user can tap make-payment again.
                            TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    dialog.dismiss();

                                }
                            });

                            // The dialog is shown only after every listener is attached.
                            dialog.show();


                        }else{
                            // Users who are neither agent nor broker go straight to the gateway
                            // without a payment type being set in this class.
                            Intent intent = new Intent(getActivity(),PaymentGatewayView.class);
                            intent.putExtra("called_from",called_from);
                            intent.putExtra("data",personalAccidentDto);
                            startActivity(intent);
                            getActivity().finish();
                        }

                    } else {

                        // The error code is wrapped in double quotes before the lookup, so code 12
                        // is queried as "\"12\"", and the database is closed again straight after.
                        databaseAccess.open();
                        String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();

                        supportFunction.showAlert(errorMessage, "Error !");
                    }

                } catch (JSONException e) {
                    // Reply text that is not valid JSON or lacks "errorCode" ends here with the
                    // generic server-error message.
                    SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();
                // A null reply, meaning no response from the post, gets the same server-error
                // message.
                SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));
            }

        }

    }

    /**
     * Asks the server whether the CD balance covers the premium for the branch and the logged-in
     * user, and opens the gateway only on errorCode "0". It is built with the premium and branch
     * id from the CD option in the payment dialog.
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String reply;
        /**
         * Constructor arguments, captured when the task is created and read on the background
         * thread.
         */
        String total_premium, oiclBranchID;

        public apiCheckCDBalance(String premium, String oiclBranchId) {
            total_premium = premium;
            oiclBranchID = oiclBranchId;
        }


        /**
         * Same non-cancellable styled spinner as in ValidateUser, closed in both branches of
         * onPostExecute.
         */
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            try {
                // Request body with four string fields; userId and userType come from the "OICL"
                // shared preferences, each defaulting to an empty string when unset.
                JSONObject obj = new JSONObject();
                obj.put("oiclBranchId", oiclBranchID);
                obj.put("totalPremium", total_premium);
                obj.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                obj.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));


                // Unlike the validate call, this URL is built as baseUrl plus the checkCDBalance
                // path.
                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                PostData postData = new PostData();
                reply = postData.post_json1(url, obj.toString(), preference.getAuthorization());
            } catch (IOException e) {

            } catch (JSONException e) {

            }

            // Stays null when the post or the JSON building throws, which onPostExecute reports as
            // a server error.
            return reply;
        }


        protected void onPostExecute(String result) {
            // Reads the reply field rather than the result parameter; both hold the same string.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");

                    // Success opens the gateway with the DTO whose payment type was already set to
                    // "CD" by the dialog.
                    if (errorCode.equalsIgnoreCase("0")) {

                            Intent intent = new Intent(getActivity(),PaymentGatewayView.class);
                            intent.putExtra("called_from",called_from);
                            intent.putExtra("data",personalAccidentDto);
                            startActivity(intent);
                            getActivity().finish();

                    } else {

                            // Non-zero codes use the same quoted database lookup as ValidateUser,
                            // opened and closed around the single query.
                            databaseAccess.open();
                            String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                            databaseAccess.close();
                            supportFunction.showAlert(errorMessage, "Error !");
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing "errorCode" shows the server-error text through
                    // showAlertStatic, where ValidateUser uses showErrorStatic.
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }

            } else {
                progressDialog.dismiss();
                // A null reply is reported with the same server-error alert after the spinner
                // closes.
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
            }
        }
    }


}

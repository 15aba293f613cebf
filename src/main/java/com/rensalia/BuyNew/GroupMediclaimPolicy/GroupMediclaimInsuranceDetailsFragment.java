/*
 * Collects one employee's group mediclaim details, loads each dropdown's choices from a REST
 * service, and posts a premium calculation whose result opens CalculatedPremiumFragment. Every
 * lookup follows one path: a field tap in onClick starts a Retrofit call, the callback replaces a
 * list field with the parsed JSON, showDropdown turns that list into display strings, and dropDown
 * writes the picked text into the field and copies the matching id into a String field. Those id
 * fields are the state shared between steps: stateId feeds the city call, cityId feeds the branch
 * call, branchId gates the TPA menu, and getAllData reads the rest. Calculating needs isValid to
 * pass, then getAllData fills the request model and calls calculatePremiums. Family members saved
 * through add_family_data are only listed on screen; the request carries one individual entry,
 * built from the primary fields.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.utility.TPANameList;
import com.rensalia.module.utility.TPANameRequest;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered in initView as the click listener of every tappable field and radio button, so
 * onClick is the single entry point for user actions; the injected fields are filled in
 * onCreateView.
 */
public class GroupMediclaimInsuranceDetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Rows added by add_family_data for the on-screen family list; nothing in this class removes
     * rows, so the list grows with each save while the fragment lives.
     */
    List<MovieModel> movieModelList = new ArrayList<>();

    private LinearLayout ll_add_family_member;
    private SupportFunctions supportFunction;
    /**
     * Fields that open pickers get their text from dropDown or the date picker, while the employee
     * id and name fields are typed and read back as trimmed text.
     */
    private EditText et_employe_dep, et_employee_id, et_name_of_the_insured, etGender, etDateOfBirth, etSumInsuredPlan, et_relaionship_primaryinsured, et_add_family_employe_type;
    private EditText et_add_family_relationshipPrimeinsured, et_add_family_DateOfBirth, et_add_family_gender, et_add_family_name_of_the_insured, et_add_family_employee_id;
    private EditText etTpa, etOICLOfficeState, etCity, etBranch;
    private TextView tv_save_in_list, tvCalculatePremium;

    private DatabaseAccess databaseAccess;
    private ProgressDialog progressDialog;

    private RecyclerView recyclerViewMovieList;

    private RadioButton rbAddfamilyMemberYes, rbAddfamilyMemberNo, rbTpaServiceYes, rbTpaServiceNo, rbDeclarationYes, rbDeclarationNo;

    /**
     * Set only when the primary employee type field gets a pick in dropDown, and copied by
     * getAllData into the emp-or-dep DTO; until a pick they stay empty strings.
     */
    String employe_dep_description = "", employe_depId = "";
    /**
     * Hold the id and description from the last sum insured pick and the last primary relationship
     * pick; getAllData builds nested DTOs from them.
     */
    private String suminsured_id = "", suminsured = "", relationship_id = "", relationship_description = "";

    /**
     * The radio buttons store the flags as "0" or "1" strings; the id strings come from dropDown
     * picks, and onClick clears cityId and branchId when a higher level of the office location is
     * tapped again.
     */
    private String isfamilyadded = "0", isTpa = "0", stateId = "", cityId = "", branchId = "", tpaCode = "", isDeclaration = "0";

    /**
     * Each lookup callback replaces the matching list with the parsed response; dropDown later
     * indexes these lists by the tapped popup position, which lines up only because showDropdown
     * builds its strings from the same list in the same order.
     */
    private ArrayList<GMC_empOrDep_DTO> gmc_empOrDep_dtoArrayList = new ArrayList<>();
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<SumInsured_GMC_DTO> sumInsured_gmc_dtoArrayList = new ArrayList<>();
    private ArrayList<GMC_relationship_DTO> gmc_relationship_dtoArrayList = new ArrayList<>();
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();

    /**
     * One request model reused across calculations: getAllData rewrites its fields each time, and
     * calculatePremiums writes the returned premium, tax, proposal number and total into it before
     * passing it on.
     */
    private GroupMediclaimPolicy_DTO arogyaSanjeevni_new_model = new GroupMediclaimPolicy_DTO();
    /**
     * Single individual entry reused by getAllData; it is the only item that getAllData places in
     * the details list.
     */
    private GroupMediclaimPolicyIndividualDetails_DTO groupMediclaimPolicyIndividualDetails_dto = new GroupMediclaimPolicyIndividualDetails_DTO();

    private Dialog dialog;

    /**
     * Cleared and refilled with exactly one entry in getAllData, so repeated calculations never
     * send duplicates.
     */
    private ArrayList<GroupMediclaimPolicyIndividualDetails_DTO> groupMediclaimPolicyIndividualDetails_dtoArrayList = new ArrayList<>();
    private OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
    /**
     * Reused between runs: it is only updated when etGender's text matches one of the names
     * getAllData checks.
     */
    private GenderDTO genderDTO = new GenderDTO();
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();

    /**
     * Filled by AndroidInjection.inject in onCreateView; every lookup and the premium call read
     * this and preference.
     */
    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;
    /**
     * Parses the dropdown lookup responses; serializeNulls affects only toJson output, not how
     * responses are read.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Inflates the layout, runs injection, then wires the views; injection comes first so
     * restInterface and preference are already set when any click reaches a lookup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_group_mediclaim_insurance_details, container, false);

        AndroidInjection.inject(this);

        initView(view);
        return view;
    }

    private void initView(View view) {
        // The database handle is only opened and closed around the single query in showError.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        ll_add_family_member =  view.findViewById(R.id.ll_add_family_member);
        et_employe_dep =  view.findViewById(R.id.et_employe_dep);
        et_employee_id =  view.findViewById(R.id.et_employee_id);
        et_name_of_the_insured =  view.findViewById(R.id.et_name_of_the_insured);
        etGender =  view.findViewById(R.id.etGender);
        etDateOfBirth =  view.findViewById(R.id.etDateOfBirth);
        etSumInsuredPlan =  view.findViewById(R.id.etSumInsuredPlan);
        et_relaionship_primaryinsured =  view.findViewById(R.id.et_relaionship_primaryinsured);

        // Add family member data
        et_add_family_employe_type =  view.findViewById(R.id.et_add_family_employe_type);
        et_add_family_employee_id =  view.findViewById(R.id.et_add_family_employee_id);
        et_add_family_name_of_the_insured =  view.findViewById(R.id.et_add_family_name_of_the_insured);
        et_add_family_gender =  view.findViewById(R.id.et_add_family_gender);
        et_add_family_DateOfBirth =  view.findViewById(R.id.et_add_family_DateOfBirth);
        et_add_family_relationshipPrimeinsured =  view.findViewById(R.id.et_add_family_relationshipPrimeinsured);

        etTpa =  view.findViewById(R.id.etTpa);
        etOICLOfficeState =  view.findViewById(R.id.etOICLOfficeState);
        etCity =  view.findViewById(R.id.etCity);
        etBranch =  view.findViewById(R.id.etBranch);
        tv_save_in_list = view.findViewById(R.id.tv_save_in_list);

        recyclerViewMovieList = view.findViewById(R.id.recyclerViewMovieList);
        rbAddfamilyMemberYes =  view.findViewById(R.id.rbAddfamilyMemberYes);
        rbAddfamilyMemberNo =  view.findViewById(R.id.rbAddfamilyMemberNo);
        rbTpaServiceYes =  view.findViewById(R.id.rbTpaServiceYes);
        rbTpaServiceNo =  view.findViewById(R.id.rbTpaServiceNo);
        rbDeclarationYes =  view.findViewById(R.id.rbDeclarationYes);
        rbDeclarationNo =  view.findViewById(R.id.rbDeclarationNo);

        tvCalculatePremium =  view.findViewById(R.id.tvCalculatePremium);

        // Only fields filled from a list or picker get the listener; the employee id and name
        // fields of both forms are typed, so they have none.
        et_employe_dep.setOnClickListener(this);
        etGender.setOnClickListener(this);
        etDateOfBirth.setOnClickListener(this);
        etSumInsuredPlan.setOnClickListener(this);
        et_relaionship_primaryinsured.setOnClickListener(this);
        rbAddfamilyMemberYes.setOnClickListener(this);
        rbAddfamilyMemberNo.setOnClickListener(this);
        rbTpaServiceYes.setOnClickListener(this);
        rbTpaServiceNo.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        etTpa.setOnClickListener(this);
        rbDeclarationYes.setOnClickListener(this);
        rbDeclarationNo.setOnClickListener(this);
        tv_save_in_list.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);

        et_add_family_employe_type.setOnClickListener(this);
        et_add_family_gender.setOnClickListener(this);
        et_add_family_DateOfBirth.setOnClickListener(this);
        et_add_family_relationshipPrimeinsured.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Routes each tap by view id to a lookup, a picker, a flag change, a save or a
        // calculation.
        switch (v.getId())
        {
            case R.id.et_employe_dep:
                getEmployeedep(et_employe_dep);
                break;
            case R.id.etGender:
                getGender("gender", etGender);
                break;
            case R.id.etDateOfBirth:
                // The callback ignores the chosen value; the rest of the class reads the date back
                // from etDateOfBirth's text and parses it as dd/MM/yyyy in ageInYears and
                // dateFormat.
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String primarydob) {
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etSumInsuredPlan:
                getSumInsured(etSumInsuredPlan);
                break;
            case R.id.et_relaionship_primaryinsured:
                getRelationship(et_relaionship_primaryinsured);
                break;
            // Showing the form and the list together keeps saved members visible while more are
            // entered; choosing No hides both but keeps the rows in movieModelList.
            case R.id.rbAddfamilyMemberYes:
                isfamilyadded = "1";
                ll_add_family_member.setVisibility(View.VISIBLE);
                recyclerViewMovieList.setVisibility(View.VISIBLE);
                break;
            case R.id.rbAddfamilyMemberNo:
                isfamilyadded = "0";
                recyclerViewMovieList.setVisibility(View.GONE);
                ll_add_family_member.setVisibility(View.GONE);
                break;
            // getAllData reads isTpa to decide whether a TPA id is derived from etTpa's text;
            // hiding etTpa leaves its text in place, but with isTpa "0" that text is ignored.
            case R.id.rbTpaServiceYes:
                isTpa = "1";
                etTpa.setVisibility(View.VISIBLE);
                break;
            case R.id.rbTpaServiceNo:
                isTpa = "0";
                etTpa.setVisibility(View.GONE);
                break;
            // A new state invalidates the city and branch chosen under the old one, so their text
            // and ids are cleared before the state list opens; stateId itself changes only when a
            // new state is picked.
            case R.id.etOICLOfficeState:
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                branchId = "";
                setState(etOICLOfficeState);
                break;
            // Same reasoning one level down: a new city invalidates the branch, so the branch text
            // and id are cleared first.
            case R.id.etCity:
                etBranch.setText("");
                branchId = "";
                setCity(etCity);
                break;
            // The branch list is fetched for the current cityId; with no city picked the request
            // goes out with an empty id.
            case R.id.etBranch:
                setBranch(etBranch);
                break;
            // isValid refuses to continue while this flag is "0".
            case R.id.rbDeclarationYes:
                isDeclaration = "1";
                break;
            case R.id.rbDeclarationNo:
                isDeclaration = "0";
                break;
            // A valid save turns the family form's values into one row of the displayed list.
            case R.id.tv_save_in_list:
                if (isValid_save()) {
                    add_family_data();
                }
                break;
            case R.id.et_add_family_employe_type:
                getEmployeedep(et_add_family_employe_type);
                break;
            case R.id.et_add_family_gender:
                getGender("gender", et_add_family_gender);
                break;
            case R.id.et_add_family_DateOfBirth:
                new DateOfBirthPickerRange(getActivity(), et_add_family_DateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String primarydob) {
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.et_add_family_relationshipPrimeinsured:
                getRelationship(et_add_family_relationshipPrimeinsured);
                break;
            // isValid stops at the first empty field with an alert; only a full pass builds and
            // sends the request.
            case R.id.tvCalculatePremium:
                if (isValid()) {
                    getAllData();
                }
                break;


            // Taps are ignored until a branch is picked. The first accepted tap installs a new
            // listener on etTpa through getTPAList_new, so later taps on etTpa go to that listener
            // and no longer reach this case.
            case R.id.etTpa:

                if (branchId.length() > 0) {
                    getTPAList_new();
                }
                break;

        }
    }

    /**
     * Checks the family form fields top to bottom and alerts on the first one whose trimmed text
     * is empty; only presence is checked, so any non-blank employee id or name passes.
     */
    private boolean isValid_save() {

        if (et_add_family_employe_type.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Employee Type", "Error");
            return false;
        }
        else if (et_add_family_employee_id.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Employee Id", "Error");
            return false;
        }
        else if (et_add_family_name_of_the_insured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Name of the Insured", "Error");
            return false;
        }
        else if (et_add_family_gender.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Gender", "Error");
            return false;
        }
        else if (et_add_family_DateOfBirth.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Date Of Birth", "Error");
            return false;
        }
        else if (et_add_family_relationshipPrimeinsured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Sum Insured Plan", "Error");
            return false;
        }
        return true;
    }

    /**
     * Same first-empty-field rule for the primary form and the office location. Text is checked,
     * not ids: a field is accepted once it shows text, and the matching id fields are set
     * separately by dropDown.
     */
    private boolean isValid() {

        if (et_employe_dep.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Employee Type", "Error");
            return false;
        }
        else if (et_employee_id.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Employee Id", "Error");
            return false;
        }
        else if (et_name_of_the_insured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Name of the Insured", "Error");
            return false;
        }
        else if (etGender.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Gender", "Error");
            return false;
        }
        else if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Date Of Birth", "Error");
            return false;
        }
        else if (etSumInsuredPlan.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Sum Insured Plan", "Error");
            return false;
        }
        else if (et_relaionship_primaryinsured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Ralationship Primary SumInsured", "Error");
            return false;
        }
        else if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select OICL Office State", "Error");
            return false;
        }
        else if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office City", "Error");
            return false;
        }
        else if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office Branch", "Error");
            return false;
        }
        else if (isDeclaration.equalsIgnoreCase("0")) {
            supportFunction.showAlert("Please Agree Declaration", "Error");
            return false;
        }
        return true;
    }

    /**
     * Fills arogyaSanjeevni_new_model from the form, then triggers calculatePremiums. Most fields
     * are set to null explicitly, which also clears values left by an earlier run, such as the
     * premium, tax, total and proposal number that a previous successful calculation wrote into
     * the shared model.
     */
    private void getAllData() {

        arogyaSanjeevni_new_model.setErrorCode(null);
        oiclBranchDTO.setErrorCode(null);
        // The branch DTO carries branchId and the branch text, its address is set from the state
        // field's text, and its other contact fields are sent as null.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());
        oiclBranchDTO.setAddress2(null);
        oiclBranchDTO.setAddress3(null);
        oiclBranchDTO.setContactPerson(null);
        oiclBranchDTO.setContactPersonEmployeeCode(null);
        oiclBranchDTO.setContactPhone(null);
        oiclBranchDTO.setContactEmail(null);
        oiclBranchDTO.setOfficeEmail(null);
        arogyaSanjeevni_new_model.setOiclBranchDTO(oiclBranchDTO);
        arogyaSanjeevni_new_model.setCityDTO(null);
        arogyaSanjeevni_new_model.setAddressTypeDTO(null);
        arogyaSanjeevni_new_model.setPincodeDTO(null);
        arogyaSanjeevni_new_model.setOccupationDTO(null);
        arogyaSanjeevni_new_model.setStateDTO(null);
        // The model's own personal details stay null, while the created-by user is a guest with an
        // empty user id and a fixed user type.
        arogyaSanjeevni_new_model.setPersonalDetailsUserDTO(null);
        personalDetailsUserDTO.setErrorCode(null);
        personalDetailsUserDTO.setUserId("");
        // A fresh UserTypeDTO is built on every run with a fixed description and identification
        // id.
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        userTypeDTO.setErrorCode(null);
        userTypeDTO.setDescription("Cash Customer");
        userTypeDTO.setOiclIdentificationId("005");
        personalDetailsUserDTO.setUserTypeDTO(userTypeDTO);
        personalDetailsUserDTO.setFirstName(null);
        personalDetailsUserDTO.setMiddleName(null);
        personalDetailsUserDTO.setLastName(null);
        personalDetailsUserDTO.setEmail(null);
        personalDetailsUserDTO.setMobile(null);
        personalDetailsUserDTO.setLandline(null);
        personalDetailsUserDTO.setDob(null);
        personalDetailsUserDTO.setOccupationDTO(null);
        personalDetailsUserDTO.setCustomerDTO(null);
        personalDetailsUserDTO.setAgentDTO(null);
        personalDetailsUserDTO.setBrokerDTO(null);
        personalDetailsUserDTO.setGuestUser(true);
        arogyaSanjeevni_new_model.setCreatedByUserDTO(personalDetailsUserDTO);
        arogyaSanjeevni_new_model.setUpdatedByUserDTO(null);
        arogyaSanjeevni_new_model.setProposalNumber(null);
        arogyaSanjeevni_new_model.setPolicyNumber(null);
        arogyaSanjeevni_new_model.setPolicyExpiryDate(null);
        arogyaSanjeevni_new_model.setIsPolicyCreated(null);
        arogyaSanjeevni_new_model.setInsuredName(null);
        // dateFormat returns null for text it cannot parse, so a bad date reaches the request as
        // null rather than failing here.
        arogyaSanjeevni_new_model.setDob(dateFormat(etDateOfBirth.getText().toString().trim()));
        arogyaSanjeevni_new_model.setGroupMediclaimPolicyId(null);
        arogyaSanjeevni_new_model.setAddress(null);
        arogyaSanjeevni_new_model.setMobile(null);
        arogyaSanjeevni_new_model.setEmail(null);
        arogyaSanjeevni_new_model.setTelephone(null);

        // The policy runs from today for one year less a day, both as dd/MM/yyyy strings: a start
        // on day 10 of a month gives an end on day 9 of that month a year later, and a start on
        // day 1 rolls back to the last day of the previous month.
        Calendar periodCalendar = Calendar.getInstance();
        // Same pattern as dateFormat and ageInYears, so every date in the request shares one
        // format.
        SimpleDateFormat periodFormat = new SimpleDateFormat("dd/MM/yyyy");
        arogyaSanjeevni_new_model.setStartDate(periodFormat.format(periodCalendar.getTime()));
        periodCalendar.add(Calendar.YEAR, 1);
        periodCalendar.add(Calendar.DAY_OF_MONTH, -1);
        arogyaSanjeevni_new_model.setEndDate(periodFormat.format(periodCalendar.getTime()));

        arogyaSanjeevni_new_model.setProductCode(null);
        arogyaSanjeevni_new_model.setPolicyType(null);
        arogyaSanjeevni_new_model.setSourceType(null);
        arogyaSanjeevni_new_model.setSourceCode(null);
        arogyaSanjeevni_new_model.setPrevInsuCompany(null);
        arogyaSanjeevni_new_model.setExistingPolicyNumber(null);
        arogyaSanjeevni_new_model.setExistingPolicyStartDate(null);
        arogyaSanjeevni_new_model.setExistingPolicyEndDate(null);
        arogyaSanjeevni_new_model.setExisPolFmOtherInsr(null);
        arogyaSanjeevni_new_model.setGstNo(null);
        arogyaSanjeevni_new_model.setAadharNo(null);
        arogyaSanjeevni_new_model.setIsRenewRecord(null);
        arogyaSanjeevni_new_model.setIsOiclPolicy(null);
        arogyaSanjeevni_new_model.setPremium(null);
        arogyaSanjeevni_new_model.setServiceTax(null);
        arogyaSanjeevni_new_model.setTotalPremium(null);
        arogyaSanjeevni_new_model.setCreateDate(null);
        arogyaSanjeevni_new_model.setUpdateDate(null);
        arogyaSanjeevni_new_model.setSystemRemarks(null);
        arogyaSanjeevni_new_model.setIsContinueWithAgent(null);
        arogyaSanjeevni_new_model.setDoBuyWithAgent(null);
        arogyaSanjeevni_new_model.setInsuredPeriod(null);
        arogyaSanjeevni_new_model.setOfficeCode(null);
        arogyaSanjeevni_new_model.setDiscountPercentage(null);
        arogyaSanjeevni_new_model.setPmlAmount(null);
        arogyaSanjeevni_new_model.setAoaLimit(null);
        arogyaSanjeevni_new_model.setCustBranchCode(null);
        arogyaSanjeevni_new_model.setSolutionId(null);
        arogyaSanjeevni_new_model.setFeildLeadLocation(null);
        arogyaSanjeevni_new_model.setCustAccountNo(null);
        arogyaSanjeevni_new_model.setDevelopmentOfficerCode(null);
        arogyaSanjeevni_new_model.setBusinessAssociateCode(null);
        arogyaSanjeevni_new_model.setIsPaid(null);
        arogyaSanjeevni_new_model.setInliasErrorCode(null);
        arogyaSanjeevni_new_model.setInliasPolicySystemId(null);
        arogyaSanjeevni_new_model.setOutputMsg(null);
        arogyaSanjeevni_new_model.setCustomerCode(null);
        arogyaSanjeevni_new_model.setCustomerLoginId(null);

        // Fixed payment type; every run sends the same value.
        arogyaSanjeevni_new_model.setPaymentType("OT");

        arogyaSanjeevni_new_model.setPremiumCalcType(null);
        arogyaSanjeevni_new_model.setTotalAmountCollected(null);
        arogyaSanjeevni_new_model.setChequeNo(null);
        arogyaSanjeevni_new_model.setChequeMicrCode(null);
        arogyaSanjeevni_new_model.setChequeDate(null);
        arogyaSanjeevni_new_model.setDraweeBankName(null);
        arogyaSanjeevni_new_model.setDraweeBankBranch(null);
        arogyaSanjeevni_new_model.setDraweeBankAccountNo(null);
        arogyaSanjeevni_new_model.setDraweeBankIfscCode(null);
        arogyaSanjeevni_new_model.setSectionDescription(null);
        arogyaSanjeevni_new_model.setUcoCheckerAgentDTO(null);
        arogyaSanjeevni_new_model.setUcoMakerAgentDTO(null);
        arogyaSanjeevni_new_model.setInsurancePeriod(null);
        // Sent as a string, not a boolean.
        arogyaSanjeevni_new_model.setIfPnbUser("false");
        arogyaSanjeevni_new_model.setKycUniqueId(null);
        arogyaSanjeevni_new_model.setKycDto(null);

        // The individual entry takes the name, employee id and date of birth from the primary
        // form; its record id and serial number are left null.
        groupMediclaimPolicyIndividualDetails_dto.setGroupMediclaimpolicyIndividualDetailsId(null);
        groupMediclaimPolicyIndividualDetails_dto.setSlNo(null);
        groupMediclaimPolicyIndividualDetails_dto.setName(et_name_of_the_insured.getText().toString().trim());
        groupMediclaimPolicyIndividualDetails_dto.setEmployeeId(et_employee_id.getText().toString().trim());
        groupMediclaimPolicyIndividualDetails_dto.setDob(dateFormat(etDateOfBirth.getText().toString().trim()));

        // Gender text is matched ignoring case against three names, each mapped to a one-letter
        // id. Text matching none of them skips setGenderDTO, so the entry keeps whatever gender
        // DTO it held from an earlier run or was constructed with.
        if (etGender.getText().toString().trim().equalsIgnoreCase("male")) {
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
            groupMediclaimPolicyIndividualDetails_dto.setGenderDTO(genderDTO);
        } else if (etGender.getText().toString().trim().equalsIgnoreCase("female")) {
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
            groupMediclaimPolicyIndividualDetails_dto.setGenderDTO(genderDTO);
        } else if (etGender.getText().toString().trim().equalsIgnoreCase("transgender")) {
            genderDTO.setGenderId("T");
            genderDTO.setDescription("Transgender");
            groupMediclaimPolicyIndividualDetails_dto.setGenderDTO(genderDTO);
        }

        // ageInYears gives whole years as a string, or null if the date does not parse.
        groupMediclaimPolicyIndividualDetails_dto.setAgeYear(ageInYears(etDateOfBirth.getText().toString().trim()));
        groupMediclaimPolicyIndividualDetails_dto.setAgeMths(null);
        groupMediclaimPolicyIndividualDetails_dto.setEntryAge(null);

        // Built fresh from the last sum insured pick; the id and description are the ones stored
        // by dropDown, not the field's current text.
        SumInsured_GMC_DTO sumInsuredDto = new SumInsured_GMC_DTO();
        sumInsuredDto.setDescription(suminsured);
        sumInsuredDto.setId(suminsured_id);
        groupMediclaimPolicyIndividualDetails_dto.setSumInsured(sumInsuredDto);

        groupMediclaimPolicyIndividualDetails_dto.setPreExistingAilments(null);

        // Description and relationship id come from the primary employee type pick and are paired
        // with a fixed id.
        GMC_empOrDep_DTO gmc_empOrDep_dto = new GMC_empOrDep_DTO();
        gmc_empOrDep_dto.setDescription(employe_dep_description);
        gmc_empOrDep_dto.setId("2");
        gmc_empOrDep_dto.setRelationshipId(employe_depId);

        groupMediclaimPolicyIndividualDetails_dto.setEmpOrDepDTO(gmc_empOrDep_dto);

        // Relationship id and description come from the primary relationship pick and are paired
        // with a fixed id.
        GMC_relationship_DTO gmc_relationship_dto = new GMC_relationship_DTO();
        gmc_relationship_dto.setRelationshipId(relationship_id);
        gmc_relationship_dto.setDescription(relationship_description );
        gmc_relationship_dto.setId("1");

        groupMediclaimPolicyIndividualDetails_dto.setRelationshipDTO(gmc_relationship_dto);

        groupMediclaimPolicyIndividualDetails_dto.setGroupMediclaimPolicyDTO(null);
        groupMediclaimPolicyIndividualDetails_dto.setCreateDate(null);
        groupMediclaimPolicyIndividualDetails_dto.setUpdateDate(null);
        groupMediclaimPolicyIndividualDetails_dto.setCreatedById(null);
        groupMediclaimPolicyIndividualDetails_dto.setUpdatedById(null);
        groupMediclaimPolicyIndividualDetails_dto.setActive(null);


        // Clearing first keeps the list at one entry across repeated calculations.
        groupMediclaimPolicyIndividualDetails_dtoArrayList.clear();
        groupMediclaimPolicyIndividualDetails_dtoArrayList.add(groupMediclaimPolicyIndividualDetails_dto);
        arogyaSanjeevni_new_model.setGroupMediclaimPolicyIndividualDetailsDTO(groupMediclaimPolicyIndividualDetails_dtoArrayList);

        // The yes flag is sent as "Y" but the no flag as "0". The TPA id is chosen by matching
        // etTpa's text, ignoring case, against three fixed names. Any other text, including an
        // empty field, sends no TPA id.
        if (isTpa.equalsIgnoreCase("0")) {
            arogyaSanjeevni_new_model.setTpaYn("0");
            arogyaSanjeevni_new_model.setTpaId(null);
        }
        else if (isTpa.equalsIgnoreCase("1")) {
            arogyaSanjeevni_new_model.setTpaYn("Y");
            if (etTpa.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited")) {
                arogyaSanjeevni_new_model.setTpaId("YA0000000371");
            } else if (etTpa.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited")) {
                arogyaSanjeevni_new_model.setTpaId("YA0000000333");
            } else if (etTpa.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited")) {
                arogyaSanjeevni_new_model.setTpaId("YA0000000347");
            }
            else {
                arogyaSanjeevni_new_model.setTpaId(null);
            }
        }
        else {
            arogyaSanjeevni_new_model.setTpaYn("0");
            arogyaSanjeevni_new_model.setTpaId(null);
        }

        // isValid has already required a date before onClick calls getAllData, so in that flow the
        // alert branch is not reached; the call is still guarded here.
        if (etDateOfBirth.getText().toString().trim().length() > 0) {
            calculatePremiums();
        }
        else {
            supportFunction.showAlert("Please select Date of Birth", "Error");
        }


    }

    /**
     * Sends the model with the stored authorization. Retrofit gives a null body for unsuccessful
     * statuses, so the else path covers them: 401 or 403 post a logout event, and any other status
     * shows a retry dialog. On error code "0" the returned figures are copied into the model and
     * both objects are handed to CalculatedPremiumFragment as JSON.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumgroupMediclaimPolicy(preference.getAuthorization(), arogyaSanjeevni_new_model).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    // With serializeNulls, the JSON placed in the bundle keeps the null fields, so
                    // the next screen receives every key.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        GroupMediclaimPolicy_DTO calculatePremiumResponse = gson.fromJson(response.body().string(), GroupMediclaimPolicy_DTO.class);
                        // "0" means success; any other code is turned into a message from the
                        // local database by showError.
                        if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                            arogyaSanjeevni_new_model.setPremium(calculatePremiumResponse.getPremium());
                            arogyaSanjeevni_new_model.setServiceTax(calculatePremiumResponse.getServiceTax());
                            arogyaSanjeevni_new_model.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                            arogyaSanjeevni_new_model.setTotalPremium(calculatePremiumResponse.getTotalPremium());

                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle bundle = new Bundle();
                            // These keys must match the ones CalculatedPremiumFragment reads;
                            // policyName tells it which screen sent the data.
                            bundle.putString("calculatePremiumResponse_gmc_new", gson.toJson(calculatePremiumResponse));
                            bundle.putString("arogyaSanjeevniModel_gmc_new", gson.toJson(arogyaSanjeevni_new_model));
                            bundle.putString("policyName", "GroupMediclaimInsuranceDetailsFragment");
                            calculatedPremiumFragment.setArguments(bundle);
                            // Uses add, not replace, so this fragment stays beneath the new one in
                            // frameLayout; no back stack entry is recorded.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                        } else {
                            showError(calculatePremiumResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        // Reading the body can throw IOException; the user then sees only a short
                        // toast.
                        e.printStackTrace();
                        Toast.makeText(getActivity(), ">>error1", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Auth failures are broadcast on the default EventBus as EventLogout(true),
                    // and any registered subscriber handles the logout.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                        Toast.makeText(getActivity(), ">>error2", Toast.LENGTH_SHORT).show();
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            // A network failure hides the loader and shows a retry message.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    /**
     * Counts whole years between a dd/MM/yyyy date and today, subtracting one while this year's
     * birthday has not arrived. Example: born on day 20 of month 6 in year Y, with today on day 10
     * of month 6 in year Y+30, gives 30 first, then the same month with an earlier day drops it to
     * 29; on day 20 it stays 30.
     */
    private String ageInYears(String dob) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(dob));
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            // Compares the month first, and the day only when the months are equal.
            if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return String.valueOf(age);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable date returns null, which getAllData stores as the age.
            return null;
        }
    }

    /**
     * Copies the family form's trimmed text into a new row, rebuilds the list view and clears the
     * form. The row is kept only in movieModelList for display, and getAllData does not read it.
     */
    private void add_family_data() {
        String employe_type = et_add_family_employe_type.getText().toString().trim();
        String employee_id = et_add_family_employee_id.getText().toString().trim();
        String name_of_the_insured = et_add_family_name_of_the_insured.getText().toString().trim();
        String gender = et_add_family_gender.getText().toString().trim();
        String DateOfBirth = et_add_family_DateOfBirth.getText().toString().trim();
        String relationshipPrimeinsured = et_add_family_relationshipPrimeinsured.getText().toString().trim();
        movieModelList.add(new MovieModel(employe_type, employee_id, name_of_the_insured, gender, DateOfBirth, relationshipPrimeinsured));

        // A new adapter over the same list on every save redraws all rows; the layout manager and
        // fixed-size flag are set again each time.
        TableViewAdapter tableViewAdapter = new TableViewAdapter(movieModelList);
        recyclerViewMovieList.setHasFixedSize(true);
        recyclerViewMovieList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewMovieList.setAdapter(tableViewAdapter);

        // Clearing the inputs makes isValid_save reject the next save until every field is filled
        // again, so a second tap cannot add the same member twice.
        et_add_family_employe_type.setText("");
        et_add_family_employee_id.setText("");
        et_add_family_name_of_the_insured.setText("");
        et_add_family_gender.setText("");
        et_add_family_DateOfBirth.setText("");
        et_add_family_relationshipPrimeinsured.setText("");
    }

    /**
     * The primary and the add-family employee type fields both come here. Only a pick from the
     * primary field sets employe_depId and employe_dep_description, which getAllData sends.
     * The list is fetched again on every tap.
     */
    private void getEmployeedep(EditText editText) {
        // The loader blocks other taps until the callback hides it.
        showLoader();
        restInterface.getGroupMediclaimPolicyRelationDEP(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if ( response.body() != null ) {
                    Type collectionType = new TypeToken<List<GMC_empOrDep_DTO>>() {
                    }.getType();
                    try {
                        // Replaces the list that dropDown indexes by tapped position; both
                        // employee type fields share this list.
                        gmc_empOrDep_dtoArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "employe_dep");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                }
                else {
                    // Other error statuses show the shared retry dialog and leave the previous
                    // list and field untouched.
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the loader; no message is shown.
                hideLoader();
            }
        });
    }

    /**
     * The from key is passed straight to showDropdown, and onClick always passes "gender".
     * dropDown stores no id for a gender pick, so getAllData maps the text instead.
     */
    private void getGender(String from, EditText editText) {
        showLoader();
        restInterface.getGenderList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if ( response.body() != null ) {
                    Type collectionType = new TypeToken<List<GenderDTO>>() {
                    }.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                }
                else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Only etSumInsuredPlan calls this, so every pick from this list sets suminsured_id and
     * suminsured in dropDown.
     */
    private void getSumInsured(EditText editText) {
        showLoader();
        restInterface.getGroupMedicalSuminsuredList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if ( response.body() != null ) {
                    Type collectionType = new TypeToken<List<SumInsured_GMC_DTO>>() {
                    }.getType();
                    try {
                        sumInsured_gmc_dtoArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "sum_insured");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                }
                else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * As in getEmployeedep, relationship_id and relationship_description hold only the pick from
     * the primary relationship field.
     */
    private void getRelationship(EditText editText) {
        showLoader();
        restInterface.getGroupMediclaimRelationrest(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if ( response.body() != null ) {
                    Type collectionType = new TypeToken<List<GMC_relationship_DTO>>() {
                    }.getType();
                    try {
                        // The "relationship" key makes dropDown store ids only when the primary
                        // relationship field is the target.
                        gmc_relationship_dtoArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "relationship");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                }
                else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    /**
     * Requests TPA names for branchId with a fixed product code and etDateOfBirth's text as the
     * start date, then shows them in a dropdown whose pick sets tpaCode. No loader is shown before
     * the call.
     */
    private void getTPAList() {
        TPANameRequest tpaRequest = new TPANameRequest();
        tpaRequest.setProductCode("MIST-PRD-932");
        tpaRequest.setBranchOffice(branchId);
        tpaRequest.setStartDate(etDateOfBirth.getText().toString());

        Call<ResponseBody> call = restInterface.getTPAList(preference.getAuthorization(), tpaRequest);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type collectionType = new TypeToken<List<TPANameList>>() {
                    }.getType();
                    try {
                        // The "tpa" key is the only path in dropDown that sets tpaCode.
                        tpaNameLists = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(etTpa, "tpa");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // An error status other than 401 or 403 shows a dialog with one OK button
                        // that only closes it.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(R.string.error);
                        alertDialog.setMessage(R.string.no_response_try_again)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                });
                        alertDialog.create();
                        alertDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * This installs a click listener on etTpa and runs it, so the menu appears on this tap. The
     * choices come from a menu resource, not from the TPA service. The chosen title is
     * the text getAllData later matches by name. Calling this again replaces the listener.
     */
    private void getTPAList_new() {
        etTpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener stays on etTpa once installed, while onClick clears branchId
                // whenever the state or city is tapped again, so this check keeps the menu closed
                // until a branch is picked again.
                if (branchId.length() == 0) {
                    return;
                }

                // Anchored to etTpa so the menu opens at the field.
                PopupMenu popup = new PopupMenu(getContext(), etTpa);

                // Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.tpa_error_details, popup.getMenu());

                // registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        // Only the title is stored; tpaCode is not touched here, and getAllData
                        // derives the TPA id from this text.
                        etTpa.setText(item.getTitle());

                        return true;
                    }

                });

                popup.show();//showing popup menu

            }
        });
        // Runs the listener just installed, so the same tap that reached onClick opens the menu.
        etTpa.performClick();

    }

    /**
     * Fetches branches for cityId. Unlike the state and city lookups, no loader is shown, and a
     * network failure gives no feedback.
     */
    private void setBranch(EditText etBranch) {
        Call<ResponseBody> branchcallback = restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId);
        branchcallback.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type collectionType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        // A pick from this list sets branchId, which enables the TPA menu.
                        showDropdown(etBranch, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches cities for stateId; error statuses other than 401 or 403 show an alert through
     * supportFunction with an empty title.
     */
    private void setCity(EditText editText) {
        showLoader();
        Call<ResponseBody> citycallback = restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId);
        citycallback.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type collectionType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * The state list needs no parent id; a pick sets stateId, which setCity sends next.
     */
    private void setState(EditText editText) {
        showLoader();
        Call<ResponseBody> statecallback = restInterface.getStateList(preference.getAuthorization());
        statecallback.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type collectionType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "state");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Each call builds a new dialog that cannot be cancelled and stores it in progressDialog, so
     * back presses and outside taps cannot close it; hideLoader in the callbacks does.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * The null and isShowing checks let any callback call this whether or not a loader is up.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Looks up the message for a service error code in the local database, opening it only for the
     * single query and closing it right after.
     */
    private void showError(String errorCode) {
        databaseAccess.open();
        String errorMsg = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMsg, "Error !");
    }

    /**
     * Generic alert whose only button closes it; used for retry messages.
     */
    private void showDialog(String title, String msg) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getActivity());
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
        alertDialog.create();
        alertDialog.show();
    }

    /**
     * Turns the list for the given key into display strings in the same order, so popup position i
     * is item i of the DTO list. A null list, as Gson returns for an empty body, throws inside the
     * loop; the catch prints it and no popup appears. An unknown key does nothing.
     */
    private void showDropdown(EditText editText, String from) {
        try {
            if (from.equalsIgnoreCase("employe_dep")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (GMC_empOrDep_DTO item : gmc_empOrDep_dtoArrayList) {
                    stringArrayList.add(item.getDescription());
                }
                dropDown(editText, "employe_dep", stringArrayList);
            } else if (from.equalsIgnoreCase("gender")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (GenderDTO item : genderDTOArrayList) {
                    stringArrayList.add(item.getDescription());
                }
                dropDown(editText, "gender", stringArrayList);
            } else if (from.equalsIgnoreCase("sum_insured")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (SumInsured_GMC_DTO item : sumInsured_gmc_dtoArrayList) {
                    stringArrayList.add(item.getDescription());
                }
                dropDown(editText, "sum_insured", stringArrayList);
            } else if (from.equalsIgnoreCase("relationship")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (GMC_relationship_DTO item : gmc_relationship_dtoArrayList) {
                    stringArrayList.add(item.getDescription());
                }
                dropDown(editText, "relationship", stringArrayList);
            } else if (from.equalsIgnoreCase("tpa")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (TPANameList item : tpaNameLists) {
                    stringArrayList.add(item.getTpaName());
                }
                dropDown(editText, "tpa", stringArrayList);
            } else if (from.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO item : stateDTOArrayList) {
                    stringArrayList.add(item.getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO item : cityDTOArrayList) {
                    stringArrayList.add(item.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (from.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OiclBranchDTO item : branchDTOArrayList) {
                    stringArrayList.add(item.getDescription());
                }
                dropDown(editText, "branch", stringArrayList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the strings in a dialog list. A tap writes the string into the field, copies the id
     * from the DTO at the same position into the id field for that key, and closes the dialog.
     * Each call overwrites the dialog field.
     */
    private void dropDown(EditText editText, String from, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        PopupListAdapter popupListAdapter;
        popupListAdapter = new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                editText.setText(stringArrayList.get(position));

                // The identity check keeps family-form picks from touching the primary employee
                // type ids; the family field only receives text.
                if (from.equalsIgnoreCase("employe_dep") && editText == et_employe_dep) {
                    employe_depId = gmc_empOrDep_dtoArrayList.get(position).getRelationshipId();
                    employe_dep_description = gmc_empOrDep_dtoArrayList.get(position).getDescription();
                }
                else if (from.equalsIgnoreCase("sum_insured")) {
                    suminsured_id = sumInsured_gmc_dtoArrayList.get(position).getId();
                    suminsured = sumInsured_gmc_dtoArrayList.get(position).getDescription();
                }
                else if (from.equalsIgnoreCase("tpa")) {
                    tpaCode = tpaNameLists.get(position).getTpaCode();
                }
                else if (from.equalsIgnoreCase("relationship") && editText == et_relaionship_primaryinsured) {
                    relationship_id = gmc_relationship_dtoArrayList.get(position).getRelationshipId();
                    relationship_description = gmc_relationship_dtoArrayList.get(position).getDescription();
                }
                else if (from.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(position).getStateId();
                }
                else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                }
                else if (from.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(position).getOiclBranchId();
                }
                // Closing after the ids are updated means the next tap already sees the new
                // values.
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(popupListAdapter);
        dialog.show();
    }



    /**
     * Parses and formats with the same dd/MM/yyyy pattern, so valid text comes back normalised,
     * with a single-digit day and month padded: "5/3/" plus a four-digit year becomes "05/03/"
     * plus that year. SimpleDateFormat is lenient by default, so an out-of-range day such as 32
     * rolls into the next month instead of failing. Text that does not parse returns null.
     */
    public String dateFormat(String data) {
        String inputPattern = "dd/MM/yyyy";
        String outputPattern = "dd/MM/yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String str = null;

        try {
            str = outputFormat.format(inputFormat.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Every result, including null, is also printed to standard output.
        System.out.println("DatePrint>>>" + str);
        return str;
    }

}

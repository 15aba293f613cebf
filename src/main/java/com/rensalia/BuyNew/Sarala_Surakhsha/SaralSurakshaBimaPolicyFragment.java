/*
 * Runs a single-screen insurance proposal form that collects one insured person, one assignee, an
 * office location and an optional TPA choice, posts them for a premium quote and opens a result
 * screen. Tapping most fields fetches a lookup list over REST, caches it in a field, and shows it
 * as a popup list. A pick writes the visible text and stores the matching ID in a string field.
 * Calculate validates the visible fields, copies them and the stored IDs into one shared request
 * DTO, and posts it. State, then city, then branch must be picked in that order, because each
 * fetch needs the ID picked above it.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.OccupationDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.PincodeDTO;
import com.rensalia.DTO.StateDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.utility.TPANameList;
import com.rensalia.module.utility.TPANameRequest;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that serves as the click listener for nearly every field, so onClick dispatches on the
 * view id. It keeps all form state in fields: cached lookup lists, picked IDs, "1"/"0" flag
 * strings and one reusable request DTO that getAllData fills and calculatePremiums sends.
 */
public class SaralSurakshaBimaPolicyFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds -1, the same value Android uses for Activity.RESULT_OK.
     */
    public static final int RESULT_OK = -1;
    private static final int MY_INTENT_CLICK = 302;
    @Inject
    public RestInterface restInterface;
    @Inject
    public Preference preference;
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    private DatabaseAccess databaseAccess;
    /**
     * Counts added insured rows. addNewItem increments it before building a row, so it is 1 after
     * the first row. No method in this class lowers or resets it.
     */
    int position;
    private SupportFunctions supportFunction;
    private EditText etStartDate, etEndDate, et_sr_no, etName_of_insured, etGender, et_relation_ship, et_date_of_birth, et_age_primary_insured, et_occupation, et_monthly_income, etSumInsured, et_risk_group, et_assign_name, et_assignee_Gender, et_assignee_relation_ship, et_assignee_date_of_birth, etOICLOfficeState, etCity, etBranch, etTpa;
    RadioButton rbPEDYes, rbPEDNo, rb_hospitalization_Yes, rb_hospitalization_No, rb_disablament_Yes, rb_disablament_No, rbDeclarationYes, rbDeclarationNo, rbTpaServiceNo, rbTpaServiceYes;
    TextView tvCalculatePremium, tvADDNEWROW;
    LinearLayout parent_linear_layout;
    /**
     * Full years between a picked birth date and today. Every date-of-birth callback writes it,
     * including the assignee ones, so it holds the result of whichever picker ran last. Only the
     * primary and added-row insured callbacks also copy it into an age field.
     */
    private int years;
    /**
     * serializeNulls only changes what toJson writes: null fields come out as explicit JSON nulls
     * instead of being dropped. For the fromJson calls in the fetch callbacks it makes no
     * difference.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Each lookup list is replaced wholesale by the latest fetch of its kind. showDropdown builds
     * popup strings from it in list order, and dropDown maps a tapped position straight back to
     * the entry at that index. Between those two steps the list must not be replaced by another
     * response.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    /**
     * Filled by both the insured relationship fetch and the assignee relationship fetch, so it
     * always reflects whichever of the two responses arrived last.
     */
    private ArrayList<SaralSurakshaRelationDetails_DTO> saralSurakshaRelationDetails_dtoArrayList = new ArrayList<>();
    private ArrayList<SaralaSuraksha_SumInsuredDTO> saralaSuraksha_sumInsuredDTOArrayList = new ArrayList<>();
    private ArrayList<SaralaSuraksha_RiskGroupDTO> saralaSuraksha_riskGroupDTOArrayList = new ArrayList<>();
    /**
     * TPA entries from getTPAList; dropDown reads getTpaCode from the tapped entry into tpaCode.
     */
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();
    private ArrayList<SaralaSurakshaPolicyPersonsDTO> saralaSurakshaPolicyPersonsDTOArrayList = new ArrayList<>();
    private ArrayList<SaralaSurakshaPolicysaralAssigneeDetailsDTO> saralaSurakshaPolicysaralAssigneeDetailsDTOArrayList = new ArrayList<>();

    /**
     * One request object reused for every Calculate press. getAllData overwrites its fields in
     * place, and calculatePremiums then sends it and, on success, copies premium, tax and proposal
     * values into it before serialising it for the result screen.
     */
    private SaralSuraksha_DTO saralSuraksha_dto = new SaralSuraksha_DTO();
    /**
     * The nested DTOs are also kept as fields and mutated in place by getAllData, so a later press
     * rewrites the same objects already attached to saralSuraksha_dto.
     */
    private OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
    private CityDTO cityDTO = new CityDTO();
    private PincodeDTO pincodeDTO = new PincodeDTO();
    private StateDTO stateDTO = new StateDTO();
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();

    /**
     * IDs picked from dropdowns. Each starts as "", and onClick tests stateId and cityId with
     * length() > 0, so an empty ID stops the dependent city or branch fetch. The state and city
     * picks in dropDown reset the IDs below them back to "".
     */
    private String relation_ship_Id = "", assignee_relation_ship = "", assignee_relation_ship_Id = "", risk_group_code = "", SumInsured_Description = "", stateId = "", cityId = "", branchId = "", nominee_relationshipId = "", planId = "", tpaCode = "", gender_otherinsured = "";

    /**
     * Yes/no answers kept as the strings "1" and "0". getAllData maps them to the values the
     * request needs. isDeclaration must be "1" for isValid to pass. dateOfMedicalReport holds the
     * last start date picked in the start date dialog, as dd/MM/yyyy text.
     */
    private String dateOfMedicalReport, isPed = "0", isSmoker = "0", isNominee = "0", isTpa = "0", isdisablament = "0", isDeclaration = "0", ishospitalization = "0";
    private HttpClient client;
    /**
     * Points at the most recently shown loader. showLoader replaces it on every call, so
     * hideLoader can only reach the newest one.
     */
    private ProgressDialog progressDialog;
    /**
     * The popup list dialog from the latest dropDown call. Its own item click handler dismisses it
     * through this field.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saral_suraksha_bima_policy, container, false);
        AndroidInjection.inject(this);
        initView(view);
        return view;
    }

    /**
     * Looks up every form widget, routes clicks for nearly all of them to this fragment's onClick,
     * and fills the start and end dates with defaults. The two PED radio buttons get their own
     * listeners instead.
     */
    private void initView(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        etStartDate = view.findViewById(R.id.etStartDate);
        etEndDate = view.findViewById(R.id.etEndDate);
        et_sr_no = view.findViewById(R.id.et_sr_no);
        etName_of_insured = view.findViewById(R.id.etName_of_insured);
        etGender = view.findViewById(R.id.etGender);
        et_relation_ship = view.findViewById(R.id.et_relation_ship);
        et_date_of_birth = view.findViewById(R.id.et_date_of_birth);
        et_age_primary_insured = view.findViewById(R.id.et_age_primary_insured);
        et_occupation = view.findViewById(R.id.et_occupation);
        et_monthly_income = view.findViewById(R.id.et_monthly_income);
        etSumInsured = view.findViewById(R.id.etSumInsured);
        et_risk_group = view.findViewById(R.id.et_risk_group);
        et_assign_name = view.findViewById(R.id.et_assign_name);
        et_assignee_Gender = view.findViewById(R.id.et_assignee_Gender);
        et_assignee_relation_ship = view.findViewById(R.id.et_assignee_relation_ship);
        et_assignee_date_of_birth = view.findViewById(R.id.et_assignee_date_of_birth);
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etCity = view.findViewById(R.id.etCity);
        etBranch = view.findViewById(R.id.etBranch);
        rbPEDYes = view.findViewById(R.id.rbPEDYes);
        rbPEDNo = view.findViewById(R.id.rbPEDNo);
        rb_hospitalization_Yes = view.findViewById(R.id.rb_hospitalization_Yes);
        rb_hospitalization_No = view.findViewById(R.id.rb_hospitalization_No);
        rb_disablament_Yes = view.findViewById(R.id.rb_disablament_Yes);
        rb_disablament_No = view.findViewById(R.id.rb_disablament_No);
        rbDeclarationYes = view.findViewById(R.id.rbDeclarationYes);
        rbDeclarationNo = view.findViewById(R.id.rbDeclarationNo);
        rbTpaServiceYes = view.findViewById(R.id.rbTpaServiceYes);
        rbTpaServiceNo = view.findViewById(R.id.rbTpaServiceNo);
        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);
        etTpa = view.findViewById(R.id.etTpa);
        tvADDNEWROW = view.findViewById(R.id.tvADDNEWROW);
        parent_linear_layout = view.findViewById(R.id.parent_linear_layout);

        etStartDate.setOnClickListener(this);
        etEndDate.setOnClickListener(this);
        etGender.setOnClickListener(this);
        et_relation_ship.setOnClickListener(this);
        et_date_of_birth.setOnClickListener(this);
        et_occupation.setOnClickListener(this);
        etSumInsured.setOnClickListener(this);
        et_risk_group.setOnClickListener(this);
        et_assignee_Gender.setOnClickListener(this);
        et_assignee_relation_ship.setOnClickListener(this);
        et_assignee_date_of_birth.setOnClickListener(this);
        rbDeclarationYes.setOnClickListener(this);
        rbDeclarationNo.setOnClickListener(this);
        rb_hospitalization_Yes.setOnClickListener(this);
        rb_hospitalization_No.setOnClickListener(this);
        rb_disablament_Yes.setOnClickListener(this);
        rb_disablament_No.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        etTpa.setOnClickListener(this);
        rbTpaServiceYes.setOnClickListener(this);
        rbTpaServiceNo.setOnClickListener(this);
        tvADDNEWROW.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);

        // Formatting today as dd/MM/yyyy and parsing it back leaves the calendar at midnight of
        // today, dropping the time of day. If the parse failed, the calendar would keep the
        // current instant, which still formats to the same date.
        Calendar calendar = Calendar.getInstance();

        String date_ = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        try {
            calendar.setTime(formatter.parse(date_));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Default end date: one year from today, minus one day
        calendar.add(Calendar.DATE, -1);
        // Because the day is removed before the year is added, a start of 01/01 gives an end of
        // 31/12 in the same year. A start of 01/03 in a leap year first becomes 29/02 and then
        // 28/02 of the next year, since Calendar clamps to the last valid day of the month.
        calendar.add(Calendar.YEAR, 1);

        // The start text is today's date. Both strings use the dd/MM/yyyy pattern that isValid,
        // getTPAList and dateFormat expect to read back.
        String startDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        String endDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());

        etStartDate.setText(startDate);
        etEndDate.setText(endDate);

        // Choosing Yes stores "1" and shows a notice about the pre-existing disease. The form
        // stays usable, and getAllData sends the flag unchanged as the person's pre-existing
        // ailment value.
        rbPEDYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPed = "1";
                showDialog("Notification", "Since you are suffering from Pre Existing Disease(PED), you are requested to contact the nearest OICL office for policy issuance.");
            }
        });

        // No resets the flag to "0", so a user who first picked Yes and then No sends "0".
        rbPEDNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPed = "0";
            }
        });
    }

    /**
     * Checks the fields one at a time in screen order and stops at the first failure, so the user
     * sees a single alert per press. Text is trimmed before the empty test, so a field holding
     * only spaces counts as empty. The age field is filled only by the date-of-birth picker, which
     * is why its message asks for a date of birth.
     */
    private boolean isValid() {
        if (etStartDate.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select StartDate ", "Error");
            return false;
        } else if (et_sr_no.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Sr No", "Error");
            return false;
        } else if (etGender.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Gender", "Error");
            return false;
        } else if (et_relation_ship.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Relationship", "Error");
            return false;
        } else if (et_date_of_birth.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Date of birth", "Error");
            return false;
        } else if (et_age_primary_insured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Date of birth", "Error");
            return false;
        } else if (et_occupation.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Occupation ", "Error");
            return false;
        } else if (et_monthly_income.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Monthly Income", "Error");
            return false;
        } else if (etSumInsured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select SumInsured", "Error");
            return false;
        } else if (et_risk_group.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Risk group", "Error");
            return false;
        } else if (et_assign_name.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Assign Name", "Error");
            return false;
        } else if (et_assignee_Gender.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Assignee Gender", "Error");
            return false;
        } else if (et_assignee_relation_ship.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Assignee Relationship", "Error");
            return false;
        } else if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select OICL Office State", "Error");
            return false;
        } else if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office City", "Error");
            return false;
        } else if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office Branch", "Error");
            return false;
        } else if (isDeclaration.equalsIgnoreCase("0")) {
            supportFunction.showAlert("Please Agree Declaration", "Error");
            return false;
        }
        return true;
    }

    /**
     * Copies the visible form values and the IDs stored by dropDown into saralSuraksha_dto, sets
     * the remaining request fields to fixed values or null, and then requests the premium. Because
     * every setter overwrites, pressing Calculate again after changing a field resends the whole
     * request with the new values.
     */
    private void getAllData() {

        saralSuraksha_dto.setSaralSurakshaId(null);

        oiclBranchDTO.setErrorCode(null);
        // branchId comes from the branch dropdown and is "" until a branch is picked. The state
        // and city picks reset it, so a branch chosen under an older city is not sent with a new
        // one.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        oiclBranchDTO.setAddress(null);
        oiclBranchDTO.setAddress2(null);
        oiclBranchDTO.setAddress3(null);
        oiclBranchDTO.setContactPerson(null);
        oiclBranchDTO.setContactPersonEmployeeCode(null);
        oiclBranchDTO.setContactPhone(null);
        oiclBranchDTO.setContactEmail(null);
        oiclBranchDTO.setOfficeEmail(null);

        saralSuraksha_dto.setOiclBranchDTO(oiclBranchDTO);


        // A fixed pincode string is sent with every request; nothing on this screen collects a
        // pincode.
        pincodeDTO.setPincode("012345");
        pincodeDTO.setErrorCode(null);

        saralSuraksha_dto.setPincodeDTO(pincodeDTO);


        stateDTO.setErrorCode(null);
        // stateId and cityId, like branchId, are set only by dropDown picks, while the
        // descriptions are taken from the visible field text.
        stateDTO.setStateId(stateId);
        stateDTO.setStateDescription(etOICLOfficeState.getText().toString().trim());

        saralSuraksha_dto.setStateDTO(stateDTO);

        saralSuraksha_dto.setLoginId(null);

        saralSuraksha_dto.setLoginType(null);

        saralSuraksha_dto.setPolicyNumber(null);


        saralSuraksha_dto.setIsPolicyCreated(null);

        saralSuraksha_dto.setPolicyExpireDate(null);

        saralSuraksha_dto.setInsuredName(null);

        saralSuraksha_dto.setAddressType(null);

        cityDTO.setErrorCode(null);
        cityDTO.setCityId(cityId);
        cityDTO.setCityDescription(etCity.getText().toString().trim());

        saralSuraksha_dto.setCityDto(cityDTO);

        saralSuraksha_dto.setAddress(null);

        saralSuraksha_dto.setAddressTypeDTO(null);

        saralSuraksha_dto.setPersonalDetailsUserDTO(null);


        personalDetailsUserDTO.setErrorCode(null);
        // The creator is always described as a guest user with a fixed user id, a fixed user type
        // description and identification code, and the guest flag set. None of this depends on any
        // login state held by this fragment.
        personalDetailsUserDTO.setUserId("guest.user@mail.example");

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

        saralSuraksha_dto.setUsersByCreatedByIdDTO(personalDetailsUserDTO);

        saralSuraksha_dto.setUsersByUpdateByIdDTO(null);

        saralSuraksha_dto.setInsuranceDTO(null);

        saralSuraksha_dto.setOccupationDTO(null);

        saralSuraksha_dto.setDob(null);

        saralSuraksha_dto.setMobile(null);

        saralSuraksha_dto.setEmail(null);

        saralSuraksha_dto.setTelephone(null);

        saralSuraksha_dto.setDiscountPercentage(null);

        saralSuraksha_dto.setProposalNoIn(null);


        // Both dates are passed through dateFormat, which re-reads the dd/MM/yyyy text and returns
        // null if it cannot be parsed, so unparseable text reaches the request as null.
        saralSuraksha_dto.setStartDate(dateFormat(etStartDate.getText().toString().trim()));
        saralSuraksha_dto.setEndDate(dateFormat(etEndDate.getText().toString().trim()));


        saralSuraksha_dto.setProductCode(null);
        saralSuraksha_dto.setPolicyType(null);
        saralSuraksha_dto.setSourceType(null);
        saralSuraksha_dto.setSourceCode(null);
        saralSuraksha_dto.setOfficeCode(null);

        saralSuraksha_dto.setPrevInsuCompany(null);
        saralSuraksha_dto.setPrevPolicyNumber(null);
        saralSuraksha_dto.setPrevPolicyStartDate(null);
        saralSuraksha_dto.setPrevPolicyEndDate(null);
        saralSuraksha_dto.setExisPolFmOtherInsr(null);

        saralSuraksha_dto.setGstNo(null);
        saralSuraksha_dto.setAadharNo(null);

        saralSuraksha_dto.setFeildLeadLocation(null);
        saralSuraksha_dto.setSolutionId(null);
        saralSuraksha_dto.setIsRenewRecord(null);
        saralSuraksha_dto.setIsOiclPolicy(null);
        saralSuraksha_dto.setTransactionId(null);
        saralSuraksha_dto.setProposalNumber(null);

        saralSuraksha_dto.setPremium(null);
        saralSuraksha_dto.setServiceTax(null);
        saralSuraksha_dto.setTotalPremium(null);

        saralSuraksha_dto.setCreateDate(null);
        saralSuraksha_dto.setUpdateDate(null);
        saralSuraksha_dto.setSystemRemarks(null);
        saralSuraksha_dto.setIsContinueWithAgent(null);
        saralSuraksha_dto.setDoBuyWithAgent(null);
        saralSuraksha_dto.setDevOffCode(null);
        saralSuraksha_dto.setBusinessAssociateCode(null);

        saralSuraksha_dto.setPmlAmount(null);
        // Sum insured at policy level stays null; the chosen sum insured is carried on the person
        // entry built below.
        saralSuraksha_dto.setSumInsured(null);

        // With isTpa "1" the TPA code from the dropdown is sent, or "" if none was picked yet.
        // With "0" the request says "N" and sends a null TPA id, even if a TPA was picked earlier
        // and the answer was then changed to No.
        saralSuraksha_dto.setTpaYn(isTpa.equals("1") ? "Y" : "N");
        saralSuraksha_dto.setTpaId(isTpa.equals("1") ? tpaCode : null);

        saralSuraksha_dto.setIsPaid(null);
        saralSuraksha_dto.setInliasErrorCode(null);
        saralSuraksha_dto.setInliasPolicySystemId(null);
        saralSuraksha_dto.setOutputMsg(null);
        saralSuraksha_dto.setCustomerCode(null);
        saralSuraksha_dto.setCustomerLoginId(null);

        // Payment type and premium calculation type are fixed strings sent unchanged on every
        // request.
        saralSuraksha_dto.setPaymentType("OT");
        saralSuraksha_dto.setPremiumCalcType("3");

        saralSuraksha_dto.setTotalAmountCollected(null);
        saralSuraksha_dto.setChequeNo(null);
        saralSuraksha_dto.setChequeMicrCode(null);
        saralSuraksha_dto.setChequeDate(null);
        saralSuraksha_dto.setDraweeBankName(null);
        saralSuraksha_dto.setDraweeBankBranch(null);
        saralSuraksha_dto.setDraweeBankAccountNo(null);
        saralSuraksha_dto.setDraweeBankIfscCode(null);

        saralSuraksha_dto.setUcoCheckerAgent(null);
        saralSuraksha_dto.setUcoMakerAgent(null);

        saralSuraksha_dto.setNomineeName(null);
        saralSuraksha_dto.setNomineeRelationDetails(null);
        saralSuraksha_dto.setKycUniqueId(null);
        saralSuraksha_dto.setIfPnbUser(null);
        saralSuraksha_dto.setInsuredPeriod(null);


        /**************************************Policy Person Details*********************************************************************/
        SaralaSurakshaPolicyPersonsDTO saralaSurakshaPolicyPersonsDTO = new SaralaSurakshaPolicyPersonsDTO();

        // A fresh person entry is created on every call with serial number "1", so the request
        // describes exactly one insured.
        saralaSurakshaPolicyPersonsDTO.setId(null);
        saralaSurakshaPolicyPersonsDTO.setSaralSurakshaPolicy(null);
        saralaSurakshaPolicyPersonsDTO.setSerialNo("1");

        saralaSurakshaPolicyPersonsDTO.setName(etName_of_insured.getText().toString().trim());


        GenderDTO genderDTO_genderId = new GenderDTO();

        // The test is case-insensitive: "male" or "MALE" maps to "M", and anything else, including
        // an empty field, maps to "F". The visible text is still sent as the description.
        if (etGender.getText().toString().equalsIgnoreCase("Male"))
            genderDTO_genderId.setGenderId("M");
        else
            genderDTO_genderId.setGenderId("F");
        genderDTO_genderId.setDescription(etGender.getText().toString().trim());

        saralaSurakshaPolicyPersonsDTO.setGender(genderDTO_genderId);

        SaralaSuraksha_PersonalAccident_RelationshipDTO saralaSuraksha_personalAccident_relationshipDTO = new SaralaSuraksha_PersonalAccident_RelationshipDTO();
        saralaSuraksha_personalAccident_relationshipDTO.setId(null);
        saralaSuraksha_personalAccident_relationshipDTO.setDescription(null);
        saralaSuraksha_personalAccident_relationshipDTO.setIdentifier(null);
        // relation_ship_Id is the relationship ID of the entry last tapped under the
        // "relation_ship" tag, which can come from the primary field or an added row.
        saralaSuraksha_personalAccident_relationshipDTO.setRelationshipId(relation_ship_Id);

        saralaSurakshaPolicyPersonsDTO.setRelatonship(saralaSuraksha_personalAccident_relationshipDTO);

        saralaSurakshaPolicyPersonsDTO.setDob(dateFormat(et_date_of_birth.getText().toString().trim()));
        // The age sent is the text the date-of-birth picker wrote, that is, the number of full
        // years between the birth date and the day it was picked.
        saralaSurakshaPolicyPersonsDTO.setAge(et_age_primary_insured.getText().toString().trim());

        OccupationDTO occupationDTO = new OccupationDTO();
        // The occupation sent is this fixed ID with a null description.
        occupationDTO.setOccupationId("OCCUP2");
        occupationDTO.setOccupationDescription(null);

        saralaSurakshaPolicyPersonsDTO.setOccupation(occupationDTO);

        saralaSurakshaPolicyPersonsDTO.setMonthlyIncome(et_monthly_income.getText().toString().trim());
        // The pre-existing ailment flag is sent as "1" or "0", while the hospitalization and
        // disablement flags are mapped to "Y" or "N". Any value other than "1" becomes "N".
        saralaSurakshaPolicyPersonsDTO.setPreExistAilments(isPed);
        saralaSurakshaPolicyPersonsDTO.setHosp(ishospitalization.equals("1") ? "Y" : "N");
        saralaSurakshaPolicyPersonsDTO.setTtd(isdisablament.equals("1") ? "Y" : "N");
        // These cover options are fixed for every request: basic cover "Y", one instalment, bonus
        // "0", dependent children "N".
        saralaSurakshaPolicyPersonsDTO.setBasicYN("Y");
        saralaSurakshaPolicyPersonsDTO.setInstlmts("1");
        saralaSurakshaPolicyPersonsDTO.setComBonus("0");
        saralaSurakshaPolicyPersonsDTO.setNoOfDependentChildren("N");

        SaralaSuraksha_RiskGroupDTO saralaSuraksha_riskGroupDTO = new SaralaSuraksha_RiskGroupDTO();

        saralaSuraksha_riskGroupDTO.setId(null);
        // risk_group_code is the code of the tapped risk group entry, or "" if none was picked.
        saralaSuraksha_riskGroupDTO.setCode(risk_group_code);
        saralaSuraksha_riskGroupDTO.setDescription(null);
        saralaSuraksha_riskGroupDTO.setIdentifier(null);
        saralaSuraksha_riskGroupDTO.setSortOrder(null);

        saralaSurakshaPolicyPersonsDTO.setRiskGroup(saralaSuraksha_riskGroupDTO);


        SaralaSuraksha_SumInsuredDTO saralaSuraksha_sumInsuredDTO = new SaralaSuraksha_SumInsuredDTO();

        saralaSuraksha_sumInsuredDTO.setId(null);
        // For sum insured, the request carries the description string stored by dropDown rather
        // than any ID.
        saralaSuraksha_sumInsuredDTO.setDescription(SumInsured_Description);
        saralaSuraksha_sumInsuredDTO.setIdentifier(null);

        saralaSurakshaPolicyPersonsDTO.setSumInsured(saralaSuraksha_sumInsuredDTO);
        saralaSurakshaPolicyPersonsDTO.setEdGCover("N");

        // Clearing before adding keeps exactly one person in the list. Without it, each extra
        // Calculate press would append another copy, because the list is a field that outlives the
        // call.
        saralaSurakshaPolicyPersonsDTOArrayList.clear();
        saralaSurakshaPolicyPersonsDTOArrayList.add(saralaSurakshaPolicyPersonsDTO);

        saralSuraksha_dto.setSaralSurakshaPersonalDetails(saralaSurakshaPolicyPersonsDTOArrayList);

        /***********************************Policy Assignee Details****************************************************************/

        SaralaSurakshaPolicysaralAssigneeDetailsDTO saralaSurakshaPolicysaralAssigneeDetailsDTO = new SaralaSurakshaPolicysaralAssigneeDetailsDTO();

        saralaSurakshaPolicysaralAssigneeDetailsDTO.setId(null);
        saralaSurakshaPolicysaralAssigneeDetailsDTO.setSaralSurakshaPolicy(null);
        // The assignee has no serial number and a fixed share of "100", matching the single
        // assignee entry added below.
        saralaSurakshaPolicysaralAssigneeDetailsDTO.setSerialNo(null);

        saralaSurakshaPolicysaralAssigneeDetailsDTO.setAssigneeName(et_assign_name.getText().toString().trim());

        GenderDTO assignee_genderDTO_genderId = new GenderDTO();

        // Same mapping as the insured gender: only "Male", ignoring case, gives "M", and any other
        // text gives "F".
        if (et_assignee_Gender.getText().toString().equalsIgnoreCase("Male"))
            assignee_genderDTO_genderId.setGenderId("M");
        else
            assignee_genderDTO_genderId.setGenderId("F");
        assignee_genderDTO_genderId.setDescription(et_assignee_Gender.getText().toString().trim());

        saralaSurakshaPolicysaralAssigneeDetailsDTO.setAssigneeGender(assignee_genderDTO_genderId);


        // The assignee birth date goes through dateFormat as well, so an empty or unparseable
        // field is sent as null.
        saralaSurakshaPolicysaralAssigneeDetailsDTO.setDob(dateFormat(et_assignee_date_of_birth.getText().toString().trim()));

        saralaSurakshaPolicysaralAssigneeDetailsDTO.setAssigneeSharePercentage("100");


        SaralaSuraksha_PersonalAccident_RelationshipDTO saralaSuraksha_personal_assignee_AccidentRelationship = new SaralaSuraksha_PersonalAccident_RelationshipDTO();
        // Both values come from the same tapped assignee relationship entry: its id goes to setId
        // and its relationship id to setRelationshipId. The identifier is fixed to "ASSIGNEE".
        saralaSuraksha_personal_assignee_AccidentRelationship.setId(assignee_relation_ship_Id);
        saralaSuraksha_personal_assignee_AccidentRelationship.setDescription(null);
        saralaSuraksha_personal_assignee_AccidentRelationship.setIdentifier("ASSIGNEE");
        saralaSuraksha_personal_assignee_AccidentRelationship.setRelationshipId(assignee_relation_ship);

        saralaSurakshaPolicysaralAssigneeDetailsDTO.setAssingeeRelatonship(saralaSuraksha_personal_assignee_AccidentRelationship);


        // Cleared first for the same reason as the person list, so repeated presses keep one
        // assignee.
        saralaSurakshaPolicysaralAssigneeDetailsDTOArrayList.clear();
        saralaSurakshaPolicysaralAssigneeDetailsDTOArrayList.add(saralaSurakshaPolicysaralAssigneeDetailsDTO);


        saralSuraksha_dto.setSaralSurakshaAssigneeDetails(saralaSurakshaPolicysaralAssigneeDetailsDTOArrayList);


        saralSuraksha_dto.setSaralSurakshaChildDetails(null);
        saralSuraksha_dto.setSaralSurakshaCoverDetails(null);
        // The logged-in flag is sent as the string "false", not as a boolean, matching the guest
        // creator set above.
        saralSuraksha_dto.setUserloggedIn("false");
        saralSuraksha_dto.setKycDto(null);


        // The request is sent only when a birth date is present; otherwise the user gets an alert
        // and nothing is posted.
        if (et_date_of_birth.getText().toString().trim().length() > 0) {
            calculatePremiums();
        } else {
            supportFunction.showAlert("Please select Date of Purchase", "Error");
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etStartDate:
                // The dialog opens on today's date taken from this calendar, not on the date
                // already shown in the field.
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so one is added, and single digits are
                        // zero-padded. For example, day 5 with month index 2 becomes "05/03".
                        String dayString = "" + day;
                        if (day < 10)
                            dayString = "0" + day;
                        String monthString = "" + (month + 1);
                        if ((month + 1) < 10)
                            monthString = "0" + (month + 1);
                        dateOfMedicalReport = dayString + "/" + monthString + "/" + year;
                        etStartDate.setText(dateOfMedicalReport);


                        String date_ = dateOfMedicalReport;
                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                        Calendar calendar = Calendar.getInstance();

                        try {
                            calendar.setTime(formatter.parse(date_));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Same rule as the default in initView: one day is subtracted, then one
                        // year added.
                        calendar.add(Calendar.DATE, -1);
                        calendar.add(Calendar.YEAR, 1);
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        String resultdate = sdf.format(new Date(calendar.getTimeInMillis()));

                        System.out.println("String date:" + resultdate);
                        etEndDate.setText(resultdate);
                    }
                }, year, month, day);
                // Setting the minimum to the current instant disables every earlier day, so today
                // is the first start date that can be chosen.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;

            // Each radio case stores "1" or "0" only. getAllData turns the hospitalization and
            // disablement flags into "Y"/"N", and isValid reads isDeclaration.
            case R.id.rb_hospitalization_Yes:
                ishospitalization = "1";
                break;

            case R.id.rb_hospitalization_No:
                ishospitalization = "0";
                break;

            case R.id.rb_disablament_Yes:
                isdisablament = "1";
                break;

            case R.id.rb_disablament_No:
                isdisablament = "0";
                break;

            case R.id.rbDeclarationNo:
                isDeclaration = "0";
                break;

            // Yes also shows the TPA field so a TPA can be picked. No hides it, and getAllData
            // then ignores any TPA code already stored.
            case R.id.rbTpaServiceYes:
                isTpa = "1";
                etTpa.setVisibility(View.VISIBLE);
                break;

            case R.id.rbTpaServiceNo:
                isTpa = "0";
                etTpa.setVisibility(View.GONE);
                break;

            case R.id.rbDeclarationYes:
                isDeclaration = "1";
                break;


            case R.id.et_relation_ship:
                getSaralSurakshaRelationDetails("relation_ship", et_relation_ship);
                break;

            case R.id.etOICLOfficeState:
                setState("state", etOICLOfficeState);
                break;


            case R.id.etCity:
                // City needs a state ID, because setCity sends stateId in its request. A tap
                // before a state is picked does nothing.
                if (stateId.length() > 0) {
                    setCity("city", etCity);
                }
                break;


            case R.id.etBranch:
                // Branch needs a city ID for the same reason, because setBranch sends cityId.
                if (cityId.length() > 0) {
                    setBranch(etBranch);
                }
                break;

            case R.id.et_date_of_birth:
                // The callback value is split on "-" into year, month and day, in that order.
                // These build a LocalDate, and the age is the whole years of the Period up to
                // today.
                DatePickerDialogCustomMaxRange1 dateTime = new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 18, 27, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String value) {
                        String ages[] = value.split("-");
                        Calendar calendar = Calendar.getInstance();
                        int current_month = calendar.get(Calendar.MONTH);
                        String select_year = ages[0];
                        Integer pSD = Integer.parseInt(select_year);
                        LocalDate birthdate = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate now = LocalDate.now(); //today's date
                        Log.d("dobbbb", String.valueOf(birthdate));

                        // Period counts only completed years. A birth date whose anniversary falls
                        // tomorrow gives one year fewer than the plain difference of years, for
                        // example 29 rather than 30.
                        Period p = Period.between(birthdate, now);
                        years = p.getYears();
                        int month = p.getMonths();

                        et_age_primary_insured.setText("" + years);
                        // The parts are rewritten as day/month/year so the text matches the
                        // dd/MM/yyyy pattern that dateFormat parses in getAllData.
                        et_date_of_birth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);

                        int mytemponth = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]", ages[1]);

                        Log.d("Current Month", String.valueOf(current_month + 01));
                    }
                });
                dateTime.show(getFragmentManager(), "datePicker");
                break;

            case R.id.et_occupation:
                // setoccupation swaps in a new listener for this field, so later taps go straight
                // to its popup and no longer reach this case.
                setoccupation();
                break;

            case R.id.etSumInsured:
                setSumInsured("SumInsured", etSumInsured);
                break;

            case R.id.et_risk_group:
                set_risk_group("risk_group", et_risk_group);
                break;

            case R.id.et_assignee_date_of_birth:
                // Parses the assignee's date the same way but writes only the date text; the
                // computed age goes into the shared years field and no age field is filled.
                DatePickerDialogCustomMaxRange1 dateTime_assignee_dob = new DatePickerDialogCustomMaxRange1(getActivity(), et_assignee_date_of_birth, "back", 18, 27, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String value) {
                        String ages[] = value.split("-");
                        Calendar calendar = Calendar.getInstance();
                        int current_month = calendar.get(Calendar.MONTH);
                        String select_year = ages[0];
                        Integer pSD = Integer.parseInt(select_year);
                        LocalDate birthdate = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate now = LocalDate.now(); //today's date
                        Log.d("dobbbb", String.valueOf(birthdate));

                        Period p = Period.between(birthdate, now);
                        years = p.getYears();
                        int month = p.getMonths();

                        et_assignee_date_of_birth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);

                        int mytemponth = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]", ages[1]);

                        Log.d("Current Month", String.valueOf(current_month + 01));
                    }
                });
                dateTime_assignee_dob.show(getFragmentManager(), "datePicker");
                break;

            case R.id.et_assignee_relation_ship:
                // The assignee relationship fetch reuses the list filled by the insured
                // relationship fetch, and the tag "assignee_relation_ship" makes dropDown store
                // both assignee IDs.
                setSaralSurakshaAssigneeDetails("assignee_relation_ship", et_assignee_relation_ship);
                break;

            case R.id.etTpa:
                getTPAList();
                break;

            case R.id.et_assignee_Gender:
                // Both gender fields use the same fetch and tag. dropDown stores no gender ID, so
                // getAllData later reads the gender straight from the field text.
                getGender("gender", et_assignee_Gender);
                break;

            case R.id.etGender:
                getGender("gender", etGender);
                break;


            case R.id.tvADDNEWROW:
                addNewItem();
                break;

            case R.id.tvCalculatePremium:
                // Validation must pass before getAllData runs, because getAllData reads every
                // field without further checks.
                if (isValid()) {
                    getAllData();
                }

                break;
        }
    }

    /**
     * Inflates one insured row and appends it under parent_linear_layout. Each listener captures
     * that row's own final EditTexts, so pickers write into the row they belong to. The loop bound
     * of 1 runs its body once per call.
     */
    private void addNewItem() {
        position++;
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        for (int index = 0; index < 1; index++) {
            final View view = mInflater.inflate(R.layout.add_new_row_saralasuraksha_insurance, null);
            final LinearLayout ll_adding_iems = view.findViewById(R.id.ll_adding_iems);
            final Button btnRemove = view.findViewById(R.id.btnRemove);
            final EditText et_relation_ship_addInsured = view.findViewById(R.id.et_relation_ship_addInsured);
            final EditText etName_of_insured_addInsured = view.findViewById(R.id.etName_of_insured_addInsured);
            final EditText etGender_addInsured = view.findViewById(R.id.etGender_addInsured);
            final EditText et_date_of_birth_addInsured = view.findViewById(R.id.et_date_of_birth_addInsured);
            final EditText et_age_primary_insured_addInsured = view.findViewById(R.id.et_age_primary_insured_addInsured);
            final EditText et_occupation_addInsured = view.findViewById(R.id.et_occupation_addInsured);
            final EditText et_monthly_income_addInsured = view.findViewById(R.id.et_monthly_income_addInsured);
            final EditText etSumInsured_addInsured = view.findViewById(R.id.etSumInsured_addInsured);
            final EditText et_risk_group_addInsured = view.findViewById(R.id.et_risk_group_addInsured);
            final EditText et_assign_name_addInsured = view.findViewById(R.id.et_assign_name_addInsured);
            final EditText et_assignee_Gender_addInsured = view.findViewById(R.id.et_assignee_Gender_addInsured);
            final EditText et_assignee_relation_ship_addInsured = view.findViewById(R.id.et_assignee_relation_ship_addInsured);
            final EditText et_assignee_date_of_birth_addInsured = view.findViewById(R.id.et_assignee_date_of_birth_addInsured);
            final EditText rbPEDYes_addInsured = view.findViewById(R.id.rbPEDYes_addInsured);
            final EditText rbPEDNo_addInsured = view.findViewById(R.id.rbPEDNo_addInsured);
            final EditText rb_hospitalization_Yes_addInsured = view.findViewById(R.id.rb_hospitalization_Yes_addInsured);
            final EditText rb_hospitalization_No_addInsured = view.findViewById(R.id.rb_hospitalization_No_addInsured);
            final EditText rb_disablament_Yes_addInsured = view.findViewById(R.id.rb_disablament_Yes_addInsured);
            final EditText rb_disablament_No_addInsured = view.findViewById(R.id.rb_disablament_No_addInsured);


            // Pickers are wired for every added row.
            if (position >= 1) {
                et_relation_ship_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the same "relation_ship" tag as the primary field, so a pick here
                        // also sets relation_ship_Id.
                        getSaralSurakshaRelationDetails("relation_ship", et_relation_ship_addInsured);
                    }
                });

                etGender_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getGender("gender", etGender_addInsured);
                    }
                });

                et_date_of_birth_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row's picker fills the row's own age and date fields, and also
                        // overwrites the shared years field.
                        DatePickerDialogCustomMaxRange1 dateTime = new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth_addInsured, "back", 18, 27, new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String value) {
                                String ages[] = value.split("-");
                                Calendar calendar = Calendar.getInstance();
                                int current_month = calendar.get(Calendar.MONTH);
                                String select_year = ages[0];
                                Integer pSD = Integer.parseInt(select_year);
                                LocalDate birthdate = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                LocalDate now = LocalDate.now(); //today's date
                                Log.d("dobbbb", String.valueOf(birthdate));

                                Period p = Period.between(birthdate, now);
                                years = p.getYears();
                                int month = p.getMonths();

                                et_age_primary_insured_addInsured.setText("" + years);
                                et_date_of_birth_addInsured.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);

                                int mytemponth = Integer.parseInt(String.valueOf(ages[1]));
                                Log.d("ages[1]", ages[1]);

                                Log.d("Current Month", String.valueOf(current_month + 01));
                            }
                        });
                        dateTime.show(getFragmentManager(), "datePicker");
                    }
                });


                et_occupation_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is built from the same menu resource on every tap, and the
                        // picked title becomes the row's occupation text.
                        PopupMenu popup = new PopupMenu(getContext(), et_occupation_addInsured);
                        popup.getMenuInflater().inflate(R.menu.occupation_type_menu, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                et_occupation_addInsured.setText(item.getTitle());
                                return true;
                            }
                        });
                        popup.show();
                    }
                });

                etSumInsured_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setSumInsured and set_risk_group write into whichever EditText is
                        // passed, but store the chosen description or code in the same fields the
                        // primary form uses.
                        setSumInsured("SumInsured", etSumInsured_addInsured);
                    }
                });

                et_risk_group_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        set_risk_group("risk_group", et_risk_group_addInsured);
                    }
                });


                et_assignee_Gender_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getGender("gender", et_assignee_Gender_addInsured);
                    }
                });


                et_assignee_relation_ship_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setSaralSurakshaAssigneeDetails("assignee_relation_ship", et_assignee_relation_ship_addInsured);
                    }
                });


                et_assignee_date_of_birth_addInsured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerDialogCustomMaxRange1 dateTime_assignee_dob = new DatePickerDialogCustomMaxRange1(getActivity(), et_assignee_date_of_birth_addInsured, "back", 18, 27, new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String value) {
                                String ages[] = value.split("-");
                                Calendar calendar = Calendar.getInstance();
                                int current_month = calendar.get(Calendar.MONTH);
                                String select_year = ages[0];
                                Integer pSD = Integer.parseInt(select_year);
                                LocalDate birthdate = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                LocalDate now = LocalDate.now(); //today's date
                                Log.d("dobbbb", String.valueOf(birthdate));

                                Period p = Period.between(birthdate, now);
                                years = p.getYears();
                                int month = p.getMonths();

                                et_assignee_date_of_birth_addInsured.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);

                                int mytemponth = Integer.parseInt(String.valueOf(ages[1]));
                                Log.d("ages[1]", ages[1]);

                                Log.d("Current Month", String.valueOf(current_month + 01));
                            }
                        });
                        dateTime_assignee_dob.show(getFragmentManager(), "datePicker");
                    }
                });

            }

            // The row is added before being made visible. Remove only hides ll_adding_iems: the
            // row stays a child of the parent layout, and position is not decreased.
            parent_linear_layout.addView(view);
            parent_linear_layout.setVisibility(View.VISIBLE);
            ll_adding_iems.setVisibility(View.VISIBLE);
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ll_adding_iems.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Fetches the gender list with the saved authorization, replaces genderDTOArrayList, and shows
     * it as a popup over the given field. The first parameter is the tag passed to showDropdown.
     */
    private void getGender(String gender, EditText et_assignee_gender) {
        showLoader();
        restInterface.getGenderList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit leaves body() null for non-2xx responses. Here 401 and 403 post a
                // logout event, and any other code shows a retry message.
                if (response.body() != null) {
                    Type listType = new TypeToken<List<GenderDTO>>() {
                    }.getType();
                    try {
                        // string() reads and consumes the response body, so it is read exactly
                        // once and handed to Gson. An IOException while reading skips the
                        // dropdown.
                        genderDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et_assignee_gender, gender);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error),
                                getActivity().getResources().getString(R.string.no_response_try_again));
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
     * Same flow as getGender, but for the insured relationship list, shown under the
     * "relation_ship" tag.
     */
    private void getSaralSurakshaRelationDetails(String relationship, EditText et_relation_ship) {
        showLoader();
        restInterface.getSaralSurakshaRelationDetails(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<SaralSurakshaRelationDetails_DTO>>() {
                    }.getType();
                    try {
                        saralSurakshaRelationDetails_dtoArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et_relation_ship, relationship);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error),
                                getActivity().getResources().getString(R.string.no_response_try_again));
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
     * Installs a listener that shows the occupation popup menu and then calls performClick so it
     * opens at once. From then on, taps on et_occupation go directly to this listener instead of
     * the fragment's onClick.
     */
    private void setoccupation() {

        et_occupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), et_occupation);
                popup.getMenuInflater().inflate(R.menu.occupation_type_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // The field holds the menu title; getAllData only checks that it is
                        // non-empty and does not send this text.
                        et_occupation.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
            }
        });
        et_occupation.performClick();
    }

    /**
     * The EditText parameter shadows the field of the same name, so the fetched list pops up over
     * whichever field was passed: the primary sum insured field or an added row's.
     */
    private void setSumInsured(String tag, EditText etSumInsured) {

        showLoader();
        restInterface.getSaralSurakshaSumInsured(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<SaralaSuraksha_SumInsuredDTO>>() {
                    }.getType();
                    try {
                        saralaSuraksha_sumInsuredDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etSumInsured, tag);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error),
                                getActivity().getResources().getString(R.string.no_response_try_again));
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
     * Loads risk groups into saralaSuraksha_riskGroupDTOArrayList and shows them over the given
     * field. The picked code is kept in risk_group_code.
     */
    private void set_risk_group(String risk_group, EditText et_risk_group) {
        showLoader();
        restInterface.getSaralSurakshaRiskDetails(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<SaralaSuraksha_RiskGroupDTO>>() {
                    }.getType();
                    try {
                        saralaSuraksha_riskGroupDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et_risk_group, risk_group);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error),
                                getActivity().getResources().getString(R.string.no_response_try_again));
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
     * Stores the assignee relationship list in the same list as the insured relationships, so a
     * later insured relationship fetch replaces it.
     */
    private void setSaralSurakshaAssigneeDetails(String assignee_relationship, EditText et_assignee_relationship) {
        showLoader();
        restInterface.getSaralSurakshaAssigneeDetails(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<SaralSurakshaRelationDetails_DTO>>() {
                    }.getType();
                    try {
                        saralSurakshaRelationDetails_dtoArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et_assignee_relationship, assignee_relationship);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error),
                                getActivity().getResources().getString(R.string.no_response_try_again));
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
     * Loads all states. A pick in dropDown sets stateId and clears the city and branch below it.
     */
    private void setState(String tag, EditText et_state) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et_state, tag);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Fetches branches for cityId. No loader is shown for this call, and a failed call leaves the
     * screen unchanged because onFailure is empty.
     */
    private void setBranch(EditText et_branch) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et_branch, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches cities for stateId, which onClick has already checked is non-empty.
     */
    private void setCity(String tag, EditText et_city) {
        showLoader();
        restInterface.getCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et_city, tag);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Builds the TPA request from a fixed product code, the picked branchId (which may still be ""
     * when no branch is chosen) and the start date as raw field text, then shows the result over
     * etTpa.
     */
    private void getTPAList() {
        TPANameRequest params = new TPANameRequest();
        params.setProductCode("MIST-PRD-940");
        params.setBranchOffice(branchId);
        params.setStartDate(etStartDate.getText().toString());
        restInterface.getTPAList(preference.getAuthorization(), params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<TPANameList>>() {
                    }.getType();
                    try {
                        tpaNameLists = gson.fromJson(response.body().string(), listType);
                        showDropdown(etTpa, "tpa");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // Same dialog as showDialog builds, written out here; its OK button only
                        // closes it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.no_response_try_again)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        builder.create();
                        builder.show();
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
     * Posts the filled saralSuraksha_dto. An error code of "0" in the response means success; any
     * other code is looked up in the local database and shown.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumSaralSurakshaPolicy(preference.getAuthorization(),

                saralSuraksha_dto).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        SaralSuraksha_DTO calculatePremiumResponse = gson.fromJson(response.body().string(), SaralSuraksha_DTO.class);
                        // Any code other than "0" goes to showError, which turns it into a message
                        // through the local database.
                        if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {


                            saralSuraksha_dto.setPremium(calculatePremiumResponse.getPremium());
                            saralSuraksha_dto.setTotalPremium(calculatePremiumResponse.getTotalPremium());
                            saralSuraksha_dto.setServiceTax(calculatePremiumResponse.getServiceTax());
                            saralSuraksha_dto.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                            // Total premium is recomputed as premium plus service tax, replacing
                            // the value copied two lines above. For example, "1000" and "180" give
                            // "1180". Both strings must parse as whole numbers.
                            saralSuraksha_dto.setTotalPremium(String.valueOf((Integer.parseInt(calculatePremiumResponse.getPremium()) + Integer.parseInt(calculatePremiumResponse.getServiceTax()))));
                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle bundle = new Bundle();
                            // The result screen gets the parsed response and the updated request
                            // as JSON under these keys, plus this fragment's name under
                            // "policyName".
                            bundle.putString("calculatePremiumResponse_saralSuraksha_new", gson.toJson(calculatePremiumResponse));
                            bundle.putString("arogyaSanjeevniModel_saralSuraksha_new", gson.toJson(saralSuraksha_dto));
                            String policyName = "SaralSurakshaBimaPolicyFragment";

                            bundle.putString("policyName", policyName);
                            calculatedPremiumFragment.setArguments(bundle);
                            // add rather than replace puts the result fragment in frameLayout on
                            // top of this one, so this form and its state stay in place
                            // underneath.
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                        } else {
                            showError(calculatePremiumResponse.getErrorCode());
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException while reading the body is printed and shown as a short
                        // toast.
                        Toast.makeText(getActivity(), ">>error1", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                        Toast.makeText(getActivity(), ">>error2", Toast.LENGTH_SHORT).show();
                    } else
                        showDialog(getActivity().getResources().getString(R.string.error),
                                getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getActivity().getResources().getString(R.string.error),
                        getActivity().getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    private void showLoader() {
        // A new non-cancelable loader is created on every call, so touches and the back key cannot
        // close it; only hideLoader can.
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // This dismisses only the dialog stored last and does nothing if none was shown yet.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showError(String errorCode) {
        // The database is opened before the lookup and closed right after, so it is open only
        // while the code is turned into a message.
        databaseAccess.open();
        String errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage, "Error !");
    }

    private void showDialog(String title, String message) {
        // Shows a titled message whose OK button only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.create();
        builder.show();
    }

    /**
     * Turns the cached list selected by name into display strings, in list order, so a popup
     * position matches the index of its DTO. The name is matched ignoring case, and at most one
     * block matches. If Gson returned null, for example for an empty body, the loop throws and the
     * catch only prints it, so no popup appears.
     */
    private void showDropdown(EditText tvText, String name) {
        try {
            if (name.equalsIgnoreCase("gender")) {
                ArrayList<String> genderList = new ArrayList<>();
                for (GenderDTO mGender : genderDTOArrayList) {
                    genderList.add(mGender.getDescription());
                }
                dropDown(tvText, "gender", genderList);
            }

            if (name.equalsIgnoreCase("relation_ship")) {
                ArrayList<String> relationshipList = new ArrayList<>();
                for (SaralSurakshaRelationDetails_DTO mRelationShip : saralSurakshaRelationDetails_dtoArrayList) {
                    relationshipList.add(mRelationShip.getDescription());
                }
                dropDown(tvText, "relation_ship", relationshipList);
            }

            if (name.equalsIgnoreCase("SumInsured")) {
                ArrayList<String> sumInsuredList = new ArrayList<>();
                for (SaralaSuraksha_SumInsuredDTO mSumInsured : saralaSuraksha_sumInsuredDTOArrayList) {
                    sumInsuredList.add(mSumInsured.getDescription());
                }
                dropDown(tvText, "SumInsured", sumInsuredList);
            }

            if (name.equalsIgnoreCase("risk_group")) {
                ArrayList<String> riskGroupList = new ArrayList<>();
                for (SaralaSuraksha_RiskGroupDTO mRiskGroup : saralaSuraksha_riskGroupDTOArrayList) {
                    riskGroupList.add(mRiskGroup.getDescription());
                }
                dropDown(tvText, "risk_group", riskGroupList);
            }

            if (name.equalsIgnoreCase("assignee_relation_ship")) {
                ArrayList<String> relationshipList = new ArrayList<>();
                for (SaralSurakshaRelationDetails_DTO mRelationShip : saralSurakshaRelationDetails_dtoArrayList) {
                    relationshipList.add(mRelationShip.getDescription());
                }
                dropDown(tvText, "assignee_relation_ship", relationshipList);
            }

            if (name.equalsIgnoreCase("state")) {
                ArrayList<String> stateList = new ArrayList<>();
                for (StateDTO mState : stateDTOArrayList) {
                    stateList.add(mState.getStateDescription());
                }
                dropDown(tvText, "state", stateList);
            }

            if (name.equalsIgnoreCase("city")) {

                ArrayList<String> cityList = new ArrayList<>();
                for (CityDTO mCity : cityDTOArrayList) {
                    cityList.add(mCity.getCityDescription());
                }
                dropDown(tvText, "city", cityList);
            }

            if (name.equalsIgnoreCase("branch")) {
                ArrayList<String> branchList = new ArrayList<>();
                for (OiclBranchDTO mBranch : branchDTOArrayList) {
                    branchList.add(mBranch.getDescription());
                }
                dropDown(tvText, "branch", branchList);
            }

            if (name.equalsIgnoreCase("tpa")) {
                ArrayList<String> tpaList = new ArrayList<>();
                for (TPANameList tpaName : tpaNameLists) {
                    tpaList.add(tpaName.getTpaName());
                }
                dropDown(tvText, "tpa", tpaList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dropDown(EditText tvText, String name, ArrayList<String> stringArrayList) {
        // Each call makes a new dialog and stores it in the dialog field; the click handler
        // dismisses it through that field after applying the pick.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_item.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                // The tapped string is written to the target field first; then, depending on name,
                // the matching ID or description is kept for getAllData.
                tvText.setText(stringArrayList.get(pos));
                if (name.equalsIgnoreCase("relation_ship")) {
                    // The same cached list is shared by the insured and assignee relationship
                    // fetches, so pos refers to whichever of them ran last.
                    relation_ship_Id = (saralSurakshaRelationDetails_dtoArrayList.get(pos).getRelationshipId());
                } else if (name.equalsIgnoreCase("SumInsured")) {
                    // The description is kept because getAllData sends the sum insured by
                    // description.
                    SumInsured_Description = (saralaSuraksha_sumInsuredDTOArrayList.get(pos).getDescription());

                } else if (name.equalsIgnoreCase("risk_group")) {
                    risk_group_code = (saralaSuraksha_riskGroupDTOArrayList.get(pos).getCode());

                } else if (name.equalsIgnoreCase("assignee_relation_ship")) {
                    assignee_relation_ship = (saralSurakshaRelationDetails_dtoArrayList.get(pos).getRelationshipId());
                    // Both the relationship id and the record id of the tapped entry are kept for
                    // the assignee relationship DTO.
                    assignee_relation_ship_Id = (saralSurakshaRelationDetails_dtoArrayList.get(pos).getId());
                } else if (name.equalsIgnoreCase("state")) {
                    // A new state clears the city and branch below it, and a new city clears the
                    // branch.
                    stateId = stateDTOArrayList.get(pos).getStateId();
                    cityId = "";
                    branchId = "";
                    etCity.setText("");
                    etBranch.setText("");
                } else if (name.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(pos).getCityId();
                    branchId = "";
                    etBranch.setText("");
                }
                else if (name.equalsIgnoreCase("branch")) {
                    // The branch ID is sent with the branch DTO and also used by getTPAList.
                    branchId = branchDTOArrayList.get(pos).getOiclBranchId();
                }
                else if (name.equalsIgnoreCase("tpa")) {
                    // tpaCode is sent only when isTpa is "1".
                    tpaCode = tpaNameLists.get(pos).getTpaCode();
                }
                else if (name.equalsIgnoreCase("gender_otherinsured")) {
                    gender_otherinsured = genderDTOArrayList.get(pos).getDescription();
                }

                dialog.dismiss();
            }
        }));
        dialog.show();
    }


    /**
     * Parses dd/MM/yyyy text and formats it back with the same pattern, so the output is
     * zero-padded. For example, a day of 7 and month of 3 typed without padding come back as
     * "07/03" with the same year. Unparseable or empty text returns null after the exception is
     * printed.
     */
    public String dateFormat(String inputDate_) {

        SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy");
        Date newDate = null;
        SimpleDateFormat sdf2 = null;
        String substringdate = null;
        try {
            newDate = spf.parse(inputDate_);
            sdf2 = new SimpleDateFormat("dd/MM/yyyy");
            substringdate = sdf2.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return substringdate;
    }


}

/*
 * Collects a travel policy proposal on one screen and sends it for a premium quote. The form
 * covers proposer and journey fields, place of origin and destination, a list of travellers, one
 * assignee and the insuring office's state, city and branch. Each picker field fetches its choices
 * from restInterface when tapped and keeps them in a list field; dropDown then turns the tapped
 * position into the matching id field. Loading the nationality list at start builds the traveller
 * list with its first blank row. Tapping calculate runs isValid, then getAllData fills
 * bharatDarshanPolicyRequest, and calculatePremiums posts it and opens the result screen.
 */
package com.rensalia.BuyNew.BharatDarshanPloicy;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.IndividualDetailsAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.RootUtil;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.DistrictDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanAssigneeDetail;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanJourneyDetail;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPlanOpted;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPolicyRequest;
import com.rensalia.module.bharat_darshan_policy.individualDetails.BharatDarshanIndividualDetail;
import com.rensalia.module.bharat_darshan_policy.individualDetails.BharatDarshanIndividualDetailView;
import com.rensalia.module.bharat_darshan_policy.individualDetails.Nationality;
import com.rensalia.module.office_umbrella_policy.NomineeRelation;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener: init registers this fragment on each picker, date field and
 * button, and onClick dispatches on the view id.
 */
public class BharatDarshanPolicyFragment extends Fragment implements View.OnClickListener {
    private TextInputEditText etOICLOfficeState, etCity, etBranch;
    private TextView tvCalculatePremium;
    private Dialog dialog;
    /**
     * Ids of the current choices, filled by dropDown (or by loadDataLoggedInUser for the office)
     * and read by getAllData. An empty string means nothing is chosen yet, and onClick resets the
     * ids that depend on a parent choice when that parent is picked again.
     */
    private String stateId = "", cityId = "", branchId = "", planOptedId = "", modeOfTravelId = "", stateOfOriginId = "", cityOfOriginId = "", districtOfOriginId = "", stateOfDestId = "", cityOfDestId = "", districtOfDestId = "", relationshipWithProposerId = "";
    private SupportFunctions supportFunction;
    /**
     * stateDTOArrayList and cityDTOArrayList are shared by the office pickers and the origin and
     * destination pickers. Each response replaces the list before its dropdown opens, so the
     * positions dropDown reads refer to the list that dialog shows.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<DistrictDTO> districtDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<Nationality> nationalityArrayList = new ArrayList<>();
    private ArrayList<BharatDarshanPlanOpted> planOptedArrayList = new ArrayList<>();
    private ArrayList<BharatDarshanPlanOpted> modeOfTravelArrayList = new ArrayList<>();
    private ArrayList<NomineeRelation> relationshipWithProposerAl = new ArrayList<>();
    /**
     * Starts empty and may be replaced by the agent's city in loadDataLoggedInUser; getAllData
     * overwrites its id and description from the form and sends this object in the request.
     */
    private CityDTO cityDTO = new CityDTO();
    /**
     * Holds the agent's branch after loadDataLoggedInUser; getAllData builds a fresh branch object
     * for the request instead of sending this one.
     */
    private OiclBranchDTO branchDTO = new OiclBranchDTO();
    /**
     * Only the most recent loader is kept here; showLoader replaces it on each call.
     */
    private ProgressDialog progressDialog;
    private DatabaseAccess databaseAccess;
    private Button btnAddIndividualDetails;
    /** The travellers of this form (one list per form, so a new form starts without old rows). */
    public ArrayList<BharatDarshanIndividualDetailView> dataListIndividual = new ArrayList<>();
    private RecyclerView rvIndividualDetailsList;
    private EditText etSlNo, etProposerName, etPlanOpted, etModeOfTravel, etDestination, etJourneyStartDate, etJourneyEndDate, etNumberOfPersonsCovered, etTotalTravelPeriod, etStateOfOrigin, etCityOfOrigin, etDistrictOfOrigin, etStateOfDest, etCityOfDest, etDistrictOfDest;
    /**
     * Display names of the current choices. They are public static, so one value is shared by
     * every instance of this fragment and outlives this one; dropDown writes them when an item is
     * picked.
     */
    public static String planOptedName = "", modeOfTravelName ="", stateOfOriginName = "", cityOfOriginName = "", districtOfOriginName = "", stateOfDestName = "", cityOfDestname = "", districtOfDestName = "";
    private EditText etName, etAge, etRelationshipWithProposer, etSharePercentage;
    /**
     * Injected by AndroidInjection.inject in onCreateView; init reads preference and the pickers
     * use restInterface, so injection has to happen before onViewCreated.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    /**
     * Keeps null fields when serialising; the relationship and nationality parsers share it, while
     * the other responses build their own Gson.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Static like the other names above, written by dropDown when a relationship is picked.
     */
    public static String relationshipWithProposerName = "";
    /**
     * Rebuilt by each viewIndividualDetail call; addIndividualDetail(true) only notifies this
     * instance, so it has to exist before that path runs.
     */
    private IndividualDetailsAdapter individualDetailsAdapter;


    public BharatDarshanPolicyFragment() {
    }

    /**
     * Injection runs before the layout is inflated, so preference and restInterface are set by the
     * time onViewCreated calls init.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_bharat_darshan_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wiring happens here because the inflated views must already exist for findViewById.
        init(view);
    }

    /**
     * Finds every form view, makes this fragment the click handler of each picker, date field and
     * button, then starts the nationality request whose response creates the traveller list.
     */
    private void init(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etCity = view.findViewById(R.id.etCity);
        etBranch = view.findViewById(R.id.etBranch);
        rvIndividualDetailsList = view.findViewById(R.id.rvIndividualDetailsList);
        btnAddIndividualDetails = view.findViewById(R.id.btnAddIndividualDetails);
        etSlNo = view.findViewById(R.id.etSlNo);
        etProposerName = view.findViewById(R.id.etProposerName);
        etPlanOpted = view.findViewById(R.id.etPlanOpted);
        etModeOfTravel = view.findViewById(R.id.etModeOfTravel);
        etDestination = view.findViewById(R.id.etDestination);
        etJourneyStartDate = view.findViewById(R.id.etJourneyStartDate);
        etJourneyEndDate = view.findViewById(R.id.etJourneyEndDate);
        etNumberOfPersonsCovered = view.findViewById(R.id.etNumberOfPersonsCovered);
        etTotalTravelPeriod = view.findViewById(R.id.etTotalTravelPeriod);
        etStateOfOrigin = view.findViewById(R.id.etStateToOrigin);
        etCityOfOrigin = view.findViewById(R.id.etCityToOrigin);
        etDistrictOfOrigin = view.findViewById(R.id.etDistrictToOrigin);
        etStateOfDest = view.findViewById(R.id.etStateToDestination);
        etCityOfDest = view.findViewById(R.id.etCityToDestination);
        etDistrictOfDest = view.findViewById(R.id.etDistrictToDestination);
        etRelationshipWithProposer = view.findViewById(R.id.etRelationshipWithProposer);
        etName = view.findViewById(R.id.etName);
        etAge = view.findViewById(R.id.etAge);
        etSharePercentage = view.findViewById(R.id.etSharePercentage);
        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);
        btnAddIndividualDetails.setOnClickListener(this);
        etJourneyStartDate.setOnClickListener(this);
        etJourneyEndDate.setOnClickListener(this);
        etPlanOpted.setOnClickListener(this);
        etModeOfTravel.setOnClickListener(this);
        etStateOfOrigin.setOnClickListener(this);
        etCityOfOrigin.setOnClickListener(this);
        etDistrictOfOrigin.setOnClickListener(this);
        etStateOfDest.setOnClickListener(this);
        etCityOfDest.setOnClickListener(this);
        etDistrictOfDest.setOnClickListener(this);
        etRelationshipWithProposer.setOnClickListener(this);
        // Asynchronous: the traveller list and its first blank row appear only when this response
        // arrives with an "Indian" entry.
        getnationality();
        // For user type id "002" the stored user details are parsed and the office state, city and
        // branch are filled and locked. The null checks come first so equalsIgnoreCase never runs
        // on a null id.
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("002")) {
            loadDataLoggedInUser(preference.getUserDetails());
        }
    }

    /**
     * One request object per fragment; getAllData overwrites its parts on each calculate tap, and
     * calculatePremiums adds the quote fields to it before passing it on.
     */
    BharatDarshanPolicyRequest bharatDarshanPolicyRequest = new BharatDarshanPolicyRequest();

    @Override
    public void onClick(View v) {
        // The switch covers each view registered in init; any other id falls to default and does
        // nothing.
        switch (v.getId()) {
            // A new office state invalidates the city and branch, so both texts and ids are
            // cleared before the state list is fetched.
            case R.id.etOICLOfficeState:
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                branchId = "";
                setState(etOICLOfficeState);
                break;
            // Changing the city clears only the branch; the city request uses the stateId chosen
            // before, which is empty if no state has been picked.
            case R.id.etCity:
                etBranch.setText("");
                branchId = "";
                setCity(etCity);
                break;
            // Branches are fetched for the current cityId.
            case R.id.etBranch:
                setBranch(etBranch);
                break;
            // Nothing is built or sent unless every check in isValid passes.
            case R.id.tvCalculatePremium:
                if (isValid())
                    getAllData();
                break;
            case R.id.etPlanOpted:
                setPlanOtd(etPlanOpted);
                break;
            case R.id.etModeOfTravel:
                setModeOfTravel(etModeOfTravel);
                break;
            // A start date may be picked from today up to one year ahead.
            case R.id.etJourneyStartDate:
                Calendar minDate = Calendar.getInstance();
                Calendar maxDate = Calendar.getInstance();
                maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) + 1);
                setDateUsingMinMax(minDate, maxDate, "startDate");
                break;
            // An end date can only be picked once a start date exists. The start text, kept as
            // dd/MM/yyyy by setDateUsingMinMax, is split on "/": "05/03/2025" gives day 5, month
            // index 2 and year 2025 for the earliest allowed end date.
            case R.id.etJourneyEndDate:
                if (!etJourneyStartDate.getText().toString().trim().equalsIgnoreCase("")) {
                    Calendar selectedMinDate = Calendar.getInstance();
                    String[] separated = etJourneyStartDate.getText().toString().trim().split("/");
                    selectedMinDate.set(Calendar.DATE, Integer.parseInt(separated[0]));
                    selectedMinDate.set(Calendar.MONTH, Integer.parseInt(separated[1]) - 1);
                    selectedMinDate.set(Calendar.YEAR, Integer.parseInt(separated[2]));
                    // setDateUsingMinMax replaces this calendar's date with one year after the
                    // start date, so the upper bound that reaches the picker is the start date
                    // plus a year.
                    Calendar selectedMaxDate = Calendar.getInstance();
                    selectedMaxDate.set(Calendar.DATE, Integer.parseInt(separated[0]));
                    selectedMaxDate.set(Calendar.MONTH, Integer.parseInt(separated[1]));
                    selectedMaxDate.set(Calendar.YEAR, Integer.parseInt(separated[2] + "1"));
                    setDateUsingMinMax(selectedMinDate, selectedMaxDate, "endDate");
                }
                break;
            // A new origin state clears the origin city and district, which belong to the old
            // state.
            case R.id.etStateToOrigin:
                etCityOfOrigin.setText("");
                etDistrictOfOrigin.setText("");
                cityOfOriginId = "";
                districtOfOriginId = "";
                setStateOfOriginDest(etStateOfOrigin, "origin");
                break;
            // The city list needs an origin state; with an empty state field the tap does nothing.
            case R.id.etCityToOrigin:
                if (!etStateOfOrigin.getText().toString().trim().isEmpty()) {
                    etDistrictOfOrigin.setText("");
                    districtOfOriginId = "";
                    setCityOfOriginDest(etCityOfOrigin,"origin",stateOfOriginId);
                }
                break;
            // Districts are fetched by the origin state id, not by the city; the city field only
            // has to be filled first.
            case R.id.etDistrictToOrigin:
                if (!etCityOfOrigin.getText().toString().trim().isEmpty()) {
                    setDistrictOfOriginDest(etDistrictOfOrigin,"origin",stateOfOriginId);
                }
                break;
            // The destination pickers follow the same chain as the origin ones, with their own ids
            // and the "dest" type.
            case R.id.etStateToDestination:
                etCityOfDest.setText("");
                etDistrictOfDest.setText("");
                cityOfDestId = "";
                districtOfDestId = "";
                setStateOfOriginDest(etStateOfDest, "dest");
                break;
            case R.id.etCityToDestination:
                if (!etStateOfDest.getText().toString().trim().isEmpty()) {
                    etDistrictOfDest.setText("");
                    districtOfDestId = "";
                    setCityOfOriginDest(etCityOfDest,"dest",stateOfDestId);
                }
                break;
            case R.id.etDistrictToDestination:
                if (!etCityOfDest.getText().toString().trim().isEmpty()) {
                    setDistrictOfOriginDest(etDistrictOfDest,"dest",stateOfDestId);
                }
                break;
            // The relationship list is fetched again on each tap, not cached.
            case R.id.etRelationshipWithProposer:
                getRelationshipWithProposer(etRelationshipWithProposer);
                break;
            // A new traveller row is added only when the last existing row passes
            // validateIndividualDetails.
            case R.id.btnAddIndividualDetails:
                if (validateIndividualDetails())
                    addIndividualDetail(false);
                break;

            default:
                break;
        }
    }


    /**
     * Opens a date picker bounded below by minDate and writes the chosen date as dd/MM/yyyy into
     * the start field when type is "startDate", or into the end field for any other type.
     */
    private void setDateUsingMinMax(Calendar minDate, Calendar maxDate, String type) {
        final int year = minDate.get(Calendar.YEAR);
        final int month = minDate.get(Calendar.MONTH);
        final int day = minDate.get(Calendar.DAY_OF_MONTH);
        // Sets the day to the value it already has, so minDate keeps both its date and its time of
        // day.
        minDate.set(Calendar.DATE, day);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // The picked date takes the current time of day. A pick of minDate's own day,
                    // made after minDate was created, is therefore not before minDate. Picks that
                    // are before it are dropped without a message.
                    Calendar cal1 = Calendar.getInstance();
                    cal1.set(Calendar.MONTH, monthOfYear);
                    cal1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    cal1.set(Calendar.YEAR, year1);
                    if (cal1.before(minDate))
                        return;
                    StringBuilder date = new StringBuilder();
                    // Pads day and month to two digits: day 5 with month index 2 in 2025 gives
                    // "05/03/2025". monthOfYear is zero-based, hence the +1.
                    date.append(dayOfMonth < 10 ? "0" : "").append(dayOfMonth).append("/").append(monthOfYear + 1 >= 10 ? "" : "0").append((monthOfYear + 1)).append("/").append(year1);
                    // A new start date empties the end date, because the end date's allowed range
                    // depended on the old start.
                    if (type.equalsIgnoreCase("startDate")) {
                        etJourneyStartDate.setText(date.toString());
                        etJourneyEndDate.setText("");
                    } else {
                        etJourneyEndDate.setText(date.toString());
                        // The travel period text is the day count from RootUtil.getCountOfDays for
                        // the two dd/MM/yyyy dates, followed by " days".
                        etTotalTravelPeriod.setText(RootUtil.getCountOfDays(getActivity(), etJourneyStartDate.getText().toString(), date.toString(), "dd/MM/yyyy") + " days");
                    }
                }, year, month, day);
        // The picker itself greys out dates before minDate.
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        // Whatever the caller put into maxDate, its date becomes minDate's date one year later,
        // keeping maxDate's time of day; a minDate of 05/03/2025 gives an upper bound of
        // 05/03/2026.
        maxDate.set(year + 1, month, day);
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        datePickerDialog.show();
    }


    private boolean validateIndividualDetails() {
        // Only the last row of dataListIndividual is checked, because earlier rows had to pass
        // this check before a new row could be added. An empty list has no row to check. The
        // first row is added once the nationality list loads.
        if (dataListIndividual.isEmpty()) {
            return true;
        }
        // The checks run in form order and stop at the first empty field, so the user sees one
        // alert at a time.
        if (dataListIndividual.get(dataListIndividual.size() - 1).getSlNo().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Sl No. of Individual Details", "Error");
            return false;
        }
        if (dataListIndividual.get(dataListIndividual.size() - 1).getName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Name Individual Details", "Error");
            return false;
        }
        if (dataListIndividual.get(dataListIndividual.size() - 1).getProposerRelation().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Relationship with Proposer Individual Details", "Error");
            return false;
        }
        if (dataListIndividual.get(dataListIndividual.size() - 1).getDobDt().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Date of birth Individual Details", "Error");
            return false;
        }
        if (dataListIndividual.get(dataListIndividual.size() - 1).getGenderName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Gender Individual Details", "Error");
            return false;
        }
        if (dataListIndividual.get(dataListIndividual.size() - 1).getProposerIdProofTypeName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Identity Proof of the Proposer Individual Details", "Error");
            return false;
        }
        // The empty proof-type case has already returned false above, so the result here comes
        // from isValidateIdentityProof.
        return dataListIndividual.get(dataListIndividual.size() - 1).getProposerIdProofTypeName().trim().equalsIgnoreCase("") || isValidateIdentityProof();
    }

    /**
     * Checks the number that matches the last row's proof type id, going by the field each branch
     * reads: "1" Aadhaar, "2" PAN, "3" driving licence, "4" passport. An empty number and a
     * malformed number get separate alerts.
     */
    private boolean isValidateIdentityProof() {

        if (dataListIndividual.get(dataListIndividual.size() - 1).getProposerIdProofTypeId().trim().equalsIgnoreCase("1")) {
            if (dataListIndividual.get(dataListIndividual.size() - 1).getAadhaarNo().trim().equalsIgnoreCase("")) {
                supportFunction.showAlert("Please Enter Aadhar no", "Error");
                return false;
            } else if (!validateAadharNumber(dataListIndividual.get(dataListIndividual.size() - 1).getAadhaarNo().trim())) {
                supportFunction.showAlert("Please Enter valid Aadhar no", "Error");
                return false;
            }
        } else if (dataListIndividual.get(dataListIndividual.size() - 1).getProposerIdProofTypeId().trim().equalsIgnoreCase("2")) {
            if (dataListIndividual.get(dataListIndividual.size() - 1).getPanNo().trim().equalsIgnoreCase("")) {
                supportFunction.showAlert("Please Enter Pan no", "Error");
                return false;
            } else if (!validatePanCard(dataListIndividual.get(dataListIndividual.size() - 1).getPanNo().trim())) {
                supportFunction.showAlert("Please Enter valid Pan no", "Error");
                return false;
            }
        } else if (dataListIndividual.get(dataListIndividual.size() - 1).getProposerIdProofTypeId().trim().equalsIgnoreCase("3")) {
            if (dataListIndividual.get(dataListIndividual.size() - 1).getDrivingLicenseNo().trim().equalsIgnoreCase("")) {
                supportFunction.showAlert("Please Enter Driving License No", "Error");
                return false;
            } else if (!validateLicenseNo(dataListIndividual.get(dataListIndividual.size() - 1).getDrivingLicenseNo().trim())) {
                supportFunction.showAlert("Please Enter valid Driving License No", "Error");
                return false;
            }
        } else if (dataListIndividual.get(dataListIndividual.size() - 1).getProposerIdProofTypeId().trim().equalsIgnoreCase("4")) {
            if (dataListIndividual.get(dataListIndividual.size() - 1).getPassportNo().trim().equalsIgnoreCase("")) {
                supportFunction.showAlert("Please Enter Passport No", "Error");
                return false;
            } else if (!validatePassport(dataListIndividual.get(dataListIndividual.size() - 1).getPassportNo().trim())) {
                supportFunction.showAlert("Please Enter valid Passport No", "Error");
                return false;
            }
        } else {
            // Unknown identity proof type
            return false;
        }
        return true;
    }

    /**
     * Only a string of exactly 12 digits is passed on to VerhoeffAlgorithm.validateVerhoeff, and
     * that call's result is the answer. Anything else, including spaces between digit groups,
     * fails at once.
     */
    public static boolean validateAadharNumber(String aadharNumber) {
        Pattern aadharPattern = Pattern.compile("\\d{12}");
        boolean isValidAadhar = aadharPattern.matcher(aadharNumber).matches();
        if (isValidAadhar) {
            isValidAadhar = VerhoeffAlgorithm.validateVerhoeff(aadharNumber);
        }
        return isValidAadhar;
    }

    /**
     * Accepts ten characters: three capital letters, one letter from the bracketed set, one
     * capital letter, four digits and a final capital letter, for example "ABCPD1234E". Lower-case
     * input fails because only A-Z is allowed.
     */
    private boolean validatePanCard(String panNo) {
        boolean flag = false;
        Pattern p1
                = Pattern
                .compile(
                        "[A-Z]{3}"
                                + "[ABCFGHLJPTF]{1}"
                                + "[A-Z]{1}"
                                + "[0-9]{4}"
                                + "[A-Z]{1}");
        if (p1.matcher(panNo).matches()) {
            // A match is logged under the tag "Matching".
            Log.i("Matching", "Yes");
            flag = true;
        }
        return flag;
    }

    /**
     * Accepts two capital letters and two digits, written as "MH12 " with a trailing space or as
     * "MH-12", then a year from 1900 to 2099 and seven more digits. "MH-1220110012345" and "MH12
     * 20110012345" both match. A null number returns false before matching.
     */
    public static boolean validateLicenseNo(String licenseNo) {
        String licenseRegex = "^(([A-Z]{2}[0-9]{2})( )|([A-Z]{2}-[0-9]{2}))((19|20)[0-9][0-9])[0-9]{7}$";
        Pattern pieDrivingLicense = Pattern.compile(licenseRegex);
        if (licenseNo == null) {
            return false;
        }
        return pieDrivingLicense.matcher(licenseNo).matches();
    }

    /**
     * Accepts one letter from A-P, R-W or Y in either case, a digit 1-9, a digit, optional
     * whitespace, four digits and a final digit 1-9. "A1234567" matches, while a leading Q, X or
     * Z, or a zero in second or last place, fails.
     */
    public static boolean validatePassport(String passportNo) {
        String passportRegex = "^[A-PR-WYa-pr-wy][1-9]\\d\\s?\\d{4}[1-9]$"; // For an Indian Passport
        Pattern piePassport = Pattern.compile(passportRegex);
        if (passportNo == null) {
            return false;
        }
        return piePassport.matcher(passportNo).matches();
    }

    /**
     * Checks the form top to bottom and stops at the first problem with one alert, so this order
     * is the order in which the user is told what is missing. Text fields are only checked for
     * being non-empty here, not for format.
     */
    private boolean isValid() {
        if (etSlNo.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Sl No", "Error");
            return false;
        } else if (etProposerName.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Proposer Name", "Error");
            return false;
        } else if (etPlanOpted.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Plan Opted", "Error");
            return false;
        } else if (etModeOfTravel.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Mode Of Travel", "Error");
            return false;
        } else if (etDestination.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Destination", "Error");
            return false;
        } else if (etJourneyStartDate.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Journey Start Date", "Error");
            return false;
        } else if (etJourneyEndDate.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Journey End Date", "Error");
            return false;
        } else if (etNumberOfPersonsCovered.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter No of Persons Covered", "Error");
            return false;
        } else if (etStateOfOrigin.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Place of origin state", "Error");
            return false;
        } else if (etCityOfOrigin.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Place of origin city", "Error");
            return false;
        } else if (etDistrictOfOrigin.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Place of origin district", "Error");
            return false;
        } else if (etStateOfDest.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Place of destination state", "Error");
            return false;
        } else if (etCityOfDest.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Place of destination city", "Error");
            return false;
        } else if (etDistrictOfDest.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Place of destination district", "Error");
            return false;
        } else if (dataListIndividual.isEmpty()) {
            supportFunction.showAlert("Please add Individual Details", "Error");
            return false;
        } else if (!validateIndividualDetails()) {
            return false;
        } else if (etName.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Assignee Name", "Error");
            return false;
        } else if (etAge.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Assignee Age", "Error");
            return false;
        } else if (etRelationshipWithProposer.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Relationship With Proposer", "Error");
            return false;
        } else if (etSharePercentage.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Share Percentage", "Error");
            return false;
        } else if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        } else if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        } else if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Branch", "");
            return false;
        } else
            return true;
    }

    /**
     * Creates a fresh adapter over dataListIndividual with the "Indian" nationality id and name
     * and attaches it. The adapter's delete callback removes the row at the given position and
     * rebuilds the list without adding a row.
     */
    private void viewIndividualDetail(boolean allowClick) {
        individualDetailsAdapter = new IndividualDetailsAdapter(restInterface, preference, getActivity(), dataListIndividual, nationalityId, nationalityName, true, (view, position) -> {
            dataListIndividual.remove(position);
            viewIndividualDetail(false);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the newest rows in view when the list outgrows its space.
        layoutManager.setStackFromEnd(true);
        rvIndividualDetailsList.setLayoutManager(layoutManager);
        rvIndividualDetailsList.setAdapter(individualDetailsAdapter);
        // Passing true appends a blank row through addIndividualDetail(true); getnationality uses
        // this to start the list with one row.
        if (allowClick)
            addIndividualDetail(allowClick);
    }


    /**
     * Appends a blank traveller row. With allowClick true, the current adapter is only notified,
     * which needs individualDetailsAdapter to be built already. With false, as from the add
     * button, the adapter is rebuilt through viewIndividualDetail(false), which does not add a
     * second row.
     */
    private void addIndividualDetail(boolean allowClick) {
        if (allowClick) {
            BharatDarshanIndividualDetailView bharatDarshanIndividualDetailView = new BharatDarshanIndividualDetailView();
            dataListIndividual.add(bharatDarshanIndividualDetailView);
            individualDetailsAdapter.notifyDataSetChanged();
        } else {
            BharatDarshanIndividualDetailView bharatDarshanIndividualDetailView = new BharatDarshanIndividualDetailView();
            dataListIndividual.add(bharatDarshanIndividualDetailView);
            viewIndividualDetail(false);
        }
    }

    /**
     * Fetches the branches of the current cityId without a loader and opens the branch dropdown
     * when a body arrives.
     */
    private void setBranch(EditText etBranch) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type arrayType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), arrayType);
                        showDropdown(etBranch, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Follows the same flow as setBranch for the cities of stateId, but the loader is shown for
     * the whole request and hidden on each outcome.
     */
    private void setCity(EditText etCity) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type arrayType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        // Replaces the shared city list; dropDown later reads city ids from this
                        // list by position.
                        cityDTOArrayList = gson.fromJson(response.body().string(), arrayType);
                        showDropdown(etCity, "city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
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
     * Fetches every state for the office picker; only the authorization is sent.
     */
    private void setState(EditText etOICLOfficeState) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type arrayType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        // The origin and destination state pickers fill this same list.
                        stateDTOArrayList = gson.fromJson(response.body().string(), arrayType);
                        showDropdown(etOICLOfficeState, "state");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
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
     * Plan choices are loaded on each tap without a loader.
     */
    private void setPlanOtd(EditText etPlanOpted) {
        restInterface.getBharatDarshanPlanList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type arrayType = new TypeToken<List<BharatDarshanPlanOpted>>() {
                    }.getType();
                    try {
                        planOptedArrayList = gson.fromJson(response.body().string(), arrayType);
                        showDropdown(etPlanOpted, "plan");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }


    /**
     * Modes of travel come back in the same shape as plans, so both parse as
     * BharatDarshanPlanOpted.
     */
    private void setModeOfTravel(EditText etModeOfTravel) {
        restInterface.getModeOfTravel(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type arrayType = new TypeToken<List<BharatDarshanPlanOpted>>() {
                    }.getType();
                    try {
                        modeOfTravelArrayList = gson.fromJson(response.body().string(), arrayType);
                        showDropdown(etModeOfTravel, "modeOfTravel");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Uses getStateList like the office picker and differs only in the dropdown type: "origin"
     * gives "stateOrigin" and any other value gives "stateDest". That type decides which id and
     * name fields dropDown fills.
     */
    private void setStateOfOriginDest(EditText etState, String from) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type arrayType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), arrayType);
                        if (from.equalsIgnoreCase("origin")) {
                            showDropdown(etState, "stateOrigin");
                        } else {
                            showDropdown(etState, "stateDest");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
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
     * The stateId parameter shadows the office stateId field, so origin or destination cities come
     * from the state that onClick passes in.
     */
    private void setCityOfOriginDest(EditText etCity, String from, String stateId) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type arrayType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), arrayType);
                        if (from.equalsIgnoreCase("origin")) {
                            showDropdown(etCity, "cityOrigin");
                        } else {
                            showDropdown(etCity, "cityDest");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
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
     * Districts are requested by state id, and the from value again picks districtOrigin or
     * districtDest.
     */
    private void setDistrictOfOriginDest(EditText etDistrict, String from, String stateId) {
        showLoader();
        restInterface.getDistrict(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type arrayType = new TypeToken<List<DistrictDTO>>() {
                    }.getType();
                    try {
                        // For a district, dropDown stores its code, not an id, as the district id.
                        districtDTOArrayList = gson.fromJson(response.body().string(), arrayType);
                        if (from.equalsIgnoreCase("origin")) {
                            showDropdown(etDistrict, "districtOrigin");
                        } else {
                            showDropdown(etDistrict, "districtDest");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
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
     * Parses with the shared gson field rather than building its own.
     */
    private void getRelationshipWithProposer(EditText etRelationshipWithProposer) {
        showLoader();
        restInterface.getRelationShipWithProposer(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type arrayType = new TypeToken<List<NomineeRelation>>() {
                    }.getType();
                    try {
                        relationshipWithProposerAl = gson.fromJson(response.body().string(), arrayType);
                        showDropdown(etRelationshipWithProposer, "relationshipWithProposer");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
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
     * Turns the list that matches type into display strings, keeping positions, and hands them to
     * dropDown with the same type. A type that matches no branch shows nothing. Exceptions while
     * reading the lists are printed and swallowed, so a list left null opens no dialog.
     */
    private void showDropdown(EditText editText, String type) {
        try {
            if (type.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO stateDTO :
                        stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (type.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO cityDTO :
                        cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (type.equalsIgnoreCase("stateOrigin") || type.equalsIgnoreCase("stateDest")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO stateDTO :
                        stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, type, stringArrayList);
            } else if (type.equalsIgnoreCase("cityOrigin") || type.equalsIgnoreCase("cityDest")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO cityDTO :
                        cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, type, stringArrayList);
            } else if (type.equalsIgnoreCase("districtOrigin") || type.equalsIgnoreCase("districtDest")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (DistrictDTO districtDTO : districtDTOArrayList
                ) {
                    stringArrayList.add(districtDTO.getDescription());
                }
                dropDown(editText, type, stringArrayList);
            } else if (type.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OiclBranchDTO oiclBranchDTO :
                        branchDTOArrayList) {
                    stringArrayList.add(oiclBranchDTO.getDescription());
                }
                dropDown(editText, "branch", stringArrayList);
            } else if (type.equalsIgnoreCase("plan")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (BharatDarshanPlanOpted planOpted :
                        planOptedArrayList) {
                    stringArrayList.add(planOpted.getDescription());
                }
                dropDown(editText, "plan", stringArrayList);
            } else if (type.equalsIgnoreCase("modeOfTravel")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (BharatDarshanPlanOpted planOpted :
                        modeOfTravelArrayList) {
                    stringArrayList.add(planOpted.getDescription());
                }
                dropDown(editText, "modeOfTravel", stringArrayList);
            } else if (type.equalsIgnoreCase("relationshipWithProposer")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (NomineeRelation nomineeRelation :
                        relationshipWithProposerAl) {
                    stringArrayList.add(nomineeRelation.getDescription());
                }
                dropDown(editText, "relationshipWithProposer", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the strings in a new popup dialog. A tap writes the string into editText, then uses
     * the same position to read the id, and for most types the name, from the list named by from,
     * and closes the dialog. This depends on stringArrayList having been built from that list in
     * the same order.
     */
    private void dropDown(EditText editText, String from, ArrayList<String> stringArrayList) {
        // The dialog is kept in a field so the item click can dismiss it; opening another dropdown
        // replaces it.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        final RecyclerView itemRV = dialog.findViewById(R.id.rv_item);
        itemRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        itemRV.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                editText.setText(stringArrayList.get(pos));
                if (from.equalsIgnoreCase("state")) {
                    // The office state, city and branch store only ids; getAllData reads their
                    // names back from the text fields.
                    stateId = stateDTOArrayList.get(pos).getStateId();
                } else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(pos).getCityId();
                } else if (from.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(pos).getOiclBranchId();
                } else if (from.equalsIgnoreCase("plan")) {
                    planOptedId = planOptedArrayList.get(pos).getId();
                    planOptedName = planOptedArrayList.get(pos).getDescription();
                } else if (from.equalsIgnoreCase("modeOfTravel")) {
                    modeOfTravelId = modeOfTravelArrayList.get(pos).getId();
                    modeOfTravelName = modeOfTravelArrayList.get(pos).getDescription();
                } else if (from.equalsIgnoreCase("stateOrigin")) {
                    stateOfOriginId = stateDTOArrayList.get(pos).getStateId();
                    stateOfOriginName = stateDTOArrayList.get(pos).getStateDescription();
                } else if (from.equalsIgnoreCase("cityOrigin")) {
                    cityOfOriginId = cityDTOArrayList.get(pos).getCityId();
                    cityOfOriginName = cityDTOArrayList.get(pos).getCityDescription();
                } else if (from.equalsIgnoreCase("stateDest")) {
                    stateOfDestId = stateDTOArrayList.get(pos).getStateId();
                    stateOfDestName = stateDTOArrayList.get(pos).getStateDescription();
                } else if (from.equalsIgnoreCase("cityDest")) {
                    cityOfDestId = cityDTOArrayList.get(pos).getCityId();
                    cityOfDestname = cityDTOArrayList.get(pos).getCityDescription();
                } else if (from.equalsIgnoreCase("districtOrigin")) {
                    // Districts use their code as the id.
                    districtOfOriginId = districtDTOArrayList.get(pos).getCode();
                    districtOfOriginName = districtDTOArrayList.get(pos).getDescription();
                } else if (from.equalsIgnoreCase("districtDest")) {
                    districtOfDestId = districtDTOArrayList.get(pos).getCode();
                    districtOfDestName = districtDTOArrayList.get(pos).getDescription();
                } else if (from.equalsIgnoreCase("relationshipWithProposer")) {
                    // Appending "" turns the id into a string whatever its type; getAllData parses
                    // it back with Integer.parseInt.
                    relationshipWithProposerId = relationshipWithProposerAl.get(pos).getId() + "";
                    relationshipWithProposerName = relationshipWithProposerAl.get(pos).getDescription() + "";
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }


    /**
     * Looks up the message for an error code in the local database, opening and closing it around
     * the single query, and shows it under the title "Error !".
     */
    private void showError(String errorCode) {
        databaseAccess.open();
        String msg = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(msg, "Error !");
    }

    /**
     * Shows a titled message with an OK button whose handler does nothing beyond closing the
     * dialog.
     */
    private void showDialog(String title, String message) {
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
     * Fills the office fields from the stored user details JSON and disables them so they cannot
     * be changed. The agent's city, state and branch are each applied only when present, and their
     * ids go into cityId, stateId and branchId for getAllData.
     */
    private void loadDataLoggedInUser(String userDetails) {
        if (userDetails != null) {
            // A plain Gson is used here because nothing is written back.
            UserDetails userDetails1 = new Gson().fromJson(userDetails, UserDetails.class);
            if (userDetails1.getAgentDTO() != null) {
                if (userDetails1.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userDetails1.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = userDetails1.getAgentDTO().getCityDTO().getCityId();
                    // Keeps the agent's city object; getAllData later overwrites its id and
                    // description from the form before sending it.
                    cityDTO = userDetails1.getAgentDTO().getCityDTO();
                }
                if (userDetails1.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userDetails1.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userDetails1.getAgentDTO().getStateDTO().getStateId();
                }
                if (userDetails1.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(userDetails1.getAgentDTO().getOiclBranchDTO().getDescription());
                    branchDTO = userDetails1.getAgentDTO().getOiclBranchDTO();
                    branchId = userDetails1.getAgentDTO().getOiclBranchDTO().getOiclBranchId();
                }
            }
        }
    }

    /**
     * Rewrites a dd/MM/yyyy date as yyyy-MM-dd, so "05/03/2025" becomes "2025-03-05", and returns
     * null when the text cannot be parsed. The default lenient parser rolls overflowing values
     * forward, so "31/02/2025" comes out as "2025-03-03".
     */
    public String dateFormat(String oldDate) {
        SimpleDateFormat inDate = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outDate = new SimpleDateFormat("yyyy-MM-dd");
        String outputDateStr;
        try {
            outputDateStr = outDate.format(inDate.parse(oldDate));
        } catch (ParseException e) {
            e.printStackTrace();
            outputDateStr = null;
        }
        return outputDateStr;
    }

    /**
     * Creates and shows a new spinner dialog on each call, replacing the one in progressDialog. It
     * cannot be cancelled by the user, so every request that calls this has to reach hideLoader on
     * each outcome.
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
     * Does nothing when no loader exists or the current one is already closed.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    /**
     * Filled from the nationality response and handed to each IndividualDetailsAdapter built by
     * viewIndividualDetail.
     */
    String nationalityId = "", nationalityName = "";

    /**
     * Runs once from init. The first entry whose description equals "Indian", ignoring case,
     * supplies nationalityId and nationalityName and triggers viewIndividualDetail(true), which
     * builds the traveller list with its first blank row. Without such an entry, no traveller list
     * is created.
     */
    private void getnationality() {
        showLoader();
        restInterface.getNationality(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type arrayType = new TypeToken<List<Nationality>>() {
                    }.getType();
                    try {
                        // Replaces nationalityArrayList; after this scan, only the "Indian"
                        // entry's id and name are used.
                        nationalityArrayList = gson.fromJson(response.body().string(), arrayType);
                        for (Nationality nationality : nationalityArrayList
                        ) {
                            if (nationality.getDescription().equalsIgnoreCase("Indian")) {
                                nationalityId = nationality.getId();
                                nationalityName = nationality.getDescription();
                                viewIndividualDetail(true);
                                // Stops at the first match so the list is built once.
                                break;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // Unlike the picker requests, this case uses showDialog with an "Alert" title.
                    showDialog("Alert", getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();

            }
        });
    }


    /**
     * Copies the form into bharatDarshanPolicyRequest: office city and branch, creator and updater
     * user data from preference, one journey entry, one assignee entry and one entry per traveller
     * row. It then starts calculatePremiums and assumes isValid has passed.
     */
    private void getAllData() {

        UsersByUpdateByIdDTO usersByUpdateByIdDTO=new UsersByUpdateByIdDTO();
        UsersByCreatedByIdDTO userByd = new UsersByCreatedByIdDTO();
        UserTypeDTO userType = new UserTypeDTO();
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();

        // The shared cityDTO is reused, so an agent city loaded earlier is overwritten with the
        // form's current city.
        cityDTO.setCityDescription(etCity.getText().toString().trim());
        cityDTO.setCityId(cityId);

        bharatDarshanPolicyRequest.setCityDTO(cityDTO);

        userByd.setGuestUser(preference.getIsGuestUser());
        userByd.setUserId(preference.getUserId());
        // The creator and the updater both refer to this same user type object.
        userType.setDescription(preference.getUserType());
        userType.setOiclIdentificationId(preference.getUserTypeId());
        userByd.setUserTypeDTO(userType);

        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userType);

        bharatDarshanPolicyRequest.setUsersByCreatedByIdDTO(userByd);
        bharatDarshanPolicyRequest.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        // The branch address carries the office state text from the form.
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());
        bharatDarshanPolicyRequest.setOiclBranchDTO(oiclBranchDTO);
        // Each request built here is marked as not a renewal with "N".
        bharatDarshanPolicyRequest.setIsRenewRecord("N");
        bharatDarshanPolicyRequest.setUserloggedIn(preference.getIsUserLogin());


        List<BharatDarshanJourneyDetail> journeyDetails = new ArrayList<>();
        // Journey and assignee data travel as lists holding exactly one entry each.
        journeyDetails.add(new BharatDarshanJourneyDetail());
        journeyDetails.get(0).setSlNo(etSlNo.getText().toString().trim());
        journeyDetails.get(0).setProposerName(etProposerName.getText().toString().trim());
        // Requires planOptedId and modeOfTravelId to hold numbers, which dropDown sets when a plan
        // and a mode are picked; an empty id makes Integer.parseInt throw NumberFormatException.
        journeyDetails.get(0).setPlanJourney(Integer.parseInt(planOptedId));
        journeyDetails.get(0).setModeTravel(Integer.parseInt(modeOfTravelId));
        journeyDetails.get(0).setDestination(etDestination.getText().toString().trim());
        // Journey dates are sent as the dd/MM/yyyy text shown in the fields.
        journeyDetails.get(0).setJourneyStartDate(etJourneyStartDate.getText().toString().trim());
        journeyDetails.get(0).setJourneyEndDate(etJourneyEndDate.getText().toString().trim());
        journeyDetails.get(0).setNoPerCovered(etNumberOfPersonsCovered.getText().toString().trim());
        // The period is recomputed here from the two date texts rather than read from
        // etTotalTravelPeriod, which also carries the " days" suffix.
        journeyDetails.get(0).setTotalTravelPeriod(RootUtil.getCountOfDays(getActivity(), etJourneyStartDate.getText().toString(), etJourneyEndDate.getText().toString(), "dd/MM/yyyy"));
        journeyDetails.get(0).setStateFromId(stateOfOriginId);
        journeyDetails.get(0).setCityFromId(cityOfOriginId);
        journeyDetails.get(0).setDistrictCodeFromId(districtOfOriginId);
        journeyDetails.get(0).setStateToId(stateOfDestId);
        journeyDetails.get(0).setCityToId(cityOfDestId);
        journeyDetails.get(0).setDistrictCodeToId(districtOfDestId);
        bharatDarshanPolicyRequest.setBharatDarshanJourneyDetails(journeyDetails);

        List<BharatDarshanAssigneeDetail> assigneeDetails = new ArrayList<>();
        assigneeDetails.add(new BharatDarshanAssigneeDetail());
        assigneeDetails.get(0).setName(etName.getText().toString().trim());
        assigneeDetails.get(0).setAge(etAge.getText().toString().trim());
        // relationshipWithProposerId has the same requirement: it must hold a number set by
        // picking a relationship.
        assigneeDetails.get(0).setProposerRelationId(Integer.parseInt(relationshipWithProposerId));
        assigneeDetails.get(0).setSharePerc(etSharePercentage.getText().toString().trim());
        bharatDarshanPolicyRequest.setBharatDarshanAssigneeDetails(assigneeDetails);

        List<BharatDarshanIndividualDetail> individualDetails = new ArrayList<>();
        // Each traveller row is copied field by field into the request type; rows deleted from the
        // list are not sent.
        for (int i = 0; i < dataListIndividual.size(); i++) {
            BharatDarshanIndividualDetail individualDetail = new BharatDarshanIndividualDetail();
            individualDetail.setSlNo(dataListIndividual.get(i).getSlNo());
            individualDetail.setProposerRelationId(dataListIndividual.get(i).getProposerRelationId());
            individualDetail.setDobDt(dataListIndividual.get(i).getDobDt());
            // Each traveller is sent with the value "1" for Indian resident, whatever the row
            // holds.
            individualDetail.setIndianResident("1");
            individualDetail.setResidentId(dataListIndividual.get(i).getResidentId());
            individualDetail.setProposerIdProofTypeId(dataListIndividual.get(i).getProposerIdProofTypeId());
            individualDetail.setCountryIssue(dataListIndividual.get(i).getCountryIssue());
            individualDetail.setName(dataListIndividual.get(i).getName());
            individualDetail.setAge(dataListIndividual.get(i).getAge());
            individualDetail.setGenderId(dataListIndividual.get(i).getGenderId());
            individualDetail.setPhysicalDisabilityYN(dataListIndividual.get(i).getPhysicalDisabilityYN());
            individualDetail.setAadhaarNo(dataListIndividual.get(i).getAadhaarNo());
            individualDetail.setPanNo(dataListIndividual.get(i).getPanNo());
            individualDetail.setDrivingLicenseNo(dataListIndividual.get(i).getDrivingLicenseNo());
            individualDetail.setPassportNo(dataListIndividual.get(i).getPassportNo());
            individualDetails.add(individualDetail);
        }
        bharatDarshanPolicyRequest.setBharatDarshanIndividualDetails(individualDetails);
        // Logs the full request JSON under the tag "Request".
        Log.d("Request", new Gson().toJson(bharatDarshanPolicyRequest));
        calculatePremiums();
    }



    /**
     * Posts the built request for a premium. A response with error code "0" has its quote fields
     * copied into the request, and both are passed as JSON to CalculatedPremiumFragment. Any other
     * code is turned into a message through the local error table.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumBharatDarshan(preference.getAuthorization(), bharatDarshanPolicyRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        BharatDarshanPolicyRequest calculatePremiumResponse = gson.fromJson(response.body().string(), BharatDarshanPolicyRequest.class);
                        // The response body parses into the same request class, which carries the
                        // error code and the quote fields.
                        if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                            bharatDarshanPolicyRequest.setPremium(calculatePremiumResponse.getPremium());
                            bharatDarshanPolicyRequest.setServiceTax(calculatePremiumResponse.getServiceTax());
                            bharatDarshanPolicyRequest.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                            if(calculatePremiumResponse.getPremium()!=null && !calculatePremiumResponse.getPremium().isEmpty())
                            {
                                // The total premium is premium plus service tax as integers, so
                                // "1000" and "180" give "1180". Both must be whole-number strings,
                                // or Integer.parseInt throws. The total is left unset when no
                                // premium came back.
                                bharatDarshanPolicyRequest.setTotalPremium(String.valueOf(Integer.parseInt(calculatePremiumResponse.getPremium())+Integer.parseInt(calculatePremiumResponse.getServiceTax())));
                            }

                            bharatDarshanPolicyRequest.setInliasPolicySystemId(calculatePremiumResponse.getInliasPolicySystemId());

                            // The result screen receives the response, the updated request and
                            // this fragment's name under the keys shown.
                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("calculatePremiumResponse", gson.toJson(calculatePremiumResponse));
                            bundle.putString("bharatDarshanPolicyRequest", gson.toJson(bharatDarshanPolicyRequest));
                            bundle.putString("policyName", "BharatDarshanPolicyFragment");
                            calculatedPremiumFragment.setArguments(bundle);
                            // Added on top in R.id.frameLayout rather than replacing this
                            // fragment, with "BharatDarshanPolicyFragment" as its tag.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "BharatDarshanPolicyFragment").commit();
                        } else {
                            // Same database lookup as showError, with the code trimmed first.
                            databaseAccess.open();
                            String msg = databaseAccess.getErrorMessage1(calculatePremiumResponse.getErrorCode().trim());
                            databaseAccess.close();
                            supportFunction.showAlert(msg, "Error !");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // A response without a body, other than 401 or 403, shows an error alert with
                    // the retry message.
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

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

}

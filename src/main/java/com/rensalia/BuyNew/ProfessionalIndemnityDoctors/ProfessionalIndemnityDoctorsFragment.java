/*
 * Collects a doctor's professional indemnity details in a form, builds a PIDModel request from
 * them, asks the server for a premium and, on success, opens CalculatedPremiumFragment with the
 * result. Each dropdown field fetches its option list over Retrofit when tapped, shows it in a
 * popup, and stores the picked row's id in a field that getAllData reads later. State must be
 * picked before city, and city before branch, because those lookups are keyed by stateId and
 * cityId. Three checkbox sections keep editable row lists shared with their RecyclerView adapters.
 * Tapping calculate runs isValid, then getAllData, which fills the model and calls
 * calculatePremiums; users of one stored type get state, city and branch prefilled and locked.
 */
package com.rensalia.BuyNew.ProfessionalIndemnityDoctors;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.AddressDetailsPIDAdapter;
import com.rensalia.Adapters.EmployeeDetailsPIDAdapter;
import com.rensalia.Adapters.FacilitiesPIDAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.Utility.Utility;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.pid_model.BranchOfMedicineList;
import com.rensalia.module.pid_model.CategoryOfSpecializationList;
import com.rensalia.module.pid_model.JurisdictionList;
import com.rensalia.module.pid_model.PIDModel;
import com.rensalia.module.pid_model.PidAddressDetailsDtoList;
import com.rensalia.module.pid_model.PidCoverDetailsDtoList;
import com.rensalia.module.pid_model.PidDoctorDetailsList;
import com.rensalia.module.pid_model.PidEmployeeDetailsDtoList;
import com.rensalia.module.pid_model.PidFacilitiesDtoList;
import com.rensalia.module.pid_model.SpecializationList;
import com.rensalia.module.pid_model.TerritoryList;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every tappable field, and onClick routes by view id. Between taps
 * it holds the form state: the fetched option lists, the picked ids and the model built for the
 * premium request.
 */
public class ProfessionalIndemnityDoctorsFragment extends Fragment implements View.OnClickListener {
    private EditText etNameDoctor, etMedicalRegistrationNo, etYearRegistration, etNameMedicalAssociationCouncil,
            etSpecialization, etCategorySpecialization, etBranchMedicine, etTerritory,
            etJurisdiction, etAOAAmount, etAOYAmount, etAOA_AOYRatio, etBasicCoverSumInsured,
            etOICLOfficeState, etCity, etBranch;
    private TextView tvCalculatePremium, tvAddAddress, tvAddEmployee, tvAddFacility;
    private CheckBox cbAddressDetails, cbEmployeeDetails, cbFacilities;
    private RecyclerView rvAddressDetails, rvEmployeeDetails, rvFacilities;

    private RadioButton rbIsVisitingPhysicianYes, rbIsVisitingPhysicianNo,
            rbIsUnqualifiedEmployeesCoverYes, rbIsUnqualifiedEmployeesCoverNo;
    /**
     * Set by AndroidInjection.inject in onCreateView; every lookup and the premium call go through
     * it, passing the stored authorization value.
     */
    @Inject
    RestInterface restInterface;
    /**
     * Opened and closed around each error-code lookup in calculatePremiums.
     */
    private DatabaseAccess databaseAccess;
    private SupportFunctions supportFunction;
    /**
     * Shared by showLoader and hideLoader; each showLoader call replaces it with a new dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Popup for the current dropdown; dropDown replaces it each time, and the item click dismisses
     * it.
     */
    private Dialog dialog;

    private AddressDetailsPIDAdapter addressDetailsPIDAdapter;
    private EmployeeDetailsPIDAdapter employeeDetailsPIDAdapter;
    private FacilitiesPIDAdapter facilitiesPIDAdapter;

    /**
     * Empty until a state is picked or prefilled for the agent; onClick fetches cities only when
     * it is non-empty.
     */
    private String stateId = "";
    /**
     * Gates the branch lookup the way stateId gates cities; it is cleared when the state field is
     * tapped.
     */
    private String cityId = "";
    /**
     * These start as empty objects, so getAllData has something to attach before any pick. They
     * are later replaced by the chosen list element or by the agent's own city and branch.
     */
    private CityDTO cityDTO = new CityDTO();
    private OiclBranchDTO branchDTO = new OiclBranchDTO();
    /**
     * Option lists are refetched on each tap and replaced wholesale; a popup position indexes
     * straight into the matching list, so the list must stay the same between showing the popup
     * and the click.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();

    /**
     * Medical option lists, filled by the lookup methods below and read by showDropdown and
     * dropDown; yearOfRegistration holds plain strings rather than objects.
     */
    private ArrayList<BranchOfMedicineList> branchOfMedicineList = new ArrayList<>();
    private ArrayList<String> yearOfRegistration = new ArrayList<>();
    private ArrayList<CategoryOfSpecializationList> categoryOfSpecializationList = new ArrayList<>();
    private ArrayList<JurisdictionList> jurisdictionList = new ArrayList<>();

    private ArrayList<SpecializationList> specializationList = new ArrayList<>();
    private ArrayList<TerritoryList> territoryList = new ArrayList<>();
    /**
     * A single cover entry and a single doctor entry are reused across premium requests;
     * getAllData overwrites their fields on each run.
     */
    private PidCoverDetailsDtoList pidCoverDetailsDto = new PidCoverDetailsDtoList();
    private PidDoctorDetailsList pidDoctorDetails = new PidDoctorDetailsList();
    /**
     * Row lists shared with the three adapters; rows are added blank here and edited through the
     * adapters. The cover and doctor lists hold one entry each once a request is built.
     */
    private ArrayList<PidAddressDetailsDtoList> pidAddressDetailsDtoList = new ArrayList<>();
    private ArrayList<PidCoverDetailsDtoList> pidCoverDetailsDtoList = new ArrayList<>();
    private ArrayList<PidEmployeeDetailsDtoList> pidEmployeeDetailsDtoList = new ArrayList<>();
    private ArrayList<PidFacilitiesDtoList> pidFacilitiesDtoList = new ArrayList<>();
    private ArrayList<PidDoctorDetailsList> pidDoctorDetailsList = new ArrayList<>();
    /**
     * Request body sent to calculatePremiumPID. After a successful reply it also carries the
     * premium, tax, proposal number and total, and it is passed on as JSON.
     */
    private PIDModel pidModel = new PIDModel();
    /**
     * Ids picked from the dropdowns, empty until a pick is made; yearOfRegistrationId holds the
     * year text itself.
     */
    private String yearOfRegistrationId = "", specializationId = "", categoryOfSpecializationId = "",
            branchOfMedicineId = "", terrirotryId = "", jurisdictionsId = "";

    @Inject
    Utility utility;
    @Inject
    Preference preference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must happen before init reads preference, so it runs here, ahead of inflation,
        // rather than in onViewCreated.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_professional_indemnity_doctors, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views can only be looked up once the inflated hierarchy exists, so init runs after
        // onCreateView has returned it.
        init(view);
    }

    private void init(View view) {
        // Both helpers need the activity, which is attached by the time onViewCreated runs;
        // supportFunction shows every alert in this fragment.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        etNameDoctor = view.findViewById(R.id.etNameDoctor);
        etMedicalRegistrationNo = view.findViewById(R.id.etMedicalRegistrationNo);
        etYearRegistration = view.findViewById(R.id.etYearRegistration);
        etNameMedicalAssociationCouncil = view.findViewById(R.id.etNameMedicalAssociationCouncil);
        etSpecialization = view.findViewById(R.id.etSpecialization);
        etCategorySpecialization = view.findViewById(R.id.etCategorySpecialization);
        etBranchMedicine = view.findViewById(R.id.etBranchMedicine);
        etTerritory = view.findViewById(R.id.etTerritory);
        etJurisdiction = view.findViewById(R.id.etJurisdiction);
        etAOAAmount = view.findViewById(R.id.etAOAAmount);
        etAOYAmount = view.findViewById(R.id.etAOYAmount);
        etAOA_AOYRatio = view.findViewById(R.id.etAOA_AOYRatio);
        etBasicCoverSumInsured = view.findViewById(R.id.etBasicCoverSumInsured);
        etNameDoctor = view.findViewById(R.id.etNameDoctor);
        etNameDoctor = view.findViewById(R.id.etNameDoctor);
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etBranch = view.findViewById(R.id.etBranch);
        etCity = view.findViewById(R.id.etCity);
        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);
        rbIsVisitingPhysicianYes = view.findViewById(R.id.rbIsVisitingPhysicianYes);
        rbIsVisitingPhysicianNo = view.findViewById(R.id.rbIsVisitingPhysicianNo);
        rbIsUnqualifiedEmployeesCoverYes = view.findViewById(R.id.rbIsUnqualifiedEmployeesCoverYes);
        rbIsUnqualifiedEmployeesCoverNo = view.findViewById(R.id.rbIsUnqualifiedEmployeesCoverNo);
        cbAddressDetails = view.findViewById(R.id.cbAddressDetails);
        cbEmployeeDetails = view.findViewById(R.id.cbEmployeeDetails);
        cbFacilities = view.findViewById(R.id.cbFacilities);
        rvAddressDetails = view.findViewById(R.id.rvAddressDetails);
        rvEmployeeDetails = view.findViewById(R.id.rvEmployeeDetails);
        rvFacilities = view.findViewById(R.id.rvFacilities);
        tvAddFacility = view.findViewById(R.id.tvAddFacility);
        tvAddEmployee = view.findViewById(R.id.tvAddEmployee);
        tvAddAddress = view.findViewById(R.id.tvAddAddress);

        // Each adapter is built over the fragment's own list. Its remove callback deletes the row
        // here and refreshes the whole list, keeping the list and the adapter in step.
        addressDetailsPIDAdapter = new AddressDetailsPIDAdapter(pidAddressDetailsDtoList, new AddressDetailsPIDAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                pidAddressDetailsDtoList.remove(position);
                addressDetailsPIDAdapter.notifyDataSetChanged();
            }
        });

        employeeDetailsPIDAdapter = new EmployeeDetailsPIDAdapter(pidEmployeeDetailsDtoList, new EmployeeDetailsPIDAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                pidEmployeeDetailsDtoList.remove(position);
                employeeDetailsPIDAdapter.notifyDataSetChanged();
            }
        });

        facilitiesPIDAdapter = new FacilitiesPIDAdapter(pidFacilitiesDtoList, new FacilitiesPIDAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                pidFacilitiesDtoList.remove(position);
                facilitiesPIDAdapter.notifyDataSetChanged();
            }
        });

        rvAddressDetails.setAdapter(addressDetailsPIDAdapter);
        rvEmployeeDetails.setAdapter(employeeDetailsPIDAdapter);
        rvFacilities.setAdapter(facilitiesPIDAdapter);

        // All dropdown fields and action labels share the onClick method below, so a new tappable
        // view needs both a listener here and a case there.
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);
        etYearRegistration.setOnClickListener(this);
        etSpecialization.setOnClickListener(this);
        etCategorySpecialization.setOnClickListener(this);
        etBranchMedicine.setOnClickListener(this);
        etTerritory.setOnClickListener(this);
        etJurisdiction.setOnClickListener(this);
        tvAddFacility.setOnClickListener(this);
        tvAddEmployee.setOnClickListener(this);
        tvAddAddress.setOnClickListener(this);


        /** calculate AOA & AOY ratio */
        etAOYAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The ratio is refreshed only when the AOY text changes, and only when both
                // amounts are filled; a later edit to AOA alone leaves the old ratio. For example,
                // AOA 500000 and AOY 1000000 give a gcd of 500000 and the ratio "1:2".
                // Integer.parseInt throws on text that is not a whole number within int range.
                if (!etAOAAmount.getText().toString().isEmpty() && !etAOYAmount.getText().toString().isEmpty())
                    etAOA_AOYRatio.setText(ratio(Integer.parseInt(etAOAAmount.getText().toString().trim()), Integer.parseInt(etAOYAmount.getText().toString().trim())));
                // The basic cover sum insured mirrors the new AOY text on every change, including
                // when that text becomes empty.
                etBasicCoverSumInsured.setText(charSequence + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cbAddressDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box adds one blank row straight away so there is something to fill
                // in, and shows the label for adding more rows.
                if (isChecked) {
                    addAddress();
                    tvAddAddress.setVisibility(View.VISIBLE);
                } else {
                    pidAddressDetailsDtoList.clear();
                    addressDetailsPIDAdapter.notifyDataSetChanged();
                    tvAddAddress.setVisibility(View.GONE);
                }
            }
        });

        cbEmployeeDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same behaviour as the address section: the first blank row is added on check,
                // and all rows are cleared on uncheck.
                if (isChecked) {
                    addEmployee();
                    tvAddEmployee.setVisibility(View.VISIBLE);
                } else {
                    pidEmployeeDetailsDtoList.clear();
                    employeeDetailsPIDAdapter.notifyDataSetChanged();
                    tvAddEmployee.setVisibility(View.GONE);
                }
            }
        });

        cbFacilities.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same behaviour for facilities; getAllData reports each box's state separately
                // from its rows.
                if (isChecked) {
                    addFacility();
                    tvAddFacility.setVisibility(View.VISIBLE);
                } else {
                    pidFacilitiesDtoList.clear();
                    facilitiesPIDAdapter.notifyDataSetChanged();
                    tvAddFacility.setVisibility(View.GONE);
                }
            }
        });

        /** load data based on logged in user */
        if (preference.getUserTypeId() != null) {
            // Both stored values must be present. Prefill runs only for the user type id "002",
            // and loadDataLoggedInUser parses the stored user details JSON.
            if (preference.getUserDetails() != null) {
                if (preference.getUserTypeId().equalsIgnoreCase("002"))
                    loadDataLoggedInUser(preference.getUserDetails());
            }
        }
    }

    /**
     * Euclid's algorithm by recursion: gcd(500000, 1000000) calls gcd(1000000, 500000), then
     * gcd(500000, 0), and returns 500000. It returns 0 only when both inputs are 0.
     */
    int gcd(int n1, int n2) {
        if (n2 == 0) {
            return n1;
        }
        return gcd(n2, n1 % n2);
    }

    /**
     * Reduces n1:n2 to lowest terms by dividing both sides by their gcd. When n2 is zero the gcd
     * is n1, so 7:0 becomes "1:0". When both are zero the guard below avoids a division by zero
     * and gives "0:0".
     */
    String ratio(int n1, int n2) {
        int gcd = gcd(n1, n2);
        if (gcd == 0) {
            return n1 + ":" + n2;
        }

        return (n1 / gcd) + ":" + (n2 / gcd);
    }

    /**
     * Copies the form into pidDoctorDetails, pidCoverDetailsDto and pidModel, then sends them. It
     * runs only after isValid passes, so the text fields are non-empty, but the dropdown ids are
     * not checked there.
     */
    private void getAllData() {
        // Fresh user objects are made on each call, and both of them point at the same userTypeDTO
        // built from stored preferences.
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();

        pidDoctorDetails.setDoctorName(etNameDoctor.getText().toString().trim());
        pidDoctorDetails.setMedicalRegistrationNo(etMedicalRegistrationNo.getText().toString().trim());
        pidDoctorDetails.setYearOfReg(etYearRegistration.getText().toString().trim());
        pidDoctorDetails.setMedicalAssociationName(etNameMedicalAssociationCouncil.getText().toString().trim());
        // These ids come from dropDown picks, not from the field text, and they stay empty if no
        // pick was made.
        pidDoctorDetails.setPidSpecializationsId(specializationId);
        pidDoctorDetails.setPidCategoryOfSpecializationId(categoryOfSpecializationId);
        pidDoctorDetails.setPidBranchOfMedicineId(branchOfMedicineId);
        // Radio choices and checkbox states go to the server as the strings "1" or "0".
        if (rbIsVisitingPhysicianYes.isChecked())
            pidDoctorDetails.setIsVisitingPhysician("1");
        else
            pidDoctorDetails.setIsVisitingPhysician("0");

        pidDoctorDetails.setTerritoryId(terrirotryId);
        pidDoctorDetails.setJurisdictionId(jurisdictionsId);

        if (cbAddressDetails.isChecked()) {
            pidModel.setAddressDetailsAvailable("1");
        } else {
            pidModel.setAddressDetailsAvailable("0");
        }
        if (cbEmployeeDetails.isChecked()) {
            pidModel.setEmployeeDetailsAvailable("1");
        } else {
            pidModel.setEmployeeDetailsAvailable("0");
        }
        if (cbFacilities.isChecked()) {
            pidModel.setFacilitiesDetailsAvailable("1");
        } else {
            pidModel.setFacilitiesDetailsAvailable("0");
        }

        // The three row lists are attached even when their box is unchecked; in that case they are
        // empty, because unchecking clears them.
        pidDoctorDetails.setPidAddressDetailsDtoList(pidAddressDetailsDtoList);
        pidDoctorDetails.setPidEmployeeDetailsDtoList(pidEmployeeDetailsDtoList);
        pidDoctorDetails.setPidFacilitiesDtoList(pidFacilitiesDtoList);

        // The text watcher copies AOY into this field, so it normally equals the AOY amount.
        pidCoverDetailsDto.setBasicCvrSi(etBasicCoverSumInsured.getText().toString().trim());

        if (rbIsUnqualifiedEmployeesCoverYes.isChecked())
            pidCoverDetailsDto.setIsUnqualifiedEmployeesCover("1");
        else
            pidCoverDetailsDto.setIsUnqualifiedEmployeesCover("0");

        // The basic cover flag is set to "1" on every request.
        pidCoverDetailsDto.setIsBasicCover("1");
        pidCoverDetailsDto.setBasicCvrAoaLimit(etAOAAmount.getText().toString().trim());
        pidCoverDetailsDto.setBasicCvrAoyLimit(etAOYAmount.getText().toString().trim());

        // keep a single cover and doctor entry when premium is calculated again
        pidCoverDetailsDtoList.clear();
        pidCoverDetailsDtoList.add(pidCoverDetailsDto);
        pidDoctorDetails.setPidCoverDetailsDtoList(pidCoverDetailsDtoList);
        pidDoctorDetailsList.clear();
        pidDoctorDetailsList.add(pidDoctorDetails);

        // Created-by and updated-by are both taken from the stored current user.
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);

        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);

        pidModel.setPidDoctorDetailsList(pidDoctorDetailsList);
        pidModel.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        pidModel.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
        // The picked branch and city objects are attached as they stand; for prefilled users these
        // are the agent's own.
        pidModel.setOiclBranchDTO(branchDTO);
        pidModel.setCityDTO(cityDTO);

        // The address of the attached branch object is set to the state field's text.
        pidModel.getOiclBranchDTO().setAddress(etOICLOfficeState.getText().toString().trim());
        pidModel.setUserloggedIn(preference.getIsUserLogin());
        pidModel.setIsRenewRecord("N");

        // The request is sent last, after every field above has been set, because
        // calculatePremiums passes pidModel as it stands.
        calculatePremiums();
    }

    /**
     * Posts pidModel with the stored authorization, and Retrofit delivers the reply on the main
     * thread. Error code "0" means success; any other code is turned into a message looked up in
     * the local database.
     */
    private void calculatePremiums() {
        // The loader is hidden again in both onResponse and onFailure.
        showLoader();
        restInterface.calculatePremiumPID(preference.getAuthorization(), pidModel)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideLoader();
                        // Retrofit gives a null body for non-2xx replies, so this branch covers
                        // successful HTTP codes only.
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();

                            try {
                                // The body stream can be read only once, so the JSON is parsed
                                // directly into a PIDModel here.
                                PIDModel calculatedPremiumResponse = gson.fromJson(response.body().string(), PIDModel.class);
                                if (calculatedPremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                                    // Only these values are copied from the reply into the request
                                    // model, so the form data the user entered is kept.
                                    pidModel.setPremium(calculatedPremiumResponse.getPremium());
                                    pidModel.setServiceTax(calculatedPremiumResponse.getServiceTax());
                                    pidModel.setProposalNumber(calculatedPremiumResponse.getProposalNumber());

                                    // The total premium is the premium plus tax as whole numbers;
                                    // for example, "1000" and "180" give "1180". It is skipped
                                    // when the premium is missing or empty, which leaves any
                                    // earlier total in place.
                                    if (calculatedPremiumResponse.getPremium() != null && !calculatedPremiumResponse.getPremium().isEmpty())
                                        pidModel.setTotalPremium(String.valueOf(Integer.parseInt(calculatedPremiumResponse.getPremium()) + Integer.parseInt(calculatedPremiumResponse.getServiceTax())));
                                    pidModel.setInliasPolicySystemId(calculatedPremiumResponse.getInliasPolicySystemId());

                                    // The next screen gets the display text of each picked option
                                    // plus both models as JSON, since the ids alone carry no
                                    // labels.
                                    CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("specialization", etSpecialization.getText().toString().trim());
                                    bundle.putString("categorySpecialization", etCategorySpecialization.getText().toString().trim());
                                    bundle.putString("branchMedicine", etBranchMedicine.getText().toString().trim());
                                    bundle.putString("territory", etTerritory.getText().toString().trim());
                                    bundle.putString("jurisdiction", etJurisdiction.getText().toString().trim());
                                    bundle.putString("aoa_aoyRatio", etAOA_AOYRatio.getText().toString().trim());
                                    bundle.putString("calculatePremiumResponse", gson.toJson(calculatedPremiumResponse));
                                    bundle.putString("pidModel", gson.toJson(pidModel));
                                    bundle.putString("policyName", "ProfessionalIndemnityDoctorsFragment");
                                    calculatedPremiumFragment.setArguments(bundle);
                                    // Uses add rather than replace, so this fragment and its
                                    // filled form remain underneath the premium screen.
                                    getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                                } else {
                                    // The database is opened just for this lookup and closed right
                                    // after it.
                                    databaseAccess.open();
                                    String errorMessage = databaseAccess.getErrorMessage1(calculatedPremiumResponse.getErrorCode().trim());
                                    databaseAccess.close();
                                    supportFunction.showAlert(errorMessage, "Error !");
                                }
                            } catch (IOException e) {
                                // Reading the body failed, so the user sees the generic retry
                                // message.
                                e.printStackTrace();
                                supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                            }
                        } else {
                            // A 401 or 403 posts a logout event for whichever subscriber handles
                            // EventLogout; any other code shows a dialog with only an OK button.
                            if (response.code() != 401 && response.code() != 403) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle(R.string.error);
                                builder.setMessage(R.string.no_response_try_again)
                                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                            }
                                        });

                                builder.create();
                                builder.show();
                            } else {
                                EventBus.getDefault().post(new EventLogout(true));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure only hides the loader; no message is shown to the
                        // user.
                        hideLoader();
                    }
                });
    }

    /**
     * Checks the fields top to bottom and stops at the first empty one, showing an alert that
     * names it. Only emptiness after trim is checked, not the format or whether a dropdown id was
     * set.
     */
    private boolean isValid() {
        if (etNameDoctor.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Name of the Doctor", "");
            return false;
        }
        if (etMedicalRegistrationNo.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Medical Registration No", "");
            return false;
        }
        if (etYearRegistration.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter etYearRegistration", "");
            return false;
        }
        if (etNameMedicalAssociationCouncil.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Name of Medical Association/Council", "");
            return false;
        }
        if (etSpecialization.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Specialization", "");
            return false;
        }
        if (etCategorySpecialization.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Category of Specialization", "");
            return false;
        }
        if (etBranchMedicine.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Branch of Medicine", "");
            return false;
        }
        if (etTerritory.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Territory", "");
            return false;
        }
        if (etJurisdiction.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Jurisdiction", "");
            return false;
        }
        if (etAOAAmount.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select AOA Amount", "");
            return false;
        }
        if (etAOYAmount.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select AOY Amount", "");
            return false;
        }
        if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        }
        if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        }
        if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select branch", "");
            return false;
        }
        // Row checks come last; an empty row list passes, because the loops have nothing to
        // reject.
        if (!isValidAddress()) {
            supportFunction.showAlert("Enter all required field of Address Details", "");
            return false;
        }
        if (!isValidEmployee()) {
            supportFunction.showAlert("Enter all required field of Employee Details", "");
            return false;
        }
        if (!isValidFacilities()) {
            supportFunction.showAlert("Enter all required field of Facilities", "");
            return false;
        }
        return true;
    }

    /**
     * A row fails when its location number or address is null or empty. Rows added by addAddress
     * start as "", so each fails until both values are filled.
     */
    private boolean isValidAddress() {
        for (PidAddressDetailsDtoList pidAddressDetailsDto : pidAddressDetailsDtoList) {
            if (pidAddressDetailsDto.getLocationNo() == null || pidAddressDetailsDto.getLocationNo().isEmpty()
                    || pidAddressDetailsDto.getLocationAddress() == null || pidAddressDetailsDto.getLocationAddress().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A row needs both its serial number and its description; the technician flag is not checked.
     */
    private boolean isValidFacilities() {
        for (PidFacilitiesDtoList pidFacilitiesDto : pidFacilitiesDtoList) {
            if (pidFacilitiesDto.getSerialNo() == null || pidFacilitiesDto.getSerialNo().isEmpty()
                    || pidFacilitiesDto.getFacilityDescription() == null || pidFacilitiesDto.getFacilityDescription().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A row needs both its serial number and the employee name; the qualification flag is not
     * checked.
     */
    private boolean isValidEmployee() {
        for (PidEmployeeDetailsDtoList pidEmployeeDetailsDto : pidEmployeeDetailsDtoList) {
            if (pidEmployeeDetailsDto.getSerialNo() == null || pidEmployeeDetailsDto.getSerialNo().isEmpty()
                    || pidEmployeeDetailsDto.getEmployeeName() == null || pidEmployeeDetailsDto.getEmployeeName().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // The dropdown fields and add labels share this handler; disabled fields, such as those
        // locked for prefilled users, receive no clicks.
        switch (view.getId()) {
            // City and branch text are cleared at tap time, before the state list loads and even
            // if no state is then picked. The text and cityId are cleared, so no branch list opens
            // for the old city; cityDTO and branchDTO keep their earlier values.
            case R.id.etOICLOfficeState:
                setState(etOICLOfficeState);
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                break;

            // The city list needs a state id; without one the tap only clears the branch text. The
            // branch text is also cleared when cities do load, since a new city needs a new
            // branch.
            case R.id.etCity:
                if (stateId.length() > 0) {
                    setCity(etCity);
                }
                etBranch.setText("");
                break;
            // The branch list needs a city id, set by a city pick or by the agent prefill.
            case R.id.etBranch:
                if (cityId.length() > 0) {
                    setBranch(etBranch);
                }
                break;
            // The premium is calculated only for a form that passes isValid.
            case R.id.tvCalculatePremium:
                if (isValid())
                    getAllData();
                break;
            case R.id.etYearRegistration:
                getYearRegistration(etYearRegistration);
                break;
            case R.id.etSpecialization:
                getSpecialization(etSpecialization);
                break;
            case R.id.etCategorySpecialization:
                getCategorySpecialization(etCategorySpecialization);
                break;
            case R.id.etBranchMedicine:
                getBranchMedicine(etBranchMedicine);
                break;
            case R.id.etTerritory:
                getTerritory(etTerritory);
                break;
            case R.id.etJurisdiction:
                getJurisdiction(etJurisdiction);
                break;
            // Each add label appends one more blank row to its section; the labels are visible
            // only while the section box is ticked.
            case R.id.tvAddFacility:
                addFacility();
                break;
            case R.id.tvAddEmployee:
                addEmployee();
                break;
            case R.id.tvAddAddress:
                addAddress();
                break;
        }
    }

    /**
     * Appends a row with empty strings rather than null; validation treats both the same, so the
     * row fails until it is filled. The adapter is then refreshed to show it.
     */
    private void addAddress() {
        PidAddressDetailsDtoList pidAddressDetailsDto = new PidAddressDetailsDtoList();
        pidAddressDetailsDto.setLocationAddress("");
        pidAddressDetailsDto.setLocationNo("");
        pidAddressDetailsDtoList.add(pidAddressDetailsDto);
        addressDetailsPIDAdapter.notifyDataSetChanged();
    }

    /**
     * The employee row starts with an empty qualification flag, name and serial number; only the
     * name and serial number are checked before sending.
     */
    private void addEmployee() {
        PidEmployeeDetailsDtoList pidEmployeeDetailsDto = new PidEmployeeDetailsDtoList();
        pidEmployeeDetailsDto.setIsQualified("");
        pidEmployeeDetailsDto.setEmployeeName("");
        pidEmployeeDetailsDto.setSerialNo("");
        pidEmployeeDetailsDtoList.add(pidEmployeeDetailsDto);
        employeeDetailsPIDAdapter.notifyDataSetChanged();
    }

    /**
     * The facility row starts empty in all three fields; the description and serial number must be
     * filled before the form passes.
     */
    private void addFacility() {
        PidFacilitiesDtoList pidFacilitiesDto = new PidFacilitiesDtoList();
        pidFacilitiesDto.setIsOperatedByQualifiedTechnicians("");
        pidFacilitiesDto.setFacilityDescription("");
        pidFacilitiesDto.setSerialNo("");
        pidFacilitiesDtoList.add(pidFacilitiesDto);
        facilitiesPIDAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the fetched objects into their description texts in the same order, so a popup
     * position is also the index into the source list used by dropDown. Each from key must match
     * its counterpart in dropDown, ignoring case, including the spelling "Terrirotry". A null
     * list, which Gson returns for an empty body, throws inside a loop and is caught here, so no
     * popup appears.
     */
    private void showDropdown(EditText editText, String from) {
        try {
            if (from.equalsIgnoreCase("state")) {
                ArrayList<String> states = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    states.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", states);
            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> cities = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    cities.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", cities);
            } else if (from.equalsIgnoreCase("branch")) {
                ArrayList<String> branch = new ArrayList<>();
                for (OiclBranchDTO branchDTO : branchDTOArrayList) {
                    branch.add(branchDTO.getDescription());
                }
                dropDown(editText, "branch", branch);
            } else if (from.equalsIgnoreCase("YearOfRegistration")) {

                // Years are already plain strings, so the fetched list is shown as it is.
                dropDown(editText, "YearOfRegistration", yearOfRegistration);
            } else if (from.equalsIgnoreCase("Specialization")) {
                ArrayList<String> specialization = new ArrayList<>();
                for (SpecializationList specializationList1 : specializationList) {
                    specialization.add(specializationList1.getDescription());
                }
                dropDown(editText, "Specialization", specialization);
            } else if (from.equalsIgnoreCase("CategoryOfSpecialization")) {
                ArrayList<String> categoryOfSpecialization = new ArrayList<>();
                for (CategoryOfSpecializationList categoryOfSpecializationList1 : categoryOfSpecializationList) {
                    categoryOfSpecialization.add(categoryOfSpecializationList1.getDescription());
                }
                dropDown(editText, "CategoryOfSpecialization", categoryOfSpecialization);
            } else if (from.equalsIgnoreCase("BranchOfMedicine")) {
                ArrayList<String> branchOfMedicine = new ArrayList<>();
                for (BranchOfMedicineList branchOfMedicineList1 : branchOfMedicineList) {
                    branchOfMedicine.add(branchOfMedicineList1.getDescription());
                }
                dropDown(editText, "BranchOfMedicine", branchOfMedicine);
            } else if (from.equalsIgnoreCase("Terrirotry")) {
                ArrayList<String> terrirotry = new ArrayList<>();
                for (TerritoryList territoryList1 : territoryList) {
                    terrirotry.add(territoryList1.getDescription());
                }
                dropDown(editText, "Terrirotry", terrirotry);
            } else if (from.equalsIgnoreCase("Jurisdictions")) {
                ArrayList<String> jurisdictions = new ArrayList<>();
                for (JurisdictionList jurisdictionList1 : jurisdictionList) {
                    jurisdictions.add(jurisdictionList1.getDescription());
                }
                dropDown(editText, "Jurisdictions", jurisdictions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh popup each time with a vertical list. The click handler captures editText,
     * from and list, so a pick writes to the field that opened the popup.
     */
    private void dropDown(EditText editText, String from, ArrayList<String> list) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);

        RecyclerView rvItem = dialog.findViewById(R.id.rv_item);
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        PopupListAdapter adapter = new PopupListAdapter(list, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                // The display text goes into the field, and the matching id goes into a field that
                // getAllData reads.
                editText.setText(list.get(pos));
                if (from.equalsIgnoreCase("state")) {
                    // A state pick records only stateId; the city and branch were already cleared
                    // when the state field was tapped.
                    stateId = stateDTOArrayList.get(pos).getStateId();
                } else if (from.equalsIgnoreCase("city")) {
                    // A city pick keeps both its id, for the branch lookup, and the whole object,
                    // which is sent with the request.
                    cityId = cityDTOArrayList.get(pos).getCityId();
                    cityDTO = cityDTOArrayList.get(pos);
                } else if (from.equalsIgnoreCase("branch")) {
                    // A branch needs no separate id, because the whole object is sent with the
                    // request.
                    branchDTO = branchDTOArrayList.get(pos);
                } else if (from.equalsIgnoreCase("YearOfRegistration")) {
                    // The year is stored as its text, since the list holds no separate ids.
                    yearOfRegistrationId = yearOfRegistration.get(pos);
                } else if (from.equalsIgnoreCase("Specialization")) {
                    specializationId = specializationList.get(pos).getPidSpecializationsId();
                } else if (from.equalsIgnoreCase("CategoryOfSpecialization")) {
                    categoryOfSpecializationId = categoryOfSpecializationList.get(pos).getPidCategoryOfSpecializationId();
                } else if (from.equalsIgnoreCase("BranchOfMedicine")) {
                    branchOfMedicineId = branchOfMedicineList.get(pos).getPidBranchOfMedicineId();
                } else if (from.equalsIgnoreCase("Terrirotry")) {
                    terrirotryId = territoryList.get(pos).getTerritoryId();
                } else if (from.equalsIgnoreCase("Jurisdictions")) {
                    jurisdictionsId = jurisdictionList.get(pos).getJurisdictionId();
                }
                // The popup closes only after the id is stored, whichever list it came from.
                dialog.dismiss();
            }
        });

        rvItem.setAdapter(adapter);
        dialog.show();
    }

    /**
     * Fetches the branches for cityId and shows them once the reply arrives. Unlike the other
     * lookups it does not call showLoader, so its onFailure has nothing to hide.
     */
    private void setBranch(EditText editText) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    // An anonymous TypeToken subclass keeps the List element type that erasure
                    // would otherwise drop, so Gson builds OiclBranchDTO objects rather than maps.
                    Type listType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();

                    try {
                        // Replaces the list wholesale; an earlier branch pick stays in branchDTO
                        // until a new one is made.
                        branchDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A 401 or 403 posts a logout event, while other codes show the retry message;
                    // the same split is used in every lookup below.
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the cities for stateId using the same pattern. serializeNulls only affects output,
     * so it changes nothing when parsing here.
     */
    private void setCity(EditText editText) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<CityDTO>>() {
                    }.getType();

                    try {
                        // The new list replaces the old one before the popup is built, so popup
                        // positions index into this list.
                        cityDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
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
     * The state list takes no key and is fetched again on every tap of the state field.
     */
    private void setState(EditText editText) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<StateDTO>>() {
                    }.getType();

                    try {
                        // A state pick made from this list sets stateId, which enables the city
                        // lookup.
                        stateDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "state");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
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
     * The year list arrives as a plain JSON array of strings, parsed into yearOfRegistration.
     */
    private void getYearRegistration(EditText editText) {
        showLoader();
        restInterface.getYearOfRegistration(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<String>>() {
                    }.getType();

                    try {
                        yearOfRegistration = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "YearOfRegistration");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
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
     * Specialization options carry their own id, which dropDown stores in specializationId.
     */
    private void getSpecialization(EditText editText) {
        showLoader();
        restInterface.getPIDSpecialization(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<SpecializationList>>() {
                    }.getType();

                    try {
                        specializationList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "Specialization");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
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
     * Category options carry the id that dropDown stores in categoryOfSpecializationId.
     */
    private void getCategorySpecialization(EditText editText) {
        showLoader();
        restInterface.getPIDCategoryOfSpecialization(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<CategoryOfSpecializationList>>() {
                    }.getType();

                    try {
                        categoryOfSpecializationList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "CategoryOfSpecialization");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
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
     * Branch-of-medicine options carry the id that dropDown stores in branchOfMedicineId.
     */
    private void getBranchMedicine(EditText editText) {
        showLoader();
        restInterface.getPIDBranchOfMedicine(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<BranchOfMedicineList>>() {
                    }.getType();

                    try {
                        branchOfMedicineList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "BranchOfMedicine");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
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
     * Territory options are shown under the "Terrirotry" key, and the picked id goes to
     * terrirotryId.
     */
    private void getTerritory(EditText editText) {
        showLoader();
        restInterface.getPidPolicyTerrirotry(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<TerritoryList>>() {
                    }.getType();

                    try {
                        territoryList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "Terrirotry");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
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
     * Jurisdiction options are shown under the "Jurisdictions" key, and the picked id goes to
     * jurisdictionsId.
     */
    private void getJurisdiction(EditText editText) {
        showLoader();
        restInterface.getPidPolicyJurisdictions(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();

                    Type listType = new TypeToken<List<JurisdictionList>>() {
                    }.getType();

                    try {
                        jurisdictionList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "Jurisdictions");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() != 401 && response.code() != 403)
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    else {
                        EventBus.getDefault().post(new EventLogout(true));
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
     * if logged user is agent
     */
    private void loadDataLoggedInUser(String response) {
        // Parses the stored user details JSON; only an agent record inside it fills any fields.
        if (response != null) {
            Gson gson = new Gson();

            UserDetails userDetails = gson.fromJson(response, UserDetails.class);

            // Each part is applied only when present, and each applied field is disabled so that
            // onClick never reopens it. The city also sets cityId, so branch lookups work without
            // the state lookup ever running.
            if (userDetails.getAgentDTO() != null) {
                if (userDetails.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userDetails.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = userDetails.getAgentDTO().getCityDTO().getCityId();
                    cityDTO = userDetails.getAgentDTO().getCityDTO();
                }
                if (userDetails.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userDetails.getAgentDTO().getStateDTO().getStateDescription());
                    // stateId is set as well, so the city field would fetch by this state if it
                    // were left enabled.
                    stateId = userDetails.getAgentDTO().getStateDTO().getStateId();
                }

                if (userDetails.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(userDetails.getAgentDTO().getOiclBranchDTO().getDescription());
                    // This object is sent as it stands by getAllData, in place of a picked branch.
                    branchDTO = userDetails.getAgentDTO().getOiclBranchDTO();
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user cannot dismiss it while a request runs; each
     * call makes a new dialog and replaces progressDialog.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // Dismisses only the dialog stored last, and only while it is showing, so a second call
        // does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

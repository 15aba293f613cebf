/*
 * Builds a quote request for professional indemnity cover from a form, sends it to a premium
 * calculation service, and opens a result screen with the reply. The form holds a list of
 * profession rows edited through ProfessionDetailsPIODAdapter, yes/no cover flags, sum-insured and
 * previous-policy fields, an optional retro date, and a state, city and branch picked from pop-up
 * lists loaded from REST calls. Every click goes through onClick: the Calculate Premium button
 * runs isValid, then getAllData copies the form into the shared piodModel, and calculatePremiums
 * posts it. A city can be picked only after a state, and a branch only after a city, because
 * stateId and cityId gate those pickers. Agent users whose stored user type id is "002" get
 * location fields filled in and locked.
 */
package com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.Adapters.ProfessionDetailsPIODAdapter;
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
import com.rensalia.module.piod_model.PIODModel;
import com.rensalia.module.piod_model.ProffIndemOtherTnDoctorRiskDetailsList;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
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
 * Implements View.OnClickListener so that a single onClick handles every clickable field. The
 * fields below are set in init and then shared by the click handler, the adapter callbacks and the
 * network callbacks.
 */
public class ProfessionalIndemnityOtherThanDoctorsFragment extends Fragment implements View.OnClickListener {

    /**
     * Built in init and handed to the date dialog opened from onClick; it writes the picked date
     * into etRetroDate.
     */
    private DatePickerDialog.OnDateSetListener datePickerDOB;
    /**
     * Set by AndroidInjection in onCreateView; it supplies the authorization header, user id, user
     * type and the stored user-details JSON.
     */
    @Inject
    Preference preference;
    private TextView tvCalculatePremium, tvAddProfession;
    private RecyclerView rvProfessionDetails;
    private ProfessionDetailsPIODAdapter professionDetailsPIODAdapter;
    /**
     * getAllData turns the checked state of each "Yes" button into the strings "1" or "0" on
     * piodModel.
     */
    private RadioButton rbIsIndemnityCoverForAOYYes, rbIsPercapitaApprenticeYes, rbIsPercapitaYes, rbIsPercapitaOthersYes;
    private RadioButton rbDateApplicableYes, rbDateApplicableNo;
    private LinearLayout llDateApplicable;
    private EditText etBasicCoverSumInsured, etAOALimit, etPreviousPolicySumInsured, etPreviousPolicyClaim, etPreviousPolicyClaimRatio, etPreviousPolicyPremium, etRetroDate, etTotalSI;
    /**
     * stateId and cityId start empty and gate the city and branch pickers in onClick. retroDate
     * holds the picked date in year-month-day form.
     */
    private String stateId = "", cityId = "", retroDate;
    /**
     * These are replaced by the picked list entry or by the agent's prefilled value, and
     * getAllData attaches whichever object is current to the request.
     */
    private CityDTO cityDTO = new CityDTO();
    private OiclBranchDTO branchDTO = new OiclBranchDTO();
    /**
     * showLoader replaces this with a new dialog on each call, so hideLoader can dismiss only the
     * most recent one.
     */
    private ProgressDialog progressDialog;
    private EditText etOICLOfficeState, etBranch, etCity;
    private DatabaseAccess databaseAccess;
    private SupportFunctions supportFunction;
    @Inject
    Utility utility;
    @Inject
    RestInterface restInterface;
    /**
     * Holds the pop-up list that is open now, so that an item click can dismiss it.
     */
    private Dialog dialog;
    /**
     * Each fetch replaces these lists. dropDown reads them by the clicked position, so they must
     * stay in the same order as the strings shown in the pop-up.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    /**
     * One request object is reused for every calculation. getAllData overwrites its form fields,
     * and calculatePremiums adds the premium values from the reply.
     */
    private PIODModel piodModel = new PIODModel();
    /**
     * The adapter gets this same list by reference and edits rows in place. The fragment adds and
     * removes rows and then calls notifyDataSetChanged.
     */
    private List<ProffIndemOtherTnDoctorRiskDetailsList> pioDoctorDetailsList = new ArrayList<>();

    /**
     * retroDate starts as "" so it is not null before any date is picked.
     */
    public ProfessionalIndemnityOtherThanDoctorsFragment() {
        retroDate = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation, so preference, utility and restInterface are set before
        // init in onViewCreated reads preference.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_professional_indemnity_other_than_doctors, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the inflated view because it looks up every widget through findViewById.
        init(view);
    }

    /**
     * Copies the form into piodModel, adds the creator and updater user objects, and then starts
     * calculatePremiums. onClick calls it only after isValid passes, so required text fields are
     * non-empty here.
     */
    private void getAllData() {
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        // The AOY indemnity flag is always sent as "1", whatever the radio button shows.
        piodModel.setIndemnityCoverForAOY("1");
        if (rbIsPercapitaApprenticeYes.isChecked())
            piodModel.setPercapitaApprenticeCover("1");
        else
            piodModel.setPercapitaApprenticeCover("0");

        if (rbIsPercapitaOthersYes.isChecked())
            piodModel.setPercapitaOthersCover("1");
        else
            piodModel.setPercapitaOthersCover("0");

        if (rbIsPercapitaYes.isChecked())
            piodModel.setPercapitaQualPersonsCover("1");
        else
            piodModel.setPercapitaQualPersonsCover("0");

        // The retro flag follows the Yes button only. If neither button is checked, "0" is sent.
        if (rbDateApplicableYes.isChecked()) {
            piodModel.setIsRetroDateApplicable("1");
        } else {
            piodModel.setIsRetroDateApplicable("0");
        }

        // Values are trimmed text, so an empty optional field is sent as "".
        piodModel.setIndemnityCoverForAOYSumInsured(etBasicCoverSumInsured.getText().toString().trim());
        piodModel.setRateOnGrossFeeCoverSumInsured(etTotalSI.getText().toString().trim());
        piodModel.setAoaLimit(etAOALimit.getText().toString().trim());

        // The date picker writes the field as day/month/year, and splitting on "/" reorders it as
        // year-month-day. For example, parts "dd", "MM" and "yyyy" become "yyyy-MM-dd". When the
        // field is empty, setRetroDate is not called and the model keeps any earlier value.
        if (etRetroDate.getText().toString().trim() != null && !etRetroDate.getText().toString().trim().isEmpty()) {
            String[] splitDate = etRetroDate.getText().toString().trim().split("/");
            piodModel.setRetroDate(splitDate[2] + "-" + splitDate[1] + "-" + splitDate[0]);
        }

        piodModel.setPreviousPolicySumInsured(etPreviousPolicySumInsured.getText().toString().trim());
        piodModel.setPreviousPolicyPremium(etPreviousPolicyPremium.getText().toString().trim());
        piodModel.setPreviousPolicyClaim(etPreviousPolicyClaim.getText().toString().trim());
        piodModel.setPreviousPolicyClaimRatio(etPreviousPolicyClaimRatio.getText().toString().trim());
        //Set User details
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);

        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);


        /*
        * Set rate on gross fee cover flag if any profession has it selected
        * */
        piodModel.setRateOnGrossFeeCover("0");
        // The first row whose IndividualRateOfGrossFee is "1" sets the flag and stops the loop.
        // Rows made by addProfession start at "0", so the flag stays "0" unless the adapter
        // changes a row.
        for (ProffIndemOtherTnDoctorRiskDetailsList proffIndemOtherTnDoctorRiskDetailsList : pioDoctorDetailsList) {
            if (proffIndemOtherTnDoctorRiskDetailsList.getIndividualRateOfGrossFee().equalsIgnoreCase("1")) {
                piodModel.setRateOnGrossFeeCover("1");
                break;
            }
        }


        // The list object itself is attached, not a copy built here, so later edits in the adapter
        // also show in the model.
        piodModel.setProffIndemOtherTnDoctorRiskDetailsList(pioDoctorDetailsList);
        piodModel.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        piodModel.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);

        piodModel.setOiclBranchDTO(branchDTO);
        piodModel.setCityDTO(cityDTO);
        // This writes the state field's text into the address of the branch object. That object is
        // the same instance as branchDTO, so the fragment's branchDTO changes too.
        piodModel.getOiclBranchDTO().setAddress(etOICLOfficeState.getText().toString().trim());
        piodModel.setUserloggedIn(preference.getIsUserLogin());
        // Requests from this screen are always marked "N".
        piodModel.setIsRenewRecord("N");
        calculatePremiums();
    }

    /**
     * Shows the loader and sends piodModel asynchronously. The callbacks run later on the main
     * thread, so the fragment state read there may have changed since the call.
     */
    private void calculatePremiums() {
        showLoader();
        Call<ResponseBody> calculatePremiumCall = restInterface.calculatePremiumPIOD(preference.getAuthorization(), piodModel);
        calculatePremiumCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is hidden first on every response path, so the alerts and the next
                // screen are not covered by it.
                hideLoader();
                if (response.body() != null) {
                    // serializeNulls keeps null fields in the JSON strings passed on to the result
                    // screen.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        PIODModel calculatePremiumResponse = gson.fromJson(response.body().string(), PIODModel.class);
                        // Only error code "0" is treated as success; any other code goes to the
                        // local message lookup.
                        if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                            piodModel.setPremium(calculatePremiumResponse.getPremium());
                            piodModel.setServiceTax(calculatePremiumResponse.getServiceTax());
                            piodModel.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                            if (calculatePremiumResponse.getPremium() != null && !calculatePremiumResponse.getPremium().isEmpty()) {
                                // Both values are parsed as int, so both must be whole-number
                                // strings. For example, premium "1000" and service tax "180" give
                                // a total premium of "1180".
                                piodModel.setTotalPremium(String.valueOf(Integer.parseInt(calculatePremiumResponse.getPremium()) + Integer.parseInt(calculatePremiumResponse.getServiceTax())));
                            }
                            piodModel.setInliasPolicySystemId(calculatePremiumResponse.getInliasPolicySystemId());
                            // The result screen is added on top of this one in R.id.frameLayout,
                            // not swapped in. It receives the raw reply, the updated model and
                            // this screen's name as strings.
                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("calculatePremiumResponse", gson.toJson(calculatePremiumResponse));
                            bundle.putString("piodModel", gson.toJson(piodModel));
                            bundle.putString("policyName", "ProfessionalIndemnityOtherThanDoctorsFragment");
                            calculatedPremiumFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                        } else {
                            // The database is opened only for this one lookup, which turns the
                            // error code into message text, and is then closed.
                            databaseAccess.open();
                            String errorDescription = databaseAccess.getErrorMessage1(calculatePremiumResponse.getErrorCode().trim());
                            databaseAccess.close();
                            supportFunction.showAlert(errorDescription, "Error !");
                        }
                    } catch (IOException e) {
                        // The body could not be read, so a generic try-again alert is shown.
                        e.printStackTrace();
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                } else {
                    // A 401 or 403 reply posts EventLogout(true) on the default EventBus instead
                    // of showing an error.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // For any other reply without a body, an error dialog is shown whose OK
                        // button only closes it.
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
                // Only the loader is hidden when the network call fails; no message is shown.
                hideLoader();

            }
        });
    }

    /**
     * Runs the checks in a fixed order and alerts only the first one that fails: profession rows,
     * sum insured, AOA limit, state, city, then branch. Only emptiness is checked here, not
     * whether a value is a number.
     */
    private boolean isValid() {
        if (!isValidProfession()) {
            supportFunction.showAlert("Enter all required field of Profession Details", "");
            return false;
        } else if (etBasicCoverSumInsured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Sum Insured", "");
            return false;
        } else if (etAOALimit.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter AOA Limit", "");
            return false;
        } else if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        } else if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        } else if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select branch", "");
            return false;
        }
        return true;
    }

    /**
     * Each row must have non-empty professional id, second- and third-year gross fees, estimated
     * current year, qualified person count, territory, jurisdiction and individual SI. Other row
     * fields, such as first-year fee or apprentice count, may stay empty. An empty list passes,
     * but init adds a row and removeChild always keeps at least one.
     */
    private boolean isValidProfession() {
        for (ProffIndemOtherTnDoctorRiskDetailsList proffIndemOtherTnDoctorRiskDetailsList : pioDoctorDetailsList) {
            if (proffIndemOtherTnDoctorRiskDetailsList.getProfessionalsId() == null || proffIndemOtherTnDoctorRiskDetailsList.getProfessionalsId().isEmpty()
                    || proffIndemOtherTnDoctorRiskDetailsList.getGrossFeeeTwoYr() == null || proffIndemOtherTnDoctorRiskDetailsList.getGrossFeeeTwoYr().isEmpty()
                    || proffIndemOtherTnDoctorRiskDetailsList.getGrossFeeeThreeYr() == null || proffIndemOtherTnDoctorRiskDetailsList.getGrossFeeeThreeYr().isEmpty()
                    || proffIndemOtherTnDoctorRiskDetailsList.getEstimatedCurrentYr() == null || proffIndemOtherTnDoctorRiskDetailsList.getEstimatedCurrentYr().isEmpty()
                    || proffIndemOtherTnDoctorRiskDetailsList.getNoOfQualfiedPerson() == null || proffIndemOtherTnDoctorRiskDetailsList.getNoOfQualfiedPerson().isEmpty()
                    || proffIndemOtherTnDoctorRiskDetailsList.getTerritoryId() == null || proffIndemOtherTnDoctorRiskDetailsList.getTerritoryId().isEmpty()
                    || proffIndemOtherTnDoctorRiskDetailsList.getJurisdictionId() == null || proffIndemOtherTnDoctorRiskDetailsList.getJurisdictionId().isEmpty()
                    || proffIndemOtherTnDoctorRiskDetailsList.getIndividualSI() == null || proffIndemOtherTnDoctorRiskDetailsList.getIndividualSI().isEmpty()
            ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Handles clicks by view id; each field and button in init registers this fragment as its
        // listener.
        switch (v.getId()) {
            case R.id.etOICLOfficeState:
                // setState loads the states asynchronously, so city, branch and cityId are cleared
                // before a new state is picked. Clearing cityId keeps the branch picker closed
                // until a city is picked again.
                setState(etOICLOfficeState);
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                break;
            case R.id.etCity:
                // The city list opens only when a state id exists. The branch text is cleared even
                // when the list does not open, but cityId is kept.
                if (stateId.length() > 0) {
                    setCity(etCity);
                }
                etBranch.setText("");
                break;
            case R.id.etBranch:
                if (cityId.length() > 0) {
                    setBranch(etBranch);
                }
                break;
            case R.id.tvCalculatePremium:
                if (isValid()) {
                    getAllData();
                }
                break;
            case R.id.tvAddProfession:
                addProfession();
                break;
            case R.id.etRetroDate:
                // The picker opens at today's date, and its maximum date is set to today, so a
                // future retro date cannot be chosen.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), datePickerDOB, mYear, mMonth, mDay);
                c.set(mYear, mMonth, mDay);
                dateDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                dateDialog.show();
                break;
        }
    }

    /**
     * Adds a row whose fields are all "" and whose rate-of-gross-fee flag is "0". This way
     * isValidProfession and the flag loop in getAllData call methods on strings, not on null. The
     * adapter is then refreshed so the new row appears.
     */
    private void addProfession() {
        ProffIndemOtherTnDoctorRiskDetailsList pioDoctorDetails = new ProffIndemOtherTnDoctorRiskDetailsList();
        pioDoctorDetails.setProfessionalsId("");
        pioDoctorDetails.setVolAccessId("");
        pioDoctorDetails.setAoaAoyId("");
        pioDoctorDetails.setNoOfOthers("");
        pioDoctorDetails.setNoOfJuniors("");
        pioDoctorDetails.setGrossFeeOneYr("");
        pioDoctorDetails.setGrossFeeeTwoYr("");
        pioDoctorDetails.setGrossFeeeThreeYr("");
        pioDoctorDetails.setEstimatedCurrentYr("");
        pioDoctorDetails.setAvgGrossFees("");
        pioDoctorDetails.setNoOfQualfiedPerson("");
        pioDoctorDetails.setNoOfApprentice("");
        pioDoctorDetails.setTerritoryId("");
        pioDoctorDetails.setJurisdictionId("");
        pioDoctorDetails.setIndividualSI("");
        pioDoctorDetails.setIndividualRateOfGrossFee("0");
        pioDoctorDetailsList.add(pioDoctorDetails);
        professionDetailsPIODAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter must exist before the final addProfession, because that call notifies it. The
     * location prefill runs after the listeners are set and simply overwrites the field text.
     */
    private void init(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        datePickerDOB = new DatePickerDialog.OnDateSetListener() {

            // Pads the day and the month to two digits, adding 1 to the month because monthOfYear
            // counts from zero. For example, monthOfYear 2 and dayOfMonth 7 give "03" and "07", so
            // the field shows "07/03/" followed by the year.
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String dayOfMonthString, monthString;
                if (dayOfMonth < 10)
                    dayOfMonthString = "0" + dayOfMonth;
                else
                    dayOfMonthString = "" + dayOfMonth;

                if ((monthOfYear + 1) < 10)
                    monthString = "0" + (monthOfYear + 1);
                else
                    monthString = "" + (monthOfYear + 1);

                // retroDate keeps the year-month-day form. getAllData rebuilds the same form from
                // the field text instead of reading this value.
                retroDate = "" + year + "-" + monthString + "-" + dayOfMonthString;
                String dob = "" + dayOfMonthString + "/" + monthString + "/" + year;
                etRetroDate.setText(dob);
            }
        };

        etOICLOfficeState = (EditText) view.findViewById(R.id.etOICLOfficeState);
        etBranch = (EditText) view.findViewById(R.id.etBranch);
        etCity = (EditText) view.findViewById(R.id.etCity);
        tvCalculatePremium = (TextView) view.findViewById(R.id.tvCalculatePremium);
        tvAddProfession = (TextView) view.findViewById(R.id.tvAddProfession);
        // The profession rows are shown in the RecyclerView whose layout id is rvEmployeeDetails.
        rvProfessionDetails = (RecyclerView) view.findViewById(R.id.rvEmployeeDetails);

        rbIsIndemnityCoverForAOYYes = (RadioButton) view.findViewById(R.id.rbIsIndemnityCoverForAOYYes);
        etBasicCoverSumInsured = (EditText) view.findViewById(R.id.etBasicCoverSumInsured);
        rbIsPercapitaApprenticeYes = (RadioButton) view.findViewById(R.id.rbIsPercapitaApprenticeYes);
        rbDateApplicableYes = (RadioButton) view.findViewById(R.id.rbDateApplicableYes);
        rbDateApplicableNo = (RadioButton) view.findViewById(R.id.rbDateApplicableNo);
        rbIsPercapitaYes = (RadioButton) view.findViewById(R.id.rbIsPercapitaYes);
        etTotalSI = (EditText) view.findViewById(R.id.etTotalSI);
        rbIsPercapitaOthersYes = (RadioButton) view.findViewById(R.id.rbIsPercapitaOthersYes);
        etAOALimit = (EditText) view.findViewById(R.id.etAOALimit);
        etPreviousPolicySumInsured = (EditText) view.findViewById(R.id.etPreviousPolicySumInsured);
        etPreviousPolicyClaim = (EditText) view.findViewById(R.id.etPreviousPolicyClaim);
        etPreviousPolicyClaimRatio = (EditText) view.findViewById(R.id.etPreviousPolicyClaimRatio);
        etPreviousPolicyPremium = (EditText) view.findViewById(R.id.etPreviousPolicyPremium);
        etRetroDate = (EditText) view.findViewById(R.id.etRetroDate);
        llDateApplicable = (LinearLayout) view.findViewById(R.id.llDateApplicable);

        professionDetailsPIODAdapter = new ProfessionDetailsPIODAdapter(restInterface, preference, getActivity(), pioDoctorDetailsList, new ProfessionDetailsPIODAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                // Removal is refused when only one row is left, so the list never becomes empty.
                // This also keeps the divisions in totalSI and sI from dividing by zero.
                if (pioDoctorDetailsList.size() > 1) {
                    pioDoctorDetailsList.remove(position);
                    professionDetailsPIODAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void totalSI(View view, int position) {
                int siTotal = 0;
                for (ProffIndemOtherTnDoctorRiskDetailsList proffIndemOtherTnDoctorRiskDetailsList : pioDoctorDetailsList) {
                    if (proffIndemOtherTnDoctorRiskDetailsList.getIndividualRateOfGrossFeeSI() != null && !proffIndemOtherTnDoctorRiskDetailsList.getIndividualRateOfGrossFeeSI().isEmpty()) {
                        siTotal += Integer.parseInt(proffIndemOtherTnDoctorRiskDetailsList.getIndividualRateOfGrossFeeSI());
                    }
                }
                float totalSI = siTotal / pioDoctorDetailsList.size();
                etTotalSI.setText("" + totalSI);
            }

            @Override
            public void sI(View view, int position) {
                int siTotal = 0;
                for (ProffIndemOtherTnDoctorRiskDetailsList proffIndemOtherTnDoctorRiskDetailsList : pioDoctorDetailsList) {
                    if (proffIndemOtherTnDoctorRiskDetailsList.getIndividualSI() != null && !proffIndemOtherTnDoctorRiskDetailsList.getIndividualSI().isEmpty()) {
                        siTotal += Integer.parseInt(proffIndemOtherTnDoctorRiskDetailsList.getIndividualSI());
                    }
                }
                float totalSI = siTotal / pioDoctorDetailsList.size();
                etBasicCoverSumInsured.setText("" + totalSI);
            }
        });
        rvProfessionDetails.setAdapter(professionDetailsPIODAdapter);


        // The Yes and No listeners only show or hide the date section when a button becomes
        // checked; the starting visibility comes from the layout.
        rbDateApplicableYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llDateApplicable.setVisibility(View.VISIBLE);
                }
            }
        });

        rbDateApplicableNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llDateApplicable.setVisibility(View.GONE);
                }
            }
        });


        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);
        tvAddProfession.setOnClickListener(this);
        etRetroDate.setOnClickListener(this);
        // The null check guards the equalsIgnoreCase call. Prefill happens only for user type id
        // "002" when stored user details exist.
        if (preference.getUserTypeId() != null) {
            if (preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("002")) {
                loadDataLoggedInUser(preference.getUserDetails());
            }
        }

        // Makes sure the form starts with one profession row. If the view is recreated while this
        // instance keeps its list, no extra row is added.
        if (pioDoctorDetailsList.size() < 1) {
            addProfession();
        }
    }

    /*
     * Show drop down according to selection
     * @param editText
     * @param from state, city or branch
     * */
    private void showDropdown(EditText editText, String from) {

        try {
            if (from.equalsIgnoreCase("state")) {
                ArrayList<String> strArray = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    strArray.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", strArray);

            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> strArray = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    strArray.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", strArray);

            } else if (from.equalsIgnoreCase("branch")) {
                ArrayList<String> strArray = new ArrayList<>();
                for (OiclBranchDTO oiclBranchDTO : branchDTOArrayList) {
                    strArray.add(oiclBranchDTO.getDescription());
                }
                dropDown(editText, "branch", strArray);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /*
    * Show drop down according to selection
    * @param view
    * @param from
    * @param stringArrayList
    * */
    private void dropDown(final EditText view, final String from, final ArrayList<String> stringArrayList) {
        // A new Dialog is built on each call, and the dialog field is pointed at it so the item
        // click can dismiss it.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rvList = dialog.findViewById(R.id.rv_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        PopupListAdapter popupListAdapter = new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // The clicked position indexes both the string list and the DTO list of the same
                // kind, which relies on showDropdown keeping them in the same order.
                view.setText(stringArrayList.get(position));
                if (from.equalsIgnoreCase("state")) {
                    // A state stores only its id. A city stores its id and its object, and a
                    // branch stores only its object, which getAllData attaches.
                    stateId = stateDTOArrayList.get(position).getStateId();
                } else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                    cityDTO = cityDTOArrayList.get(position);
                } else if (from.equalsIgnoreCase("branch")) {
                    branchDTO = branchDTOArrayList.get(position);
                }
                dialog.dismiss();
            }
        });
        rvList.setAdapter(popupListAdapter);
        dialog.show();
    }

    /*
    * Get branch list from api
    * @param view
    * */
    private void setBranch(final EditText view) {

        // Fetches the branches for the current cityId, then stores the parsed JSON array and opens
        // the branch pop-up.
        Call<ResponseBody> branchListResponceCall = restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId);
        branchListResponceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();

                    Type type = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();

                    try {
                        // The list is replaced before showDropdown so that the pop-up positions
                        // match the new entries.
                        branchDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(view, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A 401 or 403 reply posts a logout event; any other reply without a body
                    // shows the generic try-again alert.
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


    /*
     * Get city list from api
     * @param view
     * */
    private void setCity(final EditText view) {
        // Same pattern as setBranch, but it shows a loader and filters by stateId. A parse
        // IOException is printed and no pop-up opens.
        showLoader();
        Call<ResponseBody> cityListResponceCall = restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId);
        cityListResponceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();

                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();

                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(view, "city");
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

    /*
     * Get state list from api
     * @param view
     * */
    private void setState(final EditText view) {
        // Loads every state with no filter and opens the state pop-up when the reply has a body.
        showLoader();
        Call<ResponseBody> getStateListResponceCall = restInterface.getStateList(preference.getAuthorization());
        getStateListResponceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();

                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();

                    Type type = new TypeToken<List<StateDTO>>() {
                    }.getType();

                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(view, "state");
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

    /*
     * If the logged in user has agent details, set location and branch by default
     * @param userDetails
     * */
    private void loadDataLoggedInUser(String userDetails) {
        // Parses the stored JSON with plain Gson. For each of city, state and branch present on
        // the agent record, it fills the text, disables the field, and stores the id or object.
        // The gates in onClick and the request in getAllData then use these values, and the
        // disabled fields no longer take clicks.
        if (userDetails != null) {
            Gson gson = new Gson();
            UserDetails userdata = gson.fromJson(userDetails, UserDetails.class);

            if (userdata.getAgentDTO() != null) {
                if (userdata.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userdata.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = userdata.getAgentDTO().getCityDTO().getCityId();
                    cityDTO = userdata.getAgentDTO().getCityDTO();
                }
                if (userdata.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userdata.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userdata.getAgentDTO().getStateDTO().getStateId();
                }
                if (userdata.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(userdata.getAgentDTO().getOiclBranchDTO().getDescription());
                    branchDTO = userdata.getAgentDTO().getOiclBranchDTO();
                }
            }
        }

    }

    private void showLoader() {
        // A new loader that cannot be cancelled is built on each call, with a custom spinner and
        // an empty message.
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // Checks for null and for showing, so a call when no loader ran, or after it was
        // dismissed, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}

/*
 * Collects the inputs for a public liability premium request, checks them, posts them to the
 * server and, on success, stacks a CalculatedPremiumFragment that receives the result. Each list
 * field starts a REST fetch whose callback replaces one option list, turns it into labels in
 * showDropdown and opens a popup in dropDown, whose item click stores the picked object in a
 * shared field. getAllData later reads those fields, the text inputs, the hazardous substance rows
 * in dataList and the retro date into publicLiabilityActModel and hands it to calculatePremiums.
 * Dependencies are injected in onCreateView before init runs in onViewCreated, and the city and
 * branch lists are requested with the id chosen one step earlier. A 401 or 403 reply to any
 * request posts a logout event instead of showing an error.
 */
package com.rensalia.BuyNew.PublicLiabilityAct;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.HazardousSubstancesPublicLiabilityActAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.public_liability_act.CatgIndustryId;
import com.rensalia.module.public_liability_act.IndustrySectorId;
import com.rensalia.module.public_liability_act.NatOfBusinessId;
import com.rensalia.module.public_liability_act.PlaHazSubDetailse;
import com.rensalia.module.public_liability_act.PlaRiskDetailse;
import com.rensalia.module.public_liability_act.PliPolPurCatgId;
import com.rensalia.module.public_liability_act.PublicLiabilityActModel;
import com.rensalia.module.public_liability_act.RiskGroupId;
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
 * One onClick method serves every clickable view that init registers with this fragment, and it
 * tells them apart by view id.
 */
public class PublicLiabilityActFragment extends Fragment implements View.OnClickListener {
    private TextView tvCalculatePremium;
    /**
     * These fields show the text of each choice, and some are also required by isValid. The picked
     * objects are kept in separate fields, so the text alone is never sent for the list fields.
     */
    private EditText etOICLOfficeState, etCity, etBranch, etPaidUpCapital, et_nature_of_business, et_risk_group, et_pli_policy_purchaser;

    /**
     * Holds the popup most recently built by dropDown. Its item click dismisses through this
     * field, and each new popup replaces the one stored before.
     */
    private Dialog dialog;
    /**
     * Obtained once in init. calculatePremiums opens it only around the lookup of an error message
     * and closes it right after.
     */
    private DatabaseAccess databaseAccess;
    private HazardousSubstancesPublicLiabilityActAdapter hazardousSubstancesPublicLiabilityActAdapter;

    private SupportFunctions supportFunction;
    /**
     * A new instance is created on every showLoader call. hideLoader only dismisses the instance
     * this field holds at that moment.
     */
    private ProgressDialog progressDialog;
    /**
     * An empty string means nothing is chosen yet. onClick checks stateId before it fetches cities
     * and cityId before it fetches branches, and loadDataLoggedInUser can fill both in advance.
     */
    private String stateId = "", cityId = "", purchaserId = "";
    /**
     * These selection objects start as empty instances and are replaced when a popup item is
     * clicked. getAllData sends whatever they hold at submit time, including the empty instances
     * if nothing was picked.
     */
    private CityDTO cityDTO = new CityDTO();
    private OiclBranchDTO branchDTO = new OiclBranchDTO();
    private NatOfBusinessId plaNatOfBusiness = new NatOfBusinessId();
    private RiskGroupId plaRiskGroup = new RiskGroupId();
    private IndustrySectorId plaIndustrySector = new IndustrySectorId();
    private PliPolPurCatgId plaPliPolPurCatg = new PliPolPurCatgId();
    private CatgIndustryId plaCatgIndustry = new CatgIndustryId();
    /**
     * Built in init. The retro date picker opened from onClick reports the chosen day through this
     * listener.
     */
    private DatePickerDialog.OnDateSetListener datePickerDOB;

    /**
     * Each option list is replaced by a fresh Gson result on every fetch. Its order must match the
     * label list that showDropdown builds, because dropDown maps the clicked index back into it.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<NatOfBusinessId> plaNatOfBusinessLists = new ArrayList<>();
    private ArrayList<RiskGroupId> plaRiskGroupLists = new ArrayList<>();
    private ArrayList<IndustrySectorId> plaIndustrySectorLists = new ArrayList<>();
    private ArrayList<PliPolPurCatgId> plaPliPolPurCatgLists = new ArrayList<>();
    private ArrayList<CatgIndustryId> plaCatgIndustryLists = new ArrayList<>();
    /**
     * The same list instance is handed to the hazardous substances adapter and to the risk details
     * on submit. Rows added or removed here therefore show in both places without copying.
     */
    private ArrayList<PlaHazSubDetailse> dataList = new ArrayList<>();

    /**
     * One model is kept for the life of the fragment. Each submit overwrites its fields, and the
     * premium fields from the last successful reply stay on it.
     */
    private PublicLiabilityActModel publicLiabilityActModel = new PublicLiabilityActModel();

    private ImageView ivAdd;
    private LinearLayout llHazardousSubstances, llDateApplicable;
    private RecyclerView rvHazardousSubstances;

    private CheckBox cbHazardousSubstances;
    private EditText et_no_of_workmen_employees, et_no_of_other_employees, et_total_hazardous_substances, et_proposed_year, et_previous_year, et_no_of_units;

    private EditText et_aoa_limit;
    private RadioButton rbDateApplicableYes;
    private EditText et_category_of_industry, et_industry_sector, et_jurisdiction, et_territory, etRetroDate, etPreviousPolicySumInsured, etPreviousPolicyPremium,
            etPreviousPolicyClaim, etPreviousPolicyClaimRatio;

    /**
     * The two flags are sent as the strings "0" or "1" and are set by the check box and radio
     * listeners. retroDate stays empty until a date is picked and then holds year-month-day.
     */
    private String isRetroDateApplicable = "0", isHazardousSubstanceHeld = "0", retroDate = "";

    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the layout is inflated and returns. As a result preference and
        // restInterface are set by the time onViewCreated calls init.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.fragment_public_liability_act, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after the view exists, because all of its findViewById lookups need the
        // inflated layout.
        init(view);
    }

    /**
     * Copies the form into publicLiabilityActModel and then starts the premium request. onClick
     * calls it only after isValid returns true, so the required text fields are known to be
     * non-empty here.
     */
    private void getAllData() {
        new OiclBranchDTO();
        new CityDTO();
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();

        // The request always carries a list with exactly one risk details entry, built fresh on
        // each submit.
        ArrayList<PlaRiskDetailse> plaRiskDetailseArrayList = new ArrayList<>();
        PlaRiskDetailse plaRiskDetailse = new PlaRiskDetailse();
        // The live dataList is attached as it is, so the rows sent are the ones the adapter
        // currently shows.
        plaRiskDetailse.setPlaHazSubDetailses(dataList);
        // Numeric inputs such as paid-up capital, employee counts and turnover are sent as trimmed
        // text. They are never parsed on this side.
        plaRiskDetailse.setPaidUpCapital(etPaidUpCapital.getText().toString().trim());
        plaRiskDetailse.setNatOfBusinessId(plaNatOfBusiness);
        plaRiskDetailse.setRiskGroupId(plaRiskGroup);
        plaRiskDetailse.setCatgIndustryId(plaCatgIndustry);
        plaRiskDetailse.setIndustrySectorId(plaIndustrySector);
        plaRiskDetailse.setPliPolPurCatgId(plaPliPolPurCatg);

        plaRiskDetailse.setNoOfWorkmenEmployees(et_no_of_workmen_employees.getText().toString().trim());
        plaRiskDetailse.setNoOfOtherEmployees(et_no_of_other_employees.getText().toString().trim());

        // This flag comes from the check box listener rather than from reading the check box here.
        plaRiskDetailse.setIsHazardousSubstanceHeld(isHazardousSubstanceHeld);
        plaRiskDetailse.setTotalHazSubUnits(et_total_hazardous_substances.getText().toString().trim());
        plaRiskDetailse.setProposedYearTurnover(et_proposed_year.getText().toString().trim());
        plaRiskDetailse.setPreviousYearTurnover(et_previous_year.getText().toString().trim());
        plaRiskDetailse.setNoOfUnit(et_no_of_units.getText().toString().trim());

        plaRiskDetailseArrayList.clear();
        plaRiskDetailseArrayList.add(plaRiskDetailse);

        publicLiabilityActModel.setPlaRiskDetailses(plaRiskDetailseArrayList);
        // The four previous policy values are sent even when the retro flag is "0". In that case
        // they hold whatever text the hidden fields contain, which may be empty.
        publicLiabilityActModel.setIsRetroDateApplicable(isRetroDateApplicable);
        publicLiabilityActModel.setPreviousPolicySumInsured(etPreviousPolicySumInsured.getText().toString().trim());
        publicLiabilityActModel.setPreviousPolicyPremium(etPreviousPolicyPremium.getText().toString().trim());
        publicLiabilityActModel.setPreviousPolicyClaim(etPreviousPolicyClaim.getText().toString().trim());
        publicLiabilityActModel.setPreviousPolicyClaimRatio(etPreviousPolicyClaimRatio.getText().toString().trim());

        // This is the year-month-day form built by the date listener, not the day/month/year text
        // shown in etRetroDate.
        publicLiabilityActModel.setRetroDate(retroDate);

        publicLiabilityActModel.setAoaLimit(et_aoa_limit.getText().toString().trim());

        // The creator and updater entries are both built from the same preference values. They
        // also share one userTypeDTO object.
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);

        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);

        publicLiabilityActModel.setUsersByCreatedById(usersByCreatedByIdDTO);
        publicLiabilityActModel.setUsersByUpdateById(usersByUpdateByIdDTO);

        // Sends the branch and city objects picked in a popup or filled by loadDataLoggedInUser,
        // or the empty instances if neither happened.
        publicLiabilityActModel.setOiclBranch(branchDTO);
        publicLiabilityActModel.setCity(cityDTO);
        // Writes the text of the state field into the address of the branch object that was just
        // set on the model.
        publicLiabilityActModel.getOiclBranch().setAddress(etOICLOfficeState.getText().toString().trim());

        publicLiabilityActModel.setUserloggedIn(preference.getIsUserLogin());
        // A request sent from this screen always carries "N" in the renew record flag.
        publicLiabilityActModel.setIsRenewRecord("N");

        calculatePremiums();
    }

    /**
     * Shows the loader and posts the model asynchronously with the stored authorization value.
     * Every outcome hides the loader again: the success path, the error path and onFailure.
     */
    private void calculatePremiums() {
        showLoader();
        Call<ResponseBody> call = restInterface.calculatePremiumPLA(preference.getAuthorization(), publicLiabilityActModel);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                hideLoader();
                // Retrofit returns a null body for a non-2xx reply. The else branch below
                // therefore handles HTTP errors, while this branch handles replies that carry an
                // error code in the JSON.
                if (responses.body() != null) {
                    // serializeNulls keeps null fields in the JSON written into the bundle below,
                    // so the next fragment sees every key.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        // The body stream can be read only once, so it is turned into a string a
                        // single time and parsed from that string.
                        PublicLiabilityActModel calculatePremiumResponse = gson.fromJson(responses.body().string(), PublicLiabilityActModel.class);
                        // An error code of "0" means success. Any other code is trimmed and looked
                        // up in the local database to get the message shown to the user.
                        if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                            publicLiabilityActModel.setPremium(calculatePremiumResponse.getPremium());
                            publicLiabilityActModel.setServiceTax(calculatePremiumResponse.getServiceTax());
                            publicLiabilityActModel.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                            // The total is the integer sum of the two returned strings. For
                            // example, a premium of "1200" and a service tax of "216" give a total
                            // of "1416".
                            publicLiabilityActModel.setTotalPremium(String.valueOf(Integer.parseInt(calculatePremiumResponse.getPremium()) + Integer.parseInt(calculatePremiumResponse.getServiceTax())));
                            publicLiabilityActModel.setInliasPolicySystemId(calculatePremiumResponse.getInliasPolicySystemId());

                            CalculatedPremiumFragment yourFragment = new CalculatedPremiumFragment();
                            Bundle bundle = new Bundle();
                            // The next fragment reads three string arguments: the raw reply as
                            // JSON, the updated model as JSON, and "PublicLiabilityActFragment"
                            // under policyName to say where it came from.
                            bundle.putString("calculatePremiumResponse", gson.toJson(calculatePremiumResponse));
                            bundle.putString("publicLiabilityActModel", gson.toJson(publicLiabilityActModel));
                            bundle.putString("policyName", "PublicLiabilityActFragment");

                            yourFragment.setArguments(bundle);
                            // add is used rather than replace, so this form stays in the container
                            // beneath the result screen with its entries intact.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, yourFragment, "CalculatedPremiumFragment").commit();
                        } else {
                            // The database is opened only for this single lookup and closed
                            // straight after.
                            databaseAccess.open();
                            String errorMsg = databaseAccess.getErrorMessage1(calculatePremiumResponse.getErrorCode().trim());
                            databaseAccess.close();
                            supportFunction.showAlert(errorMsg, "Error !");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // 401 and 403 are both treated as an ended session. A logout event is posted
                    // for a subscriber elsewhere, and no dialog is shown here.
                    if (responses.code() == 401 || responses.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // Any other HTTP error shows a fixed retry message with an OK button that
                        // only closes the dialog.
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
                // A network failure only removes the loader. The form stays as it was so the user
                // can press calculate again.
                hideLoader();
            }
        });
    }

    /**
     * Wires up the whole screen once per view. It creates the helpers and the date listener, looks
     * up every view, attaches the hazardous substances list and the listeners, and prefills the
     * office fields for one user type.
     */
    private void init(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        // Turns the picked day into two strings. One is shown in the field and the other is sent
        // to the server.
        datePickerDOB = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String date = "", date1 = "", date2 = "";
                // Day and month are padded to two digits. For example, day 5 becomes "05" and day
                // 12 stays "12".
                if (dayOfMonth < 10)
                    date = "0" + dayOfMonth;
                else
                    date = dayOfMonth + "";

                // DatePicker months start at zero, so 1 is added before padding. A picked
                // monthOfYear of 2 becomes "03".
                monthOfYear = monthOfYear + 1;
                if (monthOfYear < 10) {
                    date1 = "0" + monthOfYear;
                } else {
                    date1 = monthOfYear + "";
                }
                // This is the shown form, day/month/year. Day 5 with monthOfYear 2 gives "05/03/"
                // followed by the year.
                date2 = date.replace("-", "") + "/" + date1 + "/" + year;

                // This is the form stored for the request, year-month-day. The same pick gives the
                // year followed by "-03-05".
                retroDate = year + "-" + date1 + "-" + date.replace("-", "");

                etRetroDate.setText(date2);
            }
        };

        tvCalculatePremium = (TextView) view.findViewById(R.id.tvCalculatePremium);
        etOICLOfficeState = (EditText) view.findViewById(R.id.etOICLOfficeState);
        etBranch = (EditText) view.findViewById(R.id.etBranch);
        etCity = (EditText) view.findViewById(R.id.etCity);
        etPaidUpCapital = (EditText) view.findViewById(R.id.et_paid_up_capital);
        et_nature_of_business = (EditText) view.findViewById(R.id.et_nature_of_business);

        etRetroDate = (EditText) view.findViewById(R.id.etRetroDate);
        etPreviousPolicyClaim = (EditText) view.findViewById(R.id.etPreviousPolicyClaim);
        etPreviousPolicySumInsured = (EditText) view.findViewById(R.id.etPreviousPolicySumInsured);
        etPreviousPolicyPremium = (EditText) view.findViewById(R.id.etPreviousPolicyPremium);
        etPreviousPolicyClaimRatio = (EditText) view.findViewById(R.id.etPreviousPolicyClaimRatio);

        et_no_of_workmen_employees = (EditText) view.findViewById(R.id.et_no_of_workmen_employees);
        et_no_of_other_employees = (EditText) view.findViewById(R.id.et_no_of_other_employees);
        et_total_hazardous_substances = (EditText) view.findViewById(R.id.et_total_hazardous_substances);
        et_proposed_year = (EditText) view.findViewById(R.id.et_proposed_year);
        et_previous_year = (EditText) view.findViewById(R.id.et_previous_year);
        et_no_of_units = (EditText) view.findViewById(R.id.et_no_of_units);

        et_aoa_limit = (EditText) view.findViewById(R.id.et_aoa_limit);

        et_risk_group = (EditText) view.findViewById(R.id.et_risk_group);
        et_category_of_industry = (EditText) view.findViewById(R.id.et_category_of_industry);
        et_industry_sector = (EditText) view.findViewById(R.id.et_industry_sector);
        et_pli_policy_purchaser = (EditText) view.findViewById(R.id.et_pli_policy_purchaser);
        et_jurisdiction = (EditText) view.findViewById(R.id.et_jurisdiction);
        et_territory = (EditText) view.findViewById(R.id.et_territory);

        cbHazardousSubstances = (CheckBox) view.findViewById(R.id.cbHazardousSubstances);
        llHazardousSubstances = (LinearLayout) view.findViewById(R.id.llHazardousSubstances);
        llDateApplicable = (LinearLayout) view.findViewById(R.id.llDateApplicable);
        ivAdd = (ImageView) view.findViewById(R.id.ivAdd);
        rbDateApplicableYes = (RadioButton) view.findViewById(R.id.rbDateApplicableYes);


        rvHazardousSubstances = (RecyclerView) view.findViewById(R.id.rvHazardousSubstances);
        rvHazardousSubstances.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter receives the paid-up capital text as it is at this moment, together with the
        // shared dataList. Its removeChild callback edits that same list.
        hazardousSubstancesPublicLiabilityActAdapter = new HazardousSubstancesPublicLiabilityActAdapter(etPaidUpCapital.getText().toString().trim(), dataList, new HazardousSubstancesPublicLiabilityActAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                // the last remaining row is never removed
                if (dataList.size() != 1) {
                    dataList.remove(position);
                }
                // The list is redrawn even when the removal was refused, so the remaining single
                // row is shown again as it is.
                hazardousSubstancesPublicLiabilityActAdapter.notifyDataSetChanged();
            }
        });
        rvHazardousSubstances.setAdapter(hazardousSubstancesPublicLiabilityActAdapter);

        // Checking the box shows the section, sets the flag to "1" and seeds one blank row when
        // the list is empty. That seed lets validHazardousSubstances always find a last row to
        // check. Unchecking hides the section and sets "0" but keeps the rows.
        cbHazardousSubstances.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llHazardousSubstances.setVisibility(View.VISIBLE);
                    isHazardousSubstanceHeld = "1";
                    if (dataList.size() <= 0) {
                        addNewHazardousSubstances();
                    }
                } else {
                    llHazardousSubstances.setVisibility(View.GONE);
                    isHazardousSubstanceHeld = "0";
                }
            }
        });

        // Only the Yes button is watched. When it becomes unchecked, the retro section is hidden
        // and the flag set to "0", while the values already typed there stay in the fields.
        rbDateApplicableYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llDateApplicable.setVisibility(View.VISIBLE);
                    isRetroDateApplicable = "1";
                } else {
                    llDateApplicable.setVisibility(View.GONE);
                    isRetroDateApplicable = "0";
                }
            }
        });

        // Every tap on these views goes to the shared onClick switch below.
        tvCalculatePremium.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);

        et_nature_of_business.setOnClickListener(this);
        et_risk_group.setOnClickListener(this);
        et_category_of_industry.setOnClickListener(this);
        et_industry_sector.setOnClickListener(this);
        et_pli_policy_purchaser.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etRetroDate.setOnClickListener(this);

        // Typing in paid-up capital only asks the hazardous substances list to redraw. The adapter
        // was given the capital text once at construction, and this listener does not pass it
        // again.
        etPaidUpCapital.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // triggered on every character entered
                hazardousSubstancesPublicLiabilityActAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Do nothing
            }
        });

        // Prefill happens only when both a user type id and stored user details exist, and the
        // type id equals "002" ignoring case.
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null) {
            if (preference.getUserTypeId().equalsIgnoreCase("002")) {
                loadDataLoggedInUser(preference.getUserDetails());
            }
        }
    }

    /**
     * Dispatches on the view id. Each list field starts its own fetch, the date field opens a
     * picker, the add icon appends a row, and calculate runs validation before submitting.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Picking a new state clears the city and branch text and the city id at once, so no
            // branch list opens for the old city. stateId, cityDTO and branchDTO keep their earlier
            // values until new picks replace them.
            case R.id.etOICLOfficeState:
                setState(etOICLOfficeState);
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                break;
            case R.id.etCity:
                // Cities are requested only once a state id is known. The branch text is cleared
                // either way, because any branch chosen earlier belonged to the previous city.
                if (stateId.length() > 0)
                    setCity(etCity);
                etBranch.setText("");
                break;
            case R.id.etBranch:
                // With no city id, a tap on the branch field does nothing.
                if (cityId.length() > 0)
                    setBranch(etBranch);
                break;
            case R.id.etRetroDate:
                // The picker opens on today's date.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        datePickerDOB, mYear, mMonth, mDay);

                c.set(mYear, mMonth, mDay);
                // The maximum date is set to the current moment, so no future retro date can be
                // chosen.
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

                datePickerDialog.show();

                break;
            case R.id.et_nature_of_business:
                setNatureOfBusiness(et_nature_of_business);
                break;
            case R.id.et_risk_group:
                setRiskGroup(et_risk_group);
                break;
            // The category list request passes the id of the category already held. Before any
            // pick, that is the id of the empty default instance.
            case R.id.et_category_of_industry:
                setCategoryOfIndustry(et_category_of_industry);
                break;
            // The sector list is requested with the chosen category's id. A category should
            // therefore be picked first to get the sectors that belong to it.
            case R.id.et_industry_sector:
                setIndustrySector(et_industry_sector);
                break;
            case R.id.ivAdd:
                addNewHazardousSubstances();
                break;
            case R.id.et_pli_policy_purchaser:
                setPLIPolicyPurchaserCatg(et_pli_policy_purchaser);
                break;

            case R.id.tvCalculatePremium:
                // Validation shows its own alert on the first problem it finds. Only a fully valid
                // form reaches getAllData and the network call.
                boolean checkValid = isValid();
                if (checkValid)
                    getAllData();
                break;
            default:
                break;
        }
    }

    /**
     * Appends a row whose text fields are empty strings rather than null. This lets the isEmpty
     * checks in validHazardousSubstances run on a row the user has not touched yet.
     */
    private void addNewHazardousSubstances() {

        PlaHazSubDetailse plaHazSubDetailse = new PlaHazSubDetailse();
        plaHazSubDetailse.setSrNo("");
        plaHazSubDetailse.setUnitAddress("");
        plaHazSubDetailse.setPaidUpCapital("");

        dataList.add(plaHazSubDetailse);
        hazardousSubstancesPublicLiabilityActAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a label list in the same order as the matching option list and passes the same type
     * key on to dropDown, whose click handler picks the source list by that key. Gson returns null
     * for an empty body, so a list can be null here. In that case the loop throws, the catch logs
     * it and no popup appears.
     */
    private void showDropdown(EditText editText, String type) {

        try {

            if (type.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (type.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (type.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OiclBranchDTO oiclBranchDTO : branchDTOArrayList) {
                    stringArrayList.add(oiclBranchDTO.getDescription());
                }
                dropDown(editText, "branch", stringArrayList);
            } else if (type.equalsIgnoreCase("NatureOfBusiness")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (NatOfBusinessId natOfBusinessId : plaNatOfBusinessLists) {
                    stringArrayList.add(natOfBusinessId.getDescription());
                }
                dropDown(editText, "NatureOfBusiness", stringArrayList);
            } else if (type.equalsIgnoreCase("RiskGroup")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (RiskGroupId riskGroupId : plaRiskGroupLists) {
                    stringArrayList.add(riskGroupId.getDescription());
                }
                dropDown(editText, "RiskGroup", stringArrayList);
            } else if (type.equalsIgnoreCase("CategoryOfIndustry")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CatgIndustryId catgIndustryId : plaCatgIndustryLists) {
                    stringArrayList.add(catgIndustryId.getDescription());
                }
                dropDown(editText, "CategoryOfIndustry", stringArrayList);
            } else if (type.equalsIgnoreCase("IndustrySector")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (IndustrySectorId industrySectorId : plaIndustrySectorLists) {
                    stringArrayList.add(industrySectorId.getDescription());
                }
                dropDown(editText, "IndustrySector", stringArrayList);
            } else if (type.equalsIgnoreCase("PLIPolicyPurchaserCatg")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (PliPolPurCatgId pliPolPurCatgId : plaPliPolPurCatgLists) {
                    stringArrayList.add(pliPolPurCatgId.getDescription());
                }
                dropDown(editText, "PLIPolicyPurchaserCatg", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the nature of business options with no loader shown, replaces the stored list and
     * opens the popup. A network failure does nothing visible.
     */
    private void setNatureOfBusiness(EditText editText) {
        Call<ResponseBody> call = restInterface.getPlaNatOfBusinessList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                if (responses.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {

                        Type listType = new TypeToken<List<NatOfBusinessId>>() {
                        }.getType();

                        // Only the option list is replaced here. The object picked earlier stays
                        // in plaNatOfBusiness until a new item is clicked.
                        plaNatOfBusinessLists = gson.fromJson(responses.body().string(), listType);
                        showDropdown(editText, "NatureOfBusiness");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (responses.code() == 401 || responses.code() == 403) {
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
     * Fetches the risk group options and shows them the same way. The earlier selection stays in
     * plaRiskGroup until a new item is clicked.
     */
    private void setRiskGroup(EditText editText) {
        Call<ResponseBody> call = restInterface.getPlaRiskGroupList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                if (responses.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {

                        Type listType = new TypeToken<List<RiskGroupId>>() {
                        }.getType();

                        plaRiskGroupLists = gson.fromJson(responses.body().string(), listType);
                        showDropdown(editText, "RiskGroup");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (responses.code() == 401 || responses.code() == 403) {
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
     * Fetches the category of industry options with the current category id as a parameter, then
     * shows them in the popup.
     */
    private void setCategoryOfIndustry(EditText editText) {
        Call<ResponseBody> call = restInterface.getPlaCatgIndustryList(preference.getAuthorization(), plaCatgIndustry.getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                if (responses.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {

                        Type listType = new TypeToken<List<CatgIndustryId>>() {
                        }.getType();

                        plaCatgIndustryLists = gson.fromJson(responses.body().string(), listType);
                        showDropdown(editText, "CategoryOfIndustry");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (responses.code() == 401 || responses.code() == 403) {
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
     * Fetches the industry sector options for the category id currently held, so changing the
     * category changes the sectors offered on the next tap.
     */
    private void setIndustrySector(EditText editText) {
        Call<ResponseBody> call = restInterface.getPlaIndustrySectorList(preference.getAuthorization(), plaCatgIndustry.getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                if (responses.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {

                        Type listType = new TypeToken<List<IndustrySectorId>>() {
                        }.getType();

                        plaIndustrySectorLists = gson.fromJson(responses.body().string(), listType);
                        showDropdown(editText, "IndustrySector");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (responses.code() == 401 || responses.code() == 403) {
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
     * Fetches the purchaser category options. The click in dropDown stores both the picked object
     * and its id.
     */
    private void setPLIPolicyPurchaserCatg(EditText editText) {
        Call<ResponseBody> call = restInterface.getPlaPliPolPurCatgList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                if (responses.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {

                        Type listType = new TypeToken<List<PliPolPurCatgId>>() {
                        }.getType();

                        plaPliPolPurCatgLists = gson.fromJson(responses.body().string(), listType);
                        showDropdown(editText, "PLIPolicyPurchaserCatg");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (responses.code() == 401 || responses.code() == 403) {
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
     * Fetches branches for the stored cityId without a loader, and opens the popup once the list
     * arrives.
     */
    private void setBranch(EditText editText) {
        Call<ResponseBody> call = restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                if (responses.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {

                        Type listType = new TypeToken<List<OiclBranchDTO>>() {
                        }.getType();

                        branchDTOArrayList = gson.fromJson(responses.body().string(), listType);
                        showDropdown(editText, "branch");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (responses.code() == 401 || responses.code() == 403) {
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
     * Fetches cities for the stored stateId behind a loader. The loader is hidden both on a reply
     * and on a failure.
     */
    private void setCity(EditText editText) {
        showLoader();
        Call<ResponseBody> call = restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                hideLoader();
                if (responses.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {

                        Type listType = new TypeToken<List<CityDTO>>() {
                        }.getType();

                        cityDTOArrayList = gson.fromJson(responses.body().string(), listType);
                        showDropdown(editText, "city");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (responses.code() == 401 || responses.code() == 403) {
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
     * Fetches the full state list behind a loader. State is the first step of the office chain,
     * and its pick sets the stateId that the city request needs.
     */
    private void setState(EditText editText) {
        showLoader();
        Call<ResponseBody> call = restInterface.getStateList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> responses) {
                hideLoader();
                if (responses.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {

                        Type listType = new TypeToken<List<StateDTO>>() {
                        }.getType();

                        stateDTOArrayList = gson.fromJson(responses.body().string(), listType);
                        showDropdown(editText, "state");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (responses.code() == 401 || responses.code() == 403) {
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
     * Checks fields in a fixed order and stops at the first problem, so the user sees one message
     * at a time. The hazardous box must be checked to pass, which makes the row check that follows
     * always run.
     */
    private boolean isValid() {
        if (etPaidUpCapital.getText().toString().trim().isEmpty()) {
            showAlert("Please enter Paid up Capital");
            return false;
        } else if (et_nature_of_business.getText().toString().trim().isEmpty()) {
            showAlert("Please select Nature of Business");
            return false;
        } else if (et_total_hazardous_substances.getText().toString().trim().isEmpty()) {
            showAlert("Please enter Total No Of Units handling Hazardous Substances");
            return false;
        } else if (et_proposed_year.getText().toString().trim().isEmpty()) {
            showAlert("Please enter Proposed Year's Turnover of such units");
            return false;
        } else if (et_no_of_units.getText().toString().trim().isEmpty()) {
            showAlert("Please enter No Of Units");
            return false;
        } else if (et_aoa_limit.getText().toString().trim().isEmpty()) {
            showAlert("Please enter AOA Limit");
            return false;
        } else if (et_risk_group.getText().toString().trim().isEmpty()) {
            showAlert("Please select Risk Group");
            return false;
        } else if (et_category_of_industry.getText().toString().trim().isEmpty()) {
            showAlert("Please select Category of Industry");
            return false;
        } else if (et_industry_sector.getText().toString().trim().isEmpty()) {
            showAlert("Please select Industry Sector ");
            return false;
        } else if (et_pli_policy_purchaser.getText().toString().trim().isEmpty()) {
            showAlert("Please select PLI Policy purchaser Catg");
            return false;
        } else if (!cbHazardousSubstances.isChecked()) {
            showAlert("Please check add Hazardous Substances details");
            return false;
        } else if (cbHazardousSubstances.isChecked() && !validHazardousSubstances()) {
            return false;
        } else if (isRetroDateApplicable.equalsIgnoreCase("1") && !isValidRetroDateApplicable()) {
            return false;
        } else if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            showAlert("Please select OICL Office State");
            return false;
        } else if (etCity.getText().toString().trim().isEmpty()) {
            showAlert("Please select OICL Office city");
            return false;
        } else if (etBranch.getText().toString().trim().isEmpty()) {
            showAlert("Please select OICL Office branch office");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks only the last row's serial number and unit address, so earlier rows are not validated
     * here. It relies on the list being non-empty, which the check box seed and the one-row floor
     * in removeChild provide. For example, with a filled row followed by a row with an empty
     * serial number, this shows the serial number alert.
     */
    private boolean validHazardousSubstances() {
        if (dataList.get(dataList.size() - 1).getSrNo().isEmpty()) {
            showAlert("Please enter Hazardous Substances details Sr. No");
            return false;
        } else if (dataList.get(dataList.size() - 1).getUnitAddress().isEmpty()) {
            showAlert("Please enter Hazardous Substances details Unit Address");
            return false;
        }
        return true;
    }

    /**
     * Requires the date and the four previous policy values in order, and stops at the first empty
     * one.
     */
    private boolean isValidRetroDateApplicable() {
        if (etRetroDate.getText().toString().trim().isEmpty()) {
            showAlert("Please enter Retro Date");
            return false;
        } else if (etPreviousPolicySumInsured.getText().toString().trim().isEmpty()) {
            showAlert("Please enter Previous Policy Sum Insured in Retro Date");
            return false;
        } else if (etPreviousPolicyPremium.getText().toString().trim().isEmpty()) {
            showAlert("Please enter Previous Policy Premium in Retro Date");
            return false;
        } else if (etPreviousPolicyClaim.getText().toString().trim().isEmpty()) {
            showAlert("Please enter Previous Policy Claim in Retro Date");
            return false;
        } else if (etPreviousPolicyClaimRatio.getText().toString().trim().isEmpty()) {
            showAlert("Please enter Previous Policy Claim Ratio in Retro Date");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows a list popup of labels. A click writes the label into the field and stores the
     * matching object from the option list chosen by the from key, then dismisses. The index is
     * valid for both lists only because showDropdown built the labels in the same order.
     */
    private void dropDown(EditText editText, String from, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);

        RecyclerView rvItem;
        rvItem = (RecyclerView) dialog.findViewById(R.id.rv_item);
        // The orientation argument 1 is the vertical constant of LinearLayoutManager, and the list
        // is not reversed.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));

        PopupListAdapter adapter = new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int index) {
                editText.setText(stringArrayList.get(index));
                if (from.equalsIgnoreCase("state")) {
                    // State keeps only its id, city keeps both its id and object, and branch keeps
                    // only the object. This matches what the later requests and getAllData read.
                    stateId = stateDTOArrayList.get(index).getStateId();
                } else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(index).getCityId();
                    cityDTO = cityDTOArrayList.get(index);
                } else if (from.equalsIgnoreCase("branch")) {
                    branchDTO = branchDTOArrayList.get(index);
                } else if (from.equalsIgnoreCase("NatureOfBusiness")) {
                    plaNatOfBusiness = plaNatOfBusinessLists.get(index);
                } else if (from.equalsIgnoreCase("RiskGroup")) {
                    plaRiskGroup = plaRiskGroupLists.get(index);
                } else if (from.equalsIgnoreCase("CategoryOfIndustry")) {
                    plaCatgIndustry = plaCatgIndustryLists.get(index);
                } else if (from.equalsIgnoreCase("PLIPolicyPurchaserCatg")) {
                    plaPliPolPurCatg = plaPliPolPurCatgLists.get(index);
                    // The purchaser id is kept separately alongside the selected object.
                    purchaserId = plaPliPolPurCatgLists.get(index).getId();
                } else if (from.equalsIgnoreCase("IndustrySector")) {
                    plaIndustrySector = plaIndustrySectorLists.get(index);
                }
                dialog.dismiss();
            }
        });

        rvItem.setAdapter(adapter);
        dialog.show();
    }

    /**
     * Parses the stored user details JSON. For each of city, state and branch present on the agent
     * record, it fills the field, stores the ids and objects a popup pick would store, and
     * disables the field so its picker cannot be opened.
     */
    private void loadDataLoggedInUser(String userDetails) {
        if (userDetails != null) {
            Gson gson = new Gson();
            UserDetails userDetailsResponse = gson.fromJson(userDetails, UserDetails.class);
            if (userDetailsResponse.getAgentDTO() != null) {
                if (userDetailsResponse.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userDetailsResponse.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = userDetailsResponse.getAgentDTO().getCityDTO().getCityId();
                    cityDTO = userDetailsResponse.getAgentDTO().getCityDTO();
                }
                if (userDetailsResponse.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userDetailsResponse.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userDetailsResponse.getAgentDTO().getStateDTO().getStateId();
                }
                if (userDetailsResponse.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(userDetailsResponse.getAgentDTO().getOiclBranchDTO().getDescription());
                    branchDTO = userDetailsResponse.getAgentDTO().getOiclBranchDTO();
                }
            }
        }
    }

    /**
     * Shows a new spinner that neither back nor an outside touch can dismiss. Only hideLoader
     * removes it.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * Does nothing if no loader was created or the current one is already gone, so it can be
     * called from any callback path.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a message under the error title with an OK button that only closes the dialog. It is
     * used for all the validation messages.
     */
    private void showAlert(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.error);
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.create();
        builder.show();
    }
}

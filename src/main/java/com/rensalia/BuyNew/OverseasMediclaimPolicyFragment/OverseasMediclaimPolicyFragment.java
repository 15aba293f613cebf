/*
 * Collects one traveller's overseas medical cover proposal and sends it for pricing. Most choices
 * come from server lists through lookups and are kept as the picked DTOs; isValid checks those for
 * null and getAllData copies them into a single journey record. Typed fields are read directly.
 * Choosing a plan category clears the plan and sum insured, and sumInsured filters its options by
 * that category. Calculate Premium runs isValid, getAllData and calculatePremiums in that order,
 * and tripDays serves both the date check and the duration that is sent.
 */
package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.FormLookups;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyPlanCategoryDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyPlanTypeDTO;
import com.rensalia.DTO.OverseasMediclaimPolicySumInsuredPlanDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyTripTypeDTO;
import com.rensalia.DTO.OverseasMediclaimPurposeOfVisitDTO;
import com.rensalia.DTO.RelationshipDTO;
import com.rensalia.R;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.Utility.Utility;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyJourneyDetailDTOList;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyModel;
import com.rensalia.restservice.RestInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Overseas Mediclaim product screen: the traveller, the trip (type, plan category, plan, sum
 * insured, purpose, country, journey dates), the assignee and the issuing office, from the
 * overseasMediclaimPolicy lookups. Calculate Premium sends the proposal to
 * overseasMediclaimPolicy/calculatePremium/ and, on errorCode "0", opens
 * CalculatedPremiumOverseasMediclaimPolicyFragment with the reply under "overseasMediclaimDTO".
 */
public class OverseasMediclaimPolicyFragment extends Fragment implements View.OnClickListener {

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    @Inject
    Utility utility;

    private EditText etName, etDateOfBirth, etGender, etPassportNo, etTripType, etPlanCategory, etPlanType, etSumInsured,
            etPurposeOfVisit, etCountryOfVisit, etJourneyStartDate, etJourneyEndDate, etPreExistingAilments,
            etAssigneeName, etAssigneeRelationship, etOICLOfficeState, etCity, etBranch;
    private TextView tvCalculatePremium;
    private SupportFunctions supportFunction;
    private FormLookups lookups;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * dob holds the picker's string and is sent as it is. The DTO fields below hold the whole item
     * picked from each lookup and stay null until a pick, which is the state isValid tests.
     */
    private String dob = "";
    private GenderDTO genderDTO;
    private OverseasMediclaimPolicyTripTypeDTO tripType;
    private OverseasMediclaimPolicyPlanCategoryDTO planCategory;
    private OverseasMediclaimPolicyPlanTypeDTO planType;
    private OverseasMediclaimPolicySumInsuredPlanDTO sumInsuredPlan;
    private OverseasMediclaimPurposeOfVisitDTO purposeOfVisit;
    private RelationshipDTO assigneeRelationship;
    /**
     * Reused across presses; getAllData replaces its journey list and branch each time.
     */
    private OverseasMediclaimPolicyModel overseasMediclaimPolicyModel = new OverseasMediclaimPolicyModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the view exists, because onViewCreated builds FormLookups
        // from the injected values.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_overseas_mediclaim_policy, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        supportFunction = new SupportFunctions(getActivity());
        lookups = new FormLookups(getActivity(), restInterface, preference);
        etName = v.findViewById(R.id.etName);
        etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
        etGender = v.findViewById(R.id.etGender);
        etPassportNo = v.findViewById(R.id.etPassportNo);
        etTripType = v.findViewById(R.id.etTripType);
        etPlanCategory = v.findViewById(R.id.etPlanCategory);
        etPlanType = v.findViewById(R.id.etPlanType);
        etSumInsured = v.findViewById(R.id.etSumInsured);
        etPurposeOfVisit = v.findViewById(R.id.etPurposeOfVisit);
        etCountryOfVisit = v.findViewById(R.id.etCountryOfVisit);
        etJourneyStartDate = v.findViewById(R.id.etJourneyStartDate);
        etJourneyEndDate = v.findViewById(R.id.etJourneyEndDate);
        etPreExistingAilments = v.findViewById(R.id.etPreExistingAilments);
        etAssigneeName = v.findViewById(R.id.etAssigneeName);
        etAssigneeRelationship = v.findViewById(R.id.etAssigneeRelationship);
        etOICLOfficeState = v.findViewById(R.id.etOICLOfficeState);
        etCity = v.findViewById(R.id.etCity);
        etBranch = v.findViewById(R.id.etBranch);
        tvCalculatePremium = v.findViewById(R.id.tvCalculatePremium);
        // Passport, country, ailments and assignee name are typed, so they are not in the click
        // list.
        for (View view : new View[]{etDateOfBirth, etGender, etTripType, etPlanCategory, etPlanType, etSumInsured, etPurposeOfVisit,
                etJourneyStartDate, etJourneyEndDate, etAssigneeRelationship, tvCalculatePremium}) {
            view.setOnClickListener(this);
        }
        // Hands the three office fields to lookups, whose getBranchId later feeds isValid and the
        // branch sent in getAllData.
        lookups.office(etOICLOfficeState, etCity, etBranch);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etDateOfBirth:
                // The picker is given 0 and 85; the picked string goes to dob for sending, while
                // isValid checks the text of etDateOfBirth.
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth, "back", 0, 85, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                        dob = date;
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etJourneyStartDate:
                // The start and end pickers get 180,180 and 545,545 respectively and are not tied
                // to each other; tripDays is what later rejects an end date before the start.
                new DatePickerDialogCustomMaxRangeDay(getActivity(), etJourneyStartDate, "back", 180, 180).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etJourneyEndDate:
                new DatePickerDialogCustomMaxRangeDay(getActivity(), etJourneyEndDate, "back", 545, 545).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etGender:
                // Keeps the whole gender DTO so the journey record can send it as the traveller's
                // sex.
                lookups.lookup(restInterface.getGenderList(preference.getAuthorization()), new TypeToken<List<GenderDTO>>() {
                }.getType(), etGender, GenderDTO::getDescription, (GenderDTO item) -> genderDTO = item);
                break;
            case R.id.etTripType:
                lookups.lookup(restInterface.getOMPTripTypeList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPolicyTripTypeDTO>>() {
                }.getType(), etTripType, OverseasMediclaimPolicyTripTypeDTO::getDescription, (OverseasMediclaimPolicyTripTypeDTO item) -> tripType = item);
                break;
            case R.id.etPlanCategory:
                lookups.lookup(restInterface.getOMPPlanCategoryTypeList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPolicyPlanCategoryDTO>>() {
                }.getType(), etPlanCategory, OverseasMediclaimPolicyPlanCategoryDTO::getDescription, (OverseasMediclaimPolicyPlanCategoryDTO item) -> {
                    // Clearing both the stored DTOs and their text means isValid asks for the plan
                    // and sum insured again, rather than sending a pair picked under another
                    // category.
                    planCategory = item;
                    // Plan and sum insured belong to a category.
                    planType = null;
                    sumInsuredPlan = null;
                    etPlanType.setText("");
                    etSumInsured.setText("");
                });
                break;
            case R.id.etPlanType:
                // The plan list is fetched without the category; only the sum insured list is
                // filtered.
                lookups.lookup(restInterface.getOMPPlanList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPolicyPlanTypeDTO>>() {
                }.getType(), etPlanType, OverseasMediclaimPolicyPlanTypeDTO::getDescription, (OverseasMediclaimPolicyPlanTypeDTO item) -> planType = item);
                break;
            case R.id.etSumInsured:
                sumInsured();
                break;
            case R.id.etPurposeOfVisit:
                lookups.lookup(restInterface.getOMPPurposeofvisitTypeList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPurposeOfVisitDTO>>() {
                }.getType(), etPurposeOfVisit, OverseasMediclaimPurposeOfVisitDTO::getDescription, (OverseasMediclaimPurposeOfVisitDTO item) -> purposeOfVisit = item);
                break;
            case R.id.etAssigneeRelationship:
                lookups.lookup(restInterface.getOverseasMediclaimAssigneeRelationshipList(preference.getAuthorization()), new TypeToken<List<RelationshipDTO>>() {
                }.getType(), etAssigneeRelationship, RelationshipDTO::getDescription, (RelationshipDTO item) -> assigneeRelationship = item);
                break;
            case R.id.tvCalculatePremium:
                if (isValid()) {
                    getAllData();
                    calculatePremiums();
                }
                break;
        }
    }

    /** Sum insured options of the chosen plan category only. */
    private void sumInsured() {
        // With no category there is nothing to filter by, so the user is sent back to pick one
        // first.
        if (planCategory == null) {
            supportFunction.showAlert("Please Select Plan Category", "Error");
            return;
        }
        // lookups.fetch passes the parsed list to the lambda, which filters it before lookups.pick
        // offers it on etSumInsured.
        lookups.fetch(restInterface.getOMPSumInsuredTypeList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPolicySumInsuredPlanDTO>>() {
        }.getType(), (List<OverseasMediclaimPolicySumInsuredPlanDTO> list) -> {
            List<OverseasMediclaimPolicySumInsuredPlanDTO> options = new ArrayList<>();
            for (OverseasMediclaimPolicySumInsuredPlanDTO s : list) {
                // An option with no category is kept under every category; otherwise its category
                // must equal the chosen id or description, ignoring case. Example: with id 2 and
                // description Gold, options tagged 2, GOLD or null stay, and one tagged 3 drops.
                if (s.getplanCategory() == null || s.getplanCategory().equalsIgnoreCase(planCategory.getId())
                        || s.getplanCategory().equalsIgnoreCase(planCategory.getDescription())) {
                    options.add(s);
                }
            }
            // No option names the category: offer them all.
            lookups.pick(etSumInsured, options.isEmpty() ? list : options, OverseasMediclaimPolicySumInsuredPlanDTO::getDescription,
                    (OverseasMediclaimPolicySumInsuredPlanDTO item) -> sumInsuredPlan = item);
        });
    }

    /**
     * Stops at the first missing item, in screen order. Most picks are tested on the stored DTO
     * rather than the text, so the plan and sum insured cleared by a category change block sending
     * here.
     */
    private boolean isValid() {
        String message = null;
        if (etName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Name";
        } else if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            message = "Please Select Date Of Birth";
        } else if (genderDTO == null) {
            message = "Please Select Gender";
        } else if (etPassportNo.getText().toString().trim().isEmpty()) {
            message = "Please Enter Passport No";
        } else if (tripType == null) {
            message = "Please Select Trip Type";
        } else if (planCategory == null) {
            message = "Please Select Plan Category";
        } else if (planType == null) {
            message = "Please Select Plan";
        } else if (sumInsuredPlan == null) {
            message = "Please Select Sum Insured";
        } else if (purposeOfVisit == null) {
            message = "Please Select Purpose Of Visit";
        } else if (etCountryOfVisit.getText().toString().trim().isEmpty()) {
            message = "Please Enter Country Of Visit";
        } else if (tripDays() <= 0) {
            message = "Please Select Journey Start And End Dates";
        } else if (etAssigneeName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Assignee Name";
        } else if (lookups.getBranchId().isEmpty()) {
            message = "Please Select Branch";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        return true;
    }

    /** Days from journey start to journey end, both counted; 0 when a date is missing or reversed. */
    private long tripDays() {
        // The pattern is dd/MM/yyyy with US locale; empty text or any other shape makes parse
        // throw, and the catch returns 0.
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date start = format.parse(etJourneyStartDate.getText().toString());
            Date end = format.parse(etJourneyEndDate.getText().toString());
            // Example: start 01/03/2024 and end 10/03/2024 are 9 whole days apart, plus 1 gives
            // 10. An end one day before the start gives -1 + 1 = 0, and anything further back is
            // clamped to 0 by the max.
            long days = TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime()) + 1;
            return Math.max(days, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Builds a one-item journey list with slno 1. The stored DTOs go in whole, and the dates are
     * converted with FormLookups.dateFormat.
     */
    private void getAllData() {
        OverseasMediclaimPolicyJourneyDetailDTOList journey = new OverseasMediclaimPolicyJourneyDetailDTOList();
        journey.setSlno("1");
        journey.setName(etName.getText().toString().trim());
        journey.setDob(dob);
        journey.setSex(genderDTO);
        journey.setPassportNo(etPassportNo.getText().toString().trim());
        journey.setTripType(tripType);
        journey.setPlanCategory(planCategory);
        journey.setPlanType(planType);
        journey.setSumInsuredPlan(sumInsuredPlan);
        journey.setOverseasMediclaimPurposeOfVisitDTO(purposeOfVisit);
        journey.setCountryOfVisit(etCountryOfVisit.getText().toString().trim());
        journey.setJourneyStartDate(FormLookups.dateFormat(etJourneyStartDate.getText().toString()));
        journey.setJourneyEndDate(FormLookups.dateFormat(etJourneyEndDate.getText().toString()));
        // Recomputed from the same text that isValid accepted, so the duration is at least 1 and
        // sent as a decimal string such as 10.
        journey.setDurationOfTrip(String.valueOf(tripDays()));
        journey.setPreExistingAilments(etPreExistingAilments.getText().toString().trim());
        journey.setAssigneeName(etAssigneeName.getText().toString().trim());
        journey.setAssigneeRelationship(assigneeRelationship);
        List<OverseasMediclaimPolicyJourneyDetailDTOList> journeys = new ArrayList<>();
        journeys.add(journey);

        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        oiclBranchDTO.setOiclBranchId(lookups.getBranchId());
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        overseasMediclaimPolicyModel.setOverseasMediclaimPolicyJourneyDetailDTOList(journeys);
        overseasMediclaimPolicyModel.setOiclBranchDTO(oiclBranchDTO);
    }

    private void calculatePremiums() {
        // lookups.send makes the call and hands the reply text to the lambda, which parses it only
        // to read errorCode.
        lookups.send(restInterface.calculatePremiumOverseasMediclaim(preference.getAuthorization(), overseasMediclaimPolicyModel), json -> {
            OverseasMediclaimPolicyModel reply = gson.fromJson(json, OverseasMediclaimPolicyModel.class);
            // A null errorCode does not throw here and goes to showError.
            if ("0".equalsIgnoreCase(reply.getErrorCode())) {
                // The reply text is passed twice, once as the reply and once under
                // overseasMediclaimDTO, so the summary gets the priced reply rather than the model
                // that was sent.
                lookups.openSummary(new CalculatedPremiumOverseasMediclaimPolicyFragment(), "CalculatedPremiumOverseasMediclaimPolicyFragment", json,
                        "overseasMediclaimDTO", json, "OverseasMediclaimPolicyFragment");
            } else {
                lookups.showError(reply.getErrorCode());
            }
        });
    }
}

/*
 * Collects one person's cover details and turns them into a premium request through a fixed chain:
 * onClick on Calculate Premium runs isValid, then getAllData, then calculatePremiums. The picker
 * fields store their chosen ids in genderId, relationshipId and dob, and the office fields keep
 * theirs inside FormLookups; getAllData reads all of them into the one shared proposal DTO.
 * Dependency injection must happen before any view setup, because FormLookups is built from the
 * injected services. A successful reply writes its premium figures back into that same DTO before
 * it is handed on.
 */
package com.rensalia.BuyNew.IndividualMediclaim;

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
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.FormLookups;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.IndvMediclaimInsuredPersonsDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.RelationshipDTO;
import com.rensalia.DTO.SumInsuredDTO;
import com.rensalia.R;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Individual Mediclaim (new) product screen: the insured person, sum insured, nominee and the
 * issuing office. Calculate Premium sends the proposal to individualMediclaimPolicy/calculatePremium/
 * and, on errorCode "0", opens CalculatedPremiumFragment with the model (premium figures and
 * proposal number filled in from the reply) under "individualModel_new".
 */
public class IndividualMediclaimPolicy_New_Fragment extends Fragment implements View.OnClickListener {

    /**
     * Null until AndroidInjection.inject runs in onCreateView.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    private EditText etInsuredName, etDateOfBirth, etGender, etSumInsured, etPreExistingAilments, etNomineeName,
            etNomineeRelationship, etStartDate, etEndDate, etOICLOfficeState, etCity, etBranch;
    private TextView tvCalculatePremium;
    private SupportFunctions supportFunction;
    private FormLookups lookups;
    /**
     * serializeNulls makes unset fields appear as JSON null instead of being dropped, both in the
     * request model passed on and in the reply JSON.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Empty until the matching picker callback fires. isValid checks the gender and relationship
     * text fields, not these ids, so an id can still be empty when sent.
     */
    private String genderId = "", relationshipId = "", dob = "";
    /**
     * One instance lives for the fragment's life; each Calculate Premium press overwrites the
     * form-derived fields, while premium fields from an earlier success stay until a later success
     * replaces them.
     */
    private IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new = new IndividualMediclaimPolicyDTO_New();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injecting before inflation ensures restInterface and preference are set when
        // onViewCreated builds FormLookups with them.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_individual_mediclaim_policy_new, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        supportFunction = new SupportFunctions(getActivity());
        lookups = new FormLookups(getActivity(), restInterface, preference);
        etInsuredName = v.findViewById(R.id.etInsuredName);
        etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
        etGender = v.findViewById(R.id.etGender);
        etSumInsured = v.findViewById(R.id.etSumInsured);
        etPreExistingAilments = v.findViewById(R.id.etPreExistingAilments);
        etNomineeName = v.findViewById(R.id.etNomineeName);
        etNomineeRelationship = v.findViewById(R.id.etNomineeRelationship);
        etStartDate = v.findViewById(R.id.etStartDate);
        etEndDate = v.findViewById(R.id.etEndDate);
        etOICLOfficeState = v.findViewById(R.id.etOICLOfficeState);
        etCity = v.findViewById(R.id.etCity);
        etBranch = v.findViewById(R.id.etBranch);
        tvCalculatePremium = v.findViewById(R.id.tvCalculatePremium);
        // Only these five views react to taps here; the state, city and branch fields are wired by
        // lookups.office below.
        for (View view : new View[]{etDateOfBirth, etGender, etSumInsured, etNomineeRelationship, tvCalculatePremium}) {
            view.setOnClickListener(this);
        }
        // The branch chosen through these fields is read back later via lookups.getBranchId() in
        // isValid and getAllData.
        lookups.office(etOICLOfficeState, etCity, etBranch);
        // The cover starts today and runs for one year.
        FormLookups.oneYearFromToday(etStartDate, etEndDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etDateOfBirth:
                // The callback stores the picked date in dob, and getAllData sends dob as the date
                // of birth rather than the field's text.
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth, "back", 0, 65, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                        dob = date;
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etGender:
                getGender();
                break;
            case R.id.etSumInsured:
                getSumInsured();
                break;
            case R.id.etNomineeRelationship:
                getRelationship();
                break;
            case R.id.tvCalculatePremium:
                // getAllData must come before calculatePremiums, since the request sends the
                // shared DTO that getAllData fills.
                if (isValid()) {
                    getAllData();
                    calculatePremiums();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first empty item is reported; for example, with
     * both name and gender blank, only the name message shows. Pre-existing ailments are optional
     * and never checked.
     */
    private boolean isValid() {
        String message = null;
        if (etInsuredName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Name Of Insured";
        } else if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            message = "Please Select Date Of Birth";
        } else if (etGender.getText().toString().trim().isEmpty()) {
            message = "Please Select Gender";
        } else if (etSumInsured.getText().toString().trim().isEmpty()) {
            message = "Please Select Sum Insured";
        } else if (etNomineeName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Nominee Name";
        } else if (etNomineeRelationship.getText().toString().trim().isEmpty()) {
            message = "Please Select Nominee Relationship";
        } else if (lookups.getBranchId().isEmpty()) {
            message = "Please Select Branch";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        return true;
    }

    /**
     * Builds fresh nested DTOs on every call, so nothing from a previous press leaks into the
     * person, sum insured or branch objects.
     */
    private void getAllData() {
        GenderDTO genderDTO = new GenderDTO();
        genderDTO.setGenderId(genderId);
        genderDTO.setDescription(etGender.getText().toString().trim());
        RelationshipDTO relationshipDTO = new RelationshipDTO();
        relationshipDTO.setRelationshipId(relationshipId);
        relationshipDTO.setDescription(etNomineeRelationship.getText().toString().trim());

        IndvMediclaimInsuredPersonsDTO self = new IndvMediclaimInsuredPersonsDTO();
        self.setName(etInsuredName.getText().toString().trim());
        // dob stays empty if the picker callback never fired, even when the date field shows text.
        self.setDateOfBirth(dob);
        self.setGenderDTO(genderDTO);
        self.setAssigneeName(etNomineeName.getText().toString().trim());
        self.setRelationshipByAsRelationDTO(relationshipDTO);
        self.setPreExistingAilments(etPreExistingAilments.getText().toString().trim());

        // Only the description is set; the sum insured lookup keeps no id, so none is available
        // here.
        SumInsuredDTO sumInsuredDTO = new SumInsuredDTO();
        sumInsuredDTO.setDescription(etSumInsured.getText().toString().trim());
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        oiclBranchDTO.setOiclBranchId(lookups.getBranchId());
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());

        individualMediclaimPolicyDTO_new.setInsuredName(self.getName());
        individualMediclaimPolicyDTO_new.setIndvMedPersonSelf(self);
        // Both flags are fixed at "N"; this screen offers no way to change them.
        individualMediclaimPolicyDTO_new.setHaveInsuredEntireFamily("N");
        individualMediclaimPolicyDTO_new.setWantTpaService("N");
        individualMediclaimPolicyDTO_new.setSumInsured(sumInsuredDTO.getDescription());
        individualMediclaimPolicyDTO_new.setSumInsuredDTO(sumInsuredDTO);
        individualMediclaimPolicyDTO_new.setOiclBranchDTO(oiclBranchDTO);
        // Dates go through FormLookups.dateFormat, so the sent form can differ from what the
        // fields display.
        individualMediclaimPolicyDTO_new.setStartDate(FormLookups.dateFormat(etStartDate.getText().toString()));
        individualMediclaimPolicyDTO_new.setEndDate(FormLookups.dateFormat(etEndDate.getText().toString()));
        individualMediclaimPolicyDTO_new.setSourceType(preference.getUserType());
    }

    private void calculatePremiums() {
        // The reply body is parsed into the same DTO class, so errorCode and the premium figures
        // are read through its getters.
        lookups.send(restInterface.calculatePremiumindividualMediclaimPolicy(preference.getAuthorization(), individualMediclaimPolicyDTO_new), body -> {
            IndividualMediclaimPolicyDTO_New reply = gson.fromJson(body, IndividualMediclaimPolicyDTO_New.class);
            // "0".equalsIgnoreCase(null) is false, so a reply without an errorCode takes the error
            // branch.
            if ("0".equalsIgnoreCase(reply.getErrorCode())) {
                // Only these four figures are copied into the request model; the full reply is
                // passed separately as JSON.
                individualMediclaimPolicyDTO_new.setPremiumWithoutServiceTax(reply.getPremiumWithoutServiceTax());
                individualMediclaimPolicyDTO_new.setServiceTax(reply.getServiceTax());
                individualMediclaimPolicyDTO_new.setAnnualPremium(reply.getAnnualPremium());
                individualMediclaimPolicyDTO_new.setOutputProposalNumber(reply.getOutputProposalNumber());
                lookups.openSummary(new CalculatedPremiumFragment(), "CalculatedPremiumFragment", gson.toJson(reply),
                        "individualModel_new", gson.toJson(individualMediclaimPolicyDTO_new), "IndividualMediclaimPolicyFragment_new");
            } else {
                lookups.showError(reply.getErrorCode());
            }
        });
    }

    private void getGender() {
        // The anonymous TypeToken subclass keeps the List<GenderDTO> element type at runtime so
        // Gson can build typed entries; the chosen gender's id goes into genderId.
        lookups.lookup(restInterface.getGenderList(preference.getAuthorization()), new TypeToken<List<GenderDTO>>() {
        }.getType(), etGender, GenderDTO::getDescription, (GenderDTO gender) -> genderId = gender.getGenderId());
    }

    private void getSumInsured() {
        // A null callback means no id is kept for the chosen sum insured; only the description
        // shown in etSumInsured reaches getAllData.
        lookups.lookup(restInterface.getSumInsuredList(preference.getAuthorization()), new TypeToken<List<SumInsuredDTO>>() {
        }.getType(), etSumInsured, SumInsuredDTO::getDescription, null);
    }

    private void getRelationship() {
        // Uses the individual-specific relation list, and the chosen entry's id goes into
        // relationshipId.
        lookups.lookup(restInterface.getAssigneeRelationList_individual(preference.getAuthorization()), new TypeToken<List<RelationshipDTO>>() {
        }.getType(), etNomineeRelationship, RelationshipDTO::getDescription, (RelationshipDTO relationship) -> relationshipId = relationship.getRelationshipId());
    }
}

/*
 * Collects a cattle proposal in two stages: each Add Animal press checks the animal fields,
 * appends a risk row to an in-memory list and clears the form, while the beneficiary, dates and
 * office stay for the whole proposal. Dropdowns are filled through FormLookups, whose callbacks
 * store the chosen DTO in a field that addAnimal later copies onto the row. Calculate Premium runs
 * isValid, which may add the animal still on the form, then getAllData builds the proposal from
 * the rows, and calculatePremiums posts it and copies the reply's premium figures back onto it.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.FormLookups;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Cattle insurance: the beneficiary and one row per animal (scheme, animal type, age, origin,
 * purpose, tag colour, ear tag, market value and sum insured, from the CattlePolicy lookups), then
 * the issuing office. Calculate Premium sends the proposal to CattlePolicy/calculatePremium and, on
 * errorCode "0", opens CalculatedPremiumFragment with the proposal (premium figures and proposal
 * number filled in from the reply) under "arogyaSanjeevniModel_cattle_new".
 */
public class CattleInsurancePolicyInsuredDetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Injected in onCreateView; both are used by every lookup and by the premium call, so no
     * server call can run before injection.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    private EditText etNameOfBen, etBenfAddress, etScheme, etAnimalType, etSex, etBreed, etAgeYear, etAgeMonths, etOrigin,
            etPurpose, etColor, etTacColor, etEarTagNo, etDateOfPurchase, etMarketValue, etSumInsured,
            etStartDate, etEndDate, etOICLOfficeState, etCity, etBranch;
    private TextView tvAnimalsAdded, tvCalculatePremium;
    private Button btnAddAnimal;
    private SupportFunctions supportFunction;
    private FormLookups lookups;
    /**
     * Parses the premium reply and writes the JSON handed to the summary screen; serializeNulls
     * keeps null fields as explicit nulls in those strings.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Current selections for the animal on the form; each is set by its lookup callback, copied
     * onto the row by addAnimal and reset to null after the row is added.
     */
    private Cattle_SchemeDTO scheme;
    private Animal_TypePumpDTO animalType;
    private Cattle_Age_year_DTO ageYear;
    private CattleInsurancePolicyOrigin_DTO origin;
    private CattleInsurancePolicyPurpose_DTO purpose;
    private CattletacColor_DTO tacColor;
    /**
     * Risk rows in the order added; its size drives the next serial number, and it is the same
     * list object handed to the proposal in getAllData.
     */
    private ArrayList<CattleRiskDetailsDTOList_DTO> animals = new ArrayList<>();
    /**
     * One proposal object reused across Calculate Premium presses; getAllData and the reply
     * handler overwrite its fields each time.
     */
    private CattleInsurancePolicy_DTO cattleInsurancePolicy_dto = new CattleInsurancePolicy_DTO();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the layout is built, so restInterface and preference exist by
        // onViewCreated, where FormLookups receives them.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_cattle_insurance_insured_details, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        supportFunction = new SupportFunctions(getActivity());
        lookups = new FormLookups(getActivity(), restInterface, preference);
        etNameOfBen = v.findViewById(R.id.etNameOfBen);
        etBenfAddress = v.findViewById(R.id.etBenfAddress);
        etScheme = v.findViewById(R.id.etScheme);
        etAnimalType = v.findViewById(R.id.etAnimalType);
        etSex = v.findViewById(R.id.etSex);
        etBreed = v.findViewById(R.id.etBreed);
        etAgeYear = v.findViewById(R.id.etAgeYear);
        etAgeMonths = v.findViewById(R.id.etAgeMonths);
        etOrigin = v.findViewById(R.id.etOrigin);
        etPurpose = v.findViewById(R.id.etPurpose);
        etColor = v.findViewById(R.id.etColor);
        etTacColor = v.findViewById(R.id.etTacColor);
        etEarTagNo = v.findViewById(R.id.etEarTagNo);
        etDateOfPurchase = v.findViewById(R.id.etDateOfPurchase);
        etMarketValue = v.findViewById(R.id.etMarketValue);
        etSumInsured = v.findViewById(R.id.etSumInsured);
        etStartDate = v.findViewById(R.id.etStartDate);
        etEndDate = v.findViewById(R.id.etEndDate);
        etOICLOfficeState = v.findViewById(R.id.etOICLOfficeState);
        etCity = v.findViewById(R.id.etCity);
        etBranch = v.findViewById(R.id.etBranch);
        tvAnimalsAdded = v.findViewById(R.id.tvAnimalsAdded);
        btnAddAnimal = v.findViewById(R.id.btnAddAnimal);
        tvCalculatePremium = v.findViewById(R.id.tvCalculatePremium);
        // Only the pickers and the two buttons take clicks; typed fields such as name, breed and
        // ear tag are read directly when a row is added.
        for (View view : new View[]{etScheme, etAnimalType, etSex, etAgeYear, etOrigin, etPurpose, etTacColor, etDateOfPurchase,
                btnAddAnimal, tvCalculatePremium}) {
            view.setOnClickListener(this);
        }
        // Wires the state, city and branch fields; the chosen branch id is read later through
        // lookups.getBranchId().
        lookups.office(etOICLOfficeState, etCity, etBranch);
        // The cover starts today and runs for one year.
        FormLookups.oneYearFromToday(etStartDate, etEndDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etScheme:
                // Each lookup pairs a server list with the field it fills, the text shown per item
                // and a callback that keeps the chosen DTO.
                lookups.lookup(restInterface.getCattleInsurancePolicyScheme(preference.getAuthorization()), new TypeToken<List<Cattle_SchemeDTO>>() {
                }.getType(), etScheme, Cattle_SchemeDTO::getDescription, (Cattle_SchemeDTO item) -> scheme = item);
                break;
            case R.id.etAnimalType:
                lookups.lookup(restInterface.getCattleInsurancePolicyAnimalType(preference.getAuthorization()), new TypeToken<List<Animal_TypePumpDTO>>() {
                }.getType(), etAnimalType, Animal_TypePumpDTO::getDescription, (Animal_TypePumpDTO item) -> {
                    animalType = item;
                    // The age list depends on the animal type.
                    ageYear = null;
                    etAgeYear.setText("");
                });
                break;
            case R.id.etAgeYear:
                // The age list is fetched by animal type id, so it cannot be opened until a type
                // is chosen.
                if (animalType == null) {
                    supportFunction.showAlert("Please Select Animal Type", "Error");
                    break;
                }
                lookups.lookup(restInterface.getCattleInsurancePolicyAgeYear(preference.getAuthorization(), animalType.getId()), new TypeToken<List<Cattle_Age_year_DTO>>() {
                }.getType(), etAgeYear, Cattle_Age_year_DTO::getDescription, (Cattle_Age_year_DTO item) -> ageYear = item);
                break;
            case R.id.etOrigin:
                lookups.lookup(restInterface.getCattleInsurancePolicyOrigin(preference.getAuthorization()), new TypeToken<List<CattleInsurancePolicyOrigin_DTO>>() {
                }.getType(), etOrigin, CattleInsurancePolicyOrigin_DTO::getDescription, (CattleInsurancePolicyOrigin_DTO item) -> origin = item);
                break;
            case R.id.etPurpose:
                lookups.lookup(restInterface.getCattleInsurancePolicyPurpose(preference.getAuthorization()), new TypeToken<List<CattleInsurancePolicyPurpose_DTO>>() {
                }.getType(), etPurpose, CattleInsurancePolicyPurpose_DTO::getDescription, (CattleInsurancePolicyPurpose_DTO item) -> purpose = item);
                break;
            case R.id.etTacColor:
                lookups.lookup(restInterface.getCattleInsurancePolicyTacColor(preference.getAuthorization()), new TypeToken<List<CattletacColor_DTO>>() {
                }.getType(), etTacColor, CattletacColor_DTO::getDescription, (CattletacColor_DTO item) -> tacColor = item);
                break;
            case R.id.etSex:
                // Sex is a fixed two-item list kept only as the field's text, with no DTO field
                // behind it.
                lookups.pick(etSex, Arrays.asList("Male", "Female"), (String sex) -> sex, null);
                break;
            case R.id.etDateOfPurchase:
                // The chosen date is written into etDateOfPurchase as text and converted with
                // FormLookups.dateFormat when the row is added.
                new DatePickerDialogCustomMaxRangeDay(getActivity(), etDateOfPurchase, "back", 0, 3650).show(getFragmentManager(), "datePicker");
                break;
            case R.id.btnAddAnimal:
                addAnimal();
                break;
            case R.id.tvCalculatePremium:
                // Order matters: isValid may append the animal still on the form, getAllData must
                // then total every row, and only after that is the proposal sent.
                if (isValid()) {
                    getAllData();
                    calculatePremiums();
                }
                break;
        }
    }

    /** Checks the animal form, adds it as a risk row and clears the animal fields. */
    private boolean addAnimal() {
        // Checks run in order and only the first failure is shown, with the list left untouched;
        // origin, purpose and tag colour are not required, so a row may carry null for them.
        String message = null;
        if (scheme == null) {
            message = "Please Select Scheme";
        } else if (animalType == null) {
            message = "Please Select Animal Type";
        } else if (etSex.getText().toString().trim().isEmpty()) {
            message = "Please Select Sex";
        } else if (ageYear == null) {
            message = "Please Select Age";
        } else if (etEarTagNo.getText().toString().trim().isEmpty()) {
            message = "Please Enter Ear Tag No";
        } else if (!isAmount(etSumInsured.getText().toString().trim())) {
            message = "Please Enter Sum Insured";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        CattleRiskDetailsDTOList_DTO risk = new CattleRiskDetailsDTOList_DTO();
        // Serial numbers count from 1 by list size: with two rows already added, the new one gets
        // "3".
        risk.setSerialNo(String.valueOf(animals.size() + 1));
        // Beneficiary name and address are copied now and again in getAllData, so later edits to
        // them still reach every row.
        risk.setNameOfBen(etNameOfBen.getText().toString().trim());
        risk.setBenfAddress(etBenfAddress.getText().toString().trim());
        risk.setScheme(scheme);
        risk.setAnimalType(animalType);
        risk.setSex(etSex.getText().toString().trim());
        risk.setBreed(etBreed.getText().toString().trim());
        risk.setaYear(ageYear);
        risk.setaMonths(etAgeMonths.getText().toString().trim());
        risk.setOrigin(origin);
        risk.setPurpose(purpose);
        risk.setColor(etColor.getText().toString().trim());
        risk.setTacColor(tacColor);
        risk.setEarTagNo(etEarTagNo.getText().toString().trim());
        risk.setDateOfPurchase(FormLookups.dateFormat(etDateOfPurchase.getText().toString()));
        risk.setMarketValue(etMarketValue.getText().toString().trim());
        risk.setSumInsured(etSumInsured.getText().toString().trim());
        // PID and transit cover are fixed at "N" for every row; the form has no input for them.
        risk.setPidCover("N");
        risk.setTransitCover("N");
        animals.add(risk);
        tvAnimalsAdded.setText("Animals added: " + animals.size());
        // Clears every animal field but leaves the beneficiary, dates and office, so the next
        // animal is entered for the same proposal.
        for (EditText field : new EditText[]{etScheme, etAnimalType, etSex, etBreed, etAgeYear, etAgeMonths, etOrigin, etPurpose,
                etColor, etTacColor, etEarTagNo, etDateOfPurchase, etMarketValue, etSumInsured}) {
            field.setText("");
        }
        // Nulling the selections forces each lookup to be picked again for the next animal, since
        // the checks above test these fields, not the field text.
        scheme = null;
        animalType = null;
        ageYear = null;
        origin = null;
        purpose = null;
        tacColor = null;
        return true;
    }

    /**
     * Accepts any text BigDecimal can parse, such as 25000, 2500.75 or 2.5E4; empty text or 25,000
     * throws NumberFormatException and gives false. This check is what lets getAllData total the
     * rows without failing.
     */
    private static boolean isAmount(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Checks proposal-level fields; an animal left on the form, marked by a filled ear tag, counts
     * in place of added rows and is then run through addAnimal, whose failure also stops the
     * premium call.
     */
    private boolean isValid() {
        String message = null;
        if (etNameOfBen.getText().toString().trim().isEmpty()) {
            message = "Please Enter Name Of Beneficiary";
        } else if (animals.isEmpty() && etEarTagNo.getText().toString().trim().isEmpty()) {
            message = "Please Add At Least One Animal";
        } else if (lookups.getBranchId().isEmpty()) {
            message = "Please Select Branch";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        // An animal still in the form is added as the last row.
        return etEarTagNo.getText().toString().trim().isEmpty() || addAnimal();
    }

    /**
     * Copies the beneficiary onto every row and totals their sums insured, e.g. rows of 20000 and
     * 15000.50 give "35000.50", as toPlainString never uses exponent form.
     */
    private void getAllData() {
        BigDecimal sumInsured = BigDecimal.ZERO;
        for (CattleRiskDetailsDTOList_DTO risk : animals) {
            risk.setNameOfBen(etNameOfBen.getText().toString().trim());
            risk.setBenfAddress(etBenfAddress.getText().toString().trim());
            // rows are checked for a numeric sum insured when added
            sumInsured = sumInsured.add(new BigDecimal(risk.getSumInsured()));
        }
        // The branch DTO is rebuilt each time from the id held by lookups and the branch text
        // shown.
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        oiclBranchDTO.setOiclBranchId(lookups.getBranchId());
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        cattleInsurancePolicy_dto.setInsuredName(etNameOfBen.getText().toString().trim());
        // Hands over the animals list itself, so rows added later also appear in the proposal.
        cattleInsurancePolicy_dto.setCattleRiskDetailsDTOList(animals);
        cattleInsurancePolicy_dto.setSumInsured(sumInsured.toPlainString());
        cattleInsurancePolicy_dto.setOiclBranchDTO(oiclBranchDTO);
        cattleInsurancePolicy_dto.setStartDate(FormLookups.dateFormat(etStartDate.getText().toString()));
        cattleInsurancePolicy_dto.setEndDate(FormLookups.dateFormat(etEndDate.getText().toString()));
        // Source type comes from the user type stored in preference.
        cattleInsurancePolicy_dto.setSourceType(preference.getUserType());
    }

    private void calculatePremiums() {
        // lookups.send takes the call and a handler for the raw reply body, which is parsed here
        // as a full CattleInsurancePolicy_DTO.
        lookups.send(restInterface.calculatePremiumCattlePolicyPolicy(preference.getAuthorization(), cattleInsurancePolicy_dto), body -> {
            CattleInsurancePolicy_DTO reply = gson.fromJson(body, CattleInsurancePolicy_DTO.class);
            // Only the error code "0", case ignored, counts as success; a null code fails
            // equalsIgnoreCase and falls to showError.
            if ("0".equalsIgnoreCase(reply.getErrorCode())) {
                // The reply's figures and ids are copied onto the outgoing proposal so the summary
                // gets a proposal with premium and proposal number filled in.
                cattleInsurancePolicy_dto.setPremium(reply.getPremium());
                cattleInsurancePolicy_dto.setServiceTax(reply.getServiceTax());
                cattleInsurancePolicy_dto.setTotalPremium(reply.getTotalPremium());
                cattleInsurancePolicy_dto.setProposalNumber(reply.getProposalNumber());
                cattleInsurancePolicy_dto.setInliasPolicySystemId(reply.getInliasPolicySystemId());
                // The summary gets two JSON strings, the raw reply and the updated proposal, plus
                // this screen's tag as the last argument.
                lookups.openSummary(new CalculatedPremiumFragment(), "CalculatedPremiumFragment", gson.toJson(reply),
                        "arogyaSanjeevniModel_cattle_new", gson.toJson(cattleInsurancePolicy_dto), "CattleInsurancePolicyInsuredDetailsFragment");
            } else {
                lookups.showError(reply.getErrorCode());
            }
        });
    }
}

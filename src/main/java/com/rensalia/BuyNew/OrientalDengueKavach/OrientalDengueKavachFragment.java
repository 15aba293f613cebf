/*
 * Collects a dengue cover proposal on one screen and sends it for pricing. Pickers and lookups
 * fill the visible fields and also the values kept beside them (dob, genderId,
 * nomineeRelationship). Child rows live in childList, which is shared by reference with the
 * adapter. A press on Calculate Premium runs isValid, then getAllData copies the form and the list
 * into the one reused request object, then calculatePremiums posts it. The photo flow needs
 * openGalleryDependent to record the row and image view before onActivityResult can write to them.
 */
package com.rensalia.BuyNew.OrientalDengueKavach;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.ChildListDengueAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.FormLookups;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.R;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.oriental_dengue_kavach.DengueKavachInsuredDetails;
import com.rensalia.module.oriental_dengue_kavach.DengueKavachRelationshipByNomineeRelationIdDTO;
import com.rensalia.module.oriental_dengue_kavach.OrientalDengueKavachRequest;
import com.rensalia.restservice.RestInterface;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Oriental Dengue Kavach product screen: the proposer as insured person, the dependent children
 * (rows of ChildListDengueAdapter, each with its own sum insured and photo), the nominee and the
 * issuing office. Calculate Premium sends the request to dengueKavachPolicy/calculatePremium and,
 * on errorCode "0", opens CalculatedPremiumFragment with the request (premium figures and proposal
 * number filled in from the reply) under "orientalDengueKavachRequest".
 */
public class OrientalDengueKavachFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code that ties a gallery result back to openGalleryDependent; onActivityResult
     * ignores results with any other code.
     */
    private static final int PICK_CHILD_PHOTO = 21;

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    private EditText etInsuredName, etDateOfBirth, etGender, etSumInsured, etNomineeName, etNomineeRelationship,
            etStartDate, etEndDate, etOICLOfficeState, etCity, etBranch;
    private TextView tvCalculatePremium;
    private Button btnAddChild;
    private RecyclerView rvChildList;
    private SupportFunctions supportFunction;
    private FormLookups lookups;
    /**
     * serializeNulls writes null fields as explicit JSON nulls instead of dropping them, so the
     * text handed to the summary screen keeps every key of the request and reply.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * The adapter holds this same list, so every add or remove here must be followed by a notify
     * call for the rows to redraw.
     */
    private ArrayList<DengueKavachInsuredDetails> childList = new ArrayList<>();
    private ChildListDengueAdapter childListDengueAdapter;
    /**
     * genderId is set only by the gender lookup callback and dob only by the date picker callback;
     * both stay empty until the user picks, because isValid tests the visible text instead.
     */
    private String genderId = "", dob = "";
    /**
     * Starts as an empty object and is replaced whole by the item chosen in the relationship
     * lookup.
     */
    private DengueKavachRelationshipByNomineeRelationIdDTO nomineeRelationship = new DengueKavachRelationshipByNomineeRelationIdDTO();
    /**
     * Reused across presses: getAllData overwrites its fields each time, and calculatePremiums
     * adds the reply's premium fields and ids to it.
     */
    private OrientalDengueKavachRequest orientalDengueKavachRequest = new OrientalDengueKavachRequest();

    /** Row whose photo is being picked, and its image view. */
    private ImageView imageViewChild;
    /**
     * Stays -1 until a row's upload is pressed; onActivityResult writes only when the value is
     * inside the current list size, so a position that no longer exists is ignored.
     */
    private int childPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before inflation returns, because onViewCreated builds FormLookups
        // from restInterface and preference straight away.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_oriental_dengue_kavach, container, false);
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
        etNomineeName = v.findViewById(R.id.etNomineeName);
        etNomineeRelationship = v.findViewById(R.id.etNomineeRelationship);
        etStartDate = v.findViewById(R.id.etStartDate);
        etEndDate = v.findViewById(R.id.etEndDate);
        etOICLOfficeState = v.findViewById(R.id.etOICLOfficeState);
        etCity = v.findViewById(R.id.etCity);
        etBranch = v.findViewById(R.id.etBranch);
        tvCalculatePremium = v.findViewById(R.id.tvCalculatePremium);
        btnAddChild = v.findViewById(R.id.btnAddChild);
        rvChildList = v.findViewById(R.id.rvChildList);
        // Only the picker fields and the two buttons get this listener; the name fields stay plain
        // text inputs.
        for (View view : new View[]{etDateOfBirth, etGender, etSumInsured, etNomineeRelationship, tvCalculatePremium, btnAddChild}) {
            view.setOnClickListener(this);
        }
        // Hands the three office fields to lookups, whose getBranchId and getCity later feed
        // isValid and getAllData.
        lookups.office(etOICLOfficeState, etCity, etBranch);
        childListDengueAdapter = new ChildListDengueAdapter(restInterface, preference, getActivity(), childList, true, new ChildListDengueAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                // notifyDataSetChanged rebinds every row, so the rows after the removed one pick
                // up their positions, which have shifted down by one.
                childList.remove(position);
                childListDengueAdapter.notifyDataSetChanged();
            }
        });
        rvChildList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChildList.setAdapter(childListDengueAdapter);
        // The cover starts today and runs for one year.
        FormLookups.oneYearFromToday(etStartDate, etEndDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etDateOfBirth:
                // The picker is given 18 and 65; the chosen string goes to dob, which getAllData
                // sends, while isValid only checks that etDateOfBirth has text.
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth, "back", 18, 65, new ItemPrimaryInsureddob() {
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
            case R.id.btnAddChild:
                // Adds a blank record; isValid rejects it until its name, date of birth and sum
                // insured are set.
                childList.add(new DengueKavachInsuredDetails());
                childListDengueAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCalculatePremium:
                // The order matters: getAllData relies on fields that have passed isValid, and
                // calculatePremiums sends whatever getAllData last wrote into the request.
                if (isValid()) {
                    getAllData();
                    calculatePremiums();
                }
                break;
        }
    }

    /**
     * Called by ChildListDengueAdapter when a row's upload button is pressed: the picked image is
     * shown in that row and its file name kept on the row's record.
     */
    public void openGalleryDependent(ImageView imageView, String textImageUpload, int position) {
        // Kept for onActivityResult, which receives only the picked Uri and must know which row to
        // update.
        imageViewChild = imageView;
        childPosition = position;
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, textImageUpload), PICK_CHILD_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, leaves the row unchanged.
        if (requestCode == PICK_CHILD_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            if (imageViewChild != null) {
                imageViewChild.setImageURI(uri);
            }
            if (childPosition >= 0 && childPosition < childList.size()) {
                // Only the last path segment is kept; for example, a content Uri ending in
                // /images/media/42 stores 42 as the file name.
                childList.get(childPosition).setFileName(uri.getLastPathSegment());
            }
        }
    }

    /**
     * Tests fields in screen order and stops at the first failure, so the alert shows one message
     * at a time. Children are checked only after every main field passes, and an empty childList
     * passes.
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
        } else {
            for (DengueKavachInsuredDetails child : childList) {
                // The name must be non-empty, while the date of birth and sum insured are tested
                // only for null.
                if (child.getName() == null || child.getName().isEmpty() || child.getDob() == null || child.getSumInsured() == null) {
                    message = "Please Enter Name, Date Of Birth And Sum Insured Of Each Child";
                    break;
                }
            }
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        return true;
    }

    /**
     * Builds the proposer record from the form and fills the shared request. Name, dob, sum
     * insured and nominee name go both into the proposer record and onto the request's top level.
     */
    private void getAllData() {
        GenderDTO genderDTO = new GenderDTO();
        genderDTO.setGenderId(genderId);
        genderDTO.setDescription(etGender.getText().toString().trim());
        DengueKavachInsuredDetails self = new DengueKavachInsuredDetails();
        self.setName(etInsuredName.getText().toString().trim());
        self.setDob(dob);
        self.setGenderDTO(genderDTO);
        self.setSumInsured(etSumInsured.getText().toString().trim());
        self.setNomineeYn("Y");
        self.setNomineeName(etNomineeName.getText().toString().trim());
        self.setDengueKavachRelationshipByNomineeRelationIdDTO(nomineeRelationship);

        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        oiclBranchDTO.setOiclBranchId(lookups.getBranchId());
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());

        orientalDengueKavachRequest.setInsuredName(self.getName());
        orientalDengueKavachRequest.setDob(dob);
        orientalDengueKavachRequest.setSumInsured(self.getSumInsured());
        orientalDengueKavachRequest.setNomineeName(self.getNomineeName());
        orientalDengueKavachRequest.setDengueKavachInsuredDetails(self);
        // The child flags follow the list. With no children the request gets 0, a null list and N;
        // with one or more it gets 1, the list itself and Y.
        orientalDengueKavachRequest.setIsChildInsured(childList.isEmpty() ? "0" : "1");
        orientalDengueKavachRequest.setDengueKavachPolicyPersonsChildList(childList.isEmpty() ? null : childList);
        orientalDengueKavachRequest.setHaveInsuredEntireFamily(childList.isEmpty() ? "N" : "Y");
        // The form insures the proposer and children only.
        orientalDengueKavachRequest.setIsSpouseInsured("0");
        orientalDengueKavachRequest.setIsFatherInsured("0");
        orientalDengueKavachRequest.setIsMotherInsured("0");
        orientalDengueKavachRequest.setIsFatherInLawInsured("0");
        orientalDengueKavachRequest.setIsMotherInLawInsured("0");
        orientalDengueKavachRequest.setCityDTO(lookups.getCity());
        orientalDengueKavachRequest.setWantTpaService("N");
        orientalDengueKavachRequest.setOiclBranchDTO(oiclBranchDTO);
        // Reads back the dates written by oneYearFromToday and converts them with
        // FormLookups.dateFormat.
        orientalDengueKavachRequest.setStartDate(FormLookups.dateFormat(etStartDate.getText().toString()));
        orientalDengueKavachRequest.setEndDate(FormLookups.dateFormat(etEndDate.getText().toString()));
        orientalDengueKavachRequest.setSourceType(preference.getUserType());
    }

    private void calculatePremiums() {
        // lookups.send makes the call and hands the reply body to the lambda, which parses it with
        // this fragment's Gson.
        lookups.send(restInterface.calculatePremiumDengue(preference.getAuthorization(), orientalDengueKavachRequest), body -> {
            OrientalDengueKavachRequest reply = gson.fromJson(body, OrientalDengueKavachRequest.class);
            // Only errorCode "0" counts as success; calling equalsIgnoreCase on the literal does
            // not throw on a null code, which falls through to showError.
            if ("0".equalsIgnoreCase(reply.getErrorCode())) {
                // Copying these onto the sent request lets the summary get both what was asked and
                // what was priced.
                orientalDengueKavachRequest.setPremium(reply.getPremium());
                orientalDengueKavachRequest.setServiceTax(reply.getServiceTax());
                orientalDengueKavachRequest.setTotalPremium(reply.getTotalPremium());
                orientalDengueKavachRequest.setProposalNumber(reply.getProposalNumber());
                orientalDengueKavachRequest.setInliasPolicySystemId(reply.getInliasPolicySystemId());
                // The summary receives the reply JSON and, under the key
                // orientalDengueKavachRequest, the enriched request JSON; the last argument names
                // this screen.
                lookups.openSummary(new CalculatedPremiumFragment(), "CalculatedPremiumFragment", gson.toJson(reply),
                        "orientalDengueKavachRequest", gson.toJson(orientalDengueKavachRequest), "OrientalDengueKavachFragment");
            } else {
                lookups.showError(reply.getErrorCode());
            }
        });
    }

    private void getGender() {
        // The callback keeps only the id; getAllData pairs it with the text of etGender as the
        // description.
        lookups.lookup(restInterface.getGenderList(preference.getAuthorization()), new TypeToken<List<GenderDTO>>() {
        }.getType(), etGender, GenderDTO::getDescription, (GenderDTO gender) -> genderId = gender.getGenderId());
    }

    private void getSumInsured() {
        // The options are plain strings shown as they are, and no callback is given, so the text
        // of etSumInsured alone carries the choice.
        lookups.lookup(restInterface.getSumOfInsuredList(preference.getAuthorization()), new TypeToken<List<String>>() {
        }.getType(), etSumInsured, (String sumInsured) -> sumInsured, null);
    }

    private void getRelationship() {
        // The chosen relationship object replaces nomineeRelationship whole and is sent as it is
        // inside the proposer record.
        lookups.lookup(restInterface.getDengueKavachRelationshipList(preference.getAuthorization()), new TypeToken<List<DengueKavachRelationshipByNomineeRelationIdDTO>>() {
        }.getType(), etNomineeRelationship, DengueKavachRelationshipByNomineeRelationIdDTO::getDescription,
                (DengueKavachRelationshipByNomineeRelationIdDTO relationship) -> nomineeRelationship = relationship);
    }
}

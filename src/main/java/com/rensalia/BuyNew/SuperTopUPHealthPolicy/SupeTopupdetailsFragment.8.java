package com.rensalia.BuyNew.SuperTopUPHealthPolicy;
import android.app.Dialog;
import android.app.Fragment;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.R;
import com.rensalia.module.happy_cash_policy_request.CityDTO;
import com.rensalia.module.happy_cash_policy_request.GenderDTO;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFather;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFatherInLaw;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMother;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMotherInLaw;
import com.rensalia.module.super_health_top_up.OiclBranchDTO;
import com.rensalia.module.super_health_top_up.SuperHealthTopUpData;
import com.rensalia.module.super_health_top_up.SuperTopUpInsuredDetails;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsChildList;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsSpouse;
import com.rensalia.module.super_health_top_up.SuperTopupDeductibleDTO;
import com.rensalia.module.super_health_top_up.SuperTopupRelationshipByNomineeRelationIdDTO;
import com.rensalia.module.super_health_top_up.SuperTopupSumInsuredDTO;
import com.rensalia.module.utility.TPANameList;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects picks from list and date callbacks into fields, then storeData turns them and the form
 * text into one JSON request.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    private EditText et_oicl_office_state,et_oicl_office_City,et_oicl_office_branch,et_start_date,et_end_date,et_plan,et_nominee_primary_insured,
            et_realation,et_date_of_birth, et_spouse_name, et_spuse_gender, et_gender_nominee, et_father_name, et_mother_name, et_father_in_law_name, et_mother_in_law_name,
            et_Deductible_father, et_sum_insured_father,et_Deductible_mother, et_sum_insured_mother, et_Deductible_father_in_law,et_sum_insured_father_in_law,et_sum_insured_spouse,
            et_Deductible_mother_in_law, et_sum_insured_mother_in_law,et_tpa;

    private TextView tv_gender;

    private Dialog dialog;


    // insured values
    String deductibleid = "";
    String deductiblecode = "";
    String deductibledescription = "";
    String suminsuredcode = "";
    String suminsureddescription = "";
    String gender = "";
    String relaid = "";
    String relationshipId = "";
    String relationdescription = "";
    String genderid = "";
    String genderdescription = "";
    String spouse = "";
    String father = "";
    String mother = "";
    String martialdescription = "";
    String isfather = "";
    String ismother = "";
    String isfather_in_law = "";
    String ismother_in_law = "";

    /**
     * Flags here and below are compared with "1". Anything else, including "", leaves that person
     * out of the request.
     */
    String isdependentchildren = "";
    String genderidspouse = "";
    String genderiddepandant = "";

    // spouse values
    String deductibleid_spouse,deductiblecode_spouse,deductibledescription_spouse,suminsuredid_spouse,suminsuredcode_spouse,
            suminsureddescription_spouse;

    // child
    String suminsuredid_child,suminsuredcode_child,suminsureddescription_child;

    // father
    String suminsuredid_father,suminsuredcode_father,suminsureddescription_father;

    // mother
    String suminsuredid_mother,suminsuredcode_mother,suminsureddescription_mother;

    // father_in_law
    String suminsuredid_father_in_law,suminsuredcode_father_in_law,suminsureddescription_father_in_law;

    //mother_in_law
    String suminsuredid_mother_in_law,suminsuredcode_mother_in_law,suminsureddescription_mother_in_law;

    String stateId;
    String state_description;
    String OiclcityId;
    String city_description;
    String oicl_branch_id;
    String branch_description;

    String martialid;
    String isNominee; // 1 - yes, 0 - no
    String isped;
    String is_spouse;

    /**
     * showdate1 to showdate4 hold the dates of birth of father, mother, father-in-law and
     * mother-in-law. showdate5 is the nominee's date of birth and showdate6 is the insured's.
     */
    String showdate1;
    String showdate2;
    String showdate3;
    String showdate4;
    String showdate5;
    String showdate6;
    String isDependantOnProposer;
    String genderidNominee;
    String showdate_spouse;


    //itemTopupdependentChild
    public ItemTopupdependentChild itemTopupdependentChild;

    public List<SuperTopUpPolicyPersonsChildList> dataList;
    private List<String> childImageKeyList;
    private String insuredPersonImagePath, spouseImagePath, fatherImagePath, motherImagePath, fatherinlawImagePath, motherinlawImagePath;
    private String premiumValue, serviceTaxValue, proposalNumberValue, inliasPolicySystemIdValue;
    private String isped_mother_in_law, isped_father_in_law, isped_spouse, isped_father, isped_mother;
    private String istpaservice;
    private String tpaId;
    private ArrayList<TPANameList> tpaNameLists;

    /**
     * Each call replaces the dialog field, so a pick always dismisses the dialog opened last. The
     * chosen text is written straight into the given field.
     */
    private void dropDown(EditText view, String from, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_popUpList = dialog.findViewById(R.id.rv_item);
        rv_popUpList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_popUpList.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                view.setText(stringArrayList.get(position));
                if(from.equalsIgnoreCase("tpa")){
                    // The picked row index is reused on tpaNameLists, so for "tpa" the shown name
                    // list must be in the same order as tpaNameLists, or the code will not match
                    // the name.
                    tpaId = tpaNameLists.get(position).getTpaCode();
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * The description is shown in the field, while id and code are kept for the request.
     */
    public void onSupersuminsuredspouse(String suminsuredid_spouse,String suminsuredcode_spouse,String suminsureddescription_spouse) {
        this.suminsuredid_spouse = suminsuredid_spouse;
        this.suminsuredcode_spouse = suminsuredcode_spouse;
        this.suminsureddescription_spouse = suminsureddescription_spouse;
        et_sum_insured_spouse.setText(suminsureddescription_spouse);
        et_sum_insured_spouse.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Only the values are stored. No field is shown for the child's sum insured here.
     */
    public void onSupersuminsureddependant(String suminsuredid_child,String suminsuredcode_child,String suminsureddescription_child) {
        this.suminsuredid_child = suminsuredid_child;
        this.suminsuredcode_child = suminsuredcode_child;
        this.suminsureddescription_child = suminsureddescription_child;
    }

    public void onSupersuminsuredfather(String suminsuredid_father,String suminsuredcode_father,String suminsureddescription_father) {
        this.suminsuredid_father = suminsuredid_father;
        this.suminsuredcode_father = suminsuredcode_father;
        this.suminsureddescription_father = suminsureddescription_father;
        et_sum_insured_father.setText(suminsureddescription_father);
        et_sum_insured_father.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onSupersuminsuredmother(String suminsuredid_mother,String suminsuredcode_mother,String suminsureddescription_mother) {
        this.suminsuredid_mother = suminsuredid_mother;
        this.suminsuredcode_mother = suminsuredcode_mother;
        this.suminsureddescription_mother = suminsureddescription_mother;
        et_sum_insured_mother.setText(suminsureddescription_mother);
        et_sum_insured_mother.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onSupersuminsuredfather_in_law(String suminsuredid_father_in_law,String suminsuredcode_father_in_law,String suminsureddescription_father_in_law) {
        this.suminsuredid_father_in_law = suminsuredid_father_in_law;
        this.suminsuredcode_father_in_law = suminsuredcode_father_in_law;
        this.suminsureddescription_father_in_law = suminsureddescription_father_in_law;
        et_sum_insured_father_in_law.setText(suminsureddescription_father_in_law);
        et_sum_insured_father_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onSupersuminsuredmother_in_law(String suminsuredid_mother_in_law,String suminsuredcode_mother_in_law,String suminsureddescription_mother_in_law) {
        this.suminsuredid_mother_in_law = suminsuredid_mother_in_law;
        this.suminsuredcode_mother_in_law = suminsuredcode_mother_in_law;
        this.suminsureddescription_mother_in_law = suminsureddescription_mother_in_law;
        et_sum_insured_mother_in_law.setText(suminsureddescription_mother_in_law);
        et_sum_insured_mother_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onSuperGender(String genderid, String genderdescription) {
        this.genderid = genderid;
        // genderdescription is shared by every gender callback, so the last pick wins. storeData
        // reads gender text from the views, not from this field.
        this.genderdescription = genderdescription;
        tv_gender.setText(genderdescription);
        tv_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onSuperGenderNominee(String genderidNominee, String genderdescription) {
        this.genderidNominee = genderidNominee;
        this.genderdescription = genderdescription;
        et_gender_nominee.setText(genderdescription);
        et_gender_nominee.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
    public void onSuperGenderSpouse(String genderidspouse, String genderdescription) {
        this.genderidspouse = genderidspouse;
        this.genderdescription = genderdescription;
        et_spuse_gender.setText(genderdescription);
        et_spuse_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onSuperGenderDependant(String genderiddepandant, String genderdescription) {
        this.genderiddepandant = genderiddepandant;
        this.genderdescription = genderdescription;
    }

    /**
     * setItemTopupdependentChild must be called first, or this forward throws a
     * NullPointerException.
     */
    public void onSuperGenderDependantchild(String gender) {
        this.gender = gender;
        itemTopupdependentChild.ondependentChild(gender);
    }

    public void onSuperrelationship(String relaid,String relationship_id, String relationdescription) {
        this.relaid = relaid;
        this.relationshipId = relationship_id;
        this.relationdescription = relationdescription;
        et_realation.setText(relationdescription);
        et_realation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onoiclstatelistComplete(String state_id, String state_name) {
        et_oicl_office_state.setText(state_name);
        et_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.stateId = state_id;
        this.state_description = state_name;

        // City and branch depend on the state, so their shown text is cleared whenever a new state
        // is picked.
        et_oicl_office_City.setText("");
        et_oicl_office_branch.setText("");

    }

    public void onoiclcitylistComplete(String city_id, String city_name) {
        this.OiclcityId = city_id;
        this.city_description = city_name;
        et_oicl_office_City.setText(city_name);
        et_oicl_office_City.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    public void onoiclBranchlistComplete(String branch_office_id, String branch_name) {
        this.oicl_branch_id = branch_office_id;
        this.branch_description = branch_name;
        et_oicl_office_branch.setText(branch_name);
        et_oicl_office_branch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onmartialstatus(String martialid, String martialdescription) {
        this.martialid = martialid;
        this.martialdescription = martialdescription;
    }

    public void setItemTopupdependentChild(ItemTopupdependentChild itemTopupdependentChild) {
        this.itemTopupdependentChild = itemTopupdependentChild;
    }

    private boolean isValidChild() {
        // dataList must not be null when this runs.
        for(SuperTopUpPolicyPersonsChildList list: dataList) {
            // Every child needs a name, gender description, date of birth, deductible code and sum
            // insured code. Each pass also checks every child image key, so one empty key fails
            // all children. An empty dataList returns true without looking at the image keys.
            if (list.getName() == null || list.getName().isEmpty() || list.getGenderDTO() == null || list.getGenderDTO().getDescription() == null || list.getGenderDTO().getDescription().isEmpty() || list.getDob() == null || list.getDob().isEmpty() || list.getSuperTopupDeductibleDTO() == null || list.getSuperTopupDeductibleDTO().getCode() == null || list.getSuperTopupDeductibleDTO().getCode().isEmpty() || list.getSuperTopupSumInsuredDTO() == null || list.getSuperTopupSumInsuredDTO().getCode() == null || list.getSuperTopupSumInsuredDTO().getCode().isEmpty() || !isValidChildImage()) {
                return false;
            }
        }

        return true;
    }

    private boolean isValidChildImage() {
        // A null or empty key in childImageKeyList makes the check fail.
        for (String imageKey : childImageKeyList) {
            if (imageKey == null || imageKey.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the views directly, so it must run while they are bound.
     */
    private String storeData() {

        SuperHealthTopUpData obj = new SuperHealthTopUpData();

        obj.setDob(et_date_of_birth.getText().toString().trim());
        CityDTO cityDTO = new CityDTO();
        // City and branch are sent as the shown text only. Their ids are not put into the JSON.
        cityDTO.setCityDescription(et_oicl_office_City.getText().toString().trim());
        obj.setCityDTO(cityDTO);
        obj.setStartDate(et_start_date.getText().toString().trim());
        obj.setEndDate(et_end_date.getText().toString().trim());
        OiclBranchDTO branchDTO = new OiclBranchDTO();
        branchDTO.setDescription(et_oicl_office_branch.getText().toString().trim());
        // The state name shown on screen is sent in the branch address field.
        branchDTO.setAddress(et_oicl_office_state.getText().toString().trim());
        obj.setOiclBranchDTO(branchDTO);
        // istpaservice must be set before storeData runs, or this call throws a
        // NullPointerException. Any value other than "0" or "1" is treated the same as "0".
        if(istpaservice.equalsIgnoreCase("0")){ // No
            obj.setWantTpaService("0");
            // Gson leaves out null fields by default, so tpaCode does not appear in the JSON at
            // all here.
            obj.setTpaCode(null);
        } else if(istpaservice.equalsIgnoreCase("1")){ // Yes
            obj.setWantTpaService("Y");
            // The TPA code comes from the shown name text, not from tpaId. A name that matches
            // none of the three labels gets the same code as the third one.
            if(et_tpa.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited")) {
                obj.setTpaCode("YA0000000371");
            } else if(et_tpa.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited")) {
                obj.setTpaCode("YA0000000333");
            } else if(et_tpa.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited")) {
                obj.setTpaCode("YA0000000347");
            } else {
                obj.setTpaCode("YA0000000347");
            }
        } else {
            obj.setWantTpaService("0");
            obj.setTpaCode(null);
        }
        obj.setIsRenewRecord("N");
        obj.setIsOiclPolicy("0");
        obj.setPremium(premiumValue);
        obj.setServiceTax(serviceTaxValue);
        // Both values must be whole-number strings. Integer.parseInt throws on null, empty or
        // decimal text, and the sum is sent as text: "1000" and "180" give "1180".
        obj.setTotalPremium(String.valueOf(Integer.parseInt(premiumValue) + Integer.parseInt(serviceTaxValue)));
        obj.setProposalNumber(proposalNumberValue);
        obj.setInliasPolicySystemId(inliasPolicySystemIdValue);
        obj.setPlanType(et_plan.getText().toString().trim());


        SuperTopUpInsuredDetails tupInsuredDetails = new SuperTopUpInsuredDetails();
        tupInsuredDetails.setDob(showdate6);
        tupInsuredDetails.setPreExistAilmentsYn(isped);
        // The insured person's name is always sent as an empty string.
        tupInsuredDetails.setName("");
        tupInsuredDetails.setNomineeDob(showdate5);
        tupInsuredDetails.setNomineeYn(isNominee);
        tupInsuredDetails.setDelinkRoomRentYn("0");
        tupInsuredDetails.setNomineeName(et_nominee_primary_insured.getText().toString().trim());

        GenderDTO genderDTO = new GenderDTO();
        genderDTO.setGenderId(genderid);
        // The description is taken from the view text, while the id comes from the last
        // onSuperGender call.
        genderDTO.setDescription(tv_gender.getText().toString());
        tupInsuredDetails.setGenderDTO(genderDTO);


        //nominee values

        if (isNominee.equalsIgnoreCase("1")) {

            tupInsuredDetails.setNomineeGender(genderidNominee);
            SuperTopupRelationshipByNomineeRelationIdDTO nomineeRelationIdDTO = new SuperTopupRelationshipByNomineeRelationIdDTO();
            nomineeRelationIdDTO.setDescription(et_realation.getText().toString());
            nomineeRelationIdDTO.setRelationshipId(relationshipId);
            // relaid starts as "" and only onSuperrelationship fills it, so a nominee marked "1"
            // with no relationship picked makes parseInt throw here.
            nomineeRelationIdDTO.setId(Integer.parseInt(relaid));

            tupInsuredDetails.setSuperTopupRelationshipByNomineeRelationIdDTO(nomineeRelationIdDTO);
        }
        // insured details
        SuperTopupSumInsuredDTO superTopupSumInsuredDTO = new SuperTopupSumInsuredDTO();
        superTopupSumInsuredDTO.setCode(suminsuredcode);
        superTopupSumInsuredDTO.setId(deductibleid);
        superTopupSumInsuredDTO.setDescription(suminsureddescription);
        tupInsuredDetails.setSuperTopupSumInsuredDTO(superTopupSumInsuredDTO);

        SuperTopupDeductibleDTO superTopupDeductibleDTO = new SuperTopupDeductibleDTO();
        superTopupDeductibleDTO.setCode(deductiblecode);
        // deductibleid starts as "" and nothing in this class sets it, so it must hold a numeric
        // id before storeData runs or parseInt throws.
        superTopupDeductibleDTO.setId(Integer.parseInt(deductibleid));
        superTopupDeductibleDTO.setDescription(deductibledescription);
        tupInsuredDetails.setSuperTopupDeductibleDTO(superTopupDeductibleDTO);

        obj.setSuperTopUpInsuredDetails(tupInsuredDetails);


        // spouse values

        if (is_spouse.equalsIgnoreCase("1")) {
            SuperTopUpPolicyPersonsSpouse spouseHealthTopUpData = new SuperTopUpPolicyPersonsSpouse();
            spouseHealthTopUpData.setDob(showdate_spouse);
            spouseHealthTopUpData.setPreExistAilmentsYn(isped_spouse);
            spouseHealthTopUpData.setIsDependantOnProposer(isDependantOnProposer);
            spouseHealthTopUpData.setName(et_spouse_name.getText().toString());
            GenderDTO genderDTO_spouse = new GenderDTO();
            genderDTO_spouse.setDescription(et_spuse_gender.getText().toString());
            genderDTO_spouse.setGenderId(genderidspouse);
            spouseHealthTopUpData.setGenderDTO(genderDTO_spouse);


            SuperTopupDeductibleDTO superTopupDeductibleDTO_spouse = new SuperTopupDeductibleDTO();
            superTopupDeductibleDTO_spouse.setCode(deductiblecode_spouse);
            superTopupDeductibleDTO_spouse.setDescription(deductibledescription_spouse);
            // parseInt throws if the spouse is marked "1" while deductibleid_spouse is still null
            // or not numeric.
            superTopupDeductibleDTO_spouse.setId(Integer.parseInt(deductibleid_spouse));
            spouseHealthTopUpData.setSuperTopupDeductibleDTO(superTopupDeductibleDTO_spouse);

            SuperTopupSumInsuredDTO superTopupSumInsuredDTO_spouse = new SuperTopupSumInsuredDTO();
            superTopupSumInsuredDTO_spouse.setDescription(suminsureddescription_spouse);
            superTopupSumInsuredDTO_spouse.setId(suminsuredid_spouse);
            superTopupSumInsuredDTO_spouse.setCode(suminsuredcode_spouse);
            spouseHealthTopUpData.setSuperTopupSumInsuredDTO(superTopupSumInsuredDTO_spouse);

            obj.setSuperTopUpPolicyPersonsSpouse(spouseHealthTopUpData);
        }


        //father
        if (isfather.equalsIgnoreCase("1")) {

            HappyCashDetailsForFather fatherDetails = new HappyCashDetailsForFather();
            fatherDetails.setDob(showdate1);
            fatherDetails.setPreExistAilmentsYn(isped_father);
            // The shown deductible text goes into the value field and the shown sum insured text
            // goes into the period field. Mother and both in-law blocks do the same.
            fatherDetails.setHappyCashDcbValue(et_Deductible_father.getText().toString().trim());
            fatherDetails.setHappyCashDcbPeriod(et_sum_insured_father.getText().toString().trim());
            fatherDetails.setName(et_father_name.getText().toString());

            obj.setSuperTopUpPolicyPersonsFather(fatherDetails);
        }
        // mother
        if (ismother.equalsIgnoreCase("1")) {

            HappyCashDetailsForMother motherDetails = new HappyCashDetailsForMother();
            motherDetails.setDob(showdate2);
            motherDetails.setPreExistAilmentsYn(isped_mother);
            motherDetails.setHappyCashDcbValue(et_Deductible_mother.getText().toString().trim());
            motherDetails.setHappyCashDcbPeriod(et_sum_insured_mother.getText().toString().trim());
            motherDetails.setName(et_mother_name.getText().toString());
            obj.setSuperTopUpPolicyPersonsMother(motherDetails);
        }
        // Father in law
        if (isfather_in_law.equalsIgnoreCase("1")) {

            HappyCashDetailsForFatherInLaw fatherInLawDetails = new HappyCashDetailsForFatherInLaw();
            fatherInLawDetails.setDob(showdate3);
            fatherInLawDetails.setPreExistAilmentsYn(isped_father_in_law);
            fatherInLawDetails.setHappyCashDcbValue(et_Deductible_father_in_law.getText().toString().trim());
            fatherInLawDetails.setHappyCashDcbPeriod(et_sum_insured_father_in_law.getText().toString().trim());
            fatherInLawDetails.setName(et_father_in_law_name.getText().toString());
            obj.setSuperTopUpPolicyPersonsFatherInLaw(fatherInLawDetails);
        }
        // mother in law
        if (ismother_in_law.equalsIgnoreCase("1")) {

            HappyCashDetailsForMotherInLaw motherInLawDetails = new HappyCashDetailsForMotherInLaw();
            motherInLawDetails.setDob(showdate4);
            motherInLawDetails.setPreExistAilmentsYn(isped_mother_in_law);
            motherInLawDetails.setHappyCashDcbValue(et_Deductible_mother_in_law.getText().toString().trim());
            motherInLawDetails.setHappyCashDcbPeriod(et_sum_insured_mother_in_law.getText().toString().trim());
            motherInLawDetails.setName(et_mother_in_law_name.getText().toString());
            obj.setSuperTopUpPolicyPersonsMotherInLaw(motherInLawDetails);
        }

        //child

        if (isdependentchildren.equalsIgnoreCase("1")) {
            obj.setSuperTopUpPolicyPersonsChildList(dataList);
        }

        // The insured flags are sent as they are, even when the matching person block was not
        // built.
        obj.setIsSpouseInsured(is_spouse);
        obj.setIsChildInsured(isdependentchildren);
        obj.setIsFatherInsured(isfather);
        obj.setIsMotherInsured(ismother);
        obj.setIsFatherInLawInsured(isfather_in_law);
        obj.setIsMotherInLawInsured(ismother_in_law);

        // Image keys are always set. Gson drops any that are still null.
        obj.setInsuredImageKey(insuredPersonImagePath);
        obj.setSpouseImageKey(spouseImagePath);
        obj.setFatherImageKey(fatherImagePath);
        obj.setMotherImageKey(motherImagePath);
        obj.setFatherInLawImageKey(fatherinlawImagePath);
        obj.setMotherInLawImageKey(motherinlawImagePath);

       // The whole proposal goes out as one JSON string. Gson's default settings drop null fields.
       return new Gson().toJson(obj);
    }

}

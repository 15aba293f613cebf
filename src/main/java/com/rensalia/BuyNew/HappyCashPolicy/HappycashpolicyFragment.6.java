package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.rensalia.Utility.Preference;
import com.rensalia.module.happy_cash_policy_request.CityDTO;
import com.rensalia.module.happy_cash_policy_request.GenderDTO;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFather;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFatherInLaw;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMother;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMotherInLaw;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForSpouse;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForchildList;
import com.rensalia.module.happy_cash_policy_request.HappyCashInsuredDetails;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;
import com.rensalia.module.happy_cash_policy_request.OiclBranchDTO;
import com.rensalia.module.happy_cash_policy_request.UserTypeDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByCreatedByIdDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByUpdateByIdDTO;
import java.util.List;

import javax.inject.Inject;

/**
 * This form screen collects the details for a happy cash policy purchase and builds the request
 * from them.
 */
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {

    String deductibledesc="";
    String cashperioddesc="";
    String isped="";
    String isPedSpouse="";
    String dcbdesc="";
    String isNominee="";
    String relationid="";
    String isproposer="";
    String oicl_branch_id="";
    String isDependentChildren="0";
    String isfather_in_law="";
    String ismother_in_law="";
    String isfather="";
    String ismother="";
    String isspouse="";
    String istpaservice="0";
    String stateDescription="";
    String OiclcityId="";
    String image_spouse="";
    String image_father="";
    String image_mother="";
    String image_father_in_law="";
    String image_mother_in_law="";

    HappyCashInsuredDetails happyCashInsuredDetails;
    HappyCashDetailsForSpouse happyCashDetailsForSpouse;
    HappyCashDetailsForFather happyCashDetailsForFather;
    HappyCashDetailsForMother happyCashDetailsForMother;
    HappyCashDetailsForMotherInLaw happyCashDetailsForMotherInLaw;
    HappyCashDetailsForFatherInLaw happyCashDetailsForFatherInLaw;
    GenderDTO genderDTO_;
    GenderDTO genderDTO;
    UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    UserTypeDTO userTypeDTO;
    UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    OiclBranchDTO oiclBranchDTO;
    HappyCashPolicyRequest happyCashPolicyData;

    private EditText et_start_date;
    private EditText et_end_date;
    private TextView tv_gender;

    private EditText et_nominee_primary_insured;
    private EditText et_nominee_dob;
    private EditText et_gender_nominee;

    private EditText et_spouse_name,et_date_of_birth_spouse;
    private EditText et_spuse_gender;

    private EditText et_father_name;
    private EditText et_father_dob;
    private EditText et_daily_cash_value_father;

    private EditText et_mother_name;
    private EditText et_mother_dob;
    private EditText et_daily_cash_value_mother;

    private EditText et_father_in_law_name,et_oicl_office_branch,et_oicl_office_City;
    private EditText et_father_in_law_dob;
    private EditText et_daily_cash_value_father_in_law;

    private EditText et_daily_cash_value_mother_in_law;

    private List<HappyCashDetailsForchildList> dataList;
    private List<String> childImageKeyList;
    private String image_mother_in_law_string;
    private String image_father_in_law_string;
    private String image_father_string;
    private String image_mother_string;
    private String image_spouse_string;
    private String spouseDCBValueid;
    private String image_self_string;
    @Inject
    Preference preference;


    private TextView et_date_of_birth;

    // Copies the values entered on the form into the policy request: insured person, nominee,
    // spouse, children, parents, parents-in-law, office details, users and image keys.
    private void addHappyCashPolicyData() {
        // Dates are passed on as the trimmed text shown on screen, with no parsing or format
        // check.
        happyCashPolicyData.setStartDate(et_start_date.getText().toString().trim());
        happyCashPolicyData.setEndDate(et_end_date.getText().toString().trim());

        // Any text other than "male" (trimmed, case-insensitive), including an empty field, maps
        // to F/Female.
        if (tv_gender.getText().toString().trim().equalsIgnoreCase("male")){
             genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
         }else{
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
            }
        happyCashInsuredDetails.setGenderDTO(genderDTO);
        happyCashInsuredDetails.setHappyCashDcbValue(dcbdesc);
        happyCashInsuredDetails.setHappyCashDeductibleDays(deductibledesc);
        happyCashInsuredDetails.setHappyCashDcbPeriod(cashperioddesc);
        happyCashInsuredDetails.setDob(et_date_of_birth.getText().toString().trim());

        happyCashInsuredDetails.setPreExistAilmentsYn(isped);

        happyCashPolicyData.setInsuredImageKey(image_self_string);
        // This refills the same genderDTO object already given to the insured details, with the
        // nominee's gender.
        if (et_gender_nominee.getText().toString().trim().equalsIgnoreCase("male")){
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
        }else{
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
        }
        happyCashInsuredDetails.setNomineeGender(genderDTO);
        happyCashInsuredDetails.setNomineeYn(isNominee);
        happyCashInsuredDetails.setNomineeName(et_nominee_primary_insured.getText().toString().trim());
        happyCashInsuredDetails.setHappyCashRelationshipByRelationId(relationid);
        happyCashInsuredDetails.setNomineeDob(et_nominee_dob.getText().toString().trim());
        // These are fixed values sent as the strings "false", not booleans. The name is always
        // blank here.
        happyCashInsuredDetails.setName("");
        happyCashInsuredDetails.setMale("false");
        happyCashInsuredDetails.setFemale("false");
        happyCashInsuredDetails.setStudentFlag("false");
        happyCashInsuredDetails.setPhysicallyHandicapped("false");
        happyCashPolicyData.setHappyCashInsuredDetails(happyCashInsuredDetails);
        happyCashPolicyData.setIsSpouseInsured(isspouse);
        // Only "1" (case-insensitive) adds a spouse block. Any other value, including the default
        // "", sends null, so values left in happyCashDetailsForSpouse from before are not sent.
        if(isspouse.equalsIgnoreCase("1")){
            if (et_spuse_gender.getText().toString().trim().equalsIgnoreCase("male")){
                genderDTO_.setGenderId("M");
                genderDTO_.setDescription("Male");
            }else{
                genderDTO_.setGenderId("F");
                genderDTO_.setDescription("Female");
            }
            happyCashDetailsForSpouse.setGenderDTO(genderDTO_);
            happyCashDetailsForSpouse.setName(et_spouse_name.getText().toString().trim());
            happyCashDetailsForSpouse.setIsDependantOnProposer(isproposer);
            happyCashDetailsForSpouse.setPreExistAilmentsYn(isPedSpouse);
            happyCashDetailsForSpouse.setDob(et_date_of_birth_spouse.getText().toString().trim());
            happyCashDetailsForSpouse.setPhysicallyHandicapped("false");
            happyCashDetailsForSpouse.setStudentFlag("false");
            happyCashDetailsForSpouse.setFemale("false");
            happyCashDetailsForSpouse.setMale("false");
            happyCashDetailsForSpouse.setHappyCashDcbValue(spouseDCBValueid);

            happyCashPolicyData.setHappyCashDetailsForSpouse(happyCashDetailsForSpouse);
        }else{
            happyCashPolicyData.setHappyCashDetailsForSpouse(null);
        }

        happyCashPolicyData.setIsChildInsured(isDependentChildren);
        // isDependentChildren starts as "0", so no children list is sent unless the flag is
        // switched to "1".
        if(isDependentChildren.equalsIgnoreCase("1")){
            happyCashPolicyData.setHappyCashDetailsForChildrenList(dataList);
        }else{
            happyCashPolicyData.setHappyCashDetailsForChildrenList(null);
        }

        CityDTO cityDTO = new CityDTO();
        cityDTO.setCityDescription(OiclcityId);
        cityDTO.setCityId(et_oicl_office_City.getText().toString().trim());
        happyCashPolicyData.setCityDTO(cityDTO);
        // This builder always marks a new, non-OICL-policy purchase: IsOiclPolicy "0" here and
        // IsRenewRecord "N" below.
        happyCashPolicyData.setIsOiclPolicy("0");

            // Each relative follows the same rule: the flag is always copied, and the details go
            // in only when the flag is "1", otherwise null.
            happyCashPolicyData.setIsFatherInsured(isfather);
            if (isfather.equalsIgnoreCase("1")) {
                happyCashDetailsForFather.setDob(et_father_dob.getText().toString().trim());
                happyCashDetailsForFather.setHappyCashDcbValue(et_daily_cash_value_father.getText().toString());
                happyCashDetailsForFather.setName(et_father_name.getText().toString().trim());
                happyCashPolicyData.setHappyCashDetailsForFather(happyCashDetailsForFather);
            } else {
                happyCashPolicyData.setHappyCashDetailsForFather(null);
            }

            happyCashPolicyData.setIsMotherInsured(ismother);
            if (ismother.equalsIgnoreCase("1")) {
                happyCashDetailsForMother.setDob(et_mother_dob.getText().toString().trim());
                happyCashDetailsForMother.setHappyCashDcbValue(et_daily_cash_value_mother.getText().toString());
                happyCashDetailsForMother.setName(et_mother_name.getText().toString().trim());
                happyCashPolicyData.setHappyCashDetailsForMother(happyCashDetailsForMother);
            } else {
                happyCashPolicyData.setHappyCashDetailsForMother(null);
            }

            happyCashPolicyData.setIsMotherInLawInsured(ismother_in_law);
            if (ismother_in_law.equalsIgnoreCase("1")) {
                happyCashDetailsForMotherInLaw.setDob(et_mother_dob.getText().toString().trim());
                happyCashDetailsForMotherInLaw.setHappyCashDcbValue(et_daily_cash_value_mother_in_law.getText().toString());
                happyCashDetailsForMotherInLaw.setName(et_mother_name.getText().toString().trim());
                happyCashPolicyData.setHappyCashDetailsForMotherInLaw(happyCashDetailsForMotherInLaw);
            } else {
                happyCashPolicyData.setHappyCashDetailsForMotherInLaw(null);
            }

            happyCashPolicyData.setIsFatherInLawInsured(isfather_in_law);
            if (isfather_in_law.equalsIgnoreCase("1")) {
                happyCashDetailsForFatherInLaw.setDob(et_father_in_law_dob.getText().toString().trim());
                happyCashDetailsForFatherInLaw.setHappyCashDcbValue(et_daily_cash_value_father_in_law.getText().toString());
                happyCashDetailsForFatherInLaw.setName(et_father_in_law_name.getText().toString().trim());
                happyCashPolicyData.setHappyCashDetailsForFatherInLaw(happyCashDetailsForFatherInLaw);
            } else {
                happyCashPolicyData.setHappyCashDetailsForFatherInLaw(null);
            }

        // The request-level date of birth repeats the insured person's date of birth.
        happyCashPolicyData.setDob(et_date_of_birth.getText().toString().trim());

        // Created-by and updated-by come from the same stored user and share one userTypeDTO
        // instance, so changing one changes both.
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
            usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
            usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
            usersByUpdateByIdDTO.setUserId(preference.getUserId());
            usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
        happyCashPolicyData.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        happyCashPolicyData.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
        // The branch id comes from a field filled elsewhere. Only the description is read from the
        // visible text box.
        oiclBranchDTO.setOiclBranchId(oicl_branch_id);
        oiclBranchDTO.setDescription(et_oicl_office_branch.getText().toString().trim());
        happyCashPolicyData.setOiclBranchDTO(oiclBranchDTO);
        happyCashPolicyData.setIsRenewRecord("N");

       // An empty key list is sent as null, not as an empty list. childImageKeyList must already
       // exist, or this throws.
       if (childImageKeyList.size()>0){
           happyCashPolicyData.setChildImageKeyList(childImageKeyList);
       }else{
           happyCashPolicyData.setChildImageKeyList(null);
       }

       // Image presence is judged by the image_* path fields, while the key sent is the matching
       // *_string field. An empty path sends a null key even if a key string is set. None of the
       // path fields may be null.
       if (!image_spouse.isEmpty()){
           happyCashPolicyData.setSpouseImageKey(image_spouse_string);
       }else{
           happyCashPolicyData.setSpouseImageKey(null);
       }



           if (!image_father.isEmpty()) {
               happyCashPolicyData.setFatherImageKey(image_father_string);
           }else{
               happyCashPolicyData.setFatherImageKey(null);
           }


           if (!image_mother.isEmpty()) {
               happyCashPolicyData.setMotherImageKey(image_mother_string);
           }else{
               happyCashPolicyData.setMotherImageKey(null);
           }
           if (!image_father_in_law.isEmpty()) {
               happyCashPolicyData.setFatherInLawImageKey(image_father_in_law_string);
           }else{
               happyCashPolicyData.setFatherInLawImageKey(null);
           }

           if (!image_mother_in_law.isEmpty()) {
               happyCashPolicyData.setMotherInLawImageKey(image_mother_in_law_string);
           }else{
               happyCashPolicyData.setMotherInLawImageKey(null);
           }


       // The address field carries stateDescription.
       happyCashPolicyData.setAddress(stateDescription);
       // istpaservice starts as "0", so that is the TPA code sent unless it is changed elsewhere.
       happyCashPolicyData.setTpaCode(istpaservice);

    }

}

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
 * Fragment that gathers the Happy Cash policy form into one HappyCashPolicyRequest and hands it on
 * for premium calculation and saving.
 */
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {
        private EditText et_start_date, et_end_date,et_date_of_birth_spouse,et_nominee_primary_insured,et_gender_nominee,et_nominee_dob,et_spouse_name
            ,et_spuse_gender,et_father_name,et_father_in_law_name,et_mother_name,et_father_dob,et_father_in_law_dob,et_mother_dob,et_oicl_office_City
            ,et_oicl_office_branch,et_oicl_office_state,et_tpa;
        private TextView et_date_of_birth,tv_gender;

        /**
         * Selection flags are held as strings. A member counts as insured only when its flag
         * equals "1", so the empty default means not selected. Children and TPA service start at
         * "0" instead.
         */
        String deductibleid = "",cashperiodid = "",isped = "",isPedSpouse = "",dcbid = "", isNominee = "",  relationid = "",isproposer = ""
                ,oicl_branch_id = "",isDependentChildren = "0",isfather_in_law = "", ismother_in_law = "", isfather = "", ismother = "", isspouse = ""
                        ,istpaservice = "0";
        /**
         * Image keys start empty; getAllData turns any key still empty into null on the request
         * rather than sending "".
         */
        String OiclcityId = "",image_self = "",image_spouse = "",image_father = "",image_mother="",image_father_in_law="",image_mother_in_law="";

        /**
         * The request and all DTO fields below must be non-null before getAllData runs. It fills
         * existing objects and never creates them, except CityDTO.
         */
        private HappyCashPolicyRequest happyCashPolicyRequest;
        private List<HappyCashDetailsForchildList> dataList;
        private List<String> childImageKeyList;

        HappyCashInsuredDetails happyCashInsuredDetails;
        HappyCashDetailsForSpouse happyCashDetailsForSpouse;
        HappyCashDetailsForFather happyCashDetailsForFather;
        HappyCashDetailsForMother happyCashDetailsForMother;
        HappyCashDetailsForMotherInLaw happyCashDetailsForMotherInLaw;
        HappyCashDetailsForFatherInLaw happyCashDetailsForFatherInLaw;
        GenderDTO genderDTO_, genderDTO;
        UsersByUpdateByIdDTO usersByUpdateByIdDTO;
        UserTypeDTO userTypeDTO;
        UsersByCreatedByIdDTO usersByCreatedByIdDTO;
        OiclBranchDTO oiclBranchDTO;
        @Inject Preference preference;
        /**
         * Per-member DCB value ids, each copied onto its member only when that member's flag is
         * "1".
         */
        private String spouseDCBValueid, fatherDCBValueId, motherDCBValueId, fatherInLawDCBValueId, motherInLawDCBValueId;
/**
 * Copies the current form state into happyCashPolicyRequest. Calling it again overwrites the
 * earlier values on the same reused objects. The request is complete only after every step here,
 * so calculatePremiums and addHappyCashPolicyData must stay last.
 */
private void getAllData() {
        happyCashPolicyRequest.setStartDate(dateFormate(et_start_date.getText().toString().trim()));
        happyCashPolicyRequest.setEndDate(dateFormate(et_end_date.getText().toString().trim()));

        // Any gender text other than "male", including empty text, is sent as female. The same
        // applies to the nominee and spouse below.
        if (tv_gender.getText().toString().trim().equalsIgnoreCase("male")) {
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
        } else {
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
        }
        happyCashInsuredDetails.setGenderDTO(genderDTO);

        happyCashInsuredDetails.setHappyCashDcbValue(dcbid);
        happyCashInsuredDetails.setHappyCashDeductibleDays(deductibleid);
        happyCashInsuredDetails.setHappyCashDcbPeriod(cashperiodid);
        happyCashInsuredDetails.setDob(dateFormate(et_date_of_birth.getText().toString().trim()));
        happyCashInsuredDetails.setPreExistAilmentsYn(isped);

        happyCashPolicyRequest.setInsuredImageKey(image_self);

        if (et_gender_nominee.getText().toString().trim().equalsIgnoreCase("male")) {
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
        } else {
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
        }
        happyCashInsuredDetails.setNomineeGender(genderDTO);

        happyCashInsuredDetails.setNomineeYn(isNominee);
        happyCashInsuredDetails.setNomineeName(et_nominee_primary_insured.getText().toString().trim());
        // The relationship id is forwarded only when it is "1". Every other value, including
        // empty, is sent as null.
        if(relationid.equalsIgnoreCase("1"))
        {
            happyCashInsuredDetails.setHappyCashRelationshipByRelationId(relationid);
        }
        else
        {
            happyCashInsuredDetails.setHappyCashRelationshipByRelationId(null);
        }

        happyCashInsuredDetails.setNomineeDob(dateFormate(et_nominee_dob.getText().toString().trim()));


        // These insured fields are always sent with fixed values and are not read from the form.
        happyCashInsuredDetails.setName("");
        happyCashInsuredDetails.setMale("false");
        happyCashInsuredDetails.setFemale("false");
        happyCashInsuredDetails.setStudentFlag("false");
        happyCashInsuredDetails.setPhysicallyHandicapped("false");

        happyCashPolicyRequest.setHappyCashInsuredDetails(happyCashInsuredDetails);

        /*..........................For Spouse Details.......................*/

        happyCashPolicyRequest.setIsSpouseInsured(isspouse);

        // When the spouse flag is not "1", the details are sent as null. A spouse object filled on
        // an earlier call is then left off the request.
        if (isspouse.equalsIgnoreCase("1")) {
            if (et_spuse_gender.getText().toString().trim().equalsIgnoreCase("male")) {
                genderDTO_.setGenderId("M");
                genderDTO_.setDescription("Male");
            } else {
                genderDTO_.setGenderId("F");
                genderDTO_.setDescription("Female");
            }
            happyCashDetailsForSpouse.setGenderDTO(genderDTO_);
            happyCashDetailsForSpouse.setName(et_spouse_name.getText().toString().trim());
            happyCashDetailsForSpouse.setIsDependantOnProposer(isproposer);
            happyCashDetailsForSpouse.setPreExistAilmentsYn(isPedSpouse);
            happyCashDetailsForSpouse.setDob(dateFormate(et_date_of_birth_spouse.getText().toString().trim()));
            happyCashDetailsForSpouse.setPhysicallyHandicapped("false");
            happyCashDetailsForSpouse.setStudentFlag("false");
            happyCashDetailsForSpouse.setFemale("false");
            happyCashDetailsForSpouse.setMale("false");
            happyCashDetailsForSpouse.setHappyCashDcbValue(spouseDCBValueid);

            happyCashPolicyRequest.setHappyCashDetailsForSpouse(happyCashDetailsForSpouse);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForSpouse(null);
        }


        /*..........................For Children Details.......................*/

        happyCashPolicyRequest.setIsChildInsured(isDependentChildren);

        // The child list is attached as-is only when the flag is "1". Its entries are built
        // elsewhere and not checked here.
        if (isDependentChildren.equalsIgnoreCase("1")) {
            happyCashPolicyRequest.setHappyCashDetailsForChildrenList(dataList);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForChildrenList(null);
        }

        CityDTO cityDTO = new CityDTO();
        cityDTO.setCityDescription(OiclcityId);
        cityDTO.setCityId(et_oicl_office_City.getText().toString());
        happyCashPolicyRequest.setCityDTO(cityDTO);
        // The OICL-policy flag, renew flag and address are sent as fixed values on every call.
        happyCashPolicyRequest.setIsOiclPolicy("0");

        /*..........................For Father Details.......................*/

        happyCashPolicyRequest.setIsFatherInsured(isfather);

        // Each parent block follows the spouse pattern. Name, date of birth and DCB value are set
        // only when the flag is "1"; otherwise the block is sent as null.
        if (isfather.equalsIgnoreCase("1")) {
            happyCashDetailsForFather.setDob(dateFormate(et_father_dob.getText().toString().trim()));
            happyCashDetailsForFather.setHappyCashDcbValue(fatherDCBValueId);
            happyCashDetailsForFather.setName(et_father_name.getText().toString().trim());
            happyCashPolicyRequest.setHappyCashDetailsForFather(happyCashDetailsForFather);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForFather(null);
        }

        /*..........................For Mother Details.......................*/

        happyCashPolicyRequest.setIsMotherInsured(ismother);

        if (ismother.equalsIgnoreCase("1")) {
            happyCashDetailsForMother.setDob(dateFormate(et_mother_dob.getText().toString().trim()));
            happyCashDetailsForMother.setHappyCashDcbValue(motherDCBValueId);
            happyCashDetailsForMother.setName(et_mother_name.getText().toString().trim());
            happyCashPolicyRequest.setHappyCashDetailsForMother(happyCashDetailsForMother);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForMother(null);
        }

        /*..........................For Mother-In-Law Details.......................*/

        happyCashPolicyRequest.setIsMotherInLawInsured(ismother_in_law);

        if (ismother_in_law.equalsIgnoreCase("1")) {
            happyCashDetailsForMotherInLaw.setDob(dateFormate(et_mother_dob.getText().toString().trim()));
            happyCashDetailsForMotherInLaw.setHappyCashDcbValue(motherInLawDCBValueId);
            happyCashDetailsForMotherInLaw.setName(et_mother_name.getText().toString().trim());
            happyCashPolicyRequest.setHappyCashDetailsForMotherInLaw(happyCashDetailsForMotherInLaw);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForMotherInLaw(null);
        }


        /*..........................For Father-In-Law Details.......................*/

        happyCashPolicyRequest.setIsFatherInLawInsured(isfather_in_law);

        if (isfather_in_law.equalsIgnoreCase("1")) {
            happyCashDetailsForFatherInLaw.setDob(dateFormate(et_father_in_law_dob.getText().toString().trim()));
            happyCashDetailsForFatherInLaw.setHappyCashDcbValue(fatherInLawDCBValueId);
            happyCashDetailsForFatherInLaw.setName(et_father_in_law_name.getText().toString().trim());
            happyCashPolicyRequest.setHappyCashDetailsForFatherInLaw(happyCashDetailsForFatherInLaw);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForFatherInLaw(null);
        }


        happyCashPolicyRequest.setDob(dateFormate(et_date_of_birth.getText().toString().trim()));

        // Created-by and updated-by both carry the stored user id and guest flag. Both also share
        // the same userTypeDTO, so changing it for one changes it for both.
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);

        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);

        happyCashPolicyRequest.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        happyCashPolicyRequest.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);

        oiclBranchDTO.setOiclBranchId(oicl_branch_id);
        oiclBranchDTO.setDescription(et_oicl_office_branch.getText().toString().trim());
        oiclBranchDTO.setAddress(et_oicl_office_state.getText().toString().trim());
        happyCashPolicyRequest.setOiclBranchDTO(oiclBranchDTO);

        happyCashPolicyRequest.setIsRenewRecord("N");

        // childImageKeyList must be non-null here. An empty list is sent as null instead of [].
        if(childImageKeyList.size() > 0)
        {
            happyCashPolicyRequest.setChildImageKeyList(childImageKeyList);
        }
        else
        {
            happyCashPolicyRequest.setChildImageKeyList(null);
        }

        // Each optional image key becomes null when empty, so the request carries either a real
        // key or nothing.
        if(!image_spouse.isEmpty())
        {
            happyCashPolicyRequest.setSpouseImageKey(image_spouse);
        }
        else
        {
            happyCashPolicyRequest.setSpouseImageKey(null);
        }

        if(!image_father.isEmpty())
        {
            happyCashPolicyRequest.setFatherImageKey(image_father);
        }
        else
        {
            happyCashPolicyRequest.setFatherImageKey(null);
        }

        if(!image_mother.isEmpty())
        {
            happyCashPolicyRequest.setMotherImageKey(image_mother);
        }
        else
        {
            happyCashPolicyRequest.setMotherImageKey(null);
        }

        if(!image_father_in_law.isEmpty())
        {
            happyCashPolicyRequest.setFatherInLawImageKey(image_father_in_law);
        }
        else
        {
            happyCashPolicyRequest.setFatherInLawImageKey(null);
        }

        if(!image_mother_in_law.isEmpty())
        {
            happyCashPolicyRequest.setMotherInLawImageKey(image_mother_in_law);
        }
        else
        {
            happyCashPolicyRequest.setMotherInLawImageKey(null);
        }

        // The TPA flag is sent as "0" when off and "Y" when on. Any flag value other than "0" or
        // "1" is treated as off, with no TPA code.
        if(istpaservice.equalsIgnoreCase("0"))
        {
            happyCashPolicyRequest.setWantTpaService("0");
            happyCashPolicyRequest.setTpaCode(null);
        }
        else if(istpaservice.equalsIgnoreCase("1"))
        {
            happyCashPolicyRequest.setWantTpaService("Y");

            // The TPA code comes from an exact case-insensitive match on the trimmed display name.
            // Any other text, including empty, gets the same code as the third name.
            if(et_tpa.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited"))
            {
                happyCashPolicyRequest.setTpaCode("YA0000000371");
            }
            else if(et_tpa.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited"))
            {
                happyCashPolicyRequest.setTpaCode("YA0000000333");
            }
            else if(et_tpa.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited"))
            {
                happyCashPolicyRequest.setTpaCode("YA0000000347");
            }
            else
            {
                happyCashPolicyRequest.setTpaCode("YA0000000347");
            }
        }
        else
        {
            happyCashPolicyRequest.setWantTpaService("0");
            happyCashPolicyRequest.setTpaCode(null);
        }

        happyCashPolicyRequest.setAddress("ADDRESS");

        // Premium calculation runs before the add call, on the same fully built request object.
        calculatePremiums(happyCashPolicyRequest);

        addHappyCashPolicyData();

        }

        }

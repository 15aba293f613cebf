package com.rensalia.BuyNew.SuperTopUPHealthPolicy;
import android.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsChildList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that holds the super top-up choices for the proposer and each relative, and turns them
 * into the premium-calculation request. The choices are the deductible and sum-insured id, code
 * and description, plus dates and flags.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {


    private TextView tv_gender;
    private EditText et_father_name, et_mother_name, et_spouse_name, et_spuse_gender,
            et_father_in_law_name, et_mother_in_law_name, et_nominee_primary_insured, et_realation, et_gender_nominee;


    /**
     * Fields given "" start empty and the rest start null. A null one makes put drop the key,
     * while JSONObject.NULL keeps the key with a null value, so the two defaults reach the server
     * differently. Ids from these fields go through Integer.parseInt, so neither "" nor null
     * survives for a person whose block is built.
     */
    String planid = "", deductibleid = "", deductiblecode = "", deductibledescription = "", suminsuredid = "", suminsuredcode = "",
            suminsureddescription = "", relaid = "", relationshipId = "", genderid = "", isfather = "", ismother = "", isfather_in_law = "",
            ismother_in_law = "", currentdate1 = "", enddate1 = "", isdependentchildren = "",
            genderidspouse = "", image_self = "", image_spouse = "", image_father = "",
            image_mother = "", image_father_in_law = "", image_mother_in_law = "", deductibleid_spouse, deductiblecode_spouse, deductibledescription_spouse,
            deductibleid_father, deductiblecode_father, deductibledescription_father, deductibleid_mother, deductiblecode_mother, deductibledescription_mother,
            deductibleid_father_in_law, deductiblecode_father_in_law, deductibledescription_father_in_law, deductibleid_mother_in_law, deductiblecode_mother_in_law, deductibledescription_mother_in_law,
            suminsuredid_spouse, suminsuredcode_spouse, suminsureddescription_spouse, suminsuredid_father, suminsuredcode_father, suminsureddescription_father, suminsuredid_mother, suminsuredcode_mother,
            suminsureddescription_mother, suminsuredid_father_in_law, suminsuredcode_father_in_law, suminsureddescription_father_in_law,
            suminsuredid_mother_in_law, suminsuredcode_mother_in_law, suminsureddescription_mother_in_law, OiclcityId, city_description, oicl_branch_id, branch_description,
            isNominee, isped, is_spouse, showdate1, showdate2, showdate3, showdate4, showdate5, showdate6, isDependantOnProposer, genderidNominee, showdate_spouse;

    /**
     * This list is read only when isdependentchildren is "1". Each element becomes one child
     * entry, in list order.
     */
    public List<SuperTopUpPolicyPersonsChildList> dataList;
    /**
     * This list is copied into a JSONArray on each call when children are insured.
     */
    private List<String> childImageKeyList;
    /**
     * These flags choose both userloggedIn and the user type of the creator and updater. Agent
     * takes precedence over broker.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * These pre-existing-ailment flags start null. Android's JSONObject.put with a null value
     * removes the key instead of writing JSON null. An unset flag therefore drops
     * "preExistAilmentsYn" from that person's object entirely.
     */
    private String isped_spouse, isped_father, isped_mother, isped_father_in_law, isped_mother_in_law;

    /**
     * Builds the premium-calculation request from this fragment's fields and input views. The
     * views must already be bound, because names and genders are read straight from them.
     * employeeNo becomes the creator and updater user id, and isLogin is written to both guestUser
     * fields. Each relation flag decides whether that person's block is filled or sent as JSON
     * null.
     */
    private JSONObject createJsonforCalculatePremium(String employeeNo, boolean isLogin) {

        JSONObject jsonObject = new JSONObject();//main

        // These four objects are created up front but filled and attached only after all person
        // blocks.
        JSONObject jsonObjectpersonsHealthchildList_city = new JSONObject();
        JSONObject jsonObjectpersonsHealthchildList_branch = new JSONObject();
        JSONObject jsonObjectpersonsHealthchildList_createdBy = new JSONObject();
        JSONObject jsonObjectpersonsHealthchildList_updatedBy = new JSONObject();


        try {
            //Main
            jsonObject.put("errorCode", JSONObject.NULL);
            jsonObject.put("superHealthTopupPolicyId", JSONObject.NULL);
            jsonObject.put("addressTypeDTO", JSONObject.NULL);
            jsonObject.put("policyNumber", JSONObject.NULL);
            jsonObject.put("isPolicyCreated", JSONObject.NULL);
            jsonObject.put("insuredName", JSONObject.NULL);
            // The top-level dob and the primary insured's dob both come from showdate6, so change
            // them together.
            jsonObject.put("dob", showdate6);
            jsonObject.put("address", "ADDRESS");
            jsonObject.put("mobile", JSONObject.NULL);
            jsonObject.put("email", JSONObject.NULL);
            jsonObject.put("telephone", JSONObject.NULL);
            // Start and end dates are sent as held. They start "", so an unset date goes out as an
            // empty string, not null.
            jsonObject.put("startDate", currentdate1);
            jsonObject.put("endDate", enddate1);
            jsonObject.put("productTypeCode", JSONObject.NULL);
            jsonObject.put("policyTypeCode", JSONObject.NULL);
            jsonObject.put("sourceType", JSONObject.NULL);
            jsonObject.put("sourceCode", JSONObject.NULL);
            jsonObject.put("existingPolicyCompanyName", JSONObject.NULL);
            jsonObject.put("existingPolicyNumber", JSONObject.NULL);
            jsonObject.put("existingPolicyStartDate", JSONObject.NULL);
            jsonObject.put("existingPolicyEndDate", JSONObject.NULL);
            jsonObject.put("exisPolFmOtherInsr", JSONObject.NULL);
            jsonObject.put("gstNo", JSONObject.NULL);
            jsonObject.put("aadharNo", JSONObject.NULL);
            jsonObject.put("custAccountNo", JSONObject.NULL);
            jsonObject.put("feildLeadLocation", JSONObject.NULL);
            jsonObject.put("solutionId", JSONObject.NULL);
            jsonObject.put("isRenewRecord", "N");
            jsonObject.put("isOiclPolicy", "0");
            jsonObject.put("doesAgreeWithFinalDeclaration", JSONObject.NULL);
            jsonObject.put("transactionId", JSONObject.NULL);
            jsonObject.put("proposalNumber", JSONObject.NULL);
            jsonObject.put("premium", JSONObject.NULL);
            jsonObject.put("serviceTax", JSONObject.NULL);
            jsonObject.put("totalPremium", JSONObject.NULL);
            jsonObject.put("createDate", JSONObject.NULL);
            jsonObject.put("updateDate", JSONObject.NULL);
            jsonObject.put("systemRemarks", JSONObject.NULL);
            jsonObject.put("isContinueWithAgent", JSONObject.NULL);
            jsonObject.put("doBuyWithAgent", JSONObject.NULL);
            jsonObject.put("devOffCode", JSONObject.NULL);
            jsonObject.put("businessAssociateCode", JSONObject.NULL);
            jsonObject.put("isPaid", JSONObject.NULL);
            jsonObject.put("inliasErrorCode", JSONObject.NULL);
            jsonObject.put("inliasPolicySystemId", JSONObject.NULL);
            jsonObject.put("outputMsg", JSONObject.NULL);
            jsonObject.put("customerCode", JSONObject.NULL);
            jsonObject.put("customerLoginId", JSONObject.NULL);
            jsonObject.put("paymentType", JSONObject.NULL);
            jsonObject.put("totalAmountCollected", JSONObject.NULL);
            jsonObject.put("chequeNo", JSONObject.NULL);
            jsonObject.put("chequeMicrCode", JSONObject.NULL);
            jsonObject.put("chequeDate", JSONObject.NULL);
            jsonObject.put("draweeBankName", JSONObject.NULL);
            jsonObject.put("draweeBankBranch", JSONObject.NULL);
            jsonObject.put("pincodeDTO", JSONObject.NULL);
            jsonObject.put("sumid", JSONObject.NULL);
            jsonObject.put("superHealthTopupPersonsDetailsesDTO", JSONObject.NULL);
            jsonObject.put("wantTpaService", JSONObject.NULL);
            jsonObject.put("tpaCode", JSONObject.NULL);
            jsonObject.put("insuredPeriod", JSONObject.NULL);
            jsonObject.put("isFatherInsured", isfather);
            jsonObject.put("isMotherInsured", ismother);
            jsonObject.put("isFatherInLawInsured", isfather_in_law);
            jsonObject.put("isMotherInLawInsured", ismother_in_law);
            jsonObject.put("isSpouseInsured", is_spouse);
            jsonObject.put("isChildInsured", isdependentchildren);
            jsonObject.put("planType", planid);
            jsonObject.put("insuredImageKey", image_self);
            // is_spouse starts null, unlike isfather and the other relation flags, which start as
            // "". It must be assigned before this method runs. Only "1" counts as insured. The
            // image key is sent then; otherwise an empty string is sent, not null.
            if (is_spouse.equalsIgnoreCase("1")) {
                jsonObject.put("spouseImageKey", image_spouse);
            } else {
                jsonObject.put("spouseImageKey", "");
            }

            if (isfather.equalsIgnoreCase("1")) {
                jsonObject.put("fatherImageKey", image_father);
            } else {
                jsonObject.put("fatherImageKey", "");
            }

            if (ismother.equalsIgnoreCase("1")) {
                jsonObject.put("motherImageKey", image_mother);
            } else {
                jsonObject.put("motherImageKey", "");
            }

            if (isfather_in_law.equalsIgnoreCase("1")) {
                jsonObject.put("fatherInLawImageKey", image_father_in_law);
            } else {
                jsonObject.put("fatherInLawImageKey", "");
            }

            if (ismother_in_law.equalsIgnoreCase("1")) {
                jsonObject.put("motherInLawImageKey", image_mother_in_law);
            } else {
                jsonObject.put("motherInLawImageKey", "");
            }

            jsonObject.put("occupationDTO", JSONObject.NULL);
            jsonObject.put("declaration", JSONObject.NULL);
            jsonObject.put("insuranceDTO", JSONObject.NULL);
            jsonObject.put("insuredCode", JSONObject.NULL);
            jsonObject.put("personalDetailsUserDTO", JSONObject.NULL);

            // Any one of the three login flags marks the request as logged in. Only all three
            // false gives false.
            if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                jsonObject.put("userloggedIn", true);
            } else {
                jsonObject.put("userloggedIn", false);
            }

//            Spouse
            if (is_spouse.equalsIgnoreCase("1")) {

                JSONObject spouseJson = new JSONObject();
                spouseJson.put("portIn", JSONObject.NULL);
                spouseJson.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                spouseJson.put("noOfDependent", JSONObject.NULL);
                spouseJson.put("fileArray", JSONObject.NULL);
                spouseJson.put("oiclHealthYn", JSONObject.NULL);
                spouseJson.put("dob", showdate_spouse);
                spouseJson.put("nomineeAge", JSONObject.NULL);
                spouseJson.put("dependentFemaleOptionalType", JSONObject.NULL);
                spouseJson.put("studentFlag", JSONObject.NULL);
                spouseJson.put("errorCode", JSONObject.NULL);
                spouseJson.put("updateDate", JSONObject.NULL);
                spouseJson.put("preExistAilmentsYn", isped_spouse);
                spouseJson.put("nomineeGender", JSONObject.NULL);
                spouseJson.put("fileName", JSONObject.NULL);
                spouseJson.put("oiclYn", JSONObject.NULL);
                spouseJson.put("photoFileName", JSONObject.NULL);
                // Only the spouse carries isDependantOnProposer. The parents and in-laws send JSON
                // null for it.
                spouseJson.put("isDependantOnProposer", isDependantOnProposer);
                spouseJson.put("name", et_spouse_name.getText().toString());
                spouseJson.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                spouseJson.put("nomineeDob", JSONObject.NULL);
                spouseJson.put("female", true);
                spouseJson.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                spouseJson.put("pnbObcRiskId", JSONObject.NULL);
                spouseJson.put("oiclPolicyNo", JSONObject.NULL);
                spouseJson.put("insuredDetailsId", JSONObject.NULL);
                spouseJson.put("geoExtension", JSONObject.NULL);
                spouseJson.put("pnbObcMigration", JSONObject.NULL);
                spouseJson.put("physicallyHandicapped", JSONObject.NULL);
                spouseJson.put("createDate", JSONObject.NULL);
                spouseJson.put("entryAge", JSONObject.NULL);
                spouseJson.put("mimeType", JSONObject.NULL);
                spouseJson.put("male", true);
                spouseJson.put("nomineeYn", JSONObject.NULL);
                spouseJson.put("pnbObcPolicyNo", JSONObject.NULL);
                spouseJson.put("delinkRoomRentYn", "0");
                spouseJson.put("oiclSrNo", JSONObject.NULL);
                spouseJson.put("insuredPersonType", JSONObject.NULL);
                spouseJson.put("nomineeName", JSONObject.NULL);

                JSONObject spouseGenderJson = new JSONObject();
                spouseGenderJson.put("genderId", genderidspouse);
                spouseGenderJson.put("errorCode", JSONObject.NULL);
                // The id comes from genderidspouse and the description from the view's text.
                // Nothing here checks that the two match.
                spouseGenderJson.put("description", et_spuse_gender.getText().toString());

                spouseJson.put("genderDTO", spouseGenderJson);

                JSONObject spouseDeductibleJson = new JSONObject();
                // Once is_spouse is "1", the spouse's deductible and sum-insured ids must hold
                // decimal integers. They start null, and parseInt on null or "" throws
                // NumberFormatException out of the method.
                spouseDeductibleJson.put("id", Integer.parseInt(deductibleid_spouse));
                spouseDeductibleJson.put("code", deductiblecode_spouse);
                spouseDeductibleJson.put("description", deductibledescription_spouse);

                spouseJson.put("superTopupDeductibleDTO", spouseDeductibleJson);

                JSONObject spouseSuminsuredJson = new JSONObject();
                spouseSuminsuredJson.put("id", Integer.parseInt(suminsuredid_spouse));
                spouseSuminsuredJson.put("code", suminsuredcode_spouse);
                spouseSuminsuredJson.put("description", suminsureddescription_spouse);

                spouseJson.put("superTopupSumInsuredDTO", spouseSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsSpouse", spouseJson);
            } else {
                // A person who is not insured is sent as JSON null under the same key. The set of
                // top-level keys is therefore the same either way.
                jsonObject.put("superTopUpPolicyPersonsSpouse", JSONObject.NULL);
            }

//            Father
            if (isfather.equalsIgnoreCase("1")) {

                JSONObject personsJsonFather = new JSONObject();
                personsJsonFather.put("portIn", JSONObject.NULL);
                personsJsonFather.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                personsJsonFather.put("noOfDependent", JSONObject.NULL);
                // Parents and in-laws send genderDTO as JSON null. Only the spouse, the primary
                // insured and the children get a gender object.
                personsJsonFather.put("genderDTO", JSONObject.NULL);
                personsJsonFather.put("fileArray", JSONObject.NULL);
                personsJsonFather.put("oiclHealthYn", JSONObject.NULL);
                // Date fields map to people this way: showdate1 father, showdate2 mother,
                // showdate3 father-in-law, showdate4 mother-in-law, showdate5 nominee, showdate6
                // primary insured, and showdate_spouse spouse. Swapping them sends another
                // person's date.
                personsJsonFather.put("dob", showdate1);
                personsJsonFather.put("nomineeAge", JSONObject.NULL);
                personsJsonFather.put("dependentFemaleOptionalType", JSONObject.NULL);
                personsJsonFather.put("studentFlag", JSONObject.NULL);
                personsJsonFather.put("errorCode", JSONObject.NULL);
                personsJsonFather.put("updateDate", JSONObject.NULL);
                personsJsonFather.put("preExistAilmentsYn", isped_father);
                personsJsonFather.put("nomineeGender", JSONObject.NULL);
                personsJsonFather.put("fileName", JSONObject.NULL);
                personsJsonFather.put("oiclYn", JSONObject.NULL);
                personsJsonFather.put("photoFileName", JSONObject.NULL);
                personsJsonFather.put("isDependantOnProposer", JSONObject.NULL);
                personsJsonFather.put("name", et_father_name.getText().toString());
                personsJsonFather.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                personsJsonFather.put("nomineeDob", JSONObject.NULL);
                personsJsonFather.put("female", true);
                personsJsonFather.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                personsJsonFather.put("pnbObcRiskId", JSONObject.NULL);
                personsJsonFather.put("oiclPolicyNo", JSONObject.NULL);
                personsJsonFather.put("insuredDetailsId", JSONObject.NULL);
                personsJsonFather.put("geoExtension", JSONObject.NULL);
                personsJsonFather.put("pnbObcMigration", JSONObject.NULL);
                personsJsonFather.put("physicallyHandicapped", JSONObject.NULL);
                personsJsonFather.put("createDate", JSONObject.NULL);
                personsJsonFather.put("entryAge", JSONObject.NULL);
                personsJsonFather.put("mimeType", JSONObject.NULL);
                personsJsonFather.put("male", true);
                personsJsonFather.put("nomineeYn", JSONObject.NULL);
                personsJsonFather.put("pnbObcPolicyNo", JSONObject.NULL);
                personsJsonFather.put("delinkRoomRentYn", "0");
                personsJsonFather.put("oiclSrNo", JSONObject.NULL);
                personsJsonFather.put("insuredPersonType", JSONObject.NULL);
                personsJsonFather.put("nomineeName", JSONObject.NULL);

                JSONObject relationDeductibleJson = new JSONObject();

                // The same holds for each parent and in-law. Their deductible and sum-insured ids
                // are parsed only when that person's flag is "1", and must be integers by then.
                relationDeductibleJson.put("id", Integer.parseInt(deductibleid_father));
                relationDeductibleJson.put("code", deductiblecode_father);
                relationDeductibleJson.put("description", deductibledescription_father);

                personsJsonFather.put("superTopupDeductibleDTO", relationDeductibleJson);

                JSONObject relationSuminsuredJson = new JSONObject();
                relationSuminsuredJson.put("id", Integer.parseInt(suminsuredid_father));
                relationSuminsuredJson.put("code", suminsuredcode_father);
                relationSuminsuredJson.put("description", suminsureddescription_father);

                personsJsonFather.put("superTopupSumInsuredDTO", relationSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsFather", personsJsonFather);

            } else {
                jsonObject.put("superTopUpPolicyPersonsFather", JSONObject.NULL);
            }

//            Mother

            if (ismother.equalsIgnoreCase("1")) {

                JSONObject personsJsonMother = new JSONObject();
                personsJsonMother.put("portIn", JSONObject.NULL);
                personsJsonMother.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                personsJsonMother.put("noOfDependent", JSONObject.NULL);
                personsJsonMother.put("genderDTO", JSONObject.NULL);
                personsJsonMother.put("fileArray", JSONObject.NULL);
                personsJsonMother.put("oiclHealthYn", JSONObject.NULL);
                personsJsonMother.put("dob", showdate2);
                personsJsonMother.put("nomineeAge", JSONObject.NULL);
                personsJsonMother.put("dependentFemaleOptionalType", JSONObject.NULL);
                personsJsonMother.put("studentFlag", JSONObject.NULL);
                personsJsonMother.put("errorCode", JSONObject.NULL);
                personsJsonMother.put("updateDate", JSONObject.NULL);
                personsJsonMother.put("preExistAilmentsYn", isped_mother);
                personsJsonMother.put("nomineeGender", JSONObject.NULL);
                personsJsonMother.put("fileName", JSONObject.NULL);
                personsJsonMother.put("oiclYn", JSONObject.NULL);
                personsJsonMother.put("photoFileName", JSONObject.NULL);
                personsJsonMother.put("isDependantOnProposer", JSONObject.NULL);
                personsJsonMother.put("name", et_mother_name.getText().toString());
                personsJsonMother.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                personsJsonMother.put("nomineeDob", JSONObject.NULL);
                personsJsonMother.put("female", true);
                personsJsonMother.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                personsJsonMother.put("pnbObcRiskId", JSONObject.NULL);
                personsJsonMother.put("oiclPolicyNo", JSONObject.NULL);
                personsJsonMother.put("insuredDetailsId", JSONObject.NULL);
                personsJsonMother.put("geoExtension", JSONObject.NULL);
                personsJsonMother.put("pnbObcMigration", JSONObject.NULL);
                personsJsonMother.put("physicallyHandicapped", JSONObject.NULL);
                personsJsonMother.put("createDate", JSONObject.NULL);
                personsJsonMother.put("entryAge", JSONObject.NULL);
                personsJsonMother.put("mimeType", JSONObject.NULL);
                personsJsonMother.put("male", true);
                personsJsonMother.put("nomineeYn", JSONObject.NULL);
                personsJsonMother.put("pnbObcPolicyNo", JSONObject.NULL);
                personsJsonMother.put("delinkRoomRentYn", "0");
                personsJsonMother.put("oiclSrNo", JSONObject.NULL);
                personsJsonMother.put("insuredPersonType", JSONObject.NULL);
                personsJsonMother.put("nomineeName", JSONObject.NULL);

                JSONObject motherDeductibleJson = new JSONObject();
                motherDeductibleJson.put("id", Integer.parseInt(deductibleid_mother));
                motherDeductibleJson.put("code", deductiblecode_mother);
                motherDeductibleJson.put("description", deductibledescription_mother);

                personsJsonMother.put("superTopupDeductibleDTO", motherDeductibleJson);

                JSONObject motherSuminsuredJson = new JSONObject();
                motherSuminsuredJson.put("id", Integer.parseInt(suminsuredid_mother));
                motherSuminsuredJson.put("code", suminsuredcode_mother);
                motherSuminsuredJson.put("description", suminsureddescription_mother);

                personsJsonMother.put("superTopupSumInsuredDTO", motherSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsMother", personsJsonMother);
            } else {
                jsonObject.put("superTopUpPolicyPersonsMother", JSONObject.NULL);
            }


//            Father In Law

            if (isfather_in_law.equalsIgnoreCase("1")) {

                JSONObject personsJsonFatherinLaw = new JSONObject();
                personsJsonFatherinLaw.put("portIn", JSONObject.NULL);
                personsJsonFatherinLaw.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                personsJsonFatherinLaw.put("noOfDependent", JSONObject.NULL);
                personsJsonFatherinLaw.put("genderDTO", JSONObject.NULL);
                personsJsonFatherinLaw.put("fileArray", JSONObject.NULL);
                personsJsonFatherinLaw.put("oiclHealthYn", JSONObject.NULL);
                personsJsonFatherinLaw.put("dob", showdate3);
                personsJsonFatherinLaw.put("nomineeAge", JSONObject.NULL);
                personsJsonFatherinLaw.put("dependentFemaleOptionalType", JSONObject.NULL);
                personsJsonFatherinLaw.put("studentFlag", JSONObject.NULL);
                personsJsonFatherinLaw.put("errorCode", JSONObject.NULL);
                personsJsonFatherinLaw.put("updateDate", JSONObject.NULL);
                personsJsonFatherinLaw.put("preExistAilmentsYn", isped_father_in_law);
                personsJsonFatherinLaw.put("nomineeGender", JSONObject.NULL);
                personsJsonFatherinLaw.put("fileName", JSONObject.NULL);
                personsJsonFatherinLaw.put("oiclYn", JSONObject.NULL);
                personsJsonFatherinLaw.put("photoFileName", JSONObject.NULL);
                personsJsonFatherinLaw.put("isDependantOnProposer", JSONObject.NULL);
                personsJsonFatherinLaw.put("name", et_father_in_law_name.getText().toString());
                personsJsonFatherinLaw.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                personsJsonFatherinLaw.put("nomineeDob", JSONObject.NULL);
                personsJsonFatherinLaw.put("female", true);
                personsJsonFatherinLaw.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                personsJsonFatherinLaw.put("pnbObcRiskId", JSONObject.NULL);
                personsJsonFatherinLaw.put("oiclPolicyNo", JSONObject.NULL);
                personsJsonFatherinLaw.put("insuredDetailsId", JSONObject.NULL);
                personsJsonFatherinLaw.put("geoExtension", JSONObject.NULL);
                personsJsonFatherinLaw.put("pnbObcMigration", JSONObject.NULL);
                personsJsonFatherinLaw.put("physicallyHandicapped", JSONObject.NULL);
                personsJsonFatherinLaw.put("createDate", JSONObject.NULL);
                personsJsonFatherinLaw.put("entryAge", JSONObject.NULL);
                personsJsonFatherinLaw.put("mimeType", JSONObject.NULL);
                personsJsonFatherinLaw.put("male", true);
                personsJsonFatherinLaw.put("nomineeYn", JSONObject.NULL);
                personsJsonFatherinLaw.put("pnbObcPolicyNo", JSONObject.NULL);
                personsJsonFatherinLaw.put("delinkRoomRentYn", "0");
                personsJsonFatherinLaw.put("oiclSrNo", JSONObject.NULL);
                personsJsonFatherinLaw.put("insuredPersonType", JSONObject.NULL);
                personsJsonFatherinLaw.put("nomineeName", JSONObject.NULL);

                JSONObject fatherinLawDeductibleJson = new JSONObject();
                fatherinLawDeductibleJson.put("id", Integer.parseInt(deductibleid_father_in_law));
                fatherinLawDeductibleJson.put("code", deductiblecode_father_in_law);
                fatherinLawDeductibleJson.put("description", deductibledescription_father_in_law);

                personsJsonFatherinLaw.put("superTopupDeductibleDTO", fatherinLawDeductibleJson);

                JSONObject fatherinLawSuminsuredJson = new JSONObject();
                fatherinLawSuminsuredJson.put("id", Integer.parseInt(suminsuredid_father_in_law));
                fatherinLawSuminsuredJson.put("code", suminsuredcode_father_in_law);
                fatherinLawSuminsuredJson.put("description", suminsureddescription_father_in_law);

                personsJsonFatherinLaw.put("superTopupSumInsuredDTO", fatherinLawSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsFatherInLaw", personsJsonFatherinLaw);
            } else {
                jsonObject.put("superTopUpPolicyPersonsFatherInLaw", JSONObject.NULL);
            }

//            Mother In Law

            if (ismother_in_law.equalsIgnoreCase("1")) {

                JSONObject personsJsonMotherinLaw = new JSONObject();
                personsJsonMotherinLaw.put("portIn", JSONObject.NULL);
                personsJsonMotherinLaw.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                personsJsonMotherinLaw.put("noOfDependent", JSONObject.NULL);
                personsJsonMotherinLaw.put("genderDTO", JSONObject.NULL);
                personsJsonMotherinLaw.put("fileArray", JSONObject.NULL);
                personsJsonMotherinLaw.put("oiclHealthYn", JSONObject.NULL);
                personsJsonMotherinLaw.put("dob", showdate4);
                personsJsonMotherinLaw.put("nomineeAge", JSONObject.NULL);
                personsJsonMotherinLaw.put("dependentFemaleOptionalType", JSONObject.NULL);
                personsJsonMotherinLaw.put("studentFlag", JSONObject.NULL);
                personsJsonMotherinLaw.put("errorCode", JSONObject.NULL);
                personsJsonMotherinLaw.put("updateDate", JSONObject.NULL);
                personsJsonMotherinLaw.put("preExistAilmentsYn", isped_mother_in_law);
                personsJsonMotherinLaw.put("nomineeGender", JSONObject.NULL);
                personsJsonMotherinLaw.put("fileName", JSONObject.NULL);
                personsJsonMotherinLaw.put("oiclYn", JSONObject.NULL);
                personsJsonMotherinLaw.put("photoFileName", JSONObject.NULL);
                personsJsonMotherinLaw.put("isDependantOnProposer", JSONObject.NULL);
                personsJsonMotherinLaw.put("name", et_mother_in_law_name.getText().toString());
                personsJsonMotherinLaw.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                personsJsonMotherinLaw.put("nomineeDob", JSONObject.NULL);
                personsJsonMotherinLaw.put("female", true);
                personsJsonMotherinLaw.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                personsJsonMotherinLaw.put("pnbObcRiskId", JSONObject.NULL);
                personsJsonMotherinLaw.put("oiclPolicyNo", JSONObject.NULL);
                personsJsonMotherinLaw.put("insuredDetailsId", JSONObject.NULL);
                personsJsonMotherinLaw.put("geoExtension", JSONObject.NULL);
                personsJsonMotherinLaw.put("pnbObcMigration", JSONObject.NULL);
                personsJsonMotherinLaw.put("physicallyHandicapped", JSONObject.NULL);
                personsJsonMotherinLaw.put("createDate", JSONObject.NULL);
                personsJsonMotherinLaw.put("entryAge", JSONObject.NULL);
                personsJsonMotherinLaw.put("mimeType", JSONObject.NULL);
                personsJsonMotherinLaw.put("male", true);
                personsJsonMotherinLaw.put("nomineeYn", JSONObject.NULL);
                personsJsonMotherinLaw.put("pnbObcPolicyNo", JSONObject.NULL);
                personsJsonMotherinLaw.put("delinkRoomRentYn", "0");
                personsJsonMotherinLaw.put("oiclSrNo", JSONObject.NULL);
                personsJsonMotherinLaw.put("insuredPersonType", JSONObject.NULL);
                personsJsonMotherinLaw.put("nomineeName", JSONObject.NULL);

                JSONObject motherinLawDeductibleJson = new JSONObject();
                motherinLawDeductibleJson.put("id", Integer.parseInt(deductibleid_mother_in_law));
                motherinLawDeductibleJson.put("code", deductiblecode_mother_in_law);
                motherinLawDeductibleJson.put("description", deductibledescription_mother_in_law);

                personsJsonMotherinLaw.put("superTopupDeductibleDTO", motherinLawDeductibleJson);

                JSONObject motherinLawSuminsuredJson = new JSONObject();
                motherinLawSuminsuredJson.put("id", Integer.parseInt(suminsuredid_mother_in_law));
                motherinLawSuminsuredJson.put("code", suminsuredcode_mother_in_law);
                motherinLawSuminsuredJson.put("description", suminsureddescription_mother_in_law);

                personsJsonMotherinLaw.put("superTopupSumInsuredDTO", motherinLawSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsMotherInLaw", personsJsonMotherinLaw);
            } else {
                jsonObject.put("superTopUpPolicyPersonsMotherInLaw", JSONObject.NULL);
            }

//Employee

            JSONObject employeeJson = new JSONObject();
            employeeJson.put("portIn", JSONObject.NULL);
            employeeJson.put("superHealthTopupPolicyDTO", JSONObject.NULL);
            employeeJson.put("noOfDependent", JSONObject.NULL);
            employeeJson.put("fileArray", JSONObject.NULL);
            employeeJson.put("oiclHealthYn", JSONObject.NULL);
            employeeJson.put("dob", showdate6);
            employeeJson.put("nomineeAge", JSONObject.NULL);
            employeeJson.put("dependentFemaleOptionalType", JSONObject.NULL);
            employeeJson.put("studentFlag", JSONObject.NULL);
            employeeJson.put("errorCode", JSONObject.NULL);
            employeeJson.put("updateDate", JSONObject.NULL);
            employeeJson.put("preExistAilmentsYn", isped);
            employeeJson.put("nomineeGender", JSONObject.NULL);
            employeeJson.put("fileName", JSONObject.NULL);
            employeeJson.put("oiclYn", JSONObject.NULL);
            employeeJson.put("photoFileName", JSONObject.NULL);
            employeeJson.put("isDependantOnProposer", JSONObject.NULL);
            // The primary insured's name is always an empty string in this payload.
            employeeJson.put("name", "");
            employeeJson.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
            // nomineeDob is set from showdate5 whether or not isNominee is "1".
            employeeJson.put("nomineeDob", showdate5);
            employeeJson.put("female", true);
            employeeJson.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
            employeeJson.put("pnbObcRiskId", JSONObject.NULL);
            employeeJson.put("oiclPolicyNo", JSONObject.NULL);
            employeeJson.put("insuredDetailsId", JSONObject.NULL);
            employeeJson.put("geoExtension", JSONObject.NULL);
            employeeJson.put("pnbObcMigration", JSONObject.NULL);
            employeeJson.put("physicallyHandicapped", JSONObject.NULL);
            employeeJson.put("createDate", JSONObject.NULL);
            employeeJson.put("entryAge", JSONObject.NULL);
            employeeJson.put("mimeType", JSONObject.NULL);
            employeeJson.put("male", true);
            employeeJson.put("nomineeYn", isNominee);
            employeeJson.put("pnbObcPolicyNo", JSONObject.NULL);
            employeeJson.put("delinkRoomRentYn", "0");
            employeeJson.put("oiclSrNo", JSONObject.NULL);
            employeeJson.put("insuredPersonType", JSONObject.NULL);
            // Only the nominee name is trimmed. The other names read from views are sent exactly
            // as typed.
            employeeJson.put("nomineeName", et_nominee_primary_insured.getText().toString().trim());

            JSONObject genderJson = new JSONObject();
            genderJson.put("genderId", genderid);
            genderJson.put("errorCode", JSONObject.NULL);
            genderJson.put("description", tv_gender.getText().toString());

            employeeJson.put("genderDTO", genderJson);

            // isNominee has no initializer, so it must be set before this call or equalsIgnoreCase
            // throws NullPointerException. Only "1", in any case, fills the nominee gender and
            // relation. Those puts overwrite the NULL defaults set above for the same keys, so
            // they must stay after them.
            if (isNominee.equalsIgnoreCase("1")) {

                JSONObject nomineeGenderJson = new JSONObject();
                nomineeGenderJson.put("genderId", genderidNominee);
                nomineeGenderJson.put("errorCode", JSONObject.NULL);
                nomineeGenderJson.put("description", et_gender_nominee.getText().toString());
                employeeJson.put("nomineeGender", nomineeGenderJson);

                JSONObject nomineeRelationJson = new JSONObject();
                // relaid is sent as a number and relationshipId as the string it holds. relaid
                // starts "", so it must be set before a nominee is marked, or parseInt throws.
                nomineeRelationJson.put("id", Integer.parseInt(relaid));
                nomineeRelationJson.put("relationshipId", relationshipId);
                nomineeRelationJson.put("description", et_realation.getText().toString());

                employeeJson.put("superTopupRelationshipByNomineeRelationIdDTO", nomineeRelationJson);

            }

            JSONObject employeeDeductDTO = new JSONObject();


            // The primary insured's deductible and sum-insured ids are parsed on every call, so
            // deductibleid and suminsuredid must always hold integers. Their "" default throws
            // NumberFormatException.
            employeeDeductDTO.put("id", Integer.parseInt(deductibleid));
            employeeDeductDTO.put("code", deductiblecode);
            employeeDeductDTO.put("description", deductibledescription);

            employeeJson.put("superTopupDeductibleDTO", employeeDeductDTO);

            JSONObject employeeSumInsuedDTO = new JSONObject();

            employeeSumInsuedDTO.put("id", Integer.parseInt(suminsuredid));
            employeeSumInsuedDTO.put("code", suminsuredcode);
            employeeSumInsuedDTO.put("description", suminsureddescription);

            employeeJson.put("superTopupSumInsuredDTO", employeeSumInsuedDTO);

            jsonObject.put("superTopUpInsuredDetails", employeeJson);

//child

            if (isdependentchildren.equalsIgnoreCase("1")) {


                JSONArray childList = new JSONArray();
                // An empty dataList with the child flag "1" yields an empty array, not NULL. The
                // server then sees [] next to a child flag of "1". dataList must be non-null
                // whenever that flag is "1", or size() throws.
                for (int i = 0; i < dataList.size(); i++) {

                    // This null check only guards the log call. The same DTO is checked again
                    // below before its fields are read.
                    if (dataList.get(i).getSuperTopupDeductibleDTO() != null) {
                        Log.v("dataList_tata", String.valueOf(dataList.get(i).getSuperTopupDeductibleDTO().getDescription()));
                    }
                    JSONObject childjsonObjectpersonsHealth = new JSONObject();
                    try {
                        childjsonObjectpersonsHealth.put("portIn", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("noOfDependent", JSONObject.NULL);
                        // This NULL is only a placeholder. The later put of "genderDTO" replaces
                        // it, because put overwrites an existing key. If that later put were moved
                        // above this line, null would be sent.
                        childjsonObjectpersonsHealth.put("genderDTO", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("fileArray", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("oiclHealthYn", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("dob", dataList.get(i).getDob());
                        childjsonObjectpersonsHealth.put("nomineeAge", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("dependentFemaleOptionalType", dataList.get(i).getDependentFemaleOptionalType());
                        childjsonObjectpersonsHealth.put("studentFlag", dataList.get(i).getStudentFlag());
                        childjsonObjectpersonsHealth.put("errorCode", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("updateDate", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("preExistAilmentsYn", dataList.get(i).getPreExistAilmentsYn());
                        childjsonObjectpersonsHealth.put("nomineeGender", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("fileName", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("oiclYn", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("photoFileName", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("isDependantOnProposer", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("name", dataList.get(i).getName());
                        childjsonObjectpersonsHealth.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("nomineeDob", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("female", true);
                        childjsonObjectpersonsHealth.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("pnbObcRiskId", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("oiclPolicyNo", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("insuredDetailsId", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("geoExtension", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("pnbObcMigration", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("physicallyHandicapped", dataList.get(i).getPhysicallyHandicapped());
                        childjsonObjectpersonsHealth.put("createDate", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("entryAge", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("mimeType", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("male", true);
                        childjsonObjectpersonsHealth.put("nomineeYn", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("pnbObcPolicyNo", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("delinkRoomRentYn", "0");
                        childjsonObjectpersonsHealth.put("oiclSrNo", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("insuredPersonType", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("nomineeName", JSONObject.NULL);


                        JSONObject convertedObject = new JSONObject();
                        // Each child's gender DTO is read without a null check. A child with no
                        // gender throws NullPointerException, and the catches below handle only
                        // JSONException, so that ends the whole build without a result.
                        convertedObject.put("genderId", dataList.get(i).getGenderDTO().getGenderId());
                        convertedObject.put("errorCode", JSONObject.NULL);
                        convertedObject.put("description", dataList.get(i).getGenderDTO().getDescription());

                        childjsonObjectpersonsHealth.put("genderDTO", convertedObject);

                        JSONObject relationalObject = new JSONObject();

                        if (dataList.get(i).getSuperTopupDeductibleDTO() != null) {
                            // Integer.parseInt throws NumberFormatException for a non-numeric id
                            // such as "" or "12a". That is not a JSONException, so it escapes both
                            // catches and leaves the method. A string "12" is sent as the number
                            // 12.
                            relationalObject.put("id", Integer.parseInt(dataList.get(i).getSuperTopupDeductibleDTO().getId()));
                            relationalObject.put("code", dataList.get(i).getSuperTopupDeductibleDTO().getCode());
                            relationalObject.put("description", dataList.get(i).getSuperTopupDeductibleDTO().getDescription());

                            childjsonObjectpersonsHealth.put("superTopupDeductibleDTO", relationalObject);
                        } else {
                            childjsonObjectpersonsHealth.put("superTopupDeductibleDTO", JSONObject.NULL);

                        }
                        JSONObject sumInsuredObject = new JSONObject();
                        // A child without a sum-insured choice is still added to the list, with
                        // JSON null for this DTO.
                        if (dataList.get(i).getSuperTopupSumInsuredDTO() != null) {
                            sumInsuredObject.put("id", Integer.parseInt(dataList.get(i).getSuperTopupSumInsuredDTO().getId()));
                            sumInsuredObject.put("code", dataList.get(i).getSuperTopupSumInsuredDTO().getCode());
                            sumInsuredObject.put("description", dataList.get(i).getSuperTopupSumInsuredDTO().getDescription());
                            childjsonObjectpersonsHealth.put("superTopupSumInsuredDTO", sumInsuredObject);
                        } else {

                            childjsonObjectpersonsHealth.put("superTopupSumInsuredDTO", JSONObject.NULL);
                        }
                    } catch (JSONException e) {
                        // A JSONException in one child is printed and the loop moves on to the
                        // next child.
                        e.printStackTrace();
                    }
                    // the child entry is added even when filling it failed part way
                    childList.put(childjsonObjectpersonsHealth);
                }
                // The image-key list goes out as its own array beside the child list. The two are
                // built separately here, so nothing in this method links a key to a child entry.
                JSONArray imageKeyArray = new JSONArray(childImageKeyList);
                jsonObject.put("superTopUpPolicyPersonsChildList", childList);

                jsonObject.put("childImageKeyList", imageKeyArray);
            } else {
                // With no children, both the child list and the image-key list go out as JSON
                // null, not as empty arrays.
                jsonObject.put("superTopUpPolicyPersonsChildList", JSONObject.NULL);

                jsonObject.put("childImageKeyList", JSONObject.NULL);

            }

            // branch

            jsonObjectpersonsHealthchildList_branch.put("errorCode", JSONObject.NULL);
            // Branch and city values start null. An unset one is dropped from its DTO rather than
            // sent as null.
            jsonObjectpersonsHealthchildList_branch.put("oiclBranchId", oicl_branch_id);
            jsonObjectpersonsHealthchildList_branch.put("description", branch_description);
            jsonObjectpersonsHealthchildList_branch.put("address", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("address2", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("address3", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("contactEmail", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("contactPerson", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("contactPersonEmployeeCode", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("contactPhone", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("officeEmail", JSONObject.NULL);

            jsonObject.put("oiclBranchDTO", jsonObjectpersonsHealthchildList_branch);

            // city

            jsonObjectpersonsHealthchildList_city.put("errorCode", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_city.put("cityId", OiclcityId);
            jsonObjectpersonsHealthchildList_city.put("cityDescription", city_description);

            jsonObject.put("cityDTO", jsonObjectpersonsHealthchildList_city);


            //    createdBy
            // Agent: "002", Broker: "012", Cash Customer: "005"

            jsonObjectpersonsHealthchildList_createdBy.put("errorCode", JSONObject.NULL);
            System.out.println("User ID Entered == >> " + employeeNo);
            // The same employeeNo is sent as the user id of both the creator and the updater.
            jsonObjectpersonsHealthchildList_createdBy.put("userId", employeeNo);

            JSONObject userTypeJson = new JSONObject();
            userTypeJson.put("errorCode", JSONObject.NULL);

            // Agent is tested before broker, so if both flags are true the request is tagged
            // Agent. When neither is set, whether for a customer login or no login, the type falls
            // back to Cash Customer.
            if (isAgentLoggedIn) {
                userTypeJson.put("description", "Agent");
                userTypeJson.put("oiclIdentificationId", "002");
            } else if (isBrokerLoggedIn) {
                userTypeJson.put("description", "Broker");
                userTypeJson.put("oiclIdentificationId", "012");
            } else {
                userTypeJson.put("description", "Cash Customer");
                userTypeJson.put("oiclIdentificationId", "005");
            }

            jsonObjectpersonsHealthchildList_createdBy.put("userTypeDTO", userTypeJson);

            jsonObjectpersonsHealthchildList_createdBy.put("firstName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("middleName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("lastName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("email", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("mobile", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("landline", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("dob", JSONObject.NULL);

            jsonObjectpersonsHealthchildList_createdBy.put("occupationDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("customerDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("agentDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("brokerDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("guestUser", isLogin);

            jsonObject.put("usersByCreatedByIdDTO", jsonObjectpersonsHealthchildList_createdBy);

            //   updatedBy
            jsonObjectpersonsHealthchildList_updatedBy.put("errorCode", JSONObject.NULL);
            System.out.println("User ID Entered == >> " + employeeNo);
            jsonObjectpersonsHealthchildList_updatedBy.put("userId", employeeNo);

            JSONObject userTypeJson_updated = new JSONObject();
            userTypeJson_updated.put("errorCode", JSONObject.NULL);

            // This uses the same order of tests as the creator block above. The two must change
            // together, or the creator and updater carry different user types.
            if (isAgentLoggedIn) {
                userTypeJson_updated.put("description", "Agent");
                userTypeJson_updated.put("oiclIdentificationId", "002");
            } else if (isBrokerLoggedIn) {
                userTypeJson_updated.put("description", "Broker");
                userTypeJson_updated.put("oiclIdentificationId", "012");
            } else {
                userTypeJson_updated.put("description", "Cash Customer");
                userTypeJson_updated.put("oiclIdentificationId", "005");
            }

            jsonObjectpersonsHealthchildList_updatedBy.put("userTypeDTO", userTypeJson_updated);

            jsonObjectpersonsHealthchildList_updatedBy.put("firstName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("middleName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("lastName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("email", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("mobile", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("landline", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("dob", JSONObject.NULL);

            jsonObjectpersonsHealthchildList_updatedBy.put("occupationDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("customerDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("agentDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("brokerDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("guestUser", isLogin);

            jsonObject.put("usersByUpdateByIdDTO", jsonObjectpersonsHealthchildList_updatedBy);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}

package com.rensalia.BuyNew.FireInsurancePolicy;
import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fire insurance details form: builds the JSON payload used for premium calculation
 * and checks that the required form fields are filled in.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {

    private EditText et_location_description;
    private EditText et_address;
    private EditText et_escalation;
    private EditText et_state;
    private EditText et_city;
    private EditText et_pincode;
    private EditText et_district;
    private EditText et_occupation_description;
    private EditText et_building_age;
    private EditText et_make;
    private EditText et_model;
    private EditText et_building_height;
    private EditText et_FEA_Installation;
    private EditText et_FEA_Certificate_Details;
    private EditText et_sum_insured;
    private EditText et_sum_insured_plant;
    private EditText et_sum_insured_stock;
    private EditText et_sum_insured_furniture;
    private EditText et_sum_insured_others;
    private EditText et_sum_insured_materials;
    private EditText et_sum_insured_plinth;
    private EditText et_sum_insured_stock_in_process;
    private EditText et_sum_insured_category1_goods;
    private EditText et_sum_insured_category2_goods;
    private EditText et_sum_insured_category3_goods;
    private EditText et_sum_insured_category4_goods;
    private EditText et_sum_insured_plint_fundation;
    private EditText et_sum_insured_architects_fees;
    private EditText et_sum_insured_removal_of_debris;
    private EditText et_sum_insured_Forest_Fire;
    private EditText et_sum_insured_insurance_additional;
    private EditText et_sum_insured_loss_of_rent_cover;
    private EditText et_Indemnity_Code;
    private EditText et_select_occupancy;
    private EditText et_select_section;
    private EditText et_select_Occ_Perils_Opted;
    private EditText et_select_Occ_Type_Construction;
    private EditText et_Hazardous_Goods_for_Shop_Code;
    private EditText et_Hazardous_Storage_Code;
    private EditText et_oicl_office_state;
    private EditText et_oicl_office_City;
    private EditText et_oicl_office_branch;
    private EditText et_select_Occ_Elect_Regul_Complied;
    private EditText et_select_Protection_Type;

    boolean isAgentLoggedIn, isBrokerLoggedIn, isCustomerloggedIn;
    String id = "";

    StringBuffer stringBuffer;

    String zoneid = "";

    //individuals
    String isSilentRisk = "";
    String isFeaInstallation = "";
    String isBuilding = "";
    String isPlantMachinery = "";
    String isStock = "";
    String isFff = "";
    String isOtherContents = "";

    String isMaterialsGod = "";
    String isPlinthFoundation = "";
    String isStockProcess = "";
    String isCat1Goods = "";
    String isCat2Goods = "";
    String isCat3Goods = "";
    String isCat4Goods = "";
    String isPlinthForEqCover = "";


    String isEarthQuakeCover = "";
    String isTerrorism = "";
    String isAscEngineersFees = "";
    String isRemovalDebris = "";
    String isForestFire = "";
    String isAlternativeAccomodation = "";
    String isLossRentCover = "";

    String currentdate = "";
    String enddate = "";

    String stateid = "";
    String cityid = "";
    String pincodeid = "";
    String districtid = "";

    String sectionid = "";
    String Optedid = "";
    String constructionid = "";
    String regulcompiledid = "";
    String protectionid = "";
    String hazardousgoodsid = "";
    String hazardousstorageid = "";
    String storageriskid = "";
    String categorycontentid = "";
    String fireinstallationid = "";

    String oicl_branch_id = "";
    String branch_description = "";

    String occupancyid = "";

    /**
     * Builds the premium calculation request from the form's current text and the ids picked
     * earlier. Every key is always written, so the payload shape stays fixed; fields this screen
     * does not collect are sent as explicit JSON null. Free text is trimmed and sent as a string,
     * so a blank field goes out as "" rather than being omitted.
     */
    private JSONObject createJsonforCalculatePremium(String userid, boolean isGuestDetails) {

        JSONObject obj = new JSONObject();

        try {
            // JSONObject.NULL is used on purpose: put(key, null) would remove the key, while
            // JSONObject.NULL keeps it and serialises as null.
            obj.put("errorCode", JSONObject.NULL);
            obj.put("firePolicyId", JSONObject.NULL);
            obj.put("addressTypeDTO", JSONObject.NULL);
            obj.put("usersByUpdateById", JSONObject.NULL);
            obj.put("policyNumber", JSONObject.NULL);
            obj.put("isPolicyCreated", JSONObject.NULL);
            // These are sent as empty strings, not null, so the receiver sees "" for name, dob,
            // mobile and email at this stage.
            obj.put("insuredName", "");
            obj.put("dob", "");
            obj.put("address", JSONObject.NULL);
            obj.put("mobile", "");
            obj.put("email", "");
            obj.put("telephone", JSONObject.NULL);
            obj.put("discountPercentage", JSONObject.NULL);
            // The dates come straight from the fields, so they are "" if they were never assigned
            // before this call.
            obj.put("startDate", currentdate);
            obj.put("endDate", enddate);
            obj.put("productTypeCode", JSONObject.NULL);
            obj.put("policyTypeCode", JSONObject.NULL);
            obj.put("sourceType", JSONObject.NULL);
            obj.put("sourceCode", JSONObject.NULL);
            obj.put("existingPolicyCompanyName", JSONObject.NULL);
            obj.put("existingPolicyNumber", JSONObject.NULL);
            obj.put("existingPolicyStartDate", JSONObject.NULL);
            obj.put("existingPolicyEndDate", JSONObject.NULL);
            obj.put("exisPolFmOtherInsr", JSONObject.NULL);
            obj.put("gstNo", JSONObject.NULL);
            obj.put("aadharNo", JSONObject.NULL);
            obj.put("custAccountNo", JSONObject.NULL);
            obj.put("feildLeadLocation", JSONObject.NULL);
            obj.put("solutionId", JSONObject.NULL);
            obj.put("isRenewRecord", "N");
            obj.put("isOiclPolicy", "0");
            obj.put("doesAgreeWithFinalDeclaration", JSONObject.NULL);
            obj.put("transactionId", JSONObject.NULL);
            obj.put("proposalNumber", JSONObject.NULL);
            obj.put("premium", JSONObject.NULL);
            obj.put("serviceTax", JSONObject.NULL);
            obj.put("totalPremium", JSONObject.NULL);
            obj.put("createDate", JSONObject.NULL);
            obj.put("updateDate", JSONObject.NULL);
            obj.put("systemRemarks", JSONObject.NULL);
            obj.put("isContinueWithAgent", JSONObject.NULL);
            obj.put("doBuyWithAgent", JSONObject.NULL);
            obj.put("devOffCode", JSONObject.NULL);
            obj.put("businessAssociateCode", JSONObject.NULL);
            obj.put("isPaid", JSONObject.NULL);
            obj.put("inliasErrorCode", JSONObject.NULL);
            obj.put("inliasPolicySystemId", JSONObject.NULL);
            obj.put("outputMsg", JSONObject.NULL);
            obj.put("customerCode", JSONObject.NULL);
            obj.put("customerLoginId", JSONObject.NULL);
            obj.put("paymentType", "OT");
            obj.put("tenure", "");
            obj.put("premiumCalcType", "");
            obj.put("totalAmountCollected", JSONObject.NULL);
            obj.put("chequeNo", JSONObject.NULL);
            obj.put("chequeMicrCode", JSONObject.NULL);
            obj.put("chequeDate", JSONObject.NULL);
            obj.put("draweeBankName", JSONObject.NULL);
            obj.put("draweeBankBranch", JSONObject.NULL);

            // The flag is true when any one of the three login flags is set; guests and unset
            // flags give false.
            if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                obj.put("userloggedIn", true);
            } else {
                obj.put("userloggedIn", false);
            }

            //-------oiclBranchDTO----------

            JSONObject oiclBranch = new JSONObject();
            oiclBranch.put("errorCode", JSONObject.NULL);
            oiclBranch.put("oiclBranchId", oicl_branch_id);
            oiclBranch.put("description", branch_description);

            obj.put("oiclBranchDTO", oiclBranch);
            //---------fireLocationDetailsDTO---------------

            JSONObject Location_Details = new JSONObject();
            Location_Details.put("locationDetailsId", JSONObject.NULL);
            Location_Details.put("firePolicyId", JSONObject.NULL);
            Location_Details.put("fireDistrictId", districtid);
            Location_Details.put("firePincodeId", pincodeid);
            Location_Details.put("fireStateId", stateid);
            Location_Details.put("fireEqZoneId", zoneid);
            Location_Details.put("fireCityId", cityid);
            // The indemnity code id is carried in the field named "id"; like the other picked ids
            // it stays "" until something assigns it.
            Location_Details.put("fireIndemnityCodeId", id);
            Location_Details.put("isListedRisk", JSONObject.NULL);
            Location_Details.put("dateOfInspection", JSONObject.NULL);
            Location_Details.put("pmlAmount", JSONObject.NULL);
            Location_Details.put("isSumInsuredGreaterThan5Cr", JSONObject.NULL);
            // The is* flags are sent as whatever string was stored, "" if untouched. validation()
            // treats only "1" as selected, compared without regard to case, for isFeaInstallation.
            Location_Details.put("isSilentRisk", isSilentRisk);
            Location_Details.put("isStorage", JSONObject.NULL);
            // This screen always describes exactly one location and one block, so both numbers are
            // fixed at "1".
            Location_Details.put("location", "1");
            Location_Details.put("locationDesc", et_location_description.getText().toString().trim());
            Location_Details.put("address", et_address.getText().toString().trim());
            Location_Details.put("esclation", et_escalation.getText().toString().trim());
            Location_Details.put("voluntaryExcess", JSONObject.NULL);
            obj.put("fireLocationDetailsDTO", Location_Details);
            //----------fireLocationDetailsDTO end--------------

            //-------fireOccupancyDetailsDTO------------
            JSONObject Occupancy_Details = new JSONObject();
            Occupancy_Details.put("fireOccupancyDetailsId", JSONObject.NULL);

            // Picker ids for the occupancy section are sent as strings, with no check here that
            // they match the text shown in the matching EditText.
            Occupancy_Details.put("fireOccTypeConstructionId", constructionid);
            Occupancy_Details.put("fireOccPerilsOptedId", Optedid);
            Occupancy_Details.put("fireHazardousGoodsId", hazardousgoodsid);
            Occupancy_Details.put("fireTypeOfBoilerId", JSONObject.NULL);
            Occupancy_Details.put("fireStorageRiskCategoryId", storageriskid);
            Occupancy_Details.put("fireHazardousStorageId", hazardousstorageid);
            Occupancy_Details.put("fireDescOfMachineryId", JSONObject.NULL);
            Occupancy_Details.put("fireOccupancyId", occupancyid);
            Occupancy_Details.put("fireSectionId", sectionid);
            Occupancy_Details.put("fireProtectionTypeId", protectionid);
            Occupancy_Details.put("fireOccElectRegulCompliedId", regulcompiledid);
            Occupancy_Details.put("fireCategoryContentsId", categorycontentid);
            Occupancy_Details.put("occupancyDesc", et_occupation_description.getText().toString().trim());
            Occupancy_Details.put("buildingAge", et_building_age.getText().toString().trim());
            Occupancy_Details.put("firstLoss", JSONObject.NULL);
            Occupancy_Details.put("make", et_make.getText().toString().trim());
            Occupancy_Details.put("model", et_model.getText().toString().trim());
            Occupancy_Details.put("isLopCovered", JSONObject.NULL);
            Occupancy_Details.put("isRiskSilent", JSONObject.NULL);

            obj.put("fireOccupancyDetailsDTO", Occupancy_Details);

            //-------------fireOccupancyDetailsDTO end----------------

            //----------fireBlockDetailsDTO--------------
            JSONObject blockDetails = new JSONObject();
            blockDetails.put("blockDetailsId", JSONObject.NULL);
            blockDetails.put("isFeaInstallation", isFeaInstallation);
            blockDetails.put("fireFeaInstallationId", fireinstallationid);
            blockDetails.put("feaCertificateDetails", et_FEA_Certificate_Details.getText().toString().trim());
            blockDetails.put("block", "1");
            blockDetails.put("buildingHeight", et_building_height.getText().toString().trim());
            blockDetails.put("buildingHeightForTac", JSONObject.NULL);
            blockDetails.put("utility", JSONObject.NULL);

            obj.put("fireBlockDetailsDTO", blockDetails);
// blockDetails end--------------

            //----------fireSmiDeatilsDTO--------------
            JSONObject smi_deatils = new JSONObject();
            smi_deatils.put("smiDetailsId", JSONObject.NULL);
            smi_deatils.put("isBuilding", isBuilding);
            // Each sum insured value pairs with its is* flag but is sent independently of it. A
            // filled amount goes out even when its flag is "", and an empty amount goes out as ""
            // when the flag is set.
            smi_deatils.put("buildingIndLmt", et_sum_insured.getText().toString().trim());
            smi_deatils.put("isPlantMachinery", isPlantMachinery);
            smi_deatils.put("plantMachineryIndLmt", et_sum_insured_plant.getText().toString().trim());
            smi_deatils.put("isStock", isStock);
            smi_deatils.put("stockIndLmt", et_sum_insured_stock.getText().toString().trim());
            smi_deatils.put("isFff", isFff);
            smi_deatils.put("fffIndLmt", et_sum_insured_furniture.getText().toString().trim());
            smi_deatils.put("isOtherContents", isOtherContents);
            smi_deatils.put("otherContentsIndLmt", et_sum_insured_others.getText().toString().trim());
            smi_deatils.put("isMaterialsGod", isMaterialsGod);
            smi_deatils.put("materialsGodIndLmt", et_sum_insured_materials.getText().toString().trim());
            smi_deatils.put("isMaterialsOpen", JSONObject.NULL);
            smi_deatils.put("materialsOpenIndLmt", JSONObject.NULL);
            smi_deatils.put("isPlinthFoundation", isPlinthFoundation);
            smi_deatils.put("plinthFoundationIndLmt", et_sum_insured_plinth.getText().toString().trim());
            smi_deatils.put("isGoodsHeldTrust", JSONObject.NULL);
            smi_deatils.put("goodsHeldTrustIndLmt", JSONObject.NULL);
            smi_deatils.put("isStockProcess", isStockProcess);
            smi_deatils.put("stockProcessIndLmt", et_sum_insured_stock_in_process.getText().toString().trim());
            smi_deatils.put("isCat1Goods", isCat1Goods);
            smi_deatils.put("cat1GoodsIndLmt", et_sum_insured_category1_goods.getText().toString().trim());
            smi_deatils.put("isCat2Goods", isCat2Goods);
            smi_deatils.put("cat2GoodsIndLmt", et_sum_insured_category2_goods.getText().toString().trim());
            smi_deatils.put("isCat3Goods", isCat3Goods);
            smi_deatils.put("cat3GoodsIndLmt", et_sum_insured_category3_goods.getText().toString().trim());

            smi_deatils.put("isCat4Goods", isCat4Goods);
            smi_deatils.put("cat4GoodsIndLmt", et_sum_insured_category4_goods.getText().toString().trim());
            smi_deatils.put("isPlinthForEqCover", isPlinthForEqCover);
            smi_deatils.put("plinthEqCoverIndLmt", et_sum_insured_plint_fundation.getText().toString().trim());

            smi_deatils.put("isBoilerExplosion", JSONObject.NULL);
            smi_deatils.put("boilerExplosionIndLmt", JSONObject.NULL);
            smi_deatils.put("isStartUp", JSONObject.NULL);
            smi_deatils.put("startUpIndLmt", JSONObject.NULL);
            smi_deatils.put("isTestingEquipment", JSONObject.NULL);
            smi_deatils.put("testingEquipmentIndLmt", JSONObject.NULL);
            smi_deatils.put("isClopSi", JSONObject.NULL);
            smi_deatils.put("clopSiIndLmt", JSONObject.NULL);
            smi_deatils.put("isSmiOthers", JSONObject.NULL);
            smi_deatils.put("smiOthersIndLmt", JSONObject.NULL);

            obj.put("fireSmiDeatilsDTO", smi_deatils);
// fireSmiDeatilsDTO end--------------

            //-----------fireAddOnCoverDTO-------------

            JSONObject fireAddOnCover = new JSONObject();
            fireAddOnCover.put("addOnCoverId", JSONObject.NULL);
            // STFI is always sent as selected; no field on this screen changes it.
            fireAddOnCover.put("isStfi", "1");
            fireAddOnCover.put("isEarthQuakeCover", isEarthQuakeCover);
            fireAddOnCover.put("isTerrorism", isTerrorism);
            fireAddOnCover.put("isAscEngineersFees", isAscEngineersFees);
            fireAddOnCover.put("ascEngineersFeesSi", et_sum_insured_architects_fees.getText().toString().trim());
            fireAddOnCover.put("isRemovalDebris", isRemovalDebris);
            fireAddOnCover.put("removalDebrisSi", et_sum_insured_removal_of_debris.getText().toString().trim());
            fireAddOnCover.put("isAccPowerFailure", JSONObject.NULL);
            fireAddOnCover.put("isChangeTemp", JSONObject.NULL);
            fireAddOnCover.put("isForestFire", isForestFire);
            fireAddOnCover.put("forestFireSi", et_sum_insured_Forest_Fire.getText().toString().trim());
            fireAddOnCover.put("isOwnDamage", JSONObject.NULL);
            fireAddOnCover.put("ownDamageSi", JSONObject.NULL);
            fireAddOnCover.put("isSpontaneousCombustion", JSONObject.NULL);
            fireAddOnCover.put("isOmissionToAae", JSONObject.NULL);
            fireAddOnCover.put("omissionToAaeSi", JSONObject.NULL);
            fireAddOnCover.put("isAlternativeAccomodation", isAlternativeAccomodation);
            fireAddOnCover.put("alternativeAccomodationSi", et_sum_insured_insurance_additional.getText().toString().trim());
            fireAddOnCover.put("isLossRentCover", isLossRentCover);
            fireAddOnCover.put("lossRentCoverSi", et_sum_insured_loss_of_rent_cover.getText().toString().trim());
            fireAddOnCover.put("isTempRemovalStocks", JSONObject.NULL);

            obj.put("fireAddOnCoverDTO", fireAddOnCover);
            //-----------fireAddOnCoverDTO end-------------

        //-------cityDTO-------------------
        JSONObject cityDTO = new JSONObject();
        cityDTO.put("errorCode", JSONObject.NULL);
        // These nested DTOs are placeholders with empty ids. The chosen city, pincode and district
        // travel in fireLocationDetailsDTO instead.
        cityDTO.put("cityId", "");
        cityDTO.put("cityDescription", "");

        obj.put("cityDTO", cityDTO);

        //-------cityDTO end-------------
        //------pincodeDTO---------
        JSONObject pincodeDTO = new JSONObject();
        pincodeDTO.put("errorCode", JSONObject.NULL);
        pincodeDTO.put("pincode", "");
        obj.put("pincodeDTO", pincodeDTO);


        //------pincodeDTOend---------
        //-----occupationDTO-------
        JSONObject occupationDTO = new JSONObject();
        occupationDTO.put("errorCode", JSONObject.NULL);
        occupationDTO.put("occupationId", "");
        occupationDTO.put("occupationDescription", JSONObject.NULL);

        obj.put("occupationDTO", occupationDTO);
//--------occupationDTO end-----------


        //------usersByCreatedById--------
        JSONObject user_data = new JSONObject();
        user_data.put("errorCode", JSONObject.NULL);
        System.out.println("User ID Entered == >> " + userid);
        user_data.put("userId", userid);
        //------userTypeDTO---------------
        JSONObject user_type = new JSONObject();
        user_type.put("errorCode", JSONObject.NULL);
        // Agent is checked first, so when both agent and broker flags are true the request is
        // marked as Agent. Any other case, including a logged-in customer or a guest, falls to
        // "Cash Customer".
        if (isAgentLoggedIn) {
            user_type.put("description", "Agent");
            user_type.put("oiclIdentificationId", "002");
        } else if (isBrokerLoggedIn) {
            user_type.put("description", "Broker");
            user_type.put("oiclIdentificationId", "012");
        } else {
            user_type.put("description", "Cash Customer");
            user_type.put("oiclIdentificationId", "005");
        }
        user_data.put("userTypeDTO", user_type);
        //---userTypeDTO end---------------
        user_data.put("firstName", JSONObject.NULL);
        user_data.put("middleName", JSONObject.NULL);
        user_data.put("lastName", JSONObject.NULL);
        user_data.put("email", JSONObject.NULL);
        user_data.put("mobile", JSONObject.NULL);
        user_data.put("landline", JSONObject.NULL);
        user_data.put("dob", JSONObject.NULL);
        user_data.put("occupationDTO", JSONObject.NULL);
        //------customerDTO---------------
        user_data.put("customerDTO", JSONObject.NULL);
        //------customerDTO end---------------
        //------agentDTO---------------
        user_data.put("agentDTO", JSONObject.NULL);
        //------agentDTO end---------------
        //------brokerDTO---------------
        user_data.put("brokerDTO", JSONObject.NULL);
        //------brokerDTO end---------------
        user_data.put("guestUser", isGuestDetails);
        // guestUser is taken from the argument, not from the login flags, so the caller decides it
        // separately from userloggedIn.
        obj.put("usersByCreatedById", user_data);
        //------usersByCreatedById end---------------

        } catch (
        JSONException e) {
            // If a put throws, the rest of the payload is skipped and the partly filled object is
            // still returned, so callers get no signal of the failure.
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Checks the required fields in a fixed order and stops at the first gap. At most one message
     * is appended to stringBuffer per call, so the user is told about one missing field at a time,
     * in this order. stringBuffer must be non-null before calling, and it is never cleared here.
     */
    private boolean validation() {


        // The indemnity code is checked before every location field, so its message always wins
        // when several fields are empty.
        if (et_Indemnity_Code.getText().toString().trim().length() == 0) {

            stringBuffer.append("Please fill in: Indemnity Code" + "\n");

            return false;

        } else if (!et_escalation.getText().toString().trim().isEmpty()
                && Integer.valueOf(et_escalation.getText().toString().trim()) > 25) {
            // This is reached only when escalation is non-blank and above 25, e.g. "30" fails and
            // "25" passes. A blank escalation skips the check and is sent as "". The parse assumes
            // the field holds a whole number.
            stringBuffer.append("Maximum value allowed is 25%." + "\n");
            return false;
        } else if (et_location_description.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in: Location Description" + "\n");

            return false;

        } else if (et_address.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in: Address" + "\n");

            return false;

        } else if (et_state.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in: State " + "\n");

            return false;

        } else if (et_city.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:City" + "\n");

            return false;

        } else if (et_pincode.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Pincode" + "\n");

            return false;

        } else if (et_district.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:District" + "\n");

            return false;

        } else if (et_occupation_description.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occupancy Description" + "\n");

            return false;

        } else if (et_select_section.getText().toString().trim().length() == 0) {

            // The Section and Occupancy checks run in that order, the reverse of how their ids sit
            // in the payload.
            stringBuffer.append("please fill in:Section" + "\n");

            return false;

        } else if (et_select_occupancy.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occupancy" + "\n");

            return false;

        } else if (et_select_Occ_Perils_Opted.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occ Perils Opted" + "\n");

            return false;

        } else if (et_select_Occ_Type_Construction.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occ Type Construction" + "\n");

            return false;

        } else if (et_select_Occ_Elect_Regul_Complied.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Occ Elect Regul Compiled" + "\n");

            return false;

        } else if (et_select_Protection_Type.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Protection Type" + "\n");

            return false;

        } else if (sectionid.equalsIgnoreCase("3") && occupancyid.equalsIgnoreCase("10")
                && et_Hazardous_Goods_for_Shop_Code.getText().toString().trim().length() == 0) {

            // The hazardous goods code is required only for the sectionid "3" and occupancyid "10"
            // pair; for any other ids an empty field passes. The ids are compared as strings, so
            // "03" would not match.
            stringBuffer.append("please fill in:Hazardous Goods Code" + "\n");

            return false;

        } else if (sectionid.equalsIgnoreCase("3") && occupancyid.equalsIgnoreCase("10")
                && et_Hazardous_Storage_Code.getText().toString().trim().length() == 0) {

            // This uses the same section and occupancy condition as above, but is reached only
            // after the goods code is filled. So with both empty, only the goods message appears.
            stringBuffer.append("please fill in:Hazardous Storage Code" + "\n");

            return false;

        } else if (et_building_age.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Building Age" + "\n");

            return false;

        } else if (et_building_height.getText().toString().trim().length() == 0) {

            stringBuffer.append("please fill in:Building Height" + "\n");

            return false;

        } else if (isFeaInstallation.equalsIgnoreCase("1")
                && et_FEA_Installation.getText().toString().trim().length() == 0) {
            // The FEA fields are required only when isFeaInstallation is "1". With "" or any other
            // value, both may be left blank.
            stringBuffer.append("please fill in:Fea Installation" + "\n");
            return false;

        } else if (isFeaInstallation.equalsIgnoreCase("1")
                && et_FEA_Certificate_Details.getText().toString().trim().length() == 0) {
            stringBuffer.append("please fill in:Fea Certificate Details" + "\n");
            return false;

        } else if (et_oicl_office_state.getText().toString().trim().length() == 0) {
            // The office state, city and branch are checked last, so their messages appear only
            // after every risk detail above is filled.
            stringBuffer.append("please fill in:OICL Office State" + "\n");
            return false;
        } else if (et_oicl_office_City.getText().toString().trim().length() == 0) {
            stringBuffer.append("please fill in:OICL Office City" + "\n");
            return false;
        }else if (et_oicl_office_branch.getText().toString().trim().length() == 0) {
            stringBuffer.append("please fill in:OICL Office Branch" + "\n");
            return false;
        }
        // Reaching here means every check passed and nothing was appended to stringBuffer. None of
        // the sum insured amounts are checked by this method.
        return true;
    }


}

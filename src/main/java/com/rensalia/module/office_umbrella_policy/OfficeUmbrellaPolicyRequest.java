/*
 * Carries one office umbrella policy request as a Gson-mapped bean. It holds branch, city and user
 * records from all_user_details, building and office-content lists, a selection string plus an
 * entry list for each cover section, and tax-id, premium and cheque payment fields. The getters
 * and setters store and return references directly, so a list taken from a getter is the same
 * object the request serializes. Nothing here validates, links or computes fields.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaDamageEquipments.OfficeUmbrellaDamageEquipmentsList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaFidellityGuarantees.OfficeUmbrellaFidellityGuaranteesList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.OfficeUmbrellaMoneyInsurancesList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.OfficeUmbrellaSanitaryFittingsesList;
import com.rensalia.module.office_umbrella_policy.building_details.BuildingDetails;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaAllRisks.OfficeUmbrellaAllRisksList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaAppliancesBreakdowns.OfficeUmbrellaAppliancesBreakdownsList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaBaggages.OfficeUmbrellaBaggagesList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaPersonalAccidents.OfficeUmbrellaPersonalAccidentsList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaTenantLegalLiabilities.OfficeUmbrellaTenantLegalLiabilitiesList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaWorkmenCompensations.OfficeUmbrellaWorkmenCompensationsList;
import com.rensalia.module.office_umbrella_policy.office_content.OfficeContentInsert;

import java.util.List;

public class OfficeUmbrellaPolicyRequest {

    /**
     * A String here, unlike the Object errorCode in the lookup classes. Gson reads a JSON number
     * into its text, but a JSON object or array under this key makes deserialization fail.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * Typed with the all_user_details OiclBranchDTO from the imports, not the
     * happy_cash_policy_request class of the same name. An instance of that class, which extends
     * nothing, cannot be passed to setOiclBranchDTO.
     */
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    /**
     * Also the all_user_details type. The happy_cash_policy_request PersonalDetailsUserDTO extends
     * nothing, so it is not assignable here.
     */
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * The creator and the updater are separate fields, so either can be null or a different user
     * from the other.
     */
    @SerializedName("usersByCreatedByIdDTO")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    @SerializedName("usersByUpdateByIdDTO")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    /**
     * Each list is null when its key is missing and empty when the JSON holds [], so readers must
     * handle both. Gson builds the elements from the declared generic type and keeps the order of
     * the JSON array.
     */
    @SerializedName("officeUmbrellaBuildingsList")
    @Expose
    private List<BuildingDetails> officeUmbrellaBuildingsList;
    /**
     * The office contents are typed as OfficeContentInsert, built by Gson from each element of the
     * JSON array.
     */
    @SerializedName("officeUmbrellaOfficeContentsList")
    @Expose
    private List<OfficeContentInsert> officeUmbrellaOfficeContentsList;
    /**
     * From here on, each cover section is a pair: a selection String and a list of entries. The
     * class never checks the two against each other, so a selection can be set while its list is
     * null or empty, and the other way round.
     */
    @SerializedName("officeUmbrellaAllRiskSelected")
    @Expose
    private String officeUmbrellaAllRiskSelected;
    @SerializedName("officeUmbrellaAllRisksList")
    @Expose
    private List<OfficeUmbrellaAllRisksList> officeUmbrellaAllRisksList;
    @SerializedName("officeUmbrellaAppliancesBreakdownSelected")
    @Expose
    private String officeUmbrellaAppliancesBreakdownSelected;
    /**
     * Each section's list has its own element class from a sibling package. Changing the generic
     * type changes which fields Gson reads from each array element.
     */
    @SerializedName("officeUmbrellaAppliancesBreakdownsList")
    @Expose
    private List<OfficeUmbrellaAppliancesBreakdownsList> officeUmbrellaAppliancesBreakdownsList;
    @SerializedName("officeUmbrellaBaggageSelected")
    @Expose
    private String officeUmbrellaBaggageSelected;
    @SerializedName("officeUmbrellaBaggagesList")
    @Expose
    private List<OfficeUmbrellaBaggagesList> officeUmbrellaBaggagesList;
    @SerializedName("officeUmbrellaDamageEquipmentSelected")
    @Expose
    private String officeUmbrellaDamageEquipmentSelected;
    @SerializedName("officeUmbrellaDamageEquipmentsList")
    @Expose
    private List<OfficeUmbrellaDamageEquipmentsList> officeUmbrellaDamageEquipmentsList;
    @SerializedName("officeUmbrellaFidellityGuaranteeSelected")
    @Expose
    private String officeUmbrellaFidellityGuaranteeSelected;
    @SerializedName("officeUmbrellaFidellityGuaranteesList")
    @Expose
    private List<OfficeUmbrellaFidellityGuaranteesList> officeUmbrellaFidellityGuaranteesList;
    @SerializedName("officeUmbrellaMoneyInsuranceSelected")
    @Expose
    private String officeUmbrellaMoneyInsuranceSelected;
    @SerializedName("officeUmbrellaMoneyInsurancesList")
    @Expose
    private List<OfficeUmbrellaMoneyInsurancesList> officeUmbrellaMoneyInsurancesList;
    @SerializedName("officeUmbrellaPersonalAccidentSelected")
    @Expose
    private String officeUmbrellaPersonalAccidentSelected;
    @SerializedName("officeUmbrellaPersonalAccidentsList")
    @Expose
    private List<OfficeUmbrellaPersonalAccidentsList> officeUmbrellaPersonalAccidentsList;
    @SerializedName("officeUmbrellaSanitaryFittingSelected")
    @Expose
    private String officeUmbrellaSanitaryFittingSelected;
    @SerializedName("officeUmbrellaSanitaryFittingsesList")
    @Expose
    private List<OfficeUmbrellaSanitaryFittingsesList> officeUmbrellaSanitaryFittingsesList;
    @SerializedName("officeUmbrellaTenantLegalLiabilitiesSelected")
    @Expose
    private String officeUmbrellaTenantLegalLiabilitiesSelected;
    @SerializedName("officeUmbrellaTenantLegalLiabilitiesList")
    @Expose
    private List<OfficeUmbrellaTenantLegalLiabilitiesList> officeUmbrellaTenantLegalLiabilitiesList;
    @SerializedName("officeUmbrellaWorkmenCompensationSelected")
    @Expose
    private String officeUmbrellaWorkmenCompensationSelected;
    @SerializedName("officeUmbrellaWorkmenCompensationsList")
    @Expose
    private List<OfficeUmbrellaWorkmenCompensationsList> officeUmbrellaWorkmenCompensationsList;
    /**
     * Kept as Strings, which preserves leading zeros that a numeric type would drop: "0123" stays
     * "0123". No format check happens here.
     */
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    /**
     * A String rather than a Boolean. Gson reads a JSON true here as the text "true", so callers
     * compare it as text.
     */
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    /**
     * The proposal number is stored and returned as given. This class does not generate it.
     */
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * premium, serviceTax and totalPremium are kept as text exactly as set, so "1000.50" stays
     * "1000.50" and is written back as a quoted JSON string. No summing or rounding happens here,
     * so totalPremium holds whatever was assigned.
     */
    @SerializedName("premium")
    @Expose
    private String premium;
    @SerializedName("serviceTax")
    @Expose
    private String serviceTax;
    @SerializedName("totalPremium")
    @Expose
    private String totalPremium;
    /**
     * Held as given, and never produced or checked by this class.
     */
    @SerializedName("inliasPolicySystemId")
    @Expose
    private String inliasPolicySystemId;
    /**
     * Nothing ties the cheque fields to paymentType: changing paymentType leaves chequeNo,
     * chequeDate and the bank fields as they were.
     */
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    /**
     * Stored as text and never compared with totalPremium inside this class.
     */
    @SerializedName("totalAmountCollected")
    @Expose
    private String totalAmountCollected;
    @SerializedName("chequeNo")
    @Expose
    private String chequeNo;
    /**
     * A String, so any leading zeros in the code survive the round trip through JSON.
     */
    @SerializedName("chequeMicrCode")
    @Expose
    private String chequeMicrCode;
    /**
     * The cheque date is kept as the JSON text, with no parsing, so any format passes through
     * unchanged.
     */
    @SerializedName("chequeDate")
    @Expose
    private String chequeDate;
    @SerializedName("draweeBankName")
    @Expose
    private String draweeBankName;
    @SerializedName("draweeBankBranch")
    @Expose
    private String draweeBankBranch;
    /**
     * A boxed Boolean that is null when the key is absent. Gson matches keys case-sensitively, so
     * the JSON must spell it exactly "userloggedIn".
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;

    /**
     * Returns the raw text, or null when the JSON had no errorCode key.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the stored object itself, so changes made to it after this call alter what the
     * request serializes.
     */
    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public CityDTO getCityDTO() {
        return cityDTO;
    }

    public void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public UsersByCreatedByIdDTO getUsersByCreatedByIdDTO() {
        return usersByCreatedByIdDTO;
    }

    public void setUsersByCreatedByIdDTO(UsersByCreatedByIdDTO usersByCreatedByIdDTO) {
        this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
    }

    public UsersByUpdateByIdDTO getUsersByUpdateByIdDTO() {
        return usersByUpdateByIdDTO;
    }

    public void setUsersByUpdateByIdDTO(UsersByUpdateByIdDTO usersByUpdateByIdDTO) {
        this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
    }

    /**
     * Returns the list held by the request, not a copy. Adding or removing buildings through it
     * changes the serialized request directly.
     */
    public List<BuildingDetails> getOfficeUmbrellaBuildingsList() {
        return officeUmbrellaBuildingsList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list by the caller show up in this
     * request too. Passing null makes Gson omit the key by default.
     */
    public void setOfficeUmbrellaBuildingsList(List<BuildingDetails> officeUmbrellaBuildingsList) {
        this.officeUmbrellaBuildingsList = officeUmbrellaBuildingsList;
    }

    public List<OfficeContentInsert> getOfficeUmbrellaOfficeContentsList() {
        return officeUmbrellaOfficeContentsList;
    }

    public void setOfficeUmbrellaOfficeContentsList(List<OfficeContentInsert> officeUmbrellaOfficeContentsList) {
        this.officeUmbrellaOfficeContentsList = officeUmbrellaOfficeContentsList;
    }

    public String getOfficeUmbrellaAllRiskSelected() {
        return officeUmbrellaAllRiskSelected;
    }

    /**
     * Replaces only the selection string. The all-risks list keeps its current contents.
     */
    public void setOfficeUmbrellaAllRiskSelected(String officeUmbrellaAllRiskSelected) {
        this.officeUmbrellaAllRiskSelected = officeUmbrellaAllRiskSelected;
    }

    /**
     * May return null if the key was absent, so check before iterating.
     */
    public List<OfficeUmbrellaAllRisksList> getOfficeUmbrellaAllRisksList() {
        return officeUmbrellaAllRisksList;
    }

    public void setOfficeUmbrellaAllRisksList(List<OfficeUmbrellaAllRisksList> officeUmbrellaAllRisksList) {
        this.officeUmbrellaAllRisksList = officeUmbrellaAllRisksList;
    }

    public String getOfficeUmbrellaAppliancesBreakdownSelected() {
        return officeUmbrellaAppliancesBreakdownSelected;
    }

    public void setOfficeUmbrellaAppliancesBreakdownSelected(String officeUmbrellaAppliancesBreakdownSelected) {
        this.officeUmbrellaAppliancesBreakdownSelected = officeUmbrellaAppliancesBreakdownSelected;
    }

    public List<OfficeUmbrellaAppliancesBreakdownsList> getOfficeUmbrellaAppliancesBreakdownsList() {
        return officeUmbrellaAppliancesBreakdownsList;
    }

    public void setOfficeUmbrellaAppliancesBreakdownsList(List<OfficeUmbrellaAppliancesBreakdownsList> officeUmbrellaAppliancesBreakdownsList) {
        this.officeUmbrellaAppliancesBreakdownsList = officeUmbrellaAppliancesBreakdownsList;
    }

    public String getOfficeUmbrellaBaggageSelected() {
        return officeUmbrellaBaggageSelected;
    }

    public void setOfficeUmbrellaBaggageSelected(String officeUmbrellaBaggageSelected) {
        this.officeUmbrellaBaggageSelected = officeUmbrellaBaggageSelected;
    }

    public List<OfficeUmbrellaBaggagesList> getOfficeUmbrellaBaggagesList() {
        return officeUmbrellaBaggagesList;
    }

    public void setOfficeUmbrellaBaggagesList(List<OfficeUmbrellaBaggagesList> officeUmbrellaBaggagesList) {
        this.officeUmbrellaBaggagesList = officeUmbrellaBaggagesList;
    }

    public String getOfficeUmbrellaDamageEquipmentSelected() {
        return officeUmbrellaDamageEquipmentSelected;
    }

    public void setOfficeUmbrellaDamageEquipmentSelected(String officeUmbrellaDamageEquipmentSelected) {
        this.officeUmbrellaDamageEquipmentSelected = officeUmbrellaDamageEquipmentSelected;
    }

    public List<OfficeUmbrellaDamageEquipmentsList> getOfficeUmbrellaDamageEquipmentsList() {
        return officeUmbrellaDamageEquipmentsList;
    }

    public void setOfficeUmbrellaDamageEquipmentsList(List<OfficeUmbrellaDamageEquipmentsList> officeUmbrellaDamageEquipmentsList) {
        this.officeUmbrellaDamageEquipmentsList = officeUmbrellaDamageEquipmentsList;
    }

    public String getOfficeUmbrellaFidellityGuaranteeSelected() {
        return officeUmbrellaFidellityGuaranteeSelected;
    }

    public void setOfficeUmbrellaFidellityGuaranteeSelected(String officeUmbrellaFidellityGuaranteeSelected) {
        this.officeUmbrellaFidellityGuaranteeSelected = officeUmbrellaFidellityGuaranteeSelected;
    }

    public List<OfficeUmbrellaFidellityGuaranteesList> getOfficeUmbrellaFidellityGuaranteesList() {
        return officeUmbrellaFidellityGuaranteesList;
    }

    public void setOfficeUmbrellaFidellityGuaranteesList(List<OfficeUmbrellaFidellityGuaranteesList> officeUmbrellaFidellityGuaranteesList) {
        this.officeUmbrellaFidellityGuaranteesList = officeUmbrellaFidellityGuaranteesList;
    }

    public String getOfficeUmbrellaMoneyInsuranceSelected() {
        return officeUmbrellaMoneyInsuranceSelected;
    }

    public void setOfficeUmbrellaMoneyInsuranceSelected(String officeUmbrellaMoneyInsuranceSelected) {
        this.officeUmbrellaMoneyInsuranceSelected = officeUmbrellaMoneyInsuranceSelected;
    }

    public List<OfficeUmbrellaMoneyInsurancesList> getOfficeUmbrellaMoneyInsurancesList() {
        return officeUmbrellaMoneyInsurancesList;
    }

    public void setOfficeUmbrellaMoneyInsurancesList(List<OfficeUmbrellaMoneyInsurancesList> officeUmbrellaMoneyInsurancesList) {
        this.officeUmbrellaMoneyInsurancesList = officeUmbrellaMoneyInsurancesList;
    }

    public String getOfficeUmbrellaPersonalAccidentSelected() {
        return officeUmbrellaPersonalAccidentSelected;
    }

    public void setOfficeUmbrellaPersonalAccidentSelected(String officeUmbrellaPersonalAccidentSelected) {
        this.officeUmbrellaPersonalAccidentSelected = officeUmbrellaPersonalAccidentSelected;
    }

    public List<OfficeUmbrellaPersonalAccidentsList> getOfficeUmbrellaPersonalAccidentsList() {
        return officeUmbrellaPersonalAccidentsList;
    }

    public void setOfficeUmbrellaPersonalAccidentsList(List<OfficeUmbrellaPersonalAccidentsList> officeUmbrellaPersonalAccidentsList) {
        this.officeUmbrellaPersonalAccidentsList = officeUmbrellaPersonalAccidentsList;
    }

    public String getOfficeUmbrellaSanitaryFittingSelected() {
        return officeUmbrellaSanitaryFittingSelected;
    }

    public void setOfficeUmbrellaSanitaryFittingSelected(String officeUmbrellaSanitaryFittingSelected) {
        this.officeUmbrellaSanitaryFittingSelected = officeUmbrellaSanitaryFittingSelected;
    }

    public List<OfficeUmbrellaSanitaryFittingsesList> getOfficeUmbrellaSanitaryFittingsesList() {
        return officeUmbrellaSanitaryFittingsesList;
    }

    public void setOfficeUmbrellaSanitaryFittingsesList(List<OfficeUmbrellaSanitaryFittingsesList> officeUmbrellaSanitaryFittingsesList) {
        this.officeUmbrellaSanitaryFittingsesList = officeUmbrellaSanitaryFittingsesList;
    }

    public String getOfficeUmbrellaTenantLegalLiabilitiesSelected() {
        return officeUmbrellaTenantLegalLiabilitiesSelected;
    }

    public void setOfficeUmbrellaTenantLegalLiabilitiesSelected(String officeUmbrellaTenantLegalLiabilitiesSelected) {
        this.officeUmbrellaTenantLegalLiabilitiesSelected = officeUmbrellaTenantLegalLiabilitiesSelected;
    }

    public List<OfficeUmbrellaTenantLegalLiabilitiesList> getOfficeUmbrellaTenantLegalLiabilitiesList() {
        return officeUmbrellaTenantLegalLiabilitiesList;
    }

    public void setOfficeUmbrellaTenantLegalLiabilitiesList(List<OfficeUmbrellaTenantLegalLiabilitiesList> officeUmbrellaTenantLegalLiabilitiesList) {
        this.officeUmbrellaTenantLegalLiabilitiesList = officeUmbrellaTenantLegalLiabilitiesList;
    }

    public String getOfficeUmbrellaWorkmenCompensationSelected() {
        return officeUmbrellaWorkmenCompensationSelected;
    }

    public void setOfficeUmbrellaWorkmenCompensationSelected(String officeUmbrellaWorkmenCompensationSelected) {
        this.officeUmbrellaWorkmenCompensationSelected = officeUmbrellaWorkmenCompensationSelected;
    }

    public List<OfficeUmbrellaWorkmenCompensationsList> getOfficeUmbrellaWorkmenCompensationsList() {
        return officeUmbrellaWorkmenCompensationsList;
    }

    public void setOfficeUmbrellaWorkmenCompensationsList(List<OfficeUmbrellaWorkmenCompensationsList> officeUmbrellaWorkmenCompensationsList) {
        this.officeUmbrellaWorkmenCompensationsList = officeUmbrellaWorkmenCompensationsList;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    /**
     * The value comes back as text such as "true", never as a Boolean.
     */
    public String getIsRenewRecord() {
        return isRenewRecord;
    }

    public void setIsRenewRecord(String isRenewRecord) {
        this.isRenewRecord = isRenewRecord;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public String getPremium() {
        return premium;
    }

    /**
     * Accepts any string, including a non-numeric one, because no parsing happens on assignment.
     */
    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(String inliasPolicySystemId) {
        this.inliasPolicySystemId = inliasPolicySystemId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Setting a new payment type does not clear the cheque fields stored earlier.
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getTotalAmountCollected() {
        return totalAmountCollected;
    }

    public void setTotalAmountCollected(String totalAmountCollected) {
        this.totalAmountCollected = totalAmountCollected;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeMicrCode() {
        return chequeMicrCode;
    }

    public void setChequeMicrCode(String chequeMicrCode) {
        this.chequeMicrCode = chequeMicrCode;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public String getDraweeBankName() {
        return draweeBankName;
    }

    public void setDraweeBankName(String draweeBankName) {
        this.draweeBankName = draweeBankName;
    }

    public String getDraweeBankBranch() {
        return draweeBankBranch;
    }

    public void setDraweeBankBranch(String draweeBankBranch) {
        this.draweeBankBranch = draweeBankBranch;
    }

    /**
     * May return null. A test such as if (getUserloggedIn()) then throws a NullPointerException,
     * so use Boolean.TRUE.equals(...) when absence must count as false.
     */
    public Boolean getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(Boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }
}

/*
 * Holds one questionnaire answer set for a company as Gson maps it to and from JSON: descriptive
 * text, many answer fields ending in YN, share and insurance figures, and an untyped id and
 * errorCode. Gson binds each field through its @SerializedName key, so a field or accessor can be
 * renamed freely, but the key string must stay exact. Otherwise that answer is silently dropped on
 * read and written under the new name. Every value is a String apart from the two Object fields,
 * and no method parses or checks a value or ties one field to another.
 */
package com.rensalia.module.daol_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaolQuestionDetail {
    /**
     * The id is Object, so a JSON number such as 12 is held as the Double 12.0 after Gson reads
     * it; code that expects an Integer must convert it rather than cast it.
     */
    @SerializedName("daolQuestDetailsId")
    @Expose
    private Object daolQuestDetailsId;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("hoAddress")
    @Expose
    private String hoAddress;
    /**
     * Country, tenure and business activity are free text, and no format is enforced on them here.
     */
    @SerializedName("registeredCountry")
    @Expose
    private String registeredCountry;
    @SerializedName("companyTenure")
    @Expose
    private String companyTenure;
    @SerializedName("busActivity")
    @Expose
    private String busActivity;
    /**
     * The YN fields are Strings rather than booleans, so any text, an empty string or null can be
     * stored; callers comparing them should allow for a missing answer, which stays null.
     */
    @SerializedName("parentCompanyChangeYN")
    @Expose
    private String parentCompanyChangeYN;
    @SerializedName("acquisitionMergerYN")
    @Expose
    private String acquisitionMergerYN;
    @SerializedName("subsidaryCompYN")
    @Expose
    private String subsidaryCompYN;
    @SerializedName("capStrucParentYN")
    @Expose
    private String capStrucParentYN;
    @SerializedName("rightsIssuedYN")
    @Expose
    private String rightsIssuedYN;
    /**
     * remarks is independent of the YN fields around it, and nothing here requires it to be filled
     * when any answer is set.
     */
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * acquisitTenderMergerYN and acquisitionMergerYN are separate keys bound to separate fields,
     * so setting one never changes the other.
     */
    @SerializedName("acquisitTenderMergerYN")
    @Expose
    private String acquisitTenderMergerYN;
    @SerializedName("acquisitAnotherCompYN")
    @Expose
    private String acquisitAnotherCompYN;
    @SerializedName("newPublicOfferingYN")
    @Expose
    private String newPublicOfferingYN;
    /**
     * privateYN and publicYN are stored independently, so both or neither may be set; callers
     * expecting exactly one of them to hold a value must check this themselves.
     */
    @SerializedName("privateYN")
    @Expose
    private String privateYN;
    @SerializedName("publicYN")
    @Expose
    private String publicYN;
    @SerializedName("indianStockExchYN")
    @Expose
    private String indianStockExchYN;
    @SerializedName("foreignStockExchYN")
    @Expose
    private String foreignStockExchYN;
    /**
     * specifyRemarks and tradeSpecRemarks are free text kept beside the exchange and trading
     * answers, with no link between them checked by this class.
     */
    @SerializedName("specifyRemarks")
    @Expose
    private String specifyRemarks;
    @SerializedName("tradedOtherWayYN")
    @Expose
    private String tradedOtherWayYN;
    @SerializedName("tradeSpecRemarks")
    @Expose
    private String tradeSpecRemarks;
    /**
     * Share counts and capital are held as text, so a value such as "1,000" or "" is accepted as
     * it is; sums or comparisons need the caller to parse the value and handle failures.
     */
    @SerializedName("totalNoShareholders")
    @Expose
    private String totalNoShareholders;
    @SerializedName("totalNoSharesIssued")
    @Expose
    private String totalNoSharesIssued;
    @SerializedName("totalNoSharesDO")
    @Expose
    private String totalNoSharesDO;
    @SerializedName("ordinaryShareCapital")
    @Expose
    private String ordinaryShareCapital;
    /**
     * doListCompany and doListReportAccounts each hold a single String, not a JSON array, so a
     * JSON list under either key makes Gson throw JsonSyntaxException.
     */
    @SerializedName("doListCompany")
    @Expose
    private String doListCompany;
    @SerializedName("doListReportAccounts")
    @Expose
    private String doListReportAccounts;
    @SerializedName("parentSubsidiaryYN")
    @Expose
    private String parentSubsidiaryYN;
    /**
     * No tie between doInsuranceForceYN, insurer and indemnityLimit is checked here, so an insurer
     * may be set while the YN answer is absent.
     */
    @SerializedName("doInsuranceForceYN")
    @Expose
    private String doInsuranceForceYN;
    @SerializedName("insurer")
    @Expose
    private String insurer;
    /**
     * indemnityLimit is text, so a numeric JSON value is accepted and held in its string form; for
     * example, 500000 becomes "500000".
     */
    @SerializedName("indemnityLimit")
    @Expose
    private String indemnityLimit;
    /**
     * expiryDate is kept as the raw string from the JSON, and no date format is parsed or checked,
     * so an invalid date is accepted unchanged.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("insurerDeclineRenewYN")
    @Expose
    private String insurerDeclineRenewYN;
    /**
     * detailsYN, detailYN and dtlsYN are three distinct keys bound to three fields; a JSON value
     * under one of them never fills another, so the exact key spelling decides which field
     * receives it.
     */
    @SerializedName("detailsYN")
    @Expose
    private String detailsYN;
    @SerializedName("claimsDOYN")
    @Expose
    private String claimsDOYN;
    @SerializedName("detailYN")
    @Expose
    private String detailYN;
    @SerializedName("proposerRiseClaimYN")
    @Expose
    private String proposerRiseClaimYN;
    @SerializedName("dtlsYN")
    @Expose
    private String dtlsYN;
    /**
     * informationRequirement is free text, unlike the YN answers on either side of it.
     */
    @SerializedName("informationRequirement")
    @Expose
    private String informationRequirement;
    @SerializedName("regulatoryAuthoritiesYN")
    @Expose
    private String regulatoryAuthoritiesYN;
    /**
     * errorCode is Object, so it takes whatever JSON type is sent: a string stays a String, a
     * number becomes a Double and an object becomes a map.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getDaolQuestDetailsId() {
        return daolQuestDetailsId;
    }

    /**
     * Accepts any object; a later Gson write serializes whatever runtime type was set, so storing
     * an Integer writes 12 while storing a Double writes 12.0.
     */
    public void setDaolQuestDetailsId(Object daolQuestDetailsId) {
        this.daolQuestDetailsId = daolQuestDetailsId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHoAddress() {
        return hoAddress;
    }

    public void setHoAddress(String hoAddress) {
        this.hoAddress = hoAddress;
    }

    public String getRegisteredCountry() {
        return registeredCountry;
    }

    public void setRegisteredCountry(String registeredCountry) {
        this.registeredCountry = registeredCountry;
    }

    public String getCompanyTenure() {
        return companyTenure;
    }

    public void setCompanyTenure(String companyTenure) {
        this.companyTenure = companyTenure;
    }

    public String getBusActivity() {
        return busActivity;
    }

    public void setBusActivity(String busActivity) {
        this.busActivity = busActivity;
    }

    public String getParentCompanyChangeYN() {
        return parentCompanyChangeYN;
    }

    public void setParentCompanyChangeYN(String parentCompanyChangeYN) {
        this.parentCompanyChangeYN = parentCompanyChangeYN;
    }

    public String getAcquisitionMergerYN() {
        return acquisitionMergerYN;
    }

    public void setAcquisitionMergerYN(String acquisitionMergerYN) {
        this.acquisitionMergerYN = acquisitionMergerYN;
    }

    public String getSubsidaryCompYN() {
        return subsidaryCompYN;
    }

    public void setSubsidaryCompYN(String subsidaryCompYN) {
        this.subsidaryCompYN = subsidaryCompYN;
    }

    /**
     * Like each YN accessor pair, this only copies the reference, and no value is normalised, so
     * "y" and "Y" stay distinct.
     */
    public String getCapStrucParentYN() {
        return capStrucParentYN;
    }

    public void setCapStrucParentYN(String capStrucParentYN) {
        this.capStrucParentYN = capStrucParentYN;
    }

    public String getRightsIssuedYN() {
        return rightsIssuedYN;
    }

    public void setRightsIssuedYN(String rightsIssuedYN) {
        this.rightsIssuedYN = rightsIssuedYN;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAcquisitTenderMergerYN() {
        return acquisitTenderMergerYN;
    }

    public void setAcquisitTenderMergerYN(String acquisitTenderMergerYN) {
        this.acquisitTenderMergerYN = acquisitTenderMergerYN;
    }

    public String getAcquisitAnotherCompYN() {
        return acquisitAnotherCompYN;
    }

    public void setAcquisitAnotherCompYN(String acquisitAnotherCompYN) {
        this.acquisitAnotherCompYN = acquisitAnotherCompYN;
    }

    public String getNewPublicOfferingYN() {
        return newPublicOfferingYN;
    }

    public void setNewPublicOfferingYN(String newPublicOfferingYN) {
        this.newPublicOfferingYN = newPublicOfferingYN;
    }

    public String getPrivateYN() {
        return privateYN;
    }

    public void setPrivateYN(String privateYN) {
        this.privateYN = privateYN;
    }

    public String getPublicYN() {
        return publicYN;
    }

    public void setPublicYN(String publicYN) {
        this.publicYN = publicYN;
    }

    public String getIndianStockExchYN() {
        return indianStockExchYN;
    }

    public void setIndianStockExchYN(String indianStockExchYN) {
        this.indianStockExchYN = indianStockExchYN;
    }

    public String getForeignStockExchYN() {
        return foreignStockExchYN;
    }

    public void setForeignStockExchYN(String foreignStockExchYN) {
        this.foreignStockExchYN = foreignStockExchYN;
    }

    public String getSpecifyRemarks() {
        return specifyRemarks;
    }

    public void setSpecifyRemarks(String specifyRemarks) {
        this.specifyRemarks = specifyRemarks;
    }

    public String getTradedOtherWayYN() {
        return tradedOtherWayYN;
    }

    public void setTradedOtherWayYN(String tradedOtherWayYN) {
        this.tradedOtherWayYN = tradedOtherWayYN;
    }

    public String getTradeSpecRemarks() {
        return tradeSpecRemarks;
    }

    public void setTradeSpecRemarks(String tradeSpecRemarks) {
        this.tradeSpecRemarks = tradeSpecRemarks;
    }

    public String getTotalNoShareholders() {
        return totalNoShareholders;
    }

    public void setTotalNoShareholders(String totalNoShareholders) {
        this.totalNoShareholders = totalNoShareholders;
    }

    public String getTotalNoSharesIssued() {
        return totalNoSharesIssued;
    }

    public void setTotalNoSharesIssued(String totalNoSharesIssued) {
        this.totalNoSharesIssued = totalNoSharesIssued;
    }

    public String getTotalNoSharesDO() {
        return totalNoSharesDO;
    }

    public void setTotalNoSharesDO(String totalNoSharesDO) {
        this.totalNoSharesDO = totalNoSharesDO;
    }

    public String getOrdinaryShareCapital() {
        return ordinaryShareCapital;
    }

    public void setOrdinaryShareCapital(String ordinaryShareCapital) {
        this.ordinaryShareCapital = ordinaryShareCapital;
    }

    public String getDoListCompany() {
        return doListCompany;
    }

    public void setDoListCompany(String doListCompany) {
        this.doListCompany = doListCompany;
    }

    public String getDoListReportAccounts() {
        return doListReportAccounts;
    }

    public void setDoListReportAccounts(String doListReportAccounts) {
        this.doListReportAccounts = doListReportAccounts;
    }

    public String getParentSubsidiaryYN() {
        return parentSubsidiaryYN;
    }

    public void setParentSubsidiaryYN(String parentSubsidiaryYN) {
        this.parentSubsidiaryYN = parentSubsidiaryYN;
    }

    public String getDoInsuranceForceYN() {
        return doInsuranceForceYN;
    }

    public void setDoInsuranceForceYN(String doInsuranceForceYN) {
        this.doInsuranceForceYN = doInsuranceForceYN;
    }

    public String getInsurer() {
        return insurer;
    }

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

    public String getIndemnityLimit() {
        return indemnityLimit;
    }

    public void setIndemnityLimit(String indemnityLimit) {
        this.indemnityLimit = indemnityLimit;
    }

    /**
     * Returns the stored text unchanged; callers that need a date must parse it and decide what an
     * empty or null value means.
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getInsurerDeclineRenewYN() {
        return insurerDeclineRenewYN;
    }

    public void setInsurerDeclineRenewYN(String insurerDeclineRenewYN) {
        this.insurerDeclineRenewYN = insurerDeclineRenewYN;
    }

    public String getDetailsYN() {
        return detailsYN;
    }

    public void setDetailsYN(String detailsYN) {
        this.detailsYN = detailsYN;
    }

    public String getClaimsDOYN() {
        return claimsDOYN;
    }

    public void setClaimsDOYN(String claimsDOYN) {
        this.claimsDOYN = claimsDOYN;
    }

    public String getDetailYN() {
        return detailYN;
    }

    public void setDetailYN(String detailYN) {
        this.detailYN = detailYN;
    }

    public String getProposerRiseClaimYN() {
        return proposerRiseClaimYN;
    }

    public void setProposerRiseClaimYN(String proposerRiseClaimYN) {
        this.proposerRiseClaimYN = proposerRiseClaimYN;
    }

    public String getDtlsYN() {
        return dtlsYN;
    }

    public void setDtlsYN(String dtlsYN) {
        this.dtlsYN = dtlsYN;
    }

    public String getInformationRequirement() {
        return informationRequirement;
    }

    public void setInformationRequirement(String informationRequirement) {
        this.informationRequirement = informationRequirement;
    }

    public String getRegulatoryAuthoritiesYN() {
        return regulatoryAuthoritiesYN;
    }

    /**
     * Like every setter here, this accepts null, which makes a default Gson instance leave the key
     * out when writing.
     */
    public void setRegulatoryAuthoritiesYN(String regulatoryAuthoritiesYN) {
        this.regulatoryAuthoritiesYN = regulatoryAuthoritiesYN;
    }
}

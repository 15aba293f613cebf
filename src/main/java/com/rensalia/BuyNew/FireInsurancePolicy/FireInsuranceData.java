/*
 * Plain mutable holder of public String fields with no constructor or methods, so every field
 * stays null until a caller assigns it. Its fields pair descriptions with ids within the same
 * record.
 */
package com.rensalia.BuyNew.FireInsurancePolicy;

public class FireInsuranceData {
    public String id;

    public String description;
    public String sectionid;
    public String categorycontentid;
    public String premiumtypeid;
    public String occupancyid;
    public String constructionid;
    public String boilderid;
    public String machinaryid;
    public String storageriskid;
    public String fireinstallationid;
    public String protectiontypeid;
    public String hazardousstorageid;
    public String hazardousgoodsid;
    public String regulcompiledid;
    public String stateid;
    public String districtid;
    public String indemnity_description;
    public String zoneDescription;
    public String zoneId;
    public String stateDescription;
    /**
     * stateId and stateid are separate fields, as are cityid and OiclcityId; Java names are
     * case-sensitive, so setting one leaves the other untouched.
     */
    public String stateId;
    public String OiclcityDescription;
    public String OiclcityId;
    public String cityPerdescription;
    public String cityid;
    public String oicl_branch_id;
    public String pincode;
    public String pincodeid;
    public String statedescriptionpersonaldetails;
    public String teniuredescription;
    public String tenureid;
    public String Optedid;
    public String addressTypeDescription;
    public String addressTypeId;
    public String occupationDescription;
    public String occupationId;

}

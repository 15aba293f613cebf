/*
 * Mutable holder for many public id and description strings from the marine flow, plus a
 * commodities sum and a selection flag. Most fields are accessed directly; only
 * commoditiesdescription, commoditiessum and the flag also have accessors.
 */
package com.rensalia.BuyNew.MarinePolicy;

public class MarineInsuranceData {

    public String stateid;
    public String cityid;
    public String oicl_branch_id;
    public String occupationId;
    public String addressTypeId;
    public String marineid;
    public String commoditesid;
    public String termsofsaleid;
    public String policyid;
    public String OiclcityId;
    /**
     * This field is separate from stateid, because Java names are case-sensitive.
     */
    public String stateId;


    public String statedescriptionpersonaldetails;
    public String cityPerdescription;
    public String description;
    public String occupationDescription;
    public String addressTypeDescription;
    public String pincode;
    public String stateDescription;

    public String commoditiesdescription;

    public String marinedescription;
    public String termsofsaledescription;
    public String policydescription;
    public String OiclcityDescription;



    /**
     * This starts as "" while every other String here starts as null, so it can be read before it
     * is set without a null check.
     */
    public String commoditiessum = "";
    /**
     * This is false by default and can only be reached through getSelected and setSelected.
     */
    private boolean isSelected;

    public String getCommoditiesdescription() {
        return commoditiesdescription;
    }

    public void setCommoditiesdescription(String commoditiesdescription) {
        this.commoditiesdescription = commoditiesdescription;
    }

    public boolean getSelected() {
        return isSelected;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public String getCommoditiessum() {
        return commoditiessum;
    }

    public void setCommoditiessum(String commoditiessum) {
        this.commoditiessum = commoditiessum;
    }
}

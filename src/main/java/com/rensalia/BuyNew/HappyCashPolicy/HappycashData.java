/*
 * Holds the user's selections for the policy form as public strings, mostly in pairs of an id and
 * its description, covering city, state, branch, cash period, deductible, genders, relation and
 * marital status. It has no logic, and callers read and write the fields directly.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

public class HappycashData {

    public String OiclcityId, stateId, city_description, stateDescription, branch_description, oicl_branch_id ;
    public String cashperiodid;
    public String cashperioddesc;
    public String deductibleid;
    public String deductibledesc;
    public String genderid;
    public String genderdescription;
    public String gendedependentid;
    public String genderdependentdescription;
    public String dcbid;
    public String dcbdesc;
    public String dcbdpendentid;
    public String dcbddependentesc;
    public String relationid;
    public String relationdesc;
    public String martialstatusid;
    public String martialstatusdesc;
    public String gendernomineeid;
    public String gendernomineedescription;
    public String genderspouseid;
    public String genderspousedescription;

}

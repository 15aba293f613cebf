/*
 * String constants whose values spell their own field names, grouped by topic: login flags per
 * role, customer profile fields, employee identification fields, and single entries for agent,
 * broker and surveyor records. The class has no methods, so other code reads these fields
 * statically. A lookup only matches when it uses the exact same spelling and case as the value
 * written here.
 */
package com.rensalia.Utility;

/**
 * Never instantiated for behaviour; every member is a public static String, so it is read as
 * PreferenceVariables.name.
 */
public class PreferenceVariables {

    // Login Details
    public static String errorCode ="errorCode";
    /**
     * Six login flag names, one for each role that StaticVariables gives a role ID: customer,
     * broker, agent, employee, surveyor and investigator.
     */
    public static String is_customer_logged_in ="is_customer_logged_in";
    public static String is_broker_logged_in ="is_broker_logged_in";
    public static String is_agent_logged_in ="is_agent_logged_in";
    public static String is_employee_logged_in ="is_employee_logged_in";
    public static String is_surveyor_logged_in ="is_surveyor_logged_in";
    public static String is_investigator_logged_in ="is_investigator_logged_in";


    // Customer Details
    public static String customer_dto_details ="customer_dto_details";
    /**
     * Several customer entries come in label and ID pairs, such as occupation and occupationId,
     * state and stateId, and city and cityId. The text and the numeric choice are kept under
     * separate names.
     */
    public static String fname ="fname";
    public static String mname ="mname";
    public static String lname ="lname";
    public static String dob ="dob";
    public static String username ="username";
    public static String mobileNo ="mobileNo";
    public static String userId ="userId";
    public static String occupation ="occupation";
    public static String addressType ="addressType";
    public static String addressTypeId ="addressTypeId";
    public static String occupationId ="occupationId";
    public static String residentialAddress ="residentialAddress";
    public static String stateId ="stateId";
    public static String cityId ="cityId";
    public static String pin ="pin";
    public static String telephone ="telephone";
    public static String officeState ="officeState";
    public static String officeCity ="officeCity";
    /**
     * The value is "officeStateID" with a capital D, unlike officeCityId and the other Id names.
     * Code reading this entry must use this field rather than retyping the name.
     */
    public static String officeStateID ="officeStateID";
    public static String officeCityId ="officeCityId";
    public static String officePin ="officePin";
    public static String officialAddress ="officialAddress";
    public static String officeTelephone ="officeTelephone";
    public static String email ="email";
    public static String city ="city";
    public static String state ="state";


    // Employee Details
    public static String employee_dto_details ="employee_dto_details";
    /**
     * Employee entries follow an Id and Description pair pattern for the identification itself and
     * for its TPA, branch, city and state.
     */
    public static String oiclIdentificationId ="oiclIdentificationId";
    public static String oiclIdentificationDescription ="oiclIdentificationDescription";
    public static String oiclIdentificationTPAId ="oiclIdentificationTPAId";
    public static String oiclIdentificationTPADescription ="oiclIdentificationTPADescription";
    public static String oiclIdentificationBranchId ="oiclIdentificationBranchId";
    public static String oiclIdentificationBranchDescription ="oiclIdentificationBranchDescription";
    public static String oiclIdentificationCityId ="oiclIdentificationCityId";
    public static String oiclIdentificationCityDescription ="oiclIdentificationCityDescription";
    public static String oiclIdentificationStateId ="oiclIdentificationStateId";
    public static String oiclIdentificationStateDescription ="oiclIdentificationStateDescription";


    // Agent Details
    public static String agent_dto ="agent_dto";

    // Agent Detail
    public static String agent_dto_details ="agent_dto_details";


    // Broker Details
    public static String broker_dto_details ="broker_dto_details";



    // Surveyor Details
    public static String surveyor_dto_details ="surveyor_dto_details";

    // Surveyor Claim Map Document Details
    public static String surveyor_claim_map_document_dto ="surveyor_claim_map_document_dto";
}

/*
 * Groups the details of one insured person and that person's nominee: ages, dates of birth,
 * genders, relationships, sum insured and plan type, held as strings and nested DTOs.
 */
package com.rensalia.BuyNew.echo_youth;

import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.RelationshipDTO;

public class YouthCareIndividualDetailsDTO {

    private String age;
    private String nomineDob;
    private String dateOfBirth;
    private GenderDTO nomineGender;
    private String nomineName;
    private YouthRelationshipNomineeDTO nomineRelationship;
    private String nomineAge;
    private String ageMonths;
    private String nomineYN;
    /**
     * Set to null explicitly, which is also the default for every other reference field here.
     */
    private String errorCode = null;
    private String preExistAlignments;
    private String nameOfOwner;
    private RelationshipDTO relationship;
    private GenderDTO gender;
    private YouthSumInsuredDTO sumInsured;
    private EchoYouth_planTypeDTO planType;
    private String entryAge;
    private String serialNo;
    private String youthService = null;

}

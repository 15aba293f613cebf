/*
 * Lombok's @Getter and @Setter on the class generate a public getter and setter for every field of
 * this BaseDTO subclass. Most values are kept as strings, while gender, relatonship, occupation,
 * riskGroup and sumInsured are nested DTO objects.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.OccupationDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaralaSurakshaPolicyPersonsDTO extends BaseDTO{
	
    private String id;
        
    private String saralSurakshaPolicy;
    
    
    private String serialNo;
	
	
	private GenderDTO gender;
	
	
	private SaralaSuraksha_PersonalAccident_RelationshipDTO relatonship;
	
	   
	
	/**
	 * Starts as an empty string, so getName returns non-null unless a caller sets it to null.
	 */
	private String name="";	    
	    
	private String dob;
	    
	    
	private String age;
	    
	
	private OccupationDTO occupation;
	    
	  
	    
	private String monthlyIncome;
	
	
	private String preExistAilments;
	private String hosp;
	
	private String ttd;
	
	private String basicYN;
	    
	private String instlmts;
	
	private String comBonus;
	
	
	private String noOfDependentChildren;
	
	
	private SaralaSuraksha_RiskGroupDTO riskGroup;
	
	
	private SaralaSuraksha_SumInsuredDTO sumInsured;
	
	
	private String edGCover;
	
	
	
	

}

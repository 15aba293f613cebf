/*
 * Lombok generates a getter and setter for each field of this BaseDTO subclass; assigneeName
 * starts as an empty string, and gender and relationship are held as nested DTOs.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.GenderDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaralaSurakshaPolicysaralAssigneeDetailsDTO extends BaseDTO{
	
	
	private String id;
	    
    private String saralSurakshaPolicy;	    
      
	private String serialNo;
	
	private String assigneeName="";
	
	
	private GenderDTO assigneeGender;
	
	
	private String dob;
	   
    
	private String assigneeSharePercentage;
   
    private SaralaSuraksha_PersonalAccident_RelationshipDTO assingeeRelatonship;
        
	
	

}

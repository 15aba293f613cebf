/*
 * Holds one assignee entry as a Jackson 1.x bean, with a name string, a nested RelationshipDTO and
 * a share. Unknown JSON keys are skipped.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Assignee (nominee) of a Nagarik Suraksha insured person and his share.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class NagarikSurakshaAssgineeDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String assigneeName;
	private RelationshipDTO relationshipDTO;
	/**
	 * The share is a string. Nothing here parses it or checks that the shares in an assigneeList
	 * add up to any total.
	 */
	private String sharePercentage;

	public String getAssigneeName() {
		return assigneeName;
	}

	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	public RelationshipDTO getRelationshipDTO() {
		return relationshipDTO;
	}

	public void setRelationshipDTO(RelationshipDTO relationshipDTO) {
		this.relationshipDTO = relationshipDTO;
	}

	public String getSharePercentage() {
		return sharePercentage;
	}

	public void setSharePercentage(String sharePercentage) {
		this.sharePercentage = sharePercentage;
	}
}

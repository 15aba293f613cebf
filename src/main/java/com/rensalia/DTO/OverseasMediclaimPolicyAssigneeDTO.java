/*
 * Holds one assignee: a name, the relation as a RelationshipDTO and a share percentage, through
 * plain accessors that store values unchecked.
 */
package com.rensalia.DTO;

public class OverseasMediclaimPolicyAssigneeDTO extends BaseDTO{
	
	private String assigneeName;
	private RelationshipDTO assigneeRelation;
	/**
	 * Kept as text, so nothing here parses it or checks its range.
	 */
	private String sharePerc;
	
	public String getAssigneeName() {
		return assigneeName;
	}
	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}
	public RelationshipDTO getAssigneeRelation() {
		return assigneeRelation;
	}
	public void setAssigneeRelation(RelationshipDTO assigneeRelation) {
		this.assigneeRelation = assigneeRelation;
	}
	public String getSharePerc() {
		return sharePerc;
	}
	public void setSharePerc(String sharePerc) {
		this.sharePerc = sharePerc;
	}
	
}

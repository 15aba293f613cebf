/*
 * Describes one insured person on a Nagarik Suraksha proposal as a Jackson 1.x bean, filled
 * through its setters with unknown JSON keys skipped. Gender, occupation and sum insured bind as
 * nested DTOs, and each person owns a list of assignee entries. Income, employment, disability and
 * the date of birth stay plain strings that are neither parsed nor checked, and anything not sent
 * is null.
 */
package com.rensalia.DTO;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One insured person of a Nagarik Suraksha policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class NagarikSurakshaDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String name;
	private String dob;
	private GenderDTO genderDTO;
	private OccupationDTO occupationDTO;
	private String yearlyIncome;
	/**
	 * isEmployed and disability are strings rather than booleans. disabilityType is not cleared or
	 * required according to disability, so any combination can be stored.
	 */
	private String isEmployed;
	private String disability;
	private String disabilityType;
	private SumInsuredDTO sumInsuredDTO;
	/**
	 * The list reference is kept and returned as given, so the caller shares it. Nothing limits
	 * its length or checks the assignees' shares.
	 */
	private List<NagarikSurakshaAssgineeDTO> assigneeList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public GenderDTO getGenderDTO() {
		return genderDTO;
	}

	public void setGenderDTO(GenderDTO genderDTO) {
		this.genderDTO = genderDTO;
	}

	public OccupationDTO getOccupationDTO() {
		return occupationDTO;
	}

	public void setOccupationDTO(OccupationDTO occupationDTO) {
		this.occupationDTO = occupationDTO;
	}

	public String getYearlyIncome() {
		return yearlyIncome;
	}

	public void setYearlyIncome(String yearlyIncome) {
		this.yearlyIncome = yearlyIncome;
	}

	public String getIsEmployed() {
		return isEmployed;
	}

	public void setIsEmployed(String isEmployed) {
		this.isEmployed = isEmployed;
	}

	public String getDisability() {
		return disability;
	}

	public void setDisability(String disability) {
		this.disability = disability;
	}

	public String getDisabilityType() {
		return disabilityType;
	}

	public void setDisabilityType(String disabilityType) {
		this.disabilityType = disabilityType;
	}

	public SumInsuredDTO getSumInsuredDTO() {
		return sumInsuredDTO;
	}

	public void setSumInsuredDTO(SumInsuredDTO sumInsuredDTO) {
		this.sumInsuredDTO = sumInsuredDTO;
	}

	public List<NagarikSurakshaAssgineeDTO> getAssigneeList() {
		return assigneeList;
	}

	public void setAssigneeList(List<NagarikSurakshaAssgineeDTO> assigneeList) {
		this.assigneeList = assigneeList;
	}
}

/*
 * Carries one traveller-and-journey record between JSON and Java objects through Gson. Every
 * instance field pairs a @SerializedName key, which fixes the JSON name independently of the Java
 * field name, with @Expose, which keeps the field in when the Gson instance is built to require
 * that annotation. The class holds no logic: each getter hands back the stored reference and each
 * setter overwrites it, so nulls, blanks and unchecked text pass straight through. Several values
 * exist twice, once as a String and once as a Date, and nothing here keeps the pair in step.
 */
package com.rensalia.module.overseas_mediclaim_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.OccupationDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyPlanCategoryDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyPlanTypeDTO;
import com.rensalia.DTO.OverseasMediclaimPolicySumInsuredPlanDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyTripTypeDTO;
import com.rensalia.DTO.OverseasMediclaimPurposeOfVisitDTO;
import com.rensalia.DTO.RelationshipDTO;
import com.rensalia.DTO.StateDTO;
import com.rensalia.module.all_user_details.DistrictDTO;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, and Gson calls it, so the "0" defaults below
 * are already set before JSON values are copied in; keys absent from the input leave those
 * defaults untouched.
 */
public class OverseasMediclaimPolicyJourneyDetailDTOList {

    /**
     * Being static, this constant is skipped by Gson by default and never appears in the JSON;
     * within the class it is read only by the static getter at the bottom.
     */
    private static final long serialVersionUID = -4322621789430149123L;

    /**
     * The wire key is "slNo" while the field is Slno; renaming a Java field here is invisible to
     * the JSON, but editing any annotation string changes the key that clients must send and
     * expect.
     */
    @SerializedName("slNo")
    @Expose
    private String Slno;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Birth date as free text; dobDt further down is a separate Date field under its own key, and
     * setting one never changes the other.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("indianResident")
    @Expose
    private String indianResident;

    /**
     * Age is kept as a String, as is ageMths further down, so no numeric parsing or range check
     * happens here; "abc" or "-1" would be stored unchanged.
     */
    @SerializedName("age")
    @Expose
    private String age;
    /**
     * Like several fields below (occupationDTO, planTypeDTO, sumInsuredPlanDTO and others), the
     * JSON key carries a DTO suffix that the field name drops.
     */
    @SerializedName("sexDTO")
    @Expose
    private GenderDTO sex;
    @SerializedName("passportNo")
    @Expose
    private String passportNo;
    @SerializedName("assigneeName")
    @Expose
    private String assigneeName;
    @SerializedName("occupationDTO")
    @Expose
    private OccupationDTO occupation;
    /**
     * Country of visit, destination and region are three separate free-text keys; none is derived
     * from the others.
     */
    @SerializedName("countryOfVisit")
    @Expose
    private String countryOfVisit;
    @SerializedName("planTypeDTO")
    @Expose
    private OverseasMediclaimPolicyPlanTypeDTO planType;
    @SerializedName("tripTypeDTO")
    @Expose
    private OverseasMediclaimPolicyTripTypeDTO tripType;
    @SerializedName("planCategoryDTO")
    @Expose
    private OverseasMediclaimPolicyPlanCategoryDTO planCategory;
    @SerializedName("journeyStartDate")
    @Expose
    private String journeyStartDate;
    @SerializedName("journeyEndDate")
    @Expose
    private String journeyEndDate;
    @SerializedName("preExistingAilments")
    @Expose
    private String preExistingAilments;
    /**
     * Starts as "0" for every new instance. A missing key keeps "0", while a key sent as JSON null
     * overwrites it with null, because Gson assigns null to non-primitive fields.
     */
    @SerializedName("handiCapped")
    @Expose
    private String isHandicapped = "0";
    @SerializedName("nameOfIndianPhysician")
    @Expose
    private String nameOfIndianPhysician;
    @SerializedName("medicalOriginalCopyPhysiciansYN")
    @Expose
    private String medicalOriginalCopyPhysiciansYN;
    /**
     * The proposer's relation and the assignee's relation below share RelationshipDTO, so only the
     * key, "proposerRelationDTO" or "assigneeRelationDTO", tells them apart; swapping the
     * annotations would silently swap the values.
     */
    @SerializedName("proposerRelationDTO")
    @Expose
    private RelationshipDTO relationship;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * Key "noPerCovered" maps to coveredpersonNo; the count travels as a String, unparsed.
     */
    @SerializedName("noPerCovered")
    @Expose
    private String coveredpersonNo;
    @SerializedName("assigneeRelationDTO")
    @Expose
    private RelationshipDTO assigneeRelationship;
    /**
     * The YN-suffixed fields (staffDisYN, physicalDisabilityYN, medicalOriginalCopyPhysiciansYN)
     * are plain Strings, so any text is accepted, not just two values.
     */
    @SerializedName("staffDisYN")
    @Expose
    private String staffDisYN;
    @SerializedName("visitingSchengenCountries")
    @Expose
    private String visitingSchengenCountries;
    @SerializedName("sumInsuredPlanDTO")
    @Expose
    private OverseasMediclaimPolicySumInsuredPlanDTO sumInsuredPlan;
    @SerializedName("ageMths")
    @Expose
    private String ageMths;
    @SerializedName("medicalDetail")
    @Expose
    private String medicalDetail;
    @SerializedName("reportAttached")
    @Expose
    private String reportAttached;
    @SerializedName("physicianAddress")
    @Expose
    private String physicianAddress;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number Double, an object a map and an array a list; callers must check the type before
     * casting.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * The trip duration and totalTravelPeriod are plain Strings; nothing here computes them from
     * the journey dates, so they can disagree.
     */
    @SerializedName("durationOfTrip")
    @Expose
    private String durationOfTrip;
    @SerializedName("nameOfCompany")
    @Expose
    private String nameOfCompany;
    @SerializedName("primInsuMemberSalaryID")
    @Expose
    private String primInsuMemberSalaryID;
    /**
     * Share percentage as text; nothing here checks that it is numeric or that shares across
     * records add up to 100.
     */
    @SerializedName("sharePerc")
    @Expose
    private String sharePerc;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Date fields are read and written in whatever date format the Gson instance is configured
     * with; text that format cannot parse makes deserialization fail rather than leave the field
     * null.
     */
    @SerializedName("dobDt")
    @Expose
    private Date dobDt;
    @SerializedName("drivingLicenseNo")
    @Expose
    private String drivingLicenseNo;
    /**
     * Identity numbers are stored as given, with no format check.
     */
    @SerializedName("aadhaarNo")
    @Expose
    private String aadhaarNo;
    @SerializedName("panNo")
    @Expose
    private String panNo;
    @SerializedName("countryIssue")
    @Expose
    private String countryIssue;
    @SerializedName("physicalDisabilityYN")
    @Expose
    private String physicalDisabilityYN;
    /**
     * The key "purposeOfVisitDTO" differs from the longer field name, so search by key when
     * matching payloads to fields.
     */
    @SerializedName("purposeOfVisitDTO")
    @Expose
    private OverseasMediclaimPurposeOfVisitDTO overseasMediclaimPurposeOfVisitDTO;
    /**
     * Embeds a whole OverseasMediclaimPolicyDTO, written inline as a nested JSON object under this
     * key.
     */
    @SerializedName("overseasMediclaimPolicyDTO")
    @Expose
    private OverseasMediclaimPolicyDTO overseasMediclaimPolicyDTO;
    @SerializedName("totalTravelPeriod")
    @Expose
    private String totalTravelPeriod;
    @SerializedName("placeOfOrigin")
    @Expose
    private String placeOfOrigin;
    /**
     * The from/to pairs for district, city and state use one type per pair, so the key alone
     * decides which end of the trip a value belongs to.
     */
    @SerializedName("districtFromDTO")
    @Expose
    private DistrictDTO districtFromDTO;
    @SerializedName("districtToDTO")
    @Expose
    private DistrictDTO districtToDTO;
    @SerializedName("cityFromDTO")
    @Expose
    private CityDTO cityFromDTO;
    @SerializedName("cityToDTO")
    @Expose
    private CityDTO cityToDTO;
    @SerializedName("stateFromDTO")
    @Expose
    private StateDTO stateFromDTO;
    @SerializedName("stateToDTO")
    @Expose
    private StateDTO stateToDTO;
    /**
     * StateFromListDTO, which has no fields, is the type for all six state, district and city list
     * entries; Gson therefore drops any content sent under these keys, writes {} for a non-null
     * value, and expects a JSON object here rather than an array.
     */
    @SerializedName("stateFromListDTO")
    @Expose
    private StateFromListDTO stateFromListDTO = null;
    @SerializedName("stateToListDTO")
    @Expose
    private StateFromListDTO stateToListDTO = null;
    @SerializedName("districtFromListDTO")
    @Expose
    private StateFromListDTO districtFromListDTO = null;
    @SerializedName("districtToListDTO")
    @Expose
    private StateFromListDTO districtToListDTO = null;
    @SerializedName("cityFromListDTO")
    @Expose
    private StateFromListDTO cityFromListDTO = null;
    /**
     * The explicit null equals the default for a reference field; journeyStartDate keeps the
     * String form under a different key, and each is set on its own.
     */
    @SerializedName("journeyStartDt")
    @Expose
    private Date journeyStartDt = null;
    /**
     * OverseasMediclaimPolicyProposerIdDTO has no fields, so this holds no data beyond being null
     * or present.
     */
    @SerializedName("proposerIdProofTypeDTO")
    @Expose
    private OverseasMediclaimPolicyProposerIdDTO proposerIdProofTypeDTO = null;
    @SerializedName("modeTravelDTO")
    @Expose
    private OverseasMediclaimPolicyTravelModeDTO modeTravelDTO;
    /**
     * Same as the proposer ID entry: OverseasMediclaimPolicyResidentDetailsDTO has no fields.
     */
    @SerializedName("residentDetailsDTO")
    @Expose
    private OverseasMediclaimPolicyResidentDetailsDTO residentDetailsDTO = null;
    @SerializedName("journeyEndDt")
    @Expose
    private Date journeyEndDt = null;
    /**
     * The sixth StateFromListDTO entry, declared apart from the other five but behaving the same.
     */
    @SerializedName("cityToListDTO")
    @Expose
    private StateFromListDTO cityToListDTO = null;

    /**
     * Defaults to "0" like isHandicapped, with the same rule: an absent key keeps it, JSON null
     * clears it.
     */
    @SerializedName("whetherEngagedWinterSports")
    @Expose
    private String whetherEngagedWinterSports = "0";
    /**
     * Two medical-report date strings under separate keys; neither is derived from the other.
     */
    @SerializedName("trdateMedicalReport")
    @Expose
    private String trdateMedicalReport;
    @SerializedName("dateMedicalReport")
    @Expose
    private String dateMedicalReport;
    @SerializedName("proposerName")
    @Expose
    private String proposerName;
    /**
     * Boxed Long, so it is null until set or received; unboxing it to long while null throws
     * NullPointerException.
     */
    @SerializedName("overseasMediclaimPolicyDetailsId")
    @Expose
    private Long overseasMediclaimPolicyDetailsId;

    /**
     * The accessors below each read or overwrite one field with no check, copy or effect on any
     * other field.
     */
    public String getPrimInsuMemberSalaryID() {
        return primInsuMemberSalaryID;
    }

    public void setPrimInsuMemberSalaryID(String primInsuMemberSalaryID) {
        this.primInsuMemberSalaryID = primInsuMemberSalaryID;
    }

    public String getNameOfCompany() {
        return nameOfCompany;
    }

    public void setNameOfCompany(String nameOfCompany) {
        this.nameOfCompany = nameOfCompany;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSharePerc() {
        return sharePerc;
    }

    public void setSharePerc(String sharePerc) {
        this.sharePerc = sharePerc;
    }

    public OverseasMediclaimPolicyProposerIdDTO getProposerIdProofTypeDTO() {
        return proposerIdProofTypeDTO;
    }

    public void setProposerIdProofTypeDTO(OverseasMediclaimPolicyProposerIdDTO proposerIdProofTypeDTO) {
        this.proposerIdProofTypeDTO = proposerIdProofTypeDTO;
    }

    public OverseasMediclaimPolicyResidentDetailsDTO getResidentDetailsDTO() {
        return residentDetailsDTO;
    }

    public void setResidentDetailsDTO(OverseasMediclaimPolicyResidentDetailsDTO residentDetailsDTO) {
        this.residentDetailsDTO = residentDetailsDTO;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getCountryIssue() {
        return countryIssue;
    }

    public void setCountryIssue(String countryIssue) {
        this.countryIssue = countryIssue;
    }

    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it changes this record
     * too.
     */
    public Date getDobDt() {
        return dobDt;
    }

    /**
     * Keeps the caller's Date reference and leaves the dob String unchanged.
     */
    public void setDobDt(Date dobDt) {
        this.dobDt = dobDt;
    }

    public String getIndianResident() {
        return indianResident;
    }

    public void setIndianResident(String indianResident) {
        this.indianResident = indianResident;
    }

    public String getPhysicalDisabilityYN() {
        return physicalDisabilityYN;
    }

    public void setPhysicalDisabilityYN(String physicalDisabilityYN) {
        this.physicalDisabilityYN = physicalDisabilityYN;
    }

    public Date getJourneyStartDt() {
        return journeyStartDt;
    }

    /**
     * Updates only the Date form; getJourneyStartDate still returns whatever String was last set
     * or received.
     */
    public void setJourneyStartDt(Date journeyStartDt) {
        this.journeyStartDt = journeyStartDt;
    }

    public Date getJourneyEndDt() {
        return journeyEndDt;
    }

    /**
     * As with the start date, the String journeyEndDate is not touched.
     */
    public void setJourneyEndDt(Date journeyEndDt) {
        this.journeyEndDt = journeyEndDt;
    }

    /**
     * For the StateFromListDTO getters, a non-null result carries no data, since that type has no
     * fields.
     */
    public StateFromListDTO getStateFromListDTO() {
        return stateFromListDTO;
    }

    public void setStateFromListDTO(StateFromListDTO stateFromListDTO) {
        this.stateFromListDTO = stateFromListDTO;
    }

    public StateFromListDTO getStateToListDTO() {
        return stateToListDTO;
    }

    public void setStateToListDTO(StateFromListDTO stateToListDTO) {
        this.stateToListDTO = stateToListDTO;
    }

    public StateFromListDTO getDistrictFromListDTO() {
        return districtFromListDTO;
    }

    public void setDistrictFromListDTO(StateFromListDTO districtFromListDTO) {
        this.districtFromListDTO = districtFromListDTO;
    }

    public StateFromListDTO getDistrictToListDTO() {
        return districtToListDTO;
    }

    public void setDistrictToListDTO(StateFromListDTO districtToListDTO) {
        this.districtToListDTO = districtToListDTO;
    }

    public StateFromListDTO getCityFromListDTO() {
        return cityFromListDTO;
    }

    public void setCityFromListDTO(StateFromListDTO cityFromListDTO) {
        this.cityFromListDTO = cityFromListDTO;
    }

    public StateFromListDTO getCityToListDTO() {
        return cityToListDTO;
    }

    public void setCityToListDTO(StateFromListDTO cityToListDTO) {
        this.cityToListDTO = cityToListDTO;
    }

    public OverseasMediclaimPolicyTravelModeDTO getModeTravelDTO() {
        return modeTravelDTO;
    }

    public void setModeTravelDTO(OverseasMediclaimPolicyTravelModeDTO modeTravelDTO) {
        this.modeTravelDTO = modeTravelDTO;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public StateDTO getStateFromDTO() {
        return stateFromDTO;
    }

    public void setStateFromDTO(StateDTO stateFromDTO) {
        this.stateFromDTO = stateFromDTO;
    }

    public StateDTO getStateToDTO() {
        return stateToDTO;
    }

    public void setStateToDTO(StateDTO stateToDTO) {
        this.stateToDTO = stateToDTO;
    }

    public DistrictDTO getDistrictFromDTO() {
        return districtFromDTO;
    }

    public void setDistrictFromDTO(DistrictDTO districtFromDTO) {
        this.districtFromDTO = districtFromDTO;
    }

    public DistrictDTO getDistrictToDTO() {
        return districtToDTO;
    }

    public void setDistrictToDTO(DistrictDTO districtToDTO) {
        this.districtToDTO = districtToDTO;
    }

    public CityDTO getCityFromDTO() {
        return cityFromDTO;
    }

    public void setCityFromDTO(CityDTO cityFromDTO) {
        this.cityFromDTO = cityFromDTO;
    }

    public CityDTO getCityToDTO() {
        return cityToDTO;
    }

    public void setCityToDTO(CityDTO cityToDTO) {
        this.cityToDTO = cityToDTO;
    }

    public String getTotalTravelPeriod() {
        return totalTravelPeriod;
    }

    public void setTotalTravelPeriod(String totalTravelPeriod) {
        this.totalTravelPeriod = totalTravelPeriod;
    }

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    /**
     * May return null; assigning the result to a long without a null check throws.
     */
    public Long getOverseasMediclaimPolicyDetailsId() {
        return overseasMediclaimPolicyDetailsId;
    }

    public void setOverseasMediclaimPolicyDetailsId(Long overseasMediclaimPolicyDetailsId) {
        this.overseasMediclaimPolicyDetailsId = overseasMediclaimPolicyDetailsId;
    }

    /**
     * Returns "0" on a fresh instance until a setter or the JSON supplies another value.
     */
    public String getWhetherEngagedWinterSports() {
        return whetherEngagedWinterSports;
    }

    public void setWhetherEngagedWinterSports(String whetherEngagedWinterSports) {
        this.whetherEngagedWinterSports = whetherEngagedWinterSports;
    }

    public String getDateMedicalReport() {
        return dateMedicalReport;
    }

    public void setDateMedicalReport(String dateMedicalReport) {
        this.dateMedicalReport = dateMedicalReport;
    }

    public String getTrdateMedicalReport() {
        return trdateMedicalReport;
    }

    public void setTrdateMedicalReport(String trdateMedicalReport) {
        this.trdateMedicalReport = trdateMedicalReport;
    }

    public OverseasMediclaimPolicyDTO getOverseasMediclaimPolicyDTO() {
        return overseasMediclaimPolicyDTO;
    }

    public void setOverseasMediclaimPolicyDTO(OverseasMediclaimPolicyDTO overseasMediclaimPolicyDTO) {
        this.overseasMediclaimPolicyDTO = overseasMediclaimPolicyDTO;
    }

    public OverseasMediclaimPurposeOfVisitDTO getOverseasMediclaimPurposeOfVisitDTO() {
        return overseasMediclaimPurposeOfVisitDTO;
    }

    public void setOverseasMediclaimPurposeOfVisitDTO(OverseasMediclaimPurposeOfVisitDTO overseasMediclaimPurposeOfVisitDTO) {
        this.overseasMediclaimPurposeOfVisitDTO = overseasMediclaimPurposeOfVisitDTO;
    }

    /**
     * Callers get the raw Object; after Gson input a numeric code arrives as Double, so 5 reads
     * back as 5.0.
     */
    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public RelationshipDTO getRelationship() {
        return relationship;
    }

    public void setRelationship(RelationshipDTO relationship) {
        this.relationship = relationship;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getSlno() {
        return Slno;
    }

    /**
     * The field is Slno with a capital S and the parameter is slno, so the unqualified assignment
     * targets the field.
     */
    public void setSlno(String slno) {
        Slno = slno;
    }

    public String getCoveredpersonNo() {
        return coveredpersonNo;
    }

    public void setCoveredpersonNo(String coveredpersonNo) {
        this.coveredpersonNo = coveredpersonNo;
    }

    public OccupationDTO getOccupation() {
        return occupation;
    }

    public void setOccupation(OccupationDTO occupation) {
        this.occupation = occupation;
    }

    public RelationshipDTO getAssigneeRelationship() {
        return assigneeRelationship;
    }

    public void setAssigneeRelationship(RelationshipDTO assigneeRelationship) {
        this.assigneeRelationship = assigneeRelationship;
    }

    public String getCountryOfVisit() {
        return countryOfVisit;
    }

    public void setCountryOfVisit(String countryOfVisit) {
        this.countryOfVisit = countryOfVisit;
    }

    public OverseasMediclaimPolicyPlanTypeDTO getPlanType() {
        return planType;
    }

    public void setPlanType(OverseasMediclaimPolicyPlanTypeDTO planType) {
        this.planType = planType;
    }

    public String getDurationOfTrip() {
        return durationOfTrip;
    }

    public void setDurationOfTrip(String durationOfTrip) {
        this.durationOfTrip = durationOfTrip;
    }

    public String getVisitingSchengenCountries() {
        return visitingSchengenCountries;
    }

    public void setVisitingSchengenCountries(String visitingSchengenCountries) {
        this.visitingSchengenCountries = visitingSchengenCountries;
    }

    public OverseasMediclaimPolicyTripTypeDTO getTripType() {
        return tripType;
    }

    public void setTripType(OverseasMediclaimPolicyTripTypeDTO tripType) {
        this.tripType = tripType;
    }

    public OverseasMediclaimPolicyPlanCategoryDTO getPlanCategory() {
        return planCategory;
    }

    public void setPlanCategory(OverseasMediclaimPolicyPlanCategoryDTO planCategory) {
        this.planCategory = planCategory;
    }

    public OverseasMediclaimPolicySumInsuredPlanDTO getSumInsuredPlan() {
        return sumInsuredPlan;
    }

    public void setSumInsuredPlan(OverseasMediclaimPolicySumInsuredPlanDTO sumInsuredPlan) {
        this.sumInsuredPlan = sumInsuredPlan;
    }

    public String getJourneyStartDate() {
        return journeyStartDate;
    }

    public void setJourneyStartDate(String journeyStartDate) {
        this.journeyStartDate = journeyStartDate;
    }

    public String getJourneyEndDate() {
        return journeyEndDate;
    }

    public void setJourneyEndDate(String journeyEndDate) {
        this.journeyEndDate = journeyEndDate;
    }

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

    public String getPreExistingAilments() {
        return preExistingAilments;
    }

    public void setPreExistingAilments(String preExistingAilments) {
        this.preExistingAilments = preExistingAilments;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public GenderDTO getSex() {
        return sex;
    }

    public void setSex(GenderDTO sex) {
        this.sex = sex;
    }

    public String getAgeMths() {
        return ageMths;
    }

    public void setAgeMths(String ageMths) {
        this.ageMths = ageMths;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    public void setAssigneeName(String assigneeName) {
        this.assigneeName = assigneeName;
    }

    /**
     * Starts as "0"; returns null if null was set or received.
     */
    public String getIsHandicapped() {
        return isHandicapped;
    }

    /**
     * Storing null here means Gson, which omits null fields unless configured to serialize them,
     * leaves "handiCapped" out of the output instead of sending "0".
     */
    public void setIsHandicapped(String isHandicapped) {
        this.isHandicapped = isHandicapped;
    }

    public String getNameOfIndianPhysician() {
        return nameOfIndianPhysician;
    }

    public void setNameOfIndianPhysician(String nameOfIndianPhysician) {
        this.nameOfIndianPhysician = nameOfIndianPhysician;
    }

    public String getMedicalOriginalCopyPhysiciansYN() {
        return medicalOriginalCopyPhysiciansYN;
    }

    public void setMedicalOriginalCopyPhysiciansYN(String medicalOriginalCopyPhysiciansYN) {
        this.medicalOriginalCopyPhysiciansYN = medicalOriginalCopyPhysiciansYN;
    }

    public String getStaffDisYN() {
        return staffDisYN;
    }

    public void setStaffDisYN(String staffDisYN) {
        this.staffDisYN = staffDisYN;
    }

    public String getMedicalDetail() {
        return medicalDetail;
    }

    public void setMedicalDetail(String medicalDetail) {
        this.medicalDetail = medicalDetail;
    }

    public String getReportAttached() {
        return reportAttached;
    }

    public void setReportAttached(String reportAttached) {
        this.reportAttached = reportAttached;
    }

    public String getPhysicianAddress() {
        return physicianAddress;
    }

    public void setPhysicianAddress(String physicianAddress) {
        this.physicianAddress = physicianAddress;
    }

    /**
     * Static accessor for the class constant; Gson works on fields, so it never reads this method.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}

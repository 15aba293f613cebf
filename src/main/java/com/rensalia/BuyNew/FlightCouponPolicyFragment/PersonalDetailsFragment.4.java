package com.rensalia.BuyNew.FlightCouponPolicyFragment;
import android.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevni_New_Model;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicy_DTO;
import com.rensalia.BuyNew.CriticalIllness.ArogyaSanjeevniModel_Critical;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPolicyDTO;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimPolicy_DTO;
import com.rensalia.BuyNew.HappyFamilyFloater.HappyFamilyFloaterPolicyDTO_New;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicyDTO_New;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_CPA_DTO;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSuraksha_DTO;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.KycDTOSg;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.Utility.Preference;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.CustomerAddressDTO;
import com.rensalia.module.all_user_details.CustomerDTO;
import com.rensalia.module.all_user_details.CustomerResidenceAddressDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevniModel;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPolicyRequest;
import com.rensalia.module.buglary_policy.BurglaryPolicyModel;
import com.rensalia.module.daol_model.DirectorsAndOfficersLiabilityPolicyModel;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.oriental_dengue_kavach.OrientalDengueKavachRequest;
import com.rensalia.module.pid_model.PIDModel;
import com.rensalia.module.piod_model.PIODModel;
import com.rensalia.module.public_liability_act.PublicLiabilityActModel;

import java.io.IOException;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Screen that collects the proposer's contact, address, occupation, GST and Aadhaar details.
 * Through setPersonalDetails it copies them, together with the KYC response, into the request
 * models of whichever policy flow opened it.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {

    private EditText etMobile,etTelephone,etMiddleName,etLastName,etDateOfBirth,
        etEmail,etPinCode,etCity,etState,etAddressType,etOccupation,etGSTNo,etAadharNo;
    /**
     * Both ids start as empty strings rather than null. The CityDTO and StateDTO built in
     * setPersonalDetails therefore get "" when nothing has assigned a selection.
     */
    private String stateId="",cityId="";

    /**
     * Picks the branch in setPersonalDetails by a case-insensitive match against fixed fragment
     * names. While it is empty, no branch matches, so only the shared DTOs and preferences are
     * written and no policy method is called.
     */
    private String policyName = "";
    /**
     * Read on every path of setPersonalDetails (company name, correspondence address, every KYC
     * field), so it must be set before that method runs. If it is null, the first getCompanyName
     * call throws NullPointerException.
     */
    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;
    /**
     * Copied unchanged into the status of every KYC object built in setPersonalDetails.
     */
    String kyc_belrabex_response_status;

    /**
     * Injected, so it can only be used after injection has run. setPersonalDetails reads the user
     * type from it and writes the personal data, GST number and Aadhaar number back to it.
     */
    @Inject
    Preference preference;

    /**
     * Used by every policy branch, not just one. Each KYC transaction id and each kycUniqueId is
     * "WSP_" followed by this value; if it is null, string concatenation gives "WSP_null".
     */
    private String proposal_number_cancerpolicy;

    /**
     * Each policy flow has two models: a plain model (this group) and a matching CalculatePremium
     * model (the group further down). setPersonalDetails writes to both, and wherever a branch DTO
     * is rebuilt, its id is read from the plain model. They are created eagerly so the setters
     * never hit a null model.
     */
    private FlightCouponPolicyModel flightCouponPolicyModel = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryPolicyModel = new BurglaryPolicyModel();

    private ArogyaSanjeevniModel arogyaSanjeevniModel = new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniModel_critical = new ArogyaSanjeevniModel_Critical();

    private ArogyaSanjeevni_New_Model arogyaSanjeevni_new_model = new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new = new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevni_farmerpumpset_new_model = new FarmerPumpsetPolicyDTO();

    private HappyFamilyFloaterPolicyDTO_New happyfamilyfloater_new_model = new HappyFamilyFloaterPolicyDTO_New();
    private SaralSuraksha_DTO saralSuraksha_dto_new_model = new SaralSuraksha_DTO();

    private MotorInsurance_CPA_DTO cpa_new_model = new MotorInsurance_CPA_DTO();

    private CattleInsurancePolicy_DTO cattleInsurancePolicy_new_model = new CattleInsurancePolicy_DTO();
    private GroupMediclaimPolicy_DTO groupMediclaimPolicy_new_model = new GroupMediclaimPolicy_DTO();

    private PersonalAccidentDTO personalAccidentDTO_model = new PersonalAccidentDTO();
    private PublicLiabilityActModel publicLiabilityActModel = new PublicLiabilityActModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyModel = new DirectorsAndOfficersLiabilityPolicyModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequest = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();

    private BharatDarshanPolicyRequest bharatDarshanPolicyRequest = new BharatDarshanPolicyRequest();

    private PIDModel pidModel = new PIDModel();

    private PIODModel piodModel = new PIODModel();

    /**
     * The CalculatePremium models are the ones that get the KYC object, the kycUniqueId and the
     * rebuilt branch DTO. The plain models above get only GST, Aadhaar and personal details.
     */
    private FlightCouponPolicyModel filghtCouponCalculatePremium = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryCalculatePremium = new BurglaryPolicyModel();
    private ArogyaSanjeevniModel arogyaSanjeevniCalculatePremium = new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniCalculatePremium_critical = new ArogyaSanjeevniModel_Critical();
    private PersonalAccidentDTO personalAccidentDTO_CalculatePremium = new PersonalAccidentDTO();

    private ArogyaSanjeevni_New_Model arogyaSanjeevniCalculatePremium_new = new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individualCalculatePremium_new = new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevnifarmerpumpsetCalculatePremium_new = new FarmerPumpsetPolicyDTO();

    private HappyFamilyFloaterPolicyDTO_New happyfamilyfloaterCalculatePremium_new = new HappyFamilyFloaterPolicyDTO_New();

    private SaralSuraksha_DTO saralSurakshaCalculatePremium_new = new SaralSuraksha_DTO();

    private MotorInsurance_CPA_DTO cpaCalculatePremium_new = new MotorInsurance_CPA_DTO();

    private CattleInsurancePolicy_DTO cattleInsurancePolicy_DTOCalculatePremium_new = new CattleInsurancePolicy_DTO();
    private GroupMediclaimPolicy_DTO groupMediclaimPolicyCalculatePremium_new = new GroupMediclaimPolicy_DTO();

    private PublicLiabilityActModel publicLiabilityActCalculatePremium = new PublicLiabilityActModel();
    private PIDModel pidModelCalculatePremium = new PIDModel();
    private PIODModel piodModelCalculatePremium = new PIODModel();


    /**
     * Builds one personal-details graph from the form fields and the KYC response and stores it in
     * preferences. It then hands the graph to the models of the policy named by policyName and
     * calls that policy's method. Requirements: kyc_details_response_dto, preference and
     * preference.getUserTypeId() must be non-null. Every branch except directors and officers
     * liability, dengue kavach, office umbrella and Bharat Darshan also needs the date of birth
     * field to hold at least three dash-separated pieces. Each branch has its own copy of the KYC
     * mapping, so a change to that mapping has to be repeated in every branch that carries it.
     */
    private void setPersonalDetails() {
        // These DTOs are new on each call, so nothing from an earlier submit carries over into
        // them. Several of them are shared by more than one parent object below.
        CityDTO cityDTO = new CityDTO();
        OccupationDTO occupationDTO = new OccupationDTO();

        PincodeDTO pincodeDTO = new PincodeDTO();
        StateDTO stateDTO = new StateDTO();
        CustomerDTO customerDTO = new CustomerDTO();
        AddressTypeDTO addressTypeDTO = new AddressTypeDTO();
        CustomerAddressDTO customerAddressDTO1 = new CustomerAddressDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        CustomerResidenceAddressDTO customerResidenceAddressDTO = new CustomerResidenceAddressDTO();
        CreatedByUserDTO createdByUserDTO = new CreatedByUserDTO();
        UpdatedByUserDTO updatedByUserDTO = new UpdatedByUserDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();

        // The user id and the email both come from the trimmed email field, so here the user id is
        // the email text.
        personalDetailsUserDTO.setUserId(etEmail.getText().toString().trim());
        // The first name comes from the KYC company name, not from a form field. Middle and last
        // names are blanked on this object, while customerDTO below takes them from the form, so
        // the two objects can carry different names.
        personalDetailsUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
        personalDetailsUserDTO.setMiddleName("");
        personalDetailsUserDTO.setLastName("");
        personalDetailsUserDTO.setEmail(etEmail.getText().toString().trim());
        personalDetailsUserDTO.setMobile(etMobile.getText().toString().trim());
        personalDetailsUserDTO.setLandline(etTelephone.getText().toString().trim());

        // Only a non-empty date is converted. An empty field leaves dob unset on
        // personalDetailsUserDTO.
        if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
            // Dashes become slashes and the pieces keep their order: "05-08-1990" gives
            // "05/08/1990". At least three pieces are needed, or the third index throws
            // ArrayIndexOutOfBoundsException. Pieces past the third are dropped, so "1-2-3-4"
            // gives "1/2/3".
            String[] inputDatePeaces = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = inputDatePeaces[0] +"/"+inputDatePeaces[1] +"/"+inputDatePeaces[2];
            personalDetailsUserDTO.setDob(outputStringDate);
        }

        customerDTO.setFirstName(kyc_details_response_dto.getCompanyName());
        customerDTO.setLastName(etLastName.getText().toString().trim());
        customerDTO.setMiddleName(etMiddleName.getText().toString().trim());
        customerDTO.setMobileNo(etMobile.getText().toString().trim());
        customerDTO.setEmail(etEmail.getText().toString().trim());
        customerDTO.setUserId(etEmail.getText().toString().trim());
        // The customer's office telephone is set to null on purpose. The telephone field reaches
        // only the landline of the user objects.
        customerDTO.setOfficeTelephone(null);

        if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
            // The customer keeps the date in its original dash form, unlike personalDetailsUserDTO
            // above, which gets the slash form.
            customerDTO.setDobInput(etDateOfBirth.getText().toString().trim());
        }

        // The description is stored untrimmed. The id is set only for the two descriptions below
        // (case ignored); any other text, including text with extra spaces, leaves the address
        // type id unset.
        addressTypeDTO.setAddressTypeDescription(etAddressType.getText().toString());

        if(etAddressType.getText().toString().equalsIgnoreCase("Residence Address")){
            addressTypeDTO.setAddressTypeId("1");
        }else if(etAddressType.getText().toString().equalsIgnoreCase("Office Address")){
            addressTypeDTO.setAddressTypeId("2");
        }

        customerDTO.setAddressTypeDTO(addressTypeDTO);

        // cityId and stateId are sent as they are ("" if no selection set them), next to the city
        // and state text shown on screen.
        cityDTO.setCityId(cityId);
        cityDTO.setCityDescription(etCity.getText().toString());

        pincodeDTO.setPincode(etPinCode.getText().toString().trim());

        stateDTO.setStateId(stateId);
        stateDTO.setStateDescription(etState.getText().toString());

        customerResidenceAddressDTO.setStateDTO(stateDTO);
        customerResidenceAddressDTO.setCityDTO(cityDTO);
        customerResidenceAddressDTO.setPincodeDTO(pincodeDTO);
        // The address line comes from the KYC correspondence address, not from the form. Only
        // state, city and pincode come from the fields.
        customerResidenceAddressDTO.setAddressLine(kyc_details_response_dto.getCorresAddress());

        // personalDetailsUserDTO holds this same customerDTO instance, and on the "005" path the
        // four audit user DTOs hold it too. A later change to it therefore shows up in all of
        // them.
        customerDTO.setCustomerResidenceAddressDTO(customerResidenceAddressDTO);
        personalDetailsUserDTO.setCustomerDTO(customerDTO);

        // The guest flag is true for every user type.
        personalDetailsUserDTO.setGuestUser(true);

        // The user type description and id come from preferences, not from the form, so they
        // reflect whatever was stored there earlier.
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        personalDetailsUserDTO.setUserTypeDTO(userTypeDTO);

        // The description is trimmed, but the comparisons below use the untrimmed text, so leading
        // or trailing spaces leave the occupation id unset. Only the five listed values map to an
        // id; anything else sends a description with no id.
        occupationDTO.setOccupationDescription(etOccupation.getText().toString().trim());
        if(etOccupation.getText().toString().equalsIgnoreCase("BUSINESS")){
            occupationDTO.setOccupationId("OCCUP1");
        }else if(etOccupation.getText().toString().equalsIgnoreCase("SERVICE")){
            occupationDTO.setOccupationId("OCCUP2");
        }else if(etOccupation.getText().toString().equalsIgnoreCase("HOUSE WIFE")){
            occupationDTO.setOccupationId("OCCUP3");
        }else if(etOccupation.getText().toString().equalsIgnoreCase("RETIRED")){
            occupationDTO.setOccupationId("OCCUP4");
        }else if(etOccupation.getText().toString().equalsIgnoreCase("OTHERS")){
            occupationDTO.setOccupationId("OCCUP5");
        }
        personalDetailsUserDTO.setOccupationDTO(occupationDTO);


        // getUserTypeId() must not be null, or equalsIgnoreCase throws NullPointerException. For
        // "005" the four audit user DTOs are filled from the form fields. For "002" they are
        // copied from userDetails. For any other id they remain the freshly constructed, unfilled
        // objects created at the top.
        if(preference.getUserTypeId().equalsIgnoreCase("005")){
            // All four audit DTOs on this path share the customerDTO and userTypeDTO instances
            // built above rather than getting copies.
            createdByUserDTO.setGuestUser(true);
            createdByUserDTO.setUserId(etEmail.getText().toString().trim());
            createdByUserDTO.setCustomerDTO(customerDTO);
            createdByUserDTO.setUserTypeDTO(userTypeDTO);
            createdByUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            createdByUserDTO.setLastName(etLastName.getText().toString().trim());
            createdByUserDTO.setMiddleName(etMiddleName.getText().toString().trim());
            createdByUserDTO.setMobile(etMobile.getText().toString().trim());
            createdByUserDTO.setEmail(etEmail.getText().toString().trim());
            createdByUserDTO.setLandline(etTelephone.getText().toString().trim());

            if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
                String[] inputDatePeaces = etDateOfBirth.getText().toString().trim().split("/");
                // The creator's dob is the raw dash-form text, not the slash form used on
                // personalDetailsUserDTO. The same holds for the other three audit DTOs below.
                createdByUserDTO.setDob(etDateOfBirth.getText().toString().trim());
            }

            updatedByUserDTO.setUserId(etEmail.getText().toString().trim());
            updatedByUserDTO.setGuestUser(true);
            updatedByUserDTO.setCustomerDTO(customerDTO);
            updatedByUserDTO.setUserTypeDTO(userTypeDTO);
            updatedByUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            updatedByUserDTO.setLastName(etLastName.getText().toString().trim());
            updatedByUserDTO.setMiddleName(etMiddleName.getText().toString().trim());
            updatedByUserDTO.setMobile(etMobile.getText().toString().trim());
            updatedByUserDTO.setEmail(etEmail.getText().toString().trim());
            updatedByUserDTO.setLandline(etTelephone.getText().toString().trim());

            if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
                String dob = etDateOfBirth.getText().toString().trim();
                updatedByUserDTO.setDob(dob);
            }

            usersByCreatedByIdDTO.setGuestUser(true);
            usersByCreatedByIdDTO.setUserId(etEmail.getText().toString().trim());
            usersByCreatedByIdDTO.setCustomerDTO(customerDTO);
            usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
            usersByCreatedByIdDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            usersByCreatedByIdDTO.setLastName(etLastName.getText().toString().trim());
            usersByCreatedByIdDTO.setMiddleName(etMiddleName.getText().toString().trim());
            usersByCreatedByIdDTO.setMobile(etMobile.getText().toString().trim());
            usersByCreatedByIdDTO.setEmail(etEmail.getText().toString().trim());
            usersByCreatedByIdDTO.setLandline(etTelephone.getText().toString().trim());

            if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
                usersByCreatedByIdDTO.setDob(etDateOfBirth.getText().toString().trim());
            }

            usersByUpdateByIdDTO.setUserId(etEmail.getText().toString().trim());
            usersByUpdateByIdDTO.setGuestUser(true);
            usersByUpdateByIdDTO.setCustomerDTO(customerDTO);
            usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
            usersByUpdateByIdDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            usersByUpdateByIdDTO.setLastName(etLastName.getText().toString().trim());
            usersByUpdateByIdDTO.setMiddleName(etMiddleName.getText().toString().trim());
            usersByUpdateByIdDTO.setMobile(etMobile.getText().toString().trim());
            usersByUpdateByIdDTO.setEmail(etEmail.getText().toString().trim());
            usersByUpdateByIdDTO.setLandline(etTelephone.getText().toString().trim());

            if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
                usersByUpdateByIdDTO.setDob(etDateOfBirth.getText().toString().trim());
            }
        }else if(preference.getUserTypeId().equalsIgnoreCase("002")){

            // On this path only the first name comes from the KYC response. User id, agent, user
            // type, remaining names, contact details and dob come from userDetails, and guestUser
            // is still set to true. These DTOs get an agent instead of customerDTO.
            createdByUserDTO.setGuestUser(true);
            createdByUserDTO.setUserId(userDetails.getUserId());
            createdByUserDTO.setAgentDTO(userDetails.getAgentDTO());
            createdByUserDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            createdByUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            createdByUserDTO.setLastName(userDetails.getLastName());
            createdByUserDTO.setMiddleName(userDetails.getMiddleName());
            createdByUserDTO.setMobile(userDetails.getMobile());
            createdByUserDTO.setEmail(userDetails.getEmail());
            createdByUserDTO.setLandline(userDetails.getLandline());
            createdByUserDTO.setDob(userDetails.getDob());

            updatedByUserDTO.setGuestUser(true);
            updatedByUserDTO.setUserId(userDetails.getUserId());
            updatedByUserDTO.setAgentDTO(userDetails.getAgentDTO());
            updatedByUserDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            updatedByUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            updatedByUserDTO.setLastName(userDetails.getLastName());
            updatedByUserDTO.setMiddleName(userDetails.getMiddleName());
            updatedByUserDTO.setMobile(userDetails.getMobile());
            updatedByUserDTO.setEmail(userDetails.getEmail());
            updatedByUserDTO.setLandline(userDetails.getLandline());
            updatedByUserDTO.setDob(userDetails.getDob());

            usersByCreatedByIdDTO.setGuestUser(true);
            usersByCreatedByIdDTO.setUserId(userDetails.getUserId());
            usersByCreatedByIdDTO.setAgentDTO(userDetails.getAgentDTO());
            usersByCreatedByIdDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            usersByCreatedByIdDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            usersByCreatedByIdDTO.setLastName(userDetails.getLastName());
            usersByCreatedByIdDTO.setMiddleName(userDetails.getMiddleName());
            usersByCreatedByIdDTO.setMobile(userDetails.getMobile());
            usersByCreatedByIdDTO.setEmail(userDetails.getEmail());
            usersByCreatedByIdDTO.setLandline(userDetails.getLandline());
            usersByCreatedByIdDTO.setDob(userDetails.getDob());

            usersByUpdateByIdDTO.setGuestUser(true);
            usersByUpdateByIdDTO.setUserId(userDetails.getUserId());
            usersByUpdateByIdDTO.setAgentDTO(userDetails.getAgentDTO());
            usersByUpdateByIdDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            usersByUpdateByIdDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            usersByUpdateByIdDTO.setLastName(userDetails.getLastName());
            usersByUpdateByIdDTO.setMiddleName(userDetails.getMiddleName());
            usersByUpdateByIdDTO.setMobile(userDetails.getMobile());
            usersByUpdateByIdDTO.setEmail(userDetails.getEmail());
            usersByUpdateByIdDTO.setLandline(userDetails.getLandline());
            usersByUpdateByIdDTO.setDob(userDetails.getDob());
        }

        //SetPrefs
        preference.setUserPersonalData(gson.toJson(personalDetailsUserDTO));
        // The serialized personal data written just above and these two values are stored before
        // the policy dispatch. They are saved even when policyName matches no branch or a branch
        // throws partway through. Both values are trimmed.
        preference.setUserGSTNo(etGSTNo.getText().toString().trim());
        preference.setUserAadharNo(etAadharNo.getText().toString().trim());


        // Policy dispatch: names are compared ignoring case and the first match wins. Flight
        // coupon, burglary and sheep-goat attach createdByUserDTO/updatedByUserDTO. The other
        // branches attach usersByCreatedByIdDTO/usersByUpdateByIdDTO or personalDetailsUserDTO
        // itself, as noted in each branch.
        if(policyName.equalsIgnoreCase("FlightCouponPolicyFragment")){
            // These two audit DTOs are only filled for user type ids "005" and "002"; for any
            // other id they go out unfilled.
            filghtCouponCalculatePremium.setCreatedByUserDTO(createdByUserDTO);
            filghtCouponCalculatePremium.setUpdatedByUserDTO(updatedByUserDTO);
            filghtCouponCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            filghtCouponCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            filghtCouponCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            flightCouponPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            flightCouponPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());
            KycDTO kyc = new KycDTO();
            // The KYC transaction id and the kycUniqueId set after the mapping use the same "WSP_"
            // prefix and proposal number, so they always match.
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // This split has no emptiness check. An empty date yields a one-element array, and the
            // second index throws ArrayIndexOutOfBoundsException before any policy model gets KYC
            // data. With valid input it is the same conversion as above: "05-08-1990" gives
            // "05/08/1990".
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            // rawResponse is the Jackson JSON of the whole KYC response DTO. If serialization
            // throws IOException, the stack trace is printed, the method carries on, and
            // rawResponse stays "".
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            // Email and mobile here are the untrimmed form values. kycEmail and kycMobile below
            // come from the KYC response, so the two pairs can differ.
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            // The policy number is blank and both dates are null on every KYC object built in this
            // method.
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            // The KYC object goes only to the CalculatePremium model. flightCouponPolicyModel gets
            // just GST, Aadhaar and personal details.
            filghtCouponCalculatePremium.setKycDto(kyc);
            filghtCouponCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            flightCouponPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            // Called last in the branch, after both models have their personal details and, where
            // used, the KYC data.
            newFlightCouponPolicy();
        }else if(policyName.equalsIgnoreCase("BurglaryPolicyFragment")){
            // Same shape as the flight coupon branch: createdByUserDTO/updatedByUserDTO, GST and
            // Aadhaar on both models, and the full KYC mapping with a serialized raw response.
            burglaryCalculatePremium.setCreatedByUserDTO(createdByUserDTO);
            burglaryCalculatePremium.setUpdatedByUserDTO(updatedByUserDTO);
            burglaryCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            burglaryCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            burglaryCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            burglaryPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            burglaryPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());
           /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement as the flight coupon branch: at least three dash-separated
            // pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                // Same fallback as in the flight coupon branch: on IOException rawResponse stays
                // "".
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            burglaryCalculatePremium.setKycDto(kyc);
            burglaryCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            burglaryPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            
            newBurglaryPolicy();
        }else if(policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")){
            // This policy takes usersByCreatedByIdDTO as creator and an explicit null as updater.
            arogyaSanjeevniCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium.setUsersByUpdateByIdDTO(null);
            arogyaSanjeevniCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevniModel.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniModel.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevniModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // Only the branch id is carried over from the branch DTO already on
            // arogyaSanjeevniModel; every other branch field is sent as null.
            // arogyaSanjeevniModel.getOiclBranchDTO() must return non-null here, or this throws
            // NullPointerException.
            oiclBranch.setOiclBranchId(arogyaSanjeevniModel.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            // This KYC mapping sets no company fields (CIN, company name and addresses, GSTIN,
            // PANs, DIN, company state and pincode), no person or company type fields, no Form 60
            // flag and no rawResponse. Those keep whatever a new KycDTO holds.
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement as the other branches: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            arogyaSanjeevniCalculatePremium.setKycDto(kyc);
            arogyaSanjeevniCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            arogyaSanjeevniCalculatePremium.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newCancerPolicy();
        }else if(policyName.equalsIgnoreCase("CriticalIllnessFragment")){
            // Like the Arogya branch, this takes usersByCreatedByIdDTO as creator and null as
            // updater, but below it carries the full KYC mapping including company fields.
            arogyaSanjeevniCalculatePremium_critical.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium_critical.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium_critical.setUsersByUpdateByIdDTO(null);
            arogyaSanjeevniCalculatePremium_critical.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium_critical.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniCalculatePremium_critical.setAadharNo(etAadharNo.getText().toString().trim());


            arogyaSanjeevniModel_critical.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniModel_critical.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevniModel_critical.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id comes from arogyaSanjeevniModel_critical, which must already hold a
            // non-null branch DTO. All other branch fields are null.
            oiclBranch.setOiclBranchId(arogyaSanjeevniModel_critical.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            arogyaSanjeevniCalculatePremium_critical.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium_critical.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium_critical.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            arogyaSanjeevniCalculatePremium_critical.setKycDto(kyc);
            arogyaSanjeevniCalculatePremium_critical.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);


            newCriticalillnessPolicy();
        }else if(policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment_new")){
            // This policy uses usersByCreatedByIdDTO for both the creator and the updater.
            arogyaSanjeevniCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium_new.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium_new.setUsersByUpdateByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium_new.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniCalculatePremium_new.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevni_new_model.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevni_new_model.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevni_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id comes from arogyaSanjeevni_new_model, which must already hold a
            // non-null branch DTO.
            oiclBranch.setOiclBranchId(arogyaSanjeevni_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            arogyaSanjeevniCalculatePremium_new.setOiclBranchDTO(null);
            arogyaSanjeevniCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            arogyaSanjeevniCalculatePremium_new.setKycDto(kyc);
            arogyaSanjeevniCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newArogyaSanjeevniPolicy();
        }else if(policyName.equalsIgnoreCase("IndividualMediclaimPolicyFragment_new")){
            // personalDetailsUserDTO itself serves as creator and updater. Neither model in this
            // branch gets GST or Aadhaar; those values reach only preferences.
            individualCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            individualCalculatePremium_new.setCreatedByUserDTO(personalDetailsUserDTO);
            individualCalculatePremium_new.setUpdatedByUserDTO(personalDetailsUserDTO);

            individualMediclaimPolicyDTO_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id comes from individualMediclaimPolicyDTO_new, which must already hold a
            // non-null branch DTO.
            oiclBranch.setOiclBranchId(individualMediclaimPolicyDTO_new.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            individualCalculatePremium_new.setOiclBranchDTO(null);
            individualCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            individualCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            individualCalculatePremium_new.setKycDto(kyc);
            individualCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            newIndividualPolicy();
        }else if(policyName.equalsIgnoreCase("FarmerPumsetInsuranceDetailsFragment")){
            // personalDetailsUserDTO serves as both usersByCreatedById and usersByUpdateById. GST
            // and Aadhaar go on both models.
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setUsersByCreatedByIdDTO(personalDetailsUserDTO);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setUsersByUpdateByIdDTO(personalDetailsUserDTO);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevni_farmerpumpset_new_model.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevni_farmerpumpset_new_model.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevni_farmerpumpset_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id comes from arogyaSanjeevni_farmerpumpset_new_model, which must already
            // hold a non-null branch DTO.
            oiclBranch.setOiclBranchId(arogyaSanjeevni_farmerpumpset_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setOiclBranchDTO(null);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setKycDto(kyc);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newFarmerumpsetPolicy();
        }else if(policyName.equalsIgnoreCase("NewHappyFloaterFamilydetailsFragment")){
            // personalDetailsUserDTO serves as creator and updater. No GST or Aadhaar is set on
            // either model in this branch.
            happyfamilyfloaterCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            happyfamilyfloaterCalculatePremium_new.setCreatedByUserDTO(personalDetailsUserDTO);
            happyfamilyfloaterCalculatePremium_new.setUpdatedByUserDTO(personalDetailsUserDTO);

            happyfamilyfloater_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id comes from happyfamilyfloater_new_model, which must already hold a
            // non-null branch DTO.
            oiclBranch.setOiclBranchId(happyfamilyfloater_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            happyfamilyfloaterCalculatePremium_new.setOiclBranchDTO(null);
            happyfamilyfloaterCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            happyfamilyfloaterCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            // Here rawResponse is taken from the response DTO's own rawResponse value instead of
            // serializing the whole DTO. The Saral Suraksha and cattle branches do the same; the
            // other full mappings serialize.
            kyc.setRawResponse(kyc_details_response_dto.getRawResponse());
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            happyfamilyfloaterCalculatePremium_new.setKycDto(kyc);

            happyfamilyfloaterCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            newHappyFamilyFloaterPolicy();
        }else if(policyName.equalsIgnoreCase("SaralSurakshaBimaPolicyFragment")){
            // personalDetailsUserDTO serves as both usersByCreatedById and usersByUpdateById. No
            // GST or Aadhaar is set in this branch.
            saralSurakshaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            saralSurakshaCalculatePremium_new.setUsersByCreatedByIdDTO(personalDetailsUserDTO);
            saralSurakshaCalculatePremium_new.setUsersByUpdateByIdDTO(personalDetailsUserDTO);

            saralSuraksha_dto_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id comes from saralSuraksha_dto_new_model, which must already hold a
            // non-null branch DTO.
            oiclBranch.setOiclBranchId(saralSuraksha_dto_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            saralSurakshaCalculatePremium_new.setOiclBranchDTO(null);
            saralSurakshaCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            saralSurakshaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            // rawResponse is copied from the response DTO rather than serialized, as in the happy
            // family floater branch.
            kyc.setRawResponse(kyc_details_response_dto.getRawResponse());
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            saralSurakshaCalculatePremium_new.setKycDto(kyc);
            saralSurakshaCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newSaralSurakshaPolicy();
        }else if(policyName.equalsIgnoreCase("MotorPolicy_CPA_Fragment")){
            // personalDetailsUserDTO serves as creator and updater. In this branch only the
            // CalculatePremium model receives personal details, and no GST or Aadhaar is set.
            cpaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            cpaCalculatePremium_new.setCreatedByUserDTO(personalDetailsUserDTO);
            cpaCalculatePremium_new.setUpdatedByUserDTO(personalDetailsUserDTO);

            cpaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id is read from cpa_new_model, which this branch otherwise leaves
            // untouched, so that model must already hold a non-null branch DTO.
            oiclBranch.setOiclBranchId(cpa_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            cpaCalculatePremium_new.setOiclBranchDTO(null);
            cpaCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            cpaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            cpaCalculatePremium_new.setKycDto(kyc);

            // Only this branch sets a payment type on its model.
            cpaCalculatePremium_new.setPaymentType("OT");
            cpaCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newCPAPolicy();
        }else if(policyName.equalsIgnoreCase("CattleInsurancePolicyInsuredDetailsFragment")){
            // personalDetailsUserDTO serves as both usersByCreatedById and usersByUpdateById. No
            // GST or Aadhaar is set in this branch.
            cattleInsurancePolicy_DTOCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            cattleInsurancePolicy_DTOCalculatePremium_new.setUsersByCreatedByIdDTO(personalDetailsUserDTO);
            cattleInsurancePolicy_DTOCalculatePremium_new.setUsersByUpdateByIdDTO(personalDetailsUserDTO);

            cattleInsurancePolicy_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id comes from cattleInsurancePolicy_new_model, which must already hold a
            // non-null branch DTO.
            oiclBranch.setOiclBranchId(cattleInsurancePolicy_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            cattleInsurancePolicy_DTOCalculatePremium_new.setOiclBranchDTO(null);
            cattleInsurancePolicy_DTOCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            cattleInsurancePolicy_DTOCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            // rawResponse is copied from the response DTO rather than serialized, as in the happy
            // family floater and Saral Suraksha branches.
            kyc.setRawResponse(kyc_details_response_dto.getRawResponse());
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            cattleInsurancePolicy_DTOCalculatePremium_new.setKycDto(kyc);
            cattleInsurancePolicy_DTOCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newCattleInsurancePolicy();
        }else if(policyName.equalsIgnoreCase("GroupMediclaimInsuranceDetailsFragment")){
            // personalDetailsUserDTO serves as creator and updater. No GST or Aadhaar is set in
            // this branch.
            groupMediclaimPolicyCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            groupMediclaimPolicyCalculatePremium_new.setCreatedByUserDTO(personalDetailsUserDTO);
            groupMediclaimPolicyCalculatePremium_new.setUpdatedByUserDTO(personalDetailsUserDTO);

            groupMediclaimPolicy_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id comes from groupMediclaimPolicy_new_model, which must already hold a
            // non-null branch DTO.
            oiclBranch.setOiclBranchId(groupMediclaimPolicy_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            groupMediclaimPolicyCalculatePremium_new.setOiclBranchDTO(null);
            groupMediclaimPolicyCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            groupMediclaimPolicyCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            groupMediclaimPolicyCalculatePremium_new.setKycDto(kyc);
            groupMediclaimPolicyCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newGMCPolicy();
        }else if(policyName.equalsIgnoreCase("PersonalAccidentPolicyFragment")){
            // usersByCreatedByIdDTO serves as both creator and updater. No GST or Aadhaar is set,
            // and only the CalculatePremium model receives personal details.
            personalAccidentDTO_CalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            personalAccidentDTO_CalculatePremium.setCreatedByUserDTO(usersByCreatedByIdDTO);
            personalAccidentDTO_CalculatePremium.setUpdatedByUserDTO(usersByCreatedByIdDTO);
            personalAccidentDTO_CalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            personalAccidentDTO_CalculatePremium.setPersonalAccidentDetails(personalAccidentDTO_CalculatePremium.getPersonalAccidentDetails());

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            // The branch id is read from personalAccidentDTO_model, which this branch otherwise
            // does not touch, so it must already hold a non-null branch DTO.
            oiclBranch.setOiclBranchId(personalAccidentDTO_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            personalAccidentDTO_CalculatePremium.setOiclBranchDTO(null);
            personalAccidentDTO_CalculatePremium.setOiclBranchDTO(oiclBranch);
            personalAccidentDTO_CalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            // This KYC mapping is the reduced one also used by the Arogya and professional
            // indemnity branches: no company fields, no type fields, no Form 60 flag and no
            // rawResponse.
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            personalAccidentDTO_CalculatePremium.setKycDto(kyc);
            personalAccidentDTO_CalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            newPersonalAccidentPolicy();
        }else if(policyName.equalsIgnoreCase("PublicLiabilityActFragment")){
            // The creator and updater come from the audit DTOs, so they are only filled for user
            // type ids "005" and "002". GST and Aadhaar go on both models, and no branch DTO is
            // rebuilt for this policy.
            publicLiabilityActCalculatePremium.setUsersByCreatedById(usersByCreatedByIdDTO);
            publicLiabilityActCalculatePremium.setUsersByUpdateById(usersByUpdateByIdDTO);
            publicLiabilityActCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            publicLiabilityActCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            publicLiabilityActCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            publicLiabilityActModel.setGstNo(etGSTNo.getText().toString().trim());
            publicLiabilityActModel.setAadharNo(etAadharNo.getText().toString().trim());

            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            publicLiabilityActCalculatePremium.setKycDto(kyc);
            publicLiabilityActCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            // The plain model gets the personal details only at the end of the branch, just before
            // the policy method is called.
            publicLiabilityActModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newPublicLiabilityAct();
        }else if(policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")){
            // No KYC object is built for this policy, so this path does not split the date field
            // and needs no particular date format.
            daolPolicyCalculatePremium.setUsersByCreatedById(usersByCreatedByIdDTO);
            daolPolicyCalculatePremium.setUsersByUpdateById(usersByUpdateByIdDTO);
            daolPolicyCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            daolPolicyCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            daolPolicyCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            daolPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            daolPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());

            daolPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newDAOLPolicy();
        }else if(policyName.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")){
            // The creator and updater come from the audit DTOs. This branch carries the reduced
            // KYC mapping with no company fields and no rawResponse.
            pidModelCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            pidModelCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            pidModelCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            pidModelCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            pidModelCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            pidModel.setGstNo(etGSTNo.getText().toString().trim());
            pidModel.setAadharNo(etAadharNo.getText().toString().trim());

            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            pidModelCalculatePremium.setKycDto(kyc);
            pidModelCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            pidModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newPIDPolicy();
        }else if(policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")){
            // Same shape as the doctors branch: audit DTOs as creator and updater, GST and Aadhaar
            // on both models, and the reduced KYC mapping.
            piodModelCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            piodModelCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            piodModelCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            piodModelCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            piodModelCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            piodModel.setGstNo(etGSTNo.getText().toString().trim());
            piodModel.setAadharNo(etAadharNo.getText().toString().trim());

            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            piodModelCalculatePremium.setKycDto(kyc);
            piodModelCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            piodModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newPIODPolicy();
        }else if(policyName.equalsIgnoreCase("OrientalDengueKavachFragment")){
            // No KYC object is built for this policy, so the date field is not split on this path.
            orientalDengueKavachRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            orientalDengueKavachRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            orientalDengueKavachRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            orientalDengueKavachRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            orientalDengueKavachRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            orientalDengueKavachRequest.setGstNo(etGSTNo.getText().toString().trim());
            orientalDengueKavachRequest.setAadharNo(etAadharNo.getText().toString().trim());

            orientalDengueKavachRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newDengueKavachPolicy();
        }else if(policyName.equalsIgnoreCase("OfficeUmbrellaFragment")){
            // No KYC object is built for this policy, so the date field is not split on this path.
            officeUmbrellaPolicyRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            officeUmbrellaPolicyRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            officeUmbrellaPolicyRequest.setGstNo(etGSTNo.getText().toString().trim());
            officeUmbrellaPolicyRequest.setAadharNo(etAadharNo.getText().toString().trim());

            officeUmbrellaPolicyRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newOfficeUmbrellaPolicy();
        }else if(policyName.equalsIgnoreCase("BharatDarshanPolicyFragment")){
            // No KYC object is built for this policy, so the date field is not split on this path.
            bharatDarshanPolicyRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            bharatDarshanPolicyRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            bharatDarshanPolicyRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            bharatDarshanPolicyRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            bharatDarshanPolicyRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            bharatDarshanPolicyRequest.setGstNo(etGSTNo.getText().toString().trim());
            bharatDarshanPolicyRequest.setAadharNo(etAadharNo.getText().toString().trim());
            bharatDarshanPolicyRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newbharatDarshanPolicy();
        }else if (policyName.equalsIgnoreCase("SheepGoatPolicyFragment")){
            // Like flight coupon and burglary, this attaches createdByUserDTO/updatedByUserDTO.
            // The KYC object is a KycDTOSg rather than a KycDTO, but it is filled with the same
            // full field set.
            sheepGoatCalculatePremium.setCreatedByUserDTO(createdByUserDTO);
            sheepGoatCalculatePremium.setUpdatedByUserDTO(updatedByUserDTO);
            sheepGoatCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            sheepGoatCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            sheepGoatCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            sheepGoatPlicyModel.setGstNo(etGSTNo.getText().toString().trim());
            sheepGoatPlicyModel.setAadharNo(etAadharNo.getText().toString().trim());
            KycDTOSg kyc = new KycDTOSg();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // Same date requirement: at least three dash-separated pieces.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                // Same fallback as the other serializing branches: on IOException rawResponse
                // stays "".
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            sheepGoatCalculatePremium.setKycDto(kyc);
            sheepGoatCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            Log.e("TAG", "kyc: ");
            sheepGoatPlicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            // Called last, after the KYC object and personal details are on the models.
            sheepGoatPolicy();
        }
    }
}

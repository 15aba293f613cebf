package com.rensalia.BuyNew.FlightCouponPolicyFragment;
import android.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.Utility.Preference;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UserDetails;

import javax.inject.Inject;

/**
 * Fills the personal details form from the stored user profile and saved personal data, and keeps
 * the selected state, city, occupation and address type ids next to their displayed text.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {

    private CheckBox cbRegisteredPortalUser;
    private EditText etFirstName, etMiddleName, etLastName, etDateOfBirth, etMobile,etTelephone;
    private EditText etEmail,etAddressForCommunication,etCity,etState,etPinCode,
            etAddressType,etOccupation,etGSTNo,etAadharNo;
    @Inject
    Preference preference;
    /**
     * Empty until a matching description is loaded; each id is set together with its text field,
     * and never on its own.
     */
    private String stateId="",cityId="",occupationId="",addressTypeId="";

    /**
     * serializeNulls only affects writing JSON, so parsing here behaves the same as with the plain
     * Gson instances below.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    UserDetails userDetails = new UserDetails();

    @Override
    public void onResume() {
        try {
            // load user data
            if(!preference.getIsGuestUser() && preference.getUserTypeId()!=null && preference.getUserDetails()!=null &&
                    preference.getUserTypeId().equalsIgnoreCase("005")) {

                // Taken only for a non-guest with type "005" and stored details; this also hides
                // the registered-user checkbox.
                loadDataLoggedInUser(preference.getUserDetails());

            } else if(preference.getUserTypeId()!=null && preference.getUserDetails()!=null
                    && preference.getUserTypeId().equalsIgnoreCase("002")) {

                // For type "002" the JSON only fills the userDetails field; no view is populated
                // from it here.
                userDetails= gson.fromJson(preference.getUserDetails(),UserDetails.class);
            }

            //loading personal details
            if(preference.getUserPersonalData()!=null && !preference.getUserPersonalData().isEmpty()){
                // Runs after the logged-in load, so saved personal data overwrites the fields it
                // shares with it; GST and Aadhaar are set again either way.
                loadPersonalDetailsUser(preference.getUserPersonalData());
            }
            // A null user type id with details present fails at the "012" check and jumps to the
            // catch, so the checkbox stays visible.
            if ((preference.getUserTypeId()!=null && preference.getUserDetails()!=null
                && preference.getUserTypeId().equalsIgnoreCase("002") )
                || preference.getUserTypeId().equalsIgnoreCase("012")){
                // Types "002" and "012" never show the registered-user checkbox.
                cbRegisteredPortalUser.setVisibility(View.GONE);
            }



        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Placed after the try so it runs whether loading succeeded or not.
        super.onResume();
    }
    private void loadDataLoggedInUser(String details){
        cbRegisteredPortalUser.setVisibility(View.GONE);

        // This local shadows the userDetails field, so the "005" path leaves the field as a fresh
        // empty UserDetails.
        UserDetails userDetails = new Gson().fromJson(details, UserDetails.class);
        etEmail.setText(userDetails.getEmail());
        etFirstName.setText(userDetails.getFirstName());
        etMiddleName.setText(userDetails.getMiddleName());
        etLastName.setText(userDetails.getLastName());
        etMobile.setText(userDetails.getMobile());
        etTelephone.setText(userDetails.getLandline());

        // A date already present is kept; otherwise the stored value is copied as is, without the
        // reordering done for personal data.
        if(etDateOfBirth.getText().toString().isEmpty()){
            etDateOfBirth.setText(userDetails.getDob());
        }
        // GST and Aadhaar numbers come from the preference store, not from the parsed user
        // details.
        etGSTNo.setText(preference.getUserGSTNo());
        etAadharNo.setText(preference.getUserAadharNo());

        // Without an occupation object, both the occupation text and occupationId keep their
        // earlier values.
        if(userDetails.getOccupationDTO()!=null) {
            occupationId=userDetails.getOccupationDTO().getOccupationId();
            etOccupation.setText(userDetails.getOccupationDTO().getOccupationDescription());
        }
        if(userDetails.getCustomerDTO()!=null && userDetails.getCustomerDTO().getAddressTypeDTO()!=null) {
            etAddressType.setText(userDetails.getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
            addressTypeId=userDetails.getCustomerDTO().getAddressTypeDTO().getAddressTypeId();

            // Type "1" reads the residence address and "2" the customer address. Any other id
            // leaves the address, city, state and pin code fields and their ids unchanged.
            if(addressTypeId.equalsIgnoreCase("1") && userDetails.getCustomerDTO().getCustomerResidenceAddressDTO()!=null){
                if(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine()!=null) {
                    etAddressForCommunication.setText(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
                }
                if(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO()!=null) {
                    etCity.setText(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
                    cityId=userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityId();
                }
                if(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO()!=null) {
                    etState.setText(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
                    stateId=userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateId();
                }
                if(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO()!=null) {
                    etPinCode.setText(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
                }

            } else if((addressTypeId.equalsIgnoreCase("2")) && userDetails.getCustomerDTO().getCustomerAddressDTO()!=null){
                if(userDetails.getCustomerDTO().getCustomerAddressDTO().getAddressLine()!=null) {
                    etAddressForCommunication.setText(userDetails.getCustomerDTO().getCustomerAddressDTO().getAddressLine());
                }
                if(userDetails.getCustomerDTO().getCustomerAddressDTO().getCityDTO()!=null) {
                    etCity.setText(userDetails.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
                    cityId=userDetails.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityId();
                }
                if(userDetails.getCustomerDTO().getCustomerAddressDTO().getStateDTO()!=null) {
                    etState.setText(userDetails.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
                    stateId=userDetails.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateId();
                }
                if(userDetails.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO()!=null) {
                    etPinCode.setText(userDetails.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
                }
            }
        }
    }
    private void loadPersonalDetailsUser(String details){
        etGSTNo.setText(preference.getUserGSTNo());
        etAadharNo.setText(preference.getUserAadharNo());
        PersonalDetailsUserDTO personalDetailsUserDTO = new Gson().fromJson(details, PersonalDetailsUserDTO.class);
        etEmail.setText(personalDetailsUserDTO.getEmail());
        etFirstName.setText(personalDetailsUserDTO.getFirstName());
        etMiddleName.setText(personalDetailsUserDTO.getMiddleName());
        etLastName.setText(personalDetailsUserDTO.getLastName());
        etMobile.setText(personalDetailsUserDTO.getMobile());
        etTelephone.setText(personalDetailsUserDTO.getLandline());

        // A date of birth already in the field is kept and not overwritten.
        if(etDateOfBirth.getText().toString().isEmpty()){
            // Expects three dash-separated parts in year-month-day order and rewrites them as
            // day/month/year, e.g. "1990-05-21" becomes "21/05/1990". Fewer than three parts
            // throws here.
            String[] arrayDOB = personalDetailsUserDTO.getDob().split("-");
            etDateOfBirth.setText(arrayDOB[2]+"/"+arrayDOB[1]+"/"+arrayDOB[0]);
        }

        if(personalDetailsUserDTO.getOccupationDTO()!=null) {
            occupationId=personalDetailsUserDTO.getOccupationDTO().getOccupationId();
            etOccupation.setText(personalDetailsUserDTO.getOccupationDTO().getOccupationDescription());
        }

        if(personalDetailsUserDTO.getCustomerDTO()!=null && personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO()!=null) {
            etAddressType.setText(personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
            addressTypeId=personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO().getAddressTypeId();

            if(addressTypeId.equalsIgnoreCase("1") && personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO()!=null){
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine()!=null) {
                    etAddressForCommunication.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO()!=null) {
                    etCity.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
                    cityId=personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityId();
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO()!=null) {
                    etState.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
                    stateId=personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateId();
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO()!=null) {
                    etPinCode.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
                }

            } else if((addressTypeId.equalsIgnoreCase("2")) && personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO()!=null){
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getAddressLine()!=null) {
                    etAddressForCommunication.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getAddressLine());
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO()!=null) {
                    etCity.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
                    cityId=personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityId();
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO()!=null) {
                    etState.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
                    stateId=personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateId();
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO()!=null) {
                    etPinCode.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
                }
            }
        }
    }
}

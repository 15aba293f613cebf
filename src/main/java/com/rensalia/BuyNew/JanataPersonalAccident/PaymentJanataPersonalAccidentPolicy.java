/*
 * Shows a read-only summary of a personal-accident proposal and starts its payment. onCreateView
 * takes the proposal DTO and a caller tag from the fragment arguments, binds the views and copies
 * the DTO into them: the first insured entry fills the proposer section, and later entries become
 * rows of a list. Confirm runs ValidateUser, which posts the proposer's personal details to the
 * server. On success, customers go straight to PaymentGatewayView, while agents and brokers pick a
 * payment method in a dialog, where the CD option first runs apiCheckCDBalance. Every path that
 * proceeds puts the DTO and caller tag into the gateway intent and finishes the host activity.
 */
package com.rensalia.BuyNew.JanataPersonalAccident;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.Adapters.JPAChildData;
import com.rensalia.Adapters.JPAInsuredPersonListAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.JanataPersonalAccidentDTO;
import com.rensalia.DTO.JanataPersonalAccidentDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick serves both the confirm and previous buttons. The nested AsyncTasks read the
 * fragment's fields (DTO, caller tag, preferences, database access), so onCreateView must have run
 * before either task starts.
 */
public class PaymentJanataPersonalAccidentPolicy extends Fragment implements View.OnClickListener {

    /**
     * Bound by setReference. setDatatoDTO fills the summary fields from the proposal DTO, and they
     * are only read back by the user.
     */
    TextView name_insured, dob, gender, commu_address, address_type, state, city, pincode, mobile, email, sum_insured,
            start_date, end_date, assignee_name, assignee_dob, assignee_relation, father_spouse_name, witness_name,
            employee_number, insured_name_insured, insured_dob, insured_gender, insured_address, insured_sum_insured,
            insured_assignee_name, insured_assignee_dob, insured_assignee_relation, insured_father_spouse_name,
            insured_witness_name, insured_employee_number, oicl_office_state, branch_office,
            city_town, premium, service_tax, total_premium, proposal_no;

    /**
     * Containers for optional proposer rows. setDatatoDTO switches each one between VISIBLE and
     * GONE depending on whether its value is null, so a missing value hides the label as well as
     * the text.
     */
    LinearLayout ll_assignee_name, ll_assignee_dob, ll_assignee_relation, ll_spouse_father_name, ll_witness,
            ll_employee_no, ll_insured_person_details, ll_insured_assignee_name, ll_insured_assignee_dob,
            ll_insured_assignee_relation, ll_insured_spouse_father_name, ll_insured_witness, ll_insured_employee_no;

    /**
     * Caller tag from the "called_from" argument. Every route to PaymentGatewayView forwards it
     * unchanged as the extra of the same name.
     */
    String called_from  = "";
    /**
     * Proposal received as the Serializable "data" argument. The payment dialog writes the payment
     * type, and for cheques the cheque fields, into this same object before it is put into the
     * gateway intent.
     */
    JanataPersonalAccidentDTO janataPersonalAccidentDTO;
    ListView list_childList;
    /**
     * Backing rows for list_childList, one per insured entry after the first. The list is rebuilt
     * from scratch each time onCreateView runs.
     */
    ArrayList<JPAChildData> childArrayList;

    /**
     * Opened and closed around each error-message lookup in the two tasks' failure branches,
     * rather than held open for the fragment's lifetime.
     */
    DatabaseAccess databaseAccess;
    SupportFunctions supportFunction;

    TextView makePayment;

    /**
     * Read once in onCreateView. Agent or broker shows the payment-method dialog after validation,
     * broker additionally hides the cash and cheque options, and neither goes straight to the
     * gateway.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * Besides the login flags, this also supplies userId and userType to apiCheckCDBalance. It is
     * assigned in onCreateView, so the CD check depends on the view having been created first.
     */
    SharedPreferences preferences;

    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value sent with both the validation and CD-balance requests. It
     * is filled by AndroidInjection.inject at the start of onCreateView.
     */
    @Inject
    Preference preference;
    /**
     * Cached host activity, used for alerts and the date picker from dialog listeners and task
     * callbacks.
     */
    Activity mActivity;

    /**
     * Order matters here: inject, read arguments, bind the action buttons, read the login flags,
     * bind the summary views, then fill them. setDatatoDTO writes into views that setReference
     * assigns, so swapping those two calls would dereference null fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before anything reads preference or restInterface; the injected fields stay
        // null until this call.
        AndroidInjection.inject(this);
        View view= inflater.inflate(R.layout.payment_janata_personal_accident_policy,container,false);

        // The screen holds only text views and buttons, so the soft keyboard is kept hidden while
        // it is shown.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // get arguments received from previous fragment
        Bundle bundle = this.getArguments();
        // Precondition: the fragment must have been given arguments containing "data".
        // getArguments returns null when none were set, and setDatatoDTO dereferences the DTO
        // without a null check.
        called_from = bundle.getString("called_from");
        janataPersonalAccidentDTO = (JanataPersonalAccidentDTO) bundle.getSerializable("data");

        // Kept so listeners and callbacks can show alerts against the activity captured at
        // creation time.
        mActivity = getActivity();

        makePayment = (TextView) view.findViewById(R.id.tv_confirm);
        makePayment.setOnClickListener(this);

        TextView tvPrev = (TextView) view.findViewById(R.id.tv_prev);
        tvPrev.setOnClickListener(this);

        list_childList = (ListView) view.findViewById(R.id.lv_child_details);
        childArrayList = new ArrayList<>();

        // Used for the server error alerts in both tasks; showAlert takes the message and the
        // title.
        supportFunction = new SupportFunctions(getActivity());

        // instanstiate database access
        databaseAccess = DatabaseAccess.getInstance(getActivity());

        // check whether user is logged in or not
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // update the status of user logged in flag
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        // Missing keys default to false, so a device with no stored login state is treated as a
        // customer and skips the payment-method dialog.
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in",false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in",false);

        // initialise the view references
        setReference(view);

        // Fills every bound view from janataPersonalAccidentDTO, and also builds the adapter for
        // the insured-person list.
        setDatatoDTO();

        return view;
    }

    // initialise the view references
    private void setReference(View convertView) {

        // Every id looked up here must exist in payment_janata_personal_accident_policy.
        // findViewById returns null for an absent id, and the later setText or setVisibility call
        // on that field would then throw.
        name_insured = (TextView)convertView.findViewById(R.id.tv_name_insured);
        dob = (TextView)convertView.findViewById(R.id.tv_dob);
        gender = (TextView)convertView.findViewById(R.id.tv_gender);
        commu_address = (TextView)convertView.findViewById(R.id.tv_address);
        address_type = (TextView)convertView.findViewById(R.id.tv_address_type);
        state = (TextView)convertView.findViewById(R.id.tv_state);
        city = (TextView)convertView.findViewById(R.id.tv_city);
        pincode = (TextView)convertView.findViewById(R.id.tv_pincode);
        mobile = (TextView)convertView.findViewById(R.id.tv_mobile);
        email = (TextView)convertView.findViewById(R.id.tv_email);
        sum_insured = (TextView)convertView.findViewById(R.id.tv_sum_insured);
        start_date = (TextView)convertView.findViewById(R.id.tv_start_date);
        end_date = (TextView)convertView.findViewById(R.id.tv_end_date);
        assignee_name = (TextView)convertView.findViewById(R.id.tv_assignee_name);
        assignee_dob = (TextView)convertView.findViewById(R.id.tv_assignee_dob);
        assignee_relation = (TextView)convertView.findViewById(R.id.tv_assignee_relation);
        father_spouse_name = (TextView)convertView.findViewById(R.id.tv_spouse_father_name);
        witness_name = (TextView)convertView.findViewById(R.id.tv_witness_name);
        employee_number = (TextView)convertView.findViewById(R.id.tv_employee_number);
        insured_name_insured = (TextView)convertView.findViewById(R.id.tv_insured_name1);
        insured_dob = (TextView)convertView.findViewById(R.id.tv_insured_dob);
        insured_gender = (TextView)convertView.findViewById(R.id.tv_insured_gender);
        insured_address = (TextView)convertView.findViewById(R.id.tv_insured_address);
        insured_sum_insured = (TextView)convertView.findViewById(R.id.tv_insured_sumInsured);
        insured_assignee_name = (TextView)convertView.findViewById(R.id.tv_insured_assignee_name);
        insured_assignee_dob = (TextView)convertView.findViewById(R.id.tv_insured_assignee_dob);
        insured_assignee_relation = (TextView)convertView.findViewById(R.id.tv_insured_assignee_relation);
        insured_father_spouse_name = (TextView)convertView.findViewById(R.id.tv_insured_father_spouse_name);
        insured_witness_name = (TextView)convertView.findViewById(R.id.tv_insured_witness_name);
        insured_employee_number = (TextView)convertView.findViewById(R.id.tv_insured_employee_number);
        oicl_office_state = (TextView) convertView.findViewById(R.id.tv_oicl_office_state);
        city_town = (TextView)convertView.findViewById(R.id.tv_city1);
        branch_office = (TextView)convertView.findViewById(R.id.tv_branch_office);
        premium = (TextView) convertView.findViewById(R.id.tv_premium);
        service_tax = (TextView) convertView.findViewById(R.id.tv_service_tax);
        total_premium = (TextView) convertView.findViewById(R.id.tv_total_premium);
        proposal_no = (TextView) convertView.findViewById(R.id.tv_proposal_number);

        // Proposer-section optional rows, toggled in setDatatoDTO.
        ll_assignee_name = (LinearLayout) convertView.findViewById(R.id.ll_assignee_name);
        ll_assignee_dob = (LinearLayout) convertView.findViewById(R.id.ll_assignee_dob);
        ll_assignee_relation = (LinearLayout) convertView.findViewById(R.id.ll_assignee_relation);
        ll_spouse_father_name = (LinearLayout) convertView.findViewById(R.id.ll_spouse_father);
        ll_witness = (LinearLayout) convertView.findViewById(R.id.ll_witness);
        ll_employee_no = (LinearLayout) convertView.findViewById(R.id.ll_employee_no);

        // Wrapper for the additional insured persons list, made visible by setDatatoDTO when the
        // details list is non-null.
        ll_insured_person_details = (LinearLayout) convertView.findViewById(R.id.ll_insured_person_details);
        ll_insured_assignee_name = (LinearLayout) convertView.findViewById(R.id.ll_insured_assignee_name);
        ll_insured_assignee_dob = (LinearLayout) convertView.findViewById(R.id.ll_insured_assignee_dob);
        ll_insured_assignee_relation = (LinearLayout) convertView.findViewById(R.id.ll_insured_assignee_relation);
        ll_insured_spouse_father_name = (LinearLayout) convertView.findViewById(R.id.ll_insured_spouse_father);
        ll_insured_witness = (LinearLayout) convertView.findViewById(R.id.ll_insured_witness_name);
        ll_insured_employee_no = (LinearLayout) convertView.findViewById(R.id.ll_insured_employee_number);
    }

    /**
     * Copies the proposal into the views. It assumes the personal details DTO, its customer DTO,
     * the branch DTO and the nested gender, sum-insured and relationship DTOs are non-null,
     * because each is dereferenced directly. Only the address objects and the optional assignee,
     * witness and employee values are checked.
     */
    private void setDatatoDTO(){

        // Joins first, middle and last name with single spaces. For example, "Ravi", "K", "Rao"
        // gives "Ravi K Rao".
        name_insured.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getFirstName() + " " + janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getMiddleName() + " " +
                janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getLastName());
        // The residence address is preferred over the general customer address. Both branches take
        // the address type from the customer's AddressTypeDTO. When both addresses are null, the
        // address, type, state, city and pincode views keep their layout text.
        if(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO() != null){
            commu_address.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            address_type.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
            state.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            city.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        } else if(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO() != null){
            commu_address.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            address_type.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
            state.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            city.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }

        // Mobile, email and the policy dates are shown as stored strings, with no formatting.
        mobile.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getMobile());
        email.setText(janataPersonalAccidentDTO.getPersonalDetailsUserDTO().getEmail());
        start_date.setText(janataPersonalAccidentDTO.getStartDate());
        end_date.setText(janataPersonalAccidentDTO.getEndDate());


        // The list must be non-null here because size() is called on it directly. The proposer
        // section reads its values from the entry at index 0, and an empty list leaves dob,
        // gender, sum insured and the optional rows as laid out.
        List<JanataPersonalAccidentDetailsDTO> janataPersonalAccidentDetailsDTOList = janataPersonalAccidentDTO.getJanataPersonalAccidentDetailsDTOList();
        for(int i=0;i<janataPersonalAccidentDetailsDTOList.size();i++){
            JanataPersonalAccidentDetailsDTO janataPersonalAccidentDetailsDTO = janataPersonalAccidentDetailsDTOList.get(0);
            dob.setText(janataPersonalAccidentDetailsDTO.getBirthDate());
            gender.setText(janataPersonalAccidentDetailsDTO.getGenderDTO().getDescription());
            sum_insured.setText(janataPersonalAccidentDetailsDTO.getSumInsuredDTO().getDescription());
            // A null value hides the row with GONE, and any non-null value shows it, including an
            // empty string. For example, an assignee name of null hides ll_assignee_name, while ""
            // keeps the row visible with blank text.
            if(janataPersonalAccidentDetailsDTO.getAssigneeName()!= null) {
                ll_assignee_name.setVisibility(View.VISIBLE);
                assignee_name.setText(janataPersonalAccidentDetailsDTO.getAssigneeName());
            } else ll_assignee_name.setVisibility(View.GONE);

            if(janataPersonalAccidentDetailsDTO.getAssigneeDobDt()!= null) {
                ll_assignee_dob.setVisibility(View.VISIBLE);
                assignee_dob.setText(janataPersonalAccidentDetailsDTO.getAssigneeDobDt());
            } else ll_assignee_dob.setVisibility(View.GONE);

            // Only the description is null-checked, so the relationship DTO itself must be present
            // on the entry.
            if(janataPersonalAccidentDetailsDTO.getRelationshipDTO().getDescription()!= null){
                ll_assignee_relation.setVisibility(View.VISIBLE);
                assignee_relation.setText(janataPersonalAccidentDetailsDTO.getRelationshipDTO().getDescription());
            } else ll_assignee_relation.setVisibility(View.GONE);

            if(janataPersonalAccidentDetailsDTO.getFatherOrSpouseName()!= null){
                ll_spouse_father_name.setVisibility(View.VISIBLE);
                father_spouse_name.setText(janataPersonalAccidentDetailsDTO.getFatherOrSpouseName());
            } else ll_spouse_father_name.setVisibility(View.GONE);

            if(janataPersonalAccidentDetailsDTO.getWitness()!= null){
                ll_witness.setVisibility(View.VISIBLE);
                witness_name.setText(janataPersonalAccidentDetailsDTO.getWitness());
            } else ll_witness.setVisibility(View.GONE);

            if(janataPersonalAccidentDetailsDTO.getEmployeeNumber()!= null){
                ll_employee_no.setVisibility(View.VISIBLE);
                employee_number.setText(janataPersonalAccidentDetailsDTO.getEmployeeNumber());
            } else ll_employee_no.setVisibility(View.GONE);

        }

        // Makes the insured-person section visible and fills its list from the same details list
        // used for the proposer section above.
        if(janataPersonalAccidentDTO.getJanataPersonalAccidentDetailsDTOList() != null){

            ll_insured_person_details.setVisibility(View.VISIBLE);

            List<JanataPersonalAccidentDetailsDTO> insuredPersonArray = janataPersonalAccidentDTO.getJanataPersonalAccidentDetailsDTOList();
            // Starts at index 1 because index 0 is the proposer already shown above. For example,
            // a list of 3 entries produces rows for indices 1 and 2, and a list of 1 entry
            // produces an empty adapter while the section stays visible.
            for(int i = 1;i<insuredPersonArray.size();i++){
                JanataPersonalAccidentDetailsDTO insuredDetailDTO = insuredPersonArray.get(i);
                JPAChildData jpaChildData = new JPAChildData();
                jpaChildData.insured_name = insuredDetailDTO.getName();
                jpaChildData.insured_dob = insuredDetailDTO.getBirthDate();

                // Gender, sum insured and relationship are read through nested DTOs and must be
                // non-null for each entry. The remaining string fields are copied as-is, nulls
                // included, for the adapter to handle.
                jpaChildData.insured_gender = insuredDetailDTO.getGenderDTO().getDescription();
                jpaChildData.insured_address = insuredDetailDTO.getAddress();
                jpaChildData.insured_sum_insured = insuredDetailDTO.getSumInsuredDTO().getDescription();
                jpaChildData.insured_assignee_name = insuredDetailDTO.getAssigneeName();
                jpaChildData.insured_assignee_dob = insuredDetailDTO.getAssigneeDobDt();
                jpaChildData.insured_assignee_relation = insuredDetailDTO.getRelationshipDTO().getDescription();
                jpaChildData.insured_spouse_father = insuredDetailDTO.getFatherOrSpouseName();
                jpaChildData.insured_witness = insuredDetailDTO.getWitness();
                jpaChildData.insured_employee_no = insuredDetailDTO.getEmployeeNumber();
                childArrayList.add(jpaChildData);

            }

            // The adapter is created after all rows are added, so it sees the complete list when
            // setAdapter attaches it.
            JPAInsuredPersonListAdapter jpaChildDataAdapter = new JPAInsuredPersonListAdapter(getActivity(),childArrayList);
            list_childList.setAdapter(jpaChildDataAdapter);
        }

        // Dereferences the branch DTO without a check, unlike the CD listener in ValidateUser,
        // which falls back to an empty branch id when it is null.
        branch_office.setText(janataPersonalAccidentDTO.getOiclBranchDTO().getDescription());
        premium.setText(janataPersonalAccidentDTO.getPremium());
        service_tax.setText(janataPersonalAccidentDTO.getServiceTax());
        total_premium.setText(janataPersonalAccidentDTO.getPremiumWithoutSt());
        // Shows the proposal number stored on the DTO by the earlier steps of the flow.
        proposal_no.setText(janataPersonalAccidentDTO.getProposalNumber());

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, since both buttons share this listener.
        switch(v.getId()){
            // Confirm: without connectivity only an alert is shown and no request is sent.
            // Otherwise a new ValidateUser task runs, and each tap starts a fresh task.
            case R.id.tv_confirm : if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
                new ValidateUser().execute();
            else SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                break;
            // Previous: removes this fragment with its own transaction. commit schedules the
            // removal rather than performing it immediately.
            case R.id.tv_prev : getFragmentManager().beginTransaction().remove(PaymentJanataPersonalAccidentPolicy.this).commit();
                break;
        }
    }

    /**
     * Checks the CD balance for the selected branch and premium. It is started only by the CD
     * option of the payment dialog, after the DTO's payment type has been set to "CD", and on
     * success it continues to the gateway exactly like the other options.
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {

        String reply;
        ProgressDialog progressDialog;
        String total_premium, oiclBranchID;

        /**
         * Both values are captured at construction, so later changes to the DTO do not affect the
         * request this task sends.
         */
        public apiCheckCDBalance(String totalPremium, String oiclBranchID) {
            total_premium=totalPremium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {
            // The spinner cannot be dismissed by an outside touch; onPostExecute dismisses it in
            // both its success and null-reply branches.
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            try {
                // The payload combines the branch id and premium passed in with the userId and
                // userType stored in the shared preferences. Missing preference keys send "" for
                // those two fields.
                JSONObject jsonParam = new JSONObject();
                jsonParam.put("oiclBranchId",oiclBranchID);
                jsonParam.put("totalPremium",total_premium);
                jsonParam.put("userId",preferences.getString(PreferenceVariables.userId,""));
                jsonParam.put("userType",preferences.getString(PreferenceVariables.oiclIdentificationId,""));

                //create url of http post request
                String getStringUrl = ServerLinks.baseUrl+ServerLinks.checkCDBalance;
                // Posted to baseUrl plus checkCDBalance with the injected authorization. When an
                // IOException or JSONException is caught, reply stays null, and onPostExecute
                // treats that as a server error.
                PostData postdata = new PostData();

                //send request to server
                reply = postdata.post_json1(getStringUrl, jsonParam.toString(), preference.getAuthorization());
            }catch (IOException e){

            }catch (JSONException e){

            }
            return reply ;
        }

        @Override
        protected void onPostExecute(String result) {

            // Reads the reply field rather than result; the two are the same value because
            // doInBackground returns reply.
            if (reply != null) {
                progressDialog.dismiss();

                try{
                    JSONObject js =new JSONObject(reply);
                    String errorCode = js.getString("errorCode");
                    // Only an errorCode of "0" proceeds to the gateway. Any other code is looked
                    // up for a local message.
                    if (errorCode.equalsIgnoreCase("0")) {

                        // Finishing the host activity after starting the gateway means Back from
                        // the gateway does not return to this summary.
                        Intent paymentGateway = new Intent(getActivity(),PaymentGatewayView.class);
                        paymentGateway.putExtra("called_from",called_from);
                        paymentGateway.putExtra("data",janataPersonalAccidentDTO);
                        startActivity(paymentGateway);
                        getActivity().finish();

                    } else {
                        // The lookup key is the error code wrapped in double quotes, so code 12 is
                        // looked up as "12" with the quotes included. The database is closed again
                        // before the alert is shown.
                        databaseAccess.open();
                        String errorMessage = databaseAccess.getErrorMessage("\""+errorCode+"\"");
                        databaseAccess.close();
                        // show server error message
                        supportFunction.showAlert(errorMessage,"Error !");
                    }
                }catch (JSONException jo){
                    // Reached when the reply is not valid JSON or has no errorCode; org.json's
                    // getString throws for a missing key.
                    SupportFunctions.showAlertStatic(mActivity,getString(R.string.server_error_message));
                }

            } else {
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity,getString(R.string.server_error_message));
            }
        }
    }

    /**
     * Started by the confirm button. It posts the proposer's personal details for validation, then
     * either opens the payment-method dialog for agents and brokers or goes straight to the
     * gateway for customers.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {

        String reply;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // serialise the DTO object
            ObjectMapper objMapper = new ObjectMapper();
            // Jackson writes only the personal details DTO, not the whole proposal, using
            // pretty-printed JSON.
            ObjectWriter objWrite = objMapper.writer().withDefaultPrettyPrinter();
            // Stays null if serialisation throws, and is then posted as the request body in that
            // state.
            String userJson = null;
            try {
                userJson = objWrite.writeValueAsString(janataPersonalAccidentDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {

            }

            try {
                //create url of http post request
                String getStringUrl = ServerLinks.validateUserForBuy;
                PostData postdata = new PostData();

                //send request to server
                reply = postdata.post_json1(getStringUrl, userJson,preference.getAuthorization());
            }catch (IOException e){

            }
            return reply ;
        }

        @Override
        protected void onPostExecute(String result) {

            // As in apiCheckCDBalance, reply and result are the same value, and the spinner is
            // dismissed before the reply is parsed.
            if (reply != null) {
                progressDialog.dismiss();

                try{
                    JSONObject js =new JSONObject(reply);
                    String errorCode = js.getString("errorCode");
                    if (errorCode.equalsIgnoreCase("0")) {

                        // Agents and brokers choose how to pay; anyone else falls through to the
                        // direct gateway launch in the else branch.
                        if(isAgentLoggedIn || isBrokerLoggedIn){

                            flagCash = true;
                            flagCheque = true;
                            // The transparent background and FEATURE_NO_TITLE let the custom
                            // layout draw its own frame. requestWindowFeature has to be called
                            // before setContentView, because Android rejects window features
                            // requested after content is set.
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView billDesk = (TextView) dialog.findViewById(R.id.tv_bill_desk);
                            billDesk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The "OT" option sets only the payment type and goes straight
                                    // to the gateway, with no further checks.
                                    janataPersonalAccidentDTO.setPaymentType("OT");
                                    Intent paymentGateway = new Intent(getActivity(),PaymentGatewayView.class);
                                    paymentGateway.putExtra("called_from",called_from);
                                    paymentGateway.putExtra("data",janataPersonalAccidentDTO);
                                    startActivity(paymentGateway);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            TextView cdBalance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
                            cdBalance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The type is set to "CD" before the balance check. The dialog
                                    // is dismissed whether the check starts or is blocked by
                                    // missing connectivity, so the user must press confirm again
                                    // to choose another method.
                                    janataPersonalAccidentDTO.setPaymentType("CD");
                                    String total_premium = janataPersonalAccidentDTO.getPremium();
                                    // A null branch DTO sends an empty branch id instead of
                                    // throwing.
                                    String oiclBranchID = (janataPersonalAccidentDTO.getOiclBranchDTO() != null) ? janataPersonalAccidentDTO.getOiclBranchDTO().getOiclBranchId() : "";
                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(total_premium, oiclBranchID).execute();
                                    } else
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    dialog.dismiss();
                                }
                            });

                            final TextView cash = (TextView) dialog.findViewById(R.id.tv_cash);
                            final TextView cheque = (TextView) dialog.findViewById(R.id.tv_cheque);

                            // Brokers see only the online and CD options; agents also get cash and
                            // cheque.
                            if(isBrokerLoggedIn){
                                cash.setVisibility(View.GONE);
                                cheque.setVisibility(View.GONE);
                            }

                            final TextView tv_total_premium = (TextView) dialog.findViewById(R.id.tv_total_premium);
                            final TextView tv_total_amount = (TextView) dialog.findViewById(R.id.tv_total_amount);
                            final LinearLayout ll_cash = (LinearLayout) dialog.findViewById(R.id.ll_cash);
                            final LinearLayout ll_cheque = (LinearLayout) dialog.findViewById(R.id.ll_cheque);
                            final EditText et_total_amount_collected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText et_cheque_no = (EditText) dialog.findViewById(R.id.et_cheque_no);
                            final EditText et_micr_code = (EditText) dialog.findViewById(R.id.et_micr_code);
                            final EditText et_cheque_date = (EditText) dialog.findViewById(R.id.et_cheque_date);
                            final EditText et_drawee_bank_name = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText et_drawee_bank_branch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);
                            // Not focusable, so tapping it does not raise the keyboard and instead
                            // opens the date picker, which writes the chosen date into this field.
                            et_cheque_date.setFocusable(false);

                            et_cheque_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DatePickerDialogCustomMaxRangeDay datePickerDialogCustomMaxRangeDay = new
                                            DatePickerDialogCustomMaxRangeDay(mActivity, et_cheque_date, "back",0,60);
                                    datePickerDialogCustomMaxRangeDay.show(getFragmentManager(), "datePicker");
                                }
                            });

                            // The premium is shown both as the total premium and as the amount
                            // due. When it is null, both views keep their layout text.
                            if(janataPersonalAccidentDTO.getPremium() != null){
                                tv_total_premium.setText(janataPersonalAccidentDTO.getPremium());
                                tv_total_amount.setText(janataPersonalAccidentDTO.getPremium());
                            }

                            TextView tv_proceed_cash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);
                            TextView tv_proceed_cheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);

                            // Each click checks its own button and unchecks the other, so after
                            // the first tap exactly one is checked. The cheque path later requires
                            // radio_yes to be the checked one.
                            final RadioButton radio_yes = (RadioButton) dialog.findViewById(R.id.radio_yes);
                            final RadioButton radio_no = (RadioButton) dialog.findViewById(R.id.radio_no);

                            radio_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    radio_yes.setChecked(true);
                                    radio_no.setChecked(false);
                                }
                            });

                            radio_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    radio_yes.setChecked(false);
                                    radio_no.setChecked(true);
                                }
                            });

                            // Opening cash always closes the cheque panel and resets flagCheque,
                            // so the next cheque tap opens it. For example: first cash tap shows
                            // ll_cash (flagCash false), second hides it (flagCash true), and a
                            // cheque tap in between hides cash and sets flagCash back to true.
                            cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ll_cheque.setVisibility(View.GONE);
                                    flagCheque = true;
                                    if(flagCash) {
                                        flagCash = false;
                                        ll_cash.setVisibility(View.VISIBLE);
                                    }else{
                                        flagCash = true;
                                        ll_cash.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Mirror of the cash toggle: it hides and resets the cash panel, then
                            // flips the cheque panel.
                            cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    ll_cash.setVisibility(View.GONE);
                                    flagCash = true;
                                    if(flagCheque) {
                                        flagCheque = false;
                                        ll_cheque.setVisibility(View.VISIBLE);
                                    }else{
                                        flagCheque = true;
                                        ll_cheque.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // The cash option sets type "CSH" and proceeds without reading any
                            // field in the cash panel.
                            tv_proceed_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    janataPersonalAccidentDTO.setPaymentType("CSH");
                                    Intent paymentGateway = new Intent(getActivity(),PaymentGatewayView.class);
                                    paymentGateway.putExtra("called_from",called_from);
                                    paymentGateway.putExtra("data",janataPersonalAccidentDTO);
                                    startActivity(paymentGateway);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            tv_proceed_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Checks run in order and stop at the first failure with its
                                    // alert, so only one message shows per tap. The collected
                                    // amount may exceed the premium but not fall below it: with
                                    // premium "1800", an amount of "1500" is rejected and "2000"
                                    // passes.
                                    if(et_total_amount_collected.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    }else if(Double.parseDouble(et_total_amount_collected.getText().toString()) < Double.parseDouble(janataPersonalAccidentDTO.getPremium())){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    }else if(et_cheque_no.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    }else if(et_cheque_no.getText().toString().length() < 6){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    }else if(et_micr_code.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));
                                    }else if(et_cheque_date.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    }else if(et_drawee_bank_name.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    }else if(et_drawee_bank_branch.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    }else if(!radio_yes.isChecked()){
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    }else {
                                        // All cheque details go onto the DTO before launch. Only
                                        // the MICR code is trimmed; the other fields are stored as
                                        // typed.
                                        janataPersonalAccidentDTO.setPaymentType("CHQ");
                                        janataPersonalAccidentDTO.setTotalAmountCollected(et_total_amount_collected.getText().toString());
                                        janataPersonalAccidentDTO.setChequeNo(et_cheque_no.getText().toString());
                                        janataPersonalAccidentDTO.setChequeMicrCode(et_micr_code.getText().toString().trim());
                                        janataPersonalAccidentDTO.setChequeDate(et_cheque_date.getText().toString());
                                        janataPersonalAccidentDTO.setDraweeBankName(et_drawee_bank_name.getText().toString());
                                        janataPersonalAccidentDTO.setDraweeBankBranch(et_drawee_bank_branch.getText().toString());
                                        Intent paymentGateway = new Intent(getActivity(),PaymentGatewayView.class);
                                        paymentGateway.putExtra("called_from",called_from);
                                        paymentGateway.putExtra("data",janataPersonalAccidentDTO);
                                        startActivity(paymentGateway);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }

                                }
                            });

                            // Cancel only closes the dialog. Pressing confirm again re-runs
                            // validation and builds a new dialog with both flags reset.
                            TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();

                        }else{
                            // The customer path launches the gateway without setting a payment
                            // type on the DTO.
                            Intent paymentGateway = new Intent(getActivity(),PaymentGatewayView.class);
                            paymentGateway.putExtra("called_from",called_from);
                            paymentGateway.putExtra("data",janataPersonalAccidentDTO);
                            startActivity(paymentGateway);
                            getActivity().finish();
                        }
                    } else {
                        // Same error-code lookup as the CD check: the code is wrapped in double
                        // quotes and looked up between open and close.
                        databaseAccess.open();
                        String errorMessage = databaseAccess.getErrorMessage("\""+errorCode+"\"");
                        databaseAccess.close();
                        // show server error message
                        supportFunction.showAlert(errorMessage,"Error !");
                    }

                }catch(NullPointerException nullpoint){

                }catch (JSONException jo){
                    SupportFunctions.showAlertStatic(mActivity,getString(R.string.server_error_message));
                }

            } else {
                progressDialog.dismiss();
                // A null reply shows an error dialog. Its OK handler does nothing itself, since an
                // AlertDialog button dismisses the dialog after its listener runs.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Both flags start true, meaning the matching panel is hidden, so the first tap on Cash or
     * Cheque opens its panel and the next tap closes it. They belong to the fragment rather than
     * the dialog, so they are reset each time the payment chooser is built.
     */
    boolean flagCash = true, flagCheque = true;


}

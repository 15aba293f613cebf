/*
 * Shows a read-only summary of an individual mediclaim proposal and then routes the user into
 * payment. onCreateView reads the serializable policy DTO and a "called_from" tag from the
 * fragment arguments, binds every view in setReference, then copies the DTO into those views in
 * setDateToDTO. Tapping confirm runs ValidateUser, which posts the applicant's personal details
 * and reads an errorCode from the reply. On success, agents and brokers pick a payment method in a
 * dialog, and the cash-deposit choice first runs apiCheckCDBalance; other users go straight on.
 * Every path forward opens PaymentGatewayView with the same DTO and "called_from", then finishes
 * the host activity.
 */
package com.rensalia.BuyNew.IndividualMediclaim;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.Adapters.ChildDetailsData;
import com.rensalia.Adapters.IndividualChildListAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.IndvMediclaimInsuredPersonsDTO;
import com.rensalia.DTO.IndvMediclaimPolicyDTO;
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
 * Single click handler for the fragment's own confirm and back buttons, dispatched by view id;
 * every control inside the payment dialog gets its own anonymous listener instead.
 */
public class PaymentIndividualMediclaimPolicy extends Fragment implements
        OnClickListener {
    /**
     * Summary text views for the proposer and the policy, each filled once by setDateToDTO from
     * the policy DTO.
     */
    TextView name_insured, relationship_insured, prev_diseases,
            suffering_since, insured_family, co_pay_plan;
    TextView physician_name, physician_address;
    TextView start_date, end_date, sum_insured, nominee_name;
    TextView tpa_services, oicl_office_state, city_town, branch_office,
            family_discount;
    TextView premium_without_tax, service_tax, total_premium, proposal_number;
    TextView dob, gender, commu_address, state, city, pincode, mobile, email,
            occupation, pan_number;
    ImageView photo;
    LinearLayout ll_physician, ll_spouse, ll_child;

    /**
     * Spouse views, written only when the DTO carries a spouse entry; their container ll_spouse is
     * made visible only in that case.
     */
    TextView spouse_name, spouse_dob, spouse_gender, spouse_sum,
            spouse_employed, spouse_nominee_name, spouse_relation,
            spouse_dieseases, spouse_suffering;
    /**
     * Children are shown as rows of this list, built from childArrayList through
     * IndividualChildListAdapter.
     */
    ListView list_childList;

    TextView child_name, child_dob, child_gender, child_sum,
            child_nominee_name, child_relation, child_dieseases, child_suffering;

    /**
     * Used only to turn a non-zero server errorCode into a message; each lookup is bracketed by
     * open() and close().
     */
    DatabaseAccess databaseAccess;
    /**
     * Created fresh in every onCreateView before setDateToDTO fills it, so recreating the view
     * does not append the same children a second time.
     */
    ArrayList<ChildDetailsData> childArrayList;
    /**
     * Shared by every handler in the fragment; the payment handlers write the payment type and
     * cheque fields into it before it is passed on as the "data" extra.
     */
    IndvMediclaimPolicyDTO indvMediclaimPolicyDTO;

    /**
     * Passed on unchanged as the "called_from" extra on every navigation to PaymentGatewayView.
     */
    String called_from = "";
    /**
     * Activity captured in onCreateView and used by the dialog listeners and apiCheckCDBalance for
     * alerts and the date picker.
     */
    Activity mActivity;
    SharedPreferences preferences;
    /**
     * Read once from the "OICL" preferences; if either is true, a successful validation opens the
     * payment-method dialog, and a broker additionally has the cash and cheque options hidden.
     */
    boolean isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * Toggle state for the expandable cash and cheque sections of the payment dialog: true means
     * the section is closed, so the next tap opens it. Both are reset to true whenever the dialog
     * is built.
     */
    boolean flagCash = true;
    boolean flagCheque = true;

    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value passed to both post_json1 calls.
     */
    @Inject
    Preference preference;
    /**
     * Instance helper created in onCreateView; used for the titled error alert, while the static
     * SupportFunctions methods cover the connectivity check and untitled alerts.
     */
    SupportFunctions supportFunction;

    /**
     * Injection comes first so that preference is set before any task can read it; then the
     * arguments are read and the views are bound and filled, in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Populates the @Inject fields; without it preference stays null and both background tasks
        // would fail when reading the authorization value.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.payment_individual_mediclaim_policy, container,
                false);

        // Keeps the soft keyboard hidden when this summary opens, as no field on the main screen
        // takes typing.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(this);

        TextView back = (TextView) view.findViewById(R.id.tv_prev);
        back.setOnClickListener(this);

        // The arguments must carry "called_from" and a serialized IndvMediclaimPolicyDTO under
        // "data"; a null DTO makes setDateToDTO fail at its first getter.
        called_from = getArguments().getString("called_from");
        indvMediclaimPolicyDTO = (IndvMediclaimPolicyDTO) getArguments().getSerializable("data");
        mActivity = getActivity();

        list_childList = (ListView) view.findViewById(R.id.lv_child_details);
        childArrayList = new ArrayList<ChildDetailsData>();

        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        // Both login flags default to false, so a missing key sends the user down the path without
        // the payment-method dialog.
        preferences = getActivity().getSharedPreferences(
                "OICL", Context.MODE_PRIVATE);
        isAgentLoggedIn = preferences.getBoolean(
                "is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean(
                "is_broker_logged_in", false);

        // Reference
        setReference(view);

        // DTO to views
        setDateToDTO();
        return view;

    }

    /**
     * Looks up every view by id in the inflated layout and stores it in a field; an id absent from
     * the layout leaves its field null, and setDateToDTO would then fail when writing to it.
     */
    private void setReference(View view) {
        // Insured Details
        name_insured = (TextView) view.findViewById(R.id.tv_name_insured);
        dob = (TextView) view.findViewById(R.id.tv_dob);
        gender = (TextView) view.findViewById(R.id.tv_gender);
        commu_address = (TextView) view.findViewById(R.id.tv_address);
        state = (TextView) view.findViewById(R.id.tv_state);
        city = (TextView) view.findViewById(R.id.tv_city);
        pincode = (TextView) view.findViewById(R.id.tv_pincode);
        mobile = (TextView) view.findViewById(R.id.tv_mobile);
        email = (TextView) view.findViewById(R.id.tv_email);
        occupation = (TextView) view.findViewById(R.id.tv_occupation);
        pan_number = (TextView) view.findViewById(R.id.tv_pan_number);

        // Insurance Details
        start_date = (TextView) view.findViewById(R.id.tv_start_date_policy);
        end_date = (TextView) view.findViewById(R.id.tv_end_date_policy);
        sum_insured = (TextView) view.findViewById(R.id.tv_sum_insured);
        nominee_name = (TextView) view.findViewById(R.id.tv_name_nominee);
        relationship_insured = (TextView) view
                .findViewById(R.id.tv_relation_insured);
        prev_diseases = (TextView) view.findViewById(R.id.tv_diseases);
        suffering_since = (TextView) view.findViewById(R.id.tv_suffering);
        insured_family = (TextView) view.findViewById(R.id.tv_insured_family);
        physician_name = (TextView) view.findViewById(R.id.tv_physician_name);
        physician_address = (TextView) view
                .findViewById(R.id.tv_physician_address);
        tpa_services = (TextView) view.findViewById(R.id.tv_tpa);
        oicl_office_state = (TextView) view
                .findViewById(R.id.tv_oicl_office_state);
        city_town = (TextView) view.findViewById(R.id.tv_city1);
        branch_office = (TextView) view.findViewById(R.id.tv_branch_office);
        family_discount = (TextView) view.findViewById(R.id.tv_family_discount);
        premium_without_tax = (TextView) view
                .findViewById(R.id.tv_without_service);
        service_tax = (TextView) view.findViewById(R.id.tv_service_tax);
        total_premium = (TextView) view.findViewById(R.id.tv_total_premium);
        proposal_number = (TextView) view.findViewById(R.id.tv_proposal_number);
        co_pay_plan = (TextView) view.findViewById(R.id.tv_co_pay_plan);
        photo = (ImageView) view.findViewById(R.id.iv_photo);

        // physician_details
        ll_physician = (LinearLayout) view
                .findViewById(R.id.ll_physician_details);

        // Spouse Details
        ll_spouse = (LinearLayout) view.findViewById(R.id.ll_spouse);
        spouse_name = (TextView) view.findViewById(R.id.tv_spouse_name);
        spouse_dob = (TextView) view.findViewById(R.id.tv_spouse_dob);
        spouse_gender = (TextView) view.findViewById(R.id.tv_spouse_gender);
        spouse_sum = (TextView) view.findViewById(R.id.tv_spouse_sum);
        spouse_employed = (TextView) view
                .findViewById(R.id.tv_spouse_employed);
        spouse_nominee_name = (TextView) view
                .findViewById(R.id.tv_spouse_nominee_name);
        spouse_relation = (TextView) view
                .findViewById(R.id.tv_spouse_insured_relation);
        spouse_dieseases = (TextView) view
                .findViewById(R.id.tv_spouse_prev_diseases);
        spouse_suffering = (TextView) view
                .findViewById(R.id.tv_spouse_suffering);

        // Child Details
        ll_child = (LinearLayout) view.findViewById(R.id.ll_child);

        // First Child Details
        child_name = (TextView) view.findViewById(R.id.tv_child_name);
        child_dob = (TextView) view.findViewById(R.id.tv_child_dob);
        child_gender = (TextView) view.findViewById(R.id.tv_child_gender);
        child_sum = (TextView) view.findViewById(R.id.tv_child_sum);
        child_nominee_name = (TextView) view
                .findViewById(R.id.tv_child_nominee_name);
        child_relation = (TextView) view
                .findViewById(R.id.tv_child_insured_relation);
        child_dieseases = (TextView) view
                .findViewById(R.id.tv_child_prev_diseases);
        child_suffering = (TextView) view.findViewById(R.id.tv_child_suffering);

    }

    /**
     * Copies the policy DTO into the bound views. Only the address DTOs, the physician name, the
     * spouse and the child list are null-checked; every other chained getter (personal details,
     * self person, gender, occupation, sum insured, co-pay type, branch) must return a non-null
     * object.
     */
    private void setDateToDTO() {

        // Joins first, middle and last name with single spaces; an empty middle name leaves two
        // spaces, e.g. "Asha", "" and "Rao" give "Asha  Rao".
        name_insured.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                .getFirstName()
                + " "
                + indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                .getMiddleName()
                + " "
                + indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                .getLastName());

        dob.setText(indvMediclaimPolicyDTO.getIndvMedPersonSelf()
                .getDateOfBirth());
        gender.setText(indvMediclaimPolicyDTO.getIndvMedPersonSelf()
                .getGenderDTO().getDescription());

        // The residence address wins when present; otherwise the customer address is used. If both
        // are null, the address, state, city and pincode views keep whatever text the layout gives
        // them.
        if (indvMediclaimPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO()
                .getCustomerResidenceAddressDTO() != null) {
            commu_address
                    .setText(indvMediclaimPolicyDTO
                            .getPersonalDetailsUserDTO().getCustomerDTO()
                            .getCustomerResidenceAddressDTO().getAddressLine());
            state.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                    .getCustomerDTO().getCustomerResidenceAddressDTO()
                    .getStateDTO().getStateDescription());
            city.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                    .getCustomerDTO().getCustomerResidenceAddressDTO()
                    .getCityDTO().getCityDescription());
            pincode.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                    .getCustomerDTO().getCustomerResidenceAddressDTO()
                    .getPincodeDTO().getPincode());
        } else if (indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                .getCustomerDTO().getCustomerAddressDTO() != null) {
            commu_address.setText(indvMediclaimPolicyDTO
                    .getPersonalDetailsUserDTO().getCustomerDTO()
                    .getCustomerAddressDTO().getAddressLine());
            state.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                    .getCustomerDTO().getCustomerAddressDTO().getStateDTO()
                    .getStateDescription());
            city.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                    .getCustomerDTO().getCustomerAddressDTO().getCityDTO()
                    .getCityDescription());
            pincode.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                    .getCustomerDTO().getCustomerAddressDTO().getPincodeDTO()
                    .getPincode());
        }
        mobile.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                .getMobile());
        email.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                .getEmail());
        occupation.setText(indvMediclaimPolicyDTO.getPersonalDetailsUserDTO()
                .getOccupationDTO().getOccupationDescription());
        pan_number.setText(indvMediclaimPolicyDTO.getPanNumber());
        start_date.setText(indvMediclaimPolicyDTO.getStartDate());
        end_date.setText(indvMediclaimPolicyDTO.getEndDate());
        sum_insured.setText(indvMediclaimPolicyDTO.getSumInsuredDTO()
                .getDescription());
        nominee_name.setText(indvMediclaimPolicyDTO.getIndvMedPersonSelf()
                .getAssigneeName());
        relationship_insured.setText(indvMediclaimPolicyDTO
                .getIndvMedPersonSelf().getRelationshipByAsRelationDTO()
                .getDescription());
        prev_diseases.setText(indvMediclaimPolicyDTO.getIndvMedPersonSelf()
                .getPreExistingAilments());
        suffering_since.setText(indvMediclaimPolicyDTO.getIndvMedPersonSelf()
                .getSufferingSince());

        // Only the description is null-checked here, not the co-pay type object; a null
        // description shows as empty text.
        if (indvMediclaimPolicyDTO.getCoPayTypeDTO().getDescription() != null) {
            co_pay_plan.setText(indvMediclaimPolicyDTO.getCoPayTypeDTO()
                    .getDescription());
        } else {
            co_pay_plan.setText("");
        }
        // The flag is a string where "1" means Yes and any other value, such as "0", means No;
        // equals is called on the value itself, so it must not be null.
        if (indvMediclaimPolicyDTO.getHaveInsuredEntireFamily().equals("1")) {
            insured_family.setText("Yes");
        } else {
            insured_family.setText("No");
        }
        // The physician section is shown only when a name exists; the address is not checked on
        // its own and may be null even when the section is visible.
        if (indvMediclaimPolicyDTO.getPhysicianName() != null) {
            ll_physician.setVisibility(View.VISIBLE);

            physician_name.setText(indvMediclaimPolicyDTO.getPhysicianName());
            physician_address.setText(indvMediclaimPolicyDTO
                    .getPhysicianAddress());
        } else {
            ll_physician.setVisibility(View.GONE);
        }

        physician_name.setText(indvMediclaimPolicyDTO.getPhysicianName());
        physician_address.setText(indvMediclaimPolicyDTO.getPhysicianAddress());

        // Same "1"-means-Yes string convention as the family flag.
        if (indvMediclaimPolicyDTO.getWantTpaService().equals("1")) {
            tpa_services.setText("Yes");
        } else {
            tpa_services.setText("No");
        }

        // Spouse Details
        if (indvMediclaimPolicyDTO.getIndvMedPersonSpouse() != null) {
            ll_spouse.setVisibility(View.VISIBLE);

            spouse_name.setText(indvMediclaimPolicyDTO.getIndvMedPersonSpouse()
                    .getName());
            spouse_dob.setText(indvMediclaimPolicyDTO.getIndvMedPersonSpouse()
                    .getDateOfBirth());
            spouse_gender.setText(indvMediclaimPolicyDTO
                    .getIndvMedPersonSpouse().getGenderDTO().getDescription());

            // A spouse-employed value of "1" shows Yes; any other value shows No.
            if (indvMediclaimPolicyDTO.getIndvMedPersonSpouse()
                    .getIsSpouseEmployed().equals("1")) {
                spouse_employed.setText("Yes");
            } else {
                spouse_employed.setText("No");
            }
            spouse_nominee_name.setText(indvMediclaimPolicyDTO
                    .getIndvMedPersonSpouse().getAssigneeName());
            spouse_relation.setText(indvMediclaimPolicyDTO
                    .getIndvMedPersonSpouse().getRelationshipByAsRelationDTO()
                    .getDescription());
            spouse_dieseases.setText(indvMediclaimPolicyDTO
                    .getIndvMedPersonSpouse().getPreExistingAilments());
            spouse_suffering.setText(indvMediclaimPolicyDTO
                    .getIndvMedPersonSpouse().getSufferingSince());
        }

        // Child Details
        if (indvMediclaimPolicyDTO.getIndvMedPersonChildList() != null) {
            ll_child.setVisibility(View.VISIBLE);

            List<IndvMediclaimInsuredPersonsDTO> list = indvMediclaimPolicyDTO
                    .getIndvMedPersonChildList();
            // Maps each child DTO field by field into a ChildDetailsData row; the gender and
            // relationship DTOs are dereferenced, so each child needs both.
            for (int i = 0; i < list.size(); i++) {
                IndvMediclaimInsuredPersonsDTO dto = list.get(i);
                ChildDetailsData data = new ChildDetailsData();
                data.child_name = dto.getName();
                data.child_dob = dto.getDateOfBirth();
                data.child_gender = dto.getGenderDTO().getDescription();
                data.child_nominee_name = dto.getAssigneeName();
                data.child_relationship = dto.getRelationshipByAsRelationDTO()
                        .getDescription();
                data.child_prev_diseases = dto.getPreExistingAilments();
                data.child_suffering = dto.getSufferingSince();
                childArrayList.add(data);
            }
            IndividualChildListAdapter adapter = new IndividualChildListAdapter(
                    getActivity(), childArrayList);
            list_childList.setAdapter(adapter);
        }

        // Premium, tax, discount and proposal number are shown exactly as the DTO's strings, with
        // no formatting or arithmetic here.
        branch_office.setText(indvMediclaimPolicyDTO.getOiclBranchDTO()
                .getDescription());
        family_discount.setText(indvMediclaimPolicyDTO.getFamilyDiscountPerc());
        premium_without_tax.setText(indvMediclaimPolicyDTO
                .getPremiumWithoutServiceTax());
        service_tax.setText(indvMediclaimPolicyDTO.getServiceTax());
        total_premium.setText(indvMediclaimPolicyDTO.getAnnualPremium());
        proposal_number
                .setText(indvMediclaimPolicyDTO.getOutputProposalNumber());
    }

    /**
     * Confirm starts server validation, and back removes this fragment; ids other than these two
     * are ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.tv_confirm:
                // The connectivity check happens on the UI thread before the task is created, so
                // with no network no progress dialog appears and only the alert is shown.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new ValidateUser().execute();
                } else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources()
                            .getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.tv_prev:
                // Removes only this fragment through a committed transaction; nothing else is
                // started or finished.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

    /**
     * Validates the proposer with the server. onPreExecute shows a spinner on the UI thread,
     * doInBackground serializes the personal details with Jackson and posts them, and
     * onPostExecute reads errorCode to open the payment dialog, go straight to the gateway, or
     * show an error.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;

        /**
         * doInBackground stores the reply here and also returns it, so onPostExecute checks this
         * field, which holds the same value as its result parameter.
         */
        String reply;

        @Override
        protected void onPreExecute() {
            // Uses an empty message with the custom spinner drawable, so only the spinner shows;
            // touches outside do not dismiss it.
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);

            progressDialog.setMessage("");
            Drawable drawable = getResources().getDrawable(
                    R.drawable.progress_spinner);
            progressDialog.setIndeterminateDrawable(drawable);

            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg) {

            // Only the personal-details object is serialized, not the whole policy DTO, and it is
            // pretty-printed by the Jackson 1.x writer.
            ObjectMapper mapper = new ObjectMapper();
            ObjectWriter ow = mapper.writer().withDefaultPrettyPrinter();

            // If serialization throws, jsonStr stays null and the post below still runs with that
            // null body.
            String jsonStr = null;
            try {
                jsonStr = ow
                        .writeValueAsString(indvMediclaimPolicyDTO
                                .getPersonalDetailsUserDTO());
            } catch (IOException e) {

            }

            // An IOException leaves reply null, which onPostExecute reports through the
            // server-error dialog.
            try {
                PostData postData = new PostData();
                reply = postData.post_json1(
                        ServerLinks.validateUserForBuy, jsonStr, preference.getAuthorization());
            } catch (IOException e) {

            }
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {
            // The progress dialog is dismissed in both branches before anything else is shown.
            if (reply != null) {
                progressDialog.dismiss();
                try {

                    // A reply that is not JSON, or has no errorCode key, throws JSONException and
                    // ends in the generic server-error alert.
                    JSONObject jObj = new JSONObject(reply);
                    String errorCode = jObj.getString("errorCode");
                    // "0" is the success code, compared case-insensitively; any other code is
                    // looked up as an error message.
                    if (errorCode.equalsIgnoreCase("0")) {
                        if (isAgentLoggedIn || isBrokerLoggedIn) {
                            // Resets both toggles so the cash and cheque sections start closed
                            // each time this dialog is built, even if an earlier dialog left one
                            // open.
                            flagCash = true;
                            flagCheque = true;
                            final Dialog dialog = new Dialog(getActivity());

                            // A color of 0 is fully transparent, so only the layout's own
                            // background shows; the title bar is removed next.
                            dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(0));
                            // requestWindowFeature has to come before setContentView, or Android
                            // throws when the feature is requested after the content is added.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView billdesk = (TextView) dialog
                                    .findViewById(R.id.tv_bill_desk);
                            billdesk.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sets payment type "OT" and opens the gateway; finishing the
                                    // activity means back does not return to this summary.
                                    indvMediclaimPolicyDTO.setPaymentType("OT");
                                    Intent intent = new Intent(getActivity(),
                                            PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", indvMediclaimPolicyDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            TextView cd_balance = (TextView) dialog
                                    .findViewById(R.id.tv_cd_balance);
                            cd_balance.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The type "CD" is set before the balance check, so on success
                                    // apiCheckCDBalance forwards a DTO that already carries it. A
                                    // missing branch DTO sends an empty branch id.
                                    indvMediclaimPolicyDTO.setPaymentType("CD");

                                    String total_premium = indvMediclaimPolicyDTO
                                            .getAnnualPremium();
                                    String oiclBranchId = indvMediclaimPolicyDTO
                                            .getOiclBranchDTO() != null ? indvMediclaimPolicyDTO
                                            .getOiclBranchDTO().getOiclBranchId() : "";

                                    if (SupportFunctions
                                            .isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(total_premium, oiclBranchId)
                                                .execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity,
                                                getString(R.string.internet_connection_not_available));
                                    }

                                    // The dialog closes at once whether or not the check starts;
                                    // the outcome is handled by apiCheckCDBalance or the offline
                                    // alert.
                                    dialog.dismiss();
                                }
                            });

                            final TextView cash = (TextView) dialog
                                    .findViewById(R.id.tv_cash);
                            final TextView cheque = (TextView) dialog
                                    .findViewById(R.id.tv_cheque);

                            // Brokers see only the gateway and cash-deposit options; agents also
                            // get cash and cheque.
                            if (isBrokerLoggedIn) {
                                cash.setVisibility(View.GONE);
                                cheque.setVisibility(View.GONE);
                            }

                            final TextView tv_total_premium = (TextView) dialog
                                    .findViewById(R.id.tv_total_premium);
                            final TextView total_amount = (TextView) dialog
                                    .findViewById(R.id.tv_total_amount);

                            final LinearLayout cash_ll = (LinearLayout) dialog
                                    .findViewById(R.id.ll_cash);
                            final LinearLayout cheque_ll = (LinearLayout) dialog
                                    .findViewById(R.id.ll_cheque);

                            final EditText et_total_amount_collected = (EditText) dialog
                                    .findViewById(R.id.et_total_amount_collected);
                            final EditText et_cheque_no = (EditText) dialog
                                    .findViewById(R.id.et_cheque_no);
                            final EditText et_cheque_date = (EditText) dialog
                                    .findViewById(R.id.et_cheque_date);
                            final EditText et_drawee_bank_name = (EditText) dialog
                                    .findViewById(R.id.et_drawee_bank_name);
                            final EditText et_drawee_bank_branch = (EditText) dialog
                                    .findViewById(R.id.et_drawee_bank_branch);
                            final EditText et_micr_code = (EditText) dialog
                                    .findViewById(R.id.et_micr_code);

                            // The annual premium is shown in two places in the dialog; if it is
                            // null, both keep the layout's text.
                            if (indvMediclaimPolicyDTO.getAnnualPremium() != null) {

                                tv_total_premium.setText(indvMediclaimPolicyDTO
                                        .getAnnualPremium());
                                total_amount.setText(indvMediclaimPolicyDTO
                                        .getAnnualPremium());
                            }
                            // The field cannot take focus, so tapping it opens the custom date
                            // picker, which writes the chosen date into this same EditText.
                            et_cheque_date.setFocusable(false);
                            et_cheque_date.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DatePickerDialogCustomMaxRangeDay newFragment = new DatePickerDialogCustomMaxRangeDay(
                                            mActivity, et_cheque_date, "back", 0, 60);
                                    newFragment.show(getFragmentManager(), "datePicker");

                                }
                            });
                            TextView proceed_cash = (TextView) dialog
                                    .findViewById(R.id.tv_proceed_cash);
                            TextView proceed_cheque = (TextView) dialog
                                    .findViewById(R.id.tv_proceed_cheque);
                            final RadioButton yes_checkBox = (RadioButton) dialog
                                    .findViewById(R.id.radio_yes);
                            final RadioButton no_checkBox = (RadioButton) dialog
                                    .findViewById(R.id.radio_no);

                            // These two listeners keep exactly one of yes and no checked after any
                            // tap; proceeding by cheque later requires yes.
                            yes_checkBox.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    yes_checkBox.setChecked(true);
                                    no_checkBox.setChecked(false);
                                }
                            });

                            no_checkBox.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    yes_checkBox.setChecked(false);
                                    no_checkBox.setChecked(true);
                                }
                            });

                            // Opening cash always closes cheque. Trace: both flags true; tap cash,
                            // cash opens (flagCash false); tap cheque, cash closes (flagCash true)
                            // and cheque opens (flagCheque false); tap cheque again, it closes
                            // (flagCheque true).
                            cash.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cheque_ll.setVisibility(View.GONE);
                                    flagCheque = true;

                                    if (flagCash) {
                                        flagCash = false;
                                        cash_ll.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCash = true;
                                        cash_ll.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // The mirror of the cash toggle: closes cash, resets its flag, then
                            // opens or closes the cheque section.
                            cheque.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cash_ll.setVisibility(View.GONE);
                                    flagCash = true;

                                    if (flagCheque) {
                                        flagCheque = false;
                                        cheque_ll.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCheque = true;
                                        cheque_ll.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Sets payment type "CSH" and navigates without reading any of the
                            // dialog's input fields.
                            proceed_cash.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    indvMediclaimPolicyDTO.setPaymentType("CSH");
                                    Intent intent = new Intent(getActivity(),
                                            PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", indvMediclaimPolicyDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            // Checks the inputs in a fixed order and stops at the first failure
                            // with its own alert: amount entered, amount not below the premium,
                            // cheque number entered and at least six characters, MICR, cheque
                            // date, bank name, branch, then the disclaimer. The DTO changes only
                            // when every check passes.
                            proceed_cheque
                                    .setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Example: premium "12500.00" and collected "12000"
                                            // give 12000 < 12500, so the amount alert shows;
                                            // "12500" or more passes this check.
                                            if (et_total_amount_collected.getText()
                                                    .toString().length() == 0) {
                                                SupportFunctions.showAlertStatic(mActivity,
                                                        mActivity
                                                                .getResources()
                                                                .getString(
                                                                        R.string.enter_amount_collected));
                                            } else if (Double
                                                    .parseDouble(et_total_amount_collected
                                                            .getText().toString()) < Double
                                                    .parseDouble(
                                                            indvMediclaimPolicyDTO
                                                                    .getAnnualPremium())) {

                                                SupportFunctions
                                                        .showAlertStatic(
                                                                mActivity,
                                                                mActivity
                                                                        .getResources()
                                                                        .getString(
                                                                                R.string.validation_amount_collected));
                                            } else if (et_cheque_no.getText().toString()
                                                    .length() == 0) {
                                                SupportFunctions.showAlertStatic(mActivity,
                                                        mActivity.getResources().getString(
                                                                R.string.enter_cheque_no));
                                            } else if (et_cheque_no.getText().toString()
                                                    .length() < 6) {
                                                SupportFunctions.showAlertStatic(mActivity,
                                                        mActivity
                                                                .getResources()
                                                                .getString(
                                                                        R.string.validation_cheque_no));
                                            } else if (et_micr_code.getText().toString()
                                                    .length() == 0) {
                                                SupportFunctions.showAlertStatic(mActivity,
                                                        mActivity.getResources().getString(
                                                                R.string.enter_micr_code));
                                            } else if (et_cheque_date.getText().toString()
                                                    .length() == 0) {
                                                SupportFunctions.showAlertStatic(mActivity,
                                                        mActivity.getResources().getString(
                                                                R.string.select_cheque_date));
                                            } else if (et_drawee_bank_name.getText()
                                                    .toString().length() == 0) {
                                                SupportFunctions.showAlertStatic(mActivity,
                                                        mActivity
                                                                .getResources()
                                                                .getString(
                                                                        R.string.enter_drawee_bank_name));
                                            } else if (et_drawee_bank_branch.getText()
                                                    .toString().length() == 0) {
                                                SupportFunctions.showAlertStatic(mActivity,
                                                        mActivity.getResources().getString(
                                                                R.string.enter_drawee_branch));
                                            } else if (!yes_checkBox.isChecked()) {
                                                SupportFunctions.showAlertStatic(mActivity,
                                                        mActivity.getResources().getString(
                                                                R.string.agree_disclaimer));
                                            } else {
                                                // Only after every check passes are the cheque
                                                // details copied into the DTO; the MICR code is
                                                // trimmed, and the other fields are stored as typed.
                                                indvMediclaimPolicyDTO
                                                        .setPaymentType("CHQ");
                                                indvMediclaimPolicyDTO
                                                        .setTotalAmountCollected(et_total_amount_collected
                                                                .getText().toString());
                                                indvMediclaimPolicyDTO
                                                        .setChequeNo(et_cheque_no.getText()
                                                                .toString());
                                                indvMediclaimPolicyDTO
                                                        .setChequeMicrCode(et_micr_code
                                                                .getText().toString().trim());
                                                indvMediclaimPolicyDTO
                                                        .setChequeDate(et_cheque_date
                                                                .getText().toString());
                                                indvMediclaimPolicyDTO
                                                        .setDraweeBankName(et_drawee_bank_name
                                                                .getText().toString());
                                                indvMediclaimPolicyDTO
                                                        .setDraweeBankBranch(et_drawee_bank_branch
                                                                .getText().toString());

                                                Intent intent = new Intent(
                                                        getActivity(),
                                                        PaymentGatewayView.class);
                                                intent.putExtra("called_from", called_from);
                                                intent.putExtra("data", indvMediclaimPolicyDTO);
                                                startActivity(intent);
                                                getActivity().finish();
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                            TextView cancel = (TextView) dialog
                                    .findViewById(R.id.tv_cancel);
                            // Closes the dialog without touching the DTO; confirming again re-runs
                            // validation and builds a new dialog.
                            cancel.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        } else {
                            // Users who are neither agents nor brokers go straight to the gateway,
                            // and no payment type is set on the DTO in this path.
                            Intent intent = new Intent(getActivity(),
                                    PaymentGatewayView.class);
                            intent.putExtra("called_from", called_from);
                            intent.putExtra("data", indvMediclaimPolicyDTO);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    } else {
                        // The code is wrapped in double quotes before lookup, so errorCode 5 is
                        // looked up as "\"5\"", and the message is shown under the title "Error
                        // !".
                        databaseAccess.open();
                        String errorMsg = databaseAccess
                                .getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMsg, "Error !");
                    }
                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity,
                            getString(R.string.server_error_message));
                }
            } else {
                // A null reply, such as after a failed post, shows an error dialog whose OK button
                // only closes it.
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(
                        R.string.server_error_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Checks the cash-deposit balance for the chosen branch and premium, then opens the gateway on
     * success; both values are fixed at construction from the DTO at click time.
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;

        String reply, total_premium, oiclBranchID;

        public apiCheckCDBalance(String total_premium, String oiclBranchID) {

            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            Drawable drawable = getResources().getDrawable(
                    R.drawable.progress_spinner);
            progressDialog.setIndeterminateDrawable(drawable);
            progressDialog.show();

        }
        @Override
        protected String doInBackground(Void... params) {
            try {

                // The request body has four keys; user id and user type come from the "OICL"
                // preferences and fall back to "" when missing.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("oiclBranchId", oiclBranchID);
                jsonObject.put("totalPremium", total_premium);
                jsonObject.put("userId", preferences.getString(
                        PreferenceVariables.userId, ""));
                jsonObject.put("userType", preferences.getString(
                        PreferenceVariables.oiclIdentificationId, ""));
                // This URL is built from baseUrl plus the endpoint path, while ValidateUser posts
                // to validateUserForBuy as it stands.
                String URL = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                PostData postData = new PostData();
                reply = postData.post_json1(URL, jsonObject.toString(),
                        preference.getAuthorization());

            } catch (IOException | JSONException e) {
            }

            // Stays null if building the JSON or posting throws, which leads onPostExecute to its
            // error branch.
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {

            // The progress dialog is dismissed first in every branch.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject jObj = new JSONObject(reply);
                    String errorCode = jObj.getString("errorCode");

                    // Success forwards the DTO already marked "CD" by the click handler and
                    // finishes the activity.
                    if (errorCode.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(getActivity(),
                                PaymentGatewayView.class);
                        intent.putExtra("called_from", called_from);
                        intent.putExtra("data", indvMediclaimPolicyDTO);
                        startActivity(intent);
                        getActivity().finish();

                    } else {
                        // Same quoted-code lookup and titled alert as in ValidateUser.
                        databaseAccess.open();
                        String errorMsg = databaseAccess.getErrorMessage("\""
                                + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMsg, "Error !");
                    }

                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity,
                            getString(R.string.server_error_message));
                }

            } else {
                // A null reply gets a simple static alert here, rather than the builder dialog
                // that ValidateUser uses.
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity,
                        getString(R.string.server_error_message));

            }

        }
    }
}

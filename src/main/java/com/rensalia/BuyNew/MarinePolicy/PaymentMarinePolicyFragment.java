/*
 * Shows the final review screen of a marine policy purchase and hands the user on to payment.
 * onCreateView fills the summary from the "marine_policy_data" preferences and the fragment
 * arguments, and lists commodity and sum pairs. A confirm click runs ValidateUser, which posts the
 * insured's personal details to the server. On success, agents and brokers get a payment-method
 * dialog, and everyone else goes straight to PaymentGatewayView. One MarineInsuranceDetailsDTO,
 * taken from the arguments, is shared by the tasks and dialog listeners. Each branch tags it with
 * a payment type and extra fields before it is put into the Intent, so it must be fully set before
 * startActivity is called.
 */
package com.rensalia.BuyNew.MarinePolicy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.Adapters.RecyclerCommoditiesPaymentAdapter;
import com.rensalia.Adapters.RecylerItemAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.MarineInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the previous and confirm buttons, which initclick wires after
 * initview has found them. The two inner AsyncTasks reach back into the fragment's fields for the
 * DTO, preferences and database helper.
 */
public class PaymentMarinePolicyFragment extends Fragment implements View.OnClickListener, ItemCommoditiesListener {
    View view;
    private TextView tv_prev, tv_confirm, tv_Premium, tv_gst, tv_total_premium, tv_proposal_number;

    private TextView tv_name_insured, tv_occupation, tv_address_type, tv_date_of_birth, tv_email, tv_address, tv_mobile
            , tv_state, tv_city, tv_pincode, tv_voyage_form, tv_voyage_to, tv_transit, tv_lr_no, tv_lr_date,
            tv_telephone, tv_gst_number, tv_Aadhar_number, tv_export, tv_valuation, tv_claim, tv_liner, tv_multiple
            , tv_oicl_office_state, tv_oicl_city, tv_oicl_branch;

    private TextView tv_sum, tv_clauses_cover, tv_inland_clauses_b, tv_inland_transit, tv_clauses_cover_sum, tv_clauses_b_sum
            , tv_sum_insured;

    private RecyclerView rv_commodities_item;
    RecylerItemAdapter adapter;
    ArrayList mItems = new ArrayList<>();
    /**
     * my_pref holds the proposal form values saved by earlier steps and is only read here.
     * preferences holds the login role flags and the user identifiers that apiCheckCDBalance
     * sends.
     */
    SharedPreferences preferences, my_pref;
    ArrayList<String> items, al_list1, al_list2, items1, union, union1;
    /**
     * Values copied from the argument bundle. totalPremium is recomputed in onCreateView, so the
     * bundle's own value is replaced before anything uses it.
     */
    String premium, serviceTax, proposalNumber, totalPremium, sumtotal;
    DatabaseAccess databaseAccess;
    ServerLinkCommunication serverCommunication;

    SupportFunctions supportFunction;
    /**
     * The proposal being bought. It is changed in place by ValidateUser and the dialog listeners,
     * and then passed whole to PaymentGatewayView under the "data" extra.
     */
    MarineInsuranceDetailsDTO marineInsuranceDetailsDTO;
    /**
     * Cached so the inner listeners and tasks have a Context for alerts without calling
     * getActivity again.
     */
    Activity mActivity;
    RecyclerCommoditiesPaymentAdapter paymentAdapter;
    /**
     * Read once in onCreateView. ValidateUser uses the agent and broker flags to choose between
     * the payment dialog and the direct gateway path, and the broker flag also hides the cash and
     * cheque options.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * One row per commodity for the payment adapter. It is cleared and rebuilt in onCreateView, so
     * a recreated view does not pile up duplicate rows.
     */
    ArrayList<MarinePaymentdata> al_new = new ArrayList<MarinePaymentdata>();

    /**
     * Supplies the authorization value sent with both server posts. It is null until
     * AndroidInjection.inject has run.
     */
    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because the injected fields are used by the tasks this screen
        // starts.
        AndroidInjection.inject(this);
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_payment_marine_policy, container, false);
        // Both stores are opened in private mode by name. Any key missing from them falls back to
        // the empty string in the setText calls below.
        my_pref = getActivity().getSharedPreferences("marine_policy_data",
                Context.MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        // The arguments must hold a MarineInsuranceDetailsDTO under "data". This read happens
        // before the null check on the bundle further down.
        marineInsuranceDetailsDTO = (MarineInsuranceDetailsDTO) getArguments().getSerializable("data");
        mActivity = getActivity();
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        serverCommunication = new ServerLinkCommunication(getActivity());


        // initview must run before initclick and before any setText call, since both use the view
        // fields it assigns from the inflated layout.
        initview();
        initclick();

        Bundle bundle = getArguments();
        if (bundle != null) {
            premium = bundle.getString("premium");
            serviceTax = bundle.getString("serviceTax");
            proposalNumber = bundle.getString("proposalNumber");
            totalPremium = bundle.getString("totalPremium");
            sumtotal = bundle.getString("sumtotal");
            // The commodity names are read from "items2" and their sums from "items1". Both lists
            // must be present whenever the bundle is.
            al_list1 = (ArrayList<String>) getArguments().getSerializable("items2");
            al_list2 = (ArrayList<String>) getArguments().getSerializable("items1");
            items = (ArrayList<String>) getArguments().getSerializable("items");
            al_new.clear();
            // Pairs the two lists by index, so al_list2 must be at least as long as al_list1. For
            // example, names [Rice, Tea] with sums [500, 300] give two rows: Rice/500 and Tea/300.
            for (int i = 0; i < al_list1.size(); i++) {
                MarinePaymentdata marinePaymentdata = new MarinePaymentdata();
                marinePaymentdata.setAl_comm(al_list1.get(i));
                marinePaymentdata.setAl_sum(String.valueOf(al_list2.get(i)));
                al_new.add(marinePaymentdata);
            }
        }

        // The three name parts are joined with single spaces, so a missing middle name leaves a
        // double space between the first and last names.
        tv_name_insured.setText(my_pref.getString("first_name", "") + " " + my_pref.getString("middle_name", "") + " " + my_pref.getString("last_name", ""));
        tv_date_of_birth.setText(my_pref.getString("dob", ""));
        tv_email.setText(my_pref.getString("user_email", ""));
        tv_mobile.setText(my_pref.getString("mobile", ""));
        tv_telephone.setText(my_pref.getString("telephone", ""));
        tv_gst_number.setText(my_pref.getString("gstNo", ""));
        tv_Aadhar_number.setText(my_pref.getString("aadharNo", ""));
        tv_occupation.setText(my_pref.getString("occupation_name", ""));
        tv_address_type.setText(my_pref.getString("address_type", ""));
        tv_address.setText(my_pref.getString("communication_address", ""));
        tv_state.setText(my_pref.getString("state_name", ""));
        tv_city.setText(my_pref.getString("city_name", ""));
        tv_pincode.setText(my_pref.getString("pincode", ""));
        tv_voyage_form.setText(my_pref.getString("Voyage_from", ""));
        tv_voyage_to.setText(my_pref.getString("Voyage_to", ""));
        tv_transit.setText(my_pref.getString("marinedescription", ""));
        tv_lr_no.setText(my_pref.getString("LRRppNo", ""));
        tv_lr_date.setText(my_pref.getString("LRDate", ""));
        // Export, liner and multiple are always shown as "No" and are not read from preferences.
        tv_export.setText("No");
        // Joins the sale terms and the percentage with a literal "+%". Terms "CIF" and percentage
        // "10" display as "CIF+%10".
        tv_valuation.setText(my_pref.getString("termsofsaledescription", "") + "+%" + my_pref.getString("valuation_percentage", ""));
        tv_claim.setText(my_pref.getString("et_Claim_settled", ""));
        tv_liner.setText("No");
        tv_multiple.setText("No");

        // Each clause flag counts as on only when it is the string "1". When a clause is on, its
        // sum view shows sumtotal. When it is off, only the label is set and the sum view keeps
        // its layout text.
        if (my_pref.getString("isSrcc", "").equals("1")) {
            tv_clauses_cover.setText("Yes");
            tv_clauses_cover_sum.setText(sumtotal);
        } else {
            tv_clauses_cover.setText("No");
        }

        if (my_pref.getString("isClauseB", "").equals("1")) {
            tv_inland_clauses_b.setText("Yes");
            tv_clauses_b_sum.setText(sumtotal);
        } else {
            tv_inland_clauses_b.setText("No");
        }


        if (my_pref.getString("isClauseA", "").equals("1")) {
            tv_inland_transit.setText("Yes");
            tv_sum_insured.setText(sumtotal);
        } else {
            tv_inland_transit.setText("No");
        }

        tv_oicl_office_state.setText(my_pref.getString("state_description", ""));
        tv_oicl_city.setText(my_pref.getString("city_description", ""));
        tv_oicl_branch.setText(my_pref.getString("branch_description", ""));

        tv_Premium.setText(premium);
        tv_gst.setText(serviceTax);
        // Both strings must parse as whole numbers, or parseInt throws. For example, premium
        // "1000" and tax "180" give a totalPremium of "1180". This value replaces the bundle's
        // totalPremium and is the one ValidateUser puts into the DTO.
        totalPremium = String.valueOf(Integer.parseInt(premium) + Integer.parseInt(serviceTax));
        tv_total_premium.setText(totalPremium);
        tv_proposal_number.setText(proposalNumber);


        // The adapter gets al_new after the list is fully built. The row count does not change
        // afterwards, which fits with setHasFixedSize(true) below.
        paymentAdapter = new RecyclerCommoditiesPaymentAdapter(getActivity(),
                al_new);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_commodities_item.setLayoutManager(manager);
        rv_commodities_item.setHasFixedSize(true);
        rv_commodities_item.setAdapter(paymentAdapter);
        return view;

    }

    /**
     * Only looks up views in the inflated layout and does not touch data. It must run after view
     * is assigned in onCreateView.
     */
    private void initview() {
        tv_prev = view.findViewById(R.id.tv_prev);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_Premium = view.findViewById(R.id.tv_Premium);
        tv_gst = view.findViewById(R.id.tv_gst);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_proposal_number = view.findViewById(R.id.tv_proposal_number);
        tv_total_premium = view.findViewById(R.id.tv_total_premium);
        tv_email = view.findViewById(R.id.tv_email);
        tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_name_insured = view.findViewById(R.id.tv_name_insured);
        tv_date_of_birth = view.findViewById(R.id.tv_date_of_birth);
        tv_telephone = view.findViewById(R.id.tv_telephone);
        tv_gst_number = view.findViewById(R.id.tv_gst_number);
        tv_Aadhar_number = view.findViewById(R.id.tv_Aadhar_number);
        tv_occupation = view.findViewById(R.id.tv_occupation);
        tv_address_type = view.findViewById(R.id.tv_address_type);
        tv_address = view.findViewById(R.id.tv_address);
        tv_state = view.findViewById(R.id.tv_state);
        tv_city = view.findViewById(R.id.tv_city);
        tv_pincode = view.findViewById(R.id.tv_pincode);
        tv_voyage_form = view.findViewById(R.id.tv_voyage_form);
        tv_voyage_to = view.findViewById(R.id.tv_voyage_to);
        tv_transit = view.findViewById(R.id.tv_transit);
        tv_lr_no = view.findViewById(R.id.tv_lr_no);
        tv_lr_date = view.findViewById(R.id.tv_lr_date);
        tv_export = view.findViewById(R.id.tv_export);
        tv_valuation = view.findViewById(R.id.tv_valuation);
        tv_claim = view.findViewById(R.id.tv_claim);
        tv_liner = view.findViewById(R.id.tv_liner);
        tv_multiple = view.findViewById(R.id.tv_multiple);
        rv_commodities_item = view.findViewById(R.id.rv_commodities_item);
        tv_clauses_cover = view.findViewById(R.id.tv_clauses_cover);
        tv_clauses_cover_sum = view.findViewById(R.id.tv_clauses_cover_sum);
        tv_inland_clauses_b = view.findViewById(R.id.tv_inland_clauses_b);
        tv_clauses_b_sum = view.findViewById(R.id.tv_clauses_b_sum);
        tv_oicl_office_state = view.findViewById(R.id.tv_oicl_office_state);
        tv_oicl_city = view.findViewById(R.id.tv_oicl_city);
        tv_oicl_branch = view.findViewById(R.id.tv_oicl_branch);
        tv_inland_transit = view.findViewById(R.id.tv_inland_transit);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_sum_insured = view.findViewById(R.id.tv_sum_insured);
    }

    private void initclick() {
        tv_prev.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_prev:
                // Removes this fragment in a plain transaction with no back-stack entry. Whatever
                // screen lies beneath it shows again.
                FragmentManager fm = getFragmentManager();
                fm.beginTransaction().remove(this).commit();
                break;
            case R.id.tv_confirm:
                // Connectivity is checked before the task starts. Without a connection the user
                // only sees an alert and the DTO is not touched.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new ValidateUser().execute();
                } else {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                break;
        }
    }

    @Override
    public void onCommoditiesItem(int message) {

    }


    /**
     * Posts the personal details of the proposal to the validate-user endpoint. On errorCode "0"
     * it moves the flow on to payment; any other code shows a message looked up in the local
     * database. Its result is read from the reply field rather than the parameter s, and the two
     * hold the same value.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String reply;

        @Override
        protected void onPreExecute() {
            // Touching outside does not cancel the spinner, so it stays up until onPostExecute
            // dismisses it on either branch.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Uses the Jackson 1.x writer with pretty printing to turn the DTO's personal details
            // into the JSON request body.
            ObjectWriter ow1 = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            try {
                // totalPremium is stored on the DTO here, but only the personal-details part is
                // serialized. The total travels with the DTO to the gateway screen instead.
                marineInsuranceDetailsDTO.setTotalPremium(totalPremium);
                json = ow1.writeValueAsString(marineInsuranceDetailsDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // reply stays null if the post throws IOException, and onPostExecute treats null
                // as a server error.
                reply = new PostData().post_json1(ServerLinks.validateUserForBuy, json, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String s) {
            // The spinner is dismissed in both branches, before any parsing or dialog is shown.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonRootObject = new JSONObject(reply);
                    // getString throws JSONException when "errorCode" is missing, and the catch
                    // below then shows the generic server error.
                    String errorCode = jsonRootObject.getString("errorCode");
                    // Compares as text, so only the string "0" counts as success. A code like "00"
                    // would take the error branch.
                    if (errorCode.equalsIgnoreCase("0")) {

                        // Agents and brokers choose a payment method; others go straight to the gateway
                        if (isAgentLoggedIn || isBrokerLoggedIn) {

                            final Dialog dialog = new Dialog(getActivity());
                            // A transparent window background and no title let the custom layout
                            // draw the whole dialog.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView tv_bill_desk = dialog.findViewById(R.id.tv_bill_desk);
                            tv_bill_desk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tags the DTO with "OT" and goes straight to the gateway. The
                                    // host activity is finished, so Back does not return to this
                                    // screen.
                                    marineInsuranceDetailsDTO.setPaymentType("OT");
                                    Intent i = new Intent(getActivity(), PaymentGatewayView.class);
                                    i.putExtra("called_from", "marine_policy_data");
                                    i.putExtra("data", marineInsuranceDetailsDTO);
                                    startActivity(i);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            TextView tv_cd_balance = dialog.findViewById(R.id.tv_cd_balance);
                            tv_cd_balance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    marineInsuranceDetailsDTO.setPaymentType("CD");
                                    // The CD balance check sends the DTO's premium, not the
                                    // locally computed totalPremium. The branch id stays the empty
                                    // string when the DTO has no branch.
                                    String premium = marineInsuranceDetailsDTO.getPremium();
                                    String oiclBranchID = "";
                                    if (marineInsuranceDetailsDTO.getOiclBranchDTO() != null) {
                                        oiclBranchID = marineInsuranceDetailsDTO.getOiclBranchDTO().getOiclBranchId();
                                    }
                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(premium, oiclBranchID).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity,getString(R.string.internet_connection_not_available));
                                    }

                                    // The dialog closes whether or not the balance task was
                                    // started, so after a connectivity alert the user must confirm
                                    // again to reopen it.
                                    dialog.dismiss();
                                }
                            });

                            final TextView tv_cash = dialog.findViewById(R.id.tv_cash);
                            final TextView tv_cheque = dialog.findViewById(R.id.tv_cheque);
                            // Brokers see only the bill-desk and CD options, because both cash and
                            // cheque are hidden for them.
                            if (isBrokerLoggedIn) {
                                tv_cash.setVisibility(View.GONE);
                                tv_cheque.setVisibility(View.GONE);
                            }
                            final TextView tv_total_premium = dialog.findViewById(R.id.tv_total_premium);
                            final TextView tv_total_amount = dialog.findViewById(R.id.tv_total_amount);

                            final LinearLayout ll_cash = dialog.findViewById(R.id.ll_cash);
                            final LinearLayout ll_cheque = dialog.findViewById(R.id.ll_cheque);

                            final EditText et_total_amount_collected = dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText et_cheque_no = dialog.findViewById(R.id.et_cheque_no);
                            final EditText et_cheque_date = dialog.findViewById(R.id.et_cheque_date);
                            final EditText et_drawee_bank_name = dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText et_drawee_bank_branch = dialog.findViewById(R.id.et_drawee_bank_branch);
                            final EditText et_micr_code = dialog.findViewById(R.id.et_micr_code);

                            // Making the field not focusable keeps the keyboard from opening, so
                            // the date can only be set through the picker that the click listener
                            // opens.
                            et_cheque_date.setFocusable(false);
                            et_cheque_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new DatePickerDialogCustomMaxRangeDay(mActivity, et_cheque_date, "back", 0, 60)
                                            .show(getFragmentManager(), "datePicker");
                                }
                            });

                            // Both labels show the DTO's premium and are left as laid out when it
                            // is null.
                            if (marineInsuranceDetailsDTO.getPremium() != null) {
                                tv_total_premium.setText(marineInsuranceDetailsDTO.getPremium());
                                tv_total_amount.setText(marineInsuranceDetailsDTO.getPremium());
                            }

                            final TextView tv_proceed_cash = dialog.findViewById(R.id.tv_proceed_cash);
                            final TextView tv_proceed_cheque = dialog.findViewById(R.id.tv_proceed_cheque);
                            final RadioButton radio_yes = dialog.findViewById(R.id.radio_yes);
                            final RadioButton radio_no = dialog.findViewById(R.id.radio_no);

                            radio_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each radio click checks its own button and clears the other
                                    // one, so at most one is checked. Only radio_yes lets a cheque
                                    // payment go ahead.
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

                            // A flag that is true means the next click opens that panel. Opening
                            // cash hides the cheque panel and resets flagCheque, so the next
                            // cheque click opens it at once. The flags are fragment fields, so
                            // they are reset each time the dialog is built.
                            flagCash = true;
                            // The listeners read and write these fields at click time, not when
                            // they are created.
                            flagCheque = true;
                            tv_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    ll_cheque.setVisibility(View.GONE);
                                    flagCheque = true;
                                    if (flagCash) {
                                        flagCash = false;
                                        ll_cash.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCash = true;
                                        ll_cash.setVisibility(View.GONE);
                                    }
                                }
                            });

                            tv_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    ll_cash.setVisibility(View.GONE);
                                    flagCash = true;
                                    if (flagCheque) {
                                        flagCheque = false;
                                        ll_cheque.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCheque = true;
                                        ll_cheque.setVisibility(View.GONE);
                                    }

                                }

                            });

                            // The cash path only tags the DTO with "CSH" and opens the gateway.
                            // Unlike the cheque path, it does not validate any cash panel fields.
                            tv_proceed_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    marineInsuranceDetailsDTO.setPaymentType("CSH");
                                    Intent i = new Intent(getActivity(), PaymentGatewayView.class);
                                    i.putExtra("called_from", "marine_policy_data");
                                    i.putExtra("data", marineInsuranceDetailsDTO);
                                    startActivity(i);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            tv_proceed_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The checks run in order and only the first failure is shown.
                                    // For example, with premium "1500", an amount of "1499.5" is
                                    // rejected and "1500" passes. A cheque number like "12345"
                                    // fails the six-character minimum. Text that parseDouble
                                    // cannot read throws instead of raising an alert.
                                    if (et_total_amount_collected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(et_total_amount_collected.getText().toString()) < Double.parseDouble(marineInsuranceDetailsDTO.getPremium())) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    } else if (et_cheque_no.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    } else if (et_cheque_no.getText().toString().length() < 6) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    } else if (et_micr_code.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));
                                    } else if (et_cheque_date.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    } else if (et_drawee_bank_name.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (et_drawee_bank_branch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    } else if (!radio_yes.isChecked()) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    } else {
                                        marineInsuranceDetailsDTO.setPaymentType("CHQ");
                                        marineInsuranceDetailsDTO.setTotalAmountCollected(et_total_amount_collected.getText().toString());
                                        marineInsuranceDetailsDTO.setChequeNo(et_cheque_no.getText().toString());
                                        // Only the MICR code is trimmed when stored. The emptiness
                                        // check above looks at the untrimmed text.
                                        marineInsuranceDetailsDTO.setChequeMicrCode(et_micr_code.getText().toString().trim());
                                        marineInsuranceDetailsDTO.setChequeDate(et_cheque_date.getText().toString());
                                        marineInsuranceDetailsDTO.setDraweeBankName(et_drawee_bank_name.getText().toString());
                                        marineInsuranceDetailsDTO.setDraweeBankBranch(et_drawee_bank_branch.getText().toString());

                                        // The cheque details are written to the DTO before the
                                        // Intent is built, so they travel with it in the "data"
                                        // extra.
                                        Intent i = new Intent(getActivity(), PaymentGatewayView.class);
                                        i.putExtra("called_from", "marine_policy_data");
                                        i.putExtra("data", marineInsuranceDetailsDTO);
                                        startActivity(i);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }

                                }
                            });

                            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();

                        } else {
                            // Customers, and any user with neither agent nor broker flag set, skip
                            // the dialog and go to the gateway with the DTO as it is.
                            Intent i = new Intent(getActivity(), PaymentGatewayView.class);
                            i.putExtra("called_from", "marine_policy_data");
                            i.putExtra("data", marineInsuranceDetailsDTO);
                            startActivity(i);
                            getActivity().finish();
                        }

                    } else {
                        databaseAccess.open();
                        // The error code is wrapped in double quotes before the lookup. A reply
                        // code of 12 is looked up as "\"12\"", including the quote characters.
                        String msg = databaseAccess.getErrorMessage(("\"" + errorCode + "\""));
                        // The database is opened and closed around a single lookup, so it stays
                        // closed between requests.
                        databaseAccess.close();
                        supportFunction.showAlert(msg, "Error !");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();
                // A null reply means the post threw or returned nothing. The OK button only closes
                // the dialog and does not retry.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * These are fields rather than locals because the anonymous listeners change them on each
     * click, and Java lets such listeners capture only effectively final locals.
     */
    boolean flagCash = true, flagCheque = true;

    /**
     * Asks the server whether the user's CD balance covers the premium for the chosen branch. Only
     * on errorCode "0" does it go on to the gateway, with the DTO already tagged "CD".
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {

        String total_premium;
        ProgressDialog progressDialog;
        String reply;
        String oiclBranchID;

        /**
         * total_premium comes from the DTO's premium and oiclBranchID may be the empty string.
         * Both are sent exactly as they are given.
         */
        public apiCheckCDBalance(String total_premium, String oiclBranchID) {
            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                JSONObject json1 = new JSONObject();
                json1.put("oiclBranchId", oiclBranchID);
                json1.put("totalPremium", total_premium);
                // The user id and user type come from the same preferences store as the login
                // flags and default to the empty string when absent.
                json1.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                json1.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                // This URL is built by joining baseUrl with the endpoint path, while ValidateUser
                // passes its endpoint constant as it stands.
                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                // If building the JSON or the post throws, reply stays null and onPostExecute
                // shows the server error alert.
                reply = new PostData().post_json1(url, json1.toString(), preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String s) {
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonRootObject = new JSONObject(reply);
                    String errorCode = jsonRootObject.getString("errorCode");
                    // Success goes straight to the gateway with no further dialog, and the host
                    // activity finishes, as in the other payment paths.
                    if (errorCode.equalsIgnoreCase("0")) {
                        Intent i = new Intent(getActivity(), PaymentGatewayView.class);
                        i.putExtra("called_from", "marine_policy_data");
                        i.putExtra("data", marineInsuranceDetailsDTO);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        // Handles error codes the same way as ValidateUser: the quoted-code lookup
                        // is followed by an error alert.
                        databaseAccess.open();
                        String msg = databaseAccess.getErrorMessage(("\"" + errorCode + "\""));
                        databaseAccess.close();
                        supportFunction.showAlert(msg, "Error !");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                // The spinner is dismissed before the alert, so a failed check leaves the user on
                // this screen and able to confirm again.
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));

            }
        }
    }
}

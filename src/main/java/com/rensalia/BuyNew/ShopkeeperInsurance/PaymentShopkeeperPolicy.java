/*
 * Shows a read-only summary of a shopkeeper insurance proposal and then starts payment for it. The
 * proposal arrives as a serialized ShopkeeperPolicyDTO in the fragment arguments. onCreateView
 * looks up every view, then copies the DTO's values into them, and only makes each optional
 * section visible when its flag on the DTO is set. Pressing confirm runs ValidateUser, which posts
 * the proposer's personal details to the server. On success it either opens PaymentGatewayView at
 * once or, for a logged-in agent or broker, shows a payment-method dialog; the CD balance choice
 * first runs apiCheckCDBalance. The dialog callbacks write the chosen payment type and any cheque
 * details into the same DTO before it is sent to the gateway in the intent.
 */
package com.rensalia.BuyNew.ShopkeeperInsurance;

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

import com.rensalia.Adapters.SPSec10bAdapter;
import com.rensalia.Adapters.SPSec4Adapter;
import com.rensalia.Adapters.SPSec5Adapter;
import com.rensalia.Adapters.SPSec6Adapter;
import com.rensalia.Adapters.SPSec8Adapter;
import com.rensalia.Adapters.SPSec9Adapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.SKPPersonalAccidentDTO;
import com.rensalia.DTO.SKPWorkmenLiabilitiesDTO;
import com.rensalia.DTO.SPData;
import com.rensalia.DTO.ShopkeeperFidelityDetailsDTO;
import com.rensalia.DTO.ShopkeeperNeonSignsDetailsDTO;
import com.rensalia.DTO.ShopkeeperPedalCycleDTO;
import com.rensalia.DTO.ShopkeeperPlateGlassDetailsDTO;
import com.rensalia.DTO.ShopkeeperPolicyDTO;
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
 * One listener serves both the confirm and previous buttons; onClick tells them apart by view id.
 */
public class PaymentShopkeeperPolicy extends Fragment implements View.OnClickListener{

    /**
     * Supplies the authorization value sent with both server posts, validation and CD balance; it
     * is null until AndroidInjection.inject runs.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    /**
     * The "OICL" shared preferences, read once for the two login flags and again in
     * apiCheckCDBalance for the user id and identification id.
     */
    SharedPreferences preferences;
    /**
     * Together these decide whether a successful validation shows the payment-method dialog
     * (either flag true) or goes straight to the gateway; a broker also loses the cash and cheque
     * options.
     */
    boolean isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * Containers for optional sections and their premium rows; setValueToDTO only ever makes them
     * visible, never hides them, so when a flag is off they keep whatever visibility the layout
     * gives them.
     */
    LinearLayout sec1A,premium_sec1A, premium_sec3, premium_sec4, premium_sec5, premium_sec6, premium_sec7, premium_sec8,premium_sec9, premium_sec10A, premium_sec10B, premium_sec11;
    TextView sec1A_address,sec1A_state,sec1A_city,sec1A_pincode,sec1A_class,sec1A_sum;
    TextView sec1B_stocks,sec1B_fixtures,sec1B_goods,sec1B_other,sec1B_sum_insured;
    TextView sec2_stocks,sec2_fixtures,sec2_goods,sec2_other;
    TextView city_town,branch_office,premium1B,premium2,totalPremium,proposalNumber,tv_premium_sec1A;
    TextView sec3_money,tv_premium_sec3;
    LinearLayout sec3;
    LinearLayout sec4;
    /**
     * Row data for the section 4 list, one SPData per pedal-cycle DTO; the sections 5, 6, 8, 9 and
     * 10B lists below follow the same pattern with their own adapters.
     */
    ArrayList<SPData> sec4ArrayList;
    ListView list_sec4;
    LinearLayout sec5;
    LinearLayout sec6;
    LinearLayout sec7;
    LinearLayout sec8;
    LinearLayout sec9,sec10A,sec10B,sec11;
    TextView sec4_item,sec4_make,sec4_model,sec4_frame_no,sec4_manufacturer_year,sec4_desc,sec4_value,tv_premium_sec4;
    TextView sec5_item,sec5_desc,sec5_desc_position,sec5_height,sec5_width,sec5_glass_type,sec5_value,tv_premium_sec5;
    TextView sec6_item,sec6_desc,sec6_desc_position,sec6_manufacture_year,sec6_location,sec6_value,tv_premium_sec6;
    TextView sec7_desc,sec7_value,tv_premium_sec7;
    TextView sec8_item,sec8_name,sec8_dob,sec8_gender,sec8_occupation, sec8_risk_type, sec8_medical, sec8_infirmity, sec8_income, sec8_table, sec8_sum, sec8_assigneeName, sec8_assigneeRelation, tv_premium_sec8;
    TextView sec9_item,sec9_employeeName,sec9_designation,sec9_salary,sec9_amount,tv_premium_sec9;
    TextView sec10A_liability,tv_premium_sec10A;
    TextView sec10B_item,sec10B_employeeNo,sec10B_nature,sec10B_annualEarning,sec10B_wage,tv_premium_sec10B;

    /**
     * Rows for the section 10B list, one per workmen-liability DTO, filled only when the workman
     * compensation flag is "1".
     */
    ArrayList<SPData> sec10bArrayList;
    ListView list_sec10b;
    TextView sec11_gross,sec11_accountant,sec11_indemnity,sec11_pan_no,sec11_sales,sec11_sum,tv_premium_sec11;
    TextView proposer_name,corr_address,state,city,pincode,mobile,email,from,to,nature_of_business,insurance_period,own_insurance;
    TextView oiclOfficeState;

    //Section 5 Variables
    ArrayList<SPData> sec5ArrayList;
    /**
     * ListView for section 5 rows, bound to an SPSec5Adapter over sec5ArrayList.
     */
    ListView list_sec5;
    //Section 5 Variables Ended

    //Section 6 Variables
    ArrayList<SPData> sec6ArrayList;
    /**
     * ListView for section 6 rows, bound to an SPSec6Adapter over sec6ArrayList.
     */
    ListView list_sec6;
    //Section 6 Variables Ended

    //Section 8 Variables
    ArrayList<SPData> sec8ArrayList;
    /**
     * ListView for section 8 rows, bound to an SPSec8Adapter over sec8ArrayList.
     */
    ListView list_sec8;
    //Section 8 Variables Ended

    //Section 9 Variables
    ArrayList<SPData> sec9ArrayList;
    /**
     * ListView for section 9 rows, bound to an SPSec9Adapter over sec9ArrayList.
     */
    ListView list_sec9;
    //Section 9 Variables Ended


    String called_from = "";
    /**
     * The proposal being paid for; it is displayed here, gets its payment type and cheque fields
     * set by the dialog callbacks, and is then put into the gateway intent as the "data" extra.
     */
    ShopkeeperPolicyDTO shopkeeperPolicyDTO;
    /**
     * Used to turn a non-zero server errorCode into a message text; each lookup opens and closes
     * it around a single getErrorMessage call.
     */
    DatabaseAccess databaseAccess;
    SupportFunctions supportFunction;
    /**
     * Captured in onCreateView so the dialog callbacks and the CD balance task have an activity
     * for alerts and the date picker.
     */
    Activity mActivity;
    /**
     * Toggle state for the cash and cheque panels in the payment dialog: true means the panel is
     * closed and the next tap opens it. Both are reset to true each time the dialog is built.
     */
    boolean flagCash = true,flagCheque = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before anything reads preference or restInterface, which are null until
        // injection fills them.
        AndroidInjection.inject(this);

        View view=inflater.inflate(R.layout.payment_shopkeeper_policy, container, false);
        // Keeps the soft keyboard hidden, since this screen only shows text until the payment
        // dialog opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // getArguments() must be non-null and carry both keys; a missing "data" entry leaves
        // shopkeeperPolicyDTO null, and setValueToDTO then fails on its first getter.
        called_from = getArguments().getString("called_from");
        shopkeeperPolicyDTO = (ShopkeeperPolicyDTO) getArguments().getSerializable("data");

        mActivity = getActivity();
        TextView confirmButton = (TextView)view.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        TextView prevButton = (TextView)view.findViewById(R.id.tv_prev);
        prevButton.setOnClickListener(this);

        // These list views and the lists below must exist before setValueToDTO, which fills the
        // lists and attaches the adapters.
        list_sec4 = (ListView)view.findViewById(R.id.lv_sec4_details);
        list_sec5 = (ListView)view.findViewById(R.id.lv_sec5_details);
        list_sec6 = (ListView)view.findViewById(R.id.lv_sec6_details);
        list_sec8 = (ListView)view.findViewById(R.id.lv_sec8_details);
        list_sec9 = (ListView)view.findViewById(R.id.lv_sec9_details);
        list_sec10b = (ListView)view.findViewById(R.id.lv_sec10b_details);

        // The row lists are created new each time the view is built, so a rebuilt view starts with
        // empty lists and setValueToDTO does not add rows twice.
        sec4ArrayList = new ArrayList<>();
        sec5ArrayList = new ArrayList<>();
        sec6ArrayList = new ArrayList<>();
        sec8ArrayList = new ArrayList<>();
        sec9ArrayList = new ArrayList<>();
        sec10bArrayList = new ArrayList<>();

        supportFunction = new SupportFunctions(getActivity());
        // Shared database accessor; it stays closed here and is opened only around each
        // error-message lookup.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        // Both login flags default to false, which sends the user
        // straight to the gateway after validation.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Both flags are read once per view creation, so a login change made while this screen is
        // open is not picked up until the view is rebuilt.
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // The order matters: setValueToDTO writes into the fields that setReference assigns, and
        // they are null until it runs.
        setReference(view);
        setValueToDTO();

        return view;
    }

    /**
     * Binds every summary, section and premium view in the payment_shopkeeper_policy layout to its
     * field; it does no data work and has to run before setValueToDTO.
     */
    private void setReference(View view){
        proposer_name = (TextView)view.findViewById(R.id.tv_name_proposer);
        corr_address = (TextView)view.findViewById(R.id.tv_address);
        state = (TextView)view.findViewById(R.id.tv_state);
        city = (TextView)view.findViewById(R.id.tv_city);
        pincode =(TextView)view.findViewById(R.id.tv_pincode);
        mobile = (TextView)view.findViewById(R.id.tv_mobile);
        email = (TextView)view.findViewById(R.id.tv_email);
        from = (TextView)view.findViewById(R.id.tv_from);
        to = (TextView)view.findViewById(R.id.tv_to);
        nature_of_business = (TextView)view.findViewById(R.id.tv_business_nature);
        insurance_period = (TextView)view.findViewById(R.id.tv_insurance_period);
        own_insurance = (TextView)view.findViewById(R.id.tv_own_insurance);
        sec1B_stocks = (TextView)view.findViewById(R.id.tv_stocks);
        sec1B_fixtures = (TextView)view.findViewById(R.id.tv_fixtures_fittings);
        sec1B_goods = (TextView)view.findViewById(R.id.tv_goods);
        sec1B_other = (TextView)view.findViewById(R.id.tv_other_contents);
        sec1B_sum_insured = (TextView)view.findViewById(R.id.tv_total_sum_insured);
        sec2_stocks = (TextView)view.findViewById(R.id.tv_sec2_stocks);
        sec2_fixtures = (TextView)view.findViewById(R.id.tv_sec2_fixtures_fittings);
        sec2_goods = (TextView)view.findViewById(R.id.tv_sec2_goods);
        sec2_other = (TextView)view.findViewById(R.id.tv_sec2_other_contents);
        oiclOfficeState = (TextView)view.findViewById(R.id.tv_oicl_office_state);
        city_town = (TextView)view.findViewById(R.id.tv_city1);
        branch_office = (TextView)view.findViewById(R.id.tv_branch_office);
        premium1B= (TextView)view.findViewById(R.id.tv_premium_1B);
        premium2= (TextView)view.findViewById(R.id.tv_premium_2);
        totalPremium= (TextView)view.findViewById(R.id.tv_total_premium);
        proposalNumber = (TextView)view.findViewById(R.id.tv_proposal_number);
        // Section blocks pair a container layout with a premium row; setValueToDTO makes both
        // visible together when the section's flag is on.
        sec1A = (LinearLayout)view.findViewById(R.id.ll_section1A);
        sec1A_address=(TextView)view.findViewById(R.id.tv_address_premise);
        sec1A_state=(TextView)view.findViewById(R.id.tv_sec1a_state);
        sec1A_city=(TextView)view.findViewById(R.id.tv_sec1a_city);
        sec1A_pincode=(TextView)view.findViewById(R.id.tv_sec1a_pincode);
        sec1A_class=(TextView)view.findViewById(R.id.tv_sec1a_class);
        sec1A_sum=(TextView)view.findViewById(R.id.tv_sec1a_sum_insured);
        premium_sec1A =  (LinearLayout)view.findViewById(R.id.ll_premium_sec1A);
        tv_premium_sec1A =  (TextView)view.findViewById(R.id.tv_premium_1A);

        sec3 = (LinearLayout)view.findViewById(R.id.ll_section3);
        sec3_money = (TextView)view.findViewById(R.id.tv_sec3_money);
        premium_sec3 =  (LinearLayout)view.findViewById(R.id.ll_premium_sec3);
        tv_premium_sec3 =  (TextView)view.findViewById(R.id.tv_premium_3);

        sec4 = (LinearLayout)view.findViewById(R.id.ll_section4);
        sec4_item =(TextView)view.findViewById( R.id.tv_sec4_item_no);
        sec4_make =(TextView)view.findViewById( R.id.tv_sec4_manufacture_make_name);
        sec4_model =(TextView)view.findViewById( R.id.tv_sec4_model);
        sec4_frame_no =(TextView)view.findViewById( R.id.tv_sec4_frame_number);
        sec4_manufacturer_year =(TextView)view.findViewById(R.id.tv_sec4_manufacturer_year);
        sec4_desc =(TextView)view.findViewById(R.id.tv_sec4_desc);
        sec4_value=(TextView)view.findViewById(R.id.tv_sec4_value);
        premium_sec4 =  (LinearLayout)view.findViewById(R.id.ll_premium_sec4);
        tv_premium_sec4 =  (TextView)view.findViewById(R.id.tv_premium_4);

        sec5 = (LinearLayout)view.findViewById(R.id.ll_section5);
        sec5_desc =(TextView)view.findViewById(R.id.tv_sec5_desc);
        sec5_desc_position =(TextView)view.findViewById(R.id.tv_sec5_desc_position);
        sec5_height =(TextView)view.findViewById(R.id.tv_sec5_height);
        sec5_width =(TextView)view.findViewById(R.id.tv_sec5_width);
        sec5_glass_type =(TextView)view.findViewById(R.id.tv_sec5_type_glass);
        sec5_value =(TextView)view.findViewById(R.id.tv_sec5_value);
        premium_sec5 =  (LinearLayout)view.findViewById(R.id.ll_premium_sec5);
        tv_premium_sec5 =  (TextView)view.findViewById(R.id.tv_premium_5);

        sec6 = (LinearLayout)view.findViewById(R.id.ll_section6);
        sec6_desc =(TextView)view.findViewById(R.id.tv_sec6_desc);
        sec6_desc_position =(TextView)view.findViewById(R.id.tv_sec6_desc_position);
        sec6_manufacture_year =(TextView)view.findViewById(R.id.tv_sec6_manufacturer_year);
        sec6_location =(TextView)view.findViewById(R.id.tv_sec6_location);
        sec6_value =(TextView)view.findViewById(R.id.tv_sec6_value);
        premium_sec6 =  (LinearLayout)view.findViewById(R.id.ll_premium_sec6);
        tv_premium_sec6 =  (TextView)view.findViewById(R.id.tv_premium_6);

        sec7 = (LinearLayout)view.findViewById(R.id.ll_section7);
        sec7_desc =(TextView)view.findViewById(R.id.tv_sec7_desc);
        sec7_value =(TextView)view.findViewById(R.id.tv_sec7_value);
        premium_sec7 =  (LinearLayout)view.findViewById(R.id.ll_premium_sec7);
        tv_premium_sec7 =  (TextView)view.findViewById(R.id.tv_premium_7);

        sec8 = (LinearLayout)view.findViewById(R.id.ll_section8);
        sec8_name = (TextView)view.findViewById(R.id.tv_sec8_name);
        sec8_dob = (TextView)view.findViewById(R.id.tv_sec8_dob);
        sec8_gender = (TextView)view.findViewById(R.id.tv_sec8_gender);
        sec8_occupation = (TextView)view.findViewById(R.id.tv_sec8_occupation);
        sec8_risk_type = (TextView)view.findViewById(R.id.tv_sec8_risk);
        sec8_medical = (TextView)view.findViewById(R.id.tv_sec8_medical);
        sec8_infirmity = (TextView)view.findViewById(R.id.tv_sec8_existing_disease);
        sec8_income = (TextView)view.findViewById(R.id.tv_sec8_income);
        sec8_table = (TextView)view.findViewById(R.id.tv_sec8_table);
        sec8_sum = (TextView)view.findViewById(R.id.tv_sec8_sum_insured);
        sec8_assigneeName = (TextView)view.findViewById(R.id.tv_sec8_assignee_name);
        sec8_assigneeRelation = (TextView)view.findViewById(R.id.tv_sec8_assignee_relation);
        premium_sec8 =  (LinearLayout)view.findViewById(R.id.ll_premium_sec8);
        tv_premium_sec8 =  (TextView)view.findViewById(R.id.tv_premium_8);

        sec9 = (LinearLayout)view.findViewById(R.id.ll_section9);
        sec9_employeeName = (TextView)view.findViewById(R.id.tv_sec9_employee_name);
        sec9_designation = (TextView)view.findViewById(R.id.tv_sec9_designation);
        sec9_salary = (TextView)view.findViewById(R.id.tv_sec9_monthly_salary);
        sec9_amount = (TextView)view.findViewById(R.id.tv_sec9_amount);
        premium_sec9 =  (LinearLayout)view.findViewById(R.id.ll_premium_9);
        tv_premium_sec9 =  (TextView)view.findViewById(R.id.tv_premium_9);

        sec10A = (LinearLayout)view.findViewById(R.id.ll_section10A);
        sec10A_liability = (TextView)view.findViewById(R.id.tv_sec10A_liability);
        premium_sec10A =  (LinearLayout)view.findViewById(R.id.ll_premium_sec10A);
        tv_premium_sec10A =  (TextView)view.findViewById(R.id.tv_premium_10A);

        sec10B = (LinearLayout)view.findViewById(R.id.ll_section10B);
        sec10B_employeeNo = (TextView)view.findViewById(R.id.tv_sec10B_employee_no);
        sec10B_nature = (TextView)view.findViewById(R.id.tv_sec10B_nature);
        sec10B_annualEarning = (TextView)view.findViewById(R.id.tv_sec10B_annual_earning);
        sec10B_wage = (TextView)view.findViewById(R.id.tv_sec10B_wage);
        premium_sec10B =  (LinearLayout)view.findViewById(R.id.ll_premium_sec10B);
        tv_premium_sec10B =  (TextView)view.findViewById(R.id.tv_premium_10B);

        sec11 = (LinearLayout)view.findViewById(R.id.ll_section11);
        sec11_gross = (TextView)view.findViewById(R.id.tv_sec11_gross_income);
        sec11_accountant = (TextView)view.findViewById(R.id.tv_sec11_accountant);
        sec11_indemnity = (TextView)view.findViewById(R.id.tv_sec11_indemnity);
        sec11_pan_no = (TextView)view.findViewById(R.id.tv_sec11_pan_number);
        sec11_sales = (TextView)view.findViewById(R.id.tv_sec11_sales);
        sec11_sum = (TextView)view.findViewById(R.id.tv_sec11_sum_insured);
        premium_sec11 =  (LinearLayout)view.findViewById(R.id.ll_premium_sec11);
        tv_premium_sec11 =  (TextView)view.findViewById(R.id.tv_premium_11);

    }

    /**
     * Copies the DTO into the views: the fixed proposer and premium fields first, then each
     * optional section, gated by its own flag. For list sections it builds SPData rows and
     * attaches an adapter. Any flag getter that returns null makes its equals call throw, so every
     * flag is expected to be present.
     */
    private void setValueToDTO(){
        //Basic Details
        proposer_name.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getFirstName()+" "+shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getMiddleName()+" "+shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getLastName());
        // The residence address is preferred over the general customer address. When both are
        // null, the address, state, city and pincode views keep their layout text.
        if (shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO() != null) {
            corr_address.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            state.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            city.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        } else if (shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO() != null) {
            corr_address.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            state.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            city.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }
        mobile.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getMobile());
        email.setText(shopkeeperPolicyDTO.getPersonalDetailsUserDTO().getEmail());
        from.setText(shopkeeperPolicyDTO.getStartDate());
        to.setText(shopkeeperPolicyDTO.getEndDate());
        nature_of_business.setText(shopkeeperPolicyDTO.getNatureOfBusiness());
        sec1B_stocks.setText(shopkeeperPolicyDTO.getContentsStocksInTrade());
        sec1B_fixtures.setText(shopkeeperPolicyDTO.getContentsFixturesAndFittings());
        sec1B_goods.setText(shopkeeperPolicyDTO.getContentsGoodsHeldInTrade());
        sec1B_other.setText(shopkeeperPolicyDTO.getContentsAllOtherContents());
        sec1B_sum_insured.setText(shopkeeperPolicyDTO.getSection1aSumInsured());
        sec2_stocks.setText(shopkeeperPolicyDTO.getBurglaryStocksInTrade());
        sec2_fixtures.setText(shopkeeperPolicyDTO.getBurglaryFixturesAndFittings());
        sec2_goods.setText(shopkeeperPolicyDTO.getBurglaryGoodsHeldInTrade());
        sec2_other.setText(shopkeeperPolicyDTO.getBurglaryAllOtherContents());
        branch_office.setText(shopkeeperPolicyDTO.getOiclBranch().getDescription());
        premium1B.setText(shopkeeperPolicyDTO.getSection1bPremium());
        premium2.setText(shopkeeperPolicyDTO.getSection2Premium());
        totalPremium.setText(shopkeeperPolicyDTO.getGrandPremium());
        proposalNumber.setText(shopkeeperPolicyDTO.getProposalNumber());

        //Section 1a Details
        if(shopkeeperPolicyDTO.getIsPremisesOwned().equals("Y")) {
            sec1A.setVisibility(View.VISIBLE);
            premium_sec1A.setVisibility(View.VISIBLE);
            own_insurance.setText("Yes");
            sec1A_address.setText(shopkeeperPolicyDTO.getPremiseAddress());
            sec1A_state.setText(shopkeeperPolicyDTO.getOiclBranch().getDescription());
            sec1A_city.setText(shopkeeperPolicyDTO.getCityByPremiseCityId().getCityDescription());
            sec1A_pincode.setText(shopkeeperPolicyDTO.getPincodeByPremPinId().getPincode());
            sec1A_class.setText(shopkeeperPolicyDTO.getShopkeeperConstructionClassDTO().getDescription());
            sec1A_sum.setText(shopkeeperPolicyDTO.getSection1aSumInsured());
            tv_premium_sec1A.setText(shopkeeperPolicyDTO.getSection1aPremium());
        }else{
            own_insurance.setText("No");
        }

        //Section 3 Details
        if(shopkeeperPolicyDTO.getIsMoneyInsurance().equals("1")) {
            sec3.setVisibility(View.VISIBLE);
            premium_sec3.setVisibility(View.VISIBLE);
            sec3_money.setText(shopkeeperPolicyDTO.getMoneyInTransitValue());
            tv_premium_sec3.setText(shopkeeperPolicyDTO.getSection3Premium());
        }

        //Section 4 Details
        if (shopkeeperPolicyDTO.getIsPedalCycle().equals("1")) {

            sec4.setVisibility(View.VISIBLE);
            premium_sec4.setVisibility(View.VISIBLE);

            List<ShopkeeperPedalCycleDTO> shopkeeperPedalCycleDTOList = shopkeeperPolicyDTO.getShopkeeperPedalCycleDTOList();
            for (int i = 0; i < shopkeeperPedalCycleDTOList.size(); i++) {
                ShopkeeperPedalCycleDTO shopkeeperPedalCycleDTO = shopkeeperPedalCycleDTOList.get(i);

                SPData spData = new SPData();
                spData.sec4_make_name = shopkeeperPedalCycleDTO.getManufacturerName();
                spData.sec4_model = shopkeeperPedalCycleDTO.getModel();
                spData.sec4_frame_no = shopkeeperPedalCycleDTO.getFrameNumber();
                spData.sec4_manufacture_year = shopkeeperPedalCycleDTO.getYearOfManufacturer();
                spData.sec4_desc = shopkeeperPedalCycleDTO.getDescriptionOfAcessories();
                spData.sec4_value = shopkeeperPedalCycleDTO.getValue();
                sec4ArrayList.add(spData);
            }

            SPSec4Adapter spSec4Adapter = new SPSec4Adapter(getActivity(), sec4ArrayList);
            list_sec4.setAdapter(spSec4Adapter);
            tv_premium_sec4.setText(shopkeeperPolicyDTO.getSection4Premium());
        }

        //Section 5 Details
        if (shopkeeperPolicyDTO.getIsPlateGlass().equals("1")) {

            sec5.setVisibility(View.VISIBLE);
            premium_sec5.setVisibility(View.VISIBLE);

            List<ShopkeeperPlateGlassDetailsDTO> shopkeeperPlateGlassDetailsDTOList = shopkeeperPolicyDTO.getShopkeeperPlateGlassDetailsDTOList();
            for (int i = 0; i < shopkeeperPlateGlassDetailsDTOList.size(); i++) {
                ShopkeeperPlateGlassDetailsDTO shopkeeperPlateGlassDetailsDTO = shopkeeperPlateGlassDetailsDTOList.get(i);

                SPData spData = new SPData();
                spData.sec5_desc = shopkeeperPlateGlassDetailsDTO.getDescription();
                spData.sec5_desc_position = shopkeeperPlateGlassDetailsDTO.getDescriptionPosition();
                spData.sec5_height = shopkeeperPlateGlassDetailsDTO.getHeight();
                spData.sec5_width = shopkeeperPlateGlassDetailsDTO.getWidth();
                spData.sec5_glass_type = shopkeeperPlateGlassDetailsDTO.getShopkeeperGlassType().getDescription();
                spData.sec5_value = shopkeeperPlateGlassDetailsDTO.getValue();
                sec5ArrayList.add(spData);
            }

            SPSec5Adapter spSec5Adapter = new SPSec5Adapter(getActivity(), sec5ArrayList);
            list_sec5.setAdapter(spSec5Adapter);
            tv_premium_sec5.setText(shopkeeperPolicyDTO.getSection5Premium());
        }

        //Section 6 Details
        if (shopkeeperPolicyDTO.getIsNeonSigns().equals("1")) {

            sec6.setVisibility(View.VISIBLE);
            premium_sec6.setVisibility(View.VISIBLE);

            List<ShopkeeperNeonSignsDetailsDTO> shopkeeperNeonSignsDetailsDTOList = shopkeeperPolicyDTO.getShopkeeperNeonSignsDetailsDTOList();
            for (int i = 0; i < shopkeeperNeonSignsDetailsDTOList.size(); i++) {
                ShopkeeperNeonSignsDetailsDTO shopkeeperNeonSignsDetailsDTO = shopkeeperNeonSignsDetailsDTOList.get(i);

                SPData spData = new SPData();
                spData.sec6_desc = shopkeeperNeonSignsDetailsDTO.getDescription();
                spData.sec6_desc_position = shopkeeperNeonSignsDetailsDTO.getDescriptionOfPosition();
                spData.sec6_manufacture_year = shopkeeperNeonSignsDetailsDTO.getManfactureYear();
                spData.sec6_location = shopkeeperNeonSignsDetailsDTO.getLocation();
                spData.sec6_value = shopkeeperNeonSignsDetailsDTO.getValue();
                sec6ArrayList.add(spData);
            }

            SPSec6Adapter spSec6Adapter = new SPSec6Adapter(getActivity(), sec6ArrayList);
            list_sec6.setAdapter(spSec6Adapter);
            tv_premium_sec6.setText(shopkeeperPolicyDTO.getSection6Premium());
        }

        //Section 7 Details
        if(shopkeeperPolicyDTO.getIsBaggage().equals("1")) {
            sec7.setVisibility(View.VISIBLE);
            premium_sec7.setVisibility(View.VISIBLE);
            sec7_desc.setText(shopkeeperPolicyDTO.getBaggageDescription());
            sec7_value.setText(shopkeeperPolicyDTO.getBaggageValue());
            tv_premium_sec7.setText(shopkeeperPolicyDTO.getSection7Premium());
        }

        //Section 8 Details
        if (shopkeeperPolicyDTO.getIsPersonalAccident().equals("1")) {

            sec8.setVisibility(View.VISIBLE);
            premium_sec8.setVisibility(View.VISIBLE);

            List<SKPPersonalAccidentDTO> skpPersonalAccidentDTOList = shopkeeperPolicyDTO.getSkpPersonalAccidentDTOList();
            for (int i = 0; i < skpPersonalAccidentDTOList.size(); i++) {
                SKPPersonalAccidentDTO skpPersonalAccidentDTO = skpPersonalAccidentDTOList.get(i);

                SPData spData = new SPData();
                spData.sec8_name = skpPersonalAccidentDTO.getName();
                spData.sec8_dob = skpPersonalAccidentDTO.getDateOfBirth();
                spData.sec8_gender = skpPersonalAccidentDTO.getGenderDTO().getDescription();
                spData.sec8_occupation = skpPersonalAccidentDTO.getOccupationDTO().getOccupationDescription();
                spData.sec8_risk_type = skpPersonalAccidentDTO.getRiskClassDTO().getDescription();
                spData.sec8_medical = skpPersonalAccidentDTO.getMedicalExtensions().getDescription();
                spData.sec8_disease = skpPersonalAccidentDTO.getPreexistingAilments();
                spData.sec8_income = skpPersonalAccidentDTO.getMonthlyIncome();
                spData.sec8_table = skpPersonalAccidentDTO.getTableOfCoverDTO().getDescription();
                spData.sec8_sum_insured = skpPersonalAccidentDTO.getSumInsuredDTO().getDescription();
                spData.sec8_assignee_name = skpPersonalAccidentDTO.getAssigneeName();
                spData.sec8_assignee_relation = skpPersonalAccidentDTO.getRelationshipByAsRelationId().getDescription();
                sec8ArrayList.add(spData);
            }

            SPSec8Adapter spSec8Adapter = new SPSec8Adapter(getActivity(), sec8ArrayList);
            list_sec8.setAdapter(spSec8Adapter);
            tv_premium_sec8.setText(shopkeeperPolicyDTO.getSection8Premium());
        }

        //Section 9 Details
        if (shopkeeperPolicyDTO.getIsFidelityGuarantee().equals("1")) {

            sec9.setVisibility(View.VISIBLE);
            premium_sec9.setVisibility(View.VISIBLE);

            List<ShopkeeperFidelityDetailsDTO> shopkeeperFidelityDetailsDTOList = shopkeeperPolicyDTO.getShopkeeperFidelityDetailsDTOList();
            for (int i = 0; i < shopkeeperFidelityDetailsDTOList.size(); i++) {
                ShopkeeperFidelityDetailsDTO shopkeeperFidelityDetailsDTO = shopkeeperFidelityDetailsDTOList.get(i);

                SPData spData = new SPData();
                spData.sec9_employee_name = shopkeeperFidelityDetailsDTO.getNameOfEmployee();
                spData.sec9_designation = shopkeeperFidelityDetailsDTO.getDesignation();
                spData.sec9_salary = shopkeeperFidelityDetailsDTO.getMonthlySalary();
                spData.sec9_amount = shopkeeperFidelityDetailsDTO.getAmountOfGuarantee();
                sec9ArrayList.add(spData);
            }

            SPSec9Adapter spSec9Adapter = new SPSec9Adapter(getActivity(), sec9ArrayList);
            list_sec9.setAdapter(spSec9Adapter);
            tv_premium_sec9.setText(shopkeeperPolicyDTO.getSection9Premium());
        }

        //Section 10A
        if (shopkeeperPolicyDTO.getIsLiabilities().equals("1")) {
            sec10A.setVisibility(View.VISIBLE);
            premium_sec10A.setVisibility(View.VISIBLE);
            sec10A_liability.setText(shopkeeperPolicyDTO.getPublicLiability());
            tv_premium_sec10A.setText(shopkeeperPolicyDTO.getSection12aPremium());
        }

        //Section 10B
        if (shopkeeperPolicyDTO.getIsWorkmanCompensation().equals("1")) {
            sec10B.setVisibility(View.VISIBLE);
            premium_sec10B.setVisibility(View.VISIBLE);

            List<SKPWorkmenLiabilitiesDTO> skpWorkmenLiabilitiesDTOList = shopkeeperPolicyDTO.getSkpWorkmenLiabilitiesDTOList();
            for (int i = 0; i < skpWorkmenLiabilitiesDTOList.size(); i++) {
                SKPWorkmenLiabilitiesDTO skpWorkmenLiabilitiesDTO = skpWorkmenLiabilitiesDTOList.get(i);

                SPData spData = new SPData();
                spData.sec10b_employee_no = skpWorkmenLiabilitiesDTO.getNumberOfEmployees();
                spData.sec10b_work_nature = skpWorkmenLiabilitiesDTO.getShopkeeperWorkNatureDTO().getDescription();
                spData.sec10b_annual_earning = skpWorkmenLiabilitiesDTO.getAnnualEarning();
                spData.sec10b_wage_type = skpWorkmenLiabilitiesDTO.getWageTypesDTO().getWageTypeDescription();
                sec10bArrayList.add(spData);
            }

            SPSec10bAdapter spSec10bAdapter = new SPSec10bAdapter(getActivity(), sec10bArrayList);
            list_sec10b.setAdapter(spSec10bAdapter);
            tv_premium_sec10B.setText(shopkeeperPolicyDTO.getSection12bPremium());
        }

        //Section 11
        if(shopkeeperPolicyDTO.getIsBusinessInterruption().equals("1")) {
            sec11.setVisibility(View.VISIBLE);
            premium_sec11.setVisibility(View.VISIBLE);
            sec11_gross.setText(shopkeeperPolicyDTO.getBusinessInterruptionGrossIncome());
            sec11_accountant.setText(shopkeeperPolicyDTO.getBusinessInterruptionAccountantsCharge());
            sec11_indemnity.setText(shopkeeperPolicyDTO.getBusinessInterruptionIndemnityPeriod());
            sec11_pan_no.setText(shopkeeperPolicyDTO.getBusinessInterruptionPanNumber());
            sec11_sales.setText(shopkeeperPolicyDTO.getBusinessInterruptionSalesTaxNumber());
            sec11_sum.setText(shopkeeperPolicyDTO.getBusinessInterruptionSumInsured());
            tv_premium_sec11.setText(shopkeeperPolicyDTO.getSection13Premium());
        }
    }

    /**
     * Confirm only starts validation when a connection is available, and otherwise shows the
     * no-connection alert. Previous removes this fragment in a plain transaction.
     */
    @Override
    public void onClick(View view){

        switch (view.getId()){
            case R.id.tv_confirm:
                if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
                    new ValidateUser().execute();
                }else{
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                break;

            case R.id.tv_prev:
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

    /**
     * Posts the proposer's personal details to the buy-time validation endpoint off the main
     * thread, then on the main thread either shows the payment-method dialog, goes to the gateway,
     * or shows an error.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String reply;

        @Override
        protected void onPreExecute() {
            // Shown until onPostExecute; every path through onPostExecute dismisses it, and
            // outside touches cannot close it.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Uses the Jackson 1.x (org.codehaus) ObjectMapper; only the personal-details part of
            // the DTO is serialized, not the whole policy.
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            try {
                // If serialization throws IOException, json stays null and that null is what gets
                // posted.
                json = ow.writeValueAsString(shopkeeperPolicyDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {
            }

            try {
                PostData post = new PostData();
                String URL = ServerLinks.validateUserForBuy;
                // If the post throws IOException, reply stays null, and onPostExecute takes the
                // server-error alert branch.
                reply = post.post_json1(URL, json, preference.getAuthorization());
            } catch (IOException e) {
            }
            // onPostExecute checks the reply field rather than its result parameter; both hold the
            // same value.
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {
            if (reply != null) {
                progressDialog.dismiss();
                JSONObject product;
                try {
                    product = new JSONObject(reply);
                    // getString throws JSONException when errorCode is missing, and that lands in
                    // the server-error alert below.
                    String errorCode = product.getString("errorCode");

                    // Only errorCode "0", in any letter case, counts as success; anything else is
                    // looked up as a stored error message.
                    if (errorCode.equalsIgnoreCase("0")) {
                        if(isAgentLoggedIn || isBrokerLoggedIn){

                            // Resetting the flags makes the newly built dialog start with both the
                            // cash and cheque panels treated as closed.
                            flagCash = true;
                            flagCheque = true;
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // requestWindowFeature must be called before setContentView on a
                            // Dialog, so the no-title request comes first.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);
                            TextView billDesk = (TextView)dialog.findViewById(R.id.tv_bill_desk);
                            billDesk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Online payment sets the "OT" code and goes straight to the
                                    // gateway. Finishing the host activity means Back does not
                                    // return to this summary.
                                    shopkeeperPolicyDTO.setPaymentType("OT");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", shopkeeperPolicyDTO);
                                    startActivity(intent);
                                    getActivity().finish();

                                    dialog.dismiss();
                                }
                            });

                            TextView CDBalance = (TextView)dialog.findViewById(R.id.tv_cd_balance);
                            CDBalance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The "CD" code is set before the balance check, and
                                    // apiCheckCDBalance later sends this same DTO to the gateway
                                    // if the check returns "0".
                                    shopkeeperPolicyDTO.setPaymentType("CD");

                                    String total_premium = shopkeeperPolicyDTO.getGrandPremium();
                                    // With no branch on the DTO, an empty branch id is sent in the
                                    // balance request instead of throwing.
                                    String oiclBranchID = shopkeeperPolicyDTO.getOiclBranch()!=null?shopkeeperPolicyDTO.getOiclBranch().getOiclBranchId():"";

                                    if(SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(total_premium, oiclBranchID).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity,getString(R.string.internet_connection_not_available));
                                    }
                                    // The dialog is dismissed whether or not the balance check
                                    // could start for lack of a connection.
                                    dialog.dismiss();
                                }
                            });

                            TextView cashOption = (TextView)dialog.findViewById(R.id.tv_cash);
                            TextView chequeOption = (TextView)dialog.findViewById(R.id.tv_cheque);
                            // Brokers see only the online and CD options; agents also get cash and
                            // cheque.
                            if(isBrokerLoggedIn){
                                cashOption.setVisibility(View.GONE);
                                chequeOption.setVisibility(View.GONE);
                            }
                            TextView totalPremiumText = (TextView)dialog.findViewById(R.id.tv_total_premium);
                            TextView totalAmountText = (TextView)dialog.findViewById(R.id.tv_total_amount);
                            LinearLayout cashLL = (LinearLayout)dialog.findViewById(R.id.ll_cash);
                            LinearLayout chequeLL = (LinearLayout)dialog.findViewById(R.id.ll_cheque);

                            EditText totalAmountCollected = (EditText)dialog.findViewById(R.id.et_total_amount_collected);
                            EditText chequeNo = (EditText)dialog.findViewById(R.id.et_cheque_no);
                            EditText chequeDate = (EditText)dialog.findViewById(R.id.et_cheque_date);
                            EditText draweeBankName = (EditText)dialog.findViewById(R.id.et_drawee_bank_name);
                            EditText draweeBankBranch = (EditText)dialog.findViewById(R.id.et_drawee_bank_branch);
                            EditText micrCode = (EditText)dialog.findViewById(R.id.et_micr_code);

                            // A null grand premium leaves both amount labels with their layout
                            // text.
                            if(shopkeeperPolicyDTO.getGrandPremium() != null){
                                totalPremiumText.setText(shopkeeperPolicyDTO.getGrandPremium());
                                totalAmountText.setText(shopkeeperPolicyDTO.getGrandPremium());
                            }

                            // Not focusable, so tapping opens the date picker instead of the
                            // keyboard. The picker is given this EditText to fill, with the
                            // arguments "back", 0 and 60 passed as they stand.
                            chequeDate.setFocusable(false);
                            chequeDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DatePickerDialogCustomMaxRangeDay newFragment = new DatePickerDialogCustomMaxRangeDay(mActivity, chequeDate, "back", 0, 60);
                                    newFragment.show(getFragmentManager(), "datePicker");
                                }
                            });

                            TextView proceedCashButton = (TextView)dialog.findViewById(R.id.tv_proceed_cash);
                            TextView proceedChequeButton = (TextView)dialog.findViewById(R.id.tv_proceed_cheque);

                            RadioButton yesRB = (RadioButton)dialog.findViewById(R.id.radio_yes);
                            RadioButton noRB = (RadioButton)dialog.findViewById(R.id.radio_no);

                            // Each radio click sets both buttons, so exactly one is checked after
                            // either is tapped. The cheque path goes on only when yes is checked.
                            yesRB.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    yesRB.setChecked(true);
                                    noRB.setChecked(false);
                                }
                            });

                            noRB.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    yesRB.setChecked(false);
                                    noRB.setChecked(true);
                                }
                            });

                            // Opening cash always closes the cheque panel and sets flagCheque back
                            // to true, so a later cheque tap reopens it at once. For example: tap
                            // cash opens it (flagCash false), tap cheque closes cash, sets
                            // flagCash true and opens cheque.
                            cashOption.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    chequeLL.setVisibility(View.GONE);
                                    flagCheque = true;

                                    if(flagCash) {
                                        flagCash = false;
                                        cashLL.setVisibility(View.VISIBLE);
                                    }else{
                                        flagCash = true;
                                        cashLL.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Mirror of the cash toggle: closes the cash panel, resets flagCash,
                            // then flips the cheque panel open or closed.
                            chequeOption.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    cashLL.setVisibility(View.GONE);
                                    flagCash = true;

                                    if(flagCheque){
                                        flagCheque = false;
                                        chequeLL.setVisibility(View.VISIBLE);
                                    }else{
                                        flagCheque = true;
                                        chequeLL.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Sets the "CSH" code and opens the gateway with the DTO, then
                            // finishes the host activity and closes the dialog.
                            proceedCashButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    shopkeeperPolicyDTO.setPaymentType("CSH");

                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", shopkeeperPolicyDTO);
                                    startActivity(intent);
                                    getActivity().finish();

                                    dialog.dismiss();
                                }
                            });

                            // The checks run in a fixed order, and only the first failing one
                            // shows its message. For example, with collected "500" and grand
                            // premium "750.50", 500.0 < 750.5 gives the amount-collected alert
                            // before the cheque number is checked. A non-numeric value in either
                            // makes parseDouble throw NumberFormatException.
                            proceedChequeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if(totalAmountCollected.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.enter_amount_collected));
                                    }else if(Double.parseDouble(totalAmountCollected.getText().toString()) < Double.parseDouble(shopkeeperPolicyDTO.getGrandPremium())){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.validation_amount_collected));
                                    }else if(chequeNo.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.enter_cheque_no));
                                    }else if(chequeNo.getText().toString().length() < 6){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.validation_cheque_no));
                                    }else if(micrCode.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.enter_micr_code));
                                    }else if(chequeDate.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.select_cheque_date));
                                    }else if(draweeBankName.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    }else if(draweeBankBranch.getText().toString().length() == 0){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    }else if(!yesRB.isChecked()){
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.agree_disclaimer));
                                    }else{
                                        // Only after every check passes are the "CHQ" code and the
                                        // cheque fields written into the DTO; the MICR code is
                                        // trimmed and the other fields are stored exactly as
                                        // typed.
                                        shopkeeperPolicyDTO.setPaymentType("CHQ");
                                        shopkeeperPolicyDTO.setTotalAmountCollected(totalAmountCollected.getText().toString());
                                        shopkeeperPolicyDTO.setChequeNo(chequeNo.getText().toString());
                                        shopkeeperPolicyDTO.setChequeMicrCode(micrCode.getText().toString().trim());
                                        shopkeeperPolicyDTO.setChequeDate(chequeDate.getText().toString());
                                        shopkeeperPolicyDTO.setDraweeBankName(draweeBankName.getText().toString());
                                        shopkeeperPolicyDTO.setDraweeBankBranch(draweeBankBranch.getText().toString());

                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", called_from);
                                        intent.putExtra("data", shopkeeperPolicyDTO);
                                        startActivity(intent);
                                        getActivity().finish();

                                        dialog.dismiss();
                                    }

                                }
                            });

                            // Cancel only closes the dialog; a payment type already set on the DTO
                            // by an earlier choice stays set.
                            TextView cancelPaymentButton = (TextView)dialog.findViewById(R.id.tv_cancel);
                            cancelPaymentButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        }else{
                            // Users who are neither agent nor broker get no payment-method choice,
                            // and the DTO goes to the gateway without a payment type set here.
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", called_from);
                            intent.putExtra("data", shopkeeperPolicyDTO);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    } else {
                        // The error code is wrapped in double quotes before the lookup, so
                        // errorCode 12 is searched as "12" with the quotes included.
                        databaseAccess.open();
                        String message = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(message, "Error !");
                    }
                } catch (JSONException e) {
                    // A reply that is not a JSON object, or that has no errorCode, ends here with
                    // the generic server-error alert.
                    SupportFunctions.showAlertStatic(mActivity,getString(R.string.server_error_message));
                }
            }else{
                // A null reply, from a failed post or serialization, gets a titled alert whose OK
                // button only closes it.
                progressDialog.dismiss();
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.server_error_message).setPositiveButton(
                        R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {}
                        });
                alert.create();
                alert.show();
            }
        }
    }

    // AsyncTask To check CD Balance Available or Not.
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {

        /**
         * Shown in onPreExecute and dismissed in both branches of onPostExecute, like the
         * validation task's spinner.
         */
        ProgressDialog progressDialog;
        String reply;
        String total_premium,oiclBranchID;

        /**
         * Takes the premium and branch id captured when CD balance was tapped, so later changes to
         * the DTO do not change the request.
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
        protected String doInBackground(Void... params) {

            try {
                JSONObject jsonObject = new JSONObject();
                // The request body has four string fields; missing user id or identification id
                // preferences are sent as empty strings.
                jsonObject.put("oiclBranchId",oiclBranchID);
                jsonObject.put("totalPremium", total_premium);
                jsonObject.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                jsonObject.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                // This endpoint is built from baseUrl plus a path, while the validation task uses
                // ServerLinks.validateUserForBuy directly.
                String URL=ServerLinks.baseUrl+ServerLinks.checkCDBalance;
                PostData post = new PostData();
                reply = post.post_json1(URL, jsonObject.toString(), preference.getAuthorization());

            } catch (IOException | JSONException e) {}
            // Stays null when building the JSON or posting throws, which leads to the server-error
            // alert in onPostExecute.
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject parent = null;
                    parent = new JSONObject(reply);
                    String errorCode = parent.getString("errorCode");
                    // errorCode "0" means the balance check passed, and the DTO, already marked
                    // "CD", goes to the gateway with the host activity finished.
                    if(errorCode.equalsIgnoreCase("0")){
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", called_from);
                        intent.putExtra("data", shopkeeperPolicyDTO);
                        startActivity(intent);
                        getActivity().finish();
                    }else{
                        // Any other code is shown through the same quoted-key error-message lookup
                        // the validation task uses.
                        databaseAccess.open();
                        String message = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(message, "Error !");
                    }

                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity,getString(R.string.server_error_message));
                }
            }else{
                // A null reply shows the generic server-error alert; the user stays on this screen
                // and can choose again by pressing confirm.
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity,getString(R.string.server_error_message));
            }
        }
    }
}

/*
 * Collects the details of a marine transit policy on one screen, checks them and asks the server
 * for a premium. Pick lists such as transit mode, policy type, basis of valuation, commodities and
 * office state, city and branch are each fetched by a small AsyncTask. Each task either shows a
 * ListMarinepolicyDialog or fills a list for later use. The chosen ids come back through the
 * public on...Complete/onMarine... methods and are held in fields. Selected commodities live in
 * three parallel lists: mItems, commodities and adapter.sumcommodities. Those lists, the "0"/"1"
 * cover flags and the yyyy-MM-dd dates feed saveDataInPreferance and
 * createJsonforCalculatePremium, and a successful reply adds a MarinecalculateFragment.
 */
package com.rensalia.BuyNew.MarinePolicy;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.Adapters.RecylerCommoditiesAdapter;
import com.rensalia.DTO.MarineInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.ListMarinepolicyDialog;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import javax.inject.Inject;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single fragment that is also its own click handler and the listener for commodity-row callbacks,
 * so every widget click and every change to a commodity sum lands in a method of this class.
 */
public class MarinedetailsFragment extends Fragment implements View.OnClickListener, ItemCheckListener, ItemCommoditiesListener {
    RadioGroup rg_inland_transit, rg_inland_transit_rail, rg_clauseA;
    RadioButton rg_inland_transit_rail_yes, rg_inland_transit_rail_no;
    View vw_sum, vw_sum_rail, vw_sum_clauseA;
    LinearLayout ll_inland_transit, ll_inland_transit_rail;
    private LinearLayout ll_clauseA;
    private ImageView iv_conditions;
    LinearLayout ll_conditions;
    private EditText et_sum, et_start_date, et_end_date, et_rpp_date, et_marine_policy_type, et_basis_valuation, et_Commodities, et_mode_transit, et_oicl_office_state, et_oicl_office_branch, et_oicl_office_City, et_rpp_no, et_Voyage_From, et_Voyage_to, et_Claim_settled, et_sum_insured, et_sum_insured_rail, et_valuation_percentage, et_clauseA_sum_insured;
    private TextView tv_calculate_premium, tv_commodities, tv_clauseA;
    /**
     * Lists built fresh by each fetch task's onPostExecute and passed as Serializable to the
     * picker dialog; they stay null until their task has run once.
     */
    public ArrayList<MarineInsuranceData> al_transit, al_policy_type, al_terms_of_sale, al_oicl_state_list, al_oicl_city_list, al_oicl_branch_office_list;
    /**
     * Starts empty and is replaced when a policy type is chosen, so the commodities click sees
     * size 0 until GetMarineCommodities has finished for the current policyid.
     */
    public ArrayList<MarineInsuranceData> al_commodities = new ArrayList<>();
    RadioButton radio_agree_yes, radio_agree_no, rb_clauseA_yes, rb_clauseA_no;
    ServerLinkCommunication serverCommunication;
    StringBuffer stringBuffer;
    SupportFunctions supportFunction;
    SharedPreferences preferences;
    /**
     * Cover flags are kept as the strings "0" and "1" rather than booleans because they are
     * written unchanged into both the saved preferences and the request JSON.
     */
    String marinedescription = "", marineid = "", policyid = "", policydescription = "", termsofsaleid = "", termsofsaledescription = "", isSrcc = "", isClauseB = "", isClauseA = "", subtotal = "";
    DatabaseAccess databaseAccess;
    SharedPreferenceClass sharedPreferenceClass;
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    private RecyclerView rv_commodities;
    private Dialog dialog;

    /**
     * Descriptions of the selected commodities, handed to RecylerCommoditiesAdapter in inits;
     * position i here must match position i in commodities and in adapter.sumcommodities for the
     * request body to pair ids with sums.
     */
    public ArrayList<String> mItems = new ArrayList<>();

    /**
     * Commodity ids in the same order as mItems; createJsonforCalculatePremium reads
     * commodities.get(i) for each index of mItems.
     */
    public ArrayList<String> commodities = new ArrayList<>();

    public ArrayList<String> mItems1 = new ArrayList<>();

    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    RecylerCommoditiesAdapter adapter;
    LinearLayout ll_clauseA_sum_insured;
    /**
     * Pairs of dates in two formats: currentdate and enddate are the dd/MM/yyyy text shown in the
     * fields, while currentdate1 and enddate1 hold the same days as yyyy-MM-dd for the request and
     * the saved preferences.
     */
    String currentdate = "", currentdate1 = "", enddate = "", enddate1 = "", showDate = "", showenddate = "", outputDateStr = "";
    SimpleDateFormat sdf, sdf1;
    public int numberOfLines = 3;
    private MyAdapter adCommodities;
    View view;
    /**
     * 1 only after the "agree" radio button is clicked; the premium button refuses to proceed
     * while it is 0.
     */
    int is_agreed_to_declaration = 0;
    SharedPreferences my_pref;
    /**
     * Ids and descriptions of the last picks; the office ids stay empty until a pick is made, and
     * onClick uses their length to decide whether the dependent city or branch list may be
     * fetched.
     */
    String commoditesid = "", commoditiesdescription = "", stateId = "", OiclcityId = "", state_description = "", city_description = "", oicl_branch_id = "", branch_description = "",sum="";

    /**
     * Inflates the layout, binds views and listeners, then creates the helpers and reads the login
     * flags that later decide which user id and user type go into the premium request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so that preference and restInterface are set before any fetch task
        // reads preference.getAuthorization().
        AndroidInjection.inject(this);

        // inits and initclick look views up through this field, so it must be assigned before they
        // run.
        view = inflater.inflate(R.layout.fragment_marine_details, container, false);
        inits();
        initclick();

        serverCommunication = new ServerLinkCommunication(getActivity());
        stringBuffer = new StringBuffer();
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        // Separate preference file that saveDataInPreferance fills with the entered details; the
        // login flags and user id come from the other file opened below.
        my_pref = getActivity().getSharedPreferences("marine_policy_data", Context.MODE_PRIVATE);

        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // For an agent the office state, city and branch are prefilled from the stored
        // identification values and disabled, so an agent never opens those pickers, and the ids
        // needed by the request are already set.
        if (preferences.getBoolean("is_agent_logged_in", false)) {

            et_oicl_office_branch.setText(preferences.getString(PreferenceVariables.oiclIdentificationBranchDescription, ""));
            oicl_branch_id = preferences.getString(PreferenceVariables.oiclIdentificationBranchId, "");
            branch_description = preferences.getString(PreferenceVariables.oiclIdentificationBranchDescription, "");
            et_oicl_office_branch.setEnabled(false);

            et_oicl_office_City.setText(preferences.getString(PreferenceVariables.oiclIdentificationCityDescription, ""));
            OiclcityId = preferences.getString(PreferenceVariables.oiclIdentificationCityId, "");
            et_oicl_office_City.setEnabled(false);

            et_oicl_office_state.setText(preferences.getString(PreferenceVariables.oiclIdentificationStateDescription, ""));
            stateId = preferences.getString(PreferenceVariables.oiclIdentificationStateId, "");
            et_oicl_office_state.setEnabled(false);

        }
        return view;
    }

    /**
     * Looks up every widget, makes the picker fields clickable without a keyboard, sets fixed
     * defaults, wires the selected-commodities list and computes the default start and end dates.
     */
    private void inits() {

        rg_inland_transit = (RadioGroup) view.findViewById(R.id.rg_inland_transit);
        rg_inland_transit_rail = (RadioGroup) view.findViewById(R.id.rg_inland_transit_rail);
        rg_inland_transit_rail_yes = (RadioButton) view.findViewById(R.id.rg_inland_transit_rail_yes);
        rg_inland_transit_rail_no = (RadioButton) view.findViewById(R.id.rg_inland_transit_rail_no);
        rg_clauseA = view.findViewById(R.id.rg_clauseA);
        vw_sum = (View) view.findViewById(R.id.vw_sum);
        vw_sum_rail = (View) view.findViewById(R.id.vw_sum_rail);
        ll_inland_transit = (LinearLayout) view.findViewById(R.id.ll_inland_transit);
        ll_inland_transit_rail = (LinearLayout) view.findViewById(R.id.ll_inland_transit_rail);
        iv_conditions = (ImageView) view.findViewById(R.id.iv_conditions);
        ll_conditions = (LinearLayout) view.findViewById(R.id.ll_conditions);
        tv_calculate_premium = (TextView) view.findViewById(R.id.tv_calculate_premium);
        et_start_date = (EditText) view.findViewById(R.id.et_start_date);
        et_end_date = (EditText) view.findViewById(R.id.et_end_date);
        et_marine_policy_type = view.findViewById(R.id.et_marine_policy_type);
        et_Voyage_From = view.findViewById(R.id.et_Voyage_From);
        et_Voyage_to = view.findViewById(R.id.et_Voyage_to);
        et_mode_transit = view.findViewById(R.id.et_mode_transit);
        et_rpp_no = (EditText) view.findViewById(R.id.et_rpp_no);
        et_rpp_date = (EditText) view.findViewById(R.id.et_rpp_date);
        et_basis_valuation = (EditText) view.findViewById(R.id.et_basis_valuation);
        et_valuation_percentage = (EditText) view.findViewById(R.id.et_valuation_percentage);
        et_Claim_settled = view.findViewById(R.id.et_Claim_settled);
        et_Commodities = (EditText) view.findViewById(R.id.et_Commodities);
        et_sum_insured = (EditText) view.findViewById(R.id.et_sum_insured);
        et_sum_insured_rail = (EditText) view.findViewById(R.id.et_sum_insured_rail);
        et_clauseA_sum_insured = (EditText) view.findViewById(R.id.et_clauseA_sum_insured);
        et_oicl_office_state = (EditText) view.findViewById(R.id.et_oicl_office_state);
        et_oicl_office_City = (EditText) view.findViewById(R.id.et_oicl_office_City);
        et_oicl_office_branch = (EditText) view.findViewById(R.id.et_oicl_office_branch);
        rv_commodities = (RecyclerView) view.findViewById(R.id.rv_commodities);
        ll_clauseA_sum_insured = view.findViewById(R.id.ll_clauseA_sum_insured);
        rb_clauseA_yes = view.findViewById(R.id.rb_clauseA_yes);
        rb_clauseA_no = view.findViewById(R.id.rb_clauseA_no);
        radio_agree_yes = view.findViewById(R.id.radio_agree_yes);
        radio_agree_no = view.findViewById(R.id.radio_agree_no);
        tv_clauseA = view.findViewById(R.id.tv_clauseA);
        vw_sum_clauseA = view.findViewById(R.id.vw_sum_clauseA);

        // setFocusable(false) with setEnabled(true) keeps the keyboard closed while clicks still
        // reach onClick, where each of these fields opens a picker or starts a fetch.
        et_marine_policy_type.setFocusable(false);
        et_marine_policy_type.setEnabled(true);

        et_mode_transit.setFocusable(false);
        et_mode_transit.setEnabled(true);

        et_basis_valuation.setFocusable(false);
        et_basis_valuation.setEnabled(true);

        et_Commodities.setFocusable(false);
        et_Commodities.setEnabled(true);

        et_oicl_office_state.setFocusable(false);
        et_oicl_office_state.setEnabled(true);

        et_oicl_office_City.setFocusable(false);
        et_oicl_office_City.setEnabled(true);

        et_oicl_office_branch.setFocusable(false);
        et_oicl_office_branch.setEnabled(true);

        // The end date is never typed; it is always derived from the start date, here and in
        // datePickerDOB.
        et_end_date.setEnabled(false);
        et_start_date.setEnabled(true);
        et_start_date.setFocusable(false);

        et_rpp_date.setEnabled(true);
        et_rpp_date.setFocusable(false);

        // Claim settlement is fixed; saveDataInPreferance and the request body also write the same
        // "UW office" literal instead of reading this field.
        et_Claim_settled.setText("UW office");
        et_Claim_settled.setEnabled(false);

        // All covers start unselected, which the validation in onClick relies on to demand at
        // least one clause for some policy types.
        isSrcc = "0";
        isClauseB = "0";
        isClauseA = "0";

        // The adapter shares mItems by reference, so the selection dialog's MyAdapter updates the
        // visible list just by changing mItems and calling adapter.notifyDataSetChanged().
        adapter = new RecylerCommoditiesAdapter(getActivity(), mItems, this);
        adapter.setItemCommoditiesListener(this);
        rv_commodities.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_commodities.setHasFixedSize(true);
        rv_commodities.setAdapter(adapter);

        // policy ends one day short of a year after the start date
        currentdate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        // Formatting today and parsing it back drops the time of day, leaving the Calendar at
        // midnight before the one-year arithmetic; if the day before the start is a leap day,
        // Calendar clamps the next year's value to the last day of February.
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(currentdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, -1);
        c.add(Calendar.YEAR, 1);
        enddate = sdf.format(c.getTime());

        et_start_date.setText(currentdate);
        et_end_date.setText(enddate);

        // The same end-date arithmetic is repeated in yyyy-MM-dd so that currentdate1 and
        // enddate1, the values actually sent, match the displayed dates.
        currentdate1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ci = Calendar.getInstance();
        try {
            ci.setTime(sdf1.parse(currentdate1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ci.add(Calendar.DATE, -1);
        ci.add(Calendar.YEAR, 1);
        enddate1 = sdf1.format(ci.getTime());

    }

    /**
     * Every clickable widget routes to the single onClick switch; the cover radio groups also get
     * change listeners, but those are attached in onCommoditiesItem.
     */
    private void initclick() {
        iv_conditions.setOnClickListener(this);
        tv_calculate_premium.setOnClickListener(this);
        et_mode_transit.setOnClickListener(this);
        et_marine_policy_type.setOnClickListener(this);
        et_basis_valuation.setOnClickListener(this);
        et_start_date.setOnClickListener(this);
        et_rpp_date.setOnClickListener(this);
        et_Commodities.setOnClickListener(this);
        et_oicl_office_state.setOnClickListener(this);
        et_oicl_office_City.setOnClickListener(this);
        et_oicl_office_branch.setOnClickListener(this);
        radio_agree_yes.setOnClickListener(this);
        radio_agree_no.setOnClickListener(this);
        rg_inland_transit_rail_yes.setOnClickListener(this);
        rg_inland_transit_rail_no.setOnClickListener(this);
        rb_clauseA_yes.setOnClickListener(this);
        rb_clauseA_no.setOnClickListener(this);
    }

    /**
     * Receives the chosen transit mode; marineid is sent as marineTransitModeId and both values
     * are saved in preferences.
     */
    public void onMarinetransitMode(String marineid, String marinedescription) {
        this.marineid = marineid;
        this.marinedescription = marinedescription;

        et_mode_transit.setText(marinedescription);
        // Changing the input type on an already non-focusable field only turns off keyboard
        // suggestions; the text set above is what validation checks.
        et_mode_transit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    /**
     * A new policy type invalidates the current commodity choice, because the commodity list is
     * fetched per policyid.
     */
    public void onMarinepolicytype(String policyid, String policydescription) {
        this.policyid = policyid;
        this.policydescription = policydescription;
        et_marine_policy_type.setText(policydescription);
        et_marine_policy_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Clears all three parallel selection lists together and zeroes the total, keeping indexes
        // aligned for the next selection.
        mItems.clear();
        commodities.clear();
        adapter.sumcommodities.clear();
        adapter.sumtotal = "0";
        adapter.notifyDataSetChanged();
        al_commodities = new ArrayList<>();
        // Runs after policyid is set, because the fetch task appends policyid to the URL when it
        // runs.
        new GetMarineCommodities().execute();

        // The clause A question is shown only for the policy type "OTHERS" (case-insensitive);
        // validation also uses the same description to decide which clauses are required.
        if (policydescription.equalsIgnoreCase("OTHERS")) {
            tv_clauseA.setVisibility(View.VISIBLE);
            rg_clauseA.setVisibility(View.VISIBLE);

        } else {
            tv_clauseA.setVisibility(View.GONE);
            rg_clauseA.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the chosen basis of valuation; termsofsaleid is sent as marineBasisOfValuationId in
     * the shipment details.
     */
    public void onMarinetermstype(String termsofsaleid, String termsofsaledescription) {
        this.termsofsaleid = termsofsaleid;
        this.termsofsaledescription = termsofsaledescription;
        et_basis_valuation.setText(termsofsaledescription);
        et_basis_valuation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Records the last commodity toggled in the selection dialog; the full selection is held in
     * mItems and commodities, and these two fields are only saved to preferences.
     */
    public void onMarinecommodities(String commoditesid, String commoditiesdescription) {
        this.commoditesid = commoditesid;
        this.commoditiesdescription = commoditiesdescription;
    }

    /**
     * Choosing a state clears the city and branch text. Because validation checks that text, the
     * user must choose a city and a branch again before the premium can be calculated.
     */
    public void onoiclstatelistComplete(String stateId, String state_description) {
        et_oicl_office_state.setText(state_description);
        et_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        this.stateId = stateId;
        this.state_description = state_description;

        // Only the text fields are cleared here; OiclcityId and oicl_branch_id keep their earlier
        // values until new picks replace them.
        et_oicl_office_City.setText("");
        et_oicl_office_branch.setText("");

    }

    /**
     * Stores the chosen city; OiclcityId becomes the key for the branch list and enables the
     * branch field's click in onClick.
     */
    public void onoiclcitylistComplete(String cityId, String city_description) {
        et_oicl_office_City.setText(city_description);
        et_oicl_office_City.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        this.OiclcityId = cityId;
        this.city_description = city_description;

        // A branch belongs to a city, so its text is cleared whenever the city changes.
        et_oicl_office_branch.setText("");

    }

    /**
     * Stores the chosen branch; oicl_branch_id and branch_description are sent together as
     * oiclBranchDTO.
     */
    public void onoiclBranchlistComplete(String oicl_branch_id, String branch_description) {
        et_oicl_office_branch.setText(branch_description);
        et_oicl_office_branch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.oicl_branch_id = oicl_branch_id;
        this.branch_description = branch_description;
    }


    /**
     * One switch for all registered widgets. The premium button collects error messages into
     * stringBuffer and hands over to dovalidation, picker fields start fetch tasks or date
     * dialogs, and radio buttons set the declaration and clause flags.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_conditions:
                // The image's tag records the next action: "open" shows the conditions and flips
                // the tag to "close", and the reverse hides them. The tag must already be set on
                // the view, because getTag().toString() is called without a null check.
                if (iv_conditions.getTag().toString().equals("open")) {
                    ll_conditions.setVisibility(View.VISIBLE);
                    iv_conditions.setImageResource(R.drawable.icon_minus);
                    iv_conditions.setTag("close");
                } else {
                    ll_conditions.setVisibility(View.GONE);
                    iv_conditions.setImageResource(R.drawable.icon_plus);
                    iv_conditions.setTag("open");
                }

                break;
            // Each missing field appends one line to stringBuffer; nothing is shown until
            // dovalidation runs, so the user sees every problem at once.
            case R.id.tv_calculate_premium:

                if (et_start_date.getText().toString().trim().length() == 0)
                    stringBuffer.append("Please fill in: start date" + "\n");

                if (et_marine_policy_type.getText().toString().trim().length() == 0)
                    stringBuffer.append("Please fill in:policy Type" + "\n");

                if (et_Voyage_From.getText().toString().trim().length() == 0)
                    stringBuffer.append("Please fill in:Voyage From" + "\n");

                if (et_Voyage_to.getText().toString().trim().length() == 0)
                    stringBuffer.append("please fill in:Voyage To" + "\n");

                if (et_mode_transit.getText().toString().trim().length() == 0)
                    stringBuffer.append("please fill in:Mode of Transit" + "\n");

                if (et_basis_valuation.getText().toString().trim().length() == 0)
                    stringBuffer.append("please fill in:Basis in valuation" + "\n");

                // An empty percentage adds one message and skips the range check below, since that
                // check requires non-empty text first.
                if (et_valuation_percentage.getText().toString().trim().length() == 0)
                    stringBuffer.append("please fill in:Valuation percentage" + "\n");

                // The text is parsed as an int: "12" gives 12 > 10 and adds the message, while
                // "10" passes. Text that is not a whole number makes Integer.parseInt throw at
                // this line.
                if (et_valuation_percentage.getText().toString().trim() != null && !et_valuation_percentage.getText().toString().trim().isEmpty() && Integer.parseInt(et_valuation_percentage.getText().toString().trim()) > 10)
                    stringBuffer.append("Maximum discount percentage is allowed is 10");

                // A commodity is treated as invalid only when its entered sum is negative; with
                // nothing selected the loop in commoditiesIsValid has nothing to reject.
                if (!commoditiesIsValid())
                    stringBuffer.append("please fill in:Selected Commodities" + "\n");

                if (et_Claim_settled.getText().toString().trim().length() == 0)
                    stringBuffer.append("please fill in:Claim" + "\n");

                // HOUSEHOLDS requires clause B. OTHERS, below, accepts either clause A or clause
                // B; the & there is evaluated like && because both sides are plain booleans.
                if (policydescription.equalsIgnoreCase("HOUSEHOLDS") && isClauseB.equals("0"))
                    stringBuffer.append("please fill in:basic cover for Inland Transit (Rail/Road) Clauses B" + "\n");

                if (policydescription.equalsIgnoreCase("OTHERS") && isClauseA.equals("0") & isClauseB.equals("0"))
                    stringBuffer.append("please fill in:atleast one basic cover (Inland Transit (Rail/Road) Clauses A or Inland Transit (Rail/Road) Clauses B" + "\n");

                // The flag is set only by clicks on the two declaration radio buttons, so a button
                // checked from the layout without a click still leaves it at 0.
                if (is_agreed_to_declaration == 0)
                    stringBuffer.append("Please agree the declaration");

                if (et_oicl_office_state.getText().toString().trim().length() == 0)
                    stringBuffer.append("please fill in:OICL Office State" + "\n");

                if (et_oicl_office_City.getText().toString().trim().length() == 0)
                    stringBuffer.append("please fill in:OICL Office City" + "\n");

                // Both branches call dovalidation, so the buffer is always checked, whether or not
                // the branch message was just added.
                if (et_oicl_office_branch.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:OICL Office Branch" + "\n");
                    dovalidation();
                } else
                    dovalidation();
                break;

            case R.id.et_start_date:
                // The dialog opens on today's date; the chosen date is handled by datePickerDOB,
                // which also recomputes the end date.
                final Calendar calender = Calendar.getInstance();
                int year = calender.get(Calendar.YEAR);
                int month = calender.get(Calendar.MONTH);
                int day = calender.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerDOB, year, month, day);
                calender.set(year, month, day);
                // Setting the minimum to one second before now keeps today selectable while
                // blocking earlier days.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
                break;

            case R.id.et_rpp_date:
                final Calendar calender1 = Calendar.getInstance();
                int year1 = calender1.get(Calendar.YEAR);
                int month1 = calender1.get(Calendar.MONTH);
                int day1 = calender1.get(Calendar.DAY_OF_MONTH);

                // Same picker setup for the LR/RR date; datePickerDOB1 only writes the text and
                // keeps no yyyy-MM-dd copy.
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(getActivity(), datePickerDOB1, year1, month1, day1);
                calender1.set(year1, month1, day1);
                datePickerDialog1.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog1.show();
                break;

            // The policy type, valuation and transit mode lists are fetched again on every click;
            // their tasks check connectivity themselves and report it through status_flag.
            case R.id.et_marine_policy_type:
                new GetMarinepolicyType().execute();
                break;

            case R.id.et_basis_valuation:
                new GetbasisOfValuation().execute();
                break;

            case R.id.et_mode_transit:
                new GetModeoftransit().execute();
                break;

            case R.id.et_oicl_office_state:
                new GetOiclStateList().execute();
                break;

            case R.id.et_oicl_office_City:
                // The city list needs a state id, so the click does nothing until a state is
                // picked; connectivity is checked here because GetOiclCityList does not check it.
                if (stateId.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetOiclCityList().execute();
                    else
                        showNoConnectionAlert();
                }
                break;

            case R.id.et_oicl_office_branch:
                // Same rule one level down: no branch fetch until a city id exists.
                if (OiclcityId.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetOICLBranchOfficeList().execute();
                    else
                        showNoConnectionAlert();
                }
                break;

            // Declaration and clause B flags are driven by radio button clicks, so they change
            // immediately even before the group listeners in onCommoditiesItem are attached.
            case R.id.radio_agree_no:
                is_agreed_to_declaration = 0;
                break;

            case R.id.radio_agree_yes:
                is_agreed_to_declaration = 1;
                break;

            case R.id.rg_inland_transit_rail_no:
                isClauseB = "0";
                break;

            case R.id.rg_inland_transit_rail_yes:
                isClauseB = "1";
                break;

            case R.id.et_Commodities:
                // When the commodity list is loaded, it is shown in a dialog of checkboxes backed
                // by MyAdapter; toggling there updates mItems, commodities and the sums.
                if (al_commodities.size() > 0) {
                    dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.rv_dialog);
                    RecyclerView rvList = (RecyclerView) dialog.findViewById(R.id.rv_list);
                    rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    adCommodities = new MyAdapter(al_commodities);
                    rvList.setAdapter(adCommodities);
                    dialog.show();
                } else {
                    // An empty list with a policy chosen means the earlier fetch returned nothing
                    // or has not finished, so the user is told and the fetch is started again;
                    // without a policy there is nothing to fetch.
                    if (policyid.length() > 0) {
                        callAlertDialog(getResources().getString(R.string.no_record_found));
                        new GetMarineCommodities().execute();
                    } else
                        supportFunction.showAlert("Please select Marine policy type", "");
                }
                break;

            // Clause A flag set by direct clicks; the rg_clauseA listener sets the same flag and
            // also toggles the clause A sum row.
            case R.id.rb_clauseA_yes:
                isClauseA = "1";
                break;

            case R.id.rb_clauseA_no:
                isClauseA = "0";
                break;

        }
    }


    /**
     * Returns false as soon as any entered commodity sum is below zero after checking all of them;
     * an empty list returns true.
     */
    private boolean commoditiesIsValid() {
        boolean isvalid = true;
        for (int i = 0; i < adapter.sumcommodities.size(); i++) {
            if (adapter.sumcommodities.get(i) < 0)
                isvalid = false;
        }
        return isvalid;
    }

    /**
     * With pending messages, shows them in one alert and empties the buffer. Otherwise it saves
     * the entered data and sends the premium request with a user id and guest flag chosen from the
     * login state.
     */
    private void dovalidation() {
        // stringBuffer is a field, so it must be emptied after showing; otherwise the next click
        // would repeat old messages.
        if (stringBuffer.length() > 0) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

            builder.setTitle(R.string.alert);
            builder.setMessage(stringBuffer.toString())
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
            // Deleting right after show() is fine because the dialog already holds the message
            // string built above.
            stringBuffer.delete(0, stringBuffer.length());

        } else {

            // Preferences are written before the request, so they hold the entered values even if
            // the request fails.
            saveDataInPreferance();
            // Agents and brokers send their stored userId with the guest flag true; only a
            // logged-in customer sends false.
            if (isAgentLoggedIn || isBrokerLoggedIn) {
                JSONObject calculatePremiumJson = createJsonforCalculatePremium(preferences.getString(PreferenceVariables.userId, ""), true);
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new CalculateMarinePolicyPremium(calculatePremiumJson).execute();
                else
                    showNoConnectionAlert();
            } else {
                // Agent or broker login takes precedence over customer login when more than one
                // flag is set.
                if (isCustomerloggedIn) {
                    JSONObject calculatePremiumJson = createJsonforCalculatePremium(preferences.getString(PreferenceVariables.userId, ""), false);
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new CalculateMarinePolicyPremium(calculatePremiumJson).execute();
                    else
                        showNoConnectionAlert();
                } else {
                    // With no login, an empty userId is sent and guestUser is true.
                    JSONObject calculatePremiumJson = createJsonforCalculatePremium("", true);
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new CalculateMarinePolicyPremium(calculatePremiumJson).execute();
                    else
                        showNoConnectionAlert();
                }

            }

        }
    }

    /**
     * Copies every entered value and id into the "marine_policy_data" preferences under fixed
     * keys.
     */
    private void saveDataInPreferance() {
        // All puts go through one editor and reach storage only at the final commit.
        SharedPreferences.Editor editor = my_pref.edit();

        editor.putString("oiclBranchId", oicl_branch_id);
        editor.putString("branch_description", et_oicl_office_branch.getText().toString().trim());
        editor.putString("OiclcityId", OiclcityId);
        editor.putString("city_description", et_oicl_office_City.getText().toString().trim());
        editor.putString("stateId", stateId);
        editor.putString("state_description", et_oicl_office_state.getText().toString().trim());

        editor.putString("isSrcc", isSrcc);
        // The three cover sum keys all store adapter.sum, whatever the flags say, while
        // commodities_sum below stores adapter.sumtotal.
        editor.putString("srccSi", String.valueOf(adapter.sum));

        editor.putString("isClauseB", isClauseB);
        editor.putString("clauseBSi", String.valueOf(adapter.sum));

        editor.putString("isClauseA", isClauseA);
        editor.putString("clauseASi", String.valueOf(adapter.sum));

        editor.putString("commoditesid", commoditesid);
        editor.putString("commoditiesdescription", commoditiesdescription);

        // Written as a literal rather than read from et_Claim_settled, matching the fixed text set
        // in inits.
        editor.putString("et_Claim_settled", "UW office");
        editor.putString("valuation_percentage", et_valuation_percentage.getText().toString().trim());

        editor.putString("termsofsaleid", termsofsaleid);
        editor.putString("termsofsaledescription", termsofsaledescription);

        // The LR/RR number and date are stored here; the request body sends lrRrNo and lrRrDt as
        // empty strings.
        editor.putString("LRDate", et_rpp_date.getText().toString().trim());
        editor.putString("LRRppNo", et_rpp_no.getText().toString().trim());

        editor.putString("marineid", marineid);
        editor.putString("marinedescription", marinedescription);
        editor.putString("Voyage_from", et_Voyage_From.getText().toString().trim());
        editor.putString("Voyage_to", et_Voyage_to.getText().toString().trim());

        editor.putString("policyid", policyid);
        editor.putString("policydescription", policydescription);
        // Stores the yyyy-MM-dd start date, the same value sent as startDate, not the dd/MM/yyyy
        // text on screen.
        editor.putString("currentdate", currentdate1);

        // si holds adapter.sum, and commodities_sum holds the running total rebuilt from
        // adapter.sumcommodities.
        editor.putString("si", String.valueOf(adapter.sum));
        editor.putString("commodities_sum", adapter.sumtotal);

        // commit writes synchronously and returns only after the write, so the values are stored
        // before the premium task is created.
        editor.commit();
    }

    /**
     * Required by ItemCheckListener; checkbox changes are handled inside MyAdapter instead.
     */
    @Override
    public void onItemcheck(int position) {

    }

    /**
     * Rebuilds the total of all commodity sums and copies it into each selected cover's sum field.
     * It also installs the three cover radio-group listeners, so those groups only react to
     * changes after this callback has run at least once.
     */
    @Override
    public void onCommoditiesItem(int position) {
        // Summation keeps the total as a String. For sums [1000, 2500] the total goes "0" → "1000"
        // → "3500"; parsing back with Long.parseLong requires every intermediate total to fit in a
        // long.
        adapter.sumtotal = "0";
        for (int i = 0; i < adapter.sumcommodities.size(); i++) {
            adapter.sumtotal = String.valueOf(Long.parseLong(adapter.sumtotal) + adapter.sumcommodities.get(i));

        }
        // Only covers already marked "1" receive the new total; a cover selected later gets the
        // total from its group listener below.
        if (isClauseA.equalsIgnoreCase("1"))
            et_clauseA_sum_insured.setText(adapter.sumtotal);
        if (isSrcc.equalsIgnoreCase("1"))
            et_sum_insured.setText(adapter.sumtotal);
        if (isClauseB.equalsIgnoreCase("1"))
            et_sum_insured_rail.setText(adapter.sumtotal);

        // Each call replaces any earlier listener, since a RadioGroup holds one
        // OnCheckedChangeListener.
        rg_clauseA.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View radio_clauseA = rg_clauseA.findViewById(i);
                int index_clauseA = rg_clauseA.indexOfChild(radio_clauseA);

                // The checked button is mapped to its child index, so index 0 means the first
                // radio child in layout order; the cases depend on the layout keeping that order.
                switch (index_clauseA) {
                    case 0:
                        isClauseA = "1";
                        ll_clauseA_sum_insured.setVisibility(View.VISIBLE);
                        vw_sum_clauseA.setVisibility(View.VISIBLE);
                        et_clauseA_sum_insured.setEnabled(false);
                        // Choosing clause A disables the clause B "yes" button, and the clause B
                        // listener below does the reverse, so only one of the two can be chosen at
                        // a time.
                        rg_inland_transit_rail_yes.setEnabled(false);
                        break;

                    case 1:
                        isClauseA = "0";
                        ll_clauseA_sum_insured.setVisibility(View.GONE);
                        vw_sum_clauseA.setVisibility(View.GONE);
                        rg_inland_transit_rail_yes.setEnabled(true);
                        break;
                }
            }
        });

        // The first button of this group selects the SRCC cover. The SRCC sum shows the total and
        // is disabled, so it can only change through commodity sums.
        rg_inland_transit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View radio_transit = rg_inland_transit.findViewById(i);
                int index_transit = rg_inland_transit.indexOfChild(radio_transit);

                switch (index_transit) {
                    case 0:
                        isSrcc = "1";
                        ll_inland_transit.setVisibility(View.VISIBLE);
                        vw_sum.setVisibility(View.VISIBLE);
                        // Fills the field with the current total at selection time; later total
                        // changes reach it through the isSrcc check at the top of
                        // onCommoditiesItem.
                        et_sum_insured.setText(adapter.sumtotal);
                        et_sum_insured.setEnabled(false);
                        break;

                    case 1:
                        isSrcc = "0";
                        ll_inland_transit.setVisibility(View.GONE);
                        vw_sum.setVisibility(View.GONE);


                        break;
                }
            }
        });

        // Clause B group, mirroring the clause A handling: showing or hiding its sum row and
        // enabling or disabling the clause A "yes" button.
        rg_inland_transit_rail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View radio_transit_rail = rg_inland_transit_rail.findViewById(i);
                int index_rail = rg_inland_transit_rail.indexOfChild(radio_transit_rail);

                switch (index_rail) {
                    case 0:
                        isClauseB = "1";
                        ll_inland_transit_rail.setVisibility(View.VISIBLE);
                        vw_sum_rail.setVisibility(View.VISIBLE);
                        et_sum_insured_rail.setText(adapter.sumtotal);
                        et_sum_insured_rail.setEnabled(false);
                        // Disables clause A "yes" while clause B is on; choosing "no" re-enables
                        // it.
                        rb_clauseA_yes.setEnabled(false);
                        break;

                    case 1:
                        isClauseB = "0";
                        ll_inland_transit_rail.setVisibility(View.GONE);
                        vw_sum_rail.setVisibility(View.GONE);
                        rb_clauseA_yes.setEnabled(true);
                        break;
                }
            }
        });
    }


    /**
     * Builds the dd/MM/yyyy text from the picker's values, converts it to yyyy-MM-dd for
     * currentdate1, and recomputes the end date in both formats.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            String date = "";
            String fromDate = "";
            // Zero-pads the day and the month; the month from the picker is zero-based, so day 5
            // with month index 2 gives "05" then "/03", followed by "/" and the year.
            if (day < 10)
                date = date + "0" + day;
            else
                date = date + day;
            if (month + 1 < 10)
                date = date + "/0" + (month + 1);
            else
                date = date + "/" + (month + 1);
            date = date + "/" + year;
            et_start_date.setText(date);

            // Parsing the text just built and formatting it with the second pattern gives the
            // yyyy-MM-dd copy used by the request.
            SimpleDateFormat parser = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date date2 = parser.parse(date);
                fromDate = formatter.format(date2);
                // If parsing failed, fromDate stays empty, the next parse fails too, and the
                // Calendar keeps the current time before the year arithmetic.
                currentdate1 = fromDate;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // end date is one day short of a year after the chosen start date
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(formatter.parse(fromDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.add(Calendar.DATE, -1);
            c.add(Calendar.YEAR, 1);

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

            et_end_date.setText(sdf.format(c.getTime()));
            // Keeps enddate1 in step with the displayed end date; createJsonforCalculatePremium
            // sends this value as endDate.
            enddate1 = formatter.format(c.getTime());
        }
    };

    /**
     * Formats the LR/RR date the same way as datePickerDOB but only sets the text; no end date or
     * request value depends on it.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB1 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {

            String day1, Month1;
            if (day < 10)
                day1 = "0" + day;
            else
                day1 = "" + day;

            if ((month + 1) < 10)
                Month1 = "0" + (month + 1);
            else
                Month1 = "" + (month + 1);
            // showDate is a field, but nothing else in this class reads it; the saved LRDate is
            // taken from the field text instead.
            showDate = day1 + "/" + Month1 + "/" + year;

            et_rpp_date.setText(showDate);

        }
    };

    //####################### Commodities selection adapter #########################
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * Holds the same list object as al_commodities, so the selected state set here stays with
         * the list between dialog openings.
         */
        ArrayList<MarineInsuranceData> dataArrayList;

        public MyAdapter(ArrayList<MarineInsuranceData> dataArrayList) {
            this.dataArrayList = dataArrayList;
        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        /**
         * Each row shows one commodity with a checkbox that reflects its selected flag. A click
         * toggles the flag and adds or removes the entry in the parallel selection lists, then
         * refreshes the visible list and total.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.chk_item.setText(dataArrayList.get(position).commoditiesdescription);
            holder.chk_item.setChecked(dataArrayList.get(position).getSelected());
            // The position is stored as the tag and read back on click, so the handler works on
            // the row the checkbox is currently bound to.
            holder.chk_item.setTag(position);
            holder.chk_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selected rows are removed from all three lists; unselected rows are added to
                    // mItems and commodities, with the matching sum expected to be added through
                    // RecylerCommoditiesAdapter.
                    Integer pos = (Integer) holder.chk_item.getTag();
                    if (dataArrayList.get(pos).getSelected()) {
                        dataArrayList.get(pos).setSelected(false);
                        // The sum is removed at the description's index in mItems before the
                        // description itself is removed, so sumcommodities stays aligned. For
                        // mItems [A,B,C] with sums [100,200,300], removing B drops index 1,
                        // leaving [100,300] and the total 400 below.
                        adapter.sumcommodities.remove(mItems.indexOf(dataArrayList.get(pos).getCommoditiesdescription()));
                        mItems.remove(dataArrayList.get(pos).getCommoditiesdescription());
                        commodities.remove(dataArrayList.get(pos).commoditesid);
                        // Passing mItems through a LinkedHashSet drops repeated descriptions while
                        // keeping the first-seen order, and writes them back into the same list
                        // object the adapter uses.
                        LinkedHashSet<String> states = new LinkedHashSet<String>(mItems);
                        mItems.clear();
                        mItems.addAll(states);
                        // The total is rebuilt from the remaining sums and written only to the
                        // clause A field here; the other cover fields pick up the total at their
                        // next update.
                        adapter.sumtotal = "0";
                        adapter.notifyDataSetChanged();
                        for (int i = 0; i < adapter.sumcommodities.size(); i++) {
                            adapter.sumtotal = String.valueOf(Long.parseLong(adapter.sumtotal) + adapter.sumcommodities.get(i));
                        }
                        et_clauseA_sum_insured.setText(adapter.sumtotal);
                    } else {
                        // Selecting adds to mItems and commodities only; no sum is added here, so
                        // any sum for it is entered in the selected-commodities list.
                        dataArrayList.get(pos).setSelected(true);
                        mItems.add(dataArrayList.get(pos).getCommoditiesdescription());
                        commodities.add(dataArrayList.get(pos).commoditesid);
                        LinkedHashSet<String> states = new LinkedHashSet<String>(mItems);
                        mItems.clear();
                        mItems.addAll(states);
                        adapter.notifyDataSetChanged();
                    }

                    // Records the clicked commodity through onMarinecommodities, using the bound
                    // position captured when the row was bound.
                    onMarinecommodities(dataArrayList.get(position).commoditesid, dataArrayList.get(position).commoditiesdescription);

                }
            });
        }

        /**
         * Each row inflates the single-checkbox cell layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cell_checkbox, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Holds the row's checkbox so onBindViewHolder does not look it up again.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox chk_item;

            ViewHolder(View view) {
                super(view);
                chk_item = (CheckBox) view.findViewById(R.id.chk_item);

            }
        }
    }


    //############################### Get MARINE MODE OF TRANSIT ###################################
    private class GetModeoftransit extends AsyncTask<Void, String, String> {

        /**
         * Null unless the POST returns a body; onPostExecute treats null as failure.
         */
        String serverResponse = null;
        ProgressDialog progressDialog;
        /**
         * Set to 1 when the device is offline, so onPostExecute can tell a connection problem from
         * a server failure; both arrive as a null response.
         */
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        /**
         * The request needs no body: the URL goes in the map under StaticVariables.LINK and the
         * authorization value from preference is passed alongside.
         */
        @Override
        protected String doInBackground(Void... params) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getMarineTransitMode;
                HashMap<String, String> myData = new HashMap<String, String>();
                myData.put(StaticVariables.LINK, link);
                try {
                    // An IOException is only printed, leaving serverResponse null and sending
                    // onPostExecute to the server-error alert.
                    serverResponse = serverCommunication.RequestDataIn_POST(myData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        /**
         * A non-null response is parsed as a JSON array of objects with "id" and "description". A
         * picker dialog is shown when at least one entry was read; otherwise the user gets the
         * no-records alert.
         */
        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                progressDialog.dismiss();

                try {
                    // The list is created before parsing, so a JSONException part-way keeps the
                    // entries read so far, and the size check below still works.
                    al_transit = new ArrayList<MarineInsuranceData>();
                    MarineInsuranceData marineInsuranceData;
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        marineInsuranceData = new MarineInsuranceData();
                        marineInsuranceData.marineid = jsonObject.getString("id");
                        marineInsuranceData.marinedescription = jsonObject.getString("description");
                        al_transit.add(marineInsuranceData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_transit.size() > 0) {
                    ListMarinepolicyDialog pop = new ListMarinepolicyDialog();
                    Bundle args = new Bundle();
                    // The "type" string is read by ListMarinepolicyDialog together with "data";
                    // each fetch task sends its own value.
                    args.putSerializable("data", al_transit);
                    args.putString("type", "description_mode_of_transit");
                    pop.setArguments(args);
                    pop.show(getFragmentManager(), "list_dialog");
                } else
                    callAlertDialog(getResources().getString(R.string.no_record_found));
            } else {
                progressDialog.dismiss();
                // The offline case shows the connection message; any other null response shows the
                // generic server error.
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    }

    //############################### Get MARINE POLICY TYPE ###################################
    private class GetMarinepolicyType extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        /**
         * Same request pattern as GetModeoftransit, against the policy type address.
         */
        @Override
        protected String doInBackground(Void... params) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getMarinepolicyType;
                HashMap<String, String> myData = new HashMap<String, String>();
                myData.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(myData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                progressDialog.dismiss();

                try {
                    al_policy_type = new ArrayList<MarineInsuranceData>();
                    MarineInsuranceData marineInsuranceData;
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        marineInsuranceData = new MarineInsuranceData();
                        // Policy entries fill policyid and policydescription; the picker's choice
                        // returns through onMarinepolicytype.
                        marineInsuranceData.policyid = jsonObject.getString("id");
                        marineInsuranceData.policydescription = jsonObject.getString("description");
                        al_policy_type.add(marineInsuranceData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_policy_type.size() > 0) {
                    ListMarinepolicyDialog pop = new ListMarinepolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_policy_type);
                    // This type value distinguishes the policy-type picker from the other lists
                    // shown under the same "list_dialog" tag.
                    args.putString("type", "description_policy_type");
                    pop.setArguments(args);
                    pop.show(getFragmentManager(), "list_dialog");
                } else
                    callAlertDialog(getResources().getString(R.string.no_record_found));
            } else {
                progressDialog.dismiss();
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    }

    //############################### Get MARINE BASIS OF VALUATION ###################################
    private class GetbasisOfValuation extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0;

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
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // The basis-of-valuation picker is loaded from the terms-of-sale address, and its
                // entries are stored in the termsofsale fields.
                String link = ServerLinks.baseUrl + ServerLinks.getMarineTermsOfSale;
                HashMap<String, String> myData = new HashMap<String, String>();
                myData.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(myData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                progressDialog.dismiss();

                try {
                    al_terms_of_sale = new ArrayList<MarineInsuranceData>();
                    MarineInsuranceData marineInsuranceData;
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        marineInsuranceData = new MarineInsuranceData();
                        // The chosen entry comes back through onMarinetermstype.
                        marineInsuranceData.termsofsaleid = jsonObject.getString("id");
                        marineInsuranceData.termsofsaledescription = jsonObject.getString("description");
                        al_terms_of_sale.add(marineInsuranceData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_terms_of_sale.size() > 0) {
                    ListMarinepolicyDialog pop = new ListMarinepolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_terms_of_sale);
                    // Type value for the basis-of-valuation picker.
                    args.putString("type", "description_mode_terms_of_sale");
                    pop.setArguments(args);
                    pop.show(getFragmentManager(), "list_dialog");
                } else
                    callAlertDialog(getResources().getString(R.string.no_record_found));
            } else {
                progressDialog.dismiss();
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    }

    //############################### Get MARINE COMMODITIES ###################################
    private class GetMarineCommodities extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        ProgressDialog progressDialog;
        int status_flag = 0;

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
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // policyid is appended straight to the path, so with no policy chosen the request
                // goes out with nothing appended.
                String link = ServerLinks.baseUrl + ServerLinks.getMarineCommodities + policyid;
                HashMap<String, String> myData = new HashMap<String, String>();
                myData.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(myData, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;
        }

        /**
         * Unlike the other tasks, a successful response only refills al_commodities and shows no
         * dialog; the list is shown later from the et_Commodities click.
         */
        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                progressDialog.dismiss();

                try {
                    // Replaces the list object, so a MyAdapter built from the old list keeps
                    // showing the old entries until the dialog is opened again.
                    al_commodities = new ArrayList<MarineInsuranceData>();
                    MarineInsuranceData marineInsuranceData;
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        marineInsuranceData = new MarineInsuranceData();
                        marineInsuranceData.commoditesid = jsonObject.getString("id");
                        marineInsuranceData.setCommoditiesdescription(jsonObject.getString("description"));

                        al_commodities.add(marineInsuranceData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1)
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                else {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    }

    //################################# Get OICL STATE LIST #####################################
    private class GetOiclStateList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        /**
         * No connectivity check is made here; the state list is fetched even offline, and a failed
         * request shows the server-error alert.
         */
        @Override
        protected String doInBackground(Void... params) {
            String link = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> myData = new HashMap<String, String>();
            myData.put(StaticVariables.LINK, link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(myData, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                progressDialog.dismiss();
                try {
                    al_oicl_state_list = new ArrayList<MarineInsuranceData>();
                    MarineInsuranceData marineInsuranceData;

                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        marineInsuranceData = new MarineInsuranceData();
                        // State entries use the keys "stateId" and "stateDescription" rather than
                        // "id" and "description".
                        marineInsuranceData.stateId = jsonObject.getString("stateId");
                        marineInsuranceData.stateDescription = jsonObject.getString("stateDescription");
                        al_oicl_state_list.add(marineInsuranceData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_state_list.size() > 0) {
                    ListMarinepolicyDialog pop = new ListMarinepolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_oicl_state_list);
                    args.putString("type", "oicl_state_list");
                    pop.setArguments(args);
                    pop.show(getFragmentManager(), "list_dialog");
                } else
                    callAlertDialog(getResources().getString(R.string.no_record_found));
            } else {
                // No status_flag exists in this task, so every null response is reported as a
                // server error.
                progressDialog.dismiss();
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    //################################# Get OICL CITY LIST #####################################
    private class GetOiclCityList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;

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
            // The state id is appended to the path as it is, while the branch task below
            // URL-encodes its city id.
            String link = ServerLinks.baseUrl + ServerLinks.getPolicyBuyedCityList + stateId;
            HashMap<String, String> myData = new HashMap<String, String>();
            myData.put(StaticVariables.LINK, link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(myData, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                progressDialog.dismiss();
                try {
                    al_oicl_city_list = new ArrayList<MarineInsuranceData>();
                    MarineInsuranceData marineInsuranceData;

                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        marineInsuranceData = new MarineInsuranceData();
                        // City entries use the keys "cityId" and "cityDescription".
                        marineInsuranceData.OiclcityId = jsonObject.getString("cityId");
                        marineInsuranceData.OiclcityDescription = jsonObject.getString("cityDescription");
                        al_oicl_city_list.add(marineInsuranceData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_city_list.size() > 0) {
                    ListMarinepolicyDialog pop = new ListMarinepolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_oicl_city_list);
                    args.putString("type", "oicl_city_list");
                    pop.setArguments(args);
                    pop.show(getFragmentManager(), "list_dialog");
                } else
                    callAlertDialog(getResources().getString(R.string.no_record_found));
            } else {
                progressDialog.dismiss();
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    //################################# Get OICL BRANCH OFFICE LIST #####################################
    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;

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
            // The city id is URL-encoded as UTF-8 before being appended to the path. The
            // UnsupportedEncodingException branch falls back to an empty id, although every Java
            // platform supports UTF-8.
            String encoded_cityid;
            try {
                encoded_cityid = URLEncoder.encode(OiclcityId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                encoded_cityid = "";
            }

            String link = ServerLinks.baseUrl + ServerLinks.getOICLBranchList + encoded_cityid;
            HashMap<String, String> myData = new HashMap<String, String>();
            myData.put(StaticVariables.LINK, link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(myData, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                progressDialog.dismiss();
                try {
                    al_oicl_branch_office_list = new ArrayList<MarineInsuranceData>();
                    MarineInsuranceData marineInsuranceData;

                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        marineInsuranceData = new MarineInsuranceData();
                        // Branch entries read "oiclBranchId" and a plain "description" key.
                        marineInsuranceData.oicl_branch_id = jsonObject.getString("oiclBranchId");
                        marineInsuranceData.description = jsonObject.getString("description");
                        al_oicl_branch_office_list.add(marineInsuranceData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_branch_office_list.size() > 0) {
                    ListMarinepolicyDialog pop = new ListMarinepolicyDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_oicl_branch_office_list);
                    args.putString("type", "oicl_branch_office_list");
                    pop.setArguments(args);
                    pop.show(getFragmentManager(), "list_dialog");
                } else
                    callAlertDialog(getResources().getString(R.string.no_record_found));
            } else {
                progressDialog.dismiss();
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    //######################################## Calculate Premium ####################################################
    private class CalculateMarinePolicyPremium extends AsyncTask<Void, JSONObject, JSONObject> {
        /**
         * inputObj is the request built by createJsonforCalculatePremium; resObj stays null unless
         * the POST returns valid JSON.
         */
        JSONObject inputObj, resObj;
        String serverResponse;
        ProgressDialog progressDialog;

        /**
         * The request object is built on the main thread before execute(), so the background work
         * reads no widgets.
         */
        public CalculateMarinePolicyPremium(JSONObject inputobj_) {
            this.inputObj = inputobj_;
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
        protected JSONObject doInBackground(Void... params) {
            try {
                JSONObject obj = new JSONObject(inputObj.toString());
                MarineInsuranceDetailsDTO mObj = new ObjectMapper().readValue(obj.toString(), MarineInsuranceDetailsDTO.class);
                new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(mObj);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String link = ServerLinks.baseUrl + ServerLinks.calculateMarinePolicy;
            HashMap<String, String> myData = new HashMap<String, String>();
            myData.put(StaticVariables.LINK, link);

            HashMap<String, String> myData1 = new HashMap<String, String>();
            myData1.put(StaticVariables.parameter, inputObj.toString());
            try {
                // Posts the JSON text with the authorization value; a network failure or a reply
                // that is not a JSON object leaves resObj null.
                resObj = new JSONObject(new PostData().post_json1(link, inputObj.toString(), preference.getAuthorization()));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject response) {
            // The spinner is dismissed before any outcome, including a null response.
            progressDialog.dismiss();
            if (response != null) {
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    MarineInsuranceDetailsDTO mObj = new ObjectMapper().readValue(obj.toString(), MarineInsuranceDetailsDTO.class);
                    new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(mObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // optString returns "" when the key is absent, so a reply without errorCode is
                // treated as an error and looked up in the local table.
                String errorCode = response.optString(ServerResponseTAG.errorCode);
                // errorCode "0" means success. The premium, service tax and proposal number are
                // read with getString, and if any is missing the JSONException skips showing the
                // result.
                if (errorCode.equalsIgnoreCase("0")) {
                    try {
                        MarinecalculateFragment cfrag = new MarinecalculateFragment();
                        Bundle dataBundle = new Bundle();

                        dataBundle.putString("premium", response.getString("premium"));
                        dataBundle.putString("serviceTax", response.getString("serviceTax"));
                        dataBundle.putString("proposalNumber", response.getString("proposalNumber"));

                        // Passes the current selection lists by reference; the result fragment
                        // receives the same mItems and commodities objects this fragment keeps
                        // changing.
                        dataBundle.putSerializable("data", mItems);

                        dataBundle.putSerializable("commoditiesitems", commodities);
                        ArrayList<String> sumcommodities = new ArrayList<>();
                        // Sums are converted to strings so the bundle carries a plain
                        // ArrayList<String>.
                        for (Long sum : adapter.sumcommodities) sumcommodities.add(String.valueOf(sum));
                        dataBundle.putSerializable("sumcommodities", sumcommodities);
                        dataBundle.putString("sumtotalcoverdetails", adapter.sumtotal);

                        cfrag.setArguments(dataBundle);
                        // The result fragment is added, not replaced, into the premium container,
                        // so any fragment already in that container stays.
                        getFragmentManager().beginTransaction().add(R.id.ll_calculated_premium_container_marinepolicy, cfrag, "marineinsurance_calculate_premium").commit();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    databaseAccess.open();
                    // The error code is wrapped in double quotes before the lookup; an empty
                    // result falls back to a fixed message. The database is opened before and
                    // closed after the single lookup.
                    String error_message_ = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                    if (error_message_.equalsIgnoreCase(""))
                        error_message_ = "System error has occurred from server!";
                    databaseAccess.close();
                    supportFunction.showAlert(error_message_, "Error !");
                }

            } else {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.no_response_try_again)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * Builds the full request object. Most fields are JSON null or fixed literals, and the ids,
     * texts, dates and sums come from the fields of this fragment. userId and isGuestUser fill the
     * two nested user objects.
     */
    private JSONObject createJsonforCalculatePremium(String userId, boolean isGuestUser) {
        JSONObject json = new JSONObject();

        try {
            // JSONObject.NULL is used so the key is present with a JSON null value; putting a
            // plain Java null would remove the key instead.
            json.put("errorCode", JSONObject.NULL);
            json.put("marinePolicyId", JSONObject.NULL);
            json.put("addressTypeDTO", JSONObject.NULL);
            json.put("policyNumber", JSONObject.NULL);
            json.put("isPolicyCreated", JSONObject.NULL);
            json.put("insuredName", "");
            json.put("dob", "");
            json.put("address", "ADDRESS");
            json.put("mobile", "");
            json.put("email", "");
            json.put("telephone", JSONObject.NULL);
            json.put("discountPercentage", JSONObject.NULL);
            // The request dates are set in inits() and by the start-date picker, in yyyy-MM-dd.
            json.put("startDate", currentdate1);
            json.put("endDate", enddate1);
            json.put("productTypeCode", JSONObject.NULL);
            json.put("policyTypeCode", JSONObject.NULL);
            json.put("sourceType", JSONObject.NULL);
            json.put("sourceCode", JSONObject.NULL);
            json.put("existingPolicyCompanyName", JSONObject.NULL);
            json.put("existingPolicyNumber", JSONObject.NULL);
            json.put("existingPolicyStartDate", JSONObject.NULL);
            json.put("existingPolicyEndDate", JSONObject.NULL);
            json.put("exisPolFmOtherInsr", JSONObject.NULL);
            json.put("gstNo", JSONObject.NULL);
            json.put("aadharNo", JSONObject.NULL);
            json.put("custAccountNo", JSONObject.NULL);
            json.put("feildLeadLocation", JSONObject.NULL);
            json.put("solutionId", JSONObject.NULL);
            json.put("isRenewRecord", "N");
            json.put("isOiclPolicy", "0");
            json.put("doesAgreeWithFinalDeclaration", JSONObject.NULL);
            json.put("transactionId", JSONObject.NULL);
            json.put("proposalNumber", JSONObject.NULL);
            json.put("premium", JSONObject.NULL);
            json.put("serviceTax", JSONObject.NULL);
            json.put("totalPremium", JSONObject.NULL);
            json.put("createDate", JSONObject.NULL);
            json.put("updateDate", JSONObject.NULL);
            json.put("systemRemarks", JSONObject.NULL);
            json.put("isContinueWithAgent", JSONObject.NULL);


            json.put("doBuyWithAgent", JSONObject.NULL);
            json.put("devOffCode", JSONObject.NULL);
            json.put("businessAssociateCode", JSONObject.NULL);
            json.put("insurancePeriod", "1");
            json.put("pmlAmount", JSONObject.NULL);
            // The policy type is sent as its description text, not as policyid.
            json.put("marinePolicyType", policydescription);
            json.put("isPaid", JSONObject.NULL);
            json.put("inliasErrorCode", JSONObject.NULL);
            json.put("inliasPolicySystemId", JSONObject.NULL);
            json.put("outputMsg", JSONObject.NULL);
            json.put("customerCode", JSONObject.NULL);
            json.put("customerLoginId", JSONObject.NULL);
            json.put("paymentType", "OT");

            json.put("premiumCalcType", "");

            json.put("totalAmountCollected", JSONObject.NULL);
            json.put("chequeNo", JSONObject.NULL);
            json.put("chequeMicrCode", JSONObject.NULL);
            json.put("chequeDate", JSONObject.NULL);
            json.put("draweeBankName", JSONObject.NULL);
            json.put("draweeBankBranch", JSONObject.NULL);
            // Any of the three login flags marks the user as logged in; the bitwise | evaluates
            // all three, which makes no difference for plain booleans.
            if (isCustomerloggedIn | isAgentLoggedIn | isBrokerLoggedIn) {
                json.put("userloggedIn", true);
            } else {
                json.put("userloggedIn", false);
            }


            // Branch id and description are sent; the city object below is always sent with empty
            // values, even when a city was picked.
            JSONObject OICLBranchDTO = new JSONObject();
            OICLBranchDTO.put("errorCode", JSONObject.NULL);
            OICLBranchDTO.put("oiclBranchId", oicl_branch_id);
            OICLBranchDTO.put("description", branch_description);
            json.put("oiclBranchDTO", OICLBranchDTO);

            JSONObject cityDTO = new JSONObject();
            cityDTO.put("errorCode", JSONObject.NULL);
            cityDTO.put("cityId", "");
            cityDTO.put("cityDescription", "");
            json.put("cityDTO", cityDTO);

            JSONObject pincodeDTO = new JSONObject();
            pincodeDTO.put("errorCode", JSONObject.NULL);
            pincodeDTO.put("pincode", "");
            json.put("pincodeDTO", pincodeDTO);

            JSONObject marineShipmentDetailsDTO = new JSONObject();
            marineShipmentDetailsDTO.put("marineShipmentDetailsId", JSONObject.NULL);
            marineShipmentDetailsDTO.put("marineTypeOfStorageId", "");
            marineShipmentDetailsDTO.put("marineTypeOfLandConveyanceId", "");
            marineShipmentDetailsDTO.put("marineTermsOfSaleId", "");
            // termsofsaleid fills marineBasisOfValuationId while marineTermsOfSaleId is sent
            // empty, matching the terms-of-sale list being used as the basis-of-valuation picker.
            marineShipmentDetailsDTO.put("marineBasisOfValuationId", termsofsaleid);
            marineShipmentDetailsDTO.put("marineLandTransitId", "");
            marineShipmentDetailsDTO.put("marineTacCargoId", "");
            marineShipmentDetailsDTO.put("marineTransitModeId", marineid);
            marineShipmentDetailsDTO.put("marineTacTypeOfVesselId", "");
            marineShipmentDetailsDTO.put("voyageFrom", et_Voyage_From.getText().toString().trim());
            marineShipmentDetailsDTO.put("voyageTo", et_Voyage_to.getText().toString().trim());
            marineShipmentDetailsDTO.put("lrRrNo", "");
            marineShipmentDetailsDTO.put("lrRrDt", "");
            marineShipmentDetailsDTO.put("exportLob", "");
            marineShipmentDetailsDTO.put("basicValuationPerc", et_valuation_percentage.getText().toString().trim());
            marineShipmentDetailsDTO.put("claimSettledBy", "UW office");
            marineShipmentDetailsDTO.put("vesselAge", "");
            marineShipmentDetailsDTO.put("linearVessel", "");
            marineShipmentDetailsDTO.put("multipleTransit", "");
            json.put("marineShipmentDetailsDTO", marineShipmentDetailsDTO);


            // One entry per selected commodity, pairing mItems index i with commodities.get(i) and
            // adapter.sumcommodities.get(i); the lists must be the same length or get(i) throws.
            JSONArray marineCommodityDetailsArray = new JSONArray();
            for (int i = 0; i < mItems.size(); i++) {
                JSONObject marineCommodityDetails = new JSONObject();
                try {
                    marineCommodityDetails.put("marineCommodityDetailsId", JSONObject.NULL);
                    marineCommodityDetails.put("marineCommoditiesId", commodities.get(i));
                    // When no sums were entered at all, the "si" key is left out of every entry
                    // instead of being sent as null.
                    if (adapter.sumcommodities.size() != 0) {
                        marineCommodityDetails.put("si", String.valueOf(adapter.sumcommodities.get(i)));
                    }
                    marineCommodityDetails.put("rate", JSONObject.NULL);
                    marineCommodityDetails.put("noUnits", JSONObject.NULL);
                    marineCommodityDetails.put("marksIdNo", JSONObject.NULL);
                    marineCommodityDetails.put("packingType", JSONObject.NULL);
                    marineCommodityDetails.put("packingType1", JSONObject.NULL);
                    marineCommodityDetails.put("containerised", JSONObject.NULL);
                    marineCommodityDetails.put("containerised1", JSONObject.NULL);
                    marineCommodityDetails.put("remarks", JSONObject.NULL);

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                marineCommodityDetailsArray.put(marineCommodityDetails);
            }
            json.put("marineCommodityDetailses", marineCommodityDetailsArray);

            JSONObject marineCoverDetailsDTO = new JSONObject();
            marineCoverDetailsDTO.put("marineCoverDetailsId", JSONObject.NULL);

            // A selected cover gets the whole commodity total as its sum and an unselected one
            // gets JSON null; with isClauseB "1" and a total of "3500", clauseBSi is "3500".
            if (isClauseB.equals("0")) {
                marineCoverDetailsDTO.put("clauseBSi", JSONObject.NULL);
            } else {
                marineCoverDetailsDTO.put("clauseBSi", adapter.sumtotal);
            }
            if (isClauseA.equals("0")) {
                marineCoverDetailsDTO.put("clauseASi", JSONObject.NULL);
            } else {
                marineCoverDetailsDTO.put("clauseASi", adapter.sumtotal);
            }

            if (isSrcc.equals("0")) {
                marineCoverDetailsDTO.put("srccSi", JSONObject.NULL);
            } else {
                marineCoverDetailsDTO.put("srccSi", adapter.sumtotal);
            }

            // The flags themselves go out as the "0"/"1" strings.
            marineCoverDetailsDTO.put("isClauseB", isClauseB);
            marineCoverDetailsDTO.put("isClauseA", isClauseA);
            marineCoverDetailsDTO.put("isSrcc", isSrcc);

            json.put("marineCoverDetailsDTO", marineCoverDetailsDTO);

            JSONObject occupationDTO = new JSONObject();
            occupationDTO.put("errorCode", JSONObject.NULL);
            occupationDTO.put("occupationId", "");
            occupationDTO.put("occupationDescription", JSONObject.NULL);
            json.put("occupationDTO", occupationDTO);


            // The created-by and updated-by objects carry the same userId, user type and guest
            // flag.
            JSONObject usersByCreatedById = new JSONObject();
            usersByCreatedById.put("errorCode", JSONObject.NULL);
            usersByCreatedById.put("userId", userId);

            JSONObject userTypeDTO_usersByCreatedById = new JSONObject();
            userTypeDTO_usersByCreatedById.put("errorCode", JSONObject.NULL);

            // Agent is checked before broker, and anyone else, guests included, is labelled a cash
            // customer; each label has its fixed identification code.
            if (isAgentLoggedIn) {
                userTypeDTO_usersByCreatedById.put("description", "Agent");
                userTypeDTO_usersByCreatedById.put("oiclIdentificationId", "002");
            } else if (isBrokerLoggedIn) {
                userTypeDTO_usersByCreatedById.put("description", "Broker");
                userTypeDTO_usersByCreatedById.put("oiclIdentificationId", "012");
            } else {
                userTypeDTO_usersByCreatedById.put("description", "Cash Customer");
                userTypeDTO_usersByCreatedById.put("oiclIdentificationId", "005");
            }
            usersByCreatedById.put("userTypeDTO", userTypeDTO_usersByCreatedById);

            usersByCreatedById.put("firstName", JSONObject.NULL);
            usersByCreatedById.put("middleName", JSONObject.NULL);
            usersByCreatedById.put("lastName", JSONObject.NULL);
            usersByCreatedById.put("email", JSONObject.NULL);
            usersByCreatedById.put("mobile", JSONObject.NULL);
            usersByCreatedById.put("landline", JSONObject.NULL);
            usersByCreatedById.put("dob", JSONObject.NULL);
            usersByCreatedById.put("occupationDTO", JSONObject.NULL);
            usersByCreatedById.put("customerDTO", JSONObject.NULL);
            usersByCreatedById.put("agentDTO", JSONObject.NULL);
            usersByCreatedById.put("brokerDTO", JSONObject.NULL);
            // The guest flag is the value dovalidation chose for the login state, not one derived
            // here.
            usersByCreatedById.put("guestUser", isGuestUser);
            json.put("usersByCreatedById", usersByCreatedById);


            // Built the same way as usersByCreatedById, including the same user-type rules.
            JSONObject usersByUpdateById = new JSONObject();
            usersByUpdateById.put("errorCode", JSONObject.NULL);
            usersByUpdateById.put("userId", userId);

            JSONObject userTypeDTO_usersByUpdateById = new JSONObject();
            userTypeDTO_usersByUpdateById.put("errorCode", JSONObject.NULL);
            if (isAgentLoggedIn) {
                userTypeDTO_usersByUpdateById.put("description", "Agent");
                userTypeDTO_usersByUpdateById.put("oiclIdentificationId", "002");
            } else if (isBrokerLoggedIn) {
                userTypeDTO_usersByUpdateById.put("description", "Broker");
                userTypeDTO_usersByUpdateById.put("oiclIdentificationId", "012");
            } else {
                userTypeDTO_usersByUpdateById.put("description", "Cash Customer");
                userTypeDTO_usersByUpdateById.put("oiclIdentificationId", "005");
            }
            usersByUpdateById.put("userTypeDTO", userTypeDTO_usersByUpdateById);

            usersByUpdateById.put("firstName", JSONObject.NULL);
            usersByUpdateById.put("middleName", JSONObject.NULL);
            usersByUpdateById.put("lastName", JSONObject.NULL);
            usersByUpdateById.put("email", JSONObject.NULL);
            usersByUpdateById.put("mobile", JSONObject.NULL);
            usersByUpdateById.put("landline", JSONObject.NULL);
            usersByUpdateById.put("dob", JSONObject.NULL);
            usersByUpdateById.put("occupationDTO", JSONObject.NULL);
            usersByUpdateById.put("customerDTO", JSONObject.NULL);
            usersByUpdateById.put("agentDTO", JSONObject.NULL);
            usersByUpdateById.put("brokerDTO", JSONObject.NULL);
            usersByUpdateById.put("guestUser", isGuestUser);
            json.put("usersByUpdateById", usersByUpdateById);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // On a JSONException part-way, the object is returned with only the keys put before the
        // failure.
        return json;
    }

    /**
     * Shows a titled alert whose OK button only closes it; the fetch tasks use it for their
     * no-records message.
     */
    private void callAlertDialog(String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.alert);
        builder.setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shared offline message used by the click and validation paths that check connectivity before
     * starting a task.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
    }

}

/*
 * Presents a policy search form whose inputs depend on the logged-in role read from the "OICL"
 * shared preferences, checks them on submit, and posts them as JSON to the policy search endpoint.
 * For brokers and employees the office is picked through a cascade of state, city and branch
 * lists. Each list is fetched by its own AsyncTask and shown in a ListDialogSearchPolicies dialog.
 * The picked codes come back through the onOiclOffice...Select methods and are kept in the
 * selected...Id fields. A later level can only be fetched once the earlier one has a code, and
 * picking an earlier level clears the later ones. A search that finds policies turns them into
 * SearchPolicyData entries and replaces the container with SearchPolicyResultsFrag on the back
 * stack.
 */
package com.rensalia.SearchPolicies;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves the state, city and branch fields, their icons and the submit button; the
 * date-set callback has an empty body.
 */
public class SearchPolicyFrag extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    TextView loginPersonCodeLabel;
    TextView code;
    EditText editTextPolicyNumber;
    EditText editTextApprovalMonthYear;
    Spinner spApprovalMonth;
    Spinner spApprovalYear;
    /**
     * Holds "Select" followed by the current year and the ten years before it, filled in
     * onCreateView.
     */
    ArrayList<String> arrayListApprovalYear;
    EditText oiclState;
    EditText oiclCity;
    EditText oiclBranch;
    ImageView oiclStateDropdown;
    ImageView oiclCityDropdown;
    ImageView oiclBranchDropdown;
    LinearLayout officeLayoutBlock;
    /**
     * Set from the calendar in onCreateView, then counted down while the year list is filled, so
     * afterwards it holds the oldest listed year rather than the current one.
     */
    private int mYear;
    private int mDay;
    private int mMonth;
    /**
     * Index equals the month number: position 0 is the "Select" placeholder and positions 1 to 12
     * are January to December, which is why createJSONForSearchPolicy can send the spinner
     * position as the approval month.
     */
    String[] month_list = {"Select", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    /**
     * Filled by AndroidInjection.inject in onCreateView; nothing injected is usable before that
     * call.
     */
    @Inject
    RestInterface restInterface;

    Activity mActivity;
    /**
     * Supplies the authorization value passed with the request in each of the four tasks below;
     * injected the same way.
     */
    @Inject
    Preference preference;
    static final int DATE_DIALOG_ID = 1;
    SupportFunctions supportFunction;
    DatabaseAccess databaseAccess;
    SharedPreferences preferences;
    /**
     * Read once in onCreateView from shared preferences. Where more than one is true, the checks
     * below test agent first, then broker, then employee, so the first true flag in that order
     * decides.
     */
    boolean isCustomerLoggedIn;
    boolean isAgentLoggedIn;
    boolean isBrokerLoggedIn;
    boolean isEmployeeLoggedIn;

    // to maintain oicl office state
    ArrayList<SearchPolicyData> al_oicl_office_state_list;
    /**
     * Code of the picked office state; an empty string means none is picked, which is how onClick
     * and submit test for a selection.
     */
    String selectedOiclOfficeStateId = "";
    /**
     * Created in onCreateView and shared by the three list tasks for their POST requests.
     */
    ServerLinkCommunication serverCommunication;

    // oicl office city
    ArrayList<SearchPolicyData> al_oicl_city_list;
    /**
     * Picked city code, emptied whenever a new state is picked.
     */
    String selectedOiclOfficeCityId = "";

    /**
     * Rebuilt on every branch fetch; the state and city lists are handled the same way by their
     * tasks.
     */
    ArrayList<SearchPolicyData> al_oicl_branch_office_list;
    /**
     * Picked branch code, emptied when a new state or city is picked; for brokers and employees it
     * is sent as oiclOfficeCode.
     */
    String selectedOiclOfficeBranchId = "";
    /**
     * Set in onAttach from the host activity and used to set the header title.
     */
    SearchClaimHeaderInterface headerInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection comes first so preference is set before any task reads the authorization.
        AndroidInjection.inject(this);
        View rootView = inflater.inflate(R.layout.search_policy_frag, container, false);
        // Keeps the soft keyboard closed when the screen first shows.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mActivity = getActivity();
        // Relies on onAttach having already stored the host as headerInterface; the lifecycle runs
        // onAttach before onCreateView.
        headerInterface.onHeaderChange("Search Policies");
        serverCommunication = new ServerLinkCommunication(getActivity());
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        // Each flag defaults to false when its key is absent. With none set, the label and office
        // block keep their layout defaults and submit passes validation without sending a search.
        isCustomerLoggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        isEmployeeLoggedIn = preferences.getBoolean("is_employee_logged_in", false);

        // Binds the remaining views and registers the click listeners; it must run before code,
        // loginPersonCodeLabel and officeLayoutBlock are used further down.
        viewDeclaration(rootView);
        editTextPolicyNumber = (EditText) rootView.findViewById(R.id.ed_policy_number);

        // policy number accepts only digits and '/'
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // start equal to end means nothing is being inserted, as on a deletion; returning
                // an empty string then lets the deletion go ahead unchanged.
                if (start < end) {
                    char charAt = source.charAt(start);
                    boolean b = Character.isWhitespace(charAt);

                    // Only the first inserted character is tested for whitespace, and if it is
                    // whitespace the whole insertion is rejected.
                    if (b) {
                        return "";
                    } else {
                        // matches tests the whole string, so "[/]" accepts a single slash only and
                        // "[0-9]+" accepts any run of digits.
                        if (source.toString().matches("[0-9]+") || source.toString().matches("[/]")) {
                            return source;
                        } else {
                            return "";
                        }
                    }

                }
                return "";
            }
        };

        editTextPolicyNumber.setFilters(new InputFilter[]{filter});

        // With current year Y the list becomes Select, Y, Y-1 down to Y-10, twelve entries in all,
        // newest first after the placeholder.
        arrayListApprovalYear = new ArrayList<String>();
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        arrayListApprovalYear.add("Select");
        arrayListApprovalYear.add(String.valueOf(mYear));
        for (int i = 0; i < 10; i++) {
            mYear = mYear - 1;
            arrayListApprovalYear.add(String.valueOf(mYear));
        }
        spApprovalMonth = (Spinner) rootView.findViewById(R.id.sp_month);

        // The anonymous adapter overrides only restyle rows: 16-unit text in the closed spinner
        // and left-aligned text in the dropdown. The values shown are the month_list strings.
        ArrayAdapter adapterMonthList = new ArrayAdapter(getActivity(),
                R.layout.my_spinner_textview, month_list) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextSize(16);
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.LEFT);
                return v;
            }
        };
        spApprovalMonth.setAdapter(adapterMonthList);

        spApprovalYear = (Spinner) rootView.findViewById(R.id.sp_year);
        if (arrayListApprovalYear.size() > 0) {
            // Same restyling as the month adapter, applied to the year strings.
            ArrayAdapter adapterApprovalYear = new ArrayAdapter(getActivity(),
                    R.layout.my_spinner_textview, arrayListApprovalYear) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTextSize(16);
                    return v;
                }

                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    ((TextView) v).setGravity(Gravity.LEFT);
                    return v;
                }
            }
            ;
            spApprovalYear.setAdapter(adapterApprovalYear);
        }
        // Shows the stored user id as the login code, or an empty string if none is stored.
        code.setText(preferences.getString(PreferenceVariables.userId, ""));
        // For agents the office code comes from preferences at submit time, so the office pickers
        // are hidden. Brokers get the pickers shown. Employees keep the layout's default label and
        // visibility.
        if (isAgentLoggedIn) {
            loginPersonCodeLabel.setText(getString(R.string.label_agent_code));
            officeLayoutBlock.setVisibility(View.GONE);
        } else if (isBrokerLoggedIn) {
            loginPersonCodeLabel.setText(getString(R.string.label_broker_code));
            officeLayoutBlock.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    /**
     * Looks up the form views and registers this fragment as their click listener. The three
     * office fields are enabled but not focusable, so a tap reaches onClick as a click instead of
     * opening the keyboard, and each field then acts like its dropdown icon.
     */
    private void viewDeclaration(View rootView) {


        officeLayoutBlock = (LinearLayout) rootView.findViewById(R.id.ll_office_block);
        oiclState = (EditText) rootView.findViewById(R.id.ed_oicl_office_state);
        oiclState.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        oiclState.setFocusable(false);
        oiclState.setEnabled(true);
        oiclState.setOnClickListener(this);

        oiclCity = (EditText) rootView.findViewById(R.id.ed_city_town);
        oiclCity.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        oiclCity.setFocusable(false);
        oiclCity.setEnabled(true);
        oiclCity.setOnClickListener(this);

        oiclBranch = (EditText) rootView.findViewById(R.id.ed_branch_office);
        oiclBranch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        oiclBranch.setFocusable(false);
        oiclBranch.setEnabled(true);
        oiclBranch.setOnClickListener(this);

        oiclStateDropdown = (ImageView) rootView.findViewById(R.id.iv_oicl_office_state);
        oiclStateDropdown.setOnClickListener(this);

        oiclCityDropdown = (ImageView) rootView.findViewById(R.id.iv_city_town);
        oiclCityDropdown.setOnClickListener(this);

        oiclBranchDropdown = (ImageView) rootView.findViewById(R.id.iv_branch_office);
        oiclBranchDropdown.setOnClickListener(this);

        ((TextView) rootView.findViewById(R.id.tv_submit)).setOnClickListener(this);
        loginPersonCodeLabel = (TextView) rootView.findViewById(R.id.tv_login_code);

        // Not focusable and given no listener here, so it cannot be edited from this screen.
        editTextApprovalMonthYear = (EditText) rootView.findViewById(R.id.ed_approval_month_year);
        editTextApprovalMonthYear.setFocusable(false);
        editTextApprovalMonthYear.setEnabled(true);

        code = (TextView) rootView.findViewById(R.id.tv_code);
    }


    /**
     * Stores the picked state's name and code. City and branch are cleared because their codes
     * belong to the previous state, and the branch fetch only checks the city code.
     */
    public void onOiclOfficeStateSelect(String name, String code) {
        selectedOiclOfficeStateId = code;
        oiclState.setText(name);

        // clear city and branch

        selectedOiclOfficeCityId = "";
        oiclCity.setText("");
        selectedOiclOfficeBranchId = "";
        oiclBranch.setText("");

    }

    /**
     * Stores the picked city; the branch is reset because the branch list is fetched for one city.
     */
    public void onOiclOfficeCitySelect(String name, String code) {
        selectedOiclOfficeCityId = code;
        oiclCity.setText(name);

        // reset branch office
        selectedOiclOfficeBranchId = "";
        oiclBranch.setText("");
    }

    /**
     * Stores the picked branch, the last level of the cascade; its code is the office code that
     * brokers and employees send.
     */
    public void onOiclOfficeBranchSelect(String name, String code) {
        selectedOiclOfficeBranchId = code;
        oiclBranch.setText(name);
    }

    /**
     * Each office field shares a case with its icon. Every fetch first checks connectivity, then
     * requires the earlier levels: the city list needs a state code and the branch list needs a
     * city code. When both state and city are empty the branch path shows a combined message.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ed_oicl_office_state:
            case R.id.iv_oicl_office_state:
                // A fetch starts a new task on each tap; the dialog it opens is what later calls
                // the matching select method.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new GetOICLOfficeStateList().execute();
                } else {
                    showNoConnectionAlert();
                }
                break;
            case R.id.ed_city_town:
            case R.id.iv_city_town:
                // check for oicl state select
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    // An empty state code means no state has been picked yet.
                    if (selectedOiclOfficeStateId.length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.msg_select_oicl_office_state));
                    } else {
                        new GetOICLCityList().execute();
                    }
                } else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.ed_branch_office:
            case R.id.iv_branch_office:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    // check for oicl state and city select
                    if (selectedOiclOfficeStateId.length() == 0 && selectedOiclOfficeCityId.length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.msg_select_oicl_office_state_city));
                    } else if (selectedOiclOfficeCityId.length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.msg_select_oicl_office_city));
                    } else {
                        new GetOICLBranchOfficeList().execute();
                    }
                } else {
                    showNoConnectionAlert();
                }
                break;
            case R.id.tv_submit:
                // Hides the keyboard left open by the policy number field before any alert
                // appears; getCurrentFocus can return null, hence the check.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
                // At least one criterion must be given, and month and year must be both picked or
                // both left at "Select". With the policy number empty, month March and year
                // Select, the third branch shows; with a policy number and both spinners at
                // Select, the search goes ahead.
                if (editTextPolicyNumber.getText().length() == 0 && spApprovalMonth.getSelectedItem().equals("Select") && spApprovalYear.getSelectedItem().equals("Select")) {
                    SupportFunctions.showAlertStatic(mActivity,"Please enter a value in a single input field");
                } else if (!spApprovalYear.getSelectedItem().equals("Select") && spApprovalMonth.getSelectedItem().equals("Select")) {
                    SupportFunctions.showAlertStatic(mActivity,"Please select both approval month and year");
                } else if (spApprovalYear.getSelectedItem().equals("Select") && !spApprovalMonth.getSelectedItem().equals("Select")) {
                    SupportFunctions.showAlertStatic(mActivity,"Please select both approval month and year");
                } else {
                    // Agents skip office checks because their office code is read from preferences
                    // when the body is built.
                    if (isAgentLoggedIn) {
                        JSONObject inputObj = createJSONForSearchPolicy();
                        SearchPolicyTask searchTask = new SearchPolicyTask(inputObj);
                        searchTask.execute();
                    } else if (isBrokerLoggedIn) {
                        // Brokers must have picked down to a branch. With only a state picked,
                        // city and branch are empty and the second message shows; with state and
                        // city picked but no branch, the third shows.
                        if (selectedOiclOfficeStateId.length() == 0 && selectedOiclOfficeCityId.length() == 0 && selectedOiclOfficeBranchId.length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity,"Please select OICL office state, city/town and branch");
                        } else if (selectedOiclOfficeCityId.length() == 0 && selectedOiclOfficeBranchId.length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity,"Please select OICL office city/town and branch");
                        } else if (selectedOiclOfficeBranchId.length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity,"Please select OICL branch");
                        } else {
                            JSONObject inputObj = createJSONForSearchPolicy();
                            SearchPolicyTask searchTask = new SearchPolicyTask(inputObj);
                            searchTask.execute();
                        }
                    } else if (isEmployeeLoggedIn) {
                        if (selectedOiclOfficeStateId.length() == 0 && selectedOiclOfficeCityId.length() == 0 && selectedOiclOfficeBranchId.length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity,"Please select OICL office state, city/town and branch");
                        } else if (selectedOiclOfficeCityId.length() == 0 && selectedOiclOfficeBranchId.length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity,"Please select OICL office city/town and branch");
                        } else if (selectedOiclOfficeBranchId.length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity,"Please select OICL branch");
                        } else {
                            JSONObject inputObj = createJSONForSearchPolicy();
                            SearchPolicyTask searchClaim = new SearchPolicyTask(inputObj);
                            searchClaim.execute();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows the standard no-connection alert; used by each fetch path in onClick.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * Stores the host as the header callback. A host that does not implement
     * SearchClaimHeaderInterface makes attaching fail with a ClassCastException that names the
     * host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            headerInterface = (SearchClaimHeaderInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SearchClaimHeaderInterface");
        }
    }

    /**
     * Activity overload performing the same cast and the same failure on a host without the
     * interface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            headerInterface = (SearchClaimHeaderInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SearchClaimHeaderInterface");
        }


    }

    /**
     * Builds the request body from the current form and role. The month is sent as its spinner
     * position and the year as its text, each as an empty string when left at Select. For a broker
     * who picked March, year Y and no policy number, oiclOfficeCode is the picked branch code,
     * approvalMonth "3", approvalYear "Y" and policyNo empty. A JSONException stops the filling,
     * and the partly filled object is returned.
     */
    private JSONObject createJSONForSearchPolicy() {
        JSONObject inputObj = new JSONObject();
        try {
            // errorCode is sent as JSON null rather than as a string.
            inputObj.put("errorCode", JSONObject.NULL);
            inputObj.put("userCode", preferences.getString(PreferenceVariables.userId, ""));

            // Agent is tested first, matching the order used in onClick and for userType below.
            if (isAgentLoggedIn) {
                inputObj.put("oiclOfficeCode", preferences.getString(PreferenceVariables.oiclIdentificationBranchId, ""));
            } else if (isBrokerLoggedIn) {
                inputObj.put("oiclOfficeCode", selectedOiclOfficeBranchId);
            } else if (isEmployeeLoggedIn) {
                inputObj.put("oiclOfficeCode", selectedOiclOfficeBranchId);
            }
            if (spApprovalMonth.getSelectedItemPosition() == 0) {
                inputObj.put("approvalMonth", "");
            } else {
                inputObj.put("approvalMonth", String.valueOf(spApprovalMonth.getSelectedItemPosition()));
            }
            if (spApprovalYear.getSelectedItem().equals("Select")) {
                inputObj.put("approvalYear", "");
            } else {
                inputObj.put("approvalYear", spApprovalYear.getSelectedItem());
            }
            inputObj.put("policyNo", editTextPolicyNumber.getText().toString().trim());
            if (isAgentLoggedIn){
                inputObj.put("userType", StaticVariables.agentRoleId);
            } else if(isBrokerLoggedIn){
                inputObj.put("userType",StaticVariables.brokerRoleId);
            } else if (isEmployeeLoggedIn){
                inputObj.put("userType",StaticVariables.employeeRoleID);
            }

            inputObj.put("userLoginId", "");
        } catch (JSONException e) {

        }

        return inputObj;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }

    // get OICL office state list
    private class GetOICLOfficeStateList extends AsyncTask<Void, String, String> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute on both the success and the error
         * path.
         */
        ProgressDialog progressDialog;
        /**
         * Stays null when the request throws IOException, which onPostExecute reports as a server
         * error.
         */
        String serverResponse;

        @Override
        protected void onPreExecute() {
            // Cannot be closed by a touch outside; it stays up until the response is handled.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The state list URL takes no parameter; the city and branch tasks append the picked
            // code to their paths.
            String URL = ServerLinks.baseUrl + ServerLinks.getStateList;

            HashMap<String, String> customData = new HashMap<String, String>();
            // The URL travels in the map under StaticVariables.LINK, with the stored authorization
            // passed as a separate argument.
            customData.put(StaticVariables.LINK, URL);

            try {
                serverResponse = serverCommunication.RequestDataIn_POST(
                        customData, preference.getAuthorization());
            } catch (IOException e1) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                progressDialog.dismiss();

                try {
                    // A fresh list is made on each fetch. It is created before parsing, so a
                    // JSONException keeps the entries read so far, and a reply that is not a JSON
                    // array leaves it empty and ends in the no-record alert.
                    al_oicl_office_state_list = new ArrayList<>();
                    JSONArray object = new JSONArray(result);
                    for (int i = 0; i < object.length(); i++) {
                        JSONObject jsonObject = object.getJSONObject(i);
                        SearchPolicyData data = new SearchPolicyData();
                        // Each element must carry stateId and stateDescription; a missing key
                        // throws and ends the loop at that element.
                        data.oiclOfficeStateId = jsonObject.getString("stateId");
                        data.oiclOfficeState = jsonObject.getString("stateDescription");
                        al_oicl_office_state_list.add(data);
                    }
                } catch (JSONException e) {
                }

                // open alert list
                if (al_oicl_office_state_list.size() > 0) {
                    // The "type" string tells the dialog which kind of list it holds; the city and
                    // branch tasks pass their own values under the same fragment tag.
                    ListDialogSearchPolicies policies = new ListDialogSearchPolicies();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_office_state_list);
                    bundle.putString("type", "oicl_office_state_list");
                    policies.setArguments(bundle);
                    policies.show(getFragmentManager(), "list_dialog_search_policies");
                } else {
                    // Reached when the server returned an empty array or nothing parsable.
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                // A null result means no response came back from the request.
                SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));
            }

        }

    }

    // get OICL office city list
    private class GetOICLCityList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Appends the picked state code to the path as is; onClick guarantees it is not empty
            // when this task starts.
            String URL = ServerLinks.baseUrl + ServerLinks.getPolicyBuyedCityList + selectedOiclOfficeStateId;

            HashMap<String, String> customData = new HashMap<String, String>();
            customData.put(StaticVariables.LINK, URL);

            try {
                serverResponse = serverCommunication.RequestDataIn_POST(
                        customData, preference.getAuthorization());
            } catch (IOException e1) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                progressDialog.dismiss();
                try {
                    // Same parsing scheme as the state list, reading cityId and cityDescription
                    // into the city fields.
                    al_oicl_city_list = new ArrayList<>();
                    JSONArray object = new JSONArray(result);
                    for (int i = 0; i < object.length(); i++) {
                        JSONObject jsonObject = object.getJSONObject(i);
                        SearchPolicyData data = new SearchPolicyData();
                        data.oiclOfficeCityId = jsonObject.getString("cityId");
                        data.oiclOfficeCity = jsonObject.getString("cityDescription");
                        al_oicl_city_list.add(data);
                    }
                } catch (JSONException e) {
                }

                // open alert list
                if (al_oicl_city_list.size() > 0) {
                    ListDialogSearchPolicies policies = new ListDialogSearchPolicies();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_city_list);
                    bundle.putString("type", "oicl_city_list");
                    policies.setArguments(bundle);
                    policies.show(getFragmentManager(), "list_dialog_search_policies");
                } else {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));
            }

        }

    }

    // get OICL branch office list

    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // encode city id
            String code = "";
            // Encodes the city code as UTF-8 before appending it to the path; UTF-8 is supported
            // on every Java platform, so the catch is not entered for this charset.
            try {
                code = URLEncoder.encode(selectedOiclOfficeCityId, "UTF-8");
            } catch (UnsupportedEncodingException e) {

            }
            String URL = ServerLinks.baseUrl + ServerLinks.getOICLBranchList + code;

            HashMap<String, String> customData = new HashMap<String, String>();
            customData.put(StaticVariables.LINK, URL);

            try {
                serverResponse = serverCommunication.RequestDataIn_POST(
                        customData, preference.getAuthorization());
            } catch (IOException e1) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                progressDialog.dismiss();

                try {
                    // Same parsing scheme again, reading oiclBranchId and description into the
                    // branch fields.
                    al_oicl_branch_office_list = new ArrayList<>();
                    JSONArray object = new JSONArray(result);
                    for (int i = 0; i < object.length(); i++) {
                        JSONObject jsonObject = object.getJSONObject(i);
                        SearchPolicyData data = new SearchPolicyData();
                        data.oiclOfficeBranchId = jsonObject.getString("oiclBranchId");
                        data.oiclOfficeBranch = jsonObject.getString("description");
                        al_oicl_branch_office_list.add(data);
                    }
                } catch (JSONException e) {
                }

                // open alert list
                if (al_oicl_branch_office_list.size() > 0) {
                    ListDialogSearchPolicies policies = new ListDialogSearchPolicies();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_branch_office_list);
                    bundle.putString("type", "oicl_branch_office_list");
                    policies.setArguments(bundle);
                    policies.show(getFragmentManager(), "list_dialog_search_policies");
                } else {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.no_record_found));
                }


            } else {
                progressDialog.dismiss();
                SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));
            }

        }

    }


    // send search policy to server

    private class SearchPolicyTask extends AsyncTask<Void, JSONObject, JSONObject> {
        /**
         * Filled only when the response lists at least one policy, then handed to the results
         * fragment.
         */
        ArrayList<SearchPolicyData> al_search_results;
        ProgressDialog progressDialog;
        /**
         * Null when the request or the JSON parse fails; onPostExecute treats null as a server
         * error.
         */
        JSONObject responseOnject;
        JSONObject inputObj;
        String serverResponse, error_code;

        /**
         * Takes the body built by createJSONForSearchPolicy at submit time, so form changes made
         * while the task runs do not reach the request.
         */
        public SearchPolicyTask(JSONObject input) {
            inputObj = input;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            String url = ServerLinks.baseUrl + ServerLinks.searchPolicyGetPolicyDetails;
            HashMap<String, String> customData = new HashMap<String, String>();
            customData.put(StaticVariables.LINK, url);
            customData.put(StaticVariables.parameter, inputObj.toString());

            try {
                PostData httpClient = new PostData();
                // Posts the JSON body with the stored authorization through PostData and parses
                // the reply as a single JSON object.
                serverResponse = httpClient.post_json1(url, inputObj.toString(), preference.getAuthorization());
                responseOnject = new JSONObject(serverResponse);

            } catch (IOException | JSONException e1) {
            }
            return responseOnject;
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            // Dismissed first, so every outcome below runs with the dialog closed.
            progressDialog.dismiss();
            if (object != null) {

                // optString turns a JSON null into the string "null", so "0" and "null" both count
                // as success, compared ignoring case; any other value is treated as an error code.
                error_code = object.optString(ServerResponseTAG.errorCode);
                // An empty object means nothing matched and shows the no-record alert.
                if (object.length() > 0) {

                    // if present,throw error message from database table
                    if (!error_code.equalsIgnoreCase("0") && !error_code.equalsIgnoreCase("null")) {
                        // The code is wrapped in double quotes before lookup, so code E12 is
                        // queried as "E12" with the quotes included; the database is opened and
                        // closed around that single call.
                        databaseAccess.open();
                        String errorMessage = databaseAccess.getErrorMessage("\"" + error_code
                                + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessage, "Error !");
                    } else {

                        try {
                            // A missing array, or a missing field in any element, throws
                            // JSONException and is reported as a server error rather than as a
                            // partial list.
                            JSONArray policyDetailsArray = object.getJSONArray("policySearchResultDTOList");
                            if (policyDetailsArray.length() > 0) {
                                al_search_results = new ArrayList<SearchPolicyData>();
                                for (int j = 0; j < policyDetailsArray.length(); j++) {
                                    JSONObject oneObject = policyDetailsArray.getJSONObject(j);
                                    SearchPolicyData data = new SearchPolicyData();
                                    data.policy_number = oneObject.getString("policyNumber");
                                    data.start_date = oneObject.getString("startDate");
                                    data.end_date = oneObject.getString("endDate");
                                    data.name_of_insured = oneObject.getString("insuredName");
                                    data.mobile_number = oneObject.getString("mobileNumber");
                                    data.premium = oneObject.getString("premium");
                                    data.department = oneObject.getString("oiclDepartment");
                                    data.office = oneObject.getString("oiclOffice");
                                    data.policyDownloadURL = oneObject.getString("policyDownloadURL");
                                    al_search_results.add(data);
                                }

                                // proceed to next screen
                                SearchPolicyResultsFrag searchPolicyResultsFrag = new SearchPolicyResultsFrag();
                                // Results are passed to the next screen as a serializable list
                                // under "search_data".
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("search_data", al_search_results);
                                searchPolicyResultsFrag.setArguments(bundle);
                                FragmentManager fragmentManager = getFragmentManager();
                                // Replaces the content of ll_container and adds the change to the
                                // back stack, so Back returns to this search form.
                                fragmentManager.beginTransaction()
                                        .replace(R.id.ll_container, searchPolicyResultsFrag, "search_policy_result")
                                        .addToBackStack("search_policy_result").commit();


                            } else {
                                // The response held the result array but it was empty.
                                SupportFunctions.showAlertStatic(mActivity, getString(R.string.no_record_found));
                            }
                        } catch (JSONException e) {
                            SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));

                        }
                    }
                } else {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.no_record_found));
                }
            } else {
                SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));
            }
        }

    }
}

/*
 * Shows the claim search form, sends the filled-in filters to the claim server and opens the
 * result list. On create it reads the login flags from shared preferences: agents and brokers see
 * only the policy and claim number fields, while everyone else also gets a date range and an
 * office picker. A tap on the office field starts GetOICLOfficeList, and onOfficeSelection then
 * stores the chosen branch id and shows its name. Submit builds the request with
 * createJSONForSearchClaim and runs SearchClaimTask. That task either replaces the form with
 * SearchClaimResult on the back stack or shows an alert. Both tasks read mActivity, preference and
 * the views, so they rely on onCreateView having run.
 */
package com.rensalia.ClaimSearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ListDialogSearchClaim;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerFragment;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must implement SearchClaimHeaderInterface; onAttach enforces this before
 * onCreateView calls it.
 */
public class SearchClaimFrag extends Fragment implements View.OnClickListener
{
    TextView textView_from_date, textView_to_date,code;

    /**
     * Branch id sent as officeCode. It is null until an office is picked, and org.json drops a key
     * put with null, so officeCode is left out of the request. After a pick it holds the picked
     * id, and after Reset it holds an empty string.
     */
    String office_branch_id;

    LinearLayout dateBlockLayout,officeBlockLayout;

    EditText editText_policy_number,editText_office,editText_claim_number;

    ImageView office_drop_down,claim_number_drop_down;

    View viewOfficeBlock;

    SearchClaimHeaderInterface hi;

    SupportFunctions supportFunction;

    SharedPreferences preferences;

    DatabaseAccess databaseAccess;

    /**
     * Login role flags, read once in onCreateView. Agent is checked before broker and customer
     * when userDTO is chosen, and an agent or broker hides the date and office blocks.
     */
    boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;

    @Inject
    RestInterface restInterface;

    /**
     * Filled by AndroidInjection.inject through SearchClaimFrag_MembersInjector; it supplies the
     * authorization value for both server tasks.
     */
    @Inject
    Preference preference;

    ServerLinkCommunication serverCommunication;

    /**
     * Host activity captured in onCreateView; SearchClaimTask builds its spinner on it, and the
     * empty-form alert uses it too.
     */
    Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Injection runs first, so preference is set before any task can read it.
        AndroidInjection.inject(this);
        View v = inflater.inflate(R.layout.search_claim_frag, container, false);

        // Keeps the keyboard closed when the form opens, and pans rather than resizes the layout
        // once the keyboard does open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // hi was set in onAttach, which the platform calls before onCreateView.
        hi.onHeaderChange("Search Claim by Claim Number");

        mActivity = getActivity();
        serverCommunication=new ServerLinkCommunication(getActivity());
        // The login flags and the user id come from this private preference file; missing keys
        // default to false and to empty text.
        preferences=getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());

        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        TextView tv_submit = (TextView) v.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);

        TextView tv_reset = (TextView) v.findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(this);

        textView_from_date = (TextView) v.findViewById(R.id.tv_from_date);
        textView_from_date.setOnClickListener(this);

        textView_to_date = (TextView) v.findViewById(R.id.tv_to_date);
        textView_to_date.setOnClickListener(this);

        code = (TextView) v.findViewById(R.id.tv_code);
        dateBlockLayout = (LinearLayout) v.findViewById(R.id.tv_date_block);

        officeBlockLayout = (LinearLayout) v.findViewById(R.id.ll_office_block);
        viewOfficeBlock = v.findViewById(R.id.vw_office_block);

        editText_policy_number = (EditText) v.findViewById(R.id.ed_policy_number);

        // Policy number accepts only digits and '/'
        InputFilter filter = new InputFilter()
        {
            // Accepts an insertion only when the whole inserted text is digits, or is a single '/'
            // alone. For example, typing 7 passes and typing / passes, but pasting 12/3 matches
            // neither pattern and is dropped whole.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
            {
                // An empty source is a deletion; returning an empty string leaves the deletion as
                // it was, so erasing still works.
                if (start < end)
                {
                    char character = source.charAt(start);
                    if (Character.isWhitespace(character))
                    {
                        return "";
                    }
                    else if (!source.toString().matches("[0-9]+") && !source.toString().matches("[/]"))
                    {
                        return "";
                    }
                    else
                    {
                        return source;
                    }
                }
                else
                {
                    return "";
                }
            }
        };
        // setFilters replaces the view's filter array, so any filter from the layout, including a
        // maxLength limit, no longer applies.
        editText_policy_number.setFilters(new InputFilter[]{filter});

        editText_office = (EditText) v.findViewById(R.id.ed_office);
        office_drop_down = (ImageView) v.findViewById(R.id.iv_office);
        editText_office.setFocusable(false);  //this will disable soft keyboard
        editText_office.setEnabled(true);
        // With focus off, a tap goes straight to onClick, so the office text changes only through
        // onOfficeSelection or Reset.
        editText_office.setOnClickListener(this);
        office_drop_down.setOnClickListener(this);

        editText_claim_number = (EditText) v.findViewById(R.id.ed_claim_number);

        // Shows the stored user id, or an empty string if the key is absent.
        code.setText(preferences.getString(PreferenceVariables.userId, ""));

        // For an agent or broker the date range and office block are hidden, though their values
        // still go into the request. A customer, or a user with no flag set, sees them.
        if(isAgentLoggedIn||isBrokerLoggedIn){

            dateBlockLayout.setVisibility(View.GONE);
            officeBlockLayout.setVisibility(View.GONE);
            viewOfficeBlock.setVisibility(View.GONE);

        }else{
            dateBlockLayout.setVisibility(View.VISIBLE);
            officeBlockLayout.setVisibility(View.VISIBLE);
            viewOfficeBlock.setVisibility(View.VISIBLE);
        }

        return v;
    }

    @Override
    public void onClick(View v)
    {
        // One listener serves all six tappable views and branches on the view id.
        switch (v.getId())
        {
            case R.id.tv_from_date:
                // Each date opens its own picker, bound to its TextView with the dd/MM/yyyy
                // pattern; both pickers share the tag datePicker.
                DatePickerFragment datePicker_from_date = new DatePickerFragment(textView_from_date, "dd/MM/yyyy", true);
                datePicker_from_date.show(getFragmentManager(), "datePicker");
                break;

            case R.id.tv_to_date:
                DatePickerFragment datePicker_to_date = new DatePickerFragment(textView_to_date, "dd/MM/yyyy", true);
                datePicker_to_date.show(getFragmentManager(), "datePicker");
                break;

            case R.id.ed_office:
            case R.id.iv_office:

                // The branch list is fetched anew on each tap; nothing is cached between taps.
                new GetOICLOfficeList().execute();

                break;

            case R.id.tv_submit:

                // Submit needs at least one of the five fields to hold text, so a claim number
                // alone is enough. The office is judged by its visible text, not by
                // office_branch_id.
                if (editText_policy_number.getText().length() == 0 && textView_from_date.getText().length() == 0 && textView_to_date.getText().length() == 0 && editText_office.getText().length() == 0 && editText_claim_number.getText().length() == 0)
                {
                    SupportFunctions.showAlertStatic(mActivity, "Please enter a value in a single input field");
                }
                else
                {
                     // The connection check runs before the request is built, so no spinner shows
                     // when offline.
                     if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                     {
                         JSONObject searchClaimJsonObject = createJSONForSearchClaim();
                         new SearchClaimTask(searchClaimJsonObject).execute();
                     }
                     else
                     {
                         showNoConnectionAlert();
                     }
                }
                break;

            case R.id.tv_reset:
                editText_policy_number.setText("");
                editText_claim_number.setText("");
                editText_office.setText("");
                // office_branch_id becomes an empty string rather than null, so after Reset the
                // request carries officeCode as empty text.
                office_branch_id="";
                textView_from_date.setText("");
                textView_to_date.setText("");

                break;
        }
    }

    private void showNoConnectionAlert()
    {
        SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * Newer systems call onAttach(Context) and older ones onAttach(Activity), so both overloads
     * cast the host and hi is set either way. A host without the interface fails at attach with a
     * clear message.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            hi = (SearchClaimHeaderInterface) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            hi = (SearchClaimHeaderInterface) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    /**
     * Posts the search request off the main thread and turns the JSON array reply into
     * SearchClaimData rows. resArray stays null when the post or the parse of the reply fails, and
     * onPostExecute reports that as a server error. error_code keeps the errorCode of the last row
     * whose errorCode was read.
     */
    private class SearchClaimTask extends AsyncTask<Void, JSONObject, JSONArray>
    {
        JSONObject inputObj;
        ProgressDialog progressDialog;
        ArrayList<SearchClaimData> al_search_results;
        JSONArray resArray;
        String error_code;

        public SearchClaimTask(JSONObject sentObj)
        {
            this.inputObj = sentObj;
        }

        @Override
        protected void onPreExecute()
        {
            // Built on mActivity and not cancellable by an outside tap, so the form can't be used
            // until onPostExecute dismisses it.
            progressDialog=new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONArray doInBackground(Void... params)
        {

            String link = ServerLinks.base_url_claim + ServerLinks.search_claim;

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, link);
            HashMap<String, String> hashMap1 = new HashMap<>();
            hashMap1.put(StaticVariables.parameter, inputObj.toString());

            try
            {

                PostData postData = new PostData();
                // Sends the request JSON text with the stored authorization and parses the whole
                // reply as a JSON array. A reply that is a JSON object or plain text throws
                // JSONException here and leaves resArray null.
                resArray= new JSONArray(postData.post_json1(link,inputObj.toString(),preference.getAuthorization()));

            }
            catch (IOException e)
            {

            } catch (JSONException e) {

            }
            return resArray;
        }

        @Override
        protected void onPostExecute(JSONArray response)
        {
            // A form rotated away meanwhile has no screen to show the answer on, and its spinner
            // closed with the old screen; the new form is searched again.
            if (!isAdded()) return;
            // The dialog is dismissed before any branch, so every other outcome clears the spinner.
            progressDialog.dismiss();
            // There are three outcomes. Null means the call or the parse failed and gives the
            // server error alert. An empty array means no match and gives the no-record alert.
            // Anything else is parsed into rows and judged by error_code.
            if (response != null)
            {

                if(response.length()>0){

                    al_search_results = new ArrayList<>();

                    for (int i=0; i<response.length(); i++){

                        try {
                            JSONObject  jsonObject=response.getJSONObject(i);

                            // Each field is read with getString, so a row missing any key throws
                            // and is left out of the list. Its errorCode, read first, still
                            // updates error_code, and a JSON null comes back as the text "null".
                            SearchClaimData searchClaimData=new SearchClaimData();
                            searchClaimData.errorCode =jsonObject.getString("errorCode");
                            error_code = searchClaimData.errorCode ;
                            searchClaimData.loss_description =jsonObject.getString("loss_DESC");
                            searchClaimData.is_claim_paid =jsonObject.getString("claim_PAID");
                            searchClaimData.amount_claimed =jsonObject.getString("amount_CLAIMED");
                            searchClaimData.cause_of_loss =jsonObject.getString("cause_OF_LOSS");
                            searchClaimData.claim_intimation_date =jsonObject.getString("claim_INTIMATION_DATE");
                            searchClaimData.claim_number =jsonObject.getString("claim_NUMBER");
                            searchClaimData.claim_status =jsonObject.getString("claim_STATUS");
                            searchClaimData.date_of_loss =jsonObject.getString("date_OF_LOSS");
                            searchClaimData.insured_name =jsonObject.getString("insured_NAME");
                            searchClaimData.nature_of_loss =jsonObject.getString("nature_OF_LOSS");
                            searchClaimData.oicl_department =jsonObject.getString("oicl_DEPARTMENT");
                            searchClaimData.policy_name =jsonObject.getString("policy_NAME");
                            searchClaimData.policy_number =jsonObject.getString("policy_NUMBER");
                            searchClaimData.policy_type =jsonObject.getString("policy_TYPE");
                            searchClaimData.total_amount_paid =jsonObject.getString("total_AMOUNT_PAID");

                            al_search_results.add(searchClaimData);

                        } catch (JSONException e) {

                        }

                    }

                    // Rows are shown when the last errorCode read is "0" or a JSON null. For
                    // example, errorCode values [null, null] end on "null" and open the result
                    // list, while ["0", "12"] ends on "12" and shows an error.
                    if (error_code.equalsIgnoreCase("0")||error_code.equalsIgnoreCase("null")){

                        SearchClaimResult searchClaimResult = new SearchClaimResult();
                        Bundle bundle = new Bundle();
                        // The list goes in as a Serializable under search_data, the key
                        // SearchClaimResult reads back.
                        bundle.putSerializable("search_data", al_search_results);
                        searchClaimResult.setArguments(bundle);
                        // The fragment is added to the back stack, so Back returns to the
                        // filled-in form. An answer that comes while the app is in the background
                        // is shown on return; only a restart of the app from its saved state
                        // loses it.
                        getFragmentManager().beginTransaction().replace(R.id.ll_container, searchClaimResult, "search_claim_result").addToBackStack("search_claim_result").commitAllowingStateLoss();

                    }else{

                        // The message text is looked up in the local database with the code
                        // wrapped in double quotes first, so code 12 is looked up as "12"
                        // including the quotes.
                        databaseAccess.open();
                        String err_Msg = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                        databaseAccess.close();

                        supportFunction.showAlert(err_Msg, "Error !");

                    }

                }
                else
                {
                    // An empty array means the server matched nothing; OK just closes the alert.
                    AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(R.string.alert);
                    alertDialogBuilder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog,int id)
                                {

                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }

            }else{
                AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder.setMessage(R.string.server_error_message)

                        .setPositiveButton(R.string.ok,new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog,int id)
                            {

                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }

        }
    }

    /**
     * Fetches every office branch and offers them in ListDialogSearchClaim. serverResponse stays
     * null if the post throws IOException, which leads to the server error alert.
     */
    private class GetOICLOfficeList extends AsyncTask<Void, String, String>
    {
        ProgressDialog progressDialog;
        ArrayList<SearchClaimData> al_oicl_office;
        String serverResponse;

        @Override
        protected void onPreExecute()
        {
            progressDialog=new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... Arg0)
        {

            String link = ServerLinks.base_url_claim + ServerLinks.oicl_all_branch_list;

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, link);

            try
            {
                // The link travels inside the map under StaticVariables.LINK, sent with the stored
                // authorization.
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap, preference.getAuthorization());

            } catch (IOException e) {

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response)
        {
            // A form rotated away meanwhile shows nothing, as in SearchClaimTask.
            if (!isAdded()) return;
            if (response != null)
            {
                // The spinner is closed in both branches before any dialog opens.
                progressDialog.dismiss();
                try
                {
                    // The list is created before the reply is parsed, so a malformed reply leaves
                    // it empty or partly filled rather than null, and an empty list ends in the
                    // no-record alert.
                    al_oicl_office = new ArrayList<SearchClaimData>();

                    JSONArray resArray= new JSONArray(response);

                    for (int i=0; i<resArray.length(); i++){

                        JSONObject jsonObject = resArray.getJSONObject(i);

                        SearchClaimData oiclOfficeList = new SearchClaimData();

                        // Each branch keeps its id for the request and its description for
                        // display.
                        oiclOfficeList.oicl_branch_id = jsonObject.getString("oiclBranchId");
                        oiclOfficeList.oicl_branch_name = jsonObject.getString("description");

                        al_oicl_office.add(oiclOfficeList);
                    }

                } catch (JSONException e) {

                }

                if (al_oicl_office.size() > 0){

                    final ListDialogSearchClaim listDialogFragment = new ListDialogSearchClaim();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_office);
                    bundle.putString("type", "all_oicl_office_list");
                    listDialogFragment.setArguments(bundle);
                    listDialogFragment.show(getFragmentManager(), "list_dialog_search_claim");

                }else {

                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_record_found));
                }

            }else{
                progressDialog.dismiss();
                AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder.setMessage(R.string.server_error_message)

                        .setPositiveButton(R.string.ok,new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog,int id)
                            {

                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }

        }
    }

    /**
     * Stores the picked branch id for officeCode and shows its description in the office field;
     * the id, not the text, is what createJSONForSearchClaim sends.
     */
    public void onOfficeSelection(String office_branch_id, String oiclOfficeDescription)
    {
        this.office_branch_id = office_branch_id;
        editText_office.setText(oiclOfficeDescription);
    }

    /**
     * Builds the request from the current form: errorCode as JSON null, the two dates and both
     * numbers as typed, and officeCode from office_branch_id. userDTO comes from the stored DTO
     * text of the first set flag, in the order agent, broker, customer; with no flag set, userDTO
     * is left out.
     */
    private JSONObject createJSONForSearchClaim()
    {

        JSONObject inputObj = new JSONObject();

        try
        {
            inputObj.put("errorCode", JSONObject.NULL);
            inputObj.put("fromDate", textView_from_date.getText().toString());
            inputObj.put("toDate", textView_to_date.getText().toString());
            inputObj.put("officeCode", office_branch_id);
            inputObj.put("claimRefNo", editText_claim_number.getText().toString());
            inputObj.put("policyNo", editText_policy_number.getText().toString());

            if(isAgentLoggedIn){

                String searchedDTO = preferences.getString(PreferenceVariables.agent_dto_details,"");
                // If the stored DTO text is not valid JSON, the exception is caught below and the
                // object is returned with every field except userDTO.
                JSONObject dtoObject = new JSONObject(searchedDTO);
                inputObj.put("userDTO", dtoObject);

            }else if(isBrokerLoggedIn){

                String searchedDTO = preferences.getString(PreferenceVariables.broker_dto_details,"");
                JSONObject dtoObject = new JSONObject(searchedDTO);
                inputObj.put("userDTO", dtoObject);

            }else if(isCustomerloggedIn){

                String searchedDTO = preferences.getString(PreferenceVariables.customer_dto_details,"");
                JSONObject dtoObject = new JSONObject(searchedDTO);
                inputObj.put("userDTO", dtoObject);

            }

        }
        catch (JSONException e)
        {

        }

        return inputObj;
    }


}

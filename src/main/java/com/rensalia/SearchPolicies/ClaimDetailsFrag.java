/*
 * Loads the claims for one policy number and lists them in alternating row colours. onCreateView
 * reads the login flags and the policy number, builds the request JSON with the stored user
 * details for the current login type, and starts SearchClaimTask. The task posts that JSON in the
 * background with the authorization from the injected Preference and parses the reply array into
 * SearchPolicyData rows. A reported error code is turned into a message from the local database,
 * and a null reply shows the server error alert.
 */
package com.rensalia.SearchPolicies;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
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

public class ClaimDetailsFrag extends Fragment {

	Activity mActivity;
	ServerLinkCommunication serverCommunication;
	String policyNumber;
	SearchClaimHeaderInterface hi;
	ListView listViewClaimDetails;
	SupportFunctions supportFunction;
	SharedPreferences preferences;
	DatabaseAccess databaseAccess;
	/**
	 * These flags come from the "OICL" preferences and decide which stored user record goes into
	 * the request.
	 */
	boolean isAgentLoggedIn, isCustomerloggedIn, isBrokerLoggedIn;
	/**
	 * Both injected fields are set by AndroidInjection.inject(this) through
	 * ClaimDetailsFrag_MembersInjector. preference supplies the authorization for the post.
	 */
	@Inject RestInterface restInterface;
    @Inject Preference preference;
	TextView no_data_alert;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Injection must run before the task starts, because doInBackground reads preference.
		AndroidInjection.inject(this);
		View view = inflater.inflate(R.layout.search_claim_result_frag, container, false);
		// hi is assigned in onAttach, which therefore has to run before this view is created.
		hi.onHeaderChange("Claim Details");
		// The fragment must be given arguments containing "policy_number".
		Bundle bundle = getArguments();
		policyNumber = bundle.getString("policy_number");
		no_data_alert = (TextView) view.findViewById(R.id.tv_alert_no_data);
		no_data_alert.setVisibility(View.GONE);
		mActivity = getActivity();
		listViewClaimDetails = (ListView) view.findViewById(R.id.lv_search_result);
		preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
		databaseAccess = DatabaseAccess.getInstance(getActivity());
		supportFunction = new SupportFunctions(getActivity());
		// The flags must be loaded before createJSONForSearchClaim runs below, because it branches
		// on them.
		isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
		isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
		isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
		if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
			// The request JSON is built here on the UI thread and handed to the task's constructor
			// before it executes.
			new SearchClaimTask(createJSONForSearchClaim()).execute();
		} else {
			showNoConnectionAlert();
		}
		return view;
	}
	
	/**
	 * Older platforms call this Activity overload. A host that does not implement
	 * SearchClaimHeaderInterface fails with a ClassCastException that names it.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			hi = (SearchClaimHeaderInterface)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement SearchClaimHeaderInterface");
		}
	}
	
	/**
	 * Newer platforms call this Context overload, and its super call can also reach the Activity
	 * overload, so the same cast may run twice for the same host.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			hi = (SearchClaimHeaderInterface)context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString()
					+ " must implement SearchClaimHeaderInterface");
		}
	}

	private void showNoConnectionAlert() {
		SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
	}

	/**
	 * The task takes no input parameters, and its JSONArray result is handed to onPostExecute on
	 * the UI thread.
	 */
	private class SearchClaimTask extends AsyncTask<Void, JSONObject, JSONArray> {

		/**
		 * resArray stays null when the post or the parse throws, and onPostExecute treats null as
		 * a server error.
		 */
		JSONArray resArray;
		ProgressDialog progressDialog;
		JSONObject inputObj;
		String error_code;
		ArrayList<SearchPolicyData> al_search_results;

		public SearchClaimTask(JSONObject object) {
			inputObj = object;
		}

		@Override
		protected void onPreExecute() {

			progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
			// The spinner cannot be dismissed by touching outside it. It is removed only in
			// onPostExecute.
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			progressDialog.show();
		}

		@Override
		protected JSONArray doInBackground(Void... params) {

			String link = ServerLinks.base_url_claim + ServerLinks.search_claim;
			HashMap<String, String> map = new HashMap<String, String>();
			map.put(StaticVariables.LINK, link);
			map.put(StaticVariables.parameter, inputObj.toString());

			serverCommunication = new ServerLinkCommunication(getActivity());
			try {
				PostData postData = new PostData();
				// The reply must be a JSON array, so an object or plain text reply raises
				// JSONException and leaves resArray null.
				resArray = new JSONArray(postData.post_json1(link, inputObj.toString(), preference.getAuthorization()));
			} catch (JSONException e) {
			} catch (IOException e1) {
			}
			return resArray;
		}

		@Override
		protected void onPostExecute(JSONArray result) {
			progressDialog.dismiss();
			if (result != null) {

				// A fresh list is created for every non-null result, so the size check below works
				// even when the array is empty.
				al_search_results = new ArrayList<SearchPolicyData>();

				if (result.length() > 0) {

					for (int i = 0; i < result.length(); i++) {

						try {
							// A row that lacks any of these keys throws JSONException and is not
							// added, but the other rows still are. Because errorCode is read
							// first, such a row can still update error_code.
							JSONObject obj = result.getJSONObject(i);
							
							SearchPolicyData data = new SearchPolicyData();
							data.errorCode = obj.getString("errorCode");
							// error_code keeps the value from the last row that had one. For
							// example, codes "0", "0", "12" end at "12", which shows the alert
							// instead of the list.
							error_code = data.errorCode;
							data.claim_number = obj.getString("claim_NUMBER");
							data.policy_number = obj.getString("policy_NUMBER");
							data.name_of_insured = obj.getString("insured_NAME");
							data.date_of_loss = obj.getString("date_OF_LOSS");
							data.nature_of_loss = obj.getString("nature_OF_LOSS");
							data.oicl_department = obj.getString("oicl_DEPARTMENT");
							data.claim_status = obj.getString("claim_STATUS");
							data.amount_claimed = obj.getString("amount_CLAIMED");
							data.is_claim_paid = obj.getString("claim_PAID");
							al_search_results.add(data);
						} catch (JSONException e) {
						}
					}
					// A code of "0", or JSON null (read by getString as the text "null"), counts
					// as success.
					if (error_code == null || error_code.equalsIgnoreCase("0") || error_code.equalsIgnoreCase("null")) {
						
						SearchListAdapter adapter = new SearchListAdapter(
								getActivity(), al_search_results);
						listViewClaimDetails.setAdapter(adapter);
					}else{
						databaseAccess.open();
						// The code is wrapped in double quotes for the lookup, so 12 is searched
						// as "12" with its quotes. The database is opened only around this one
						// call.
						String msg = databaseAccess.getErrorMessage("\"" + error_code + "\"");
						databaseAccess.close();
						supportFunction.showAlert(msg, "Error !");
					}
					
					
				}
				
				// An empty array, or one whose rows all failed to parse, leaves the list empty and
				// shows the no-data text.
				if (al_search_results.size() > 0) {
					no_data_alert.setVisibility(View.GONE);
				} else {
					no_data_alert.setVisibility(View.VISIBLE);
				}
			} else {

				// A null result means the post failed or the reply was not a JSON array.
				SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));
			}
		}
	}

	/**
	 * Builds the claim search request with empty date, office and reference filters and the policy
	 * number. userDTO comes from the first login flag that is true, checked in the order agent,
	 * broker, customer, and it is left out when none is set. If the stored details are not valid
	 * JSON (an empty string, for example), the constructor throws JSONException and the object is
	 * returned without userDTO.
	 */
	private JSONObject createJSONForSearchClaim() {
		
		JSONObject claimObj = new JSONObject();
		try {
			claimObj.put("errorCode", JSONObject.NULL);
			claimObj.put("fromDate", "");
			claimObj.put("toDate", "");
			claimObj.put("officeCode", "");
			claimObj.put("claimRefNo", "");			
			claimObj.put("policyNo", policyNumber);
			
			if (isAgentLoggedIn) {
				String agent_dto_details = preferences.getString(PreferenceVariables.agent_dto_details, "");
				claimObj.put("userDTO", new JSONObject(agent_dto_details));
			} else if (isBrokerLoggedIn) {
				String broker_dto_details = preferences.getString(PreferenceVariables.broker_dto_details, "");
				claimObj.put("userDTO", new JSONObject(broker_dto_details));
			} else if (isCustomerloggedIn) {
				String customer_dto_details = preferences.getString(PreferenceVariables.customer_dto_details, "");
				claimObj.put("userDTO", new JSONObject(customer_dto_details));
			} 
		} catch (JSONException e) {
		}
		return claimObj;
	}

	/**
	 * The adapter uses two view types so that rows alternate between a blue and a white
	 * background.
	 */
	public class SearchListAdapter extends ArrayAdapter<SearchPolicyData> {

		Context context;
		ArrayList<SearchPolicyData> my_al;
		private static final int CELL1 = 0;
		private static final int CELL2 = 1;

		public SearchListAdapter(Context context, ArrayList<SearchPolicyData> my_al) {
			super(context, 0, my_al);
			this.context = context;
			this.my_al = my_al;
		}

		@Override
		public int getItemViewType(int position) {
			// Even positions use CELL1 (blue) and odd positions use CELL2 (white). For example,
			// position 3 gives CELL2.
			if (position % 2 == 0) {
				return CELL1;
			}
			return CELL2;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.claim_details_item_cell, null);
			}

			LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.ll_item);
			int rowType = getItemViewType(position);

			// The background is set on every bind, so a recycled view never keeps the colour of
			// its previous position.
			switch (rowType) {
			case CELL1:
				linearLayout.setBackgroundResource(R.color.drawer_list_blue);
				break;
			case CELL2:
				linearLayout.setBackgroundResource(R.color.white);
				break;
			}

			((TextView) convertView.findViewById(R.id.tv_claim_number)).setText(my_al.get(position).claim_number);
			((TextView) convertView.findViewById(R.id.tv_policy_number)).setText(my_al.get(position).policy_number);
			((TextView) convertView.findViewById(R.id.tv_name_of_insured)).setText(my_al.get(position).name_of_insured);
			((TextView) convertView.findViewById(R.id.tv_date_of_loss)).setText(my_al.get(position).date_of_loss);
			((TextView) convertView.findViewById(R.id.tv_nature_of_loss)).setText(my_al.get(position).nature_of_loss);
			((TextView) convertView.findViewById(R.id.tv_department)).setText(my_al.get(position).oicl_department);
			((TextView) convertView.findViewById(R.id.tv_claim_status)).setText(my_al.get(position).claim_status);
			((TextView) convertView.findViewById(R.id.tv_amount_claimed)).setText(my_al.get(position).amount_claimed);
			((TextView) convertView.findViewById(R.id.tv_claim_paid)).setText(my_al.get(position).is_claim_paid);

			// The click listener is empty, so tapping a row does nothing.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				}
			});
			return convertView;
		}

		/**
		 * This must equal the number of distinct values getItemViewType returns, which are 0 and
		 * 1.
		 */
		@Override
		public int getViewTypeCount() {
			return 2;
		}
	}
}

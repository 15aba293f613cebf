package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ListSuperTopupDialog;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Super top-up details screen. The async tasks below fetch gender and
 * sum-insured lists from the server and show them in a selection dialog.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener  {

	/**
	 * These ids are appended to the sum-insured URL. Each one must be set before its matching task
	 * is executed.
	 */
	String deductibleid_father_in_law,deductibleid_mother_in_law;
	String suminsuredid_father_in_law,suminsuredcode_father_in_law,suminsureddescription_father_in_law;
	String suminsuredid_mother_in_law,suminsuredcode_mother_in_law,suminsureddescription_mother_in_law;

	/**
	 * The gender ids start as "", while genderidNominee starts as null.
	 */
	String genderid = "", genderdescription = "", genderidspouse = "", genderidNominee;
	//----------------------------Preference-------------------------------------
	@Inject
	Preference preference;
	/**
	 * Unlike preference, this field is not injected. It must be assigned before any task reaches
	 * doInBackground, or the request call throws NullPointerException.
	 */
	ServerLinkCommunication serverCommunication;
	private ArrayList<SuperTopupData> al_gender_list, al_gender_spouse, al_sum_insured, al_gender_nominee;
	AlertDialog.Builder builder;
	private Dialog dialog;
	

	// ----------------------------Asynctask for Get List of
	// SpouseGender-----------------------------------------
	private class GetSpouseGenderList extends AsyncTask<Void, String, String> {
		String serverResponse = null;
		ProgressDialog progressDialog;
		// 1 = no internet connection, 0 = server error
		int status_flag = 0;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity(),
					R.style.StyledDialog);
			// An outside touch cannot close the spinner. It closes only in onPostExecute, so the
			// screen stays blocked until the request finishes.
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(
					R.drawable.progress_spinner));
			progressDialog.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			// server communication
			if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
				// This is the same gender endpoint used by GetGenderList and GetGendernomineeList.
				// The three tasks differ only in which SuperTopupData field receives genderId and
				// in the type key passed to the dialog.
				String serverUrl = ServerLinks.baseUrl
						+ ServerLinks.getGenderList;
				HashMap<String, String> headerParams = new HashMap<String, String>();
				headerParams.put(StaticVariables.LINK, serverUrl);
				try {
					serverResponse = serverCommunication.RequestDataIn_POST(
							headerParams, preference.getAuthorization());

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				// onPostExecute checks this to show the connectivity message instead of the server
				// error dialog.
				status_flag = 1;
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String result) {

			progressDialog.dismiss();
			// A null result has two causes: no connection (status_flag 1), or the request threw
			// IOException and status_flag stayed 0. The second case falls through to the generic
			// server error dialog.
			if (result != null) {
				Log.i(StaticVariables.TAG, result);
				try {
					// The list is replaced before parsing starts. If the response is not a JSON
					// array, the constructor below throws and the list stays empty, so the user
					// sees the no-record alert, not entries from an earlier call. If one entry
					// fails mid-loop, the entries parsed before it are kept and shown.
					al_gender_spouse = new ArrayList<SuperTopupData>();
					
					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
						SuperTopupData data=new SuperTopupData("");
						// genderId goes into genderidspouse here, not genderid, so a spouse pick
						// is kept apart from the applicant and nominee picks.
						data.genderidspouse= gender_jsonObject.getString("genderId");
						data.genderdescription= gender_jsonObject.getString("description");
						al_gender_spouse.add(data);
					}
					System.out.println("Lit of gender :: "
							+ al_gender_spouse.size());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// ****************************set value to list
				// widget******************************
				if (al_gender_spouse.size() > 0) {
					ListSuperTopupDialog listdailog = new ListSuperTopupDialog();
					Bundle b = new Bundle();
					b.putSerializable("data", al_gender_spouse);
					// This key is what tells the lists apart. Every task shows its dialog under
					// the same "list_dialog" tag.
					b.putString("type", "description_gender_spouse");
					listdailog.setArguments(b);
					listdailog.show(getFragmentManager(), "list_dialog");

				} else {
					// Reached both for an empty array and for a response that could not be parsed
					// from its first element.
					callAlertDialog(getResources().getString(
							R.string.no_record_found));

				}
			} else {
				progressDialog.dismiss();
				if (status_flag == 1) {
					SupportFunctions
							.showAlertStatic(getActivity(), getResources()
									.getString(
											R.string.internet_connection_not_available));
				} else {
					AlertDialog.Builder ad = new AlertDialog.Builder(
							getActivity());
					ad.setTitle(R.string.error);
					ad.setMessage(R.string.server_error_message)
							.setPositiveButton(R.string.ok,
									new DialogInterface.OnClickListener() {
										// Nothing to do here. OK just closes the alert.
										@Override
										public void onClick(
												DialogInterface dialog, int id) {

										}
									});
					ad.create();
					ad.show();
				}
			}

		}

	}
	// -------------------------End GetSpouseGenderList------------------------------------

	// ---------------------------Asynctask for getGenderList for
	// List-----------------------------------
	private class GetGenderList extends AsyncTask<Void, String, String> {
		String serverResponse = null;
		ProgressDialog progressDialog;
		// 1 = no internet connection, 0 = server error
		int status_flag = 0;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity(),
					R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(
					R.drawable.progress_spinner));
			progressDialog.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			// server communication
			if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
				String serverUrl = ServerLinks.baseUrl
						+ ServerLinks.getGenderList;
				HashMap<String, String> headerParams = new HashMap<String, String>();
				headerParams.put(StaticVariables.LINK, serverUrl);
				try {
					serverResponse = serverCommunication.RequestDataIn_POST(
							headerParams, preference.getAuthorization());

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				status_flag = 1;
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {

				// Unlike GetSpouseGenderList, the spinner is dismissed inside each branch rather
				// than once before the null check.
				progressDialog.dismiss();
				Log.i(StaticVariables.TAG, result);
				try {
					// Replaced before parsing, so a response that fails to parse gives an empty
					// list and the no-record alert.
					al_gender_list = new ArrayList<SuperTopupData>();

					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
								SuperTopupData data=new SuperTopupData("");
								// The applicant's gender goes into genderid. The spouse and
								// nominee lists use their own fields.
								data.genderid= gender_jsonObject.getString("genderId");
								data.genderdescription= gender_jsonObject.getString("description");
						al_gender_list.add(data);
					}
					System.out.println("Lit of gender :: "
							+ al_gender_list.size());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// ****************************set value to list
				// widget******************************
				if (al_gender_list.size() > 0) {
					ListSuperTopupDialog listdailog = new ListSuperTopupDialog();
					Bundle b = new Bundle();
					b.putSerializable("data", al_gender_list);
					b.putString("type", "description_gender_list");
					listdailog.setArguments(b);
					listdailog.show(getFragmentManager(), "list_dialog");
				}else{
					callAlertDialog(getResources().getString(
							R.string.no_record_found));
				}


			} else {
				progressDialog.dismiss();
				if (status_flag == 1) {
					SupportFunctions
							.showAlertStatic(getActivity(), getResources()
									.getString(
											R.string.internet_connection_not_available));
				} else {
					AlertDialog.Builder ad = new AlertDialog.Builder(
							getActivity());
					ad.setTitle(R.string.error);
					ad.setMessage(R.string.server_error_message)
							.setPositiveButton(R.string.ok,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {

										}
									});
					ad.create();
					ad.show();
				}
			}

		}

	}
	
	// -------------------------End-------------------------------------
	// -------------------------Asynctask for getsumInsurredfather_in_law
	// for---------------------
	private class GetSumInsuredfather_in_law extends AsyncTask<Void, String, String> {
		String serverResponse = null;
		ProgressDialog progressDialog;
		// 1 = no internet connection, 0 = server error
		int status_flag = 0;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity(),
					R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(
					R.drawable.progress_spinner));
			progressDialog.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			// server communication
			if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
				// The deductible id is appended directly to the path, with no separator or
				// encoding. If deductibleid_father_in_law is still null, Java string concatenation
				// makes the URL end in the text "null".
				String serverUrl = ServerLinks.baseUrl
						+ ServerLinks.getSumInsured+deductibleid_father_in_law;
				HashMap<String, String> headerParams = new HashMap<String, String>();
				headerParams.put(StaticVariables.LINK, serverUrl);
				try {
					serverResponse = serverCommunication.RequestDataIn_POST(
							headerParams, preference.getAuthorization());

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				status_flag = 1;
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {

				progressDialog.dismiss();
				Log.i(StaticVariables.TAG, result);
				try {
					// GetSumInsuredmother_in_law writes to this same field. After both tasks have
					// run, it holds whichever result arrived last.
					al_sum_insured = new ArrayList<SuperTopupData>();

					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
								SuperTopupData data=new SuperTopupData("");
								// Values go into the father-in-law slots so this selection can be
								// read back separately from the mother-in-law one.
								data.suminsuredid_father_in_law= gender_jsonObject.getString("id");
								data.suminsuredcode_father_in_law   = gender_jsonObject.getString("code");
								data.suminsureddescription_father_in_law   = gender_jsonObject.getString("description");
						al_sum_insured.add(data);
					}
					System.out.println("Lit of suminsured :: "
							+ al_sum_insured.size());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// ****************************set value to list
				// widget******************************
				if (al_sum_insured.size() > 0) {
					ListSuperTopupDialog listdailog = new ListSuperTopupDialog();
					Bundle b = new Bundle();
					b.putSerializable("data", al_sum_insured);
					b.putString("type", "description_sum_insured_father_in_law");
					listdailog.setArguments(b);
					listdailog.show(getFragmentManager(), "list_dialog");
				}else{
					callAlertDialog(getResources().getString(
							R.string.no_record_found));
				}



			} else {
				progressDialog.dismiss();
				if (status_flag == 1) {
					SupportFunctions
							.showAlertStatic(getActivity(), getResources()
									.getString(
											R.string.internet_connection_not_available));
				} else {
					AlertDialog.Builder ad = new AlertDialog.Builder(
							getActivity());
					ad.setTitle(R.string.error);
					ad.setMessage(R.string.server_error_message)
							.setPositiveButton(R.string.ok,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {

										}
									});
					ad.create();
					ad.show();
				}
			}

		}

	}
	// -------------------------End Asynctask getsumInsurredfather_in_law
	// Layout for---------------------
	
	// -------------------------Asynctask  for getsumInsurredmother_in_law for---------------------
	private class GetSumInsuredmother_in_law extends AsyncTask<Void, String, String> {
		String serverResponse = null;
		ProgressDialog progressDialog;
		// 1 = no internet connection, 0 = server error
		int status_flag = 0;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity(),
					R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(
					R.drawable.progress_spinner));
			progressDialog.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			// server communication
			if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
				// As in the father-in-law task, deductibleid_mother_in_law must be set before
				// execute(), or the URL ends in "null".
				String serverUrl = ServerLinks.baseUrl
						+ ServerLinks.getSumInsured+deductibleid_mother_in_law;
				HashMap<String, String> headerParams = new HashMap<String, String>();
				headerParams.put(StaticVariables.LINK, serverUrl);
				try {
					serverResponse = serverCommunication.RequestDataIn_POST(
							headerParams, preference.getAuthorization());

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				status_flag = 1;
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {

				progressDialog.dismiss();
				Log.i(StaticVariables.TAG, result);
				try {
					// Replaces any list left in this field by GetSumInsuredfather_in_law.
					al_sum_insured = new ArrayList<SuperTopupData>();

					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
								SuperTopupData data=new SuperTopupData("");
								// Values go into the mother-in-law slots, keeping this pick
								// separate even though the list field is shared.
								data.suminsuredid_mother_in_law= gender_jsonObject.getString("id");
								data.suminsuredcode_mother_in_law = gender_jsonObject.getString("code");
								data.suminsureddescription_mother_in_law  = gender_jsonObject.getString("description");
						al_sum_insured.add(data);
					}
					System.out.println("Lit of suminsured :: "
							+ al_sum_insured.size());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// ****************************set value to list
				// widget******************************
				if (al_sum_insured.size() > 0) {
					ListSuperTopupDialog listdailog = new ListSuperTopupDialog();
					Bundle b = new Bundle();
					b.putSerializable("data", al_sum_insured);
					// This key differs from the father-in-law one, so the dialog can tell the two
					// sum-insured lists apart.
					b.putString("type", "description_sum_insured_mother_in_law");
					listdailog.setArguments(b);
					listdailog.show(getFragmentManager(), "list_dialog");
				}else{
					callAlertDialog(getResources().getString(
							R.string.no_record_found));
				}


			} else {
				progressDialog.dismiss();
				if (status_flag == 1) {
					SupportFunctions
							.showAlertStatic(getActivity(), getResources()
									.getString(
											R.string.internet_connection_not_available));
				} else {
					AlertDialog.Builder ad = new AlertDialog.Builder(
							getActivity());
					ad.setTitle(R.string.error);
					ad.setMessage(R.string.server_error_message)
							.setPositiveButton(R.string.ok,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {

										}
									});
					ad.create();
					ad.show();
				}
			}

		}

	}
	// -------------------------End Async task for getsumInsurredmother_in_law for---------------------
	
	// -------------------------Asynctask for GetGendernomineeList for---------------------------------
	private class GetGendernomineeList extends AsyncTask<Void, String, String> {
		String serverResponse = null;
		ProgressDialog progressDialog;
		// 1 = no internet connection, 0 = server error
		int status_flag = 0;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity(),
					R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(
					R.drawable.progress_spinner));
			progressDialog.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			// server communication
			if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
				// Same gender endpoint again. Only the target field and the type key mark this as
				// the nominee list.
				String serverUrl = ServerLinks.baseUrl
						+ ServerLinks.getGenderList;
				HashMap<String, String> headerParams = new HashMap<String, String>();
				headerParams.put(StaticVariables.LINK, serverUrl);
				try {
					serverResponse = serverCommunication.RequestDataIn_POST(
							headerParams, preference.getAuthorization());

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				status_flag = 1;
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {

				progressDialog.dismiss();
				Log.i(StaticVariables.TAG, result);
				try {
					al_gender_nominee = new ArrayList<SuperTopupData>();

					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
								SuperTopupData data=new SuperTopupData("");
								// The nominee gender id gets its own field, like the spouse one,
								// so it does not overwrite the applicant's genderid.
								data.genderidNominee=gender_jsonObject.getString("genderId");
								data.genderdescription= gender_jsonObject.getString("description");
						al_gender_nominee.add(data);
					}
					System.out.println("Lit of gender :: "
							+ al_gender_nominee.size());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// ****************************set value to list
				// widget******************************
				if (al_gender_nominee.size() > 0) {
					ListSuperTopupDialog listdailog = new ListSuperTopupDialog();
					Bundle b = new Bundle();
					b.putSerializable("data", al_gender_nominee);
					b.putString("type", "description_gender_nominee");
					listdailog.setArguments(b);
					listdailog.show(getFragmentManager(), "list_dialog");
				}else{
					callAlertDialog(getResources().getString(
							R.string.no_record_found));
				}


			} else {
				progressDialog.dismiss();
				if (status_flag == 1) {
					SupportFunctions
							.showAlertStatic(getActivity(), getResources()
									.getString(
											R.string.internet_connection_not_available));
				} else {
					AlertDialog.Builder ad = new AlertDialog.Builder(
							getActivity());
					ad.setTitle(R.string.error);
					ad.setMessage(R.string.server_error_message)
							.setPositiveButton(R.string.ok,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {

										}
									});
					ad.create();
					ad.show();
				}
			}

		}
	}
	// ------------------------------- End      GetGendernomineeList for----------------------------
}

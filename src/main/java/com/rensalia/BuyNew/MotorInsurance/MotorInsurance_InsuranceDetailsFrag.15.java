package com.rensalia.BuyNew.MotorInsurance;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.ListDialog;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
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
 * Fragment that fetches each motor-insurance pick list from the server and shows it in a
 * ListDialog. The lists are chained: later requests reuse ids picked from earlier lists, so
 * product_id must be set before the RTO, city and policy lists are fetched, city_id before
 * manufacturers, and manufacturer_id before models.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {
	SharedPreferenceClass sharedPreferenceClass;
	/**
	 * Each list stays null until its task's onPostExecute runs, and every run replaces it with a
	 * new list.
	 */
	ArrayList<MotorInsuranceData> al_vehicle_type_list = null;
	ArrayList<MotorInsuranceData> al_rto_list = null;
	ArrayList<MotorInsuranceData> al_city_list = null;
	ArrayList<MotorInsuranceData> al_model_list = null;
	ArrayList<MotorInsuranceData> al_manufacturer_list = null;
	ArrayList<MotorInsuranceData> al_policy_type = null;

	ServerLinkCommunication serverCommunication;
	/**
	 * Every request sends preference.getAuthorization(), so injection must be complete before any
	 * task is executed.
	 */
	@Inject
	Preference preference;
	/**
	 * These ids are concatenated straight into request links. While a value is still empty, the
	 * link ends with nothing after its parameter.
	 */
	String product_id = "";
	String policy_id = "";
	String city_id = "";
	String rto_id = "";
	String manufacturer_id = "";
	String model_id = "";
	String manufacturer_name = "";
	String model_name = "";

	/**
	 * Fetches the vehicle types. It is the only task here that checks connectivity first, and
	 * status_flag tells its two null-result cases apart.
	 */
	private class GetVehicleType extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String user_id;
		String password;
		String serverResponse = null;
		// 1 means no internet connection; 0 means the server gave no answer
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
			// Without a connection no request is sent, and the null response leads to the
			// no-internet alert instead of the server-error one.
			if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
				// The renew flag is read as an int and appended as a number, for example
				// "...getMotorProducts" + 1 when it is set to 1.
				String link = ServerLinks.baseUrl + ServerLinks.getMotorProducts + sharedPreferenceClass.getValue_int("isRenew");
				HashMap<String, String> output_arguments = new HashMap<String, String>();
				output_arguments.put(StaticVariables.LINK, link);
				try {
					// An IOException is dropped and leaves serverResponse null, which
					// onPostExecute reports as a server error.
					serverResponse = serverCommunication.RequestDataIn_POST(output_arguments, preference.getAuthorization());
				} catch (IOException e) {
				}
			} else {
				status_flag = 1;
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			// A null response means either no connection or a failed request. Both paths dismiss
			// the progress dialog before showing anything else.
			if (strJson != null) {
				progressDialog.dismiss();
				try {
					// The list is rebuilt on each run. If a JSONException stops parsing partway,
					// the entries read before it are kept and shown.
					al_vehicle_type_list = new ArrayList<MotorInsuranceData>();
					JSONObject objResponse = null;
					JSONArray jsonArray = new JSONArray(strJson);

					for (int ii = 0; ii < jsonArray.length(); ii++) {
						objResponse = jsonArray.getJSONObject(ii);
						MotorInsuranceData obj = new MotorInsuranceData();
						obj.vehicle_type = objResponse.getString("name");
						obj.productId = objResponse.getString("productId");
						Log.d("MDD", "" + obj.vehicle_type);
						al_vehicle_type_list.add(obj);
					}
				} catch (JSONException e) {
				}
				// An empty array, or JSON that fails before the first entry, gives the "no record
				// found" alert instead of a dialog.
				if (al_vehicle_type_list.size() > 0) {
					final ListDialog listDialog = new ListDialog();
					Bundle arguments = new Bundle();
					arguments.putSerializable("data", al_vehicle_type_list);
					// Each task sends its own "type" value with the data, so it must stay matched
					// with whatever reads these arguments. All tasks show the dialog under the
					// same "list_dialog" tag.
					arguments.putString("type", "types_of_vehicle");
					listDialog.setArguments(arguments);
					listDialog.show(getFragmentManager(), "list_dialog");
				} else {
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}
			} else {
				progressDialog.dismiss();
				// status_flag is 1 only when the connectivity check failed. Otherwise a null
				// result came from the server call itself.
				if (status_flag == 1) {
					SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
				} else {
					AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
					alertDialog2.setTitle(R.string.error);
					alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							return;
						}
					});
					alertDialog2.create();
					alertDialog2.show();
				}

			}
		}
	}

	/**
	 * Fetches the RTO zones for the current product_id. It has no connectivity check, so having no
	 * network also ends in the server-error alert.
	 */
	private class GetRTOZone extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String serverResponse;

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
			// product_id is read on the worker thread when the task runs, not when the task is
			// created.
			String link = ServerLinks.baseUrl + ServerLinks.getRTOZone + product_id;
			HashMap<String, String> output_arguments = new HashMap<>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException e) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray;
				try {
					// If parsing fails partway, the entries parsed before the error remain in the
					// list.
					al_rto_list = new ArrayList<>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						insuranceData.rto_id = objectResponse.getString("id");
						insuranceData.rto_name = objectResponse.getString("description");
						al_rto_list.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}
				if (al_rto_list.size() > 0) {
					final ListDialog listDialog = new ListDialog();
					Bundle arguments = new Bundle();
					arguments.putSerializable("data", al_rto_list);
					arguments.putString("type", "rto_list");
					listDialog.setArguments(arguments);
					listDialog.show(getFragmentManager(), "list_dialog");
				} else {
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}

			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}

	/**
	 * Fetches the cities of purchase for the current product_id. The chosen city_id then scopes
	 * the manufacturer and model requests.
	 */
	private class GetCityType extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String serverResponse;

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
			String link = ServerLinks.baseUrl + ServerLinks.getCityOfPurchase + product_id;
			HashMap<String, String> output_arguments = new HashMap<String, String>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException e) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray = null;
				try {
					al_city_list = new ArrayList<MotorInsuranceData>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						insuranceData.city_id = objectResponse.getString("cityId");
						insuranceData.city_name = objectResponse.getString("cityDescription");
						al_city_list.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}

				// Any exception while building or showing the dialog is dropped here, and in that
				// case nothing appears to the user.
				try {
					if (al_city_list.size() > 0) {
						final ListDialog listDialog = new ListDialog();
						Bundle arguments = new Bundle();
						arguments.putSerializable("data", al_city_list);
						arguments.putString("type", "city_list");
						listDialog.setArguments(arguments);
						listDialog.show(getFragmentManager(), "list_dialog");
					} else {
						callAlertDialog(getResources().getString(R.string.no_record_found));
					}
				} catch (Exception e) {

				}
			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}

	/**
	 * Fetches manufacturers, filtered by both product_id and city_id.
	 */
	private class GetManufacturer extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String serverResponse;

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
			// Example: with product_id "5" and city_id "12", the link ends in "5&cityId=12".
			String link = ServerLinks.baseUrl + ServerLinks.getManufacturerData + product_id + "&cityId=" + city_id;
			HashMap<String, String> output_arguments = new HashMap<>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException ignored) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray = null;
				try {
					al_manufacturer_list = new ArrayList<>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						insuranceData.manufacturer_id = objectResponse.getString("id");
						insuranceData.manufacturer_name = objectResponse.getString("description");
						al_manufacturer_list.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}

				if (al_manufacturer_list.size() > 0) {
					final ListDialog listDialog = new ListDialog();
					Bundle arguments = new Bundle();
					arguments.putSerializable("data", al_manufacturer_list);
					arguments.putString("type", "manufacturer_list");
					listDialog.setArguments(arguments);
					listDialog.show(getFragmentManager(), "list_dialog");
				} else {
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}
			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}

	/**
	 * Fetches models, filtered by product, city and the chosen manufacturer.
	 */
	private class GetModel extends AsyncTask<Void, String, String> {
		ProgressDialog progressDialog;
		String serverResponse;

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
			// Example: product_id "5", city_id "12" and manufacturer_id "7" give a link ending in
			// "5&cityId=12&motorManufacturerId=7".
			String link = ServerLinks.baseUrl + ServerLinks.getModelData + product_id + "&cityId=" + city_id + "&motorManufacturerId=" + manufacturer_id;
			HashMap<String, String> output_arguments = new HashMap<>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException ignored) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray = null;
				try {
					al_model_list = new ArrayList<>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						insuranceData.model_id = objectResponse.getString("id");
						insuranceData.model_name = objectResponse.getString("modelId");
						al_model_list.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}
				if (al_model_list.size() > 0) {
					final ListDialog listDialog = new ListDialog();
					Bundle arguments = new Bundle();
					arguments.putSerializable("data", al_model_list);
					arguments.putString("type", "model_list");
					listDialog.setArguments(arguments);
					listDialog.show(getFragmentManager(), "list_dialog");
				} else {
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}

			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}

	/**
	 * Fetches the policy types for the current product_id and shows them under the
	 * "types_of_policies" type.
	 */
	private class GetPolicyType extends AsyncTask<Void, String, String> {
		String user_id;
		String password;
		ProgressDialog progressDialog;
		String serverResponse;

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
			String link = ServerLinks.baseUrl + ServerLinks.getPolicyType + product_id;
			HashMap<String, String> output_arguments = new HashMap<String, String>();
			output_arguments.put(StaticVariables.LINK, link);
			try {
				serverResponse = serverCommunication.RequestDataIn_POST(output_arguments,preference.getAuthorization());
			} catch (IOException e) {
			}

			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String strJson) {
			if (strJson != null) {
				progressDialog.dismiss();
				JSONArray jsonArray = null;
				try {
					al_policy_type = new ArrayList<MotorInsuranceData>();
					jsonArray = new JSONArray(strJson);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectResponse = jsonArray.getJSONObject(i);
						MotorInsuranceData insuranceData = new MotorInsuranceData();
						insuranceData.policy_id = objectResponse.getString("id");
						insuranceData.policy_name = objectResponse.getString("description");
						al_policy_type.add(insuranceData);
					}
				} catch (JSONException ignored) {
				}
				// As in GetCityType, any exception while showing the dialog is dropped and nothing
				// is displayed.
				try {
					if (al_policy_type.size() > 0) {
						final ListDialog listDialog = new ListDialog();
						Bundle arguments = new Bundle();
						arguments.putSerializable("data", al_policy_type);
						arguments.putString("type", "types_of_policies");
						listDialog.setArguments(arguments);
						listDialog.show(getFragmentManager(), "list_dialog");
					} else {
						callAlertDialog(getResources().getString(R.string.no_record_found));
					}
				} catch (Exception e) {

				}

			} else {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
				alertDialog2.setTitle(R.string.error);
				alertDialog2.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				alertDialog2.create();
				alertDialog2.show();
			}
		}
	}
}

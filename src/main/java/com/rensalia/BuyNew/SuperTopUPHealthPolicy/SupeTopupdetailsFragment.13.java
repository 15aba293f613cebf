package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.DTO.SuperdepandantData;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.ListSuperTopupDialog;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.super_health_top_up.SuperHealthTopUpData;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for super top-up health policy details. It loads plan types into a selection dialog,
 * uploads a photo as multipart, and posts the premium calculation request, showing the result in a
 * child fragment.
 */
public class SupeTopupdetailsFragment extends Fragment implements
		View.OnClickListener {

	private ArrayList<SuperTopupData> al_plantypes;
	HttpClient client;
	ConnectedThread ct;
	DatabaseAccess databaseAccess;
	private Dialog dialog;
	ProgressDialog progressDialog_long;
	AlertDialog.Builder builder;
	ServerLinkCommunication serverCommunication;
	SupportFunctions supportFunction;
	private ArrayList<SuperdepandantData> items = new ArrayList<>();
	String planid = "";
	String plandescription = "";
	private String premiumValue;
	private String serviceTaxValue;
	private String proposalNumberValue;
	private String inliasPolicySystemIdValue;

	private Handler handler;

	@Inject
	Preference preference;

	/**
	 * Fetches plan types with a POST that carries only the link. serverResponse stays null when
	 * there is no connection or the request throws; status_flag tells those two cases apart
	 * afterwards.
	 */
	private class GetPlanTypes extends AsyncTask<Void, String, String>
    {
        ProgressDialog progressDialog;
        String serverResponse = null;
        int status_flag = 0;// 1 when no internet connection is available
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(
                    R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {
                String link = ServerLinks.baseUrl + ServerLinks.getSuperTopUpPlanTypes;
                HashMap<String, String> data = new HashMap<>();
                data.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(data, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }else
                status_flag = 1;

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            // The progress dialog is dismissed on both branches before any alert or list dialog is
            // shown.
            if (null != response)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, response);
                try {

                    // The list is rebuilt on every call. If an element lacks "id" or
                    // "description", the JSONException ends the loop, and entries parsed before it
                    // are still offered.
                    al_plantypes = new ArrayList<SuperTopupData>();
                    JSONArray ja = new JSONArray(response);
                    for (int i = 0; i < ja.length(); i++)
                    {
                        JSONObject obj = ja.getJSONObject(i);

                        SuperTopupData data = new SuperTopupData("");
                        data.planid = obj.getString("id");
                        data.plandescription = obj.getString("description");

                        al_plantypes.add(data);
                    }

                    System.out.println("Lit of commodities :: "+ al_plantypes.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A valid but empty array reaches this check and shows the no-record alert instead
                // of the list.
                if (al_plantypes.size() > 0)
                {
                    ListSuperTopupDialog nDialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_plantypes);
                    bundle.putString("type","description_plan_types");

                    nDialog.setArguments(bundle);
                    nDialog.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                progressDialog.dismiss();
                if (status_flag == 1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.error);
                    alert.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                public void onClick(final DialogInterface dialog, final int whichButton)
                                {
                                }
                            }) ;
                    alert.create();
                    alert.show();

                }

            }

        }

    }

	/**
	 * Sends the photo bytes with a JSON description as two multipart parts. response_code is null
	 * after a normal run and becomes "Error" only when building or finishing the request throws.
	 */
	private class LongOperation extends AsyncTask<String, Void, String> {
		String response_code;

		byte[] file;

		public LongOperation(byte[] file) {
			this.file = file;
		}

		@Override
		protected void onPreExecute() {
			try {
				progressDialog_long = new ProgressDialog(getActivity(),
						R.style.StyledDialog);
				progressDialog_long.setIndeterminate(true);
				progressDialog_long.setCanceledOnTouchOutside(false);

				progressDialog_long.setMessage("Uploading Photo..");
				progressDialog_long
						.setIndeterminateDrawable(getResources().getDrawable(
								R.drawable.progress_spinner));
				progressDialog_long.show();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected String doInBackground(String... params) {
			try {

				// Sends the document description and the file as a multipart request
				DocumentDTO documentDTO = new DocumentDTO();
				documentDTO.setFileName("TestImage.jpeg");
				documentDTO.setProposalNumber(null);
				documentDTO.setMimetype("image/jpeg");
				String json = new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(documentDTO);
				String jsonString =  new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(documentDTO);
				System.out.println("Image Upload Json ====>>>> " +jsonString);

				client = new HttpClient(ServerLinks.supertopuploadImage,
						preference.getAuthorization());
				client.connectForMultipart();
				client.addFilePart("file", "logo.png", file);
				client.addFormPart("param1",  json);

				// The reader thread starts before finishMultipart, so it begins polling the
				// connection while the body is still being completed.
				ct = new ConnectedThread();
				ct.start();

				System.out.print("<><><><>< finishMultipart <><><><><");
				client.finishMultipart();

			} catch (Exception e) {
				e.printStackTrace();
				response_code = "Error";
			}

			return response_code;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

		@Override
		protected void onPostExecute(String result) {
		}
	}

	/**
	 * Reads the upload response once and posts it to the handler as message what=1 with the body,
	 * or "Error in Connection" for any non-200 code.
	 */
	private class ConnectedThread extends Thread {
		public ConnectedThread() {

		}

		@Override
		public void run() {
			// Retries until the response has been read and handed to the handler
			while (true) {
				try {

					HttpURLConnection http = client.getConn();
					// An IOException or NullPointerException here does not end the thread. The
					// loop tries again at once, with no delay and no limit, until a status code
					// can be read.
					if (http.getResponseCode() == HttpURLConnection.HTTP_OK) {
						InputStream inputStream = http.getInputStream();
						byte[] buffer = new byte[1024];
						StringBuffer results = new StringBuffer();

						for (int len = 0; (len = inputStream.read(buffer)) != -1;) {
							results.append(new String(buffer, 0, len));
						}
						System.out
								.print("<><><><>< buffer <><><><>< "
										+ results.toString());
						handler.obtainMessage(1, -1, -1, results.toString())
								.sendToTarget();
					} else {
						handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
					}
					// Exactly one message is sent per thread, whichever branch ran.
					return;

				} catch (IOException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		}
	}

	
	/**
	 * Posts the premium calculation request. On errorCode "0" it adds SuperTopupCalculateFragment
	 * with the returned values; otherwise it shows a message looked up by error code.
	 */
	private class CalculateSupertopupPolicy extends AsyncTask<Void, JSONObject, JSONObject> {
		ProgressDialog progressDialog;
		JSONObject inputObj, resObj;
		String serverResponse;
		
		
		public CalculateSupertopupPolicy(JSONObject jsonObject) {
			super();
			this.inputObj = jsonObject;
			
			// inputObj is dereferenced here, so a null argument fails in the constructor before
			// the task runs.
			Log.e("sendresponse", jsonObject.toString());
		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(
					R.drawable.progress_spinner));
			progressDialog.show();
		}

		@Override
		protected JSONObject doInBackground(Void... params) {
			
			
			// Maps the request JSON onto SuperHealthTopUpData and logs it
			try {
				JSONObject jo = new JSONObject(inputObj.toString());

				SuperHealthTopUpData superHealthTopUpData = new ObjectMapper().readValue(jo.toString(), SuperHealthTopUpData.class);
				String jsonString = new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(superHealthTopUpData);
				System.out.println("Calculate Premium Topuppolicy JSON >>> "  + jsonString);

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (JsonParseException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			String link = ServerLinks.baseUrl + ServerLinks.CalculateSupertopupPolicy;
			HashMap<String, String> data = new HashMap<>();
			data.put(StaticVariables.LINK, link);
			data.put(StaticVariables.parameter, inputObj.toString());
			try
			{
				// resObj stays null if the POST throws or the body is not a JSON object, and
				// onPostExecute then shows the no-response alert.
				resObj = new JSONObject(new PostData().post_json1(link, inputObj.toString(), preference.getAuthorization()));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
			return resObj;
		}

		@Override
		protected void onPostExecute(JSONObject res) {
			progressDialog.dismiss();
			if(null != res)
			{
				Log.e("Supertopupresponse", res.toString());
				
				try {

					JSONObject jo = new JSONObject(res.toString());

					SuperHealthTopUpData superHealthTopUpData = new ObjectMapper().readValue(jo.toString(), SuperHealthTopUpData.class);
					String jsonString = new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(superHealthTopUpData);
					System.out.println("CalculatePremium Topuppolicy JSON  Result =====>>> "  + jsonString);

				} catch (JSONException e) {
					e.printStackTrace();
				} catch (JsonParseException e) {
					e.printStackTrace();
				} catch (JsonMappingException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				
				
				
				// optString yields "" when errorCode is absent, so a missing code takes the error
				// branch, not the success branch.
				String messag = res.optString(ServerResponseTAG.errorCode);
				if (messag.equalsIgnoreCase("0"))
				{
					JSONObject supertopupdetails;
					try {
						// Every key read below is required. A missing one throws JSONException, so
						// no fragment is added, while premium and the other fields assigned before
						// the failing key keep their new values.
						supertopupdetails = res.getJSONObject("superTopUpInsuredDetails");
						String dob =  supertopupdetails.getString("dob");
						String NomineeDob =  supertopupdetails.getString("nomineeDob");

						premiumValue = res.getString("premium");
						serviceTaxValue = res.getString("serviceTax");
						proposalNumberValue = res.getString("proposalNumber");
						inliasPolicySystemIdValue = res.getString("inliasPolicySystemId");

						SuperTopupCalculateFragment superTopupCalculateFragment = new SuperTopupCalculateFragment();
						Bundle bundle = new Bundle();
						bundle.putString("premium", res.getString("premium"));
						bundle.putString("serviceTax", res.getString("serviceTax"));
						bundle.putString("proposalNumber", res.getString("proposalNumber"));
						bundle.putString("startDate", res.getString("startDate"));
						bundle.putString("endDate", res.getString("endDate"));
						// Top-level "dob" and the insured's "dob" are passed separately, as "dob"
						// and "insured_dob".
						bundle.putString("dob", res.getString("dob"));
						bundle.putString("inliasPolicySystemId", res.getString("inliasPolicySystemId"));
						bundle.putString("insured_dob", dob);
						bundle.putString("insured_nomineedob", NomineeDob);
						bundle.putSerializable("items", items);
						bundle.putSerializable("result",  res.toString());
						bundle.putSerializable("storedResponse",  storeData());
						superTopupCalculateFragment.setArguments(bundle);
						// add() rather than replace(), so each successful calculation puts another
						// fragment into the same container.
						getFragmentManager().beginTransaction().add(R.id.ll_calculated_premium_container_topuppolicy, superTopupCalculateFragment, "topup_calculate_premium").commit();
					} catch (JSONException e)
					{
						e.printStackTrace();
					}

				}
				else
				{
					databaseAccess.open();
					// The code is wrapped in double quotes before the lookup. For example,
					// errorCode 12 is looked up as "12" including the quote characters.
					String message = databaseAccess.getErrorMessage("\""+messag+"\"");
					databaseAccess.close();
					supportFunction.showAlert(message, "Error !");
				}
			}
			else
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
				alert.setTitle(R.string.error);
				alert.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
				{
					public void onClick(final DialogInterface dialog, final int whichButton)
					{
					}
				}) ;
				alert.create();
				alert.show();
			}
		}
	}

}

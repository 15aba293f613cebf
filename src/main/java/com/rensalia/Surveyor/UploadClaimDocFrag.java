/*
 * Shows a form for attaching one file to a claim, uploads the file, then submits a JSON record
 * that points at the upload. Tapping the type field fetches product-stage types for a list dialog,
 * and a form created with callType "second" prefills the chosen type through onDocumentTypeSelect.
 * Picking a file runs LongOperation, which posts the bytes as multipart while ConnectedThread
 * reads the reply and hands it to the main-thread handler, which stores imageKey and mimeType.
 * Submit requires that imageKey, builds the record in formingJson and posts it in
 * SubmitClaimDocument. Other members list a claim's documents, download one to external storage
 * and open it.
 */
package com.rensalia.Surveyor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.rensalia.DTO.ClaimDocumentDTO;
import com.rensalia.DTO.ClaimDocumentDetailsDTO;
import com.rensalia.DTO.ClaimDocumentMapDTO;
import com.rensalia.DTO.ClaimDocumentTypesDTO;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.DTO.ProductStageMapDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ImageFilePath;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Every control in the layout uses this fragment as its click listener, and onClick dispatches by
 * view id. The visible window is a single AlertDialog built in onCreateDialog.
 */
@SuppressWarnings("deprecation")
public class UploadClaimDocFrag extends DialogFragment implements OnClickListener{

	/**
	 * Request code for the file chooser; onActivityResult acts only on results that carry it.
	 */
	private static final int MY_INTENT_CLICK = 302;
	/**
	 * Matched in onRequestPermissionsResult to open the chooser once storage write permission is
	 * granted.
	 */
	private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
	public int PICKFILE_REQUEST_CODE = 1;
	AlertDialog.Builder builder;
	SharedPreferenceClass sharedPreferenceClass;
	SupportFunctions supportFunction;
	/**
	 * Returns a fragment with no arguments. viewDeclaration reads "claim_number" and "callType"
	 * from getArguments(), and also "position" and "arrayList" when callType is "second". The
	 * caller must therefore set a Bundle with these before showing the fragment; without one,
	 * getArguments() is null and building the dialog throws.
	 */
	public static UploadClaimDocFrag newInstance() {
		UploadClaimDocFrag fragment = new UploadClaimDocFrag();
		return fragment;
	}
	
	@Inject
	RestInterface restInterface;
	EditText et_claim_number, et_comments1, et_comments2, et_comments3, et_doc_identification_no, ed_type_of_document;
	TextView fileNameTextView, tv_cancel_list, tv_submit;
	ImageView iv_type_of_document_dropdown;
	ArrayList<DocumentTypeData> al_document_type_list;
	ArrayList<ClaimDocumentDTO> al_document_task_list;
	DatabaseAccess databaseAccess;
	/**
	 * imageKey stays empty until a successful upload reply sets it, and the submit check refuses
	 * while it is empty. mimeType is the server's value from the same reply. fileName stays null
	 * until LongOperation finishes and is the text the handler puts in the file label.
	 */
	String callType, imageKey="",mimeType="",fileName = null;	
	LinearLayout document_type, ll_submit_cancel;
	ArrayList<ProductStageMapDTO> al_documentTypeList_New;
	ProgressDialog progressDialog,progressDialog_long;
	ScrollView upload_claim_scroll;
	ListView ClaimdownloadList;
	DocumentListAdapter adapter;
	SharedPreferences preferences;
	SharedPreferences app_preferences;
	SharedPreferences.Editor editor;
	/**
	 * Index into my_al_doctype, taken from the arguments when callType is "second".
	 */
	int position;
	ServerLinkCommunication serverCommunication;
	ArrayList<ProductStageMapDTO> my_al_doctype;
	@Inject
	Preference preference;
	/**
	 * json holds the serialized download request that form_json writes and the download link
	 * reads. json1 holds the last map entry serialized in setValueInField_ClaimDocLIst.
	 */
	String json="",json1="";
	ClaimDocumentTypesDTO claimDocumentTypesDTO=null;
	/**
	 * Copy of the chosen product-stage entry made by onDocumentTypeSelect; it stays null until a
	 * type is chosen and is sent as is by formingJson.
	 */
	ProductStageMapDTO productStageMapDTO;
	/*For operation of selection of document type and adding data*/
	String selected_errorCode= "",selected_claimDocumentCode = "",selected_claimDocumentType = "",selected_description = "";
	/**
	 * Captured in onCreateDialog and used as the context by every task and dialog here, including
	 * from background threads for system services.
	 */
	Activity mActivity;
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Injection runs first so that preference is set before any task asks it for the
		// authorization header.
		AndroidInjection.inject(this);
		mActivity = getActivity();
		LayoutInflater inflater = mActivity.getLayoutInflater();
		databaseAccess = DatabaseAccess.getInstance(mActivity);
		// Inflated with no parent because the AlertDialog becomes its container through setView.
		View dialogView = inflater.inflate(R.layout.alert_dialog_upload_claim, null);
		viewDeclaration(dialogView);
		
		// Created on the thread running onCreateDialog, which is the main thread, so handleMessage
		// runs there even though ConnectedThread sends from its own thread. Only messages whose
		// what is 1 are acted on.
		handler = new Handler(){
			public void handleMessage(Message msg) {		
				if(msg.what == 1){
					String response = (String) msg.obj;
					JSONObject object = null;
					// "Error in Connection" is the marker ConnectedThread sends for any non-200
					// status or unreadable reply. No field changes then; only the spinner is dismissed.
					if(!response.equalsIgnoreCase("Error in Connection")){
						// Only the first flat JSON object is read. The text runs from the first
						// "{" up to, but not including, the first "}", and the brace is then added
						// back. For example,
						// ok{"imageKey":"k1","mimetype":"image/png","errorCode":"0"} yields that
						// object. A nested object would be cut at its own closing brace. A body
						// without a "{" before its first "}" is treated as a parse failure.
						int len = response.indexOf("{");
						int len1 = response.indexOf("}");
						String char_at=(len >= 0 && len1 > len) ? response.substring(len, len1) : "";
						try {
							object = new JSONObject(char_at+"}");
							// getString throws when imageKey is absent, which sends the reply to
							// the catch below. That catch only dismisses the spinner, so imageKey
							// and mimeType keep their previous values.
							String image_key = object.getString("imageKey");
							Log.i("char at......imageKey",object.getString("imageKey"));
							// imageKey and mimeType are kept only when errorCode is "0". The file
							// name label changes only when errorCode is "0" and LongOperation has
							// already stored a name.
							if(object.getString("imageKey") != null && object.getString("errorCode").equalsIgnoreCase("0")){
								// If imageKey is present but mimetype is not, imageKey is replaced
								// here and the next line throws, so mimeType keeps its earlier
								// value.
								imageKey = object.getString("imageKey");
								mimeType = object.getString("mimetype");
								if(fileName != null){
									fileNameTextView.setText(fileName);
								}
								
							}
							// The handler already runs on the main thread, so runOnUiThread runs
							// this dismissal at once; any exception from it is swallowed here.
							try{
								mActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										progressDialog_long.dismiss();
									}
								});
							}
							catch(Exception e){
								
							}
						} catch (JSONException e) {
							mActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									progressDialog_long.dismiss();
								}
							});
							
						}
						// Cleared after a parsed or unparsable reply; the next upload creates a
						// fresh ConnectedThread.
						ct = null;
					}
					else{
						// A failed upload leaves imageKey, mimeType and the label untouched, so a
						// file uploaded earlier still counts for submit.
						progressDialog_long.dismiss();
					}
				}
			}
		};
		
		builder = new AlertDialog.Builder(mActivity);
		builder.setView(dialogView);
		return builder.create();
	}
	
	private void viewDeclaration(View view) {
		// The helpers built here are used by onClick, formingJson and the tasks. The "OICL"
		// preferences hold the surveyor record that formingJson and setValueInField_ClaimDocLIst
		// read.
		sharedPreferenceClass = new SharedPreferenceClass(mActivity);
		supportFunction = new SupportFunctions(mActivity);
		serverCommunication = new ServerLinkCommunication(mActivity);
		preferences = mActivity.getSharedPreferences("OICL",
				Context.MODE_PRIVATE);
		
		Button bt_upload = (Button) view.findViewById(R.id.bt_upload);
		bt_upload.setOnClickListener(this);
		
		et_claim_number = (EditText) view.findViewById(R.id.et_claim_number);
		// The claim number comes only from the arguments and the field is disabled, yet submit
		// still refuses an empty value.
		et_claim_number.setText(getArguments().getString("claim_number"));
		et_claim_number.setEnabled(false);
		
		callType = getArguments().getString("callType");
		
		// The type field and its dropdown icon both start GetProductStageMapList. The field's text
		// is filled in by onDocumentTypeSelect.
		ed_type_of_document = (EditText) view.findViewById(R.id.ed_type_of_document);
		ed_type_of_document.setOnClickListener(this);
		
		iv_type_of_document_dropdown = (ImageView) view.findViewById(R.id.iv_type_of_document_dropdown);
		iv_type_of_document_dropdown.setOnClickListener(this);
		
		upload_claim_scroll = (ScrollView) view.findViewById(R.id.sv_upload_claim);
		ClaimdownloadList = (ListView) view.findViewById(R.id.lv_download_list);
		
		document_type = (LinearLayout) view.findViewById(R.id.ll_type_of_document_dropdown);
		document_type.setOnClickListener(this);
		
		// Hidden when implementListView switches to the document list, and tv_cancel_list is shown
		// in its place.
		ll_submit_cancel = (LinearLayout) view.findViewById(R.id.ll_submit_cancel);
		et_comments1 = (EditText) view.findViewById(R.id.et_comments1);
		et_comments2 = (EditText) view.findViewById(R.id.et_comments2);
		et_comments3 = (EditText) view.findViewById(R.id.et_comments3);
		et_doc_identification_no = (EditText) view.findViewById(R.id.ed_doc_identification_no);
		
		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(this);
		
		tv_cancel_list = (TextView) view.findViewById(R.id.tv_cancel_list);
		tv_cancel_list.setOnClickListener(this);
		
		tv_submit = (TextView) view.findViewById(R.id.tv_submit);
		tv_submit.setOnClickListener(this);
		
		fileNameTextView = (TextView) view.findViewById(R.id.tv_file_name);
		// callType must be present in the arguments, because equals is called on it. With
		// "second", the arguments also carry a type list and an index, applied at once so the form
		// opens with that type filled in. For example, position 2 of a three-entry list selects
		// its last entry.
		if(callType.equals("second")){
			position = getArguments().getInt("position");
			my_al_doctype = (ArrayList<ProductStageMapDTO>) getArguments().getSerializable("arrayList");
			onDocumentTypeSelect(my_al_doctype,position);
		}
	}

	/**
	 * Parses the product-stage reply. On success it shows the entries in
	 * ListDialogUploadClaimDocSurveyer, passing the claim number and type "document_type_list" in
	 * its arguments, then closes this form. mClaim_number must not be null, because length is
	 * called on it.
	 */
	private void setDocumentTypeListDropdown(String serverResponse, String mClaim_number) {

		try {
			JSONArray jsonarray= new JSONArray(serverResponse.toString());
			al_documentTypeList_New = new ArrayList<ProductStageMapDTO>();
			String errorCode = jsonarray.getJSONObject(0).getString("errorCode");
			// Success is signalled by the first element's errorCode being JSON null, which
			// getString returns as the text "null". Any other value is an error code for the whole
			// response. An empty array makes getJSONObject(0) throw, and the catch below shows
			// the no-data alert.
			if (errorCode.equals("null")) {
				for (int i = 0; i < jsonarray.length(); i++) {
					JSONObject index = jsonarray.getJSONObject(i);
					ProductStageMapDTO productStageMapDTO = new ProductStageMapDTO();
					// Each entry needs id, product, stage, type and typeDesc. If one is missing,
					// getLong or getString throws and the whole reply falls to the no-data alert
					// instead of that entry being skipped.
					productStageMapDTO.setId(index.getLong("id"));
					productStageMapDTO.setProduct(index.getString("product"));
					productStageMapDTO.setStage(index.getString("stage"));
					productStageMapDTO.setType(index.getString("type"));
					productStageMapDTO.setTypeDesc(index.getString("typeDesc"));
					al_documentTypeList_New.add(productStageMapDTO);
				}
				for(int i=0; i<al_documentTypeList_New.size(); i++){
				}
				
				if(al_documentTypeList_New.size() > 0){
					ListDialogUploadClaimDocSurveyer listDialogFragment = new ListDialogUploadClaimDocSurveyer();
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", al_documentTypeList_New);
					bundle.putString("claim_number", getArguments().getString("claim_number"));
					bundle.putString("type", "document_type_list");
					listDialogFragment.setArguments(bundle);
					FragmentManager fm = getFragmentManager();
					listDialogFragment.show(fm, "list_dialog_upload_claim_document");
					// Cancelling the dialog closes this form, so anything typed or uploaded in it
					// is dropped and the list dialog is left as the visible window.
					getDialog().cancel();
				}
				else{
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}
				
				mClaim_number.length();
			}
		    else {
		    	databaseAccess.open();
		    	// The error code is wrapped in double quotes before the lookup; for errorCode E12
		    	// the lookup key is "E12" with its quotes included. The database is opened only
		    	// for this query and closed before the alert titled "Error !" is shown.
		    	String message  = databaseAccess.getErrorMessage("\""+errorCode+"\"");
				databaseAccess.close();
		    	supportFunction.showAlert(message, "Error !");
			}

		} catch (JSONException e1) {
			SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
		}
	}
	/**
	 * Set in onCreateDialog and read by ConnectedThread, so an upload can only start after the
	 * dialog has been created.
	 */
	private Handler handler;
	@Override
	public void onClick(View v) {
		// Both cancel controls dismiss by tag, and both type controls start the same fetch. The
		// try around the field's fetch swallows any exception from starting it.
		switch(v.getId()){
		case R.id.bt_upload:
			openGallery();
			break;
		case R.id.ed_type_of_document:
			try{
				new GetProductStageMapList(getArguments().getString("claim_number")).execute();
			}
			catch(Exception e){
				
			}
			break;
		case R.id.iv_type_of_document_dropdown:
			new GetProductStageMapList(getArguments().getString("claim_number")).execute();
			break;
		
		case R.id.tv_cancel_list:
			// The form is found by the tag "upload_claimdoc_dialog_frag"; if it was shown under
			// another tag, the lookup returns null and the tap does nothing.
			UploadClaimDocFrag alertClaimDoc= (UploadClaimDocFrag) getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag");
			if(alertClaimDoc != null )
				alertClaimDoc.dismiss();
			break;
		case R.id.tv_cancel:
			UploadClaimDocFrag alertClaimDoc1= (UploadClaimDocFrag) getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag");
			if(alertClaimDoc1 != null )
				alertClaimDoc1.dismiss();
			break;
			
		case R.id.tv_submit:
			// The checks run in this order and only the first failure is reported: claim number,
			// document type, an uploaded file (imageKey set by the handler), document
			// identification number, then the first comment field. The second and third comment
			// fields are optional.
			if(et_claim_number.getText().toString().equals("")){
				SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.enter_claim_number));
			}
			else if(ed_type_of_document.getText().toString().equals("")){
				SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.please_select_document_type));
			}
			else if(imageKey.equals("")){
				SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.please_choose_file));
			}
			else if(et_doc_identification_no.getText().toString().equals("")){
				SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.please_enter_doc_identification));
			}
			else if(et_comments1.getText().toString().equals("")){
				SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.enter_document_description));
			}
			else{
				// formingJson runs here on the main thread, so the task posts a snapshot of the
				// form as it was when submit was tapped.
				new SubmitClaimDocument(formingJson()).execute();
			}
			break;
			default:
			break;
		}
	}
	
	/**
	 * Builds the submit payload from the stored surveyor record, the upload result and the chosen
	 * type. The surveyor JSON in preferences is mapped to UserDTO and used as both creator and
	 * updater; if it is missing or does not parse, both stay null and are sent as null.
	 */
	public ClaimDocumentDetailsDTO formingJson() {
		String surveyor_dto = preferences.getString(PreferenceVariables.surveyor_dto_details, "");
		UserDTO createdByuserDTO = null,updatedByuserDTO = null;
		try {
			JSONObject object = new JSONObject(surveyor_dto);
			ObjectMapper mapper = new ObjectMapper();
			updatedByuserDTO = mapper.readValue(object.toString(), UserDTO.class);
			createdByuserDTO = updatedByuserDTO;
		} catch (JSONException | IOException e) {
			
		}
		
		
		ClaimDocumentDetailsDTO claimDocumentDetailsDTO = new ClaimDocumentDetailsDTO();
		// The error code is set to the string "null", not to a Java null.
		claimDocumentDetailsDTO.setErrorCode("null");
		claimDocumentDetailsDTO.setClaimNumber(getArguments().getString("claim_number"));
		// The surveyor number is the username saved in preferences.
		claimDocumentDetailsDTO.setSurveyorNumber(sharedPreferenceClass.getValue_string(PreferenceVariables.username));
		claimDocumentDetailsDTO.setImageKey(imageKey);
		claimDocumentDetailsDTO.setMimeType(mimeType);
		// Trimmed before sending, so " A12 " is sent as "A12".
		claimDocumentDetailsDTO.setDocIdNo(et_doc_identification_no.getText().toString().trim());
		claimDocumentDetailsDTO.setCreatedyUserDTO(createdByuserDTO);
		claimDocumentDetailsDTO.setUpdatedByUserDTO(updatedByuserDTO);
		ClaimDocumentTypesDTO claimDocumentTypes = new ClaimDocumentTypesDTO();
		claimDocumentTypes.setErrorCode(selected_errorCode);
		
		claimDocumentTypes.setClaimDocumentCode(selected_claimDocumentCode);
		claimDocumentTypes.setClaimDocumentType(selected_claimDocumentType);
		claimDocumentTypes.setDescription(selected_description);
		claimDocumentDetailsDTO.setClaimDocumentTypesDTO(claimDocumentTypes);
		claimDocumentDetailsDTO.setProductStageMapDTO(productStageMapDTO);
		return claimDocumentDetailsDTO;
		
	}

	public void onDocumentTypeSelect(ArrayList<ProductStageMapDTO> arrayList, int position) {
		
		// The description is shown and the stage is kept for formingJson. Nothing in this class
		// sets selected_claimDocumentCode, selected_claimDocumentType or selected_errorCode, so
		// formingJson sends them as empty strings. The position must be within the list.
		selected_description = arrayList.get(position).getTypeDesc();
		
		// A new object is filled from the list entry, so the payload does not hold the list's own
		// element.
		productStageMapDTO = new ProductStageMapDTO();
		productStageMapDTO.setId(arrayList.get(position).getId());
		productStageMapDTO.setProduct(arrayList.get(position).getProduct());
		productStageMapDTO.setStage(arrayList.get(position).getStage());
		productStageMapDTO.setType(arrayList.get(position).getType());
		productStageMapDTO.setTypeDesc(arrayList.get(position).getTypeDesc());
		
		ed_type_of_document.setText(selected_description);
		ed_type_of_document.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	}
	/**
	 * On API 23 and above the chooser opens only through the permission check; below that it opens
	 * at once.
	 */
	public void openGallery(){
		if(Build.VERSION.SDK_INT>=23) {
			checkWriteExternalStoragePermission();
		}
		else{
			Intent intent = new Intent();
        	// Any MIME type is offered here; unwanted types are rejected after the choice in
        	// onActivityResult.
        	intent.setType("*/*"); 
        	intent.setAction(Intent.ACTION_GET_CONTENT);
        	startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
		}
	}
	/**
	 * Opens the chooser when storage write permission is already held. Otherwise it requests the
	 * permission, and onRequestPermissionsResult opens the chooser once it is granted. Both
	 * request branches send the same request under REQUEST_CODE_ASK_WRITE_PERMISSIONS.
	 */
	private void checkWriteExternalStoragePermission() {
		if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			// Always true here, because openGallery calls this method only on API 23 and above.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
							REQUEST_CODE_ASK_WRITE_PERMISSIONS);
				} else {
					requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
							REQUEST_CODE_ASK_WRITE_PERMISSIONS);
				}
			}
		}
		else{
			Intent intent = new Intent();
        	intent.setType("*/*"); 
        	intent.setAction(Intent.ACTION_GET_CONTENT);
        	startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
		}
	}
	/**
	 * Same value as Activity.RESULT_OK, which the chooser result is compared with.
	 */
	public static final int RESULT_OK = -1;
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == MY_INTENT_CLICK) {
                if (null == data) return;
                try {
                	
	            	Uri selectedImageUri = data.getData();
	                // The Uri is turned into a filesystem path so the file can be read by path.
	                // Any exception from here on, including a path that cannot be resolved, ends
	                // in the toast below.
	                String path = ImageFilePath.getPath(mActivity, selectedImageUri);
	                // The name is the text after the last slash; for
	                // /storage/emulated/0/Download/report.pdf it is report.pdf.
	                String file_name = path.substring(path.lastIndexOf("/") + 1);
	                File file=new File(path);
	                
	                	// installable and archive files are rejected
	                	if(getMimeType(selectedImageUri).equals("application/vnd.android.package-archive") 
								|| (getMimeType(selectedImageUri).equals("application/x-msdownload"))
								|| (getMimeType(selectedImageUri).equals("application/zip"))){
							SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.unsupported_file_type));
						}
						else{
	                		// The File supplies the bytes and the Uri supplies the MIME type.
	                		// file_name becomes the upload's file name and later the label text.
	                		new LongOperation(file, selectedImageUri, file_name).execute("");
						}
                } catch (Exception e) {
                	SupportFunctions.showToastAlert(mActivity, "This file path cannot be accessed due to security reason");
                }
            }
        } 
    }
/**
 * Uploads the chosen file. Its own result only reports whether sending failed; the server's reply
 * reaches the handler through ConnectedThread.
 */
private class LongOperation extends AsyncTask<String, Void, String>{
		
		String response_code ;
		File file;
		Uri uri;
		String file_name;

		public LongOperation(File file, Uri uri, String file_name) {
			this.file = file;
			this.uri = uri;
			this.file_name = file_name;
		}
		@Override
		protected void onPreExecute() {
			// progressDialog_long is dismissed by the handler after the upload response is
			// handled, or by onPostExecute when the upload itself fails.
			progressDialog_long = new ProgressDialog(mActivity,R.style.StyledDialog);
			progressDialog_long.setIndeterminate(true);
			progressDialog_long.setCanceledOnTouchOutside(false);
			progressDialog_long.setMessage("Uploading File..");
			progressDialog_long.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			progressDialog_long.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try{

				// The descriptor sent with the bytes carries the file name, the MIME type and a
				// null proposal number.
				DocumentDTO documentDTO = new DocumentDTO();
				documentDTO.setFileName(file_name);
				documentDTO.setProposalNumber(null);
				documentDTO.setMimetype(getMimeType(uri));
				
				ObjectMapper mapper = new ObjectMapper();
	            // Both writers produce the same pretty-printed JSON. Only document_dto_string is sent, as
	            // the "param1" form part beside the file bytes.
	            String document_dto_string = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(documentDTO);
	            ObjectWriter obj = new ObjectMapper().writer().withDefaultPrettyPrinter();
	            String json = obj.writeValueAsString(documentDTO);
				// client is a field because ConnectedThread reads its connection, and each upload
				// replaces it. The authorization header comes from the injected preference.
				client = new HttpClient(ServerLinks.baseUrl+ServerLinks.uploadClaimDocument,preference.getAuthorization());
				client.connectForMultipart();
				// getByteArrayNew reads the whole file into memory before sending. A file that
				// cannot be opened throws here and is reported as "Error".
				client.addFilePart("file", file_name, getByteArrayNew(file));
				client.addFormPart("param1", document_dto_string);
				// the response is read on a separate thread and delivered to the handler
				ct = new ConnectedThread();
				// Started before finishMultipart. client.getConn waits until the body is complete,
				// so an early read attempt does not end it.
				ct.start();
				client.finishMultipart();
			}
			catch(Exception e){
				// response_code stays null on success. onPostExecute reports it and records
				// file_name either way.
				response_code = "Error";
			}
			return response_code;			
		}

		@Override
		protected void onProgressUpdate(Void... progress) {
			
		}

		@Override
		protected void onPostExecute(String result) {
			// A form closed or rotated away meanwhile shows nothing: it has no resources to read, and
			// its spinner is gone already (cancelled to close the form, or closed with the old screen).
			if (!isAdded()) return;
			fileName = file_name;
			if(result != null){
				progressDialog_long.dismiss();
				SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
			}
		}
	}
	public String getMimeType(Uri uri) {
	    String mimeType = null;
	    if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
	        ContentResolver cr = mActivity.getContentResolver();
	        mimeType = cr.getType(uri);
	    } else {
	        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
	                .toString());
	        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
	                fileExtension.toLowerCase());
	    }
	    return mimeType;
	}
	
	/**
	 * Reads the file into memory in 1024-byte chunks. A read error stops the loop quietly and
	 * returns the bytes read so far; only a file that cannot be opened is thrown to the caller.
	 */
	private static byte[] getByteArrayNew(File f) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream(f);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            for (int readNum; (readNum = fis.read(buf)) != -1;) {
                bos.write(buf, 0, readNum);
            }
        } catch (IOException ex) {
        } finally {
            try {
                fis.close();
            } catch (IOException ex) {
            }
        }
        byte[] bytes = bos.toByteArray(); 
        return bytes;
    }
	/**
	 * Only the first grant result is checked, since a single permission is requested. A denial
	 * shows a toast and does not ask again; other request codes go to the superclass.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CODE_ASK_WRITE_PERMISSIONS:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Intent intent = new Intent();
		        	intent.setType("*/*"); 
		        	intent.setAction(Intent.ACTION_GET_CONTENT);
		        	startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
				} else {
					Toast.makeText(mActivity, "Write External Storage permission denied.", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
	
	/**
	 * Shows a plain alert whose OK button only closes it.
	 */
	private void callAlertDialog(String string){
		AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
		builder.setTitle(R.string.alert);
		builder
		.setMessage(string)
		.setPositiveButton(R.string.ok,
			new DialogInterface.OnClickListener() {
				public void onClick(
						DialogInterface dialog,
						int which) {
				}
			});
		builder.create();
		builder.show();
	}
	/**
	 * Turns a claim's document list into rows. The raw array is saved to preferences before
	 * parsing, so it is stored even if parsing fails later. Every row gets the stored surveyor as
	 * creator, or null if none is stored.
	 */
	public void setValueInField_ClaimDocLIst(String serverResponse) {
		try {
			JSONArray array = new JSONArray(serverResponse.toString());
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(PreferenceVariables.surveyor_claim_map_document_dto, array.toString());
			// commit writes synchronously on the calling thread, which is the main thread here.
			editor.commit();
			UserDTO createdByuserDTO = null;
			String surveyor_dto = preferences.getString(PreferenceVariables.surveyor_dto_details, "");
			try {
				JSONObject object = new JSONObject(surveyor_dto);
				ObjectMapper mapper = new ObjectMapper();
				createdByuserDTO = mapper.readValue(object.toString(), UserDTO.class);
			} catch (JSONException | IOException e) {
				
			}
			
			al_document_task_list = new ArrayList<ClaimDocumentDTO>();
			ClaimDocumentMapDTO claimDocumentMapDTO =null;
			for (int i = 0; i < array.length(); i++) {
				JSONObject jsonObject = array.getJSONObject(i);
				// claimDocumentTypes is read outside the inner try, so an element without it ends
				// the whole parse through the outer catch and no list is shown.
				JSONObject jsonObjTypes = jsonObject.getJSONObject("claimDocumentTypes");
				
				ClaimDocumentTypesDTO claimDocumentTypes = new ClaimDocumentTypesDTO();
				claimDocumentTypes.setErrorCode(jsonObjTypes.getString("errorCode"));
				claimDocumentTypes.setClaimDocumentCode(jsonObjTypes.getString("claimDocumentCode"));
				claimDocumentTypes.setClaimDocumentType(jsonObjTypes.getString("claimDocumentType"));
				claimDocumentTypes.setDescription(jsonObjTypes.getString("description"));
				ClaimDocumentDTO claimDocumentDTO = null;
				// From here on, a missing field skips only this element: claimDocumentDTO stays
				// null and the element is not added.
				try{
					claimDocumentMapDTO = new ClaimDocumentMapDTO();
					claimDocumentMapDTO.setCreatedByUserDTO(createdByuserDTO);
					claimDocumentMapDTO.setClaimDocumentTypes(claimDocumentTypes);
					claimDocumentMapDTO.setClaimIntimationNo(jsonObject.getString("claimIntimationNo"));
					claimDocumentMapDTO.setClaimRegistrationNo(jsonObject.getString("claimRegistrationNo"));
					claimDocumentMapDTO.setFileName(jsonObject.getString("fileName"));
					claimDocumentMapDTO.setRelativeFilePath(jsonObject.getString("relativeFilePath"));
					claimDocumentMapDTO.setDmsUuid(jsonObject.getString("dmsUuid"));
					claimDocumentMapDTO.setUploadDate(jsonObject.getString("uploadDate"));
					claimDocumentMapDTO.setCreateDate(jsonObject.getString("createDate"));
					claimDocumentMapDTO.setUpdateDate(jsonObject.getString("updateDate"));
					claimDocumentMapDTO.setId(jsonObject.getLong("id"));
					claimDocumentDTO = new ClaimDocumentDTO();
					claimDocumentDTO.setErrorCode("");
					claimDocumentDTO.setFileName(claimDocumentMapDTO.getFileName());
					claimDocumentDTO.setMimetype("");
					claimDocumentDTO.setClaimDocumentMapDTO(claimDocumentMapDTO);
				}
					catch(Exception e){
					
				}
				// claimDocumentMapDTO is set at the start of the inner try, so this runs for every
				// element, skipped ones included. json1 ends up holding the last element's
				// serialization.
				if(claimDocumentMapDTO != null){
					ObjectMapper mapper = new ObjectMapper();
					ObjectWriter obj = mapper.writer().withDefaultPrettyPrinter();
		            try {
						json1 = obj.writeValueAsString(claimDocumentMapDTO);
					} catch (IOException e) {
						
					}
				}
				if(claimDocumentDTO != null)
					al_document_task_list.add(claimDocumentDTO);
			}
			// Only the rows that parsed are shown; for example, three elements with one missing
			// fileName give two rows.
			implementListView(al_document_task_list);
		} catch (JSONException e1) {

		}
	}
	/**
	 * Dismisses the field progressDialog, so it must only be called after GetClaimDocumentMapList
	 * has created that dialog. An empty list keeps the form visible. Otherwise the list replaces
	 * the form and the submit row, and the list's cancel link appears.
	 */
	private void implementListView(ArrayList<ClaimDocumentDTO> al_document_task_list2) {
		progressDialog.dismiss();
		if(al_document_task_list2.size()<=0){
			ClaimdownloadList.setVisibility(View.GONE);
			upload_claim_scroll.setVisibility(View.VISIBLE);
		}
		else{
			try{
				ClaimdownloadList.setVisibility(View.VISIBLE);
				upload_claim_scroll.setVisibility(View.GONE);
				ll_submit_cancel.setVisibility(View.GONE);
				tv_cancel_list.setVisibility(View.VISIBLE);
				adapter = new DocumentListAdapter(mActivity, al_document_task_list2);
				ClaimdownloadList.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		catch(Exception e){
			
		}
		}
	}
	/**
	 * Fetches a claim's document list by registration number and passes a non-empty reply to
	 * setValueInField_ClaimDocLIst.
	 */
	@SuppressWarnings("rawtypes")
	private class GetClaimDocumentMapList extends AsyncTask<String,Void,Void>{
		int  status,status_flag;
		String claimRegistrationNo, claimIntimationNo;
		JSONObject data;
		String reply;
		public GetClaimDocumentMapList(String claimRegistrationNo,
				String claimIntimationNo) {
			this.claimRegistrationNo = claimRegistrationNo;
			this.claimIntimationNo = claimIntimationNo;
		}

		@Override
		public void onPreExecute(){
			progressDialog=new ProgressDialog(mActivity,R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("Fetching documents..Please wait.. ");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(String... arg0) {
			boolean connected = false;
			// getActiveNetworkInfo returns null when there is no network, so the call below throws
			// and flag 1 is set.
			ConnectivityManager _ConMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo _NetInfo = _ConMgr.getActiveNetworkInfo();
			try{
				connected = _NetInfo.isConnectedOrConnecting();
			}
			catch(NullPointerException e){
				status_flag = 1;
			}
			// Flag meanings: 1 no network, 2 non-empty reply, 4 a failed post (IOException), 5 empty
			// reply, 6 a NullPointerException. If a network exists but is not connected, the flag
			// stays 0 and onPostExecute only dismisses the spinner.
			if (connected)
			{
				try {
					// Only the registration number is used; it is appended straight to the path.
					String url = ServerLinks.baseUrl+ServerLinks.getClaimDocumentMapList+claimRegistrationNo;
					reply = new PostData().post1(url,preference.getAuthorization());
					// If post1 returned null, length throws and flag 6 is set.
					if (reply.length() > 0){
						status_flag = 2;
					}else{
						status_flag = 5;
					}
					
				} catch (NullPointerException e) {
					status_flag = 6;
				} catch (IOException e) {
					status_flag = 4;
				}
			}
			
		return null;
		}
		@Override
		public void onPostExecute(Void unused) {
			if (!isAdded()) return; // a form closed or rotated away meanwhile shows nothing
			// Dismissed before the branches, so the dismissals repeated below have no further
			// effect.
			progressDialog.dismiss();
			if(status_flag == 1){
				progressDialog.dismiss();
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
			}
			else if(status_flag == 2){
				setValueInField_ClaimDocLIst(reply);
			}
			else if(status_flag == 3){
				progressDialog.dismiss();
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
			}
			else if(status_flag == 4){
				progressDialog.dismiss();
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
			}
			else if(status_flag == 5){
				progressDialog.dismiss();
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.wrong_credentials));
			}
			else if(status_flag == 6){
				progressDialog.dismiss();
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
			}
		}
	}
	
	/**
	 * Rows alternate backgrounds by position parity: rows 0, 2 and 4 are light blue, rows 1 and 3
	 * white. Declaring two view types keeps recycled rows within the same parity group.
	 */
	@SuppressLint("ResourceAsColor") 
	public class DocumentListAdapter extends ArrayAdapter<ClaimDocumentDTO> {
		Context con;
		ArrayList<ClaimDocumentDTO> my_al;
	    private static final int CELL1 = 0;
	    private static final int CELL2 = 1;    
		public DocumentListAdapter(Context context, ArrayList<ClaimDocumentDTO> al_document_task_list2) {
			super(context, 0, al_document_task_list2);
			con = context;
			my_al = al_document_task_list2;
		}
		
	    @Override
	    public int getItemViewType(int position) {
	    	int type ;
	    	if(position % 2 == 0){
	    		 type = CELL1;
	    	}else{
	    		 type = CELL2;
	    	}
	        return type;
	    }

	    @Override
	    public int getViewTypeCount() {
	        return 2;
	    }
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A row view is inflated once and then reused; every field is set again below, so text
			// left over from a recycled row is overwritten.
			if(convertView == null){
				LayoutInflater inflater = (LayoutInflater)con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.upload_claim_download_list_item, null);
			}
			int type = getItemViewType(position);
			 TextView v_hadder = (TextView) convertView.findViewById(R.id.tv_claim_number_label);
				v_hadder.setText("CIN/CRN:");
				
			TextView tv_claim_number = (TextView) convertView.findViewById(R.id.tv_claim_number);
			// A JSON null read through getString arrives as the text "null", and in that case the
			// registration number is shown. For an intimation number of "null" and a registration
			// number of R1, the row shows R1.
			if(my_al.get(position).getClaimDocumentMapDTO().getClaimIntimationNo().equals("null")){
				tv_claim_number.setText(my_al.get(position).getClaimDocumentMapDTO().getClaimRegistrationNo());
			}
			else{
				tv_claim_number.setText(my_al.get(position).getClaimDocumentMapDTO().getClaimIntimationNo());
			}
			
			TextView tv_upload_date  = (TextView) convertView.findViewById(R.id.tv_upload_date);
			// The date column shows createDate, not uploadDate.
			tv_upload_date.setText(my_al.get(position).getClaimDocumentMapDTO().getCreateDate());
			
			TextView tv_document_type = (TextView) convertView.findViewById(R.id.tv_document_type);
			tv_document_type.setText(my_al.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getClaimDocumentType());

			final TextView tv_download = (TextView) convertView.findViewById(R.id.tv_download);
			tv_download.setPaintFlags(tv_download.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
			// form_json must run first, because it writes the field json and the task takes that
			// string when it is constructed.
			tv_download.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					form_json(my_al,position);
					new GetClaimDocumentDownload(json).execute();
				}
			});
			
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			
			 switch (type) {
		        case CELL1:
		        	convertView.setBackgroundResource(R.drawable.light_blue_bg);
		            break;
		        case CELL2:
		        	convertView.setBackgroundResource(R.drawable.white_bg);
		            break;
			 }
			return convertView;
		}
	}
	/**
	 * Copies the tapped entry into new DTOs, with an empty mimetype, and stores their
	 * pretty-printed JSON in json. If serialization fails, json keeps its earlier value. The
	 * position must be within my_al.
	 */
	public void form_json(ArrayList<ClaimDocumentDTO> my_al,int position) {
		
		ClaimDocumentMapDTO claimDocumentMapDTO = new ClaimDocumentMapDTO();
		claimDocumentMapDTO.setErrorCode(my_al.get(position).getErrorCode());
		claimDocumentMapDTO.setId(my_al.get(position).getClaimDocumentMapDTO().getId());
		claimDocumentMapDTO.setClaims(my_al.get(position).getClaimDocumentMapDTO().getClaims());
		claimDocumentMapDTO.setClaimIntimationNo(my_al.get(position).getClaimDocumentMapDTO().getClaimIntimationNo());
		claimDocumentMapDTO.setClaimRegistrationNo(my_al.get(position).getClaimDocumentMapDTO().getClaimRegistrationNo());
		claimDocumentMapDTO.setFileName(my_al.get(position).getFileName());
		claimDocumentMapDTO.setRelativeFilePath(my_al.get(position).getClaimDocumentMapDTO().getRelativeFilePath());
		claimDocumentMapDTO.setDmsUuid(my_al.get(position).getClaimDocumentMapDTO().getDmsUuid());
		claimDocumentMapDTO.setUploadDate(my_al.get(position).getClaimDocumentMapDTO().getUploadDate());
		claimDocumentMapDTO.setCreateDate(my_al.get(position).getClaimDocumentMapDTO().getCreateDate());
		claimDocumentMapDTO.setUpdateDate(my_al.get(position).getClaimDocumentMapDTO().getUpdateDate());
		claimDocumentMapDTO.setOiclBranchDTO(my_al.get(position).getClaimDocumentMapDTO().getOiclBranchDTO());
		claimDocumentMapDTO.setCreatedByUserDTO(my_al.get(position).getClaimDocumentMapDTO().getCreatedByUserDTO());
		claimDocumentMapDTO.setUpdatedByUserDTO(my_al.get(position).getClaimDocumentMapDTO().getUpdatedByUserDTO());
		ClaimDocumentTypesDTO claimDocumentTypesDTO = new ClaimDocumentTypesDTO();
		claimDocumentTypesDTO.setErrorCode(my_al.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getErrorCode());
		claimDocumentTypesDTO.setClaimDocumentType(my_al.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getClaimDocumentType());
		claimDocumentTypesDTO.setClaimDocumentCode(my_al.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getClaimDocumentCode());
		claimDocumentTypesDTO.setDescription(my_al.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getDescription());
		claimDocumentMapDTO.setClaimDocumentTypes(claimDocumentTypesDTO);

		ClaimDocumentDTO claimDocumentDTO = new ClaimDocumentDTO();
		claimDocumentDTO.setErrorCode(my_al.get(position).getErrorCode());
		claimDocumentDTO.setFileName(my_al.get(position).getFileName());
		claimDocumentDTO.setMimetype("");
		claimDocumentDTO.setClaimDocumentMapDTO(claimDocumentMapDTO);
		
		ObjectMapper mapper = new ObjectMapper();
		ObjectWriter obj = mapper.writer().withDefaultPrettyPrinter();
        try {
			json = obj.writeValueAsString(claimDocumentDTO);
		} catch (IOException e) {
			
		}
		
	}
	/**
	 * Posts the request JSON for one document and passes a non-empty reply to
	 * setValueInField_Download.
	 */
	@SuppressWarnings("rawtypes")
	private class GetClaimDocumentDownload extends AsyncTask<String,Void,Void>{
		int  status,status_flag;
		JSONObject data;
		String dto;
		String reply;
		/**
		 * This task has its own dialog, which shadows the fragment's progressDialog, so the dialog
		 * that implementListView dismisses is not affected.
		 */
		ProgressDialog progressDialog;
		
		public GetClaimDocumentDownload(String dto) {
			this.dto = dto;
		}

		@Override
		public void onPreExecute(){
			progressDialog=new ProgressDialog(mActivity,R.style.StyledDialog);
			progressDialog.setIndeterminate(true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			progressDialog.show();
		}
		@Override
		protected Void doInBackground(String... arg0) {
			boolean connected = false;
			ConnectivityManager _ConMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo _NetInfo = _ConMgr.getActiveNetworkInfo();
			try{
				connected = _NetInfo.isConnectedOrConnecting();
			}
			catch(NullPointerException e){
				status_flag = 1;
			}
			if (connected)
			{
				try {
					String  url = ServerLinks.baseUrl + ServerLinks.getClaimDocument;
		        	HashMap<String, String> postParams = new HashMap<String, String>();
					postParams.put("parameter", dto);
					postParams.put("LINK", url);
					// The dto string from form_json is sent as the request body.
					reply = new PostData().post_json1(url,dto,preference.getAuthorization());
					if (reply.length() > 0){
						status_flag = 2;
					}else{
						status_flag = 5;
					}
				} catch (NullPointerException e) {
					status_flag = 6;
				} catch (IOException e) {
					status_flag = 4;
				}
			}
		return null;
		}
		@Override
		public void onPostExecute(Void unused) {
			progressDialog.dismiss();
			if(status_flag == 1){
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
			}
			else if(status_flag == 2){
				setValueInField_Download(reply);
			}
			else if(status_flag == 3){
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
			}
			else if(status_flag == 4){
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
			}
			else if(status_flag == 5){
				// In this task an empty reply means no record was found; the other tasks report
				// wrong credentials for it.
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
			}
			else if(status_flag == 6){
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
			}
		}
	}
	/**
	 * Saves the file carried in the reply and offers to open it. A reply that has no "fileData"
	 * text anywhere, or that does not parse, shows the corrupted-file alert.
	 */
	public void setValueInField_Download(String serverResponse) {
		try {
			if(serverResponse.contains("fileData")){
				JSONObject jsonObject = new JSONObject(serverResponse.toString());
				String data = jsonObject.getString("fileData");
				
				if(jsonObject.getString("fileData") != null){
					// Files go to an "oicl" folder at the root of external storage; mkdirs does
					// nothing if the folder already exists.
					String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
					File folder = new File(extStorageDirectory, "oicl");
					folder.mkdirs();
					File file = new File(folder,jsonObject.getString("fileName"));
					// The name from the reply must resolve inside the folder. With the folder at
					// /storage/emulated/0/oicl, "a.pdf" becomes /storage/emulated/0/oicl/a.pdf and
					// passes, while "../a.pdf" becomes /storage/emulated/0/a.pdf and is refused.
					// The added separator stops a sibling folder such as oicl2 from matching the
					// prefix.
					if(!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)){
						SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.file_corrupted_msg));
						return;
					}
					// fileData is Base64 text, decoded whole into memory with the default flags.
					byte[] fileData = Base64.decode(jsonObject.getString("fileData"), Base64.DEFAULT);
					InputStream input_data = new ByteArrayInputStream(fileData);
					// An existing file with the same name is overwritten.
					FileOutputStream fos = new FileOutputStream(file);
					BufferedOutputStream dos = new BufferedOutputStream(fos);
					int o;                 
					try {
						while ((o = input_data.read()) != -1) {
						    dos.write(o);
						}
					} finally {
						input_data.close();
						dos.close();
					}
		            
					showOpenAlert(file);
				}
			}
			else{
				SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.file_corrupted_msg));
			}
			
	            
		} catch (JSONException | IOException e1) {
			SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.file_corrupted_msg));

		}
	}

	/**
	 * Yes opens the saved file; No only cancels this alert.
	 */
	public void showOpenAlert(final File file) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setMessage("Do you want to Open the document?");
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int arg1) {
				openDocument(file);

			}
		});
		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * From API 24 on, the file is shared as a FileProvider content Uri under the authority package
	 * name plus ".provider", and read and write access is granted to each activity the query
	 * returns. Earlier versions use a plain file Uri.
	 */
	public void openDocument(File file) {
		try{
		  Intent intent = new Intent(Intent.ACTION_VIEW);
		  Uri uri;
		  if (android.os.Build.VERSION.SDK_INT >= 24) {
			  uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName()+".provider", file);
	          List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	          for (ResolveInfo resolveInfo : resInfoList) {
	              String packageName = resolveInfo.activityInfo.packageName;
	              mActivity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
	          }
	      }
		  else{
			  uri = Uri.fromFile(file);
		  }
		  // The type comes from the extension through getMimeType(File) and is null for an unknown
		  // extension.
		  intent.setDataAndType(uri, getMimeType(file));
		  // setFlags replaces any existing flags with the read grant.
		  intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		  mActivity.startActivity(intent);
		}
		catch(ActivityNotFoundException e){
			// Reached when no installed app handles the view intent.
			SupportFunctions.showAlertStatic(mActivity, "No viewer found in the device");
		}

	}
	/**
	 * Returns file.getName() unchanged, since substring(0, length) is the whole string.
	 */
	private String getFileName(File file){
    	String filename = file.getName();
        String formattedname = filename.toString();
        int end = formattedname.length();
        if(end>0){
        	filename = formattedname.substring(0, end);
        }
        return filename;
    }
	
    /**
     * Uri.fromFile gives a file: Uri, so the type is looked up from the lowercased extension;
     * report.PDF gives application/pdf.
     */
    public String getMimeType(File file) {
	    String mimeType = null;
	    Uri uri = Uri.fromFile(file);
	    if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
	        ContentResolver cr = mActivity.getContentResolver();
	        mimeType = cr.getType(uri);
	    } else {
	        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
	                .toString());
	        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
	                fileExtension.toLowerCase());
	    }
	    return mimeType;
	}
	
	/**
	 * Fetches the full document type list by POST and shows it in ListDialogUploadClaimDocSurveyer
	 * under the tag "list_dialog_document". No claim number is passed, and this form stays open.
	 */
	@SuppressWarnings("rawtypes")
	private class GetDocumentTypes extends AsyncTask<Void,String, String>
	{	
		ProgressDialog progressDialog;
		String serverResponse;
		
		@Override
		protected void onPreExecute() 
		{
			progressDialog=new ProgressDialog(mActivity,R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			progressDialog.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			String url = ServerLinks.baseUrl + ServerLinks.getDocumentTypes;
			HashMap<String, String> postParams = new HashMap<String, String>();
			postParams.put(StaticVariables.LINK, url);
			try {
				// An IOException leaves serverResponse null, which onPostExecute reports with the
				// server error alert.
				serverResponse = serverCommunication.RequestDataIn_POST(postParams, preference.getAuthorization());
			} catch (IOException e) {
			}

			return serverResponse;
		}
		
		@Override
		protected void onPostExecute(String result) 
		{
			if (!isAdded()) return; // a form closed or rotated away meanwhile shows nothing
			progressDialog.dismiss();
			if (result != null) 
			{
				Log.i(StaticVariables.TAG,result);
				try 
				{
					JSONArray jsonarray= new JSONArray(result);
					al_document_type_list = new ArrayList<DocumentTypeData>();
					for (int i = 0; i < jsonarray.length(); i++) 
					{
						JSONObject index = jsonarray.getJSONObject(i);
						DocumentTypeData document_type_data = new DocumentTypeData();
						// Each entry needs all four fields. The first bad entry ends the loop, and
						// the entries parsed before it are still offered.
						document_type_data.error_code = index.getString("errorCode");
						document_type_data.claim_document_code = index.getString("claimDocumentCode");
						document_type_data.claim_document_type = index.getString("claimDocumentType");
						document_type_data.description = index.getString("description");
						al_document_type_list.add(document_type_data);
					}
				} 
				catch (JSONException e1) 
				{

				}
				
				if(al_document_type_list.size() > 0)
				{
					ListDialogUploadClaimDocSurveyer listDialogFragment = new ListDialogUploadClaimDocSurveyer();
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", al_document_type_list);
					bundle.putString("type", "document_type_list");
					listDialogFragment.setArguments(bundle);
					FragmentManager fm = getFragmentManager();
					listDialogFragment.show(fm, "list_dialog_document");
				}
				else
				{
					callAlertDialog(getResources().getString(R.string.no_record_found));
				}

				
				
			} 
			else 
			{
				AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
				builder.setTitle(R.string.error);
				builder
				.setMessage(R.string.server_error_message)
				.setPositiveButton(R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {

						}
					});
				builder.create();
				builder.show();
			}
		}

	}
	

	/**
	 * Posts the record built by formingJson to the claim server and clears the form on a reply.
	 */
	private class SubmitClaimDocument extends AsyncTask<String,Void,Void>{
		int  status,status_flag;
		String claimNumber;
		JSONObject data;
		String reply;
		ClaimDocumentDetailsDTO claimDocumentDetailsDTO;
		ProgressDialog progressDialog;
		public  SubmitClaimDocument(ClaimDocumentDetailsDTO claimDocumentDetailsDTO){
			this.claimDocumentDetailsDTO = claimDocumentDetailsDTO;
		}

		@Override
		public void onPreExecute(){
			progressDialog=new ProgressDialog(mActivity,R.style.StyledDialog);
			progressDialog.setIndeterminate(true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			progressDialog.show();
		}
		@Override
		protected Void doInBackground(String... arg0) {
			boolean connected = false;
			ConnectivityManager _ConMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo _NetInfo = _ConMgr.getActiveNetworkInfo();
			try{
				connected = _NetInfo.isConnectedOrConnecting();
			}
			catch(NullPointerException e){
				status_flag = 1;
			}
			if (connected)
			{
				try {
					String  url = ServerLinks.base_url_claim + ServerLinks.submitClaimDocument;
					HashMap<String, String> postParams = new HashMap<String, String>();
					postParams.put("parameter",claimDocumentDetailsDTO.toString());
					postParams.put("LINK", url);
					RestTemplate restTemplate = new RestTemplate();
					restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
					restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
					
					ObjectMapper mapper = new ObjectMapper();
					ObjectWriter obj = mapper.writer().withDefaultPrettyPrinter();
					// The request body is the pretty-printed Jackson serialization of the payload.
					String requestBody = obj.writeValueAsString(claimDocumentDetailsDTO);
					
					reply = new PostData().post_json1(url,requestBody,preference.getAuthorization());
					if (reply.length() > 0){
						status_flag = 2;
					}else{
						status_flag = 5;
					}
				} catch (NullPointerException e) {
					status_flag = 6;
				} catch (IOException e) {
					status_flag = 4;
				}
			}
		return null;
		}
		@Override
		public void onPostExecute(Void unused) {
			if (!isAdded()) return; // a form closed or rotated away meanwhile shows nothing
			progressDialog.dismiss();
			if(status_flag == 1){
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
			}
			else if(status_flag == 2){
				// Any non-empty reply counts as success and its content is not inspected. The
				// type, comment and file label fields are then cleared.
				if(reply != null){
					ed_type_of_document.setText("");
					et_comments1.setText("");
					et_comments2.setText("");
					et_comments3.setText("");
					fileNameTextView.setText("");
					AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
					builder.setTitle(R.string.alert);
					builder
					.setMessage("Claim document uploaded successfully")
					.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
									// OK closes this whole form through the fragment's dismiss.
									dismiss();
							}
						});
					builder.create();
					builder.show();
				}
			}
			else if(status_flag == 3){
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
			}
			else if(status_flag == 4){
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
			}
			else if(status_flag == 5){
				// An empty reply is reported as wrong credentials.
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.wrong_credentials));
			}
			else if(status_flag == 6){
				supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
			}
		}
	}
	
	/**
	 * Fetches the product-stage types for one claim and passes a non-empty reply to
	 * setDocumentTypeListDropdown.
	 */
	@SuppressWarnings("rawtypes")
	private class GetProductStageMapList extends AsyncTask<String,Void,Void>{
		int  status_flag;
		String claimNo;
		String reply;
		ProgressDialog progressDialog;
		
		public GetProductStageMapList(String claimNumber) {
			this.claimNo = claimNumber;
		}


		@Override
		public void onPreExecute(){
			progressDialog=new ProgressDialog(mActivity,R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(String... arg0) {
			boolean connected = false;
			ConnectivityManager _ConMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo _NetInfo = _ConMgr.getActiveNetworkInfo();
			try{
				connected = _NetInfo.isConnectedOrConnecting();
			}
			catch(NullPointerException e){
				status_flag = 1;
			}
			if (connected)
			{
				try {
					// The claim number is placed in the claimRegistrationNo query parameter as
					// given, without encoding.
					String url = ServerLinks.baseUrl+ServerLinks.getProductStageMap+"?claimRegistrationNo="+claimNo;
					reply = new PostData().post1(url,preference.getAuthorization());
					if (reply.length() > 0){
						status_flag = 2;
					}else{
						status_flag = 5;
					}
				} catch (NullPointerException e) {
					status_flag = 6;
				} catch (IOException e) {
					status_flag = 4;
				}
			}
			return null;
		}
		@Override
		public void onPostExecute(Void unused) {
			if (!isAdded()) return; // a form closed or rotated away meanwhile shows nothing
			progressDialog.dismiss();
			if(status_flag == 1){
				supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
			}
			else if(status_flag == 2){
				setDocumentTypeListDropdown(reply,claimNo);
			}
			else if(status_flag == 3){
				supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
			}
			else if(status_flag == 4){
				// An IOException in this task shows the server error message, where the other
				// tasks show the try-again message.
				supportFunction.showAlertStatic(mActivity, getString(R.string.server_error_message));
			}
			else if(status_flag == 5){
				supportFunction.showAlertStatic(mActivity, getString(R.string.wrong_credentials));
			}
			else if(status_flag == 6){
				supportFunction.showAlertStatic(mActivity, getString(R.string.no_data_received));
			}
		}
	}
	/**
	 * Waits for the upload reply on its own thread and forwards it to the handler as message 1,
	 * carrying either the reply body or the text "Error in Connection".
	 */
	private class ConnectedThread extends Thread
 	{  
 		HttpURLConnection conn;
 		public ConnectedThread()
 		{  
 		}    
 		public void run() 
 		{
 			// Reads the reply once: an IOException from getResponseCode or the read ends the loop
 			// like a non-200, so every path sends exactly one message to the handler.
 			while(true)
 			{
 				try
 				{   
			    	   conn = client.getConn();
				    	  // Any status other than 200 is sent as "Error in Connection", other 2xx
				    	  // codes included.
				    	  if(conn.getResponseCode()==HttpURLConnection.HTTP_OK) 
					      {
				    		  InputStream exampleInput = conn.getInputStream();
				    		  byte[] buffer = new byte[1024];
				    		  int count;
				    		  StringBuffer sb = new StringBuffer();
				    		  while((count = exampleInput.read(buffer))!= -1)
				    		  {
				    			  // Each chunk is decoded on its own with the platform default
				    			  // charset.
				    			  sb.append(new String(buffer, 0, count));
				    		  }  
				    		  exampleInput.close();
				    		  handler.obtainMessage(1, -1, -1, sb.toString()).sendToTarget();
						    }
				    	  else
				    	  {
				    		  handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
				    	  }   
				    	  // Disconnects after the body has been read or the status rejected.
				    	  conn.disconnect();
				    	  break;
 					} catch (IOException e) {
 			         handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
 			         break;
 				    }
 			    }
 		     }
 		   }
 		     /**
 		      * Written by LongOperation and read by ConnectedThread; both refer to the upload in
 		      * progress.
 		      */
 		     HttpClient client;
 		     /**
 		      * Set by LongOperation for each upload and cleared by the handler once a reply has
 		      * been handled.
 		      */
 		     ConnectedThread ct;
}

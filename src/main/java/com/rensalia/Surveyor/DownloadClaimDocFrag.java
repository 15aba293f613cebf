/*
 * Shows a dialog that lists the documents attached to one claim and downloads the one the user
 * picks. On creation a background task fetches the list for the "claim_number" argument, caches
 * the raw JSON in preferences, parses it into ClaimDocumentDTO rows and binds them to a
 * radio-button list. Picking a row records selected_position, fills the two text fields and
 * serializes that row into json, which the download button posts in a second background task. The
 * Base64 reply is written into an oicl folder on external storage, and the user may then open it
 * in an outside viewer.
 */
package com.rensalia.Surveyor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.rensalia.DTO.ClaimDocumentDTO;
import com.rensalia.DTO.ClaimDocumentMapDTO;
import com.rensalia.DTO.ClaimDocumentTypesDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadClaimDocFrag extends DialogFragment implements View.OnClickListener {

    /**
     * Host activity captured in onCreateDialog; the tasks, alerts and file opening all go through
     * it, so it must be set before any of them runs.
     */
    Activity mActivity;
    AlertDialog.Builder builder;
    SupportFunctions supportFunction;
    /**
     * The "OICL" preferences file, read for the stored user details and written with the cached
     * document list.
     */
    SharedPreferences preferences;
    ProgressBar progressBar;
    SharedPreferences.Editor editor;

    ServerLinkCommunication serverCommunication;

    ListView lv_document_list;
    EditText et_document_type, et_uploaded_on;

    /**
     * Rows built by the last successful list parse; rebuilt from scratch on each parse.
     */
    ArrayList<ClaimDocumentDTO> al_document_task_list;
    DocumentListAdapter adapter;

    /**
     * json is the request body for the download, filled by form_json when a row is picked; json1
     * ends up holding the serialized map object of the last parsed row.
     */
    String json = "", json1 = "";

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    SharedPreferenceClass sharedPreferenceClass;

    //SharedPreferences
    SharedPreferences app_preferences;

    /**
     * Index of the picked row in the adapter, or -1 while nothing is picked; the adapter reads it
     * on every bind to set the radio buttons.
     */
    int selected_position = -1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection has to come first, because the list task started below reads preference in
        // doInBackground.
        AndroidInjection.inject(this);
        mActivity=getActivity();

        LayoutInflater inflater = mActivity.getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View dialoglayout = inflater.inflate(R.layout.alert_dialog_download_claim, null);

        //Prepare the Dialog
        viewDeclaration(dialoglayout);
        // The request starts before the dialog is built; its result arrives later on the main
        // thread and fills the views found by viewDeclaration. The arguments must carry
        // "claim_number", which becomes the registration number appended to the list URL.
        new GetClaimDocumentMapList(getArguments().getString("claim_number"), "").execute();
        builder = new AlertDialog.Builder(mActivity);
        builder.setView(dialoglayout);
        return builder.create();
    }

    private void viewDeclaration(View view) {
        supportFunction = new SupportFunctions(mActivity);
        serverCommunication = new ServerLinkCommunication(mActivity);

        preferences = mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The bar spins until a non-empty list arrives; implementListView hides it only when there
        // are rows.
        progressBar.setIndeterminate(true);

        et_document_type = (EditText) view.findViewById(R.id.et_document_type);
        et_uploaded_on = (EditText) view.findViewById(R.id.et_uploaded_on);

        lv_document_list = (ListView) view.findViewById(R.id.lv_document_list);

        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(DownloadClaimDocFrag.this);
        ((TextView) view.findViewById(R.id.tv_download)).setOnClickListener(DownloadClaimDocFrag.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Dismisses the fragment found under the tag "download_claimdoc_dialog_frag", so
                // cancel closes this dialog only when it was shown with that tag; any failure to
                // dismiss is ignored.
                Fragment claim_download_prev_dialog = getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag");
                if (claim_download_prev_dialog != null) {
                    DownloadClaimDocFrag alert_dialog = (DownloadClaimDocFrag) claim_download_prev_dialog;
                    try {
                        alert_dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                break;

            case R.id.tv_download:
                UserDTO dto = null;
                String oicl_surveyor_dto_details = preferences.getString(PreferenceVariables.surveyor_dto_details, "");
                try {
                    JSONObject main = new JSONObject(oicl_surveyor_dto_details);
                    dto = new ObjectMapper().readValue(main.toString(), UserDTO.class);
                } catch (JSONException | IOException e) {
                }

                String oicl_surveyor_claim_map_document_dto = preferences.getString(PreferenceVariables.surveyor_claim_map_document_dto, "");
                try {
                    JSONArray surv_dto_details = new JSONArray(oicl_surveyor_claim_map_document_dto);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A picked row is detected through the document type field that the row's radio
                // button fills, not through selected_position; with nothing picked the alert asks
                // for a choice and no request is sent.
                if (et_document_type.getText().toString().length() > 0)
                    new GetClaimDocumentDownload(json).execute();
                else
                    supportFunction.showAlertStatic(mActivity, "Please select a document from list");

                break;

            default:
                break;
        }
    }

    /**
     * The reply must be JSON with a Base64 "fileData" and a "fileName". The file is written to
     * <external storage>/oicl/<fileName>, replacing any file of the same name. A reply with no
     * "fileData" text shows the corrupted-file alert. JSON or I/O errors also end the method with
     * the corrupted-file alert.
     */
    public void setValueInField_Download(String reply) {
        try {
            JSONObject object = null;
            // A plain substring test; any reply without the text "fileData" gets the
            // corrupted-file alert and nothing is written.
            if (reply.contains("fileData")) {
                object = new JSONObject(reply.toString());
                String document_doc = object.getString("fileData");
                if (object.getString("fileData") != null) {
                    File root = Environment.getExternalStorageDirectory();
                    File dir = new File(root.getAbsolutePath() + "/oicl");
                    // Creates the oicl folder if it does not exist yet.
                    dir.mkdirs();
                    File sdfile = new File(dir, object.getString("fileName"));
                    // Refuses a fileName that resolves outside the oicl folder once "." and ".."
                    // parts are resolved; for example "../x.pdf" lands in the parent folder, so
                    // the corrupted-file alert is shown and nothing is written.
                    if (!sdfile.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.file_corrupted_msg));
                        return;
                    }
                    // For example, "SGk=" decodes to the 2 bytes of "Hi".
                    byte[] decodedBytes = Base64.decode(object.getString("fileData"), Base64.DEFAULT);
                    InputStream in = new ByteArrayInputStream(decodedBytes);
                    // FileOutputStream truncates an existing file of that name before the decoded
                    // bytes are copied in.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(sdfile));
                    int i;
                    try {
                        // Copies one byte at a time; the buffered stream groups these into larger
                        // writes to the file.
                        while ((i = in.read()) != -1) {
                            bos.write(i);
                        }
                    } finally {
                        //close the streams using close method
                        in.close();
                        // Closing the buffered stream flushes its last bytes, so the file is
                        // complete only after this close.
                        bos.close();
                    }
                    // The open prompt appears only after the file has been fully written and
                    // closed.
                    showOpenAlert(sdfile);

                }
            } else
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.file_corrupted_msg));
        } catch (JSONException | IOException e) {
            supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.file_corrupted_msg));
        }
    }

    /**
     * The reply must be a JSON array. The raw array is cached in preferences before any row is
     * parsed, so the cache changes even if parsing fails later. A row missing "claimDocumentTypes"
     * or any of its four strings throws JSONException, which abandons the whole list with the
     * no-data alert.
     */
    public void setValueInField_ClaimDocLIst(String reply) {
        try {
            // A reply that is not a JSON array throws here, before the cache is touched, and ends
            // in the no-data alert.
            JSONArray values = new JSONArray(reply.toString());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PreferenceVariables.surveyor_claim_map_document_dto, values.toString());
            editor.commit();

            UserDTO dto = null;
            // The stored user details become createdByUserDTO on every row; if they are missing or
            // fail to parse, dto stays null and the rows carry null.
            String oicl_surveyor_dto_details = preferences.getString(PreferenceVariables.surveyor_dto_details, "");
            try {
                JSONObject main = new JSONObject(oicl_surveyor_dto_details);
                dto = new ObjectMapper().readValue(main.toString(), UserDTO.class);
            } catch (JSONException | IOException e) {
            }

            // A new list each time, so a repeated parse replaces the rows rather than adding to
            // them.
            al_document_task_list = new ArrayList<>();

            for (int j = 0; j < values.length(); j++) {
                JSONObject claim_data = values.getJSONObject(j);

                // Each of the four type strings below is required by getString; a missing one
                // throws and abandons the whole list.
                JSONObject claimdoctype_data = claim_data.getJSONObject("claimDocumentTypes");

                ClaimDocumentTypesDTO claim_doc_type_f_dto = new ClaimDocumentTypesDTO();
                claim_doc_type_f_dto.setErrorCode(claimdoctype_data.getString("errorCode"));
                claim_doc_type_f_dto.setClaimDocumentCode(claimdoctype_data.getString("claimDocumentCode"));
                claim_doc_type_f_dto.setClaimDocumentType(claimdoctype_data.getString("claimDocumentType"));
                claim_doc_type_f_dto.setDescription(claimdoctype_data.getString("description"));

                // A map entry that fails to parse keeps its partial values, but no document is created for it
                ClaimDocumentMapDTO claim_doc_map_f_dto = null;
                ClaimDocumentDTO claim_doc_f_dto = null;
                try {
                    claim_doc_map_f_dto = new ClaimDocumentMapDTO();
                    claim_doc_map_f_dto.setCreatedByUserDTO(dto);
                    claim_doc_map_f_dto.setClaimDocumentTypes(claim_doc_type_f_dto);
                    claim_doc_map_f_dto.setClaimIntimationNo(claim_data.getString("claimIntimationNo"));
                    claim_doc_map_f_dto.setClaimRegistrationNo(claim_data.getString("claimRegistrationNo"));
                    claim_doc_map_f_dto.setFileName(claim_data.getString("fileName"));
                    claim_doc_map_f_dto.setRelativeFilePath(claim_data.getString("relativeFilePath"));
                    claim_doc_map_f_dto.setDmsUuid(claim_data.getString("dmsUuid"));
                    claim_doc_map_f_dto.setUploadDate(claim_data.getString("uploadDate"));
                    claim_doc_map_f_dto.setCreateDate(claim_data.getString("createDate"));
                    claim_doc_map_f_dto.setUpdateDate(claim_data.getString("updateDate"));
                    // Parsing reaches this line only when every map field above was found,
                    // including a numeric id.
                    claim_doc_map_f_dto.setId(claim_data.getLong("id"));
                    // The document object is created only after every map field parsed, so a
                    // non-null document marks a complete row.
                    claim_doc_f_dto = new ClaimDocumentDTO();
                } catch (Exception ex) {
                }

                if (claim_doc_f_dto != null) {
                    try {
                        // The document-level error code and MIME type start empty; form_json later
                        // copies this empty error code into the request.
                        claim_doc_f_dto.setErrorCode("");
                        claim_doc_f_dto.setFileName(claim_doc_map_f_dto.getFileName());
                        claim_doc_f_dto.setMimetype("");
                        claim_doc_f_dto.setClaimDocumentMapDTO(claim_doc_map_f_dto);
                    } catch (Exception ex) {
                    }
                }

                if (claim_doc_map_f_dto != null) {
                    ObjectMapper mapper = new ObjectMapper();
                    ObjectWriter mapperwriter = mapper.writer().withDefaultPrettyPrinter();
                    try {
                        // Each row overwrites json1, so after the loop it holds the last row whose
                        // map object was created; a write failure leaves the previous value.
                        json1 = mapperwriter.writeValueAsString(claim_doc_map_f_dto);
                    } catch (IOException e) {
                    }
                }
                // A row whose map fields failed to parse adds no entry.
                if (claim_doc_f_dto != null)
                    al_document_task_list.add(claim_doc_f_dto);
            }
            // Called even when no row survived; the empty list is handled by implementListView.
            implementListView(al_document_task_list);
        } catch (JSONException e) {
            supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
        }
    }

    /*** To implement listview ***/
    private void implementListView(ArrayList<ClaimDocumentDTO> al_data) {
        // With no rows the spinner stays visible and the list stays hidden, so nothing can be
        // picked and download keeps showing the selection alert.
        if (al_data.size() == 0) {
            progressBar.setVisibility(View.VISIBLE);
            lv_document_list.setVisibility(View.GONE);
        } else {
            try {
                progressBar.setVisibility(View.GONE);
                lv_document_list.setVisibility(View.VISIBLE);

                // A new adapter over the same list each time; setting it replaces any earlier rows
                // shown.
                adapter = new DocumentListAdapter(mActivity, al_data);
                lv_document_list.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds fresh copies of the row's document, map and type objects, then serializes them into
     * json for the download request. position must index into the list, and the row's map and type
     * objects must be non-null, which every row from setValueInField_ClaimDocLIst has. If
     * serialization fails, json keeps the previous pick's request, or "" if nothing was picked
     * before.
     */
    public void form_json(ArrayList<ClaimDocumentDTO> al_document_task_list, int position) {
        ClaimDocumentMapDTO claim_doc_map_f_dto = new ClaimDocumentMapDTO();
        // The map's error code is taken from the document level, which the parser set to "".
        claim_doc_map_f_dto.setErrorCode(al_document_task_list.get(position).getErrorCode());
        claim_doc_map_f_dto.setId(al_document_task_list.get(position).getClaimDocumentMapDTO().getId());
        claim_doc_map_f_dto.setClaims(al_document_task_list.get(position).getClaimDocumentMapDTO().getClaims());
        claim_doc_map_f_dto.setClaimIntimationNo(al_document_task_list.get(position).getClaimDocumentMapDTO().getClaimIntimationNo());
        claim_doc_map_f_dto.setClaimRegistrationNo(al_document_task_list.get(position).getClaimDocumentMapDTO().getClaimRegistrationNo());
        claim_doc_map_f_dto.setFileName(al_document_task_list.get(position).getFileName());
        claim_doc_map_f_dto.setRelativeFilePath(al_document_task_list.get(position).getClaimDocumentMapDTO().getRelativeFilePath());
        claim_doc_map_f_dto.setDmsUuid(al_document_task_list.get(position).getClaimDocumentMapDTO().getDmsUuid());
        claim_doc_map_f_dto.setUploadDate(al_document_task_list.get(position).getClaimDocumentMapDTO().getUploadDate());
        claim_doc_map_f_dto.setCreateDate(al_document_task_list.get(position).getClaimDocumentMapDTO().getCreateDate());
        claim_doc_map_f_dto.setUpdateDate(al_document_task_list.get(position).getClaimDocumentMapDTO().getUpdateDate());
        claim_doc_map_f_dto.setOiclBranchDTO(al_document_task_list.get(position).getClaimDocumentMapDTO().getOiclBranchDTO());
        claim_doc_map_f_dto.setCreatedByUserDTO(al_document_task_list.get(position).getClaimDocumentMapDTO().getCreatedByUserDTO());
        claim_doc_map_f_dto.setUpdatedByUserDTO(al_document_task_list.get(position).getClaimDocumentMapDTO().getUpdatedByUserDTO());

        ClaimDocumentTypesDTO claim_doc_type_f_dto = new ClaimDocumentTypesDTO();
        claim_doc_type_f_dto.setErrorCode(al_document_task_list.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getErrorCode());
        claim_doc_type_f_dto.setClaimDocumentType(al_document_task_list.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getClaimDocumentType());
        claim_doc_type_f_dto.setClaimDocumentCode(al_document_task_list.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getClaimDocumentCode());
        claim_doc_type_f_dto.setDescription(al_document_task_list.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getDescription());
        claim_doc_map_f_dto.setClaimDocumentTypes(claim_doc_type_f_dto);

        ClaimDocumentDTO claim_doc_f_dto = new ClaimDocumentDTO();
        claim_doc_f_dto.setErrorCode(al_document_task_list.get(position).getErrorCode());
        claim_doc_f_dto.setFileName(al_document_task_list.get(position).getFileName());
        claim_doc_f_dto.setMimetype("");
        claim_doc_f_dto.setClaimDocumentMapDTO(claim_doc_map_f_dto);

        // Pretty printing adds whitespace only; the server receives the same fields.
        ObjectMapper mapper = new ObjectMapper();
        ObjectWriter mapperwriter = mapper.writer().withDefaultPrettyPrinter();

        try {
            json = mapperwriter.writeValueAsString(claim_doc_f_dto);
        } catch (IOException e) {
        }
    }

    /**
     * Binds ClaimDocumentDTO rows to radio-button items and reports each pick back to the fragment
     * through selected_position, the two text fields and form_json.
     */
    public class DocumentListAdapter extends ArrayAdapter<ClaimDocumentDTO> {
        Context con;
        ArrayList<ClaimDocumentDTO> my_al;

        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        public DocumentListAdapter(Context con, ArrayList<ClaimDocumentDTO> my_al) {
            super(con, 0, my_al);
            this.con = con;
            // Keeps the same list the fragment passed in, so getView reads the rows the fragment
            // built.
            this.my_al = my_al;
        }

        @Override
        public int getItemViewType(int position) {
            // Alternates by parity, e.g. position 4 gives CELL1 and position 3 gives CELL2; both
            // values must stay below getViewTypeCount.
            if (position % 2 == 0)
                return CELL1;
            else
                return CELL2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Views are recycled, so every field below is set on each bind and no value from a
            // previous row remains.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.alert_dialog_download_claim_item, null);
            }

            RadioButton rb_document = (RadioButton) convertView.findViewById(R.id.rb_document);
            rb_document.setText(my_al.get(position).getFileName());
            ((TextView) convertView.findViewById(R.id.tv_document_type)).setText(my_al.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getClaimDocumentType());
            ((TextView) convertView.findViewById(R.id.tv_upload_date)).setText(my_al.get(position).getClaimDocumentMapDTO().getUpdateDate());

            // Set on every bind because a recycled view would otherwise keep the checked state of
            // the row it showed before.
            if (position == selected_position)
                rb_document.setChecked(true);
            else
                rb_document.setChecked(false);

            rb_document.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Stored on the fragment, where the next bind of every visible row reads it.
                    selected_position = position;

                    et_document_type.setText(my_al.get(position).getClaimDocumentMapDTO().getClaimDocumentTypes().getClaimDocumentType());
                    et_uploaded_on.setText(my_al.get(position).getClaimDocumentMapDTO().getUpdateDate());

                    // The request body is built at pick time; download sends whatever json holds
                    // when it is tapped.
                    form_json(my_al, position);

                    // Rebinding all rows unchecks the previously picked radio, so at most one
                    // stays checked.
                    notifyDataSetChanged();
                }
            });

            // Taps on the row outside the radio button do nothing; only the radio button changes
            // the pick.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                }
            });
            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            // Count of different layouts
            return 2;
        }
    }

    //******************* ASYNCTASK To Download Claim Document List **********************//
    private class GetClaimDocumentMapList extends AsyncTask<String, Void, Void> {
        /**
         * claimRegistrationNo receives the "claim_number" argument and goes into the URL;
         * claimIntimationNo receives the "" passed in onCreateDialog.
         */
        String reply, claimRegistrationNo, claimIntimationNo;
        JSONObject data;
        /**
         * Outcome code for onPostExecute: 1 no active network, 2 non-empty reply, 5 empty reply, 6
         * null pointer during the request, 4 I/O error. If a network exists but is not connecting,
         * the flag stays 0 and no message is shown.
         */
        int status, status_flag;

        public GetClaimDocumentMapList(String id, String claim_number) {
            this.claimRegistrationNo = id;
            this.claimIntimationNo = claim_number;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... urls) {
            ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean isConnected;
            try {
                // getActiveNetworkInfo returns null when there is no active network; the resulting
                // NullPointerException is what marks that case as flag 1.
                isConnected = netInfo.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                status_flag = 1;
                isConnected = false;
            }
            if (isConnected) {
                try {
                    // The registration number is appended directly to the list path, so the
                    // request is sent for whatever string the argument held.
                    String uRL = ServerLinks.baseUrl + ServerLinks.getClaimDocumentMapList + claimRegistrationNo;

                    PostData advAjax = new PostData();
                    reply = advAjax.post1(uRL, preference.getAuthorization());

                    // A null reply throws here and is caught below as flag 6.
                    if (reply.length() > 0)
                        status_flag = 2;
                    else
                        status_flag = 5;
                } catch (NullPointerException e) {
                    status_flag = 6;
                } catch (IOException e) {
                    status_flag = 4;
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void params) {
            // A dialog closed or rotated away meanwhile shows nothing: it has no resources to read.
            if (!isAdded()) return;
            if (status_flag == 1) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                setValueInField_ClaimDocLIst(reply);
            } else if (status_flag == 3) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
            } else if (status_flag == 5) {
                // In this task an empty reply is reported as wrong credentials; the download task
                // reports the same case as no record found.
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.wrong_credentials));
            } else if (status_flag == 6) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
            }
        }
    }

    //******************* ASYNCTASK To Download Claim Document **********************//
    private class GetClaimDocumentDownload extends AsyncTask<String, Void, Void> {
        /**
         * requestJson is fixed when the task is created, so a later pick does not change a request
         * already under way.
         */
        String reply, requestJson;
        JSONObject data;
        ProgressDialog progressDialog;
        int status, status_flag;

        public GetClaimDocumentDownload(String json) {
            this.requestJson = json;
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            // Touching outside does not close the spinner; it stays until onPostExecute dismisses
            // it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(((getResources().getDrawable(R.drawable.progress_spinner))));
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... urls) {
            ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean isConnected;
            try {
                isConnected = netInfo.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                status_flag = 1;
                isConnected = false;
            }
            if (isConnected) {
                try {
                    String uRL = ServerLinks.baseUrl + ServerLinks.getClaimDocument;
                    HashMap map = new HashMap();
                    map.put("parameter", requestJson);
                    map.put("LINK", uRL);

                    PostData advAjax = new PostData();
                    // Posts the selected row's JSON to the document URL with the stored
                    // authorization value.
                    reply = advAjax.post_json1(uRL, requestJson, preference.getAuthorization());

                    // A null reply throws here and is caught below as flag 6.
                    if (reply.length() > 0)
                        status_flag = 2;
                    else
                        status_flag = 5;
                } catch (NullPointerException e) {
                    status_flag = 6;
                } catch (IOException e) {
                    status_flag = 4;
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void params) {
            // Dismissed before the flag is checked, so the spinner closes in every outcome.
            progressDialog.dismiss();
            if (status_flag == 1) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                // Only a non-empty reply reaches the writer, which may still reject it as a
                // corrupted file.
                setValueInField_Download(reply);
            } else if (status_flag == 3) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
            } else if (status_flag == 5) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
            } else if (status_flag == 6) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
            }
        }
    }

    /**
     * Asks before opening; Yes passes the written file to openDocument, and No closes the prompt
     * and leaves the file in place.
     */
    public void showOpenAlert(final File downloaded_file) {
        final AlertDialog.Builder b = new AlertDialog.Builder(mActivity);
        b.setMessage("Do you want to Open the document?");
        b.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openDocument(downloaded_file);
            }
        });
        b.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = b.create();
        alert.show();
    }

    public void openDocument(File downloadedFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            // From API 24 a file URI cannot be handed to another app, so a content URI from
            // FileProvider is used instead; its authority is the package name plus ".provider",
            // and getUriForFile throws if no provider is declared under it.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", downloadedFile);
                List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    // Grants read and write access on the URI to each package that the query
                    // returned.
                    mActivity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else {
                uri = Uri.fromFile(downloadedFile);
            }
            // The type comes from the file extension; an unknown extension gives a null type.
            intent.setDataAndType(uri, getMimeType(downloadedFile));
            // setFlags replaces any earlier flags with the read grant, so the chosen viewer can
            // read the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            supportFunction.showAlertStatic(mActivity, "No viewer found in the device");
        }
    }

    /**
     * Returns the MIME type for the file's extension, or null when the extension is unknown.
     */
    public String getMimeType(File file) {
        String extension;
        // Uri.fromFile always yields the "file" scheme, so the type is looked up from the
        // extension below.
        Uri uri = Uri.fromFile(file);
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cR = mActivity.getContentResolver();
            extension = cR.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // The extension is lowercased before lookup, e.g. "report.PDF" gives "pdf" and then
            // "application/pdf".
            extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return extension;
    }
}

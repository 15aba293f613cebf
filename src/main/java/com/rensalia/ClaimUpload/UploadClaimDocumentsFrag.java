/*
 * Drives a screen where a signed-in customer, agent or broker picks a claim, chooses one of the
 * document types the server lists for it, uploads a file and submits the document, then lists and
 * downloads documents already stored for that claim. Each server call runs in an AsyncTask whose
 * onPostExecute updates the views and often starts the next task: a claim number leads to
 * GetProductStageMapList, its reply to GetClaimDocumentMapList, and that reply fills the list. The
 * upload has two stages: LongOperation writes the file through HttpClient while ConnectedThread
 * reads the reply and hands it to handler, which stores imageKey and mimeType. Fragment fields
 * such as str_claim_number, isClaimNumberValidated, imageKey, productStageMapDTO and json carry
 * state between these steps. Submit sends formingJson's result only after the claim is validated.
 */
package com.rensalia.ClaimUpload;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rensalia.ClaimSearch.SearchClaimData;
import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.DTO.ClaimDocumentDTO;
import com.rensalia.DTO.ClaimDocumentDetailsDTO;
import com.rensalia.DTO.ClaimDocumentMapDTO;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.DTO.ProductStageMapDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ListDialog2;
import com.rensalia.ListDialogUploadClaimDocument;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Surveyor.DocumentTypeData;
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
import java.util.Map;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Must be created with arguments that include called_from, which onCreateView reads without a null
 * check, and its host Activity must implement SearchClaimHeaderInterface, which onAttach enforces.
 */
public class UploadClaimDocumentsFrag extends Fragment implements View.OnClickListener {

    /**
     * Empty public constructor; all starting state arrives through setArguments and is read in
     * onCreateView.
     */
    public UploadClaimDocumentsFrag() {
    }

    @Inject
    RestInterface restInterface;
    /**
     * Filled by AndroidInjection.inject in onCreateView; preference supplies the authorization
     * value that every request in this class sends, so no task may start before injection.
     */
    @Inject
    Preference preference;

    Activity mActivity;
    SharedPreferences preferences;
    /**
     * Role flags read once from the "OICL" preferences in onCreateView; they pick which stored
     * user JSON is used, how the claim number is entered and which submit path runs.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    SupportFunctions supportFunction;
    SharedPreferenceClass sharedPreferenceClass;
    DatabaseAccess databaseAccess;
    AlertDialog.Builder builder;
    ProgressDialog progressDialog_long;
    /**
     * Set in onAttach from the host Activity; onCreateView uses it at once to set the header
     * title.
     */
    SearchClaimHeaderInterface headerInterface;
    ServerLinkCommunication serverCommunication;

    TextView upload, file_name;
    LinearLayout claim_selection_block;
    LinearLayout claim_intimation_block, claimRegistrationNumberBlock;
    TextView claim_intimation_number;
    ListView ClaimdownloadList;
    TextView validateCINBtn, validateCRNBtn;

    /**
     * Request code for the file chooser; onActivityResult acts only on results that carry it.
     */
    private static final int MY_INTENT_CLICK = 302;
    /**
     * True only while the claim number in use has been checked: set when document types load or
     * ValidateClaimNumber accepts a number, and cleared by every edit of the registration field.
     * Submit reads it to choose between validating and sending.
     */
    boolean isClaimNumberValidated;

    /**
     * Document types for the current claim, rebuilt by setDocumentTypeListDropdown and shown by
     * the document type picker; it stays null until the first load.
     */
    ArrayList<ProductStageMapDTO> al_documentTypeList_New;
    ArrayList<DocumentTypeData> al_document_type_list;
    /**
     * Rows of already stored documents for the claim, rebuilt from each GetClaimDocumentMapList
     * reply and handed to the list adapter.
     */
    ArrayList<ClaimDocumentDTO> al_document_task_list;

    /**
     * "upload_main" shows the claim selection block; any other value shows the intimation block
     * with the number passed in the arguments.
     */
    String called_from;

    /**
     * str_claim_number is the claim that the submit body and the document list requests use; it is
     * empty until a number is picked, validated or passed in, and Reset empties it again.
     */
    String str_claim_number = "", selected_errorCode = "", selected_claimDocumentCode = "",
            selected_claimDocumentType = "", selected_description = "";
    EditText editTextDocumentType, editTextClaimRegistrationNumber, editTextDocumentIdentificationNo, editTextComments;
    ImageView dropDownDocumentType, dropDownClaimRegistration;
    /**
     * json holds the serialized row that the next download sends, written by form_json just before
     * GetClaimDocumentDownload starts; json1 holds the last document map serialized while the list
     * was built.
     */
    String json1 = "", json = "";

    DocumentListAdapter adapter;
    /**
     * Upload connection, created anew for each upload by LongOperation and read by ConnectedThread
     * through getConn, so the thread may start only after the field is set.
     */
    HttpClient client;


    /**
     * Name of the last file handed to LongOperation; handler puts it on the file label when an
     * upload reply reports success.
     */
    String fileName = null;
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    /**
     * Reader thread of the current upload; handler sets it back to null once a reply has been
     * parsed.
     */
    ConnectedThread connectedThread;
    /**
     * Built in onCreateView on the main thread, so handleMessage runs there; ConnectedThread posts
     * every upload outcome to it as message 1.
     */
    private Handler handler;
    /**
     * Empty until a successful upload reply arrives; submit refuses to send while it is empty, and
     * formingJson puts it, with mimeType, into the body.
     */
    String imageKey = "";
    String mimeType = "";
    /**
     * Document type chosen in onDocumentTypeSelect and sent inside the submitted details; null
     * until a type is chosen.
     */
    ProductStageMapDTO productStageMapDTO = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection must come first: preference, used by every request started below, is only set
        // by it.
        AndroidInjection.inject(this);
        View rootView = inflater.inflate(R.layout.upload_claim_doc_frag, container, false);
        // Pans the window instead of resizing it when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // headerInterface was already set in onAttach, which runs before onCreateView.
        headerInterface.onHeaderChange("Upload Claim");
        mActivity = getActivity();
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        supportFunction = new SupportFunctions(mActivity);
        sharedPreferenceClass = new SharedPreferenceClass(mActivity);
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        // A missing called_from argument makes the equalsIgnoreCase call below throw, so every
        // caller has to supply it.
        called_from = getArguments().getString("called_from");

        // Each flag defaults to false; when none is true the screen follows the customer path for
        // entry and submit, but formingJson then sends empty user objects.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // Runs after the role flags are read, because viewDeclaration shapes the claim field by
        // role.
        viewDeclaration(rootView);

        // For example called_from "upload_main" shows the claim picker and leaves the intimation
        // block hidden, as viewDeclaration set it; any other value hides the picker and shows the
        // intimation block at once.
        if (called_from.equalsIgnoreCase("upload_main")) {
            claim_selection_block.setVisibility(View.VISIBLE);
        } else {
            claim_selection_block.setVisibility(View.GONE);
            claim_intimation_block.setVisibility(View.VISIBLE);
            // A number passed in is taken as already validated: the flag is set and document types
            // load at once, without ValidateClaimNumber. The number goes on
            // claim_intimation_number, a TextView with no watcher, so the flag stays set.
            if (getArguments().getString("claim_intimation_number") != null) {
                isClaimNumberValidated = true;
                str_claim_number = getArguments().getString("claim_intimation_number");
                claim_intimation_number.setText(getArguments().getString("claim_intimation_number"));
                new GetProductStageMapList(str_claim_number).execute();
            }
        }


        // Only what == 1 is handled; obj is either the raw upload reply or the sentinel "Error in
        // Connection" sent by ConnectedThread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String readMessage = (String) msg.obj;
                        if (!readMessage.equalsIgnoreCase("Error in Connection")) {
                            // For a reply
                            // {"imageKey":"k1","errorCode":"0","mimetype":"image/png"}, starts is
                            // 0 and ends is the index of the closing brace, so the cut drops that
                            // brace and the append below restores it, giving back the whole
                            // object.
                            int starts = readMessage.indexOf("{");
                            int ends = readMessage.indexOf("}");
                            // The reply is cut from its first "{" up to, but not including, its
                            // first "}", and the brace is added back before parsing. Only a flat
                            // object with no nested braces is read this way, and anything after
                            // that brace is dropped. A reply without a "{" before its first "}"
                            // is treated as a parse failure.
                            String req_json = (starts >= 0 && ends > starts) ? readMessage.substring(starts, ends) : "";
                            try {
                                JSONObject jObject = new JSONObject(req_json + "}");
                                // A reply that lacks imageKey, errorCode or mimetype throws
                                // JSONException here and only dismisses the spinner, leaving
                                // imageKey as it was before.
                                String imageKey1 = jObject.getString("imageKey");
                                if (imageKey1 != null && jObject.getString("errorCode").equalsIgnoreCase("0")) {
                                    // imageKey and mimeType are stored only when errorCode is "0".
                                    // Submit treats a non-empty imageKey as a chosen file.
                                    imageKey = jObject.getString("imageKey");
                                    mimeType = jObject.getString("mimetype");
                                    // fileName is set in LongOperation.onPostExecute; while it is
                                    // null the label keeps its current text.
                                    if (fileName != null) {
                                        file_name.setText(fileName);
                                    }
                                }
                                // The spinner is dismissed whatever errorCode says; a non-zero
                                // code leaves the earlier imageKey in place and shows the user no
                                // message.
                                try {
                                    mActivity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            progressDialog_long.dismiss();
                                        }
                                    });
                                } catch (Exception e) {

                                }
                            } catch (JSONException e) {
                                mActivity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        progressDialog_long.dismiss();
                                    }
                                });
                            }
                            // Cleared only after a reply has been parsed; the error sentinel
                            // leaves it set and only dismisses the spinner.
                            connectedThread = null;
                        } else {
                            // The sentinel comes from a non-200 status or an IOException in
                            // ConnectedThread; the spinner closes without a message and imageKey
                            // keeps its earlier value.
                            progressDialog_long.dismiss();
                        }


                        break;
                }
            }
        };
        return rootView;
    }

    /**
     * Reads the reply of the multipart upload on its own thread, so LongOperation's background
     * thread can go on to finishMultipart; it reports only through handler and touches no views.
     */
    private class ConnectedThread extends Thread {
        String fileName;

        public ConnectedThread(String fileName) {
            this.fileName = fileName;
        }

        public void run() {
            // reads the upload response once; an unreadable reply ends it like a non-200
            while (true) {
                try {
                    // client is the fragment field that LongOperation set just before starting
                    // this thread.
                    HttpURLConnection con = client.getConn();

                    // getResponseCode waits for the server's status line; any status other than
                    // 200 is reported as the sentinel.
                    if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                        break;
                    } else {
                        InputStream is = con.getInputStream();
                        byte[] response = new byte[1024];
                        int count;
                        StringBuffer stringBuffer = new StringBuffer();
                        // Each pass appends only the bytes the read returned. The handler keeps
                        // only the part between the braces.
                        while ((count = is.read(response)) != -1) {
                            stringBuffer.append(new String(response, 0, count));
                        }
                        is.close();
                        // The whole body goes to the main thread as one string, where handler does
                        // the parsing.
                        handler.obtainMessage(1, -1, -1, stringBuffer.toString()).sendToTarget();
                        con.disconnect();
                        break;
                    }
                } catch (IOException e) {
                    handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    break;
                }
            }
        }
    }

    /**
     * Both onAttach overloads set headerInterface, so whichever the platform calls, the header is
     * ready for onCreateView; a host that does not implement the interface fails here with a
     * message naming it.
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
     * Finds every view, wires click listeners to this fragment and shapes the claim field by role;
     * called once from onCreateView after the role flags have been read.
     */
    private void viewDeclaration(View rootView) {

        serverCommunication = new ServerLinkCommunication(getActivity());

        // Not focusable, so a tap goes to onClick and opens the document type list instead of the
        // keyboard.
        editTextDocumentType = rootView.findViewById(R.id.ed_document_type);
        editTextDocumentType.setFocusable(false);
        editTextDocumentType.setEnabled(true);
        editTextDocumentType.setOnClickListener(this);

        dropDownDocumentType = rootView.findViewById(R.id.iv_document_type);
        dropDownDocumentType.setOnClickListener(this);

        editTextClaimRegistrationNumber = rootView.findViewById(R.id.ed_claim_registration_no);
        // The validated flag vouches for the number in this field: any change (typed, picked or
        // cleared by Reset) leaves it unvalidated until its document types load again.
        editTextClaimRegistrationNumber.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                isClaimNumberValidated = false;
            }
        });
        // The picker arrow for claim numbers stays visible only on the customer path, where
        // numbers are chosen from a list.
        dropDownClaimRegistration = rootView.findViewById(R.id.iv_claim_registration_no);
        dropDownClaimRegistration.setOnClickListener(this);

        editTextDocumentIdentificationNo = rootView.findViewById(R.id.ed_doc_identification_no);
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (start < end) {
                    char c = source.charAt(start);
                    if (Character.isWhitespace(c)) return "";
                    if (source.toString().matches("[a-zA-Z 0-9]+")) {
                        return source;
                    } else if (source.toString().matches("[/]")) {
                        return source;
                    } else return "";
                }
                return "";
            }
        };

        claim_intimation_block = rootView.findViewById(R.id.ll_claim_intimation_block);
        claim_selection_block = rootView.findViewById(R.id.ll_claim_selection_block);
        claim_intimation_block.setVisibility(View.GONE);

        editTextComments = rootView.findViewById(R.id.ed_comments);

        upload = rootView.findViewById(R.id.tv_upload);
        upload.setOnClickListener(this);

        ClaimdownloadList = rootView.findViewById(R.id.lv_download_list);

        TextView submit = rootView.findViewById(R.id.tv_submit);
        submit.setOnClickListener(this);

        TextView reset = rootView.findViewById(R.id.tv_reset);
        reset.setOnClickListener(this);

        claim_intimation_number = rootView.findViewById(R.id.tv_claim_intimation_number);
        validateCRNBtn = rootView.findViewById(R.id.tv_validate);
        validateCRNBtn.setOnClickListener(this);
        validateCRNBtn.setEnabled(false);
        validateCINBtn = rootView.findViewById(R.id.tv_validate_cin);
        validateCINBtn.setOnClickListener(this);
        validateCINBtn.setEnabled(false);
        claimRegistrationNumberBlock = rootView.findViewById(R.id.ll_claim_reg_block);

        file_name = rootView.findViewById(R.id.tv_file_name);

        // Agents and brokers type the claim registration number, so the field takes focus and has
        // no click handler; on the customer path the field is not focusable and a tap fetches the
        // claim list instead.
        if (isAgentLoggedIn) {
            editTextClaimRegistrationNumber.setFocusable(true);
            editTextClaimRegistrationNumber.setOnClickListener(null);
            dropDownClaimRegistration.setVisibility(View.GONE);
            claimRegistrationNumberBlock.setVisibility(View.VISIBLE);
            validateCINBtn.setVisibility(View.VISIBLE);
        } else if (isBrokerLoggedIn) {
            editTextClaimRegistrationNumber.setFocusable(true);
            editTextClaimRegistrationNumber.setOnClickListener(null);
            dropDownClaimRegistration.setVisibility(View.GONE);
            claimRegistrationNumberBlock.setVisibility(View.VISIBLE);
            validateCINBtn.setVisibility(View.VISIBLE);
        } else {
            editTextClaimRegistrationNumber.setFocusable(false);
            editTextClaimRegistrationNumber.setOnClickListener(this);
            dropDownClaimRegistration.setVisibility(View.VISIBLE);
            claimRegistrationNumberBlock.setVisibility(View.VISIBLE);
            validateCINBtn.setVisibility(View.GONE);
        }


    }


    /**
     * Routes each tappable view: document type and claim-number taps open pickers, Reset clears
     * the claim, Upload starts file choice, Validate checks a typed number, and Submit validates
     * or sends depending on role and isClaimNumberValidated.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ed_document_type:
            case R.id.iv_document_type:
                // A non-empty list opens the picker; an empty list means none are known for the
                // claim, so an alert is shown instead.
                if (al_documentTypeList_New.size() > 0) {
                    ListDialogUploadClaimDocument dialog_shift_date = new ListDialogUploadClaimDocument();
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("data", al_documentTypeList_New);
                    bundle2.putString("type", "document_type_list");
                    dialog_shift_date.setArguments(bundle2);
                    dialog_shift_date.show(getFragmentManager(), "list_dialog_upload_claim_document");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
                break;

            case R.id.ed_claim_registration_no:
            case R.id.iv_claim_registration_no:
                // Runs on the thread pool, so it does not wait behind AsyncTasks queued with
                // execute, which run one at a time.
                new GetClaimNumberList("claim_registration_number").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;

            // setText("") fires the watcher, so the claim also becomes unvalidated; the chosen
            // file, document type and comments are left as they are.
            case R.id.tv_reset:
                claim_intimation_block.setVisibility(View.GONE);
                editTextClaimRegistrationNumber.setText("");
                str_claim_number = "";
                break;

            case R.id.tv_submit:
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }

                // On the customer path a validated claim is required before anything else is
                // checked; the checks then run in a fixed order and only the first failure is
                // reported.
                if (!isAgentLoggedIn && !isBrokerLoggedIn) {
                    if (isClaimNumberValidated) {
                        if (str_claim_number.length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity, "Please enter claim number");
                        } else if (editTextDocumentType.getText().toString().equals("")) {
                            SupportFunctions.showAlertStatic(mActivity, "Please select document type");
                        } else if (imageKey.equals("")) {
                            SupportFunctions.showAlertStatic(mActivity, "Please choose file");
                        } else if (editTextDocumentIdentificationNo.getText().toString().length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity, "Please enter document identification");
                        } else if (editTextComments.getText().toString().equals("")) {
                            SupportFunctions.showAlertStatic(mActivity, "Please enter description of the document");
                        } else {
                            // formingJson runs here on the main thread, so the task sends the
                            // field values as they were at this tap.
                            new SubmitClaimDocument(formingJson()).execute();
                        }
                    } else {
                        supportFunction.showToast("Claim Number Not Validated");
                    }
                } else {
                    // Agents and brokers submit in two taps: while the typed number is
                    // unvalidated, Submit only loads its document types, whose success sets the
                    // flag; the next tap runs the field checks and sends. The number is re-read
                    // and trimmed on each tap.
                    str_claim_number = editTextClaimRegistrationNumber.getText().toString().trim();
                    if (!isClaimNumberValidated) {
                        if (str_claim_number.length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity, "Please enter claim number");
                        } else {
                            new GetProductStageMapList(str_claim_number).execute();
                        }
                    } else {
                        if (editTextDocumentType.getText().toString().equals("")) {
                            SupportFunctions.showAlertStatic(mActivity, "Please select document type");
                        } else if (imageKey.equals("")) {
                            SupportFunctions.showAlertStatic(mActivity, "Please choose file");
                        } else if (editTextDocumentIdentificationNo.getText().toString().length() == 0) {
                            SupportFunctions.showAlertStatic(mActivity, "Please enter document identification");
                        } else if (editTextComments.getText().toString().equals("")) {
                            SupportFunctions.showAlertStatic(mActivity, "Please enter description of the document");
                        } else {
                            new SubmitClaimDocument(formingJson()).execute();
                        }
                    }
                }


                break;

            case R.id.tv_upload:
                openGallery();
                break;

            // Checks a typed registration number against the server; on success
            // ValidateClaimNumber sets the flag and loads the document types.
            case R.id.tv_validate:
                InputMethodManager inputManager1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    inputManager1.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
                if (editTextClaimRegistrationNumber.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please enter CRN to validate");
                } else {
                    new ValidateClaimNumber().execute();
                }
                break;

        }
    }

    /**
     * Collects fragment state into the body that submit sends and that GetClaimDocumentMapList
     * posts to list stored documents. The user object comes from the stored JSON of the first true
     * role flag, customer first; a missing or unparsable JSON leaves an empty UserDTO instead of
     * failing.
     */
    public ClaimDocumentDetailsDTO formingJson() {

        UserDTO createdByUser = new UserDTO();
        UserDTO updatedByUser = new UserDTO();
        try {
            // updatedByUser and createdByUser are parsed separately from the same preference,
            // giving two distinct objects with equal content.
            if (isCustomerloggedIn) {
                String dto = preferences.getString(PreferenceVariables.customer_dto_details, "");
                try {
                    JSONObject jsonObject = new JSONObject(dto);
                    ObjectMapper mapper = new ObjectMapper();
                    updatedByUser = mapper.readValue(jsonObject.toString(), UserDTO.class);
                } catch (JSONException | IOException e) {
                }
            } else if (isAgentLoggedIn) {
                String dto = preferences.getString(PreferenceVariables.agent_dto_details, "");
                try {
                    JSONObject jsonObject = new JSONObject(dto);
                    ObjectMapper mapper = new ObjectMapper();
                    updatedByUser = mapper.readValue(jsonObject.toString(), UserDTO.class);
                } catch (JSONException | IOException e) {
                }
            } else if (isBrokerLoggedIn) {
                String dto = preferences.getString(PreferenceVariables.broker_dto_details, "");
                try {
                    JSONObject jsonObject = new JSONObject(dto);
                    ObjectMapper mapper = new ObjectMapper();
                    updatedByUser = mapper.readValue(jsonObject.toString(), UserDTO.class);
                } catch (JSONException | IOException e) {
                }
            }

            if (isCustomerloggedIn) {
                String dto = preferences.getString(PreferenceVariables.customer_dto_details, "");
                try {
                    JSONObject jsonObject = new JSONObject(dto);
                    ObjectMapper mapper = new ObjectMapper();
                    createdByUser = mapper.readValue(jsonObject.toString(), UserDTO.class);
                } catch (JSONException | IOException e) {

                }
            } else if (isAgentLoggedIn) {
                String dto = preferences.getString(PreferenceVariables.agent_dto_details, "");
                try {
                    JSONObject jsonObject = new JSONObject(dto);
                    ObjectMapper mapper = new ObjectMapper();
                    createdByUser = mapper.readValue(jsonObject.toString(), UserDTO.class);
                } catch (JSONException | IOException e) {

                }
            } else if (isBrokerLoggedIn) {
                String dto = preferences.getString(PreferenceVariables.broker_dto_details, "");
                try {
                    JSONObject jsonObject = new JSONObject(dto);
                    ObjectMapper mapper = new ObjectMapper();
                    createdByUser = mapper.readValue(jsonObject.toString(), UserDTO.class);
                } catch (JSONException | IOException e) {

                }
            }
        } catch (Exception e) {

        }
        // These are the fields' current values: before any upload imageKey and mimeType are empty
        // strings, and before a type is chosen productStageMapDTO is null.
        ClaimDocumentDetailsDTO claimDocumentDetailsDTO = new ClaimDocumentDetailsDTO();
        claimDocumentDetailsDTO.setClaimNumber(str_claim_number);
        claimDocumentDetailsDTO.setImageKey(imageKey);
        claimDocumentDetailsDTO.setMimeType(mimeType);
        claimDocumentDetailsDTO.setComments(editTextComments.getText().toString());
        claimDocumentDetailsDTO.setCreatedyUserDTO(createdByUser);
        claimDocumentDetailsDTO.setUpdatedByUserDTO(updatedByUser);
        claimDocumentDetailsDTO.setDocIdNo(editTextDocumentIdentificationNo.getText().toString().trim());
        claimDocumentDetailsDTO.setProductStageMapDTO(productStageMapDTO);
        return claimDocumentDetailsDTO;
    }

    /**
     * From API 23 the storage permission is checked first and the chooser opens only once it is
     * held; earlier versions open the chooser directly. The chooser offers every MIME type.
     */
    public void openGallery() {
        if (Build.VERSION.SDK_INT >= 23) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }


    /**
     * Both inner branches ask for the same permission; the answer arrives in
     * onRequestPermissionsResult under REQUEST_CODE_ASK_WRITE_PERMISSIONS, which opens the chooser
     * if it was granted.
     */
    private void checkWriteExternalStoragePermission() {
        if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                }
            }
        } else {
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same value as Activity.RESULT_OK, against which resultcode is compared.
     */
    public static final int RESULT_OK = -1;

    /**
     * Turns the chosen content into a file path and starts the upload; a cancelled choice, another
     * request code or a null intent does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent intent) {
        Uri uri;
        String realPath = null;

        if (resultcode == RESULT_OK) {

            switch (requestCode) {

                case MY_INTENT_CLICK:
                    if (null == intent)
                        return;
                    try {
                        uri = intent.getData();
                        // Any failure from here on, such as a path ImageFilePath cannot resolve or
                        // a MIME type that is null, lands in the catch and shows the access toast.
                        realPath = ImageFilePath.getPath(mActivity, uri);
                        File file = new File(realPath);
                        // The name is what follows the last slash:
                        // /storage/emulated/0/Download/bill.pdf gives bill.pdf.
                        String fileName = realPath.substring(realPath.lastIndexOf("/") + 1);

                        // Android packages, Windows executables and zip archives are refused
                        // before any upload starts.
                        if (getMimeType(uri).equals("application/vnd.android.package-archive") || getMimeType(uri).equals("application/x-msdownload") ||
                                getMimeType(uri).equals("application/zip")) {

                            supportFunction.showAlert("Unsupported file type", "Validation error");

                        } else {
                            new LongOperation(file, uri, fileName).execute("");

                        }
                    } catch (Exception e) {
                        SupportFunctions.showToastAlert(mActivity, "This file path cannot be accessed due to security reason");
                    }
                    break;
            }
        }
    }


    /**
     * Uploads the chosen file as multipart form data. doInBackground returns only an error marker;
     * the server reply is read by ConnectedThread and handled by handler, which also dismisses the
     * shared progressDialog_long.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        String response_code;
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
            // Kept in a field rather than a local, because handler and onPostExecute both dismiss
            // it.
            progressDialog_long = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog_long.setIndeterminate(true);
            progressDialog_long.setCanceledOnTouchOutside(false);
            progressDialog_long.setMessage("Uploading File..");
            progressDialog_long.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog_long.show();
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // The form part describes the file: its name, its MIME type from getMimeType and
                // no proposal number.
                DocumentDTO documentDTO = new DocumentDTO();
                documentDTO.setFileName(file_name);
                documentDTO.setProposalNumber(null);
                documentDTO.setMimetype(getMimeType(uri));
                String document_dto_string = null;

                String param2;
                ObjectMapper mapper = new ObjectMapper();
                document_dto_string = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(documentDTO);

                mapper = new ObjectMapper();
                param2 = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(documentDTO);

                // A new client per upload replaces the field, so ConnectedThread reads this
                // upload's connection.
                client = new HttpClient(ServerLinks.baseUrl + ServerLinks.uploadClaimDocument,preference.getAuthorization());
                client.connectForMultipart();
                // getByteArrayNew reads the whole file into memory before it is written into the
                // request.
                client.addFilePart("file", file_name, getByteArrayNew(file));
                client.addFormPart("param1", document_dto_string);
                // The reader starts before finishMultipart; it takes client's connection and waits
                // on its response while this thread completes the request body.
                connectedThread = new ConnectedThread(file_name);
                connectedThread.start();
                client.finishMultipart();

            } catch (Exception e) {
                // response_code stays null on success. On failure onPostExecute dismisses the
                // spinner and reports it; otherwise the outcome comes through handler.
                response_code = "Error";
            }
            return response_code;
        }

        @Override
        protected void onPostExecute(String result) {
            // A screen left or rotated away meanwhile shows nothing: it has no resources or fragment
            // manager to use, and its spinner is gone already (cancelled to leave, or closed with the
            // old screen).
            if (!isAdded()) return;
            // Records the name for handler, which shows it on the label when a reply with
            // errorCode "0" is handled.
            fileName = file_name;
            if (result != null) {
                progressDialog_long.dismiss();
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * content: URIs ask the ContentResolver; any other scheme guesses from the extension,
     * lower-cased first so "Scan.PDF" and "scan.pdf" map alike. The result is null when neither
     * source knows the type.
     */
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
     * Reads a file whole into a byte array, 1024 bytes per read. A missing file throws
     * FileNotFoundException to the caller; an IOException while reading is swallowed and the bytes
     * read so far are returned, so a 3000-byte file failing after two reads yields 2048 bytes.
     */
    private static byte[] getByteArrayNew(File f)
            throws FileNotFoundException {


        FileInputStream fileInputStream = new FileInputStream(f);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int end;
        try {
            while (true) {
                // Stops when read returns -1; each chunk writes only the end bytes that read
                // actually filled.
                if (!((end = fileInputStream.read(buffer)) != -1)) break;
                outputStream.write(buffer, 0, end);
            }
        } catch (IOException e) {
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e) {
            }
        }

        return outputStream.toByteArray();
    }

    // When user clicks yes or no in permission,
    // the control goes to this method to take further actions
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_WRITE_PERMISSIONS:
                // Only the first result is read, since exactly one permission was requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("*/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);

                } else {
                    // Permission denied
                    Toast.makeText(mActivity, "Write External Storage permission " +
                            "denied.", Toast.LENGTH_SHORT).show();
                }
                break;
            // Other request codes pass to the framework unchanged.
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }


    /**
     * Takes a number picked from the claim list. setText first fires the watcher and clears the
     * flag; the number is then stored and document types reload, which sets the flag again if the
     * server lists types. The stored-document rows are emptied in memory until their reply
     * arrives.
     */
    public void onDropdownSelectClaimRegistration(String str_claim_number) {
        editTextClaimRegistrationNumber.setText(str_claim_number);
        this.str_claim_number = str_claim_number;
        al_document_task_list = new ArrayList<>();
        new GetProductStageMapList(this.str_claim_number).execute();
    }

    /**
     * Asks the server whether a typed registration number exists; the number is read from the
     * field in onPreExecute on the main thread and URL-encoded into the query. An IOException
     * leaves serverResponse null, which shows the no-response error; a reply without
     * claimNumberValid is ignored once the spinner closes.
     */
    private class ValidateClaimNumber extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        ArrayList<SearchClaimData> al_oicl_office;
        String str_crn;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            str_crn = editTextClaimRegistrationNumber.getText().toString().trim();
        }

        @Override
        protected String doInBackground(Void... voids) {

            String LINK = ServerLinks.baseUrl + ServerLinks.isClaimNumberValid + "?claimRegistrationNo=" + Uri.encode(str_crn);
            HashMap<String, String> dataToSend = new HashMap<>();
            dataToSend.put(StaticVariables.LINK, LINK);

            try {
                serverResponse = serverCommunication.RequestDataIn_POST(dataToSend,preference.getAuthorization());
            } catch (IOException e) {

            }
            return serverResponse;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(String result) {
            if (!isAdded()) return; // a screen left or rotated away meanwhile shows nothing
            progressDialog.dismiss();
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean claimNumberValid = jsonObject.getBoolean("claimNumberValid");
                    if (claimNumberValid) {
                        // Sets the flag and shows the upload block before the type list arrives;
                        // str_crn becomes str_claim_number so later requests use the checked
                        // value.
                        isClaimNumberValidated = true;
                        claim_intimation_block.setVisibility(View.VISIBLE);
                        str_claim_number = str_crn;
                        new GetProductStageMapList(str_crn).execute();
                    } else {
                        SupportFunctions.showAlertStatic(mActivity, "Claim number is not valid");
                    }
                } catch (JSONException e) {

                }

            } else {
                SupportFunctions.showErrorStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }

        }
    }

    /**
     * Shows a titled alert whose OK button only closes it.
     */
    private void callAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(R.string.alert);
        builder.setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Takes the list and index the user picked. A fresh ProductStageMapDTO copies five fields of
     * that entry (id, product, stage, type and description), so later rebuilding of the list
     * leaves the selection alone; the description goes into the field that submit tests for
     * emptiness.
     */
    public void onDocumentTypeSelect(ArrayList<ProductStageMapDTO> documentTypeList, int position) {

        selected_description = documentTypeList.get(position).getTypeDesc();
        productStageMapDTO = new ProductStageMapDTO();
        productStageMapDTO.setId(documentTypeList.get(position).getId());
        productStageMapDTO.setProduct(documentTypeList.get(position).getProduct());
        productStageMapDTO.setStage(documentTypeList.get(position).getStage());
        productStageMapDTO.setType(documentTypeList.get(position).getType());
        productStageMapDTO.setTypeDesc(documentTypeList.get(position).getTypeDesc());
        editTextDocumentType.setText(selected_description);
        editTextDocumentType.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Fetches the document types allowed for a claim number. doInBackground records the outcome in
     * status_flag and onPostExecute maps it: 1 no network, 2 reply received, 4 IOException, 5
     * empty reply, 6 NullPointerException such as a null reply. A network that exists but is not
     * connected leaves it at 0, so only the spinner closes.
     */
    private class GetProductStageMapList extends AsyncTask<String, Void, Void> {
        ProgressDialog progressDialog;
        String reply, claimNo;
        int status_flag;

        public GetProductStageMapList(String claim_number) {
            this.claimNo = claim_number;
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(String... param) {
            final ConnectivityManager conMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            boolean isConnected = false;
            try {
                isConnected = activeNetwork.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                status_flag = 1;
            }
            if (isConnected) {
                try {
                    String actual_link = ServerLinks.baseUrl + ServerLinks.getProductStageMap + "?claimRegistrationNo=" + claimNo;
                    PostData postData = new PostData();
                    reply = postData.post1(actual_link, preference.getAuthorization());
                    if (reply.length() > 0) {
                        status_flag = 2;
                    } else {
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
        public void onPostExecute(Void result) {
            if (!isAdded()) return; // a screen left or rotated away meanwhile shows nothing
            progressDialog.dismiss();
            if (status_flag == 1) {
                // showAlertStatic is static, so the call binds to the class and the null local is
                // never dereferenced.
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                // Only this branch continues the chain, passing claimNo so the stored documents of
                // the same claim are fetched next.
                setDocumentTypeListDropdown(reply, claimNo);

            } else if (status_flag == 3) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.server_error_message));
            } else if (status_flag == 5) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.wrong_credentials));
            } else if (status_flag == 6) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.no_data_received));
            }

        }

    }

    /**
     * Parses the type list and, on success, validates the claim and starts
     * GetClaimDocumentMapList. The first element's errorCode decides: a JSON null reads back
     * through getString as the string "null" and means success; any other code is looked up in the
     * local error table and shown. An empty array throws at index 0 and is ignored, so the picker
     * then reports no records.
     */
    private void setDocumentTypeListDropdown(String json, String claimNo) {
        try {
            JSONArray jsonArray = new JSONArray(json.toString());
            // The list is replaced before the check, so an error reply also clears the types of an
            // earlier claim.
            al_documentTypeList_New = new ArrayList<>();
            String errorCode = jsonArray.getJSONObject(0).getString("errorCode");
            if (errorCode.equals("null")) {
                claim_intimation_block.setVisibility(View.VISIBLE);
                isClaimNumberValidated = true;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ProductStageMapDTO productStageMapDTO = new ProductStageMapDTO();
                    productStageMapDTO.setId(jsonObject.getLong("id"));
                    productStageMapDTO.setProduct(jsonObject.getString("product"));
                    productStageMapDTO.setStage(jsonObject.getString("stage"));
                    productStageMapDTO.setType(jsonObject.getString("type"));
                    productStageMapDTO.setTypeDesc(jsonObject.getString("typeDesc"));
                    al_documentTypeList_New.add(productStageMapDTO);
                }
                // claimNo comes from GetProductStageMapList; an empty one skips the
                // stored-document request.
                if (claimNo.length() > 0) {
                    new GetClaimDocumentMapList("", claimNo).execute();
                }
            } else {
                databaseAccess.open();
                // The code is wrapped in double quotes before the lookup, so a code 17 is looked
                // up as "17" with its quotes.
                String msg = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                databaseAccess.close();
                supportFunction.showAlert(msg, "Error !");
            }
        } catch (JSONException e) {
        }
    }


    /**
     * Fetches documents already stored for the current claim and fills the list. The request body
     * is formingJson's result, so it carries str_claim_number and the other current fields rather
     * than the numbers passed to the constructor. status_flag values mean the same as in
     * GetProductStageMapList.
     */
    private class GetClaimDocumentMapList extends AsyncTask<String, Void, Void> {

        ProgressDialog progressDialog;
        String reply, claimIntimationNo, claimRegistrationNo;
        int status_flag;


        public GetClaimDocumentMapList(String claimIntimationNo, String claimRegistrationNo) {
            this.claimIntimationNo = claimIntimationNo;
            this.claimRegistrationNo = claimRegistrationNo;
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(String... param) {
            final ConnectivityManager conMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            boolean isConnected = false;
            try {
                isConnected = activeNetwork.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                status_flag = 1;
            }
            if (isConnected) {
                try {
                    String parameter = null;
                    ClaimDocumentDetailsDTO claimDocumentDetailsDTO = formingJson();
                    if (claimDocumentDetailsDTO != null) {
                        ObjectMapper mapper = new ObjectMapper();
                        parameter = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(claimDocumentDetailsDTO);
                    } else {
                        parameter = "";
                    }
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(parameter);
                    } catch (JSONException e) {
                    }

                    // A body that does not parse as JSON leaves reply null, which throws at
                    // reply.length() and ends as status 6.
                    if (jsonObject != null) {
                        String actual_link = ServerLinks.baseUrl + ServerLinks.getClaimDocumentMapListNew;
                        PostData postData = new PostData();
                        reply = postData.post_json1(actual_link, jsonObject.toString(),preference.getAuthorization());
                    }

                    if (reply.length() > 0) {
                        status_flag = 2;
                    } else {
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
        public void onPostExecute(Void result) {
            if (!isAdded()) return; // a screen left or rotated away meanwhile shows nothing
            progressDialog.dismiss();
            if (status_flag == 1) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));

            } else if (status_flag == 2) {

                // Parsing and the list update run here on the main thread.
                setValueInField_ClaimDocLIst(reply);

            } else if (status_flag == 3) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.server_error_message));
            } else if (status_flag == 5) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.wrong_credentials));
            } else if (status_flag == 6) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.no_data_received));
            }

        }

    }

    /**
     * Rebuilds al_document_task_list from the reply array and shows it. Each row gets the
     * logged-in user as createdBy, parsed once before the loop. A document missing
     * productStageMapDTO or one of its fields throws out of the loop, so the whole reply is
     * dropped and the screen keeps its old rows; a failure among the document's own fields drops
     * only that row.
     */
    public void setValueInField_ClaimDocLIst(String json) {
        try {
            ClaimDocumentDTO claimDocumentDTO = null;
            JSONArray jsonArray = new JSONArray(json.toString());

            ClaimDocumentMapDTO claimDocumentMapDTO = null;
            al_document_task_list = new ArrayList<>();
            UserDTO userDTO = null;
            String dto = null;


            // Customer comes before agent and broker here; with no role flag set dto stays null.
            if (isCustomerloggedIn) {
                dto = preferences.getString(PreferenceVariables.customer_dto_details, "");
            } else if (isAgentLoggedIn) {
                dto = preferences.getString(PreferenceVariables.agent_dto_details, "");
            } else if (isBrokerLoggedIn) {
                dto = preferences.getString(PreferenceVariables.broker_dto_details, "");
            }

            try {
                JSONObject jsonObject = new JSONObject(dto);
                ObjectMapper mapper = new ObjectMapper();
                userDTO = mapper.readValue(jsonObject.toString(), UserDTO.class);
            } catch (JSONException | IOException e) {
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                JSONObject jsonObject1 = jsonObject.getJSONObject("productStageMapDTO");

                ProductStageMapDTO productStageMapDTO = new ProductStageMapDTO();
                productStageMapDTO.setErrorCode(jsonObject1.getString("errorCode"));
                productStageMapDTO.setId(jsonObject1.getLong("id"));
                productStageMapDTO.setProduct(jsonObject1.getString("product"));
                productStageMapDTO.setStage(jsonObject1.getString("stage"));
                productStageMapDTO.setType(jsonObject1.getString("type"));
                productStageMapDTO.setTypeDesc(jsonObject1.getString("typeDesc"));

                try {
                    claimDocumentMapDTO = new ClaimDocumentMapDTO();
                    // Reset on each pass, so a row whose fields fail stays null and is skipped
                    // below instead of repeating the previous document.
                    claimDocumentDTO = null;
                    claimDocumentMapDTO.setCreatedByUserDTO(userDTO);
                    claimDocumentMapDTO.setClaimIntimationNo(jsonObject.getString("claimIntimationNo"));
                    claimDocumentMapDTO.setClaimRegistrationNo(jsonObject.getString("claimRegistrationNo"));
                    claimDocumentMapDTO.setFileName(jsonObject.getString("fileName"));
                    claimDocumentMapDTO.setRelativeFilePath(jsonObject.getString("relativeFilePath"));
                    claimDocumentMapDTO.setDmsUuid(jsonObject.getString("dmsUuid"));
                    claimDocumentMapDTO.setUploadDate(jsonObject.getString("uploadDate"));
                    claimDocumentMapDTO.setCreateDate(jsonObject.getString("createDate"));
                    claimDocumentMapDTO.setUpdateDate(jsonObject.getString("updateDate"));
                    claimDocumentMapDTO.setId(jsonObject.getLong("id"));
                    claimDocumentMapDTO.setProductStageMapDTO(productStageMapDTO);

                    claimDocumentDTO = new ClaimDocumentDTO();
                    claimDocumentDTO.setErrorCode("");
                    claimDocumentDTO.setFileName(claimDocumentMapDTO.getFileName());
                    claimDocumentDTO.setMimetype("");
                    claimDocumentDTO.setClaimDocumentMapDTO(claimDocumentMapDTO);
                } catch (Exception e) {
                }


                if (claimDocumentMapDTO != null) {
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        // Overwritten on each pass; after the loop json1 holds the last document's
                        // map, partly filled if its fields failed.
                        json1 = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(claimDocumentMapDTO);
                    } catch (IOException e) {

                    }
                }

                // A document whose own fields failed to parse adds no row.
                if (claimDocumentDTO != null)
                    al_document_task_list.add(claimDocumentDTO);
            }


            implementListView(al_document_task_list);

        } catch (JSONException e) {
        }
    }

    /**
     * A non-empty list gets a new adapter each time; an empty one hides the list view, which also
     * hides rows left from an earlier claim.
     */
    private void implementListView(ArrayList<ClaimDocumentDTO> downloadList) {

        if (downloadList.size() > 0) {
            try {
                ClaimdownloadList.setVisibility(View.VISIBLE);
                adapter = new DocumentListAdapter(mActivity, downloadList);
                ClaimdownloadList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        } else {
            ClaimdownloadList.setVisibility(View.GONE);
        }
    }


    /**
     * Shows claim number, document type description and creation date for each stored document,
     * with a download link. Rows alternate two backgrounds, and the two view types let ListView
     * recycle rows of the same shade.
     */
    public class DocumentListAdapter extends ArrayAdapter<ClaimDocumentDTO> {
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        Context con;
        ArrayList<ClaimDocumentDTO> my_al;


        public DocumentListAdapter(Context context, ArrayList<ClaimDocumentDTO> myList) {
            super(context, 0, myList);
            con = context;
            my_al = myList;

        }

        @Override
        public int getItemViewType(int position) {

            // Positions 0, 2 and 4 get CELL1 with the light blue background; 1, 3 and 5 get CELL2
            // with white.
            if (position % 2 == 0) {
                return CELL1;
            } else {
                return CELL2;
            }

        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }


        @Override
        public View getView(final int cell_pos, View convertView, ViewGroup parent) {
            // A recycled row is reused as is, and the fields below are set again for the new
            // position.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.upload_claim_download_list_item, null);
            }

            TextView txtClaimLabel = convertView.findViewById(R.id.tv_claim_number_label);
            TextView txtClaim = convertView.findViewById(R.id.tv_claim_number);
            if (my_al.get(cell_pos).getClaimDocumentMapDTO().getClaimRegistrationNo() != null) {
                txtClaim.setText(my_al.get(cell_pos).getClaimDocumentMapDTO().getClaimRegistrationNo());
                txtClaimLabel.setText("Claim Number :");
            }

            TextView documentType = convertView.findViewById(R.id.tv_document_type);
            documentType.setText(my_al.get(cell_pos).getClaimDocumentMapDTO().getProductStageMapDTO().getTypeDesc());
            TextView uploadDate = convertView.findViewById(R.id.tv_upload_date);
            // The date shown is createDate, not uploadDate.
            uploadDate.setText(my_al.get(cell_pos).getClaimDocumentMapDTO().getCreateDate());


            TextView download = convertView.findViewById(R.id.tv_download);
            download.setPaintFlags(download.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // form_json must run first: it writes the fragment field json, which the
                    // task's constructor takes at this moment.
                    form_json(my_al, cell_pos);
                    new GetClaimDocumentDownload(json).execute();
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                }
            });

            switch (getItemViewType(cell_pos)) {
                case CELL1: // even positions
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
     * Copies the row at pos into fresh DTOs, nesting a new ProductStageMapDTO, sets mimetype to an
     * empty string, and writes the serialized result into json for the download request. A
     * serialization failure leaves json unchanged.
     */
    public void form_json(final ArrayList<ClaimDocumentDTO> list, int pos) {

        ClaimDocumentMapDTO claimDocumentMapDTO = new ClaimDocumentMapDTO();
        claimDocumentMapDTO.setErrorCode(list.get(pos).getErrorCode());
        claimDocumentMapDTO.setId(list.get(pos).getClaimDocumentMapDTO().getId());
        claimDocumentMapDTO.setClaims(list.get(pos).getClaimDocumentMapDTO().getClaims());
        claimDocumentMapDTO.setClaimIntimationNo(list.get(pos).getClaimDocumentMapDTO().getClaimIntimationNo());
        claimDocumentMapDTO.setClaimRegistrationNo(list.get(pos).getClaimDocumentMapDTO().getClaimRegistrationNo());
        claimDocumentMapDTO.setFileName(list.get(pos).getFileName());
        claimDocumentMapDTO.setRelativeFilePath(list.get(pos).getClaimDocumentMapDTO().getRelativeFilePath());
        claimDocumentMapDTO.setDmsUuid(list.get(pos).getClaimDocumentMapDTO().getDmsUuid());
        claimDocumentMapDTO.setUploadDate(list.get(pos).getClaimDocumentMapDTO().getUploadDate());
        claimDocumentMapDTO.setCreateDate(list.get(pos).getClaimDocumentMapDTO().getCreateDate());
        claimDocumentMapDTO.setUpdateDate(list.get(pos).getClaimDocumentMapDTO().getUpdateDate());
        claimDocumentMapDTO.setOiclBranchDTO(list.get(pos).getClaimDocumentMapDTO().getOiclBranchDTO());

        claimDocumentMapDTO.setCreatedByUserDTO(list.get(pos).getClaimDocumentMapDTO().getCreatedByUserDTO());
        claimDocumentMapDTO.setUpdatedByUserDTO(list.get(pos).getClaimDocumentMapDTO().getUpdatedByUserDTO());

        ProductStageMapDTO productStageMapDTO = new ProductStageMapDTO();
        productStageMapDTO.setErrorCode(list.get(pos).getClaimDocumentMapDTO().getProductStageMapDTO().getErrorCode());
        productStageMapDTO.setId(list.get(pos).getClaimDocumentMapDTO().getProductStageMapDTO().getId());
        productStageMapDTO.setProduct(list.get(pos).getClaimDocumentMapDTO().getProductStageMapDTO().getProduct());
        productStageMapDTO.setStage(list.get(pos).getClaimDocumentMapDTO().getProductStageMapDTO().getStage());
        productStageMapDTO.setType(list.get(pos).getClaimDocumentMapDTO().getProductStageMapDTO().getType());
        productStageMapDTO.setTypeDesc(list.get(pos).getClaimDocumentMapDTO().getProductStageMapDTO().getTypeDesc());
        claimDocumentMapDTO.setProductStageMapDTO(productStageMapDTO);


        ClaimDocumentDTO claimDocumentDTO = new ClaimDocumentDTO();
        claimDocumentDTO.setErrorCode(list.get(pos).getErrorCode());
        claimDocumentDTO.setFileName(list.get(pos).getFileName());
        claimDocumentDTO.setMimetype("");
        claimDocumentDTO.setClaimDocumentMapDTO(claimDocumentMapDTO);


        ObjectMapper mapper = new ObjectMapper();
        try {
            json = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(claimDocumentDTO);
        } catch (IOException e) {

        }

    }


    /**
     * Posts one row's JSON to fetch the file. The flags mean the same as in the other tasks,
     * except that an empty reply (5) reports no record found; on success the reply goes to
     * setValueInField_Download.
     */
    private class GetClaimDocumentDownload extends AsyncTask<String, Void, Void> {
        JSONObject data;
        ProgressDialog progressDialog;
        String dto, reply;
        int status, status_flag;


        public GetClaimDocumentDownload(String dto) {
            this.dto = dto;
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(String... param) {
            final ConnectivityManager conMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            boolean isConnected = false;
            try {
                isConnected = activeNetwork.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                status_flag = 1;
            }
            if (isConnected) {
                try {
                    String actual_link = ServerLinks.baseUrl + ServerLinks.getClaimDocument;
                    Map<String, String> dataToSend = new HashMap<String, String>();
                    dataToSend.put("parameter", dto);
                    dataToSend.put("LINK", actual_link);

                    PostData postData = new PostData();
                    reply = postData.post_json1(actual_link, dto,preference.getAuthorization());
                    if (reply.length() > 0) {
                        status_flag = 2;
                    } else {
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
        public void onPostExecute(Void result) {
            progressDialog.dismiss();

            if (status_flag == 1) {

                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {

                setValueInField_Download(reply);
            } else if (status_flag == 3) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.server_error_message));
            } else if (status_flag == 5) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.no_record_found));
            } else if (status_flag == 6) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.no_data_received));
            }

        }

    }

    /**
     * Saves a downloaded document and offers to open it. The reply must contain "fileData", a
     * Base64 body, and "fileName"; the file goes into an oicl folder on external storage and
     * replaces any file of the same name. Any JSON or I/O failure shows "File Corrupted".
     */
    public void setValueInField_Download(String json) {
        try {

            if (json.contains("fileData")) {
                JSONObject jsonObject = new JSONObject(json.toString());
                String fileData = jsonObject.getString("fileData");
                if (fileData != null) {
                    File sdCard = Environment.getExternalStorageDirectory();
                    File dir = new File(sdCard.getAbsolutePath() + "/oicl");
                    dir.mkdirs();
                    File file = new File(dir, jsonObject.getString("fileName"));
                    // The canonical path must stay inside the folder: a name like ../x.pdf
                    // resolves above it and is refused, and so is an empty name, which resolves to
                    // the folder itself.
                    if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        SupportFunctions.showAlertStatic(mActivity, "File Corrupted");
                        return;
                    }
                    // DEFAULT decoding takes standard Base64 with or without line breaks.
                    byte[] pdfAsBytes = Base64.decode(jsonObject.getString("fileData"), Base64.DEFAULT);
                    InputStream in = new ByteArrayInputStream(pdfAsBytes);
                    BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(file));
                    int c;
                    try {
                        // Copies one byte at a time; the buffered stream turns that into block
                        // writes. Both streams close even if writing fails.
                        while ((c = in.read()) != -1) {
                            outStream.write(c);
                        }
                    } finally {
                        in.close();
                        outStream.close();
                    }
                    showOpenAlert(file);
                }
            } else {
                SupportFunctions.showAlertStatic(mActivity, "File Corrupted");
            }

        } catch (JSONException | IOException je) {
            SupportFunctions.showAlertStatic(mActivity, "File Corrupted");
        }

    }

    /**
     * Yes passes the saved file to openDocument; No only closes the dialog and leaves the file on
     * storage.
     */
    public void showOpenAlert(final File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage("Do you want to Open the document?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                openDocument(file);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void openDocument(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() +
                        ".provider", file);
                // The query runs on the intent holding only ACTION_VIEW, before data and type are
                // set, so every app that handles that action receives the grant.
                List<ResolveInfo> resInfoList = mActivity.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {


                    String packageName = resolveInfo.activityInfo.packageName;
                    mActivity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else {
                uri = Uri.fromFile(file);

            }
            intent.setDataAndType(uri, getMimeType(file));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(intent);
        }catch (ActivityNotFoundException e){
            SupportFunctions.showAlertStatic(mActivity, "No viewer found in the device");
        }
    }


    /**
     * Returns the name unchanged in both branches: substring(0, length) spans the whole string.
     */
    private String getFileName(File file) {
        String fileName = file.getName();
        String name;
        int length = fileName.toString().length();
        if (length > 0) {
            name = fileName.substring(0, length);
        } else {
            name = fileName;
        }
        return name;
    }

    /**
     * Uri.fromFile gives a file: URI, so the type comes from the extension, lower-cased;
     * report.pdf gives application/pdf and an unknown extension gives null.
     */
    public String getMimeType(File file) {
        String mimeType = "";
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
     * Fetches the claim numbers available to the logged-in user and shows them in a ListDialog2.
     * The request body is the stored user JSON of the first true flag, agent first here, unlike
     * formingJson. claim_number_type picks which array of the reply is shown; onClick passes
     * "claim_registration_number", so claimRegistrationNoList is read.
     */
    private class GetClaimNumberList extends AsyncTask<Void, String, JSONObject> {
        JSONObject userDTO, resObject;
        ArrayList al_claim_intimation_no_list, al_claim_registration_no_list;
        String serverResponse;
        ProgressDialog progressDialog;
        String claim_number_type;

        public GetClaimNumberList(String claim_number_type) {
            this.claim_number_type = claim_number_type;
        }

        @Override
        protected void onPreExecute() {
            if (isAgentLoggedIn) {
                String dto = preferences.getString(PreferenceVariables.agent_dto_details, "");
                try {
                    userDTO = new JSONObject(dto);
                } catch (JSONException e) {
                }
            } else if (isBrokerLoggedIn) {
                String dto = preferences.getString(PreferenceVariables.broker_dto_details, "");
                try {
                    userDTO = new JSONObject(dto);
                } catch (JSONException e) {
                }
            } else if (isCustomerloggedIn) {
                String dto = preferences.getString(PreferenceVariables.customer_dto_details, "");
                try {
                    userDTO = new JSONObject(dto);
                } catch (JSONException e) {
                }
            }
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            PostData postData = new PostData();
            String LINK = ServerLinks.baseUrl + ServerLinks.getClaimNumberList;
            HashMap<String, String> dataToSend = new HashMap<>();
            dataToSend.put(StaticVariables.LINK, LINK);
            dataToSend.put(StaticVariables.parameter, userDTO.toString());

            try {
                // An IOException or a reply that is not a JSON object leaves resObject null, and
                // onPostExecute then shows the server error.
                resObject = new JSONObject(postData.post_json1(LINK, userDTO.toString(),preference.getAuthorization()));
            } catch (IOException | JSONException e) {

            }
            return resObject;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            if (!isAdded()) return; // a screen left or rotated away meanwhile shows nothing
            JSONArray jsonArray;
            ListDialog2 listDialog2;

            if (result != null) {
                progressDialog.dismiss();
                // Only "claim_intimation_number", in any letter case, reads claimIntimationNoList;
                // every other value reads the registration list.
                if (claim_number_type.equalsIgnoreCase("claim_intimation_number")) {
                    try {
                        al_claim_intimation_no_list = new ArrayList();
                        jsonArray = result.getJSONArray("claimIntimationNoList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            al_claim_intimation_no_list.add(jsonArray.get(i).toString());
                        }
                    } catch (JSONException e) {
                    }
                    // A missing array is swallowed above and gives an empty list, so the user sees
                    // no record found rather than an error.
                    if (al_claim_intimation_no_list.size() > 0) {
                        listDialog2 = new ListDialog2();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", al_claim_intimation_no_list);
                        bundle.putString("type", "claim_intimation_number_list");
                        bundle.putString("called_from", "upload_claim_documents_frag");
                        listDialog2.setArguments(bundle);
                        listDialog2.show(getFragmentManager(), "list_dialog_2");
                    } else {
                        SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
                    }
                } else {
                    try {
                        al_claim_registration_no_list = new ArrayList();
                        jsonArray = result.getJSONArray("claimRegistrationNoList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            al_claim_registration_no_list.add(jsonArray.get(i).toString());
                        }
                    } catch (JSONException e) {
                    }

                    // The picker receives the numbers, a type tag and a called_from tag naming
                    // this screen.
                    if (al_claim_registration_no_list.size() > 0) {
                        listDialog2 = new ListDialog2();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", al_claim_registration_no_list);
                        bundle.putString("type", "claim_registration_number_list");
                        bundle.putString("called_from", "upload_claim_documents_frag");
                        listDialog2.setArguments(bundle);
                        listDialog2.show(getFragmentManager(), "list_dialog_2");
                    } else {
                        SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
                    }
                }
            } else {
                progressDialog.dismiss();
                SupportFunctions.showErrorStatic(mActivity, getResources().getString(R.string.server_error_message));
            }
        }
    }

    /**
     * Sends the details built by formingJson at tap time to the claim service under
     * ServerLinks.base_url_claim rather than baseUrl. Any non-empty reply counts as success: the
     * form is cleared and the stored-document list reloads. Status codes mean the same as in the
     * other tasks.
     */
    private class SubmitClaimDocument extends AsyncTask<String, Void, Void> {
        JSONObject data;
        ProgressDialog progressDialog;
        String claimNumber, reply;
        int status, status_flag;
        ClaimDocumentDetailsDTO claimDocumentDetailsDTO;

        public SubmitClaimDocument(ClaimDocumentDetailsDTO claimDocumentDetailsDTO) {
            this.claimDocumentDetailsDTO = claimDocumentDetailsDTO;
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(String... param) {
            final ConnectivityManager conMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            boolean isConnected = false;
            try {
                isConnected = activeNetwork.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                status_flag = 1;
            }
            if (isConnected) {
                try {

                    String actual_link = ServerLinks.base_url_claim + ServerLinks.submitClaimDocument;
                    Map<String, String> dataToSend = new HashMap<String, String>();
                    dataToSend.put("parameter", claimDocumentDetailsDTO.toString());
                    dataToSend.put("LINK", actual_link);

                    RestTemplate restTemplate = new RestTemplate();
                    restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                    restTemplate.getMessageConverters().add(new StringHttpMessageConverter());


                    String json = null;
                    ObjectMapper mapper = new ObjectMapper();
                    // The DTO is serialized with Jackson and posted as JSON through PostData.
                    json = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(claimDocumentDetailsDTO);


                    PostData postData = new PostData();
                    reply = postData.post_json1(actual_link, json,preference.getAuthorization());

                    if (reply.length() > 0) {
                        status_flag = 2;
                    } else {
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
        public void onPostExecute(Void result) {
            if (!isAdded()) return; // a screen left or rotated away meanwhile shows nothing
            progressDialog.dismiss();
            if (status_flag == 1) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                if (reply != null) {
                    supportFunction.showAlert("Claim document uploaded successfully", "Success");
                    // Only the four visible inputs are cleared; imageKey, mimeType and
                    // productStageMapDTO keep their values until a new file or type is chosen.
                    editTextComments.setText("");
                    editTextDocumentType.setText("");
                    editTextDocumentIdentificationNo.setText("");
                    file_name.setText(getString(R.string.all_files_msg));
                    // Reloading through GetClaimDocumentMapList brings the new document into the
                    // list.
                    if (str_claim_number.length() > 0) {
                        new GetClaimDocumentMapList("", str_claim_number).execute();
                    }
                }

            } else if (status_flag == 3) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.server_error_message));
            } else if (status_flag == 5) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.wrong_credentials));
            } else if (status_flag == 6) {
                SupportFunctions supportFunction = null;
                supportFunction.showAlertStatic(mActivity, getString(R.string.no_data_received));
            }

        }

    }

}

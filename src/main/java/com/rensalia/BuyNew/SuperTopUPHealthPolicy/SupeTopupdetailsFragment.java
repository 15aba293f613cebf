package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.rensalia.Adapters.ChildListSuperHealthTopUpAdapter;
import com.rensalia.Adapters.RecylerSuperHealthAdapter;
import com.rensalia.DTO.SuperTopUpPolicyDTO;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.DTO.SuperdepandantData;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsChildList;
import com.rensalia.module.utility.TPANameList;
import com.rensalia.restservice.RestInterface;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rensalia.R;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.module.super_health_top_up.DeductibleDTO;
import com.rensalia.module.super_health_top_up.SuperTopupSumInsuredDTO;
import dagger.android.AndroidInjection;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.event.EventLogout;
import com.rensalia.module.utility.TPANameRequest;
import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import android.util.Log;
import org.json.JSONArray;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.webkit.MimeTypeMap;
import android.widget.Toast;
import com.rensalia.Utility.ImageFilePath;
import java.io.ByteArrayOutputStream;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.module.happy_cash_policy_request.CityDTO;
import com.rensalia.module.happy_cash_policy_request.GenderDTO;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFather;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFatherInLaw;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMother;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMotherInLaw;
import com.rensalia.module.super_health_top_up.OiclBranchDTO;
import com.rensalia.module.super_health_top_up.SuperHealthTopUpData;
import com.rensalia.module.super_health_top_up.SuperTopUpInsuredDetails;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsSpouse;
import com.rensalia.module.super_health_top_up.SuperTopupDeductibleDTO;
import com.rensalia.module.super_health_top_up.SuperTopupRelationshipByNomineeRelationIdDTO;
import android.os.AsyncTask;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ListSuperTopupDialog;
import com.rensalia.Utility.StaticVariables;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import java.io.InputStream;
import java.net.HttpURLConnection;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Implementing View.OnClickListener lets a single onClick switch serve every picker row, date
 * field, upload button and the calculate button registered in initclick; the radio groups use
 * their own anonymous listeners, attached in onCreateView.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Root of the inflated layout. initview finds every widget through it, so initview can only
     * run after onCreateView has inflated and assigned this field.
     */
    View view;

    /**
     * btn_add_child is shown only while dependent children are chosen; each upload button opens
     * the gallery with its own routing label, and that label decides which person the picked photo
     * and its server key belong to.
     */
    private Button btn_add_child, btn_upload, btn_upload_spouse, btn_upload_father, btn_upload_mother, btn_upload_father_in_law, btn_upload_mother_in_law;


    /**
     * initview makes most of these non-focusable so a tap reaches onClick and opens a list or date
     * picker instead of the keyboard; the name fields and the nominee name are left as typed
     * fields, and their text is read directly when the request and the stored snapshot are built.
     */
    private EditText et_gender_nominee, et_start_date, et_date_of_birth, et_nominee_primary_insured, et_Deductible, et_sum_insured,
            et_spouse_name, et_date_of_birth_spouse, et_spuse_gender, et_Deductible_spouse, et_sum_insured_spouse, et_father_name, et_father_dob,
            et_mother_name, et_mother_dob, et_Deductible_father, et_sum_insured_father, et_Deductible_mother, et_sum_insured_mother, et_father_in_law_name,
            et_father_in_law_dob, et_mother_in_law_name, et_mother_in_law_dob, et_Deductible_father_in_law, et_sum_insured_father_in_law,
            et_Deductible_mother_in_law, et_sum_insured_mother_in_law, et_plan, et_realation, et_nominee_dob, et_end_date, et_tpa,
            et_oicl_office_state, et_oicl_office_City, et_oicl_office_branch;

    /**
     * Set by the onClick cases for the two dependant radio ids: 0 for the No button and 1 for the
     * Yes button.
     */
    int is_depandant_ped = 0;

    /**
     * initview looks up only the Yes buttons of the four parent and in-law groups. The parent
     * listeners enable and disable the in-law Yes buttons and the in-law listeners do the same to
     * the parent Yes buttons, so the form steers the user toward either parents or parents-in-law.
     */
    private RadioButton rb_mother_yes, rb_mother_no, rb_father_yes, rb_father_no, rb_mother_in_law_yes,
            rb_mother_in_law_no, rb_father_in_law_yes, rb_father_in_law_no;

    /**
     * Arrow icons beside the office fields; for a logged-in agent onCreateView makes them
     * non-clickable at the same time as it disables the prefilled fields.
     */
    private ImageView iv_oicl_office_state, iv_oicl_office_City, iv_oicl_office_branch;

    /**
     * Rows whose visibility the radio listeners and onSuperTopupplantype switch, or that serve as
     * larger tap targets around the picker field they contain; initclick gives many of them the
     * same click handling as the field inside.
     */
    private LinearLayout ll_deduct, ll_nominee, ll_gender_nominee, ll_nominee_dob, ll_spouse, ll_Deductible, ll_deduct_father, ll_father_insure, ll_deduct_mother, ll_mother_insure,
            ll_deduct_father_in_law, ll_father_in_law_insure, ll_deduct_mother_in_law, ll_mother_in_law_insure, ll_plan, ll_realation, ll_gender, ll_date_of_birth, ll_spouse_gender,
            ll_Deductible_spouse, ll_sum_insured_spouse, ll_Deductible_father, ll_sum_insured_father, ll_Deductible_mother, ll_sum_insured_mother, ll_Deductible_father_in_law, ll_sum_insured_father_in_law,
            ll_Deductible_mother_in_law, ll_sum_insured_mother_in_law, ll_sum_insured, ll_oicl_office_state, ll_oicl_office_City, ll_oicl_office_branch;

    /**
     * dd/MM/yyyy formatter created in onCreateView and used only there, to parse today's date back
     * before the default end date is computed.
     */
    SimpleDateFormat sdf;
    private TextView tv_gender, tv_calculate_premium;
    /**
     * Shows dataList in the child RecyclerView. Its callbacks, defined in onCreateView, write the
     * chosen deductible, sum insured and optional type straight into the matching dataList entry.
     */
    private ChildListSuperHealthTopUpAdapter childListHappyCashAdapter;
    /**
     * Each listener maps the checked button to its index inside the group rather than to its id.
     * Index 0 is handled as Yes and index 1 as No, so reordering the buttons in the layout would
     * swap the meanings.
     */
    RadioGroup rg_proposer, rg_nominee, rg_dependant_children, rg_spouse, rg_father_ped, rg_mother_ped, rg_ped_spouse, rg_father_in_law_ped, rg_mother_in_law_ped, rg_ped,
            rg_father, rg_mother, rg_father_in_law, rg_mother_in_law;
    //itemTopupdependentChild
    public ItemTopupdependentChild itemTopupdependentChild;

    /**
     * Each of these lists is rebuilt by the onPostExecute of its fetch task and handed to
     * ListSuperTopupDialog under the "data" bundle key.
     */
    private ArrayList<SuperTopupData> al_oicl_city_list, al_gender_list;
    /**
     * Passed unchanged to SuperTopupCalculateFragment under the "items" key when a premium comes
     * back.
     */
    private ArrayList<SuperdepandantData> items = new ArrayList<>();
    private ArrayList<String> items1 = new ArrayList<>();
    /**
     * Like the lists above, each is replaced with a new ArrayList on every fetch, so a list shown
     * earlier is not changed by a later request.
     */
    private ArrayList<SuperTopupData> al_plantypes, al_oicl_branch_office_list, al_oicl_state_list, al_martial_status, al_deductible, al_sum_insured, al_topup_relationship,
            al_gender_spouse, al_gender_depandant, al_gender_nominee;
    /**
     * Filled only by createlist, which appends two entries on every call, so calling it again
     * grows the list rather than resetting it.
     */
    private ArrayList<SuperTopupData> al_gender = new ArrayList<>();

    /**
     * These fields start as empty strings, but the per-member fields declared below start as null.
     * The difference matters in saveDataInPreferance, where putString with null removes the key
     * instead of storing a value.
     */
    // insured values
    String planid = "", plandescription = "", currentdate = "", enddate = "", deductibleid = "", deductiblecode = "",
            deductibledescription = "", suminsuredid = "", suminsuredcode = "", suminsureddescription = "";

    /**
     * relaid, relationshipId and relationdescription come from onSuperrelationship; relaid has to
     * be numeric because the request JSON and storeData pass it to Integer.parseInt whenever a
     * nominee is chosen. isfather, ismother, isfather_in_law and ismother_in_law are "0"/"1" flags
     * that decide which person blocks are sent.
     */
    String gender = "", relaid = "", relationshipId = "", relationdescription = "", genderid = "",
            genderdescription = "", spouse = "", father = "", mother = "", father_in_law = "", mother_in_law = "", martialdescription = "",
            isfather = "", ismother = "", isfather_in_law = "", ismother_in_law = "", currentdate1 = "", enddate1 = "", isnominee = "", isdependentchildren = "", showdate_depandant = "", genderidspouse = "", genderiddepandant = "";
    /**
     * Opened only to look up the error text for a failed premium calculation in
     * CalculateSupertopupPolicy, and closed again right after.
     */
    DatabaseAccess databaseAccess;
    /**
     * genderidNominee is set by onSuperGenderNominee and sent as the nominee gender id;
     * showdate_spouse is the spouse birth date that both the request and storeData use.
     */
    String genderidNominee = "", showdate_spouse = "", dependant_name = "";
    /**
     * Holds the login state and, for agents, the office state, city and branch ids and
     * descriptions read in onCreateView; dovalidation also reads the user id from it.
     */
    SharedPreferences preferences;
    /**
     * Written by saveDataInPreferance every time validation passes; nothing in this class reads it
     * back.
     */
    SharedPreferences my_pref;
    /**
     * Nothing in this class assigns preference or restInterface. Both stay null until an injector
     * fills them.
     */
    //----------------------------Preference-------------------------------------
    @Inject
    Preference preference;

    /**
     * Provides the Retrofit call in getTPAList and is also handed to the child adapter when that
     * adapter is built in onCreateView.
     */
    @Inject
    RestInterface restInterface;

    /**
     * Upload spinner shared by LongOperation, which creates and shows it, and the handler, which
     * dismisses it when ConnectedThread reports back; it stays null until the first upload starts.
     */
    ProgressDialog progressDialog_long;
    /**
     * Collects one line per missing field while the calculate button is handled; dovalidation
     * shows the lines and then empties the buffer, and an empty buffer is what lets the request go
     * ahead.
     */
    StringBuffer stringBuffer;
    /**
     * Holds the most recently opened custom date dialog; each date field creates a new one with
     * its own callback, which writes into one of the showdate fields.
     */
    DatePickerDialogCustomMaxRange1 datecustomDialog;
    /**
     * Multipart connection created in LongOperation; ConnectedThread reads the reply from the same
     * object through getConn, so both must refer to the same upload.
     */
    HttpClient client;
    /**
     * Thread that reads the upload reply; the handler sets it back to null after a reply has been
     * handled successfully.
     */
    ConnectedThread ct;
    /**
     * Read once in onCreateView from the login preferences. They choose the user id, the guestUser
     * value and the user type that createJsonforCalculatePremium writes into the createdBy and
     * updatedBy blocks.
     */
    boolean isBrokerLoggedIn, isAgentLoggedIn, isCustomerloggedIn;
    String dependent_gender = "";
    /**
     * Shared by every fetch task, which calls RequestDataIn_POST with a map holding the link and
     * with the authorization value from preference.
     */
    ServerLinkCommunication serverCommunication;
    /**
     * Server keys returned for uploaded photos. The calculate check requires a non-empty key for
     * the insured person and for each person who is opted in; image_depandant_child starts null
     * and only carries the key between the reply and childImageKeyList.
     */
    String image_self = "", image_spouse = "", image_father = "", image_mother = "", image_father_in_law = "", image_mother_in_law = "", image_depandant_child = null;
    /**
     * Preview images. onActivityResult puts the decoded photo into the view that matches the
     * routing label and makes it visible.
     */
    ImageView iv_depandant_photograph, iv_spouse_photograph, iv_father_photograph, iv_mother_photograph, iv_father_in_law_photograph, iv_mother_in_law_photograph, imageViewGallery;
    /**
     * Spinner used only by getTPAList; the AsyncTasks each create a spinner of their own.
     */
    private ProgressDialog progressDialog;
    /**
     * Shared builder for the pre-existing disease notices. Each listener sets the message again
     * and creates a fresh dialog from it, so the builder carries no per-person state.
     */
    AlertDialog.Builder builder;
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Last decoded and scaled photo; saveDataInPreferance stores String.valueOf of it, which is
     * the object's text form, or "null" before any photo has been picked.
     */
    Bitmap bitmap;
    /**
     * Created in onCreateView, so its messages are handled on the thread that ran onCreateView;
     * ConnectedThread posts the upload reply here with what = 1.
     */
    private Handler handler;
    /**
     * Routing label set by each openGallery method. onActivityResult and the handler compare it
     * against the same literal texts, so those strings must stay identical in all three places.
     */
    String textImageUpload;
    /**
     * Same value as Activity.RESULT_OK; onActivityResult compares with Activity.RESULT_OK itself.
     */
    public static final int RESULT_OK = -1;
    /**
     * Request code that links requestPermissions to the matching branch of
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    SupportFunctions supportFunction;

    /**
     * Receives the insured image key at the end of onCreateView.
     */
    SuperTopUpPolicyDTO superTopUpPolicyDTO=new SuperTopUpPolicyDTO();
    //creating Dialog
    private Dialog dialog;
    RecylerSuperHealthAdapter adapter;
    // spouse values
    String deductibleid_spouse="",deductiblecode_spouse="",deductibledescription_spouse="";
    /**
     * Filled by onSuperTopupdeductubledependant and written to preferences; the request itself
     * takes each child's deductible from its dataList entry instead.
     */
    String deductibleid_child="",deductiblecode_child="",deductibledescription_child="";
    /**
     * Father, mother and in-law deductible choices, each filled by its own onSuperTopupdeductuble…
     * setter and parsed as an int when that person is insured.
     */
    String deductibleid_father="",deductiblecode_father="",deductibledescription_father="";
    String deductibleid_mother="",deductiblecode_mother="",deductibledescription_mother="";
    String deductibleid_father_in_law="",deductiblecode_father_in_law="",deductibledescription_father_in_law="";
    String deductibleid_mother_in_law="",deductiblecode_mother_in_law="",deductibledescription_mother_in_law="";

    /**
     * Spouse sum-insured choice from onSupersuminsuredspouse; like the other ids it must be
     * numeric because the request parses it with Integer.parseInt.
     */
    String suminsuredid_spouse="",suminsuredcode_spouse="",suminsureddescription_spouse="";
    // child
    String suminsuredid_child="",suminsuredcode_child="",suminsureddescription_child="";
    // father
    String suminsuredid_father="",suminsuredcode_father="",suminsureddescription_father="";
    // mother
    String suminsuredid_mother="",suminsuredcode_mother="",suminsureddescription_mother="";
    // father_in_law
    String suminsuredid_father_in_law="",suminsuredcode_father_in_law="",suminsureddescription_father_in_law="";
    //mother_in_law
    String suminsuredid_mother_in_law="",suminsuredcode_mother_in_law="",suminsureddescription_mother_in_law="";

    /**
     * Office selection. The stateId gates the city fetch, OiclcityId gates the branch fetch, and
     * oicl_branch_id gates the TPA picker; for an agent all three are prefilled from preferences.
     */
    String stateId="", state_description="", OiclcityId="", city_description="", oicl_branch_id="", branch_description="";

    /**
     * Set by onmartialstatus together with martialdescription.
     */
    String martialid="";

    // 1 - yes, 0 - no
    String isNominee="";

    /**
     * Insured person's pre-existing disease flag, "1" or "0"; is_spouse is the spouse opt-in flag
     * that decides whether the spouse block is sent.
     */
    String isped="",is_spouse="";
    /**
     * The showdate fields hold birth dates for the request: showdate1 father, showdate2 mother,
     * showdate3 father-in-law, showdate4 mother-in-law, showdate5 nominee and showdate6 the
     * insured person.
     */
    String showdate="";
    String showdate1="";
    String showdate2="";
    String showdate3="";
    String showdate4="";
    String showdate5="";
    String showdate6="";

    /**
     * Set to "1" in onCreateView and changed by the proposer group; only the spouse block of the
     * request carries it.
     */
    String isDependantOnProposer="";
    String dependent_children="";
    String showdate_depandant_child="";
    String depandant_name="";

    /**
     * Index of the child whose photo is being picked. It is set in openGallery_depandant and read
     * both in onActivityResult and when the upload reply arrives, so it must still point at the
     * same row by then.
     */
    private int childKeyListPosition;
    /**
     * One entry per child row. The add paths and the adapter's removeChild change this list and
     * childImageKeyList at the same index, so entry i here matches key i there.
     */
    public List<SuperTopUpPolicyPersonsChildList> dataList=new ArrayList<>();
    /**
     * Server image key per child; the add paths put "" into a new slot and the handler fills in
     * the key at childKeyListPosition when the upload reply comes back.
     */
    private List<String> childImageKeyList=new ArrayList<>();

    /**
     * Local file paths of the picked photos, set in onActivityResult; storeData puts these paths,
     * not the server keys, into its image-key fields.
     */
    private String insuredPersonImagePath="";
    private String spouseImagePath="";
    private String fatherImagePath="";
    private String motherImagePath="";
    private String fatherinlawImagePath="";
    private String motherinlawImagePath="";

    /**
     * Filled from a successful premium response before storeData runs in the same onPostExecute;
     * storeData adds premiumValue and serviceTaxValue with Integer.parseInt, so both must be
     * whole-number strings.
     */
    private String premiumValue = "";
    private String serviceTaxValue = "";
    private String proposalNumberValue = "";
    private String inliasPolicySystemIdValue = "";
    /**
     * Pre-existing disease flags for each extra person, "0" by default and "1" after Yes; each
     * flag is sent as preExistAilmentsYn in that person's block.
     */
    private String isped_mother_in_law="0",isped_father_in_law="0",isped_spouse="0",isped_father="0",isped_mother="0";
    /**
     * TPA yes/no group whose listener shows or hides et_tpa.
     */
    private RadioGroup rg_tpa_service;
    /**
     * "1" when the TPA service is wanted; storeData turns it into "Y" or "0".
     */
    private String istpaservice="0";
    /**
     * Request code for the image chooser; onActivityResult handles only results that carry it.
     */
    private static final int MY_INTENT_CLICK = 302;
    /**
     * Code of the TPA picked from the dropDown list, taken from tpaNameLists at the same index as
     * the shown name.
     */
    private String tpaId="";
    /**
     * Replaced by getTPAList with the parsed reply; showDropdown builds the name list from it in
     * the same order, so indices in the two lists match.
     */
    private ArrayList<TPANameList> tpaNameLists=new ArrayList<>();


    /**
     * Writes the picked date twice: as dd/MM/yyyy text in the start-date field and as yyyy-MM-dd
     * in showdate6.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    String dt = "";
                    // Zero-pads the day so both strings always have two-digit days; for example,
                    // day 7 becomes "07".
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    // DatePicker counts months from 0, so month index 2 becomes 3 and is then
                    // padded to "03".
                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    // shdate is the text the user sees; the yyyy-MM-dd form below is the one the
                    // request JSON carries.
                    String shdate = dt + "/" + mt + "/" + year;
                    showdate6 = year + "-" + mt + "-" + dt;
                    et_start_date.setText(shdate);
                }
            };

    /**
     * Same formatting as datePickerDOB, for the nominee date field, with the yyyy-MM-dd copy
     * stored in showdate5.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB1 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    String dt = "";
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    String shdate = dt + "/" + mt + "/" + year;
                    showdate5 = year + "-" + mt + "-" + dt;
                    et_nominee_dob.setText(shdate);
                }
            };

    /**
     * Same formatting, for the spouse date field, with the yyyy-MM-dd copy in showdate_spouse.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB2 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    String dt = "";
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    String shdate = dt + "/" + mt + "/" + year;
                    showdate_spouse = year + "-" + mt + "-" + dt;
                    et_date_of_birth_spouse.setText(shdate);
                }
            };

    /**
     * Same formatting, for the father date field, with the yyyy-MM-dd copy in showdate1.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB3 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    String dt = "";
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    String shdate = dt + "/" + mt + "/" + year;
                    showdate1 = year + "-" + mt + "-" + dt;
                    et_father_dob.setText(shdate);

                }
            };


    /**
     * Same formatting, for the mother date field, with the yyyy-MM-dd copy in showdate2.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB4 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    String dt = "";
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    String shdate = dt + "/" + mt + "/" + year;

                    showdate2 = year + "-" + mt + "-" + dt;
                    et_mother_dob.setText(shdate);
                }
            };

    /**
     * Same formatting, for the father-in-law date field, with the yyyy-MM-dd copy in showdate3.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB5 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    String dt = "";
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    String shdate = dt + "/" + mt + "/" + year;

                    showdate3 = year + "-" + mt + "-" + dt;
                    et_father_in_law_dob.setText(shdate);
                }
            };

    /**
     * Same formatting, for the mother-in-law date field, with the yyyy-MM-dd copy in showdate4.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB6 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    String dt = "";
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    String shdate = dt + "/" + mt + "/" + year;
                    showdate4 = year + "-" + mt + "-" + dt;
                    et_mother_in_law_dob.setText(shdate);

                }

            };

    // Sets the start date and an end date 365 days later
    final DatePickerDialog.OnDateSetListener datePickerDOB9 =
            new DatePickerDialog.OnDateSetListener() {
                // Builds the same padded dd/MM/yyyy text as the other listeners, then works out
                // the end date from it through two date formats and a Calendar.
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    //Lets Format the Date to be put on the EditText.
                    String dt = "";
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    String fromdate = dt + "/" + mt + "/" + year;

                    et_start_date.setText(fromdate);


                    String inputDateStr=fromdate;
                    // The round trip through inputFormat and outputFormat only changes the text
                    // form. If the first parse fails, outputDateStr stays empty, the second parse
                    // fails too, and cal keeps the current time, so the end date is counted from
                    // today.
                    DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                    DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String outputDateStr = "";
                    try {
                        Date date = inputFormat.parse(inputDateStr);
                        outputDateStr = outputFormat.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    Calendar cal = Calendar.getInstance();
                    try {
                        cal.setTime(outputFormat.parse(outputDateStr));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Adds exactly 365 days rather than one calendar year, so across a leap day
                    // the end falls one day before the anniversary; onCreateView's default instead
                    // adds a year and subtracts a day.
                    cal.add(Calendar.DAY_OF_MONTH, 365);
                    SimpleDateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String outputDateStr1 = inFormat.format(cal.getTime());

                    // Only the visible end-date text changes here; enddate and enddate1 keep the
                    // values computed in onCreateView.
                    et_end_date.setText(outputDateStr1);
                }
            };

  /*
   * Super top-up health policy details fragment. On creation it reads the logged-in
   * agent's office details, fills in the default dates, wires the child list adapter
   * and the image-upload handler, and attaches the radio-group listeners that show or
   * hide the insured-person sections.
   */



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection has to come first: restInterface and preference are handed to the child
        // adapter further down and used by every fetch task.
        AndroidInjection.inject(this);
        view = inflater.inflate(R.layout.fragment_supertopupdetails, container, false);
        // initview must run before initclick, because initclick attaches listeners to the views
        // that initview has just found.
        initview();
        initclick();
        // Helpers that need an Activity context, so they are created here rather than in field
        // initializers, where getActivity would still be null.
        serverCommunication = new ServerLinkCommunication(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        stringBuffer = new StringBuffer();
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        // The form snapshot file that saveDataInPreferance writes.
        my_pref = getActivity().getSharedPreferences("super_policy_data", Context.MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // The three login flags are read once here; a login change while the fragment is alive is
        // not picked up.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        // For an agent, the office state, city and branch come from the stored login data and the
        // fields and arrows are locked, so the state, city and branch fetches cannot be started
        // from these rows.
        if (preferences.getBoolean("is_agent_logged_in", false)){
            System.out.println("Yes Agent Logged In... ");
            et_oicl_office_branch.setText(preferences.getString(PreferenceVariables.oiclIdentificationBranchDescription, ""));
            oicl_branch_id = preferences.getString(PreferenceVariables.oiclIdentificationBranchId, "");
            et_oicl_office_branch.setEnabled(false);
            iv_oicl_office_branch.setClickable(false);
            et_oicl_office_City.setText(preferences.getString(PreferenceVariables.oiclIdentificationCityDescription, ""));
            OiclcityId = preferences.getString(PreferenceVariables.oiclIdentificationCityId, "");
            et_oicl_office_City.setEnabled(false);
            iv_oicl_office_City.setClickable(false);
            et_oicl_office_state.setText(preferences.getString(PreferenceVariables.oiclIdentificationStateDescription, ""));
            stateId = preferences.getString(PreferenceVariables.oiclIdentificationStateId, "");
            et_oicl_office_state.setEnabled(false);
            iv_oicl_office_state.setClickable(false);
        }
        // Today's date in the dd/MM/yyyy form shown in the start-date field and saved as
        // "startdate".
        currentdate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c1 = Calendar.getInstance();
        try {
            // Parsing the just-formatted text gives midnight of today, so only the date part takes
            // part in the arithmetic below.
            c1.setTime(sdf.parse(currentdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The default period is one year minus one day; for example, a start on the 10th of a
        // month ends on the 9th of the same month a year later.
        c1.add(Calendar.DATE, -1); // subtract a day
        c1.add(Calendar.YEAR, 1); // add 1 years
        enddate = new SimpleDateFormat("dd/MM/yyyy").format(c1.getTime());
        et_start_date.setText(currentdate);
        et_end_date.setText(enddate);

        // The same start and end pair in yyyy-MM-dd, the form that createJsonforCalculatePremium
        // puts into startDate and endDate.
        currentdate1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(currentdate1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, -1); // subtract a day
        c.add(Calendar.YEAR, 1); // add 1 years
        enddate1 = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

        //createObject of Alert Dialog
        builder = new AlertDialog.Builder(getActivity());
        // Starting flag values: spouse, parents, in-laws, children and the insured person's
        // pre-existing disease all begin as "0", and the proposer dependence flag begins as "1".
        isDependantOnProposer = "1";
        isfather_in_law = "0";
        ismother_in_law = "0";
        is_spouse = "0";
        isfather = "0";
        ismother = "0";
        isdependentchildren = "0";
        isped = "0";

        // Vertical list of child rows bound to dataList.
        RecyclerView rvChild = view.findViewById(R.id.rvChildList);
        rvChild.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // planid is still empty at this point; onSuperTopupplantype later passes the chosen plan
        // to the adapter through setPlanId.
        childListHappyCashAdapter = new ChildListSuperHealthTopUpAdapter(restInterface, preference, getActivity(), dataList, planid, new ChildListSuperHealthTopUpAdapter.OnClickView() {
            @Override
            public void removeChild(View page, int position) {
                // Removes the row and its image key at the same index so the two lists stay
                // aligned, then redraws the list.
                dataList.remove(position);
                childImageKeyList.remove(position);
                childListHappyCashAdapter.notifyDataSetChanged();
            }

            @Override
            public void deductibleChild(View page, int position, String id, String code, String description) {
                // Copies the child's chosen deductible into a new DeductibleDTO on that row;
                // isValidChild later requires its code to be non-empty.
                DeductibleDTO deductibleDTO = new DeductibleDTO();
                deductibleDTO.setId(id);
                deductibleDTO.setCode(code);
                deductibleDTO.setDescription(description);
                dataList.get(position).setSuperTopupDeductibleDTO(deductibleDTO);
                System.out.println("dataList data"+ dataList.get(position).getSuperTopupDeductibleDTO().getCode());
            }

            @Override
            public void sumInsuredChild(View page, int position, String id, String code, String description) {
                // Stores the child's sum-insured choice on the row; isValidChild also requires a
                // non-empty code here.
                SuperTopupSumInsuredDTO superTopupSumInsuredDTO = new SuperTopupSumInsuredDTO();
                superTopupSumInsuredDTO.setId(id);
                superTopupSumInsuredDTO.setCode(code);
                superTopupSumInsuredDTO.setDescription(description);
                dataList.get(position).setSuperTopupSumInsuredDTO(superTopupSumInsuredDTO);
            }

            @Override
            public void materialChild(View page, int position, String value) {
                // Saves the value the adapter reports for this row; it is sent as
                // dependentFemaleOptionalType in that child's block.
                dataList.get(position).setDependentFemaleOptionalType(value);
            }
        });
        rvChild.setAdapter(childListHappyCashAdapter);

        // Receives the upload reply from ConnectedThread as msg.obj, together with the fixed
        // "Error in Connection" text that marks a failed reply.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // ConnectedThread sends every reply with what = 1; any other message is ignored.
                if (msg.what == 1) {

                    //to get response from the request
                    String response_string = (String) msg.obj;

                    // The failure text is compared case-insensitively; on failure only the spinner
                    // is dismissed and no key is stored.
                    if (!response_string.equalsIgnoreCase("Error in Connection")) {

                        //to parse the string to json object for getting particular details; a reply
                        //without a "{" before its first "}" is treated as a parse failure
                        int open = response_string.indexOf("{"), close = response_string.indexOf("}");
                        // Example: the reply {"imageKey":"k1"} gives open 0 and close 16, and the
                        // substring plus the "}" appended below rebuild the same object. A reply
                        // with a nested object would be cut at the first inner "}".
                        String Insurer_server_response = (open >= 0 && close > open) ? response_string.substring(open, close) : "";

                        try {
                            // getString throws JSONException when imageKey is missing; the catch
                            // below dismisses the spinner and nothing is stored.
                            JSONObject jsonObject = new JSONObject(Insurer_server_response + "}");
                            jsonObject.getString("imageKey");

                            if (jsonObject.getString("imageKey") != null) {
                                System.out.println("value of textImageUpload" + textImageUpload);
                                // The routing label picks which key field gets the reply. The
                                // insured-person label uses exact equals while the others ignore
                                // case, so the label must match that literal exactly.
                                if (textImageUpload.equals("Upload a photograph of the person to be insured *")) {
                                    image_self = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equals("Do you wish to insure your spouse?")) {
                                    System.out.println("value of key image" + jsonObject.getString("imageKey"));
                                    image_spouse = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                                    image_father = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                                    image_mother = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                                    image_father_in_law = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                                    image_mother_in_law = jsonObject.getString("imageKey");
                                }
                                else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                                    // The key goes into childImageKeyList at childKeyListPosition;
                                    // if the list is shorter than that index, set throws.
                                    image_depandant_child = jsonObject.getString("imageKey");
                                    childImageKeyList.set(childKeyListPosition, image_depandant_child);
                                }

                            }


                            try {
                                // The handler already runs on the thread that created it, so
                                // runOnUiThread runs this dismissal straight away when that is the
                                // UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog_long.dismiss();

                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();

                            }


                        } catch (JSONException e) {
                            // A reply that cannot be parsed as JSON still dismisses the spinner,
                            // so the screen is never left blocked.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog_long.dismiss();

                                }
                            });
                            e.printStackTrace();
                        }

                        // Cleared only on this path; after a failed reply ct keeps the finished
                        // thread.
                        ct = null;
                    } else {
                        progressDialog_long.dismiss();
                    }
                }

            }

        };
        //calls when tpa service radio btn is clicked
        rg_tpa_service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The group gives the checked id; the index inside the group decides the case, 0
                // for Yes and 1 for No.
                View view = rg_tpa_service.findViewById(id);
                int responseid = rg_tpa_service.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        // Yes shows the TPA field; its first tap goes through onClick, which needs
                        // a chosen branch id before the TPA popup opens.
                        istpaservice = "1";
                        et_tpa.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        istpaservice = "0";
                        et_tpa.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }

            }
        });

        //calls when Nominee radio btn is clicked
        rg_nominee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Nominee choice; isNominee starts as "" and becomes "1" or "0" only once the user
            // picks a button.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_nominee.findViewById(id);
                int responseid = rg_nominee.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        // With "1", the calculate check requires the nominee name, relationship,
                        // gender and birth date, and the request gains the nominee gender and
                        // relationship blocks.
                        isNominee = "1";
                        ll_nominee.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        isNominee = "0";
                        ll_nominee.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }

            }
        });


        rg_spouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Spouse choice; the flag drives validation, the spouse block and the spouse image key
            // in the request.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_spouse.findViewById(id);
                int responseid = rg_spouse.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        is_spouse = "1";
                        ll_spouse.setVisibility(View.VISIBLE);
                        // The same text is the routing label that btn_upload_spouse passes to
                        // openGallery_spouse.
                        spouse = "Do you wish to insure your spouse?";
                        break;
                    case 1:
                        is_spouse = "0";
                        ll_spouse.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });


        rg_proposer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Proposer choice; the resulting "1" or "0" is sent only inside the spouse block.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_proposer.findViewById(id);
                int responseid = rg_proposer.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        isDependantOnProposer = "1";
                        break;
                    case 1:
                        isDependantOnProposer = "0";
                        break;
                    default:
                        break;

                }

            }
        });


        rg_dependant_children.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Children choice: Yes starts the list with one empty row, No empties it.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_dependant_children.findViewById(id);
                int responseid = rg_dependant_children.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        // The empty row and its "" image key are added together; the row counts as
                        // invalid until its fields and its photo key are filled.
                        SuperTopUpPolicyPersonsChildList superTopUpPolicyPersonsChildList = new SuperTopUpPolicyPersonsChildList();
                        dataList.add(superTopUpPolicyPersonsChildList);
                        childImageKeyList.add("");
                        childListHappyCashAdapter.notifyDataSetChanged();
                        btn_add_child.setVisibility(View.VISIBLE);
                        isdependentchildren = "1";
                        break;
                    case 1:
                        // Clearing dataList also means isValidChild has no rows to check and
                        // passes.
                        dataList.clear();
                        childListHappyCashAdapter.notifyDataSetChanged();
                        btn_add_child.setVisibility(View.GONE);
                        isdependentchildren = "0";
                        break;
                    default:
                        break;

                }

            }
        });


        rg_father.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Father choice; it also enables or disables the in-law Yes buttons.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_father.findViewById(id);
                int responseid = rg_father.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        isfather = "1";
                        ll_father_insure.setVisibility(View.VISIBLE);
                        father = "Do you wish to insure your father?";
                        // With a parent insured, the in-law Yes buttons are disabled; choosing No
                        // for the father enables them again.
                        rb_father_in_law_yes.setEnabled(false);
                        rb_mother_in_law_yes.setEnabled(false);
                        break;
                    case 1:
                        isfather = "0";
                        ll_father_insure.setVisibility(View.GONE);
                        rb_father_in_law_yes.setEnabled(true);
                        rb_mother_in_law_yes.setEnabled(true);
                        break;
                    default:
                        break;

                }

            }

        });


        rg_mother.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Mother choice, with the same effect on the in-law Yes buttons as the father group.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_mother.findViewById(id);
                int responseid = rg_mother.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        ismother = "1";
                        mother = "Do you wish to insure your mother?";
                        ll_mother_insure.setVisibility(View.VISIBLE);
                        rb_father_in_law_yes.setEnabled(false);
                        rb_mother_in_law_yes.setEnabled(false);
                        break;
                    case 1:
                        ismother = "0";
                        ll_mother_insure.setVisibility(View.GONE);
                        rb_father_in_law_yes.setEnabled(true);
                        rb_mother_in_law_yes.setEnabled(true);
                        break;
                    default:
                        break;

                }
            }

        });


        rg_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Insured person's pre-existing disease answer. Yes only records "1" and shows a
            // notice; it does not stop the calculation.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_ped.findViewById(id);
                int responseid = rg_ped.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        isped = "1";
                        // The shared builder gets its message again here, and a new dialog is
                        // created from it each time Yes is picked.
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped = "0";
                        break;
                    default:
                        break;

                }
            }
        });


        rg_ped_spouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Spouse pre-existing disease answer, sent as the spouse block's preExistAilmentsYn.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_ped_spouse.findViewById(id);
                int responseid = rg_ped_spouse.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_spouse = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_spouse = "0";
                        break;
                    default:
                        break;

                }
            }
        });


        rg_father_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Father pre-existing disease answer, sent in the father block.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_father_ped.findViewById(id);
                int responseid = rg_father_ped.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_father = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_father = "0";
                        break;
                    default:
                        break;

                }
            }
        });

        rg_mother_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Mother pre-existing disease answer, sent in the mother block.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_mother_ped.findViewById(id);
                int responseid = rg_mother_ped.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_mother = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_mother = "0";
                        break;
                    default:
                        break;

                }
            }
        });

        rg_father_in_law.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Father-in-law choice; Yes disables the father and mother Yes buttons and No enables
            // them again.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_father_in_law.findViewById(id);
                int responseid = rg_father_in_law.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        isfather_in_law = "1";
                        father_in_law = "Do you wish to insure your father-in-law?";
                        ll_father_in_law_insure.setVisibility(View.VISIBLE);
                        rb_father_yes.setEnabled(false);
                        rb_mother_yes.setEnabled(false);
                        break;
                    case 1:
                        isfather_in_law = "0";
                        ll_father_in_law_insure.setVisibility(View.GONE);
                        rb_father_yes.setEnabled(true);
                        rb_mother_yes.setEnabled(true);
                        break;
                    default:
                        break;

                }
            }
        });

        rg_mother_in_law.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Mother-in-law choice, with the same locking of the parent Yes buttons.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_mother_in_law.findViewById(id);
                int responseid = rg_mother_in_law.indexOfChild(view);
                //0 is yes 1 is no from resources
                switch (responseid) {

                    case 0:
                        ismother_in_law = "1";
                        mother_in_law = "Do you wish to insure your mother-in-law?";
                        ll_mother_in_law_insure.setVisibility(View.VISIBLE);
                        rb_father_yes.setEnabled(false);
                        rb_mother_yes.setEnabled(false);
                        break;
                    case 1:
                        ismother_in_law = "0";
                        ll_mother_in_law_insure.setVisibility(View.GONE);
                        rb_father_yes.setEnabled(true);
                        rb_mother_yes.setEnabled(true);
                        break;
                    default:
                        break;

                }
            }
        });


        rg_father_in_law_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Father-in-law pre-existing disease answer, sent in that person's block.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_father_in_law_ped.findViewById(id);
                int responseid = rg_father_in_law_ped.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_father_in_law = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_father_in_law = "0";
                        break;
                    default:
                        break;

                }
            }
        });


        rg_mother_in_law_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Mother-in-law pre-existing disease answer, sent in that person's block.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_mother_in_law_ped.findViewById(id);
                int responseid = rg_mother_in_law_ped.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_mother_in_law = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_mother_in_law = "0";
                        break;
                    default:
                        break;

                }
            }
        });

        // At this point no upload has happened yet, so the DTO receives image_self's starting
        // empty string.
        if (image_self != null)
        superTopUpPolicyDTO.setInsuredImageKey(image_self);


        return view;
    }

  /*
   * Details screen for the super top-up health policy: view setup and click wiring.
   */


    private void initview() {
        // Every lookup goes through the root view inflated in onCreateView.
        rg_nominee = view.findViewById(R.id.rg_nominee);
        rg_tpa_service = view.findViewById(R.id.rg_tpa_service);
        ll_nominee = view.findViewById(R.id.ll_nominee);
        rg_spouse = view.findViewById(R.id.rg_spouse);
        ll_spouse = view.findViewById(R.id.ll_spouse);
        rg_dependant_children = view.findViewById(R.id.rg_dependant_children);
        btn_add_child = view.findViewById(R.id.btn_add_child);
        rg_father = view.findViewById(R.id.rg_father);
        rg_mother = view.findViewById(R.id.rg_mother);
        ll_father_insure = view.findViewById(R.id.ll_father_insure);
        ll_mother_insure = view.findViewById(R.id.ll_mother_insure);

        tv_calculate_premium = view.findViewById(R.id.tv_calculate_premium);
        et_plan = view.findViewById(R.id.et_plan);
        et_start_date = view.findViewById(R.id.et_start_date);
        et_end_date = view.findViewById(R.id.et_end_date);
        et_Deductible = view.findViewById(R.id.et_Deductible);
        et_sum_insured = view.findViewById(R.id.et_sum_insured);
        et_date_of_birth = view.findViewById(R.id.et_date_of_birth);
        tv_gender = view.findViewById(R.id.tv_gender);
        et_oicl_office_state = view.findViewById(R.id.et_oicl_office_state);
        et_oicl_office_City = view.findViewById(R.id.et_oicl_office_City);
        et_oicl_office_branch = view.findViewById(R.id.et_oicl_office_branch);
        ll_plan = view.findViewById(R.id.ll_plan);
        ll_Deductible = view.findViewById(R.id.ll_Deductible);
        ll_sum_insured = view.findViewById(R.id.ll_sum_insured);
        ll_gender = view.findViewById(R.id.ll_gender);
        ll_oicl_office_state = view.findViewById(R.id.ll_oicl_office_state);
        ll_oicl_office_City = view.findViewById(R.id.ll_oicl_office_City);
        ll_oicl_office_branch = view.findViewById(R.id.ll_oicl_office_branch);
        rg_ped = view.findViewById(R.id.rg_ped);
        btn_upload = view.findViewById(R.id.btn_upload);
        imageViewGallery = view.findViewById(R.id.imageViewGallery);
        et_realation = view.findViewById(R.id.et_realation);
        et_nominee_primary_insured = view.findViewById(R.id.et_nominee_primary_insured);
        et_gender_nominee = view.findViewById(R.id.et_gender_nominee);
        et_nominee_dob = view.findViewById(R.id.et_nominee_dob);
        ll_gender_nominee = view.findViewById(R.id.ll_gender_nominee);
        ll_realation = view.findViewById(R.id.ll_realation);
        ll_nominee_dob = view.findViewById(R.id.ll_nominee_dob);
        ll_spouse_gender = view.findViewById(R.id.ll_spouse_gender);
        et_spouse_name = view.findViewById(R.id.et_spouse_name);
        et_spuse_gender = view.findViewById(R.id.et_spuse_gender);
        et_date_of_birth_spouse = view.findViewById(R.id.et_date_of_birth_spouse);
        ll_date_of_birth = view.findViewById(R.id.ll_date_of_birth);
        rg_ped_spouse = view.findViewById(R.id.rg_ped_spouse);
        btn_upload_spouse = view.findViewById(R.id.btn_upload_spouse);
        iv_spouse_photograph = view.findViewById(R.id.iv_spouse_photograph);

        et_father_name = view.findViewById(R.id.et_father_name);
        et_father_dob = view.findViewById(R.id.et_father_dob);
        rg_father_ped = view.findViewById(R.id.rg_father_ped);
        btn_upload_father = view.findViewById(R.id.btn_upload_father);
        iv_father_photograph = view.findViewById(R.id.iv_father_photograph);

        et_mother_name = view.findViewById(R.id.et_mother_name);
        et_mother_dob = view.findViewById(R.id.et_mother_dob);
        rg_mother_ped = view.findViewById(R.id.rg_mother_ped);
        btn_upload_mother = view.findViewById(R.id.btn_upload_mother);
        iv_mother_photograph = view.findViewById(R.id.iv_mother_photograph);

        rg_father_in_law =view.findViewById(R.id.rg_father_in_law);
        rg_mother_in_law =view.findViewById(R.id.rg_mother_in_law);

        ll_father_in_law_insure = view.findViewById(R.id.ll_father_in_law_insure);
        ll_mother_in_law_insure = view.findViewById(R.id.ll_mother_in_law_insure);

        rb_father_yes = view.findViewById(R.id.rb_father_yes);
        rb_mother_yes = view.findViewById(R.id.rb_mother_yes);
        rb_father_in_law_yes = view.findViewById(R.id.rb_father_in_law_yes);
        rb_mother_in_law_yes = view.findViewById(R.id.rb_mother_in_law_yes);

        et_father_in_law_name = view.findViewById(R.id.et_father_in_law_name);
        et_father_in_law_dob = view.findViewById(R.id.et_father_in_law_dob);
        btn_upload_father_in_law = view.findViewById(R.id.btn_upload_father_in_law);
        rg_father_in_law_ped = view.findViewById(R.id.rg_father_in_law_ped);
        iv_father_in_law_photograph = view.findViewById(R.id.iv_father_in_law_photograph);

        et_mother_in_law_name = view.findViewById(R.id.et_mother_in_law_name);
        et_mother_in_law_dob = view.findViewById(R.id.et_mother_in_law_dob);
        btn_upload_mother_in_law = view.findViewById(R.id.btn_upload_mother_in_law);
        rg_mother_in_law_ped = view.findViewById(R.id.rg_mother_in_law_ped);
        iv_mother_in_law_photograph = view.findViewById(R.id.iv_mother_in_law_photograph);

        iv_depandant_photograph = view.findViewById(R.id.iv_depandant_photograph);


        ll_deduct = view.findViewById(R.id.ll_deduct);

        ll_Deductible_spouse = view.findViewById(R.id.ll_Deductible_spouse);
        ll_sum_insured_spouse = view.findViewById(R.id.ll_sum_insured_spouse);
        et_Deductible_spouse = view.findViewById(R.id.et_Deductible_spouse);
        et_sum_insured_spouse = view.findViewById(R.id. et_sum_insured_spouse);

        ll_deduct_father = view.findViewById(R.id.ll_deduct_father);
        ll_deduct_mother = view.findViewById(R.id.ll_deduct_mother);

        ll_Deductible_mother = view.findViewById(R.id.ll_Deductible_mother);
        ll_sum_insured_mother = view.findViewById(R.id.ll_sum_insured_mother);
        et_Deductible_mother = view.findViewById(R.id.et_Deductible_mother);
        et_tpa = view.findViewById(R.id.et_tpa);
        et_sum_insured_mother = view.findViewById(R.id.et_sum_insured_mother);

        et_Deductible_father = view.findViewById(R.id.et_Deductible_father);
        et_sum_insured_father = view.findViewById(R.id.et_sum_insured_father);
        ll_Deductible_father = view.findViewById(R.id.ll_Deductible_father);
        ll_sum_insured_father = view.findViewById(R.id.ll_sum_insured_father);

        ll_deduct_father_in_law = view.findViewById(R.id.ll_deduct_father_in_law);
        ll_Deductible_father_in_law = view.findViewById(R.id.ll_Deductible_father_in_law);
        ll_sum_insured_father_in_law = view.findViewById(R.id.ll_sum_insured_father_in_law);
        et_Deductible_father_in_law = view.findViewById(R.id.et_Deductible_father_in_law);
        et_sum_insured_father_in_law = view.findViewById(R.id.et_sum_insured_father_in_law);

        ll_deduct_mother_in_law = view.findViewById(R.id.ll_deduct_mother_in_law);
        ll_Deductible_mother_in_law = view.findViewById(R.id.ll_Deductible_mother_in_law);
        ll_sum_insured_mother_in_law = view.findViewById(R.id.ll_sum_insured_mother_in_law);
        et_Deductible_mother_in_law = view.findViewById(R.id.et_Deductible_mother_in_law);
        et_sum_insured_mother_in_law = view.findViewById(R.id.et_sum_insured_mother_in_law);

        rg_proposer = view.findViewById(R.id.rg_proposer);
        iv_oicl_office_state = view.findViewById(R.id.iv_oicl_office_state);
        iv_oicl_office_City = view.findViewById(R.id.iv_oicl_office_City);
        iv_oicl_office_branch = view.findViewById(R.id.iv_oicl_office_branch);

        // Non-focusable but enabled fields do not open the keyboard, yet they still deliver clicks
        // to onClick, which opens the matching list or date dialog.
        et_plan.setFocusable(false);
        et_plan.setEnabled(true);

        et_Deductible.setFocusable(false);
        et_Deductible.setEnabled(true);
        et_sum_insured.setFocusable(false);
        et_sum_insured.setEnabled(true);
        tv_gender.setEnabled(true);
        tv_gender.setFocusable(false);

        et_oicl_office_state.setFocusable(false);
        et_oicl_office_state.setEnabled(true);
        et_oicl_office_City.setFocusable(false);
        et_oicl_office_City.setEnabled(true);
        et_oicl_office_branch.setEnabled(true);
        et_oicl_office_branch.setFocusable(false);
        // The start and end date fields are only made non-focusable here; initclick attaches a
        // click handler to the start field but not to the end field.
        et_start_date.setFocusable(false);
        et_end_date.setFocusable(false);
        et_realation.setEnabled(true);
        et_realation.setFocusable(false);
        et_gender_nominee.setFocusable(false);
        et_gender_nominee.setEnabled(true);
        et_nominee_dob.setEnabled(true);
        et_nominee_dob.setFocusable(false);
        et_spuse_gender.setEnabled(true);
        et_spuse_gender.setFocusable(false);
        et_date_of_birth_spouse.setEnabled(true);
        et_date_of_birth_spouse.setFocusable(false);
        et_father_dob.setEnabled(true);
        et_father_dob.setFocusable(false);
        et_mother_dob.setEnabled(true);
        et_mother_dob.setFocusable(false);
        et_father_in_law_dob.setFocusable(false);
        et_father_in_law_dob.setEnabled(true);
        et_mother_in_law_dob.setEnabled(true);
        et_mother_in_law_dob.setFocusable(false);
        et_date_of_birth.setEnabled(true);
        et_date_of_birth.setFocusable(false);

        et_Deductible_spouse.setEnabled(true);
        et_Deductible_spouse.setFocusable(false);
        et_sum_insured_spouse.setEnabled(true);
        et_sum_insured_spouse.setFocusable(false);

        et_sum_insured_father.setEnabled(true);
        et_sum_insured_father.setFocusable(false);

        et_Deductible_father.setEnabled(true);
        et_Deductible_father.setFocusable(false);

        et_Deductible_mother.setEnabled(true);
        et_Deductible_mother.setFocusable(false);

        et_sum_insured_mother.setEnabled(true);
        et_sum_insured_mother.setFocusable(false);

        et_Deductible_father_in_law.setEnabled(true);
        et_Deductible_father_in_law.setFocusable(false);

        et_sum_insured_father_in_law.setEnabled(true);
        et_sum_insured_father_in_law.setFocusable(false);

        et_Deductible_mother_in_law.setEnabled(true);
        et_Deductible_mother_in_law.setFocusable(false);

        et_sum_insured_mother_in_law.setEnabled(true);
        et_sum_insured_mother_in_law.setFocusable(false);

    }


    private void initclick() {

        // Start-date taps reach onClick, whose switch has no case for that id, so they have no
        // effect there.
        et_start_date.setOnClickListener(this);
        btn_add_child.setOnClickListener(this);
        tv_calculate_premium.setOnClickListener(this);
        // Both the row and the field inside it get the same handler, so tapping anywhere on the
        // row opens the picker.
        ll_plan.setOnClickListener(this);
        ll_Deductible.setOnClickListener(this);
        ll_sum_insured.setOnClickListener(this);
        ll_gender.setOnClickListener(this);
        ll_oicl_office_state.setOnClickListener(this);
        ll_oicl_office_City.setOnClickListener(this);
        ll_oicl_office_branch.setOnClickListener(this);
        et_plan.setOnClickListener(this);
        et_Deductible.setOnClickListener(this);
        et_sum_insured.setOnClickListener(this);
        tv_gender.setOnClickListener(this);
        et_oicl_office_state.setOnClickListener(this);
        et_oicl_office_City.setOnClickListener(this);
        et_oicl_office_branch.setOnClickListener(this);
        et_date_of_birth.setOnClickListener(this);
        ll_gender.setOnClickListener(this);
        tv_gender.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
        ll_realation.setOnClickListener(this);
        et_realation.setOnClickListener(this);
        ll_gender_nominee.setOnClickListener(this);
        et_gender_nominee.setOnClickListener(this);
        ll_nominee_dob.setOnClickListener(this);
        et_nominee_dob.setOnClickListener(this);
        ll_spouse_gender.setOnClickListener(this);
        et_spuse_gender.setOnClickListener(this);
        ll_date_of_birth.setOnClickListener(this);
        et_date_of_birth_spouse.setOnClickListener(this);
        btn_upload_spouse.setOnClickListener(this);
        et_father_dob.setOnClickListener(this);
        btn_upload_father.setOnClickListener(this);
        et_mother_dob.setOnClickListener(this);
        et_father_in_law_dob.setOnClickListener(this);
        btn_upload_mother.setOnClickListener(this);
        btn_upload_father_in_law.setOnClickListener(this);
        et_mother_in_law_dob.setOnClickListener(this);
        btn_upload_mother_in_law.setOnClickListener(this);


        ll_Deductible_spouse.setOnClickListener(this);
        et_Deductible_spouse.setOnClickListener(this);

        ll_sum_insured_spouse.setOnClickListener(this);
        et_sum_insured_spouse.setOnClickListener(this);

        ll_Deductible_father.setOnClickListener(this);
        et_Deductible_father.setOnClickListener(this);

        ll_sum_insured_father.setOnClickListener(this);
        et_sum_insured_father.setOnClickListener(this);

        ll_Deductible_mother.setOnClickListener(this);
        // The first tap on et_tpa goes through onClick; getTPAList_new then replaces this listener
        // with one that opens the popup directly.
        et_tpa.setOnClickListener(this);
        et_Deductible_mother.setOnClickListener(this);

        ll_sum_insured_mother.setOnClickListener(this);
        et_sum_insured_mother.setOnClickListener(this);

        ll_Deductible_father_in_law.setOnClickListener(this);
        et_Deductible_father_in_law.setOnClickListener(this);

        ll_sum_insured_father_in_law.setOnClickListener(this);
        et_sum_insured_father_in_law.setOnClickListener(this);

        ll_Deductible_mother_in_law.setOnClickListener(this);

        ll_sum_insured_mother_in_law.setOnClickListener(this);
        et_Deductible_mother_in_law.setOnClickListener(this);
        et_sum_insured_mother_in_law.setOnClickListener(this);


    }




    @Override
    public void onClick(View v) {
        // One switch handles every registered view; ids with no case fall through and do nothing.
        switch (v.getId()) {
            case R.id.et_plan:
            case R.id.ll_plan:
                // Opens the plan list; the task checks connectivity itself and shows its own
                // alert.
                new GetPlanTypes().execute();
                break;
            case R.id.et_Deductible:
            case R.id.ll_Deductible:
                new GetDeductible().execute();
                break;
            case R.id.et_sum_insured:
            case R.id.ll_sum_insured:
                // The sum-insured list is fetched for the chosen deductible id, so nothing happens
                // until a deductible has been picked.
                if (deductibleid.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsured().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_date_of_birth:
                // The custom dialog writes the text into the field it is given and reports the
                // date through the callback, which keeps it in showdate6 for the request.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_date_of_birth), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate6 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.et_date_of_birth_spouse:
            case R.id.ll_date_of_birth:
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_date_of_birth_spouse), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate_spouse = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.tv_gender:
            case R.id.ll_gender:
                new GetGenderList().execute();
                break;
            case R.id.btn_add_child:
                // A new child row is allowed only while every existing row is complete and every
                // child photo key is present.
                if (isValidChild()) {
                    SuperTopUpPolicyPersonsChildList superTopUpPolicyPersonsChildList = new SuperTopUpPolicyPersonsChildList();
                    dataList.add(superTopUpPolicyPersonsChildList);
                    childImageKeyList.add("");
                    childListHappyCashAdapter.notifyDataSetChanged();
                } else {

                    supportFunction.showAlert("Enter all required field of Child Details", "");

                }
                break;
            case R.id.btn_upload:
                // The literal passed here is the routing label the handler and onActivityResult
                // compare against for the insured person.
                openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                break;
            case R.id.tv_calculate_premium:
                // Each missing field adds one line to stringBuffer; dovalidation decides from the
                // buffer's length whether to show the lines or send the request.
                if (et_plan.getText().toString().trim().length() == 0) {
                    stringBuffer.append("Please fill in:plan type\n");
                }
                if (et_Deductible.getText().toString().trim().length() == 0) {
                    stringBuffer.append("Please fill in:Deductible\n");
                }
                if (et_sum_insured.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:sum insured\n");
                }
                if (et_date_of_birth.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:date of birth\n");
                }
                if (tv_gender.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:gender\n");
                }
                // The photo key must have come back from the server, not just been picked; until
                // the upload reply arrives this check adds a line.
                if (image_self.length() == 0) {
                    stringBuffer.append("please fill in: Insured Image\n");
                }
                // Nominee fields are required only when the nominee answer is Yes.
                if (isNominee.equalsIgnoreCase("1")) {
                    if (et_nominee_primary_insured.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:nominee name\n");
                    }
                    if (et_realation.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:nominee relationship\n");
                    }
                    if (et_gender_nominee.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:nominee gender\n");
                    }
                    if (et_nominee_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:nominee dob\n");
                    }
                }

                // Spouse name, gender, birth date and photo are required when the spouse is
                // insured; the deductible and sum-insured checks below apply only when planid is
                // "IND".
                if (is_spouse.equalsIgnoreCase("1")) {
                    if (et_spouse_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:spouse name\n");
                    }
                    if (et_spuse_gender.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:spouse gender\n");
                    }
                    if (et_date_of_birth_spouse.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:spouse dob\n");
                    }
                    if (image_spouse.length() == 0) {
                        stringBuffer.append("please fill in: Spouse Image\n");
                    }
                    if (planid.equalsIgnoreCase("IND")) {
                        if (et_Deductible_spouse.getText().toString().trim().length() == 0) {
                            stringBuffer.append("please fill in:spouse deductible\n");
                        }
                    }

                    if (planid.equalsIgnoreCase("IND")) {
                        if (et_sum_insured_spouse.getText().toString().trim().length() == 0) {
                            stringBuffer.append("please fill in:spouse sum insured \n");
                        }
                    }
                }
                // An insured father needs a name, birth date, photo key, deductible and sum
                // insured.
                if (isfather.equalsIgnoreCase("1")) {
                    if (et_father_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father name \n");
                    }
                    if (et_father_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father dob\n");
                    }
                    if (image_father.length() == 0) {
                        stringBuffer.append("please fill in: father Image\n");
                    }
                    if (et_Deductible_father.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father deductible\n");
                    }
                    if (et_sum_insured_father.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father sum insured \n");
                    }
                }

                // An insured mother needs the same five items as the father.
                if (ismother.equalsIgnoreCase("1")) {
                    if (et_mother_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother name \n");
                    }
                    if (et_mother_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother dob\n");
                    }
                    if (image_mother.length() == 0) {
                        stringBuffer.append("please fill in: mother Image\n");
                    }
                    if (et_Deductible_mother.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother deductible\n");
                    }
                    if (et_sum_insured_mother.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother sum insured \n");
                    }
                }
                // An insured father-in-law needs the same five items.
                if (isfather_in_law.equalsIgnoreCase("1")) {
                    if (et_father_in_law_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father_in_law name \n");
                    }
                    if (et_father_in_law_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father_in_law dob\n");
                    }
                    if (image_father_in_law.length() == 0) {
                        stringBuffer.append("please fill in: father in law Image\n");
                    }
                    if (et_Deductible_father_in_law.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father_in_law deductible\n");
                    }

                    if (et_sum_insured_father_in_law.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father_in_law sum insured \n");
                    }
                }

                // An insured mother-in-law needs the same five items.
                if (ismother_in_law.equalsIgnoreCase("1")) {
                    if (et_mother_in_law_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother_in_law name \n");
                    }
                    if (et_mother_in_law_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother_in_law dob\n");
                    }
                    if (image_mother_in_law.length() == 0) {
                        stringBuffer.append("please fill in: mother in law Image\n");
                    }
                    if (et_Deductible_mother_in_law.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother_in_law deductible\n");
                    }
                    if (et_sum_insured_mother_in_law.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother_in_law sum insured \n");
                    }
                }

                // The office checks run for everyone; for an agent the fields are already filled
                // from preferences.
                if (et_oicl_office_state.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:Oicl office state \n");
                }

                if (et_oicl_office_City.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:Oicl office city \n");
                }
                // Whether or not the branch line was added, the request is handed to dovalidation
                // only when every child row is complete; otherwise only the child alert is shown.
                if (et_oicl_office_branch.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:Oicl office branch \n");
                    if (isValidChild()) {


                        dovalidation();
                    } else {

                        supportFunction.showAlert("Enter all required field of Child Details", "");

                    }
                } else {
                    if (isValidChild()) {


                        dovalidation();
                    } else {

                        supportFunction.showAlert("Enter all required field of Child Details", "");

                    }
                }
                break;
            case R.id.ll_nominee_dob:
            case R.id.et_nominee_dob:
                // The nominee date dialog gets a wider range than the other date fields; its
                // callback stores the date in showdate5.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_nominee_dob), "back", 0, 100, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate5 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.ll_gender_nominee:
            case R.id.et_gender_nominee:
                // Fetches the gender list for the nominee; the dialog type passed is
                // "description_gender_nominee".
                new GetGendernomineeList().execute();
                break;


            case R.id.radio_depandant_no:
                is_depandant_ped = 0;
                break;
            case R.id.radio_depandant_yes:
                is_depandant_ped = 1;
                break;


            case R.id.ll_spouse_gender:
            case R.id.et_spuse_gender:
                // Fetches the gender list for the spouse under the dialog type
                // "description_gender_spouse".
                new GetSpouseGenderList().execute();
                break;
            case R.id.btn_upload_spouse:
                // Spouse photo, routed by the spouse label.
                openGallery_spouse(iv_spouse_photograph, "Do you wish to insure your spouse?");
                break;
            case R.id.ll_sum_insured_spouse:
            case R.id.et_sum_insured_spouse:
                // As for the insured person, the spouse sum-insured list depends on the spouse
                // deductible id, so the tap does nothing until that id is set.
                if (deductibleid_spouse.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredspouse().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.ll_Deductible_spouse:
            case R.id.et_Deductible_spouse:
                // Deductible lists are fetched with no id in the URL; the task itself checks
                // connectivity.
                new GetDeductiblespouse().execute();
                break;
            case R.id.ll_Deductible_father:
            case R.id.et_Deductible_father:
                // Father deductible list, shown with the type "description_deductible_father".
                new GetDeductiblefather().execute();
                break;
            case R.id.ll_sum_insured_father:
            case R.id.et_sum_insured_father:
                // Father sum insured, gated on the father deductible id.
                if (deductibleid_father.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredfather().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_father_dob:
                // The callback keeps the father birth date in showdate1 for the request.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_father_dob), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate1 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btn_upload_father:
                // Father photo, routed by the father label.
                openGallery_father(iv_father_photograph, "Do you wish to insure your father?");
                break;
            case R.id.ll_Deductible_mother:
            case R.id.et_Deductible_mother:
                // Mother deductible list.
                new GetDeductiblemother().execute();
                break;
            case R.id.ll_sum_insured_mother:
            case R.id.et_sum_insured_mother:
                // Mother sum insured, gated on the mother deductible id.
                if (deductibleid_mother.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredmother().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_mother_dob:
                // The callback keeps the mother birth date in showdate2.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_mother_dob), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate2 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btn_upload_mother:
                // Mother photo, routed by the mother label.
                openGallery_mother(iv_mother_photograph, "Do you wish to insure your mother?");
                break;
            case R.id.ll_Deductible_father_in_law:
            case R.id.et_Deductible_father_in_law:
                // Father-in-law deductible list.
                new GetDeductiblfather_in_law().execute();
                break;
            case R.id.ll_sum_insured_father_in_law:
            case R.id.et_sum_insured_father_in_law:
                // Father-in-law sum insured, gated on that person's deductible id.
                if (deductibleid_father_in_law.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredfather_in_law().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_father_in_law_dob:
                // The callback keeps the father-in-law birth date in showdate3.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_father_in_law_dob), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate3 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btn_upload_father_in_law:
                // Father-in-law photo, routed by the father-in-law label.
                openGallery_father_in_law(iv_father_in_law_photograph, "Do you wish to insure your father-in-law?");
                break;
            case R.id.ll_Deductible_mother_in_law:
            case R.id.et_Deductible_mother_in_law:
                // Mother-in-law deductible list.
                new GetDeductiblmother_in_law().execute();
                break;
            case R.id.ll_sum_insured_mother_in_law:
            case R.id.et_sum_insured_mother_in_law:
                // Mother-in-law sum insured, gated on that person's deductible id.
                if (deductibleid_mother_in_law.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredmother_in_law().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_mother_in_law_dob:
                // The callback keeps the mother-in-law birth date in showdate4.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_mother_in_law_dob), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate4 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btn_upload_mother_in_law:
                // Mother-in-law photo, routed by the mother-in-law label.
                openGallery_mother_in_law(iv_mother_in_law_photograph, "Do you wish to insure your mother-in-law?");
                break;
            case R.id.ll_realation:
            case R.id.et_realation:
                // Nominee relationship list; onSuperrelationship stores the chosen id,
                // relationship id and description.
                new getAllTopupRelationship().execute();
                break;
            case R.id.ll_oicl_office_state:
            case R.id.et_oicl_office_state:
                // State list with no precondition; choosing a state clears the city and branch
                // texts through onoiclstatelistComplete.
                new GetOiclStateList().execute();
                break;
            case R.id.ll_oicl_office_City:
            case R.id.et_oicl_office_City:
                // The city list is fetched for the chosen state id, so the tap does nothing until
                // a state has been picked.
                if (stateId.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetOiclCityList().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.ll_oicl_office_branch:
            case R.id.et_oicl_office_branch:
                // The branch list is fetched for the chosen city id.
                if (OiclcityId.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetOICLBranchOfficeList().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }
                break;
            case R.id.et_tpa:
                // The TPA picker needs a branch id; getTPAList_new repeats this check inside its
                // own listener.
                if (oicl_branch_id.length() > 0) {
                    getTPAList_new();
                }
                break;
        }
    }



    /**
     * Fetches the TPA names for the chosen branch and start date through Retrofit and shows them
     * with showDropdown.
     */
    private void getTPAList(){
        //Show progress dialog
        progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();

        TPANameRequest tpaNameRequest =  new TPANameRequest();
        tpaNameRequest.setProductCode("MIST-PRD-934");
        tpaNameRequest.setBranchOffice(oicl_branch_id);
        tpaNameRequest.setStartDate(et_start_date.getText().toString());

        // The call runs asynchronously; both callbacks dismiss the spinner shown above.
        Call<ResponseBody> result = restInterface.getTPAList(preference.getAuthorization(), tpaNameRequest);
        result.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // A body is present only for successful HTTP responses, so error codes go to the
                // else branch.
                if (response.body() != null) {
                    //get json values
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();
                    Type listType = new TypeToken<List<TPANameList>>() {
                    }.getType();

                    try {
                        // The body is read once as a string and parsed into a list of TPANameList;
                        // an IOException while reading leaves the old list and shows nothing.
                        tpaNameLists =gson.fromJson(response.body().string(), listType);
                        showDropdown(et_tpa,"tpa");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // 401 and 403 post a logout event on the default EventBus instead of showing
                    // an error.
                    if (response.code()==401 || response.code()==403)
                        EventBus.getDefault().post(new EventLogout(true));
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.no_response_try_again)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        builder.create();
                        builder.show();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the spinner; no message is shown.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Swaps et_tpa's click listener for one that opens a PopupMenu, then fires it once with
     * performClick, so this first tap already shows the menu and later taps skip onClick.
     */
    private void getTPAList_new(){
        et_tpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again because the replaced listener stays on the field for every later
                // tap.
                if (oicl_branch_id.length() == 0) {
                    return;
                }

                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(getContext(), et_tpa);
                //Inflating the Popup using xml file
                popup.getMenuInflater()
                        .inflate(R.menu.tpa_error_details, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    // Only the title is copied into the field; storeData later turns that text
                    // into a TPA code.
                    public boolean onMenuItemClick(MenuItem item) {
                        et_tpa.setText(item.getTitle());
                        return true;
                    }
                });

                popup.show();//showing popup menu
            }
        });
        // performClick runs the new listener at once, so the tap that arrived through onClick
        // opens the menu.
        et_tpa.performClick();
    }

    /**
     * Either shows the collected messages or, when there are none, saves the form and starts the
     * premium request for the current login type.
     */
    private void dovalidation() {

        System.out.println("String Buffer Length >>>> " + stringBuffer.length());
        // Any line means at least one required field was empty.
        if (stringBuffer.length() > 0) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setTitle(R.string.alert);
            builder1.setMessage(stringBuffer.toString()).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder1.create();

            // Create the alert dialog
            builder1.show();
            // Emptied after showing, so the next tap on calculate starts with a clean list.
            stringBuffer.delete(0, stringBuffer.length());

        } else {
            // The preferences are saved before the request, whether or not the request succeeds
            // later.
            saveDataInPreferance();
            // Agents and brokers send their stored user id with the flag true, customers their
            // user id with false, and guests an empty id with true; the flag becomes guestUser in
            // both user blocks.
            if (isAgentLoggedIn || isBrokerLoggedIn) {
                // The JSON is built before the connectivity check, so it is built even when the
                // request is not sent.
                JSONObject jsonForCalculatePremium = createJsonforCalculatePremium(preferences.getString(PreferenceVariables.userId,""), true);
                System.out.println("JSON :: " + jsonForCalculatePremium);
                System.out.println("LOGIN USER ID ::: " + preferences.getString(PreferenceVariables.userId,""));
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new CalculateSupertopupPolicy(jsonForCalculatePremium).execute();
                else showNoConnectionAlert();
            } else if (isCustomerloggedIn) {
                //If logged in as customer
                JSONObject jsonForCalculatePremium = createJsonforCalculatePremium(preferences.getString(PreferenceVariables.userId, ""), false);
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new CalculateSupertopupPolicy(jsonForCalculatePremium).execute();
                else showNoConnectionAlert();
            } else {
                //If logged as guest
                JSONObject jsonForCalculatePremium = createJsonforCalculatePremium("", true);
                // Guest path, with an empty user id.
                System.out.println("JSON :: " + jsonForCalculatePremium);
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new CalculateSupertopupPolicy(jsonForCalculatePremium).execute();
                else
                    showNoConnectionAlert();
            }
        }
    }



    /**
     * Writes the whole form to the snapshot file; values that were never chosen are stored as "".
     */
    private void saveDataInPreferance() {
        // One editor collects every put and commit applies them in a single write.
        SharedPreferences.Editor editor=my_pref.edit();
        editor.putString("oiclBranchId",oicl_branch_id);
        editor.putString("branch_description", branch_description);

        editor.putString("OiclcityId",OiclcityId);
        editor.putString("city_description",city_description);


        editor.putString("stateId", stateId);
        editor.putString("state_description", state_description);
        // The insured birth date is saved under both "dob_primary" and "insured_dob".
        editor.putString("dob_primary", showdate6);

        editor.putString("isfather",isfather);
        editor.putString("ismother", ismother);
        editor.putString("isfather_in_law", isfather_in_law);
        editor.putString("ismother_in_law",ismother_in_law);
        editor.putString("is_spouse",is_spouse);
        editor.putString("isdependentchildren",isdependentchildren);


        editor.putString("planid", planid);
        editor.putString("plandetails",plandescription);

        editor.putString("image_self",image_self);
        editor.putString("image_spouse", image_spouse);
        editor.putString("image_father",image_father);
        editor.putString("image_mother", image_mother);
        editor.putString("image_father_in_law", image_father_in_law);
        editor.putString("image_mother_in_law",image_mother_in_law);

        editor.putString("dob_spouse", showdate_spouse);
        editor.putString("isped",isped);
        editor.putString("isDependantOnProposer", isDependantOnProposer);
        // Typed text is read from the fields at save time, not from stored variables.
        editor.putString("spouse_name", et_spouse_name.getText().toString());
        editor.putString("genderid", genderid);
        editor.putString("genderidNominee",genderidNominee);
        editor.putString("genderidspouse",genderidspouse);
        editor.putString("genderiddepandant",genderiddepandant);
        editor.putString("spouse_description_gender", et_spuse_gender.getText().toString());
        editor.putString("deductibleid",deductibleid);
        editor.putString("deductiblecode",deductiblecode);
        editor.putString("spouse_deductible_description",deductibledescription_spouse);
        editor.putString("deductibleid_spouse", deductibleid_spouse);
        editor.putString("deductiblecode_spouse", deductiblecode_spouse);

        editor.putString("suminsuredid",suminsuredid);
        editor.putString("suminsuredcode",suminsuredcode);
        editor.putString("spouse_suminsured_description", suminsureddescription_spouse);
        editor.putString("spouse_suminsured_id",suminsuredid_spouse);
        editor.putString("suminsuredcode_spouse", suminsuredcode_spouse);

        editor.putString("father_dob",showdate1);
        editor.putString("father_name",et_father_name.getText().toString());
        editor.putString("father_deductiable_description",deductibledescription_father);
        editor.putString("father_suminsured_description", suminsureddescription_father);

        editor.putString("deductibleid_father",deductibleid_father);
        editor.putString("deductiblecode_father",deductiblecode_father);
        editor.putString("suminsuredid_father",suminsuredid_father);
        editor.putString("suminsuredcode_father",suminsuredcode_father);

        editor.putString("mother_dob",showdate2);
        editor.putString("mother_name", et_mother_name.getText().toString());
        editor.putString("mother_deductiable_description", deductibledescription_mother);
        editor.putString("mother_suminsured_description",suminsureddescription_mother);

        editor.putString("deductibleid_mother",deductibleid_mother);
        editor.putString("deductiblecode_mother",deductiblecode_mother);
        editor.putString("suminsuredid_mother",suminsuredid_mother);
        editor.putString("suminsuredcode_mother",suminsuredcode_mother);

        editor.putString("father_in_law_dob",showdate3);
        editor.putString("father_in_law_name",et_father_in_law_name.getText().toString());
        editor.putString("father_in_law_deductiable_description",deductibledescription_father_in_law);
        editor.putString("father_in_law_suminsured_description",suminsureddescription_father_in_law);

        editor.putString("deductibleid_father_in_law",deductibleid_father_in_law);
        editor.putString("deductiblecode_father_in_law",deductiblecode_father_in_law);
        editor.putString("suminsuredid_father_in_law",suminsuredid_father_in_law);
        editor.putString("suminsuredcode_father_in_law",suminsuredcode_father_in_law);

        editor.putString("mother_in_law_dob",showdate4);
        editor.putString("mother_in_law_name",et_mother_in_law_name.getText().toString());
        editor.putString("mother_in_law_deductiable_description",deductibledescription_mother_in_law);
        editor.putString("mother_in_law_suminsured_description",suminsureddescription_mother_in_law);
        editor.putString("deductibleid_mother_in_law",deductibleid_mother_in_law);
        editor.putString("deductiblecode_mother_in_law",deductiblecode_mother_in_law);
        editor.putString("suminsuredid_mother_in_law",suminsuredid_mother_in_law);
        editor.putString("suminsuredcode_mother_in_law",suminsuredcode_mother_in_law);

        editor.putString("insured_dob",showdate6);

        editor.putString("insured_nominee_dob",showdate5);

        editor.putString("isNominee",isNominee);
        editor.putString("insured_gender_description",tv_gender.getText().toString());
        editor.putString("insured_nominee_gender_description",et_gender_nominee.getText().toString());
        editor.putString("insured_nominee_name",et_nominee_primary_insured.getText().toString());
        editor.putString("insured_deductiable_description",deductibledescription);
        editor.putString("insured_suminsured_description",suminsureddescription);

        editor.putString("insured_realid", relaid);
        editor.putString("insured_relationshipId", relationshipId);
        editor.putString("insured_relationshipdescription",et_realation.getText().toString());

        // "isdependentchildren" is written a second time with the same value; the later put wins.
        editor.putString("isdependentchildren",isdependentchildren);
        editor.putString("dob_children",showdate_depandant);
        // The single-child fields are written as empty strings here; the per-child data lives in
        // dataList and is not saved.
        editor.putString("dependentFemaleOptionalType","");
        editor.putString("isstudentFlag","");
        editor.putString("depandant_name","");
        editor.putString("isphysicallyHandicapped","");
        editor.putString("dependent_gender_description","");
        editor.putString("dependent_deductiable_description",deductibledescription_child);
        editor.putString("dependent_suminsured_description",suminsureddescription_child);
        editor.putString("deductibleid_child",deductibleid_child);
        editor.putString("deductiblecode_child",deductiblecode_child);
        editor.putString("suminsuredid_child",suminsuredid_child);
        editor.putString("suminsuredcode_child",suminsuredcode_child);
        editor.putString("nomineedob",showdate5);

        // Saves the bitmap's text form, not the image data.
        editor.putString("insured_image",String.valueOf(bitmap));

        // The default start and end dates from onCreateView are saved, not the text currently
        // shown in the date fields.
        editor.putString("startdate",currentdate);

        editor.putString("enddate", enddate);
        // commit writes synchronously on the calling thread and returns once the file is written.
        editor.commit();
    }



    /**
     * Builds the premium request: fixed placeholders, the plan and flag values, one block per
     * opted-in person, the insured person's block, the child list, the office branch and city, and
     * the createdBy and updatedBy user blocks. A person who is not opted in is sent as
     * JSONObject.NULL.
     */
    private JSONObject createJsonforCalculatePremium(String employeeNo, boolean isLogin) {

        // Top-level object; the four objects below become its branch, city, createdBy and
        // updatedBy blocks.
        JSONObject jsonObject = new JSONObject();//main

        JSONObject jsonObjectpersonsHealthchildList_city = new JSONObject();
        JSONObject jsonObjectpersonsHealthchildList_branch = new JSONObject();
        JSONObject jsonObjectpersonsHealthchildList_createdBy = new JSONObject();
        JSONObject jsonObjectpersonsHealthchildList_updatedBy = new JSONObject();


        // One try covers every put; a JSONException stops the filling there and the partly filled
        // object is still returned.
        try {
            //Main
            jsonObject.put("errorCode", JSONObject.NULL);
            jsonObject.put("superHealthTopupPolicyId", JSONObject.NULL);
            jsonObject.put("addressTypeDTO", JSONObject.NULL);
            jsonObject.put("policyNumber", JSONObject.NULL);
            jsonObject.put("isPolicyCreated", JSONObject.NULL);
            jsonObject.put("insuredName", JSONObject.NULL);
            // The insured person's birth date is sent both here and in the insured details block.
            jsonObject.put("dob", showdate6);
            jsonObject.put("address", "ADDRESS");
            jsonObject.put("mobile", JSONObject.NULL);
            jsonObject.put("email", JSONObject.NULL);
            jsonObject.put("telephone", JSONObject.NULL);
            // Taken from the defaults computed in onCreateView.
            jsonObject.put("startDate", currentdate1);
            jsonObject.put("endDate", enddate1);
            jsonObject.put("productTypeCode", JSONObject.NULL);
            jsonObject.put("policyTypeCode", JSONObject.NULL);
            jsonObject.put("sourceType", JSONObject.NULL);
            jsonObject.put("sourceCode", JSONObject.NULL);
            jsonObject.put("existingPolicyCompanyName", JSONObject.NULL);
            jsonObject.put("existingPolicyNumber", JSONObject.NULL);
            jsonObject.put("existingPolicyStartDate", JSONObject.NULL);
            jsonObject.put("existingPolicyEndDate", JSONObject.NULL);
            jsonObject.put("exisPolFmOtherInsr", JSONObject.NULL);
            jsonObject.put("gstNo", JSONObject.NULL);
            jsonObject.put("aadharNo", JSONObject.NULL);
            jsonObject.put("custAccountNo", JSONObject.NULL);
            jsonObject.put("feildLeadLocation", JSONObject.NULL);
            jsonObject.put("solutionId", JSONObject.NULL);
            jsonObject.put("isRenewRecord", "N");
            jsonObject.put("isOiclPolicy", "0");
            jsonObject.put("doesAgreeWithFinalDeclaration", JSONObject.NULL);
            jsonObject.put("transactionId", JSONObject.NULL);
            jsonObject.put("proposalNumber", JSONObject.NULL);
            jsonObject.put("premium", JSONObject.NULL);
            jsonObject.put("serviceTax", JSONObject.NULL);
            jsonObject.put("totalPremium", JSONObject.NULL);
            jsonObject.put("createDate", JSONObject.NULL);
            jsonObject.put("updateDate", JSONObject.NULL);
            jsonObject.put("systemRemarks", JSONObject.NULL);
            jsonObject.put("isContinueWithAgent", JSONObject.NULL);
            jsonObject.put("doBuyWithAgent", JSONObject.NULL);
            jsonObject.put("devOffCode", JSONObject.NULL);
            jsonObject.put("businessAssociateCode", JSONObject.NULL);
            jsonObject.put("isPaid", JSONObject.NULL);
            jsonObject.put("inliasErrorCode", JSONObject.NULL);
            jsonObject.put("inliasPolicySystemId", JSONObject.NULL);
            jsonObject.put("outputMsg", JSONObject.NULL);
            jsonObject.put("customerCode", JSONObject.NULL);
            jsonObject.put("customerLoginId", JSONObject.NULL);
            jsonObject.put("paymentType", JSONObject.NULL);
            jsonObject.put("totalAmountCollected", JSONObject.NULL);
            jsonObject.put("chequeNo", JSONObject.NULL);
            jsonObject.put("chequeMicrCode", JSONObject.NULL);
            jsonObject.put("chequeDate", JSONObject.NULL);
            jsonObject.put("draweeBankName", JSONObject.NULL);
            jsonObject.put("draweeBankBranch", JSONObject.NULL);
            jsonObject.put("pincodeDTO", JSONObject.NULL);
            jsonObject.put("sumid", JSONObject.NULL);
            jsonObject.put("superHealthTopupPersonsDetailsesDTO", JSONObject.NULL);
            jsonObject.put("wantTpaService", JSONObject.NULL);
            jsonObject.put("tpaCode", JSONObject.NULL);
            jsonObject.put("insuredPeriod", JSONObject.NULL);
            // These "1"/"0" flags come from the radio listeners, and each one matches whether its
            // person block below is filled or set to NULL.
            jsonObject.put("isFatherInsured", isfather);
            jsonObject.put("isMotherInsured", ismother);
            jsonObject.put("isFatherInLawInsured", isfather_in_law);
            jsonObject.put("isMotherInLawInsured", ismother_in_law);
            jsonObject.put("isSpouseInsured", is_spouse);
            jsonObject.put("isChildInsured", isdependentchildren);
            jsonObject.put("planType", planid);
            // Sent whether or not a photo key is present; the calculate check requires it to be
            // non-empty before the request is built.
            jsonObject.put("insuredImageKey", image_self);
            // An image key is sent only for an opted-in person, so a key left over from an earlier
            // upload is replaced by "" once that person is switched off.
            if (is_spouse.equalsIgnoreCase("1")) {
                jsonObject.put("spouseImageKey", image_spouse);
            } else {
                jsonObject.put("spouseImageKey", "");
            }

            if (isfather.equalsIgnoreCase("1")) {
                jsonObject.put("fatherImageKey", image_father);
            } else {
                jsonObject.put("fatherImageKey", "");
            }

            if (ismother.equalsIgnoreCase("1")) {
                jsonObject.put("motherImageKey", image_mother);
            } else {
                jsonObject.put("motherImageKey", "");
            }

            if (isfather_in_law.equalsIgnoreCase("1")) {
                jsonObject.put("fatherInLawImageKey", image_father_in_law);
            } else {
                jsonObject.put("fatherInLawImageKey", "");
            }

            if (ismother_in_law.equalsIgnoreCase("1")) {
                jsonObject.put("motherInLawImageKey", image_mother_in_law);
            } else {
                jsonObject.put("motherInLawImageKey", "");
            }

            jsonObject.put("occupationDTO", JSONObject.NULL);
            jsonObject.put("declaration", JSONObject.NULL);
            jsonObject.put("insuranceDTO", JSONObject.NULL);
            jsonObject.put("insuredCode", JSONObject.NULL);
            jsonObject.put("personalDetailsUserDTO", JSONObject.NULL);

            // True for any of the three login types, false for a guest.
            if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                jsonObject.put("userloggedIn", true);
            } else {
                jsonObject.put("userloggedIn", false);
            }

//            Spouse
            if (is_spouse.equalsIgnoreCase("1")) {

                // Spouse block; it carries the spouse gender and the proposer dependence flag,
                // which the parent blocks leave as NULL.
                JSONObject spouseJson = new JSONObject();
                spouseJson.put("portIn", JSONObject.NULL);
                spouseJson.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                spouseJson.put("noOfDependent", JSONObject.NULL);
                spouseJson.put("fileArray", JSONObject.NULL);
                spouseJson.put("oiclHealthYn", JSONObject.NULL);
                spouseJson.put("dob", showdate_spouse);
                spouseJson.put("nomineeAge", JSONObject.NULL);
                spouseJson.put("dependentFemaleOptionalType", JSONObject.NULL);
                spouseJson.put("studentFlag", JSONObject.NULL);
                spouseJson.put("errorCode", JSONObject.NULL);
                spouseJson.put("updateDate", JSONObject.NULL);
                // "1" or "0" from the spouse pre-existing disease answer.
                spouseJson.put("preExistAilmentsYn", isped_spouse);
                spouseJson.put("nomineeGender", JSONObject.NULL);
                spouseJson.put("fileName", JSONObject.NULL);
                spouseJson.put("oiclYn", JSONObject.NULL);
                spouseJson.put("photoFileName", JSONObject.NULL);
                spouseJson.put("isDependantOnProposer", isDependantOnProposer);
                spouseJson.put("name", et_spouse_name.getText().toString());
                spouseJson.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                spouseJson.put("nomineeDob", JSONObject.NULL);
                spouseJson.put("female", true);
                spouseJson.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                spouseJson.put("pnbObcRiskId", JSONObject.NULL);
                spouseJson.put("oiclPolicyNo", JSONObject.NULL);
                spouseJson.put("insuredDetailsId", JSONObject.NULL);
                spouseJson.put("geoExtension", JSONObject.NULL);
                spouseJson.put("pnbObcMigration", JSONObject.NULL);
                spouseJson.put("physicallyHandicapped", JSONObject.NULL);
                spouseJson.put("createDate", JSONObject.NULL);
                spouseJson.put("entryAge", JSONObject.NULL);
                spouseJson.put("mimeType", JSONObject.NULL);
                spouseJson.put("male", true);
                spouseJson.put("nomineeYn", JSONObject.NULL);
                spouseJson.put("pnbObcPolicyNo", JSONObject.NULL);
                spouseJson.put("delinkRoomRentYn", "0");
                spouseJson.put("oiclSrNo", JSONObject.NULL);
                spouseJson.put("insuredPersonType", JSONObject.NULL);
                spouseJson.put("nomineeName", JSONObject.NULL);

                // Spouse gender id from onSuperGenderSpouse, with the visible field text as the
                // description.
                JSONObject spouseGenderJson = new JSONObject();
                spouseGenderJson.put("genderId", genderidspouse);
                spouseGenderJson.put("errorCode", JSONObject.NULL);
                spouseGenderJson.put("description", et_spuse_gender.getText().toString());

                spouseJson.put("genderDTO", spouseGenderJson);

                JSONObject spouseDeductibleJson = new JSONObject();
                // parseInt expects the numeric id set by onSuperTopupdeductublespouse.
                spouseDeductibleJson.put("id", Integer.parseInt(deductibleid_spouse));
                spouseDeductibleJson.put("code", deductiblecode_spouse);
                spouseDeductibleJson.put("description", deductibledescription_spouse);

                spouseJson.put("superTopupDeductibleDTO", spouseDeductibleJson);

                JSONObject spouseSuminsuredJson = new JSONObject();
                // The spouse sum-insured id is parsed the same way, from the value set by
                // onSupersuminsuredspouse.
                spouseSuminsuredJson.put("id", Integer.parseInt(suminsuredid_spouse));
                spouseSuminsuredJson.put("code", suminsuredcode_spouse);
                spouseSuminsuredJson.put("description", suminsureddescription_spouse);

                spouseJson.put("superTopupSumInsuredDTO", spouseSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsSpouse", spouseJson);
            } else {
                jsonObject.put("superTopUpPolicyPersonsSpouse", JSONObject.NULL);
            }

//            Father
            if (isfather.equalsIgnoreCase("1")) {

                // Father block; genderDTO stays NULL here, unlike the insured person and the
                // spouse.
                JSONObject personsJsonFather = new JSONObject();
                personsJsonFather.put("portIn", JSONObject.NULL);
                personsJsonFather.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                personsJsonFather.put("noOfDependent", JSONObject.NULL);
                personsJsonFather.put("genderDTO", JSONObject.NULL);
                personsJsonFather.put("fileArray", JSONObject.NULL);
                personsJsonFather.put("oiclHealthYn", JSONObject.NULL);
                personsJsonFather.put("dob", showdate1);
                personsJsonFather.put("nomineeAge", JSONObject.NULL);
                personsJsonFather.put("dependentFemaleOptionalType", JSONObject.NULL);
                personsJsonFather.put("studentFlag", JSONObject.NULL);
                personsJsonFather.put("errorCode", JSONObject.NULL);
                personsJsonFather.put("updateDate", JSONObject.NULL);
                personsJsonFather.put("preExistAilmentsYn", isped_father);
                personsJsonFather.put("nomineeGender", JSONObject.NULL);
                personsJsonFather.put("fileName", JSONObject.NULL);
                personsJsonFather.put("oiclYn", JSONObject.NULL);
                personsJsonFather.put("photoFileName", JSONObject.NULL);
                personsJsonFather.put("isDependantOnProposer", JSONObject.NULL);
                personsJsonFather.put("name", et_father_name.getText().toString());
                personsJsonFather.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                personsJsonFather.put("nomineeDob", JSONObject.NULL);
                personsJsonFather.put("female", true);
                personsJsonFather.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                personsJsonFather.put("pnbObcRiskId", JSONObject.NULL);
                personsJsonFather.put("oiclPolicyNo", JSONObject.NULL);
                personsJsonFather.put("insuredDetailsId", JSONObject.NULL);
                personsJsonFather.put("geoExtension", JSONObject.NULL);
                personsJsonFather.put("pnbObcMigration", JSONObject.NULL);
                personsJsonFather.put("physicallyHandicapped", JSONObject.NULL);
                personsJsonFather.put("createDate", JSONObject.NULL);
                personsJsonFather.put("entryAge", JSONObject.NULL);
                personsJsonFather.put("mimeType", JSONObject.NULL);
                personsJsonFather.put("male", true);
                personsJsonFather.put("nomineeYn", JSONObject.NULL);
                personsJsonFather.put("pnbObcPolicyNo", JSONObject.NULL);
                personsJsonFather.put("delinkRoomRentYn", "0");
                personsJsonFather.put("oiclSrNo", JSONObject.NULL);
                personsJsonFather.put("insuredPersonType", JSONObject.NULL);
                personsJsonFather.put("nomineeName", JSONObject.NULL);

                JSONObject relationDeductibleJson = new JSONObject();

                // parseInt expects the numeric id set by onSuperTopupdeductublefather; the
                // calculate check already requires the matching field text before this point is
                // reached.
                relationDeductibleJson.put("id", Integer.parseInt(deductibleid_father));
                relationDeductibleJson.put("code", deductiblecode_father);
                relationDeductibleJson.put("description", deductibledescription_father);

                personsJsonFather.put("superTopupDeductibleDTO", relationDeductibleJson);

                JSONObject relationSuminsuredJson = new JSONObject();
                // The sum-insured id comes from onSupersuminsuredfather; choosing a new deductible
                // clears the field text, so a new sum insured has to be picked before the check
                // passes.
                relationSuminsuredJson.put("id", Integer.parseInt(suminsuredid_father));
                relationSuminsuredJson.put("code", suminsuredcode_father);
                relationSuminsuredJson.put("description", suminsureddescription_father);

                personsJsonFather.put("superTopupSumInsuredDTO", relationSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsFather", personsJsonFather);

            } else {
                jsonObject.put("superTopUpPolicyPersonsFather", JSONObject.NULL);
            }

//            Mother

            if (ismother.equalsIgnoreCase("1")) {

                // Mother block, built like the father block from the mother fields.
                JSONObject personsJsonMother = new JSONObject();
                personsJsonMother.put("portIn", JSONObject.NULL);
                personsJsonMother.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                personsJsonMother.put("noOfDependent", JSONObject.NULL);
                personsJsonMother.put("genderDTO", JSONObject.NULL);
                personsJsonMother.put("fileArray", JSONObject.NULL);
                personsJsonMother.put("oiclHealthYn", JSONObject.NULL);
                personsJsonMother.put("dob", showdate2);
                personsJsonMother.put("nomineeAge", JSONObject.NULL);
                personsJsonMother.put("dependentFemaleOptionalType", JSONObject.NULL);
                personsJsonMother.put("studentFlag", JSONObject.NULL);
                personsJsonMother.put("errorCode", JSONObject.NULL);
                personsJsonMother.put("updateDate", JSONObject.NULL);
                personsJsonMother.put("preExistAilmentsYn", isped_mother);
                personsJsonMother.put("nomineeGender", JSONObject.NULL);
                personsJsonMother.put("fileName", JSONObject.NULL);
                personsJsonMother.put("oiclYn", JSONObject.NULL);
                personsJsonMother.put("photoFileName", JSONObject.NULL);
                personsJsonMother.put("isDependantOnProposer", JSONObject.NULL);
                personsJsonMother.put("name", et_mother_name.getText().toString());
                personsJsonMother.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                personsJsonMother.put("nomineeDob", JSONObject.NULL);
                personsJsonMother.put("female", true);
                personsJsonMother.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                personsJsonMother.put("pnbObcRiskId", JSONObject.NULL);
                personsJsonMother.put("oiclPolicyNo", JSONObject.NULL);
                personsJsonMother.put("insuredDetailsId", JSONObject.NULL);
                personsJsonMother.put("geoExtension", JSONObject.NULL);
                personsJsonMother.put("pnbObcMigration", JSONObject.NULL);
                personsJsonMother.put("physicallyHandicapped", JSONObject.NULL);
                personsJsonMother.put("createDate", JSONObject.NULL);
                personsJsonMother.put("entryAge", JSONObject.NULL);
                personsJsonMother.put("mimeType", JSONObject.NULL);
                personsJsonMother.put("male", true);
                personsJsonMother.put("nomineeYn", JSONObject.NULL);
                personsJsonMother.put("pnbObcPolicyNo", JSONObject.NULL);
                personsJsonMother.put("delinkRoomRentYn", "0");
                personsJsonMother.put("oiclSrNo", JSONObject.NULL);
                personsJsonMother.put("insuredPersonType", JSONObject.NULL);
                personsJsonMother.put("nomineeName", JSONObject.NULL);

                JSONObject motherDeductibleJson = new JSONObject();
                // Numeric deductible id from onSuperTopupdeductublemother.
                motherDeductibleJson.put("id", Integer.parseInt(deductibleid_mother));
                motherDeductibleJson.put("code", deductiblecode_mother);
                motherDeductibleJson.put("description", deductibledescription_mother);

                personsJsonMother.put("superTopupDeductibleDTO", motherDeductibleJson);

                JSONObject motherSuminsuredJson = new JSONObject();
                motherSuminsuredJson.put("id", Integer.parseInt(suminsuredid_mother));
                motherSuminsuredJson.put("code", suminsuredcode_mother);
                motherSuminsuredJson.put("description", suminsureddescription_mother);

                personsJsonMother.put("superTopupSumInsuredDTO", motherSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsMother", personsJsonMother);
            } else {
                jsonObject.put("superTopUpPolicyPersonsMother", JSONObject.NULL);
            }


//            Father In Law

            if (isfather_in_law.equalsIgnoreCase("1")) {

                // Father-in-law block, built like the father block.
                JSONObject personsJsonFatherinLaw = new JSONObject();
                personsJsonFatherinLaw.put("portIn", JSONObject.NULL);
                personsJsonFatherinLaw.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                personsJsonFatherinLaw.put("noOfDependent", JSONObject.NULL);
                personsJsonFatherinLaw.put("genderDTO", JSONObject.NULL);
                personsJsonFatherinLaw.put("fileArray", JSONObject.NULL);
                personsJsonFatherinLaw.put("oiclHealthYn", JSONObject.NULL);
                personsJsonFatherinLaw.put("dob", showdate3);
                personsJsonFatherinLaw.put("nomineeAge", JSONObject.NULL);
                personsJsonFatherinLaw.put("dependentFemaleOptionalType", JSONObject.NULL);
                personsJsonFatherinLaw.put("studentFlag", JSONObject.NULL);
                personsJsonFatherinLaw.put("errorCode", JSONObject.NULL);
                personsJsonFatherinLaw.put("updateDate", JSONObject.NULL);
                personsJsonFatherinLaw.put("preExistAilmentsYn", isped_father_in_law);
                personsJsonFatherinLaw.put("nomineeGender", JSONObject.NULL);
                personsJsonFatherinLaw.put("fileName", JSONObject.NULL);
                personsJsonFatherinLaw.put("oiclYn", JSONObject.NULL);
                personsJsonFatherinLaw.put("photoFileName", JSONObject.NULL);
                personsJsonFatherinLaw.put("isDependantOnProposer", JSONObject.NULL);
                personsJsonFatherinLaw.put("name", et_father_in_law_name.getText().toString());
                personsJsonFatherinLaw.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                personsJsonFatherinLaw.put("nomineeDob", JSONObject.NULL);
                personsJsonFatherinLaw.put("female", true);
                personsJsonFatherinLaw.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                personsJsonFatherinLaw.put("pnbObcRiskId", JSONObject.NULL);
                personsJsonFatherinLaw.put("oiclPolicyNo", JSONObject.NULL);
                personsJsonFatherinLaw.put("insuredDetailsId", JSONObject.NULL);
                personsJsonFatherinLaw.put("geoExtension", JSONObject.NULL);
                personsJsonFatherinLaw.put("pnbObcMigration", JSONObject.NULL);
                personsJsonFatherinLaw.put("physicallyHandicapped", JSONObject.NULL);
                personsJsonFatherinLaw.put("createDate", JSONObject.NULL);
                personsJsonFatherinLaw.put("entryAge", JSONObject.NULL);
                personsJsonFatherinLaw.put("mimeType", JSONObject.NULL);
                personsJsonFatherinLaw.put("male", true);
                personsJsonFatherinLaw.put("nomineeYn", JSONObject.NULL);
                personsJsonFatherinLaw.put("pnbObcPolicyNo", JSONObject.NULL);
                personsJsonFatherinLaw.put("delinkRoomRentYn", "0");
                personsJsonFatherinLaw.put("oiclSrNo", JSONObject.NULL);
                personsJsonFatherinLaw.put("insuredPersonType", JSONObject.NULL);
                personsJsonFatherinLaw.put("nomineeName", JSONObject.NULL);

                JSONObject fatherinLawDeductibleJson = new JSONObject();
                // Numeric deductible id from onSuperTopupdeductublefather_in_law.
                fatherinLawDeductibleJson.put("id", Integer.parseInt(deductibleid_father_in_law));
                fatherinLawDeductibleJson.put("code", deductiblecode_father_in_law);
                fatherinLawDeductibleJson.put("description", deductibledescription_father_in_law);

                personsJsonFatherinLaw.put("superTopupDeductibleDTO", fatherinLawDeductibleJson);

                JSONObject fatherinLawSuminsuredJson = new JSONObject();
                fatherinLawSuminsuredJson.put("id", Integer.parseInt(suminsuredid_father_in_law));
                fatherinLawSuminsuredJson.put("code", suminsuredcode_father_in_law);
                fatherinLawSuminsuredJson.put("description", suminsureddescription_father_in_law);

                personsJsonFatherinLaw.put("superTopupSumInsuredDTO", fatherinLawSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsFatherInLaw", personsJsonFatherinLaw);
            } else {
                jsonObject.put("superTopUpPolicyPersonsFatherInLaw", JSONObject.NULL);
            }

//            Mother In Law

            if (ismother_in_law.equalsIgnoreCase("1")) {

                // Mother-in-law block, built like the father block.
                JSONObject personsJsonMotherinLaw = new JSONObject();
                personsJsonMotherinLaw.put("portIn", JSONObject.NULL);
                personsJsonMotherinLaw.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                personsJsonMotherinLaw.put("noOfDependent", JSONObject.NULL);
                personsJsonMotherinLaw.put("genderDTO", JSONObject.NULL);
                personsJsonMotherinLaw.put("fileArray", JSONObject.NULL);
                personsJsonMotherinLaw.put("oiclHealthYn", JSONObject.NULL);
                personsJsonMotherinLaw.put("dob", showdate4);
                personsJsonMotherinLaw.put("nomineeAge", JSONObject.NULL);
                personsJsonMotherinLaw.put("dependentFemaleOptionalType", JSONObject.NULL);
                personsJsonMotherinLaw.put("studentFlag", JSONObject.NULL);
                personsJsonMotherinLaw.put("errorCode", JSONObject.NULL);
                personsJsonMotherinLaw.put("updateDate", JSONObject.NULL);
                personsJsonMotherinLaw.put("preExistAilmentsYn", isped_mother_in_law);
                personsJsonMotherinLaw.put("nomineeGender", JSONObject.NULL);
                personsJsonMotherinLaw.put("fileName", JSONObject.NULL);
                personsJsonMotherinLaw.put("oiclYn", JSONObject.NULL);
                personsJsonMotherinLaw.put("photoFileName", JSONObject.NULL);
                personsJsonMotherinLaw.put("isDependantOnProposer", JSONObject.NULL);
                personsJsonMotherinLaw.put("name", et_mother_in_law_name.getText().toString());
                personsJsonMotherinLaw.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                personsJsonMotherinLaw.put("nomineeDob", JSONObject.NULL);
                personsJsonMotherinLaw.put("female", true);
                personsJsonMotherinLaw.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                personsJsonMotherinLaw.put("pnbObcRiskId", JSONObject.NULL);
                personsJsonMotherinLaw.put("oiclPolicyNo", JSONObject.NULL);
                personsJsonMotherinLaw.put("insuredDetailsId", JSONObject.NULL);
                personsJsonMotherinLaw.put("geoExtension", JSONObject.NULL);
                personsJsonMotherinLaw.put("pnbObcMigration", JSONObject.NULL);
                personsJsonMotherinLaw.put("physicallyHandicapped", JSONObject.NULL);
                personsJsonMotherinLaw.put("createDate", JSONObject.NULL);
                personsJsonMotherinLaw.put("entryAge", JSONObject.NULL);
                personsJsonMotherinLaw.put("mimeType", JSONObject.NULL);
                personsJsonMotherinLaw.put("male", true);
                personsJsonMotherinLaw.put("nomineeYn", JSONObject.NULL);
                personsJsonMotherinLaw.put("pnbObcPolicyNo", JSONObject.NULL);
                personsJsonMotherinLaw.put("delinkRoomRentYn", "0");
                personsJsonMotherinLaw.put("oiclSrNo", JSONObject.NULL);
                personsJsonMotherinLaw.put("insuredPersonType", JSONObject.NULL);
                personsJsonMotherinLaw.put("nomineeName", JSONObject.NULL);

                JSONObject motherinLawDeductibleJson = new JSONObject();
                // Numeric deductible id from onSuperTopupdeductublemother_in_law.
                motherinLawDeductibleJson.put("id", Integer.parseInt(deductibleid_mother_in_law));
                motherinLawDeductibleJson.put("code", deductiblecode_mother_in_law);
                motherinLawDeductibleJson.put("description", deductibledescription_mother_in_law);

                personsJsonMotherinLaw.put("superTopupDeductibleDTO", motherinLawDeductibleJson);

                JSONObject motherinLawSuminsuredJson = new JSONObject();
                motherinLawSuminsuredJson.put("id", Integer.parseInt(suminsuredid_mother_in_law));
                motherinLawSuminsuredJson.put("code", suminsuredcode_mother_in_law);
                motherinLawSuminsuredJson.put("description", suminsureddescription_mother_in_law);

                personsJsonMotherinLaw.put("superTopupSumInsuredDTO", motherinLawSuminsuredJson);
                jsonObject.put("superTopUpPolicyPersonsMotherInLaw", personsJsonMotherinLaw);
            } else {
                jsonObject.put("superTopUpPolicyPersonsMotherInLaw", JSONObject.NULL);
            }

//Employee

            JSONObject employeeJson = new JSONObject();
            // Insured person's block, always present; the name is left empty and the nominee
            // answers go inside it.
            employeeJson.put("portIn", JSONObject.NULL);
            employeeJson.put("superHealthTopupPolicyDTO", JSONObject.NULL);
            employeeJson.put("noOfDependent", JSONObject.NULL);
            employeeJson.put("fileArray", JSONObject.NULL);
            employeeJson.put("oiclHealthYn", JSONObject.NULL);
            employeeJson.put("dob", showdate6);
            employeeJson.put("nomineeAge", JSONObject.NULL);
            employeeJson.put("dependentFemaleOptionalType", JSONObject.NULL);
            employeeJson.put("studentFlag", JSONObject.NULL);
            employeeJson.put("errorCode", JSONObject.NULL);
            employeeJson.put("updateDate", JSONObject.NULL);
            employeeJson.put("preExistAilmentsYn", isped);
            employeeJson.put("nomineeGender", JSONObject.NULL);
            employeeJson.put("fileName", JSONObject.NULL);
            employeeJson.put("oiclYn", JSONObject.NULL);
            employeeJson.put("photoFileName", JSONObject.NULL);
            employeeJson.put("isDependantOnProposer", JSONObject.NULL);
            employeeJson.put("name", "");
            employeeJson.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
            // The nominee birth date is sent even when no nominee was chosen; it is then whatever
            // showdate5 holds, "" by default.
            employeeJson.put("nomineeDob", showdate5);
            employeeJson.put("female", true);
            employeeJson.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
            employeeJson.put("pnbObcRiskId", JSONObject.NULL);
            employeeJson.put("oiclPolicyNo", JSONObject.NULL);
            employeeJson.put("insuredDetailsId", JSONObject.NULL);
            employeeJson.put("geoExtension", JSONObject.NULL);
            employeeJson.put("pnbObcMigration", JSONObject.NULL);
            employeeJson.put("physicallyHandicapped", JSONObject.NULL);
            employeeJson.put("createDate", JSONObject.NULL);
            employeeJson.put("entryAge", JSONObject.NULL);
            employeeJson.put("mimeType", JSONObject.NULL);
            employeeJson.put("male", true);
            // "1", "0" or "" if the nominee question was never answered.
            employeeJson.put("nomineeYn", isNominee);
            employeeJson.put("pnbObcPolicyNo", JSONObject.NULL);
            employeeJson.put("delinkRoomRentYn", "0");
            employeeJson.put("oiclSrNo", JSONObject.NULL);
            employeeJson.put("insuredPersonType", JSONObject.NULL);
            employeeJson.put("nomineeName", et_nominee_primary_insured.getText().toString().trim());

            // Insured gender id from onSuperGender, with the visible text as the description.
            JSONObject genderJson = new JSONObject();
            genderJson.put("genderId", genderid);
            genderJson.put("errorCode", JSONObject.NULL);
            genderJson.put("description", tv_gender.getText().toString());

            employeeJson.put("genderDTO", genderJson);

            // The nominee gender and relationship objects are added only for a Yes answer;
            // otherwise nomineeGender and the relationship stay NULL from above.
            if (isNominee.equalsIgnoreCase("1")) {

                JSONObject nomineeGenderJson = new JSONObject();
                nomineeGenderJson.put("genderId", genderidNominee);
                nomineeGenderJson.put("errorCode", JSONObject.NULL);
                nomineeGenderJson.put("description", et_gender_nominee.getText().toString());
                employeeJson.put("nomineeGender", nomineeGenderJson);

                JSONObject nomineeRelationJson = new JSONObject();
                // relaid must be numeric; the calculate check requires the relationship text,
                // which onSuperrelationship sets together with relaid.
                nomineeRelationJson.put("id", Integer.parseInt(relaid));
                nomineeRelationJson.put("relationshipId", relationshipId);
                nomineeRelationJson.put("description", et_realation.getText().toString());

                employeeJson.put("superTopupRelationshipByNomineeRelationIdDTO", nomineeRelationJson);

            }

            JSONObject employeeDeductDTO = new JSONObject();


            // parseInt expects the id set by onSuperTopupdeductuble; the calculate check requires
            // the deductible text first.
            employeeDeductDTO.put("id", Integer.parseInt(deductibleid));
            employeeDeductDTO.put("code", deductiblecode);
            employeeDeductDTO.put("description", deductibledescription);

            employeeJson.put("superTopupDeductibleDTO", employeeDeductDTO);

            JSONObject employeeSumInsuedDTO = new JSONObject();

            // Sum-insured id from onSupersuminsured, parsed the same way.
            employeeSumInsuedDTO.put("id", Integer.parseInt(suminsuredid));
            employeeSumInsuedDTO.put("code", suminsuredcode);
            employeeSumInsuedDTO.put("description", suminsureddescription);

            employeeJson.put("superTopupSumInsuredDTO", employeeSumInsuedDTO);

            jsonObject.put("superTopUpInsuredDetails", employeeJson);

//child

            if (isdependentchildren.equalsIgnoreCase("1")) {


                // One JSON entry per dataList row, in list order, so entry i matches key i of the
                // image-key array below.
                JSONArray childList = new JSONArray();
                for (int i = 0; i < dataList.size(); i++) {

                    // Debug log of the deductible description when the row has one.
                    if (dataList.get(i).getSuperTopupDeductibleDTO() != null) {
                        Log.v("dataList_tata", String.valueOf(dataList.get(i).getSuperTopupDeductibleDTO().getDescription()));
                    }
                    JSONObject childjsonObjectpersonsHealth = new JSONObject();
                    try {
                        childjsonObjectpersonsHealth.put("portIn", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("noOfDependent", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("genderDTO", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("fileArray", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("oiclHealthYn", JSONObject.NULL);
                        // Child values are read from the row objects that the adapter and
                        // onActivityResult fill in.
                        childjsonObjectpersonsHealth.put("dob", dataList.get(i).getDob());
                        childjsonObjectpersonsHealth.put("nomineeAge", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("dependentFemaleOptionalType", dataList.get(i).getDependentFemaleOptionalType());
                        childjsonObjectpersonsHealth.put("studentFlag", dataList.get(i).getStudentFlag());
                        childjsonObjectpersonsHealth.put("errorCode", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("updateDate", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("preExistAilmentsYn", dataList.get(i).getPreExistAilmentsYn());
                        childjsonObjectpersonsHealth.put("nomineeGender", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("fileName", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("oiclYn", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("photoFileName", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("isDependantOnProposer", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("name", dataList.get(i).getName());
                        childjsonObjectpersonsHealth.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("nomineeDob", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("female", true);
                        childjsonObjectpersonsHealth.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("pnbObcRiskId", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("oiclPolicyNo", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("insuredDetailsId", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("geoExtension", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("pnbObcMigration", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("physicallyHandicapped", dataList.get(i).getPhysicallyHandicapped());
                        childjsonObjectpersonsHealth.put("createDate", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("entryAge", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("mimeType", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("male", true);
                        childjsonObjectpersonsHealth.put("nomineeYn", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("pnbObcPolicyNo", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("delinkRoomRentYn", "0");
                        childjsonObjectpersonsHealth.put("oiclSrNo", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("insuredPersonType", JSONObject.NULL);
                        childjsonObjectpersonsHealth.put("nomineeName", JSONObject.NULL);


                        JSONObject convertedObject = new JSONObject();
                        // getGenderDTO is used without a null check; this code is reached only
                        // through dovalidation, after isValidChild has required a gender on every
                        // row.
                        convertedObject.put("genderId", dataList.get(i).getGenderDTO().getGenderId());
                        convertedObject.put("errorCode", JSONObject.NULL);
                        convertedObject.put("description", dataList.get(i).getGenderDTO().getDescription());

                        childjsonObjectpersonsHealth.put("genderDTO", convertedObject);

                        JSONObject relationalObject = new JSONObject();

                        // Rows without a deductible or sum insured get NULL, although isValidChild
                        // already requires both before the request is sent.
                        if (dataList.get(i).getSuperTopupDeductibleDTO() != null) {
                            relationalObject.put("id", Integer.parseInt(dataList.get(i).getSuperTopupDeductibleDTO().getId()));
                            relationalObject.put("code", dataList.get(i).getSuperTopupDeductibleDTO().getCode());
                            relationalObject.put("description", dataList.get(i).getSuperTopupDeductibleDTO().getDescription());

                            childjsonObjectpersonsHealth.put("superTopupDeductibleDTO", relationalObject);
                        } else {
                            childjsonObjectpersonsHealth.put("superTopupDeductibleDTO", JSONObject.NULL);

                        }
                        JSONObject sumInsuredObject = new JSONObject();
                        if (dataList.get(i).getSuperTopupSumInsuredDTO() != null) {
                            sumInsuredObject.put("id", Integer.parseInt(dataList.get(i).getSuperTopupSumInsuredDTO().getId()));
                            sumInsuredObject.put("code", dataList.get(i).getSuperTopupSumInsuredDTO().getCode());
                            sumInsuredObject.put("description", dataList.get(i).getSuperTopupSumInsuredDTO().getDescription());
                            childjsonObjectpersonsHealth.put("superTopupSumInsuredDTO", sumInsuredObject);
                        } else {

                            childjsonObjectpersonsHealth.put("superTopupSumInsuredDTO", JSONObject.NULL);
                        }
                    } catch (JSONException e) {
                        // A failure inside one child is only printed; the next line still adds
                        // that partly filled entry.
                        e.printStackTrace();
                    }
                    // the child entry is added even when filling it failed part way
                    childList.put(childjsonObjectpersonsHealth);
                }
                // The keys go as a separate array in the same order as the child list.
                JSONArray imageKeyArray = new JSONArray(childImageKeyList);
                jsonObject.put("superTopUpPolicyPersonsChildList", childList);

                jsonObject.put("childImageKeyList", imageKeyArray);
            } else {
                // Without children both the list and the key array are NULL, even if
                // childImageKeyList still holds keys.
                jsonObject.put("superTopUpPolicyPersonsChildList", JSONObject.NULL);

                jsonObject.put("childImageKeyList", JSONObject.NULL);

            }

            // branch

            jsonObjectpersonsHealthchildList_branch.put("errorCode", JSONObject.NULL);
            // The branch id and description come from onoiclBranchlistComplete or, for agents,
            // from the login preferences.
            jsonObjectpersonsHealthchildList_branch.put("oiclBranchId", oicl_branch_id);
            jsonObjectpersonsHealthchildList_branch.put("description", branch_description);
            jsonObjectpersonsHealthchildList_branch.put("address", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("address2", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("address3", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("contactEmail", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("contactPerson", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("contactPersonEmployeeCode", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("contactPhone", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_branch.put("officeEmail", JSONObject.NULL);

            jsonObject.put("oiclBranchDTO", jsonObjectpersonsHealthchildList_branch);

            // city

            jsonObjectpersonsHealthchildList_city.put("errorCode", JSONObject.NULL);
            // The city id and description are chosen the same way as the branch.
            jsonObjectpersonsHealthchildList_city.put("cityId", OiclcityId);
            jsonObjectpersonsHealthchildList_city.put("cityDescription", city_description);

            jsonObject.put("cityDTO", jsonObjectpersonsHealthchildList_city);


            //    createdBy
            // Agent: "002", Broker: "012", Cash Customer: "005"

            jsonObjectpersonsHealthchildList_createdBy.put("errorCode", JSONObject.NULL);
            System.out.println("User ID Entered == >> " + employeeNo);
            // Empty for a guest, otherwise the stored login user id.
            jsonObjectpersonsHealthchildList_createdBy.put("userId", employeeNo);

            JSONObject userTypeJson = new JSONObject();
            userTypeJson.put("errorCode", JSONObject.NULL);

            // Agent is checked before broker; every other case, including a guest, is labelled as
            // the cash-customer type.
            if (isAgentLoggedIn) {
                userTypeJson.put("description", "Agent");
                userTypeJson.put("oiclIdentificationId", "002");
            } else if (isBrokerLoggedIn) {
                userTypeJson.put("description", "Broker");
                userTypeJson.put("oiclIdentificationId", "012");
            } else {
                userTypeJson.put("description", "Cash Customer");
                userTypeJson.put("oiclIdentificationId", "005");
            }

            jsonObjectpersonsHealthchildList_createdBy.put("userTypeDTO", userTypeJson);

            jsonObjectpersonsHealthchildList_createdBy.put("firstName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("middleName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("lastName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("email", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("mobile", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("landline", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("dob", JSONObject.NULL);

            jsonObjectpersonsHealthchildList_createdBy.put("occupationDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("customerDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("agentDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_createdBy.put("brokerDTO", JSONObject.NULL);
            // Carries the isLogin argument, which dovalidation sets to false only for customers.
            jsonObjectpersonsHealthchildList_createdBy.put("guestUser", isLogin);

            jsonObject.put("usersByCreatedByIdDTO", jsonObjectpersonsHealthchildList_createdBy);

            //   updatedBy
            jsonObjectpersonsHealthchildList_updatedBy.put("errorCode", JSONObject.NULL);
            // The updatedBy block repeats the createdBy block field for field.
            System.out.println("User ID Entered == >> " + employeeNo);
            jsonObjectpersonsHealthchildList_updatedBy.put("userId", employeeNo);

            JSONObject userTypeJson_updated = new JSONObject();
            userTypeJson_updated.put("errorCode", JSONObject.NULL);

            if (isAgentLoggedIn) {
                userTypeJson_updated.put("description", "Agent");
                userTypeJson_updated.put("oiclIdentificationId", "002");
            } else if (isBrokerLoggedIn) {
                userTypeJson_updated.put("description", "Broker");
                userTypeJson_updated.put("oiclIdentificationId", "012");
            } else {
                userTypeJson_updated.put("description", "Cash Customer");
                userTypeJson_updated.put("oiclIdentificationId", "005");
            }

            jsonObjectpersonsHealthchildList_updatedBy.put("userTypeDTO", userTypeJson_updated);

            jsonObjectpersonsHealthchildList_updatedBy.put("firstName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("middleName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("lastName", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("email", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("mobile", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("landline", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("dob", JSONObject.NULL);

            jsonObjectpersonsHealthchildList_updatedBy.put("occupationDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("customerDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("agentDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("brokerDTO", JSONObject.NULL);
            jsonObjectpersonsHealthchildList_updatedBy.put("guestUser", isLogin);

            jsonObject.put("usersByUpdateByIdDTO", jsonObjectpersonsHealthchildList_updatedBy);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned even after a JSONException, with whatever was put before the failure.
        return jsonObject;
    }



    /**
     * Appends the two fixed entries to al_gender and returns that same list.
     */
    private ArrayList<SuperTopupData> createlist(){
        al_gender.add(new SuperTopupData("Male"));
        al_gender.add(new SuperTopupData("Female"));
        return al_gender;
    }

    /**
     * Remembers the target view and routing label, then opens the chooser: directly below API 23,
     * through the permission check from API 23 on.
     */
    public void openGallery(ImageView imageView,String type) {
        imageViewGallery=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        // From API 23 on, storage permission is requested at runtime, and the chooser opens only
        // once it is granted.
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chooser's result arrives in onActivityResult under MY_INTENT_CLICK.
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow as openGallery; the routing label picks the spouse branch in onActivityResult and
     * in the handler.
     */
    public void openGallery_spouse(ImageView imageView,String type) {
        iv_spouse_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow, for the father photo.
     */
    public void openGallery_father(ImageView imageView,String type) {
        iv_father_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow, for the mother photo.
     */
    public void openGallery_mother(ImageView imageView,String type) {
        iv_mother_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow, for the father-in-law photo.
     */
    public void openGallery_father_in_law(ImageView imageView,String type) {
        iv_father_in_law_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow, for the mother-in-law photo.
     */
    public void openGallery_mother_in_law(ImageView imageView,String type) {
        iv_mother_in_law_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }
    /**
     * Child photo entry point; besides the view and the label it records which row the photo
     * belongs to.
     */
    public void openGallery_depandant(ImageView imageView,String type,int position) {
        iv_depandant_photograph=imageView;
        // Kept until the upload reply arrives, when the handler writes the key into
        // childImageKeyList at this index.
        childKeyListPosition=position;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Opens the chooser at once if write access is granted; otherwise asks for write and read
     * access, and onRequestPermissionsResult opens the chooser once the user answers.
     */
    private void checkWriteExternalStoragePermission() {
        // Only the write permission is checked; the read permission is just requested together
        // with it.
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);

        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Both requests use REQUEST_CODE_ASK_WRITE_PERMISSIONS, which
                    // onRequestPermissionsResult matches.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                } else {
                    // No explanation needed, we can request the permission.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CODE_ASK_WRITE_PERMISSIONS) {
            // Only the first result, the write permission, decides whether the chooser opens; an
            // empty result array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);

            } else {
                Toast.makeText(getActivity(), "Write External Storage permission denied.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Takes the picked image, checks its type, shows it in the view for the current routing label,
     * records its path and starts the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // A cancelled chooser returns a code other than RESULT_OK and changes nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == MY_INTENT_CLICK) {
                // No data means nothing was picked.
                if (data == null) {
                    //no data present
                    return;
                }
                Uri filePath = data.getData();
                System.out.println("URI Path >>>> " + filePath.toString());
                // The type is read from the content resolver or worked out from the file
                // extension; jpeg, png and jpg are accepted, and anything else shows the
                // unsupported-type alert.
                String mimeType = getMimeType(filePath);
                System.out.println("URI Path mime type >>>> " + mimeType);
                if (mimeType != null && (mimeType.equalsIgnoreCase("image/jpeg")
                        || mimeType.equalsIgnoreCase("image/png")
                        || mimeType.equalsIgnoreCase("image/jpg"))) {
                    // Turns the content Uri into a file path; when no path can be found, nothing
                    // is shown and no alert appears.
                    String selectedFilePath = ImageFilePath.getPath(getActivity(), filePath);


                    if (selectedFilePath != null) {

                        // The decode first loads a power-of-two reduced image that is still at
                        // least 600 wide and 800 high, then scales it to exactly 600 by 800, so
                        // the aspect ratio is not kept.
                        int outHeight = 800;
                        int outWidth = 600;
                        bitmap = decodeSampledBitmapFromResource(selectedFilePath,
                                outWidth, outHeight);

                        bitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);

                        ByteArrayOutputStream blob = new ByteArrayOutputStream();
                        // The upload bytes are JPEG at quality 60, produced from the scaled bitmap
                        // before any rotation.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60,
                                blob);
                        byte[] byteArray = blob.toByteArray();

                        System.out.println("Bitmap of Image ===>>>> " + bitmap);
                        Matrix matrix = new Matrix();

                        matrix.postRotate(90);

                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        // The routing label chooses the preview view and the path field; the
                        // comparison ignores case.
                        if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
                            imageViewGallery.setVisibility(View.VISIBLE);
                            imageViewGallery.setImageBitmap(bitmap);
                            insuredPersonImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your spouse?")) {
                            iv_spouse_photograph.setVisibility(View.VISIBLE);
                            iv_spouse_photograph.setImageBitmap(bitmap);
                            spouseImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                            iv_father_photograph.setVisibility(View.VISIBLE);
                            iv_father_photograph.setImageBitmap(bitmap);
                            fatherImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                            iv_mother_photograph.setVisibility(View.VISIBLE);
                            iv_mother_photograph.setImageBitmap(bitmap);
                            motherImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                            iv_father_in_law_photograph.setVisibility(View.VISIBLE);
                            iv_father_in_law_photograph.setImageBitmap(bitmap);
                            fatherinlawImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                            iv_mother_in_law_photograph.setVisibility(View.VISIBLE);
                            iv_mother_in_law_photograph.setImageBitmap(bitmap);
                            motherinlawImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                            iv_depandant_photograph.setVisibility(View.VISIBLE);
                            iv_depandant_photograph.setImageBitmap(bitmap);
                            SuperTopUpPolicyPersonsChildList superTopUpPolicyPersonsChildList = new SuperTopUpPolicyPersonsChildList();
                            superTopUpPolicyPersonsChildList.setFileName(selectedFilePath);
                            superTopUpPolicyPersonsChildList.setName(dataList.get(childKeyListPosition).getName());
                            superTopUpPolicyPersonsChildList.setGenderDTO(dataList.get(childKeyListPosition).getGenderDTO());
                            superTopUpPolicyPersonsChildList.setDob(dataList.get(childKeyListPosition).getDob());
                            if (dataList.get(childKeyListPosition).getSuperTopupDeductibleDTO() != null) {
                                DeductibleDTO deductibleDTO = new DeductibleDTO();
                                deductibleDTO.setId(dataList.get(childKeyListPosition).getSuperTopupDeductibleDTO().getId());
                                deductibleDTO.setCode(dataList.get(childKeyListPosition).getSuperTopupDeductibleDTO().getCode());
                                deductibleDTO.setDescription(dataList.get(childKeyListPosition).getSuperTopupDeductibleDTO().getDescription());
                                superTopUpPolicyPersonsChildList.setSuperTopupDeductibleDTO(deductibleDTO);
                            }
                            if (dataList.get(childKeyListPosition).getSuperTopupSumInsuredDTO() != null) {
                                SuperTopupSumInsuredDTO superTopupSumInsuredDTO = new SuperTopupSumInsuredDTO();
                                superTopupSumInsuredDTO.setId(dataList.get(childKeyListPosition).getSuperTopupSumInsuredDTO().getId());
                                superTopupSumInsuredDTO.setCode(dataList.get(childKeyListPosition).getSuperTopupSumInsuredDTO().getCode());
                                superTopupSumInsuredDTO.setDescription(dataList.get(childKeyListPosition).getSuperTopupSumInsuredDTO().getDescription());
                                superTopUpPolicyPersonsChildList.setSuperTopupSumInsuredDTO(superTopupSumInsuredDTO);
                            }
                            if (dataList.get(childKeyListPosition).getDependentFemaleOptionalType() != null) {
                                superTopUpPolicyPersonsChildList.setDependentFemaleOptionalType(dataList.get(childKeyListPosition).getDependentFemaleOptionalType());
                            }
                            if (dataList.get(childKeyListPosition).getStudentFlag() != null) {
                                superTopUpPolicyPersonsChildList.setStudentFlag(dataList.get(childKeyListPosition).getStudentFlag());
                            }

                            // Replaces the row in place, so the adapter's view of the list changes
                            // without a notify call.
                            dataList.set(childKeyListPosition, superTopUpPolicyPersonsChildList);
                        }
                        try {
                            // Upload starts for every accepted type; its reply reaches the handler
                            // through ConnectedThread.
                            new LongOperation(byteArray).execute("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } else {
                    supportFunction.showAlert("You can upload only image file", "Unsupported file type");
                }

            }
        }

    }

    /**
     * Returns the MIME type from the content resolver for content Uris, otherwise from the file
     * extension, or null when none can be determined.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        // Content Uris have no reliable extension, so the resolver is asked instead.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getActivity().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            // For other Uris the extension is lower-cased before the lookup, so ".JPG" and ".jpg"
            // map to the same type.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Decodes a file with a reduction factor chosen from its size, so a large photo is never
     * loaded at full resolution.
     */
    public static Bitmap decodeSampledBitmapFromResource(String selectedFilePath, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(selectedFilePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The second decode loads the pixels at the reduced size; it returns null if the file
        // cannot be decoded.
        return BitmapFactory.decodeFile(selectedFilePath, options);
    }

    /**
     * Finds the largest power of two that keeps both halves of the image at least as large as the
     * requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within the requested size keeps factor 1.
        if (height > reqHeight || width > reqWidth) {

            // Example: an image 3000 high and 4000 wide with a request of 800 by 600 gives halves
            // of 1500 and 2000.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2
            // and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // With those numbers the factor becomes 2, since 1500 ≥ 800 and 2000 ≥ 600, then
                // stops because 750 < 800, so the image is decoded at 1500 by 2000.
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Alert with a title and an OK button that does nothing; the fetch tasks use it for an empty
     * list.
     */
    private void callAlertDialog(String msg) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                getActivity());
        builder.setTitle(R.string.alert);

        builder.setMessage(msg)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        });
        builder.create();
        builder.show();
    }

    /**
     * Shows the shared no-connection message through SupportFunctions.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(),
                getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * Stores the chosen plan, tells the child adapter about it, and shows or hides the per-person
     * deductible sections.
     */
    public void onSuperTopupplantype(String id, String description) {
        planid = id;
        plandescription = description;
        et_plan.setText(description);
        et_plan.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The adapter gets the new plan id and is redrawn, so the child rows reflect it at once.
        childListHappyCashAdapter.setPlanId(planid);
        childListHappyCashAdapter.notifyDataSetChanged();
        // Visibility depends on the description text "Individual Plan", while the spouse checks in
        // the calculate handler depend on planid being "IND".
        if (description.equalsIgnoreCase("Individual Plan")) {
            ll_deduct.setVisibility(View.VISIBLE);
            ll_deduct_father.setVisibility(View.VISIBLE);
            ll_deduct_mother.setVisibility(View.VISIBLE);
            ll_deduct_father_in_law.setVisibility(View.VISIBLE);
            ll_deduct_mother_in_law.setVisibility(View.VISIBLE);
        } else {
            ll_deduct.setVisibility(View.GONE);
            ll_deduct_father.setVisibility(View.GONE);
            ll_deduct_mother.setVisibility(View.GONE);
            ll_deduct_father_in_law.setVisibility(View.GONE);
            ll_deduct_mother_in_law.setVisibility(View.GONE);
        }


    }

    /**
     * Stores the insured person's deductible and clears the sum-insured text, because the
     * sum-insured list is fetched for a deductible id and has to be chosen again.
     */
    public void onSuperTopupdeductuble(String id, String code, String description) {
        deductibleid = id;
        deductiblecode = code;
        deductibledescription = description;
        et_Deductible.setText(deductibledescription);
        et_Deductible.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Clearing the text makes the calculate check report the sum insured as missing until a
        // new one is picked.
        et_sum_insured.setText("");

    }

    /**
     * Spouse variant: stores the deductible and clears the spouse sum-insured text.
     */
    public void onSuperTopupdeductublespouse(String id, String code, String description) {
        deductibleid_spouse = id;
        deductiblecode_spouse = code;
        deductibledescription_spouse = description;
        et_Deductible_spouse.setText(deductibledescription_spouse);
        et_Deductible_spouse.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_spouse.setText("");
    }

    /**
     * Stores the value only; nothing on screen changes here.
     */
    public void onSuperTopupdeductubledependant(String id, String code, String description) {
        deductibleid_child = id;
        deductiblecode_child = code;
        deductibledescription_child = description;
    }

    /**
     * Father variant: stores the deductible and clears the father sum-insured text.
     */
    public void onSuperTopupdeductublefather(String id, String code, String description) {
        deductibleid_father = id;
        deductiblecode_father = code;
        deductibledescription_father = description;
        et_Deductible_father.setText(deductibledescription_father);
        et_Deductible_father.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_father.setText("");
    }

    /**
     * Mother variant: stores the deductible and clears the mother sum-insured text.
     */
    public void onSuperTopupdeductublemother(String id, String code, String description) {
        deductibleid_mother = id;
        deductiblecode_mother = code;
        deductibledescription_mother = description;
        et_Deductible_mother.setText(deductibledescription_mother);
        et_Deductible_mother.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_mother.setText("");
    }

    /**
     * Father-in-law variant: stores the deductible and clears that sum-insured text.
     */
    public void onSuperTopupdeductublefather_in_law(String id, String code, String description) {
        deductibleid_father_in_law = id;
        deductiblecode_father_in_law = code;
        deductibledescription_father_in_law = description;
        et_Deductible_father_in_law.setText(deductibledescription_father_in_law);
        et_Deductible_father_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_father_in_law.setText("");
    }

    /**
     * Mother-in-law variant: stores the deductible and clears that sum-insured text.
     */
    public void onSuperTopupdeductublemother_in_law(String id, String code, String description) {
        deductibleid_mother_in_law = id;
        deductiblecode_mother_in_law = code;
        deductibledescription_mother_in_law = description;
        et_Deductible_mother_in_law.setText(deductibledescription_mother_in_law);
        et_Deductible_mother_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_mother_in_law.setText("");
    }

    /**
     * Stores the insured person's sum insured and shows its description.
     */
    public void onSupersuminsured(String id, String code, String description) {
        suminsuredid = id;
        suminsuredcode = code;
        suminsureddescription = description;
        et_sum_insured.setText(suminsureddescription);
        et_sum_insured.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


    }

    /**
     * For the "tpa" source, builds the list of names from tpaNameLists in order and opens dropDown
     * with it; any other source shows nothing.
     */
    private void showDropdown(EditText editText, String from) {
        try {
            if (from.equalsIgnoreCase("tpa")) {
                ArrayList<String> tpaNames = new ArrayList<>();
                // Names are added in list order, so index i here matches tpaNameLists index i in
                // dropDown.
                for (TPANameList tpaName : tpaNameLists) {
                    tpaNames.add(tpaName.getTpaName());
                }

                dropDown(editText, "tpa", tpaNames);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Shows a dialog with a RecyclerView of the given strings; a pick writes the text into the
     * field and closes the dialog.
     */
    private void dropDown(EditText view, String from, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_popUpList = dialog.findViewById(R.id.rv_item);
        rv_popUpList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_popUpList.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                view.setText(stringArrayList.get(position));
                if(from.equalsIgnoreCase("tpa")){
                    // Relies on the name list having been built from tpaNameLists in the same
                    // order.
                    tpaId = tpaNameLists.get(position).getTpaCode();
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * The parameters shadow the fields, so this. is needed to assign them.
     */
    public void onSupersuminsuredspouse(String suminsuredid_spouse,String suminsuredcode_spouse,String suminsureddescription_spouse) {
        this.suminsuredid_spouse = suminsuredid_spouse;
        this.suminsuredcode_spouse = suminsuredcode_spouse;
        this.suminsureddescription_spouse = suminsureddescription_spouse;
        et_sum_insured_spouse.setText(suminsureddescription_spouse);
        et_sum_insured_spouse.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the values only; no field on screen changes.
     */
    public void onSupersuminsureddependant(String suminsuredid_child,String suminsuredcode_child,String suminsureddescription_child) {
        this.suminsuredid_child = suminsuredid_child;
        this.suminsuredcode_child = suminsuredcode_child;
        this.suminsureddescription_child = suminsureddescription_child;
    }

    /**
     * Father sum insured; the parameters shadow the fields as in the spouse variant.
     */
    public void onSupersuminsuredfather(String suminsuredid_father,String suminsuredcode_father,String suminsureddescription_father) {
        this.suminsuredid_father = suminsuredid_father;
        this.suminsuredcode_father = suminsuredcode_father;
        this.suminsureddescription_father = suminsureddescription_father;
        et_sum_insured_father.setText(suminsureddescription_father);
        et_sum_insured_father.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Mother sum insured, same pattern.
     */
    public void onSupersuminsuredmother(String suminsuredid_mother,String suminsuredcode_mother,String suminsureddescription_mother) {
        this.suminsuredid_mother = suminsuredid_mother;
        this.suminsuredcode_mother = suminsuredcode_mother;
        this.suminsureddescription_mother = suminsureddescription_mother;
        et_sum_insured_mother.setText(suminsureddescription_mother);
        et_sum_insured_mother.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Father-in-law sum insured, same pattern.
     */
    public void onSupersuminsuredfather_in_law(String suminsuredid_father_in_law,String suminsuredcode_father_in_law,String suminsureddescription_father_in_law) {
        this.suminsuredid_father_in_law = suminsuredid_father_in_law;
        this.suminsuredcode_father_in_law = suminsuredcode_father_in_law;
        this.suminsureddescription_father_in_law = suminsureddescription_father_in_law;
        et_sum_insured_father_in_law.setText(suminsureddescription_father_in_law);
        et_sum_insured_father_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Mother-in-law sum insured, same pattern.
     */
    public void onSupersuminsuredmother_in_law(String suminsuredid_mother_in_law,String suminsuredcode_mother_in_law,String suminsureddescription_mother_in_law) {
        this.suminsuredid_mother_in_law = suminsuredid_mother_in_law;
        this.suminsuredcode_mother_in_law = suminsuredcode_mother_in_law;
        this.suminsureddescription_mother_in_law = suminsureddescription_mother_in_law;
        et_sum_insured_mother_in_law.setText(suminsureddescription_mother_in_law);
        et_sum_insured_mother_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Insured gender; genderdescription is shared with the nominee, spouse and dependant setters,
     * so it holds whichever was set last.
     */
    public void onSuperGender(String genderid, String genderdescription) {
        this.genderid = genderid;
        this.genderdescription = genderdescription;
        tv_gender.setText(genderdescription);
        tv_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Nominee gender id, sent in the nominee gender block; the text goes to the nominee field.
     */
    public void onSuperGenderNominee(String genderidNominee, String genderdescription) {
        this.genderidNominee = genderidNominee;
        this.genderdescription = genderdescription;
        et_gender_nominee.setText(genderdescription);
        et_gender_nominee.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
    /**
     * Spouse gender id, sent in the spouse block; the text goes to the spouse gender field.
     */
    public void onSuperGenderSpouse(String genderidspouse, String genderdescription) {
        this.genderidspouse = genderidspouse;
        this.genderdescription = genderdescription;
        et_spuse_gender.setText(genderdescription);
        et_spuse_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the values only; no field on screen changes.
     */
    public void onSuperGenderDependant(String genderiddepandant, String genderdescription) {
        this.genderiddepandant = genderiddepandant;
        this.genderdescription = genderdescription;
    }

    /**
     * Passes the gender on to itemTopupdependentChild, which must have been set beforehand.
     */
    public void onSuperGenderDependantchild(String gender) {
        this.gender = gender;
        itemTopupdependentChild.ondependentChild(gender);
    }

    /**
     * Stores the nominee relationship; relaid is later parsed as an int, so it must be numeric.
     */
    public void onSuperrelationship(String relaid,String relationship_id, String relationdescription) {
        this.relaid = relaid;
        this.relationshipId = relationship_id;
        this.relationdescription = relationdescription;
        et_realation.setText(relationdescription);
        et_realation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the new state and clears the city and branch texts, so the calculate check fails
     * until both are picked again.
     */
    public void onoiclstatelistComplete(String state_id, String state_name) {
        et_oicl_office_state.setText(state_name);
        et_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.stateId = state_id;
        this.state_description = state_name;

        // Only the texts are cleared here; the city and branch ids keep their old values until new
        // ones are chosen.
        et_oicl_office_City.setText("");
        et_oicl_office_branch.setText("");

    }

    /**
     * Stores the city id that the branch fetch uses.
     */
    public void onoiclcitylistComplete(String city_id, String city_name) {
        this.OiclcityId = city_id;
        this.city_description = city_name;
        et_oicl_office_City.setText(city_name);
        et_oicl_office_City.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    /**
     * Stores the branch id that gates the TPA picker and goes into the request.
     */
    public void onoiclBranchlistComplete(String branch_office_id, String branch_name) {
        this.oicl_branch_id = branch_office_id;
        this.branch_description = branch_name;
        et_oicl_office_branch.setText(branch_name);
        et_oicl_office_branch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the values only.
     */
    public void onmartialstatus(String martialid, String martialdescription) {
        this.martialid = martialid;
        this.martialdescription = martialdescription;
    }

    /**
     * Receiver for onSuperGenderDependantchild.
     */
    public void setItemTopupdependentChild(ItemTopupdependentChild itemTopupdependentChild) {
        this.itemTopupdependentChild = itemTopupdependentChild;
    }

    /**
     * True when every child row has a name, a gender description, a date of birth, a deductible
     * code and a sum-insured code, and every child image key is non-empty; an empty list passes.
     */
    private boolean isValidChild() {
        for(SuperTopUpPolicyPersonsChildList list: dataList) {
            // The image-key check covers every key and is repeated for each row, so a single
            // missing photo fails all rows.
            if (list.getName() == null || list.getName().isEmpty() || list.getGenderDTO() == null || list.getGenderDTO().getDescription() == null || list.getGenderDTO().getDescription().isEmpty() || list.getDob() == null || list.getDob().isEmpty() || list.getSuperTopupDeductibleDTO() == null || list.getSuperTopupDeductibleDTO().getCode() == null || list.getSuperTopupDeductibleDTO().getCode().isEmpty() || list.getSuperTopupSumInsuredDTO() == null || list.getSuperTopupSumInsuredDTO().getCode() == null || list.getSuperTopupSumInsuredDTO().getCode().isEmpty() || !isValidChildImage()) {
                return false;
            }
        }

        return true;
    }

    /**
     * True only when no key is null or empty; for example, a newly added row's "" key fails until
     * its upload reply arrives.
     */
    private boolean isValidChildImage() {
        for (String imageKey : childImageKeyList) {
            if (imageKey == null || imageKey.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a SuperHealthTopUpData snapshot of the form and the premium figures and returns it as
     * Gson JSON for the premium fragment.
     */
    private String storeData() {

        SuperHealthTopUpData obj = new SuperHealthTopUpData();

        // The date texts are copied as shown on screen, in dd/MM/yyyy form.
        obj.setDob(et_date_of_birth.getText().toString().trim());
        CityDTO cityDTO = new CityDTO();
        cityDTO.setCityDescription(et_oicl_office_City.getText().toString().trim());
        obj.setCityDTO(cityDTO);
        obj.setStartDate(et_start_date.getText().toString().trim());
        obj.setEndDate(et_end_date.getText().toString().trim());
        OiclBranchDTO branchDTO = new OiclBranchDTO();
        branchDTO.setDescription(et_oicl_office_branch.getText().toString().trim());
        branchDTO.setAddress(et_oicl_office_state.getText().toString().trim());
        obj.setOiclBranchDTO(branchDTO);
        // "0" means no TPA service and gives a null code; any value other than "1" is handled the
        // same way in the last branch.
        if(istpaservice.equalsIgnoreCase("0")){ // No
            obj.setWantTpaService("0");
            obj.setTpaCode(null);
        } else if(istpaservice.equalsIgnoreCase("1")){ // Yes
            obj.setWantTpaService("Y");
            // The TPA code comes from the shown name text, not from tpaId. A name that matches
            // none of the three labels sends no code.
            if(et_tpa.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited")) {
                obj.setTpaCode("YA0000000371");
            } else if(et_tpa.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited")) {
                obj.setTpaCode("YA0000000333");
            } else if(et_tpa.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited")) {
                obj.setTpaCode("YA0000000347");
            } else {
                obj.setTpaCode(null);
            }
        } else {
            obj.setWantTpaService("0");
            obj.setTpaCode(null);
        }
        // Fixed values that match the ones put into the premium request.
        obj.setIsRenewRecord("N");
        obj.setIsOiclPolicy("0");
        obj.setPremium(premiumValue);
        obj.setServiceTax(serviceTaxValue);
        // Total premium is the integer sum; for example, premium "1000" and tax "180" give "1180".
        // A non-integer string throws NumberFormatException.
        obj.setTotalPremium(String.valueOf(Integer.parseInt(premiumValue) + Integer.parseInt(serviceTaxValue)));
        obj.setProposalNumber(proposalNumberValue);
        obj.setInliasPolicySystemId(inliasPolicySystemIdValue);
        obj.setPlanType(et_plan.getText().toString().trim());


        // Insured details with the yyyy-MM-dd birth date and an empty name, matching the request's
        // insured block.
        SuperTopUpInsuredDetails tupInsuredDetails = new SuperTopUpInsuredDetails();
        tupInsuredDetails.setDob(showdate6);
        tupInsuredDetails.setPreExistAilmentsYn(isped);
        tupInsuredDetails.setName("");
        tupInsuredDetails.setNomineeDob(showdate5);
        tupInsuredDetails.setNomineeYn(isNominee);
        tupInsuredDetails.setDelinkRoomRentYn("0");
        tupInsuredDetails.setNomineeName(et_nominee_primary_insured.getText().toString().trim());

        GenderDTO genderDTO = new GenderDTO();
        genderDTO.setGenderId(genderid);
        genderDTO.setDescription(tv_gender.getText().toString());
        tupInsuredDetails.setGenderDTO(genderDTO);


        //nominee values

        if (isNominee.equalsIgnoreCase("1")) {

            // The nominee relationship is included only for a Yes answer, and relaid is parsed as
            // an int here too.
            tupInsuredDetails.setNomineeGender(genderidNominee);
            SuperTopupRelationshipByNomineeRelationIdDTO nomineeRelationIdDTO = new SuperTopupRelationshipByNomineeRelationIdDTO();
            nomineeRelationIdDTO.setDescription(et_realation.getText().toString());
            nomineeRelationIdDTO.setRelationshipId(relationshipId);
            nomineeRelationIdDTO.setId(Integer.parseInt(relaid));

            tupInsuredDetails.setSuperTopupRelationshipByNomineeRelationIdDTO(nomineeRelationIdDTO);
        }
        // insured details
        SuperTopupSumInsuredDTO superTopupSumInsuredDTO = new SuperTopupSumInsuredDTO();
        superTopupSumInsuredDTO.setCode(suminsuredcode);
        superTopupSumInsuredDTO.setId(deductibleid);
        superTopupSumInsuredDTO.setDescription(suminsureddescription);
        tupInsuredDetails.setSuperTopupSumInsuredDTO(superTopupSumInsuredDTO);

        SuperTopupDeductibleDTO superTopupDeductibleDTO = new SuperTopupDeductibleDTO();
        superTopupDeductibleDTO.setCode(deductiblecode);
        // Deductible id parsed from the id chosen in onSuperTopupdeductuble.
        superTopupDeductibleDTO.setId(Integer.parseInt(deductibleid));
        superTopupDeductibleDTO.setDescription(deductibledescription);
        tupInsuredDetails.setSuperTopupDeductibleDTO(superTopupDeductibleDTO);

        obj.setSuperTopUpInsuredDetails(tupInsuredDetails);


        // spouse values

        if (is_spouse.equalsIgnoreCase("1")) {
            // Spouse snapshot built only when the spouse is insured, with the same gender,
            // deductible and sum-insured values as the request.
            SuperTopUpPolicyPersonsSpouse spouseHealthTopUpData = new SuperTopUpPolicyPersonsSpouse();
            spouseHealthTopUpData.setDob(showdate_spouse);
            spouseHealthTopUpData.setPreExistAilmentsYn(isped_spouse);
            spouseHealthTopUpData.setIsDependantOnProposer(isDependantOnProposer);
            spouseHealthTopUpData.setName(et_spouse_name.getText().toString());
            GenderDTO genderDTO_spouse = new GenderDTO();
            genderDTO_spouse.setDescription(et_spuse_gender.getText().toString());
            genderDTO_spouse.setGenderId(genderidspouse);
            spouseHealthTopUpData.setGenderDTO(genderDTO_spouse);


            SuperTopupDeductibleDTO superTopupDeductibleDTO_spouse = new SuperTopupDeductibleDTO();
            superTopupDeductibleDTO_spouse.setCode(deductiblecode_spouse);
            superTopupDeductibleDTO_spouse.setDescription(deductibledescription_spouse);
            // Numeric spouse deductible id, parsed as in the request.
            superTopupDeductibleDTO_spouse.setId(Integer.parseInt(deductibleid_spouse));
            spouseHealthTopUpData.setSuperTopupDeductibleDTO(superTopupDeductibleDTO_spouse);

            SuperTopupSumInsuredDTO superTopupSumInsuredDTO_spouse = new SuperTopupSumInsuredDTO();
            superTopupSumInsuredDTO_spouse.setDescription(suminsureddescription_spouse);
            superTopupSumInsuredDTO_spouse.setId(suminsuredid_spouse);
            superTopupSumInsuredDTO_spouse.setCode(suminsuredcode_spouse);
            spouseHealthTopUpData.setSuperTopupSumInsuredDTO(superTopupSumInsuredDTO_spouse);

            obj.setSuperTopUpPolicyPersonsSpouse(spouseHealthTopUpData);
        }


        //father
        if (isfather.equalsIgnoreCase("1")) {

            // Parents and in-laws are stored in HappyCash detail objects: the deductible text goes
            // into the DcbValue field and the sum-insured text into the DcbPeriod field.
            HappyCashDetailsForFather fatherDetails = new HappyCashDetailsForFather();
            fatherDetails.setDob(showdate1);
            fatherDetails.setPreExistAilmentsYn(isped_father);
            fatherDetails.setHappyCashDcbValue(et_Deductible_father.getText().toString().trim());
            fatherDetails.setHappyCashDcbPeriod(et_sum_insured_father.getText().toString().trim());
            fatherDetails.setName(et_father_name.getText().toString());

            obj.setSuperTopUpPolicyPersonsFather(fatherDetails);
        }
        // mother
        if (ismother.equalsIgnoreCase("1")) {

            HappyCashDetailsForMother motherDetails = new HappyCashDetailsForMother();
            motherDetails.setDob(showdate2);
            motherDetails.setPreExistAilmentsYn(isped_mother);
            motherDetails.setHappyCashDcbValue(et_Deductible_mother.getText().toString().trim());
            motherDetails.setHappyCashDcbPeriod(et_sum_insured_mother.getText().toString().trim());
            motherDetails.setName(et_mother_name.getText().toString());
            obj.setSuperTopUpPolicyPersonsMother(motherDetails);
        }
        // Father in law
        if (isfather_in_law.equalsIgnoreCase("1")) {

            HappyCashDetailsForFatherInLaw fatherInLawDetails = new HappyCashDetailsForFatherInLaw();
            fatherInLawDetails.setDob(showdate3);
            fatherInLawDetails.setPreExistAilmentsYn(isped_father_in_law);
            fatherInLawDetails.setHappyCashDcbValue(et_Deductible_father_in_law.getText().toString().trim());
            fatherInLawDetails.setHappyCashDcbPeriod(et_sum_insured_father_in_law.getText().toString().trim());
            fatherInLawDetails.setName(et_father_in_law_name.getText().toString());
            obj.setSuperTopUpPolicyPersonsFatherInLaw(fatherInLawDetails);
        }
        // mother in law
        if (ismother_in_law.equalsIgnoreCase("1")) {

            HappyCashDetailsForMotherInLaw motherInLawDetails = new HappyCashDetailsForMotherInLaw();
            motherInLawDetails.setDob(showdate4);
            motherInLawDetails.setPreExistAilmentsYn(isped_mother_in_law);
            motherInLawDetails.setHappyCashDcbValue(et_Deductible_mother_in_law.getText().toString().trim());
            motherInLawDetails.setHappyCashDcbPeriod(et_sum_insured_mother_in_law.getText().toString().trim());
            motherInLawDetails.setName(et_mother_in_law_name.getText().toString());
            obj.setSuperTopUpPolicyPersonsMotherInLaw(motherInLawDetails);
        }

        //child

        if (isdependentchildren.equalsIgnoreCase("1")) {
            // The live dataList is stored, so the snapshot reflects the rows as they are at this
            // moment.
            obj.setSuperTopUpPolicyPersonsChildList(dataList);
        }

        obj.setIsSpouseInsured(is_spouse);
        obj.setIsChildInsured(isdependentchildren);
        obj.setIsFatherInsured(isfather);
        obj.setIsMotherInsured(ismother);
        obj.setIsFatherInLawInsured(isfather_in_law);
        obj.setIsMotherInLawInsured(ismother_in_law);

        // These are local file paths from onActivityResult, not the server keys used in the
        // request.
        obj.setInsuredImageKey(insuredPersonImagePath);
        obj.setSpouseImageKey(spouseImagePath);
        obj.setFatherImageKey(fatherImagePath);
        obj.setMotherImageKey(motherImagePath);
        obj.setFatherInLawImageKey(fatherinlawImagePath);
        obj.setMotherInLawImageKey(motherinlawImagePath);

       // Serialized with Gson's default settings, which leave null fields out of the JSON.
       return new Gson().toJson(obj);
    }



    /**
     * Fetches the nominee relationship list and shows it under the type
     * "description_relationship".
     */
    private class getAllTopupRelationship extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 when there was no internet connection, 0 otherwise
        int status_flag = 0;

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
        protected String doInBackground(Void... voids) {
            // Without connectivity no request is made and status_flag selects the no-connection
            // alert.
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String linkSummary = ServerLinks.baseUrl + ServerLinks.getAllTopupRelationship;
                HashMap<String, String> mStringServerResponseHashMap = new HashMap<String, String>();
                mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
                try {
                    // An IOException leaves serverResponse null, which onPostExecute reports as a
                    // server error.
                    serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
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
            // A non-null reply dismisses the spinner first; the null branch dismisses it
            // separately.
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    // The list is replaced, so an earlier list that was already shown is not
                    // changed.
                    al_topup_relationship = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each entry gets id, relationshipId and description; a missing key throws
                        // JSONException and keeps the entries parsed so far.
                        SuperTopupData data = new SuperTopupData("");
                        data.relaid = jsonObject.getString("id");
                        data.relationshipId = jsonObject.getString("relationshipId");
                        data.relationdescription = jsonObject.getString("description");
                        al_topup_relationship.add(data);
                    }
                    System.out.println("Lit of relationship :: " + al_topup_relationship.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty or unparsable reply shows the no-record alert.
                if (al_topup_relationship.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_topup_relationship);
                    bundle.putString("type", "description_relationship");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                // A null reply means either no connection or a failed request.
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }

                            });
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Fetches the gender list for a dependant and shows it under the type
     * "description_gender_dependent".
     */
    private class GetdependantGenderList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse = null;
        // 1 when there was no internet connection, 0 otherwise
        int status_flag = 0;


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
        protected String doInBackground(Void... voids) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String linkSummary = ServerLinks.baseUrl + ServerLinks.getGenderList;
                HashMap<String, String> mStringServerResponseHashMap = new HashMap<>();
                mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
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
                    al_gender_depandant = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // The gender id goes into the dependant field of each entry, telling the
                        // dialog which id to report.
                        data.genderiddepandant = jsonObject.getString("genderId");
                        data.genderdescription = jsonObject.getString("description");
                        al_gender_depandant.add(data);
                    }
                    System.out.println("Lit of gender :: " + al_gender_depandant.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_gender_depandant.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_gender_depandant);
                    bundle.putString("type", "description_gender_dependent");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }

                            });
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Fetches the marital status list with no connectivity check, so a missing connection shows up
     * as the server error alert.
     */
    private class Getmartialstatus extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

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
        protected String doInBackground(Void... voids) {
            // The URL is printed before the request.
            String linkSummary = ServerLinks.baseUrl + ServerLinks.getmartialstatus;
            System.out.println("URL: " + linkSummary);
            HashMap<String, String> mStringServerResponseHashMap = new HashMap<String, String>();
            mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is dismissed before parsing, so a parse failure still frees the screen.
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_martial_status = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.martialstatusid = jsonObject.getString("id");
                        data.martialstatusdescription = jsonObject.getString("description");
                        al_martial_status.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_martial_status.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_martial_status);
                    bundle.putString("type", "martial_list");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                // There is no status flag here, so every null reply shows the server error alert.
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Fetches the state list, again without a connectivity check.
     */
    private class GetOiclStateList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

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
        protected String doInBackground(Void... voids) {
            // The state list has no parameter.
            String linkSummary = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> mStringServerResponseHashMap = new HashMap<String, String>();
            mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_oicl_state_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Each entry carries stateId and stateDescription, the values
                        // onoiclstatelistComplete receives.
                        data.stateId = jsonObject.getString("stateId");
                        data.stateDescription = jsonObject.getString("stateDescription");
                        al_oicl_state_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_oicl_state_list.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_state_list);
                    // The dialog type "oicl_state_list" identifies this list to
                    // ListSuperTopupDialog.
                    bundle.putString("type", "oicl_state_list");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Fetches the cities for stateId; onClick starts it only when a state id is present.
     */
    private class GetOiclCityList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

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
        protected String doInBackground(Void... voids) {
            // The state id is appended to the link as it is, without URL encoding.
            String linkSummary = ServerLinks.baseUrl + ServerLinks.getPolicyBuyedCityList + stateId;
            HashMap<String, String> mStringServerResponseHashMap = new HashMap<String, String>();
            mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_oicl_city_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Each entry carries the city id and description.
                        data.OiclcityId = jsonObject.getString("cityId");
                        data.city_description = jsonObject.getString("cityDescription");
                        al_oicl_city_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_oicl_city_list.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_city_list);
                    bundle.putString("type", "oicl_city_list");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Fetches the branches of the chosen city.
     */
    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String serverResponse;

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
        protected String doInBackground(Void... voids) {
            // The id starts empty; if the encoding fails it stays empty and the link ends without
            // an id.
            String id = "";
            try {
                // The city id is URL-encoded before being appended to the link.
                id = URLEncoder.encode(OiclcityId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String linkSummary = ServerLinks.baseUrl + ServerLinks.getOICLBranchList + id;
            System.out.println("URL: " + linkSummary);
            HashMap<String, String> mStringServerResponseHashMap = new HashMap<>();
            mStringServerResponseHashMap.put(StaticVariables.LINK, linkSummary);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(mStringServerResponseHashMap, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_oicl_branch_office_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.oicl_branch_id = jsonObject.getString("oiclBranchId");
                        data.branch_description = jsonObject.getString("description");
                        al_oicl_branch_office_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_oicl_branch_office_list.size() > 0) {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_oicl_branch_office_list);
                    bundle.putString("type", "oicl_branch_office_list");
                    dialog.setArguments(bundle);
                    //show the dialog box
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.create();
                builder.show();
            }
        }
    }

  /*
   * Super top-up details screen. The async tasks below fetch gender and
   * sum-insured lists from the server and show them in a selection dialog.
   */

	

	// ----------------------------Asynctask for Get List of
	// SpouseGender-----------------------------------------
	private class GetSpouseGenderList extends AsyncTask<Void, String, String> {
		/**
		 * Stays null if the request fails or is not made, which makes onPostExecute show an alert
		 * instead of a list.
		 */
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

			// The spinner is dismissed here at the start and again in the null branch; the second
			// call has no further effect.
			progressDialog.dismiss();
			if (result != null) {
				Log.i(StaticVariables.TAG, result);
				try {
					al_gender_spouse = new ArrayList<SuperTopupData>();
					
					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
						SuperTopupData data=new SuperTopupData("");
						// The gender id goes into the spouse field of each entry, telling the
						// dialog which setter receives it.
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
					// The type "description_gender_spouse" makes the chosen gender land in the
					// spouse field.
					b.putString("type", "description_gender_spouse");
					listdailog.setArguments(b);
					listdailog.show(getFragmentManager(), "list_dialog");

				} else {
					callAlertDialog(getResources().getString(
							R.string.no_record_found));

				}
			} else {
				// With status_flag 1 the device had no connection; otherwise the request was made
				// but failed.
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
	// -------------------------End GetSpouseGenderList------------------------------------

	// ---------------------------Asynctask for getGenderList for
	// List-----------------------------------
	private class GetGenderList extends AsyncTask<Void, String, String> {
		/**
		 * Insured person's gender list task; it fetches the same list as the spouse and nominee
		 * tasks but fills the genderid field.
		 */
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

				progressDialog.dismiss();
				Log.i(StaticVariables.TAG, result);
				try {
					al_gender_list = new ArrayList<SuperTopupData>();

					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
								SuperTopupData data=new SuperTopupData("");
								// The gender id goes into the insured person's field of each
								// entry.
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
					// The type "description_gender_list" identifies the insured person's gender
					// choice.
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
		/**
		 * Fetches the sum-insured options for the father-in-law's deductible.
		 */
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
				// The deductible id is appended to the link; onClick starts the task only when
				// that id is non-empty.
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
					al_sum_insured = new ArrayList<SuperTopupData>();

					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
								SuperTopupData data=new SuperTopupData("");
								// Each option's id, code and description go into the father-in-law
								// fields of the entry.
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
					// The dialog type decides which sum-insured setter receives the choice.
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
		/**
		 * Fetches the sum-insured options for the mother-in-law's deductible.
		 */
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
				// The link ends with the mother-in-law deductible id.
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
					al_sum_insured = new ArrayList<SuperTopupData>();

					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
								SuperTopupData data=new SuperTopupData("");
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
		/**
		 * Fetches the gender list for the nominee.
		 */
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

				progressDialog.dismiss();
				Log.i(StaticVariables.TAG, result);
				try {
					al_gender_nominee = new ArrayList<SuperTopupData>();

					JSONArray jsonArray = new JSONArray(result);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gender_jsonObject = jsonArray
								.getJSONObject(i);
								SuperTopupData data=new SuperTopupData("");
								// The gender id goes into the nominee field of each entry.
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
					// The dialog type "description_gender_nominee" routes the choice to the
					// nominee gender.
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




    private class GetDeductiblmother_in_law extends AsyncTask<Void, String, String> {

        /**
         * Mother-in-law deductible task: the same deductible list as the others, with the values
         * stored in the mother-in-law fields.
         */
        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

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
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                // The deductible list takes no parameter, so every person's task requests the same
                // link.
                String link = ServerLinks.baseUrl
                        + ServerLinks.getAllTopupDeductible;
                map.put(StaticVariables.LINK, link);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // Only the field names differ between the deductible tasks; the reply
                        // format is id, code and description.
                        data.deductibleid_mother_in_law = jobj.getString("id");
                        data.deductiblecode_mother_in_law = jobj.getString("code");
                        data.deductibledescription_mother_in_law = jobj.getString("description");
                        al_deductible.add(data);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (al_deductible.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_deductible);
                    // The type routes the choice to onSuperTopupdeductublemother_in_law's fields.
                    bundle.putString("type", "description_deductible_mother_in_law");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    // The created dialog is shown directly rather than through the builder.
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Fetches the insured person's sum-insured options for the chosen deductible.
     */
    private class GetSumInsured extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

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
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                // The link is completed with deductibleid.
                String link = ServerLinks.baseUrl
                        + ServerLinks.getSumInsured+ deductibleid;
                map.put(StaticVariables.LINK, link);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        // The id, code and description go into the insured person's sum-insured
                        // fields of each entry.
                        data.suminsuredid = jobj.getString("id");
                        data.suminsuredcode = jobj.getString("code");
                        data.suminsureddescription = jobj.getString("description");
                        al_sum_insured.add(data);
                    }
                    System.out.println("Lit of suminsured :: " + al_sum_insured.size());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (al_sum_insured.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_sum_insured);
                    // The type "description_sum_insured" routes the choice to the insured person's
                    // sum insured.
                    bundle.putString("type", "description_sum_insured");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Spouse sum-insured options for the spouse deductible.
     */
    private class GetSumInsuredspouse extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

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
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                // The link ends with the spouse deductible id.
                String link = ServerLinks.baseUrl
                        + ServerLinks.getSumInsured+ deductibleid_spouse;
                map.put(StaticVariables.LINK, link);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.suminsuredid_spouse = jobj.getString("id");
                        data.suminsuredcode_spouse = jobj.getString("code");
                        data.suminsureddescription_spouse = jobj.getString("description");
                        al_sum_insured.add(data);
                    }
                    System.out.println("Lit of suminsured :: " + al_sum_insured.size());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (al_sum_insured.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_sum_insured);
                    // The type routes the choice to the spouse sum-insured fields.
                    bundle.putString("type", "description_sum_insured_spouse");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Father sum-insured options for the father deductible.
     */
    private class GetSumInsuredfather extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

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
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                // The link ends with the father deductible id.
                String link = ServerLinks.baseUrl
                        + ServerLinks.getSumInsured + deductibleid_father;
                map.put(StaticVariables.LINK, link);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.suminsuredid_father = jobj.getString("id");
                        data.suminsuredcode_father = jobj.getString("code");
                        data.suminsureddescription_father = jobj.getString("description");
                        al_sum_insured.add(data);
                    }
                    System.out.println("Lit of suminsured :: " + al_sum_insured.size());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (al_sum_insured.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_sum_insured);
                    // The type routes the choice to the father sum-insured fields.
                    bundle.putString("type", "description_sum_insured_father");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }

    /**
     * Mother sum-insured options for the mother deductible.
     */
    private class GetSumInsuredmother extends AsyncTask<Void, String, String> {

        private ProgressDialog progressDialog;
        private String serverResponse = null;
        // 1 = no internet connection, 0 = server error
        int status_flag = 0;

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
        protected String doInBackground(Void... arg0) {

            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                HashMap<String, String> map = new HashMap<String, String>();
                // The link ends with the mother deductible id.
                String link = ServerLinks.baseUrl
                        + ServerLinks.getSumInsured+ deductibleid_mother;
                map.put(StaticVariables.LINK, link);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(map,preference.getAuthorization());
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
                    al_sum_insured = new ArrayList<SuperTopupData>();
                    JSONArray jr = new JSONArray(result);
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jobj = jr.getJSONObject(i);
                        SuperTopupData data = new SuperTopupData("");
                        data.suminsuredid_mother = jobj.getString("id");
                        data.suminsuredcode_mother = jobj.getString("code");
                        data.suminsureddescription_mother = jobj.getString("description");
                        al_sum_insured.add(data);
                    }
                    System.out.println("Lit of suminsured :: " + al_sum_insured.size());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (al_sum_insured.size() > 0) {

                    ListSuperTopupDialog mSortByDialog_n = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_sum_insured);
                    bundle.putString("type", "description_sum_insured_mother");
                    mSortByDialog_n.setArguments(bundle);
                    mSortByDialog_n.show(getFragmentManager(), "list_dialog");
                } else {

                    callAlertDialog(getResources().getString(R.string
                            .no_record_found));
                }

            } else {
                progressDialog.dismiss();
                if (status_flag == 1) {
                    SupportFunctions
                            .showAlertStatic(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.internet_connection_not_available));
                } else {

                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(R.string.error);
                    alertDialog.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog =alertDialog.create();
                    dialog.show();
                }
            }


        }
    }



    /**
     * Fetches the deductible list for the insured person.
     */
    private class GetDeductible extends AsyncTask<Void,String,String>
    {

        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                // The same link is used by every deductible task.
                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // The values go into the insured person's deductible fields of each entry.
                        superTopupData.deductibleid = jsonObject.getString("id");
                        superTopupData.deductiblecode = jsonObject.getString("code");
                        superTopupData.deductibledescription = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    // The type "description_deductible" routes the choice to
                    // onSuperTopupdeductuble.
                    bundle.putString("type","description_deductible");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Spouse deductible task.
     */
    private class GetDeductiblespouse extends AsyncTask<Void,String,String>
    {


        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // The values go into the spouse deductible fields of each entry.
                        superTopupData.deductibleid_spouse = jsonObject.getString("id");
                        superTopupData.deductiblecode_spouse = jsonObject.getString("code");
                        superTopupData.deductibledescription_spouse = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    // The type routes the choice to the spouse deductible.
                    bundle.putString("type","description_deductible_spouse");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }


    }

    /**
     * Father deductible task.
     */
    private class GetDeductiblefather extends AsyncTask<Void,String,String>
    {
        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // The values go into the father deductible fields.
                        superTopupData.deductibleid_father = jsonObject.getString("id");
                        superTopupData.deductiblecode_father = jsonObject.getString("code");
                        superTopupData.deductibledescription_father = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    bundle.putString("type","description_deductible_father");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Mother deductible task.
     */
    private class GetDeductiblemother extends AsyncTask<Void,String,String>
    {

        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // The values go into the mother deductible fields.
                        superTopupData.deductibleid_mother = jsonObject.getString("id");
                        superTopupData.deductiblecode_mother = jsonObject.getString("code");
                        superTopupData.deductibledescription_mother = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    bundle.putString("type","description_deductible_mother");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }

    }

    /**
     * Father-in-law deductible task.
     */
    private class GetDeductiblfather_in_law extends AsyncTask<Void,String,String>
    {


        ProgressDialog progressDialog;
        String serverResponse=null;
        // 1 = no internet connection, 0 = request made but no response
        int status_flag=0;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {

                String requestURL = ServerLinks.baseUrl + ServerLinks.getAllTopupDeductible;

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StaticVariables.LINK, requestURL);
                try
                {
                    serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag = 1;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response)
        {
            if(response!=null)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG,response);
                try
                {
                    al_deductible = new ArrayList<SuperTopupData>();
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");

                        // The values go into the father-in-law deductible fields.
                        superTopupData.deductibleid_father_in_law = jsonObject.getString("id");
                        superTopupData.deductiblecode_father_in_law = jsonObject.getString("code");
                        superTopupData.deductibledescription_father_in_law = jsonObject.getString("description");
                        al_deductible.add(superTopupData);
                    }
                    System.out.println("Lit of deductible :: " + al_deductible.size());

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                if(al_deductible.size()>0)
                {
                    ListSuperTopupDialog dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",al_deductible);
                    bundle.putString("type","description_deductible_father_in_law");
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            }
            else
            {
                progressDialog.dismiss();

                if(status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
        }

    }



	/**
	 * Fetches the plan types and shows them under the type "description_plan_types".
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
                // Plan types take no parameter.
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
            if (null != response)
            {
                progressDialog.dismiss();
                Log.i(StaticVariables.TAG, response);
                try {

                    al_plantypes = new ArrayList<SuperTopupData>();
                    JSONArray ja = new JSONArray(response);
                    for (int i = 0; i < ja.length(); i++)
                    {
                        JSONObject obj = ja.getJSONObject(i);

                        SuperTopupData data = new SuperTopupData("");
                        // Each plan's id and description are what onSuperTopupplantype receives;
                        // the description text decides the deductible sections.
                        data.planid = obj.getString("id");
                        data.plandescription = obj.getString("description");

                        al_plantypes.add(data);
                    }

                    System.out.println("Lit of commodities :: "+ al_plantypes.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_plantypes.size() > 0)
                {
                    ListSuperTopupDialog nDialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_plantypes);
                    // The dialog type that routes the choice to the plan setter.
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
	 * Uploads one JPEG as a multipart request; the reply is read by ConnectedThread and reaches
	 * the handler, not onPostExecute.
	 */
	private class LongOperation extends AsyncTask<String, Void, String> {
		/**
		 * Null unless an exception occurs, in which case it is "Error"; onPostExecute ignores it
		 * either way.
		 */
		String response_code;

		/**
		 * The compressed bytes from onActivityResult.
		 */
		byte[] file;

		public LongOperation(byte[] file) {
			this.file = file;
		}

		@Override
		protected void onPreExecute() {
			// The try keeps a failure to show the spinner, for example after the fragment has been
			// detached, from stopping the upload.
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

		/**
		 * Builds the description JSON, opens the multipart connection, adds the file and form
		 * parts, starts the reader thread and finishes the request.
		 */
		@Override
		protected String doInBackground(String... params) {
			try {

				// Sends the document description and the file as a multipart request
				DocumentDTO documentDTO = new DocumentDTO();
				// Every upload uses the same file name and MIME type; the proposal number is null
				// because no proposal exists yet.
				documentDTO.setFileName("TestImage.jpeg");
				documentDTO.setProposalNumber(null);
				documentDTO.setMimetype("image/jpeg");
				// json, the form sent as "param1", and jsonString, which is only printed, have the
				// same content.
				String json = new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(documentDTO);
				String jsonString =  new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(documentDTO);
				System.out.println("Image Upload Json ====>>>> " +jsonString);

				// The connection carries the same authorization value as the other requests.
				client = new HttpClient(ServerLinks.supertopuploadImage,
						preference.getAuthorization());
				// The connection has to be opened for multipart before any part is added.
				client.connectForMultipart();
				// The file part's declared name differs from the name in the description JSON.
				client.addFilePart("file", "logo.png", file);
				client.addFormPart("param1",  json);

				// The reader thread is started before finishMultipart and reads the reply from the
				// same connection held in client.
				ct = new ConnectedThread();
				ct.start();

				System.out.print("<><><><>< finishMultipart <><><><><");
				// Completes the multipart body.
				client.finishMultipart();

			} catch (Exception e) {
				e.printStackTrace();
				// Any failure while building or sending sets the code; the spinner stays until the
				// handler receives a message.
				response_code = "Error";
			}

			return response_code;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

		/**
		 * Empty; the result is delivered only through the handler.
		 */
		@Override
		protected void onPostExecute(String result) {
		}
	}

	/**
	 * Reads the upload reply on its own thread and posts it to the handler.
	 */
	private class ConnectedThread extends Thread {
		public ConnectedThread() {

		}

		/**
		 * Every path ends in return, so the loop runs its body once.
		 */
		@Override
		public void run() {
			// Reads the response once and hands it, or "Error in Connection", to the handler
			while (true) {
				try {

					// Uses the connection of the client field, so client must already be set by
					// LongOperation.
					HttpURLConnection http = client.getConn();
					// An IOException or NullPointerException here posts "Error in Connection".
					if (http.getResponseCode() == HttpURLConnection.HTTP_OK) {
						InputStream inputStream = http.getInputStream();
						// The reply is read in 1024-byte chunks and appended as text.
						byte[] buffer = new byte[1024];
						StringBuffer results = new StringBuffer();

						// The loop reads until read returns -1 at the end of the stream.
						for (int len = 0; (len = inputStream.read(buffer)) != -1;) {
							results.append(new String(buffer, 0, len));
						}
						inputStream.close();
						System.out
								.print("<><><><>< buffer <><><><>< "
										+ results.toString());
						// What = 1 is the value the handler checks; the body goes as msg.obj.
						handler.obtainMessage(1, -1, -1, results.toString())
								.sendToTarget();
					} else {
						// A status other than 200 is reported with the fixed failure text.
						handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
					}
					// The connection is closed after a status has been read.
					http.disconnect();
					return;

				} catch (IOException e) {
					e.printStackTrace();
					handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
					return;
				} catch (NullPointerException e) {
					e.printStackTrace();
					handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
					return;
				}
			}
		}
	}

	
	/**
	 * Sends the premium request, and on success adds the premium fragment with the reply and the
	 * storeData snapshot.
	 */
	private class CalculateSupertopupPolicy extends AsyncTask<Void, JSONObject, JSONObject> {
		ProgressDialog progressDialog;
		/**
		 * inputObj is the request from createJsonforCalculatePremium; resObj stays null when the
		 * post or parse fails.
		 */
		JSONObject inputObj, resObj;
		String serverResponse;
		
		
		/**
		 * Keeps the request for doInBackground.
		 */
		public CalculateSupertopupPolicy(JSONObject jsonObject) {
			super();
			this.inputObj = jsonObject;
			
			// Logs the request at error level.
			Log.e("sendresponse", jsonObject.toString());
		}

		@Override
		protected void onPreExecute() {
			// Spinner dismissed at the start of onPostExecute.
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
				// This block only maps the request onto SuperHealthTopUpData through Jackson and
				// prints it; a failure here is printed and the request is still sent.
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
			
			// The request goes to the base URL plus the calculate path.
			String link = ServerLinks.baseUrl + ServerLinks.CalculateSupertopupPolicy;
			HashMap<String, String> data = new HashMap<>();
			data.put(StaticVariables.LINK, link);
			// The map is filled with the link and the request text.
			data.put(StaticVariables.parameter, inputObj.toString());
			try
			{
				// The reply text must be a JSON object; an IOException or JSONException leaves
				// resObj null, and onPostExecute shows the no-response alert.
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
			// Dismissed before any branch, so every outcome frees the screen.
			progressDialog.dismiss();
			if(null != res)
			{
				Log.e("Supertopupresponse", res.toString());
				
				try {

					// As in doInBackground, this Jackson round trip only prints the reply.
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
				
				
				
				
				// optString returns "" when errorCode is missing, which is then handled as a
				// failure code.
				String messag = res.optString(ServerResponseTAG.errorCode);
				// "0" is the only success value.
				if (messag.equalsIgnoreCase("0"))
				{
					JSONObject supertopupdetails;
					try {
						// A missing key throws JSONException, which is printed and nothing is
						// shown.
						supertopupdetails = res.getJSONObject("superTopUpInsuredDetails");
						String dob =  supertopupdetails.getString("dob");
						String NomineeDob =  supertopupdetails.getString("nomineeDob");

						// These are set before storeData is called below, which reads them for the
						// premium, tax and total.
						premiumValue = res.getString("premium");
						serviceTaxValue = res.getString("serviceTax");
						proposalNumberValue = res.getString("proposalNumber");
						inliasPolicySystemIdValue = res.getString("inliasPolicySystemId");

						// The new fragment gets the premium, tax, proposal number, dates, birth
						// dates and system id from the reply, plus the raw reply and the snapshot.
						SuperTopupCalculateFragment superTopupCalculateFragment = new SuperTopupCalculateFragment();
						Bundle bundle = new Bundle();
						bundle.putString("premium", res.getString("premium"));
						bundle.putString("serviceTax", res.getString("serviceTax"));
						bundle.putString("proposalNumber", res.getString("proposalNumber"));
						bundle.putString("startDate", res.getString("startDate"));
						bundle.putString("endDate", res.getString("endDate"));
						bundle.putString("dob", res.getString("dob"));
						bundle.putString("inliasPolicySystemId", res.getString("inliasPolicySystemId"));
						bundle.putString("insured_dob", dob);
						bundle.putString("insured_nomineedob", NomineeDob);
						bundle.putSerializable("items", items);
						bundle.putSerializable("result",  res.toString());
						// storeData runs here, after the four premium fields above are set.
						bundle.putSerializable("storedResponse",  storeData());
						superTopupCalculateFragment.setArguments(bundle);
						// Added into the premium container with the tag "topup_calculate_premium".
						getFragmentManager().beginTransaction().add(R.id.ll_calculated_premium_container_topuppolicy, superTopupCalculateFragment, "topup_calculate_premium").commit();
					} catch (JSONException e)
					{
						e.printStackTrace();
					}

				}
				else
				{
					databaseAccess.open();
					// The error code is wrapped in double quotes before the lookup; for example, a
					// code of 5 is looked up as "5" with its quotes, three characters in all.
					String message = databaseAccess.getErrorMessage("\""+messag+"\"");
					databaseAccess.close();
					supportFunction.showAlert(message, "Error !");
				}
			}
			else
			{
				// A null reply means no usable response came back.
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

package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.rensalia.Adapters.ChildListHappyCashAdapter;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.happy_cash_policy_request.GenderDTO;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFather;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFatherInLaw;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMother;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMotherInLaw;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForSpouse;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForchildList;
import com.rensalia.module.happy_cash_policy_request.HappyCashInsuredDetails;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;
import com.rensalia.module.happy_cash_policy_request.OiclBranchDTO;
import com.rensalia.module.happy_cash_policy_request.UserTypeDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByCreatedByIdDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByUpdateByIdDTO;
import com.rensalia.module.utility.TPANameList;
import com.rensalia.restservice.RestInterface;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rensalia.R;
import dagger.android.AndroidInjection;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.Dialog;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.event.EventLogout;
import com.rensalia.module.utility.TPANameRequest;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.rensalia.module.happy_cash_policy_request.CityDTO;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;
import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.InputType;
import android.webkit.MimeTypeMap;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ImageFilePath;
import com.rensalia.module.all_user_details.UserDetails;
import java.io.ByteArrayOutputStream;
import java.util.Objects;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import android.util.Log;
import com.rensalia.Utility.ListhappycashDialog;
import com.rensalia.Utility.StaticVariables;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import org.json.JSONArray;
import android.app.FragmentManager;

/**
 * Implements View.OnClickListener so that one onClick switch handles every tap registered in
 * initClick. The yes/no radio groups each get their own anonymous listener in onCreateView
 * instead, and the list dialogs report picks through the public onHappycash… methods near the end
 * of the class.
 */
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code used for every gallery picker launch, whichever person the photo is for.
     * onActivityResult drops results with any other code. The person the picked image belongs to
     * is decided by textImageUpload, not by this code.
     */
    private static final int MY_INTENT_CLICK = 302;
    /**
     * Has the same value as Activity.RESULT_OK (-1). onActivityResult compares against
     * Activity.RESULT_OK directly rather than this constant.
     */
    public static final int RESULT_OK = -1;


    /**
     * Handle on the private preferences file named happy_cash_policy_data, opened in onCreateView.
     */
    SharedPreferences my_pref;
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Login flags read once from the login preferences file in onCreateView; each is false when
     * its key is absent from the file.
     */
    boolean isCustomerloggedIn;
    boolean isBrokerLoggedIn;
    boolean isAgentLoggedIn;

    /**
     * Marital status block for a dependent child. onHappycashdependentgender shows it for a female
     * dependent and hides it for a male one.
     */
    View vw_martial_status;

    /**
     * Created in onCreateView. ConnectedThread builds its own local buffer for each reply rather
     * than using this one.
     */
    StringBuffer stringBuffer;

    /**
     * Main-thread Handler created in onCreateView. ConnectedThread posts each upload reply to it
     * as message 1, so it has to exist before the first upload starts.
     */
    private Handler handler;

    /**
     * The loader currently shown. showLoader replaces this field on every call, so hideLoader can
     * only reach the most recent dialog, and show and hide calls have to stay paired one at a
     * time.
     */
    ProgressDialog progressDialog;


    /**
     * Multipart client of the current photo upload, created fresh in LongOperation.doInBackground.
     * ConnectedThread reads the reply through this same field, so the two threads share it.
     */
    HttpClient client;

    /**
     * Today's date and the default end date, both as dd/MM/yyyy texts, computed in onCreateView
     * before they are shown in the date fields.
     */
    String currentdate = "", enddate = "";

    /**
         * Selection flags are held as strings. A member counts as insured only when its flag
         * equals "1", so the empty default means not selected. Children and TPA service start at
         * "0" instead.
         */
    //Deductible
    String deductibleid = "", deductibledesc = "";
    //CashPeriod
    String cashperiodid = "", cashperioddesc = "";
    /**
     * Date texts reported back by the birth-date dialogs through onprimarydob. The request
     * builders read the date EditTexts themselves, not these fields.
     */
    String showdate_insured = "", showdate_nominee = "";
    //Gender
    String genderid = "", genderdescription = "";
    /**
     * Pre-existing disease flag shared by the insured's, father's, mother's and both in-laws'
     * groups. It is set to "0" in onCreateView and sent as PreExistAilmentsYn of the insured in
     * both requests.
     */
    String isped = "";
    /**
     * The spouse's own pre-existing disease flag. It is sent only inside the spouse details and
     * takes no part in pedFlag.
     */
    String isPedSpouse = "";
    /**
     * These start as empty strings, so reading one before any selection gives "" rather than null.
     */
    //DCB
    String dcbid = "", dcbdesc = "";
    /**
     * "1" shows the nominee block. isValidData checks the nominee's name, relation, gender and
     * birth date only while it is "1".
     */
    String isNominee = "";
    /**
     * Relationship picked for the nominee. getAllData sends relationid only when it equals "1" and
     * sends null for any other value, while addHappyCashPolicyData copies it unchanged.
     */
    String relationid = "", relationdesc = "";
    String gendernomineeid = "", gendernomineedescription = "";
    String genderspouseid = "", genderspousedescription = "";
    String showdate_spouse = "", showdate_father = "", showdate_mother = "";
    /**
     * Whether the spouse depends on the proposer. onCreateView presets "1", which matches the
     * first button of rg_proposer.
     */
    String isproposer = "";
    /**
     * Branch chosen from the branch list or preset from the agent's stored details. A non-empty id
     * is what lets a tap on the TPA field open the TPA menu.
     */
    String oicl_branch_id = "", branch_description = "";
    String gendedependentid = "", genderdependentdescription = "";
    /**
     * "1" while the dependent-children question is answered yes. getAllData attaches dataList to
     * the request only in that case and null otherwise.
     */
    String isDependentChildren = "0";
    /**
     * Choosing yes for the father sets isfather_in_law to "0", and choosing the father-in-law sets
     * isfather to "0"; mother and mother-in-law pair up the same way. Together with the disabled
     * yes buttons this keeps a parent and the matching in-law from both being "1".
     */
    String isfather_in_law = "", ismother_in_law = "", father_in_law = "", mother_in_law = "";
    String isfather = "", father = "", ismother = "", mother = "";
    String isspouse = "";
    /**
     * "1" shows et_tpa. getAllData turns "1" into WantTpaService "Y" with a code chosen from the
     * field's text, and "0" into WantTpaService "0" with no code.
     */
    String istpaservice = "0";
    /**
     * Must be "1", the first button of rg_Declaration, for isValidData to pass.
     */
    String isdeclaration = "0";
    /**
     * State picked from the state list. The city lookup only starts while stateId is non-empty,
     * and stateDescription is what addHappyCashPolicyData sends as the address.
     */
    String stateId = "", stateDescription = "";
    /**
     * City id, appended URL-encoded to the branch lookup link. A tap on the branch field does
     * nothing while it is empty.
     */
    String OiclcityId = "", city_description = "";
    String martialstatusid = "", martialstatusdesc = "";
    //DCB Dependent
    String showdate_dependent = "", dcbdpendentid = "", dcbddependentesc = "";
    /**
     * Image keys returned by the upload server, one per person, filled in by the handler. These
     * keys, not the local file paths, decide whether a photo counts as uploaded in isValidData.
     */
    String image_self = "", image_spouse = "", image_father = "", image_mother = "", image_father_in_law = "", image_mother_in_law = "", image_depandant_child = "";


    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;


    /**
     * Start and end date texts in dd/MM/yyyy. initView makes them non-focusable so they cannot be
     * typed into.
     */
    private EditText et_start_date;
    private EditText et_end_date;
    private EditText et_nominee_primary_insured;

    private EditText et_gender_nominee;
    private EditText et_nominee_dob;
    private EditText et_realation;
    private EditText et_spuse_gender;
    private EditText et_date_of_birth_spouse;
    private EditText et_father_name;
    private EditText et_father_dob;
    private EditText et_mother_name;
    private EditText et_mother_dob;
    private EditText et_mother_in_law_name;
    private EditText et_mother_in_law_dob;
    private EditText et_father_in_law_name;
    //region view and instance
    private EditText et_father_in_law_dob;
    /**
     * TPA name field. After a branch is chosen, its first tap goes through getTPAList_new, and
     * getAllData maps its final text to a TPA code.
     */
    private EditText et_tpa;
    private EditText et_spouse_name;
    /**
     * Office location fields. loadDataLoggedInUser may fill all three for an agent and disable
     * them.
     */
    private EditText et_oicl_office_City;
    private EditText et_oicl_office_state;
    private EditText et_oicl_office_branch;
    /**
     * Daily cash benefit texts per person. The insured's shows dcbdesc while dcbid goes to the
     * premium request; the relatives' ids are kept in separate …DCBValueId fields.
     */
    private EditText et_daily_cash_value;
    private EditText et_daily_cash_value_spouse;
    private EditText et_daily_cash_value_father;
    private EditText et_daily_cash_value_mother;
    private EditText et_daily_cash_value_mother_in_law;
    private EditText et_daily_cash_value_father_in_law;


    private LinearLayout ll_nominee;
    private LinearLayout ll_spouse_gender;
    private LinearLayout ll_spouse;
    private LinearLayout ll_daily_cash_value_spouse;
    private LinearLayout ll_daily_cash_value_father;
    private LinearLayout ll_daily_cash_value_mother;
    private LinearLayout ll_daily_cash_value_mother_in_law;
    private LinearLayout ll_daily_cash_value_father_in_law;
    /**
     * Parent and in-law sections, each shown by the matching yes answer and hidden by no.
     */
    private LinearLayout ll_mother_insure;
    private LinearLayout ll_mother_in_law_insure;
    private LinearLayout ll_father_insure;
    private LinearLayout ll_father_in_law_insure;

    /**
     * Yes/No groups. Each listener turns the checked button into its index within the group, so 0
     * means the first child (yes) and 1 the second (no); the layout has to keep that order for the
     * flags to mean what they say.
     */
    private RadioGroup rg_nominee;
    private RadioGroup rg_spouse;
    private RadioGroup rg_father;
    private RadioGroup rg_mother;
    private RadioGroup rg_mother_in_law;
    private RadioGroup rg_father_in_law;
    private RadioGroup rg_ped;
    private RadioGroup rg_mother_ped;
    private RadioGroup rg_father_ped;
    private RadioGroup rg_mother_in_law_ped;
    private RadioGroup rg_father_in_law_ped;
    private RadioGroup rg_ped_spouse;
    private RadioGroup rg_proposer;
    private RadioGroup rg_dependant_children;
    private RadioGroup rg_tpa_service;
    private RadioGroup rg_Declaration;

    /**
     * Yes buttons of the parent and in-law groups. A yes on one side disables the yes buttons of
     * the other side, and a no re-enables them.
     */
    private RadioButton rb_father_yes;
    private RadioButton rb_father_no;
    private RadioButton rb_mother_yes;
    private RadioButton rb_mother_no;
    private RadioButton rb_mother_in_law_yes;
    private RadioButton rb_father_in_law_yes;


    /**
     * Insured's date of birth. It is a TextView, but initView makes it non-focusable and clickable
     * like the picker EditTexts.
     */
    private TextView et_date_of_birth;




    /**
     * Pickers for deductible, daily cash period and gender. Their texts are the first checks in
     * isValidData.
     */
    private TextView tv_Deductible;
    private TextView tv_daily_cash;
    private TextView tv_gender;
    /**
     * Tap target that validates the form and then starts the premium calculation.
     */
    private TextView tv_calculate_premium;


    /**
     * Shown while children are insured. Each tap adds a blank child row, but only when every
     * existing row is complete.
     */
    private Button btn_add_child;
    private Button btn_upload;
    private Button btn_upload_spouse;
    private Button btn_upload_father;
    private Button btn_upload_mother;
    private Button btn_upload_mother_in_law;
    private Button btn_upload_father_in_law;


    /**
     * Image view for the insured's photo. openGallery replaces it with whatever view it is given.
     */
    private ImageView imageViewGallery;
    /**
     * Shown when a dependent is male; see onHappycashdependentgender.
     */
    private CheckBox chk_financially_dependent;
    private ImageView iv_father_photograph;
    private ImageView iv_mother_photograph;
    private ImageView iv_mother_in_law_photograph;
    private ImageView iv_father_in_law_photograph;
    /**
     * Photo view of the child row being uploaded, set by openGallery_dependent on each call.
     */
    private ImageView iv_depandant_photograph;
    private ImageView iv_spouse_photograph;


    /**
     * Last birth-date dialog created. Every date field builds a new one with the same range
     * arguments.
     */
    DatePickerDialogCustomMaxRange1 datecustomDialog;

    /**
     * Child rows adapter. Its remove callback deletes the row and its image key at the same index.
     */
    private ChildListHappyCashAdapter childListHappyCashAdapter;

    /**
     * Injected by AndroidInjection.inject at the very start of onCreateView, before the child
     * adapter and loadDataLoggedInUser use it. It supplies the authorization header, user ids and
     * stored user details.
     */
    @Inject
    Preference preference;


    /**
     * Runs the POST lookups of the list tasks; created in onCreateView.
     */
    ServerLinkCommunication serverCommunication;
    /**
     * Local database that holds error messages keyed by the server's error code, read in
     * calculatePremiums.
     */
    DatabaseAccess databaseAccess;


    /**
     * Injected Retrofit interface used for the TPA list and the premium calculation calls.
     */
    @Inject
    RestInterface restInterface;

    /**
     * Request sent to the premium calculation, holding ids and yyyy-MM-dd dates. It is created in
     * onCreateView and reused, so each calculation overwrites the values of the one before.
     */
    private HappyCashPolicyRequest happyCashPolicyRequest;
    /**
     * Choice lists, each rebuilt by its fetch task before a dialog is shown. Several tasks share
     * al_gender_list and al_dcbvalue, so each fetch replaces whatever the last one stored.
     */
    private ArrayList<HappycashData> al_deductiable;
    private ArrayList<HappycashData> al_cash_period;
    private ArrayList<HappycashData> al_gender_list;
    private ArrayList<HappycashData> al_relationship;
    private ArrayList<HappycashData> al_dcb_dependent;

    private ArrayList<HappycashData> al_oicl_branch_office_list;

    private ArrayList<HappycashData> al_oicl_city_list;
    private ArrayList<HappycashData> al_oicl_state_list;
    private ArrayList<HappycashData> al_dcbvalue;
    private ArrayList<HappycashData> al_martial_list;
    /**
     * Index of the child row whose photo is being picked. onActivityResult rebuilds that row, and
     * the handler writes the returned key into childImageKeyList at this index.
     */
    private int childKeyListPosition;
    /**
     * One entry per child row. It is the same list object the adapter displays, and getAllData
     * sends it only while isDependentChildren is "1".
     */
    private List<HappyCashDetailsForchildList> dataList = new ArrayList<>();
    // image keys of the children, kept in step with dataList
    private List<String> childImageKeyList = new ArrayList<>();
    /**
     * Local file paths of the picked photos, set in onActivityResult. image_self_string is passed
     * to the next fragment on its own; the others go inside happyCashPolicyData.
     */
    private String image_self_string = "", image_spouse_string = "", image_father_string = "", image_mother_string = "", image_father_in_law_string = "", image_mother_in_law_string = "";

    /**
     * Detail objects shared by both requests. getAllData puts them into happyCashPolicyRequest,
     * then addHappyCashPolicyData rewrites their fields and puts the same instances into
     * happyCashPolicyData.
     */
    HappyCashInsuredDetails happyCashInsuredDetails = new HappyCashInsuredDetails();

    HappyCashDetailsForSpouse happyCashDetailsForSpouse=new HappyCashDetailsForSpouse();

    HappyCashDetailsForFather happyCashDetailsForFather=new HappyCashDetailsForFather();
    HappyCashDetailsForMother happyCashDetailsForMother=new HappyCashDetailsForMother();
    HappyCashDetailsForMotherInLaw happyCashDetailsForMotherInLaw=new HappyCashDetailsForMotherInLaw();
    HappyCashDetailsForFatherInLaw happyCashDetailsForFatherInLaw=new HappyCashDetailsForFatherInLaw();
    /**
     * Gender object for the spouse; genderDTO is the insured's and nomineeGenderDTO the nominee's.
     */
    GenderDTO genderDTO_ = new GenderDTO();

    GenderDTO genderDTO = new GenderDTO();
    GenderDTO nomineeGenderDTO = new GenderDTO();
    UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
    UserTypeDTO userTypeDTO = new UserTypeDTO();
    UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
    OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();

    /**
     * Second request, filled by addHappyCashPolicyData with display texts, dd/MM/yyyy dates and
     * local paths, and passed as JSON to the premium fragment.
     */
    HappyCashPolicyRequest happyCashPolicyData=new HappyCashPolicyRequest();
    /**
     * Daily cash benefit ids picked for each relative and sent in getAllData. Each stays empty
     * until its pick is made.
     */
    private String spouseDCBValueid = "", fatherDCBValueId = "", motherDCBValueId = "", fatherInLawDCBValueId = "", motherInLawDCBValueId = "";

    View view;
    /**
     * TPA entries from getTPAList. dropDown reads tpaId from this list at the position the user
     * taps, so this list and the name list built from it must keep the same order.
     */
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();
    private String tpaId = "";
    /**
     * Last decoded photo, scaled to 600 by 800 in onActivityResult.
     */
    Bitmap bitmap;

    SharedPreferences preferences;
    /**
     * dd/MM/yyyy formatter used to parse today's date back in onCreateView.
     */
    SimpleDateFormat sdf;
  /**
   * Reader thread of the current upload; the handler clears it once the reply has been handled.
   */
  ConnectedThread ct;
    /**
     * Shared builder reused by every pre-existing disease warning. Each use sets the message and
     * the button again before creating a new dialog from it.
     */
    AlertDialog.Builder builder;

    /**
     * Alert helper created in onCreateView and used by validation and the premium call.
     */
    SupportFunctions supportFunction;
    // label of the section whose photograph is being uploaded
    String textImageUpload;

    // Reads the server response and hands it to the handler; reports an error when the connection fails.
    private class ConnectedThread extends Thread {
        /**
         * Runs once per upload, started by LongOperation before the multipart body is finished.
         */
        @Override
        public void run() {
            // The loop ends once a response code has been read; a failure from getConn(), a null
            // connection or an I/O error posts "Error in Connection".
            while (true) {
                try {
                    HttpURLConnection conn;
                    conn = client.getConn();


                    // Only HTTP 200 counts as success. Any other code sends the error text, and
                    // the handler then only hides the loader.
                    if (conn.getResponseCode() == 200) {
                        InputStream inputStream = conn.getInputStream();
                        // The body is read in 1 KB chunks until read returns -1; each chunk is
                        // turned into text and appended, so the full reply reaches the handler as
                        // one string.
                        byte[] buffer = new byte[1024];
                        StringBuffer stringBuffer = new StringBuffer();

                        int count;
                        while ((count = inputStream.read(buffer)) != -1)
                            stringBuffer.append(new String(buffer, 0, count));
                        inputStream.close();

                        System.out.print("<><><><>< buffer <><><><>< " + stringBuffer.toString());

                        // Message 1 carries the reply text as its object. The handler switches
                        // only on what and reads only obj.
                        handler.obtainMessage(1, -1, -1, stringBuffer.toString())
                                .sendToTarget();

                    } else {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();

                    }
                    // The connection is closed after the reply is handled, and the break leaves
                    // the loop after this single pass.
                    conn.disconnect();
                    break;
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                    handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    break;
                }

            }

        }

    }
    /**
     * Date-set listener for the start date. It writes the picked day as dd/MM/yyyy into
     * et_start_date, then puts the date one year minus one day later into et_end_date.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
            // DatePicker months count from 0, so 1 is added. A single-digit day or month gets a
            // leading zero, so month index 2 and day 5 give 05/03.
            int mon = month + 1;
            String monthOfYear = "", dayOfMont = "", birthdate = "", age_date = "",mydate="";
            dayOfMont = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            monthOfYear = mon < 10 ? "0" + mon : "" + mon;
            birthdate = dayOfMont + "/" + monthOfYear + "/" + year;
            et_start_date.setText(birthdate);
            // The text goes through yyyy-MM-dd and back into a Calendar. If the first parse fails,
            // age_date stays empty, the second parse also fails, and cal keeps the current time.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat dbSDF = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date ageDate = sdf.parse(birthdate);
                age_date = dbSDF.format(ageDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            try {
                Date ageCal = dbSDF.parse(age_date);
                cal.setTime(ageCal);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // End date is one year after the start date, minus one day
            cal.add(Calendar.DATE,-1);
            // Subtracting the day before adding the year matters at month ends. A start on 1 March
            // of a leap year steps back to 29 February, and the year add then clamps to 28
            // February of the next year; adding the year first would give the 27th.
            cal.add(Calendar.YEAR,1);
            SimpleDateFormat sdfdate = new SimpleDateFormat("dd/MM/yyyy");
            mydate = sdfdate.format(cal.getTime());
            et_end_date.setText(mydate);

        }


    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The injection must come first, because preference and restInterface are used by the
        // child adapter and by loadDataLoggedInUser further down.
        AndroidInjection.inject(this);
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout is stored in view before initView, which looks up every widget
        // through that field; initClick and the listeners below then need those widgets.
        view = inflater.inflate(R.layout.fragment_happy_cash_policy, container, false);
        initView();
        initClick();
        // A fresh premium request for each view creation.
        happyCashPolicyRequest = new HappyCashPolicyRequest();
        serverCommunication = new ServerLinkCommunication(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        builder = new AlertDialog.Builder(getActivity());
        stringBuffer = new StringBuffer();
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        databaseAccess =DatabaseAccess.getInstance(getActivity());
        my_pref = getActivity().getSharedPreferences("happy_cash_policy_data", Activity.MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("OICL", Activity.MODE_PRIVATE);
        // Login flags from the login preferences file; each is false when its key is missing.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        //set Date in pickers



        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Today's date as dd/MM/yyyy in the default locale, parsed back with sdf to seed the
        // end-date calendar.
        currentdate = dateFormat.format(new Date());

        sdf = new SimpleDateFormat("dd/MM/yyyy");


        //end date: one year from today, minus one day
        Calendar calnew = Calendar.getInstance();
        try {
            Date d = sdf.parse(currentdate);
            calnew.setTime(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Same order as datePickerDOB: the day is subtracted first, then a year is added, so the
        // 15th of a month gives the 14th of the same month one year later.
        calnew.add(Calendar.DATE, -1);
        calnew.add(Calendar.YEAR, 1);
        enddate = new SimpleDateFormat("dd/MM/yyyy").format(calnew.getTime());

        // The form opens with today as the start and the derived end date already shown.
        et_start_date.setText(currentdate);
        et_end_date.setText(enddate);

        // Flag defaults: "0" means no for each yes/no group, and isproposer starts at "1". Flags
        // not set here, such as isdeclaration and isDependentChildren, keep their field
        // initialisers of "0".
        isped = "0";
        isPedSpouse = "0";
        isNominee = "0";
        isproposer = "1";
        isspouse = "0";
        isfather = "0";
        ismother = "0";
        isfather_in_law = "0";
        ismother_in_law = "0";
        istpaservice = "0";
        RecyclerView rvChildList = view.findViewById(R.id.rvChildList);

        rvChildList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter is given the same dataList instance, so rows added or removed here appear
        // after notifyDataSetChanged without being handed over again.
        childListHappyCashAdapter = new ChildListHappyCashAdapter(restInterface, preference, getActivity(), dataList, new ChildListHappyCashAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int postion) {
                // The row and its image key are removed at the same position so the two lists stay
                // aligned for isValidChildImage and for the handler's indexed write.
                dataList.remove(postion);
                childImageKeyList.remove(postion);
                childListHappyCashAdapter.notifyDataSetChanged();
            }
        });
        rvChildList.setAdapter(childListHappyCashAdapter);


        // handler to update UI if any changes received from connected thread
        handler = new Handler() {
            public void handleMessage(Message msg) {


                // Only message 1 is ever sent; the text "Error in Connection" marks a failed
                // connection, and anything else is treated as the reply body.
                if (msg.what == 1) {
                    String rcvData = (String) msg.obj;
                    if (!rcvData.equalsIgnoreCase("Error in Connection")) {
                        String extractHeader = "";
                        // The JSON part runs from the first "{" to the first "}", and the "}" is
                        // added back below. For example, text ending in {"imageKey":"k1"} yields
                        // that object. A nested object would be cut off at its first "}". A
                        // reply without a "{" before its first "}" is treated as a parse failure.
                        int index1 = rcvData.indexOf("}");
                        int index2 = rcvData.indexOf("{");
                        extractHeader = (index2 >= 0 && index1 > index2) ? rcvData.substring(index2, index1) : "";
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(extractHeader + "}");
                            String imageKey = jsonObject.getString("imageKey");
                            if (imageKey != null) {
                                System.out.println("value of textImageUpload" + textImageUpload);
                                // textImageUpload, set by the openGallery method that started this
                                // upload, decides which key field receives the reply. The first
                                // two labels are compared exactly and the rest ignoring case; a
                                // label that matches none of them stores no key.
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
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                                    image_depandant_child = jsonObject.getString("imageKey");
                                    // The child's key goes into its own slot of childImageKeyList.
                                    // The slot was added as an empty string when the row was
                                    // created, so the index is expected to exist.
                                    childImageKeyList.set(childKeyListPosition, image_depandant_child);

                                }
                            }


                            // Once a key has been parsed, the loader is hidden, whichever label it
                            // was filed under.
                            try {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoader();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            // A reply with no parsable object or without an imageKey lands here.
                            // The loader is hidden and no key is stored, so isValidData will ask
                            // for that photo again.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoader();
                                }
                            });
                            e.printStackTrace();
                        }
                        // The thread reference is dropped once its reply has been handled.
                        ct = null;
                    } else {
                        // On a connection failure only the loader is hidden and no alert is shown;
                        // the photo stays on screen but has no key.
                        hideLoader();
                    }
                }
            }
        };

        //Nominee
        rg_nominee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked button into its index within the group: 0 is yes and 1 is no.
                // Any other index leaves the flag and the visibility unchanged.
                RadioButton radioButton = rg_nominee.findViewById(checkedId);
                int radioId = rg_nominee.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isNominee = "1";
                        ll_nominee.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        isNominee = "0";
                        ll_nominee.setVisibility(View.GONE);
                        break;
                }
            }
        });


        //Spouse
        rg_spouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the spouse block and makes isValidData require the spouse's name,
                // gender, birth date, benefit value and photo key.
                RadioButton radioButton = rg_spouse.findViewById(checkedId);
                int radioId = rg_spouse.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isspouse = "1";
                        ll_spouse.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        isspouse = "0";
                        ll_spouse.setVisibility(View.GONE);
                        break;
                }
            }
        });


        //check dependent children
        rg_dependant_children.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_dependant_children.findViewById(checkedId);
                int radioId = rg_dependant_children.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:

                        // Each time yes becomes checked, one blank row and one empty key are added
                        // together. Answering no clears both lists, so switching from no back to
                        // yes starts again with a single blank row.
                        HappyCashDetailsForchildList cdfc = new HappyCashDetailsForchildList();
                        dataList.add(cdfc);
                        childImageKeyList.add("");
                        childListHappyCashAdapter.notifyDataSetChanged();
                        btn_add_child.setVisibility(View.VISIBLE);
                        isDependentChildren = "1";
                        break;
                    case 1:
                        dataList.clear();
                        childImageKeyList.clear();
                        childListHappyCashAdapter.notifyDataSetChanged();
                        btn_add_child.setVisibility(View.GONE);
                        isDependentChildren = "0";

                        break;

                }
            }
        });


        rg_father.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_father.findViewById(checkedId);
                int radioId = rg_father.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Choosing the father clears the father-in-law flag and disables both
                        // in-law yes buttons, keeping parents and in-laws from being chosen
                        // together.
                        isfather = "1";
                        isfather_in_law = "0";
                        ll_father_insure.setVisibility(View.VISIBLE);
                        rb_father_in_law_yes.setEnabled(false);
                        rb_mother_in_law_yes.setEnabled(false);
                        father = "Do you wish to insure your father?";
                        break;
                    case 1:
                        // No hides the father's section and re-enables both in-law yes buttons.
                        isfather = "0";
                        ll_father_insure.setVisibility(View.GONE);
                        rb_father_in_law_yes.setEnabled(true);
                        rb_mother_in_law_yes.setEnabled(true);

                        break;
                }
            }
        });


        rg_mother.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_mother.findViewById(checkedId);
                int radioId = rg_mother.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Choosing the mother clears the mother-in-law flag and, like the father,
                        // disables both in-law yes buttons.
                        ismother = "1";
                        ismother_in_law = "0";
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
                }
            }
        });


        rg_father_in_law.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_father_in_law.findViewById(checkedId);
                int radioId = rg_father_in_law.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Choosing the father-in-law clears the father flag and disables both
                        // parent yes buttons, the mirror of the parent listeners.
                        isfather_in_law = "1";
                        isfather = "0";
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
                }
            }
        });



        rg_mother_in_law.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_mother_in_law.findViewById(checkedId);
                int radioId = rg_mother_in_law.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Choosing the mother-in-law clears the mother flag and disables both
                        // parent yes buttons.
                        ismother_in_law = "1";
                        ismother = "0";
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
                }
            }
        });

        //checking for other pre existing disease
        rg_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_ped.findViewById(checkedId);
                int radioId = rg_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Yes sets isped and shows a warning that such proposals cannot be made
                        // online. The answer itself is kept and sent with the request.
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        // No recomputes isped from all five disease groups, so it stays "1" while
                        // another of them is still answered yes.
                        isped = pedFlag();
                        break;
                }
            }
        });


        //checking for pre existing disease spouse
        rg_ped_spouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_ped_spouse.findViewById(checkedId);
                int radioId = rg_ped_spouse.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // The spouse's yes raises its own flag and shows the same warning through
                        // the shared builder.
                        isPedSpouse = "1";
                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        // The spouse's no only clears its own flag, since no other group writes
                        // isPedSpouse.
                        isPedSpouse = "0";
                        break;
                }
            }
        });


        //CHECK FOR PROPOSER
        rg_proposer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_proposer.findViewById(checkedId);
                int radioId = rg_proposer.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Index 0 is yes, the spouse depends on the proposer; index 1 is no.
                        isproposer = "1";
                        break;
                    case 1:
                        isproposer = "0";
                        break;
                }
            }
        });


        //check pre existing
        //Father
        rg_father_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_father_ped.findViewById(checkedId);
                int radioId = rg_father_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Self, father, mother and both in-law disease groups all write the same
                        // isped; it stays "1" while any of them is answered yes.
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        // No falls back to pedFlag for the same reason as the insured's own group:
                        // another group may still hold a yes.
                        isped = pedFlag();
                        break;
                }
            }
        });

        //check pre existing
        //Mother
        rg_mother_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_mother_ped.findViewById(checkedId);
                int radioId = rg_mother_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        // Same recompute through pedFlag for the mother's group.
                        isped = pedFlag();
                        break;
                }
            }
        });

        //check pre existing
        //Father-in-law
        rg_father_in_law_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_father_in_law_ped.findViewById(checkedId);
                int radioId = rg_father_in_law_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        // Same recompute through pedFlag for the father-in-law's group.
                        isped = pedFlag();
                        break;
                }
            }
        });

        //check pre existing
        //Mother-in-law
        rg_mother_in_law_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_mother_in_law_ped.findViewById(checkedId);
                int radioId = rg_mother_in_law_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        // Same recompute through pedFlag for the mother-in-law's group.
                        isped = pedFlag();
                        break;
                }
            }
        });


        //check TPA SERVICE
        rg_tpa_service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_tpa_service.findViewById(checkedId);
                int radioId = rg_tpa_service.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Yes shows the TPA field. Only the text finally shown in it matters to
                        // getAllData's code mapping.
                        istpaservice = "1";
                        et_tpa.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        istpaservice = "0";
                        et_tpa.setVisibility(View.GONE);

                        break;
                }
            }
        });


        //check Declaration
        rg_Declaration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_Declaration.findViewById(checkedId);
                int radioId = rg_Declaration.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Only yes sets the declaration flag that isValidData requires.
                        isdeclaration = "1";
                        break;
                    case 1:
                        isdeclaration = "0";
                        break;
                }
            }
        });


        // Only users whose type id equals "002", ignoring case, get the office fields preset from
        // their stored details, and both values have to be non-null first.
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null) {
            if (preference.getUserTypeId().equalsIgnoreCase("002")) {
                loadDataLoggedInUser(preference.getUserDetails());
            }
        }

        return view;
    }



    /**
     * Looks up every widget in the inflated view. It must run before initClick and before any
     * listener is attached, since those use the fields it sets.
     */
    private void initView() {
        rg_nominee = (RadioGroup) view.findViewById(R.id.rg_nominee);
        rg_spouse = (RadioGroup) view.findViewById(R.id.rg_spouse);
        rg_dependant_children = (RadioGroup) view.findViewById(R.id.rg_dependant_children);
        rg_father = (RadioGroup) view.findViewById(R.id.rg_father);
        rg_mother = (RadioGroup) view.findViewById(R.id.rg_mother);
        rg_father_in_law = (RadioGroup) view.findViewById(R.id.rg_father_in_law);
        rg_mother_in_law = (RadioGroup) view.findViewById(R.id.rg_mother_in_law);


        ll_nominee = (LinearLayout) view.findViewById(R.id.ll_nominee);
        ll_spouse = (LinearLayout) view.findViewById(R.id.ll_spouse);

        ll_father_insure = (LinearLayout) view.findViewById(R.id.ll_father_insure);
        ll_mother_insure = (LinearLayout) view.findViewById(R.id.ll_mother_insure);
        ll_father_in_law_insure = (LinearLayout) view.findViewById(R.id.ll_father_in_law_insure);
        ll_mother_in_law_insure = (LinearLayout) view.findViewById(R.id.ll_mother_in_law_insure);

        et_start_date = (EditText) view.findViewById(R.id.et_start_date);
        et_tpa = (EditText) view.findViewById(R.id.et_tpa);
        et_end_date = (EditText) view.findViewById(R.id.et_end_date);
        tv_Deductible = (TextView) view.findViewById(R.id.tv_Deductible);
        tv_daily_cash = (TextView) view.findViewById(R.id.tv_daily_cash);
        et_date_of_birth = (TextView) view.findViewById(R.id.et_date_of_birth);
        tv_gender = (TextView) view.findViewById(R.id.tv_gender);

        rg_ped = (RadioGroup) view.findViewById(R.id.rg_ped);

        et_daily_cash_value = (EditText) view.findViewById(R.id.et_daily_cash_value);

        // Nominee Details

        et_nominee_primary_insured = (EditText) view.findViewById(R.id.et_nominee_primary_insured);
        et_realation = (EditText) view.findViewById(R.id.et_realation);
        et_gender_nominee = (EditText) view.findViewById(R.id.et_gender_nominee);
        et_nominee_dob = (EditText) view.findViewById(R.id.et_nominee_dob);

        btn_upload = (Button) view.findViewById(R.id.btn_upload);
        imageViewGallery = (ImageView) view.findViewById(R.id.imageViewGallery);

        // Spouse details start

        iv_spouse_photograph = (ImageView) view.findViewById(R.id.iv_spouse_photograph);
        et_spouse_name = (EditText) view.findViewById(R.id.et_spouse_name);
        et_spuse_gender = (EditText) view.findViewById(R.id.et_spuse_gender);
        et_date_of_birth_spouse = (EditText) view.findViewById(R.id.et_date_of_birth_spouse);
        ll_spouse_gender = (LinearLayout) view.findViewById(R.id.ll_spouse_gender);
        ll_daily_cash_value_spouse = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_spouse);
        et_daily_cash_value_spouse = (EditText) view.findViewById(R.id.et_daily_cash_value_spouse);
        rg_ped_spouse = (RadioGroup) view.findViewById(R.id.rg_ped_spouse);
        rg_proposer = (RadioGroup) view.findViewById(R.id.rg_proposer);
        btn_upload_spouse = (Button) view.findViewById(R.id.btn_upload_spouse);


        // Spouse details end


        // Father details start
        et_father_name = (EditText) view.findViewById(R.id.et_father_name);
        et_father_dob = (EditText) view.findViewById(R.id.et_father_dob);
        et_daily_cash_value_father = (EditText) view.findViewById(R.id.et_daily_cash_value_father);
        ll_daily_cash_value_father = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_father);
        rg_father_ped = (RadioGroup) view.findViewById(R.id.rg_father_ped);
        btn_upload_father = (Button) view.findViewById(R.id.btn_upload_father);
        iv_father_photograph = (ImageView) view.findViewById(R.id.iv_father_photograph);
        // Father  details End

        // Mother details start
        et_mother_name = (EditText) view.findViewById(R.id.et_mother_name);
        et_mother_dob = (EditText) view.findViewById(R.id.et_mother_dob);
        et_daily_cash_value_mother = (EditText) view.findViewById(R.id.et_daily_cash_value_mother);
        ll_daily_cash_value_mother = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_mother);
        rg_mother_ped = (RadioGroup) view.findViewById(R.id.rg_mother_ped);
        btn_upload_mother = (Button) view.findViewById(R.id.btn_upload_mother);
        iv_mother_photograph = (ImageView) view.findViewById(R.id.iv_mother_photograph);
        rb_mother_yes = (RadioButton) view.findViewById(R.id.rb_mother_yes);
        rb_father_yes = (RadioButton) view.findViewById(R.id.rb_father_yes);
        rb_father_in_law_yes = (RadioButton) view.findViewById(R.id.rb_father_in_law_yes);
        rb_mother_in_law_yes = (RadioButton) view.findViewById(R.id.rb_mother_in_law_yes);


        // Mother  details End

        // Father's In-law details start
        et_father_in_law_name = (EditText) view.findViewById(R.id.et_father_in_law_name);
        et_father_in_law_dob = (EditText) view.findViewById(R.id.et_father_in_law_dob);
        et_daily_cash_value_father_in_law = (EditText) view.findViewById(R.id.et_daily_cash_value_father_in_law);
        ll_daily_cash_value_father_in_law = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_father_in_law);
        rg_father_in_law_ped = (RadioGroup) view.findViewById(R.id.rg_father_in_law_ped);
        btn_upload_father_in_law = (Button) view.findViewById(R.id.btn_upload_father_in_law);
        iv_father_in_law_photograph = (ImageView) view.findViewById(R.id.iv_father_in_law_photograph);
        ll_daily_cash_value_mother_in_law = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_mother_in_law);

        // Father's In_law Details End


        // Mother's In-law details start
        et_mother_in_law_name = (EditText) view.findViewById(R.id.et_mother_in_law_name);
        et_mother_in_law_dob = (EditText) view.findViewById(R.id.et_mother_in_law_dob);
        et_daily_cash_value_mother_in_law = (EditText) view.findViewById(R.id.et_daily_cash_value_mother_in_law);
        rg_mother_in_law_ped = (RadioGroup) view.findViewById(R.id.rg_mother_in_law_ped);
        btn_upload_mother_in_law = (Button) view.findViewById(R.id.btn_upload_mother_in_law);
        iv_mother_in_law_photograph = (ImageView) view.findViewById(R.id.iv_mother_in_law_photograph);
        // Mother In-Law Details End

        rg_tpa_service = (RadioGroup) view.findViewById(R.id.rg_tpa_service);

        // OICL Details Start
        et_oicl_office_state = (EditText) view.findViewById(R.id.et_oicl_office_state);
        et_oicl_office_City = (EditText) view.findViewById(R.id.et_oicl_office_City);
        et_oicl_office_branch = (EditText) view.findViewById(R.id.et_oicl_office_branch);

        rg_Declaration = (RadioGroup) view.findViewById(R.id.rg_Declaration);

        chk_financially_dependent = (CheckBox) view.findViewById(R.id.chk_financially_dependent);
        vw_martial_status = (View) view.findViewById(R.id.vw_martial_status);
        iv_depandant_photograph = (ImageView) view.findViewById(R.id.iv_depandant_photograph);
        btn_add_child = (Button) view.findViewById(R.id.btn_add_child);
        tv_calculate_premium = (TextView) view.findViewById(R.id.tv_calculate_premium);


        // Picker fields are made non-focusable but kept enabled. They ignore typing and keyboard
        // focus, yet still pass taps to onClick, which opens the matching picker instead.
        et_start_date.setFocusable(false);
        et_end_date.setFocusable(false);
        et_date_of_birth.setFocusable(false);
        et_date_of_birth.setEnabled(true);
        et_daily_cash_value.setFocusable(false);
        et_daily_cash_value.setEnabled(true);
        et_realation.setFocusable(false);
        et_realation.setEnabled(true);
        et_gender_nominee.setFocusable(false);
        et_gender_nominee.setEnabled(true);
        et_nominee_dob.setEnabled(true);
        et_nominee_dob.setFocusable(false);
        et_spuse_gender.setEnabled(true);
        et_spuse_gender.setFocusable(false);
        et_date_of_birth_spouse.setEnabled(true);
        et_date_of_birth_spouse.setFocusable(false);
        et_daily_cash_value_spouse.setEnabled(true);
        et_daily_cash_value_spouse.setFocusable(false);
        et_father_dob.setFocusable(false);
        et_father_dob.setEnabled(true);
        et_daily_cash_value_father.setEnabled(true);
        et_daily_cash_value_father.setFocusable(false);
        et_mother_dob.setEnabled(true);
        et_mother_dob.setFocusable(false);
        et_daily_cash_value_mother.setEnabled(true);
        et_daily_cash_value_mother.setFocusable(false);

        et_father_in_law_dob.setEnabled(true);
        et_father_in_law_dob.setFocusable(false);
        et_daily_cash_value_father_in_law.setFocusable(false);
        et_daily_cash_value_father_in_law.setEnabled(true);

        et_mother_in_law_dob.setFocusable(false);
        et_mother_in_law_dob.setEnabled(true);
        et_daily_cash_value_mother_in_law.setEnabled(true);
        et_daily_cash_value_mother_in_law.setFocusable(false);


        et_oicl_office_state.setEnabled(true);
        et_oicl_office_state.setFocusable(false);

        et_oicl_office_City.setEnabled(true);
        et_oicl_office_City.setFocusable(false);

        et_oicl_office_branch.setEnabled(true);
        et_oicl_office_branch.setFocusable(false);

    }


    /**
     * Registers this fragment as the click listener for each picker field, each upload button, the
     * add-child button and the calculate button.
     */
    private void initClick() {
        et_start_date.setOnClickListener(this);
        // The TPA field starts on this listener; getTPAList_new later replaces it with its own.
        et_tpa.setOnClickListener(this);
        tv_Deductible.setOnClickListener(this);
        tv_daily_cash.setOnClickListener(this);
        et_date_of_birth.setOnClickListener(this);
        tv_gender.setOnClickListener(this);
        et_daily_cash_value.setOnClickListener(this);
        et_realation.setOnClickListener(this);
        et_gender_nominee.setOnClickListener(this);
        et_nominee_dob.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
        ll_spouse_gender.setOnClickListener(this);
        et_spuse_gender.setOnClickListener(this);
        et_date_of_birth_spouse.setOnClickListener(this);
        et_daily_cash_value_spouse.setOnClickListener(this);
        ll_daily_cash_value_spouse.setOnClickListener(this);
        btn_upload_spouse.setOnClickListener(this);
        et_daily_cash_value_father.setOnClickListener(this);
        et_father_dob.setOnClickListener(this);
        ll_daily_cash_value_father.setOnClickListener(this);
        btn_upload_father.setOnClickListener(this);
        et_mother_dob.setOnClickListener(this);
        ll_daily_cash_value_mother.setOnClickListener(this);
        et_daily_cash_value_mother.setOnClickListener(this);

        et_daily_cash_value_father_in_law.setOnClickListener(this);
        ll_daily_cash_value_father_in_law.setOnClickListener(this);
        et_father_in_law_dob.setOnClickListener(this);
        btn_upload_mother.setOnClickListener(this);
        btn_upload_father_in_law.setOnClickListener(this);

        et_daily_cash_value_mother_in_law.setOnClickListener(this);
        ll_daily_cash_value_mother_in_law.setOnClickListener(this);
        et_mother_in_law_dob.setOnClickListener(this);
        btn_upload_mother_in_law.setOnClickListener(this);


        et_oicl_office_state.setOnClickListener(this);
        et_oicl_office_City.setOnClickListener(this);
        et_oicl_office_branch.setOnClickListener(this);

        btn_add_child.setOnClickListener(this);
        tv_calculate_premium.setOnClickListener(this);
    }
    //endregion

    //region click handling and TPA dropdown
    @Override
    public void onClick(View view) {
        // Switches on the tapped view's id. Several pickers answer to both their field and the
        // layout around it.
        switch (view.getId()) {
            case R.id.btn_upload:
                // Each upload button passes its target image view and its section label. The label
                // is compared later in onActivityResult and in the handler, so these texts must
                // match those comparisons exactly.
                openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                break;
            case R.id.btn_upload_father:
                openGallery_father(iv_father_photograph, "Do you wish to insure your father?");
                break;
            case R.id.btn_upload_father_in_law:
                openGallery_father_in_law(iv_father_in_law_photograph, "Do you wish to insure your father-in-law?");
                break;
            case R.id.btn_upload_mother:
                openGallery_mother(iv_mother_photograph, "Do you wish to insure your mother?");
                break;
            case R.id.btn_upload_mother_in_law:
                openGallery_mother_in_law(iv_mother_in_law_photograph, "Do you wish to insure your mother-in-law?");
                break;
            case R.id.btn_upload_spouse:
                openGallery_spouse(iv_spouse_photograph, "Do you wish to insure your spouse?");
                break;
            case R.id.btn_add_child:
                // A new child row is added only when every current row is complete and every child
                // image key is set; with no rows at all the check passes.
                if (isValidChild()) {
                    HappyCashDetailsForchildList data = new HappyCashDetailsForchildList();
                    dataList.add(data);
                    childImageKeyList.add("");
                    childListHappyCashAdapter.notifyDataSetChanged();
                } else {
                    supportFunction.showAlert("Enter all required field of Child Details", "");
                }
                break;

            case R.id.tv_daily_cash:
                // Each picker starts a fresh fetch task, so nothing is cached between taps and
                // each tap hits the server again.
                new GetDailycash().execute();
                break;

            case R.id.et_daily_cash_value:
                new GetDcbValue().execute();
                break;

            // Every DCB picker fetches the same value list; they differ only in the type tag and
            // the list field their task uses.
            case R.id.et_daily_cash_value_depandant_children:
                new GetDcbdependentValue().execute();
                break;

            case R.id.et_daily_cash_value_father:
            case R.id.ll_daily_cash_value_father:
                new GetDcbfatherValue().execute();
                break;

            case R.id.et_daily_cash_value_mother:
            case R.id.ll_daily_cash_value_mother:
                new GetDcbmotherValue().execute();
                break;

            case R.id.et_daily_cash_value_father_in_law:
            case R.id.ll_daily_cash_value_father_in_law:
                new GetDcbfather_in_law_Value().execute();
                break;

            case R.id.ll_daily_cash_value_mother_in_law:
            case R.id.et_daily_cash_value_mother_in_law:
                new GetDcbmother_in_law_Value().execute();
                break;

            case R.id.ll_daily_cash_value_spouse:
            case R.id.et_daily_cash_value_spouse:
                new GetDcbspouseValue().execute();
                break;

            case R.id.et_dependent_gender:
            case R.id.ll_depandant_gender:
                new GetGenderdependentList().execute();
                break;

            case R.id.et_gender_nominee:
            case R.id.ll_gender_nominee:
                new GetGenderNomineeList().execute();
                break;

            case R.id.et_spuse_gender:
            case R.id.ll_spouse_gender:
                new GetGenderSpouseList().execute();
                break;

            case R.id.et_oicl_office_state:
            case R.id.ll_oicl_office_state:
                new GetOiclStateList().execute();
                break;

            case R.id.et_oicl_office_City:
            case R.id.ll_oicl_office_City:

                // The city list needs a chosen state, and with none the tap does nothing.
                // Connectivity is checked here because GetOiclCityList does not check it itself.
                if(stateId.length()>0) {
                        if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                            new GetOiclCityList().execute();
                        } else {
                            showNoConnectionAlert();
                        }
                }
                break;

            case R.id.et_oicl_office_branch:
            case R.id.ll_oicl_office_branch:

                // The branch list likewise needs a chosen city, and connectivity is checked before
                // the task starts.
                if(OiclcityId.length()>0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetOICLBranchOfficeList().execute();

                    } else {
                        showNoConnectionAlert();
                    }
                }
                break;

            case R.id.et_tpa:
                // The TPA menu needs a branch. The first tap with one set swaps in the menu
                // listener and opens it.
                if (oicl_branch_id.length()>0){

                    getTPAList_new();
                }
                break;

            case R.id.et_date_of_birth:
                // Each date field opens the same dialog type with the same arguments. The dialog
                // writes into the field it is given and reports the text through onprimarydob.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        // Only this field is updated here; getAllData and addHappyCashPolicyData
                        // read et_date_of_birth itself.
                        showdate_insured = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;
            case R.id.et_date_of_birth_spouse:
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth_spouse, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_spouse = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;

            case R.id.et_father_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_father_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_father = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;

            case R.id.et_mother_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_mother_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_mother = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");


                break;

            case R.id.et_father_in_law_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_father_in_law_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_mother = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");


                break;

            case R.id.et_mother_in_law_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_mother_in_law_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_mother = dob;

                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;
            case R.id.et_nominee_dob:

                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), et_nominee_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        showdate_nominee = dob;

                    }
                });

                datecustomDialog.show(getFragmentManager(), "datePicker");

                break;

            case R.id.tv_gender:
            case R.id.ll_gender:
                new GetGenderList().execute();
                break;

            case R.id.et_realation:
            case R.id.ll_realation:
                new Getrelationship().execute();
                break;

            case R.id.tv_Deductible:
                new GetDeductible().execute();
                break;

            case R.id.tv_calculate_premium:
                // Nothing is sent unless every check passes. isValidData shows the message of the
                // first failing check.
                if (isValidData()) {
                    getAllData();
                }
                break;

            case R.id.et_dependent_martial_status:
            case R.id.ll_depandant_martial_status:
                new Getdependentmartialstatus().execute();
                break;

        }
    }

    /**
     * Fetches TPA names for the chosen branch and start date through Retrofit and shows them in a
     * list dialog. The start date is sent in its dd/MM/yyyy display form.
     */
    private void getTPAList() {
        showLoader();
        TPANameRequest request = new TPANameRequest();
        request.setProductCode("MIST-PRD-092");
        request.setBranchOffice(oicl_branch_id);
        request.setStartDate(et_start_date.getText().toString());
        restInterface.getTPAList(preference.getAuthorization(), request).enqueue(new Callback<ResponseBody>() {
            // Retrofit delivers this callback on the main thread on Android, so views and dialogs
            // can be used directly.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<TPANameList>>() {
                    }.getType();
                    try {
                        // Replaces tpaNameLists, which dropDown later indexes by the tapped
                        // position.
                        tpaNameLists = gson.fromJson(response.body().string(), type);
                        showDropdown(et_tpa, "tpa");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // A 401 or 403 posts a logout event instead of showing an alert.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.no_response_try_again)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // User clicked OK button
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the loader is hidden and nothing else is shown.
                hideLoader();
            }
        });
    }

    // Replaces the TPA field's click listener with one that shows the TPA menu
    private void getTPAList_new() {
        // Once this runs, taps on et_tpa go to this listener instead of onClick, so the branch
        // check is repeated here; the menu opens on this tap.
        et_tpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (oicl_branch_id.length() == 0) {
                    return;
                }
                // The menu items come from a menu resource, not from the server. Their titles are
                // what getAllData compares when it picks a TPA code.
                PopupMenu popupMenu = new PopupMenu(getContext(),et_tpa);
                popupMenu.getMenuInflater().inflate(R.menu.tpa_error_details,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        et_tpa.setText(item.getTitle());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        // performClick runs the new listener at once, so the same tap that installed it also opens
        // the menu.
        et_tpa.performClick();
    }


    /**
     * Builds the name list in the same order as tpaNameLists and hands it to dropDown. Any other
     * tag does nothing, and exceptions are only logged.
     */
    private void showDropdown(EditText et, String tag) {
        try {
            if (tag.equalsIgnoreCase("tpa")) {
                ArrayList<String> name = new ArrayList<>();
                for (TPANameList data : tpaNameLists) {
                    name.add(data.getTpaName());
                }
                dropDown(et, "tpa", name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows values in a RecyclerView dialog. A tap sets the field text and, for the TPA tag, sets
     * tpaId from tpaNameLists at the same position, then closes the dialog.
     */
    private void dropDown(EditText et, String tag, ArrayList<String> values) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_item.setAdapter(new PopupListAdapter(values, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                et.setText(values.get(position));
                if (tag.equalsIgnoreCase("tpa")) {
                    tpaId = tpaNameLists.get(position).getTpaCode();
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    //endregion


private void getAllData() {
        // Dates go to the premium request as yyyy-MM-dd through dateFormate, so an empty or
        // malformed text becomes null.
        happyCashPolicyRequest.setStartDate(dateFormate(et_start_date.getText().toString().trim()));
        happyCashPolicyRequest.setEndDate(dateFormate(et_end_date.getText().toString().trim()));

        // Any gender text other than male, ignoring case and including an empty one, is sent as F.
        if (tv_gender.getText().toString().trim().equalsIgnoreCase("male")) {
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
        } else {
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
        }
        happyCashInsuredDetails.setGenderDTO(genderDTO);

        // The insured's benefit value, deductible and period are sent as the ids picked from the
        // lists.
        happyCashInsuredDetails.setHappyCashDcbValue(dcbid);
        happyCashInsuredDetails.setHappyCashDeductibleDays(deductibleid);
        happyCashInsuredDetails.setHappyCashDcbPeriod(cashperiodid);
        happyCashInsuredDetails.setDob(dateFormate(et_date_of_birth.getText().toString().trim()));
        happyCashInsuredDetails.setPreExistAilmentsYn(isped);

        // The insured's server image key goes here, not the local file path.
        happyCashPolicyRequest.setInsuredImageKey(image_self);

        // The nominee's gender is built even when isNominee is "0", and an empty nominee gender
        // also becomes F.
        if (et_gender_nominee.getText().toString().trim().equalsIgnoreCase("male")) {
            nomineeGenderDTO.setGenderId("M");
            nomineeGenderDTO.setDescription("Male");
        } else {
            nomineeGenderDTO.setGenderId("F");
            nomineeGenderDTO.setDescription("Female");
        }
        happyCashInsuredDetails.setNomineeGender(nomineeGenderDTO);

        happyCashInsuredDetails.setNomineeYn(isNominee);
        happyCashInsuredDetails.setNomineeName(et_nominee_primary_insured.getText().toString().trim());
        // Only relation id "1" is sent; any other id, or none at all, sends null.
        if(relationid.equalsIgnoreCase("1"))
        {
            happyCashInsuredDetails.setHappyCashRelationshipByRelationId(relationid);
        }
        else
        {
            happyCashInsuredDetails.setHappyCashRelationshipByRelationId(null);
        }

        // With no nominee, the empty date text becomes null.
        happyCashInsuredDetails.setNomineeDob(dateFormate(et_nominee_dob.getText().toString().trim()));


        // The name and the four flags are always sent as the same fixed values.
        happyCashInsuredDetails.setName("");
        happyCashInsuredDetails.setMale("false");
        happyCashInsuredDetails.setFemale("false");
        happyCashInsuredDetails.setStudentFlag("false");
        happyCashInsuredDetails.setPhysicallyHandicapped("false");

        happyCashPolicyRequest.setHappyCashInsuredDetails(happyCashInsuredDetails);

        /*..........................For Spouse Details.......................*/

        happyCashPolicyRequest.setIsSpouseInsured(isspouse);

        // Spouse details are attached only for "1". Otherwise the field is set to null, so a
        // spouse from an earlier attempt on the reused request is not sent.
        if (isspouse.equalsIgnoreCase("1")) {
            if (et_spuse_gender.getText().toString().trim().equalsIgnoreCase("male")) {
                genderDTO_.setGenderId("M");
                genderDTO_.setDescription("Male");
            } else {
                genderDTO_.setGenderId("F");
                genderDTO_.setDescription("Female");
            }
            happyCashDetailsForSpouse.setGenderDTO(genderDTO_);
            happyCashDetailsForSpouse.setName(et_spouse_name.getText().toString().trim());
            happyCashDetailsForSpouse.setIsDependantOnProposer(isproposer);
            happyCashDetailsForSpouse.setPreExistAilmentsYn(isPedSpouse);
            happyCashDetailsForSpouse.setDob(dateFormate(et_date_of_birth_spouse.getText().toString().trim()));
            happyCashDetailsForSpouse.setPhysicallyHandicapped("false");
            happyCashDetailsForSpouse.setStudentFlag("false");
            happyCashDetailsForSpouse.setFemale("false");
            happyCashDetailsForSpouse.setMale("false");
            happyCashDetailsForSpouse.setHappyCashDcbValue(spouseDCBValueid);

            happyCashPolicyRequest.setHappyCashDetailsForSpouse(happyCashDetailsForSpouse);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForSpouse(null);
        }


        /*..........................For Children Details.......................*/

        happyCashPolicyRequest.setIsChildInsured(isDependentChildren);

        // The same dataList instance is attached, so later edits to the rows change what this
        // request holds.
        if (isDependentChildren.equalsIgnoreCase("1")) {
            happyCashPolicyRequest.setHappyCashDetailsForChildrenList(dataList);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForChildrenList(null);
        }

        // The city is sent as the chosen id plus the field text.
        CityDTO cityDTO = new CityDTO();
        cityDTO.setCityId(OiclcityId);
        cityDTO.setCityDescription(et_oicl_office_City.getText().toString());
        happyCashPolicyRequest.setCityDTO(cityDTO);
        happyCashPolicyRequest.setIsOiclPolicy("0");

        /*..........................For Father Details.......................*/

        happyCashPolicyRequest.setIsFatherInsured(isfather);

        // Each parent and in-law block is attached only when its flag is "1", with the picked
        // benefit id; otherwise the field is set to null.
        if (isfather.equalsIgnoreCase("1")) {
            happyCashDetailsForFather.setDob(dateFormate(et_father_dob.getText().toString().trim()));
            happyCashDetailsForFather.setHappyCashDcbValue(fatherDCBValueId);
            happyCashDetailsForFather.setName(et_father_name.getText().toString().trim());
            happyCashPolicyRequest.setHappyCashDetailsForFather(happyCashDetailsForFather);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForFather(null);
        }

        /*..........................For Mother Details.......................*/

        happyCashPolicyRequest.setIsMotherInsured(ismother);

        if (ismother.equalsIgnoreCase("1")) {
            happyCashDetailsForMother.setDob(dateFormate(et_mother_dob.getText().toString().trim()));
            happyCashDetailsForMother.setHappyCashDcbValue(motherDCBValueId);
            happyCashDetailsForMother.setName(et_mother_name.getText().toString().trim());
            happyCashPolicyRequest.setHappyCashDetailsForMother(happyCashDetailsForMother);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForMother(null);
        }

        /*..........................For Mother-In-Law Details.......................*/

        happyCashPolicyRequest.setIsMotherInLawInsured(ismother_in_law);

        if (ismother_in_law.equalsIgnoreCase("1")) {
            happyCashDetailsForMotherInLaw.setDob(dateFormate(et_mother_in_law_dob.getText().toString().trim()));
            happyCashDetailsForMotherInLaw.setHappyCashDcbValue(motherInLawDCBValueId);
            happyCashDetailsForMotherInLaw.setName(et_mother_in_law_name.getText().toString().trim());
            happyCashPolicyRequest.setHappyCashDetailsForMotherInLaw(happyCashDetailsForMotherInLaw);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForMotherInLaw(null);
        }


        /*..........................For Father-In-Law Details.......................*/

        happyCashPolicyRequest.setIsFatherInLawInsured(isfather_in_law);

        if (isfather_in_law.equalsIgnoreCase("1")) {
            happyCashDetailsForFatherInLaw.setDob(dateFormate(et_father_in_law_dob.getText().toString().trim()));
            happyCashDetailsForFatherInLaw.setHappyCashDcbValue(fatherInLawDCBValueId);
            happyCashDetailsForFatherInLaw.setName(et_father_in_law_name.getText().toString().trim());
            happyCashPolicyRequest.setHappyCashDetailsForFatherInLaw(happyCashDetailsForFatherInLaw);
        } else {
            happyCashPolicyRequest.setHappyCashDetailsForFatherInLaw(null);
        }


        // The insured's birth date is also sent at the top level of the request, converted the
        // same way.
        happyCashPolicyRequest.setDob(dateFormate(et_date_of_birth.getText().toString().trim()));

        // Created-by and updated-by carry the same user id, guest flag and the one shared
        // userTypeDTO.
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);

        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);

        happyCashPolicyRequest.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        happyCashPolicyRequest.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);

        // Here the branch object gets the state text as its address. addHappyCashPolicyData later
        // changes the id and description of the same object but leaves the address.
        oiclBranchDTO.setOiclBranchId(oicl_branch_id);
        oiclBranchDTO.setDescription(et_oicl_office_branch.getText().toString().trim());
        oiclBranchDTO.setAddress(et_oicl_office_state.getText().toString().trim());
        happyCashPolicyRequest.setOiclBranchDTO(oiclBranchDTO);

        happyCashPolicyRequest.setIsRenewRecord("N");

        // An empty key list is sent as null; otherwise the live list, holding one key per child
        // row.
        if(childImageKeyList.size() > 0)
        {
            happyCashPolicyRequest.setChildImageKeyList(childImageKeyList);
        }
        else
        {
            happyCashPolicyRequest.setChildImageKeyList(null);
        }

        // Each relative's image key is sent only when it is non-empty, and null otherwise.
        if(!image_spouse.isEmpty())
        {
            happyCashPolicyRequest.setSpouseImageKey(image_spouse);
        }
        else
        {
            happyCashPolicyRequest.setSpouseImageKey(null);
        }

        if(!image_father.isEmpty())
        {
            happyCashPolicyRequest.setFatherImageKey(image_father);
        }
        else
        {
            happyCashPolicyRequest.setFatherImageKey(null);
        }

        if(!image_mother.isEmpty())
        {
            happyCashPolicyRequest.setMotherImageKey(image_mother);
        }
        else
        {
            happyCashPolicyRequest.setMotherImageKey(null);
        }

        if(!image_father_in_law.isEmpty())
        {
            happyCashPolicyRequest.setFatherInLawImageKey(image_father_in_law);
        }
        else
        {
            happyCashPolicyRequest.setFatherInLawImageKey(null);
        }

        if(!image_mother_in_law.isEmpty())
        {
            happyCashPolicyRequest.setMotherInLawImageKey(image_mother_in_law);
        }
        else
        {
            happyCashPolicyRequest.setMotherInLawImageKey(null);
        }

        // istpaservice "0" sends "0" and no code. "1" sends "Y" and a code found by comparing the
        // field's text, ignoring case, with three fixed names; any other text, including an empty
        // one, gets the same code as the third name. tpaId from dropDown is not read here.
        if(istpaservice.equalsIgnoreCase("0"))
        {
            happyCashPolicyRequest.setWantTpaService("0");
            happyCashPolicyRequest.setTpaCode(null);
        }
        else if(istpaservice.equalsIgnoreCase("1"))
        {
            happyCashPolicyRequest.setWantTpaService("Y");

            if(et_tpa.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited"))
            {
                happyCashPolicyRequest.setTpaCode("YA0000000371");
            }
            else if(et_tpa.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited"))
            {
                happyCashPolicyRequest.setTpaCode("YA0000000333");
            }
            else if(et_tpa.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited"))
            {
                happyCashPolicyRequest.setTpaCode("YA0000000347");
            }
            else
            {
                happyCashPolicyRequest.setTpaCode("YA0000000347");
            }
        }
        else
        {
            // Any other flag value is treated like "0".
            happyCashPolicyRequest.setWantTpaService("0");
            happyCashPolicyRequest.setTpaCode(null);
        }

        happyCashPolicyRequest.setAddress("ADDRESS");

        // calculatePremiums only enqueues the call. Its callback runs on the main thread after
        // this method returns, so addHappyCashPolicyData has already filled happyCashPolicyData by
        // the time the callback turns it into JSON.
        calculatePremiums(happyCashPolicyRequest);

        addHappyCashPolicyData();

        }



    // Copies the values entered on the form into the policy request: insured person, nominee,
    // spouse, children, parents, parents-in-law, office details, users and image keys.
    private void addHappyCashPolicyData() {
        // This copy keeps the dates in the dd/MM/yyyy display form instead of converting them.
        happyCashPolicyData.setStartDate(et_start_date.getText().toString().trim());
        happyCashPolicyData.setEndDate(et_end_date.getText().toString().trim());

        if (tv_gender.getText().toString().trim().equalsIgnoreCase("male")){
             genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
         }else{
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
            }
        // Writes into the same happyCashInsuredDetails that happyCashPolicyRequest holds, now with
        // descriptions instead of ids for the benefit value, deductible and period.
        happyCashInsuredDetails.setGenderDTO(genderDTO);
        happyCashInsuredDetails.setHappyCashDcbValue(dcbdesc);
        happyCashInsuredDetails.setHappyCashDeductibleDays(deductibledesc);
        happyCashInsuredDetails.setHappyCashDcbPeriod(cashperioddesc);
        happyCashInsuredDetails.setDob(et_date_of_birth.getText().toString().trim());

        happyCashInsuredDetails.setPreExistAilmentsYn(isped);

        // The insured's image is the local file path here, not the server key.
        happyCashPolicyData.setInsuredImageKey(image_self_string);
        if (et_gender_nominee.getText().toString().trim().equalsIgnoreCase("male")){
            nomineeGenderDTO.setGenderId("M");
            nomineeGenderDTO.setDescription("Male");
        }else{
            nomineeGenderDTO.setGenderId("F");
            nomineeGenderDTO.setDescription("Female");
        }
        happyCashInsuredDetails.setNomineeGender(nomineeGenderDTO);
        happyCashInsuredDetails.setNomineeYn(isNominee);
        happyCashInsuredDetails.setNomineeName(et_nominee_primary_insured.getText().toString().trim());
        // The relation id is copied whatever its value, unlike in getAllData.
        happyCashInsuredDetails.setHappyCashRelationshipByRelationId(relationid);
        happyCashInsuredDetails.setNomineeDob(et_nominee_dob.getText().toString().trim());
        happyCashInsuredDetails.setName("");
        happyCashInsuredDetails.setMale("false");
        happyCashInsuredDetails.setFemale("false");
        happyCashInsuredDetails.setStudentFlag("false");
        happyCashInsuredDetails.setPhysicallyHandicapped("false");
        happyCashPolicyData.setHappyCashInsuredDetails(happyCashInsuredDetails);
        happyCashPolicyData.setIsSpouseInsured(isspouse);
        if(isspouse.equalsIgnoreCase("1")){
            if (et_spuse_gender.getText().toString().trim().equalsIgnoreCase("male")){
                genderDTO_.setGenderId("M");
                genderDTO_.setDescription("Male");
            }else{
                genderDTO_.setGenderId("F");
                genderDTO_.setDescription("Female");
            }
            happyCashDetailsForSpouse.setGenderDTO(genderDTO_);
            happyCashDetailsForSpouse.setName(et_spouse_name.getText().toString().trim());
            happyCashDetailsForSpouse.setIsDependantOnProposer(isproposer);
            happyCashDetailsForSpouse.setPreExistAilmentsYn(isPedSpouse);
            happyCashDetailsForSpouse.setDob(et_date_of_birth_spouse.getText().toString().trim());
            happyCashDetailsForSpouse.setPhysicallyHandicapped("false");
            happyCashDetailsForSpouse.setStudentFlag("false");
            happyCashDetailsForSpouse.setFemale("false");
            happyCashDetailsForSpouse.setMale("false");
            happyCashDetailsForSpouse.setHappyCashDcbValue(spouseDCBValueid);

            happyCashPolicyData.setHappyCashDetailsForSpouse(happyCashDetailsForSpouse);
        }else{
            happyCashPolicyData.setHappyCashDetailsForSpouse(null);
        }

        happyCashPolicyData.setIsChildInsured(isDependentChildren);
        if(isDependentChildren.equalsIgnoreCase("1")){
            happyCashPolicyData.setHappyCashDetailsForChildrenList(dataList);
        }else{
            happyCashPolicyData.setHappyCashDetailsForChildrenList(null);
        }

        CityDTO cityDTO = new CityDTO();
        cityDTO.setCityId(OiclcityId);
        cityDTO.setCityDescription(et_oicl_office_City.getText().toString().trim());
        happyCashPolicyData.setCityDTO(cityDTO);
        happyCashPolicyData.setIsOiclPolicy("0");

            happyCashPolicyData.setIsFatherInsured(isfather);
            if (isfather.equalsIgnoreCase("1")) {
                happyCashDetailsForFather.setDob(et_father_dob.getText().toString().trim());
                // The parents' and in-laws' benefit values here are the field texts, not the
                // picked ids.
                happyCashDetailsForFather.setHappyCashDcbValue(et_daily_cash_value_father.getText().toString());
                happyCashDetailsForFather.setName(et_father_name.getText().toString().trim());
                happyCashPolicyData.setHappyCashDetailsForFather(happyCashDetailsForFather);
            } else {
                happyCashPolicyData.setHappyCashDetailsForFather(null);
            }

            happyCashPolicyData.setIsMotherInsured(ismother);
            if (ismother.equalsIgnoreCase("1")) {
                happyCashDetailsForMother.setDob(et_mother_dob.getText().toString().trim());
                happyCashDetailsForMother.setHappyCashDcbValue(et_daily_cash_value_mother.getText().toString());
                happyCashDetailsForMother.setName(et_mother_name.getText().toString().trim());
                happyCashPolicyData.setHappyCashDetailsForMother(happyCashDetailsForMother);
            } else {
                happyCashPolicyData.setHappyCashDetailsForMother(null);
            }

            happyCashPolicyData.setIsMotherInLawInsured(ismother_in_law);
            if (ismother_in_law.equalsIgnoreCase("1")) {
                happyCashDetailsForMotherInLaw.setDob(et_mother_in_law_dob.getText().toString().trim());
                happyCashDetailsForMotherInLaw.setHappyCashDcbValue(et_daily_cash_value_mother_in_law.getText().toString());
                happyCashDetailsForMotherInLaw.setName(et_mother_in_law_name.getText().toString().trim());
                happyCashPolicyData.setHappyCashDetailsForMotherInLaw(happyCashDetailsForMotherInLaw);
            } else {
                happyCashPolicyData.setHappyCashDetailsForMotherInLaw(null);
            }

            happyCashPolicyData.setIsFatherInLawInsured(isfather_in_law);
            if (isfather_in_law.equalsIgnoreCase("1")) {
                happyCashDetailsForFatherInLaw.setDob(et_father_in_law_dob.getText().toString().trim());
                happyCashDetailsForFatherInLaw.setHappyCashDcbValue(et_daily_cash_value_father_in_law.getText().toString());
                happyCashDetailsForFatherInLaw.setName(et_father_in_law_name.getText().toString().trim());
                happyCashPolicyData.setHappyCashDetailsForFatherInLaw(happyCashDetailsForFatherInLaw);
            } else {
                happyCashPolicyData.setHappyCashDetailsForFatherInLaw(null);
            }

        happyCashPolicyData.setDob(et_date_of_birth.getText().toString().trim());

        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
            usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
            usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
            usersByUpdateByIdDTO.setUserId(preference.getUserId());
            usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
        happyCashPolicyData.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        happyCashPolicyData.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
        oiclBranchDTO.setOiclBranchId(oicl_branch_id);
        oiclBranchDTO.setDescription(et_oicl_office_branch.getText().toString().trim());
        // Only the id and description change here; the address set in getAllData stays on this
        // shared object.
        happyCashPolicyData.setOiclBranchDTO(oiclBranchDTO);
        happyCashPolicyData.setIsRenewRecord("N");

       if (childImageKeyList.size()>0){
           happyCashPolicyData.setChildImageKeyList(childImageKeyList);
       }else{
           happyCashPolicyData.setChildImageKeyList(null);
       }

       // Each relative's local path is attached when that relative's server key exists, and null
       // otherwise.
       if (!image_spouse.isEmpty()){
           happyCashPolicyData.setSpouseImageKey(image_spouse_string);
       }else{
           happyCashPolicyData.setSpouseImageKey(null);
       }



           if (!image_father.isEmpty()) {
               happyCashPolicyData.setFatherImageKey(image_father_string);
           }else{
               happyCashPolicyData.setFatherImageKey(null);
           }


           if (!image_mother.isEmpty()) {
               happyCashPolicyData.setMotherImageKey(image_mother_string);
           }else{
               happyCashPolicyData.setMotherImageKey(null);
           }
           if (!image_father_in_law.isEmpty()) {
               happyCashPolicyData.setFatherInLawImageKey(image_father_in_law_string);
           }else{
               happyCashPolicyData.setFatherInLawImageKey(null);
           }

           if (!image_mother_in_law.isEmpty()) {
               happyCashPolicyData.setMotherInLawImageKey(image_mother_in_law_string);
           }else{
               happyCashPolicyData.setMotherInLawImageKey(null);
           }


       // The address is the chosen state's description.
       happyCashPolicyData.setAddress(stateDescription);
       // In this copy TpaCode carries the "0" or "1" service flag rather than a code.
       happyCashPolicyData.setTpaCode(istpaservice);

    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing its message.
     * Deductible, period, birth date and gender come first; after that nothing else is checked
     * until the insured's photo has a server key, whose absence gives the final message. Relative
     * fields are required only while their flag is "1", and texts are only tested for being empty.
     */
    private boolean isValidData(){
        if (tv_Deductible.getText().toString().trim().isEmpty()){
            supportFunction.showAlert("Select Deductible","");
            return false;
        }else if(tv_daily_cash.getText().toString().trim().isEmpty()){
            supportFunction.showAlert("Select daily cash benefit period","");
            return false;
        }else if(et_date_of_birth.getText().toString().trim().isEmpty()){
            supportFunction.showAlert("Select primary insured Date of Birth","");
            return false;
        }
        else if(tv_gender.getText().toString().trim().isEmpty()){
            supportFunction.showAlert("Select primary insured gender","");
            return false;
        }else if(image_self != null && !image_self.isEmpty()){

            if(et_daily_cash_value.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select primary insured daily cash benefit value","");
                return false;
            }else if(isNominee.equalsIgnoreCase("1") && et_nominee_primary_insured.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter name of the nominee","");
                return false;
            }else if(isNominee.equalsIgnoreCase("1") && et_realation.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter nominee relation","");
                return false;
            }else if(isNominee.equalsIgnoreCase("1") && et_gender_nominee.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter nominee gender","");
                return false;
            }else if(isNominee.equalsIgnoreCase("1") && et_nominee_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter nominee date of birth","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") && et_spouse_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Name of spouse is required","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") && et_spuse_gender.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select spouse gender","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") &&  et_date_of_birth_spouse.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter spouse Date of birth","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") && et_daily_cash_value_spouse.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select spouse daily cash benefit value","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") && image_spouse.isEmpty()){
                supportFunction.showAlert("Upload a photograph of spouse","");
                return false;
            }else if(isfather.equalsIgnoreCase("1") && et_father_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter father's Name","");
                return false;
            }else if(isfather.equalsIgnoreCase("1") && et_father_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter father's date of birth","");
                return false;
            }else if(isfather.equalsIgnoreCase("1") && et_daily_cash_value_father.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select father daily cash benefit value","");
                return false;
            }else if(isfather.equalsIgnoreCase("1") && image_father.isEmpty()){
                supportFunction.showAlert("Upload a photograph of father","");
                return false;
            }else if(ismother.equalsIgnoreCase("1") && et_mother_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter mother's name","");
                return false;
            }else if(ismother.equalsIgnoreCase("1") && et_mother_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter mother's date of birth","");
                return false;
            }else if(ismother.equalsIgnoreCase("1") && et_daily_cash_value_mother.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select mother daily cash benefit value","");
                return false;
            }else if(ismother.equalsIgnoreCase("1") && image_mother.isEmpty()){
                supportFunction.showAlert("Upload a photograph of mother","");
                return false;
            }else if(isfather_in_law.equalsIgnoreCase("1") && et_father_in_law_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter father in law name","");
                return false;
            }else if(isfather_in_law.equalsIgnoreCase("1") && et_father_in_law_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter father in law date of birth","");
                return false;
            }else if(isfather_in_law.equalsIgnoreCase("1") && et_daily_cash_value_father_in_law.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select father in law daily cash benefit value","");
                return false;
            }else if(isfather_in_law.equalsIgnoreCase("1") && image_father_in_law.isEmpty()){
                supportFunction.showAlert("Upload a photograph of father in law","");
                return false;
            }else if(ismother_in_law.equalsIgnoreCase("1") && et_mother_in_law_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter mother in law name","");
                return false;
            }else if(ismother_in_law.equalsIgnoreCase("1") && et_mother_in_law_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter mother in law date of birth","");
                return false;
            }else if(ismother_in_law.equalsIgnoreCase("1") && et_daily_cash_value_mother_in_law.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select mother in law daily cash benefit value","");
                return false;
            }else if(ismother_in_law.equalsIgnoreCase("1") && image_mother_in_law.isEmpty()){
                supportFunction.showAlert("Upload a photograph of mother in law","");
                return false;
            }else if(et_oicl_office_state.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select state","");
                return false;
            }else if(et_oicl_office_City.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select city","");
                return false;
            }else if(et_oicl_office_branch.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select branch","");
                return false;
            }else if(isdeclaration.equalsIgnoreCase("0")){
                supportFunction.showAlert("Select Declaration","");
                return false;
            }else if(!isValidChild()){
                supportFunction.showAlert("Enter all required field of Child Details","");
                return false;
            }
        }else{
            // Reached whenever the insured's photo has no server key, whatever else is filled in.
            supportFunction.showAlert("Upload a primary insured photograph","");
            return false;
        }
        return true;
    }

    /**
     * True when every child row has a name, a gender description, a birth date and a benefit
     * value, and every child image key is non-empty. It is true when there are no rows. The key
     * check covers all rows and is repeated once per row.
     */
    private boolean isValidChild(){
        for(HappyCashDetailsForchildList child:dataList){
            if(child.getName() == null || child.getName().isEmpty() ||
                    child.getGenderDTO() == null || child.getGenderDTO().getDescription() == null ||
                    child.getGenderDTO().getDescription().isEmpty() ||  child.getDob() == null ||
                    child.getDob().isEmpty() ||  child.getHappyCashDcbValue() == null ||
                    child.getHappyCashDcbValue().isEmpty() || !isValidChildImage()
            ){
                return false;
            }
        }
        return true;
    }

    /**
     * False on any null or empty key in childImageKeyList. A key starts as an empty string when
     * its row is added and is set by the upload reply.
     */
    private boolean isValidChildImage(){
        for(String image:childImageKeyList){
            if(image == null || image.isEmpty()){
                return false;
            }
        }
        return true;
    }

    /**
     * Posts the request with the authorization header. On error code "0" it opens the premium
     * fragment; otherwise it looks up a message for the code in the local database.
     */
    private void calculatePremiums(HappyCashPolicyRequest request){
        showLoader();
        // The loader stays up until one of the two callbacks arrives.
        restInterface.calculatePremiumHappyCash(preference.getAuthorization(), request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        String jsonString = response.body().string();
                        HappyCashPolicyRequest calculatePrimiumResponse = gson.fromJson(jsonString, HappyCashPolicyRequest.class);
                        // The reply is parsed as the same request type, which carries errorCode;
                        // "0" means success.
                        if(calculatePrimiumResponse.getErrorCode().equalsIgnoreCase("0")){

                            HappyCashCalculatePremiumFragment calculatePremiumFragment = new HappyCashCalculatePremiumFragment();
                            Bundle bundle = new Bundle();
                            // The bundle carries the server's reply, the insured's local photo
                            // path and happyCashPolicyData, all as strings.
                            bundle.putString("calculatePrimiumResponse", gson.toJson(calculatePrimiumResponse));
                            bundle.putString("image_self_string", image_self_string);

                            bundle.putString("happyCashPolicyData", gson.toJson(happyCashPolicyData));
                            calculatePremiumFragment.setArguments(bundle);

                            // add places the premium fragment into the container alongside this
                            // one; this fragment is not removed and keeps its state.
                            getFragmentManager().beginTransaction().add(R.id.ll_insurance_container_happycashpolicy, calculatePremiumFragment,
                                    "HappyCashPolicyDetails").commit();
                        }else{
                            // The lookup key is the code wrapped in double quotes, so code E1 is
                            // looked up as "E1" with the quotes. The database is opened just
                            // before the lookup and closed right after.
                            databaseAccess.open();
                            String message = databaseAccess.getErrorMessage("\""+calculatePrimiumResponse.getErrorCode()+"\"");
                            databaseAccess.close();
                            supportFunction.showAlert(message,"Error !");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (response.code() == 401 || response.code() == 403) {
                    // A 401 or 403 posts a logout event, as in getTPAList.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(R.string.error);
                    alertDialogBuilder.setMessage(R.string.no_response_try_again)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {

                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // A network failure dismisses the loader and tells the user to try again.
                hideLoader();
                supportFunction.showAlert(getString(R.string.no_response_try_again), getString(R.string.error));
            }
        });
    }

    /**
     * Remembers the target view and the section label before asking for the picker, because both
     * the picked image and the later upload reply are routed by textImageUpload. From Android 6.0
     * the permission check decides whether to open the picker or ask first; older versions open it
     * at once.
     */
    public void openGallery(ImageView imageView, String type) {
        imageViewGallery = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        // The M check is what makes the later checkSelfPermission call valid, since that API
        // exists only from Android 6.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow for the spouse; the passed view becomes iv_spouse_photograph.
     */
    public void openGallery_spouse(ImageView imageView, String type) {
        iv_spouse_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow for a child row. The position is stored so that onActivityResult and the upload
     * reply both update that row; the label has to be the children text they compare against.
     */
    public void openGallery_dependent(ImageView imageView, String type, int position) {
        iv_depandant_photograph = imageView;
        textImageUpload = type;
        childKeyListPosition = position;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow for the father; the passed view becomes iv_father_photograph.
     */
    public void openGallery_father(ImageView imageView, String type) {
        iv_father_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow for the mother.
     */
    public void openGallery_mother(ImageView imageView, String type) {
        iv_mother_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }

    }

    /**
     * Same flow for the father-in-law.
     */
    public void openGallery_father_in_law(ImageView imageView, String type) {
        iv_father_in_law_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow for the mother-in-law.
     */
    public void openGallery_mother_in_law(ImageView imageView, String type) {
        iv_mother_in_law_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }



    // Opens the gallery picker (request 302) once storage access is granted, else asks for it (request 124)
    private void checkWriteExternalStoragePermission() {
        // Only called on Android 6.0 and later. When the write permission is already granted the
        // picker opens at once with request code 302.
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Both branches ask for write and read together under request code 124, and
                    // the answer arrives in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                }
            }
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // For code 124 only the first result, the write permission, is checked. A grant opens the
        // picker and a denial shows a toast; other codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_WRITE_PERMISSIONS: {
                // textImageUpload and the target view were set before the prompt, so the photo
                // picked after a grant still goes to the right section.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
                    return;
                } else {
                    Toast.makeText(getActivity(), "Write External Storage permission denied.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled picks and results from any other request.
        if (resultCode != Activity.RESULT_OK || requestCode != MY_INTENT_CLICK)
            return;

        // A null intent carries no image, so nothing happens.
        if (data == null)
            return;
        Uri currImageURI = data.getData();
        System.out.println("URI Path >>>> " + currImageURI.toString());
        // Only JPEG and PNG types pass. Anything else, or an unknown type, shows an alert and
        // stops before any upload.
        String mimeType = getMimeType(currImageURI);
        System.out.println("URI Path mime type >>>> " + mimeType);
        if (mimeType != null && (mimeType.equalsIgnoreCase("image/jpeg") || mimeType.equalsIgnoreCase("image/png") ||
                mimeType.equalsIgnoreCase("image/jpg"))) {
        } else {
            supportFunction.showAlert("You can upload only image file", "Unsupported file type");
            return;
        }
        // Resolves the URI to a file path so BitmapFactory can decode the image from disk.
        String filePath = ImageFilePath.getPath(getActivity(), currImageURI);
        // The decode is first sampled down by a power of two and then scaled to exactly 600 by
        // 800, so the aspect ratio is not kept.
        int newWidth = 600;
        int newHeight = 800;
        bitmap = decodeSampledBitmapFromResource(filePath, newWidth, newHeight);
        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compressed as JPEG at quality 60. These bytes are what LongOperation uploads; the shown
        // bitmap is the uncompressed one.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        byte[] imageByte = baos.toByteArray();
        System.out.println("Bitmap of Image ===>>>> " + bitmap);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // Shows the bitmap in the section that matches textImageUpload and records the local path
        // for addHappyCashPolicyData.
        if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
            imageViewGallery.setVisibility(View.VISIBLE);
            imageViewGallery.setImageBitmap(bitmap);
            image_self_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your spouse?")) {
            iv_spouse_photograph.setVisibility(View.VISIBLE);
            iv_spouse_photograph.setImageBitmap(bitmap);
            image_spouse_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
            iv_father_photograph.setVisibility(View.VISIBLE);
            iv_father_photograph.setImageBitmap(bitmap);
            image_father_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
            iv_mother_photograph.setVisibility(View.VISIBLE);
            iv_mother_photograph.setImageBitmap(bitmap);
            image_mother_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
            iv_father_in_law_photograph.setVisibility(View.VISIBLE);
            iv_father_in_law_photograph.setImageBitmap(bitmap);
            image_father_in_law_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
            iv_mother_in_law_photograph.setVisibility(View.VISIBLE);
            iv_mother_in_law_photograph.setImageBitmap(bitmap);
            image_mother_in_law_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
            iv_depandant_photograph.setVisibility(View.VISIBLE);
            iv_depandant_photograph.setImageBitmap(bitmap);
            // The child's row object is replaced by a new one carrying the file name plus the
            // copied name, gender, birth date, optional type and benefit value. Any other field of
            // the old row is not carried over.
            HappyCashDetailsForchildList detailDTO = new HappyCashDetailsForchildList();
            detailDTO.setFileName(filePath);
            detailDTO.setName(dataList.get(childKeyListPosition).getName());
            detailDTO.setGenderDTO(dataList.get(childKeyListPosition).getGenderDTO());
            detailDTO.setDob(dataList.get(childKeyListPosition).getDob());
            // The optional type is copied only when it is set.
            if (dataList.get(childKeyListPosition).getDependentFemaleOptionalType() != null) {
                detailDTO.setDependentFemaleOptionalType((dataList.get(childKeyListPosition).getDependentFemaleOptionalType()));
            }
            detailDTO.setHappyCashDcbValue(dataList.get(childKeyListPosition).getHappyCashDcbValue());
            dataList.set(childKeyListPosition, detailDTO);

        }
        try {
            // The upload starts for every accepted image, whatever its label.
            new HappycashpolicyFragment.LongOperation(imageByte).execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (Objects.requireNonNull(uri.getScheme()).equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getActivity().getContentResolver();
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
     * Decodes twice: the first pass reads only the size, and the second decodes with the sample
     * size from calculateInSampleSize, so a large photo is never loaded at full size.
     */
    public static Bitmap decodeSampledBitmapFromResource(String pathName,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, the call returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(pathName, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        // The second pass returns a bitmap reduced by inSampleSize in each dimension.
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Returns the largest power of two that keeps both halved sides at or above the requested
     * size. For 2400 by 3200 against 600 by 800 the halves are 1200 and 1600: 1 passes, 2 passes
     * (600 and 800), 4 fails (300), so 4 is returned and the decode is 600 by 800. A 1000 by 1000
     * image returns 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Alert with an OK button that only closes it; the list tasks use it when a fetched list comes
     * back empty.
     */
    private void callAlertDialog(String alertString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert);
        builder.setMessage(alertString).
                setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
        builder.create();
        builder.show();
    }

    /**
     * Shows the no-connection message through the static alert helper.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * Receives a deductible pick. The id goes to the premium request, and the text goes to the
     * display and to the data copy.
     */
    public void onHappycashdeductuble(String deductibleid, String deductibledesc) {
        this.deductibleid = deductibleid;
        this.deductibledesc = deductibledesc;
        tv_Deductible.setText(deductibledesc);
        tv_Deductible.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Receives a period pick; the id and the text are split the same way as for the deductible.
     */
    public void onHappycashcashperiod(String cashperiodid, String cashperioddesc) {
        this.cashperiodid = cashperiodid;
        this.cashperioddesc = cashperioddesc;
        tv_daily_cash.setText(cashperioddesc);
        tv_daily_cash.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }


    /**
     * The id is stored, but both request builders derive the gender from the shown text.
     */
    public void onHappycashinsuredgender(String genderid, String genderdescription) {
        this.genderid = genderid;
        this.genderdescription = genderdescription;
        tv_gender.setText(genderdescription);
        tv_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the nominee's gender pick and shows its text, which the builders read.
     */
    public void onHappycashnomineegender(String gendernomineeid, String gendernomineedescription) {
        this.gendernomineeid = gendernomineeid;
        this.gendernomineedescription = gendernomineedescription;
        et_gender_nominee.setText(gendernomineedescription);
        et_gender_nominee.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the spouse's gender pick and shows its text, which the builders read.
     */
    public void onHappycashspousegender(String genderspouseid, String genderspousedescription) {
        this.genderspouseid = genderspouseid;
        this.genderspousedescription = genderspousedescription;
        et_spuse_gender.setText(genderspousedescription);
        et_spuse_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Male shows the financially-dependent checkbox and hides the marital status block; Female
     * does the reverse; any other text leaves both as they are.
     */
    public void onHappycashdependentgender(String gendedependentid, String genderdependentdescription) {
        this.gendedependentid = gendedependentid;
        this.genderdependentdescription = genderdependentdescription;
        if(genderdependentdescription.equalsIgnoreCase("Male")){
            chk_financially_dependent.setVisibility(View.VISIBLE);
            vw_martial_status.setVisibility(View.GONE);
        } else if(genderdependentdescription.equalsIgnoreCase("Female")){
            vw_martial_status.setVisibility(View.VISIBLE);
            chk_financially_dependent.setVisibility(View.GONE);
        }
    }
    /**
     * Stores the dependent's marital status pick without touching any view.
     */
    public void onHappycashdependentmartialstatus(String martialstatusid, String martialstatusdesc) {
        this.martialstatusid = martialstatusid;
        this.martialstatusdesc = martialstatusdesc;
    }

    /**
     * dcbid goes to the premium request, and dcbdesc goes to the display and to the data copy.
     */
    public void onHappycashdcbvalue(String dcbid, String dcbdesc) {
        this.dcbid = dcbid;
        this.dcbdesc = dcbdesc;
        et_daily_cash_value.setText(dcbdesc);
        et_daily_cash_value.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the spouse's benefit id for getAllData and shows the text.
     */
    public void onHappycashdcbspousevalue(String spouseDCBValueid, String description) {
        this.spouseDCBValueid = spouseDCBValueid;
        et_daily_cash_value_spouse.setText(description);
        et_daily_cash_value_spouse.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the father's benefit id; the data copy reads the shown text instead.
     */
    public void onHappycashdcbfathervalue(String fatherDCBValueId, String description) {
        this.fatherDCBValueId = fatherDCBValueId;
        et_daily_cash_value_father.setText(description);
        et_daily_cash_value_father.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the mother's benefit id and shows the text.
     */
    public void onHappycashdcbmothervalue(String motherDCBValueId, String description) {
        this.motherDCBValueId = motherDCBValueId;
        et_daily_cash_value_mother.setText(description);
        et_daily_cash_value_mother.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }


    /**
     * Stores the dependent benefit pick without touching any view.
     */
    public void onHappycashdcbdependentvalue(String dcbdpendentid, String dcbddependentesc) {
        this.dcbdpendentid = dcbdpendentid;
        this.dcbddependentesc = dcbddependentesc;
    }

    /**
     * Stores the father-in-law's benefit id and shows the text.
     */
    public void onHappycashfather_in_law_value(String fatherInLawDCBValueId, String description) {
        this.fatherInLawDCBValueId = fatherInLawDCBValueId;
        et_daily_cash_value_father_in_law.setText(description);
        et_daily_cash_value_father_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the mother-in-law's benefit id and shows the text.
     */
    public void onHappycashmother_in_law_value(String motherInLawDCBValueId, String description) {
        this.motherInLawDCBValueId = motherInLawDCBValueId;
        et_daily_cash_value_mother_in_law.setText(description);
        et_daily_cash_value_mother_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * A new state empties the city and branch texts, so isValidData asks for both again before a
     * calculation.
     */
    public void onHappycashoiclstate(String stateId, String stateDescription) {
        this.stateId = stateId;
        this.stateDescription = stateDescription;
        et_oicl_office_state.setText(stateDescription);
        et_oicl_office_City.setText("");
        et_oicl_office_branch.setText("");
        et_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
    /**
     * Stores the city id used by the branch lookup and shows its name.
     */
    public void onHappycashoiclcity(String cityId, String city_description) {
        this.OiclcityId = cityId;
        this.city_description = city_description;
        et_oicl_office_City.setText(city_description);
        et_oicl_office_City.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
    /**
     * Stores the branch id, which also unlocks the TPA menu, and shows its name.
     */
    public void onHappycashoiclbranch(String oicl_branch_id, String branch_description) {
        this.oicl_branch_id = oicl_branch_id;
        this.branch_description = branch_description;
        et_oicl_office_branch.setText(branch_description);
        et_oicl_office_branch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the nominee relationship; see getAllData for how the id is filtered.
     */
    public void onHappyCashRelationship(String relationid, String relationdesc) {
        this.relationid = relationid;
        this.relationdesc = relationdesc;
        et_realation.setText(relationdesc);
        et_realation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Converts dd/MM/yyyy to yyyy-MM-dd, so day 05 of month 03 becomes year-03-05. An empty or
     * malformed text logs the parse error and returns null. The parse is lenient, so 31/02 rolls
     * over into March instead of failing.
     */
    public String dateFormate(String date) {
        SimpleDateFormat serverFormat, UserDefinedFormat;
        Date d = null;
        String strDOB = null;
        serverFormat = new SimpleDateFormat("dd/MM/yyyy");
        UserDefinedFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d = serverFormat.parse(date);
            strDOB = UserDefinedFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDOB;
    }

    /**
     * Sends the photo bytes as a multipart request in the background and leaves reading the reply
     * to ConnectedThread.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        /**
         * Stays null unless sending throws, in which case it becomes "Error".
         */
        String response_code;

        byte[] file;

        LongOperation(byte[] bitmap_file) {
            this.file = bitmap_file;
        }

        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before doInBackground. The loader is hidden in this task
            // only when the upload could not be sent.
            showLoader();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Describes the upload as a JPEG with no proposal number; the JSON goes in the
                // param1 form part.
                DocumentDTO documentDTO = new DocumentDTO();
                documentDTO.setFileName("TestImage.jpeg");
                documentDTO.setProposalNumber(null);
                documentDTO.setMimetype("image/jpeg");
                // Two writers turn the same object into JSON; json is sent and json3 is only
                // printed.
                ObjectWriter ow = new ObjectMapper().writerWithDefaultPrettyPrinter();
                String json = ow.writeValueAsString(documentDTO);
                ObjectWriter ows = new ObjectMapper().writer().withDefaultPrettyPrinter();
                String json3 = ows.writeValueAsString(documentDTO);
                System.out.println("Image Upload Json ====>>>> " + json3);
                // A new client per upload, with the authorization header. ConnectedThread reads
                // the reply through this same field.
                client = new HttpClient(ServerLinks.happycashuploadimage, preference.getAuthorization());
                client.connectForMultipart();
                client.addFilePart("file", "logo.png", file);
                client.addFormPart("param1", json);
                // The reader thread is started before finishMultipart is called; both work on the
                // client built just above.
                ct = new ConnectedThread();
                ct.start();
                System.out.print("<><><><>< finishMultipart <><><><><");
                // An exception from here on marks the task as failed, and onPostExecute then hides
                // the loader.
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
            // On "Error" the user is told to try again; a null result leaves everything to the
            // handler.
            if ("Error".equals(result)) {
                hideLoader();
                supportFunction.showAlert(getString(R.string.no_response_try_again), getString(R.string.error));
            }
        }
    }
    /**
     * Builds and shows a new non-cancelable spinner on each call, blocking taps, touches outside
     * and the back button until hideLoader dismisses it.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(""); // set message
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show(); // show progress dialog
    }

    /**
     * Does nothing when no loader exists or it is already closed.
     */
    private void hideLoader() {
        // dismiss() removes the dialog and its window, and the next showLoader builds a new one.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    // "1" while any of the insured's or relatives' disease groups has its yes button checked
    private String pedFlag() {
        // getCheckedRadioButtonId is -1 for an unanswered group; findViewById(-1) gives null and
        // indexOfChild(null) gives -1, so an unanswered group counts as no.
        for (RadioGroup group : new RadioGroup[]{rg_ped, rg_father_ped, rg_mother_ped, rg_father_in_law_ped, rg_mother_in_law_ped}) {
            if (group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())) == 0) {
                return "1";
            }
        }
        return "0";
    }

    /**
     * Parses the stored user JSON and, when it has an agent part, fills and disables city, state
     * and branch with the agent's names and ids. Disabled fields no longer pass taps to onClick,
     * so these choices cannot be changed; each part is applied only when present.
     */
    private void loadDataLoggedInUser(String stringData) {
        if (stringData != null) {
            UserDetails userDetails = new Gson().fromJson(stringData, UserDetails.class);
            // The ids set below also satisfy the stateId, OiclcityId and oicl_branch_id checks
            // that onClick makes before lookups and the TPA menu.
            if (userDetails.getAgentDTO() != null) {
                if (userDetails.getAgentDTO().getCityDTO() != null) {
                    et_oicl_office_City.setEnabled(false);
                    et_oicl_office_City.setText(userDetails.getAgentDTO().getCityDTO().getCityDescription());
                    OiclcityId = userDetails.getAgentDTO().getCityDTO().getCityId();
                }
                if (userDetails.getAgentDTO().getStateDTO() != null) {
                    et_oicl_office_state.setEnabled(false);
                    et_oicl_office_state.setText(userDetails.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userDetails.getAgentDTO().getStateDTO().getStateId();

                }
                if (userDetails.getAgentDTO().getOiclBranchDTO() != null) {
                    et_oicl_office_branch.setEnabled(false);
                    et_oicl_office_branch.setText(userDetails.getAgentDTO().getOiclBranchDTO().getDescription());
                    oicl_branch_id = userDetails.getAgentDTO().getOiclBranchDTO().getOiclBranchId();
                }
            }
        }
    }



    /**
     * Fetches the gender list for a dependent child and shows it in the list dialog under the
     * description_dependent_gender tag.
     */
    private class GetGenderdependentList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        // 1 when no internet connection was available
        int status_flag=0;
        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Connectivity is checked on the background thread. A missing connection leaves the
            // response null and sets status_flag, so onPostExecute shows the no-connection alert
            // rather than the server error.
            if(SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getGenderList;

                HashMap<String, String> postData = new HashMap<>();
                postData.put(StaticVariables.LINK, URL);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(postData, preference.getAuthorization());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag=1;

            }


            return serverResponse;
        }



        @Override
        protected void onPostExecute(String serverResponse) {
            // A null response means no connection or a failed request; an IOException is only
            // logged and also ends up here.
            if (serverResponse != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    // The shared gender list is replaced. If parsing stops midway, the entries
                    // parsed so far are still shown; a reply that is not an array leaves the list
                    // empty and shows the no-record alert.
                    al_gender_list = new ArrayList<>();
                    JSONArray array = new JSONArray(serverResponse);

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.gendedependentid = object.getString("genderId");
                        data.genderdependentdescription = object.getString("description");
                        al_gender_list.add(data);
                    }

                    System.out.println("Lit of gender :: "+ al_gender_list.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_gender_list.size() > 0) {
                    // add a dialog fragment for dependent gender list
                    ListhappycashDialog listhappycashDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();
                    // The list goes to the dialog as a serializable extra, together with the tag
                    // that names its purpose.
                    bundle.putSerializable("data", al_gender_list);
                    bundle.putString("type", "description_dependent_gender");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                // The loader is hidden on both failure paths before an alert is shown.
                hideLoader();
                if (status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(), getResources()
                            .getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {

                                }
                            });
                    builder.create();
                    builder.show();
                }

            }
        }

    }
    /**
     * Fetches the same gender list for the spouse, tagged description_spouse_gender and filling
     * the spouse fields of each entry.
     */
    private class GetGenderSpouseList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        // 1 when no internet connection was available
        int status_flag=0;
        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {

            if(SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String URL = ServerLinks.baseUrl + ServerLinks.getGenderList;

                HashMap<String, String> postData = new HashMap<>();
                postData.put(StaticVariables.LINK, URL);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(postData, preference.getAuthorization());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else
            {
                status_flag=1;

            }


            return serverResponse;
        }



        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null) {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    // Replaces the same shared list the other gender tasks use.
                    al_gender_list = new ArrayList<>();
                    JSONArray array = new JSONArray(serverResponse);

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.genderspouseid = object.getString("genderId");
                        data.genderspousedescription = object.getString("description");
                        al_gender_list.add(data);
                    }

                    System.out.println("Lit of gender :: "+ al_gender_list.size());


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_gender_list.size() > 0) {
                    // add a dialog fragment for spouse gender list
                    ListhappycashDialog listhappycashDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_gender_list);
                    // This tag is the only thing that sets this list apart from the other gender
                    // lists sent to the same dialog class.
                    bundle.putString("type", "description_spouse_gender");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag==1)
                {
                    SupportFunctions.showAlertStatic(getActivity(), getResources()
                            .getString(R.string.internet_connection_not_available));
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {

                                }
                            });
                    builder.create();
                    builder.show();
                }

            }
        }

    }
    /**
     * Fetches the state list without a connectivity check, so any failure, including no
     * connection, shows the server error alert.
     */
    private class GetOiclStateList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The link has no parameters; the whole state list comes back at once.
            String URL=ServerLinks.baseUrl+ ServerLinks.getStateList;
            HashMap<String, String> postData = new HashMap<>();
            postData.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postData,preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            // The loader is hidden before parsing, whether or not the list turns out empty.
            if (serverResponse != null)
            {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    al_oicl_state_list=new ArrayList<>();
                    JSONArray array=new JSONArray(serverResponse);

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);
                        HappycashData data=new HappycashData();
                        data.stateId=object.getString("stateId");
                        data.stateDescription=object.getString("stateDescription");

                        al_oicl_state_list.add(data);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_state_list.size()>0)
                {
                    // add a dialog fragment for showing state list
                    ListhappycashDialog listhappycashDialog=new ListhappycashDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_oicl_state_list);
                    bundle.putString("type","oicl_state_list");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                // A null response always gets the generic server error message here.
                hideLoader();
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }

    }
    /**
     * Fetches the cities of the chosen state; onClick only starts it when stateId is set and a
     * connection is available.
     */
    private class GetOiclCityList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The state id is appended to the link as is, without URL encoding.
            String URL=ServerLinks.baseUrl+ ServerLinks.getPolicyBuyedCityList+stateId;
            HashMap<String, String> postData = new HashMap<>();
            postData.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postData,preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null)
            {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    // Each entry carries cityId and cityDescription, which onHappycashoiclcity
                    // later stores.
                    al_oicl_city_list=new ArrayList<>();
                    JSONArray array=new JSONArray(serverResponse);

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);
                        HappycashData data=new HappycashData();
                        data.OiclcityId=object.getString("cityId");
                        data.city_description=object.getString("cityDescription");

                        al_oicl_city_list.add(data);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_city_list.size()>0)
                {
                    // add a dialog fragment for showing list of city oicl
                    ListhappycashDialog listhappycashDialog=new ListhappycashDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_oicl_city_list);
                    bundle.putString("type","oicl_city_list");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                hideLoader();
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }

    }

    /**
     * Fetches the branch offices of the chosen city; onClick only starts it when a city id is set
     * and a connection is available.
     */
    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {

            String StateId= "";
            try {
                // The city id is URL-encoded before it is appended, so a space becomes +.
                StateId = URLEncoder.encode(OiclcityId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String URL=ServerLinks.baseUrl+ ServerLinks.getOICLBranchList+StateId;
            System.out.println("URL: "+URL);
            HashMap<String, String> postData = new HashMap<>();
            postData.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postData,preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null)
            {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    // Each entry carries oiclBranchId and description; the id later unlocks the
                    // TPA menu.
                    al_oicl_branch_office_list=new ArrayList<>();
                    JSONArray array=new JSONArray(serverResponse);

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);
                        HappycashData data=new HappycashData();
                        data.oicl_branch_id=object.getString("oiclBranchId");
                        data.branch_description=object.getString("description");

                        al_oicl_branch_office_list.add(data);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_oicl_branch_office_list.size()>0)
                {
                    // add a dialog fragment for showing list of oicl branch offices
                    ListhappycashDialog listhappycashDialog=new ListhappycashDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_oicl_branch_office_list);
                    bundle.putString("type","oicl_branch_office_list");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                hideLoader();
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }

    }

    /**
     * Fetches marital statuses for a dependent child, without a connectivity check.
     */
    private class Getdependentmartialstatus extends AsyncTask<Void, String, String> {
        String serverResponse = null;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            String URL=ServerLinks.baseUrl+ ServerLinks.getHappyCashMaritalStatus;
            HashMap<String, String> postData = new HashMap<>();
            postData.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postData,preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            if (serverResponse != null)
            {
                hideLoader();
                Log.i(StaticVariables.TAG, serverResponse);

                try {
                    al_martial_list=new ArrayList<>();
                    JSONArray array=new JSONArray(serverResponse);

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);
                        HappycashData data=new HappycashData();
                        // Entries use the id and description keys; a missing key stops the loop
                        // and keeps the entries read so far.
                        data.martialstatusid=object.getString("id");
                        data.martialstatusdesc=object.getString("description");

                        al_martial_list.add(data);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_martial_list.size()>0)
                {
                    // add a dialog fragment for showing list of marital statuses
                    ListhappycashDialog listhappycashDialog=new ListhappycashDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_martial_list);
                    bundle.putString("type","martial_status");
                    listhappycashDialog.setArguments(bundle);
                    listhappycashDialog.show(getFragmentManager(),"list_dialog");
                }
                else
                {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            }
            else
            {
                hideLoader();
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }

    }

  // Background tasks that fetch the gender, relationship and DCB value lists from the server

  // and show them in a selection dialog.



    private class GetGenderNomineeList extends AsyncTask<Void, String, String> {

        /**
         * Nominee gender fetch: the same flow as the other gender tasks, shown under the
         * description_nominee_gender tag.
         */
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... voids) {
            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getGenderList;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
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
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                // The shared gender list is replaced before parsing, so an unparsable reply leaves
                // it empty.
                al_gender_list = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.gendernomineeid = obj.getString("genderId");
                        data.gendernomineedescription = obj.getString("description");
                        al_gender_list.add(data);
                    }
                    System.out.println("Lit of gender :: " + al_gender_list
                            .size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_gender_list.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_gender_list);
                    // The dialog is shown through the fragment manager that was current when the
                    // task finished.
                    bundle.putString("type", "description_nominee_gender");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }

    private class Getrelationship extends AsyncTask<Void, String, String> {

        /**
         * Fetches nominee relationships after a connectivity check; each entry's id comes from the
         * id key.
         */
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();
        }

        @Override
        protected String doInBackground(Void... voids) {
            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashRelationship;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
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
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                al_relationship = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // The id stored here is what onHappyCashRelationship later receives, and
                        // getAllData sends it only when it is "1".
                        data.relationid = obj.getString("id");
                        data.relationdesc = obj.getString("description");
                        al_relationship.add(data);
                    }
                    System.out.println("Lit of relationship :: " + al_relationship
                            .size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_relationship.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_relationship);
                    bundle.putString("type", "relationship");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }
    /**
     * Fetches the daily cash benefit values for the mother-in-law from the same link the other DCB
     * tasks use.
     */
    private class GetDcbmother_in_law_Value extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();

        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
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
                hideLoader();
                Log.i(StaticVariables.TAG, result);

                al_dcbvalue = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        HappycashData data = new HappycashData();
                        data.dcbid = obj.getString("id");
                        data.dcbdesc = obj.getString("description");
                        al_dcbvalue.add(data);
                    }
                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    // The tag tells the dialog that this list is the mother-in-law's; the entries
                    // are filled into dcbid and dcbdesc like the insured's own list.
                    bundle.putString("type", "dcbmother_in_law_value");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }

    /**
     * Fetches the daily cash benefit values for the father-in-law.
     */
    private class GetDcbfather_in_law_Value extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();

        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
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
                hideLoader();
                Log.i(StaticVariables.TAG, result);

                al_dcbvalue = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        HappycashData data = new HappycashData();
                        data.dcbid = obj.getString("id");
                        data.dcbdesc = obj.getString("description");
                        al_dcbvalue.add(data);
                    }
                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    // Father-in-law tag on the same shared al_dcbvalue list.
                    bundle.putString("type", "dcbfather_in_law_value");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }

    /**
     * Fetches the daily cash benefit values for the mother.
     */
    private class GetDcbmotherValue extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();

        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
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
                hideLoader();
                Log.i(StaticVariables.TAG, result);

                al_dcbvalue = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        HappycashData data = new HappycashData();
                        data.dcbid = obj.getString("id");
                        data.dcbdesc = obj.getString("description");
                        al_dcbvalue.add(data);
                    }
                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    // Mother tag on the same shared al_dcbvalue list.
                    bundle.putString("type", "dcbmothervalue");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }

    /**
     * Fetches the daily cash benefit values for the father.
     */
    private class GetDcbfatherValue extends AsyncTask<Void, String, String> {

        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            showLoader();

        }

        @Override
        protected String doInBackground(Void... voids) {

            if (SupportFunctions
                    .isInternetConnectionAvailable(getActivity())) {
                String url = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;
                HashMap<String, String> param = new HashMap<String, String>();
                param.put(StaticVariables.LINK, url);

                try {
                    serverResponse = serverCommunication
                            .RequestDataIn_POST(param,preference.getAuthorization());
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
                hideLoader();
                Log.i(StaticVariables.TAG, result);

                al_dcbvalue = new ArrayList<>();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    // Parsing JSON object array and storing in a list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        HappycashData data = new HappycashData();
                        data.dcbid = obj.getString("id");
                        data.dcbdesc = obj.getString("description");
                        al_dcbvalue.add(data);
                    }
                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog list_dialog = new ListhappycashDialog();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    // Father tag on the same shared al_dcbvalue list.
                    bundle.putString("type", "dcbfathervalue");
                    list_dialog.setArguments(bundle);
                    FragmentManager fm = getFragmentManager();

                    list_dialog.show(fm, "list_dialog");

                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

            } else {
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            }

        }
    }



    /**
     * Fetches the deductible options after a connectivity check and shows them under the
     * deductible tag.
     */
    private class GetDeductible extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                // Only the link is put in the map; RequestDataIn_POST receives it under
                // StaticVariables.LINK together with the authorization header.
                String link = ServerLinks.baseUrl + ServerLinks.getDeductible;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    // A fresh list per fetch; the entry id becomes deductibleid and the text
                    // deductibledesc.
                    al_deductiable = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.deductibleid = jsonobject.getString("id");
                        data.deductibledesc = jsonobject.getString("description");
                        al_deductiable.add(data);
                    }

                    System.out.println("Lit of deductibledesc :: " + al_deductiable.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_deductiable.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("data", al_deductiable);
                    // The deductible tag marks which field this list is for.
                    bundle.putString("type", "deductible");
                    listDialog.setArguments(bundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Fetches the daily cash benefit periods after a connectivity check.
     */
    private class GetDailycash extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbPeriod;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_cash_period = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // The entry id becomes cashperiodid, later sent by getAllData as the
                        // period.
                        data.cashperiodid = jsonobject.getString("id");
                        data.cashperioddesc = jsonobject.getString("description");
                        al_cash_period.add(data);
                    }

                    System.out.println("Lit of cashperioddesc :: " + al_cash_period.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_cash_period.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("data", al_cash_period);
                    // Shown under the cash_period tag.
                    bundle.putString("type", "cash_period");
                    listDialog.setArguments(bundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Fetches the gender list for the insured person.
     */
    private class GetGenderList extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getGenderList;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_gender_list = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // Fills the insured's gender fields of each entry; genderId is stored, but
                        // the builders use the shown text.
                        data.genderid = jsonobject.getString("genderId");
                        data.genderdescription = jsonobject.getString("description");
                        al_gender_list.add(data);
                    }

                    System.out.println("Lit of gender :: " + al_gender_list.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_gender_list.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("data", al_gender_list);
                    // Shown under the description_gender_list tag.
                    bundle.putString("type", "description_gender_list");
                    listDialog.setArguments(bundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Fetches the daily cash benefit values for the insured person.
     */
    private class GetDcbValue extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_dcbvalue = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.dcbid = jsonobject.getString("id");
                        data.dcbdesc = jsonobject.getString("description");
                        al_dcbvalue.add(data);
                    }

                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("data", al_dcbvalue);
                    // Shown under the dcbvalue tag; the picked id becomes dcbid.
                    bundle.putString("type", "dcbvalue");
                    listDialog.setArguments(bundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Fetches the daily cash benefit values for the spouse.
     */
    private class GetDcbspouseValue extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_dcbvalue = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        data.dcbid = jsonobject.getString("id");
                        data.dcbdesc = jsonobject.getString("description");
                        al_dcbvalue.add(data);
                    }

                    System.out.println("Lit of dcbvalue :: " + al_dcbvalue.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcbvalue.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_dcbvalue);
                    // Shown under the dcbspousevalue tag; the picked id becomes spouseDCBValueid.
                    bundle.putString("type", "dcbspousevalue");
                    listDialog.setArguments(bundle);
                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    /**
     * Fetches the daily cash benefit values for a dependent into its own list, al_dcb_dependent.
     */
    private class GetDcbdependentValue extends AsyncTask<Void, String, String> {
        String serverResponse = null;
        int status_flag = 0;

        @Override
        protected void onPreExecute() {
            //  Show Progress Dialog
            showLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            //Constructing the Server Specific Link
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                String link = ServerLinks.baseUrl + ServerLinks.getHappyCashDcbValue;

                //Adding the Parameter to the Link
                HashMap<String, String> outDetails = new HashMap<>();
                outDetails.put(StaticVariables.LINK, link);
                try {
                    serverResponse = serverCommunication.RequestDataIn_POST(outDetails, preference.getAuthorization());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                status_flag = 1;
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                //Dismiss the Dialog
                hideLoader();
                Log.i(StaticVariables.TAG, result);
                try {
                    al_dcb_dependent = new ArrayList<HappycashData>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HappycashData data = new HappycashData();
                        // Entries fill the dependent fields dcbdpendentid and dcbddependentesc
                        // instead of the shared dcb fields.
                        data.dcbdpendentid = jsonobject.getString("id");
                        data.dcbddependentesc = jsonobject.getString("description");
                        al_dcb_dependent.add(data);
                    }

                    System.out.println("Lit of dcbvalue :: " + al_dcb_dependent.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_dcb_dependent.size() > 0) {
                    ListhappycashDialog listDialog = new ListhappycashDialog();
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("data", al_dcb_dependent);
                    // Shown under the dcbdependentvalue tag.
                    bundle.putString("type", "dcbdependentvalue");
                    listDialog.setArguments(bundle);

                    listDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }
            } else {
                //Dismiss the Dialog
                hideLoader();
                if (status_flag == 1) {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.server_error_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    // Create and show the AlertDialog
                    builder.create();
                    builder.show();
                }
            }
        }
    }
}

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

/**
 * Form screen for the happy cash policy; its fields collect the insured, spouse, parents, in-laws,
 * children, nominee and branch choices used to fill the request DTOs.
 */
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {

    /**
     * Request codes 302 and 124 must stay distinct so their result and permission callbacks can be
     * told apart.
     */
    private static final int MY_INTENT_CLICK = 302;
    /**
     * Same value as Activity.RESULT_OK, so activity results can be compared against it inside this
     * Fragment.
     */
    public static final int RESULT_OK = -1;


    SharedPreferences my_pref;
    SharedPreferenceClass sharedPreferenceClass;
    boolean isCustomerloggedIn;
    boolean isBrokerLoggedIn;
    boolean isAgentLoggedIn;

    View vw_martial_status;

    StringBuffer stringBuffer;

    private Handler handler;

    ProgressDialog progressDialog;


    HttpClient client;

    String currentdate = "", enddate = "";

    String deductibleid = "", deductibledesc = "";
    String cashperiodid = "", cashperioddesc = "";
    String showdate_insured = "", showdate_nominee = "";
    String genderid = "", genderdescription = "";
    String isped = "";
    String isPedSpouse = "";
    String dcbid = "", dcbdesc = "";
    String isNominee = "";
    String relationid = "", relationdesc = "";
    String gendernomineeid = "", gendernomineedescription = "";
    String genderspouseid = "", genderspousedescription = "";
    String showdate_spouse = "", showdate_father = "", showdate_mother = "";
    String isproposer = "";
    String oicl_branch_id = "", branch_description = "";
    String gendedependentid = "", genderdependentdescription = "";
    String isDependentChildren = "0";
    String isfather_in_law = "", ismother_in_law = "", father_in_law = "", mother_in_law = "";
    String isfather = "", father = "", ismother = "", mother = "";
    String isspouse = "";
    String istpaservice = "0";
    String isdeclaration = "0";
    String stateId = "", stateDescription = "";
    String OiclcityId = "", city_description = "";
    String martialstatusid = "", martialstatusdesc = "";
    String showdate_dependent = "", dcbdpendentid = "", dcbddependentesc = "";
    String image_self = "", image_spouse = "", image_father = "", image_mother = "", image_father_in_law = "", image_mother_in_law = "", image_depandant_child = "";


    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;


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
    private EditText et_father_in_law_dob;
    private EditText et_tpa;
    private EditText et_spouse_name;
    private EditText et_oicl_office_City;
    private EditText et_oicl_office_state;
    private EditText et_oicl_office_branch;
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
    private LinearLayout ll_mother_insure;
    private LinearLayout ll_mother_in_law_insure;
    private LinearLayout ll_father_insure;
    private LinearLayout ll_father_in_law_insure;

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

    private RadioButton rb_father_yes;
    private RadioButton rb_father_no;
    private RadioButton rb_mother_yes;
    private RadioButton rb_mother_no;
    private RadioButton rb_mother_in_law_yes;
    private RadioButton rb_father_in_law_yes;


    private TextView et_date_of_birth;




    private TextView tv_Deductible;
    private TextView tv_daily_cash;
    private TextView tv_gender;
    private TextView tv_calculate_premium;


    private Button btn_add_child;
    private Button btn_upload;
    private Button btn_upload_spouse;
    private Button btn_upload_father;
    private Button btn_upload_mother;
    private Button btn_upload_mother_in_law;
    private Button btn_upload_father_in_law;


    private ImageView imageViewGallery;
    private CheckBox chk_financially_dependent;
    private ImageView iv_father_photograph;
    private ImageView iv_mother_photograph;
    private ImageView iv_mother_in_law_photograph;
    private ImageView iv_father_in_law_photograph;
    private ImageView iv_depandant_photograph;
    private ImageView iv_spouse_photograph;


    DatePickerDialogCustomMaxRange1 datecustomDialog;

    private ChildListHappyCashAdapter childListHappyCashAdapter;

    @Inject
    Preference preference;


    ServerLinkCommunication serverCommunication;
    DatabaseAccess databaseAccess;


    @Inject
    RestInterface restInterface;

    private HappyCashPolicyRequest happyCashPolicyRequest;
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
    private int childKeyListPosition;
    /**
     * Both lists start empty rather than null, so they can be iterated and added to without a null
     * check.
     */
    private List<HappyCashDetailsForchildList> dataList = new ArrayList<>();
    private List<String> childImageKeyList = new ArrayList<>();
    private String image_self_string = "", image_spouse_string = "", image_father_string = "", image_mother_string = "", image_father_in_law_string = "", image_mother_in_law_string = "";

    /**
     * These DTOs are created with the fragment and reused for its lifetime, so they are never null
     * when the request is built.
     */
    HappyCashInsuredDetails happyCashInsuredDetails = new HappyCashInsuredDetails();

    HappyCashDetailsForSpouse happyCashDetailsForSpouse=new HappyCashDetailsForSpouse();

    HappyCashDetailsForFather happyCashDetailsForFather=new HappyCashDetailsForFather();
    HappyCashDetailsForMother happyCashDetailsForMother=new HappyCashDetailsForMother();
    HappyCashDetailsForMotherInLaw happyCashDetailsForMotherInLaw=new HappyCashDetailsForMotherInLaw();
    HappyCashDetailsForFatherInLaw happyCashDetailsForFatherInLaw=new HappyCashDetailsForFatherInLaw();
    GenderDTO genderDTO_ = new GenderDTO();

    GenderDTO genderDTO = new GenderDTO();
    UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
    UserTypeDTO userTypeDTO = new UserTypeDTO();
    UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
    OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();

    HappyCashPolicyRequest happyCashPolicyData=new HappyCashPolicyRequest();
    private String spouseDCBValueid = "", fatherDCBValueId = "", motherDCBValueId = "", fatherInLawDCBValueId = "", motherInLawDCBValueId = "";

    View view;
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();
    private String tpaId = "";
    Bitmap bitmap;

    SharedPreferences preferences;
    SimpleDateFormat sdf;
  ConnectedThread ct;
    AlertDialog.Builder builder;

    SupportFunctions supportFunction;
    String textImageUpload;

    // Reads the server response and hands it to the handler; retries when the connection fails.
    private class ConnectedThread extends Thread {
        @Override
        public void run() {
            // The loop ends only once a response code has been read; a failure from getConn(), a
            // null connection or an I/O error loops straight back, with no delay and no retry
            // limit.
            while (true) {
                try {
                    HttpURLConnection conn;
                    conn = client.getConn();


                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, is reported as "Error in Connection" and is not retried.
                    if (conn.getResponseCode() == 200) {
                        InputStream inputStream = conn.getInputStream();
                        byte[] buffer = new byte[1024];
                        // This local buffer shadows the field of the same name, so the field is
                        // never filled by this thread.
                        StringBuffer stringBuffer = new StringBuffer();

                        int count;
                        // Each chunk is decoded on its own, using only the count bytes actually
                        // read, so stale bytes left from an earlier, longer read are never
                        // appended.
                        while ((count = inputStream.read(buffer)) != -1)
                            stringBuffer.append(new String(buffer, 0, count));

                        System.out.print("<><><><>< buffer <><><><>< " + stringBuffer.toString());

                        // Message what is 1 for both success and error, so the handler must tell
                        // them apart by the string in obj; arg1 and arg2 are unused (-1).
                        handler.obtainMessage(1, -1, -1, stringBuffer.toString())
                                .sendToTarget();

                    } else {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();

                    }
                    // Reached after either branch, so exactly one message is sent per successful
                    // connection.
                    break;
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                }

            }

        }

    }
    /**
     * Picking a date fills the start field and derives the end field from it.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, so index 2 becomes 3.
            int mon = month + 1;
            String monthOfYear = "", dayOfMont = "", birthdate = "", age_date = "",mydate="";
            // Pads to two digits to match dd/MM/yyyy; for example, day 5 becomes "05".
            dayOfMont = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            monthOfYear = mon < 10 ? "0" + mon : "" + mon;
            birthdate = dayOfMont + "/" + monthOfYear + "/" + year;
            et_start_date.setText(birthdate);
            // These local formatters shadow the field sdf, and since a new one is made for each
            // call, no SimpleDateFormat instance is shared between calls.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat dbSDF = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Both parses act on a string built from the picker's own numbers; if either one
                // failed, age_date would stay empty and cal would keep the current time.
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
            // Calendar clamps the day to the month's length, so a result that would land on a leap
            // day in a non-leap year becomes the last day of February.
            cal.add(Calendar.YEAR,1);
            SimpleDateFormat sdfdate = new SimpleDateFormat("dd/MM/yyyy");
            mydate = sdfdate.format(cal.getTime());
            et_end_date.setText(mydate);

        }


    };



}

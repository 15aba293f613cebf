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

/**
 * Form fragment for the super top-up details. It keeps each person's entries in separate fields:
 * proposer, nominee, spouse, father, mother, father-in-law, mother-in-law and dependent children.
 * Every date is held twice: as dd/MM/yyyy text in an EditText and as a yyyy-MM-dd string in a
 * showdate field.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    View view;

    private Button btn_add_child, btn_upload, btn_upload_spouse, btn_upload_father, btn_upload_mother, btn_upload_father_in_law, btn_upload_mother_in_law;


    private EditText et_gender_nominee, et_start_date, et_date_of_birth, et_nominee_primary_insured, et_Deductible, et_sum_insured,
            et_spouse_name, et_date_of_birth_spouse, et_spuse_gender, et_Deductible_spouse, et_sum_insured_spouse, et_father_name, et_father_dob,
            et_mother_name, et_mother_dob, et_Deductible_father, et_sum_insured_father, et_Deductible_mother, et_sum_insured_mother, et_father_in_law_name,
            et_father_in_law_dob, et_mother_in_law_name, et_mother_in_law_dob, et_Deductible_father_in_law, et_sum_insured_father_in_law,
            et_Deductible_mother_in_law, et_sum_insured_mother_in_law, et_plan, et_realation, et_nominee_dob, et_end_date, et_tpa,
            et_oicl_office_state, et_oicl_office_City, et_oicl_office_branch;

    int is_depandant_ped = 0;

    private RadioButton rb_mother_yes, rb_mother_no, rb_father_yes, rb_father_no, rb_mother_in_law_yes,
            rb_mother_in_law_no, rb_father_in_law_yes, rb_father_in_law_no;

    private ImageView iv_oicl_office_state, iv_oicl_office_City, iv_oicl_office_branch;

    private LinearLayout ll_deduct, ll_nominee, ll_gender_nominee, ll_nominee_dob, ll_spouse, ll_Deductible, ll_deduct_father, ll_father_insure, ll_deduct_mother, ll_mother_insure,
            ll_deduct_father_in_law, ll_father_in_law_insure, ll_deduct_mother_in_law, ll_mother_in_law_insure, ll_plan, ll_realation, ll_gender, ll_date_of_birth, ll_spouse_gender,
            ll_Deductible_spouse, ll_sum_insured_spouse, ll_Deductible_father, ll_sum_insured_father, ll_Deductible_mother, ll_sum_insured_mother, ll_Deductible_father_in_law, ll_sum_insured_father_in_law,
            ll_Deductible_mother_in_law, ll_sum_insured_mother_in_law, ll_sum_insured, ll_oicl_office_state, ll_oicl_office_City, ll_oicl_office_branch;

    SimpleDateFormat sdf;
    private TextView tv_gender, tv_calculate_premium;
    private ChildListSuperHealthTopUpAdapter childListHappyCashAdapter;
    RadioGroup rg_proposer, rg_nominee, rg_dependant_children, rg_spouse, rg_father_ped, rg_mother_ped, rg_ped_spouse, rg_father_in_law_ped, rg_mother_in_law_ped, rg_ped,
            rg_father, rg_mother, rg_father_in_law, rg_mother_in_law;
    public ItemTopupdependentChild itemTopupdependentChild;

    private ArrayList<SuperTopupData> al_oicl_city_list, al_gender_list;
    private ArrayList<SuperdepandantData> items = new ArrayList<>();
    private ArrayList<String> items1 = new ArrayList<>();
    private ArrayList<SuperTopupData> al_plantypes, al_oicl_branch_office_list, al_oicl_state_list, al_martial_status, al_deductible, al_sum_insured, al_topup_relationship,
            al_gender_spouse, al_gender_depandant, al_gender_nominee;
    private ArrayList<SuperTopupData> al_gender = new ArrayList<>();

    /**
     * These ids and descriptions start as empty strings, so they can be compared with equals or
     * concatenated before any selection is made without a null check.
     */
    String planid = "", plandescription = "", currentdate = "", enddate = "", deductibleid = "", deductiblecode = "",
            deductibledescription = "", suminsuredid = "", suminsuredcode = "", suminsureddescription = "";

    String gender = "", relaid = "", relationshipId = "", relationdescription = "", genderid = "",
            genderdescription = "", spouse = "", father = "", mother = "", father_in_law = "", mother_in_law = "", martialdescription = "",
            isfather = "", ismother = "", isfather_in_law = "", ismother_in_law = "", currentdate1 = "", enddate1 = "", isnominee = "", isdependentchildren = "", showdate_depandant = "", genderidspouse = "", genderiddepandant = "";
    DatabaseAccess databaseAccess;
    String genderidNominee = "", showdate_spouse = "", dependant_name = "";
    SharedPreferences preferences;
    SharedPreferences my_pref;
    /**
     * Nothing in this class assigns preference or restInterface. Both stay null until an injector
     * fills them.
     */
    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    ProgressDialog progressDialog_long;
    StringBuffer stringBuffer;
    DatePickerDialogCustomMaxRange1 datecustomDialog;
    HttpClient client;
    ConnectedThread ct;
    boolean isBrokerLoggedIn, isAgentLoggedIn, isCustomerloggedIn;
    String dependent_gender = "";
    ServerLinkCommunication serverCommunication;
    /**
     * image_depandant_child starts as null while the other image strings start empty, so code
     * reading it must allow for both.
     */
    String image_self = "", image_spouse = "", image_father = "", image_mother = "", image_father_in_law = "", image_mother_in_law = "", image_depandant_child = null;
    ImageView iv_depandant_photograph, iv_spouse_photograph, iv_father_photograph, iv_mother_photograph, iv_father_in_law_photograph, iv_mother_in_law_photograph, imageViewGallery;
    private ProgressDialog progressDialog;
    AlertDialog.Builder builder;
    SharedPreferenceClass sharedPreferenceClass;
    Bitmap bitmap;
    private Handler handler;
    String textImageUpload;
    /**
     * This has the same value as Activity.RESULT_OK, so it can be compared with the resultCode
     * passed to onActivityResult.
     */
    public static final int RESULT_OK = -1;
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    SupportFunctions supportFunction;

    SuperTopUpPolicyDTO superTopUpPolicyDTO=new SuperTopUpPolicyDTO();
    private Dialog dialog;
    RecylerSuperHealthAdapter adapter;
    String deductibleid_spouse="",deductiblecode_spouse="",deductibledescription_spouse="";
    String deductibleid_child="",deductiblecode_child="",deductibledescription_child="";
    String deductibleid_father="",deductiblecode_father="",deductibledescription_father="";
    String deductibleid_mother="",deductiblecode_mother="",deductibledescription_mother="";
    String deductibleid_father_in_law="",deductiblecode_father_in_law="",deductibledescription_father_in_law="";
    String deductibleid_mother_in_law="",deductiblecode_mother_in_law="",deductibledescription_mother_in_law="";

    String suminsuredid_spouse="",suminsuredcode_spouse="",suminsureddescription_spouse="";
    String suminsuredid_child="",suminsuredcode_child="",suminsureddescription_child="";
    String suminsuredid_father="",suminsuredcode_father="",suminsureddescription_father="";
    String suminsuredid_mother="",suminsuredcode_mother="",suminsureddescription_mother="";
    String suminsuredid_father_in_law="",suminsuredcode_father_in_law="",suminsureddescription_father_in_law="";
    String suminsuredid_mother_in_law="",suminsuredcode_mother_in_law="",suminsureddescription_mother_in_law="";

    String stateId="", state_description="", OiclcityId="", city_description="", oicl_branch_id="", branch_description="";

    String martialid="";

    String isNominee="";

    String isped="",is_spouse="";
    String showdate="";
    String showdate1="";
    String showdate2="";
    String showdate3="";
    String showdate4="";
    String showdate5="";
    String showdate6="";

    String isDependantOnProposer="";
    String dependent_children="";
    String showdate_depandant_child="";
    String depandant_name="";

    private int childKeyListPosition;
    public List<SuperTopUpPolicyPersonsChildList> dataList=new ArrayList<>();
    private List<String> childImageKeyList=new ArrayList<>();

    private String insuredPersonImagePath="";
    private String spouseImagePath="";
    private String fatherImagePath="";
    private String motherImagePath="";
    private String fatherinlawImagePath="";
    private String motherinlawImagePath="";

    private String premiumValue = "";
    private String serviceTaxValue = "";
    private String proposalNumberValue = "";
    private String inliasPolicySystemIdValue = "";
    /**
     * The isped_ flags are kept as strings and start at "0" for every relative. istpaservice below
     * follows the same convention.
     */
    private String isped_mother_in_law="0",isped_father_in_law="0",isped_spouse="0",isped_father="0",isped_mother="0";
    private RadioGroup rg_tpa_service;
    private String istpaservice="0";
    private static final int MY_INTENT_CLICK = 302;
    private String tpaId="";
    private ArrayList<TPANameList> tpaNameLists=new ArrayList<>();


    /**
     * Start-date picker. It shows dd/MM/yyyy in et_start_date and keeps the yyyy-MM-dd form of the
     * same day in showdate6.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    String dt = "";
                    // The day is zero-padded to two digits, so 5 gives "05" and 12 stays "12".
                    // This keeps both output forms at a fixed width.
                    if (dayOfMonth < 10) {
                        dt = "0" + dayOfMonth;
                    } else {
                        dt = dayOfMonth + "";
                    }

                    // DatePicker months run 0 to 11, so the shift must happen before the padding
                    // check. Index 8 becomes 9 and is padded to "09", while index 9 becomes 10 and
                    // is not padded.
                    monthOfYear = monthOfYear + 1;
                    String mt = "";
                    if (monthOfYear < 10) {
                        mt = "0" + monthOfYear;
                    } else {
                        mt = monthOfYear + "";
                    }

                    String shdate = dt + "/" + mt + "/" + year;
                    // The stored form uses the same padded parts. For example, day 5, month index
                    // 2 and year Y give "05/03/Y" on screen and "Y-03-05" here.
                    showdate6 = year + "-" + mt + "-" + dt;
                    et_start_date.setText(shdate);
                }
            };

    /**
     * Nominee date of birth: dd/MM/yyyy goes to et_nominee_dob, and the yyyy-MM-dd form goes to
     * showdate5.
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
     * Spouse date of birth: dd/MM/yyyy goes to et_date_of_birth_spouse, and the yyyy-MM-dd form
     * goes to showdate_spouse.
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
     * Father date of birth: dd/MM/yyyy goes to et_father_dob, and the yyyy-MM-dd form goes to
     * showdate1.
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
     * Mother date of birth: dd/MM/yyyy goes to et_mother_dob, and the yyyy-MM-dd form goes to
     * showdate2.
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
     * Father-in-law date of birth: dd/MM/yyyy goes to et_father_in_law_dob, and the yyyy-MM-dd
     * form goes to showdate3.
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
     * Mother-in-law date of birth: dd/MM/yyyy goes to et_mother_in_law_dob, and the yyyy-MM-dd
     * form goes to showdate4.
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

                    // Only the display text is set here. showdate6, which datePickerDOB fills with
                    // the yyyy-MM-dd form, keeps whatever value it had.
                    et_start_date.setText(fromdate);


                    String inputDateStr=fromdate;
                    // This pattern must match the dd/MM/yyyy text built above. A mismatch makes
                    // parse throw, and the end date then falls back to today plus 365 days.
                    DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                    DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String outputDateStr = "";
                    try {
                        Date date = inputFormat.parse(inputDateStr);
                        outputDateStr = outputFormat.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // If either parse fails, cal keeps the current time, so the end date is
                    // counted from today rather than from the chosen start.
                    Calendar cal = Calendar.getInstance();
                    try {
                        // The chosen day is parsed back from the yyyy-MM-dd string. That string
                        // stays local and is not stored in any field.
                        cal.setTime(outputFormat.parse(outputDateStr));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Adding 365 days rather than one year keeps the same calendar day only when
                    // no 29 February lies in between; across a leap day the end date lands one day
                    // before the anniversary. Calendar carries the month and year over, so the
                    // result is always a valid date.
                    cal.add(Calendar.DAY_OF_MONTH, 365);
                    SimpleDateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // The end date is shown in the same dd/MM/yyyy form as the start. For example,
                    // a start of 10/06 gives 10/06 of the next year when no leap day falls in
                    // between.
                    String outputDateStr1 = inFormat.format(cal.getTime());

                    et_end_date.setText(outputDateStr1);
                }
            };


}

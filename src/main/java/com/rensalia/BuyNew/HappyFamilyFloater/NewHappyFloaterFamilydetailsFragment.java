/*
 * Collects a family floater health proposal on one form and turns it into a premium quote. Taps
 * reach onClick, which flips "0"/"1" flags, shows or hides sections, or fetches a lookup list that
 * showDropdown and dropDown present, keeping the picked entry's id for later calls. Because of
 * those ids, a state must precede cities, a city must precede branches, a branch must precede the
 * TPA menu and a plan must precede sum insured lists. Calculate premium runs isValid, getAllData
 * and calculatePremiums, which opens CalculatedPremiumFragment on error code "0". A picked photo
 * is scaled and uploaded by LongOperation, and its image key reaches handler through
 * ConnectedThread.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.ChildListArogyaSanjeevaniAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.PersonalAccident.PersonalAccident_RelationshipDTO;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicyPersonsDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicyPlansDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicySumInsuredDTO;
import com.rensalia.DTO.LifeHardShipSurvivalBenefitDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.RestorationAmountDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.ImageFilePath;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevInsuredDetails;
import com.rensalia.module.utility.TPANameList;
import com.rensalia.module.utility.TPANameRequest;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.codehaus.jackson.map.ObjectMapper;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One click listener serves every tappable view, and onClick tells them apart by id. The fragment
 * also owns the upload reader thread, the handler that receives its reply and the request model
 * that getAllData refills on each press. All of these live as long as this fragment instance, and
 * the lookup lists are replaced whenever their request returns.
 */
public class NewHappyFloaterFamilydetailsFragment extends Fragment implements View.OnClickListener {

    TextView tv_calculate_premium;
    EditText et_date_of_birth, et_pan_number, et_plan, et_realation, et_personal_accident_sum_insured;
    EditText et_start_date,et_end_date,et_nominee_primary_insured,et_gender_nominee,etNomineeDateOfBirth,et_nominee_age;
    EditText et_sum_insured, et_tpa, et_name_family_physician, et_address_family_physician, etOICLOfficeState, etCity, etBranch,etGender,etGender_dependent_child;

    ImageView iv_sum_insured, iv_plan, imageViewGallery, imageViewSpouse;
    LinearLayout ll_oicl_office_state, ll_oicl_office_City, ll_oicl_office_branch, ll_plan, ll_nominee, ll_realation, ll_gender_nominee, ll_personal_sum_insured;

    RadioGroup rg_pre_existing_ped, rg_extend_personalcoverage, rg_avail_weiver, rg_waiver_proportion_deduction, rg_avail_life_hardship;
    RadioButton radio_pre_existing_ped_yes, radio_pre_existing_ped_no, radio_extend_personalcoverage_yes, radio_extend_personalcoverage_no, rb_avail_weiver_yes;
    RadioButton rb_avail_weiver_no, rb_avail_waiver_proportion_deduction_yes, rb_avail_life_hardship_yes, rb_avail_life_hardship_no;

    LinearLayout ll_mother_in_law, ll_father_in_law_insure, ll_siblings_law;
    RadioButton rb_nominee_yes, rb_nominee_no, rb_sibling_yes, rb_sibling_no;
    RadioButton radio_removal_copy_yes, radio_removal_copy_no, radio_residing_in_yes, radio_residing_in_no;
    RadioButton restoration_yes, restoration_no;
    RadioButton rb_declaration_yes, rb_declaration_no;
    RadioButton rb_mother_in_law_yes, rb_mother_in_law_no, rb_father_in_law_yes, rb_father_in_law_no;

    Button btn_upload;

    RadioButton rbSpouseYes, rbSpouseNo, rbTpaServiceYes, rbTpaServiceNo,
            rbChildrenYes, rbChildrenNo, rbSpouseDependentYes, rbSpouseDependentNo,rbSpousePEDYes,rbSpousePEDNo,
            rbFatherYes, rbFatherNo, rbMotherYes, rbMotherNo;
    RadioGroup rg_nominee, rg_tpa_service, rg_Declaration;
    LinearLayout llSpouse, ll_depandant_children, llFather, llMother;
    Button btnSpouseUpload, btnAddChild;
    EditText etSpouseGender, etSpouseDateOfBirth, etSpouseSumInsured, etDateOfBirth_dependent_child, etSumInsured_dependent_child;
    EditText et_spouse_occupation, et_spouse_sum_insured, et_father_in_law_dob, etGender_father, etOccupation_father, etSumInsured_father, etFatherDateOfBirth, etMotherDateOfBirth, etMotherSumInsured;
    EditText et_mother_in_law_dob, et_father_in_law_suminsured, etGender_father_in_law, etOccupation_father_in_law, etGender_mother, etOccupation_mother, etOccupation_siblings, et_siblings_suminsured, etGender_siblings, et_siblings_dob;
    EditText et_mother_in_law_suminsured, etGender_mother_in_law, etOccupation_mother_in_law, et_sum_insured_mother_in_law;
    EditText et_dependentchild_occupation;

    private RecyclerView rvChildList;
    /**
     * Yes/no answers are kept as the strings "0" and "1". Each starts at "0" and is flipped by the
     * matching radio taps in onClick. getAllData reads isTpa to choose the TPA fields, and isValid
     * refuses to go on while isDeclaration is still "0".
     */
    private String isPed = "0", isPerSumInsuredSel = "0";
    private String isremovalcopy = "0", isesiding = "0", isrestoration = "0", isavail_weiver = "0", isavail_waiver_proportion_deduction = "0", isavail_life_hardship = "0";


    /**
     * Per-member flags. onClick sets isSpouse, isFather, isMother, isMotherInLaw and isPedSpouse
     * from the members' yes/no buttons, in the same step that shows or hides that member's
     * section.
     */
    private String isPedFather = "0";
    private String isFather = "0";
    private String isPedMother = "0";
    private String isMother = "0";
    private String isPedFatherInLaw = "0";
    private String isFatherInLaw = "0";
    private String isPedMotherInLaw = "0";
    private String isMotherInLaw = "0";
    private String isPedSpouse = "0";
    private String isSpouse = "0";
    private String isTpa = "0";
    private String isSpouseDependent = "0";
    private String isNominee = "0";
    private String isOICLEmployee = "0";
    private String isODHI = "0";
    private String isChildDependent = "0";
    private String isDeclaration = "0";

    /**
     * Set to "1" or "0" by the sibling yes/no buttons, together with the visibility of
     * ll_siblings_law.
     */
    private String isSiblinglaw = "0";

    private SupportFunctions supportFunction;
    /**
     * Shared by getRelationship, getPlan, getGender and getSumInsured to read list replies.
     * serializeNulls only changes how nulls are written, so it plays no part in that parsing.
     * setBranch, setCity, setState, getTPAList and calculatePremiums each build their own instance
     * with the same setting.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Ids and codes of the entries picked in dropDown, empty until a pick is made. Later requests
     * read them as they stand: stateId feeds setCity, cityId feeds setBranch, branchId gates the
     * TPA field and plan_Code feeds getSumInsured. Picking the state again clears cityId and
     * branchId in onClick, and picking the city again clears branchId, so a branch from an earlier
     * city is not kept. The relationship pair goes into getAllData.
     */
    private String stateId = "", cityId = "", branchId = "", planId = "", plan_Code = "", tpaCode = "",relationship_id="",relationship_description="";
    /**
     * Filled only when the sum insured pick was made on et_sum_insured; picks on the member fields
     * leave these values alone. Choosing a plan again clears both, because the list they came from
     * belongs to the earlier plan_Code.
     */
    private String suminsured_id = "", suminsured = "";


    private DatabaseAccess databaseAccess;
    private ProgressDialog progressDialog;
    private Dialog dialog;
    /**
     * Reader thread for the upload reply. LongOperation creates and starts it, and handler sets it
     * back to null once a reply other than the connection-error text has been handled.
     */
    private ConnectedThread ct;
    /**
     * Built in handlerLoad during onCreateView with no Looper argument, so it binds to the main
     * thread's looper. Its handleMessage therefore runs on the main thread even though
     * ConnectedThread posts from a background thread.
     */
    private Handler handler;
    /**
     * Nominee age in whole years. The nominee date picker callback writes it and shows it in
     * et_nominee_age.
     */
    private int years;

    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult acts only on this code
     * and hands any other code to super.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    /**
     * Same value as Activity.RESULT_OK. onActivityResult ignores every other result code, so a
     * cancelled pick does nothing.
     */
    public static final int RESULT_OK = -1;
    /**
     * Request code of the image chooser. openGallery, openGallerySpouse,
     * checkWriteExternalStoragePermission and onRequestPermissionsResult start the chooser with
     * it, and onActivityResult checks it.
     */
    private static final int MY_INTENT_CLICK = 302;


    /**
     * Multipart connection of the current upload. LongOperation replaces it for each upload and
     * ConnectedThread reads the reply through client.getConn, so both threads use this one field.
     */
    private HttpClient client;

    /**
     * Label of the photo being chosen, set by openGallery or openGallerySpouse. onActivityResult
     * uses it to decide whether to preview the picture, and handler uses it to decide which key
     * field gets the server's image key. Callers must pass text that equals those comparisons
     * exactly, or the key is dropped.
     */
    private String textImageUpload = "";


    private String imageSelfString = "", imageSpouseString = "", imageFatherString = "", imageMotherString = "", imageFatherInLawString = "", imageMotherInLawString = "";
    /**
     * Image keys returned by the upload. handler writes them according to textImageUpload, and
     * imageChild is also copied into childImageKeyList.
     */
    private String imageSelf = "", imageSpouse = "", imageFather = "", imageMother = "", imageFatherInLaw = "", imageMotherInLaw = "", imageChild = "";


    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;


    /**
     * One entry per dependent child row shown by childListArogyaSanjeevaniAdapter, with
     * childImageKeyList holding that child's image key at the same index. addChild appends to both
     * lists, and the adapter's removeChild callback removes the same position from both. handler
     * writes a child key at childKeyListPosition.
     */
    private ArrayList<ArogyaSanjeevInsuredDetails> dataList = new ArrayList<>();
    private ChildListArogyaSanjeevaniAdapter childListArogyaSanjeevaniAdapter;
    private int childKeyListPosition;
    private ArrayList<String> childImageKeyList = new ArrayList<>();

    /**
     * Request model sent for the premium quote. getAllData refills this same instance on every
     * press, and calculatePremiums writes premium, tax, proposal number and total back into it
     * before it is passed on as JSON. Values from an earlier quote therefore stay in it until they
     * are overwritten.
     */
    private HappyFamilyFloaterPolicyDTO_New arogyaSanjeevni_new_model = new HappyFamilyFloaterPolicyDTO_New();
    private OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
    private GenderDTO genderDTO = new GenderDTO();
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();
    /**
     * One shared instance as well. getAllData sets it as both the self and the spouse details, so
     * both entries of the request carry the same values.
     */
    private HappyFamilyFloaterPolicyPersonsDTO happyFamilyFloaterPolicyPersonsDTO = new HappyFamilyFloaterPolicyPersonsDTO();
    private HappyFamilyFloaterPolicyPlansDTO happyFamilyFloaterPolicyPlansDTO = new HappyFamilyFloaterPolicyPlansDTO();
    private HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicySumInsuredDTO = new HappyFamilyFloaterPolicySumInsuredDTO();


    private ArrayList<HappyFamilyFloaterPolicyPlansDTO> happyFamilyFloaterPolicyPlansDTOArrayList = new ArrayList<>();
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<HappyFamilyFloaterPolicySumInsuredDTO> sumInsuredList = new ArrayList<>();
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();
    private ArrayList<PersonalAccident_RelationshipDTO> personalAccident_relationshipDTOArrayList=new ArrayList<>();


    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment from
     * saved state.
     */
    public NewHappyFloaterFamilydetailsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The order of steps matters. Injection must run before inintRootView because the child
     * adapter built there receives restInterface and preference. inintRootView must find the views
     * before initclick registers listeners on them, or those calls would hit null fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_happy_floater_familydetails, container, false);
        AndroidInjection.inject(this);
        inintRootView(view);
        initclick();

        return view;
    }



    /**
     * Makes this fragment the listener of every tappable field and button found in inintRootView,
     * so it has to run after that method. et_tpa and the occupation fields later get their own
     * listeners from getTPAList_new and setOccupation, which replace this one for those views.
     */
    private void initclick() {
        et_plan.setOnClickListener(this);
        et_date_of_birth.setOnClickListener(this);
        etGender.setOnClickListener(this);
        etGender_dependent_child.setOnClickListener(this);
        etSumInsured_dependent_child.setOnClickListener(this);
        etDateOfBirth_dependent_child.setOnClickListener(this);
        et_gender_nominee.setOnClickListener(this);

        radio_pre_existing_ped_yes.setOnClickListener(this);
        radio_pre_existing_ped_no.setOnClickListener(this);
        btn_upload.setOnClickListener(this);

        btnAddChild.setOnClickListener(this);

        et_sum_insured.setOnClickListener(this);
        et_personal_accident_sum_insured.setOnClickListener(this);
        et_tpa.setOnClickListener(this);
        radio_extend_personalcoverage_yes.setOnClickListener(this);
        radio_extend_personalcoverage_no.setOnClickListener(this);
        radio_removal_copy_yes.setOnClickListener(this);
        radio_removal_copy_no.setOnClickListener(this);
        radio_residing_in_yes.setOnClickListener(this);
        radio_residing_in_no.setOnClickListener(this);
        restoration_yes.setOnClickListener(this);
        restoration_no.setOnClickListener(this);
        rb_avail_weiver_yes.setOnClickListener(this);
        rb_avail_weiver_no.setOnClickListener(this);
        rb_nominee_yes.setOnClickListener(this);
        rb_nominee_no.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);

        rbTpaServiceYes.setOnClickListener(this);
        rbTpaServiceNo.setOnClickListener(this);
        rb_declaration_yes.setOnClickListener(this);
        rb_declaration_no.setOnClickListener(this);
        et_realation.setOnClickListener(this);
        etNomineeDateOfBirth.setOnClickListener(this);
        et_nominee_age.setOnClickListener(this);

        etSpouseGender.setOnClickListener(this);
        etSpouseDateOfBirth.setOnClickListener(this);
        etSpouseSumInsured.setOnClickListener(this);
        rbSpouseYes.setOnClickListener(this);
        rbSpouseNo.setOnClickListener(this);
        rbSpouseDependentYes.setOnClickListener(this);
        rbSpouseDependentNo.setOnClickListener(this);
        rbSpousePEDYes.setOnClickListener(this);
        rbSpousePEDNo.setOnClickListener(this);
        btnSpouseUpload.setOnClickListener(this);
        rbChildrenYes.setOnClickListener(this);
        rbChildrenNo.setOnClickListener(this);
        rbFatherYes.setOnClickListener(this);
        rbFatherNo.setOnClickListener(this);
        etFatherDateOfBirth.setOnClickListener(this);
        rbMotherYes.setOnClickListener(this);
        rbMotherNo.setOnClickListener(this);
        etMotherDateOfBirth.setOnClickListener(this);
        etMotherSumInsured.setOnClickListener(this);
        et_spouse_occupation.setOnClickListener(this);
        et_dependentchild_occupation.setOnClickListener(this);
        et_spouse_sum_insured.setOnClickListener(this);
        etSumInsured_father.setOnClickListener(this);
        etOccupation_father.setOnClickListener(this);
        etGender_father.setOnClickListener(this);
        etOccupation_mother.setOnClickListener(this);
        etGender_mother.setOnClickListener(this);

        rb_father_in_law_yes.setOnClickListener(this);
        rb_father_in_law_no.setOnClickListener(this);
        et_father_in_law_dob.setOnClickListener(this);
        etGender_father_in_law.setOnClickListener(this);
        etOccupation_father_in_law.setOnClickListener(this);
        et_father_in_law_suminsured.setOnClickListener(this);

        rb_mother_in_law_yes.setOnClickListener(this);
        rb_mother_in_law_no.setOnClickListener(this);
        et_sum_insured_mother_in_law.setOnClickListener(this);
        etOccupation_mother_in_law.setOnClickListener(this);
        et_mother_in_law_suminsured.setOnClickListener(this);
        etGender_mother_in_law.setOnClickListener(this);
        et_mother_in_law_dob.setOnClickListener(this);
        rb_sibling_yes.setOnClickListener(this);
        rb_sibling_no.setOnClickListener(this);

        et_siblings_dob.setOnClickListener(this);
        etGender_siblings.setOnClickListener(this);
        et_siblings_suminsured.setOnClickListener(this);
        etOccupation_siblings.setOnClickListener(this);
        tv_calculate_premium.setOnClickListener(this);



    }

    /**
     * Finds all views, fills the policy period, sets up the upload handler and builds the child
     * list adapter. databaseAccess and supportFunction are created first because the error and
     * alert helpers use them.
     */
    private void inintRootView(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        et_date_of_birth = view.findViewById(R.id.et_date_of_birth);
        et_pan_number = view.findViewById(R.id.et_pan_number);
        et_plan = view.findViewById(R.id.et_plan);
        et_sum_insured = view.findViewById(R.id.et_sum_insured);
        et_personal_accident_sum_insured = view.findViewById(R.id.et_personal_accident_sum_insured);
        ll_plan = view.findViewById(R.id.ll_plan);
        et_start_date = view.findViewById(R.id.et_start_date);
        et_end_date =  view.findViewById(R.id.et_end_date);
        et_nominee_primary_insured = view.findViewById(R.id.et_nominee_primary_insured);
        et_realation = view.findViewById(R.id.et_realation);
        et_gender_nominee = view.findViewById(R.id.et_gender_nominee);
        etNomineeDateOfBirth = view.findViewById(R.id.etNomineeDateOfBirth);
        et_nominee_age = view.findViewById(R.id.et_nominee_age);
        et_name_family_physician = view.findViewById(R.id.et_name_family_physician);
        et_address_family_physician = view.findViewById(R.id.et_address_family_physician);
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etCity = view.findViewById(R.id.etCity);
        etBranch = view.findViewById(R.id.etBranch);
        etGender = view.findViewById(R.id.etGender);
        etGender_dependent_child = view.findViewById(R.id.etGender_dependent_child);
        et_tpa = view.findViewById(R.id.et_tpa);
        tv_calculate_premium = view.findViewById(R.id.tv_calculate_premium);

        imageViewGallery = view.findViewById(R.id.imageViewGallery);
        rg_pre_existing_ped = view.findViewById(R.id.rg_pre_existing_ped);
        rg_extend_personalcoverage = view.findViewById(R.id.rg_extend_personalcoverage);
        rg_avail_weiver = view.findViewById(R.id.rg_avail_weiver);
        rg_waiver_proportion_deduction = view.findViewById(R.id.rg_waiver_proportion_deduction);
        rg_avail_life_hardship = view.findViewById(R.id.rg_avail_life_hardship);
        rg_nominee = view.findViewById(R.id.rg_nominee);
        rg_tpa_service = view.findViewById(R.id.rg_tpa_service);
        rg_Declaration = view.findViewById(R.id.rg_Declaration);
        radio_pre_existing_ped_yes = view.findViewById(R.id.radio_pre_existing_ped_yes);
        radio_pre_existing_ped_no = view.findViewById(R.id.radio_pre_existing_ped_no);
        radio_extend_personalcoverage_yes = view.findViewById(R.id.radio_extend_personalcoverage_yes);
        radio_extend_personalcoverage_no = view.findViewById(R.id.radio_extend_personalcoverage_no);

        rb_avail_weiver_yes = view.findViewById(R.id.rb_avail_weiver_yes);
        rb_avail_weiver_no = view.findViewById(R.id.rb_avail_weiver_no);
        rb_avail_waiver_proportion_deduction_yes = view.findViewById(R.id.rb_avail_waiver_proportion_deduction_yes);
        rb_avail_life_hardship_yes = view.findViewById(R.id.rb_avail_life_hardship_yes);
        rb_avail_life_hardship_no = view.findViewById(R.id.rb_avail_life_hardship_no);
        rb_nominee_yes = view.findViewById(R.id.rb_nominee_yes);
        rb_nominee_no = view.findViewById(R.id.rb_nominee_no);

        rbTpaServiceYes = view.findViewById(R.id.rbTpaServiceYes);
        rbTpaServiceNo = view.findViewById(R.id.rbTpaServiceNo);

        rb_declaration_yes = view.findViewById(R.id.rb_declaration_yes);
        rb_declaration_no = view.findViewById(R.id.rb_declaration_no);
        btn_upload = view.findViewById(R.id.btn_upload);
        btnAddChild = view.findViewById(R.id.btnAddChild);

        ll_nominee = view.findViewById(R.id.ll_nominee);
        ll_realation = view.findViewById(R.id.ll_realation);
        ll_gender_nominee = view.findViewById(R.id.ll_gender_nominee);
        ll_oicl_office_state = view.findViewById(R.id.ll_oicl_office_state);
        ll_oicl_office_City = view.findViewById(R.id.ll_oicl_office_City);
        ll_oicl_office_branch = view.findViewById(R.id.ll_oicl_office_branch);

        ll_personal_sum_insured = view.findViewById(R.id.ll_personal_sum_insured);

        radio_removal_copy_yes = view.findViewById(R.id.radio_removal_copy_yes);
        radio_removal_copy_no = view.findViewById(R.id.radio_removal_copy_no);
        radio_residing_in_yes = view.findViewById(R.id.radio_residing_in_yes);
        radio_residing_in_no = view.findViewById(R.id.radio_residing_in_no);

        restoration_yes = view.findViewById(R.id.restoration_yes);
        restoration_no = view.findViewById(R.id.restoration_no);

        llSpouse = view.findViewById(R.id.llSpouse);
        rbSpouseYes = view.findViewById(R.id.rbSpouseYes);
        rbSpouseNo = view.findViewById(R.id.rbSpouseNo);
        rbChildrenYes = view.findViewById(R.id.rbChildrenYes);
        rbChildrenNo = view.findViewById(R.id.rbChildrenNo);
        etSpouseGender = view.findViewById(R.id.etSpouseGender);
        etSpouseDateOfBirth = view.findViewById(R.id.etSpouseDateOfBirth);
        etSpouseSumInsured = view.findViewById(R.id.etSpouseSumInsured);
        rbSpouseDependentYes = view.findViewById(R.id.rbSpouseDependentYes);
        rbSpouseDependentNo = view.findViewById(R.id.rbSpouseDependentNo);
        rbSpousePEDYes = view.findViewById(R.id.rbSpousePEDYes);
        rbSpousePEDNo = view.findViewById(R.id.rbSpousePEDNo);
        btnSpouseUpload = view.findViewById(R.id.btnSpouseUpload);
        imageViewSpouse = view.findViewById(R.id.imageViewSpouse);



        rvChildList = view.findViewById(R.id.rvChildList);
        ll_depandant_children = view.findViewById(R.id.ll_depandant_children);

        etSumInsured_dependent_child = view.findViewById(R.id.etSumInsured_dependent_child);
        etDateOfBirth_dependent_child = view.findViewById(R.id.etDateOfBirth_dependent_child);

        llFather = view.findViewById(R.id.llFather);
        ll_father_in_law_insure = view.findViewById(R.id.ll_father_in_law_insure);
        llMother = view.findViewById(R.id.llMother);
        rbFatherYes = view.findViewById(R.id.rbFatherYes);
        rbFatherNo = view.findViewById(R.id.rbFatherNo);
        etFatherDateOfBirth = view.findViewById(R.id.etFatherDateOfBirth);
        rbMotherYes = view.findViewById(R.id.rbMotherYes);
        rbMotherNo = view.findViewById(R.id.rbMotherNo);
        etMotherDateOfBirth = view.findViewById(R.id.etMotherDateOfBirth);
        etMotherSumInsured = view.findViewById(R.id.etMotherSumInsured);
        et_spouse_occupation = view.findViewById(R.id.et_spouse_occupation);
        et_dependentchild_occupation = view.findViewById(R.id.et_dependentchild_occupation);
        et_spouse_sum_insured = view.findViewById(R.id.et_spouse_sum_insured);
        etSumInsured_father = view.findViewById(R.id.etSumInsured_father);
        etOccupation_father = view.findViewById(R.id.etOccupation_father);
        etGender_father = view.findViewById(R.id.etGender_father);
        etOccupation_mother = view.findViewById(R.id.etOccupation_mother);
        etGender_mother = view.findViewById(R.id.etGender_mother);

        rb_father_in_law_yes = view.findViewById(R.id.rb_father_in_law_yes);
        rb_father_in_law_no = view.findViewById(R.id.rb_father_in_law_no);
        et_father_in_law_dob = view.findViewById(R.id.et_father_in_law_dob);

        etGender_father_in_law = view.findViewById(R.id.etGender_father_in_law);
        etOccupation_father_in_law = view.findViewById(R.id.etOccupation_father_in_law);
        et_father_in_law_suminsured = view.findViewById(R.id.et_father_in_law_suminsured);

        rb_mother_in_law_yes = view.findViewById(R.id.rb_mother_in_law_yes);
        rb_mother_in_law_no = view.findViewById(R.id.rb_mother_in_law_no);
        et_sum_insured_mother_in_law = view.findViewById(R.id.et_sum_insured_mother_in_law);

        etOccupation_mother_in_law = view.findViewById(R.id.etOccupation_mother_in_law);
        et_mother_in_law_suminsured = view.findViewById(R.id.et_mother_in_law_suminsured);
        etGender_mother_in_law = view.findViewById(R.id.etGender_mother_in_law);

        et_mother_in_law_dob = view.findViewById(R.id.et_mother_in_law_dob);

        ll_mother_in_law = view.findViewById(R.id.ll_mother_in_law);
        ll_siblings_law = view.findViewById(R.id.ll_siblings_law);
        rb_sibling_yes = view.findViewById(R.id.rb_sibling_yes);
        rb_sibling_no = view.findViewById(R.id.rb_sibling_no);
        et_siblings_dob = view.findViewById(R.id.et_siblings_dob);
        etGender_siblings = view.findViewById(R.id.etGender_siblings);
        et_siblings_suminsured = view.findViewById(R.id.et_siblings_suminsured);
        etOccupation_siblings = view.findViewById(R.id.etOccupation_siblings);

        // policy period: today until one year later minus one day
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // Formatting today to text and parsing it back leaves the Calendar at today's date
            // with the time of day dropped. A ParseException is only printed, and the Calendar
            // then keeps the current time.
            c.setTime(sdf.parse(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The day is taken off before the year is added. A start on the 1st of April therefore
        // ends on the 31st of March one year on.
        c.add(Calendar.DAY_OF_MONTH, -1);
        c.add(Calendar.YEAR, 1);
        // The start date shows today and the end date shows the Calendar value. Both use
        // dd/MM/yyyy, the pattern dateFormat expects when getAllData reads them back.
        et_start_date.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));
        et_end_date.setText(new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()));
        // Has to come before any upload, since ConnectedThread posts its reply to handler.
        handlerLoad();
        // The adapter works on dataList itself, so adding or removing entries here changes the
        // rows once notifyDataSetChanged is called.
        childListArogyaSanjeevaniAdapter = new ChildListArogyaSanjeevaniAdapter(restInterface, preference, getActivity(), dataList, new ChildListArogyaSanjeevaniAdapter.OnClickView() {
            @Override
            public void removeChild(View v, int position) {

                // Removes the row and its image key at the same position, so the two lists stay
                // matched by index.
                dataList.remove(position);
                childImageKeyList.remove(position);
                childListArogyaSanjeevaniAdapter.notifyDataSetChanged();
            }
        });
        rvChildList.setAdapter(childListArogyaSanjeevaniAdapter);
    }

    /**
     * Single dispatcher for the clicks registered in initclick. Each case does one of three
     * things: it changes a flag and a section's visibility, it opens a date picker, or it starts a
     * lookup request whose reply opens a selection dialog. An id without a case is ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Both upload buttons pass a label that later routes the uploaded image key. The label
            // strings must equal the ones compared in handler and onActivityResult.
            case R.id.btnSpouseUpload:
                openGallerySpouse(imageViewSpouse, "Do you wish to insure your spouse?");
                break;

            case R.id.btn_upload:
                openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                break;

            // A new state makes the city and branch invalid, so their text and ids are cleared
            // before the state list is fetched. The TPA text is left as it is.
            case R.id.etOICLOfficeState:
                etCity.setText("");
                etBranch.setText("");


                cityId = "";
                branchId = "";

                setState(etOICLOfficeState);
                break;

            // A new city clears only the branch. setCity then asks for the cities of the current
            // stateId, which is an empty string if no state has been picked.
            case R.id.etCity:

                etBranch.setText("");
                branchId = "";
                setCity(etCity);
                break;

            // setBranch uses cityId as it stands at this tap.
            case R.id.etBranch:

                setBranch(etBranch);
                break;

            // The in-law, sibling and parent fields below reuse three helpers: getGender for
            // gender, setOccupation for the occupation menu and getSumInsured for the sum insured
            // list of the current plan_Code.
            case R.id.etGender_mother_in_law:
                getGender("gender", etGender_mother_in_law);
                break;

            case R.id.etOccupation_mother_in_law:
                setOccupation(etOccupation_mother_in_law);
                break;

            case R.id.et_mother_in_law_suminsured:

                getSumInsured(et_mother_in_law_suminsured);
                break;

            case R.id.etGender_siblings:

                getGender("gender", etGender_siblings);
                break;

            case R.id.etOccupation_siblings:

                setOccupation(etOccupation_siblings);
                break;

            case R.id.et_siblings_suminsured:

                getSumInsured(et_siblings_suminsured);
                break;

            // Each date picker in this switch gets the field to fill, the "back" mode and the
            // values 18 and 42 as given. Their callbacks are empty, so no age or other value is
            // worked out for these fields here.
            case R.id.et_siblings_dob:
                new DateOfBirthPickerRange(getActivity(), et_siblings_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.et_mother_in_law_dob:

                new DateOfBirthPickerRange(getActivity(), et_mother_in_law_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.et_father_in_law_suminsured:

                getSumInsured(et_father_in_law_suminsured);
                break;

            case R.id.etOccupation_father_in_law:

                setOccupation(etOccupation_father_in_law);
                break;

            case R.id.etGender_father_in_law:

                getGender("gender", etGender_father_in_law);
                break;

            case R.id.et_sum_insured_mother_in_law:

                getSumInsured(et_sum_insured_mother_in_law);
                break;

            case R.id.et_father_in_law_dob:

                new DateOfBirthPickerRange(getActivity(), et_father_in_law_dob, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.etOccupation_mother:

                setOccupation(etOccupation_mother);
                break;

            case R.id.etGender_mother:

                getGender("gender", etGender_mother);
                break;

            case R.id.etOccupation_father:

                setOccupation(etOccupation_father);
                break;

            case R.id.etGender_father:

                getGender("gender", etGender_father);
                break;

            case R.id.etSumInsured_father:

                getSumInsured(etSumInsured_father);
                break;

            case R.id.etFatherDateOfBirth:

                new DateOfBirthPickerRange(getActivity(), etFatherDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.etMotherSumInsured:

                getSumInsured(etMotherSumInsured);
                break;

            case R.id.et_spouse_occupation:

                setOccupation(et_spouse_occupation);
                break;

            case R.id.et_dependentchild_occupation:

                setOccupation(et_dependentchild_occupation);
                break;

            case R.id.et_spouse_sum_insured:

                getSumInsured(et_spouse_sum_insured);
                break;

            case R.id.etMotherDateOfBirth:

                new DateOfBirthPickerRange(getActivity(), etMotherDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;


            // Spouse yes/no only sets isSpouse and the section's visibility. Hiding the section
            // keeps whatever was typed in it.
            case R.id.rbSpouseYes:

                isSpouse = "1";
                llSpouse.setVisibility(View.VISIBLE);
                break;

            case R.id.rbSpouseNo:

                isSpouse = "0";
                llSpouse.setVisibility(View.GONE);
                break;

            case R.id.etSpouseGender:

                getGender("gender", etSpouseGender);
                break;

            case R.id.etSpouseSumInsured:

                getSumInsured(etSpouseSumInsured);
                break;

            case R.id.etSpouseDateOfBirth:

                new DateOfBirthPickerRange(getActivity(), etSpouseDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.rbSpousePEDNo:

                isPedSpouse = "0";
                break;


            // Choosing yes records the flag and shows a notice, but it neither clears the choice
            // nor blocks later steps.
            case R.id.rbSpousePEDYes:

                isPedSpouse = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;

            // The TPA field is shown only when TPA service is wanted. Hiding it keeps its text,
            // but getAllData sends no TPA code while isTpa is "0".
            case R.id.rbTpaServiceYes:

                isTpa = "1";
                et_tpa.setVisibility(View.VISIBLE);
                break;

            case R.id.rbTpaServiceNo:

                isTpa = "0";
                et_tpa.setVisibility(View.GONE);
                break;

            case R.id.rbSpouseDependentYes:

                isSpouseDependent = "1";
                break;

            case R.id.rbSpouseDependentNo:

                isSpouseDependent = "0";
                break;

            // Every tap on Yes calls addChild, so each tap adds another empty child row and image
            // key slot. The same tap also shows the add button and the list.
            case R.id.rbChildrenYes:

                isChildDependent = "1";
                addChild();
                btnAddChild.setVisibility(View.VISIBLE);
                ll_depandant_children.setVisibility(View.VISIBLE);
                break;

            case R.id.btnAddChild:
                addChild();
                break;

            // No sets the flag, empties dataList, refreshes the adapter and hides the add button
            // and the list.
            case R.id.rbChildrenNo:

                isChildDependent = "0";
                dataList.clear();
                childListArogyaSanjeevaniAdapter.notifyDataSetChanged();
                btnAddChild.setVisibility(View.GONE);
                ll_depandant_children.setVisibility(View.GONE);
                break;

            case R.id.rbFatherYes:

                isFather = "1";
                llFather.setVisibility(View.VISIBLE);

                break;

            case R.id.rbFatherNo:

                isFather = "0";
                llFather.setVisibility(View.GONE);
                break;

            case R.id.rbMotherYes:

                isMother = "1";
                llMother.setVisibility(View.VISIBLE);

                break;

            case R.id.rbMotherNo:

                isMother = "0";
                llMother.setVisibility(View.GONE);
                break;

            case R.id.etGender:

                getGender("gender", etGender);
                break;

            case R.id.etGender_dependent_child:

                getGender("gender", etGender_dependent_child);
                break;

            case R.id.etSumInsured_dependent_child:

                getSumInsured(etSumInsured_dependent_child);
                break;

            case R.id.etDateOfBirth_dependent_child:
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth_dependent_child, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.rb_declaration_yes:
                isDeclaration = "1";

                break;

            case R.id.rb_declaration_no:
                isDeclaration = "0";
                break;

            case R.id.rb_sibling_yes:
                isSiblinglaw = "1";

                ll_siblings_law.setVisibility(View.VISIBLE);

                break;

            case R.id.rb_sibling_no:
                isSiblinglaw = "0";
                ll_siblings_law.setVisibility(View.GONE);
                break;

            case R.id.rb_mother_in_law_yes:
                isMotherInLaw = "1";
                ll_mother_in_law.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_mother_in_law_no:
                isMotherInLaw = "0";
                ll_mother_in_law.setVisibility(View.GONE);
                break;

            case R.id.rb_father_in_law_yes:
                isFather = "1";
                ll_father_in_law_insure.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_father_in_law_no:
                isFather = "0";
                ll_father_in_law_insure.setVisibility(View.GONE);
                break;


            case R.id.rb_nominee_yes:
                isNominee = "1";
                ll_nominee.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_nominee_no:
                isNominee = "0";
                ll_nominee.setVisibility(View.GONE);
                break;

            // A new plan makes the chosen sum insured stale, since sum insured lists are fetched
            // by plan_Code. The text and both ids are cleared first, and the new plan_Code is set
            // only when a plan is picked in dropDown.
            case R.id.et_plan:

                et_sum_insured.setText("");
                suminsured_id = "";
                suminsured = "";

                getPlan(et_plan);
                break;

            case R.id.et_date_of_birth:

                new DateOfBirthPickerRange(getActivity(), et_date_of_birth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {

                    }
                }).show(getFragmentManager(), "datePicker");

                break;

            case R.id.radio_pre_existing_ped_yes:

                isPed = "1";
                break;

            case R.id.radio_pre_existing_ped_no:
                isPed = "0";
                break;

            case R.id.radio_extend_personalcoverage_yes:

                isPerSumInsuredSel = "1";
                ll_personal_sum_insured.setVisibility(View.VISIBLE);
                break;

            case R.id.radio_extend_personalcoverage_no:

                isPerSumInsuredSel = "0";
                ll_personal_sum_insured.setVisibility(View.GONE);
                break;

            // Main sum insured field. It is the only one whose pick is stored in suminsured_id and
            // suminsured.
            case R.id.et_sum_insured:

                getSumInsured(et_sum_insured);
                break;

            case R.id.et_personal_accident_sum_insured:


                getSumInsured(et_personal_accident_sum_insured);
                break;

            // Does nothing until a branch has been picked. The first tap after that goes to
            // getTPAList_new, which then takes over this field's clicks.
            case R.id.et_tpa:

                if (branchId.length() > 0) {

                    getTPAList_new();
                }

                break;
            case R.id.radio_removal_copy_yes:

                isremovalcopy = "1";
                break;

            case R.id.radio_removal_copy_no:
                isremovalcopy = "0";
                break;

            case R.id.radio_residing_in_yes:

                isesiding = "1";
                break;

            case R.id.radio_residing_in_no:
                isesiding = "0";
                break;

            case R.id.restoration_yes:
                isrestoration = "1";
                break;

            case R.id.restoration_no:
                isrestoration = "0";
                break;

            case R.id.rb_avail_weiver_yes:
                isavail_weiver = "1";
                break;

            case R.id.rb_avail_weiver_no:

                isavail_weiver = "0";
                break;

            case R.id.rb_avail_waiver_proportion_deduction_yes:

                isavail_waiver_proportion_deduction = "1";
                break;

            case R.id.rb_avail_life_hardship_yes:
                isavail_life_hardship = "1";
                break;

            case R.id.rb_avail_life_hardship_no:
                isavail_life_hardship = "0";
                break;

            case R.id.et_realation:

                getRelationship(et_realation);
                break;

            case R.id.et_gender_nominee:

                getGender("nominee_gender", et_gender_nominee);
                break;

            case R.id.etNomineeDateOfBirth:

                // Unlike the other pickers, this one reports the chosen date. The callback turns
                // it into the nominee's age and a dd/MM/yyyy display.
                new DatePickerDialogCustomMaxRange1(getActivity(), etNomineeDateOfBirth, "back", 18, 58, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                        String dob = date;

                        // The reported text is split on "-" and read as year, month and day, so it
                        // must have three numeric parts or parseInt throws inside the callback.
                        // For 2000-01-31 the field shows 31/01/2000, and the age counts whole
                        // years from that date to today. One day before a 24th birthday,
                        // Period.getYears gives 23.
                        String[] ages = dob.split("-");
                        Calendar now = Calendar.getInstance();
                        int month = now.get(Calendar.MONTH); // Note: zero based!
                        Integer userMonth = Integer.parseInt(ages[0]);
                        LocalDate userBirthdate = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate now1 = LocalDate.now();
                        Log.d("dobbbb", String.valueOf(userBirthdate));
                        Period diff1 = Period.between(userBirthdate, now1);
                        years = diff1.getYears();
                        int months = diff1.getMonths();
                        et_nominee_age.setText("" + years);
                        etNomineeDateOfBirth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                        int userMonthInt = Integer.parseInt(String.valueOf(ages[1]));

                        Log.d("ages[1]", ages[1]);
                        Log.d("Current Month", String.valueOf(month + 1));


                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.et_nominee_age:

                break;

            // Only a form that passes isValid is turned into a request, which getAllData then
            // sends.
            case R.id.tv_calculate_premium:

                if (isValid()) {


                    getAllData();
                }
                break;

        }
    }

    /**
     * Checks the required fields in a fixed order and reports only the first empty one, so the
     * user sees one alert per press. Nominee, TPA, member and photo fields are not checked here.
     * The declaration must be answered yes, and since its flag starts at "0", leaving it untouched
     * also fails.
     */
    private boolean isValid() {
        if (et_date_of_birth.getText().toString().trim().isEmpty()) {

            supportFunction.showAlert("Please Select Date Of Birth", "Error");
            return false;
        } else if (etGender.getText().toString().trim().isEmpty()) {

            supportFunction.showAlert("Please Select Gender", "Error");
            return false;
        } else if (et_plan.getText().toString().trim().isEmpty()) {

            supportFunction.showAlert("Please Select Plan", "Error");
            return false;
        } else if (et_sum_insured.getText().toString().trim().isEmpty()) {

            supportFunction.showAlert("Please Select Sum Insured", "Error");
            return false;
        } else if (etOICLOfficeState.getText().toString().trim().isEmpty()) {

            supportFunction.showAlert("Please Select OICL Office State", "Error");
            return false;
        } else if (etCity.getText().toString().trim().isEmpty()) {

            supportFunction.showAlert("Please Select  Office City", "Error");
            return false;

        } else if (etBranch.getText().toString().trim().isEmpty()) {

            supportFunction.showAlert("Please Select  Office Branch", "Error");
            return false;
        } else if (isDeclaration.equalsIgnoreCase("0")) {

            supportFunction.showAlert("Please Agree Declaration", "Error");
            return false;
        }

        return true;
    }

    /**
     * Copies the form into arogyaSanjeevni_new_model and its nested objects, setting many fields
     * to null explicitly. The same objects are reused, so each press overwrites the previous
     * values, and a field not set on this press keeps its old value.
     */
    private void getAllData() {

        arogyaSanjeevni_new_model.setErrorCode(null);
        arogyaSanjeevni_new_model.setIsRenewRecord(null);
        arogyaSanjeevni_new_model.setIsOiclPolicy(null);

        oiclBranchDTO.setErrorCode(null);
        // The branch object takes branchId from the dropdown and uses the branch field text for
        // both description and address.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        oiclBranchDTO.setAddress(etBranch.getText().toString().trim());
        oiclBranchDTO.setAddress2(null);
        oiclBranchDTO.setAddress3(null);
        oiclBranchDTO.setContactPerson(null);
        oiclBranchDTO.setContactPersonEmployeeCode(null);
        oiclBranchDTO.setContactPhone(null);
        oiclBranchDTO.setContactEmail(null);
        oiclBranchDTO.setOfficeEmail(null);

        arogyaSanjeevni_new_model.setOiclBranchDTO(oiclBranchDTO);
        // Both dates pass through dateFormat, which returns null when the text cannot be parsed as
        // dd/MM/yyyy.
        arogyaSanjeevni_new_model.setStartDate(dateFormat(et_start_date.getText().toString().trim()));
        arogyaSanjeevni_new_model.setEndDate(dateFormat(et_end_date.getText().toString().trim()));
        arogyaSanjeevni_new_model.setPanNumber(et_pan_number.getText().toString().trim());

        happyFamilyFloaterPolicyPlansDTO.setErrorCode(null);
        // plan_Code comes from the plan pick, and suminsured_id and suminsured come from the main
        // sum insured pick. Each stays an empty string if never picked, even though isValid
        // requires the fields' text.
        happyFamilyFloaterPolicyPlansDTO.setPlanCode(plan_Code);
        happyFamilyFloaterPolicyPlansDTO.setPlanName(et_plan.getText().toString().trim());

        arogyaSanjeevni_new_model.setHappyFamilyFloaterPolicyPlansDTO(happyFamilyFloaterPolicyPlansDTO);

        happyFamilyFloaterPolicySumInsuredDTO.setErrorCode(null);
        happyFamilyFloaterPolicySumInsuredDTO.setHappyFamilyFloaterPolicyPlansDTO(null);
        happyFamilyFloaterPolicySumInsuredDTO.setSumInsuredId(suminsured_id);
        happyFamilyFloaterPolicySumInsuredDTO.setPlanCode(null);
        happyFamilyFloaterPolicySumInsuredDTO.setSumInsured(suminsured);
        happyFamilyFloaterPolicySumInsuredDTO.setSumInsuredType(null);
        happyFamilyFloaterPolicySumInsuredDTO.setComments(null);

        arogyaSanjeevni_new_model.setHappyFamilyFloaterPolicySumInsuredDTO(happyFamilyFloaterPolicySumInsuredDTO);

        arogyaSanjeevni_new_model.setDoesAgreeWithFinalDeclaration(null);
        arogyaSanjeevni_new_model.setPhysicianName(et_name_family_physician.getText().toString().trim());
        arogyaSanjeevni_new_model.setPhysicianAddress(et_address_family_physician.getText().toString().trim());
        // TPA service is sent as "0" when not wanted and "Y" when wanted. The code is chosen by
        // comparing the field text, ignoring case, with three fixed names. That text is a title
        // from the tpa_error_details menu set by getTPAList_new, so those titles must match these
        // names for a code to be sent, and tpaCode from dropDown is not read here.
        if (isTpa.equalsIgnoreCase("0")) {
            arogyaSanjeevni_new_model.setWantTpaService("0");
            arogyaSanjeevni_new_model.setTpaCode(null);

        } else if (isTpa.equalsIgnoreCase("1")) {
            arogyaSanjeevni_new_model.setWantTpaService("Y");

            if (et_tpa.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited")) {
                arogyaSanjeevni_new_model.setTpaCode("YA0000000371");
            } else if (et_tpa.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited")) {
                arogyaSanjeevni_new_model.setTpaCode("YA0000000333");
            // Any name not matched sends no code.
            } else if (et_tpa.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited")) {
                arogyaSanjeevni_new_model.setTpaCode("YA0000000347");
            } else {
                arogyaSanjeevni_new_model.setTpaCode(null);
            }

        } else {
            arogyaSanjeevni_new_model.setWantTpaService("0");
            arogyaSanjeevni_new_model.setTpaCode(null);

        }

        arogyaSanjeevni_new_model.setAddress(null);
        arogyaSanjeevni_new_model.setInsuredName(et_nominee_primary_insured.getText().toString().trim());

        happyFamilyFloaterPolicyPersonsDTO.setErrorCode(null);
        happyFamilyFloaterPolicyPersonsDTO.setErrorCode(null);

        // One relationship object, built from the relationship pick, fills both relation fields of
        // the persons object. Both values are empty strings until a relationship is picked.
        PersonalAccident_RelationshipDTO relationshipDTO=new PersonalAccident_RelationshipDTO();
        relationshipDTO.setErrorCode(null);
        relationshipDTO.setRelationshipId(relationship_id);
        relationshipDTO.setDescription(relationship_description);
        happyFamilyFloaterPolicyPersonsDTO.setRelationshipByRelationIdDTO(relationshipDTO);
        happyFamilyFloaterPolicyPersonsDTO.setRelationshipByAsRelationIdDTO(relationshipDTO);

        // Maps the gender text to a one-letter id, ignoring case. Any other text skips
        // setGenderDTO, so the persons object keeps the gender from an earlier press, or none on
        // the first press.
        if(etGender.getText().toString().trim().equalsIgnoreCase("male")){
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
            happyFamilyFloaterPolicyPersonsDTO.setGenderDTO(genderDTO);
        }
        else if(etGender.getText().toString().trim().equalsIgnoreCase("female")){
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
            happyFamilyFloaterPolicyPersonsDTO.setGenderDTO(genderDTO);
        }
        else if(etGender.getText().toString().trim().equalsIgnoreCase("transgender")){
            genderDTO.setGenderId("T");
            genderDTO.setDescription("Transgender");
            happyFamilyFloaterPolicyPersonsDTO.setGenderDTO(genderDTO);
        }

        happyFamilyFloaterPolicyPersonsDTO.setOccupationSTO(null);
        happyFamilyFloaterPolicyPersonsDTO.setHappyFamilyFloaterPolicySumInsuredDTO(null);
        happyFamilyFloaterPolicyPersonsDTO.setHappyFamilyFloaterPolicyChildPaSumInsuredDTO(null);
        happyFamilyFloaterPolicyPersonsDTO.setName("test");
        happyFamilyFloaterPolicyPersonsDTO.setDateOfBirth(dateFormat(et_date_of_birth.getText().toString().trim()));
        happyFamilyFloaterPolicyPersonsDTO.setIsDependantOnProposer("1");
        happyFamilyFloaterPolicyPersonsDTO.setIsPaCovered("0");
        happyFamilyFloaterPolicyPersonsDTO.setAssigneeName("Test");
        happyFamilyFloaterPolicyPersonsDTO.setSufferingSince(null);
        happyFamilyFloaterPolicyPersonsDTO.setPhotoFileName(null);
        happyFamilyFloaterPolicyPersonsDTO.setFileArray(null);
        happyFamilyFloaterPolicyPersonsDTO.setFileName(null);
        happyFamilyFloaterPolicyPersonsDTO.setMimeType(null);


        // The same persons object is set for self and spouse. The other members and the child list
        // are sent as null, whatever was entered in their sections.
        arogyaSanjeevni_new_model.setHffDetailsSelf(happyFamilyFloaterPolicyPersonsDTO);
        arogyaSanjeevni_new_model.setHffDetailsForSpouse(happyFamilyFloaterPolicyPersonsDTO);
        arogyaSanjeevni_new_model.setHffDetailsForFather(null);
        arogyaSanjeevni_new_model.setHffDetailsForMother(null);
        arogyaSanjeevni_new_model.setHffDetailsForFatherInLaw(null);
        arogyaSanjeevni_new_model.setHffDetailsForMotherInLaw(null);
        arogyaSanjeevni_new_model.setHffDetailsForChildrenList(null);
        arogyaSanjeevni_new_model.setTotalPremium(null);
        arogyaSanjeevni_new_model.setPremium(null);
        arogyaSanjeevni_new_model.setServiceTax(null);
        arogyaSanjeevni_new_model.setProposalNumber("");
        arogyaSanjeevni_new_model.setPolicySysId(null);
        arogyaSanjeevni_new_model.setPaymentType(null);
        arogyaSanjeevni_new_model.setInsuredImageKey("6451");
        arogyaSanjeevni_new_model.setSpouseImageKey("6452");
        arogyaSanjeevni_new_model.setFatherImageKey("");
        arogyaSanjeevni_new_model.setMotherImageKey("");
        arogyaSanjeevni_new_model.setFatherInLawImageKey("");
        arogyaSanjeevni_new_model.setChildImageKeyList(null);

        // The user part describes a guest with a fixed user type. The same object is set as both
        // the personal details and the creator.
        personalDetailsUserDTO.setErrorCode(null);
        personalDetailsUserDTO.setUserId("");


        UserTypeDTO userTypeDTO = new UserTypeDTO();
        userTypeDTO.setErrorCode(null);
        userTypeDTO.setDescription("Cash Customer");
        userTypeDTO.setOiclIdentificationId("005");

        personalDetailsUserDTO.setUserTypeDTO(userTypeDTO);
        personalDetailsUserDTO.setFirstName(null);
        personalDetailsUserDTO.setMiddleName(null);
        personalDetailsUserDTO.setLastName(null);
        personalDetailsUserDTO.setEmail(null);
        personalDetailsUserDTO.setMobile(null);
        personalDetailsUserDTO.setLandline(null);
        personalDetailsUserDTO.setDob(null);
        personalDetailsUserDTO.setOccupationDTO(null);
        personalDetailsUserDTO.setCustomerDTO(null);
        personalDetailsUserDTO.setAgentDTO(null);
        personalDetailsUserDTO.setBrokerDTO(null);
        personalDetailsUserDTO.setGuestUser(true);

        arogyaSanjeevni_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);
        arogyaSanjeevni_new_model.setCreatedByUserDTO(personalDetailsUserDTO);
        arogyaSanjeevni_new_model.setUpdatedByUserDTO(null);
        arogyaSanjeevni_new_model.setSourceType(null);
        arogyaSanjeevni_new_model.setSourceCode(null);
        arogyaSanjeevni_new_model.setProductTypeCode(null);
        arogyaSanjeevni_new_model.setPolicyTypeCode(null);
        arogyaSanjeevni_new_model.setTotalAmountCollected(null);
        arogyaSanjeevni_new_model.setChequeNo(null);
        arogyaSanjeevni_new_model.setChequeDate(null);
        arogyaSanjeevni_new_model.setDraweeBankName(null);
        arogyaSanjeevni_new_model.setDraweeBankBranch(null);
        arogyaSanjeevni_new_model.setChequeMicrCode(null);
        arogyaSanjeevni_new_model.setIsRestorationForSI("0");

        RestorationAmountDTO restorationAmountDTO = new RestorationAmountDTO();
        restorationAmountDTO.setErrorCode(null);
        restorationAmountDTO.setId("");
        restorationAmountDTO.setDescription("");

        arogyaSanjeevni_new_model.setRestorationAmountDTO(restorationAmountDTO);
        arogyaSanjeevni_new_model.setIsLifeHardshipAvailed("0");

        LifeHardShipSurvivalBenefitDTO lifeHardShipDTO = new LifeHardShipSurvivalBenefitDTO();
        lifeHardShipDTO.setErrorCode(null);
        lifeHardShipDTO.setId("");
        lifeHardShipDTO.setDescription("");

        arogyaSanjeevni_new_model.setLifeHardShipSurvivalBenefitDTO(lifeHardShipDTO);
        arogyaSanjeevni_new_model.setUserloggedIn(false);
        arogyaSanjeevni_new_model.setMotherImageKey("");

        // The date of birth is checked again before sending. When reached from onClick, isValid
        // has already required this text, so calculatePremiums runs.
        if (et_date_of_birth.getText().toString().trim().length() > 0) {
            calculatePremiums();
        } else {
            supportFunction.showAlert("Please select Date of Birth", "Error");
        }

    }


    /**
     * Posts the request and handles the reply on the main thread, where Retrofit's Android
     * callbacks are delivered. A body is present only for a successful HTTP status, and in that
     * case the reply's errorCode chooses between opening the result screen and showing the stored
     * error message.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumhappyFamilyFloaterPolicy(preference.getAuthorization(), arogyaSanjeevni_new_model).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();

                    try {
                        HappyFamilyFloaterPolicyDTO_New arogyaSanjeevniResult = gson.fromJson(response.body().string(), HappyFamilyFloaterPolicyDTO_New.class);
                        // An errorCode of "0" means success. The premium figures from the reply
                        // are copied into the request model, so the next screen gets both the
                        // reply and the updated request as JSON strings.
                        if (arogyaSanjeevniResult.getErrorCode().equalsIgnoreCase("0")) {

                            arogyaSanjeevni_new_model.setPremium(arogyaSanjeevniResult.getPremium());
                            arogyaSanjeevni_new_model.setServiceTax(arogyaSanjeevniResult.getServiceTax());
                            arogyaSanjeevni_new_model.setProposalNumber(arogyaSanjeevniResult.getProposalNumber());
                            arogyaSanjeevni_new_model.setTotalPremium(arogyaSanjeevniResult.getTotalPremium());

                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("calculatePremiumResponse_hff_new", gson.toJson(arogyaSanjeevniResult));
                            bundle.putString("arogyaSanjeevniModel_hff_new", gson.toJson(arogyaSanjeevni_new_model));
                            bundle.putString("policyName", "NewHappyFloaterFamilydetailsFragment");
                            calculatedPremiumFragment.setArguments(bundle);
                            // add, rather than replace, puts the result fragment on top in
                            // frameLayout while this form stays underneath with its state.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();

                        } else {
                            // Any other code is looked up in the local error table by showError.
                            showError(arogyaSanjeevniResult.getErrorCode());
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), ">>error1", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                    Toast.makeText(getActivity(), ">>error2", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            // A network failure closes the loader and tells the user to try again.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
            }
        });
    }

    /**
     * Adds one empty child entry and an empty image key at the same index, keeping the two lists
     * matched, then refreshes the list.
     */
    private void addChild() {
        ArogyaSanjeevInsuredDetails arogyaSanjeevInsuredDetails = new ArogyaSanjeevInsuredDetails();
        dataList.add(arogyaSanjeevInsuredDetails);
        childImageKeyList.add("");
        childListArogyaSanjeevaniAdapter.notifyDataSetChanged();


    }


    /**
     * Fetches the relation list, replaces personalAccident_relationshipDTOArrayList and shows it;
     * the pick sets relationship_id and relationship_description for getAllData. getPlan,
     * getGender, getSumInsured, setCity and setState follow the same pattern: a loader while
     * waiting, logout on 401 or 403, and a dialog or alert for any other reply without a body.
     */
    private void getRelationship(final EditText editText) {
        showLoader();
        restInterface.getHappyFamilyFloaterPolicyRelationList(preference.getAuthorization()).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();

                if (response.body() != null) {
                    Type collectionType = new TypeToken<List<PersonalAccident_RelationshipDTO>>() {
                    }.getType();
                    try {
                        personalAccident_relationshipDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "relationship");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            // A network failure only closes the loader, and no message is shown.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    /**
     * Asks the server for the TPA names of the picked branch, sending a fixed product code,
     * branchId and the start date text in dd/MM/yyyy. A reply fills tpaNameLists and opens the tpa
     * dropdown, whose pick sets tpaCode. No loader is shown for this request, and its failure path
     * dismisses progressDialog.
     */
    private void getTPAList() {


        final TPANameRequest tpaNameRequest = new TPANameRequest();
        tpaNameRequest.setProductCode("MIST-PRD-932");
        tpaNameRequest.setBranchOffice(branchId);

        tpaNameRequest.setStartDate(et_start_date.getText().toString());

        restInterface.getTPAList(preference.getAuthorization(), tpaNameRequest).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type collectionType = new TypeToken<List<TPANameList>>() {
                    }.getType();
                    try {
                        tpaNameLists = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(et_tpa, "tpa");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // Builds, inline, the same no-response dialog that showDialog builds.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });

                    builder.create();
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    private void getTPAList_new() {

        // This installs a new click listener on et_tpa in place of the fragment, with the branch
        // check repeated, and runs it, so the tap that calls this method opens the popup.
        et_tpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch check is repeated because this listener now answers every tap on
                // et_tpa directly, without going through onClick.
                if (branchId.length() == 0) {
                    return;
                }
                PopupMenu popup = new PopupMenu(getContext(), et_tpa);
                //Inflating the Popup using xml file
                popup.getMenuInflater()
                        .inflate(R.menu.tpa_error_details, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // The picked menu title becomes the field text, which getAllData later
                        // maps to a TPA code.
                        et_tpa.setText(item.getTitle());
                        return true;
                    }
                });

                popup.show();//showing popup menu
            }
        });
        et_tpa.performClick();

    }

    /**
     * Fetches the plan list and shows it. The pick sets plan_Code, which getSumInsured needs.
     */
    private void getPlan(final EditText editText) {
        showLoader();
        restInterface.getHappyFamilyFloaterPolicyPlansList(preference.getAuthorization()).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();

                if (response.body() != null) {
                    Type collectionType = new TypeToken<List<HappyFamilyFloaterPolicyPlansDTO>>() {
                    }.getType();
                    try {
                        happyFamilyFloaterPolicyPlansDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "plan");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });


    }

    /**
     * genderViewChecker names the dropdown type. "gender" and "nominee_gender" both list the
     * descriptions of the fetched genders. dropDown keeps no id for either, and only etGender is
     * mapped to an id in getAllData.
     */
    private void getGender(final String genderViewChecker, final EditText editTextGender) {
        showLoader();
        restInterface.getGenderList(preference.getAuthorization()).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();

                if (response.body() != null) {
                    Type collectionType = new TypeToken<List<GenderDTO>>() {
                    }.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editTextGender, genderViewChecker);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });


    }

    /**
     * Fetches sum insured options for plan_Code as it stands at this tap, which is an empty string
     * when no plan was picked. The same call serves every member's sum insured field, and the
     * tapped field decides in dropDown whether ids are kept.
     */
    private void getSumInsured(EditText editText) {
        showLoader();
        restInterface.getHappyFamilyFloaterPolicySumInsuredList(preference.getAuthorization(), plan_Code).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();

                if (response.body() != null) {
                    Type collectionType = new TypeToken<List<HappyFamilyFloaterPolicySumInsuredDTO>>() {
                    }.getType();
                    try {
                        sumInsuredList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "sum_insured");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });

    }

    /**
     * Fetches branches for cityId. Unlike the other lookups it shows no loader, and a network
     * failure shows nothing.
     */
    private void setBranch(final EditText etBranch) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type collectionType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(etBranch, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {


            }
        });
    }

    /**
     * Fetches the cities of stateId. The pick sets cityId, which setBranch uses next.
     */
    private void setCity(final EditText editText) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();

                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type collectionType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(editText, "city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    /**
     * Fetches the full state list, and the pick sets stateId for setCity. The parameter shadows
     * the field of the same name, and both refer to the same view when called from onClick.
     */
    private void setState(final EditText etOICLOfficeState) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();

                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type collectionType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {

                        stateDTOArrayList = gson.fromJson(response.body().string(), collectionType);
                        showDropdown(etOICLOfficeState, "state");


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    private void setOccupation(final EditText editText) {
        // Like getTPAList_new, this installs a listener and runs it, so the occupation popup opens
        // on this tap.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh popup from the occupation_type_menu resource. The pick
                // only sets the field's text, and no id is stored.
                PopupMenu popup = new PopupMenu(getContext(), editText);
                //Inflating the Popup using xml file
                popup.getMenuInflater()
                        .inflate(R.menu.occupation_type_menu, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        editText.setText(item.getTitle());
                        return true;
                    }
                });

                popup.show();//showing popup menu
            }
        });
        editText.performClick();

    }

    /**
     * Shows the list in popup_list_item; the picked text goes into the field and the id of the
     * picked entry (same position in the matching list) is kept for getAllData.
     */
    private void dropDown(EditText v, String type, ArrayList<String> stringArrayList) {
        // A new Dialog replaces the field on each call, so the dismiss inside the callback closes
        // the dialog shown last.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv_item);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                // The ids are read at pos from the source lists. That works because showDropdown
                // builds the labels in list order. Picks of gender, nominee_gender and
                // spouse_gender store nothing beyond the text.
                v.setText(stringArrayList.get(pos));
                if (type.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(pos).getStateId();
                } else if (type.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(pos).getCityId();
                } else if (type.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(pos).getOiclBranchId();
                } else if (type.equalsIgnoreCase("plan")) {
                    plan_Code = happyFamilyFloaterPolicyPlansDTOArrayList.get(pos).getPlanCode();
                } else if (type.equalsIgnoreCase("tpa")) {
                    tpaCode = tpaNameLists.get(pos).getTpaCode();
                } else if (type.equalsIgnoreCase("relationship")) {
                    relationship_id = personalAccident_relationshipDTOArrayList.get(pos).getRelationshipId();
                    relationship_description = personalAccident_relationshipDTOArrayList.get(pos).getDescription();
                } else if (type.equalsIgnoreCase("sum_insured") && v == et_sum_insured) {
                    suminsured_id = sumInsuredList.get(pos).getSumInsuredId();
                    suminsured = sumInsuredList.get(pos).getSumInsured();
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Turns the current source list into labels in the same order and opens dropDown.
     * genderViewChecker selects the list, and it covers more than genders. An unknown type opens
     * nothing. If a list is null, for instance after Gson reads an empty body, the loop throws,
     * the catch prints it and no dialog opens.
     */
    private void showDropdown(EditText editText, String genderViewChecker) {


        try {
            if (genderViewChecker.equalsIgnoreCase("state")) {
                ArrayList<String> listState = new ArrayList<>();
                for (StateDTO s : stateDTOArrayList) {
                    listState.add(s.getStateDescription());
                }
                dropDown(editText, "state", listState);
            } else if (genderViewChecker.equalsIgnoreCase("city")) {
                ArrayList<String> listcity = new ArrayList<>();
                for (CityDTO s : cityDTOArrayList) {
                    listcity.add(s.getCityDescription());
                }
                dropDown(editText, "city", listcity);
            } else if (genderViewChecker.equalsIgnoreCase("branch")) {
                ArrayList<String> listState = new ArrayList<>();
                for (OiclBranchDTO s : branchDTOArrayList) {
                    listState.add(s.getDescription());
                }
                dropDown(editText, "branch", listState);
            } else if (genderViewChecker.equalsIgnoreCase("plan")) {
                ArrayList<String> listState = new ArrayList<>();
                for (HappyFamilyFloaterPolicyPlansDTO s : happyFamilyFloaterPolicyPlansDTOArrayList) {
                    listState.add(s.getPlanName());
                }
                dropDown(editText, "plan", listState);
            } else if (genderViewChecker.equalsIgnoreCase("gender")) {
                ArrayList<String> listState = new ArrayList<>();
                for (GenderDTO s : genderDTOArrayList) {
                    listState.add(s.getDescription());
                }
                dropDown(editText, "gender", listState);
            } else if (genderViewChecker.equalsIgnoreCase("nominee_gender")) {
                ArrayList<String> listState = new ArrayList<>();
                for (GenderDTO s : genderDTOArrayList) {
                    listState.add(s.getDescription());
                }
                dropDown(editText, "nominee_gender", listState);
            } else if (genderViewChecker.equalsIgnoreCase("spouse_gender")) {
                ArrayList<String> listState = new ArrayList<>();
                for (GenderDTO s : genderDTOArrayList) {
                    listState.add(s.getDescription());
                }
                dropDown(editText, "spouse_gender", listState);
            } else if (genderViewChecker.equalsIgnoreCase("tpa")) {
                ArrayList<String> listState = new ArrayList<>();
                for (TPANameList s : tpaNameLists) {
                    listState.add(s.getTpaName());
                }
                dropDown(editText, "tpa", listState);
            } else if(genderViewChecker.equalsIgnoreCase("relationship")){
                ArrayList<String> listState = new ArrayList<>();
                for (PersonalAccident_RelationshipDTO s : personalAccident_relationshipDTOArrayList) {
                    listState.add(s.getDescription());
                }
                dropDown(editText, "relationship", listState);
            }else if(genderViewChecker.equalsIgnoreCase("sum_insured")){
                ArrayList<String> listState = new ArrayList<>();
                for (HappyFamilyFloaterPolicySumInsuredDTO s : sumInsuredList) {
                    listState.add(s.getSumInsured());
                }
                dropDown(editText, "sum_insured", listState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers the preview view and the label. On API 23 and later it goes through the storage
     * permission check, which opens the chooser once permission is held; older versions open the
     * image chooser at once.
     */
    public void openGallery(ImageView imageView, String textImageUpload) {

        this.imageViewGallery = imageView;
        this.textImageUpload = textImageUpload;

        if (Build.VERSION.SDK_INT >= 23) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Same flow as openGallery, but it remembers imageViewSpouse instead. onActivityResult
     * previews only the self photo, so a spouse photo is uploaded without being shown.
     */
    public void openGallerySpouse(ImageView imageView, String textImageUpload) {

        this.imageViewSpouse = imageView;
        this.textImageUpload = textImageUpload;

        if (Build.VERSION.SDK_INT >= 23) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }


    /**
     * Creates the handler that receives the upload reply. Only messages with what equal to 1 are
     * handled, which is the only kind ConnectedThread sends.
     */
    private void handlerLoad() {
        handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String jsonReturn = (String) msg.obj;
                        // The reader thread sends exactly this text when the status is not 200.
                        // That reply skips parsing, leaves every image key unchanged, does not
                        // clear ct and hides the loader.
                        if (!jsonReturn.equalsIgnoreCase("Error in Connection")) {
                            // Cuts from the first "{" up to, but not including, the first "}",
                            // then puts the brace back. This only yields valid JSON when imageKey
                            // sits in a flat object with no nested braces before it. For example,
                            // a buffer of xx{"imageKey":"k"}yy becomes {"imageKey":"k"}. Cutting
                            // here also drops whatever follows the object in the buffer. A reply
                            // without a "{" before its first "}" is treated as a parse failure.
                            int open = jsonReturn.indexOf("{"), close = jsonReturn.indexOf("}");
                            String myRequiredString = (open >= 0 && close > open) ? jsonReturn.substring(open, close) : "";

                            try {
                                JSONObject jObj = new JSONObject(myRequiredString + "}");
                                // A reply without imageKey makes getString throw JSONException,
                                // which goes to the catch below. The loader is then hidden and no
                                // key is stored.
                                jObj.getString("imageKey");

                                if (jObj.getString("imageKey") != null) {
                                    if (textImageUpload.equals("Upload a photograph of the person to be insured *")) {
                                        imageSelf = jObj.getString("imageKey");
                                    } else if (textImageUpload.equals("Do you wish to insure your spouse?")) {
                                        imageSpouse = jObj.getString("imageKey");
                                    } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                                        imageFather = jObj.getString("imageKey");
                                    } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                                        imageMother = jObj.getString("imageKey");
                                    } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                                        imageFatherInLaw = jObj.getString("imageKey");
                                    } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                                        imageMotherInLaw = jObj.getString("imageKey");
                                    } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                                        imageChild = jObj.getString("imageKey");
                                        // The child's key replaces the slot at
                                        // childKeyListPosition in childImageKeyList. That slot
                                        // must already exist, and addChild provides one by adding
                                        // an empty key for each row.
                                        childImageKeyList.set(childKeyListPosition, imageChild);
                                    }
                                }

                                // handleMessage already runs on the main thread, so runOnUiThread
                                // runs hideLoader at once.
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
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoader();

                                    }
                                });
                                e.printStackTrace();
                            }

                            // Clears the finished reader thread once the reply has been used,
                            // whether parsing worked or not.
                            ct = null;

                        } else {
                            hideLoader();
                        }
                        break;
                }
            }
        };
    }


    /**
     * Reads the reply of the current upload on its own thread and posts it to handler as message
     * 1. Every path ends in break, so the loop body runs once.
     */
    private class ConnectedThread extends Thread {

        public void run() {
            InputStream inputStream;
            // Reads one status code. An IOException or NullPointerException, for example while
            // client has no connection yet, is printed and "Error in Connection" is posted.
            while (true) {
                try {
                    HttpURLConnection conn = client.getConn();
                    String a;
                    // Only a 200 status reads the body. Any other status posts the
                    // connection-error text, which handler treats as a failed upload.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {  //Response 200
                        inputStream = conn.getInputStream();

                        byte[] b1 = new byte[1024];
                        StringBuffer buffer = new StringBuffer();
                        // Each read appends just the bytes filled by that read.
                        int n;
                        while ((n = inputStream.read(b1)) != -1) {
                            buffer.append(new String(b1, 0, n));
                        }
                        inputStream.close();
                        a = buffer.toString();
                        System.out.print("<><><><>< buffer <><><><>< " + buffer.toString());
                        handler.obtainMessage(1, -1, -1, a).sendToTarget();
                    } else {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    }
                    // The connection is closed after either status. The exception paths skip this
                    // line and go straight to break.
                    conn.disconnect();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    break;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    break;
                }
            }
        }
    }


    /**
     * Runs one image upload. onPreExecute shows the loader on the main thread, doInBackground
     * sends the file as multipart on a worker thread, and the key in the reply arrives later
     * through ConnectedThread and handler.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {

        String response_code;
        byte[] file;

        LongOperation(byte[] file) {
            super();
            this.file = file;
        }

        @Override
        protected void onPreExecute() {
            showLoader();
        }


        @Override
        protected String doInBackground(String... params) {

            try {

                // Upload metadata: a file name, no proposal number and the JPEG type, written as
                // JSON by Jackson.
                DocumentDTO newDoc = new DocumentDTO();
                newDoc.setFileName("TestImage.jpeg");
                newDoc.setProposalNumber(null);
                newDoc.setMimetype("image/jpeg");

                ObjectMapper newDocMapper = new ObjectMapper();
                // docSubmit is the text sent as param1. docJson is the same object written again
                // and only printed.
                String docSubmit = newDocMapper.writerWithDefaultPrettyPrinter().writeValueAsString(newDoc);
                ObjectMapper Obj = new ObjectMapper();
                String docJson = Obj.writer().withDefaultPrettyPrinter().writeValueAsString(newDoc);
                System.out.println("Image Upload Json ====>>>> " + docJson);

                // A new client for each upload replaces the field that ConnectedThread will read.
                client = new HttpClient(ServerLinks.arogyaSanjeevaniUploadImage, preference.getAuthorization());

                client.connectForMultipart();
                // The compressed bytes go under the form name "file", and the metadata goes under
                // "param1".
                client.addFilePart("file", "logo.png", file);
                client.addFormPart("param1", docSubmit);
                // The reader thread starts before finishMultipart. Both work on the same client,
                // and the reader's getConn waits until finishMultipart has completed the body.
                ct = new ConnectedThread();

                ct.start();
                System.out.print("<><><><>< finishMultipart <><><><><");
                client.finishMultipart();
            } catch (Exception e) {
                e.printStackTrace();
                response_code = "Error";
            }

            // Stays null when the upload starts without error and is "Error" after any exception.
            // onPostExecute closes the loader and shows a message on "Error", and the image key
            // arrives only through the handler.
            return response_code;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String response) {
            if ("Error".equals(response)) {
                hideLoader();
                showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Parses and re-formats with the same dd/MM/yyyy pattern, so valid text comes back padded:
     * "5/3/2001" becomes "05/03/2001". SimpleDateFormat is lenient by default, so "32/01/2001"
     * rolls over to "01/02/2001". Text that cannot be parsed prints the error and returns null.
     */
    public String dateFormat(String settingData) {
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        String str = null;

        try {
            date = fmt.parse(settingData);
            str = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("DatePrint>>>" + str);
        return str;
    }

    /**
     * Creates and shows a new non-cancelable spinner on each call, keeping only the latest in
     * progressDialog. hideLoader can therefore close only that one.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * Does nothing when no loader exists or it is already closed, so every callback can call it
     * whether or not a loader was shown.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Opens the local database only to look up the message for errorCode, and closes it before the
     * alert is shown.
     */
    private void showError(String errorCode) {
        databaseAccess.open();
        String errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage, "Error !");
    }

    /**
     * Plain alert with an OK button that only closes it.
     */
    private void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder.create();
        builder.show();
    }

    /**
     * Asks for write and read storage permissions when write is not granted, and opens the image
     * chooser when it is. Both rationale branches make the same request, and the result arrives in
     * onRequestPermissionsResult. Called only on API 23 or later, where checkSelfPermission
     * exists.
     */
    private void checkWriteExternalStoragePermission() {

        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                } else {
                    requestPermissions(
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CODE_ASK_WRITE_PERMISSIONS) {

            // Only the first result, the write permission, is checked. Granting it opens the
            // chooser; anything else shows a toast and the pick is dropped.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
            } else {

                Toast.makeText(getActivity(), "Write External Storage permission denied.", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful return from the chooser started with MY_INTENT_CLICK. A null
        // data Intent ends the handling here.
        if (resultCode == RESULT_OK) {
            if (requestCode == MY_INTENT_CLICK) {

                if (data == null)
                    return;
                Uri selectedFileUri = data.getData();

                System.out.println("URI Path >>>> " + selectedFileUri.toString());

                String mimeType = getMimeType(selectedFileUri);
                System.out.println("URI Path mime type >>>> " + mimeType);

                // Only JPEG and PNG types pass. getMimeType can return null when the resolver or
                // extension gives no type; that gets the unsupported-file alert.
                if (mimeType != null && ((mimeType.equalsIgnoreCase("image/jpeg")) ||
                        (mimeType.equalsIgnoreCase("image/png")) ||
                        (mimeType.equalsIgnoreCase("image/jpg")))) {

                    // Resolves the URI to a file path and decodes it at reduced size. It then
                    // scales the result to exactly 600 by 800, which stretches images of other
                    // proportions. The JPEG is written at quality 60, and those bytes are what
                    // gets uploaded.
                    String path = ImageFilePath.getPath(getActivity(), selectedFileUri);
                    Bitmap originalBitmap = decodeSampledBitmapFromResource(path, 600, 800);
                    Bitmap bmpCompressed = Bitmap.createScaledBitmap(originalBitmap, 600, 800, true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bmpCompressed.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                    byte[] byteArray = stream.toByteArray();

                    System.out.println("Bitmap of Image ===>>>> " + bmpCompressed);
                    Matrix mat = new Matrix();
                    mat.postRotate(90);


                    // Only the self label previews the picture and records its path. Every
                    // accepted pick is uploaded, whatever its label.
                    if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
                        imageViewGallery.setVisibility(View.VISIBLE);
                        imageViewGallery.setImageBitmap(bmpCompressed);
                        imageSelfString = path;
                    }

                    try {
                        // execute must be called on the main thread, where onActivityResult runs.
                        // The AsyncTask then shows the loader and starts the upload.
                        LongOperation longOperation = new LongOperation(byteArray);
                        longOperation.execute("");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    supportFunction.showAlert("You can upload only image file", "Unsupported file type");
                }
            }
        }
    }


    /**
     * For content URIs the ContentResolver supplies the type. For other schemes the type is
     * guessed from the file extension in the URI text, lower-cased. A URI without a scheme makes
     * requireNonNull throw a NullPointerException, and an extension with no known type gives null.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (Objects.requireNonNull(uri.getScheme()).equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getActivity().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Decodes twice: first only the bounds, to size the sample factor, then the pixels with that
     * factor, so a large photo is never decoded at full size. Returns null if the file cannot be
     * decoded.
     */
    public static Bitmap decodeSampledBitmapFromResource(String imagePath, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * Picks the largest power of two that keeps the decoded width and height at or above the
     * request. For a 3000 by 4000 image and a 600 by 800 request, the halves are 1500 and 2000.
     * The factor goes 1, 2, 4 and stops because 2000/4 = 500 is below 800, giving 4 and a decoded
     * size near 750 by 1000. An image no larger than the request in both directions gets 1.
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
}

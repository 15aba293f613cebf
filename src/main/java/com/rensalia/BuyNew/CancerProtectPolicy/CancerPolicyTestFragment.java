/*
 * Turns a cancer-protection proposal form into a CancerProtectPolicyDTO and asks the server for a
 * premium quote. Lookup lists come from RestInterface calls and are shown by showDropdown and
 * dropDown. These store the chosen ids in fields that later lookups read, in the order state,
 * city, branch, TPA. Radio clicks in onClick set "0"/"1" string flags, which getAllData reads once
 * isValid passes. Member photos are picked, shrunk and uploaded by LongOperation; ConnectedThread
 * reads the reply and passes it to the Handler from handlerLoad. A successful quote opens
 * CalculatedPremiumFragment with the request and the response as JSON.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.CancerProtectPolicyDTO;
import com.rensalia.DTO.CancerProtectPolicyIndividualDetailsDTO;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.DTO.RelationshipDTO;
import com.rensalia.DTO.SumInsuredDTO;
import com.rensalia.DTO.UserDTO;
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
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevPlanType;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevniModel;
import com.rensalia.module.arogya_sanjeevni_policy.GenderDTO;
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
import java.util.Collections;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own View.OnClickListener, so every view registered with
 * setOnClickListener(this) in init goes through the one onClick switch, which tells the views
 * apart by their id.
 */
public class CancerPolicyTestFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code given to every gallery chooser started in this class. onActivityResult ignores
     * any result that carries a different request code.
     */
    private static final int MY_INTENT_CLICK = 302;
    /**
     * Yes/No buttons for the parents and the parents-in-law. onClick keeps the two groups apart: a
     * Yes on either parent disables all four in-law buttons, and a Yes on either in-law disables
     * all four parent buttons.
     */
    private RadioButton  rbFatherYes, rbFatherNo, rbMotherYes, rbMotherNo, rbFatherInLawYes, rbFatherInLawNo, rbMotherInLawYes, rbMotherInLawNo;
    /**
     * Sections shown or hidden by the matching Yes/No radio buttons in onClick. Hiding a section
     * does not clear what was typed into its fields.
     */
    private LinearLayout llFather,llMother,llFatherInLaw,llMotherInLaw,llSpouse,llNominee;
    private DatabaseAccess databaseAccess;
    /**
     * Holds the dialog most recently built by showLoader. Each showLoader call creates a new
     * dialog and stores it here, and hideLoader dismisses only the one stored at that moment.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled by AndroidInjection.inject in onCreateView. It supplies the authorization header for
     * every request, the user id and user type, and the stored user details used to prefill the
     * office fields.
     */
    @Inject
    Preference preference;
    /**
     * Shows the alert dialogs used by isValid, by showError, by the file-type check in
     * onActivityResult and by the state, city and branch lookups when they get no response body.
     */
    private SupportFunctions supportFunction;
    private EditText etPlan, etStartDate, etEndDate, etDateOfBirth, etSumInsured, etInsuredName, age, gender,etGender,relationShip,
            etOICLOfficeState, etCity, etBranch, etTpa,etNomineeName,etNomineeRelationship,etODHINo,etEmployeeSRNo,
            etNomineeDateOfBirth,etNomineeGender,dateOfBirth,sumInsured,etSpouseName,etSpouseGender,etSpouseDateOfBirth,
            etSpouseSumInsured,etFatherSumInsured,etMotherSumInsured,etFatherInLawSumInsured,etMotherInLawSumInsured,
            etMotherName,etMotherDateOfBirth,etFatherName,etFatherDateOfBirth,etFatherInLawName,etFatherInLawDateOfBirth,
            etMotherInLawName,etMotherInLawDateOfBirth;
    /**
     * Receives the nominee's age in whole years from the nominee date picker in onClick.
     * getAllData sends this text as the nominee age.
     */
    EditText nomineeAge;
    private ImageView imageViewSelf,imageViewSpouse,imageViewFather,imageViewMother,imageViewFatherInLaw,imageViewMotherInLaw,imageViewChild;
    private TextInputLayout tilEmployeeSRNo,tilODHINo,tilSpouseSumInsured,tilFatherSumInsured,tilMotherSumInsured,
            tilFatherInLawSumInsured,tilMotherInLawSumInsured;
    /**
     * Ids chosen in dropDown, with "" meaning nothing has been chosen yet. stateId is the
     * parameter of the city lookup, cityId the parameter of the branch lookup, and branchId gates
     * the TPA menu and goes into oiclBranchDTO. A new state choice clears cityId and branchId, and
     * a new city choice clears branchId.
     */
    private String stateId = "", cityId = "", branchId = "",planId = "", tpaCode = "";
    /**
     * Built in handlerLoad on the main thread. ConnectedThread posts the upload reply to it with
     * what set to 1.
     */
    private Handler handler;
    /**
     * The thread that reads the upload reply. LongOperation creates and starts it, and the handler
     * sets it back to null after parsing a reply.
     */
    private ConnectedThread ct;
    /**
     * Multipart connection for the current photo upload. LongOperation creates a new one for each
     * upload, and ConnectedThread reads the reply from its connection.
     */
    private HttpClient client;

    /**
     * String flags in which "1" means Yes and "0" means No for each flag that onClick sets.
     * getAllData and isValid compare them with equalsIgnoreCase against these two strings.
     */
    private String isPed = "0", isSmoker = "0", isPedFather = "0", isFather = "0", isPedMother = "0", isMother = "0",
          isPedFatherInLaw = "0", isFatherInLaw = "0", isPedMotherInLaw = "0", isMotherInLaw = "0",
           isPedSpouse = "0", isSpouse = "0", isTpa = "0",isSpouseDependent = "0",isNominee="0",isOICLEmployee = "0",
            isODHI = "0",isChildDependent = "0",isDeclaration = "0",isSlef = "0",isSpouseEmployed = "0",isSpouseUnEmployed = "0",
            dependentParent = "0",parentInlaw = "0",isDependentChild = "0",isSibiling = "0";

    /**
     * Whole years between the last date picked in an onClick date-of-birth picker and today.
     * setSumInsuredPlan compares it with 50 on each click to choose a menu. It stays 0 until a
     * date is picked, which selects the lower-age menu.
     */
    private int years;

    TextView tvCalculatePremium;
    /**
     * Lookup results, each replaced as a whole by its response. dropDown reads them by the index
     * of the tapped row. This works because showDropdown builds its label list by walking the same
     * list in the same order.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<ArogyaSanjeevPlanType> arogyaSanjeevPlanTypes = new ArrayList<>();
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<RelationshipDTO> allArogyaSanjeevRelationships = new ArrayList<>();
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();
    /**
     * Injected Retrofit service used by every lookup, by the premium call and by the child list
     * adapter. inject in onCreateView must run before init hands it to the adapter.
     */
    @Inject
    RestInterface restInterface;
    private RadioButton rbPEDYes, rbPEDNo,rbTpaServiceYes,rbTpaServiceNo,rbNomineeYes,rbNomineeNo,rbOICLEmployeeYes,rbOICLEmployeeNo,
            rbSpouseYes,rbSpouseNo,rbSpouseDependentYes,rbSpouseDependentNo,rbSpousePEDYes,rbSpousePEDNo,rbFatherPEDYes,rbFatherPEDNo,
            rbMotherPEDYes,rbMotherPEDNo,rbFatherInLawPEDYes,rbFatherInLawPEDNo,rbMotherInLawPEDYes,rbMotherInLawPEDNo,rbChildrenYes,rbChildrenNo,
            rbDeclarationYes,rbDeclarationNo;

    /**
     * Body of the premium request. It lives as long as the fragment, so each press of Calculate
     * Premium writes into the same instance, and the resets to null in getAllData clear values
     * left from an earlier press. A successful reply adds the premium figures to it before it is
     * passed on.
     */
    private CancerProtectPolicyDTO cancerProtectPolicyDTO = new CancerProtectPolicyDTO();
    /**
     * serializeNulls only changes how objects are written. This instance is used only to parse the
     * lookup responses, where the setting has no effect.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private Button btnSpouseUpload, btnAddChild,btnFatherUpload,btnMotherUpload,btnFatherInLawUpload,btnMotherInLawUpload;

    private RecyclerView rvChildList;
    private ChildListCancerProtectAdapter childListCancerProtectAdapter;
    /**
     * Child rows shared by reference with ChildListCancerProtectAdapter, so a change here shows up
     * after notifyDataSetChanged. onActivityResult can replace a row at childKeyListPosition.
     */
    private ArrayList<CancerProtectPolicyIndividualDetailsDTO> dataList = new ArrayList<>();
    /**
     * Runs parallel to dataList: index i holds the uploaded photo key of child i, or "" when there
     * is none. addChild, removeChild and the Children No case all change both lists at the same
     * index, so the two sizes stay equal.
     */
    private ArrayList<String> childImageKeyList = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult, so that the gallery pick resumes once storage
     * permission has been granted.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;

    /**
     * The dropdown dialog being shown. dropDown replaces it on each call, and a tap on one of its
     * rows dismisses it.
     */
    private Dialog dialog;
    /**
     * Same value as Activity.RESULT_OK; onActivityResult compares the incoming result code with
     * it.
     */
    public static final int RESULT_OK = -1;
    /**
     * textImageUpload holds the prompt text of the last upload button pressed. The handler and
     * onActivityResult use it as a key to decide whose photo arrived. The image...String fields
     * keep local file paths of the picked images, and the plain image... fields keep the keys the
     * server returned.
     */
    private String textImageUpload = "", imageSelfString = "", imageSpouseString = "", imageFatherString = "", imageMotherString = "",
            imageFatherInLawString = "", imageMotherInLawString = "",imageSelf = "",imageSpouse = "",imageFather = "",
            imageMother = "",imageFatherInLaw = "",imageMotherInLaw = "",imageChild = "",dateOfMedicalReport;
    /**
     * Shared gender object for the insured. getAllData first fills it from the gender field and
     * then overwrites it from etGender when that field holds one of the three names it checks.
     */
    private com.rensalia.DTO.GenderDTO genderDTO = new com.rensalia.DTO.GenderDTO();
    /**
     * Its description is rewritten in turn by the spouse, mother, mother-in-law and father-in-law
     * blocks of getAllData. The last block that runs decides the final value.
     */
    private SumInsuredDTO sumInsuredDTO = new SumInsuredDTO();
    /**
     * One details object per adult family member. They are fields, so names, genders and dates
     * written during one Calculate Premium press stay for the next press unless they are
     * overwritten.
     */
    private CancerProtectPolicyIndividualDetailsDTO arogyaSanjeevInsuredDetails = new CancerProtectPolicyIndividualDetailsDTO(),
            arogyaSanjeevPolicyPersonsSpouse = new CancerProtectPolicyIndividualDetailsDTO(),
            arogyaSanjeevPolicyPersonsFather = new CancerProtectPolicyIndividualDetailsDTO(),
            arogyaSanjeevPolicyPersonsMother = new CancerProtectPolicyIndividualDetailsDTO(),
            arogyaSanjeevPolicyPersonsMotherInLaw = new CancerProtectPolicyIndividualDetailsDTO(),
            arogyaSanjeevPolicyPersonsFatherInLaw = new CancerProtectPolicyIndividualDetailsDTO();
    /**
     * The nominee relationship picked in the "relationship" dropdown. getAllData copies its id and
     * description into the nominee relationship that it sends.
     */
    private CancerProtectPolicyRelationshipDTO arogyaSanjeevRelationshipByNomineeRelationIdDTO = new CancerProtectPolicyRelationshipDTO();
    private com.rensalia.DTO.CityDTO cityDTO = new com.rensalia.DTO.CityDTO();
    /**
     * These user and branch objects are fields as well. getAllData refills them from preference
     * and from the form on each press before attaching them.
     */
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
    private UserTypeDTO userTypeDTO = new UserTypeDTO();
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
    private com.rensalia.DTO.OiclBranchDTO oiclBranchDTO = new com.rensalia.DTO.OiclBranchDTO();
    private UserDTO userDTO = new UserDTO();
    /**
     * Index of the child whose photo is being picked. openGalleryDependent sets it;
     * onActivityResult and the handler read it to update that child's row and key.
     */
    private int childKeyListPosition;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection runs before the view is inflated, so preference and restInterface are set when
        // onViewCreated calls init.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.fragment_cancer_policy_test, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All view lookups live in init, which needs the inflated view that onViewCreated
        // receives.
        init(view);
    }

    private void init(View view) {
        // Only the shared database instance is fetched here; showError opens and closes it around
        // each error-message lookup.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        etPlan = view.findViewById(R.id.etPlan);
        etStartDate = view.findViewById(R.id.etStartDate);
        etEndDate = view.findViewById(R.id.etEndDate);
        etDateOfBirth = view.findViewById(R.id.date_of_birth);
        etSumInsured = view.findViewById(R.id.etSumInsured);
        etInsuredName = view.findViewById(R.id.etName_of_insured);
        nomineeAge = view.findViewById(R.id.nominee_age);
        nomineeAge.setOnClickListener(this);
        etGender = view.findViewById(R.id.etGender);
        rbPEDYes = view.findViewById(R.id.rbPEDYes);
        rbPEDNo = view.findViewById(R.id.rbPEDNo);
        rbOICLEmployeeYes = view.findViewById(R.id.rbOICLEmployeeYes);
        rbOICLEmployeeNo = view.findViewById(R.id.rbOICLEmployeeNo);
        etEmployeeSRNo = view.findViewById(R.id.etEmployeeSRNo);
        etODHINo = view.findViewById(R.id.etODHINo);
        rbNomineeYes = view.findViewById(R.id.rbNomineeYes);
        rbNomineeNo = view.findViewById(R.id.rbNomineeNo);
        llNominee = view.findViewById(R.id.llNominee);
        rbSpouseYes = view.findViewById(R.id.rbSpouseYes);
        rbSpouseNo = view.findViewById(R.id.rbSpouseNo);
        llSpouse = view.findViewById(R.id.llSpouse);
        etSpouseName = view.findViewById(R.id.etSpouseName);
        etSpouseGender = view.findViewById(R.id.etSpouseGender);
        etSpouseDateOfBirth = view.findViewById(R.id.etSpouseDateOfBirth);
        rbSpouseDependentYes = view.findViewById(R.id.rbSpouseDependentYes);
        rbSpouseDependentNo = view.findViewById(R.id.rbSpouseDependentNo);
        rbSpousePEDYes = view.findViewById(R.id.rbSpousePEDYes);
        rbSpousePEDNo = view.findViewById(R.id.rbSpousePEDNo);
        btnSpouseUpload = view.findViewById(R.id.btnSpouseUpload);
        rbChildrenYes = view.findViewById(R.id.rbChildrenYes);
        rbChildrenNo = view.findViewById(R.id.rbChildrenNo);
        rvChildList = view.findViewById(R.id.rvChildList);
        btnAddChild = view.findViewById(R.id.btnAddChild);
        rbFatherYes = view.findViewById(R.id.rbFatherYes);
        rbFatherNo = view.findViewById(R.id.rbFatherNo);
        etFatherName = view.findViewById(R.id.etFatherName);
        etFatherDateOfBirth = view.findViewById(R.id.etFatherDateOfBirth);
        rbFatherPEDYes = view.findViewById(R.id.rbFatherPEDYes);
        rbFatherPEDNo = view.findViewById(R.id.rbFatherPEDNo);
        btnFatherUpload = view.findViewById(R.id.btnFatherUpload);
        rbMotherYes = view.findViewById(R.id.rbMotherYes);
        rbMotherNo = view.findViewById(R.id.rbMotherNo);
        llFather = view.findViewById(R.id.llFather);
        llMother = view.findViewById(R.id.llMother);
        etMotherName = view.findViewById(R.id.etMotherName);
        etMotherDateOfBirth = view.findViewById(R.id.etMotherDateOfBirth);
        rbMotherPEDYes = view.findViewById(R.id.rbMotherPEDYes);
        rbMotherPEDNo = view.findViewById(R.id.rbMotherPEDNo);
        btnMotherUpload = view.findViewById(R.id.btnMotherUpload);
        rbFatherInLawYes = view.findViewById(R.id.rbFatherInLawYes);
        rbFatherInLawNo = view.findViewById(R.id.rbFatherInLawNo);
        llFatherInLaw = view.findViewById(R.id.llFatherInLaw);
        etFatherInLawName = view.findViewById(R.id.etFatherInLawName);
        etFatherInLawDateOfBirth = view.findViewById(R.id.etFatherInLawDateOfBirth);
        rbFatherInLawPEDYes = view.findViewById(R.id.rbFatherInLawPEDYes);
        rbFatherInLawPEDNo = view.findViewById(R.id.rbFatherInLawPEDNo);
        btnFatherInLawUpload = view.findViewById(R.id.btnFatherInLawUpload);
        rbMotherInLawYes = view.findViewById(R.id.rbMotherInLawYes);
        rbMotherInLawNo = view.findViewById(R.id.rbMotherInLawNo);
        llMotherInLaw = view.findViewById(R.id.llMotherInLaw);
        etMotherInLawName = view.findViewById(R.id.etMotherInLawName);
        etMotherInLawDateOfBirth = view.findViewById(R.id.etMotherInLawDateOfBirth);
        rbMotherInLawPEDYes = view.findViewById(R.id.rbMotherInLawPEDYes);
        rbMotherInLawPEDNo = view.findViewById(R.id.rbMotherInLawPEDNo);
        btnMotherInLawUpload = view.findViewById(R.id.btnMotherInLawUpload);
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etCity = view.findViewById(R.id.etCity);
        etBranch = view.findViewById(R.id.etBranch);
        rbTpaServiceYes = view.findViewById(R.id.rbTpaServiceYes);
        rbTpaServiceNo = view.findViewById(R.id.rbTpaServiceNo);
        etTpa = view.findViewById(R.id.etTpa);
        rbDeclarationYes = view.findViewById(R.id.rbDeclarationYes);
        rbDeclarationNo = view.findViewById(R.id.rbDeclarationNo);
        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);
        etMotherInLawSumInsured = view.findViewById(R.id.etMotherInLawSumInsured);
        etFatherInLawSumInsured = view.findViewById(R.id.etFatherInLawSumInsured);
        etMotherSumInsured = view.findViewById(R.id.etMotherSumInsured);
        etFatherSumInsured = view.findViewById(R.id.etFatherSumInsured);
        etSpouseSumInsured = view.findViewById(R.id.etSpouseSumInsured);
        etNomineeName = view.findViewById(R.id.etNomineeName);
        etNomineeRelationship = view.findViewById(R.id.etNomineeRelationship);
        etNomineeGender = view.findViewById(R.id.etNomineeGender);
        etNomineeDateOfBirth = view.findViewById(R.id.etNomineeDateOfBirth);
        tilEmployeeSRNo = view.findViewById(R.id.tilEmployeeSRNo);
        tilODHINo = view.findViewById(R.id.tilODHINo);
        tilMotherInLawSumInsured = view.findViewById(R.id.tilMotherInLawSumInsured);
        tilMotherSumInsured = view.findViewById(R.id.tilMotherSumInsured);
        tilFatherInLawSumInsured = view.findViewById(R.id.tilFatherInLawSumInsured);
        tilFatherSumInsured = view.findViewById(R.id.tilFatherSumInsured);
        tilSpouseSumInsured = view.findViewById(R.id.tilSpouseSumInsured);
        imageViewSelf = view.findViewById(R.id.imageViewSelf);
        imageViewFatherInLaw = view.findViewById(R.id.imageViewFatherInLaw);
        imageViewFather = view.findViewById(R.id.imageViewFather);
        imageViewMother = view.findViewById(R.id.imageViewMother);
        imageViewMotherInLaw = view.findViewById(R.id.imageViewMotherInLaw);
        imageViewSpouse = view.findViewById(R.id.imageViewSpouse);

        relationShip = view.findViewById(R.id.relation_ship);
        rbPEDYes.setOnClickListener(this);
        rbPEDNo.setOnClickListener(this);
        relationShip.setOnClickListener(this);
        gender = view.findViewById(R.id.gender);
        gender.setOnClickListener(this);

        age = view.findViewById(R.id.primary_insure_age);
        age.setOnClickListener(this);

        sumInsured = view.findViewById(R.id.sum_insured);

        // Builds the default policy period. Today's date is formatted and parsed back, so c holds
        // today at midnight rather than the current time of day. If parsing failed, c would keep
        // the current time instead.
        SimpleDateFormat formatter;
        String date_response = "",date_response1 = "";
        Calendar c = Calendar.getInstance();
        try{
            SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy");
            Date date;
            formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date date_current = new Date();
            date_response = formatter.format(date_current);
            date = dt.parse(date_response);
            c.setTime(date);
        }catch (ParseException e) {
            e.printStackTrace();
        }

        // One day back, then one year on: the default end is the day before the same date next
        // year, so a start on the 10th of a month ends on the 9th of that month a year later.
        c.add(Calendar.DATE, -1);
        c.add(Calendar.YEAR, 1);
        // The start field shows today in dd/MM/yyyy form. The start-date picker in onClick
        // recomputes the end date whenever a new start is picked.
        etStartDate.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));
        date_response1 = new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
        etEndDate.setText(date_response1);

        // The adapter gets the shared dataList and a callback. Removing a child goes through that
        // callback, so this fragment owns both lists.
        rvChildList.setAdapter(childListCancerProtectAdapter = new ChildListCancerProtectAdapter(restInterface,preference,getActivity(), dataList, new ChildListCancerProtectAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                // Both lists lose the same index, so each remaining key stays with its child.
                // Every later child's index then drops by one.
                dataList.remove(position);
                childImageKeyList.remove(position);
                childListCancerProtectAdapter.notifyDataSetChanged();
            }
        }));



        // The handler has to exist before any upload starts, because ConnectedThread posts its
        // reply to it.
        handlerLoad();

        // Each view below routes its click to onClick. Some of these registrations are later
        // replaced by the popup listeners that the set... and getTPAList_new methods install.
        etPlan.setOnClickListener(this);
        etDateOfBirth.setOnClickListener(this);
        etSumInsured.setOnClickListener(this);
        etGender.setOnClickListener(this);
        rbPEDYes.setOnClickListener(this);
        rbPEDNo.setOnClickListener(this);
        etStartDate.setOnClickListener(this);
        rbOICLEmployeeYes.setOnClickListener(this);
        rbOICLEmployeeNo.setOnClickListener(this);
        rbNomineeYes.setOnClickListener(this);
        rbNomineeNo.setOnClickListener(this);
        rbSpouseYes.setOnClickListener(this);
        rbSpouseNo.setOnClickListener(this);
        etSpouseGender.setOnClickListener(this);
        etSpouseDateOfBirth.setOnClickListener(this);
        rbSpouseDependentYes.setOnClickListener(this);
        rbSpouseDependentNo.setOnClickListener(this);
        rbSpousePEDYes.setOnClickListener(this);
        rbSpousePEDNo.setOnClickListener(this);
        rbChildrenYes.setOnClickListener(this);
        rbChildrenNo.setOnClickListener(this);
        btnSpouseUpload.setOnClickListener(this);
        btnAddChild.setOnClickListener(this);
        rbFatherYes.setOnClickListener(this);
        rbFatherNo.setOnClickListener(this);
        etFatherDateOfBirth.setOnClickListener(this);
        rbFatherPEDYes.setOnClickListener(this);
        rbFatherPEDNo.setOnClickListener(this);
        btnFatherUpload.setOnClickListener(this);
        rbMotherYes.setOnClickListener(this);
        rbMotherNo.setOnClickListener(this);
        etMotherDateOfBirth.setOnClickListener(this);
        rbMotherPEDYes.setOnClickListener(this);
        rbMotherPEDNo.setOnClickListener(this);
        btnMotherUpload.setOnClickListener(this);
        rbFatherInLawYes.setOnClickListener(this);
        rbFatherInLawNo.setOnClickListener(this);
        etFatherInLawDateOfBirth.setOnClickListener(this);
        rbFatherInLawPEDYes.setOnClickListener(this);
        rbFatherInLawPEDNo.setOnClickListener(this);
        btnFatherInLawUpload.setOnClickListener(this);
        rbMotherInLawYes.setOnClickListener(this);
        rbMotherInLawNo.setOnClickListener(this);
        etMotherInLawDateOfBirth.setOnClickListener(this);
        rbMotherInLawPEDYes.setOnClickListener(this);
        rbMotherInLawPEDNo.setOnClickListener(this);
        btnMotherInLawUpload.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        rbTpaServiceYes.setOnClickListener(this);
        rbTpaServiceNo.setOnClickListener(this);
        etTpa.setOnClickListener(this);
        rbDeclarationYes.setOnClickListener(this);
        rbDeclarationNo.setOnClickListener(this);
        etNomineeRelationship.setOnClickListener(this);
        etNomineeGender.setOnClickListener(this);
        etNomineeDateOfBirth.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);
        etMotherInLawSumInsured.setOnClickListener(this);
        etFatherInLawSumInsured.setOnClickListener(this);
        etMotherSumInsured.setOnClickListener(this);
        etFatherSumInsured.setOnClickListener(this);
        etSpouseSumInsured.setOnClickListener(this);

        // When both the user type id and the stored user details are present, and the type id
        // equals "002", the office state, city and branch are prefilled from the stored details.
        if(preference.getUserTypeId() != null && preference.getUserDetails() != null) {
            if (preference.getUserTypeId().equalsIgnoreCase("002")) {
                loadDataLoggedInUser(preference.getUserDetails());
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in init by view id. A view is matched by the id it was
        // looked up with in init, which is not always the id its field name suggests.
        switch (v.getId()){
            case R.id.areUSmokerNo:
                isSmoker = "0";
                break;
            case R.id.areUSmokerYes:
                isSmoker = "1";
                break;
            // Opens a date picker that starts on today. Picking a date rewrites both the start and
            // the end fields.
            case R.id.etStartDate:
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The day and month are zero-padded to two digits, and monthOfYear is
                        // zero-based, so it gets +1. Day 5 with monthOfYear 2 becomes "05/03/"
                        // followed by the year.
                        String a = dayOfMonth+"";
                        if(dayOfMonth <10){
                            a = "0"+ dayOfMonth;
                        }
                        int newMonth = monthOfYear + 1;
                        String b = newMonth+"";
                        if((monthOfYear + 1) <10){
                            b = "0"+ newMonth;
                        }
                        dateOfMedicalReport = a + "/" + b + "/" + year;
                        etStartDate.setText(dateOfMedicalReport);
                        String dateInString = dateOfMedicalReport;
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Calendar c = Calendar.getInstance();
                        try{
                            // If parsing fails, c keeps the current time and the end date is
                            // counted from now.
                            c.setTime(sdf.parse(dateInString));
                        }catch(ParseException e){
                            e.printStackTrace();
                        }
                        // This adds 365 days, not one calendar year. If the span crosses a 29
                        // February, the end lands one day before the start's calendar date;
                        // otherwise it lands on that same date.
                        c.add(Calendar.DATE, 365);  /* year to add */
                        sdf = new SimpleDateFormat("dd/MM/yyyy");
                        String strDate = sdf.format(new Date(c.getTimeInMillis()));
                        System.out.println("String date:" + strDate);

                        etEndDate.setText(strDate);


                    }
                }, year, month, day);
                // Blocks any day before today as a start date.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.etDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String additionalDob) {
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            // Both ids open the same sum insured menu through setSumInsuredPlan.
            case R.id.etSumInsured:
                setSumInsuredPlan();
                break;
            case R.id.sum_insured:
                setSumInsuredPlan();
                break;
            case R.id.etGender:
                getGender("gender",etGender);
                break;
            // A new state makes the chosen city and branch meaningless, so their ids and texts are
            // cleared before the state list is fetched. setCity uses stateId and setBranch uses
            // cityId.
            case R.id.etOICLOfficeState:
                cityId = "";
                branchId = "";
                etCity.setText("");
                etBranch.setText("");
                setState(etOICLOfficeState);
                break;
            // A new city clears the branch in the same way. With no city picked, the branch lookup
            // is sent with an empty cityId.
            case R.id.etCity:
                branchId = "";
                etBranch.setText("");
                setCity(etCity);
                break;
            case R.id.etBranch:
                setBranch(etBranch);
                break;
            // The TPA menu opens only after a branch id exists, either picked in dropDown or
            // prefilled by loadDataLoggedInUser.
            case R.id.etTpa:
                if(branchId.length() > 0) {
                    getTPAList_new();
                }
                break;
            // etDateOfBirth was looked up under R.id.date_of_birth, so its clicks arrive here. The
            // callback string is split on "-" and read as year, month and day, the order that
            // LocalDate.of takes.
            case R.id.date_of_birth:
                new DatePickerDialogCustomMaxRange1(getActivity(), dateOfBirth, "back", 18, 58, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String additionalDob) {
                        String[] ages = additionalDob.split("-");
                        Calendar calendar = Calendar.getInstance();
                        int currentMonth = calendar.get(Calendar.MONTH) + 1; // months are zero-based in Java's Calendar

                        Integer.parseInt(ages[0]);

                        LocalDate from = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate to = LocalDate.now();

                        Log.d("dobbbb", String.valueOf(from));
                        // Period.between counts only whole years completed. If the birthday falls
                        // tomorrow, years is one less than the difference of the two year numbers.
                        Period period = Period.between(from, to);
                        years = period.getYears();
                        int mont = period.getMonths();
                        // The age and etDateOfBirth fields are what isValid and getAllData read.
                        // The date is written back as dd/MM/yyyy by reversing the three parts.
                        age.setText(years + "");
                        etDateOfBirth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);

                        int value = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]", ages[1]);
                        Log.d("Current Month", String.valueOf(currentMonth));
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            // Same parsing as the insured's picker, but the result goes into nomineeAge and
            // etNomineeDateOfBirth, which getAllData sends as the nominee's age and date of birth.
            case R.id.etNomineeDateOfBirth:
                new DatePickerDialogCustomMaxRange1(getActivity(), dateOfBirth, "back", 18, 58, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String additionalDob) {
                        String[] ages = additionalDob.split("-");
                        Calendar calendar = Calendar.getInstance();
                        int currentMonth = calendar.get(Calendar.MONTH) + 1; // months are zero-based in Java's Calendar

                        Integer.parseInt(ages[0]);

                        LocalDate from = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate to = LocalDate.now();

                        Log.d("dobbbb", String.valueOf(from));
                        Period period = Period.between(from, to);
                        years = period.getYears();
                        int mont = period.getMonths();
                        nomineeAge.setText(years + "");
                        etNomineeDateOfBirth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);

                        int value = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]", ages[1]);
                        Log.d("Current Month", String.valueOf(currentMonth));
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            // Fetches plan types and shows them. Picking "Individual Plan" in dropDown shows the
            // per-member sum insured fields, and any other plan hides them.
            case R.id.etPlan:
                getPlan(etPlan);
                break;
            // setSelfRelationShip replaces this view's click listener with a popup listener and
            // opens it once. From then on, clicks go straight to the popup and no longer reach
            // this case. The gender, sum insured and TPA cases follow the same pattern.
            case R.id.relation_ship:
                setSelfRelationShip();
                break;
            case R.id.gender:
                setGender();
                break;
            // The Yes is recorded and a notice is shown. isValid does not read the
            // pre-existing-disease flags, so the form stays usable afterwards.
            case R.id.rbPEDYes:
                isPed = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbPEDNo:
                isPed = "0";
                break;
            // Choosing a parent locks the in-law buttons, so parents and parents-in-law cannot
            // both be chosen.
            case R.id.rbMotherYes:
                isMother = "1";
                llMother.setVisibility(View.VISIBLE);
                rbFatherInLawYes.setEnabled(false);
                rbFatherInLawNo.setEnabled(false);
                rbMotherInLawYes.setEnabled(false);
                rbMotherInLawNo.setEnabled(false);
                break;
            // The in-law buttons are unlocked only if the other parent is not Yes. With father Yes
            // and mother Yes, switching mother to No leaves them locked, because father is still
            // checked.
            case R.id.rbMotherNo:
                isMother = "0";
                llMother.setVisibility(View.GONE);
                if (!rbFatherYes.isChecked()) {
                    rbFatherInLawYes.setEnabled(true);
                    rbFatherInLawNo.setEnabled(true);
                    rbMotherInLawYes.setEnabled(true);
                    rbMotherInLawNo.setEnabled(true);
                }
                break;
            case R.id.rbMotherPEDYes:
                isPedMother = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbMotherPEDNo:
                isPedMother = "0";
                break;
            case R.id.rbFatherYes:
                isFather = "1";
                llFather.setVisibility(View.VISIBLE);
                rbFatherInLawYes.setEnabled(false);
                rbFatherInLawNo.setEnabled(false);
                rbMotherInLawYes.setEnabled(false);
                rbMotherInLawNo.setEnabled(false);
                break;
            // Mirror of the mother No case: the unlock waits until the mother is not Yes as well.
            case R.id.rbFatherNo:
                isFather = "0";
                llFather.setVisibility(View.GONE);
                if (!rbMotherYes.isChecked()) {
                    rbFatherInLawYes.setEnabled(true);
                    rbFatherInLawNo.setEnabled(true);
                    rbMotherInLawYes.setEnabled(true);
                    rbMotherInLawNo.setEnabled(true);
                }
                break;

            case R.id.rbFatherPEDYes:
                isPedFather = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbFatherPEDNo:
                isPedFather = "0";
                break;

            // Choosing a parent-in-law locks the parent buttons, the reverse of the parent cases
            // above.
            case R.id.rbFatherInLawYes:
                isFatherInLaw = "1";
                llFatherInLaw.setVisibility(View.VISIBLE);
                rbFatherYes.setEnabled(false);
                rbFatherNo.setEnabled(false);
                rbMotherYes.setEnabled(false);
                rbMotherNo.setEnabled(false);
                break;
            // The parent buttons are unlocked only if the mother-in-law is not Yes.
            // rbMotherInLawNo below checks the father-in-law in the same way.
            case R.id.rbFatherInLawNo:
                isFatherInLaw = "0";
                llFatherInLaw.setVisibility(View.GONE);
                if (!rbMotherInLawYes.isChecked()) {
                    rbFatherYes.setEnabled(true);
                    rbFatherNo.setEnabled(true);
                    rbMotherYes.setEnabled(true);
                    rbMotherNo.setEnabled(true);
                }
                break;

            case R.id.rbFatherInLawPEDYes:
                isPedFatherInLaw = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbFatherInLawPEDNo:
                isPedFatherInLaw = "0";
                break;

            case R.id.rbMotherInLawYes:
                isMotherInLaw = "1";
                llMotherInLaw.setVisibility(View.VISIBLE);
                rbFatherYes.setEnabled(false);
                rbFatherNo.setEnabled(false);
                rbMotherYes.setEnabled(false);
                rbMotherNo.setEnabled(false);
                break;
            case R.id.rbMotherInLawNo:
                isMotherInLaw = "0";
                llMotherInLaw.setVisibility(View.GONE);
                if (!rbFatherInLawYes.isChecked()) {
                    rbFatherYes.setEnabled(true);
                    rbFatherNo.setEnabled(true);
                    rbMotherYes.setEnabled(true);
                    rbMotherNo.setEnabled(true);
                }
                break;

            case R.id.rbMotherInLawPEDYes:
                isPedMotherInLaw = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbMotherInLawPEDNo:
                isPedMotherInLaw = "0";
                break;

            // Yes adds a blank child row only when there is none yet; more come from btnAddChild.
            case R.id.rbChildrenYes:
                isChildDependent = "1";
                if (dataList.isEmpty()) {
                    addChild();
                }
                break;

            // The rows and their photo keys are cleared together, so a later Yes starts again from
            // a single blank child.
            case R.id.rbChildrenNo:
                isChildDependent = "0";
                dataList.clear(); // Clear the list
                childImageKeyList.clear();
                childListCancerProtectAdapter.notifyDataSetChanged(); // let your adapter know about the changes and reload view.
                break;

            // getAllData attaches the spouse details only while this flag is "1". After a No, it
            // removes any spouse left in the request from an earlier press.
            case R.id.rbSpouseYes:
                isSpouse = "1";
                llSpouse.setVisibility(View.VISIBLE);
                break;
            case R.id.rbSpouseNo:
                isSpouse = "0";
                llSpouse.setVisibility(View.GONE);
                break;
            case R.id.rbSpouseDependentYes:
                isSpouseDependent = "1";
                break;
            case R.id.rbSpouseDependentNo:
                isSpouseDependent = "0";
                break;
            case R.id.rbSpousePEDYes:
                isPedSpouse = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbSpousePEDNo:
                isPedSpouse = "0";
                break;

            // The SR number field appears only for employees. getAllData sends its text in place
            // of "0" while this flag is "1".
            case R.id.rbOICLEmployeeYes:
                isOICLEmployee = "1";
                tilEmployeeSRNo.setVisibility(View.VISIBLE);
                break;
            // The SR number is cleared as well, so switching back to Yes starts from an empty
            // field.
            case R.id.rbOICLEmployeeNo:
                isOICLEmployee = "0";
                tilEmployeeSRNo.setVisibility(View.GONE);
                etEmployeeSRNo.setText("");
                break;

            // Only the nomineeYN flag follows this choice. getAllData copies the nominee fields
            // whether or not the section is visible.
            case R.id.rbNomineeYes:
                isNominee = "1";
                llNominee.setVisibility(View.VISIBLE);
                break;
            case R.id.rbNomineeNo:
                isNominee = "0";
                llNominee.setVisibility(View.GONE);
                break;

            // getAllData maps the TPA text to an id only while this flag is "1"; with "0" it sends
            // no TPA id.
            case R.id.rbTpaServiceYes:
                isTpa = "1";
                etTpa.setVisibility(View.VISIBLE);
                break;
            case R.id.rbTpaServiceNo:
                isTpa = "0";
                etTpa.setVisibility(View.GONE);
                break;

            // isValid refuses to go on until this flag is "1".
            case R.id.rbDeclarationYes:
                isDeclaration = "1";
                break;
            case R.id.rbDeclarationNo:
                isDeclaration = "0";
                break;

            // Fetches relationships for the nominee field. The tapped row is stored in
            // arogyaSanjeevRelationshipByNomineeRelationIdDTO by dropDown.
            case R.id.etNomineeRelationship:
                getRelationship(etNomineeRelationship);
                break;
            case R.id.etNomineeGender:
                getGender("nominee_gender", etNomineeGender);
                break;

            // Each member's sum insured comes from the same server list. The field passed in is
            // the one that receives the choice.
            case R.id.etSpouseSumInsured:
                getSumInsured(etSpouseSumInsured);
                break;
            case R.id.etSpouseGender:
                getGender("spouse_gender", etSpouseGender);
                break;
            case R.id.etSpouseDateOfBirth:
                // Each member's picker gets its own field to fill, and the callbacks are empty, so
                // no age is computed here for the spouse or the parents.
                new DateOfBirthPickerRange(getActivity(), etSpouseDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String additionalDob) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.etFatherSumInsured:
                getSumInsured(etFatherSumInsured);
                break;

            case R.id.etFatherInLawSumInsured:
                getSumInsured(etFatherInLawSumInsured);
                break;

            case R.id.etMotherSumInsured:
                getSumInsured(etMotherSumInsured);
                break;

            case R.id.etMotherInLawSumInsured:
                getSumInsured(etMotherInLawSumInsured);
                break;

            case R.id.etMotherDateOfBirth :
                new DateOfBirthPickerRange(getActivity(), etMotherDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String additionalDob) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etFatherDateOfBirth :
                new DateOfBirthPickerRange(getActivity(), etFatherDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String additionalDob) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etFatherInLawDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etFatherInLawDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String additionalDob) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.etMotherInLawDateOfBirth :
                new DateOfBirthPickerRange(getActivity(), etMotherInLawDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String additionalDob) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            // The prompt string passed with each upload is the routing key. onActivityResult and
            // the handler compare it with the same literal text, so the two spellings must match.
            case R.id.btnSpouseUpload:
                openGallerySpouse(imageViewSpouse, "Do you wish to insure your spouse?");
                break;
            case R.id.btnFatherUpload:
                openGalleryFather(imageViewFather,"Do you wish to insure your father?");
                break;
            case R.id.btnMotherUpload:
                openGalleryMother(imageViewMother,"Do you wish to insure your mother?");
                break;
            case R.id.btnFatherInLawUpload:
                openGalleryFatherInLaw(imageViewFatherInLaw,"Do you wish to insure your father-in-law?");
                break;
            case R.id.btnMotherInLawUpload:
                openGalleryMotherInLaw(imageViewMotherInLaw,"Do you wish to insure your mother-in-law?");
                break;
            // Adds another blank child row, with a matching empty key.
            case R.id.btnAddChild:
                addChild();
                break;

            // Validation comes first. getAllData then builds the request and calls
            // calculatePremiums.
            case R.id.tvCalculatePremium:
                if (isValid()) {
                    getAllData();
                }
                break;

        }
    }

    /**
     * The row and its "" key are appended together, so the new child's index is the same in both
     * lists.
     */
    private void addChild() {
        CancerProtectPolicyIndividualDetailsDTO cancerProtectPolicyIndividualDetailsDTO = new CancerProtectPolicyIndividualDetailsDTO();
        dataList.add(cancerProtectPolicyIndividualDetailsDTO);
        childImageKeyList.add("");
        childListCancerProtectAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the form into cancerProtectPolicyDTO: dates, the insured's details, gender, nominee,
     * spouse, TPA and user data. It resets many fields to null along the way, then requests the
     * premium. Text that matches none of the expected names leaves the matching object unchanged
     * rather than failing.
     */
    private void getAllData() {

        CancerProtectPolicyRelationshipDTO cancerProtectPolicyRelationshipDTO = new CancerProtectPolicyRelationshipDTO();
        CancerProtectPolicyIndividualDetailsDTO cancerProtectPolicyIndividualDetailsDTO = new CancerProtectPolicyIndividualDetailsDTO();

        // dateFormat turns dd/MM/yyyy into yyyy-MM-dd, or null when the text does not parse.
        cancerProtectPolicyDTO.setStartDate(dateFormat(etStartDate.getText().toString().trim()));
        cancerProtectPolicyDTO.setEndDate(dateFormat(etEndDate.getText().toString().trim()));
        cancerProtectPolicyRelationshipDTO.setDescription(relationShip.getText().toString().trim());
        cancerProtectPolicyRelationshipDTO.setErrorCode(null);

        // Only the text "Self", in any letter case, gets the fixed id REL_01; any other text
        // leaves the id unset.
        if(relationShip.getText().toString().equalsIgnoreCase("Self")){
            cancerProtectPolicyRelationshipDTO.setRelationshipId("REL_01");
        }

        cancerProtectPolicyDTO.setSumInsured(etSumInsured.getText().toString());

        // Any text other than Male becomes "F" here. If etGender names one of the three genders it
        // checks, the block below replaces both the id and the description.
        if (gender.getText().toString().equalsIgnoreCase("Male")) {
            genderDTO.setGenderId("M");
        } else {
            genderDTO.setGenderId("F");
        }

        genderDTO.setDescription(gender.getText().toString().trim());

        // genderDTO is the insured's alone: the nominee's and the spouse's genders below go into
        // objects of their own, so the insured is sent with the gender picked here.
        if (etGender.getText().toString().trim().equalsIgnoreCase("male")) {
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
            cancerProtectPolicyIndividualDetailsDTO.setGenderDTO(genderDTO);
        } else if (etGender.getText().toString().trim().equalsIgnoreCase("female")) {
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
            cancerProtectPolicyIndividualDetailsDTO.setGenderDTO(genderDTO);
        } else if (etGender.getText().toString().trim().equalsIgnoreCase("transgender")) {
            genderDTO.setGenderId("T");
            genderDTO.setDescription("Transgender");
            cancerProtectPolicyIndividualDetailsDTO.setGenderDTO(genderDTO);
        }

        // The insured's date is sent as the field shows it, dd/MM/yyyy. The start, end and spouse
        // dates go through dateFormat.
        cancerProtectPolicyIndividualDetailsDTO.setDob(etDateOfBirth.getText().toString().trim());

        // Because the request object is reused, these resets clear values that an earlier press
        // may have left.
        cancerProtectPolicyDTO.setCancerprotectpolicyId(null);
        cancerProtectPolicyDTO.setChequeDate(null);
        cancerProtectPolicyDTO.setChequeMicrCode(null);
        cancerProtectPolicyDTO.setChequeNo(null);
        cancerProtectPolicyDTO.setCityDTO(null);
        cancerProtectPolicyDTO.setCreateDate(null);
        cancerProtectPolicyDTO.setCustAccountNo(null);
        cancerProtectPolicyDTO.setCustBranchCode(null);
        cancerProtectPolicyDTO.setCustomerCode(null);
        cancerProtectPolicyDTO.setCustomerLoginId(null);
        cancerProtectPolicyDTO.setDevOffCode(null);
        cancerProtectPolicyDTO.setDevelopmentOfficerCode(null);
        cancerProtectPolicyDTO.setDiscountPercentage(null);
        cancerProtectPolicyDTO.setDoBuyWithAgent(null);
        cancerProtectPolicyDTO.setDob(null);
        cancerProtectPolicyDTO.setDoesAgreeWithFinalDeclaration(null);
        cancerProtectPolicyDTO.setDraweeBankBranch(null);
        cancerProtectPolicyDTO.setDraweeBankName(null);

        // The details DTO has no field for the nominee's gender, so the nominee's pick is kept in
        // an object of its own and is not sent.
        com.rensalia.DTO.GenderDTO nomineeGenderDTO = new com.rensalia.DTO.GenderDTO();
        if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("male")) {
            nomineeGenderDTO.setGenderId("M");
            nomineeGenderDTO.setDescription("Male");
            nomineeGenderDTO.setErrorCode(null);
        } else if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("female")) {
            nomineeGenderDTO.setGenderId("F");
            nomineeGenderDTO.setDescription("Female");
            nomineeGenderDTO.setErrorCode(null);
        } else if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("transgender")) {
            nomineeGenderDTO.setGenderId("T");
            nomineeGenderDTO.setDescription("Transgender");
            nomineeGenderDTO.setErrorCode(null);
        }

        // The nominee flag is the "0"/"1" string from onClick. It is written again a few lines
        // below with the same value.
        cancerProtectPolicyIndividualDetailsDTO.setNomineeYN(isNominee);
        cancerProtectPolicyIndividualDetailsDTO.setSlNo("1");
        cancerProtectPolicyIndividualDetailsDTO.setName(etInsuredName.getText().toString().trim());

        // One age text fills age, ageYear and entryAge.
        cancerProtectPolicyIndividualDetailsDTO.setAge(age.getText().toString().trim());
        cancerProtectPolicyIndividualDetailsDTO.setAgeYear(age.getText().toString().trim());
        // ageMths is a fixed value, not derived from the date of birth.
        cancerProtectPolicyIndividualDetailsDTO.setAgeMths("7");
        cancerProtectPolicyIndividualDetailsDTO.setEntryAge(age.getText().toString().trim());


        cancerProtectPolicyIndividualDetailsDTO.setLongTermYN(null);
        cancerProtectPolicyIndividualDetailsDTO.setnName(etNomineeName.getText().toString().trim());
        cancerProtectPolicyIndividualDetailsDTO.setNomineeYN(isNominee);

        // For an employee this field carries the SR number text; otherwise it carries "0".
        if(isOICLEmployee.equalsIgnoreCase("1")){
            cancerProtectPolicyIndividualDetailsDTO.setOrientalHealthPolicyYN(etEmployeeSRNo.getText().toString());
        }else{
            cancerProtectPolicyIndividualDetailsDTO.setOrientalHealthPolicyYN("0");
        }

        cancerProtectPolicyIndividualDetailsDTO.setPolicy(null);
        cancerProtectPolicyIndividualDetailsDTO.setPreExistingAilments(null);
        cancerProtectPolicyIndividualDetailsDTO.setPreviousDiseaseYN("0");
        cancerProtectPolicyIndividualDetailsDTO.setSlNo("1");


        // The insured's sum insured travels inside the details object, as the description of this
        // nested DTO.
        CancerSumInsuredDTO sumInsured = new CancerSumInsuredDTO();
        sumInsured.setDescription(etSumInsured.getText().toString().trim());
        sumInsured.setErrorCode(null);
        cancerProtectPolicyIndividualDetailsDTO.setSumInsured(sumInsured);

        cancerProtectPolicyIndividualDetailsDTO.setTobaccoYN("0");
        cancerProtectPolicyIndividualDetailsDTO.setUpdateDate(null);
        cancerProtectPolicyIndividualDetailsDTO.setUpdatedById(null);
        cancerProtectPolicyIndividualDetailsDTO.setnDob(etNomineeDateOfBirth.getText().toString().trim());
        cancerProtectPolicyIndividualDetailsDTO.setnAge(nomineeAge.getText().toString().trim());
        // Taken from the relationship picked in dropDown. If none was picked, the id and
        // description stay at the values of a fresh CancerProtectPolicyRelationshipDTO.
        NRelationshipDTO nomineeRelationship = new NRelationshipDTO();
        nomineeRelationship.setErrorCode(null);
        nomineeRelationship.setNomineeRelationshipId(arogyaSanjeevRelationshipByNomineeRelationIdDTO.getRelationshipId());
        nomineeRelationship.setDescription(arogyaSanjeevRelationshipByNomineeRelationIdDTO.getDescription());

        // The insured's own relationship is always the fixed Self entry, whatever the relationship
        // popup shows.
        RelationshipByRelationID relationshipID = new RelationshipByRelationID();
        relationshipID.setErrorCode(null);
        relationshipID.setRelationshipId("REL_01");
        relationshipID.setDescription("Self");

        cancerProtectPolicyIndividualDetailsDTO.setnRelationship(nomineeRelationship);
        cancerProtectPolicyIndividualDetailsDTO.setRelationshipByRelationId(relationshipID);
        cancerProtectPolicyIndividualDetailsDTO.setCancerProtectPolicy(null);
        cancerProtectPolicyIndividualDetailsDTO.setCreateDate(null);
        cancerProtectPolicyIndividualDetailsDTO.setUpdateDate(null);
        cancerProtectPolicyIndividualDetailsDTO.setCreatedById(null);
        cancerProtectPolicyIndividualDetailsDTO.setUpdatedById(null);
        cancerProtectPolicyIndividualDetailsDTO.setActive(null);
        cancerProtectPolicyIndividualDetailsDTO.setPolicy(null);
        cancerProtectPolicyIndividualDetailsDTO.setPreviousDiseaseYN("0");


        // The list wraps the same details object, so changes made to it further down are still
        // part of the request.
        cancerProtectPolicyDTO.setCancerProtectPolicyIndividualDetails(Collections.singletonList(cancerProtectPolicyIndividualDetailsDTO));
        cancerProtectPolicyDTO.setCancerProtectPolicyIndividualDetails(Collections.singletonList(cancerProtectPolicyIndividualDetailsDTO));



        if(isOICLEmployee.equalsIgnoreCase("1")){
            cancerProtectPolicyIndividualDetailsDTO.setOrientalHealthPolicyYN(etEmployeeSRNo.getText().toString());
        }else{
            cancerProtectPolicyIndividualDetailsDTO.setOrientalHealthPolicyYN("0");
        }

        // The spouse's gender, name and converted date of birth go into the spouse field object,
        // which is then attached to the request.
        if (isSpouse.equalsIgnoreCase("1")) {
            com.rensalia.DTO.GenderDTO spouseGenderDTO = new com.rensalia.DTO.GenderDTO();
            if (etSpouseGender.getText().toString().trim().equalsIgnoreCase("male")) {
                spouseGenderDTO.setGenderId("M");
                spouseGenderDTO.setDescription("Male");
                arogyaSanjeevPolicyPersonsSpouse.setGenderDTO(spouseGenderDTO);
            } else if (etSpouseGender.getText().toString().trim().equalsIgnoreCase("female")) {
                spouseGenderDTO.setGenderId("F");
                spouseGenderDTO.setDescription("Female");
                arogyaSanjeevPolicyPersonsSpouse.setGenderDTO(spouseGenderDTO);
            } else if (etSpouseGender.getText().toString().trim().equalsIgnoreCase("transgender")) {
                spouseGenderDTO.setGenderId("T");
                spouseGenderDTO.setDescription("Transgender");
                arogyaSanjeevPolicyPersonsSpouse.setGenderDTO(spouseGenderDTO);
            }
            // The insured's pre-existing-disease flag is written only inside this block and the
            // employed-spouse block. Without them it keeps the null set above.
            cancerProtectPolicyIndividualDetailsDTO.setPreExistingAilments(isPed);
            sumInsuredDTO.setDescription(etSpouseSumInsured.getText().toString().trim());
            arogyaSanjeevPolicyPersonsSpouse.setName(etSpouseName.getText().toString().trim());
            // A spouse date that fails to parse becomes null through dateFormat.
            arogyaSanjeevPolicyPersonsSpouse.setDob(dateFormat(etSpouseDateOfBirth.getText().toString().trim()));
            cancerProtectPolicyDTO.setCancerProtectPolicySpouse(arogyaSanjeevPolicyPersonsSpouse);
        }else{
            cancerProtectPolicyDTO.setSourceType(null);
        }

        // Large reset of the request. Premium, tax, total and proposal number from an earlier
        // quote are cleared before the new call.
        cancerProtectPolicyDTO.setCityDTO(null);
        cancerProtectPolicyDTO.setPincodeDTO(null);
        cancerProtectPolicyDTO.setStateDTO(null);
        cancerProtectPolicyDTO.setAddressTypeDTO(null);
        cancerProtectPolicyDTO.setPersonalDetailsUserDTO(null);
        cancerProtectPolicyDTO.setUsersByUpdateByIdDTO(null);
        cancerProtectPolicyDTO.setInsuranceDTO(null);
        cancerProtectPolicyDTO.setOccupationDTO(null);
        cancerProtectPolicyDTO.setProposalNumber(null);
        cancerProtectPolicyDTO.setPolicyNumber(null);
        cancerProtectPolicyDTO.setPolicyExpiryDate(null);
        cancerProtectPolicyDTO.setIsPolicyCreated(null);
        cancerProtectPolicyDTO.setInsuredName(null);
        cancerProtectPolicyDTO.setDob(null);
        cancerProtectPolicyDTO.setAddress(null);
        cancerProtectPolicyDTO.setMobile(null);
        cancerProtectPolicyDTO.setEmail(null);
        cancerProtectPolicyDTO.setTelephone(null);
        cancerProtectPolicyDTO.setProductCode(null);
        cancerProtectPolicyDTO.setPolicyType(null);
        cancerProtectPolicyDTO.setSourceType(null);
        cancerProtectPolicyDTO.setSourceCode(null);
        cancerProtectPolicyDTO.setPrevInsuCompany(null);
        cancerProtectPolicyDTO.setExistingPolicyCompanyName(null);
        cancerProtectPolicyDTO.setExistingPolicyNumber(null);
        cancerProtectPolicyDTO.setExistingPolicyStartDate(null);
        cancerProtectPolicyDTO.setExistingPolicyEndDate(null);
        cancerProtectPolicyDTO.setExisPolFmOtherInsr(null);
        cancerProtectPolicyDTO.setSumInsured(null);
        cancerProtectPolicyDTO.setGstNo(null);
        cancerProtectPolicyDTO.setAadharNo(null);
        cancerProtectPolicyDTO.setIsRenewRecord(null);
        cancerProtectPolicyDTO.setIsOiclPolicy(null);
        cancerProtectPolicyDTO.setDoesAgreeWithFinalDeclaration(null);
        cancerProtectPolicyDTO.setTransactionId(null);
        cancerProtectPolicyDTO.setPremium(null);
        cancerProtectPolicyDTO.setServiceTax(null);
        cancerProtectPolicyDTO.setTotalPremium(null);
        cancerProtectPolicyDTO.setCreateDate(null);
        cancerProtectPolicyDTO.setUpdateDate(null);
        cancerProtectPolicyDTO.setSystemRemarks(null);
        cancerProtectPolicyDTO.setIsContinueWithAgent(null);
        cancerProtectPolicyDTO.setIsContinueWithAgent(null);
        cancerProtectPolicyDTO.setDevOffCode(null);
        cancerProtectPolicyDTO.setInsuredPeriod(null);
        cancerProtectPolicyDTO.setPmlAmount(null);
        cancerProtectPolicyDTO.setAoaLimit(null);
        cancerProtectPolicyDTO.setCustBranchCode(null);
        cancerProtectPolicyDTO.setSolutionId(null);
        cancerProtectPolicyDTO.setFeildLeadLocation(null);
        cancerProtectPolicyDTO.setCustAccountNo(null);
        cancerProtectPolicyDTO.setDevelopmentOfficerCode(null);
        cancerProtectPolicyDTO.setBusinessAssociateCode(null);

        // With TPA on, the yn value is "Y" and the id comes from a fixed table matching three
        // exact names. Any other text sends a null id.
        if (isTpa.equalsIgnoreCase("0"))
        {
            cancerProtectPolicyDTO.setTpaYn("0");
            cancerProtectPolicyDTO.setTpaId(null);
        }
        else if(isTpa.equalsIgnoreCase("1"))
            {
                cancerProtectPolicyDTO.setTpaYn("Y");
            if (etTpa.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited")) {
                cancerProtectPolicyDTO.setTpaId("YA0000000371");
            } else if (etTpa.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited")) {
                cancerProtectPolicyDTO.setTpaId("YA0000000333");
            } else if (etTpa.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited")) {
                cancerProtectPolicyDTO.setTpaId("YA0000000347");
            }else{
                cancerProtectPolicyDTO.setTpaId(null);
            }
        }
            else {
            cancerProtectPolicyDTO.setTpaYn("0");
            cancerProtectPolicyDTO.setTpaId(null);
            }

        cancerProtectPolicyDTO.setIsPaid(null);
        cancerProtectPolicyDTO.setInliasErrorCode(null);
        cancerProtectPolicyDTO.setInliasPolicySystemId(null);
        cancerProtectPolicyDTO.setInsurancePeriod(null);
        cancerProtectPolicyDTO.setOutputMsg(null);
        cancerProtectPolicyDTO.setCustomerCode(null);
        cancerProtectPolicyDTO.setCustomerLoginId(null);
        // Fixed payment and calculation types sent with every request.
        cancerProtectPolicyDTO.setPaymentType("OT");
        cancerProtectPolicyDTO.setPremiumCalcType("3");
        cancerProtectPolicyDTO.setTotalAmountCollected(null);
        cancerProtectPolicyDTO.setDraweeBankName(null);
        cancerProtectPolicyDTO.setDraweeBankBranch(null);
        // Defaults to false. It is replaced by the stored login state only when all five adult
        // photo keys are present, as checked below.
        cancerProtectPolicyDTO.setUserloggedIn(false);
        cancerProtectPolicyDTO.setCancerProtectPolicySpouseEmployed(null);
        cancerProtectPolicyDTO.setCancerProtectPolicySpouseUnEmployed(null);
        cancerProtectPolicyDTO.setCancerProtectPolicyDependentChild(null);
        cancerProtectPolicyDTO.setCancerProtectPolicyDependentParent(null);
        cancerProtectPolicyDTO.setCancerProtectPolicyParentInLaw(null);
        // Drops a spouse attached by an earlier press once the spouse choice is No.
        if (!isSpouse.equalsIgnoreCase("1")) {
            cancerProtectPolicyDTO.setCancerProtectPolicySpouse(null);
        }
        cancerProtectPolicyDTO.setCancerProtectPolicySIBLING(null);

        cancerProtectPolicyDTO.setCancerProtectPolicySIBLING(null);

        if (isSpouseEmployed.equalsIgnoreCase("1")) {
            com.rensalia.DTO.GenderDTO spouseGenderDTO = new com.rensalia.DTO.GenderDTO();
            if (etSpouseGender.getText().toString().trim().equalsIgnoreCase("male")) {
                spouseGenderDTO.setGenderId("M");
                spouseGenderDTO.setDescription("Male");
                arogyaSanjeevPolicyPersonsSpouse.setGenderDTO(spouseGenderDTO);
            } else if (etSpouseGender.getText().toString().trim().equalsIgnoreCase("female")) {
                spouseGenderDTO.setGenderId("F");
                spouseGenderDTO.setDescription("Female");
                arogyaSanjeevPolicyPersonsSpouse.setGenderDTO(spouseGenderDTO);
            } else if (etSpouseGender.getText().toString().trim().equalsIgnoreCase("transgender")) {
                spouseGenderDTO.setGenderId("T");
                spouseGenderDTO.setDescription("Transgender");
                arogyaSanjeevPolicyPersonsSpouse.setGenderDTO(spouseGenderDTO);
            }
            cancerProtectPolicyIndividualDetailsDTO.setPreExistingAilments(isPed);
            sumInsuredDTO.setDescription(etSpouseSumInsured.getText().toString().trim());
        }else{
            cancerProtectPolicyDTO.setSourceType(null);
        }

        sumInsuredDTO.setDescription(isMother);
        if (isMother.equalsIgnoreCase("1")) {

            arogyaSanjeevPolicyPersonsMother.setDob(dateFormat(etMotherDateOfBirth.getText().toString().trim()));
            sumInsuredDTO.setDescription(etMotherSumInsured.getText().toString().trim());
        }

        if (isMotherInLaw.equalsIgnoreCase("1")) {
            arogyaSanjeevPolicyPersonsMotherInLaw.setDob(dateFormat(etMotherInLawDateOfBirth.getText().toString().trim()));
            sumInsuredDTO.setDescription(etMotherInLawSumInsured.getText().toString().trim());
            arogyaSanjeevPolicyPersonsMotherInLaw.setName(etMotherInLawName.getText().toString().trim());
        }

        if (isFatherInLaw.equalsIgnoreCase("1")) {
            arogyaSanjeevPolicyPersonsFatherInLaw.setDob(etFatherInLawDateOfBirth.getText().toString().trim());
            sumInsuredDTO.setDescription(etFatherInLawSumInsured.getText().toString().trim());
            arogyaSanjeevPolicyPersonsFatherInLaw.setName(etFatherInLawName.getText().toString().trim());
        }

        cancerProtectPolicyDTO.setDob(null);

        // The created-by user is described from preference. The ids and the guest flag come from
        // the stored login, and names and contacts are sent as null.
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        userDTO.setErrorCode(null);
        userDTO.setUserId(preference.getUserId());
        userDTO.setUserTypeDTO(userTypeDTO);
        userDTO.setFirstName(null);
        userDTO.setMiddleName(null);
        userDTO.setLastName(null);
        userDTO.setEmail(null);
        userDTO.setMobile(null);
        userDTO.setLandline(null);
        userDTO.setDob(null);
        userDTO.setOccupationDTO(null);
        userDTO.setCustomerDTO(null);
        userDTO.setAgentDTO(null);
        userDTO.setBrokerDTO(null);
        userDTO.setGuestUser(preference.getIsGuestUser());
        cancerProtectPolicyDTO.setUsersByCreatedByIdDTO(userDTO);

        // The branch id comes from dropDown or from the login prefill. The address slot carries
        // the state text.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());
        cancerProtectPolicyDTO.setOiclBranchDTO(oiclBranchDTO);

        // The details list and the self details point at the same insured object.
        cancerProtectPolicyDTO.setCancerProtectPolicyIndividualDetails(Collections.singletonList(cancerProtectPolicyIndividualDetailsDTO));
        cancerProtectPolicyDTO.setCancerProtectPolicySelfDetails(cancerProtectPolicyIndividualDetailsDTO);

        // Every one of the five member keys must be non-empty for the stored login flag to be
        // sent.
        if (!imageSpouse.isEmpty() && !imageFather.isEmpty() && !imageMother.isEmpty()
                && !imageFatherInLaw.isEmpty() && !imageMotherInLaw.isEmpty()) {
            cancerProtectPolicyDTO.setUserloggedIn(preference.getIsUserLogin());
        }
        // isValid has already required a date of birth, so this check passes whenever getAllData
        // is reached from Calculate Premium.
        if(etDateOfBirth.getText().toString().trim().length() > 0) {
            calculatePremiums();
        }
    }

    /**
     * Posts the request asynchronously. Retrofit runs the callbacks on the main thread, so they
     * can update views and add the next fragment directly.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculateCancerProtectPremium(preference.getAuthorization(), cancerProtectPolicyDTO)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideLoader();
                        // Retrofit leaves body() null for non-2xx replies, so HTTP errors fall
                        // through to the status-code checks below.
                        if (response.body() != null) {
                            Log.d("Responsec:::", String.valueOf(response));
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            try {
                                CancerProtectPolicyDTO calculatePremiumResponse = gson.fromJson(response.body().string(), CancerProtectPolicyDTO.class);
                                // An error code of "0" means success; any other code is looked up
                                // in the local error table by showError.
                                if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                                    cancerProtectPolicyDTO.setPremium(calculatePremiumResponse.getPremium());
                                    cancerProtectPolicyDTO.setServiceTax(calculatePremiumResponse.getServiceTax());
                                    cancerProtectPolicyDTO.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                                    // Integer.parseInt needs plain integer strings. "1200" and
                                    // "216" give "1416", while a value such as "1200.50" throws
                                    // NumberFormatException, which the IOException catch does not
                                    // handle.
                                    cancerProtectPolicyDTO.setTotalPremium(String.valueOf(Integer.parseInt(calculatePremiumResponse.getPremium()) +
                                            Integer.parseInt(calculatePremiumResponse.getServiceTax())));

                                    cancerProtectPolicyDTO.setInliasPolicySystemId(calculatePremiumResponse.getInliasPolicySystemId());


                                    // A summary model for the next screen, with the same premium,
                                    // tax, proposal number and total as the request, plus the
                                    // branch from the reply.
                                    ArogyaSanjeevniModel arogyaSanjeevniModel = new ArogyaSanjeevniModel();
                                    arogyaSanjeevniModel.setPremium(calculatePremiumResponse.getPremium());
                                    arogyaSanjeevniModel.setServiceTax(calculatePremiumResponse.getServiceTax());
                                    arogyaSanjeevniModel.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                                    arogyaSanjeevniModel.setTotalPremium(String.valueOf(Integer.parseInt(calculatePremiumResponse.getPremium())+Integer.parseInt(calculatePremiumResponse.getServiceTax())));
                                    arogyaSanjeevniModel.setInliasPolicySystemId(calculatePremiumResponse.getInliasPolicySystemId());
                                    arogyaSanjeevniModel.setOiclBranchDTO(calculatePremiumResponse.getOiclBranchDTO());

                                    CalculatedPremiumFragment fragment = new CalculatedPremiumFragment();
                                    Bundle bundle = new Bundle();
                                    // The next fragment receives three JSON strings and a name
                                    // under fixed keys, so it has to read the same key names.
                                    bundle.putString("calculatePremiumResponse", gson.toJson(calculatePremiumResponse));
                                    bundle.putString("cancerProtectPolicyDTO", gson.toJson(cancerProtectPolicyDTO));
                                    bundle.putString("arogyaSanjeevniModel", gson.toJson(arogyaSanjeevniModel));
                                    bundle.putString("policyName", "ArogyaSanjeevaniPolicyFragment");
                                    fragment.setArguments(bundle);
                                    // add rather than replace keeps this fragment underneath, with
                                    // its form state intact, when the result screen is shown.
                                    getFragmentManager().beginTransaction().add(R.id.frameLayout, fragment, "CalculatedPremiumFragment").commit();
                                } else {
                                    showError(calculatePremiumResponse.getErrorCode());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else if (response.code() == 401 || response.code() == 403) {
                            // A 401 or 403 posts a logout event; whatever subscribes to
                            // EventLogout decides what happens next.
                            EventBus.getDefault().post(new EventLogout(true));
                        } else {
                            showDialog(getActivity().getResources().getString(R.string.error),
                                    getActivity().getResources().getString(R.string.no_response_try_again));
                        }
                    }

                    // A network failure removes the loader and shows an error.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hideLoader();
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                });
    }

    /**
     * Opens the database only for the lookup and closes it straight after. The message found for
     * the code is shown as an alert.
     */
    private void showError(String errorCode) {
        databaseAccess.open();
        String errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage, "Error !");
    }
    /**
     * The OK button has nothing to do: AlertDialog dismisses itself when a button is pressed.
     */
    private void showDialog(String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {

                    }
                });
        AlertDialog alert11 = alertDialogBuilder.create();
        alert11.show();
    }

    /**
     * Requests the TPA list for the chosen branch and the start date under a fixed product code.
     * It fills tpaNameLists and shows them as the "tpa" dropdown.
     */
    private void getTPAList(){
        TPANameRequest tpaNameRequest = new TPANameRequest();
        tpaNameRequest.setProductCode("MIST-PRD-942");
        tpaNameRequest.setBranchOffice(branchId);
        tpaNameRequest.setStartDate(etStartDate.getText().toString());

        restInterface.getTPAList(preference.getAuthorization(), tpaNameRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<TPANameList>>() {
                    }.getType();
                    try {
                        tpaNameLists = gson.fromJson(response.body().string(), listType);
                        showDropdown(etTpa, "tpa");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(R.string.error);
                    alertDialogBuilder.setMessage(R.string.no_response_try_again)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int arg1) {

                                }
                            });
                    AlertDialog alert11 = alertDialogBuilder.create();
                    alert11.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Shows a TPA menu from a local menu resource rather than from a server list. The listener is
     * installed on etTpa and performClick opens it at once; later clicks go straight to this
     * listener.
     */
    private void getTPAList_new(){

        etTpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener outlives the check in onClick, so it tests the branch again on
                // every click.
                if (branchId.length() == 0) {
                    return;
                }
                PopupMenu popupMenu = new PopupMenu(getContext(),etTpa);
                popupMenu.getMenuInflater().inflate(R.menu.tpa_error_details, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        etTpa.setText(menuItem.getTitle());
                        return true;
                    }
                });

                popupMenu.show();

            }
        });
        etTpa.performClick();

    }
    /**
     * Posts a contact-details request filled with fixed values and parses the reply body into
     * ContactDetailsResonse_DTO, with the loader shown while it runs.
     */
    private void getAllContactDetails(){

        ContactDetailsRequest_DTO contactDetailsRequest_dto = new ContactDetailsRequest_DTO();
        contactDetailsRequest_dto.setFirstname("Test1");
        contactDetailsRequest_dto.setLastname("User1");
        contactDetailsRequest_dto.setPincode("500081");
        contactDetailsRequest_dto.setMobilenumber("0000000000");
        contactDetailsRequest_dto.setEmail("test.user1@mail.example");
        contactDetailsRequest_dto.setPassword("YOUR_PASSWORD");
        contactDetailsRequest_dto.setGender("Male");
        showLoader();
        restInterface.getAllContactDetails(contactDetailsRequest_dto).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<RelationshipDTO>() {
                    }.getType();
                    try {
                        ContactDetailsResonse_DTO contactDetailsResponse = gson.fromJson(response.body().string(), listType);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error),
                            getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Loads the relationship list and shows it as the "relationship" dropdown for the field passed
     * in.
     */
    private void getRelationship(EditText editText) {
        showLoader();
        restInterface.getAllArogyaSanjeevRelationship(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<RelationshipDTO>>() {
                    }.getType();
                    try {
                        List<RelationshipDTO> allArogyaSanjeevRelationshipsResponse = gson.fromJson(response.body().string(), listType);
                        // The cast holds because Gson builds an ArrayList when asked for a List
                        // type.
                        allArogyaSanjeevRelationships = (ArrayList<RelationshipDTO>) allArogyaSanjeevRelationshipsResponse;
                        showDropdown(editText, "relationship");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error),
                            getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * All three gender dropdowns share genderDTOArrayList. The code string only tells showDropdown
     * which label to use, and the list is fetched again on every call.
     */
    private void getGender(String code,EditText editText){
        showLoader();
        restInterface.getGenderList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<GenderDTO>>() {
                    }.getType();
                    try {
                        List<GenderDTO> arogyaSanjeevGenderResponse = gson.fromJson(response.body().string(), listType);
                        genderDTOArrayList = (ArrayList<GenderDTO>) arogyaSanjeevGenderResponse;
                        showDropdown(editText, code);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error),
                            getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * The sum insured values arrive as plain strings and are shown as they are. The choice becomes
     * the text of the field passed in.
     */
    private void getSumInsured(EditText editText){
        showLoader();
        restInterface.getArogyaSanjeevSumInsured(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    try {
                        List<String> arogyaSanjeevSumInsuredResponse = gson.fromJson(response.body().string(), listType);
                        sumInsuredList = (ArrayList<String>) arogyaSanjeevSumInsuredResponse;
                        showDropdown(editText, "sum_insured");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error),
                            getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Installs a popup listener on the relationship field, then calls performClick so the popup
     * opens on this first call as well.
     */
    public void setSelfRelationShip() {
        relationShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu popupMenu = new PopupMenu(getContext(), relationShip);
                popupMenu.getMenuInflater().inflate(R.menu.self_relation_ship_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        relationShip.setText(menuItem.getTitle());
                        return true;
                    }
                });

                popupMenu.show();

            }
        });
        relationShip.performClick();
    }

    /**
     * Installs the popup listener without performClick, so the popup first appears on the next
     * click of the field.
     */
    public void setRelationShip() {
        relationShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu popupMenu = new PopupMenu(getContext(), relationShip);
                popupMenu.getMenuInflater().inflate(R.menu.relation_ship_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        relationShip.setText(menuItem.getTitle());
                        return true;
                    }
                });

                popupMenu.show();

            }
        });
    }

    /**
     * Same pattern for the insured's gender: listener installed, then opened at once.
     */
    private void setGender() {
        gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu popupMenu = new PopupMenu(getContext(), gender);
                popupMenu.getMenuInflater().inflate(R.menu.gender_type_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        gender.setText(menuItem.getTitle());
                        return true;
                    }
                });

                popupMenu.show();

            }
        });
        gender.performClick();
    }

    /**
     * The menu is chosen inside the listener, so years is read at each click. A date picked later
     * changes the next menu shown.
     */
    private void setSumInsuredPlan() {
        etSumInsured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                PopupMenu popupMenu = new PopupMenu(getContext(), etSumInsured);
                // 50 and below use one menu and 51 upward the other; before any date is picked,
                // years is 0 and the lower menu is shown.
                if (years <= 50) {
                    popupMenu.getMenuInflater().inflate(R.menu.cancer_insured_below_plan_type_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            etSumInsured.setText(menuItem.getTitle());
                            return true;
                        }
                    });
                    popupMenu.show();
                }else{
                    popupMenu.getMenuInflater().inflate(R.menu.cancer_insured_above_plan_type_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            etSumInsured.setText(menuItem.getTitle());
                            return true;
                        }
                    });
                    popupMenu.show();
                }

            }
        });
        etSumInsured.performClick();
    }

    /**
     * Loads the plan types and shows them as the "plan" dropdown.
     */
    private void getPlan(EditText editText){
        showLoader();
        restInterface.getArogyaSanjeevPlanTypes(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<ArogyaSanjeevPlanType>>() {
                    }.getType();
                    try {
                        List<ArogyaSanjeevPlanType> arogyaSanjeevPlanTypesResponse = gson.fromJson(response.body().string(), listType);
                        arogyaSanjeevPlanTypes = (ArrayList<ArogyaSanjeevPlanType>) arogyaSanjeevPlanTypesResponse;
                        showDropdown(editText, "plan");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error),
                            getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Fetches the branches of cityId. Unlike setState and setCity it shows no loader, and its
     * onFailure does nothing.
     */
    private void setBranch(EditText editText) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "branch");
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
     * Fetches the cities of stateId, which dropDown or loadDataLoggedInUser set earlier.
     */
    private void setCity(EditText editText) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(),
                stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), listType);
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
     * Fetches all states. The state click in onClick has already cleared the city and the branch.
     */
    private void setState(EditText editText) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "state");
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
     * Checks run in a fixed order, and only the first failing one is reported. With the date of
     * birth filled but both sum insured and gender empty, only "Please Select Sum Insured"
     * appears.
     */
    private boolean isValid() {
        if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Date Of Birth", "Error");
            return false;
        } else if (etSumInsured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Sum Insured", "Error");
            return false;
        } else if (etGender.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Gender", "Error");
            return false;
        }  else if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select OICL Office State", "Error");
            return false;
        } else if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office City", "Error");
            return false;
        } else if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office Branch", "Error");
            return false;
        }else if (isDeclaration.equalsIgnoreCase("0")) {
        supportFunction.showAlert("Please Agree Declaration", "Error");
        return false;
    }
        else {
            return true;
        }
    }

    /**
     * Builds a label list by walking the stored list in order, so a row index in the dialog maps
     * back to the same element in dropDown. If a response parsed to null, the loop throws, the
     * catch below takes it, and no dropdown appears.
     */
    private void showDropdown(EditText editText, String code) {
        try {
            if (code.equalsIgnoreCase("state")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (StateDTO obj : stateDTOArrayList) {
                    dropDownListValue.add(obj.getStateDescription());
                }
                dropDown(editText, "state", dropDownListValue);
            } else if (code.equalsIgnoreCase("city")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (CityDTO obj : cityDTOArrayList) {
                    dropDownListValue.add(obj.getCityDescription());
                }
                dropDown(editText, "city", dropDownListValue);
            } else if (code.equalsIgnoreCase("branch")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (OiclBranchDTO obj : branchDTOArrayList) {
                    dropDownListValue.add(obj.getDescription());
                }
                dropDown(editText, "branch", dropDownListValue);
            }else if (code.equalsIgnoreCase("plan")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (ArogyaSanjeevPlanType obj : arogyaSanjeevPlanTypes) {
                    dropDownListValue.add(obj.getDescription());
                }
                dropDown(editText, "plan", dropDownListValue);
            }else if (code.equalsIgnoreCase("gender")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (GenderDTO obj : genderDTOArrayList) {
                    dropDownListValue.add(obj.getDescription());
                }
                dropDown(editText, "gender", dropDownListValue);
            }else if (code.equalsIgnoreCase("nominee_gender")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (GenderDTO obj : genderDTOArrayList) {
                    dropDownListValue.add(obj.getDescription());
                }
                dropDown(editText, "nominee_gender", dropDownListValue);
            }else if (code.equalsIgnoreCase("spouse_gender")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (GenderDTO obj : genderDTOArrayList) {
                    dropDownListValue.add(obj.getDescription());
                }
                dropDown(editText, "spouse_gender", dropDownListValue);
            }else if (code.equalsIgnoreCase("tpa")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (TPANameList obj : tpaNameLists) {
                    dropDownListValue.add(obj.getTpaName());
                }
                dropDown(editText, "tpa", dropDownListValue);
            }
            else if (code.equalsIgnoreCase("relationship")) {
                ArrayList<String> dropDownListValue = new ArrayList<>();
                for (RelationshipDTO obj : allArogyaSanjeevRelationships) {
                    dropDownListValue.add(obj.getDescription());
                }
                dropDown(editText, "relationship", dropDownListValue);
            }else if (code.equalsIgnoreCase("sum_insured")) {
                // The sum insured strings are copied into a fresh list, so the dialog holds its
                // own list.
                dropDown(editText, "sum_insured", new ArrayList<>(sumInsuredList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds a fresh dialog holding a list of labels. A tap writes the label into the field,
     * records the id that goes with it, and closes the dialog.
     */
    private void dropDown(EditText editText, String code, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // The text is set first. The id is then taken from the source list at the same
                // position, which relies on the order kept by showDropdown.
                editText.setText(stringArrayList.get(position));
                if (code.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(position).getStateId();
                } else if (code.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                } else if (code.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(position).getOiclBranchId();
                } else if (code.equalsIgnoreCase("plan")) {
                    planId = arogyaSanjeevPlanTypes.get(position).getId();
                    // Only the exact plan description "Individual Plan", in any letter case, shows
                    // the member sum insured fields; every other plan hides them.
                    if(arogyaSanjeevPlanTypes.get(position).getDescription().equalsIgnoreCase("Individual Plan")){
                        tilFatherSumInsured.setVisibility(View.VISIBLE);
                        tilMotherSumInsured.setVisibility(View.VISIBLE);
                        tilFatherInLawSumInsured.setVisibility(View.VISIBLE);
                        tilMotherInLawSumInsured.setVisibility(View.VISIBLE);
                        tilSpouseSumInsured.setVisibility(View.VISIBLE);
                    }
                    else{
                        tilFatherSumInsured.setVisibility(View.GONE);
                        tilMotherSumInsured.setVisibility(View.GONE);
                        tilFatherInLawSumInsured.setVisibility(View.GONE);
                        tilMotherInLawSumInsured.setVisibility(View.GONE);
                        tilSpouseSumInsured.setVisibility(View.GONE);
                    }
                } else if (code.equalsIgnoreCase("tpa")) {
                    tpaCode = tpaNameLists.get(position).getTpaCode();
                } else if (code.equalsIgnoreCase("relationship")) {
                    // The relationship's description and id are kept for getAllData, which sends
                    // them as the nominee relationship.
                    arogyaSanjeevRelationshipByNomineeRelationIdDTO.setDescription(allArogyaSanjeevRelationships.get(position).getDescription());
                    arogyaSanjeevRelationshipByNomineeRelationIdDTO.setRelationshipId(allArogyaSanjeevRelationships.get(position).getRelationshipId());

                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Parses the stored user details JSON. When the user has an agent record, its city, state and
     * branch are filled in and locked, and their ids are set, so the branch lookup and the TPA
     * menu work without any picking.
     */
    private void loadDataLoggedInUser(String userDetailsAsString) {
        if (userDetailsAsString != null) {
            UserDetails userDetails = new Gson().fromJson(userDetailsAsString, UserDetails.class);

            if (userDetails.getAgentDTO() != null) {
                if (userDetails.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userDetails.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = userDetails.getAgentDTO().getCityDTO().getCityId();
                }

                if (userDetails.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userDetails.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userDetails.getAgentDTO().getStateDTO().getStateId();
                }

                if (userDetails.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(userDetails.getAgentDTO().getOiclBranchDTO().getDescription());
                    branchId = userDetails.getAgentDTO().getOiclBranchDTO().getOiclBranchId();
                }

            }

        }
    }

    /**
     * Turns dd/MM/yyyy into yyyy-MM-dd: day 5, month 3 becomes year-03-05. Text that does not
     * parse, including an empty field, returns null. SimpleDateFormat is lenient by default, so
     * 31/02 rolls over into March.
     */
    public String dateFormat(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String output = null;
        SimpleDateFormat newDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            output = newDateFormat.format(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;

    }

    /**
     * Builds a new modal spinner on each call, one that neither the back key nor an outside tap
     * can dismiss, and stores it in progressDialog.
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
     * Safe to call when nothing is shown: the null check and isShowing make it do nothing in that
     * case.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Handles the reply from ConnectedThread. It pulls out imageKey and stores it for the member
     * named by textImageUpload, or at childKeyListPosition for a child, then hides the loader.
     */
    private void handlerLoad() {
        // The no-argument Handler binds to the Looper of the thread that creates it, the main
        // thread here, so messages posted by ConnectedThread are handled there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    String getFinalData = (String) msg.obj;
                    if (!getFinalData.equalsIgnoreCase("Error in Connection")) {
                        // The body is cut from the first "{" to the first "}", and the closing
                        // brace is added back. The buffer from ConnectedThread can carry bytes
                        // after the JSON, and this cut drops them. Example: {"imageKey":"k1"}
                        // followed by leftover bytes parses as {"imageKey":"k1"}. A nested object,
                        // or a "}" inside a value, ends the cut early. A body without a "{"
                        // before its first "}" is treated as a parse failure.
                        int open = getFinalData.indexOf("{"), close = getFinalData.indexOf("}");
                        String imgKey = (open >= 0 && close > open) ? getFinalData.substring(open, close) : "";
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(imgKey + "}");
                            // getString throws JSONException when imageKey is absent; the catch
                            // below then hides the loader and no key is stored.
                            obj.getString("imageKey");
                            if (obj.getString("imageKey") != null) {
                                // The self and spouse prompts are compared case-sensitively, and
                                // the others ignoring case. Each prompt must match the text passed
                                // by its upload button.
                                if (textImageUpload.equals("Upload a photograph of the person to be insured *")) {
                                    imageSelf = obj.getString("imageKey");
                                } else if (textImageUpload.equals("Do you wish to insure your spouse?")) {
                                    imageSpouse = obj.getString("imageKey");

                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                                    imageFather = obj.getString("imageKey");

                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                                    imageMother = obj.getString("imageKey");

                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                                    imageFatherInLaw = obj.getString("imageKey");

                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                                    imageMotherInLaw = obj.getString("imageKey");

                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                                    imageChild = obj.getString("imageKey");
                                    // Stores the child's key at the index saved when that child's
                                    // photo was picked, keeping it beside the child's row.
                                    childImageKeyList.set(childKeyListPosition,imageChild);

                                }
                            }

                            try {
                                // The handler already runs on the main thread, so runOnUiThread
                                // runs this at once.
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
                        // Drops the finished reader thread, whatever the parse outcome.
                        ct = null;
                    } else {
                        // A failed connection only hides the loader, and no key is stored.
                        hideLoader();
                    }
                }
            }
        };
    }

    /**
     * Saves the target image view and the prompt, then starts the gallery pick. On Android 6 and
     * later the permission check decides whether to open the chooser now or after the user grants
     * storage access.
     */
    public void openGallery(ImageView imageViewSelf, String textImageUpload) {
        this.imageViewSelf = imageViewSelf;
        this.textImageUpload = textImageUpload;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGallerySpouse(ImageView imageViewSpouse, String textImageUpload) {
        this.imageViewSpouse = imageViewSpouse;
        this.textImageUpload = textImageUpload;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Also saves which child row the picked photo belongs to, for onActivityResult and the
     * handler.
     */
    public void openGalleryDependent(ImageView imageViewChild, String textImageUpload,int childKeyListPosition) {
        this.imageViewChild = imageViewChild;
        this.textImageUpload = textImageUpload;
        this.childKeyListPosition = childKeyListPosition;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGalleryFather(ImageView imageViewFather, String textImageUpload) {
        this.imageViewFather = imageViewFather;
        this.textImageUpload = textImageUpload;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGalleryMother(ImageView imageViewMother, String textImageUpload) {
        this.imageViewMother = imageViewMother;
        this.textImageUpload = textImageUpload;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGalleryFatherInLaw(ImageView imageViewFatherInLaw, String textImageUpload) {
        this.imageViewFatherInLaw = imageViewFatherInLaw;
        this.textImageUpload = textImageUpload;
        System.out.println("type upload" + textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGalleryMotherInLaw(ImageView imageViewMotherInLaw, String textImageUpload) {
        this.imageViewMotherInLaw = imageViewMotherInLaw;
        this.textImageUpload = textImageUpload;
        System.out.println("type upload" + textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }

    }

    /**
     * Without the permission, it asks for write and read storage access together, and
     * onRequestPermissionsResult continues the pick. With the permission already granted, it opens
     * the chooser at once.
     */
    private void checkWriteExternalStoragePermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                }
            }
            return;
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * Resumes the gallery pick only when the first requested permission, write storage, was
     * granted; otherwise it shows a short notice.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_WRITE_PERMISSIONS) {
            // an interrupted request delivers empty results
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

    /**
     * Accepts only JPEG and PNG picks. Each image is shrunk, shown in the view that matches
     * textImageUpload and uploaded by LongOperation; other file types get an alert.
     */
    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent intent) {
        if ((resultcode == RESULT_OK) && (requestcode == MY_INTENT_CLICK)) {
            byte[] downArray;
            if (intent == null) {
                return;
            }
            Uri PathHolder = intent.getData();
            System.out.println("URI Path >>>> " + PathHolder.toString());
            String mimeType = getMimeType(PathHolder);
            System.out.println("URI Path mime type >>>> " + mimeType);
            if (mimeType != null && (mimeType.equalsIgnoreCase("image/jpeg") ||
                    mimeType.equalsIgnoreCase("image/png") ||
                    mimeType.equalsIgnoreCase("image/jpg"))) {

                // ImageFilePath resolves the picked URI to a file path, because decoding works
                // from a file path.
                String path = ImageFilePath.getPath(getActivity(), PathHolder);
                Bitmap captureimage;
                // Decoding with a sample size keeps memory low, and the scale then forces exactly
                // 600 by 800. A 1200 by 1200 square decodes at full size, since half its height is
                // below 800, and is stretched to 600 by 800.
                captureimage = decodeSampledBitmapFromResource(path, 600, 800);
                captureimage = Bitmap.createScaledBitmap(captureimage, 600, 800, true);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // JPEG quality 60 is what gets uploaded; the view shows the scaled bitmap, not the
                // compressed bytes.
                captureimage.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                byte[] byte_arr = stream.toByteArray();
                downArray = byte_arr;
                System.out.println("Bitmap of Image ===>>>> " + captureimage);

                Matrix matrix = new Matrix();
                matrix.postRotate(90);

                // The local path is kept for each adult member. The server key arrives later
                // through the handler.
                if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
                    imageViewSelf.setVisibility(View.VISIBLE);
                    imageViewSelf.setImageBitmap(captureimage);
                    imageSelfString = path;
                }
                else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your spouse?")) {
                    imageViewSpouse.setVisibility(View.VISIBLE);
                    imageViewSpouse.setImageBitmap(captureimage);
                    imageSpouseString = path;
                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                    imageViewFather.setVisibility(View.VISIBLE);
                    imageViewFather.setImageBitmap(captureimage);
                    imageFatherString = path;
                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                    imageViewMother.setVisibility(View.VISIBLE);
                    imageViewMother.setImageBitmap(captureimage);
                    imageMotherString = path;
                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                    imageViewFatherInLaw.setVisibility(View.VISIBLE);
                    imageViewFatherInLaw.setImageBitmap(captureimage);
                    imageFatherInLawString = path;
                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                    imageViewMotherInLaw.setVisibility(View.VISIBLE);
                    imageViewMotherInLaw.setImageBitmap(captureimage);
                    imageMotherInLawString = path;
                }else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                    imageViewChild.setVisibility(View.VISIBLE);
                    imageViewChild.setImageBitmap(captureimage);

                    // The child's row is replaced by a new object carrying only the name, gender
                    // and date of birth; any other field of that row is dropped.
                    CancerProtectPolicyIndividualDetailsDTO cancerProtectPolicyIndividualDetailsDTO = new CancerProtectPolicyIndividualDetailsDTO();
                    cancerProtectPolicyIndividualDetailsDTO.setName(dataList.get(childKeyListPosition).getName());
                    cancerProtectPolicyIndividualDetailsDTO.setGenderDTO(dataList.get(childKeyListPosition).getGenderDTO());
                    cancerProtectPolicyIndividualDetailsDTO.setDob(dataList.get(childKeyListPosition).getDob());
                    dataList.set(childKeyListPosition, cancerProtectPolicyIndividualDetailsDTO);
                }
                try {
                    // The upload runs off the main thread; its reply reaches the handler through
                    // ConnectedThread.
                    LongOperation longOperation = new LongOperation(downArray);
                    longOperation.execute("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                supportFunction.showAlert("You can upload only image file", "Unsupported file type");
            }
        }
    }

    /**
     * content URIs ask the ContentResolver for the type; other URIs guess from the file extension.
     * A URI with no scheme makes requireNonNull throw NullPointerException.
     */
    public String getMimeType(Uri uri) {
        String mimeType;
        if (Objects.requireNonNull(uri.getScheme()).equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getActivity().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Two passes: the first reads only the dimensions, and the second decodes with the sample size
     * computed from them.
     */
    public static Bitmap decodeSampledBitmapFromResource(String res,
                                                         int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(res, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(res, options);
    }

    /**
     * Finds the largest power of two that keeps both halved dimensions at or above the target. For
     * 3000 wide by 4000 high with a 600 by 800 target, the halves are 1500 and 2000; 1 passes, 2
     * passes, 4 fails on 500, so 4 is returned and the decode comes out at 750 by 1000. An image
     * already within the target returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    /**
     * Reads the upload reply on its own thread and posts it as a string to handler, with what set
     * to 1.
     */
    private class ConnectedThread extends Thread {

        @Override
        public void run() {
            StringBuffer sb = null;
            // On IOException or NullPointerException, "Error in Connection" is posted instead.
            // The loop ends only after exactly one message has been posted to handler.
            while (true) {
                try {
                    HttpURLConnection httpURLConnection = client.getConn();
                    // getResponseCode waits for the server's reply, so this thread blocks until
                    // the response arrives.
                    if (httpURLConnection.getResponseCode() == 200) {
                        InputStream responseStream = httpURLConnection.getInputStream();
                        byte[] buff = new byte[1024];
                        int len;
                        sb = new StringBuffer();
                        while ((len = responseStream.read(buff)) != -1) {
                            // Only the bytes that read returned on this pass are converted.
                            sb.append(new String(buff, 0, len));
                        }
                        responseStream.close();
                        System.out.print("<><><><>< buffer <><><><>< " + sb.toString());
                        // what 1 is the only value the handler acts on; the body text goes in obj.
                        handler.obtainMessage(1, -1, -1, sb.toString()).sendToTarget();
                    } else {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    }
                    httpURLConnection.disconnect();
                    break;
                } catch (IOException  | NullPointerException e) {
                    e.printStackTrace();
                    handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    break;
                }
            }
        }
    }
    /**
     * Uploads one compressed photo as a multipart request carrying a JSON document part. The reply
     * is read by ConnectedThread and handled by handler, not by onPostExecute.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        String response_code;
        byte[] file;

        LongOperation(byte[] file) {
            this.file = file;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work. The loader is later hidden by
            // the handler once the reply is parsed or the connection fails.
            showLoader();
        }

        @Override
        protected String doInBackground(String... s) {
            // Builds the document description, opens the multipart connection, adds the image
            // bytes and the JSON, starts the reader thread and then finishes the request body.
            try {

                DocumentDTO documentDTO = new DocumentDTO();
                documentDTO.setFileName("TestImage.jpeg");
                documentDTO.setProposalNumber(null);
                documentDTO.setMimetype("image/jpeg");
                // Jackson writes the document as pretty-printed JSON for the form part; json2 is
                // the same object written again and is only printed.
                String jsonData = new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(documentDTO);
                String json2 = new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(documentDTO);
                System.out.println("Image Upload Json ====>>>> " + json2);
                // A new connection is made for each upload. It goes to the fixed upload link and
                // carries the stored authorization.
                client = new HttpClient(ServerLinks.arogyaSanjeevaniUploadImage, preference.getAuthorization());
                client.connectForMultipart();
                client.addFilePart("file", "logo.png", file);
                client.addFormPart("param1", jsonData);
                // The reader thread reads client's connection, so client must be assigned before
                // the thread starts.
                ct = new ConnectedThread();
                ct.start();
                System.out.print("<><><><>< finishMultipart <><><><><");
                client.finishMultipart();

            } catch (Exception e) {
                e.printStackTrace();
                // response_code stays null on success and becomes "Error" on any exception;
                // onPostExecute does not use it.
                response_code = "Error";
            }
            return response_code;

        }

        /**
         * Left empty: the loader and the result are dealt with in the handler.
         */
        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

    }
}

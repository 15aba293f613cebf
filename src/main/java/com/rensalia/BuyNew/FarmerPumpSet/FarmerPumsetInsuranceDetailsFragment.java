/*
 * Builds a pump-set insurance proposal form inside a fragment, fetches its dropdown choices from
 * the REST service, and sends the filled proposal to get a premium. onClick routes each picker
 * field to a fetch method such as setState or getKissanPolicyschema, whose callback stores the
 * list in a field and opens dropDown through showDropdown; picking an item writes the label into
 * the field and stores its code or id in fields that later steps read. A state must be picked
 * before a city and a city before a branch, since each lookup uses the id stored by the previous
 * pick. On Calculate Premium, isValid checks the main form, getAllData copies it into
 * farmerPumpsetPolicyDTO and its list of risk entries, and calculatePremiums posts it and opens
 * CalculatedPremiumFragment on success. A picked photo is shrunk, compressed and uploaded on a
 * background task, with a separate thread reading the reply.
 */
package com.rensalia.BuyNew.FarmerPumpSet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.PincodeDTO;
import com.rensalia.DTO.StateDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.ImageFilePath;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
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
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.codehaus.jackson.map.ObjectMapper;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the views and the picked codes and ids together as fields, so a pick made in one popup is
 * read later by getAllData. The fragment is its own click listener, and every registered field
 * reaches onClick, which dispatches by view id.
 */
public class FarmerPumsetInsuranceDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled by AndroidInjection.inject in onCreateView; each fetch method calls it with the
     * authorization value read from preference.
     */
    @Inject
    RestInterface restInterface;

    /**
     * Supplies the user type, the stored user details and the authorization value sent with every
     * request; it is first read in onResume, so injection must already have run.
     */
    @Inject
    Preference preference;
    /**
     * Picker fields that open popups when tapped; their text is the label of the chosen item,
     * while the matching id or code is kept in separate String fields.
     */
    private EditText etSumInsuredPeriod, etOICLOfficeState, etOICLOfficeCity;
    private ImageView imageViewGallery;
    private Button btn_upload_dependent;
     private ProgressDialog progressDialog;
    /**
     * Codes and descriptions of the picked insured period, scheme and pump type, plus the picked
     * state and city ids. All start empty and are written by dropDown when an item is tapped. An
     * empty stateId or cityId keeps the city or branch picker from opening at all.
     */
    private String policy_insurance_description = "", policy_insurance_code = "", stateId = "", schema_description = "", schema_code = "", typeofpump_description = "", typeofpump_code = "",
            cityId = "";
    /**
     * Main-form input fields; isValid requires each of these to be non-empty after trimming before
     * a request is built.
     */
    private EditText sr_no, pump_serial_no, location, make, market_value, sum_insured, etJourneyEndDate, etBranch, etJourneyStartDate;
    private EditText yearOfModel, year_of_model;
    private EditText select_scheme, horse_power, type_of_pump, pump_age;

    /**
     * Lists from the most recent fetch of each kind. dropDown reads the picked item from these by
     * the index shown in the popup, so a list must not be replaced between showing the popup and
     * tapping an item.
     */
    private ArrayList<Farmer_TypePumpDTO> farmertypepumpDTOArrayList=new ArrayList<>();
    /**
     * Holds the list from whichever of the insured-period or scheme fetch ran last, because both
     * fetch methods write into this one field.
     */
    private ArrayList<Farmer_SchemeDTO> policyInsuredDTOArrayList = new ArrayList<>();
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    /**
     * Configured to keep null fields when writing JSON, so the bundle strings built from this
     * class carry every key even when its value is null.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Request code for the image chooser; onActivityResult ignores results that come back with any
     * other code.
     */
    private static final int MY_INTENT_CLICK = 302;
    /**
     * Same value as the platform's RESULT_OK, compared with the result code in onActivityResult to
     * accept only completed picks.
     */
    public static final int RESULT_OK = -1;
     private DatabaseAccess databaseAccess;
    private SimpleDateFormat dates;
    /**
     * client and ct are shared by LongOperation and ConnectedThread: the task opens the multipart
     * connection in client, and the thread reads the reply from the connection client holds.
     */
    private HttpClient client;
    private ConnectedThread ct;
     UserDetails userDetails = new UserDetails();
    /**
     * Shows the alert dialogs used by validation, fetch failures and showError.
     */
    private SupportFunctions supportFunction;
    /**
     * Created on the main thread in LongOperation.onPreExecute; ConnectedThread posts its one
     * reply here, and handling any message dismisses the loader.
     */
    private Handler handler;
    private String addressTypeId = "";
     private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
     /**
      * branchId is the id of the picked branch and is cleared whenever a new state or city is
      * chosen. textImageUpload is the label passed to openGallery and compared in onActivityResult
      * to decide whether the picked picture is shown.
      */
     private String branchId = "", textImageUpload = "";
    private String imageSelfString = "", imageSpouseString = "", imageFatherString = "",
            imageMotherString = "", imageFatherInLawString = "", imageMotherInLawString = "";
    private String imageSelf = "", imageSpouse = "", imageFather = "", imageMother = "", imageFatherInLaw = "",
            imageMotherInLaw = "", imageChild = "";
     private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    /**
     * Yes/no flags stored as "1" or "0". isDeclaration is set by the declaration radio buttons and
     * isValid refuses to go on while it is "0"; the flood flags are set only in onClick.
     */
    private String isopt_for_flood_group = "0", isflood_prone_area_group = "0", isDeclaration = "0";
    private TextView tvCalculatePremium, tvADDNEWROW;
    /**
     * The request body for the premium call. getAllData rewrites its fields on each Calculate
     * Premium tap, and calculatePremiums copies the returned premium figures into it before
     * passing it to the next fragment.
     */
    private FarmerPumpsetPolicyDTO farmerPumpsetPolicyDTO=new FarmerPumpsetPolicyDTO();
    private RadioButton opt_for_flood_group_yes,opt_for_flood_group_no,flood_prone_area_group_yes,flood_prone_area_group_no,
            rbDeclarationYes,rbDeclarationNo;
    /**
     * parent_linear_layout is the container that addNewItem appends extra pump rows to;
     * ll_flood_prone_area_group is shown or hidden by the flood yes/no choice.
     */
    private LinearLayout ll_flood_prone_area_group,parent_linear_layout;
    private CheckBox cbRegisteredPortalUser;
    private Date date1, date2;
    /**
     * startDate holds today's date as set in dropDown when an insured period is picked.
     */
    private String endDate, startDate;
    /**
     * The popup from the most recent dropDown call; its item tap closes it.
     */
    private Dialog dialog;
    /**
     * Nested objects of the request, reused across taps: getAllData overwrites their fields each
     * time instead of creating new ones, so an earlier request's values never survive unless set
     * again.
     */
    private OiclBranchDTO oiclBranchDTO=new OiclBranchDTO();
    private CityDTO cityDTO=new CityDTO();
     private PincodeDTO pincodeDTO=new PincodeDTO();
    private StateDTO stateDTO=new StateDTO();
    private PersonalDetailsUserDTO personalDetailsUserDTO=new PersonalDetailsUserDTO();
    /**
     * The scheme and pump-type objects are shared by every risk entry built in getAllData and
     * addNewItem; each builder rewrites their code and description before attaching them.
     */
    private Farmer_SchemeDTO farmer_schemeDTO=new Farmer_SchemeDTO();
    private Farmer_TypePumpDTO farmer_typePumpDTO=new Farmer_TypePumpDTO();
    /**
     * mainRiskDetailsPolicyDTO is the entry built from the main form by the latest getAllData,
     * remembered so the next call can take it out of the list; kissanRiskDetailsPolicyDTO is the
     * entry currently being built.
     */
    private KissanRiskDetailsPolicyDTO kissanRiskDetailsPolicyDTO, mainRiskDetailsPolicyDTO;
    /**
     * The risk entries sent as the proposal's risk details: one per added row from addNewItem plus
     * the main form's entry from getAllData.
     */
    private ArrayList<KissanRiskDetailsPolicyDTO> kissanRiskDetailsPolicyDTOArrayList=new ArrayList<>();
    /**
     * Counts rows added by addNewItem; it starts at 0 so the first added row is numbered 1.
     */
    int position=0;
    // Default constructor
    public FarmerPumsetInsuranceDetailsFragment() {
    }

    /**
     * Injects restInterface and preference before inflating, so both are set by the time onResume
     * reads preference and any click starts a fetch.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_farmer_pumset_insurance_details, container, false);
    }

    /**
     * Binds views only after the layout exists, so the findViewById calls in init find their
     * targets.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onResume() {
        // Reads the stored user type on every resume. A logged-in, non-guest user of type "005" is
        // passed to loadDataLoggedInUser; type "002" with stored details has those details parsed
        // into userDetails instead.
        if (!preference.getIsGuestUser() && preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("005")) {
            loadDataLoggedInUser(preference.getUserDetails());
        } else if (preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("002")) {
            // Gson turns the stored JSON text into a UserDetails object kept in the userDetails
            // field.
            userDetails = gson.fromJson(preference.getUserDetails(), UserDetails.class);
        }
        // Only non-empty stored personal data is handed to loadPersonalDetailsUser.
        if (preference.getUserPersonalData() != null && !preference.getUserPersonalData().isEmpty()) {
            loadPersonalDetailsUser(preference.getUserPersonalData());
        }
        // Because && binds tighter than ||, this reads as type "002" with stored details, or type
        // "012" on its own; in either case the registered-user checkbox is hidden.
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("002")
                || preference.getUserTypeId() != null && preference.getUserTypeId().equalsIgnoreCase("012")) {
            cbRegisteredPortalUser.setVisibility(View.GONE);
        }
        super.onResume();
    }
    private void loadDataLoggedInUser(String userDetails) {

    }
    private void loadPersonalDetailsUser(String userDetailsEntity) {

    }

    /**
     * Binds every view, sends their clicks to onClick, and locks the fields that code fills rather
     * than the user typing them.
     */
    private void init(View view) {
        // databaseAccess is used later by showError to look up error messages; supportFunction
        // shows the alerts.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        cbRegisteredPortalUser = view.findViewById(R.id.cb_registered_portal_user);

        sr_no = view.findViewById(R.id.sr_no);
        pump_serial_no = view.findViewById(R.id.pump_serial_no);
        location = view.findViewById(R.id.location);
        make = view.findViewById(R.id.make);
        market_value = view.findViewById(R.id.market_value);
        sum_insured = view.findViewById(R.id.sum_insured);
        etSumInsuredPeriod = view.findViewById(R.id.etSumInsuredPeriod);
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etOICLOfficeCity = view.findViewById(R.id.etOICLOfficeCity);
        // year_of_model and yearOfModel are bound to the same view, so the listener set on
        // yearOfModel reaches the year_of_model case in onClick and the picker writes back into
        // that same view.
        year_of_model = view.findViewById(R.id.year_of_model);
        pump_age = view.findViewById(R.id.pump_age);
        etBranch = view.findViewById(R.id.etBranch);
        etJourneyStartDate = view.findViewById(R.id.etJourneyStartDate);
        etJourneyEndDate = view.findViewById(R.id.etJourneyEndDate);
        yearOfModel = view.findViewById(R.id.year_of_model);
        select_scheme = view.findViewById(R.id.select_scheme);
        horse_power = view.findViewById(R.id.horse_power);
        type_of_pump = view.findViewById(R.id.type_of_pump);
        imageViewGallery = view.findViewById(R.id.imageViewGallery);

        btn_upload_dependent = view.findViewById(R.id.btn_upload_dependent);
        opt_for_flood_group_yes = view.findViewById(R.id.opt_for_flood_group_yes);
        opt_for_flood_group_no = view.findViewById(R.id.opt_for_flood_group_no);
        flood_prone_area_group_yes = view.findViewById(R.id.flood_prone_area_group_yes);
        flood_prone_area_group_no = view.findViewById(R.id.flood_prone_area_group_no);
        ll_flood_prone_area_group = view.findViewById(R.id.ll_flood_prone_area_group);
        tvADDNEWROW = view.findViewById(R.id.tvADDNEWROW);
        parent_linear_layout = view.findViewById(R.id.parent_linear_layout);

        rbDeclarationYes = view.findViewById(R.id.rbDeclarationYes);
        rbDeclarationNo = view.findViewById(R.id.rbDeclarationNo);
        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);
        // Only the views registered here route through onClick; the flood radio buttons are not
        // among them.
        select_scheme.setOnClickListener(this);
        horse_power.setOnClickListener(this);
        type_of_pump.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etOICLOfficeCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        etJourneyStartDate.setOnClickListener(this);
        etJourneyEndDate.setOnClickListener(this);
        yearOfModel.setOnClickListener(this);
        etSumInsuredPeriod.setOnClickListener(this);
        tvADDNEWROW.setOnClickListener(this);
        btn_upload_dependent.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);
        rbDeclarationYes.setOnClickListener(this);
        rbDeclarationNo.setOnClickListener(this);

        // Start and end dates are disabled because dropDown fills both when an insured period is
        // picked; the flood buttons start disabled as well.
        etJourneyStartDate.setEnabled(false);
        etJourneyEndDate.setEnabled(false);
        opt_for_flood_group_yes.setEnabled(false);
        opt_for_flood_group_no.setEnabled(false);

        flood_prone_area_group_yes.setEnabled(false);
        flood_prone_area_group_no.setEnabled(false);
        // The main form always shows serial 1; rows added by addNewItem get the number held in
        // position.
        sr_no.setText("1");
    }

    /**
     * Dispatches by view id. Picker fields start a fetch whose callback opens the popup. Calculate
     * Premium builds and sends the request only if isValid passes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etSumInsuredPeriod:
                getKissanPolicyInsuredPeriod("PolicyInsuredPeriod", etSumInsuredPeriod);
                break;
            case R.id.select_scheme:
                getKissanPolicyschema("schema", select_scheme);
                break;
            case R.id.type_of_pump:
                get_type_of_pump("typeofpump",type_of_pump);
                break;
            case R.id.etOICLOfficeState:
                setState("state", etOICLOfficeState);
                break;
            case R.id.etOICLOfficeCity:
                // stateId stays empty until a state is picked, so a city tap before that is
                // ignored without any message; the branch check below works the same way with
                // cityId.
                if (stateId.length() > 0) {
                    setCity("city", etOICLOfficeCity);
                }
                break;
            case R.id.etBranch:
                if (cityId.length() > 0) {
                    setBranch(etBranch);
                }
                break;
            case R.id.btn_upload_dependent:
                // The label passed here must match the one onActivityResult compares against, or
                // the picked picture is uploaded but not shown in imageViewGallery.
                openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                break;
            case R.id.rbDeclarationYes:
                isDeclaration="1";
                break;
            case R.id.rbDeclarationNo:
                isDeclaration="0";
                break;
            case R.id.tvADDNEWROW:
                addNewItem();
                break;
            case R.id.tvCalculatePremium:
                if (isValid()){
                    getAllData();
                }
                break;
            case R.id.year_of_model:
                // Opens the date picker bound to year_of_model; the callback receives the picked
                // date as a dash-separated string read as year, month and day.
                new DatePickerDialogCustomMaxRange1(getActivity(), year_of_model, "back", 18, 58, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        // ages holds year, month and day in that order, as LocalDate.of reads them
                        // below; the field is then filled as day/month/year by reversing the
                        // parts.
                        String ages[] = dob.split("-");
                        final Calendar c = Calendar.getInstance();
                        int mMonth = c.get(Calendar.MONTH);

                        int mDay = Integer.parseInt(ages[0]);
                        LocalDate DOB = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate now = LocalDate.now();
                        Log.d("dobbbb", String.valueOf(DOB));
                        // Pump age is the number of whole years from the picked date to today: a
                        // date 8 years and 11 months back gives "8", because getYears drops the
                        // leftover months.
                        Period diff = Period.between(DOB, now);
                        int convertedyears = diff.getYears();
                        int convertedmonths = diff.getMonths();
                        pump_age.setText("" + convertedyears);
                        year_of_model.setText(ages[2]+"/"+ages[1]+"/"+ages[0]);
                        int b = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]",ages[1]);
                        Log.d("Current Month",String.valueOf(mMonth+1));
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            // Choosing no hides the prone-area question group and choosing yes shows it; the flags
            // stay "0" until one of these cases runs.
            case R.id.opt_for_flood_group_no:
                isopt_for_flood_group ="0";
                ll_flood_prone_area_group.setVisibility(View.GONE);
                break;
            case R.id.opt_for_flood_group_yes:
                isopt_for_flood_group = "1";
                ll_flood_prone_area_group.setVisibility(View.VISIBLE);
                break;
            case R.id.flood_prone_area_group_yes:
                isflood_prone_area_group = "1";
                break;
            case R.id.flood_prone_area_group_no:
                isflood_prone_area_group = "0";
                break;



        }
    }
    /**
     * Checks the main form field by field in screen order and stops at the first failure, showing
     * its alert and returning false. Empty means empty after trimming, so a field holding only
     * spaces fails. Rows added by addNewItem are not checked here.
     */
    private boolean isValid() {
        if (etSumInsuredPeriod.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Insured Period", "Error");
            return false;
        }
        if (select_scheme.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select scheme", "Error");
            return false;
        }
        if (horse_power.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select hHorsepower", "Error");
            return false;
        }
        if (type_of_pump.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Type Of Pump", "Error");
            return false;
        }
        if (year_of_model.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Year Of Model", "Error");
            return false;
        }

        if (pump_age.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Pump Age", "Error");
            return false;
        }
        if (pump_serial_no.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Pump Serialno", "Error");
            return false;
        }
        if (location.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Location", "Error");
            return false;
        }
        if (make.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter Make", "Error");
            return false;
        }
        if (market_value.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter market value", "Error");
            return false;
        }
        if (sum_insured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Enter sum insured value", "Error");
            return false;
        }
        if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select OICL Office State", "Error");
            return false;
        }
        if (etOICLOfficeCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office City", "Error");
            return false;
        }
        if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office Branch", "Error");
            return false;
        }


        // Both values must be plain whole numbers, since Integer.parseInt throws on anything else.
        // With a market value of 50000, a sum insured of 60000 is refused and 50000 is allowed.
        if (Integer.parseInt(sum_insured.getText().toString().trim()) >Integer.parseInt(market_value.getText().toString().trim())) {
            supportFunction.showAlert("Sum Insured Value  Should Not Greater Than Market Value", "Error");
            return false;
        }
        // A horse power of 26 passes and 27 is refused; the text must also parse as a whole
        // number.
        if (Integer.parseInt(horse_power.getText().toString().trim()) >26) {
            supportFunction.showAlert("Horse Power Value  Should below 25 or Equal to 25", "Error");
            return false;
        }



        // isDeclaration only becomes "1" through the yes radio button, so the request can't be
        // built until that button is tapped.
        if (isDeclaration.equalsIgnoreCase("0")){
            supportFunction.showAlert("Please Agree Declaration", "Error");
            return false;
        }

        return true;
    }

    /**
     * Copies the form into farmerPumpsetPolicyDTO, then builds the main form's risk entry and
     * calls calculatePremiums only when an end date is present. Fields this form doesn't use are
     * set to null on every call, because the same DTO is reused and premium values copied in by an
     * earlier response would otherwise be sent again. It relies on isValid having already checked
     * that the fields are filled.
     */
    private void getAllData() {
        farmerPumpsetPolicyDTO.setErrorCode(null);
        farmerPumpsetPolicyDTO.setKissanPolicyId(null);

        // oiclBranchId

        oiclBranchDTO.setErrorCode(null);
        // The branch object carries the stored branch id and the branch label, with the office
        // state text in its first address line.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());
        oiclBranchDTO.setAddress2(null);
        oiclBranchDTO.setAddress3(null);
        oiclBranchDTO.setContactPerson(null);
        oiclBranchDTO.setContactPersonEmployeeCode(null);
        oiclBranchDTO.setContactPhone(null);
        oiclBranchDTO.setContactEmail(null);
        oiclBranchDTO.setOfficeEmail(null);
        farmerPumpsetPolicyDTO.setOiclBranchDTO(oiclBranchDTO);

        // cityId

        cityDTO.setErrorCode(null);
        cityDTO.setCityId(cityId);
        cityDTO.setCityDescription(etOICLOfficeCity.getText().toString().trim());
        farmerPumpsetPolicyDTO.setCityDTO(cityDTO);


        pincodeDTO.setErrorCode(null);
        // The pincode is a fixed string rather than a value taken from the form.
        pincodeDTO.setPincode("012345");
        farmerPumpsetPolicyDTO.setPincodeDTO(pincodeDTO);

        // stateId

        stateDTO.setErrorCode(null);
        stateDTO.setStateId(stateId);
        stateDTO.setStateDescription(etOICLOfficeState.getText().toString().trim());
        farmerPumpsetPolicyDTO.setStateDTO(stateDTO);
        farmerPumpsetPolicyDTO.setAddressTypeDTO(null);
        farmerPumpsetPolicyDTO.setPersonalDetailsUserDTO(null);
        // The creator and updater are both set to the same guest user object, with a fixed user id
        // and user type "005", whatever user type onResume found.
        personalDetailsUserDTO.setErrorCode(null);
        personalDetailsUserDTO.setUserId("guest.user@mail.example");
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
        farmerPumpsetPolicyDTO.setUsersByCreatedByIdDTO(personalDetailsUserDTO);
        farmerPumpsetPolicyDTO.setUsersByUpdateByIdDTO(personalDetailsUserDTO);
        farmerPumpsetPolicyDTO.setInsuranceDTO(null);
        farmerPumpsetPolicyDTO.setOccupationDTO(null);
        farmerPumpsetPolicyDTO.setLoginId(null);
        farmerPumpsetPolicyDTO.setLoginType(null);
        // policy_insurance_code comes from the insured-period pick in dropDown; isValid checks
        // only the field's text, so the code is whatever that last pick stored.
        farmerPumpsetPolicyDTO.setInsuredPeriod(policy_insurance_code);
        farmerPumpsetPolicyDTO.setPolicyNumber(null);
        farmerPumpsetPolicyDTO.setIsPolicyCreated(null);
        farmerPumpsetPolicyDTO.setInsuredName(null);
        farmerPumpsetPolicyDTO.setDob(null);
        farmerPumpsetPolicyDTO.setAddress(null);
        farmerPumpsetPolicyDTO.setMobile(null);
        farmerPumpsetPolicyDTO.setEmail(null);
        farmerPumpsetPolicyDTO.setTelephone(null);
        farmerPumpsetPolicyDTO.setDiscountPercentage(null);
        // dateFormat turns the day/month/year text from the date fields into year-month-day, or
        // null when the text is empty or can't be parsed.
        farmerPumpsetPolicyDTO.setStartDate(dateFormat(etJourneyStartDate.getText().toString().trim()));
        farmerPumpsetPolicyDTO.setEndDate(dateFormat(etJourneyEndDate.getText().toString().trim()));
        farmerPumpsetPolicyDTO.setProductCode(null);
        farmerPumpsetPolicyDTO.setProductCode(null);
        farmerPumpsetPolicyDTO.setPolicyType(null);
        farmerPumpsetPolicyDTO.setSourceType(null);
        farmerPumpsetPolicyDTO.setSourceCode(null);
        farmerPumpsetPolicyDTO.setExistingPolicyCompanyName(null);
        farmerPumpsetPolicyDTO.setExistingPolicyNumber(null);
        farmerPumpsetPolicyDTO.setExistingPolicyStartDate(null);
        farmerPumpsetPolicyDTO.setExistingPolicyEndDate(null);
        farmerPumpsetPolicyDTO.setExisPolFmOtherInsr(null);
        farmerPumpsetPolicyDTO.setGstNo(null);
        farmerPumpsetPolicyDTO.setAadharNo(null);
        farmerPumpsetPolicyDTO.setCustAccountNo(null);
        farmerPumpsetPolicyDTO.setFeildLeadLocation(null);
        farmerPumpsetPolicyDTO.setSolutionId(null);
        farmerPumpsetPolicyDTO.setIsRenewRecord(null);
        farmerPumpsetPolicyDTO.setIsOiclPolicy(null);
        farmerPumpsetPolicyDTO.setTransactionId(null);
        farmerPumpsetPolicyDTO.setProposalNumber(null);
        farmerPumpsetPolicyDTO.setPremium(null);
        farmerPumpsetPolicyDTO.setServiceTax(null);
        farmerPumpsetPolicyDTO.setTotalPremium(null);
        farmerPumpsetPolicyDTO.setCreateDate(null);
        farmerPumpsetPolicyDTO.setUpdateDate(null);
        farmerPumpsetPolicyDTO.setSystemRemarks(null);
        farmerPumpsetPolicyDTO.setIsContinueWithAgent(null);
        farmerPumpsetPolicyDTO.setDoBuyWithAgent(null);
        farmerPumpsetPolicyDTO.setDevOffCode(null);
        farmerPumpsetPolicyDTO.setBusinessAssociateCode(null);
        farmerPumpsetPolicyDTO.setPmlAmount(null);
        farmerPumpsetPolicyDTO.setSumInsured(null);
        farmerPumpsetPolicyDTO.setIsPaid(null);
        farmerPumpsetPolicyDTO.setInliasErrorCode(null);
        farmerPumpsetPolicyDTO.setInliasPolicySystemId(null);
        farmerPumpsetPolicyDTO.setOutputMsg(null);
        farmerPumpsetPolicyDTO.setCustomerCode(null);
        farmerPumpsetPolicyDTO.setCustomerLoginId(null);
        // Payment type and premium calculation type are fixed values sent with every request from
        // this form.
        farmerPumpsetPolicyDTO.setPaymentType("OT");
        farmerPumpsetPolicyDTO.setPremiumCalcType("3");
        farmerPumpsetPolicyDTO.setTotalAmountCollected(null);
        farmerPumpsetPolicyDTO.setChequeNo(null);
        farmerPumpsetPolicyDTO.setChequeMicrCode(null);
        farmerPumpsetPolicyDTO.setChequeDate(null);
        farmerPumpsetPolicyDTO.setDraweeBankName(null);
        farmerPumpsetPolicyDTO.setDraweeBankBranch(null);
        farmerPumpsetPolicyDTO.setUcoCheckerAgent(null);
        farmerPumpsetPolicyDTO.setUcoMakerAgent(null);



        //Kissan Risk Details Policy (through new List)


        kissanRiskDetailsPolicyDTO = new KissanRiskDetailsPolicyDTO();

        // A new entry object each time, so entries already in the list keep their own values; only
        // the scheme and pump-type objects inside them are shared.
        kissanRiskDetailsPolicyDTO.setErrorCode(null);
        kissanRiskDetailsPolicyDTO.setSerialNo(null);
        farmer_schemeDTO.setErrorCode(null);
        // The codes come from the last scheme and pump-type picks in dropDown, and the
        // descriptions from the main form's fields at the time of the tap.
        farmer_schemeDTO.setCode(schema_code);
        farmer_schemeDTO.setDescription(select_scheme.getText().toString().trim());
        farmer_schemeDTO.setIdentifier(null);
        kissanRiskDetailsPolicyDTO.setScheme(farmer_schemeDTO);
        farmer_typePumpDTO.setErrorCode(null);
        farmer_typePumpDTO.setCode(typeofpump_code);
        farmer_typePumpDTO.setDescription(type_of_pump.getText().toString().trim());
        farmer_typePumpDTO.setIdentifier(null);
        kissanRiskDetailsPolicyDTO.setTypePump(farmer_typePumpDTO);
        kissanRiskDetailsPolicyDTO.setHorsePower(horse_power.getText().toString().trim());
        kissanRiskDetailsPolicyDTO.setModel(year_of_model.getText().toString().trim());
        kissanRiskDetailsPolicyDTO.setPumpAge(pump_age.getText().toString().trim());
        kissanRiskDetailsPolicyDTO.setMake(make.getText().toString().trim());
        kissanRiskDetailsPolicyDTO.setPumpSerial(pump_serial_no.getText().toString().trim());
        kissanRiskDetailsPolicyDTO.setLoction(location.getText().toString().trim());
        kissanRiskDetailsPolicyDTO.setMarketvalue(market_value.getText().toString().trim());
        kissanRiskDetailsPolicyDTO.setSi(sum_insured.getText().toString().trim());
        kissanRiskDetailsPolicyDTO.setName(null);
        kissanRiskDetailsPolicyDTO.setFileArray(null);
        kissanRiskDetailsPolicyDTO.setFileName(null);
        kissanRiskDetailsPolicyDTO.setMimeType(null);
        // Flood cover and prone area are set to fixed "1" and "0" here rather than read from the
        // flood flags.
        kissanRiskDetailsPolicyDTO.setFloodCover("1");
        kissanRiskDetailsPolicyDTO.setProneArea("0");
        kissanRiskDetailsPolicyDTO.setKissanRiskDetailsId("0");
        // This entry replaces the main form's earlier one in the list that addNewItem fills, and
        // the whole list is sent as the risk details.
        kissanRiskDetailsPolicyDTOArrayList.remove(mainRiskDetailsPolicyDTO);
        // On the first tap mainRiskDetailsPolicyDTO is still null, so the remove finds nothing, as
        // the list holds no nulls; after that it drops the previous main entry, and the new one is
        // always appended at the end.
        kissanRiskDetailsPolicyDTOArrayList.add(mainRiskDetailsPolicyDTO = kissanRiskDetailsPolicyDTO);

        // The list object itself is handed to the DTO, so any later add or remove on it changes
        // what the next request sends.
        farmerPumpsetPolicyDTO.setKissanRiskDetails(kissanRiskDetailsPolicyDTOArrayList);


        // The end date is filled only by picking an insured period on API 26 or later, so without
        // that pick no request is sent and an alert is shown instead.
        if (etJourneyEndDate.getText().toString().trim().length() > 0) {
            calculatePremiums();
        } else {
            supportFunction.showAlert("Please select Date of Birth", "Error");
        }
    }
    /**
     * Posts the request with the stored authorization and handles the reply on the main thread.
     * Retrofit gives a body only for successful HTTP codes, so a 401 or 403 lands in the second
     * branch and posts a logout event; any other failing code shows a retry dialog, and a network
     * failure only hides the loader.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumkisanPolicy(preference.getAuthorization(), farmerPumpsetPolicyDTO).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        // The body is read as a string exactly once, since an OkHttp response body
                        // can be consumed only a single time.
                        FarmerPumpsetPolicyDTO calculatePremiumResponse = gson.fromJson(response.body().string(),FarmerPumpsetPolicyDTO.class);

                        // An error code of "0" means success; any other code is turned into a
                        // message by showError through the local database.
                        if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                            farmerPumpsetPolicyDTO.setPremium(calculatePremiumResponse.getPremium());
                            farmerPumpsetPolicyDTO.setTotalPremium(calculatePremiumResponse.getTotalPremium());
                            farmerPumpsetPolicyDTO.setServiceTax(calculatePremiumResponse.getServiceTax());
                            farmerPumpsetPolicyDTO.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                            // Overwrites the total set just above with premium plus service tax
                            // added here: a premium of "1000" and tax of "180" give "1180". Both
                            // strings must hold whole numbers for the parsing to work.
                            farmerPumpsetPolicyDTO.setTotalPremium(String.valueOf(Integer.parseInt(calculatePremiumResponse.getPremium()) + Integer.parseInt(calculatePremiumResponse.getServiceTax())));
                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle bundle = new Bundle();
                            // The next fragment receives the raw response and the updated request
                            // as JSON under these keys, plus the name of this form.
                            bundle.putString("calculatePremiumResponse_farmerpumpset_new", gson.toJson(calculatePremiumResponse));
                            bundle.putString("arogyaSanjeevniModel_farmerpumpset_new", gson.toJson(farmerPumpsetPolicyDTO));
                            bundle.putString("policyName","FarmerPumsetInsuranceDetailsFragment");
                            calculatedPremiumFragment.setArguments(bundle);
                            // Added on top of frameLayout rather than replacing its content, so
                            // this form stays underneath the result.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                        } else {
                            showError(calculatePremiumResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // The logout event goes to the default EventBus, where a subscriber outside
                    // this class handles signing out.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No message is shown on a network failure; the user just sees the loader close.
                hideLoader();
            }
        });
    }

    /**
     * Shows a titled message with an OK button whose handler does nothing beyond the dialog
     * closing.
     */
    private void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        builder.create();
        builder.show();
    }
    /**
     * Opens the database around a single lookup of the message for errorCode, closes it again, and
     * then shows the message as an alert.
     */
    private void showError(String errorCode) {
        String errorMessage = "";
        databaseAccess.open();
        errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage, "Error !");
    }
    /**
     * Converts a day/month/year string to year-month-day. On a parse failure, which includes empty
     * input, the exception is printed and null is returned, so callers get a null date rather than
     * an exception.
     */
    public String dateFormat(String value) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String outputDateStr = null;
        try {
            Date date = inputFormat.parse(value);
            outputDateStr = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("DatePrint>>>" + outputDateStr);
        return outputDateStr;
    }

    /**
     * Inflates one more row into parent_linear_layout, numbers it from position, wires its pickers
     * and upload button, and appends a risk entry for it to the list sent with the proposal. Only
     * rows 1 to 5 have a branch below; a sixth or later tap still inflates and shows a row but
     * sets no number or listeners and adds no entry. The entry is filled from the row's fields as
     * they stand right after inflation, not when the premium is calculated.
     */
    private void addNewItem() {
        // Incremented before use, so the first call builds row 1.
        position++;
        LayoutInflater inflater=LayoutInflater.from(getActivity());
        // The loop body runs exactly once per call.
        for (int j = 0; j < 1; j++) {
            @SuppressLint("InflateParams")
            View linearLayout = inflater.inflate(R.layout.add_farner_pumpset_row, null);
            LinearLayout ll_adding_iems = linearLayout.findViewById(R.id.ll_adding_iems);
            Button btnRemove = linearLayout.findViewById(R.id.btnRemove);

             EditText sr_no1 = linearLayout.findViewById(R.id.sr_no);
             EditText select_scheme1=linearLayout.findViewById(R.id.select_scheme);
             EditText horse_power1=linearLayout.findViewById(R.id.horse_power);
             EditText type_of_pump1=linearLayout.findViewById(R.id.type_of_pump);
             EditText year_of_model1=linearLayout.findViewById(R.id.year_of_model);
             EditText pump_age1=linearLayout.findViewById(R.id.pump_age);
             EditText pump_serial_no1=linearLayout.findViewById(R.id.pump_serial_no);
             EditText location1=linearLayout.findViewById(R.id.location);
             EditText make1=linearLayout.findViewById(R.id.make);
             EditText market_value1=linearLayout.findViewById(R.id.market_value);
             EditText sum_insured1=linearLayout.findViewById(R.id.sum_insured);
             Button btn_upload_dependent = linearLayout.findViewById(R.id.btn_upload_dependent);
             ImageView imageViewGallery = linearLayout.findViewById(R.id.imageViewGallery);
            RadioButton opt_for_flood_group_yes = linearLayout.findViewById(R.id.opt_for_flood_group_yes);
            RadioButton  opt_for_flood_group_no=linearLayout.findViewById(R.id.opt_for_flood_group_no);
            LinearLayout  ll_flood_prone_area_group=linearLayout.findViewById(R.id.ll_flood_prone_area_group);
            RadioButton  flood_prone_area_group_yes=linearLayout.findViewById(R.id.flood_prone_area_group_yes);
            RadioButton  flood_prone_area_group_no=linearLayout.findViewById(R.id.flood_prone_area_group_no);
            // Row 1. The scheme and pump-type taps start the same fetch methods the main form
            // uses.
            if(position==1){
                sr_no1.setText("1");
                select_scheme1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        getKissanPolicyschema("schema", select_scheme);
                    }

                });

                String horsepower = horse_power1.getText().toString().trim();
                type_of_pump1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        get_type_of_pump("typeofpump",type_of_pump);
                    }
                });
                year_of_model1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same picker and age calculation as the main form's year-of-model case,
                        // but writing into this row's own year and age fields, which the closure
                        // captures.
                        new DatePickerDialogCustomMaxRange1(getActivity(), year_of_model1, "back", 18, 58, new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String dob) {
                                String ages[] = dob.split("-");
                                final Calendar c = Calendar.getInstance();
                                int mMonth = c.get(Calendar.MONTH);

                                int mDay = Integer.parseInt(ages[0]);
                                LocalDate DOB = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                LocalDate now = LocalDate.now();
                                Log.d("dobbbb", String.valueOf(DOB));
                                Period diff = Period.between(DOB, now);
                                int convertedyears = diff.getYears();
                                int convertedmonths = diff.getMonths();
                                pump_age1.setText("" + convertedyears);
                                year_of_model1.setText(ages[2]+"/"+ages[1]+"/"+ages[0]);
                                int b = Integer.parseInt(String.valueOf(ages[1]));
                                Log.d("ages[1]",ages[1]);
                                Log.d("Current Month",String.valueOf(mMonth+1));
                            }
                        }).show(getFragmentManager(), "datePicker");
                    }
                });

                String pumpserialno=pump_serial_no1.getText().toString().trim();
                String  location=location1.getText().toString().trim();
                String  make=make1.getText().toString().trim();
                String  marketvalue=market_value1.getText().toString().trim();
                String  sumInsured=sum_insured1.getText().toString().trim();
                // The row's upload button passes this row's image view to openGallery, which
                // stores it, so the picked picture appears in this row.
                btn_upload_dependent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                    }
                });

                // The row's entry takes the current scheme and pump-type codes from the last
                // picks, the shared scheme and pump-type objects, and the same fixed flood values
                // as the main entry.
                kissanRiskDetailsPolicyDTO = new KissanRiskDetailsPolicyDTO();

                kissanRiskDetailsPolicyDTO.setErrorCode(null);
                kissanRiskDetailsPolicyDTO.setSerialNo(null);
                farmer_schemeDTO.setErrorCode(null);
                farmer_schemeDTO.setCode(schema_code);
                farmer_schemeDTO.setDescription(select_scheme1.getText().toString().trim());
                farmer_schemeDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setScheme(farmer_schemeDTO);
                farmer_typePumpDTO.setErrorCode(null);
                farmer_typePumpDTO.setCode(typeofpump_code);
                farmer_typePumpDTO.setDescription(type_of_pump1.getText().toString().trim());
                farmer_typePumpDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setTypePump(farmer_typePumpDTO);
                kissanRiskDetailsPolicyDTO.setHorsePower(horse_power1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setModel(year_of_model1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpAge(pump_age1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMake(make1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpSerial(pump_serial_no1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setLoction(location1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMarketvalue(market_value1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setSi(sum_insured1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setName(null);
                kissanRiskDetailsPolicyDTO.setFileArray(null);
                kissanRiskDetailsPolicyDTO.setFileName(null);
                kissanRiskDetailsPolicyDTO.setMimeType(null);
                kissanRiskDetailsPolicyDTO.setFloodCover("1");
                kissanRiskDetailsPolicyDTO.setProneArea("0");
                kissanRiskDetailsPolicyDTO.setKissanRiskDetailsId("0");
                // Appended at the end of the list, after any entries already there; it stays in
                // the list even if the row is later hidden.
                kissanRiskDetailsPolicyDTOArrayList.add(kissanRiskDetailsPolicyDTO);
            }else if(position==2){
                // Row 2 repeats row 1's wiring and entry building; only the serial number shown
                // differs.
                sr_no1.setText("2");
                select_scheme1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        getKissanPolicyschema("schema", select_scheme);
                    }

                });

                String horsepower = horse_power1.getText().toString().trim();
                type_of_pump1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        get_type_of_pump("typeofpump",type_of_pump);
                    }
                });
                year_of_model1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialogCustomMaxRange1(getActivity(), year_of_model1, "back", 18, 58, new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String dob) {
                                String ages[] = dob.split("-");
                                final Calendar c = Calendar.getInstance();
                                int mMonth = c.get(Calendar.MONTH);

                                int mDay = Integer.parseInt(ages[0]);
                                LocalDate DOB = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                LocalDate now = LocalDate.now();
                                Log.d("dobbbb", String.valueOf(DOB));
                                Period diff = Period.between(DOB, now);
                                int convertedyears = diff.getYears();
                                int convertedmonths = diff.getMonths();
                                pump_age1.setText("" + convertedyears);
                                year_of_model1.setText(ages[2]+"/"+ages[1]+"/"+ages[0]);
                                int b = Integer.parseInt(String.valueOf(ages[1]));
                                Log.d("ages[1]",ages[1]);
                                Log.d("Current Month",String.valueOf(mMonth+1));
                            }
                        }).show(getFragmentManager(), "datePicker");
                    }
                });

                String pumpserialno=pump_serial_no1.getText().toString().trim();
                String  location=location1.getText().toString().trim();
                String  make=make1.getText().toString().trim();
                String  marketvalue=market_value1.getText().toString().trim();
                String  sumInsured=sum_insured1.getText().toString().trim();
                btn_upload_dependent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                    }
                });

                kissanRiskDetailsPolicyDTO = new KissanRiskDetailsPolicyDTO();

                kissanRiskDetailsPolicyDTO.setErrorCode(null);
                kissanRiskDetailsPolicyDTO.setSerialNo(null);
                farmer_schemeDTO.setErrorCode(null);
                farmer_schemeDTO.setCode(schema_code);
                farmer_schemeDTO.setDescription(select_scheme1.getText().toString().trim());
                farmer_schemeDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setScheme(farmer_schemeDTO);
                farmer_typePumpDTO.setErrorCode(null);
                farmer_typePumpDTO.setCode(typeofpump_code);
                farmer_typePumpDTO.setDescription(type_of_pump1.getText().toString().trim());
                farmer_typePumpDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setTypePump(farmer_typePumpDTO);
                kissanRiskDetailsPolicyDTO.setHorsePower(horse_power1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setModel(year_of_model1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpAge(pump_age1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMake(make1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpSerial(pump_serial_no1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setLoction(location1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMarketvalue(market_value1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setSi(sum_insured1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setName(null);
                kissanRiskDetailsPolicyDTO.setFileArray(null);
                kissanRiskDetailsPolicyDTO.setFileName(null);
                kissanRiskDetailsPolicyDTO.setMimeType(null);
                kissanRiskDetailsPolicyDTO.setFloodCover("1");
                kissanRiskDetailsPolicyDTO.setProneArea("0");
                kissanRiskDetailsPolicyDTO.setKissanRiskDetailsId("0");
                // Adds row 2's entry behind row 1's.
                kissanRiskDetailsPolicyDTOArrayList.add(kissanRiskDetailsPolicyDTO);
            }else if(position==3){
                // Row 3, built the same way as row 1 with serial 3.
                sr_no1.setText("3");
                select_scheme1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        getKissanPolicyschema("schema", select_scheme);
                    }

                });

                String horsepower = horse_power1.getText().toString().trim();
                type_of_pump1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        get_type_of_pump("typeofpump",type_of_pump);
                    }
                });
                year_of_model1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialogCustomMaxRange1(getActivity(), year_of_model1, "back", 18, 58, new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String dob) {
                                String ages[] = dob.split("-");
                                final Calendar c = Calendar.getInstance();
                                int mMonth = c.get(Calendar.MONTH);

                                int mDay = Integer.parseInt(ages[0]);
                                LocalDate DOB = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                LocalDate now = LocalDate.now();
                                Log.d("dobbbb", String.valueOf(DOB));
                                Period diff = Period.between(DOB, now);
                                int convertedyears = diff.getYears();
                                int convertedmonths = diff.getMonths();
                                pump_age1.setText("" + convertedyears);
                                year_of_model1.setText(ages[2]+"/"+ages[1]+"/"+ages[0]);
                                int b = Integer.parseInt(String.valueOf(ages[1]));
                                Log.d("ages[1]",ages[1]);
                                Log.d("Current Month",String.valueOf(mMonth+1));
                            }
                        }).show(getFragmentManager(), "datePicker");
                    }
                });

                String pumpserialno=pump_serial_no1.getText().toString().trim();
                String  location=location1.getText().toString().trim();
                String  make=make1.getText().toString().trim();
                String  marketvalue=market_value1.getText().toString().trim();
                String  sumInsured=sum_insured1.getText().toString().trim();
                btn_upload_dependent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                    }
                });
                kissanRiskDetailsPolicyDTO = new KissanRiskDetailsPolicyDTO();

                kissanRiskDetailsPolicyDTO.setErrorCode(null);
                kissanRiskDetailsPolicyDTO.setSerialNo(null);
                farmer_schemeDTO.setErrorCode(null);
                farmer_schemeDTO.setCode(schema_code);
                farmer_schemeDTO.setDescription(select_scheme1.getText().toString().trim());
                farmer_schemeDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setScheme(farmer_schemeDTO);
                farmer_typePumpDTO.setErrorCode(null);
                farmer_typePumpDTO.setCode(typeofpump_code);
                farmer_typePumpDTO.setDescription(type_of_pump1.getText().toString().trim());
                farmer_typePumpDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setTypePump(farmer_typePumpDTO);
                kissanRiskDetailsPolicyDTO.setHorsePower(horse_power1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setModel(year_of_model1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpAge(pump_age1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMake(make1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpSerial(pump_serial_no1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setLoction(location1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMarketvalue(market_value1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setSi(sum_insured1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setName(null);
                kissanRiskDetailsPolicyDTO.setFileArray(null);
                kissanRiskDetailsPolicyDTO.setFileName(null);
                kissanRiskDetailsPolicyDTO.setMimeType(null);
                kissanRiskDetailsPolicyDTO.setFloodCover("1");
                kissanRiskDetailsPolicyDTO.setProneArea("0");
                kissanRiskDetailsPolicyDTO.setKissanRiskDetailsId("0");
                // Adds row 3's entry to the end of the shared list.
                kissanRiskDetailsPolicyDTOArrayList.add(kissanRiskDetailsPolicyDTO);
            }else if(position==4){
                // Row 4, built the same way as row 1 with serial 4.
                sr_no1.setText("4");
                select_scheme1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        getKissanPolicyschema("schema", select_scheme);
                    }

                });

                String horsepower = horse_power1.getText().toString().trim();
                type_of_pump1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        get_type_of_pump("typeofpump",type_of_pump);
                    }
                });
                year_of_model1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialogCustomMaxRange1(getActivity(), year_of_model1, "back", 18, 58, new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String dob) {
                                String ages[] = dob.split("-");
                                final Calendar c = Calendar.getInstance();
                                int mMonth = c.get(Calendar.MONTH);

                                int mDay = Integer.parseInt(ages[0]);
                                LocalDate DOB = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                LocalDate now = LocalDate.now();
                                Log.d("dobbbb", String.valueOf(DOB));
                                Period diff = Period.between(DOB, now);
                                int convertedyears = diff.getYears();
                                int convertedmonths = diff.getMonths();
                                pump_age1.setText("" + convertedyears);
                                year_of_model1.setText(ages[2]+"/"+ages[1]+"/"+ages[0]);
                                int b = Integer.parseInt(String.valueOf(ages[1]));
                                Log.d("ages[1]",ages[1]);
                                Log.d("Current Month",String.valueOf(mMonth+1));
                            }
                        }).show(getFragmentManager(), "datePicker");
                    }
                });

                String pumpserialno=pump_serial_no1.getText().toString().trim();
                String  location=location1.getText().toString().trim();
                String  make=make1.getText().toString().trim();
                String  marketvalue=market_value1.getText().toString().trim();
                String  sumInsured=sum_insured1.getText().toString().trim();
                btn_upload_dependent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                    }
                });
                kissanRiskDetailsPolicyDTO = new KissanRiskDetailsPolicyDTO();

                kissanRiskDetailsPolicyDTO.setErrorCode(null);
                kissanRiskDetailsPolicyDTO.setSerialNo(null);
                farmer_schemeDTO.setErrorCode(null);
                farmer_schemeDTO.setCode(schema_code);
                farmer_schemeDTO.setDescription(select_scheme1.getText().toString().trim());
                farmer_schemeDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setScheme(farmer_schemeDTO);
                farmer_typePumpDTO.setErrorCode(null);
                farmer_typePumpDTO.setCode(typeofpump_code);
                farmer_typePumpDTO.setDescription(type_of_pump1.getText().toString().trim());
                farmer_typePumpDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setTypePump(farmer_typePumpDTO);
                kissanRiskDetailsPolicyDTO.setHorsePower(horse_power1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setModel(year_of_model1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpAge(pump_age1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMake(make1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpSerial(pump_serial_no1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setLoction(location1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMarketvalue(market_value1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setSi(sum_insured1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setName(null);
                kissanRiskDetailsPolicyDTO.setFileArray(null);
                kissanRiskDetailsPolicyDTO.setFileName(null);
                kissanRiskDetailsPolicyDTO.setMimeType(null);
                kissanRiskDetailsPolicyDTO.setFloodCover("1");
                kissanRiskDetailsPolicyDTO.setProneArea("0");
                kissanRiskDetailsPolicyDTO.setKissanRiskDetailsId("0");
                kissanRiskDetailsPolicyDTOArrayList.add(kissanRiskDetailsPolicyDTO);
            }else if(position==5){
                // Row 5, the last numbered row; later taps inflate rows without this wiring.
                sr_no1.setText("5");
                select_scheme1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        getKissanPolicyschema("schema", select_scheme);
                    }

                });

                String horsepower = horse_power1.getText().toString().trim();
                type_of_pump1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        get_type_of_pump("typeofpump",type_of_pump);
                    }
                });
                year_of_model1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialogCustomMaxRange1(getActivity(), year_of_model1, "back", 18, 58, new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String dob) {
                                String ages[] = dob.split("-");
                                final Calendar c = Calendar.getInstance();
                                int mMonth = c.get(Calendar.MONTH);

                                int mDay = Integer.parseInt(ages[0]);
                                LocalDate DOB = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                LocalDate now = LocalDate.now();
                                Log.d("dobbbb", String.valueOf(DOB));
                                Period diff = Period.between(DOB, now);
                                int convertedyears = diff.getYears();
                                int convertedmonths = diff.getMonths();
                                pump_age1.setText("" + convertedyears);
                                year_of_model1.setText(ages[2]+"/"+ages[1]+"/"+ages[0]);
                                int b = Integer.parseInt(String.valueOf(ages[1]));
                                Log.d("ages[1]",ages[1]);
                                Log.d("Current Month",String.valueOf(mMonth+1));
                            }
                        }).show(getFragmentManager(), "datePicker");
                    }
                });

                String pumpserialno=pump_serial_no1.getText().toString().trim();
                String  location=location1.getText().toString().trim();
                String  make=make1.getText().toString().trim();
                String  marketvalue=market_value1.getText().toString().trim();
                String  sumInsured=sum_insured1.getText().toString().trim();
                btn_upload_dependent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                    }
                });
                kissanRiskDetailsPolicyDTO = new KissanRiskDetailsPolicyDTO();

                kissanRiskDetailsPolicyDTO.setErrorCode(null);
                kissanRiskDetailsPolicyDTO.setSerialNo(null);
                farmer_schemeDTO.setErrorCode(null);
                farmer_schemeDTO.setCode(schema_code);
                farmer_schemeDTO.setDescription(select_scheme1.getText().toString().trim());
                farmer_schemeDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setScheme(farmer_schemeDTO);
                farmer_typePumpDTO.setErrorCode(null);
                farmer_typePumpDTO.setCode(typeofpump_code);
                farmer_typePumpDTO.setDescription(type_of_pump1.getText().toString().trim());
                farmer_typePumpDTO.setIdentifier(null);
                kissanRiskDetailsPolicyDTO.setTypePump(farmer_typePumpDTO);
                kissanRiskDetailsPolicyDTO.setHorsePower(horse_power1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setModel(year_of_model1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpAge(pump_age1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMake(make1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setPumpSerial(pump_serial_no1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setLoction(location1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setMarketvalue(market_value1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setSi(sum_insured1.getText().toString().trim());
                kissanRiskDetailsPolicyDTO.setName(null);
                kissanRiskDetailsPolicyDTO.setFileArray(null);
                kissanRiskDetailsPolicyDTO.setFileName(null);
                kissanRiskDetailsPolicyDTO.setMimeType(null);
                kissanRiskDetailsPolicyDTO.setFloodCover("1");
                kissanRiskDetailsPolicyDTO.setProneArea("0");
                kissanRiskDetailsPolicyDTO.setKissanRiskDetailsId("0");
                kissanRiskDetailsPolicyDTOArrayList.add(kissanRiskDetailsPolicyDTO);
            }

            // The row goes at the bottom of the container, which is made visible in case no row
            // was shown before.
            parent_linear_layout.addView(linearLayout);
            parent_linear_layout.setVisibility(View.VISIBLE);
            ll_adding_iems.setVisibility(View.VISIBLE);
            // Remove only hides the row's inner layout: the view stays in the container, its entry
            // stays in the list, and position is not reduced, so the next row still gets the next
            // number.
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_adding_iems.setVisibility(View.GONE);


                }
            });


        }


    }

    /**
     * Fetches insured-period choices with the loader shown, parses them into
     * policyInsuredDTOArrayList and opens the popup for editText under the given key. A 401 or 403
     * posts a logout event; any other failing code shows an alert; a network failure only hides
     * the loader.
     */
    private void getKissanPolicyInsuredPeriod(String whichOne, EditText editText) {
        showLoader();
        restInterface.getKissanPolicyInsuredPeriod(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The anonymous TypeToken keeps the element type at runtime, so Gson builds a
                    // list of Farmer_SchemeDTO rather than of maps; Gson makes an ArrayList for a
                    // List type, which the cast relies on.
                    Type elementType = new TypeToken<List<Farmer_SchemeDTO>>() {
                    }.getType();
                    try {
                        policyInsuredDTOArrayList = (ArrayList<Farmer_SchemeDTO>) gson.fromJson(response.body().string(), elementType);

                        // The popup is opened only after the list field is replaced, so its labels
                        // and the later index lookup both use the new data.
                        showDropdown(editText, whichOne);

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
     * Same flow as the insured-period fetch, for schemes; it writes the same list field, so a
     * scheme pick reads schemes as long as no other fetch has run in between.
     */
    private void getKissanPolicyschema(String whichOne, EditText editText) {
        showLoader();
        restInterface.getKissanPolicyScheme(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type elementType = new TypeToken<List<Farmer_SchemeDTO>>() {
                    }.getType();
                    try {
                        policyInsuredDTOArrayList = (ArrayList<Farmer_SchemeDTO>) gson.fromJson(response.body().string(), elementType);
                        showDropdown(editText, whichOne);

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
     * Same flow for pump types, parsed into farmertypepumpDTOArrayList and shown under the
     * "typeofpump" key.
     */
    private void get_type_of_pump(String whichOne, EditText editText) {
        showLoader();
        restInterface.getKissanPolicyTypeOfPump(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type elementType = new TypeToken<List<Farmer_TypePumpDTO>>() {
                    }.getType();
                    try {
                        farmertypepumpDTOArrayList = (ArrayList<Farmer_TypePumpDTO>) gson.fromJson(response.body().string(), elementType);
                        showDropdown(editText, whichOne);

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
     * Fetches all states; picking one then stores stateId and clears the city and branch below it.
     */
    private void setState(String whichOne, EditText editText) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type elementType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = (ArrayList<StateDTO>) gson.fromJson(response.body().string(), elementType);
                        showDropdown(editText, whichOne);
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
     * Fetches branches for the stored cityId. Unlike most fetches here it shows no loader, and a
     * network failure is ignored.
     */
    private void setBranch(EditText editText) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type elementType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        // Replaces the branch list that the "branch" key in dropDown reads from.
                        branchDTOArrayList = (ArrayList<OiclBranchDTO>) gson.fromJson(response.body().string(), elementType);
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
     * Fetches cities for the stored stateId, so a state must be picked first; onClick checks this
     * before calling.
     */
    private void setCity(String whichOne, EditText editText) {
        showLoader();
        restInterface.getCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type elementType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        // Replaces the city list that the "city" key in dropDown reads from.
                        cityDTOArrayList = (ArrayList<CityDTO>) gson.fromJson(response.body().string(), elementType);
                        showDropdown(editText, whichOne);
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
     * Fetches pincodes for the stored cityId into pincodeDTOArrayList, without a loader; a network
     * failure is ignored.
     */
    private void setPinCode(String whichOne, EditText editText) {
        restInterface.getPinCodeList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type elementType = new TypeToken<List<PincodeDTO>>() {
                    }.getType();
                    try {
                        pincodeDTOArrayList = (ArrayList<PincodeDTO>) gson.fromJson(response.body().string(), elementType);
                        showDropdown(editText, whichOne);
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
     * Turns the stored list for the given key into its display strings, in list order, and opens
     * the popup. The order matters because dropDown maps the tapped position back to the same
     * index in the stored list. Any exception, such as a null list from an empty reply, is caught
     * and the popup simply does not open; a key with no branch opens nothing either.
     */
    private void showDropdown(EditText editText, String whichOne) {
        try {
            if (whichOne.equalsIgnoreCase("PolicyInsuredPeriod")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (Farmer_SchemeDTO policyinsuredDTOl : policyInsuredDTOArrayList) {
                    stringArrayList.add(policyinsuredDTOl.getDescription());
                }
                // The same key is passed on so the tap handler knows which list to read and which
                // fields to update.
                dropDown(editText, "PolicyInsuredPeriod", stringArrayList);
            } else if (whichOne.equalsIgnoreCase("typeofpump")){
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (Farmer_TypePumpDTO typePumpDTO : farmertypepumpDTOArrayList) {
                    stringArrayList.add(typePumpDTO.getDescription());
                }
                dropDown(editText, "typeofpump", stringArrayList);
            }
            else if (whichOne.equalsIgnoreCase("schema")){
                ArrayList<String> stringArrayList = new ArrayList<>();
                // Reads the same list as the insured-period branch, which holds schemes only when
                // the scheme fetch ran last.
                for (Farmer_SchemeDTO policyinsuredDTOl : policyInsuredDTOArrayList) {
                    stringArrayList.add(policyinsuredDTOl.getDescription());
                }
                dropDown(editText, "schema", stringArrayList);
            }
            else if (whichOne.equalsIgnoreCase("state")) {
                ArrayList<String> stateStringArrayList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stateStringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", stateStringArrayList);
            } else if (whichOne.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (whichOne.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OiclBranchDTO oiclBranchDTO : branchDTOArrayList) {
                    stringArrayList.add(oiclBranchDTO.getDescription());
                }
                dropDown(editText, "branch", stringArrayList);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the labels in a RecyclerView inside a dialog. A tap writes the label into editText,
     * stores the matching code or id from the list chosen by the key, and closes the dialog. The
     * dialog field is replaced on every call, so it always refers to the newest popup.
     */
    private void dropDown(EditText editText, String whichOne, final ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);

        RecyclerView rvItem = dialog.findViewById(R.id.rv_item);

        rvItem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvItem.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                editText.setText(stringArrayList.get(position));
                // Picking an insured period also sets both dates: the start is today and the end
                // is today plus the number of years named, so "3 Years" ends on the same day and
                // month three years on. A description outside the five listed leaves the end date
                // as it was.
                if (whichOne.equalsIgnoreCase("PolicyInsuredPeriod")) {
                    policy_insurance_description = policyInsuredDTOArrayList.get(position).getDescription();
                    policy_insurance_code = policyInsuredDTOArrayList.get(position).getCode();
                    DateTimeFormatter dtf = null;
                    // java.time needs API 26; on older devices the code and description are still
                    // stored, but neither date is set and getAllData then stops at its end-date
                    // check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        dtf = DateTimeFormatter.ofPattern("dd/MM/yyyy");
                    }
                    LocalDateTime now = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        now = LocalDateTime.now();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startDate = dtf.format(now);
                        etJourneyStartDate.setText(startDate);
                    }


                    LocalDate localDate = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        localDate = now.toLocalDate();
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (policy_insurance_description.equalsIgnoreCase("1 Year")) {
                            // plusYears keeps the day and month, except that 29 February becomes
                            // 28 February when the target year is not a leap year.
                            LocalDate plusyear = localDate.plusYears(1);
                            etJourneyEndDate.setText(dtf.format(plusyear));
                        } else if (policy_insurance_description.equalsIgnoreCase("2 Years")) {
                            LocalDate plusyear = localDate.plusYears(2);
                            etJourneyEndDate.setText(dtf.format(plusyear));
                        } else if (policy_insurance_description.equalsIgnoreCase("3 Years")) {
                            LocalDate plusyear = localDate.plusYears(3);
                            etJourneyEndDate.setText(dtf.format(plusyear));
                        } else if (policy_insurance_description.equalsIgnoreCase("4 Years")) {
                            LocalDate plusyear = localDate.plusYears(4);
                            etJourneyEndDate.setText(dtf.format(plusyear));
                        } else if (policy_insurance_description.equalsIgnoreCase("5 Years")) {
                            LocalDate plusyear = localDate.plusYears(5);
                            etJourneyEndDate.setText(dtf.format(plusyear));
                        }
                    }
                } else if (whichOne.equalsIgnoreCase("schema")) {
                    // Reads from the same list as the insured period, which at this point holds
                    // the schemes from the last fetch.
                    schema_description = policyInsuredDTOArrayList.get(position).getDescription();
                    schema_code = policyInsuredDTOArrayList.get(position).getCode();

                } else if (whichOne.equalsIgnoreCase("typeofpump")) {
                    // The pump-type code stored here is what every risk entry built afterward
                    // carries.
                    typeofpump_description = farmertypepumpDTOArrayList.get(position).getDescription();
                    typeofpump_code = farmertypepumpDTOArrayList.get(position).getCode();

                } else if (whichOne.equalsIgnoreCase("state")) {
                    // Picking a state, city or branch stores its id. The text shown comes from
                    // the label set above. A new state clears the city and branch below it, and a
                    // new city clears the branch.
                    stateId = stateDTOArrayList.get(position).getStateId();
                    cityId = "";
                    branchId = "";
                    etOICLOfficeCity.setText("");
                    etBranch.setText("");
                } else if (whichOne.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                    branchId = "";
                    etBranch.setText("");
                } else if (whichOne.equalsIgnoreCase("branch")) {
                    // Read by getAllData as the branch id sent in the request.
                    branchId = branchDTOArrayList.get(position).getOiclBranchId();
                } else if (whichOne.equalsIgnoreCase("occupation")) {

                } else if (whichOne.equalsIgnoreCase("address_type")) {

                }

                // Closed only after the fields are updated, on every tap.
                dialog.dismiss();
            }
        }));

        dialog.show();
    }

    // For Show Progress Dialog
    private void showLoader() {
        // A new dialog is made on each call and replaces the reference, so hideLoader can dismiss
        // only the most recent one; it can't be cancelled by back or by touching outside until
        // dismissed.
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    // For Hide Progress Dialog
    private void hideLoader() {
        // Does nothing when no loader was ever made or the latest one is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Remembers the target image view and label for onActivityResult, then starts the image
     * chooser, checking storage permission first on API 23 and later.
     */
    public void openGallery(ImageView imageView, String textUpload) {
        imageViewGallery = imageView;
        textImageUpload = textUpload;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Below API 23 storage permission is granted at install, so the chooser opens
            // directly.
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    /**
     * If write permission is missing, asks for write and read storage together, and the chooser is
     * opened later from onRequestPermissionsResult; if it is held, opens the chooser at once.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkWriteExternalStoragePermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                } else {
                    // REQUEST_CODE_ASK_WRITE_PERMISSIONS is an
                    // app-defined int constant
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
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

    /**
     * Opens the chooser only if the first requested permission, write storage, was granted;
     * otherwise shows a toast. Other request codes go to the default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CODE_ASK_WRITE_PERMISSIONS) {
            // grantResults follows the order of the requested permissions, so index 0 is write
            // storage.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
     * Handles only completed picks from the chooser. The image is accepted only for JPEG or PNG
     * mime types; it is decoded at reduced size, scaled to exactly 600 by 800, compressed to JPEG
     * at quality 60, shown if the stored label matches, and uploaded in the background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == MY_INTENT_CLICK) {

            // A cancelled or empty pick brings no Intent, so nothing is done.
            if (null == data) return;

            Uri selectedImageUri = data.getData();

            System.out.println("URI Path >>>> " + selectedImageUri.toString());
            // A null mime type fails the check below and leads to the unsupported-file alert.
            String mimeType = getMimeType(selectedImageUri);
            System.out.println("URI Path mime type >>>> " + mimeType);
            // Accepts image/jpeg, image/jpg or image/png, compared without regard to case.
            if (mimeType != null && (mimeType.equalsIgnoreCase("image/jpeg") || mimeType.equalsIgnoreCase("image/png")
                    || mimeType.equalsIgnoreCase("image/jpg"))) {

                // ImageFilePath turns the picked URI into a file path, which the file-based
                // decoder below needs.
                String fileFilePath = ImageFilePath.getPath(getActivity(), selectedImageUri);
                // First shrinks by a power of two while decoding, to keep memory low, then scales
                // to the exact size.
                Bitmap bitmap = decodeSampledBitmapFromResource(fileFilePath, 600, 800);
                // With fixed width and height, createScaledBitmap stretches the picture when its
                // aspect ratio differs from 600 by 800; filtering smooths the result.
                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 600, 800, true);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The compressed bytes, not the displayed bitmap, are what LongOperation uploads.
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                byte[] byte_arr = stream.toByteArray();

                System.out.println("Bitmap of Image ===>>>> " + bitmap1);

                Matrix matrix = new Matrix();
                matrix.postRotate(90);

                // Each openGallery call shown here passes this label, so the picture goes to
                // whichever image view openGallery stored last.
                if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
                    imageViewGallery.setVisibility(View.VISIBLE);
                    imageViewGallery.setImageBitmap(bitmap1);
                    // Only the file path of the picture is kept in this field.
                    imageSelfString = fileFilePath;
                }
                try {
                    // Starts the upload; an exception from starting the task is printed and the
                    // picture stays shown.
                    new LongOperation(byte_arr).execute("");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                supportFunction.showAlert("You can upload only image file", "Unsupported file type");
            }
        }
    }

    /**
     * For content URIs asks the ContentResolver; for any other scheme guesses from the file
     * extension in the URI text, lowercased. Returns null when neither knows the type. A URI with
     * no scheme throws from requireNonNull.
     */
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

    public static Bitmap decodeSampledBitmapFromResource(String imagePath,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass decodes no pixels; it only fills outWidth and outHeight in options.
        BitmapFactory.decodeFile(imagePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        // The second pass decodes pixels using the chosen sample size and returns null if the file
        // can't be decoded.
        Bitmap imgBitmap = BitmapFactory.decodeFile(imagePath, options);
        return imgBitmap;
    }

    /**
     * Returns the largest power of two that still leaves both sides at least the requested size,
     * or 1 when the image already fits. For 3000 wide by 4000 high against 600 by 800, the halves
     * are 1500 and 2000; 1 and 2 pass the loop test, 4 would give 500 below 800, so 4 is returned
     * and decoding gives about 750 by 1000.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Comparing halves means the loop stops one doubling early, so the decoded image stays
            // at or above the requested size on both sides.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    // SEND Image Upload Req TO Server
    private class LongOperation extends AsyncTask<String, Void, String> {

        /**
         * response_code stays null on success and becomes "Error" if building or sending the
         * request throws; onPostExecute ignores it either way.
         */
        String response_code;
        byte[] file;

        /**
         * Keeps the compressed JPEG bytes for the upload.
         */
        LongOperation(byte[] file) {
            this.file = file;
        }

        /**
         * Runs off the main thread. Opens a multipart connection to the upload link with the
         * stored authorization, adds the picture bytes and a JSON description of the document,
         * starts ConnectedThread to read the reply, and then finishes the multipart body.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                DocumentDTO documentDTO = new DocumentDTO();
                // The description has a fixed file name, a JPEG mime type and no proposal number.
                documentDTO.setFileName("TestImage.jpeg");
                documentDTO.setProposalNumber(null);
                documentDTO.setMimetype("image/jpeg");

                ObjectMapper mapper = new ObjectMapper();
                // Two serializations of the same DTO: fileNameJson goes into the form part, and
                // imageInstance is only printed.
                String fileNameJson = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(documentDTO);
                final ObjectMapper mapper2 = new ObjectMapper();
                String imageInstance = mapper2.writer().withDefaultPrettyPrinter().writeValueAsString(documentDTO);
                System.out.println("Image Upload Json ====>>>> " + imageInstance);

                // Stored in the field so ConnectedThread can reach the same connection.
                client = new HttpClient(ServerLinks.arogyaSanjeevaniUploadImage, preference.getAuthorization());
                client.connectForMultipart();
                client.addFilePart("file", "logo.png", file);
                client.addFormPart("param1", fileNameJson);

                // The reader thread is started before finishMultipart and reads the reply through
                // the connection held in client.
                ct = new ConnectedThread();
                ct.start();

                System.out.print("<><><><>< finishMultipart <><><><><");
                // Finalize the multipart POST
                client.finishMultipart();

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in building or sending ends the task with "Error"; the loader is
                // then closed only if the reader thread posts a message.
                response_code = "Error";
            }
            return response_code;
        }

        /**
         * The task's result is not used here; the loader is closed by the handler message instead.
         */
        @Override
        protected void onPostExecute(String result) {

        }


        /**
         * Runs on the main thread before the background work, so the loader appears and the
         * Handler is bound to the main thread's looper, where hideLoader has to run.
         */
        @Override
        protected void onPreExecute() {
            showLoader();
            // The reader thread's one reply, success or "Error in Connection", ends the loader.
            handler = new Handler() {
                @Override
                public void handleMessage(android.os.Message msg) {
                    hideLoader();
                }
            };
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Reads the upload reply on its own thread and reports it to handler, because the loader can
     * only be closed from the main thread.
     */
    private class ConnectedThread extends Thread {
        public void run() {
            // Stops after the first response code is read, or posts "Error in Connection" after
            // an IOException or NullPointerException. A 200 sends the body to handler as message 1; any
            // other code sends "Error in Connection".
            while (true) {
                try {
                    // getResponseCode waits for the server's reply to the request written through
                    // client.
                    HttpURLConnection conn = client.getConn();
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream clientMessage = conn.getInputStream();
                        int read = -1;
                        byte[] byteData = new byte[1024];
                        StringBuffer sb = new StringBuffer();
                        // Reads the body in 1024-byte chunks until the end of the stream; each
                        // chunk is turned into text with the platform's default charset.
                        while ((read = clientMessage.read(byteData)) != -1) {
                            sb.append(new String(byteData, 0, read));
                        }
                        clientMessage.close();
                        System.out.print("<><><><>< buffer <><><><>< " + sb.toString());
                        // obtainMessage sets what to 1 and passes the text as obj; the handler
                        // closes the loader without reading either.
                        handler.obtainMessage(1, -1, -1, sb.toString()).sendToTarget();
                    } else {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    }
                    // Disconnects after either status branch, before leaving the loop.
                    conn.disconnect();
                    break;
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                    // Either exception still posts a message, so the loader is closed even when
                    // the reply can't be read.
                    handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    break;
                }
            }
        }
    }



}

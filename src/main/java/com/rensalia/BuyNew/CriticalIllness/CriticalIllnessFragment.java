/*
 * Collects a critical illness policy proposal on one screen and asks the server for its premium.
 * initView binds the views and sends taps to onClick, which opens date pickers and menus or calls
 * the fetch methods; each fetch stores a lookup list in a field and passes a key to showDropdown,
 * whose list dialog in dropDown writes the chosen text to the field and the matching id into
 * fields such as stateId, cityId or branchId. addNewItem inflates extra insured rows whose
 * listeners share several fragment-wide fields with the primary insured. A tap on the calculate
 * view runs getAllData, which copies the primary insured's fields into cancerProtectPolicyDTO;
 * when a birth date is set, calculatePremiums posts it and opens CalculatedPremiumFragment with
 * the reply. The one-argument constructor also registers a KYC result launcher, which kyc_call
 * launches.
 */
package com.rensalia.BuyNew.CriticalIllness;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.belrabex.hyperkyc.HyperKyc;
import co.belrabex.hyperkyc.data.models.HyperKycConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPolicyRelationshipDTO;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerSumInsuredDTO;
import com.rensalia.BuyNew.CancerProtectPolicy.Critical_illness_PlantypeDTO;
import com.rensalia.BuyNew.CancerProtectPolicy.NRelationshipDTO;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.RelationshipDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevPlanType;
import com.rensalia.module.utility.TPANameList;
import com.rensalia.module.utility.TPANameRequest;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the primary views registered in initView share one onClick;
 * rows from addNewItem use their own anonymous listeners and never reach it.
 */
public class CriticalIllnessFragment extends Fragment implements View.OnClickListener {

    /**
     * Views of the primary insured's nominee panel, bound in initView; addNewItem declares locals
     * with the same names for each row, so inside that method the names refer to the row and these
     * fields keep pointing at the primary panel.
     */
    EditText etNomineeName;
    EditText etNomineeRelationship;
    EditText etNomineeGender;
    EditText etNomineeDateOfBirth;
    EditText et_nominee_age;

    /**
     * Policy period in dd/MM/yyyy text; getAllData converts both through dateFormat before
     * sending.
     */
    EditText et_start_date, et_end_date;

    RadioGroup rgNominee;

    RadioButton rbNomineeYes, rbNomineeNo;
    EditText etPlanType;

    LinearLayout llNominee;

    LinearLayout parent_linear_layout;
    TextView critical_calculatePremium;

    /**
     * Primary insured's fields; getAllData reads these and nothing from the rows added by
     * addNewItem.
     */
    EditText etName_of_insured;

    EditText et_relation_ship;
    EditText et_gender;
    EditText et_date_of_birth;
    EditText et_age;
    EditText et_sum_insured;
    EditText etTpa_critical;

    RadioGroup rg_otherinsured;
    RadioButton rb_otherinsuredYes, rb_otherinsuredNo;

    /**
     * Used only by showError, which opens it for one lookup and closes it again.
     */
    private DatabaseAccess databaseAccess;
    private SupportFunctions supportFunction;

    TextView tvADDNEWROW;
    /**
     * Number of rows addNewItem has added; it starts at 0 and is only ever increased, because the
     * remove button hides a row without lowering it.
     */
    int position;

    RadioGroup rg_long_term_group;
    RadioButton rb_long_term_group_yes, rb_long_term_group_no;

    RadioButton rbPEDYes, rbPEDNo;
    RadioButton rbDeclarationYes, rbDeclarationNo;
    RadioButton rbTpaServiceYes, rbTpaServiceNo;

    RadioGroup rg_tpa_services, rg_Declaration;

    RadioGroup rg_preexistingalliments;

    /**
     * Office location pickers that depend on each other: cities load by stateId and branches by
     * cityId, so onClick clears the lower fields and ids whenever a higher one is tapped.
     */
    EditText official_state;
    EditText city;
    EditText branch;

    /**
     * Replaced on each showLoader call; hideLoader dismisses whichever dialog it holds at that
     * moment.
     */
    private ProgressDialog progressDialog;


    /**
     * Set by AndroidInjection.inject in onCreateView; supplies the authorization value for every
     * request and the user details that getAllData copies into the request.
     */
    @Inject
    public Preference preference;

    /**
     * Retrofit service used by all fetch methods and calculatePremiums; it is also null until
     * onCreateView has run the injection.
     */
    @Inject
    public RestInterface restInterface;


    /**
     * The list dialog last opened by dropDown; that dialog's item click dismisses it through this
     * field.
     */
    private Dialog dialog;

    /**
     * Lookup lists, each replaced whole by its fetch method just before showDropdown runs.
     * dropDown depends on showDropdown building its title list in the same order as these lists,
     * so a tapped position indexes both the titles and the DTOs.
     */
    private ArrayList<ArogyaSanjeevPlanType> arogyaSanjeevPlanTypes = new ArrayList<>();
    private Gson gson = new GsonBuilder().serializeNulls().create();


    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<com.rensalia.module.all_user_details.CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<com.rensalia.module.all_user_details.OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<com.rensalia.module.arogya_sanjeevni_policy.GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<RelationshipDTO> allArogyaSanjeevRelationships = new ArrayList<>();
    private ArrayList<NomineeRelationshipDTO> nomineeRelationshipDTOArrayList = new ArrayList<>();
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();

    /**
     * Request DTO kept across taps on the calculate view. getAllData rewrites its fields on each
     * build, resetting premium, tax and proposal number to null, and calculatePremiums fills them
     * from a successful reply, so those values last until the next build.
     */
    private Critical_illness_PolicyDTO cancerProtectPolicyDTO = new Critical_illness_PolicyDTO();
    /**
     * Reused by every getAllData call; its id and description are rewritten from et_gender each
     * time rather than a new object being made.
     */
    private GenderDTO genderDTO = new GenderDTO();
    private CityDTO cityDTO = new CityDTO();
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
    private UserTypeDTO userTypeDTO = new UserTypeDTO();
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
    private OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
    private UserDTO userDTO = new UserDTO();

    /**
     * Ids chosen in dropDown, empty until a choice is made. An empty stateId or cityId is still
     * passed to the city or branch list request as it stands.
     */
    private String stateId = "", cityId = "", branchId = "", nominee_relationshipId = "", planId = "", tpaCode = "";
    private String gender_otherinsured = "";


    /**
     * Flags kept as the strings "0" and "1" and sent as such; isPed becomes the
     * PreExistingAilments value of the individual details.
     */
    private String isPed = "0";
    private String isSmoker = "0";


    /**
     * Filled by dropDown for the "relationship" key with the chosen relationship's description and
     * id.
     */
    private CancerProtectPolicyRelationshipDTO arogyaSanjeevRelationshipByNomineeRelationIdDTO = new CancerProtectPolicyRelationshipDTO();

    /**
     * Leaves basePolicyActivity and hyperKycLauncher null, so kyc_call can work only on an
     * instance built with the other constructor.
     */
    public CriticalIllnessFragment() {
    }

    /**
     * isNominee is shared by the primary panel and every added row; isTpa chooses the TPA branch
     * in getAllData; isDeclaration is set by the declaration buttons.
     */
    private String isNominee = "0",
            isTpa = "0",
            isDeclaration = "0";

    /**
     * The last start date picked in the start date dialog, as dd/MM/yyyy text.
     */
    private String dateOfMedicalReport;

    /**
     * Registered in the one-argument constructor and launched by kyc_call; the result arrives in
     * the callback given there.
     */
    ActivityResultLauncher<HyperKycConfig> hyperKycLauncher;
    BasePolicyActivity basePolicyActivity;
    /**
     * Whole years from the most recent birth date picked in any picker on the primary panel or a
     * row, since every picker callback writes it.
     */
    private int years;

    /**
     * Registers the KYC contract on the host activity. AndroidX requires registerForActivityResult
     * to run before the activity reaches the STARTED state and throws IllegalStateException
     * otherwise, so this fragment must be constructed before its activity starts. The callback
     * first turns the status string into a number, then acts on that number.
     */
    public CriticalIllnessFragment(BasePolicyActivity basePolicyActivity) {
        this.basePolicyActivity = basePolicyActivity;
        hyperKycLauncher = basePolicyActivity.registerForActivityResult(new HyperKyc.Contract(), result -> {
            // Each known status maps to 0 to 4; any other status text becomes -1 and lands in the
            // default branch of the second switch, which does nothing.
            int responseCode;
            switch (result.getStatus()){
                case "user_cancelled":
                    responseCode = 0;
                    break;
                case "error":
                    responseCode = 1;
                    break;
                case "auto_approved":
                    responseCode = 2;
                    break;
                case "auto_declined":
                    responseCode = 3;
                    break;
                case "needs_review":
                    responseCode = 4;
                    break;
                default:
                    responseCode = -1;
                    break;
            }
            // Approved and declined results fall through to the shared review logging
            switch (responseCode) {
                // Reads "pincode" from the details; if the key is missing getString throws
                // JSONException, which skips the Gson parse and the toast, and control then still
                // falls into the log lines of cases 3 and 4.
                case 2:
                    Log.e("Response","auto_approved");
                    Kyc_Details_belrabex_Response_DTO kyc=new Kyc_Details_belrabex_Response_DTO();
                    JSONObject jsonObject= new JSONObject(result.getDetails());
                    try {
                        String pincode = jsonObject.getString("pincode");
                        // A TypeToken of a non-generic class yields that class itself, so this
                        // type is the same as Kyc_Details_belrabex_Response_DTO.class.
                        Type listType = new TypeToken<Kyc_Details_belrabex_Response_DTO>() {
                        }.getType();
                        // Gson fills Kyc_Details_belrabex_Response_DTO by matching field names.
                        // Keys with no matching field are ignored.
                        kyc = gson.fromJson(jsonObject.toString(), listType);
                        // Shows the parsed pincode with a >>> prefix on the host activity, not on
                        // this fragment's context.
                        Toast.makeText(basePolicyActivity, ">>>"+kyc.getPincode(), Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                case 3:
                    Log.e("Response","auto_declined");
                case 4:
                    Log.e("Response","needs_review");
                    Log.e("Response",result.toString());
                    break;
                // Errors log only the word error; cancelled (0) and unknown (-1) results reach
                // default and are not logged at all.
                case 1:
                    Log.e("Response","error");
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation so preference and restInterface are set before any
        // listener from initView can fire.
        AndroidInjection.inject(this);
        // Inflated with attachToRoot false; the framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_ctitical_illness_fragmant, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the inflated view, which this callback receives right after onCreateView
        // returns.
        initView(view);
    }

    private void initView(View view) {
        // Both helpers take the activity, so they are made here, once the fragment is attached,
        // and not in a constructor.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        tvADDNEWROW = (TextView) view.findViewById(R.id.tvADDNEWROW);
        //Radio groups
        rg_long_term_group = (RadioGroup) view.findViewById(R.id.rg_long_term_group);
        rg_preexistingalliments = (RadioGroup) view.findViewById(R.id.rg_preexistingalliments);
        rg_tpa_services = (RadioGroup) view.findViewById(R.id.rg_tpa_service);
        rgNominee = view.findViewById(R.id.rgNominee);
        rg_otherinsured = (RadioGroup) view.findViewById(R.id.rg_otherinsured);
        rg_Declaration = (RadioGroup) view.findViewById(R.id.rg_Declaration);

        //RadioButton
        rbDeclarationYes = (RadioButton) view.findViewById(R.id.rbDeclarationYes);
        rbDeclarationNo = (RadioButton) view.findViewById(R.id.rbDeclarationNo);
        rb_long_term_group_yes = (RadioButton) view.findViewById(R.id.rb_long_term_group_yes);
        rb_long_term_group_no = (RadioButton) view.findViewById(R.id.rb_long_term_group_no);
        rbTpaServiceYes = (RadioButton) view.findViewById(R.id.rbTpaServiceYes);
        rbTpaServiceNo = (RadioButton) view.findViewById(R.id.rbTpaServiceNo);
        rbNomineeYes = view.findViewById(R.id.rbNomineeYes);
        rbNomineeNo = view.findViewById(R.id.rbNomineeNo);
        rb_otherinsuredYes = (RadioButton) view.findViewById(R.id.rb_otherinsuredYes);
        rb_otherinsuredNo = (RadioButton) view.findViewById(R.id.rb_otherinsuredNo);

        //EditText
        etPlanType = (EditText) view.findViewById(R.id.etPlanType);
        et_start_date = (EditText) view.findViewById(R.id.et_start_date);
        et_end_date = (EditText) view.findViewById(R.id.et_end_date);
        etName_of_insured = (EditText) view.findViewById(R.id.etName_of_insured);
        et_relation_ship = (EditText) view.findViewById(R.id.et_relation_ship);
        et_gender = (EditText) view.findViewById(R.id.et_gender);
        et_date_of_birth = (EditText) view.findViewById(R.id.et_date_of_birth);
        et_age = (EditText) view.findViewById(R.id.et_age);
        et_sum_insured = (EditText) view.findViewById(R.id.et_sum_insured);
        etNomineeName = (EditText) view.findViewById(R.id.etNomineeName);
        etNomineeRelationship = (EditText) view.findViewById(R.id.etNomineeRelationship);
        etNomineeGender = (EditText) view.findViewById(R.id.etNomineeGender);
        etNomineeDateOfBirth = (EditText) view.findViewById(R.id.etNomineeDateOfBirth);
        et_nominee_age = (EditText) view.findViewById(R.id.et_nominee_age);
        official_state = (EditText) view.findViewById(R.id.official_state);
        city = (EditText) view.findViewById(R.id.city);
        branch = (EditText) view.findViewById(R.id.branch);
        llNominee = (LinearLayout) view.findViewById(R.id.llNominee);
        parent_linear_layout = (LinearLayout) view.findViewById(R.id.parent_linear_layout);
        // The calculate view is a TextView; its tap reaches onClick, which runs getAllData.
        critical_calculatePremium = (TextView) view.findViewById(R.id.critical_calculatePremium);
        etTpa_critical = (EditText) view.findViewById(R.id.etTpa_critical);
        rbPEDYes = (RadioButton) view.findViewById(R.id.rbPEDYes);
        rbPEDNo = (RadioButton) view.findViewById(R.id.rbPEDNo);
        // Listeners sit on the individual buttons, not on their radio groups, so onClick switches
        // on the button id; tapping an already checked button fires again and repeats the same
        // assignment.
        rbPEDYes.setOnClickListener(this);
        rbPEDNo.setOnClickListener(this);
        tvADDNEWROW.setOnClickListener(this);
        etPlanType.setOnClickListener(this);
        etTpa_critical.setOnClickListener(this);
        et_relation_ship.setOnClickListener(this);
        et_gender.setOnClickListener(this);
        et_date_of_birth.setOnClickListener(this);
        et_sum_insured.setOnClickListener(this);

        etNomineeRelationship.setOnClickListener(this);
        etNomineeGender.setOnClickListener(this);
        etNomineeDateOfBirth.setOnClickListener(this);

        // City and branch lists depend on ids chosen earlier; onClick clears the dependent fields
        // before each of these fetches.
        city.setOnClickListener(this);
        branch.setOnClickListener(this);
        official_state.setOnClickListener(this);
        critical_calculatePremium.setOnClickListener(this);

        rbDeclarationYes.setOnClickListener(this);
        rbTpaServiceYes.setOnClickListener(this);
        rbTpaServiceNo.setOnClickListener(this);
        rbNomineeYes.setOnClickListener(this);
        rbNomineeNo.setOnClickListener(this);
        // Only the start date is tappable; the end date is always derived from it, here and in the
        // start date dialog.
        et_start_date.setOnClickListener(this);

        // Default policy period: today until one year later minus one day
        Calendar today = Calendar.getInstance();
        try {
            // Formatting today and parsing it back leaves the Calendar at midnight of today. If
            // parsing failed the exception is only printed and the Calendar keeps the current
            // time, which does not change the resulting day.
            today.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Subtracting the day before adding the year matters at month ends: when the day before
        // the start is a leap day, adding a year gives the last day of February in the next year,
        // because Calendar clamps a day past the month's end.
        today.add(Calendar.DATE, -1);
        today.add(Calendar.YEAR, 1);

        // The start text is formatted from a fresh Date, so it is not affected by the shifts
        // applied to today above.
        et_start_date.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));

        et_end_date.setText(new SimpleDateFormat("dd/MM/yyyy").format(today.getTime()));


    }

    @Override
    public void onClick(View v) {
        // Handles taps only from the primary views registered in initView; added rows install
        // their own listeners.
        switch (v.getId()) {
            case R.id.branch:
                setBranch(branch);
                break;
            // A new city makes the chosen branch meaningless, so the branch text and branchId are
            // cleared before the city list is fetched.
            case R.id.city:
                branch.setText("");
                branchId = "";
                setCity(city);
                break;
            case R.id.critical_calculatePremium:
                // Builds the request from the form; the request is posted only when the primary
                // birth date is filled.
                getAllData();

                break;
            case R.id.etNomineeDateOfBirth:
                // The picker reports its date through the callback; the age and birth date fields
                // are set there, not in this branch.
                new DatePickerDialogCustomMaxRange1(getActivity(), etNomineeDateOfBirth, "back", 18, 58, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        // The callback's date holds year, month and day separated by dashes, in
                        // that order, as LocalDate.of below reads it. Period.between counts whole
                        // years, so someone born on the 10th of a month 30 years ago is 29 when
                        // today is the 9th of that month.
                        String ages[] = dob.split("-");
                        Calendar now = Calendar.getInstance();
                        int currentMonth = now.get(Calendar.MONTH);
                        int years = Integer.parseInt(ages[0]);
                        int month = Integer.parseInt(ages[1]);
                        int day = Integer.parseInt(ages[2]);
                        LocalDate dob1 = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate curr = LocalDate.now();
                        Log.d("dobbbb", String.valueOf(dob1));
                        Period diff = Period.between(dob1, curr);
                        // Writes the fragment-wide years field, which every other picker callback
                        // also overwrites; the nominee age field gets the same number.
                        CriticalIllnessFragment.this.years = diff.getYears();
                        int months = diff.getMonths();
                        et_nominee_age.setText(""+CriticalIllnessFragment.this.years);
                        // The field is rewritten day first as dd/MM/yyyy from the same parts;
                        // getAllData sends this text unchanged as the nominee birth date.
                        etNomineeDateOfBirth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                        int age_month = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]", ages[1]);
                        Log.d("Current Month", String.valueOf(currentMonth + 1));

                    }
                }).show(getFragmentManager(), "datePicker");

                break;

            case R.id.etNomineeGender:
                // With the key "gender" dropDown stores nothing beyond the text placed in the
                // field.
                getNomineeGender("gender", etNomineeGender);
                break;

            case R.id.etNomineeRelationship:
                getNomineeRelationship(etNomineeRelationship);
                break;

            case R.id.etPlanType:
                // The plan list comes from the server; dropDown stores the chosen id in planId,
                // and getAllData sends the field text as both plan code and description.
                getPlan(etPlanType);
                break;

            // getTPAList_new installs the popup and opens it at once.
            case R.id.etTpa_critical:
                getTPAList_new();
                break;

            case R.id.et_date_of_birth:

                // Primary insured's birth date picker; its callback body matches the nominee one
                // but writes et_age and et_date_of_birth.
                new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 18, 27, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        String ages[] = dob.split("-");
                        Calendar now = Calendar.getInstance();
                        int currentMonth = now.get(Calendar.MONTH);
                        int years = Integer.parseInt(ages[0]);
                        int month = Integer.parseInt(ages[1]);
                        int day = Integer.parseInt(ages[2]);
                        LocalDate dob1 = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate curr = LocalDate.now();
                        Log.d("dobbbb", String.valueOf(dob1));
                        Period diff = Period.between(dob1, curr);
                        CriticalIllnessFragment.this.years = diff.getYears();
                        int months = diff.getMonths();
                        et_age.setText(""+CriticalIllnessFragment.this.years);
                        et_date_of_birth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                        int age_month = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]", ages[1]);
                        Log.d("Current Month", String.valueOf(currentMonth + 1));

                    }
                }).show(getFragmentManager(), "datePicker");

                break;

            case R.id.et_gender:
                // Gender list for the primary insured; getAllData maps the chosen text to M, F or
                // T.
                getGender("gender", et_gender);
                break;

            case R.id.et_relation_ship:

                // Server relationship list; dropDown stores the chosen description and id in
                // arogyaSanjeevRelationshipByNomineeRelationIdDTO.
                getRelationship(et_relation_ship);
                break;

            case R.id.et_start_date:

                // The dialog opens on today's date, and setMinDate below keeps earlier days from
                // being chosen.
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // Day and month are zero-padded to two digits to match dd/MM/yyyy,
                                // and the picker's month is zero-based, hence the +1: day 5 in
                                // month index 2 becomes 05/03 followed by the year.
                                String s1 = "";
                                if (dayOfMonth < 10) {
                                    s1 = "0" + dayOfMonth;
                                } else
                                    s1 = dayOfMonth + "";

                                String s2 = "";
                                if (monthOfYear + 1 < 10) {
                                    s2 = "0" + (monthOfYear + 1);
                                } else
                                    s2 = (monthOfYear + 1) + "";

                                dateOfMedicalReport = s1 + "/" + s2 + "/" + year;
                                et_start_date.setText(dateOfMedicalReport);

                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                Calendar cal = Calendar.getInstance();
                                try {
                                    // Parses the text just built; a failure only prints, leaving
                                    // cal at the current moment, so the end date would then count
                                    // from today.
                                    cal.setTime(sdf.parse(dateOfMedicalReport));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Same rule as the default in initView: one day is subtracted,
                                // then one year added. Example: a start on the 10th of a month
                                // ends on the 9th of that month next year.
                                cal.add(Calendar.DATE, -1);
                                cal.add(Calendar.YEAR, 1);
                                // The end date text replaces whatever initView or an earlier pick
                                // wrote, so it always follows the latest start.
                                String newdate = new SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(cal.getTimeInMillis()));
                                System.out.println("String date:" + newdate);
                                et_end_date.setText(newdate);


                            }
                        }, mYear, mMonth, mDay);
                // The minimum is the current instant, so today stays selectable while every
                // earlier day is blocked.
                dpd.getDatePicker().setMinDate(System.currentTimeMillis());
                dpd.show();
                break;
            case R.id.et_sum_insured:
                // Installs the local sum insured menu and opens it at once; see setSumInsuredPlan.
                setSumInsuredPlan();
                break;

            case R.id.official_state:
                // A new state makes city and branch meaningless, so their text and ids are cleared
                // before the state list loads and later requests never use a stale cityId.
                city.setText("");
                branch.setText("");
                cityId = "";
                branchId = "";

                setState(official_state);
                break;


            case R.id.rbDeclarationNo:
                isDeclaration = "0";
                break;


            case R.id.rbDeclarationYes:
                isDeclaration = "1";
                break;

            case R.id.rbNomineeNo:
                isNominee = "0";
                llNominee.setVisibility(View.GONE);
                break;


            case R.id.rbNomineeYes:
                // Shows the primary nominee panel; the flag is the same one every row's nominee
                // buttons change, and getAllData sends it as NomineeYN.
                isNominee = "1";
                llNominee.setVisibility(View.VISIBLE);
                break;

            case R.id.rbPEDNo:
                isPed = "0";
                break;

            case R.id.rbPEDYes:
                // The flag is set and the notice shown, but the button stays checked; getAllData
                // then sends isPed "1" as the pre-existing ailments value.
                isPed = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;

            case R.id.rbTpaServiceNo:
                isTpa = "0";
                // Hiding the TPA field does not clear its text; getAllData ignores that text while
                // isTpa is "0".
                etTpa_critical.setVisibility(View.GONE);
                break;

            case R.id.rbTpaServiceYes:
                isTpa = "1";
                etTpa_critical.setVisibility(View.VISIBLE);
                break;

            case R.id.tvADDNEWROW:
                // Each tap adds exactly one more insured row.
                addNewItem();
                break;
            default:
                break;

        }

    }

    /**
     * Inflates one more insured row into parent_linear_layout. position is increased first, so the
     * first row is number 1. Every row gets the first branch's listeners. The locals below
     * shadow the fragment's fields, so every
     * listener works on this row's own views. The exceptions are isPed, isNominee, years,
     * nominee_relationshipId and gender_otherinsured, which are single fragment-wide fields shared
     * with the primary insured and all rows.
     */
    private void addNewItem() {
        position++;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // The loop body runs once per call.
        for (int i = 0; i < 1; i++) {
            // Inflated without a parent, so the row root's layout_ attributes are not applied;
            // addView below gives the row the container's default layout params instead.
            View view = layoutInflater.inflate(R.layout.add_row_critical_illness, null);

            LinearLayout linearLayout = view.findViewById(R.id.ll_adding_iems);
            Button btnRemove = view.findViewById(R.id.btnRemove);
            EditText etName_of_insured = view.findViewById(R.id.etName_of_insured);
            EditText et_relation_ship = view.findViewById(R.id.et_relation_ship);
            EditText et_gender = view.findViewById(R.id.et_gender);
            EditText et_date_of_birth = view.findViewById(R.id.et_date_of_birth);
            EditText et_age = view.findViewById(R.id.et_age);
            EditText et_sum_insured = view.findViewById(R.id.et_sum_insured);
            // Present only in the row layout; its menu depends on the row's relationship and
            // gender texts.
            EditText et_dependent_child_status = view.findViewById(R.id.et_dependent_child_status);

            RadioGroup rg_preexistingalliments = (RadioGroup) view.findViewById(R.id.rg_preexistingalliments);
            RadioGroup rgNominee = view.findViewById(R.id.rgNominee);
            RadioButton rbPEDYes = (RadioButton) view.findViewById(R.id.rbPEDYes);
            RadioButton rbPEDNo = (RadioButton) view.findViewById(R.id.rbPEDNo);
            RadioButton rbNomineeYes = view.findViewById(R.id.rbNomineeYes);
            RadioButton rbNomineeNo = view.findViewById(R.id.rbNomineeNo);

            LinearLayout llNominee = view.findViewById(R.id.llNominee);
            EditText etNomineeName = view.findViewById(R.id.etNomineeName);
            EditText etNomineeRelationship = view.findViewById(R.id.etNomineeRelationship);
            EditText etNomineeGender = view.findViewById(R.id.etNomineeGender);
            EditText etNomineeDateOfBirth = view.findViewById(R.id.etNomineeDateOfBirth);
            EditText et_nominee_age = view.findViewById(R.id.et_nominee_age);


            // Every added row gets these listeners.
            if (position >= 1) {

                // The first tap replaces this listener with the popup listener, which opens the
                // relationship menu at once.
                et_relation_ship.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRelationship_otherinsured(et_relation_ship);

                    }
                });

                // A gender change clears the row's birth date and age first, because the birth
                // date picker for a dependent child takes different arguments by gender. The key
                // "gender" stores nothing beyond the text.
                et_gender.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_date_of_birth.setText("");
                        et_age.setText("");
                        getGender_other_insured("gender", et_gender);
                    }
                });

                // The sum insured menu likewise opens on the first tap, and its check compares
                // against the primary sum insured.
                et_sum_insured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSumInsuredPlan_otherinsured(et_sum_insured);
                    }
                });
                // Shows a status menu only for the two dependent child relationship texts; for any
                // other relationship it clears the field and shows nothing. Male gets the male
                // menu, while Female and every other gender text, including an empty one, get the
                // female menu.
                et_dependent_child_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupMenu popup = new PopupMenu(getContext(), et_dependent_child_status);

                        if (!(et_relation_ship.getText().toString().equalsIgnoreCase("Dependant Child")) &&
                                !(et_relation_ship.getText().toString().equalsIgnoreCase("Dependant Child(Physically/Mentally Challenged)")))
                        {
                            et_dependent_child_status.setText("");
                        }
                        else if (et_gender.getText().toString().trim().equalsIgnoreCase("Male")) {
                            MenuInflater inflater = popup.getMenuInflater();
                            inflater.inflate(R.menu.dependent_child_status_critical_male, popup.getMenu());
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    // Only the chosen title is kept in the field; selected_item is
                                    // built but not stored anywhere.
                                    et_dependent_child_status.setText(item.getTitle());
                                    String selected_item = item.getTitle().toString();
                                    return true;
                                }
                            });

                            popup.show();
                        } else if(et_gender.getText().toString().trim().equalsIgnoreCase("Female")){
                            MenuInflater inflater = popup.getMenuInflater();
                            inflater.inflate(R.menu.dependent_child_status_critical_female, popup.getMenu());
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    et_dependent_child_status.setText(item.getTitle());
                                    String selected_item = item.getTitle().toString();
                                    Toast.makeText(getActivity(), ">>as"+selected_item, Toast.LENGTH_SHORT).show();
                                    return true;
                                }
                            });

                            popup.show();
                        }
                        else{
                            MenuInflater inflater = popup.getMenuInflater();
                            inflater.inflate(R.menu.dependent_child_status_critical_female, popup.getMenu());
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    et_dependent_child_status.setText(item.getTitle());
                                    String selected_item = item.getTitle().toString();
                                    Toast.makeText(getActivity(), ">>as"+selected_item, Toast.LENGTH_SHORT).show();
                                    return true;
                                }
                            });

                            popup.show();
                        }

                    }
                });

                // A relationship must be chosen first, or only a toast appears. For a dependent
                // child the picker's arguments depend on gender: Male passes 18 and 7, Female,
                // Transgender and any other text pass 18 and 27; every other relationship passes 1
                // and 44. Each callback writes this row's age and birth date and the shared years
                // field.
                et_date_of_birth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_relation_ship.getText().toString().equalsIgnoreCase("")) {
                            Toast.makeText(getActivity(), "Please Select RelationShip", Toast.LENGTH_SHORT).show();
                        } else if (et_relation_ship.getText().toString().equalsIgnoreCase("Dependant Child") ||
                                et_relation_ship.getText().toString().equalsIgnoreCase("Dependant Child(Physically/Mentally Challenged)")) {

                            if (et_gender.getText().toString().equalsIgnoreCase("Male")) {

                                new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 18, 7, new ItemPrimaryInsureddob() {
                                    @Override
                                    public void onprimarydob(String dob) {
                                        String ages[] = dob.split("-");
                                        Calendar now = Calendar.getInstance();
                                        int currentMonth = now.get(Calendar.MONTH);
                                        int years = Integer.parseInt(ages[0]);
                                        int month = Integer.parseInt(ages[1]);
                                        int day = Integer.parseInt(ages[2]);
                                        LocalDate dob1 = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                        LocalDate curr = LocalDate.now();
                                        Log.d("dobbbb", String.valueOf(dob1));
                                        Period diff = Period.between(dob1, curr);
                                        CriticalIllnessFragment.this.years = diff.getYears();
                                        int months = diff.getMonths();
                                        et_age.setText(""+CriticalIllnessFragment.this.years);
                                        et_date_of_birth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                                        int age_month = Integer.parseInt(String.valueOf(ages[1]));
                                        Log.d("ages[1]", ages[1]);
                                        Log.d("Current Month", String.valueOf(currentMonth + 1));
                                    }
                                }).show(getFragmentManager(), "datePicker");
                            } else if (et_gender.getText().toString().equalsIgnoreCase("Female")) {
                                new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 18, 27, new ItemPrimaryInsureddob() {
                                    @Override
                                    public void onprimarydob(String dob) {
                                        String ages[] = dob.split("-");
                                        Calendar now = Calendar.getInstance();
                                        int currentMonth = now.get(Calendar.MONTH);
                                        int years = Integer.parseInt(ages[0]);
                                        int month = Integer.parseInt(ages[1]);
                                        int day = Integer.parseInt(ages[2]);
                                        LocalDate dob1 = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                        LocalDate curr = LocalDate.now();
                                        Log.d("dobbbb", String.valueOf(dob1));
                                        Period diff = Period.between(dob1, curr);
                                        CriticalIllnessFragment.this.years = diff.getYears();
                                        int months = diff.getMonths();
                                        et_age.setText(""+CriticalIllnessFragment.this.years);
                                        et_date_of_birth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                                        int age_month = Integer.parseInt(String.valueOf(ages[1]));
                                        Log.d("ages[1]", ages[1]);
                                        Log.d("Current Month", String.valueOf(currentMonth + 1));
                                    }
                                }).show(getFragmentManager(), "datePicker");
                            } else if (et_gender.getText().toString().equalsIgnoreCase("Transgender")) {
                                new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 18, 27, new ItemPrimaryInsureddob() {
                                    @Override
                                    public void onprimarydob(String dob) {
                                        String ages[] = dob.split("-");
                                        Calendar now = Calendar.getInstance();
                                        int currentMonth = now.get(Calendar.MONTH);
                                        int years = Integer.parseInt(ages[0]);
                                        int month = Integer.parseInt(ages[1]);
                                        int day = Integer.parseInt(ages[2]);
                                        LocalDate dob1 = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                        LocalDate curr = LocalDate.now();
                                        Log.d("dobbbb", String.valueOf(dob1));
                                        Period diff = Period.between(dob1, curr);
                                        CriticalIllnessFragment.this.years = diff.getYears();
                                        int months = diff.getMonths();
                                        et_age.setText(""+CriticalIllnessFragment.this.years);
                                        et_date_of_birth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                                        int age_month = Integer.parseInt(String.valueOf(ages[1]));
                                        Log.d("ages[1]", ages[1]);
                                        Log.d("Current Month", String.valueOf(currentMonth + 1));
                                    }
                                }).show(getFragmentManager(), "datePicker");
                            } else {
                                new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 18, 27, new ItemPrimaryInsureddob() {
                                    @Override
                                    public void onprimarydob(String dob) {
                                        String ages[] = dob.split("-");
                                        Calendar now = Calendar.getInstance();
                                        int currentMonth = now.get(Calendar.MONTH);
                                        int years = Integer.parseInt(ages[0]);
                                        int month = Integer.parseInt(ages[1]);
                                        int day = Integer.parseInt(ages[2]);
                                        LocalDate dob1 = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                        LocalDate curr = LocalDate.now();
                                        Log.d("dobbbb", String.valueOf(dob1));
                                        Period diff = Period.between(dob1, curr);
                                        CriticalIllnessFragment.this.years = diff.getYears();
                                        int months = diff.getMonths();
                                        et_age.setText(""+CriticalIllnessFragment.this.years);
                                        et_date_of_birth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                                        int age_month = Integer.parseInt(String.valueOf(ages[1]));
                                        Log.d("ages[1]", ages[1]);
                                        Log.d("Current Month", String.valueOf(currentMonth + 1));
                                    }
                                }).show(getFragmentManager(), "datePicker");
                            }
                        } else {

                            new DatePickerDialogCustomMaxRange1(getActivity(), et_date_of_birth, "back", 1, 44, new ItemPrimaryInsureddob() {
                                @Override
                                public void onprimarydob(String dob) {
                                    String ages[] = dob.split("-");
                                    Calendar now = Calendar.getInstance();
                                    int currentMonth = now.get(Calendar.MONTH);
                                    int years = Integer.parseInt(ages[0]);
                                    int month = Integer.parseInt(ages[1]);
                                    int day = Integer.parseInt(ages[2]);
                                    LocalDate dob1 = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                    LocalDate curr = LocalDate.now();
                                    Log.d("dobbbb", String.valueOf(dob1));
                                    Period diff = Period.between(dob1, curr);
                                    CriticalIllnessFragment.this.years = diff.getYears();
                                    int months = diff.getMonths();
                                    et_age.setText(""+CriticalIllnessFragment.this.years);
                                    et_date_of_birth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                                    int age_month = Integer.parseInt(String.valueOf(ages[1]));
                                    Log.d("ages[1]", ages[1]);
                                    Log.d("Current Month", String.valueOf(currentMonth + 1));
                                }
                            }).show(getFragmentManager(), "datePicker");

                        }
                    }
                });

                // These write the fragment-wide isPed, so whichever PED button was tapped last, on
                // the primary panel or on any row, decides the value getAllData sends.
                rbPEDYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isPed = "1";
                        showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                    }
                });
                rbPEDNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isPed = "0";
                    }
                });

                // Visibility changes only this row's nominee panel, but isNominee is
                // fragment-wide: tapping Yes on the primary panel and then No on a row sends
                // NomineeYN "0" while the primary panel stays visible.
                rbNomineeYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isNominee = "1";
                        llNominee.setVisibility(View.VISIBLE);
                    }
                });

                rbNomineeNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isNominee = "0";
                        llNominee.setVisibility(View.GONE);
                    }
                });

                // Uses the "nomieerelationship" key, so the chosen id overwrites the shared
                // nominee_relationshipId that getAllData sends alongside the primary nominee's
                // relationship text.
                etNomineeRelationship.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getNomineeRelationship_other_insured(etNomineeRelationship);
                    }
                });

                etNomineeGender.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "gender_otherinsured" key makes dropDown also store the chosen
                        // description in the shared gender_otherinsured field.
                        getNomineeGender_other_insured("gender_otherinsured", etNomineeGender);
                    }
                });

                etNomineeDateOfBirth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same picker arguments and callback body as the primary nominee, but
                        // writing this row's nominee fields.
                        new DatePickerDialogCustomMaxRange1(getActivity(), etNomineeDateOfBirth, "back", 18, 58, new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String dob) {
                                String ages[] = dob.split("-");
                                Calendar now = Calendar.getInstance();
                                int currentMonth = now.get(Calendar.MONTH);
                                int years = Integer.parseInt(ages[0]);
                                int month = Integer.parseInt(ages[1]);
                                int day = Integer.parseInt(ages[2]);
                                LocalDate dob1 = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                                LocalDate curr = LocalDate.now();
                                Log.d("dobbbb", String.valueOf(dob1));
                                Period diff = Period.between(dob1, curr);
                                CriticalIllnessFragment.this.years = diff.getYears();
                                int months = diff.getMonths();
                                et_nominee_age.setText(""+CriticalIllnessFragment.this.years);
                                etNomineeDateOfBirth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                                int age_month = Integer.parseInt(String.valueOf(ages[1]));
                                Log.d("ages[1]", ages[1]);
                                Log.d("Current Month", String.valueOf(currentMonth + 1));
                            }
                        }).show(getFragmentManager(), "datePicker");
                    }
                });

            }
            // The container is made visible on every call, which changes nothing after the first
            // row.
            parent_linear_layout.addView(view);
            parent_linear_layout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            // Remove hides only the row's inner layout; the row view stays in parent_linear_layout
            // and position keeps counting it.
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Launches the KYC flow through the launcher registered in the constructor, so the result
     * arrives in that callback and not here. The inputs map sends the app name string under the
     * key image.
     */
    private void kyc_call() {
        HyperKycConfig hyperKycConfig = new HyperKycConfig("YOUR_APP_ID", "YOUR_APP_KEY", "mobile_kyc_flow",
                "12345677651234");
        HashMap<String,String> inputs = new HashMap<>();
        inputs.put("image", getResources().getString(R.string.app_name));
        hyperKycConfig.setInputs(inputs);
        hyperKycLauncher.launch(hyperKycConfig);
    }


    /**
     * Shows the loader, fetches the plan list asynchronously and, when a body arrives, replaces
     * arogyaSanjeevPlanTypes and opens the list with key "plan". Retrofit delivers these callbacks
     * on the main thread, so they may touch views directly.
     */
    private void getPlan(final EditText et) {

        showLoader();
        Call<ResponseBody> call = restInterface.getCriticalIllnessPlanType(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<ArogyaSanjeevPlanType>>() {
                    }.getType();
                    try {
                        // string() reads the whole body and closes it, so it can be read only
                        // once. If Gson returns null, for example for a body holding only null,
                        // the loop in showDropdown throws and its catch prints the error, so no
                        // list opens.
                        arogyaSanjeevPlanTypes = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "plan");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Retrofit gives a null body for non-2xx replies, so status checks live in
                    // this branch: 401 and 403 post EventLogout on the EventBus, and any other
                    // code shows the retry dialog.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network or conversion failure only hides the loader; no message is shown.
                hideLoader();
            }
        });

    }

    /**
     * Same request pattern as getPlan, for the self relationship list, opened with key
     * "relationship".
     */
    private void getRelationship(final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getCriticalIllnessRelationself(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<RelationshipDTO>>() {
                    }.getType();
                    try {
                        allArogyaSanjeevRelationships = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "relationship");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });

    }

    // Installs the relationship popup on the field and opens it at once
    private void getRelationship_otherinsured(final EditText et) {


        // This replaces the listener that called it and runs the new one, so every tap opens
        // menu_relation_sum_insured_critical. Only the chosen
        // title is kept; no relationship id is stored for added rows.
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(getContext(), et);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_relation_sum_insured_critical, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        et.setText(item.getTitle());


                        return true;
                    }
                });

                popup.show();
            }
        });
        // Runs the listener just installed, so the tap that called this method already sees the
        // menu.
        et.performClick();


    }

    /**
     * Installs the popup on the row's field and opens it at once. It offers the same menu as the primary sum insured.
     */
    private void setSumInsuredPlan_otherinsured(final EditText et_sum_insured_other_insured) {

        et_sum_insured_other_insured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), et_sum_insured_other_insured);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.criticalinsurance_insured_below_plan_type_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Other insured may not exceed the primary insured's sum
                        if (!et_sum_insured.getText().toString().isEmpty() && Integer.parseInt(et_sum_insured.getText().toString()) >= Integer.parseInt(item.getTitle().toString())) {
                            et_sum_insured_other_insured.setText(item.getTitle());
                        } else {
                            showDialog("Notification", "Sum Insured amount should be less than or equal to the Primary Insured");
                        }

                        return true;
                    }
                });

                popup.show();
            }
        });
        // Opens the menu now, so the first tap on the row already shows it.
        et_sum_insured_other_insured.performClick();


    }

    private void set_dependent_child_status_Plan_otherinsured(final EditText et) {

        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }

    /**
     * Same request as getGender; the caller's key decides what dropDown stores, and rows pass
     * "gender".
     */
    private void getGender_other_insured(final String from, final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getGenderList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<com.rensalia.module.arogya_sanjeevni_policy.GenderDTO>>() {
                    }.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });

    }

    /**
     * Same request and key as getNomineeRelationship, so the chosen id lands in the shared
     * nominee_relationshipId.
     */
    private void getNomineeRelationship_other_insured(final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getCriticalIllnessNomineeRelation(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<NomineeRelationshipDTO>>() {
                    }.getType();
                    try {
                        nomineeRelationshipDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "nomieerelationship");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Same request as getGender; rows pass "gender_otherinsured", so the description is also
     * stored in the shared field.
     */
    private void getNomineeGender_other_insured(final String from, final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getGenderList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<com.rensalia.module.arogya_sanjeevni_policy.GenderDTO>>() {
                    }.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Fetches the gender list into genderDTOArrayList, which all four gender methods share; each
     * reply replaces the list just before its own dropdown is built from it.
     */
    private void getGender(final String from, final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getGenderList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<com.rensalia.module.arogya_sanjeevni_policy.GenderDTO>>() {
                    }.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * The primary nominee passes "gender", so nothing is stored beyond the field text and
     * getAllData maps that text itself.
     */
    private void getNomineeGender(final String from, final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getGenderList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<com.rensalia.module.arogya_sanjeevni_policy.GenderDTO>>() {
                    }.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Fetches sum insured strings into sumInsuredList and opens them with key "sum_insured", which
     * stores only the text.
     */
    private void getSumInsured(final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getCriticalIllnessSuminsuredList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    try {
                        sumInsuredList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "sum_insured");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Server nominee relationship list for the primary nominee; key "nomieerelationship" stores
     * the chosen id in nominee_relationshipId.
     */
    private void getNomineeRelationship(final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getCriticalIllnessNomineeRelation(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<NomineeRelationshipDTO>>() {
                    }.getType();
                    try {
                        nomineeRelationshipDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "nomieerelationship");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    /**
     * Fetches branches for the current cityId without the loader; onFailure does nothing, so a
     * network error shows no feedback here.
     */
    private void setBranch(final EditText et) {


        Call<ResponseBody> call = restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    // A local Gson shadows the field; both are built the same way, with
                    // serializeNulls.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<com.rensalia.module.all_user_details.OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), listType);
                        // Key "branch" makes dropDown store the chosen branch id in branchId,
                        // which getAllData sends with the branch text.
                        showDropdown(et, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // Non-auth errors in the location requests use the SupportFunctions alert
                        // instead of showDialog.
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches cities for the current stateId; key "city" stores the choice in cityId, which the
     * branch request then uses.
     */
    private void setCity(final EditText et) {
        showLoader();
        Call<ResponseBody> call = restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<com.rensalia.module.all_user_details.CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Fetches the state list; key "state" stores the chosen id in stateId for the city request.
     */
    private void setState(final EditText et) {

        showLoader();
        Call<ResponseBody> call = restInterface.getStateList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "state");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Posts a TPANameRequest built from a fixed product code, the chosen branchId and the start
     * date text as displayed in dd/MM/yyyy, then opens the names with key "tpa", which stores the
     * chosen code in tpaCode.
     */
    private void getTPAList() {
        TPANameRequest request = new TPANameRequest();
        request.setProductCode("MIST-PRD-940");
        request.setBranchOffice(branchId);
        request.setStartDate(et_start_date.getText().toString());

        final Call<ResponseBody> call = restInterface.getTPAList(preference.getAuthorization(), request);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<TPANameList>>() {
                    }.getType();
                    try {
                        tpaNameLists = gson.fromJson(response.body().string(), listType);
                        showDropdown(etTpa_critical, "tpa");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // Builds its own error dialog with an empty OK handler, the same as
                        // showDialog would produce.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                        builder1.setTitle(R.string.error);
                        builder1
                                .setMessage(R.string.no_response_try_again)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                progressDialog.dismiss();

            }
        });
    }

    // Installs the TPA popup on the field and opens it at once
    private void getTPAList_new() {

        // Replacing the listener set in initView means later taps skip onClick and open this menu
        // directly.
        etTpa_critical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(getContext(), etTpa_critical);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.tpa_error_details, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        etTpa_critical.setText(item.getTitle());
                        return true;
                    }
                });

                popup.show();
            }
        });
        etTpa_critical.performClick();

    }

    /**
     * Installs the popup on the primary sum insured and opens it at once. Added
     * rows compare their amounts against this field, so it must hold a number before their amounts
     * are chosen.
     */
    private void setSumInsuredPlan() {
        // After this call, taps on the field no longer reach onClick; they open the menu straight
        // away.
        et_sum_insured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), et_sum_insured);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.criticalinsurance_insured_below_plan_type_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the title text is stored; rows later parse this text and their own
                        // titles with parseInt, so the menu titles must be plain digits.
                        et_sum_insured.setText(item.getTitle());
                        return true;
                    }
                });

                popup.show();
            }
        });
        et_sum_insured.performClick();
    }


    /**
     * Each call makes a new dialog and stores it in progressDialog. It cannot be cancelled by back
     * or an outside tap, so only hideLoader removes it.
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
     * dismiss() removes the dialog and its window. The null and isShowing checks
     * make repeated calls harmless.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Copies the primary insured's fields and the office choices into cancerProtectPolicyDTO, then
     * calls calculatePremiums only when the primary birth date is filled. Only one
     * individual-details entry is built, numbered 1, from the primary fields, so rows added by
     * addNewItem are not part of the request.
     */
    private void getAllData() {
        CancerProtectPolicyRelationshipDTO cancerProtectPolicyRelationshipDTO = new CancerProtectPolicyRelationshipDTO();
        CriticalillnessPolicyIndividualDetailsDTO cancerProtectPolicyIndividualDetailsDTO = new CriticalillnessPolicyIndividualDetailsDTO();
        // Dates go out as yyyy-MM-dd through dateFormat; unparseable text becomes null.
        cancerProtectPolicyDTO.setStartDate(dateFormat(et_start_date.getText().toString().trim()));
        cancerProtectPolicyDTO.setEndDate(dateFormat(et_end_date.getText().toString().trim()));
        cancerProtectPolicyRelationshipDTO.setDescription(et_relation_ship.getText().toString().trim());
        cancerProtectPolicyRelationshipDTO.setErrorCode(null);
        if (et_relation_ship.getText().toString().equalsIgnoreCase("Self")) {
            cancerProtectPolicyRelationshipDTO.setRelationshipId("REL_01");

        }


        // The gender text is read twice: the first pass sets M for Male and F for anything else
        // with the raw text as description; the second sets canonical values for male, female and
        // transgender and attaches the DTO as Sex. Example: Transgender first gets F, then T. An
        // empty field leaves F with an empty description, and Sex is not set.
        if (et_gender.getText().toString().equalsIgnoreCase("Male")) {
            genderDTO.setGenderId("M");
        } else {
            genderDTO.setGenderId("F");
        }
        genderDTO.setDescription(et_gender.getText().toString().trim());

        if (et_gender.getText().toString().trim().equalsIgnoreCase("male")) {
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
            cancerProtectPolicyIndividualDetailsDTO.setSex(genderDTO);
        } else if (et_gender.getText().toString().trim().equalsIgnoreCase("female")) {
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
            cancerProtectPolicyIndividualDetailsDTO.setSex(genderDTO);
        } else if (et_gender.getText().toString().trim().equalsIgnoreCase("transgender")) {
            genderDTO.setGenderId("T");
            genderDTO.setDescription("Transgender");
            cancerProtectPolicyIndividualDetailsDTO.setSex(genderDTO);
        }



        // Sent as dd/MM/yyyy, the format the birth date callback writes, unlike the start and end
        // dates converted above.
        cancerProtectPolicyIndividualDetailsDTO.setDob(et_date_of_birth.getText().toString().trim());


        // Explicit nulls clear values left on the reused DTO by an earlier build or premium reply.
        cancerProtectPolicyDTO.setCriticalillnessPolicyId(null);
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



        // A new GenderDTO on each build; nSex is set only for the three known texts, so with no
        // nominee gender chosen it stays unset.
        GenderDTO nomineeGenderDTO = new GenderDTO();
        if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("male")) {
            nomineeGenderDTO.setGenderId("M");
            nomineeGenderDTO.setDescription("Male");
            nomineeGenderDTO.setErrorCode(null);
            cancerProtectPolicyIndividualDetailsDTO.setnSex(nomineeGenderDTO);
        } else if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("female")) {
            nomineeGenderDTO.setGenderId("F");
            nomineeGenderDTO.setDescription("Female");
            nomineeGenderDTO.setErrorCode(null);
            cancerProtectPolicyIndividualDetailsDTO.setnSex(nomineeGenderDTO);
        } else if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("transgender")) {
            nomineeGenderDTO.setGenderId("T");
            nomineeGenderDTO.setDescription("Transgender");
            nomineeGenderDTO.setErrorCode(null);
            cancerProtectPolicyIndividualDetailsDTO.setnSex(nomineeGenderDTO);
        }





        // NomineeYN comes from the shared isNominee flag; the nominee's name, birth date and age
        // are copied even while the panel is hidden.
        cancerProtectPolicyIndividualDetailsDTO.setNomineeYN(isNominee);
        cancerProtectPolicyIndividualDetailsDTO.setSlNo("1");
        cancerProtectPolicyIndividualDetailsDTO.setName(etName_of_insured.getText().toString().trim());
        cancerProtectPolicyIndividualDetailsDTO.setAge(et_age.getText().toString().trim());
        cancerProtectPolicyIndividualDetailsDTO.setEntryAge(et_age.getText().toString().trim());
        // Age months 7, long term 0 and previous disease 0 are fixed values, not read from the
        // form.
        cancerProtectPolicyIndividualDetailsDTO.setAgeMths("7");
        cancerProtectPolicyIndividualDetailsDTO.setEntryAge(et_age.getText().toString().trim());
        cancerProtectPolicyIndividualDetailsDTO.setLongTermYN("0");
        cancerProtectPolicyIndividualDetailsDTO.setnName(etNomineeName.getText().toString().trim());
        cancerProtectPolicyIndividualDetailsDTO.setNomineeYN(isNominee);
        cancerProtectPolicyIndividualDetailsDTO.setPreExistingAilments(null);
        cancerProtectPolicyIndividualDetailsDTO.setPreviousDiseaseYN("0");
        cancerProtectPolicyIndividualDetailsDTO.setSlNo("1");
        // The sum insured goes out as its description text, the menu title chosen in
        // setSumInsuredPlan.
        CancerSumInsuredDTO cancerSumInsuredDTO = new CancerSumInsuredDTO();
        cancerSumInsuredDTO.setDescription(et_sum_insured.getText().toString().trim());
        cancerSumInsuredDTO.setErrorCode(null);
        cancerProtectPolicyIndividualDetailsDTO.setSumInsuredDTO(cancerSumInsuredDTO);
        cancerProtectPolicyIndividualDetailsDTO.setnDob(etNomineeDateOfBirth.getText().toString().trim());
        cancerProtectPolicyIndividualDetailsDTO.setnAge(et_nominee_age.getText().toString().trim());



        // Pairs the shared nominee_relationshipId with the primary nominee field's text; a row's
        // nominee choice can change the id without changing this text.
        NRelationshipDTO nRelationshipDTO = new NRelationshipDTO();
        nRelationshipDTO.setErrorCode(null);
        nRelationshipDTO.setNomineeRelationshipId(nominee_relationshipId);
        nRelationshipDTO.setDescription(etNomineeRelationship.getText().toString().trim());





        // The insured relationship sent is always REL_01 with description Self, whatever
        // et_relation_ship holds.
        Critical_illness_RelationshipDTO relationshipDTO = new Critical_illness_RelationshipDTO();
        relationshipDTO.setErrorCode(null);
        relationshipDTO.setId(null);
        relationshipDTO.setCode("REL_01");
        relationshipDTO.setDescription("Self");
        // Code and description both carry the plan field's text.
        Critical_illness_PlantypeDTO planTypeDTO = new Critical_illness_PlantypeDTO();
        planTypeDTO.setErrorCode(null);
        planTypeDTO.setId(null);
        planTypeDTO.setCode(etPlanType.getText().toString().trim());
        planTypeDTO.setDescription(etPlanType.getText().toString().trim());



        cancerProtectPolicyIndividualDetailsDTO.setnRelationshipDTO(nRelationshipDTO);
        cancerProtectPolicyIndividualDetailsDTO.setRelationDTO(relationshipDTO);
        cancerProtectPolicyIndividualDetailsDTO.setPlanTypeDTO(planTypeDTO);
        cancerProtectPolicyIndividualDetailsDTO.setPreviousDiseaseYN("0");




        // singletonList holds this object itself, so setting PreExistingAilments on it further
        // down still reaches the request; the list cannot be changed, which fixes the request at
        // one insured.
        cancerProtectPolicyDTO.setCancerProtectPolicyIndividualDetails(Collections.singletonList(cancerProtectPolicyIndividualDetailsDTO));


        cancerProtectPolicyDTO.setCancerProtectPolicyIndividualDetails(Collections.singletonList(cancerProtectPolicyIndividualDetailsDTO));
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




        // With isTpa "0" (the default, and after "No"), TpaYn is "0" and no id is sent. With "1",
        // TpaYn is "Y" and the id comes from comparing the trimmed field text, ignoring case, with
        // three fixed names. Any other text, including an empty field, sends no TPA id.
        // The field text comes from the tpa_error_details menu opened by
        // getTPAList_new.
        if (isTpa.equalsIgnoreCase("0")) {
            cancerProtectPolicyDTO.setTpaYn("0");
            cancerProtectPolicyDTO.setTpaId(null);
        } else if (isTpa.equalsIgnoreCase("1")) {



            // With TPA chosen, the flag becomes "Y" rather than "1"; the off case sends "0".
            cancerProtectPolicyDTO.setTpaYn("Y");

            if (etTpa_critical.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited")) {
                cancerProtectPolicyDTO.setTpaId("YA0000000371");

            } else if (etTpa_critical.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited")) {

                cancerProtectPolicyDTO.setTpaId("YA0000000333");

            } else if (etTpa_critical.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited")) {

                cancerProtectPolicyDTO.setTpaId("YA0000000347");

            } else {
                cancerProtectPolicyDTO.setTpaId(null);
            }

        } else {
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


        // Payment type OT and premium calc type 3 are constants sent with every request.
        cancerProtectPolicyDTO.setPaymentType("OT");
        cancerProtectPolicyDTO.setPremiumCalcType("3");

        cancerProtectPolicyDTO.setTotalAmountCollected(null);
        cancerProtectPolicyDTO.setDraweeBankName(null);
        cancerProtectPolicyDTO.setDraweeBankBranch(null);
        // Overwritten by the preference value near the end, before the request goes out.
        cancerProtectPolicyDTO.setUserloggedIn(false);

        cancerProtectPolicyIndividualDetailsDTO.setPreExistingAilments(isPed);


        cancerProtectPolicyDTO.setSourceType(null);
        cancerProtectPolicyDTO.setSectionDescription(null);

        // The policy's created-by slot receives userDTO below, built from the same preference
        // values; the updated-by slot stays null from the reset above.
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());


        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());


        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());

        // userDTO is a reused field; its name, contact and detail slots are nulled on every build,
        // keeping only the id, type and guest flag.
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


        // Branch id and name come from the branch picker; the address slot carries the selected
        // state's text.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(branch.getText().toString().trim());
        oiclBranchDTO.setAddress(official_state.getText().toString().trim());

        cancerProtectPolicyDTO.setOiclBranchDTO(oiclBranchDTO);

        cancerProtectPolicyDTO.setCancerProtectPolicyIndividualDetails(Collections.singletonList(cancerProtectPolicyIndividualDetailsDTO));
        cancerProtectPolicyDTO.setUserloggedIn(preference.getIsUserLogin());

        // Without a primary birth date no request is sent and no message is shown.
        if (et_date_of_birth.getText().toString().trim().length() > 0) {
            calculatePremiums();
        }



    }


    /**
     * Posts cancerProtectPolicyDTO. On error code "0" it copies premium, tax, proposal number and
     * system id into it, builds a summary model and adds CalculatedPremiumFragment with three JSON
     * strings; any other code is looked up by showError, and a network failure hides the loader
     * and shows the retry dialog.
     */
    private void calculatePremiums() {
        showLoader();
        Call<ResponseBody> call =  restInterface.calculateCriticalillnessPremium(preference.getAuthorization(), cancerProtectPolicyDTO);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {


                    Log.d("Responsec:::", String.valueOf(response));

                    Gson gson = new GsonBuilder().serializeNulls().create();

                    try {
                        Critical_illness_PolicyDTO criticalIllnessPolicyDTO = gson.fromJson(response.body().string(), Critical_illness_PolicyDTO.class);

                        if (criticalIllnessPolicyDTO.getErrorCode().equalsIgnoreCase("0")) {

                            cancerProtectPolicyDTO.setPremium(criticalIllnessPolicyDTO.getPremium());
                            cancerProtectPolicyDTO.setServiceTax(criticalIllnessPolicyDTO.getServiceTax());
                            cancerProtectPolicyDTO.setProposalNumber(criticalIllnessPolicyDTO.getProposalNumber());
                            // Premium and tax are added as integers and stored as text, so "1000"
                            // and "180" give "1180". A decimal or empty string makes parseInt
                            // throw NumberFormatException, which the IOException catch below does
                            // not handle.
                            cancerProtectPolicyDTO.setTotalPremium(String.valueOf(Integer.parseInt(criticalIllnessPolicyDTO.getPremium()) + Integer.parseInt(criticalIllnessPolicyDTO.getServiceTax())));
                            cancerProtectPolicyDTO.setInliasPolicySystemId(criticalIllnessPolicyDTO.getInliasPolicySystemId());



                            ArogyaSanjeevniModel_Critical arogyaSanjeevniModelCritical = new ArogyaSanjeevniModel_Critical();
                            arogyaSanjeevniModelCritical.setPremium(criticalIllnessPolicyDTO.getPremium());
                            arogyaSanjeevniModelCritical.setServiceTax(criticalIllnessPolicyDTO.getServiceTax());
                            arogyaSanjeevniModelCritical.setProposalNumber(criticalIllnessPolicyDTO.getProposalNumber());
                            arogyaSanjeevniModelCritical.setTotalPremium(String.valueOf(Integer.parseInt(criticalIllnessPolicyDTO.getPremium()) + Integer.parseInt(criticalIllnessPolicyDTO.getServiceTax())));
                            arogyaSanjeevniModelCritical.setInliasPolicySystemId(criticalIllnessPolicyDTO.getInliasPolicySystemId());
                            arogyaSanjeevniModelCritical.setOiclBranchDTO(criticalIllnessPolicyDTO.getOiclBranchDTO());



                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle args = new Bundle();
                            // This Gson writes null fields explicitly, so the result fragment gets
                            // every key; these bundle keys and the policyName value are what the
                            // receiving fragment reads.
                            args.putString("calculatePremiumCriticalResponse", gson.toJson(criticalIllnessPolicyDTO));
                            args.putString("CriticalillnessPolicyDTO", gson.toJson(cancerProtectPolicyDTO));
                            args.putString("arogyaSanjeevniModel_critical", gson.toJson(arogyaSanjeevniModelCritical));
                            args.putString("policyName", "CriticalIllnessFragment");
                            calculatedPremiumFragment.setArguments(args);
                            // add rather than replace keeps this fragment and its form under the
                            // result fragment in frameLayout; no back stack entry is recorded.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();

                        }
                        else {
                            showError(criticalIllnessPolicyDTO.getErrorCode());
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
            }

        });
    }

    /**
     * Opens the database only for the lookup and closes it before the alert is shown, so no handle
     * stays open while the alert is up.
     */
    private void showError(String errorCode) {

        databaseAccess.open();
        String errorMsg = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMsg, "Error !");
    }

    /**
     * Single OK button with an empty handler; AlertDialog dismisses itself when a button is
     * pressed.
     */
    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle(title);
        builder1
                .setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
    }

    /**
     * Turns the lookup list named by from into display strings in list order and passes them to
     * dropDown with the same key. A key with no branch does nothing, and any exception, such as a
     * null list from Gson, is printed so no dialog opens.
     */
    private void showDropdown(EditText et, String from) {
        try {
            if (from.equalsIgnoreCase("state")) {
                ArrayList<String> list = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    list.add(stateDTO.getStateDescription());
                }
                dropDown(et, "state", list);
            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> list = new ArrayList<>();
                for (com.rensalia.module.all_user_details.CityDTO cityDTO : cityDTOArrayList) {
                    list.add(cityDTO.getCityDescription());
                }
                dropDown(et, "city", list);
            } else if (from.equalsIgnoreCase("branch")) {
                ArrayList<String> list = new ArrayList<>();
                for (com.rensalia.module.all_user_details.OiclBranchDTO oiclBranchDTO : branchDTOArrayList) {
                    list.add(oiclBranchDTO.getDescription());
                }
                dropDown(et, "branch", list);
            } else if (from.equalsIgnoreCase("plan")) {
                ArrayList<String> list = new ArrayList<>();
                for (ArogyaSanjeevPlanType arogyaSanjeevPlanType : arogyaSanjeevPlanTypes) {
                    list.add(arogyaSanjeevPlanType.getDescription());
                }
                dropDown(et, "plan", list);
            } else if (from.equalsIgnoreCase("gender")) {
                ArrayList<String> list = new ArrayList<>();
                for (com.rensalia.module.arogya_sanjeevni_policy.GenderDTO genderDTO : genderDTOArrayList) {
                    list.add(genderDTO.getDescription());
                }
                dropDown(et, "gender", list);
            } else if (from.equalsIgnoreCase("gender_otherinsured")) {
                ArrayList<String> list = new ArrayList<>();
                for (com.rensalia.module.arogya_sanjeevni_policy.GenderDTO genderDTO : genderDTOArrayList) {
                    list.add(genderDTO.getDescription());
                }
                dropDown(et, "gender_otherinsured", list);
            } else if (from.equalsIgnoreCase("nominee_gender")) {
                ArrayList<String> list = new ArrayList<>();
                for (com.rensalia.module.arogya_sanjeevni_policy.GenderDTO genderDTO : genderDTOArrayList) {
                    list.add(genderDTO.getDescription());
                }
                dropDown(et, "nominee_gender", list);
            } else if (from.equalsIgnoreCase("spouse_gender")) {
                ArrayList<String> list = new ArrayList<>();
                for (com.rensalia.module.arogya_sanjeevni_policy.GenderDTO genderDTO : genderDTOArrayList) {
                    list.add(genderDTO.getDescription());
                }
                dropDown(et, "spouse_gender", list);
            } else if (from.equalsIgnoreCase("nomieerelationship")) {
                ArrayList<String> list = new ArrayList<>();
                for (NomineeRelationshipDTO nomineeRelationshipDTO : nomineeRelationshipDTOArrayList) {
                    list.add(nomineeRelationshipDTO.getDescription());
                }
                dropDown(et, "nomieerelationship", list);
            }
            else if (from.equalsIgnoreCase("tpa")) {
                ArrayList<String> list = new ArrayList<>();
                for (TPANameList tpaNameList : tpaNameLists) {
                    list.add(tpaNameList.getTpaName());
                }
                dropDown(et, "tpa", list);
            }
            else if (from.equalsIgnoreCase("relationship")) {
                ArrayList<String> list = new ArrayList<>();
                for (RelationshipDTO arogyaSanjeevRelationshipDTO : allArogyaSanjeevRelationships) {
                    list.add(arogyaSanjeevRelationshipDTO.getDescription());
                }
                dropDown(et, "relationship", list);
            }
            else if (from.equalsIgnoreCase("sum_insured")) {
                ArrayList<String> list = new ArrayList<>();
                // The copy handed to dropDown keeps the adapter's list apart from sumInsuredList,
                // which a later fetch replaces.
                list=sumInsuredList;
                dropDown(et, "sum_insured", new ArrayList<>(list));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows the strings in a RecyclerView dialog. A tap writes the text to the field and, by key,
     * stores the id found at the same position in the list showDropdown read; keys such as
     * "gender", "nominee_gender" and "sum_insured" store nothing beyond the text.
     */
    private void dropDown(final EditText et, final String from, final ArrayList<String> list) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = (RecyclerView) dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        PopupListAdapter popupListAdapter = new PopupListAdapter(list, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {

                // The text comes from the list shown, so the field always matches what the user
                // tapped even when no id is stored.
                et.setText(list.get(position));
                if (from.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(position).getStateId();
                } else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                } else if (from.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(position).getOiclBranchId();
                } else if (from.equalsIgnoreCase("nomieerelationship")) {
                    nominee_relationshipId = nomineeRelationshipDTOArrayList.get(position).getNomineeRelationshipId();
                } else if (from.equalsIgnoreCase("plan")) {
                    // planId keeps the server id, while the field keeps the description that
                    // getAllData sends.
                    planId = arogyaSanjeevPlanTypes.get(position).getId();
                    if (arogyaSanjeevPlanTypes.get(position).getDescription().equalsIgnoreCase("Individual Plan")) {

                    } else {

                    }
                } else if (from.equalsIgnoreCase("tpa")) {
                    // tpaCode is set only through this server list path; the local TPA menu does
                    // not set it.
                    tpaCode = tpaNameLists.get(position).getTpaCode();
                } else if (from.equalsIgnoreCase("gender_otherinsured")) {
                    gender_otherinsured = genderDTOArrayList.get(position).getDescription();
                }
                else if (from.equalsIgnoreCase("relationship")) {
                    arogyaSanjeevRelationshipByNomineeRelationIdDTO.setDescription(allArogyaSanjeevRelationships.get(position).getDescription());
                    arogyaSanjeevRelationshipByNomineeRelationIdDTO.setRelationshipId(allArogyaSanjeevRelationships.get(position).getRelationshipId());
                }
                // Dismisses the dialog held in the field, which is this one unless another
                // dropDown call opened a newer dialog meanwhile.
                dialog.dismiss();

            }
        });
        rv_item.setAdapter(popupListAdapter);
        dialog.show();
    }
    /**
     * Converts dd/MM/yyyy to yyyy-MM-dd, so day 5 of month 3 ends in -03-05 after the year.
     * Parsing is lenient, so a day past the month's end rolls over, such as day 32 of month 1
     * becoming the 1st of month 2; text that cannot be parsed returns null after the error is
     * printed.
     */
    public String dateFormat(String fromDate) {
        SimpleDateFormat fromDate1 = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat toDate = new SimpleDateFormat("yyyy-MM-dd");
        String date=null;
        try {
            date=toDate.format(fromDate1.parse(fromDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}

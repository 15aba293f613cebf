/*
 * Runs a policy proposal form on one screen. It binds the form's views, routes their taps through
 * the switch in onClick, fetches pick lists over Retrofit into cached lists, and finally posts the
 * collected CancerProtectPolicyDTO for a premium. Yes/no answers are kept as "0"/"1" strings in
 * fields. The state, city and branch picks cascade, so a later id is cleared whenever an earlier
 * one changes. Photo picking goes through a permission check, the system chooser and
 * onActivityResult, and the shared textImageUpload label decides which person's view and path a
 * result belongs to. An upload path sends image bytes as multipart from an AsyncTask while a
 * separate thread reads the reply and hands it to a main-thread Handler, which stores the returned
 * image key under that same label.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.ChildListArogyaSanjeevaniAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.CancerProtectPolicyDTO;
import com.rensalia.DTO.DocumentDTO;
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
import com.rensalia.module.arogya_sanjeevni_policy.AllArogyaSanjeevRelationship;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevInsuredDetails;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevPlanType;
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
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Dependencies arrive by injection in onCreateView, and init, which hands restInterface and
 * preference to the child adapter, runs later in onViewCreated, so the adapter never sees them
 * unset.
 */
public class CancerProtectPolicyFragment extends Fragment implements View.OnClickListener {
    /**
     * Same value, -1, as the platform's Activity.RESULT_OK; onActivityResult compares the
     * chooser's result code against it.
     */
    public static final int RESULT_OK = -1;
    /**
     * Main insured's fields; age is filled from the birth date picked in dateOfBirth, and
     * relationShip, gender and sumInsured get their values from popup menus.
     */
    private EditText relationShip, gender, dateOfBirth, age;
    private EditText etStartDate, etEndDate, nameOfInsured;
    private TextView tvCalculatePremium;
    /**
     * Built in init from the hosting activity and used for the alert boxes of the state, city and
     * branch loads and of unsupported picked files.
     */
    private SupportFunctions supportFunction;
    /**
     * Replaced by every showLoader call, so hideLoader acts on the dialog stored last.
     */
    private ProgressDialog progressDialog;
    /**
     * Set inside the start-date callback; date1 receives the parsed start date there, and the
     * shown text and date1 come from the same string.
     */
    private SimpleDateFormat dates;
    private Date date1, date2;
    /**
     * Holds the list dialog opened by dropDown, so that the item tap can close it.
     */
    private Dialog dialog;
    /**
     * startDate keeps the dd/MM/yyyy text written to etStartDate by the start-date picker.
     */
    private String startDate, endDate;
    /**
     * Shared parser for the gender, relationship and sum-insured replies; serializeNulls affects
     * only output, so parsing works as with a default Gson.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    //radio button
    private RadioButton rbNomineeYes,rbNomineeNo;

    //linear layout
    private LinearLayout llSpouse,llFather,llMother,llFatherInLaw,llMotherInLaw;
    /**
     * Shown or hidden by the nominee yes and no buttons; it is also registered with onClick, which
     * has no case for its id.
     */
    LinearLayout llNominee;

    /**
     * Package-visible fields for the location and sum-insured inputs; branch, city and
     * officialState open dropdowns filled from the server.
     */
    EditText branch, city, officialState, sumInsured;

    //edittexts
    private EditText etSpouseName, etSpouseGender, etSpouseDateOfBirth;
    private EditText etFatherName, etFatherDateOfBirth;
    private EditText etMotherName, etMotherDateOfBirth;
    private EditText etFatherInLawName, etFatherInLawDateOfBirth;
    private EditText etMotherInLawName, etMotherInLawDateOfBirth;
    private EditText etEmployeeSRNo, etODHINo, etBranch, etOICLOfficeState, etCity, etFatherSumInsured, etMotherSumInsured;
    private EditText etFatherInLawSumInsured, etMotherInLawSumInsured, etSpouseSumInsured;
    private EditText etNomineeName, etNomineeRelationship, etNomineeGender, etNomineeDateOfBirth, etNomineeAge;
    private EditText etPlan, etTpa, etSumInsured, etDateOfBirth, etGender;

    //radiobutton
    private RadioButton rbFatherYes, rbFatherNo, rbMotherYes, rbMotherNo, rbFatherInLawYes, rbFatherInLawNo, rbMotherInLawYes, rbMotherInLawNo;

    //imageview
    private ImageView imageViewSelf, imageViewSpouse, imageViewFather, imageViewMother, imageViewFatherInLaw, imageViewMotherInLaw, imageViewChild;

    /**
     * Visible only while the children answer is yes, and each tap adds one more empty child row.
     */
    private Button btnAddChild;
    /**
     * Built in init over dataList itself, so list changes here followed by notifyDataSetChanged
     * are what it draws.
     */
    private ChildListArogyaSanjeevaniAdapter childListArogyaSanjeevaniAdapter;
    /**
     * Ids picked in the state, city and branch dropdowns, empty until a pick; the city and branch
     * taps do nothing while the id one level up is empty.
     */
    private String stateId = "";
    private String cityId = "";
    private String branchId = "";

    /**
     * Cached server lists; showDropdown builds its display strings from them in list order, so a
     * tapped position indexes straight back into the list that matches the key.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();


    /**
     * Yes/no answers held as "1" or "0", each set by its matching radio-button case in onClick and
     * starting at "0".
     */
    private String isNominee="0";
    private String planId = "";
    private String tpaCode = "";
    private String isPed="0";
    private String isPedFather="0";
    private String isFather="0";
    private String isPedMother="0";
    private String isMother="0";
    private String isPedFatherInLaw="0";
    private String isFatherInLaw="0";
    private String isPedMotherInLaw="0";
    private String isMotherInLaw="0";
    private String isPedSpouse="0";
    private String isSpouse="0";
    private String isTpa="0";
    private String isSpouseDependent="0";
    private String isOICLEmployee="0";
    private String isODHI="0";
    private String isChildDependent="0";
    private String isDeclaration="0";
    private String isSmoker="0";

    /**
     * One server image key per child row, index for index with dataList; addChild, removeChild and
     * the children-no case change both lists together so positions keep matching.
     */
    private ArrayList<String> childImageKeyList = new ArrayList<>();

    /**
     * Request code that ties requestPermissions to the check in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    /**
     * Label of the pick in progress; onActivityResult and the Handler compare it against fixed
     * prompt strings to choose which person's view and fields the result goes to, so every label
     * passed to an openGallery method must match one of those strings.
     */
    private String textImageUpload = "";

    /**
     * Local file paths of the chosen pictures, one per person, set in onActivityResult next to the
     * image shown.
     */
    private String imageSelfString = "", imageSpouseString = "", imageFatherString = "", imageMotherString = "", imageFatherInLawString = "", imageMotherInLawString = "";

    //image string
    private String imageSelf = "", imageSpouse = "", imageFather = "", imageMother = "", imageFatherInLaw = "", imageMotherInLaw = "", imageChild = "";
    /**
     * The imageSelf group above holds image keys returned by the upload reply.
     * childKeyListPosition is the row of childImageKeyList that the next child key replaces, set
     * by openGalleryDependent.
     */
    private int childKeyListPosition;

    /**
     * Lists filled from server replies in getGender, getRelationship, getSumInsured and
     * getTPAList, each replaced whole on every reply.
     */
    private ArrayList<ArogyaSanjeevPlanType> arogyaSanjeevPlanTypes = new ArrayList<>();
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<AllArogyaSanjeevRelationship> relationshipDTO = new ArrayList<>();
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();
    /**
     * Request body reused across taps; getAllData overwrites only the fields it sets, and
     * calculatePremiums sends the object as it then stands.
     */
    private CancerProtectPolicyDTO cancerProtectPolicyDTO = new CancerProtectPolicyDTO();
    /**
     * Child rows shown by the child adapter; removing from it must be paired with removing the
     * same index from childImageKeyList.
     */
    private ArrayList<ArogyaSanjeevInsuredDetails> dataList = new ArrayList<>();
    /**
     * Branch sent with the premium request, filled in getAllData from branchId and the branch and
     * state texts.
     */
    private com.rensalia.DTO.OiclBranchDTO oiclBranchDTO = new com.rensalia.DTO.OiclBranchDTO();

    /**
     * handler receives the upload reply from ct. It is built in handlerLoad, and its no-argument
     * constructor binds it to the looper of the thread that creates it, so handlerLoad has to run
     * on the main thread.
     */
    private Handler handler;
    private ConnectedThread ct;
    private HttpClient client;
    /**
     * Request code for the image chooser; onActivityResult acts only on results carrying it.
     */
    private static final int MY_INTENT_CLICK = 302;
    /**
     * Whole years of age from the main birth-date picker. setSumInsuredPlan reads it at tap time,
     * and it stays 0 until a birth date is chosen, which selects the lower-age menu.
     */
    private int years;

    @Inject
    public Preference preference;

    @Inject
    public RestInterface restInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here, before onViewCreated calls init, so preference and restInterface
        // are already set when the child adapter is built.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_cancer_protect_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the inflated view, so it runs here and not in onCreateView.
        init(view);
    }

    @Override
    public void onClick(View view) {
        // Every view registered with this fragment lands here and is told apart by id; ids with no
        // case, such as the age and end-date fields, do nothing on tap.
        switch (view.getId()) {
            case R.id.cancer_calculatePremium:
                getAllData();
                break;
            case R.id.start_date:
                // The picker opens on today's date.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int yr, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1 below. Day and
                                // month are zero-padded so the text is always dd/MM/yyyy; for
                                // example, day 5 with month index 2 becomes 05/03/ followed by the
                                // year.
                                String dayS = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                                month += 1;
                                String monthS = month < 10 ? "0" + month : "" + month;
                                startDate = dayS + "/" + monthS + "/" + yr;
                                etStartDate.setText(startDate);
                                // Parsing the text just built gives date1 the same value the field
                                // shows, and dateFormat later reads that same format from the
                                // field.
                                dates = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    date1 = dates.parse(startDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, year, month, day);
                // Days before today can't be chosen.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog.show();
                break;
            // setSumInsuredPlan, setGender and setRelationShip only install a new click listener
            // on their field. The first tap replaces this fragment as the listener and then runs
            // the new listener, so the popup menu opens on that tap.
            case R.id.sum_insured:
                setSumInsuredPlan();
                sumInsured.performClick();
                break;
            case R.id.gender:
                setGender();
                gender.performClick();
                break;
            case R.id.relation_ship:
                setRelationShip();
                relationShip.performClick();
                break;

            case R.id.date_of_birth:
                new DatePickerDialogCustomMaxRange1(getActivity(), dateOfBirth, "back", 18, 100, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String str) {
                        // The picker hands back year, month and day joined by dashes, so ages[0]
                        // is the year, ages[1] the month, read by LocalDate.of as 1 to 12, and
                        // ages[2] the day.
                        String[] ages = str.split("-");
                        final Calendar calendar = Calendar.getInstance();
                        int currentMonth = calendar.get(Calendar.MONTH);
                        Integer currentAge = Integer.parseInt(ages[0]);

                        LocalDate dobb = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate curdate = LocalDate.now();
                        Log.d("dobbbb", String.valueOf(dobb));
                        //calculate age and month
                        Period p = Period.between(dobb, curdate);
                        // Period.between counts full years and the leftover months. A birth 45
                        // years and 3 months ago gives years 45 and months 3, shown as
                        // 45years3months, and years is kept for the sum-insured menu.
                        years = p.getYears();
                        int months;
                        months = p.getMonths();
                        age.setText(years + "years" + months + "months");
                        // The dash-separated parts are written back in day/month/year order.
                        dateOfBirth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);

                        Integer bornMonth = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]", ages[1]);
                        Log.d("Current Month", String.valueOf(calendar.get(Calendar.MONTH) + 1));
                    }
                }).show(getFragmentManager(), "datePicker");
                break;




            case R.id.etNomineeDateOfBirth:
                new DatePickerDialogCustomMaxRange1(getActivity(), dateOfBirth, "back", 18, 100, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String str) {
                        String[] ages = str.split("-");
                        final Calendar calendar = Calendar.getInstance();
                        int currentMonth = calendar.get(Calendar.MONTH);
                        Integer currentAge = Integer.parseInt(ages[0]);

                        LocalDate dobb = LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2]));
                        LocalDate curdate = LocalDate.now();
                        Log.d("dobbbb", String.valueOf(dobb));
                        //calculate age and month
                        Period p = Period.between(dobb, curdate);
                        years = p.getYears();
                        int months;
                        months = p.getMonths();
                        age.setText(years + "years" + months + "months");
                        dateOfBirth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);

                        Integer bornMonth = Integer.parseInt(String.valueOf(ages[1]));
                        Log.d("ages[1]", ages[1]);
                        Log.d("Current Month", String.valueOf(calendar.get(Calendar.MONTH) + 1));
                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.etNomineeGender:
                // The gender list is fetched again on every tap. The key nominee_gender sends the
                // reply to the gender branch of showDropdown, which writes the choice into
                // etNomineeGender.
                getGender("nominee_gender", etNomineeGender);
                break;

            case R.id.etNomineeRelationship:
                // The relationship list is fetched and the dropdown opens over
                // etNomineeRelationship.
                getRelationship(etNomineeRelationship);
                break;
            case R.id.official_state:
                // Every tap reloads the state list, and picking a state in dropDown resets city
                // and branch.
                setState("state", officialState);
                break;
            case R.id.city:
                // The city list is fetched by stateId, so the tap is ignored until a state has
                // been picked.
                if (stateId.length() > 0) {
                    setCity("city", city);
                }
                break;
            case R.id.branch:
                // The branch list is fetched by cityId, so no request is made before a city is
                // picked.
                if (cityId.length() > 0) {
                    setBranch(branch);
                }
                break;
            case R.id.etSpouseGender:
                getGender("spouse_gender", etSpouseGender);
                break;
            case R.id.etSpouseDateOfBirth:
                // DateOfBirthPickerRange writes the date into the field it is given; this callback
                // adds nothing. The same pattern serves the parent and in-law birth dates.
                new DateOfBirthPickerRange(getActivity(), etSpouseDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String str) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;




            case R.id.rbNomineeYes:
                // Nominee details are shown only while the answer is yes.
                isNominee = "1";
                llNominee.setVisibility(View.VISIBLE);
                break;
            case R.id.rbNomineeNo:
                isNominee = "0";
                llNominee.setVisibility(View.GONE);
                break;

            case R.id.rbSpouseYes:
                // The spouse section shows while the answer is yes; hiding it on no leaves any
                // typed text in place.
                isSpouse = "1";
                llSpouse.setVisibility(View.VISIBLE);
                break;
            case R.id.rbSpouseNo:
                isSpouse = "0";
                llSpouse.setVisibility(View.GONE);
                break;
            // The smoker answer is kept in isSmoker.
            case R.id.areUSmokerYes:
                isSmoker = "1";
                break;
            case R.id.areUSmokerNo:
                isSmoker = "0";
                break;
            case R.id.rbSpouseDependentYes:
                // Only the flag changes; no view depends on this answer.
                isSpouseDependent = "1";
                break;
            case R.id.rbSpouseDependentNo:
                isSpouseDependent = "0";
                break;
            case R.id.rbSpousePEDYes:
                // Yes records "1" and shows a notice; the answer itself is not undone, so the flag
                // stays set.
                isPedSpouse = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbSpousePEDNo:
                isPedSpouse = "0";
                break;
            case R.id.rbChildrenYes:
                isChildDependent = "1";
                // Yes adds an empty child row only when there is none yet; more come from
                // btnAddChild.
                if (dataList.isEmpty()) {
                    addChild();
                }
                // The add button appears with the first row, so further rows can be added only
                // while children is yes.
                btnAddChild.setVisibility(View.VISIBLE);
                break;
            case R.id.rbChildrenNo:
                isChildDependent = "0";
                // Clearing both lists together keeps child rows and their image keys aligned.
                dataList.clear();
                childImageKeyList.clear();
                childListArogyaSanjeevaniAdapter.notifyDataSetChanged();
                btnAddChild.setVisibility(View.GONE);
                break;

            case R.id.rbFatherYes:
                // Parents and in-laws exclude each other: a yes for father or mother disables all
                // four in-law buttons.
                isFather = "1";
                llFather.setVisibility(View.VISIBLE);
                rbFatherInLawYes.setEnabled(false);
                rbFatherInLawNo.setEnabled(false);
                rbMotherInLawYes.setEnabled(false);
                rbMotherInLawNo.setEnabled(false);
                break;


            case R.id.rbFatherNo:
                isFather = "0";
                llFather.setVisibility(View.GONE);
                // The in-law buttons come back only if mother isn't also yes; father no with
                // mother yes keeps them disabled.
                if(!rbMotherYes.isChecked()){
                    rbFatherInLawYes.setEnabled(true);
                    rbFatherInLawNo.setEnabled(true);
                    rbMotherInLawYes.setEnabled(true);
                    rbMotherInLawNo.setEnabled(true);
                }
                break;

            case R.id.etFatherDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etFatherDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String str) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.rbFatherPEDYes:
                isPedFather = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbFatherPEDNo:
                isPedFather = "0";
                break;
            case R.id.btnFatherUpload:
                // The prompt passed here becomes textImageUpload and must equal, ignoring case,
                // the father strings checked in onActivityResult and the Handler.
                openGalleryFather(imageViewFather, "Do you wish to insure your father?");
                break;
            case R.id.rbMotherYes:
                isMother = "1";
                llMother.setVisibility(View.VISIBLE);
                rbFatherInLawYes.setEnabled(false);
                rbFatherInLawNo.setEnabled(false);
                rbMotherInLawYes.setEnabled(false);
                rbMotherInLawNo.setEnabled(false);
                break;
            case R.id.rbMotherNo:
                isMother = "0";
                llMother.setVisibility(View.GONE);
                // Mirror of the father-no rule: in-law buttons return only if father isn't yes.
                if(!rbFatherYes.isChecked()) {
                    rbFatherInLawYes.setEnabled(true);
                    rbFatherInLawNo.setEnabled(true);
                    rbMotherInLawYes.setEnabled(true);
                    rbMotherInLawNo.setEnabled(true);
                }
                break;
            case R.id.etMotherDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etMotherDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String str) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.btnMotherUpload:
                openGalleryMother(imageViewMother, "Do you wish to insure your mother?");
                break;
            case R.id.rbMotherPEDYes:
                isPedMother = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbMotherPEDNo:
                isPedMother = "0";
                break;
            case R.id.rbFatherInLawYes:
                // The in-law answers mirror the parent rule: a yes for either in-law locks all
                // four parent buttons.
                isFatherInLaw = "1";
                llFatherInLaw.setVisibility(View.VISIBLE);
                rbFatherYes.setEnabled(false);
                rbFatherNo.setEnabled(false);
                rbMotherYes.setEnabled(false);
                rbMotherNo.setEnabled(false);
                break;
            case R.id.rbFatherInLawNo:
                isFatherInLaw = "0";
                llFatherInLaw.setVisibility(View.GONE);
                // Parent buttons return only if mother-in-law isn't also yes.
                if(!rbMotherInLawYes.isChecked()){
                    rbFatherYes.setEnabled(true);
                    rbFatherNo.setEnabled(true);
                    rbMotherYes.setEnabled(true);
                    rbMotherNo.setEnabled(true);
                }
                break;

            case R.id.etFatherInLawDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etFatherInLawDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String str) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.rbFatherInLawPEDYes:
                isPedFatherInLaw = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbFatherInLawPEDNo:
                isPedFatherInLaw = "0";
                break;
            case R.id.btnFatherInLawUpload:
                openGalleryFatherInLaw(imageViewFatherInLaw, "Do you wish to insure your father-in-law?");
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
                // Parent buttons return only if father-in-law isn't also yes.
                if(!rbFatherInLawYes.isChecked()){
                    rbFatherYes.setEnabled(true);
                    rbFatherNo.setEnabled(true);
                    rbMotherYes.setEnabled(true);
                    rbMotherNo.setEnabled(true);
                }
                break;

            case R.id.etMotherInLawDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etMotherInLawDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String str) {

                    }
                }).show(getFragmentManager(), "datePicker");
                break;

            case R.id.rbMotherInLawPEDYes:
                isPedMotherInLaw = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbMotherInLawPEDNo:
                isPedMotherInLaw = "0";
                break;
            case R.id.btnMotherInLawUpload:
                openGalleryMotherInLaw(imageViewMotherInLaw, "Do you wish to insure your mother-in-law?");
                break;
            case R.id.btnSpouseUpload:
                openGallerySpouse(imageViewSpouse, "Do you wish to insure your spouse?");
                break;
            case R.id.btnAddChild:
                // Adds one empty row; the first row on children yes comes from the same method.
                addChild();
                break;
        }
    }

    /**
     * Appends an empty child row and an empty image key at the same index, so childImageKeyList
     * keeps the same length as dataList before the adapter redraws.
     */
    private void addChild() {
        ArogyaSanjeevInsuredDetails data = new ArogyaSanjeevInsuredDetails();
        dataList.add(data);
        childImageKeyList.add("");
        childListArogyaSanjeevaniAdapter.notifyDataSetChanged();
    }

    /**
     * Converts dd/MM/yyyy text to yyyy-MM-dd, for example day 07 of month 11 comes out as the
     * year, then -11-07. Text that fails to parse, including empty text, prints the stack trace
     * and returns null. Both formats are lenient by default, so an out-of-range day such as 32
     * rolls into the next month instead of failing.
     */
    public String dateFormat(String date) {
        SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String finalDate = null;
        try {
            Date newDate = spf.parse(date);
            finalDate = outputFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }


    /**
     * Copies the insured name, the converted start and end dates and the branch choice into the
     * shared cancerProtectPolicyDTO, then sends it through calculatePremiums.
     */
    private void getAllData() {

        CancerProtectPolicyRelationshipDTO relationshipDTO1 = new CancerProtectPolicyRelationshipDTO();
        GenderDTO  genderDTO= new GenderDTO();

        cancerProtectPolicyDTO.setInsuredName(nameOfInsured.getText().toString().trim());
        // An empty or unparsable date field reaches the DTO as null, through dateFormat.
        cancerProtectPolicyDTO.setStartDate(dateFormat(etStartDate.getText().toString().trim()));
        cancerProtectPolicyDTO.setEndDate(dateFormat(etEndDate.getText().toString().trim()));
        relationshipDTO1.setDescription(relationShip.getText().toString().trim());
        if(relationShip.getText().toString().equalsIgnoreCase("SELF")){
            relationshipDTO1.setRelationshipId("REL_01");
        }
        if(gender.getText().toString().equalsIgnoreCase("Male")){
            genderDTO.setGenderId("M");
        }else {
            genderDTO.setGenderId("F");
        };

        genderDTO.setDescription(gender.getText().toString().trim());



        // branchId is still empty if no branch was picked, and the request then carries an empty
        // id.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(branch.getText().toString().trim());
        // The address slot of the branch DTO receives the state text.
        oiclBranchDTO.setAddress(officialState.getText().toString().trim());

        cancerProtectPolicyDTO.setOiclBranchDTO(oiclBranchDTO);

        // The request goes out only after every field above is set, because calculatePremiums
        // sends the DTO as it stands.
        calculatePremiums();

    }

    /**
     * Finds every form view and registers this fragment as the click listener for those it
     * handles. Radio buttons and upload buttons needed only for their taps stay as locals, while
     * views read later are kept in fields.
     */
    private void init(View view) {
        // Built here, once the view exists, since the alert helpers need the activity.
        supportFunction = new SupportFunctions(getActivity());
        //button
        tvCalculatePremium = view.findViewById(R.id.cancer_calculatePremium);
        tvCalculatePremium.setOnClickListener(this);

        //textView
        etStartDate = view.findViewById(R.id.start_date);
        etStartDate.setOnClickListener(this);

        etEndDate = view.findViewById(R.id.end_date);
        etEndDate.setOnClickListener(this);

        relationShip = view.findViewById(R.id.relation_ship);
        relationShip.setOnClickListener(this);

        gender = view.findViewById(R.id.gender);
        gender.setOnClickListener(this);

        dateOfBirth = view.findViewById(R.id.date_of_birth);
        dateOfBirth.setOnClickListener(this);

        age = view.findViewById(R.id.age);
        age.setOnClickListener(this);

        sumInsured = view.findViewById(R.id.sum_insured);

        //nominee details
        rbNomineeYes = view.findViewById(R.id.rbNomineeYes);
        rbNomineeNo = view.findViewById(R.id.rbNomineeNo);

        //linear layout
        llNominee = view.findViewById(R.id.llNominee);

        //radiobutton
        RadioButton rbSpouseYes = view.findViewById(R.id.rbSpouseYes);
        RadioButton rbSpouseNo = view.findViewById(R.id.rbSpouseNo);
        RadioButton areUSmokerYes = view.findViewById(R.id.areUSmokerYes);
        RadioButton areUSmokerNo = view.findViewById(R.id.areUSmokerNo);
        btnAddChild = view.findViewById(R.id.btnAddChild);

        //linear Layout
        llSpouse = view.findViewById(R.id.llSpouse);
        etSpouseName = view.findViewById(R.id.etSpouseName);
        etSpouseGender = view.findViewById(R.id.etSpouseGender);
        etSpouseDateOfBirth = view.findViewById(R.id.etSpouseDateOfBirth);

        //radiobutton
        RadioButton rbSpouseDependentYes = view.findViewById(R.id.rbSpouseDependentYes);
        RadioButton rbSpouseDependentNo = view.findViewById(R.id.rbSpouseDependentNo);

        RadioButton rbSpousePEDYes = view.findViewById(R.id.rbSpousePEDYes);
        RadioButton rbSpousePEDNo = view.findViewById(R.id.rbSpousePEDNo);

        //button
        Button btnSpouseUpload = view.findViewById(R.id.btnSpouseUpload);

        RadioButton rbChildrenYes = view.findViewById(R.id.rbChildrenYes);
        RadioButton rbChildrenNo = view.findViewById(R.id.rbChildrenNo);


        //recyclerView
        RecyclerView rvChildList = view.findViewById(R.id.rvChildList);

        //Father
        rbFatherYes = view.findViewById(R.id.rbFatherYes);
        rbFatherNo = view.findViewById(R.id.rbFatherNo);
        etFatherName = view.findViewById(R.id.etFatherName);
        etFatherDateOfBirth = view.findViewById(R.id.etFatherDateOfBirth);

        RadioButton rbFatherPEDYes = view.findViewById(R.id.rbFatherPEDYes);
        RadioButton rbFatherPEDNo = view.findViewById(R.id.rbFatherPEDNo);

        Button btnFatherUpload = view.findViewById(R.id.btnFatherUpload);

        // Mother
        rbMotherYes = view.findViewById(R.id.rbMotherYes);
        rbMotherNo = view.findViewById(R.id.rbMotherNo);

        // Lineara layout
        llFather = view.findViewById(R.id.llFather);
        llMother = view.findViewById(R.id.llMother);

        //EditText
        etMotherName = view.findViewById(R.id.etMotherName);
        etMotherDateOfBirth = view.findViewById(R.id.etMotherDateOfBirth);


        RadioButton rbMotherPEDYes = view.findViewById(R.id.rbMotherPEDYes);
        RadioButton rbMotherPEDNo = view.findViewById(R.id.rbMotherPEDNo);
        Button btnMotherUpload = view.findViewById(R.id.btnMotherUpload);

        rbFatherInLawYes = view.findViewById(R.id.rbFatherInLawYes);
        rbFatherInLawNo = view.findViewById(R.id.rbFatherInLawNo);
        llFatherInLaw = view.findViewById(R.id.llFatherInLaw);
        etFatherInLawName = view.findViewById(R.id.etFatherInLawName);
        etFatherInLawDateOfBirth = view.findViewById(R.id.etFatherInLawDateOfBirth);

        RadioButton rbFatherInLawPEDYes = view.findViewById(R.id.rbFatherInLawPEDYes);
        RadioButton rbFatherInLawPEDNo = view.findViewById(R.id.rbFatherInLawPEDNo);
        Button btnFatherInLawUpload = view.findViewById(R.id.btnFatherInLawUpload);

        rbMotherInLawYes = view.findViewById(R.id.rbMotherInLawYes);
        rbMotherInLawNo = view.findViewById(R.id.rbMotherInLawNo);
        llMotherInLaw = view.findViewById(R.id.llMotherInLaw);
        etMotherInLawName = view.findViewById(R.id.etMotherInLawName);
        etMotherInLawDateOfBirth = view.findViewById(R.id.etMotherInLawDateOfBirth);

        RadioButton rbMotherInLawPEDYes = view.findViewById(R.id.rbMotherInLawPEDYes);
        RadioButton rbMotherInLawPEDNo = view.findViewById(R.id.rbMotherInLawPEDNo);
        Button btnMotherInLawUpload = view.findViewById(R.id.btnMotherInLawUpload);


        //imageView
        imageViewSelf = view.findViewById(R.id.imageViewSelf);
        imageViewFatherInLaw = view.findViewById(R.id.imageViewFatherInLaw);
        imageViewFather = view.findViewById(R.id.imageViewFather);
        imageViewMother = view.findViewById(R.id.imageViewMother);
        imageViewMotherInLaw = view.findViewById(R.id.imageViewMotherInLaw);
        imageViewSpouse = view.findViewById(R.id.imageViewSpouse);

        // name of insured
        nameOfInsured = view.findViewById(R.id.etName_of_insured);

        // ODHI details
        RadioButton rbODHIYes = view.findViewById(R.id.rbODHIYes);
        RadioButton rbODHINo = view.findViewById(R.id.rbODHINo);
        etEmployeeSRNo = view.findViewById(R.id.etEmployeeSRNo);
        etODHINo = view.findViewById(R.id.etODHINo);
        Button btnUpload = view.findViewById(R.id.btnUpload);

        // Nominee Details
        etNomineeName = view.findViewById(R.id.etNomineeName);
        etNomineeRelationship = view.findViewById(R.id.etNomineeRelationship);
        etNomineeGender = view.findViewById(R.id.etNomineeGender);
        etNomineeDateOfBirth = view.findViewById(R.id.etNomineeDateOfBirth);
        etNomineeAge = view.findViewById(R.id.etNomineeAge);


        //setOnClick
        sumInsured.setOnClickListener(this);

        officialState = view.findViewById(R.id.official_state);
        officialState.setOnClickListener(this);

        city = view.findViewById(R.id.city);
        city.setOnClickListener(this);

        branch = view.findViewById(R.id.branch);
        branch.setOnClickListener(this);

        rbNomineeYes.setOnClickListener(this);
        llNominee.setOnClickListener(this);
        rbNomineeNo.setOnClickListener(this);

        rbSpouseYes.setOnClickListener(this);
        rbSpouseNo.setOnClickListener(this);

        areUSmokerYes.setOnClickListener(this);
        areUSmokerNo.setOnClickListener(this);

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


        // removeChild deletes from both lists at the same position, keeping childImageKeyList
        // aligned with dataList, and notifyDataSetChanged then redraws every row.
        rvChildList.setAdapter(childListArogyaSanjeevaniAdapter = new ChildListArogyaSanjeevaniAdapter(restInterface, preference, getActivity(), dataList, new ChildListArogyaSanjeevaniAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                dataList.remove(position);
                childImageKeyList.remove(position);
                childListArogyaSanjeevaniAdapter.notifyDataSetChanged();
            }
        }));

    }

    /**
     * Installs a listener that opens the relationship menu and copies the chosen item's title
     * unchanged into the field; every later tap uses this listener.
     */
    public void setRelationShip() {
        relationShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(getContext(), relationShip);
                popupMenu.getMenuInflater().inflate(R.menu.self_relation_ship_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        relationShip.setText(item.getTitle());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Fetches the gender list, caches it in genderDTOArrayList and opens the dropdown over
     * editText. from must be spouse_gender or nominee_gender for showDropdown to list the genders.
     */
    private void getGender(final String from, final EditText editText) {
        showLoader();
        restInterface.getGenderList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                hideLoader();
                // Retrofit leaves body null for replies that are not 2xx, so the else branch
                // handles HTTP errors: 401 or 403 post a logout event, and anything else shows the
                // no-response dialog.
                if (response.body() != null) {

                        Type type = new TypeToken<List<GenderDTO>>() {
                        }.getType();
                        try {
                            genderDTOArrayList = gson.fromJson(response.body().string(), type);
                            showDropdown(editText, from);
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
     * Same pattern as setRelationShip, with the gender menu; the chosen title is the only value
     * kept.
     */
    private void setGender() {
        gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(getContext(), gender);
                popupMenu.getMenuInflater().inflate(R.menu.gender_type_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        gender.setText(item.getTitle());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Installs a listener that picks a menu from years. 50 or younger, for example 50 years 11
     * months, uses the below menu, and 51 and up uses the above menu. years is read at each tap,
     * so a later birth-date change alters which menu the next tap shows.
     */
    private void setSumInsuredPlan() {
        sumInsured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(getContext(), sumInsured);
                if (years <= 50) {
                    popupMenu.getMenuInflater().inflate(R.menu.cancer_insured_below_plan_type_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            sumInsured.setText(item.getTitle());
                            return true;
                        }
                    });
                    popupMenu.show();
                } else {
                    popupMenu.getMenuInflater().inflate(R.menu.cancer_insured_above_plan_type_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            sumInsured.setText(item.getTitle());
                            return true;
                        }
                    });
                    popupMenu.show();
                }
            }
        });
    }

    /**
     * Fetches all states into stateDTOArrayList and opens the state dropdown; the from argument is
     * not read, and the key is always state.
     */
    private void setState(final String from, final EditText editText) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, "state");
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

    //////////////////////////////Show Loader Method///////////////////////////
    private void showLoader() {
        // Builds a fresh spinner that can't be cancelled by back or by touching outside, so it
        // stays until hideLoader runs.
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /////////////////////////////Hide Loader Method//////////////////////////

    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // dismiss() releases the dialog window; the next showLoader makes a fresh one.
            progressDialog.dismiss();
        }
    }

    /**
     * Turns the cached list for from into display strings in the same order, so the position
     * tapped in dropDown indexes the matching list. Both gender keys share genderDTOArrayList.
     * Keys with no branch open no dialog, and any exception is printed and swallowed.
     */
    private void showDropdown(final EditText textView, String from) {
        try {
            if (from.equalsIgnoreCase("state")) {
                final ArrayList<String> list = new ArrayList<>();
                for (StateDTO dto : stateDTOArrayList) {
                    list.add(dto.getStateDescription());
                }
                dropDown(textView, "state", list);
            } else if (from.equalsIgnoreCase("city")) {
                final ArrayList<String> list = new ArrayList<>();
                for (CityDTO dto : cityDTOArrayList) {
                    list.add(dto.getCityDescription());
                }
                dropDown(textView, "city", list);
            } else if (from.equalsIgnoreCase("branch")) {
                final ArrayList<String> list = new ArrayList<>();
                for (OiclBranchDTO dto : branchDTOArrayList) {
                    list.add(dto.getDescription());
                }
                dropDown(textView, "branch", list);
            } else if (from.equalsIgnoreCase("spouse_gender") || from.equalsIgnoreCase("nominee_gender")) {
                final ArrayList<String> list = new ArrayList<>();
                for (GenderDTO dto : genderDTOArrayList) {
                    list.add(dto.getDescription());
                }
                dropDown(textView, from, list);
            } else if (from.equalsIgnoreCase("relationship")) {
                final ArrayList<String> list = new ArrayList<>();

                dropDown(textView, "relationship", list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the strings as a tappable list in a dialog. A tap writes the string into textView and,
     * for the location keys, stores the picked id and clears whatever depends on it.
     */
    private void dropDown(final EditText textView, final String from, final ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rvItem = (RecyclerView) dialog.findViewById(R.id.rv_item);
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        PopupListAdapter popupListAdapter = new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                textView.setText(stringArrayList.get(position));
                if (from.equalsIgnoreCase("state")) {
                    // A new state clears city and branch, ids and text alike, so a branch chosen
                    // under the old state can't be sent with the new one.
                    stateId = stateDTOArrayList.get(position).getStateId();
                    cityId = "";
                    branchId = "";
                    city.setText("");
                    branch.setText("");
                } else if (from.equalsIgnoreCase("city")) {
                    // A new city clears only the branch.
                    cityId = cityDTOArrayList.get(position).getCityId();
                    branchId = "";
                    branch.setText("");
                } else if (from.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(position).getOiclBranchId();
                }
                // The field holds the dialog built at the start of this call unless another
                // dropDown has replaced it since.
                dialog.dismiss();
            }
        });
        rvItem.setAdapter(popupListAdapter);
        dialog.show();
    }

    /**
     * Loads the cities of the current stateId and opens the city dropdown; the from argument is
     * not read.
     */
    private void setCity(String from, final EditText textView) {
        showLoader();

        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(textView, "city");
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
     * Loads the branches of the current cityId. Unlike the state and city loads it shows no
     * loader, and a network failure does nothing.
     */
    private void setBranch(final EditText textView) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(textView, "branch");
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
            }
        });
    }

    /**
     * Shows a one-button alert; the OK handler is empty because an alert button dismisses its
     * dialog by default.
     */
    private void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create();
        builder.show();
    }
    /**
     * Requests the TPA names for a fixed product code, the picked branch and the start-date text
     * exactly as shown in dd/MM/yyyy, then caches the reply in tpaNameLists.
     */
    private void getTPAList() {
        TPANameRequest request = new TPANameRequest();
        request.setProductCode("MIST-PRD-935");
        request.setBranchOffice(branchId);
        request.setStartDate(etStartDate.getText().toString());
        restInterface.getTPAList(preference.getAuthorization(), request)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            Type type = new TypeToken<List<TPANameList>>() {
                            }.getType();
                            try {
                                tpaNameLists = gson.fromJson(response.body().string(), type);
                                showDropdown(etTpa, "tpa");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (response.code() == 401 || response.code() == 403) {
                                EventBus.getDefault().post(new EventLogout(true));
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle(R.string.error);
                                builder.setMessage(R.string.no_response_try_again)
                                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                builder.create();
                                builder.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();

                    }
                });
    }
    /**
     * Fetches the relationship list into relationshipDTO and opens the dropdown with the
     * relationship key over editText.
     */
    private void getRelationship( final EditText editText) {
        showLoader();
        restInterface.getAllArogyaSanjeevRelationship(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {

                    Type type = new TypeToken<List<AllArogyaSanjeevRelationship>>() {
                    }.getType();
                    try {
                        relationshipDTO = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, "relationship");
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
     * Fetches the sum-insured values as plain strings into sumInsuredList and opens the dropdown
     * with the sum_insured key.
     */
    private void getSumInsured(final EditText editText) {
        showLoader();
        restInterface.getArogyaSanjeevSumInsured(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {

                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    try {
                        sumInsuredList = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, "sum_insured");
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
     * Creates the Handler that ConnectedThread posts to. Only what 1 is handled, and the fixed
     * "Error in Connection" text leaves every field unchanged.
     */
    private void handlerLoad() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    String output = (String) msg.obj;
                    if (!output.equalsIgnoreCase("Error in Connection")) {
                        // Takes the text from the first "{" up to the first "}" and adds back the
                        // closing brace, so only the first flat JSON object in the reply is read.
                        // For example, a reply containing {"imageKey":"k1"} becomes
                        // {"imageKey":"k1" plus "}". A reply without a "{" before its first "}"
                        // is treated as a parse failure.
                        int open = output.indexOf("{"), close = output.indexOf("}");
                        String jsonImage = (open >= 0 && close > open) ? output.substring(open, close) : "";
                        JSONObject jObj = null;
                        try {
                            jObj = new JSONObject(jsonImage + "}");
                            // getString throws JSONException when imageKey is absent, which goes
                            // to the catch below; that path only hides the loader.
                            String imageKey = jObj.getString("imageKey");
                            if (jObj.getString("imageKey") != null) {
                                // The label set by the last openGallery call picks which key field
                                // receives the reply, so a second pick started before this reply
                                // arrives redirects it.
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
                                    // The child key replaces the empty placeholder at
                                    // childKeyListPosition, so that row must still exist; set
                                    // throws if the list has since shrunk below it.
                                    childImageKeyList.set(childKeyListPosition, imageChild);
                                }
                            }
                            try {
                                // hideLoader touches the dialog, so it is posted through
                                // runOnUiThread.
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
                        // ct is dropped after one reply, so the next upload needs a new
                        // ConnectedThread.
                        ct = null;
                    }
                }
            }
        };
    }

    /**
     * Records the target view and label, then opens the chooser. On API 23 and above it goes
     * through the runtime permission check, since runtime permissions begin there; below that the
     * chooser opens directly.
     */
    public void openGallery(ImageView imageViewSelf, String textImageUpload) {
        this.imageViewSelf = imageViewSelf;
        this.textImageUpload = textImageUpload;
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGallerySpouse(ImageView imageViewSpouse, String textImageUpload) {
        this.imageViewSpouse = imageViewSpouse;
        this.textImageUpload = textImageUpload;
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
     * Also records which child row the returned key belongs to. The Handler matches it by the
     * dependent-children prompt, ignoring case.
     */
    public void openGalleryDependent(ImageView imageViewChild, String textImageUpload, int childKeyListPosition) {
        this.imageViewChild = imageViewChild;
        this.textImageUpload = textImageUpload;
        this.childKeyListPosition = childKeyListPosition;
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGalleryFather(ImageView imageViewFather, String textImageUpload) {
        this.imageViewFather = imageViewFather;
        this.textImageUpload = textImageUpload;
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGalleryMother(ImageView imageViewMother, String textImageUpload) {
        this.imageViewMother = imageViewMother;
        this.textImageUpload = textImageUpload;
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGalleryFatherInLaw(ImageView imageViewFatherInLaw, String textImageUpload) {
        this.imageViewFatherInLaw = imageViewFatherInLaw;
        this.textImageUpload = textImageUpload;
        // Prints the label to standard output before the pick.
        System.out.println("type upload" + textImageUpload);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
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
     * Opens the chooser at once when write storage is already granted. Otherwise it requests write
     * and read together and leaves opening the chooser to onRequestPermissionsResult; both
     * rationale branches send the same request.
     */
    private void checkWriteExternalStoragePermission() {
        int hasReadContactPermission = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasReadContactPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_PERMISSIONS);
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
            // Only the first result, the write permission, decides, since it is first in the
            // requested array; the read result is not checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
            } else {
                Toast.makeText(getActivity(), "Write External Storage permission denied.",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other request codes go to the framework's default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and a missing Intent end here with no change.
        if ((resultCode == RESULT_OK) && (requestCode == MY_INTENT_CLICK)) {
            if (null == data) return;
            Uri contentURI = data.getData();

            System.out.println("URI Path >>>> " + contentURI.toString());
            String mimeType = getMimeType(contentURI);
            System.out.println("URI Path mime type >>>> " + mimeType);
            // getMimeType returns null for an unknown type, which is treated as unsupported.
            // Only JPEG and PNG types get past this check.
            if (mimeType != null && ((mimeType.equalsIgnoreCase("image/jpeg")) || (mimeType.equalsIgnoreCase("image/png")) || (mimeType.equalsIgnoreCase("image/jpg")))) {
                // ImageFilePath turns the URI into a file path, which feeds both the decoder and
                // the stored path fields.
                String file_path = ImageFilePath.getPath(getActivity(), contentURI);

                Bitmap bitmap;
                // Decoding at a reduced sample size first keeps memory down; a 2400x3200 picture
                // decodes at inSampleSize 4 to 600x800 before the exact scale below.
                bitmap = decodeSampledBitmapFromResource(file_path, 600, 800);
                // The scale forces exactly 600x800 whatever the source shape, so a landscape
                // picture is stretched to portrait size.
                bitmap = Bitmap.createScaledBitmap(bitmap, 600, 800, true);

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Compressed as JPEG at quality 60 into byteArray.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);

                byte[] byteArray = byteArrayOutputStream.toByteArray();
                System.out.println("Bitmap of Image ===>>>> " + bitmap);

                Matrix mtx = new Matrix();
                mtx.postRotate(90);

                // textImageUpload, set by the openGallery call that started this pick, chooses the
                // person. That person's view shows the scaled bitmap and the path is kept in the
                // matching string field.
                if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
                    imageViewSelf.setVisibility(View.VISIBLE);
                    imageViewSelf.setImageBitmap(bitmap);
                    imageSelfString = file_path;
                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your spouse?")) {
                    imageViewSpouse.setVisibility(View.VISIBLE);
                    imageViewSpouse.setImageBitmap(bitmap);
                    imageSpouseString = file_path;

                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                    imageViewFather.setVisibility(View.VISIBLE);
                    imageViewFather.setImageBitmap(bitmap);
                    imageFatherString = file_path;

                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                    imageViewMother.setVisibility(View.VISIBLE);
                    imageViewMother.setImageBitmap(bitmap);
                    imageMotherString = file_path;
                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                    imageViewFatherInLaw.setVisibility(View.VISIBLE);
                    imageViewFatherInLaw.setImageBitmap(bitmap);
                    imageFatherInLawString = file_path;

                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                    imageViewMotherInLaw.setVisibility(View.VISIBLE);
                    imageViewMotherInLaw.setImageBitmap(bitmap);
                    imageMotherInLawString = file_path;
                }


            } else {
                // Anything not JPEG or PNG, including a type that can't be found, gets this alert
                // and changes nothing.
                supportFunction.showAlert("You can upload only image file", "Unsupported file type");
            }

        }
    }

    /**
     * Content URIs ask the ContentResolver. Others, such as file URIs, guess from the lower-cased
     * extension in the URI text, which gives null for an unknown extension. A URI with no scheme
     * throws NullPointerException from requireNonNull.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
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
     * Decodes in two passes so the full-size bitmap is never allocated. path must point to a
     * readable image, and a failed decode returns null.
     */
    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        // first pass reads only the bounds to pick a sample size
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The sample size is computed from the bounds read by the first pass, before
        // inJustDecodeBounds is turned off for the real decode.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Returns a power of two for BitmapFactory to shrink by. A 1000x1000 image wanted at 600x800
     * stays at 1, because half its height, 500, is already below 800, so only images at least
     * twice the requested size in both directions get reduced.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // largest power of two that keeps both sides at least the requested size
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Posts cancerProtectPolicyDTO as getAllData left it and parses the reply into a new
     * CancerProtectPolicyDTO. HTTP errors other than 401 or 403, and network failures, both show
     * the no-response dialog; 401 or 403 post a logout event instead.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculateCancerProtectPremium(preference.getAuthorization(), cancerProtectPolicyDTO).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        // A reply body can be read only once, so string() is called a single time
                        // and handed to Gson.
                        CancerProtectPolicyDTO responseDTO = gson.fromJson(response.body().string(), CancerProtectPolicyDTO.class);
                        Log.d("Modelllll", String.valueOf(responseDTO));
                        responseDTO.getErrorCode().equalsIgnoreCase("0");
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
     * Uploads one image as multipart from a background thread: file holds the image bytes, sent as
     * the file part, and a pretty-printed DocumentDTO goes in as the form part. It returns "Error"
     * if any step throws and null otherwise. onPostExecute does nothing, so the server's reply
     * reaches the form only through ct and handler.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        String response_code;
        byte[] file;
        LongOperation(byte[] file) {
            this.file = file;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread, so the loader can be shown from here.
            showLoader();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                DocumentDTO documentDTO = new DocumentDTO();
                documentDTO.setFileName("TestImage.jpeg");
                documentDTO.setProposalNumber(null);
                documentDTO.setMimetype("image/jpeg");

                // json and jsonInString are built from the same DTO by Jackson; json is the one
                // sent, and jsonInString is only printed.
                ObjectWriter ow = new ObjectMapper().writerWithDefaultPrettyPrinter();
                String json = ow.writeValueAsString(documentDTO);

                ObjectMapper mapper = new ObjectMapper();
                String jsonInString = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(documentDTO);
                System.out.println("Image Upload Json ====>>>> " + jsonInString);

                // client is a field because ConnectedThread reads the response from the same
                // connection.
                client = new HttpClient(ServerLinks.arogyaSanjeevaniUploadImage, preference.getAuthorization());
                client.connectForMultipart();
                client.addFilePart("file", "logo.png", file);
                client.addFormPart("param1", json);
                // ct must already hold a ConnectedThread; a null ct throws here, and the catch
                // turns that into "Error" before the multipart is finished.
                ct.start();
                System.out.print("<><><><>< finishMultipart <><><><><");
                client.finishMultipart();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, whether building the JSON, connecting or sending, gives the same
                // "Error" result.
                response_code = "Error";
            }
            return response_code;
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Reads the upload reply on its own thread, keeping the blocking read off both the UI thread
     * and the sending task, and passes the text to handler.
     */
    private class ConnectedThread extends Thread {
        public void run() {
            // Reads one response. An IOException or NullPointerException posts "Error in
            // Connection"; any readable status code ends the loop after one message.
            while (true) {
                try {
                    HttpURLConnection conn = client.getConn();
                    // Only HTTP 200 counts as success. Any other status sends the fixed error
                    // text, which handleMessage ignores.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = conn.getInputStream();
                        byte[] buffer = new byte[1024];

                        StringBuffer fullBuffer = new StringBuffer();
                        int read = 0;

                        // Reads 1024-byte chunks until the end of the stream and joins them into
                        // one string.
                        while ((read = inputStream.read(buffer)) != -1) {
                            fullBuffer.append(new String(buffer, 0, read));
                        }
                        inputStream.close();

                        System.out.print("<><><><>< buffer <><><><>< " + fullBuffer.toString());
                        // what 1 is the only code handleMessage acts on, and the reply text
                        // travels as obj.
                        handler.obtainMessage(1, -1, -1, fullBuffer.toString()).sendToTarget();
                    } else {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    }
                    // The connection is closed after one reply, and break leaves the loop whether
                    // or not the status was 200.
                    conn.disconnect();
                    break;
                } catch (IOException | NullPointerException iOException) {
                    iOException.printStackTrace();
                    handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    break;
                }
            }
        }
    }



}

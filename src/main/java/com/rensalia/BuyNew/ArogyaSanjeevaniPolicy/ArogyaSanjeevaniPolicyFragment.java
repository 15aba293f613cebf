/*
 * Runs a health policy proposal form: it binds the form's views, records yes/no answers as "0"/"1"
 * string flags, fetches pick lists from the REST service and uploads chosen photos. Each pick list
 * follows one path: a tap calls a fetch method, the reply replaces a cached list field,
 * showDropdown turns it into labels, and dropDown writes the chosen label into the field and its
 * id into a shared id field. A photo goes from an openGallery method through the chooser,
 * onActivityResult, LongOperation and ConnectedThread to the Handler from handlerLoad, which
 * stores the returned image key. Calculate Premium runs isValid, then getAllData and
 * calculatePremiums.
 */
package com.rensalia.BuyNew.ArogyaSanjeevaniPolicy;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.ChildListArogyaSanjeevaniAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.ImageFilePath;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.arogya_sanjeevni_policy.AllArogyaSanjeevRelationship;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevInsuredDetails;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevPlanType;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevRelationshipByNomineeRelationIdDTO;
import com.rensalia.module.arogya_sanjeevni_policy.GenderDTO;
import com.rensalia.module.arogya_sanjeevni_policy.NomineeGender;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is itself the click listener, so every tappable view wired in init goes through the
 * one onClick switch keyed by view id. Most fields are written by those click cases or by Retrofit
 * callbacks on the main thread and read later, when getAllData builds the request; no field is
 * reset between premium calculations except where getAllData sets it again.
 */
public class ArogyaSanjeevaniPolicyFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by AndroidInjection.inject in onCreateView, which runs before init, so the child
     * adapter built in init and every fetch method receive a non-null service.
     */
    @Inject
    RestInterface restInterface;
    /**
     * The pick-list fields are read back by their visible text in isValid and getAllData, so what
     * dropDown writes into them is what gets validated and sent.
     */
    private EditText etPlan, etStartDate, etEndDate, etDateOfBirth, etSumInsured, etGender, etOICLOfficeState, etCity, etBranch, etTpa, etNomineeName, etNomineeRelationship, etNomineeGender, etNomineeDateOfBirth;
    private RadioButton rbFatherYes, rbFatherNo, rbMotherYes, rbMotherNo, rbFatherInLawYes, rbFatherInLawNo, rbMotherInLawYes, rbMotherInLawNo;
    private EditText etFatherName, etFatherDateOfBirth;
    private EditText etMotherName, etMotherDateOfBirth;
    private EditText etFatherInLawName, etFatherInLawDateOfBirth;
    private EditText etMotherInLawName, etMotherInLawDateOfBirth;
    private EditText etSpouseName, etSpouseDateOfBirth, etSpouseGender, etODHINo, etEmployeeSRNo;
    private LinearLayout llFather, llMother, llFatherInLaw, llMotherInLaw, llNominee, llSpouse;
    private TextInputLayout tilODHINo, tilEmployeeSRNo, tilMotherInLawSumInsured, tilFatherInLawSumInsured, tilMotherSumInsured, tilFatherSumInsured, tilSpouseSumInsured;
    /**
     * Ids taken from the chosen list entry in dropDown or from the logged-in agent in
     * loadDataLoggedInUser. An empty string means nothing chosen yet; the TPA field does nothing
     * while branchId is empty, and choosing a new state or city clears the ids that depend on it.
     */
    private String stateId = "", cityId = "", branchId = "", planId = "", tpaCode = "";
    /**
     * Each flag holds "0" or "1" and starts at "0", so an unanswered question reads as No. Radio
     * clicks in onClick set them; getAllData copies isPed, isOICLEmployee, isODHI, isTpa and
     * isNominee into the request, and isValid refuses to go on while isDeclaration is "0".
     */
    private String isPed = "0", isPedFather = "0", isFather = "0", isPedMother = "0", isMother = "0",
            isPedFatherInLaw = "0", isFatherInLaw = "0", isPedMotherInLaw = "0", isMotherInLaw = "0", isPedSpouse = "0", isSpouse = "0", isTpa = "0", isSpouseDependent = "0",
            isNominee = "0", isOICLEmployee = "0", isODHI = "0", isChildDependent = "0", isDeclaration = "0";
    /**
     * Holds the list dialog opened last by dropDown, so the item click can dismiss it; a new
     * dropDown call replaces the reference.
     */
    private Dialog dialog;
    private EditText etMotherInLawSumInsured, etFatherInLawSumInsured, etMotherSumInsured, etFatherSumInsured, etSpouseSumInsured;
    /**
     * Cached lists for the pick dialogs. Each fetch replaces its list wholesale, and dropDown
     * indexes the list by the position tapped, which works because showDropdown builds the labels
     * from the same list in the same order.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<ArogyaSanjeevPlanType> arogyaSanjeevPlanTypes = new ArrayList<>();
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    private ArrayList<AllArogyaSanjeevRelationship> allArogyaSanjeevRelationships = new ArrayList<>();
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private ArrayList<TPANameList> tpaNameLists = new ArrayList<>();
    /**
     * One request model is reused for every press of Calculate Premium; getAllData overwrites its
     * fields each time and calculatePremiums copies the premium results back into it before
     * passing it on.
     */
    private ArogyaSanjeevni_New_Model arogyaSanjeevni_new_model = new ArogyaSanjeevni_New_Model();

    /**
     * showLoader replaces this reference on every call, so hideLoader can only dismiss the dialog
     * created last.
     */
    private ProgressDialog progressDialog;
    private DatabaseAccess databaseAccess;
    /**
     * serializeNulls changes only what Gson writes; the fetch callbacks that use this instance
     * only parse lists from it.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private SupportFunctions supportFunction;

    /**
     * The reader thread of the current upload, set by LongOperation when it starts the thread and
     * cleared by the Handler once the reply has been handled.
     */
    private ConnectedThread ct;
    /**
     * Equal to Activity.RESULT_OK, which is -1, and compared against resultCode in
     * onActivityResult.
     */
    public static final int RESULT_OK = -1;
    private ImageView imageViewChild;
    /**
     * Request code passed with every image chooser launch and matched in onActivityResult, so a
     * result with any other code is ignored.
     */
    private static final int MY_INTENT_CLICK = 302;
    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult to
     * open the chooser once the user grants it.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    /**
     * Shared between the two upload threads: LongOperation creates it and writes the multipart
     * request, and ConnectedThread reads the reply from its connection through getConn.
     */
    private HttpClient client;
    /**
     * Built in handlerLoad on the main thread; ConnectedThread posts the upload reply to it as
     * message 1.
     */
    private Handler handler;
    private ImageView imageViewSelf;
    private ImageView imageViewFather;
    private ImageView imageViewMother;
    private ImageView imageViewFatherInLaw;
    private ImageView imageViewMotherInLaw;
    private ImageView imageViewSpouse;
    /**
     * Child rows shown by the adapter, kept index for index with childImageKeyList: addChild
     * appends to both and removeChild removes the same position from both.
     */
    private ArrayList<ArogyaSanjeevInsuredDetails> dataList = new ArrayList<>();
    private ArrayList<String> childImageKeyList = new ArrayList<>();
    private Button btnAddChild;
    private ChildListArogyaSanjeevaniAdapter childListArogyaSanjeevaniAdapter;
    /**
     * Index of the child row whose photo is being uploaded, set by openGalleryDependent and used
     * in onActivityResult and the Handler to update that row.
     */
    private int childKeyListPosition;

    /**
     * Label of the photo slot the current upload belongs to. onActivityResult and the Handler
     * compare it against fixed label strings to pick which view, path and image key to fill; a
     * label matching none of them updates no slot.
     */
    private String textImageUpload = "";
    /**
     * The image...String fields hold the local file paths of chosen photos, while the image...
     * fields below hold the keys returned by the upload service.
     */
    private String imageSelfString = "";
    private String imageSpouseString = "";
    private String imageFatherString = "";
    private String imageMotherString = "";
    private String imageFatherInLawString = "";
    private String imageMotherInLawString = "";
    private String imageSelf = "";
    private String imageSpouse = "";
    private String imageFather = "";
    private String imageMother = "";
    private String imageFatherInLaw = "";
    private String imageMotherInLaw = "";
    private String imageChild = "";


    /**
     * Injected with restInterface; init reads the user type and details from it, and every request
     * takes its authorization value.
     */
    @Inject
    Preference preference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection has to come before inflation and init, because init passes restInterface and
        // preference into the child adapter and reads preference directly.
        AndroidInjection.inject(this);

        View v = inflater.inflate(R.layout.fragment_arogya_sanjeevani_policy, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views exist only after inflation, so all binding and listener setup waits until
        // onViewCreated.
        init(view);
    }

    /**
     * Binds every view, fills the start and end dates, builds the child list adapter, prepares the
     * upload Handler and registers this fragment as the click listener. For a user of the fixed
     * user type it also locks the office fields to the agent's data.
     */
    private void init(View v) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        //Self
        etPlan = (EditText) v.findViewById(R.id.etPlan);
        etStartDate = (EditText) v.findViewById(R.id.etStartDate);
        etEndDate = (EditText) v.findViewById(R.id.etEndDate);
        etDateOfBirth = (EditText) v.findViewById(R.id.etDateOfBirth);
        etSumInsured = (EditText) v.findViewById(R.id.etSumInsured);
        etGender = (EditText) v.findViewById(R.id.etGender);
        RadioButton rbPEDYes = (RadioButton) v.findViewById(R.id.rbPEDYes);
        RadioButton rbPEDNo = (RadioButton) v.findViewById(R.id.rbPEDNo);
        Button btnUpload = (Button) v.findViewById(R.id.btnUpload);
        RadioButton rbODHIYes = (RadioButton) v.findViewById(R.id.rbODHIYes);
        RadioButton rbODHINo = (RadioButton) v.findViewById(R.id.rbODHINo);
        RadioButton rbOICLEmployeeYes = (RadioButton) v.findViewById(R.id.rbOICLEmployeeYes);
        RadioButton rbOICLEmployeeNo = (RadioButton) v.findViewById(R.id.rbOICLEmployeeNo);
        etEmployeeSRNo = (EditText) v.findViewById(R.id.etEmployeeSRNo);
        etODHINo = (EditText) v.findViewById(R.id.etODHINo);

        //Nominee Details
        RadioButton rbNomineeYes = (RadioButton) v.findViewById(R.id.rbNomineeYes);
        RadioButton rbNomineeNo = (RadioButton) v.findViewById(R.id.rbNomineeNo);
        llNominee = (LinearLayout) v.findViewById(R.id.llNominee);

        //Spouse
        RadioButton rbSpouseYes = (RadioButton) v.findViewById(R.id.rbSpouseYes);
        RadioButton rbSpouseNo = (RadioButton) v.findViewById(R.id.rbSpouseNo);
        llSpouse = (LinearLayout) v.findViewById(R.id.llSpouse);
        etSpouseName = (EditText) v.findViewById(R.id.etSpouseName);
        etSpouseGender = (EditText) v.findViewById(R.id.etSpouseGender);
        etSpouseDateOfBirth = (EditText) v.findViewById(R.id.etSpouseDateOfBirth);
        RadioButton rbSpouseDependentYes = (RadioButton) v.findViewById(R.id.rbSpouseDependentYes);
        RadioButton rbSpouseDependentNo = (RadioButton) v.findViewById(R.id.rbSpouseDependentNo);
        RadioButton rbSpousePEDYes = (RadioButton) v.findViewById(R.id.rbSpousePEDYes);
        RadioButton rbSpousePEDNo = (RadioButton) v.findViewById(R.id.rbSpousePEDNo);
        Button btnSpouseUpload = (Button) v.findViewById(R.id.btnSpouseUpload);

        //Child
        RadioButton rbChildrenYes = (RadioButton) v.findViewById(R.id.rbChildrenYes);
        RadioButton rbChildrenNo = (RadioButton) v.findViewById(R.id.rbChildrenNo);
        RecyclerView rvChildList = (RecyclerView) v.findViewById(R.id.rvChildList);
        btnAddChild = (Button) v.findViewById(R.id.btnAddChild);

        //Father
        rbFatherYes = (RadioButton) v.findViewById(R.id.rbFatherYes);
        rbFatherNo = (RadioButton) v.findViewById(R.id.rbFatherNo);
        etFatherName = (EditText) v.findViewById(R.id.etFatherName);
        etFatherDateOfBirth = (EditText) v.findViewById(R.id.etFatherDateOfBirth);
        RadioButton rbFatherPEDYes = (RadioButton) v.findViewById(R.id.rbFatherPEDYes);
        RadioButton rbFatherPEDNo = (RadioButton) v.findViewById(R.id.rbFatherPEDNo);
        Button btnFatherUpload = (Button) v.findViewById(R.id.btnFatherUpload);

        //Mother
        rbMotherYes = (RadioButton) v.findViewById(R.id.rbMotherYes);
        rbMotherNo = (RadioButton) v.findViewById(R.id.rbMotherNo);
        llFather = (LinearLayout) v.findViewById(R.id.llFather);
        llMother = (LinearLayout) v.findViewById(R.id.llMother);
        etMotherName = (EditText) v.findViewById(R.id.etMotherName);
        etMotherDateOfBirth = (EditText) v.findViewById(R.id.etMotherDateOfBirth);
        RadioButton rbMotherPEDYes = (RadioButton) v.findViewById(R.id.rbMotherPEDYes);
        RadioButton rbMotherPEDNo = (RadioButton) v.findViewById(R.id.rbMotherPEDNo);
        Button btnMotherUpload = (Button) v.findViewById(R.id.btnMotherUpload);

        //Father In Law
        rbFatherInLawYes = (RadioButton) v.findViewById(R.id.rbFatherInLawYes);
        rbFatherInLawNo = (RadioButton) v.findViewById(R.id.rbFatherInLawNo);
        llFatherInLaw = (LinearLayout) v.findViewById(R.id.llFatherInLaw);
        etFatherInLawName = (EditText) v.findViewById(R.id.etFatherInLawName);
        etFatherInLawDateOfBirth = (EditText) v.findViewById(R.id.etFatherInLawDateOfBirth);
        RadioButton rbFatherInLawPEDYes = (RadioButton) v.findViewById(R.id.rbFatherInLawPEDYes);
        RadioButton rbFatherInLawPEDNo = (RadioButton) v.findViewById(R.id.rbFatherInLawPEDNo);
        Button btnFatherInLawUpload = (Button) v.findViewById(R.id.btnFatherInLawUpload);

        //Mother In Law
        rbMotherInLawYes = (RadioButton) v.findViewById(R.id.rbMotherInLawYes);
        rbMotherInLawNo = (RadioButton) v.findViewById(R.id.rbMotherInLawNo);
        llMotherInLaw = (LinearLayout) v.findViewById(R.id.llMotherInLaw);
        etMotherInLawName = (EditText) v.findViewById(R.id.etMotherInLawName);
        etMotherInLawDateOfBirth = (EditText) v.findViewById(R.id.etMotherInLawDateOfBirth);
        RadioButton rbMotherInLawPEDYes = (RadioButton) v.findViewById(R.id.rbMotherInLawPEDYes);
        RadioButton rbMotherInLawPEDNo = (RadioButton) v.findViewById(R.id.rbMotherInLawPEDNo);
        Button btnMotherInLawUpload = (Button) v.findViewById(R.id.btnMotherInLawUpload);

        etOICLOfficeState = (EditText) v.findViewById(R.id.etOICLOfficeState);
        etCity = (EditText) v.findViewById(R.id.etCity);
        etBranch = (EditText) v.findViewById(R.id.etBranch);
        RadioButton rbTpaServiceYes = (RadioButton) v.findViewById(R.id.rbTpaServiceYes);
        RadioButton rbTpaServiceNo = (RadioButton) v.findViewById(R.id.rbTpaServiceNo);
        etTpa = (EditText) v.findViewById(R.id.etTpa);
        RadioButton rbDeclarationYes = (RadioButton) v.findViewById(R.id.rbDeclarationYes);
        RadioButton rbDeclarationNo = (RadioButton) v.findViewById(R.id.rbDeclarationNo);
        TextView tvCalculatePremium = (TextView) v.findViewById(R.id.tvCalculatePremium);

        //others
        etMotherInLawSumInsured = (EditText) v.findViewById(R.id.etMotherInLawSumInsured);
        etFatherInLawSumInsured = (EditText) v.findViewById(R.id.etFatherInLawSumInsured);
        etMotherSumInsured = (EditText) v.findViewById(R.id.etMotherSumInsured);
        etFatherSumInsured = (EditText) v.findViewById(R.id.etFatherSumInsured);
        etSpouseSumInsured = (EditText) v.findViewById(R.id.etSpouseSumInsured);
        //nominee
        etNomineeName = (EditText) v.findViewById(R.id.etNomineeName);
        etNomineeRelationship = (EditText) v.findViewById(R.id.etNomineeRelationship);
        etNomineeGender = (EditText) v.findViewById(R.id.etNomineeGender);
        etNomineeDateOfBirth = (EditText) v.findViewById(R.id.etNomineeDateOfBirth);

        tilEmployeeSRNo = (TextInputLayout) v.findViewById(R.id.tilEmployeeSRNo);
        tilODHINo = (TextInputLayout) v.findViewById(R.id.tilODHINo);
        tilMotherInLawSumInsured = (TextInputLayout) v.findViewById(R.id.tilMotherInLawSumInsured);
        tilMotherSumInsured = (TextInputLayout) v.findViewById(R.id.tilMotherSumInsured);
        tilFatherInLawSumInsured = (TextInputLayout) v.findViewById(R.id.tilFatherInLawSumInsured);
        tilFatherSumInsured = (TextInputLayout) v.findViewById(R.id.tilFatherSumInsured);
        tilSpouseSumInsured = (TextInputLayout) v.findViewById(R.id.tilSpouseSumInsured);

        //Image
        imageViewSelf = (ImageView) v.findViewById(R.id.imageViewSelf);
        imageViewFatherInLaw = (ImageView) v.findViewById(R.id.imageViewFatherInLaw);
        imageViewFather = (ImageView) v.findViewById(R.id.imageViewFather);
        imageViewMother = (ImageView) v.findViewById(R.id.imageViewMother);
        imageViewMotherInLaw = (ImageView) v.findViewById(R.id.imageViewMotherInLaw);
        imageViewSpouse = (ImageView) v.findViewById(R.id.imageViewSpouse);

        // Formatting today to dd/MM/yyyy and parsing it back sets the calendar to midnight of
        // today. A failed parse only prints the stack trace and leaves the current time in place.
        Calendar minCalendar = Calendar.getInstance();
        try {
            minCalendar.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // One day back and then one year forward gives an end date one day short of a full year,
        // so a start on the 10th of a month ends on the 9th of that month a year later.
        minCalendar.add(Calendar.DATE, -1);

        minCalendar.add(Calendar.YEAR, 1);

        // Start and end dates are set once here and read by getAllData through dateFormat, so both
        // must stay in dd/MM/yyyy.
        etStartDate.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));
        etEndDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(minCalendar.getTime()));

        // The remove callback deletes the same index from dataList and childImageKeyList before
        // notifying, so the image key for each remaining child stays at that child's position.
        childListArogyaSanjeevaniAdapter = new ChildListArogyaSanjeevaniAdapter(restInterface, preference, getActivity(), dataList, new ChildListArogyaSanjeevaniAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                dataList.remove(position);
                childImageKeyList.remove(position);
                childListArogyaSanjeevaniAdapter.notifyDataSetChanged();
            }
        });

        rvChildList.setAdapter(childListArogyaSanjeevaniAdapter);

        // The Handler must exist before any upload starts, since ConnectedThread posts its reply
        // to it.
        handlerLoad();

        // Each of these views maps to one case in onClick; a view added to the layout reacts only
        // if it is registered here and has a matching case.
        etPlan.setOnClickListener(this);
        etDateOfBirth.setOnClickListener(this);
        etSumInsured.setOnClickListener(this);
        etGender.setOnClickListener(this);
        rbPEDYes.setOnClickListener(this);
        rbPEDNo.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        rbODHIYes.setOnClickListener(this);
        rbODHINo.setOnClickListener(this);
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

        // Both preference values must be present; only the fixed user type id shown here leads to
        // loadDataLoggedInUser, which locks the state, city and branch fields.
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null) {
            if (preference.getUserTypeId().equalsIgnoreCase("002"))
                loadDataLoggedInUser(preference.getUserDetails());
        }
    }

    @Override
    public void onClick(View v) {
        // The case list covers every view registered in init. Radio cases set their flag and show
        // or hide the matching section, field cases open a fetch or a picker, and the Calculate
        // Premium case runs validation first.
        switch (v.getId()) {
            case R.id.etGender:
                getGender("gender", etGender);
                break;
            case R.id.etPlan:
                getPlan(etPlan);
                break;
            case R.id.etSumInsured:
                getSumInsured(etSumInsured);
                break;
            case R.id.etDateOfBirth:
                // The picker's callback does nothing here, so nothing else in this fragment learns
                // about the chosen date; getAllData reads the date back from the EditText.
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.rbPEDYes:
                // The flag is still set to "1" and the dialog is only a notice; nothing here
                // blocks calculation, and getAllData sends this value as the pre-existing ailment
                // answer.
                isPed = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbPEDNo:
                isPed = "0";
                break;
            case R.id.btnUpload:
                openGallery(imageViewSelf, "Upload a photograph of the person to be insured *");
                break;
            case R.id.rbODHIYes:
                // Both Yes and No clear the number field, so switching the answer discards
                // anything typed before.
                isODHI = "1";
                tilODHINo.setVisibility(View.VISIBLE);
                etODHINo.setText("");
                break;
            case R.id.rbODHINo:
                isODHI = "0";
                tilODHINo.setVisibility(View.GONE);
                etODHINo.setText("");
                break;
            case R.id.rbOICLEmployeeYes:
                // getAllData sends this flag and the employee number text as they stand, so with
                // No chosen an empty number is sent.
                isOICLEmployee = "1";
                tilEmployeeSRNo.setVisibility(View.VISIBLE);
                etEmployeeSRNo.setText("");
                break;
            case R.id.rbOICLEmployeeNo:
                isOICLEmployee = "0";
                tilEmployeeSRNo.setVisibility(View.GONE);
                etEmployeeSRNo.setText("");
                break;
            case R.id.rbNomineeYes:
                // getAllData attaches the nominee relationship and gender only while this flag is
                // "1".
                isNominee = "1";
                llNominee.setVisibility(View.VISIBLE);
                break;
            case R.id.rbNomineeNo:
                isNominee = "0";
                llNominee.setVisibility(View.GONE);
                break;
            case R.id.rbSpouseYes:
                isSpouse = "1";
                llSpouse.setVisibility(View.VISIBLE);

                break;
            case R.id.rbSpouseNo:
                isSpouse = "0";
                llSpouse.setVisibility(View.GONE);
                break;
            case R.id.etSpouseGender:
                getGender("spouse_gender", etSpouseGender);
                break;
            case R.id.etSpouseDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etSpouseDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                    }
                }).show(getFragmentManager(), "datePicker");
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
            case R.id.btnSpouseUpload:
                openGallerySpouse(imageViewSpouse, "Do you wish to insure your spouse?");
                break;
            case R.id.rbChildrenYes:
                // Each tap on Yes runs addChild, so tapping Yes again adds another empty child
                // row; the Add Child button adds more.
                isChildDependent = "1";
                addChild();
                btnAddChild.setVisibility(View.VISIBLE);
                break;
            case R.id.rbChildrenNo:
                // No clears the child rows and hides the Add Child button.
                isChildDependent = "0";
                dataList.clear();
                childListArogyaSanjeevaniAdapter.notifyDataSetChanged();
                btnAddChild.setVisibility(View.GONE);
                break;
            case R.id.btnAddChild:
                addChild();
                break;
            case R.id.rbFatherYes:
                // Choosing Yes for father or mother disables all four in-law radios, so parents
                // and parents-in-law cannot be chosen together.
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
                // The in-law radios are enabled again only if mother is not also chosen; otherwise
                // they stay disabled from her Yes.
                if (rbMotherYes.isChecked()) {
                    //nothing
                } else {
                    rbFatherInLawYes.setEnabled(true);
                    rbFatherInLawNo.setEnabled(true);
                    rbMotherInLawYes.setEnabled(true);
                    rbMotherInLawNo.setEnabled(true);
                }
                break;
            case R.id.etFatherDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etFatherDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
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
                if (rbFatherYes.isChecked()) {
                    //nothing
                } else {
                    rbFatherInLawYes.setEnabled(true);
                    rbFatherInLawNo.setEnabled(true);
                    rbMotherInLawYes.setEnabled(true);
                    rbMotherInLawNo.setEnabled(true);
                }
                break;
            case R.id.etMotherDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etMotherDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.rbMotherPEDYes:
                isPedMother = "1";
                showDialog("Notification", "These proposals are not allowed online, please contact OICL office");
                break;
            case R.id.rbMotherPEDNo:
                isPedMother = "0";
                break;
            case R.id.btnMotherUpload:
                openGalleryMother(imageViewMother, "Do you wish to insure your mother?");
                break;
            case R.id.rbFatherInLawYes:
                isFatherInLaw = "1";
                llFatherInLaw.setVisibility(View.VISIBLE);
                // The reverse of the parent rule: an in-law Yes disables the father and mother
                // radios until both in-law answers are back to No.
                rbFatherYes.setEnabled(false);
                rbFatherNo.setEnabled(false);
                rbMotherYes.setEnabled(false);
                rbMotherNo.setEnabled(false);
                break;
            case R.id.rbFatherInLawNo:
                isFatherInLaw = "0";
                llFatherInLaw.setVisibility(View.GONE);
                if (rbMotherInLawYes.isChecked()) {
                    //nothing
                } else {
                    rbFatherYes.setEnabled(true);
                    rbFatherNo.setEnabled(true);
                    rbMotherYes.setEnabled(true);
                    rbMotherNo.setEnabled(true);
                }
                break;
            case R.id.etFatherInLawDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etFatherInLawDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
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
                if (rbFatherInLawYes.isChecked()) {
                    //nothing
                } else {
                    rbFatherYes.setEnabled(true);
                    rbFatherNo.setEnabled(true);
                    rbMotherYes.setEnabled(true);
                    rbMotherNo.setEnabled(true);
                }
                break;
            case R.id.etMotherInLawDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etMotherInLawDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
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
            case R.id.etOICLOfficeState:
                // City and branch depend on the state, so their text and ids are cleared before
                // the state list is fetched.
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                branchId = "";
                setState(etOICLOfficeState);
                break;
            case R.id.etCity:
                // A new city makes the branch invalid, so the branch is cleared before the city
                // list is fetched.
                etBranch.setText("");
                branchId = "";
                setCity(etCity);
                break;
            case R.id.etBranch:
                setBranch(etBranch);
                break;
            case R.id.rbTpaServiceYes:
                // isTpa only decides whether getAllData sends a TPA code; the text in etTpa is
                // kept when the field is hidden.
                isTpa = "1";
                etTpa.setVisibility(View.VISIBLE);
                break;
            case R.id.rbTpaServiceNo:
                isTpa = "0";
                etTpa.setVisibility(View.GONE);
                break;
            // Nothing happens until a branch is chosen. The first tap afterwards installs the
            // popup listener in getTPAList_new and opens the menu at once.
            case R.id.etTpa:
                if (branchId.length() > 0)
                    getTPAList_new();
                break;
            case R.id.rbDeclarationYes:
                isDeclaration = "1";
                break;
            case R.id.rbDeclarationNo:
                isDeclaration = "0";
                break;
            case R.id.etNomineeRelationship:
                getRelationship(etNomineeRelationship);
                break;
            case R.id.etNomineeGender:
                getGender("nominee_gender", etNomineeGender);
                break;
            case R.id.etNomineeDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etNomineeDateOfBirth, "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.tvCalculatePremium:
                // getAllData runs only when every required field is filled and the declaration is
                // accepted.
                if (isValid())
                    getAllData();
                break;
            case R.id.etMotherInLawSumInsured:
                // Each sum insured field fetches the same list and writes its own choice.
                getSumInsured(etMotherInLawSumInsured);
                break;
            case R.id.etFatherInLawSumInsured:
                getSumInsured(etFatherInLawSumInsured);
                break;
            case R.id.etMotherSumInsured:
                getSumInsured(etMotherSumInsured);
                break;
            case R.id.etFatherSumInsured:
                getSumInsured(etFatherSumInsured);
                break;
            case R.id.etSpouseSumInsured:
                getSumInsured(etSpouseSumInsured);
                break;
        }
    }

    /**
     * Appends an empty details object and an empty image key together, so a new row has no photo
     * key until an upload for its position returns one.
     */
    private void addChild() {
        ArogyaSanjeevInsuredDetails arogyaSanjeevInsuredDetails = new ArogyaSanjeevInsuredDetails();
        dataList.add(arogyaSanjeevInsuredDetails);
        childImageKeyList.add("");
        childListArogyaSanjeevaniAdapter.notifyDataSetChanged();
    }

    /**
     * Shared DTO instances that getAllData fills in place on every run, so a value set on one run
     * stays until a later run sets it again.
     */
    private GenderDTO genderDTO = new GenderDTO();
    private NomineeGender nomineeGender = new NomineeGender();
    private ArogyaSanjeevInsuredDetails arogyaSanjeevInsuredDetails = new ArogyaSanjeevInsuredDetails();
    private ArogyaSanjeevInsuredDetails arogyaSanjeevPolicyPersonsSpouse = new ArogyaSanjeevInsuredDetails();
    private ArogyaSanjeevInsuredDetails arogyaSanjeevPolicyPersonsFather = new ArogyaSanjeevInsuredDetails();
    private ArogyaSanjeevInsuredDetails arogyaSanjeevPolicyPersonsMother = new ArogyaSanjeevInsuredDetails();
    private ArogyaSanjeevInsuredDetails arogyaSanjeevPolicyPersonsMotherInLaw = new ArogyaSanjeevInsuredDetails();
    private ArogyaSanjeevInsuredDetails arogyaSanjeevPolicyPersonsFatherInLaw = new ArogyaSanjeevInsuredDetails();
    private ArogyaSanjeevRelationshipByNomineeRelationIdDTO arogyaSanjeevRelationshipByNomineeRelationIdDTO = new ArogyaSanjeevRelationshipByNomineeRelationIdDTO();
    private CityDTO cityDTO = new CityDTO();
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
    private UserTypeDTO userTypeDTO = new UserTypeDTO();
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
    private OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();

    /**
     * Copies the form into the request model, clearing or fixing the fields this form does not
     * collect, then calls calculatePremiums only if a date of birth is present. The insured and
     * nominee details are written into the shared DTO fields above and attached to the model.
     */
    private void getAllData() {

        arogyaSanjeevni_new_model.setErrorCode(null);
        arogyaSanjeevni_new_model.setArogyaSanjeevPolicyId(null);
        arogyaSanjeevni_new_model.setInsuranceDTO(null);
        arogyaSanjeevni_new_model.setProposalNumber(null);
        arogyaSanjeevni_new_model.setPolicyNumber(null);
        arogyaSanjeevni_new_model.setIsPolicyCreated(null);
        arogyaSanjeevni_new_model.setInsuredName(null);
        // dateFormat turns dd/MM/yyyy text into yyyy-MM-dd and returns null when the text does not
        // parse, including an empty field.
        arogyaSanjeevni_new_model.setDob(dateFormat(etDateOfBirth.getText().toString().trim()));
        arogyaSanjeevni_new_model.setOccupationDTO(null);
        arogyaSanjeevni_new_model.setAddressTypeDTO(null);
        // Address and branch description both take the state field's text, and the city goes in as
        // its visible name plus cityId.
        arogyaSanjeevni_new_model.setAddress(etOICLOfficeState.getText().toString().trim());
        cityDTO.setCityDescription(etCity.getText().toString().trim());
        cityDTO.setCityId(cityId);
        arogyaSanjeevni_new_model.setCityDTO(cityDTO);
        arogyaSanjeevni_new_model.setPincodeDTO(null);
        arogyaSanjeevni_new_model.setMobile(null);
        arogyaSanjeevni_new_model.setEmail(null);
        arogyaSanjeevni_new_model.setTelephone(null);
        arogyaSanjeevni_new_model.setStartDate(dateFormat(etStartDate.getText().toString().trim()));
        arogyaSanjeevni_new_model.setEndDate(dateFormat(etEndDate.getText().toString().trim()));
        arogyaSanjeevni_new_model.setInsuredPeriod("0");
        arogyaSanjeevni_new_model.setProductTypeCode(null);
        arogyaSanjeevni_new_model.setPolicyTypeCode(null);
        arogyaSanjeevni_new_model.setSourceType(null);
        arogyaSanjeevni_new_model.setSourceCode(null);


        oiclBranchDTO.setErrorCode(null);
        // branchId comes from dropDown or from the agent data in loadDataLoggedInUser; an empty
        // string is sent when neither set it.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etOICLOfficeState.getText().toString().trim());
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());
        oiclBranchDTO.setAddress2(null);
        oiclBranchDTO.setAddress3(null);
        oiclBranchDTO.setContactPerson(null);
        oiclBranchDTO.setContactPersonEmployeeCode(null);
        oiclBranchDTO.setContactPhone(null);
        oiclBranchDTO.setContactEmail(null);
        oiclBranchDTO.setOfficeEmail(null);

        arogyaSanjeevni_new_model.setOiclBranchDTO(oiclBranchDTO);
        arogyaSanjeevni_new_model.setSumid(null);

        arogyaSanjeevni_new_model.setWantTpaService(null);
        // Any isTpa value other than "1" sends "0" with no code, so the TPA code is only looked up
        // when the Yes radio was tapped last.
        if (isTpa.equalsIgnoreCase("0")) {
            arogyaSanjeevni_new_model.setWantTpaService("0");
            arogyaSanjeevni_new_model.setTpaCode(null);
        } else if (isTpa.equalsIgnoreCase("1")) {
            arogyaSanjeevni_new_model.setWantTpaService("1");
            // The TPA code is derived from the visible text by exact name, ignoring case. Any
            // other text, including an empty field, sends no code.
            if (etTpa.getText().toString().trim().equalsIgnoreCase("Health Insurance TPA Of India Limited")) {
                arogyaSanjeevni_new_model.setTpaCode("YA0000000371");
            } else if (etTpa.getText().toString().trim().equalsIgnoreCase("Heritage Health Insurance TPA Pvt Limited")) {
                arogyaSanjeevni_new_model.setTpaCode("YA0000000333");
            } else if (etTpa.getText().toString().trim().equalsIgnoreCase("M/s Paramount Health Services Pvt Limited")) {
                arogyaSanjeevni_new_model.setTpaCode("YA0000000347");
            } else {
                arogyaSanjeevni_new_model.setTpaCode(null);
            }
        } else {
            arogyaSanjeevni_new_model.setWantTpaService("0");
            arogyaSanjeevni_new_model.setTpaCode(null);
        }
        arogyaSanjeevni_new_model.setExistingPolicyCompanyName(null);
        arogyaSanjeevni_new_model.setExistingPolicyNumber(null);
        arogyaSanjeevni_new_model.setExistingPolicyStartDate(null);
        arogyaSanjeevni_new_model.setExistingPolicyEndDate(null);
        arogyaSanjeevni_new_model.setExisPolFmOtherInsr(null);
        arogyaSanjeevni_new_model.setGstNo(null);
        arogyaSanjeevni_new_model.setAadharNo(null);
        arogyaSanjeevni_new_model.setCustAccountNo(null);
        arogyaSanjeevni_new_model.setFeildLeadLocation(null);
        arogyaSanjeevni_new_model.setSolutionId(null);
        arogyaSanjeevni_new_model.setIsRenewRecord("N");
        arogyaSanjeevni_new_model.setIsOiclPolicy("0");

        arogyaSanjeevni_new_model.setDoesAgreeWithFinalDeclaration(null);
        arogyaSanjeevni_new_model.setTransactionId(null);
        arogyaSanjeevni_new_model.setPremium(null);
        arogyaSanjeevni_new_model.setServiceTax(null);
        arogyaSanjeevni_new_model.setTotalPremium(null);

        arogyaSanjeevni_new_model.setCreateDate(null);
        arogyaSanjeevni_new_model.setUpdateDate(null);

        usersByCreatedByIdDTO.setErrorCode(null);
        // User id, user type text, type id and guest flag come from preference; the other user
        // fields are sent as null.
        usersByCreatedByIdDTO.setUserId(preference.getUserId());

        userTypeDTO.setErrorCode(null);
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);

        usersByCreatedByIdDTO.setFirstName(null);
        usersByCreatedByIdDTO.setMiddleName(null);
        usersByCreatedByIdDTO.setLastName(null);
        usersByCreatedByIdDTO.setEmail(null);
        usersByCreatedByIdDTO.setMobile(null);
        usersByCreatedByIdDTO.setLandline(null);
        usersByCreatedByIdDTO.setDob(null);
        usersByCreatedByIdDTO.setOccupationDTO(null);
        usersByCreatedByIdDTO.setCustomerDTO(null);
        usersByCreatedByIdDTO.setAgentDTO(null);
        usersByCreatedByIdDTO.setBrokerDTO(null);
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());

        arogyaSanjeevni_new_model.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        // The created-by and updated-by slots both point at the same DTO instance.
        arogyaSanjeevni_new_model.setUsersByUpdateByIdDTO(usersByCreatedByIdDTO);

        arogyaSanjeevni_new_model.setPersonalDetailsUserDTO(null);
        arogyaSanjeevni_new_model.setSystemRemarks(null);
        arogyaSanjeevni_new_model.setIsContinueWithAgent(null);
        arogyaSanjeevni_new_model.setDoBuyWithAgent(null);
        arogyaSanjeevni_new_model.setDevOffCode(null);
        arogyaSanjeevni_new_model.setBusinessAssociateCode(null);
        arogyaSanjeevni_new_model.setDeclaration(null);
        // The plan type is sent as a fixed value regardless of the plan chosen in etPlan; planId
        // is not copied into the model here.
        arogyaSanjeevni_new_model.setPlanType("IND");
        arogyaSanjeevni_new_model.setInsuredCode(null);
        arogyaSanjeevni_new_model.setInsuredCode(null);

        //self
        arogyaSanjeevInsuredDetails.setErrorCode(null);
        arogyaSanjeevInsuredDetails.setInsuredDetailsId(null);
        arogyaSanjeevInsuredDetails.setArogyaSanjeevPolicyDTO(null);
        arogyaSanjeevInsuredDetails.setArogyaSanjeevRelationshipByRelationIdDTO(null);
        // Gender is matched on the visible text, ignoring case. Text that matches none of the
        // three values leaves setGenderDTO uncalled, so the details keep whatever gender a
        // previous run attached.
        if (etGender.getText().toString().trim().equalsIgnoreCase("male")) {
            genderDTO.setGenderId("M");
            genderDTO.setDescription("Male");
            arogyaSanjeevInsuredDetails.setGenderDTO(genderDTO);
        } else if (etGender.getText().toString().trim().equalsIgnoreCase("female")) {
            genderDTO.setGenderId("F");
            genderDTO.setDescription("Female");
            arogyaSanjeevInsuredDetails.setGenderDTO(genderDTO);
        } else if (etGender.getText().toString().trim().equalsIgnoreCase("transgender")) {
            genderDTO.setGenderId("T");
            genderDTO.setDescription("Transgender");
            arogyaSanjeevInsuredDetails.setGenderDTO(genderDTO);
        }
        arogyaSanjeevInsuredDetails.setDob(dateFormat(etDateOfBirth.getText().toString().trim()));
        arogyaSanjeevInsuredDetails.setEntryAge("0");
        arogyaSanjeevInsuredDetails.setDelinkRoomRentYn("0");
        arogyaSanjeevInsuredDetails.setGeoExtension(null);
        arogyaSanjeevInsuredDetails.setPortIn(null);
        arogyaSanjeevInsuredDetails.setNomineeAge("0");
        arogyaSanjeevInsuredDetails.setPhotoFileName(null);
        arogyaSanjeevInsuredDetails.setCreateDate(null);
        arogyaSanjeevInsuredDetails.setUpdateDate(null);
        arogyaSanjeevInsuredDetails.setNoOfDependent("0");
        arogyaSanjeevInsuredDetails.setInsuredPersonType(null);
        arogyaSanjeevInsuredDetails.setIsDependantOnProposer(null);
        arogyaSanjeevInsuredDetails.setFileArray(null);

        // The MIME type is fixed to JPEG, matching the JPEG bytes onActivityResult compresses for
        // upload.
        arogyaSanjeevInsuredDetails.setMimeType("image/jpeg");
        arogyaSanjeevInsuredDetails.setDependentFemaleOptionalType(null);
        // Employee and health policy numbers go in as typed, and may be empty when their sections
        // are hidden.
        arogyaSanjeevInsuredDetails.setOiclSrNo(etEmployeeSRNo.getText().toString().trim());
        arogyaSanjeevInsuredDetails.setOiclPolicyNo(etODHINo.getText().toString().trim());
        arogyaSanjeevInsuredDetails.setOiclYn(isOICLEmployee);
        arogyaSanjeevInsuredDetails.setOiclHealthYn(isODHI);
        arogyaSanjeevInsuredDetails.setSumInsured(etSumInsured.getText().toString().trim());
        arogyaSanjeevInsuredDetails.setPreExistAilmentsYn(isPed);
        // The self photo goes in as the local file path from onActivityResult, while the uploaded
        // key is sent separately through setInsuredImageKey.
        arogyaSanjeevInsuredDetails.setFileName(imageSelfString);
        //nominee
        if (isNominee.equalsIgnoreCase("1")) {
            if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("male")) {
                nomineeGender.setGenderId("M");
                nomineeGender.setDescription("Male");
                arogyaSanjeevInsuredDetails.setNomineeGender(nomineeGender);
            } else if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("female")) {
                nomineeGender.setGenderId("F");
                nomineeGender.setDescription("Female");
                arogyaSanjeevInsuredDetails.setNomineeGender(nomineeGender);
            } else if (etNomineeGender.getText().toString().trim().equalsIgnoreCase("transgender")) {
                nomineeGender.setGenderId("T");
                nomineeGender.setDescription("Transgender");
                arogyaSanjeevInsuredDetails.setNomineeGender(nomineeGender);
            }
            arogyaSanjeevInsuredDetails.setNomineeYn("0");
            arogyaSanjeevInsuredDetails.setNomineeName(etNomineeName.getText().toString().trim());
            arogyaSanjeevInsuredDetails.setArogyaSanjeevRelationshipByNomineeRelationIdDTO(arogyaSanjeevRelationshipByNomineeRelationIdDTO);
        } else {
            arogyaSanjeevInsuredDetails.setArogyaSanjeevRelationshipByNomineeRelationIdDTO(null);
        }
        // An empty nominee birth date is sent as an empty string, not through dateFormat, which
        // would give null.
        if (etNomineeDateOfBirth.getText().toString().trim().equals("")) {
            arogyaSanjeevInsuredDetails.setNomineeDob("");
        } else {
            arogyaSanjeevInsuredDetails.setNomineeDob(dateFormat(etNomineeDateOfBirth.getText().toString().trim()));
        }

        arogyaSanjeevInsuredDetails.setName(null);

        arogyaSanjeevni_new_model.setArogyaSanjeevInsuredDetails(arogyaSanjeevInsuredDetails);
        // Only the self details are sent: every other person slot is null and every is...Insured
        // flag is "0", whatever the spouse, parent and child sections hold.
        arogyaSanjeevni_new_model.setArogyaSanjeevPolicyPersonsSpouse(null);
        arogyaSanjeevni_new_model.setArogyaSanjeevPolicyPersonsFather(null);
        arogyaSanjeevni_new_model.setArogyaSanjeevPolicyPersonsMother(null);
        arogyaSanjeevni_new_model.setArogyaSanjeevPolicyPersonsFatherInLaw(null);
        arogyaSanjeevni_new_model.setArogyaSanjeevPolicyPersonsMotherInLaw(null);
        arogyaSanjeevni_new_model.setArogyaSanjeevPolicyPersonsChildList(null);
        arogyaSanjeevni_new_model.setArogyaSanjeevPersonsDetailsesDTO(null);

        arogyaSanjeevni_new_model.setIsSpouseInsured("0");
        arogyaSanjeevni_new_model.setIsChildInsured("0");
        arogyaSanjeevni_new_model.setIsFatherInsured("0");
        arogyaSanjeevni_new_model.setIsMotherInsured("0");
        arogyaSanjeevni_new_model.setIsFatherInLawInsured("0");
        arogyaSanjeevni_new_model.setIsMotherInLawInsured("0");

        // imageSelf holds the key returned by the last self photo upload, or an empty string if
        // none finished.
        arogyaSanjeevni_new_model.setInsuredImageKey(imageSelf);
        arogyaSanjeevni_new_model.setSpouseImageKey("");
        arogyaSanjeevni_new_model.setFatherImageKey("");
        arogyaSanjeevni_new_model.setMotherImageKey("");
        arogyaSanjeevni_new_model.setFatherInLawImageKey("");
        arogyaSanjeevni_new_model.setMotherInLawImageKey("");
        arogyaSanjeevni_new_model.setChildImageKeyList(null);
        arogyaSanjeevni_new_model.setIsPaid(null);
        arogyaSanjeevni_new_model.setInliasErrorCode(null);
        arogyaSanjeevni_new_model.setInliasPolicySystemId(null);
        arogyaSanjeevni_new_model.setOutputMsg(null);
        arogyaSanjeevni_new_model.setCustomerCode(null);
        arogyaSanjeevni_new_model.setCustomerLoginId(null);
        arogyaSanjeevni_new_model.setPaymentType(null);
        arogyaSanjeevni_new_model.setTotalAmountCollected(null);
        arogyaSanjeevni_new_model.setChequeNo(null);
        arogyaSanjeevni_new_model.setChequeMicrCode(null);
        arogyaSanjeevni_new_model.setChequeDate(null);
        arogyaSanjeevni_new_model.setDraweeBankName(null);
        arogyaSanjeevni_new_model.setDraweeBankBranch(null);
        arogyaSanjeevni_new_model.setUserloggedIn(false);

        // isValid already demands a date of birth, so this branch only matters if getAllData is
        // reached another way.
        if (etDateOfBirth.getText().toString().trim().length() > 0) {
            calculatePremiums();
        } else {
            supportFunction.showAlert("Please select Date of Birth", "Error");
        }
    }

    /**
     * Posts the request model for a premium quote. On a reply with error code "0" it copies the
     * premium figures into the request model and opens CalculatedPremiumFragment; other codes show
     * a message looked up locally.
     */
    private void calculatePremiums() {
        showLoader();

        restInterface.calculatePremiumArogyaSanjeevani(preference.getAuthorization(), arogyaSanjeevni_new_model).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for a non-2xx reply, so the else branch handles HTTP
                // errors: 401 and 403 post a logout event and any other code shows a retry dialog.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        ArogyaSanjeevni_New_Model arogyaSanjeevni_new_model_response = gson.fromJson(response.body().string(), ArogyaSanjeevni_New_Model.class);
                        // The reply must carry an error code; it is compared to "0" ignoring case.
                        if (arogyaSanjeevni_new_model_response.getErrorCode().equalsIgnoreCase("0")) {
                            //premium
                            arogyaSanjeevni_new_model.setPremium(arogyaSanjeevni_new_model_response.getPremium());
                            //service tax
                            arogyaSanjeevni_new_model.setServiceTax(arogyaSanjeevni_new_model_response.getServiceTax());
                            //Proposal No
                            arogyaSanjeevni_new_model.setProposalNumber(arogyaSanjeevni_new_model_response.getProposalNumber());
                            //total premium
                            int totalPremium = Integer.parseInt(arogyaSanjeevni_new_model_response.getPremium()) + Integer.parseInt(arogyaSanjeevni_new_model_response.getServiceTax());
                            // Premium and tax must both parse as plain integers, because parseInt
                            // throws on anything else and only IOException is caught here. For
                            // example, a premium of "5000" and tax of "900" give a total of
                            // "5900".
                            arogyaSanjeevni_new_model.setTotalPremium(String.valueOf(totalPremium));
                            arogyaSanjeevni_new_model.setInliasPolicySystemId(arogyaSanjeevni_new_model_response.getInliasPolicySystemId());
                            // The result screen receives three strings: the raw reply as JSON, the
                            // updated request model as JSON and a fixed policy name key that tells
                            // it which flow it came from.
                            Fragment fragment = new CalculatedPremiumFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("calculatePremiumResponse_arogya_new", gson.toJson(arogyaSanjeevni_new_model_response));
                            bundle.putString("arogyaSanjeevniModel_new", gson.toJson(arogyaSanjeevni_new_model));
                            bundle.putString("policyName", "ArogyaSanjeevaniPolicyFragment_new");
                            fragment.setArguments(bundle);
                            // add rather than replace puts the result screen on top of this one in
                            // frameLayout, so this form's state stays in memory.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, fragment, "CalculatedPremiumFragment").commit();
                        } else
                            showError(arogyaSanjeevni_new_model_response.getErrorCode());
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), ">>error1", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                        Toast.makeText(getActivity(), ">>error2", Toast.LENGTH_SHORT).show();
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the loader; no message is shown.
                hideLoader();
            }
        });
    }

    /**
     * Maps a server error code to a message stored in the local database, opening it just for the
     * lookup and closing it before the alert.
     */
    private void showError(String errorCode) {
        databaseAccess.open();
        String error = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(error, "Error !");
    }

    /**
     * Shows a plain notice whose OK button has no action; the dialog closes on its own when the
     * button is pressed.
     */
    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        builder.create();
        builder.show();
    }

    private void getTPAList() {
        TPANameRequest tpaNameRequest = new TPANameRequest();
        // The request uses a fixed product code, the selected branchId and the start date text as
        // shown, in dd/MM/yyyy without conversion.
        tpaNameRequest.setProductCode("MIST-PRD-935");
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
                        // The parsed list replaces tpaNameLists, which dropDown later indexes to
                        // set tpaCode.
                        tpaNameLists = gson.fromJson(response.body().string(), listType);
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
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Replaces the fragment as etTpa's click listener, so later taps skip onClick and go straight
     * to the popup. performClick fires the new listener at once, and the listener checks branchId
     * itself on every later tap.
     */
    private void getTPAList_new() {
        etTpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (branchId.length() == 0) {
                    return;
                }
                // Each tap builds a new popup from the menu resource, so the choices are fixed by
                // that resource rather than fetched from the server.
                PopupMenu popupMenu = new PopupMenu(getContext(), etTpa);
                popupMenu.getMenuInflater().inflate(R.menu.tpa_error_details, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the menu title is stored; getAllData later derives the TPA code
                        // from this text.
                        etTpa.setText(item.getTitle());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        etTpa.performClick();
    }

    /**
     * Fetches the relationship list and shows it for the nominee field; the pick is stored in the
     * shared nominee relationship DTO by dropDown.
     */
    private void getRelationship(EditText etNomineeRelationship) {
        showLoader();

        restInterface.getAllArogyaSanjeevRelationship(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<AllArogyaSanjeevRelationship>>() {
                    }.getType();
                    try {
                        allArogyaSanjeevRelationships = gson.fromJson(response.body().string(), listType);
                        showDropdown(etNomineeRelationship, "relationship");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else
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
     * One fetch serves three fields: the from value names the dropDown case for the label and is
     * passed on unchanged, while the chosen text lands in the given view.
     */
    private void getGender(String from, EditText view) {
        showLoader();

        restInterface.getGenderList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<GenderDTO>>() {
                    }.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(view, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else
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
     * The reply is a plain list of strings, so dropDown writes the chosen string and no id is
     * kept.
     */
    private void getSumInsured(EditText view) {
        showLoader();

        restInterface.getArogyaSanjeevSumInsured(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    try {
                        sumInsuredList = gson.fromJson(response.body().string(), listType);
                        showDropdown(view, "sum_insured");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else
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
     * The chosen plan sets planId and, for the individual plan, shows the extra sum insured fields
     * for other family members.
     */
    private void getPlan(EditText view) {
        showLoader();

        restInterface.getArogyaSanjeevPlanTypes(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<ArogyaSanjeevPlanType>>() {
                    }.getType();
                    try {
                        arogyaSanjeevPlanTypes = gson.fromJson(response.body().string(), listType);
                        showDropdown(view, "plan");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else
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
     * Unlike the other fetches this one shows no loader, and a network failure does nothing. The
     * request is keyed by cityId, which is empty until a city is chosen or loaded from the agent.
     */
    private void setBranch(EditText view) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(view, "branch");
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
     * Fetches the cities for stateId; an empty stateId is sent as is if no state was chosen.
     */
    private void setCity(EditText etCity) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etCity, "city");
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
     * Fetches all states; picking one in dropDown sets stateId for the city fetch.
     */
    private void setState(EditText etOICLOfficeState) {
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
                        showDropdown(etOICLOfficeState, "state");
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
     * Checks run in screen order and stop at the first failure, showing one alert for it. Eight
     * conditions are checked: plan, date of birth, sum insured, gender, state, city, branch and an
     * accepted declaration.
     */
    private boolean isValid() {
        if (etPlan.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Plan", "Error");
            return false;
        } else if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Date Of Birth", "Error");
            return false;
        } else if (etSumInsured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Sum Insured", "Error");
            return false;
        } else if (etGender.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select Gender", "Error");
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
     * Builds display labels from the cached list named by type, in list order, so position n in
     * the dialog is element n of that list. Any exception, including one from an empty or null
     * list, is printed and no dialog opens.
     */
    private void showDropdown(EditText v, String type) {
        try {
            if (type.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(v, "state", stringArrayList);
            } else if (type.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(v, "city", stringArrayList);
            } else if (type.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OiclBranchDTO oiclBranchDTO : branchDTOArrayList) {
                    stringArrayList.add(oiclBranchDTO.getDescription());
                }
                dropDown(v, "branch", stringArrayList);
            } else if (type.equalsIgnoreCase("plan")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (ArogyaSanjeevPlanType arogyaSanjeevPlanType : arogyaSanjeevPlanTypes) {
                    stringArrayList.add(arogyaSanjeevPlanType.getDescription());
                }
                dropDown(v, "plan", stringArrayList);
            } else if (type.equalsIgnoreCase("gender")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (GenderDTO genderDTO : genderDTOArrayList) {
                    stringArrayList.add(genderDTO.getDescription());
                }
                dropDown(v, "gender", stringArrayList);
            } else if (type.equalsIgnoreCase("nominee_gender")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (GenderDTO genderDTO : genderDTOArrayList) {
                    stringArrayList.add(genderDTO.getDescription());
                }
                dropDown(v, "nominee_gender", stringArrayList);
            } else if (type.equalsIgnoreCase("spouse_gender")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (GenderDTO genderDTO : genderDTOArrayList) {
                    stringArrayList.add(genderDTO.getDescription());
                }
                dropDown(v, "spouse_gender", stringArrayList);
            } else if (type.equalsIgnoreCase("tpa")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (TPANameList tpaName : tpaNameLists) {
                    stringArrayList.add(tpaName.getTpaName());
                }
                dropDown(v, "tpa", stringArrayList);
            } else if (type.equalsIgnoreCase("relationship")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (AllArogyaSanjeevRelationship allArogyaSanjeevRelationship : allArogyaSanjeevRelationships) {
                    stringArrayList.add(allArogyaSanjeevRelationship.getDescription());
                }
                dropDown(v, "relationship", stringArrayList);
            } else if (type.equalsIgnoreCase("sum_insured")) {
                // Sum insured values are already strings, so the list is copied as is.
                ArrayList<String> stringArrayList = new ArrayList<>(sumInsuredList);
                dropDown(v, "sum_insured", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a list dialog of the given labels. On a tap it writes the label into v, then stores
     * the matching id from the cached list of the same type at the same position, then closes the
     * dialog.
     */
    private void dropDown(EditText v, String type, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);

        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv_item);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                v.setText(stringArrayList.get(pos));
                // Gender, nominee gender, spouse gender and sum insured store no id here; only
                // their text in v is read later.
                if (type.equalsIgnoreCase("state"))
                    stateId = stateDTOArrayList.get(pos).getStateId();
                else if (type.equalsIgnoreCase("city"))
                    cityId = cityDTOArrayList.get(pos).getCityId();
                else if (type.equalsIgnoreCase("branch"))
                    branchId = branchDTOArrayList.get(pos).getOiclBranchId();
                else if (type.equalsIgnoreCase("plan")) {
                    planId = arogyaSanjeevPlanTypes.get(pos).getId();
                    // The description is compared ignoring case; only the individual plan shows
                    // the five family sum insured fields, and any other plan hides them.
                    if (arogyaSanjeevPlanTypes.get(pos).getDescription().equalsIgnoreCase("Individual Plan")) {
                        tilFatherSumInsured.setVisibility(View.VISIBLE);
                        tilMotherSumInsured.setVisibility(View.VISIBLE);
                        tilFatherInLawSumInsured.setVisibility(View.VISIBLE);
                        tilMotherInLawSumInsured.setVisibility(View.VISIBLE);
                        tilSpouseSumInsured.setVisibility(View.VISIBLE);
                    } else {
                        tilFatherSumInsured.setVisibility(View.GONE);
                        tilMotherSumInsured.setVisibility(View.GONE);
                        tilFatherInLawSumInsured.setVisibility(View.GONE);
                        tilMotherInLawSumInsured.setVisibility(View.GONE);
                        tilSpouseSumInsured.setVisibility(View.GONE);
                    }
                } else if (type.equalsIgnoreCase("tpa")) {
                    tpaCode = tpaNameLists.get(pos).getTpaCode();
                } else if (type.equalsIgnoreCase("relationship")) {
                    // Fills the shared DTO that getAllData attaches when a nominee is chosen, so a
                    // later pick overwrites the earlier one.
                    arogyaSanjeevRelationshipByNomineeRelationIdDTO.setDescription(allArogyaSanjeevRelationships.get(pos).getDescription());
                    arogyaSanjeevRelationshipByNomineeRelationIdDTO.setRelationshipId(allArogyaSanjeevRelationships.get(pos).getRelationshipId());
                    arogyaSanjeevRelationshipByNomineeRelationIdDTO.setId(allArogyaSanjeevRelationships.get(pos).getId());
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Reads the stored user details JSON and, if it has an agent, fills and disables the city,
     * state and branch fields from it and sets their ids. Each part is applied only when present,
     * so a missing branch leaves that field editable.
     */
    private void loadDataLoggedInUser(String userDetails) {
        if (userDetails != null) {
            Gson gson = new Gson();
            UserDetails userDetailsList = gson.fromJson(userDetails, UserDetails.class);
            if (userDetailsList.getAgentDTO() != null) {
                if (userDetailsList.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userDetailsList.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = userDetailsList.getAgentDTO().getCityDTO().getCityId();
                }
                if (userDetailsList.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userDetailsList.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userDetailsList.getAgentDTO().getStateDTO().getStateId();
                }
                if (userDetailsList.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(userDetailsList.getAgentDTO().getOiclBranchDTO().getDescription());
                    branchId = userDetailsList.getAgentDTO().getOiclBranchDTO().getOiclBranchId();
                }
            }
        }
    }

    /**
     * Reparses dd/MM/yyyy text and writes it as yyyy-MM-dd, so day 7 of month 5 comes out with 05
     * before 07. Text that does not parse, including an empty string, returns null after printing
     * the stack trace.
     */
    public String dateFormat(String convertDate) {
        SimpleDateFormat jsonFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat requiredFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = null;
        try {
            formattedDate = requiredFormat.format(jsonFormat.parse(convertDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("DatePrint>>>" + formattedDate);
        return formattedDate;
    }


    /**
     * Creates a new blocking spinner each time it is called, so nested loads each create a dialog
     * while only the latest is kept in progressDialog.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(this.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * The dialog is dismissed, so the instance does not stay attached to the activity.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * The Handler is built without a Looper argument, so it binds to the thread that calls this,
     * the main thread from init, and handleMessage runs there.
     */
    private void handlerLoad() {
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message 1, from ConnectedThread, is handled; it carries either the raw
                // reply or the text "Error in Connection".
                if (msg.what == 1) {
                    String res1 = (String) msg.obj;
                    if (!res1.equalsIgnoreCase("Error in Connection")) {
                        // The upload reply is cut from the first "{" to the first "}" and a
                        // closing brace is added back, so only a flat JSON object with no nested
                        // braces parses. Any bytes after it are dropped. For example, a reply of
                        // {"imageKey":"k1"} followed by trailing bytes becomes {"imageKey":"k1"
                        // and then {"imageKey":"k1"}. A reply without a "{" before its first "}"
                        // is treated as a parse failure.
                        int open = res1.indexOf("{"), close = res1.indexOf("}");
                        String jstring = (open >= 0 && close > open) ? res1.substring(open, close) : "";
                        try {
                            JSONObject json = new JSONObject(jstring + "}");
                            // getString throws JSONException when imageKey is missing, which takes
                            // the catch path below.
                            String responsede = json.getString("imageKey");
                            if (responsede != null) {
                                // The slot is chosen by the label saved when the upload started; a
                                // new upload started before this reply arrives would change the
                                // label.
                                if (textImageUpload.equals("Upload a photograph of the person to be insured *")) {
                                    imageSelf = json.getString("imageKey");
                                } else if (textImageUpload.equals("Do you wish to insure your spouse?")) {
                                    imageSpouse = json.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                                    imageFather = json.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                                    imageMother = json.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                                    imageFatherInLaw = json.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                                    imageMotherInLaw = json.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                                    imageChild = json.getString("imageKey");
                                    // The child's key is written at the position given to
                                    // openGalleryDependent, so that position must still exist in
                                    // childImageKeyList.
                                    childImageKeyList.set(childKeyListPosition, imageChild);
                                }
                            }
                            // The loader is shown in LongOperation.onPreExecute and is hidden
                            // here, on both the success and the JSON error paths. The "Error in
                            // Connection" message hides it in the else below.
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
                        // Clearing ct drops the finished reader thread; the next upload creates a
                        // new one.
                        ct = null;
                    } else {
                        hideLoader();
                    }
                }
            }
        };

    }

    /**
     * Saves the target view and the slot label, then on Android M and later goes through the
     * permission check, or opens the image chooser directly on older versions. The label must
     * match the one onActivityResult and the Handler test for.
     */
    public void openGallery(ImageView imageView, String textImageUpload) {

        imageViewSelf = imageView;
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

    public void openGallerySpouse(ImageView imageView, String textImageUpload) {

        imageViewSpouse = imageView;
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
     * Also records which child row the photo is for; the row index is used when the image returns
     * and when its key comes back.
     */
    public void openGalleryDependent(ImageView imageView, String textImageUpload, int pos) {

        imageViewChild = imageView;
        this.textImageUpload = textImageUpload;
        this.childKeyListPosition = pos;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkWriteExternalStoragePermission();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        }
    }

    public void openGalleryFather(ImageView imageView, String textImageUpload) {

        imageViewFather = imageView;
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

    public void openGalleryMother(ImageView imageView, String textImageUpload) {

        imageViewMother = imageView;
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

    public void openGalleryFatherInLaw(ImageView imageView, String textImageUpload) {

        imageViewFatherInLaw = imageView;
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

    public void openGalleryMotherInLaw(ImageView imageView, String textImageUpload) {

        imageViewMotherInLaw = imageView;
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
     * Opens the chooser at once if write storage is already granted; otherwise it requests write
     * and read storage together and waits for onRequestPermissionsResult. Both rationale branches
     * make the same request.
     */
    private void checkWriteExternalStoragePermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_PERMISSIONS);

                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_PERMISSIONS);

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            // Only the first result, for write storage, is checked before the chooser opens; the
            // earlier saved label and view are still in place.
            case REQUEST_CODE_ASK_WRITE_PERMISSIONS: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select File"), MY_INTENT_CLICK);
                } else {
                    // Permission Denied
                    Toast.makeText(getActivity(), "Write External Storage permission denied.", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Handles the chooser result: it accepts JPEG and PNG only, shrinks the image, shows it in the
     * slot named by textImageUpload, keeps the file path, and starts the upload with the
     * compressed bytes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filePath = null;
        byte[] data_hold = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == MY_INTENT_CLICK) {

                if (data == null)
                    return;
                else {
                    Uri selectedImageUri = data.getData();
                    Bitmap bitmap = null;
                    System.out.println("URI Path >>>> " + selectedImageUri.toString());
                    String mimeType = getMimeType(selectedImageUri);
                    System.out.println("URI Path mime type >>>> " + mimeType);

                    // A null MIME type, such as one the resolver cannot tell, is rejected with the
                    // unsupported type alert.
                    if (mimeType != null && (mimeType.equalsIgnoreCase("image/jpeg") ||
                            mimeType.equalsIgnoreCase("image/png") ||
                            mimeType.equalsIgnoreCase("image/jpg"))) {

                        filePath = ImageFilePath.getPath(getActivity(), selectedImageUri);

                        // The sampled decode first cuts the image by a power of two, and
                        // createScaledBitmap then forces it to exactly 600 by 800, stretching
                        // images of a different shape.
                        bitmap = decodeSampledBitmapFromResource(filePath,
                                600, 800);
                        bitmap = Bitmap.createScaledBitmap(bitmap, 600, 800, true);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // JPEG at quality 60 makes the upload bytes, even for PNG input.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                        data_hold = stream.toByteArray();

                        System.out.println("Bitmap of Image ===>>>> " + bitmap);

                        Matrix m = new Matrix();
                        m.postRotate(90);

                        if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
                            imageViewSelf.setVisibility(View.VISIBLE);
                            imageViewSelf.setImageBitmap(bitmap);
                            imageSelfString = filePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your spouse?")) {
                            imageViewSpouse.setVisibility(View.VISIBLE);
                            imageViewSpouse.setImageBitmap(bitmap);
                            imageSpouseString = filePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                            imageViewFather.setVisibility(View.VISIBLE);
                            imageViewFather.setImageBitmap(bitmap);
                            imageFatherString = filePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                            imageViewMother.setVisibility(View.VISIBLE);
                            imageViewMother.setImageBitmap(bitmap);
                            imageMotherString = filePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                            imageViewFatherInLaw.setVisibility(View.VISIBLE);
                            imageViewFatherInLaw.setImageBitmap(bitmap);
                            imageFatherInLawString = filePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                            imageViewMotherInLaw.setVisibility(View.VISIBLE);
                            imageViewMotherInLaw.setImageBitmap(bitmap);
                            imageMotherInLawString = filePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                            imageViewChild.setVisibility(View.VISIBLE);
                            imageViewChild.setImageBitmap(bitmap);
                            ArogyaSanjeevInsuredDetails arogyaSanjeevInsuredDetails = new ArogyaSanjeevInsuredDetails();
                            arogyaSanjeevInsuredDetails.setDelinkRoomRentYn(dataList.get(childKeyListPosition).getDelinkRoomRentYn());
                            arogyaSanjeevInsuredDetails.setPreExistAilmentsYn(dataList.get(childKeyListPosition).getPreExistAilmentsYn());
                            arogyaSanjeevInsuredDetails.setName(dataList.get(childKeyListPosition).getName());
                            arogyaSanjeevInsuredDetails.setFileName(filePath);
                            arogyaSanjeevInsuredDetails.setSumInsured(dataList.get(childKeyListPosition).getSumInsured());
                            arogyaSanjeevInsuredDetails.setGenderDTO(dataList.get(childKeyListPosition).getGenderDTO());
                            arogyaSanjeevInsuredDetails.setDob(dataList.get(childKeyListPosition).getDob());
                            dataList.set(childKeyListPosition, arogyaSanjeevInsuredDetails);
                        }

                        //UPLOAD IMAGE
                        try {
                            // The upload runs in LongOperation; its key arrives later through the
                            // Handler.
                            new LongOperation(data_hold).execute("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        supportFunction.showAlert("You can upload only image file", "Unsupported file type");
                    }
                }
            }

        }
    }

    /**
     * Content URIs ask the content resolver; other URIs map the file extension, lower-cased, to a
     * type. A URI with no scheme throws from requireNonNull.
     */
    public String getMimeType(Uri uri) {
        String mimetype;
        if (Objects.requireNonNull(uri.getScheme()).equals("content")) {
            mimetype = getActivity().getContentResolver().getType(uri);
        } else {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        return mimetype;
    }

    /**
     * Reads only the image bounds in the first pass, picks a sample size from them, then decodes
     * the pixels at that size.
     */
    public static Bitmap decodeSampledBitmapFromResource(String uri,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(uri, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(uri, options);
    }

    /**
     * Doubles the sample size while both halved sides, divided by it, stay at or above the target.
     * For a 3000 by 4000 image and a 600 by 800 target, halves of 1500 and 2000 allow sizes 2 and
     * 4, then 2000/4 is 500, below 800, so it returns 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within the target on both sides keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Reads the upload reply on its own thread and hands it to the Handler as message 1.
     */
    private class ConnectedThread extends Thread {
        @Override
        public void run() {
            // Reads the upload response once; a failure posts "Error in Connection"
            while (true) {

                try {
                    HttpURLConnection conn = client.getConn();
                    // getResponseCode blocks until the server answers; only 200 is read as a
                    // reply.
                    if (conn.getResponseCode() == 200) {
                        InputStream in = conn.getInputStream();
                        byte[] buffer = new byte[1024];
                        StringBuffer buf = new StringBuffer();
                        int n;
                        // Reads in 1024-byte chunks and turns each chunk into text with the
                        // default charset before appending.
                        while ((n = in.read(buffer)) != -1) {
                            buf.append(new String(buffer, 0, n));
                        }
                        in.close();
                        System.out.print("<><><><>< buffer <><><><>< " + buf.toString());
                        handler.obtainMessage(1, -1, -1, buf.toString()).sendToTarget();
                    } else {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    }
                    // Either response code ends the loop, and so does an IOException or a
                    // NullPointerException from getConn or the read.
                    conn.disconnect();
                    break;
                } catch (IOException exception) {
                    exception.printStackTrace();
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
     * Builds and sends the multipart upload off the main thread; its own return value is unused,
     * because the reply reaches the fragment through ConnectedThread and the Handler.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        byte[] path;
        String str_response_code;

        LongOperation(byte[] buffer) {
            this.path = buffer;

        }

        @Override
        protected void onPreExecute() {

            // onPreExecute runs on the main thread, so the loader shows before the upload starts;
            // the Handler hides it.
            showLoader();
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                DocumentDTO documentDTO = new DocumentDTO();
                documentDTO.setFileName("TestImage.jpeg");
                documentDTO.setProposalNumber(null);
                documentDTO.setMimetype("image/jpeg");

                ObjectMapper mapper = new ObjectMapper();
                // The document description is written with Jackson as pretty-printed JSON and sent
                // as the param1 form field.
                String jsonSite = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(documentDTO);

                String jsonInString = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(documentDTO);
                System.out.println("Image Upload Json ====>>>> " + jsonInString);

                // The client is stored in the field so ConnectedThread can read the reply from the
                // same connection.
                client = new HttpClient(ServerLinks.arogyaSanjeevaniUploadImage, preference.getAuthorization());
                client.connectForMultipart();
                // The file part carries the compressed JPEG bytes under a fixed name.
                client.addFilePart("file", "logo.png", path);
                client.addFormPart("param1", jsonSite);
                // The reader thread starts before finishMultipart is called, and its
                // getResponseCode call blocks until the server replies.
                ct = new ConnectedThread();
                ct.start();
                System.out.print("<><><><>< finishMultipart <><><><><");
                client.finishMultipart();

            } catch (Exception e) {
                e.printStackTrace();
                str_response_code = "Error";
            }

            // Returns null when no exception occurred and "Error" otherwise.
            return str_response_code;
        }

        @Override
        protected void onPostExecute(String result) {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
}

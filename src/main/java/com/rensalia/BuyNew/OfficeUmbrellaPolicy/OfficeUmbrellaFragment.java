package com.rensalia.BuyNew.OfficeUmbrellaPolicy;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.Adapters.ChildListAllRisksAdapter;
import com.rensalia.Adapters.ChildListBreakdownOfOfficeAppliancesAdapter;
import com.rensalia.Adapters.ChildListDamageToEquipmentAdapter;
import com.rensalia.Adapters.ChildListFidelityGuaranteeAdapter;
import com.rensalia.Adapters.ChildListFixedGlassSanitaryAdapter;
import com.rensalia.Adapters.ChildListLigalLiabalityAdapter;
import com.rensalia.Adapters.ChildListMoneyInsuranceAdapter;
import com.rensalia.Adapters.ChildListOfficeContentsDetailsAdapter;
import com.rensalia.Adapters.ChildListPersonalAccidentAdapter;
import com.rensalia.Adapters.ChildListWorkmensCompensationAdapter;
import com.rensalia.Adapters.ChildListXBaggageAdapter;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.all_user_details.NomineeGender;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.office_umbrella_policy.AllRisks;
import com.rensalia.module.office_umbrella_policy.BreakdownOfOfficeAppliances;
import com.rensalia.module.office_umbrella_policy.DamageToEquipment;
import com.rensalia.module.office_umbrella_policy.EQZone;
import com.rensalia.module.office_umbrella_policy.FidelityGuarantee;
import com.rensalia.module.office_umbrella_policy.FixedGlassSanitary;
import com.rensalia.module.office_umbrella_policy.MoneyInsurance;
import com.rensalia.module.office_umbrella_policy.Occupency;
import com.rensalia.module.office_umbrella_policy.OccupiedList;
import com.rensalia.module.office_umbrella_policy.OfficeContentsDetails;
import com.rensalia.module.office_umbrella_policy.OfficeLegalLiability;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.office_umbrella_policy.OwnershipPremisesList;
import com.rensalia.module.office_umbrella_policy.PersonalAccident;
import com.rensalia.module.office_umbrella_policy.WorkmensCompensation;
import com.rensalia.module.office_umbrella_policy.XBaggage;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import javax.inject.Inject;

public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener {

    /**
     * This has the same value as Activity.RESULT_OK (-1), so result codes can be compared against
     * it without referring to Activity.
     */
    public static final int RESULT_OK = -1;
    private SupportFunctions supportFunction;
    private HttpClient client;
    private ProgressDialog progressDialog;
    private Handler handler;

    private Dialog dialog;
    private ConnectedThread ct;
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private int selectedField = 2;

    /**
     * These names are also static and start empty. A value chosen in one instance is seen by later
     * instances and by other classes until it is overwritten.
     */
    public static String occupiedListName="";
    public static String ownershipPremisesListname="";
    public static String occupancyName="";
    public static String eqZoneName="";

    private DatabaseAccess databaseAccess;

    /**
     * serializeNulls makes Gson write null fields as explicit JSON nulls instead of leaving them
     * out. A request field that was never set still appears in the body.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();

    CheckBox cbLigalTanentsLiabality, cbAllRisks, cbMoneyInsurance, cbFixedGlassSanitary, cbFidelityGuarantee,
            cbDamageToEquipment, cbPersonalAccident, cbBreakdownOfOfficeAppliances, cbXBaggage, cbWorkmensCompensation;

    LinearLayout llBuildingSMI, llLandLordFixtureFittingsSmi, llBoundaryWallGatesFencesSmi, llOtherProperty, llLigalTanentsLiabalityChild,
            llAllListChild, llFixedGlassSanitaryClild, llMoneyInsuranceClild, llFidelityGuaranteeClild, llDamageToEquipmentClild, llPersonalAccidentClild,
            llBreakdownOfOfficeAppliancesClild, llXBaggageClild, llWorkmensCompensationClild;

    EditText etLocationNo, etLocationAddress, etSumAssuredBuildingSmi, etSumAssuredLandLordFixtureFittingsSmi, etSumAssuredBoundaryWallGatesFencesSmi,
            etOtherPropertySuminsured, etDescOfPremises;

    RadioGroup rgOwnership, rgBuildingSmi, rgLandLordFixtureFittingsSmi, rgBoundaryWallGatesFencesSmi, rgOtherPropertySmi;

    private TextInputEditText etBranch, etCity, etOICLOfficeState;

    private EditText etOwnershipPremises, etOccupancy, etPemisesOccupied, etEqZone;

    private RecyclerView rvOfficeContentsChildList, rvLigalTanentsLiabalityChildList, rvAllRisksChildList,
            rvMoneyInsuranceChildList, rvFixedGlassSanitaryChildList, rvFidelityGuaranteeChildList, rvDamageToEquipmentChildList,
            rvPersonalAccidentChildList, rvBreakdownOfOfficeAppliancesChildList, rvXBaggageChildList, rvWorkmensCompensationChildList;
    /**
     * These lists are static, so they are shared by every instance of this fragment and stay
     * filled after it is destroyed. Entries added on one visit are still present on the next one
     * unless something clears them.
     */
    public static ArrayList<OfficeContentsDetails> dataListOfficeContentsDetails = new ArrayList<>();
    public static ArrayList<OfficeLegalLiability> dataListLigalLiabality = new ArrayList<OfficeLegalLiability>();
    public static ArrayList<AllRisks> dataListAllRisks = new ArrayList<AllRisks>();
    public static ArrayList<MoneyInsurance> dataListMoneyInsurance = new ArrayList<MoneyInsurance>();
    public static ArrayList<FixedGlassSanitary> dataListFixedGlassSanitary = new ArrayList<FixedGlassSanitary>();
    public static ArrayList<FidelityGuarantee> dataListFidelityGuarantee = new ArrayList<FidelityGuarantee>();
    public static ArrayList<DamageToEquipment> dataListDamageToEquipment = new ArrayList<DamageToEquipment>();
    public static ArrayList<PersonalAccident> dataListPersonalAccident = new ArrayList<PersonalAccident>();
    public static ArrayList<BreakdownOfOfficeAppliances> dataListBreakdownOfOfficeAppliances = new ArrayList<BreakdownOfOfficeAppliances>();
    public static ArrayList<XBaggage> dataListXBaggage = new ArrayList<XBaggage>();
    public static ArrayList<WorkmensCompensation> dataListWorkmensCompensation = new ArrayList<WorkmensCompensation>();

    private ChildListOfficeContentsDetailsAdapter childListOfficeContentsDetailsAdapter;
    private ChildListLigalLiabalityAdapter childListLigalLiabalityAdapter;
    private ChildListAllRisksAdapter childListAllRisksAdapter;
    private ChildListMoneyInsuranceAdapter childListMoneyInsuranceAdapter;
    private ChildListFixedGlassSanitaryAdapter childListFixedGlassSanitaryAdapter;
    private ChildListFidelityGuaranteeAdapter childListFidelityGuaranteeAdapter;
    private ChildListDamageToEquipmentAdapter childListDamageToEquipmentAdapter;
    private ChildListPersonalAccidentAdapter childListPersonalAccidentAdapter;
    private ChildListBreakdownOfOfficeAppliancesAdapter childListBreakdownOfOfficeAppliancesAdapter;
    private ChildListXBaggageAdapter childListXBaggageAdapter;
    private ChildListWorkmensCompensationAdapter childListWorkmensCompensationAdapter;

    private Button btnOfficeContentsAddChild, btnLigalTanentsLiabalityAddChild, btnAllRisksAddChild,
            btnMoneyInsuranceAddChild, btnFixedGlassSanitaryAddChild, btnFidelityGuaranteeAddChild,
            btnDamageToEquipmentAddChild, btnPersonalAccidentAddChild, btnBreakdownOfOfficeAppliancesAddChild,
            btnXBaggageAddChild, btnWorkmensCompensationAddChild;

    TextView tvCalculatePremium;

    private static final int MY_INTENT_CLICK = 302;

    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    private String textImageUpload = "";
    private String imageSelfString = "", imageSpouseString = "", imageFatherString = "", imageMotherString = "", imageFatherInLawString = "", imageMotherInLawString = "";

    private String imageSelf = "";
    private String imageSpouse = "";
    private String imageFather = "";
    private String imageMother = "";
    private String imageFatherInLaw = "";
    private String imageMotherInLaw = "";
    private String imageChild = "";
    private GenderDTO genderDTO = new GenderDTO();
    private GenderDTO spouseGenderDTO = new GenderDTO();
    private NomineeGender nomineeGender = new NomineeGender();

    /**
     * Every id stays an empty string until a selection sets it. A request built before that point
     * carries "" rather than null.
     */
    private String stateId = "", cityId = "", branchId = "", occupiedListId="", ownershipPremisesListId="", occupancyId="", eqZoneId="";


    /**
     * These are the starting answers, kept until a radio group change replaces them: ownership is
     * "Tenant" and each sum-insured option is "No".
     */
    private String ownership = "Tenant";
    private String buildingSmi = "No";
    private String landLordFixtureFittingsSmi = "No";
    private String boundaryWallGatesFencesSmi = "No";
    private String otherProperty = "No";


    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();

    private ArrayList<OccupiedList> occupiedListArrayList = new ArrayList<>();
    private ArrayList<OwnershipPremisesList> ownershipPremisesListArrayList = new ArrayList<>();
    private ArrayList<EQZone> eQZoneArrayListArrayList = new ArrayList<>();
    private ArrayList<Occupency> occupancyListArrayList = new ArrayList<>();


    private CityDTO cityDTO = new CityDTO();
    private OiclBranchDTO branchDTO = new OiclBranchDTO();


    private DatePickerDialog.OnDateSetListener datePickerDOB;


    // Reads the server response and posts it (or an error text) to the handler; retries on failure.
    private class ConnectedThread extends Thread {
        @Override
        public void run() {
            while (true) {
                try {

                    // If getConn() returns null, the NullPointerException is caught below in the
                    // same way as an I/O failure.
                    HttpURLConnection conn = client.getConn();
                    int resp = conn.getResponseCode();
                    if (resp == HttpURLConnection.HTTP_OK) {
                        InputStream is = conn.getInputStream();
                        byte[] data = new byte[1024];
                        StringBuffer buffer = new StringBuffer();
                        int n;
                        // read() returns -1 only at end of stream. Each pass appends just the n
                        // bytes actually read, so stale bytes left in the buffer are never copied.
                        while ((n = is.read(data)) != -1) {
                            String readed = new String(data, 0, n);
                            buffer.append(readed);
                        }
                        System.out.print("<><><><>< buffer <><><><>< " + buffer.toString());
                        // Success and failure both post message code 1 with unused args of -1. The
                        // handler can tell them apart only by the text it receives, so a success
                        // body equal to "Error in Connection" would look like a failure.
                        handler.obtainMessage(1, -1, -1, buffer.toString()).sendToTarget();

                    } else
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    // Any HTTP response, OK or not, ends the loop here. Only an exception skips
                    // this break and sends the loop round again.
                    break;
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to run before init(view) in onViewCreated. Otherwise restInterface and
        // preference would still be null when the view is set up.
        AndroidInjection.inject(OfficeUmbrellaFragment.this);
        // attachToRoot is false because the framework adds the returned view to the container
        // itself. Passing true would make it add the view twice.
        return inflater.inflate(R.layout.fragment_office_umbrella, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after the view has been inflated, so it can look up child views from the
        // view passed in here.
        init(view);
    }

}

/*
 * Collects an office umbrella insurance proposal, checks it, sends it for a premium quote and
 * opens a result screen. init binds views, empties the shared static row lists, seeds one
 * office-contents row and registers the checkbox and radio listeners. Lookup fields fetch their
 * options through restInterface, show them through dropDown and keep the picked id in a string
 * field. Each coverage checkbox shows its section, restarts its row list with one empty row and
 * moves selectedField up or down. The calculate tap runs isValidTenant or isValidOwner, then
 * getAllData fills officeUmbrellaPolicyRequest, and calculatePremiums posts it and opens
 * CalculatedPremiumFragment on error code "0".
 */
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
import android.widget.CompoundButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.UserDetails;
import java.lang.reflect.Type;
import java.util.List;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.util.Log;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaDamageEquipments.OfficeUmbrellaDamageEquipmentsList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaFidellityGuarantees.OfficeUmbrellaFidellityGuaranteesList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.MoneyBusinessSMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.MoneyLockedSMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.MoneyOtherWagesSMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.OfficeUmbrellaMoneyInsurancesList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.WagesSalarySMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.FixedGlassSMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.OfficeUmbrellaSanitaryFittingsesList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.SanitarySMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.SurgerySMI;
import com.rensalia.module.office_umbrella_policy.building_details.BoundarySMI;
import com.rensalia.module.office_umbrella_policy.building_details.BuildingDetails;
import com.rensalia.module.office_umbrella_policy.building_details.BuildingSMI;
import com.rensalia.module.office_umbrella_policy.building_details.LandlordSMI;
import com.rensalia.module.office_umbrella_policy.building_details.OtherPropertySMI;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaAllRisks.OfficeUmbrellaAllRisksList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaAppliancesBreakdowns.OfficeUmbrellaAppliancesBreakdownsList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaBaggages.BaggageSMI;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaBaggages.OfficeUmbrellaBaggagesList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaPersonalAccidents.OfficeUmbrellaPersonalAccidentsList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaTenantLegalLiabilities.OfficeUmbrellaTenantLegalLiabilitiesList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaWorkmenCompensations.OfficeUmbrellaWorkmenCompensationsList;
import com.rensalia.module.office_umbrella_policy.office_content.BusinessFurnitureSMI;
import com.rensalia.module.office_umbrella_policy.office_content.ClothingSMI;
import com.rensalia.module.office_umbrella_policy.office_content.DocumentsSMI;
import com.rensalia.module.office_umbrella_policy.office_content.ElectronicEquipmentSMI;
import com.rensalia.module.office_umbrella_policy.office_content.OfficeContentInsert;
import com.rensalia.module.office_umbrella_policy.office_content.OtherContentSMI;
import com.rensalia.module.office_umbrella_policy.office_content.PedalSMI;
import com.rensalia.module.office_umbrella_policy.office_content.ProfessionalInstrumentSMI;
import com.rensalia.module.office_umbrella_policy.office_content.TemporaryRemovalSMI;
import com.rensalia.module.office_umbrella_policy.office_content.TenantSMI;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;

/**
 * One onClick handles every tappable view, told apart by view id, so a new button needs both a
 * setOnClickListener call in init and a case in onClick. The injected restInterface and preference
 * stay null until onCreateView runs AndroidInjection.inject, and init reads both right away. The
 * methods share state through fields rather than parameters: the picked lookup ids, the ownership
 * and Yes/No strings, the selectedField count, the static row lists and one request object that
 * getAllData fills again on every calculate tap.
 */
public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener {

    public static final int RESULT_OK = -1;
    private SupportFunctions supportFunction;
    private HttpClient client;
    private ProgressDialog progressDialog;
    private Handler handler;

    private Dialog dialog;
    private ConnectedThread ct;
    /**
     * Injected in onCreateView. Every lookup fetch and the premium call go through this interface,
     * and each passes preference.getAuthorization() as its first argument. Each of those callbacks
     * treats a 401 or 403 reply the same way, by posting EventLogout(true) on the default EventBus
     * instead of showing an alert.
     */
    @Inject
    RestInterface restInterface;
    /**
     * Source of the authorization header, the user id, user type, user type id, guest flag and
     * login flag copied into the request by getAllData, and of the serialized user details that
     * loadDataLoggedInUser parses to prefill the location fields.
     */
    @Inject
    Preference preference;
    // Number of coverage checkboxes currently selected
    private int selectedField = 2;

    /**
     * Written only in dropDown, together with the matching private id, when a building lookup item
     * is picked. Being public static, they can be read from any class and keep the last pick after
     * this fragment is gone; init clears the static row lists but does not reset these four names.
     */
    public static String occupiedListName="";
    public static String ownershipPremisesListname="";
    public static String occupancyName="";
    public static String eqZoneName="";

    /**
     * Opened and closed in calculatePremiums around a single lookup that turns a non-zero error
     * code from the premium reply into message text for the alert.
     */
    private DatabaseAccess databaseAccess;

    /**
     * Writes null fields as JSON null. This instance is shared by the four building lookups
     * (premises occupied, ownership, occupancy and EQ zone); the state, city, branch and premium
     * callbacks each build their own Gson with the same serializeNulls setting.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * One request object per fragment. Each getAllData call sets every section in it again, so
     * nothing from an earlier tap survives except the quote fields; calculatePremiums then writes
     * premium, service tax, proposal number, total and system id from the reply into this same
     * object before serializing it for the next screen.
     */
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();

    /**
     * Each box's isChecked becomes its section's "1" or "0" flag in getAllData and, on the tenant
     * path, decides whether that section's validator runs at all.
     */
    CheckBox cbLigalTanentsLiabality, cbAllRisks, cbMoneyInsurance, cbFixedGlassSanitary, cbFidelityGuarantee,
            cbDamageToEquipment, cbPersonalAccident, cbBreakdownOfOfficeAppliances, cbXBaggage, cbWorkmensCompensation;

    /**
     * The four owner-only building rows are shown by the Owner radio and hidden by Tenant; each
     * section container named with Clild or Child is visible while its checkbox is checked and
     * hidden when it is unchecked.
     */
    LinearLayout llBuildingSMI, llLandLordFixtureFittingsSmi, llBoundaryWallGatesFencesSmi, llOtherProperty, llLigalTanentsLiabalityChild,
            llAllListChild, llFixedGlassSanitaryClild, llMoneyInsuranceClild, llFidelityGuaranteeClild, llDamageToEquipmentClild, llPersonalAccidentClild,
            llBreakdownOfOfficeAppliancesClild, llXBaggageClild, llWorkmensCompensationClild;

    EditText etLocationNo, etLocationAddress, etSumAssuredBuildingSmi, etSumAssuredLandLordFixtureFittingsSmi, etSumAssuredBoundaryWallGatesFencesSmi,
            etOtherPropertySuminsured, etDescOfPremises;

    /**
     * The listeners copy each choice into the strings ownership, buildingSmi,
     * landLordFixtureFittingsSmi, boundaryWallGatesFencesSmi and otherProperty; the validators and
     * getAllData read those strings and never query the groups themselves.
     */
    RadioGroup rgOwnership, rgBuildingSmi, rgLandLordFixtureFittingsSmi, rgBoundaryWallGatesFencesSmi, rgOtherPropertySmi;

    /**
     * Tapping any of these starts a fetch and then a popup list; loadDataLoggedInUser may instead
     * fill them from the stored user details and disable them so they cannot be tapped.
     */
    private TextInputEditText etBranch, etCity, etOICLOfficeState;

    /**
     * dropDown writes the picked description into these fields; the validators check this text for
     * being non-blank, while getAllData parses the numeric ids stored beside it, so text and id
     * are set in the same tap.
     */
    private EditText etOwnershipPremises, etOccupancy, etPemisesOccupied, etEqZone;

    /**
     * Each one receives a new adapter and a new LinearLayoutManager every time its view*Child
     * method runs, which includes after every single row removal.
     */
    private RecyclerView rvOfficeContentsChildList, rvLigalTanentsLiabalityChildList, rvAllRisksChildList,
            rvMoneyInsuranceChildList, rvFixedGlassSanitaryChildList, rvFidelityGuaranteeChildList, rvDamageToEquipmentChildList,
            rvPersonalAccidentChildList, rvBreakdownOfOfficeAppliancesChildList, rvXBaggageChildList, rvWorkmensCompensationChildList;
    /**
     * These lists are static, so they belong to the class rather than to one fragment. Rows
     * outlive a recreated fragment and are shared by every instance until something clears them.
     */
    //office contents details data list
    public static ArrayList<OfficeContentsDetails> dataListOfficeContentsDetails = new ArrayList<>();
    //office ligal liabality legal data list
    public static ArrayList<OfficeLegalLiability> dataListLigalLiabality = new ArrayList<OfficeLegalLiability>();
    //all risks data list
    public static ArrayList<AllRisks> dataListAllRisks = new ArrayList<AllRisks>();
    //money insurance data list
    public static ArrayList<MoneyInsurance> dataListMoneyInsurance = new ArrayList<MoneyInsurance>();
    //Fixed glass sanitary data list
    public static ArrayList<FixedGlassSanitary> dataListFixedGlassSanitary = new ArrayList<FixedGlassSanitary>();
    //Fidelity guarantee data list
    public static ArrayList<FidelityGuarantee> dataListFidelityGuarantee = new ArrayList<FidelityGuarantee>();
    /**
     * These per-coverage lists are static and shared across instances. Each one is emptied every
     * time its checkbox changes state.
     */
    //Damage to Equipment data list
    public static ArrayList<DamageToEquipment> dataListDamageToEquipment = new ArrayList<DamageToEquipment>();
    //Personal accident data list
    /**
     * These lists are static, so they are shared by every instance of this fragment and outlive
     * it. Each validator reads the last element and passes if its list is empty.
     */
    public static ArrayList<PersonalAccident> dataListPersonalAccident = new ArrayList<PersonalAccident>();
    //Breakdown of office Appliances data list
    public static ArrayList<BreakdownOfOfficeAppliances> dataListBreakdownOfOfficeAppliances = new ArrayList<BreakdownOfOfficeAppliances>();
    //XBaggage data list
    public static ArrayList<XBaggage> dataListXBaggage = new ArrayList<XBaggage>();
    //Workmens Compensation data list
    public static ArrayList<WorkmensCompensation> dataListWorkmensCompensation = new ArrayList<WorkmensCompensation>();

    /**
     * Replaced by each view*Child call; the notifying branch of each addChild method uses
     * whichever adapter was assigned last, which is why view*Child assigns the field before it
     * calls addChild with true.
     */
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

    /**
     * Each button validates the newest row of its own list and appends a new empty row only if
     * that row passes; a failed check leaves the list unchanged and shows one alert.
     */
    private Button btnOfficeContentsAddChild, btnLigalTanentsLiabalityAddChild, btnAllRisksAddChild,
            btnMoneyInsuranceAddChild, btnFixedGlassSanitaryAddChild, btnFidelityGuaranteeAddChild,
            btnDamageToEquipmentAddChild, btnPersonalAccidentAddChild, btnBreakdownOfOfficeAppliancesAddChild,
            btnXBaggageAddChild, btnWorkmensCompensationAddChild;

    /**
     * The only path to getAllData and the premium call: its onClick case runs the validator for
     * the current ownership and submits only on success.
     */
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
    //City ID
    // Branch ID
    private String stateId = "", cityId = "", branchId = "", occupiedListId="", ownershipPremisesListId="", occupancyId="", eqZoneId="";


    /**
     * Changed only by the rgOwnership listener. onClick uses it to choose isValidTenant or
     * isValidOwner, and getAllData sends ownerSelected "1" for Owner and "0" otherwise. A value
     * other than the two handled strings would make the calculate tap do nothing.
     */
    private String ownership = "Tenant";
    /**
     * A "Yes" here makes the matching sum field required in isValidOwner and sends its text; "No"
     * sends a sum of "0" whatever the field holds. All four start as "No" and change only through
     * their radio listeners.
     */
    private String buildingSmi = "No";
    private String landLordFixtureFittingsSmi = "No";
    private String boundaryWallGatesFencesSmi = "No";
    private String otherProperty = "No";


    /**
     * Each list is replaced by its fetch before the popup opens. dropDown maps the tapped position
     * back into the same list, so the popup strings and this list must keep the same order and
     * length, which showDropdown guarantees by building the strings from the list in order.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();

    /**
     * Same position mapping as the state, city and branch lists; these are filled by
     * getOccupiedList, getOwnershipPremises, getOccupancy and getEQZone respectively, each time
     * its field is tapped.
     */
    private ArrayList<OccupiedList> occupiedListArrayList = new ArrayList<>();
    private ArrayList<OwnershipPremisesList> ownershipPremisesListArrayList = new ArrayList<>();
    private ArrayList<EQZone> eQZoneArrayListArrayList = new ArrayList<>();
    private ArrayList<Occupency> occupancyListArrayList = new ArrayList<>();


    /**
     * May be replaced with the city record from the stored user details. getAllData then
     * overwrites its description and id from etCity and cityId, so any other fields of that loaded
     * record are sent along as they were loaded.
     */
    private CityDTO cityDTO = new CityDTO();
    private OiclBranchDTO branchDTO = new OiclBranchDTO();


    private DatePickerDialog.OnDateSetListener datePickerDOB;


    // Reads the server response and posts it (or an error text) to the handler.
    private class ConnectedThread extends Thread {
        /**
         * Makes one request through client's connection and hands the outcome to handler as a
         * single message, either the full response body or an error text.
         */
        @Override
        public void run() {
            while (true) {
                try {

                    // The connection comes from client; if it is null, the next line throws
                    // NullPointerException, which the catch below reports as a connection error.
                    HttpURLConnection conn = client.getConn();
                    // getResponseCode sends the request if it has not gone out yet and blocks
                    // until the status line arrives, which is why this work runs on its own thread
                    // instead of the main thread.
                    int resp = conn.getResponseCode();
                    if (resp == HttpURLConnection.HTTP_OK) {
                        InputStream is = conn.getInputStream();
                        // Reads in 1024-byte chunks and decodes each chunk with the platform
                        // default charset. n is the count actually read, so a final read of, say,
                        // 300 bytes appends only those 300 and not stale bytes left in the buffer.
                        byte[] data = new byte[1024];
                        StringBuffer buffer = new StringBuffer();
                        int n;
                        // read returns -1 only at end of stream, which ends this inner loop; a
                        // shorter read just appends fewer bytes and continues.
                        while ((n = is.read(data)) != -1) {
                            String readed = new String(data, 0, n);
                            buffer.append(readed);
                        }
                        System.out.print("<><><><>< buffer <><><><>< " + buffer.toString());
                        // The message carries what = 1, both int args -1 and the body as obj;
                        // sendToTarget delivers it on the handler's thread. The failure paths send
                        // the same what with the text "Error in Connection", so a receiver can
                        // tell them apart only by the string itself.
                        handler.obtainMessage(1, -1, -1, buffer.toString()).sendToTarget();

                    } else
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    // Any HTTP response, OK or not, ends the loop here, and so does an exception.
                    break;
                } catch (IOException | NullPointerException e) {
                    // A NullPointerException, for example from a null connection, is handled the
                    // same way as an I/O failure: printed, reported once to the handler, and the
                    // loop ends.
                    e.printStackTrace();
                    handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                    break;
                }

            }

        }
    }

    /**
     * Injection must happen here, before onViewCreated calls init, which reads preference and
     * passes restInterface to the adapters. The layout is inflated with attachToRoot false because
     * the fragment manager attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AndroidInjection.inject(OfficeUmbrellaFragment.this);
        return inflater.inflate(R.layout.fragment_office_umbrella, container, false);

    }

    /**
     * init runs after inflation, so its findViewById calls search the layout just returned by
     * onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }





    /**
     * Binds views, prefills location for some users, wires listeners, empties the static row lists
     * and seeds the office-contents list. Clearing must come before viewOfficeOntentChild(true) so
     * the new adapter starts with exactly one empty row; the checkbox listeners are attached only
     * after that, so a box's state before this point causes no list reset and no change to
     * selectedField.
     */
    private void init(View view) {

        // getActivity() is used as the context for the database helper and for SupportFunctions;
        // at this point the fragment's view exists, so it is attached to its activity.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        // Every validator alert and several error alerts go through this helper's showAlert with a
        // message and a title.
        supportFunction = new SupportFunctions(getActivity());

        rgOwnership = view.findViewById(R.id.rgOwnership);

        llBuildingSMI = view.findViewById(R.id.llBuildingSMI);
        llLandLordFixtureFittingsSmi = view.findViewById(R.id.llLandLordFixtureFittingsSmi);
        llOtherProperty = view.findViewById(R.id.llOtherProperty);
        llBoundaryWallGatesFencesSmi = view.findViewById(R.id.llBoundaryWallGatesFencesSmi);
        etPemisesOccupied = view.findViewById(R.id.etPemisesOccupied);
        etOwnershipPremises = view.findViewById(R.id.etOwnershipPremises);
        etOccupancy = view.findViewById(R.id.etOccupancy);
        etEqZone = view.findViewById(R.id.etEqZone);

        etLocationNo = view.findViewById(R.id.etLocationNo);
        etLocationAddress = view.findViewById(R.id.etLocationAddress);
        etDescOfPremises = view.findViewById(R.id.etDescOfPremises);
        rgBuildingSmi = view.findViewById(R.id.rgBuildingSmi);
        etSumAssuredBuildingSmi = view.findViewById(R.id.etSumAssuredBuildingSmi);
        rgLandLordFixtureFittingsSmi = view.findViewById(R.id.rgLandLordFixtureFittingsSmi);
        etSumAssuredLandLordFixtureFittingsSmi = view.findViewById(R.id.etSumAssuredLandLordFixtureFittingsSmi);
        rgBoundaryWallGatesFencesSmi = view.findViewById(R.id.rgBoundaryWallGatesFencesSmi);
        etSumAssuredBoundaryWallGatesFencesSmi = view.findViewById(R.id.etSumAssuredBoundaryWallGatesFencesSmi);
        rgOtherPropertySmi = view.findViewById(R.id.rgOtherPropertySmi);
        etOtherPropertySuminsured = view.findViewById(R.id.etOtherPropertySuminsured);



        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);

        btnOfficeContentsAddChild = view.findViewById(R.id.btnOfficeContentsAddChild);
        rvOfficeContentsChildList = view.findViewById(R.id.rvOfficeContentsChildList);

        cbLigalTanentsLiabality = view.findViewById(R.id.cbLigalTanentsLiabality);
        llLigalTanentsLiabalityChild = view.findViewById(R.id.llLigalTanentsLiabalityChild);

        cbAllRisks = view.findViewById(R.id.cbAllRisks);
        llAllListChild = view.findViewById(R.id.llAllListChild);

        cbMoneyInsurance = view.findViewById(R.id.cbMoneyInsurance);
        llMoneyInsuranceClild = view.findViewById(R.id.llMoneyInsuranceClild);

        cbFixedGlassSanitary = view.findViewById(R.id.cbFixedGlassSanitary);
        llFixedGlassSanitaryClild = view.findViewById(R.id.llFixedGlassSanitaryClild);

        cbFidelityGuarantee = view.findViewById(R.id.cbFidelityGuarantee);
        llFidelityGuaranteeClild = view.findViewById(R.id.llFidelityGuaranteeClild);

        cbDamageToEquipment = view.findViewById(R.id.cbDamageToEquipment);
        llDamageToEquipmentClild = view.findViewById(R.id.llDamageToEquipmentClild);

        cbPersonalAccident = view.findViewById(R.id.cbPersonalAccident);
        llPersonalAccidentClild = view.findViewById(R.id.llPersonalAccidentClild);

        cbBreakdownOfOfficeAppliances = view.findViewById(R.id.cbBreakdownOfOfficeAppliances);
        llBreakdownOfOfficeAppliancesClild = view.findViewById(R.id.llBreakdownOfOfficeAppliancesClild);

        cbXBaggage = view.findViewById(R.id.cbXBaggage);
        llXBaggageClild = view.findViewById(R.id.llXBaggageClild);

        cbWorkmensCompensation = view.findViewById(R.id.cbWorkmensCompensation);
        llWorkmensCompensationClild = view.findViewById(R.id.llWorkmensCompensationClild);


        rvLigalTanentsLiabalityChildList = view.findViewById(R.id.rvLigalTanentsLiabalityChildList);
        btnLigalTanentsLiabalityAddChild = view.findViewById(R.id.btnLigalTanentsLiabalityAddChild);

        rvAllRisksChildList = view.findViewById(R.id.rvAllRisksChildList);
        btnAllRisksAddChild = view.findViewById(R.id.btnAllRisksAddChild);

        rvMoneyInsuranceChildList = view.findViewById(R.id.rvMoneyInsuranceChildList);
        btnMoneyInsuranceAddChild = view.findViewById(R.id.btnMoneyInsuranceAddChild);

        rvFixedGlassSanitaryChildList = view.findViewById(R.id.rvFixedGlassSanitaryChildList);
        btnFixedGlassSanitaryAddChild = view.findViewById(R.id.btnFixedGlassSanitaryAddChild);

        rvFidelityGuaranteeChildList = view.findViewById(R.id.rvFidelityGuaranteeChildList);
        btnFidelityGuaranteeAddChild = view.findViewById(R.id.btnFidelityGuaranteeAddChild);

        rvDamageToEquipmentChildList = view.findViewById(R.id.rvDamageToEquipmentChildList);
        btnDamageToEquipmentAddChild = view.findViewById(R.id.btnDamageToEquipmentAddChild);

        rvPersonalAccidentChildList = view.findViewById(R.id.rvPersonalAccidentChildList);
        btnPersonalAccidentAddChild = view.findViewById(R.id.btnPersonalAccidentAddChild);

        rvBreakdownOfOfficeAppliancesChildList = view.findViewById(R.id.rvBreakdownOfOfficeAppliancesChildList);
        btnBreakdownOfOfficeAppliancesAddChild = view.findViewById(R.id.btnBreakdownOfOfficeAppliancesAddChild);

        rvXBaggageChildList = view.findViewById(R.id.rvXBaggageChildList);
        btnXBaggageAddChild = view.findViewById(R.id.btnXBaggageAddChild);

        rvWorkmensCompensationChildList = view.findViewById(R.id.rvWorkmensCompensationChildList);
        btnWorkmensCompensationAddChild = view.findViewById(R.id.btnWorkmensCompensationAddChild);

        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etCity = view.findViewById(R.id.etCity);
        etBranch = view.findViewById(R.id.etBranch);

        // Both preference values are checked for null first because equalsIgnoreCase is called on
        // one of them and loadDataLoggedInUser parses the other; the prefill runs only when the
        // user type id equals "002".
        if(preference.getUserTypeId()!=null && preference.getUserDetails()!=null) {

            if(preference.getUserTypeId().equalsIgnoreCase("002")){
                String userDetail=preference.getUserDetails();
                loadDataLoggedInUser(userDetail);
            }
        }

        // Every button, lookup field and the calculate label share this fragment as listener, so
        // their behaviour is defined entirely by the cases in onClick.
        btnOfficeContentsAddChild.setOnClickListener(this);
        btnLigalTanentsLiabalityAddChild.setOnClickListener(this);
        btnAllRisksAddChild.setOnClickListener(this);
        btnMoneyInsuranceAddChild.setOnClickListener(this);
        btnFixedGlassSanitaryAddChild.setOnClickListener(this);
        btnFidelityGuaranteeAddChild.setOnClickListener(this);
        btnDamageToEquipmentAddChild.setOnClickListener(this);
        btnPersonalAccidentAddChild.setOnClickListener(this);
        btnBreakdownOfOfficeAppliancesAddChild.setOnClickListener(this);
        btnXBaggageAddChild.setOnClickListener(this);
        btnWorkmensCompensationAddChild.setOnClickListener(this);

        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        etPemisesOccupied.setOnClickListener(this);
        etOwnershipPremises.setOnClickListener(this);
        etOccupancy.setOnClickListener(this);
        etEqZone.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);

        // The lists are static and would otherwise still hold rows from an earlier form, which the
        // validators and getAllData would read and send as part of this proposal.
        dataListOfficeContentsDetails.clear();
        dataListLigalLiabality.clear();
        dataListAllRisks.clear();
        dataListMoneyInsurance.clear();
        dataListFixedGlassSanitary.clear();
        dataListFidelityGuarantee.clear();
        dataListDamageToEquipment.clear();
        dataListPersonalAccident.clear();
        dataListBreakdownOfOfficeAppliances.clear();
        dataListXBaggage.clear();
        dataListWorkmensCompensation.clear();

        // Office contents has no checkbox: this sets its adapter and adds one empty row at once,
        // and both calculate paths check that list with validateOfficeContents whether or not any
        // coverage box is checked.
        viewOfficeOntentChild(true);
        // These calls only attach listeners. Each section's list stays empty until its box is
        // checked or its add button is tapped, and its adapter field stays unset until the first
        // view*Child call for it.
        checkLigalLiabality();
        checkAllListChild();
        checkMoneyInsurance();
        checkFixedGlassSanitary();
        checkFidelityGuarantee();
        checkDamageToEquipment();
        checkPersonalAccident();
        checkBreakdownOfOfficeAppliances();
        checkXBaggage();
        checkWorkmensCompensation();

        // Owner shows the four building-cover rows and Tenant hides them. Switching back to Tenant
        // leaves buildingSmi and the other three flags as they were, and getAllData reads those
        // flags whatever the ownership is.
        rgOwnership.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgOwnershipOwner:
                        llBuildingSMI.setVisibility(View.VISIBLE);
                        llLandLordFixtureFittingsSmi.setVisibility(View.VISIBLE);
                        llBoundaryWallGatesFencesSmi.setVisibility(View.VISIBLE);
                        llOtherProperty.setVisibility(View.VISIBLE);
                        ownership="Owner";
                        break;
                    case R.id.rgOwnershipTenant:
                        llBuildingSMI.setVisibility(View.GONE);
                        llLandLordFixtureFittingsSmi.setVisibility(View.GONE);
                        llBoundaryWallGatesFencesSmi.setVisibility(View.GONE);
                        llOtherProperty.setVisibility(View.GONE);
                        ownership="Tenant";
                        break;
                }
            }
        });

        // Each Yes/No group shows its sum field only for Yes. Hiding the field keeps its text, but
        // getAllData sends "0" whenever the flag is No, so hidden text is never sent.
        rgBuildingSmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgBuildingSmiNo:
                        etSumAssuredBuildingSmi.setVisibility(View.GONE);
                        buildingSmi="No";
                        break;
                    case R.id.rgBuildingSmiYes:
                        etSumAssuredBuildingSmi.setVisibility(View.VISIBLE);
                        buildingSmi="Yes";
                        break;
                }
            }
        });

        // Same Yes/No handling for the landlord fixtures and fittings cover, stored in
        // landLordFixtureFittingsSmi.
        rgLandLordFixtureFittingsSmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgLandLordFixtureFittingsSmiNo:
                        etSumAssuredLandLordFixtureFittingsSmi.setVisibility(View.GONE);
                        landLordFixtureFittingsSmi="No";
                        break;
                    case R.id.rgLandLordFixtureFittingsSmiYes:
                        etSumAssuredLandLordFixtureFittingsSmi.setVisibility(View.VISIBLE);
                        landLordFixtureFittingsSmi="Yes";
                        break;
                }
            }
        });

        // Same Yes/No handling for the boundary wall, gates and fences cover, stored in
        // boundaryWallGatesFencesSmi.
        rgBoundaryWallGatesFencesSmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgBoundaryWallGatesFencesSmiNo:
                        etSumAssuredBoundaryWallGatesFencesSmi.setVisibility(View.GONE);
                        boundaryWallGatesFencesSmi="No";
                        break;
                    case R.id.rgBoundaryWallGatesFencesSmiYes:
                        etSumAssuredBoundaryWallGatesFencesSmi.setVisibility(View.VISIBLE);
                        boundaryWallGatesFencesSmi="Yes";
                        break;
                }
            }
        });

        // Same Yes/No handling for the other property cover, stored in otherProperty and checked
        // by isValidOwner.
        rgOtherPropertySmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgOtherPropertySmiNo:
                        etOtherPropertySuminsured.setVisibility(View.GONE);
                        otherProperty="No";
                        break;
                    case R.id.rgOtherPropertySmiYes:
                        etOtherPropertySuminsured.setVisibility(View.VISIBLE);
                        otherProperty="Yes";
                        break;
                }
            }
        });

    }



    /**
     * Parses the stored user JSON and, for each of city, state and branch present in its agent
     * record, fills the field, stores the id and disables the field. A disabled view receives no
     * clicks, so the onClick cases that clear city and branch cannot wipe these prefilled values.
     */
    private void loadDataLoggedInUser(String loggedInUser) {
        if (loggedInUser != null) {
            Gson gson = new Gson();
            UserDetails userDetails = gson.fromJson(loggedInUser, UserDetails.class);

            if (userDetails.getAgentDTO() != null) {

//                Load City
                if (userDetails.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userDetails.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = userDetails.getAgentDTO().getCityDTO().getCityId();
                    cityDTO = userDetails.getAgentDTO().getCityDTO();
                }

//                Load State
                if (userDetails.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userDetails.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userDetails.getAgentDTO().getStateDTO().getStateId();
                }

//                Load Branch
                if (userDetails.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(userDetails.getAgentDTO().getOiclBranchDTO().getDescription());
                    branchDTO = userDetails.getAgentDTO().getOiclBranchDTO();
                    branchId = userDetails.getAgentDTO().getOiclBranchDTO().getOiclBranchId();
                }
            }
        }
    }

    /**
     * Turns the fetched list named by fromwhere into display strings in list order, so popup
     * position i is list index i, then opens the popup. An unknown key shows nothing, and any
     * exception, such as a null list that Gson returns for an empty body, is printed and no popup
     * appears.
     */
    private void showDropdown(EditText editText, String fromwhere) {
        try {
            if (fromwhere.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (fromwhere.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (fromwhere.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OiclBranchDTO branchDTO : branchDTOArrayList) {
                    stringArrayList.add(branchDTO.getDescription());
                }
                dropDown(editText, "branch", stringArrayList);
            } else if (fromwhere.equalsIgnoreCase("occupiedList")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OccupiedList branchDTO : occupiedListArrayList) {
                    stringArrayList.add(branchDTO.getDescription());
                }
                dropDown(editText, "occupiedList", stringArrayList);
            } else if (fromwhere.equalsIgnoreCase("ownershipPremisesList")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OwnershipPremisesList ownershipPremisesList : ownershipPremisesListArrayList) {
                    stringArrayList.add(ownershipPremisesList.getDescription());
                }
                dropDown(editText, "ownershipPremisesList", stringArrayList);
            } else if (fromwhere.equalsIgnoreCase("occupancy")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (Occupency ownershipPremisesList : occupancyListArrayList) {
                    stringArrayList.add(ownershipPremisesList.getDescription());
                }
                dropDown(editText, "occupancy", stringArrayList);
            } else if (fromwhere.equalsIgnoreCase("EQZone")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (EQZone ownershipPremisesList : eQZoneArrayListArrayList) {
                    stringArrayList.add(ownershipPremisesList.getDescription());
                }
                dropDown(editText, "EQZone", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches branches for the chosen city and opens the popup. Unlike setCity and setState it
     * shows no loader, and a failed call shows no message.
     */
    private void setBranch(EditText editText) {
        // Branches are fetched for the current cityId, which onClick resets to "" whenever state
        // or city is tapped; the reply decides what an empty id returns.
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx replies, so this branch holds parsed
                // data and the else branch handles errors: 401 or 403 posts EventLogout(true),
                // anything else shows a retry alert with an empty title.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The anonymous TypeToken subclass keeps the generic element type, which Gson
                    // needs to build OiclBranchDTO objects rather than plain maps.
                    Type type = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        // The list is replaced before the popup opens, so dropDown reads the same
                        // list the strings came from. An IOException while reading the body is
                        // printed and no popup appears.
                        branchDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, "branch");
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

            // A network failure leaves the branch field unchanged with no message and no loader to
            // close.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

    }

    /**
     * Fetches cities for stateId and opens the popup. The loader is hidden first in both
     * callbacks, so it closes even when parsing throws or the reply is an error.
     */
    private void setCity(EditText editText) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, "city");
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
     * Fetches the full state list; no id is passed because state is the top of the state, city and
     * branch chain, and its onClick case has already cleared the two lower levels.
     */
    private void setState(EditText editText) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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

    /**
     * Builds a popup holding the strings; a tap writes the chosen string into editText and, by
     * fromWhere, copies the id from the list entry at the same position, plus the public static
     * name for the building lookups. The dialog field holds the newest popup, and the tap handler
     * dismisses that one.
     */
    private void dropDown(EditText editText, String fromWhere, ArrayList<String> stringArrayList) {
        // A new Dialog is created on every call; the field is overwritten, so only the most recent
        // popup is reachable from this fragment.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rvItem = dialog.findViewById(R.id.rv_item);
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvItem.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                // Position mapping example: with states [A, B, C], tapping position 2 writes C
                // here and stores the id of stateDTOArrayList.get(2) just below.
                editText.setText(stringArrayList.get(pos));

                if (fromWhere.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(pos).getStateId();
                }

                if (fromWhere.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(pos).getCityId();
                }

                if (fromWhere.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(pos).getOiclBranchId();
                }

                // The key passed from showDropdown is "occupiedList"; equalsIgnoreCase lets this
                // "OccupiedList" match it.
                if (fromWhere.equalsIgnoreCase("OccupiedList")) {
                    occupiedListId = occupiedListArrayList.get(pos).getId();
                    occupiedListName = occupiedListArrayList.get(pos).getDescription();
                }

                if (fromWhere.equalsIgnoreCase("ownershipPremisesList")) {
                    ownershipPremisesListId = ownershipPremisesListArrayList.get(pos).getId();
                    ownershipPremisesListname = ownershipPremisesListArrayList.get(pos).getDescription();
                }

                if (fromWhere.equalsIgnoreCase("occupancy")) {
                    occupancyId = occupancyListArrayList.get(pos).getId();
                    occupancyName = occupancyListArrayList.get(pos).getDescription();
                }

                if (fromWhere.equalsIgnoreCase("EQZone")) {
                    eqZoneId = eQZoneArrayListArrayList.get(pos).getId();
                    eqZoneName = eQZoneArrayListArrayList.get(pos).getDescription();
                }

                // Dismissing after the id is stored means a pick that throws before this point
                // leaves the popup open.
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Checking shows the section, empties its list and rebuilds the adapter with one fresh empty
     * row, then adds 1 to selectedField; unchecking hides it, empties the list and subtracts 1.
     * Emptying on both sides means a re-checked section starts over and an unchecked one is sent
     * as "0" with an empty list.
     */
    private void checkWorkmensCompensation() {
        cbWorkmensCompensation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llWorkmensCompensationClild.setVisibility(View.VISIBLE);
                    dataListWorkmensCompensation.clear();
                    viewWorkmensCompensationChild(true);
                    selectedField = selectedField + 1;
                } else {
                    llWorkmensCompensationClild.setVisibility(View.GONE);
                    dataListWorkmensCompensation.clear();
                    selectedField = selectedField - 1;
                }
            }
        });
    }

    /**
     * Same toggle for baggage. Counting example: selectedField starts at 2, so checking this box
     * and one other makes 4, the tenant minimum in isValidTenant, while an owner still needs one
     * more.
     */
    private void checkXBaggage() {
        cbXBaggage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llXBaggageClild.setVisibility(View.VISIBLE);
                    dataListXBaggage.clear();
                    viewXBaggageAddChild(true);
                    selectedField = selectedField + 1;
                } else {
                    llXBaggageClild.setVisibility(View.GONE);
                    dataListXBaggage.clear();
                    selectedField = selectedField - 1;
                }
            }
        });
    }

    /**
     * Same toggle for appliance breakdown; on the calculate tap its newest row is checked by
     * validateBreakdownOfOfficeAppliances only when this box is checked and ownership is Tenant.
     */
    private void checkBreakdownOfOfficeAppliances() {
        cbBreakdownOfOfficeAppliances.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llBreakdownOfOfficeAppliancesClild.setVisibility(View.VISIBLE);
                    dataListBreakdownOfOfficeAppliances.clear();
                    viewBreakdownOfOfficeAppliancesChild(true);
                    selectedField = selectedField + 1;
                } else {
                    llBreakdownOfOfficeAppliancesClild.setVisibility(View.GONE);
                    dataListBreakdownOfOfficeAppliances.clear();
                    selectedField = selectedField - 1;
                }
            }
        });
    }

    /**
     * Same toggle for personal accident; unchecking drops every row already entered, and checking
     * again starts from one new empty row.
     */
    private void checkPersonalAccident() {
        cbPersonalAccident.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llPersonalAccidentClild.setVisibility(View.VISIBLE);
                    dataListPersonalAccident.clear();
                    viewPersonalAccidentChild(true);
                    selectedField = selectedField + 1;
                } else {
                    llPersonalAccidentClild.setVisibility(View.GONE);
                    dataListPersonalAccident.clear();
                    selectedField = selectedField - 1;
                }
            }
        });
    }

    /**
     * Same toggle for equipment damage; getAllData sends dataListDamageToEquipment as it stands,
     * so after unchecking it goes out empty with flag "0".
     */
    private void checkDamageToEquipment() {
        cbDamageToEquipment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llDamageToEquipmentClild.setVisibility(View.VISIBLE);
                    dataListDamageToEquipment.clear();
                    viewDamageToEquipmentChild(true);
                    selectedField = selectedField + 1;
                } else {
                    llDamageToEquipmentClild.setVisibility(View.GONE);
                    dataListDamageToEquipment.clear();
                    selectedField = selectedField - 1;
                }
            }
        });
    }




    /**
     * Lambda form of the same toggle for fidelity guarantee; each state change moves selectedField
     * by exactly 1, up on check and down on uncheck.
     */
    private void checkFidelityGuarantee() {
        cbFidelityGuarantee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llFidelityGuaranteeClild.setVisibility(View.VISIBLE);
                dataListFidelityGuarantee.clear();
                viewFidelityGuaranteeChild(true);
                selectedField = selectedField + 1;
            } else {
                llFidelityGuaranteeClild.setVisibility(View.GONE);
                dataListFidelityGuarantee.clear();
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Same toggle for glass and sanitary fittings, whose rows go to
     * setOfficeUmbrellaSanitaryFittingsesList in getAllData.
     */
    private void checkFixedGlassSanitary() {
        cbFixedGlassSanitary.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llFixedGlassSanitaryClild.setVisibility(View.VISIBLE);
                dataListFixedGlassSanitary.clear();
                viewFixedGlassSanitaryChild(true);
                selectedField = selectedField + 1;
            } else {
                llFixedGlassSanitaryClild.setVisibility(View.GONE);
                dataListFixedGlassSanitary.clear();
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Same toggle for money insurance. validateMoneyInsurance later calls equalsIgnoreCase on the
     * new row's Is... values, so a row must hold non-null values there by the time it is checked.
     */
    private void checkMoneyInsurance() {
        cbMoneyInsurance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llMoneyInsuranceClild.setVisibility(View.VISIBLE);
                dataListMoneyInsurance.clear();
                viewMoneyInsuranceChild(true);
                selectedField = selectedField + 1;
            } else {
                llMoneyInsuranceClild.setVisibility(View.GONE);
                dataListMoneyInsurance.clear();
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Same toggle for tenant legal liability; here the list is emptied before the section is
     * hidden, an order that makes no difference to the outcome.
     */
    private void checkLigalLiabality() {
        cbLigalTanentsLiabality.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llLigalTanentsLiabalityChild.setVisibility(View.VISIBLE);
                dataListLigalLiabality.clear();
                viewLigalLiabalityChild(true);
                selectedField = selectedField + 1;
            } else {
                dataListLigalLiabality.clear();
                llLigalTanentsLiabalityChild.setVisibility(View.GONE);
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Same toggle for all risks; viewAllRiskChild(true) ends in addChildAllRisk(true), which
     * notifies the adapter per item rather than with notifyDataSetChanged.
     */
    private void checkAllListChild() {
        cbAllRisks.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llAllListChild.setVisibility(View.VISIBLE);
                dataListAllRisks.clear();
                viewAllRiskChild(true);
                selectedField = selectedField + 1;
            } else {
                dataListAllRisks.clear();
                llAllListChild.setVisibility(View.GONE);
                selectedField = selectedField - 1;

            }
        });
    }

    /**
     * Sets a new adapter over the static list. Removing a row deletes it and rebuilds the adapter
     * with adds false, so no replacement row is added. setStackFromEnd(true) anchors the list at
     * its last row, where new rows appear. With adds true, addChildOfficeContents(true) appends
     * one empty row and notifies the adapter set just above.
     */
    private void viewOfficeOntentChild(boolean adds) {
        childListOfficeContentsDetailsAdapter = new ChildListOfficeContentsDetailsAdapter(restInterface, preference, getActivity(), dataListOfficeContentsDetails, true, new ChildListOfficeContentsDetailsAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                // Removing the last remaining row leaves the list empty; validateOfficeContents
                // then passes and getAllData sends an empty contents list.
                dataListOfficeContentsDetails.remove(position);
                viewOfficeOntentChild(false);
                Log.d("data", "" + dataListOfficeContentsDetails);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvOfficeContentsChildList.setLayoutManager(mLayoutManager);
        rvOfficeContentsChildList.setAdapter(childListOfficeContentsDetailsAdapter);

        if (adds) {
            addChildOfficeContents(adds);
        }
    }

    /**
     * Same adapter setup for the legal liability list; it is called with true only from its
     * checkbox listener, right after that listener emptied the list.
     */
    private void viewLigalLiabalityChild(boolean adds) {
        childListLigalLiabalityAdapter = new ChildListLigalLiabalityAdapter(restInterface, preference, getActivity(), dataListLigalLiabality, true, new ChildListLigalLiabalityAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListLigalLiabality.remove(position);
                viewLigalLiabalityChild(false);
                Log.d("data", "" + dataListLigalLiabality);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvLigalTanentsLiabalityChildList.setLayoutManager(mLayoutManager);
        rvLigalTanentsLiabalityChildList.setAdapter(childListLigalLiabalityAdapter);
        if (adds) {
            addChildLigalLiabality(adds);
        }
    }

    /**
     * Same setup for all risks; the removal callback rebuilds with false, so removing a row never
     * adds an empty one back.
     */
    private void viewAllRiskChild(boolean adds) {
        childListAllRisksAdapter = new ChildListAllRisksAdapter(restInterface, preference, getActivity(), dataListAllRisks, true, new ChildListAllRisksAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListAllRisks.remove(position);
                viewAllRiskChild(false);
                Log.d("data", "" + dataListAllRisks);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvAllRisksChildList.setLayoutManager(mLayoutManager);
        rvAllRisksChildList.setAdapter(childListAllRisksAdapter);
        if (adds) {
            addChildAllRisk(adds);
        }
    }

    /**
     * Same setup for money insurance rows; the position handed to removeChild must be a valid
     * index into the list, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    private void viewMoneyInsuranceChild(boolean adds) {
        childListMoneyInsuranceAdapter = new ChildListMoneyInsuranceAdapter(restInterface, preference, getActivity(), dataListMoneyInsurance, true, new ChildListMoneyInsuranceAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListMoneyInsurance.remove(position);
                viewMoneyInsuranceChild(false);
                Log.d("dataListMoneyInsurance", "" + dataListMoneyInsurance);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvMoneyInsuranceChildList.setLayoutManager(mLayoutManager);
        rvMoneyInsuranceChildList.setAdapter(childListMoneyInsuranceAdapter);
        if (adds) {
            addChildMoneyInsurance(adds);
        }
    }

    /**
     * Same setup for glass and sanitary rows; the removal callback is written as a lambda, which
     * Java allows because the adapter's OnClickView has a single abstract method.
     */
    private void viewFixedGlassSanitaryChild(boolean adds) {
        childListFixedGlassSanitaryAdapter = new ChildListFixedGlassSanitaryAdapter(restInterface, preference, getActivity(), dataListFixedGlassSanitary, true, (view, position) -> {

            dataListFixedGlassSanitary.remove(position);
            viewFixedGlassSanitaryChild(false);
            Log.d("data", "" + dataListFixedGlassSanitary);
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvFixedGlassSanitaryChildList.setLayoutManager(mLayoutManager);
        rvFixedGlassSanitaryChildList.setAdapter(childListFixedGlassSanitaryAdapter);
        if (adds) {
            addChildFixedGlassSanitary(adds);
        }
    }

    /**
     * Same setup for fidelity guarantee rows. The list passed in is the static one, so a removal
     * made through any instance's adapter changes the same data every instance reads.
     */
    private void viewFidelityGuaranteeChild(boolean adds) {
        childListFidelityGuaranteeAdapter = new ChildListFidelityGuaranteeAdapter(restInterface, preference, getActivity(), dataListFidelityGuarantee, true, new ChildListFidelityGuaranteeAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListFidelityGuarantee.remove(position);
                viewFidelityGuaranteeChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvFidelityGuaranteeChildList.setLayoutManager(mLayoutManager);
        rvFidelityGuaranteeChildList.setAdapter(childListFidelityGuaranteeAdapter);
        if (adds) {
            addChildFidelityGuarantee(adds);
        }
    }

    /**
     * Same setup for equipment damage rows; the stack-from-end layout keeps the newest row, the
     * one the add button validates, at the bottom of the visible list.
     */
    private void viewDamageToEquipmentChild(boolean adds) {
        childListDamageToEquipmentAdapter = new ChildListDamageToEquipmentAdapter(restInterface, preference, getActivity(), dataListDamageToEquipment, true, new ChildListDamageToEquipmentAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListDamageToEquipment.remove(position);
                viewDamageToEquipmentChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvDamageToEquipmentChildList.setLayoutManager(mLayoutManager);
        rvDamageToEquipmentChildList.setAdapter(childListDamageToEquipmentAdapter);
        if (adds) {
            addChildDamageToEquipment(adds);
        }
    }

    /**
     * Same setup for personal accident rows; validatePersonalAccident checks only the last
     * element, the row shown at the bottom by this layout manager.
     */
    private void viewPersonalAccidentChild(boolean adds) {
        childListPersonalAccidentAdapter = new ChildListPersonalAccidentAdapter(restInterface, preference, getActivity(), dataListPersonalAccident, true, new ChildListPersonalAccidentAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListPersonalAccident.remove(position);
                viewPersonalAccidentChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvPersonalAccidentChildList.setLayoutManager(mLayoutManager);
        rvPersonalAccidentChildList.setAdapter(childListPersonalAccidentAdapter);
        if (adds) {
            addChildPersonalAccident(adds);
        }
    }

    /**
     * Same setup for appliance breakdown rows; rebuilding the adapter after a removal redraws the
     * whole list rather than just the removed position.
     */
    private void viewBreakdownOfOfficeAppliancesChild(boolean adds) {
        childListBreakdownOfOfficeAppliancesAdapter = new ChildListBreakdownOfOfficeAppliancesAdapter(restInterface, preference, getActivity(), dataListBreakdownOfOfficeAppliances, true, new ChildListBreakdownOfOfficeAppliancesAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListBreakdownOfOfficeAppliances.remove(position);
                viewBreakdownOfOfficeAppliancesChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvBreakdownOfOfficeAppliancesChildList.setLayoutManager(mLayoutManager);
        rvBreakdownOfOfficeAppliancesChildList.setAdapter(childListBreakdownOfOfficeAppliancesAdapter);
        if (adds) {
            addChildBreakdownOfOfficeAppliances(adds);
        }
    }

    /**
     * Same setup for baggage rows; despite its name ending in AddChild it behaves like the other
     * view*Child methods and appends only when adds is true.
     */
    private void viewXBaggageAddChild(boolean adds) {
        childListXBaggageAdapter = new ChildListXBaggageAdapter(restInterface, preference, getActivity(), dataListXBaggage, true, new ChildListXBaggageAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListXBaggage.remove(position);
                viewXBaggageAddChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvXBaggageChildList.setLayoutManager(mLayoutManager);
        rvXBaggageChildList.setAdapter(childListXBaggageAdapter);
        if (adds) {
            addChildXBaggage(adds);
        }
    }

    /**
     * Same setup for workmen's compensation rows; with adds true it is reached only from
     * checkWorkmensCompensation.
     */
    private void viewWorkmensCompensationChild(boolean adds) {
        childListWorkmensCompensationAdapter = new ChildListWorkmensCompensationAdapter(restInterface, preference, getActivity(), dataListWorkmensCompensation, true, new ChildListWorkmensCompensationAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {

                dataListWorkmensCompensation.remove(position);
                viewWorkmensCompensationChild(false);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvWorkmensCompensationChildList.setLayoutManager(mLayoutManager);
        rvWorkmensCompensationChildList.setAdapter(childListWorkmensCompensationAdapter);
        if (adds) {
            addChildWorkmensCompensation(adds);
        }
    }



    /**
     * Copies every field, flag and row list into officeUmbrellaPolicyRequest, then calls
     * calculatePremiums. It is reached only from the calculate case of onClick, after
     * isValidTenant or isValidOwner passed. Sections whose box is unchecked still appear in the
     * request, as flag "0" and an empty list.
     */
    private void getAllData() {
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        // One UserTypeDTO is shared by the creator and updater records, so both carry the same
        // type description and type id from preference.
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();

//        region CityDTO
        cityDTO.setCityDescription(etCity.getText().toString().trim());
        // The id comes from the last city pick or the stored user details, while the description
        // is whatever etCity shows now.
        cityDTO.setCityId(cityId);
        officeUmbrellaPolicyRequest.setCityDTO(cityDTO);
//endregion

//        region UsersByCreatedByIdDTO
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
//        endregion

        //region UsersByUpdateByIdDTO
        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
//        endregion

        officeUmbrellaPolicyRequest.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        officeUmbrellaPolicyRequest.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);

//        region OiclBranch
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        // The branch address is filled with the state field's text.
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());
        officeUmbrellaPolicyRequest.setOiclBranchDTO(oiclBranchDTO);
//        endregion


        officeUmbrellaPolicyRequest.setIsRenewRecord("N");
        officeUmbrellaPolicyRequest.setUserloggedIn(preference.getIsUserLogin());


//        region BuildingDetails
        List<BuildingDetails> dataListBuildingDetails = new ArrayList<>();
        BuildingDetails buildingDetails = new BuildingDetails();

        // Exactly one building row is sent, with serial "1", built from the form's top-level
        // building fields.
        buildingDetails.setSrlNo("1");
        buildingDetails.setLocationNo(etLocationNo.getText().toString().trim());
        buildingDetails.setLocationAddress(etLocationAddress.getText().toString().trim());
        buildingDetails.setPremiseseDesc(etDescOfPremises.getText().toString().trim());
        // Each of these four ids must be a numeric string for Integer.parseInt; they stay "" until
        // a pick in dropDown sets them, and the validators check the matching field text before
        // this code runs.
        buildingDetails.setPremisesOwnershipId(Integer.parseInt(ownershipPremisesListId));
        buildingDetails.setPremisesOccupiedId(Integer.parseInt(occupiedListId));
        buildingDetails.setOccupationId(Integer.parseInt(occupancyId));
        buildingDetails.setEqZoneId(Integer.parseInt(eqZoneId));
        buildingDetails.setOwnerSelected(ownership.equalsIgnoreCase("Owner") ? "1" : "0");


        // Each of the four building covers is sent twice over: a "1"/"0" flag on the building row
        // and a nested object with the same flag and a sum. The sum is the field text only when
        // the flag is Yes; for example buildingSmi "No" with "5000" typed sends sum "0".
        buildingDetails.setBuildingSMISeleted(buildingSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        BuildingSMI buildingSMI = new BuildingSMI();
        buildingSMI.setIsSelected(buildingSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        if (buildingSmi.equalsIgnoreCase("Yes"))
            buildingSMI.setSumInsured(etSumAssuredBuildingSmi.getText().toString().trim());
        else buildingSMI.setSumInsured("0");
        buildingDetails.setBuildingSMI(buildingSMI);


        buildingDetails.setLandlordSMISeleted(landLordFixtureFittingsSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        LandlordSMI landlordSMI = new LandlordSMI();
        landlordSMI.setIsSelected(landLordFixtureFittingsSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        if (landLordFixtureFittingsSmi.equalsIgnoreCase("Yes"))
            landlordSMI.setSumInsured(etSumAssuredLandLordFixtureFittingsSmi.getText().toString().trim());
        else landlordSMI.setSumInsured("0");
        buildingDetails.setLandlordSMI(landlordSMI);


        buildingDetails.setBoundarySMISeleted(boundaryWallGatesFencesSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        BoundarySMI boundarySMI = new BoundarySMI();
        boundarySMI.setIsSelected(boundaryWallGatesFencesSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        if (boundaryWallGatesFencesSmi.equalsIgnoreCase("Yes"))
            boundarySMI.setSumInsured(etSumAssuredBoundaryWallGatesFencesSmi.getText().toString().trim());
        else boundarySMI.setSumInsured("0");
        buildingDetails.setBoundarySMI(boundarySMI);


        buildingDetails.setOtherPropertySMISeleted(otherProperty.equalsIgnoreCase("Yes") ? "1" : "0");
        OtherPropertySMI otherPropertySMI = new OtherPropertySMI();
        otherPropertySMI.setIsSelected(otherProperty.equalsIgnoreCase("Yes") ? "1" : "0");
        if (otherProperty.equalsIgnoreCase("Yes")) {
            otherPropertySMI.setSumInsured(etOtherPropertySuminsured.getText().toString().trim());
        } else otherPropertySMI.setSumInsured("0");
        buildingDetails.setOtherPropertySMI(otherPropertySMI);


        // The one-element list replaces any building list set by an earlier calculate tap.
        dataListBuildingDetails.add(buildingDetails);
        officeUmbrellaPolicyRequest.setOfficeUmbrellaBuildingsList(dataListBuildingDetails);
//        endregion

//        region Office Content Details
        List<OfficeContentInsert> dataListOfficeContent = new ArrayList<>();
        // One OfficeContentInsert per row, in list order. Only the newest row is validated on the
        // calculate tap; each earlier row was checked when the add button appended the row after
        // it.
        for (int i = 0; i < dataListOfficeContentsDetails.size(); i++) {
            OfficeContentInsert officeContentInsert = new OfficeContentInsert();
            // The serial is built by string concatenation of i and "1": row 0 gets "01", row 1
            // gets "11", row 2 gets "21". The all-risks, money, glass, fidelity, equipment,
            // accident, appliance and baggage lists use the same expression.
            officeContentInsert.setSrlNo(i + "1");
            officeContentInsert.setLocationNo(dataListOfficeContentsDetails.get(i).getLocationNo());
            officeContentInsert.setLocationAddress(dataListOfficeContentsDetails.get(i).getLocationAddress());
            officeContentInsert.setRiskDesc(dataListOfficeContentsDetails.get(i).getRiskDescription());
            officeContentInsert.setSumInsured(dataListOfficeContentsDetails.get(i).getSumInsured());
            // Each contents row carries its own occupancy and EQ zone ids, separate from the
            // building-level picks; both must be numeric strings for Integer.parseInt.
            officeContentInsert.setOccupationId(Integer.parseInt(dataListOfficeContentsDetails.get(i).getOccupancyId()));
            officeContentInsert.setEqZoneId(Integer.parseInt(dataListOfficeContentsDetails.get(i).getEqZoneId()));

            // Each of the nine contents covers follows one pattern: the row's Is... value compared
            // with "Yes" gives the "1"/"0" flag, and a nested object gets the row's sum when Yes
            // or "0" when not. The Is... getters must return non-null, as equalsIgnoreCase is
            // called on them.
            officeContentInsert.setBusinessFurnitureSMISelected(dataListOfficeContentsDetails.get(i).getIsBusinessFurnitureEtc().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsBusinessFurnitureEtc().equalsIgnoreCase("Yes")) {
                BusinessFurnitureSMI businessFurnitureSMI = new BusinessFurnitureSMI();
                businessFurnitureSMI.setIsSelected("1");
                businessFurnitureSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getBusinessFurnitureEtcSumInsured());
                officeContentInsert.setBusinessFurnitureSMI(businessFurnitureSMI);
            } else {
                BusinessFurnitureSMI businessFurnitureSMI = new BusinessFurnitureSMI();
                businessFurnitureSMI.setIsSelected("0");
                businessFurnitureSMI.setSumInsured("0");
                officeContentInsert.setBusinessFurnitureSMI(businessFurnitureSMI);
            }

            officeContentInsert.setDocumentsSMISelected(dataListOfficeContentsDetails.get(i).getIsDocuments().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsDocuments().equalsIgnoreCase("Yes")) {
                DocumentsSMI DocumentsSMI = new DocumentsSMI();
                DocumentsSMI.setIsSelected("1");
                DocumentsSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getDocumentsSumInsured());
                officeContentInsert.setDocumentsSMI(DocumentsSMI);
            } else {
                DocumentsSMI DocumentsSMI = new DocumentsSMI();
                DocumentsSMI.setIsSelected("0");
                DocumentsSMI.setSumInsured("0");
                officeContentInsert.setDocumentsSMI(DocumentsSMI);
            }

            officeContentInsert.setTenantSMISelected(dataListOfficeContentsDetails.get(i).getIsTenantsAndImprovements().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsTenantsAndImprovements().equalsIgnoreCase("Yes")) {
                TenantSMI TenantSMI = new TenantSMI();
                TenantSMI.setIsSelected("1");
                TenantSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getTenantsAndImprovementsSumInsured());
                officeContentInsert.setTenantSMI(TenantSMI);
            } else {
                TenantSMI TenantSMI = new TenantSMI();
                TenantSMI.setIsSelected("0");
                TenantSMI.setSumInsured("0");
                officeContentInsert.setTenantSMI(TenantSMI);
            }

            officeContentInsert.setPedalSMISelected(dataListOfficeContentsDetails.get(i).getIsPedalCycle().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsPedalCycle().equalsIgnoreCase("Yes")) {
                PedalSMI PedalSMI = new PedalSMI();
                PedalSMI.setIsSelected("1");
                PedalSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getPedalCycleSumInsured());
                officeContentInsert.setPedalSMI(PedalSMI);
            } else {
                PedalSMI PedalSMI = new PedalSMI();
                PedalSMI.setIsSelected("0");
                PedalSMI.setSumInsured("0");
                officeContentInsert.setPedalSMI(PedalSMI);
            }

            officeContentInsert.setElectronicEquipmentSMISelected(dataListOfficeContentsDetails.get(i).getIsElectronicEquipments().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsElectronicEquipments().equalsIgnoreCase("Yes")) {
                ElectronicEquipmentSMI ElectronicEquipmentSMI = new ElectronicEquipmentSMI();
                ElectronicEquipmentSMI.setIsSelected("1");
                ElectronicEquipmentSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getElectronicEquipmentsSumInsured());
                officeContentInsert.setElectronicEquipmentSMI(ElectronicEquipmentSMI);
            } else {
                ElectronicEquipmentSMI ElectronicEquipmentSMI = new ElectronicEquipmentSMI();
                ElectronicEquipmentSMI.setIsSelected("0");
                ElectronicEquipmentSMI.setSumInsured("0");
                officeContentInsert.setElectronicEquipmentSMI(ElectronicEquipmentSMI);
            }

            officeContentInsert.setOtherContentSMISelected(dataListOfficeContentsDetails.get(i).getIsAllOtherContents().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsAllOtherContents().equalsIgnoreCase("Yes")) {
                OtherContentSMI OtherContentSMI = new OtherContentSMI();
                OtherContentSMI.setIsSelected("1");
                OtherContentSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getAllOtherContentsSumInsured());
                officeContentInsert.setOtherContentSMI(OtherContentSMI);
            } else {
                OtherContentSMI OtherContentSMI = new OtherContentSMI();
                OtherContentSMI.setIsSelected("0");
                OtherContentSMI.setSumInsured("0");
                officeContentInsert.setOtherContentSMI(OtherContentSMI);
            }

            officeContentInsert.setProfessionalInstrumentSMISelected(dataListOfficeContentsDetails.get(i).getIsProfessionalInstruments().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsProfessionalInstruments().equalsIgnoreCase("Yes")) {
                ProfessionalInstrumentSMI ProfessionalInstrumentSMI = new ProfessionalInstrumentSMI();
                ProfessionalInstrumentSMI.setIsSelected("1");
                ProfessionalInstrumentSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getProfessionalInstrumentsSumInsured());
                officeContentInsert.setProfessionalInstrumentSMI(ProfessionalInstrumentSMI);
            } else {
                ProfessionalInstrumentSMI ProfessionalInstrumentSMI = new ProfessionalInstrumentSMI();
                ProfessionalInstrumentSMI.setIsSelected("0");
                ProfessionalInstrumentSMI.setSumInsured("0");
                officeContentInsert.setProfessionalInstrumentSMI(ProfessionalInstrumentSMI);
            }

            officeContentInsert.setClothingSMISelected(dataListOfficeContentsDetails.get(i).getIsClothingAndPersonalEffects().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsClothingAndPersonalEffects().equalsIgnoreCase("Yes")) {
                ClothingSMI ClothingSMI = new ClothingSMI();
                ClothingSMI.setIsSelected("1");
                ClothingSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getClothingAndPersonalEffectsSumInsured());
                officeContentInsert.setClothingSMI(ClothingSMI);
            } else {
                ClothingSMI ClothingSMI = new ClothingSMI();
                ClothingSMI.setIsSelected("0");
                ClothingSMI.setSumInsured("0");
                officeContentInsert.setClothingSMI(ClothingSMI);
            }

            officeContentInsert.setTemporaryRemovalSMISelected(dataListOfficeContentsDetails.get(i).getIsTemporaryRemovalOfDocuments().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsTemporaryRemovalOfDocuments().equalsIgnoreCase("Yes")) {
                TemporaryRemovalSMI TemporaryRemovalSMI = new TemporaryRemovalSMI();
                TemporaryRemovalSMI.setIsSelected("1");
                TemporaryRemovalSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getTemporaryRemovalOfDocumentsSumInsured());
                officeContentInsert.setTemporaryRemovalSMI(TemporaryRemovalSMI);
            } else {
                TemporaryRemovalSMI TemporaryRemovalSMI = new TemporaryRemovalSMI();
                TemporaryRemovalSMI.setIsSelected("0");
                TemporaryRemovalSMI.setSumInsured("0");
                officeContentInsert.setTemporaryRemovalSMI(TemporaryRemovalSMI);
            }

            dataListOfficeContent.add(officeContentInsert);
        }
        // The list built here replaces the previous contents list in the request, so removed rows
        // from an earlier tap are not sent.
        officeUmbrellaPolicyRequest.setOfficeUmbrellaOfficeContentsList(dataListOfficeContent);
//        endregion

//        region Tentants Lability
        officeUmbrellaPolicyRequest.setOfficeUmbrellaTenantLegalLiabilitiesSelected(cbLigalTanentsLiabality.isChecked() ? "1" : "0");
        List<OfficeUmbrellaTenantLegalLiabilitiesList> dataListOfficeUmbrellaTenantLegalLiabilitiesList = new ArrayList<>();
        // Legal liability rows carry location, risk description and the two limits; the AOA and
        // AOY limits go to setAoaSI and setAoySI as entered.
        for (int i = 0; i < dataListLigalLiabality.size(); i++) {
            OfficeUmbrellaTenantLegalLiabilitiesList officeUmbrellaTenantLegalLiabilitiesList = new OfficeUmbrellaTenantLegalLiabilitiesList();
            officeUmbrellaTenantLegalLiabilitiesList.setLocationNo(dataListLigalLiabality.get(i).getLocationNo());
            officeUmbrellaTenantLegalLiabilitiesList.setLocationAddress(dataListLigalLiabality.get(i).getLocationAddress());
            officeUmbrellaTenantLegalLiabilitiesList.setRiskDesc(dataListLigalLiabality.get(i).getRiskDescription());
            officeUmbrellaTenantLegalLiabilitiesList.setAoaSI(dataListLigalLiabality.get(i).getAoaLimit());
            officeUmbrellaTenantLegalLiabilitiesList.setAoySI(dataListLigalLiabality.get(i).getAoyLimit());
            dataListOfficeUmbrellaTenantLegalLiabilitiesList.add(officeUmbrellaTenantLegalLiabilitiesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaTenantLegalLiabilitiesList(dataListOfficeUmbrellaTenantLegalLiabilitiesList);
//        endregion

//        region All Risks
        officeUmbrellaPolicyRequest.setOfficeUmbrellaAllRiskSelected(cbAllRisks.isChecked() ? "1" : "0");
        List<OfficeUmbrellaAllRisksList> dataListOfficeUmbrellaAllRisksList = new ArrayList<>();
        // All-risks rows send make, model, identification number and sum insured, the same four
        // fields validateAllRisk requires.
        for (int i = 0; i < dataListAllRisks.size(); i++) {
            OfficeUmbrellaAllRisksList officeUmbrellaAllRisksList = new OfficeUmbrellaAllRisksList();
            officeUmbrellaAllRisksList.setSrlNo(i + "1");
            officeUmbrellaAllRisksList.setMake(dataListAllRisks.get(i).getMake());
            officeUmbrellaAllRisksList.setModel(dataListAllRisks.get(i).getModel());
            officeUmbrellaAllRisksList.setIdentificationNo(dataListAllRisks.get(i).getIdentificationNumber());
            officeUmbrellaAllRisksList.setSumInsured(dataListAllRisks.get(i).getSumInsured());
            dataListOfficeUmbrellaAllRisksList.add(officeUmbrellaAllRisksList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaAllRisksList(dataListOfficeUmbrellaAllRisksList);
//        endregion

//        region Money Insurance
        officeUmbrellaPolicyRequest.setOfficeUmbrellaMoneyInsuranceSelected(cbMoneyInsurance.isChecked() ? "1" : "0");
        List<OfficeUmbrellaMoneyInsurancesList> dataListOfficeUmbrellaMoneyInsurancesList = new ArrayList<>();
        for (int i = 0; i < dataListMoneyInsurance.size(); i++) {
            OfficeUmbrellaMoneyInsurancesList officeUmbrellaMoneyInsurancesList = new OfficeUmbrellaMoneyInsurancesList();
            officeUmbrellaMoneyInsurancesList.setSrlNo(i + "1");
            officeUmbrellaMoneyInsurancesList.setLocationNo(dataListMoneyInsurance.get(i).getLocationNo());
            officeUmbrellaMoneyInsurancesList.setLocationAddress(dataListMoneyInsurance.get(i).getLocationAddress());
            officeUmbrellaMoneyInsurancesList.setSumInsured(dataListMoneyInsurance.get(i).getSumInsured());
            officeUmbrellaMoneyInsurancesList.setPmlAmount(dataListMoneyInsurance.get(i).getPmlAmount());
            officeUmbrellaMoneyInsurancesList.setAoaSI(dataListMoneyInsurance.get(i).getAoaLimit());
            officeUmbrellaMoneyInsurancesList.setAoySI(dataListMoneyInsurance.get(i).getAoyLimit());


            // Each of the four money covers uses ternaries for the same rule as the contents
            // covers: flag "1"/"0" and sum from the row only when its Is... value is "Yes".
            // Example: wages "No" with a sum typed sends isSelected "0" and sum "0".
            officeUmbrellaMoneyInsurancesList.setWagesSalarySMISelected(dataListMoneyInsurance.get(i).getIsWagesAndSalary().equalsIgnoreCase("Yes") ? "1" : "0");
            WagesSalarySMI wagesSalarySMI = new WagesSalarySMI();
            wagesSalarySMI.setIsSelected(dataListMoneyInsurance.get(i).getIsWagesAndSalary().equalsIgnoreCase("Yes") ? "1" : "0");
            wagesSalarySMI.setSumInsured(dataListMoneyInsurance.get(i).getIsWagesAndSalary().equalsIgnoreCase("Yes") ? dataListMoneyInsurance.get(i).getWagesAndSalarySumInsured() : "0");
            officeUmbrellaMoneyInsurancesList.setWagesSalarySMI(wagesSalarySMI);

            officeUmbrellaMoneyInsurancesList.setMoneyOtherWagesSMISelected(dataListMoneyInsurance.get(i).getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes") ? "1" : "0");
            MoneyOtherWagesSMI moneyOtherWagesSMI = new MoneyOtherWagesSMI();
            moneyOtherWagesSMI.setIsSelected(dataListMoneyInsurance.get(i).getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes") ? "1" : "0");
            moneyOtherWagesSMI.setSumInsured(dataListMoneyInsurance.get(i).getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes") ? dataListMoneyInsurance.get(i).getMoneyOtherThanWagesAndSalarySumInsured() : "0");
            officeUmbrellaMoneyInsurancesList.setMoneyOtherWagesSMI(moneyOtherWagesSMI);

            officeUmbrellaMoneyInsurancesList.setMoneyLockedSMISelected(dataListMoneyInsurance.get(i).getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes") ? "1" : "0");
            MoneyLockedSMI moneyLockedSMI = new MoneyLockedSMI();
            moneyLockedSMI.setIsSelected(dataListMoneyInsurance.get(i).getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes") ? "1" : "0");
            moneyLockedSMI.setSumInsured(dataListMoneyInsurance.get(i).getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes") ? dataListMoneyInsurance.get(i).getMoneyInOfficeInLockedSafeOutsideSumInsured() : "0");
            officeUmbrellaMoneyInsurancesList.setMoneyLockedSMI(moneyLockedSMI);

            officeUmbrellaMoneyInsurancesList.setMoneyBusinessSMISelected(dataListMoneyInsurance.get(i).getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes") ? "1" : "0");
            MoneyBusinessSMI moneyBusinessSMI = new MoneyBusinessSMI();
            moneyBusinessSMI.setIsSelected(dataListMoneyInsurance.get(i).getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes") ? "1" : "0");
            moneyBusinessSMI.setSumInsured(dataListMoneyInsurance.get(i).getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes") ? dataListMoneyInsurance.get(i).getMoneyInOfficeDuringBusinessSumInsure() : "0");
            officeUmbrellaMoneyInsurancesList.setMoneyBusinessSMI(moneyBusinessSMI);

            dataListOfficeUmbrellaMoneyInsurancesList.add(officeUmbrellaMoneyInsurancesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaMoneyInsurancesList(dataListOfficeUmbrellaMoneyInsurancesList);
//        endregion

//        region Fixed Glass
        officeUmbrellaPolicyRequest.setOfficeUmbrellaSanitaryFittingSelected(cbFixedGlassSanitary.isChecked() ? "1" : "0");
        List<OfficeUmbrellaSanitaryFittingsesList> dataListOfficeUmbrellaSanitaryFittingsesList = new ArrayList<>();
        // Each glass row sends its item, description, the glass and item type ids, dimensions,
        // position and sum insured before its three covers.
        for (int i = 0; i < dataListFixedGlassSanitary.size(); i++) {
            OfficeUmbrellaSanitaryFittingsesList officeUmbrellaSanitaryFittingsesList = new OfficeUmbrellaSanitaryFittingsesList();
            officeUmbrellaSanitaryFittingsesList.setSrlNo(i + "1");
            officeUmbrellaSanitaryFittingsesList.setItemNo(dataListFixedGlassSanitary.get(i).getItemNo());
            officeUmbrellaSanitaryFittingsesList.setDescription(dataListFixedGlassSanitary.get(i).getDescOfGlassOthers());
            officeUmbrellaSanitaryFittingsesList.setGlassTypeId(dataListFixedGlassSanitary.get(i).getGlassTypeId());
            officeUmbrellaSanitaryFittingsesList.setItemTypeId(dataListFixedGlassSanitary.get(i).getItemTypeId());
            officeUmbrellaSanitaryFittingsesList.setGlassLength(dataListFixedGlassSanitary.get(i).getGlassLength());
            officeUmbrellaSanitaryFittingsesList.setGlassWidth(dataListFixedGlassSanitary.get(i).getGlassWidth());
            officeUmbrellaSanitaryFittingsesList.setGlassPosition(dataListFixedGlassSanitary.get(i).getPositionOfGlass());
            officeUmbrellaSanitaryFittingsesList.setSumInsured(dataListFixedGlassSanitary.get(i).getSumInsured());


            // The three glass covers follow the same flag-and-sum rule, read from the row's Is...
            // values.
            officeUmbrellaSanitaryFittingsesList.setFixedGlassSMISelected(dataListFixedGlassSanitary.get(i).getIsFixedGlass().equalsIgnoreCase("Yes") ? "1" : "0");
            FixedGlassSMI fixedGlassSMI = new FixedGlassSMI();
            fixedGlassSMI.setIsSelected(dataListFixedGlassSanitary.get(i).getIsFixedGlass().equalsIgnoreCase("Yes") ? "1" : "0");
            fixedGlassSMI.setSumInsured(dataListFixedGlassSanitary.get(i).getIsFixedGlass().equalsIgnoreCase("Yes") ? dataListFixedGlassSanitary.get(i).getFixedGlassSumInsured() : "0");
            officeUmbrellaSanitaryFittingsesList.setFixedGlassSMI(fixedGlassSMI);

            officeUmbrellaSanitaryFittingsesList.setSanitarySMISelected(dataListFixedGlassSanitary.get(i).getIsSanitaryFittings().equalsIgnoreCase("Yes") ? "1" : "0");
            SanitarySMI sanitarySMI = new SanitarySMI();
            sanitarySMI.setIsSelected(dataListFixedGlassSanitary.get(i).getIsSanitaryFittings().equalsIgnoreCase("Yes") ? "1" : "0");
            sanitarySMI.setSumInsured(dataListFixedGlassSanitary.get(i).getIsSanitaryFittings().equalsIgnoreCase("Yes") ? dataListFixedGlassSanitary.get(i).getSanitaryFittingsSumInsured() : "0");
            officeUmbrellaSanitaryFittingsesList.setSanitarySMI(sanitarySMI);

            officeUmbrellaSanitaryFittingsesList.setSurgerySMISelected(dataListFixedGlassSanitary.get(i).getIsSurgeryLamps().equalsIgnoreCase("Yes") ? "1" : "0");
            SurgerySMI surgerySMI = new SurgerySMI();
            surgerySMI.setIsSelected(dataListFixedGlassSanitary.get(i).getIsSurgeryLamps().equalsIgnoreCase("Yes") ? "1" : "0");
            surgerySMI.setSumInsured(dataListFixedGlassSanitary.get(i).getIsSurgeryLamps().equalsIgnoreCase("Yes") ? dataListFixedGlassSanitary.get(i).getSurgeryLampsSumInsured() : "0");
            officeUmbrellaSanitaryFittingsesList.setSurgerySMI(surgerySMI);

            dataListOfficeUmbrellaSanitaryFittingsesList.add(officeUmbrellaSanitaryFittingsesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaSanitaryFittingsesList(dataListOfficeUmbrellaSanitaryFittingsesList);
//        endregion

//        region Fidelity Guarentee
        officeUmbrellaPolicyRequest.setOfficeUmbrellaFidellityGuaranteeSelected(cbFidelityGuarantee.isChecked() ? "1" : "0");
        List<OfficeUmbrellaFidellityGuaranteesList> dataListOfficeUmbrellaFidellityGuaranteesList = new ArrayList<>();
        // Fidelity rows send the same four fields validateFidelityGuarantee requires, each as
        // entered.
        for (int i = 0; i < dataListFidelityGuarantee.size(); i++) {
            OfficeUmbrellaFidellityGuaranteesList officeUmbrellaFidellityGuaranteesList = new OfficeUmbrellaFidellityGuaranteesList();
            officeUmbrellaFidellityGuaranteesList.setSrlNo(i + "1");
            officeUmbrellaFidellityGuaranteesList.setNoOfPersons(dataListFidelityGuarantee.get(i).getNoOfPersons());
            officeUmbrellaFidellityGuaranteesList.setDesignation(dataListFidelityGuarantee.get(i).getDesignation());
            officeUmbrellaFidellityGuaranteesList.setSalaryPerMonth(dataListFidelityGuarantee.get(i).getSalaryPerMonth());
            officeUmbrellaFidellityGuaranteesList.setLimitAnyOnePerson(dataListFidelityGuarantee.get(i).getLimitAnyOnePerson());
            dataListOfficeUmbrellaFidellityGuaranteesList.add(officeUmbrellaFidellityGuaranteesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaFidellityGuaranteesList(dataListOfficeUmbrellaFidellityGuaranteesList);
//        endregion

//        region Damage to Equi
        officeUmbrellaPolicyRequest.setOfficeUmbrellaDamageEquipmentSelected(cbDamageToEquipment.isChecked() ? "1" : "0");
        List<OfficeUmbrellaDamageEquipmentsList> dataListOfficeUmbrellaDamageEquipmentsList = new ArrayList<>();
        for (int i = 0; i < dataListDamageToEquipment.size(); i++) {
            OfficeUmbrellaDamageEquipmentsList officeUmbrellaDamageEquipmentsList = new OfficeUmbrellaDamageEquipmentsList();
            officeUmbrellaDamageEquipmentsList.setSrlNo(i + "1");
            officeUmbrellaDamageEquipmentsList.setEquipmentTypeId(dataListDamageToEquipment.get(i).getEquipmentTypeId());
            officeUmbrellaDamageEquipmentsList.setMachineNo(dataListDamageToEquipment.get(i).getMachineSerialNumber());
            officeUmbrellaDamageEquipmentsList.setMake(dataListDamageToEquipment.get(i).getMake());
            officeUmbrellaDamageEquipmentsList.setYearOfMake(dataListDamageToEquipment.get(i).getYearofMake());
            // Unlike the other sections, these two yes/no answers are sent as booleans: true only
            // when the row's value equals "Yes" ignoring case, false for anything else.
            officeUmbrellaDamageEquipmentsList.setMaintenanceAvailableYN(dataListDamageToEquipment.get(i).getMaintenanceFacilityAvailable().equalsIgnoreCase("Yes"));
            officeUmbrellaDamageEquipmentsList.setTypeOfFacilityAvailableId(dataListDamageToEquipment.get(i).getYesTypeOfFacilityId());
            officeUmbrellaDamageEquipmentsList.setItemDescription(dataListDamageToEquipment.get(i).getDescriptionOfItem());
            officeUmbrellaDamageEquipmentsList.setQuantity(dataListDamageToEquipment.get(i).getQuantity());
            officeUmbrellaDamageEquipmentsList.setItemCoveredUnderSecTwoAYN(dataListDamageToEquipment.get(i).getWhetherItemsCovered().equalsIgnoreCase("Yes"));
            officeUmbrellaDamageEquipmentsList.setSumInsured(dataListDamageToEquipment.get(i).getSumInsured());
            dataListOfficeUmbrellaDamageEquipmentsList.add(officeUmbrellaDamageEquipmentsList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaDamageEquipmentsList(dataListOfficeUmbrellaDamageEquipmentsList);
//        endregion

//        region Personal Accidents
        officeUmbrellaPolicyRequest.setOfficeUmbrellaPersonalAccidentSelected(cbPersonalAccident.isChecked() ? "1" : "0");
        List<OfficeUmbrellaPersonalAccidentsList> dataListOfficeUmbrellaPersonalAccidentsList = new ArrayList<>();
        // Personal accident rows send the nominee relation id rather than the relation text that
        // validatePersonalAccident checks.
        for (int i = 0; i < dataListPersonalAccident.size(); i++) {
            OfficeUmbrellaPersonalAccidentsList officeUmbrellaPersonalAccidentsList = new OfficeUmbrellaPersonalAccidentsList();
            officeUmbrellaPersonalAccidentsList.setSrlNo(i + "1");
            officeUmbrellaPersonalAccidentsList.setSumInsured(dataListPersonalAccident.get(i).getSumInsured());
            officeUmbrellaPersonalAccidentsList.setDesignation(dataListPersonalAccident.get(i).getDesignation());
            officeUmbrellaPersonalAccidentsList.setName(dataListPersonalAccident.get(i).getName());
            officeUmbrellaPersonalAccidentsList.setDateOfBirth(dataListPersonalAccident.get(i).getDateOfBirth());
            officeUmbrellaPersonalAccidentsList.setAgeYears(dataListPersonalAccident.get(i).getAgeInYrs());
            officeUmbrellaPersonalAccidentsList.setAgeMonth(dataListPersonalAccident.get(i).getMonths());
            officeUmbrellaPersonalAccidentsList.setNomineeName(dataListPersonalAccident.get(i).getNomineeName());
            officeUmbrellaPersonalAccidentsList.setMonthlyIncome(dataListPersonalAccident.get(i).getMonthlyEarnings());
            officeUmbrellaPersonalAccidentsList.setNomineeAddress(dataListPersonalAccident.get(i).getNomineeAddress());
            officeUmbrellaPersonalAccidentsList.setNomineeRelationId(dataListPersonalAccident.get(i).getNomineeRelationId());
            // Pre-existing ailments is sent as lowercase "yes" or "no", not "1"/"0"; anything
            // other than "Yes" ignoring case becomes "no".
            officeUmbrellaPersonalAccidentsList.setPreExistingDiseaseYN(dataListPersonalAccident.get(i).getPreExistingAilments().equalsIgnoreCase("Yes") ? "yes" : "no");
            officeUmbrellaPersonalAccidentsList.setPmlAmount(dataListPersonalAccident.get(i).getPmlAmount());
            dataListOfficeUmbrellaPersonalAccidentsList.add(officeUmbrellaPersonalAccidentsList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaPersonalAccidentsList(dataListOfficeUmbrellaPersonalAccidentsList);
//        endregion

//        region Breakdown Of Office Appliances
        officeUmbrellaPolicyRequest.setOfficeUmbrellaAppliancesBreakdownSelected(cbBreakdownOfOfficeAppliances.isChecked() ? "1" : "0");
        List<OfficeUmbrellaAppliancesBreakdownsList> dataListOfficeUmbrellaAppliancesBreakdownsList = new ArrayList<>();
        for (int i = 0; i < dataListBreakdownOfOfficeAppliances.size(); i++) {
            OfficeUmbrellaAppliancesBreakdownsList officeUmbrellaAppliancesBreakdownsList = new OfficeUmbrellaAppliancesBreakdownsList();
            officeUmbrellaAppliancesBreakdownsList.setSrlNo(i + "1");
            officeUmbrellaAppliancesBreakdownsList.setSumInsured(dataListBreakdownOfOfficeAppliances.get(i).getSumInsured());
            officeUmbrellaAppliancesBreakdownsList.setMake(dataListBreakdownOfOfficeAppliances.get(i).getMake());
            officeUmbrellaAppliancesBreakdownsList.setModel(dataListBreakdownOfOfficeAppliances.get(i).getModel());
            officeUmbrellaAppliancesBreakdownsList.setMachineSlNo(dataListBreakdownOfOfficeAppliances.get(i).getMachineSerialNumber());
            officeUmbrellaAppliancesBreakdownsList.setSumInsured(dataListBreakdownOfOfficeAppliances.get(i).getSumInsured());
            // Sent as a boolean, true only for "Yes".
            officeUmbrellaAppliancesBreakdownsList.setItemCoveredUnderSecTwoAYN(dataListBreakdownOfOfficeAppliances.get(i).getWhetherItemsCovered().equalsIgnoreCase("Yes"));
            dataListOfficeUmbrellaAppliancesBreakdownsList.add(officeUmbrellaAppliancesBreakdownsList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaAppliancesBreakdownsList(dataListOfficeUmbrellaAppliancesBreakdownsList);
//        endregion

//        region XBaggage
        officeUmbrellaPolicyRequest.setOfficeUmbrellaBaggageSelected(cbXBaggage.isChecked() ? "1" : "0");
        List<OfficeUmbrellaBaggagesList> dataListOfficeUmbrellaBaggagesList = new ArrayList<>();
        for (int i = 0; i < dataListXBaggage.size(); i++) {
            OfficeUmbrellaBaggagesList officeUmbrellaBaggagesList = new OfficeUmbrellaBaggagesList();
            officeUmbrellaBaggagesList.setSrlNo(i + "1");
            officeUmbrellaBaggagesList.setLocationNo(dataListXBaggage.get(i).getLocationNo());
            officeUmbrellaBaggagesList.setLocationAddress(dataListXBaggage.get(i).getLocationAddress());
            officeUmbrellaBaggagesList.setDescription(dataListXBaggage.get(i).getDescriptionOfBaggage());
            // Baggage has one cover, with the same flag-and-sum rule as the other sections'
            // covers.
            officeUmbrellaBaggagesList.setBaggageSMISelected(dataListXBaggage.get(i).getIsBaggageSMISum().equalsIgnoreCase("Yes") ? "1" : "0");

            BaggageSMI baggageSMI = new BaggageSMI();
            baggageSMI.setIsSelected(dataListXBaggage.get(i).getIsBaggageSMISum().equalsIgnoreCase("Yes") ? "1" : "0");
            baggageSMI.setSumInsured(dataListXBaggage.get(i).getIsBaggageSMISum().equalsIgnoreCase("Yes") ? dataListXBaggage.get(i).getBaggageSMISumInsured() : "0");
            officeUmbrellaBaggagesList.setBaggageSMI(baggageSMI);

            dataListOfficeUmbrellaBaggagesList.add(officeUmbrellaBaggagesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaBaggagesList(dataListOfficeUmbrellaBaggagesList);
//        endregion

//        region Workmen Compensation
        officeUmbrellaPolicyRequest.setOfficeUmbrellaWorkmenCompensationSelected(cbWorkmensCompensation.isChecked() ? "1" : "0");
        List<OfficeUmbrellaWorkmenCompensationsList> dataListOfficeUmbrellaWorkmenCompensationsList = new ArrayList<>();
        for (int i = 0; i < dataListWorkmensCompensation.size(); i++) {
            OfficeUmbrellaWorkmenCompensationsList officeUmbrellaWorkmenCompensationsList = new OfficeUmbrellaWorkmenCompensationsList();

            officeUmbrellaWorkmenCompensationsList.setLocationNo(dataListWorkmensCompensation.get(i).getLocationNo());
            officeUmbrellaWorkmenCompensationsList.setLocationAddress(dataListWorkmensCompensation.get(i).getLocationAddress());
            // Workmen's compensation rows send the ids behind the wage range, nature of work and
            // medical expenses picks, while validateWorkmensCompensation checks the matching
            // display text.
            officeUmbrellaWorkmenCompensationsList.setWageRangeId(dataListWorkmensCompensation.get(i).getWageRangeId());
            officeUmbrellaWorkmenCompensationsList.setName(dataListWorkmensCompensation.get(i).getName());
            officeUmbrellaWorkmenCompensationsList.setNatureOfWorkId(dataListWorkmensCompensation.get(i).getNatureOfWorkId());
            officeUmbrellaWorkmenCompensationsList.setMonthlyEarning(dataListWorkmensCompensation.get(i).getMonthlyEarnings());
            officeUmbrellaWorkmenCompensationsList.setMedicalExpensesPercId(dataListWorkmensCompensation.get(i).getMedicalExpensesId());

            dataListOfficeUmbrellaWorkmenCompensationsList.add(officeUmbrellaWorkmenCompensationsList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaWorkmenCompensationsList(dataListOfficeUmbrellaWorkmenCompensationsList);
//        endregion

        Log.d("Request", new Gson().toJson(officeUmbrellaPolicyRequest));

        // The request is sent as built here; calculatePremiums adds the quote fields to this same
        // object when the reply succeeds.
        calculatePremiums();
    }
//    endregion



    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumOfficeUmbrellaPolicy(preference.getAuthorization(), officeUmbrellaPolicyRequest)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideLoader();
                        if (response.body()!=null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            try {
                                // The reply is read into the same request class, so the quote
                                // fields come from its getters; getErrorCode must return non-null
                                // for the check below.
                                OfficeUmbrellaPolicyRequest calculatePremiumResponse = gson.fromJson(response.body().string(), com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest.class);
                                System.out.println("request" + gson.toJson(officeUmbrellaPolicyRequest));
                                System.out.println("response"+gson.toJson(calculatePremiumResponse));
                                if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                                    // Premium, service tax and proposal number are copied even
                                    // when empty, so the request always mirrors the latest reply.
                                    officeUmbrellaPolicyRequest.setPremium(calculatePremiumResponse.getPremium());
                                    officeUmbrellaPolicyRequest.setServiceTax(calculatePremiumResponse.getServiceTax());
                                    officeUmbrellaPolicyRequest.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                                    // The total is set only when a premium is present. Both
                                    // premium and service tax must be whole-number strings for
                                    // Integer.parseInt; for example "1000" and "180" give "1180".
                                    if (calculatePremiumResponse.getPremium() != null && !calculatePremiumResponse.getPremium().isEmpty()) {
                                        officeUmbrellaPolicyRequest.setTotalPremium(String.valueOf((Integer.parseInt(calculatePremiumResponse.getPremium()) + Integer.parseInt(calculatePremiumResponse.getServiceTax()))));
                                    }
                                    officeUmbrellaPolicyRequest.setInliasPolicySystemId(calculatePremiumResponse.getInliasPolicySystemId());
                                    Fragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                                    Bundle bundle = new Bundle();
                                    // Both objects travel as JSON strings under fixed keys;
                                    // "policyName" marks which form opened the result screen.
                                    bundle.putString("calculatePremiumResponse", gson.toJson(calculatePremiumResponse));
                                    bundle.putString("officeUmbrellaPolicyRequest", gson.toJson(officeUmbrellaPolicyRequest));
                                    bundle.putString("policyName", "OfficeUmbrellaFragment");
                                    calculatedPremiumFragment.setArguments(bundle);
                                    // add, not replace, puts the result screen over this one in
                                    // R.id.frameLayout, so this fragment and its field values
                                    // stay; no back stack entry is added.
                                    getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                                } else {
                                    // The message text is looked up by the trimmed code, with the
                                    // database open only for that call.
                                    databaseAccess.open();
                                    String errorMsg = databaseAccess.getErrorMessage1(calculatePremiumResponse.getErrorCode().trim());
                                    databaseAccess.close();
                                    supportFunction.showAlert(errorMsg, "Error !");

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // A null body means a non-2xx reply: 401 or 403 posts
                            // EventLogout(true), other codes show an OK-only alert titled with
                            // R.string.error.
                            if(response.code()==401||response.code()==403){
                                EventBus.getDefault().post(new EventLogout(true));
                            }else {
                                AlertDialog.Builder alertBox = new AlertDialog.Builder(getActivity());
                                alertBox.setTitle(R.string.error);
                                alertBox.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                alertBox.create();
                                alertBox.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure closes the loader before showing the retry message
                        // through callAlertDialog.
                        hideLoader();
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
                    }
                });
    }

    /**
     * Routes every tap by view id. The state, city and branch cases form a chain: a pick higher up
     * clears the lower fields and ids, because each lower list is fetched for the id above it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etBranch:
                setBranch(etBranch);
                break;
            // The branch list depends on cityId, so an old branch pick is cleared before a new
            // city is chosen.
            case R.id.etCity:
                etBranch.setText("");
                branchId = "";
                setCity(etCity);
                break;
            // City and branch both depend on stateId, so both fields and both ids are cleared
            // before the state list opens.
            case R.id.etOICLOfficeState:
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                branchId = "";
                setState(etOICLOfficeState);
                break;
            // The four building lookups fetch fresh options on every tap and do not clear one
            // another, since none depends on another's id.
            case R.id.etPemisesOccupied:
                getOccupiedList(etPemisesOccupied);
                break;
            case R.id.etEqZone:
                getEQZone(etEqZone);
                break;
            case R.id.etOwnershipPremises:
                getOwnershipPremises(etOwnershipPremises);
                break;
            case R.id.etOccupancy:
                getOccupancy(etOccupancy);
                break;
            // Validation follows the ownership radio; on failure the validator has already shown
            // one alert and getAllData does not run.
            case R.id.tvCalculatePremium:
                if (ownership.equalsIgnoreCase("Tenant")) {
                    if (isValidTenant()) {
                        getAllData();
                    }
                } else if (ownership.equalsIgnoreCase("Owner")) {
                    if (isValidOwner()) {
                        getAllData();
                    }
                }
                break;
            // Add-row taps validate the newest row first and pass false, so addChild*(false)
            // rebuilds the adapter instead of notifying it.
            case R.id.btnOfficeContentsAddChild:
                if (validateOfficeContents()) {
                    addChildOfficeContents(false);
                }
                break;
            case R.id.btnFixedGlassSanitaryAddChild:
                if (validateFixedGlassSanitary()) {
                    addChildFixedGlassSanitary(false);
                }
                break;
            case R.id.btnLigalTanentsLiabalityAddChild:
                if (validateLigalLiabality()) {
                    addChildLigalLiabality(false);
                }
                break;
            case R.id.btnAllRisksAddChild:
                if (validateAllRisk()) {
                    addChildAllRisk(false);
                }
                break;
            case R.id.btnMoneyInsuranceAddChild:
                if (validateMoneyInsurance()) {
                    addChildMoneyInsurance(false);
                }
                break;
            case R.id.btnFidelityGuaranteeAddChild:
                if (validateFidelityGuarantee()) {
                    addChildFidelityGuarantee(false);
                }
                break;
            case R.id.btnDamageToEquipmentAddChild:
                if (validateDamageToEquipment()) {
                    addChildDamageToEquipment(false);
                }
                break;
            case R.id.btnPersonalAccidentAddChild:
                if (validatePersonalAccident()) {
                    addChildPersonalAccident(false);
                }
                break;
            case R.id.btnBreakdownOfOfficeAppliancesAddChild:
                if (validateBreakdownOfOfficeAppliances()) {
                    addChildBreakdownOfOfficeAppliances(false);
                }
                break;
            case R.id.btnXBaggageAddChild:
                if (validateXBaggage()) {
                    addChildXBaggage(false);
                }
                break;
            case R.id.btnWorkmensCompensationAddChild:
                if (validateWorkmensCompensation()) {
                    addChildWorkmensCompensation(false);
                }
                break;
        }
    }



    /**
     * Checks the newest row in field order and stops at the first blank one with a single alert;
     * an empty list passes. The wage range, nature of work and medical expenses picks are checked
     * by their display text, not their ids, and every getter must return non-null for trim().
     */
    private boolean validateWorkmensCompensation() {
        if (dataListWorkmensCompensation.isEmpty()) return true;
        if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getLocationNo().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Location no.", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getLocationAddress().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Location address", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getWageRange().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Wage Range", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Name", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getNatureOfWork().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Nature of work", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getMonthlyEarnings().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Monthly earnings", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getMedicalExpenses().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Medical Expenses", "Error");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same newest-row check for baggage. The sum insured is required only when the row's Is flag
     * is "Yes", and that sum is compared with "" without trim, so a value of spaces counts as
     * entered.
     */
    private boolean validateXBaggage() {
        if (dataListXBaggage.isEmpty()) return true;
        if (dataListXBaggage.get(dataListXBaggage.size() - 1).getLocationNo().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Location no.", "Error");
            return false;
        } else if (dataListXBaggage.get(dataListXBaggage.size() - 1).getLocationAddress().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Location address", "Error");
            return false;
        } else if (dataListXBaggage.get(dataListXBaggage.size() - 1).getDescriptionOfBaggage().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Description of Baggage", "Error");
            return false;
        } else if (dataListXBaggage.get(dataListXBaggage.size() - 1).getIsBaggageSMISum().equalsIgnoreCase("Yes")) {
            if (dataListXBaggage.get(dataListXBaggage.size() - 1).getBaggageSMISumInsured().equalsIgnoreCase("")) {
                supportFunction.showAlert("Please enter Baggage SMI Sum Insured", "Error");
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Same newest-row check with four required fields, reported in this order: make, model,
     * machine serial number and sum insured.
     */
    private boolean validateBreakdownOfOfficeAppliances() {
        if (dataListBreakdownOfOfficeAppliances.isEmpty()) return true;
        if (dataListBreakdownOfOfficeAppliances.get(dataListBreakdownOfOfficeAppliances.size() - 1).getMake().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Make", "Error");
            return false;
        } else if (dataListBreakdownOfOfficeAppliances.get(dataListBreakdownOfOfficeAppliances.size() - 1).getModel().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Model", "Error");
            return false;
        } else if (dataListBreakdownOfOfficeAppliances.get(dataListBreakdownOfOfficeAppliances.size() - 1).getMachineSerialNumber().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Machine Serial Number", "Error");
            return false;
        } else if (dataListBreakdownOfOfficeAppliances.get(dataListBreakdownOfOfficeAppliances.size() - 1).getSumInsured().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same newest-row check for personal accident, covering designation, name, birth date, age
     * parts, nominee details, earnings, ailments, PML amount and sum insured in that order; the
     * first blank one is reported.
     */
    private boolean validatePersonalAccident() {
        if (dataListPersonalAccident.isEmpty()) return true;
        if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getDesignation().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Designation", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Name", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getDateOfBirth().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Date of birth", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getAgeInYrs().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Age in year", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getMonths().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Months", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getMonths().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Months", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getNomineeName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Nominee name", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getNomineeAddress().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Nominee address", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getNomineeRelation().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Nominee relation", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getMonthlyEarnings().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Monthly earning", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getPreExistingAilments().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Pre-Existing Ailments", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getPmlAmount().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter PML Amount", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getSumInsured().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        } else {
            return true;
        }
    }

  // Holds the static data lists for the office umbrella policy sections and the validation

  // methods that check the most recently added entry in each list for required fields.


    /**
     * Checks the newest equipment entry field by field, in the order the alerts should appear. It
     * stops at the first empty field, so only one alert is shown per call. An empty list passes
     * without an alert. Every
     * getter must return non-null, since trim() is called on the result.
     */
    private boolean validateDamageToEquipment() {
        if (dataListDamageToEquipment.isEmpty()) return true;
        if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getEquipmentType().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Equipment Type", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getMachineSerialNumber().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Machine Serial Number", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getMake().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Make", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getQuantity().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Quantity", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getDescriptionOfItem().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Description Of Item", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getYearofMake().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Year of Make", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getSumInsured().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        } else if (dataListDamageToEquipment.get(dataListDamageToEquipment.size() - 1).getYesTypeOfFacility().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Type of facility available", "Error");
            return false;
        }
        return true;
    }

    /**
     * Same pattern as the equipment check, applied to the newest fidelity guarantee entry. It
     * passes an empty list and otherwise needs four non-null fields.
     */
    private boolean validateFidelityGuarantee() {
        if (dataListFidelityGuarantee.isEmpty()) return true;
        if (dataListFidelityGuarantee.get(dataListFidelityGuarantee.size() - 1).getNoOfPersons().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter No of Persons", "Error");
            return false;
        } else if (dataListFidelityGuarantee.get(dataListFidelityGuarantee.size() - 1).getDesignation().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Designation", "Error");
            return false;
        } else if (dataListFidelityGuarantee.get(dataListFidelityGuarantee.size() - 1).getSalaryPerMonth().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Salary Per month", "Error");
            return false;
        } else if (dataListFidelityGuarantee.get(dataListFidelityGuarantee.size() - 1).getLimitAnyOnePerson().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Limit any one person", "Error");
            return false;
        }
        return true;
    }

    /**
     * The five base fields are checked in one chain. The four cover checks after it run one after
     * another, each only when its Is... value is "Yes", and the first missing sum returns false.
     * Example: wages "Yes" with a sum and other money "Yes" with "" shows only the other-money
     * alert.
     */
    private boolean validateMoneyInsurance() {
        if (dataListMoneyInsurance.isEmpty()) return true;
        if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getLocationNo().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Location no", "Error");
            return false;
        } else if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getLocationAddress().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Location address", "Error");
            return false;
        } else if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getSumInsured().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        } else if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getAoaLimit().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter AOA Limit", "Error");
            return false;
        } else if (dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getAoyLimit().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter AOY Limit", "Error");
            return false;
        }
        else if(dataListMoneyInsurance.get(dataListMoneyInsurance.size()-1).getIsWagesAndSalary().equalsIgnoreCase("Yes"))
        {
            if(dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getWagesAndSalarySumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Wages and salary whilst in transit from or to the office(s) -sec III Sum insured", "Error");
                return false;
            }
        }
        // This check runs even when the wages check above passed, because it is a separate if and
        // not part of the else-if chain.
        if(dataListMoneyInsurance.get(dataListMoneyInsurance.size()-1).getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes"))
        {
            if(dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getMoneyOtherThanWagesAndSalarySumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Money other than wages and salary whilst in direct transit between any two places-sec III Sum insured", "Error");
                return false;
            }
        }
        if(dataListMoneyInsurance.get(dataListMoneyInsurance.size()-1).getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes"))
        {
            if(dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getMoneyInOfficeDuringBusinessSumInsure().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Money in office during business houses-sec III", "Error");
                return false;
            }
        }
        // Checked last, after the business-hours cover, although getAllData sends the locked-safe
        // cover before the business-hours one.
        if(dataListMoneyInsurance.get(dataListMoneyInsurance.size()-1).getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes"))
        {
            if(dataListMoneyInsurance.get(dataListMoneyInsurance.size() - 1).getMoneyInOfficeInLockedSafeOutsideSumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Money in office in locked safe outside business hours -sec III", "Error");
                return false;
            }
        }
        return true;
    }


    /**
     * Checks the eight required fields of the newest glass/sanitary entry first. Then it checks
     * each flagged section IV cover, the same way as validateMoneyInsurance. An empty list
     * passes.
     */
    private boolean validateFixedGlassSanitary() {
        if (dataListFixedGlassSanitary.isEmpty()) return true;
        if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getItemNo().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Item no", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getDescOfGlassOthers().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Desc. Of Glass / Others", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getGlassType().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please select Glass Type", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getItemType().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please select Item Type", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getGlassLength().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Glass Length", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getGlassWidth().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Glass Width", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getPositionOfGlass().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Position of Glass", "Error");
            return false;
        } else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getSumInsured().trim().equalsIgnoreCase(""))
        {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        }
        else if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getIsFixedGlass().equalsIgnoreCase("Yes"))
        {
            if(dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getFixedGlassSumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Please enter Fixed glass, frame work sec IV Sum insured", "Error");
                return false;
            }
        }
        if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getIsSanitaryFittings().equalsIgnoreCase("Yes"))
        {
            if(dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getSanitaryFittingsSumInsured().equalsIgnoreCase(""))
            {
                supportFunction.showAlert("Please enter Sanitary fittings sec IV Sum insured", "Error");
                return false;
            }
        }
        if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getIsSurgeryLamps().equalsIgnoreCase("Yes")) {
            if (dataListFixedGlassSanitary.get(dataListFixedGlassSanitary.size() - 1).getSurgeryLampsSumInsured().equalsIgnoreCase("")) {
                supportFunction.showAlert("Please enter Surgery lamps, signs, name plate sec IV Sum insured", "Error");
                return false;
            }
        }
        return true;
    }



    
    private boolean validateOfficeContents(){
        // Only the newest row (the last element) is checked here; earlier rows are assumed to have
        // passed when they were added. An empty list has no row to check and passes. Each getter
        // must return non-null, since trim() on null throws NullPointerException.
        if (dataListOfficeContentsDetails.isEmpty()) return true;
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getLocationNo().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Location no","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getLocationAddress().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Location address","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getRiskDescription().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Risk description","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getSumInsured().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter sum insured","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getOccupancy().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please select Occupancy","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getEqZone().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please select EQ Zone","Error");
            return false;
        }else if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getEqZone().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please select EQ Zone","Error");
            return false;
        }

        // Nine contents covers, each needing its sum only when its Is... value is "Yes"; the order
        // here matches the order getAllData sends them, and the sums are compared with "" without
        // trim.
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsBusinessFurnitureEtc().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getBusinessFurnitureEtcSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Business Furniture, Furnishings, safes, Office Machineries, Unused Office Stationeries and " +
                        "Fixtures and Fittings\tDocuments/Telephone, gas and electric  SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsDocuments().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getDocumentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Documents/Telephone, gas and electric meters SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsTenantsAndImprovements().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getTenantsAndImprovementsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Tenants and improvements and decorations SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsPedalCycle().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getPedalCycleSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Pedal cycle/s SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsElectronicEquipments().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getElectronicEquipmentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Electronic equipments SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsAllOtherContents().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getAllOtherContentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter All other contents SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsProfessionalInstruments().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getProfessionalInstrumentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Professional instruments and equipments for medical purposes SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsClothingAndPersonalEffects().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getClothingAndPersonalEffectsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Clothing and personal effects SumInsured","Error");
                return false;
            }
        }
        if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getIsTemporaryRemovalOfDocuments().equalsIgnoreCase("Yes")){
            if(dataListOfficeContentsDetails.get(dataListOfficeContentsDetails.size() - 1).getTemporaryRemovalOfDocumentsSumInsured().equalsIgnoreCase("")){
                supportFunction.showAlert("Please enter Temporary removal of documents SumInsured","Error");
                return false;
            }
        }

        return true;
    }
    /**
     * Same rule as the office contents check: only the last row is checked, an empty list
     * passes, and validation stops at the first blank field with a single alert. Both the AOA and
     * AOY limits must be non-blank.
     */
    private boolean validateLigalLiabality(){
        if (dataListLigalLiabality.isEmpty()) return true;
        if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getLocationNo().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Location no","Error");
            return false;
        }else if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getLocationAddress().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Location address","Error");
            return false;
        }else if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getRiskDescription().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Risk description","Error");
            return false;
        }else if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getAoaLimit().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter AOA Limit","Error");
            return false;
        }else if(dataListLigalLiabality.get(dataListLigalLiabality.size() - 1).getAoyLimit().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please select AOY Limit","Error");
            return false;
        }

        return true;
    }
    /**
     * Checks only the newest all-risks row; an empty list passes. Make,
     * model, identification number and sum insured are required in that order, and only the first
     * missing one is reported.
     */
    private boolean validateAllRisk(){
        if (dataListAllRisks.isEmpty()) return true;
        if(dataListAllRisks.get(dataListAllRisks.size() - 1).getMake().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Make","Error");
            return false;
        }else if(dataListAllRisks.get(dataListAllRisks.size() - 1).getModel().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Model","Error");
            return false;
        }else if(dataListAllRisks.get(dataListAllRisks.size() - 1).getIdentificationNumber().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Identification Number","Error");
            return false;
        }else if(dataListAllRisks.get(dataListAllRisks.size() - 1).getSumInsured().trim().equalsIgnoreCase("")){
            supportFunction.showAlert("Please enter Sum insured","Error");
            return false;
        }
        return true;
    }
   
/*===============================================     ADD CHILD FOR DETAILS      =======================================================================*/

    private void addChildOfficeContents(boolean isOfClickAdd){

        // isOfClickAdd true comes only from viewOfficeOntentChild(true), right after that method
        // set a fresh adapter, so notifying it is enough; false comes from the add button and
        // rebuilds the adapter over the grown list.
        if(isOfClickAdd){
            OfficeContentsDetails personalDetailsChild = new OfficeContentsDetails();
            dataListOfficeContentsDetails.add(personalDetailsChild);
            childListOfficeContentsDetailsAdapter.notifyDataSetChanged();
        }else {
            OfficeContentsDetails personalDetailsChild = new OfficeContentsDetails();
            dataListOfficeContentsDetails.add(personalDetailsChild);
            viewOfficeOntentChild(false);
        }


    }
    /**
     * Same two paths for legal liability rows; the true path notifies the adapter that
     * viewLigalLiabalityChild has just assigned.
     */
    private void addChildLigalLiabality(boolean isOfClickAdd){

        if(isOfClickAdd){
            OfficeLegalLiability personalDetailsChild = new OfficeLegalLiability();
            dataListLigalLiabality.add(personalDetailsChild);
            childListLigalLiabalityAdapter.notifyDataSetChanged();
        }else {
            OfficeLegalLiability personalDetailsChild = new OfficeLegalLiability();
            dataListLigalLiabality.add(personalDetailsChild);
            viewLigalLiabalityChild(false);
        }


    }
    /**
     * Same two paths for glass and sanitary rows, with a new FixedGlassSanitary as the empty row.
     */
    private void addChildFixedGlassSanitary(boolean isOfClickAdd){

        if(isOfClickAdd){
            FixedGlassSanitary personalDetailsChild = new FixedGlassSanitary();
            dataListFixedGlassSanitary.add(personalDetailsChild);
            childListFixedGlassSanitaryAdapter.notifyDataSetChanged();
        }else {
            FixedGlassSanitary personalDetailsChild = new FixedGlassSanitary();
            dataListFixedGlassSanitary.add(personalDetailsChild);
            viewFixedGlassSanitaryChild(false);
        }


    }

    /**
     * The true path notifies per item: after adding to an empty list, size - 1 is 0, so item 0 is
     * inserted and a range starting at 0 with count 1 is marked changed; with 3 rows the insert is
     * at 2 and the range starts at 2 with count 3.
     */
    private void addChildAllRisk(boolean isOfClickAdd){

        if(isOfClickAdd){
            AllRisks personalDetailsChild = new AllRisks();
            dataListAllRisks.add(personalDetailsChild);
            childListAllRisksAdapter.notifyItemInserted(dataListAllRisks.size() - 1);
            childListAllRisksAdapter.notifyItemRangeChanged(dataListAllRisks.size() - 1, dataListAllRisks.size());
        }else {
            AllRisks personalDetailsChild = new AllRisks();
            dataListAllRisks.add(personalDetailsChild);
            viewAllRiskChild(false);
        }


    }
    /**
     * Same two paths for money insurance rows.
     */
    private void addChildMoneyInsurance(boolean isOfClickAdd){

        if(isOfClickAdd){
            MoneyInsurance personalDetailsChild = new MoneyInsurance();
            dataListMoneyInsurance.add(personalDetailsChild);
            childListMoneyInsuranceAdapter.notifyDataSetChanged();
        }else {
            MoneyInsurance personalDetailsChild = new MoneyInsurance();
            dataListMoneyInsurance.add(personalDetailsChild);
            viewMoneyInsuranceChild(false);
        }


    }

    /**
     * Same two paths for fidelity guarantee rows; the new row is empty, so the add button's next
     * tap will validate it.
     */
    private void addChildFidelityGuarantee(boolean isOfClickAdd){

        if(isOfClickAdd){
            FidelityGuarantee personalDetailsChild = new FidelityGuarantee();
            dataListFidelityGuarantee.add(personalDetailsChild);
            childListFidelityGuaranteeAdapter.notifyDataSetChanged();
        }else {
            FidelityGuarantee personalDetailsChild = new FidelityGuarantee();
            dataListFidelityGuarantee.add(personalDetailsChild);
            viewFidelityGuaranteeChild(false);
        }


    }
    /**
     * Same two paths for equipment damage rows.
     */
    private void addChildDamageToEquipment(boolean isOfClickAdd){

        if(isOfClickAdd){
            DamageToEquipment personalDetailsChild = new DamageToEquipment();
            dataListDamageToEquipment.add(personalDetailsChild);
            childListDamageToEquipmentAdapter.notifyDataSetChanged();
        }else {
            DamageToEquipment personalDetailsChild = new DamageToEquipment();
            dataListDamageToEquipment.add(personalDetailsChild);
            viewDamageToEquipmentChild(false);
        }


    }
    /**
     * Same two paths for personal accident rows.
     */
    private void addChildPersonalAccident(boolean isOfClickAdd){

        if(isOfClickAdd){
            PersonalAccident personalDetailsChild = new PersonalAccident();
            dataListPersonalAccident.add(personalDetailsChild);
            childListPersonalAccidentAdapter.notifyDataSetChanged();
        }else {
            PersonalAccident personalDetailsChild = new PersonalAccident();
            dataListPersonalAccident.add(personalDetailsChild);
            viewPersonalAccidentChild(false);
        }


    }

    /**
     * Named fromChild here, but the flag works as isOfClickAdd does above: true notifies the
     * current adapter, false rebuilds it.
     */
    private void addChildBreakdownOfOfficeAppliances(boolean fromChild)
    {
        if (fromChild)
        {
            BreakdownOfOfficeAppliances tp = new BreakdownOfOfficeAppliances();
            dataListBreakdownOfOfficeAppliances.add(tp);
            childListBreakdownOfOfficeAppliancesAdapter.notifyDataSetChanged();
        }
        else
        {
            BreakdownOfOfficeAppliances tp = new BreakdownOfOfficeAppliances();
            dataListBreakdownOfOfficeAppliances.add(tp);
            viewBreakdownOfOfficeAppliancesChild(false);
        }
    }


    /**
     * Same two paths for baggage rows.
     */
    private void addChildXBaggage(boolean fromChild)
    {
        if (fromChild)
        {
            XBaggage xBaggage = new XBaggage();
            dataListXBaggage.add(xBaggage);
            childListXBaggageAdapter.notifyDataSetChanged();
        }
        else
        {
            XBaggage xBaggage = new XBaggage();
            dataListXBaggage.add(xBaggage);
            viewXBaggageAddChild(false);
        }
    }


    /**
     * Same two paths for workmen's compensation rows.
     */
    private void addChildWorkmensCompensation(boolean fromChild)
    {
        if (fromChild)
        {
            WorkmensCompensation workmensCompensation = new WorkmensCompensation();
            dataListWorkmensCompensation.add(workmensCompensation);
            childListWorkmensCompensationAdapter.notifyDataSetChanged();
        }
        else
        {
            WorkmensCompensation workmensCompensation = new WorkmensCompensation();
            dataListWorkmensCompensation.add(workmensCompensation);
            viewWorkmensCompensationChild(false);
        }
    }



    /**
     * Fetches the premises-occupied options on every tap, without caching, and opens the popup; a
     * failure only closes the loader and shows nothing.
     */
    private void getOccupiedList(EditText tvView) {
        showLoader();
        restInterface.getOccupiedList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<OccupiedList>>() {
                    }.getType();
                    try {
                        occupiedListArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(tvView, "occupiedList");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // Unlike setState, setCity and setBranch, these lookups report a non-auth
                        // error through callAlertDialog rather than supportFunction.showAlert.
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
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
     * Same fetch for ownership options; the picked description is later compared with "Tenant" or
     * "Owner" in the validators.
     */
    private void getOwnershipPremises(EditText tvView) {
        showLoader();
        restInterface.getOwnershipPremisesList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<OwnershipPremisesList>>() {
                    }.getType();
                    try {
                        ownershipPremisesListArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(tvView, "ownershipPremisesList");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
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
     * Same fetch for occupancy options; the picked id is sent as the building's occupation id.
     */
    private void getOccupancy(EditText tvView) {
        showLoader();
        restInterface.getOccupancy(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<Occupency>>() {
                    }.getType();
                    try {
                        occupancyListArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(tvView, "occupancy");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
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
     * Same fetch for EQ zone options; the picked id is sent as the building's EQ zone id.
     */
    private void getEQZone(EditText tvView) {
        showLoader();
        restInterface.getEQZone(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<EQZone>>() {
                    }.getType();
                    try {
                        eQZoneArrayListArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(tvView, "EQZone");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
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
     * Checks the building fields, the ownership match, state, city and branch, then the section
     * count, then office contents and every checked section's newest row; the first failure shows
     * one alert and returns false.
     */
    private boolean isValidTenant() {
        if (etLocationNo.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Location no of Building Details", "Error");
            return false;
        }

        if (etLocationAddress.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Location address of Building Details", "Error");
            return false;
        }

        if (etDescOfPremises.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Desc. of Premises of Building Details", "Error");
            return false;
        }

        if (etPemisesOccupied.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Premises Occupied as of Building Details", "Error");
            return false;
        }

        if (etOwnershipPremises.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Ownership of the Premises of Building Details", "Error");
            return false;
        }
        else {
            // The premises-ownership pick must read "Tenant", matching the radio; picking a
            // description such as "Owner" while the radio says Tenant fails here.
            if (!etOwnershipPremises.getText().toString().trim().equalsIgnoreCase("Tenant")) {
                supportFunction.showAlert("Ownership of the Premises should be same as selected above", "Error");
                return false;
            }
        }

        if (etOccupancy.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Occupancy of Building Details", "Error");
            return false;
        }

        if (etEqZone.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select EQZone of Building Details", "Error");
            return false;
        }

        // State, city and branch are checked by their field text, which is also filled and locked
        // when loadDataLoggedInUser prefilled them.
        if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        }

        if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        }

        if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Branch", "");
            return false;
        }

        // selectedField starts at 2 and moves by 1 per checkbox change, so this needs at least two
        // boxes checked: two boxes give 4.
        if (selectedField < 4 )
        {
            supportFunction.showAlert("Please select atleast 4 sections for Tenant Premises", "");
            return false;
        }


        // Office contents is checked on every tenant submission, since it has no checkbox to turn
        // it off.
        if (!validateOfficeContents())
        {
            return false;
        }


        if (cbLigalTanentsLiabality.isChecked() && !validateLigalLiabality())
        {
            return false;
        }


        if (cbAllRisks.isChecked() && !validateAllRisk())
        {
            return false;
        }



        if (cbMoneyInsurance.isChecked() && !validateMoneyInsurance())
        {
            return false;
        }



        if (cbFixedGlassSanitary.isChecked() && !validateFixedGlassSanitary())
        {
            return false;
        }


        if (cbFidelityGuarantee.isChecked() && !validateFidelityGuarantee())
        {
            return false;
        }


        if (cbDamageToEquipment.isChecked() && !validateDamageToEquipment())
        {
            return false;
        }


        if (cbPersonalAccident.isChecked() && !validatePersonalAccident())
        {
            return false;
        }





        if (cbBreakdownOfOfficeAppliances.isChecked() && !validateBreakdownOfOfficeAppliances())
        {
            return false;
        }




        if (cbXBaggage.isChecked() && !validateXBaggage())
        {
            return false;
        }


        // An unchecked box short-circuits to true without running its validator.
        return !cbWorkmensCompensation.isChecked() || validateWorkmensCompensation();
    }

    /**
     * Same building and location checks as the tenant path. It adds sum-insured fields that are
     * required only when the matching flag reads "Yes", and of the per-section validators it runs
     * only the office contents one.
     */
    private boolean isValidOwner()
    {
        if (etLocationNo.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please enter Location no of Building Details", "Error");
            return false;
        }

        if (etLocationAddress.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please enter Location address of Building Details", "Error");
            return false;
        }

        if (etDescOfPremises.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please enter Desc. of Premises of Building Details", "Error");
            return false;
        }

        if (etPemisesOccupied.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please select Premises Occupied as of Building Details", "Error");
            return false;
        }

        if (etOwnershipPremises.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please select Ownership of the Premises of Building Details", "Error");
            return false ;
        }
        else
        {
            // Here the pick must read "Owner", the mirror of the tenant check.
            if (!etOwnershipPremises.getText().toString().trim().equalsIgnoreCase("Owner"))
            {
                supportFunction.showAlert("Ownership of the Premises should be same as selected above", "Error");
                return false ;
            }
        }

        if (etOccupancy.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please select Occupancy of Building Details", "Error");
            return false;
        }


        if (etEqZone.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please select EQZone of Building Details", "Error");
            return false;
        }


        // Each owner-only sum is required only while its flag is "Yes"; a "No" flag skips the
        // check, and getAllData then sends "0".
        if (buildingSmi.equalsIgnoreCase("Yes"))
        {
            if (etSumAssuredBuildingSmi.getText().toString().trim().isEmpty())
            {
                supportFunction.showAlert("Enter Building SMI Sum insured of Building Details", "");
                return false;
            }
        }


        if (landLordFixtureFittingsSmi.equalsIgnoreCase("Yes"))
        {
            if (etSumAssuredLandLordFixtureFittingsSmi.getText().toString().trim().isEmpty()) {
                supportFunction.showAlert("Enter Land lords Fixture  and  Fittings SMI Sum insured of Building Details", "");
                return false;
            }
        }


        if (boundaryWallGatesFencesSmi.equalsIgnoreCase("Yes"))
        {
            if (etSumAssuredBoundaryWallGatesFencesSmi.getText().toString().trim().isEmpty())
            {
                supportFunction.showAlert("Enter Boundary Wall, gates and fences SMI Sum insured of Building Details", "");
                return false;
            }
        }


        if (otherProperty.equalsIgnoreCase("Yes"))
        {
            if (etOtherPropertySuminsured.getText().toString().trim().isEmpty())
            {
                supportFunction.showAlert("Enter Other property Sum insured of Building Details", "");
                return false;
            }
        }


        if (etOICLOfficeState.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Select State", "");
            return false;
        }

        if (etCity.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Select City", "");
            return false;
        }

        if (etBranch.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Select Branch", "");
            return false;
        }


        // With the same starting count of 2, an owner needs at least three boxes checked: three
        // give 5.
        if (selectedField < 5 )
        {
            supportFunction.showAlert("Please select atleast 5 sections for Owner Premises", "");
            return false;
        }


        return validateOfficeContents();
    }

    /**
     * Shows an OK-only alert titled with R.string.alert; the empty click handler relies on the
     * dialog closing itself when its button is pressed.
     */
    private void callAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert);
        builder.setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Creates a new non-cancelable spinner dialog on each call and keeps it in progressDialog;
     * every caller hides it in both of its callbacks, and setBranch never shows one.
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
     * Dismisses only the dialog held in progressDialog, the one from the latest showLoader;
     * calling it with nothing shown does nothing.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}

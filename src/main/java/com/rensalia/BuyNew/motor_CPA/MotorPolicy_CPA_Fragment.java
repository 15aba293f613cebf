/*
 * Builds and sends a premium-calculation request for a standalone CPA motor policy, then shows the
 * result in CalculatedPremiumFragment. The user picks a sum-insured plan from a popup menu, and an
 * office state, city and branch from server lists. Each list tap fetches data through
 * restInterface, stores it in a field list and opens dropDown, whose pick writes the matching id
 * into stateId, cityId or branchId. The levels form a chain: the city request is filtered by
 * stateId and the branch request by cityId, so picking an earlier level clears the later ones. On
 * Calculate, getAllData fills the shared motorInsurance_cpa_dto graph, mostly with fixed values
 * plus the chosen plan and branch id, and calculatePremiums posts it.
 */
package com.rensalia.BuyNew.motor_CPA;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_CPA_DTO;
import com.rensalia.DTO.AddressTypeDTO;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.OccupationDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.PincodeDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the platform android.app.Fragment, so it is placed with getFragmentManager(). The
 * fragment itself is the click listener for the three office fields and the two action labels.
 */
public class MotorPolicy_CPA_Fragment extends Fragment implements View.OnClickListener {
    /**
     * Injected in onCreateView; supplies the authorization value passed as the first argument of
     * every restInterface call here.
     */
    @Inject
    public Preference preference;
    /**
     * Retrofit service; every call here is enqueued and answered later through a Callback, never
     * run synchronously.
     */
    @Inject
    public RestInterface restInterface;
    TextView tvADDNEWROW, tvCalculatePremium;
    EditText et_type_of_vehicle, et_type_of_policy, etSumInsuredPlan, etOICLOfficeState, etCity, etBranch;
    LinearLayout parent_linear_layout;
    /**
     * Values picked in dropDown. stateId filters the city request, cityId filters the branch
     * request, and branchId is copied into the OiclBranchDTO in getAllData; an empty string means
     * nothing picked yet, or cleared after a parent level changed.
     */
    private String relationship_id = "", relationship_description = "", suminsured_id = "", suminsured = "", stateId = "",
            cityId = "", branchId = "";
    /**
     * Replaced by each showLoader call; hideLoader dismisses only the instance stored last.
     */
    private ProgressDialog progressDialog;
    private DatabaseAccess databaseAccess;
    /**
     * serializeNulls makes Gson write null fields as JSON null instead of dropping them; this
     * instance parses the relationship and sum-insured lists.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private SupportFunctions supportFunction;
    /**
     * Count of nominee rows added so far; incremented before each row is built, so the first row
     * sees 1. Removing a row does not lower it.
     */
    int position;
    /**
     * Latest server lists, each replaced wholesale by its response. dropDown indexes them with the
     * position picked in the dialog, which lines up because showDropdown built the labels from the
     * same list in the same order.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private ArrayList<Relationship_CPA_DTO> relationshipDTOArrayList = new ArrayList<>();
    /**
     * The list dialog opened by dropDown; the item click dismisses it through this field.
     */
    private Dialog dialog;

    /**
     * Request root reused for every Calculate tap; getAllData resets its fields each time, and
     * calculatePremiums copies premium results back into it before passing it to the next screen.
     */
    private MotorInsurance_CPA_DTO motorInsurance_cpa_dto = new MotorInsurance_CPA_DTO();
    /**
     * Premium block nested in the request; after a successful response it receives the premium, OD
     * and TP premiums, service tax and policy system id.
     */
    private MotorInsurancePremium_CPA_DTO motorInsurancePremiumDTO = new MotorInsurancePremium_CPA_DTO();
    private MotorManufacturer_CPA_DTO motorManufacturerDTO = new MotorManufacturer_CPA_DTO();
    /**
     * Refilled by getAllData with exactly one relation entry; cleared first so repeated taps do
     * not stack entries.
     */
    ArrayList<MotorRelationses_CPA_DTO> motorRelationses_cpa_dtoArrayList = new ArrayList<>();
    MotorRelationses_CPA_DTO motorRelationses_cpa_dto = new MotorRelationses_CPA_DTO();
    /**
     * City attached to the relation entry. getAllData later declares a local cityDTO with the same
     * name for the basics block, which hides this field for the rest of that method.
     */
    CityDTO cityDTO = new CityDTO();
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();
    /**
     * Nominee list sent with the request; getAllData clears it and adds one entry on each run.
     */
    private ArrayList<StandaloneCpaNomineeDetails_CPA_DTO> standaloneCpaNomineeDetails_cpa_dtoArrayList = new ArrayList<>();


    /**
     * Fragments need a public no-argument constructor so the system can re-create them; setup
     * happens in onCreateView.
     */
    public MotorPolicy_CPA_Fragment() {
        // Required empty public constructor
    }


    /**
     * Inflates the layout, injects dependencies, then binds views. Injection has to come before
     * any click can reach a handler that uses preference or restInterface.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_motor_policy__c_p_a_, container, false);
        AndroidInjection.inject(this);
        initView(view);
        return view;
    }

    /**
     * Looks up every view, fills the two fixed vehicle and policy labels, and routes clicks: the
     * office fields and the two action labels go to onClick, while the sum-insured field opens its
     * own popup.
     */
    private void initView(View view) {
        // Database access is used later only by showError, to map server error codes to messages.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        tvADDNEWROW = (TextView) view.findViewById(R.id.tvADDNEWROW);
        tvCalculatePremium = (TextView) view.findViewById(R.id.tvCalculatePremium);
        et_type_of_vehicle = (EditText) view.findViewById(R.id.et_type_of_vehicle);
        et_type_of_policy = (EditText) view.findViewById(R.id.et_type_of_policy);
        etSumInsuredPlan = (EditText) view.findViewById(R.id.etSumInsuredPlan);
        etOICLOfficeState = (EditText) view.findViewById(R.id.etOICLOfficeState);
        etCity = (EditText) view.findViewById(R.id.etCity);
        etBranch = (EditText) view.findViewById(R.id.etBranch);
        parent_linear_layout = (LinearLayout) view.findViewById(R.id.parent_linear_layout);
        // Display-only labels; getAllData does not read them and sends fixed product and
        // policy-type ids instead.
        et_type_of_vehicle.setText("Standalone CPA Policy");
        et_type_of_policy.setText("STANDALONE CPA POLICY");

        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        tvADDNEWROW.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);

        // Plan choices come from a static menu resource, not from the server. The chosen item's
        // title becomes the field text, which getAllData later reads both as the CPA sum insured
        // and as the condition for sending the request.
        etSumInsuredPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), etSumInsuredPlan);
                popup.getMenuInflater()
                        .inflate(R.menu.motor_cpa_insured_below_plan_type_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        etSumInsuredPlan.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Dispatches by view id; only the views registered with this listener in initView reach it,
     * and any other id falls through the switch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvADDNEWROW:
                addNewItem();
                break;
            case R.id.tvCalculatePremium:
                // getAllData builds the request and may start the network call; an exception
                // thrown while building is printed and the tap is otherwise ignored.
                try {
                    getAllData();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            // A new state invalidates the city and branch chosen under the old one, so both texts
            // and ids are cleared before the state list loads. stateId itself keeps its old value
            // until a new state is picked.
            case R.id.etOICLOfficeState:
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                branchId = "";
                setState(etOICLOfficeState);
                break;
            // Same rule one level down: a new city invalidates the branch. The city request uses
            // the current stateId, which is still empty if no state was picked.
            case R.id.etCity:
                etBranch.setText("");
                branchId = "";
                setCity(etCity);
                break;
            // Branch list is filtered by the current cityId; nothing is cleared here because
            // branch is the last level.
            case R.id.etBranch:
                setBranch(etBranch);
                break;
        }
    }


    /**
     * Adds one nominee row to parent_linear_layout, numbered from position. Example: the third tap
     * makes position 3, so the row shows 3 and its relation field opens the relationship list. The
     * five branches differ only in the number text; a row added after the fifth gets neither a
     * number nor a relation listener.
     */
    private void addNewItem() {

        position++;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // The loop body runs once per call.
        for (int i = 0; i < 1; i++) {
            // Inflated without a parent; the row is attached to the container by addView below.
            final View rowView = layoutInflater.inflate(R.layout.cpa_motor_nominee_details, null);
            final LinearLayout linearAddingItems = (LinearLayout) rowView.findViewById(R.id.ll_adding_iems);
            final Button btnRemove = (Button) rowView.findViewById(R.id.btnRemove);
            final TextView tvSrNo = (TextView) rowView.findViewById(R.id.tv_sr_no);
            final EditText et_name = (EditText) rowView.findViewById(R.id.et_name);
            final EditText etRelation = (EditText) rowView.findViewById(R.id.etRelation);
            final EditText et_age = (EditText) rowView.findViewById(R.id.et_age);
            final EditText et_percentage = (EditText) rowView.findViewById(R.id.et_percentage);

            if (position == 1) {
                tvSrNo.setText("1");
                etRelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each listener captures its own row's etRelation, so the picked
                        // relationship text lands in the row that was tapped.
                        getRelationship(etRelation);
                    }
                });

            } else if (position == 2) {
                tvSrNo.setText("2");
                etRelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRelationship(etRelation);
                    }
                });

            } else if (position == 3) {
                tvSrNo.setText("3");
                etRelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRelationship(etRelation);
                    }
                });

            } else if (position == 4) {
                tvSrNo.setText("4");
                etRelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRelationship(etRelation);
                    }
                });

            } else if (position == 5) {
                tvSrNo.setText("5");
                etRelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRelationship(etRelation);
                    }
                });

            }


            // The container and the row's inner block are made visible on every add.
            parent_linear_layout.addView(rowView);
            parent_linear_layout.setVisibility(View.VISIBLE);
            linearAddingItems.setVisibility(View.VISIBLE);

            // Remove only hides the row's inner block; the row view stays in parent_linear_layout
            // and position is not decreased, so the next row's number continues from the running
            // count.
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearAddingItems.setVisibility(View.GONE);
                }
            });

        }
    }


    /**
     * Fills the request graph under motorInsurance_cpa_dto, then sends it only if a sum-insured
     * plan was chosen. Nearly every value is fixed: ids are zero or empty strings, descriptive
     * fields are null, and flags are mostly the string 0. The only screen inputs read are branchId
     * and the plan text. Objects held in fields are overwritten in place on each run, while
     * objects created locally here are new each time.
     */
    private void getAllData() {
        motorInsurance_cpa_dto.setInsuranceDetailsId("0");
        motorInsurancePremiumDTO.setMotorPremiumId("0");
        // The manufacturer id is first set to null and then to an empty string a few steps later;
        // the later value is the one sent.
        motorManufacturerDTO.setId(null);
        motorManufacturerDTO.setDescription(null);

        cityDTO.setCityId("");
        cityDTO.setCityDescription(null);
        motorRelationses_cpa_dto.setCityDTO(cityDTO);

        motorManufacturerDTO.setId("");
        motorManufacturerDTO.setDescription(null);
        ArrayList<MotorRelationses_CPA_DTO> emptyRelationsesList = new ArrayList<>();


        // An empty relation list is set first and replaced further down by
        // motorRelationses_cpa_dtoArrayList once the relation entry is complete.
        motorManufacturerDTO.setMotorRelationses(emptyRelationsesList);


        motorRelationses_cpa_dto.setMotorManufacturerDTO(motorManufacturerDTO);

        MotorVariant_CPA_DTO motorVariant_cpa_dto = new MotorVariant_CPA_DTO();
        motorVariant_cpa_dto.setId("");
        motorVariant_cpa_dto.setVariantName(null);
        motorVariant_cpa_dto.setCubicCapacity(null);
        motorVariant_cpa_dto.setSeatingCapacity(null);
        motorVariant_cpa_dto.setSumInsured("");

        motorRelationses_cpa_dto.setMotorVariantDTO(motorVariant_cpa_dto);
        Product_CPA_DTO product_cpa_dto = new Product_CPA_DTO();
        // Product and policy-type ids are fixed codes sent as given; the policy type travels as a
        // one-element list inside the product.
        product_cpa_dto.setProductId("MOT-PRD-014");
        product_cpa_dto.setName(null);
        ArrayList<PolicyTypeses_CPA_DTO> policyTypeses_cpa_dtoArrayList = new ArrayList<>();
        PolicyTypeses_CPA_DTO policyTypeses_cpa_dto = new PolicyTypeses_CPA_DTO();
        policyTypeses_cpa_dto.setId("MOT-PLT-002");
        policyTypeses_cpa_dto.setDescription("");


        policyTypeses_cpa_dtoArrayList.add(policyTypeses_cpa_dto);
        product_cpa_dto.setPolicyTypeses(policyTypeses_cpa_dtoArrayList);


        motorRelationses_cpa_dto.setProductDTO(product_cpa_dto);

        MotorModel_CPA_DTO motorModel_cpa_dto = new MotorModel_CPA_DTO();
        motorModel_cpa_dto.setId("");
        motorModel_cpa_dto.setModelId(null);

        motorRelationses_cpa_dto.setMotorModelDTO(motorModel_cpa_dto);
        // Clearing before adding keeps the list at one entry across repeated Calculate taps.
        motorRelationses_cpa_dtoArrayList.clear();
        motorRelationses_cpa_dtoArrayList.add(motorRelationses_cpa_dto);
        motorManufacturerDTO.setMotorRelationses(motorRelationses_cpa_dtoArrayList);
        // The manufacturer is attached to the premium block only after its relation list holds the
        // finished entry.
        motorInsurancePremiumDTO.setMotorManufacturerDTO(motorManufacturerDTO);

        MotorPolicyDiscountsMasterOrganizations_CPA_DTO motorPolicyDiscountsMasterOrganizations_cpa_dto = new MotorPolicyDiscountsMasterOrganizations_CPA_DTO();
        motorPolicyDiscountsMasterOrganizations_cpa_dto.setOrgId("");
        motorPolicyDiscountsMasterOrganizations_cpa_dto.setOrgDescription(null);

        motorInsurancePremiumDTO.setMotorPolicyDiscountsMasterOrganizationsDTO(motorPolicyDiscountsMasterOrganizations_cpa_dto);

        MotorLovZone_CPA_DTO motorLovZone_cpa_dto = new MotorLovZone_CPA_DTO();
        motorLovZone_cpa_dto.setId("");
        motorLovZone_cpa_dto.setDescription("");

        motorInsurancePremiumDTO.setMotorLovZoneDTO(motorLovZone_cpa_dto);
        ExtendedGeographies_CPA_DTO extendedGeographies_cpa_dto = new ExtendedGeographies_CPA_DTO();
        extendedGeographies_cpa_dto.setGeographyId("");
        extendedGeographies_cpa_dto.setName(null);
        motorInsurancePremiumDTO.setExtendedGeographiesDTO(extendedGeographies_cpa_dto);
        MotorFuelTypes_CPA_DTO motorFuelTypes_cpa_dto = new MotorFuelTypes_CPA_DTO();
        motorFuelTypes_cpa_dto.setFuelTypeId("");
        motorFuelTypes_cpa_dto.setFuelTypeId("");

        motorInsurancePremiumDTO.setMotorFuelTypesDTO(motorFuelTypes_cpa_dto);

        MotorInsuranceBasics_CPA_DTO motorInsuranceBasics_cpa_dto = new MotorInsuranceBasics_CPA_DTO();
        motorInsuranceBasics_cpa_dto.setInsuranceId("0");
        AddressTypeDTO addressTypeDTO = new AddressTypeDTO();
        addressTypeDTO.setAddressTypeId("0");
        addressTypeDTO.setAddressTypeDescription(null);

        motorInsuranceBasics_cpa_dto.setAddressType(addressTypeDTO);
        // From here to the end of the method, cityDTO means this new local object for the basics
        // block; the relation entry keeps the field instance set earlier.
        CityDTO cityDTO = new CityDTO();
        cityDTO.setCityId("");
        cityDTO.setCityDescription(null);


        motorInsuranceBasics_cpa_dto.setCityDTO(cityDTO);
        PincodeDTO pincodeDTO = new PincodeDTO();
        pincodeDTO.setPincode("");

        motorInsuranceBasics_cpa_dto.setPincodeDTO(pincodeDTO);

        motorInsuranceBasics_cpa_dto.setExistingInsuranceCompanyDTO(null);
        // Applicant name, address line and date of birth are fixed strings, not read from the
        // screen.
        motorInsuranceBasics_cpa_dto.setFirstName("Guest User");
        motorInsuranceBasics_cpa_dto.setMiddleName("");
        motorInsuranceBasics_cpa_dto.setLastName("");
        motorInsuranceBasics_cpa_dto.setAddressLine1("ADDRESS");
        motorInsuranceBasics_cpa_dto.setEmail("");
        motorInsuranceBasics_cpa_dto.setMobile("");
        motorInsuranceBasics_cpa_dto.setTelephone("");
        // dd/MM/yyyy
        motorInsuranceBasics_cpa_dto.setDob("10/10/1990");

        OccupationDTO occupationDTO = new OccupationDTO();
        occupationDTO.setOccupationId("");
        occupationDTO.setOccupationDescription(null);

        motorInsuranceBasics_cpa_dto.setOccupationDTO(occupationDTO);
        motorInsuranceBasics_cpa_dto.setExistingPolicyCompanyName(null);
        motorInsuranceBasics_cpa_dto.setExistingPolicyNo(null);
        motorInsuranceBasics_cpa_dto.setExistingPolicyStartDate(null);
        motorInsuranceBasics_cpa_dto.setExistingPolicyEndDate(null);
        motorInsuranceBasics_cpa_dto.setExistingPolicyCompanyAddress(null);
        motorInsuranceBasics_cpa_dto.setExistingPolicyCompanyEmail(null);
        motorInsuranceBasics_cpa_dto.setExistingPolicyCompanyPhone(null);

        motorInsurancePremiumDTO.setMotorInsuranceBasicsDTO(motorInsuranceBasics_cpa_dto);
        HigherDeductAmount_CPA_DTO higherDeductAmount_cpa_dto = new HigherDeductAmount_CPA_DTO();
        higherDeductAmount_cpa_dto.setHigherDeductId("");
        higherDeductAmount_cpa_dto.setAmount(null);

        motorInsurancePremiumDTO.setHigherDeductAmountDTO(higherDeductAmount_cpa_dto);
        // Registration and purchase dates are fixed strings in the same day/month/year form as the
        // date of birth.
        motorInsurancePremiumDTO.setVehiclFirstRegistDate("24/03/2023");
        motorInsurancePremiumDTO.setPurchaseDate("24/03/2023");
        motorInsurancePremiumDTO.setRegisteringAuthorityId(null);
        // Flags in the premium block are strings: 0 or 1 where set, and empty or null where left
        // unset.
        motorInsurancePremiumDTO.setIsNonConventionalFuel("0");
        motorInsurancePremiumDTO.setIsGeoExtRequired("0");
        motorInsurancePremiumDTO.setIsHigherDeductible("0");
        // The only flag in this block set to 1.
        motorInsurancePremiumDTO.setIsMemberAai("1");
        motorInsurancePremiumDTO.setAaiRegistrationNo("");
        motorInsurancePremiumDTO.setIsAntiTheftFitted("0");
        motorInsurancePremiumDTO.setAntiTheftName("");
        motorInsurancePremiumDTO.setAntiTheftAuthority("");
        motorInsurancePremiumDTO.setAntiTheftPrice("");
        motorInsurancePremiumDTO.setIsDriverLegalLiability("0");
        motorInsurancePremiumDTO.setDriverCounts("");
        motorInsurancePremiumDTO.setIsEmployeeLegalLiability("0");
        motorInsurancePremiumDTO.setEmployeeCounts("0");
        motorInsurancePremiumDTO.setIsPaUnnamed("0");
        motorInsurancePremiumDTO.setPaPersonCounts("");
        motorInsurancePremiumDTO.setPaCsi("");
        motorInsurancePremiumDTO.setNonElectricalAccessories("0");
        motorInsurancePremiumDTO.setElectricalAccessories("0");
        motorInsurancePremiumDTO.setSideCarAccessories("0");
        motorInsurancePremiumDTO.setCngAccessories(null);
        motorInsurancePremiumDTO.setLpgAccessories(null);
        motorInsurancePremiumDTO.setOtherAccessories(null);
        motorInsurancePremiumDTO.setPremium(null);
        motorInsurancePremiumDTO.setSumInsured("");
        motorInsurancePremiumDTO.setProposalNumber("");
        motorInsurancePremiumDTO.setTransactionId(null);
        motorInsurancePremiumDTO.setInliasVehicleCode(null);
        motorInsurancePremiumDTO.setOdPremium(null);
        motorInsurancePremiumDTO.setTpPremium(null);
        motorInsurancePremiumDTO.setEntitledToNcb(null);
        motorInsurancePremiumDTO.setNcbPercentage(null);
        motorInsurancePremiumDTO.setNcbPercentageInlias(null);
        motorInsurancePremiumDTO.setNcbDiscountAmount(null);
        motorInsurancePremiumDTO.setClaimLodgedInLastThreeYears(null);
        motorInsurancePremiumDTO.setServiceTax(null);
        motorInsurancePremiumDTO.setNonElectricalAccessoriesDesc("");
        motorInsurancePremiumDTO.setElectricalAccessoriesDesc("");
        motorInsurancePremiumDTO.setCngLpgAccessoriesDesc("");
        motorInsurancePremiumDTO.setSideCarAccessoriesDesc("");
        motorInsurancePremiumDTO.setIsCngRegistered("0");
        motorInsurancePremiumDTO.setIsOiclPolicy(null);
        motorInsurancePremiumDTO.setIsNcbDeclarationAgreed(null);
        motorInsurancePremiumDTO.setMouOrgName("");
        motorInsurancePremiumDTO.setMouOrgMembershipNumber("");
        motorInsurancePremiumDTO.setMouOrgDeclarationIndicator("0");
        motorInsurancePremiumDTO.setAntiTheftDiscountCode("");
        motorInsurancePremiumDTO.setAaiDiscountCode("");
        motorInsurancePremiumDTO.setElectricalAccessoryCode("");
        motorInsurancePremiumDTO.setDriverCoverCode("");
        motorInsurancePremiumDTO.setEmployeeCoverCode("");
        motorInsurancePremiumDTO.setLpgAccessoryCode("");
        motorInsurancePremiumDTO.setNonElectricalAccessoryCode("");
        motorInsurancePremiumDTO.setPaCoverCode("");
        motorInsurancePremiumDTO.setSideCarAccessoryCode("");
        motorInsurancePremiumDTO.setIdvSmiCode("");
        motorInsurancePremiumDTO.setElectricalAccessoriesValue("");
        motorInsurancePremiumDTO.setNonElectricalAccessoriesValue("");
        motorInsurancePremiumDTO.setIsExistingVehicle("0");
        motorInsurancePremiumDTO.setIsCNGRegisteredWithRto("0");
        motorInsurancePremiumDTO.setSideCarAccessoriesValue("");
        motorInsurancePremiumDTO.setIsReturnToInvoice("");
        motorInsurancePremiumDTO.setIsNilDepreciation("");
        motorInsurancePremiumDTO.setNilDepRate(null);
        motorInsurancePremiumDTO.setIsAltCarBenefit("");
        MotorAlternativeCarBenefits_CPA_DTO motorAlternativeCarBenefits_cpa_dto = new MotorAlternativeCarBenefits_CPA_DTO();
        motorAlternativeCarBenefits_cpa_dto.setId("");
        motorAlternativeCarBenefits_cpa_dto.setDescription("");

        motorInsurancePremiumDTO.setMotorAlternativeCarBenefitsDTO(motorAlternativeCarBenefits_cpa_dto);
        motorInsurancePremiumDTO.setIsTppdCover("");
        motorInsurancePremiumDTO.setIsEngineProtectCover("");
        motorInsurancePremiumDTO.setIsPersonalEffect("");
        MotorPersonalEffects_CPA_DTO motorPersonalEffects_cpa_dto = new MotorPersonalEffects_CPA_DTO();
        motorPersonalEffects_cpa_dto.setId("");
        motorPersonalEffects_cpa_dto.setDescription("");

        motorInsurancePremiumDTO.setMotorPersonalEffectsDTO(motorPersonalEffects_cpa_dto);
        motorInsurancePremiumDTO.setGeoExtnYr(null);
        motorInsurancePremiumDTO.setKycVerifiedYN(null);
        motorInsurancePremiumDTO.setIsLoadCoverBumper(null);
        motorInsurancePremiumDTO.setIsDriverTutionExtn(null);
        motorInsurancePremiumDTO.setIsImportWithoutCustomsDuty(null);
        motorInsurancePremiumDTO.setIsOtherSingleFuelCvr(null);
        motorInsurancePremiumDTO.setRallyCvrYN("0");
        motorInsurancePremiumDTO.setRoadTransportYN("0");
        motorInsurancePremiumDTO.setCngaccessoriesValue("");
        motorInsurancePremiumDTO.setError_CODE(null);
        motorInsurancePremiumDTO.setPolicy_SYS_ID(null);

        // The premium block is attached to the root here and attached again after a successful
        // response.
        motorInsurance_cpa_dto.setMotorInsurancePremiumDTO(motorInsurancePremiumDTO);

        MotorLovHypothecation_CPA_DTO motorLovHypothecation_cpa_dto = new MotorLovHypothecation_CPA_DTO();
        motorLovHypothecation_cpa_dto.setDescription("");
        motorLovHypothecation_cpa_dto.setCode("");

        motorInsurance_cpa_dto.setMotorLovHypothecationDTO(motorLovHypothecation_cpa_dto);

        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        // The one office choice carried by the request: branchId from dropDown, or an empty string
        // if no branch was picked, since nothing here checks it.
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(null);
        oiclBranchDTO.setAddress(null);
        oiclBranchDTO.setAddress2(null);
        oiclBranchDTO.setAddress3(null);
        oiclBranchDTO.setContactPerson(null);
        oiclBranchDTO.setContactPersonEmployeeCode(null);
        oiclBranchDTO.setContactPhone(null);
        oiclBranchDTO.setContactEmail(null);
        oiclBranchDTO.setOfficeEmail(null);

        motorInsurance_cpa_dto.setOiclBranchDTO(oiclBranchDTO);
        CityDTO phlCityDTO = new CityDTO();
        phlCityDTO.setCityId("");
        phlCityDTO.setCityDescription(null);

        motorInsurance_cpa_dto.setPhlCityDTO(phlCityDTO);

        PincodeDTO pincodeDTO1 = new PincodeDTO();
        pincodeDTO1.setPincode("");

        motorInsurance_cpa_dto.setPhlPincodeDTO(pincodeDTO1);
        motorInsurance_cpa_dto.setInsurancePeriodId(null);
        motorInsurance_cpa_dto.setVehicleRegisNumber("New");
        motorInsurance_cpa_dto.setEngineNumber(null);
        motorInsurance_cpa_dto.setChassisNumber(null);
        motorInsurance_cpa_dto.setMotorColor(null);
        motorInsurance_cpa_dto.setIsInsuranceEverDeclined(null);
        motorInsurance_cpa_dto.setIsDeclarationAccepted(null);
        motorInsurance_cpa_dto.setProposalNo(null);
        // The policy period is a fixed start and end string pair.
        motorInsurance_cpa_dto.setStartDate("28/03/2023");
        motorInsurance_cpa_dto.setEndDate("27/03/2024");
        motorInsurance_cpa_dto.setIsConfirmed(null);
        motorInsurance_cpa_dto.setIsPaid(null);
        motorInsurance_cpa_dto.setIsPolicyCreated(null);
        motorInsurance_cpa_dto.setPolicyNumber("");
        motorInsurance_cpa_dto.setBranchOffice(null);
        motorInsurance_cpa_dto.setSourceCode("");
        motorInsurance_cpa_dto.setColorType(null);
        motorInsurance_cpa_dto.setSourceType("");
        motorInsurance_cpa_dto.setSumInsured(null);
        motorInsurance_cpa_dto.setSystemRemarks(null);
        motorInsurance_cpa_dto.setDiscountPercentage("0.0");
        motorInsurance_cpa_dto.setCustomerCode(null);
        motorInsurance_cpa_dto.setCustomerLoginId(null);
        motorInsurance_cpa_dto.setSpecialEmployeeView(null);
        motorInsurance_cpa_dto.setSpecEmpRoleType(null);
        motorInsurance_cpa_dto.setRtoCode(null);
        motorInsurance_cpa_dto.setIsOiclPolicy(null);
        motorInsurance_cpa_dto.setIsRenewRecord("0");
        motorInsurance_cpa_dto.setPaymentType(null);


        // The root's personal-details link is set to null; personalDetailsUserDTO, filled below,
        // is attached only as the creator.
        motorInsurance_cpa_dto.setPersonalDetailsUserDTO(null);
        personalDetailsUserDTO.setErrorCode(null);
        personalDetailsUserDTO.setUserId("");
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        userTypeDTO.setErrorCode(null);
        // User type carries a fixed description and identification code.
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
        // Marks the creator as a guest; userloggedIn further down is also the string false.
        personalDetailsUserDTO.setGuestUser(true);

        motorInsurance_cpa_dto.setCreatedByUserDTO(personalDetailsUserDTO);

        motorInsurance_cpa_dto.setUpdatedByUserDTO(null);
        motorInsurance_cpa_dto.setTotalAmountCollected(null);
        motorInsurance_cpa_dto.setChequeNo(null);
        motorInsurance_cpa_dto.setChequeDate(null);
        motorInsurance_cpa_dto.setDraweeBankName(null);
        motorInsurance_cpa_dto.setDraweeBankBranch(null);
        motorInsurance_cpa_dto.setChequeMicrCode(null);
        motorInsurance_cpa_dto.setKycUniqueId(null);
        motorInsurance_cpa_dto.setKycDto(null);


        // Read from the popup-filled field and trimmed, so whitespace alone counts as no plan.
        motorInsurance_cpa_dto.setSumInsuredCpa(etSumInsuredPlan.getText().toString().trim());

        // One nominee entry with a fixed name, age and a share of 100; the rows added through
        // addNewItem are not read here.
        StandaloneCpaNomineeDetails_CPA_DTO standaloneCpaNomineeDetails_cpa_dto = new StandaloneCpaNomineeDetails_CPA_DTO();
        standaloneCpaNomineeDetails_cpa_dto.setCpaPolicyId(null);
        standaloneCpaNomineeDetails_cpa_dto.setName("Jordan");
        standaloneCpaNomineeDetails_cpa_dto.setAge("65");
        standaloneCpaNomineeDetails_cpa_dto.setShare("100");

        Relationship_CPA_DTO relationship_cpa_dto = new Relationship_CPA_DTO();
        relationship_cpa_dto.setRelationshipId("REL_01");
        relationship_cpa_dto.setDescription("Self");


        // Cleared first so the list holds exactly one nominee however many times Calculate is
        // tapped.
        standaloneCpaNomineeDetails_cpa_dtoArrayList.clear();
        standaloneCpaNomineeDetails_cpa_dtoArrayList.add(standaloneCpaNomineeDetails_cpa_dto);


        motorInsurance_cpa_dto.setStandaloneCpaNomineeDetails(standaloneCpaNomineeDetails_cpa_dtoArrayList);
        motorInsurance_cpa_dto.setVaahanLeadId(null);
        motorInsurance_cpa_dto.setBreakInYN(null);
        motorInsurance_cpa_dto.setPreInspectionAgency(null);
        motorInsurance_cpa_dto.setPucValid("EXEMPTED");
        motorInsurance_cpa_dto.setPhlcompany("");
        motorInsurance_cpa_dto.setPhlcompanyAddress("");
        motorInsurance_cpa_dto.setUserloggedIn("false");


        // Prints the DTO through its toString to standard output.
        System.out.println("CPAJSON>>>" + motorInsurance_cpa_dto);

        // The request is sent only when the plan field has text; otherwise an alert is shown and
        // no call is made.
        if (etSumInsuredPlan.getText().toString().trim().length() > 0) {
            calculatePremiums();

        } else {
            supportFunction.showAlert("Please select Date of Birth", "Error");
        }


    }

    /**
     * Posts the request with the stored authorization. A body with error code 0 copies premium
     * results into the request and opens CalculatedPremiumFragment; a body with another code shows
     * that code's message from the local database; no body with status 401 or 403 posts a logout
     * event; any other missing body shows a retry dialog; a network failure only hides the loader
     * and shows a toast.
     */
    private void calculatePremiums() {
        // The loader cannot be cancelled by the user, so it stays up until onResponse or onFailure
        // hides it.
        showLoader();
        restInterface.calculatePremiummotorPolicyPolicy(preference.getAuthorization(), motorInsurance_cpa_dto).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit leaves body() null for non-2xx responses, which is why the status-code
                // checks run only in the null case.
                if (response.body() != null) {
                    Toast.makeText(getActivity(), "calling1", Toast.LENGTH_SHORT).show();
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        // A response body stream can be read only once, so string() is called once
                        // here and its result parsed directly into the DTO.
                        MotorInsurance_CPA_DTO responseDto = gson.fromJson(response.body().string(), MotorInsurance_CPA_DTO.class);
                        // Success is the string 0, compared without regard to case.
                        if (responseDto.getErrorCode().equalsIgnoreCase("0")) {
                            // Only these five premium values, plus the proposal number and total
                            // amount below, come from the response; everything else in the request
                            // stays as getAllData built it.
                            motorInsurancePremiumDTO.setPremium(responseDto.getMotorInsurancePremiumDTO().getPremium());
                            motorInsurancePremiumDTO.setPolicy_SYS_ID(responseDto.getMotorInsurancePremiumDTO().getPolicy_SYS_ID());
                            motorInsurancePremiumDTO.setOdPremium(responseDto.getMotorInsurancePremiumDTO().getOdPremium());
                            motorInsurancePremiumDTO.setTpPremium(responseDto.getMotorInsurancePremiumDTO().getTpPremium());
                            motorInsurancePremiumDTO.setServiceTax(responseDto.getMotorInsurancePremiumDTO().getServiceTax());

                            motorInsurance_cpa_dto.setMotorInsurancePremiumDTO(motorInsurancePremiumDTO);

                            motorInsurance_cpa_dto.setProposalNo(responseDto.getProposalNo());

                            motorInsurance_cpa_dto.setTotalAmountCollected(responseDto.getTotalAmountCollected());

                            // The next screen gets the response JSON under two keys, the updated
                            // request JSON under a third, and this class name under policyName.
                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle args = new Bundle();
                            args.putString("calculatePremiumResponse_cpa_new", gson.toJson(responseDto));
                            args.putString("arogyaSanjeevniModel_cpa_new", gson.toJson(motorInsurance_cpa_dto));
                            args.putString("arogyaSanjeevniModel_cpa_new22", gson.toJson(responseDto));
                            args.putString("policyName", "MotorPolicy_CPA_Fragment");
                            calculatedPremiumFragment.setArguments(args);
                            // add, not replace: this fragment stays in frameLayout beneath the
                            // result fragment, and no back-stack entry is recorded.
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                        } else {
                            // Non-zero code: its message is looked up in the local database by
                            // showError.
                            showError(responseDto.getErrorCode());
                        }
                        Toast.makeText(getActivity(), "calling2", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "calling 3", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // Authorization was refused: a logout event goes out on the default EventBus
                    // for its subscribers to handle.
                    EventBus.getDefault().post(new EventLogout(true));
                    Toast.makeText(getActivity(), "calling 4", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog(getActivity().getResources().getString(R.string.error), getActivity().getResources().getString(R.string.no_response_try_again));
                }
                Toast.makeText(getActivity(), "calling 5", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failure hides the loader and shows a toast; the call is not retried.
                hideLoader();
                Toast.makeText(getActivity(), "calling 6", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Installs the same popup listener that initView sets; calling it replaces the listener on
     * etSumInsuredPlan with an equivalent one.
     */
    private void setSumInsuredPlan() {
        etSumInsuredPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), etSumInsuredPlan);
                //Inflating the Popup using xml file
                popup.getMenuInflater()
                        .inflate(R.menu.motor_cpa_insured_below_plan_type_menu, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        etSumInsuredPlan.setText(item.getTitle());
                        return true;
                    }
                });

                popup.show(); //showing popup menu
            }
        });
    }

    /**
     * Each call builds a new spinner dialog and stores it in progressDialog; the message is empty,
     * so only the drawable shows, and neither back nor an outside touch closes it.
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
     * The null and isShowing checks make a call with no dialog, or after dismissal, do nothing.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Loads relationships for one nominee row and opens the list on that row's field. A pick sets
     * relationship_id and relationship_description, which all rows share, so the most recent pick
     * overwrites any earlier one.
     */
    private void getRelationship(final EditText view) {
        showLoader();
        restInterface.getHappyFamilyFloaterPolicyRelationList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type typeRelationship = new TypeToken<List<Relationship_CPA_DTO>>() {
                    }.getType();
                    try {
                        // Replaces the whole list; dropDown indexes it by the picked position, so
                        // it must match the labels shown.
                        relationshipDTOArrayList = gson.fromJson(response.body().string(), typeRelationship);
                        showDropdown(view, "relationship");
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
     * Loads a list of sum-insured strings and shows them in the list dialog; a pick only sets the
     * field text, since dropDown stores no id for sum_insured.
     */
    private void getSumInsured(final EditText view) {
        showLoader();
        restInterface.getCriticalIllnessSuminsuredList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type typeList = new TypeToken<List<String>>() {
                    }.getType();
                    try {
                        sumInsuredList = gson.fromJson(response.body().string(), typeList);
                        showDropdown(view, "sum_insured");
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
     * Loads branches for the current cityId. Unlike the state and city loaders it shows no loader,
     * and a failed call does nothing visible.
     */
    private void setBranch(final EditText view) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type typeBranch = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        branchDTOArrayList = gson.fromJson(response.body().string(), typeBranch);
                        showDropdown(view, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // No body and no auth status: an alert with an empty title.
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Loads cities for stateId and opens them on the city field; an empty stateId is sent as it
     * is.
     */
    private void setCity(final EditText view) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type typeCity = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), typeCity);
                        showDropdown(view, "city");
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
     * Loads every state; the first level of the state, city and branch chain.
     */
    private void setState(final EditText view) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type typeState = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), typeState);
                        showDropdown(view, "state");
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
     * Turns the list for the given kind into display strings, in list order, and hands them to
     * dropDown, so label i always matches element i of the DTO list. The kind strings must match
     * those dropDown tests; an unknown kind opens nothing.
     */
    private void showDropdown(final EditText view, String s) {
        try {
            if (s.equalsIgnoreCase("state")) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    arrayList.add(stateDTO.getStateDescription());
                }
                dropDown(view, "state", arrayList);
            } else if (s.equalsIgnoreCase("city")) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    arrayList.add(cityDTO.getCityDescription());
                }
                dropDown(view, "city", arrayList);
            } else if (s.equalsIgnoreCase("branch")) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (OiclBranchDTO oiclBranchDTO : branchDTOArrayList) {
                    arrayList.add(oiclBranchDTO.getDescription());
                }
                dropDown(view, "branch", arrayList);
            } else if (s.equalsIgnoreCase("relationship")) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (Relationship_CPA_DTO relationship_dto : relationshipDTOArrayList) {
                    arrayList.add(relationship_dto.getDescription());
                }
                dropDown(view, "relationship", arrayList);
            } else if (s.equalsIgnoreCase("sum_insured")) {
                // Copied into a new list, so the labels given to the dialog are a separate list
                // from the field.
                dropDown(view, "sum_insured", new ArrayList<String>(sumInsuredList));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Shows a dialog listing the strings. Tapping position pos writes that label into the field
     * and, for state, city, branch or relationship, reads the id from the same position of the
     * matching DTO list. Example: city labels built from a two-city list; tapping pos 1 sets the
     * second label as text and cityId to the second city's id.
     */
    private void dropDown(final EditText view, final String from, final ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                view.setText(stringArrayList.get(pos));
                if (from.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(pos).getStateId();
                } else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(pos).getCityId();
                } else if (from.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(pos).getOiclBranchId();
                } else if (from.equalsIgnoreCase("relationship")) {
                    relationship_id = relationshipDTOArrayList.get(pos).getRelationshipId();
                    relationship_description = relationshipDTOArrayList.get(pos).getDescription();
                }
                // Dismissed through the field, which still points at this dialog as long as no
                // later dropDown call has replaced it.
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Opens the database just for the lookup and closes it right after, so no connection is kept
     * between errors.
     */
    private void showError(String errorCode) {
        databaseAccess.open();
        String error = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(error, "Error !");
    }

    /**
     * Simple alert whose OK handler is empty, so tapping OK only closes the dialog.
     */
    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.create();
        builder.show();
    }


}

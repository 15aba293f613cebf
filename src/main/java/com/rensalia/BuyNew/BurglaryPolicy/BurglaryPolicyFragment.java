/*
 * Builds a burglary insurance quote form and sends it to the server for a premium. The office
 * state, city and branch are picked in that order from lists fetched from the server, and each
 * choice stores the id that allows the next one. A RecyclerView edits the risk locations through
 * an adapter that shares the dataList field with this class. Yes/No radios choose the covers and
 * show or hide the sum-insured fields. Calculate Premium copies the form into one reused
 * BurglaryPolicyModel and posts it; on success it opens CalculatedPremiumFragment with the
 * response and the model as JSON.
 */
package com.rensalia.BuyNew.BurglaryPolicy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.LocationOrRiskAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.buglary_policy.ApplicancesCoverDetails;
import com.rensalia.module.buglary_policy.BasicCoverDetails;
import com.rensalia.module.buglary_policy.BurglaryPolicyModel;
import com.rensalia.module.buglary_policy.BurglaryRiskDetailsDTOList;
import com.rensalia.module.buglary_policy.CurrencyCoverDetails;
import com.rensalia.module.buglary_policy.GoodsInHeldCoverDetails;
import com.rensalia.module.buglary_policy.LocationCityDTO;
import com.rensalia.module.buglary_policy.LocationOccupiedDTO;
import com.rensalia.module.buglary_policy.LocationPincodeDTO;
import com.rensalia.module.buglary_policy.LocationStateDTO;
import com.rensalia.module.buglary_policy.OtherCoverDetails;
import com.rensalia.module.buglary_policy.RsmdCoverDetails;
import com.rensalia.module.buglary_policy.StockInTradeCoverDetails;
import com.rensalia.module.buglary_policy.TerrorismCoverDetails;
import com.rensalia.module.buglary_policy.TheftCoverDetails;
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
 * One onClick serves as the listener for every view registered in init and branches on the view
 * id, so a new clickable view needs both a registration and a case there.
 */
public class BurglaryPolicyFragment extends Fragment implements View.OnClickListener {
    /**
     * Injected by AndroidInjection.inject in onCreateView; supplies the authorization header, the
     * user id and type, and the login and guest flags read by the requests below.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    private EditText etOICLOfficeState, etBranch, etCity, etSumInsuredStock, etSumInsuredGoods, etSumInsuredOther, etSumInsuredFurniture, etSumInsuredCoins;
    private TextInputLayout tilSumInsuredCoins, tilSumInsuredGoods, tilSumInsuredOther, tilSumInsuredFurniture, tilSumInsuredStock;
    private RadioButton radioBasicYes, radioTheftYes, radioTerrorismYes, radioRSMDYes, radioStockYes,
            radioStockNo, radioGoodsYes, radioGoodsNo, radioFurnitureYes, radioFurnitureNo, radioCoinsYes, radioCoinsNo, radioOtherYes, radioOtherNo;
    /**
     * Ids from the cascading pickers, where an empty string means nothing is chosen yet. A click
     * on city does nothing while stateId is empty, and a click on branch does nothing while cityId
     * is empty.
     */
    private String stateId = "", cityId = "", branchId = "";
    /**
     * Each lookup response replaces the whole list, and a dropdown position is used as an index
     * into it, so the list must keep the order of the labels shown.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private TextView tvCalculatePremium;
    private Dialog dialog;
    private RecyclerView rvLocation;
    private LocationOrRiskAdapter locationOrRiskAdapter;
    private ImageView ivAdd;
    /**
     * The adapter is given this same list object and edits its rows in place, and getAllData sends
     * it unchanged as the risk details, so anything typed into a row reaches the request.
     */
    private List<BurglaryRiskDetailsDTOList> dataList = new ArrayList<>();
    private SupportFunctions supportFunction;
    private DatabaseAccess databaseAccess;
    /**
     * One instance lives as long as the fragment. Each Calculate press overwrites its request
     * fields, and a successful response adds premium, tax and proposal values to it.
     */
    private BurglaryPolicyModel burglaryPolicyModel = new BurglaryPolicyModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the layout is inflated so that preference and restInterface are
        // set by the time init passes them to the adapter and reads the user type.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_burglary_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        // The database handle is kept here and opened only around the error-message lookup in
        // calculatePremiums.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etBranch = view.findViewById(R.id.etBranch);
        etCity = view.findViewById(R.id.etCity);
        etSumInsuredStock = view.findViewById(R.id.etSumInsuredStock);
        tilSumInsuredCoins = view.findViewById(R.id.tilSumInsuredCoins);
        tilSumInsuredGoods = view.findViewById(R.id.tilSumInsuredGoods);
        tilSumInsuredStock = view.findViewById(R.id.tilSumInsuredStock);
        tilSumInsuredFurniture = view.findViewById(R.id.tilSumInsuredFurniture);
        tilSumInsuredOther = view.findViewById(R.id.tilSumInsuredOther);

        etSumInsuredGoods = view.findViewById(R.id.etSumInsuredGoods);
        etSumInsuredOther = view.findViewById(R.id.etSumInsuredOther);
        etSumInsuredFurniture = view.findViewById(R.id.etSumInsuredFurniture);
        etSumInsuredCoins = view.findViewById(R.id.etSumInsuredCoins);
        radioBasicYes = view.findViewById(R.id.radioBasicYes);
        radioTheftYes = view.findViewById(R.id.radioTheftYes);
        radioTerrorismYes = view.findViewById(R.id.radioTerrorismYes);
        radioRSMDYes = view.findViewById(R.id.radioRSMDYes);
        radioStockYes = view.findViewById(R.id.radioStockYes);
        radioOtherYes = view.findViewById(R.id.radioOtherYes);
        radioOtherNo = view.findViewById(R.id.radioOtherNo);
        radioGoodsYes = view.findViewById(R.id.radioGoodsYes);
        radioFurnitureYes = view.findViewById(R.id.radioFurnitureYes);
        radioCoinsYes = view.findViewById(R.id.radioCoinsYes);


        radioStockNo = view.findViewById(R.id.radioStockNo);
        radioGoodsNo = view.findViewById(R.id.radioGoodsNo);
        radioFurnitureNo = view.findViewById(R.id.radioFurnitureNo);
        radioCoinsNo = view.findViewById(R.id.radioCoinsNo);


        rvLocation = view.findViewById(R.id.rvLocation);
        ivAdd = view.findViewById(R.id.ivAdd);

        rvLocation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the REST interface and preferences for its own lookups, plus a callback
        // that runs when a row asks to be removed.
        locationOrRiskAdapter = new LocationOrRiskAdapter(restInterface, preference, dataList, getActivity(), new LocationOrRiskAdapter.OnClickView() {

            @Override
            public void removeChild(View view, int position) {
                // At least one location row always remains: with a single row the remove is
                // skipped, but the list is still refreshed.
                if (dataList.size() != 1)
                    dataList.remove(position);
                locationOrRiskAdapter.notifyDataSetChanged();
            }
        });
        rvLocation.setAdapter(locationOrRiskAdapter);

        tvCalculatePremium.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        ivAdd.setOnClickListener(this);

        // Only the Yes/No pairs that control a sum-insured field are registered. The basic, theft,
        // terrorism and RSMD radios are read only when the premium is calculated.
        radioStockYes.setOnClickListener(this);
        radioOtherNo.setOnClickListener(this);
        radioOtherYes.setOnClickListener(this);
        radioStockNo.setOnClickListener(this);
        radioCoinsYes.setOnClickListener(this);
        radioCoinsNo.setOnClickListener(this);
        radioFurnitureNo.setOnClickListener(this);
        radioFurnitureYes.setOnClickListener(this);
        radioGoodsNo.setOnClickListener(this);
        radioGoodsYes.setOnClickListener(this);

        // Starts the list with one blank location. Because dataList is a field, rows already
        // present when the view is rebuilt on the same fragment instance are kept, and no blank
        // row is added.
        if (dataList.size() <= 0) {
            addNewLocation();
            locationOrRiskAdapter.notifyDataSetChanged();
        }
        // When the stored user type id equals "002", ignoring case, and user details are stored,
        // the office fields are filled from those details.
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("002")) {
            loadDataLoggedInUser(preference.getUserDetails());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_prev:
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tvCalculatePremium:
                getAllData();
                break;
            case R.id.etOICLOfficeState:
                setState("state", etOICLOfficeState);
                break;
            case R.id.etCity:
                // The city list is requested with stateId, so nothing is fetched until a state is
                // picked or prefilled.
                if (stateId.length() > 0)
                    setCity("city", etCity);
                break;
            case R.id.etBranch:
                // The branch list is requested with cityId, so this stays inactive until a city is
                // set.
                if (cityId.length() > 0)
                    setBranch("branch", etBranch);
                break;
            case R.id.ivAdd:
                addNewLocation();
                break;

            // Each Yes/No pair shows or hides its sum-insured field and clears the text in both
            // cases. A hidden field therefore holds no old amount, and switching back to Yes
            // starts empty.
            case R.id.radioStockYes:
                tilSumInsuredStock.setVisibility(View.VISIBLE);
                etSumInsuredStock.setText("");
                break;
            case R.id.radioStockNo:
                tilSumInsuredStock.setVisibility(View.GONE);
                etSumInsuredStock.setText("");
                break;
            case R.id.radioGoodsYes:
                tilSumInsuredGoods.setVisibility(View.VISIBLE);
                etSumInsuredGoods.setText("");
                break;
            case R.id.radioGoodsNo:
                tilSumInsuredGoods.setVisibility(View.GONE);
                etSumInsuredGoods.setText("");
                break;
            case R.id.radioFurnitureYes:
                tilSumInsuredFurniture.setVisibility(View.VISIBLE);
                etSumInsuredFurniture.setText("");
                break;
            case R.id.radioFurnitureNo:
                tilSumInsuredFurniture.setVisibility(View.GONE);
                etSumInsuredFurniture.setText("");
                break;
            case R.id.radioCoinsYes:
                tilSumInsuredCoins.setVisibility(View.VISIBLE);
                etSumInsuredCoins.setText("");
                break;
            case R.id.radioCoinsNo:
                tilSumInsuredCoins.setVisibility(View.GONE);
                etSumInsuredCoins.setText("");
                break;
            case R.id.radioOtherNo:
                tilSumInsuredOther.setVisibility(View.GONE);
                etSumInsuredOther.setText("");
                break;
            case R.id.radioOtherYes:
                tilSumInsuredOther.setVisibility(View.VISIBLE);
                etSumInsuredOther.setText("");
                break;

        }

    }

    private boolean isValid() {
        return true;
    }

    /**
     * Builds new city, branch, user and cover DTOs on every call, attaches them to the shared
     * model, and then starts the premium request.
     */
    private void getAllData() {
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        CityDTO cityDTO = new CityDTO();
        UpdatedByUserDTO updatedByUserDTO = new UpdatedByUserDTO();
        CreatedByUserDTO createdByUserDTO = new CreatedByUserDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();

        BasicCoverDetails basicCoverDetails = new BasicCoverDetails();
        TheftCoverDetails theftCoverDetails = new TheftCoverDetails();
        TerrorismCoverDetails terrorismCoverDetails = new TerrorismCoverDetails();
        RsmdCoverDetails rsmdCoverDetails = new RsmdCoverDetails();
        StockInTradeCoverDetails stockInTradeCoverDetails = new StockInTradeCoverDetails();
        GoodsInHeldCoverDetails goodsInHeldCoverDetails = new GoodsInHeldCoverDetails();
        ApplicancesCoverDetails applicancesCoverDetails = new ApplicancesCoverDetails();
        CurrencyCoverDetails currencyCoverDetails = new CurrencyCoverDetails();
        OtherCoverDetails otherCoverDetails = new OtherCoverDetails();

        // The adapter's list is attached by reference, so the request carries the rows exactly as
        // edited on screen.
        burglaryPolicyModel.setBurglaryRiskDetailsDTOList(dataList);

        cityDTO.setCityId(cityId);
        cityDTO.setCityDescription(etCity.getText().toString().trim());
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        // The created-by and updated-by users get the same user id, guest flag and userTypeDTO
        // instance, all taken from preferences.
        createdByUserDTO.setGuestUser(preference.getIsGuestUser());
        createdByUserDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        createdByUserDTO.setUserTypeDTO(userTypeDTO);
        updatedByUserDTO.setGuestUser(preference.getIsGuestUser());
        updatedByUserDTO.setUserId(preference.getUserId());
        updatedByUserDTO.setUserTypeDTO(userTypeDTO);
        burglaryPolicyModel.setCreatedByUserDTO(createdByUserDTO);
        burglaryPolicyModel.setUpdatedByUserDTO(updatedByUserDTO);

        burglaryPolicyModel.setOiclBranchDTO(oiclBranchDTO);
        burglaryPolicyModel.setCityDTO(cityDTO);
        // The trimmed text of the office-state field is written into the branch DTO's address.
        burglaryPolicyModel.getOiclBranchDTO().setAddress(etOICLOfficeState.getText().toString().trim());
        burglaryPolicyModel.setUserloggedIn(preference.getIsUserLogin());

        //cover details
        basicCoverDetails.setIsSelected("1");
        // Basic cover is marked selected with sum "0" whatever the radios show. Theft, terrorism
        // and RSMD below send "1" when their Yes radio is checked, otherwise "0", and their sum is
        // also "0".
        basicCoverDetails.setSumInsured("0");
        burglaryPolicyModel.setBasicCoverDetails(basicCoverDetails);

        if (radioTheftYes.isChecked()) {
            theftCoverDetails.setIsSelected("1");
        } else {
            theftCoverDetails.setIsSelected("0");
        }
        theftCoverDetails.setSumInsured("0");
        burglaryPolicyModel.setTheftCoverDetails(theftCoverDetails);


        if (radioTerrorismYes.isChecked()) {
            terrorismCoverDetails.setIsSelected("1");
        } else {
            terrorismCoverDetails.setIsSelected("0");
        }
        terrorismCoverDetails.setSumInsured("0");
        burglaryPolicyModel.setTerrorismCoverDetails(terrorismCoverDetails);

        if (radioRSMDYes.isChecked()) {
            rsmdCoverDetails.setIsSelected("1");
        } else {
            rsmdCoverDetails.setIsSelected("0");
        }
        rsmdCoverDetails.setSumInsured("0");
        burglaryPolicyModel.setRsmdCoverDetails(rsmdCoverDetails);

        // For the five optional covers, the sum insured is copied from the text field only when
        // Yes is checked. With No, only isSelected "0" is set and the sum stays as the new DTO
        // left it.
        if (radioStockYes.isChecked()) {
            stockInTradeCoverDetails.setSumInsured(etSumInsuredStock.getText().toString().trim());
            stockInTradeCoverDetails.setIsSelected("1");
        } else {
            stockInTradeCoverDetails.setIsSelected("0");
        }
        burglaryPolicyModel.setStockInTradeCoverDetails(stockInTradeCoverDetails);

        if (radioGoodsYes.isChecked()) {
            goodsInHeldCoverDetails.setSumInsured(etSumInsuredGoods.getText().toString().trim());
            goodsInHeldCoverDetails.setIsSelected("1");
        } else {
            goodsInHeldCoverDetails.setIsSelected("0");
        }
        burglaryPolicyModel.setGoodsInHeldCoverDetails(goodsInHeldCoverDetails);


        if (radioFurnitureYes.isChecked()) {
            applicancesCoverDetails.setSumInsured(etSumInsuredFurniture.getText().toString().trim());
            applicancesCoverDetails.setIsSelected("1");
        } else {
            applicancesCoverDetails.setIsSelected("0");
        }
        burglaryPolicyModel.setApplicancesCoverDetails(applicancesCoverDetails);


        if (radioCoinsYes.isChecked()) {
            currencyCoverDetails.setSumInsured(etSumInsuredCoins.getText().toString().trim());
            currencyCoverDetails.setIsSelected("1");
        } else {
            currencyCoverDetails.setIsSelected("0");
        }
        burglaryPolicyModel.setCurrencyCoverDetails(currencyCoverDetails);


        if (radioOtherYes.isChecked()) {
            otherCoverDetails.setSumInsured(etSumInsuredOther.getText().toString().trim());
            otherCoverDetails.setIsSelected("1");
        } else {
            otherCoverDetails.setIsSelected("0");
        }
        burglaryPolicyModel.setOtherCoverDetails(otherCoverDetails);


// cover details over

        burglaryPolicyModel.setIsBasicCoverAllowed("Y");
        burglaryPolicyModel.setIsRenewRecord("N");

        calculatePremiums();

    }

    /**
     * Shows the loader and posts the model asynchronously. The response and failure callbacks both
     * hide the loader before doing anything else.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumBurglary(preference.getAuthorization(), burglaryPolicyModel)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideLoader();
                        if (response.body() != null) {
                            // serializeNulls makes null fields appear as explicit nulls in the
                            // JSON placed in the bundle.
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            try {
                                BurglaryPolicyModel response1 = gson.fromJson(response.body().string(), BurglaryPolicyModel.class);
                                // An error code of "0" counts as success. Any other code is looked
                                // up in the local database and shown as an alert.
                                if (response1.getErrorCode().equalsIgnoreCase("0")) {
                                    burglaryPolicyModel.setPremium(response1.getPremium());
                                    burglaryPolicyModel.setServiceTax(response1.getServiceTax());
                                    burglaryPolicyModel.setProposalNumber(response1.getProposalNumber());
                                    // The premium and service tax are parsed as integers and added
                                    // together as the total. For example, "1000" and "180" give
                                    // "1180".
                                    burglaryPolicyModel.setTotalPremium(String.valueOf(Integer.parseInt(response1.getPremium()) + Integer.parseInt(response1.getServiceTax())));
                                    burglaryPolicyModel.setInliasPolicySystemId(response1.getInliasPolicySystemId());
                                    CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                                    Bundle bundle = new Bundle();
                                    // The receiving fragment gets the raw response, the updated
                                    // request model and the name "BurglaryPolicyFragment" to tell
                                    // which policy sent it.
                                    bundle.putString("calculatePremiumResponse", gson.toJson(response1));
                                    bundle.putString("burglaryPolicyModel", gson.toJson(burglaryPolicyModel));
                                    bundle.putString("policyName", "BurglaryPolicyFragment");
                                    calculatedPremiumFragment.setArguments(bundle);
                                    // add rather than replace keeps this form in the container
                                    // beneath the result fragment.
                                    getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                                } else {
                                    // The database is opened only for this lookup and closed again
                                    // before the alert is shown.
                                    databaseAccess.open();
                                    String message = databaseAccess.getErrorMessage1(response1.getErrorCode());
                                    databaseAccess.close();
                                    supportFunction.showAlert(message, "Error !");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else if (response.code() == 401 || response.code() == 403) {
                            EventBus.getDefault().post(new EventLogout(true));
                        } else {
                            // Any other response without a body gets both a short toast and an
                            // error dialog whose OK button only closes it.
                            Toast.makeText(getActivity(), "api calling fail", Toast.LENGTH_SHORT).show();
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(R.string.error);
                            builder.setMessage(R.string.no_response_try_again)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            builder.create();
                            builder.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure only removes the loader, with no message shown.
                        hideLoader();
                    }
                });
    }

    /**
     * Appends a blank location whose text fields are empty strings and whose yes/no flags are "0",
     * then refreshes the list. This runs for the first row in init and for each tap on the add
     * icon.
     */
    private void addNewLocation() {
        BurglaryRiskDetailsDTOList list = new BurglaryRiskDetailsDTOList();
        LocationStateDTO locationStateDTO = new LocationStateDTO();
        LocationCityDTO locationCityDTO = new LocationCityDTO();
        LocationPincodeDTO locationPincodeDTO = new LocationPincodeDTO();
        LocationOccupiedDTO locationOccupiedDTO = new LocationOccupiedDTO();
        list.setLocationAddress("");
        locationStateDTO.setStateDescription("");
        locationStateDTO.setStateId("");
        list.setLocationStateDTO(locationStateDTO);
        locationCityDTO.setCityDescription("");
        locationCityDTO.setCityId("");
        list.setLocationCityDTO(locationCityDTO);
        locationPincodeDTO.setPincode("");
        list.setLocationPincodeDTO(locationPincodeDTO);
        locationOccupiedDTO.setDescription("");
        locationOccupiedDTO.setCode("");
        list.setLocationOccupiedDTO(locationOccupiedDTO);
        list.setDimensions("");
        list.setIsOccupied("0");
        list.setIsCctvPresent("0");
        list.setIsFirePolicyEnabled("0");
        list.setIsGuardedByWatchman("0");
        list.setIsProtectGrill("0");
        list.setIsSafetyFeaturePresent("0");
        list.setIsValuablesKeptInSafe("0");
        dataList.add(list);
        locationOrRiskAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the chosen DTO list into labels in the same order, so a picked position points back to
     * the matching DTO. Any exception is printed and no dialog appears.
     */
    private void showDropdown(EditText view, String from) {
        try {
            if (from.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO dto : stateDTOArrayList) {
                    stringArrayList.add(dto.getStateDescription());
                }
                dropDown(view, "state", stringArrayList);
            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO dto : cityDTOArrayList) {
                    stringArrayList.add(dto.getCityDescription());
                }
                dropDown(view, "city", stringArrayList);
            } else if (from.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OiclBranchDTO dto : branchDTOArrayList) {
                    stringArrayList.add(dto.getDescription());
                }
                dropDown(view, "branch", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the branches for the current cityId and opens the branch picker on success. Unlike
     * the city and state lookups, this one shows no loader.
     */
    private void setBranch(final String from, final EditText view) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            // A TypeToken keeps the List<OiclBranchDTO> element type, which Gson
                            // needs in order to build typed objects instead of generic maps.
                            Type type = new TypeToken<List<OiclBranchDTO>>() {
                            }.getType();
                            try {
                                branchDTOArrayList = gson.fromJson(response.body().string(), type);
                                showDropdown(view, from);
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
     * Fetches the cities for the current stateId behind the loader, stores them in
     * cityDTOArrayList and opens the city picker.
     */
    private void setCity(final String from, final EditText view) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideLoader();
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            Type type = new TypeToken<List<CityDTO>>() {
                            }.getType();
                            try {
                                cityDTOArrayList = gson.fromJson(response.body().string(), type);
                                showDropdown(view, from);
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
     * Fetches the whole state list again on every click of the state field, with nothing cached
     * between clicks, then opens the picker.
     */
    private void setState(final String from, final EditText view) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideLoader();
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            Type type = new TypeToken<List<StateDTO>>() {
                            }.getType();
                            try {
                                stateDTOArrayList = gson.fromJson(response.body().string(), type);
                                showDropdown(view, from);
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
     * Builds a new dialog on each call and keeps it in the field so the item click can dismiss it.
     * The clicked position indexes both the label list and the matching DTO list.
     */
    private void dropDown(EditText view, String from, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        PopupListAdapter adapter = new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                view.setText(stringArrayList.get(position));
                if (from.equalsIgnoreCase("state")) {
                    // Storing the id here is what unlocks the next field in the chain. The branch
                    // id is sent with the premium request. A new state clears the city and branch
                    // below it, and a new city clears the branch.
                    stateId = stateDTOArrayList.get(position).getStateId();
                    cityId = "";
                    branchId = "";
                    etCity.setText("");
                    etBranch.setText("");
                } else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                    branchId = "";
                    etBranch.setText("");
                } else if (from.equalsIgnoreCase("branch")) {
                    // Only the branch id is sent in the premium request, through oiclBranchDTO in
                    // getAllData.
                    branchId = branchDTOArrayList.get(position).getOiclBranchId();
                }
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.show();
    }

    /**
     * Parses the stored user-details JSON. For each of the agent's city, state and branch that is
     * present, it fills the field, locks it against edits and sets the id. Each one is set on its
     * own, so the locks can cover only some of the fields.
     */
    private void loadDataLoggedInUser(String userDetails) {
        if (userDetails != null) {
            UserDetails details = new Gson().fromJson(userDetails, UserDetails.class);
            if (details.getAgentDTO() != null) {
                if (details.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(details.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = details.getAgentDTO().getCityDTO().getCityId();
                }
                if (details.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(details.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = details.getAgentDTO().getStateDTO().getStateId();
                }
                if (details.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(details.getAgentDTO().getOiclBranchDTO().getDescription());
                    branchId = details.getAgentDTO().getOiclBranchDTO().getOiclBranchId();
                }
            }
        }
    }

    /**
     * Creates a new non-cancelable dialog on each call with an empty message and a custom spinner.
     * Only the newest dialog stays in the field for hideLoader.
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
     * Called from the response and failure callbacks of the calculate, city and state requests;
     * the branch request never shows a loader.
     */
    private void hideLoader() {
        // dismiss() removes the dialog and its window. showLoader builds a new dialog on each call
        // instead of reusing it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
